/*
 * Drives the WiFi step of a mesh setup guide: it marks the guide as done on the router, pushes a
 * new SSID and password, then waits for the phone to rejoin and checks that it reached the same
 * mesh by comparing mesh IDs. Building the presenter asks for the node list and the suite status
 * at once, and start() caches the current WLAN config that initWiFiInfo later uses as a template.
 * The chain runs setGuideDone, setWlanCfg, autoConnectWiFi (the view reconnects), then
 * compareMeshId with delayGetMeshid retries. Results reach the view through setWiFiError,
 * reConectedWiFi, disconnectWiFi, showIsSuite and getMeshProduct.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1600Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuideWiFiPresenter extends BaseModel implements GuideWiFiContract.guideWiFiPresenter {
    private boolean isActivityPause;
    /**
     * Set by detachView and cleared by start; most request methods check it first, so pending
     * retries stop sending calls once the view is gone.
     */
    private boolean isActivityDestory;
    private int mSetGuideDoneCount;
    private int mCheckWiFiCount;
    private int mCompareCount;
    /**
     * The first SetGuideDone call plus up to 7 retries spaced 1000 ms apart gives at most 8 calls
     * before setWiFiError.
     */
    private final int MAX_SET_GUIDE_DONE_NUM = 7;
    private final int SET_GUIDE_DONE_DELAY_TIME = 1000;
    private final int CHECK_WIFI_DELAY_TIME = 6000;
    private final int GET_MESHID_DELAY_TIME = 2000;
    private final int CHECK_CONNECT_DELAY_TIME = 2000;
    /**
     * Passed as the security type argument to WiFiUtil.createWifiInfo when the network is added
     * again.
     */
    private final int WIFI_PASSWORD_DEFAULT_TYPE = 3;
    /**
     * autoCheckWiFiIsConnect polls every 2000 ms at most 8 times, about 16 s, before it reports an
     * error and disconnects.
     */
    private final int CHECK_WIFI_CONNECT_MAX_COUNT = 8;
    /**
     * compareMeshId gets its first read plus up to 3 delayed retries, so 4 reads in all before
     * giving up.
     */
    private final int COMPARE_MESH_ID_MAX_COUNT = 3;
    private String mWiFiDefaultName = "NULL";
    /**
     * Role value matched in getMasterDev; the first node with this role supplies the mode sent to
     * view.getMeshProduct.
     */
    private final int MPP = 1;
    GuideWiFiContract.guideWiFiView view;
    private String mSsid, mPassword, mMeshid;
    private WiFiUtil mWiFi;
    /**
     * Last WLAN config read by getWiFiInfo; it stays null until a read succeeds, which decides how
     * initWiFiInfo builds the new config.
     */
    private Protocal1901Parser protocal1901Parser;
    /**
     * Built in initWiFiInfo and sent by setWlanCfg only after SetGuideDone succeeds.
     */
    private Wlan.WlanCfgAll wlanCfgAll;

    /**
     * The destroyed flag starts false, so both requests go out as soon as the presenter is built.
     */
    public GuideWiFiPresenter(GuideWiFiContract.guideWiFiView mView) {
        this.view = mView;
        getMasterDev();
        getIsSuit();
    }
    /**
     * Clears both flags so a presenter detached earlier can run again; WiFiUtil is created only
     * once and reused.
     */
    @Override
    public void start() {
        isActivityDestory = false;
        isActivityPause = false;
        if (mWiFi == null) {
            mWiFi = new WiFiUtil(mContext);
        }
        getWiFiInfo();
    }

    @Override
    public void pause() {
        isActivityPause = true;
    }

    @Override
    public void initWiFiInfo(String ssid, String password, String meshid) {
        mSsid = ssid;
        mPassword = password;
        mMeshid = meshid;
        mSetGuideDoneCount = 0;
        mCheckWiFiCount = 0;
        mCompareCount = 0;
        List<Wlan.WlanCfg> wlans = new ArrayList<>();
        // With a cached config, every band entry is copied with its other fields kept and only
        // ssid and passwd replaced, so the band count and settings follow what the router
        // reported.
        if (protocal1901Parser != null) {
            List<Wlan.WlanCfg> wlanCfgs = protocal1901Parser.getWlanCfgAll().getWlanList();
            for (int i = 0; i < wlanCfgs.size(); i++) {
                Wlan.WlanCfg wlanCfg = Wlan.WlanCfg.newBuilder().mergeFrom(wlanCfgs.get(i)).setSsid(mSsid).setPasswd(mPassword).build();
                wlans.add(wlanCfg);
            }
        } else {
            // Without a cached config the fallback is exactly two entries, 2G and 5G, sharing the
            // same credentials.
            Wlan.WlanCfg wlan2G = Wlan.WlanCfg.newBuilder().setSsid(ssid).setPasswd(password).setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).build();
            Wlan.WlanCfg wlan5G = Wlan.WlanCfg.newBuilder().setSsid(ssid).setPasswd(password).setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).build();
            wlans.add(wlan2G);
            wlans.add(wlan5G);
        }
        // Marks the config as coming from the app and stamps it with the current time in
        // milliseconds.
        wlanCfgAll = Wlan.WlanCfgAll.newBuilder().addAllWlan(wlans).setFromApp(true).setTimestamp(System.currentTimeMillis()).build();
        setGuideDone();
    }

    /**
     * First link of the chain; only its success moves on to setWlanCfg.
     */
    private void setGuideDone() {
        if (isActivityDestory) {
            return;
        }
        ///设置已经走过引导
        mRequestService.SetGuideDone(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                setWlanCfg(wlanCfgAll);
            }

            @Override
            public void onFailure(int errno) {
                ///重置本地IP后重试
                Utils.resetLocalIP();
                retrySetGuideDone();
            }
        });
    }

    /**
     * Example: after the 7th retry the counter is 7, so the next failure fails the 7 < 7 test and
     * calls setWiFiError.
     */
    private void retrySetGuideDone() {
        Observable.timer(SET_GUIDE_DONE_DELAY_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mSetGuideDoneCount < MAX_SET_GUIDE_DONE_NUM) {
                            mSetGuideDoneCount++;
                            setGuideDone();
                        } else {
                            view.setWiFiError();
                        }
                    }
                });
    }

    /**
     * 设置wifi名称密码
     */
    private void setWlanCfg(final Wlan.WlanCfgAll wlanCfgAll) {
        if (isActivityDestory) {
            return;
        }
        // Tried only once: a failure ends the flow with setWiFiError and no retry.
        mRequestService.SetWlanCfg(wlanCfgAll, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                autoConnectWiFi();
            }

            @Override
            public void onFailure(int errno) {
                LogUtil.e(className, "设置wifi失败 responseCode = " + errno);
                // Codes 4097 and 4098 are shown as a read timeout; other codes go to ErrorHandle.
                if (4097 == errno || 4098 == errno) {
                    CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                } else {
                    ErrorHandle.handleErrorCode(errno);
                }
                view.setWiFiError();
            }
        });
    }

    /**
     * No observeOn is applied, so view.reconnectWiFi runs on the timer's scheduler after 6000 ms,
     * not on the main thread.
     */
    private void autoConnectWiFi() {
        LogUtil.i(className, "设置wifi成功，开始尝试重连wifi");
        PopUtil.changPopContent(false, R.string.wifi_connecting_again);

        Observable.timer(CHECK_WIFI_DELAY_TIME, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.reconnectWiFi();
                    }
                });
    }

    /**
     * 检测当前是否已经连接上某个wifi
     */
    private void autoCheckWiFiIsConnect() {
        // Each tick either adds the network again and schedules another check, or moves on to
        // compareMeshId once the phone reports it is on mSsid; this loop does not check the
        // destroyed flag.
        Observable.timer(CHECK_CONNECT_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mCheckWiFiCount < CHECK_WIFI_CONNECT_MAX_COUNT) {
                            LogUtil.i(className, "正在尝试自动重连...");
                            mCheckWiFiCount++;
                            if (!WiFiUtil.isWifiConnected(mContext, mSsid)) {
                                mWiFi.addNetWork(mWiFi.createWifiInfo(mSsid, mPassword, WIFI_PASSWORD_DEFAULT_TYPE));
                                autoCheckWiFiIsConnect();
                            } else {
                                compareMeshId();
                            }
                        } else {
                            LogUtil.i(className, "自动重连wifi失败(┬＿┬)");
                            view.setWiFiError();
                            view.disconnectWiFi();
                        }
                    }
                });
    }

    /**
     * 获取套装状态，失败时重试
     */
    private void getIsSuit() {
        if (isActivityDestory) {
            return;
        }
        // A failure retries at once, with no delay or limit; only the destroyed flag stops the
        // loop.
        mRequestService.GetIsSuilt(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                boolean status = ((Protocal1600Parser) baseResult).getIsSuit().getStatus();
                view.showIsSuite(status);
            }

            @Override
            public void onFailure(int errno) {
                getIsSuit();
            }
        });
    }

    /**
     * 读取基本信息，比对meshid
     */
    @Override
    public void compareMeshId() {
        if (isActivityDestory) {
            return;
        }
        LogUtil.i(className, "检测基本信息比对meshid。。。");
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0100Parser systemBasicInfo = (Protocal0100Parser) baseResult;
                String meshid = systemBasicInfo.mesh_id;
                // Needs mMeshid set by initWiFiInfo first; an empty or different ID counts as not
                // reconnected yet and schedules a retry.
                if (!TextUtils.isEmpty(meshid) && mMeshid.equals(meshid)) {
                    view.reConectedWiFi();
                } else {
                    delayGetMeshid();
                }
            }

            @Override
            public void onFailure(int errno) {
                // When not on the local link, the device socket is reset before the next attempt.
                if (Constants.LinkType.LOCAL_LINK != NetWorkUtils.getmLinkType()) {
                    //当前不是在局域网里
                    SocketManagerDevicesServer.getInstance().resetSocket();
                }
                if (4097 == errno || 4098 == errno) {
                    // A timeout on the local link also resets the local IP, so the retry can use a
                    // fresh address.
                    if (Constants.LinkType.LOCAL_LINK == NetWorkUtils.getmLinkType()) {
                        Utils.resetLocalIP();
                    }
                    CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                } else {
                    ErrorHandle.handleErrorCode(errno);
                }
                LogUtil.i(className, "检测基本信息比对meshid 获取失败--" + errno);
                // Every failure also schedules a delayed retry, so failures count against the same
                // limit as mismatches.
                delayGetMeshid();
            }
        });
    }

    /**
     * 2000ms之后自动再次去获取MeshId
     */
    @Override
    public void delayGetMeshid() {
        // Example: counts 0, 1 and 2 each allow another read; at 3 the counter goes back to 0, so
        // a later call gets the full 3 retries again, and the view reports an error and
        // disconnects.
        Observable.timer(GET_MESHID_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mCompareCount < COMPARE_MESH_ID_MAX_COUNT) {
                            mCompareCount++;
                            compareMeshId();
                        } else {
                            mCompareCount = 0;
                            view.setWiFiError();
                            view.disconnectWiFi();
                        }
                    }
                });
    }

    @Override
    public void getWiFiInfo() {
        // Failures retry at once until detached; success only replaces the cache, without any view
        // callback.
        mRequestService.GetWlanCfg(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1901Parser parser_wlancfg = (Protocal1901Parser) baseResult;
                if (parser_wlancfg != null) {
                    protocal1901Parser = parser_wlancfg;
                }

            }

            @Override
            public void onFailure(int errno) {
                if (!isActivityDestory) {
                    getWiFiInfo();
                }
                LogUtil.e(className, "responseCode" + errno);
            }
        });
    }

    /**
     * A failure here is ignored and never retried, so the view may never get the product mode.
     */
    public void getMasterDev() {
        if (isActivityDestory) {
            return;
        }
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1700Parser protocal1700Parser = (Protocal1700Parser) baseResult;
                List<Node.MxpInfo> nodeList = protocal1700Parser.getMeshNodeList().getNodeList();
                if (nodeList != null && nodeList.size() > 0) {
                    // Returns after the first matching node, so only one mode is sent even if
                    // several nodes share the role.
                    for (Node.MxpInfo mxpInfo : nodeList) {
                        if (mxpInfo.getRole() == MPP) {
                            view.getMeshProduct(mxpInfo.getMode());
                            return;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errno) {

            }
        });
    }

    /**
     * Only sets the flag; timers already scheduled still fire but mostly return early.
     */
    @Override
    public void detachView() {
        isActivityDestory = true;
    }


}
