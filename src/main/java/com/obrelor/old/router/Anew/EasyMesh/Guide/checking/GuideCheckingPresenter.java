/*
 * Runs the network check in two stages and reports the result to the view. getWanStatus queries
 * WAN port power and retries at once when power is off, the result is missing or the query fails;
 * when its retries run out, it reports a missing line. Once power is on, it asks for the WAN
 * connection type. That lookup retries through retry, which waits 3 s each time and tries up to
 * three more times while isSend is true, then reports failure.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.checking;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0603Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0614Parser;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuideCheckingPresenter extends BaseModel implements GuideCheckingContract.IPresenter {
    /**
     * Counts retries of the connection-type lookup made through retry. It is reset only when that
     * stage gives up.
     */
    private int checkTypeCnt;
    private GuideCheckingContract.IView mView;
    private int checkWanCnt;
    /**
     * Gate for retry: retries happen only while this is true. start sets it and pause clears it,
     * and it is false until start runs.
     */
    private boolean isSend;

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public GuideCheckingPresenter(GuideCheckingContract.IView view) {
        mView = view;

    }

    @Override
    public void start() {
        setSend(true);
    }

    @Override
    public void pause() {
        setSend(false);
    }

    @Override
    public void getWanStatus() {
        LogUtil.d(TAG, "检测wan口状态");
        mRequestService.em_GetWanPower(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0614Parser mParser = (Protocal0614Parser) result;
                // A null result or a power status of false counts as no power and takes the same
                // retry path as a failed request.
                if (mParser == null || !mParser.getWanPortPower().getStatus()) {
                    // checkWanCnt is reset only when a run ends. At most four power queries run, the first
                    // plus three retries, before the no-WAN screen is shown.
                    if (checkWanCnt < 3) {
                        LogUtil.d(TAG, "检测wan次数:" + checkWanCnt);
                        checkWanCnt++;
                        getWanStatus();
                    }else{
                        checkWanCnt = 0;
                        mView.showWanLineStatus(false);
                    }
                } else {
                    checkWanCnt = 0;
                    getWanConnectionType();
                }

            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d(TAG, "检测Wan口失败");
                // Failures and power-off results share one counter, so a mix of the two still ends
                // the run.
                if (checkWanCnt < 3) {
                    checkWanCnt++;
                    getWanStatus();
                } else {
                    checkWanCnt = 0;
                    mView.showWanLineStatus(false);
                }
            }
        });
    }

    private void getWanConnectionType() {
        LogUtil.d(TAG, "检测Wan连接方式");
        mRequestService.getWanConnectionType(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0603Parser mParser = (Protocal0603Parser) result;
                // Only the first element of set_guide_Status is passed on as the type; the view
                // decides what each value means.
                mView.getConnectType(mParser.set_guide_Status[0]);
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed lookup is not reported at once; it goes through the delayed retry.
                retry();
            }
        });
    }

    public void retry() {
        // isSend is checked both before scheduling and when the timer fires, so a pause during the
        // 3 s wait drops the retry.
        if (!isSend) return;
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (!isSend) return;
                    // Trace: three retry calls raise checkTypeCnt from 0 to 3, each followed by a
                    // new lookup. On the fourth call the count is 3, so it resets and reports
                    // failure instead of querying.
                    if (checkTypeCnt < 3) {
                        checkTypeCnt++;
                        getWanConnectionType();
                    } else {
                        checkTypeCnt = 0;
                        mView.getConnectTypeFailed();
                    }
                }, throwable -> {
                    checkTypeCnt = 0;
                    mView.getConnectTypeFailed();
                });
    }
}
