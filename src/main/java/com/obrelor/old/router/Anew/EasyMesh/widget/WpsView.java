/*
 * A view that, once started, draws a ring arc growing clockwise from the top while an icon rotates
 * about the view's centre. A single ValueAnimator runs 0 to 100 over 4 seconds; each update stores
 * curProgress and invalidates, so onDraw repaints from that value. start() loads the icon, sets
 * isStart and shows the view. At each cycle end the animation restarts while started and attached,
 * or hides the view after stop(). Attach and detach resume and cancel the loop.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class WpsView extends View {
    //WPS按钮是否启用，自己控制
    private boolean isStart;
    //图标X
    private int sX = -1;
    //图标Y
    private int sY = -1;

    /**
     * Stroke width of the ring, 2dp converted to pixels in the constructor.
     */
    private int ringWidth;//px

    private Paint mPaint;
    private Paint mRingPaint;

    private RectF mRectF;
    private RectF mRingRectF;
    private Path mPath;

    private Context mContext;

    private Bitmap mBitmap;

    private int curProgress;
    private int ringColor;
    private int targetProgress;//目标进度，0-100
    private int maxProgress;
    private long animTime;//动画执行时间
    private int mWidth;
    private int mHeight;
    private int cX;
    private int cY;
    private Shape mShape;
    private boolean mIsCircle;
    private ValueAnimator animator;
    private boolean mDetached;
    private int w;
    private int h;

    public WpsView(Context context) {
        this(context, null);
    }

    public WpsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WpsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        ringWidth = Utils.dp2px(2.0F);
        mPath = new Path();

        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(ringWidth);

        targetProgress = 100;
        maxProgress = 100;
        animTime = 4000;
        mRectF = new RectF();
        mRingRectF = new RectF();
        ringColor = Color.RED;

        // With a linear interpolator, progress tracks elapsed time: at 1000 ms of 4000,
        // curProgress is 25.
        animator = ValueAnimator.ofInt(0, targetProgress);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, so the animated value is cast back.
                curProgress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resetting to 0 makes the next cycle, or the hidden state, start from an empty
                // ring.
                curProgress = 0;
                // While started and attached, the finished cycle restarts from 0 to loop; after
                // stop() the view hides instead.
                if (isStart) {
                    if (!mDetached) animation.start();
                } else {
                    setVisibility(GONE);
                    invalidate();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(animTime);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();

        // Both centre coordinates come from the width.
        cX = mWidth / 2;
        cY = mWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before start() and after stop() nothing is drawn, which also keeps onDraw from touching
        // mBitmap before it is loaded.
        if (!isStart) return;

        //ring
        mRingRectF.set(ringWidth / 2, ringWidth / 2,
                mWidth - ringWidth / 2,
                mWidth - ringWidth / 2);
        // Android angles start at 3 o'clock and run clockwise, so a start of 270 is 12 o'clock; at
        // curProgress 25 the sweep is 25*360/100 = 90 degrees. Multiplying before dividing keeps
        // integer precision, since 1*360/100 is 3 while 1/100*360 would be 0.
        mRingPaint.setColor(ringColor);
        canvas.drawArc(mRingRectF, 270, curProgress * 360 / maxProgress, false, mRingPaint);

        // save/restore limits the rotation to the bitmap, leaving the ring drawn above unrotated.
        canvas.save();
        // Translating to the centre, rotating, then translating back turns the bitmap about (cX,
        // cY) instead of the canvas origin.
        canvas.translate(cX, cY);
        canvas.rotate(curProgress * 360 / maxProgress);
        canvas.translate(-cX, -cY);
        LogUtil.d("bitmap", "size:%s,%s", mBitmap.getWidth(), mBitmap.getHeight());
        LogUtil.d("button", "size:%s,%s", mWidth, mHeight);
        // -1 marks an unset position, so the icon position is worked out on the first started draw
        // and then reused.
        if (sX == -1) {
            sX = cX - mBitmap.getWidth();
        }
        if (sY == -1) {
            sY = cX - mBitmap.getHeight();
        }
        canvas.drawBitmap(mBitmap, sX, sY, mPaint);
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared first so a restarted animation may loop again from its end callback.
        mDetached = false;
        // Resumes a loop that detaching cancelled while the view was still started.
        if (isStart && !animator.isRunning()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // cancel() also fires onAnimationEnd, so mDetached must be true beforehand or that
        // callback would restart the animation.
        mDetached = true;
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public void start() {
        // Repeated start() calls while running are ignored; the icon is decoded once and reused on
        // later starts.
        if (animator.isRunning()) return;
        if (mBitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap src = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.em_ic_scan, options);
            mBitmap = src;
        }
        isStart = true;
        setVisibility(VISIBLE);
        animator.start();
    }

    public void stop() {
        // isStart is cleared before end() so the end callback sees false and hides the view. end()
        // jumps to the final value, giving one full-ring update before that callback runs.
        if (!animator.isRunning()) return;
        isStart = false;
        animator.end();
    }
}
