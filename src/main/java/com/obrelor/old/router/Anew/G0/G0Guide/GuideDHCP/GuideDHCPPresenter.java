/*
 * Applies a WAN configuration to the router, then polls the WAN diagnosis until the link is up or
 * the attempts run out. A failed send resets the local IP and is retried after 1.5 seconds, up to
 * five times. A successful send starts getWanDiag, which re-polls through circleRequest's 3-second
 * timer while the link is pending or reports an error. It ends by telling the view to move on,
 * show troubleshooting or just hide the popup, and the counters and pause flags are shared by all
 * these callbacks.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideDHCP;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuideDHCPPresenter extends BaseModel implements GuideDHCPContract.guideDhcpPresenter {

    private Wan.MESH_CONN_ERR errcode;
    private Wan.MESH_CONN_STA mStatus;
    private Wan.WanCfg mWanCfg;
    private Subscription subscribe;
    /**
     * Counts failed sends; with the limit of 5, one send plus five retries are made before reset
     * gives up.
     */
    private int mErrorCount=0;
    private int count=0;
    /**
     * Counts diagnosis re-polls, shared between the error branch and the pending-status branch of
     * getWanDiag.
     */
    private int circle=0;
    /**
     * Set when pause cancelled a live timer or a poll was asked for while paused; start schedules
     * that poll again.
     */
    private boolean pollPending=false;
    private boolean paused=false;

    /**
     * Clears the counters so a later submission gets the full retry and poll budget, and tells the
     * view to drop the popup, which also re-enables its next button.
     */
    private void reset(){
        mErrorCount=0;
        count=0;
        circle=0;
        mView.hidePopWindow();
    }
    GuideDHCPContract.guideDhcpView mView;

    public GuideDHCPPresenter(GuideDHCPContract.guideDhcpView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        paused=false;
        if(pollPending){
            pollPending=false;
            circleRequest();
        }
    }

    @Override
    public void pause() {
        paused=true;
        if(subscribe!=null&&!subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
            pollPending=true;
        }
    }
    private void retrySubmit(){
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Resubmits the config stored by the last setWanCfg call; mErrorCount is
                        // not cleared here, so the retry limit covers the whole chain.
                        if(mWanCfg!=null){
                            setWanCfg(mWanCfg);
                        }else{
                            reset();
                        }
                    }
                });
    }
    private void circleRequest(){
        // Polls 3 seconds apart; with the 10-poll limit, a pending connection gets about 30
        // seconds. A timer error still triggers a poll. While paused the poll waits for start.
        if(paused){
            pollPending=true;
            return;
        }
        subscribe=Observable.timer(3,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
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
    public void setWanCfg(Wan.WanCfg config) {
        mWanCfg=config;
        mRequestService.SetWanCfg(config, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getWanDiag();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.v("kamisama","-------------resetIP");
                Utils.resetLocalIP();
                // Example: failures seen with mErrorCount 0 to 4 each schedule a retry, and the
                // sixth failure sees 5 and calls reset.
                if(mErrorCount<5) {
                    retrySubmit();
                    mErrorCount++;
                }else{
                    reset();
                }
            }
        });
    }


    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser parser=(Protocal1804Parser)result;
                // Only the first diagnosis entry is read, and its status and error code decide the
                // next step.
                Wan.WanDiag diag= parser.getnWanDiag().getDiags(0);
                mStatus=diag.getStatus();
                errcode=diag.getErrcode();
                if(errcode!=Wan.MESH_CONN_ERR.SUCCESS){
                    // With circle 0 to 9 another poll is scheduled. On the eleventh diagnosis
                    // circle is 10, so the view gets the error ordinal with connection code 3.
                    if(circle<10){
                        circleRequest();
                        circle++;
                    }else{
                        reset();
                        mView.showTroubleType(errcode.ordinal(),3);
                    }
                }
                else {
                    switch (mStatus) {
                        case CONNECTED:
                            mView.showNextStep();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            if(circle<10){
                                circleRequest();
                                circle++;
                            }else{
                                reset();
                                mView.showTroubleType(0,3);
                            }
                            break;
                        case UNPLUGED:
                            reset();
                            // Connection code 0 is what the troubleshooting screen checks to show
                            // its missing-cable texts.
                            mView.showTroubleType(0,0);
                            break;
                        default:
                            // Any other status ends the flow quietly: the counters reset and the
                            // popup closes.
                            reset();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed diagnosis request gives up at once without polling again.
                reset();
            }
        });

    }
}
