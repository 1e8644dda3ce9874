/*
 * A custom View that paints the part of its measured area outside an inscribed oval in the
 * safe-check green. The oval's inside is left unpainted. onMeasure stores the inner width and
 * height, and showPath clips to that size, adds the oval and draws it with an inverse fill type.
 */
package com.obrelor.old.router.view.newview.safe;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.old.router.R;

public class TextSwitchBackground extends View {
    private Path mPath;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Inner size without padding, set in onMeasure and read by showPath when drawing.
     */
    int width, height;
    RectF rectF;

    public TextSwitchBackground(Context context) {
        super(context);
        init();
    }

    public TextSwitchBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        mPath = new Path();
        // Width and height are still zero at construction, so this rect is empty until showPath
        // sets it.
        rectF = new RectF(0, 0, width, height);//画圆的时候用
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(getResources().getColor(R.color.safe_check_green));
        canvas.drawColor(getResources().getColor(R.color.transparent));
        mPaint.setAntiAlias(true);

        // INVERSE_WINDING fills everything outside the oval rather than its inside.
        showPath(canvas, Path.FillType.INVERSE_WINDING, mPaint);

    }


    int colorid = 0;

    private void showPath(Canvas canvas, Path.FillType fillType, Paint paint) {
        canvas.save();
        // Clipping limits the inverse fill to the view's inner size. Without it the fill outside
        // the oval would spread across the whole canvas.
        canvas.clipRect(0, 0, width, height);
        rectF.set(0, 0, width , height);
        mPath.addOval(rectF, Path.Direction.CCW);
        canvas.drawColor(getResources().getColor(R.color.transparent));
        mPath.setFillType(fillType);
        canvas.drawPath(mPath, paint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        // For example, an exact spec of 200 with 10 padding on each side gives a width of 180.
        width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();//界面宽度
        height = MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom();//界面高度
        // The superclass still sets the measured dimensions from the specs. Only the stored
        // drawing size is reduced by the padding.
        super.onMeasure(widthSpec, heightSpec);
    }


    public void setColorid(int id) {
        this.colorid = id;
    }
}
