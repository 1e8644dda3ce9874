package com.obrelor.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0602Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0603Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0604Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0605Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0607Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0610Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0611Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0612Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0613Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0614Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0701Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0702Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0703Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0704Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0705Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns raw protobuf response bytes into the protocol parser objects
 * for the WAN and energy-saving requests.
 */
public class NetParser {

    /**
     * Parses the WAN basic-info ack into a Protocal0601Parser with one entry per WAN. It never
     * returns null: on a protobuf failure it falls back to reading resp_code from JSON.
     */
    public static Protocal0601Parser protocal0601ParserProtoBuf(byte[] result) {
        Protocal0601Parser parser = null;
        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.proto_wan_common_ack.
                    parseFrom(result);
            //生成通用解析类
            int wan_count = temp_proto_lan_common_ack.getBasicInfo().getWanCount();
            parser = new Protocal0601Parser(wan_count);
            //设置返回的错误吗（这个里面是断的是否成功）
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            parser.wan_basic_info = temp_proto_lan_common_ack.getBasicInfo();

            // The current WAN id is optional. When it is absent, wan_cur_id keeps the parser's own
            // default rather than the protobuf default.
            if (temp_proto_lan_common_ack.getBasicInfo().hasCurWanId()) {
                parser.wan_cur_id = temp_proto_lan_common_ack.getBasicInfo().getCurWanId();
            }

            // The loop indexes mWanBasicInfos by the count read from the ack, so the parser built
            // above must hold at least wan_count entries. A count of zero leaves the array
            // untouched, and only resp_code, the basic info and the current id are set.
            for (int i = 0; i < wan_count; i++) {
                //设置wan口接口
                parser.mWanBasicInfos[i].wan_Interface = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getInterface();

                parser.mWanBasicInfos[i].wan_sta = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getWanStatus().
                        getSta();

                parser.mWanBasicInfos[i].wan_err = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getWanStatus().
                        getErr();

                //设置wan设置网络类型
                parser.mWanBasicInfos[i].type = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getType();
                //设置网络类型参数
                parser.mWanBasicInfos[i].adsl_info_name = temp_proto_lan_common_ack.getBasicInfo().getWan(i).
                        getAdslInfo().getName();

                parser.mWanBasicInfos[i].adsl_info_pwd = temp_proto_lan_common_ack.getBasicInfo().getWan(i).
                        getAdslInfo().getPwd();
                //设置网络参数
                parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_backup_dns = temp_proto_lan_common_ack.getBasicInfo().
                        getWan(i).getNetaddrInfo().getBackupDns();

                parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_getway = temp_proto_lan_common_ack.getBasicInfo().
                        getWan(i).getNetaddrInfo().getGateway();

                parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_ip = temp_proto_lan_common_ack.getBasicInfo().
                        getWan(i).getNetaddrInfo().getIpAddr();

                parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_mask = temp_proto_lan_common_ack.getBasicInfo().
                        getWan(i).getNetaddrInfo().getNetmask();

                parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_primary_dns = temp_proto_lan_common_ack.getBasicInfo().
                        getWan(i).getNetaddrInfo().getPrimaryDns();

                //设置dns配置
                parser.mWanBasicInfos[i].dns_cfg = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getDnsCfg();
                //设置cfg配置
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).hasCfg())
                    parser.mWanBasicInfos[i].cfg = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getCfg();
                //设置adsl的服务名和服务器名
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).getAdslInfo().hasServiceName())
                    parser.mWanBasicInfos[i].adsl_info_service_name = temp_proto_lan_common_ack.getBasicInfo().getWan(i).
                            getAdslInfo().getServiceName();

                // Like cfg and the service name above, the server name and the MTU below are
                // copied only when present. Absent fields leave the entry's defaults in place
                // rather than protobuf defaults.
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).getAdslInfo().hasServerName())
                    parser.mWanBasicInfos[i].adsl_info_server_name = temp_proto_lan_common_ack.getBasicInfo().getWan(i).
                            getAdslInfo().getServerName();
                //设置wan最大数据包配置信息
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).hasMtu())
                    parser.mWanBasicInfos[i].mtu = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getMtu();
                //设置俄罗斯动态的信息
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).hasRussiaAdsl()) {
                    parser.mWanBasicInfos[i].russiaNet.russia_account = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().getUname();

                    parser.mWanBasicInfos[i].russiaNet.russia_password = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().getPasswd();

                    // -1 marks an MTU the router did not send, so it stays distinct from a sent
                    // value of 0.
                    parser.mWanBasicInfos[i].russiaNet.mtu = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().hasMtu()
                            ? temp_proto_lan_common_ack.getBasicInfo().getWan(i).getRussiaAdsl().getMtu() : -1;

                    parser.mWanBasicInfos[i].russiaNet.autoIp = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().getAutoIp();

                    parser.mWanBasicInfos[i].russiaNet.server_name = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().getSrvName();

                    parser.mWanBasicInfos[i].russiaNet.service = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().getService();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_ip = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaAdsl().getNetcfg().getIpaddr();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_mask = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaAdsl().getNetcfg().getMask();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_getway = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaAdsl().getNetcfg().getGateway();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_primary_dns = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaAdsl().getNetcfg().getDns1();

                    // An absent secondary DNS becomes an empty string, not null.
                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_backup_dns =
                            temp_proto_lan_common_ack.getBasicInfo().
                                    getWan(i).getRussiaAdsl().getNetcfg().hasDns2()
                                    ? temp_proto_lan_common_ack.getBasicInfo().
                                    getWan(i).getRussiaAdsl().getNetcfg().getDns2() : "";
                }
                // 设置通用的俄罗斯ip信息
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).hasRussiaNetTp()) {

                    //设置服务器ip
                    parser.mWanBasicInfos[i].russiaNet.russia_server = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaNetTp().getSvrIpAddr();

                    // When the ack carries both a Russian ADSL block and a Russian net-TP block,
                    // this block runs second and overwrites the account, password, MTU, auto-IP
                    // flag and address fields set above. russia_server is set only here, and
                    // server_name and service only in the block above.
                    parser.mWanBasicInfos[i].russiaNet.russia_account = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaNetTp().getAnyTpName();

                    parser.mWanBasicInfos[i].russiaNet.russia_password = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaNetTp().getAnyTpPwd();

                    parser.mWanBasicInfos[i].russiaNet.mtu = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaNetTp().hasMtu() ? temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaNetTp().getMtu() : -1;

                    parser.mWanBasicInfos[i].russiaNet.autoIp = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaNetTp().getAutoIp();

                    //设置服务的ip信息
                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_ip = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaNetTp().getNetcfg().getIpaddr();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_mask = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaNetTp().getNetcfg().getMask();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_getway = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaNetTp().getNetcfg().getGateway();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_primary_dns = temp_proto_lan_common_ack.getBasicInfo()
                            .getWan(i).getRussiaNetTp().getNetcfg().getDns1();

                    parser.mWanBasicInfos[i].russiaNet.netInfo.net_addr_info_backup_dns =
                            temp_proto_lan_common_ack.getBasicInfo().
                                    getWan(i).getRussiaNetTp().getNetcfg().hasDns2()
                                    ? temp_proto_lan_common_ack.getBasicInfo().
                                    getWan(i).getRussiaNetTp().getNetcfg().getDns2() : "";
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Fallback for bytes that are not a valid proto_wan_common_ack. They are read as a
            // UTF-8 JSON object and only its resp_code is taken. The returned parser is built with
            // one entry and none of its WAN fields are filled, so callers must check resp_code
            // before reading them.
            parser = new Protocal0601Parser(1);
            e.printStackTrace();
            parser = new Protocal0601Parser(1);
            Protocal0601Parser ParserTemp = new Protocal0601Parser(1);
            String jsonStr = EncodingUtils.getString(result, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // getInt throws JSONException when the text is not a JSON object or resp_code is
                // missing or not numeric. That is caught below, and the parser keeps the resp_code
                // its constructor gave it.
                int errCode = jsonObject.getInt("resp_code");
                parser.resp_code = (short) errCode;
                ParserTemp.resp_code = parser.resp_code;

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return parser;
    }

    /**
     * 通过protobuf解析获取wan口速率
     */
    public static Protocal0602Parser protocal0602ParserProtoBuf(byte[] result) {
        // Parses the WAN rate ack. The entry count comes from rate_info, while the current WAN id
        // is read from basic_info of the same ack.
        Protocal0602Parser parser = null;

        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);

            //生成通用解析类
            int wan_count = temp_proto_lan_common_ack.getRateInfo().getWanCount();
            parser = new Protocal0602Parser(wan_count);

            //设置返回的错误吗（这个里面是断的是否成功）
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();

            // Logs the whole decoded ack at verbose level.
            LogUtil.v("NetParser", temp_proto_lan_common_ack.toString());

            if (temp_proto_lan_common_ack.getBasicInfo().hasCurWanId()) {
                parser.wan_cur_id = temp_proto_lan_common_ack.getBasicInfo().getCurWanId();
            }

            for (int i = 0; i < wan_count; i++) {
                parser.wanRateDetail[i].cur_downlink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getCurDownlink();

                parser.wanRateDetail[i].cur_uplink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getCurUplink();

                parser.wanRateDetail[i].max_downlink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getMaxDownlink();

                parser.wanRateDetail[i].max_uplink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getMaxUplink();

                parser.wanRateDetail[i].infa = temp_proto_lan_common_ack.getRateInfo().getWan(i).getInterface();
            }

            // describe holds the text form of the whole ack, the same text logged above.
            parser.describe = temp_proto_lan_common_ack.toString();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // On a protobuf failure this fallback parser has two entries, unlike the single entry
            // used for 0601. Only resp_code may be filled from JSON.
            parser = new Protocal0602Parser(2);

            Protocal0602Parser ParserTemp = new Protocal0602Parser(2);
            String jsonStr = EncodingUtils.getString(result, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                int errCode = jsonObject.getInt("resp_code");
                parser.resp_code = (short) errCode;
                ParserTemp.resp_code = parser.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return parser;
    }

    /**
     * Reads the detect type of each WAN from type_info. On a protobuf failure it returns a
     * one-entry parser whose resp_code was never set, not null.
     */
    public static Protocal0603Parser protocal0603ParserProtoBuf(byte[] result) {
        Protocal0603Parser tempProtocal0603Parser = null;
        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.proto_wan_common_ack.
                    parseFrom(result);

            //生成通用解析类
            int wan_count = temp_proto_lan_common_ack.getTypeInfo().getWanCount();
            tempProtocal0603Parser = new Protocal0603Parser(wan_count);

            //设置返回的错误吗（这个里面是断的是否成功）
            tempProtocal0603Parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();

            // Each slot stores the enum's numeric value, so the array holds plain ints.
            for (int i = 0; i < wan_count; i++) {
                //使用枚举
                tempProtocal0603Parser.set_guide_Status[i] = temp_proto_lan_common_ack.getTypeInfo().getWan(i).getDetectType().getNumber();
            }

        } catch (InvalidProtocolBufferException e) {
            tempProtocal0603Parser = new Protocal0603Parser(1);
            e.printStackTrace();
        }
        return tempProtocal0603Parser;
    }

    /**
     * Only resp_code is read. Returns null when the bytes are not a valid ack, so callers must
     * check for null.
     */
    public static Protocal0604Parser protocal0604ParserProtoBuf(byte[] result) {
        Protocal0604Parser tempProtocal0604Parser = null;
        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);

            //生成通用解析类
            int wan_count = temp_proto_lan_common_ack.getTypeInfo().getWanCount();
            tempProtocal0604Parser = new Protocal0604Parser();

            //设置返回的错误吗（这个里面是断的是否成功）
            tempProtocal0604Parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();

        } catch (InvalidProtocolBufferException e) {

        }
        return tempProtocal0604Parser;
    }

    /**
     * Reads resp_code and the interface IP info. Returns null when the bytes are not a valid ack.
     */
    public static Protocal0605Parser protocal0605ParserProtoBuf(byte[] result) {
        Protocal0605Parser tempProtocal0605Parser = null;

        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);

            //生成通用解析类
            int wan_count = temp_proto_lan_common_ack.getTypeInfo().getWanCount();
            tempProtocal0605Parser = new Protocal0605Parser();

            //设置返回的错误吗（这个里面是断的是否成功）
            tempProtocal0605Parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();

            // The interface-IP message is stored as is; when absent it is the protobuf default
            // instance, not null.
            tempProtocal0605Parser.proto_interface_ip_info_2 = temp_proto_lan_common_ack.getInterfaceIp();

        } catch (InvalidProtocolBufferException e) {

        }
        return tempProtocal0605Parser;
    }

    /**
     * 解析protobuf类型
     */
    public static Protocal0607Parser protocal0607ParserProtoBuf(byte[] result) {
        // Reads resp_code and the LTE network info. Returns null on a parse failure, with nothing
        // logged.
        Protocal0607Parser tempProtocal0607Parser = null;

        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack mTempProto4GWanWanParser = UcMWan.
                    proto_wan_common_ack.parseFrom(result);

            //生成通用解析类
            tempProtocal0607Parser = new Protocal0607Parser();

            //设置返回的错误吗（这个里面是断的是否成功）
            tempProtocal0607Parser.resp_code = (short) mTempProto4GWanWanParser.getErrCode();

            // An absent LTE info field yields its default instance, not null.
            tempProtocal0607Parser.setProto_lte_network_info(mTempProto4GWanWanParser.getLteNetworkInfo());

        } catch (InvalidProtocolBufferException e) {

        }
        return tempProtocal0607Parser;
    }

    /**
     * Reads resp_code and the SIM status from sta. Returns null on a parse failure.
     */
    public static Protocal0608Parser protocal0608ParserProtoBuf(byte[] result) {
        Protocal0608Parser tempProtocal0608Parser = null;
        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack mTempProto4GWanWanParser = UcMWan.
                    proto_wan_common_ack.parseFrom(result);
            //生成通用解析类
            tempProtocal0608Parser = new Protocal0608Parser();
            //错误码
            tempProtocal0608Parser.resp_code = (short) mTempProto4GWanWanParser.getErrCode();
            //获取Sta的状态
            tempProtocal0608Parser.setProto_sim_status(mTempProto4GWanWanParser.getSta());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return tempProtocal0608Parser;
    }

    /**
     * The method name carries the suffix in hex (0x0a = 10), while the class name uses decimal
     * 0610; the same holds for 060b to 060e (11 to 14). Only resp_code is read. Returns null on a
     * parse failure.
     */
    public static Protocal0610Parser protocal060aParserProtoBuf(byte[] result) {
        Protocal0610Parser parser = null;
        try {
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);
            parser = new Protocal0610Parser();
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /**
     * Also copies the WAN status message. Returns null on a parse failure.
     */
    public static Protocal0611Parser protocal060bParserProtoBuf(byte[] result) {
        Protocal0611Parser parser = null;
        try {
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);
            parser = new Protocal0611Parser();
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            parser.setWanStatus(temp_proto_lan_common_ack.getStatus());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /**
     * Only resp_code is read. Returns null on a parse failure.
     */
    public static Protocal0612Parser protocal060cParserProtoBuf(byte[] result) {
        Protocal0612Parser parser = null;
        try {
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);
            parser = new Protocal0612Parser();
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /**
     * Also copies the DNS config message. Returns null on a parse failure.
     */
    public static Protocal0613Parser protocal060dParserProtoBuf(byte[] result) {
        Protocal0613Parser parser = null;
        try {
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);
            parser = new Protocal0613Parser();
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            parser.setWanDnsCfg(temp_proto_lan_common_ack.getDns());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /**
     * Also copies the port power message. Returns null on a parse failure.
     */
    public static Protocal0614Parser protocal060eParserProtoBuf(byte[] result) {
        Protocal0614Parser parser = null;
        try {
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.
                    proto_wan_common_ack.parseFrom(result);
            parser = new Protocal0614Parser();
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            parser.setWanPortPower(temp_proto_lan_common_ack.getPortPower());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /****************************************************************************************
     *  Base 0x07
     ******************************************************************************************/
    public static Protocal0700Parser protocal0700ParserProtoBuf(byte[] result) {
        // The parser is created before the try, so every 0x07 method returns a non-null parser. On
        // a parse failure its fields keep their constructor defaults.
        Protocal0700Parser parser = new Protocal0700Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            parser.status = temp_proto_lan_common_ack.getLed().getStatus();

            //处理时间相关的
            if (temp_proto_lan_common_ack.getLed().hasTimeEnable()) {
                // Only a time_enable of exactly 1 counts as on; 0, 2 or any other value gives
                // false. When the field is absent the flag is left untouched.
                if (temp_proto_lan_common_ack.getLed().getTimeEnable() == 1) {
                    parser.time_enable = true;
                } else {
                    parser.time_enable = false;
                }
            }
            // Start and end are minute counts as sent, and each is copied only when present.
            if (temp_proto_lan_common_ack.getLed().hasStartInMin()) {
                parser.start_time = temp_proto_lan_common_ack.getLed().getStartInMin();
            }
            if (temp_proto_lan_common_ack.getLed().hasEndInMin()) {
                parser.end_time = temp_proto_lan_common_ack.getLed().getEndInMin();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /**
     * Only the error code is read; on a parse failure the default parser is returned.
     */
    public static Protocal0701Parser protocal0701ParserProtoBuf(byte[] result) {
        Protocal0701Parser parser = new Protocal0701Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    public static Protocal0702Parser protocal0702ParserProtoBuf(byte[] result) {
        Protocal0702Parser parser = new Protocal0702Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            // Timer status maps to true only for 1. The start time, end time and day are copied
            // without presence checks, so absent fields come through as protobuf defaults.
            if (temp_proto_lan_common_ack.getTimer().getStatus() == 1) {
                parser.status = true;
            } else {
                parser.status = false;
            }
            parser.start_time = temp_proto_lan_common_ack.getTimer().getStartTime();
            parser.end_time = temp_proto_lan_common_ack.getTimer().getEndTime();
            parser.day = temp_proto_lan_common_ack.getTimer().getDay();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Only the error code is read; on a parse failure the default parser is returned.
     */
    public static Protocal0703Parser protocal0703ParserProtoBuf(byte[] result) {
        Protocal0703Parser parser = new Protocal0703Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    public static Protocal0704Parser protocal0704ParserProtoBuf(byte[] result) {
        Protocal0704Parser parser = new Protocal0704Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            // The mode status is copied as a raw int, with no mapping to a boolean.
            parser.status = temp_proto_lan_common_ack.getMode().getStatus();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /**
     * Only the error code is read; on a parse failure the default parser is returned.
     */
    public static Protocal0705Parser protocal0705ParserProtoBuf(byte[] result) {
        Protocal0705Parser parser = new Protocal0705Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

}
