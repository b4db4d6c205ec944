/*
 * Builds the home screen under Robolectric and checks both article lists. It checks the row
 * counts, the layout of each care row, and that tapping a row opens a dialog with the right title
 * and asset text. It also fixes that AssetReader returns an empty string for a missing asset.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.uygni.lizus.oquh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.d.AssetReader;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Test
    public void homeListsBothArticleListsAndATapShowsTheArticle() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tips = home.findViewById(R.id.list_tips);
        ViewGroup care = home.findViewById(R.id.list_care);
        // Six tip rows and seven care rows must be laid out after setup.
        assertEquals(6, tips.getChildCount());
        assertEquals(7, care.getChildCount());
        for (int i = 0; i < care.getChildCount(); i++) {
            // The CHECK layout stacks its text under a large image; the SELECT layout sets them side by side.
            assertEquals(i < 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL,
                    ((LinearLayout) care.getChildAt(i)).getOrientation());
        }

        // The first tip must open asset "1.txt" under this title. Comparing with AssetReader's own
        // output keeps the file's text out of the test.
        tips.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("手机进灰怎么办？教你如何快速清灰", shadowOf(dialog).getTitle().toString());
        assertEquals(AssetReader.readAssetText("1.txt"), shadowOf(dialog).getMessage().toString());
        // Without this check, a missing asset would read as empty on both sides and the equality
        // above would still pass.
        assertFalse(AssetReader.readAssetText("1.txt").isEmpty());

        // The second care row, which uses the stacked layout, maps to asset "9.txt".
        care.getChildAt(1).performClick();
        assertEquals(AssetReader.readAssetText("9.txt"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aMissingArticleReadsAsEmpty() {
        // A missing asset must read as an empty string rather than throw.
        assertEquals("", AssetReader.readAssetText("no-such-article.txt"));
    }
}
