/*
 * Drives the QoS screen by chaining two router requests: loading starts with the WAN
 * configuration, whose result sets the dual-WAN flags shown to the view, and only after that
 * success is the QoS rule requested. A loading dialog opened at the start stays up across both
 * requests and is closed on whichever path ends the chain. Saving sends a rule and relays the
 * outcome to the view without a dialog. The view is cast to BaseActivity for the dialog calls, so
 * it must be one.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshQOS;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2308Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class NoopsychePresenter extends BaseModel implements NoopsycheContract.noopsPresenter {

    NoopsycheContract.noopsView view;
    /**
     * Kept across calls so a failed or empty WAN load reports the last known values; both start
     * false.
     */
    private boolean hasDoubleWan;
    private boolean isWan2Open;

    public NoopsychePresenter(NoopsycheContract.noopsView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWanCfg() {
        ((BaseActivity) view).showLoadingDialog();
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult req) {
                Protocal1802Parser p1802 = (Protocal1802Parser) req;
                Wan.WanCfg wanCfg = p1802.getWanCfg();
                // When the config is null the flags keep their earlier values, yet the QoS request
                // still runs.
                if (wanCfg != null) {
                    hasDoubleWan = wanCfg.hasDoubleWan();
                    // WAN 2 counts as open only when a second WAN exists and its field equals 1;
                    // e.g. hasDoubleWan true with value 0 gives false.
                    if(!hasDoubleWan || wanCfg.getDoubleWan() != 1){
                        isWan2Open = false;
                    }else{
                        isWan2Open=true;
                    }
                }
                view.showDoubleWanInfo(hasDoubleWan, isWan2Open);
                // The dialog is not hidden here; getQos closes it when the rule request finishes
                // either way.
                getQos();
            }

            @Override
            public void onFailure(int sendCode) {
                ((BaseActivity) view).hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
                // On this path the QoS rule is never requested.
                view.showDoubleWanInfo(hasDoubleWan, isWan2Open);
            }
        });
    }

    private void getQos() {
        mRequestService.GetQOS(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult req) {
                ((BaseActivity) view).hideLoadingDialog();
                Protocal2308Parser protocal2308Parser = (Protocal2308Parser) req;
                Advance.QosRule rule = protocal2308Parser.getQosRule();
                if (rule != null) {
                    view.showQosInfo(rule);
                }else{
                    CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
                }
            }

            // This failure hides the dialog and shows the same toast as a null rule.
            @Override
            public void onFailure(int sendCode) {
                ((BaseActivity) view).hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
            }
        });

    }

    @Override
    public void setQos(Advance.QosRule qosRule) {
        mRequestService.SetQOS(qosRule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult req) {
                view.saveSuccess();
            }

            @Override
            public void onFailure(int sendCode) {
                view.saveFail(sendCode);
            }
        });
    }
}
