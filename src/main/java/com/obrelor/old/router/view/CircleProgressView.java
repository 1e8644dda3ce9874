/*
 * Draws a 270-degree ring gauge behind three stacked child views (a label, the remaining data
 * amount and a set button) to show how much mobile data is left. setLteData feeds in allowance and
 * used strings. setAllowance and setUsed parse them into megabytes, and setUsed also renders the
 * remaining amount. updateProgress turns their ratio into curProgress, status and colours.
 * dispatchDraw paints the ring beneath the children and then notifies the UpdateDataListener.
 * setAllowance must run before setUsed, because setUsed subtracts from the current allowanceF.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.obrelor.old.router.Anew.ConnectSim.MobileLteData;
import com.obrelor.old.router.R;
import com.obrelor.old.router.util.ByteConstants;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.router.network.net.util.LogUtil;

public class CircleProgressView extends LinearLayout {
    private static final String TAG = "CircleProgress";
    /**
     * Shared by both arcs; drawBg resets its colour and shader on every pass before drawing.
     */
    private Paint mPaint;//画笔
    /**
     * Ring bounds, recomputed in drawBg from width and ringWidth on each draw.
     */
    private RectF mRectF;
    private final int ringColorBg;//背景色
    private final int ringColorCur;//当前进度色
    private final float ringWidth;//圆环宽度
    /**
     * Display density, used by dp2px and by the default ring width.
     */
    private final float SCALE;
    private final long animTime;//动画时间
    /**
     * Measured width captured in onMeasure; drawBg uses it for both sides of the ring's bounding
     * square.
     */
    private int width;
    /**
     * Value drawn as the coloured arc, 0 to 100; after updateProgress it holds the remaining
     * percentage, not the used one.
     */
    private int curProgress;//当前进度
    private int targetProgress;//目标进度
    private int maxProgress;
    private boolean flag;//锁 判断动画是否结束
    /**
     * False until the first setUsed call, which comes from the constructor; that call leaves the
     * view INVISIBLE, and later calls make it VISIBLE.
     */
    private boolean isInit=false;
    TextView tvAvailableLabel;
    TextView tvAvailableData;
    TextView btnSetData;
    /**
     * drawBg reports status == 1 to the UpdateDataListener as the isMax flag.
     */
    private int status;
    /*0-流量充足，1-流量耗尽*/

    SpannableStringBuilder availableSp;
    /**
     * Previous text of availableSp, so setUsed can replace exactly that span of characters.
     */
    private String lastAvailable;
    /**
     * A single span instance; setting it again on the same builder moves its range instead of
     * stacking a second span.
     */
    private final RelativeSizeSpan rs32 = new RelativeSizeSpan(1.5f);
    private IListener mListener;
    private final Context mContext;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads colours, width, start progress and animation time from XML, builds the paint and child
     * views, then requests the first draw.
     */
    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        SCALE = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        ringColorBg = ta.getColor(R.styleable.CircleProgressView_ringBg, Color.BLACK);
        ringColorCur = ta.getColor(R.styleable.CircleProgressView_ringCur, Color.RED);
        // Default ring width is 10dp plus 0.5; at density 2 that gives 20.5 px.
        ringWidth = ta.getDimension(R.styleable.CircleProgressView_ringWidth, 10 * SCALE + 0.5F);
        targetProgress = ta.getInt(R.styleable.CircleProgressView_targetProgress, 100);
        // An out-of-range attribute such as 150 logs a warning and falls back to 100.
        if (targetProgress > 100 || targetProgress < 0) {
            Log.w(TAG, "progress must in 0 ~ 100");
            targetProgress = 100;
        }
        animTime = ta.getInt(R.styleable.CircleProgressView_animTime, 1500);
        ta.recycle();
        // Starting at the target means the ring is drawn full (100 gives 270 degrees) before any
        // data arrives.
        curProgress = targetProgress;
        init();
        initView();
        setProgress(curProgress);
    }

    /**
     * The added 0.5 makes later int casts round to nearest; for example, 50dp at density 3 gives
     * 150.5, which casts to 150.
     */
    private float dp2px(int dp) {
        return (SCALE * dp + 0.5F);
    }

    private void init() {
        LogUtil.d(TAG, "init");
        mPaint = new Paint();
        mPaint.setColor(ringColorCur);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ringWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mRectF = new RectF();
        // drawBg divides by this, so progress is always scaled against 100.
        maxProgress = 100;
    }

    /**
     * Creates the three children but does not add them; onMeasure adds them.
     */
    private void initView() {
        LogUtil.d(TAG, "initView");
        //Available Data Label
        tvAvailableLabel = new TextView(mContext);
        LayoutParams lpTvLabel = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTvLabel.topMargin = (int) dp2px(50);
        tvAvailableLabel.setLayoutParams(lpTvLabel);
        tvAvailableLabel.setText(com.obrelor.resource.R.string.lte_dtat_available);
        tvAvailableLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        //Available Data
        tvAvailableData = new TextView(mContext);
        LayoutParams lpTvData = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTvData.topMargin = (int) dp2px(2);
        lpTvData.bottomMargin = (int) dp2px(2);
        tvAvailableData.setSingleLine(true);
        tvAvailableData.setLayoutParams(lpTvData);
        // The layout editor gets a fixed sample string instead of one built with ByteConstants;
        // outside it, the wide placeholder also makes the constructor's call leave the view
        // hidden.
        if(isInEditMode()){
            setUsed("50GB", true);
        }else{
            setUsed("9999.999" + ByteConstants.getInstance().MBS(), true);
        }
        tvAvailableData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tvAvailableData.setTextColor(0xff222222);

        // Measures the widest expected amount at 24dp and caps the button width to it, so the
        // button is no wider than that amount text.
        Paint paint = new Paint();
        paint.setTextSize(dp2px(24));
        float maxAvailableDataWidth = 0;
        if(isInEditMode()){
            maxAvailableDataWidth = paint.measureText("9999.999MB");
        }else{
            maxAvailableDataWidth = paint.measureText("9999.999" + ByteConstants.getInstance().MBS());
        }

        //set button
        btnSetData = new TextView(mContext);
        LayoutParams lpBtnSet = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpBtnSet.topMargin = (int) dp2px(4);
        btnSetData.setMinHeight((int) dp2px(24));
        btnSetData.setMaxWidth((int) maxAvailableDataWidth);
        btnSetData.setLayoutParams(lpBtnSet);
        btnSetData.setBackgroundResource(R.drawable.bg_btn_green);
        btnSetData.setText(com.obrelor.resource.R.string.traffic_info_set);
        btnSetData.setGravity(Gravity.CENTER_VERTICAL);
        btnSetData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        btnSetData.setTextColor(0xffffffff);
        btnSetData.setAllCaps(false);
        btnSetData.setSingleLine(false);
        btnSetData.setOnClickListener(this::onClick);
        btnSetData.setPadding((int) dp2px(10), 0, (int) dp2px(10), 0);
        // Button clicks are forwarded to mListener only when one has been set.
        btnSetData.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick(view);
            }
        });
    }

    /**
     * Forwards a click to the external listener if present.
     */
    private void onClick(View view) {
        LogUtil.d(TAG, "click");
        if (mListener != null) {
            mListener.onClick(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.d(TAG, "onMeasure");
        width = getMeasuredWidth();
        removeAllViews();
        addView(tvAvailableLabel);
        addView(tvAvailableData);
        addView(btnSetData);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawBg(canvas);
        super.dispatchDraw(canvas);
    }

    private void drawBg(Canvas canvas) {//绘制进度
        LogUtil.d(TAG, "drawBg:" + curProgress);
        mPaint.setColor(ringColorBg);
        mPaint.setShader(null);
        // Insetting by half the stroke keeps the ring inside the view; for example, width 300 and
        // ringWidth 20 give the square (10, 10, 290, 290).
        mRectF.set(ringWidth / 2, ringWidth / 2, width - ringWidth / 2, width - ringWidth / 2);
        //开始画底部的弧形
        canvas.drawArc(mRectF, 135, 270, false, mPaint);  //画背景圆弧，从135度角开始，经过270度

        // The gradient runs horizontally across the view width with four evenly spaced stops, so
        // arc colour depends on x position, not on progress.
        int[] colors = new int[]{0xFFFF322A, 0xFFFFAB41, 0xFFFFDF40, 0xFF86F135};
        LinearGradient lg = new LinearGradient(0, 0, width, 0, colors, new float[]{0f, 0.33f, 0.66f, 1.0f}, Shader.TileMode.MIRROR);
        mPaint.setShader(lg);
        //开始画有颜色的弧形
        int mProgress = curProgress * 270 / maxProgress;
        LogUtils.d("----->mProgress:" + mProgress);
        // Integer sweep in degrees from the same 135-degree start as the background; for example,
        // curProgress 40 gives 40 * 270 / 100 = 108 degrees.
        canvas.drawArc(mRectF, 135, mProgress, false, mPaint);
        // Called on every draw, not only when the data changes.
        if(mUpdateDataListener!=null)
            mUpdateDataListener.updated(status==1);
    }

    /**
     * Passes the stored animTime, but the new value is applied at once.
     */
    public void setProgress(int progress) {
        setProgress(progress, animTime);
    }

    /**
     * Sets both target and current progress to the value and posts a redraw; postInvalidate can be
     * called from threads other than the UI thread.
     */
    public void setProgress(int progress, long animTime) {
        LogUtil.d(TAG, "setProgress");
        if (flag) {
            Log.d(TAG, "动画未结束");
            return;
        }
        flag = true;
        targetProgress = progress;
        curProgress = progress;
        flag = false;
        postInvalidate();
    }

    /**
     * setProgress resets curProgress back to targetProgress, so the visible result is a redraw at
     * the target value.
     */
    public void restartProgress(){
        curProgress = 0;
        setProgress(targetProgress, animTime);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.d(TAG, "onLayout");
        super.onLayout(changed, l, t, r, b);
    }

    public void setBtnColor() {
        btnSetData.setTextColor(0xffffffff);
    }

    public interface IListener {
        void onClick(View v);
    }

    public void setListener(IListener listener) {
        this.mListener = listener;
    }

    /**
     * Invoked from drawBg; it can be set here or replaced by setLteData.
     */
    private UpdateDataListener mUpdateDataListener;

    public void setOnUpdatedListener(UpdateDataListener updateDataListener){
        this.mUpdateDataListener = updateDataListener;
    }

    /**
     * The order matters: allowance is parsed before used so that the available amount is right,
     * and the range is set before updateProgress compares against it.
     */
    public void setLteData(MobileLteData lteData,UpdateDataListener listener) {
        this.mUpdateDataListener = listener;
        isLimit = lteData.isLimit();

        setAllowance(NewUtils.convertByteMaxWith6(lteData.getAllowance()));
        setUsed(NewUtils.convertByteMaxWith3(lteData.getUsed()), lteData.isLimit());
        String strprogress = lteData.getUsageAlert();
        // A limited plan with an alert such as "80%" gives range 80.0; an unlimited plan, or an
        // alert without a percent sign, gives 100.
        if (strprogress.endsWith("%") && lteData.isLimit()) {
            strprogress = strprogress.substring(0, strprogress.length() - 1);
            setRange(Float.parseFloat(strprogress));
        } else {
            setRange(100);
        }
        updateProgress();
    }

    public int getStatus(){
        return status;
    }


    /**
     * Computes the integer percent used, then chooses status and colours; an allowance of 0 counts
     * as 100 percent, and a negative value leaves progress at 0.
     */
    public void updateProgress() {
        int progress = 0;
        try {
            if (allowanceF >= 0 && usedF >= 0) {
                if (allowanceF == 0) {
                    progress = 100;
                } else {
                    // For example, allowance 2048 MB and used 512 MB give 25, so a limited plan
                    // ends with curProgress 75.
                    progress = (int) (usedF * 100 / allowanceF);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "updateProgress: allowanceF:%s, usedF:%s progress:%d", allowanceF, usedF, progress);
        // When a limited plan is used up, progress is clamped to 100, the button turns orange, and
        // curProgress becomes 0, leaving only the background arc.
        if (progress >= 100 && isLimit) {
            status = 1;
            btnSetData.setBackgroundResource(R.drawable.bg_btn_orange);
            tvAvailableData.setTextColor(0xff0085ca);
            progress = 100;
        } else if (progress >= range && isLimit) {
            status = 0;
            btnSetData.setBackgroundResource(R.drawable.bg_btn_green);
            tvAvailableData.setTextColor(0xff222222);
        } else {
            status = 0;
            btnSetData.setBackgroundResource(R.drawable.bg_btn_green);
            tvAvailableData.setTextColor(0xff222222);
        }
        if(isLimit){
            //未满100% curProgess为剩余的数量
            curProgress = 100 - progress;
        }else{
            //不限量时curProgress为100
            curProgress= 100;
        }
        postInvalidate();
    }


    /**
     * Usage alert percentage from setLteData; it is only compared in updateProgress.
     */
    private float range;
    /**
     * Megabytes: values with a "GB" unit are multiplied by 1024, and any other unit is taken as
     * is; a failed parse keeps the previous value.
     */
    private float allowanceF;
    private float usedF;
    private float  availableF;
    private String allowance;
    private String used;
    private boolean isLimit =false;
    /**
     * Stores the raw string and parses it through NewUtils.getNumber; if info is {"2.5", "GB"},
     * allowanceF becomes 2560. Exceptions are printed and swallowed.
     */
    public void setAllowance(String allowance) {
        this.allowance = allowance;
        try {
            String[] info = NewUtils.getNumber(allowance);
            if (info[1].equalsIgnoreCase("GB"))
                allowanceF = Float.parseFloat(info[0]) * 1024;
            else
                allowanceF = Float.parseFloat(info[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "usedStr: " + allowance);
    }

    /**
     * Parses the used amount, derives the clamped remaining amount, and shows it as styled text,
     * or shows the not-limited string when islimit is false.
     */
    public void setUsed(String used,boolean islimit) {
        this.used = used;
        try {
            String[] info = NewUtils.getNumber(used);
            if (info[1].equalsIgnoreCase("GB"))
                usedF = Float.parseFloat(info[0]) * 1024;
            else
                usedF = Float.parseFloat(info[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Remaining data never goes negative; allowance 1024 with used 1500 gives 0.
        if (allowanceF >= usedF) {
            availableF = allowanceF - usedF;
        } else {
            availableF = 0;
        }
        // Builds a string such as "524.0MB" from the float and reformats it with NewUtils.
        String availableStr = NewUtils.convertByteMaxWith3(availableF + "MB");
        LogUtil.d(TAG, "availableStr: " + availableStr);
        // The first call creates the builder; later calls replace the previous text's length,
        // which covers the whole builder as long as only this method writes to it.
        if (availableSp == null) {
            availableSp = new SpannableStringBuilder(availableStr);
        } else {
            availableSp.replace(0, lastAvailable.length(), availableStr);
        }
        // Enlarges the number 1.5x and leaves the last two characters, the unit, at normal size.
        availableSp.setSpan(rs32, 0, availableStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAvailableData.setText(islimit?availableSp:mContext.getString(com.obrelor.resource.R.string.em_common_not_limit));
        lastAvailable = availableStr;

        // Skipped in the layout editor so the preview stays visible.
        if(!isInEditMode())
            setVisibility(isInit?VISIBLE:INVISIBLE);
        if (!isInit)
            isInit = true;
    }


    /**
     * Stored without validation and compared against the integer percent used.
     */
    public void setRange(float range) {
        this.range = range;
    }

    /**
     * isMax is true when status is 1, meaning a limited plan is used up.
     */
    public interface UpdateDataListener{
        void updated(boolean isMax);
    }
}
