/*
 * Shows one shared bottom status popup at a time, holding the window, its views and the owning
 * Activity in static fields. showSavePop must run first: it builds the full-screen window, slides
 * the content in, starts the image spinning and stores every reference the other methods read.
 * changPopContent and reconncetPop change the icon, animation and text while the window exists.
 * hideSavePop and delayHide set a final text and dismiss the window after a delay, then null
 * mSaveWindow so that later calls return early until the next showSavePop. Delayed work uses Rx
 * timers observed on the Android main thread.
 */
package com.obrelor.old.router.Anew.G0.Utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PopUtil {
    /**
     * These are static, so a second showSavePop replaces them, and any pending timer acts on the
     * newer window.
     */
    private static PopupWindow mSaveWindow;
    private static ImageView mSaveImg;
    private static TextView mSaveInfo;
    private static View mContent;
    private static Activity activity;

    public static PopupWindow showSavePop(Context context, View View, @StringRes int strId) {
        // The context must be an Activity or this cast throws ClassCastException. It is kept for
        // the isFinishing checks.
        activity = (Activity) context;
        @SuppressLint("InflateParams") View savePopView = LayoutInflater.from(context).inflate(R.layout.g0_bottom_pop_layout, null, false);
        mContent = savePopView.findViewById(R.id.pop_content_layout);
        mSaveImg = savePopView.findViewById(R.id.pop_img);
        mSaveInfo = savePopView.findViewById(R.id.pop_info);

        // Slides the content up from 100 px below its place over 300 ms; hideSavePop() plays the
        // reverse slide.
        ObjectAnimator.ofFloat(mContent, "translationY", 100f, 0f)
                .setDuration(300)
                .start();

        Animation rotateAnime = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        rotateAnime.setInterpolator(new LinearInterpolator());
        mSaveImg.startAnimation(rotateAnime);
        mSaveInfo.setText(strId);

        // The window is full-screen and non-focusable, and touches outside it do not close it.
        mSaveWindow = new PopupWindow(savePopView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSaveWindow.setFocusable(false);
        mSaveWindow.setOutsideTouchable(false);
        mSaveWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        try {
            // If the window cannot be attached, the error is logged and the window is still stored
            // and returned. Later calls then see a non-null mSaveWindow whose isShowing is false.
            mSaveWindow.showAtLocation(View, Gravity.CENTER,0,0);
        }catch (IllegalArgumentException e){
            LogUtil.e("-----", "pop显示异常");
        }

        return mSaveWindow;
    }
    public static void changPopContent(boolean complete, @StringRes int strId){
        if (mSaveWindow == null ||activity.isFinishing()) {
            return;
        }
        // When not complete, the spin stops and the connecting image is shown. When complete, the
        // image is only made visible, and its drawable and animation stay as they were.
        if (!complete){
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.connecting_ing);
        }else {
            mSaveImg.setVisibility(View.VISIBLE);
        }
        mSaveInfo.setText(strId);
    }

    public static void reconncetPop(Context context, @StringRes int strId){
        if (mSaveWindow == null || activity.isFinishing()) {
            return;
        }
        Animation rotateAnime = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        rotateAnime.setInterpolator(new LinearInterpolator());
        // A fresh animation is loaded on each call, and it is applied only if the views set by
        // showSavePop exist.
        if (mSaveImg != null && mSaveInfo != null){
            mSaveImg.setImageResource(R.mipmap.connecting_ing);
            mSaveImg.startAnimation(rotateAnime);
            mSaveInfo.setText(strId);
        }
    }

    public static void hideSavePop(boolean complete,@StringRes int strId) {
        if (mSaveWindow == null || ! mSaveWindow.isShowing()) {
            return;
        }

        // Both branches stop the spin; only the complete branch swaps in the success image before
        // the text and the delayed slide-out.
        if (complete){
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.connecting_success);
            mSaveInfo.setText(strId);
        }
        else {
            mSaveImg.clearAnimation();
            mSaveInfo.setText(strId);
        }
        // hideSavePop() returns early if the activity is finishing, so in that case the window
        // stays up showing the final text.
        hideSavePop();
    }

    /**
     * Works like hideSavePop(true, strId), but the caller chooses the delay in milliseconds.
     */
    public static void delayHide(int mis, @StringRes int strId){
        if (mSaveWindow == null || ! mSaveWindow.isShowing()) {
            return;
        }
        mSaveImg.clearAnimation();
        mSaveImg.setImageResource(R.mipmap.connecting_success);
        mSaveInfo.setText(strId);
        // Dismisses after mis milliseconds (2000 gives 2 s) with no slide-out. The state is
        // checked again because the window may change during the wait.
        Observable.timer(mis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mSaveWindow == null || !mSaveWindow.isShowing()) {
                            return;
                        }
                        try {
                            mSaveWindow.dismiss();
                        } catch (IllegalArgumentException e) {
                            LogUtil.e("-----", "activity消失了");
                        }
                        // Cleared even if dismiss threw, so the popup counts as gone afterwards.
                        mSaveWindow = null;
                    }
                });
    }

    public static void hideSavePop() {
        if (mSaveWindow == null || !mSaveWindow.isShowing()|| activity.isFinishing()) {
            return;
        }
        // Dismissal takes about 1000 ms of waiting plus a 200 ms slide. Both run on the main
        // thread because they touch views.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mContent.clearAnimation();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", 0f, 100f);
                        animator.setDuration(200).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Rechecked at the end of the slide because another hide call may
                                // already have dismissed the window.
                                if (mSaveWindow == null || !mSaveWindow.isShowing()) {
                                    return;
                                }
                                try {
                                    mSaveWindow.dismiss();
                                } catch (IllegalArgumentException e) {
                                    LogUtil.e("-----", "activity消失了");
                                }
                                mSaveWindow = null;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                        animator.start();
                    }
                });


    }
}
