/*
 * Makes part of a TextView's text clickable. Built with a TextView and two string resources, it
 * attaches itself to the last place the click string appears in the full text. It also sets
 * LinkMovementMethod so taps reach onClick, which calls the ItextClick callback. setColor and
 * setUnderline change how the span is drawn.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lantarix.SterenRouter.app.R;

/**
 * 动态点击整行文本中的部分文字
 * 对整行文字进行颜色设置、下划线设置，字符串定位，执行一个点击事件
 * 其中设置setItextClick（）对应点击事件，可以添加事件，添加一个点击弹窗或其他事件
 */

public class MyClickText extends ClickableSpan {
    private Context mContxt;
    private TextView tvClick;//显示的文字整行
    private int mResTips;//显示的文字整行ID
    private int mResClickStr;//需要点击的文字ID
    private String mTips;//显示的文字整行
    private String mClickStr;//需要点击的文字
    private int start;//需要点击文字的起段点定位
    private int end;//需要点击文字的终端点定位
    private int resId = R.color.blue;//点击文字的设置颜色
    private boolean isUnderline = true;//是否显示下划线
    private ItextClick itextClick;// 点击事件的接口


    public interface ItextClick {
        void myClick();
    }

    public void setItextClick(ItextClick itextClick) {
        this.itextClick = itextClick;
    }

    /**
     * This constructor attaches the span to nothing; the caller must place it on a text itself.
     */
    public MyClickText(Context mContxt) {
        this.mContxt = mContxt;
    }

    public MyClickText(Context mContxt,TextView tvClick, int resTips, int resClickStr) {
        this.mContxt = mContxt;
        this.tvClick = tvClick;
        mResTips = resTips;
        mResClickStr = resClickStr;

        initClickTextView();
    }

    /**
     * 对TextView设置ClickSpan
     */
    private void initClickTextView() {
        mTips = mContxt.getString(mResTips);
        mClickStr = mContxt.getString(mResClickStr);
        SpannableString ss = new SpannableString(mTips);
        // When the click string is absent, the span covers 0 to 0, so no text is clickable.
        if (mTips.contains(mClickStr)) {
            // lastIndexOf picks the final occurrence. Example: in "Read the terms" with "terms",
            // start is 9 and end is 14.
            start = mTips.lastIndexOf(mClickStr);
            end = start + mClickStr.length();
        } else {
            start = 0;
            end = 0;
        }
        ss.setSpan(this, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClick.setText(ss);
        //设置移动方法，这一步必须要有，否则点击不起作用
        tvClick.setMovementMethod(LinkMovementMethod.getInstance());
        //去除点击后的背景高亮
        tvClick.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 更改颜色
     */
    public MyClickText setColor(int resId) {
        // Takes a color resource id, which is only resolved to a color when the span is drawn.
        this.resId = resId;
        return this;
    }

    /**
     * 下划线
     */
    public MyClickText setUnderline(boolean underline) {
        isUnderline = underline;
        return this;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mContxt.getResources().getColor(resId));
        ds.setUnderlineText(isUnderline);
    }

    @Override
    public void onClick(View widget) {
        // setItextClick must have been called before a tap reaches this span.
        itextClick.myClick();
    }
}
