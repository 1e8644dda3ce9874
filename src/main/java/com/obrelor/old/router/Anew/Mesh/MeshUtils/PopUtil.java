/*
 * Shows one full-screen saving popup over an activity and switches it between saving, saved and
 * error states before sliding it out. The window, its views and the owning activity live in static
 * fields set by showSavePop, so the other methods act on the popup most recently shown and check
 * those fields before use. State changes are posted to the image view's queue; hiding waits one
 * second, then slides the content down and dismisses the window.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUtils;

import android.animation.Animator;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PopUtil {
    private static PopupWindow mSaveWindow;
    private static Activity activity;
    private static TextView mPopText;
    private static ImageView mPopImg;
    private static View mPopContentLayout;
    private static final String TAG = "PopUtil";

    /**
     * The context must be an Activity, since it is cast and its decor view anchors the window;
     * each call replaces all the static fields.
     */
    public static PopupWindow showSavePop(Context context, int resId) {
        activity = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.ms_bottom_pop_layout, null, false);
        mPopContentLayout = contentView.findViewById(R.id.pop_content_layout);
        mPopImg = (ImageView) contentView.findViewById(R.id.pop_img);
        mPopText = (TextView) contentView.findViewById(R.id.pop_info);

        // The content starts 100 px below its resting place and rises to 0 over 300 ms at constant
        // speed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mPopContentLayout, "translationY", 100, 0);
        animator.setDuration(300);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animator.setInterpolator(linearInterpolator);
        animator.start();
        Animation meshSaveAnim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        LinearInterpolator interpolator = new LinearInterpolator();
        meshSaveAnim.setInterpolator(interpolator);
        mPopImg.startAnimation(meshSaveAnim);
        mPopText.setText(resId);
        // -1 for width and height is MATCH_PARENT, so the window covers the whole screen.
        mSaveWindow = new PopupWindow(contentView, -1, -1);
        mSaveWindow.setFocusable(false);
        mSaveWindow.setOutsideTouchable(false);
        mSaveWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // If showing fails, the failure is only logged and the window is still returned and kept
        // in mSaveWindow.
        try {
            mSaveWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            LogUtil.e(TAG, "pop显示异常");
        }
        return mSaveWindow;
    }

    /**
     * Does nothing while no activity is held. isSave stops
     * the spinner and shows the saved icon. Otherwise the saving spinner restarts.
     */
    public static void changPopContent(boolean isSave, int strId) {
        // Needs a live activity and a window from showSavePop, but not that the window is still
        // showing.
        if(activity != null && !activity.isFinishing()){
            if(mSaveWindow != null){
                if (mPopImg != null && mPopText != null) {
                    // Posting runs the change on the image view's UI thread; strId replaces the
                    // text in both branches.
                    mPopImg.post(() -> {
                        if (isSave) {
                            mPopImg.clearAnimation();
                            mPopImg.setImageResource(R.mipmap.ic_saved);
                        } else {
                            mPopImg.setImageResource(R.mipmap.ic_saving);
                            Animation meshSaveAnim = AnimationUtils.loadAnimation(activity, R.anim.ms_rotate_anime);
                            LinearInterpolator interpolator = new LinearInterpolator();
                            meshSaveAnim.setInterpolator(interpolator);
                            mPopImg.startAnimation(meshSaveAnim);
                        }
                        mPopText.setText(strId);
                    });
                }
            }
        }
    }

    /**
     * Shows the error icon and text, then starts the delayed hide, so the error stays visible
     * about one second before sliding out.
     */
    public static void errorPopContent(int resId) {
        if(activity != null && !activity.isFinishing()){
            if(mSaveWindow != null) {
                if (mPopImg != null && mPopText != null) {
                    // 保存失败
                    mPopImg.post(() -> {
                        mPopImg.clearAnimation();
                        mPopImg.setImageResource(R.mipmap.ic_save_error);
                        mPopText.setText(resId);
                    });
                    hideSavePop();
                }
            }
        }
    }

    /**
     * Acts only while the window is showing; with delayHide false it keeps the current icon and
     * text and just starts the hide. Example: hideSavePop(true, id) shows the saved icon now,
     * starts sliding at about 1000 ms and dismisses after the 200 ms slide, near 1200 ms.
     */
    public static void hideSavePop(boolean delayHide, int strId) {
        if (mSaveWindow != null) {
            if (mSaveWindow.isShowing()) {
                if (delayHide) {
                    mPopImg.post(() -> {
                        // 清除动画，显示保存成功的图片
                        mPopImg.clearAnimation();
                        mPopImg.setImageResource(R.mipmap.ic_saved);
                        mPopText.setText(strId);
                    });
                }
                hideSavePop();
            }
        }
    }

    /**
     * Each call schedules its own timer and keeps no subscription; the callback runs on the main
     * thread after 1000 ms.
     */
    public static void hideSavePop() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The layout is null if showSavePop never ran or an earlier hide for a
                    // finishing activity cleared it; then nothing is animated or dismissed.
                    if (mPopContentLayout != null) {
                        mPopContentLayout.clearAnimation();
                        // Slides the content from 0 to 100 px down over 200 ms; the window is
                        // dismissed only when this animation ends.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mPopContentLayout,
                                "translationY", 0, 100);
                        animator.setDuration(200);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // If the activity is finishing when the slide ends, the window is
                                // dismissed and every held reference is cleared.
                                if (!activity.isFinishing()) {
                                    // While the activity is alive, only the window reference is
                                    // cleared; the view and activity fields stay until the next
                                    // showSavePop replaces them.
                                    if (mSaveWindow != null) {
                                        if (mSaveWindow.isShowing())
                                            try {
                                                mSaveWindow.dismiss();
                                            } catch (IllegalArgumentException e) {
                                                LogUtil.e(TAG, "poputil -->activity消失了");
                                            } finally {
                                                mSaveWindow = null;
                                            }
                                    }
                                } else {
                                    try {
                                        if (mSaveWindow != null) {
                                            mSaveWindow.dismiss();
                                        }
                                    } catch (IllegalArgumentException e) {
                                        LogUtil.e(TAG, "poputil -->activity消失了");
                                    } finally {
                                        mSaveWindow = null;
                                        mPopImg = null;
                                        mPopText = null;
                                        mPopContentLayout = null;
                                        activity = null;
                                    }
                                }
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
