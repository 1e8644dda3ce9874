/*
 * Pairs a presenter that fetches the WAN connection settings with a view that receives the
 * resulting WanCfg through getWanCfgSuccess.
 */
package com.obrelor.old.router.Anew.G0.SettingBox;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class CatcheContract {
    interface catchePresenter extends BasePresenter {
        void getConnectMode();
    }

    interface catcheView extends BaseView<catchePresenter> {
        void getWanCfgSuccess(Wan.WanCfg cfg);
    }
}
