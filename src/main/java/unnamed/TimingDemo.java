/*
 * Groups small methods that each do one self-contained thing. Some print a message looked up
 * through Messages, some return a new Date for the current time, and some throw a checked
 * Exception and rethrow it wrapped in a RuntimeException. Others compare successive readings of
 * the system clock, or run an empty ten-step loop. No method reads or writes a field or calls
 * another, so they can be invoked in any order, and the instance methods can run on any instance.
 */
package unnamed;

import java.util.Date;

public class TimingDemo {

	/**
	 * Each printMessage variant ignores its args array, which may therefore be null or empty, and
	 * prints the text Messages returns for its key followed by the platform line separator.
	 */
	public static void printMessageFirst(String[] args) {
		System.out.println(Messages.get(""));
	}

	public static void printMessageSecond(String[] args) {
		System.out.println(Messages.get(""));
	}

	public static void printMessageThird(String[] args) {
		System.out.println(Messages.get(""));
	}

	/**
	 * Same behaviour as printMessageFirst; the variants differ only in name.
	 */
	public static void printMessageFourth(String[] args) {
		System.out.println(Messages.get(""));
	}

	public static void printMessageFifth(String[] args) {
		System.out.println(Messages.get(""));
	}

	public static void printMessageSixth(String[] args) {
		System.out.println(Messages.get(""));
	}

	public static void printMessageSeventh(String[] args) {
		System.out.println(Messages.get(""));
	}

	public static void printMessageEighth(String[] args) {
		System.out.println(Messages.get(""));
	}

	/**
	 * A fresh Date is built on every call, so two calls return distinct objects whose times differ
	 * by however many milliseconds passed between them.
	 */
	public Date currentDateFirst() {
		return new Date();
	}

	/**
	 * The checked Exception is thrown and caught inside the same try, so callers only ever receive
	 * an unchecked RuntimeException whose getCause is that Exception, and the method needs no
	 * throws clause.
	 */
	public void throwWrappedExceptionFirst() {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateSecond() {
		return new Date();
	}

	public void throwWrappedExceptionSecond()  {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The clock is read once into s and read again for each comparison. Example: s is 1000 and the
	 * next reading is also 1000, so the first test fails. The else-if then reads the clock again:
	 * 1000 prints the middle message, while 1001 falls through to the last branch. The first
	 * branch runs only if the system clock is set back between the two readings.
	 */
	public void compareTimeFirst() {
		long s = System.currentTimeMillis();
		if (System.currentTimeMillis() < s) {
			System.out.println(Messages.get(""));
		}else if(System.currentTimeMillis() == s){
			System.out.println(Messages.get(""));
		}else{
			System.out.println(Messages.get(""));
		}
	}

	public Date currentDateThird() {
		return new Date();
	}

	public void throwWrappedExceptionThird()  {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateFourth() {
		return new Date();
	}

	public void throwWrappedExceptionFourth()  {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateFifth() {
		return new Date();
	}

	/**
	 * Same three-reading comparison as compareTimeFirst, so the branch taken still depends on when
	 * the clock ticks between reads.
	 */
	public void compareTimeSecond() {
		long s = System.currentTimeMillis();
		if (System.currentTimeMillis() < s) {
			System.out.println(Messages.get(""));
		}else if(System.currentTimeMillis() == s){
			System.out.println(Messages.get(""));
		}else{
			System.out.println(Messages.get(""));
		}
	}

	public Date currentDateSixth() {
		return new Date();
	}

	public void throwWrappedExceptionFifth()  {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareTimeThird() {
		long s = System.currentTimeMillis();
		if (System.currentTimeMillis() < s) {
			System.out.println(Messages.get(""));
		}else if(System.currentTimeMillis() == s){
			System.out.println(Messages.get(""));
		}else{
			System.out.println(Messages.get(""));
		}
	}

	public Date currentDateSeventh() {
		return new Date();
	}

	public void throwWrappedExceptionSixth()  {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareTimeFourth() {
		long s = System.currentTimeMillis();
		if (System.currentTimeMillis() < s) {
			System.out.println(Messages.get(""));
		}else if(System.currentTimeMillis() == s){
			System.out.println(Messages.get(""));
		}else{
			System.out.println(Messages.get(""));
		}
	}

	public Date currentDateEighth() {
		return new Date();
	}

	public void compareTimeFifth() {
		long s = System.currentTimeMillis();
		if (System.currentTimeMillis() < s) {
			System.out.println(Messages.get(""));
		}else if(System.currentTimeMillis() == s){
			System.out.println(Messages.get(""));
		}else{
			System.out.println(Messages.get(""));
		}
	}

	public Date currentDateNinth() {
		return new Date();
	}

	public void compareTimeSixth() {
		long s = System.currentTimeMillis();
		if (System.currentTimeMillis() < s) {
			System.out.println(Messages.get(""));
		}else if(System.currentTimeMillis() == s){
			System.out.println(Messages.get(""));
		}else{
			System.out.println(Messages.get(""));
		}
	}

	/**
	 * Same wrap-and-rethrow as throwWrappedExceptionFirst; the cause chain is one level deep.
	 */
	public void throwWrappedExceptionSeventh()  {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedExceptionEighth()  {
		try {
			throw new Exception(Messages.get(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareTimeSeventh() {
		long s = System.currentTimeMillis();
		if (System.currentTimeMillis() < s) {
			System.out.println(Messages.get(""));
		}else if(System.currentTimeMillis() == s){
			System.out.println(Messages.get(""));
		}else{
			System.out.println(Messages.get(""));
		}
	}

	/**
	 * The loop body is empty, so the method only counts i from 0 up to 10 and returns with no
	 * effect visible to callers.
	 */
	public void loopTenFirst() {
		for(int i = 0; i < 10; i++) {
		}
	}

	public void loopTenSecond() {
		for(int i = 0; i < 10; i++) {
		}
	}

	public void loopTenThird() {
		for(int i = 0; i < 10; i++) {
		}
	}

	public void loopTenFourth() {
		for(int i = 0; i < 10; i++) {
		}
	}

	public void loopTenFifth() {
		for(int i = 0; i < 10; i++) {
		}
	}

	public void loopTenSixth() {
		for(int i = 0; i < 10; i++) {
		}
	}

	public void loopTenSeventh() {
		for(int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Identical to the other loopTen variants: ten empty iterations and no result.
	 */
	public void loopTenEighth() {
		for(int i = 0; i < 10; i++) {
		}
	}

}
