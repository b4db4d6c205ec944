package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

/**
 * Binds each view field by id; every id must exist in activity_clear or binding fails.
 */
public class PhotoOrVedioClearActivity_ViewBinding implements Unbinder {
    /**
     * Every field is looked up in source by id and cast to the declared type, so a layout change
     * must keep these ids and view classes.
     */
    public PhotoOrVedioClearActivity_ViewBinding(PhotoOrVedioClearActivity target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.allCheck = c.c(source, R.id.qib_all_check, "field 'allCheck'", QMUIAlphaImageButton.class);
        target.clearBtn = c.c(source, R.id.btn_clear, "field 'clearBtn'", Button.class);
        target.emptyView = c.c(source, R.id.empty_large_file, "field 'emptyView'", QMUIEmptyView.class);
    }
}
