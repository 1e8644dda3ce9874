/*
 * Turns a received message body into a BaseResult by choosing a parser method through reflection.
 * parser first sorts on the message code. Code 213 goes to parseDirectInfo, which looks up a
 * protobuf parser on NetParser by the hex request type. A fixed set of cloud codes goes to
 * parseCloudMessage, which looks up a parseMsgN method in this class. The parseMsg methods either
 * read TLV records through TlvUtils, read JSON directly, or hand the body as a string to
 * NetParser.
 */
package com.lantarix.SterenRouter.network.net.data.netutil;

import android.util.Xml;

import com.lantarix.SterenRouter.network.net.NetParser;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppCloudAuthAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppCloudAuthLResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppCommonResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppEncryptAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppEncryptLResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdNotificatonResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdSharedAccountsResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdWhereRouteAResult;
import com.lantarix.SterenRouter.network.net.cloud.Tlv;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.CmdFailParser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class MessageParser {

    /**
     * Any message code not listed returns null. The second argument is the request type and is
     * used only for code 213.
     */
    public static BaseResult parser(byte[] body, short protector, short message) {
        BaseResult result = null;
        switch (message) {
            case 213:
                result = parseDirectInfo(protector, body);
                break;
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
                result = parseCloudMessage(message, body);
                break;
        }
        return result;

    }

    public static BaseResult parseDirectInfo(short requestType, byte[] data) {
        Object result = null;
        try {
            // The method name is built from the hex form of the request type, so each request type
            // needs a matching static NetParser method taking a byte array.
            String methodName = "protocal" + Utils.formatHex(requestType) + "ParserProtoBuf";
            Method method = NetParser.class.getDeclaredMethod(methodName, byte[].class);
            // The target is static, so the receiver argument is ignored. Lookup or invocation
            // failures are printed and leave result null, while a returned object that is not a
            // BaseResult fails at the cast below.
            result = method.invoke(NetParser.class, data);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return (BaseResult) result;
    }


    /**
     * Cloud Message需要的解析
     */
    public static BaseResult parseCloudMessage(short message, byte[] data) {
        Object result = null;
        try {
            // The body is logged as UTF-8 text before dispatch, so a binary TLV body shows up as
            // decoded bytes in the verbose log.
            LogUtil.v("MessageParser", EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString()));
            // For example, message 202 resolves to parseMsg202. A code with no parseMsg method
            // here ends in NoSuchMethodException and a null result.
            String methodName = "parseMsg" + message;
            Method method = MessageParser.class.getDeclaredMethod(methodName, byte[].class);
            result = method.invoke(MessageParser.class, data);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return (BaseResult) result;
    }

    /**
     * Returns the rand-type TLV from the body; randNum is null when the body has no record of that
     * type.
     */
    public static CmdAppCloudAuthAResult parseMsg15(byte[] data) {
        Tlv tlv = TlvUtils.parseByteArrayToTlvs(data).get(Tlv.TlvType.TLV_RAND_TYPE);
        CmdAppCloudAuthAResult result = new CmdAppCloudAuthAResult();
        result.randNum = tlv;
        return result;

    }

    /**
     * new String uses the platform default charset to decode the JSON body.
     */
    public static CmdAppCloudAuthLResult parseMsg17(byte[] data) {
        return NetParser.cmd17ParserJson(new String(data));
    }

    public static CmdAppEncryptAResult parseMsg19(byte[] data) {
        Tlv tlv = TlvUtils.parseByteArrayToTlvs(data).get(Tlv.TlvType.TLV_RAND_TYPE);
        CmdAppEncryptAResult result = new CmdAppEncryptAResult();
        result.randNum = tlv;
        return result;
    }

    public static CmdAppEncryptLResult parseMsg21(byte[] data) {
        return NetParser.cmd21ParserJson(new String(data));

    }

    public static CmdRouterListAResult parseMsg202(byte[] data) {
        return NetParser.cmd202ParserJson(new String(data));
    }

    public static CmdWhereRouteAResult parseMsg233(byte[] data) {
        return NetParser.cmd233ParserJson(new String(data));
    }

    public static CmdAppNewVerAResult parseMsg262(byte[] data) {
        return NetParser.cmd262ParserJson(new String(data));
    }

    public static CmdNotificatonResult parseMsg283(byte[] data) {
        return NetParser.cmd283ParserJson(new String(data));
    }
    public static CmdAppPartyLoginAuthResult parseMsg298(byte[] data) {
        return NetParser.cmd298ParserJson(new String(data));
    }

    /**
     * Fields are set in the order MESH, SN, IP, PORT. A missing key or bad JSON throws inside the
     * try, so the result keeps whatever was set before the failure.
     */
    public static CmdFailParser parseMsg1(byte[] data) {
        CmdFailParser result = new CmdFailParser();
        String dataJson = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());
        try {
            JSONObject jsonObject = new JSONObject(dataJson);
            result.setMesh(jsonObject.getString("MESH"));
            result.setSn(jsonObject.getString("SN"));
            result.setIp(jsonObject.getString("IP"));
            result.setPort(jsonObject.getInt("PORT"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static CmdSharedAccountsResult parseMsg333(byte[] data) {
        return NetParser.cmd333ParserJson(new String(data));
    }

    public static CmdAppCommonResult parseMsg344(byte[] data){
        return NetParser.cmd343ParserJson(new String(data));
    }
}
