/*
 * Turns part of a text view's text into a tappable, colored span and reports taps through a
 * callback. The text-view constructors resolve the full text and the clickable substring, from
 * strings or from string resources, mark the last place the substring occurs, and install the span
 * with link movement so taps reach onClick. Color and underline are read each time the span draws,
 * and onClick only forwards to a listener set with setItextClick.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.old.router.R;

public class MyClickText extends ClickableSpan {

    private Context mContxt;
    private TextView tvClick;
    private String mTips;
    private String mClickStr;
    private int mResTips;
    private int mResClickStr;
    private int resId = R.color.blue;
    private boolean isUnderline = true;//是否添加下划线，默认添加
    public void setItextClick(ItextClick itextClick) {
        this.itextClick = itextClick;
    }

    private ItextClick itextClick;

    /**
     * Leaves tvClick and both texts unset and builds no span.
     */
    public MyClickText(Context mContxt) {
        this.mContxt = mContxt;
    }

    public MyClickText(Context mContxt, TextView tvClick, int mResTips, int mResClickStr) {
        this.mContxt = mContxt;
        this.tvClick = tvClick;
        this.mResTips = mResTips;
        this.mResClickStr = mResClickStr;
        initClickTextView();
    }

    public MyClickText(Context mContxt, TextView tvClick, String mTips, String mClickStr) {
        this.mContxt = mContxt;
        this.tvClick = tvClick;
        this.mTips = mTips;
        this.mClickStr = mClickStr;
        initClickTextView();
    }

    private SpannableString mSpannableString;
    private int start,end;
    private void initClickTextView() {
        // A null or whitespace-only string falls back to its resource id, which is how the
        // resource constructor fills both texts.
        if (StringUtils.isTrimEmpty(mTips)){
            mTips=mContxt.getString(mResTips);
        }
        if (StringUtils.isTrimEmpty(mClickStr)){
            mClickStr=mContxt.getString(mResClickStr);
        }
        mSpannableString = new SpannableString(mTips);
        if(mTips.contains(mClickStr)){
            // The last occurrence is used: tips "Read the terms" and click text "terms" give start
            // 9 and end 14, so only that word is tappable.
            start = mTips.lastIndexOf(mClickStr);
            end = start + mClickStr.length();
        }else {
            // When the click text is absent, a zero-length span is set at 0, so no part of the
            // text is clickable.
            start=0;
            end=0;
        }
        mSpannableString.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClick.setText(mSpannableString);
        //激活超链接
        tvClick.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉点击字体改变颜色效果
        tvClick.setHighlightColor(0x000000);
    }
    /**
     * Re-sets the stored spannable, for example after setColor or setUnderline, so the text is
     * drawn again with the current fields.
     */
    public void update(){
        tvClick.setText(mSpannableString);
    }

    public MyClickText setColor(int resId){
        this.resId = resId;
        return this;
    }
    public MyClickText setUnderline(boolean isUnderline){
        this.isUnderline = isUnderline;
        return this;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mContxt.getResources().getColor(resId));//设置超链接颜色
        ds.setUnderlineText(isUnderline);//设置是否下划线
    }

    @Override
    public void onClick(View widget) {
        if (itextClick!=null){
            itextClick.myClick();
        }
    }

    public interface ItextClick{
        void myClick();
    }
}
