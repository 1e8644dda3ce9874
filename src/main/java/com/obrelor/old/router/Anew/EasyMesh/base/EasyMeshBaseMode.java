/*
 * Data layer that asks the router for attached client devices and mesh nodes and shapes them for
 * display. Both host queries join two RxJava streams with combineLatest, take the host array from
 * whichever of three parser types the host request produced, rebuild the NetWorkUtils map from
 * upper-case MAC to host name from every host, and then filter. getMasterNetHost keeps hosts that
 * the master-net check accepts, optionally only online ones; getNodeNetHost keeps hosts attached
 * to one node and labels each with its access node's name, taken from getNodeList. The Subscriber
 * overloads deliver their results on the Android main thread.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EasyMeshBaseMode extends BaseModel {

    /**
     * 获取主网设备列表
     * @param showOrigin
     * @param subscriber
     */
    public void getMasterNetHost(boolean showOrigin, Subscriber<List<OlHostDev>> subscriber){
        // Passes showOrigin through as showAll and moves delivery to the main thread before
        // subscribing.
        getMasterNetHost(showOrigin).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 获取网络设备列表
     * @param nodeSN    节点SN
     * @param subscriber
     */
    public void getNodeNetHost(String nodeSN, Subscriber<List<EMUtils.HostList.HostInfo>> subscriber){
        LogUtil.d(TAG, "获取网络设备列表，SN：" + nodeSN);
        // combineLatest emits once both sources have emitted and again on each later emission of
        // either, rebuilding the whole list each time; an error from either source ends the
        // stream.
        Observable.combineLatest(mergeRequestService.getOnlineHostOld(), getNodeList(), (first, second) -> {
            List<Node.MxpInfo> infoList = second.getMeshNodeList().getNodeList();
            List<OlHostDev> hostDevList;
            // The host result must be one of these three parser types; anything else fails the
            // cast in the last branch.
            if(first instanceof Protocal1005Parser){
                hostDevList = ((Protocal1005Parser) first).olHostDevArray;
            }else if(first instanceof Protocal1000Parser){
                hostDevList = ((Protocal1000Parser) first).olHostDevArray;
            }else {
                hostDevList = ((Protocal1001Parser) first).allBaseInfoHosts;
            }
            List<EMUtils.HostList.HostInfo> hostList = new ArrayList<>(hostDevList.size());
            Map<String, String> map = new HashMap<>(hostDevList.size());
            for (OlHostDev olHostDev : hostDevList) {
                // Every host goes into the name map before filtering, including hosts of other
                // nodes; keys are upper-cased, so lookups must use upper-case MACs too.
                map.put(olHostDev.getMac().toUpperCase(), olHostDev.getHostDeviceName());
                // A null or empty nodeSN keeps all hosts; otherwise only hosts whose access_sn
                // matches it, ignoring case.
                if (!TextUtils.isEmpty(nodeSN) && !nodeSN.equalsIgnoreCase(olHostDev.getAccess_sn())) {
                    continue;
                }
                EMUtils.HostList.HostInfo hostInfo = new EMUtils.HostList.HostInfo();
                hostInfo.hostInfo = olHostDev;
                // With no node data every host is labelled with the default gateway node name.
                if(infoList == null || infoList.size() == 0){
                    hostInfo.accessNode = NetWorkUtils.getInstence().getMain().getString(R.string.nova_defalut_gateway_node_name);
                }else{
                    For3:
                    for (Node.MxpInfo mxpInfo : infoList) {
                        // This match is case-sensitive, unlike the filter above; a host whose
                        // access_sn matches no node is still added, with accessNode never
                        // assigned.
                        if (olHostDev.getAccess_sn().equals(mxpInfo.getSerialNum())) {
                            String an;
                            // Role 1 gets the default gateway name and any other role the default
                            // node name; a non-empty location then overrides either.
                            if (mxpInfo.getRole() == 1) {
                                an = NetWorkUtils.getInstence().getMain().getString(R.string.nova_defalut_gateway_node_name);
                            } else {
                                an = NetWorkUtils.getInstence().getMain().getString(R.string.nova_defalut_node_name);
                            }
                            if (!TextUtils.isEmpty(mxpInfo.getLocation())) {
                                an = mxpInfo.getLocation();
                            }
                            hostInfo.accessNode = an;
                            // Stops at the first node with this serial number.
                            break For3;
                        }
                    }
                }
                hostList.add(hostInfo);
                LogUtil.d(TAG, "add host list:" + olHostDev.getHostDeviceName());
            }
            // Replaces the shared host name map on every emission.
            NetWorkUtils.getInstence().setHostNameMap(map);
            LogUtil.d(TAG, "host list size:" + hostList.size());
            return hostList;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 获取主网设备列表
     * @param showAll   是否显示所有设备 true显示所有，false显示在线设备
     * @return
     */
    public Observable<List<OlHostDev>> getMasterNetHost(boolean showAll){
        LogUtil.d(TAG, "获取主网络设备列表，" + (showAll ? "包含离线设备" : "不包含离线设备"));
        return Observable.combineLatest(mergeRequestService.getOnlineHost(), mergeRequestService.getBlackList(), (first, second) -> {
            List<OlHostDev> hostDevList;
            if(first instanceof Protocal1005Parser){
                hostDevList = ((Protocal1005Parser) first).olHostDevArray;
            }else if(first instanceof Protocal1000Parser){
                hostDevList = ((Protocal1000Parser) first).olHostDevArray;
            }else{
                hostDevList = ((Protocal1001Parser) first).allBaseInfoHosts;
            }
            List<OlHostDev> hostList = new ArrayList<>(hostDevList.size());
            Map<String, String> map = new HashMap<>(hostDevList.size());
            for (OlHostDev olHostDev : hostDevList) {
                map.put(olHostDev.getMac().toUpperCase(), olHostDev.getHostDeviceName());
                // With showAll a host is kept when the master-net check accepts its access_type;
                // without it the host must also be online. Example: an offline master-net host is
                // kept only when showAll is true.
                if (showAll ? EMUtils.HostList.isMasterNet(olHostDev.access_type) : olHostDev.isOnline() && EMUtils.HostList.isMasterNet(olHostDev.access_type)) {
                    hostList.add(olHostDev);
                    LogUtil.d(TAG, "add host list:" + olHostDev.getHostDeviceName());
                }
            }
            NetWorkUtils.getInstence().setHostNameMap(map);
            LogUtil.d(TAG, "host list size:" + hostList.size());
            return hostList;
        });
    }

    /**
     * 获取节点列表
     * @return
     */
    public Observable<Protocal2900Parser> getNodeList(){
        LogUtil.d(TAG, "获取节点列表");
        // Observable.create sends a new em_GetNodeStatus request for each subscription; each
        // success emits one result and onCompleted is never called, while a failure becomes an
        // error whose message is the response code as text.
        return Observable.create(subscriber -> {
            mRequestService.em_GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult returnObj) {
                    LogUtil.d("ReConnect", "请求设备列表 getNodeList onSuccess");
                    // Relies on em_GetNodeStatus returning a Protocal2900Parser; any other result
                    // type fails this cast.
                    subscriber.onNext((Protocal2900Parser) returnObj);
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.d("ReConnect", "请求设备列表 getNodeList onFailure responseCode:" + responseCode);
                    subscriber.onError(new Throwable(responseCode+""));
                }
            });
        });
    }
}
