/*
 * Fetches router data through the request service and hands it to the settings view. getWanCfg
 * reads the WAN configuration and passes the first port's mode to the view, plus the nested mode
 * when one is set. start only loads the device remark list and stores it on the application
 * object. The constructor registers itself with the view, so creating the presenter is enough to
 * wire both sides. Results arrive through asynchronous completion listeners: WAN failures are only
 * logged, while remark failures store an empty list.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SettingBox;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CatchePresenter extends BaseModel implements CatcheContract.catchePresenter {
    CatcheContract.catcheView view;

    public CatchePresenter(CatcheContract.catcheView view) {
        this.view = view;
        view.setPresenter(this);
    }
    /**
     * Last remark list received; every callback replaces it, and after any callback it is never
     * null.
     */
    private List<Onhosts.DevicMarks> marksList;
    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast relies on GetWanCfg answering with a Protocal1802Parser; any other
                // result type would throw ClassCastException here.
                Protocal1802Parser parser = (Protocal1802Parser) result;
                Wan.WanCfg cfg = parser.getWanCfg();
                if (cfg != null) {
                    List<Wan.WanPortCfg> wanPortList = cfg.getWanList();
                    if (wanPortList != null && ! wanPortList.isEmpty()) {
                        //只检查第一个WAN口

                        Wan.WanPortCfg cfg_item = wanPortList.get(0);
                        view.showWanPortMode(cfg_item.getMode());
                        // The nested config and its mode are optional fields, so showMalaysiaMode
                        // is called only when both are set and may never be called at all.
                        if (cfg_item.hasCfg()) {
                            Wan.MalaysiaCfg manlay = cfg_item.getCfg();
                            if (manlay.hasMode()) {
                                view.showMalaysiaMode(manlay.getMode());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(className,"首页设置界面获得WAN口配置失败 responseCode= " + responseCode);
            }
        });
    }
    public void getRemarks(){
        mRequestService.GetRemarkList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser protocal2002 = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList deviceMarkList = protocal2002.getDeviceMarkList();
                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                }else {
                    marksList = new ArrayList<>();
                }
                // Both outcomes publish a list to the application, so readers get an empty list
                // rather than null when the remarks are missing or the request fails.
                mApp.setMarksList(marksList);

            }

            @Override
            public void onFailure(int responseCode) {
                marksList = new ArrayList<>();
                mApp.setMarksList(marksList);
            }
        });
    }


    @Override
    public void start() {
        // Starting the presenter loads remarks only; getWanCfg must be called separately.
        getRemarks();
    }

    @Override
    public void pause() {

    }

}
