/*
 * Shows a connection-error screen whose tip text depends on the error type and whose button opens
 * the system Wi-Fi settings. The type comes from the constructor or setmType and is read each time
 * onResume runs.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices.ConnectDevicesPresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;

public class ConnectErrTipsFragment extends BaseFragment {


    public void setmType(ERRTYPE mType) {
        this.errType = mType;
    }

    /**
     * Default used when the fragment is made by the no-argument constructor, as happens when the
     * system recreates it.
     */
    protected ERRTYPE errType = ERRTYPE.NO_WIFI;
    @Bind(R.id.id_connect_err_tips_action_button)
    Button actionButton;
    @Bind(R.id.error_tv_tip)
    TextView tips;

    private ConnectDevicesPresenter.FragmentListener mListener;

    public ERRTYPE getmType() {
        return errType;
    }

    public ConnectErrTipsFragment(ERRTYPE type) {

        errType = type;
    }


    /**
     * Needed so Android can re-instantiate the fragment; the type then falls back to NO_WIFI.
     */
    public ConnectErrTipsFragment() {

    }

    public enum ERRTYPE {
        NO_WIFI,
        NO_TENDA,
    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_err_tips;
    }


    @Override
    public void onResume() {
        // The tip text is chosen by type but hidden right after, so only the button is shown.
        tips.setText(errType == ERRTYPE.NO_WIFI ? R.string.router_noconnect_no_wifi_tip : R.string.not_check_can_manage_dev);
        tips.setVisibility(View.GONE);
        actionButton.setText(errType == ERRTYPE.NO_WIFI ? R.string.common_connect_btn_text_android : R.string.common_connect_btn_text_android);
        // The listener is set again on every resume, replacing the previous one.
        actionButton.setOnClickListener(v->{
            if (errType == ERRTYPE.NO_WIFI) {
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));

            } else {
                startActivity( new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });
        super.onResume();
    }

    /**
     * Stores the listener for use by other code.
     */
    public void setMainListenr(ConnectDevicesPresenter.FragmentListener l) {
        mListener = l;
    }
}
