/*
 * Declares the two sides of the USB storage screen. The presenter refreshes the router login and
 * then asks for the top-level directory list, or ejects a device. The view exposes the screen
 * states that the presenter switches between: loading, no device, unsupported, login prompts, the
 * eject-reject dialog and the popup directory list.
 */
package com.obrelor.old.router.Anew.Usb;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.old.router.nohttp.HttpListener;

import org.json.JSONObject;

public interface UsbContract {

    /**
     * In UsbPresenter, the listener passed to requestUsbList or requestEject is handed to the list
     * request only after a login has stored a fresh token.
     */
    interface Presenter extends BasePresenter {

        void requestCookie();

        /**
         * 请求一级目录列表
         * @param listener
         */
        void requestUsbList(HttpListener listener);

        /**
         * 卸载
         * @param filePath
         * @param fileName
         * @param listener
         */
        void requestEject(String filePath, String fileName, HttpListener<JSONObject> listener);
    }

    interface View extends BaseView<Presenter> {

        /**
         * 显示编辑菜单
         */
        void showChooseHeaderView();

        /**
         * 隐藏编辑菜单
         */
        void hideChooseHeaderView();

        /**
         * 设置是否全选
         * @param bool
         */
        void setCheckStatus(boolean bool);

        /**
         * 设置顶部标题
         * @param titleId
         */
        void setHeaderTitle(int titleId);

        /**
         * 展示二级目录
         */
        void showUsbListPopupWindow();

        /**
         * 隐藏二级目录
         */
        void hideUsbListPopupWindow();

        /**
         * 展示登录提示信息
         */
        void showUnLoginDialog();

        /**
         * 隐藏卸载提示
         */
        void hideUnInstallDialog();

        /**
         * 显示未连接到USB设备界面
         */
        void showNoUsbDevices();

        boolean onBackKeyDown();

        /**
         * 隐藏loading
         */
        void hideUsbLoading();

        /**
         * UsbPresenter calls this when the router answers with code 1 on the list request, or on a
         * successful eject.
         */
        void showUnLogin();

        /**
         * 设置需要分享/下载/删除的文件Path
         * @param listExtraPathStr
         */
        void setChooseHeader(String listExtraPathStr);

        /**
         *  弹窗提示卸载被拒绝
         * @param fileName 文件名
         */
        void showUsbRejectDialog(String fileName);

        /**
         * 显示不支持USB的界面
         */
        void showNoSupportLayout();

        /**
         * 点击取消
         */
        void clickChooseCancel();

        /**
         * 设置USB顶部和单选组的可见性
         */
        void setUsbHeaderAndRadioGroupVisibility(int visible);
    }
}
