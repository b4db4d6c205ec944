package kotlinx.coroutines.g0;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for kotlinx.coroutines' CoroutineScheduler (shrunk name), on a ThreadPoolExecutor of
 * named workers. Blocks are handed straight to a worker; when every worker is busy and the pool
 * is full, the block is rejected with a RejectedExecutionException. The pool has no per-worker
 * queues, so a tail dispatch goes like any other.
 */
public class b {
    private final ThreadPoolExecutor pool;

    public b(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        AtomicInteger workers = new AtomicInteger();
        pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new SynchronousQueue<>(), r -> {
                    Thread t = new Thread(r, schedulerName + "-worker-" + workers.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
    }

    /**
     * The block as a task that tells its context, if any, when it ends.
     */
    public final Runnable z(Runnable block, j_2 taskContext) {
        return () -> {
            try {
                block.run();
            } finally {
                if (taskContext != null) {
                    taskContext.a();
                }
            }
        };
    }

    public final void F(Runnable block, j_2 taskContext, boolean tailDispatch) {
        pool.execute(z(block, taskContext));
    }

    /**
     * F with default arguments: bit 2 of the mask gives no task context, bit 4 no tail dispatch.
     */
    public static void K(b scheduler, Runnable block, j_2 taskContext, boolean tailDispatch, int mask, Object marker) {
        scheduler.F(block, (mask & 2) != 0 ? null : taskContext, (mask & 4) == 0 && tailDispatch);
    }
}
