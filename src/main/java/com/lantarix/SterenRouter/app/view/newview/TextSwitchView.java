/*
 * Counts digits down on a TextSwitcher, one timed step after another, and reports through
 * AnimationSafeLevelListener when certain digits appear. Each start method returns an Observable
 * that, once subscribed, waits its initial delay on the main thread and then runs delayAction,
 * which shows one string per step, schedules the next and emits 1 after count steps or on an
 * error. The shared state field, set by startTen and startOne when they are called, changes step
 * timing and whether step 10 shows a blank.
 */
package com.lantarix.SterenRouter.app.view.newview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private String state = "";
    /**
     * Digits in countdown order from step 0: 0, then 9 down to 1; step i shows entry i % 10.
     */
    private String[] resources = {"0", "9", "8", "7", "6", "5", "4", "3", "2", "1"};
    /**
     * Hundreds place: "1" at step 0 and a blank at step 1.
     */
    private String[] hunderdSources = {"1", " "};
    private Context context;
    private AnimationSafeLevelListener animationSafeLevelListener;

    public void setAnimationSafeLevelListener(AnimationSafeLevelListener animationSafeLevelListener) {
        this.animationSafeLevelListener = animationSafeLevelListener;
    }

    public TextSwitchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        setFactory(this);
    }

    /**
     * state is set when this method is called, not on subscription, and delayAction reads it on
     * every step, so a later startOne call changes the timing of a chain still running.
     */
    public Observable<Integer> startTen(int during, int delay, int count) {
        state = "ten";
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(during, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            delayAction(delay, 0, count, resources, subscriber);
                        }, e -> {
                            // A failed initial timer still emits 1, so subscribers get the same
                            // signal as a finished count.
                            subscriber.onNext(1);
                        });
            }
        });
    }

    public Observable<Integer> startOne(int during, int delay, int count) {
        state = "one";
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(during, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            delayAction(delay, 0, count, resources, subscriber);
                        }, e -> {
                            subscriber.onNext(1);
                        });
            }
        });
    }

    public Observable<Integer> startHanderd(int during, int delay, int count) {

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(during, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            delayAction(delay, 0, count, hunderdSources, subscriber);
                        }, e -> {
                            subscriber.onNext(1);
                        });
            }
        });

    }

    @Override
    public View makeView() {
        TextView t = new TextView(context);
        t.setTextSize(50f);
        t.setTextColor(getResources().getColor(R.color.white));
        t.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        t.setLayoutParams(params);
        return t;
    }

    private void setAniamtionDuring(int during) {
        setInAnimation(AnimationUtils.loadAnimation(context,
                R.anim.in_animation));
        setOutAnimation(AnimationUtils.loadAnimation(context,
                R.anim.out_animation));
    }


    private void delayAction(int delay, int index, int count, String[] data, Subscriber<? super Integer> subscriber) {
        // The second step in state "one" waits half a delay extra: delay 200 gives 100 + 200 = 300
        // ms, every other step 200 ms. Adding the subscription to the subscriber lets
        // unsubscribing cancel pending steps.
        subscriber.add(Observable.timer((state.equals("one") && index == 1 ? delay / 2 + delay : delay), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // In state "ten" step 10 shows a blank instead of wrapping to "0", so a count
                    // of 11 ends with an empty place.
                    if (index == 10 && state.equals("ten")) setText(" ");
                    else setText(data[index % 10]);
                    // Only for the digit array, compared by reference: 9 calls setGreen, 8
                    // setSOrange, 6 setHOrange, 5 setSRed, 4 setHRed. With count 4 the steps show
                    // 0, 9, 8, 7, calling setGreen at step 1 and setSOrange at step 2.
                    if (animationSafeLevelListener != null && index <= 9 && data == resources)
                        switch (Integer.valueOf(data[index])) {
                            case 9:
                                animationSafeLevelListener.setGreen();
                                break;
                            case 8:
                                animationSafeLevelListener.setSOrange();
                                break;
                            case 6:
                                animationSafeLevelListener.setHOrange();
                                break;
                            case 5:
                                animationSafeLevelListener.setSRed();
                                break;
                            case 4:
                                animationSafeLevelListener.setHRed();
                                break;
                            default:
                                break;
                        }
                    // Step count - 1 is the last: it emits 1 instead of scheduling another step,
                    // so count 1 shows only step 0.
                    if (index + 1 == count) {
                        subscriber.onNext(1);
                    } else {
                        delayAction(delay, index + 1, count, data, subscriber);
                    }
                    // Transitions are installed only after the first step is shown, so the first
                    // text appears without in_animation and out_animation.
                    if (index == 0) {
                        setAniamtionDuring(200);
                    }
                }, (e) -> {
                    // Step failures become the normal emission of 1 rather than onError, so the
                    // chain simply ends early.
                    subscriber.onNext(1);
                    LogUtil.e("ccccccccccccccccccccccc", e.toString());
                }, () -> {
                }));
    }

    public interface AnimationSafeLevelListener {
        void setHRed();

        void setSRed();

        void setHOrange();

        void setSOrange();

        void setGreen();
    }
}
