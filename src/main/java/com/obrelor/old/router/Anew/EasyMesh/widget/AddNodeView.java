/*
 * Draws a device picture at the center of a square view, with two translucent rings that pulse
 * behind it. The constructor picks the bitmap and reads the smallRadius and largeRadius
 * attributes. It then builds four infinitely repeating animators whose listeners write the shared
 * radius and color fields, which onDraw reads on every frame. onMeasure sizes the view from the
 * bitmap width plus both radii and fixes the center. start() runs the pulse, and recycle() frees
 * the bitmap and cancels the animation.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * 添加节点动画
 */
public class AddNodeView extends View {

    private static final String TAG = "AddNodeView";
    /**
     * Starting inner-ring color at 0x80 alpha; onDraw replaces the paint color with sColor, so
     * this value only lasts until the first draw.
     */
    private int color = 0x8017cc82;
    private Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaint2;

    /**
     * Center of the view, set in onMeasure to half of the measured side.
     */
    private int cY;
    private int cX;
    /**
     * Current inner-ring radius; it rests at half the bitmap width and is driven by mRadius1Anim.
     */
    private int sR;
    /**
     * Current outer-ring radius, driven by mRadius2Anim.
     */
    private int lR;
    /**
     * sColor and lColor start at 0, which is fully transparent, so the rings stay invisible until
     * the color animators run.
     */
    private int sColor;
    private int lColor;
    private Bitmap mBitmap;
    /**
     * Extra radii in pixels read from XML; each is 0 when its attribute is absent.
     */
    private float largeR;
    private float smallR;

    private boolean isDrawBitmap;

    public AddNodeView(Context context) {
        this(context, null);
    }

