/*
 * Implements the tools box presenter: it sends reboot, reset and firmware update requests through
 * mRequestService and builds the two grids of tool shortcuts. Each grid is built from parallel
 * lists of targets, icons, titles and command ids, and items whose command id
 * Utils.IsModleCmdAlive rejects are then dropped by title. Firmware download is a polling loop:
 * download() registers one handler per update status, each status reply is sent to its handler by
 * ordinal, and handlers that keep polling schedule the next getUpdateStatus on a shared Timer.
 * Router error codes choose between retrying, enabling the cloud service, or closing the dialog.
 */
package com.obrelor.old.router.Anew.ToolsBox;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import com.obrelor.old.router.Anew.AdminPassword.AdminPasswordActivity;
import com.obrelor.old.router.Anew.BlackList.BlackListActivity;
import com.obrelor.old.router.Anew.EasyMesh.IPv6.IPv6Activity;
import com.obrelor.old.router.Anew.FarAwakeActivity;
import com.obrelor.old.router.Anew.GuestNet.GuestNetActivity;
import com.obrelor.old.router.Anew.InternetBaseInfoActivity;
import com.obrelor.old.router.Anew.InternetSettings.InternetSettingsActivity;
import com.obrelor.old.router.Anew.LedActivity;
import com.obrelor.old.router.Anew.MobileData.MobileDataActivity;
import com.obrelor.old.router.Anew.MobileInternet.MobileInternetActivity;
import com.obrelor.old.router.Anew.Safe.SafeActivity;
import com.obrelor.old.router.Anew.SignalStrength.SignalStrengthActivity;
import com.obrelor.old.router.Anew.SimPin.SimPinActivity;
import com.obrelor.old.router.Anew.SystemMaintance.SystemMaintanceActivity;
import com.obrelor.old.router.Anew.WifiAcclerate.WifiAcclerateActivity;
import com.obrelor.old.router.Anew.WifiSettings.WifiSettingsActivity;
import com.obrelor.old.router.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.Anew.operation_mode_4g.OperationMode4GActivity;
import com.obrelor.old.router.view.MyGridView;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants.FirmwareUpdateStatus;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * mRequestService, mContext and TAG are not declared in this class and come from BaseModel.
 */
public class ToolsBoxPresent extends BaseModel implements ToolsBoxContract.ToolsBoxPresenter{

    /**
     * 路由器功能名称常量
     */
    private final static String RESET = "reset";
    private final static String UPDATE = "update";

    /**
     * 路由器动作名称常量
     */
    private final static int ROUTER_4G_INTERNET_ACTIVE_ACTION = 113;
    private final static int ROUTER_4G_SIM_PIN_ACTIVE_ACTION = 111;
    private final static int ROUTER_4G_MOBILE_DATA_ACTIVE_ACTION = 109;

    /**
     * Command ids checked with Utils.IsModleCmdAlive, used next to the hard-coded ids in the grid
     * builders.
     */
    private final static int ROUTER_GUEST_ACTION = 502;
    private final static int ROUTER_OPERATE_MODE_ACTION = 108;
    private final static int ROUTER_WIFI_ACCLERATE_ACTIVE_ACTION = 504;
    private final static int ROUTER_SYSTEM_MAINTANCE_ACTIVE_ACTION = 107;

    /**
     * Most retries of the update-info request for codes 19 and 20.
     */
    private static final int RETRY_TIME = 8;
    public class RouterActionData{
        public String actionName;
        public Object nextActivity;
        public int actionLogo;
    }
    ArrayList<RouterActionData>settingActions;


    /**
     * Last update-info reply; null until one arrives, and again after codes 8, 4097, 4098 or
     * clearUpdateInfo.
     */
    public Protocal0324Parser updateInfo;

    /**
     * Created once and reused for every update-info retry; updateTask is the one pending retry, if
     * any.
     */
    private Timer updateTimer;
    private TimerTask updateTask;
    /**
     * Delay in ms before an update-info retry.
     */
    private final static long TIME = 4000;
    /**
     * Set to 0 by requestRouterUpdateInfo and raised by each retry run.
     */
    private int time = 0; //重试次数
    /**
     * Code-19 failures while polling update status; reset by download(), and the poll gives up at
     * 25.
     */
    private int Count = 0;
    ToolsBoxContract.ToolsBoxView mView;

    /**
     * True between a user tap with no cached info and the reply; only then does code 6 show a
     * toast.
     */
    private boolean hasClickUpdate = false;


