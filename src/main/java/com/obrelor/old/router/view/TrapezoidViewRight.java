/*
 * Draws a card with a trapezoid strip fixed at the left edge: a gray background, a blue trapezoid,
 * and up to four red text lines for icon text, app name, start time and end time. Every Paint is
 * created inside onDraw, so the view keeps only the four string fields between draws. A text line
 * is drawn only when its field is non-null. setAppName requests a redraw, while the other setters
 * only store the value until the view is drawn again.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.old.router.R;

/**
 * app管理中的自定义图形
 */
public class TrapezoidViewRight extends View {

    String appName = "QQ";
    String startTime = "10:00";
    String endTime = "12:00";
    /**
     * Drawn at the strip's middle when non-null; no custom typeface is applied here.
     */
    String iconfront;

    public TrapezoidViewRight(Context context) {
        super(context);
    }

    public TrapezoidViewRight(Context context, AttributeSet attrs) {
        super(context,attrs);
        //取出属性的值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);
        iconfront = ta.getString(R.styleable.TrapezoidView_iconfront);
        // An absent attribute yields null here and replaces the initial default, so onDraw then
        // skips that line.
        startTime = ta.getString(R.styleable.TrapezoidView_start_time);
        endTime = ta.getString(R.styleable.TrapezoidView_end_time);
        appName = ta.getString(R.styleable.TrapezoidView_appname);
        ta.recycle();
    }

    public TrapezoidViewRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int width, int height) {
        super.onMeasure(width,height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas gray; the rectangle below covers the measured area in the same
        // gray.
        canvas.drawColor(Color.GRAY);
        Paint paint5 = new Paint();
        paint5.setColor(Color.GRAY);
        paint5.setAntiAlias(true);
        canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),paint5);//空白区域

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        Path path=new Path();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        // For a 500 by 200 view the points are (0,0), (0,200), (100,150), (100,50).
        path.lineTo(getWidth()/5, getHeight()/4*3);
        path.lineTo(getWidth()/5, getHeight()/4);
        path.close();
        canvas.drawPath(path, paint);

        Paint paint2 = new Paint();
        paint2.setColor(Color.RED);
        // Text size is in raw pixels, not scaled by density.
        paint2.setTextSize(14);
        paint2.setAntiAlias(true);
        Paint paint3 = new Paint();
        paint3.setColor(Color.RED);
        paint3.setTextSize(14);
        paint3.setAntiAlias(true);
        Paint paint4 = new Paint();
        paint4.setColor(Color.RED);
        paint4.setTextSize(14);
        paint4.setAntiAlias(true);
        Paint paint6 = new Paint();
        paint6.setColor(Color.RED);
        paint6.setTextSize(14);
        paint6.setAntiAlias(true);

        //画文字
        if (iconfront != null) {
            canvas.drawText(iconfront, getWidth() / 8, getHeight() / 2, paint2);
        }
        if (appName != null) {
            // Text starts at four fifths of the width with baselines at 1/4, 2/4 and 3/4 of the
            // height; for height 200 that is 50, 100 and 150.
            canvas.drawText(appName, getWidth() / 5 * 4, getHeight() / 4, paint3);
        }
        if (startTime != null) {
            canvas.drawText(startTime, getWidth() / 5 * 4, getHeight() / 4 * 2, paint4);
        }
        if (endTime != null) {
            canvas.drawText(endTime, getWidth() / 5 * 4, getHeight() / 4 * 3, paint6);
        }
    }

    /**
     * 设置数据
     */
    public void setAppName(String name){
        this.appName = name;
        invalidate();
    }

    /**
     * Stores the value without invalidate(), so it shows on the next redraw.
     */
    public void setStartTime(String startTime){
        this.startTime = startTime;
    }
    public void setEndTime(String endTime){
        this.endTime = endTime;
    }

    public void setLogo(String logo){
        this.iconfront = logo;
    }
}
