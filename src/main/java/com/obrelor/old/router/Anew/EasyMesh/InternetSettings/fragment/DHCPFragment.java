/*
 * Fragment for a dynamic-address (DHCP) WAN setup, with an optional MTU field inside a collapsible
 * advanced panel. The MTU arrives in the arguments under "key_wan_mtu", and -1 means the advanced
 * section is not offered at all. The host calls check to validate what the user entered, then
 * getWanInfo to build the WAN message.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.databinding.EmFragmentInternetDhcpBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

public class DHCPFragment extends EasyMeshBaseFragment<EmFragmentInternetDhcpBinding> {
    /**
     * Accepted MTU range when the panel is open: 1280 to 1500 inclusive.
     */
    private static final int MAX_MTU = 1500;
    private static final int MIN_MTU = 1280;
    private boolean hasAdvance;
    private boolean showAdvance;
    /**
     * MTU loaded from the arguments; sent unchanged when the panel stays collapsed.
     */
    private int mtu;
    private Bundle mBundle;

    public DHCPFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.advanceLayout.setOnClickListener(this::clickAdvance);
        mBundle = getArguments();
        // getArguments must not be null. A missing key reads as 0, which is not -1, so the
        // advanced section would still be offered.
        mtu = mBundle.getInt("key_wan_mtu");
        hasAdvance = mtu != -1;
        mBinding.etMtu.setText(mtu + "");
        mBinding.etMtu.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.tipsMtu.showTips();
                } else {
                    mBinding.tipsMtu.lostFocus();
                }
            }
        });
        // Runs after hasAdvance is set. showAdvance starts false, so the panel opens collapsed.
        refreshLayout();
    }

    private void clickAdvance(View v) {
        showAdvance = !showAdvance;
        refreshLayout();
    }

    private void refreshLayout() {
        // With no advanced section the header is hidden, so the panel can never be expanded and
        // showAdvance stays false.
        mBinding.advanceLayout.setVisibility(hasAdvance ? View.VISIBLE : View.GONE);
        mBinding.advanceLine.setVisibility(hasAdvance ? View.VISIBLE : View.GONE);
        mBinding.advanceItemLayout.setVisibility(showAdvance ? View.VISIBLE : View.GONE);
        mBinding.tipsMtu.setVisibility(showAdvance?View.VISIBLE:View.GONE);
        mBinding.ivAdvance.setRotation(showAdvance ? 180 : 0);
    }

    public void setSuccess() {

    }

    public boolean check() {
        // The MTU is validated only while the panel is open. "1400" passes, while "1600" or
        // non-numeric text shows the range toast and returns false.
        if (hasAdvance&&showAdvance){
            try {
                int mtu = Integer.parseInt(mBinding.etMtu.getText().toString());
                if (mtu < MIN_MTU || mtu > MAX_MTU) {
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, MIN_MTU, MAX_MTU));
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.toString());
                CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, MIN_MTU, MAX_MTU));
                return false;
            }
        }else {
            return true;
        }
    }

    /**
     * Sends interface 1 as a dynamic WAN. check should pass first, because an open panel with
     * non-numeric MTU text makes parseInt throw here.
     */
    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {
        UcMWan.proto_wan_basic_detail.Builder builder = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1).setType(UcMWan.NETWORKTYPE.DYNAMIC);
        if (hasAdvance){
            // A collapsed panel sends the loaded MTU whatever the field holds. Without advanced settings, no
            // MTU is set at all.
            builder.setMtu(showAdvance?Integer.parseInt(mBinding.etMtu.getText().toString()):mtu);
        }
        return builder;
    }
}
