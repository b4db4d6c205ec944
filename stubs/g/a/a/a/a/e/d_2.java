package g.a.a.a.a.e;

import android.view.View;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's click listener (shrunk name).
 */
public interface d_2 {
    void c(g.a.a.a.a.b<?, ?> adapter, View view, int position);
}
