/*
 * Fetches the host list for the device-selection screen and forwards it to the view. getMainDev
 * subscribes to getMasterNetHost, inherited from EasyMeshBaseMode. Each emitted list goes to
 * showHostList, and any error is logged and reported through showHostFailed. start and pause do
 * nothing.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.SelectDevice;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseMode;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

import rx.Subscriber;

public class SelectDevicePresenter extends EasyMeshBaseMode implements SelectDeviceContract.IPresenter {
    private SelectDeviceContract.IView mView;

    SelectDevicePresenter(SelectDeviceContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void start() { };

    @Override
    public void pause() { };


    @Override
    public void getMainDev() {

        getMasterNetHost(false, new Subscriber<List<OlHostDev>>() {
            @Override
            public void onCompleted() { }
            @Override
            public void onError(Throwable e) {
                LogUtil.e(TAG, e.toString());

                // The code is always 0, so the view cannot tell failures apart; it shows one
                // generic toast.
                mView.showHostFailed(0);
            }

            @Override
            public void onNext(List<OlHostDev> staInfos) {
                // May run more than once if the source emits again; each call replaces the view's
                // list and clears its choice.
                mView.showHostList(staInfos);
            }
        });
    }
}
