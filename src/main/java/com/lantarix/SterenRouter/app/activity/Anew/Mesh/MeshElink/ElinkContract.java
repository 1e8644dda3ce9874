/*
 * Defines both sides of the e-link screen: the view receives the fetched status and the save
 * results, and the presenter takes a new status to save.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshElink;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class ElinkContract {
    interface elinkView extends BaseView<elinkPresenter> {
        /**
         * 显示e-link状态
         */
        void showElinkStatus(int status);
        /**
         * 显示错误信息
         */
        void showElinkError(int err);
        /**
         * 显示保存成功提示
         */
        void setResultOk();
        /**
         * 显示保存失败提示信息
         */
        void setResultError(int err);
    }

    /**
     * The status is an int; the activity passes 1 for on and 0 for off.
     */
    interface elinkPresenter extends BasePresenter {
        /**
         * @param status 激活状态
         */
        void setElinkStatus(int status);
    }
}
