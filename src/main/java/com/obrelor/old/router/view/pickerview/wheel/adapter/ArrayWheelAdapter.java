package com.obrelor.old.router.view.pickerview.wheel.adapter;

/** Written from its callers (the class was missing from the first commit): a picker wheel adapter over an array. */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final T[] mItems;

    public ArrayWheelAdapter(T[] items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.length;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(mItems[index]) : "";
    }
}
