/*
 * Lets the user view and edit the DNS servers of one WAN port, then writes them back to the router
 * inside the full WAN config. The WAN config, port config, WAN name and type text arrive as intent
 * extras. The code reads the DNS block that belongs to the port's mode into the two edit fields.
 * In auto mode it also asks DNSControl for live WAN status, so the fields show the servers the
 * router obtained. A bottom dialog switches between auto and manual. Save checks the input,
 * rebuilds the port's DNS block, swaps the port into the WAN list and hands the result to
 * DNSControl, whose callbacks update the saving popup and the fields.
 */
package com.obrelor.old.router.Anew.G0.DNS;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityDnsBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.AdslCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.DynamicCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.IpnetCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.RussiaAdslCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.RussiaL2tpCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.RussiaPPTPCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.StaticCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.WanCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.WanDnsCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.WanPortCfg;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan.WanPortStatus;

public class DNSActivity extends BaseActivity<DNSContract.IDNSPresenter> implements DNSContract.IView, View.OnClickListener, TextWatcher {
    private DialogPlus mDialog;
    private String mWanName;
    private String mDnsType;
    private String mDns1;
    private String mDns2;
    /**
     * True when the port gets DNS automatically. It is loaded from the stored block in
     * showDnsConfig and changed by the dialog, and it decides whether save checks the inputs and
     * whether the servers are blanked.
     */
    private boolean isAuto;
    /**
     * True when the WAN config holds exactly one port; the name row then shows a fixed label
     * instead of mWanName.
     */
    private boolean isSingal;
    private G0ActivityDnsBinding mBinding;

    /**
     * Port being edited. Save replaces it with a rebuilt config, and showDnsCfg replaces it with
     * the router's read-back.
     */
    private WanPortCfg mPortCfg;

    /**
     * Matched against WanPortCfg.getIdx() to find where to write on save, and against
     * WanPortStatus.getIdx() to pick this port's live DNS.
     */
    private int idx; //端口号
    /**
     * Port mode from the config: 1 static, 2 PPPoE, 3 to 5 the Russia PPPoE, PPTP and L2TP
     * variants; showDnsConfig and commitDnsCfg treat any other value as DHCP.
     */
    private int mode;
    private WanCfg mWanCfg;
    /**
     * Intent-extra keys read in initValues; KEY_WAN and KEY_PORTCFG hold serialized WanCfg and
     * WanPortCfg objects.
     */
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_TYPE = "wan_type";
    private final String KEY_PORTCFG = "wan_port";
    private final int STATIC = 1;
    private final int PPPOE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;

