/*
 * Connects PhotoOrVedioClearActivity's six view fields to the views with matching ids under
 * source, so the activity can use them directly. findRequiredViewAsType looks up each id and
 * checks the view's class. It fails with the quoted field name when a view is missing or has the
 * wrong type. No listeners are set here; the activity attaches its own click handlers in initView.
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

public class PhotoOrVedioClearActivity_ViewBinding implements Unbinder {
    public PhotoOrVedioClearActivity_ViewBinding(PhotoOrVedioClearActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.allCheck = Utils.findRequiredViewAsType(source, R.id.qib_all_check, "field 'allCheck'", QMUIAlphaImageButton.class);
        target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", Button.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_large_file, "field 'emptyView'", QMUIEmptyView.class);
    }

    /**
     * Nothing to release: the bound views go with the activity, and the app never unbinds early.
     */
    @Override
    public void unbind() {
    }
}
