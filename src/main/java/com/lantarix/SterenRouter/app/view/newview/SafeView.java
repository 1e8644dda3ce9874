/*
 * Draws an animated circular safety gauge as a square view, in three phases picked by
 * animationState. Phase 1 fades a shield bitmap while a ring bitmap makes one turn; once progress
 * reaches 1, onDraw moves to phase 2 and restarts the same Animation looping so the ring keeps
 * spinning. Phase 3, entered through disPlayProgress or showPercent, draws 36 gray dots around the
 * ring and paints mark percent of them white, then calls the AnimationEndListener once. A single
 * RotateAnimationc drives every phase by writing its interpolated time into progress and
 * invalidating, so onDraw does all the drawing.
 */
package com.lantarix.SterenRouter.app.view.newview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.lantarix.SterenRouter.app.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeView extends View {
    Paint whitePaint;
    Paint grayPaint;
    /**
     * Interpolated time of the current animation pass, from 0 to 1, which onDraw turns into the
     * rotation angle, shield alpha and dot count.
     */
    float progress;
    Paint shieldPaint;
    Paint textPaint;
    int shieldWidth, shieldHeight;
    int measuredHeight, measuredWidth;
    /**
     * Drawing phase: 1 is the fading shield with one ring turn, 2 the looping ring, 3 the dot
     * gauge; any other value draws nothing.
     */
    int animationState = 1;
    float ringRadius;
    /**
     * Percentage of the 36 dots that end up white; 65 until disPlayProgress or showPercent
     * replaces it.
     */
    private int mark = 65;
    final int dotRadius = 8;
    float density;
    int duration = 2333;
    Animation rotateAnimation;
    Bitmap rovalBitmap, shieldBitmap;
    private AnimationEndListener animationEndListener;
    private boolean endNotified;

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public SafeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        init();
    }

    public SafeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        init();
    }

    private void init() {

        rovalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_roval);
        // The phase 3 dots sit on this circle: half the smaller side of the ring bitmap, halved
        // with integer division before the float conversion.
        ringRadius = Math.min(rovalBitmap.getWidth(), rovalBitmap.getHeight()) / 2;
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_shield);
        shieldWidth = shieldBitmap.getWidth();
        shieldHeight = shieldBitmap.getHeight();
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(getResources().getColor(R.color.white));
        grayPaint = new Paint();
        grayPaint.setColor(getResources().getColor(R.color.safe_gray));
        grayPaint.setAntiAlias(true);
        shieldPaint = new Paint();
        shieldPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(100f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rovalBitmap == null || shieldBitmap == null) {
            init();
        }
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        switch (animationState) {
            case 1:
                // first rotation: fading shield plus rotating ring
                Matrix m = new Matrix();
                m.setTranslate(measuredWidth / 2 - shieldWidth / 2, measuredHeight / 2 - shieldHeight / 2);
                // Shield alpha tracks 1 - progress but is held at 51, a fifth of 255, through the
                // last fifth of the turn: progress 0.5 gives 127, progress 0.9 gives 51, progress
                // 1 gives 0.
                double alpha = 1 - progress;
                if (alpha > 0.2) {
                    shieldPaint.setAlpha((int) (alpha * 255));
                } else if (alpha > 0) {
                    shieldPaint.setAlpha(51);
                } else {
                    shieldPaint.setAlpha(0);
                }

                canvas.drawBitmap(shieldBitmap, m, shieldPaint);

                Matrix localMat = new Matrix();
                localMat.reset();
                localMat.postTranslate(getWidth() / 2 - rovalBitmap.getWidth() / 2, getHeight() / 2
                        - rovalBitmap.getHeight() / 2);
                localMat.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(rovalBitmap, localMat, null);
                canvas.save();
                canvas.restore();
                // Phase 1 ends only when the pass reports exactly 1; the same Animation object is
                // then reconfigured to loop for phase 2.
                if (progress == 1) {
                    animationState = 2;
                    startAniamtion2();
                }
                break;
            case 2:
                Matrix local1 = new Matrix();
                local1.reset();
                local1.postTranslate(getWidth() / 2 - rovalBitmap.getWidth() / 2, getHeight() / 2
                        - rovalBitmap.getHeight() / 2);
                local1.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(rovalBitmap, local1, null);
                canvas.save();
                canvas.restore();
                break;
            case 3:
                // Draw after the end of the animation
                // Draw back circle
                canvas.translate(measuredWidth / 2, 0);
                // 36 steps of 10 degrees about the view centre make a full circle, so the canvas
                // ends at its starting angle and the white dots below start on the first gray one.
                for (int i = 0; i < 36; i++) {
                    canvas.drawCircle(0, measuredHeight / 2 - ringRadius, dotRadius, grayPaint);
                    canvas.rotate(10, 0, measuredHeight / 2);
                }
                canvas.save();
                canvas.restore();

                float from = 36;
                // The loop below runs while i < to, so mark 65 at progress 1 gives to = 23.4 and
                // draws 24 white dots, while progress 0.5 gives 11.7 and draws 12.
                float to = from * progress * mark / 100;
                // Draw progress dots in white
                for (int i = 0; i < to; i++) {
                    canvas.drawCircle(0, measuredHeight / 2 - ringRadius, dotRadius, whitePaint);
                    canvas.rotate(10, 0, measuredHeight / 2);
                }
                canvas.save();
                // This runs on every redraw while progress is 1, so the listener is called only
                // once per fill.
                if (progress == 1 && animationEndListener != null && !endNotified) {
                    endNotified = true;
                    animationEndListener.call();
                }
                break;
            default:
                break;
        }

        super.onDraw(canvas);
    }

    public void showPercent(int percent) {
        // Jumps straight to the finished gauge with no fill animation; clearAnimation stops any
        // running pass so progress stays at 1 and the listener fires on the next draw.
        animationState = 3;
        progress = 1;
        mark = percent;
        endNotified = false;
        clearAnimation();
        invalidate();
    }

    public void disPlayProgress(int delayTime, int percent) {
        // After delayTime ms, on the main thread, switches to phase 3 and replays the shared
        // animation once so the white dots fill from none up to percent; timer errors are ignored.
        Observable.timer(delayTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    mark = percent;
                    animationState = 3;
                    endNotified = false;
                    startAniamtion3();
                }, (throwable) -> {
                });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽度大小
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高度大小
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // use the smaller of width and height for a square view
        int size;
        // Always square, sized to the smaller spec size whatever the spec mode: a 1080 by 600 spec
        // gives 600 by 600.
        if (measuredWidth >= measuredHeight) {
            size = measuredHeight;
        } else {
            size = measuredWidth;
        }
        setMeasuredDimension(size, size);
    }

    /**
     * Applies no transformation of its own; it only feeds the interpolated time into progress and
     * redraws, so rotation and fills happen in onDraw.
     */
    public class RotateAnimationc extends Animation {
        @Override
        protected void applyTransformation(float percent, Transformation trans) {
            progress = percent;
            invalidate();
        }
    }

    public void startAnimation() {
        // The one Animation instance is created here and reused by phases 2 and 3 and by
        // setDuring, which only change its duration and repeat settings.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimationc();
            rotateAnimation.setDuration(1800);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(0);
        }
        animationState = 1;
        startAnimation(rotateAnimation);
    }

    private void startAniamtion2() {
        // Restarts the pass every 1700 ms without end, so progress repeatedly runs 0 to 1 and the
        // ring turns once per pass.
        rotateAnimation.setDuration(1700);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        startAnimation(rotateAnimation);
    }

    private void startAniamtion3() {
        // Clearing first stops the endless loop of phase 2 before the pass is reset to a single
        // 800 ms run.
        clearAnimation();
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(0);
        startAnimation(rotateAnimation);
    }

    private float dip2PX(int dip) {
        return dip * density + 0.5f;
    }

    public void setDuring(int during) {
        this.duration = during;
        // Changes the duration of the shared animation and restarts it, keeping whatever phase and
        // repeat settings are current.
        rotateAnimation.setDuration(this.duration);
        clearAnimation();
        startAnimation(rotateAnimation);
    }

    public interface AnimationEndListener {
        void call();
    }

    /**
     * The bitmaps are recycled and nulled here; onDraw decodes them again if the view is drawn
     * afterwards.
     */
    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
        if (rotateAnimation != null)
            rotateAnimation.cancel();
        clearAnimation();
        if (rovalBitmap != null) {
            rovalBitmap.recycle();
            rovalBitmap = null;
        }
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
    }
}
