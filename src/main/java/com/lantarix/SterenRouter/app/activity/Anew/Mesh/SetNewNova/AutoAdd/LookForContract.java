/*
 * Declares the presenter and view interfaces for the screen that searches for a new mesh node,
 * adds it by serial number and checks that it joins. Presenter requests report back through the
 * matching view methods, for example checkNewNova through showFoundSuccess or showNotFound.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForContract {

    interface lookPresenter extends BasePresenter {
        void checkNewNova();


        void addNova(Node.MxpManageList mxpInfo);

        void querryNodeResult(Node.MxpInfo mxpInfo);

        void delNode(Node.MxpManageList mxpInfo);

        void checkNodeBySN(String sn);
    }

    interface lookView extends BaseView<lookPresenter> {

        void showFoundSuccess(List<Node.MxpInfo> list);

        void showNotFound();

        void showAddSuccess();

        void showAddFailed();

        void showRealAdd();

        /**
         * Receives either a non-zero response code from the verify query or a transport error
         * code.
         */
        void showRealFailed(int code);

        void showCheckResult(Node.MxpInfo mxpInfo);

        void showCheckError(int code);
    }
}
