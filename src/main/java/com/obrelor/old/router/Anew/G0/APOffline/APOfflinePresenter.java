/*
 * Polls the AP list every five seconds and deletes AP lists, reporting both to the view.
 * getApManage requests the list and, on success or failure, schedules itself again through
 * delayInfo while isCuntinueSend is true. pause stops the loop and cancels a pending timer,
 * recording that in mDelayCancelled so start can schedule it again.
 */
package com.obrelor.old.router.Anew.G0.APOffline;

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

public class APOfflinePresenter extends BaseModel implements APOfflineContract.Presenter {
    APOfflineContract.View mView;

    public APOfflinePresenter(APOfflineContract.View mView) {
        this.mView=mView;
        // Registers itself with the view, which is how the fragment gets its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        isCuntinueSend=true;
        // Restarts only a timer that pause actually cancelled, and the restarted wait is a full
        // five seconds before the next fetch.
        if (mDelayCancelled) {
            mDelayCancelled=false;
            delayInfo();
        }
    }

    @Override
    public void pause() {
        isCuntinueSend=false;
        if (mDelaySubscription != null && !mDelaySubscription.isUnsubscribed()) {
            mDelaySubscription.unsubscribe();
            mDelayCancelled=true;
        }
    }
    private Subscription mDelaySubscription;
    private boolean mDelayCancelled;
    boolean isCuntinueSend;

    @Override
    public void getApManage() {
        // Drops any pending timer so an explicit call does not leave a second poll scheduled.
        if (mDelaySubscription != null) {
            mDelaySubscription.unsubscribe();
        }
        mDelayCancelled=false;
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal2808Parser parser=(Protocal2808Parser)data;
                mView.showAP(parser.ap_manage.getApListList());
                // isCuntinueSend starts false, so replies schedule further polls only once start
                // has set it.
                if (isCuntinueSend) {
                    delayInfo();
                }
            }

            @Override
            public void onFailure(int error) {
                if (isCuntinueSend) {
                    delayInfo();
                }
            }
        });
    }

    @Override
    public void deleteAP(G0.AP_LIST list) {
        mRequestService.deleteAp(list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int error) {
                 mView.setFail();
            }
        });
    }

    private void delayInfo() {
        // At most one timer is pending, because scheduling a new one cancels the old.
        if (mDelaySubscription != null) {
            mDelaySubscription.unsubscribe();
        }
        // The timer is observed on the main thread, so getApManage is invoked there.
        mDelaySubscription = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getApManage();
                    }
                });
    }

}
