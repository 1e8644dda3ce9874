package com.obrelor.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.router.network.net.data.protocal.body.Protocal0354Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0388Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0400Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0401Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0402Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0500Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0502Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0504Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0505Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0506Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0507Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0509Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0510Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0515Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0516Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0600Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlSpeedtest;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static decoders that turn a reply packet's protobuf bytes into a parser object. Each method
 * catches only InvalidProtocolBufferException: it prints the stack trace and still returns a
 * parser, so callers always get an object and must check resp_code rather than expect null. Any
 * other exception thrown by parseFrom reaches the caller.
 */
public class NetParser
{

    /**--------------------------------------------------
     *
     *				QOS
     *
     ---------------------------------------------------*/
    /**
     * Protocal0336解析
     *
     * @param rng 返回的包数据
     * @return Protocal0354Parser
     */
    public static Protocal0354Parser protocal0336ParserProtoBuf(byte[] rng)
    {

        Protocal0354Parser protocal0336 = new Protocal0354Parser();

        try
        {
            UcMOlSpeedtest.speedtest_info body = UcMOlSpeedtest.speedtest_info.parseFrom(rng);

            // resp_code is filled from the direction field, not from an error code. The cast to
            // short keeps only the low 16 bits, so values outside -32768..32767 wrap.
            protocal0336.resp_code = (short) body.getDirection();
            protocal0336.down_speed = body.getDownSpeed();
            protocal0336.up_speed = body.getUpSpeed();

        }
        catch (InvalidProtocolBufferException e)
        {
            e.printStackTrace();
        }


        return protocal0336;
    }

    /**--------------------------------------------------
     *
     *				sys
     *
     ---------------------------------------------------*/

    /**
     * protocal0358 0x0358
     * @param bytes
     * @return Protocal0388Parser
     */
    public static Protocal0388Parser protocal0358ParserProtoBuf(byte[] bytes) {

        Protocal0388Parser parser = new Protocal0388Parser();

        try {
            UcMOlUpgrade.multi_version_info_t body = UcMOlUpgrade.multi_version_info_t.parseFrom(bytes);
            parser.setMulti_version_info_t(body);

            // resp_code becomes 0 only after the version info was stored. On a failed parse it
            // stays at the constructor's value and no version info is set.
            parser.resp_code = 0;
        }
        catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return parser;
    }

