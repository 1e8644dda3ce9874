/*
 * Declares the user-list view callbacks and the presenter requests behind UserListActivity.
 */
package com.obrelor.old.router.Anew.G0.UserList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;

import java.util.List;

public interface UserListContract {
    /**
     * showHostList and showAPUser each deliver a list to display, getBackList delivers the
     * blacklist used to filter them, and showError reports a failed list request.
     */
    interface userListView extends BaseView<userListPresenter> {
        /**
         * 展示获取到的所有设备列表
         *
         * @param list
         */
        void showHostList(List<G0.USR_INFO> list);

        /**
         * 获取接入
         * @param list
         */
        void showAPUser(List<G0.AP_INFO> list);

        /**
         * 获取到的黑名单
         *
         * @param list
         */
        void getBackList(List<Macfilter.mf_rule> list);

        /**
         * 展示错误提示
         *
         * @param errorCode
         */
        void showError(int errorCode);
    }

    /**
     * getBlackList takes the screen type, so after the blacklist it can continue with getApManage
     * for 1 and getHostList otherwise.
     */
    interface userListPresenter extends BasePresenter {
        /**
         * 获取设备列表
         */
        void getHostList();

        /**
         * 获取接入设备
         */
        void getApManage();

        /**
         * 获取黑名单
         * @param type
         */
        void getBlackList(int type);

    }
}
