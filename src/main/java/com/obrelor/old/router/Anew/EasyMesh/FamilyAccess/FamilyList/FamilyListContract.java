/*
 * Defines both sides of the parental-control list screen. The presenter loads and toggles rules
 * and reports the user device count. The view receives the loaded group and rule list or an error
 * code, and the outcome of each save.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public interface FamilyListContract {

    interface IPresenter extends BasePresenter {
        void setFamilyGroup(boolean isOpen,int position);
        void getFamilyAll();
        int userSize();
    }

    interface IView extends BaseView<IPresenter> {
        void showFamilyGroup(Family.familyGroup familyGroup,List<Family.familyRule> familyRuleList);
        void showGroupError(int errCode);
        void showSetSuccess();
        void showSetFailed(int errCode);
    }
}
