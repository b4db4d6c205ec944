package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Cache;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

/**
 * Stand-in for RxHttp's RxHttpPlugins: gives the client an on-disk cache, keeps the
 * cache mode and the query keys left out of the cache key.
 */
public final class RxHttpPlugins {
    /**
     * Kept but never read here, unlike RxHttp, which applies the mode and excluded keys.
     */
    private static CacheMode cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    private RxHttpPlugins() {
    }

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        RxHttp.init(RxHttp.getOkHttpClient().newBuilder().cache(new Cache(directory, maxSize)).build());
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }
}
