/*
 * Shows and edits the DNS servers for one or two WAN links. On create it asks the presenter for
 * the configuration, and the presenter reports back through showIsDoubleWANOpen, showWANInfo and
 * showDNSData. Tapping a WAN row opens a type picker whose result switches that WAN between
 * automatic and manual. Save is enabled once data has loaded and each shown WAN is automatic or
 * has a first DNS. Saving validates the fields, builds the address lists and hands them to the
 * presenter, whose outcome closes the saving popup.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class DnsActivity extends BaseActivity<DnsContract.dnsPresenter> implements DnsContract.dnsView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_wan1_title)
    TextView tvWan1Title;
    @Bind(R.id.tv_wan1_type)
    TextView tvWan1Type;
    @Bind(R.id.wan1_layout)
    RelativeLayout wan1Layout;
    @Bind(R.id.mesh_wan1_dns1)
    CleanableEditText meshWan1Dns1;
    @Bind(R.id.mesh_wan1_dns2)
    CleanableEditText meshWan1Dns2;
    @Bind(R.id.tv_wan2_type)
    TextView tvWan2Type;
    @Bind(R.id.wan2_layout)
    RelativeLayout wan2Layout;
    @Bind(R.id.mesh_wan2_dns1)
    CleanableEditText meshWan2Dns1;
    @Bind(R.id.mesh_wan2_dns2)
    CleanableEditText meshWan2Dns2;
    @Bind(R.id.dns_wan2_layout)
    LinearLayout dnsWan2Layout;

    /**
     * Used both as the startActivityForResult request code and as the DNSType extra, so the picker
     * and onActivityResult can tell which WAN was chosen.
     */
    private final int WAN1_REQCODE = 1001;
    private final int WAN2_REQCODE = 1002;
    private boolean isWan1Auto;
    private boolean isWan2Auto;
    private String mLan = "";
    private String mIntentFlag="DNSType";
    private String mAutoType="AutoType";
    private String mDNS1;
    private String mDNS2;
    private String mWan1dns1;
    private String mWan1dns2;
    private String mWan2dns1;
    private String mWan2dns2;
    private List<String> mWan1DnsList;
    private List<String> mWan2DnsList;
    private boolean isWan2Open;
    private boolean isGetData;
    /**
     * Automatic flag as loaded from the device, set only in showWANInfo; wan1CanEdit compares the
     * user's choice against it.
     */
    private boolean mLastStatus;
    /**
     * Value treated as no address: a second DNS equal to it is shown as an empty field.
     */
    private String mEmptyDns="0.0.0.0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_dnssetting);
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_setting_dns);
        mLan = Utils.getLanguageForPlugin();
        // presenter is assigned in initViews and must already be set here, since this call
        // dereferences it.
        presenter.getDnsCfg();
        showLoadingDialog();
    }

    private void wan1CanEdit(boolean autoType){
        tvWan1Type.setText(autoType?getText(R.string.mesh_dns_auto_type):getText(R.string.mesh_dns_manual_type));
        meshWan1Dns1.setEnabled(!autoType);
        meshWan1Dns2.setEnabled(!autoType);
        // Removes focus from the now-disabled fields.
        if (autoType){
            meshWan1Dns1.clearFocus();
            meshWan1Dns2.clearFocus();
        }
        // Newly switched to automatic: show the empty address; otherwise restore the loaded values
        if (mLastStatus !=autoType && autoType){
            meshWan1Dns1.setText(mEmptyDns);
            meshWan1Dns2.setText(mEmptyDns);
        }else {
            meshWan1Dns1.setText(mDNS1);
            meshWan1Dns2.setText(mEmptyDns.equals(mDNS2)?"":mDNS2);
        }
    }
    /**
     * Unlike wan1CanEdit, this changes only the label and editability and leaves the WAN2 field
     * text as it is.
     */
    private void wan2CanEdit(boolean autoType){
        tvWan2Type.setText(autoType?getText(R.string.mesh_dns_auto_type):getText(R.string.mesh_dns_manual_type));
        meshWan2Dns1.setEnabled(!autoType);
        meshWan2Dns2.setEnabled(!autoType);
        if (autoType){
            meshWan2Dns1.clearFocus();
            meshWan2Dns2.clearFocus();
        }
    }

    @OnTextChanged(value = {R.id.mesh_wan1_dns1,R.id.mesh_wan2_dns1}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }
    /**
     * Save stays disabled until showDNSData has set isGetData. With two WANs, each must be
     * automatic or have a non-empty first DNS. For example, WAN1 automatic and WAN2 manual with an
     * empty first field leaves save disabled. Only emptiness is checked here; format is checked by
     * checkDNS.
     */
    private void isBtnEnable(){
        Boolean isBtnBabled = false;
        if (isGetData){
            if (isWan2Open){
                isBtnBabled = (isWan1Auto||!TextUtils.isEmpty(meshWan1Dns1.getText()))&&
                        (isWan2Auto||!TextUtils.isEmpty(meshWan2Dns1.getText()));
            }else {
                isBtnBabled = isWan1Auto||!TextUtils.isEmpty(meshWan1Dns1.getText());
            }
        }
        tvSave.setEnabled(isBtnBabled);
    }
    @OnClick({R.id.btn_back,R.id.tv_save,R.id.wan1_layout,R.id.wan2_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                Utils.hideSoftInput(meshWan1Dns1);
                // checkDNS must run before submitDnsData because it rebuilds mWan1DnsList and
                // mWan2DnsList from the fields. When it fails it has already shown a toast and
                // nothing is sent.
                if (checkDNS()) {
                    PopUtil.showSavePop(context,R.string.common_saving);
                    presenter.submitDnsData(isWan1Auto,mWan1DnsList,isWan2Auto,mWan2DnsList);
                }
                break;
            case R.id.wan1_layout:
                toNextActivity(WAN1_REQCODE,isWan1Auto);
                break;
            case R.id.wan2_layout:
                toNextActivity(WAN2_REQCODE,isWan2Auto);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the mode unchanged, and a missing AutoType extra reads as
        // manual.
        if (requestCode ==WAN1_REQCODE && resultCode==RESULT_OK){
            isWan1Auto = data.getBooleanExtra(mAutoType,false);
            wan1CanEdit(isWan1Auto);
        }else if (requestCode==WAN2_REQCODE && resultCode==RESULT_OK){
            isWan2Auto = data.getBooleanExtra(mAutoType,false);
            wan2CanEdit(isWan2Auto);
        }
        // Runs for every result, including cancellation, so the save button matches the current
        // mode.
        isBtnEnable();
    }

    @Override
    public void showWANInfo(boolean isAutoWan1, boolean mlWan1Enabled, boolean isAutoWan2, boolean mlWan2Enabled) {
        if (!isFinishing()){
            isWan1Auto = isAutoWan1;
            mLastStatus = isAutoWan1;
            wan1CanEdit(isWan1Auto);
            wan1Layout.setEnabled(mlWan1Enabled);
            if (isWan2Open){
                isWan2Auto = isAutoWan2;
                wan2CanEdit(isWan2Auto);
                wan2Layout.setEnabled(mlWan2Enabled);
            }
        }
    }

    @Override
    public void showIsDoubleWANOpen(boolean isOpenWan2) {
        if (!isFinishing()){
            isWan2Open = isOpenWan2;
            tvWan1Title.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
            dnsWan2Layout.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void showDNSData(List<String> wan1DnsList, List<String> wan2DnsList) {
        if (!isFinishing()){
            isGetData = true;
            if (!wan1DnsList.isEmpty()){
                mDNS1 = wan1DnsList.get(0);
                mDNS2 = wan1DnsList.get(1);
                meshWan1Dns1.setText(mDNS1);
                meshWan1Dns2.setText(mEmptyDns.equals(mDNS2)?"":mDNS2);
            }
            if (isWan2Open&&!wan2DnsList.isEmpty()){
                meshWan2Dns1.setText(wan2DnsList.get(0));
                meshWan2Dns2.setText(mEmptyDns.equals(wan2DnsList.get(1))?"":wan2DnsList.get(1));
            }
            hideLoadingDialog();
        }
    }

    @Override
    public void showSaveSucc() {
        PopUtil.hideSavePop(true,R.string.common_save_successfully);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop(false,R.string.common_save_failed);
    }

    @Override
    public void setPresenter(DnsContract.dnsPresenter presenter) {

    }


    @Override
    public void toNextActivity(Class activity) {

    }

    /**
     * This overload opens the type picker; the toNextActivity(Class) override above does nothing.
     */
    public void toNextActivity(int index,boolean isAuto) {
        Intent intent = new Intent(context,DnsTypeActivity.class);
        intent.putExtra(mIntentFlag,index);
        intent.putExtra(mAutoType,isAuto);
        startActivityForResult(intent,index);
    }

    @Override
    public void showError(int errorCode) {
        if (!isFinishing()){
            hideLoadingDialog();
            CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        }

    }

    private boolean checkDNS() {
        boolean isPass = false;
        mWan1DnsList = new ArrayList<>();
        mWan2DnsList = new ArrayList<>();
        mWan1dns1 = meshWan1Dns1.getText().toString();
        mWan1dns2 = meshWan1Dns2.getText().toString();
        mWan2dns1 = meshWan2Dns1.getText().toString();
        mWan2dns2 = meshWan2Dns2.getText().toString();
        mWan1DnsList.add(mWan1dns1);
        mWan1DnsList.add(mWan1dns2);
        mWan2DnsList.add(mWan2dns1);
        mWan2DnsList.add(mWan2dns2);
        if (!isWan1Auto) {
            if (TextUtils.isEmpty(mWan1dns1) || !DetectedDataValidation.VerifyIP(mWan1dns1)) {
                CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns1_tip);
            } else if (!TextUtils.isEmpty(mWan1dns2) && !DetectedDataValidation.VerifyIP(mWan1dns2)) {
                CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns2_tip);
            } else if (!TextUtils.isEmpty(mWan1dns2) && mWan1dns2.equals(mWan1dns1)) {
                CustomToast.ShowCustomToast(R.string.error_internet_same_dns_tip);
            } else {
                isPass = true;
            }
        } else {
            isPass = true;
        }
        // A WAN1 failure returns at once; once WAN1 passes, isPass is reset so the WAN2 check
        // alone decides the result.
        if (isPass) {
            isPass = false;
        } else {
            return false;
        }
        if (isWan2Open){
            if (!isWan2Auto) {
                if (TextUtils.isEmpty(mWan2dns1) || !DetectedDataValidation.VerifyIP(mWan2dns1)) {
                    CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns1_tip);
                } else if (!TextUtils.isEmpty(mWan2dns2) && !DetectedDataValidation.VerifyIP(mWan2dns2)) {
                    CustomToast.ShowCustomToast(R.string.error_internet_invalid_dns2_tip);
                } else if (!TextUtils.isEmpty(mWan2dns2) && mWan2dns2.equals(mWan2dns1)) {
                    CustomToast.ShowCustomToast(R.string.error_internet_same_dns_tip);
                } else {
                    isPass = true;
                }
            } else {
                isPass = true;
            }
        }else {
            isPass = true;
        }
        return isPass;
    }
    @Override
    public void showWanStatusError(int errCode) {
        if (!isFinishing()){
            hideLoadingDialog();
            CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        }
    }

    @Override
    protected void initViews() {
        presenter = new DnsPresenter(this);
    }

    @Override
    public void ErrorHandle(int errCode) {

    }
}
