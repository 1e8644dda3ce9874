/*
 * A TextSwitcher that rolls one text value at a time on timers, for a tens, ones or hundreds
 * place. Each start method returns an Observable that, on subscribe, waits fristDely ms and then
 * hands off to delayAction. delayAction shows one entry per step, notifies the rolling and
 * safe-level listeners, and schedules the next step until seq entries have been shown, then emits
 * 1. The shared state field, set when startTen or startOne is called, changes step timing and
 * whether the last tens step is blank.
 */
package com.obrelor.old.router.view.newview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.blankj.utilcode.util.LogUtils;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory{
    private Context context;
    /**
     * Digits in rolling order 0, 9, 8 … 1; step i shows index i%10, and the rolling listener
     * always reads from this array.
     */
    private String[] resources={"0","9","8","7","6","5","4","3","2","1"};
    /**
     * Values for the hundreds place: "1", then a blank.
     */
    private String[] hunderdSources={"1"," "};
    /**
     * "ten", "one" or empty. It is set when startTen or startOne is called, not on subscribe, so
     * the latest call affects every running sequence.
     */
    private String state="";
    private AnimationSafeLevelListener animationSafeLevelListener;
    private onRollingListener mOnRollingListener;

    public void setAnimationSafeLevelListener(AnimationSafeLevelListener animationSafeLevelListener) {
        this.animationSafeLevelListener = animationSafeLevelListener;
    }
    public TextSwitchView(Context context) {
        super(context);
        this.context=context;
        init();
    }
    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    private void init() {
        // The TextSwitcher calls makeView to build its two child TextViews.
        setFactory(this);
    }

    /**
     * The returned Observable signals with onNext(1) after seq steps; a timer error also produces
     * onNext(1) instead of an error.
     */
    public Observable<Integer> startTen(int fristDely,int dely,int seq){
        this.state="ten";
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(fristDely, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(val -> {
                            delayAction(dely,0,seq,resources,subscriber);
                        },thr->{
                            subscriber.onNext(1);
                        });
            }
        });
    }
    /**
     * Same as startTen, except state "one" makes the second step wait longer.
     */
    public Observable<Integer> startOne(int fristDely,int dely,int seq){
        this.state="one";
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(fristDely, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(val -> {
                            delayAction(dely,0,seq,resources,subscriber);
                        },thr->{
                            subscriber.onNext(1);
                        });
            }
        });
    }
    /**
     * Steps through hunderdSources and leaves state as an earlier call set it.
     */
    public Observable<Integer> startHanderd(int fristDely,int dely,int seq){
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(fristDely, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(val -> {
                            delayAction(dely,0,seq,hunderdSources,subscriber);
                        },thr->{
                            subscriber.onNext(1);
                        });
            }
        });
    }
    @Override
    public View makeView() {
        // Text size 50 in sp, the default unit for setTextSize(float).
        TextView textView=new TextView(context);
        textView.setTextSize(50);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.CENTER;
        textView.setLayoutParams(params);
        return textView;
    }
    /**
     * Loads the in and out animations from resources. It is called only after the first step, so
     * the first setText of a fresh view changes without animation.
     */
    private void setAniamtionDuring(int during){
        Animation in= AnimationUtils.loadAnimation(context,R.anim.in_animation);
        Animation out=AnimationUtils.loadAnimation(context,R.anim.out_animation);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnRollingListener(onRollingListener onRollingListener) {
        mOnRollingListener = onRollingListener;
    }

    public interface onRollingListener{
        /**
         * Receives the current state and resources[i%10], even while the hundreds values are being
         * shown.
         */
        void onRolling(String state,String potherval);
    }

    /**
     * Each step subscribes to the next one's timer and adds it to the subscriber, so unsubscribing
     * cancels the pending step.
     */
    private void delayAction(int dely, int i, int seq, String[] resources, Subscriber<? super Integer> subscriber) {
        // In state "one", step 1 waits 1.5 times as long; with dely 100 that is 150 ms.
        int delyTime= (state.equals("one")&&i==1)?dely+dely/2:dely;

        subscriber.add(Observable.timer(delyTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(val -> {
                    if(mOnRollingListener!=null){
                       mOnRollingListener.onRolling(state,this.resources[i%10]);
                    }
                    LogUtils.d("----->sequeues:"+i+" state:"+state);
                    // With state "ten" and seq 11, the digits roll 0, 9 … 1 and step 10 clears the
                    // text instead of showing "0" again.
                    if (i==10&&state.equals("ten")){
                        setText(" ");
                    }else {
                        setText(resources[i%10]);
                    }

                    // Fires only for the digit array (compared by reference) and for i ≤ 9. Digits
                    // 4 and 5 map to the red callbacks, 6 and 8 to the orange ones, 9 to green,
                    // and all other digits to none.
                    if (animationSafeLevelListener!=null&&i<=9&&resources==this.resources){
                        int realValue=Integer.valueOf(resources[i]);
                        switch (realValue){
                            //红色
                            case 4:
                                animationSafeLevelListener.setHRed();
                                break;
                            case 5:
                                animationSafeLevelListener.setSRed();
                                break;
                            //橙色
                            case 6:
                                animationSafeLevelListener.setHOrange();
                                break;
                            case 8:
                                animationSafeLevelListener.setSOrange();
                                break;
                            //绿色
                            case 9:
                                animationSafeLevelListener.setGreen();
                                break;
                            default:
                                break;
                        }
                    }
                    // With seq 1 only one value is shown before onNext(1).
                    if ((i+1)==seq){
                        subscriber.onNext(1);
                    }else {
                        delayAction(dely,i+1,seq,resources,subscriber);
                    }
                    if(i==0){
                        setAniamtionDuring(200);
                    }
                }, thr->{
                    subscriber.onNext(1);
                    LogUtil.e("ccccccccccccccccccccccc",thr.toString());
                }, ()->{
                }));
    }

    /**
     * Callbacks chosen from the digit shown at each step.
     */
    public interface AnimationSafeLevelListener{
        void setHRed();
        void setHOrange();
        void setSRed();
        void setSOrange();
        void setGreen();
    }

}
