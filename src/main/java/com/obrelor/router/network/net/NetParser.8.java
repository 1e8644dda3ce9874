package com.obrelor.router.network.net;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.router.network.net.data.protocal.body.Protocal2100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2101Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2201Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2203Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2205Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2301Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2302Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2303Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2304Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2305Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2307Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2308Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2309Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2310Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2311Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2313Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2314Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2315Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2316Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2317Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2323Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2324Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2325Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2326Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2327Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2328Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2329Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2348Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2400Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2401Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2803Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2805Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Device;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.util.BytesUtils;

/**
 * Static helpers that turn raw response bytes into protobuf-backed protocol parsers:
 * the first four bytes hold the response code, the rest the protobuf message.
 */
public class NetParser {
    /**
     * Builds a Protocal2348Parser from a reply whose first four bytes give the response code and
     * whose remaining bytes are an Advance.SpdTestInfo message. The other methods here follow the
     * same layout.
     */
    public static Protocal2348Parser protocal1730ParserProtoBuf(byte[] bytes) {
        Protocal2348Parser protocal1720Parser = new Protocal2348Parser();
        // The int is narrowed to short, which keeps only its low 16 bits: 70000 becomes 4464 and
        // 65535 becomes -1. Every method in this class narrows the code the same way.
        protocal1720Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        // Only InvalidProtocolBufferException is caught. Anything else thrown by subBytes,
        // bytesToInt or parseFrom goes straight to the caller.
        try {
            // An empty body is not a protobuf error. It parses as a message with every field
            // unset, so the setter still runs.
            protocal1720Parser.setSpdTestInfo(Advance.SpdTestInfo.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            // When the body is malformed, the setter is skipped but resp_code is already set. The
            // parser is still returned, and the only sign of the failure is the missing body.
            e.printStackTrace();
        }
        // The parser is returned on both the success and the parse-failure path.
        return protocal1720Parser;

    }

    /**
     * Same layout as above, with the body parsed as Macfilter.mf_lists. A malformed body leaves
     * mf_lists unset but keeps resp_code.
     */
    public static Protocal2100Parser protocal1500ParserProtoBuf(byte[] bytes) {
        Protocal2100Parser protocal1500Parser = new Protocal2100Parser();
        protocal1500Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1500Parser.setMf_lists(Macfilter.mf_lists.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1500Parser;
    }

    /**
     * Only the response code is read, and any bytes after the fourth are ignored. Every method
     * here that calls no setter behaves the same way.
     */
    public static Protocal2101Parser protocal1501ParserProtoBuf(byte[] bytes) {
        Protocal2101Parser protocal1501Parser = new Protocal2101Parser();
        protocal1501Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1501Parser;
    }

    /**
     * The body is parsed as Family.TimeGroup. A parse failure leaves the time group unset and
     * keeps resp_code.
     */
    public static Protocal2200Parser protocal1600ParserProtoBuf(byte[] bytes) {
        Protocal2200Parser protocal1600Parser = new Protocal2200Parser();
        protocal1600Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1600Parser.setTimeGroup(Family.TimeGroup.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1600Parser;
    }

    /**
     * Code only, so a body sent with this reply is never looked at.
     */
    public static Protocal2201Parser protocal1601ParserProtoBuf(byte[] bytes) {
        Protocal2201Parser protocal1601Parser = new Protocal2201Parser();
        protocal1601Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1601Parser;
    }

    /**
     * The body is parsed as Family.UserGroup, with the same failure handling as the methods above.
     */
    public static Protocal2202Parser protocal1602ParserProtoBuf(byte[] bytes) {
        Protocal2202Parser protocal1602Parser = new Protocal2202Parser();
        protocal1602Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1602Parser.setUserGroup(Family.UserGroup.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1602Parser;
    }

    public static Protocal2203Parser protocal1603ParserProtoBuf(byte[] bytes) {
        Protocal2203Parser protocal1603Parser = new Protocal2203Parser();
        protocal1603Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1603Parser;
    }

    /**
     * The body is parsed as Family.familyGroup, with the same failure handling as the methods
     * above.
     */
    public static Protocal2204Parser protocal1604ParserProtoBuf(byte[] bytes) {
        Protocal2204Parser protocal1604Parser = new Protocal2204Parser();
        protocal1604Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1604Parser.setFamilyGroup(Family.familyGroup.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1604Parser;
    }

    public static Protocal2205Parser protocal1605ParserProtoBuf(byte[] bytes) {
        Protocal2205Parser protocal1605Parser = new Protocal2205Parser();
        protocal1605Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1605Parser;
    }

    /**
     * The body is parsed as Advance.PortFwdList. A malformed body leaves the list unset.
     */
    public static Protocal2300Parser protocal1700ParserProtoBuf(byte[] bytes) {
        Protocal2300Parser protocal1700Parser = new Protocal2300Parser();
        protocal1700Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1700Parser.setPortFwdList(Advance.PortFwdList.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1700Parser;
    }

    public static Protocal2301Parser protocal1701ParserProtoBuf(byte[] bytes) {
        Protocal2301Parser protocal1701Parser = new Protocal2301Parser();
        protocal1701Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1701Parser;
    }

    /**
     * The body is parsed as Advance.UPnPCfg, with the same failure handling as the methods above.
     */
    public static Protocal2302Parser protocal1702ParserProtoBuf(byte[] bytes) {
        Protocal2302Parser protocal1702Parser = new Protocal2302Parser();
        protocal1702Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1702Parser.setuPnPCfg(Advance.UPnPCfg.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1702Parser;
    }

    public static Protocal2303Parser protocal1703ParserProtoBuf(byte[] bytes) {
        Protocal2303Parser protocal1703Parser = new Protocal2303Parser();
        protocal1703Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1703Parser;
    }

    /**
     * The body is parsed as Advance.AutoMaint, with the same failure handling as the methods
     * above.
     */
    public static Protocal2304Parser protocal1704ParserProtoBuf(byte[] bytes) {
        Protocal2304Parser protocal1704Parser = new Protocal2304Parser();
        protocal1704Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1704Parser.setAutoMaint(Advance.AutoMaint.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1704Parser;
    }

    public static Protocal2305Parser protocal1705ParserProtoBuf(byte[] bytes) {
        Protocal2305Parser protocal1705Parser = new Protocal2305Parser();
        protocal1705Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1705Parser;
    }

    /**
     * The body is parsed as Advance.DhcpCfg, with the same failure handling as the methods above.
     */
    public static Protocal2306Parser protocal1706ParserProtoBuf(byte[] bytes) {
        Protocal2306Parser protocal1706Parser = new Protocal2306Parser();
        protocal1706Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1706Parser.setDhcpCfg(Advance.DhcpCfg.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1706Parser;
    }

    public static Protocal2307Parser protocal1707ParserProtoBuf(byte[] bytes) {
        Protocal2307Parser protocal1707Parser = new Protocal2307Parser();
        protocal1707Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1707Parser;
    }

    /**
     * The body is parsed as Advance.QosRule, with the same failure handling as the methods above.
     */
    public static Protocal2308Parser protocal1708ParserProtoBuf(byte[] bytes) {
        Protocal2308Parser protocal1708Parser = new Protocal2308Parser();
        protocal1708Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1708Parser.setQosRule(Advance.QosRule.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1708Parser;
    }

    public static Protocal2309Parser protocal1709ParserProtoBuf(byte[] bytes) {
        Protocal2309Parser protocal1709Parser = new Protocal2309Parser();
        protocal1709Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1709Parser;
    }

    /**
     * The body is parsed as Advance.DeviceAssistant, with the same failure handling as the methods
     * above.
     */
    public static Protocal2310Parser protocal170aParserProtoBuf(byte[] bytes) {
        Protocal2310Parser protocal170aParser = new Protocal2310Parser();
        protocal170aParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal170aParser.setDeviceAssistant(Advance.DeviceAssistant.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal170aParser;
    }

    public static Protocal2311Parser protocal170bParserProtoBuf(byte[] bytes) {
        Protocal2311Parser protocal170bParser = new Protocal2311Parser();
        protocal170bParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal170bParser;
    }

    /**
     * The body is parsed as Advance.ElinkConfig, with the same failure handling as the methods
     * above.
     */
    public static Protocal2313Parser protocal170dParserProtoBuf(byte[] bytes) {
        Protocal2313Parser protocal170dParser = new Protocal2313Parser();
        protocal170dParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal170dParser.setElinkConfig(Advance.ElinkConfig.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal170dParser;
    }

    public static Protocal2314Parser protocal170eParserProtoBuf(byte[] bytes) {
        Protocal2314Parser protocal170eParser = new Protocal2314Parser();
        protocal170eParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal170eParser;
    }

    /**
     * The body is parsed as Advance.HighDeviceConfig, with the same failure handling as the
     * methods above.
     */
    public static Protocal2315Parser protocal170fParserProtoBuf(byte[] bytes) {
        Protocal2315Parser protocal170fParser = new Protocal2315Parser();
        protocal170fParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal170fParser.setHighDeviceConfig(Advance.HighDeviceConfig.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal170fParser;
    }

    public static Protocal2316Parser protocal1710ParserProtoBuf(byte[] bytes) {
        Protocal2316Parser protocal1710Parser = new Protocal2316Parser();
        protocal1710Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1710Parser;
    }

    /**
     * The body is parsed as Advance.StaticRouterList, with the same failure handling as the
     * methods above.
     */
    public static Protocal2317Parser protocal1711ParserProtoBuf(byte[] bytes) {
        Protocal2317Parser protocal1711Parser = new Protocal2317Parser();
        protocal1711Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1711Parser.setStaticRouterList(Advance.StaticRouterList.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1711Parser;
    }

    public static Protocal2318Parser protocal1712ParserProtoBuf(byte[] bytes) {
        Protocal2318Parser protocal1712Parser = new Protocal2318Parser();
        protocal1712Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1712Parser;
    }

    /**
     * The body is parsed as Advance.IptvConfig, with the same failure handling as the methods
     * above.
     */
    public static Protocal2323Parser protocal1717ParserProtoBuf(byte[] bytes) {
        Protocal2323Parser protocal1717Parser = new Protocal2323Parser();
        protocal1717Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1717Parser.setIptvConfig(Advance.IptvConfig.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1717Parser;
    }

    public static Protocal2324Parser protocal1718ParserProtoBuf(byte[] bytes) {
        Protocal2324Parser protocal1718Parser = new Protocal2324Parser();
        protocal1718Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1718Parser;
    }

    public static Protocal2325Parser protocal1719ParserProtoBuf(byte[] bytes) {
        Protocal2325Parser protocal1719Parser = new Protocal2325Parser();
        protocal1719Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1719Parser;
    }

    /**
     * The body is parsed as Advance.PlatformState, with the same failure handling as the methods
     * above.
     */
    public static Protocal2326Parser protocal171aParserProtoBuf(byte[] bytes) {
        Protocal2326Parser protocal171aParser = new Protocal2326Parser();
        protocal171aParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal171aParser.setPlatformState(Advance.PlatformState.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal171aParser;
    }

    /**
     * The body is parsed as Advance.Tr069Cfg, with the same failure handling as the methods above.
     */
    public static Protocal2327Parser protocal171bParserProtoBuf(byte[] bytes) {
        Protocal2327Parser protocal171bParser = new Protocal2327Parser();
        protocal171bParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal171bParser.setTr069Cfg(Advance.Tr069Cfg.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal171bParser;
    }

    public static Protocal2328Parser protocal171cParserProtoBuf(byte[] bytes) {
        Protocal2328Parser protocal171cParser = new Protocal2328Parser();
        protocal171cParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal171cParser;
    }

    /**
     * The body is parsed as Advance.IPv6Cfg, with the same failure handling as the methods above.
     */
    public static Protocal2329Parser protocal171dParserProtoBuf(byte[] bytes) {
        Protocal2329Parser protocal171dParser = new Protocal2329Parser();
        protocal171dParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal171dParser.setIPv6Cfg(Advance.IPv6Cfg.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal171dParser;
    }

    /**
     * Unlike the other methods, this one does not store the parsed message. It copies the single
     * sta field out of Device.LoginSta into the parser.
     */
    public static Protocal2400Parser protocal1800ParserProtoBuf(byte[] bytes) {
        Protocal2400Parser protocal1800Parser = new Protocal2400Parser();
        try {
            // The code is assigned inside the try but before parsing. This way it is kept when the
            // body fails to parse, just as in the methods that assign it outside the try.
            protocal1800Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
            Device.LoginSta sta = Device.LoginSta.parseFrom(BytesUtils.subBytes(bytes, 4));
            // sta is copied only when the message carries it. When the field is absent or the body
            // is malformed, sta keeps whatever value Protocal2400Parser gave it at construction.
            if (sta.hasSta()) {
                protocal1800Parser.sta = sta.getSta();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return protocal1800Parser;
    }

    /**
     * Code only, so the bytes after the fourth are ignored.
     */
    public static Protocal2401Parser protocal1801ParserProtoBuf(byte[] bytes) {
        Protocal2401Parser protocal1801Parser = new Protocal2401Parser();
        protocal1801Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1801Parser;
    }

    /**
     * The body is parsed as G0.TOPOLOGY_INFO. A malformed body leaves the topology unset and keeps
     * resp_code.
     */
    public static Protocal2802Parser protocal1c02ParserProtoBuf(byte[] bytes) {
        Protocal2802Parser protocal1c02Parser = new Protocal2802Parser();
        protocal1c02Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1c02Parser.setTopologyInfo(G0.TOPOLOGY_INFO.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1c02Parser;
    }

    /**
     * Code only, so any body is not parsed.
     */
    public static Protocal2803Parser protocal1c03ParserProtoBuf(byte[] bytes) {
        Protocal2803Parser protocal1c03Parser = new Protocal2803Parser();
        protocal1c03Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);

        return protocal1c03Parser;
    }

    /**
     * The body is parsed as G0.ROUTE_INFO and stored through setWanCfg. The setter's name and the
     * message type differ, so search for either one when tracing this data.
     */
    public static Protocal2804Parser protocal1c04ParserProtoBuf(byte[] bytes) {
        Protocal2804Parser protocal1c04Parser = new Protocal2804Parser();
        protocal1c04Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1c04Parser.setWanCfg(G0.ROUTE_INFO.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1c04Parser;
    }

    /**
     * Code only, so any body is not parsed.
     */
    public static Protocal2805Parser protocal1c05ParserProtoBuf(byte[] bytes) {
        Protocal2805Parser protocal1c05Parser = new Protocal2805Parser();
        protocal1c05Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);

        return protocal1c05Parser;
    }

    /**
     * The body is parsed as G0.AP_MANAGE, with the same failure handling as the methods above.
     */
    public static Protocal2808Parser protocal1c08ParserProtoBuf(byte[] bytes) {
        Protocal2808Parser protocal1c08Parser = new Protocal2808Parser();
        protocal1c08Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            protocal1c08Parser.setAp_manage(G0.AP_MANAGE.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1c08Parser;
    }
}
