/*
 * Drives the WAN check of the mesh setup guide by polling the router and sending the view to its
 * next screen. getConnecType asks for the connection type; DHCP and ADSL results go on to
 * getWanPortCfg, which hands the mode and the first WAN port config to the view, while any other
 * result or a failure schedules retryGetConnType. Each retry path counts its own attempts in a
 * field, and once a count reaches 3 the next timer tick ends that chain with the no-WAN screen or
 * the retry view. detachView sets a flag that stops new requests after the screen is gone.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWan;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1803Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CheckingWanPresenter extends BaseModel implements CheckingWanContract.checkingWanPresenter {

    /**
     * Receives every outcome of the check; set once in the constructor.
     */
    CheckingWanContract.checkingWanView view;
    /**
     * mCurMode is the mode handed to the view, set here only to DHCP or ADLS; mCurrStatus records
     * why the last connection-type attempt failed and picks the final screen when retries run out.
     */
    private int mCurMode,mCurrStatus;
    /**
     * Attempt counters for the two retry chains; each goes from 0 to 3 and is reset to 0 when its
     * chain gives up.
     */
    private int mGetWanCount, mRetryCount;
    /**
     * isChecking is true from the first request until a retry chain gives up, so start() does not
     * overlap checks; isActivityDestory is set once by detachView and never cleared.
     */
    private boolean isChecking,isActivityDestory;
    private Wan.MESH_CONN_TYPE mConnecType;

    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;

    /**
     * Wait before the next connection-type attempt (3 s) and before the next WAN config attempt (1
     * s).
     */
    private final int DELAY_TIME = 3 * 1000;
    private final int DELAY_TIME_GET_WAN = 1 * 1000;

    /**
     * STATUS_NO_WAN leads to the no-WAN screen when retries run out; any other value,
     * STATUS_DEFAULT included, ends in the retry view.
     */
    private final int STATUS_NO_WAN = 1001;
    private final int STATUS_DEFAULT = -1;

    public CheckingWanPresenter(CheckingWanContract.checkingWanView view) {
        this.view = view;
    }

    /**
     * Starts a check only if none is running. isChecking is cleared only when a retry chain gives
     * up, so after a successful jump a later start() sends nothing.
     */
    @Override
    public void start() {
        if (!isChecking){
            getConnecType();
        }
    }

    @Override
    public void pause() {
    }


    /**
     * Waits 3 s, then asks again or ends the chain. With mRetryCount starting at 0, one initial
     * request plus three retries are sent; after the fourth failure the count is 3, so the next
     * tick picks the final screen from the status of that last attempt.
     */
    private void retryGetConnType() {
        Observable.timer(DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Drops the tick if the screen was detached while the timer was pending.
                        if (isActivityDestory) {
                            return;
                        }
                        if (mRetryCount < 3) {
                            mRetryCount++;
                            getConnecType();
                        } else {
                            switch (mCurrStatus){
                                case STATUS_NO_WAN:
                                    view.toNextActivity(GuideNoWanActivity.class);
                                    break;
                                default:
                                    view.showRetryView();
                            }
                            // Resetting here lets a later start() begin a fresh chain with the
                            // full three retries.
                            isChecking = false;
                            mRetryCount = 0;
                            mCurrStatus = 0;
                        }
                    }
                });

    }

    /**
     * Same pattern for the port config with a 1 s wait: up to three repeat requests, then the
     * retry view. It also clears mRetryCount, so the next start() gets every connection-type
     * attempt again.
     */
    private void retryGetWAN() {
        Observable.timer(DELAY_TIME_GET_WAN, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mGetWanCount < 3) {
                            mGetWanCount++;
                            getWanPortCfg();
                        } else {
                            view.showRetryView();
                            isChecking = false;
                            mGetWanCount = 0;
                            mRetryCount = 0;
                        }
                    }
                });

    }

    /**
     * Entry point from start() and the target of every connection-type retry. The result is cast
     * to Protocal1803Parser, so the service must return that type for this request.
     */
    @Override
    public void getConnecType() {
        if (!isActivityDestory){
            isChecking = true;
            mRequestService.GetWanConnectType(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1803Parser data = (Protocal1803Parser) result;
                    Wan.WanConnType wct = data.getWanConnType();
                    // A response without a connection type counts as a generic failure.
                    if (wct == null) {
                        mCurrStatus = STATUS_DEFAULT;
                        retryGetConnType();
                        return;
                    }
                    mConnecType = wct.getConntype();
                    // Only DHCP and ADSL go on to read the port config; static, unplugged and
                    // unknown types keep retrying, and only an unplugged cable sets the no-WAN
                    // status.
                    switch (mConnecType) {
                        case MESH_DHCP:
                            mCurMode = DHCP;
                            getWanPortCfg();
                            break;
                        case MESH_STATIC:
                            mCurrStatus = STATUS_DEFAULT;
                            retryGetConnType();
                            break;
                        case MESH_ADSL:
                            mCurMode = ADLS;
                            getWanPortCfg();
                            break;
                        case MESH_UNPLUG:
                            mCurrStatus = STATUS_NO_WAN;
                            retryGetConnType();
                            break;
                        default:
                            mCurrStatus = STATUS_DEFAULT;
                            retryGetConnType();
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    // The toast is shown only for that one code, but every failure schedules a
                    // retry.
                    mCurrStatus = STATUS_DEFAULT;
                    //超时提示
                    if (0x1001 == responseCode) {
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                    }
                    retryGetConnType();
                }
            });
        }
    }

    /**
     * Reads the WAN config and passes the first listed port together with mCurMode to the view; a
     * null config, an empty port list or a failure goes to retryGetWAN instead.
     */
    private void getWanPortCfg() {
        if (!isActivityDestory){
            mRequestService.GetWanCfg(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1802Parser data = (Protocal1802Parser) result;
                    Wan.WanCfg wanCfg = data.getWanCfg();
                    if (wanCfg != null) {
                        List<Wan.WanPortCfg> portList = wanCfg.getWanList();
                        if (portList != null && !portList.isEmpty()) {
                            // Only index 0 is used when several ports are listed.
                            Wan.WanPortCfg wpc = portList.get(0);
                            view.jumpToOtherActivity(mCurMode, wpc);
                            return;
                        }
                    }
                    retryGetWAN();
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e(className, "getWanPortCfg onFailure responseCode = " + responseCode);
                    retryGetWAN();
                }
            });
        }
    }

    /**
     * Call when the screen is destroyed. The flag is checked before each request and on each
     * connection-type timer tick; callbacks of a request already sent still run.
     */
    @Override
    public void detachView() {
        isActivityDestory = true;
    }
}
