/*
 * Drives the mesh guide's Wi-Fi step against the router through mRequestService and reports
 * results to the view. Construction asks for the main node's model and the suit status. start()
 * caches the current Wi-Fi config so that initWiFiInfo() can rewrite every band with the new SSID
 * and password. initWiFiInfo() then chains cloud binding (when logged in), setGuideDone,
 * SetWlanCfg and a delayed reconnect request, while compareMeshId() polls basic info until the
 * router's mesh id matches. The callbacks share the retry counters and the isActivityDestory flag,
 * which detachView() sets to stop further requests.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWiFi;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuideWiFiPresenter extends BaseModel implements GuideWiFiContract.guideWiFiPresenter {

    GuideWiFiContract.guideWiFiView mView;
    private final int MAX_SET_GUIDE_DONE_NUM = 7;//最大重新设置guideDone次数
    private final int SET_GUIDE_DONE_DELAY_TIME = 1000;//重新设置guideDone间隔时间
    private final int CHECK_WIFI_DELAY_TIME = 6 * 1000;//重新切换回自定义wifi间隔时间
    private final int GET_MESHID_DELAY_TIME = 2 * 1000;//获取基本信息的间隔时间
    private final int CHECK_CONNECT_DELAY_TIME = 2 * 1000;//检测设置wifi的连接情况间隔时间
    private final int WIFI_PASSWORD_DEFAULT_TYPE = 3;//wifi密码类型默认值
    private final int CHECK_WIFI_CONNECT_MAX_COUNT = 8;//校验wifi是否连接成功最大次数
    private final int COMPARE_MESH_ID_MAX_COUNT = 3;//校验mesh_id与自定义id是否一致最大次数
    /**
     * Node role value that marks the main node; getMasterDev reports the mode of the first node
     * with this role.
     */
    private final int MPP = 1;//主节点主路由
    private String mWiFiDefaultName = "NULL";
    private String mSsid, mPassword, mMeshid;
    private int mSetGuideDoneCount;
    private int mCheckWiFiCount;
    private int mCompareCount;
    /**
     * Set by detachView and checked before requests, so pending callbacks stop issuing new work
     * once the screen is gone.
     */
    private boolean isActivityDestory;
    private boolean isActivityPause;
    private Wlan.WlanCfgAll wlanCfgAll;
    /**
     * Read once when the presenter is created, so a later cloud login or logout does not change
     * whether bindCloudAccount enables the cloud.
     */
    private boolean isLogin = Utils.isLoginCloudAccount();
    /**
     * Last config from getWiFiInfo; it stays null until a GetWlanCfg succeeds, and while it is
     * null initWiFiInfo falls back to two default entries.
     */
    private Protocal1901Parser protocal1901Parser;
    private final int DEFAULT_CLUND_ENABLE_VALUE = 1;
    private String mPrimaryAccountValue = "0";

    public GuideWiFiPresenter(GuideWiFiContract.guideWiFiView view) {
        this.mView = view;
        getMasterDev();
        getIsSuit();
    }

    @Override
    public void start() {
        isActivityDestory = false;
        isActivityPause = false;
        getWiFiInfo();
    }

    @Override
    public void pause() {
        isActivityPause = true;
    }

    @Override
    public void getPLDT() {

        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser mProtocal0100Parser = (Protocal0100Parser) result;
                // Only pldt == 1 shows the P/H sign; any other value, or a failed request, hides
                // it.
                if (mProtocal0100Parser.pldt == 1) {//路由处于P/H模式
                    mView.setPH_Sign(true);
                } else {
                    mView.setPH_Sign(false);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.setPH_Sign(false);
            }
        });

    }

    @Override
    public void initWiFiInfo(String name, String password, String meshid) {
        mSsid = name;
        mPassword = password;
        mMeshid = meshid;

        // Counters are reset so that each setup run starts with a full retry budget.
        mSetGuideDoneCount = 0;
        mCheckWiFiCount = 0;
        mCompareCount = 0;

        //设置wifi信息都需要传所有wifi信息至后台
        if (protocal1901Parser != null) {
            wlanCfgAll = protocal1901Parser.getWlanCfgAll();
            List<Wlan.WlanCfg> wlanCfgList = protocal1901Parser.getWlanCfgAll().getWlanList();
            // Each entry keeps its band and other fields but gets the new SSID and password, so
            // with a 2.4G/5G pair both bands end up with the same name and password.
            for (int i = 0; i < wlanCfgList.size(); i++) {
                Wlan.WlanCfg cfg = wlanCfgList.get(i).toBuilder()
                        .setSsid(mSsid)
                        .setPasswd(mPassword)
                        .build();
                // The list is read from the cached parser while the copy is rebuilt, so index i
                // points to the same entry in both; fromApp and the timestamp are set on every
                // pass, and the last pass's values are the ones kept.
                wlanCfgAll = wlanCfgAll.toBuilder()
                        .setWlan(i, cfg)
                        .setFromApp(true)
                        .setTimestamp(System.currentTimeMillis())
                        .build();
            }
        } else {//获取不到wifi信息时默认给两条wifi信息
            Wlan.WlanCfg wlanCfg0 = Wlan.WlanCfg.newBuilder()
                    .setSsid(mSsid)
                    .setPasswd(mPassword)
                    .setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .build();
            Wlan.WlanCfg wlanCfg1 = Wlan.WlanCfg.newBuilder()
                    .setSsid(mSsid)
                    .setPasswd(mPassword)
                    .setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .build();
            wlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                    .addWlan(wlanCfg0)
                    .addWlan(wlanCfg1)
                    .setFromApp(true)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        }
        // wlanCfgAll must be built before this call, because the success path of setGuideDone
        // sends it.
        bindCloudAccount(meshid);//绑定云账号后设置路由到引导完成

    }
    //设置路由到引导完成
    private void setGuideDone() {
        if (isActivityDestory) {
            return;
        }
        // On success the step moves on to writing the Wi-Fi config; on failure it resets the local
        // IP and retries after a delay.
        mRequestService.SetGuideDone(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                setWlanCfg(wlanCfgAll);
            }

            @Override
            public void onFailure(int responseCode) {
                Utils.resetLocalIP();
                retrySetGuideDone();
            }
        });
    }

    private void retrySetGuideDone() {//重新设置guideDone
        // Waits one second on the io scheduler and delivers on the main thread before the retry
        // decision.
        Observable.timer(SET_GUIDE_DONE_DELAY_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Example: the count starts at 0, so the first attempt plus up to 7
                        // retries gives 8 SetGuideDone requests; the timer after the eighth
                        // failure sees 7 and reports setWiFiError.
                        if (mSetGuideDoneCount < MAX_SET_GUIDE_DONE_NUM) {
                            mSetGuideDoneCount++;
                            setGuideDone();
                        } else {
                            mView.setWiFiError();
                        }
                    }
                });

    }

    private void setWlanCfg(Wlan.WlanCfgAll wlanCfgAll) {
        if (isActivityDestory) {
            return;
        }
        mRequestService.SetWlanCfg(wlanCfgAll, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                autoConnectWiFi();//重连wifi
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "设置wifi失败 responseCode = " + responseCode);
                // Codes 0x1001 and 0x1002 show the read-timeout tip and other codes go to
                // ErrorHandle; either way the step ends with setWiFiError and no retry.
                if (responseCode == 0x1001 || responseCode == 0x1002) {
                    CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                } else {
                    ErrorHandle.handleErrorCode(responseCode);
                }
                mView.setWiFiError();
            }
        });
    }


    //自动切换回自定义wifi
    private void autoConnectWiFi() {
        LogUtil.i(TAG, "设置wifi成功，开始尝试重连wifi");
        PopUtil.changPopContent(false, R.string.wifi_connecting_again);
        // Waits six seconds before asking the view to reconnect; no observeOn is set, so
        // reconnectWiFi runs on the timer's default scheduler and not on the main thread.
        Observable.timer(CHECK_WIFI_DELAY_TIME, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.reconnectWiFi();
                    }
                });
    }

    private void getIsSuit() {
        if (isActivityDestory) {
            return;
        }
        // A failure retries at once, with no delay or limit; only the isActivityDestory check at
        // the top ends the loop.
        mRequestService.GetIsSuilt(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1600Parser protocal1600Parser = (Protocal1600Parser) result;
                boolean mMesh_NewVer = protocal1600Parser.getIsSuit().getStatus();
                mView.showIsSuite(mMesh_NewVer);
            }

            @Override
            public void onFailure(int responseCode) {
                getIsSuit();
            }
        });
    }

    @Override
    public void compareMeshId() {
        if(isActivityDestory){
            return;
        }
        LogUtil.i(TAG, "检测基本信息比对meshid。。。");
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser mProtocal0100Parser = (Protocal0100Parser) result;
                String meshid = mProtocal0100Parser.mesh_id;
                // A match needs a non-empty id equal to the one given to initWiFiInfo, so mMeshid
                // must have been set by that call before compareMeshId runs.
                if (!TextUtils.isEmpty(meshid) && mMeshid.equals(meshid)) {
                    mView.reConectedWiFi();
                } else {
                    delayGetMeshid();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Off the local link the device-server socket is reset before the retry; on the
                // local link a timeout resets the local IP instead.
                if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
                    SocketManagerDevicesServer.getInstance().resetSocket();
                }
                if (responseCode == 0x1001 || responseCode == 0x1002) {
                    if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                        Utils.resetLocalIP();
                    }
                    CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                } else {
                    ErrorHandle.handleErrorCode(responseCode);
                }
                LogUtil.i(TAG, "检测基本信息比对meshid 获取失败--" + responseCode);
                // Failures go through delayGetMeshid just as mismatches do, so both share one
                // attempt budget.
                delayGetMeshid();
            }
        });
    }

    //获取基本信息失败或meshid不一致，延迟一定时间再去获取
    @Override
    public void delayGetMeshid() {
        Observable.timer(GET_MESHID_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Example: mCompareCount starts at 0, so after the first compare up to 3
                        // delayed compares run two seconds apart. The next tick resets the count
                        // to 0 and reports error and disconnect, which leaves a fresh budget for a
                        // later compare.
                        if (mCompareCount < COMPARE_MESH_ID_MAX_COUNT) {
                            mCompareCount++;
                            compareMeshId();
                        } else {
                            mCompareCount = 0;
                            mView.setWiFiError();
                            mView.disconnectWiFi();
                        }
                    }
                });

    }

    @Override
    public void getWiFiInfo() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser mProtocal1901Parser = (Protocal1901Parser) result;
                // A null result keeps the previously cached parser.
                if (mProtocal1901Parser != null) {
                    protocal1901Parser = mProtocal1901Parser;
                }
            }

            @Override
            public void onFailure(int responseCode) {
                if (!isActivityDestory) {
                    // Retries at once, with no delay, until detachView is called.
                    getWiFiInfo();
                }
                LogUtil.e(TAG, "responseCode" + responseCode);
            }
        });
    }

    public void getMasterDev() {
        if (isActivityDestory) {
            return;
        }
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser protocal1700Parser = (Protocal1700Parser) result;
                List<Node.MxpInfo> mNodeList = protocal1700Parser.getMeshNodeList().getNodeList();
                // A null or empty list, or no node with role MPP, leaves the view untouched;
                // request failures are ignored.
                if(mNodeList != null && mNodeList.size() > 0){
                    for (Node.MxpInfo node : mNodeList) {
                        if (node.getRole() == MPP) {
                            mView.getMeshProduct(node.getMode());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
            }
        });
    }

    @Override
    public void detachView() {
        isActivityDestory = true;
    }



    public void bindCloudAccount(String mesh_id) {
        // The cloud-enable result is ignored: both outcomes update the account, and upAccount
        // always goes on to setGuideDone, so cloud errors never block setup.
        if (isLogin) {
            mRequestService.setCloudEnable(DEFAULT_CLUND_ENABLE_VALUE, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount(mesh_id);//更新云端账号
                }

                @Override
                public void onFailure(int responseCode) {
                    upAccount(mesh_id);//更新云端账号
                }
            });

        } else {
            setGuideDone();
        }
    }

    private void upAccount(String mesh_id) {
        mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Passes "shareaccount", the mesh id and mPrimaryAccountValue ("0") to the
                // preferences store, but only when the account update succeeds.
                SharedPreferencesUtils.saveSharedPrefrences("shareaccount", mesh_id, mPrimaryAccountValue);
                setGuideDone();
            }

            @Override
            public void onFailure(int responseCode) {
                setGuideDone();
            }
        });
    }
}
