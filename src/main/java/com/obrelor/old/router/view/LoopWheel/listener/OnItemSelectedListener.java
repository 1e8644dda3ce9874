package com.obrelor.old.router.view.LoopWheel.listener;

/** Written from its callers (the class was missing from the first commit): told the index a WheelView stops on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
