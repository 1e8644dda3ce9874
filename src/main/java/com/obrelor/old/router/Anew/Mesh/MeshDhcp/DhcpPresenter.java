/*
 * Forwards the DHCP screen's requests to the inherited mRequestService and relays each outcome to
 * the view passed to the constructor. Each successful reply is cast to the parser type the
 * matching view method expects. getWan passes on only the first WAN port's address, and only when
 * the port list is non-empty. Its failure is just logged, so the view keeps an empty WAN address.
 * getDhcp and getWlanCfg both report errors through getFaild.
 */
package com.obrelor.old.router.Anew.Mesh.MeshDhcp;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class DhcpPresenter extends BaseModel implements DhcpContract.dhcpPresenter{
    /**
     * Set once in the constructor; every callback below reports to it.
     */
    DhcpContract.dhcpView mView;
    public DhcpPresenter(DhcpContract.dhcpView view) {
        this.mView = view;
    }

    @Override
    public void setDhcp(Advance.DhcpCfg dhcpCfg) {
        mRequestService.SetDhcpsCfg(dhcpCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult parser) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showFailed(responseCode);
            }
        });
    }

    @Override
    public void getDhcp() {
        mRequestService.GetDhcpsCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult parser) {
                // The reply to this request is read as a Protocal2306Parser, which carries the
                // DhcpCfg the view unpacks.
                Protocal2306Parser parser1 = (Protocal2306Parser) parser;
                mView.showGetSuccess(parser1);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getFaild(responseCode);
            }
        });
    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult parser) {
                // A WLAN failure uses the same getFaild as a DHCP failure, so the view cannot tell
                // which request failed.
                mView.getSuccess((Protocal1901Parser) parser);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getFaild(responseCode);
            }
        });
    }

    @Override
    public void getWan() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult parser) {
                Protocal1800Parser wanStatus = (Protocal1800Parser) parser;
                List<Wan.WanPortStatus> wanLists = wanStatus.getWanStatus().getWanList();
                // With no WAN ports listed nothing is sent, and the view's WAN address stays as it
                // was.
                if (wanLists.size() > 0) {
                    mView.showWanIp(wanLists.get(0).getIpaddr());
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Only logged; the view is not told, so the save path runs with whatever WAN
                // address it already has.
                LogUtil.e(TAG, "获得WAN口状态信息失败，responseCode= " + responseCode);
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