    private Timer mContinueSendTimer;
    /**
     * Checked by the status callbacks; while true they ignore replies and schedule nothing.
     */
    private boolean mStopRequest = false;
    /**
     * Last status number from the router, used as the enum ordinal.
     */
    int mStatus;
    /**
     * Budget of cloud-related retries, spent 5 at a time, so five spends from 25; download() does
     * not reset it.
     */
    private int ucloud_count = 5 * 5;
    private boolean ucloud_enable = false;
    /**
     * Handlers are keyed by update status and filled in download().
     */
    private HashMap<FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<FirmwareUpdateStatus, Status>();


    /**
     * Registers itself with the view at once, so the view holds its presenter before any request
     * is made.
     */
    public ToolsBoxPresent(ToolsBoxContract.ToolsBoxView view){
        mView = view;
        mView.setPresenter(this);

    }

    @Override
    public void rebootRouter() {
        // On success the wait dialog runs for 60 seconds; any failure code goes to the view's
        // ErrorHandle.
        mRequestService.requestSysReBoot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.e("reboot","success");
                mView.showRebootAndResetDialog(60);
            }

            @Override
            public void onFailure(int businessCode) {

                mView.ErrorHandle(businessCode);
            }
        });
    }

    @Override
    public void resetRouter() {
        mRequestService.requestSysReset(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // After a reset the saved login is cleared: the remember flag is turned off and
                // the entry keyed by the router's serial number is blanked, then the wait dialog
                // runs for 120 seconds, twice the reboot wait.
                SharedPreferences serverSettings = mContext.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = serverSettings.edit();
                editor.putBoolean("remember", false);
                editor.putString(NetWorkUtils.getInstence().getBaseInfo().sn, "");
                editor.apply();
                mView.showRebootAndResetDialog(120);
            }

            @Override
            public void onFailure(int businessCode) {

                mView.ErrorHandle(businessCode);
            }
        });
    }

    @Override
    public void requestRouterUpdateInfo() {
        // Restarts the retry count, which is shared by every retry scheduled from this request's
        // listener.
        time = 0;
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Caches the reply for getUpdateInfo and clears the click flag so a later failure
                // does not show the click-only toast.
                updateInfo = (Protocal0324Parser) result;

                LogUtil.e("hascClickUpadte",hasClickUpdate+"");
                if (hasClickUpdate)
                    hasClickUpdate = false;
                mView.showUpdateState(0);
            }

            @Override
            public void onFailure(int businessCode) {
                LogUtil.e("updateINfo",businessCode+"");
                // Codes 19 and 20 are retried every TIME ms while time is below RETRY_TIME. The
                // retry reuses this same listener, so a retry that fails again comes back here:
                // time is 0 to 7 when scheduling, the eighth run sets it to 8, and no more retries
                // follow.
                if ((businessCode == 19 || businessCode == 20) && time < RETRY_TIME) {
                    if (updateTimer == null) {
                        updateTimer = new Timer();
                    }
                    // Only one retry is kept pending: an earlier task that has not run is
                    // cancelled before the new one is scheduled.
                    if (updateTask != null) {
                        updateTask.cancel();
                        updateTask = null;
                    }
                    final ICompletionListener listener = this;
                    updateTask = new TimerTask() {

                        @Override
                        public void run() {
                            mRequestService.getUpdateInfo(listener);
                            // Incremented on the Timer thread after the request is sent.
                            time+=1;

                        }
                    };
                    updateTimer.schedule(updateTask, TIME);
                }
                // The server-error toast is shown only when the user's tap started this request.
                if (businessCode == 6 && hasClickUpdate) {
                    hasClickUpdate = false;
                    CustomToast.ShowCustomToast(R.string.common_server_error);
                }


                // These codes clear the cache and set update state 8, so the next tap asks the
                // router again.
                if (businessCode == 8||businessCode == 4097||businessCode== 4098){
                    if (hasClickUpdate)
                        hasClickUpdate = false;
                    mView.showUpdateState(8);
                    updateInfo = null;

                }

                // Every failure, retried or not, also goes to the view.
                mView.ErrorHandle(businessCode);
            }
        });

    }

    @Override
    public void getUpdateInfo() {

        // Marks the request as user-started; the update-info callbacks read the flag and clear it.
        hasClickUpdate = true;
        // With no cached reply a toast is shown and the info is fetched; with one, the dialog
        // opens at once from the cache and no request is sent.
        if (updateInfo == null) {
            CustomToast.ShowCustomToast(R.string.device_upgrade_already_ver);
            requestRouterUpdateInfo();
        } else{
            hasClickUpdate = false;
            mView.showRouterUpdateDialog(updateInfo);
        }
    }

    @Override
    public void download() {
        // Resets the status-poll failure count so each download gets its own 25 tries. The four
        // handlers are put again on each call, replacing earlier ones; statuses without one end
        // the download in setUpdateStatusDisplay.
        Count = 0;
        mOperatingByStatus.put(FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData() {
        ArrayList<MyGridView.MyGridPlugin> list = new ArrayList<>();


        // The nine base entries: a Class opens that activity, a String names an action handled in
        // the click listener below. Index i of the target, icon, title and cmd lists must describe
        // the same item, and every insertion below is made at the same index in all four lists to
        // keep that.
        List<Object> target = Arrays.asList(InternetBaseInfoActivity.class,
                WifiSettingsActivity.class, "restart", InternetSettingsActivity.class, AdminPasswordActivity.class
                , BlackListActivity.class, "update", LedActivity.class, "reset");
        ArrayList targetList = new ArrayList<Object>(target);

        List<Integer> icon = Arrays.asList(com.obrelor.old.router.R.mipmap.toolbox_icon_internet_info,
                com.obrelor.old.router.R.mipmap.toolbox_icon_wifi_setting, com.obrelor.old.router.R.mipmap.toolbox_icon_reboot,
                com.obrelor.old.router.R.mipmap.toolbox_icon_internet_set, com.obrelor.old.router.R.mipmap.toolbox_icon_manager_password,
                com.obrelor.old.router.R.mipmap.toolbox_icon_blacklist, com.obrelor.old.router.R.mipmap.toolbox_icon_soft_update,
                com.obrelor.old.router.R.mipmap.toolbox_icon_led,
                com.obrelor.old.router.R.mipmap.toolbox_icon_reset);
        ArrayList iconList = new ArrayList<Integer>(icon);

        // Titles are read from a string array by position, so it must hold the nine titles in the
        // order of the targets above.
        String[] string = NetWorkUtils.getInstence().getMain().getResources().getStringArray(com.obrelor.old.router.R.array.tools_box_router_setting_titles);
        List<String> title = Arrays.asList(string);
        ArrayList titleList = new ArrayList<String>(title);

        // Command ids, one per base entry, used only to filter items out at the end.
        List<Integer> cmd = Arrays.asList(601, 501
                , 103, 600, 401
                ,905,324,700,102);
        ArrayList cmdList = new ArrayList<Integer>(cmd);


        // support4G (work_mode not negative and not a 03V4 model) adds the operating mode item at
        // the end; is_support_4g (work_mode exactly 1) adds the mobile internet item and hides the
        // item at index 3.
        boolean is03V4 = Utils.is4G03V4(NetWorkUtils.getInstence().getBaseInfo().model);
        boolean support4G = NetWorkUtils.getInstence().getBaseInfo().work_mode >= 0 && !is03V4;// 支持4G功能

        boolean is_support_4g = (NetWorkUtils.getInstence().getBaseInfo().work_mode == 1);
        if (support4G) {
            targetList.add(OperationMode4GActivity.class);
            iconList.add(com.obrelor.old.router.R.mipmap.toolbox_icon_operate_mode);
            cmdList.add(ROUTER_OPERATE_MODE_ACTION);
            titleList.add(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.manage_function_work_mode));
        }



        // Each insertion is at index 4 and pushes what was there to the right, so the last
        // inserted comes first. With LTE WAN and work_mode 1, indices 4, 5 and 6 end up holding
        // MobileData, SimPin and MobileInternet, and AdminPassword moves from 4 to 7. Index 3 is
        // never shifted.
        if (NetWorkUtils.getInstence().workLteWan() ||is03V4) {   /*使用4G上网*/
            LogUtil.d(TAG, "使用4G上网");
            if (is_support_4g) {
                //集成4G上网详细信息界面
                targetList.add( 4,MobileInternetActivity.class);
                iconList.add( 4,com.obrelor.old.router.R.mipmap.toolbox_icon_internet_set);
                cmdList.add( 4,ROUTER_4G_INTERNET_ACTIVE_ACTION);
                titleList.add(4,NetWorkUtils.getInstence().getMain().getResources().getString(R.string.common_internet_title));

            }
            //SIM 卡PIN 管理
            targetList.add(4,SimPinActivity.class);
            iconList.add(4,com.obrelor.old.router.R.mipmap.toolbox_icon_sim_pin);
            cmdList.add(4,ROUTER_4G_SIM_PIN_ACTIVE_ACTION);
            titleList.add(4,NetWorkUtils.getInstence().getMain().getResources().getString(R.string.pin_set_title));

            // 使用4G 移动数据
            targetList.add(4,MobileDataActivity.class);
            iconList.add(4,com.obrelor.old.router.R.mipmap.toolbox_icon_mobile_data);
            cmdList.add(4,ROUTER_4G_MOBILE_DATA_ACTIVE_ACTION);
            titleList.add(4,NetWorkUtils.getInstence().getMain().getResources().getString(R.string.mobile_set_title));
        }  else {   // 不使用4G上网
            if (is_support_4g ) {
                //上网设置
                targetList.add(4,MobileInternetActivity.class);
                iconList.add(4,com.obrelor.old.router.R.mipmap.toolbox_icon_internet_set);
                cmdList.add(4,ROUTER_4G_INTERNET_ACTIVE_ACTION);
                titleList.add(4,NetWorkUtils.getInstence().getMain().getResources().getString(R.string.common_internet_title));
            }
        }


        // The IPv6 item is added only when command 0x921 passes the check; the final filter tests
        // the same id again.
        if (Utils.IsModleCmdAlive(0x921))/*ipv6*/{
            targetList.add(IPv6Activity.class);
            iconList.add(com.obrelor.old.router.R.mipmap.toolbox_icon_ipv6);
            cmdList.add(0x921);
            titleList.add(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.mesh_setting_ipv6));
        }

        settingActions = new ArrayList<>();
        for (int i = 0, count = iconList.size(); i < count; i++) {
            // Index 3 is always InternetSettingsActivity, because all insertions happen at index 4
            // or later; with work_mode 1 it is left out of the grid. Its title stays in titleList,
            // which does no harm because the filter matches by title.
            if (i  == 3 && is_support_4g){
                // work_mode 为 1 时不显示上网设置
                continue;
            }
            Object object = targetList.get(i);

            if (!is_support_4g || !(object instanceof InternetSettingsActivity)) {
                MyGridView.MyGridPlugin plugin = new MyGridView.MyGridPlugin();
                plugin.id = (Integer) iconList.get(i);
                plugin.title = (String) titleList.get(i);
                plugin.listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The target's type decides the click: a class opens its activity, while
                        // the strings reset, update and restart open the matching tip or the
                        // update flow.
                        if (object instanceof Class) {
                            mView.toNextActivity((Class) object);
                        } else if (object.equals(RESET)) {
                            mView.showResetDownTip();
                        } else if (object.equals(UPDATE)) {
                            ToolsBoxPresent.this.getUpdateInfo();
                        } else if (object.equals("restart")) {
                            mView.showRestartDownTip();
                        }
                    }
                };
                list.add(plugin);
            }



        }

        //过滤非法指令
        return checkRouterActionIsSurport(titleList, list, cmdList);
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData() {
        ArrayList<MyGridView.MyGridPlugin> list = new ArrayList<>();
        // Seven entries, all activity classes; the icon, title and cmd lists below line up with
        // this one by index.
        List<Object> target = Arrays.asList(WifiAcclerateActivity.class,GuestNetActivity.class,
                WifiTimeSwitchActivity.class,
                SignalStrengthActivity.class,
                SafeActivity.class,
                FarAwakeActivity.class,
                SystemMaintanceActivity.class
        );
        ArrayList targetList = new ArrayList<Object>(target);
        List<Integer> icon = Arrays.asList(com.obrelor.old.router.R.mipmap.toolbox_icon_wifi_accelerate,
                com.obrelor.old.router.R.mipmap.toolbox_icon_guest_net,
                com.obrelor.old.router.R.mipmap.toolbox_icon_wifi_sched,
                com.obrelor.old.router.R.mipmap.toolbox_icon_signal_change,
                com.obrelor.old.router.R.mipmap.toolbox_icon_safe_check,
                com.obrelor.old.router.R.mipmap.toolbox_icon_remote_awake,
                com.obrelor.old.router.R.mipmap.ic_sys_reboot_icon
        );
        ArrayList iconList = new ArrayList<Integer>(icon);

        Resources resources=NetWorkUtils.getInstence().getMain().getResources();
        List<String> title = Arrays.asList(
                resources.getString(R.string.router_toolbox_wifi_acclerate),
                resources.getString(R.string.em_menu_guest_wifi),
                resources.getString(R.string.router_toolbox_wifi_scheduled),
                resources.getString(R.string.router_toolbox_wifi_signal),
                resources.getString(R.string.router_toolbox_safe_check),
                resources.getString(R.string.router_toolbox_remote_wake),
                resources.getString(R.string.manage_function_reboot)
        );
        ArrayList titleList = new ArrayList<String>(title);

        // Unlike the settings grid nothing is skipped here, so plugins and titles stay in the same
        // order before filtering.
        for (int i = 0, count = iconList.size(); i < count; i++) {
            MyGridView.MyGridPlugin plugin = new MyGridView.MyGridPlugin();
            plugin.id = (Integer) iconList.get(i);
            plugin.title = (String) titleList.get(i);
            final Object object = targetList.get(i);
            plugin.listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (object instanceof Class) {
                        mView.toNextActivity((Class) object);
                    }
                }
            };
            list.add(plugin);
        }


        // Command ids lined up with the seven targets; the filter removes an item when its id is
        // rejected.
        List<Integer> cmd = Arrays.asList(ROUTER_WIFI_ACCLERATE_ACTIVE_ACTION,ROUTER_GUEST_ACTION,
                702,506, 1300, 705,ROUTER_SYSTEM_MAINTANCE_ACTIVE_ACTION);
        ArrayList cmdList = new ArrayList<Integer>(cmd);
        //过滤非法指令
        return checkRouterActionIsSurport(titleList, list, cmdList);
    }

    @Override
    public void clearUpdateInfo() {
        // Dropping the cache makes the next getUpdateInfo call ask the router again.
        if (updateInfo != null)
            updateInfo = null;
    }

    private void queryUpdateStatus() {
        // Shows the preparing text at once. The handler gets a null listener, so continueRequest
        // returns without scheduling, and polling starts only with the getUpdateStatus call below.
        // Needs download() to have registered the PREPARING handler first.
        mOperatingByStatus.get(FirmwareUpdateStatus.PREPARING).refreshView(null, null);
        mRequestService.getUpdateStatus(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // While mStopRequest is set, replies are ignored. mStatus must be set before
                // setUpdateStatusDisplay, which reads the field rather than the parser.
                if (!mStopRequest) {
                    final Protocal0001Parser parser = (Protocal0001Parser) result;
                    mStatus = parser.status;
                    setUpdateStatusDisplay(parser, this);
                }
            }

            @Override
            public void onFailure(int businessCode) {
                mView.ErrorHandle(businessCode);
                if (!mStopRequest) {
                    // Code 19 is retried after one second with a one-shot Timer that cancels
                    // itself. Count is not reset on success, so the 25 tries are shared by the
                    // whole download: the 25th code 19 closes the dialog with a failure toast
                    // instead of retrying.
                    if (businessCode == 19) {
                        Count++;
                        if (Count >= 25) {
                            mView.dismissDownLoadDialog();
                            CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                        } else {
                            final ICompletionListener listener = this;
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    mRequestService.getUpdateStatus(listener);
                                }
                            }, 1000);

                        }
                    }
                    // Each failure, code 19 included, also goes through parseUpdateError, which
                    // may schedule another poll of its own.
                    parseUpdateError(businessCode, this);
                }
            }
        });
    }

    private void parseUpdateError(int errCode, ICompletionListener listener_upgrade) {
        // Codes 6, 7 and 22 end the download with a failure toast, 9 with a not-enough-memory
        // toast, and 4097 or 4098 close the dialog with no toast.
        switch (errCode) {
            case 6:
            case 7:
                mView.dismissDownLoadDialog();
                CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                break;
            case 22:
                mView.dismissDownLoadDialog();
                CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                break;
            case 9:
                mView.dismissDownLoadDialog();
                CustomToast.ShowCustomToast(R.string.router_upgrade_no_enough_mem_tip);
                break;
            case 15:
                // 开启ucloud后再查询升级状态
                enableUcloud(listener_upgrade);
                break;
            case 4097:
            case 4098:
                mView.dismissDownLoadDialog();
                break;
            default:
                // Other codes are polled again after 5 s only once the cloud service is enabled,
                // and each retry costs 5 from ucloud_count. From 25: a successful enableUcloud
                // takes it to 20, then four retries take it to 15, 10, 5 and 0, after which these
                // codes are no longer retried.
                if (ucloud_count > 0 && ucloud_enable) {
                    ucloud_count -= 5;
                    continueRequest(listener_upgrade, 5 * 1000);
                }
        }
    }

    private void enableUcloud(final ICompletionListener listener_upgrade) {
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Enabling succeeded, so later unknown codes may be retried; this first retry
                // spends 5 of the budget and polls status again after 5 s with the original
                // upgrade listener.
                ucloud_enable = true;
                ucloud_count -= 5;

                continueRequest(listener_upgrade,5 * 1000);

            }

            @Override
            public void onFailure(int businessCode) {
                mView.ErrorHandle(businessCode);
                // 2001 ends the download with a toast saying the cloud service is disabled; other
                // codes only go to ErrorHandle.
                if (businessCode == 2001) {
                    mView.dismissDownLoadDialog();
                    CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                }
            }
        });
    }

    protected void setUpdateStatusDisplay(Protocal0001Parser parser, ICompletionListener listener) {
        // The router's numeric status is used as the enum ordinal. A status without a registered
        // handler ends the download as failed.
        FirmwareUpdateStatus[] all = FirmwareUpdateStatus.values();
        Status status = (mStatus >= 0 && mStatus < all.length) ? mOperatingByStatus.get(all[mStatus]) : null;
        if (status == null) {
            // Code 4097 only closes the dialog, so an unhandled status ends polling with no toast.
            parseUpdateError(4097, listener);
            return;
        }
        status.refreshView(parser, listener);
    }

    /**
     * One handler per update status; refreshView updates the dialog and decides whether polling
     * goes on by scheduling the next status request with the given listener.
     */
    private abstract class Status {
        public abstract void refreshView(Protocal0001Parser parser, ICompletionListener lisener);
    }

    private class PreparingStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("preparing","preparing");
            mView.showDownLoadDialog(mContext.getResources().getString(R.string.toolbox_upgrade_preparing_download));
            // Polls again after the default 1 s; with the null listener from queryUpdateStatus it
            // schedules nothing.
            continueRequest(listener);
        }

    }

    private class WaitingStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("waiting","waiting");
            // Needs a non-null parser: shows update_status.pos and update_status.time in the
            // waiting text, then polls every 2 s.
            mView.showDownLoadDialog(mContext.getResources().getString(R.string.toolbox_download_wait, parser.update_status.pos, parser.update_status.time));
            continueRequest(listener, 2000);
        }

    }

    private class DownloadingStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("download","download");
            // The 100L makes the product a long so large firmware does not overflow int: recved
            // 30,000,000 times 100 is 3,000,000,000, above Integer.MAX_VALUE. With recved
            // 3,000,000 of fw_size 12,000,000 the result is 25. fw_size must not be zero.
            int progress = (int) (parser.update_status.recved * 100L / parser.update_status.fw_size);
            mView.showDownLoadDialogProgress(progress);
            continueRequest(listener);
        }

    }

    private class UpgradeStartedStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("upgrade","upgrade");
            // Schedules nothing, so polling stops at this status.
            mView.showStartUpdateDialog();
        }

    }

    private void continueRequest(final ICompletionListener listener, int time) {
        // A null listener means there is nothing to poll for.
        if (listener == null) return;
        // One Timer is created on first use and shared by every later call, so all polls run one
        // at a time on its single thread. The parameter time is the delay in ms and hides the
        // retry-count field of the same name.
        if (mContinueSendTimer == null) {
            mContinueSendTimer = new Timer();
        }
        mContinueSendTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the listener's callbacks then choose the next step.
                mRequestService.getUpdateStatus(listener);
            }
        }, time);
    }

    private void continueRequest(final ICompletionListener listener) {
        // Default poll interval of one second.
        continueRequest(listener, 1000);
    }

    private ArrayList<MyGridView.MyGridPlugin> checkRouterActionIsSurport(ArrayList<String> title, ArrayList<MyGridView.MyGridPlugin> list, ArrayList<Integer> cmd) {
        for (int i = 0, count = cmd.size(); i < count; i++) {
            // Walks the commands from last to first; each one that Utils.IsModleCmdAlive rejects
            // removes every plugin whose title equals the title at the same index. Items are
            // matched by title, not position, so two items sharing a title are removed together,
            // and titles of skipped items do no harm.
            if (!Utils.IsModleCmdAlive(cmd.get(count - 1 - i))) {
                String unsupportedTitle = title.get(count - 1 - i);
                Iterator<MyGridView.MyGridPlugin> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (unsupportedTitle.equals(iterator.next().title)) {
                        iterator.remove();
                    }
                }
            }
        }
        // The same list is returned after removal, not a copy.
        return list;

    }


    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
