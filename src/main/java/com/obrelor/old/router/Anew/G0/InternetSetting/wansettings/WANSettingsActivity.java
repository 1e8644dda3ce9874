/*
 * Edits one WAN port of a router configuration and hands the whole updated configuration back to
 * the calling screen. onCreate reads the language, then initView takes the full WanCfg, the chosen
 * port's WanPortCfg and a title from the intent extras, shows the rows for the port's mode and
 * fills them from the saved sub-config. Text watchers and clicks call setMenuEnable, so Save is
 * enabled only when the required fields of the current mode are filled; choosing a mode in the
 * bottom dialog changes mWanType and the visible rows. Save runs checkDataByMode, which copies
 * every field into the member strings and checks them, and then commitWanCfg, which builds the
 * port from those members, replaces or appends it in the WanCfg and returns the WanCfg with
 * RESULT_OK.
 */
package com.obrelor.old.router.Anew.G0.InternetSetting.wansettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.obrelor.old.router.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityWanSettingsBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Wan Settings
 */
public class WANSettingsActivity extends BaseActivity<WanSettingsContract.IWanSettingsPresenter> implements WanSettingsContract.IView, View.OnClickListener, TextWatcher {

    /**
     * Extra keys: KEY_WAN carries the full config both in and out, while KEY_PORTCFG and KEY_NAME
     * are only read.
     */
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_PORTCFG = "wan_port";
    /**
     * Language codes compared with the value from Utils.getLanguageForPlugin(); they choose which
     * WAN types are offered and whether PPPoE shows the server and service rows.
     */
    private final String LAN_ZH = "zh";
    private final String LAN_TW = "tw";
    private final String LAN_RU = "ru";

    /**
     * Mode codes compared with WanPortCfg.getMode() when loading and written with setMode() when
     * saving, so they must match the values the port config stores.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int PPPOE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;

    private G0ActivityWanSettingsBinding mBinding;

    /**
     * True when the language is "ru"; it selects the six-entry type list and the visibility of the
     * rows used by the three Russian modes.
     */
    private boolean isRussal;

    /**
     * Current mode, one of the codes above; it stays 0 (DHCP) when no port config was passed, and
     * it is the value every switch in this class branches on.
     */
    private int mWanType;
    /**
     * Idx of the port being edited, used to find its entry in mWanCfg on save; 0 when no port
     * config was passed.
     */
    private int mWanIndex;
    private String mWanName;
    private String mLan;

    /**
     * Full configuration from the extras; commitWanCfg builds on it, so it has to be present
     * before Save.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mPortCfg;

    /**
     * Label currently shown as the WAN type; getModeByName turns it back into a mode code.
     */
    String wanType;
    /**
     * Index of the edited port inside mWanCfg's list, found on save; -1 means no entry matched and
     * makes commitWanCfg append a new entry.
     */
    private int position = -1;
    /**
     * MTU as loaded from the saved config, defaulted by showLayoutByType, or parsed from the MTU
     * field on save.
     */
    private int mtu;

    //Dynamic ip
    private boolean isAutoIp = true;
    //STATIC
    private String mIpAddr;
    private String mMask;
    private String mGateway;
    private String mPriDNS;
    private String mScoDNS;
    //PPPOE
    private String mAccount;
    private String mPassword;
    private String mService;
    private String mServer;
    //PPTP
    private String mPPTPAddr;
    //L2TP
    private String mL2TPAddr;
    //Russian
    private String mRSIpAddr;
    private String mRSMask;
    private String mRSGateway;
    private String mRSPriDNS;
    private String mRSScoDNS;

