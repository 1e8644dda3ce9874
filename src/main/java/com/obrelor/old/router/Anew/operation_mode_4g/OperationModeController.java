/*
 * Sends the chosen work mode to the router. On success it tells the view, waits 1.5 seconds, then
 * requests a system reboot and asks the view for a 60-tick reboot progress dialog. A failed mode
 * request reaches showModeFailed, and a failed reboot request reaches ErrorHandle. The view comes
 * in through the constructor; start and pause do nothing.
 */
package com.obrelor.old.router.Anew.operation_mode_4g;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OperationModeController extends BaseModel implements OperationModeContract.IOperationModePresenter{

    OperationModeContract.IOperationModeView iView;
    public OperationModeController(OperationModeContract.IOperationModeView iView) {
        this.iView = iView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setOperationMode(int mode) {
        mRequestService.setOperationMode(mode, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (iView != null)iView.showModeSuccess();
                // The reboot request is sent on the main thread 1500 ms after the success toast
                // has been shown.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                rebootRouter();
                            }
                        });
            }

            @Override
            public void onFailure(int errorCode) {
                if (iView != null)iView.showModeFailed(errorCode);
            }
        });
    }

    public void rebootRouter() {
        mRequestService.requestSysReBoot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // 60 is the tick count for the progress dialog, which closes on the 61st
                // one-second tick.
                iView.showRebootAndResetDialog(60);
            }

            @Override
            public void onFailure(int errorCode) {
                iView.ErrorHandle(errorCode);
            }
        });
    }
}
