package rxhttp.wrapper.param;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RxHttp's generated RxHttp class: keeps the OkHttpClient that requests go through.
 */
public final class RxHttp {
    private static OkHttpClient client = new OkHttpClient();

    private RxHttp() {
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * In debug, each request is logged before it goes out; the second switch, printing in
     * segments, changes nothing for lines this short.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        if (debug) {
            // Logs only method and URL; RxHttp's debug log also shows headers and bodies.
            client = client.newBuilder().addInterceptor(chain -> {
                Request request = chain.request();
                Log.d("RxHttp", request.method() + " " + request.url());
                return chain.proceed(request);
            }).build();
        }
    }
}
