/*
 * Pairs the DNS list screen's view, which receives a WanCfg through showWanConfig, with a
 * presenter exposing getWanConfig; G0DnsListActivity implements the view.
 */
package com.obrelor.old.router.Anew.G0.DNS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class G0DnsListContract {

    interface IView extends BaseView<IG0DnsLisPresenter> {

        void showWanConfig(Wan.WanCfg wanCfg);

    }


    interface IG0DnsLisPresenter extends BasePresenter {

        void getWanConfig();

    }


}
