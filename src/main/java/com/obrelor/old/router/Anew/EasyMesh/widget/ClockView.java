/*
 * Draws a speed-test gauge: a grey 272-degree track, a gradient arc and a pointer that follow a
 * speed value, nine tick labels from 0 to 2000, and a centre readout. onDraw calls four drawing
 * steps in a fixed order on one canvas. Each step rotates the canvas without restoring it, and the
 * rotations add up to a full turn just before the pointer is drawn. setCompleteDegree leaves the
 * initial state, stores the value and runs a ValueAnimator that moves currentDegree from 0 to the
 * angle gap, while lastDegree holds the starting angle. drawArc and drawPointer combine those two
 * the same way, and getDegree maps speed to angle at 34 degrees per labelled step.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obrelor.old.router.R;

/**
 * desc   : 速度时钟属性
 */
public class ClockView extends View {

    /**
     * Kept only to read the "no speed" string resource in drawTitleDial.
     */
    private Context context;

    private int strokeWidthDial; // 刻度圈宽度
    /**
     * Starts from the attribute or 128dp, but onMeasure replaces it with half the shorter content
     * side, so the attribute only matters for wrap_content sizing.
     */
    private int radiusDial; // 刻度圈半径
    private static final int DEFAULT_COLOR_ORANGE = Color.parseColor("#0085CA");
    private static final int DEFAULT_COLOR_GRAY = Color.parseColor("#EEEFF1");
    private static final int DEFAULT_COLOR_GRAY_DEEP = Color.parseColor("#666666");
    private static final int DEFAULT_COLOR_TITLE = Color.parseColor("#333333");
    private static final int DEFAULT_COLOR_GRAY_LIGHT = Color.parseColor("#999999");
    /**
     * Spread over the whole circle from position 0 to 1, so the arc's colour depends on how far
     * its sweep reaches.
     */
    public static final int[] SWEEP_GRADIENT_COLORS = {Color.parseColor("#FFEADA"), Color.parseColor("#0085CA")};//进度弧线的颜色渐变
    private static final int DEFAULT_STROKE_WIDTH = 8;//dp
    private static final int DEFAULT_RADIUS_DIAL = 128;

    private static final int DEFAULT_TEXT_SIZE_DIAL = 11;//sp 速度值
    private static final int DEFAULT_UNIT_SIZE = 12;//sp 单位值
    private static final int DEFAULT_VALUE_SIZE = 24;//sp Mbps值

    private static final int DEFAULT_ANIM_PLAY_TIME = 900;//ms
    private Paint arcPaint;
    private Paint speedPaint;
    private Paint pointerPaint;
    private Paint titlePaint;
    private Path pointerPath;
    /**
     * Square centred on the origin, because every draw happens after drawArc moves the origin to
     * the dial centre.
     */
    private RectF mRect;
    private float currentValue = 0;//当前数值
    /**
     * Animated offset from lastDegree toward the target, running from 0 up to the gap; it is not
     * an absolute angle.
     */
    private float currentDegree = 0; // 当前速度对应的角度
    /**
     * Absolute angle where the current animation started, or where the last one ended once it
     * reached its target.
     */
    private float lastDegree = 0; // 上次的角度
    /**
     * True until setCompleteDegree runs; it selects grey ticks and grey pointer, and the "no
     * speed" text instead of a number.
     */
    private boolean isInit = true;//是否初始化进入，获取测试数据

    /**
     * Keeps the stroke, which is centred on the arc line, inside the square of side 2 *
     * radiusDial.
     */
    private int mRealRadius;//扣除半个线宽后的半径

    private int animPlayTime;//动画时间
    /**
     * Captured once after the tick text size is set, and used to centre each label vertically on
     * its ray.
     */
    private Paint.FontMetrics fontMetrics;

