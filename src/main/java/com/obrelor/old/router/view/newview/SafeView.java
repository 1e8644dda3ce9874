/*
 * Draws a square scanning graphic in three phases, selected by step and driven by one reusable
 * Animation whose interpolated time is copied into progress on each frame. In phase 1 a shield
 * fades out while a ring image makes one full turn. When progress reaches 1, phase 2 starts and
 * spins the ring endlessly. Phase 3, entered through disPlayProgress or showPercent, draws a ring
 * of 36 gray dots and lights white dots up to mark percent, then calls the listener once.
 * startAnimation() must run first, because disPlayProgress and setDuring use the animation object
 * that it creates.
 */
package com.obrelor.old.router.view.newview;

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

import com.obrelor.old.router.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeView extends View{
    /**
     * Interpolated time from 0 to 1, written by RotateAnimationc; it sets the rotation angle, the
     * shield alpha and the number of lit dots.
     */
    float progress;
    Bitmap roval,shield;
    float scale;
    int height;
    int width;
    int shieldWidth;
    int shieldHeight;
    Context mContext;
    /**
     * Drawing phase read by onDraw: 1 is fade plus one turn, 2 is endless rotation, 3 is the dot
     * ring.
     */
    int step=1;
    /**
     * Percentage of the 36 dots that are lit at full progress; with 65, 36*65/100 = 23.4, so the
     * loop draws 24 white dots.
     */
    private int mark=65;
    int during=2333;
    /**
     * Radius in raw pixels; it is not scaled by density.
     */
    final int circleRadius=8;
    /**
     * Half the smaller side of the ring bitmap, so the dots sit on the ring's outline when drawn
     * this far above the center.
     */
    float circlePointY;
    Paint mMarkPaint;
    Paint mWhitePaint;
    Paint mGrayPaint;
    Paint mShieldPaint;
    Animation animationTime;
    private AnimationEndListener animationEndListener;
    /**
     * Makes the end listener fire once per fill; showPercent and disPlayProgress reset it.
     */
    private boolean endNotified;
    public SafeView(Context context) {
        super(context);
        scale = getResources().getDisplayMetrics().density;
        init();
    }
    public SafeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scale = getResources().getDisplayMetrics().density;
        init();
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * Also called again from onDraw once destroyDrawingCache has recycled the bitmaps.
     */
    private void init() {
        roval = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_roval);
        circlePointY=Math.min(roval.getWidth(),roval.getHeight())/2;
        shield = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_shield);
        shieldWidth=shield.getWidth();
        shieldHeight=shield.getHeight();
        mWhitePaint = new Paint();
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setColor(this.getResources().getColor(R.color.white));
        mGrayPaint=new Paint();
        mGrayPaint.setColor(this.getResources().getColor(R.color.safe_gray));
        mGrayPaint.setAntiAlias(true);
        mShieldPaint=new Paint();
        mShieldPaint.setAntiAlias(true);
        mMarkPaint=new Paint();
        mMarkPaint.setAntiAlias(true);
        mMarkPaint.setColor(this.getResources().getColor(R.color.white));
        mMarkPaint.setTextSize(100);
        mMarkPaint.setTextAlign(Paint.Align.CENTER);
        mMarkPaint.setFakeBoldText(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roval == null || shield == null) {
            init();
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        Matrix roval_matrix=null;
        Matrix shield_matrix=null;
        switch (step) {
            case 1:
                shield_matrix = new Matrix();
                shield_matrix.setTranslate((width / 2) - (shieldWidth / 2), (height / 2) - (shieldHeight / 2));
                // Alpha follows 1-progress down to 0.2; for example, progress 0.5 gives 127.
                // Between 0.2 and 0 it holds at 51, which is 0.2*255, and it reaches 0 only at
                // progress 1.
                double alphaPercent=1-progress;
                if (alphaPercent>0.2){
                    mShieldPaint.setAlpha((int) (alphaPercent*255));
                }else if (alphaPercent>0){
                    mShieldPaint.setAlpha(51);
                }else {
                    mShieldPaint.setAlpha(0);
                }
                canvas.drawBitmap(shield,shield_matrix,mShieldPaint);
                roval_matrix = new Matrix();
                roval_matrix.reset();
                // Centers the ring and then rotates it about the view center by progress*360
                // degrees; progress 0.25 gives 90°.
                roval_matrix.postTranslate(getWidth() / 2 - roval.getWidth() / 2, getHeight() / 2 - roval.getHeight() / 2);
                roval_matrix.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(roval, roval_matrix, null);
                canvas.save();
                canvas.restore();
                // Exact float comparison, so the switch happens only on a frame where progress
                // equals 1, the last frame of the single 1800 ms run.
                if (progress==1){
                    step = 2;
                    startAniamtion2();
                }
                break;
            case 2:
                roval_matrix = new Matrix();
                roval_matrix.reset();
                roval_matrix.postTranslate(getWidth() / 2 - roval.getWidth() / 2, getHeight() / 2 - roval.getHeight() / 2);
                roval_matrix.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(roval, roval_matrix, null);
                canvas.save();
                canvas.restore();
                break;
            case 3:
                // The origin moves to the horizontal center. Each dot is drawn straight above the
                // center, and then the canvas turns 10° about the view center. After 36 gray dots
                // the canvas has turned a full 360°, so the white pass starts at the same place.
                canvas.translate((width/2), 0);
                for (int i = 0; i < 36 ; i++) {
                    canvas.drawCircle(0,(height/2)-circlePointY,circleRadius,mGrayPaint);
                    canvas.rotate(10,0,height/2);
                }
                canvas.save();
                canvas.restore();
                // Example: progress 0.5 and mark 65 give 11.7, so 12 white dots.
                for (int i = 0; i < (36*progress)*mark/100; i++) {
                    canvas.drawCircle(0,(height/2)-circlePointY,circleRadius,mWhitePaint);
                    canvas.rotate(10,0,height/2);
                }
                canvas.save();
                // Fires once per fill when progress reaches 1, including after showPercent sets
                // progress to 1 directly.
                if(progress==1&&animationEndListener!=null&&!endNotified){
                    endNotified = true;
                    animationEndListener.call();
                }
                break;
        }
        super.onDraw(canvas);
    }

    /**
     * Jumps straight to the finished phase 3 with no animation; the next draw also fires the
     * listener.
     */
    public void showPercent(int percent){
        step=3;
        progress=1;
        mark=percent;
        endNotified = false;
        clearAnimation();
        invalidate();
    }
    /**
     * After time ms on the main thread, switches to phase 3 and plays an 800 ms fill. Timer errors
     * are ignored.
     */
    public void disPlayProgress(int time, int percent){
        Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mark=percent;
                    step=3;
                    endNotified = false;
                    startAniamtion3();
                }, throwable -> {});
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Uses the spec sizes whatever the measure mode, then forces a square whose side is the
        // smaller of the two.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        int min = width < height ? width : height;
        setMeasuredDimension(min, min);
    }

    /**
     * Creates the shared animation only once; each later phase changes its duration and repeat
     * settings.
     */
    public void startAnimation(){
        if (animationTime == null) {
            animationTime =new RotateAnimationc();
            animationTime.setDuration(1800);
            animationTime.setInterpolator(new LinearInterpolator());
            animationTime.setRepeatCount(0);
        }
        step = 1;
        startAnimation(animationTime);
    }
    /**
     * Reuses the same animation with infinite repeat, so progress cycles from 0 to 1 and the ring
     * turns once every 1700 ms.
     */
    private void startAniamtion2(){
        animationTime.setDuration(1700);
        animationTime.setRepeatCount(Animation.INFINITE);
        animationTime.setRepeatMode(Animation.RESTART);
        startAnimation(animationTime);
    }
    /**
     * Clears the endless phase 2 animation and sets the repeat count back to 0 so the 800 ms fill
     * ends at progress 1.
     */
    private void startAniamtion3(){
        clearAnimation();
        animationTime.setDuration(800);
        animationTime.setRepeatCount(0);
        startAnimation(animationTime);
    }

    private float dip2PX(int dip){
        return dip*scale + 0.5f;
    }
    /**
     * Changes the shared animation's duration and restarts it without changing step; animationTime
     * must already exist.
     */
    public void setDuring(int during) {
        this.during = during;
        animationTime.setDuration(during);
        clearAnimation();
        startAnimation(animationTime);
    }
    /**
     * Transforms nothing itself; it only stores the time and invalidates so that onDraw draws the
     * frame.
     */
    public class RotateAnimationc extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            //修改icon旋转角度
            progress = interpolatedTime;
            invalidate();
        }
    }

    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
        if(animationTime!=null){
            // The animation is cancelled before the bitmaps are recycled, so no more frames ask to
            // be drawn with them.
            animationTime.cancel();
        }
        SafeView.this.clearAnimation();
        // onDraw decodes these bitmaps again if the view is drawn after this.
        if (roval != null) {
            roval.recycle();
            roval=null;
        }
        if (shield != null) {
            shield.recycle();
            shield=null;
        }
    }

    /**
     * Called on the UI thread from onDraw when phase 3 reaches progress 1.
     */
    public interface AnimationEndListener{
        void call();
    }
}
