/*
 * Shows the mesh router's settings menu, where each row opens its own settings screen and rows are
 * shown or hidden by work mode, cloud login, link type and whether monthly report dates exist. The
 * fragment creates a SettingBoxPresenter when its activity is created, and the presenter registers
 * itself back through setPresenter. Becoming visible asks the presenter for the work mode and the
 * bound account, and onResume asks for the work mode and the monthly report. Every presenter
 * callback updates shared state, either NetWorkUtils or hasMonthReport, and then reruns
 * setEnableItems, so the menu is recomputed after each answer. Clicks open screens only inside an
 * EasyMeshBaseActivity host, and while setOffline(true) is in effect they show a toast instead.
 */
package com.obrelor.old.router.Anew.EasyMesh.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.AdminPwd.AdminPwdActivity;
import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackListActivity;
import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackWhiteChooseActivity;
import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyList.FamilyListActivity;
import com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate.FirmwareActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guest.GuestActivity;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.InternetSettingsActivity;
import com.obrelor.old.router.Anew.EasyMesh.Led.LEDActivity;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.Maintenance.MaintenanceActivity;
import com.obrelor.old.router.Anew.EasyMesh.MonthReport.MonthReportActivity;
import com.obrelor.old.router.Anew.EasyMesh.Priority.PriorityDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.ShareAccount.ShareAccountActivity;
import com.obrelor.old.router.Anew.EasyMesh.SmartDev.SmartDevActivity;
import com.obrelor.old.router.Anew.EasyMesh.SpeedTest.SpeedTestActivity;
import com.obrelor.old.router.Anew.EasyMesh.WiFi.WiFiSettingsActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.EmFragmentSettingBoxLayoutBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class EMSettingBoxFragment extends BaseFragment<EmFragmentSettingBoxLayoutBinding> implements SettingBoxContract.IView, View.OnClickListener {
    private SettingBoxContract.IPresenter presenter;
    /**
     * Set from outside through setOffline; while true, toNextActivity shows a connection-failed
     * toast instead of opening any screen.
     */
    private boolean isOffline;
    private final String MASTER_ACCOUNT_FLAG = "0";
    /**
     * Passed to Utils.IsModleCmdAlive when deciding whether the share-account row is shown.
     */
    private final int CMD_ACCOUNT_SHARE = 0x908;
    private String account = "";
    /**
     * Starts false and becomes true only after the presenter reports report dates, so the monthly
     * report row stays hidden until getReport succeeds.
     */
    private boolean hasMonthReport = false;
    /**
     * Set by setAccount, true only when the bound cloud account begins with the logged-in user
     * name.
     */
    private boolean isMasterAccount = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created only once; its constructor calls setPresenter, which stores it
        // in this same field.
        if (presenter == null) {
            presenter = new SettingBoxPresenter(this);
        }
        initView();
    }

    /**
     * Hides the header's back and menu controls, sets the title and sends every row's clicks to
     * onClick; enterprise-series models get the network-management label instead of parental
     * control.
     */
    private void initView() {
        mBinding.header.ivGrayBack.setVisibility(View.GONE);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.mesh_home_setting);
        mBinding.wifiSettingLayout.setOnClickListener(this);
        mBinding.internetSettingLayout.setOnClickListener(this);
        mBinding.guestLayout.setOnClickListener(this);
        mBinding.familyLayout.setOnClickListener(this);
        mBinding.blackLayout.setOnClickListener(this);
        mBinding.ledLayout.setOnClickListener(this);
        mBinding.noopsLayout.setOnClickListener(this);
        mBinding.advanceLayout.setOnClickListener(this);
        mBinding.adminPwdLayout.setOnClickListener(this);
        mBinding.systemMainLayout.setOnClickListener(this);
        mBinding.firmwareUpgradeLayout.setOnClickListener(this);
        mBinding.shareAccountLayout.setOnClickListener(this);
        mBinding.priorityLayout.setOnClickListener(this);
        mBinding.speedLayout.setOnClickListener(this);
        mBinding.monthLayout.setOnClickListener(this);
        mBinding.tvParentCtrl.setText(Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model)? R.string.net_management_title: R.string.em_menu_parent_control);
    }

    public void setOffline(boolean offline) {
        LogUtil.d(TAG, "is offline:" + offline);
        isOffline = offline;
    }

    /**
     * Serves as the tab-shown hook: rows are refreshed from cached state at once, then the work
     * mode and bound account are fetched, and their callbacks refresh the rows again. The null
     * check covers calls that arrive before onActivityCreated has created the presenter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setEnableItems();
            if (presenter != null) {
                Log.i("MeshTag", "EMSettingBoxFragment setUserVisibleHint********************************");
                presenter.getWorkModeTask();
                presenter.getBindAccount();
            }
        }
    }

    @Override
    public void setPresenter(SettingBoxContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Recomputes row visibility from current NetWorkUtils state and hasMonthReport, and runs after
     * every presenter callback. It returns early when the activity is gone or finishing, because
     * callbacks can arrive after the screen closes. In bridge mode the internet, guest, family,
     * smart-device, speed-test and monthly report rows are hidden.
     */
    private void setEnableItems() {

        if (getActivity() == null || getActivity().isFinishing()) return;
        LogUtil.d(TAG, "显示可用功能");
        boolean isBridge = NetWorkUtils.getInstence().isBridge();
        //联网设置
        mBinding.internetSettingLayout.setVisibility(isBridge ? View.GONE : View.VISIBLE);//桥接隐藏上网
        //访客网络
        mBinding.guestLayout.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        // 家庭网络
        mBinding.familyLayout.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        //iot family
        mBinding.noopsLayout.setVisibility(Utils.IsModleCmdAlive(2000) && !isBridge ? View.VISIBLE : View.GONE);
        //share account
        boolean isShare = NetWorkUtils.getInstence().isShared();
        LogUtil.d("hhhhhhhhh", Utils.isLoginCloudAccount() + "=" + isShare + "=" + Utils.IsModleCmdAlive(CMD_ACCOUNT_SHARE));
        // The share-account row needs all four conditions: cloud login, a cloud direct link, a
        // router that is not shared, and the share command available. For example, a local link
        // hides the row even when the user is logged in.
        if (Utils.isLoginCloudAccount() && NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK && !isShare && Utils.IsModleCmdAlive(CMD_ACCOUNT_SHARE)) {
            mBinding.shareAccountLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.shareAccountLayout.setVisibility(View.GONE);
        }
        //speed test
        if (Utils.IsModleCmdAlive(2347) && !isBridge) {
            mBinding.speedLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.speedLayout.setVisibility(View.GONE);
        }
        // The monthly report row needs cloud login, non-bridge mode, an unshared router, report
        // dates from getReport, and a model for which Utils.isAxMtkSeries is false. hasMonthReport
        // ties this row to the asynchronous report request.
        if (Utils.isLoginCloudAccount() && !isBridge && !NetWorkUtils.getInstence().isShared() && hasMonthReport && !Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) {
            mBinding.monthLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.monthLayout.setVisibility(View.GONE);
        }
        // 优先级设备入口隐藏
        mBinding.priorityLayout.setVisibility(View.GONE);
        // 支持白名单则显示黑白名单，否则显示黑名单
        mBinding.tvBlackWhiteList.setText(EMUtils.isShowWhiteList() ? R.string.em_white_black_list : R.string.net_terminal_black);

    }
    /**
     * Refreshes the work mode and the report flag each time the screen returns, for example after
     * a settings screen has changed the mode. onActivityCreated runs before onResume, so the
     * presenter exists here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("MeshTag", "EMSettingBoxFragment onResume********************************");
        presenter.getWorkModeTask();
        presenter.getReport(NetWorkUtils.getInstence().getBaseInfo().sn);
    }

    /**
     * Maps each row's view id to its screen, resolving ids against the module's own R class rather
     * than the resource R used for strings. The blacklist row opens a chooser when white lists are
     * supported, and otherwise opens the blacklist screen directly.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.internet_setting_layout) {
            toNextActivity(InternetSettingsActivity.class);
        } else if (id == com.obrelor.old.router.R.id.wifi_setting_layout) {
            toNextActivity(WiFiSettingsActivity.class);
        } else if (id == com.obrelor.old.router.R.id.guest_layout) {
            toNextActivity(GuestActivity.class);
        } else if (id == com.obrelor.old.router.R.id.family_layout) {
            toNextActivity(FamilyListActivity.class);
        } else if (id == com.obrelor.old.router.R.id.black_layout) {
            toNextActivity(EMUtils.isShowWhiteList() ? BlackWhiteChooseActivity.class : BlackListActivity.class);
        } else if (id == com.obrelor.old.router.R.id.led_layout) {
            toNextActivity(LEDActivity.class);
        } else if (id == com.obrelor.old.router.R.id.noops_layout) {
            toNextActivity(SmartDevActivity.class);
        } else if (id == com.obrelor.old.router.R.id.advance_layout) {
            toNextActivity(AdvanceSettingsActivity.class);
        } else if (id == com.obrelor.old.router.R.id.admin_pwd_layout) {
            toNextActivity(AdminPwdActivity.class);
        } else if (id == com.obrelor.old.router.R.id.system_main_layout) {
            toNextActivity(MaintenanceActivity.class);
        } else if (id == com.obrelor.old.router.R.id.firmware_upgrade_layout) {
            toNextActivity(FirmwareActivity.class);
        } else if (id == com.obrelor.old.router.R.id.share_account_layout) {
            toNextActivity(ShareAccountActivity.class);
        } else if (id == com.obrelor.old.router.R.id.priority_layout) {
            toNextActivity(PriorityDeviceActivity.class);
        } else if (id == com.obrelor.old.router.R.id.speed_layout) {
            toNextActivity(SpeedTestActivity.class);
        } else if (id == com.obrelor.old.router.R.id.month_layout) {
            toNextActivity(MonthReportActivity.class);
        }
    }

    /**
     * Opens the given screen only when the host is an EasyMeshBaseActivity, the router is not
     * marked offline and the host's isClickFlag returns true. A false click flag drops the click
     * silently, while offline shows a toast.
     */
    @Override
    public void toNextActivity(Class i) {
        if (getActivity() instanceof EasyMeshBaseActivity) {
            if (!isOffline) {
                if (((EasyMeshBaseActivity)getActivity()).isClickFlag())
                    startActivity(new Intent(context, i));
            } else {
                CustomToast.ShowCustomToast(R.string.common_connect_device_failed);
            }
        }
    }

    /**
     * Stores the mode in NetWorkUtils so other screens see it, with mode 1 treated as bridge. The
     * ISP mode is reset to -1 and the new-ISP flag is cleared before the rows are recomputed with
     * the new bridge flag.
     */
    @Override
    public void showWorkModeSuccess(int mode) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        NetWorkUtils.getInstence().setMode(mode);
        NetWorkUtils.getInstence().setBridge(mode == 1);
        NetWorkUtils.getInstence().setIspMode(-1);
        NetWorkUtils.getInstence().setNewIsp(false);
        setEnableItems();
    }

    @Override
    public void showWorkModeFailed(int respCode) {
        LogUtil.e(TAG, "设置界面获取工作模式失败， responseCode= " + respCode);
        // Codes 4 and 18 show the other-login dialog, and the checks below still run afterwards.
        if (respCode == 4 || respCode == 18) {
            //Dialog提示被抢登的情况
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
        try {
            // 4097 arrives here only after the presenter's retries are used up. On a local link
            // the router is reconnected, and on any other link the offline tip is shown. A host
            // that is not an EasyMeshMainActivity, or a detached fragment, throws inside the try,
            // and the exception is only printed.
            if ((respCode == Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal() || respCode == 4097)) {
                if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                    //重连
                    ((EasyMeshMainActivity)getActivity()).reConnectRouter();
                } else {
                    //切换离线提示
                    Log.i("MeshTag", "EMSettingBoxFragment showWorkModeFailed switch to offline respCode: "+ respCode);
                    ((EasyMeshMainActivity)getActivity()).showRouterOfflineTips();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the bound cloud account with the logged-in user name from NetWorkUtils; it counts
     * as master only when both are non-empty and the account starts with the name. For example,
     * account "user1x" with user "user1" gives true, and an empty account gives false, before the
     * rows are refreshed.
     */
    @Override
    public void setAccount(String account) {
        this.account = NetWorkUtils.getInstence().getUserName();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(this.account)) {
            if (account.startsWith(this.account)) {
                isMasterAccount = true;
            } else {
                isMasterAccount = false;
            }
        } else {
            isMasterAccount = false;
        }
        setEnableItems();
    }

    @Override
    public void showMonthReport() {
        // Report dates exist, so setEnableItems may now show the monthly report row.
        hasMonthReport = true;
        setEnableItems();
    }

    @Override
    public void showMonthFail() {
        // Clears the flag on any report failure, so a row shown earlier is hidden again.
        hasMonthReport = false;
        setEnableItems();
    }

    @Override
    public void ErrorHandle(int errCode) {
    }
}
