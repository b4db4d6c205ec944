package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's multi-type item.
 */
public interface MultiItemEntity {
    int getItemType();
}
