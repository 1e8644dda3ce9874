/*
 * Loads hosts for the selection screen and saves the chosen ones as the device priority list.
 * getHostList pairs the online-host reply with the current priority list and strips hosts already
 * prioritised. It then passes the rest to the view on the main thread. savePriorityMacList wraps
 * the MACs in a dev_pri message and reports success or failure back to the view.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority.SelectDev;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

class SelectDevPresenter extends BaseModel implements SelectDevContract.IPresenter {

    private SelectDevContract.IView mView;
    private ArrayList<OlHostDev> hostInfos;

    SelectDevPresenter(SelectDevContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void getHostList() {
        // combineLatest emits only after both requests have produced a value, and again whenever
        // either emits later. So showHostList may be called more than once.
        Observable.combineLatest(mergeRequestService.getOnlineHost(),
                mergeRequestService.getDevPriorityList(), (protocal1005Parser, protocal1007Parser) -> {
                    hostInfos = new ArrayList<>();
                    ArrayList<OlHostDev> list ;
                    // The online-host reply can come back as one of three parser types. 1005 and
                    // 1000 carry olHostDevArray, and any other type is read as
                    // Protocal1001Parser's allBaseInfoHosts.
                    if (protocal1005Parser instanceof Protocal1005Parser) {
                        list = ((Protocal1005Parser) protocal1005Parser).olHostDevArray;
                    } else if (protocal1005Parser instanceof Protocal1000Parser) {
                        list = ((Protocal1000Parser) protocal1005Parser).olHostDevArray;
                    } else {
                        list = ((Protocal1001Parser) protocal1005Parser).allBaseInfoHosts;
                    }
                    LogUtil.d("PRIORITY PPY_TEST" +" SD "+"1006 ",":" + String.valueOf(protocal1007Parser));

                    // 去掉已在优先列表中的设备
                    Iterator<OlHostDev> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        OlHostDev olHostDev = iterator.next();
                        for (String protocal1006:protocal1007Parser.getDev_pri().getMacList()
                        ) {
                            if (olHostDev.mac.equals(protocal1006)){
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    return  list;
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<OlHostDev>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, e.toString());
                        // A failure in either request, or an exception thrown inside the combiner,
                        // ends here. The view gets the code from EMUtils.getErrCode.
                        mView.showHostError(EMUtils.getErrCode(e));
                    }

                    @Override
                    public void onNext(ArrayList<OlHostDev> olHostDevArray) {
                        mView.showHostList(olHostDevArray);
                    }
                });
    }

    @Override
    public void savePriorityMacList(ArrayList<String> mac) {
        // Sign is fixed at 1, and the MACs are added in the order the user ticked them.
        UcMOlHost.dev_pri dev_pri = UcMOlHost.dev_pri.newBuilder().setSign(1).addAllMac(mac).build();
        mRequestService.setDevPriorityList( dev_pri,new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.showSetFailed(errCode);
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
