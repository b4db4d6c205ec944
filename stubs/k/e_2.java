package k;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import k.f.b.b;
import k.f.i.p;
import okhttp3.Cache;

/**
 * Stand-in for RxHttp's cache set-up (shrunk name): gives the client an on-disk cache, keeps the
 * cache mode and the query keys left out of the cache key.
 */
public final class e_2 {
    private static b cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    private e_2() {
    }

    public static void h(File directory, long maxSize, b mode) {
        p.m(p.getOkHttpClient().newBuilder().cache(new Cache(directory, maxSize)).build());
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }
}
