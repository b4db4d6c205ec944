/*
 * onCreate stores the running Application in a static field before network setup. getInstance
 * returns null until that has run.
 */
package tai.mengzhu.circle;

import android.app.Application;

import tai.mengzhu.circle.d.NetworkConfig;

public class App extends Application {
    private static App app;

    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        NetworkConfig.init(this);
    }
}
