package g.a.a.a.a;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's multi-type adapter (shrunk name): each item's
 * type picks the row layout registered for it.
 */
public abstract class a<T extends g.a.a.a.a.d.a, VH extends BaseViewHolder> extends b<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();

    public a(List<T> data) {
        super(0, data);
    }

    protected void X(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return z(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
