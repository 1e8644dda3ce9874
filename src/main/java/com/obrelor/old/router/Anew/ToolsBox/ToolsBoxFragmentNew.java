/*
 * Runs the router toolbox screen. It fills two plugin grids from presenter data, and a "more"
 * toggle slides a view down or up to show or hide the extra settings grid. It also shows
 * DialogPlus dialogs for reboot, reset, firmware update and download. The presenter, injected
 * through setPresenter, opens these dialogs through the ToolsBoxView methods, and the confirm
 * buttons call back into it with rebootRouter, resetRouter and download. Reboot/reset and
 * post-download upgrade progress are timed with RxJava intervals on the main thread; these share
 * the mProgress counter and the subscription field, and onDestroy dismisses any open dialog and
 * unsubscribes.
 */
package com.obrelor.old.router.Anew.ToolsBox;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.Anew.operation_mode_4g.OperationMode4GActivity;
import com.obrelor.old.router.databinding.FragmentToolsBoxsNewBinding;
import com.obrelor.old.router.view.MyGridView;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the view side of ToolsBoxContract: the presenter calls the show/dismiss methods below,
 * and user actions are passed back to the presenter.
 */
public class ToolsBoxFragmentNew extends BaseFragment<FragmentToolsBoxsNewBinding> implements ToolsBoxContract.ToolsBoxView{

    /**
     * Must be set before onActivityCreated runs, because the grids are filled from it there; the
     * dialog confirm buttons and setRouterCanAction(true) also call it without a null check.
     */
    ToolsBoxContract.ToolsBoxPresenter mPresent;//presenter

    /**
     * Each dialog is built on first use, kept in its field and shown again on later calls, so its
     * layout is inflated only once.
     */
    DialogPlus mRebootDialog,mResetDialog,mUpdateDialog;//对话框
    /**
     * The center dialog shows reboot/reset progress; the download dialog is shared by
     * showDownLoadDialog, showDownLoadDialogProgress and showStartUpdateDialog.
     */
    public DialogPlus mRebootOrResetCenterDialog,mDownLoadDialog;

    /**
     * This and the following view fields come from the inflated dialog layouts and stay null until
     * their dialog has been built.
     */
    TextView downLoadDialogProgress;

    ProgressBar downLoadProgressBar;

    TextView rebootResetDialogTip,rebootResetDialogAutoConnectTip;

    TextView updateDidalogContent;

    ProgressBar mPrpgressBar;
    /**
     * Tick counter shared by the reboot/reset timer and the upgrade timer; each timer sets it back
     * to 0 when it finishes.
     */
    private int mProgress =0;
    /**
     * A RebootOrResetTime equal to this value selects the reset texts; any other value selects the
     * reboot texts.
     */
    private final int resetTime = 120;//reset要两分钟
    /**
     * Maximum of the reboot/reset progress bar; elapsed seconds are scaled into the range 0..120
     * whatever the total duration is.
     */
    private final int progressMax = 120;// 复位/重启进度的总数
    /**
     * Holds the most recent interval timer; each new timer overwrites it, and it is unsubscribed
     * on completion or in onDestroy.
     */
    private Subscription subscription;

    /**
     * One third of the screen width in pixels; it is used as the grid cell side and as the height
     * of one grid row in the slide animations.
     */
    private int length;

    /**
     * Set to true by pull and false by push as soon as each animation starts; the toggle and
     * reFreshRouterAction read it.
     */
    boolean isExpand = false;
    /**
     * Concrete presenter created here; reFreshRouterAction reads its updateInfo to decide whether
     * to show the update badge.
     */
    private ToolsBoxPresent toolsBoxPresent;

