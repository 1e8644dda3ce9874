/*
 * Shows the details of one mesh node received through the launching intent, and lets the user open
 * the LED, location, more-info and connected-devices screens or remove or reboot the node.
 * initCommon copies the intent's MxpInfo into shared fields (sn, role, status, link list), and
 * initValues, getAccessType and setSignalLevel turn those fields into the status text, signal icon
 * and title. onResume asks the presenter for fresh data only while isRequest is set, and
 * showMasterDev writes the reply into the same fields and repaints. Removal and reboot send a
 * one-entry MxpManageList built from sn behind a progress pop, which the presenter callbacks close
 * on timers. nodeCount, supplied through showNodeCount, picks the removal warning and decides
 * whether stored login data is cleared.
 */
package com.obrelor.old.router.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityMasterDeviceBinding;
import com.obrelor.old.router.db.EventConstant;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MasterDeviceActivity extends BaseActivity<MasterDevContract.masterDevPresenter>
        implements View.OnClickListener, MasterDevContract.masterDevView {
    /**
     * Extra keys read by MSConnectDevicesActivity; the name sent is the title currently shown, not
     * the raw location.
     */
    public static final String NODE_NAME = "nodeName";
    public static final String NODE_SN = "nodeSn";
    private MsActivityMasterDeviceBinding mBinding;
    private List<MeshNodeNumBean> meshNodeBeanList;

    /**
     * Stays -1 until MxpInfo arrives; initValues only reacts to 0 (offline) and 1 (online), so any
     * other value leaves the status views as the layout defines them.
     */
    private int status = -1;
    private String sn = "";
    /**
     * -1 never equals MPP, so without MxpInfo the node is shown as a non-gateway node.
     */
    private int role = -1;
    /**
     * Starts at 1 until showNodeCount reports, so until then the removal dialog shows the
     * last-node warning and a successful removal clears the stored login data.
     */
    private int nodeCount = 1;

    private Node.MxpInfo mInfo;
    private Node.MxpManage manage;
    private Node.MxpManageList manageList;
    private DialogPlus mDialog;
    /**
     * True at start so the first onResume fetches; the LED and location clicks set it again so
     * returning from those screens refetches the node.
     */
    private boolean isRequest = true;
    private String mDefaultName;
    private List<Node.AssocNodeInfo> assocListList;
    /**
     * Per-band RSSI readings collected by getAccessType, rebuilt on every call.
     */
    private List<Integer> five;
    private List<Integer> tow;
    private boolean isHighModeOpen = false;
    private Subscription mSubscription;
    private int cnt;
    private boolean isLocal;
    private WiFiUtil wiFiUtil;
    /**
     * Captured only in local-link mode and used after a reboot to rejoin the same Wi-Fi network.
     */
    private int netId;
    /**
     * Placeholder RSSI for a band with no readings; -1000 is below every threshold in
     * setSignalLevel, so that band never rates as good. For example, with no 2.4G readings and
     * high mode off, twoRssi is -1000 and the node shows as offline with the weakest icon.
     */
    private final int MIN_FIVE = -1000;
    private final int MIN_TWO = -1000;
    /**
     * Role value of the gateway node, tested for the gateway label, default name and removal text.
     */
    private final int MPP = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityMasterDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The link type is read once here; isLocal later decides whether a finished reboot
        // reconnects Wi-Fi or closes the screen.
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
        if (isLocal) {
            requestLocationPermissions();
            // The network id is taken before anything else happens so it still names the phone's
            // current network when a reboot later drops the connection.
            wiFiUtil = new WiFiUtil(mContext);
            netId = wiFiUtil.getNetworkId();
        }
        initCommon();
        setListener();
    }

    private void setListener() {
        mBinding.switchLayout.setOnClickListener(this);
        mBinding.deviceLocationLayout.setOnClickListener(this);
        mBinding.header.ivBarMenu.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.moreInfoLayout.setOnClickListener(this);
        mBinding.connectedDevLayout.setOnClickListener(this);
    }

    private void initCommon() {
        // Without the MxpInfo extra, initValues shows only the default name as the title.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        // May be null; getMeshNodeNumBeanBySn then returns null and the count shows 0 of 0.
        meshNodeBeanList = (List<MeshNodeNumBean>) getIntent().getSerializableExtra("connectedNodeDevNumList");
        if (mInfo != null) {
            sn = mInfo.getSerialNum();
            role = mInfo.getRole();
            status = mInfo.getStatus();
            assocListList = mInfo.getAssocListList();
            MeshNodeNumBean meshNodeNumBeanBySn = getMeshNodeNumBeanBySn(sn);
            if (meshNodeBeanList != null && meshNodeNumBeanBySn != null) {
                // Shows the online and total device counts of the list entry whose sn matches this
                // node.
                mBinding.tvConnectedDevNum.setText(getString(R.string.mesh_devlist_num, meshNodeNumBeanBySn.getOnlineNum(), meshNodeNumBeanBySn.getAllNum()));
            } else {
                mBinding.tvConnectedDevNum.setText(getString(R.string.mesh_devlist_num, 0, 0));
            }
        }
        mBinding.tvGateWay.setVisibility(role == MPP ? View.VISIBLE : View.GONE);
        mDefaultName = getString(role == MPP ? R.string.nova_defalut_gateway_node_name : R.string.nova_defalut_node_name);
        mBinding.masterDeviceTvSerialNum.setText(sn);
        // Read only here; showMasterDev does not read it again, so a mode change while the screen
        // is open is not reflected.
        isHighModeOpen = NetWorkUtils.getInstence().isHighModeOpen();
        initValues();
    }

    private void initValues() {
        // When status is 1, a gateway node is always rated as wired with good quality; any other
        // online node is rated from its link list.
        switch (status) {
            case 0:
                showOffline();
                break;
            case 1:
                if (role == MPP) {
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.mesh_node_connect_quality_good));
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_wired);
                    showOnline();
                } else {
                    getAccessType(assocListList);
                }
                break;
        }
        // The status part above still runs without MxpInfo, but with status at -1 it changes
        // nothing.
        if (mInfo == null) {
            mBinding.header.tvTitleName.setText(mDefaultName);
            return;
        }
        mBinding.tvSetLocation.setText(TextUtils.isEmpty(mInfo.getLocation()) ? getString(R.string.common_none_data) : mInfo.getLocation());
        // The title changes only when the serial has at least four characters or a location
        // exists; for example, sn "AB" with no location keeps the title set earlier.
        if (sn.length() >= 4 || !TextUtils.isEmpty(mInfo.getLocation())) {
            mBinding.header.tvTitleName.setText(TextUtils.isEmpty(mInfo.getLocation()) ? mDefaultName : mInfo.getLocation());
        }
        mBinding.tvSetSwitch.setText(getString(mInfo.getLed() == 1 ? R.string.topology_led_status_on : R.string.topology_led_status_off));
        // The indication row is only ever shown here and never hidden again, so once shown it
        // stays visible after later refreshes.
        if (mInfo.hasIndication() && !TextUtils.isEmpty(mInfo.getIndication())) {
            mBinding.devNumLayout.setVisibility(View.VISIBLE);
            mBinding.textDevNum.setText(mInfo.getIndication());
        }
    }

    private void showOnline() {
        mBinding.masterDeviceTvStatus.setText(R.string.home_page_device_status_online);
        mBinding.masterDeviceTvStatus.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.text_green));
        mBinding.ivConnecDetail.setVisibility(View.VISIBLE);
        mBinding.tvOfflineInfo.setVisibility(View.GONE);
    }

    private void showOffline() {
        mBinding.masterDeviceTvStatus.setText(R.string.home_page_device_status_offline);
        mBinding.masterDeviceTvStatus.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.text_red));
        mBinding.tvOfflineInfo.setVisibility(View.VISIBLE);
        mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.home_page_device_status_offline));
        mBinding.ivConnecDetail.setVisibility(View.GONE);
    }

    /**
     * Expects a non-null list; its only caller is the status-1 branch of initValues.
     */
    private void getAccessType(List<Node.AssocNodeInfo> assocListList) {
        tow = new ArrayList<>();
        five = new ArrayList<>();
        if (status != 0 && assocListList.size() > 0) {
            for (Node.AssocNodeInfo info : assocListList) {
                // The first wired link ends the scan at once, so RSSI readings from the links
                // before it are ignored.
                if (info.hasWiredEn() && info.getWiredEn()) {
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.mesh_node_connect_quality_good));
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_wired);
                    showOnline();
                    return;
                }
                if (info.hasWl2GRssi()) {
                    tow.add(info.getWl2GRssi());
                }
                if (info.hasWl5GRssi()) {
                    five.add(info.getWl5GRssi());
                }
            }
            // Sorting ascending and taking the last element gives the strongest reading per band,
            // e.g. five [-75, -62] gives -62.
            if (five.size() > 0 && tow.size() > 0) {
                Collections.sort(five);
                Collections.sort(tow);
                int fiveRssi = five.get(five.size() - 1);
                int twoRssi = tow.get(tow.size() - 1);
                setSignalLevel(fiveRssi, twoRssi);
            } else if (five.size() > 0) {
                Collections.sort(five);
                int fiveRssi = five.get(five.size() - 1);
                setSignalLevel(fiveRssi, MIN_TWO);
            } else if (tow.size() > 0) {
                Collections.sort(tow);
                int twoRssi = tow.get(tow.size() - 1);
                setSignalLevel(MIN_FIVE, twoRssi);
            }
        } else if (status != 0 && assocListList.size() == 0) {
            showOnline();
            mBinding.masterDeviceTvConnecDetails.setText("N/A");
            mBinding.ivConnecDetail.setVisibility(View.GONE);
        }
    }

    /**
     * A 5G reading of -70 or stronger always rates best. Below that, high mode rates by 5G alone
     * (-73 or stronger is good, anything weaker is normal with help text), otherwise by 2.4G.
     * Example with high mode off, fiveRssi -75 and twoRssi -65: the 5G test fails, -65 is below
     * -60 but at least -70, so the icon is level 3, the text is normal and the help text is shown.
     */
    private void setSignalLevel(int fiveRssi, int twoRssi) {
        if (fiveRssi >= -70) {
            showOnline();
            mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal5);
            mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.mesh_node_connect_quality_good));
            mBinding.tvHelpInfo.setVisibility(View.GONE);
        } else {
            if (isHighModeOpen) {
                if (fiveRssi >= -73) {
                    showOnline();
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal4);
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.mesh_master_device_connect_good));
                    mBinding.tvHelpInfo.setVisibility(View.GONE);
                } else if (fiveRssi >= -80) {
                    showOnline();
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal3);
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.em_node_quality_normal));
                    mBinding.tvHelpInfo.setVisibility(View.VISIBLE);
                } else {
                    showOnline();
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal3);
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.em_node_quality_normal));
                    mBinding.tvHelpInfo.setVisibility(View.VISIBLE);
                }
            } else {
                if (twoRssi >= -60) {
                    showOnline();
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal4);
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.mesh_master_device_connect_good));
                    mBinding.tvHelpInfo.setVisibility(View.GONE);
                } else if (twoRssi >= -70) {
                    showOnline();
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal3);
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.em_node_quality_normal));
                    mBinding.tvHelpInfo.setVisibility(View.VISIBLE);
                } else if (twoRssi >= -80) {
                    showOnline();
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal2);
                    mBinding.masterDeviceTvConnecDetails.setText(getString(R.string.mesh_node_connect_quality_bad));
                    mBinding.tvHelpInfo.setVisibility(View.VISIBLE);
                } else {
                    // showOffline hides the signal icon, so it is made visible again afterwards to
                    // show the weakest level.
                    showOffline();
                    mBinding.tvHelpInfo.setVisibility(View.GONE);
                    mBinding.ivConnecDetail.setVisibility(View.VISIBLE);
                    mBinding.ivConnecDetail.setImageResource(com.obrelor.old.router.R.mipmap.ic_master_signal1);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag after the request means coming back from the more-info or
        // connected-devices screen does not refetch.
        if (isRequest) {
            presenter.getMasterDev(sn);
            isRequest = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the reboot polling so its ticks do not keep running after the screen is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        presenter = new MasterDevPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.more_info_layout) {
            EventConstant.recordCustomEvent("nodeDetailMore");
            // Passes the status held now, which showMasterDev may have updated since the screen
            // opened.
            Intent intent = new Intent(mContext, MoreInfoActivity.class);
            intent.putExtra("MxpInfo", mInfo);
            intent.putExtra("STATUS", status);
            startActivity(intent);
        } else if (id == com.obrelor.old.router.R.id.switch_layout) {
            EventConstant.recordCustomEvent("meshLed");
            isRequest = true;
            Intent intent = new Intent(mContext, LEDSettingActivity.class);
            intent.putExtra("MxpInfo", mInfo);
            startActivity(intent);
        } else if (id == com.obrelor.old.router.R.id.device_location_layout) {
            EventConstant.recordCustomEvent("meshLocation");
            isRequest = true;
            Intent intent = new Intent(mContext, LocationListSelectActivity.class);
            intent.putExtra("Select", mInfo.getLocation());
            intent.putExtra("SN", mInfo.getSerialNum());
            startActivity(intent);
        } else if (id == com.obrelor.old.router.R.id.iv_bar_menu) {
            EventConstant.recordCustomEvent("meshDelete");
            initDeletePop(mBinding.header.ivBarMenu);
        } else if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.connected_dev_layout) {
            Intent intent = new Intent(mContext, MSConnectDevicesActivity.class);
            intent.putExtra(NODE_NAME, mBinding.header.tvTitleName.getText().toString());
            intent.putExtra(NODE_SN, sn);
            startActivity(intent);
        }
    }

    @Override
    public void toNextActivity(Class des) {

    }

    private void initDeletePop(View delete) {
        View pop = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.mesh_popup_header_delete, null, false);
        PopupWindow deletePop = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deletePop.setOutsideTouchable(true);
        deletePop.setFocusable(true);
        // With a background drawable set, the outside-touchable setting lets a tap outside the pop
        // dismiss it.
        deletePop.setBackgroundDrawable(new BitmapDrawable());
        Button btnDelete = pop.findViewById(com.obrelor.old.router.R.id.header_delete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
                deletePop.dismiss();
            }
        });
        Button btnReboot = pop.findViewById(com.obrelor.old.router.R.id.header_reboot);
        // The reboot entry is shown only when Utils.IsModleCmdAlive(2349) returns true.
        btnReboot.setVisibility(Utils.IsModleCmdAlive(2349) ? View.VISIBLE : View.GONE);
        btnReboot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRebootDialog();
                deletePop.dismiss();
            }
        });
        // The system status-bar height, or 0 if that resource is not found, places the pop just
        // below the status bar in the top-right corner.
        int height = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        deletePop.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, height);
    }

    private void showRebootDialog() {
        View pop = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
        TextView title = pop.findViewById(com.obrelor.old.router.R.id.dialog_title);
        title.setText(R.string.em_node_reboot_tips);
        TextView reboot = pop.findViewById(com.obrelor.old.router.R.id.tv_confirm);
        reboot.setText(R.string.node_opetation_reboot);
        reboot.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.text_red));
        // mDialog is replaced on each call; confirming starts the reboot first and then dismisses
        // the dialog.
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(pop))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.tv_cancel) {
                            dialog.dismiss();
                        } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                            MasterDeviceActivity.this.rebootMesh();
                            dialog.dismiss();
                        }
                    }
                }).create();
        mDialog.show();
    }

    private void showDeleteDialog() {
        View pop = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
        TextView title = pop.findViewById(com.obrelor.old.router.R.id.dialog_title);
        TextView delete = pop.findViewById(com.obrelor.old.router.R.id.tv_confirm);
        // With more than one node, the warning depends on the role, e.g. nodeCount 3 and role 1
        // gives the gateway removal text; with one node, the last-node text is shown whatever the
        // role.
        if (nodeCount > 1) {
            if (role == MPP) {
                title.setText(R.string.mesh_node_remove_gate_node_info);
            } else {
                title.setText(R.string.mesh_node_remove_node_info);
            }
        } else {
            title.setText(R.string.mesh_node_remove_last_node_info_ios);
        }
        delete.setText(R.string.node_opetation_remove);
        delete.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.text_red));
        // Confirming removal starts the request and then dismisses the dialog; cancel only
        // dismisses it.
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(pop))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.tv_cancel) {
                            dialog.dismiss();
                        } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                            MasterDeviceActivity.this.deleteMesh();
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        mDialog.show();
    }

    private void deleteMesh() {
        PopUtil.showSavePop(mContext, R.string.common_deleting);
        // A single-entry, timestamped request for this serial; manage and manageList keep the most
        // recent request built.
        manage = Node.MxpManage.newBuilder().setOpt(1).setSerialNum(sn).build();
        manageList = Node.MxpManageList.newBuilder().addMxp(manage).setTimestamp(System.currentTimeMillis()).build();
        presenter.delMasterDev(manageList);
    }

    private void rebootMesh() {
        PopUtil.showSavePop(mContext, R.string.em_common_saving);
        // Builds the same request shape as deleteMesh and differs only in the progress text and
        // the presenter method called.
        manage = Node.MxpManage.newBuilder().setOpt(1).setSerialNum(sn).build();
        manageList = Node.MxpManageList.newBuilder().addMxp(manage).setTimestamp(System.currentTimeMillis()).build();
        presenter.rebootNode(manageList);
    }

    @Override
    public void showDelSuccess() {
        if (nodeCount == 1) {
            //最后一个节点已删除，清除本地保存的登录信息
            MeshMainActivity.delAllNode = true;
            // All three login keys are overwritten with empty strings, and the delAllNode flag is
            // raised on MeshMainActivity.
            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", "");
            EMUtils.clearManagerEasyMesh();
        }
        // The progress pop stays up for 8 s, then shows the success text, and the screen closes
        // 1.1 s later, about 9.1 s after the callback.
        Observable.timer(8000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long mSecond) {
                        PopUtil.hideSavePop(true, R.string.common_delete_successfully);
                        Observable.timer(1100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long mSecond) {
                                        MasterDeviceActivity.this.finish();
                                    }
                                });
                    }
                });
    }

    @Override
    public void showDelFailed(int errorCode) {
        // The failure toast waits 6 s, so the deleting pop stays visible that long even though the
        // result is already known.
        Observable.timer(6, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long mSecond) {
                        PopUtil.hideSavePop();
                        CustomToast.ShowCustomToast(R.string.message_delete_failure);
                    }
                });
    }

    @Override
    public void setPresenter(MasterDevContract.masterDevPresenter masterDevPresenter) {

    }

    /**
     * The errors reported here and in ErrorHandle change nothing on screen.
     */
    @Override
    public void showError(int errorCode) {

    }

    @Override
    public void showMasterDev(Node.MxpInfo mInfo) {
        // A reply that arrives while the screen is closing, or that is empty, is dropped so the
        // views are not touched.
        if (isFinishing() || mInfo == null) {
            return;
        }
        // sn and role are not taken from the reply; only the node info, links and status are
        // refreshed before repainting.
        this.mInfo = mInfo;
        assocListList = mInfo.getAssocListList();
        status = mInfo.getStatus();
        initValues();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void rebootNodeSuccess() {
        if (isFinishing()) {
            return;
        }
        // After 1.2 s showing the saved text, the pop switches to the rebooting text and polling
        // starts.
        PopUtil.changPopContent(true, R.string.common_save_success);
        EMUtils.saveDelay(1200, () -> {
            PopUtil.changPopContent(false, R.string.router_toolbox_rebooting);
            //每5秒计数一次，十次后结束等待
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
            cnt = 0;
            // Ticks come every 5 s; the first ten only raise cnt from 0 to 10, and the eleventh,
            // about 55 s in, ends the wait.
            mSubscription = Observable.interval(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(second -> {
                        if (cnt < 10) {
                            LogUtil.d(TAG, "等待重启检测次数：" + cnt);
                            cnt++;
                        } else {
                            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                mSubscription.unsubscribe();
                            }
                            cnt = 0;
                            // In local mode the phone rejoins the saved SSID and netId; success
                            // and failure show the same message, and the screen stays open.
                            if (isLocal) {
                                wiFiUtil.reconnectWiFiAsync(NetWorkUtils.getInstence().getmSsid(), netId, new WiFiUtil.ReconnectListener() {
                                    @Override
                                    public void success() {
                                        PopUtil.hideSavePop(true, R.string.node_reboot_success);
                                    }

                                    @Override
                                    public void failure(int error) {
                                        PopUtil.hideSavePop(true, R.string.node_reboot_success);
                                    }
                                });
                            } else {
                                // Over a remote link there is nothing to reconnect, so the pop
                                // closes and the screen finishes after the helper's delay.
                                PopUtil.hideSavePop(true, R.string.node_reboot_success);
                                EMUtils.saveDelay(() -> finish());
                            }
                        }
                    }, (throwable) -> {
                        // An error in the interval stream ends the wait the same way as the remote
                        // path.
                        PopUtil.hideSavePop(true, R.string.node_reboot_success);
                        EMUtils.saveDelay(() -> finish());
                    });
        });
    }

    @Override
    public void rebootNodeFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        // The pop closes with the failure text and the screen stays open.
        PopUtil.hideSavePop(false, R.string.common_save_failed);
    }

    @Override
    public void showNodeCount(int count) {
        // The stored count decides the removal warning text and the login clearing in
        // showDelSuccess.
        nodeCount = count;
    }

    /**
     * Linear search that returns the first entry whose sn matches; the argument is never null
     * because sn starts as "".
     */
    private MeshNodeNumBean getMeshNodeNumBeanBySn(String sn) {
        if (meshNodeBeanList != null) {
            for (int i = 0; i < meshNodeBeanList.size(); i++) {
                if (sn.equals(meshNodeBeanList.get(i).getSn())) {
                    return meshNodeBeanList.get(i);
                }
            }
        }
        // Returned when the list is absent or holds no entry for this serial.
        return null;
    }
}
