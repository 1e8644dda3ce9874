/*
 * Presenter that sends requests to the router through the inherited request service and pushes the
 * results onto the view. Starting it loads the IPTV configuration. getWanInfo pairs the WAN query
 * with the used-IP-segment query and delivers both on the main thread. A successful WAN write is
 * reported straight away, but a failed write starts a WAN re-query in refresh mode, tracked by
 * isSetRefresh and retryTimes. That re-query decides whether the view hears success or error 4097.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2323Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2346Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class InternetSettingsPresenter extends BaseModel implements InternetSettingsContract.IPresenter {
    private InternetSettingsContract.IView mView;
    /**
     * Number of re-queries still allowed while confirming a failed write; it is reset to 3 only
     * once the retries are used up.
     */
    private int retryTimes = 3;
    /**
     * True from a failed setWanInfo call until the re-query it starts ends; it switches
     * getWanInfo's callbacks from plain loading to confirming the write.
     */
    private boolean isSetRefresh = false;

    public InternetSettingsPresenter(InternetSettingsContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {
        getIptvPort();
    }

    @Override
    public void getIptvPort() {
        mRequestService.GetIptvConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Advance.IptvConfig iptvConfig = ((Protocal2323Parser) response).getIptvConfig();
                if (iptvConfig != null) {
                    mView.getIptvPortSuccess(iptvConfig);
                } else {
                    // A successful reply with no IPTV config is reported to the view as failure
                    // code -66 rather than passed on as null.
                    mView.getIptvPortFail(-66);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getIptvPortFail(responseCode);
            }
        });
    }


    @Override
    public void getWanInfo() {
        // combineLatest emits only after both sources have emitted, and each source emits once per
        // request, so each call yields one list: WAN parser first, then the segment parser or
        // null.
        Observable.combineLatest(getWan(), getUsedIpSegment(), (wan, usedSegment) -> {
            List<Object> list = new ArrayList<>();
            list.add(wan);
            list.add(usedSegment);
            return list;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In refresh mode each failure re-runs the whole query. retryTimes 3, 2, 1
                        // allow three retries, so four failed attempts in a row reset the counter
                        // and report error 4097.
                        if (isSetRefresh && retryTimes > 0) {
                            retryTimes--;
                            getWanInfo();
                        } else {
                            if (isSetRefresh) {
                                retryTimes = 3;
                                isSetRefresh = false;
                                mView.setInternetSettingError(4097);
                            } else {
                                // Outside refresh mode the error is converted by EMUtils and
                                // handed to the view's generic error handler.
                                mView.ErrorHandle(EMUtils.getErrCode(e));
                            }
                        }
                    }

                    @Override
                    public void onNext(List<Object> objects) {
                        if (objects.get(0) instanceof Protocal0601Parser) {
                            //获取当前已设置的网络类型：宽带拨号|自动获取|固定ip
                            if (objects.get(1) instanceof Protocal2346Parser) {
                                // A successful re-query after a failed write is reported as a
                                // successful write, before the fresh WAN data is handed over.
                                if (isSetRefresh) {
                                    mView.setInternetSettingsSuccess();
                                    isSetRefresh = false;
                                }
                                mView.handleWanInfo((Protocal0601Parser) objects.get(0), (Protocal2346Parser) objects.get(1));
                            } else {
                                if (isSetRefresh) {
                                    mView.setInternetSettingsSuccess();
                                    isSetRefresh = false;
                                }
                                // A null second value, as when the segment query is skipped, still
                                // delivers the WAN data, with no segment parser.
                                mView.handleWanInfo((Protocal0601Parser) objects.get(0), null);
                            }
                        } else {
                            // An unexpected first value goes through the same error path,
                            // including the refresh-mode retries.
                            onError(new Throwable("-1"));
                        }
                    }
                });
    }


    private Observable<Protocal0601Parser> getWan() {
        return Observable.create(subscriber -> {
            mRequestService.getWanInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal0601Parser wan = (Protocal0601Parser) response;
                    subscriber.onNext(wan);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onError(new Throwable(responseCode + ""));
                }
            });
        });
    }


    private Observable<Protocal2346Parser> getUsedIpSegment() {
        return Observable.create(subscriber -> {
            // When command 2346 is not supported, this emits null and completes at once, so
            // combineLatest still gets a value and the WAN result is not held back.
            if (!Utils.IsModleCmdAlive(2346)) {
                subscriber.onNext(null);
                subscriber.onCompleted();
                return;
            }
            mRequestService.getUsedIPSegment(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal2346Parser parser = (Protocal2346Parser) response;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onError(new Throwable(responseCode + ""));
                }
            });
        });
    }

    @Override
    public void setInternetSettings(UcMWan.proto_wan_basic_detail[] wanArr) {
        mRequestService.setWanInfo(1, wanArr, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                mView.setInternetSettingsSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                // A failed write is not reported directly; instead the WAN info is re-read in
                // refresh mode, and that read decides between success and error 4097.
                isSetRefresh = true;
                getWanInfo();
            }
        });
    }


    @Override
    public void pause() {

    }
}
