/*
 * Declares the two sides of the port-list screen: the presenter is asked for the rule list, and
 * the view receives the rules, an error code, device marks or a marks failure code.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.PortList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public interface PortListContract {
    interface IPresenter extends BasePresenter {
        void getPortList();
    }

    interface IView {
        void showPortList(List<Advance.PortFwdCfg> portFwdList);

        void showError(int error);

        void showRemarks(List<Onhosts.DevicMarks> marks);

        void showRemarksFailed(int error);
    }
}
