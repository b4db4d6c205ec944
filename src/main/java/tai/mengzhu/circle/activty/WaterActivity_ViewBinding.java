package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

/**
 * Binds WaterActivity views by id and routes startBtn clicks to OnClick.
 */
public class WaterActivity_ViewBinding implements Unbinder {
    public WaterActivity_ViewBinding(WaterActivity target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.seekBar = c.c(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.curRate = c.c(source, R.id.curRate, "field 'curRate'", TextView.class);
        // The start button is looked up once and used for both the field and its click listener.
        View view = c.b(source, R.id.startBtn, "field 'startBtn' and method 'OnClick'");
        target.startBtn = c.a(view, R.id.startBtn, "field 'startBtn'", TextView.class);
        // Clicks are forwarded to target.OnClick, which toggles the tone on or off.
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.OnClick(clicked);
            }
        });
    }
}
