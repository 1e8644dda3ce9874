/*
 * Implements the empty presenter contract by keeping the view passed to its constructor; start and
 * pause do nothing, and no request is ever sent.
 */
package com.obrelor.old.router.Anew.G0.InternetSetting.wansettings;

import com.obrelor.old.router.Anew.base.BaseModel;

public class WanSettingsControl extends BaseModel implements WanSettingsContract.IWanSettingsPresenter {
    WanSettingsContract.IView mView;

    public WanSettingsControl(WanSettingsContract.IView mView) {
        this.mView = mView;
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
