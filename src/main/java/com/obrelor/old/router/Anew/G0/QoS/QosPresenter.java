/*
 * Presenter that issues the QoS screen's three router requests through the request service
 * inherited from BaseModel and relays each result to the view. The view must be a BaseActivity,
 * since the loading dialog is shown and hidden through a cast. getWanCfg opens that dialog and
 * getQos closes it, so they must run in that order.
 */
package com.obrelor.old.router.Anew.G0.QoS;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2308Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class QosPresenter extends BaseModel implements QosContract.qosPresenter {
    QosContract.qosView mView;

    public QosPresenter(QosContract.qosView view) {
        mView = view;
    }

    @Override
    public void getWanCfg() {
        ((BaseActivity) mView).showLoadingDialog();
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to this request's parser to pull out the WAN configuration.
                G0.ROUTE_INFO wanCfg = ((Protocal2804Parser) result).getWanCfg();
                mView.getWanOk(wanCfg);
            }

            @Override
            public void onFailure(int error) {
                // Failure still reports back, with null, so the view goes on to request the QoS
                // rule.
                mView.getWanOk(null);
            }
        });
    }

    @Override
    public void getQos() {
        mRequestService.GetQOS(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                ((BaseActivity) mView).hideLoadingDialog();
                mView.setView((Protocal2308Parser) result);
            }

            @Override
            public void onFailure(int error) {
                ((BaseActivity) mView).hideLoadingDialog();
            }
        });
    }

    @Override
    public void setQos(Advance.QosRule mesh) {
        // Either outcome reaches the view, which closes the saving popup.
        mRequestService.SetQOS(mesh, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.saveSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.saveFail(error);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
