/*
 * Executor that hands every task to a single shared thread pool whose threads are named by a
 * counting factory.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Provides an executor for async transactions.
 */
public class PaymentExecutor implements Executor {

    /**
     * Names threads velvetec_job_0, velvetec_job_1 and so on, in creation order.
     */
    public static class JobThreadFactory implements ThreadFactory {
        public int threadCount = 0;
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r, new StringBuilder("velvetec_job_").append(threadCount++).toString());
        }
    }
    /**
     * The pool keeps 5 core threads. Because the queue is unbounded, tasks beyond 5 running ones
     * wait in the queue, and the pool never starts threads toward the maximum of 10.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 20, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
