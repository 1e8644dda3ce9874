/*
 * Sends the chosen work mode to the router and, once that succeeds, asks the router to reboot.
 * setOperationMode reports success or failure to the view. On success it waits 1500 ms on the main
 * thread and then calls rebootRouter. A successful reboot request opens the view's 60-second
 * countdown, and a failed one goes to the view's ErrorHandle.
 */
package com.lantarix.SterenRouter.app.activity.Anew.operation_mode_4g;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OperationModeController extends BaseModel implements OperationModeContract.IOperationModePresenter {

    OperationModeContract.IOperationModeView view;

    public OperationModeController(OperationModeContract.IOperationModeView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setOperationMode(int workMode) {
        mRequestService.setOperationMode(workMode, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if(view != null) {
                    view.showModeSuccess();
                }
                //切换模式成功，执行重启
                Observable.timer(1500,TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // Runs 1500 ms after the mode change succeeded, on the main
                                // thread, so the reboot request comes after the success toast.
                                rebootRouter();
                            }
                        });

            }

            @Override
            public void onFailure(int errorCode) {
                if(view != null) {
                    view.showModeFailed(errorCode);
                }
            }
        });
    }

    public void rebootRouter() {
        mRequestService.requestSysReBoot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // 60 is the countdown length in seconds. The view scales it to its 120-step bar,
                // so each tick adds 60*... that is 2 steps, since timeLeft = mProgress*120/60.
                view.showRebootAndResetDialog(60);
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }
}
