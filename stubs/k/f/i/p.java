package k.f.i;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RxHttp's set-up (shrunk name): keeps the OkHttpClient that requests go through.
 */
public final class p {
    private static OkHttpClient client = new OkHttpClient();

    private p() {
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * In debug, each request is logged before it goes out; the second switch, printing in
     * segments, changes nothing for lines this short.
     */
    public static void p(boolean debug, boolean segmentPrint) {
        if (debug) {
            client = client.newBuilder().addInterceptor(chain -> {
                Request request = chain.request();
                Log.d("RxHttp", request.method() + " " + request.url());
                return chain.proceed(request);
            }).build();
        }
    }
}
