package butterknife.b;

import android.view.View;

/**
 * Stand-in for ButterKnife's view lookups (shrunk name) used by the view bindings.
 */
public final class c {
    private c() {
    }

    /**
     * The view with this id; a missing one fails, naming the field it was meant for.
     */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }
}
