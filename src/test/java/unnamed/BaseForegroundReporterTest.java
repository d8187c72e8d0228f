/*
 * Checks that a BaseForegroundReporter subclass reports its current foreground flag through
 * whatever ReportHub has installed. It also checks that onBackground and onForeground flip that
 * flag between dispatches. Submitted records pile up in a blocking queue and are read back one per
 * dispatch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseForegroundReporterTest {
    private final BlockingQueue<StateRecord> submitted = new LinkedBlockingQueue<>();

    private StateRecord next() throws InterruptedException {
        // Waits up to five seconds; on timeout poll returns null, so a record that never arrives
        // fails at the next field access instead of hanging the test.
        return submitted.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void dispatchReportsTheForegroundStateToTheInstalledReporter() throws Exception {
        // Registered before the activity is built, so the observer counts that activity's start.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifeObserver.getInstance());
        Robolectric.buildActivity(Activity.class).setup();
        // The installed supplier hands out submitted::add, so records passed to it land in the
        // queue that next() reads.
        ReportHub.install(() -> submitted::add);
        BaseForegroundReporter reporter = new BaseForegroundReporter("screen") {
            @Override
            public void dispatch() {
                report(foreground, 42);
            }
        };
        assertTrue(reporter.enabled);

        reporter.dispatchEvent();
        StateRecord record = next();
        assertEquals("screen", record.tag);
        assertTrue(record.status);
        // 42 is the fixed duration the subclass passes to report.
        assertEquals(42, record.duration);

        reporter.onBackground();
        reporter.dispatchEvent();
        assertFalse(next().status);

        reporter.onForeground();
        reporter.dispatchEvent();
        assertTrue(next().status);
    }
}
