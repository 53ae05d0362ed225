package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared contexts jobs are dispatched to.
 */
public final class Dispatchers {
    private Dispatchers() {
    }

    /** The default context: a pool of background threads, one per processor (at least two). */
    public static final JobContext DEFAULT = new JobContext() {
        private final ExecutorService pool = Executors.newFixedThreadPool(
                Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                    Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
                    thread.setDaemon(true);
                    return thread;
                });

        @Override
        public void dispatch(Runnable block) {
            pool.execute(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Default";
        }
    };
}
