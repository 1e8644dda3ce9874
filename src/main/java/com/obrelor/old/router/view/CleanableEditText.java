/*
 * An EditText that uses its right compound drawable as a clear icon and empties the field when a
 * touch is released over that icon while focused. init captures the drawable once and registers
 * internal focus and text listeners. On focus changes they show the icon whenever text is present;
 * on text changes they show it only when text is present and the field is focused. Both listeners
 * forward to the optional IFocusChangeListener and ITextAfterWatcher. setText always moves the
 * cursor to the end.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class CleanableEditText extends EditText {
    /**
     * Kept while hidden so it can be put back; it is null when no right drawable was set, which
     * turns clearing off.
     */
    protected Drawable mRightDrawable;
    /**
     * Mirror of focus, written by FocusChangeListenerImpl and read by the touch and text handlers.
     */
    private boolean isHasFocus;
    private IFocusChangeListener mFocusChangeListener;
    private ITextAfterWatcher mTextAfterWatcher;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        setSelection(getText().toString().length());
    }

    private void init() {
        //获取右边icon（即x）
        mRightDrawable = getCompoundDrawables()[2];
        //给本身设置焦点变化监听器
        setOnFocusChangeListener(new FocusChangeListenerImpl());
        //给本身设置editText值变化监听器
        addTextChangedListener(new TextWatcherImpl());
        // 初始化时隐藏图标
        setClearDrawableVisible(false);
    }

    /**
     * 有焦点时，手指在右侧clean图标的区域抬起（x坐标大于 getWidth() - getPaddingRight() - 图标宽度），视为清除操作
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, width 400, right padding 20 and icon width 48 make any release at x greater
        // than 332 clear the text; the event still goes on to the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(mRightDrawable != null
                    && event.getX() > getWidth() - getPaddingRight() - mRightDrawable.getIntrinsicWidth()
                    && isHasFocus){
                // Clearing fires afterTextChanged, which hides the icon again.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setFocusChangeListener(IFocusChangeListener focusChangeListener) {
        mFocusChangeListener = focusChangeListener;
    }

    public void setTextAfterWatcher(ITextAfterWatcher textAfterWatcher) {
        mTextAfterWatcher = textAfterWatcher;
    }

    /**
     * Swaps only the right slot and keeps the other three drawables in place.
     */
    protected void setClearDrawableVisible(boolean isVisible) {
        Drawable right = isVisible ? mRightDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * Forces the icon on; the next focus or text change recomputes it.
     */
    public void showRight() {
        setClearDrawableVisible(true);
    }

    public void hideRight() {
        setClearDrawableVisible(false);
    }

    public interface IFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    public interface ITextAfterWatcher {
        void onAfter(Editable s);
    }

    /**
     * Only afterTextChanged acts; it runs after each edit, including setText calls.
     */
    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 当输入框内容为空（空即""）时，隐藏清除按钮，不为空即（text.lenght() > 0）时，显示清除按钮
            boolean isVisible = CleanableEditText.this.getText().toString().length() >= 1 &&
                    isHasFocus;
            setClearDrawableVisible(isVisible);
            if (mTextAfterWatcher != null) {
                mTextAfterWatcher.onAfter(s);
            }
        }
    }

    private class FocusChangeListenerImpl implements OnFocusChangeListener {

        /**
         * Both branches apply the same rule, so the icon stays visible after focus is lost if text
         * remains.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isHasFocus = hasFocus;

            if (isHasFocus) {
                // 得到焦点时
                boolean isVisible = CleanableEditText.this.getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible?true:false);
            } else {
                // 失去焦点时
                boolean isVisible = CleanableEditText.this.getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible?true:false);
            }
            // 回调给外面
            if (mFocusChangeListener != null) {
                mFocusChangeListener.onFocusChange(v, hasFocus);
            }
        }

    }
}
