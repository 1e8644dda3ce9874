package com.obrelor.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1002Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1003Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1004Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1006Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1007Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1101Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1102Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static decoders that turn a protobuf reply into its ProtocalXXXXParser result. Each method
 * catches only InvalidProtocolBufferException. On a parse failure it still returns the result
 * object, with every field left as that object's constructor set it.
 */
public class NetParser {

    /* ==================协议号: 0x0a01 (获取所有终端信息 1001) ================== */
    /**
     * 功能：获取所有终端信息
     **/
    public static Protocal1001Parser protocal0a01ParserProtoBuf(byte[] protocal) {
        Protocal1001Parser protocal1001Parser = new Protocal1001Parser();
        try {
            // If parseFrom fails, nothing below runs, so resp_code and both host lists are never
            // assigned from the reply.
            UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(protocal);
            // The error code is narrowed to short, so values outside the short range wrap. For
            // example, 70000 becomes 4464.
            protocal1001Parser.resp_code = (short) ol_host_common_ack.getErrCode();
            int count = ol_host_common_ack.getHostInfos().getHostInfoCount();
            protocal1001Parser.allBaseInfoHosts = new ArrayList<OlHostDev>();
            protocal1001Parser.allRulesHosts = new ArrayList<Protocal1001Parser.AllRulesHost>();
            for (int i = 0; i < count; i++) {
                // One rules entry is created per host and added at the same index as its
                // OlHostDev, so the two lists stay aligned by position.
                Protocal1001Parser.AllRulesHost rulesHost = protocal1001Parser.getHost();
                OlHostDev olHostDev = new OlHostDev(11);
                olHostDev.setAccess_type(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getAccessType());
                olHostDev.setAsso_ssid(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getAssoSsid());
                olHostDev.setBw_limited(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getBwLimited());
                olHostDev.setCurr_down_rate(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getCurrDownRate());
                olHostDev.setCurr_up_rate(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getCurrUpRate());
                olHostDev.setDown_limit(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getDownLimit());
                String host_alias = ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getHostAlias();
                String host_name = ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getHostName();
                // Only an online value of exactly 1 means ONLINE. Any other value, including an
                // absent field read as 0, gives OFFLINE.
                olHostDev.state = ((ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getOnline()==1)?CmdRouterListAResult.DevInfo.OnlineState.ONLINE:CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                // Display name rule: use the alias if set. Otherwise use the host name, unless it
                // is empty or only whitespace; then use the localized "unknown" string. For
                // example, alias "" with name "  " shows the unknown string.
                if (host_alias.isEmpty()) {
                    // The pattern needs one or more whitespace characters, so it never matches "".
                    // The empty case therefore needs its own isEmpty check.
                    if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
                        olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                    } else {
                        olHostDev.setHost_alias(host_name);
                    }
                } else {
                    olHostDev.setHost_alias(host_alias);
                }
                // The raw host name is kept even when the alias fell back to something else.
                olHostDev.setHost_name(host_name);
                olHostDev.setHost_type(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getHostType());
                olHostDev.setIp(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getIp());
                olHostDev.setMac(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getMac());
                olHostDev.setMac_blocked(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getMacBlocked());
                if (ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().hasOnlineTime()) {
                    olHostDev.setOnline_time(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getOnlineTime());
                } else {
                    // -100 marks a missing online time, so it is not confused with a real value of
                    // 0.
                    olHostDev.setOnline_time(-100);
                }
                olHostDev.setTrust(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getTrust());
                olHostDev.setUnder_pc_control(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getUnderPcControl());
                olHostDev.setUp_limit(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getUpLimit());

                olHostDev.isLove = ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getLoveControl();

                protocal1001Parser.allBaseInfoHosts.add(olHostDev);
                protocal1001Parser.allRulesHosts.add(rulesHost);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1001Parser;
    }

    /**
     * 功能：获取指定终端及其上下行带宽等详细信息
     **/
    public static Protocal1002Parser protocal0a02ParserProtoBuf(byte[] protocal) {
        Protocal1002Parser protocal1002Parser = new Protocal1002Parser();
        try {
            UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(protocal);
            protocal1002Parser.resp_code = (short) ol_host_common_ack.getErrCode();
            Protocal1002Parser.AllRulesHost host = protocal1002Parser.getHost();
            protocal1002Parser.allRulesHost = host;
            // Only the first host entry is read. An empty host list makes getHostInfo(0) throw
            // IndexOutOfBoundsException, which is not caught here.
            host.olHostDev.setAccess_type(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getAccessType());
            host.olHostDev.setAsso_ssid(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getAssoSsid());
            host.olHostDev.setBw_limited(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getBwLimited());
            host.olHostDev.setCurr_down_rate(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getCurrDownRate());
            host.olHostDev.setCurr_up_rate(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getCurrUpRate());
            host.olHostDev.setDown_limit(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getDownLimit());
            String host_alias = ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getHostAlias();
            String host_name = ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getHostName();
            host.olHostDev.state = ((ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getOnline()==1)?CmdRouterListAResult.DevInfo.OnlineState.ONLINE:CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
            if (host_alias.isEmpty()) {
                if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
                    host.olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                } else {
                    host.olHostDev.setHost_alias(host_name);
                }
            } else {
                host.olHostDev.setHost_alias(host_alias);
            }
            host.olHostDev.setHost_name(host_name);
            host.olHostDev.setHost_type(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getHostType());
            host.olHostDev.setIp(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getIp());
            host.olHostDev.setMac(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getMac());
            host.olHostDev.setMac_blocked(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getMacBlocked());
            if (ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().hasOnlineTime()) {
                host.olHostDev.setOnline_time(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getOnlineTime());
            } else {
                host.olHostDev.setOnline_time(-100);
            }
            host.olHostDev.setTrust(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getTrust());
            host.olHostDev.setUnder_pc_control(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getUnderPcControl());
            host.olHostDev.setUp_limit(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getUpLimit());
            host.olHostDev.isLove = ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getLoveControl();
            int count1 = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfoCount();
            // Flow samples are appended in the order the reply lists them.
            for (int j = 0; j < count1; j++) {
                Protocal1002Parser.AllRulesHost.FlowInfoMsg flowInfoMsg = protocal1002Parser.allRulesHost.getFlowInfoMsg();
                flowInfoMsg.down_bytes = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(j).getDownBytes();
                flowInfoMsg.up_bytes = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(j).getUpBytes();
                flowInfoMsg.time = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(j).getTime();
                protocal1002Parser.allRulesHost.flowInfoMsgs.add(flowInfoMsg);
            }
            // The whole host_infos message is kept as well as the extracted fields.
            protocal1002Parser.allRulesHost.host_info_msg_2 = ol_host_common_ack.getHostInfos();

            Protocal1100Parser protocal1100Parser = new Protocal1100Parser();
            // The single host's QoS rule is wrapped into a one-element qos_rules list, so it can
            // be carried as a 1100 result.
            UcMHandQos.qos_rules qosRules = UcMHandQos.qos_rules.newBuilder().addQosRule(ol_host_common_ack.getHostInfos().getHostInfo(0).getQosRule()).build();
            protocal1100Parser.qosRules = qosRules;
            protocal1002Parser.allRulesHost.qosNewRule = protocal1100Parser;

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1002Parser;
    }

    /* ==================协议号: 0x0a03 (1003) ================== */
    public static Protocal1003Parser protocal0a03ParserProtoBuf(byte[] protocal) {
        Protocal1003Parser protocal1003Parser = new Protocal1003Parser();
        try {
            // Only the error code is read from this reply. 0x0a04, 0x0a07 and 0x0b01 do the same.
            UcMHandQos.hand_qos_common_ack ol_host_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1003Parser.resp_code = (short) ol_host_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1003Parser;
    }


    /* ==================协议号: 0x0a04 (1004) ================== */
    public static Protocal1004Parser protocal0a04ParserProtoBuf(byte[] protocal) {
        Protocal1004Parser protocal1004Parser = new Protocal1004Parser();
        try {
            UcMHandQos.hand_qos_common_ack ol_host_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1004Parser.resp_code = (short) ol_host_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1004Parser;
    }

    /* ==================协议号: 0x0a05 (获取在线终端 1005) ================== */
    public static Protocal1005Parser protocal0a05ParserProtoBuf(byte[] protocal0a05) {
        Protocal1005Parser protocal1005Parser = new Protocal1005Parser();
        try {
            UcMOlHost.ol_host_common_ack ole_Host_Common_Ack =
                    UcMOlHost.ol_host_common_ack.parseFrom(protocal0a05);
            // This reply lists hosts under info.host, not under host_infos as in 0x0a01/0x0a02.
            int devCount = ole_Host_Common_Ack.getInfo().getHostCount();
            protocal1005Parser.resp_code = (short) ole_Host_Common_Ack.getErrCode();
            ArrayList<OlHostDev> olHostDev = new ArrayList<>();
            for (int i = 0; i < devCount; i++) {
                OlHostDev olHostDev1 = new OlHostDev(3);
                olHostDev1.setAccess_type(ole_Host_Common_Ack.getInfo().getHost(i).getAccessType());
                olHostDev1.setAsso_ssid(ole_Host_Common_Ack.getInfo().getHost(i).getAssoSsid());
                olHostDev1.setBw_limited(ole_Host_Common_Ack.getInfo().getHost(i).getBwLimited());
                olHostDev1.setCurr_down_rate(ole_Host_Common_Ack.getInfo().getHost(i).getCurrDownRate());
                olHostDev1.setCurr_up_rate(ole_Host_Common_Ack.getInfo().getHost(i).getCurrUpRate());
                olHostDev1.setDown_limit(ole_Host_Common_Ack.getInfo().getHost(i).getDownLimit());
                String host_alias = ole_Host_Common_Ack.getInfo().getHost(i).getHostAlias();
                String host_name = ole_Host_Common_Ack.getInfo().getHost(i).getHostName();
                // Unlike 0x0a01, a host with no online field counts as ONLINE here. Only an
                // explicit value other than 1 gives OFFLINE.
                olHostDev1.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasOnline()) {
                    olHostDev1.state = ((ole_Host_Common_Ack.getInfo().getHost(i).getOnline()==1)?CmdRouterListAResult.DevInfo.OnlineState.ONLINE:CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                }
                if (host_alias.isEmpty()) {
                    if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
                        olHostDev1.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                    } else {
                        olHostDev1.setHost_alias(host_name);
                    }
                } else {
                    olHostDev1.setHost_alias(host_alias);
                }
                olHostDev1.setHost_name(host_name);
                olHostDev1.setHost_type(ole_Host_Common_Ack.getInfo().getHost(i).getHostType());
                olHostDev1.setIp(ole_Host_Common_Ack.getInfo().getHost(i).getIp());
                olHostDev1.setMac(ole_Host_Common_Ack.getInfo().getHost(i).getMac());
                olHostDev1.setMac_blocked(ole_Host_Common_Ack.getInfo().getHost(i).getMacBlocked());
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasOnlineTime()) {
                    olHostDev1.setOnline_time(ole_Host_Common_Ack.getInfo().getHost(i).getOnlineTime());
                } else {
                    olHostDev1.setOnline_time(-100);
                }
                // The match is exact and case-sensitive: only "tp-link" is shortened to "tp", and
                // any other name passes through unchanged. A missing field gives "unknown".
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasManufactoryDesc()) {
                    String deviceFactoryName = ole_Host_Common_Ack.getInfo().getHost(i).getManufactoryDesc();
                    if (deviceFactoryName.equals("tp-link")) {
                        deviceFactoryName = "tp";
                    }
                    olHostDev1.setDeviceFactoryName(deviceFactoryName);
                } else {
                    olHostDev1.setDeviceFactoryName("unknown");
                }
                olHostDev1.setTrust(ole_Host_Common_Ack.getInfo().getHost(i).getTrust());
                olHostDev1.setUnder_pc_control(ole_Host_Common_Ack.getInfo().getHost(i).getUnderPcControl());
                olHostDev1.setUp_limit(ole_Host_Common_Ack.getInfo().getHost(i).getUpLimit());
                // The entry joins the list before access_sn and signal are set. The list holds the
                // same object, so the later setters still reach it.
                olHostDev.add(olHostDev1);
                // access_sn and signal are set only when present. Otherwise OlHostDev keeps its
                // own values.
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasAssocSn()) {
                    olHostDev1.setAccess_sn(ole_Host_Common_Ack.getInfo().getHost(i).getAssocSn());
                }
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasSignal()) {
                    olHostDev1.setSignal(ole_Host_Common_Ack.getInfo().getHost(i).getSignal());
                }
            }
            // The protobuf text form of the whole reply is stored.
            protocal1005Parser.discribe = ole_Host_Common_Ack.toString();
            // This is assigned only after a successful parse. On the fallback path, olHostDevArray
            // is left as constructed.
            protocal1005Parser.olHostDevArray = olHostDev;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Not protobuf: the response may be a JSON error reply
            String str = EncodingUtils.getString(protocal0a05, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject jsonObject = new JSONObject(str);
                // getInt throws JSONException if the key is missing or not numeric. That exception
                // is caught below, leaving resp_code unset. The short cast wraps out-of-range
                // codes.
                protocal1005Parser.resp_code = (short) jsonObject.getInt("resp_code");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return protocal1005Parser;
    }

    /* ==================协议号: 0x0a06 (查看终端优先级 1006) ================== */
    public static Protocal1006Parser protocal0a06ParserProtoBuf(byte[] protocal) {
        Protocal1006Parser protocal1006Parser = new Protocal1006Parser();
        try {
            UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(protocal);
            protocal1006Parser.resp_code = (short) ol_host_common_ack.getErrCode();
            // Beyond the error code, only the priority value is taken from this reply.
            protocal1006Parser.setDev_pri(ol_host_common_ack.getPri());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1006Parser;
    }

    /* ==================协议号: 0x0a07 (1007) ================== */
    public static Protocal1007Parser protocal0a07ParserProtoBuf(byte[] protocal) {
        Protocal1007Parser protocal1007Parser = new Protocal1007Parser();
        try {
            UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(protocal);
            protocal1007Parser.resp_code = (short) ol_host_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1007Parser;
    }

    /* ==================协议号: 0x0b00 (获取所有限速设备信息 1100) ================== */
    public static Protocal1100Parser protocal0b00ParserProtoBuf(byte[] protocal) {
        Protocal1100Parser protocal1100Parser = new Protocal1100Parser();
        try {
            UcMHandQos.hand_qos_common_ack ole_Hand_Qos_Common_Ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1100Parser.resp_code = (short) ole_Hand_Qos_Common_Ack.getErrCode();
            int ruleCount = ole_Hand_Qos_Common_Ack.getInfo().getRuleCount();
            ArrayList<OlHostDev> QosDevArray = new ArrayList<>();

            for (int i = 0; i < ruleCount; i++) {
                OlHostDev olHostDev1 = new OlHostDev(5);
                // -100 marks a rule with no enable field, so it is not confused with an explicit
                // 0.
                if (ole_Hand_Qos_Common_Ack.getInfo().getRule(i).hasEnable()) {
                    olHostDev1.Qos_enable = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getEnable();
                } else {
                    olHostDev1.Qos_enable = -100;
                }
                olHostDev1.setMac(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getMacAddr());
                // The device name is used only when it is non-empty and not only whitespace. There
                // is no host-name fallback here; the localized "unknown" string is used instead.
                if (!ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDevName().isEmpty() && !Pattern.matches("^[\\s]+$", ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDevName())) {
                    olHostDev1.setHost_alias(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDevName());
                } else {
                    olHostDev1.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                }
                if (ole_Hand_Qos_Common_Ack.getInfo().getRule(i).hasURate()) {
                    olHostDev1.setUp_limit(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getURate());
                } else {
                    // -100.0F marks a missing upload rate. The download rate below has no such
                    // marker, so a missing one reads as the protobuf default.
                    olHostDev1.setUp_limit(-100.0F);
                }
                olHostDev1.setDown_limit(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDRate());
                olHostDev1.Qos_share_mode = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getShareMode();
                olHostDev1.Qos_share_mode = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getPolicyMode();
                olHostDev1.Qos_priority_enable = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getPriorityEnable();
                QosDevArray.add(olHostDev1);
            }

            protocal1100Parser.QosDevArray = QosDevArray;
            // The raw info message is kept alongside the flattened per-rule list.
            protocal1100Parser.qosInfo = ole_Hand_Qos_Common_Ack.getInfo();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1100Parser;
    }

    /* ==================协议号: 0x0b01 (1101) ================== */
    public static Protocal1101Parser protocal0b01ParserProtoBuf(byte[] protocal) {
        Protocal1101Parser protocal1101Parser = new Protocal1101Parser();
        try {
            UcMHandQos.hand_qos_common_ack ole_Hand_Qos_Common_Ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1101Parser.resp_code = (short) ole_Hand_Qos_Common_Ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1101Parser;
    }

    /* ==================协议号: 0x0b02 (限速控制总开关 1102) ================== */
    public static Protocal1102Parser protocal0b02ParserProtoBuf(byte[] protocal) {
        Protocal1102Parser protocal1102Parser = new Protocal1102Parser();
        try {
            UcMHandQos.hand_qos_common_ack ole_Hand_Qos_Common_Ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1102Parser.resp_code = (short) ole_Hand_Qos_Common_Ack.getErrCode();
            // If the reply has no g_enable sub-message, protobuf returns its default instance, so
            // global_en gets the field default.
            protocal1102Parser.global_en = ole_Hand_Qos_Common_Ack.getGEnable().getGlobalEn();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1102Parser;
    }

}
