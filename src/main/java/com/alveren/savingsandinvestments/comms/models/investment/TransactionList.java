/*
 * Maps one page of a paged JSON listing through Gson: the page's Item records plus counters for
 * the current, first, last, next and previous pages, the page size and the totals. It only stores
 * values, with no Parcel support and no checks between the counters.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionList {

    /**
     * mCurrent is an int while every other counter is a long.
     */
    @SerializedName("current")
    private int mCurrent;
    @SerializedName("first")
    private long mFirst;
    @SerializedName("last")
    private long mLast;
    @SerializedName("total_pages")
    private long mTotalPages;
    @SerializedName("next")
    private long mNext;
    @SerializedName("before")
    private long mBefore;
    /**
     * Each element is an Item, which Gson fills from its own annotated keys; the list stays null
     * when the key is absent.
     */
    @SerializedName("items")
    private List<Item> mItems;
    @SerializedName("limit")
    private long mLimit;
    @SerializedName("total_items")
    private long mTotalItems;

    public long getBefore() {
        return mBefore;
    }

    public int getCurrent() {
        return mCurrent;
    }

    public long getFirst() {
        return mFirst;
    }

    /**
     * The stored list is returned itself, so changes by a caller show up in this object.
     */
    public List<Item> getItems() {
        return mItems;
    }

    public long getLast() {
        return mLast;
    }

    public long getLimit() {
        return mLimit;
    }

    public long getNext() {
        return mNext;
    }

    public long getTotalItems() {
        return mTotalItems;
    }

    public long getTotalPages() {
        return mTotalPages;
    }

    public void setBefore(long before) {
        mBefore = before;
    }

    public void setCurrent(int current) {
        mCurrent = current;
    }

    public void setFirst(long first) {
        mFirst = first;
    }

    public void setItems(List<Item> items) {
        mItems = items;
    }

    public void setLast(long last) {
        mLast = last;
    }

    public void setLimit(long limit) {
        mLimit = limit;
    }

    public void setNext(long next) {
        mNext = next;
    }

    public void setTotalItems(long totalItems) {
        mTotalItems = totalItems;
    }

    public void setTotalPages(long totalPages) {
        mTotalPages = totalPages;
    }

}
