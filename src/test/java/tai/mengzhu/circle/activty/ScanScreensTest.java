/*
 * Drives the virus-scan and optimise screens with Robolectric's main-looper clock. A tap on start
 * makes the three check icons visible, each with an endlessly repeating animation. Every two
 * seconds of looper time turns one check into a tick, and two seconds after the last tick the
 * screen shows its done toast and finishes. A second tap during the run hides the checks, and
 * after that no toast appears and the screen stays open.
 */
package tai.mengzhu.circle.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.uygni.lizus.oquh.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanScreensTest {

    @Test
    public void virusScanTicksEachCheckThenReportsAndCloses() {
        runsToTheEnd(BdcsActivity.class, "病毒查杀完成，您的手机很健康");
    }

    @Test
    public void optimiseTicksEachCheckThenReportsAndCloses() {
        runsToTheEnd(PowerActivity.class, "加速完成，您的手机已优化");
    }

    @Test
    public void secondTapCancelsTheScan() {
        Activity activity = Robolectric.buildActivity(BdcsActivity.class).setup().get();
        tapStart(activity);
        // One second in is partway through the first check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapStart(activity);
        for (int id : new int[]{R.id.iv_rap, R.id.iv_dns, R.id.iv_fish}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        // Ten seconds is past the 3 × 2 + 2 = 8 s a full run takes, so any step still pending
        // would have run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    private static void runsToTheEnd(Class<? extends Activity> screen, String doneText) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ImageView[] checks = {activity.findViewById(R.id.iv_rap), activity.findViewById(R.id.iv_dns),
                activity.findViewById(R.id.iv_fish)};
        tapStart(activity);
        for (ImageView check : checks) {
            assertEquals(View.VISIBLE, check.getVisibility());
            // getCreatedFromResId tells which drawable resource the view shows.
            assertEquals(R.mipmap.anime_round_icon, icon(check));
            assertEquals(Animation.INFINITE, check.getAnimation().getRepeatCount());
        }
        // After each 2 s step, check i shows the tick and check i+1, if there is one, still shows
        // the animated icon.
        for (int i = 0; i < checks.length; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(R.mipmap.right_icon, icon(checks[i]));
            if (i + 1 < checks.length) {
                assertEquals(R.mipmap.anime_round_icon, icon(checks[i + 1]));
            }
        }
        // After 6 s all three checks are ticked but the screen is still open. The final 2 s brings
        // the toast and the finish.
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(doneText, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private static void tapStart(Activity activity) {
        assertTrue(activity.findViewById(R.id.start).performClick());
        // Runs the queued main-thread work so the tap's effects are visible before the asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
