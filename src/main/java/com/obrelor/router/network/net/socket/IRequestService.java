/*
 * Declares the operations a client uses to read and change router settings, such as WAN, Wi-Fi,
 * DHCP, QoS, mesh nodes, parental rules and mobile data, and to run cloud account, login, binding
 * and sharing requests. It has no behaviour of its own. Each call passes its inputs together with
 * a listener: plain values, message objects from the localprotobuf package, an org.json JSONObject
 * or raw byte arrays. No method returns a value, so every outcome can only reach the caller
 * through that listener. The interface holds no state and enforces no call order, so any
 * sequencing between calls rests with the implementing class and its callers.
 */
package com.obrelor.router.network.net.socket;

import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Every method returns void and takes exactly one listener, typed as ICompletionListener,
 * LocalICompletionListener, CloudICompletionListener or DevicesICompletionListener. The listener
 * is the last parameter in all methods but getSysBaisicInfo(LocalICompletionListener, boolean).
 * Many names are overloaded, and Java picks the overload at compile time from the static argument
 * types, so changing a variable's declared type can switch which method runs. Names that differ
 * only in letter case, such as SetLedStatus and setLedStatus, are separate methods with different
 * message types. Adding an abstract method here forces every implementing class to supply it.
 */
public interface IRequestService {

    /**
     * Takes only the listener, so the key is produced entirely by the implementing class and can
     * reach the caller only through that callback. Nothing in the signature says when the callback
     * fires or on which thread.
     */
    void getRouterAuthKey(ICompletionListener iCompletionListener);

    //GetWanCfg
    void GetWanCfg(ICompletionListener iCompletionListener);

    //GetPortFwdCfg
    void GetPortFwdCfg(ICompletionListener iCompletionListener);

    //GetIptvCfg
    void GetIptvConfig(ICompletionListener iCompletionListener);

    //GetStaticRouterList
    void GetStaticRouterList(ICompletionListener iCompletionListener);

    //GetDhcpsCfg
    void GetDhcpsCfg(ICompletionListener iCompletionListener);


    //GetIpv6Cfg
    void GetIpv6Cfg(ICompletionListener iCompletionListener);


    //新接口获取设备列表
    void getOlHostsNew(ICompletionListener iCompletionListener);

