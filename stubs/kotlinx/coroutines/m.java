package kotlinx.coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import i.y.f_2;

/**
 * Stand-in for kotlinx.coroutines' DefaultExecutor (shrunk name): the fallback, which runs
 * blocks one after another on a thread of its own.
 */
public final class m extends x {
    public static final m h = new m();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "kotlinx.coroutines.DefaultExecutor");
        t.setDaemon(true);
        return t;
    });

    private m() {
    }

    @Override
    public void K(f_2 context, Runnable block) {
        b0(block);
    }

    public void b0(Runnable task) {
        thread.execute(task);
    }
}
