// Stand-in table for the router stand-in RouterStub (not the device's firmware): for each protocol number that
// the old-router screens send through RequestManager, the protobuf body it sends (for sets; null for gets and
// bodiless commands) and the message NetParser reads its answer as (null: the parser reads no message). Made
// from RequestManager and NetParser by a script outside the repo; the method names are in the comments.
package com.obrelor.stub.router;

import com.google.protobuf.Message;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Device;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLogin;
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

import java.util.HashMap;
import java.util.Map;

final class RouterProtocols {
    /** Main and guest Wi-Fi share one message type; the guest one is kept apart under this key. */
    static final String GUEST_WLAN = "guest-wlan";

    static final class Row {
        final int number;
        final Class<? extends Message> request;
        final Class<? extends Message> answer;
        /** The body starts with an 8-byte time before the message. */
        final boolean timePrefix;
        String key;

        Row(int number, Class<? extends Message> request, Class<? extends Message> answer, boolean timePrefix) {
            this.number = number;
            this.request = request;
            this.answer = answer;
            this.timePrefix = timePrefix;
        }

        Row key(String key) {
            this.key = key;
            return this;
        }
    }

    static final Map<Integer, Row> ROWS = new HashMap<>();

    private static Row row(int number, Class<? extends Message> request, Class<? extends Message> answer) {
        return row(number, request, answer, false);
    }

    private static Row row(int number, Class<? extends Message> request, Class<? extends Message> answer, boolean timePrefix) {
        Row row = new Row(number, request, answer, timePrefix);
        ROWS.put(number, row);
        return row;
    }