    public ClockView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * The other constructors chain here; attributes are read before the paints because the arc
     * paints use strokeWidthDial.
     */
    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initPaint();
    }

    //刻度文字对应的速度值，刻度index能被34整除时显示
    int []list = {0,10,25,50,100,200,500,1000,2000};


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        strokeWidthDial = (int) typedArray.getDimension(R.styleable.ClockView_stroke_width_dial, dp2px(DEFAULT_STROKE_WIDTH));// 刻度线宽度
        radiusDial = (int) typedArray.getDimension(R.styleable.ClockView_radius_circle_dial, dp2px(DEFAULT_RADIUS_DIAL));//半径
        animPlayTime = typedArray.getInt(R.styleable.ClockView_animator_play_time, DEFAULT_ANIM_PLAY_TIME);
        // Recycled right after reading, as TypedArray requires.
        typedArray.recycle();
    }

    /**
     * 初始化画笔配置
     */
    private void initPaint() {

        //初始灰色弧线
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidthDial);
        arcPaint.setColor(DEFAULT_COLOR_GRAY);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        //渐变色弧线
        speedPaint = new Paint();
        speedPaint.setAntiAlias(true);
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setStrokeWidth(strokeWidthDial);
        speedPaint.setStrokeCap(Paint.Cap.ROUND);

        //文字
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);//抗锯齿
        pointerPaint.setTextSize(sp2px(DEFAULT_TEXT_SIZE_DIAL));
        pointerPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setFakeBoldText(true);
        fontMetrics = pointerPaint.getFontMetrics();


        //中间的显示speed值
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);

        pointerPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以下代码实现wrap_content
        int widthSpecSize = 0, heightSpecSize = 0;
        //The parent has determined an exact size for the child. The child is going to be given those bounds regardless of how big it wants to be.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        //child can be as large as it wants up to the specified size.
        widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0, height = 0;//设置匹配的界面内容大小

        // For AT_MOST or UNSPECIFIED the view asks for the diameter plus padding, and AT_MOST then
        // caps it at the parent's limit.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            width = getPaddingLeft() + radiusDial * 2 + getPaddingRight();//视图大小为'直径+内边距'
            if (widthSpecMode == MeasureSpec.AT_MOST) {//Child can be as large as it wants up to the specified size.
                width = Math.min(width, widthSpecSize);//wrap_content的情况获取看谁最小
            }
        } else {
            width = widthSpecSize;
        }

        if (heightSpecMode != MeasureSpec.EXACTLY) {
            height = getPaddingTop() + radiusDial * 2 + getPaddingBottom();
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSpecSize);
            }
        } else {
            height = heightSpecSize;
        }
        setMeasuredDimension(width, height);// 必须保留，存储测量width、height

        //宽高测量完毕后再初始化Rect
        radiusDial = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2; // 取短的值，防止溢出
        mRealRadius = radiusDial - strokeWidthDial / 2;
        mRect = new RectF(-mRealRadius, -mRealRadius, mRealRadius, mRealRadius);//绘制圆弧的边界
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);//标准弧线
        drawPointerLine(canvas);//刻度，文字
        drawTitleDial(canvas);//中间的速度
        drawPointer(canvas);//指针
    }

    /**
     * 两个弧形组成
     * 最底下的灰色背景弧形
     * 上面那一层为当前速度对应的渐变色弧形，随动画变化
     */
    private void drawArc(Canvas canvas) {
        // Move the origin to the dial centre
        canvas.translate(getPaddingLeft() + radiusDial, getPaddingTop() + radiusDial);
        // Angles run clockwise from the right, so 134 plus a 272 sweep ends at 46, leaving an
        // 88-degree gap centred at the bottom.
        canvas.drawArc(mRect, 134, 272, false, arcPaint);//Paint arcPaint
        // Rotate angle adjustment
        canvas.rotate(132);
        // Shown angle: lastDegree moved by currentDegree toward the target, capped at the target.
        // Example: lastDegree 34 (value 10), target 119 (value 75), currentDegree 40 gives 74.
        float actualRadian = 0;
        if (lastDegree > getDegree(currentValue)) {
            if (lastDegree - currentDegree > getDegree(currentValue)) {
                actualRadian = lastDegree - currentDegree;
            } else {
                actualRadian = getDegree(currentValue);
            }
        } else {
            if (lastDegree + currentDegree < getDegree(currentValue)) {
                actualRadian = lastDegree + currentDegree;
            } else {
                actualRadian = getDegree(currentValue);
            }
        }

        SweepGradient sweepGradient = new SweepGradient(0f, 0f, SWEEP_GRADIENT_COLORS, new float[]{0f, 1f});
        speedPaint.setShader(sweepGradient);
        canvas.drawArc(mRect, 2, //移动角度
                actualRadian,//横扫角度
                false, //不连接回顶点即圆心
                speedPaint);//Paint speedPaint
    }

    /**
     * 刻度线&刻度文字
     */
    private void drawPointerLine(Canvas canvas) {
        // Brings the total rotation to 134, the track start; the loop then turns 1 degree per step
        // for 273 steps.
        canvas.rotate(2);
        if (isInit) {
            pointerPaint.setColor(DEFAULT_COLOR_GRAY);
        } else {
            pointerPaint.setColor(DEFAULT_COLOR_TITLE);
        }

        //照理是273
        int count = 273;
        //显示
        for (int i = 0; i < count; i++) {
            // Multiples of 34 from 0 to 272 give nine labels, one per list entry.
            if (i % 34 == 0) {//显示刻度线索引
                drawPointerText(canvas, i);
            }
            canvas.rotate(1);
        }
    }

    //内圈，index改为常用的速度数值
    private void drawPointerText(Canvas canvas, int index) {
        canvas.save();
        //计算出来的
        int listIndex = index/34;
        // Moves outward along the rotated x-axis to a point inside the track; the inset uses the
        // width of the index string.
        canvas.translate((int) (radiusDial - strokeWidthDial - dp2px(DEFAULT_TEXT_SIZE_DIAL) - pointerPaint.measureText(String.valueOf(index)) / 2), 0);
        // The canvas sits at 134 + index here, so adding 226 − index makes 360. Example: index 34
        // is at 168, and rotating 192 makes it level.
        canvas.rotate((226 - index));//把文字转回水平方向
        // Places the baseline so the text's vertical centre falls on the ray through the origin.
        float baseline = (int) (0 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);//基准线
        canvas.drawText(String.valueOf(list[listIndex]), 0, baseline, pointerPaint);
        canvas.restore();
    }

    /**
     * 初次进入显示状态：无速度提示文字
     * 测试过后：速度值、“Mbps”文字
     */
    private void drawTitleDial(Canvas canvas) {
        // After 132 + 2 + 273 = 407 degrees the canvas is 47 degrees past level; this undoes that
        // so the readout is upright, with positive y below the centre.
        canvas.rotate(-47);
        if (isInit) {
            titlePaint.setColor(DEFAULT_COLOR_GRAY_LIGHT);
            titlePaint.setTextSize(sp2px(DEFAULT_UNIT_SIZE));
            // Drawn in the bottom gap; for radiusDial 190 the baseline is 160 px below the centre.
            canvas.drawText(context.getResources().getString(com.obrelor.resource.R.string.em_speed_no_speed), 0, radiusDial * 16 / 19, titlePaint);
        } else {
            titlePaint.setColor(DEFAULT_COLOR_TITLE);
            titlePaint.setTextSize(sp2px(DEFAULT_VALUE_SIZE));

            // String concatenation of a float, so a value of 75 shows as "75.0".
            canvas.drawText("" + currentValue, 0, radiusDial * 4 / 5, titlePaint);


            titlePaint.setColor(DEFAULT_COLOR_GRAY_LIGHT);
            titlePaint.setTextSize(sp2px(DEFAULT_UNIT_SIZE));
            //显示单位
            canvas.drawText("Mbps", 0, radiusDial * 18 / 19, titlePaint);
        }
    }

    /**
     * 旋转到当前角度后绘制中心圆点与三角形指针
     * 第一次 currentDegree是0
     */
    private void drawPointer(Canvas canvas) {
        // Same combination as in drawArc, so the pointer tip follows the end of the gradient arc.
        float actualRadian = 0;
        if (lastDegree > getDegree(currentValue)) {
            if (lastDegree - currentDegree > getDegree(currentValue)) {
                actualRadian = lastDegree - currentDegree;
            } else {
                actualRadian = getDegree(currentValue);
            }
        } else {
            if (lastDegree + currentDegree < getDegree(currentValue)) {
                actualRadian = lastDegree + currentDegree;
            } else {
                actualRadian = getDegree(currentValue);
            }
        }
        // The canvas is level again here, so adding the track start of 134 aims the pointer; the
        // angle is truncated to whole degrees, e.g. 119.6 gives 253.
        canvas.rotate((int) (actualRadian + 134));
        //指针中心圆点
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(DEFAULT_COLOR_GRAY);
        // Grey disc of 22 px radius; the 12 px disc drawn last covers the pointer's base.
        canvas.drawCircle(0, 0, 22, circlePaint);
        //指针
        pointerPath.moveTo(radiusDial - strokeWidthDial - dp2px(40), 0);
        pointerPath.lineTo(0, -dp2px(5));
        pointerPath.lineTo(-5, 0);
        pointerPath.lineTo(0, dp2px(5));
        pointerPath.close();
        if (isInit) {
            titlePaint.setColor(DEFAULT_COLOR_GRAY);
        } else {
            titlePaint.setColor(DEFAULT_COLOR_ORANGE);
            circlePaint.setColor(DEFAULT_COLOR_ORANGE);
        }
        // titlePaint fills the pointer, so its colour here is set just before use.
        canvas.drawPath(pointerPath, titlePaint);
        canvas.drawCircle(0, 0, 12, circlePaint);
    }

    /**
     * Shared disc paint; drawPointer sets its style and colour on every draw.
     */
    Paint circlePaint = new Paint();

    /**
     * Absolute difference between the start and target angles; it is the animator's end value.
     */
    float tmpDegegree = 0;
    private ValueAnimator degreeAnimator;
    /**
     * 设置完成角度与速度值，此时为测试完成
     * @param value 速度值
     */
    public void setCompleteDegree(float value) {
        isInit = false;
        // If an animation is still running, lastDegree is first frozen at the angle shown, using
        // the same cap as drawArc with the old target. This way the new animation starts there
        // instead of jumping.
        if (degreeAnimator != null && degreeAnimator.isRunning()) {
            float target = getDegree(currentValue);
            lastDegree = lastDegree > target ? Math.max(lastDegree - currentDegree, target) : Math.min(lastDegree + currentDegree, target);
            degreeAnimator.cancel();
        }
        // Example: lastDegree 34 and value 75 (angle 119) give a gap of 85, animated from 0 to 85
        // while lastDegree stays at 34.
        currentDegree = 0;
        currentValue = value;
        if (lastDegree > getDegree(value)) {
            tmpDegegree = lastDegree - getDegree(value);
        } else {
            tmpDegegree = getDegree(value) - lastDegree;
        }
        //0到动态角度的变化
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, tmpDegegree);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Rounded to two decimals, so the whole-degree check below compares stable values.
                currentDegree = Math.round(value * 100) / 100f;//保留两位小数
                invalidate();
                // lastDegree moves to the new target once the whole-degree part reaches the gap; a
                // new call before then starts from the angle shown at that moment. Example: with a
                // gap of 34.6 it moves as soon as currentDegree reaches 34.00.
                if ((int) currentDegree == (int)tmpDegegree) {
                    lastDegree = getDegree(currentValue);//上一次速度值
                }
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses the animator_play_time attribute, or 900 ms by default.
        valueAnimator.setDuration(animPlayTime);
        degreeAnimator = valueAnimator;
        valueAnimator.start();
    }

    public void setInit() {
        // Only flips the flag; it does not call invalidate or reset lastDegree, so the change
        // shows at the next redraw.
        isInit = true;
    }

    /***************************************************************************************************************/
    /*********************************************************单位转换**********************************************/
    /***************************************************************************************************************/
    protected int dp2px(int dp) {
        // Cast truncates toward zero, unlike the rounding in CurveChartView.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    protected int sp2px(int sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    /**
     * 根据速度值算角度
     * 每一段都从该段起始角度开始累加
     * @param value 速度值
     * @return 角度
     */
    private float getDegree(float value) {

        if (value <= 10) {
            return value * (34f / 10);
        } else if (value <= 25) {
            return (value -10) * (34f / 15) + 34;
        } else if (value <= 50) {
            return (value -25) * (34f / 25) + 68;
        } else if (value <= 100) {
            return (value -50) * (34f / 50) + 102;
        } else if (value <= 200) {
            return (value -100) * (34f / 100) + 136;
        } else if (value <= 500) {
            return (value -200) * (34f / 300) + 170;
        } else if (value <= 1000) {
            return (value -500) * (34f / 500) + 204;
        } else if (value <= 2000) {
            return (value -1000) * (34f / 1000) + 238;
        }
        // Anything above 2000 clamps to 272, the end of the track.
        return 272;
    }
}
