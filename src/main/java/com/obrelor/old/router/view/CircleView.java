/*
 * Draws one filled circle centred in the view. Its radius and colour come from XML attributes,
 * with defaults of 3dp converted through Utils.dip2px and a grey colour.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.Utils;

public class CircleView extends View {
    private Context mContext;
    private Paint mPaint;
    private int mWidth , mHeight;
    private float radius = 3f ;
    private int mColor = 0xff999999;

    public CircleView(Context context) {
        super(context);
        mContext = context;
        initPaint(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint(context, attrs);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint(context, attrs);
    }

    /**
     * With null attrs, as from the one-argument constructor, both defaults apply; an XML radius is
     * already in pixels.
     */
    private void initPaint(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        radius = ta.getDimension(R.styleable.CircleView_radius , Utils.dip2px(mContext, radius));
        mColor = ta.getColor(R.styleable.CircleView_circle_color, mColor);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
    }

    /**
     * Saves the size so onDraw can centre the circle.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer halves; a 15 px wide view centres at x 7. A radius larger than half the size is
        // cut off at the view edges.
        canvas.drawCircle(mWidth / 2 , mHeight /2 ,radius, mPaint);
        super.onDraw(canvas);
    }
}
