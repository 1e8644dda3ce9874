/*
 * Pairs a presenter interface and a view interface for the device block-list screen. The presenter
 * loads the block list and device remarks and writes changed lists back, and the view receives the
 * rules, the remarks or a numeric error code.
 */
package com.obrelor.old.router.Anew.Mesh.MSDevBlackNames;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesContract {
    interface blackPresenter extends BasePresenter {
        void getRemarks();

        void deleteDev(Macfilter.mf_lists mf_lists);

        void deleteG0Dev(Macfilter.mf_lists mf_lists);

        void getBlackList();
    }

    interface blackView extends BaseView<blackPresenter> {
        void showError(int errorNumber);

        void showRemarks(List<Onhosts.DevicMarks> mMarks);

        void showRemarkError(int errorNumber);

        void showBlackList(List<Macfilter.mf_rule> ruleList);
    }
}
