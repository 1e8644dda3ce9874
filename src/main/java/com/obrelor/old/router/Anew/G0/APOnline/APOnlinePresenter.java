package com.obrelor.old.router.Anew.G0.APOnline;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Polls the AP list every 5 seconds while started, and sends reset and reboot requests.
 */
public class APOnlinePresenter extends BaseModel implements APOnlineContract.Presenter{

    APOnlineContract.View mView;
    /**
     * This flag is checked only after each reply. pause also cancels a pending timer, which start
     * schedules again; a request in flight is not stopped.
     */
    boolean isCuntinueSend;
    private Subscription mDelaySubscription;
    private boolean mDelayCancelled;

    public APOnlinePresenter(APOnlineContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        isCuntinueSend = true;
        if (mDelayCancelled) {
            mDelayCancelled = false;
            delayInfo();
        }
    }

    @Override
    public void pause() {
        isCuntinueSend = false;
        if (mDelaySubscription != null && !mDelaySubscription.isUnsubscribed()) {
            mDelaySubscription.unsubscribe();
            mDelayCancelled = true;
        }
    }

    @Override
    public void getApManage() {
        if (mDelaySubscription != null) {
            mDelaySubscription.unsubscribe();
        }
        mDelayCancelled = false;
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2808Parser parser = (Protocal2808Parser) result;
                mView.showAP(parser.ap_manage.getApListList());
                if (isCuntinueSend){
                   delayInfo();
                }
            }

            // A failure schedules the next poll while started, the same as a success.
            @Override
            public void onFailure(int resultType) {
                if (isCuntinueSend){
                   delayInfo();
                }
            }
        });
    }

    /**
     * 定时器
     */
    private void delayInfo(){
        // A one-shot 5-second timer whose fetch runs on the main thread. That fetch's reply
        // decides whether another timer follows. The subscription is kept so pause can cancel it.
        mDelaySubscription = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getApManage();
                    }
                });
    }

    @Override
    public void resetAP(G0.AP_LIST ap_list) {
        mRequestService.resetAP(ap_list,new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Reset and reboot share the same view callbacks, so the view cannot tell which
                // one finished.
                mView.setSuccess();
            }

            @Override
            public void onFailure(int resultType) {
                mView.setFail();
            }
        });
    }

    @Override
    public void rebootAP(G0.AP_LIST ap_list) {
        mRequestService.rebootAP(ap_list,new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int resultType) {
                mView.setFail();
            }
        });
    }
}
