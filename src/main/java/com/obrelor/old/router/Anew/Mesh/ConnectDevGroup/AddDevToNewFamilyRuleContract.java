/*
 * Pairs the new-group screen with its presenter: the view calls one of two save methods, and the
 * presenter answers through success and failure callbacks, with a separate pair for the user-group
 * step.
 */
package com.obrelor.old.router.Anew.Mesh.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

class AddDevToNewFamilyRuleContract {

    interface addNewPresenter extends BasePresenter {
        void saveNewFamilyRule(String devicedesc);
        void moveDevToNewFamilyRule(int oldFamliyRule, String newFamilyRule);
    }

    interface addNewView extends BaseView<addNewPresenter> {

        void setFailed(int errorCode);

        void setSuccess();

        void setUserSuccess();

        void setUserFailed(int errorCode);
    }

}
