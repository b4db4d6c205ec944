package tai.mengzhu.circle.activty;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the clean-up tests do as a user: open a screen from the launcher, wait for the work
 * that it hands to other threads, and find what shows by its text.
 */
final class Ui {
    private Ui() {
    }

    /**
     * Taps the launcher's tool button and builds the screen that it asks for.
     */
    static <T extends Activity> T fromLauncher(Class<T> screen, int button) {
        // setup() runs create, start and resume, so the button exists to click.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open(screen, home, () -> home.findViewById(button).performClick());
    }

    /**
     * Does the tap on the given screen and builds the screen that it asks for.
     */
    static <T extends Activity> T open(Class<T> screen, Activity from, Runnable tap) {
        tap.run();
        // Builds the screen from the intent the tap started, extras included, instead of a bare
        // intent.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes all-files access away; Robolectric allows it unless told otherwise.
     */
    static void denyAllFilesAccess() {
        Application app = RuntimeEnvironment.getApplication();
        // Any mode but MODE_ALLOWED reads as denied to the permission check.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
    }

    /**
     * Polls up to 500 times, 10 ms apart, about five seconds; each round runs what other threads
     * posted to the main thread.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Checks again after the last idle, which may have finished the work.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * The shown text view, within the view, that reads the text; null when there is none.
     */
    static TextView find(View view, String text) {
        // A hidden view hides its whole subtree, so text under it never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
