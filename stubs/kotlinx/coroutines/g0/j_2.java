package kotlinx.coroutines.g0;

/**
 * Stand-in for kotlinx.coroutines' TaskContext (shrunk name): told when a task of its own ends.
 */
public interface j_2 {
    void a();
}
