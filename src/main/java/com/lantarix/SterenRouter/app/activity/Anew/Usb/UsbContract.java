/*
 * Defines how the USB device screen and its presenter talk to each other. The presenter logs in,
 * asks for the device list and sends eject requests. It then drives the view through these
 * callbacks to hide loading, close the eject dialog, show login prompts, or show no-device,
 * unsupported or device-busy states.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Usb;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.app.nohttp.HttpListener;

import org.json.JSONObject;

public interface UsbContract {


    interface View extends BaseView<Presenter> {
        /**
         * UsbPresenter passes the device path of an eject that the router answered with code 9,
         * the device being in use.
         */
        public void showUsbRejectDialog(String string);

        void setUsbHeaderAndRadioGroupVisibility(int visibility);

        void clickChooseCancel();
        void  setHeaderTitle(int resId);

        void showUnLoginDialog();

        void showUnLogin();

        void showUsbListPopupWindow();

        boolean onBackKeyDown();

        void hideUsbListPopupWindow();

        void showNoUsbDevices();

        void showNoSupportLayout();

        void hideUnInstallDialog();

        void hideUsbLoading();

        void showChooseHeaderView();

        void hideChooseHeaderView();

        void setChooseHeader(String string);

        void setCheckStatus(boolean isCheck);

    }

    /**
     * Both list and eject requests take the caller's HttpListener, so the raw list reply reaches
     * the caller rather than the presenter.
     */
    interface Presenter extends BasePresenter {
        void requestCookie();
        /**
         * 請求USB設備列表
         */
        void requestUsbList(HttpListener httpListener);

        /**
         * 硬體設備卸載
         *
         * @param usbCgiStok       sessionid
         * @param deviceCgiPathStr 設備路徑
         */
        void requestEject(String usbCgiStok, String deviceCgiPathStr, HttpListener<JSONObject> httpListener);


    }
}
