/*
 * Defines the two-way contract between the settings screen and its presenter: the view receives
 * work mode, bound account and monthly report results, and the presenter offers the matching
 * requests.
 */
package com.obrelor.old.router.Anew.EasyMesh.SettingBox;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class SettingBoxContract {

    interface IView extends BaseView<IPresenter> {

        void showWorkModeSuccess(int workMode);

        void showWorkModeFailed(int respCode);

        void setAccount(String account);

        void showMonthReport();

        void showMonthFail();
    }

    interface IPresenter extends BasePresenter {
        void getWorkModeTask();

        void getWorkMode();

        void getBindAccount();
        void getReport(String sn);
    }
}
