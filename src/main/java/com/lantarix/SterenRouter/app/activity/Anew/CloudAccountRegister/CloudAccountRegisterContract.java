package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface CloudAccountRegisterContract {


    /**
     * Empty contracts: the view and presenter only have what BaseView and BasePresenter declare.
     */
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }

}
