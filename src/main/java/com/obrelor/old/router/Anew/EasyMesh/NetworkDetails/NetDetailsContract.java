/*
 * Defines both sides of the WAN details screen: the presenter loads data and stops polling, and
 * the view receives WAN config, connection status, rates and the failure fallback.
 */
package com.obrelor.old.router.Anew.EasyMesh.NetworkDetails;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.List;

public interface NetDetailsContract {

    interface IPresenter extends BasePresenter {
        void getAll();

        void stopCheck();
    }

    interface IView extends BaseView<NetDetailsContract.IPresenter> {

        void showWanError();

        void showWanRate(int upRate, int downRate);

        void showNetStatus(int status);

        void showWanCfg(List<UcMWan.WanPortStatus> list);
    }
}
