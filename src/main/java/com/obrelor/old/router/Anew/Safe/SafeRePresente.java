/*
 * Runs the safety re-check for SafeReActivity by combining the auto state and the check info and
 * passing both to the view. Subscriptions collect in one composite, which pause clears.
 */
package com.obrelor.old.router.Anew.Safe;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class SafeRePresente extends BaseModel implements SafeContract.safeRePresente{

    SafeContract.safeReView mView;
    /**
     * clear unsubscribes every request while leaving the composite open for later adds.
     */
    private final CompositeSubscription mReSafeSubscriptions = new CompositeSubscription();

    public SafeRePresente(SafeContract.safeReView view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The first request asks the view to build its fragments.
        initReSafe(true);
    }

    /**
     * Called by SafeReActivity when it is destroyed: drops every request still pending.
     */
    @Override
    public void pause() {
        mReSafeSubscriptions.clear();
    }

    @Override
    public void initReSafe(boolean isNeedRest) {

        // Each call adds a subscription, and earlier ones stay live until pause. The combiner
        // passes data2 (1300) first and data1 (1302) second.
        mReSafeSubscriptions.add(Observable.combineLatest(mergeRequestService.getAutoSafeState(), mergeRequestService.getSafeCheckInfo(), (data1,data2)->{
            mView.showRestartCheing(data2,data1,isNeedRest);
            // On error the view gets freshly built parsers and false, so it refreshes an existing
            // result or closes.
            return "";
        }).subscribe(strings -> {}, throwable -> mView.showRestartCheing(new Protocal1300Parser(),new Protocal1302Parser(),false)));
    }
}
