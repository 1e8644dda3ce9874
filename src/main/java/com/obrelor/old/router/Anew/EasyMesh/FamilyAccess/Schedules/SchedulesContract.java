/*
 * Links the schedules screen to its presenter. The view receives loaded rule data or error codes;
 * the presenter loads rules, fetches the family group and writes a time group together with its
 * family rule.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.Schedules;

import com.obrelor.old.router.Anew.EasyMesh.base.ISendValidateListener;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import rx.Observable;

public interface SchedulesContract {


    interface IView extends BaseView<IPresenter> {

        void getFamilyRuleSuccess(Family.familyRule familyRule, Family.TimeGroup familyTimeGroup,
                                  Family.familyGroup familyGroup, Family.UserGroup userGroup);

        void getFailed(int errorCode);

        void setTimeGroupSuccess();

        void setFailed(int errorCode);
    }

    interface IPresenter extends BasePresenter {

        /**
         * Callers pass null for a plain reload, and a listener when they need the family rule
         * before saving.
         */
        void getAllRules(ISendValidateListener<Family.familyRule> callback);

        Observable<Protocal2204Parser> getFamilyGroup();

        /**
         * The view learns the outcome through setTimeGroupSuccess or setFailed.
         */
        void setTimeGroup(Family.familyRule fmRule, Family.TimeGroup tmGroup);

    }
}
