/*
 * Shows a scrolling line chart of two series, download and upload, in fixed pixel coordinates. A
 * worker thread started by the constructor wakes each second, appends a random value to each list,
 * drops the oldest once a list is full, and sends a message that the handler turns into
 * invalidate. onDraw plots each series as a stroked polyline plus a filled area down to the
 * baseline. The lock on dlData guards both lists for the worker and onDraw.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.old.router.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScrollLineChartView extends View{

    private int XPoint = 60;//原点的X坐标
    private int YPoint = 460;//原点的Y坐标
    private int XScale = 50;//X的刻度长度
    private int YScale = 60;//Y的刻度长度

    private int XLength = 580;// X轴的长度
    private int YLength = 440;// Y轴的长度

    /**
     * Integer division: 580 / 50 gives 11 points, placed from x = 60 in steps of 50.
     */
    private int MaxDataSize = (XLength/ XScale);//X轴的刻度数
    private List<Integer> dlData = new ArrayList<Integer>();//下载数据
    private List<Integer> ulData = new ArrayList<Integer>();//上传数据
    /**
     * 440 / 60 gives 7 labels, set in the constructor to 1M/s through 7M/s.
     */
    private String[] YLabel = new String[(YLength/ YScale)];//Y的刻度值

    public ScrollLineChartView(Context context) {
        this(context,null);
    }

    public ScrollLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScrollLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化Y的刻度值
        for(int i = 0;i< YLabel.length;i++ ){
            //Y的刻度值从下往上，依次为1M/s，2M/s，3M/s...
            YLabel[i] = (i+1)+"M/s";
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (dlData) {
                    // Removing before adding keeps each list at most MaxDataSize long, so the
                    // chart shifts left one step per second.
                    if (dlData.size() >= MaxDataSize)
                        dlData.remove(0);
                    if (ulData.size() >= MaxDataSize)
                        ulData.remove(0);
                    // Download values are 1 to 4 and upload values 1 to 3, in units of YScale; a 4
                    // is drawn at y = 460 - 4 * 60 = 220.
                    dlData.add(new Random().nextInt(4) + 1);
                    ulData.add(new Random().nextInt(3) + 1);
                    }
                    // handler is assigned during field initialisation, before the constructor body
                    // starts this thread, so it already exists here.
                    handler.sendEmptyMessage(0x1234);
                }
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holding the same lock as the worker keeps both lists from changing mid-draw.
        synchronized (dlData) {
        //画折线到画布上
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);//消除锯齿
        paint.setColor(getResources().getColor(R.color.chart_down_line));
        paint.setStrokeWidth(5);

        Paint Blockpaint = new Paint();
        Blockpaint.setColor(getResources().getColor(R.color.chart_down_block));
        Blockpaint.setStyle(Paint.Style.FILL);
        if(dlData.size()>1) {
            Path path = new Path();
            Path Blockpath = new Path();//填充区域
            path.moveTo(XPoint, YPoint - dlData.get(0) * YScale);
            // The fill outline starts on the baseline under the first point, follows the data,
            // then drops back to the baseline under the last point; filling closes it. With 11
            // points the last x is 60 + 50 * 10 = 560.
            Blockpath.moveTo(XPoint, YPoint);
            for (int i = 0; i < dlData.size(); i++) {
                path.lineTo((XPoint + XScale * i), YPoint - dlData.get(i) * YScale);
                Blockpath.lineTo((XPoint + XScale * i), YPoint - dlData.get(i) * YScale);
            }
            Blockpath.lineTo(XPoint + XScale * (dlData.size() - 1), YPoint);
            canvas.drawPath(path, paint);
            canvas.drawPath(Blockpath, Blockpaint);
        }

        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);//消除锯齿
        paint2.setColor(getResources().getColor(R.color.chart_up_line));
        paint2.setStrokeWidth(5);

        Paint Blockpaint2 = new Paint();
        Blockpaint2.setAntiAlias(true);//消除锯齿
        Blockpaint2.setColor(getResources().getColor(R.color.chart_up_block));
        Blockpaint2.setStyle(Paint.Style.FILL);
        if(ulData.size()>1) {
            Path path2 = new Path();
            Path Blockpath2 = new Path();//填充区域
            path2.moveTo(XPoint, YPoint - ulData.get(0) * YScale);
            Blockpath2.moveTo(XPoint, YPoint);
            for (int i = 0; i < ulData.size(); i++) {
                path2.lineTo((XPoint + XScale * i), YPoint - ulData.get(i) * YScale);
                Blockpath2.lineTo((XPoint + XScale * i), YPoint - ulData.get(i) * YScale);
            }
            Blockpath2.lineTo(XPoint + XScale * (ulData.size() - 1), YPoint);
            canvas.drawPath(path2, paint2);
            canvas.drawPath(Blockpath2, Blockpaint2);
        }
        }
    }

   /**
    * A Handler made this way uses the constructing thread's looper, so invalidate runs there and
    * not on the worker.
    */
   private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x1234) {
                invalidate();
            }
        }
    };
}
