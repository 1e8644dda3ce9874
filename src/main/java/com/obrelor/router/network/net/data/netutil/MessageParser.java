/*
 * Turns a received body into a BaseResult chosen by request type. parser sends a fixed set of
 * request types to parseCloudMessage, which finds by reflection a static parseMsg method in this
 * class named after the decimal request type. Type 213 goes instead to parseDirectInfo, which
 * looks up a NetParser method named after the message type in hex. Any other type, a method that
 * is not found, or a parser that throws gives null, so callers must handle null. The parseMsg
 * methods either read TLV records through TlvUtils or turn the body into a string for a JSON
 * parser in NetParser.
 */
package com.obrelor.router.network.net.data.netutil;

import android.util.Xml;

import com.obrelor.router.network.net.NetParser;
import com.obrelor.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.obrelor.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.obrelor.router.network.net.cloud.CmdAppCommonResult;
import com.obrelor.router.network.net.cloud.CmdAppEncryptAResult;
import com.obrelor.router.network.net.cloud.CmdAppEncryptLResult;
import com.obrelor.router.network.net.cloud.CmdAppNewVerAResult;
import com.obrelor.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.obrelor.router.network.net.cloud.CmdNotificatonResult;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.cloud.CmdSharedAccountsResult;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.cloud.Tlv;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.CmdFailParser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class MessageParser {

    /**
     * 解析服务器返回的数据包
     *
     * @param messageType 消息类型（原始数据）
     * @param requestType 请求类型（original data）
     * @param bodyData    数据body（original data）
     * @return 解析后的Command
     */
    public static BaseResult parser(byte[] bodyData, short messageType, short requestType) {

        // Adding a case is not enough on its own. parseCloudMessage also needs a parseMsg method
        // with that number and a single byte[] parameter, or the lookup throws, the exception is
        // caught, and null is returned.
        switch (requestType) {
            case 1:
            case 15:
            case 17:
            case 19:
            case 21:
            case 202:
            case 233:
            case 262:
            case 268:
            case 283:
            case 298:
            case 333:
            case 344:
                return parseCloudMessage(requestType, bodyData);
            // Here the lookup uses messageType, not requestType, so the direct parser is chosen by
            // message type.
            case 213:
                return parseDirectInfo(messageType, bodyData);
            default:
                break;
        }
        return null;
    }

    /**
     * 解析路由器直连数据
     *
     * @param requestType
     * @param responseBody
     * @return
     */
    public static BaseResult parseDirectInfo(short requestType, byte[] responseBody) {
        BaseResult cmdResult = null;

        try {
            String messageCode = Utils.formatHex(requestType);
            // The name is "protocal" + Utils.formatHex(value) + "ParserProtoBuf", and the method
            // must take a single byte[].
            Method parser = NetParser.class.getDeclaredMethod(
                    "protocal" + messageCode + "ParserProtoBuf",
                    byte[].class);
            // NetParser.class is passed as the receiver, which works only for a static method; an
            // instance method raises IllegalArgumentException, caught below.
            cmdResult = (BaseResult) parser.invoke(NetParser.class, responseBody);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps anything the parser itself throws, so a failing
            // parser also ends in null.
            e.printStackTrace();
        }
        return cmdResult;
    }

    /**
     * 解析server数据
     *
     * @param requestType
     * @param responseBody
     * @return
     */
    public static BaseResult parseCloudMessage(short requestType, byte[] responseBody) {
        BaseResult cmdResult = null;

        try {
            LogUtil.v("MessageParser", EncodingUtils.getString(responseBody, Xml.Encoding.UTF_8.toString()));
            // The number is the request type in decimal: request type 202 looks up parseMsg202.
            Method parseMethod = MessageParser.class.getDeclaredMethod(
                    "parseMsg" + requestType,
                    byte[].class);
            cmdResult = (BaseResult) parseMethod.invoke(MessageParser.class, responseBody);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return cmdResult;
    }

    /**
     * Only the TLV_RAND_TYPE record is used; if the body has none, randNum is null.
     */
    public static CmdAppCloudAuthAResult parseMsg15(byte[] responseBody) {
        HashMap<Tlv.TlvType, Tlv> map = TlvUtils.parseByteArrayToTlvs(responseBody);

        Tlv randNum = map.get(Tlv.TlvType.TLV_RAND_TYPE);

        CmdAppCloudAuthAResult cmd = new CmdAppCloudAuthAResult();
        cmd.randNum = randNum;
        return cmd;
    }

    public static CmdAppCloudAuthLResult parseMsg17(byte[] responseBody) {
        // new String(bytes) decodes with the platform default charset, unlike parseMsg1, which
        // names UTF-8.
        String body = new String(responseBody);
        return NetParser.cmd17ParserJson(body);
    }

    public static CmdAppEncryptAResult parseMsg19(byte[] responseBody) {
        HashMap<Tlv.TlvType, Tlv> map = TlvUtils.parseByteArrayToTlvs(responseBody);
        Tlv randNum = map.get(Tlv.TlvType.TLV_RAND_TYPE);

        CmdAppEncryptAResult cmd = new CmdAppEncryptAResult();
        cmd.randNum = randNum;
        return cmd;
    }

    public static CmdAppEncryptLResult parseMsg21(byte[] responseBody) {
        String body = new String(responseBody);
        return NetParser.cmd21ParserJson(body);
    }

    public static CmdRouterListAResult parseMsg202(byte[] responseBody) {
        String body = new String(responseBody);
        return NetParser.cmd202ParserJson(body);
    }


    public static CmdWhereRouteAResult parseMsg233(byte[] responseBody) {
        String body = new String(responseBody);
        return NetParser.cmd233ParserJson(body);
    }

    public static CmdAppNewVerAResult parseMsg262(byte[] responseBody) {
        String body = new String(responseBody);
        return NetParser.cmd262ParserJson(body);
    }

    public static CmdNotificatonResult parseMsg283(byte[] responseBody) {
        String body = new String(responseBody);
        return NetParser.cmd283ParserJson(body);
    }
    public static CmdAppPartyLoginAuthResult parseMsg298(byte[] responseBody) {
        String body = new String(responseBody);
        return NetParser.cmd298ParserJson(body);
    }

    /**
     * getString and getInt throw when a key is missing or holds the wrong type. The catch keeps
     * the fields set before that point, and cmd is returned anyway, never null. For example, a
     * body with MESH and SN but no IP sets mesh and sn only.
     */
    public static CmdFailParser parseMsg1(byte[] responseBody) {
        CmdFailParser cmd = new CmdFailParser();
        String body = EncodingUtils.getString(responseBody, Xml.Encoding.UTF_8.toString());
        try {
            JSONObject jsonObject = new JSONObject(body);
            cmd.setMesh(jsonObject.getString("MESH"));
            cmd.setSn(jsonObject.getString("SN"));
            cmd.setIp(jsonObject.getString("IP"));
            cmd.setPort(jsonObject.getInt("PORT"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cmd;

    }

    public static CmdSharedAccountsResult parseMsg333(byte[] responseBody) {
        String body = new String(responseBody);
        return NetParser.cmd333ParserJson(body);
    }

    public static CmdAppCommonResult parseMsg344 (byte[] responseBody){
        String body = new String(responseBody);
        return NetParser.cmd343ParserJson(body);
    }
}
