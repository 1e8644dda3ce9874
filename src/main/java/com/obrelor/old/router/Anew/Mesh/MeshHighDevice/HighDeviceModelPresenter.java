/*
 * Presenter for the high standby screen, talking to the router through mRequestService. getWlanCfg
 * runs first and records in NetWorkUtils whether dual band blending is closed. Then, on success or
 * failure alike, it marks the WLAN step done and reads the high standby config. setHighDevModel
 * writes a new status stamped with the current time, and each callback reports back to the view.
 */
package com.obrelor.old.router.Anew.Mesh.MeshHighDevice;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2315Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;

public class HighDeviceModelPresenter extends BaseModel implements HighDeviceModelContract.highDevModelPresenter {

    HighDeviceModelContract.highDevModelView mView;
    /**
     * Set true once the WLAN request has returned. start() re-reads the high standby config only
     * after that, so the re-read cannot overtake the WLAN step.
     */
    private boolean isGetHighDevModel = false;

    public HighDeviceModelPresenter(HighDeviceModelContract.highDevModelView view) {
        mView = view;
    }

    @Override
    public void start() {
        if (isGetHighDevModel) {
            getHighDevModel();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void setHighDevModel(int enable) {
        // Timestamp is the current wall-clock time in milliseconds.
        Advance.HighDeviceConfig mHighDevModelInfo = Advance.HighDeviceConfig.newBuilder()
                .setStatus(enable).setTimestamp(System.currentTimeMillis()).build();
        mRequestService.SetHighDeviceConfig(mHighDevModelInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setModelSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.setModelError(code);
                LogUtil.v(TAG,"设置高待机状态失败 code = " + code);
            }
        });
    }

    public void getHighDevModel() {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The reply is expected to be a Protocal2315Parser; any other result type would
                // throw ClassCastException. A missing config is reported as a read error instead
                // of being passed on as null.
                Protocal2315Parser result = (Protocal2315Parser) baseResult;
                Advance.HighDeviceConfig highDeviceConfig = result.getHighDeviceConfig();
                if (highDeviceConfig != null) {
                    mView.getModelSuccess(highDeviceConfig);
                } else {
                    mView.getModelError();
                }
            }

            @Override
            public void onFailure(int code) {
                mView.getModelError();
                LogUtil.v(TAG,"设置高待机状态失败 code = " + code);
            }
        });
    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1901Parser result = (Protocal1901Parser) baseResult;
                // A null result casts without error, so this check handles an empty reply. In that
                // case only the follow-up read runs.
                if (result != null) {
                    Wlan.WlanCfgAll wlanCfgAll = result.getWlanCfgAll();
                    //查询是否关闭
                    if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                        // The flag is written only when the reply has at least one WLAN entry and
                        // carries the blend field; otherwise NetWorkUtils keeps its earlier value.
                        // Blend true means dual band is not closed.
                        if(wlanCfgAll.hasDoubleBandBlend()){
                            NetWorkUtils.getInstence().setIsCloseDual(!wlanCfgAll.getDoubleBandBlend());
                        }
                    }
                }
                isGetHighDevModel = true;
                getHighDevModel();
            }

            @Override
            public void onFailure(int code) {
                // A failed WLAN read still goes on to the high standby read, so the screen can
                // load without an updated dual band flag.
                isGetHighDevModel = true;
                getHighDevModel();
            }
        });
    }

}
