/*
 * Screen that lists mesh nodes' firmware versions, checks for updates and drives the upgrade with
 * a progress dialog. On creation it asks the presenter for all nodes, and showAllNode turns them
 * into device entries for the adapter. A single button first checks (isUpgrade false) and, once a
 * check reports an update, starts the upgrade; Utils.IsModleCmdAlive(388) picks between a
 * version-list flow and a single Protocal0324Parser flow. Progress arrives through preparDownload
 * and showDownloadInfo, then showUpgrade runs a timed percentage with Wi-Fi reconnects near the
 * end, and showUpgradeSuccess returns the button to check mode.
 */
package com.obrelor.old.router.Anew.G0.Update;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityUpdateBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpdateActivity extends BaseActivity<UpdateContract.updatePresenter> implements UpdateContract.updataView, View.OnClickListener {

    /**
     * Intent extra key under which the new-protocol path passes the clicked version_info_t to
     * UpdateInfoActivity.
     */
    private final String DATA = "upgrade_info";
    private G0ActivityUpdateBinding mBinding;
    private UpdateVersionAdapter mAdapter;
    /**
     * Device entries built from the node list with role 2 left out; the source for update checks
     * and SN matching.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos;
    /**
     * Copy of mDevInfos in which matched devices carry the newest version, rebuilt by
     * showNewVersionInfo.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mNewDevInfos;
    /**
     * Latest new-protocol check result; null or empty means no updates were reported.
     */
    private List<UcMOlUpgrade.version_info_t> versionInfos;

    private DialogPlus mDialog;
    private ImageView DownImg;
    private ImageView ivStatus;
    private Button btnConnect;
    private TextView tvOK;
    private TextView mPercent;
    private TextView mTips;
    /**
     * Timer behind the simulated upgrade percentage, kept so the final tick and onDestroy can stop
     * it.
     */
    private Subscription subscription;
    private Protocal1700Parser pUarser;

    /**
     * Simulated upgrade percentage, raised by one per 2.2-second tick; values above 100 trigger
     * the finishing steps.
     */
    private int mProgress;
    private LinearLayout reconnectLayout;
    private TextView tvWiFiName;
    /**
     * Result of the last Wi-Fi check during the upgrade: true when the phone is on the SSID in
     * mName, which lets the success dialog close itself.
     */
    private boolean isShowBreak;
    private WiFiUtil mWiFiUtil;
    private int networkId;
    /**
     * Whether the phone was on the router's Wi-Fi (mName) when the screen opened; reconnect
     * attempts and the reconnect prompt apply only in that case.
     */
    private boolean isLocal;

    /**
     * Old-protocol check result; non-null only after a check found an update, and read by the
     * adapter click handler.
     */
    private Protocal0324Parser mUpdateInfo;
    /**
     * Devices from mDevInfos that the new-protocol check reported updates for; this, not all of
     * mDevInfos, is what getUpgradeInfo receives.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos;
    private List<Node.MxpInfo> nodeList;   //无boss节点信息

    /**
     * Button mode: false means the next tap checks for updates, true means it starts the upgrade.
     */
    private boolean isUpgrade = false;
    private String mName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityUpdateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }


    private void initView() {

        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_menu_upgrade);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnUpgrade.setOnClickListener(this);
        // The loading dialog opened here is closed in showAllNode once the node list arrives.
        showLoadingDialog();
        presenter.getAllNode();
        initValues();
    }


    private void initValues() {
        mName = NetWorkUtils.getInstence().getmSsid();
        isLocal = WiFiUtil.isWifiConnected(mContext, mName);
        // The adapter is created once here; showAllNode and the check callbacks later feed it
        // through setNodes, upData and setVersionInfos.
        mAdapter = new UpdateVersionAdapter(mContext, mDevInfos);
        mBinding.rvDevVersionList.setAdapter(mAdapter);
        mBinding.rvDevVersionList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setmRecyclerItem(new UpdateVersionAdapter.MyRecyclerItem() {
            @Override
            public void onClick(UcMOlUpgrade.version_info_t result) {
                // The same Utils.IsModleCmdAlive(388) test selects the protocol path in onClick,
                // so the info page and the button always follow one flow.
                if (Utils.IsModleCmdAlive(388)) {//新
                    if (result != null) {
                        //更新页面去显示版本信息
                        Intent intent = new Intent(UpdateActivity.this.mContext, UpdateInfoActivity.class);
                        intent.putExtra("isOld", false);
                        intent.putExtra(DATA, result);
                        startActivity(intent);
                    }
                } else {//旧
                    // The old path ignores the clicked item and shows the single stored
                    // old-protocol result, so nothing opens until a check has found an update.
                    if (mUpdateInfo != null) {
                        //更新页面去显示版本信息
                        Intent intent = new Intent(UpdateActivity.this.mContext, UpdateInfoActivity.class);
                        intent.putExtra("isOld", true);
                        intent.putExtra("new_ver", mUpdateInfo.new_fw_ver);
                        intent.putStringArrayListExtra("desc", Utils.converStringArrToList(mUpdateInfo.description));
                        startActivity(intent);
                    }
                }

            }

        });
    }

    /**
     * Rebuilds the device list from a node response: nodes with role 2 are dropped, each remaining
     * node becomes an entry with SN, product taken from its mode and version taken from its
     * firmware version, and the upgrade button is enabled only when at least one entry remains.
     * For example, three nodes of which one has role 2 give two entries and an enabled button.
     */
    private void initVersionListData(Protocal1700Parser uParser) {
        if (uParser != null) {
            Node.MeshNodeList meshNodeList = uParser.getMeshNodeList();
            if (meshNodeList != null) {
                List<Node.MxpInfo> nodes = meshNodeList.getNodeList();
                if (nodes != null && !nodes.isEmpty()) {
                    // nodeList is replaced only when the response holds at least one node;
                    // otherwise any list from an earlier call stays and is mapped again below.
                    nodeList = new ArrayList<>();
                    for (int i = 0; i < nodes.size(); i++) {
                        Node.MxpInfo mxpInfo = nodes.get(i);
                        if (mxpInfo.getRole() != 2) {//去除boss
                            nodeList.add(mxpInfo);
                        }
                    }
                }
            }
        }
        // From here on mDevInfos is a fresh, possibly empty list, which the check callbacks
        // iterate for SN matching.
        mDevInfos = new ArrayList<>();
        if (nodeList != null) {
            for (int i = 0; i < nodeList.size(); i++) {
                Node.MxpInfo mxpInfo = nodeList.get(i);
                UcMOlUpgrade.fw_mesh_device_info_t fw_mesh_device_info_t = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder()
                        .setSn(mxpInfo.getSerialNum())
                        .setProduct(mxpInfo.getMode())
                        .setVersion(mxpInfo.getFwversion())
                        .build();
                mDevInfos.add(fw_mesh_device_info_t);
            }
        }
        mAdapter.setNodes(nodeList);
        mAdapter.upData(mDevInfos);
        if (mDevInfos.isEmpty()) {
            mBinding.btnUpgrade.setEnabled(false);
        }else{
            mBinding.btnUpgrade.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (view.getId() == com.obrelor.old.router.R.id.btn_upgrade) {
            // Each protocol has a check step and an upgrade step; isUpgrade, set by the check
            // callbacks and cleared by showUpgradeSuccess, picks which one runs.
            if (Utils.IsModleCmdAlive(388)) {//新
                if (isUpgrade) {
                    presenter.getUpgradeInfo(mUpgradeInfos);
                } else {
                    presenter.requestUpdateInfo(mDevInfos);
                }
            } else {//旧s
                if (isUpgrade) {//升级
                    presenter.download();
                } else {//检查
                    presenter.requestOldUpdateInfo();
                }
            }
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new UpdateControlPresenter(this);
    }

    @Override
    public void showCheckingPop() {
        // The isFinishing guards here and in the other view callbacks keep presenter results from
        // touching a screen that is closing.
        if (!isFinishing()) {
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), com.obrelor.resource.R.string.mesh_setting_upgrade_checking);
        }
    }

    @Override
    public void hideCheckingPop() {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()&&!isFinishing()) {
            mDialog.dismiss();
            // Clearing the field makes the next preparDownload or showDownloadInfo build a new
            // dialog and rebind the view fields.
            mDialog = null;
        }
    }

    @Override
    public void showAllNode(Protocal1700Parser uParser) {
        if (!isFinishing()) {
            hideLoadingDialog();
            initVersionListData(uParser);
        }
    }

    /**
     * 新协议检查结果
     */
    @Override
    public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {

            this.versionInfos = versionInfos;
            mAdapter.setVersionInfos(versionInfos);
            // A non-empty result switches the button to upgrade mode; null or empty leaves it in
            // check mode and returns before any matching.
            if (this.versionInfos != null && this.versionInfos.size() > 0) {
                isUpgrade = true;
                mBinding.btnUpgrade.setText(com.obrelor.resource.R.string.device_upgrade_once);
            } else {
                isUpgrade = false;
                mBinding.btnUpgrade.setText(com.obrelor.resource.R.string.mesh_setting_upgrade_check);
            }

            if (this.versionInfos == null || this.versionInfos.isEmpty()) {
                return;
            }
            showNewVersionInfo(this.versionInfos);
            mUpgradeInfos = new ArrayList<>();
            //返回设备有更新的版本信息,matchVersionInfo和mDevInfos里的sn一一对应
            for (int i = 0; i < this.versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t matchVersionInfo = this.versionInfos.get(i);
                for (int j = 0; j < mDevInfos.size(); j++) {
                    UcMOlUpgrade.fw_mesh_device_info_t matchfwMeshDeviceInfo = this.mDevInfos.get(j);
                    if (matchVersionInfo.getSn().equals(matchfwMeshDeviceInfo.getSn())) {
                        this.mUpgradeInfos.add(matchfwMeshDeviceInfo);
                        break;
                    }
                }
            }
        }
    }


    /**
     * 旧协议检查结果
     */
    @Override
    public void showOldUpdateInfo(Protocal0324Parser updateInfo) {
        if (!isFinishing()) {

            // setIsNew tells the adapter whether an update was found, and the stored info is what
            // the adapter click handler and the info page read.
            if (updateInfo != null) {//有更新
                isUpgrade = true;
                mBinding.btnUpgrade.setText(com.obrelor.resource.R.string.device_upgrade_once);
                mUpdateInfo = updateInfo;
                mAdapter.setIsNew(true);
            } else {//没更新
                isUpgrade = false;
                mAdapter.setIsNew(false);
                mBinding.btnUpgrade.setText(com.obrelor.resource.R.string.mesh_setting_upgrade_check);
            }
        }
    }

    @Override
    public void preparDownload(String tip) {
        if (mDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_downloading, null);
            DownImg = view.findViewById(com.obrelor.old.router.R.id.down_load_status_icon);
            ivStatus = view.findViewById(com.obrelor.old.router.R.id.iv_load_status);
            tvOK = view.findViewById(com.obrelor.old.router.R.id.tv_grade_ok);
            mPercent = view.findViewById(com.obrelor.old.router.R.id.down_load_percent);
            mTips = view.findViewById(com.obrelor.old.router.R.id.down_load_tips);
            reconnectLayout = view.findViewById(com.obrelor.old.router.R.id.reconnect_layout);
            tvWiFiName = view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            btnConnect = view.findViewById(com.obrelor.old.router.R.id.btn_dialog_connect);
            Animation loadAnimation = AnimationUtils.loadAnimation(mContext, com.obrelor.old.router.R.anim.ms_rotate_anime);
            loadAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            // The status icon spins until showUpgrade's timer either finishes or fails.
            DownImg.startAnimation(loadAnimation);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        if (mPercent != null && mTips != null) {
            mPercent.setVisibility(View.INVISIBLE);
            mTips.setText(tip);
        }

        LogUtil.i("----------preparDownload", "tip =" + "");

        mDialog.show();

    }

    @Override
    public void showDownloadInfo(int percent, int leftTime) {
        LogUtil.i("--------showDownloadInfo", "progress=" + percent + " left=" + leftTime);
        if (mDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_downloading, null);
            DownImg = view.findViewById(com.obrelor.old.router.R.id.down_load_status_icon);
            ivStatus = view.findViewById(com.obrelor.old.router.R.id.iv_load_status);
            tvOK = view.findViewById(com.obrelor.old.router.R.id.tv_grade_ok);
            mPercent = view.findViewById(com.obrelor.old.router.R.id.down_load_percent);
            mTips = view.findViewById(com.obrelor.old.router.R.id.down_load_tips);
            reconnectLayout = view.findViewById(com.obrelor.old.router.R.id.reconnect_layout);
            tvWiFiName = view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            btnConnect = view.findViewById(com.obrelor.old.router.R.id.btn_dialog_connect);
            Animation loadAnimation = AnimationUtils.loadAnimation(mContext, com.obrelor.old.router.R.anim.ms_rotate_anime);
            loadAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(loadAnimation);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        int minute = leftTime / 60;
        int second = leftTime % 60;

        // Texts change only while the dialog is already showing; the show call below makes it
        // visible in either case.
        if (mDialog.isShowing() && mPercent != null && mTips != null) {
            mPercent.setVisibility(View.VISIBLE);
            mPercent.setText(getString(com.obrelor.resource.R.string.software_update_downloading, percent));
            // With both percent and leftTime at 0 there is no estimate, so the tip line is hidden.
            if (percent == 0 && leftTime == 0) {
                mTips.setVisibility(View.GONE);
            } else {
                mTips.setVisibility(View.VISIBLE);
                if (minute == 0) {
                    mTips.setText(getString(com.obrelor.resource.R.string.mesh_upgrade_download_leftTime, getString(com.obrelor.resource.R.string.common_format_seconds, second)));
                } else {
                    mTips.setText(getString(com.obrelor.resource.R.string.mesh_upgrade_download_leftTime, getString(com.obrelor.resource.R.string.common_format_ms, minute, second)));
                }
            }
        }

        mDialog.show();

    }

    @Override
    public void showUpgrade() {

        mProgress = 0;
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {

            ivStatus.setImageResource(com.obrelor.old.router.R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(com.obrelor.resource.R.string.mesh_upgrade_waite_tip_ios);
            mPercent.setText(getString(com.obrelor.resource.R.string.mesh_upgrade_tip, mProgress));
            // Ticks 1 to 100 take about 220 seconds; tick 101 asks the presenter for the node list
            // again, so versions refresh through showAllNode, and tick 102, at about 224 seconds,
            // stops the spinner, shows success and ends the timer.
            subscription = Observable.interval(2200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long n) -> {
                        mProgress++;
                        if (mProgress <= 100 && mPercent != null) {
                            mPercent.setText(getString(com.obrelor.resource.R.string.mesh_upgrade_tip, mProgress));
                            // Only when the phone started on the router's Wi-Fi: ticks 70 and 75
                            // reconnect to the current network.
                            if (mProgress >= 70 && mProgress < 80 && mProgress % 5 == 0 && isLocal) {
                                mWiFiUtil = new WiFiUtil(mContext);
                                networkId = mWiFiUtil.getNetworkId();
                                mWiFiUtil.reConnectWiFi(networkId);
                            }
                            // Ticks 80, 90 and 100 record whether the phone is back on mName; the
                            // value from the last of these decides how the success dialog closes.
                            if (mProgress >= 80 && mProgress % 10 == 0 && isLocal) {
                                isShowBreak = WiFiUtil.isWifiConnected(mContext, mName);
                            }
                        } else if (mProgress == 101) {
                            presenter.getAllNode();
                        } else {
                            mProgress = 0;
                            DownImg.clearAnimation();
                            showUpgradeSuccess();
                            subscription.unsubscribe();
                        }

                    }, (Throwable e) -> {
                        // If the timer fails, the spinner stops and the dialog is dropped without
                        // any success state being shown.
                        if (mDialog != null && mDialog.isShowing()) {
                            DownImg.clearAnimation();
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    });
        }

    }

    /**
     * Clears the adapter's version info and redraws it from mDevInfos, then, if the dialog is
     * still showing, swaps the spinner for a success icon. When the phone was not on the router's
     * Wi-Fi at start, is back on it, or no SSID is known, the dialog closes itself after 1.5
     * seconds; otherwise it shows the SSID with a button that closes the dialog and opens the
     * system Wi-Fi settings.
     */
    private void showUpgradeSuccess() {
        mAdapter.setVersionInfos(null);
        mAdapter.upData(mDevInfos);

        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            DownImg.setImageResource(com.obrelor.old.router.R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            if (!isLocal || isShowBreak || TextUtils.isEmpty(mName)) {
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        });
            } else {
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(mName);
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            }
            // The button goes back to check mode and the presenter's state is reset only inside
            // this branch, that is, only when the dialog was still showing.
            isUpgrade = false;
            mBinding.btnUpgrade.setText(com.obrelor.resource.R.string.mesh_setting_upgrade_check);
            presenter.resetOp();
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class gotoClass) {

    }

    @Override
    public void setPresenter(UpdateContract.updatePresenter presenter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the upgrade timer so its ticks do not run against a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Builds mNewDevInfos as a copy of mDevInfos in the same order, replacing the version of each
     * device whose SN appears in versionInfos with that entry's newest firmware version. For
     * example, devices A at v1 and B at v1 with an update to v2 reported for B give A at v1 and B
     * at v2.
     */
    public void showNewVersionInfo(List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {

            mNewDevInfos = new ArrayList<>();
            for (int i = 0; i < mDevInfos.size(); i++) {
                UcMOlUpgrade.fw_mesh_device_info_t devInfo = mDevInfos.get(i);
                boolean flag = true;
                for (int j = 0; j < versionInfos.size(); j++) {
                    UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(j);
                    if (devInfo.getSn().equals(versionInfo.getSn())) {
                        flag = false;
                        UcMOlUpgrade.fw_mesh_device_info_t devInfoNew = devInfo.toBuilder()
                                .setSn(versionInfo.getSn())
                                .setVersion(versionInfo.getNewestFwVer())
                                .build();
                        mNewDevInfos.add(devInfoNew);
                        break;
                    }
                }
                if (flag) {
                    UcMOlUpgrade.fw_mesh_device_info_t devInfoNew = devInfo;
                    mNewDevInfos.add(devInfoNew);
                }
            }
        }

    }

}
