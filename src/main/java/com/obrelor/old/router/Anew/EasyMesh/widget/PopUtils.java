package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmBottomPopLayoutBinding;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Stand-in written from its callers (EasyMesh screens): the one "saving / saved / failed" popup of
 * the EasyMesh screens (em_bottom_pop_layout), kept in static fields like Mesh's PopUtil.
 */
public class PopUtils {
    private static final String TAG = "PopUtils";
    private static PopupWindow mSaveWindow;
    private static Activity activity;
    private static EmBottomPopLayoutBinding mBinding;
    private static Subscription mProgress;

    /** context must be an Activity. Shows the spinner with strId over the whole window. */
    public static PopupWindow showSavePop(Context context, int strId) {
        activity = (Activity) context;
        stopProgress();
        mBinding = EmBottomPopLayoutBinding.inflate(LayoutInflater.from(context));
        ObjectAnimator.ofFloat(mBinding.popContentLayout, "translationY", 100f, 0f).setDuration(300).start();
        startSpin();
        mBinding.popInfo.setText(strId);
        mBinding.popInfoTips.setVisibility(View.GONE);
        mSaveWindow = new PopupWindow(mBinding.getRoot(), -1, -1);
        mSaveWindow.setFocusable(false);
        mSaveWindow.setOutsideTouchable(false);
        mSaveWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        try {
            mSaveWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            LogUtil.e(TAG, "pop show failed");
        }
        return mSaveWindow;
    }

    /**
     * Shows the popup with strId and a percentage that counts up over seconds; then hides it and
     * runs onEnd on the main thread.
     */
    public static void showSavePopWithProgress(Context context, int strId, int seconds, Runnable onEnd) {
        showSavePop(context, strId);
        mBinding.popInfoTips.setVisibility(View.VISIBLE);
        mBinding.popInfoTips.setText("0%");
        final EmBottomPopLayoutBinding binding = mBinding;
        mProgress = Observable.interval(1, TimeUnit.SECONDS).take(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long done = tick + 1;
                    binding.popInfoTips.setText(done * 100 / seconds + "%");
                    if (done >= seconds) {
                        hideSavePop();
                        if (onEnd != null) onEnd.run();
                    }
                }, e -> LogUtil.e(TAG, "progress failed"));
    }

    /** done: saved icon and strId; otherwise the spinner runs again with strId. */
    public static void changeSuccessPop(boolean done, int strId) {
        if (!isShown()) return;
        mBinding.popImg.post(() -> {
            if (done) {
                mBinding.popImg.clearAnimation();
                mBinding.popImg.setImageResource(R.mipmap.ic_saved);
            } else {
                startSpin();
            }
            mBinding.popInfo.setText(strId);
        });
    }

    /** Error icon and strId, then the delayed hide. */
    public static void changeFailurePop(int strId) {
        if (!isShown()) return;
        mBinding.popImg.post(() -> {
            mBinding.popImg.clearAnimation();
            mBinding.popImg.setImageResource(R.mipmap.ic_save_error);
            mBinding.popInfo.setText(strId);
        });
        hideSavePop();
    }

    /** done: saved icon; in both cases strId is shown, then the delayed hide. */
    public static void hideSavePop(boolean done, int strId) {
        if (!isShown()) return;
        mBinding.popImg.post(() -> {
            mBinding.popImg.clearAnimation();
            if (done) mBinding.popImg.setImageResource(R.mipmap.ic_saved);
            mBinding.popInfo.setText(strId);
        });
        hideSavePop();
    }

    /** Waits 1 s, then dismisses the popup. */
    public static void hideSavePop() {
        final PopupWindow window = mSaveWindow;
        if (window == null) return;
        stopProgress();
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (window.isShowing()) {
                        try {
                            window.dismiss();
                        } catch (IllegalArgumentException e) {
                            LogUtil.e(TAG, "activity gone");
                        }
                    }
                    if (mSaveWindow == window) {
                        mSaveWindow = null;
                        mBinding = null;
                        activity = null;
                    }
                });
    }

    private static boolean isShown() {
        return mSaveWindow != null && mBinding != null && activity != null && !activity.isFinishing();
    }

    private static void startSpin() {
        mBinding.popImg.setImageResource(R.mipmap.ic_saving);
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.ms_rotate_anime);
        anim.setInterpolator(new LinearInterpolator());
        mBinding.popImg.startAnimation(anim);
    }

    private static void stopProgress() {
        if (mProgress != null && !mProgress.isUnsubscribed()) mProgress.unsubscribe();
        mProgress = null;
    }
}
