/*
 * Pairs the blacklist screen's presenter with its view. The presenter fetches the MAC filter rule
 * list and the device remarks and sends back changed lists. The view gets the results, or an error
 * code, through its show methods. Both interfaces are package-private, so only classes in this
 * package implement them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSDevBlackNames;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

/**
 * 描述:    MVP模式契约接口
 */


public class BlackNamesContract {

    interface blackPresenter extends BasePresenter {
        void getRemarks();
        void deleteDev(Macfilter.mf_lists mf);
        void deleteG0Dev(Macfilter.mf_lists mf);
        void getBlackList();
    }

    interface blackView extends BaseView<BlackNamesContract.blackPresenter> {

        void showBlackList(List<Macfilter.mf_rule> mRules);

        void showError(int code);

        void showRemarkError(int code);

        void showRemarks(List<Onhosts.DevicMarks> mMarks);
    }
}
