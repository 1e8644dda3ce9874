/*
 * Sets the contract between the share-account screen and its presenter. The presenter takes a
 * mesh_id, plus an account for add and delete. The view receives the full list or the single
 * account that was added or removed, and uses BaseView's ErrorHandle for failures.
 */
package com.obrelor.old.router.Anew.EasyMesh.ShareAccount;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

import java.util.List;

public interface ShareAccountContract {
    interface IView extends BaseView<IPresenter> {
        /**
         * 获取分享账号成功
         */
        void getAccountsSuccess(List<String> accounts);
        /**
         *删除分享账号
         */
        void delAccount(String account);
        /**
         * 添加分享账号
         */
        void addAccount(String account);

    }

    interface IPresenter extends BasePresenter {
        /**
         * 获取分享账号列表
         */
        void getShareAccountsList(String mesh_id);
        /**
         *删除分享账号
         */
        void delShareAccount(String mesh_id,String account);
        /**
         * 添加分享账号
         */
        void addShareAccount(String mesh_id,String account);
    }
}
