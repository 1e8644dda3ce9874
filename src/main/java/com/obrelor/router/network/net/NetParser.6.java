package com.obrelor.router.network.net;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1103Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1104Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1105Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1106Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1201Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1301Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1303Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1500Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1502Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1503Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1504Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1505Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1602Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1603Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1604Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1605Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1606Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1607Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1701Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1702Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1703Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.LogUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Static helpers that turn raw response bytes into the matching protocol parser objects.
 */
public class NetParser {

    /**
     * Method names carry the message id in hex, and each returns the parser named by its decimal
     * form. The first two hex digits become two decimal digits: 0x0b03 gives 11 and 03, so
     * Protocal1103Parser. Likewise 0x10 gives 16 and 0x11 gives 17, which is why
     * protocal1103ParserProtoBuf further down returns Protocal1703Parser.
     */
    public static Protocal1103Parser protocal0b03ParserProtoBuf(byte[] protocolBody){
        Protocal1103Parser parser = new Protocal1103Parser();
        UcMHandQos.hand_qos_common_ack hand_qos_common_ack;
        try {
            // In these handlers the whole body is a single protobuf message with no leading status
            // bytes. If parsing throws, the exception is only printed and the parser comes back
            // with none of its fields set by this method, so callers see its initial values rather
            // than an error.
            hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocolBody);
            // The cast keeps only the low 16 bits of the int error code, so 70000 becomes 4464 and
            // 65537 becomes 1. Every resp_code assignment in this class narrows the same way.
            parser.resp_code = (short) hand_qos_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal1104Parser protocal0b04ParserProtoBuf(byte[] protocolBody){
        Protocal1104Parser parser = new Protocal1104Parser();
        UcMHandQos.hand_qos_common_ack hand_qos_common_ack;
        try {
            hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) hand_qos_common_ack.getErrCode();
            // All four limits come from the same max-limit sub-message. If that message is absent,
            // the protobuf getter returns its default instance and each limit reads as 0.
            parser.down_max_speed = hand_qos_common_ack.getMaxLimit().getMaxDownlimit();
            parser.up_max_speed = hand_qos_common_ack.getMaxLimit().getMaxUplimit();
            parser.down_min_speed = hand_qos_common_ack.getMaxLimit().getMinDownlimit();
            parser.up_min_speed = hand_qos_common_ack.getMaxLimit().getMinUplimit();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal1105Parser protocal0b05ParserProtoBuf(byte[] protocolBody) {
        Protocal1105Parser parser = new Protocal1105Parser();
        UcMHandQos.hand_qos_common_ack hand_qos_common_ack;
        try {
            hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) hand_qos_common_ack.getErrCode();
            parser.enable = hand_qos_common_ack.getGlobleQos().getQos().getEnable();
            parser.mode = hand_qos_common_ack.getGlobleQos().getQos().getMode();
            // mode 0 is mapped to 1
            parser.mode = parser.mode==0?1:parser.mode;
            parser.supt_mode = hand_qos_common_ack.getGlobleQos().getQos().getSuptMode();
            parser.wan_rate_down = hand_qos_common_ack.getGlobleQos().getQos().getWanRateDown();
            parser.wan_rate_up = hand_qos_common_ack.getGlobleQos().getQos().getWanRateUp();
            parser.wan_reserved_down_percent = hand_qos_common_ack.getGlobleQos().getQos().getWanReservedDownPercent();
            parser.supt_dev_mod = hand_qos_common_ack.getGlobleQos().getSuptDevMod();
            // Besides the unpacked fields, the whole global QoS message is kept so callers can
            // reach fields that are not copied above.
            parser.globle_qos_info_2 = hand_qos_common_ack.getGlobleQos();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }

    public static Protocal1106Parser protocal0b06ParserProtoBuf(byte[] protocolBody) {
        Protocal1106Parser parser = new Protocal1106Parser();
        UcMHandQos.hand_qos_common_ack hand_qos_common_ack;
        try {
            hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) hand_qos_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1200Parser protocal0c00ParserProtoBuf(byte[] protocolBody) {
        Protocal1200Parser parser = new Protocal1200Parser();
        UcMParentControl.parent_control_common_ack parent_control_common_ack;
        try {
            parent_control_common_ack = UcMParentControl.parent_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) parent_control_common_ack.getErrCode();
            parser.info = parent_control_common_ack.getPcInfo();

            // Each rule is copied into an OlHostDev. ruleArray is assigned only after every rule
            // is converted, and an empty rule list yields an empty, non-null list.
            int rule_num = parent_control_common_ack.getPcInfo().getRuleCount();
            ArrayList<OlHostDev> ruleArray = new ArrayList<>();
            for (int i = 0;i<rule_num;i++){
                OlHostDev ruleObj = new OlHostDev(7);
                ruleObj.pc_flag = parent_control_common_ack.getPcInfo().getRule(i).getPcFlag();
                ruleObj.mac = parent_control_common_ack.getPcInfo().getRule(i).getMac();
                ruleObj.days = parent_control_common_ack.getPcInfo().getRule(i).getDays();
                ruleObj.time_desc = parent_control_common_ack.getPcInfo().getRule(i).getTimeDesc();
                ruleObj.restricted = parent_control_common_ack.getPcInfo().getRule(i).getRestricted();
                ruleObj.urls = parent_control_common_ack.getPcInfo().getRule(i).getUrls();
                ruleObj.url_limit_type = parent_control_common_ack.getPcInfo().getRule(i).getUrlLimitType();
                // The separate isEmpty check is needed because the pattern requires at least one
                // whitespace character and so does not match "". Names that are empty or only
                // whitespace both fall back to the localized unknown-terminal text.
                if (!parent_control_common_ack.getPcInfo().getRule(i).getDevName().isEmpty()
                        && !Pattern.matches("^[\\s]+$",parent_control_common_ack.getPcInfo().getRule(i).getDevName())){
                    ruleObj.host_alias = parent_control_common_ack.getPcInfo().getRule(i).getDevName();
                }else {
                    // The resource lookup goes through NetWorkUtils.getInstence().getMain(), so
                    // that object must be available whenever a rule with a blank name is parsed.
                    ruleObj.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                }
                ruleArray.add(ruleObj);
            }

            parser.ruleArray = ruleArray;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1201Parser protocal0c01ParserProtoBuf(byte[] protocolBody) {
        Protocal1201Parser parser = new Protocal1201Parser();
        UcMParentControl.parent_control_common_ack parent_control_common_ack;
        try {
            parent_control_common_ack = UcMParentControl.parent_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) parent_control_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal1202Parser protocal0c02ParserProtoBuf(byte[] protocolBody) {
        Protocal1202Parser parser = new Protocal1202Parser();
        UcMParentControl.parent_control_common_ack parent_control_common_ack;
        try {
            parent_control_common_ack = UcMParentControl.parent_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) parent_control_common_ack.getErrCode();
            parser.limit_type = parent_control_common_ack.getListLimitTypeInfo().getListLimitType();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1300Parser protocal0d00ParserProtoBuf(byte[] protocolBody) {
        Protocal1300Parser parser = new Protocal1300Parser();
        UcMSafeCheck.safe_check_common_ack safe_check_common_ack;
        try {
            safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) safe_check_common_ack.getErrCode();
            parser.auth_pwd_sta = safe_check_common_ack.getResult().getAuthPwdSta();
            parser.ddos_attack_sta = safe_check_common_ack.getResult().getDdosAttackSta();
            parser.dns_hijack_sta = safe_check_common_ack.getResult().getDnsHijackSta();
            parser.wifi_24_pwd_sta = safe_check_common_ack.getResult().getWifi24PwdSta();
            //5G兼容
            if (safe_check_common_ack.getResult().hasWifi50PwdSta()) {
                parser.wifi_50_pwd_sta = safe_check_common_ack.getResult().getWifi50PwdSta();
            }else{
                parser.wifi_50_pwd_sta = 4;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1301Parser protocal0d01ParserProtoBuf(byte[] protocolBody) {
        Protocal1301Parser parser = new Protocal1301Parser();
        UcMSafeCheck.safe_check_common_ack safe_check_common_ack;
        try {
            safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) safe_check_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal1302Parser protocal0d02ParserProtoBuf(byte[] protocolBody) {
        Protocal1302Parser parser = new Protocal1302Parser();
        UcMSafeCheck.safe_check_common_ack safe_check_common_ack;
        try {
            safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) safe_check_common_ack.getErrCode();
            parser.setGuard_info(safe_check_common_ack.getGuard());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1303Parser protocal0d03ParserProtoBuf(byte[] protocolBody) {
        Protocal1303Parser parser = new Protocal1303Parser();
        UcMSafeCheck.safe_check_common_ack safe_check_common_ack;
        try {
            safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) safe_check_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal1500Parser protocal0f00ParserProtoBuf(byte[] protocolBody) {
        Protocal1500Parser parser = new Protocal1500Parser();
        UcMLoveControl.love_control_common_ack lovecontrol;
        try {
            lovecontrol = UcMLoveControl.love_control_common_ack.parseFrom(protocolBody);
            // Logs the entire decoded message, including every URL group, on each call.
            LogUtil.v("NetParser",lovecontrol.toString());
            parser.resp_code = (short) lovecontrol.getErrCode();
            parser.timeList = lovecontrol.getTimeList();
            parser.appInfoList = lovecontrol.getAppList();
            // When the count is absent, maxEtCnt keeps whatever value the new Protocal1500Parser
            // starts with.
            if (lovecontrol.hasMaxEtCnt()){
                parser.maxEtCnt = lovecontrol.getMaxEtCnt();
            }
            int size = lovecontrol.getUrlList().size();
            List<UcMLoveControl.url_group> url_groups = lovecontrol.getUrlList();
            ArrayList<Protocal1500Parser.UrlGroup> url_groups_array = new ArrayList<>();
            for (int i = 0; i<size; i++){
                // UrlGroup and UrlInfo are inner classes, so each instance is created through this
                // parser object and is bound to it.
                Protocal1500Parser.UrlGroup url_group_temp = parser.new UrlGroup();
                url_group_temp.id = url_groups.get(i).getId();
                url_group_temp.name = url_groups.get(i).getName();
                url_group_temp.is_static = url_groups.get(i).getIsStatic();
                url_group_temp.switch_on = url_groups.get(i).getSwitchOn();

                List<UcMLoveControl.url_info> urlInfoList_from = url_groups.get(i).getUrlList();
                ArrayList<Protocal1500Parser.UrlInfo> urlInfoList_to = new ArrayList<>();

                // The bound re-reads the same list on each pass and equals
                // urlInfoList_from.size(). A group with no URLs gets an empty list.
                for (int j = 0;j<url_groups.get(i).getUrlList().size();j++){
                    Protocal1500Parser.UrlInfo url_info_temp = parser.new UrlInfo();
                    url_info_temp.url_desc = urlInfoList_from.get(j).getUrlDesc();
                    url_info_temp.url_name = urlInfoList_from.get(j).getUrlName();
                    url_info_temp.url_path = urlInfoList_from.get(j).getUrlPath();
                    urlInfoList_to.add(url_info_temp);
                }
                url_group_temp.urlInfoList = urlInfoList_to;
                url_groups_array.add(url_group_temp);
            }

            // Two views of the same groups are kept: urlGroupList holds the converted copies, and
            // urlGroupsList holds the protobuf messages as received.
            parser.urlGroupList = url_groups_array;
            parser.urlGroupsList = lovecontrol.getUrlList();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1501Parser protocal0f01ParserProtoBuf(byte[] protocolBody) {
        Protocal1501Parser parser = new Protocal1501Parser();
        UcMLoveControl.love_control_common_ack lovecontrol;
        try {
            lovecontrol = UcMLoveControl.love_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) lovecontrol.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal1502Parser protocal0f02ParserProtoBuf(byte[] protocolBody) {
        Protocal1502Parser parser = new Protocal1502Parser();
        UcMLoveControl.love_control_common_ack lovecontrol;
        try {
            lovecontrol = UcMLoveControl.love_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) lovecontrol.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }

    public static Protocal1503Parser protocal0f03ParserProtoBuf(byte[] protocolBody) {
        Protocal1503Parser parser = new Protocal1503Parser();
        UcMLoveControl.love_control_common_ack lovecontrol;
        try {
            lovecontrol = UcMLoveControl.love_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) lovecontrol.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1504Parser protocal0f04ParserProtoBuf(byte[] protocolBody) {
        Protocal1504Parser parser = new Protocal1504Parser();
        UcMLoveControl.love_control_common_ack lovecontrol;
        try {
            lovecontrol = UcMLoveControl.love_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) lovecontrol.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    public static Protocal1505Parser protocal0f05ParserProtoBuf(byte[] protocolBody) {
        Protocal1505Parser parser = new Protocal1505Parser();
        UcMLoveControl.love_control_common_ack lovecontrol;
        try {
            lovecontrol = UcMLoveControl.love_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) lovecontrol.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }


    public static Protocal1600Parser protocal1000ParserProtoBuf(byte[] protocolBody) {
        Protocal1600Parser parser = new Protocal1600Parser();
        // From this handler on, the body starts with a 4-byte response code, and any protobuf
        // payload follows from offset 4. The code is read before the payload is parsed, so it is
        // kept even if that parse fails.
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        BasicInfo.IsSuit isSuit;
        try {
            // Everything after the first four bytes is read as an IsSuit message. If it fails to
            // parse, setIsSuit is never called.
            isSuit=BasicInfo.IsSuit.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setIsSuit(isSuit);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }


    public static Protocal1601Parser protocal1001ParserProtoBuf(byte[] protocolBody) {
        Protocal1601Parser parser = new Protocal1601Parser();
        // Only the 4-byte header code is read, and any bytes after offset 4 are ignored. The same
        // holds for the other handlers that stop after setting resp_code.
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    public static Protocal1602Parser protocal1002ParserProtoBuf(byte[] protocolBody) {
        Protocal1602Parser parser = new Protocal1602Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    public static Protocal1603Parser protocal1003ParserProtoBuf(byte[] protocolBody) {
        Protocal1603Parser parser = new Protocal1603Parser();
        // With more than the 4 header bytes, the ErrCode in the payload takes priority over the
        // header. If the payload parses but has no resp_code, resp_code stays unassigned and the
        // header is not consulted. Only a parse failure falls back to the header.
        if(protocolBody.length>4) {
            BasicInfo.ErrCode errCode;
            try {
                errCode = BasicInfo.ErrCode.parseFrom(BytesUtils.subBytes(protocolBody, 4));
                if(errCode.hasRespCode()){
                    parser.resp_code = (short)errCode.getRespCode();
                }
            } catch (InvalidProtocolBufferException e) {
                // Fallback path: the header code is used because the payload could not be parsed.
                int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
                parser.resp_code = (short) resp_code;
                e.printStackTrace();
            }
        }else{
            // A body of at most 4 bytes carries only the header code.
            int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
            parser.resp_code = (short) resp_code;
        }

        return  parser;
    }

    public static Protocal1604Parser protocal1004ParserProtoBuf(byte[] protocolBody) {
        Protocal1604Parser parser = new Protocal1604Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    public static Protocal1605Parser protocal1005ParserProtoBuf(byte[] protocolBody) {
        Protocal1605Parser parser = new Protocal1605Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        BasicInfo.MeshIdInfo meshIdInfo;
        try {
            // The mesh id payload starts after the header. On a parse failure only resp_code is
            // set.
            meshIdInfo=BasicInfo.MeshIdInfo.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setMeshIdInfo(meshIdInfo);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }

    public static Protocal1606Parser protocal1006ParserProtoBuf(byte[] protocolBody) {
        Protocal1606Parser parser = new Protocal1606Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    public static Protocal1607Parser protocal1007ParserProtoBuf(byte[] protocolBody) {
        Protocal1607Parser parser = new Protocal1607Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        BasicInfo.MeshTimeZone meshTimeZone;
        try {
            // The time zone payload starts after the header. On a parse failure only resp_code is
            // set.
            meshTimeZone=BasicInfo.MeshTimeZone.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setMeshTimeZone(meshTimeZone);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }

    public static Protocal1700Parser protocal1100ParserProtoBuf(byte[] protocolBody) {
        Protocal1700Parser parser = new Protocal1700Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        Node.MeshNodeList meshNodeList;
        try {
            // The node list payload starts after the header. On a parse failure setMeshNodeList is
            // not called, and callers get only resp_code.
            meshNodeList=Node.MeshNodeList.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setMeshNodeList(meshNodeList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    public static Protocal1701Parser protocal1101ParserProtoBuf(byte[] protocolBody) {
        Protocal1701Parser parser = new Protocal1701Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        return  parser;
    }
    public static Protocal1702Parser protocal1102ParserProtoBuf(byte[] protocolBody) {
        Protocal1702Parser parser = new Protocal1702Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        return  parser;
    }
    /**
     * This handles id 0x1103 (17 and 03). Do not confuse it with protocal0b03ParserProtoBuf, which
     * builds Protocal1103Parser.
     */
    public static Protocal1703Parser protocal1103ParserProtoBuf(byte[] protocolBody) {
        Protocal1703Parser parser = new Protocal1703Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

}
