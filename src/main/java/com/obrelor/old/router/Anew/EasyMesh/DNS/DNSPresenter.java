/*
 * Reads and writes the WAN DNS settings for the DNS screen. getDnsCfg runs the WAN info and WAN
 * DNS requests together through RxJava combineLatest. It merges the first WAN entry and the DNS
 * config into a DnsInfo and delivers it to the view on the main thread. While WAN DNS1 is still
 * empty it posts a repeat read one second later through a Handler. pause drops queued reads and
 * start runs one that was held back. setDnsCfg builds a WanDnsCfg and reports through
 * setDnsSuccess or setDnsError.
 */
package com.obrelor.old.router.Anew.EasyMesh.DNS;

import android.os.Handler;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0613Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class DNSPresenter extends BaseModel implements DNSContract.IPresenter {
    DNSContract.IView mView;

    private UcMWan.WanDnsCfg mWan1Dns;//wan1
    private List<String> mWan1DnsList;//wan1
    private Wan.WanPortCfg mSubPortCfg1;
    private int mWan1Mode;
    private boolean isWan1Auto;
    private UcMWan.WanPortStatus mWan1PortCfg;
    private Wan.IpnetCfg mSubIpNet1;
    private Wan.WanDnsCfg mSubDnsCfg1;
    private boolean isWan1AutoIP;//wan1
    private Wan.DynamicCfg mWAN1Dhcp;//wan1
    private Wan.StaticCfg mWAN1Static;//wan1
    private Wan.AdslCfg mWAN1Adsl;//wan1
    private Wan.RussiaAdslCfg mWAN1Rsadsl;//wan1
    private Wan.RussiaPPTPCfg mWAN1Pptp;//wan1
    private Wan.RussiaL2tpCfg mWAN1L2tp;//wan1
    private Wan.IpnetCfg mWAN1NetCfg;//wan1
    private Protocal0601Parser.WanBasicInfo wanCfg;

    private final int DOUBLE_WAN_OPEN = 1;

    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int PPPOE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;

    private final Handler mHandler = new Handler();

    /**
     * mPaused stops new repeat reads from being queued; mRepollPending remembers a repeat read
     * that was wanted but not run, so start can run it.
     */
    private volatile boolean mPaused;
    private volatile boolean mRepollPending;

    public DNSPresenter(DNSContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        // mPaused is cleared before the check so the repeat read started here can queue its own
        // follow-up reads.
        mPaused = false;
        if (mRepollPending) {
            mRepollPending = false;
            getDnsCfg();
        }
    }

    @Override
    public void pause() {
        mPaused = true;
        // Removes any queued repeat read. mRepollPending stays set, so start runs it again later.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getDnsCfg() {
        // combineLatest emits only after both requests have answered. An error from either one
        // reaches onError, and the view receives it as code 4097.
        Observable.combineLatest(
                getWan(),
                getDns(),
                (wanParser, dnsParser) -> {
                    DNSContract.DnsInfo dnsInfo = new DNSContract.DnsInfo();
                    // Only the first WAN entry is used.
                    wanCfg = wanParser.mWanBasicInfos[0];
                    // Each result cancels any queued repeat read first, so at most one is waiting.
                    mHandler.removeCallbacksAndMessages(null);
                    mRepollPending = false;
                    // When a WAN entry exists, its wan_sta is not 3, and DNS1 is absent or empty,
                    // the returned DnsInfo stays empty with dns1 null and the view ignores it. A
                    // new read is queued for one second later unless paused. If paused,
                    // mRepollPending leaves it for start.
                    if (wanCfg != null && wanCfg.wan_sta != 3
                            && (!dnsParser.getWanDnsCfg().hasDns1() || dnsParser.getWanDnsCfg().getDns1().isEmpty())) {
                        // DNS1 not available yet: query again after a second
                        mRepollPending = true;
                        if (!mPaused) {
                            mHandler.postDelayed(() -> {
                                mRepollPending = false;
                                getDnsCfg();
                            }, 1000);
                        }
                        return dnsInfo;
                    }
                    // With no WAN entry an empty DnsInfo is returned and no repeat read is queued.
                    if (wanCfg != null) {
                        dnsInfo.wanMode = wanCfg.type.getNumber();
                        // russiaAuto is copied only for modes 7, 8 and 9; other modes keep the
                        // default true.
                        switch (dnsInfo.wanMode) {
                            case 7:
                            case 8:
                            case 9:
                                dnsInfo.russiaAuto = wanCfg.russiaNet.autoIp;
                                break;
                        }
                        dnsInfo.isAuto = dnsParser.getWanDnsCfg().getAutomic();
                        dnsInfo.dns1 = dnsParser.getWanDnsCfg().hasDns1() ? dnsParser.getWanDnsCfg().getDns1() : "0.0.0.0";
                        dnsInfo.dns2 = dnsParser.getWanDnsCfg().hasDns2() ? dnsParser.getWanDnsCfg().getDns2() : "0.0.0.0";
                    }
                    return dnsInfo;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DNSContract.DnsInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, e.toString());
                mView.getDnsError(4097);
            }

            @Override
            public void onNext(DNSContract.DnsInfo dnsInfo) {
                mView.getDnsSuccess(dnsInfo);
            }
        });
    }

    private Observable<Protocal0601Parser> getWan() {
        // Wraps the callback request in an Observable that emits the parser once on success. On
        // failure the error code is carried as the Throwable message.
        return Observable.create(subscriber ->
                mRequestService.getWanInfo(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0601Parser) result);
                    }

                    @Override
                    public void onFailure(int error) {
                        subscriber.onError(new Throwable(error + ""));
                    }
                }));
    }

    private Observable<Protocal0613Parser> getDns() {
        return Observable.create(subscriber ->
                mRequestService.em_GetWanDns(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0613Parser) result);
                    }

                    @Override
                    public void onFailure(int error) {
                        subscriber.onError(new Throwable(error + ""));
                    }
                }));
    }

    @Override
    public void setDnsCfg(boolean isAuto, List<String> dnsList) {
        // The first two list entries become DNS1 and DNS2, so the list must hold at least two
        // items. The view passes the raw field texts in both modes.
        UcMWan.WanDnsCfg dnsCfg = UcMWan.WanDnsCfg.newBuilder()
                .setAutomic(isAuto)
                .setDns1(dnsList.get(0))
                .setDns2(dnsList.get(1))
                .build();
        mRequestService.em_SetWanDns(dnsCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setDnsSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.setDnsError(error);
            }
        });
    }

    // WAN1设置
    private void setDnsCfg(Wan.WanCfg wan1) {
        // After a full WAN write succeeds, it starts a fresh DNS read and also reports success
        // straight away.
        mRequestService.SetWanCfg(wan1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getDnsCfg();
                mView.setDnsSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.setDnsError(error);
            }
        });
    }

    /**
     * Fetches WAN port status and appends DNS1 and DNS2 of the first port to mWan1DnsList; a
     * failure goes to the view's getDnsError.
     */
    private void getWanStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                List<Wan.WanPortStatus> wanPortStatuses = ((Protocal1800Parser) result).getWanStatus().getWanList();
                if (wanPortStatuses != null && !wanPortStatuses.isEmpty()) {
                    Wan.WanPortStatus wanPortStatus = wanPortStatuses.get(0);//WAN1口
                    mWan1DnsList.add(wanPortStatus.getDns1());
                    mWan1DnsList.add(wanPortStatus.getDns2());
                }
            }

            @Override
            public void onFailure(int error) {
                mView.getDnsError(error);
            }
        });
    }

    private void getDnsInfo(List<UcMWan.WanPortStatus> wanPortStatuses) {

    }
}
