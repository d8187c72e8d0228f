/*
 * Keeps a foreground flag in step with app lifecycle callbacks and routes work to a pool thread:
 * dispatchEvent posts a task that calls the subclass's dispatch, and report submits a StateRecord
 * stamped with the current wall-clock time and this reporter's tag.
 */
package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

public abstract class BaseForegroundReporter implements AppStateListener {
    public boolean enabled;
    public boolean foreground;
    private String tag;

    public BaseForegroundReporter(String tag) {
        this.tag = tag;
        this.enabled = MonitorSettings.isEnabled();
        // Seeded from ActivityLifeObserver so the flag is already correct before the first
        // onForeground or onBackground callback arrives.
        this.foreground = ActivityLifeObserver.getInstance().isForeground();
    }

    @Override
    public final void dispatchEvent() {
        TaskExecutor.post(new BaseForegroundReporterTask(this, foreground));
    }

    @Override
    public final void onBackground() {
        this.foreground = false;
    }

    @Override
    public final void onForeground() {
        this.foreground = true;
    }

    public final void report(boolean status, long duration) {
        ReportHub.getProvider().getReporter().submit(new StateRecord(status, System.currentTimeMillis(), tag, duration));
    }

    public abstract void dispatch();
}
