/*
 * Connects the maintenance screen to the request service inherited from BaseModel. getMaintenance
 * fetches the auto-maintain config and hands the parsed AutoMaint to the view. setMaintenance
 * sends a config and, on success, requests a fresh load before reporting success, so the view is
 * re-synced from the router's reply. Each failure is passed to the view as an error code.
 */
package com.obrelor.old.router.Anew.EasyMesh.Maintenance;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2304Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class MaintenancePresenter extends BaseModel implements MaintenanceContract.IPresenter {
    private MaintenanceContract.IView mView;
    private static MaintenanceContract.MaintenanceInfo info;

    public MaintenancePresenter(MaintenanceContract.IView activity) {
        this.mView = activity;
    }

    /** 获取自动维护数据请求*/
    @Override
    public void getMaintenance() {
        mRequestService.GetAutoMaintainCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The success result is cast to Protocal2304Parser; a result of another type
                // throws ClassCastException.
                Protocal2304Parser res = (Protocal2304Parser) result;
                mView.getMaintenanceSuccess(res.autoMaint);
            }

            @Override
            public void onFailure(int error) {
                mView.getMaintenanceFailed(error);
            }
        });
    }

    /** 设置自动维护*/
    @Override
    public void setMaintenance(Advance.AutoMaint autoMaintain) {
        mRequestService.SetAutoMaintainCfg(autoMaintain, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reload's reply reaches getMaintenanceSuccess, which hides the loading dialog
                // and rewrites the switches, pickers and lastStatus.
                getMaintenance();
                mView.setMaintenanceSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.setMaintenanceFailed(error);
            }
        });
    }

    /**
     * BasePresenter requires these lifecycle hooks; this presenter does nothing in them.
     */
    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
