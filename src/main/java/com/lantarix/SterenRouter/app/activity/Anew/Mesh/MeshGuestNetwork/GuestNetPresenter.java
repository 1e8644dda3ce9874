/*
 * Loads and saves the guest network configuration through the request service inherited from
 * BaseModel. getGuestCfg passes the parsed reply to showSetting, or an error code to showError.
 * setGuestCfg sends the caller's config, and on success it starts a fresh read before announcing
 * success, so the view later gets the stored settings through showSetting.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuestNetwork;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1903Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

public class GuestNetPresenter extends BaseModel implements GuestNetContract.guestNetPresenter {

    GuestNetContract.guestNetView view;

    public GuestNetPresenter(GuestNetContract.guestNetView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 获取来宾网络配置
     */
    @Override
    public void getGuestCfg() {
        mRequestService.GetGuestWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
               Protocal1903Parser r = (Protocal1903Parser) result;
                // A null result is reported as the fixed error code 546.
                if(r!=null) {
                    view.showSetting(r);
                }else {
                    view.showError(546);
                }
            }

            @Override
            public void onFailure(int errno) {
                view.showError(errno);
            }
        });

    }

    /**
     * 设置来宾网络配置
     */
    @Override
    public void setGuestCfg(Wlan.WlanCfgAll config) {
        mRequestService.SetGuestWlanCfg(config, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reload only starts here; its result comes back through getGuestCfg's own
                // listener, not this one.
                getGuestCfg();
                view.showSaveSuccess();
            }

            @Override
            public void onFailure(int errno) {

                // The error code is dropped; the view learns only that the save failed.
                view.showSaveFailed();
            }
        });

    }
}
