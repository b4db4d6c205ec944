package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX SimpleItemAnimator. The stand-in RecyclerView animates
 * nothing; this keeps only the change-animation switch.
 */
public class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    boolean supportsChangeAnimations = true;

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }
}
