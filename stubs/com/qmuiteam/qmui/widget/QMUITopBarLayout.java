package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Stand-in for QMUI's QMUITopBarLayout: a bar with a title and, once asked for, a back button.
 */
public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(0xFF212121);
        addView(title);
    }

    /**
     * Sets the title.
     */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /**
     * Adds the back button at the bar's start and returns it.
     */
    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton back = new QMUIAlphaImageButton(getContext());
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setContentDescription("返回");
        addView(back, 0);
        return back;
    }
}
