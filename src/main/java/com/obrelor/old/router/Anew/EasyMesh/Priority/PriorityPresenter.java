/*
 * Loads the priority devices by matching the online host list against the router's priority MAC
 * list, and sends MAC lists back to the router. getPriorityList combines both requests and takes
 * the host array from whichever parser type arrived. It keeps each host whose MAC is in the
 * priority list. The result goes to showPriorityList, or showHostError on error. savePriorityList
 * builds a dev_pri message from the MACs and reports through showSetSuccess or showSetFailed.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority;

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
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

class PriorityPresenter extends BaseModel implements IPriorityContract.IPresenter {
    private ArrayList<OlHostDev> hostInfos;
    private IPriorityContract.IView mView;

    PriorityPresenter(IPriorityContract.IView mView) {
        this.mView = mView;
    }


    @Override
    public void getPriorityList() {
        // combineLatest waits until both requests have emitted once, then reruns the combiner
        // whenever either emits again; each run rebuilds hostInfos from scratch.
        Observable.combineLatest(mergeRequestService.getOnlineHost(), mergeRequestService.getDevPriorityList(), (olHostDevParser, pinAndPriParser) -> {
            hostInfos = new ArrayList<>();
            List<OlHostDev> dev = null;
            if (olHostDevParser instanceof Protocal1005Parser) {
                dev = ((Protocal1005Parser) olHostDevParser).olHostDevArray;

            } else if (olHostDevParser instanceof Protocal1000Parser) {
                dev = ((Protocal1000Parser) olHostDevParser).olHostDevArray;
            } else dev = ((Protocal1001Parser) olHostDevParser).allBaseInfoHosts;
            List<String> mac = pinAndPriParser.getDev_pri().getMacList();
            // The output follows host order, not priority-list order. A host is added once per
            // matching MAC. E.g. hosts A, B, C with MACs [C, A] give [A, C], and a MAC listed
            // twice adds its host twice.
            for (OlHostDev olHostDev : dev) {
                for (String s : mac) {
                    if (olHostDev.mac.equals(s)) {
                        hostInfos.add(olHostDev);
                    }
                }
            }
            return hostInfos;
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<OlHostDev>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, e.toString());
                // EMUtils.getErrCode turns the throwable into the code handed to the view, which
                // currently ignores it.
                mView.showHostError(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(ArrayList<OlHostDev> hostInfoArrayList) {
                mView.showPriorityList(hostInfoArrayList);
            }
        });
    }

    @Override
    public void savePriorityList(ArrayList<OlHostDev> hostInfoArrayList) {


        // Only the MACs are sent, in the order of the input list.
        ArrayList<String> macList = new ArrayList<>();
        for (OlHostDev olHostDev : hostInfoArrayList) {

            macList.add(olHostDev.getMac());
        }

        // The message carries sign 0 and every collected MAC. The activity uses this path for a
        // single delete.
        UcMOlHost.dev_pri dev_pri = UcMOlHost.dev_pri.newBuilder().setSign(0).addAllMac(macList).build();
        mRequestService.setDevPriorityList(dev_pri, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // These callbacks call the view directly; the view's own isFinishing checks drop
                // replies that arrive after it closes.
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int i) {
                mView.showSetFailed(i);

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
