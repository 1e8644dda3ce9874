/*
 * Error screen telling the user that no data could be obtained in the router's current Wi-Fi mode,
 * with the title and button hidden while it is shown.
 */
package com.obrelor.old.router.Anew.ConnectErrTips;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentSetGuideErrSetErrorBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;

public class ConnectErrorBridgeFragment extends BaseFragment<FragmentSetGuideErrSetErrorBinding> {

    public ConnectErrorBridgeFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This first text is overwritten below once the mode name has been looked up.
        mBinding.setGuideErrorTvContent.setText(getString(R.string.noConnect_NoGetDate_tip,"Clinet+AP"));
        mBinding.setGuideErrorImage.setImageResource(com.obrelor.old.router.R.mipmap.ic_error_exclamation_mark);
        mBinding.setGuideErrorTvTitle.setVisibility(View.INVISIBLE);
        mBinding.setGuideErrorBtn.setVisibility(View.INVISIBLE);
        String[] wifi_mode = mContext.getResources().getStringArray(com.obrelor.old.router.R.array.wifi_mode);
        // Index into the wifi_mode string array: dev_mode 1 forces entry 0, otherwise the router's
        // wifi_mode value is used directly, so it has to fall within the array's length.
        int wifiMode = NetWorkUtils.getInstence().getBaseInfo().dev_mode == 1 ? 0 : NetWorkUtils.getInstence().getBaseInfo().wifi_mode;

        mBinding.setGuideErrorTvContent.setText(getString(R.string.noConnect_NoGetDate_tip, wifi_mode[wifiMode]));
    }

    @Override
    public void onDestroyView() {
        // The title and button are made visible again before the view is destroyed.
        mBinding.setGuideErrorTvTitle.setVisibility(View.VISIBLE);
        mBinding.setGuideErrorBtn.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}
