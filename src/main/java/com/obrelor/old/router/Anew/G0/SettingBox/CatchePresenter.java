/*
 * Fetches the router's WAN configuration and sends it to two places. The view gets the whole
 * WanCfg, and the NetWorkUtils singleton gets the dual-WAN flag and the first port's connection
 * mode. The constructor hands itself to the view through setPresenter, so the view holds this
 * presenter as soon as it is built. A failed request changes nothing.
 */
package com.obrelor.old.router.Anew.G0.SettingBox;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class CatchePresenter extends BaseModel implements CatcheContract.catchePresenter {

    CatcheContract.catcheView mView;

    public CatchePresenter(CatcheContract.catcheView mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
//获取上网连接方式【上网设置】
    @Override
    public void getConnectMode() {
        LogUtil.i("kamisama", "getconnectMode is run");
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal1802Parser; a null config skips every update
                // below.
                Wan.WanCfg wanCfg = ((Protocal1802Parser) result).getWanCfg();
                if (wanCfg != null) {
                    mView.getWanCfgSuccess(wanCfg);    //回调联网成功
                    // True only when the doubleWan field is present and equals 1; an absent field
                    // gives false.
                    NetWorkUtils.getInstence().setWan2Open(wanCfg.hasDoubleWan() && wanCfg.getDoubleWan() == 1);
                    List<Wan.WanPortCfg> list = wanCfg.getWanList();
                    if (list != null && list.size() > 0) {
                        int mode = list.get(0).getMode();
                        NetWorkUtils.getInstence().setMode(mode);   //设置联网方式
                        // When a mode is stored, the ISP mode is reset to -1 and the new-ISP flag
                        // is cleared; an empty WAN list leaves all three values as they were.
                        NetWorkUtils.getInstence().setIspMode(-1);
                        NetWorkUtils.getInstence().setNewIsp(false);
                    }
                }

            }

            @Override
            public void onFailure(int errCode) {

            }
        });
    }
}
