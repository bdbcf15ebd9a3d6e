/*
 * Keeps an ordered item list for an Android list adapter, and every method that changes it calls
 * notifyDataSetChanged so the attached list view redraws. Calls with null input, or with an
 * out-of-range position, change nothing and send no notification.
 */
package com.alveren.android.adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A base class for list adapters backed by a mutable list of items **/
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    public Context mContext;

    public List<T> mItems;
    public BaseAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
    }

    /**
     * Position may equal the current size, which appends. For example, with three items position 3
     * adds at the end and position 4 is ignored.
     */
    public void addItem(int position, T item) {
        if (item != null) {
            if (position >= 0 && position <= mItems.size()) {
                mItems.add(position, item);
                notifyDataSetChanged();
            }
        }
    }

    public void addItems(Collection<T> items) {
        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes made through either reference are
     * shared.
     */
    public void setItems(List<T> items) {
        if (items != null) {
            mItems = items;
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        addItem(mItems.size(), item);
    }

    public void addItems(int position, Collection<T> items) {
        if (items != null) {
            if (position >= 0 && position <= mItems.size()) {
                mItems.addAll(position, items);
                notifyDataSetChanged();
            }
        }
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position) ;
    }

    public List<T> getItems() {
        return mItems;
    }
}