    /**
     * List index of the edited port, found on save. It stays -1 until a port with a matching idx
     * is found, and showDnsCfg reads the port back from this index.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityDnsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_dns);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.editDns1.addTextChangedListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.rlType.setOnClickListener(this);

        // Precondition: when extras exist, wan_port and wan_config must both be present, because
        // they are dereferenced without checks.
        final Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mWanName = mBundle.getString(KEY_NAME);
            mDnsType = mBundle.getString(KEY_TYPE);
            mWanCfg = (WanCfg) mBundle.getSerializable(KEY_WAN);
            mPortCfg = (WanPortCfg) mBundle.getSerializable(KEY_PORTCFG);
            idx = mPortCfg.getIdx();
            mode = mPortCfg.getMode();
            isSingal = mWanCfg.getWanCount() == 1;
            showDnsConfig(mode);
        }
        // Single-port configs show a fixed label; otherwise the passed WAN name is shown, or an
        // empty string when none was given.
        mBinding.textWanName.setText(isSingal ? getString(R.string.mesh_dns_get_type) : TextUtils.isEmpty(mWanName) ? "" : mWanName);
        mBinding.textWanType.setText(TextUtils.isEmpty(mDnsType) ? "" : mDnsType);
        // Field enablement starts from the passed type text: when it equals the localized auto
        // label, the fields start disabled. mDnsType must be non-null here.
        setEditStatus(mDnsType.equals(getString(R.string.em_ipv6_net_type_auto)));
    }


    /**
     * Copies isAuto and both servers out of the DNS block for workMode. Static, PPPoE and DHCP
     * keep it in a WanDnsCfg, and the Russia modes keep it in the IpnetCfg netcfg. A missing block
     * leaves the earlier field values in place. Runs at start and again after the router returns
     * the saved config.
     */
    private void showDnsConfig(int workMode) {
        switch (workMode) {
            case STATIC:
                final StaticCfg sCfg = mPortCfg.getStaticInfo();
                if (sCfg != null) {
                    final WanDnsCfg dns = sCfg.getDns();
                    if (dns != null) {
                        isAuto = dns.getAutomic();
                        mDns1 = dns.getDns1();
                        mDns2 = dns.getDns2();
                    }
                }
                break;
            case PPPOE:
                final AdslCfg aCfg = mPortCfg.getAdsl();
                if (aCfg != null) {
                    final WanDnsCfg dns = aCfg.getDns();
                    if (dns != null) {
                        isAuto = dns.getAutomic();
                        mDns1 = dns.getDns1();
                        mDns2 = dns.getDns2();
                    }
                }
                break;
            case RUSSIA_PPPOE:
                final RussiaAdslCfg radsl = mPortCfg.getRsadsl();
                if (radsl != null) {
                    final IpnetCfg raCfg = radsl.getNetcfg();
                    if (raCfg != null) {
                        isAuto = raCfg.getAutomic();
                        mDns1 = raCfg.getDns1();
                        mDns2 = raCfg.getDns2();
                    }
                }
                break;
            case RUSSIA_PPTP:
                final RussiaPPTPCfg rdpptp = mPortCfg.getRsapptp();
                if (rdpptp != null) {
                    final IpnetCfg rdCfg = rdpptp.getNetcfg();
                    if (rdCfg != null) {
                        isAuto = rdCfg.getAutomic();
                        mDns1 = rdCfg.getDns1();
                        mDns2 = rdCfg.getDns2();
                    }
                }
                break;
            case RUSSIA_L2TP:
                final RussiaL2tpCfg rdl2tp = mPortCfg.getRsal2Tp();
                if (rdl2tp != null) {
                    final IpnetCfg rlCfg = rdl2tp.getNetcfg();
                    if (rlCfg != null) {
                        isAuto = rlCfg.getAutomic();
                        mDns1 = rlCfg.getDns1();
                        mDns2 = rlCfg.getDns2();
                    }
                }
                break;
            // Any mode outside 1 to 5, such as 0, reads the DHCP block.
            default:
                final DynamicCfg dCfg = mPortCfg.getDhcp();
                if (dCfg != null) {
                    final WanDnsCfg dns = dCfg.getDns();
                    if (dns != null) {
                        isAuto = dns.getAutomic();
                        mDns1 = dns.getDns1();
                        mDns2 = dns.getDns2();
                    }
                }
                break;
        }
        // commitDnsCfg saves auto mode with empty servers, so live status is requested here. Its
        // reply, handled in getWanStatus(Protocal1800Parser), later overwrites the text set just
        // below.
        if (isAuto) {
            presenter.getWanStatus();
        }
        mBinding.editDns1.setText(mDns1);
        mBinding.editDns2.setText(mDns2);
    }

