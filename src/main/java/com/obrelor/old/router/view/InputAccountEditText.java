/*
 * Turns the edit text's right compound drawable into a clear button that appears only while the
 * field has focus and holds text. The focus listener and the text watcher both recompute
 * visibility and share the stored focus flag. A finger lifted over the icon's area empties the
 * field. The drawable is captured once in init, before it is hidden, and is then swapped in or out
 * of the right slot rather than recreated.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @description 自定义输入账号类EditText, 要求如下
 * <p>1、当输入EditText有焦点的时候：</p>
 * <p>（1）在输入文本为空的情况下,没有删除小图标；
 * （2）在输入文本不为空的情况下,在EditText的右边有删除小图标</p>
 * <p>2、当输入EditText没有焦点的时候 ：</p>
 * <p>（1）在输入文本为空的情况下,没有删除小圆圈图标；
 * （2）在输入文本不为空的情况下,在EditText的右边没有删除小图标</p>
 * <p>3、当删除小图标从无到有,此时监听到的是文本的变化；当删除小图标从有到无,此时监听到EditText焦点的变化</p>
 */
public class InputAccountEditText extends AppCompatEditText {

    /**
     * Kept while hidden so the same drawable can be put back into the right slot.
     */
    private Drawable mRightDrawable;
    /**
     * Last focus state seen by the listener; the text watcher and the touch handling read it.
     */
    private boolean isHasFocus;

    public InputAccountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InputAccountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputAccountEditText(Context context) {
        super(context);
        init();
    }

    /**
     * @param text
     * @param type
     * @description 重写setText方法来设置光标位置
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        Editable etable = getText();
        // Places the cursor after the new text, for example at 3 for abc.
        int position = etable.toString().length();
        setSelection(position);
    }

    /**
     * @description 初始化
     */
    private void init() {
        // 获取EditText的DrawableRight
        mRightDrawable = getCompoundDrawables()[2];
        // 设置焦点变化的监听
        setOnFocusChangeListener(new FocusChangeListenerImpl());
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(new TextWatcherImpl());
        // 初始化时让右边的删除小图片消失
        setClearDrawableVisible(false);
    }

    /**
     * 内部类，用于处理焦点发生变化的监听器
     */
    private class FocusChangeListenerImpl implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isHasFocus = hasFocus;
            if (isHasFocus) {
                // 虽然有焦点，但是输入内容必须不能为空，否则无删除小图标
                boolean isVisible = getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible);
            } else {
                // 当输入框没有焦点的时候，无需删除小图标显示
                setClearDrawableVisible(false);
            }
        }
    }

    /**
     * 内部类，用于处理输入文本内容发生变化监听
     */
    private class TextWatcherImpl implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 这里必须要输入内容不为空，同时有焦点才能显示删除小图标
            final boolean isVisible = getText().toString().length() >= 1 && isHasFocus;
            setClearDrawableVisible(isVisible);
        }
    }


    /**
     * 当手指抬起的位置在clean图标的区域, 我们将此视为进行清除操作
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断手指抬起时且在右边小图标的位置的区域，同时输入框有焦点,我们认为此时是需要清空删除所有输入的数据
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the icon's left edge to the view's right edge. With width
            // 600, right padding 20 and a 48px icon, any x above 532 counts while focused.
            if (((event.getX() > (getWidth() - getPaddingRight() - mRightDrawable.getIntrinsicWidth())) && isHasFocus)) {
                // Emptying the text triggers the watcher, which then hides the icon.
                setText("");
            }
        }

        // The event is still passed on, so normal cursor and focus handling runs after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * @param visible
     * @description 是否显示删除框
     */
    protected void setClearDrawableVisible(boolean visible) {
        Drawable right = visible ? mRightDrawable : null;
        // Only the right slot is replaced; the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
