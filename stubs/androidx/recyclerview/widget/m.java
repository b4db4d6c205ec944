package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX SimpleItemAnimator (shrunk name). The stand-in RecyclerView animates
 * nothing; this keeps only the change-animation switch.
 */
public class m {
    boolean supportsChangeAnimations = true;

    public void Q(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }
}
