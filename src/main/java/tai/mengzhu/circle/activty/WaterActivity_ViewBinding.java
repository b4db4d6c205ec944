package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

/**
 * Binds WaterActivity views by id and routes startBtn clicks to onClick.
 */
public class WaterActivity_ViewBinding implements Unbinder {
    public WaterActivity_ViewBinding(WaterActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.curRate = Utils.findRequiredViewAsType(source, R.id.curRate, "field 'curRate'", TextView.class);
        // The start button is looked up once and used for both the field and its click listener.
        View view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
        target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", TextView.class);
        // Clicks are forwarded to target.onClick, which toggles the tone on or off.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nothing to release: the bound views go with the activity, and the app never unbinds early.
     */
    @Override
    public void unbind() {
    }
}
