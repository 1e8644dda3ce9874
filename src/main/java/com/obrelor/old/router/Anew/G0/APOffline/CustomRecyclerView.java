package com.obrelor.old.router.Anew.G0.APOffline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;

/**
 * Stand-in written from its callers (APOfflineFragment, RecyclerViewDeleteAdapter,
 * fragment_apoffline): a list whose rows slide left by the width of their tv_delete button when
 * dragged sideways. backToNormal() closes the open row; setCanScroll(false) turns the sliding off.
 */
public class CustomRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    private boolean mCanScroll = true;
    private View mRow;
    private float mDownX, mDownY;
    private int mStartScroll;
    private boolean mSliding;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
        if (!canScroll) backToNormal();
    }

    public void backToNormal() {
        if (mRow != null) mRow.scrollTo(0, 0);
    }

    private int menuWidth(View row) {
        View delete = row.findViewById(R.id.tv_delete);
        return delete == null ? 0 : delete.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!mCanScroll) return super.onInterceptTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View row = findChildViewUnder(e.getX(), e.getY());
                if (mRow != null && mRow != row) backToNormal();
                mRow = row;
                mDownX = e.getX();
                mDownY = e.getY();
                mStartScroll = mRow == null ? 0 : mRow.getScrollX();
                mSliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - mDownX);
                if (mRow != null && dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
                    mSliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSliding || mRow == null) return super.onTouchEvent(e);
        int max = menuWidth(mRow);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) (mStartScroll + mDownX - e.getX());
                mRow.scrollTo(Math.max(0, Math.min(max, x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mRow.scrollTo(mRow.getScrollX() > max / 2 ? max : 0, 0);
                mSliding = false;
                return true;
        }
        return true;
    }
}
