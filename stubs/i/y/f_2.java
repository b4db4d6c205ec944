package i.y;

/**
 * Stand-in for Kotlin's CoroutineContext (shrunk name): the context a block is dispatched in.
 */
public interface f_2 {
}
