/*
 * Declares the asynchronous operations the app uses to query and change router state, each
 * returning an RxJava Observable that yields one typed result parser. Most calls address the local
 * router: read-only queries for system info, Wi-Fi, guest network, hosts, parental, QoS and
 * MAC-filter rules, then setters and single-rule deletions. One call reads a cloud router list,
 * and the plugin list call takes a context, router id, device id and user token. No call order is
 * imposed by the interface itself; each method stands alone.
 */
package com.lantarix.SterenRouter.network.net.socket.MergeRequest;

import android.content.Context;

import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.data.PluginAllUnitGson;
import com.lantarix.SterenRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0502Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0509Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0510Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0902Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0908Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0909Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1001Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1101Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1201Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1302Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWifi;

import rx.Observable;

/**
 * Contract only; every result type is a parser class, so callers subscribe and read the decoded
 * response from the emitted object.
 */
public interface IMergeRequestService {
    //获取所有插件的列表
    public Observable<PluginAllUnitGson> getAllPlugInList(Context context, String routerId, String deviceID,
                                                          String userToken);

    /*本地接口*/
    public Observable<Protocal0100Parser> getLocalSystemInfo(Context context);

    public Observable<Protocal1700Parser> getInstalledPluginList();

    public Observable<Protocal1300Parser> getSafeCheckInfo();

    public Observable<Protocal1302Parser> getAutoSafeState();

    public Observable<Protocal0503Parser> getGuestInfo();

    public Observable<Protocal0510Parser> getGuestHideInfo();

    public Observable<Protocal0501Parser> getMainWifiInfo();

    public Observable<Protocal1001Parser> getAllHosts();

    /**
     * Unlike its neighbours this returns the base parser type, so callers must cast or inspect it
     * to reach host-specific fields.
     */
    public Observable<BaseProtoBufParser> getOnlineHost();

    public Observable<Protocal1200Parser> getParentsRules();

    public Observable<Protocal1100Parser> getQosRules();

    public Observable<Protocal0907Parser> getGlobleMacControl();


    public Observable<Protocal0905Parser> getBlackList();

    public Observable<Protocal0909Parser> getWhiteList();

    /**
     * Returns the same parser type as getParentsRules but takes a MAC string, so the result
     * concerns a single device's parental rule.
     */
    public Observable<Protocal1200Parser> getSingleOldParent(String macString);

    /**
     * Single-device counterpart of getQosRules, keyed by the same MAC string form.
     */
    public Observable<Protocal1100Parser> getSingleOldQos(String macString);


    /*云接口*/
    public Observable<CmdRouterListAResult> getAssignCloudListInfo();


    /*本地接口*/
    public Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info data);

    /**
     * Takes a generated protobuf message as input; callers build the SSID-hide info before
     * calling, and the reply arrives as a 0509 parser.
     */
    public Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info data);


    /**
     * The filter argument is a protobuf message from the UcMRubNet schema, pairing with
     * getGlobleMacControl, which reads the same setting.
     */
    public Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter
                                                                      macFilter);

    //增删改查
    public Observable<Protocal1201Parser> delectSingleParentRule(String macString);

    /**
     * Like delectSingleParentRule, the rule to remove is identified only by the device MAC string.
     */
    public Observable<Protocal1101Parser> delectSingleQosRule(String macString);

    public Observable<Protocal0902Parser> delectSingleTrustRule(String macString);

}
