/*
 * Shows one connected host's details and actions: alias, live rates, speed limit, family group,
 * special-attention notifications, and adding the host to the router's MAC black list or white
 * list. The host arrives as a serialized HostInfo extra. The presenter is started in onResume and
 * answers through the IView callbacks, which store values in fields and usually call refreshLayout
 * to redraw. The MAC filter state from getStatusSuccess decides whether the add button targets the
 * black list or the white list, and the list counts cap it at maxNum. Taps on the rows open other
 * screens and pass them the host's MAC or objects.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityDeviceInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceInfoActivity extends EasyMeshBaseActivity<DeviceInfoPresenter> implements DeviceInfoContract.IView {
    /**
     * Intent extra key under which callers pass the EMUtils.HostList.HostInfo to show; it is read
     * in initPresenter when no "sn" extra is given.
     */
    public static final String KEY_SELECT_DEVICE_INFO = "key_select_device_info";
    private EmActivityDeviceInfoBinding mBinding;
    /**
     * Current upload and download rates of the host, shown through EMUtils.formatSpeedKBToMbpsArr;
     * taken from hostInfo and refreshed by showDeviceInfo.
     */
    private int devUpRate = 0, devDownRate = 0;
    private String mac = "";
    /**
     * True when the next onResume should call presenter.start(). It is set in onCreate and onPause
     * and cleared after a start, so data is reloaded each time the screen comes back.
     */
    private boolean isContinue;
    private String family = "";
    private String phoneMac = "";

    private String accessSn;
    /**
     * Host being shown. It is replaced from intent extras in initPresenter and by
     * DetailsInfoActivity's result, and showDeviceInfo replaces its hostInfo.
     */
    private EMUtils.HostList.HostInfo deviceInfo = new EMUtils.HostList.HostInfo();
    /**
     * MAC filter state from getStatusSuccess: mode 1 sets isBlackMode, mode 2 sets isWhiteMode,
     * and isEnable mirrors the enable flag; black mode is assumed until then.
     */
    private boolean isBlackMode = true;
    private boolean isEnable = false;
    private boolean isWhiteMode = false;
    private boolean hideBlack;//隐藏添加黑名单
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    private boolean isBridge;//是否为桥接模式
    private boolean isGuest;//是否是访客设备
    /**
     * Speed limits from showLimitRateInfo; when both are zero the no-data text is shown.
     */
    private int upLimit, downLimit;
    private String devAlias;//设备名称
    private LinkedHashMap<String, OlHostDev> whiteList;// 白名单map
    private int blackNum;//黑名单设备数量
    private int whiteNum;//白名单设备数量
    /**
     * Bottom dialog that confirms the add; it is built on first use and then reused.
     */
    DialogPlus mPopBlack;
    /**
     * Cap on black list or white list entries: 32 when EMUtils.isRtk11ax accepts the model, else
     * 64.
     */
    private int maxNum;//最大设备数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityDeviceInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        showLoadingDialog();
        initView();
        isBridge = NetWorkUtils.getInstence().isBridge();
        isContinue = true;
    }

    private void initView() {
        maxNum = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) ? 32 : 64;
        mBinding.tvGroup.setText(Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model) ?
                R.string.net_management_rule_create_title : R.string.mesh_dev_family_group);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.deviceAliasLayout.setOnClickListener(this::clickAlias);
        mBinding.concernSwitch.setOnCheckedChangeListener(this::changeConcern);
        mBinding.deviceFamilyLayout.setOnClickListener(this::clickFamily); //修改家庭
        mBinding.deviceDetailsLayout.setOnClickListener(this::clickDetails); //详细信息
        mBinding.deviceSpeedLimitLayout.setOnClickListener(this::clickSpeed);
        // The add button acts by the current filter mode, and with neither mode set a tap does
        // nothing. Example: in black mode with maxNum 64 and blackNum 64, the limit toast shows
        // instead of the dialog.
        mBinding.tvAddBlack.setOnClickListener(v0 -> {
            if (isBlackMode) {
                if (blackNum < maxNum) {
                    showAddBlackListDialogPlusPlus();
                } else {
                    CustomToast.ShowCustomToast(getString(R.string.em_black_max_count, maxNum));

                }
            } else if (isWhiteMode) {
                if (whiteNum < maxNum) {
                    showAddBlackListDialogPlusPlus();
                } else {
                    CustomToast.ShowCustomToast(getString(R.string.em_white_max_count, maxNum));

                }
            }
        });
        // Values are read only if hostInfo is present; otherwise the fields keep their defaults
        // until showDeviceInfo arrives.
        if (deviceInfo.hostInfo != null) {
            mBinding.header.tvTitleName.setText(deviceInfo.hostInfo.getHostDeviceName());

            // 设置设备图标
            int devId = Utils.getDeviceLogNoShadowId(deviceInfo.hostInfo.getMac(), deviceInfo.hostInfo.getDeviceFactoryName());
            // A zero icon id means no matching logo, so the generic icon is shown together with a
            // short type name derived from the MAC.
            if (devId == 0) {
                mBinding.ivDeviceProduct.setBackgroundResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
                mBinding.tvDeviceOtherName.setVisibility(View.VISIBLE);
                mBinding.tvDeviceOtherName.setText(Utils.getFiveFormatName(Utils.getDevTypeNmae(deviceInfo.hostInfo.getMac())));
            } else {
                mBinding.ivDeviceProduct.setBackgroundResource(devId);
                mBinding.tvDeviceOtherName.setVisibility(View.GONE);
            }

            devAlias = deviceInfo.hostInfo.getHost_alias();
            devUpRate = deviceInfo.hostInfo.getCurr_up_rate();
            devDownRate = deviceInfo.hostInfo.getCurr_down_rate();
            mac = deviceInfo.hostInfo.getMac();
            phoneMac = Utils.getMacAddr();
            LogUtil.i(TAG, String.format("manager mac:%s, host mac:%s, access:%s", phoneMac, mac, deviceInfo.hostInfo.getAccess_type()));
            // The add button is hidden for the phone running the app, matched either by its own
            // MAC or by isSelfPhone, so that phone cannot be put on a list from here.
            hideBlack = mac.equalsIgnoreCase(phoneMac) || isSelfPhone(deviceInfo.hostInfo.getIp(), deviceInfo.hostInfo.getMac());
            // 接入方式
            int accessType = deviceInfo.hostInfo.getAccess_type();
            // Access types 3, 4, 12 and 13 mark a guest host; refreshLayout then hides the family
            // and speed limit rows.
            if (accessType == 3 || accessType == 4 || accessType == 12 || accessType == 13)
                isGuest = true;
        }
        refreshLayout();
    }

    /**
     * 是否是当前手机
     */
    private boolean isSelfPhone(String mPhoneIP, String deviceMac) {
        if (TextUtils.isEmpty(mPhoneIP))
            return false;
        //安卓11在本地是可以获取手机IP的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return mPhoneIP.equalsIgnoreCase(WifiClient.getPhoneWiFiIP(mContext)) && !mPhoneIP.equals("0.0.0.0");
        } else {
            // 其他版本可通过mac判断
            return !TextUtils.isEmpty(deviceMac) && deviceMac.equalsIgnoreCase(Utils.getMacAddr());
        }
    }

    /**
     * Opens the alias editor with the host's MAC and its current display name.
     */
    private void clickAlias(View v) {
        Intent intent = new Intent(mContext, DeviceAliasActivity.class);
        intent.putExtra("key_details_info_mac", deviceInfo.hostInfo.getMac());
        intent.putExtra("key_device_alias", deviceInfo.hostInfo.getHostDeviceName());
        startActivity(intent);
    }

    /**
     * A request goes out only when the switch differs from the cached notify_enable, and the cache
     * is updated at once without waiting for the router. Because of this, showNotifySwitch's
     * setChecked with the cached value falls to the no-change branch and sends nothing.
     */
    private void changeConcern(CompoundButton buttonView, boolean isChecked) {
        LogUtil.d(TAG, "NOTIFY enable:" + deviceInfo.hostInfo.getNotify_enable() + "   isChecked :" + isChecked);
        if (deviceInfo.hostInfo.getNotify_enable() == 0 && isChecked) {
            presenter.setNotifyTbOpen(deviceInfo.hostInfo.getMac());
            deviceInfo.hostInfo.setNotify_enable(1);
        } else if (deviceInfo.hostInfo.getNotify_enable() == 1 && !isChecked) {
            presenter.setNotifyTbClose(deviceInfo.hostInfo.getMac());
            deviceInfo.hostInfo.setNotify_enable(0);
        } else {
            LogUtil.d(TAG, "NOTIFY enable didn't change");
        }
    }

    /**
     * 设备更换家庭
     */
    private void clickFamily(View v) {
        // Passes the family and user groups last received through showFamily and showUser; they
        // are null if those callbacks have not run.
        Intent intent = new Intent(mContext, SelectFamilyActivity.class);
        intent.putExtra("key_family_group", familyGroup);
        intent.putExtra("key_user_group", userGroup);
        intent.putExtra("key_host_dev", deviceInfo.hostInfo);
        startActivity(intent);
    }

    private void clickSpeed(View v) {
        Intent intent = new Intent(mContext, SpeedLimitActivity.class);
        intent.putExtra("key_dev_mac", deviceInfo.hostInfo.getMac());
        startActivity(intent);
    }

    /**
     * Started for a result so that the host edited in DetailsInfoActivity can come back under
     * key_node_info.
     */
    private void clickDetails(View v) {
        Intent intent = new Intent(mContext, DetailsInfoActivity.class);
        intent.putExtra("key_node_info", deviceInfo);
        startActivityForResult(intent, DetailsInfoActivity.REQUEST_CODE_DEV);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result replaces deviceInfo. The screen is not redrawn here; the next onResume
        // restarts the presenter.
        if (resultCode == RESULT_OK) {
            if (requestCode == DetailsInfoActivity.REQUEST_CODE_DEV) {
                deviceInfo = (EMUtils.HostList.HostInfo) data.getSerializableExtra("key_node_info");
            }
        }
    }

    /**
     * 刷新布局
     */
    private void refreshLayout() {
        // Redraws only from fields, so callers update the fields first. It also hides the loading
        // dialog, so any callback that reaches here ends the loading state.
        LogUtils.d("----->refreshLayout");
        hideLoadingDialog();
        mBinding.header.tvTitleName.setText(devAlias);
        mBinding.tvDeviceUpRate.setText(EMUtils.formatSpeedKBToMbpsArr(devUpRate)[0]);
        mBinding.tvDeviceDownRate.setText(EMUtils.formatSpeedKBToMbpsArr(devDownRate)[0]);
        mBinding.tvDeviceAlias.setText(devAlias);

        // Example: upLimit 2048 and downLimit 0 give the speed format filled with "2.0" plus the
        // MB unit on one side and the none text on the other, because formatLimitSpeed treats each
        // side alone.
        if (upLimit == 0 && downLimit == 0) {
            mBinding.tvDeviceSpeedLimit.setText(R.string.common_none_data);
        } else {
            mBinding.tvDeviceSpeedLimit.setText(getString(R.string.em_home_dev_speed_format, formatLimitSpeed(upLimit), formatLimitSpeed(downLimit)));
        }
        // Bridge mode is read again on each redraw. It hides the family, speed limit and router
        // rows, and guest hosts lose the first two.
        isBridge = NetWorkUtils.getInstence().isBridge();
        // The add button is hidden for the phone itself, and in white mode when the host is
        // already on the white list.
        mBinding.tvAddBlack.setVisibility(hideBlack || (isWhiteMode && isInWhiteList(deviceInfo.hostInfo)) ? View.GONE : View.VISIBLE);
        // 桥接模式不显示家庭,用户和限速
        mBinding.deviceFamilyLayout.setVisibility(isBridge || isGuest ? View.GONE : View.VISIBLE);
        mBinding.deviceSpeedLimitLayout.setVisibility(isBridge || isGuest ? View.GONE : View.VISIBLE);
        mBinding.deviceRouterLayout.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mBinding.routerDivider.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        // Sets the switch from the cached flag; changeConcern then sees no change and sends
        // nothing.
        showNotifySwitch(deviceInfo.hostInfo.getNotify_enable() == 1);
    }

    /**
     * 设备是否在白名单中
     */
    private boolean isInWhiteList(OlHostDev dev) {
        // A null list means no white list has arrived yet, so nothing counts as listed. Keys are
        // MACs, compared case-insensitively in a linear scan.
        if (whiteList == null) return false;
        for (Map.Entry<String, OlHostDev> devMap : whiteList.entrySet()) {
            if (dev.mac.equalsIgnoreCase(devMap.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 弹窗 添加
     */
    private void showAddBlackListDialogPlusPlus() {
        // The dialog's texts are set only when it is first built, using the white-list wording if
        // white mode is known at that moment; later shows reuse the same dialog.
        if (mPopBlack == null) {
            @SuppressLint("InflateParams")
            View view = this.getLayoutInflater().inflate(com.obrelor.old.router.R.layout.em_dialog_bottom_select, null);
            if (isWhiteMode) {
                ((TextView) view.findViewById(com.obrelor.old.router.R.id.tv_bottom_tips)).setText(R.string.em_device_info_add_white_dialog_tips);
                ((TextView) view.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.em_device_info_add_white);
            }
            mPopBlack = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(this::addBlack)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .create();
        }
        mPopBlack.show();
    }

    /**
     * 添加黑名单或白名单
     */
    private void addBlack(DialogPlus dialog, View view) {
        // Both buttons dismiss the dialog. Only confirm sends requests and shows the saving popup,
        // which addBlackSuccess or addBlackError later closes or turns into a failure message.
        if (view.getId() == com.obrelor.old.router.R.id.tv_confirm) {
            mPopBlack.dismiss();
            PopUtils.showSavePop(mContext, R.string.em_common_saving);
            // If filtering is off, it is first switched on in the current mode (1 black list, 2 white list).
            if (!isEnable) {
                presenter.setStatus(UcMRubNet.globel_mac_filter.newBuilder().setMacMode(isWhiteMode ? 2 : 1).setEnable(1).build());
            }
            // The add goes to the list of the current mode. It is issued right after the enable
            // request, and this method does not wait for that request's answer.
            if (isBlackMode) {
                presenter.addBlackList(mac, devAlias);
            } else if (isWhiteMode) {
                presenter.addWhite(new ArrayList<>(Arrays.asList(mac)), new ArrayList<>(Arrays.asList(devAlias)));
            }
        } else if (view.getId() == com.obrelor.old.router.R.id.tv_cancel) {
            mPopBlack.dismiss();
        }
    }

    @Override
    protected void initPresenter() {
        // With an "sn" extra, only the access node is set on the default HostInfo and the MAC
        // comes from the "mac" extra. Otherwise the whole host comes from KEY_SELECT_DEVICE_INFO
        // and its MAC overrides the "mac" extra.
        accessSn = getIntent().getStringExtra("sn");
        mac = getIntent().getStringExtra("mac");
        if (TextUtils.isEmpty(accessSn)) {
            Serializable serializableExtra = getIntent().getSerializableExtra(KEY_SELECT_DEVICE_INFO);
            deviceInfo = (EMUtils.HostList.HostInfo) serializableExtra;
            mac = deviceInfo.hostInfo.getMac();
            LogUtil.d(TAG, "get host:" + deviceInfo);
        } else {
            deviceInfo.accessNode = accessSn;
        }
        // The presenter is bound to this MAC and to the host's access type and access node serial
        // for its whole life.
        presenter = new DeviceInfoPresenter(this, mac, deviceInfo.hostInfo.getAccess_type(), deviceInfo.hostInfo.getAccess_sn());
    }

    @Override
    protected void onResume() {
        LogUtil.i("ReConnect", "DeviceInfoActivity onResume");
        super.onResume();
        // Starts the presenter at most once per resume cycle; if the presenter is still null, the
        // flag stays set for the next resume.
        if (isContinue) {
            if (presenter != null) {
                presenter.start();
                isContinue = false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    public void showConcernNotify(boolean isSupport0518, boolean isSupport1605, boolean isSupport0318) {
        // The callbacks return early while the activity is finishing, since results can arrive
        // after the user leaves.
        if (isFinishing()) return;
        LogUtil.d("concern-test", "ver : " + isSupport0518 + "  wan : " + isSupport1605 + "  cloud : "
                + Utils.isLoginCloudAccount() + "  0318 : " + isSupport0318);
        // 特别关注需版本、WAN、云账号登录均支持且型号在推送列表中
        mBinding.deviceSpecialConcernLayout.setVisibility(isSupport0518 && isSupport1605 && Utils.isLoginCloudAccount()
                && isSupport0318
                && Utils.startsWithIgnoreCase(presenter.pushModels, NetWorkUtils.getInstence().getActualProductMode())
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNotifySwitch(boolean isOpen) {
        if (isFinishing()) return;
        mBinding.concernSwitch.setChecked(isOpen);
    }

    @Override
    public void showDeviceInfo(OlHostDev dev) {
        if (isFinishing()) return;
        // Fresh host data from the router replaces hostInfo, so later taps send these values.
        deviceInfo.hostInfo = dev;
        hideLoadingDialog();
        devAlias = dev.getHostDeviceName();
        devUpRate = dev.getCurr_up_rate();
        devDownRate = dev.getCurr_down_rate();
        refreshLayout();
    }

    @Override
    public void showGetError(int flag) {
        // Flag 546 sets the family text to the no-data string; every error ends the loading
        // dialog.
        if (flag == 546) {
            if (!isFinishing())
                mBinding.tvDeviceFamily.setText(R.string.common_none_data);
        }
        hideLoadingDialog();
    }

    @Override
    public void showGetSuccess() {
        if (isFinishing()) return;
        hideLoadingDialog();
    }

    @Override
    public void getBlackNum(int num) {
        // Stored for the maxNum check in the add button's click handler.
        blackNum = num;
    }

    @Override
    public void showFamily(String name, Family.familyGroup family) {
        if (isFinishing()) return;
        hideLoadingDialog();
        familyGroup = family;
        // An empty name shows the no-data text.
        mBinding.tvDeviceFamily.setText(name.equals("") ? getString(R.string.common_none_data) : name);
    }

    @Override
    public void showUser(Family.UserGroup user) {
        if (isFinishing()) return;
        hideLoadingDialog();
        userGroup = user;
    }

    @Override
    public void showLimitRateInfo(int up, int down, int isDnsmasq) {
        if (isFinishing()) return;
        hideLoadingDialog();
        upLimit = up;
        downLimit = down;
        refreshLayout();
    }

    @Override
    public void getStatusSuccess(UcMRubNet.globel_mac_filter globelMacFilter) {
        // Mode 1 is the black list and mode 2 the white list; any other mode clears both, which
        // leaves the add button without action. In mode 2 the button text switches to the
        // white-list wording.
        isEnable = globelMacFilter.getEnable() == 1;
        isBlackMode = globelMacFilter.getMacMode() == 1;
        isWhiteMode = globelMacFilter.getMacMode() == 2;
        mBinding.tvAddBlack.setVisibility(hideBlack || (isWhiteMode && isInWhiteList(deviceInfo.hostInfo)) ? View.GONE : View.VISIBLE);
        if (isWhiteMode) {
            mBinding.tvAddBlack.setText(R.string.em_device_info_add_white);
        }
    }

    @Override
    public void getStatusFailed(int flag) {
        LogUtil.e(TAG, "getStatusFailed:" + flag);
    }

    @Override
    public void getWhiteHost(LinkedHashMap<String, OlHostDev> whiteHost) {
        whiteList = whiteHost;
        // The white list size feeds the maxNum check, and the redraw hides the add button if this
        // host is already listed.
        whiteNum = whiteHost.size();
        refreshLayout();
    }

    @Override
    public void getHostsFailed(int errorCode) {
        LogUtils.d("getHostsFailed:" + errorCode);
    }

    @Override
    public void addBlackSuccess() {
        if (isFinishing()) return;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        // After the success popup, the screen closes 1500 ms later on the main thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(val -> finish());
    }

    @Override
    public void addBlackError() {
        if (isFinishing()) return;
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void setPresenter(DeviceInfoContract.IPresent presenter) {
    }

    @Override
    public void toNextActivity(Class nextActivity) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    /**
     * 格式化限速
     */
    private String formatLimitSpeed(float speedKBPS) {
        // 0 and -1 show the none text. Below 1024 the value prints as a float with the
        // qosSetting_limitSpeed unit, so 512 gives "512.0". Below 1048576 it is rounded to one
        // decimal in MB: 1536/102.4 = 15, then /10 gives 1.5. Above that it is shown in GB/s:
        // 2097152/102.4/1024 = 20, then /10 gives 2.0.
        if (speedKBPS == 0 || speedKBPS == -1)
            return getString(R.string.guest_wifi_bandwidth_none);
        else if (speedKBPS < 1024)
            return speedKBPS + getString(R.string.qosSetting_limitSpeed);
        else if (speedKBPS < 1024 * 1024)
            return (float) Math.round(speedKBPS / 102.4) / 10 + getString(R.string.em_home_dev_speed_unit_mb);
        else
            return (float) Math.round(speedKBPS / 102.4 / 1024.0) / 10 + "GB/s";
    }
}
