/*
 * Requests auto-protection state and safety check results together and hands each combined pair to
 * the result screen, with an init flag telling it whether to build or refresh its fragments. Every
 * request is held in one CompositeSubscription so that pause() can cancel them all.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

/**
 * pause() drops every request still pending; SafeReActivity calls it when it is destroyed.
 */
public class SafeRePresente extends BaseModel implements SafeContract.safeRePresente {

    SafeContract.safeReView view;
    /**
     * clear() unsubscribes the held requests but leaves the composite usable, so initReSafe can
     * still add new ones after pause().
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SafeRePresente(SafeContract.safeReView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        initReSafe(true);
    }

    @Override
    public void pause() {
        subscriptions.clear();
    }

    @Override
    public void initReSafe(final boolean init) {
        subscriptions.add(Observable.combineLatest(mergeRequestService.getAutoSafeState(),
                mergeRequestService.getSafeCheckInfo(), new Func2<Protocal1302Parser, Protocal1300Parser, String>() {
                    @Override
                    public String call(Protocal1302Parser autoSafe, Protocal1300Parser checkLive) {
                        view.showRestartCheing(checkLive, autoSafe, init);
                        return "";
                    }
                }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the view gets empty parser objects with init false, so it refreshes
                // the bottom fragment with empty data, or closes if none was built.
                view.showRestartCheing(new Protocal1300Parser(), new Protocal1302Parser(), false);
            }
        }));
    }
}
