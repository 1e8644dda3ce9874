/*
 * Pairs the device-info screen's view callbacks with its presenter requests. The presenter answers
 * through IView with family, user, speed limit, MAC filter, white list and host data, and with
 * success or error flags. DeviceInfoActivity implements IView and stores each answer before
 * redrawing.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.LinkedHashMap;
import java.util.List;

public interface DeviceInfoContract {
    interface IView extends BaseView<IPresent> {
        void showFamily(String familyName, Family.familyGroup group);

        void showUser(Family.UserGroup user);

        void showLimitRateInfo(int up, int down, int isDnsmasq);

        /**
         * Carries the router's global MAC filter; the activity reads mode 1 as the black list and
         * mode 2 as the white list.
         */
        void getStatusSuccess(UcMRubNet.globel_mac_filter globelMacFilter);

        void getStatusFailed(int flag);

        void getWhiteHost(LinkedHashMap<String, OlHostDev> host);

        void getHostsFailed(int errorCode);

        void addBlackSuccess();

        void addBlackError();

        void showDeviceInfo(OlHostDev onlineHost);
        void getBlackNum(int num);

        void showNotifySwitch(boolean isOpen);

        void showConcernNotify(boolean isSupport0518, boolean isSupport1605, boolean isSupport0318);

        void showGetError(int flag);

        void showGetSuccess();

    }

    interface IPresent extends BasePresenter {
        void getAllData(UcMWan.proto_wan_staus wanInfo);

        void getWhiteList();
        /**
         * Takes parallel lists of MACs and aliases; the activity sends a single entry in each.
         */
        void addWhite(List<String> mac, List<String> list);

        void setNotifyTbOpen(String mac);

        void setNotifyTbClose(String mac);

        void addBlackList(String macAddr, String alias);
    }
}
