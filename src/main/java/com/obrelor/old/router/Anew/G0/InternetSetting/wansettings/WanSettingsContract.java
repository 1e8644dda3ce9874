/*
 * Pairs a view interface and a presenter interface that add no methods beyond BaseView and
 * BasePresenter.
 */
package com.obrelor.old.router.Anew.G0.InternetSetting.wansettings;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class WanSettingsContract {
    interface IView extends BaseView<IWanSettingsPresenter>{

    }
    interface IWanSettingsPresenter extends BasePresenter{

    }
}
