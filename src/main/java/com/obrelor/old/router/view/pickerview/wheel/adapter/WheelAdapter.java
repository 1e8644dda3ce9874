package com.obrelor.old.router.view.pickerview.wheel.adapter;

/** Written from its callers (the class was missing from the first commit): the texts a picker wheel shows. */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
