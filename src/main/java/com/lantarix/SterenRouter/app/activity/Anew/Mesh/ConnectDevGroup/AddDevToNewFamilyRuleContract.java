/*
 * Pairs the two sides of the add-rule screen. The presenter takes the create and move requests.
 * The view receives success or an int error code, once for the family-group write and separately
 * for the user-group write.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

class AddDevToNewFamilyRuleContract {

    interface addNewPresenter extends BasePresenter {
        void saveNewFamilyRule(String ruleName);

        void moveDevToNewFamilyRule(int familyRuleIndexInFamilyGroup,String ruleName);
    }

    interface addNewView extends BaseView<addNewPresenter> {
        void setSuccess();

        void setFailed(int errorInt);

        void setUserSuccess();

        void setUserFailed(int errorInt);

    }
}
