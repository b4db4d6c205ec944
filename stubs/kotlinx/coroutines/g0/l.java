package kotlinx.coroutines.g0;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for kotlinx.coroutines' scheduler defaults (shrunk name).
 */
public final class l {
    /**
     * Core pool size: the processors, at least two.
     */
    public static final int b = Math.max(2, Runtime.getRuntime().availableProcessors());
    /**
     * Max pool size.
     */
    public static final int c = (1 << 21) - 2;
    /**
     * How long an idle worker is kept, in nanoseconds.
     */
    public static final long d = TimeUnit.SECONDS.toNanos(60);

    private l() {
    }
}
