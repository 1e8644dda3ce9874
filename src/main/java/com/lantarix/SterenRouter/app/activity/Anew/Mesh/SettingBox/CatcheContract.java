/*
 * Pairs a view that shows the first WAN port's mode and an optional nested mode with a presenter
 * that fetches the WAN configuration.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SettingBox;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class CatcheContract {
    interface catcheView extends BaseView<catchePresenter>{
        public void showWanPortMode( int wanPortMode);
        public void showMalaysiaMode(int malaysiaMode);
    }
    interface catchePresenter extends BasePresenter{
        public void getWanCfg();
    }
}
