/*
 * Drives a WAN detail view. It loads WAN port status together with IPv6 settings, then polls link
 * diagnostics and port rates 2 seconds after each diagnostic reply. getWan chains GetWanStatus and
 * GetIpv6Cfg. When no WAN list comes back it retries up to three more times, a second apart, and
 * once a list is shown it starts getWanDialog. Every diagnostic reply, success or failure,
 * schedules delayCheckNetStatus, which calls getWanDialog and getNetRate again until three
 * diagnostic failures pile up with no non-empty diagnostic reply between them. The
 * isActivityDestory flag, set by detachActivity and cleared by start, halts retries and polling
 * once the view is gone.
 */
package com.obrelor.old.router.Anew.Mesh.NetworkDetail;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1808Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2329Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NetworkPresenter extends BaseModel implements NetworkConstract.networkPresenter {
    /**
     * Receives every show call made by this presenter and is used without null checks.
     */
    NetworkConstract.networkView mView;
    /**
     * Timer callbacks and the request methods read this flag so that no new work starts after
     * detach.
     */
    private boolean isActivityDestory;
    private final int DELAY_TIME = 1000;//正常情况下只等1秒去多次获取网络，如果 一切正常检测时间间隔为 2000ms
    private final int CHECK_WAN_CONNECT_TIME = 2000;//2000ms
    private final int MAX_RETRY_COUNT = 3;//最多进行 3 次请求
    /**
     * getNetRate maps this port index to WAN2 and counts every other index as WAN1.
     */
    private final int WAN2_IDX = 1;
    private static final int RETRY_TIME = 8;

    public NetworkPresenter(NetworkConstract.networkView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        isActivityDestory = false;
    }

    @Override
    public void pause() {

    }

    /**
     * Counts retries made by retryGetNetInfo. It goes back to 0 only when the error is shown.
     */
    private int mGetWANCount;
    /**
     * Counts consecutive diagnostic failures. A non-empty diagnostic list resets it, and polling
     * stops once it reaches MAX_RETRY_COUNT.
     */
    private int mRetryCount;

    private void retryGetNetInfo() {
        // The timer fires on the main thread. Counts 0, 1 and 2 each trigger another getWan, so
        // one first attempt plus three retries come before showWanErrror. After that the counter
        // is back at 0 for a later round.
        Observable.timer(DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isActivityDestory) {
                            return;
                        }
                        if (mGetWANCount < 3) {
                            mGetWANCount = mGetWANCount + 1;
                            getWan();
                        } else {
                            mGetWANCount = 0;
                            mView.showWanErrror();
                        }
                    }
                });
    }

    @Override
    public void getWan() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                Protocal1800Parser parser = (Protocal1800Parser) t;
                // The list is kept final so the nested IPv6 callback can test it. The emptiness
                // check runs only after the IPv6 request has answered.
                final List wanStatuList = parser.getWanStatus().getWanList();

                mRequestService.GetIpv6Cfg(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult t) {
                        Protocal2329Parser ipv6Parser = (Protocal2329Parser) t;
                        if (wanStatuList == null || wanStatuList.isEmpty()) {
                            retryGetNetInfo();
                        } else {
                            mView.showWanCfg(wanStatuList, ipv6Parser.getIPv6Cfg());
                            // This is the first entry into the diagnostic polling loop.
                            getWanDialog();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // An IPv6 failure does not block the WAN display: the list is shown with a
                        // null IPv6 config and polling still starts.
                        if (wanStatuList == null || wanStatuList.isEmpty()) {
                            retryGetNetInfo();
                        } else {
                            mView.showWanCfg(wanStatuList, null);
                            getWanDialog();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                // A WAN status failure skips the IPv6 request and goes straight to the retry
                // timer.
                LogUtil.e(TAG, "获得WAN口状态信息失败，responseCode= " + errorCode);
                retryGetNetInfo();
            }
        });
    }

    //轮询的collback
    @Override
    public void getWanDialog() {
        // This guard ends the polling loop after detach, since delayCheckNetStatus keeps calling
        // back here.
        if (isActivityDestory) {
            return;
        }
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                Protocal1804Parser parser = (Protocal1804Parser) t;
                Wan.nWanDiag wanDiag = parser.getnWanDiag();

                if (wanDiag != null) {
                    List<Wan.WanDiag> list = wanDiag.getDiagsList();
                    if (list != null && !list.isEmpty()) {
                        // A usable reply clears the failure count so polling keeps going.
                        mRetryCount = 0;
                        int size = list.size();
                        // Entries 0 and 1 are read as WAN1 and WAN2, and any further entries are
                        // ignored. A single entry reports WAN2 as down.
                        if (size > 1) {
                            Wan.WanDiag diag = list.get(0);
                            Wan.WanDiag diag2 = list.get(1);
                            boolean WAN1Status = diag.getStatus() == Wan.MESH_CONN_STA.CONNECTED;
                            boolean WAN2Status = diag2.getStatus() == Wan.MESH_CONN_STA.CONNECTED;
                            mView.showIsNetConnect(WAN1Status, WAN2Status);
                        } else {
                            Wan.WanDiag diag = list.get(0);
                            boolean WAN1Status = diag.getStatus() == Wan.MESH_CONN_STA.CONNECTED;
                            mView.showIsNetConnect(WAN1Status, false);
                        }
                    }
                }
                // This is scheduled on every success, even when the diag list is null or empty;
                // that case neither resets nor raises mRetryCount.
                delayCheckNetStatus();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showIsNetConnect(false, false);
                // Both ports show as down. Three failures in a row take the count to 3, so the
                // next timer tick stops polling.
                mRetryCount++;
                delayCheckNetStatus();
            }
        });
    }

    private int mWAN1Up = 0;
    private int mWAN1Down = 0;
    private int mWAN2Up = 0;
    private int mWAN2Down = 0;

    @Override
    public void getNetRate() {

        // The four rates are zeroed first, so an empty or null rate list shows as all zeros, not
        // as the previous reading.
        mWAN2Down = 0;
        mWAN1Up = 0;
        mWAN1Down = 0;
        mWAN2Up = 0;
        if (isActivityDestory) {
            return;
        }
        mRequestService.GetNetRate(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {

                Protocal1808Parser parser = (Protocal1808Parser) t;
                final List<Wan.WanPortRate> list = parser.getWanRate().getWanList();
                if (list != null && !list.isEmpty()) {
                    // idx 1 fills WAN2 and any other idx fills WAN1. With several non-1 entries,
                    // the last one wins.
                    for (Wan.WanPortRate rate : list) {
                        if (rate.getIdx() == WAN2_IDX) {
                            mWAN2Up = rate.getUprate();
                            mWAN2Down = rate.getDownrate();
                        } else {
                            mWAN1Up = rate.getUprate();
                            mWAN1Down = rate.getDownrate();
                        }
                    }
                }

                mView.showWANPortRate(mWAN1Up, mWAN1Down, mWAN2Up, mWAN2Down);
                LogUtil.i(TAG, "上行 = " + mWAN1Up + " 下载 = " + mWAN1Down +
                        "上行 = " + mWAN2Up + " 下载 = " + mWAN2Down + " ");
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showWANPortRate(0, 0, 0, 0);
                LogUtil.e(TAG, "获得WAN口上行下载速度异常，responseCode = " + errorCode);

            }
        });
    }

    private void delayCheckNetStatus() {
        // Runs the next poll 2000 ms later on the main thread. Both calls return early after
        // detach, and neither is made once mRetryCount reaches 3. Rate results never affect the
        // loop.
        Observable.timer(CHECK_WAN_CONNECT_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mRetryCount < MAX_RETRY_COUNT) {
                            getWanDialog();
                            getNetRate();
                        }
                    }
                });
    }


    @Override
    public void detachActivity() {
        isActivityDestory = true;
    }


}
