/*
 * Talks to the router through mRequestService and reports results to the view. getWlanCfg runs
 * first: it may update the application's isCloseDual, then on success or failure marks the first
 * load done and reads the high-device config. start reloads that config only once the first load
 * has happened. setHighDevModel sends a new config stamped with the current time and reports
 * success or failure to the view.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshHighDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2315Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class HighDeviceModelPresenter extends BaseModel implements HighDeviceModelContract.highDevModelPresenter {

    HighDeviceModelContract.highDevModelView view;
    /**
     * Stays false until getWlanCfg has completed, so start does not read the setting before
     * isCloseDual has been refreshed; after that each start reloads it.
     */
    private boolean isGetHighDevModel = false;

    public HighDeviceModelPresenter(HighDeviceModelContract.highDevModelView view1) {
        this.view = view1;
    }

    @Override
    public void start() {
        if(isGetHighDevModel){
            getHighDevModel();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void setHighDevModel(int status) {

        // Timestamp is the current time in milliseconds.
        Advance.HighDeviceConfig config = Advance.HighDeviceConfig.newBuilder().setStatus(status).setTimestamp(System.currentTimeMillis()).build();
        mRequestService.SetHighDeviceConfig(config, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setModelSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                view.setModelError(errCode);
                LogUtil.v(className, "设置高待机状态失败 code = " + errCode);
            }
        });
    }

    /**
     * 获取高待机状态
     */
    public void getHighDevModel() {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes this request yields a Protocal2315Parser; any other result type
                // throws ClassCastException here.
                Protocal2315Parser parser = (Protocal2315Parser) result;
                Advance.HighDeviceConfig highDeviceConfig = parser.getHighDeviceConfig();
                // A reply without a config is reported as a read failure so the activity still
                // closes its loading dialog.
                if (highDeviceConfig != null) {
                    view.getModelSuccess(highDeviceConfig);
                } else {
                    view.getModelError();
                }
            }

            @Override
            public void onFailure(int errCode) {
                view.getModelError();
                LogUtil.v(className, "设置高待机状态失败 code = " + errCode);
            }
        });
    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Casting null is allowed in Java, so the null check below still guards a missing
                // result.
                Protocal1901Parser parser = (Protocal1901Parser) result;
                if (parser != null) {
                    Wlan.WlanCfgAll wlanCfgAll = parser.getWlanCfgAll();
                    if (wlanCfgAll != null) {
                        // isCloseDual is only updated when at least one WLAN is listed and the
                        // blend field is present; otherwise it keeps its earlier value. Example:
                        // blend true gives isCloseDual false, so the activity keeps the switch
                        // enabled.
                        if (wlanCfgAll.getWlanCount() > 0 && wlanCfgAll.hasDoubleBandBlend()) {
                            mApp.setIsCloseDual(!wlanCfgAll.getDoubleBandBlend());
                        }
                    }
                }
                // The flag is set before the read so later start calls also reload.
                isGetHighDevModel = true;
                getHighDevModel();
            }

            @Override
            public void onFailure(int errCode) {
                // A failed WLAN read still goes on to read the setting, using whatever isCloseDual
                // already holds.
                isGetHighDevModel = true;
                getHighDevModel();
            }
        });
    }
}
