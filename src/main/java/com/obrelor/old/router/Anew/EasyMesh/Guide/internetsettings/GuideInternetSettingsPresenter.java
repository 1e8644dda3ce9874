/*
 * Drives the WAN step of the setup guide: it reads the current WAN config, sends one WAN detail to
 * the router, then polls WAN status until it is up and fetches the mesh id. Results go to the view
 * through success and failure callbacks. Polling runs one request every 5 seconds, up to 10 times.
 * Once the first WAN entry reports status 3, it asks for the mesh id and password, retrying up to
 * 8 times. setWanInfo resets the poll counter, so it should run before checkWan. pause sets a flag
 * that stops the chain at its next checkWan entry.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1605Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuideInternetSettingsPresenter extends BaseModel implements GuideInternetSettingsContract.IPresenter {

    private GuideInternetSettingsContract.IView mView;

    /**
     * Set by pause and cleared by start; checkWan reads it on every entry, including each retry,
     * so a paused screen ends the polling chain at its next round.
     */
    private boolean isDestory;
    /**
     * Counts WAN status polls; only setWanInfo sets it back to zero, so a checkWan after
     * setWanInfo gets the full 10 polls.
     */
    private int retryCnt;

    /**
     * Last WAN state read while polling, handed to the view when the polls run out; it stays at
     * its previous value, possibly null, if no poll succeeded.
     */
    private UcMWan.proto_wan_staus wanState;

    public GuideInternetSettingsPresenter(GuideInternetSettingsContract.IView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        isDestory = false;
    }

    @Override
    public void pause() {
        isDestory = true;
    }

    @Override
    public void getWanInfo() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser parser = (Protocal0601Parser) result;
                mView.getWanInfoSuccess(parser);
            }

            @Override
            public void onFailure(int error) {
                mView.getWanInfoFailed(error);
            }
        });
    }

    @Override
    public void setWanInfo(UcMWan.proto_wan_basic_detail wanDetail) {
        LogUtil.d(TAG, "guide set wan info:" + wanDetail);
        retryCnt = 0;
        // Interface index 0 and a one-element array, so only this detail is sent.
        mRequestService.setWanInfo(0, new UcMWan.proto_wan_basic_detail[]{wanDetail}, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setWanInfoSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.setWanInfoError(error);
            }
        });
    }

    @Override
    public void checkWan(boolean isMercuryIsp) {
        LogUtil.d(TAG, "检测联网是否成功");
        if (isDestory) {
            return;
        }
        if (isMercuryIsp) {
            LogUtil.d(TAG, "选择马来接入ISP，不检查联网详情");
            mView.getWanConnected();
            return;
        }
        // Each pass schedules one poll 5 s later and re-enters checkWan on a miss, so the chain
        // lasts at most 10 polls, about 50 s; if status never reaches 3, the eleventh timer calls
        // getWanNoconnected instead of polling.
        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (retryCnt < 10) {
                        retryCnt++;
                        mRequestService.getWanInfo(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                Protocal0601Parser parser = (Protocal0601Parser) result;
                                wanState = parser.getWanState(0);
                                // Only the first WAN entry is inspected; status 3 ends polling and
                                // moves on to the mesh id.
                                if (parser.mWanBasicInfos[0].wan_sta == 3) {
                                    getMeshId();
                                } else {
                                    // Retrying through checkWan rather than the timer directly
                                    // re-checks the pause flag before each new poll.
                                    checkWan(false);
                                }
                            }

                            @Override
                            public void onFailure(int error) {
                                checkWan(false);
                            }
                        });

                    } else {
                        mView.getWanNoconnected(wanState);
                    }
                });

    }

    private final int MAX_GET_MESH_ID_COUNT = 8;
    /**
     * Shared by the empty-result and failure paths; with the cap of 8, up to 9 requests are made
     * in total, sent back to back with no delay.
     */
    private int mRetryGetMeshIdCount;

    private void getMeshId() {
        mRequestService.GetMeshIdInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                BasicInfo.MeshIdInfo info = ((Protocal1605Parser) result).getMeshIdInfo();
                String id = info.getMeshId();
                // A missing id or password is treated as not ready yet, as is a failed request.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(info.getMeshPwd())) {
                    if (mRetryGetMeshIdCount < MAX_GET_MESH_ID_COUNT) {
                        mRetryGetMeshIdCount++;
                        getMeshId();
                        return;
                    }
                    // Once retries are used up, the view is still told the WAN is connected and
                    // gets the id as read, which may be empty.
                    mView.getWanConnected();
                    mView.setMeshId(id);
                } else {
                    mView.getWanConnected();
                    mView.setMeshId(id);
                }
            }

            @Override
            public void onFailure(int error) {
                if (mRetryGetMeshIdCount < MAX_GET_MESH_ID_COUNT) {
                    mRetryGetMeshIdCount++;
                    getMeshId();
                    return;
                }
                mView.getWanConnected();
                // On the final failure, the view gets an empty mesh id along with the connected
                // notice.
                mView.setMeshId("");
            }
        });
    }
}
