/*
 * Shows the details of one mesh node and lets the user change its location or LED, open further
 * screens, or remove it. Node data arrives as an MxpInfo intent extra and is rendered by
 * initValues. The presenter then fetches it again by serial number in onResume and hands it back
 * through showMasterDev, which renders the same views again. Connection quality comes from the
 * node's association list: a wired link wins, otherwise the strongest 5 GHz and 2.4 GHz readings
 * are mapped to icons and labels. Removal runs popup, confirmation dialog, deleteMesh, then the
 * presenter's success or failure callback, whose wording and cleanup depend on nodeCount.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.network.net.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Master device setting: such as led settings, rename device, delete device
 */
public class MasterDeviceActivity extends BaseActivity<MasterDevContract.masterDevPresenter> implements View.OnClickListener, MasterDevContract.masterDevView {


    /**
     * View fields are package-visible so the ViewBinder in this package can assign them; they are
     * null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.master_device_tv_status)
    TextView mDeviceStatus;
    @Bind(R.id.tv_offline_info)
    TextView tvOfflineInfo;
    @Bind(R.id.master_device_tv_connec_details)
    TextView mConnecDetails;
    @Bind(R.id.iv_connec_detail)
    ImageView ivConnecDetail;
    @Bind(R.id.master_device_tv_serial_num)
    TextView mSerialNum;
    /**
     * Title shown when the node has no location; initCommon chooses it from role.
     */
    private String mDefaultName;
    //status 0: offline 1: online
    private int status = -1;
    /**
     * Serial number of the node. It stays empty when no MxpInfo extra was passed, and is then
     * still sent to getMasterDev and used by deleteMesh.
     */
    private String sn = "";
    /**
     * Role 1 is treated as the primary node: it shows the gateway label, uses the primary default
     * name and is reported as wired when online. -1 means no info was given.
     */
    private int role = -1;
    /**
     * Number of nodes in the mesh, set through showNodeCount. It stays 1 until the presenter
     * reports otherwise, which makes the delete dialog use the last-node wording and makes
     * showDelSuccess clear the saved login values.
     */
    private int nodeCount = 1;
    /**
     * True means the next onResume fetches fresh node data. It starts true so the first resume
     * always fetches, and the location and LED clicks set it again so returning from those screens
     * refreshes.
     */
    private boolean isRequest = true;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.group_layout)
    LinearLayout groupLayout;
    @Bind(R.id.tv_set_location)
    TextView tvSetLocation;
    @Bind(R.id.device_location_layout)
    RelativeLayout locationLayout;
    @Bind(R.id.tv_set_switch)
    TextView tvSetSwitch;

    @Bind(R.id.switch_layout)
    RelativeLayout switchLayout;
    @Bind(R.id.more_info_layout)
    RelativeLayout moreInfoLayout;
    @Bind(R.id.tv_gate_way)
    TextView tvGateWay;
    @Bind(R.id.tv_help_info)
    TextView tvHelpInfo;
    @Bind(R.id.text_dev_num)
    TextView textDevNum;

    @Bind(R.id.tv_connected_dev_num)
    TextView tvConnectedDevNum;

    @Bind(R.id.dev_num_layout)
    RelativeLayout devNumLayout;

    @Bind(R.id.connected_dev_layout)
    RelativeLayout connectedDevLayout;

    private Node.MxpInfo mInfo;
    /**
     * Extra keys used when opening MSConnectDevicesActivity.
     */
    public final static String NODE_NAME = "nodeName";
    public final static String NODE_SN = "nodeSn";
    private DialogPlus mDialog;
    /**
     * Per-node device counts passed in the intent; searched by serial number to fill the
     * connected-devices line.
     */
    private List<MeshNodeNumBean> meshNodeBeanList;
    /**
     * Copy of the application's high mode flag taken once in initCommon. It decides whether
     * setSignalLevel grades by 5 GHz or by 2.4 GHz strength.
     */
    private boolean isHighModeOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_master_device);
        // Binding must come before initCommon, which writes to the bound views.
        ButterKnife.bind(this);
        initCommon();
        setListener();
    }

    private void setListener() {
        switchLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        moreInfoLayout.setOnClickListener(this);
        connectedDevLayout.setOnClickListener(this);
    }

    private void initCommon() {
        // Both extras may be absent. With no MxpInfo the serial stays empty, role and status stay
        // -1, and the connected-devices text keeps its layout value.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        meshNodeBeanList = (List<MeshNodeNumBean>) getIntent().getSerializableExtra("connectedNodeDevNumList");
        if (mInfo != null) {
            sn = mInfo.getSerialNum();
            role = mInfo.getRole();
            status = mInfo.getStatus();
            assocListList = mInfo.getAssocListList();


            // The lookup runs before the list null check; that order works because the lookup
            // itself returns null for a null list. With no match the text falls back to 0 of 0.
            MeshNodeNumBean meshNodeNumBean = getMeshNodeNumBeanBySn(sn);
            if (meshNodeBeanList != null && meshNodeNumBean != null) {
                tvConnectedDevNum.setText(getString(R.string.mesh_devlist_num,meshNodeNumBean.getOnlineNum(),meshNodeNumBean.getAllNum()));
            }else {
                tvConnectedDevNum.setText(getString(R.string.mesh_devlist_num,0,0));
            }

        }
        // With role -1 (no info) the node is treated as secondary here.
        tvGateWay.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
        mDefaultName = getString(role == 1 ? R.string.master_device_node_primary : R.string.master_device_node_secondary);
        mSerialNum.setText(sn);
        isHighModeOpen = application.isHighModeOpen();
        initValues();
    }

    /**
     * mInfo may be null when the screen was opened without node info.
     */
    private void initValues() {
        // Status -1 (no info yet) matches neither case and leaves the status views as laid out.
        switch (status) {
            case 0:
                showOffline();
                break;
            case 1:         // primary node is shown as wired
                if (role == 1) {
                    mConnecDetails.setText(getString(R.string.mesh_node_connect_quality_good));
                    ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                    showOnline();
                    break;
                } else
                    // get others signal level
                    getAccessType(assocListList);
                break;

        }

        // Without node info only the title can be filled; location, LED and indication all need
        // mInfo.
        if (mInfo == null) {
            tvTitleName.setText(mDefaultName);
            return;
        }
        //1.Location, if not set, show placeholder
        tvSetLocation.setText(TextUtils.isEmpty(mInfo.getLocation()) ? getString(R.string.common_none_data) : mInfo.getLocation());
        // 2. location as title, default name otherwise
        if(sn.length()>=4 || !(TextUtils.isEmpty(mInfo.getLocation()))  ) {
            // Reached only when the serial has at least four characters or a location exists. For
            // example, an empty location with serial "AB" leaves the title unchanged, while any
            // serial of four or more characters with no location gets the default name.
            tvTitleName.setText(TextUtils.isEmpty(mInfo.getLocation()) ? mDefaultName : mInfo.getLocation());
        }
        // 3. led status
        tvSetSwitch.setText(mInfo.getLed() == 1 ? getString(R.string.mesh_node_led_enabled) : getString(R.string.mesh_node_manage_led_close));
        // The device-count row is only ever made visible here, never hidden, so once shown it
        // stays visible across later refreshes.
        if (mInfo.hasIndication() && !(TextUtils.isEmpty(mInfo.getIndication()))) {
            devNumLayout.setVisibility(View.VISIBLE);
            textDevNum.setText(mInfo.getIndication());
        }

    }

    /**
     * Marks the node online and shows the connection icon; callers set the icon image and quality
     * text themselves.
     */
    private void showOnline() {
        mDeviceStatus.setText(R.string.mesh_manage_device_status_online);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_green));
        ivConnecDetail.setVisibility(View.VISIBLE);
        tvOfflineInfo.setVisibility(View.GONE);
    }

    /**
     * Marks the node offline, sets the quality text to offline and hides the icon. setSignalLevel
     * shows the icon again after calling this for the weakest 2.4 GHz level.
     */
    private void showOffline() {
        mDeviceStatus.setText(R.string.common_offline);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_red));
        tvOfflineInfo.setVisibility(View.VISIBLE);
        mConnecDetails.setText(getString(R.string.common_offline));
        ivConnecDetail.setVisibility(View.GONE);
    }

    /**
     * Association entries for the node, replaced in initCommon and showMasterDev and read by
     * getAccessType.
     */
    private List<Node.AssocNodeInfo> assocListList;
    /**
     * Rebuilt on every getAccessType call to collect 2.4 GHz and 5 GHz RSSI readings.
     */
    private List<Integer> tow;
    private List<Integer> five;
    /**
     * -1000 is below every threshold in setSignalLevel, so passing it for a band with no readings
     * makes that band's branches fail.
     */
    private final int MIN_FIVE = -1000;
    private final int MIN_TWO = -1000;
    /**
     * Always 1, so both RSSI adds in getAccessType always run.
     */
    private final int MPP = 1;

    /**
     * Grades the link of a non-primary online node. Any association entry with wiredEn set ends
     * the scan at once with the wired icon. Otherwise the strongest reading per band is found by
     * sorting ascending and taking the last item: 5 GHz readings -75 and -68 sort to [-75, -68]
     * and give -68. A band with no readings gets -1000. If no entry carries any RSSI, neither list
     * fills and the status views are left untouched.
     */
    private void getAccessType(List<Node.AssocNodeInfo> list) {
        tow = new ArrayList<>();
        five = new ArrayList<>();
        if (status != 0) {
            if (list.size() > 0) {
                for (Node.AssocNodeInfo info : list) {
                    if (info.hasWiredEn() && info.getWiredEn()) {
                        mConnecDetails.setText(getString(R.string.mesh_node_connect_quality_good));
                        ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                        showOnline();
                        return;
                    }
                    if (info.hasWl2GRssi()) {
                        if (MPP == 1)
                            tow.add(info.getWl2GRssi());
                    }
                    if (info.hasWl5GRssi()) {
                        if (MPP == 1)
                            five.add(info.getWl5GRssi());
                    }

                }
                if (five.size() > 0 && tow.size() > 0) {
                    Collections.sort(five);
                    Collections.sort(tow);
                    Integer fiveLevel = five.get(five.size() - 1);
                    Integer twoLevel = tow.get(tow.size() - 1);
                    setSignalLevel(fiveLevel, twoLevel);
                } else if (five.size() > 0) {
                    Collections.sort(five);
                    setSignalLevel(five.get(five.size() - 1), MIN_TWO);
                } else if (tow.size() > 0) {
                    Collections.sort(tow);
                    setSignalLevel(MIN_FIVE, tow.get(tow.size() - 1));
                }
            } else if (list.size() == 0) {
                showOnline();
                mConnecDetails.setText("N/A");
                ivConnecDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Grades by 5 GHz first: -70 or better is the best level whatever the 2.4 GHz value. Below
     * that, high mode grades only by 5 GHz and ignores 2.4 GHz, so with only 2.4 GHz readings the
     * -1000 5 GHz value yields the normal level. Without high mode only 2.4 GHz counts: a 2.4 GHz
     * reading of -72 misses -60 and -70 but meets -80, giving the bad-quality icon and help text.
     */
    private void setSignalLevel(int fiveLevel, int towLevel) {

        if (fiveLevel >= -70) {
            showOnline();
            ivConnecDetail.setImageResource(R.mipmap.ic_master_signal5);
            mConnecDetails.setText(getString(R.string.mesh_node_connect_quality_good));
            tvHelpInfo.setVisibility(View.GONE);
        } else if (isHighModeOpen) {
            if (fiveLevel >= -73) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal4);
                mConnecDetails.setText(getString(R.string.mesh_master_device_connect_good));
                tvHelpInfo.setVisibility(View.GONE);
            } else if (fiveLevel >= -80) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal3);
                mConnecDetails.setText(getString(R.string.mesh_master_device_connect_normal));
                tvHelpInfo.setVisibility(View.VISIBLE);
            } else {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal3);
                mConnecDetails.setText(getString(R.string.mesh_master_device_connect_normal));
                tvHelpInfo.setVisibility(View.VISIBLE);
            }
        } else {
            if (towLevel >= -60) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal4);
                mConnecDetails.setText(getString(R.string.mesh_master_device_connect_good));
                tvHelpInfo.setVisibility(View.GONE);
            } else if (towLevel >= -70) {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal3);
                mConnecDetails.setText(getString(R.string.mesh_master_device_connect_normal));
                tvHelpInfo.setVisibility(View.VISIBLE);
            } else if (towLevel >= -80)
            {
                showOnline();
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal2);
                mConnecDetails.setText(getString(R.string.mesh_node_connect_quality_bad));
                tvHelpInfo.setVisibility(View.VISIBLE);
            } else {
                showOffline();
                tvHelpInfo.setVisibility(View.GONE);
                ivConnecDetail.setVisibility(View.VISIBLE);
                ivConnecDetail.setImageResource(R.mipmap.ic_master_signal1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only while the request flag is set, so ordinary resumes, such as after the
        // more-info or connected-devices screens, do not fetch again.
        if (isRequest) {
            presenter.getMasterDev(sn);
            isRequest = false;
        }
    }

    @Override
    protected void initViews() {
        // The presenter is used by onResume and deleteMesh, so it must be assigned before either
        // runs.
        presenter = new MasterDevPresenter(this);

    }

    /**
     * No action; the presenter is created in initViews instead.
     */
    @Override
    public void setPresenter(MasterDevContract.masterDevPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the title as currently displayed, so it reflects the location or default name
            // chosen in initValues.
            case R.id.connected_dev_layout:
                Intent intent = new Intent(context, MSConnectDevicesActivity.class);
                intent.putExtra(NODE_NAME,tvTitleName.getText().toString());
                intent.putExtra(NODE_SN,sn);
                startActivity(intent);
                break;
            case R.id.device_location_layout:
                EventConstant.recordCustomEvent("meshLocation");
                // Set before leaving so the changed location is fetched when this screen resumes.
                isRequest = true;
                intent = new Intent(context, LocationListSelectActivity.class);
                intent.putExtra("Select", mInfo.getLocation());
                intent.putExtra("SN", mInfo.getSerialNum());
                startActivity(intent);
                break;
            case R.id.iv_bar_menu:
                EventConstant.recordCustomEvent("meshDelete");
                initDeletePop(ivBarMenu);
                break;
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.more_info_layout:
                EventConstant.recordCustomEvent("nodeDetailMore");
                intent = new Intent(context, MoreInfoActivity.class);
                intent.putExtra("MxpInfo", mInfo);
                intent.putExtra("STATUS", status);

                startActivity(intent);
                break;
            case R.id.switch_layout:
                EventConstant.recordCustomEvent("meshLed");
                // Set before leaving so the changed LED state is fetched when this screen resumes.
                isRequest = true;
                intent = new Intent(context, LEDSettingActivity.class);
                intent.putExtra("MxpInfo", mInfo);
                startActivity(intent);
                break;
        }
    }

    /**
     * show delete btn pop
     */
    private void initDeletePop(View view) {
        // Inflated with no parent because the popup window supplies its own container.
        View contentView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable lets the outside-touch setting dismiss the popup on older Android
        // versions; focusable lets the popup take the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        Button btnDelete = (Button) contentView.findViewById(R.id.header_delete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
                popupWindow.dismiss();
            }
        });
        // Looks up the platform status bar height by resource name. If the id is not found, the
        // offset stays 0 and the popup sits at the very top.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (id > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(id);
        }
        // Anchored to the decor view's top-right corner and pushed down by the status bar height
        // so it appears just under the status bar.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    /**
     * show delete confirmation dialog
     */
    private void showDeleteDialog() {
        View holder = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView deleteTips = (TextView) holder.findViewById(R.id.dialog_title);
        // Wording depends on nodeCount from showNodeCount. More than one node separates the
        // gateway (role 1) from other nodes; one or fewer uses the last-node text.
        if (nodeCount > 1) {
            if (role == 1) {
                deleteTips.setText(R.string.mesh_node_remove_gate_node_info);
            } else {
                deleteTips.setText(R.string.mesh_node_remove_node_info);
            }

        } else//means that there's only one node left
        {
            deleteTips.setText(R.string.mesh_node_remove_last_node_info_android);
        }
        TextView btnConfirm = (TextView) holder.findViewById(R.id.tv_confirm);
        btnConfirm.setText(R.string.common_remove);
        btnConfirm.setTextColor(this.getResources().getColor(R.color.text_red));
        // Cancel only closes the dialog; confirm starts the removal and then closes it.
        mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(holder))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                deleteMesh();
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        mDialog.show();
    }

    private Node.MxpManage manage;
    private Node.MxpManageList manageList;

    private void deleteMesh() {
        // The saving popup stays up until showDelSuccess or showDelFailed hides it.
        PopUtil.showSavePop(context, R.string.common_deleting);
        // One manage entry with opt 1 for this serial, wrapped in a list stamped with the current
        // time in milliseconds.
        manage = Node.MxpManage.newBuilder()
                .setOpt(1)
                .setSerialNum(sn)
                .build();
        manageList = Node.MxpManageList.newBuilder()
                .addMxp(manage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.delMasterDev(manageList);
    }

    @Override
    public void showDelSuccess() {
        // When this was the last node, the flag on MeshMainActivity is raised and the stored
        // serial, mesh id and last SSID under "login" are emptied.
        if (nodeCount == 1) {
            MeshMainActivity.delAllNode = true;
            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", "");
        }
        // Waits 2 × 4000 = 8000 ms before reporting success, then another 1100 ms before closing
        // the screen. Both callbacks run on the main thread because they touch the UI.
        Observable
                .timer(2 * 4000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.hideSavePop(true, R.string.common_delete_successfully);
                        Observable
                                .timer(1100, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        finish();
                                    }
                                });

                    }
                });

    }

    @Override
    public void showDelFailed(int ret) {
        // Failure is shown after 2 × 3000 = 6000 ms: the saving popup is hidden and a toast
        // reports the failure.
        Observable
                .timer(2 * 3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.hideSavePop();
                        CustomToast.ShowCustomToast(R.string.common_delete_failed);
                    }
                });

    }

    @Override
    public void showMasterDev(Node.MxpInfo mxpInfo) {
        // Results that arrive after the screen has started finishing, and null results, are
        // ignored. Role and serial are not refreshed here, so role-based choices keep the values
        // from the intent.
        if (!isFinishing() && mxpInfo != null) {
            this.mInfo = mxpInfo;
            assocListList = this.mInfo.getAssocListList();
            status = this.mInfo.getStatus();
            initValues();
        }
    }

    @Override
    public void showNodeCount(int nodeNum) {
        // Only stored; it takes effect the next time the delete dialog is built or a delete
        // succeeds.
        this.nodeCount = nodeNum;
    }

    @Override
    public void showError(int ret) {
    }

    /**
     * get meshNodeNumBean by sn
     */
    private MeshNodeNumBean getMeshNodeNumBeanBySn(String deviceSn){
        // Linear search returning the first entry whose serial matches, or null when the list is
        // absent or has no match.
        if (meshNodeBeanList != null){
            for (int i = 0; i < meshNodeBeanList.size(); ++ i){
                if (deviceSn.equals(meshNodeBeanList.get(i).getSn()))
                    return meshNodeBeanList.get(i);
            }
        }
        return null;
    }
}
