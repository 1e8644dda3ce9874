/*
 * Pairs the work-mode presenter, which applies a numeric mode, with the view it reports to:
 * success, failure, and a restart countdown lasting the given number of seconds.
 */
package com.lantarix.SterenRouter.app.activity.Anew.operation_mode_4g;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class OperationModeContract {

    interface IOperationModePresenter extends BasePresenter{

        void setOperationMode(int workMode);
    }

    interface IOperationModeView extends BaseView<IOperationModePresenter>{

        void showModeSuccess();

        void showModeFailed(int errorCode);

        void showRebootAndResetDialog(int restartTime);
    }
}
