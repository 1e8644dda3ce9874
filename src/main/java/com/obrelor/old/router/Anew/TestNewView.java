/*
 * Fills three grid views with placeholder icons and animates the middle grid in and out. onCreate
 * sets each grid to three columns: the first has one row and the other two have two rows, and each
 * cell is a third of the screen width wide. A button toggles isExpand. pull slides idTestMoveView
 * down across the middle grid, fades that grid in and grows the outer container. push reverses the
 * slide and fade and shrinks the container after the slide ends.
 */
package com.obrelor.old.router.Anew;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.ActivityTestBinding;
import com.obrelor.old.router.view.MyGridView;

import java.util.ArrayList;
import java.util.TimerTask;

public class TestNewView extends BaseActivity<BasePresenter> {


    private ActivityTestBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    /**
     * True after pull and false after push; it is set when the animations start, so each tap picks
     * the direction opposite to the last one chosen.
     */
    boolean isExpand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ArrayList<MyGridView.MyGridPlugin> datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            datas.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Plugin length is the display width divided by three, e.g. 1080 px gives 360 px per cell,
        // so three columns span the width; integer division drops any remainder.
        mBinding.idMygridView0.setHorizontalCount(3)
                .setVerticalCount(1)
                .setDatas(datas)
                .setPluginLength(manager.getDefaultDisplay().getWidth() / 3)
                .Create();

        ArrayList<MyGridView.MyGridPlugin> datas_0 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            datas_0.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        mBinding.idMygridView1.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(datas_0)
                .setHeaderDividerLine(false)
                .setPluginLength(manager.getDefaultDisplay().getWidth() / 3)
                .Create();

        ArrayList<MyGridView.MyGridPlugin> datas_1 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            datas_1.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        mBinding.idMygridView2.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(datas_1)
                .setPluginLength(manager.getDefaultDisplay().getWidth() / 3)
                .Create();

        mBinding.idTestButtonExpand.setOnClickListener(view -> {
            if (isExpand) {
                push();
            } else {
                pull();
            }
        });

    }

    private void pull() {
        // Top and bottom are read at tap time, so the slide covers the middle grid's current
        // vertical span, e.g. top 200 and bottom 500 move the view from translationY 200 to 500.
        int top = mBinding.idMygridView1.getTop();
        int bottom = mBinding.idMygridView1.getBottom();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.idTestMoveView, "translationY", top, bottom);
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The TimerTask is used only as the Runnable handed to runOnUiThread; no timer
                // schedules it.
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mBinding.idAllTest.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The container grows by the grid's bottom when the slide starts, e.g. a
                        // container bottom of 800 plus a grid bottom of 500 gives a height of
                        // 1300, so there is room before the moved view arrives.
                        layoutParams.height = mBinding.idAllTest.getBottom() + mBinding.idMygridView1.getBottom();
                        mBinding.idAllTest.setLayoutParams(layoutParams);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        // The fade runs alongside the slide with the same 250 ms duration and interpolator, so
        // both finish together.
        ObjectAnimator int_alpha = ObjectAnimator.ofFloat(mBinding.idMygridView1, "alpha", 0, 1);
        int_alpha.setDuration(250);
        int_alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        isExpand = true;
        int_alpha.start();
    }

    private void push() {
        int top = mBinding.idMygridView1.getTop();

        int bottom = mBinding.idMygridView1.getBottom();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.idTestMoveView, "translationY", bottom, top);
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Shrinking waits for onAnimationEnd, so the moved view is back up before the
                // container loses height. It subtracts the same grid bottom that pull added.
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mBinding.idAllTest.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = mBinding.idAllTest.getBottom() - mBinding.idMygridView1.getBottom();
                        mBinding.idAllTest.setLayoutParams(layoutParams);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        // Fades the middle grid out. At alpha 0 the grid is invisible but still keeps its layout
        // space, so its bounds still give the slide positions and the height change.
        ObjectAnimator int_alpha = ObjectAnimator.ofFloat(mBinding.idMygridView1, "alpha", 1, 0);
        int_alpha.setDuration(250);
        int_alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        isExpand = false;
        int_alpha.start();
    }

}
