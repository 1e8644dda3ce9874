/*
 * Shows a router's WAN ports as a list, lets the user set how many ports are active, lets them
 * edit each port, and saves the whole configuration. onCreate asks the presenter for the config.
 * showWanConfig stores it in mWanCfg, and reFreshPage then derives portCfgList, openWanNum and the
 * per-port type labels that the adapter reads. Tapping a row hands the config and that port's
 * settings to WANSettingsActivity, and that screen's result replaces mWanCfg. Saving goes through
 * a confirmation dialog; on a local link with a changed port count, showSetSuccess reconnects
 * Wi-Fi before returning to the main page.
 */
package com.obrelor.old.router.Anew.G0.InternetSetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.G0.InternetSetting.wansettings.WANSettingsActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityWanListBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WanListActivity extends BaseActivity<WanListContract.IWanListPresenter> implements WanListContract.IView, View.OnClickListener {
    private G0ActivityWanListBinding mBinding;
    private WanListAdapter mAdapter;
    /**
     * Keys for the extras sent to the settings screen; KEY_WAN is also read back in
     * onActivityResult.
     */
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_PORTCFG = "wan_port";
    /**
     * Whole WAN config as loaded or as edited here, and the object commitWanCfg sends. It stays
     * null until showWanConfig receives a non-null config.
     */
    private Wan.WanCfg mWanCfg;
    /**
     * Row index last tapped. It picks the label from names and is matched against each port's idx
     * in getPortCfg.
     */
    private int position;
    /**
     * Both wanTypes and names are indexed by port idx, so they hold four slots, for idx 0 to 3.
     */
    private String[] wanTypes;
    private String[] names;
    /**
     * Mode codes compared with WanPortCfg.getMode(). DHCP (0) and any other unlisted code show the
     * dynamic IP label.
     */
    private final int STATIC = 1;
    private final int PPPOE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private List<Wan.WanPortCfg> portCfgList;
    private DialogPlus wanNumChoiceDialog;//选择wan数
    private List<String> listWanNum;//wan数
    /**
     * Also the adapter's row count, so changing it changes how many ports are listed.
     */
    private int openWanNum = 1;//开启的wan数
    /**
     * Port count as loaded from the router, compared with openWanNum in showSetSuccess to decide
     * whether a Wi-Fi reconnect is needed.
     */
    private int haveOpenWanNum = 1;//原有开启的wan数
    private int wanNumMax;//支持的wan数
    private DialogPlus mRebootDialog;
    /**
     * Set when the settings screen is launched so the next onResume skips reloading, which would
     * otherwise replace the edited config returned in onActivityResult.
     */
    private boolean isSetWanCfg = false;//是否发送设置命令
    private static final int REQUEST_CODE = 100;//启动的请求码
    //判断连接WiFi用
    private WiFiUtil mWiFiUtil;
    //wifi名称
    private String mWifiName;
    private int netId;
    /**
     * Network id handed to reconnectWiFiAsync after a save that changes the port count.
     */
    private int networkId;
    //断开连接失败是连接的再次连接
    private DialogPlus mConnectWiFi;
    private final int DHCP = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityWanListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        showLoadingDialog();
        // onResume follows with isSetWanCfg false, so on first launch getWanConfig is requested a
        // second time.
        presenter.getWanConfig();
        initView();
    }

    private void initView() {
        mBinding.pageTitle.tvTitleName.setText(R.string.common_internet_title);
        mBinding.pageTitle.tvBarMenu.setText(R.string.common_save);
        mBinding.pageTitle.ivGrayBack.setOnClickListener(this);
        mBinding.pageTitle.tvBarMenu.setOnClickListener(this);
        mBinding.choiceWanNumLayout.setOnClickListener(this);
        mAdapter = new WanListAdapter();
        mBinding.wanList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.wanList.setAdapter(mAdapter);
        initListener();

        // Every slot starts with the dynamic IP label; reFreshPage overwrites the slots of ports
        // present in the config.
        wanTypes = new String[]{getString(R.string.internet_type_dynamic_ip), getString(R.string.internet_type_dynamic_ip),
                getString(R.string.internet_type_dynamic_ip)
                , getString(R.string.internet_type_dynamic_ip)};
        // names[i] labels port i+1; for example names[0] is internet_wanport_num formatted with 1.
        names = new String[]{getString(R.string.internet_wanport_num, 1), getString(R.string.internet_wanport_num, 2)
                , getString(R.string.internet_wanport_num, 3), getString(R.string.internet_wanport_num, 4)};
        mWiFiUtil = new WiFiUtil(mContext);
        netId = mWiFiUtil.getNetworkId();
        // Drops the first and last character of the SSID; if that leaves nothing, the SSID known
        // to NetWorkUtils is used. The name is needed later for reconnecting and for the connected
        // check.
        mWifiName = mWiFiUtil.getSSID().substring(1, mWiFiUtil.getSSID().length() - 1);
        if (TextUtils.isEmpty(mWifiName)) {
            mWifiName = NetWorkUtils.getInstence().getmSsid();
        }
        networkId = mWiFiUtil.getNetworkId();
    }

    private void initListener() {
        mAdapter.setItemClick(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Nothing to edit until the config has loaded.
                if (portCfgList == null) {
                    return;
                }
                // Stored on the activity because toNextActivity reads the row from this field
                // rather than taking it as an argument.
                WanListActivity.this.position = position;
                LogUtil.i("wanListDebug", "position" + position);
                toNextActivity(WANSettingsActivity.class);
            }
        });
    }

    /**
     * 获取连接类型显示文字
     */
    private String getWanType(int type) {
        // Maps a mode code to its label; for example 2 gives the PPPoE string, while 0 or any code
        // outside 1 to 5 falls to the dynamic IP label.
        String res = null;

        switch (type) {
            case STATIC:
                res = getString(R.string.internet_static);
                break;
            case PPPOE:
                res = getString(R.string.internet_pppoe);
                break;
            case RUSSIA_PPPOE:
                res = getString(R.string.internet_net_type_pppoe_russia);
                break;
            case RUSSIA_PPTP:
                res = getString(R.string.ernet_net_type_pptp_russia);
                break;
            case RUSSIA_L2TP:
                res = getString(R.string.internet_type_l2tp);
                break;
            default:
                res = getString(R.string.internet_type_dynamic_ip);
                break;
        }

        return res;
    }

    @Override
    protected void initPresenter() {
        presenter = new WanListControl(this);
    }

    @Override
    public void setPresenter(WanListContract.IWanListPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void onClick(View view) {
        // The save button does not commit directly; it opens the confirmation dialog, whose
        // confirm button calls commitWanCfg.
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.choice_wan_num_layout) {
            showChoiceWanNumDialog();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            showRebootDialog();
        }
    }

    @Override
    public void showWanConfig(Wan.WanCfg config) {
        hideLoadingDialog();
        // The loading dialog is hidden first, even when the activity is finishing. A null config,
        // which means the request failed, leaves all state unchanged.
        if (isFinishing()) {
            return;
        }
        if (config != null) {
            mWanCfg = config;
            // A reported count of 0 is treated as four supported ports; for example, 0 gives the
            // options 1 to 4.
            wanNumMax = config.getWanNum() == 0 ? 4 : config.getWanNum();
            setSupportWanNum();
            reFreshPage();
            // Read after reFreshPage because portCfgList is only assigned there; it records the
            // count now on the router.
            haveOpenWanNum = portCfgList.size();
        }
    }

    @Override
    public void showSetSuccess() {
        // On a local link with an unchanged count, the popup closes and the main page opens after
        // 1 s plus gotoMain's 1.2 s. With a changed count, the popup stays open, and after 1 s its
        // text switches to reconnecting and the Wi-Fi reconnect starts. On any other link, the app
        // goes to the main page at once.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            if (haveOpenWanNum == openWanNum) {
                PopUtil.hideSavePop(true, R.string.common_save_successfully);
            } else {
                PopUtil.changPopContent(false, R.string.common_save_successfully);
            }
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (!isFinishing()) {
                        if (haveOpenWanNum == openWanNum) {
                            gotoMain();
                        } else {
                            PopUtil.changPopContent(false, R.string.wifi_connecting_again);
                            waiteRouterReboot();
                        }
                    }
                }
            });
        } else {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
            gotoMain();
        }
    }

    @Override
    public void showSetFailed(int errCode) {
        // Only closes the saving popup. The error code is ignored and mWanCfg is kept, so saving
        // again resends the same edits.
        PopUtil.hideSavePop();
    }

    @Override
    public void showWanConnected(boolean connected) {
        //未实现
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        Bundle bundle = new Bundle();
        // Sends the row's label, the whole config and the port whose idx equals the tapped row.
        // getPortCfg gives null when no port matches.
        bundle.putString(KEY_NAME, names[position]);
        bundle.putSerializable(KEY_WAN, mWanCfg);
        bundle.putSerializable(KEY_PORTCFG, getPortCfg());
        Intent intent = new Intent(mContext, nextActivity);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
        // Set after launching, so the onResume that runs on return skips the reload.
        isSetWanCfg = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isSetWanCfg) {
            presenter.getWanConfig();
        } else {
            isSetWanCfg = false;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code replaces the config; a cancelled edit keeps the
        // current one.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                mWanCfg = (Wan.WanCfg) data.getSerializableExtra(KEY_WAN);
                reFreshPage();
            }
        }
    }

    /**
     * 获取当前Wan的配置信息
     */
    private Wan.WanPortCfg getPortCfg() {
        // Matches the tapped row against each port's idx field instead of indexing the list by
        // position.
        for (Wan.WanPortCfg cfg : portCfgList) {
            if (position == cfg.getIdx()) {
                return cfg;
            }
        }
        return null;
    }

    /**
     * 显示选择Wan数的dialog
     */
    private void showChoiceWanNumDialog() {
        // Fallback list of 1 to 4, used only when setSupportWanNum has not filled the list from a
        // loaded config.
        if (listWanNum == null || listWanNum.size() == 0) {
            listWanNum = new ArrayList<>();
            for (int i = 1; i < 5; i++) {
                listWanNum.add(String.valueOf(i));
            }
        }
        // openWanNum - 1 preselects the current count; for example, 2 active ports highlights the
        // entry at index 1.
        wanNumChoiceDialog = createDialogPlus(getString(R.string.g0_choice_wan_num), openWanNum - 1, listWanNum, new BottomChoiceDialogAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (portCfgList == null) {
                    return;
                }
                // Picking the count already in use returns early, leaving both the config and the
                // dialog as they are.
                openWanNum = Integer.parseInt(listWanNum.get(position));
                if (openWanNum == portCfgList.size()) {
                    return;
                }
                // The config must change before reFreshPage, because reFreshPage resets openWanNum
                // from the config's port list.
                setDefeatWanCfg();
                reFreshPage();
                wanNumChoiceDialog.dismiss();

            }
        }, new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {

            }
        });
        wanNumChoiceDialog.show();
    }

    /**
     * 当选择添加Wan数时，为新添加的Wan设置默认配置（动态IP）
     */
    private void setDefeatWanCfg() {
        //现有Wan数
        int nowWanNum = portCfgList.size();
        //添加Wan数
        if (openWanNum > nowWanNum) {
            // Adding ports: going from 2 to 4 appends DHCP ports with idx 2 and 3 at list
            // positions 2 and 3.
            for (int i = nowWanNum; i < openWanNum; i++) {
                mWanCfg = mWanCfg.toBuilder().addWan(i, getDefeatDHCPCfg(i)).build();
            }
        } else {//减少Wan数
            // Removing ports: going from 4 to 2 removes position 3 and then position 2, so the
            // last entries in the list are dropped.
            for (int i = nowWanNum; i > openWanNum; i--) {
                mWanCfg = mWanCfg.toBuilder().removeWan(i - 1).build();
            }
        }
    }

    /**
     * 刷新页面，wan数改变后重新设置adapter
     */
    private void reFreshPage() {
        // portCfgList and openWanNum are derived from mWanCfg each time. Each port's idx must lie
        // in 0 to 3 to fit the wanTypes slots, and rows bind by position, so list position and idx
        // are expected to line up.
        portCfgList = mWanCfg.getWanList();
        openWanNum = portCfgList.size();
        for (int i = 0; i < openWanNum; i++) {
            Wan.WanPortCfg portCfg = portCfgList.get(i);
            int index = portCfg.getIdx();
            int wanType = portCfg.getMode();
            wanTypes[index] = getWanType(wanType);
        }
        mBinding.tvWanNum.setText(String.valueOf(openWanNum));
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 获取WAN默认配置
     */
    private Wan.WanPortCfg getDefeatDHCPCfg(int idx) {
        // Default port: DHCP mode at the given idx, with automatic DNS and empty DNS1 and DNS2.
        Wan.WanPortCfg.Builder defeatWanCfg = Wan.WanPortCfg.newBuilder();
        Wan.WanDnsCfg wanDnsCfg = Wan.WanDnsCfg.newBuilder()
                .setAutomic(true).setDns1("").setDns2("").build();
        defeatWanCfg.setMode(DHCP)
                .setIdx(idx)
                .setDhcp(Wan.DynamicCfg.newBuilder().setDns(wanDnsCfg).build());
        return defeatWanCfg.build();
    }

    /**
     * Rebuilds the count options "1" to wanNumMax; for example, 3 gives "1", "2", "3". An existing
     * list is cleared so that repeated loads do not append duplicates.
     */
    private void setSupportWanNum() {
        if (listWanNum == null) {
            listWanNum = new ArrayList<>();
        } else {
            listWanNum.clear();
        }
        for (int i = 1; i < wanNumMax + 1; i++) {
            listWanNum.add(String.valueOf(i));
        }
    }

    /**
     * 显示重启路由器dialog
     */
    private void showRebootDialog() {
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_default_dialog_layout, null);
        TextView dialogTextContent = (TextView) view.findViewById(com.obrelor.old.router.R.id.text_dialog_content);
        dialogTextContent.setText(R.string.mesh_setting_internet_warning_tip);
        // The dialog is built once. Later calls reuse the first dialog, so the view inflated on
        // those calls is left unused.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(false).setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.btn_cancel) {
                                dialog.dismiss();

                            } else if (id == com.obrelor.old.router.R.id.btn_confirm) {
                                dialog.dismiss();
                                commitWanCfg();
                            }
                        }
                    })
                    .create();
        }
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    /**
     * 确认重启操作
     */
    private void commitWanCfg() {
        // Sends the current mWanCfg. The saving popup stays open until showSetSuccess,
        // showSetFailed or the reconnect listener closes it.
        presenter.setWanCfg(mWanCfg);
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
    }


    /**
     * 显示重连wifi的dialog
     */
    private void showConntectWifi() {

        // Built once, showing the Wi-Fi name known when it was first created.
        if (mConnectWiFi == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect, null);
            TextView name = (TextView) view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            if (name != null) {
                name.setText(mWifiName);
            }
            mConnectWiFi = DialogPlus.newDialog(mContext)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }
        // After 1.2 s the dialog appears only if the phone is still not on mWifiName. Its connect
        // button opens the system Wi-Fi settings.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!isFinishing() && !WiFiUtil.isWifiConnected(mContext, mWifiName)) {
                    mConnectWiFi.show();
                }
            }
        });
    }

    /**
     * 返回到首页
     */
    private void gotoMain() {
        // After 1.2 s, opens G0MainActivity with PAGE 0. This activity is not finished here.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                Intent intent = new Intent(mContext, G0MainActivity.class);
                intent.putExtra("PAGE", 0);
                startActivity(intent);
            }
        });
    }

    //连接重连的回掉事件
    WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            // This timer has no observeOn, so the popup and navigation calls are moved to the UI
            // thread with runOnUiThread.
            LogUtil.d(TAG, "重连成功");
            //延迟1500毫秒后跳转
            Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                if (!isFinishing()) {
                    runOnUiThread(() -> {
                        PopUtil.hideSavePop(true, R.string.common_connect_successfully);
                        gotoMain();
                    });

                }
            });
        }

        @Override
        public void failure(int error) {
            // Closes the popup, then after 0.5 s offers the manual reconnect dialog.
            LogUtil.d(TAG, "重连失败");
            PopUtil.hideSavePop();
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showConntectWifi());
        }
    };

    //等待路由器重启后重连WiFi
    private void waiteRouterReboot() {
        //设置延迟时间
        mWiFiUtil.setDelay(30000);
        // Reconnects to the saved network name and id after WiFiUtil's delay is set to 30000 ms.
        // The result arrives in mReconnectListener.
        mWiFiUtil.reconnectWiFiAsync(mWifiName, networkId, mReconnectListener);
    }


    /**
     * wan列表的adapter
     */
    public class WanListAdapter extends RecyclerView.Adapter<WanListAdapter.MyHolder> {

        private ItemClickListener itemClick;

        public void setItemClick(ItemClickListener itemClick) {
            this.itemClick = itemClick;
        }

        @Override
        public WanListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_item_wan_list, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(WanListAdapter.MyHolder holder, int position) {
            // Row i shows names[i] and wanTypes[i], so row position stands for port idx.
            holder.itemWanName.setText(names[position]);
            holder.itemTypeWan.setText(wanTypes[position]);
        }

        @Override
        public int getItemCount() {
            // The row count follows openWanNum, which reFreshPage keeps equal to the config's port
            // count.
            return openWanNum;
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            TextView itemWanName;
            TextView itemTypeWan;

            public MyHolder(View itemView) {
                super(itemView);
                itemWanName = (TextView) itemView.findViewById(com.obrelor.old.router.R.id.item_wan_name);
                itemTypeWan = (TextView) itemView.findViewById(com.obrelor.old.router.R.id.item_type_wan);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // itemClick has to be set before any row is tapped; initListener sets it
                        // when the view is built.
                        itemClick.onClick(itemView, getAdapterPosition());
                    }
                });
            }
        }
    }

    /**
     * Row callback that receives the clicked view and its adapter position.
     */
    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
