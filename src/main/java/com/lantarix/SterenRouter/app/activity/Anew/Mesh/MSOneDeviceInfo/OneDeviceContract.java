/*
 * Pairs the presenter and view interfaces for the single-device screen. The presenter's get and
 * add requests, one of which takes a MAC address, are answered through the view's show methods.
 * These cover rate limits, user and family groups, remarks, and the blacklist with its error and
 * success callbacks.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class OneDeviceContract {
    interface oneDevicePresent extends BasePresenter{
        void getLimit(String mac);
        void getUserGroup();
        void getFamilyGroup();
        void getRemarkList();
        void getBlackList();
        void addBlackList(Macfilter.mf_lists blackLists);
    }

    /**
     * Both interfaces have no access modifier, so they are package-private, and only classes in
     * this package can implement them.
     */
    interface oneDeviceView extends BaseView<oneDevicePresent>{
        void showLimitRateInfo(int downLimit,int upLimit,int type);
        void showUser(Family.UserGroup userGroup);
        void showFamily(String devMac, Family.familyGroup familygroup);
        void showRemarks(List<Onhosts.DevicMarks> devicMarks);
        void showBlackList(List<Macfilter.mf_rule> list);
        void showBlackError(int s);
        void showSuccess(List<Onhosts.hostInfo> list);
        void showGetError(int ret);
        void showAddSuccess();
        void showAddError();
    }
}
