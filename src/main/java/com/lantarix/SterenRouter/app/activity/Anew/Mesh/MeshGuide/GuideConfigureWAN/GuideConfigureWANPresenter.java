/*
 * Runs the WAN step of the mesh setup guide: it reads the current WAN port settings for the view,
 * sends a new WAN config, then polls the router's WAN diagnosis until it reports a usable
 * connection, and then polls for a mesh id and password. One timer-based helper, retryOperation,
 * re-runs the step named by mCurStep after mDelayTime milliseconds. Each step has its own retry
 * counter and cap. Once a mesh id with a password arrives, the view gets the id and, if a cloud
 * account was logged in at construction, cloud is enabled and the account update is sent.
 * detachView only blocks new requests; callbacks already in flight still reach the view.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1605Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 描述：网络设置的Presenter实现.
 */
public class GuideConfigureWANPresenter extends BaseModel implements GuideConfigureWANContract.ConfigureWANPresenter {

    /**
     * Receives every result of this presenter, including from callbacks that finish after
     * detachView, since only request starts check isActivityDestroy.
     */
    GuideConfigureWANContract.ConfigureWANView wanView;

    /**
     * Kept so that a STEP_OF_SET_WAN retry resends the same config that setWanPortCfg was first
     * given.
     */
    private Wan.WanCfg mWanCfg;

    /**
     * Overwritten on every successful diagnosis response; cleared first so a response without
     * entries cannot reuse the previous one.
     */
    private Wan.WanDiag diag;

    private Wan.MESH_CONN_ERR mErrcode;

    private Wan.MESH_CONN_STA mStatus;

    /**
     * Retry counters, one per step; they are cleared together by resetRetryCount and are not reset
     * when the flow moves from one step to the next.
     */
    private int mRetrySetWanCount;

    private int mRetryGetDiagCount;

    private int mRetryGetMeshIdCount;

    /**
     * Counts SERVER_ERROR and NORESP diagnoses apart from mRetryGetDiagCount, so server trouble
     * has its own cap of MAX_IGNORE_COUNT.
     */
    private int mIgnoreServerCount;

    /**
     * Holds the step that retryOperation re-runs; each step method sets it before sending its
     * request.
     */
    private int mCurStep;

    /**
     * Read once when the presenter is built, so a later login or logout during the guide is not
     * seen by bindCloudAccount.
     */
    private boolean isLogin = Utils.isLoginCloudAccount();

    /**
     * 延时时长.
     */
    private int mDelayTime = 3000;

    private final int STEP_OF_SET_WAN = 0;

    private final int STEP_OF_GET_DIAG = 1;

    private final int STEP_OF_GET_MESHID = 2;

    /**
     * Caps compare with < before incrementing, so a step runs at most cap + 1 times; for example
     * diagnosis polling can take up to 11 requests with 3000 ms between them.
     */
    private final int MAX_GET_MESH_ID_COUNT = 8;

    private final int MAX_GET_WAN_COUNT = 5;

    private final int MAX_GET_DIAG_COUNT = 10;

    private final int MAX_IGNORE_COUNT = 5;

    /**
     * Passed as the status argument when a server error is reported, since no status applies.
     */
    private final int DEFAULT_STATUS_CODE = -1;

    private final int DEFAULT_CLUND_ENABLE_VALUE = 1;

    private boolean isActivityDestroy;

    /**
     * 本地保存primary值.
     */
    private String mPrimaryAccountValue = "0";

    public GuideConfigureWANPresenter(GuideConfigureWANContract.ConfigureWANView wanView) {
        this.wanView = wanView;
    }

    @Override
    public void start() {
        // Re-enables requests when the view starts again after detachView.
        isActivityDestroy = false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void detachView() {
        // Stops new requests, including those from pending retry timers, which still fire but fall
        // through the guard in each step method.
        isActivityDestroy = true;
    }

    /**
     * 重置获取重试的次数.
     */
    private void resetRetryCount() {
        mRetrySetWanCount = 0;
        mRetryGetDiagCount = 0;
        mRetryGetMeshIdCount = 0;
        mIgnoreServerCount = 0;
    }

    @Override
    public void getWanPortCfg() {
        // When the view is gone, nothing is sent and the view gets no callback at all.
        if (!isActivityDestroy) {
            mRequestService.GetWanCfg(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Wan.WanCfg wanCfg = ((Protocal1802Parser) response).getWanCfg();
                    if (wanCfg != null) {
                        List<Wan.WanPortCfg> wanList = wanCfg.getWanList();
                        if (wanList != null && !wanList.isEmpty()) {
                            // Only the first WAN port is shown; further ports in the list are
                            // ignored.
                            Wan.WanPortCfg cfg = wanList.get(0);
                            wanView.showWanPortCfg(cfg);
                        }
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e(className, "getWanPortCfg onFailure responseCode = " + responseCode);
                    // A null config tells the view that the read failed.
                    wanView.showWanPortCfg(null);
                }
            });
        }
    }

