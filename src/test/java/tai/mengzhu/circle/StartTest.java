/*
 * Starts the app the way the launcher does. It asks the package manager for the launch activity
 * instead of naming it, then draws that screen's window into a bitmap and saves it. Next it taps
 * the six tool buttons in turn and checks the class of each started screen and its "type" extra.
 * It then builds each screen to show that it sets up without throwing. Native graphics mode and
 * the fixed size and density qualifiers give the drawing real pixels at a known size.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.uygni.lizus.oquh.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import rxhttp.wrapper.param.RxHttp;

import tai.mengzhu.circle.activty.BdcsActivity;
import tai.mengzhu.circle.activty.LargeFileCleanupActivity;
import tai.mengzhu.circle.activty.PhotoOrVedioClearActivity;
import tai.mengzhu.circle.activty.PowerActivity;
import tai.mengzhu.circle.activty.WaterActivity;

/**
 * Starts the app as Android does, from the manifest, and saves the launcher screen as
 * target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheSixToolsAndEachOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // App.onCreate stores the instance, so this shows that the manifest's Application class
        // ran.
        assertSame(app, App.getInstance());
        // The expected 10,000 ms connect timeout checks the HTTP client that was set up at
        // startup.
        assertEquals(10_000, RxHttp.getOkHttpClient().connectTimeoutMillis());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loading the class by the name in the launch intent keeps the test tied to the manifest
        // rather than to MainActivity.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        View root = main.getWindow().getDecorView();
        // setup has laid out the window, so the decor view has a size to copy.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path: the target folder must exist in the working directory, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Each row holds a button id, the screen it should open and the expected int extra "type".
        // -1 is the getIntExtra default used below, so it means the intent has no "type".
        Object[][] tools = {
                {R.id.btn_photo, PhotoOrVedioClearActivity.class, 1},
                {R.id.btn_video, PhotoOrVedioClearActivity.class, 2},
                {R.id.btn_wechat, LargeFileCleanupActivity.class, -1},
                {R.id.btn_virus, BdcsActivity.class, -1},
                {R.id.btn_power, PowerActivity.class, -1},
                {R.id.btn_water, WaterActivity.class, -1},
        };
        for (Object[] tool : tools) {
            assertTrue(main.findViewById((Integer) tool[0]).performClick());
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own tap.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tool[1]).getName(), opened.getComponent().getClassName());
            assertEquals(tool[2], opened.getIntExtra("type", -1));
            // Builds the opened screen from its own intent; any exception in its setup fails the
            // test.
            Robolectric.buildActivity((Class<? extends Activity>) tool[1], opened).setup();
        }
    }
}
