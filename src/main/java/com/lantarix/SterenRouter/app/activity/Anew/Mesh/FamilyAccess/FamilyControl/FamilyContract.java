/*
 * Pairs the list screen's view and presenter interfaces. The presenter loads the group and writes
 * one rule's block flag by list position. The view receives the group with its rules, a load error
 * code or a write failure code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyContract {
    interface  familyView extends  BaseView<familyPresenter>{
      void showFamilyGroup(Family.familyGroup familyGroup, List<Family.familyRule> familyRuleList);

      void showGroupError(int code);

      void showSetFailed(int code);
  }

    interface  familyPresenter extends  BasePresenter{

      void getFamilyGroup();

      void setFamilyGroup(boolean isCheck, int position);
  }
}
