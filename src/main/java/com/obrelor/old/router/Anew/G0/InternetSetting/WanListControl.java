/*
 * Performs the router requests behind the WAN list screen and reports each result to the view.
 * getWanConfig forwards the parsed config, or null on failure. setWanCfg stores the config and
 * retries a failed save 1 s apart before reporting the failure. checkWanStatus, run from start,
 * reports whether any diagnosed WAN entry is connected.
 */
package com.obrelor.old.router.Anew.G0.InternetSetting;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WanListControl extends BaseModel implements WanListContract.IWanListPresenter {
    private WanListContract.IView mView;
    //重试时间间隔
    private final int DEFAULT_DELAY_TIME = 1000;
    //最大重试次数
    private final int MAX_RETRY_COUNT = 3;
    /**
     * Retries used by the current save. It is reset to 0 on success and shared by every setWanCfg
     * call.
     */
    private int count;

    public WanListControl(WanListContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {
        checkWanStatus();
    }

    @Override
    public void getWanConfig() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast relies on the request service delivering a Protocal1802Parser for this
                // request.
                Protocal1802Parser parser = (Protocal1802Parser) baseResult;
                Wan.WanCfg wanCfg = parser.getWanCfg();
                if (mView != null)
                    mView.showWanConfig(wanCfg);
            }

            @Override
            public void onFailure(int i) {
                if (mView != null)
                    mView.showWanConfig(null);
            }
        });
    }

    /**
     * 延迟后重新提交wan配置
     */
    private void retryCommitWanCfg() {
        // After DEFAULT_DELAY_TIME, resends on the main thread the config stored by the last
        // setWanCfg.
        Observable.timer(DEFAULT_DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                setWanCfg(mWanCfg);
            }
        });
    }

    private Wan.WanCfg mWanCfg;

    @Override
    public void setWanCfg(Wan.WanCfg cfg) {
        // Kept so that a retry resends exactly this config.
        mWanCfg = cfg;
        mRequestService.SetWanCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                count = 0;
                if (mView != null)
                    mView.showSetSuccess();
            }

            @Override
            public void onFailure(int i) {
                // Tracing failures: the first three schedule retries as count goes 0 to 1 to 3,
                // and the fourth reaches showSetFailed, so a save gets at most four attempts.
                if (count < MAX_RETRY_COUNT) {
                    retryCommitWanCfg();
                    count++;
                    return;
                }
                if (mView != null)
                    mView.showSetFailed(i);
            }
        });
    }

    @Override
    public void checkWanStatus() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1804Parser parser = (Protocal1804Parser) baseResult;
                Wan.nWanDiag diag = parser.getnWanDiag();
                // True if any diag entry has status CONNECTED; a null diag or an empty list
                // reports false.
                boolean connected = false;
                if (diag != null) {
                    for (Wan.WanDiag wanDiag : diag.getDiagsList()) {
                        if (wanDiag.getStatus() == Wan.MESH_CONN_STA.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
                mView.showWanConnected(connected);
            }

            @Override
            public void onFailure(int i) {
                mView.showWanConnected(false);
            }
        });
    }

    @Override
    public void pause() {
    }
}
