/*
 * Loads settings data from the router and passes it to the view and to the shared NetWorkUtils
 * instance: the first WAN port's mode and ISP config, the model of each node with role 1, and the
 * device remark list. The constructor registers the presenter with the view. start fetches only
 * the remarks, while getWanCfg and getNodeList run only when called.
 */
package com.obrelor.old.router.Anew.Mesh.SettingBox;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CatchePresenter extends BaseModel implements CatcheContract.catchePresenter {
	CatcheContract.catcheView mView;
	private List<Onhosts.DevicMarks> marksList;

	public CatchePresenter(CatcheContract.catcheView view){
		this.mView = view;
		// Registers with the view during construction, so the view holds its presenter before the
		// constructor returns.
		mView.setPresenter(this);
	}

	@Override
	public void start() {
		getRemarks();
	}

	@Override
	public void pause() {
	}

	@Override
	public void getWanCfg() {
		mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser response = (Protocal1802Parser) result;
                Wan.WanCfg wanCfg = response.getWanCfg();
                if (wanCfg != null) {
                    List<Wan.WanPortCfg> wanList = wanCfg.getWanList();
                    if (wanList != null && !wanList.isEmpty()) {
                        // Only the first WAN port is used. A null config or an empty port list
                        // leaves the stored ISP mode and dual flag unchanged.
                        Wan.WanPortCfg wanPortCfg = wanList.get(0);
                        mView.showWanPortMode(wanPortCfg.getMode());
                        // With no port config, or a config that lacks a mode, the ISP mode is
                        // reset to -1 and the dual flag to false, so earlier values are not
                        // carried over.
                        if (wanPortCfg.hasCfg()) {
                            Wan.MalaysiaCfg malaysiaCfg = wanPortCfg.getCfg();
                            if (malaysiaCfg.hasMode()) {
                                mView.showMalaysiaMode(malaysiaCfg);
                                NetWorkUtils.getInstence().setIspMode(malaysiaCfg.getMode());
                                boolean dualMode;
                                // For example, modeEnable 2 or 3 gives true, while 1 gives false.
                                dualMode = malaysiaCfg.getModeEnable() == 2 || malaysiaCfg.getModeEnable() == 3;
                                NetWorkUtils.getInstence().setNewIsp(dualMode);
                            } else {
                                NetWorkUtils.getInstence().setIspMode(-1);
                                NetWorkUtils.getInstence().setNewIsp(false);
                            }
                        } else {
                            NetWorkUtils.getInstence().setIspMode(-1);
                            NetWorkUtils.getInstence().setNewIsp(false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "首页设置界面获得WAN口配置失败 responseCode= " + responseCode);
            }
        });
	}

	@Override
	public void getNodeList() {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal1700Parser responseRouter = (Protocal1700Parser) response;
                Node.MeshNodeList meshNodeList = responseRouter.getMeshNodeList();
                List<Node.MxpInfo> mxpInfos = meshNodeList.getNodeList();
                // showModel is called once for each node with role 1, in list order, so with
                // several such nodes the view receives each in turn.
                for (Node.MxpInfo info : mxpInfos) {
                    if (info.getRole() == 1) {
                        mView.showModel(info.getMode());
                    }
                }

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
	}

	/**
	 * Called from start. The result is stored in NetWorkUtils rather than shown.
	 */
	public void getRemarks(){
		mRequestService.GetRemarkList(
				new ICompletionListener() {
					@Override
					public void onSuccess(BaseResult mResult) {
						Protocal2002Parser response = (Protocal2002Parser) mResult;
						Onhosts.DeviceMarkList deviceMarkList = response.getDeviceMarkList();
						// A missing list becomes an empty one, so the stored list is replaced even
						// when no remarks come back.
						if (deviceMarkList != null){
							marksList = deviceMarkList.getMarksList();
						}else {
							marksList = new ArrayList<Onhosts.DevicMarks>();
						}
						NetWorkUtils.getInstence().setMarksList(marksList);
					}


					@Override
					public void onFailure(int responseCode) {
						// A failed request also stores an empty list, which clears any remarks
						// stored earlier.
						marksList = new ArrayList<Onhosts.DevicMarks>();
						NetWorkUtils.getInstence().setMarksList(marksList);
					}
				}
		);
	}
}
