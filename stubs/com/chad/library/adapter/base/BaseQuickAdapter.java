/*
 * Unlike the library's adapter, this stub has no header, footer, empty-view or load-more rows, so
 * row positions are list positions.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: an adapter over a
 * list with one row layout, and listeners for a row's tap, long press and taps on its child
 * views.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Binds one item to its row.
     */
    protected abstract void convert(VH holder, T item);

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Null until the first row is made, unlike the library, which sets it once the adapter is
     * attached to a RecyclerView.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Shows a copy of the given items in place of the current ones.
     */
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void remove(T item) {
        int position = data.indexOf(item);
        if (position >= 0) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Child views, by id, whose taps go to the child-click listener.
     */
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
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
        // Always a plain BaseViewHolder cast to VH, where the library builds the adapter's
        // declared holder subclass.
        VH holder = (VH) new BaseViewHolder(row);
        row.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        row.setOnLongClickListener(v -> itemLongClickListener != null
                && itemLongClickListener.onItemLongClick(this, v, holder.getAdapterPosition()));
        for (int id : childClickViewIds) {
            View child = row.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (itemChildClickListener != null) {
                        itemChildClickListener.onItemChildClick(this, v, holder.getAdapterPosition());
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }
}
