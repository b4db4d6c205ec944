package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX ConstraintLayout: a FrameLayout; children place themselves by gravity.
 */
public class ConstraintLayout extends FrameLayout {
    /**
     * Constraint attributes are ignored here, unlike ConstraintLayout.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
