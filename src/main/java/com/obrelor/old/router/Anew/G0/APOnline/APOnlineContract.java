/*
 * Declares the view and presenter roles for the online-AP screen. The presenter fetches AP lists
 * and sends reset or reboot requests. The view renders the results, toggles a selection mode and
 * reports the outcome of each request.
 */
package com.obrelor.old.router.Anew.G0.APOnline;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public interface APOnlineContract {

    /**
     * Implemented by the screen; its methods are called from presenter callbacks.
     */
    interface View extends BaseView<Presenter>{

        /**
         * 展示ap
         */
        void showAP(List<G0.AP_INFO> ap_infos);

        /**
         * 展示底部item
         */
        void showBottom(boolean isShow);

        /**
         * 全选
         */
        void setAllSelect(boolean isAll);

        /**
         *设置成功
         */
        void setSuccess();

        /**
         * 设置失败
         */
        void setFail();
    }

    /**
     * Both requests take a prepared AP_LIST, and each answers through setSuccess or setFail.
     */
    interface Presenter extends BasePresenter{

        /**
         * 获取ap
         */
        void getApManage();

        /**
         * 重置ap
         */
        void resetAP(G0.AP_LIST ap_list);

        /**
         * 重启AP
         */
        void rebootAP(G0.AP_LIST ap_list);
    }
}
