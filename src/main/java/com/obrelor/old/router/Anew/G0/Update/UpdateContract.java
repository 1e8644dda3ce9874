/*
 * Pairs the view and presenter interfaces of the firmware upgrade screen; UpdateActivity
 * implements updataView and creates its presenter in initPresenter. The view calls getAllNode, a
 * check request and then getUpgradeInfo or download, and answers come back through showAllNode,
 * showUpdateInfo or showOldUpdateInfo and the dialog methods; resetOp follows a finished upgrade.
 */
package com.obrelor.old.router.Anew.G0.Update;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateContract {

    interface updataView extends BaseView<updatePresenter> {

        /**
         * 弹出检测提示
         */
        void showCheckingPop();

        /**
         * 隐藏检测提示
         */
        void hideCheckingPop();

        /**
         * 取消dialog
         */
        void dismissDialog();

        /**
         * @param uParser 所有节点
         */
        void showAllNode(Protocal1700Parser uParser);

        /**
         * New-protocol check result; null or empty means no device has an update.
         */
        void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versionInfos);

        /**
         * Old-protocol check result; null means no update.
         */
        void showOldUpdateInfo(Protocal0324Parser updateInfo);

        /**
         * 准备下载动画
         *
         * @param tip 文本内容
         */
        void preparDownload(String tip);

        /**
         * @param progress 显示下载信息
         */
        void showDownloadInfo(int progress, int leftTime);


        /**
         * 显示升级倒计时
         */
        void showUpgrade();


    }

    interface updatePresenter extends BasePresenter {

        /**
         * 获取所有节点
         */
        void getAllNode();

        /**
         * 请求更新信息
         */
        void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos);

        /**
         * 请求更新信息
         */
        void requestOldUpdateInfo();


        /**
         * 下载
         */
        void download();

        /**
         * 重置状态标识
         */
        void resetOp();

        /**
         * Starts the new-protocol upgrade for the devices the last check matched.
         */
        void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos);

    }
}