    /**
     * Labels for the type dialog, built in initView; the clicked position in the dialog indexes
     * this array.
     */
    private String[] mTypeArr;
    /**
     * Created on first open and reused for every later open.
     */
    private DialogPlus mTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityWanSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Read before initView because both the row layout and the type list depend on the
        // language.
        mLan = Utils.getLanguageForPlugin();
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The casts assume the extras hold these protobuf classes under these keys; an absent
            // key gives null, and a null port config skips the mode setup and loading below.
            mWanCfg = (Wan.WanCfg) bundle.getSerializable(KEY_WAN);
            mPortCfg = (Wan.WanPortCfg) bundle.getSerializable(KEY_PORTCFG);
            mWanName = bundle.getString(KEY_NAME);
        }
        isRussal = mLan.equals(LAN_RU);

        mBinding.pageTitle.tvBarMenu.setText(R.string.common_save);
        mBinding.pageTitle.tvTitleName.setText(mWanName);

        mBinding.pageTitle.ivGrayBack.setOnClickListener(this);
        mBinding.pageTitle.tvBarMenu.setOnClickListener(this);
        mBinding.llWanType.setOnClickListener(this);
        mBinding.btnAutoIp.setOnClickListener(this);

        // Registering this activity as watcher on every field that setMenuEnable checks keeps the
        // Save state current on each edit, including the setText calls made while loading.
        mBinding.editAccount.addTextChangedListener(this);
        mBinding.editPassword.addTextChangedListener(this);

        mBinding.textIp.addTextChangedListener(this);
        mBinding.textMask.addTextChangedListener(this);
        mBinding.textGateway.addTextChangedListener(this);
        mBinding.textPrimaryDns.addTextChangedListener(this);
        mBinding.textSecondDns.addTextChangedListener(this);
        mBinding.textMtu.addTextChangedListener(this);
        mBinding.textPptp.addTextChangedListener(this);
        mBinding.textL2tp.addTextChangedListener(this);

        mBinding.textRussiaIp.addTextChangedListener(this);
        mBinding.textRussiaMask.addTextChangedListener(this);
        mBinding.textRussiaGateway.addTextChangedListener(this);
        mBinding.textRussiaPrimaryDns.addTextChangedListener(this);
        mBinding.textRussiaSecondDns.addTextChangedListener(this);

        // The watchers are added before the values are loaded, so each setText in showPortCfgValue
        // runs setMenuEnable with mWanType already set.
        setInputLimit();
        if (mPortCfg != null) {
            mWanType = mPortCfg.getMode();
            mWanIndex = mPortCfg.getIdx();
            // showLayoutByType has to run before showPortCfgValue: it writes default MTUs for the
            // Russian modes, and the saved MTU loaded next replaces them.
            showLayoutByType(mWanType);
            showPortCfgValue(mPortCfg);
        }
        // Russian users get six choices including the Russian PPPoE, PPTP and L2TP modes; others
        // get PPPoE, dynamic IP and static only. The order of each array is the order shown in the
        // dialog.
        if (isRussal) {
            mTypeArr = new String[]{getString(R.string.internet_type_dynamic_ip), getString(R.string.internet_pppoe),
                    getString(R.string.internet_net_type_pppoe_russia), getString(R.string.ernet_net_type_pptp_russia),
                    getString(R.string.internet_type_l2tp), getString(R.string.internet_static)};
        } else {
            mTypeArr = new String[]{getString(R.string.internet_pppoe), getString(R.string.internet_type_dynamic_ip),
                    getString(R.string.internet_static)};
        }
    }

    /**
     * Adds a separate Utils.EditChangedListener to each free-text field, built with 128 for
     * account and password and 64 for server, service and the PPTP and L2TP server fields;
     * textServer and textService get no other watcher, as setMenuEnable does not check them.
     */
    private void setInputLimit() {
        mBinding.editAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        mBinding.editPassword.addTextChangedListener(new Utils.EditChangedListener(128));
        mBinding.textServer.addTextChangedListener(new Utils.EditChangedListener(64));
        mBinding.textService.addTextChangedListener(new Utils.EditChangedListener(64));
        mBinding.textPptp.addTextChangedListener(new Utils.EditChangedListener(64));
        mBinding.textL2tp.addTextChangedListener(new Utils.EditChangedListener(64));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // Save proceeds only when the field values pass the checks for the current mode;
            // otherwise nothing is built and the screen stays open.
            if (checkDataByMode()) {
                commitWanCfg();
            }
        } else if (id == com.obrelor.old.router.R.id.ll_wan_type) {
            showWanTypeChoose();
        } else if (id == com.obrelor.old.router.R.id.btn_auto_ip) {
            // The icon is chosen from the value before the flip: when auto-IP was on, it shows
            // unchecked and then isAutoIp becomes false, which reveals the Russian static rows.
            mBinding.btnAutoIp.setImageResource(isAutoIp ? com.obrelor.old.router.R.mipmap.ic_g0_unchecked : com.obrelor.old.router.R.mipmap.ic_g0_checked);
            isAutoIp = !isAutoIp;
            mBinding.llRussiaStatic.setVisibility(isAutoIp ? View.GONE : View.VISIBLE);
            // Re-checked because turning auto-IP off makes the four Russian address fields
            // required.
            setMenuEnable();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        setMenuEnable();
    }

    /**
     * Enables Save when the required fields of mWanType are non-empty; DHCP needs nothing, so
     * enable stays true. Example: RUSSIA_PPTP with account, password and MTU filled but an empty
     * PPTP server gives false. Emptiness is the only test here; value ranges are checked by
     * checkDataByMode on Save.
     */
    private void setMenuEnable() {
        boolean enable = true;
        switch (mWanType) {
            case STATIC:
                enable = !TextUtils.isEmpty(mBinding.textIp.getText())
                        && !TextUtils.isEmpty(mBinding.textMask.getText())
                        && !TextUtils.isEmpty(mBinding.textGateway.getText())
                        && !TextUtils.isEmpty(mBinding.textPrimaryDns.getText());
                break;
            case PPPOE:
                // PPPoE requires account, password and MTU; server and service are optional.
                enable = !TextUtils.isEmpty(mBinding.editAccount.getText()) && !TextUtils.isEmpty(mBinding.editPassword.getText())
                        && !TextUtils.isEmpty(mBinding.textMtu.getText());
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                enable = !TextUtils.isEmpty(mBinding.editAccount.getText()) && !TextUtils.isEmpty(mBinding.editPassword.getText())
                        && !TextUtils.isEmpty(mBinding.textMtu.getText());
                if (mWanType == RUSSIA_PPTP) {
                    enable = enable && !TextUtils.isEmpty(mBinding.textPptp.getText());
                }
                if (mWanType == RUSSIA_L2TP) {
                    enable = enable && !TextUtils.isEmpty(mBinding.textL2tp.getText());
                }
                // With auto-IP off the address, mask, gateway and primary DNS are required; the
                // secondary DNS may stay empty.
                if (!isAutoIp) {
                    enable = enable && !TextUtils.isEmpty(mBinding.textRussiaIp.getText())
                            && !TextUtils.isEmpty(mBinding.textRussiaMask.getText())
                            && !TextUtils.isEmpty(mBinding.textRussiaGateway.getText())
                            && !TextUtils.isEmpty(mBinding.textRussiaPrimaryDns.getText());
                }
                break;
        }
        mBinding.pageTitle.tvBarMenu.setEnabled(enable);
    }

    /**
     * Opens the type picker. The preselected position comes from the label shown when the dialog
     * is first created; later opens reuse that same dialog and preselection.
     */
    private void showWanTypeChoose() {
        if (mTypeDialog == null) {
            List<String> list = Arrays.asList(mTypeArr);
            int pos = 0;
            wanType = mBinding.textTypeWan.getText().toString();
            if (!TextUtils.isEmpty(wanType)) {
                // indexOf gives -1 when the shown label is not one of mTypeArr's entries, and that
                // value is what gets passed as the preselection.
                pos = list.indexOf(wanType);
            }
            mTypeDialog = createDialogPlus(getString(R.string.ipcom_choosing_net_title), pos, list, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Decoding through the label lets both array orders share getModeByName, since
                    // the same position means different modes in the Russian and the other list.
                    wanType = mTypeArr[position];
                    mTypeDialog.dismiss();
                    mBinding.textTypeWan.setText(wanType);
                    mWanType = getModeByName(wanType);
                    // Rows are rebuilt before Save is re-checked, since the set of required fields
                    // changes with the mode.
                    showLayoutByType(mWanType);
                    setMenuEnable();
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        if (!mTypeDialog.isShowing()) {
            mTypeDialog.show();
        }
    }

    /**
     * Maps a label to its mode code by comparing it with the localized strings; anything
     * unmatched, including the dynamic IP label, becomes DHCP.
     */
    private int getModeByName(String wanType) {
        if (wanType.equals(getString(R.string.internet_pppoe))) {
            return PPPOE;
        } else if (wanType.equals(getString(R.string.internet_static))) {
            return STATIC;
        } else if (wanType.equals(getString(R.string.internet_net_type_pppoe_russia))) {
            return RUSSIA_PPPOE;
        } else if (wanType.equals(getString(R.string.ernet_net_type_pptp_russia))) {
            return RUSSIA_PPTP;
        } else if (wanType.equals(getString(R.string.internet_type_l2tp))) {
            return RUSSIA_L2TP;
        } else {
            return DHCP;
        }
    }

    /**
     * Shows only the rows that belong to the mode and sets the type label. The Russian modes also
     * reset the MTU field to a per-mode default (1480, 1452, 1460), so switching to one of them in
     * the dialog replaces any typed MTU, while PPPoE keeps it. Rows of a Russian mode are shown
     * only when isRussal.
     */
    private void showLayoutByType(int type) {
        switch (type) {
            case DHCP:
                mBinding.textTypeWan.setText(R.string.internet_type_dynamic_ip);
                mBinding.textDhcpTip.setVisibility(View.VISIBLE);
                mBinding.llPppoe.setVisibility(View.GONE);
                mBinding.llStatic.setVisibility(View.GONE);
                mBinding.llMtu.setVisibility(View.GONE);
                mBinding.llRussia.setVisibility(View.GONE);
                break;
            case STATIC: {
                mBinding.textTypeWan.setText(R.string.internet_static);
                mBinding.textDhcpTip.setVisibility(View.GONE);
                mBinding.llPppoe.setVisibility(View.GONE);
                mBinding.llStatic.setVisibility(View.VISIBLE);
                mBinding.llMtu.setVisibility(View.GONE);
                mBinding.llRussia.setVisibility(View.GONE);
                break;
            }
            case PPPOE:
                mBinding.textTypeWan.setText(R.string.internet_pppoe);
                mBinding.textDhcpTip.setVisibility(View.GONE);
                mBinding.llPppoe.setVisibility(View.VISIBLE);
                mBinding.llStatic.setVisibility(View.GONE);
                mBinding.llMtu.setVisibility(View.VISIBLE);
                // The PPPoE server and service rows are shown for every language except zh, tw and
                // ru; commitWanCfg saves those two values only when both rows are visible.
                if (!mLan.equals(LAN_ZH) && !mLan.equals(LAN_TW) && !mLan.equals(LAN_RU)) {
                    mBinding.llService.setVisibility(View.VISIBLE);
                    mBinding.llServer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llService.setVisibility(View.GONE);
                    mBinding.llServer.setVisibility(View.GONE);
                }
                mBinding.llRussia.setVisibility(View.GONE);
                mBinding.editAccount.setHint(getString(R.string.internet_pppoe_account));
                mBinding.editPassword.setHint(getString(R.string.internet_pppoe_pwd));
                break;
            case RUSSIA_PPPOE:
                mBinding.textTypeWan.setText(R.string.internet_net_type_pppoe_russia);
                mBinding.textDhcpTip.setVisibility(View.GONE);
                mBinding.llPppoe.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llStatic.setVisibility(View.GONE);
                mBinding.llMtu.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llServer.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llService.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llPptp.setVisibility(View.GONE);
                mBinding.llL2tp.setVisibility(View.GONE);
                mBinding.llRussia.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mtu = 1480;
                mBinding.textMtu.setText(String.valueOf(mtu));
                mBinding.editAccount.setHint(getString(R.string.internet_pppoe_account));
                mBinding.editPassword.setHint(getString(R.string.internet_pppoe_pwd));
                break;
            case RUSSIA_PPTP:
                mBinding.textTypeWan.setText(R.string.ernet_net_type_pptp_russia);
                mBinding.textDhcpTip.setVisibility(View.GONE);
                mBinding.llPppoe.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llStatic.setVisibility(View.GONE);
                mBinding.llMtu.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llServer.setVisibility(View.GONE);
                mBinding.llService.setVisibility(View.GONE);
                mBinding.llPptp.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llL2tp.setVisibility(View.GONE);
                mBinding.llRussia.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mtu = 1452;
                mBinding.textMtu.setText(String.valueOf(mtu));
                // PPTP and L2TP reuse the PPPoE account and password hints with the text "PPPoE"
                // removed, so the hint names no protocol.
                mBinding.editAccount.setHint(getString(R.string.internet_pppoe_account).replace("PPPoE", ""));
                mBinding.editPassword.setHint(getString(R.string.internet_pppoe_pwd).replace("PPPoE", ""));
                break;
            case RUSSIA_L2TP:
                mBinding.textTypeWan.setText(R.string.internet_type_l2tp);
                mBinding.textDhcpTip.setVisibility(View.GONE);
                mBinding.llPppoe.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llStatic.setVisibility(View.GONE);
                mBinding.llMtu.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llServer.setVisibility(View.GONE);
                mBinding.llService.setVisibility(View.GONE);
                mBinding.llPptp.setVisibility(View.GONE);
                mBinding.llL2tp.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mBinding.llRussia.setVisibility(isRussal ? View.VISIBLE : View.GONE);
                mtu = 1460;
                mBinding.textMtu.setText(String.valueOf(mtu));
                mBinding.editAccount.setHint(getString(R.string.internet_pppoe_account).replace("PPPoE", ""));
                mBinding.editPassword.setHint(getString(R.string.internet_pppoe_pwd).replace("PPPoE", ""));
                break;
        }
    }

    /**
     * Copies the saved sub-config for mWanType into members and fields. STATIC and PPPOE both load
     * the static and the ADSL sub-configs; each Russian mode loads its own sub-config and its
     * IpnetCfg through showRussiaNetCfg. DHCP loads nothing.
     */
    private void showPortCfgValue(Wan.WanPortCfg portCfg) {
        if (portCfg != null) {
            if (mWanType == STATIC || mWanType == PPPOE) {
                Wan.StaticCfg static_cfg = portCfg.getStaticInfo();
                if (static_cfg != null) {
                    mIpAddr = static_cfg.getIpaddr();
                    mMask = static_cfg.getMask();
                    mGateway = static_cfg.getGateway();
                    mPriDNS = static_cfg.getDns().getDns1();
                    mScoDNS = static_cfg.getDns().getDns2();
                }
                // Null or empty members become "", so a port without a saved static sub-config
                // shows blank fields.
                mBinding.textIp.setText(TextUtils.isEmpty(mIpAddr) ? "" : mIpAddr);
                mBinding.textMask.setText(TextUtils.isEmpty(mMask) ? "" : mMask);
                mBinding.textGateway.setText(TextUtils.isEmpty(mGateway) ? "" : mGateway);
                mBinding.textPrimaryDns.setText(TextUtils.isEmpty(mPriDNS) ? "" : mPriDNS);
                mBinding.textSecondDns.setText(TextUtils.isEmpty(mScoDNS) ? "" : mScoDNS);

                Wan.AdslCfg adsl = portCfg.getAdsl();
                if (adsl != null) {
                    mAccount = adsl.getUname();
                    mPassword = adsl.getPasswd();
                    // For PPPoE this is the only source of the MTU field's initial value, because
                    // showLayoutByType does not write a default for that mode.
                    mtu = adsl.getMtu();
                    mBinding.textMtu.setText(String.valueOf(mtu));
                    mServer = adsl.getServerName();
                    mService = adsl.getServiceName();
                }
                mBinding.editAccount.setText(TextUtils.isEmpty(mAccount) ? "" : mAccount);
                mBinding.editPassword.setText(TextUtils.isEmpty(mPassword) ? "" : mPassword);
                mBinding.textServer.setText(TextUtils.isEmpty(mServer) ? "" : mServer);
                mBinding.textService.setText(TextUtils.isEmpty(mService) ? "" : mService);
            } else if (mWanType == RUSSIA_PPPOE) {
                Wan.RussiaAdslCfg rsAdsl = portCfg.getRsadsl();
                if (rsAdsl != null) {
                    mAccount = rsAdsl.getUname();
                    mPassword = rsAdsl.getPasswd();
                    mServer = rsAdsl.getSrvName();
                    mService = rsAdsl.getService();
                    mtu = rsAdsl.getMtu();
                    // Auto-IP is restored from the saved value, and the button icon and static
                    // rows follow it so the screen agrees with isAutoIp.
                    isAutoIp = rsAdsl.getAutoIp();
                    mBinding.btnAutoIp.setImageResource(isAutoIp ? com.obrelor.old.router.R.mipmap.ic_g0_checked : com.obrelor.old.router.R.mipmap.ic_g0_unchecked);
                    mBinding.llRussiaStatic.setVisibility(isAutoIp ? View.GONE : View.VISIBLE);
                    mBinding.editAccount.setText(TextUtils.isEmpty(mAccount) ? "" : mAccount);
                    mBinding.editPassword.setText(TextUtils.isEmpty(mPassword) ? "" : mPassword);
                    mBinding.textMtu.setText(String.valueOf(mtu));
                    mBinding.textServer.setText(TextUtils.isEmpty(mServer) ? "" : mServer);
                    mBinding.textService.setText(TextUtils.isEmpty(mService) ? "" : mService);

                    Wan.IpnetCfg netCfg = rsAdsl.getNetcfg();
                    showRussiaNetCfg(netCfg);
                }
            } else if (mWanType == RUSSIA_PPTP) {
                Wan.RussiaPPTPCfg pptpCfg = portCfg.getRsapptp();
                if (pptpCfg != null) {
                    mAccount = pptpCfg.getUname();
                    mPassword = pptpCfg.getPasswd();
                    mPPTPAddr = pptpCfg.getPptpSrv();
                    mtu = pptpCfg.getMtu();
                    isAutoIp = pptpCfg.getAutoIp();
                    mBinding.btnAutoIp.setImageResource(isAutoIp ? com.obrelor.old.router.R.mipmap.ic_g0_checked : com.obrelor.old.router.R.mipmap.ic_g0_unchecked);
                    mBinding.llRussiaStatic.setVisibility(isAutoIp ? View.GONE : View.VISIBLE);
                    mBinding.editAccount.setText(TextUtils.isEmpty(mAccount) ? "" : mAccount);
                    mBinding.editPassword.setText(TextUtils.isEmpty(mPassword) ? "" : mPassword);
                    mBinding.textMtu.setText(String.valueOf(mtu));
                    mBinding.textPptp.setText(TextUtils.isEmpty(mPPTPAddr) ? "" : mPPTPAddr);

                    Wan.IpnetCfg netCfg = pptpCfg.getNetcfg();
                    showRussiaNetCfg(netCfg);
                }
            } else if (mWanType == RUSSIA_L2TP) {
                Wan.RussiaL2tpCfg l2TpCfg = portCfg.getRsal2Tp();
                if (l2TpCfg != null) {
                    mAccount = l2TpCfg.getUname();
                    mPassword = l2TpCfg.getPasswd();
                    mL2TPAddr = l2TpCfg.getL2TpSrv();
                    mtu = l2TpCfg.getMtu();
                    isAutoIp = l2TpCfg.getAutoIp();
                    mBinding.btnAutoIp.setImageResource(isAutoIp ? com.obrelor.old.router.R.mipmap.ic_g0_checked : com.obrelor.old.router.R.mipmap.ic_g0_unchecked);
                    mBinding.llRussiaStatic.setVisibility(isAutoIp ? View.GONE : View.VISIBLE);
                    mBinding.editAccount.setText(TextUtils.isEmpty(mAccount) ? "" : mAccount);
                    mBinding.editPassword.setText(TextUtils.isEmpty(mPassword) ? "" : mPassword);
                    mBinding.textMtu.setText(String.valueOf(mtu));
                    mBinding.textL2tp.setText(TextUtils.isEmpty(mL2TPAddr) ? "" : mL2TPAddr);

                    Wan.IpnetCfg netCfg = l2TpCfg.getNetcfg();
                    showRussiaNetCfg(netCfg);
                }
            }
        }
    }

    /**
     * Fills the Russian static address fields from the IpnetCfg; when it is null the members keep
     * their earlier values, which start out null and show as "".
     */
    private void showRussiaNetCfg(Wan.IpnetCfg netCfg) {
        if (netCfg != null) {
            mRSIpAddr = netCfg.getIpaddr();
            mRSMask = netCfg.getMask();
            mRSGateway = netCfg.getGateway();
            mRSPriDNS = netCfg.getDns1();
            mRSScoDNS = netCfg.getDns2();
        }
        mBinding.textRussiaIp.setText(TextUtils.isEmpty(mRSIpAddr) ? "" : mRSIpAddr);
        mBinding.textRussiaMask.setText(TextUtils.isEmpty(mRSMask) ? "" : mRSMask);
        mBinding.textRussiaGateway.setText(TextUtils.isEmpty(mRSGateway) ? "" : mRSGateway);
        mBinding.textRussiaPrimaryDns.setText(TextUtils.isEmpty(mRSPriDNS) ? "" : mRSPriDNS);
        mBinding.textRussiaSecondDns.setText(TextUtils.isEmpty(mRSScoDNS) ? "" : mRSScoDNS);
    }

    /**
     * First copies every field into the members whatever the mode, then checks only what the mode
     * needs and returns true when saving may go on. An empty MTU becomes 0, which fails the 576
     * lower bound in each mode that checks MTU. DHCP, having no case, returns true.
     */
    private boolean checkDataByMode() {
        mIpAddr = mBinding.textIp.getText().toString();
        mMask = mBinding.textMask.getText().toString();
        mGateway = mBinding.textGateway.getText().toString();
        mPriDNS = mBinding.textPrimaryDns.getText().toString();
        mScoDNS = mBinding.textSecondDns.getText().toString();
        mAccount = mBinding.editAccount.getText().toString();
        mPassword = mBinding.editPassword.getText().toString();
        mtu = TextUtils.isEmpty(mBinding.textMtu.getText().toString()) ? 0 : Integer.valueOf(mBinding.textMtu.getText().toString());
        mService = mBinding.textService.getText().toString();
        mServer = mBinding.textServer.getText().toString();
        mPPTPAddr = mBinding.textPptp.getText().toString();
        mL2TPAddr = mBinding.textL2tp.getText().toString();
        mRSIpAddr = mBinding.textRussiaIp.getText().toString();
        mRSMask = mBinding.textRussiaMask.getText().toString();
        mRSGateway = mBinding.textRussiaGateway.getText().toString();
        mRSPriDNS = mBinding.textRussiaPrimaryDns.getText().toString();
        mRSScoDNS = mBinding.textRussiaSecondDns.getText().toString();

        switch (mWanType) {
            case STATIC:
                return DetectedDataValidation.msVerifyWanIP(mContext, mIpAddr, mMask, mGateway, mPriDNS, mScoDNS);
            case RUSSIA_PPPOE:
                // PPPoE-based modes accept MTU 576 to 1492 inclusive; for example 1500 is rejected
                // with a toast naming both bounds.
                if (mtu < 576 || mtu > 1492) {
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1492));
                    return false;
                } else {
                    if (!isAutoIp) {
                        return DetectedDataValidation.msVerifyWanIP(mContext, mRSIpAddr, mRSMask, mRSGateway, mRSPriDNS, mRSScoDNS);
                    }
                }
                break;
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                // PPTP and L2TP use an upper bound of 1460, so their 1452 and 1460 defaults pass
                // but 1480 does not.
                if (mtu < 576 || mtu > 1460) {
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1460));
                    return false;
                } else {
                    String host = mWanType == RUSSIA_PPTP ? mPPTPAddr : mL2TPAddr;
                    // A server given as digits and dots must be a valid IP address
                    if (host.contains(".") && Pattern.matches("[0-9]\\d*", host.replace(".", ""))) {
                        if (!DetectedDataValidation.VerifyIP(host)) {
                            CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
                            return false;
                        }
                    }
                    // The Russian static address is validated only when auto-IP is off, and that
                    // result becomes the return value.
                    if (!isAutoIp) {
                        return DetectedDataValidation.msVerifyWanIP(mContext, mRSIpAddr, mRSMask, mRSGateway, mRSPriDNS, mRSScoDNS);
                    }
                }
                break;
            case PPPOE:
                if (mtu < 576 || mtu > 1492) {
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1492));
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * Starts from mWanCfg.toBuilder(), so mWanCfg from the extras is required. Locates the edited
     * port by idx, builds its new WanPortCfg from the members set by checkDataByMode, puts it back
     * into the list and passes the result to breakPreviousPage.
     */
    private void commitWanCfg() {
        Wan.WanCfg.Builder builder = mWanCfg.toBuilder();
        List<Wan.WanPortCfg> wanList = mWanCfg.getWanList();
        // The first entry whose idx equals mWanIndex wins; with no match position stays -1.
        for (Wan.WanPortCfg cfg : wanList) {
            if (cfg.getIdx() == mWanIndex) {
                position = wanList.indexOf(cfg);
                break;
            }
        }

        Wan.WanPortCfg.Builder portBuilder;
        if (mPortCfg == null) {
            portBuilder = Wan.WanPortCfg.newBuilder();
        } else {
            // Starting from the saved port keeps the sub-configs of other modes; only the mode and
            // the chosen mode's sub-config are replaced below. Without a saved port the builder
            // starts empty.
            portBuilder = mPortCfg.toBuilder();
        }
        portBuilder.setIdx(mWanIndex);

        switch (mWanType) {
            case STATIC:
                Wan.WanDnsCfg staticDns = Wan.WanDnsCfg.newBuilder()
                        .setAutomic(false)
                        .setDns1(mPriDNS)
                        .setDns2(mScoDNS)
                        .build();

                Wan.StaticCfg staticCfg = Wan.StaticCfg.newBuilder()
                        .setIpaddr(mIpAddr)
                        .setMask(mMask)
                        .setGateway(mGateway)
                        .setDns(staticDns)
                        .build();
                portBuilder.setMode(STATIC).setStaticInfo(staticCfg);
                break;
            case RUSSIA_PPPOE: {
                // With auto-IP on, only the flag and empty DNS strings are sent; the address
                // fields stay unset even if the hidden rows still hold text.
                Wan.IpnetCfg netCfg = isAutoIp ?
                        Wan.IpnetCfg.newBuilder()
                                .setAutomic(isAutoIp)
                                .setDns1("")
                                .setDns2("")
                                .build() :
                        Wan.IpnetCfg.newBuilder()
                                .setAutomic(isAutoIp)
                                .setIpaddr(mRSIpAddr)
                                .setMask(mRSMask)
                                .setGateway(mRSGateway)
                                .setDns1(mRSPriDNS)
                                .setDns2(mRSScoDNS)
                                .build();
                // Server name and service are saved here whatever the row visibility, unlike plain
                // PPPoE below.
                Wan.RussiaAdslCfg rsAdslCfg = Wan.RussiaAdslCfg.newBuilder()
                        .setAutoIp(isAutoIp)
                        .setMtu(mtu)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setSrvName(mServer)
                        .setService(mService)
                        .setNetcfg(netCfg)
                        .build();
                portBuilder.setMode(RUSSIA_PPPOE).setRsadsl(rsAdslCfg);
                break;
            }
            case RUSSIA_PPTP: {
                Wan.IpnetCfg netCfg = isAutoIp ?
                        Wan.IpnetCfg.newBuilder()
                                .setAutomic(isAutoIp)
                                .setDns1("")
                                .setDns2("")
                                .build() :
                        Wan.IpnetCfg.newBuilder()
                                .setAutomic(isAutoIp)
                                .setIpaddr(mRSIpAddr)
                                .setMask(mRSMask)
                                .setGateway(mRSGateway)
                                .setDns1(mRSPriDNS)
                                .setDns2(mRSScoDNS)
                                .build();
                Wan.RussiaPPTPCfg pptpCfg = Wan.RussiaPPTPCfg.newBuilder()
                        .setAutoIp(isAutoIp)
                        .setMtu(mtu)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setPptpSrv(mPPTPAddr)
                        .setNetcfg(netCfg)
                        .build();
                portBuilder.setMode(RUSSIA_PPTP).setRsapptp(pptpCfg);
                break;
            }
            case RUSSIA_L2TP: {
                Wan.IpnetCfg netCfg = isAutoIp ?
                        Wan.IpnetCfg.newBuilder()
                                .setAutomic(isAutoIp)
                                .setDns1("")
                                .setDns2("")
                                .build() :
                        Wan.IpnetCfg.newBuilder()
                                .setAutomic(isAutoIp)
                                .setIpaddr(mRSIpAddr)
                                .setMask(mRSMask)
                                .setGateway(mRSGateway)
                                .setDns1(mRSPriDNS)
                                .setDns2(mRSScoDNS)
                                .build();
                Wan.RussiaL2tpCfg l2TpCfg = Wan.RussiaL2tpCfg.newBuilder()
                        .setAutoIp(isAutoIp)
                        .setMtu(mtu)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setL2TpSrv(mL2TPAddr)
                        .setNetcfg(netCfg)
                        .build();
                portBuilder.setMode(RUSSIA_L2TP).setRsal2Tp(l2TpCfg);
                break;
            }
            case PPPOE: {
                Wan.AdslCfg.Builder adslBuilder = Wan.AdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mtu);
                // Server and service are saved only when both rows are visible, which
                // showLayoutByType ties to the language; otherwise the new AdslCfg leaves them
                // unset instead of carrying old values.
                if (mBinding.llServer.getVisibility() == View.VISIBLE && mBinding.llService.getVisibility() == View.VISIBLE) {
                    adslBuilder.setServerName(mServer).setServiceName(mService);
                }
                Wan.AdslCfg adslCfg = adslBuilder.build();
                portBuilder.setMode(PPPOE).setAdsl(adslCfg);
                break;
            }
            // DHCP sends automatic DNS with both DNS strings empty.
            case DHCP:
                Wan.WanDnsCfg dhcpDns = Wan.WanDnsCfg.newBuilder()
                        .setAutomic(true)
                        .setDns1("")
                        .setDns2("")
                        .build();
                Wan.DynamicCfg dhcpCfg = Wan.DynamicCfg.newBuilder().setDns(dhcpDns).build();
                portBuilder.setMode(DHCP).setDhcp(dhcpCfg);
                break;
        }

        Wan.WanPortCfg portCfg = portBuilder.build();
        // Replaces the edited entry in place, or appends when no entry had its idx.
        if (position >= 0) {
            builder.setWan(position, portCfg);
        } else {
            builder.addWan(portCfg);
        }

        // Double WAN is flagged from the entry count after the change: two entries give 1, one
        // gives 0. The timestamp is the current time in milliseconds.
        int count = builder.getWanList().size();
        Wan.WanCfg wanCfg = builder.setDoubleWan(count > 1 ? 1 : 0).setTimestamp(System.currentTimeMillis()).build();
        breakPreviousPage(wanCfg);
    }

    /**
     * Returns the whole updated configuration under KEY_WAN with RESULT_OK and closes this screen,
     * so the caller receives the full config, not only the edited port.
     */
    private void breakPreviousPage(Wan.WanCfg cfg) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_WAN, cfg);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /* override method */
    @Override
    protected void initPresenter() {
        // WanSettingsControl is built with this activity as its view.
        presenter = new WanSettingsControl(this);
    }

    @Override
    public void setPresenter(WanSettingsContract.IWanSettingsPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int ResultCode) {

    }

    @Override
    public void toNextActivity(Class clz) {

    }
}
