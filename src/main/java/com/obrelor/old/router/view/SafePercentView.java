/*
 * Draws a square gauge of two rings of tick marks, swept clockwise from lower left to lower right
 * around the centre, first in a grey base colour. Then the first share of each ring is redrawn in
 * a highlight colour in proportion to percent. Attributes are read once in init, and setPercent
 * triggers a redraw.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.old.router.R;

public class SafePercentView extends View {

    private int percent;
    private int allLineColor;
    private int percentLineColorLow;
    private Paint percentPaint;
    private Paint percentPaint_line;
    private int allLineWidth = 2;
    private int percentLineWidth = 2;
    //短线的高度
    private int lineHeight = 15;
    /**
     * Screen density, read at construction and used by dip2px to turn dp sizes into pixels.
     */
    final float scale = getResources().getDisplayMetrics().density;

    public SafePercentView(Context context) {
        super(context);
        init(null, 0);
    }

    public SafePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SafePercentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ShowPercentView, defStyle, 0);

        // percent is the number of lit outer ticks, out of 100; the default 0 draws no highlight.
        percent = a.getInt(R.styleable.ShowPercentView_percent, 0);
        allLineColor = a.getColor(R.styleable.ShowPercentView_allLineColor, Color.LTGRAY);
        percentLineColorLow = a.getColor(R.styleable.ShowPercentView_percentLineColorLow, Color.WHITE);
        a.recycle();

        percentPaint = new Paint();
        percentPaint_line = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint_line.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取宽高
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        width = width / 2;
        height = height / 2;
        percentPaint.setColor(allLineColor);
        percentPaint_line.setColor(allLineColor);
        percentPaint.setStrokeWidth(dip2px(allLineWidth));

        // 获取canvas对象,开始画图
        canvas.save();
        // Moves the origin to the middle of the left edge; width and height now hold half sizes,
        // so the pivot (width, 0) is the view's centre.
        canvas.translate(0, height);
        canvas.rotate(-45, width, 0);
        // Each tick runs inward from the edge; starting 45 degrees anticlockwise and stepping 2.7
        // degrees, the 100 ticks span 267.3 degrees.
        for (int i = 0; i < 100; i++) {
            canvas.drawLine(0, 0, dip2px(lineHeight), 0, percentPaint);
            canvas.rotate(2.7f, width, 0);
        }
        canvas.restore();
        canvas.save();
        canvas.translate(0, height);
        canvas.rotate(-50, width, 0);
        // Inner ring of 500 ticks, 17 to 19 dp from the edge, from -50 degrees in 0.56 degree
        // steps, spanning about 279 degrees.
        for (int i = 0; i < 500; i++) {
            canvas.drawLine(dip2px(17f), 0, dip2px(19f), 0, percentPaint);
            canvas.rotate(0.56f, width, 0);
        }

        percentPaint.setColor(percentLineColorLow);
        canvas.restore();

        percentPaint.setStrokeWidth(dip2px(percentLineWidth));
        canvas.save();
        canvas.translate(0, height);
        canvas.rotate(-45, width, 0);
        for (int i = 1; i <= percent; i++) {
            canvas.drawLine(0, 0, dip2px(lineHeight), 0, percentPaint);
            canvas.rotate(2.7f, width, 0);
        }
        percentPaint_line.setColor(percentLineColorLow);
        canvas.restore();	
		
        canvas.save();
        canvas.translate(0, height);
        canvas.rotate(-50, width, 0);
        // Steps of 5 up to percent*25 give percent*5 inner ticks, the same share of 500 as of the
        // outer 100; percent 40 lights 40 outer and 200 inner ticks.
        for (int i = 5; i <= (percent * 25); i+=5) {
            canvas.drawLine(dip2px(17), 0, dip2px(19), 0, percentPaint);
            canvas.rotate(0.56f, width, 0);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Measure modes are ignored; the smaller offered size is used for both sides.
        int size = width < height ? width : height;
        setMeasuredDimension(size, size);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    private int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 gives
        // 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }
}