    /**
     * Mirrors the last value passed to setUserVisibleHint and is returned by fragmentIsVisible.
     */
    boolean fragmentVisible;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the concrete presenter instance; the grid data below is read through mPresent,
        // which must already be set.
        toolsBoxPresent = new ToolsBoxPresent(this);

        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.router_toolbox);

        mBinding.idToolsBoxMoreAction.setOnClickListener(view -> {
            // 点击更多 展开/收起
            if (isExpand) {
                // When collapsing, the scroll view first jumps to the top so the shrinking area
                // does not leave the user scrolled past its end.
                mBinding.idTollboxSrco.fullScroll(ScrollView.FOCUS_UP);
                push(250);
            } else {
                pull(250);
            }
            // Runs after push/pull have already flipped isExpand, so the icon is rotated 180 when
            // the section has just been expanded and reset to 0 when it has been collapsed.
            mBinding.idToolboxMoreIcon.setRotation(isExpand ? 180 : 0);
            mBinding.idToolBoxMoreText.setText(isExpand ? R.string.router_toolbox_fold : R.string.router_toolbox_more);
        });
        // For example, a 1080 px wide display gives cells 360 px wide.
        length = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 3;
        // Both grids use 3 columns by 2 rows with square cells of side length.
        mBinding.idToolboxRouterSettingMoreItem.setHorizontalCount(3).setVerticalCount(2).setDatas(mPresent.getrouterSettingMoreItemData()).setPluginLength(length).Create();
        mBinding.idToolboxIntelligentApplication.setHorizontalCount(3).setVerticalCount(2).setDatas(mPresent.getIntelligenteApplicationData()).setPluginLength(length).Create();

        //预先设置旋转动画 假旋转 因为 设置的函布局顺序图标在下方；若真动画 会先移动图标 之后才显示布局
        RotateAnimation ra = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Because the fill-after rotation runs from -180 to 0, the icon keeps its final 0 angle;
        // setRotation in the toggle then decides the visible orientation.
        ra.setDuration(200);
        ra.setFillAfter(true);
        mBinding.idToolboxMoreIcon.setAnimation(ra);

        //预先设置隔离区域距离
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.idToolboxMoveView.getLayoutParams();
        // The top margin puts the moving view just under the first grid row: for length 360 it is
        // 362 px.
        params.setMargins(0, length + 2, 0, 0);
        mBinding.idToolboxMoveView.setLayoutParams(params);
        //空点击监听，消费点击事件
        mBinding.textSmartApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // A second empty listener that also consumes taps so they do not fall through to views
        // underneath.
        mBinding.viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }

        });

    }

    @Override
    public void setPresenter(ToolsBoxContract.ToolsBoxPresenter mPresent) {
        // Called by the presenter to inject itself; onActivityCreated relies on this having
        // already happened.
        this.mPresent = mPresent;
    }


    @Override
    public void toNextActivity(Class cls) {
        // Starts the target activity with no extras.
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int code) {
        // If handleRespCode returns true, the code is passed on to handleErrorCode; otherwise only
        // 9015 and 9029 are handled here, by showing the other-login dialog, and every other code
        // is ignored.
        if(ErrorHandle.handleRespCode(getActivity(),code)){
            ErrorHandle.handleErrorCode(code);
        }else{
            switch(code){
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void showRestartDownTip(){
        // Built once; its cancel button only dismisses, while confirm dismisses and then asks the
        // presenter to reboot the router.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(com.obrelor.old.router.R.layout.layout_reboot_router_dialog))
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.reboot_router_tv_cancel) {
                                dialog.dismiss();
                                LogUtil.e("onclick","cancel");
                            } else if (id == com.obrelor.old.router.R.id.reboot_router_tv_confirm) {
                                LogUtil.e("onclick","confirm");
                                dialog.dismiss();
                                // The dialog is dismissed before the reboot request, so it is
                                // already closed when the presenter shows the progress dialog.
                                mPresent.rebootRouter();
                            }
                        }
                    }).create();
        }
        mRebootDialog.show();
    }

    @Override
    public void showResetDownTip(){
        // Same pattern as the reboot prompt, but the listener dismisses through the field rather
        // than the callback's dialog argument.
        if (mResetDialog == null) {
            mResetDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(com.obrelor.old.router.R.layout.layout_reset_router_dialog))
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.reset_router_tv_cancel) {
                                mResetDialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.reset_router_tv_confirm) {
                                mResetDialog.dismiss();
                                // Confirm closes the prompt first and then asks the presenter to
                                // reset the router.
                                mPresent.resetRouter();
                            }
                        }
                    }).create();
        }
        mResetDialog.show();
    }


    @Override
    public void showRebootAndResetDialog(final int RebootOrResetTime) {
        // The progress dialog cannot be cancelled, so the user cannot leave it while the router is
        // restarting.
        if (mRebootOrResetCenterDialog == null) {
            View dialogView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.layout_reboot_and_reset_dialog, null);
            rebootResetDialogTip = (TextView) dialogView.findViewById(com.obrelor.old.router.R.id.reboot_reset_tv_tip);
            rebootResetDialogAutoConnectTip = (TextView) dialogView.findViewById(com.obrelor.old.router.R.id.reboot_rest_tv_auto_connect);
            mPrpgressBar = dialogView.findViewById(com.obrelor.old.router.R.id.reboot_reset_progressbar);
            mPrpgressBar.setMax(progressMax);

            mRebootOrResetCenterDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .create();
            LogUtil.e("reboot_reset","reboot_reset");
        }
        // Without these views the dialog cannot show progress, so the call does nothing.
        if(mPrpgressBar == null || rebootResetDialogTip == null || rebootResetDialogAutoConnectTip==null){
            return;
        }
        // Clears the bar left over from any earlier run before the dialog is shown again.
        mPrpgressBar.setProgress(0);
        rebootResetDialogTip.setText(RebootOrResetTime == resetTime ? R.string.router_toolbox_reseting : R.string.common_restart_title);
        rebootResetDialogAutoConnectTip.setText(RebootOrResetTime ==  resetTime ? R.string.toolbox_reset_tipText : R.string.toolbox_reboot_tipText);
        // Waits 500 ms before showing the dialog, then starts a one-second ticker. Both
        // subscriptions deliver on the main thread because they touch views.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (Long aLong) -> {
                            mRebootOrResetCenterDialog.show();
                            //每秒推进一次进度 结束后回到主页
                            subscription = Observable.interval(1000,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong1 -> {
                                        // The counter continues from its current value; it is 0
                                        // after a previous completion or after
                                        // showStartUpdateDialog. Division runs only while
                                        // mProgress is between 1 and RebootOrResetTime, so a zero
                                        // or negative time ends on the first tick without
                                        // dividing.
                                        if (++mProgress <= RebootOrResetTime) {
                                            // Integer scaling into 0..120. For a reset (120) tick
                                            // 30 gives 30; for a 60-second reboot tick 30 gives 60
                                            // (30*120/60).
                                            int cur = mProgress * progressMax / RebootOrResetTime;
                                            // Appends the percentage to the label: cur 60 gives
                                            // 60*100/120 = 50.
                                            rebootResetDialogTip.setText((RebootOrResetTime == resetTime ? getString(R.string.router_toolbox_reseting) : getString(R.string.router_toolbox_rebooting)) + (cur * 100 / progressMax));
                                            mPrpgressBar.setProgress(cur);
                                            LogUtil.e("mProgress","" + mProgress);
                                        } else {
                                            // The first tick after the total has elapsed ends the
                                            // run: the counter is cleared, the dialog is closed,
                                            // the ticker is stopped and the app returns to its
                                            // main screen.
                                            mProgress = 0;
                                            mRebootOrResetCenterDialog.dismiss();
                                            subscription.unsubscribe();
                                            Utils.startToAppMain();
                                        }
                                    }
                                    , e -> {
                                        //重启时出现了异常 跳转回主页
                                        if(mRebootOrResetCenterDialog!=null && mRebootOrResetCenterDialog.isShowing()){
                                            mRebootOrResetCenterDialog.dismiss();
                                            Utils.startToAppMain();
                                        }
                                    });
                        },(Throwable e) -> {
                            // If the initial delay fails, the same fallback applies: close the
                            // dialog if it is showing and go to the main screen.
                            if(mRebootOrResetCenterDialog!=null && mRebootOrResetCenterDialog.isShowing()) {
                                mRebootOrResetCenterDialog.dismiss();
                                Utils.startToAppMain();
                            }
                        }
                );
    }

    @Override
    public void showRouterUpdateDialog(Protocal0324Parser info) {
        // Returns when the fragment is detached, because the dialog is built from the activity's
        // inflater and context.
        if(getActivity()==null){
            return;
        }
        if (mUpdateDialog == null) {
            View dialogView = getActivity().getLayoutInflater().inflate(com.obrelor.old.router.R.layout.layout_dialogplus_update, null);
            updateDidalogContent = dialogView.findViewById(com.obrelor.old.router.R.id.dialog_plus_content);
            // Centered, cancelable dialog with 38 dp side margins; OK dismisses and asks the
            // presenter to start the download, Cancel only dismisses.
            mUpdateDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(dialogView))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(getActivity(), 38f), 0, Utils.dip2px(getActivity(), 38f), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.new_bg_modify_alias_hand_header)
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.dialog_plus_ok) {
                                mUpdateDialog.dismiss();
                                mPresent.download();
                            } else if (id == com.obrelor.old.router.R.id.dialog_plus_cancel) {
                                mUpdateDialog.dismiss();
                            }
                        }
                    }).create();
        }
        // The text is rebuilt on every call from the current base info and the parser fields, so a
        // reused dialog always shows the latest versions.
        String current_soft = NetWorkUtils.getInstence().getBaseInfo().soft_ver;
        String current_ver = getString(R.string.mesh_setting_upgrade_current_version_ios, current_soft);
        String ver = getString(R.string.router_toolbox_new_version_ios,info.new_fw_ver);
        LogUtil.v("verbose","new_ver:" + info.new_fw_ver);
        String str = "";
        str +=current_ver + "\n";
        str +=ver + "\n";
        // The description array is joined with newlines; for example {"a","b"} becomes "a\nb",
        // placed after the two version lines.
        String des = Utils.convertStringArrayToString(info.description,'\n');
        str +=des;
        updateDidalogContent.setText(str);
        mUpdateDialog.show();
    }


    @Override
    public void showDownLoadDialog(final String tip) {
        if (mDownLoadDialog == null) {
            // Builds the same download dialog as showDownLoadDialogProgress, so whichever of the
            // two runs first creates the shared instance.
            View dialogView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.layout_dialog_plus_router_download, null);
            downLoadDialogProgress  = (TextView)dialogView.findViewById(com.obrelor.old.router.R.id.router_update_tv_progress);
            downLoadProgressBar = (ProgressBar)dialogView.findViewById(com.obrelor.old.router.R.id.router_update_progressbar);
            downLoadProgressBar.setMax(100);
            mDownLoadDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset","reboot_reset");
        }
        // If the tip view is missing, nothing is updated or shown.
        if(downLoadDialogProgress == null){
            return;
        }
        downLoadDialogProgress.setText(tip);
        // The tip is set at once, but the dialog is shown only after 500 ms and only if it is not
        // already visible; any error from the timer is ignored.
        Observable.timer(500,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        if (!mDownLoadDialog.isShowing()) {
                            mDownLoadDialog.show();
                        }
                    }
                , throwable -> {});

    }

    @Override
    public void showDownLoadDialogProgress(int progress) {
        // Creates the dialog if progress arrives before any tip call, using the same layout and
        // bar maximum of 100.
        if (mDownLoadDialog == null) {
            View dialogView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.layout_dialog_plus_router_download, null);
            downLoadDialogProgress  = (TextView)dialogView.findViewById(com.obrelor.old.router.R.id.router_update_tv_progress);
            downLoadProgressBar = (ProgressBar)dialogView.findViewById(com.obrelor.old.router.R.id.router_update_progressbar);
            downLoadProgressBar.setMax(100);
            mDownLoadDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset","reboot_reset");
        }

        // Shows the dialog on every progress update, so a dialog that was dismissed reappears
        // while the download continues.
        mDownLoadDialog.show();

        if (mDownLoadDialog.isShowing() && downLoadDialogProgress != null) {
            // progress is expected to be a 0..100 percentage, matching the bar maximum set above.
            downLoadDialogProgress.setText(getString(R.string.software_update_downloading, progress));
            downLoadProgressBar.setProgress(progress);

        }
    }

    @Override
    public void dismissDownLoadDialog() {
        // Returns when detached, and dismisses only if the activity is not finishing, so no dialog
        // is closed on a window that is being torn down.
        if(getActivity()==null){
            return;
        }
        if (mDownLoadDialog != null && mDownLoadDialog.isShowing() && !getActivity().isFinishing()) {
            mDownLoadDialog.dismiss();
        }
    }

    @Override
    public void showStartUpdateDialog() {
        // Requires the download dialog to exist, because it is dereferenced below; the upgrade
        // ticker starts only while that dialog is showing.
        mProgress = 0;
        if (mDownLoadDialog.isShowing() && downLoadDialogProgress != null) {
            // Maximum 101 lets the extra "success" tick fill the bar after the hundred progress
            // ticks.
            downLoadProgressBar.setMax(101);
            // Ticks every 1.8 s. Ticks 1..100 show progress, with the upgrade tip below 20 and the
            // rebooting text from 20 on. Tick 101 shows success, and tick 102 (about 183.6 s in)
            // closes the dialog and opens the devices fragment.
            subscription = Observable.interval(1800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        // If either view becomes null while the count is still at most 100, the
                        // tick is neither shown nor 101, so the else branch ends the run early.
                        if (++mProgress <= 100 && downLoadDialogProgress != null && downLoadProgressBar != null) {
                            downLoadDialogProgress.setText(mProgress<20 ? getString(R.string.mesh_upgrade_tip,mProgress) :getString(R.string.router_toolbox_rebooting,mProgress));
                            downLoadProgressBar.setProgress(mProgress);
                        }else if (mProgress == 101){
                            downLoadDialogProgress.setText(getString(R.string.device_upgrade_success));
                            downLoadProgressBar.setProgress(mProgress);
                        } else {
                            mProgress = 0;
                            mDownLoadDialog.dismiss();
                            subscription.unsubscribe();
                            ((MainActivity)getActivity()).showDevicesFragment();
                        }
                    }
                    , e -> {
                        //升级过程中出现了异常
                        if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
                            mDownLoadDialog.dismiss();
                        }
                    });
        }
    }

    @Override
    public boolean fragmentIsVisible() {
        // Lets the presenter check whether this page is currently shown to the user.
        return fragmentVisible;
    }

    @Override
    public void showUpdateState(int state) {
        // state is a View visibility constant applied to the update badge on the settings grid.
        mBinding.idToolboxRouterSettingMoreItem.setUpdateStaueVisible(state);
    }

    public void setRouterCanAction(boolean canAction,String permissionText) {
        // Applies the permissions 300 ms later on the main thread; this subscription has no error
        // handler.
        Observable.timer(300,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Both grids first take the given permission and tip; bridge mode then overrides
                // them with fully disabled grids and the AP tip.
                mBinding.idToolboxRouterSettingMoreItem.setCanClick(canAction);
                mBinding.idToolboxIntelligentApplication.setCanClick(canAction);

                mBinding.idToolboxRouterSettingMoreItem.setForbidTip(permissionText);
                mBinding.idToolboxIntelligentApplication.setForbidTip(permissionText);
                if(getActivity()!=null) {
                    if (((MainActivity) getActivity()).isBridgeMode) {//桥模式全功能禁用
                        mBinding.idToolboxRouterSettingMoreItem.setCanClick(false);
                        mBinding.idToolboxIntelligentApplication.setCanClick(false);
                        mBinding.idToolboxRouterSettingMoreItem.setForbidTip(getString(R.string.router_toolbox_click_ap_tip));
                        mBinding.idToolboxIntelligentApplication.setForbidTip(getString(R.string.router_toolbox_click_ap_tip));
                    }
                }
                // With permission, the presenter fetches update info, so mPresent must be set in
                // this case. Without permission, the badge is hidden and any cached update info is
                // cleared.
                if (canAction) {
                    mPresent.requestRouterUpdateInfo();
                } else {
                    showUpdateState(View.GONE);
                    if (mPresent != null) {
                        mPresent.clearUpdateInfo();
                    }
                }
            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the visibility hint for fragmentIsVisible; this is the only place that sets the
        // flag.
        fragmentVisible = isVisibleToUser;
        LogUtil.d(TAG, "visible:" + isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Every dialog that is still showing is dismissed before the fragment goes away, and the
        // active ticker is stopped so it does not touch views afterwards.
        if(mRebootDialog!=null && mRebootDialog.isShowing()){
            mRebootDialog.dismiss();
        }
        if(mResetDialog!=null && mResetDialog.isShowing()){
            mResetDialog.dismiss();
        }
        if(mRebootOrResetCenterDialog!=null && mRebootOrResetCenterDialog.isShowing()){
            mRebootOrResetCenterDialog.dismiss();
        }
        if(mUpdateDialog!=null && mUpdateDialog.isShowing()){
            mUpdateDialog.dismiss();
        }
        if(mDownLoadDialog!=null && mDownLoadDialog.isShowing()){
            mDownLoadDialog.dismiss();
        }
        if(subscription!=null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // One-shot flag set by the operation-mode screen; clearing it after the refresh makes the
        // animation run once per change.
        if (OperationMode4GActivity.isOperate) {
            refresh4GModeView();
            OperationMode4GActivity.isOperate = false;
        }
    }

    private void refresh4GModeView() {
        ObjectAnimator animator;
            // Work mode 1 moves the view down by two rows, any other mode by one row: with length
            // 360 and top 400, the move is 400 to 1120 or 400 to 760.
            if (NetWorkUtils.getInstence().getBaseInfo().work_mode == 1) {
                animator = ObjectAnimator.ofFloat(mBinding.idToolboxMoveView, "translationY", mBinding.idToolboxMoveView.getTop(), mBinding.idToolboxMoveView.getTop() + (length * 2));
            } else {
                animator = ObjectAnimator.ofFloat(mBinding.idToolboxMoveView, "translationY", mBinding.idToolboxMoveView.getTop(), mBinding.idToolboxMoveView.getTop() + length);
            }
        animator.setDuration(100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    //展开  animRatio 动画时长（毫秒）
    private void pull(final int animRatio) {

        // Measures with an exact maximum width and an at-most maximum height so that both views
        // report their full measured heights, even before the grid is laid out.
        int specMode = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.EXACTLY);
        int specAndroids2 = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);//为了获取准确高度此处用了常量最大值
        mBinding.idToolboxMoveView.measure(specMode, specAndroids2);
        mBinding.idToolboxRouterSettingMoreItem.measure(specMode, specAndroids2);
        // Slides the view down by the grid height minus the first row: a two-row grid of 720 px
        // with length 360 moves it 360 px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.idToolboxMoveView, "translationY", new float[]{0f, mBinding.idToolboxRouterSettingMoreItem.getMeasuredHeight() - length});
        animator.setDuration(animRatio);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // As the slide starts, the container is enlarged to the moving view plus the full
                // grid and the grid is made visible, so the revealed rows are not clipped.
                getActivity().runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams layp = (LinearLayout.LayoutParams) mBinding.idToolboxAll.getLayoutParams();
                        layp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layp.height = mBinding.idToolboxMoveView.getMeasuredHeight() + mBinding.idToolboxRouterSettingMoreItem.getMeasuredHeight();
                        mBinding.idToolboxAll.setLayoutParams(layp);

                        mBinding.idToolboxRouterSettingMoreItem.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
        // The grid fades in over the same duration as the slide.
        ObjectAnimator mMoreItemWrap = ObjectAnimator.ofFloat(mBinding.idToolboxRouterSettingMoreItem, "alpha", new float[]{0f, 1f});
        mMoreItemWrap.setDuration(animRatio);
        mMoreItemWrap.setInterpolator(new AccelerateDecelerateInterpolator());
        mMoreItemWrap.start();
        // Set before the animation finishes, so the toggle can read the new state immediately.
        isExpand = true;
    }

    // 收起
    private void push(final int animRatio) {
        int specMode = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.EXACTLY);
        int specAndroids2 = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);//为了获取准确高度此处用了常量最大值
        mBinding.idToolboxMoveView.measure(specMode, specAndroids2);
        mBinding.idToolboxRouterSettingMoreItem.measure(specMode, specAndroids2);
        // Starts from the grid's laid-out bottom minus one row rather than from its measured
        // height, and slides back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.idToolboxMoveView, "translationY", new float[]{mBinding.idToolboxRouterSettingMoreItem.getBottom() - length, 0f});
        animator.setDuration(animRatio);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The end callback can run after detach, so the container resize is skipped when
                // there is no activity.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams layp = (LinearLayout.LayoutParams) mBinding.idToolboxAll.getLayoutParams();
                            layp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            // Shrinks the container to the moving view plus one grid row, which
                            // matches the collapsed layout.
                            layp.height = mBinding.idToolboxMoveView.getMeasuredHeight() + length;
                            mBinding.idToolboxAll.setLayoutParams(layp);

                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
        // Only the grid's alpha is animated to 0; its visibility is left as it is.
        ObjectAnimator mMoreItemWrap = ObjectAnimator.ofFloat(mBinding.idToolboxRouterSettingMoreItem, "alpha", new float[]{1f, 0f});
        mMoreItemWrap.setDuration(animRatio);
        mMoreItemWrap.setInterpolator(new AccelerateDecelerateInterpolator());
        mMoreItemWrap.start();
        // Like pull, this flips the state before the animation ends.
        isExpand = false;
    }

    /**
     * 刷新路由器操作权限
     */

    public void reFreshRouterAction() {
        // Does nothing until a presenter is set or while it returns no settings list.
        if (mPresent == null) return;
        ArrayList<MyGridView.MyGridPlugin> list = mPresent.getrouterSettingMoreItemData();
        if (list != null) {
            // Fewer than 4 items fit in the first row of 3, so the expand icon is hidden.
            if (list != null && list.size() < 4) {
                mBinding.idToolboxMoreIcon.setVisibility(View.GONE);
            } else {
                mBinding.idToolboxMoreIcon.setVisibility(View.VISIBLE);
            }
            mBinding.idToolboxRouterSettingMoreItem.setDatas(list).rebuild();
            mBinding.idToolboxIntelligentApplication.setDatas(mPresent.getIntelligenteApplicationData()).rebuild();
            // Re-running pull or push with duration 0 resizes the container at once to fit the
            // rebuilt grid, without changing the expanded state.
            if (isExpand) {//保持高度
                pull(0);
            } else {
                push(0);
            }
            // The badge shows only while the concrete presenter holds update info; this requires
            // onActivityCreated to have created that presenter.
            showUpdateState(toolsBoxPresent.updateInfo != null ? View.VISIBLE : View.GONE);
        }
    }
}
