package g.a.a.a.a.e;

import android.view.View;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's long-click listener (shrunk name); true when the
 * press was handled.
 */
public interface e_2 {
    boolean a(g.a.a.a.a.b<?, ?> adapter, View view, int position);
}
