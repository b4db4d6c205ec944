/*
 * Binds the six view fields of LargeFileCleanupActivity by id from the given root view through
 * ButterKnife's Utils, which throws if an id is missing or the view has another type. No listeners
 * are set here: initView attaches the click handlers itself, and it looks up bannerView2 by id.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

public class LargeFileCleanupActivity_ViewBinding implements Unbinder {
    /**
     * The field names in the description strings match the activity's fields and appear in the
     * error message when a lookup fails.
     */
    public LargeFileCleanupActivity_ViewBinding(LargeFileCleanupActivity largeFileCleanupActivity, View view) {
        largeFileCleanupActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        largeFileCleanupActivity.recyclerLargeFile = Utils.findRequiredViewAsType(view, R.id.recycler_large_file, "field 'recyclerLargeFile'", RecyclerView.class);
        largeFileCleanupActivity.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_large_file, "field 'emptyView'", QMUIEmptyView.class);
        largeFileCleanupActivity.allCheck = Utils.findRequiredViewAsType(view, R.id.qib_all_check, "field 'allCheck'", QMUIAlphaImageButton.class);
        largeFileCleanupActivity.clearBtn = Utils.findRequiredViewAsType(view, R.id.btn_clear, "field 'clearBtn'", Button.class);
        largeFileCleanupActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Nothing to release: the bound views go with the activity, and the app never unbinds early.
     */
    @Override
    public void unbind() {
    }
}
