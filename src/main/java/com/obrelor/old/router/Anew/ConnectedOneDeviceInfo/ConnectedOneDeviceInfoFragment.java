/*
 * Shows one device's connection type, MAC, IP and online duration as the presenter pushes them. It
 * receives the presenter through setPresenter and starts it on each onResume, so the data reloads
 * whenever the screen returns. Results arrive from an asynchronous callback, so each setter checks
 * that the fragment is still attached before writing to the binding. The online time in seconds is
 * split into days, hours and minutes, then formatted by the largest non-zero unit.
 */
package com.obrelor.old.router.Anew.ConnectedOneDeviceInfo;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentConnectedOneDeviceInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConnectedOneDeviceInfoFragment extends BaseFragment<FragmentConnectedOneDeviceInfoBinding> implements ConnectedOneDeviceInfoConstract.onDeviceInfoView {
    ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente mPresente;
    @Override
    public void onResume() {
        super.onResume();
        // The presenter is set only once setPresenter has run. Without this check a resume before
        // that would throw.
        if(this.mPresente!=null){
            this.mPresente.start();
        }
    }
    @Override
    public void setConnectType(int type) {
        if(getActivity() != null){
            // This guest-access label is the fallback for any code the switch does not match, such
            // as 2 or 14.
            String connectType = mApp.getString(R.string.mesh_dev_info__title_guest_access);//宾客接入
            int resID;
            // For an offline device (-1), the duration caption switches to the offline-time label.
            if (type == -1){
                resID = R.string.router_devlist_info_offline_time;
            }else{
                resID = R.string.mesh_dev_info_online_time;
            }
            mBinding.idConnectOneDeviceInfoOnlineTimeText.setText(getResources().getString(resID));//在线时长
            switch (type) {
                case -1:
                    connectType = mApp.getString(R.string.home_page_device_status_offline);
                    break;
                case 0:
                    connectType = mApp.getString(R.string.nodelist_node_access_wired);//有线接入
                    break;
                // Codes 1 and 10 both map to the 2.4G label.
                case 1:
                    connectType = mApp.getString(R.string.common_access_24g);//2.4G接入
                    break;
                case 10:
                    connectType = mApp.getString(R.string.common_access_24g);//2.4G接入
                    break;
                case 11:
                    connectType = mApp.getString(R.string.common_access_5g);//5G接入
                    break;
                case 12:
                    connectType = mApp.getString(R.string.router_guest_access_24g);//2.4G宾客接入
                    break;
                case 13:
                    connectType = mApp.getString(R.string.guest_access_5g);//5G宾客接入
                    break;
            }
            if (getActivity() != null && isAdded()){
                mBinding.idConnectOneDeviceInfoConnectType.setText(connectType);//连接方式
            }
        }
    }

    @Override
    public void setIPAndMac(String mac, String IP){
        if (getActivity() != null &&
                isAdded()){
            // mac must be non-null. It is upper-cased only for display.
            mBinding.idConnectOneDeviceInfoMac.setText(mac.toUpperCase());//Mac
            mBinding.idConnectOneDeviceInfoIp.setText(IP);//IP
        }
    }

    @Override
    public void setOnlineTime(int time) {
        if (getActivity() != null &&
                isAdded()){
            mBinding.idConnectOneDeviceInfoOnlineTime.setText(initOnlineTimeFormat(formatTime(time)));
        }
    }

    @Override
    public void setPresenter(ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente mPresente) {
        this.mPresente = mPresente;
    }

    @Override
    public void ErrorHandle(int code) {
        // Codes 9015 and 9029 show the logged-in-elsewhere dialog only when the shared handler
        // returns false for them.
        if (!ErrorHandle.handleRespCode(getActivity(), code)) {
            if (code == 9015 ||
                    code == 9029) {
                //账号在其他地方登录，弹出提示框
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    /**
     * No navigation happens from this screen, so this is a no-op.
     */
    @Override
    public void toNextActivity(Class object) {

    }

    /**
     * Takes [day, hour, minute] and picks the format by the first non-zero field. For example, [0,
     * 1, 1] skips the day branch and fills the hour-minute format with 1 and 1, while [0, 0, 0]
     * falls through to the minutes-only format.
     */
    private String initOnlineTimeFormat(ArrayList<Integer> arrayList){
        String resultStr;
        if (arrayList.get(0) != 0){
            resultStr = String.format(getResources().getString(R.string.common_format_dhm)
                    ,arrayList.get(0),arrayList.get(1),arrayList.get(2));
        }else if (arrayList.get(1) != 0){
            resultStr = String.format(getResources().getString(R.string.common_format_hm)
                    ,arrayList.get(1),arrayList.get(2));
        }else {
            resultStr = String.format(getResources().getString(R.string.common_format_min)
                    ,arrayList.get(2));
        }
        return resultStr;
    }
    /**
     * Splits seconds into [day, hour, minute] using 86400, 3600 and 60. For example, 90061 gives 1
     * day, 1 hour and 1 minute. The leftover second is computed but left out of the returned list.
     */
    private ArrayList<Integer> formatTime(int onlineTime){
        int day = 0;
        int hour = 0;
        int minit = 0;
        int sec = 0;

        day = onlineTime/86400;
        hour=onlineTime%86400/3600;
        minit=onlineTime%86400%3600/60;
        sec=onlineTime%86400%3600%60;
        List<Integer> tmp = Arrays.asList(day,hour,minit);

        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList to match the
        // return type.
        return new ArrayList<Integer>(tmp);
    }
}
