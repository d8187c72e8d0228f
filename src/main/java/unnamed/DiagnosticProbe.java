/*
 * Groups standalone helpers that share no state. The static print methods each write one
 * message-table entry to standard output and ignore args. The createDate methods return a Date for
 * the current instant, and the fail methods always throw an unchecked exception. The spin methods
 * run a fixed empty loop, and each checkClockSkew method compares successive clock readings and
 * prints one of three entries.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbe {
    /**
     * The args array is never read, so any array, including null, gives the same output.
     */
    public static void printMessage(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printText(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printLine(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printOutput(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printString(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printValue(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printEntry(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printRecord(String[] args) {
        System.out.println(Messages.get(""));
    }

    public static void printItem(String[] args) {
        System.out.println(Messages.get(""));
    }

    /**
     * Each call allocates a new Date set to the current time, so two calls return distinct objects
     * that may hold equal times.
     */
    public Date createDateA() {
        return new Date();
    }

    public Date createDateB() {
        return new Date();
    }

    public Date createDateC() {
        return new Date();
    }

    public Date createDateD() {
        return new Date();
    }

    public Date createDateE() {
        return new Date();
    }

    public Date createDateF() {
        return new Date();
    }

    public void failOne() {
        // The checked Exception is created and caught here only to be rethrown as the cause of a
        // RuntimeException, so callers need no throws clause and can reach the message through
        // getCause.
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like failOne, this always throws and never returns normally.
     */
    public void failTwo() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failThree() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFour() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFive() {
        try {
            throw new Exception(Messages.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it reads and writes no field and returns nothing.
     */
    public void spinA() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinB() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinC() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinD() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinE() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinF() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinG() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinH() {
        for (int i=0;i<10;i++) {
        }
    }

    public void spinI() {
        for (int i=0;i<10;i++) {
        }
    }

    public void checkClockSkewA() {
        // This first reading is the baseline; each comparison below takes a fresh reading rather
        // than reusing one.
        long startTime = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, because
        // currentTimeMillis is wall-clock time and can move backwards.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    /**
     * Same three-way test as checkClockSkewA, with its own baseline taken on entry.
     */
    public void checkClockSkewB() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockSkewC() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockSkewD() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockSkewE() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockSkewF() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    /**
     * Only one of the three entries is printed per call, chosen by at most three clock reads
     * including the baseline.
     */
    public void checkClockSkewG() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockSkewH() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockSkewI() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    public void checkClockSkewJ() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }

    /**
     * The last of the eleven copies of this test; like the others, it prints exactly one line per
     * call.
     */
    public void checkClockSkewK() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(Messages.get(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(Messages.get(""));
        } else {
            System.out.println(Messages.get(""));
        }
    }
}