    @Override
    protected void initPresenter() {
        // The control gets this activity as its view, so its replies arrive in showSaved,
        // showDnsCfg, showSaveFailed and getWanStatus.
        presenter = new DNSControl(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // In manual mode DNS1 is required and must be an IP. DNS2 may be empty, but if given it
            // must be an IP and differ from DNS1. Auto mode sends empty servers unchecked.
            mDns1 = mBinding.editDns1.getText().toString().trim();
            mDns2 = mBinding.editDns2.getText().toString().trim();
            if (!isAuto && (TextUtils.isEmpty(mDns1) || !DetectedDataValidation.VerifyIP(mDns1))) {
                CustomToast.ShowCustomToast(R.string.em_dhcp_invalid_dns1);
                return;
            } else if (!isAuto && !TextUtils.isEmpty(mDns2) && !DetectedDataValidation.VerifyIP(mDns2)) {
                CustomToast.ShowCustomToast(R.string.em_dhcp_invalid_dns2);
                return;
            } else if (!isAuto && !TextUtils.isEmpty(mDns2) && mDns2.equals(mDns1)) {
                CustomToast.ShowCustomToast(R.string.em_dns_same_dns);
                return;
            } else if (isAuto || !mDns1.equals(mDns2)) {
                commitDnsCfg();
            }
        } else if (id == com.obrelor.old.router.R.id.rl_type) {
            showDnsTypeChoose();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    //根据输入更新保存按钮状态
    @Override
    public void afterTextChanged(Editable s) {
        // In auto mode no servers are sent, so save stays enabled even with an empty DNS1.
        boolean isSave = !TextUtils.isEmpty(mBinding.editDns1.getText()) || isAuto;
        mBinding.header.tvBarMenu.setEnabled(isSave);
    }

    //手动 | 自动 选择
    private void showDnsTypeChoose() {
        View holder = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_dialog_dns_layout, null);
        // The dialog is built on first use and reused after that; a later call only shows it if it
        // is not already visible.
        if (mDialog == null) mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(holder))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_picker_background)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog, View view) {
                        final int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.btn_close) dialog.dismiss();
                        else if (id == com.obrelor.old.router.R.id.btn_auto) {
                            dialog.dismiss();
                            isAuto = true;
                            setEditStatus(isAuto);
                            // Re-runs the save-button rule so the button becomes enabled in auto
                            // mode even when DNS1 is empty.
                            afterTextChanged(mBinding.editDns1.getText());
                        } else if (id == com.obrelor.old.router.R.id.btn_manual) {
                            dialog.dismiss();
                            isAuto = false;
                            setEditStatus(isAuto);
                        }
                    }
                }).create();
        if (!mDialog.isShowing()) mDialog.show();
    }

    /**
     * The parameter shadows the field, so callers pass the mode to apply. Auto locks both server
     * fields and shows the DHCP label.
     */
    private void setEditStatus(boolean isAuto) {
        mBinding.textWanType.setText(isAuto ? R.string.tw_ipv6_type_dhcp : R.string.mesh_setting_dns_manual);
        mBinding.editDns1.setEnabled(!isAuto);
        mBinding.editDns2.setEnabled(!isAuto);
    }

    /**
     * Writes the new DNS block into the mode's sub-config of mPortCfg. It then puts mPortCfg into
     * the WAN list at the index whose idx matches and sends the whole WAN config through the
     * presenter.
     */
    private void commitDnsCfg() {
        final WanDnsCfg oriCfg = WanDnsCfg.newBuilder().setAutomic(isAuto).setDns1(isAuto ? "" : mDns1).setDns2(isAuto ? "" : mDns2).build();
        switch (mode) {
            case STATIC:
                StaticCfg sCfg = mPortCfg.getStaticInfo().toBuilder().setDns(oriCfg).build();
                mPortCfg = mPortCfg.toBuilder().setStaticInfo(sCfg).build();
                break;
            case PPPOE:
                AdslCfg aCfg = mPortCfg.getAdsl().toBuilder().setDns(oriCfg).build();
                mPortCfg = mPortCfg.toBuilder().setAdsl(aCfg).build();
                break;
            case RUSSIA_PPPOE:
                // The Russia modes keep DNS inside IpnetCfg, so the existing netcfg is rebuilt
                // with only automic, dns1 and dns2 set and its other fields kept.
                IpnetCfg raCfg = mPortCfg.getRsadsl().getNetcfg().toBuilder().setAutomic(isAuto).setDns1(isAuto ? "" : mDns1).setDns2(isAuto ? "" : mDns2).build();
                RussiaAdslCfg rdsl = mPortCfg.getRsadsl().toBuilder().setNetcfg(raCfg).build();
                mPortCfg = mPortCfg.toBuilder().setRsadsl(rdsl).build();
                break;
            case RUSSIA_PPTP:
                IpnetCfg rpCfg = mPortCfg.getRsapptp().getNetcfg().toBuilder().setAutomic(isAuto).setDns1(isAuto ? "" : mDns1).setDns2(isAuto ? "" : mDns2).build();
                RussiaPPTPCfg rcfg = mPortCfg.getRsapptp().toBuilder().setNetcfg(rpCfg).build();
                mPortCfg = mPortCfg.toBuilder().setRsapptp(rcfg).build();
                break;
            case RUSSIA_L2TP:
                IpnetCfg rlCfg = mPortCfg.getRsal2Tp().getNetcfg().toBuilder().setAutomic(isAuto).setDns1(isAuto ? "" : mDns1).setDns2(isAuto ? "" : mDns2).build();
                RussiaL2tpCfg rlcfg = mPortCfg.getRsal2Tp().toBuilder().setNetcfg(rlCfg).build();
                mPortCfg = mPortCfg.toBuilder().setRsal2Tp(rlcfg).build();
                break;
            default:
                DynamicCfg dCfg = mPortCfg.getDhcp().toBuilder().setDns(oriCfg).build();
                mPortCfg = mPortCfg.toBuilder().setDhcp(dCfg).build();
                break;
        }

        // Searches by port idx, not list order; for example, the port with idx 2 stored second in
        // the list gives position 1.
        for (int i = 0, n = mWanCfg.getWanList().size(); i < n; i++) {
            WanPortCfg portCfg = mWanCfg.getWanList().get(i);
            if (portCfg.getIdx() == idx) {
                position = i;
                break;
            }
        }

        // If no port matches, nothing is sent and no saving popup appears.
        if (position > -1) {
            // Only the entry at position is replaced; the other ports go back in the same WanCfg.
            WanCfg.Builder wcfg = mWanCfg.toBuilder().setWan(position, mPortCfg);
            presenter.setDnsCfg(wcfg.build());
            // The popup stays up until showSaved or showSaveFailed hides it.
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
        }
    }


    @Override
    public void showSaved() {
        // The isFinishing checks in these callbacks skip UI work once the activity is closing,
        // because replies arrive asynchronously.
        if (!isFinishing())
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    //保存后用路由器返回的配置刷新界面
    @Override
    public void showDnsCfg(WanCfg wanCfg) {
        if (isFinishing()) return;
        // Reads the port back at the index found on save, so this relies on the router returning
        // the WAN list in the same order.
        mWanCfg = wanCfg;
        mPortCfg = wanCfg.getWan(position);
        showDnsConfig(mode);
    }

    @Override
    public void showSaveFailed(int error) {
        if (isFinishing()) return;
        PopUtil.hideSavePop(false, R.string.common_save_failed);
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void setPresenter(DNSContract.IDNSPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class nextClazz) {

    }

    @Override
    public void getWanStatus(Protocal1800Parser parser) {
        if (isFinishing()) return;
        // Takes the status entry for this port's idx. The reply arrives later and the user may
        // have switched to manual meanwhile, so the fields are overwritten only while still in
        // auto mode.
        for (WanPortStatus portStatus : parser.getWanStatus().getWanList()) {
            if (idx == portStatus.getIdx()) {
                String dns1 = portStatus.getDns1();
                String dns2 = portStatus.getDns2();
                if (isAuto) {
                    mBinding.editDns1.setText(TextUtils.isEmpty(dns1) ? "" : dns1);
                    mBinding.editDns2.setText(TextUtils.isEmpty(dns2) ? "" : dns2);
                }
                break;
            }
        }
    }
}
