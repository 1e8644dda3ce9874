/*
 * Styles and handles a clickable stretch of text: it draws in a color resource with an optional
 * underline and forwards taps to an OnTextClick callback. The color and underline setters return
 * this so they can be chained before the span is attached to a SpannableString.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obrelor.old.router.R;

public class MultiClickText extends ClickableSpan {

    private int resId = R.color.blue;
    private Context mContxt;
    private String mClickStr;
    private String mTips;
    private int mResClickStr;
    private int mResTips;
    private SpannableString mSpannableString;
    private boolean isUnderline = true;
    private int start, end;

    public MultiClickText(Context context) {
        mContxt = context;
    }

    /**
     * Takes a color resource id, not a color value; it is resolved in updateDrawState.
     */
    public MultiClickText setColor(int resId) {
        this.resId = resId;
        return this;
    }

    public MultiClickText setUnderline(boolean showUnderline) {
        this.isUnderline = showUnderline;
        return this;
    }

    private OnTextClick mOnTextClick;

    /**
     * 设置回调
     *
     * @param mOnTextClick 回调接口
     */
    public void setOnTextClick(OnTextClick mOnTextClick) {
        this.mOnTextClick = mOnTextClick;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mContxt.getResources().getColor(resId));
        ds.setUnderlineText(isUnderline);  //是否显示下划线
    }

    @Override
    public void onClick(View widget) {
        // Taps do nothing until a callback is set.
        if (mOnTextClick != null) {
            mOnTextClick.myClick();
        }
    }

    /**
     * 文字点击回调接口
     *
     */
    public interface OnTextClick {
        /**
         * 回调方法
         *
         */
        void myClick();
    }
}
