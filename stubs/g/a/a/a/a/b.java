package g.a.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import g.a.a.a.a.e.d_2;
import g.a.a.a.a.e.e_2;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (shrunk name): an adapter over a
 * list with one row layout, and listeners for a row's tap, long press and taps on its child
 * views.
 */
public abstract class b<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private Context context;
    private d_2 itemClickListener;
    private d_2 itemChildClickListener;
    private e_2 itemLongClickListener;

    public b(int layoutResId) {
        this(layoutResId, null);
    }

    public b(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Binds one item to its row.
     */
    protected abstract void j(VH holder, T item);

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> r() {
        return data;
    }

    public T z(int position) {
        return data.get(position);
    }

    public Context q() {
        return context;
    }

    /**
     * Shows a copy of the given items in place of the current ones.
     */
    public void O(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void L(T item) {
        int position = data.indexOf(item);
        if (position >= 0) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Child views, by id, whose taps go to the child-click listener.
     */
    public void f(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void T(d_2 listener) {
        itemClickListener = listener;
    }

    public void Q(d_2 listener) {
        itemChildClickListener = listener;
    }

    public void V(e_2 listener) {
        itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View row = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        VH holder = (VH) new BaseViewHolder(row);
        row.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.c(this, v, holder.getAdapterPosition());
            }
        });
        row.setOnLongClickListener(v -> itemLongClickListener != null
                && itemLongClickListener.a(this, v, holder.getAdapterPosition()));
        for (int id : childClickViewIds) {
            View child = row.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (itemChildClickListener != null) {
                        itemChildClickListener.c(this, v, holder.getAdapterPosition());
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        j(holder, data.get(position));
    }
}
