/*
 * Declares the view and presenter pair for the WAN detail screen. The presenter's getWan starts a
 * request, and the view receives the port list with its count, request errors, per-port up and
 * down speeds, connection diagnoses and diagnosis errors.
 */
package com.obrelor.old.router.Anew.G0.ConnectDetail;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public interface ConnectDetailContract {
    interface connectDetailView extends BaseView<connectDetailPrsenter>{

        void showWanCfg(List<Wan.WanPortStatus> result, int num);
        void showWanErrror(int cmdid, int retcode);

        void showRate(int l_updata1, int l_downdata1,int l_updata2, int l_downdata2,int l_updata3, int l_downdata3,int l_updata4, int l_downdata4);

        void showDiag(Wan.WanDiag i1, Wan.WanDiag i2, Wan.WanDiag i3, Wan.WanDiag i4);

        void showDiagError(int ret);

    }

    interface connectDetailPrsenter extends BasePresenter{
        void getWan();
    }

}
