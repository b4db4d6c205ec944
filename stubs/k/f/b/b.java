package k.f.b;

/**
 * Stand-in for RxHttp's cache modes (shrunk name).
 */
public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
