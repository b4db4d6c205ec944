package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for QMUI's QMUIEmptyView: a centred column of a spinner, a title, a detail line and a
 * button, each shown only when given.
 */
public class QMUIEmptyView extends LinearLayout {
    private final ProgressBar loading;
    private final TextView title;
    private final TextView detail;
    private final Button button;

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        loading = new ProgressBar(context);
        title = new TextView(context);
        detail = new TextView(context);
        title.setGravity(Gravity.CENTER);
        detail.setGravity(Gravity.CENTER);
        button = new Button(context);
        addView(loading);
        addView(title);
        addView(detail);
        addView(button);
        hide();
    }

    /**
     * Hides the view.
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Shows the view with the parts that are given.
     */
    public void show(boolean showLoading, String titleText, String detailText, String buttonText, View.OnClickListener listener) {
        loading.setVisibility(showLoading ? VISIBLE : GONE);
        showText(title, titleText);
        showText(detail, detailText);
        showText(button, listener == null ? null : buttonText);
        button.setOnClickListener(listener);
        setVisibility(VISIBLE);
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}
