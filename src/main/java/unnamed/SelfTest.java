/*
 * Groups small helpers that print looked-up messages, take clock readings, throw wrapped
 * exceptions and run short counted loops. The class has no fields and its methods do not call one
 * another, so they can be invoked in any order on any instance; only the print methods are static.
 * Every printed or thrown text comes from Messages.get, so what appears depends entirely on that
 * lookup.
 */
package unnamed;

import java.util.Date;

public class SelfTest {

  /**
   * Prints one line to standard output holding whatever Messages.get returns; the nine print
   * methods after it follow the same pattern.
   */
  public static void printBanner(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printStatus(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printHeader(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printFooter(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printDetail(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printSummary(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printNotice(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printWarning(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printCounter(String[] args) {
    System.out.println(Messages.get(""));
  }

  public static void printLabel(String[] args) {
    System.out.println(Messages.get(""));
  }

  /**
   * Returns a new Date set to the clock time at the moment of the call, so two calls give two
   * distinct objects; timestamp, currentInstant, currentStamp, mark, checkpoint, snapshot and
   * reference work the same way.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Takes a baseline reading, then reads the clock afresh for each comparison, so the equality
   * test sees a later reading than the less-than test. With t1 = 1000, a second read of 1000 fails
   * the first test and a third read of 1001 fails the second, landing in the last branch. Exactly
   * one of the three messages is printed per call.
   */
  public void verifyClockOrder() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public Date timestamp() {
    return new Date();
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is a checked Exception carrying the
   * looked-up message, so it never returns normally; throwWrappedAlert, throwWrappedFault,
   * throwWrappedIssue and throwWrappedNotice behave the same.
   */
  public void throwWrappedWarning() {
    try {
      throw new Exception(Messages.get(""));
    } catch (Exception e) {
      // Wrapping lets the method throw without declaring a checked exception; callers reach the
      // message through getCause.
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedAlert() {
    try {
      throw new Exception(Messages.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way clock comparison as verifyClockOrder, printing one of its three messages.
   */
  public void verifyClockStable() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public Date currentInstant() {
    return new Date();
  }

  public Date currentStamp() {
    return new Date();
  }

  public void verifyClockSkew() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public void verifyClockJitter() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public void verifyClockSequence() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public void verifyClockProgress() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public Date mark() {
    return new Date();
  }

  public Date checkpoint() {
    return new Date();
  }

  public Date snapshot() {
    return new Date();
  }

  /**
   * Same three-way clock comparison, with each branch test taking a new reading.
   */
  public void verifyClockDrift() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public void throwWrappedFault() {
    try {
      throw new Exception(Messages.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date reference() {
    return new Date();
  }

  public void verifyClockMove() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println(Messages.get(""));
    } else if (System.currentTimeMillis() == t1) {
      System.out.println(Messages.get(""));
    } else {
      System.out.println(Messages.get(""));
    }
  }

  public void throwWrappedIssue() {
    try {
      throw new Exception(Messages.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedNotice() {
    try {
      throw new Exception(Messages.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs ten iterations of an empty body and reads or changes no state; every pause, spin and wait
   * method below does the same.
   */
  public void pauseShort() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseMedium() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseLong() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseLonger() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseExtra() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBrief() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
