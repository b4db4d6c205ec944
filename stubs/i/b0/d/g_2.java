package i.b0.d;

/**
 * Stand-in for Kotlin's DefaultConstructorMarker (shrunk name): marks the default-argument
 * constructors; never made.
 */
public final class g_2 {
    private g_2() {
    }
}
