/*
 * Groups the view and presenter contracts for the connected-device screen: one pair for the top
 * speed pane and one for the bottom action-list pane. BaseView is typed by its presenter, so each
 * view is paired with its own presenter interface at compile time. The bottom presenter takes the
 * user's actions on the device, and the bottom view takes the updates and dialog changes those
 * actions produce.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class ConnectedOneDeviceConstract {

    interface ConnectedOneDevUpView extends BaseView<ConnectedOneDevPresente> {
        public void showDeviceInfo(String host_name, String ip, int accessType,int deviceType);

        public void showOnlineTipsSwitch(boolean isOffLineTip, int accessType);

        public void showSpeedRate(String up_rate, String down_rate, int accessType);

        public void showTitle(String titleName);


    }

    /**
     * Adds no members beyond BasePresenter.
     */
    interface ConnectedOneDevPresente extends BasePresenter {

    }

    interface ConnectedOneDevBottomView extends BaseView<ConnectedOneDevActionListPresente> {
        /**
         * Limits arrive here as floats, while setLimit takes the new rates as strings.
         */
        public void showQosInfo(int accessType, float maxUp,float maxDown);

        void invisibleAddTrusrt(int hostType);

        void showPcStateVisible(int accessType);

        void showLimitRateInfo(float maxUp, float maxDown);

        void initBlackItem(boolean black);

        void modifyNameSuc();

        void finish();

        void showOnlineTipsSwitch(boolean newIsOffLine);

        void setTitle(String title);

        void hideLoadingDialog(boolean isQos);

        void dissmissDialogPlus();

        void showSpeedStateVisible(int accessType);

    }

     interface ConnectedOneDevActionListPresente extends BasePresenter {


        /**
         * Starts loading the rate-limit data that the view's showQosInfo displays.
         */
        void initQosInfo();

        void setLimit(int accessType, String up_rate, String down_rate);

        void initOnlineTipSwitch(boolean newIsOffLine);

        void addBlackList();

        void modifyAlias(String newHostName ,boolean isQos);

         void initParentSwitch();
    }

}
