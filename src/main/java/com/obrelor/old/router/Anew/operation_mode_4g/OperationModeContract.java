/*
 * Pairs the operation-mode presenter, which takes a mode number, with the view callbacks it
 * drives: save success, save failure and the reboot progress dialog.
 */
package com.obrelor.old.router.Anew.operation_mode_4g;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class OperationModeContract {
    interface IOperationModePresenter extends BasePresenter {
        void setOperationMode(int mode);
    }

    interface IOperationModeView extends BaseView<IOperationModePresenter> {
        void showModeSuccess();
        void showModeFailed(int errorCode);
        void showRebootAndResetDialog(int time);
    }
}
