/*
 * Runs the guest network screen's router requests through the inherited mRequestService and turns
 * each asynchronous reply into a guestNetView call. getMasterDev looks for the mesh node whose
 * role is 1 and passes on its firmware version. getPLDT turns the basic-info pldt field into a
 * boolean. getGuestCfg hands the parsed guest WLAN config to the view. setGuestCfg writes a config
 * and, on success, starts a fresh read.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1903Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuestNetPresenter extends BaseModel implements GuestNetContract.guestNetPresenter {

    GuestNetContract.guestNetView mView;

    public GuestNetPresenter(GuestNetContract.guestNetView view) {
        this.mView = view;
    }

    @Override
    public void getMasterDev() {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1700Parser protocal1700Parser = (Protocal1700Parser) baseResult;
                List<Node.MxpInfo> list = protocal1700Parser.getMeshNodeList().getNodeList();
                // A null or empty list, a list with no role-1 node, or a failed request produces
                // no view call.
                if (list != null && list.size() > 0) {
                    for (Node.MxpInfo mxpInfo:list) {
                        // role 1 is the master node
                        if (mxpInfo.getRole() == 1) {
                            mView.getMeshSoftVer(mxpInfo.getFwversion());
                            // Only the first role-1 node in list order is reported.
                            return;
                        }
                    }

                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void getPLDT() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) baseResult;
                // Only pldt equal to 1 sets the sign; any other value and a failed request both
                // clear it.
                if(protocal0100Parser.pldt == 1) {
                    mView.setPH_Sign(true);
                }else {
                    mView.setPH_Sign(false);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setPH_Sign(false);
            }
        });
    }

    @Override
    public void getGuestCfg() {
        mRequestService.GetGuestWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1903Parser protocal1903Parser = (Protocal1903Parser) baseResult;
                // A null result is reported as error 546, the same code the e-Link read uses when
                // its data is missing.
                if(protocal1903Parser!=null) {
                    mView.showSetting(protocal1903Parser);
                }else {
                    mView.showError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showError(errorCode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setGuestCfg(Wlan.WlanCfgAll net) {
        mRequestService.SetGuestWlanCfg(net, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // getGuestCfg only starts a request, so showSaveSuccess runs before the refreshed
                // config reaches showSetting.
                getGuestCfg();
                mView.showSaveSuccess();

            }

            @Override
            public void onFailure(int errorCode) {
                mView.showSaveFailed();
            }
        });
    }
}
