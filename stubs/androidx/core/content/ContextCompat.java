package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for AndroidX ContextCompat: the colour lookup, on the framework.
 */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
