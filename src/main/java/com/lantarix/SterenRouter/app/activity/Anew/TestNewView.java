/*
 * Screen that fills three grid views with identical icon cells and uses a button to open or close
 * the middle grid. onCreate sets the layout, binds the view fields, then configures each grid to
 * be three cells wide, with each cell one third of the screen width. Each click checks the
 * expanded flag. If it is false, pull slides the moving layout down and fades the middle grid in;
 * if it is true, push reverses both. Both methods also resize the outer layout by the middle
 * grid's bottom edge.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.MyGridView;

import java.util.ArrayList;
import java.util.TimerTask;

public class TestNewView extends BaseActivity {
    @Bind(R.id.id_mygrid_view_0)
    MyGridView idMygridView;
    @Bind(R.id.id_mygrid_view_1)
    MyGridView idMygridView1;
    @Bind(R.id.id_test_button_expand)
    Button idTestButtonExpand;
    @Bind(R.id.id_mygrid_view_2)
    MyGridView idMygridView2;
    @Bind(R.id.id_test_move_view)
    LinearLayout idTestMoveView;
    @Bind(R.id.id_all_test)
    LinearLayout all;
    /**
     * Starts false, so the first click runs pull; pull sets it to true and push sets it back to
     * false.
     */
    boolean expanded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Has to follow setContentView because the views are looked up in that layout; until this
        // call every bound field is null.
        ButterKnife.bind(this);

        ArrayList<MyGridView.MyGridPlugin> datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            datas.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Integer division, so a 1080-pixel-wide display gives cells of 360, and a 1081-pixel
        // display also gives 360.
        idMygridView.setHorizontalCount(3).setVerticalCount(1)
                .setDatas(datas).setPluginLength(manager.getDefaultDisplay().getWidth() / 3)
                .Create();

        datas = new ArrayList<MyGridView.MyGridPlugin>();

        for (int i = 0; i < 6; i++) {
            datas.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }

        // Set up like idMygridView2 except that it turns off the header divider line.
        idMygridView1.setHorizontalCount(3).setVerticalCount(2).setDatas(datas)

                .setHeaderDividerLine(false)
                .setPluginLength(manager.getDefaultDisplay().getWidth() / 3)
                .Create();

        datas = new ArrayList<MyGridView.MyGridPlugin>();
        for (int i = 0; i < 6; i++) {
            datas.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }

        idMygridView2.setHorizontalCount(3).setVerticalCount(2)
                .setDatas(datas)
                .setPluginLength(manager.getDefaultDisplay().getWidth() / 3)
                .Create();

        idTestButtonExpand.setOnClickListener(v -> {
            if (expanded) {
                push();
            } else {
                pull();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    private void pull() {


        // The range comes from the middle grid's top and bottom at the moment of the call. For
        // example, top 300 and bottom 700 move the layout from offset 300 to offset 700 over 250
        // ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(idTestMoveView, "translationY", new float[]{idMygridView1.getTop(), idMygridView1.getBottom()});
        anim.setDuration(250);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The TimerTask is used only as a Runnable here; it is never scheduled on a timer.
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        // The cast needs all's parent to be a LinearLayout. Width -1 means match
                        // the parent. The new height is the sum of two bottom coordinates: 1200
                        // plus 700 gives 1900.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = -1;
                        params.height = all.getBottom() + idMygridView1.getBottom();
                        all.setLayoutParams(params);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();

        // Runs alongside the slide with the same duration, so the fade-in and the movement finish
        // together.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(idMygridView1, "alpha", new float[]{0, 1});
        anim1.setDuration(250);
        anim1.setInterpolator(new AccelerateDecelerateInterpolator());
        // The flag changes when the animations start, not when they end, so a click during the 250
        // ms already runs push.
        expanded = true;
        anim1.start();
    }

    private void push() {
        // The same two coordinates in reverse order, read again at the time of the call.
        ObjectAnimator anim = ObjectAnimator.ofFloat(idTestMoveView, "translationY", new float[]{idMygridView1.getBottom(), idMygridView1.getTop()});
        anim.setDuration(250);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Unlike pull, which grows the layout when the slide starts, push shrinks it only
                // once the slide has finished. For example, 1900 minus 700 gives back 1200 if
                // neither coordinate has moved.
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = -1;
                        params.height = all.getBottom() - idMygridView1.getBottom();
                        all.setLayoutParams(params);
                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();

        // Fades the middle grid out while the moving layout slides back.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(idMygridView1, "alpha", new float[]{1, 0});
        anim1.setDuration(250);
        anim1.setInterpolator(new AccelerateDecelerateInterpolator());
        expanded = false;
        anim1.start();
    }
}
