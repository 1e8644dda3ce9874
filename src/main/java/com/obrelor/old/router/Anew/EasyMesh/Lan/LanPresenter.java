/*
 * Loads and saves the router's DHCP LAN config for the view. getLan runs the config request and
 * the used-segment request together and combines their results into a two-element list: the parser
 * and a filtered conflict list. It delivers that list on the main thread, and any failure goes to
 * getLanFailure. setLan forwards a DhcpCfg and reports showSetSuccess or showFailed straight from
 * the request callback.
 */
package com.obrelor.old.router.Anew.EasyMesh.Lan;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2346Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class LanPresenter extends BaseModel implements LanContract.IPresenter {
    LanContract.IView mView;
    public LanPresenter(LanContract.IView iView) {
        mView = iView;
    }

    @Override
    public void getLan() {
        // combineLatest emits only after both sources have emitted, and an error from either one
        // ends the stream in onError. Each source here emits at most once.
        Observable.combineLatest(getLanCfg(), getUsedIpSegment(), (parseObj, ipSegmentObj) -> {
            List<Advance.IpConflict> ipList = new ArrayList<>();
            // ipSegmentObj is null when the device lacks command 2346, which yields an empty
            // conflict list.
            if (ipSegmentObj != null) {
                for (Advance.IpConflict config : ipSegmentObj.getIpList().getListList()) {
                    // The entry equal to the current LAN IP is dropped, so the router's own
                    // segment never blocks a save.
                    if (!config.getIp().equals(parseObj.getDhcpCfg().getLanip()))
                        ipList.add(config);
                }
            }
            // The result is packed untyped as [parser, ipList], and onNext unpacks it by position.
            List<Object> objectList = new ArrayList<>();
            objectList.add(parseObj);
            objectList.add(ipList);
            return objectList;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error code comes from the throwable. onNext also routes here with "-1" when
                // the first element is not the expected parser.
                int err = EMUtils.getErrCode(e);
                mView.getLanFailure(err);
            }

            @Override
            public void onNext(List<Object> objectList) {
                Object data = objectList.get(0);
                if (data instanceof Protocal2306Parser) {
                    Object lanList = objectList.get(1);
                    List<Advance.IpConflict> ipList = lanList instanceof List ? (List<Advance.IpConflict>) lanList : new ArrayList<>();
                    mView.showGetSuccess((Protocal2306Parser) data, ipList);
                    return;
                }

                onError(new Throwable("-1"));
            }
        });
    }

    private Observable<Protocal2306Parser> getLanCfg() {
        // Created lazily, so the request is sent on subscription and each subscription sends a new
        // one. It emits onNext or onError but never onCompleted.
        return Observable.create(subscriber -> {
            mRequestService.GetDhcpsCfg(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResultParser) {
                    Protocal2306Parser parseObj = (Protocal2306Parser) baseResultParser;
                    subscriber.onNext(parseObj);
                }

                @Override
                public void onFailure(int errCode) {
                    // The numeric error code travels as the Throwable's message string.
                    subscriber.onError(new Throwable(errCode + ""));
                }
            });
        });
    }

    private Observable<Protocal2346Parser> getUsedIpSegment() {
        return Observable.create(subscriber -> {
            // Devices without command 2346 report no used IP segments
            if (!Utils.IsModleCmdAlive(2346)) {
                subscriber.onNext(null);
                subscriber.onCompleted();
                return;
            }
            mRequestService.getUsedIPSegment(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResultParser) {
                    Protocal2346Parser parseObj = (Protocal2346Parser) baseResultParser;
                    subscriber.onNext(parseObj);
                }

                @Override
                public void onFailure(int errCode) {
                    subscriber.onError(new Throwable(errCode + ""));
                }
            });
        });
    }

    @Override
    public void setLan(Advance.DhcpCfg dhcpCfg) {
        // Unlike getLan, no main-thread scheduling is applied here. The view is called from
        // whatever thread runs the request callback.
        mRequestService.SetDhcpsCfg(dhcpCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResultParser) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.showFailed(errCode);
            }
        });
    }

    /**
     * start and pause have nothing to do in this presenter.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
