package g.a.a.a.a.d;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's multi-type item (shrunk name).
 */
public interface a {
    int getItemType();
}
