/*
 * Draws a progress bar with an indicator drawable that slides with the progress and carries the
 * current percentage as text. setProgress updates the percentage string before the base class
 * records the value. onDraw paints the bar, then places the indicator and centres the text on it.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

public class IndicatorProgressBar extends ProgressBar {
    Paint mPaint;
    String text;


    public IndicatorProgressBar(Context context) {
        super(context);
        initText();
    }


    public IndicatorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }


    public IndicatorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }


    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);

    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //大致思路是先绘制出选中的那个顶部，我们需要先用Canvas的画笔Paint测量出文字的大小，
        //去掉第一块画出图形的地方，然后绘制文字进去
        Rect rect = new Rect();

        Drawable d = getContext().getResources().getDrawable(R.drawable.progressbar_indicator);
        // The indicator's width comes from the measured width of a fixed sample string, not of the
        // current text, so it stays the same as the digits change.
        mPaint.getTextBounds("0000%0",  0, 6, rect);
        int w = rect.width();
        d.setBounds(0, 0, w, getHeight());
        // Centres the indicator on the progress point, clamped inside the bar. For example, width
        // 400, progress 50 of 100 and w 40 give 180.
        int s = getWidth() * getProgress() / getMax() - w / 2;
        if (s < 0) {
            s = 0;
        } else if (s > (getWidth() - w)) {
            s = getWidth() - w;
        }

        canvas.translate(s, 0);

        d.draw(canvas);

        Rect bounds = new Rect();

        mPaint.getTextBounds(text, 0, text.length(), bounds);

        // After the translate these coordinates are relative to the indicator, so the centre of
        // the text's bounds lands on the indicator's centre.
        w = w / 2 - bounds.centerX();
        int h = getHeight() / 2 - bounds.centerY();

        canvas.drawText(text, w, h, mPaint);

    }

    private void initText() {
        mPaint = new Paint();
        mPaint.setColor(getContext().getResources().getColor(R.color.tenda_orange));
        mPaint.setTextSize(Utils.dip2px(getContext(), 12));
        mPaint.setAntiAlias(true);
    }


    private void setText(int progress) {
        // Integer percentage, truncated: progress 1 of max 3 gives 33.
        int i = (progress * 100) / getMax();
        text = String.valueOf(i) + "%";

    }

}
