/*
 * Base presenter logic for the connected-devices list, holding the view, a running flag and the
 * current Rx subscription. start and pause switch the flag. pause and reFreshDatas both cancel
 * mSubscriber, and reFreshDatas then calls the subclass's initInfo to reload. getWanSpeed wraps
 * the WAN rate request in an Observable, and isVisible records whether the list is shown.
 */
package com.obrelor.old.router.Anew.ConnectDevicesList;

import android.view.View;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0602Parser;
import com.obrelor.router.network.net.util.Utils;

import rx.Observable;
import rx.Subscriber;

public abstract class ConnectDevicesListBasePresente extends BaseModel {
    ConnectDevicesListContract.ContractView mView;
    boolean isCuntinueSend;
    Protocal0602Parser wanRateDetail;
    Subscriber mSubscriber;
    /**
     * Starts true; the fragment changes it through canFreshList.
     */
    boolean isVisible = true;


    public ConnectDevicesListBasePresente(ConnectDevicesListContract.ContractView view) {
        this.mView = view;
    }


  /**
   * Sets the running flag once; a second call while the flag is set returns at once.
   */
  void   start(){
        if (isCuntinueSend)
            return;
        isCuntinueSend = true;

    }

   /**
    * Clears the running flag and cancels the current subscription if it is still live; an absent
    * or already cancelled subscription is left alone.
    */
   void pause() {
        isCuntinueSend = false;
        if (mSubscriber !=null && !mSubscriber.isUnsubscribed())
            mSubscriber.unsubscribe();
    }


    /**
     * When command 602 is not alive, emits a parser built with 0 and hides the speed area.
     * Otherwise the result of getWanSpeedRate arrives as onNext. A failure becomes onError with
     * the code as its message, so code 9015 gives "9015", and the view also handles the code.
     */
    Observable<Protocal0602Parser> getWanSpeed() {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(602)) {
                Protocal0602Parser protocal0602Parser = new Protocal0602Parser(0);
                subscriber.onNext(protocal0602Parser);
                mView.showSpeedLayout(View.GONE);
            } else {
                mRequestService.getWanSpeedRate(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        subscriber.onNext((Protocal0602Parser) baseResult);
                    }

                    @Override
                    public void onFailure(int err) {
                        subscriber.onError(new Throwable("" + err));
                        mView.ErrorHandle(err);
                    }
                });
            }
        });
    }

    /**
     * Cancels the running subscription before initInfo starts a new load, so an old load stops
     * feeding the view.
     */
    public void reFreshDatas(){
        if (mSubscriber !=null && !mSubscriber.isUnsubscribed())
            mSubscriber.unsubscribe();
        initInfo();
    }

    public abstract void initInfo();

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
