/*
 * A vertical divider that draws a coloured line with an optional hint text below it, switching the
 * line colour and the hint's visibility as focus changes. The constructor reads each colour, size
 * and text attribute either as a resource reference or as a literal value, then adds the line view
 * and the hint TextView as children in that order. setFocus only recolours the line; lostFocus,
 * showTips and hideTips also change the hint's visibility, but only while hasTips is true, which
 * requires non-empty hint text.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

/**
 * 描述：带提示功能的分界线
 */

public class DividerLineTips extends LinearLayout {
    private int lineColor;//失去焦点边界线颜色
    private int lineFocusColor;//获取焦点边界线颜色
    private int lineHeight;// 分界线高度
    private String tips;//提示
    private int tipsColor;//提示字颜色
    private boolean hasTips;//是否含有提示字
    private int tipsResId;//提示资源id
    private int[] tipsPadding = new int[4];//提示字的间隔
    private TextView mTvTips;//提示文本
    private boolean showTips;//是否可以显示
    private Paint mPaint;//画笔
    private View mDividerLine;

    public DividerLineTips(Context context) {
        this(context, null);
    }

    public DividerLineTips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerLineTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray propetityList = context.obtainStyledAttributes(attrs, R.styleable.DividerLineTips);
        // A non-zero id means the attribute is a reference and is resolved through the resources;
        // otherwise it is read as a literal dimension, defaulting to 1dp converted to pixels.
        int lineHeightRes = propetityList.getResourceId(R.styleable.DividerLineTips_line_height, 0);//分界线高度
        if (lineHeightRes == 0) {
            lineHeight = (int) propetityList.getDimension(R.styleable.DividerLineTips_line_height, Utils.dp2px(1.0F));
        } else {
            lineHeight = (int) context.getResources().getDimension(lineHeightRes);
        }

        int lineColorRes = propetityList.getResourceId(R.styleable.DividerLineTips_line_color, 0);//分界线颜色
        if (lineColorRes == 0){
            lineColor = propetityList.getColor(R.styleable.DividerLineTips_line_color, Color.BLACK);
        }else {
            lineColor = context.getResources().getColor(lineColorRes);
        }

        // Same reference-or-literal pattern as the plain line colour, with black as the default.
        int lineFocusColorRes = propetityList.getResourceId(R.styleable.DividerLineTips_line_color_focus, 0);//分界线颜色
        if (lineFocusColorRes == 0)
            lineFocusColor = propetityList.getColor(R.styleable.DividerLineTips_line_color_focus, Color.BLACK);
        else
            lineFocusColor = context.getResources().getColor(lineFocusColorRes);

        // Read as text first; only if that yields null is a string resource id tried, and with
        // neither the hint falls back to an empty string, so hasTips becomes false.
        tips = propetityList.getString(R.styleable.DividerLineTips_line_tips);
        if (tips ==null){
            tipsResId = propetityList.getResourceId(R.styleable.DividerLineTips_line_tips, 0);//提示字符串资源
            if (tipsResId ==0) {
                tips = "";
            } else {
                tips = context.getString(tipsResId);
            }
        }
        hasTips = !TextUtils.isEmpty(tips);

        int tipColorRes = propetityList.getResourceId(R.styleable.DividerLineTips_tips_color, 0); //提示颜色
        if (tipColorRes == 0){
            tipsColor = propetityList.getColor(R.styleable.DividerLineTips_tips_color, Color.BLACK);
        } else {
            tipsColor = context.getResources().getColor(tipColorRes);
        }

        // Stored in left, top, right, bottom order to match setPadding below; the int cast drops
        // fractions, e.g. 10.7px becomes 10.
        tipsPadding[0]  = (int) propetityList.getDimension(R.styleable.DividerLineTips_tips_padding_left,0);
        tipsPadding[1] = (int) propetityList.getDimension(R.styleable.DividerLineTips_tips_padding_top,0);
        tipsPadding[2] = (int) propetityList.getDimension(R.styleable.DividerLineTips_tips_padding_right,0);
        tipsPadding[3] = (int) propetityList.getDimension(R.styleable.DividerLineTips_tips_padding_bottom,0);

        propetityList.recycle();

        showTips = true;

        setOrientation(VERTICAL);//设置方向
        // The line spans the full width and is exactly lineHeight pixels tall.
        ViewGroup.LayoutParams lineParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lineHeight
        );
        mDividerLine = new View(context);

        //分界线
        mDividerLine.setBackgroundColor(lineColor);
        mDividerLine.setLayoutParams(lineParams);
        // Added before the hint so that, with vertical orientation, the hint sits below the line.
        addView(mDividerLine);

        //文字
        ViewGroup.LayoutParams tvTipsParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mTvTips = new TextView(context);
        mTvTips.setLayoutParams(tvTipsParams);
        mTvTips.setText(tips);
        mTvTips.setTextColor(tipsColor);
        //设置边距
        mTvTips.setPadding(tipsPadding[0],tipsPadding[1],tipsPadding[2],tipsPadding[3]);
        addView(mTvTips);

        // The hint starts hidden and appears only when showTips is called with non-empty text.
        mTvTips.setVisibility(GONE);

    }

    /**
     * Changes only the line colour; the hint's visibility is left as it is.
     */
    public void setFocus(boolean mIsFocus){
        if (mIsFocus){
            mDividerLine.setBackgroundColor(lineFocusColor);
        }else {
            mDividerLine.setBackgroundColor(lineColor);
        }

    }

    /**
     * 失去焦点，隐藏提示
     */
    public void lostFocus() {
        setFocus(false);
        // With an empty hint the visibility is not touched at all.
        if (hasTips) {
            mTvTips.setVisibility(GONE);
        }
        invalidate();


    }
    /**
     * 获取焦点，显示出提示
     */
    public void showTips() {
        setFocus(true);
        if (hasTips) {
            mTvTips.setVisibility(VISIBLE);
        }
        invalidate();


    }

    /**
     * 隐藏提示
     */
    public void hideTips() {
        if (hasTips) {
            mTvTips.setVisibility(GONE);
        }
        invalidate();


    }

    /**
     * 外部设置tips
     */
    public void setTips(String tips){
        // Updates the text and hasTips but not the visibility; the new hint appears only on the
        // next showTips.
        this.tips = tips;
        hasTips = !TextUtils.isEmpty(tips);

        mTvTips.setText(tips);
        invalidate();
    }
}
