package kotlinx.coroutines.g0;

import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.x;

/**
 * Dispatcher over a scheduler built from the four constructor values; tasks the scheduler rejects
 * are handed to a fallback instead of failing.
 */
public class d_2 extends x {
    private final int c;
    private final long e;
    private final int d;

    private final String f;
    private kotlinx.coroutines.g0.b b_3;

    public d_2(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.c = corePoolSize;
        this.d = maxPoolSize;
        this.e = idleWorkerKeepAliveNs;
        this.f = schedulerName;
        // Built last, so the scheduler sees every field already assigned.
        this.b_3 = M();
    }

    private final kotlinx.coroutines.g0.b M() {
        return new kotlinx.coroutines.g0.b(c, d, e, f);
    }

    // Default-argument constructor: each set bit of the mask selects the default value
    public d_2(int corePoolSize, int maxPoolSize, String schedulerName, int defaultsMask, i.b0.d.g_2 marker) {
        this((defaultsMask & 1) != 0 ? l.b : corePoolSize, (defaultsMask & 2) != 0 ? l.c : maxPoolSize, (defaultsMask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    public d_2(int corePoolSize, int maxPoolSize, String schedulerName) {
        this(corePoolSize, maxPoolSize, l.d, schedulerName);
    }

    @Override
    public void K(i.y.f_2 context, Runnable block) {
        try {
            // A RejectedExecutionException from submission is caught below, so dispatch never
            // throws it to the caller.
            kotlinx.coroutines.g0.b.K(this.b_3, block, null, false, 6, null);
        } catch (RejectedExecutionException e) {
            kotlinx.coroutines.m.h.K(context, block);
        }
    }

    /**
     * Like K, but passes a task context and the tail-dispatch flag straight to the scheduler.
     */
    public final void N(Runnable block, j_2 context, boolean tailDispatch) {
        try {
            this.b_3.F(block, context, tailDispatch);
        } catch (RejectedExecutionException e) {
            // On rejection the block is wrapped with the context by the scheduler itself before
            // going to the fallback.
            kotlinx.coroutines.m.h.b0(this.b_3.z(block, context));
        }
    }
}
