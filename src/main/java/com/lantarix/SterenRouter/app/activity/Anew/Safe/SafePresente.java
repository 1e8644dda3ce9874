/*
 * Fetches the router's auto-protection state and safety check results together, shows the four
 * auto-protection switches, and turns both into a safety score from 0 to 100 that the view
 * animates. initSafeMark combines the two request streams and pushes results to the view from
 * inside the combiner. Each new call cancels the previous subscriber through the shared
 * subscription field, so only one chain is live at a time, and destory() cancels the last one.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class SafePresente extends BaseModel implements SafeContract.safePresente {
    SafeContract.safeView view;
    boolean paused;
    Subscriber subscription;

    public SafePresente(SafeContract.safeView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // Before any pause() this passes false as the animate flag; after pause() it passes true,
        // since paused is never reset here.
        initSafeMark(paused);
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void initSafeMark(final boolean animate) {
        Observable.combineLatest(mergeRequestService.getAutoSafeState(),
                mergeRequestService.getSafeCheckInfo(), new Func2<Protocal1302Parser, Protocal1300Parser, String>() {
                    @Override
                    public String call(Protocal1302Parser autoSafe, Protocal1300Parser checkLive) {
                        if (autoSafe == null) {
                            view.initGoneSafeButton();
                        } else {
                            view.showAutoSafeButtons(autoSafe.getAutoState(0), autoSafe.getAutoState(1), autoSafe.getAutoState(2), autoSafe.getAutoState(3));
                        }
                        view.startSafeAnimation(getSafePercent(checkLive, autoSafe), animate);
                        return "";
                    }
                }).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                subscription = this;
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (Utils.IsModleCmdAlive(1302)) {
                    view.showAutoSafeButtons(1, 1, 1, 1);//默认开
                } else {
                    view.initGoneSafeButton();
                }
                // On error no score is shown; the failure goes to the view.
                view.ErrorHandle(-1);
            }

            @Override
            public void onNext(String s) {
            }
        });
    }

    @Override
    public void destory() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private int getSafePercent(Protocal1300Parser checkInfo, Protocal1302Parser autoInfo) {
        // Subtracts from 100: 9, 11, 8 and 12 for auto-protection states 0 to 3 that are not 1,
        // then up to 28 for the router password and up to 32 for wireless. Example: only state 3
        // is 0 (-12), auth_pwd_sta is 272 (-15), wifi_24_pwd_sta is 1 and wifi_50_pwd_sta is 2
        // (-10), giving 100-12-15-10 = 63.
        int percent = 100;
        if (autoInfo != null) {
            percent -= autoInfo.getAutoState(0) == 1 ? 0 : 9;//广告过滤自动处理
            percent -= autoInfo.getAutoState(1) == 1 ? 0 : 11;//网址自动过滤
            percent -= autoInfo.getAutoState(2) == 1 ? 0 : 8;//恶意网址自动过滤
            percent -= autoInfo.getAutoState(3) == 1 ? 0 : 12;//病毒防护自动防护
        }
        //1300 路由器密码安全
        if (checkInfo.auth_pwd_sta == 1) {//-13分
            percent -= 13;
        } else if (checkInfo.auth_pwd_sta == 0) {//关闭 -28分
            percent -= 28;
        } else if (checkInfo.auth_pwd_sta == 272) {//弱口令 -15分
            percent -= 15;
        }
        //无线安全
        if (checkInfo.wifi_24_pwd_sta == 0 && checkInfo.wifi_50_pwd_sta == 0) {//同时关闭 -32分
            percent -= 32;
        } else if (checkInfo.wifi_24_pwd_sta == 0 || checkInfo.wifi_50_pwd_sta == 0) {//其中一个关闭 -22分
            percent -= 22;
        } else {//都不关闭，看是不是弱口令，就是sta=1，有一个是弱口令0.0
            if (checkInfo.wifi_24_pwd_sta == 1) {
                percent -= 10;
            }
            if (checkInfo.wifi_50_pwd_sta == 1) {
                percent -= 10;
            }
        }
        return percent >= 0 ? percent : 0;
    }
}
