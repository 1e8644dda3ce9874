/*
 * Polls the router for WAN port status, line diagnostics and per-port traffic rates, and hands
 * each result to the view. start sets isContinue, sends one WAN status request and starts the
 * diagnostic loop. A diagnostic response that has a payload, or a failed one, schedules another
 * diagnostic request 2 seconds later while isContinue is still true. A non-empty diagnostic list
 * also triggers a rate request. pause clears the flag and cancels the pending timer held in
 * mWanSubscriber, which ends the loop.
 */
package com.obrelor.old.router.Anew.G0.ConnectDetail;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ConnectDetailPresenter extends BaseModel implements ConnectDetailContract.connectDetailPrsenter{

    ConnectDetailContract.connectDetailView mView;

    private Protocal1800Parser mPortStatus1,mPortStatus2,mPortStatus3,mPortStatus4;
    /**
     * Latest diagnostic for ports with idx 0 to 3. These fields persist across polls, so a port
     * missing from a later multi-entry response is shown with its earlier value.
     */
    private Wan.WanDiag mDiag1,mDiag2,mDiag3,mDiag4;
    /**
     * The one pending 2-second timer, kept so that pause or the next timer can cancel it.
     */
    private Subscriber mWanSubscriber;

    private int retry;
    /**
     * Read inside the network callbacks: after pause, a response already in flight still reaches
     * the view but schedules no further poll.
     */
    private boolean isContinue;
    /**
     * Per-port upload and download totals for idx 0 to 3. getNetRate resets them before each
     * request.
     */
    private int up1,down1,up2,down2,up3,down3,up4,down4;

    public ConnectDetailPresenter(ConnectDetailContract.connectDetailView view){
        super();
        this.mView = view;
    }

    @Override
    public void start(){
        // The flag has to be set before getWanDialog runs, otherwise the first response would not
        // reschedule.
        isContinue = true;
        getWan();
        getWanDialog();

    }

    @Override
    public void pause(){
        isContinue = false;
        // Cancels only the waiting timer; a request that has already been sent still completes.
        if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed())
            mWanSubscriber.unsubscribe();

    }

    @Override
    public void getWan() {
        // Called once per start; unlike the diagnostics, the WAN status is not polled.
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser parser = (Protocal1800Parser) result;
                List portList = parser.getWanStatus().getWanList();
                // A null or empty port list is reported as error 546 in both arguments, the same
                // as a failed request.
                if (portList != null && !portList.isEmpty()){
                    LogUtil.d("99999999",""+portList.get(0));
                    mView.showWanCfg(portList,portList.size());
                }else {
                    mView.showWanErrror(546, 546);
                }

            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.i("--------获取wan口数据失败：", "" + errorCode);
                mView.showWanErrror(errorCode,errorCode);
            }
        });

    }

    /**  获取线路信息
     *
     */
    public void getWanDialog(){
        mRequestService.GetWanDiag(new ICompletionListener() {
            public void onSuccess(BaseResult result) {
                Protocal1804Parser parser = (Protocal1804Parser) result;
                Wan.nWanDiag nWanDig = parser.getnWanDiag();
                if (nWanDig != null){
                    List<Wan.WanDiag> dialogList = nWanDig.getDiagsList();
                    if (dialogList != null && !dialogList.isEmpty()) {

                        // With several entries, each is placed in the slot for its idx. A single
                        // entry always goes in the first slot whatever its idx, so a lone entry
                        // with idx 2 is shown as the first port.
                        if (dialogList.size() > 1) {
                            for (Wan.WanDiag diag : dialogList) {
                                if (diag.getIdx() == 0) {
                                    mDiag1 = diag;
                                }
                                if (diag.getIdx() == 1) {
                                    mDiag2 = diag;
                                }
                                if (diag.getIdx() == 2) {
                                    mDiag3 = diag;
                                }
                                if (diag.getIdx() == 3) {
                                    mDiag4 = diag;
                                }

                            }
                            mView.showDiag(mDiag1, mDiag2, mDiag3, mDiag4);
                        } else {
                            mView.showDiag(dialogList.get(0), null, null, null);
                        }
                        // Rates are fetched only after a non-empty diagnostic list, so they
                        // refresh at the same 2-second pace.
                        getNetRate();
                    }
                    // Rescheduling also happens when the list is empty; only a null payload skips
                    // it.
                    if (isContinue) {
                        delayDiag();
                    }
                }
                else {
                    // A null payload shows 546 and does not schedule another poll, so polling
                    // stays stopped until start runs again.
                    mView.showDiagError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showDiagError(errorCode);
                if (isContinue) {
                    delayDiag();
                }
            }
        });
    }

    public void getNetRate(){
        // The callback adds onto these fields, so they must start at zero. Two entries with idx 0
        // and uprates 100 and 50 give up1 = 150.
        up1 = 0;down1 = 0;up2 = 0;down2 = 0;up3 = 0;down3 = 0;up4 = 0;down4 = 0;
        mRequestService.GetNetRate(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser parser = (Protocal1808Parser) result;
                Wan.WanRate status = parser.getWanRate();
                List<Wan.WanPortRate> list = status.getWanList();
                if (list != null && !list.isEmpty()){
                    for (Wan.WanPortRate rate : list){
                        if (rate.getIdx() == 0){
                            up1 = up1+rate.getUprate();
                            down1 = down1+rate.getDownrate();
                        }
                        if (rate.getIdx() == 1){
                            up2 = up2+rate.getUprate();
                            down2 = down2+rate.getDownrate();
                        }
                        if (rate.getIdx() == 2){
                            up3 = up3 +rate.getUprate();
                            down3 = down3+rate.getDownrate();
                        }
                        if (rate.getIdx() == 3){
                            up4 = up4+rate.getUprate();
                            down4 = down4+rate.getDownrate();
                        }
                    }

                }
                // Ports that are absent from the list, or whose idx is outside 0 to 3, are
                // reported as 0.
                mView.showRate(up1,down1,up2,down2,up3,down3,up4,down4);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showRate(0,0,0,0,0,0,0,0);
            }
        });

    }

    private void delayDiag(){
        // Emits once after 2000 ms and then completes; each poll creates a new timer.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Cancels any earlier pending timer before this one is stored, so at most
                        // one poll is ever waiting.
                        if (mWanSubscriber != null && !mWanSubscriber.isUnsubscribed())
                            mWanSubscriber.unsubscribe();
                        mWanSubscriber = this;

                    }
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        getWanDialog();
                    }
                });
    }
}
