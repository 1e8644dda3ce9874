/*
 * Contract between the monthly report screen and its presenter: the presenter fetches the months
 * available and one month's report, and answers through the view's three callbacks.
 */
package com.obrelor.old.router.Anew.EasyMesh.MonthReport;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public interface MonthReport {

    interface IPresenter extends BasePresenter {

        void getReport(String sn, String date);

        void getYearAndMonth(String sn);

    }

    interface IView  extends BaseView<IPresenter>{


        void showReport(MonthBean monthBean);

        void showFail(int id);

        void setSelectLabels(MonthSelectBean labels);

    }


}
