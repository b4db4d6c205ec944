/*
 * Checks which thread runs the dispatched blocks. Each run records its thread name in a queue, and
 * the test reads it back with a five-second wait. A dispatcher with an open scheduler runs blocks
 * on workers named after the scheduler. Once its scheduler is closed through reflection, both
 * dispatch paths run the block on DefaultExecutor's thread.
 */
package kotlinx.coroutines.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DispatcherTest {
    /**
     * A capacity of 4 is more than any test records, which is at most three. A full queue would
     * make add throw on the worker thread, not in the test.
     */
    private final BlockingQueue<String> ranOn = new ArrayBlockingQueue<>(4);

    private final Runnable record = () -> ranOn.add(Thread.currentThread().getName());

    @Test
    public void blocksRunOnTheSchedulersNamedWorkers() throws Exception {
        ExperimentalCoroutineDispatcher dispatcher = new ExperimentalCoroutineDispatcher(2, 4, "Test");
        dispatcher.dispatch(null, record);
        assertTrue(next().startsWith("Test-worker-"));
        dispatcher.dispatchWithContext(record, TasksKt.NonBlockingContext, false);
        assertTrue(next().startsWith("Test-worker-"));

        // Mask 7 takes every default, so the workers carry the default scheduler name and not the
        // null passed here.
        new ExperimentalCoroutineDispatcher(0, 0, null, 7, null).dispatch(null, record);
        assertTrue(next().startsWith("DefaultDispatcher-worker-"));
    }

    @Test
    public void blocksThatAClosedSchedulerRejectsRunOnTheFallback() throws Exception {
        ExperimentalCoroutineDispatcher dispatcher = new ExperimentalCoroutineDispatcher(1, 1, "One");
        // The field is private, so reflection is the only way to reach and close the dispatcher's
        // scheduler.
        Field scheduler = ExperimentalCoroutineDispatcher.class.getDeclaredField("coroutineScheduler");
        scheduler.setAccessible(true);
        ((CoroutineScheduler) scheduler.get(dispatcher)).close();

        dispatcher.dispatch(null, record);
        assertEquals("kotlinx.coroutines.DefaultExecutor", next());
        dispatcher.dispatchWithContext(record, TasksKt.NonBlockingContext, false);
        assertEquals("kotlinx.coroutines.DefaultExecutor", next());
    }

    private String next() throws InterruptedException {
        // poll returns null on timeout, so a block that never ran fails the test here instead of
        // hanging it.
        String name = ranOn.poll(5, TimeUnit.SECONDS);
        assertTrue(name != null);
        return name;
    }
}
