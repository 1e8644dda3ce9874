/*
 * Presenter that turns each screen request into one call on the inherited mRequestService and
 * passes the parsed result to the view. The methods do not depend on one another and can be called
 * in any order. Results arrive only through the ICompletionListener callbacks, and no state is
 * kept between calls apart from the view.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWiFi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class WiFiSettingPresenter extends BaseModel implements WiFiSettingContract.wifiSettingPresenter {

    WiFiSettingContract.wifiSettingView mView;

    public WiFiSettingPresenter(WiFiSettingContract.wifiSettingView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {
    }

    @Override
    public void getMasterDev() {
        // Reports the firmware version of the first node with role 1. An empty or missing list, no
        // node with role 1, or a failed request leaves the view uncalled.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                List<Node.MxpInfo> nodeList = ((Protocal1700Parser) result).getMeshNodeList().getNodeList();
                if (nodeList == null || nodeList.size() <= 0) {
                    return;
                }
                for (Node.MxpInfo mxpInfo : nodeList) {
                    if (mxpInfo.getRole() == 1) {
                        mView.getMeshSoftVer(mxpInfo.getFwversion());
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int err) {
            }
        });
    }
@Override
    public void getPLDT() {
        // The flag is true only when the parsed pldt field equals 1; any other value and a failed
        // request both report false, so the view always gets an answer.
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser parser = (Protocal0100Parser) result;
                if (parser.pldt == 1){
                    mView.setPH_Sign(true);
                }else {
                    mView.setPH_Sign(false);
                }
            }

            @Override
            public void onFailure(int err) {
                mView.setPH_Sign(false);
            }
        });
    }


    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser parser = (Protocal1901Parser) result;
                // A null result is reported as a failure with a fixed code, so the view hears back
                // on either path.
                if (parser != null) {
                    mView.getSuccess(parser);
                } else {
                    mView.getFaild(546);
                }
            }

            @Override
            public void onFailure(int err) {
                mView.getFaild(err);
            }
        });
    }

    @Override
    public void setWlanCfg(Wlan.WlanCfgAll wlanCfgRecord) {
        // Sends the whole configuration in one request; the view learns only success or an error
        // code, not the stored values.
        mRequestService.SetWlanCfg(wlanCfgRecord, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.saveSuccess();
            }

            @Override
            public void onFailure(int err) {
                mView.saveFailed(err);
            }
        });
    }
}
