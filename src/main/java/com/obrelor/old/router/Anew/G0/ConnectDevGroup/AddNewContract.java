/*
 * Contract between the new-group screen and its presenter. The view gets separate success and
 * failure callbacks for the family-group save and the user-group save.
 */
package com.obrelor.old.router.Anew.G0.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

public class AddNewContract {

    interface addNewPresenter extends BasePresenter {

        void setFamilyGroup(Family.familyGroup group);

        void setUserGroup(Family.UserGroup group);
    }

    interface addNewView extends BaseView<addNewPresenter>{

        void setSuccess();

        void setFailed(int code);

        void setUserSuccess();

        void setUserFailed(int code);
    }
}
