/*
 * Declares the two halves of the one-device screen: the view callbacks that receive router data
 * and the presenter requests that fetch or change it.
 */
package com.obrelor.old.router.Anew.G0.UserList.OneUser;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class OneUserContract {
    /**
     * Implemented by OneUserActivity. The list callbacks hand over router replies, the error
     * callbacks hand over an error code, and showAddSuccess and showAddError report how
     * addBlackList ended.
     */
    interface oneUserView extends BaseView<oneUserPresent> {

        /**
         * 显示一个设备信息
         * @param list
         */
        void showSuccess(List<G0.USR_INFO> list);

        /**
         * 显示黑名单列表
         * @param list
         */
        void showBlackList(List<Macfilter.mf_rule> list);

        /**
         * 获取黑名单失败
         * @param errorCode
         */
        void showBlackError(int errorCode);

        /**
         * @param list
         */
        void showFamily(List<Family.familyRule> list);

        /**
         * 获取错误
         * @param errorCode
         */
        void showGetError(int errorCode);

        /**
         * 设置添加成功
         */
        void showAddSuccess();

        /**
         * 设置添加失败
         */
        void showAddError();

        /**
         * 获取备注
         * @param list
         */
        void showRemarks(List<Onhosts.DevicMarks> list);

        /**
         * 获取所有的设备
         * @param list
         */
        void showUser(List<Family.DeviceInfo> list);

    }

    /**
     * addBlackList takes a complete mf_lists message built by the caller, not a single rule; the
     * other requests take no arguments.
     */
    interface oneUserPresent extends BasePresenter{
        /**
         * 获取一个用户信息
         */
        void getHostList();

        /**
         * 获取黑名单列表
         */
        void getBlackList();

        /**
         * 获取分组列表
         */
        void getFamilyGroup();

        /**
         * 添加黑名单
         * @param lists
         */
        void addBlackList(Macfilter.mf_lists lists);

        /**
         * 获取备注
         */
        void getRemarkList();

        /**
         * 获取所有分组
         */
        void getUserGroup();

    }

}
