/*
 * Loads and saves the router's QoS rule for the settings screen. getWanCfg opens a loading dialog,
 * fetches the WAN configuration, passes the dual-WAN flags to the view, then chains into getQos,
 * which closes the dialog and hands over the QoS rule. setQos sends a rule and reports success or
 * the error code. The view must also be a BaseActivity, because the loading dialog is driven
 * through casts.
 */
package com.obrelor.old.router.Anew.Mesh.MeshQOS;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2308Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class NoopsychePresenter extends BaseModel implements NoopsycheContract.noopsPresenter {
    /**
     * Must be a BaseActivity as well as a view, or the loading-dialog casts throw
     * ClassCastException.
     */
    NoopsycheContract.noopsView mView;
    /**
     * Both flags default to false and keep the last fetched values, so a failed fetch reports the
     * previous state.
     */
    private boolean isWan2Open;
    private boolean hasDoubleWan;

    public NoopsychePresenter(NoopsycheContract.noopsView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setQos(Advance.QosRule mQosRule) {
        // The view closes its saving popup in both callbacks.
        mRequestService.SetQOS(mQosRule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult mBaseResult) {
                mView.saveSuccess();
            }

            @Override
            public void onFailure(int result) {
                mView.saveFail(result);
            }
        });
    }
    @Override
    public void getWanCfg() {
        ((BaseActivity)mView).showLoadingDialog();
        // The loading dialog stays open until getQos finishes or this request fails.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Assumes the service returns a Protocal1802Parser for this request.
                Wan.WanCfg wanCfg = ((Protocal1802Parser) result).getWanCfg();
                if(wanCfg != null){
                    hasDoubleWan = wanCfg.hasDoubleWan();
                    // The second WAN counts as open only when present and its value is 1, so a
                    // value of 0 gives false.
                    isWan2Open = hasDoubleWan? wanCfg.getDoubleWan() == 1:false;
                }
                // The flags reach the view before the QoS request starts, so they are set by the
                // time showQosInfo runs.
                mView.showDoubleWanInfo(hasDoubleWan,isWan2Open);
                getQos();
            }
            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity)mView).hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
                // After a failure the QoS rule is not requested, and the view gets the cached
                // flags, which are false on a first load.
                mView.showDoubleWanInfo(hasDoubleWan,isWan2Open);
            }
        });
    }
    private void getQos() {
        mRequestService.GetQOS(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ((BaseActivity)mView).hideLoadingDialog();
                // Assumes the service returns a Protocal2308Parser for this request.
                Advance.QosRule mQosRule = ((Protocal2308Parser) result).getQosRule();
                if (mQosRule != null) {
                    mView.showQosInfo(mQosRule);
                } else {
                    CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity)mView).hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
            }
        });
    }

}
