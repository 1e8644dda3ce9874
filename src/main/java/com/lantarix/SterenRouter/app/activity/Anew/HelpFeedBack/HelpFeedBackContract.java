/*
 * Contract between the help screen and its presenter: the presenter fetches the cloud router list,
 * and the view shows or hides its customer-service icon.
 */
package com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public interface HelpFeedBackContract {
    interface View extends BaseView<Presenter> {
        void setVisibility(boolean hasCustomService);
    }

    interface Presenter extends BasePresenter {
        void getCloudList();
    }
}
