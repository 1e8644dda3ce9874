/*
 * Shows one of four setup-error screens chosen by ERRTYPE, setting the image, title, text and
 * action button for that case. The button opens InternetSettingsActivity for the two account or
 * server errors, or the system Wi-Fi settings for WIFI_BREAK. The type comes from the constructor
 * or setErrtype, and onSaveInstanceState and onActivityCreated carry it across recreation.
 */
package com.obrelor.old.router.Anew.ConnectErrTips;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.obrelor.old.router.Anew.InternetSettings.InternetSettingsActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentSetGuideErrSetErrorBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

public class SetGuideErrorFragment extends BaseFragment<FragmentSetGuideErrSetErrorBinding> {

        /**
         * Must be set before onActivityCreated. The no-argument constructor leaves it null, and a
         * switch on a null enum throws NullPointerException; it is carried over recreation through
         * the saved instance state.
         */
        private ERRTYPE errtype;

    public SetGuideErrorFragment(ERRTYPE errtype) {
        this.errtype=errtype;
    }

    public SetGuideErrorFragment() {
    }

    public ERRTYPE getErrtype() {
        return errtype;
    }

    public void setErrtype(ERRTYPE errtype) {
        this.errtype = errtype;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null type is saved; otherwise restoring yields null and the switch in
        // onActivityCreated throws.
        if (errtype != null) outState.putSerializable("errtype", errtype);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A type already set through the constructor or setter wins over the saved one.
        if (errtype == null && savedInstanceState != null) {
            errtype = (ERRTYPE) savedInstanceState.getSerializable("errtype");
        }
        // Each of the four cases below replaces this default text, so it only stays visible if the
        // switch throws.
        mBinding.setGuideErrorTvContent.setText(getString(R.string.noConnect_NoGetDate_tip,"Clinet+AP"));
        switch (errtype){
            case NO_REMOTE_RESPONSE://无远程
                mBinding.setGuideErrorImage.setImageResource(com.obrelor.old.router.R.mipmap.ic_error_exclamation_mark);
                mBinding.setGuideErrorTvTitle.setText(R.string.internet_pppoe_fail_service_tip);
                mBinding.setGuideErrorTvContent.setText(R.string.noConnect_NoServerRespon_tip);
                mBinding.setGuideErrorBtn.setText(R.string.common_retype);
                break;
            case VALIDATION_FAILS://验证失败
                mBinding.setGuideErrorImage.setImageResource(com.obrelor.old.router.R.mipmap.ic_error_exclamation_mark);
                mBinding.setGuideErrorTvTitle.setText(R.string.guideerr_headertitle_auth_failed);
                mBinding.setGuideErrorTvContent.setText(R.string.error_internet_mismatch_acc_pwd_tip_ios);
                mBinding.setGuideErrorBtn.setText(R.string.common_retype);
                break;
            case WIFI_BREAK://wifi断开
                mBinding.setGuideErrorImage.setImageResource(com.obrelor.old.router.R.mipmap.ic_error_wifi_off);
                mBinding.setGuideErrorTvTitle.setText(R.string.wifi_disconnected_ios);
                // With two bands the message names the saved SSID and that SSID plus "_5G", for
                // example "Home" and "Home_5G"; otherwise only the 2.4 GHz SSID is named.
                mBinding.setGuideErrorTvContent.setText(Constants.HAS_5G ? getString(R.string.wifi_reconnect_two_band_ios,
                        SharedPreferencesUtils.getSharedPrefrences("wifi","ssid"),
                        SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid") + "_5G")
                        : getString(R.string.wifi_reconnect_24g_ios,SharedPreferencesUtils.getSharedPrefrences("wifi","ssid")));
                mBinding.setGuideErrorBtn.setText(R.string.common_to_connect);
                break;
            case NO_WAN://无WAN
                mBinding.setGuideErrorImage.setImageResource(com.obrelor.old.router.R.mipmap.setting_guide_icon_no_wan);
                mBinding.setGuideErrorTvTitle.setText(R.string.quick_setup_wan);
                mBinding.setGuideErrorTvContent.setText(R.string.noConnect_noWanWifi_tip);
                // Hiding the button means the click handler below never runs for NO_WAN, which has
                // no case there.
                mBinding.setGuideErrorBtn.setVisibility(View.GONE);
                break;
        }
        mBinding.setGuideErrorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                switch (errtype){
                    case NO_REMOTE_RESPONSE:
                    case VALIDATION_FAILS:
                        intent.setClass(getActivity(), InternetSettingsActivity.class);
                        break;
                    case WIFI_BREAK:
                        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
                        break;
                }
                // For WIFI_BREAK the intent has only an action and goes to the system Wi-Fi
                // settings screen; for the other two cases it names the activity class explicitly.
                startActivity(intent);
            }
        });
    }

    public enum ERRTYPE{NO_REMOTE_RESPONSE,VALIDATION_FAILS,WIFI_BREAK,NO_WAN}
}
