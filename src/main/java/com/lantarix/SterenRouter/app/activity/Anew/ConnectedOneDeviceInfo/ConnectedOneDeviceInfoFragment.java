/*
 * Displays one device's connection type, MAC, IP and online or offline time, filled in by the
 * presenter through the view interface. The presenter arrives through setPresenter, and onResume
 * then calls its start, so the data is requested again each time the fragment resumes. formatTime
 * splits the online seconds into days, hours and minutes, and initOnlineTimeFormat renders them
 * with the shortest format that fits. Request errors go first to a shared handler and then, for
 * two codes, to a login dialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;

import java.util.ArrayList;
import java.util.Arrays;

public class ConnectedOneDeviceInfoFragment extends BaseFragment implements ConnectedOneDeviceInfoConstract.onDeviceInfoView {


    /**
     * Set by the presenter's constructor through setPresenter; until then it is null and onResume
     * does nothing.
     */
    ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente presenter;
    @Bind(R.id.id_connect_one_device_info_connect_type)
    TextView mConnectType;
    @Bind(R.id.id_connect_one_device_info_online_time)
    TextView mOnlineTime;
    @Bind(R.id.id_connect_one_device_info_mac)
    TextView deviceMac;
    @Bind(R.id.id_connect_one_device_info_ip)
    TextView deviceIP;
    @Bind(R.id.id_connect_one_device_info_online_time_item)
    RelativeLayout onlineTimeItem;
    @Bind(R.id.id_connect_one_device_ip_item)
    RelativeLayout ipItem;
    @Bind(R.id.id_connect_one_device_info_online_time_text)
    TextView timeDes;

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter != null)
            this.presenter.start();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_one_device_info;
    }


    @Override
    public void setConnectType(int accessType) {
        if (getActivity() == null) return;
        // -1 switches the time caption to the offline-time text; any other value uses the
        // online-time text.
        timeDes.setText(getResources().getString(accessType == -1 ? R.string.router_devlist_info_offline_time : R.string.router_devlist_info_online_time));
        String access;
        // Maps access codes 0, 1 and 10 to 13 to their strings; -1 gives the offline string, and
        // any other code leaves the field empty.
        switch (accessType) {
            case 0:
                access = application.getString(R.string.common_dev_lan_access);
                break;
            case 1:
                access = application.getString(R.string.router_access_wireless_android);
                break;
            case 10:
                access = application.getString(R.string.router_access_24G);
                break;
            case 11:
                access = application.getString(R.string.router_access_5G);
                break;
            case 12:
                access = application.getString(R.string.router_guest_access_24g);
                break;
            case 13:
                access = application.getString(R.string.guest_access_5g);
                break;
            case -1:
                access = application.getString(R.string.common_offline);
                break;
            default:
                access = "";
        }

        if (mConnectType != null && getActivity() != null && isAdded()) {
            mConnectType.setText(access);
        }
    }

    @Override
    public void setIPAndMac(String mac, String ip) {
        if (deviceMac == null || getActivity() == null || !isAdded())
            return;
        // The MAC is shown upper-cased, whatever case the presenter passed.
        deviceMac.setText(mac.toUpperCase());
        deviceIP.setText(ip);
    }

    @Override
    public void setOnlineTime(int onlineTime) {
        if (mOnlineTime != null && getActivity() != null && isAdded()) {
            ArrayList<Integer> formatTime = formatTime(onlineTime);
            String s = initOnlineTimeFormat(formatTime);
            mOnlineTime.setText(s);
        }
    }


    @Override
    public void setPresenter(ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int err_no) {
        // If handleRespCode returns true, the shared handler has dealt with the code; otherwise
        // 9004 and 9018 show the other-login dialog, and every other code is ignored.
        if (ErrorHandle.handleRespCode(getActivity(), err_no))
            return;
        switch (err_no) {
            case 9004:
            case 9018:
                CustomDialogPlus.showOtherLoginDialog(activity);
                return;
        }
    }

    private String initOnlineTimeFormat(ArrayList<Integer> newTime) {
        String result;
        // Chooses the largest unit that is nonzero: [0, 1, 1] skips days and uses the hour-minute
        // format with 1 and 1, while [0, 0, 0] falls through to the minute format with 0.
        if (newTime.get(0) != 0) {
            result = String.format(getResources().getString(R.string.common_format_dhm), newTime.get(0), newTime.get(1), newTime.get(2));
        } else if (newTime.get(1) != 0) {
            result = String.format(getResources().getString(R.string.common_format_hm), newTime.get(1), newTime.get(2));
        } else {
            result = String.format(getResources().getString(R.string.common_format_min), newTime.get(2));
        }
        return result;
    }

    private ArrayList<Integer> formatTime(int onlineTime) {
        // Splits seconds into whole days, hours and minutes and drops the leftover seconds: 90061
        // gives day 1, dayLeft 3661, temp01 1, temp02 61 and cunrrentHour 1, so the list is [1, 1,
        // 1].
        int day = onlineTime / 86400;
        int dayLeft = onlineTime % 86400;
        int temp01 = dayLeft / 3600;
        int temp02 = dayLeft % 3600;
        int cunrrentHour = temp02 / 60;
        dayLeft = temp02 % 60;
        int currentMin = dayLeft;
        return new ArrayList<>(Arrays.asList(day, temp01, cunrrentHour));
    }
}
