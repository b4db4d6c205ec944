package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for QMUI's QMUIAlphaImageButton: an ImageButton drawn half transparent while disabled.
 */
public class QMUIAlphaImageButton extends ImageButton {
    public QMUIAlphaImageButton(Context context) {
        super(context);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // No dimming on press here, unlike QMUI's button.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
