/*
 * Presents the router toolbox screen: it builds grid entries for the tool sections, hides entries
 * whose paired command id Utils.IsModleCmdAlive rejects, and runs reboot, factory reset and
 * firmware update requests for the bound view. Each grid builder keeps parallel lists of targets,
 * icons and titles aligned by index, and each click either opens an activity class or dispatches
 * on a string tag. The firmware flow caches update info from requestRouterUpdateInfo or
 * getUpdateInfo, then download() registers one handler per update status and queryUpdateStatus
 * polls the router, with most handlers scheduling the next poll themselves. Retry counters and the
 * hasClickUpdate flag are fields shared by these callbacks, so their values carry across calls on
 * the same presenter.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ToolsBox;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.lantarix.SterenRouter.app.activity.Anew.BlackList.BlackListActivity;
import com.lantarix.SterenRouter.app.activity.Anew.FarAwakeActivity;
import com.lantarix.SterenRouter.app.activity.Anew.GuestNet.GuestNetActivity;
import com.lantarix.SterenRouter.app.activity.Anew.InternetBaseInfoActivity;
import com.lantarix.SterenRouter.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.LedActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Safe.SafeActivity;
import com.lantarix.SterenRouter.app.activity.Anew.SignalStrength.SignalStrengthActivity;
import com.lantarix.SterenRouter.app.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.lantarix.SterenRouter.app.activity.Anew.WifiAcclerate.WifiAcclerateActivity;
import com.lantarix.SterenRouter.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.activity.Anew.operation_mode_4g.OperationMode4GActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.MyGridView;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0001Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class ToolsBoxPresenter extends BaseModel implements ToolsBoxContract.ToolsBoxPresenter {

    ToolsBoxContract.ToolsBoxView view;
    /**
     * Delay in milliseconds before each update-info retry, 4 * 1000 = 4000.
     */
    private static final long TIME = 4 * 1000;
    /**
     * Upper bound for the time counter; retries are scheduled only while time is below 8.
     */
    private static final int RETRY_TIME = 8;
    /**
     * Incremented inside the retry task after the request is sent and never reset in this class,
     * so at most eight update-info retries happen over the presenter's lifetime.
     */
    private int time = 0;  //获取升级信息的重试次数
    /**
     * One timer is reused for update-info retries; only the pending task is swapped.
     */
    private Timer updateTimer;
    private TimerTask updateTask;
    /**
     * Cached result of the last successful update-info request; getUpdateInfo shows it directly
     * when present, and error codes 8, 4097 and 4098 clear it.
     */
    private Protocal0324Parser updateInfo;

    /**
     * Counts error-19 failures during status polling; download() resets it to 0 and polling gives
     * up once it reaches 25.
     */
    private int Count = 0;

    /**
     * Set while a user-initiated update check is pending, so the error-6 toast appears only for a
     * click and not for background fetches.
     */
    private boolean hasClickUpdate = false;
    /**
     * Shared by continueRequest and continueRequestInfo, so all delayed polls run one after
     * another on a single timer thread.
     */
    private Timer mContinueSendTimer;
    /**
     * Status callbacks act only while this is false.
     */
    private boolean mStopRequest = false;


    /**
     * Retry budget for cloud-assisted polling, spent 5 at a time: enabling the cloud takes it 25
     * to 20, then default-branch retries go 20, 15, 10, 5, 0 and stop, giving five 5-second
     * delayed polls in total. download() does not reset it.
     */
    private int ucloud_count = 25;
    private boolean ucloud_enable = false;


    /**
     * Filled by download(); refreshStatusView looks up the handler for the router's reported
     * status here.
     */
    private HashMap<Constants.FirmwareUpdateStatus, ToolsBoxPresenter.Status> mOperatingByStatus = new HashMap<>();
    /**
     * One subclass per firmware update status; refreshView updates the dialog and decides whether
     * and when to poll again by passing the same listener on.
     */
    private abstract class Status {
        public abstract void refreshView(Protocal0001Parser parser, ICompletionListener listener);
    }

    /**
     * Shows the start-update dialog and schedules no further poll, so polling ends once this
     * status is reached.
     */
    private class UpgradeStartedStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("upgrade", "upgrade");
            view.showStartUpdateDialog();
        }
    }

    private class DownloadingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("download", "download");
            // Example: recved 512 and fw_size 2048 give 512 * 100 / 2048 = 25 percent. The 100L
            // makes the multiplication long, so a large byte count times 100 cannot wrap int
            // before the division.
            int progress = (int) (parser.update_status.recved * 100L / parser.update_status.fw_size);
            view.showDownLoadDialogProgress(progress);

            // Polls again after the default 1-second delay so the progress keeps updating.
            continueRequest(listener);
        }
    }

    private class WaitingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("waiting", "waiting");
            // Fills the wait message with the queue position and time from the router's update
            // status, then polls again after 2 seconds, slower than the other states.
            view.showDownLoadDialog(mContext.getResources().getString(R.string.firmware_update_wait_for_download, parser.update_status.pos, parser.update_status.time));
            continueRequest(listener, 2 * 1000);
        }
    }

    private class PreparingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("preparing", "preparing");
            // Shows the ready-to-download message and polls again after 1 second.
            view.showDownLoadDialog(mContext.getResources().getString(R.string.software_update_ready_download));
            continueRequest(listener);
        }
    }

    /**
     * Raw status code from the last successful poll, used as an ordinal into
     * Constants.FirmwareUpdateStatus.values().
     */
    int updateStatus;


    /**
     * Plain holder for one tool entry; in getExpandSettingData nextActivity holds the activity
     * Class to open.
     */
    public class RouterActionData {
        public String actionName;
        public int actionLogo;
        public Object nextActivity;
    }


    /**
     * Binds to the view and registers itself with it right away, so the view can call back as soon
     * as construction returns.
     */
    public ToolsBoxPresenter(ToolsBoxContract.ToolsBoxView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public ArrayList<RouterActionData> getExpandSettingData() {
        // The three lists below are parallel: the entry at index i of each describes the same
        // tool, so reordering one list requires reordering the others.
        ArrayList<Class> actionList = new ArrayList<>(Arrays.asList(
                WifiAcclerateActivity.class,
                GuestNetActivity.class,
                WifiTimeSwitchActivity.class,
                SignalStrengthActivity.class,
                SafeActivity.class,
                FarAwakeActivity.class));

        ArrayList<Integer> logoList = new ArrayList<>(Arrays.asList(
                R.mipmap.toolbox_icon_wifi_accelerate,
                R.mipmap.toolbox_icon_guest_net,
                R.mipmap.toolbox_icon_wifi_sched,
                R.mipmap.toolbox_icon_signal_change,
                R.mipmap.toolbox_icon_safe_check,
                R.mipmap.toolbox_icon_remote_awake));

        // Titles come from a string-array resource, which must have at least as many entries as
        // logoList or the loop's titleList.get(i) throws.
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList(TenApplication.getApplication().getResources().getStringArray(R.array.tools_box_expand_setting_titles)));

        final ArrayList<RouterActionData> list = new ArrayList<>();

        // The loop count comes from logoList, so it sets how many entries are built.
        for (int i = 0, len = logoList.size(); i < len; i++) {
            RouterActionData item = new RouterActionData();
            item.actionLogo = logoList.get(i);
            item.actionName = titleList.get(i);
            item.nextActivity = actionList.get(i);
            list.add(item);
        }

        return list;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void rebootRouter() {
        // On success the view gets 60 for its reboot dialog; on failure the error code goes to the
        // view's shared handler.
        mRequestService.requestSysReBoot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.e("reboot", "success");
                view.showRebootAndResetDialog(60);
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void resetRouter() {
        mRequestService.requestSysReset(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                //清空登陆信息
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                        "login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("remember", false);
                editor.putString(mApp.getBasicInfo().sn, "");
                editor.apply();

                // Reset passes 120 to the dialog, twice the reboot value.
                view.showRebootAndResetDialog(120);
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void requestRouterUpdateInfo() {
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal0324Parser, so this listener expects getUpdateInfo
                // to deliver that parser type.
                updateInfo = (Protocal0324Parser) result;
                LogUtil.e("hascClickUpadte", "" + hasClickUpdate);
                if (hasClickUpdate) {
                    hasClickUpdate = false;
                    LogUtil.e("hascClickUpadte", "" + hasClickUpdate);
                }
                // Success ends any pending user check and tells the view to show state 0.
                view.showUpdateState(0);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.e("updateINfo", "" + errorCode);
                // Only error codes 19 and 20 are retried, and only while time is below RETRY_TIME.
                if ((errorCode == 19 || errorCode == 20) && time < RETRY_TIME) {
                    if (updateTimer == null) {
                        updateTimer = new Timer();
                    }
                    // Cancelling the pending task first keeps at most one retry queued when
                    // failures arrive back to back.
                    if (updateTask != null) {
                        updateTask.cancel();
                        updateTask = null;
                    }

                    // The retry reuses this same listener, so a retry failure passes through this
                    // branch again and counts toward the same limit.
                    final ICompletionListener retryListener = this;
                    updateTask = new TimerTask() {
                        @Override
                        public void run() {
                            mRequestService.getUpdateInfo(retryListener);
                            time++;
                        }
                    };
                    updateTimer.schedule(updateTask, TIME);
                }
                // Error 6 shows the server-busy toast only for a user-initiated check, and it
                // clears the flag.
                if (errorCode == 6) {
                    if (hasClickUpdate) {
                        hasClickUpdate = false;
                        CustomToast.ShowCustomToast(R.string.error_server_busy_tip);
                    }

                }

                // For codes 8, 4097 and 4098 the view shows state 8 and the cache is dropped, so
                // the next getUpdateInfo fetches again.
                if (errorCode == 8 || errorCode == 4097 || errorCode == 4098) {
                    if (hasClickUpdate) {
                        hasClickUpdate = false;
                    }


                    view.showUpdateState(8);
                    updateInfo = null;
                }

                // Every failure, retried or not, also goes through the view's common error
                // handler.
                view.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void getUpdateInfo() {
        // The flag is set before the cache check so that callbacks from the request started below
        // know the user asked.
        hasClickUpdate = true;
        // With no cached info it shows a toast and fetches; the answer reaches the user through
        // showUpdateState, not the update dialog.
        if (updateInfo == null) {

            CustomToast.ShowCustomToast(R.string.common_latest_version);
            requestRouterUpdateInfo();
        } else {
            hasClickUpdate = false;
            view.showRouterUpdateDialog(updateInfo);
        }
    }

    @Override
    public void download() {
        // Resets the error-19 counter so each download attempt gets a fresh 25 tries.
        Count = 0;
        // The four handlers are registered before the first poll because refreshStatusView looks
        // them up on every successful response.
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData() {
        ArrayList<MyGridView.MyGridPlugin> mGridList = new ArrayList<>();
        // Non-class entries are string tags that the click listener dispatches on; here "restart"
        // opens the restart confirmation.
        final ArrayList<Object> routerActionList = new ArrayList<>(Arrays.asList(
                InternetBaseInfoActivity.class,
                WifiSettingsActivity.class, "restart"));
        final ArrayList<Integer> routerActionLogoList = new ArrayList<>(Arrays.asList(
                R.mipmap.toolbox_icon_internet_info,
                R.mipmap.toolbox_icon_wifi_setting,
                R.mipmap.toolbox_icon_reboot));

        Resources resources = TenApplication.getApplication().getResources();
        final ArrayList<String> routerActionTitleList = new ArrayList<>(Arrays.asList(
                resources.getString(R.string.router_toolbox_netinfo),
                resources.getString(R.string.router_toolbox_wifi_android),
                resources.getString(R.string.router_toolbox_reboot)));

        // Titles are taken from routerActionTitleList, not from this list.
        ArrayList<String> titleList = new ArrayList<>();


        for (int i = 0, len = routerActionLogoList.size(); i < len; i++) {
            MyGridView.MyGridPlugin item = new MyGridView.MyGridPlugin();
            item.id = routerActionLogoList.get(i);
            item.title = routerActionTitleList.get(i);
            final Object action = routerActionList.get(i);
            item.listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A Class entry opens that activity; any other entry is compared against the
                    // known tags.
                    if (action instanceof Class) {
                        ToolsBoxPresenter.this.view.toNextActivity((Class) action);
                    } else {
                        if (action.equals("restart")) {
                            ToolsBoxPresenter.this.view.showRestartDownTip();
                        }
                    }
                }
            };
            mGridList.add(item);
        }
        // Command ids paired by index with the three titles above; checkRouterActionIsSurport
        // removes an entry when its id is not reported alive.
        ArrayList<Integer> checkRouterActionList = new ArrayList<>(Arrays.asList(
                601,
                501,
                103));
        return checkRouterActionIsSurport(routerActionTitleList, mGridList, checkRouterActionList);
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData() {
        ArrayList<MyGridView.MyGridPlugin> mGridList = new ArrayList<>();
        final ArrayList<Object> routerActionList = new ArrayList<>(Arrays.asList(
                InternetBaseInfoActivity.class,
                WifiSettingsActivity.class,
                "restart",
                InternetSettingsActivity.class,
                AdminPasswordActivity.class,
                BlackListActivity.class,
                "update",
                LedActivity.class,
                "reset"));
        final ArrayList<Integer> routerActionLogoList = new ArrayList<>(Arrays.asList(
                R.mipmap.toolbox_icon_internet_info,
                R.mipmap.toolbox_icon_wifi_setting,
                R.mipmap.toolbox_icon_reboot,
                R.mipmap.toolbox_icon_internet_set,
                R.mipmap.toolbox_icon_manager_password,
                R.mipmap.toolbox_icon_blacklist,
                R.mipmap.toolbox_icon_soft_update,
                R.mipmap.toolbox_icon_led,
                R.mipmap.toolbox_icon_reset));
        // Titles come from a string-array resource and must line up by index with the nine actions
        // and logos above.
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList(TenApplication.getApplication().getResources().getStringArray(R.array.tools_box_router_setting_titles)));


        // A work_mode of 0 or more adds the operation-mode tool as a tenth entry. The check list
        // below has nine ids, so this tenth entry is never filtered.
        boolean hasOperationMode = mApp.getBasicInfo().work_mode >= 0;
        boolean isWorkModeOne = mApp.getBasicInfo().work_mode == 1;

        if(hasOperationMode) {
            routerActionList.add(OperationMode4GActivity.class);
            routerActionLogoList.add(R.mipmap.ic_operate_mode);
            titleList.add(TenApplication.getApplication().getResources().getString(R.string.router_toolbox_operate_mode));
        }

        // Assigned a fresh empty list each time this runs.
        routerActionList2 = new ArrayList<>();
        for (int i = 0, len = routerActionLogoList.size(); i < len; i++) {
            // Index 3 is InternetSettingsActivity in all three lists; it is left out when
            // work_mode is 1. The support filter removes entries by title, so this gap does not
            // misalign the id-to-title pairing.
            if (i==3 && isWorkModeOne) continue; // 模式1不显示外网设置
            MyGridView.MyGridPlugin item = new MyGridView.MyGridPlugin();
            item.id = routerActionLogoList.get(i);
            item.title = titleList.get(i);
            final Object action = routerActionList.get(i);
            item.listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (action instanceof Class) {
                        ToolsBoxPresenter.this.view.toNextActivity((Class) action);
                    } else {
                        if (action.equals("reset")) {
                            ToolsBoxPresenter.this.view.showResetDownTip();
                        } else if (action.equals("update")) {
                            // The update tile starts the same user-initiated check as
                            // getUpdateInfo, either showing the cached info or fetching it.
                            getUpdateInfo();
                        } else if (action.equals("restart")) {
                            ToolsBoxPresenter.this.view.showRestartDownTip();
                        }
                    }
                }
            };
            mGridList.add(item);
        }
        // Nine ids paired by index with the first nine titles, in the same order as the actions
        // above.
        ArrayList<Integer> checkRouterActionList = new ArrayList<>(Arrays.asList(
                601,
                501,
                103,
                600,
                401,
                905,
                324,
                701,
                102));
        return checkRouterActionIsSurport(titleList, mGridList, checkRouterActionList);
    }

    ArrayList<RouterActionData> routerActionList2;
    @Override
    public ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData() {
        ArrayList<MyGridView.MyGridPlugin> mGridList = new ArrayList<>();
        // Every entry here is an activity class, so the listener always navigates and needs no tag
        // dispatch.
        final ArrayList<Class> routerActionList = new ArrayList<>(Arrays.asList(
                WifiAcclerateActivity.class,
                GuestNetActivity.class,
                WifiTimeSwitchActivity.class,
                SignalStrengthActivity.class,
                SafeActivity.class,
                FarAwakeActivity.class,
                SystemMaintanceActivity.class));
        final ArrayList<Integer> routerActionLogoList = new ArrayList<>(Arrays.asList(
                R.mipmap.toolbox_icon_wifi_accelerate,
                R.mipmap.toolbox_icon_guest_net,
                R.mipmap.toolbox_icon_wifi_sched,
                R.mipmap.toolbox_icon_signal_change,
                R.mipmap.toolbox_icon_safe_check,
                R.mipmap.toolbox_icon_remote_awake,
                R.mipmap.ic_sys_reboot_icon));

        Resources resources = TenApplication.getApplication().getResources();
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList(
                resources.getString(R.string.router_toolbox_wifi_acclerate),
                resources.getString(R.string.router_toolbox_guest),
                resources.getString(R.string.router_toolbox_wifi_scheduled),
                resources.getString(R.string.router_toolbox_wifi_signal),
                resources.getString(R.string.router_toolbox_safe_check),
                resources.getString(R.string.router_toolbox_remote_wake),
                resources.getString(R.string.router_toolbox_system_maintenance_title)));

        for (int i = 0, len = routerActionLogoList.size(); i < len; i++) {
            MyGridView.MyGridPlugin item = new MyGridView.MyGridPlugin();
            item.id = routerActionLogoList.get(i);
            item.title = titleList.get(i);
            final Class action = routerActionList.get(i);
            item.listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToolsBoxPresenter.this.view.toNextActivity(action);
                }
            };
            mGridList.add(item);
        }
        // Seven ids paired by index with the seven titles above.
        ArrayList<Integer> checkRouterActionList = new ArrayList<>(Arrays.asList(
                504,
                502,
                702,
                506,
                1300,
                705,
                107));
        return checkRouterActionIsSurport(titleList, mGridList, checkRouterActionList);
    }


    @Override
    public void clearUpdateInfo() {
        // Clearing the cache makes the next getUpdateInfo fetch from the router again.
        if (updateInfo != null) {
            updateInfo = null;
        }

    }

    /**
     * Walks the id list from the last index to the first. For each id that Utils.IsModleCmdAlive
     * rejects, it removes every grid item whose title equals the title at that same index.
     * Example: with ids 601, 501, 103, if 501 is rejected, the item titled with the second title
     * is removed. Matching is by title text, so two items with equal titles would both be removed,
     * and items with no paired id are kept.
     */
    private ArrayList<MyGridView.MyGridPlugin> checkRouterActionIsSurport(ArrayList<String> routerActionTitleList, ArrayList<MyGridView.MyGridPlugin> mGridList, ArrayList<Integer> checkRouterActionList) {
        for (int i = 0, len = checkRouterActionList.size(); i < len; i++) {
            boolean isSurport = Utils.IsModleCmdAlive(checkRouterActionList.get(len - i - 1));
            if (isSurport) {

            } else {
                // Indexes the title list with the id list's index, so the title list must be at
                // least as long as the id list.
                String position = routerActionTitleList.get(len - i - 1);
                // The explicit Iterator is needed because removing from an ArrayList inside a
                // for-each loop throws ConcurrentModificationException.
                Iterator<MyGridView.MyGridPlugin> iterator = mGridList.iterator();
                while (iterator.hasNext()) {
                    MyGridView.MyGridPlugin actionData = iterator.next();
                    if (position.equals(actionData.title)) {
                        iterator.remove();
                    }
                }
            }
        }
        return mGridList;
    }

    /**
     * Starts status polling. The same anonymous listener is handed on through every retry and
     * handler, so every poll result comes back through these two methods.
     */
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                if (!mStopRequest) {
                    Protocal0001Parser parser = (Protocal0001Parser) result;
                    // The raw status is saved before dispatch because refreshStatusView reads the
                    // field, not the parser.
                    updateStatus = parser.status;
                    refreshStatusView(parser, this);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // The view's error handler runs even after polling has been stopped.
                view.ErrorHandle(errorCode);
                if (!mStopRequest) {
                    if (errorCode == 19) {
                        Count++;
                        // The 25th consecutive error 19 ends polling with an upgrade-failed toast;
                        // earlier ones retry after 1 second.
                        if (Count >= 25) {
                            view.dismissDownLoadDialog();
                            CustomToast.ShowCustomToast(R.string.common_upgrade_failed);
                        } else {
                            final ICompletionListener retryListener = this;
                            // A new one-shot timer per retry; cancelling it inside run ends its
                            // thread once this single task has started.
                            final Timer retryTimer = new Timer();
                            retryTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    retryTimer.cancel();
                                    mRequestService.getUpdateStatus(retryListener);
                                }
                            }, 1000);
                        }
                    }
                    // Runs for every code, including 19, which reaches the default branch and may
                    // also schedule a cloud-assisted poll when the cloud is enabled.
                    parseUpdateError(errorCode, this);
                }
            }
        });
    }

    /**
     * Maps a polling error code to an outcome: 6, 7 and 22 close the dialog with a failure toast,
     * 9 closes it with a low-memory toast, 15 tries to enable the cloud, 4097 and 4098 close the
     * dialog silently, and any other code retries only while the cloud budget lasts. resId is not
     * read afterwards.
     */
    private void parseUpdateError(int errorCode, ICompletionListener listener) {
        int resId = R.string.common_ok;
        switch (errorCode) {
            case 6:
            case 7:
            case 22:
                view.dismissDownLoadDialog();
                CustomToast.ShowCustomToast(R.string.common_upgrade_failed);
                break;
            case 9:
                view.dismissDownLoadDialog();
                CustomToast.ShowCustomToast(R.string.router_upgrade_no_enough_mem_tip);
                break;
            case 15:
                enableUcloud(listener);
                break;
            case 4097:
            case 4098:
                view.dismissDownLoadDialog();
                break;
            default:
                // Retries only after enableUcloud has succeeded and while budget remains, spending
                // 5 per retry and waiting 5 seconds.
                if (ucloud_count > 0 && ucloud_enable) {
                    ucloud_count = ucloud_count - 5;
                    continueRequest(listener, 5 * 1000);
                }
                break;
        }
    }

    private void enableUcloud(final ICompletionListener listener) {
        // Asks the router to set the cloud switch to 1. On success, polling resumes after 5
        // seconds with the original status listener, and the default branch of parseUpdateError
        // can then keep retrying.
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ucloud_enable = true;
                ucloud_count = ucloud_count - 5;
                continueRequest(listener, 5 * 1000);
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
                // Error 2001 ends the update with the cloud-disabled toast; other codes only reach
                // the view's error handler.
                if (errorCode == 2001) {
                    view.dismissDownLoadDialog();
                    CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                }
            }
        });
    }


    protected void refreshStatusView(Protocal0001Parser parser, ICompletionListener listener) {
        // Indexes Constants.FirmwareUpdateStatus.values() by the raw status, so the router's code
        // must equal the declaration position of one of the four registered constants. Example: a
        // status equal to the ordinal of DOWNLOADING runs DownloadingStatus.
        mOperatingByStatus.get(Constants.FirmwareUpdateStatus.values()[updateStatus]).refreshView(parser, listener);
    }

    /**
     * Schedules one getUpdateStatus call on the shared timer after delay milliseconds; a null
     * listener schedules nothing.
     */
    private void continueRequest(final ICompletionListener listener, int delay) {
        if (listener != null) {
            if (mContinueSendTimer == null) {
                mContinueSendTimer = new Timer();
            }

            mContinueSendTimer.schedule(new TimerTask() {
                public void run() {
                    mRequestService.getUpdateStatus(listener);
                }
            }, delay);
        }
    }

    /**
     * Same scheduling as continueRequest, but it re-requests update info instead of update status.
     */
    private void continueRequestInfo(final ICompletionListener listener, int delay) {
        if (listener != null) {
            if (mContinueSendTimer == null) {
                mContinueSendTimer = new Timer();
            }

            mContinueSendTimer.schedule(new TimerTask() {
                public void run() {
                    mRequestService.getUpdateInfo(listener);
                }
            }, delay);
        }
    }

    /**
     * Default re-poll delay of 1 second, used by the preparing and downloading handlers.
     */
    private void continueRequest(ICompletionListener listener) {
        continueRequest(listener, 1000);
    }

    /**
     * One-second convenience form of continueRequestInfo.
     */
    private void continueRequestInfo(ICompletionListener listener) {
        continueRequestInfo(listener, 1000);
    }
}
