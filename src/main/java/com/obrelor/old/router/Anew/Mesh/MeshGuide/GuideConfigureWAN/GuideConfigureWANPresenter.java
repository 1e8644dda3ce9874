/*
 * Guides a router through WAN setup: it reads the first WAN port's settings for the view, then
 * writes a new WAN config, polls the WAN diagnostic until the link is connected, and then polls
 * the mesh id until both id and password are present. Each stage records itself in mCurStep, so
 * retryOperation can re-issue that stage after a delay. The stages share their retry counters,
 * which are cleared only when the flow reaches an end result. After detachView, any new or retried
 * request returns before it is sent, which ends the chain.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1605Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideConfigureWANPresenter extends BaseModel implements GuideConfigureWANContract.ConfigureWANPresenter {
    /**
     * Receives every result, error and popup change; callbacks use it without checking whether the
     * view is detached.
     */
    GuideConfigureWANContract.ConfigureWANView mView;
    /**
     * Checked only before a request is sent, so a response already in flight still reaches mView.
     */
    private boolean isActivityDestroy;
    /**
     * Kept so that a retry of the set step can resend the same config.
     */
    private Wan.WanCfg mWanCfg;
    /**
     * Delay in milliseconds that retryOperation waits before re-issuing the current stage.
     */
    private int mDelayTime = 3000;//3s
    /**
     * Counts retries of the set request; the first attempt plus up to MAX_GET_WAN_COUNT retries
     * gives at most 6 sends.
     */
    private int mRetrySetWanCount;
    /**
     * Shared by diag transport failures and pending link statuses, so together they allow at most
     * 10 retries.
     */
    private int mRetryGetDiagCount;
    private int mRetryGetMeshIdCount;
    /**
     * Also counts NORESP diagnostics, and it does not advance mRetryGetDiagCount.
     */
    private int mIgnoreServerCount; //server_error出现次数

    private final int STEP_OF_SET_WAN = 0;
    private final int STEP_OF_GET_DIAG = 1;
    private final int STEP_OF_GET_MESHID = 2;
    /**
     * Set at the start of each request method and read by retryOperation to choose what to call
     * again.
     */
    private int mCurStep;

    private Wan.WanDiag diag;
    /**
     * Copied from the latest diagnostic, which decides the next step.
     */
    private Wan.MESH_CONN_ERR mErrcode;
    private Wan.MESH_CONN_STA mStatus;

    private final int MAX_GET_MESH_ID_COUNT = 8;
    private final int MAX_GET_WAN_COUNT = 5;
    private final int MAX_GET_DIAG_COUNT = 10;
    private final int MAX_IGNORE_COUNT = 5;

    private final int DEFAULT_STATUS_CODE = -1;

    public GuideConfigureWANPresenter(GuideConfigureWANContract.ConfigureWANView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        isActivityDestroy = false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void detachView() {
        isActivityDestroy = true;
    }


    @Override
    public void getWanPortCfg() {
        if (isActivityDestroy) {
            return;
        }
        // Only the first WAN entry is shown; if the config or its list is empty on success, the
        // view is not called at all.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser parser = (Protocal1802Parser) result;
                Wan.WanCfg cfg = parser.getWanCfg();
                Wan.WanPortCfg portCfg = null;
                if (cfg != null) {
                    List<Wan.WanPortCfg> wanList = cfg.getWanList();
                    if (wanList != null && !wanList.isEmpty()) {
                        portCfg = wanList.get(0); //取第一个wan口
                        mView.showWanPortCfg(portCfg);
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "getWanPortCfg onFailure responseCode = " + responseCode);
                // On failure the view receives null, which differs from the silent success case
                // above.
                mView.showWanPortCfg(null);
            }
        });
    }

    /**
     * @param cfg 需要设置的wan口
     *            设置wan口成功则查询diag
     */
    @Override
    public void setWanPortCfg(Wan.WanCfg cfg) {
        if (isActivityDestroy) {
            return;
        }
        // Stored before sending, because a retry re-enters this method with the same config.
        mWanCfg = cfg;
        mCurStep = STEP_OF_SET_WAN;
        mRequestService.SetWanCfg(mWanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success moves on to polling without clearing mRetrySetWanCount; that count
                // persists until a later resetRetryCount.
                getWanDiag();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "setWanPortCfg onFailure responseCode = " + responseCode);
                // With mRetrySetWanCount at 5, the sixth failure falls through to hide the popup
                // instead of retrying.
                if (mRetrySetWanCount < MAX_GET_WAN_COUNT) {
                    mRetrySetWanCount++;
                    retryOperation();
                } else {
                    mView.hidePopWindow();
                    resetRetryCount();
                    // Only response codes 4097 and 4098 give a toast; other final failures just
                    // close the popup.
                    if (4097 == responseCode || 4098 == responseCode) {
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        return;
                    }
                }
            }
        });
    }


    /**
     * 延时回调当前执行的操作
     */
    private void retryOperation() {
        // Fires once after mDelayTime, then dispatches on mCurStep as it is at that moment, not
        // when the timer started.
        Observable.timer(mDelayTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        switch (mCurStep) {
                            case STEP_OF_SET_WAN:
                                // A null stored config ends the flow here with no request sent and
                                // no view update.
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
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A timer error ends the flow with the same trouble report as exhausted
                        // diag polling.
                        resetRetryCount();
                        mView.showTroubleType(0, 3);
                    }
                });
    }

    /**
     * Called at every end result, so the next run of the flow starts with all counters at zero.
     */
    private void resetRetryCount(){
        mRetrySetWanCount = 0;
        mRetryGetDiagCount = 0;
        mRetryGetMeshIdCount = 0;
        mIgnoreServerCount = 0;
    }


    private void getWanDiag() {
        if (isActivityDestroy) {
            return;
        }
        mCurStep = STEP_OF_GET_DIAG;
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Cleared first so that a diagnostic from an earlier response cannot be reused
                // when this one has no entries.
                diag = null;
                Protocal1804Parser parser = (Protocal1804Parser) result;
                Wan.nWanDiag nWanDiag = parser.getnWanDiag();
                if (nWanDiag != null) {
                    List<Wan.WanDiag> diags = nWanDiag.getDiagsList();
                    if (diags != null && !diags.isEmpty()) {
                        diag = diags.get(0);  //只取第一个
                    }
                }
                if (diag != null) {
                    mErrcode = diag.getErrcode();
                    mStatus = diag.getStatus();
                    //先判断认证错误
                    if (Wan.MESH_CONN_ERR.AUTH_ERROR == mErrcode) {
                        // An authentication error ends the flow at once, with no retry.
                        resetRetryCount();
                        mView.showAuthError(true);
                        mView.hidePopWindow();
                        return;
                    }
                    //再判断server错误或无响应
                    if (Wan.MESH_CONN_ERR.SERVER_ERROR == mErrcode
                            || Wan.MESH_CONN_ERR.NORESP == mErrcode) {
                        // Server error and no response get up to 5 delayed retries, e.g. the sixth
                        // such report shows the trouble screen.
                        if(mIgnoreServerCount < MAX_IGNORE_COUNT){
                            mIgnoreServerCount++;
                            retryOperation();
                        }else{
                            resetRetryCount();
                            // The SERVER_ERROR ordinal is reported even when the code was NORESP,
                            // paired with the -1 default status.
                            mView.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), DEFAULT_STATUS_CODE);
                        }
                        return;
                    }
                    switch (mStatus) {
                        case CONNECTED:
                            LogUtil.i(TAG, "检测到可以上网状态");
                            // A connected link moves on to the mesh id stage; mRetryGetDiagCount
                            // is not reset here.
                            getMeshId();
                            break;
                        case UNPLUGED:
                            //网线未插
                            resetRetryCount();
                            mView.showTroubleType(0, 0);
                            break;
                        case DIALING:
                        case CONNECTING:
                        case DISCONNECT:
                            //dhcp上网或拨号中，查询diag次数未超最大之前需要循环请求
                            if (mRetryGetDiagCount < MAX_GET_DIAG_COUNT) {
                                mRetryGetDiagCount++;
                                retryOperation();
                            } else {
                                resetRetryCount();
                                mView.showTroubleType(0, 3);
                            }
                            break;
                    }
                } else {
                    // A response with no diagnostic entry closes the popup without showing any
                    // trouble type.
                    mView.hidePopWindow();
                    resetRetryCount();
                    LogUtil.e(TAG, "getWanDiag diag == null");
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Transport failures use the same counter as pending statuses, so mixed causes
                // share the 10-retry limit.
                if (mRetryGetDiagCount < MAX_GET_DIAG_COUNT) {
                    mRetryGetDiagCount++;
                    retryOperation();
                } else {
                    //检测错误码，判断是否告诉用户错误类型
                    if (4097 == responseCode
                            || 4098 == responseCode) {
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                    }
                    mView.hidePopWindow();
                    resetRetryCount();
                }
            }
        });
    }

    private void getMeshId() {
        if (isActivityDestroy) {
            return;
        }
        // Marks this stage so that a retry polls the mesh id again rather than the diag.
        mCurStep = STEP_OF_GET_MESHID;
        mRequestService.GetMeshIdInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1605Parser localhostParser = (Protocal1605Parser) result;
                BasicInfo.MeshIdInfo meshIdInfo = localhostParser.getMeshIdInfo();
                String meshId = meshIdInfo.getMeshId();
                String meshPwd = meshIdInfo.getMeshPwd();
                // Both id and password must be non-empty; if either is empty, the mesh id is
                // polled again.
                if (!TextUtils.isEmpty(meshId) && !TextUtils.isEmpty(meshPwd)) {
                    resetRetryCount();
                    // The only path that advances the guide; counters are cleared first so that a
                    // later run starts fresh.
                    mView.showNextStep(meshId);
                } else {
                    //判断重试次数
                    if (mRetryGetMeshIdCount < MAX_GET_MESH_ID_COUNT) {
                        mRetryGetMeshIdCount++;
                        retryOperation();
                    } else {
                        // After 8 retries with empty data, the popup closes without an error
                        // message.
                        mView.hidePopWindow();
                        resetRetryCount();
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Failed requests and empty answers share mRetryGetMeshIdCount, so together they
                // allow at most 8 retries.
                if (mRetryGetMeshIdCount < MAX_GET_MESH_ID_COUNT) {
                    mRetryGetMeshIdCount++;
                    retryOperation();
                } else {
                    //检测错误码，判断是否告诉用户错误类型
                    if (4097 == responseCode
                            || 4098 == responseCode) {
                        // As in the other stages, only response codes 4097 and 4098 produce the
                        // read-time-out toast.
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                    }
                    mView.hidePopWindow();
                    resetRetryCount();
                }
            }
        });
    }
}
