/*
 * An EditText that switches between masked and plain text when the user taps its right compound
 * icon, swapping that icon between two drawables. The constructors run init first, which snapshots
 * the compound drawables and the right icon's bounds, then initDisplay, which reads the XML
 * attributes and calls setDrawables to apply the starting mode. mDisplayPassword names the mode to
 * apply next (false shows plain text, true masks), and setDrawables, onTouchEvent and the delayed
 * calls from showPassword/hidePassword each apply it and then invert it. A text watcher shows or
 * hides the right icon depending on whether any text is present, unless the icon is set to always
 * show.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.obrelor.old.router.R;

public class DisplayPasswordEditText extends EditText {

    //判断是否是可见状态
    private boolean isVisible;
    /**
     * Captured once in init and never replaced, so the tap hit-test keeps using this drawable's
     * intrinsic width even after the icon has been swapped.
     */
    private Drawable mRightDrawable;//眼睛
    /**
     * Snapshot of the left, top, right and bottom compound drawables taken in init; slot 2 is
     * overwritten with the current eye icon on each tap so setClearDrawableVisible restores that
     * icon.
     */
    private Drawable[] mDrawables;
    /**
     * Empty Rect when no right drawable was declared, in which case swapped icons get zero-size
     * bounds.
     */
    private Rect mRightDrawableBounds;
    /**
     * Inverted after each application: after a tap that shows the text it becomes true, so the
     * next tap masks.
     */
    private boolean mDisplayPassword = false;//是否密文
    /**
     * When true the icon stays regardless of text length; setDrawables also only builds an icon
     * when this is true, otherwise it passes null for the right slot.
     */
    private boolean isShowDrawable = false;//是否显示drawable
    /**
     * Both resource ids are only filled in by initDisplay; the one-argument constructor leaves
     * them 0.
     */
    private int showRes;
    private int hideRes;

    /**
     * Code-only construction skips initDisplay, so no attributes are read and no starting mode is
     * applied.
     */
    public DisplayPasswordEditText(Context context) {
        super(context);
        init();
    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Must run after init because setDrawables reads mDrawables and mRightDrawableBounds,
        // which init sets.
        initDisplay(context, attrs);

    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initDisplay(context, attrs);
    }

    private void initDisplay(Context context, AttributeSet attrs) {
        TypedArray propertys = context.obtainStyledAttributes(attrs, R.styleable.DisplayPasswordEditText);
        //是否隐藏
        mDisplayPassword = propertys.getBoolean(R.styleable.DisplayPasswordEditText_Display, true);
        //是否总是显示
        isShowDrawable = propertys.getBoolean(R.styleable.DisplayPasswordEditText_isAlwaysShow, false);
        //显示资源id
        showRes = propertys.getResourceId(R.styleable.DisplayPasswordEditText_showRes, R.mipmap.ic_display_edit_open);
        //隐藏资源id
        hideRes = propertys.getResourceId(R.styleable.DisplayPasswordEditText_hideRes, R.mipmap.ic_edit_display_eye_off);
        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        propertys.recycle();
        setDrawables();
    }
    /**
     * Example: Display=true and isAlwaysShow=false gives a password transformation, null as the
     * right icon and mDisplayPassword=false afterwards.
     */
    private void setDrawables() {
        //设置图标
        Drawable drawable = null;
        if (!mDisplayPassword) {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (isShowDrawable){
                drawable = getResources().getDrawable(showRes);
                drawable.setBounds(mRightDrawableBounds);
            }
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (isShowDrawable){
                drawable = getResources().getDrawable(hideRes);
                drawable.setBounds(mRightDrawableBounds);
            }
        }
        // Inverted here so the next tap or call applies the opposite mode.
        mDisplayPassword = !mDisplayPassword;
        // The other three slots come from the construction-time snapshot, not from the drawables
        // currently set.
        setCompoundDrawables(mDrawables[0], mDrawables[1], drawable, mDrawables[3]);
        if (drawable!=null){
            invalidateDrawable(drawable);
        }

        invalidate();
        this.postInvalidate();
    }
    /**
     * The bounds of the right drawable are read here, or left empty when none is set. Every
     * swapped icon reuses those bounds, so all icons draw at the same size.
     */
    private void init() {
        mDrawables = getCompoundDrawables();
        mRightDrawable = mDrawables[2];
        mRightDrawableBounds = mRightDrawable == null ? new Rect() : mRightDrawable.getBounds();
        // Added before the starting mode is applied, so later text edits drive icon visibility
        // through isVisible.
        addTextChangedListener(new TextWatcherImpl());
        // isShowDrawable still holds its field default false at this point, so the right icon is
        // removed until text is typed or initDisplay puts it back.
        setClearDrawableVisible(isShowDrawable);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counts as touching the icon when x lies inside the rightmost icon-width strip before the
        // right padding; e.g. width 600, right padding 20 and a 48px icon give x > 532. With no
        // right drawable nothing counts as touched.
        boolean touched = mRightDrawable != null && event.getX() > (getWidth() - getPaddingRight() - mRightDrawable.getIntrinsicWidth());
        // Toggles only on finger release, and only while the field has text or the icon is always
        // shown.
        if (event.getAction() == MotionEvent.ACTION_UP && (isVisible||isShowDrawable) && touched) {
            if (!mDisplayPassword) {
                setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                Drawable drawable = getResources().getDrawable(showRes);
                mDrawables[2] = drawable;
                drawable.setBounds(mRightDrawableBounds);
                setCompoundDrawables(mDrawables[0], mDrawables[1], drawable, mDrawables[3]);
                //使用setTransformationMethod后会跳到第一个字符,所以要进行设置一下.调用setSeletion来进行光标移动
                CharSequence text = getText().toString();
                int length = text.length();
                setSelection(length);
            } else {
                setTransformationMethod(PasswordTransformationMethod.getInstance());
                Drawable drawable = getResources().getDrawable(hideRes);
                mDrawables[2] = drawable;
                drawable.setBounds(mRightDrawableBounds);
                setCompoundDrawables(mDrawables[0], mDrawables[1], drawable, mDrawables[3]);
                //使用setTransformationMethod后会跳到第一个字符,所以要进行设置一下.调用setSeletion来进行光标移动
                CharSequence text = getText().toString();
                int length = text.length();
                setSelection(length);
            }
            mDisplayPassword = !mDisplayPassword;//更新状态
            this.postInvalidate();
        }
        // Every action inside the icon strip, including ACTION_DOWN, is consumed here, so the
        // EditText never moves its cursor or takes focus from a tap there.
        if (touched)
            return true;
        return super.onTouchEvent(event);
    }

    /**
     * The right slot is taken from the snapshot, the other three from whatever is currently set.
     */
    protected void setClearDrawableVisible(boolean isVisible) {
        Drawable cross = null;
        if (isVisible) {
            cross = mDrawables[2];
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], cross, getCompoundDrawables()[3]);
    }

    /**
     * 外部调用  显示右边图标
     */
    public void showRight() {
        setClearDrawableVisible(true);
    }

    /**
     * 外部调用 隐藏右侧图标
     */
    public void hideRight() {
        setClearDrawableVisible(false);
    }

    /**
     * 外部调用  显示密码
     */
    public void showPassword() {
        setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        mDisplayPassword = false;
        // Also forces the icon to stay visible from now on, so the text watcher stops hiding it.
        isShowDrawable = true;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; after 200 ms setDrawables re-applies plain text, sets the show icon and
        // flips mDisplayPassword to true.
        new Handler().postDelayed(this::setDrawables,200);

    }
    /**
     * 外部调用 隐藏密码
     */
    public void hidePassword() {
        setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        mDisplayPassword = true;
        isShowDrawable = true;
        // Same delayed path as showPassword, but setDrawables masks, sets the hide icon and flips
        // the flag to false.
        new Handler().postDelayed(this::setDrawables,200);
    }

    private class TextWatcherImpl implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // True once the field holds at least one character.
            isVisible = getText().toString().length() >= 1;
            if (!isShowDrawable) {//如果不是一直显示,就根据是否可见控制
                setClearDrawableVisible(isVisible);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
