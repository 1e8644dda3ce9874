/*
 * Sends the SIM PIN requests for the screen through the inherited mRequestService and turns each
 * network callback into a view callback. A status query may be repeated before the view hears of
 * it, and each accepted set request is followed by a fresh status query. As a result, a successful
 * save always gives the view setSimPinResp first and then a getSimPinSuccess or getSimPinError for
 * the new status.
 */
package com.obrelor.old.router.Anew.SimPin;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0111Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0112Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;

public class SimPinPresenter extends BaseModel implements SimPinContract.IPresenter {
    private SimPinContract.IView mView;

    public SimPinPresenter(SimPinContract.IView view) {
        mView = view;
    }

    @Override
    public void getSimPin(int op) {
        // Only op 1 is passed through; any other value is sent as 0. The status and error fields
        // are filled with the fixed values shown.
        UcMSystem.proto_sim_err_num proto_get_sim_pin = UcMSystem.proto_sim_err_num.newBuilder()
                .setOp(op == 1 ? 1 : 0)
        .setSimSta(2)
        .setErrNum(3)
        .build();
        LogUtil.d(TAG,"sim: "+proto_get_sim_pin);
        mRequestService.getSimPinInfo(proto_get_sim_pin, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0111Parser parser = (Protocal0111Parser) result;
                // A reply with status 4 (PukRequired) and an op other than 1 is not shown; the
                // query is sent again with op 1, and the view gets the result only once a reply
                // leaves this condition.
                if (parser.getProto_sim_err_num().getSimSta() == 4 && parser.getProto_sim_err_num().getOp() != 1) {
                    getSimPin(1);
                } else {
                    mView.getSimPinSuccess(parser.getProto_sim_err_num());
                }
            }

            @Override
            public void onFailure(int err) {
                LogUtil.d(TAG, "err:" + err);
                LogUtil.d(TAG, "获取sim剩余次数失败");
                mView.getSimPinError(err);
            }
        });
    }

    @Override
    public void setSimPin(UcMSystem.proto_set_sim_pin request) {
        LogUtil.d(TAG,"setSimPin");
        mRequestService.setSimPinInfo(request, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0112Parser response = (Protocal0112Parser) result;
                mView.setSimPinResp(response.getProto_resp_set_sim_pin());
                // After the save result reaches the view, the status is queried again so the
                // screen shows the card's new state and attempts.
                getSimPin(0);
            }

            @Override
            public void onFailure(int err) {
                LogUtil.d(TAG, "err:" + err);
                LogUtil.d(TAG, "验证sim pin/puk失败");
                mView.setSimPinError(err);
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
