package kotlinx.coroutines;

import i.y.f_2;

/**
 * Stand-in for kotlinx.coroutines' CoroutineDispatcher (shrunk name).
 */
public abstract class x {
    /**
     * Runs the block, in the given context, somewhere else.
     */
    public abstract void K(f_2 context, Runnable block);
}
