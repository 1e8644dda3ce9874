/*
 * Collects a PPPoE account and password for the guide's WAN step. It validates them and turns them
 * into an ADSL WAN detail. After a successful save it stores them through NetWorkUtils. The
 * username and password fields link the steps: setPPPOE or check fills them, getWanInfo and
 * setSuccess read them, so check should run first. Focus changes on the two inputs toggle a tips
 * view for each field.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmFragmentGuideInternetPppoeBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.HashMap;
import java.util.Map;

public class PPPoEFragment extends EasyMeshBaseFragment<EmFragmentGuideInternetPppoeBinding> {

    /**
     * Keyed by input view id so one focus handler serves both fields; filled in initView.
     */
    private Map<Integer, DividerLineTips> mLineMap;
    String username, password;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mLineMap = new HashMap<>();
        mLineMap.put(R.id.et_pppoe_account, mBinding.tipsPppoeAccount);
        mLineMap.put(R.id.et_pppoe_password, mBinding.tipsPppoePassword);
        mBinding.etPppoeAccount.setFocusChangeListener(this::changeFocus);
        mBinding.etPppoePassword.setOnFocusChangeListener(this::changeFocus);
    }

    private void changeFocus(View view, boolean change) {
        // Views with no entry get a null lookup and are ignored.
        DividerLineTips tips = mLineMap.get(view.getId());
        if (tips != null) {
            if (change)
                tips.showTips();
            else
                tips.lostFocus();
        }
    }

    /**
     * Fills both the fields and the inputs, so getWanInfo works even before check runs.
     */
    public void setPPPOE(String name, String pwd) {
        this.username = name;
        this.password = pwd;
        mBinding.etPppoeAccount.setText(name);
        mBinding.etPppoePassword.setText(pwd);
    }

    /**
     * Re-reads the inputs, replacing any values set by setPPPOE. The account is checked before the
     * password, so at most one toast is shown per call.
     */
    public boolean check() {
        username = mBinding.etPppoeAccount.getText().toString();
        password = mBinding.etPppoePassword.getText().toString();
        if (TextUtils.isEmpty(username) || !DetectedDataValidation.VerifyPPPOE(username)) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_pppoe_account_hint);
            return false;
        }
        if (TextUtils.isEmpty(password) || !DetectedDataValidation.VerifyPPPOE(password)) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_pppoe_password_hint);
            return false;
        }
        return true;
    }

    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {
        // Uses username and password as last set by check or setPPPOE.
        UcMWan.proto_adsl_info adslInfo = UcMWan.proto_adsl_info.newBuilder().setName(username).setPwd(password).build();
        return UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)
                .setAdslInfo(adslInfo)
                .setType(UcMWan.NETWORKTYPE.ADSL);
    }

    public void setSuccess() {
        // Saves the credentials last read, so it should follow a successful save of this WAN
        // detail.
        NetWorkUtils.getInstence().SetWizardPppoe(username, password);
    }
}
