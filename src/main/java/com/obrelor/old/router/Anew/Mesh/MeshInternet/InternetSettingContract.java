/*
 * Declares the two interfaces that link the WAN settings screen to its presenter. The presenter
 * writes, reads and diagnoses the WAN configuration, and the view gets each outcome as either a
 * success callback or a response code.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class InternetSettingContract {
    interface internetSettingPresenter extends BasePresenter {
        /**
         * 设置wan口设置
         * @param wanCfg
         */
        void setWanCfg(Wan.WanCfg wanCfg);
        /**
         * 获取WAN口设置
         */
        void getWanCfg();
        /**
         * 获取WAN口状态
         */
        void checkWan();


    }

    /**
     * Each presenter request ends in one of these callbacks; the view is typed to the presenter
     * through BaseView's type parameter.
     */
    interface internetSettingView extends BaseView<internetSettingPresenter> {
        void showSuccessSetData();//设置数据成功
        void showSetFailed(int responseCode);//设置数据失败
        void showSuccessResult(Protocal1802Parser parser);//获取数据成功
        void ShowErrorResult(int responseCode);//获取失败
        void showStatus(Wan.MESH_CONN_STA status);//显示wan状态
    }
}