    static {
        row(0x100, null, UcMSystem.proto_sys_common_ack.class); // getSysBaisicInfo
        row(0x102, null, UcMSystem.proto_sys_common_ack.class); // requestSysReset
        row(0x103, null, UcMSystem.proto_sys_common_ack.class); // requestSysReBoot
        row(0x104, UcMSystem.proto_sys_time_zone.class, UcMSystem.proto_sys_common_ack.class); // setSysTimeZome
        row(0x106, UcMSystem.proto_schedule_reboot_info.class, UcMSystem.proto_sys_common_ack.class); // setScheduleReboot
        row(0x107, null, UcMSystem.proto_sys_common_ack.class); // getScheduleReboot
        row(0x108, UcMSystem.proto_set_op_mode.class, UcMSystem.proto_sys_common_ack.class); // setOperationMode
        row(0x109, null, UcMSystem.proto_sys_common_ack.class); // getMobileData
        row(0x10A, UcMSystem.proto_set_lte_traffic.class, UcMSystem.proto_sys_common_ack.class); // setMobileData
        row(0x10B, null, UcMSystem.proto_sys_common_ack.class); // getSimPinInfo
        row(0x10C, UcMSystem.proto_set_sim_pin.class, UcMSystem.proto_sys_common_ack.class); // setSimPinInfo
        row(0x10D, null, UcMSystem.proto_sys_common_ack.class); // getMobileInternet
        row(0x10E, UcMSystem.proto_set_internet_info.class, UcMSystem.proto_sys_common_ack.class); // setMobileInternet
        row(0x10F, UcMSystem.proto_profile_info.class, UcMSystem.proto_sys_common_ack.class); // setMobileProfile
        row(0x110, UcMSystem.proto_failover_message.class, UcMSystem.proto_sys_common_ack.class); // setFailover
        row(0x111, null, UcMSystem.proto_sys_common_ack.class); // getFailover
        row(0x112, null, UcMSystem.proto_sys_common_ack.class); // getNetPortStatus
        row(0x113, null, UcMSystem.proto_sys_common_ack.class); // getBandInfo
        row(0x114, UcMSystem.proto_band_info.class, UcMSystem.proto_sys_common_ack.class); // setBandInfo
        row(0x200, UcDev.nickname_info_t.class, UcDev.dev_common_ack.class); // setNickname
        row(0x312, null, UcMCloudManage.cloud_account.class); // requestCloudAccount
        row(0x314, UcMCloudManage.cloud_account.class, null); // requestUpdateCloudAccount
        row(0x318, null, UcMOlUpgrade.version_info_t.class); // getUpdateInfo
        row(0x31C, null, null); // getUpdateStatus
        row(0x358, null, UcMOlUpgrade.multi_version_info_t.class); // getMultiVersionInfo
        row(0x400, UcMLogin.login.class, UcMLogin.login_common_ack.class); // requestLoginRouter
        row(0x401, UcMLogin.update_pwd.class, UcMLogin.login_common_ack.class); // requestUpdatePwd
        row(0x402, null, UcMLogin.login_common_ack.class); // requestPwdSta
        row(0x500, UcMWifi.proto_wifi_basic.class, UcMWifi.proto_wifi_common_ack.class); // setWifiBasic
        row(0x501, null, UcMWifi.proto_wifi_common_ack.class); // getWifiBasic
        row(0x502, UcMWifi.proto_guest_info.class, UcMWifi.proto_wifi_common_ack.class); // setWifiGuestNet
        row(0x503, null, UcMWifi.proto_wifi_common_ack.class); // getWifiGuestNet
        row(0x504, null, UcMWifi.proto_wifi_common_ack.class); // requestWifiChannelOpti
        row(0x505, null, UcMWifi.proto_wifi_common_ack.class); // getWifiChannelStatus
        row(0x506, UcMWifi.proto_wifi_power.class, UcMWifi.proto_wifi_common_ack.class); // setWifiStrength
        row(0x507, null, UcMWifi.proto_wifi_common_ack.class); // getWifiStrength
        row(0x50F, UcMWifi.NodeWpsInfo.class, UcMWifi.proto_wifi_common_ack.class); // em_SetWPS
        row(0x510, null, UcMWifi.proto_wifi_common_ack.class); // em_GetWPS
        row(0x600, UcMWan.proto_wan_basic_info.class, UcMWan.proto_wan_common_ack.class); // setWanInfo
        row(0x601, null, UcMWan.proto_wan_common_ack.class); // getWanInfo
        row(0x602, null, UcMWan.proto_wan_common_ack.class); // getWanSpeedRate
        row(0x603, null, UcMWan.proto_wan_common_ack.class); // getWanConnectionType
        row(0x605, null, UcMWan.proto_wan_common_ack.class); // getConflictIPInfo
        row(0x607, null, UcMWan.proto_wan_common_ack.class); // getLteNetworkInfo
        row(0x608, null, UcMWan.proto_wan_common_ack.class); // getSimStatus
        row(0x60A, UcMWan.proto_set_sim.class, UcMWan.proto_wan_common_ack.class); // setSimStatus
        row(0x60B, null, UcMWan.proto_wan_common_ack.class); // em_GetWanStatus
        row(0x60C, UcMWan.WanDnsCfg.class, UcMWan.proto_wan_common_ack.class); // em_SetWanDns
        row(0x60D, null, UcMWan.proto_wan_common_ack.class); // em_GetWanDns
        row(0x60E, null, UcMWan.proto_wan_common_ack.class); // em_GetWanPower
        row(0x700, null, UcMEnergy.energy_common_ack.class); // getLedStatus
        row(0x701, UcMEnergy.energy_led.class, UcMEnergy.energy_common_ack.class); // setLedStatus
        row(0x702, null, UcMEnergy.energy_common_ack.class); // getWirelessTimerStatus
        row(0x703, UcMEnergy.energy_timer.class, UcMEnergy.energy_common_ack.class); // setWirelessTimerStatus
        row(0x704, null, UcMEnergy.energy_common_ack.class); // getEnergyMode
        row(0x705, UcMEnergy.energy_mode.class, UcMEnergy.energy_common_ack.class); // setEnergyMode
        row(0x806, null, UcMCloudManage.cloud_info_common_ack.class); // getCloudEnable
        row(0x807, UcMCloudManage.cloud_manage.class, UcMCloudManage.cloud_info_common_ack.class); // setCloudEnable
        row(0x900, UcMRubNet.access_user.class, UcMRubNet.rub_net_common_ack.class); // SetRubNetAccessUserOperate, setNotifyEnable
        row(0x902, UcMRubNet.rub_net_status.class, UcMRubNet.rub_net_common_ack.class); // setRubNetStatus
        row(0x905, null, UcMRubNet.rub_net_common_ack.class); // requestRubBlackList
        row(0x906, null, UcMRubNet.rub_net_common_ack.class); // deleteAllRubBlackList
        row(0x907, null, UcMRubNet.rub_net_common_ack.class); // getGlobalMacControl
        row(0x908, UcMRubNet.globel_mac_filter.class, UcMRubNet.rub_net_common_ack.class); // setGlobalMacControl
        row(0x909, null, UcMRubNet.rub_net_common_ack.class); // getRubWitheList
        row(0x90A, UcMRubNet.access_list_set.class, UcMRubNet.rub_net_common_ack.class); // addMultiWhiteList
        row(0x90B, UcMRubNet.access_list_set.class, UcMRubNet.rub_net_common_ack.class); // removeMultiWhiteList
        row(0x90D, UcMRubNet.access_list_set.class, UcMRubNet.rub_net_common_ack.class); // addMultiRubWitheList
        row(0xA00, null, UcMOlHost.ol_host_common_ack.class); // getOlHosts
        row(0xA01, null, UcMOlHost.ol_host_common_ack.class); // getAllHosts
        row(0xA04, UcMOlHost.offline_dev_del.class, UcMHandQos.hand_qos_common_ack.class); // em_DelOfflineHost
        row(0xA05, null, UcMOlHost.ol_host_common_ack.class); // getOlHostsNew
        row(0xA06, null, UcMOlHost.ol_host_common_ack.class); // getDevPriorityList
        row(0xA07, UcMOlHost.dev_pri.class, UcMOlHost.ol_host_common_ack.class); // setDevPriorityList
        row(0xB00, null, UcMHandQos.hand_qos_common_ack.class); // getHandQos
        row(0xB01, UcMHandQos.hand_qos_rule.class, UcMHandQos.hand_qos_common_ack.class); // setHandQos
        row(0xB03, UcMHandQos.hand_qos_global_en.class, UcMHandQos.hand_qos_common_ack.class); // setSpeedControlGlobal
        row(0xB04, null, UcMHandQos.hand_qos_common_ack.class); // getQosSpeedMax
        row(0xC00, null, UcMParentControl.parent_control_common_ack.class); // getParentControl
        row(0xC01, UcMParentControl.parent_control_set_param.class, UcMParentControl.parent_control_common_ack.class); // setParentControl
        row(0xC02, null, UcMParentControl.parent_control_common_ack.class); // getWhiteOrBlackListType
        row(0xD03, UcMSafeCheck.guard_info.class, UcMSafeCheck.safe_check_common_ack.class); // setAutoSafeStates
        row(0x1000, null, BasicInfo.IsSuit.class); // GetIsSuilt
        row(0x1001, BasicInfo.MeshTimeZone.class, null); // SetSysTimeZone
        row(0x1002, BasicInfo.TimeInfo.class, null); // SetSysTime
        row(0x1003, BasicInfo.APPLang.class, BasicInfo.ErrCode.class, true); // SetLanguage
        row(0x1004, null, null); // SetGuideDone
        row(0x1005, null, BasicInfo.MeshIdInfo.class); // GetMeshIdInfo
        row(0x1007, null, BasicInfo.MeshTimeZone.class); // GetSysTimeZone
        row(0x1100, null, Node.MeshNodeList.class); // GetNodeStatus
        row(0x1101, Node.MxpManageList.class, null); // GrantNodeAdd
        row(0x1102, Node.MxpManageList.class, null); // GrantNodeDel
        row(0x1103, Node.NodeLocation.class, null); // SetNodeLocation
        row(0x1104, Node.NodeLedStatus.class, null); // SetLedStatus
        row(0x1105, null, null); // QueryAddNodeResult
        row(0x1106, UcMOlUpgrade.fw_multi_upgrade_info_t.class, UcMOlUpgrade.fw_multi_upgrade_info_t.class); // MultiUpgrade
        row(0x1107, Node.ManualNodeInfo.class, null); // ManualAddNode
        row(0x1200, null, Wan.WanStatus.class); // GetWanStatus
        row(0x1201, Wan.WanCfg.class, null); // SetWanCfg
        row(0x1202, null, Wan.WanCfg.class); // GetWanCfg
        row(0x1203, null, Wan.WanConnType.class); // GetWanConnectType
        row(0x1204, null, Wan.nWanDiag.class); // GetWanDiag
        row(0x1207, null, Wan.WanPortPower.class); // getWanLineStatus
        row(0x1208, null, Wan.WanRate.class); // GetNetRate
        row(0x1300, Wlan.WlanCfgAll.class, null); // SetWlanCfg
        row(0x1301, null, Wlan.WlanCfgAll.class); // GetWlanCfg
        row(0x1302, Wlan.WlanCfgAll.class, null).key(GUEST_WLAN); // SetGuestWlanCfg
        row(0x1303, null, Wlan.WlanCfgAll.class).key(GUEST_WLAN); // GetGuestWlanCfg
        row(0x1304, null, Wlan.WlanRoaming.class); // GetWlRoaming
        row(0x1305, Wlan.WlanRoaming.class, null); // SetWlRoaming
        row(0x1306, null, Wlan.WpsCfg.class); // GetWpsInfo
        row(0x1307, Wlan.WpsCfg.class, null, true); // SetWpsInfo
        row(0x1400, null, Onhosts.hostLists.class); // GetHostList
        row(0x1401, Onhosts.DeviceMarkList.class, null); // SetHostMarks
        row(0x1402, null, Onhosts.DeviceMarkList.class); // GetRemarkList
        row(0x1500, null, Macfilter.mf_lists.class); // GetMacfilter
        row(0x1501, Macfilter.mf_lists.class, null); // SetMacfilter
        row(0x1600, null, Family.TimeGroup.class); // GetTimeGrp
        row(0x1601, Family.TimeGroup.class, null); // SetTimeGrp
        row(0x1602, null, Family.UserGroup.class); // GetUsrGrp
        row(0x1603, Family.UserGroup.class, null); // SetUsrGrp
        row(0x1604, null, Family.familyGroup.class); // GetFmlyGrp
        row(0x1605, Family.familyGroup.class, null); // SetFmlyGrp
        row(0x1700, null, Advance.PortFwdList.class); // GetPortFwdCfg
        row(0x1701, Advance.PortFwdList.class, null); // SetPortFwdCfg
        row(0x1702, null, Advance.UPnPCfg.class); // GetUPnPCfg
        row(0x1703, Advance.UPnPCfg.class, null); // SetUPnPCfg
        row(0x1704, null, Advance.AutoMaint.class); // GetAutoMaintainCfg
        row(0x1705, Advance.AutoMaint.class, null); // SetAutoMaintainCfg
        row(0x1706, null, Advance.DhcpCfg.class); // GetDhcpsCfg
        row(0x1707, Advance.DhcpCfg.class, null); // SetDhcpsCfg
        row(0x1708, null, Advance.QosRule.class); // GetQOS
        row(0x1709, Advance.QosRule.class, null); // SetQOS
        row(0x170A, null, Advance.DeviceAssistant.class); // GetDevAssistantCfg
        row(0x170B, Advance.DeviceAssistant.class, null, true); // SetDevAssistantCfg
        row(0x170D, null, Advance.ElinkConfig.class); // GetElink
        row(0x170E, Advance.ElinkConfig.class, null); // SetElink
        row(0x170F, null, Advance.HighDeviceConfig.class); // GetHighDeviceConfig
        row(0x1710, Advance.HighDeviceConfig.class, null); // SetHighDeviceConfig
        row(0x1711, null, Advance.StaticRouterList.class); // GetStaticRouterList
        row(0x1712, Advance.StaticRouterList.class, null); // SetStaticRouterList
        row(0x1717, null, Advance.IptvConfig.class); // GetIptvConfig
        row(0x1718, Advance.IptvConfig.class, null); // SetIptvConfig
        row(0x1719, null, null); // skipGuideStep
        row(0x171A, null, Advance.PlatformState.class); // GetPlatformState
        row(0x171B, null, Advance.Tr069Cfg.class); // GetTr069Cfg
        row(0x171C, Advance.IPv6Cfg.class, null); // SetIpv6Cfg
        row(0x171D, null, Advance.IPv6Cfg.class); // GetIpv6Cfg
        row(0x1722, null, Onhosts.DeviceFlowCtrlList.class); // getDevLimit
        row(0x1723, Onhosts.DeviceFlowCtrlList.class, null); // setDevLimit
        row(0x1724, Advance.MeshKey.class, null); // em_SetMeshKey
        row(0x1725, null, Advance.MeshKey.class); // em_GetMeshKey
        row(0x1726, Advance.DhcpServerCfg.class, null); // em_SetDHCP
        row(0x1727, null, Advance.DhcpServerCfg.class); // em_GetDHCP
        row(0x1728, Advance.StaticIpCfg.class, null); // em_SetStaticIP
        row(0x1729, null, Advance.StaticIpCfgList.class); // em_GetStaticIP
        row(0x172A, Advance.WorkMode.class, null); // em_SetOperationMode
        row(0x172B, null, Advance.WorkMode.class); // em_GetOperationMode
        row(0x172C, Advance.RouterDeviceFlowCtrl.class, null); // em_SetDeviceLimit
        row(0x172D, null, Advance.RouterDeviceFlowCtrlList.class); // em_GetDeviceLimit
        row(0x172E, null, Advance.IpConflictList.class); // getUsedIPSegment
        row(0x172F, Advance.SpdTestStart.class, null); // spdtestStart
        row(0x1730, null, Advance.SpdTestInfo.class); // getSpeedTest
        row(0x1731, Node.MxpManageList.class, null); // RebootMesh
        row(0x1800, null, Device.LoginSta.class); // requestMeshPwdSta
        row(0x1801, Device.LoginMsg.class, null); // requestMeshLoginRouter
        row(0x1C02, null, G0.TOPOLOGY_INFO.class); // getTopology
        row(0x1C03, G0.ROUTE_INFO.class, null, true); // setRouterName
        row(0x1C04, null, G0.ROUTE_INFO.class); // getRouterInfo
        row(0x1C05, null, null); // rebootRouter
        row(0x1C06, G0.AP_INFO.class, null, true); // setApName
        row(0x1C07, G0.AP_INFO.class, null, true); // setApWifi
        row(0x1C08, null, G0.AP_MANAGE.class); // getApInfo
        row(0x1C09, G0.AP_LIST.class, null, true); // deleteAp
        row(0x1C0A, G0.AP_LIST.class, null, true); // resetAP
        row(0x1C0B, G0.AP_LIST.class, null, true); // rebootAP
        row(0x1C0C, null, G0.USR_LIST_INFO.class); // getAllUser
        row(0x1C0D, G0.AP_MANAGE.class, null, true); // setApManage
        row(0x1C0E, G0.AP_INFO.class, null, true); // setApChannel
        row(0x1C0F, G0.AP_INFO.class, null, true); // setApPower
        row(0x1C10, G0.AP_MANAGE.class, null, true); // setAllWifi
        row(0x1C11, G0.PORT_FWD_LIST.class, null); // setPort
        row(0x1C12, null, G0.PORT_FWD_LIST.class); // getPort
        row(0x1C13, Macfilter.mf_lists.class, null); // SetBlack
        row(0x1D00, null, Node.MeshNodeList.class); // em_GetNodeStatus
        row(0x1D01, Node.MxpManageList.class, null); // em_GrantNodeAdd
        row(0x1D02, Node.MxpManageList.class, null); // em_GrantNodeDel
        row(0x1D03, Node.NodeLocation.class, null); // em_SetNodeLocation
        row(0x1D04, Node.NodeLedStatus.class, null); // em_SetLedStatus
        row(0x1D05, null, null); // em_QueryAddNodeResult
        row(0x1D06, UcMOlUpgrade.fw_multi_upgrade_info_t.class, UcMOlUpgrade.fw_multi_upgrade_info_t.class); // em_MultiUpgrade
        row(0x1D09, null, Node.FreeNodeList.class); // em_GetFreeNode
        row(0x1D0A, Node.MxpManageList.class, null); // em_RebootNode
        row(0x1D0B, Node.MxpManageList.class, null); // em_RestoreNode
    }

    private RouterProtocols() {
    }
}
