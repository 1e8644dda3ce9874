/*
 * Turns each guide request into an asynchronous call on the inherited mRequestService and hands
 * the parsed result or error code to the view. setGuideDone is the only request it retries on its
 * own: failures reschedule it on a 1 s timer, and count and mSubscriber carry that state between
 * attempts. getBaseInfo reports success with an empty mesh id, so the view reacts only to whether
 * the call succeeded.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GuideWiFiPresenter extends BaseModel implements GuideWiFiContract.guideWiFiPresenter {

    GuideWiFiContract.guideWiFiView mView;

    /**
     * The pending 1 s retry timer for setGuideDone; each new retry replaces it, and pause cancels
     * it.
     */
    private Subscriber mSubscriber;
    /**
     * Consecutive failed setGuideDone attempts; reset to 0 on success and after the final failure
     * is reported.
     */
    private int count = 0;

    public GuideWiFiPresenter(GuideWiFiContract.guideWiFiView guideWiFiView) {
        this.mView = guideWiFiView;
    }

    @Override
    public void start() {
        getMasterDev();
    }

    @Override
    public void pause() {
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    public void requestWiFiInfo() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Each success handler casts the result to the parser type that matches its
                // request.
                Protocal1901Parser parser = (Protocal1901Parser) baseResult;
                Wlan.WlanCfgAll wlanCfgAll = parser.getWlanCfgAll();
                List<Wlan.WlanCfg> wlanList = wlanCfgAll.getWlanList();
                mView.showInfo(wlanList);
            }

            @Override
            public void onFailure(int ErrCode) {
                mView.showInfoError(ErrCode);
            }
        });
    }

    @Override
    public void createWiFi(Wlan.WlanCfgAll wlanCfgAll) {
        mRequestService.SetWlanCfg(wlanCfgAll, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.i("---------","设置wifi成功");
                mView.showCreateOk();
            }

            @Override
            public void onFailure(int ErrCode) {
                mView.showCreateError(ErrCode);
            }
        });
    }

    @Override
    public void getIsSuit() {
        mRequestService.GetIsSuilt(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1600Parser parser = (Protocal1600Parser) baseResult;
                boolean status = parser.getIsSuit().getStatus();
                mView.showIsSuite(status);
            }

            @Override
            public void onFailure(int ErrCode) {
                mView.suiteError(ErrCode);
            }
        });
    }

    @Override
    public void setGuideDone() {
        mRequestService.SetGuideDone(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                count = 0;
                mView.setGuideDoneSuccess();
            }

            @Override
            public void onFailure(int ErrCode) {
                // Failures seen with count 0 through 6 schedule another attempt, so the eighth
                // consecutive failure (count 7) reaches the view; count is then reset for the next
                // click.
                if (count < 7) {
                    delayRequest();
                    count++;
                } else {
                    count = 0;
                    mView.setGuideDoneError(ErrCode);
                }
                LogUtil.i("--------", "failed");
            }
        });
    }

    @Override
    public void getBaseInfo() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0100Parser parser = (Protocal0100Parser) baseResult;
                String meshId = "";
                mView.getMeshId(meshId);
            }

            @Override
            public void onFailure(int ErrCode) {
                mView.getErroId(ErrCode);
            }
        });
    }

    private void delayRequest() {
        // The timer subscribes on the io scheduler with no observeOn, so the next setGuideDone is
        // issued from that thread. A timer error also triggers the retry, so either path yields
        // exactly one more attempt.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Cancels any earlier pending retry before registering this one, so only
                        // one retry timer is pending at a time.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        setGuideDone();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setGuideDone();
                    }
                });
    }

    public void getMasterDev(){
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1700Parser parser = (Protocal1700Parser) baseResult;

                List<Node.MxpInfo> nodeList = parser.getMeshNodeList().getNodeList();
                if (nodeList != null && nodeList.size() > 0) {
                    Iterator<Node.MxpInfo> iterator = nodeList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getRole() == 1) {

                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int ErrCode) {

            }
        });
    }

}
