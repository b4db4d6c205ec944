package rxhttp.wrapper.cahce;

/**
 * Stand-in for RxHttp's cache modes.
 */
public enum CacheMode {
    /**
     * RxHttp also has other modes, such as ONLY_NETWORK.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
