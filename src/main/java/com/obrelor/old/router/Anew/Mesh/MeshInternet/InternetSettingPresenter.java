/*
 * Writes, reads and diagnoses the router's WAN configuration through mRequestService and reports
 * each outcome to the view given to the constructor. A write keeps the last config in mWanCfg. If
 * the write fails, the same config is sent again after one second, up to three more times; if it
 * succeeds, the ISP mode and new-ISP flag in NetWorkUtils are updated from the first WAN entry.
 * The diagnosis merges the first two WAN entries into one connected or disconnected status. start
 * and pause do nothing.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * &direction：互联网设置Presenter
 */
public class InternetSettingPresenter extends BaseModel implements InternetSettingContract.internetSettingPresenter {
    /**
     * Receives every result; it is assigned only in the constructor and is never cleared here.
     */
    InternetSettingContract.internetSettingView mView;

    public InternetSettingPresenter(InternetSettingContract.internetSettingView view){
        this.mView = view;
    }
    /**
     * Counts resends of the current write; it goes back to 0 on success and when the retries run
     * out, so each new run of failures starts from 0.
     */
    private int retry = 0;//用于失败重试
    Wan.WanCfg mWanCfg;
    /**
     * Waits 1000 ms, then resends on the main thread whatever mWanCfg holds at that moment, which
     * is the config from the latest setWanCfg call.
     */
    private void retrySub(){
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if(mWanCfg!=null){
                            setWanCfg(mWanCfg);
                        }
                    }
                });
    }
    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        // Stored before the request so that retrySub can resend it.
        mWanCfg=wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                retry=0;
                mView.showSuccessSetData();
                // Only WAN entry 0 is read; with no cfg, or a cfg that has no mode, the ISP mode
                // falls back to -1 and the new-ISP flag to false.
                if(wanCfg.getWan(0).hasCfg() ){
                    Wan.MalaysiaCfg  config = wanCfg.getWan(0).getCfg();
                    if(config.hasMode()) {
                        NetWorkUtils.getInstence().setIspMode(config.getMode());
                        // The flag is true only when modeEnable is 2 or 3; for example, 1 gives
                        // false.
                        NetWorkUtils.getInstence().setNewIsp(
                                ((config.getModeEnable() == 2 ) || (config.getModeEnable() == 3)));
                    }else {
                        NetWorkUtils.getInstence().setIspMode(-1);
                        NetWorkUtils.getInstence().setNewIsp(false);
                    }
                }else{
                    NetWorkUtils.getInstence().setIspMode(-1);
                    NetWorkUtils.getInstence().setNewIsp(false);
                }

            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i(TAG,"重试第"+retry+"次--responseCode="+responseCode);
                // Trace: the first failure logs retry 0, schedules a resend and sets retry to 1;
                // the next two failures do the same, reaching 3; the fourth failure finds 3,
                // resets the counter and shows the error, so there are four attempts in all.
                if(retry<3){
                    retrySub();
                    retry=retry+1;
                }else {
                    retry=0;
                    mView.showSetFailed(responseCode);
                }
            }

        });
    }

    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast assumes GetWanCfg delivers a Protocal1802Parser; the view receives the
                // parser itself, not the extracted config.
                mView.showSuccessResult((Protocal1802Parser)baseResult);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ShowErrorResult(responseCode);
            }
        });
    }

    @Override
    public void checkWan() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Both start as DISCONNECT, so a null diagnosis or an empty list is reported as
                // disconnected.
                Wan.MESH_CONN_STA status = Wan.MESH_CONN_STA.DISCONNECT;
                Wan.MESH_CONN_STA status2 = Wan.MESH_CONN_STA.DISCONNECT;
                Protocal1804Parser parser = (Protocal1804Parser) baseResult;
                Wan.nWanDiag wanDiag = parser.getnWanDiag();
                if(wanDiag!=null){
                    List<Wan.WanDiag> diags = wanDiag.getDiagsList();
                    // Only the first two diagnosis entries are looked at; any entries after index
                    // 1 are ignored.
                    if(diags.size()>1){
                        status2 = diags.get(1).getStatus();
                    }
                    if(!diags.isEmpty()){
                        status = diags.get(0).getStatus();
                    }
                }
                // If either entry is CONNECTED the result is CONNECTED; every other state
                // collapses to DISCONNECT. For example, first DISCONNECT and second CONNECTED
                // gives CONNECTED.
                if(status == Wan.MESH_CONN_STA.CONNECTED || status2 == Wan.MESH_CONN_STA.CONNECTED)
                    status = Wan.MESH_CONN_STA.CONNECTED;
                else status = Wan.MESH_CONN_STA.DISCONNECT;
                mView.showStatus(status);
            }

            @Override
            public void onFailure(int responseCode) {
                // A failed diagnosis request is shown as disconnected, not as an error.
                mView.showStatus(Wan.MESH_CONN_STA.DISCONNECT);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
