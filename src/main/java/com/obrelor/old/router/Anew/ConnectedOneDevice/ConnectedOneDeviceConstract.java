/*
 * Groups the view and presenter interfaces of the connected-device page: an upper view with an
 * empty presenter, and a bottom view with an action-list presenter, which
 * ConnectedOneDeviceActionListPresente implements.
 */
package com.obrelor.old.router.Anew.ConnectedOneDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class ConnectedOneDeviceConstract {

     interface ConnectedOneDevUpView extends BaseView<ConnectedOneDevPresente> {
        void showDeviceInfo(String text, String IP, int AccessType, int SpeedCtrl);
        void showSpeedRate(String Up, String Down, int currentGraphState);
        void showTitle(String name);
        void showOnlineTipsSwitch(boolean isOpen, int state);
    }

    /**
     * The action-list fragment is passed in as this view. showSpeedStateVisible and
     * showPcStateVisible receive View visibility constants such as View.GONE.
     */
    interface ConnectedOneDevBottomView extends BaseView<ConnectedOneDevActionListPresente>{
        void showQosInfo(int enable, float Limitupload, float LimitDown);
        void showLimitRateInfo(float upload, float download);
        void dissmissDialogPlus();
        void setTitle(String name);
        void hideLoadingDialog(boolean isSuccess);
        void finish();
        void initBlackItem(boolean isShow);
        void showOnlineTipsSwitch(boolean isOpen);
        void modifyNameSuc();
        void showSpeedStateVisible(int visible);
        void showPcStateVisible(int visible);
        void invisibleAddTrusrt(int visible);
    }

     interface ConnectedOneDevPresente extends BasePresenter {
    }

    interface ConnectedOneDevActionListPresente extends BasePresenter {
        /**
         * Empty limit strings count as 0, which is sent as no limit.
         */
        void setLimit(int local_qos_put_type, String uplimit, String downlimit);
        void initQosInfo();
        void initOnlineTipSwitch(boolean isOpen);
        void addBlackList();
        void modifyAlias(String s, boolean isHostname);
        public void initParentSwitch();

    }
}
