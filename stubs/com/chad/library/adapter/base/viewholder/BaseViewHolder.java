package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder: view lookups within a row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * The row's view with this id; the row must have it.
     */
    public <T extends View> T getView(int viewId) {
        T view = findView(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    /**
     * The row's view with this id, or null.
     */
    public <T extends View> T findView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
