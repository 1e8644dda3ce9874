/*
 * Shows one connected client of the router, taken from the "hostInfo" intent extra, and lets the
 * user blacklist it or open its detail, group, remark and speed-limit screens. The presenter's
 * callbacks fill in the view: the host list refreshes the speed figures, the blacklist is cached
 * so a new rule can be added to it, and the remarks, groups and limits fill their rows. onCreate
 * shows a loading dialog and asks for the blacklist. Every resume that follows a pause, and the
 * first resume, reloads the user group and the remarks. The loading dialog is hidden when the
 * family group arrives or when showGetError or ErrorHandle reports an error.
 */
package com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.obrelor.old.router.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit.DeviceLimitActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivityOneDeviceInfoBinding;
import com.obrelor.old.router.db.EventConstant;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OneDeviceInfoActivity extends BaseActivity<OneDeviceContract.oneDevicePresent> implements OneDeviceContract.oneDeviceView, View.OnClickListener {

    private MsActivityOneDeviceInfoBinding mBinding;
    private List<Macfilter.mf_rule> mRules;
    /**
     * Compared with the mode from NetWorkUtils. When they are equal, the speed figures, the limit
     * row and the group row are hidden.
     */
    private final int BRIDGE = 16;
    private DialogPlus mDialog;
    private int upRate = 0;
    private int downRate = 0;
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Read once in initValues. Both refreshView and refreshSpeed check it against BRIDGE.
     */
    private int mode = -1;
    /**
     * Size of the cached blacklist. The blacklist click refuses once it reaches 20. It stays 0
     * until showBlackList runs.
     */
    private int maxBlackNum = 0;
    private String mac = "";
    private Onhosts.hostInfo hostInfo;
    private String access = "";
    private String mRemark = "";
    private String phoneMac = "";
    private int uploadLimit = 0;
    private int downloadLimit = 0;
    /**
     * Count of limit entries from the last limit reply. It is passed on to DeviceLimitActivity
     * with the two limits.
     */
    private int num = 0;

    @Override
    public void setBarColor() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityOneDeviceInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initValues reads hostInfo through refreshView, so hostInfo must already be set by
        // initPresenter at this point.
        initValues();
        showLoadingDialog();
        // The reply lands in showBlackList, which fills mRules and maxBlackNum. The add flow needs
        // both.
        presenter.getBlackList();
    }

    private void initValues() {
        mode = NetWorkUtils.getInstence().getMode();
        // This visibility choice for the limit row is replaced at once by refreshView, which also
        // checks IsModleCmdAlive.
        if (mode == BRIDGE) {
            mBinding.header.downloadSpeedLayout.setVisibility(View.GONE);
            mBinding.header.uploadSpeedLayout.setVisibility(View.GONE);
            mBinding.idConnectOneDeviceQosItem.setVisibility(View.GONE);
        } else {
            mBinding.header.downloadSpeedLayout.setVisibility(View.VISIBLE);
            mBinding.header.uploadSpeedLayout.setVisibility(View.VISIBLE);
            mBinding.idConnectOneDeviceQosItem.setVisibility(View.VISIBLE);
        }
        mBinding.header.ivNormalBack.setOnClickListener(this);
        mBinding.tvOneDevBlack.setOnClickListener(this);
        mBinding.tvOneDevDetail.setOnClickListener(this);
        mBinding.groupLayout.setOnClickListener(this);
        mBinding.remarksLayout.setOnClickListener(this);
        mBinding.idConnectOneDeviceQosItem.setOnClickListener(this);
        refreshView();
    }

    /**
     * Fills the header and the rows from the hostInfo of the intent alone. Later replies update
     * only the speeds, the remark and the group.
     */
    private void refreshView() {
        int downSpeed = hostInfo.getDownrate();
        int upSpeed = hostInfo.getUprate();
        //refresh speed
        mBinding.header.tvDevDownload.setText(NewUtils.formateSpeedKB_toMb(downSpeed) + "");
        mBinding.header.tvDevUpload.setText(NewUtils.formateSpeedKB_toMb(upSpeed) + "");

        // The limit row needs IsModleCmdAlive(2334) and stays hidden in bridge mode.
        mBinding.idConnectOneDeviceQosItem.setVisibility(mode != BRIDGE && Utils.IsModleCmdAlive(2334) ? View.VISIBLE : View.GONE);
        // A result of 0 means no logo resource. The generic logo is shown and the device type name
        // is drawn over it. Any other value is used directly as an image resource id.
        int logId = Utils.getDeviceLogId(hostInfo.getEthaddr());
        String name = Utils.getDevTypeNmae(mac);
        if (logId == 0) {
            mBinding.header.devOtherName.setVisibility(View.VISIBLE);
            mBinding.header.devOtherName.setText(Utils.getFiveFormatName(name));
            mBinding.header.devCenterLine.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            mBinding.header.devOtherName.setVisibility(View.GONE);
            mBinding.header.devCenterLine.setImageResource(logId);
        }

        // This local shadows the field, so the label is stored through this.access. An access
        // value outside 0 to 4 leaves the label as it was, an empty string on the first pass.
        int access = hostInfo.getAccess();
        switch (access) {
            case 0:
                this.access = getString(com.obrelor.resource.R.string.nodelist_node_access_wired);
                break;
            case 1:
                this.access = getString(com.obrelor.resource.R.string.common_access_24g);
                break;
            case 2:
                this.access = getString(com.obrelor.resource.R.string.common_access_5g);
                break;
            case 3:
            case 4:
                this.access = getString(com.obrelor.resource.R.string.mesh_dev_info__title_guest_access);
                // Guest access (3 or 4) hides the group row further down.
                isGuest = true;
                break;
        }
        if (hostInfo.getOnline()) {
            // on line
            mBinding.header.devAccessMark.setText(this.access);
        } else {
            mBinding.header.devAccessMark.setText(getString(com.obrelor.resource.R.string.home_page_device_status_offline));
        }
        LogUtil.i(TAG, "mac=" + mac + "--phonemac=" + phoneMac + "--" + hostInfo.getAccess());
        // The blacklist button is hidden for the phone running the app and for wired clients
        // (access 0).
        if (isSelfPhone() || hostInfo.getAccess() == 0) {
            mBinding.tvOneDevBlack.setEnabled(false);
            mBinding.tvOneDevBlack.setVisibility(View.GONE);
        } else {
            mBinding.tvOneDevBlack.setEnabled(true);
            mBinding.tvOneDevBlack.setVisibility(View.VISIBLE);
        }
        if (!isGuest && mode != BRIDGE) {
            mBinding.groupLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.groupLayout.setVisibility(View.GONE);
        }
        // Uses the remark list cached in NetWorkUtils so the name appears before the fresh list
        // from getRemarkList arrives.
        marksList = NetWorkUtils.getInstence().getMarksList();
        if (marksList != null) {
            initDevName(marksList);
        }
    }

    private boolean isSelfPhone() {
        if (Build.VERSION.SDK_INT >= 30) {
            return hostInfo.getIpaddr().equalsIgnoreCase(WifiClient.getPhoneWiFiIP(mContext))
                    && !hostInfo.getIpaddr().equals("0.0.0.0");
        }
        return hostInfo.getEthaddr().equalsIgnoreCase(Utils.getMacAddr());
    }

    // v is in KB/s; 0 or -1 means no limit
    private String formatLimitSpeed(float v) {
        String noLimitString = getString(com.obrelor.resource.R.string.common_nolimit);
        String speedStr = getString(com.obrelor.resource.R.string.qosSetting_limitSpeed);
        String mbSpeedStr = getString(com.obrelor.resource.R.string.em_home_dev_speed_unit_mb);
        String gbSpeedStr = "GB/s";
        // The float concatenation keeps one decimal, so 500 gives "500.0" followed by the KB unit
        // string.
        if (v == 0 || v == -1) {
            return noLimitString;
        } else if (v < 1024) {
            return v + speedStr;
        } else if (v < 1024 * 1024) {
            // Rounds to one decimal in MB. For 2048: 2048 / 102.4 = 20, rounded 20, / 10 = 2.0 MB.
            float speed = Math.round(v / 102.4) / 10f;
            return speed + mbSpeedStr;
        } else {
            // Rounds to one decimal in GB. For 3145728: / 102.4 = 30720, / 1024 = 30, / 10 = 3.0
            // GB/s.
            float speed = Math.round(v / 102.4 / 1024) / 10f;
            return speed + gbSpeedStr;
        }
    }

    private void showAddBlacklistDialog() {
        // The dialog is built once and reused on later clicks. Only the confirm button leads on to
        // addBlackList.
        if (mDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView title = view.findViewById(R.id.dialog_title);
            title.setText(com.obrelor.resource.R.string.mesh_devinfo_addBlack_title);
            TextView main = view.findViewById(R.id.tv_confirm);
            main.setText(com.obrelor.resource.R.string.net_terminal_black_pop_join);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((dialog, view1) -> {
                        int id = view1.getId();
                        if (id == R.id.tv_cancel) {
                            dialog.dismiss();
                        } else if (id == R.id.tv_confirm) {//加入黑名单
                            dialog.dismiss();
                            addBlackList();
                        }
                    }).create();
        }
        mDialog.show();
    }

    private void addBlackList() {
        // mRules stays null until showBlackList runs. showBlackError leaves it untouched, so if
        // the blacklist never loaded, confirming shows the failure toast.
        if (mRules == null) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_blacklist_failed);
            return;
        }
        // hostInfo is needed for the rule's name, so nothing is sent without it.
        if (hostInfo == null) return;
        PopUtil.showSavePop(mContext, com.obrelor.resource.R.string.common_saving);
        Macfilter.mf_rule rule = Macfilter.mf_rule.newBuilder()
                .setEthaddr(mac)
                .setName(hostInfo.getName())
                .build();
        // The new rule goes first, followed by every cached rule, so the list sent holds the whole
        // blacklist and not just the addition. The reply goes to showAddSuccess or showAddError.
        Macfilter.mf_lists lists = Macfilter.mf_lists.newBuilder()
                .addRules(rule)
                .addAllRules(mRules)
                .setMode(0)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.addBlackList(lists);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isContinue starts true, so the first resume also loads the user group and the remarks.
        // After that they reload only after onPause.
        if (isContinue) {
            presenter.getUserGroup();
            presenter.getRemarkList();
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    protected void initPresenter() {
        Intent intent = getIntent();
        // The rest of the screen reads hostInfo and mac without a null check, so the launching
        // intent must carry a "hostInfo" extra.
        hostInfo = (Onhosts.hostInfo) intent.getSerializableExtra("hostInfo");
        mac = hostInfo.getEthaddr();
        presenter = new OneDevicePresenter(this, mac);
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void setPresenter(OneDeviceContract.oneDevicePresent presenter) {
    }

    @Override
    public void showSuccess(List<Onhosts.hostInfo> hostInfos) {
        if (isFinishing()) return;
        // Takes the first host whose MAC equals this device's, compared with case. The rates are
        // kept in fields and drawn by refreshSpeed.
        for (Onhosts.hostInfo info : hostInfos) {
            if (info.getEthaddr().equals(mac)) {
                upRate = info.getUprate();
                downRate = info.getDownrate();
                refreshSpeed(upRate, downRate);
                break;
            }
        }
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marksList) {
        if (isFinishing()) return;
        // Caches the list in NetWorkUtils, including a null list, for the next refreshView.
        NetWorkUtils.getInstence().setMarksList(marksList);
        if (marksList != null) {
            initDevName(marksList);
        }
    }

    /**
     * mRemark keeps its old value when no entry matches, so a remark seen earlier stays shown. If
     * it is empty, the host name is used, and if that is also empty, the unknown-device string.
     */
    private void initDevName(List<Onhosts.DevicMarks> marksList) {
        for (Onhosts.DevicMarks marks : marksList) {
            if (marks.getEthaddr().equals(mac)) {
                mRemark = marks.getRemark();
                break;
            }
        }
        if (!isFinishing()) {
            String devName = hostInfo.getName();
            mBinding.tvOneDevRemark.setText(mRemark.equals("") ?
                    (devName.equals("") ? getString(com.obrelor.resource.R.string.net_terminal_unknown) : devName) : mRemark);
            mBinding.header.tvTitleName.setText(mRemark.equals("") ?
                    (devName.equals("") ? getString(com.obrelor.resource.R.string.net_terminal_unknown) : devName) : mRemark);
        }
    }

    @Override
    public void showGetError(int code) {
        // 546 is the code getFamilyGroup sends when the reply has no family group, so the group
        // row shows the no-data text.
        if (code == 546 && !isFinishing()) {
            mBinding.tvOneDevGroup.setText(com.obrelor.resource.R.string.common_none_data);
        }
        hideLoadingDialog();
    }

    @Override
    public void showAddSuccess() {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop(true, com.obrelor.resource.R.string.common_save_successfully);
        // Closes the screen 1.5 seconds after the save succeeds, leaving time to read the success
        // popup.
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> finish());
    }

    @Override
    public void showAddError() {
        // Closes the saving popup before the failure toast.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_blacklist_failed);
    }

    @Override
    public void showBlackError(int code) {
    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> rules) {
        if (isFinishing()) return;
        // Copies the rules so that later adds work on this screen's own list.
        mRules = new ArrayList<>();
        mRules.addAll(rules);
        maxBlackNum = mRules.size();
    }

    @Override
    public void showFamily(String groupName, Family.familyGroup familyGroup) {
        if (isFinishing()) return;
        this.familyGroup = familyGroup;
        // An empty group name means no family rule listed this device's id.
        mBinding.tvOneDevGroup.setText(groupName.equals("") ? getString(com.obrelor.resource.R.string.common_none_data) : groupName);
        hideLoadingDialog();
    }

    @Override
    public void showUser(Family.UserGroup userGroup) {
        if (isFinishing()) return;
        this.userGroup = userGroup;
    }

    private void refreshSpeed(int upRate, int downRate) {
        if (isFinishing()) return;
        LogUtil.i(TAG, "上传=" + upRate + "--下载=" + downRate);
        // In bridge mode the speed rows are hidden, so updates are skipped.
        if (mode != BRIDGE) {//路由模式
            mBinding.header.tvDevDownload.setText(NewUtils.formateSpeedKB_toMb(downRate) + "");
            mBinding.header.tvDevUpload.setText(NewUtils.formateSpeedKB_toMb(upRate) + "");
        }
    }

    @Override
    public void showLimitRateInfo(int upLimit, int downLimit, int num) {
        // Stored before the finishing check, so the limit screen still gets the latest values.
        uploadLimit = upLimit;
        downloadLimit = downLimit;
        this.num = num;
        if (isFinishing()) return;
        mBinding.idDeviceOneLimitRateDisplay.setText(getString(com.obrelor.resource.R.string.em_home_dev_speed_format, formatLimitSpeed(upLimit), formatLimitSpeed(downLimit)));
    }

    /**
     * Starts true so that the first onResume loads the user group and the remarks.
     */
    private boolean isContinue = true;
    private boolean isGuest = false;

    @Override
    public void ErrorHandle(int code) {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_normal_back) {
            finish();
        } else if (id == R.id.tv_one_dev_black) {//加入黑名单
            // Caps the blacklist at 20 rules. If the list failed to load, the count is 0, and the
            // failure appears only on confirm.
            if (maxBlackNum >= 20) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_max_black_list_tip);
                return;
            }
            showAddBlacklistDialog();
        } else if (id == R.id.tv_one_dev_detail) {//设备详细信息
            Intent intent = new Intent(mContext, EquipmentDetailsActivity.class);
            intent.putExtra("hostInfo", hostInfo);
            startActivity(intent);
        } else if (id == R.id.group_layout) {//用户组
            Intent gIntent = new Intent(mContext, GroupSelectActivity.class);
            gIntent.putExtra("hostInfo", hostInfo);
            gIntent.putExtra("familyUserGrouop", userGroup);
            gIntent.putExtra("familyGroup", familyGroup);
            startActivity(gIntent);
        } else if (id == R.id.remarks_layout) {
            //记录设备备注点击
            EventConstant.recordCustomEvent("deviceListDetailMark");
            Intent nIntent = new Intent(mContext, RemarksActivity.class);
            // Passes the displayed name, which may be the host name or the unknown text rather
            // than a saved remark.
            nIntent.putExtra("Remarks", mBinding.tvOneDevRemark.getText().toString());
            nIntent.putExtra("Mac", mac);
            startActivity(nIntent);
        } else if (id == R.id.id_connect_one_device_Qos_item) {
            Intent qosintent = new Intent(mContext, DeviceLimitActivity.class);
            // Sends the current limits and the count from the last showLimitRateInfo. Before any
            // reply these are 0.
            qosintent.putExtra("ethaddr", hostInfo.getEthaddr());
            qosintent.putExtra("upLimit", uploadLimit);
            qosintent.putExtra("downLimit", downloadLimit);
            qosintent.putExtra("num", num);
            startActivity(qosintent);
        }
    }

    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
}
