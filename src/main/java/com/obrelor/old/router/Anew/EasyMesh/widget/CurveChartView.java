/*
 * Draws a bar chart of flow values with a dashed average line, a left value axis with labels at
 * quarters of its maximum, and a bottom axis with date labels. updateTime stores the two lists and
 * requests a redraw. Each onDraw then recomputes the scale in measure() and draws through
 * toDrawLine, which calls drawBottomLine and drawLine last. measure() picks the axis maximum and
 * unit text from the largest flow, and getFlow converts raw values into that unit, so it must run
 * after unitText is set. The plot splits its height into 100 parts and the width after the left
 * margin into 94.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;

public class CurveChartView extends View {

    /**
     * 线条和文字画笔
     */
    private Paint linePaint, textPaint;
    private Paint mPaint;//画柱状图
    private int widthSize;
    /**
     * 距离底部的高度
     */
    private float buttomHeiht;

    /**
     * 25dp column left of the plot for the axis numbers and unit text.
     */
    private int leftWidth;
    private Paint scorePaint;
    /**
     * 数据列表
     */
    private ArrayList<Float> flowList;
    private ArrayList<Integer> dateList;
    /**
     * 控件总高度
     */
    private float sumHeight;
    /**
     * 控件总宽度
     */
    private float sumWidth;
    /**
     * 默认把高度分成100份
     */
    private float oneHeight;
    /**
     * 默认把宽度分成94份
     */
    private float oneWidth;
    /**
     * 单位文字
     */
    private String unitText;
    /**
     * 最大单位数
     */
    private float maxUnit;
    /**
     * 平均
     */
    private float avrFlow;
    /**
     * 最大流量
     */
    private float maxFlow;

    public CurveChartView(Context context) {
        super(context);
        initPaint();
    }

    public CurveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        //线
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#17CAAA"));
        linePaint.setAntiAlias(true);
        linePaint.setTextSize(dp2px(getContext(), 12));
        linePaint.setStrokeWidth(dp2px(getContext(), 1));

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dp2px(getContext(), 11));
        buttomHeiht = dp2px(20);//距离底部高度
        leftWidth = dp2px(25);//因为左边要放，流量单位

        //mPaint画柱子
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#0085CA"));
        mPaint.setStyle(Paint.Style.FILL);//实心
        mPaint.setAntiAlias(true);

        scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scorePaint.setStyle(Paint.Style.STROKE);//设置填充方式为描边
        scorePaint.setStrokeCap(Paint.Cap.ROUND);//笔触为圆形
        scorePaint.setColor(Color.parseColor("#DDDDDD"));
        scorePaint.setStrokeWidth(dp2px(0.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Excludes padding and sets how far the dashed average line runs; sumWidth below includes
        // padding.
        widthSize = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        sumHeight = getMeasuredHeight();//总高度
        sumWidth = getMeasuredWidth();
    }

    private void measure() {
        maxFlow = 0f;
        unitText = "(MB)";
        avrFlow = 0;
        // These defaults stay in force for an empty list: a 400 MB axis.
        maxUnit = 400f;//纵轴默认最大刻度400
        if (!flowList.isEmpty()) {//找到流量最大值和平均值
            int count = 0;
            for (int i = 0; i < flowList.size(); i++) {
                // maxFlow starts at 0, so -1 entries never become the maximum.
                if (maxFlow <= flowList.get(i)) {
                    maxFlow = flowList.get(i);
                }
                if (flowList.get(i) != -1) {
                    // Running mean over the entries counted so far; for values 2 then 4 it gives
                    // 2, then (2 × 1 + 4) / 2 = 3.
                    avrFlow = (avrFlow * count + flowList.get(i)) / (++count);
                }
            }
        }

        //得到最大值
        if (maxFlow > 400 * 8 * 1024 && maxFlow <= 800 * 8 * 1024) {//大于400MB小于800MB
            maxUnit = 800;
            unitText = "(MB)";
        } else if (maxFlow > 800 * 8 * 1024 && maxFlow <= 32 * 1024 * 1024) {
            maxUnit = 4;
            unitText = "(GB)";
        }
        if (maxFlow > 32 * 1024 * 1024) {//超过后从8开始，每次加4
            maxUnit = 8;
            unitText = "(GB)";
            float temp = 8;
            // Steps of 4 GB until the maximum fits. Example: raw 100 × 1024 × 1024 (12.5 GB)
            // passes 8 and 12 and stops at 16.
            while (maxFlow > temp * 8 * 1024 * 1024) {
                maxUnit = maxUnit + 4;
                temp = maxUnit;
            }
        }
        // Converted only after the unit is chosen, because getFlow reads unitText.
        avrFlow = getFlow(avrFlow);
        Rect rect = new Rect();
        textPaint.getTextBounds("分", 0, 1, rect);
        // Plot height is the total less both 20dp margins, in 100 parts; bar heights and grid
        // lines are multiples of it.
        oneHeight = (sumHeight - (buttomHeiht * 2)) / 100;
        oneWidth = (sumWidth - leftWidth) / 94;//宽度分成94份
    }

    /**
     * 更新ViewData 数据
     */
    public void updateTime(ArrayList<Float> flowList, ArrayList<Integer> dateList) {
        // Lists are stored before the check, so empty lists still reach onDraw on a later redraw;
        // only non-empty data triggers invalidate here.
        this.flowList = flowList;
        this.dateList = dateList;
        if (flowList == null || flowList.size() <= 0 || dateList == null || dateList.size() <= 0)
            return;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing entirely until updateTime has supplied both lists.
        if (flowList == null || dateList == null) return;
        measure();
        toDrawLine(canvas);
    }

    private void toDrawLine(Canvas canvas) {
        float startX, stopX, stopY;
        for (int i = 0; i < flowList.size(); i++) {
            if (flowList.get(i) != -1) {
                //计算出第一个柱子的宽度是oneWidth，左边是leftWidth，加上所有的组数之间的间距
                startX = oneWidth + leftWidth + i * oneWidth * 3;
                // Bar height in parts is value / maxUnit × 100; for example 200 MB on a 400 MB
                // axis is 50 parts.
                float shuzhu = getFlow(flowList.get(i)) / maxUnit * 100 * oneHeight;
                stopX = startX + 2 * oneWidth;
                stopY = sumHeight - shuzhu - buttomHeiht;
                canvas.drawRect(new RectF(startX, stopY, stopX, sumHeight - buttomHeiht), mPaint);
            }
        }
        // The bottom margin is subtracted inside lineX, which puts the average line on the same
        // scale as the bars.
        float y = sumHeight - oneHeight * (avrFlow / maxUnit * 100);
        LogUtil.d("aaaaaaaaaaaaaaaa" + "av", avrFlow + "");
        canvas.save();
        canvas.translate(leftWidth, 0);
        float[] lineX = {0, y - buttomHeiht, dp2px(5), y - buttomHeiht};
        // Dashes are 5dp long with 5dp gaps, repeated across widthSize from the left margin.
        for (float i = 0f; i <= widthSize; i = i + (dp2px(5) + dp2px(5))) {
            canvas.drawLines(lineX, textPaint);
            canvas.translate(dp2px(5) + dp2px(5), 0);
        }
        canvas.restore();

        for (int i = 0; i < dateList.size(); i++) {
            // Labels sit at each slot's left edge, one part before the bar starts.
            float x = i * oneWidth * 3;//间距个宽度
            Rect rect = new Rect();
            //第一个标签总是显示
            if (i == 0) {
                textPaint.getTextBounds("" + String.valueOf(dateList.get(i)), 0, String.valueOf(dateList.get(i)).length(), rect);
                canvas.drawText("" + String.valueOf(dateList.get(i)), leftWidth + x - rect.width() / 2, sumHeight - 10, textPaint);
                canvas.drawLine(leftWidth + x, sumHeight - buttomHeiht - dp2px(2), leftWidth + x, sumHeight - buttomHeiht, scorePaint);
            }
            // Besides the first entry, only dates that are multiples of 5 get a label and a short
            // tick.
            if (dateList.get(i) % 5 == 0) {
                textPaint.getTextBounds("" + String.valueOf(dateList.get(i)), 0, String.valueOf(dateList.get(i)).length(), rect);
                canvas.drawText("" + String.valueOf(dateList.get(i)), leftWidth + x - rect.width() / 2, sumHeight - 10, textPaint);
                canvas.drawLine(leftWidth + x, sumHeight - buttomHeiht - dp2px(2), leftWidth + x, sumHeight - buttomHeiht, scorePaint);
            }
        }
        //底线
        drawBottomLine(canvas);
        //左边的四条线
        drawLine(canvas);
    }


    /**
     * 绘制左边的单位
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {
        canvas.drawLine(leftWidth, 0 + buttomHeiht, leftWidth, sumHeight - buttomHeiht, scorePaint);
        Rect rect = new Rect();
        // The height of "0" from textPaint moves each label down so its top lines up with its
        // grid line.
        textPaint.getTextBounds("0", 0, 1, rect);
        canvas.drawText("0", 0, sumHeight - buttomHeiht, textPaint);
        // Integer division. Example: maxUnit 800 gives labels 200, 400, 600, 800, and maxUnit 4
        // gives 1, 2, 3, 4.
        String temp = (int) maxUnit / 4 + "";
        float y = sumHeight - oneHeight * 25;
        canvas.drawText(temp, 0, y - buttomHeiht + rect.height(), textPaint);
        // Short tick from 22dp to the left margin marking each grid level.
        canvas.drawLine(dp2px(22), y - buttomHeiht, leftWidth, y - buttomHeiht, textPaint);
        temp = (int) maxUnit / 2 + "";
        y = sumHeight - oneHeight * 50;
        canvas.drawText(temp, 0, y - buttomHeiht + rect.height(), textPaint);
        canvas.drawLine(dp2px(22), y - buttomHeiht, leftWidth, y - buttomHeiht, textPaint);
        temp = (int) maxUnit * 3 / 4 + "";
        y = sumHeight - oneHeight * 75;
        canvas.drawText(temp, 0, y - buttomHeiht + rect.height(), textPaint);
        canvas.drawLine(dp2px(22), y - buttomHeiht, leftWidth, y - buttomHeiht, textPaint);
        temp = (int) maxUnit + "";
        y = sumHeight - oneHeight * 100;
        canvas.drawText(temp, 0, y - buttomHeiht + rect.height(), textPaint);
        canvas.drawLine(dp2px(22), y - buttomHeiht, leftWidth, y - buttomHeiht, textPaint);
        temp = unitText;
        // At 109 parts the unit label sits above the top grid line.
        y = sumHeight - oneHeight * 109;
        canvas.drawText(temp, 0, y - buttomHeiht + rect.height(), textPaint);
    }

    private void drawBottomLine(Canvas canvas) {
        Rect rect = new Rect();
        scorePaint.getTextBounds("0", 0, 1, rect);
        // Bottom axis runs from the left margin to the full view width.
        canvas.drawLine(leftWidth, sumHeight - buttomHeiht, sumWidth, sumHeight - buttomHeiht, scorePaint);//底部横线
    }

    /**
     * MB: value / 8 / 1024. GB: value / 8 / 1024 / 1024. Example: raw 3,276,800 in MB gives 400.
     */
    private float getFlow(float value) {
        float result = 0;
        if (unitText.equals("(MB)")) {
            result = value / 8;
        } else {
            result = (value / 8 / 1024);
        }
        return result / 1024;
    }

    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values.
        return (int) (dpValue * scale + 0.5f);
    }

    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public float dp2px(Resources resources, float dpValue) {
        final float scale = resources.getDisplayMetrics().density;
        // Float variant adds 0.5 but is never truncated, so its result is half a pixel larger than
        // the scaled value.
        return dpValue * scale + 0.5f;
    }

    public float sp2px(Resources resources, float spValue) {
        // Uses scaledDensity, so the result follows the user's font-size setting.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return spValue * scale;
    }
}
