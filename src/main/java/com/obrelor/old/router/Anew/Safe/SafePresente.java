/*
 * Builds the router safety summary by combining two requests, the auto-protection state and the
 * safety check info, into the view's auto buttons and an animated score from 0 to 100. Each new
 * request cancels the one before through the shared mSubscriber, and destory cancels the last.
 * start passes isPaused as the animation flag: false on the first start, true on any start after
 * pause.
 */
package com.obrelor.old.router.Anew.Safe;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;
import com.obrelor.router.network.net.util.Utils;

import rx.Observable;
import rx.Subscriber;

public class SafePresente extends BaseModel implements SafeContract.safePresente{

    SafeContract.safeView mView;
    /**
     * Subscriber of the newest request, kept so a later request or destory can unsubscribe it.
     */
    Subscriber mSubscriber;
    boolean isPaused;

    public SafePresente(SafeContract.safeView view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        initSafeMark(isPaused);
    }

    @Override
    public void pause() {
        isPaused = true;
    }

    @Override
    public void initSafeMark(boolean nAnimate) {
        // data1 is the auto state (1302) and data2 the check info (1300), as the getSafePercent
        // call shows. A null auto state hides the buttons, and the score is then computed without
        // auto deductions. The returned string is unused.
        Observable.combineLatest(mergeRequestService.getAutoSafeState(), mergeRequestService.getSafeCheckInfo(), (data1,data2)->{
            if (data1==null){
                mView.initGoneSafeButton();
            }else {
                mView.showAutoSafeButtons(data1.getAutoState(0),data1.getAutoState(1),data1.getAutoState(2),data1.getAutoState(3));
            }
            mView.startSafeAnimation(getSafePercent(data2,data1),nAnimate);

            return "";
        }).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // Only the newest request may update the view.
                if (mSubscriber != null && !mSubscriber.isUnsubscribed()){
                    mSubscriber.unsubscribe();
                }
                mSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                // On failure, if command 1302 is alive all four auto buttons show as on (1). No
                // score is shown; the failure goes to the view.
                if (Utils.IsModleCmdAlive(1302)) {
                    mView.showAutoSafeButtons(1,1,1,1);
                } else {
                    mView.initGoneSafeButton();
                }
                mView.ErrorHandle(NetWorkUtils.convertRespCode(throwable));
            }

            @Override
            public void onNext(String data) {

            }
        });
    }

    @Override
    public void destory() {
        if (mSubscriber!=null && !mSubscriber.isUnsubscribed()){
            mSubscriber.unsubscribe();
        }
    }

    /**
     * Starts at 100, subtracts for each weak setting and clamps at 0. Each auto state not equal to
     * 1 costs 9, 11, 8 or 12. auth_pwd_sta 0 costs 28, 1 costs 13 and 16|0x100 (272) costs 15; any
     * other value costs nothing. Example: all auto states on, auth_pwd_sta 1 and both Wi-Fi states
     * 2 give 100 - 13 = 87.
     */
    private int getSafePercent(Protocal1300Parser parser,Protocal1302Parser parser02){
        int score = 100;
        if (parser02!=null){
            score = score-(parser02.getAutoState(0) == 1?0:9)
                    -(parser02.getAutoState(1)==1?0:11)
                    -(parser02.getAutoState(2)==1?0:8)
                    -(parser02.getAutoState(3)==1?0:12);
        }
        switch (parser.auth_pwd_sta){
            case 0:
                score-=28;
                break;
            case 1:
                score-=13;
                break;
            case 16|0x100:
                score-=15;
                break;
        }
        // Both Wi-Fi states 0 costs 32 and exactly one 0 costs 22. When both are set, each one
        // equal to 1 costs 10. The worst case, 100 - 40 - 28 - 32, is exactly 0.
        if (parser.wifi_24_pwd_sta==0 && parser.wifi_50_pwd_sta ==0){
            score-=32;
        }else if (parser.wifi_24_pwd_sta!=0 && parser.wifi_50_pwd_sta !=0){
            if (parser.wifi_24_pwd_sta==1){
                score-=10;
            }
            if (parser.wifi_50_pwd_sta==1){
                score-=10;
            }
        }else {
            score-=22;
        }
        if (score<0){
            return 0;
        }
        return score;
    }

}