    public AddNodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddNodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint1.setColor(color);
        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaint2.setColor(0x1017cc82);
        // The model stays empty in the layout editor, so there only the resource-type checks below
        // can choose the bitmap.
        String currentModel = "";
        if (!isInEditMode()) {
            currentModel = NetWorkUtils.getInstence().getBaseInfo().model;
        }
        String easyMeshRes = EMUtils.getEasyMeshRes(currentModel, "");
        // Model prefixes are compared in lower case and checked before the resource type, so a
        // matching model wins; anything unmatched gets the generic add-node image.
        if (currentModel.toLowerCase().startsWith("com-890+")) {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.em_ic_device_com_890);
        } else if (currentModel.toLowerCase().startsWith("com-870")) {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.em_ic_device_com_870);
        } else if (currentModel.toLowerCase().startsWith("mesh-100+") || currentModel.toLowerCase().startsWith("mesh-200+") || currentModel.toLowerCase().startsWith("mesh-300+")) {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.em_ic_device_mx3_stn);
        } else if (currentModel.toLowerCase().startsWith("tx2pro") || currentModel.toLowerCase().startsWith("tx2 pro")) {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.em_ic_device_ax2pro);
        } else if ("router".equals(easyMeshRes)) {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.em_ic_add_node_rx27);
        } else if ("enterprise".equals(easyMeshRes)) {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.em_ic_device_e9v1);
        } else {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.em_ic_add_node);
        }


        LogUtil.d("miyako", "add node get resource bitmap:" + mBitmap.getWidth() + ", " + mBitmap.getHeight());

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AddNodeView);
        smallR = array.getDimension(R.styleable.AddNodeView_smallRadius, 0);
        largeR = array.getDimension(R.styleable.AddNodeView_largeRadius, 0);
        array.recycle();
        // The inner ring starts exactly at the bitmap's edge; for example, a bitmap 200 px wide
        // gives sR = 100.
        sR = mBitmap.getWidth() / 2;
        // The outer ring rests smallR beyond the bitmap edge, so sR 100 with smallR 60 gives lR
        // 160; if largeRadius is absent, lR stays 0.
        if (largeR != 0)
            lR = (int) (sR + smallR);

        LogUtil.d(TAG, "初始sR:" + sR);
        LogUtil.d(TAG, "最大sR:" + ((int) (sR + smallR - 50)));
        // The inner ring grows from sR to sR + smallR - 50, for example 100 to 110; the overshoot
        // interpolator with tension 2 carries it past the end value before it settles.
        mRadius1Anim = ValueAnimator.ofInt(sR, (int) (sR + smallR - 50));
        mRadius1Anim.setDuration(3000);
        mRadius1Anim.setInterpolator(new OvershootInterpolator(2f));
        mRadius1Anim.setRepeatCount(-1);
        // With infinite repeats this fires only when the animator is cancelled or ended
        // explicitly, and it puts the inner ring back at the bitmap edge.
        mRadius1Anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                sR = mBitmap.getWidth() / 2;
                AddNodeView.this.postInvalidate();
            }
        });
        mRadius1Anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sR = (int) valueAnimator.getAnimatedValue();
                AddNodeView.this.postInvalidate();
            }
        });

        // Fades the inner ring from 0x80 alpha to fully transparent over the same color channels;
        // ArgbEvaluator interpolates each channel rather than the raw int.
        mAlpha1Anim = ValueAnimator.ofInt(0x8017cc82, 0x17cc82);
        mAlpha1Anim.setDuration(3000);
        mAlpha1Anim.setEvaluator(new ArgbEvaluator());
        mAlpha1Anim.setRepeatCount(-1);
        mAlpha1Anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // No repaint is posted here; the repaint posted by the radius listener picks up
                // the new color.
                sColor = (int) valueAnimator.getAnimatedValue();
            }
        });

        LogUtil.d(TAG, "初始lR:" + lR);
        LogUtil.d(TAG, "最大lR:" + ((int) (lR + largeR - 20)));
        // For example, lR 160 with largeR 40 animates from 160 to 180.
        mRadius2Anim = ValueAnimator.ofInt(lR, (int) (lR + largeR - 20));
        mRadius2Anim.setDuration(3000);
        mRadius2Anim.setInterpolator(new OvershootInterpolator(1f));
        mRadius2Anim.setEvaluator(new IntEvaluator());
        mRadius2Anim.setRepeatCount(-1);
        mRadius2Anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Outer-ring values only reach the screen on repaints posted by the inner radius
                // listener.
                lR = (int) valueAnimator.getAnimatedValue();
            }
        });
        mRadius2Anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Recomputes the resting outer radius the same way the constructor does: bitmap
                // half-width plus smallR.
                lR = (int) (mBitmap.getWidth() / 2 + smallR);
                AddNodeView.this.postInvalidate();
            }
        });

        // The outer ring starts at 0x10 alpha and fades to transparent.
        mAlpha2Anim = ValueAnimator.ofInt(0x1017cc82, 0x17cc82);
        mAlpha2Anim.setDuration(3000);
        mAlpha2Anim.setEvaluator(new ArgbEvaluator());
        mAlpha2Anim.setRepeatCount(-1);
        mAlpha2Anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                lColor = (int) valueAnimator.getAnimatedValue();
            }
        });

        // The inner radius and color run together from the start, while the outer radius is
        // delayed 1200 ms with its color tied to it, so the two rings pulse out of phase.
        mCircle1Anim = new AnimatorSet();
        mCircle1Anim.play(mRadius1Anim).with(mAlpha1Anim);
        mCircle1Anim.play(mRadius2Anim).with(mAlpha2Anim);
        mCircle1Anim.play(mRadius2Anim).after(1200);

    }

    private AnimatorSet mCircle2Anim;
    private ValueAnimator mRadius1Anim;
    private ValueAnimator mAlpha1Anim;
    private ValueAnimator mRadius2Anim;
    private ValueAnimator mAlpha2Anim;

    private AnimatorSet mCircle1Anim;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Side length is the bitmap width plus both extra radii on each side, for example 200 +
        // (60 + 40) * 2 = 400 with the center at 200; the parent's specs are ignored and the view
        // is always square.
        int rWidth = (int) (mBitmap.getWidth() + (smallR + largeR) * 2);

        int width = rWidth;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        cX = width / 2;
        cY = width / 2;
        LogUtil.d("miyako", "set width:" + width);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint1.setColor(sColor);
        mPaint2.setColor(lColor);
        canvas.drawCircle(cX, cY, sR, mPaint1);
        canvas.drawCircle(cX, cY, lR, mPaint2);
        // The bitmap is drawn last and centered, so it sits on top of both rings.
        canvas.drawBitmap(mBitmap, cX - mBitmap.getWidth() / 2, cY - mBitmap.getWidth() / 2, null);
    }

    public void start() {
        // Nothing starts the pulse automatically; this call is needed after construction.
        mCircle1Anim.start();
    }

    public void recycle() {
        // Frees the bitmap's pixels and stops the pulse; cancelling triggers the end listeners,
        // which restore the resting radii.
        if (mBitmap != null && !mBitmap.isRecycled()) mBitmap.recycle();
        if (mCircle1Anim != null && mCircle1Anim.isRunning()) mCircle1Anim.cancel();
        if (mCircle2Anim != null && mCircle2Anim.isRunning()) mCircle2Anim.cancel();
    }
}
