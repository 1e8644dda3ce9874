/*
 * Registration presenter that only links itself to its view: the constructor stores the view and
 * hands itself over through setPresenter, while start and pause do nothing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;

public class CloudAccountRegisterPresenter extends BaseModel implements CloudAccountRegisterContract.Presenter {
    final CloudAccountRegisterContract.View view;

    public CloudAccountRegisterPresenter(CloudAccountRegisterContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

}
