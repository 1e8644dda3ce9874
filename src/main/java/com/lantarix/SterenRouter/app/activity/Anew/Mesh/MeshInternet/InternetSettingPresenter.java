/*
 * Presenter that sends WAN requests through the inherited mRequestService and passes each result
 * to the view given to its constructor. When setting the WAN fails, it resends the last stored
 * config after a one-second delay on the main thread. That gives four attempts in total before
 * showSetFailed is called. Reading the config hands the parsed response to the view. The
 * connection check reduces a diagnostics list to a single connected or disconnected status.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InternetSettingPresenter extends BaseModel implements InternetSettingContract.internetSettingPresenter {

    InternetSettingContract.internetSettingView view;
    /**
     * Counts failed SetWanCfg attempts; it is reset on success and when a failure is reported, so it stays between 0 and 3.
     */
    private int retry = 0;

    public InternetSettingPresenter(InternetSettingContract.internetSettingView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Resends whatever wanCfg holds when the timer fires, not a copy taken at failure time, so a
     * newer setWanCfg call in the meantime changes what gets retried.
     */
    private void retrySub(){
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>(){
            @Override
            public void call(Long aLong){
                if(wanCfg != null) {
                    setWanCfg(wanCfg);
                }
            }
        });
    }

    Wan.WanCfg wanCfg;

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg){
        // Stored before the request is sent, so a retry caused by this call's failure resends the
        // same config.
        this.wanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener(){
            @Override
            public void onSuccess(BaseResult result){
                retry = 0;
                view.showSuccessSetData();
            }

            @Override
            public void onFailure(int responseCode){
                LogUtil.i(className,"重试第"+retry+"次" + "--responseCode=" + responseCode);
                // up to 3 delayed retries before reporting the failure
                if (retry < 3) {
                    retrySub();
                    // The count is incremented right after scheduling, and the one-second delay
                    // means it is already updated when the resend runs.
                    retry++;
                } else {
                    retry = 0;
                    view.showSetFailed(responseCode);
                }
            }
        });

    }

    @Override
    public void getWanCfg(){
        mRequestService.GetWanCfg(new ICompletionListener(){
            @Override
            public void onSuccess(BaseResult result){
                Protocal1802Parser protocal1802Parser = (Protocal1802Parser)result;
                view.showSuccessResult(protocal1802Parser);
            }

            @Override
            public void onFailure(int errorCode){
                view.ShowErrorResult(errorCode);
            }
        });

    }

    @Override
    public void checkWan(){
        mRequestService.GetWanDiag(new ICompletionListener(){
            @Override
            public void onSuccess(BaseResult result){
                // Both slots start as DISCONNECT, so a missing diagnostics message or a short list
                // counts as disconnected.
                Wan.MESH_CONN_STA sta = Wan.MESH_CONN_STA.DISCONNECT, sta1 = Wan.MESH_CONN_STA.DISCONNECT;
                Protocal1804Parser parser = (Protocal1804Parser)result;
                Wan.nWanDiag nWanDiag = parser.getnWanDiag();
                if (nWanDiag != null) {
                    List<Wan.WanDiag> diags = nWanDiag.getDiagsList();
                    // Only the first two WanDiag entries are read. For example, a list with one
                    // CONNECTED entry gives sta=CONNECTED and sta1=DISCONNECT.
                    sta1 = diags.size() > 1? diags.get(1).getStatus():sta1;
                    sta = diags.size() > 0? diags.get(0).getStatus():sta;
                }
                // If either entry is CONNECTED, the result is CONNECTED, and any other status
                // value is reported as DISCONNECT.
                view.showStatus((sta== Wan.MESH_CONN_STA.CONNECTED || sta1== Wan.MESH_CONN_STA.CONNECTED)? Wan.MESH_CONN_STA.CONNECTED: Wan.MESH_CONN_STA.DISCONNECT);

            }

            @Override
            public void onFailure(int errorCode){
                // A failed diagnostics request is shown as disconnected rather than as an error.
                view.showStatus(Wan.MESH_CONN_STA.DISCONNECT);
            }
        });

    }
}
