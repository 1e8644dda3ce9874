package com.obrelor.old.router.view.pickerview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Written from its callers (the class was missing from the first commit): a layout that inflates
 * the resource its subclass names, then lets the subclass find its views.
 */
public abstract class BaseLayout extends FrameLayout {

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(onInitLayoutResId(), this, true);
        onInit();
    }

    protected abstract int onInitLayoutResId();

    protected abstract void onInit();
}
