/*
 * Shows one full-screen, non-focusable progress popup over an activity's decor view, then lets
 * callers switch its icon and text between saving, saved and error states and slide it away. All
 * methods share the static fields: the window, its icon, its text, its content layout and the
 * activity from the last showSavePop call. Only one popup is tracked at a time, and showSavePop
 * must run before the other methods do anything. Content changes are posted to the icon view so
 * they run on its UI thread. Hiding waits one second, slides the content down 100 pixels over 200
 * ms, then dismisses the window and clears its reference.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PopUtil {

    /**
     * Holds the window from the latest showSavePop. The hide animation sets it back to null once
     * it dismisses the window, and from then on the change and error methods return early.
     */
    private static PopupWindow mSaveWindow;//pop控制指针
    private static ImageView mPopImg;
    private static TextView mPopText;
    private static View mPopContentLayout;
    private static final String TAG = "PopUtil";
    /**
     * The context from showSavePop, cast to Activity. Its decor view anchors the popup, and its
     * isFinishing result gates every content change.
     */
    private static Activity activity;

    /**
     * 展示pop
     * @param context
     * @param textId
     * @return
     */
    public static PopupWindow showSavePop(final Context context, int textId){
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        activity = (Activity)context;
        //pop控制
        View contentView = LayoutInflater.from(context).inflate(R.layout.ms_bottom_pop_layout, null, false);
        mPopContentLayout =contentView.findViewById(R.id.pop_content_layout);
        mPopImg = (ImageView)contentView.findViewById(R.id.pop_img);
        mPopText = (TextView)contentView.findViewById(R.id.pop_info);
        // Slides the content up from 100 pixels below its place to 0 over 300 ms at constant
        // speed; hideSavePop runs the same move in reverse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mPopContentLayout, "translationY", 100, 0);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // Starts the spinning icon, which changPopContent later stops or restarts.
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        loadAnimation.setInterpolator(new LinearInterpolator());
        mPopImg.startAnimation(loadAnimation);
        mPopText.setText(textId);
        // MATCH_PARENT in both directions makes the window cover the whole screen.
        mSaveWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //不获取焦点
        mSaveWindow.setFocusable(false);
        //设置是否消失
        mSaveWindow.setOutsideTouchable(false);
        //当布局高度>PopupWindow高度时, 布局覆盖输入法
        mSaveWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Any exception from showing is only logged; the window is still stored and returned.
        try{
            mSaveWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }catch (Exception e){
            LogUtil.e(TAG,"pop显示异常");
        }
        return mSaveWindow;
    }

    /**
     * 修改pop文字和图片
     * @param isSaved
     * @param textId
     */
    public static void changPopContent(final boolean isSaved, final int textId){
        // Returns without change when the activity is finishing or when no popup is held, which
        // includes after a hide has dismissed it and set the window to null.
        if (activity.isFinishing() || mSaveWindow == null || mPopImg == null || mPopText == null) return;
        // Posting runs the change on the icon's UI thread, so callers on other threads can use
        // this method.
        mPopImg.post(() -> {
            // When true, the spin stops on the saved icon. When false, the saving icon is set and
            // the spin restarts.
            if(isSaved){
                mPopImg.clearAnimation();
                mPopImg.setImageResource(R.mipmap.ic_saved);
            }else {
                mPopImg.setImageResource(R.mipmap.ic_saving);
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.ms_rotate_anime);
                loadAnimation.setInterpolator(new LinearInterpolator());
                mPopImg.startAnimation(loadAnimation);
            }
            mPopText.setText(textId);
        });

    }

    /**
     * error pop
     * @param textId
     */
    public static void errorPopContent(final int textId) {
        // Uses the same guard as changPopContent: nothing happens without a held popup or once the
        // activity is finishing.
        if (activity.isFinishing() || mSaveWindow == null || mPopImg == null || mPopText == null) return;
        mPopImg.post(() -> {
            mPopImg.clearAnimation();
            mPopImg.setImageResource(R.mipmap.ic_save_error);
            mPopText.setText(textId);
        });
        // Starts the one-second hide timer right away, so the error icon and text stay visible for
        // about a second before the slide-out.
        hideSavePop();
    }

    /**
     * hide time-out pop
     * @param isChangContent
     * @param textId
     */
    public static void hideSavePop(final boolean isChangContent,final int textId){
        // Returns when there is no window or it isn't showing; in that case the text is not
        // changed either.
        if(mSaveWindow == null || !mSaveWindow.isShowing()) return;
        // When true, the saved icon and the new text are set before the hide delay starts; when
        // false, the popup hides with its current content.
        if(isChangContent){
            mPopImg.post(() -> {
                mPopImg.clearAnimation();
                mPopImg.setImageResource(R.mipmap.ic_saved);
                mPopText.setText(textId);
            });
        }
        hideSavePop();
    }
    /**
     *
     * 结束页面处理
     */
    public static void hideSavePop(){
        // The 1000 ms timer is observed on the main thread so the animation runs on the UI thread.
        // Each call starts its own timer, so two calls run two slide-outs; the check in
        // onAnimationEnd lets only the first one dismiss.
        Observable.timer(1 * 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // If showSavePop never ran, the content layout is null and nothing is hidden.
                    if (mPopContentLayout != null) {
                        mPopContentLayout.clearAnimation();
                        // Reverses the entry slide, moving the content from 0 to 100 pixels down
                        // over 200 ms.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mPopContentLayout, "translationY", 0,100);
                        animator.setDuration(200);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Skips the dismiss if another hide already dismissed the window.
                                if (mSaveWindow == null || !mSaveWindow.isShowing()) return;
                                try{
                                    // If dismiss throws IllegalArgumentException, the error is
                                    // logged. The finally block nulls the window either way, so
                                    // later change calls return early.
                                    mSaveWindow.dismiss();
                                }catch (IllegalArgumentException e){
                                    LogUtil.e(TAG,"poputil -->activity消失了");
                                }finally{
                                    mSaveWindow = null;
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