    @Override
    public void setWanPortCfg(Wan.WanCfg wanCfg) {
        if (!isActivityDestroy) {
            mWanCfg = wanCfg;
            mCurStep = STEP_OF_SET_WAN;
            mRequestService.SetWanCfg(mWanCfg, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    // A successful set starts diagnosis polling immediately, without a delay,
                    // since the router status is read next.
                    getWanDiag();
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e(className, "setWanPortCfg onFailure responseCode = " + responseCode);
                    // With MAX_GET_WAN_COUNT of 5, the sixth consecutive failure ends the flow:
                    // the popup is hidden and the counters are cleared.
                    if (mRetrySetWanCount < MAX_GET_WAN_COUNT) {
                        mRetrySetWanCount++;
                        retryOperation();
                    } else {
                        wanView.hidePopWindow();
                        resetRetryCount();
                        //连接超时的处理
                        if (4097 == responseCode || 4098 == responseCode) {
                            // The toast is shown only for these two response codes; other failures
                            // end silently apart from the hidden popup.
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                    }
                }
            });
        }
    }

    /**
     * 准备重试请求.
     */
    private void retryOperation() {
        // The timer emits once on the main thread; the returned subscription is not kept, so a
        // scheduled retry cannot be cancelled here.
        Observable.timer(mDelayTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // mCurStep is read when the timer fires, not when it was scheduled, so the step
                // current at that moment is retried.
                switch (mCurStep) {
                    case STEP_OF_SET_WAN:
                        // A null config means setWanPortCfg was never given one, so there is
                        // nothing to resend.
                        if (mWanCfg != null) {
                            setWanPortCfg(mWanCfg);
                        }
                        break;
                    case STEP_OF_GET_DIAG:
                        getWanDiag();
                        break;
                    case STEP_OF_GET_MESHID:
                        getMeshId();
                        break;
                    default:
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A timer error ends the flow and reports trouble with the same arguments as
                // exhausted diagnosis polling.
                resetRetryCount();
                wanView.showTroubleType(0, 3);
            }
        });
    }

    /**
     * 获取诊断状态，有了此状态，则可确定具体的故障类型.
     */
    private void getWanDiag() {
        if (!isActivityDestroy) {
            mCurStep = STEP_OF_GET_DIAG;
            mRequestService.GetWanDiag(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    diag = null;
                    Wan.nWanDiag nWanDiag = ((Protocal1804Parser) response).getnWanDiag();
                    if (nWanDiag != null) {
                        List<Wan.WanDiag> diagsList = nWanDiag.getDiagsList();
                        if (diagsList != null && !diagsList.isEmpty()) {
                            diag = diagsList.get(0);
                        }
                    }
                    if (diag != null) {
                        // The error code is checked first; the status is only used when the error
                        // is neither an auth failure nor a server or no-response error.
                        mErrcode = diag.getErrcode();
                        mStatus = diag.getStatus();
                        if (Wan.MESH_CONN_ERR.AUTH_ERROR == mErrcode) { // 用户名密码错误
                            // A wrong user name or password is final: no retry, the view is told
                            // to show the auth error.
                            resetRetryCount();
                            wanView.showAuthError(true);
                            wanView.hidePopWindow();
                        } else if (Wan.MESH_CONN_ERR.SERVER_ERROR == mErrcode
                                || Wan.MESH_CONN_ERR.NORESP == mErrcode) { // 服务错误
                            if (mIgnoreServerCount < MAX_IGNORE_COUNT) {
                                mIgnoreServerCount++;
                                retryOperation();
                            } else {
                                resetRetryCount();
                                // NORESP is reported with the SERVER_ERROR ordinal too, so the
                                // view cannot tell the two apart.
                                wanView.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), DEFAULT_STATUS_CODE);
                                return;
                            }
                        } else {
                            switch (mStatus) {
                                case DIALING: // 拨号中
                                case CONNECTING:// 连接中
                                case DISCONNECT:// 连接中断
                                    // Transitional states keep polling; with 3000 ms delay and 10
                                    // retries the guide waits about 30 seconds before reporting
                                    // trouble.
                                    if (mRetryGetDiagCount < MAX_GET_DIAG_COUNT) {
                                        mRetryGetDiagCount++;
                                        retryOperation();
                                    } else {
                                        resetRetryCount();
                                        wanView.showTroubleType(0, 3);
                                    }
                                    break;
                                case CONNECTED: // 可以上网的状态
                                    LogUtil.i(className, "检测到可以上网状态");
                                    // Moves to the mesh id step; the diagnosis counters keep their
                                    // values until a final outcome resets them.
                                    getMeshId();
                                    break;
                                case UNPLUGED: // 网线未插入
                                    // An unplugged cable is reported at once without further
                                    // polling.
                                    resetRetryCount();
                                    wanView.showTroubleType(0, 0);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // A response with no diagnosis entry ends the flow without a retry.
                        wanView.hidePopWindow();
                        resetRetryCount();
                        LogUtil.e(className, "getWanDiag diag == null");
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    // Request failures share mRetryGetDiagCount with the transitional statuses, so
                    // both together are limited to MAX_GET_DIAG_COUNT retries.
                    if (mRetryGetDiagCount < MAX_GET_DIAG_COUNT) {
                        mRetryGetDiagCount++;
                        retryOperation();
                    } else {
                        if (4097 == responseCode || 4098 == responseCode) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                        wanView.hidePopWindow();
                        resetRetryCount();
                    }
                }
            });
        }
    }

    /**
     * 获取Mesh的相关信息，这里主要利用了[mesh_id]字段来作为云账号和Mesh关联的账号.
     */
    private void getMeshId() {
        if (!isActivityDestroy) {
            mCurStep = STEP_OF_GET_MESHID;
            mRequestService.GetMeshIdInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    BasicInfo.MeshIdInfo meshIdInfo = ((Protocal1605Parser) response).getMeshIdInfo();
                    String meshId = meshIdInfo.getMeshId();
                    // Both the mesh id and its password must be non-empty; an id alone counts as
                    // not ready and is polled again.
                    if (!TextUtils.isEmpty(meshId) && !TextUtils.isEmpty(meshIdInfo.getMeshPwd())) {
                        // The cloud binding runs asynchronously and is not awaited; the view moves
                        // on to the next step right away.
                        bindCloudAccount(meshId);
                        resetRetryCount();
                        wanView.showNextStep(meshId);
                    } else if (mRetryGetMeshIdCount < MAX_GET_MESH_ID_COUNT) {
                        mRetryGetMeshIdCount++;
                        retryOperation();
                    } else {
                        // After MAX_GET_MESH_ID_COUNT empty answers the flow ends without telling
                        // the view which step failed.
                        wanView.hidePopWindow();
                        resetRetryCount();
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    if (mRetryGetMeshIdCount < MAX_GET_MESH_ID_COUNT) {
                        mRetryGetMeshIdCount++;
                        retryOperation();
                    } else {
                        if (4097 == responseCode || 4098 == responseCode) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                        wanView.hidePopWindow();
                        resetRetryCount();
                    }
                }
            });
        }
    }

    /**
     * 已登录云账号时开启云功能，然后更新关联账号.
     */
    private void bindCloudAccount(final String account) {
        // Without a logged-in cloud account nothing is sent and nothing is saved locally.
        if (isLogin) {
            mRequestService.setCloudEnable(DEFAULT_CLUND_ENABLE_VALUE, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    upAccount(account);
                }

                @Override
                public void onFailure(int responseCode) {
                    // The account update is sent whether or not enabling cloud succeeded.
                    upAccount(account);
                }
            });
        }
    }

    /**
     * 更新云账号和Mesh关联的账号.
     *
     * @param account 关联账号的值
     */
    private void upAccount(final String account) {
        // The request carries the app user name; the mesh id is only stored locally after this
        // request succeeds.
        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                // Passes the key "shareaccount", the mesh id and mPrimaryAccountValue to
                // SharedPreferencesUtils.
                SharedPreferencesUtils.saveSharedPrefrences("shareaccount", account, mPrimaryAccountValue);
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }
}