    /**--------------------------------------------------
     *
     *				登录
     *
     ---------------------------------------------------*/
    /**
     * protocal0400
     * @param bytes
     * @return protocal0400Parser
     */
    public static Protocal0400Parser protocal0400ParserProtoBuf(byte[] bytes) {
        Protocal0400Parser parser = new Protocal0400Parser();
        try {
            UcMLogin.login_common_ack body = UcMLogin.login_common_ack.parseFrom(bytes);
            // The error code is narrowed to short, and larger values wrap. This reply carries
            // nothing else that is read here.
            parser.resp_code = (short) body.getErrCode();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * protocal0401
     * @param bytes
     * @return Protocal0401Parser
     */
    public static Protocal0401Parser protocal0401ParserProtoBuf(byte[] bytes) {
        Protocal0401Parser parser = new Protocal0401Parser();
        try {
            UcMLogin.login_common_ack body = UcMLogin.login_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();


        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * protocal0402
     * @param bytes
     * @return Protocal0402Parser
     */
    public static Protocal0402Parser protocal0402ParserProtoBuf(byte[] bytes) {
        Protocal0402Parser parser = new Protocal0402Parser();
        UcMLogin.login_common_ack body;
        try {
            body = UcMLogin.login_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();
            // is_none is copied only when the sta block is present. Otherwise it keeps the
            // parser's default.
            if(body.hasSta())
                parser.is_none = body.getSta().getIsNone();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**--------------------------------------------------
     *
     *				NET
     *
     ---------------------------------------------------*/

    // wifi相关配置
    /**
     * Protocal0500 0x0500
     * @param bytes
     * @return Protocal0500Parser
     */
    public static Protocal0500Parser protocal0500ParserProtoBuf(byte[] bytes) {

        Protocal0500Parser parser = new Protocal0500Parser();


        try {
            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();

        }
        catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return parser;
    }

    /**
     * Protocal 0501
     * @param bytes wifi 详情
     * @return Protocal0501Parser
     */
    public static Protocal0501Parser protocal0501ParserProtoBuf(byte[] bytes) {

        UcMWifi.proto_wifi_common_ack body;
        int count;
        boolean hasDoubleBandBlend;

        try {
            body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            // These are read inside the try so that a failed parse goes to the fallback before any
            // output is sized. With no basic block, getBasic() gives the protobuf default
            // instance, so count is 0 and the loop below does nothing.
            count = body.getBasic().getWifiDetailCount();
            hasDoubleBandBlend = body.getBasic().hasDoubleBandBlend();

        } catch (InvalidProtocolBufferException e1) {

            e1.printStackTrace();

            // When the bytes are not valid protobuf, this reply is read a second time as UTF-8
            // JSON text, and only its "resp_code" is kept. The returned parser is sized for one
            // entry and carries no WiFi details.
            Protocal0501Parser parser = new Protocal0501Parser(1);
            // read_error_parser only holds the code while it is copied. The object returned is
            // parser, so this one is discarded.
            Protocal0501Parser read_error_parser = new Protocal0501Parser(1);

            String json_str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());

            // If the text is not JSON, or has no integer "resp_code", resp_code stays as the
            // constructor set it.
            try {
                JSONObject object = new JSONObject(json_str);
                int resp_code = object.getInt("resp_code");
                read_error_parser.resp_code = (short) resp_code;
                parser.resp_code = read_error_parser.resp_code;

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return parser;

        }

        /**-----------------
         * 获取WIFI
         ------------------*/
        Protocal0501Parser parser = new Protocal0501Parser(count);
        parser.resp_code = (short) body.getErrCode();
        parser.protoWifiBasic = body.getBasic();

        // The flag is copied only when the field was sent, so an older reply without it leaves
        // isDoubleBandBlend at its default rather than false.
        if(hasDoubleBandBlend)
        {
            parser.isDoubleBandBlend = body.getBasic().getDoubleBandBlend();
        }

        if(body.getBasic().hasIfInWifiSchedule())
        {
            parser.in_wifi_schedule = body.getBasic().getIfInWifiSchedule();
        }

        // The parser was built with count, so the code expects wifiDetail to hold at least count
        // entries. With two detail entries, i runs 0 and 1 and each slot is filled from the entry
        // at the same index.
        for(int i=0;i<count;i++)
        {
            parser.wifiDetail[i].type = body.getBasic().getWifiDetail(i).getType();
            // Optional fields are copied only when present. An absent field keeps the parser's own
            // default instead of the protobuf zero value, so a missing channel is not reported as
            // channel 0.
            if(body.getBasic().getWifiDetail(i).hasEnable())
                parser.wifiDetail[i].enable = body.getBasic().getWifiDetail(i).getEnable();

            parser.wifiDetail[i].ssid = body.getBasic().getWifiDetail(i).getSsid();
            parser.wifiDetail[i].passwd = body.getBasic().getWifiDetail(i).getPasswd();
            parser.wifiDetail[i].sec = body.getBasic().getWifiDetail(i).getSec();
            parser.wifiDetail[i].prefix = body.getBasic().getWifiDetail(i).getSsidPrefix();
            if(body.getBasic().getWifiDetail(i).hasSsidHide())
                parser.wifiDetail[i].sside_hide = body.getBasic().getWifiDetail(i).getSsidHide();
            if(body.getBasic().getWifiDetail(i).hasChannel())
                parser.wifiDetail[i].channel = body.getBasic().getWifiDetail(i).getChannel();
            if(body.getBasic().getWifiDetail(i).hasCurChannel())
                parser.wifiDetail[i].cur_channel = body.getBasic().getWifiDetail(i).getCurChannel();
            if(body.getBasic().getWifiDetail(i).hasMode())
                parser.wifiDetail[i].net_mode = body.getBasic().getWifiDetail(i).getMode();
            if(body.getBasic().getWifiDetail(i).hasBandwidth())
                parser.wifiDetail[i].bandwidth = body.getBasic().getWifiDetail(i).getBandwidth();
        }

        // The options are appended with add, so they follow anything the new parser already holds.
        // Order follows the packet.
        for(int i=0;i<body.getBasic().getSecOptionsCount();i++)
            parser.secOptions.add(body.getBasic().getSecOptions(i));

        for(int i=0;i<body.getBasic().getSec6OptionsCount();i++)
            parser.sec6GOptions.add(body.getBasic().getSec6Options(i));

        return parser;
    }

    /**
     * protocal0502 0x0502
     * @param bytes
     * @return Protocal0502Parser
     */
    public static Protocal0502Parser protocal0502ParserProtoBuf(byte[] bytes) {

        Protocal0502Parser parser = new Protocal0502Parser();


        try {
            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * Protocal 0503
     * @param bytes 访客 wifi 返回包
     * @return Protocal0503Parser
     */
    public static Protocal0503Parser protocal0503ParserProtoBuf(byte[] bytes) {

        UcMWifi.proto_wifi_common_ack body;
        int count = 0;
        try {
            body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            count = body.getGuest().getGuestDetailCount();
        } catch (InvalidProtocolBufferException e) {
            // Unlike 0501 there is no JSON fallback. The one-slot parser is returned without
            // resp_code being set, so it keeps the constructor's value.
            Protocal0503Parser read_error_parser = new Protocal0503Parser(1);
            e.printStackTrace();
            return read_error_parser;
        }

        Protocal0503Parser parser = new Protocal0503Parser(count);
        parser.resp_code = (short) body.getErrCode();
        parser.guest_info = body.getGuest();

        // Guest fields are copied without has checks, so absent fields arrive as protobuf
        // defaults, such as an empty string or 0.
        for (int i = 0; i < count; i++) {
            parser.mGuestDetails[i].type = body.getGuest().getGuestDetail(i).getType();
            parser.mGuestDetails[i].guest_enable = body.getGuest().getGuestDetail(i)
                    .getGuestEnable();
            parser.mGuestDetails[i].Guest_ssid = body.getGuest().getGuestDetail(i)
                    .getGuestSsid();
            parser.mGuestDetails[i].guest_passwd = body.getGuest().getGuestDetail(i)
                    .getGuestPasswd();
            parser.mGuestDetails[i].sec = body.getGuest().getGuestDetail(i).getSec();
            parser.mGuestDetails[i].prefix = body.getGuest().getGuestDetail(i).getSsidPrefix();
        }
        return parser;

    }

    /**
     * protocal0504 0x0504
     * @param bytes
     * @return Protocal0504Parser
     */
    public static Protocal0504Parser protocal0504ParserProtoBuf(byte[] bytes) {

        Protocal0504Parser parser = new Protocal0504Parser();


        try {
            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();

        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * Protocal0505Parser
     * @param bytes 信道
     * @return Protocal0505Parser
     */
    public static Protocal0505Parser protocal0505ParserProtoBuf(byte[] bytes) {
        Protocal0505Parser parser = new Protocal0505Parser();
        try {
            UcMWifi.proto_wifi_common_ack common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) common_ack.getErrCode();
            // With no channel block, getChannel() returns the default instance, so chan_2g_sta
            // gets that block's default value.
            parser.chan_2g_sta = common_ack.getChannel().getChan2GSta();
        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Protocal0506Parser
     * @param bytes 返回包
     * @return Protocal0506Parser
     */
    public static Protocal0506Parser protocal0506ParserProtoBuf(byte[] bytes) {

        Protocal0506Parser parser = new Protocal0506Parser();

        try {
            // Only the error code is read, so the rest of the reply is ignored.
            parser.resp_code = (short) UcMWifi.proto_wifi_common_ack.parseFrom(bytes).getErrCode();
        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * Protocal0507Parser
     * @param bytes 发射功率的返回包
     * @return Protocal0507Parser
     */
    public static Protocal0507Parser protocal0507ParserProtoBuf(byte[] bytes) {

        Protocal0507Parser parser = new Protocal0507Parser();
        try {
            UcMWifi.proto_wifi_common_ack common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) common_ack.getErrCode();
            // With no power block, the default instance supplies the 2.4G power value, the same
            // way as for channel.
            parser.chan_2g_power = common_ack.getPower().getWifi2GPower();
        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * Protocal0509Parser
     * @param bytes 返回包
     * @return Protocal0509Parser
     */
    public static Protocal0509Parser protocal0509ParserProtoBuf(byte[] bytes) {

        Protocal0509Parser parser = new Protocal0509Parser();


        try {
            parser.resp_code = (short) UcMWifi.proto_wifi_common_ack.parseFrom(bytes).getErrCode();

        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * Protocal050a 0x050a
     * @param bytes
     * @return Protocal0510Parser
     */
    public static Protocal0510Parser protocal050aParserProtoBuf(byte[] bytes) {

        Protocal0510Parser parser = new Protocal0510Parser();

        try {
            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();

            int count = body.getSsidHide().getSsidHideCount();

            // The raw ssid-hide block is kept alongside the per-entry copies below, so both views
            // describe the same packet.
            parser.info = body.getSsidHide();
            for(int i=0;i<count;i++)
            {
                // A fresh hide entry is taken from the parser for each packet entry, and entries
                // are added in packet order. For example, with three entries, guestHides grows by
                // three and index i matches ssid_hide(i).
                Protocal0510Parser.GustHideInfo hideInfo = parser.getHideInfo();
                hideInfo.totalTime = body.getSsidHide().getSsidHide(i).getSetTime();
                hideInfo.remainTime = body.getSsidHide().getSsidHide(i).getRemainTime();
                parser.guestHides.add(hideInfo);
            }

        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    //---------------------------------
    // 节点配置
    //---------------------------------
    /**
     * 节点 WPS 信息
     * @param bytes 协议返回包数据
     * @return Protocal0515Parser
     */
    public static Protocal0515Parser protocal050fParserProtoBuf(byte[] bytes) {
        Protocal0515Parser parser = new Protocal0515Parser();
        try {
            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();
            // The list is passed as protobuf returns it. With no wps block it is empty.
            parser.setNodeWpsInfos(body.getWps().getWpsinfoList());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * WPS 配置
     * @param bytes 协议返回包数据
     * @return Protocal0516Parser
     */
    public static Protocal0516Parser protocal0510ParserProtoBuf(byte[] bytes) {
        Protocal0516Parser protocal0510Parser = new Protocal0516Parser();
        try {

            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            protocal0510Parser.resp_code = (short) body.getErrCode();
            // The whole wps block is handed over, and it is the default instance when the reply
            // lacks one.
            protocal0510Parser.setWPSCfg(body.getWps());

        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();

        }
        return protocal0510Parser;
    }

    //---------------------------------
    // 广域网上网方式
    //---------------------------------
    /**
     * Protocal0600
     * @param rng 返回的包数据
     * @return Protocal0600Parser
     */
    public static Protocal0600Parser protocal0600ParserProtoBuf(byte[] rng)
    {

        Protocal0600Parser protocal0600 = new Protocal0600Parser();

        try
        {
            // The WAN reply is checked only for its error code here.
            UcMWan.proto_wan_common_ack body = UcMWan.proto_wan_common_ack.parseFrom(rng);

            protocal0600.resp_code = (short) body.getErrCode();
        }
        catch (InvalidProtocolBufferException e)
        {
            e.printStackTrace();
        }

        return protocal0600;
    }

}
