/*
 * Sends coroutine blocks to a CoroutineScheduler. The constructor builds that scheduler once from
 * the pool sizes, the keep-alive time and the name. If the scheduler throws
 * RejectedExecutionException, the block goes to DefaultExecutor instead. The plain dispatch path
 * always tags a block with the non-blocking task context and no tail dispatch, while
 * dispatchWithContext lets the caller pick both. The shorter constructors fill missing values from
 * TasksKt defaults and then delegate to the four-argument one.
 */
package kotlinx.coroutines.scheduling;

import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;

public class ExperimentalCoroutineDispatcher extends CoroutineDispatcher {
    private final int corePoolSize;
    private final long idleWorkerKeepAliveNs;
    private final int maxPoolSize;

    private final String schedulerName;
    /**
     * Set by the constructor. DispatcherTest reads this private field by reflection under this
     * exact name, so renaming it breaks that test.
     */
    private CoroutineScheduler coroutineScheduler;

    public ExperimentalCoroutineDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // This call must stay after the four assignments. createScheduler reads the fields, which
        // would still hold 0, 0L and null before them.
        this.coroutineScheduler = createScheduler();
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    // Default-argument constructor: each set bit of the mask selects the default value
    public ExperimentalCoroutineDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 7 sets bits 1, 2 and 4, so it replaces all three arguments. That is why the 0, 0
        // and null passed by DispatcherTest are ignored. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? TasksKt.CORE_POOL_SIZE : corePoolSize, (defaultsMask & 2) != 0 ? TasksKt.MAX_POOL_SIZE : maxPoolSize, (defaultsMask & 4) != 0 ? TasksKt.DEFAULT_SCHEDULER_NAME : schedulerName);
    }

    public ExperimentalCoroutineDispatcher(int corePoolSize, int maxPoolSize, String schedulerName) {
        // The keep-alive time always comes from TasksKt here; only the four-argument constructor
        // can set it.
        this(corePoolSize, maxPoolSize, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        try {
            coroutineScheduler.dispatch(block, TasksKt.NonBlockingContext, false);
        } catch (RejectedExecutionException e) {
            // The fallback gets the caller's own context and the bare block, so the scheduler's
            // task context is lost on this path.
            DefaultExecutor.INSTANCE.dispatch(context, block);
        }
    }

    /**
     * Like dispatch, but passes a task context and the tail-dispatch flag straight to the scheduler.
     */
    public final void dispatchWithContext(Runnable block, TaskContext context, boolean tailDispatch) {
        try {
            this.coroutineScheduler.dispatch(block, context, tailDispatch);
        } catch (RejectedExecutionException e) {
            // Here the block is first wrapped by the scheduler's createTask together with the
            // given task context, and DefaultExecutor queues that task. The tail-dispatch flag is
            // dropped on this path.
            DefaultExecutor.INSTANCE.enqueue(this.coroutineScheduler.createTask(block, context));
        }
    }
}
