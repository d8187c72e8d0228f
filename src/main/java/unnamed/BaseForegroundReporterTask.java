/*
 * Runnable that calls its owner's dispatch on a TaskExecutor thread; it also holds the foreground
 * value captured when dispatchEvent posted it.
 */
package unnamed;

public final class BaseForegroundReporterTask implements Runnable {
    public final BaseForegroundReporter owner;
    public final boolean foreground;

    public BaseForegroundReporterTask(BaseForegroundReporter owner, boolean foreground) {
        this.owner = owner;
        this.foreground = foreground;
    }

    @Override
    public void run() {
        this.owner.dispatch();
    }
}
