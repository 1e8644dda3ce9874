/*
 * Defines how the USB file browser screen and its presenter talk to each other. The presenter logs
 * in, lists folders and opens files, then reports back through the view to show a listing,
 * re-enable browsing, hide loading dialogs, or show login and no-device states.
 */
package com.lantarix.SterenRouter.app.activity.Anew.UsbAll;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.app.model.usb.UsbDirectory;

public interface UsbAllContract {


    interface View extends BaseView<Presenter> {

        void showNoUsbDevices();

        void setBrowserCanClick(boolean isCan);

        /**
         * UsbAllPresenter passes the parsed listing together with the path it was requested for.
         */
        void showDirectory(UsbDirectory response, String path);

        //顯示未登入dialog
        void showUnLoginDialog();

        void backLastBrowser();

        void stopCheck();

        boolean onBackKeyDown();
        void dataChange();

        void addPathToNavigation(String path);

        void setUsbHeaderVisibility(int visibility);

        void setBottomBtnEnable(UsbAllFragment.bottomBtnEnable path);

        void setCheckAll(boolean checkAll);

        void setUscChooseHeaderViewVisibility(int visibility);

        void hideUsbLoading();

        void setUsbBottomViewVisibility(int visibility);

        void requestPartDir(String path);

        void hideLoaddialog();
    }

    interface Presenter extends BasePresenter {


        void requestCookie();

        /**
         * 獲取資料夾內文檔
         *
         * @param dir 資料夾路徑
         */
        void  requestDir(String dir);

        /**
         * operateCode is one of the UsbAllPresenter.UsbAllOp values; this form sends an empty info
         * string.
         */
        void request(int operateCode, String path);

        /**
         * For UsbAllOp.OPEN, path is the folder on the USB device and info is the file name inside
         * it.
         */
        void request(int operateCode, String path, String info);


    }
}
