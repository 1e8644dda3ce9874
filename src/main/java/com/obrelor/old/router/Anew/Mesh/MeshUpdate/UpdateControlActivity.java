/*
 * Runs the firmware upgrade screen for mesh nodes: lists the nodes, checks for newer versions, and
 * leads a progress dialog that cannot be cancelled through download and install. Whether
 * Utils.IsModleCmdAlive reports CMD_VERSION_MULTI picks one of two flows: per-node version info
 * with getUpgradeInfo, or a single Protocal0324Parser with download. isUpgrade turns the one
 * button from check to upgrade once a newer version is reported, and back after success. The
 * install phase is paced by a local timer that counts to 100, retries the saved WiFi network on a
 * local link, then refreshes the node list and shows success.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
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
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityUpdataControlBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpdateControlActivity extends BaseActivity<UpdateContract.updatePresenter> implements UpdateContract.updataView, View.OnClickListener {
    /**
     * Intent extra keys for UpdateInfoActivity; OLD_UPGRADE_TYPE_KEY tells it which of the two
     * flows the other extras come from.
     */
    private final String UPGRADE_INFO_KEY = "upgrade_info";// 单节点key
    private final String OLD_UPGRADE_TYPE_KEY = "normal";
    private final String NEW_VERSION_KEY = "new_ver";
    private final String VERSION_DESC_KEY = "desc";
    private MsActivityUpdataControlBinding mBinding;
    /**
     * Install progress, raised by one on each timer tick; values above MAX_PROGRESS mark the
     * refresh and finish steps.
     */
    private int mProgress;
    //WIFI
    private WiFiUtil mWiFiUtil;
    /**
     * SSID taken on entry; after install it is compared with the current connection and shown in
     * the reconnect prompt.
     */
    private String mWiFiName = "";
    /**
     * False means the button checks for updates; true means it starts the upgrade.
     */
    private boolean isUpgrade = false;
    /**
     * True on a local link; only then are WiFi reconnects tried and the reconnect prompt offered.
     */
    private boolean isLocal;
    /**
     * WiFi network id taken on entry and passed to reConnectWiFi during install.
     */
    private int networkId;
    //Progress
    private DialogPlus mDialog;
    private ImageView DownImg;
    private ImageView ivStatus;
    private TextView mPercent;
    private TextView tvOK;
    private TextView mTips;
    private LinearLayout reconnectLayout;
    private TextView tvWiFiName;
    private Button btnConnect;
    /**
     * Set at progress 100 to whether the phone is on mWiFiName; false, with the other conditions,
     * shows the reconnect prompt.
     */
    private boolean isShowBreak;
    //Adapter
    private UpdateVersionAdapter mAdapter;
    /**
     * Old-flow update info, kept so a list item click can pass its version and description.
     */
    private Protocal0324Parser mUpdateInfo;
    private List<Node.MxpInfo> nodeList;
    /**
     * The install timer, ended on finish or in onDestroy.
     */
    private Subscription subscription;
    private final int CMD_VERSION_MULTI = 0x184;
    /**
     * 2200 ms per step: 100 steps take 220 s, the node refresh comes at tick 101 (222.2 s) and
     * success at tick 102 (224.4 s).
     */
    private final int UPGRADE_DELAY_TIME = 2200;//升级过程X毫秒更新一次
    /**
     * Delay before the success dialog closes itself when no reconnect prompt is shown.
     */
    private final int DIALOG_DISMISS_DELAY_TIME = 1500;
    private final int MAX_PROGRESS = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityUpdataControlBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new UpdateControlPresenter(this);
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_menu_upgrade);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnUpgrade.setOnClickListener(this);
        initValues();
    }

    private void initValues() {
        mWiFiUtil = new WiFiUtil(mContext);
        // Taken before the upgrade so the same network can be joined again while the device
        // restarts its WiFi.
        networkId = mWiFiUtil.getNetworkId();
        mWiFiName = NetWorkUtils.getInstence().getmSsid();
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
        mAdapter = new UpdateVersionAdapter(nodeList, mContext);
        mBinding.rvDevVersionList.setAdapter(mAdapter);
        mBinding.rvDevVersionList.setLayoutManager(new LinearLayoutManager(mContext));
        // In the multi-node flow an item opens its own version info; in the old flow it opens the
        // whole-device info from mUpdateInfo. Nothing opens if the needed data is null, for
        // example before any check in the old flow.
        mAdapter.setmRecyclerItem(new UpdateVersionAdapter.MyRecyclerItem() {
            @Override
            public void onClick(UcMOlUpgrade.version_info_t version_info_t) {
                if (Utils.IsModleCmdAlive(CMD_VERSION_MULTI)) {
                    if (version_info_t != null) {
                        Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                        intent.putExtra(OLD_UPGRADE_TYPE_KEY, false);
                        intent.putExtra(UPGRADE_INFO_KEY, version_info_t);// 单节点
                        startActivity(intent);
                    }
                } else {
                    if (mUpdateInfo != null) {
                        Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                        intent.putExtra(OLD_UPGRADE_TYPE_KEY, true);
                        intent.putExtra(NEW_VERSION_KEY, mUpdateInfo.new_fw_ver);
                        // The description array is turned into a list because the extra is an
                        // ArrayList of strings.
                        intent.putStringArrayListExtra(VERSION_DESC_KEY, Utils.converStringArrToList(mUpdateInfo.description));
                        startActivity(intent);
                    }
                }
            }
        });
        // Hidden again in showAllNode when the node reply arrives.
        showLoadingDialog();
        presenter.getAllNode();
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();

        } else if (vid == com.obrelor.old.router.R.id.btn_upgrade) {
            // Action by flow and state: multi-node flow with isUpgrade calls getUpgradeInfo,
            // without it requestUpdateInfo; old flow with isUpgrade calls download, without it
            // requestOldUpdateInfo.
            if (Utils.IsModleCmdAlive(CMD_VERSION_MULTI)) {
                if (isUpgrade) {
                    presenter.getUpgradeInfo();
                } else {
                    presenter.requestUpdateInfo();
                }
            } else {
                if (isUpgrade) {
                    presenter.download();
                } else {
                    presenter.requestOldUpdateInfo();
                }
            }
        }
    }

    @Override
    public void ErrorHandle(int errorNo) {

    }

    @Override
    public void showCheckingPop() {
        // Every view callback checks isFinishing first, so late replies do not touch a closing
        // screen.
        if (!isFinishing()) {
            PopUtil.showSavePop(mContext, R.string.mesh_setting_upgrade_checking);
        }
    }

    @Override
    public void hideCheckingPop() {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
        }
    }
    @Override
    public void setPresenter(UpdateContract.updatePresenter presenter) {
    }

    @Override
    public void toNextActivity(Class clazz) {
    }

    /**
     * Called on entry and again at timer tick 101 after an install. A null list only hides the
     * loading dialog; an empty list disables the button.
     */
    @Override
    public void showAllNode(List<Node.MxpInfo> nodes) {
        if (!isFinishing()) {
            hideLoadingDialog();
            if (nodes != null) {
                mAdapter.upData(nodes);
                mBinding.btnUpgrade.setEnabled(!nodes.isEmpty());
            }
        }
    }

    @Override
    public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {
            // An empty list means nothing newer, so isUpgrade stays false and the button keeps
            // checking.
            if (!versionInfos.isEmpty()) {
                mAdapter.setVersionInfos(versionInfos);
                isUpgrade = true;
                mBinding.btnUpgrade.setText(R.string.device_upgrade_once);
            }
        }
    }

    @Override
    public void showOldUpdateInfo(Protocal0324Parser mUpdateInfo) {
        if (!isFinishing()) {
            // null means no newer version; the button and adapter stay unchanged.
            if (mUpdateInfo != null) {
                isUpgrade = true;
                mBinding.btnUpgrade.setText(R.string.device_upgrade_once);
                this.mUpdateInfo = mUpdateInfo;
                mAdapter.setHasNewVersion(true);
            }
        }
    }

    @Override
    public void dismissDialog() {
        if (!isFinishing()) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                // Set to null so the next progress call builds a fresh dialog and view references.
                mDialog = null;
            }
        }
    }

    /**
     * Builds the progress dialog if there is none, hides the percentage and shows msg as the
     * preparing text.
     */
    @Override
    public void preparDownload(String msg) {
        if (mDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_downloading, null);
            //升级进度
            DownImg = view.findViewById(com.obrelor.old.router.R.id.down_load_status_icon);
            //升级信息提示
            ivStatus = view.findViewById(com.obrelor.old.router.R.id.iv_load_status);
            tvOK = view.findViewById(com.obrelor.old.router.R.id.tv_grade_ok);
            mPercent = view.findViewById(com.obrelor.old.router.R.id.down_load_percent);
            mTips = view.findViewById(com.obrelor.old.router.R.id.down_load_tips);
            reconnectLayout = view.findViewById(com.obrelor.old.router.R.id.reconnect_layout);
            tvWiFiName = view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            btnConnect = view.findViewById(com.obrelor.old.router.R.id.btn_dialog_connect);
            // The spinning icon keeps turning until clearAnimation at the end of install or on a
            // timer error.
            Animation rotateAnim = AnimationUtils.loadAnimation(mContext, com.obrelor.old.router.R.anim.ms_rotate_anime);
            rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(rotateAnim);
            // setCancelable(false) keeps the user from closing the dialog while the process runs.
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
            mTips.setText(msg);
        }
        LogUtil.i(TAG, "下载弹窗初始化准备中.....");
        mDialog.show();
    }

    /**
     * Builds the same dialog as preparDownload if none exists, then shows percent and time left.
     */
    @Override
    public void showDownloadInfo(int Percent, int leftTime) {
        //2、显示升级弹出
        if (mDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_downloading, null);
            //升级进度
            DownImg = view.findViewById(com.obrelor.old.router.R.id.down_load_status_icon);
            //升级信息提示
            ivStatus = view.findViewById(com.obrelor.old.router.R.id.iv_load_status);
            tvOK = view.findViewById(com.obrelor.old.router.R.id.tv_grade_ok);
            mPercent = view.findViewById(com.obrelor.old.router.R.id.down_load_percent);
            mTips = view.findViewById(com.obrelor.old.router.R.id.down_load_tips);
            reconnectLayout = view.findViewById(com.obrelor.old.router.R.id.reconnect_layout);
            tvWiFiName = view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            btnConnect = view.findViewById(com.obrelor.old.router.R.id.btn_dialog_connect);
            Animation rotateAnim = AnimationUtils.loadAnimation(mContext, com.obrelor.old.router.R.anim.ms_rotate_anime);
            rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(rotateAnim);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        // Example: leftTime 125 gives 2 minutes 5 seconds and the minutes-and-seconds format;
        // leftTime 45 gives minute 0 and the seconds-only format.
        int minute = leftTime / 60;
        int seconds = leftTime % 60;

        // Text changes only when the dialog is already showing; a dialog built by this call is
        // shown at the end without the new figures, which show on the next call.
        if (mDialog.isShowing()) {
            if (mPercent != null && mTips != null) {
                mPercent.setVisibility(View.VISIBLE);
                mPercent.setText( getString( R.string.software_update_downloading, Percent ) );
                // Both zero hides the time-left text and leaves only the percentage.
                if (Percent == 0 && leftTime == 0) {
                    mTips.setVisibility(View.GONE);
                } else {
                    mTips.setVisibility(View.VISIBLE);
                    if (minute == 0) {
                        mTips.setText(getString(R.string.mesh_upgrade_download_leftTime, getString(R.string.common_format_seconds, seconds)));
                    } else {
                        mTips.setText(getString(R.string.mesh_upgrade_download_leftTime, getString(R.string.common_format_ms, minute, seconds)));
                    }
                }
            }
        }
        mDialog.show();
    }

    /**
     * Starts the install phase only if the progress dialog and its views are present and showing;
     * otherwise no timer starts.
     */
    @Override
    public void showUpgrade() {
        mProgress = 0;
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            ivStatus.setImageResource(com.obrelor.old.router.R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.mesh_upgrade_waite_tip_ios);
            mPercent.setText(getString(R.string.mesh_upgrade_tip, mProgress));
            // The interval fires off the main thread; observeOn moves each tick to the main thread
            // so it can update views.
            subscription = Observable.interval(UPGRADE_DELAY_TIME, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aLong -> {
                                mProgress++;
                                if (mProgress <= MAX_PROGRESS) {
                                    mPercent.setText(getString(R.string.mesh_upgrade_tip, mProgress));
                                    //升级过程中设备会短暂断开WiFi，需要尝试重连
                                    if (mProgress >= 70 && mProgress < 80
                                            && mProgress % 5 == 0 && isLocal) {
                                        // Within these bounds this fires only at ticks 70 and 75,
                                        // about 154 s and 165 s into the install.
                                        mWiFiUtil.reConnectWiFi(networkId);
                                    }
                                    if (mProgress == 100 && isLocal) {
                                        isShowBreak = WiFiUtil.isWifiConnected(mContext, mWiFiName);
                                    }
                                } else if (mProgress == MAX_PROGRESS + 1) {
                                    // Tick 101 fetches the nodes again so showAllNode lists
                                    // versions after the install.
                                    presenter.getAllNode();
                                } else {
                                    // Tick 102 and later stop the timer, reset progress and switch
                                    // the dialog to success.
                                    subscription.unsubscribe();
                                    mProgress = 0;
                                    DownImg.clearAnimation();
                                    showUpgradeSuccess();
                                }
                            },
                            throwable -> {
                                //升级失败，升级结果待确认
                                if (mDialog.isShowing()) {
                                    // On a timer error the dialog closes without a result.
                                    DownImg.clearAnimation();
                                    mDialog.dismiss();
                                    mDialog = null;
                                }
                            }
                    );
        }
    }


    /**
     * Clears the adapter's version state and button state, then either offers a WiFi reconnect or
     * closes the dialog after DIALOG_DISMISS_DELAY_TIME. The prompt needs a local link, a phone
     * not on mWiFiName at progress 100, and a known SSID.
     */
    private void showUpgradeSuccess() {
        mAdapter.setVersionInfos(null);
        mAdapter.setHasNewVersion(false);
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            DownImg.setImageResource(com.obrelor.old.router.R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            if (isLocal && !isShowBreak && !TextUtils.isEmpty(mWiFiName)) {
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(getString(R.string.wifi_reconnect_24g_ios, mWiFiName));
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        // 跳到WiFi设置界面
                        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            } else {
                Observable.timer(DIALOG_DISMISS_DELAY_TIME, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                //升级进度结束
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        });
            }
            // The button returns to checking for updates.
            isUpgrade = false;
            mBinding.btnUpgrade.setText(R.string.mesh_setting_upgrade_check);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the install timer so ticks do not reach views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        presenter.detachView();
    }
}
