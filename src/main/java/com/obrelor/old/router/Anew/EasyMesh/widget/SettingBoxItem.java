/*
 * A settings-row text view that shows an optional left icon and a right icon chosen in XML, placed
 * as compound drawables. The three-argument constructor reads both resource ids from the styled
 * attributes, then init() puts them into the view's current drawables.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * 设置项item
 */
public class SettingBoxItem extends AppCompatTextView {
    private static final String TAG = "SettingBoxItem";

    private int mLeftResId;
    private int mRightResId;
    Drawable[] mDrawables;
    private Paint mPaint;
    private int mContent;

    public SettingBoxItem(Context context) {
        this(context, null);
    }

    public SettingBoxItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBoxItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingBoxItem);
        mLeftResId = ta.getResourceId(R.styleable.SettingBoxItem_left_icon, 0);
        // Without a right_icon attribute the right slot falls back to ic_next_step, so a right
        // icon is always shown; left falls back to 0, which init() treats as no icon.
        mRightResId = ta.getResourceId(R.styleable.SettingBoxItem_right_icon, R.mipmap.ic_next_step);
        // Only the two ids are kept, so the TypedArray can be recycled before init() uses them.
        ta.recycle();
        LogUtil.d(TAG, "left:" + mLeftResId);
        LogUtil.d(TAG, "right:" + mRightResId);
        init();
    }

    private void init() {
        // The returned array is ordered left, top, right, bottom; top and bottom keep whatever
        // drawables the view already has.
        mDrawables = getCompoundDrawables();
        // With no left icon set, index 0 keeps the existing left drawable, which may be null.
        if (mLeftResId != 0) {
            mDrawables[0] = getResources().getDrawable(mLeftResId);
        }
        mDrawables[2] = getResources().getDrawable(mRightResId);
        // Drawables loaded from resources have no bounds yet, so use their intrinsic size
        setCompoundDrawablesWithIntrinsicBounds(mDrawables[0], mDrawables[1], mDrawables[2], mDrawables[3]);
    }
}
