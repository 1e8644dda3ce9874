/*
 * Shows one connected device's header, logo, Wi-Fi band label and live up/down rates, acting as
 * the view half of a view–presenter pair. onActivityCreated sets the title, logo and background
 * once from the shared JSON object, intent extras or the host activity's MAC. The presenter polls
 * and pushes results back through showSpeedRate, showTitle, showOnlineTipsSwitch and
 * showDeviceInfo. The last two forward data to sibling fragments in the same activity. onResume
 * starts the presenter and onPause stops it, so polling runs only while the fragment is visible.
 */
package com.obrelor.old.router.Anew.ConnectedOneDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obrelor.old.router.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.FragmentActivityConnectOneDeviceUpBinding;
import com.obrelor.old.router.view.ZeroLineView;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.Utils;

import org.json.JSONException;

public class ConnectedOneDeviceSpeedFragment extends BaseFragment<FragmentActivityConnectOneDeviceUpBinding>
        implements ConnectedOneDeviceConstract.ConnectedOneDevUpView {
    /**
     * Zero-line placeholders shown instead of the numeric rates when the device is reported as not
     * online.
     */
    ZeroLineView mZeroDownRate,mZeroUpRate;
    ConnectedOneDeviceConstract.ConnectedOneDevPresente mPresente;
    private String title = "";
    /**
     * Last connection type received by showDeviceInfo; -1 when the presenter reports the device
     * offline.
     */
    private int type;

    public ConnectedOneDeviceSpeedFragment() {
    }


    /**
     * The title prefers the "name" field of the shared NetWorkUtils JSON object and falls back to
     * the "intentTitle" extra; a null title is shown as an empty string.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mZeroUpRate = getView().findViewById(R.id.id_connect_one_device_zero_up_rate);
        mZeroDownRate = getView().findViewById(R.id.id_connect_one_device_zero_down_rate);
        if(NetWorkUtils.getInstence().getJsonObject()!=null){
            try {
                title = NetWorkUtils.getInstence().getJsonObject().getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            title = getActivity().getIntent().getStringExtra("intentTitle") ;
        }
        mBinding.headerTitle.setText(title==null?"":title);

        // The image key comes from the "imageKey" extra, or is derived from the MAC, and is looked
        // up as mipmap "device_logo_<key>". A result of 0 means no such drawable. In that case the
        // generic logo, the formatted key text and the generic background are shown. Otherwise the
        // background comes from the "bgId" extra, defaulting to the MAC-based one.
        String type = getActivity().getIntent().getStringExtra("imageKey");
        if(type == null) type = Utils.getDevTypeNmae(getMac());
        int id = getResources().getIdentifier("device_logo_" + type, "mipmap", getActivity().getPackageName());
        mBinding.idConnectOneDeviceImage.setImageResource(id == 0 ? R.mipmap.device_logo_other : id);
        if (id == 0) {
            mBinding.idConnectOneDeviceOtherName.setText(Utils.getFiveFormatName(type));
        }
        mBinding.idConnectOneDeviceOtherName.setVisibility(id == 0 ? View.VISIBLE : View.GONE);
        if (id == 0) {
            mBinding.idDeviceOneUpView.setBackgroundResource(R.mipmap.device_bg_other);
        } else {
            int defaultBgId = getActivity().getIntent().getIntExtra("bgId",Utils.getDeviceBg(getMac()));
            mBinding.idDeviceOneUpView.setBackgroundResource(defaultBgId);
        }

        mBinding.btnBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    /**
     * Starts the presenter's polling loop. If setPresenter has not been called yet, the resulting
     * NullPointerException is caught and printed, and nothing polls.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mPresente.start();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Stops the polling and cancels any pending delay, so no updates arrive while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mPresente!=null)  mPresente.pause();
    }


    /**
     * A hasOnlineFlag of 0 hides both numeric rates and shows the zero-line views; any other value
     * does the reverse. The rate text is set in both cases.
     */
    @Override
    public void showSpeedRate(String curUpRate, String curDownRate,int hasOnlineFlag) {
        setRateAndUnite(mBinding.idConnectOneDeviceUpRate,curUpRate);
        setRateAndUnite(mBinding.idConnectOneDeviceDownRate,curDownRate);
        mBinding.idConnectOneDeviceUpRate.setVisibility(hasOnlineFlag==0?View.GONE:View.VISIBLE);
        mBinding.idConnectOneDeviceDownRate.setVisibility(hasOnlineFlag==0?View.GONE:View.VISIBLE);
        mZeroDownRate.setVisibility(hasOnlineFlag==0?View.VISIBLE:View.GONE);
        mZeroUpRate.setVisibility(hasOnlineFlag==0?View.VISIBLE:View.GONE);
    }


    /**
     * Parses curRate as a float, so a non-numeric string throws NumberFormatException. Below 1024
     * the value is shown as is with the limit-speed unit. From 1024 up to 1024*1024 it is divided
     * by 1024 with the MB unit. Above that it is divided twice with "GB/s". For example, "2560"
     * gives 2.5 with the MB unit. The unit goes to the up or down label depending on which
     * TextView was passed.
     */
    private void setRateAndUnite(TextView speedView,String curRate) {
        String curRateStr ;
        float rate = Float.valueOf(curRate).floatValue();
        if(rate<1024){
            if(speedView.equals(mBinding.idConnectOneDeviceUpRate)){
                mBinding.idConnectOneUpunit.setText(getString(com.obrelor.resource.R.string.qosSetting_limitSpeed)+getString(com.obrelor.resource.R.string.mesh_home_upload));
            }else{
                mBinding.idConnectOneDownunit.setText(getString(com.obrelor.resource.R.string.qosSetting_limitSpeed)+getString(com.obrelor.resource.R.string.devInfo_rateTip_down));
            }
            curRateStr = "" + Utils.getValidFloatOneDecimal(rate);
        }else if(rate >= 1024 && rate < 1024 * 1024) {
            if(speedView.equals(mBinding.idConnectOneDeviceUpRate)){
                mBinding.idConnectOneUpunit.setText(getString(com.obrelor.resource.R.string.em_home_dev_speed_unit_mb)+getString(com.obrelor.resource.R.string.mesh_home_upload));
            }else{
                mBinding.idConnectOneDownunit.setText(getString(com.obrelor.resource.R.string.em_home_dev_speed_unit_mb)+getString(com.obrelor.resource.R.string.devInfo_rateTip_down));
            }
            curRateStr = "" + Utils.getValidFloatOneDecimal(rate / 1024F);
        }
        else{
            if(speedView.equals(mBinding.idConnectOneDeviceUpRate)){
                mBinding.idConnectOneUpunit.setText("GB/s"+getString(com.obrelor.resource.R.string.mesh_home_upload));
            }else{
                mBinding.idConnectOneDownunit.setText("GB/s"+getString(com.obrelor.resource.R.string.devInfo_rateTip_down));
            }
            curRateStr = "" + Utils.getValidFloatOneDecimal(rate / 1024F/1024F);
        }

        int decimalPointIndex = curRateStr.lastIndexOf(".");
        StringBuilder strBuilder = new StringBuilder(curRateStr);
        int length = strBuilder.length();
        speedView.setText(strBuilder.toString());
    }

    /**
     * Forwards only when the bottom container holds a ConnectedOneDeviceActionListFragment. The
     * activity's loading dialog is hidden only in that case.
     */
    @Override
    public void showOnlineTipsSwitch(boolean show,int hasNotOlineFlag) {
        if (getActivity() != null) {
            BaseFragment actionListFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_bottom_contain);
            if (actionListFragment instanceof ConnectedOneDeviceActionListFragment) {
                ((ConnectedOneDeviceActionListFragment) actionListFragment).showOnlineTipsSwitch(show);
                ((ConnectedOneDeviceActionListFragment) actionListFragment).invisibleAddTrusrt(hasNotOlineFlag);
                ((ConnectedOneDeviceActivity) getActivity()).hideLoadingDialog();
            }
        }
    }

    /**
     * Pushes MAC, IP, type and online time into the fragment tagged "downInfo", which must be a
     * ConnectedOneDeviceInfoFragment for the cast to succeed.
     */
    @Override
    public void showDeviceInfo(String mac, String ip, int type,int onlineTime) {
        if (getActivity() == null) {
            return;
        }
        BaseFragment deviceInfoFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentByTag("downInfo");
        if (deviceInfoFragment != null) {
            ((ConnectedOneDeviceInfoFragment) deviceInfoFragment).setConnectType(type);
            ((ConnectedOneDeviceInfoFragment) deviceInfoFragment).setOnlineTime(onlineTime);
            ((ConnectedOneDeviceInfoFragment) deviceInfoFragment).setIPAndMac(mac,ip);
        }

        // Type 10 shows the 2.4G access label and 11 the 5G label; every other type, including -1
        // for offline, hides it.
        if (type == 10 || type == 11) {
            mBinding.idDeviceOneWifiType.setVisibility(View.VISIBLE);
            mBinding.idDeviceOneWifiType.setText(type==10? com.obrelor.resource.R.string.common_access_24g:com.obrelor.resource.R.string.common_access_5g );
        }else {
            mBinding.idDeviceOneWifiType.setVisibility(View.GONE);
        }
        this.type = type;
    }



    @Override
    public void showTitle(String title) {
        mBinding.headerTitle.setText(title);
    }


    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter) {
        mPresente = presenter;
    }

    /**
     * The shared handler runs first and ends handling when it returns true. Otherwise codes 9015
     * and 9029 show the other-login dialog, and remaining codes are ignored.
     */
    @Override
    public void ErrorHandle(int retCode) {
        if (ErrorHandle.handleRespCode(getActivity(), retCode)) {
            return;
        }
        switch (retCode) {
            case 9015:
            case 9029:
                CustomDialogPlus.showOtherLoginDialog(mContext);
                break;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        mBinding.headerTitle.setText(title);
    }

    /**
     * Requires the hosting context to be a ConnectedOneDeviceActivity, otherwise the cast throws.
     */
    private String getMac() {
        return ((ConnectedOneDeviceActivity) mContext).getMac();
    }

    protected int getType() {
        return type;
    }



}
