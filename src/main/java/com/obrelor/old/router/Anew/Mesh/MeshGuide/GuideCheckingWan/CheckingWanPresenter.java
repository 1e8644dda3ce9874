/*
 * Detects how the router's WAN is connected and fetches the WAN port config before the guide moves
 * on. getConnecType asks for the connection type. DHCP and ADSL answers go on to getWanPortCfg,
 * while static, unplugged, empty or failed answers schedule a retry after 3 seconds. Port-config
 * failures have their own retry after 1 second. The counters, mCurrStatus and isChecking are
 * shared between the network callbacks and the timer callbacks, and detachView sets a flag that
 * stops further requests once the screen is gone.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideCheckingWan;

import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1803Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CheckingWanPresenter extends BaseModel implements CheckingWanContract.checkingWanPresenter {
    CheckingWanContract.checkingWanView mView;
    /**
     * Mode codes passed to the view. ADLS is 2, the same value GuideConfigureWANActivity uses for
     * PPPOE, so an ADSL result opens its PPPoE form.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    private final int DELAY_TIME = 3000;//延时3秒重试
    private final int DELAY_TIME_GET_WAN = 1000;//延时1秒获取wan口参数

    /**
     * Set by detachView. It is checked before each request and in the connection-type retry timer,
     * because the timer subscriptions here are not kept or cancelled.
     */
    private boolean isActivityDestory;
    /**
     * STATUS_NO_WAN marks the last answer as unplugged. When retries run out, that status sends
     * the user to GuideNoWanActivity instead of the retry view.
     */
    private final int STATUS_NO_WAN = 1001;
    private final int STATUS_DEFAULT = -1;

    private int mRetryCount;//重试获取类型次数
    private int mCurrStatus;//当前状态
    private int mGetWanCount;//获取wan参数次数
    private int mCurMode;//当前wan网络状态
    /**
     * True from the first request until a retry chain gives up. It stays true after a successful
     * jump, so start will not launch another check.
     */
    private boolean isChecking;
    private Wan.MESH_CONN_TYPE mConnecType;

    public CheckingWanPresenter(CheckingWanContract.checkingWanView view) {
        mView = view;
    }

    @Override
    public void start() {
        // This guard keeps repeated start calls from running two retry chains side by side.
        if (!isChecking)
            getConnecType();
    }

    /**
     * Waits 3 s on the main thread, then either queries again or gives up. With mRetryCount
     * starting at 0, the type is requested at most four times: the first call, then retries at
     * counts 1, 2 and 3. A fourth bad answer reaches the final branch. The outcome depends only on
     * the status of the last answer, and the counters are reset so the retry button starts a fresh
     * round of four.
     */
    private void retryGetConnType() {
        Observable.timer(DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isActivityDestory)
                            return;
                        if (mRetryCount < 3) {
                            mRetryCount++;
                            getConnecType();
                        } else {
                            if (mCurrStatus != STATUS_NO_WAN) {
                                mView.showRetryView();
                            } else {
                                mView.toNextActivity(GuideNoWanActivity.class);
                            }
                            isChecking = false;
                            mRetryCount = 0;
                            mCurrStatus = 0;
                        }
                    }
                });

    }

    /**
     * Same pattern for the port config with a 1 s delay: up to three extra requests, then the
     * retry view. Resetting mRetryCount and isChecking here lets a later start or retry begin a
     * full new type check.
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
                            mGetWanCount = 0;
                            isChecking = false;
                            mRetryCount = 0;
                            mView.showRetryView();
                        }
                    }
                });
    }

    @Override
    public void pause() {

    }

    @Override
    public void getConnecType() {
        if (isActivityDestory)
            return;
        isChecking = true;
        mRequestService.GetWanConnectType(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A missing WanConnType is treated like an unknown type and retried.
                Protocal1803Parser baseResult = (Protocal1803Parser) result;
                Wan.WanConnType wanConnType = baseResult.getWanConnType();
                if (wanConnType == null) {
                    mCurrStatus = STATUS_DEFAULT;
                    retryGetConnType();
                    return;
                }
                mConnecType = wanConnType.getConntype();

                switch (mConnecType) {
                    case MESH_DHCP:
                        mCurMode = DHCP;
                        getWanPortCfg();
                        break;
                    case MESH_STATIC:
                        //静态时无法上网，重试
                        mCurrStatus = STATUS_DEFAULT;
                        retryGetConnType();
                        break;
                    case MESH_ADSL:
                        mCurMode = ADLS;
                        getWanPortCfg();
                        break;
                    case MESH_UNPLUG://未插网线
                        // Only this branch sets STATUS_NO_WAN. Any later answer that is not
                        // unplugged overwrites it with STATUS_DEFAULT.
                        mCurrStatus = STATUS_NO_WAN;
                        retryGetConnType();
                        break;
                    default:
                        mCurrStatus = STATUS_DEFAULT;
                        retryGetConnType();
                        break;
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Every failure is retried; response code 4097 also shows the read-time-out toast.
                mCurrStatus = STATUS_DEFAULT;
                //超时
                if (4097 == responseCode)
                    CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                retryGetConnType();
            }
        });
    }

    private void getWanPortCfg() {
        if (isActivityDestory)
            return;
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser baseResult = (Protocal1802Parser) result;
                Wan.WanCfg wanCfg = baseResult.getWanCfg();
                if (wanCfg != null) {
                    List<Wan.WanPortCfg> wanPortCfgList = wanCfg.getWanList();
                    // An absent config or an empty port list is treated like a failure and
                    // retried.
                    if (wanPortCfgList != null && !wanPortCfgList.isEmpty()) {
                        Wan.WanPortCfg wanPortCfg = wanPortCfgList.get(0);
                        //取第一个wan口配置
                        mView.jumpToOtherActivity(mCurMode, wanPortCfg);
                        return;
                    }
                }
                retryGetWAN();

            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "getWanPortCfg onFailure responseCode = " + responseCode);
                retryGetWAN();
            }
        });
    }

    @Override
    public void detachView() {
        isActivityDestory = true;
    }
}
