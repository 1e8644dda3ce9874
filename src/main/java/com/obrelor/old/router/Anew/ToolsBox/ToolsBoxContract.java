/*
 * Pairs the router tools box view, which shows tips, download progress and update dialogs, with
 * the presenter that sends router commands and builds the grid items; ToolsBoxPresent implements
 * the presenter.
 */
package com.obrelor.old.router.Anew.ToolsBox;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.old.router.view.MyGridView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;

import java.util.ArrayList;

public class ToolsBoxContract {

    interface ToolsBoxView extends BaseView<ToolsBoxPresenter>{


        void showResetDownTip();

        void showRestartDownTip();

        void showDownLoadDialog(String s);

        void showDownLoadDialogProgress(int pro);

        void dismissDownLoadDialog();


        void showStartUpdateDialog();

        /**
         * The presenter passes 0 after update info arrives and 8 after failure codes 8, 4097 or
         * 4098.
         */
        void showUpdateState(int state);

        void showRouterUpdateDialog(Protocal0324Parser result);

        boolean fragmentIsVisible();

        /**
         * Gets the wait in seconds: 60 after a reboot, 120 after a reset.
         */
        void showRebootAndResetDialog(int timeOfSec);

    }

    interface ToolsBoxPresenter extends BasePresenter{

        void rebootRouter();

        void resetRouter();

        void requestRouterUpdateInfo();

        void download();

        void getUpdateInfo();

        ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData();

        ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData();

        void clearUpdateInfo();

    }





}
