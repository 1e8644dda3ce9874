/*
 * Shows the router tools box screen. It has two grids of tool items, three per row, and a fold
 * control that slides a lower panel down to reveal the second grid. It also shows the dialogs for
 * rebooting, resetting and updating the router firmware. Choices made in those dialogs go to the
 * ToolsBoxContract presenter, which calls back through the view methods here to show
 * confirmations, download progress and timed progress screens. The reboot or reset countdown and
 * the post-download update countdown share the mProgress counter and the single subscription
 * field, which onDestroy unsubscribes. Each dialog is built on first use and reused afterwards.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ToolsBox;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.activity.Anew.operation_mode_4g.OperationMode4GActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.MyGridView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ToolsBoxFragmentNew extends BaseFragment implements ToolsBoxContract.ToolsBoxView {

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;


    @Bind(R.id.text_smart_app)
    TextView tvSmart;
    @Bind(R.id.view_click)//点击该view使智能应用不可进行底部的点击操作
            View viewClick;
    @Bind(R.id.id_toolbox_router_setting_one_item)
    MyGridView mToolboxRouterSettingOneItem;
    @Bind(R.id.id_toolbox_router_setting_more_item)
    MyGridView mToolboxRouterSettingMoreItem;
    @Bind(R.id.id_toolbox_intelligent_application)
    MyGridView mToolboxIntelligentApplication;
    @Bind(R.id.id_tool_box_more_text)
    TextView mMoreText;
    @Bind(R.id.id_tools_box_more_action)
    LinearLayout moreAction;
    @Bind(R.id.id_toolbox_more_icon)
    ImageView mMoreIcon;
    @Bind(R.id.id_toolbox_move_view)
    LinearLayout mToolboxMoveView;
    @Bind(R.id.id_toolbox_all)
    LinearLayout mToolboxAll;
    @Bind(R.id.id_tollbox_srco)
    ScrollView mScrowView;
    public DialogPlus mRebootOrResetCenterDialog;
    public DialogPlus mDownLoadDialog;
    /**
     * Tick counter shared by both timed progress screens. showStartUpdateDialog sets it to 0 when
     * it starts, and each timer sets it back to 0 when it finishes.
     */
    private int mProgress = 0;
    /**
     * True while the second grid is unfolded. pull sets it and push clears it as soon as their
     * animations start, not when the animations end.
     */
    boolean moreExpanded;
    /**
     * One third of the screen width in pixels. It sets the grid cell size and the step of every
     * slide animation; for example, a 1080-pixel-wide screen gives 360.
     */
    private int length;
    /**
     * Reboot countdown length in one-second ticks; 60 ticks fill the bar.
     */
    public final int rebootTime = 60;
    /**
     * Reset countdown length in ticks: 60 * 2 = 120.
     */
    private final int resetTime = 60 * 2;
    /**
     * Maximum of the countdown bar. Because it equals resetTime, a countdown length of 120 selects
     * the reset wording.
     */
    private final int progressMax = resetTime;
    /**
     * Holds whichever interval timer is running at the moment, either the reboot/reset countdown
     * or the update countdown.
     */
    private Subscription subscription;
    DialogPlus rebootRouterDialog;
    DialogPlus resetRouterDialog;
    ToolsBoxContract.ToolsBoxPresenter presenter;

    /**
     * Views inside the reboot/reset dialog. They are captured once, when that dialog is first
     * inflated.
     */
    TextView rebootTipView;
    TextView rebootAutoConnectText;
    ProgressBar rebootProgressBar;
    TextView downloadProgressText;
    ProgressBar downloadProgressBar;
    DialogPlus updateDialog;
    TextView updateContentText;

    /**
     * Last value passed to setUserVisibleHint; fragmentIsVisible returns it.
     */
    boolean userVisible;
    private WiFiUtil wiFiUtil;
    private int networkId;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_tools_boxs_new;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter is read a few lines below, so it must already be assigned by then;
        // setPresenter is the only place in this class that assigns it.
        new ToolsBoxPresenter(this);
        // push and pull flip moreExpanded before the next two lines run, so the icon and label
        // reflect the new state. After unfolding, the icon turns 180 degrees and the label reads
        // fold; after folding, the icon returns to 0 and the label reads more.
        moreAction.setOnClickListener(v -> {
            if (moreExpanded)
            {
                mScrowView.fullScroll(ScrollView.FOCUS_UP);
                push(250);
            } else
            {
                pull(250);
            }
            mMoreIcon.setRotation(moreExpanded ? 180f : 0f);
            mMoreText.setText(moreExpanded ? R.string.router_toolbox_fold : R.string.router_toolbox_more);

        });

        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.router_toolbox);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // For example, a width of 1080 pixels gives length 360, the cell size passed to both grids
        // below.
        length = width / 3;
        // Both grids are configured as three cells across by two down, each sized by length. The
        // first-row grid is not configured here.
        mToolboxRouterSettingMoreItem.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(presenter.getrouterSettingMoreItemData())
                .setPluginLength(length)
                .Create();
        mToolboxIntelligentApplication.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(presenter.getIntelligenteApplicationData())
                .setPluginLength(length)
                .Create();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
        {
            // Turns the arrow from -180 to 0 degrees about its own centre over 200 ms.
            // setFillAfter keeps the arrow at the end angle.
            RotateAnimation ra = new RotateAnimation(-180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(200);
            ra.setFillAfter(true);
            mMoreIcon.setAnimation(ra);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mToolboxMoveView.getLayoutParams();
        // Pushes the sliding panel down by one cell length plus 2 pixels. The slide animations in
        // pull and push use length as their starting offset.
        layoutParams.setMargins(0, length + 2, 0, 0);
        mToolboxMoveView.setLayoutParams(layoutParams);
        tvSmart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //该功能目前是无用功能，只是做了展示界面
            }
        });
        //点击该界面只是为了避免点击事件穿透至下层的view
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Starts a Wi-Fi scan and records the current network id each time the screen is created.
        wiFiUtil = new WiFiUtil(activity);
        wiFiUtil.startScan();

        networkId = wiFiUtil.getNetworkId();
    }

    @Override
    public void setPresenter(ToolsBoxContract.ToolsBoxPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void toNextActivity(Class activityClass) {
        // Opens the given activity class with no extras.
        Intent intent = new Intent(getActivity(), activityClass);
        this.startActivity(intent);
    }

    @Override
    public void ErrorHandle(int respCode) {
        // When handleRespCode returns false, only codes 9004 and 9018 lead to the other-login
        // dialog. When it returns true, the code goes to handleErrorCode, whose result changes
        // nothing here.
        if (!ErrorHandle.handleRespCode(getActivity(), respCode))
        {
            if (respCode == 9004 || respCode == 9018)
            {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        } else
        {
            if (ErrorHandle.handleErrorCode(respCode))
            {

            }
        }
    }


    @Override
    public void showRestartDownTip() {
        // Built once and reused. Confirm closes the dialog before asking the presenter to reboot;
        // cancel only closes it. Clicks on any other id fall through the switch and do nothing.
        if (rebootRouterDialog == null)
        {
            rebootRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(R.layout.layout_reboot_router_dialog))
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId())
                            {
                                case R.id.reboot_router_tv_cancel:
                                    dialog.dismiss();
                                    LogUtil.e("onclick", "cancel");
                                    break;
                                case R.id.reboot_router_tv_confirm:
                                    LogUtil.e("onclick", "confirm");
                                    dialog.dismiss();
                                    presenter.rebootRouter();
                                    break;
                            }
                        }
                    }).create();
        }
        rebootRouterDialog.show();
    }

    @Override
    public void showResetDownTip() {
        // Same pattern as the reboot prompt, except the listener closes the dialog through the
        // field rather than the dialog argument.
        if (resetRouterDialog == null)
        {
            resetRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(R.layout.layout_reset_router_dialog))
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId())
                            {
                                case R.id.reset_router_tv_cancel:
                                    resetRouterDialog.dismiss();
                                    break;
                                case R.id.reset_router_tv_confirm:
                                    resetRouterDialog.dismiss();
                                    presenter.resetRouter();
                                    break;
                            }
                        }
                    }).create();
        }
        resetRouterDialog.show();
    }

    @Override
    public void showRebootAndResetDialog(int resetTime) {
        if (mRebootOrResetCenterDialog == null)
        {
            View rebootOrResetView = LayoutInflater.from(activity).inflate(R.layout.layout_reboot_and_reset_dialog, null);
            rebootTipView = (TextView) rebootOrResetView.findViewById(R.id.reboot_reset_tv_tip);
            rebootAutoConnectText = (TextView) rebootOrResetView.findViewById(R.id.reboot_rest_tv_auto_connect);
            rebootProgressBar = (ProgressBar) rebootOrResetView.findViewById(R.id.reboot_reset_progressbar);
            rebootProgressBar.setMax(progressMax);//120s
            mRebootOrResetCenterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(rebootOrResetView))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }

        // The dialog and its inner views are created together, so this return is taken only if a
        // view lookup in the inflated layout came back empty.
        if (rebootProgressBar == null || rebootTipView == null || rebootAutoConnectText == null)
        {
            return;
        }

        // Clears the bar and sets the opening tip each time, because the cached dialog still holds
        // the state left by its last run.
        rebootProgressBar.setProgress(0);
        rebootTipView.setText(resetTime == progressMax ? R.string.toolbox_tip_reset : R.string.toolbox_tip_restart);
        rebootAutoConnectText.setText(resetTime == progressMax ? R.string.toolbox_content_reset : R.string.toolbox_content_restart);

        // After 500 ms the dialog opens and a one-second timer advances mProgress. The bar is
        // scaled so it fills at resetTime ticks. With resetTime 60, each tick adds 120 / 60 = 2,
        // so tick 30 gives a bar of 60 and 60 * 100 / 120 = 50 percent. With 120, each tick adds
        // 1. On tick resetTime + 1 the counter resets, the dialog closes and the timer stops.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            mRebootOrResetCenterDialog.show();
                            subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            aVoid -> {
                                                mProgress++;
                                                if (mProgress <= resetTime)
                                                {
                                                    int progress = mProgress * progressMax / resetTime;
                                                    rebootTipView.setText(resetTime == progressMax ?
                                                            getString(R.string.toolbox_text_reset_progress, progress * 100 / progressMax) :
                                                            getString(R.string.router_toolbox_rebooting, progress * 100 / progressMax));
                                                    rebootProgressBar.setProgress(progress);
                                                    LogUtil.e("mProgress", "" + mProgress);
                                                } else
                                                {
                                                    mProgress = 0;
                                                    mRebootOrResetCenterDialog.dismiss();
                                                    subscription.unsubscribe();
                                                }
                                            }, throwable -> {
                                        // If the timer fails, the dialog is closed if it is still
                                        // showing, and the countdown ends there.
                                        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing())
                                        {
                                            mRebootOrResetCenterDialog.dismiss();
                                        }
                                    });
                        }, throwable -> {
                    if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing())
                    {
                        mRebootOrResetCenterDialog.dismiss();
                    }
                });
    }


    @Override
    public void showRouterUpdateDialog(Protocal0324Parser protocal0324Parser) {
        // Does nothing once the fragment is detached, since the inflater and strings need the
        // activity.
        if (getActivity() == null)
        {
            return;
        }
        // Built once and cached. OK closes the dialog and asks the presenter to download; cancel
        // only closes it.
        if (updateDialog == null)
        {
            View content = getActivity().getLayoutInflater().inflate(R.layout.layout_dialogplus_update, null);
            updateContentText = (TextView) content.findViewById(R.id.dialog_plus_content);
            updateDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(content))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(getActivity(), 38), 0, Utils.dip2px(getActivity(), 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId())
                            {
                                case R.id.dialog_plus_cancel:
                                    updateDialog.dismiss();
                                    break;
                                case R.id.dialog_plus_ok:
                                    updateDialog.dismiss();
                                    presenter.download();
                                    break;
                            }
                        }
                    })
                    .create();


        }

        String temp = getString(R.string.mesh_setting_upgrade_current_version_android, application.getBasicInfo().soft_ver);
        String version = getString(R.string.router_toolbox_new_version_android, protocal0324Parser.new_fw_ver);
        LogUtil.v("verbose", "new_ver:" + protocal0324Parser.new_fw_ver);
        // The message has three parts joined by newlines: the current firmware version from the
        // basic info, the new version from the parser, then each description entry on its own
        // line.
        String content = temp + "\n" + version + "\n" + Utils.convertStringArrayToString(protocal0324Parser.description, '\n');
        updateContentText.setText(content);
        updateDialog.show();

    }

    @Override
    public void showDownLoadDialog(String text) {
        // Shares its dialog and views with showDownLoadDialogProgress; whichever method runs first
        // builds them. The bar maximum of 100 means progress values are percentages.
        if (mDownLoadDialog == null)
        {

            View rebootOrResetView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_plus_router_download, null);
            downloadProgressText = (TextView) rebootOrResetView.findViewById(R.id.router_update_tv_progress);
            downloadProgressBar = (ProgressBar) rebootOrResetView.findViewById(R.id.router_update_progressbar);
            downloadProgressBar.setMax(100);
            mDownLoadDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(rebootOrResetView))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false).create();

            LogUtil.e("reboot_reset", "reboot_reset");
        }
        if (downloadProgressText == null)
        {
            return;
        }
        downloadProgressText.setText(text);
        // The text is set at once, but the dialog only appears after a 500 ms delay. Errors from
        // the timer are ignored.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> mDownLoadDialog.show(),
                        throwable -> {

                        });
    }

    /**
     * 显示更新进度
     *
     * @param x 某一时刻的进度
     */
    @Override
    public void showDownLoadDialogProgress(int x) {
        // Builds the same download dialog as showDownLoadDialog if neither method has run yet.
        // Then it shows the dialog immediately, so x, a percentage matching the bar maximum of
        // 100, is displayed straight away.
        if (mDownLoadDialog == null)
        {
            View rebootOrResetView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_plus_router_download, null);
            downloadProgressText = (TextView) rebootOrResetView.findViewById(R.id.router_update_tv_progress);
            downloadProgressBar = (ProgressBar) rebootOrResetView.findViewById(R.id.router_update_progressbar);
            downloadProgressBar.setMax(100);
            mDownLoadDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(rebootOrResetView))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();

            LogUtil.e("reboot_reset", "reboot_reset");
        }
        mDownLoadDialog.show();
        if (mDownLoadDialog.isShowing() && downloadProgressText != null)
        {
            downloadProgressText.setText(getString(R.string.software_update_downloading_wait, x));
            downloadProgressBar.setProgress(x);
        }
    }

    @Override
    public void dismissDownLoadDialog() {

        // Closes the download dialog only while it is showing and the host activity is not
        // finishing.
        if (mDownLoadDialog != null && mDownLoadDialog.isShowing() && !getActivity().isFinishing())
        {
            mDownLoadDialog.dismiss();
        }
    }

    @Override
    public void showStartUpdateDialog() {
        // The counter is reset first. The countdown needs the download dialog to be showing
        // already; otherwise the method returns without starting a timer.
        mProgress = 0;
        if (!mDownLoadDialog.isShowing() || downloadProgressText == null)
        {
            return;
        }
        // A maximum of 101 leaves room for the final success step after 100.
        downloadProgressBar.setMax(101);
        // Ticks every 1.8 s. Ticks 1 to 19 show the update text, 20 to 100 the rebooting text, and
        // 101 the success text. Tick 102 resets the counter, closes the dialog, stops the timer
        // and switches the host to its devices screen, about 102 × 1.8 ≈ 184 s after starting.
        // That last step casts the host activity to MainActivity.
        subscription = Observable.interval(1800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            mProgress++;
                            if (mProgress <= 100 && downloadProgressText != null && downloadProgressBar != null)
                            {
                                downloadProgressText.setText(getString(mProgress < 20 ? R.string.toolbox_text_update_progress : R.string.router_toolbox_rebooting, mProgress));
                                downloadProgressBar.setProgress(mProgress);
                            } else if (mProgress == 101)
                            {
                                downloadProgressText.setText(getString(R.string.router_toolbox_upgrade_success));
                                downloadProgressBar.setProgress(mProgress);
                            } else
                            {
                                mProgress = 0;
                                mDownLoadDialog.dismiss();
                                subscription.unsubscribe();
                                ((MainActivity) getActivity()).showDevicesFragment();
                            }
                        }, throwable -> {
                    // If the timer fails, the dialog is closed if it is still showing.
                    if (mDownLoadDialog != null && mDownLoadDialog.isShowing())
                    {
                        mDownLoadDialog.dismiss();
                    }
                });
    }


    @Override
    public boolean fragmentIsVisible() {
        return userVisible;
    }

    @Override
    public void showUpdateState(int visible) {
        // The null check lets this run before the views are bound or after they are cleared.
        if (mToolboxRouterSettingMoreItem != null)
        {
            mToolboxRouterSettingMoreItem.setUpdateStaueVisible(visible);
        }
    }

    /**
     * Applies the enabled flag and the forbid tip to all three grids, and only while the views are
     * bound. Enabling asks the presenter for update information. Disabling hides the update marker
     * and clears the presenter's update information.
     */
    public void setRouterCanAction(boolean can, String text) {
        if (null != mToolboxRouterSettingOneItem)
        {
            mToolboxRouterSettingOneItem.setCanClick(can);
            mToolboxRouterSettingMoreItem.setCanClick(can);
            mToolboxIntelligentApplication.setCanClick(can);
            mToolboxRouterSettingOneItem.setForbidTip(text);
            mToolboxRouterSettingMoreItem.setForbidTip(text);
            mToolboxIntelligentApplication.setForbidTip(text);
            if (can)
            {
                presenter.requestRouterUpdateInfo();
            } else
            {
                showUpdateState(View.GONE);
                if (null != presenter)
                {
                    presenter.clearUpdateInfo();
                }
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Records visibility for fragmentIsVisible, so the presenter can check whether the user is
        // currently looking at this screen.
        this.userVisible = isVisibleToUser;
    }

    @Override
    public void onDestroy() {

        // Closes every dialog still showing and stops the running timer before the base class
        // tears down, so no later tick touches this fragment's views.
        if (rebootRouterDialog != null && rebootRouterDialog.isShowing())
        {
            rebootRouterDialog.dismiss();
        }
        if (resetRouterDialog != null && resetRouterDialog.isShowing())
        {
            resetRouterDialog.dismiss();
        }
        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing())
        {
            mRebootOrResetCenterDialog.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing())
        {
            updateDialog.dismiss();
        }
        if (mDownLoadDialog != null && mDownLoadDialog.isShowing())
        {
            mDownLoadDialog.dismiss();
        }
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is a static field on OperationMode4GActivity. When it is set, the panel is
        // moved once and the flag is cleared, so later resumes skip the move.
        if (OperationMode4GActivity.isOperate)
        {
            refresh4GModeView();
            OperationMode4GActivity.isOperate = false;
        }

    }

    /**
     * Slides the panel down from its top over 100 ms: by two cell lengths when work_mode is 1, by
     * one otherwise. For example, with length 360 and a top of 0, mode 1 animates from 0 to 720.
     */
    private void refresh4GModeView() {
        ObjectAnimator translationY = null;
        if ((application.getBasicInfo()).work_mode == 1)
        {
            translationY = ObjectAnimator
                    .ofFloat(mToolboxMoveView, "translationY",
                            mToolboxMoveView.getTop(),
                            mToolboxMoveView.getTop() + length * 2);
        } else
        {
            translationY = ObjectAnimator
                    .ofFloat(mToolboxMoveView, "translationY",
                            mToolboxMoveView.getTop(),
                            mToolboxMoveView.getTop() + length);
        }

        translationY.setDuration(100);
        translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        translationY.start();
    }

    /**
     * Unfolds the panel. It moves the panel from length down to the second grid's bottom minus
     * length while fading that grid in over the same duration. For example, with length 360 and a
     * grid bottom of 1000, the panel goes from 360 to 640.
     */
    private void pull(int duration) {
        ObjectAnimator translationY = ObjectAnimator
                .ofFloat(mToolboxMoveView, "translationY", length,
                        mToolboxRouterSettingMoreItem.getBottom() - length);
        translationY.setDuration(duration);
        translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getActivity().runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        // At the start of the slide, the container grows to the panel height plus
                        // the second grid's height plus length, and the grid becomes visible, so
                        // both stay inside the container while the panel moves.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mToolboxAll.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = mToolboxMoveView.getHeight() + mToolboxRouterSettingMoreItem.getHeight() + length;
                        mToolboxAll.setLayoutParams(layoutParams);
                        mToolboxRouterSettingMoreItem.setVisibility(View.VISIBLE);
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
        translationY.start();
        ObjectAnimator alphaChangeAnimatorMore = ObjectAnimator
                .ofFloat(mToolboxRouterSettingMoreItem, "alpha", 0, 1);
        alphaChangeAnimatorMore.setDuration(duration);
        alphaChangeAnimatorMore
                .setInterpolator(new AccelerateDecelerateInterpolator());
        alphaChangeAnimatorMore.start();
        moreExpanded = true;
    }

    /**
     * Folds the panel by moving it from the second grid's bottom back to 0 while the grid fades to
     * transparent. The grid's visibility is left unchanged.
     */
    private void push(int duration) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mToolboxMoveView,
                "translationY", mToolboxRouterSettingMoreItem.getBottom(), 0);
        translationY.setDuration(duration);
        translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getActivity().runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        // The container shrinks to the panel height plus one length only after the
                        // slide ends, so the panel is not clipped while it moves.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mToolboxAll.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = mToolboxMoveView.getHeight() + length;
                        mToolboxAll.setLayoutParams(layoutParams);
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
        translationY.start();
        ObjectAnimator alphaChangeAnimatorMore = ObjectAnimator.ofFloat(
                mToolboxRouterSettingMoreItem, "alpha", 1, 0);
        alphaChangeAnimatorMore.setDuration(duration);
        alphaChangeAnimatorMore
                .setInterpolator(new AccelerateDecelerateInterpolator());
        alphaChangeAnimatorMore.start();
        moreExpanded = false;
    }

    /**
     * Does nothing until the grids are bound. Reloads both grids from the presenter and rebuilds
     * them.
     */
    public void reFreshRouterAction() {
        if (null != mToolboxRouterSettingMoreItem)
        {
            ArrayList<MyGridView.MyGridPlugin> gridPlugins = presenter.getrouterSettingMoreItemData();
            // With fewer than four entries the fold control is hidden. A null list leaves the
            // control visible and is passed to the grid as is.
            if (null != gridPlugins && gridPlugins.size() < 4)
            {
                moreAction.setVisibility(View.GONE);
            } else
            {
                moreAction.setVisibility(View.VISIBLE);
            }
            mToolboxRouterSettingMoreItem.setDatas(gridPlugins).rebuild();
            mToolboxIntelligentApplication.setDatas(presenter.getIntelligenteApplicationData()).rebuild();
        }
    }


}
