/*
 * Declares both sides of the IPv6 screen: the presenter reads and writes the enable flag, and the
 * view gets one callback per outcome.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIPv6;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class MeshIPv6Contract {

    interface meshIPv6View extends BaseView<meshIPv6Presenter> {
        void showIPv6Status(boolean status);
        void getIPv6StatusFailed();
        void setStatusSuccess();
        void setStatusFailed();
    }

    interface meshIPv6Presenter extends BasePresenter {
        /**
         * Success answers with showIPv6Status, failure with getIPv6StatusFailed.
         */
        void getIPv6Status();
        void setIPv6Status(boolean status);
    }

}
