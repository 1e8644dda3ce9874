/*
 * Draws a card: a light background, a blue trapezoid strip along one side, an optional glyph in a
 * custom icon font centered in that strip, and three stacked text lines for app name, start time
 * and end time beside it. The isLeft flag picks the layout: when true the strip hugs the right
 * edge and the text is right-aligned, and when false the strip hugs the left edge and the text
 * starts at one third of the width. Each constructor runs init() to build the paints, and onDraw
 * reads them along with the string fields. The setters store a value and call invalidate() so the
 * next draw uses it.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.old.router.R;

/**
 * app管理中的自定义图形，可切换左右方向
 */
public class TrapezoidView extends View {

    /**
     * Fill paint for the trapezoid; setTrapezoidColor changes it together with the app-name paint.
     */
    Paint Trape;
    Paint paintLogo;
    Paint paintBg;
    Paint paintAppName;
    Paint paint4;
    Paint paint5;

    String appName = "QQ";
    String startTime = "10:00";
    String endTime = "12:00";
    /**
     * Text drawn with the icon font; while null the glyph is skipped, and only the two-argument
     * constructor can set it from XML.
     */
    String iconfront;
    /**
     * True puts the strip on the right edge with right-aligned text, false puts it on the left
     * edge.
     */
    boolean isLeft = true;

    public TrapezoidView(Context context) {
        super(context);
        init();
    }

    public TrapezoidView(Context context, AttributeSet attrs) {
        super(context,attrs);
        //取出属性的值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);
        iconfront = ta.getString(R.styleable.TrapezoidView_iconfront);
        // getString returns null for an absent attribute, so orDefault keeps the field's initial
        // value instead of leaving a null for onDraw.
        startTime = orDefault(ta.getString(R.styleable.TrapezoidView_start_time), startTime);
        endTime = orDefault(ta.getString(R.styleable.TrapezoidView_end_time), endTime);
        appName = orDefault(ta.getString(R.styleable.TrapezoidView_appname), appName);
        // Falls back to true when the attribute is not set in XML.
        isLeft = ta.getBoolean(R.styleable.TrapezoidView_myOrientation,true);
        // Releases the styled attributes once every value has been read; ta must not be used after
        // this.
        ta.recycle();
        init();
    }

    private static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public TrapezoidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int width, int height) {
        super.onMeasure(width,height);

    }

    private void init(){
        //画 梯形
        Trape = new Paint();
        Trape.setAntiAlias(true);
        Trape.setStyle(Paint.Style.FILL);
        Trape.setColor(Color.BLUE);

        //画 logo
        paintLogo = new Paint();
        paintLogo.setColor(Color.RED);
        paintLogo.setTextSize(50);
        //自定义字体
        Typeface iconfont = Typeface.createFromAsset(this.getResources().getAssets(), "app_logo_icon.ttf");
        paintLogo.setAntiAlias(true);
        // Center alignment makes the x passed to drawText the glyph's horizontal middle, which
        // lands it in the middle of the strip.
        paintLogo.setTextAlign(Paint.Align.CENTER);
        paintLogo.setTypeface(iconfont);

        //背景色
        paintBg = new Paint();
        paintBg.setColor(0xFFE7DCDC);
        paintBg.setAntiAlias(true);

        //appName
        paintAppName = new Paint();
        paintAppName.setColor(Color.RED);
        paintAppName.setTextSize(40);
        paintAppName.setFakeBoldText(true);//加粗
        paintAppName.setAntiAlias(true);

        // Paint for the start time (black); paint5 below draws the end time in gray.
        paint4 = new Paint();
        paint4.setColor(Color.BLACK);
        paint4.setTextSize(32);
        paint4.setAntiAlias(true);

        paint5 = new Paint();
        paint5.setColor(Color.GRAY);
        paint5.setTextSize(32);
        paint5.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLeft){
            //背景
            canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),paintBg);
            //梯形
            Path path=new Path();
            // Coordinates use integer division before multiplying; for a 1000 by 200 view the
            // points are (800,150), (1000,200), (1000,0), (800,50), so the long side is the whole
            // right edge and the short side spans 50 to 150.
            path.moveTo(getWidth() / 5 * 4, getHeight() / 4 * 3);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() / 5 * 4, getHeight() / 4);
            path.close();
            canvas.drawPath(path, Trape);
            //文字
            paintAppName.setTextAlign(Paint.Align.RIGHT);
            paint4.setTextAlign(Paint.Align.RIGHT);
            paint5.setTextAlign(Paint.Align.RIGHT);
            if (iconfront != null) canvas.drawText(iconfront, getWidth() / 10 * 9, getHeight() / 2, paintLogo);
            // Baselines sit at 5/16, 9/16 and 13/16 of the height; for height 160 that is 50, 90
            // and 130.
            canvas.drawText(appName, getWidth() / 3 * 2, getHeight()/16*5, paintAppName);
            canvas.drawText(startTime, getWidth() / 3 * 2, getHeight() /16*9, paint4);
            canvas.drawText(endTime, getWidth() / 3 * 2, getHeight() / 16*13, paint5);

        }else {
            //背景
            canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),paintBg);
            //梯形
            Path path=new Path();
            // Mirror image of the other branch: the long side runs down the left edge and the
            // short side sits at width/5 between a quarter and three quarters of the height.
            path.moveTo(0, 0);
            path.lineTo(0, getHeight());
            path.lineTo(getWidth()/5, getHeight()/4*3);
            path.lineTo(getWidth()/5, getHeight()/4);
            path.close();
            canvas.drawPath(path, Trape);
            //文字
            if (iconfront != null) canvas.drawText(iconfront, getWidth() / 10, getHeight() / 2, paintLogo);
            // Text here uses whatever alignment the paints currently hold, drawn at x equal to one
            // third of the width.
            canvas.drawText(appName, getWidth() / 3, getHeight()/16*5, paintAppName);
            canvas.drawText(startTime, getWidth() / 3, getHeight() /16*9, paint4);
            canvas.drawText(endTime, getWidth() / 3, getHeight() / 16*13, paint5);

        }
    }

    /**
     * 设置数据
     */
    public void setAppName(String name){
        this.appName = name;
        invalidate();
    }

    public void setStartTime(String startTime){
        this.startTime = startTime;
        invalidate();
    }
    public void setEndTime(String endTime){
        this.endTime = endTime;
        invalidate();
    }

    public void setLogo(String logo){
        this.iconfront = logo;
        invalidate();
    }

    public void setOrientation(boolean isLeft){
        this.isLeft = isLeft;
        invalidate();
    }

    /**
     * 改变梯形颜色
     * 注意当前默认方向为左
     * @param color
     */
    public void setTrapezoidColor(int color){
        // The app name shares the trapezoid's color so both change together.
        Trape.setColor(color);
        paintAppName.setColor(color);
        invalidate();
    }
}
