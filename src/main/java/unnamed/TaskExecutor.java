/*
 * Process-wide executor built lazily through the Holder idiom: the instance and its cached thread
 * pool are created on the first getInstance or post call, and post runs each task on a reused or
 * new pool thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static class Holder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();

        private Holder() {
        }

        public static TaskExecutor get() {
            return INSTANCE;
        }
    }

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return Holder.get();
    }

    public static void post(Runnable task) {
        getInstance().execute(task);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    private TaskExecutor() {
    }
}
