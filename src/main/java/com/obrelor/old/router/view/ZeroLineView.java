/*
 * Draws two white bars 4dp tall, one from 0 to 30dp and one from 38dp to 56dp, leaving an 8dp gap
 * between them. onMeasure ignores the parent's constraints and sets the size to 56dp by 4dp. Every
 * constructor runs init, which fixes the paint color and caches the screen density used to convert
 * dp to pixels.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.old.router.R;

public class ZeroLineView extends View {
Paint mp;
/**
 * Display density cached by init and used by dip2px for every size and position.
 */
float desty;
    public ZeroLineView(Context context) {
        super(context);
        init(context);
    }

    public ZeroLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZeroLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ZeroLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    private void init(Context context){
        mp = new Paint();
        mp.setColor(context.getResources().getColor(R.color.white));
        mp.setAntiAlias(true);
        desty=context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,dip2px(30),dip2px(4),mp);
        canvas.drawRect(dip2px(38),0,dip2px(56),dip2px(4),mp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both measure specs, so layout parameters cannot change this size.
        setMeasuredDimension(dip2px(56),dip2px(4));
    }

    public int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.75, 30dp gives
        // 82.5 plus 0.5, which is 83.
        return (int) (dpValue * desty + 0.5f);
    }

}
