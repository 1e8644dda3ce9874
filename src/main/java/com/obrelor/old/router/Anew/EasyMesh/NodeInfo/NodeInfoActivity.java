/*
 * Shows the details of one mesh node that the launching intent passes in. The screen shows whether
 * the node is online, a signal icon and label derived from its uplink RSSI, its location, its LED
 * state and its device counts. For the gateway, when command 118 is available, it also shows the
 * state of up to four network ports. On each resume the activity asks NodeInfoPresenter for fresh
 * node data, and the IView callbacks store what comes back and redraw the screen through
 * initValues. A bottom menu leads to remove, reboot and reset confirmations, each of which sends
 * an MxpManageList for this serial number; while one is pending, canBack blocks the back key.
 * After a reboot the page waits on a timer and then reconnects Wi-Fi or closes, and after a reset
 * it shows a progress pop and then moves to the app's main screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.NodeInfo;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.ConnectDevice.ConnectDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.databinding.EmActivityNodeInfoBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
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

public class NodeInfoActivity extends EasyMeshBaseActivity<NodeInfoPresenter> implements NodeInfoContract.IView {

    /**
     * Intent extra key holding the serialized Node.MxpInfo to display; initView reads it back with
     * getSerializableExtra.
     */
    public static final String KEY_NODE_INFO = "key_node_info";
    private EmActivityNodeInfoBinding mBinding;

    /**
     * Current node snapshot, replaced whenever getNodeSuccess receives a non-null info. initValues
     * and the click handlers dereference it without a null check, so the launching intent must
     * supply it.
     */
    private Node.MxpInfo nodeInfo;
    /**
     * -1 until read from the node. In initValues, 0 draws the offline state and 1 the online
     * state; any other value leaves the status views as they are.
     */
    private int status = -1;
    /**
     * Serial number of the node, or empty when no node was passed. It is sent with getNode and
     * placed in every manage request.
     */
    private String sn = "";
    /**
     * 1 is handled as the gateway: it shows the gateway tag and the gateway default name, hides
     * the remove item and enables the port panel. Any other value is handled as an ordinary node.
     */
    private int role = -1;
    /**
     * Set only through showNodeCount; restoreNodeSuccess clears the saved login data only when
     * this equals 1.
     */
    private int nodeCount = 1;
    /**
     * Gates the refresh in onResume so that a new getNode goes out only after the previous one has
     * answered. It is cleared when the request is sent and set again in getNodeSuccess,
     * getNodeFailed and showDevNum.
     */
    private boolean isRequest = true;
    /**
     * False while a remove, reboot or reset request is pending; onBackPressed ignores the back key
     * until a success or failure callback sets it to true again.
     */
    private boolean canBack;
    /**
     * Number of timer ticks counted by the reboot wait in rebootNodeSuccess.
     */
    private int cnt;
    /**
     * True when the link type is LOCAL_LINK; only then are wiFiUtil and netId set and a Wi-Fi
     * reconnect tried after a reboot.
     */
    private boolean isLocal;
    private WiFiUtil wiFiUtil;
    /**
     * Wi-Fi network id captured in onCreate, used by the reboot flow to reconnect to the same
     * network.
     */
    private int netId;
    private DialogPlus mDialog;
    /**
     * Title used when the node has no location; it depends on role.
     */
    private String mDefaultName;
    /**
     * Online and total device counts for the node. When it is null, the label shows 0 and 0.
     */
    private MeshNodeNumBean numBean;

    private boolean isHighModeOpen = false;

    //终端连接质量
    private List<Node.AssocNodeInfo> assocListList;
    /**
     * Sentinel meaning there is no 5 GHz reading; when setSignalLevel sees it, it grades the 2.4
     * GHz value instead.
     */
    private final int MIN_FIVE = -1000;
    /**
     * Sentinel passed as the 2.4 GHz value when only a 5 GHz reading exists; it falls below every
     * threshold.
     */
    private final int MIN_TWO = -1000;
    /**
     * 2.4 GHz RSSI values collected by getAccessType; the list is rebuilt on each call.
     */
    private List<Integer> tow;
    /**
     * 5 GHz RSSI values collected by getAccessType; the list is rebuilt on each call.
     */
    private List<Integer> five;

    //重启环节禁用一切操作
    private boolean isRebootNow = false;
    //重启完成，需要跳转首页（用于在activity的onResume中）
    private boolean needToHome = false;
    //页面不可见时，不需要做跳转的动作
    private boolean isOnPause = true;
    /**
     * Drawable last chosen by setPortDrawable.
     */
    private Drawable img_port;
    /**
     * Timer for the reboot wait. It is unsubscribed before a new one starts, when the count runs
     * out, and in onDestroy.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityNodeInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView reads the intent extras and draws the first state before any network data
        // arrives.
        initView();
        // Only a local link records the current Wi-Fi network id, which the reboot flow later uses
        // to reconnect.
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;

        if (isLocal) {
            requestLocationPermissions();
            wiFiUtil = new WiFiUtil(mContext);
            netId = wiFiUtil.getNetworkId();
        }

        // Back navigation starts enabled; the manage actions clear this flag while their request
        // is pending.
        canBack = true;
    }

    private void initView() {
        // Both extras are optional here. Without a node, sn stays empty and role stays -1, so the
        // non-gateway name and layout are used.
        nodeInfo = (Node.MxpInfo) getIntent().getSerializableExtra(KEY_NODE_INFO);
        numBean = (MeshNodeNumBean) getIntent().getSerializableExtra("key_node_dev_num");

        if (nodeInfo != null) {
            sn = nodeInfo.getSerialNum();
            role = nodeInfo.getRole();
            status = nodeInfo.getStatus();
            assocListList = nodeInfo.getAssocListList();
            if (numBean != null) {
                mBinding.tvNodeConnectNum.setText(getString(R.string.em_node_all_devs, numBean.getOnlineNum(), numBean.getAllNum()));
            }else {
                mBinding.tvNodeConnectNum.setText(getString(R.string.em_node_all_devs, 0, 0));
            }

        }

        // The gateway tag and default title both depend on role, which must be read from the node
        // before these lines run.
        mBinding.tvGateWay.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
        mDefaultName = getString(role == 1 ? R.string.nova_defalut_gateway_node_name : R.string.nova_defalut_node_name);
        mBinding.tvNodeSn.setText(sn);
        isHighModeOpen = NetWorkUtils.getInstence().isHighModeOpen();
        // initValues must run after sn, role and mDefaultName are set, because it uses all three.
        initValues();

        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.ivBarMenu.setOnClickListener(this::clickMenu);
        mBinding.tvNodeConnectNum.setOnClickListener(this::clickConnectDevice);
        mBinding.deviceLocationLayout.setOnClickListener(this::clickLocation);
        mBinding.deviceLedLayout.setOnClickListener(this::clickLed);
        mBinding.tvNodeMoreInfo.setOnClickListener(this::clickMoreInfo);
        mBinding.netPortExampleLayout.setOnClickListener(this::clickNetPortExample);
        //网关节点且支持该命令时显示网口状态
        if (Utils.IsModleCmdAlive(118) && role == 1) {
            mBinding.netPortStatusLayout.setVisibility(View.VISIBLE);
            // The port list comes back through showSysPortInfo, or through getSysPortFailed if the
            // request fails.
            presenter.getSysPortInfo();
        } else {
            mBinding.netPortStatusLayout.setVisibility(View.GONE);
        }
    }

    private void clickConnectDevice(View v) {
        Intent intent = new Intent(mContext, ConnectDeviceActivity.class);
        // Passes this node's serial to the connected-device screen under the key key_select_sn.
        intent.putExtra("key_select_sn", nodeInfo.getSerialNum());
        startActivity(intent);
    }

    private void clickMenu(View v) {
        createBarMenu();
    }

    /**
     * Redraws every node field from status, role and nodeInfo. It runs on create and again after
     * each successful refresh, so it first makes the menu visible again in case an earlier offline
     * gateway state had hidden it.
     */
    private void initValues() {
        mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
                // An offline gateway has no menu. An offline ordinary node keeps it, so it can
                // still be removed.
                showOffline();
                if (role == 1) {
                    mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                // An online gateway always shows the top signal icon and the good label, without
                // looking at any RSSI.
                if (role == 1) {
                    mBinding.tvNodeSign.setText(R.string.manage_dev_rssi_good);
                    mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_x);
                    showOnline();
                } else {
                    // Ordinary nodes are graded only from their uplink entry (getAssocUp), wrapped
                    // as a one-item list; assocListList is not used here.
                    List<Node.AssocNodeInfo> mAssocListList = new ArrayList<>();
                    mAssocListList.add(nodeInfo.getAssocUp());
                    getAccessType(mAssocListList);
                }
                break;
            default:
                break;
        }
        // Shows the location, or the no-data text when the location is empty.
        mBinding.tvNodeLocation.setText(TextUtils.isEmpty(nodeInfo.getLocation()) ? getString(R.string.common_none_data) : nodeInfo.getLocation());
        // The title changes only when the serial has at least 4 characters or a location exists.
        // Otherwise the layout's own title stays.
        if (sn.length() >= 4 || !TextUtils.isEmpty(nodeInfo.getLocation())) {
            mBinding.header.tvTitleName.setText(TextUtils.isEmpty(nodeInfo.getLocation()) ? mDefaultName : nodeInfo.getLocation());
        }

        // An LED value of 1 reads as on; every other value reads as off.
        mBinding.tvNodeLed.setText(getString(nodeInfo.getLed() == 1 ? R.string.net_terminal_child_on : R.string.net_terminal_child_off));
    }

    private void clickLocation(View v) {
        Intent intent = new Intent(mContext, SelectLocationActivity.class);
        intent.putExtra("Select", nodeInfo.getLocation());
        intent.putExtra("SN", nodeInfo.getSerialNum());
        startActivity(intent);
    }

    private void clickLed(View v) {
        Intent intent = new Intent(mContext, LedInfoActivity.class);
        intent.putExtra("MxpInfo", nodeInfo);
        startActivity(intent);
    }

    private void clickMoreInfo(View v) {
        Intent intent = new Intent(mContext, MoreInfoActivity.class);
        intent.putExtra("key_more_info", nodeInfo);
        startActivity(intent);
    }

    /**
     * Collects RSSI values per band, keeps the strongest value in each band and passes them to
     * setSignalLevel. A wired link ends the method early with the full-signal state, so no RSSI or
     * connect-status text is applied to it.
     */
    private void getAccessType(List<Node.AssocNodeInfo> list) {
        tow = new ArrayList<>();
        five = new ArrayList<>();
        if (list.size() > 0) {

            for (Node.AssocNodeInfo assocNodeInfo : list) {
                if (assocNodeInfo.hasWiredEn() && assocNodeInfo.getWiredEn()) {
                    mBinding.tvNodeSign.setText(R.string.manage_dev_rssi_good);
                    mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_x);
                    showOnline();
                    return;
                }
                // Only fields that are actually present are collected, so a node with neither band
                // adds nothing and setSignalLevel is skipped.
                if (assocNodeInfo.hasWl2GRssi()) {
                    tow.add(assocNodeInfo.getWl2GRssi());
                }
                if (assocNodeInfo.hasWl5GRssi()) {
                    five.add(assocNodeInfo.getWl5GRssi());
                }
            }

            // An ascending sort puts the strongest reading last, since RSSI is negative and closer
            // to zero is stronger. For example, five = [-70, -55] sorts so that -55 is taken.
            if (five.size() > 0 && tow.size() > 0) {
                Collections.sort(five);
                Collections.sort(tow);
                int STA5ghz = five.get(five.size() - 1);
                int STA2ghz = tow.get(tow.size() - 1);
                setSignalLevel(STA5ghz, STA2ghz);
            } else if (five.size() > 0) {
                Collections.sort(five);
                int STA5gHz = five.get(five.size() - 1);
                setSignalLevel(STA5gHz, MIN_TWO);
            } else if (tow.size() > 0) {
                Collections.sort(tow);
                int STA2gHz = tow.get(tow.size() - 1);
                setSignalLevel(MIN_FIVE, STA2gHz);
            }

            // When the uplink reports a connect-status text, that text replaces the label set by
            // setSignalLevel; the icon chosen there stays.
            if (nodeInfo.getAssocUp().hasConnectStatus()) {
                setSignalDescribe(nodeInfo.getAssocUp().getConnectStatus());
            }
        } else if (list.size() == 0) {
            showOnline();
            mBinding.tvNodeSign.setText(R.string.em_common_none);
            mBinding.ivNodeSign.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the start of the status text without regard to case. Text that matches none of the
     * prefixes keeps the bad label, the same as an offline status.
     */
    private void setSignalDescribe(String connectStatus) {
        int lable = R.string.mesh_node_connect_quality_bad;
        if (connectStatus.toLowerCase().startsWith("good")) {
            lable = R.string.manage_dev_rssi_good;
        } else if (connectStatus.toLowerCase().startsWith("normal")) {
            lable = R.string.em_node_quality_normal;
        } else if (connectStatus.toLowerCase().startsWith("offline")) {
            lable = R.string.mesh_node_connect_quality_bad;
        }

        mBinding.tvNodeSign.setText(lable);


    }


    /**
     * 优
     * 良
     * 弱
     * 差
     */
    private void setSignalLevel(int STA5ghz, int STA2ghz) {
        //判断是否是变频系列
        boolean fq = Utils.isSignalChangeSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        // Thresholds in dBm are lower for models that Utils.isSignalChangeSeries accepts. For
        // example, -70 grades as icon 3 (normal) on other models but as icon 4 (good) on those
        // models.
        int goodStandard = fq ? -65 : -50;
        int strongStandard = fq ? -75 : -65;
        int mBowenStandard = fq ? -83 : -75;
        int normalStandard = fq ? -89 : -85;
        //有5G信号时优先按5G判断
        if (STA5ghz < 0 && STA5ghz != MIN_FIVE) {
            showOnline();
            if (STA5ghz >= goodStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_5);
                mBinding.tvNodeSign.setText(R.string.manage_dev_rssi_good);
            } else if (STA5ghz >= strongStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_4);
                mBinding.tvNodeSign.setText(R.string.manage_dev_rssi_good);
            } else if (STA5ghz >= mBowenStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_3);
                mBinding.tvNodeSign.setText(R.string.em_node_quality_normal);
            } else if (STA5ghz >= normalStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_2);
                mBinding.tvNodeSign.setText(R.string.mesh_node_connect_quality_bad);
            } else {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_1);
                mBinding.tvNodeSign.setText(R.string.mesh_node_connect_quality_bad);
                // The help text appears only at the weakest level; showOnline has just hidden it
                // for every other level.
                mBinding.tvHelpInfo.setVisibility(View.VISIBLE);
            }
        } else {
            showOnline();
            if (STA2ghz >= goodStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_5);
                mBinding.tvNodeSign.setText(R.string.manage_dev_rssi_good);
            } else if (STA2ghz >= strongStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_4);
                mBinding.tvNodeSign.setText(R.string.manage_dev_rssi_good);
            } else if (STA2ghz >= mBowenStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_3);
                mBinding.tvNodeSign.setText(R.string.em_node_quality_normal);
            } else if (STA2ghz >= normalStandard) {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_2);
                mBinding.tvNodeSign.setText(R.string.mesh_node_connect_quality_bad);
            } else {
                mBinding.ivNodeSign.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_sign_1);
                mBinding.tvNodeSign.setText(R.string.mesh_node_connect_quality_bad);
                mBinding.tvHelpInfo.setVisibility(View.VISIBLE);
            }
        }

    }

    private void showOnline() {
        // Sets the status text to online, shows the signal icon and hides both the offline and the
        // help text. It does not set the signal label, so callers must set it.
        mBinding.tvNodeStatus.setText(R.string.home_page_device_status_online);
        mBinding.tvNodeStatus.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_item_label_333_color));
        mBinding.ivNodeSign.setVisibility(View.VISIBLE);
        mBinding.tvOfflineInfo.setVisibility(View.GONE);
        mBinding.tvHelpInfo.setVisibility(View.GONE);
    }

    private void showOffline() {
        // Sets both the status text and the signal label to offline, colours the status red, hides
        // the signal icon and shows the offline notice.
        mBinding.tvNodeStatus.setText(R.string.home_page_device_status_offline);
        mBinding.tvNodeSign.setText(R.string.home_page_device_status_offline);
        mBinding.tvNodeStatus.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.text_red));
        mBinding.ivNodeSign.setVisibility(View.GONE);
        mBinding.tvOfflineInfo.setVisibility(View.VISIBLE);
        mBinding.tvHelpInfo.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
        // needToHome is set when the reset progress finishes while the page is paused; returning
        // to the page then shows the success pop and moves to the main screen after 500 ms.
        if (needToHome) {
            PopUtils.changeSuccessPop(true, R.string.node_reboot_success);
            EMUtils.saveDelay(500, Utils::startToAppMain);
        }
        // Each return to the page refreshes the node, except while a reset is running or an
        // earlier request is still unanswered.
        if (isRequest && !isRebootNow) {
            showLoadingDialog();
            isRequest = false;
            presenter.getNode(sn);
        }

    }

    @Override
    public void onBackPressed() {
        // The back key is ignored while a reset is running or while a manage request is pending.
        if (!isRebootNow && canBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new NodeInfoPresenter(this);
    }

    @Override
    public void setPresenter(NodeInfoContract.IPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    /**
     * Menu choice recorded by the click listener and acted on in the dismiss listener, so the
     * confirmation sheet opens only after the menu sheet has closed. It is reset to -1 after each
     * use.
     */
    private int menu = -1;

    private void createBarMenu() {
        View inflate = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_dialog_node_menu, null);
        // The gateway cannot be removed, so its remove item is hidden.
        if (role == 1) {
            inflate.findViewById(com.obrelor.old.router.R.id.tv_remove).setVisibility(View.GONE);
        }

        //离线状态，不允许重启和重置
        if (status == 0) {
            // The offline branch shows remove again even for the gateway and hides reboot and
            // reset.
            inflate.findViewById(com.obrelor.old.router.R.id.tv_remove).setVisibility(View.VISIBLE);
            inflate.findViewById(com.obrelor.old.router.R.id.tv_reboot).setVisibility(View.GONE);
            inflate.findViewById(com.obrelor.old.router.R.id.tv_restore).setVisibility(View.GONE);
        }
        DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(inflate))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int i = view.getId();
                        if (i == com.obrelor.old.router.R.id.tv_remove) {
                            menu = 0;
                            dialog.dismiss();

                        } else if (i == com.obrelor.old.router.R.id.tv_reboot) {
                            menu = 1;
                            dialog.dismiss();

                        } else if (i == com.obrelor.old.router.R.id.tv_restore) {
                            menu = 2;
                            dialog.dismiss();

                        } else {
                            // A tap on anything else in the sheet clears the choice and leaves the
                            // sheet open.
                            menu = -1;

                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        switch (menu) {
                            case 0:
                                removeNode();
                                menu = -1;
                                break;
                            case 1:
                                rebootNode();
                                menu = -1;
                                break;
                            case 2:
                                restoreNode();
                                menu = -1;
                                break;
                            default:
                                menu = -1;
                                break;
                        }
                    }
                })
                .create()
                .show();


    }

    /**
     * Confirmation sheet for reset; the tip text differs for the gateway and for other nodes.
     */
    private void restoreNode() {
        View inflate1 = getLayoutInflater().inflate(com.obrelor.old.router.R.layout.em_dialog_bottom_select, null);
        ((TextView) inflate1.findViewById(com.obrelor.old.router.R.id.tv_bottom_tips)).setText(role == 1 ? R.string.em_node_reset_tips_main : R.string.em_node_reset_tips_other);
        ((TextView) inflate1.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.em_node_option_reset);
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(inflate1))
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == com.obrelor.old.router.R.id.tv_confirm) {
                        dialog.dismiss();
                        // The request carries this node's serial and the current time in
                        // milliseconds.
                        Node.MxpManage build = Node.MxpManage.newBuilder().setOpt(1).setSerialNum(sn).build();
                        Node.MxpManageList meshAction = Node.MxpManageList.newBuilder().addMxp(build).setTimestamp(System.currentTimeMillis()).build();
                        // Back is blocked until restoreNodeSuccess or restoreNodeFailed sets
                        // canBack to true again.
                        canBack = false;
                        presenter.restoreNode(meshAction);
                    } else {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create()
                .show();
    }

    /**
     * Confirmation sheet for reboot; confirming sends the manage request to rebootNode.
     */
    private void rebootNode() {
        View inflate1 = getLayoutInflater().inflate(com.obrelor.old.router.R.layout.em_dialog_bottom_select, null);
        ((TextView) inflate1.findViewById(com.obrelor.old.router.R.id.tv_bottom_tips)).setText(R.string.em_node_reboot_tips);
        ((TextView) inflate1.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.node_opetation_reboot);
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(inflate1))
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == com.obrelor.old.router.R.id.tv_confirm) {
                        dialog.dismiss();
                        Node.MxpManage build = Node.MxpManage.newBuilder().setOpt(1).setSerialNum(sn).build();
                        Node.MxpManageList meshAction = Node.MxpManageList.newBuilder().addMxp(build).setTimestamp(System.currentTimeMillis()).build();
                        // The saving pop stays up until rebootNodeSuccess or rebootNodeFailed
                        // changes it.
                        PopUtils.showSavePop(mContext, R.string.em_common_saving);
                        canBack = false;
                        presenter.rebootNode(meshAction);
                    } else {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create()
                .show();

    }

    /**
     * Confirmation sheet for removal; confirming sends the manage request to delNode.
     */
    private void removeNode() {
        View inflate1 = getLayoutInflater().inflate(com.obrelor.old.router.R.layout.em_dialog_bottom_select, null);
        ((TextView) inflate1.findViewById(com.obrelor.old.router.R.id.tv_bottom_tips)).setText(R.string.em_node_remove_tips);
        ((TextView) inflate1.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.node_opetation_remove);
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(inflate1))
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == com.obrelor.old.router.R.id.tv_confirm) {
                        dialog.dismiss();
                        Node.MxpManage build = Node.MxpManage.newBuilder().setOpt(1).setSerialNum(sn).build();
                        Node.MxpManageList meshAction = Node.MxpManageList.newBuilder().addMxp(build).setTimestamp(System.currentTimeMillis()).build();
                        // The saving pop stays up until delNodeSuccess or delNodeFailed changes
                        // it.
                        PopUtils.showSavePop(mContext, R.string.em_common_saving);
                        canBack = false;
                        presenter.delNode(meshAction);
                    } else {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .create()
                .show();

    }

    @Override
    public void getNodeSuccess(Node.MxpInfo info) {
        // Results can arrive after the activity is finishing, and any such result is dropped.
        if (isFinishing()) {
            return;
        }
        // Re-enables the refresh in onResume now that the request has been answered.
        isRequest = true;
        hideLoadingDialog();
        // A null result keeps the current data and views.
        if (info != null) {
            nodeInfo = info;
            assocListList = nodeInfo.getAssocListList();
            status = nodeInfo.getStatus();
            initValues();
        }
    }

    @Override
    public void getNodeFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        isRequest = true;
        hideLoadingDialog();
        LogUtil.d(TAG, "获取节点信息失败");
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void retryConnectRouterFailed() {

    }

    @Override
    public void showNodeCount(int num) {
        // Only stored here; restoreNodeSuccess reads it to decide whether to clear the saved login
        // data.
        nodeCount = num;
    }

    @Override
    public void showDevNum(MeshNodeNumBean numBean) {
        // This result also re-enables the refresh in onResume.
        isRequest = true;
        this.numBean = numBean;
        if(numBean != null){
            mBinding.tvNodeConnectNum.setText(getString(R.string.em_node_all_devs, numBean.getOnlineNum(), numBean.getAllNum()));
        }else {
            mBinding.tvNodeConnectNum.setText(getString(R.string.em_node_all_devs, 0, 0));
        }
    }

    @Override
    public void delNodeSuccess() {
        if (isFinishing()) {
            return;
        }
        canBack = true;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        // Waits 1200 ms so the success pop can be seen before the page closes.
        EMUtils.saveDelay(1200, this::finish);

    }

    @Override
    public void delNodeFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        canBack = true;
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void rebootNodeSuccess() {
        if (isFinishing()) {
            return;
        }
        PopUtils.changeSuccessPop(true, R.string.common_save_success);
        // After 1200 ms the pop switches to a rebooting message, and the timer starts.
        EMUtils.saveDelay(1200, () -> {
            PopUtils.changeSuccessPop(false, R.string.router_toolbox_rebooting);
            // Stops any earlier timer first, so that two timers never share cnt.
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
            cnt = 0;
            // Ticks every 5 seconds. The first ten ticks only raise cnt, so the eleventh tick,
            // about 55 seconds after start, ends the wait.
            mSubscription = Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        if (cnt < 10) {
                            LogUtil.d(TAG, "等待重启检测次数：" + cnt);
                            cnt++;
                        } else {
                            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                mSubscription.unsubscribe();
                            }
                            cnt = 0;
                            if (isLocal) {
                                // On a local link the app reconnects to the stored SSID and
                                // network id, and either outcome shows the same success pop. In
                                // this branch the page stays open.
                                wiFiUtil.reconnectWiFiAsync(NetWorkUtils.getInstence().getmSsid(), netId, new WiFiUtil.ReconnectListener() {
                                    @Override
                                    public void success() {
                                        canBack = true;
                                        PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                    }

                                    @Override
                                    public void failure(int error) {
                                        canBack = true;
                                        PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                    }
                                });
                            } else {
                                canBack = true;
                                PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                EMUtils.saveDelay(this::finish);
                            }
                        }
                    }, (Throwable e) -> {
                        canBack = true;
                        PopUtils.hideSavePop(true, R.string.node_reboot_success);
                        EMUtils.saveDelay(this::finish);
                    });
        });
    }

    @Override
    public void rebootNodeFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        canBack = true;
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void restoreNodeSuccess() {
        if (isFinishing()) {
            return;
        }

        // When nodeCount is 1, the saved login sn, mesh_id and last_ssid are written as empty
        // strings, EasyMeshMainActivity.delAllNode is set and EMUtils.clearManagerEasyMesh runs.
        if (nodeCount == 1) {
            EasyMeshMainActivity.delAllNode = true;
            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", "");
            EMUtils.clearManagerEasyMesh();
        }
        canBack = true;

        // After 500 ms isRebootNow is set, which from then on blocks back and the refresh in
        // onResume while the reset progress pop counts through 120.
        EMUtils.saveDelay(500, () -> {
            isRebootNow = true;
            PopUtils.showSavePopWithProgress(mContext, R.string.router_toolbox_reseting, 120, () -> {
                // When the progress ends, the app moves to the main screen at once if the page is
                // visible. needToHome is set either way, so onResume also triggers the jump when
                // the user returns.
                if(!isOnPause){
                    Utils.startToAppMain();
                }
                needToHome = true;
            });
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the reset progress callback to leave the jump to onResume.
        isOnPause = true;
    }

    @Override
    protected void onDestroy() {
        // Stops the reboot timer so its callbacks no longer run after the activity is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void restoreNodeFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        canBack = true;
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }


    /**
     * A status of 1 chooses the icon by port type: 1 gives WAN, 2 gives IPTV on, 3 gives LAN, and
     * any other type gives no cable. For other status values, type 2 gives IPTV off and every
     * other type gives no cable.
     */
    private void setPortDrawable(UcMSystem.sys_port_s port, TextView tv_status) {
        if (port.getStatus() == 1) {
            LogUtil.d("NodeInfoWAN2", "port info is, index :" + port.getIndex() + "status :" + port.getStatus() + "type :" + port.getType());
            switch (port.getType()) {
                case 1:
                    img_port = getResources().getDrawable(com.obrelor.old.router.R.mipmap.em_ic_port_wan);
                    break;
                case 2:
                    img_port = getResources().getDrawable(com.obrelor.old.router.R.mipmap.em_ic_port_iptv_on);
                    break;
                case 3:
                    img_port = getResources().getDrawable(com.obrelor.old.router.R.mipmap.em_ic_port_lan);
                    break;
                default:
                    img_port = getResources().getDrawable(com.obrelor.old.router.R.mipmap.em_ic_port_no_cable);
                    break;
            }
        } else {
            if (port.getType() == 2) {
                img_port = getResources().getDrawable(com.obrelor.old.router.R.mipmap.em_ic_port_iptv_off);
            } else {
                img_port = getResources().getDrawable(com.obrelor.old.router.R.mipmap.em_ic_port_no_cable);
            }
        }
        tv_status.setVisibility(View.VISIBLE);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // natural size first; the icon sits above the text.
        img_port.setBounds(0, 0, img_port.getMinimumWidth(), img_port.getMinimumHeight());
        tv_status.setCompoundDrawables(null, img_port, null, null);
    }

    @Override
    public void showSysPortInfo(List<UcMSystem.sys_port_s> list) {
        if (isFinishing()) {
            return;
        }
        // A null or empty list counts as a failure and leaves the port views unchanged.
        if (list == null || list.isEmpty()) {
            LogUtil.d(TAG, "获取网口状态列表为空");
            CustomToast.ShowCustomToast(R.string.em_common_get_fail);
            return;
        }

        LogUtil.d("NodeInfoWAN", "port list size is " + list.size());
        for (UcMSystem.sys_port_s port : list) {
            LogUtil.d("NodeInfoWAN", "port info is, index :" + port.getIndex() + "status :" + port.getStatus() + "type :" + port.getType());
            // Port indices 1 to 4 map to the four status views, and any other index is skipped. If
            // an index repeats, the later entry wins.
            switch (port.getIndex()) {
                case 1:
                    setPortDrawable(port, mBinding.tvPort1Status);
                    break;
                case 2:
                    setPortDrawable(port, mBinding.tvPort2Status);
                    break;
                case 3:
                    setPortDrawable(port, mBinding.tvPort3Status);
                    break;
                case 4:
                    setPortDrawable(port, mBinding.tvPort4Status);
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void getSysPortFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        LogUtil.d(TAG, "获取网口状态失败");
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    private void clickNetPortExample(View v) {
        LayoutInflater popInflater = LayoutInflater.from(mContext);
        View contentView = popInflater.inflate(com.obrelor.old.router.R.layout.em_net_port_example_popup, null, false);

        ImageView myPopCloseImage = contentView.findViewById(com.obrelor.old.router.R.id.mypop_img_close);

        // The last argument makes the popup focusable, so it receives touches and the back key.
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setTouchable(true);
        popWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
        // Any touch restores the window alpha and closes the popup; returning false lets the event
        // carry on to its target.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                popWindow.dismiss();
                return false;
            }
        });

        // Gives the popup a fully transparent background.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Dims the activity to 0.7 while the popup is shown. The dismiss listener, the touch
        // interceptor and the close button each restore it to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        myPopCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                popWindow.dismiss();
            }
        });
    }

}
