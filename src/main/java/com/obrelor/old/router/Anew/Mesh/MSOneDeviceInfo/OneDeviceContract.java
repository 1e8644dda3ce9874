/*
 * Declares the presenter and view interfaces for a single-device screen. The presenter requests
 * user and family groups, rate limits for a device MAC, the block list, additions to it and
 * remarks, and the view receives each result or an error callback.
 */
package com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class OneDeviceContract {
    interface oneDevicePresent extends BasePresenter {
        void getUserGroup();

        void getFamilyGroup();

        void getLimit(String deviceMac);

        void getBlackList();

        void addBlackList(Macfilter.mf_lists mf_lists);

        void getRemarkList();

    }

    interface oneDeviceView extends BaseView<oneDevicePresent> {
        void showUser(Family.UserGroup userGroup);

        void showFamily(String familyId, Family.familyGroup familyGroup);

        void showLimitRateInfo(int uploadKbs, int downloadKbs, int ssid);

        void showGetError(int errCode);

        void showBlackError(int errCode);

        /**
         * Unlike the two error callbacks above, showAddError and showAddSuccess take no arguments.
         */
        void showAddError();

        void showAddSuccess();

        void showBlackList(List<Macfilter.mf_rule> ruleList);

        void showSuccess(List<Onhosts.hostInfo> mOnHostList);

        void showRemarks(List<Onhosts.DevicMarks> mMarks);
    }

}
