/*
 * Declares the asynchronous request surface for router operations: each method returns an rx
 * Observable that emits one typed result, mostly a protocol parser class. Writes take a generated
 * protobuf message, deletes take an oid string, and some reads take a Context or an account
 * string. Several reads have a matching write that answers with a different parser type, so
 * callers subscribe to each one separately.
 */
package com.obrelor.router.network.net.socket.MergeRequest;

import android.content.Context;

import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.PluginAllUnitGson;
import com.obrelor.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0502Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0509Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0510Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0902Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0908Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0909Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1006Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1007Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1101Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1201Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import rx.Observable;

public interface IMergeRequestService {
    /**
     * 获取系统信息
     */
    Observable<Protocal0100Parser> getLocalSystemInfo(Context appContext);

    /**
     * 获取主wifi信息
     */
    Observable<Protocal0501Parser> getMainWifiInfo();

    /**
     * Read side of setGestInfo; it answers with Protocal0503Parser while the write answers with
     * Protocal0502Parser, so one typed subscriber cannot handle both.
     */
    Observable<Protocal0503Parser> getGuestInfo();

    /**
     * 设置访客wifi信息
     */
    Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info protoGuestInfo);

    /**
     * 设置访客wifi隐藏信息
     */
    Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info protoGuestInfo);

    /**
     * Read side of setGuestHideInfo, again typed with its own parser, distinct from the write's.
     */
    Observable<Protocal0510Parser> getGuestHideInfo();


    Observable<Protocal0905Parser> getBlackList();

    Observable<Protocal0909Parser> getWhiteList();

    /**
     * The global MAC filter has a read and a write, and the write sends the whole
     * globel_mac_filter message rather than a single field.
     */
    Observable<Protocal0907Parser> getGlobleMacControl();

    Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter proto_globel_mac_filter);



    Observable<Protocal1300Parser> getSafeCheckInfo();

    /**
     * Both online-host calls are typed only as BaseProtoBufParser, so a subscriber must check the
     * concrete parser class before reading specific fields.
     */
    Observable<BaseProtoBufParser> getOnlineHost();

    Observable<BaseProtoBufParser> getOnlineHostOld();

    Observable<Protocal1001Parser> getAllHosts();

    Observable<Protocal1700Parser> getInstalledPluginList();

    Observable<Protocal1302Parser> getAutoSafeState();

    Observable<Protocal1006Parser> getDevPriorityList();

    /**
     * Sends a whole dev_pri message, and its result type differs from the one getDevPriorityList
     * returns.
     */
    Observable<Protocal1007Parser> setDevPriorityList(UcMOlHost.dev_pri dev);



    /**
     * The only call typed with a cloud result instead of a protocol parser.
     */
    Observable<CmdRouterListAResult> getAssignCloudListInfo();

    /**
     * Shares Protocal1100Parser with getQosRules, but this variant narrows the query to one
     * account string.
     */
    Observable<Protocal1100Parser> getSingleOldQos(String account);

    Observable<Protocal1100Parser> getQosRules();

    /**
     * Deletion is keyed by an oid string and answered with Protocal1101Parser, not the list
     * parser.
     */
    Observable<Protocal1101Parser> delectSingleQosRule(String oid);

    Observable<Protocal1200Parser> getParentsRules();

    /**
     * Follows the QoS pattern: it shares Protocal1200Parser with getParentsRules but takes an
     * account string.
     */
    Observable<Protocal1200Parser> getSingleOldParent(String account);

    Observable<Protocal1201Parser> delectSingleParentRule(String oid);

    Observable<Protocal0902Parser> delectSingleTrustRule(String oid);

    /**
     * Unlike getInstalledPluginList, this takes a Context plus url, ssid and key strings, and it
     * emits a PluginAllUnitGson instead of a protocol parser.
     */
    Observable<PluginAllUnitGson> getAllPlugInList(Context context, String url, String ssid, String key);

}