    //GetDeviceAssistantCfg
    void GetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, ICompletionListener iCompletionListener);


    //GetUPnPCfg
    void GetUPnPCfg(ICompletionListener iCompletionListener);

    //GetElink
    void GetElink(ICompletionListener iCompletionListener);


    // MG 读取设备每端口联网状态 local
    void getNetPortStatus(ICompletionListener iCompletionListener);

    // MG 获取路由器当前运行的 APP应用清单  参数包含appid
    void getAppInfo(ArrayList<String> values, ICompletionListener iCompletionListener);

    //GetQOS
    void GetQOS(ICompletionListener iCompletionListener);

    //GetWanDiag
    void GetWanDiag(ICompletionListener iCompletionListener);

    // 获取QOS的 最大值
    void getQosSpeedMax(ICompletionListener iCompletionListener);

    //GetDnsCfg
    void GetDnsCfg(ICompletionListener iCompletionListener);

    // 获取局域网下的所有在线设备
    void getOlHosts(ICompletionListener iCompletionListener);

    // 获取高级设备配置
    void GetHighDeviceConfig(ICompletionListener iCompletionListener);

    // 设置高级设备配置
    void SetHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig, ICompletionListener iCompletionListener);

    // 获取设备列表
    void GetHostList(ICompletionListener iCompletionListener);

    // 获取TR069配置
    void GetTr069Cfg(ICompletionListener iCompletionListener);

    /**
     * Read counterpart of setPort, which writes an G0.PORT_FWD_LIST. GetPortFwdCfg is a
     * separate getter.
     */
    void getPort(ICompletionListener iCompletionListener);

    /**
     * Sends an G0.PORT_FWD_LIST. This is a different message type from the
     * Advance.PortFwdList used by SetPortFwdCfg, so the two setters do not accept each other's
     * data.
     */
    void setPort(G0.PORT_FWD_LIST list, ICompletionListener iCompletionListener);

    /**
     * Read side of the time-zone settings, taking no arguments. Two separate setters write it:
     * setSysTimeZome takes a plain String, while SetSysTimeZone takes a BasicInfo.MeshTimeZone
     * message. The caller must build whichever form the chosen setter declares; the two are not
     * interchangeable at compile time.
     */
    void GetSysTimeZone(ICompletionListener iCompletionListener);

    // 设置路由器时区
    void setSysTimeZome(String timeZone, ICompletionListener iCompletionListener);

    // 获取路由器MXP信息
    void GetMeshIdInfo(ICompletionListener iCompletionListener);

    // 获取路由器拓扑
    void getTopology(ICompletionListener iCompletionListener);

    // 获取节点(子节点、主节点)上报的状态信息
    void GetNodeStatus(ICompletionListener iCompletionListener);

    // 获取无线模块状态
    void GetWlanCfg(ICompletionListener iCompletionListener);

    // 获取路由器是否在外网状态
    void GetWanConnectType(ICompletionListener iCompletionListener);

    /**
     * Five String parameters in a row mean that a swapped account, password, confirm, name or
     * email still compiles, so match arguments strictly by position. The later pushRegister
     * overload takes an AuthMode first and a phone instead of confirm and email, so the compiler
     * tells the two apart by arity and first parameter type. The explicit public modifier adds
     * nothing, since interface methods are implicitly public.
     */
    public void pushRegister(String account, String password, String confirm, String name, String email, ICompletionListener iCompletionListener);

    // 用户登出
    public void doCloseAccount(String account, ICompletionListener iCompletionListener);

    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////  本地通信接口-路由器相关  //////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    // MG 获取路由器基础信息
    void getSysBaisicInfo(LocalICompletionListener iCompletionListener);


    // MG 获取路由器网络详细信息
    void getWanInfo(ICompletionListener iCompletionListener);

    // MG 请求获取 路由器相关信息
    void getRouterInfo(ICompletionListener iCompletionListener);

    // MG 获取路由器高级相关基础信息:如 高级设置中  是否开启无线定时,则获取无线定时开关是否开启
    void getSysAdvanceInfo(ICompletionListener iCompletionListener);

    // MG 获取路由器调试日志上报状态
    void GetDiagLogUpload(ICompletionListener iCompletionListener);

    // MG 获取路由器自动维护配置信息
    void GetAutoMaintainCfg(ICompletionListener iCompletionListener);

    // MG路由器自动维护配置保存
    void SetAutoMaintainCfg(Advance.AutoMaint autoMaint, ICompletionListener iCompletionListener);

    // MG 获取黑白名单列表信息
    void GetMacfilter(ICompletionListener iCompletionListener);

    // MG 设置黑白名单列表信息
    void SetMacfilter(Macfilter.mf_lists mf_lists, ICompletionListener iCompletionListener);

    // MG 获取节能模式
    void getEnergyMode(ICompletionListener iCompletionListener);

    // MG 获取Led状态
    void getLedStatus(ICompletionListener iCompletionListener);

    // MG 获取路由器 在线检测状态
    void GetPlatformState(ICompletionListener iCompletionListener);

    // MG 请求路由器之间的组网
    void requestMeshPwdSta(ICompletionListener iCompletionListener);

    // MG 请的路由器的登陆
    void requestPwdSta(ICompletionListener iCompletionListener);


    // 获取是否为新模块更新
    void getUpdateStatus(ICompletionListener iCompletionListener);

    // 获取升级相关信息
    void getUpdateInfo(ICompletionListener iCompletionListener);

    // 获取隐私协议 版本号
    void getPrivacyVersion(ICompletionListener iCompletionListener);

    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////  本地通信接口管理列表 start //////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    // MG获取家庭群组列表
    void GetFmlyGrp(ICompletionListener iCompletionListener);

    // MG 获取所有用户组列表
    void GetUsrGrp(ICompletionListener iCompletionListener);

    // MG 获取所有时间组列表
    void GetTimeGrp(ICompletionListener iCompletionListener);

    // MG 新设置家庭群组
    /*
    * 1、创建群组时	            GrpID为-1
    * 2、在原有的群组上修改 	    GrpID为群组Id
    * 3、删除群组  			GrpNamelen为0
    * 4、更新家庭群组成员信息
    * */
    void SetFmlyGrp(Family.familyGroup familyGroup, ICompletionListener iCompletionListener);

    // MG 设置用户组
    /*
    * 1、创建组	GrpNamelen长度小于32字节 并且GrpID为-1
    * 2、更改组	GrpNamelen长度小于32字节 并且GrpID为实际的GrpID
    * 3、删除组	GrpNamelen长度为0
    * */
    void SetUsrGrp(Family.UserGroup userGroup, ICompletionListener iCompletionListener);

    // MG 设置时间组
    /*
    *1、创建组	GrpNamelen长度小于32字节
    *2、更改组	GrpNamelen长度小于32字节
    *3、删除组	GrpNamelen长度为0
    * */
    void SetTimeGrp(Family.TimeGroup timeGroup, ICompletionListener iCompletionListener);

    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////  本地通信接口管理列表 end //////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    // MG 更新本地通信的时间
    void SetSysTime(BasicInfo.TimeInfo value, ICompletionListener iCompletionListener);

    // MG 设置路由器时区
    void SetSysTimeZone(BasicInfo.MeshTimeZone mzr_timezone, ICompletionListener iCompletionListener);

    // MG 设置wifi密码
    void SetWpsInfo(Wlan.NodeWpsInfo value, ICompletionListener iCompletionListener);

    // MG 设置光效和语音
    void SetLedStatus(Node.NodeLedStatus value, ICompletionListener iCompletionListener);
    // MG 设置节能模式:有线网络不主动修改
    void setEnergyMode(int value, ICompletionListener iCompletionListener);

    // MG 获取无线定时状态
    void getWirelessTimerStatus(ICompletionListener iCompletionListener);

    // MG 开启无线定时:有线网络不主动修改
    void setWirelessTimerStatus(boolean value, int week,int starttime,int endtime,ICompletionListener iCompletionListener);

    // MG 设置wifi配置信息(当前仅支持多频合一SSID相关设置,非多频合一参考 om_fast_cfg_ssid_info_t结构体)
    void setWifiBasic(UcMWifi.proto_wifi_basic value, ICompletionListener iCompletionListener);

    // MG 获取访客网络
    void getWifiGuestNet(ICompletionListener iCompletionListener);

    // MG 设置访客网络
    void setWifiGuestNet(UcMWifi.proto_guest_info value, ICompletionListener iCompletionListener);

    // MG 删除 AP
    void deleteAp(G0.AP_LIST value, ICompletionListener iCompletionListener);

    // MG 重启 AP
    void rebootAP(G0.AP_LIST value, ICompletionListener iCompletionListener);
    // MG 重置 AP 恢复出厂配置
    void resetAP(G0.AP_LIST value, ICompletionListener iCompletionListener);

    // 获取路由器的 ARM固件版本信息 和 MTK固件版本信息
    void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t values, ICompletionListener iCompletionListener);

    // 设置固件升级的配置
    /*
    * 可选固件类型的数据供设置与下发多模块的升级信息
    * */
    void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t values, ICompletionListener iCompletionListener);

    // 设置外网配置
    void SetWanCfg(Wan.WanCfg wanCfg, ICompletionListener iCompletionListener);

    // 设置路由器 iptv 模式开启状态及配置
    void SetIptvConfig(Advance.IptvConfig iptvConfig, ICompletionListener iCompletionListener);

    // 自定义DNS
    void SetDnsCfg(Wan.WanCfg wanCfg, ICompletionListener iCompletionListener);

    // 设置新增一条静态路由
    void SetStaticRouterList(Advance.StaticRouterList staticRouterList, ICompletionListener iCompletionListener);

    // 获取当前路由设备已经使用的IP网段
    void getUsedIPSegment(ICompletionListener iCompletionListener);

    // 设置路由器高级-DHCP配置信息
    void SetDhcpsCfg(Advance.DhcpCfg dhcpCfg, ICompletionListener iCompletionListener);

    // MG 获取设置路由高级-IPv6配置信息
    void SetIpv6Cfg(Advance.IPv6Cfg iPv6Cfg, ICompletionListener iCompletionListener);

    // 设置路由器高级-辅助功能开启配置
    void SetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, ICompletionListener iCompletionListener);

    // 设置Elink
    void SetElink(Advance.ElinkConfig deviceAssistant, ICompletionListener iCompletionListener);

    // 设置UPnP参数
    void SetUPnPCfg(Advance.UPnPCfg upnpCfg, ICompletionListener iCompletionListener);

    // 设置路由器 自定义端口转发
    void SetPortFwdCfg(Advance.PortFwdList portFwdList, ICompletionListener iCompletionListener);

    // 获取全局QOS 信息
    void getQosGlobleInfo(ICompletionListener iCompletionListener);

    // 设置获取QOS全局信息
    void setQosGlobleInfo(UcMHandQos.globle_qos_info globle_qos_info, ICompletionListener iCompletionListener);

    // 单设备QOS信息设置
    void setHandQos(UcMHandQos.hand_qos_set_param_opt rules_opt, UcMHandQos.qos_rules qos_rules, ICompletionListener iCompletionListener);

    // 启用 单设备限速
    void setHandQosEnable(int enable,String mac, ICompletionListener iCompletionListener);

    // 单设备限速总开关
    void setSpeedControlGlobal(int enable, ICompletionListener iCompletionListener);


    // 单设备限速总开关
    void getSpeedControlGlobal(ICompletionListener iCompletionListener);

    // 单设备限速改成动态下发
    void setHandQos(UcMHandQos.hand_qos_set_param_opt rules_opt,int luckyId,String mac,float up,float down, ICompletionListener iCompletionListener);

    // 设置QosMode
    void SetQOS(Advance.QosRule qosRule, ICompletionListener iCompletionListener);


    // MG 获取局域网绑定关系列表
    void GetRemarkList(ICompletionListener iCompletionListener);

    // MG 获取指定设备的详情
    void getSingleHost(String mac, ICompletionListener iCompletionListener);

    // MG 设置设备备注名称
    void setNickname(String mac, String nickname, ICompletionListener iCompletionListener);

    // MG 重启节点
    void RebootNode(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    // MG 重启Mesh网络
    void RebootMesh(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    // MG 恢复出厂配置Mesh网络
    void RestoreNode(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    // MG 精确定位,开启快速LED  拨动开关
    void SetNodeLocation(Node.NodeLocation nodeLocation, ICompletionListener iCompletionListener);

    // MG 指定节点升级
    void setApManage(G0.AP_MANAGE value, ICompletionListener iCompletionListener);

    // MG AP应用  重命名
    void setApName(G0.AP_INFO value, ICompletionListener iCompletionListener);

    // MG AP应用  开关wifi
    void setApWifi(G0.AP_INFO value, ICompletionListener iCompletionListener);

    // MG AP应用  全屋wifi
    void setAllWifi(G0.AP_MANAGE value, ICompletionListener iCompletionListener);

    // 全局设置信道
    void setApChannel(G0.AP_INFO value, ICompletionListener iCompletionListener);

    // MG AP应用  传输功率
    void setApPower(G0.AP_INFO value, ICompletionListener iCompletionListener);

    // MG 设置设备备注
    void SetHostMarks(Onhosts.DeviceMarkList deviceMarkList, ICompletionListener iCompletionListener);

    // MG 设置设备限速
    void setDevLimit(Onhosts.DeviceFlowCtrlList deviceFlowCtrlList, ICompletionListener iCompletionListener);

    // MG 获取设备限速
    void getDevLimit(ICompletionListener iCompletionListener);

    // 获取设备优先级
    void getDevPriorityList(ICompletionListener iCompletionListener);

    // 设置设备优先级
    void setDevPriorityList(UcMOlHost.dev_pri dev_pri, ICompletionListener iCompletionListener);

    // 解除绑定组网
    void GrantNodeDel(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    // MG 查询自动组网结果
    void QueryAddNodeResult(Node.MxpInfo mxpInfo, ICompletionListener iCompletionListener);

    // MG 手动方式建立MESH网络
    void ManualAddNode(Node.ManualNodeInfo mxpInfo, ICompletionListener iCompletionListener);

    // MG 授权添加节点
    void GrantNodeAdd(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    // MG 获取wifi信号
    void getWifiStrength(ICompletionListener iCompletionListener);

    // MG 设置wifi信号
    void setWifiStrength(int value, ICompletionListener iCompletionListener);

    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////  本地通信接口管理列表 start //////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    // MG 获取所有用户
    void getAllUser(ICompletionListener iCompletionListener);

    // MG 获取所有设备
    void getAllHosts(ICompletionListener iCompletionListener);

    // 删除设备所有规则
    void delectedSingleHostAllRules(String mac, ICompletionListener iCompletionListener);
    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////  本地通信接口管理列表 end //////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    /*========================云接口通知=============================*/

    // MG 请求全部用户开关消息
    void requestNotification(ICompletionListener iCompletionListener);
    // MG 设置用户开关消息
    void setNotification(int type, int enable,ICompletionListener iCompletionListener);
    // MG 单独某个黑名单消息推送
    void setNotifyEnable(String mac, String account, String routerId, UcMRubNet.rub_net_opt key, ICompletionListener iCompletionListener);

    // MG 获取是否开启云上来临智能检测
    void getSafeCheckStatus(ICompletionListener iCompletionListener);
    // MG 是否启动云上来临智能检测
    void setRubNetStatus(int enable, ICompletionListener iCompletionListener);
    // MG 获取云上来临智能检测记录
    void getRubNetHistoryList(ICompletionListener iCompletionListener);
    // MG 停获取云智能客户端记录
    void requestRubNetHistoryListClear(ICompletionListener iCompletionListener);
    // MG 获取云智能黑名单列表
    void getRubNetStatus(ICompletionListener iCompletionListener);
    /**
     * Takes only the listener, so the list is whatever the implementing class reports back through
     * the callback. The caller supplies no account, MAC or filter to narrow it.
     */
    void requestRubBlackList(ICompletionListener iCompletionListener);

    /**
     * Read call paired by name with setAutoSafeStates below. It sends no arguments, so this method
     * offers no way to ask for part of the state, and the result is available only in the
     * listener.
     */
    void getAutoSafeStates(ICompletionListener iCompletionListener);

    /**
     * Writes the state as one UcMSafeCheck.guard_info message, whereas the nearby setRubNetStatus
     * switch takes only an int. The interface offers no per-field setter for this state, so a
     * caller must build the whole message for every change.
     */
    void setAutoSafeStates(UcMSafeCheck.guard_info guard_info, ICompletionListener iCompletionListener);
    // 设置云上来临是否开启
    void SetRubNetAccessUserOperate(String account, String appid,UcMRubNet.rub_net_opt rub_net_opt, ICompletionListener iCompletionListener);
    // 添加云上来临黑名单应用
    void addRubWitheList(String value, ICompletionListener iCompletionListener);
    // 删除云上来临黑名单应用
    void removeRubWitheList(String value, ICompletionListener iCompletionListener);
    // 获取云上来临白名单: 该字段默认都是开启
    void getRubWitheList(ICompletionListener iCompletionListener);
    // 删除所有云上来临白名单: 该字段默认都是开启
    void removeAllRubWitheList(String value, ICompletionListener iCompletionListener);
    // 添加多个云上来临黑名单应用
    void addMultiRubWitheList(List<String> appids,List<String> appNames, ICompletionListener iCompletionListener);
    // 删除所有云上来临黑名单应用
    void deleteAllRubBlackList(ICompletionListener iCompletionListener);

    // 获取家长控制当前模式
    void getParentControl(UcMParentControl.parent_control_get_param_opt value, ICompletionListener iCompletionListener);
    // MG 获取手机用户上网设置
    void getParentControl(UcMParentControl.parent_control_get_param_opt option,String mac, ICompletionListener iCompletionListener);
    // MG 开关手机用户上网设置
    void setParentControl(UcMParentControl.parent_control_set_param_opt option,int state,String id,String name,String beginTime,int workTime,String endTime,
                          int openSource,ICompletionListener iCompletionListener);

    // MG 开关手机用户上网设置
    void setParentControl(UcMParentControl.parent_control_rule parent_control_rules, ICompletionListener iCompletionListener);

    // 获取手机用户上网控制配置
    void getLoveControlAllRull(ICompletionListener iCompletionListener);
    // 设置手机用户上网控制规则(新增,删除,修改)
    void setLoveControlTime(String mac,String time,ICompletionListener iCompletionListener);
    // 设置庭用户上网控制规则(新增,编辑)
    void setLoveControlTimeList(UcMLoveControl.effect_time effect_time,ICompletionListener iCompletionListener);
    // 设置用户上网控制规则(状态)
    void setLoveControlMacSwitch(String mac,int enable,ICompletionListener iCompletionListener);
    // 设置用户上网控制规则(APP管理)
    void setLoveControlAppSwitch(String mac,int appType,int enable,ICompletionListener iCompletionListener);
    // 设置用户上网控制规则（url站点列表管理）
    void setLoveControlCustomUrl(int type,String urls,int enable,ICompletionListener iCompletionListener);
    // 设置用户上网控制规则（url站点列表修改）
    void setLoveControlCustomUrl(int libraryId,String title, String url,int enable,ICompletionListener iCompletionListener);
    // 设置用户上网控制规则（库列表管理）
    void setLoveControlLibrarySwitch(int libraryId,int enable,int operationType,ICompletionListener iCompletionListener);

    /**
     * Picks the plugin by its name string and switches it with an int rather than a boolean. The
     * accepted enable values, and what happens for a name that matches no plugin, are defined by
     * the implementing class. getInstallPlugins is the related read call; it takes no name.
     */
    void setPluginsCommon(String name, int enable,ICompletionListener iCompletionListener);

    /**
     * Takes no name or filter, so one call covers whatever set of installed plugins the
     * implementing class reports through the listener.
     */
    void getInstallPlugins(ICompletionListener iCompletionListener);

    /**
     * One of several listener-only WAN reads, alongside em_GetWanStatus, getWanLineStatus,
     * getWanInfo and getWanConnectionType. Because their signatures are identical, the compiler
     * cannot catch a call to the wrong one; choose by name.
     */
    void GetWanStatus(ICompletionListener iCompletionListener);

    /**
     * Shares its listener-only signature with getWanSpeedRate and getTestSpeed. Starting a test
     * and fetching a specific test's data go through spdtestStart and getSpeedTest, which take
     * Advance messages instead.
     */
    void getTestSpeedInfo(ICompletionListener iCompletionListener);

    /**
     * Listener-only read, separate from the other speed reads despite the identical signature.
     * Whatever rate it reports arrives only in the callback.
     */
    void getWanSpeedRate(ICompletionListener iCompletionListener);

    /**
     * A setter with no data argument: what it changes, and to which value, is fixed inside the
     * implementing class. The caller controls only the timing of the call and receives the outcome
     * in the listener.
     */
    void setDnsOptimize(ICompletionListener iCompletionListener);

    /**
     * Listener-only read. It is a different method from getTestSpeedInfo and getSpeedTest; only
     * getSpeedTest lets the caller pass an Advance.SpdTestInfo.
     */
    void getTestSpeed(ICompletionListener iCompletionListener);
    // 获取外网相关的配置信息
    void getWanConnectionType(ICompletionListener iCompletionListener);

    /**
     * Read side of the mobile-internet setting, taking no arguments. Its writer,
     * setMobileInternet, takes a UcMSystem.proto_set_internet_info message.
     */
    void getMobileInternet(ICompletionListener iCompletionListener);

    /**
     * Sends one UcMSystem.proto_set_internet_info message. The caller fills every field it wants
     * applied, since the interface has no separate field-level setters for this setting.
     */
    void setMobileInternet(UcMSystem.proto_set_internet_info proto_internet_info,ICompletionListener iCompletionListener);

    /**
     * Listener-only read of LTE network data. There is no matching setter here; changes go through
     * setMobileProfile, setBandInfo and the other UcMSystem-based setters.
     */
    void getLteNetworkInfo(ICompletionListener iCompletionListener);

    /**
     * Writes a UcMSystem.proto_profile_info message. The interface declares no read method taking
     * or naming a profile, so current values must come from another call such as getMobileInternet
     * or getLteNetworkInfo.
     */
    void setMobileProfile(UcMSystem.proto_profile_info proto_profile_info,ICompletionListener iCompletionListener);

    /**
     * Unlike most getters here, this read takes a message: the same UcMSystem.proto_band_info type
     * that setBandInfo sends. A caller must build one before reading. Which of its fields matter
     * for a read is decided by the implementing class.
     */
    void getBandInfo(UcMSystem.proto_band_info proto_band_info, ICompletionListener iCompletionListener);

    /**
     * Writes a UcMSystem.proto_band_info. Because the getter above takes the same type, one
     * message object can be used for both calls, but the two calls are still separate requests.
     */
    void setBandInfo(UcMSystem.proto_band_info proto_band_info, ICompletionListener iCompletionListener);

    /**
     * Listener-only read of the mobile data settings. Its writer, setMobileData, takes a
     * UcMSystem.proto_set_lte_traffic message.
     */
    void getMobileData(ICompletionListener iCompletionListener);

    /**
     * Sends a UcMSystem.proto_set_lte_traffic message. It is a different type from anything
     * getMobileData accepts, since that read takes no message at all.
     */
    void setMobileData(UcMSystem.proto_set_lte_traffic proto_set_lte_traffic, ICompletionListener iCompletionListener);

    /**
     * Listener-only read of the failover setting. It is written through setFailover with a
     * UcMSystem.proto_failover_message.
     */
    void getFailover(ICompletionListener iCompletionListener);

    /**
     * Writes the whole failover configuration as one UcMSystem.proto_failover_message. The
     * interface has no finer-grained setter for it.
     */
    void setFailover(UcMSystem.proto_failover_message proto_failover_message, ICompletionListener iCompletionListener);

    /**
     * Takes a UcMSystem.proto_sim_err_num message as input to a read, so a caller must build one
     * even to query. The matching writer takes a different type.
     */
    void getSimPinInfo(UcMSystem.proto_sim_err_num proto_sim_err_num, ICompletionListener iCompletionListener);

    /**
     * The parameter name repeats the getter's, but the declared type is
     * UcMSystem.proto_set_sim_pin. Build that type here; a proto_sim_err_num will not compile in
     * this position.
     */
    void setSimPinInfo(UcMSystem.proto_set_sim_pin proto_sim_err_num, ICompletionListener iCompletionListener);


    /**
     * The switch is an int rather than a boolean, so the values the router accepts are not fixed
     * by this signature. The listener parameter is named observer here but has the same
     * ICompletionListener type used throughout.
     */
    void setCloudEnable(int enable, ICompletionListener observer);

    /**
     * Listener-only read paired with setCloudEnable above. The state arrives only through the
     * callback.
     */
    void getCloudEnable(ICompletionListener observer);

    /**
     * Passes user name and password directly as Strings. The cloudAppCloudAuthQ and
     * cloudAppCloudAuthK steps, by contrast, carry no credentials in their parameters, only a
     * listener and, for the K step, a byte array.
     */
    void cloudAppDirectAuthQ(String userName, String userPassword, ICompletionListener observer);

    /**
     * Takes no account argument, so which cloud account is reported is decided by the implementing
     * class. The result is available only in the listener.
     */
    void requestCloudAccount(ICompletionListener observer);

    /**
     * 设置并修改用户密码
     */
    void requestUpdatePwd(String password, String oldPassword, String newPassword, ICompletionListener observer);

    /**
     * Takes a single password. requestUpdatePwd above takes three password strings, so the two are
     * separate requests and not interchangeable.
     */
    void requestUpdateCloudAccount(String password, ICompletionListener observer);

    /**
     * Second of three getSysBaisicInfo overloads; this one accepts a plain ICompletionListener. A
     * caller whose variable is declared as LocalICompletionListener reaches the
     * LocalICompletionListener overload instead, because Java prefers the most specific applicable
     * parameter type.
     */
    void getSysBaisicInfo(ICompletionListener observer);

    /*=========SSL中心服务接口=======*/

    /**
     * 用户注册
     */
    void pushRegister(AuthAssignServerManager.AuthMode authMode, String country, String account, String password, String name, String phone,
                      ICompletionListener observer);

    /**
     *绑定路由器或者解绑路由器
     */
    void pushUnRegister(AuthAssignServerManager.AuthMode authMode,String account, String password, String routerId, String name,ICompletionListener observer);

    /**
     * 远程登陆  不需要登陆的情况
     */
    void requestLoginRouter(String account, String password, ICompletionListener observer);

    /**
     * MESH 迷你上报的登陆请求
     */
    void requestMeshLoginRouter(String account, String password, ICompletionListener observer);

    /**
     * 云服务地址
     */
    void cloudAppEncryptQ(CloudICompletionListener observer);
    /**
     * Same request name as the CloudICompletionListener version just above. The overload is fixed
     * at compile time, so the listener variable's declared type, not its runtime class, decides
     * which method runs.
     */
    void cloudAppEncryptQ(DevicesICompletionListener observer);

   /**
    * The key is a raw byte array passed alongside a CloudICompletionListener. This signature fixes
    * neither the array's expected length nor its encoding, so both must match what the
    * implementing class reads.
    */
   void cloudAppEncryptK(byte[] key, CloudICompletionListener observer);
   /**
    * DevicesICompletionListener overload of cloudAppEncryptK with the same byte-array key. The
    * declared type of the listener argument selects between this and the line above.
    */
   void cloudAppEncryptK(byte[] key, DevicesICompletionListener observer);

    /**
     * 云服务地址
     */
    void cloudAppNewVerQ(AuthAssignServerManager.AuthMode mode, ICompletionListener observer);

    /**
     * 云服务登录
     */
    void cloudAppCloudAuthQ(CloudICompletionListener observer);
    /**
     * DevicesICompletionListener overload of cloudAppCloudAuthQ. It takes no credentials, so
     * anything needed for the login must already be held by the implementing class before the
     * call.
     */
    void cloudAppCloudAuthQ(DevicesICompletionListener observer);

    /**
     * 云服务登录 最后一步
     */
    void cloudAppCloudAuthK(byte[] state, CloudICompletionListener observer);
    /**
     * DevicesICompletionListener counterpart of the state-taking overload above. The javadoc there
     * calls this the final login step, but nothing in the interface forces cloudAppCloudAuthQ to
     * be called first.
     */
    void cloudAppCloudAuthK(byte[] state, DevicesICompletionListener observer);

    /**
     * 云路由分享列表
     */
    void cloudShareAccounts(String routerId, ICompletionListener observer);

    /**
     * 添加被分享账号
     */
    void addCloudShareAccount(String account, String routeId, ICompletionListener observer);

    /**
     * 删除被分享账号
     */
    void delCloudShareAccount(String account, String routeId, ICompletionListener observer);

    /**
     * Takes an Advance.SpdTestInfo, a different message type from the Advance.SpdTestStart that
     * spdtestStart sends. The compiler therefore keeps the two calls from being given each other's
     * data.
     */
    void getSpeedTest(Advance.SpdTestInfo spdTestInfo,ICompletionListener observer);
    /**
     * 开始窗口测试
     */
    void spdtestStart(Advance.SpdTestStart spdTestStart,ICompletionListener observer);
    /**
     * 获取指定mac列表下设备上传，下载 总流量(GB)
     */
    void getHandQos(String mac,ICompletionListener iCompletionListener);

    /**
    *获取外网数据
    */
    void getWanLineStatus(ICompletionListener iCompletionListener);
    /**
     * 刷新外网数据
     */
    void setWanInfo(int enbleDhcpCheck ,UcMWan.proto_wan_basic_detail[] wanInfo, ICompletionListener iCompletionListener);

    /**
     * 获取用户邮箱信息
     */
    void cloudVaEmailReq(String account, String password, int type, String countryCode, ICompletionListener iCompletionListener);

    /**
     * 请求短信验证码
     */
    void cloudVaSmsReq(String account, int type, ICompletionListener iCompletionListener);

    /**
     * 校验短信验证码
     */
    void cloudVaSmsMatchReq(String account, String code, String countryCode, int type, ICompletionListener iCompletionListener);

    /**
     * 修改账号密码
     */
    void cloudVaUpdatePasswordReq(String account, String code, String password, ICompletionListener iCompletionListener);


    /**
     * 云账户创建/绑定/新添加的方式
     */
    void cloudPartyLogin(String routeId,JSONObject jsonObject, CloudICompletionListener iCompletionListener);

    /**
     * 设置节点wifi 相关信息
     */
    void SetGuestWlanCfg(Wlan.WlanCfgAll wlanCfgAll, ICompletionListener iCompletionListener);
    /**
     * 获取节点wifi相关信息
     */
    void GetGuestWlanCfg(ICompletionListener iCompletionListener) ;

    /**
     * 全部节点主SSID 设置
     */
    void SetWlanCfg(Wlan.WlanCfgAll wlanCfgAll, ICompletionListener iCompletionListener) ;

    // 获取无线漫游配置
    void GetWlRoaming(ICompletionListener iCompletionListener);

    // 设置无线漫游配置
    void SetWlRoaming(Wlan.WlanRoaming wlanRoaming, ICompletionListener iCompletionListener);

    // 云服务- 获取账户下所有绑定路由器序列号 /--/:1
    void cloudRouterList(AuthAssignServerManager.AuthMode mode, Object[] account, CloudICompletionListener observer);

    //溢出绑定请求 1：
    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode mode, String account, ICompletionListener observer);

    /**
     * Second cloudWhereRouterQ overload. It identifies the target by a
     * CmdRouterListAResult.DevInfo instead of an account String, and shares the AuthMode first
     * parameter. Passing a String or a DevInfo decides at compile time which method runs.
     */
    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode mode, CmdRouterListAResult.DevInfo routerList, ICompletionListener iCompletionListener);

    // 云服务- 绑定路由器
    void cloudBindRouteQ(String routerId, ICompletionListener observer);

    // 云服务- 绑定Mesh路由器
    void cloudBindMeshRouteQ(String routerId, String meshId, ICompletionListener observer);

    // 云服务- 设备重命名
    void cloudDevRename(String account, String routerId, String name, ICompletionListener observer);

    //请求注销账号  1:用户请求与注销SSL账号绑定的SNs列表
    void cloudSnListDelQ(String[] routerid, String[] names, ICompletionListener observer);

    //请求添加用户白名单
    void addMultiWhiteList(List<String> macids,List<String> names, ICompletionListener observer);

    //请求删除用户白名单
    void removeMultiWhiteList(List<String> macids,List<String> names, ICompletionListener observer);

    //设置全局黑名单
    void SetBlack(Macfilter.mf_lists macfilterInfo, ICompletionListener iCompletionListener);

    //获取是否开启了MESH密码同步
    void em_GetMeshKey(ICompletionListener iCompletionListener);

    //设置MESH密码同步
    void em_SetMeshKey(Advance.MeshKey meshKey,ICompletionListener iCompletionListener);

    //获取自由节点
    void em_GetFreeNode(ICompletionListener iCompletionListener);

    //获取节点状态
    void em_GetNodeStatus(ICompletionListener iCompletionListener);

    //获取自动组网结果
    void em_QueryAddNodeResult(Node.MxpInfo mxpInfo, ICompletionListener iCompletionListener);

    //手动组网结果
    void em_ManualAddNode(Node.ManualNodeInfo mxpInfo, ICompletionListener iCompletionListener);

    //解除绑定组网
    void em_GrantNodeDel(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    //授权添加节点
    void em_GrantNodeAdd(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    //获取DHCP服务
    void em_GetDHCP(ICompletionListener iCompletionListener);

    //设置DHCP服务
    void em_SetDHCP(Advance.DhcpServerCfg dhcpCfg, ICompletionListener iCompletionListener);

    //设置外网DNS
    void em_SetWanDns(UcMWan.WanDnsCfg wanDnsCfg, ICompletionListener iCompletionListener);

    //获取默认DNS
    void em_GetWanDns(ICompletionListener iCompletionListener);

    //获取静态IP 接口
    void em_GetStaticIP(ICompletionListener iCompletionListener);

    //设置静态IP 接口
    void em_SetStaticIP(Advance.StaticIpCfg staticIpCfg, ICompletionListener iCompletionListener);

    //获取电能信息
    void em_GetWanPower(ICompletionListener iCompletionListener);

    //获取拨号信息
    void em_GetWanStatus(ICompletionListener iCompletionListener);

    //设置上网模式
    void em_SetOperationMode(Advance.WorkMode workMode, ICompletionListener iCompletionListener);

    //获取上网模式
    void em_GetOperationMode(ICompletionListener iCompletionListener);

    //设置工作模式
    void setOperationMode(int mode, ICompletionListener iCompletionListener);

    //获取设备限速
    void em_GetDeviceLimit(ICompletionListener iCompletionListener);

    //设置设备限速
    void em_SetDeviceLimit(Advance.RouterDeviceFlowCtrl deviceFlowCtrl, ICompletionListener iCompletionListener);

    //设置WPS
    void em_SetWPS(UcMWifi.NodeWpsInfo nodeWpsInfo, ICompletionListener iCompletionListener);

    //获取WPS
    void em_GetWPS(ICompletionListener iCompletionListener);

    //设置指示灯
    void em_SetLedStatus(Node.NodeLedStatus ledStatus,ICompletionListener iCompletionListener);

    //移除离线设备
    void em_DelOfflineHost(UcMOlHost.offline_dev_del offlineDevDel, ICompletionListener iCompletionListener);

    //设置指定Node名称
    void em_SetNodeLocation(Node.NodeLocation nodeLocation, ICompletionListener iCompletionListener);

    //Node重启
    void em_RebootNode(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    //Node恢复出厂配置
    void em_RestoreNode(Node.MxpManageList mxpManageList, ICompletionListener iCompletionListener);

    //MultiUpgrade
    void em_MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t values, ICompletionListener iCompletionListener);

    /**
     * AP应用
     */
    //获取盒子内所有AP的应用规则
    void getApInfo(ICompletionListener iCompletionListener);
    //设置路由器名称
    void setRouterName(G0.ROUTE_INFO routeInfo, ICompletionListener iCompletionListener);

    /**
     *  猫设置模块
     */
    //获取sim卡信息
    void getSimStatus(ICompletionListener iCompletionListener);
    //设置sim卡信息
    void setSimStatus(UcMWan.proto_set_sim simInfo,ICompletionListener iCompletionListener);

    /**
     *  节能信息
     */
    //设置第一个节点下设置全系统led 灯信息
    void setLedStatus(UcMEnergy.energy_led ledIfo,ICompletionListener iCompletionListener);


    //判断是否设置过向导
    void GetIsSuilt(ICompletionListener iCompletionListener);

    /**
     *  小程序配置向导
     */
    //设置安全向导为false,用于路由向导结束时标记
    void SetGuideDone(ICompletionListener iCompletionListener);
    //是否处于维护状态
    void isMaintenance(ICompletionListener iCompletionListener);

    /**
     *  配置向导
     */
    //获取信道信息
    void getWifiChannelStatus(ICompletionListener iCompletionListener);
    //请求信道优化
    void requestWifiChannelOpti(ICompletionListener iCompletionListener);
    //获取父子路由冲突的ip 端
    void getConflictIPInfo(ICompletionListener iCompletionListener);
    //设置跳过向导步骤
    void skipGuideStep(ICompletionListener iCompletionListener);

    /**
     *  APP语言设置
     */
    //设置APP语言到路由器
    void setAppLanguageToRouter(ICompletionListener iCompletionListener);
    //设置APP语言到路由器
    void SetLanguage(BasicInfo.APPLang appLang, ICompletionListener iCompletionListener);

    /**
     *  查询节点wifi 基础信息
     */
    //获取节点wifi基础信息
    void GetWpsInfo(ICompletionListener iCompletionListener);
    //获取首页的网络信息
    void GetNetRate(ICompletionListener iCompletionListener);

    /**
     * Third getSysBaisicInfo overload, and the only method in the interface whose listener is not
     * the last parameter. The boolean is its only difference from the single-argument
     * LocalICompletionListener version; what each value changes is decided by the implementing
     * class.
     */
    void getSysBaisicInfo(LocalICompletionListener iCompletionListener, boolean boo);

    //获取所有信号的状态
    void getWifiBasic(ICompletionListener iCompletionListener);
    // 重启路由器
    void rebootRouter(ICompletionListener iCompletionListener);
    // 系统重启
    void requestSysReBoot(ICompletionListener iCompletionListener);
    // 恢复出厂设置
    void requestSysReset(ICompletionListener iCompletionListener);
    // 获取是否支持 设备黑白名单
    void getWhiteOrBlackListType(ICompletionListener iCompletionListener);

    // EM-子设备获取家长网开关状态
    void getGlobalMacControl(ICompletionListener observer);

    // 设置全局MAC控制
    void setGlobalMacControl(UcMRubNet.globel_mac_filter globel_mac_filter, ICompletionListener observer);

    // MG 获取 屏蔽总时长、剩余时长
    void getHideTotalAndRemainTime(ICompletionListener observer);

    // MG 开启/关闭 屏蔽总时长、剩余时长
    void setHideTotalTime(UcMWifi.proto_ssid_hide_info ssid_hide_info, ICompletionListener observer);

    /**
     * Listener-only read of the scheduled-reboot setting. It is written through setScheduleReboot
     * with a UcMSystem.proto_schedule_reboot_info message.
     */
    void getScheduleReboot(ICompletionListener observer);

    /**
     * Writes the scheduled-reboot setting as one UcMSystem.proto_schedule_reboot_info message. It
     * is a separate request from the immediate-reboot calls, rebootRouter and requestSysReBoot,
     * which take only a listener.
     */
    void setScheduleReboot(UcMSystem.proto_schedule_reboot_info schedule_reboot_info, ICompletionListener observer);

}
