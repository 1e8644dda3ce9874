package com.lantarix.SterenRouter.app.activity.Anew.GuestNet;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0503Parser;

/**
 * 新宾客网络
 */

public class GuestNetContract {
    /**
     * These are the calls the presenter makes on the screen.
     */
    interface GuestNetView extends BaseView<GuestNetPresente>{

        void initGuestNetInfo(Protocal0503Parser parser);

        /**
         * The position is a row in the reordered time list, where -1 selects the last, no-limit
         * row.
         */
        void showLimitTimeTip(int position);

        void showLimitSpeedTip(int position);

        void showSaveingDialog();

        void hideSaveingDialog();

        void showWifiRebootDialog();

        void hideWifiRebootDialog();

        void finishActivity();

        /**
         * Used when the guest network cannot be enabled. It blocks the switch and disables the
         * save button.
         */
        void showForbidGuestNet();
    }

    /**
     * getGUestInfo returns the parser that the screen edits in place and passes back through
     * setGUestInfo. It can be null before the first reply.
     */
    interface GuestNetPresente extends BasePresenter{
        /**
         * 拿到后台得到的数据
         * @return：数据对象
         */
        Protocal0503Parser getGUestInfo();

        /**
         * 保存修改过的宾客网数据
         * @param guestInfo：修改过的宾客网实体
         */
        void setGUestInfo(Protocal0503Parser guestInfo);

        /**
         * save info  to router and device according checked
         * @param onOff guest switch status
         * @param ssid24g ssid for 2.4g
         * @param ssid5g ssid for 5g
         * @param passwd passwd for net
         */
        void saveGUestSetting(int onOff, String ssid24g,String ssid5g,String passwd);

        /**
         * save info  to router and device according checked
         * @param onOff guest switch status
         * @param ssid24g ssid for 2.4g
         * @param passwd passwd for net
         */
        void saveGuestInfo(int onOff, String ssid24g,String passwd);
    }
}
