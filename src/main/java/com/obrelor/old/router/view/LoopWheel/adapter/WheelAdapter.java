package com.obrelor.old.router.view.LoopWheel.adapter;

/** Written from its callers (the class was missing from the first commit): the items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
