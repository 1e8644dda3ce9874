package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Written from its callers (the class was missing from the first commit): a row with a menu view
 * behind the top view; dragging the top view sideways from the tracked edge (1: left, 2: right)
 * uncovers the menu, dragging back covers it.
 */
public class DragLinearLayout extends FrameLayout {
    private View mTopView;
    private View mBgView;
    private int mTrackingEdges = 2;
    private float mDownX;
    private float mStartTranslation;

    public DragLinearLayout(Context context) {
        super(context);
    }

    public void setmTrackingEdges(int trackingEdges) {
        mTrackingEdges = trackingEdges;
    }

    public void initView(View topView, View bgView) {
        mTopView = topView;
        mBgView = bgView;
        LayoutParams bg = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        bg.gravity = mTrackingEdges == 2 ? android.view.Gravity.END : android.view.Gravity.START;
        addView(bgView, bg);
        addView(topView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getTopView() {
        return mTopView;
    }

    public View getBgView() {
        return mBgView;
    }

    public void close() {
        if (mTopView != null) {
            mTopView.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mStartTranslation = mTopView == null ? 0 : mTopView.getTranslationX();
            return false;
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > 20;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTopView == null || mBgView == null) {
            return super.onTouchEvent(ev);
        }
        int menu = mBgView.getWidth();
        float t = mStartTranslation + ev.getX() - mDownX;
        t = mTrackingEdges == 2 ? Math.max(-menu, Math.min(0, t)) : Math.min(menu, Math.max(0, t));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mTopView.setTranslationX(t);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = Math.abs(t) > menu / 2f;
                mTopView.setTranslationX(open ? (mTrackingEdges == 2 ? -menu : menu) : 0);
                return true;
            default:
                return true;
        }
    }
}
