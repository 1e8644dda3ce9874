/*
 * Drives a PPPoE setup step against the router: getWanCfg reads the WAN config and gives the view
 * its first port or null, and setWanCfg submits a config and, on success, starts diagnosis
 * polling. Failed submissions are retried from the stored config. Each diagnosis result either
 * ends the flow on the view or schedules another poll through circleRequest. The retry and poll
 * counters are shared by these paths and are cleared only by reset, which also hides the popup.
 * pause and start cancel and resume a waiting poll through the paused and pollPending flags.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuidePPPoE;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuidePPPoEPresenter extends BaseModel implements GuidePPPoEContract.guidePPPoEPresenter {

    GuidePPPoEContract.guidePPPoEView mView;
    /**
     * Failed submissions so far; below 5 each failure schedules a retry, so the sixth failure in a
     * row resets instead.
     */
    private int mErrorCount = 0;
    /**
     * Diagnosis results with a server error or no response; up to 5 re-polls are allowed before
     * the server trouble is reported.
     */
    private int mIgnoreCount = 0;
    private int count = 0;
    /**
     * Re-polls made while the link is dialing, connecting or disconnected; capped at 10.
     */
    private int circle = 0;
    /**
     * Last submitted config, kept so retrySubmit can resend it.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.MESH_CONN_STA mStatus;
    private Wan.MESH_CONN_ERR errcode;
    private Subscription subscribe;
    private boolean paused = false;
    /**
     * Set when a poll was cancelled or refused while paused, so start knows to schedule it again.
     */
    private boolean pollPending = false;

    public GuidePPPoEPresenter(GuidePPPoEContract.guidePPPoEView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        paused = false;
        if (pollPending) {
            pollPending = false;
            circleRequest();
        }
    }

    @Override
    public void pause() {
        paused = true;
        // Only a timer still waiting counts as pending; a subscription whose timer has already
        // fired is unsubscribed and leaves pollPending unchanged.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            pollPending = true;
        }
    }

    private void reset() {
        // Counters go back to zero so a later submission gets the full retry and poll allowances.
        mErrorCount = 0;
        mIgnoreCount = 0;
        count = 0;
        circle = 0;
        mView.hidePopWindow();
    }

    private void retrySubmit() {
        // Waits 1.5 s, then resubmits the stored config; without one there is nothing to resend,
        // so the flow is reset.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mWanCfg != null) {
                            setWanCfg(mWanCfg);
                        } else {
                            reset();
                        }

                    }
                });
    }

    /**
     * Polls the diagnosis again after 3 s on the main thread. A timer error still triggers the
     * poll. While paused the poll waits for start.
     */
    private void circleRequest() {
        if (paused) {
            pollPending = true;
            return;
        }
        subscribe = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getWanDiag();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getWanDiag();
                    }
                });
    }

    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseData) {
                // Only the first WAN port is shown; an absent config, an empty port list or a
                // failed request all give the view null.
                Wan.WanCfg wanCfg = ((Protocal1802Parser) baseData).getWanCfg();
                if (null != wanCfg) {
                    List<Wan.WanPortCfg> wanPortCfgs = wanCfg.getWanList();
                    if (null != wanPortCfgs && wanPortCfgs.size() > 0) {
                        Wan.WanPortCfg cfg = wanPortCfgs.get(0);
                        mView.showWanPortCfg(cfg);
                    } else {
                        mView.showWanPortCfg(null);
                    }
                } else {
                    mView.showWanPortCfg(null);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showWanPortCfg(null);
            }
        });
    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseData) {
                // The first status query runs right away; later ones go through circleRequest.
                getWanDiag();
            }

            @Override
            public void onFailure(int errorCode) {
                // Error code 4098 also resets the local IP before the retry decision.
                if (errorCode == 4098) {
                    Utils.resetLocalIP();
                }
                // Example: failures seen with mErrorCount 0 through 4 each schedule a retry and
                // raise it; the failure seen at 5 resets.
                if (mErrorCount < 5) {
                    retrySubmit();
                    mErrorCount++;
                } else {
                    reset();
                }
            }
        });
    }

    /**
     * 查询连网状态及失败原因
     */
    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseData) {
                // Only the first diagnosis entry is read.
                Wan.WanDiag diags = ((Protocal1804Parser) baseData).getnWanDiag().getDiags(0);
                mStatus = diags.getStatus();
                errcode = diags.getErrcode();
                // Stops polling, and clears the counters and popup.
                if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {//密码错误
                    reset();
                    mView.showAccountError();
                } else if (errcode == Wan.MESH_CONN_ERR.SERVER_ERROR || errcode == Wan.MESH_CONN_ERR.NORESP) {//服务器忙或者无响应
                    // Server errors allow 5 re-polls; the next one reports the ordinal of
                    // SERVER_ERROR as the status, with -1 as the code.
                    if (mIgnoreCount < 5) {
                        circleRequest();
                        mIgnoreCount++;
                    } else {
                        reset();
                        mView.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);
                    }
                } else {
                    switch (mStatus) {
                        case CONNECTED:
                            // Success does not reset the counters.
                            mView.showNextStep();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            // With circle from 0 to 9 another poll is scheduled, so at most 10
                            // extra polls, about 30 s of waiting, happen before trouble type (0,
                            // 3) is shown.
                            if (circle < 10) {
                                circleRequest();
                                circle++;
                            } else {
                                reset();
                                mView.showTroubleType(0, 3);
                            }
                            break;
                        case UNPLUGED://无网线
                            reset();
                            mView.showTroubleType(0, 0);
                            break;
                        default:
                            reset();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed query ends polling and clears the counters.
                reset();
            }
        });
    }
}
