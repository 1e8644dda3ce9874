/*
 * Links the filter screen to its presenter: the presenter loads and saves one family's rule, and
 * the view receives the outcome of each call.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.WebFilter;

import com.obrelor.old.router.Anew.EasyMesh.base.ISendValidateListener;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

public interface WebsiteFilterContract {

    interface IView extends BaseView<IPresenter> {

        void getFamilyRuleSuccess(Family.familyRule groupData);

        void getFailed(int error);

        void setUrlSuccess();

        void setFailed(int error);
    }


    interface IPresenter extends BasePresenter {

        /**
         * 读取家长控制数据
         */
         void getAllRules(ISendValidateListener<Family.familyRule> listener);

            /**
             * Saves the given rule in place of the loaded one.
             */
            void setUrls(Family.familyRule familyRule);
    }
}
