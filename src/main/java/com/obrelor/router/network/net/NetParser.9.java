package com.obrelor.router.network.net;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.obrelor.router.network.net.cloud.CmdAppCommonResult;
import com.obrelor.router.network.net.cloud.CmdAppEncryptLResult;
import com.obrelor.router.network.net.cloud.CmdAppNewVerAResult;
import com.obrelor.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.obrelor.router.network.net.cloud.CmdNotificatonResult;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.cloud.CmdSharedAccountsResult;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal1Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2806Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2807Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2809Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2810Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2811Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2812Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2813Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2814Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2815Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2816Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2817Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2818Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2819Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2902Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2903Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2904Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2906Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2909Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2910Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2911Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class NetParser {


    public static Protocal2812Parser protocal1c0cParserProtoBuf(byte[] data) {
        Protocal2812Parser parser = new Protocal2812Parser();
        // The status code is the first 4 bytes read as an int and then cast to short, so only its
        // low 16 bits survive. For example, 0x00010002 becomes 2. The protobuf payload always
        // starts at offset 4.
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            // If the payload fails to parse, the exception is only logged. The parser is still
            // returned with resp_code set and no user list, so callers must allow for that field
            // being unset.
            G0.USR_LIST_INFO usrListInfo = G0.USR_LIST_INFO.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setUsr_list_info(usrListInfo);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Only the status code is read. Any bytes after offset 4 are ignored.
     */
    public static Protocal2813Parser protocal1c0dParserProtoBuf(byte[] data) {
        Protocal2813Parser parser = new Protocal2813Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2816Parser protocal1c10ParserProtoBuf(byte[] data) {
        Protocal2816Parser parser = new Protocal2816Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2806Parser protocal1c06ParserProtoBuf(byte[] data) {
        Protocal2806Parser parser = new Protocal2806Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2807Parser protocal1c07ParserProtoBuf(byte[] data) {
        Protocal2807Parser parser = new Protocal2807Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2809Parser protocal1c09ParserProtoBuf(byte[] data) {
        Protocal2809Parser parser = new Protocal2809Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2810Parser protocal1c0aParserProtoBuf(byte[] data) {
        Protocal2810Parser parser = new Protocal2810Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2811Parser protocal1c0bParserProtoBuf(byte[] data) {
        Protocal2811Parser parser = new Protocal2811Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2814Parser protocal1c0eParserProtoBuf(byte[] data) {
        Protocal2814Parser parser = new Protocal2814Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2815Parser protocal1c0fParserProtoBuf(byte[] data) {
        Protocal2815Parser parser = new Protocal2815Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2817Parser protocal1c11ParserProtoBuf(byte[] data) {
        Protocal2817Parser parser = new Protocal2817Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2818Parser protocal1c12ParserProtoBuf(byte[] data) {
        Protocal2818Parser parser = new Protocal2818Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            // Same layout as the user list: a 4-byte code, then a PORT_FWD_LIST payload that is
            // left unset on a parse failure.
            G0.PORT_FWD_LIST info = G0.PORT_FWD_LIST.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setPort_fwd_list(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal2819Parser protocal1c13ParserProtoBuf(byte[] data) {
        Protocal2819Parser parser = new Protocal2819Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2900Parser protocal1d00ParserProtoBuf(byte[] data) {
        Protocal2900Parser parser = new Protocal2900Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            // A 4-byte code, then a MeshNodeList payload. A parse failure leaves the node list
            // unset.
            Node.MeshNodeList info = Node.MeshNodeList.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setMeshNodeList(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal2901Parser protocal1d01ParserProtoBuf(byte[] data) {
        Protocal2901Parser parser = new Protocal2901Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2902Parser protocal1d02ParserProtoBuf(byte[] data) {
        Protocal2902Parser parser = new Protocal2902Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2903Parser protocal1d03ParserProtoBuf(byte[] data) {
        Protocal2903Parser parser = new Protocal2903Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2904Parser protocal1d04ParserProtoBuf(byte[] data) {
        Protocal2904Parser parser = new Protocal2904Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }
    public static Protocal2905Parser protocal1d05ParserProtoBuf(byte[] data) {
        Protocal2905Parser parser = new Protocal2905Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2906Parser protocal1d06ParserProtoBuf(byte[] data) {
        Protocal2906Parser parser = new Protocal2906Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            // A 4-byte code, then upgrade info. A parse failure leaves it unset.
            UcMOlUpgrade.fw_multi_upgrade_info_t info = UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setFw_multi_upgrade_info_t(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal2907Parser protocal1d07ParserProtoBuf(byte[] data) {
        Protocal2907Parser parser = new Protocal2907Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }
    public static Protocal2910Parser protocal1d0aParserProtoBuf(byte[] data) {
        Protocal2910Parser parser = new Protocal2910Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    public static Protocal2911Parser protocal1d0bParserProtoBuf(byte[] data) {
        Protocal2911Parser parser = new Protocal2911Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }
    public static Protocal2909Parser protocal1d09ParserProtoBuf(byte[] data) {
        Protocal2909Parser parser = new Protocal2909Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            // A 4-byte code, then a FreeNodeList payload. A parse failure leaves it unset.
            Node.FreeNodeList info = Node.FreeNodeList.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setFreeNodeList(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static CmdAppCloudAuthLResult cmd17ParserJson(String json) {
        CmdAppCloudAuthLResult result = new CmdAppCloudAuthLResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Any nonzero value means true. ENCRYPT is read after COMPRESS, so when COMPRESS is
            // missing both flags keep their defaults.
            int i = jsonObject.getInt("COMPRESS");
            result.compress = i != 0;

            int encrypt = jsonObject.getInt("ENCRYPT");
            result.encrypt = encrypt != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static CmdAppEncryptLResult cmd21ParserJson(String json) {
        CmdAppEncryptLResult result = new CmdAppEncryptLResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // This parses the same COMPRESS and ENCRYPT fields as cmd17ParserJson, with the same
            // nonzero-is-true rule.
            int i = jsonObject.getInt("COMPRESS");
            result.compress = i != 0;

            int encrypt = jsonObject.getInt("ENCRYPT");
            result.encrypt = encrypt != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static CmdRouterListAResult cmd202ParserJson(String json) {
        CmdRouterListAResult result = new CmdRouterListAResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            result.sn_count  = jsonObject.getInt("SN_COUNT");
            //没有SN,直接返回
            if (result.sn_count == 0) {
                return result;
            }
            // These start as empty arrays so that a missing key gives a zero-length loop below.
            // Each key is fetched in its own try, so one missing key does not skip the others.
            JSONArray devArray = new JSONArray();
            JSONArray meshArray = new JSONArray();
            JSONArray shareArray = new JSONArray();
            try {
                devArray = jsonObject.getJSONArray("DEVS");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                meshArray = jsonObject.getJSONArray("MESH_DEVS");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                shareArray = jsonObject.getJSONArray("SHARED_DEVS");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // This one loop walks DEVS first and then MESH_DEVS, shifting the index by the DEVS
            // length. With 2 DEVS and 3 MESH_DEVS, i runs 0..4 and i=3 reads meshArray[1].
            for (int i = 0; i < devArray.length() + meshArray.length(); ++i) {
                if (i < devArray.length()) {
                    JSONObject devJsonObject = devArray.getJSONObject(i);
                    putDev(result, devJsonObject, false);
                } else {
                    JSONObject devJsonObject = meshArray.getJSONObject(i - devArray.length());
                    putDev(result, devJsonObject, false);
                }

            }

            // Shared devices are appended after own and mesh devices and are flagged with isShare
            // true.
            for (int i = 0; i < shareArray.length(); ++i) {
                JSONObject devJsonObject = shareArray.getJSONObject(i);
                putDev(result, devJsonObject, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sort also runs after a JSONException stops the loops partway, so whatever devices
        // were already added still come back sorted. A missing SN_COUNT throws before any device
        // is added.
        Collections.sort(result.devs);
        return result;
    }

    private static void putDev(CmdRouterListAResult result, JSONObject devJsonObject, boolean isShare) {
        try {
            // Absent fields default to "" for text, 0 for state, type and bind time, -1 for port,
            // and null for IP, mesh and features.
            String sn = devJsonObject.has("SN") ? devJsonObject.getString("SN") : "";
            String product = devJsonObject.has("PRODUCT") ? devJsonObject.getString("PRODUCT") : "";
            int state = devJsonObject.has("STATE") ? devJsonObject.getInt("STATE") : 0;
            int type = devJsonObject.has("TYPE") ? devJsonObject.getInt("TYPE") : 0;
            String ip = devJsonObject.has("IP") ? devJsonObject.getString("IP") : null;
            int port = devJsonObject.has("PORT") ? devJsonObject.getInt("PORT") : -1;
            HashMap<String, Object> featureMap = null;
            // Inside a wifi or wifi-5g object, both enable and ssid are required. If either is
            // missing, the JSONException drops the whole device, not just its feature map.
            if (devJsonObject.has("FEATURES")) {
                JSONObject featureObject = devJsonObject.getJSONObject("FEATURES");
                featureMap = new HashMap<>();
                if (featureObject.has("wifi")) {
                    JSONObject wifiObject = featureObject.getJSONObject("wifi");
                    int enableValue = wifiObject.getInt("enable");
                    boolean enable = enableValue == 0 ? false : true;
                    String wifiSsid = wifiObject.getString("ssid");
                    Protocal1Parser.WifiInfo wifiInfo = new Protocal1Parser.WifiInfo(enable, wifiSsid);
                    featureMap.put("wifi", wifiInfo);
                }
                if (featureObject.has("wifi-5g")) {
                    JSONObject wifiObject = featureObject.getJSONObject("wifi-5g");
                    int enableValue = wifiObject.getInt("enable");
                    boolean enable = enableValue == 0 ? false : true;
                    String wifiSsid = wifiObject.getString("ssid");
                    Protocal1Parser.WifiInfo wifiInfo = new Protocal1Parser.WifiInfo(enable, wifiSsid);
                    featureMap.put("wifi-5g", wifiInfo);
                }
            }
            String mesh = devJsonObject.has("MESH") ? devJsonObject.getString("MESH") : null;
            long bindTime = devJsonObject.has("BINDTIME") ? devJsonObject.getLong("BINDTIME") : 0;

            String mark = devJsonObject.has("MARK") ? devJsonObject.getString("MARK"):"";
            // STATE is used directly as an ordinal of OnlineState. A value outside its range
            // throws ArrayIndexOutOfBoundsException, which neither this catch nor the one in
            // cmd202ParserJson handles.
            result.addDev(sn, product, CmdRouterListAResult.DevInfo.OnlineState.values()[state], type, featureMap, ip, port, mesh, bindTime, isShare ,mark);
            if (mesh != null) {
                // The preference key is the MESH value itself, with "1" for shared and "0" for
                // own. Shared devices are added last, so a mesh id that appears in both lists ends
                // up stored as "1".
                SharedPreferencesUtils.saveSharedPrefrences("shareaccount",mesh,isShare?"1":"0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static CmdWhereRouteAResult cmd233ParserJson(String json) {
        String routerIp = null;

        int routerPort = -1;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // If IP parses but PORT does not, the result carries that IP with port -1. If IP
            // fails, the result is null and -1.
            routerIp = jsonObject.getString("IP");
            routerPort = jsonObject.getInt("PORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CmdWhereRouteAResult(routerIp, routerPort);
    }

    public static CmdAppNewVerAResult cmd262ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String newestVer = jsonObject.getString("NEWEST_VER");

            JSONArray logsJson = jsonObject.getJSONArray("LOGS");
            int length = logsJson.length();
            CmdAppNewVerAResult.UpdateLog[] logs = new CmdAppNewVerAResult.UpdateLog[length];
            for (int i = 0; i < length; ++i) {
                JSONObject log = logsJson.getJSONObject(i);
                Iterator<String> keyIter = log.keys();
                while (keyIter.hasNext()) {
                    String version = keyIter.next();
                    String content = log.getString(version);
                    // Each LOGS entry is expected to hold a single version-to-text pair. With
                    // several keys, the last one iterated wins. An empty object leaves logs[i]
                    // null.
                    logs[i] = new CmdAppNewVerAResult.UpdateLog(version, content);
                }
            }
            return new CmdAppNewVerAResult(newestVer, logs);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the other JSON parsers here, any error returns null rather than a partly
            // filled result.
            return null;
        }
    }

    public static CmdNotificatonResult cmd283ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdNotificatonResult result = new CmdNotificatonResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("Notifications")) {
                // DontDisturb is read only when Notifications is present. If it is missing,
                // notificationEnable is already set while notificationTimeEnable keeps its
                // default.
                result.notificationEnable = jsonObject.getInt("Notifications");
                result.notificationTimeEnable = jsonObject.getInt("DontDisturb");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static CmdAppPartyLoginAuthResult cmd298ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdAppPartyLoginAuthResult result = new CmdAppPartyLoginAuthResult();
        // No parsing is done here. The raw JSON is stored as is for the result to interpret.
        result.setJson(json);
        return result;
    }

    public static CmdSharedAccountsResult cmd333ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdSharedAccountsResult result = new CmdSharedAccountsResult();
        try {
            // The body must be a top-level JSON array of strings. On an error partway, the
            // accounts added so far are kept.
            JSONArray jsonArray = new JSONArray(json);
            int size = jsonArray.length();
            for (int i = 0; i < size; ++i) {
                result.accounts.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static CmdAppCommonResult cmd343ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdAppCommonResult result = new CmdAppCommonResult();
        try {
            // Missing keys fall back to "" or 0. A key that is present but has the wrong type
            // throws, which leaves it and every field after it at their initial values.
            JSONObject jsonObject = new JSONObject(json);
            result.ver_id = jsonObject.has("ver_id") ? jsonObject.getString("ver_id") : "";
            result.url = jsonObject.has("url") ? jsonObject.getString("url") : "";
            result.maintenance_status = jsonObject.has("maintenance_status") ? jsonObject.getInt("maintenance_status") : 0;
            result.notice = jsonObject.has("notice") ? jsonObject.getString("notice") : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String createJson(HashMap<String, Object> infoMap) {
        JSONStringer jsonStringer = new JSONStringer();
        try {
            jsonStringer.object();
            // A null map returns null before any key is written.
            if (null == infoMap) {
                return null;
            }
            Set<String> keys = infoMap.keySet();
            for (String key : keys) {
                // the session is only sent over a local link
                if (key.equals("session")) {
                    NetWorkUtils.getInstence();
                    // The session entry is dropped unless the current link is local. A map that
                    // holds only a session therefore yields "{}" off a local link, which becomes
                    // null below.
                    if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
                        continue;
                    }
                }
                jsonStringer.key(key);
                Object value = infoMap.get(key);
                // Arrays of any element type, primitive ones included, are copied element by
                // element through reflection into a JSONArray. Other values, null included, are
                // passed straight to the stringer.
                if (value != null && value.getClass().isArray()) {
                    JSONArray jsonArray = new JSONArray();
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; ++i) {
                        jsonArray.put(Array.get(value, i));
                    }
                    jsonStringer.value(jsonArray);
                } else {
                    jsonStringer.value(value);
                }
            }
            jsonStringer.endObject();
        } catch (JSONException je) {
            je.printStackTrace();
            return null;
        }
        String json = jsonStringer.toString();
        // An empty object is reported as null, the same result as a null map or a JSON error.
        if ("{}".equals(json)) {
            json = null;
        }
        return json;
    }
}
