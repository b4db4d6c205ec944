/*
 * Sets up RxHttp once at startup with an OkHttp client, saved cookies, 10-second timeouts, debug
 * logging and a disk cache.
 */
package tai.mengzhu.circle.d;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class NetworkConfig {
    static {
        new OkHttpClient.Builder()
                .build();
    }

    public static void init(Application app) {
        // Cookies are kept in this file under the external cache dir, so they outlast the process.
        File cookieFile = new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                //创建RxHttpCookie保存Cookie信息
                .cookieJar(new CookieStore(cookieFile))
                //超时时间 10秒
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true,true);

        File cacheFile = new File(app.getExternalCacheDir(), "RxHttpCache");
        // The cache is capped at 100000 bytes, and with this mode it is read only when the network
        // request fails.
        RxHttpPlugins.setCache(cacheFile, 100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The time parameter is left out of cache keys, so requests that differ only in it share
        // one entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
