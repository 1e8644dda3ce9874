/*
 * Loads the router's WAN settings, lets the user edit them as DHCP, PPPoE or static for one or two
 * WAN ports (or through a Russia form and an ISP-mode chooser), and writes them back through the
 * presenter as protobuf WAN detail messages. Presenter callbacks (handleWanInfo, handleFailover,
 * handleLanIp) fill the views and the shared state that every save path reads later, above all
 * protocal0601Parser, whose entries supply each saved interface. On LTE devices a
 * FailoverLteFragment replaces the header save button, and saveLte combines the WAN save with the
 * LTE and failover requests. Some ISP-mode changes first ask for a reboot confirmation, and a
 * timed reboot dialog then closes the page.
 */
package com.obrelor.old.router.Anew.InternetSettings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.InternetSettings.isp.ISPTypeChoose;
import com.obrelor.old.router.Anew.InternetSettings.isp.IspManager;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivityInternetSettingsBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0605Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Title: 上网设置
 */

public class InternetSettingsActivity extends BaseActivity<InternetSettingsContract.Presenter>
        implements InternetSettingsContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, TextWatcher {

    /**
     * Last WAN info received in handleWanInfo. Every save path reads mWanBasicInfos from it to
     * copy the interface of entry 0 (and of entry 1 for dual WAN), so a save only works after the
     * router's data has arrived.
     */
    private Protocal0601Parser protocal0601Parser;
    private Protocal0605Parser protocal0605Parser;

    /**
     * Hosts received in handleLanIp. russiaDataHandler compares the network prefix of each host's
     * IP with a PPTP/L2TP server given as an IP address.
     */
    ArrayList<OlHostDev> allHost;
    /**
     * Becomes true only in handleFailover, so onCheckedChanged cannot flag the LTE fragment before
     * the failover data has been loaded.
     */
    private boolean canModify;
    /**
     * Latches to true the first time onCheckedChanged flags a change, so the fragment's connect
     * button is enabled only once per screen.
     */
    private boolean isModify;

    /**
     * Radio button ids of the current connection types
     */
    private int wan1CheckId = -1;
    /**
     * Stays -1 unless the router reports two WAN entries of type STATIC, ADSL or DYNAMIC.
     * onCheckedChanged shows the WAN2 status row only while the checked button equals this id.
     */
    private int wan2CheckId = -1;

    /**
     * Dismissed in onDestroy and ErrorHandle whenever it is still showing.
     */
    private Dialog mLoadingDialog;
    /**
     * Built once, on the first showRebootAndResetDialog call, and reused by later calls.
     */
    public DialogPlus mRebootOrResetCenterDialog;
    private TextView rebootResetDialogTip;
    private TextView rebootResetDialogAutoConnectTip;
    /**
     * ISP configuration being edited. It is loaded from the first WAN entry, replaced by
     * setMalaysiaCfg or onNewIntent, and attached to a save only when isSportMalaysiaCfg is true.
     */
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;
    /**
     * Configuration as loaded from the router. isShowRebootDialog compares its WAN and LAN VLAN
     * ids with the edited malaysiaCfg.
     */
    private UcMWan.RouterMalaysiaCfg lastMalaysiaCfg;
    /**
     * Current ISP mode index. It stays -1 until handleWanInfo finds a config or the chooser
     * returns one.
     */
    private int ispType = -1;
    /**
     * Mode as loaded. isShowRebootDialog treats any difference from the current mode as a region
     * change.
     */
    private int lastIspType = -1;
    /**
     * Secondary mode as loaded. It is set only when the config carries a mode list, and it stays
     * -1 when the config has no secondary mode.
     */
    private int lastIspSec = -1;
    private final int REQUEST_CODE_ISP_CHOOSE = 1201;
    /**
     * True when the router's first WAN entry carries a cfg. This decides whether the ISP row is
     * shown, whether saves carry malaysiaCfg, and whether a reboot prompt can appear at all.
     */
    private boolean isSportMalaysiaCfg = false;

    /**
     * Both flags are read from the loaded config and passed to the ISP chooser.
     */
    private boolean isSportRussia = false;
    private boolean isSportAustralia = false;
    /**
     * True only on the local link with no server socket port. It selects the toast in
     * showCloudSet.
     */
    private boolean isLocal;
    /**
     * Created in refreshMalaysiaIspType only when the config has a mode list. onNewIntent uses it
     * to turn mode and secondary mode into a label and a support lookup.
     */
    private IspManager ispManager;

    /**
     * Keys of paramsMap, the snapshot of WAN1 values loaded from the router that mTextWatcher
     * compares against.
     */
    private static final String MAP_KEY_PPPOE_NAME = "pppoe_name";
    private static final String MAP_KEY_PPPOE_PWD = "pppoe_pwd";
    private static final String MAP_KEY_STATIC_IP = "static_ip";
    private static final String MAP_KEY_STATIC_MASK = "static_mask";
    private static final String MAP_KEY_STATIC_GATEWAY = "static_gateway";
    private static final String MAP_KEY_STATIC_DNS1 = "static_dns1";
    private static final String MAP_KEY_STATIC_DNS2 = "static_dns2";

    private static final String IP_REGEX = "^[\\d.]+$";
    private static final String DOMAIN_REGEX = "^([\\w-]+\\.)+(\\w)+$";

    /**
     * State of the Russia auto-IP toggle. It starts true, so the manual IP fields are neither
     * required by isBtnEnable nor validated by russiaDataHandler until the toggle is turned off.
     */
    private boolean isAutoIp = true;

    /**
     * Failover status last reported by the router, copied in handleFailover.
     */
    private boolean lastFailover ;

    /**
     * Created only on LTE devices. On other devices it stays null, and the null checks in
     * onCheckedChanged depend on that.
     */
    private FailoverLteFragment mLteFragment;
    /**
     * Created only on LTE devices. handleWanInfo refills all seven keys for STATIC and ADSL,
     * putting "" for the fields of the other type.
     */
    private Map<String, String> paramsMap;
    private NewActivityInternetSettingsBinding mBinding;

    /**
     * 监听wan1的数据变化
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Compares the WAN1 fields of the loaded type with the paramsMap snapshot and enables the
        // fragment's connect button on any difference. For example, if the loaded PPPoE user was
        // "abc" and it is now "abcd", the names differ and the button is enabled. The watcher
        // never disables the button again. While getWanType is -1 or 0 (DHCP), no text change has
        // any effect.
        @Override
        public void afterTextChanged(Editable s) {
            // Uses the codes set in handleWanInfo: 1 is PPPoE and 2 is static. Any other value
            // skips the comparison.
            switch (getWanType) {
                case 1:
                    //pppoe
                    if(! mBinding.internetSettingsWan1EtAdslUser.getText().toString().equals(
                            paramsMap.get(MAP_KEY_PPPOE_NAME))
                            || !mBinding.internetSettingsWan1EtAdslPwd.getText().toString().equals(
                            paramsMap.get(MAP_KEY_PPPOE_PWD))
                    ){
                        mLteFragment.setBtnConnected(true);
                    }
                    break;
                case 2:
                    //静态ip
                    if(! mBinding.internetSettingsWan1EtStaticIp.getText().toString()
                                    .equals(paramsMap.get(MAP_KEY_STATIC_IP))
                            || !mBinding.internetSettingsWan1EditStaticMask.getText().toString()
                            .equals(paramsMap.get(MAP_KEY_STATIC_MASK))
                            || !mBinding.internetSettingsWan1EditStaticGateway.getText().toString()
                            .equals(paramsMap.get(MAP_KEY_STATIC_GATEWAY))
                            || !mBinding.internetSettingsWan1EditStaticDns1.getText().toString()
                            .equals(paramsMap.get(MAP_KEY_STATIC_DNS1))
                            || !mBinding.internetSettingsWan1EditStaticDns2.getText().toString()
                            .equals(paramsMap.get(MAP_KEY_STATIC_DNS2))
                    ){
                        mLteFragment.setBtnConnected(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Status labels indexed by link state. handleWanInfo indexes it directly with wan_sta, and
     * getStatus maps a state to an index first.
     */
    private String[] internetStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityInternetSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Listeners and the LTE fragment are set up before any data request, so the callbacks
        // always find their views and the fragment in place.
        initView();
        showLoadingDialog();
        // Loaded before the presenter request, because handleWanInfo and getStatus index this
        // array.
        internetStatus = getResources().getStringArray(R.array.internet_setting_status);
        NetWorkUtils.getInstence();
        // This local-link flag is later used only by showCloudSet to choose between the success
        // and failure handling.
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK
                && SocketManagerDevicesServer.getInstance().getSocketPort() == 0;
        // Each listed Russia field triggers isBtnEnable through afterTextChanged. The alternate
        // DNS field is not watched, and isBtnEnable never reads it.
        mBinding.russiaLayout.etRussiaAccount.addTextChangedListener(this);
        mBinding.russiaLayout.etRussiaPass.addTextChangedListener(this);
        mBinding.russiaLayout.etRussiaServiceAddr.addTextChangedListener(this);
        mBinding.russiaLayout.etRussiaIp.addTextChangedListener(this);
        mBinding.russiaLayout.etRussiaMask.addTextChangedListener(this);
        mBinding.russiaLayout.etRussiaGateway.addTextChangedListener(this);
        mBinding.russiaLayout.etRussiaPreferred.addTextChangedListener(this);
        LogUtil.d("islocal===", "" + isLocal);
        // LTE devices request the failover info, whose answer reaches handleFailover, which then
        // calls handleWanInfo itself. Other devices request the WAN info directly.
        if (NetWorkUtils.getInstence().isLteDev()) {
            presenter.getFailoverInfo();
        } else {
            presenter.getWanInfo();
        }
        // Both PPPoE fields get Utils.serverNameFilter as their only input filter.
        mBinding.internetSettingsWan1EtAdslUser.setFilters(new InputFilter[]{Utils.serverNameFilter()});
        mBinding.internetSettingsWan1EtAdslPwd.setFilters(new InputFilter[]{Utils.serverNameFilter()});
    }

    /**
     * Wires the header, the three radio groups and the auto-IP toggle to this activity. Save stays
     * disabled until handleWanInfo enables it.
     */
    private void initView() {
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.headerTitle.setText(com.obrelor.resource.R.string.common_internet_title);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.ispTypeChoice.setOnClickListener(this);
        mBinding.header.tvSave.setEnabled(false);
        mBinding.internetSettingsWan1RadioGroup.setOnCheckedChangeListener(this);
        mBinding.internetSettingsWan2RadioGroup.setOnCheckedChangeListener(this);
        mBinding.russiaLayout.russiaRadioGroup.setOnCheckedChangeListener(this);
        mBinding.russiaLayout.tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        // On LTE devices the fragment drives saving, so the header save button is hidden. The null
        // check keeps a second fragment from being added. The WAN1 text watchers are attached only
        // here, so the snapshot comparison runs only on LTE devices.
        if (NetWorkUtils.getInstence().isLteDev() && mLteFragment == null) {
            mBinding.header.tvSave.setVisibility(View.GONE);
            mLteFragment = new FailoverLteFragment();
            mLteFragment.setLteCallback(mFailoverLteCallback);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.failover_lte_layout, mLteFragment, "LteFailover")
                    .commitAllowingStateLoss();
            // Sized for the seven MAP_KEY entries.
            paramsMap = new HashMap<>(7);
            mBinding.internetSettingsWan1EtAdslUser.addTextChangedListener(mTextWatcher);
            mBinding.internetSettingsWan1EtAdslPwd.addTextChangedListener(mTextWatcher);
            mBinding.internetSettingsWan1EtStaticIp.addTextChangedListener(mTextWatcher);
            mBinding.internetSettingsWan1EditStaticMask.addTextChangedListener(mTextWatcher);
            mBinding.internetSettingsWan1EditStaticGateway.addTextChangedListener(mTextWatcher);
            mBinding.internetSettingsWan1EditStaticDns1.addTextChangedListener(mTextWatcher);
            mBinding.internetSettingsWan1EditStaticDns2.addTextChangedListener(mTextWatcher);
        } else {
            mBinding.header.tvSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new InternetSettingsPresenter(this);
    }

    @Override
    public void setPresenter(InternetSettingsContract.Presenter presenter) {

    }

    /**
     * Whatever class is passed, this only finishes the activity.
     */
    @Override
    public void toNextActivity(Class clss) {
        finish();
    }

    @Override
    public void showCloudSet() {
        /**
         * cloud save handle
         * if save failed, don't skip activity
         */
        if (!isLocal) {
            // The toasts depend only on isLocal: off the local link the save is reported as
            // successful and the page closes, while on the local link the failure toast is shown
            // and the page stays open.
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
            finish();
        } else {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_failed);
        }
    }

    @Override
    protected void onDestroy() {
        // The subscriptions are cancelled before destruction so the countdown cannot touch dialog
        // views or call finish afterwards.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard of the focused view before the default back handling.
        final View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.tv_save) {
            // LTE devices save through saveFailover with failover off; other devices build and
            // send the WAN details directly.
            if (NetWorkUtils.getInstence().isLteDev()) {
                saveFailover();
            } else {
                saveInternetSettings();
            }
        } else if (id == R.id.isp_type_choice) {
            // The chooser receives the current config, the support flags and the IspManager. A
            // different type comes back through onActivityResult under REQUEST_CODE_ISP_CHOOSE.
            final Intent intent = new Intent(mContext, ISPTypeChoose.class);
            intent.putExtra("MALAYSIA_CFG", malaysiaCfg);
            intent.putExtra("isSupportRussia", isSportRussia);
            intent.putExtra("isSportAustralia", isSportAustralia);
            intent.putExtra("isp_manager", ispManager);
            startActivityForResult(intent, REQUEST_CODE_ISP_CHOOSE);
        }
    }

    /**
     * Checks the WAN1 form for the checked type before calling saveLte with failover off. saveLte
     * validates the same form again through checkSave(true), so an invalid PPPoE or static form
     * stops the save on either path.
     */
    private void saveFailover() {
        if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() == R.id.internet_settings_wan1_btn_adsl
                && ! checkPPPoE()) {
            return;
        }
        if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() == R.id.internet_settings_wan1_btn_static
                && ! checkStatic()) {
            return;
        }
        InternetSettingsContract.LteFailover lteFailover = new InternetSettingsContract.LteFailover();
        lteFailover.failoverStatus = false;
        // The keyboard is hidden before the saving dialog appears.
        Utils.hideSofe((Activity) mContext);
        saveLte(lteFailover);

    }

    /**
     * check pppoe params
     * @return boolean
     */
    private boolean checkPPPoE() {
        // The empty-field check runs first, and verifyPppoe runs only when both fields are filled,
        // so a failing input stops at the first check that rejects it.
        String name = mBinding.internetSettingsWan1EtAdslUser.getText().toString();
        String pwd = mBinding.internetSettingsWan1EtAdslPwd.getText().toString();
        final String[] inputs = { name, pwd};
        final int[] prompts = {com.obrelor.resource.R.string.internet_pppoe_account,
                com.obrelor.resource.R.string.internet_pppoe_pwd,
        };
        if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), prompts, inputs)) {
            return false;
        }
        if (! DetectedDataValidation.verifyPppoe(getApplicationContext(), name, pwd)){
            return false;
        }
        return true;
    }

    /**
     * check static ip params
     * @return boolean
     */
    private boolean checkStatic() {
        // The backup DNS is left out of the empty-field check, so it may be blank, but it is still
        // passed to verifyWanIP with the other four values.
        String ip = mBinding.internetSettingsWan1EtStaticIp.getText().toString();
        String mask = mBinding.internetSettingsWan1EditStaticMask.getText().toString();
        String gateway = mBinding.internetSettingsWan1EditStaticGateway.getText().toString();
        String domainName = mBinding.internetSettingsWan1EditStaticDns1.getText().toString();
        String domainName2 = mBinding.internetSettingsWan1EditStaticDns2.getText().toString();
        final String[] inputs = { ip, mask, gateway, domainName};
        final int[] prompts = {com.obrelor.resource.R.string.internet_ip,
                com.obrelor.resource.R.string.internet_mask,
                com.obrelor.resource.R.string.internet_gateway,
                com.obrelor.resource.R.string.internet_dns1,
        };

        if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), prompts, inputs)){
            return false;
        }
        if (! DetectedDataValidation.verifyWanIP(getApplicationContext(), ip, mask,
                gateway, domainName, domainName2)) {

            return false;
        }
        return true;
    }

    /**
     * save wan info setting
     */
    private void saveInternetSettings() {
        // While the Russia form is visible, only the Russia fields are saved; the WAN1 and WAN2
        // radio groups are ignored.
        if (mBinding.russiaLayout.getRoot().getVisibility() == View.VISIBLE) {
            russiaDataHandler();
            return;
        }
        // One builder serves whichever WAN1 type is checked. wanBasicInfo1 is null when validation
        // fails or the type is unsupported.
        UcMWan.proto_wan_basic_detail.Builder wanBasicInfo = UcMWan.proto_wan_basic_detail.newBuilder();
        final UcMWan.proto_wan_basic_detail wanBasicInfo1;
        if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() ==
                R.id.internet_settings_wan1_btn_adsl) {
            String name = mBinding.internetSettingsWan1EtAdslUser.getText().toString();
            String password = mBinding.internetSettingsWan1EtAdslPwd.getText().toString();
            final String[] inputs = { name, password};
            final int[] prompts = {com.obrelor.resource.R.string.internet_pppoe_account,
                    com.obrelor.resource.R.string.internet_pppoe_pwd,
            };
            // Both validators run in order, and a failure leaves wanBasicInfo1 null. That null
            // means nothing is saved on a single-WAN router, and it also blocks the dual-WAN save
            // below.
            if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), prompts, inputs)
                    && DetectedDataValidation.verifyPppoe(getApplicationContext(), name, password)) {
                UcMWan.proto_adsl_info.Builder builder = UcMWan.proto_adsl_info.newBuilder();
                builder.setName(name);
                builder.setPwd(password);
                wanBasicInfo.setAdslInfo(builder.build());
                wanBasicInfo.setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface);
                wanBasicInfo.setType(UcMWan.NETWORKTYPE.ADSL);
                wanBasicInfo1 = wanBasicInfo.build();
            } else {
                wanBasicInfo1 = null;
            }
        } else if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() ==
                R.id.internet_settings_wan1_btn_dhcp) {
            // Like the PPPoE and static branches, DHCP copies the interface of the first entry
            // read from the router.
            wanBasicInfo.setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface);
            wanBasicInfo.setType(UcMWan.NETWORKTYPE.DYNAMIC);
            wanBasicInfo1 = wanBasicInfo.build();
        } else if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() ==
                R.id.internet_settings_wan1_btn_static) {
            String ip = mBinding.internetSettingsWan1EtStaticIp.getText().toString();
            String mask = mBinding.internetSettingsWan1EditStaticMask.getText().toString();
            String gateway = mBinding.internetSettingsWan1EditStaticGateway.getText().toString();
            String domainName = mBinding.internetSettingsWan1EditStaticDns1.getText().toString();
            String domainName2 = mBinding.internetSettingsWan1EditStaticDns2.getText().toString();
            final String[] inputs = { ip, mask, gateway, domainName};
            final int[] prompts = {com.obrelor.resource.R.string.internet_ip,
                    com.obrelor.resource.R.string.internet_mask,
                    com.obrelor.resource.R.string.internet_gateway,
                    com.obrelor.resource.R.string.internet_dns1,
            };

            if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), prompts, inputs)
                    && DetectedDataValidation.verifyWanIP(getApplicationContext(), ip, mask,
                    gateway, domainName, domainName2)) {
                UcMWan.proto_net_addr_info.Builder builder = UcMWan.proto_net_addr_info.newBuilder();
                builder.setIpAddr(ip);
                builder.setNetmask(mask);
                builder.setGateway(gateway);
                builder.setPrimaryDns(domainName);
                builder.setBackupDns(domainName2);
                wanBasicInfo.setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface);
                wanBasicInfo.setType(UcMWan.NETWORKTYPE.STATIC);
                wanBasicInfo.setNetaddrInfo(builder.build());
                wanBasicInfo1 = wanBasicInfo.build();
            } else {
                wanBasicInfo1 = null;
            }
        } else {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_internetSetting_unSupport_tip_ios);
            wanBasicInfo1 = null;
        }

        // Single-WAN path. The ISP config is attached when supported, and the reboot dialog
        // decides whether the save waits for confirmation and is sent with isReboot true.
        if (protocal0601Parser.mWanBasicInfos.length == 1) {
            if (wanBasicInfo1 != null) {
                UcMWan.proto_wan_basic_detail wanBasic = wanBasicInfo1;
                if (isSportMalaysiaCfg) {
                    wanBasic = wanBasic.toBuilder().setCfg(malaysiaCfg).build();
                }
                final UcMWan.proto_wan_basic_detail[] detail = {wanBasic};
                LogUtil.e("detail1", wanBasic.toString());
                if (isShowRebootDialog()) {
                    showBreakWiFiDialog(detail);
                } else {
                    saveInternetSetting(detail, false);
                }

                return;
            }
        } else {
            UcMWan.proto_wan_basic_detail wanBasicInfo2 = null;
            //need save wanbasicinfo2 additionally
            if (mBinding.internetSettingsWan2RadioGroup.getCheckedRadioButtonId() ==
                    R.id.internet_settings_wan2_btn_adsl) {

                String name = mBinding.internetSettingsWan2EtAdslUser.getText().toString();
                String password = mBinding.internetSettingsWan2EtAdslPwd.getText().toString();

                final String[] inputs = {name, password};
                final int[] prompts = {com.obrelor.resource.R.string.internet_pppoe_account,
                        com.obrelor.resource.R.string.internet_pppoe_pwd,
                };
                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), prompts, inputs)) {
                    return;
                }
                if (!DetectedDataValidation.verifyPppoe(getApplicationContext(), name, password)) {
                    return;
                }
                UcMWan.proto_wan_basic_detail.Builder wanBasicInfo2builder
                        = UcMWan.proto_wan_basic_detail.newBuilder();
                UcMWan.proto_adsl_info.Builder builder = UcMWan.proto_adsl_info.newBuilder();
                builder.setName(name);
                builder.setPwd(password);
                wanBasicInfo2builder.setAdslInfo(builder.build());
                wanBasicInfo2builder.setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface);
                wanBasicInfo2builder.setType(UcMWan.NETWORKTYPE.ADSL);
                wanBasicInfo2 = wanBasicInfo2builder.build();
            } else if (mBinding.internetSettingsWan2RadioGroup.getCheckedRadioButtonId() ==
                    R.id.internet_settings_wan2_btn_dhcp) {
                UcMWan.proto_wan_basic_detail.Builder wanBasicInfo2builder
                        = UcMWan.proto_wan_basic_detail.newBuilder();
                wanBasicInfo2builder.setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface);
                wanBasicInfo2builder.setType(UcMWan.NETWORKTYPE.DYNAMIC);
                wanBasicInfo2 = wanBasicInfo2builder.build();
            } else if (mBinding.internetSettingsWan2RadioGroup.getCheckedRadioButtonId() ==
                    R.id.internet_settings_wan2_btn_static) {
                String ip = mBinding.internetSettingsWan2EtStaticIp.getText().toString();
                String mask = mBinding.internetSettingsWan2EditStaticMask.getText().toString();
                String gateway = mBinding.internetSettingsWan2EditStaticGateway.getText().toString();
                String domainName = mBinding.internetSettingsWan2EditStaticDns1.getText().toString();
                String domainName2 = mBinding.internetSettingsWan2EditStaticDns2.getText().toString();
                final String[] inputs = { ip, mask, gateway, domainName};
                final int[] prompts = {com.obrelor.resource.R.string.internet_ip,
                        com.obrelor.resource.R.string.internet_mask,
                        com.obrelor.resource.R.string.internet_gateway,
                        com.obrelor.resource.R.string.internet_dns1,
                };

                if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), prompts, inputs)) {
                    return;
                }
                if (! DetectedDataValidation.verifyWanIP(getApplicationContext(), ip, mask,
                        gateway, domainName, domainName2)) {

                    return;
                }
                UcMWan.proto_wan_basic_detail.Builder wanBasicInfo2builder
                        = UcMWan.proto_wan_basic_detail.newBuilder();
                UcMWan.proto_net_addr_info.Builder builder = UcMWan.proto_net_addr_info.newBuilder();
                builder.setIpAddr(ip);
                builder.setNetmask(mask);
                builder.setGateway(gateway);
                builder.setPrimaryDns(domainName);
                builder.setBackupDns(domainName2);
                wanBasicInfo2builder.setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface);
                wanBasicInfo2builder.setType(UcMWan.NETWORKTYPE.STATIC);
                wanBasicInfo2builder.setNetaddrInfo(builder.build());
                wanBasicInfo2 = wanBasicInfo2builder.build();
            }

            //if wanBasicInfo1 and wanBasicInfo2 are both not null,then save internet settings
            if (wanBasicInfo1 != null && wanBasicInfo2 != null) {
                final UcMWan.proto_wan_basic_detail[] detail = {wanBasicInfo1, wanBasicInfo2};
                LogUtil.e("detail1", wanBasicInfo1.toString() + "2");
                LogUtil.e("detail2", wanBasicInfo2.toString());
                saveInternetSetting(detail, false);
            }
        }

    }

    /**
     * Builds a RUSSIA_ADSL, RUSSIA_PPTP or RUSSIA_L2TP detail for WAN entry 0. Account and
     * password are validated first, then the IP settings, then the server address (PPTP/L2TP
     * only). Any failure returns without saving.
     */
    private void russiaDataHandler() {
        String name = mBinding.russiaLayout.etRussiaAccount.getText().toString();
        String password = mBinding.russiaLayout.etRussiaPass.getText().toString();
        String server = mBinding.russiaLayout.etRussiaServiceAddr.getText().toString();
        final String[] inputs = { name, password};
        final int[] prompts = {com.obrelor.resource.R.string.internet_pppoe_account,
                com.obrelor.resource.R.string.internet_pppoe_pwd,
        };
        if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), prompts, inputs)) {
            return;
        }
        if (!DetectedDataValidation.verifyPppoe(getApplicationContext(), name, password)) {
            return;
        }
        UcMWan.RouterIpnetCfg ipnetCfg;
        // With auto IP on, the IP config carries only the flag; no manual field is read or
        // validated.
        if (isAutoIp) {
            ipnetCfg = UcMWan.RouterIpnetCfg.newBuilder().setAutomic(isAutoIp).build();
        } else {
            final String ip = mBinding.russiaLayout.etRussiaIp.getText().toString();
            final String mask = mBinding.russiaLayout.etRussiaMask.getText().toString();
            final String gateway = mBinding.russiaLayout.etRussiaGateway.getText().toString();
            final String preferred = mBinding.russiaLayout.etRussiaPreferred.getText().toString();
            final String alternate = mBinding.russiaLayout.etRussiaAlternate.getText().toString();

            // For PPTP/L2TP with a server that is not a valid IP, the preferred DNS must also be
            // filled, so four fields are checked. For PPPoE, or a server that is a valid IP, only
            // IP, mask and gateway must be present. msVerifyWanIP then checks all five values in
            // both cases.
            if (mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() != R.id.russia_pppoe_layout
                    && !DetectedDataValidation.VerifyIP(server)) {
                final int[] prompts1 = {com.obrelor.resource.R.string.internet_ip,
                        com.obrelor.resource.R.string.internet_mask,
                        com.obrelor.resource.R.string.internet_gateway,
                        com.obrelor.resource.R.string.internet_dns1,
                };
                final String[] inputs1 = { ip, mask, gateway, preferred};
                if (!DetectedDataValidation.VerifyEmptyField(mContext, prompts1, inputs1)) {
                    return;
                }
                if (!DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, preferred, alternate)) {
                    return;
                }
            } else {
                final int[] prompts1 = {com.obrelor.resource.R.string.internet_ip,
                        com.obrelor.resource.R.string.internet_mask,
                        com.obrelor.resource.R.string.internet_gateway,
                };
                final String[] inputs1 = { ip, mask, gateway};
                if (!DetectedDataValidation.VerifyEmptyField(mContext, prompts1, inputs1)) {
                    return;
                }
                if (!DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, preferred, alternate)) {
                    return;
                }
            }
            // Both DNS values are written even when the alternate is empty, because only the first
            // three or four fields were required.
            ipnetCfg = UcMWan.RouterIpnetCfg.newBuilder()
                    .setAutomic(isAutoIp)
                    .setIpaddr(ip)
                    .setMask(mask)
                    .setGateway(gateway)
                    .setDns1(preferred)
                    .setDns2(alternate)
                    .build();
        }
        UcMWan.proto_wan_basic_detail wanBasicInfo;
        // PPPoE keeps only account, password, the auto-IP flag and the IP config. The PPPoE server
        // name, service name and MTU fields filled by handleWanInfo are not read back.
        if (mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() == R.id.russia_pppoe_layout) {
            UcMWan.RouterRussiaAdslCfg cfg = UcMWan.RouterRussiaAdslCfg.newBuilder()
                    .setUname(name)
                    .setPasswd(password)
                    .setAutoIp(isAutoIp)
                    .setNetcfg(ipnetCfg)
                    .build();
            wanBasicInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                    .setCfg(malaysiaCfg)
                    .setRussiaAdsl(cfg)
                    .setType(UcMWan.NETWORKTYPE.RUSSIA_ADSL)
                    .build();
        } else if (mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() == R.id.russia_pptp_layout
                || mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() == R.id.russia_l2tp_layout) {

            // An address made only of digits and dots must be a valid IP outside every host's
            // network; anything else must match DOMAIN_REGEX. Each rejection shows its own toast,
            // and flag stops the save.
            boolean flag = true;
            if (server.matches(IP_REGEX)) {
                // ip
                if (!DetectedDataValidation.VerifyIP(server)) {
                    flag = false;
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_internet_invalid_ip_tip);
                } else {
                    for (OlHostDev host : allHost) {
                        String lan1 = host.ip.substring(0, host.ip.lastIndexOf("."));
                        String wan1 = server.substring(0, server.lastIndexOf("."));
                        LogUtil.d(TAG, "lan ip:" + lan1);
                        if (TextUtils.equals(lan1, wan1)) {
                            LogUtil.d(TAG, "lan ip 冲突");
                            flag = false;
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_internet_server_lan_same_segment_tip);
                            break;
                        }
                    }
                }
            } else if (!server.matches(DOMAIN_REGEX)) {
                flag = false;
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_russia_domain_tips);
            }

            if (!flag) {
                return;
            }
            UcMWan.RouterRussiaNetTpInfo pptp = UcMWan.RouterRussiaNetTpInfo.newBuilder()
                    .setAnyTpName(name)
                    .setAutoIp(isAutoIp)
                    .setNetcfg(ipnetCfg)
                    .setSvrIpAddr(server)
                    .setAnyTpPwd(password)
                    .build();
            // The checked radio button decides between the PPTP and L2TP type; the rest of the
            // message is the same for both.
            wanBasicInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                    .setRussiaNetTp(pptp)
                    .setCfg(malaysiaCfg)
                    .setType(mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() == R.id.russia_pptp_layout
                            ? UcMWan.NETWORKTYPE.RUSSIA_PPTP
                            : UcMWan.NETWORKTYPE.RUSSIA_L2TP)
                    .build();
        } else {
            wanBasicInfo = null;
        }

        // Only single-WAN routers are handled here; a dual-WAN router gets no save from the Russia
        // form. setCfg below rewrites the cfg already set in the builders above with the same
        // malaysiaCfg.
        if (protocal0601Parser.mWanBasicInfos.length == 1) {
            if (wanBasicInfo != null) {
                final UcMWan.proto_wan_basic_detail wanBasic;

                if (isSportMalaysiaCfg) {
                    wanBasic = wanBasicInfo.toBuilder().setCfg(malaysiaCfg).build();
                } else {
                    wanBasic = wanBasicInfo;
                }

                final UcMWan.proto_wan_basic_detail[] detail = {wanBasic};

                if (isShowRebootDialog()) {
                    showBreakWiFiDialog(detail);
                } else {
                    saveInternetSetting(detail, false);
                }
            }
        }
    }

    /**
     * @return true : 是否需要重启
     */
    boolean isShowRebootDialog(){
        // Returns true when the ISP change needs a reboot prompt. A config with a mode list is
        // compared by mode names looked up with getModeArr; otherwise the numeric ispType is
        // compared. Both share the rule that moving either way between the "normal" and "russia"
        // modes (0 and 5 when numeric) needs no prompt, unless the model and hardware pair
        // matches. For example, lastIspType 0 to ispType 2 gives true, while the same mode with
        // unchanged VLANs gives false.
        Protocal0100Parser protocal0100Parser = NetWorkUtils.getInstence().getBaseInfo();
        // True only for one exact model and hardware-version pair, compared ignoring case. Both
        // strings must be non-empty for the check to run.
        boolean isAx3000 = false;
        if (!TextUtils.isEmpty(protocal0100Parser.model) && !TextUtils.isEmpty(protocal0100Parser.hard_ver) ){
            isAx3000 = protocal0100Parser.model.equalsIgnoreCase("ax3000") && protocal0100Parser.hard_ver.equalsIgnoreCase("intel");
        }
        // Without ISP config support there is no ISP change to confirm, so the prompt never
        // appears.
        if (!isSportMalaysiaCfg) {
            return false;
        }
        if ((malaysiaCfg != null)
                && (malaysiaCfg.getModeArrList() != null)
                && (malaysiaCfg.getModeArrList().size() != 0)
            ){
            // Same mode as loaded. A "manual" mode prompts only when both configs carry a WAN (or
            // LAN) VLAN id and the ids differ. Three named carrier modes prompt only when a
            // secondary mode is present and differs from lastIspSec. For example, a secondary mode
            // changing from 1 to 2 gives true.
            if (malaysiaCfg.getMode() == lastIspType) {
                //区域未发生变化
                if (malaysiaCfg.getModeArr(malaysiaCfg.getMode()).getMode().equalsIgnoreCase("manual")) {
                    //Mode无变化，但是vlan id有变化
                    if (malaysiaCfg.hasWanvlan() && lastMalaysiaCfg.hasWanvlan()
                            && (malaysiaCfg.getWanvlan() !=lastMalaysiaCfg.getWanvlan())) {
                        return true;
                    } else if (malaysiaCfg.hasLanvlan() && lastMalaysiaCfg.hasLanvlan()
                            && (malaysiaCfg.getLanvlan() !=lastMalaysiaCfg.getLanvlan())){
                        return true;
                    }
                }
                if (malaysiaCfg.getModeArr(malaysiaCfg.getMode()).getMode().equalsIgnoreCase("celcom")
                        || malaysiaCfg.getModeArr(malaysiaCfg.getMode()).getMode().equalsIgnoreCase("digi")
                        || malaysiaCfg.getModeArr(malaysiaCfg.getMode()).getMode().equalsIgnoreCase("maxis")){
                    return (malaysiaCfg.hasSecMode()
                            && malaysiaCfg.getSecMode() != lastIspSec);
                }
                return false;
            }

            //区域发生变化
            // normal --> russia
            if ((malaysiaCfg.getModeArr(malaysiaCfg.getMode())
                    .getMode().equalsIgnoreCase("normal"))
                    && (malaysiaCfg.getModeArr(lastIspType)
                    .getMode().equalsIgnoreCase("russia"))
                    && !isAx3000){
                return false;
            }
            // russia --> normal
            if ((malaysiaCfg.getModeArr(lastIspType)
                    .getMode().equalsIgnoreCase("normal"))
                    && (malaysiaCfg.getModeArr(malaysiaCfg.getMode())
                    .getMode().equalsIgnoreCase("russia"))
                    && !isAx3000){
                return false;
            }
            return true;

        }else{
            // Numeric form: mode 3 uses the same VLAN comparison as "manual" above. Any other
            // unchanged mode needs no prompt.
            if (ispType == lastIspType) {
                //区域未发生变化
                if (ispType == 3) {
                    if (malaysiaCfg.hasWanvlan() && lastMalaysiaCfg.hasWanvlan()
                            && (malaysiaCfg.getWanvlan() !=lastMalaysiaCfg.getWanvlan())) {
                        return true;
                    } else if (malaysiaCfg.hasLanvlan() && lastMalaysiaCfg.hasLanvlan()
                            && (malaysiaCfg.getLanvlan() !=lastMalaysiaCfg.getLanvlan())){
                        return true;
                    }
                }
                return false;
            }

            //区域发生变化
            // normal --> russia
            if ((ispType == 0) && (lastIspType == 5) && !isAx3000){
                return  false;
            }

            // russia --> normal
            if ((ispType == 5) && (lastIspType == 0) && !isAx3000){
                return false;
            }

        }
        return true;
    }

    /**
     * The returned Observable is subscribed with no callbacks of its own. isReboot is true only
     * when the save comes from the confirm button of the reboot dialog.
     */
    private void saveInternetSetting(UcMWan.proto_wan_basic_detail[] temp, boolean isReboot) {
        presenter.saveInternetSettings(temp, isReboot).subscribe();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every watched Russia field re-evaluates the save button as the user types.
     */
    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * The auto-IP toggle is the only CompoundButton wired here. Turning it off shows the manual IP
     * fields and makes isBtnEnable require IP, mask and gateway.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isAutoIp = isChecked;
        mBinding.russiaLayout.manualIpLayout.setVisibility(isAutoIp ? View.GONE : View.VISIBLE);
        isBtnEnable();
    }

    /**
     * Outside the Russia form the button is always enabled. Inside it, PPPoE needs account and
     * password, PPTP/L2TP also need the server address, and manual IP adds IP, mask and gateway.
     * For example, PPTP with auto IP on and an empty server address disables the button.
     */
    private void isBtnEnable() {
        boolean enable = true;
        if (mBinding.russiaLayout.getRoot().getVisibility() == View.VISIBLE) {
            boolean isAllDataComplete = true;
            if (!isAutoIp) {
                isAllDataComplete = !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaIp.getText()) &&
                        !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaMask.getText()) &&
                        !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaGateway.getText());
            }
            if (mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() == R.id.russia_pppoe_layout) {
                enable = isAllDataComplete &&
                        !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaAccount.getText()) &&
                        !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaPass.getText());
            } else if (mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() == R.id.russia_pptp_layout
                    || mBinding.russiaLayout.russiaRadioGroup.getCheckedRadioButtonId() == R.id.russia_l2tp_layout) {
                enable = isAllDataComplete &&
                        !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaAccount.getText()) &&
                        !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaPass.getText()) &&
                        !TextUtils.isEmpty(mBinding.russiaLayout.etRussiaServiceAddr.getText());
            } else {
                enable = false;
            }
        }
        mBinding.header.tvSave.setEnabled(enable);
    }

    /**
     * Skipped once the activity is finishing. Otherwise the WAN1 selection falls back to DHCP, and
     * this also runs after a failed failover save.
     */
    @Override
    public void ErrorHandle(int error) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        mBinding.internetSettingsWan1RadioGroup.check(R.id.internet_settings_wan1_btn_dhcp);
        ErrorHandle.checkOtherLogin(this, error);
        // For these two codes the loading dialog is dismissed again here if it is still showing.
        if (4098 == error || 4097 == error) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                if (!isFinishing()) {
                    mLoadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * One handler serves the WAN1, WAN2 and Russia radio groups. It switches the sub-layouts, and
     * for WAN1 it records in canAlter the same codes as getWanType: 0 for DHCP, 1 for PPPoE and 2
     * for static.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int canAlter = -1;
        if (checkedId == R.id.internet_settings_wan1_btn_adsl) {
            mBinding.internetSettingTipRussia.setVisibility(View.GONE);
            mBinding.internetSettingsWan1LayoutAdsl.setVisibility(View.VISIBLE);
            mBinding.internetSettingsWan1LayoutStaticIp.setVisibility(View.GONE);
            canAlter = 1;
        } else if (checkedId == R.id.internet_settings_wan1_btn_dhcp) {
            mBinding.internetSettingTipRussia.setVisibility(View.GONE);
            mBinding.internetSettingsWan1LayoutAdsl.setVisibility(View.GONE);
            mBinding.internetSettingsWan1LayoutStaticIp.setVisibility(View.GONE);
            canAlter = 0;

        } else if (checkedId == R.id.internet_settings_wan1_btn_static) {
            mBinding.internetSettingTipRussia.setVisibility(View.GONE);
            mBinding.internetSettingsWan1LayoutStaticIp.setVisibility(View.VISIBLE);
            mBinding.internetSettingsWan1LayoutAdsl.setVisibility(View.GONE);
            canAlter = 2;
        } else if (checkedId == R.id.internet_settings_wan2_btn_adsl) {
            mBinding.internetSettingsWan2LayoutAdsl.setVisibility(View.VISIBLE);
            mBinding.internetSettingsWan2LayoutStaticIp.setVisibility(View.GONE);

        } else if (checkedId == R.id.internet_settings_wan2_btn_dhcp) {
            mBinding.internetSettingsWan2LayoutAdsl.setVisibility(View.GONE);
            mBinding.internetSettingsWan2LayoutStaticIp.setVisibility(View.GONE);


        } else if (checkedId == R.id.internet_settings_wan2_btn_static) {
            mBinding.internetSettingsWan2LayoutStaticIp.setVisibility(View.VISIBLE);
            mBinding.internetSettingsWan2LayoutAdsl.setVisibility(View.GONE);
        } else if (checkedId == R.id.russia_pppoe_layout) {
            // In the Russia group the save button is re-evaluated first, because PPTP/L2TP also
            // require the server address.
            isBtnEnable();
            mBinding.russiaLayout.russiaPppoeServerLayout.setVisibility(View.VISIBLE);
            mBinding.russiaLayout.russiaServiceLayout.setVisibility(View.GONE);
        } else if (checkedId == R.id.russia_pptp_layout) {
            isBtnEnable();
            mBinding.russiaLayout.tvRussiaServiceAddr.setText(getString(com.obrelor.resource.R.string.internet_pptp_server_addr));
            mBinding.russiaLayout.russiaPppoeServerLayout.setVisibility(View.GONE);
            mBinding.russiaLayout.russiaServiceLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.russia_l2tp_layout) {
            isBtnEnable();
            mBinding.russiaLayout.tvRussiaServiceAddr.setText(getString(com.obrelor.resource.R.string.internet_l2tp_server_addr));
            mBinding.russiaLayout.russiaPppoeServerLayout.setVisibility(View.GONE);
            mBinding.russiaLayout.russiaServiceLayout.setVisibility(View.VISIBLE);
        }

        // The status row and its divider show only while the selection matches the type loaded
        // from the router, since the status describes that type. For example, switching WAN1 from
        // loaded PPPoE to DHCP hides them.
        if (checkedId == mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId()) {
            mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(checkedId == wan1CheckId ? View.VISIBLE : View.GONE);
            mBinding.lineWan1Network.setVisibility(checkedId == wan1CheckId ? View.VISIBLE : View.GONE);
        }
        if (checkedId == mBinding.internetSettingsWan2RadioGroup.getCheckedRadioButtonId()) {
            mBinding.internetSettingsWan2LayoutNetworkStatus.setVisibility(checkedId == wan2CheckId ? View.VISIBLE : View.GONE);
        }
        // Flags the fragment once, after the failover data has loaded, when the selection differs
        // from the loaded type. For example, loaded PPPoE (1) changed to DHCP (0) enables the
        // button. Changes in the WAN2 or Russia groups leave canAlter at -1, which also counts as
        // different unless getWanType is -1.
        if (!isModify && (mLteFragment != null) && canModify && (canAlter != getWanType)) {
            isModify = true;
            mLteFragment.setBtnConnected(true);
        }
    }

    @Override
    public void handleLanIp(BaseResult baseResult) {
        // Either of the two host-list parser types fills allHost. Any other BaseResult fails the
        // cast in the else branch.
        if (baseResult instanceof Protocal1000Parser)
            this.allHost = ((Protocal1000Parser) baseResult).olHostDevArray;
        else
            this.allHost = ((Protocal1001Parser)baseResult).allBaseInfoHosts;
    }

    @Override
    public void handleIpInfo(Protocal0605Parser protocal0605Parser) {
        this.protocal0605Parser = protocal0605Parser;
    }

    /**
     * canModify is set before handleWanInfo runs. Inside it, getWanType is set before the radio
     * check, so the programmatic check gives canAlter equal to getWanType and is not taken for a
     * user change.
     */
    @Override
    public void handleFailover(InternetSettingsContract.LteFailover fail) {
        hideLoadingDialog();
        LogUtil.d(TAG, "handle failover:" + fail.toString());
        canModify = true;
        lastFailover = fail.failoverStatus;
        handleWanInfo(fail.protocal0601Parser);
        mLteFragment.setSetSim(fail);
        // wan_cur_id is 1-based. Id 1 (index 0) shows the first WAN's state, and any other id
        // shows the status from the 0113 parser.
        final int index = fail.protocal0601Parser.wan_cur_id - 1;
        int linkState;
        if (index == 0) {
            linkState = fail.protocal0601Parser.getWanState(index).getSta();
        } else {
            linkState = fail.protocal0113Parser.getProto_internet_info().getStatus();
        }
        // This replaces the status that handleWanInfo wrote from wan_sta.
        mBinding.internetSettingsWan1TvNetworkStatus.setText(getStatus(linkState));
    }

    /**
     * States 2 and 3 map to their own labels, and every other state, including 0 and 1, maps to
     * index 1, so index 0 is never used here.
     */
    private String getStatus(int intLinkedState) {
        switch (intLinkedState) {
            case 2:
                return internetStatus[2];
            case 3:
                return internetStatus[3];
            default:
                return internetStatus[1];
        }
    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying a type other than the current one changes anything. A
        // missing extra gives -1 and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ISP_CHOOSE:
                    int isp = data.getIntExtra("ISP_TYPE", -1);
                    if (isp != -1 && ispType != isp) {
                        ispType = isp;
                        refreshMalaysiaIspType();
                        setMalaysiaCfg();
                        isBtnEnable();
                    }
                    break;
            }
        }

    }

    /**
     * With a mode list, the label comes from a new IspManager, and the Russia form shows when the
     * current mode is named "russia". Otherwise the numeric mapping is used: 5 shows the Russia
     * form, and a value outside 0 to 5 keeps the previous label.
     */
    private void refreshMalaysiaIspType() {
        if ((malaysiaCfg != null) && (malaysiaCfg.getModeArrList() != null) && (malaysiaCfg.getModeArrList().size() != 0)) {
            ispManager = new IspManager(mContext, malaysiaCfg);
            mBinding.tvIspType.setText(ispManager.findIspStr(malaysiaCfg.getMode(), malaysiaCfg.getSecMode()));
            setLayout(malaysiaCfg.getModeArr(malaysiaCfg.getMode()).getMode().equalsIgnoreCase("russia"));
            return;
        }
        setLayout(ispType == 5);
        switch (ispType) {
            case 0:
                mBinding.tvIspType.setText(com.obrelor.resource.R.string.router_isp_type_normal);
                break;
            case 1:
                mBinding.tvIspType.setText(com.obrelor.resource.R.string.router_isp_type_unifi);
                break;
            case 2:
                mBinding.tvIspType.setText(com.obrelor.resource.R.string.router_isp_type_maxis);
                break;
            case 4:
                mBinding.tvIspType.setText(com.obrelor.resource.R.string.router_isp_type_maxis_special);
                break;
            case 5:
                mBinding.tvIspType.setText(com.obrelor.resource.R.string.router_isp_type_russia);
                break;
            case 3:
                mBinding.tvIspType.setText(com.obrelor.resource.R.string.router_isp_type_manual);
                break;
        }
    }

    /**
     * Exactly one of the Russia form and the WAN1 form is visible at a time.
     */
    private void setLayout(boolean isRussia) {
        mBinding.russiaLayout.getRoot().setVisibility(isRussia ? View.VISIBLE : View.GONE);
        mBinding.internetSettingsWan1Layout.setVisibility(isRussia ? View.GONE : View.VISIBLE);
    }

    /**
     * The new config carries only the mode, so any mode list, secondary mode or VLAN ids from the
     * previous config are dropped.
     */
    private void setMalaysiaCfg() {
        malaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder()
                .setMode(ispType)
                .build();
    }
    /**
     * A config with a mode list keeps the current malaysiaCfg and takes only mode and secondary
     * mode from the intent. VLAN ids are copied only when ispManager maps the chosen ISP to a
     * manual one. ispType becomes -1 when the intent has no ISP_TYPE.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UcMWan.RouterMalaysiaCfg cgf = (UcMWan.RouterMalaysiaCfg) intent.getSerializableExtra("MALAYSIA_CFG");
        ispType = intent.getIntExtra("ISP_TYPE", -1);
        if ((cgf != null) && (cgf.getModeArrCount() != 0)) {
            malaysiaCfg = malaysiaCfg.toBuilder().setMode(cgf.getMode()).setSecMode(cgf.getSecMode()).build();
            String ispStr = ispManager.findIspStr(cgf.getMode(), cgf.getSecMode());
            if (ispManager.toManual(ispManager.findIspSupport(ispStr))) {
                malaysiaCfg = malaysiaCfg.toBuilder()
                                .setWanvlan(cgf.getWanvlan())
                                .setLanvlan(cgf.getLanvlan())
                                .build();
            }
            LogUtil.d(TAG, "get cfg:" + malaysiaCfg);
            mBinding.tvIspType.setText(ispManager.findIspStr(cgf.getMode(), cgf.getSecMode()));
            setLayout(cgf.getModeArr(cgf.getMode()).getMode().equalsIgnoreCase("russia"));
        } else {
            // Without a mode list, manual mode (3) takes the whole config from the intent, since
            // that is where its VLAN ids travel. Other modes keep malaysiaCfg and only refresh the
            // label and layout.
            if (ispType == 3) {
                malaysiaCfg = (UcMWan.RouterMalaysiaCfg)intent.getSerializableExtra("MALAYSIA_CFG");
            }
            refreshMalaysiaIspType();
        }
        isBtnEnable();
    }

    /**
     * The dialog is built anew on every call. Cancel only dismisses it, and confirm dismisses it
     * and saves the given details with isReboot true.
     */
    private void showBreakWiFiDialog(UcMWan.proto_wan_basic_detail[] detail) {
        hideSoftKeyboard();
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.tv_confirm) {
                    dialog.dismiss();
                    saveInternetSetting(detail, true);
                }
            }
        };

        View v = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte, null);
        ((TextView) v.findViewById(R.id.dialog_title))
                .setText(com.obrelor.resource.R.string.mesh_setting_reboot_warning_tip);

        TextView btn_confirm = v.findViewById(R.id.tv_confirm);
        btn_confirm.setText(com.obrelor.resource.R.string.common_modify_confirm);
        DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(v))
                .setOnClickListener(clickListener)
                .create()
                .show();

    }

    /**
     * Hides the keyboard only when some view has focus.
     */
    public void hideSoftKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private ProgressBar mPrpgressBar ;
    private Subscription subscription;
    private Subscription timerSubscription;
    private int mProgress = 0;
    /**
     * The bar runs from 0 to 120 over RESTART_TIME ticks of one second. For example, tick 30 gives
     * 30*120/60 = 60 on the bar and 60*100/120 = 50 as the percent text.
     */
    private final int progressMax = 120;
    private final int RESTART_TIME = 60;

    /**
     * 重启进度对话框，倒计时结束后关闭页面
     */
    @Override
    public void showRebootAndResetDialog() {
        // The dialog and its views are created once and reused, and its cancelable flag is off.
        if (mRebootOrResetCenterDialog == null) {
            View centerDialogview = LayoutInflater.from(mContext).inflate(R.layout.layout_reboot_and_reset_dialog, null);
            rebootResetDialogTip = centerDialogview.findViewById(R.id.reboot_reset_tv_tip);
            rebootResetDialogAutoConnectTip = centerDialogview.findViewById(R.id.reboot_rest_tv_auto_connect);
            mPrpgressBar = centerDialogview.findViewById(R.id.reboot_reset_progressbar);
            mPrpgressBar.setMax(progressMax);

            mRebootOrResetCenterDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(centerDialogview))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }

        // Progress and texts are reset on every call; without the dialog views nothing is started.
        if (mPrpgressBar != null && rebootResetDialogTip != null && rebootResetDialogAutoConnectTip != null) {
            mPrpgressBar.setProgress(0);
            rebootResetDialogTip.setText(com.obrelor.resource.R.string.common_restart_title);
            rebootResetDialogAutoConnectTip.setText(com.obrelor.resource.R.string.toolbox_reboot_tipText);
        } else {
            return;
        }

        // A countdown already running is stopped, so repeated calls never run two intervals.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The count restarts at 0 before the first delayed show.
        mProgress = 0;
        // After a 500 ms delay the dialog is shown and the count starts. Ticks 1 to 60 update the
        // text and the bar. Tick 61, about 61 seconds after showing, closes the dialog, stops the
        // interval and finishes the activity through toNextActivity.
        timerSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    mRebootOrResetCenterDialog.show();
                    subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(t -> {
                                mProgress++;
                                if (mProgress <= RESTART_TIME) {
                                    int progressPercent = (mProgress * progressMax / RESTART_TIME);
                                    int text = progressPercent * 100 / progressMax;
                                    rebootResetDialogTip.setText(getString(com.obrelor.resource.R.string.toolbox_text_restart_progress, text));
                                    mPrpgressBar.setProgress(progressPercent);
                                    LogUtil.e("mProgress", mProgress + "");
                                } else {
                                    mProgress = 0;
                                    mRebootOrResetCenterDialog.dismiss();
                                    // The interval cancels itself from inside its own tick, so no
                                    // further tick runs after finish.
                                    subscription.unsubscribe();
                                    toNextActivity(MainActivity.class);
                                }
                            }, throwable -> {
                                if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                                    mRebootOrResetCenterDialog.dismiss();
                                }
                            });
                }, throwable -> {
                    if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                        mRebootOrResetCenterDialog.dismiss();
                    }
                });

    }

    /**
     * Entry point for router data on both device types. It enables saving, keeps the parser for
     * later saves, and fills WAN1, the ISP row and, for dual-WAN routers, WAN2.
     */
    @Override
    public void handleWanInfo(Protocal0601Parser parser) {
        hideLoadingDialog();
        mBinding.header.tvSave.setEnabled(true);
        this.protocal0601Parser = parser;
        Protocal0601Parser.WanBasicInfo info = parser.mWanBasicInfos[0];

        // wan_sta indexes the status array directly, unlike getStatus.
        mBinding.internetSettingsWan1TvNetworkStatus
                .setText(internetStatus[info.wan_sta]);
        mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
        mBinding.lineWan1Network.setVisibility(View.VISIBLE);
        // ISP support is read from the cfg of the first WAN entry only.
        isSportMalaysiaCfg = parser.wan_basic_info.getWanList().get(0).hasCfg();
        if (isSportMalaysiaCfg) {
            mBinding.malaysiaLayout.setVisibility(View.VISIBLE);

            malaysiaCfg = parser.wan_basic_info.getWanList().get(0).getCfg();
            // Current and loaded values start equal, so isShowRebootDialog sees no change until
            // the user picks a new mode.
            lastIspType = ispType = malaysiaCfg.getMode();
            if (malaysiaCfg.getModeArrList().size() != 0) {
                lastIspSec = malaysiaCfg.hasSecMode() ? malaysiaCfg.getSecMode() : -1;
            }
            lastMalaysiaCfg = malaysiaCfg;
            if (malaysiaCfg.hasRussiaEnable()) {
                isSportRussia = malaysiaCfg.getRussiaEnable() == 1 ? true : false;
            }
            if (malaysiaCfg.hasModeEnable()) {
                isSportAustralia = malaysiaCfg.getModeEnable()==1? true : false;
            }
            refreshMalaysiaIspType();
        } else
            mBinding.malaysiaLayout.setVisibility(View.GONE);

        // getWanType records the loaded type for the LTE change checks: 0 for DYNAMIC, 2 for
        // STATIC and 1 for ADSL. Other types leave it as it was, and they change neither
        // wan1CheckId nor the WAN1 selection.
        switch (info.type) {
            case DYNAMIC:
                getWanType = 0;
                mBinding.internetSettingTipRussia.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_dhcp;
                // RadioGroup.check does nothing when the id is already checked, so the listener
                // would not run. The status row is therefore shown directly here.
                if (wan1CheckId == mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId()) {
                    mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    mBinding.lineWan1Network.setVisibility(View.VISIBLE);
                }
                mBinding.internetSettingsWan1RadioGroup.check(wan1CheckId);
                break;
            case STATIC:
                // getWanType is set only after the fields and the snapshot are filled, so
                // mTextWatcher does not take the filling for a user change.
                getWanType = -1;
                mBinding.internetSettingTipRussia.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_static;
                mBinding.internetSettingsWan1EtStaticIp.setText(
                        info.mNetAddrInfo.net_addr_info_ip);
                mBinding.internetSettingsWan1EditStaticMask.setText(
                        info.mNetAddrInfo.net_addr_info_mask);
                mBinding.internetSettingsWan1EditStaticGateway.setText(
                        info.mNetAddrInfo.net_addr_info_getway);
                mBinding.internetSettingsWan1EditStaticDns1.setText(
                        info.mNetAddrInfo.net_addr_info_primary_dns);
                mBinding.internetSettingsWan1EditStaticDns2.setText(
                        info.mNetAddrInfo.net_addr_info_backup_dns);
                mBinding.internetSettingsWan1EtAdslUser.setText("");
                mBinding.internetSettingsWan1EtAdslPwd.setText("");
                if (paramsMap != null) {
                    paramsMap.put(MAP_KEY_PPPOE_NAME, "");
                    paramsMap.put(MAP_KEY_PPPOE_PWD,"");
                    paramsMap.put(MAP_KEY_STATIC_IP, info.mNetAddrInfo.net_addr_info_ip);
                    paramsMap.put(MAP_KEY_STATIC_MASK, info.mNetAddrInfo.net_addr_info_mask);
                    paramsMap.put(MAP_KEY_STATIC_GATEWAY, info.mNetAddrInfo.net_addr_info_getway);
                    paramsMap.put(MAP_KEY_STATIC_DNS1, info.mNetAddrInfo.net_addr_info_primary_dns);
                    paramsMap.put(MAP_KEY_STATIC_DNS2, info.mNetAddrInfo.net_addr_info_backup_dns);
                }
                getWanType = 2;
                if (wan1CheckId == mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId()) {
                    mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    mBinding.lineWan1Network.setVisibility(View.VISIBLE);
                }
                mBinding.internetSettingsWan1RadioGroup.check(wan1CheckId);
                break;
            case ADSL:
                // Reset to -1 for the same reason as in the static case, and set to 1 once the
                // fields and the snapshot agree.
                getWanType = -1;
                mBinding.internetSettingTipRussia.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_adsl;
                mBinding.internetSettingsWan1EtAdslUser.setText(
                        info.adsl_info_name);
                mBinding.internetSettingsWan1EtAdslPwd.setText(
                        info.adsl_info_pwd);
                if (paramsMap != null) {
                    paramsMap.put(MAP_KEY_PPPOE_NAME, info.adsl_info_name );
                    paramsMap.put(MAP_KEY_PPPOE_PWD, info.adsl_info_pwd);
                    paramsMap.put(MAP_KEY_STATIC_IP,"");
                    paramsMap.put(MAP_KEY_STATIC_MASK,"");
                    paramsMap.put(MAP_KEY_STATIC_GATEWAY,"");
                    paramsMap.put(MAP_KEY_STATIC_DNS1,"");
                    paramsMap.put(MAP_KEY_STATIC_DNS2,"");
                }
                mBinding.internetSettingsWan1EtStaticIp.setText("");
                mBinding.internetSettingsWan1EditStaticMask.setText("");
                mBinding.internetSettingsWan1EditStaticGateway.setText("");
                mBinding.internetSettingsWan1EditStaticDns1.setText("");
                mBinding.internetSettingsWan1EditStaticDns2.setText("");
                getWanType = 1;
                if (wan1CheckId == mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId()) {
                    mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    mBinding.lineWan1Network.setVisibility(View.VISIBLE);
                }
                mBinding.internetSettingsWan1RadioGroup.check(wan1CheckId);
                break;
            // PPTP, L2TP and double PPPoE cannot be edited here. The status row is hidden and a
            // tip names the type.
            case PPTP:
                mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(View.GONE);
                mBinding.lineWan1Network.setVisibility(View.GONE);
                mBinding.internetSettingTipRussia.setText(com.obrelor.resource.R.string.router_toolbox_internet_russia_pptp_unsupport_tip_ios);
                mBinding.internetSettingTipRussia.setVisibility(View.VISIBLE);
                break;
            case L2TP:
                mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(View.GONE);
                mBinding.lineWan1Network.setVisibility(View.GONE);
                mBinding.internetSettingTipRussia.setText(com.obrelor.resource.R.string.internet_setting_unsupport_I2tp_ios);
                mBinding.internetSettingTipRussia.setVisibility(View.VISIBLE);
                break;
            case DOUBLE_ADSL:
                mBinding.internetSettingsWan1LayoutNetworkStatus.setVisibility(View.GONE);
                mBinding.lineWan1Network.setVisibility(View.GONE);
                mBinding.internetSettingTipRussia.setText(com.obrelor.resource.R.string.internet_setting_unsupport_pppoe_double_ios);
                mBinding.internetSettingTipRussia.setVisibility(View.VISIBLE);
                break;
            // The Russia form gets the loaded PPPoE values. Setting the toggle fires
            // onCheckedChanged only when its state changes, which shows or hides the manual
            // fields. The manual fields are filled only when auto IP is off.
            case RUSSIA_ADSL:
                mBinding.russiaLayout.russiaRadioGroup.check(R.id.russia_pppoe_layout);
                mBinding.russiaLayout.russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                mBinding.russiaLayout.russiaServiceLayout.setVisibility(View.GONE);
                UcMWan.RouterRussiaAdslCfg pppoe = parser.wan_basic_info.getWanList().get(0).getRussiaAdsl();
                mBinding.russiaLayout.etRussiaAccount.setText(pppoe.getUname());
                mBinding.russiaLayout.etRussiaPass.setText(pppoe.getPasswd());
                mBinding.russiaLayout.etRussiaPppoeServerName.setText(pppoe.getSrvName());
                mBinding.russiaLayout.etRussiaPppoeServiceName.setText(pppoe.getService());
                // An int MTU is shown as text; empty-string concatenation turns 1492 into "1492".
                mBinding.russiaLayout.etRussiaMtu.setText("" + pppoe.getMtu());
                isAutoIp = pppoe.getAutoIp();
                mBinding.russiaLayout.tlbRussiaAutoIp.setChecked(isAutoIp);
                if (!isAutoIp) {
                    UcMWan.RouterIpnetCfg ipnetCfg = pppoe.getNetcfg();
                    mBinding.russiaLayout.etRussiaIp.setText(ipnetCfg.getIpaddr());
                    mBinding.russiaLayout.etRussiaMask.setText(ipnetCfg.getMask());
                    mBinding.russiaLayout.etRussiaGateway.setText(ipnetCfg.getGateway());
                    mBinding.russiaLayout.etRussiaPreferred.setText(ipnetCfg.getDns1());
                    mBinding.russiaLayout.etRussiaAlternate.setText(ipnetCfg.getDns2());
                }
                break;
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                // Selects the PPTP or L2TP button and label from the loaded type. Both types read
                // the same RussiaNetTp message.
                mBinding.russiaLayout.russiaRadioGroup.check(info.type == UcMWan.NETWORKTYPE.RUSSIA_PPTP ?
                        R.id.russia_pptp_layout : R.id.russia_l2tp_layout);
                mBinding.russiaLayout.tvRussiaServiceAddr.setText(getString(info.type == UcMWan.NETWORKTYPE.RUSSIA_PPTP ?
                        com.obrelor.resource.R.string.internet_pptp_server_addr : com.obrelor.resource.R.string.internet_l2tp_server_addr));
                mBinding.russiaLayout.russiaPppoeServerLayout.setVisibility(View.GONE);
                mBinding.russiaLayout.russiaServiceLayout.setVisibility(View.VISIBLE);
                UcMWan.RouterRussiaNetTpInfo tpInfo = parser.wan_basic_info.getWanList().get(0).getRussiaNetTp();
                mBinding.russiaLayout.etRussiaServiceAddr.setText(tpInfo.getSvrIpAddr());
                mBinding.russiaLayout.etRussiaAccount.setText(tpInfo.getAnyTpName());
                mBinding.russiaLayout.etRussiaPass.setText(tpInfo.getAnyTpPwd());
                mBinding.russiaLayout.etRussiaMtu.setText(tpInfo.getMtu() + "");
                isAutoIp = tpInfo.getAutoIp();
                mBinding.russiaLayout.tlbRussiaAutoIp.setChecked(isAutoIp);
                if (!isAutoIp) {
                    UcMWan.RouterIpnetCfg ipnetCfg = tpInfo.getNetcfg();
                    mBinding.russiaLayout.etRussiaIp.setText(ipnetCfg.getIpaddr());
                    mBinding.russiaLayout.etRussiaMask.setText(ipnetCfg.getMask());
                    mBinding.russiaLayout.etRussiaGateway.setText(ipnetCfg.getGateway());
                    mBinding.russiaLayout.etRussiaPreferred.setText(ipnetCfg.getDns1());
                    mBinding.russiaLayout.etRussiaAlternate.setText(ipnetCfg.getDns2());
                }
                break;
        }
        // WAN2 and the WAN1 title are hidden by default and shown only for a non-LTE router
        // reporting exactly two entries.
        mBinding.internetSettingsWan2Layout.setVisibility(View.GONE);
        mBinding.internetSettingsWan1TitleLayout.setVisibility(View.GONE);
        //wan1/wan2
        if (!NetWorkUtils.getInstence().isLteDev() && parser.mWanBasicInfos.length == 2) {
            mBinding.internetSettingsWan1TitleLayout.setVisibility(View.VISIBLE);
            mBinding.internetSettingsWan2Layout.setVisibility(View.VISIBLE);
            Protocal0601Parser.WanBasicInfo wan2Info = parser.mWanBasicInfos[1];
            mBinding.internetSettingsWan2TvNetworkStatus
                    .setText(internetStatus[wan2Info.wan_sta]);

            LogUtil.e("wan2Info", wan2Info.type + "");
            // Types other than STATIC, ADSL and DYNAMIC leave wan2CheckId unchanged. If it is
            // still -1, check(-1) clears the WAN2 selection.
            switch (wan2Info.type) {
                case STATIC:
                    wan2CheckId = R.id.internet_settings_wan2_btn_static;

                    mBinding.internetSettingsWan2EtStaticIp.setText(
                            wan2Info.mNetAddrInfo.net_addr_info_ip);
                    mBinding.internetSettingsWan2EditStaticMask.setText(
                            wan2Info.mNetAddrInfo.net_addr_info_mask);
                    mBinding.internetSettingsWan2EditStaticGateway.setText(
                            wan2Info.mNetAddrInfo.net_addr_info_getway);
                    mBinding.internetSettingsWan2EditStaticDns1.setText(
                            wan2Info.mNetAddrInfo.net_addr_info_primary_dns);
                    mBinding.internetSettingsWan2EditStaticDns2.setText(
                            wan2Info.mNetAddrInfo.net_addr_info_backup_dns);
                    mBinding.internetSettingsWan2EtAdslUser.setText("");
                    mBinding.internetSettingsWan2EtAdslPwd.setText("");
                    break;
                case ADSL:
                    wan2CheckId = R.id.internet_settings_wan2_btn_adsl;
                    mBinding.internetSettingsWan2EtAdslUser.setText(
                            wan2Info.adsl_info_name);
                    mBinding.internetSettingsWan2EtAdslPwd.setText(
                            wan2Info.adsl_info_pwd);
                    mBinding.internetSettingsWan2EtStaticIp.setText("");
                    mBinding.internetSettingsWan2EditStaticMask.setText("");
                    mBinding.internetSettingsWan2EditStaticGateway.setText("");
                    mBinding.internetSettingsWan2EditStaticDns1.setText("");
                    mBinding.internetSettingsWan2EditStaticDns2.setText("");
                    break;
                case DYNAMIC:
                    wan2CheckId = R.id.internet_settings_wan2_btn_dhcp;
                    break;
            }
            if (wan2CheckId == mBinding.internetSettingsWan2RadioGroup.getCheckedRadioButtonId()) {
                mBinding.internetSettingsWan2LayoutNetworkStatus.setVisibility(View.VISIBLE);
            }
            mBinding.internetSettingsWan2RadioGroup.check(wan2CheckId);
        }

    }

    /**
     * fail over 部分
     */

    private FailoverLteFragment.IFailoverLteCallback mFailoverLteCallback = new FailoverLteFragment.IFailoverLteCallback() {
        // With failover off the form is not checked and this returns true. With it on, PPPoE and
        // static are validated and DHCP or any other selection passes.
        @Override
        public boolean checkSave(boolean isFailover) {
            if (!isFailover) {
                //如果关闭，则不需要检验
                return true;
            }
            int indexRadio = mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId();
            if (indexRadio == R.id.internet_settings_wan1_btn_adsl) {
                return checkPPPoE();
            } else if (indexRadio == R.id.internet_settings_wan1_btn_static) {
                return checkStatic();
            }
            return true;
        }

        @Override
        public void onSave(InternetSettingsContract.LteFailover parser) {
            LogUtil.d(TAG, "快速设置SIM:" + parser);
            Utils.hideSofe((Activity) mContext);
            saveLte(parser);
        }
    };

    /**
     * Loaded WAN1 type shared by mTextWatcher and onCheckedChanged: -1 for not loaded or
     * unsupported, 0 for DHCP, 1 for PPPoE and 2 for static.
     */
    private int getWanType = -1;

    private void saveLte(InternetSettingsContract.LteFailover fail) {
        // The WAN form is checked whatever the button state, so invalid values stop the save
        // instead of being skipped while the rest is saved.
        if (!mFailoverLteCallback.checkSave(true)) {
            return;
        }
        // The saving dialog is hidden in every success and error path below.
        showSaveingDialog();
        // With failover on, the WAN, LTE and failover-flag requests are combined; with it off,
        // only WAN and failover flag. combineLatest emits after every source has emitted once. The
        // first combined value runs the success steps through onNext, and they run again if the
        // combined stream later completes. An error from any source goes to ErrorHandle.
        if (fail.failoverStatus) {
            // fail.action true is sent to the WAN save as action 1, false as 0.
            Observable.combineLatest(saveLteInternet(fail.action ? 1 : 0),
                    presenter.saveLte(fail),
                    presenter.saveFailover(fail.failoverStatus),
                    (parser, parser1, parser2) -> null
            ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            LogUtil.d(TAG, "保存上网设置成功，开启failover");
                            hideSaveingDialog();
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
                            toNextActivity(MainActivity.class);
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideSaveingDialog();
                            ErrorHandle(NetWorkUtils.convertRespCode(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            onCompleted();
                        }
                    });
        } else {
            Observable.combineLatest(saveLteInternet(fail.action ? 1 : 0),
                    presenter.saveFailover(fail.failoverStatus),
                    (parser, parser2) -> null
            ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            LogUtil.d(TAG, "保存上网设置成功，关闭failover");
                            hideSaveingDialog();
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
                            toNextActivity(MainActivity.class);
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideSaveingDialog();
                            ErrorHandle(NetWorkUtils.convertRespCode(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            onCompleted();
                        }
                    });
        }
    }

    /**
     * Builds the WAN1 detail with the given action for the combined LTE save, validating PPPoE and
     * static input again. When no detail can be built, the returned Observable emits one null and
     * never completes, so combineLatest still gets a value and the other requests go ahead without
     * a WAN save.
     */
    private Observable<Protocal0600Parser> saveLteInternet(int action) {
        UcMWan.proto_wan_basic_detail wanBasicInfo = null;
        //pppoe
        if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() ==
                R.id.internet_settings_wan1_btn_adsl) {
            if (checkPPPoE()){
                String name = mBinding.internetSettingsWan1EtAdslUser.getText().toString();
                String password = mBinding.internetSettingsWan1EtAdslPwd.getText().toString();
                UcMWan.proto_adsl_info.Builder builder = UcMWan.proto_adsl_info.newBuilder();
                builder.setName(name);
                builder.setPwd(password);
                wanBasicInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                        .setAdslInfo(builder.build())
                        .setType(UcMWan.NETWORKTYPE.ADSL)
                        .setAction(action)
                        .build();
            }
        } else if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() ==
                R.id.internet_settings_wan1_btn_dhcp) {
            //dhcp
            wanBasicInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                    .setType(UcMWan.NETWORKTYPE.DYNAMIC)
                    .setAction(action)
                    .build();
        } else if (mBinding.internetSettingsWan1RadioGroup.getCheckedRadioButtonId() ==
                R.id.internet_settings_wan1_btn_static) {
            //static
            if (checkStatic()) {
                String ip = mBinding.internetSettingsWan1EtStaticIp.getText().toString();
                String mask = mBinding.internetSettingsWan1EditStaticMask.getText().toString();
                String gateway = mBinding.internetSettingsWan1EditStaticGateway.getText().toString();
                String dns1 = mBinding.internetSettingsWan1EditStaticDns1.getText().toString();
                String dns2 = mBinding.internetSettingsWan1EditStaticDns2.getText().toString();
                UcMWan.proto_net_addr_info.Builder builder = UcMWan.proto_net_addr_info.newBuilder();
                builder.setIpAddr(ip);
                builder.setNetmask(mask);
                builder.setGateway(gateway);
                builder.setPrimaryDns(dns1);
                builder.setBackupDns(dns2);
                wanBasicInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                        .setType(UcMWan.NETWORKTYPE.STATIC)
                        .setNetaddrInfo(builder.build())
                        .setAction(action)
                        .build();
            }
        } else {
            // Unsupported selections (including none checked) show a toast, and only the
            // placeholder emission below is returned.
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_internetSetting_unSupport_tip_ios);
            wanBasicInfo = null;
        }

        if (wanBasicInfo != null) {
            final UcMWan.proto_wan_basic_detail[] detail
                    = {wanBasicInfo};
            LogUtil.e("detail1", wanBasicInfo.toString() + "1");
            return presenter.saveInternetSettings(detail, false);
        } else {
            return Observable.create(subscriber -> subscriber.onNext(null));
        }
    }
}
