/*
 * Shared base for the connected-devices list presenters: it keeps the view and a run flag, and
 * wraps the WAN speed and WAN info requests of mRequestService. loadWanSpeed returns a cold
 * Observable that fires a request on each subscription, while loadWanInfo pushes its result into a
 * Subscriber the caller provides. Subclasses implement initInfo to start loading, and pause and
 * reFreshDatas cancel whatever Subscriber is held in subscription.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevicesList;

import android.view.View;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0602Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import rx.Observable;
import rx.Subscriber;

/**
 * Description : 对一些共用的东西进行一下处理
 */
public abstract class ConnectDevicesListBasePresenter extends BaseModel {
    ConnectDevicesListContract.ContractView view;
    /**
     * The one running chain that pause and reFreshDatas cancel; it is null until something assigns
     * it.
     */
    Subscriber subscription;
    /**
     * Set by start and cleared by pause, so subclasses can tell whether the screen is active.
     */
    boolean started;
    Protocal0602Parser wanSpeedResult;
    /**
     * Starts true; only the accessors below read or change it.
     */
    boolean visible = true;

    public ConnectDevicesListBasePresenter(ConnectDevicesListContract.ContractView view) {
        this.view = view;
    }

    /**
     * Only flips the flag; no loading starts here.
     */
    void start() {
        if (!started) {
            started = true;
        }
    }

    void pause() {
        started = false;
        // The isUnsubscribed check avoids unsubscribing twice when pause runs after the chain has
        // already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    // Emits an empty speed result and hides the speed layout when command 602 is not supported
    Observable<Protocal0602Parser> loadWanSpeed() {
        // The emitter sends one onNext or one onError and never onCompleted, so subscribers get at
        // most one value.
        return Observable.create(emitter -> {
            if (!Utils.IsModleCmdAlive(602)) {
                emitter.onNext(new Protocal0602Parser(0));
                // The layout is hidden as a side effect, even though a zero-valued result has
                // already been emitted.
                view.showSpeedLayout(View.GONE);
            } else {
                mRequestService.getWanSpeedRate(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        emitter.onNext((Protocal0602Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.i("----------", "获取速度失败");
                        // The error code is carried as the Throwable message, for example "5" for
                        // code 5. The view also gets the raw code through ErrorHandle.
                        emitter.onError(new Throwable(errorCode + ""));
                        view.ErrorHandle(errorCode);
                    }
                });
            }
        });
    }

    /**
     * Final, so subclasses reuse this wiring; the caller's subscriber receives the
     * Protocal0601Parser or an error whose message is the code.
     */
    final void loadWanInfo(Subscriber subscriber) {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                subscriber.onNext((Protocal0601Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {
                subscriber.onError(new Throwable(errorCode + ""));
                view.ErrorHandle(errorCode);
            }
        });
    }

    public void reFreshDatas() {
        // Cancels the old chain first, so two loading chains do not run at once after a refresh.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        initInfo();
    }


    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Runs on every refresh; subclasses start their data loading here.
     */
    public abstract void initInfo();
}
