/*
 * Declares the view and presenter interfaces for the toolbox screen. The presenter supplies grid
 * and list data and runs download, reset, reboot and update-info requests. The view receives the
 * results as dialogs and tips: download progress, reboot and reset prompts, update state and
 * router update details. Both interfaces extend base types, and the view is typed to this
 * presenter. Both are package-private, so only code in the ToolsBox package can implement or call
 * them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ToolsBox;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.app.view.MyGridView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0324Parser;

import java.util.ArrayList;

/**
 * <p>
 * Function：工具箱的契约类
 */
public class ToolsBoxContract {

    interface ToolsBoxView extends BaseView<ToolsBoxPresenter> {
        boolean fragmentIsVisible();

        void showDownLoadDialog(String downLoadVersion);

        void showDownLoadDialogProgress(int percent);

        void dismissDownLoadDialog();

        void showRestartDownTip();

        void showRebootAndResetDialog(int flag);

        void showResetDownTip();

        void showUpdateState(int flag);

        /**
         * Receives the parsed Protocal0324Parser body so the dialog can show the router's update
         * details.
         */
        void showRouterUpdateDialog(Protocal0324Parser protocal0324Parser);

        void showStartUpdateDialog();
    }

    interface ToolsBoxPresenter extends BasePresenter {
        ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData();

        ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData();

        /**
         * The element type is fully qualified because this nested interface shares the simple name
         * ToolsBoxPresenter with the class that holds RouterActionData.
         */
        ArrayList<com.lantarix.SterenRouter.app.activity.Anew.ToolsBox.ToolsBoxPresenter.RouterActionData> getExpandSettingData();

        ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData();

        //开始下载新的版本
        void download();

        void resetRouter();

        void rebootRouter();

        //请求路由器的升级信息
        void requestRouterUpdateInfo();

        //获取升级信息
        void getUpdateInfo();


        void clearUpdateInfo();

    }
}
