package com.obrelor.router.network.net;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.router.network.net.data.protocal.body.Protocal1704Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1705Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1706Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1707Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1710Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1711Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1801Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1803Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1805Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1806Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1807Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1808Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1900Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1902Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1903Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1904Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1906Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2334Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2335Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2336Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2337Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2338Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2339Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2340Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2341Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2342Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2343Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2344Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2345Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2346Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2347Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2349Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.BytesUtils;

/**
 * Static decoders for router reply payloads. Every reply starts with a 4-byte response code. Where
 * a reply carries a message, the bytes from offset 4 to the end are parsed as protobuf. Each
 * method always returns a new parser object, even when the body fails to parse, so a caller always
 * gets at least resp_code. The number in a method name does not match the number of the class it
 * returns (protocal1104ParserProtoBuf returns Protocal1704Parser), so pick a method by its return
 * type.
 */
public class NetParser {

    //提示升级
    public static Protocal1704Parser protocal1104ParserProtoBuf(byte[] bytes) {
        Protocal1704Parser parser = new Protocal1704Parser();
        // Offsets 0 to 3 hold the response code. Every method below splits the reply at the same
        // place.
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        // The int built from the four bytes is narrowed to short, which keeps only its low 16
        // bits. For example, 0x00010002 becomes 2 and 0x0000FFFF becomes -1. A code outside
        // -32768..32767 is not kept as read. Every method below repeats this cast, so a change to
        // resp_code's width has to be made in all of them.
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //升级通知
    public static Protocal1705Parser protocal1105ParserProtoBuf(byte[] bytes) {
        Protocal1705Parser parser = new Protocal1705Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //检测路由器新版本
    public static Protocal1706Parser protocal1106ParserProtoBuf(byte[] bytes) {
        Protocal1706Parser parser = new Protocal1706Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // The message body is everything after the 4-byte code. No length is checked here, so
            // trailing bytes are handed to protobuf as part of the message.
            UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t = UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setFw_multi_upgrade_info_t(fw_multi_upgrade_info_t);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Only the response code is read. Any bytes after offset 4 are ignored.
     */
    public static Protocal1707Parser protocal1107ParserProtoBuf(byte[] bytes) {
        Protocal1707Parser parser = new Protocal1707Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //注册彩云
    public static Protocal2349Parser protocal1731ParserProtoBuf(byte[] bytes) {
        Protocal2349Parser parser = new Protocal2349Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //MOL升级
    public static Protocal1710Parser protocal110aParserProtoBuf(byte[] bytes) {
        Protocal1710Parser parser = new Protocal1710Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //MOL通知
    public static Protocal1711Parser protocal110bParserProtoBuf(byte[] bytes) {
        Protocal1711Parser parser = new Protocal1711Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取Wan口状态
    public static Protocal1800Parser protocal1200ParserProtoBuf(byte[] bytes) {
        Protocal1800Parser parser = new Protocal1800Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // If parsing fails, the returned parser has resp_code but no WanStatus. Callers should
            // test for that before reading status fields.
            Wan.WanStatus wanStatus = Wan.WanStatus.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWanStatus(wanStatus);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Only the response code is read. A body, if present, is dropped.
     */
    public static Protocal1801Parser protocal1201ParserProtoBuf(byte[] bytes) {
        Protocal1801Parser parser = new Protocal1801Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取WAN口配置信息
    public static Protocal1802Parser protocal1202ParserProtoBuf(byte[] bytes) {
        Protocal1802Parser parser = new Protocal1802Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wan.WanCfg wanCfg = Wan.WanCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWanCfg(wanCfg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //获取Wan口连接类型
    public static Protocal1803Parser protocal1203ParserProtoBuf(byte[] bytes) {
        Protocal1803Parser parser = new Protocal1803Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wan.WanConnType wanConnType = Wan.WanConnType.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWanConnType(wanConnType);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //获取Wan口网络诊断结果
    public static Protocal1804Parser protocal1204ParserProtoBuf(byte[] bytes) {
        Protocal1804Parser parser = new Protocal1804Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wan.nWanDiag nWanDiag = Wan.nWanDiag.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setnWanDiag(nWanDiag);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置WAN口配置信息
    public static Protocal1805Parser protocal1205ParserProtoBuf(byte[] bytes) {
        Protocal1805Parser parser = new Protocal1805Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // This set reply carries a WanCfg back. It is decoded the same way as the get reply in
            // protocal1202ParserProtoBuf, so the two stay in step if the message changes.
            Wan.WanCfg wanCfg = Wan.WanCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWanCfg(wanCfg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //断开Wan口连接
    public static Protocal1806Parser protocal1206ParserProtoBuf(byte[] bytes) {
        Protocal1806Parser parser = new Protocal1806Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //控制wan口接口电源
    public static Protocal1807Parser protocal1207ParserProtoBuf(byte[] bytes) {
        Protocal1807Parser parser = new Protocal1807Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // The message is parsed whole, but only its status field is kept. The other fields of
            // WanPortPower are discarded.
            Wan.WanPortPower wanPortPower = Wan.WanPortPower.parseFrom(BytesUtils.subBytes(bytes, 4));
            // Status is copied only when the field is present. A reply without it, or one that
            // fails to parse, leaves status as a new Protocal1807Parser holds it.
            if (wanPortPower.hasStatus()){
                parser.status = wanPortPower.getStatus();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //获取wan口接口速率
    public static Protocal1808Parser protocal1208ParserProtoBuf(byte[] bytes) {
        Protocal1808Parser parser = new Protocal1808Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wan.WanRate wanRate = Wan.WanRate.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWanRate(wanRate);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Only the response code is read. Any bytes after offset 4 are ignored.
     */
    public static Protocal1900Parser protocal1300ParserProtoBuf(byte[] bytes) {
        Protocal1900Parser parser = new Protocal1900Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取所有无线配置
    public static Protocal1901Parser protocal1301ParserProtoBuf(byte[] bytes) {
        Protocal1901Parser parser = new Protocal1901Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wlan.WlanCfgAll wlanCfgAll = Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWlanCfgAll(wlanCfgAll);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //批量设置无线配置
    public static Protocal1902Parser protocal1302ParserProtoBuf(byte[] bytes) {
        Protocal1902Parser parser = new Protocal1902Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取所有无线配置
    public static Protocal1903Parser protocal1303ParserProtoBuf(byte[] bytes) {
        Protocal1903Parser parser = new Protocal1903Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // This decodes the same WlanCfgAll message as protocal1301ParserProtoBuf, from the
            // same offset.
            Wlan.WlanCfgAll wlanCfgAll = Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWlanCfgAll(wlanCfgAll);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //获取无线漫游状态
    public static Protocal1904Parser protocal1304ParserProtoBuf(byte[] bytes) {
        Protocal1904Parser parser = new Protocal1904Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wlan.WlanRoaming wlanRoaming = Wlan.WlanRoaming.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWlanRoaming(wlanRoaming);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置无线漫游状态
    public static Protocal1905Parser protocal1305ParserProtoBuf(byte[] bytes) {
        Protocal1905Parser parser = new Protocal1905Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取WPS状态
    public static Protocal1906Parser protocal1306ParserProtoBuf(byte[] bytes) {
        Protocal1906Parser parser = new Protocal1906Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wlan.WpsCfg wpsCfg = Wlan.WpsCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
            // The setter is setWPSCfg, with capitals that differ from the message type WpsCfg.
            // Search for this exact name when tracing where the config is stored.
            parser.setWPSCfg(wpsCfg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }


    //重启WPS
    public static Protocal1907Parser protocal1307ParserProtoBuf(byte[] bytes) {
        Protocal1907Parser parser = new Protocal1907Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取所有在线主机列表
    public static Protocal2000Parser protocal1400ParserProtoBuf(byte[] bytes) {
        Protocal2000Parser parser = new Protocal2000Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // The host list is parsed in one call from the whole body. A failed parse leaves the
            // parser with no list at all, not a partial one.
            Onhosts.hostLists hostLists = Onhosts.hostLists.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setHostLists(hostLists);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //黑白名单模式设置
    public static Protocal2001Parser protocal1401ParserProtoBuf(byte[] bytes) {
        Protocal2001Parser parser = new Protocal2001Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取已标记设备信息
    public static Protocal2002Parser protocal1402ParserProtoBuf(byte[] bytes) {
        Protocal2002Parser parser = new Protocal2002Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // The local variable has the same simple name as the message type. Inside this try
            // block, a bare DeviceMarkList therefore means the variable, so refer to the type as
            // Onhosts.DeviceMarkList. The same holds for the locals in protocal1722, 1727, 1729
            // and 172b.
            Onhosts.DeviceMarkList DeviceMarkList = Onhosts.DeviceMarkList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDeviceMarkList(DeviceMarkList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //获取设备流量控制列表
    public static Protocal2334Parser protocal1722ParserProtoBuf(byte[] bytes) {
        Protocal2334Parser parser = new Protocal2334Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // Flow-control entries arrive as one message. On a parse failure,
            // setDeviceFlowCtrlList is never called.
            Onhosts.DeviceFlowCtrlList DeviceFlowCtrlList = Onhosts.DeviceFlowCtrlList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDeviceFlowCtrlList(DeviceFlowCtrlList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置已标记设备的名称
    public static Protocal2335Parser protocal1723ParserProtoBuf(byte[] bytes) {
        Protocal2335Parser parser = new Protocal2335Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //设置指示灯
    public static Protocal2336Parser protocal1724ParserProtoBuf(byte[] bytes) {
        Protocal2336Parser parser = new Protocal2336Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取SSID和MESH-KEY
    public static Protocal2337Parser protocal1725ParserProtoBuf(byte[] bytes) {
        Protocal2337Parser parser = new Protocal2337Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // The mesh key reply is stored as the parsed message. A body that fails to parse
            // leaves the key unset while resp_code still reflects the router's answer.
            Advance.MeshKey meshKey = Advance.MeshKey.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setMeshKey(meshKey);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置SSID和MESH-KEY
    public static Protocal2338Parser protocal1726ParserProtoBuf(byte[] bytes) {
        Protocal2338Parser parser = new Protocal2338Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取IP地址池和租期配置
    public static Protocal2339Parser protocal1727ParserProtoBuf(byte[] bytes) {
        Protocal2339Parser parser = new Protocal2339Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // The DHCP pool and lease settings come back together in one message. There is no
            // partial fallback if parsing fails.
            Advance.DhcpServerCfg DhcpServerCfg = Advance.DhcpServerCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDhcpServerCfg(DhcpServerCfg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置IP地址池和租期配置
    public static Protocal2340Parser protocal1728ParserProtoBuf(byte[] bytes) {
        Protocal2340Parser parser = new Protocal2340Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取预留IP地址/静态IP地址
    public static Protocal2341Parser protocal1729ParserProtoBuf(byte[] bytes) {
        Protocal2341Parser parser = new Protocal2341Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Advance.StaticIpCfgList StaticIpCfgList = Advance.StaticIpCfgList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setStaticIpCfgList(StaticIpCfgList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //增加预留IP地址/静态IP地址
    public static Protocal2342Parser protocal172aParserProtoBuf(byte[] bytes) {
        Protocal2342Parser parser = new Protocal2342Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取工作模式
    public static Protocal2343Parser protocal172bParserProtoBuf(byte[] bytes) {
        Protocal2343Parser parser = new Protocal2343Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Advance.WorkMode WorkMode = Advance.WorkMode.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWorkMode(WorkMode);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置工作模式
    public static Protocal2344Parser protocal172cParserProtoBuf(byte[] bytes) {
        Protocal2344Parser parser = new Protocal2344Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }


    //获取局域网速度限制
    public static Protocal2345Parser protocal172dParserProtoBuf(byte[] bytes) {
        Protocal2345Parser parser = new Protocal2345Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // The parsed list is stored through setDevList, not through a setter named after
            // RouterDeviceFlowCtrlList.
            Advance.RouterDeviceFlowCtrlList routerDeviceFlowCtrlList = Advance.RouterDeviceFlowCtrlList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDevList(routerDeviceFlowCtrlList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //查询IP冲突
    public static Protocal2346Parser protocal172eParserProtoBuf(byte[] bytes) {
        Protocal2346Parser parser = new Protocal2346Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            // Conflicts are stored through setIpList. A failed parse leaves it unset, and callers
            // cannot tell that apart from a reply that had no body at all.
            Advance.IpConflictList ipConflictList = Advance.IpConflictList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setIpList(ipConflictList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置IP冲突
    public static Protocal2347Parser protocal172fParserProtoBuf(byte[] bytes) {
        Protocal2347Parser parser = new Protocal2347Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }







}
