/*
 * Polls the router for WAN port state and pushes the results to the network-status view. getWan
 * fetches the port list; a non-empty list is shown and starts getWanDialog. An empty list or a
 * failure is retried on a one-second timer, up to MAX_RETRY_COUNT times, before showWanErrror is
 * called. Every diagnostic reply schedules another getWanDialog plus getNetRate two seconds later,
 * so polling repeats until three diagnostic failures in a row or detachActivity. The
 * isActivityDestory flag, cleared by start, is checked before each new request.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkDetail;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1808Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 网络状态界面业务
 */
public class NetworkPresenter extends BaseModel implements NetworkConstract.networkPresenter {
    private final int DELAY_TIME = 1000;
    //检查WAN口链接状态间隔时间
    private final int CHECK_WAN_CONNECT_TIME = 2000;
    private final int MAX_RETRY_COUNT = 3;
    private static final int RETRY_TIME = 8;
    /**
     * Set by detachActivity and cleared by start. Timers and request methods check it so that no
     * new request goes out after the screen is gone.
     */
    private boolean isActivityDestory;// 如果Activity销毁将不会继续执行操作
    NetworkConstract.networkView view;
    //WAN2 数组编号
    private final int WAN2_IDX = 1;

    /**
     * Counts diagnostic requests that failed in a row; any reply carrying at least one diag entry
     * resets it to 0.
     */
    private int mRetryCount;
    /**
     * Counts retries of getWan so far; it is reset to 0 only when the error is finally shown.
     */
    private  int mGetWANCount;

    //获得上行速度
    private int mWAN1Up = 0;
    //获得下载速度
    private int mWAN1Down = 0;
    private int mWAN2Up = 0;
    private int mWAN2Down = 0;

    public NetworkPresenter(NetworkConstract.networkView view) {
        this.view = view;
    }

    @Override
    public void start() {
        isActivityDestory = false;
    }

    @Override
    public void pause() {

    }

    /**
     * 延时后重新获取WAN信息
     */
    private void retryGetNetInfo(){
        Observable
                .timer( DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new Action1<Long>(){

                    @Override
                    public void call(Long aLong) {
                        // A timer created before detachActivity still fires, so it must stop here.
                        if( isActivityDestory ) {
                            return;
                        }
                        // Trace: counts 0, 1 and 2 each allow another getWan, so the first call
                        // plus three retries are made. On the fourth empty or failed reply the
                        // count is 3, so it resets and the error is shown.
                        if( mGetWANCount < MAX_RETRY_COUNT ) {
                            mGetWANCount++;
                            getWan();
                        }else {
                            mGetWANCount = 0;
                            view.showWanErrror();
                        }

                    }
                });
    }

    @Override
    public void getWan() {

        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser protocal1800 = (Protocal1800Parser) result;
                Wan.cWanList cWanList = protocal1800.getWanStatus();
                List<Wan.WanPortStatus> list = cWanList.getWanList();
                if (list != null && !list.isEmpty()) {
                    view.showWanCfg(list);
                    getWanDialog();
                } else {
                    retryGetNetInfo();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(className, "获得WAN口状态信息失败，responseCode= " + responseCode);
                retryGetNetInfo();
            }
        });
    }

    @Override
    public void getWanDialog() {
        // Once detached, no request is made and so no further timer is scheduled, which is what
        // ends the polling chain.
        if (!isActivityDestory) {
            mRequestService.GetWanDiag(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1804Parser protocal1804Parser= (Protocal1804Parser) result;
                    Wan.nWanDiag nWanDiag = protocal1804Parser.getnWanDiag();
                    if (nWanDiag != null) {
                        List<Wan.WanDiag> diags = nWanDiag.getDiagsList();
                        if (diags != null && !diags.isEmpty()) {
                            mRetryCount = 0;
                            // Entry 0 is treated as WAN1 and entry 1 as WAN2. Entries beyond the
                            // second are ignored, and a single entry reports WAN2 as not
                            // connected.
                            if (diags.size() > 1) {
                                Wan.WanDiag wanDiag1 = diags.get(0);
                                Wan.WanDiag wanDiag2 = diags.get(1);
                                view.showIsNetConnect((wanDiag1.getStatus() == Wan.MESH_CONN_STA.CONNECTED), (wanDiag2.getStatus() == Wan.MESH_CONN_STA.CONNECTED));
                            } else {
                                Wan.WanDiag wanDiag1 = diags.get(0);
                                view.showIsNetConnect((wanDiag1.getStatus() == Wan.MESH_CONN_STA.CONNECTED), false);
                            }
                        }
                    }
                    // This is also reached when the reply had no diag entries; then mRetryCount is
                    // left unchanged and polling continues.
                    delayCheckNetStatus();
                }

                @Override
                public void onFailure(int responseCode) {
                    view.showIsNetConnect(false, false);
                    // Example: three failures in a row take the count from 0 to 3, and the timer
                    // scheduled after the third one then stops polling.
                    mRetryCount++;
                    delayCheckNetStatus();
                }
            });
        }
    }

    @Override
    public void getNetRate() {
        // Cleared first so that a port missing from the reply shows as 0 rather than a value from
        // the previous poll.
        mWAN1Up = 0;
        mWAN1Down = 0;
        mWAN2Up = 0;
        mWAN2Down = 0;
        if( !isActivityDestory) {
            mRequestService.GetNetRate(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1808Parser protocal1808 = (Protocal1808Parser) result;
                    Wan.cWanRateList cWanRateList = protocal1808.getWanRate();
                    List<Wan.WanPortRate> list = cWanRateList.getWanList();
                    if( list != null && !list.isEmpty() ){
                        for( Wan.WanPortRate item : list ){
                            // Any index other than WAN2_IDX is stored as WAN1, so when several
                            // such entries arrive the last one wins.
                            if( item.getIdx() == WAN2_IDX){
                                mWAN2Up = item.getUprate();
                                mWAN2Down = item.getDownrate();
                            }else{
                                mWAN1Up = item.getUprate();
                                mWAN1Down = item.getDownrate();
                            }
                        }
                    }
                    view.showWANPortRate( mWAN1Up, mWAN1Down,  mWAN2Up, mWAN2Down );
                    LogUtil.i( className, "上行 = " + mWAN1Up + " 下载 = " + mWAN1Down + "上行 = " + mWAN2Up + " 下载 = " + mWAN2Down + " ");
                }

                @Override
                public void onFailure(int responseCode) {
                    view.showWANPortRate(0, 0, 0, 0);
                    LogUtil.e( className, "获得WAN口上行下载速度异常，responseCode = "+ responseCode);
                }
            });
        }
    }

    /**
     * 延时检测网络状态
     */
    private void delayCheckNetStatus(){
        Observable
                .timer(CHECK_WAN_CONNECT_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new Action1<Long>(){

                    @Override
                    public void call(Long aLong) {
                        // This does not check isActivityDestory itself; both called methods do.
                        // Rates are re-requested only while diagnostics have failed fewer than
                        // three times in a row.
                        if( mRetryCount < MAX_RETRY_COUNT ) {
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
