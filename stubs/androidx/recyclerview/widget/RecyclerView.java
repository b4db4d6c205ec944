/*
 * Unlike the library's RecyclerView, which scrolls and makes rows only for items on screen, this
 * stub keeps a child view for every item, and changes bind rows at once rather than on the next
 * layout pass.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView: a LinearLayout that shows every item of its adapter as a
 * child view. On a change the rows are bound again in place; a row is made only where one is
 * missing or of another type.
 */
public class RecyclerView extends LinearLayout {
    private Adapter<ViewHolder> adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final ItemAnimator itemAnimator = new SimpleItemAnimator();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        setOrientation(layout.orientation);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> adapter) {
        this.adapter = (Adapter<ViewHolder>) adapter;
        adapter.recyclerView = this;
        removeAllViews();
        holders.clear();
        showAll();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    void showAll() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(count);
            removeViewAt(count);
        }
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            if (i == holders.size() || holders.get(i).viewType != type) {
                ViewHolder holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                if (i < holders.size()) {
                    holders.set(i, holder);
                    removeViewAt(i);
                } else {
                    holders.add(holder);
                }
                addView(holder.itemView, i);
            }
            bind(i);
        }
    }

    void bind(int position) {
        ViewHolder holder = holders.get(position);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.showAll();
            }
        }

        /**
         * Rebuilds every row at once, where the library updates only the removed position, with an
         * animation.
         */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.bind(position);
            }
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;

        protected LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }
}
