package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers (the class was missing from the first commit): a row holder whose
 * item view is a DragLinearLayout (menu behind, top view in front); the subclass finds its views
 * in initView.
 */
public abstract class RecyclerViewDragHolder extends RecyclerView.ViewHolder {

    /** The row's holder as the RecyclerView sees it. */
    public static class DragViewHolder extends RecyclerView.ViewHolder {
        public DragViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final DragLinearLayout itemView;
    private final DragViewHolder mDragViewHolder;

    public RecyclerViewDragHolder(Context context, View bgView, View topView, int dragEdge, DragLinearLayout layout) {
        super(layout);
        itemView = layout;
        mDragViewHolder = new DragViewHolder(layout);
        initView(layout);
    }

    public RecyclerViewDragHolder(Context context, View bgView, View topView, DragLinearLayout layout) {
        this(context, bgView, topView, 2, layout);
    }

    public DragViewHolder getDragViewHolder() {
        return mDragViewHolder;
    }

    public abstract void initView(View view);
}
