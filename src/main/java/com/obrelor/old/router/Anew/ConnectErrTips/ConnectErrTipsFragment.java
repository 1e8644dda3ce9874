/*
 * Shows a connection error screen whose tip text depends on the error type, with a button that
 * opens the system Wi-Fi settings.
 */
package com.obrelor.old.router.Anew.ConnectErrTips;

import static android.provider.Settings.ACTION_WIFI_SETTINGS;

import android.content.Intent;
import android.view.View;

import com.obrelor.old.router.Anew.ConnectDevices.ConnectDevicesPresente;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentConnectErrTipsBinding;
import com.obrelor.resource.R;

public class ConnectErrTipsFragment extends BaseFragment<FragmentConnectErrTipsBinding> {

    private ConnectDevicesPresente.FragmentListener mListener;
    // Stays NO_WIFI, the type every caller passes, when the framework recreates the fragment.
    protected ERRTYPE mType = ERRTYPE.NO_WIFI;

    /**
     * In onResume, NO_WIFI selects the wireless-closed tip string and any other value selects the
     * second tip string.
     */
    public enum ERRTYPE {
        NO_WIFI, NO_TENDA
    }

    public ConnectErrTipsFragment(ERRTYPE type) {
        mType = type;
    }

    // The framework recreates the fragment through this constructor.
    public ConnectErrTipsFragment() {
    }

    @Override
    public void onResume() {
        // Texts and the click listener are applied again on each resume; the tip text is set but
        // the tip view is then hidden with GONE.
        mBinding.errorTvTip.setText(mType == ERRTYPE.NO_WIFI ? R.string.route_setting_wireless_close : R.string.not_check_can_manage_dev);
        mBinding.errorTvTip.setVisibility(View.GONE);
        mBinding.idConnectErrTipsActionButton.setText(mType == ERRTYPE.NO_WIFI ? R.string.common_to_connect : R.string.common_to_connect);
        mBinding.idConnectErrTipsActionButton.setOnClickListener(v -> {
            // Opens the system Wi-Fi settings screen so the user can pick a network there.
            Intent wifiIntent = new Intent(ACTION_WIFI_SETTINGS);
            startActivity(wifiIntent);
        });
        super.onResume();
    }

    public void setMainListenr(ConnectDevicesPresente.FragmentListener displayFragment) {

        mListener = displayFragment;
    }

}
