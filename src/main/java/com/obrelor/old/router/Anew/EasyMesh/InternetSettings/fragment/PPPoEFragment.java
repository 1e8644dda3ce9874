/*
 * Fragment for PPPoE WAN setup that collects an account, a password, and, in a collapsible
 * advanced panel, a server name, a service name and an MTU. Arguments supply the initial values,
 * and an MTU of -1 means the advanced section is not offered. check validates the input and stores
 * the account and password in fields. getWanInfo reads those stored fields, so check must run
 * first.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmFragmentInternetPppoeBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class PPPoEFragment extends EasyMeshBaseFragment<EmFragmentInternetPppoeBinding> {
    private static final int MIN_MTU = 1280;
    /**
     * The PPPoE MTU ceiling is 1492, lower than the DHCP form's 1500.
     */
    private static final int MAX_MTU = 1492;
    /**
     * Maps each edit field's view id to the tips line that reacts to its focus.
     */
    private Map<Integer, DividerLineTips> mLineMap;
    private boolean hasAdvance;
    private boolean showAdvance;
    private int mtu;
    public static final String KEY_ADSL_INFO_NAME = "key_adsl_info_name";
    public static final String KEY_ADSL_INFO_PWD = "key_adsl_info_pwd";
    public static final String KEY_ADSL_INFO_SERVER = "key_adsl_info_server";
    public static final String KEY_ADSL_INFO_SERVICE = "key_adsl_info_service";
    /**
     * Copied from the fields by check and read back by getWanInfo.
     */
    private String username;
    private String password;

    public PPPoEFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.advanceLayout.setOnClickListener(this::clickAdvance);

        // Runs before hasAdvance is known, so while it is still false the header stays hidden; the
        // call after initView applies the real state.
        refreshLayout();

        Bundle bundle = getArguments();
        mtu = bundle.getInt("key_wan_mtu");

        mBinding.etMtu.setText(mtu+"");
        // The fields are filled before initView attaches the account watcher, so the loaded server
        // and service names are not wiped.
        mBinding.etPppoeAccount.setText(bundle.getString(KEY_ADSL_INFO_NAME));
        mBinding.etPppoePassword.setText(bundle.getString(KEY_ADSL_INFO_PWD));
        mBinding.etServerName.setText(bundle.getString(KEY_ADSL_INFO_SERVER));
        mBinding.etService.setText(bundle.getString(KEY_ADSL_INFO_SERVICE));

        // A missing key reads as 0, not -1, so the advanced section would still be shown.
        hasAdvance = mtu !=-1;
        initView();
        refreshLayout();

    }

    private void initView() {
        mLineMap = new HashMap<>();
        mLineMap.put(R.id.et_pppoe_account, mBinding.tipsPppoeAccount);
        mLineMap.put(R.id.et_pppoe_password, mBinding.tipsPppoePassword);
        mLineMap.put(R.id.et_mtu, mBinding.tipsMtu);
        mLineMap.put(R.id.et_server_name, mBinding.tipsServer);
        mLineMap.put(R.id.et_service, mBinding.tipsService);
        mBinding.etPppoeAccount.setFocusChangeListener(this::changeFocus);
        // After setup, any edit to the account clears the server and service names.
        mBinding.etPppoeAccount.setTextAfterWatcher(s -> {//account changed, clear advanced
            mBinding.etServerName.setText("");
            mBinding.etService.setText("");
        });
        mBinding.etPppoePassword.setOnFocusChangeListener(this::changeFocus);
        mBinding.etMtu.setFocusChangeListener(this::changeFocus);
        mBinding.etServerName.setFocusChangeListener(this::changeFocus);
        mBinding.etService.setFocusChangeListener(this::changeFocus);

        // Server and service names pass through the shared server-name filter and are capped at 63
        // characters.
        mBinding.etServerName.setFilters(new InputFilter[]{Utils.serverNameFilterNew(),new InputFilter.LengthFilter(63)});
        mBinding.etService.setFilters(new InputFilter[]{Utils.serverNameFilterNew(),new InputFilter.LengthFilter(63)});
    }

    private void changeFocus(View v, boolean hasFocus) {
        // Views with no entry in mLineMap are ignored.
        DividerLineTips tipsView = mLineMap.get(v.getId());
        if (tipsView != null) {
            if (hasFocus) {
                tipsView.showTips();
            } else {
                tipsView.lostFocus();
            }
        }
    }

    private void clickAdvance(View v) {
        showAdvance = !showAdvance;
        refreshLayout();
    }

    private void refreshLayout(){
        mBinding.advanceLayout.setVisibility(hasAdvance?View.VISIBLE:View.GONE);
        mBinding.advanceLine.setVisibility(hasAdvance?View.VISIBLE:View.GONE);
        mBinding.advanceItemLayout.setVisibility(showAdvance?View.VISIBLE:View.GONE);
        mBinding.ivAdvance.setRotation(showAdvance?180:0);
    }

    public boolean check() {
        username = mBinding.etPppoeAccount.getText().toString();
        password = mBinding.etPppoePassword.getText().toString();
        // The account is checked before the password, so only the first failing field raises a
        // toast.
        if (TextUtils.isEmpty(username)||!DetectedDataValidation.VerifyPPPOE(username)){
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_pppoe_account_hint);
            return false;
        }
        if (TextUtils.isEmpty(password)||!DetectedDataValidation.VerifyPPPOE(password)){
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_pppoe_password_hint);
            return false;
        }
        // The MTU is validated only while the panel is open, within 1280 to 1492. With the panel
        // closed, the loaded value is sent without checking.
        if (hasAdvance&&showAdvance) {
            try {
                int mtu = Integer.parseInt(mBinding.etMtu.getText().toString());
                if (mtu < MIN_MTU || mtu > MAX_MTU) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_russian_pppoe_mtu_error, MIN_MTU, MAX_MTU));
                    return false;
                }
            }catch (Exception e){
                LogUtil.e(TAG, e.toString());
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_russian_pppoe_mtu_error, MIN_MTU, MAX_MTU));
                return false;
            }
        }
        return true;
    }

    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {
        UcMWan.proto_adsl_info.Builder adslInfo = UcMWan.proto_adsl_info.newBuilder()
                .setName(username)
                .setPwd(password);
        // Server and service names are sent whenever the advanced section exists, even with the
        // panel collapsed, so the prefilled or cleared text in those fields still goes out.
        if (hasAdvance){
            adslInfo.setServerName(mBinding.etServerName.getText().toString());
            adslInfo.setServiceName(mBinding.etService.getText().toString());
        }
        // Interface 1 is sent with type ADSL, and the credentials are nested as adslInfo.
        UcMWan.proto_wan_basic_detail.Builder builder = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1)
                .setAdslInfo(adslInfo)
                .setType(UcMWan.NETWORKTYPE.ADSL);
        if (hasAdvance){
            // A collapsed panel sends the router's saved MTU instead of the field value.
            builder.setMtu(showAdvance?Integer.parseInt(mBinding.etMtu.getText().toString()):mtu);
        }
        return builder;
    }
}
