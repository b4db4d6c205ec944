package kotlinx.coroutines.g0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DispatcherTest {
    private final BlockingQueue<String> ranOn = new ArrayBlockingQueue<>(4);

    private final Runnable record = () -> ranOn.add(Thread.currentThread().getName());

    @Test
    public void blocksRunOnTheSchedulersNamedWorkers() throws Exception {
        d_2 dispatcher = new d_2(2, 4, "Test");
        dispatcher.K(null, record);
        assertTrue(next().startsWith("Test-worker-"));
        dispatcher.N(record, null, false);
        assertTrue(next().startsWith("Test-worker-"));

        new d_2(0, 0, null, 7, null).K(null, record);
        assertTrue(next().startsWith("DefaultDispatcher-worker-"));
    }

    @Test
    public void blocksThatAFullPoolRejectsRunOnTheFallback() throws Exception {
        d_2 dispatcher = new d_2(1, 1, "One");
        CountDownLatch release = new CountDownLatch(1);
        dispatcher.K(null, () -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        dispatcher.K(null, record);
        assertEquals("kotlinx.coroutines.DefaultExecutor", next());
        dispatcher.N(record, null, false);
        assertEquals("kotlinx.coroutines.DefaultExecutor", next());
        release.countDown();
    }

    private String next() throws InterruptedException {
        String name = ranOn.poll(5, TimeUnit.SECONDS);
        assertTrue(name != null);
        return name;
    }
}
