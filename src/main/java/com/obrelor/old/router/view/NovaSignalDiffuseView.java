/*
 * A ViewGroup that inflates maxCount copies of signal_diffuse_layout in its constructor and starts
 * the wheelView in each copy. It places the copies evenly on a circle and draws a closed outline
 * through their centres. onMeasure sets mRadius, onLayout uses it to place the children and sets
 * cWidth, and onDraw relies on both.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.obrelor.old.router.R;

public class NovaSignalDiffuseView extends ViewGroup {
    private int resId = R.layout.signal_diffuse_layout;
    private Context mContex;

    int resWidth = 0;
    int resHeight = 0;


    private int maxCount = 3;
    private int[] colors = {0xffc0f49d, 0x90c0f49d, 0x00c0f49d, 0x00c0f49d};
    private int cWidth;
    private wheelView wv;

    private static final float RADIO_PADDING_LAYOUT = 1 / 12f;
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 2 / 3f;//默认child的宽度比例
    private float mPadding;
    private int mRadius;
    private Paint mLinePaint;

    /**
     * Angle in degrees for the next child to be placed. onLayout advances it and never resets it,
     * so each layout pass starts where the previous one ended.
     */
    private double mStartAngle = 30;

    public NovaSignalDiffuseView(Context context) {
        this(context, null);
    }

    public NovaSignalDiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NovaSignalDiffuseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContex = context;
        addItem();
        //设置为false以调用onDraw
        setWillNotDraw(false);
        setPadding(0, 0, 0, 0);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(5);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(getResources().getColor(R.color.text_green));
    }

    /**
     * 测量自定义ViewGroup的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //This ViewGroup's width and height
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The given sizes are used only when both modes are EXACTLY. Otherwise each dimension
        // falls back to its suggested minimum, or to getDefaultWidth when that minimum is 0.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            resWidth = width;
            resHeight = height;
        } else {
            resWidth = getSuggestedMinimumWidth();
            //如果未设置背景图片,则设置为默认值
            resWidth = resWidth == 0 ? getDefaultWidth() : resWidth;
            resHeight = getSuggestedMinimumHeight();
            //如果未设置背景图片,则设置为默认值
            resHeight = resHeight == 0 ? getDefaultWidth() : resHeight;
        }
        setMeasuredDimension(resWidth, resHeight);
//        Calculate the radius
        mRadius = Math.min(resWidth, resHeight);
        //menu item , set the mode for EXACTLY
        int childCount = getChildCount();
        // mRadius is the smaller measured side. For an exact 900x600 view it is 600, so each child
        // is measured at exactly 400x400 and mPadding below becomes 50.
        int childSize = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);
        int childMode = MeasureSpec.EXACTLY;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childSize, childMode);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childSize, childMode);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
        mPadding = RADIO_PADDING_LAYOUT * mRadius;
        return;
    }

    /**
     * 确定子元素的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutRadius = mRadius;
        final int childCount = getChildCount();
        if (childCount < 1) {
            return;
        }
        cWidth = (int) (RADIO_DEFAULT_CHILD_DIMENSION * layoutRadius);
        View child = null;
        // A single child is centred in the mRadius square: with mRadius 600 and cWidth 400, its
        // left and top are both 300 - 200 = 100.
        if (childCount == 1) {
            int cl = (int) (layoutRadius / 2 - cWidth * 0.5f);
            int ct = (int) (layoutRadius / 2 - cWidth * 0.5f);
            child = getChildAt(0);
            child.layout(cl, ct, cl + cWidth, ct + cWidth);
            return;
        }
        // 360 / getChildCount() is integer division done before the conversion to float, so three
        // children give 120 degrees.
        float angleDelta = 360 / getChildCount();
        float radius = layoutRadius / 2f - cWidth / 2;
        // Child centres sit at (resWidth/2, mRadius/2) plus radius times the cos and sin of
        // mStartAngle. With radius 300 - 200 = 100 and resWidth 900, the first child at 30 degrees
        // gets left 450 + round(86.6 - 200) = 337 and top 300 + round(50 - 200) = 150.
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            //计算，中心点到child中心的距离
            // tmp cosa 即 menu item 中心点的横坐标
            int cl = (int) ((resWidth / 2) + Math.round(radius * Math.cos(Math.toRadians(mStartAngle)) - cWidth / 2f));
            // tmp sina 即 menu item 的纵坐标
            int ct = (int) ((layoutRadius / 2) + Math.round(radius * Math.sin(Math.toRadians(mStartAngle)) - cWidth / 2f));
            child.layout(cl, ct, cl + cWidth, ct + cWidth);
            // Three children advance the angle by 360 in total, so the next layout pass repeats
            // the same positions.
            mStartAngle += angleDelta;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.reset();
        // Joins the centres of the first maxCount children, using cWidth from onLayout; close adds
        // the edge back to the first centre, giving a triangle for three children.
        for (int i = 0; i < maxCount; i++) {
            View child = getChildAt(i);
            int cl = child.getLeft() + cWidth / 2;
            int ct = child.getTop() + cWidth / 2;
            if (i == 0) {
                path.moveTo(cl, ct);
            } else {
                path.lineTo(cl, ct);
            }

        }
        path.close();
        canvas.drawPath(path, mLinePaint);

    }

    /**
     * Each iteration overwrites wv, so after the constructor it refers to the last child's
     * wheelView.
     */
    private void addItem() {
        for (int i = 0; i < maxCount; i++) {
            View child = LayoutInflater.from(mContex).inflate(resId, this, false);
            wv = child.findViewById(R.id.wv_diffuse);
            wv.setColors(colors);
            wv.setDefaultRadio(5);
            wv.setDefaultAlpha(120);
            wv.start();
            addView(child);
        }
    }

    /**
     * The smaller of the screen width and height in pixels, used for both dimensions when
     * measuring falls back.
     */
    private int getDefaultWidth() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
    }
}
