/*
 * An Android screen for the DNS settings of one or two WAN links. It asks the presenter for the
 * current configuration and fills its fields from the presenter's callbacks. The user switches
 * each link between automatic and manual DNS on a separate chooser screen, and manual addresses
 * are checked before being submitted. showIsDoubleWANOpen must run before showWANInfo and
 * showDNSData, because both apply WAN2 values only when isWan2Open is already true.
 */
package com.obrelor.old.router.Anew.Mesh.MeshDNS;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivityDnssettingBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DnsActivity extends BaseActivity<DnsContract.dnsPresenter> implements DnsContract.dnsView ,View.OnClickListener, TextWatcher {

    private MeshActivityDnssettingBinding mBinding;

    /**
     * These request codes are also sent to DnsTypeActivity as the DNSType extra, and
     * onActivityResult uses them to tell which link the result belongs to.
     */
    private final int WAN1_REQCODE = 1001;
    private final int WAN2_REQCODE = 1002;

    private boolean isWan1Auto,isWan2Auto;
    private String mWan1dns1,mWan1dns2,mWan2dns1,mWan2dns2;
    /**
     * These are the WAN1 addresses as loaded by showDNSData; wan1CanEdit puts them back in the
     * fields unless it is switching from manual to automatic.
     */
    private String mDNS1,mDNS2;

    private String mIntentFlag = "DNSType";
    private String mAutoType = "AutoType";
    /**
     * A secondary address equal to this value is shown as an empty field. It is also what both
     * WAN1 fields show after switching from manual to automatic.
     */
    private String mEmptyDns = "0.0.0.0";
    /**
     * This is set only by showDNSData, so Save stays disabled until the DNS data has arrived.
     */
    private boolean isGetData;
    /**
     * This is the WAN1 mode the router reported, set only in showWANInfo, so wan1CanEdit can
     * compare the chosen mode with the loaded one.
     */
    private boolean mLastStatus;

    /**
     * checkDNS rebuilds both lists as [primary, secondary] from the field text; the secondary
     * entry may be an empty string.
     */
    private List<String> mWan1DnsList,mWan2DnsList;
    private boolean isWan2Open = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityDnssettingBinding.inflate((getLayoutInflater()));
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.header.headerTitle.setText(R.string.mesh_setting_dns);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.wan1Layout.setOnClickListener(this);
        mBinding.wan2Layout.setOnClickListener(this);

        // Only the primary fields are watched because the Save rule in isBtnEnable depends only on
        // them.
        mBinding.meshWan1Dns1.addTextChangedListener(this);
        mBinding.meshWan2Dns1.addTextChangedListener(this);

        // Each of the callbacks showDNSData, showError and showWanStatusError hides the loading
        // dialog again.
        presenter.getDnsCfg();
        showLoadingDialog();

    }

    /**
     * The label and the editable state follow the mode. For example, if the router reported manual
     * and the user picks automatic, both fields show 0.0.0.0. Picking automatic when the router
     * already reported it, or picking manual, restores the loaded addresses.
     */
    private void wan1CanEdit(boolean auto) {
        mBinding.tvWan1Type.setText(auto?getText(R.string.tw_ipv6_type_dhcp) : getText(R.string.mesh_setting_dns_manual));
        mBinding.meshWan1Dns1.setEnabled(!auto);
        mBinding.meshWan1Dns2.setEnabled(!auto);
        if (auto){
            mBinding.meshWan1Dns1.clearFocus();
            mBinding.meshWan1Dns2.clearFocus();
        }
        // Switching from manual to auto shows empty addresses; otherwise restore the loaded ones
        if (mLastStatus != auto && auto){
            mBinding.meshWan1Dns1.setText(mEmptyDns);
            mBinding.meshWan1Dns2.setText(mEmptyDns);
        }else{
            mBinding.meshWan1Dns1.setText(mDNS1);
            mBinding.meshWan1Dns2.setText(mEmptyDns.equals(mDNS2)?"":mDNS2);
        }
    }

    /**
     * Unlike wan1CanEdit, this leaves the text of the WAN2 fields unchanged.
     */
    private void wan2CanEdit(boolean auto) {
        mBinding.tvWan2Type.setText(auto?getText(R.string.em_ipv6_net_type_auto) : getText(R.string.mesh_setting_dns_manual));
        mBinding.meshWan2Dns1.setEnabled(!auto);
        mBinding.meshWan2Dns2.setEnabled(!auto);
        if (auto){
            mBinding.meshWan2Dns1.clearFocus();
            mBinding.meshWan2Dns2.clearFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Save is enabled when data has loaded and each visible link is either automatic or has a
     * non-empty primary field. For example, with one WAN in manual mode and an empty primary
     * field, Save is disabled.
     */
    private void isBtnEnable() {
        Boolean isenable = isGetData?
            isWan2Open?((isWan1Auto || !TextUtils.isEmpty(mBinding.meshWan1Dns1.getText())) &&
                (isWan2Auto || !TextUtils.isEmpty(mBinding.meshWan2Dns1.getText())))
                : (isWan1Auto || !TextUtils.isEmpty(mBinding.meshWan1Dns1.getText()))
                    : false;
        mBinding.header.tvSave.setEnabled(isenable);
    }

    @Override
    public void onClick(View v) {
        // View ids are compared against the app module's R, while strings come from the shared
        // resource R.
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back){
            onBackPressed();
        }else if (id == com.obrelor.old.router.R.id.tv_save){
            // The keyboard is closed before validation so that any error toast is not hidden
            // behind it.
            Utils.hideSoftInput(mBinding.meshWan1Dns1);
            // checkDNS also rebuilds mWan1DnsList and mWan2DnsList, so it must run before
            // submitDnsData reads them.
            if (checkDNS()){
                PopUtil.showSavePop(mContext,R.string.common_saving);
                presenter.submitDnsData(isWan1Auto,mWan1DnsList,isWan2Auto,mWan2DnsList);
            }
        }else if (id == com.obrelor.old.router.R.id.wan1_layout){
            toNextActivity(WAN1_REQCODE,isWan1Auto);
        }else if (id == com.obrelor.old.router.R.id.wan2_layout){
            toNextActivity(WAN2_REQCODE,isWan2Auto);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DnsTypeActivity returns the chosen mode under the AutoType extra; if the extra is
        // missing, manual mode is assumed.
        if (requestCode == WAN1_REQCODE && resultCode == RESULT_OK){
            boolean autoType = data.getBooleanExtra(mAutoType,false);
            isWan1Auto = autoType;
            wan1CanEdit(autoType);
        }else if (requestCode == WAN2_REQCODE && resultCode == RESULT_OK){
            boolean autoType = data.getBooleanExtra(mAutoType,false);
            isWan2Auto = autoType;
            wan2CanEdit(autoType);
        }
        // This runs again because choosing automatic can make Save valid even when the fields are
        // empty.
        isBtnEnable();
    }

    @Override
    public void ErrorHandle(int code) {
    }

    @Override
    public void showWANInfo(boolean ifWan1DhcpEnable, boolean ifWan1LinkUp, boolean ifWan2DhcpEnable, boolean ifWan2LinkUp) {
        // The update is skipped once the activity is finishing.
        if (!isFinishing()) {
            isWan1Auto = ifWan1DhcpEnable;
            // This records the router's own WAN1 mode as the baseline that wan1CanEdit compares
            // against.
            mLastStatus = ifWan1DhcpEnable;
            wan1CanEdit(ifWan1DhcpEnable);
            // A WAN row opens the mode chooser only when that link is up.
            mBinding.wan1Layout.setEnabled(ifWan1LinkUp);
            if (isWan2Open) {
                isWan2Auto = ifWan2DhcpEnable;
                wan2CanEdit(ifWan2DhcpEnable);
                mBinding.wan2Layout.setEnabled(ifWan2LinkUp);
            }
        }
    }

    @Override
    public void showIsDoubleWANOpen(boolean isDoubleWANOpen) {
        if (!isFinishing()) {
            isWan2Open = isDoubleWANOpen;
            // The WAN1 title is shown only when there are two links to tell apart.
            mBinding.tvWan1Title.setVisibility(isDoubleWANOpen ? View.VISIBLE : View.GONE);
            mBinding.dnsWan2Layout.setVisibility(isDoubleWANOpen ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showDNSData(List<String> wan1dns, List<String> wan2dns) {
        if (!isFinishing()) {
            isGetData = true;
            // A non-empty list must hold at least two entries, because index 1 is read.
            if (!wan1dns.isEmpty()) {
                this.mDNS1 = wan1dns.get(0);
                this.mDNS2 = wan1dns.get(1);
                mBinding.meshWan1Dns1.setText(mDNS1);
                mBinding.meshWan1Dns2.setText(mEmptyDns.equals(mDNS2) ? "" : mDNS2);
            }
            if (isWan2Open && !wan2dns.isEmpty()) {
                mBinding.meshWan2Dns1.setText(wan2dns.get(0));
                mBinding.meshWan2Dns2.setText(mEmptyDns.equals(wan2dns.get(1)) ? "" : wan2dns.get(1));
            }
            hideLoadingDialog();
        }
    }

    @Override
    public void showError(int code) {
        if (!isFinishing()) {
            hideLoadingDialog();
            CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        }
    }

    @Override
    public void showSaveSucc() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop(false, R.string.common_save_failed);
    }

    @Override
    public void showWanStatusError(int errCode) {
        if (!isFinishing()) {
            hideLoadingDialog();
            CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        }
    }

    @Override
    public void toNextActivity(Class cls) {
    }

    /**
     * Opens the mode chooser with the current mode preselected; the chosen mode comes back through
     * onActivityResult under the same request code.
     */
    public void toNextActivity(int requestCode,boolean isAutoDNS) {
        Intent intent = new Intent(mContext, DnsTypeActivity.class);
        intent.putExtra(mIntentFlag,requestCode);
        intent.putExtra(mAutoType,isAutoDNS);
        startActivityForResult(intent,requestCode);
    }

    /**
     * Only the first problem found produces a toast. A link in automatic mode passes. In manual
     * mode the primary address must be non-empty and pass VerifyIP, and an optional secondary must
     * pass VerifyIP and differ from the primary. For example, two identical valid WAN1 addresses
     * give the same-DNS toast and a result of false.
     */
    private boolean checkDNS() {
        boolean isWan1dnsOk, isWan2dnsOk;
        isWan1dnsOk = isWan2dnsOk = false;
        mWan1DnsList = new ArrayList<>();
        mWan2DnsList = new ArrayList<>();

        mWan1dns1 = mBinding.meshWan1Dns1.getText().toString();
        mWan1dns2 = mBinding.meshWan1Dns2.getText().toString();
        mWan2dns1 = mBinding.meshWan2Dns1.getText().toString();
        mWan2dns2 = mBinding.meshWan2Dns2.getText().toString();

        // The lists take the field text even in automatic mode, so an automatic link submits
        // whatever its fields currently show.
        mWan1DnsList.add(mWan1dns1);
        mWan1DnsList.add(mWan1dns2);
        mWan2DnsList.add(mWan2dns1);
        mWan2DnsList.add(mWan2dns2);

        if (isWan1Auto){
            isWan1dnsOk = true;
        }else if(TextUtils.isEmpty(mWan1dns1) || !DetectedDataValidation.VerifyIP(mWan1dns1)){
            com.obrelor.router.network.net.CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns1_tip);
        }else if (!TextUtils.isEmpty(mWan1dns2) && !DetectedDataValidation.VerifyIP(mWan1dns2)){
            com.obrelor.router.network.net.CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns2_tip);
        }else if(!TextUtils.isEmpty(mWan1dns2) && mWan1dns2.equals(mWan1dns1)){
            com.obrelor.router.network.net.CustomToast.ShowCustomToast(R.string.error_internet_same_dns_tip);
        }else{
            isWan1dnsOk = true;
        }

        // Returning here stops WAN2 from being checked, so at most one error toast appears.
        if (!isWan1dnsOk)
            return isWan1dnsOk;

        if (isWan2Open){
            if (isWan2Auto){
                isWan2dnsOk = true;
            }else if (TextUtils.isEmpty(mWan2dns1) || !DetectedDataValidation.VerifyIP(mWan2dns1)){
                com.obrelor.router.network.net.CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns1_tip);
            }else if(!TextUtils.isEmpty(mWan2dns2) && !DetectedDataValidation.VerifyIP(mWan2dns2)){
                com.obrelor.router.network.net.CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns2_tip);
            }else if(!TextUtils.isEmpty(mWan2dns2) && mWan2dns2.equals(mWan2dns1)){
                com.obrelor.router.network.net.CustomToast.ShowCustomToast(R.string.error_internet_same_dns_tip);
            }else{
                isWan2dnsOk = true;
            }
        }else{
            // With only one WAN, WAN2 always counts as valid.
            isWan2dnsOk = true;
        }
        return isWan1dnsOk && isWan2dnsOk;
    }

    @Override
    protected void initPresenter() {
        // The presenter is given this activity as its view.
        presenter = new DnsPresenter(this);
    }

    @Override
    public void setPresenter(DnsContract.dnsPresenter presenter) {
    }
}
