/*
 * Draws the upload and download speed-test readings as two smoothed curves and animates the newest
 * part of the active curve. Callers pass both value lists to updateTime during a test, or to
 * endCurve at the end. Each call runs measure to scale values against the largest reading and the
 * measured size, toGetXy to turn values into pixel points, and toDrawLine to rebuild the paths and
 * start a stroke animation. onDraw paints download in blue, upload in green, and the animated path
 * on top in the active curve's colour.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FlowChartView extends View {
    private float oneWidth;
    private float oneHeight;
    private float sumWidth;
    private float sumHeight;
    /**
     * Largest value in either list; both curves share this scale, so their heights stay
     * comparable.
     */
    private float maxFlow;
    private List<PointF> uploadList;
    private List<PointF> downloadList;
    private List<Float> upValueList = new ArrayList<>();//上传流量值
    private List<Float> downValueList = new ArrayList<>();


    private Paint mPaint;
    private Paint mPaintGreen;
    private Paint mPaintAnimate;
    private Paint mPaintAnimateGreen;
    private int animPlayTime=1100;
    /**
     * In end mode, segments before this index are drawn static and all later ones animate.
     */
    int currentPos=0;
    boolean isEnd=false;
    boolean isDownload=true;

    Path mPath = new Path();
    Path mPathDownload = new Path();
    Path mPathAnimate= new Path();
    /**
     * Dash pattern for the animated stroke: a dash of dashes[0] pixels, then a gap too long to
     * end. Only the first dashes[0] pixels of the path show, and the animator grows this from 0.
     */
    float[] dashes = {0,Float.MAX_VALUE};
    public FlowChartView(Context context) {
        super(context);
        initPaint();
    }

    public FlowChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
    private void initPaint(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#0085CA"));
        mPaint.setStrokeWidth(dp2px(getContext(),2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaintAnimate = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintAnimate.setColor(Color.parseColor("#0085CA"));
        mPaintAnimate.setStrokeWidth(dp2px(getContext(),2));
        mPaintAnimate.setStyle(Paint.Style.STROKE);
        mPaintAnimate.setStrokeCap(Paint.Cap.ROUND);

        mPaintGreen = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintGreen.setColor(Color.parseColor("#17CC82"));
        mPaintGreen.setStrokeWidth(dp2px(getContext(),2));
        mPaintGreen.setStyle(Paint.Style.STROKE);
        mPaintGreen.setStrokeCap(Paint.Cap.ROUND);

        mPaintAnimateGreen = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintAnimateGreen.setColor(Color.parseColor("#17CC82"));
        mPaintAnimateGreen.setStrokeWidth(dp2px(getContext(),2));
        mPaintAnimateGreen.setStyle(Paint.Style.STROKE);
        mPaintAnimateGreen.setStrokeCap(Paint.Cap.ROUND);

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the size that measure uses. Before the first measure pass both values are 0, so
        // any points computed then all sit at x 0.
        sumHeight = getMeasuredHeight();
        sumWidth = getMeasuredWidth();
    }
    private void measure(){
        // Starting at 0 means negative readings never raise the maximum, and an all-zero list
        // leaves it at 0.
        maxFlow=0;
        if(!upValueList.isEmpty()) {
            for (int i = 0; i < upValueList.size(); i++) {
                if (maxFlow <= upValueList.get(i)) {
                    maxFlow = upValueList.get(i);
                }
            }
        }
        if(!downValueList.isEmpty()) {
            for (int i = 0; i < downValueList.size(); i++) {
                if (maxFlow <= downValueList.get(i)) {
                    maxFlow = downValueList.get(i);
                }
            }
        }

        // A reading equal to the maximum rises 100 steps, which is 100/110 of the height, leaving
        // the rest above it as headroom.
        oneHeight = sumHeight/110;//预留10的偏移量
        // There are at least 15 slots, so the step never divides by zero. With width 700 and up to
        // 15 readings the step is 700/14 = 50 px, while 20 readings give 700/19, about 36.8 px.
        int count = 15;//获取数据的数量
        if (upValueList.size() > count) count = upValueList.size();
        if (downValueList.size() > count) count = downValueList.size();
        oneWidth = sumWidth / (count - 1);
    }
    public void updateTime(ArrayList<Float> upValueList, ArrayList<Float> downValueList,boolean isDownload,boolean isEnd,boolean isCmccTest){
        this.isDownload=isDownload;
        // Keeps the caller's lists themselves, not copies, so later changes by the caller show up
        // on the next rebuild.
        this.downValueList = downValueList;
        this.upValueList = upValueList;
        // Animation length in ms: 2050 for this test kind, 1100 otherwise.
        if(isCmccTest){
            animPlayTime=2050;
        }else{
            animPlayTime=1100;
        }
        this.isEnd=false;

        measure();
        toGetXy();
        toDrawLine();

    }

    /**
     * 测速结束后画完曲线，并从 currentPos 开始绘制移动动效
     * @param upValueList
     * @param downValueList
     * @param isDownload
     * @param currentPos
     */
    public void endCurve(ArrayList<Float> upValueList, ArrayList<Float> downValueList,boolean isDownload,int currentPos){
        this.isDownload=isDownload;
        this.downValueList = downValueList;
        this.upValueList = upValueList;
        this.currentPos=currentPos;
        animPlayTime=2050;
        // isEnd makes toDrawLine split the active curve at currentPos, instead of animating only
        // its last segment.
        this.isEnd=true;

        measure();
        toGetXy();
        toDrawLine();

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //先画下载
        if(isDownload){
            // Only the animated stroke changes colour; the static paths keep their fixed paints.
            mPaintAnimate.setColor(Color.parseColor("#0085CA"));

        }else{
            mPaintAnimate.setColor(Color.parseColor("#17CC82"));
        }
        canvas.drawPath(mPathDownload, mPaint);//下载蓝色
        canvas.drawPath(mPath, mPaintGreen);//上传绿色
        canvas.drawPath(mPathAnimate,mPaintAnimate);


    }
    private void toGetXy(){

        uploadList = new ArrayList<>();
        for (int i = 0; i < upValueList.size(); i++) {
            PointF pointF = new PointF();
            //x
            float x = i * oneWidth;
            pointF.x = x;
            //y
            float value = upValueList.get(i);
            // Example: a height of 220 gives a step of 2. A reading of 50 against a maximum of 100
            // rises 100 px, and at density 2 the 6 px margin puts the point at y 114. A zero
            // maximum puts every point on the bottom margin.
            float y = sumHeight - oneHeight * (maxFlow == 0 ? 0 : value / maxFlow * 100)-dp2px(3);//留出边距,点太靠边有可能会被裁剪
            pointF.y = y;
            uploadList.add(pointF);


        }
        downloadList = new ArrayList<>();
        for (int i = 0; i < downValueList.size(); i++) {
            PointF pointF = new PointF();
            //x
            float x = i * oneWidth;
            pointF.x = x;
            //y
            float value = downValueList.get(i);
            float y = sumHeight - oneHeight * (maxFlow == 0 ? 0 : value / maxFlow * 100)-dp2px(3);//留出边距,点太靠边有可能会被裁剪
            pointF.y = y;
            downloadList.add(pointF);


        }
    }
    private void toDrawLine(){


        // Paths are rebuilt from scratch on every call, so no segments from earlier calls remain.
        mPath=new Path();
        mPathDownload=new Path();
        mPathAnimate=new Path();
        if(uploadList!=null&&uploadList.size()!=0){
            List<PointF> dateList = new ArrayList<>();
            dateList.addAll(this.uploadList);
            for (int i = 0; i < dateList.size(); i++) {
                PointF startP = dateList.get(i);
                if (i != dateList.size() - 1) {
                    PointF endP = dateList.get(i + 1);
                    // Both control points sit at the horizontal midpoint, one at the start's
                    // height and one at the end's. Each segment therefore leaves and enters its
                    // points level and joins its neighbours without a kink.
                    float wid = (startP.x + endP.x) / 2;
                    PointF controlP1 = new PointF();
                    PointF controlP2 = new PointF();
                    controlP1.x = wid;
                    controlP1.y = startP.y;
                    controlP2.x = wid;
                    controlP2.y = endP.y;
                    // End mode on the active upload curve: segments before currentPos go into the
                    // static path, each moving the animated path's start to its end. Every later
                    // segment is appended to the animated path.
                    if(isEnd&&!isDownload){//逐段画曲线

                        if(i<currentPos){
                            if (i == 0) {
                                mPath.moveTo(startP.x,startP.y);
                            }
                            mPath.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                            mPathAnimate.moveTo(endP.x, endP.y);
                        }else{
                            mPathAnimate.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                        }
                    }else{
                        // Live mode: the active curve keeps every segment but the last static and
                        // animates the last one, while the inactive curve is drawn fully static.
                        // With exactly two points, the only segment is the animated one.
                        if (i == 0) {
                            mPath.moveTo(startP.x,startP.y);
                            if(dateList.size()==2&&!isDownload){//曲线只有两个点的时候画动效
                                mPathAnimate.moveTo(startP.x,startP.y);
                                mPathAnimate.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                            }else{
                                mPath.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                            }

                        }
                        else if(i >= dateList.size()-2&&!isDownload){
                            // With 5 points, n-2 is 3, so segments 0 to 2 stay static and segment
                            // 3 animates; i never reaches the last index here.
                            mPathAnimate.moveTo(dateList.get(i).x, dateList.get(i).y);
                            mPathAnimate.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                        }
                        else mPath.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                    }


                }
            }
        }
        // The download list follows the same rules with isDownload inverted. Since each branch
        // needs the matching flag, at most one list adds to the animated path.
        if(downloadList!=null&&downloadList.size()!=0) {
            List<PointF> dateList = new ArrayList<>();
            dateList.addAll(this.downloadList);
            for (int i = 0; i < dateList.size(); i++) {
                PointF startP = dateList.get(i);
                if (i != dateList.size() - 1) {

                    PointF endP = dateList.get(i + 1);
                    float wid = (startP.x + endP.x) / 2;
                    PointF controlP1 = new PointF();
                    PointF controlP2 = new PointF();
                    controlP1.x = wid;
                    controlP1.y = startP.y;
                    controlP2.x = wid;
                    controlP2.y = endP.y;
                    if (isEnd && isDownload) {//逐段画曲线
                        if (i < currentPos) {
                            if (i == 0) {
                                mPathDownload.moveTo(startP.x, startP.y);
                            }
                            mPathDownload.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                            mPathAnimate.moveTo(endP.x, endP.y);
                        } else {
                            mPathAnimate.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                        }
                    } else {
                        if (i == 0) {
                            mPathDownload.moveTo(startP.x, startP.y);
                            if (dateList.size() == 2 && isDownload) {//曲线只有两个点的时候画动效
                                mPathAnimate.moveTo(startP.x, startP.y);
                                mPathAnimate.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                            } else {
                                mPathDownload.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                            }
                        } else if (i >= dateList.size() - 2 && isDownload) {
                            mPathAnimate.moveTo(startP.x, startP.y);
                            mPathAnimate.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                        } else
                            mPathDownload.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
                    }


                }
            }
        }
        // With nothing to animate, such as an active curve with a single point, the view only
        // redraws and no animator starts.
        if (mPathAnimate.isEmpty()) {
            invalidate();
            return;
        }

        final PathMeasure mPathMeasure = new PathMeasure(mPathAnimate, false);
        // Animates the dash length from 0 to the path's full length at a steady rate; for a 300 px
        // path over 1100 ms, about half is drawn after 550 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, mPathMeasure.getLength());
        animator.setInterpolator(new LinearInterpolator());// 匀速
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //不断改变Paint的PathEffect，然后不断刷新界面即可实现动画。
                dashes[0]= (float) animation.getAnimatedValue();
                // A new DashPathEffect is built each frame so that the changed dashes value takes
                // effect.
                mPaintAnimate.setPathEffect(new DashPathEffect(dashes, 0));
                invalidate();// 这里注意刷新
            }
        });
        animator.setDuration(animPlayTime);
        animator.start();





    }
    /**
     * Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, plus 0.5, truncated to 8.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    public int dp2px(Context context, float dpValue){
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
    /**
     * Unlike the int versions, this adds 0.5 but keeps the fraction.
     */
    public float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Uses scaledDensity, so the user's font size setting also scales the result.
     */
    public float sp2px(Resources resources, float sp){
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

}
