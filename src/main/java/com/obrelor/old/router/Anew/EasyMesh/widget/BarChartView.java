/*
 * Draws a bar chart with a horizontal axis near the bottom, one filled bar per value scaled
 * against the largest value, and a sparse set of labels with tick marks. onMeasure derives a
 * horizontal unit (one 73rd of the width) and a vertical unit (one hundredth of the usable
 * height), and onDraw uses these for every position. setData supplies the values and labels and
 * triggers a redraw; nothing is drawn until both lists are set.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 自定义柱状图
 */
public class BarChartView extends View {

    private Context mContext;
    //坐标轴画笔
    private Paint mLinePaint;
    private Paint mFlowPaint;
    private Paint mTextPaint;
    private Context context;
    private static AttributeSet attributeSet;
    /**
     * Space of 20dp reserved below the axis for the labels.
     */
    private float buttomHeiht;//距离底部距离
    /**
     * Horizontal unit; each bar takes a 3-unit slot made of one gap unit and two bar units.
     */
    private float oneWidth;
    /**
     * Vertical unit: one percent of the height that remains after two bottom margins.
     */
    private float oneHeight;
    private float sumHeight;
    private float sumWidth;
    private List<Float> mData;
    private List<String> mNames;
    private float maxHigh;

    public BarChartView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        this.attributeSet = attrs;
        mContext = context;
        mLinePaint = new Paint();
        mFlowPaint = new Paint();
        mTextPaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#D8D8D8"));
        mFlowPaint.setColor(Color.parseColor("#FFD8BB"));
        mTextPaint.setColor(Color.parseColor("#999999"));

        // 设置风格为填充
        mFlowPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mFlowPaint.setAntiAlias(true);
        mLinePaint.setAntiAlias(true);
        buttomHeiht = dp2px(20);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mData == null || mNames == null) {
            return;
        }
        // Reset on every draw so that a new data set rescales the bars.
        maxHigh = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (maxHigh <= mData.get(i)) {
                maxHigh = mData.get(i);
            }
        }

        canvas.drawLine(0, sumHeight - buttomHeiht, sumWidth, sumHeight - buttomHeiht, mLinePaint);
        mTextPaint.setTextSize(dp2px(12f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        for (int i = 0; i < mData.size(); i++) {
            // For example, bar 0 spans units 1 to 3 and bar 23 spans units 70 to 72, so 24 bars
            // fill the 73-unit width.
            float lleft = i * oneWidth * 3 + oneWidth;
            // Height is the value as a percentage of the largest value, times the vertical unit; a
            // value of 25 with a max of 50 gives 50 units, half of the usable height.
            float height = (mData.get(i) / (maxHigh) * 100) * oneHeight;
            // Every bar equal to the maximum is highlighted, and the others get the default fill.
            if (mData.get(i).equals(maxHigh)) {
                mFlowPaint.setColor(Color.parseColor("#0085CA"));
            } else {
                mFlowPaint.setColor(Color.parseColor("#FFD8BB"));
            }

            RectF oval2 = new RectF(lleft, sumHeight - height - buttomHeiht, lleft + oneWidth * 2, sumHeight - buttomHeiht);
            canvas.drawRect(oval2, mFlowPaint);
        }

        for (int i = 0; i < mNames.size(); i++) {
            float text = 0;
            // Label x positions follow the bar slots, so label i lines up with data index i.
            text = i * oneWidth * 3;
            mTextPaint.setARGB(255, 153, 153, 153);// 字迹
            Rect r = new Rect();

            // The first label is shifted right by half its width so that it starts at the left
            // edge.
            if (i == 0) {
                mTextPaint.getTextBounds(mNames.get(i), 0, mNames.get(i).length(), r);
                canvas.drawText(mNames.get(i), text + r.width() / 2, sumHeight - 10, mTextPaint);
                canvas.drawLine(text, sumHeight - buttomHeiht, text, sumHeight - buttomHeiht - dp2px(4), mLinePaint);
            }
            // The last label is shifted left so that it ends at its slot start, and its tick sits
            // one unit later.
            if (i == mNames.size() - 1) {
                mTextPaint.getTextBounds(mNames.get(i), 0, mNames.get(i).length(), r);
                canvas.drawText(mNames.get(i), text - r.width() / 2, sumHeight - 10, mTextPaint);
                canvas.drawLine(text + oneWidth, sumHeight - buttomHeiht, text + oneWidth, sumHeight - buttomHeiht - dp2px(4), mLinePaint);

            }
            // Between the two ends, only every sixth index gets a label and a tick.
            if (i % 6 == 0 && i != 0 && i != mNames.size() - 1) {
                mTextPaint.getTextBounds(mNames.get(i), 0, mNames.get(i).length(), r);
                canvas.drawText(mNames.get(i), text + oneWidth, sumHeight - 10, mTextPaint);
                canvas.drawLine(text + oneWidth, sumHeight - buttomHeiht, text + oneWidth, sumHeight - buttomHeiht - dp2px(4), mLinePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sumHeight = getMeasuredHeight();
        sumWidth = getMeasuredWidth();
        // Recomputed on each measure pass, so the units always follow the current view size.
        oneHeight = (sumHeight - buttomHeiht * 2) / 100;
        oneWidth = sumWidth / 73;
    }

    //填充数据
    public void setData(List<Float> data, List<String> names) {
        // Keeps the caller's lists themselves, so later changes to them appear on the next redraw.
        this.mData = data;
        this.mNames = names;
        invalidate();
    }

    /**
     * dp转px
     */
    public int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; at density 3, 20dp gives 60.5, which truncates to 60.
        return (int) (dp * scale + 0.5f);
    }

}
