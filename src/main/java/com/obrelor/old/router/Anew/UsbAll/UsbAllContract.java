/*
 * Declares the two sides of the USB file browser. The presenter takes an operation code, a device
 * path and optional extra info. The view receives directory contents, loading and login states,
 * and navigation and selection state.
 */
package com.obrelor.old.router.Anew.UsbAll;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.old.router.model.usb.UsbDirectory;

public interface UsbAllContract {

    interface Presenter extends BasePresenter {

        void requestDir(String path);

        /**
         * op is one of the UsbAllPresenter.UsbAllOp constants; this form passes an empty info
         * string.
         */
        void request(int op, String path);

        /**
         * For OPEN, info carries the file name and path is its folder on the device.
         */
        void request(int op, String path, String info);

        void requestCookie();
    }

    interface View extends BaseView<Presenter> {

        void setUsbHeaderVisibility(int visibility);

        void setUscChooseHeaderViewVisibility(int visibility);

        void setUsbBottomViewVisibility(int visibility);

        /**
         * The parameter type is nested in UsbAllFragment.
         */
        void setBottomBtnEnable(UsbAllFragment.bottomBtnEnable btnEnable);

        void backLastBrowser();

        void showUnLoginDialog();

        void showDirectory(UsbDirectory usbDirectory, String currentDir);

        void requestPartDir(String path);

        void setCheckAll(boolean checkAll);

        void stopCheck();

        void hideLoaddialog();

        void hideUsbLoading();

        void showNoUsbDevices();

        void dataChange();

        void setBrowserCanClick(boolean bool);

        void addPathToNavigation(String path);

        boolean onBackKeyDown();
    }
}
