/*
 * Presenter that turns view requests into two requests on the inherited mRequestService and routes
 * each outcome back to the view. getConnectInfo sends a DeviceAssistant carrying only a MAC and
 * passes the returned DeviceAssistant to showConnectInfo; it calls showGetFailed when the request
 * fails or returns none. setConnectInfo sends a DeviceAssistant carrying only an IP and reports
 * showSetSuccess or setFailed. The view is supplied at construction and is the only object the
 * callbacks touch.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshNoops;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2310Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class NoopsHelperPresenter extends BaseModel implements NoopsHelperContract.noopsHelperPresenter {
    NoopsHelperContract.noopsHelperView view;
    /**
     * Holds the MAC of the most recent getConnectInfo call; it starts empty.
     */
    private String mWiFiMac = "";

    public NoopsHelperPresenter(NoopsHelperContract.noopsHelperView noopsHelperView) {
        view = noopsHelperView;
    }

    /**
     * Start and pause do nothing; all work begins with getConnectInfo or setConnectInfo.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getConnectInfo(String mac) {
        mWiFiMac = mac;
        final Advance.DeviceAssistant assistant = Advance.DeviceAssistant.newBuilder()
                .setMac(mWiFiMac)
                .build();
        mRequestService.GetDevAssistantCfg(assistant, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast relies on GetDevAssistantCfg completing with a Protocal2310Parser; any
                // other result type throws ClassCastException here.
                Protocal2310Parser protocal2310Parser = (Protocal2310Parser) result;
                Advance.DeviceAssistant assistant = protocal2310Parser.getDeviceAssistant();
                if (assistant != null) {
                    view.showConnectInfo(assistant);
                } else {
                    view.showGetFailed();
                }
            }

            @Override
            public void onFailure(int code) {
                view.showGetFailed();
                LogUtil.v(className,"获取智能助手信息失败，错误码："+code);
            }
        });
    }

    @Override
    public void setConnectInfo(final String s) {
        final Advance.DeviceAssistant assistant = Advance.DeviceAssistant.newBuilder()
                .setIp(s)
                .build();
        LogUtil.v(className,"---------"+s);
        mRequestService.SetDevAssistantCfg(assistant, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int code) {
                view.setFailed();
            }
        });
    }
}
