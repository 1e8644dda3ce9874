/*
 * Decodes router and cloud replies into typed result objects for the rest of the networking layer.
 * Each public static method takes one raw reply, decodes it with a generated protobuf message or
 * with org.json, copies fields into a new Protocal…Parser or Cmd…Result, and returns it. The class
 * keeps no state of its own besides the log tag, though some methods read NetWorkUtils for
 * localized text or the link type and putDev writes shared preferences. Protobuf decode errors are
 * caught and printed, and several methods then retry the same bytes as JSON text to recover
 * resp_code. The later protobuf methods split a reply into a header slice turned into resp_code
 * and a body slice decoded as protobuf, while the cmd…ParserJson methods and createJson handle the
 * JSON replies and requests.
 */
package com.obrelor.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.resource.R;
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
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0101Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0102Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0103Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0104Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0105Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0106Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0107Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0108Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0109Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0110Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0111Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0112Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0113Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0114Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0115Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0116Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0117Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0118Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0119Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0120Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0353Parser;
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
import com.obrelor.router.network.net.data.protocal.body.Protocal0806Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0807Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0900Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0902Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0903Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0904Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0906Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0908Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0909Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0910Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0911Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0912Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0913Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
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
import com.obrelor.router.network.net.data.protocal.body.Protocal1Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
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
import com.obrelor.router.network.net.data.protocal.body.Protocal2348Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2349Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2400Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2401Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2803Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2805Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2806Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2807Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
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
import com.obrelor.router.network.net.data.protocal.body.StrangeDevice;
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
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMCommon;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlSpeedtest;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Static helpers that turn protobuf or JSON response bytes into protocol parser objects.
 */
public class NetParser {
    /**
     * Tag passed to LogUtil by the methods that log through it; a few methods pass the literal
     * "NetParser" instead of this constant, which has the same text.
     */
    private static final String TAG = "NetParser";

    /**
     * Reads the integer resp_code from a JSON reply text. A missing key, a value that is not a
     * number or text that is not a JSON object all go to the catch block, so every kind of failure
     * gives the same fallback code.
     */
    public static short responseCodeParserJson(String info) {
        int resCode;
        try {
            JSONObject txRxJson = new JSONObject(info);
            resCode = txRxJson.getInt("resp_code");
        } catch (JSONException e) {
            e.printStackTrace();
            // 4098 is the single fallback for every JSON failure, so a caller cannot tell
            // malformed text from a missing resp_code key.
            resCode = 4098;
        }
        // The int is narrowed to short, so codes outside the short range wrap: 70000 becomes 70000
        // − 65536 = 4464, and 40000 becomes −25536.
        return (short) resCode;
    }
    /**
     * Decodes a failure_msg_t reply into Protocal0001Parser. The type code is stored as resp_code
     * first; codes 10 to 13 are then turned into a status with resp_code cleared to 0, and any
     * other code stays in resp_code with status left at the parser's initial value. A decode
     * failure returns the parser with nothing copied.
     */
    public static Protocal0001Parser protocal0001ParserProtoBuf(byte[] info) {
        Protocal0001Parser parser = new Protocal0001Parser();
        try {
            UcMCommon.failure_msg_t msg = UcMCommon.failure_msg_t.parseFrom(info);
            parser.resp_code = (short) msg.getTypeCode();
            parser.err_msg = msg.getErrMsg();
            // Worked cases: type code 10 gives status 0 and resp_code 0; code 12 gives status 2,
            // resp_code 0 and the firmware size, received count and seconds left; code 7 skips
            // every case and resp_code stays 7.
            switch (parser.resp_code) {
                case 10:
                    parser.status = 0;
                    parser.resp_code = 0;
                    break;
                case 11:
                    parser.status = 1;
                    parser.resp_code = 0;
                    // Only case 11 reads the waiting-info block and only case 12 reads the
                    // firmware-download block; cases 10 and 13 leave update_status as constructed.
                    parser.update_status.pos = msg.getWaitingInfo().getPos();
                    parser.update_status.time = msg.getWaitingInfo().getTime();
                    break;
                case 12:
                    parser.status = 2;
                    parser.resp_code = 0;
                    parser.update_status.fw_size = msg.getFwDownloadInfo().getFwSize();
                    parser.update_status.recved = msg.getFwDownloadInfo().getRecved();
                    parser.update_status.sec_left = msg.getFwDownloadInfo().getSecLeft();
                    break;
                case 13:
                    parser.status = 3;
                    parser.resp_code = 0;
                    break;
            }
            // The decoded message is logged only on a successful decode; the catch path logs
            // nothing through LogUtil.
            LogUtil.v(TAG, "verbose++" + msg.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Both return points hand back the same object, so on failure the caller gets a parser
            // holding only constructor defaults.
            return parser;
        }
        return parser;
    }


    /**
     * Decodes the system basic-info ack into Protocal0100Parser. The number of supported-mode
     * flags sizes the parser before any field is copied. If protobuf decoding throws, the bytes
     * are decoded as text and read as JSON for resp_code only, in a parser with a single mode
     * slot.
     */
    public static Protocal0100Parser protocal0100ParserProtoBuf(byte[] info) {
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            // Under protobuf defaults a reply without a basic block reports 0 mode flags, which
            // builds a parser with no mode slots and skips the copy loop below.
            int supportMode = msg.getBasic().getSuptModFlagCount();
            Protocal0100Parser parser = new Protocal0100Parser(supportMode);
            // The error code is an int on the wire and is narrowed to short like every other
            // resp_code in this class.
            parser.resp_code = (short) msg.getErrCode();
            parser.firm = msg.getBasic().getProduct().getFirm();
            parser.hard_ver = msg.getBasic().getProduct().getHardVer();
            parser.model = msg.getBasic().getProduct().getModel();
            parser.relase_date = msg.getBasic().getProduct().getReleaseDate();
            parser.soft_ver = msg.getBasic().getProduct().getSoftVer();
            parser.guide_done = msg.getBasic().getInit().getGuideDone();
            parser.sn = msg.getBasic().getSn();
            // Enum-typed fields such as the wireless mode and device mode are stored as their wire
            // numbers through getNumber(), not as enum objects.
            parser.wifi_mode = msg.getBasic().getWlMode().getNumber();
            parser.wanType = msg.getBasic().getSuptWanType();
            parser.dev_mode = msg.getBasic().getDevMode().getNumber();
            parser.mesh_id = msg.getBasic().getMeshId();
            parser.skip_fast_set = msg.getBasic().getSkipFastSet();
            // is_mqtt is true only for the exact value 1; 0, 2 or any other number reads as false.
            parser.is_mqtt = msg.getBasic().getIsMqtt() == 1;
            // ssid is overwritten only when the reply carries it, so an older reply keeps whatever
            // the constructor put there.
            if (msg.getBasic().hasSsid()) {
                parser.ssid = msg.getBasic().getSsid();
            }
            // work_mode and pldt get -1 when absent, which keeps a field that was not sent apart
            // from a real value of 0.
            if (msg.getBasic().hasWorkMode()) {
                parser.work_mode = msg.getBasic().getWorkMode();
            } else {
                parser.work_mode = -1;
            }
            if (msg.getBasic().hasPldt()) {
                parser.pldt = msg.getBasic().getPldt();
            } else {
                parser.pldt = -1;
            }
            // Each mode copies exactly three cmd entries. A flag carrying fewer than three makes
            // the repeated-field getter throw IndexOutOfBoundsException, which is not an
            // InvalidProtocolBufferException and so leaves this method.
            for (int i = 0; i < supportMode; i++) {
                for (int j = 0; j < 3; j++) {
                    parser.modes[i].cmd[j] = msg.getBasic().getSuptModFlag(i).getSuptCmd(j);
                }
            }
            // Returning here skips the JSON block below; that block runs only after a protobuf
            // decode exception.
            return parser;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // Fallback for a reply that is not valid protobuf: a one-slot parser that carries at most
        // resp_code.
        Protocal0100Parser parser = new Protocal0100Parser(1);
        Protocal0100Parser parserTemp = new Protocal0100Parser();
        // The raw bytes are turned into a String with EncodingUtils, using the charset named by
        // Xml.Encoding.UTF_8, before JSON parsing.
        String info_res = EncodingUtils.getString(info, Xml.Encoding.UTF_8.toString());
        try {
            // If the text is not a JSON object or lacks resp_code, the JSONException is printed
            // and the parser is returned with its initial resp_code.
            JSONObject jsonObject = new JSONObject(info_res);
            parserTemp.resp_code = (short) jsonObject.getInt("resp_code");
            parser.resp_code = parserTemp.resp_code;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Copies CPU idle and maximum frequency, memory totals, uptime, system time and time zone from
     * the advance block of a system ack. A reply without that block still decodes and yields
     * protobuf defaults, zeros or empty strings, in every field.
     */
    public static Protocal0101Parser protocal0101ParserProtoBuf(byte[] info) {
        Protocal0101Parser parser = new Protocal0101Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            // Nested getters never return null for absent sub-messages in generated protobuf code;
            // they return default instances, so this chain cannot fail on a missing CPU or memory
            // block.
            parser.curr_idle = msg.getAdvance().getCpuInfo().getCurrIdle();
            parser.max_freq = msg.getAdvance().getCpuInfo().getMaxFreq();
            parser.total = msg.getAdvance().getMemInfo().getTotal();
            parser.used = msg.getAdvance().getMemInfo().getUsed();
            parser.uptime = msg.getAdvance().getUptime();
            parser.systime = msg.getAdvance().getSystime();
            parser.time_zone = msg.getAdvance().getTimeZone();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Reads only the error code from a proto_sys_common_ack; any other content of the reply is
     * ignored. On a decode failure the stack trace is printed and resp_code keeps the parser's
     * initial value.
     */
    public static Protocal0102Parser protocal0102ParserProtoBuf(byte[] info) {
        Protocal0102Parser parser = new Protocal0102Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Same shape as the previous method: only err_code is copied, into a Protocal0103Parser, and
     * decode failures are printed and swallowed.
     */
    public static Protocal0103Parser protocal0103ParserProtoBuf(byte[] info) {
        Protocal0103Parser parser = new Protocal0103Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Only the error code of the system ack is used for this reply; the caller learns success or
     * failure from resp_code alone.
     */
    public static Protocal0104Parser protocal0104ParserProtoBuf(byte[] info) {
        Protocal0104Parser parser = new Protocal0104Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Reads the error code and the app auth key from the key block of the system ack. When the key
     * block is absent, authkey becomes the empty string, the protobuf default, rather than null.
     */
    public static Protocal0105Parser protocal0105ParserProtoBuf(byte[] info) {
        Protocal0105Parser parser = new Protocal0105Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.authkey = msg.getKey().getAppAuthkey();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Error-code-only decode of a system ack into Protocal0106Parser; there is no JSON fallback
     * here, unlike protocal0100ParserProtoBuf.
     */
    public static Protocal0106Parser protocal0106ParserProtoBuf(byte[] info) {
        Protocal0106Parser parser = new Protocal0106Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Hands the whole schedule-reboot sub-message to the parser's setter; reading its individual
     * fields is left to Protocal0107Parser.
     */
    public static Protocal0107Parser protocal0107ParserProtoBuf(byte[] info) {
        Protocal0107Parser parser = new Protocal0107Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_schedule_reboot_info(msg.getScheduleReboot());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Error-code-only decode of a system ack into Protocal0108Parser.
     */
    public static Protocal0108Parser protocal0108ParserProtoBuf(byte[] info) {
        Protocal0108Parser parser = new Protocal0108Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Stores the LTE traffic sub-message through the setter; an absent block arrives as the
     * default instance, not null.
     */
    public static Protocal0109Parser protocal0109ParserProtoBuf(byte[] info) {
        Protocal0109Parser parser = new Protocal0109Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_lte_traffic(msg.getLteTraffic());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * The suffix 010a in the method name and the number in the returned Protocal0110Parser differ;
     * the pairing is fixed here, so callers pick this method by its return type. Only the error
     * code is read.
     */
    public static Protocal0110Parser protocal010aParserProtoBuf(byte[] info) {
        Protocal0110Parser parser = new Protocal0110Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Keeps the SIM error count sub-message through setProto_sim_err_num and the error code; the
     * method name says 010b while the returned class says 0111.
     */
    public static Protocal0111Parser protocal010bParserProtoBuf(byte[] info) {
        Protocal0111Parser parser = new Protocal0111Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_sim_err_num(msg.getSimErrNum());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Stores the response to a SIM PIN set request as a raw sub-message alongside the error code,
     * in a Protocal0112Parser.
     */
    public static Protocal0112Parser protocal010cParserProtoBuf(byte[] info) {
        Protocal0112Parser parser = new Protocal0112Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_resp_set_sim_pin(msg.getRespSetSimPin());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Stores the internet-info sub-message of the system ack in a Protocal0113Parser, together
     * with the error code.
     */
    public static Protocal0113Parser protocal010dParserProtoBuf(byte[] info) {
        Protocal0113Parser parser = new Protocal0113Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_internet_info(msg.getInternetInfo());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Error-code-only decode into Protocal0114Parser; the method suffix 010e is paired with class
     * 0114.
     */
    public static Protocal0114Parser protocal010eParserProtoBuf(byte[] info) {
        Protocal0114Parser parser = new Protocal0114Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Error-code-only decode into Protocal0115Parser; the method suffix 010f is paired with class
     * 0115.
     */
    public static Protocal0115Parser protocal010fParserProtoBuf(byte[] info) {
        Protocal0115Parser parser = new Protocal0115Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * The method named 0110 returns Protocal0116Parser, not Protocal0110Parser; that class comes
     * from protocal010aParserProtoBuf. Only the error code is read.
     */
    public static Protocal0116Parser protocal0110ParserProtoBuf(byte[] info) {
        Protocal0116Parser parser = new Protocal0116Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Stores the failover-message sub-message with the error code in a Protocal0117Parser; the
     * method suffix is 0111.
     */
    public static Protocal0117Parser protocal0111ParserProtoBuf(byte[] info) {
        Protocal0117Parser parser = new Protocal0117Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setFailover_message(msg.getFailoverMessage());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Stores the port-info sub-message through setSys_port_info_s together with the error code, in
     * a Protocal0118Parser.
     */
    public static Protocal0118Parser protocal0112ParserProtoBuf(byte[] info) {
        Protocal0118Parser parser = new Protocal0118Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setSys_port_info_s(msg.getPortInfo());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Stores the band-info sub-message with the error code in a Protocal0119Parser.
     */
    public static Protocal0119Parser protocal0113ParserProtoBuf(byte[] info) {
        Protocal0119Parser parser = new Protocal0119Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_band_info(msg.getBandInfo());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Error-code-only decode into Protocal0120Parser; the method suffix 0114 belongs to a
     * different class in protocal010eParserProtoBuf's naming.
     */
    public static Protocal0120Parser protocal0114ParserProtoBuf(byte[] info) {
        Protocal0120Parser parser = new Protocal0120Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Decodes a dev_common_ack rather than a system ack and copies only its error code.
     */
    public static Protocal0200Parser protocal0200ParserProtoBuf(byte[] info) {
        Protocal0200Parser parser = new Protocal0200Parser();
        try {
            UcDev.dev_common_ack msg = UcDev.dev_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Decodes a cloud_account message into Protocal0318Parser. That message has no error code read
     * here, so resp_code is set to 0 only after a successful decode; a decode failure leaves the
     * account empty and resp_code at the parser's initial value.
     */
    public static Protocal0318Parser protocal0312ParserProtoBuf(byte[] info) {
        Protocal0318Parser parser = new Protocal0318Parser();
        try {
            UcMCloudManage.cloud_account msg = UcMCloudManage.cloud_account.parseFrom(info);
            parser.account = msg.getAccount();
            parser.resp_code = 0;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Decodes a version_info_t into Protocal0324Parser as a grid of description lines plus
     * firmware size and newest version. If protobuf decoding fails, the bytes are read as JSON for
     * resp_code only.
     */
    public static Protocal0324Parser protocal0318ParserProtoBuf(byte[] info) {
        try {
            UcMOlUpgrade.version_info_t msg = UcMOlUpgrade.version_info_t.parseFrom(info);
            int num = msg.getDescInfoCount();
            // The first description block's count sizes every row. With no blocks the row size is
            // 0, and a later block with fewer lines gets "" for the rest of its row.
            int descCount = num > 0 ? msg.getDescInfo(0).getDescriptionCount() : 0;
            // The parser is built as a num × descCount grid, so every row has the same width
            // however many lines its block holds.
            Protocal0324Parser parser = new Protocal0324Parser(num,descCount);
            // resp_code is forced to 0 because version_info_t carries no error code that this
            // method reads.
            parser.resp_code = 0;
            for (int i=0;i<num;i++){
                for (int j=0;j<descCount;j++){
                    // A later block longer than the first is cut to the first block's width: with
                    // line counts 2 and 4, row 1 keeps only its first two lines.
                    parser.description[i][j] = j < msg.getDescInfo(i).getDescriptionCount() ? msg.getDescInfo(i).getDescription(j) : "";
                }
            }
            parser.fw_size = msg.getFwSize();
            parser.new_fw_ver = msg.getNewestFwVer();
            return parser;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // JSON fallback into a 1×1 grid that carries only resp_code; description and firmware
        // fields keep constructor values.
        Protocal0324Parser parser = new Protocal0324Parser(1,1);
        Protocal0324Parser parserTemp = new Protocal0324Parser(1,1);
        String info_res = EncodingUtils.getString(info, Xml.Encoding.UTF_8.toString());
        try {
            JSONObject jsonObject = new JSONObject(info_res);
            parserTemp.resp_code = (short) jsonObject.getInt("resp_code");
            parser.resp_code = parserTemp.resp_code;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Decodes a speedtest_info into Protocal0353Parser. resp_code is filled from the direction
     * field, not from an error code, alongside the down and up speeds.
     */
    public static Protocal0353Parser protocal0335ParserProtoBuf(byte[] info) {
        Protocal0353Parser parser = new Protocal0353Parser();
        try {
            UcMOlSpeedtest.speedtest_info msg = UcMOlSpeedtest.speedtest_info.parseFrom(info);
            parser.resp_code = (short) msg.getDirection();
            parser.down_speed = msg.getDownSpeed();
            parser.up_speed = msg.getUpSpeed();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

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

        // Same decode as protocal0335ParserProtoBuf, including resp_code taken from the direction
        // field, but into a Protocal0354Parser.
        Protocal0354Parser protocal0336 = new Protocal0354Parser();

        try
        {
            UcMOlSpeedtest.speedtest_info body = UcMOlSpeedtest.speedtest_info.parseFrom(rng);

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

        // Keeps the whole multi_version_info_t in the parser through its setter; resp_code is set
        // to 0 only after the decode succeeds.
        Protocal0388Parser parser = new Protocal0388Parser();

        try {
            UcMOlUpgrade.multi_version_info_t body = UcMOlUpgrade.multi_version_info_t.parseFrom(bytes);
            parser.setMulti_version_info_t(body);

            // Because this assignment follows the decode, a reply that fails to decode leaves
            // resp_code at the parser's initial value.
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
        // Reads only the error code from a login_common_ack.
        Protocal0400Parser parser = new Protocal0400Parser();
        try {
            UcMLogin.login_common_ack body = UcMLogin.login_common_ack.parseFrom(bytes);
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
        // Error-code-only decode of a login_common_ack into Protocal0401Parser.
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
        // Reads the login ack error code and, when present, the is_none flag from its sta block.
        Protocal0402Parser parser = new Protocal0402Parser();
        UcMLogin.login_common_ack body;
        try {
            body = UcMLogin.login_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();
            // is_none is copied only when the sta sub-message is present; a reply without it
            // leaves the parser's default.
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

        // Reads only the error code from a proto_wifi_common_ack.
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

        // Decodes the Wi-Fi basic block into Protocal0501Parser. The entry count and the
        // double-band flag are read inside the try so that a decode failure can branch to the JSON
        // fallback; all other copying happens after the try, through body, which is only assigned
        // on success.
        UcMWifi.proto_wifi_common_ack body;
        int count;
        boolean hasDoubleBandBlend;

        try {
            body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            count = body.getBasic().getWifiDetailCount();
            hasDoubleBandBlend = body.getBasic().hasDoubleBandBlend();

        } catch (InvalidProtocolBufferException e1) {

            e1.printStackTrace();

            // Fallback for a reply that is not valid protobuf: a one-slot parser whose resp_code
            // comes from the JSON text, or stays at its initial value when that parse also fails.
            Protocal0501Parser parser = new Protocal0501Parser(1);
            Protocal0501Parser read_error_parser = new Protocal0501Parser(1);

            String json_str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());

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
        // The parser was just sized by count, so wifiDetail has exactly one slot per reply entry
        // for the loop below.
        parser.resp_code = (short) body.getErrCode();
        // The whole basic block is also kept raw in protoWifiBasic, so fields not copied here
        // remain reachable.
        parser.protoWifiBasic = body.getBasic();

        // isDoubleBandBlend and in_wifi_schedule are written only when present, so their initial
        // values survive a reply that omits them.
        if(hasDoubleBandBlend)
        {
            parser.isDoubleBandBlend = body.getBasic().getDoubleBandBlend();
        }

        if(body.getBasic().hasIfInWifiSchedule())
        {
            parser.in_wifi_schedule = body.getBasic().getIfInWifiSchedule();
        }

        // For each entry, type, ssid, password, security, and prefix are always copied; enable,
        // hide flag, channel, current channel, mode and bandwidth only when present, else the
        // slot's initial values stay.
        for(int i=0;i<count;i++)
        {
            parser.wifiDetail[i].type = body.getBasic().getWifiDetail(i).getType();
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

        // Security option lists are appended in reply order, first the normal options and then the
        // 6G options into a separate list.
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

        // Reads only the error code from a proto_wifi_common_ack into Protocal0502Parser.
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

        // Decodes the guest Wi-Fi block into Protocal0503Parser with one detail slot per guest
        // entry.
        UcMWifi.proto_wifi_common_ack body;
        int count = 0;
        try {
            body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            count = body.getGuest().getGuestDetailCount();
        } catch (InvalidProtocolBufferException e) {
            // On a decode failure a one-slot parser is returned at once with no resp_code set and
            // no JSON fallback, unlike protocal0501ParserProtoBuf.
            Protocal0503Parser read_error_parser = new Protocal0503Parser(1);
            e.printStackTrace();
            return read_error_parser;
        }

        // One guest-detail slot per entry; the raw guest block is kept in guest_info as well.
        Protocal0503Parser parser = new Protocal0503Parser(count);
        parser.resp_code = (short) body.getErrCode();
        parser.guest_info = body.getGuest();

        // Each guest entry copies type, enable flag, ssid, password, security and prefix
        // unconditionally, so absent fields arrive as protobuf defaults such as 0 or "".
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

        // Reads only the error code from a proto_wifi_common_ack into Protocal0504Parser.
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
        // Copies the error code and the 2.4G channel status from the channel block; a reply
        // without that block gives the protobuf default.
        Protocal0505Parser parser = new Protocal0505Parser();
        try {
            UcMWifi.proto_wifi_common_ack common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) common_ack.getErrCode();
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

        // The decode and the error-code read are done in one expression, since nothing else of the
        // ack is needed.
        Protocal0506Parser parser = new Protocal0506Parser();

        try {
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

        // Copies the error code and the 2.4G transmit power from the power block of the Wi-Fi ack.
        Protocal0507Parser parser = new Protocal0507Parser();
        try {
            UcMWifi.proto_wifi_common_ack common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) common_ack.getErrCode();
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

        // Error-code-only decode into Protocal0509Parser, in a single expression like
        // protocal0506ParserProtoBuf.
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

        // Decodes the SSID-hide block into Protocal0510Parser: the raw block is kept in info and
        // each entry also becomes a GustHideInfo with a total and a remaining time.
        Protocal0510Parser parser = new Protocal0510Parser();

        try {
            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();

            int count = body.getSsidHide().getSsidHideCount();

            parser.info = body.getSsidHide();
            // Entries are added to guestHides in reply order, one per ssid_hide entry; a count of
            // 0 leaves guestHides as constructed.
            for(int i=0;i<count;i++)
            {
                // getHideInfo() is called once per entry, and the returned object gets the entry's
                // set time as totalTime and its remaining time.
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
        // Hands the node WPS info list to setNodeWpsInfos together with the error code; a reply
        // without a WPS block passes an empty list.
        Protocal0515Parser parser = new Protocal0515Parser();
        try {
            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            parser.resp_code = (short) body.getErrCode();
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
        // Stores the whole WPS block of the Wi-Fi ack through setWPSCfg; the method name says 0510
        // while the returned class is Protocal0516Parser.
        Protocal0516Parser protocal0510Parser = new Protocal0516Parser();
        try {

            UcMWifi.proto_wifi_common_ack body = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
            protocal0510Parser.resp_code = (short) body.getErrCode();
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

        // Reads only the error code from a proto_wan_common_ack.
        Protocal0600Parser protocal0600 = new Protocal0600Parser();

        try
        {
            UcMWan.proto_wan_common_ack body = UcMWan.proto_wan_common_ack.parseFrom(rng);

            protocal0600.resp_code = (short) body.getErrCode();
        }
        catch (InvalidProtocolBufferException e)
        {
            e.printStackTrace();
        }

        return protocal0600;
    }

    /*
     * Turns raw protobuf response bytes into the protocol parser objects
     * for the WAN and energy-saving requests.
     */
    public static Protocal0601Parser protocal0601ParserProtoBuf(byte[] result) {
        // Decodes the WAN basic-info block into Protocal0601Parser with one slot per WAN. parser
        // stays null until the ack decodes; the catch then replaces it with a one-slot parser
        // whose resp_code comes from JSON when possible, so this method does not return null.
        Protocal0601Parser parser = null;
        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.proto_wan_common_ack.
                    parseFrom(result);
            //生成通用解析类
            int wan_count = temp_proto_lan_common_ack.getBasicInfo().getWanCount();
            // The WAN count sizes mWanBasicInfos before the loop, so index i is valid for every
            // reply entry.
            parser = new Protocal0601Parser(wan_count);
            //设置返回的错误吗（这个里面是断的是否成功）
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            // The whole basic-info block is also kept raw in wan_basic_info.
            parser.wan_basic_info = temp_proto_lan_common_ack.getBasicInfo();

            // wan_cur_id is written only when the reply has it, otherwise the parser's initial
            // value stays.
            if (temp_proto_lan_common_ack.getBasicInfo().hasCurWanId()) {
                parser.wan_cur_id = temp_proto_lan_common_ack.getBasicInfo().getCurWanId();
            }

            // For each WAN, interface, status, error, type, adsl name and password, the five
            // address fields and dns_cfg are always copied; cfg, service name, server name and mtu
            // only when present.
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

                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).getAdslInfo().hasServerName())
                    parser.mWanBasicInfos[i].adsl_info_server_name = temp_proto_lan_common_ack.getBasicInfo().getWan(i).
                            getAdslInfo().getServerName();
                //设置wan最大数据包配置信息
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).hasMtu())
                    parser.mWanBasicInfos[i].mtu = temp_proto_lan_common_ack.getBasicInfo().getWan(i).getMtu();
                //设置俄罗斯动态的信息
                if (temp_proto_lan_common_ack.getBasicInfo().getWan(i).hasRussiaAdsl()) {
                    // RussiaAdsl values fill russiaNet; mtu becomes -1 and the backup DNS "" when
                    // those fields are absent, so a missing field is told apart from a sent 0.
                    parser.mWanBasicInfos[i].russiaNet.russia_account = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().getUname();

                    parser.mWanBasicInfos[i].russiaNet.russia_password = temp_proto_lan_common_ack.getBasicInfo().
                            getWan(i).getRussiaAdsl().getPasswd();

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

                    // When both the RussiaAdsl and the RussiaNetTp blocks exist, this block runs
                    // second and overwrites account, password, mtu, autoIp and all five netInfo
                    // fields; server_name and service from the RussiaAdsl block are kept.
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
            // Fallback path: a one-slot parser whose resp_code is read from the reply as JSON
            // text; if that also fails, the parser keeps its initial resp_code.
            parser = new Protocal0601Parser(1);
            e.printStackTrace();
            parser = new Protocal0601Parser(1);
            Protocal0601Parser ParserTemp = new Protocal0601Parser(1);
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
     * 通过protobuf解析获取wan口速率
     */
    public static Protocal0602Parser protocal0602ParserProtoBuf(byte[] result) {
        // Decodes WAN rates into Protocal0602Parser, sized by the WAN count of the rate block. The
        // current WAN id is taken from the basic block instead, so a reply with rates but no basic
        // block leaves wan_cur_id at its initial value.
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

            // The whole decoded ack is logged at verbose level before fields are copied.
            LogUtil.v("NetParser", temp_proto_lan_common_ack.toString());

            if (temp_proto_lan_common_ack.getBasicInfo().hasCurWanId()) {
                parser.wan_cur_id = temp_proto_lan_common_ack.getBasicInfo().getCurWanId();
            }

            // Current and maximum downlink and uplink rates and the interface name are copied per
            // WAN in reply order.
            for (int i = 0; i < wan_count; i++) {
                parser.wanRateDetail[i].cur_downlink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getCurDownlink();

                parser.wanRateDetail[i].cur_uplink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getCurUplink();

                parser.wanRateDetail[i].max_downlink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getMaxDownlink();

                parser.wanRateDetail[i].max_uplink = temp_proto_lan_common_ack.getRateInfo().getWan(i).getMaxUplink();

                parser.wanRateDetail[i].infa = temp_proto_lan_common_ack.getRateInfo().getWan(i).getInterface();
            }

            // describe holds the text dump of the whole decoded ack.
            parser.describe = temp_proto_lan_common_ack.toString();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // The failure path builds a two-slot parser, unlike the one-slot fallbacks elsewhere;
            // only resp_code is read from JSON.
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
     * Decodes WAN detect types into set_guide_Status, one enum wire number per WAN of the
     * type-info block. On a decode failure a one-slot parser is returned with no resp_code and no
     * JSON fallback.
     */
    public static Protocal0603Parser protocal0603ParserProtoBuf(byte[] result) {
        Protocal0603Parser tempProtocal0603Parser = null;
        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack temp_proto_lan_common_ack = UcMWan.proto_wan_common_ack.
                    parseFrom(result);

            //生成通用解析类
            int wan_count = temp_proto_lan_common_ack.getTypeInfo().getWanCount();
            // The array of detect types is sized by the type-info WAN count, so the loop fills
            // every slot exactly once.
            tempProtocal0603Parser = new Protocal0603Parser(wan_count);

            //设置返回的错误吗（这个里面是断的是否成功）
            tempProtocal0603Parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();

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
     * Reads only the error code. The parser is created after a successful decode and the catch
     * block is empty, so a reply that fails to decode returns null and prints nothing; callers
     * must check for null.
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
        // null here means the decode failed; any non-null result carries resp_code from the ack.
        return tempProtocal0604Parser;
    }

    /**
     * Reads the error code and keeps the interface-IP sub-message raw in
     * proto_interface_ip_info_2. Like protocal0604ParserProtoBuf, a decode failure returns null
     * without printing anything.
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

            // The sub-message is stored as a protobuf object, so callers read its fields through
            // the generated getters.
            tempProtocal0605Parser.proto_interface_ip_info_2 = temp_proto_lan_common_ack.getInterfaceIp();

        } catch (InvalidProtocolBufferException e) {

        }
        return tempProtocal0605Parser;
    }

    /**
     * 解析protobuf类型
     */
    public static Protocal0607Parser protocal0607ParserProtoBuf(byte[] result) {
        // Keeps the LTE network-info sub-message through its setter with the error code. A decode
        // failure returns null and the empty catch prints nothing.
        Protocal0607Parser tempProtocal0607Parser = null;

        try {
            //解析到返回的protobuffer
            UcMWan.proto_wan_common_ack mTempProto4GWanWanParser = UcMWan.
                    proto_wan_common_ack.parseFrom(result);

            //生成通用解析类
            tempProtocal0607Parser = new Protocal0607Parser();

            //设置返回的错误吗（这个里面是断的是否成功）
            tempProtocal0607Parser.resp_code = (short) mTempProto4GWanWanParser.getErrCode();

            tempProtocal0607Parser.setProto_lte_network_info(mTempProto4GWanWanParser.getLteNetworkInfo());

        } catch (InvalidProtocolBufferException e) {

        }
        return tempProtocal0607Parser;
    }

    /**
     * Reads the error code and hands the sta block to setProto_sim_status. On a decode failure the
     * stack trace is printed and null is returned, because the parser is created only after
     * decoding.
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
     * Error-code-only decode into Protocal0610Parser; null is returned when the ack fails to
     * decode.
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
     * Reads the error code and stores the WAN status block through setWanStatus; null on a decode
     * failure.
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
     * Error-code-only decode into Protocal0612Parser; null on a decode failure.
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
     * Reads the error code and stores the WAN DNS config through setWanDnsCfg; null on a decode
     * failure.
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
     * Reads the error code and stores the WAN port power block through setWanPortPower; null on a
     * decode failure.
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
        // Decodes the LED block of an energy ack into Protocal0700Parser: status is always copied,
        // the timing fields only when sent.
        Protocal0700Parser parser = new Protocal0700Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            parser.status = temp_proto_lan_common_ack.getLed().getStatus();

            //处理时间相关的
            if (temp_proto_lan_common_ack.getLed().hasTimeEnable()) {
                // time_enable becomes true only for the value 1 and false for any other sent
                // value; when absent it keeps the parser's initial value.
                if (temp_proto_lan_common_ack.getLed().getTimeEnable() == 1) {
                    parser.time_enable = true;
                } else {
                    parser.time_enable = false;
                }
            }
            // start_time and end_time come from the *InMin fields and are copied only when
            // present, so an older reply leaves them as constructed.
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
     * Error-code-only decode of an energy ack into Protocal0701Parser.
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

    /**
     * Decodes the timer block of an energy ack: status is true only for the value 1, while start
     * time, end time and day are copied unconditionally, as 0 when absent.
     */
    public static Protocal0702Parser protocal0702ParserProtoBuf(byte[] result) {
        Protocal0702Parser parser = new Protocal0702Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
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
     * Error-code-only decode of an energy ack into Protocal0703Parser.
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

    /**
     * Copies the error code and the status of the mode block from the energy ack.
     */
    public static Protocal0704Parser protocal0704ParserProtoBuf(byte[] result) {
        Protocal0704Parser parser = new Protocal0704Parser();
        try {
            UcMEnergy.energy_common_ack temp_proto_lan_common_ack = UcMEnergy.
                    energy_common_ack.parseFrom(result);
            parser.resp_code = (short) temp_proto_lan_common_ack.getErrCode();
            parser.status = temp_proto_lan_common_ack.getMode().getStatus();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();

        }
        return parser;
    }

    /**
     * Error-code-only decode of an energy ack into Protocal0705Parser.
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

	/**
	 * Reads the error code and the cloud enable flag from a cloud_info_common_ack; an absent
	 * enable block gives the protobuf default.
	 */
	public static Protocal0806Parser protocal0806ParserProtoBuf(byte[] bytes) {
		Protocal0806Parser parser = new Protocal0806Parser();
		try {
			UcMCloudManage.cloud_info_common_ack protoBuf = UcMCloudManage.cloud_info_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			parser.cloud_enable = protoBuf.getEnable().getEnable();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a cloud_info_common_ack into Protocal0807Parser.
	 */
	public static Protocal0807Parser protocal0807ParserProtoBuf(byte[] bytes) {
		Protocal0807Parser parser = new Protocal0807Parser();
		try {
			UcMCloudManage.cloud_info_common_ack protoBuf = UcMCloudManage.cloud_info_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Reads the error code of a rub_net_common_ack. If the bytes are not valid protobuf, they are
	 * decoded as text and read as JSON for resp_code, and a JSON failure leaves resp_code as
	 * constructed.
	 */
	public static Protocal0900Parser protocal0900ParserProtoBuf(byte[] bytes) {
		Protocal0900Parser parser = new Protocal0900Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			// the reply may come back as JSON instead of protobuf
			String recv = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());	
			try {
				JSONObject objRecv = new JSONObject(recv);
				parser.resp_code = (short) objRecv.getInt("resp_code");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return parser;
	}
	/**
	 * Copies the net status and the error code from a rub_net_common_ack; the order of the two
	 * assignments does not matter, both come from the same decoded message.
	 */
	public static Protocal0901Parser protocal0901ParserProtoBuf(byte[] bytes) {
		Protocal0901Parser parser = new Protocal0901Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);	
			parser.status = protoBuf.getNet().getStatus();
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0902Parser.
	 */
	public static Protocal0902Parser protocal0902ParserProtoBuf(byte[] bytes) {
		Protocal0902Parser parser = new Protocal0902Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Decodes the user history list into an insertion-ordered map of StrangeDevice keyed by MAC,
	 * with date, time, name and MAC per entry.
	 */
	public static Protocal0903Parser protocal0903ParserProtoBuf(byte[] bytes) {
		Protocal0903Parser parser = new Protocal0903Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			int count = protoBuf.getUhistory().getHistoryCount();
			LinkedHashMap<String, StrangeDevice> map = new LinkedHashMap<String, StrangeDevice>();
			for(int i = 0; i < count; i ++) {
				StrangeDevice device = new StrangeDevice();
				device.setAdd_date(protoBuf.getUhistory().getHistory(i).getDate());
				device.setAdd_time(protoBuf.getUhistory().getHistory(i).getTime());
				String str = protoBuf.getUhistory().getHistory(i).getDevName();
				// Names that are empty or only whitespace are replaced by the localized
				// net_terminal_unknown string, fetched through the main object held by
				// NetWorkUtils. The isEmpty check is needed because the regex requires at least
				// one whitespace character and does not match "".
				if(str.isEmpty()) {
					device.setDev_name(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
				} else {
					if(Pattern.matches("^[\\s]+$", str)) {
						device.setDev_name(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
					} else {
						device.setDev_name(str);
					}
				}
				device.setMac(protoBuf.getUhistory().getHistory(i).getMac());
				// In the LinkedHashMap a repeated MAC replaces the earlier device but keeps its
				// original position, so the map holds one device per MAC in first-seen order.
				map.put(protoBuf.getUhistory().getHistory(i).getMac(), device);
			}
			
			// The map is assigned only after the loop, so a decode failure leaves strangeDeviceMap
			// at the parser's initial value.
			parser.strangeDeviceMap = map;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0904Parser.
	 */
	public static Protocal0904Parser protocal0904ParserProtoBuf(byte[] bytes) {
		Protocal0904Parser parser = new Protocal0904Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();			
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Decodes the black MAC list of the users block into two maps of OlHostDev keyed by MAC, after
	 * copying the error code.
	 */
	public static Protocal0905Parser protocal0905ParserProtoBuf(byte[] bytes) {
		Protocal0905Parser parser = new Protocal0905Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			
			HashMap<String, OlHostDev> map = new HashMap<String, OlHostDev>();
			LinkedHashMap<String, OlHostDev> linkedHashMap = new LinkedHashMap<String, OlHostDev>();
			for (int j = 0; j < protoBuf.getUsers().getBlackMacCount(); j++) {
				OlHostDev dev = new OlHostDev(11);
				String str = protoBuf.getUsers().getBlackMac(j).getDevName();
				// Here the literal name "unknown" is replaced as well, in addition to empty and
				// whitespace-only names.
				if(str.equals("unknown") || str.isEmpty()) {
					str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
				} else {
					if(Pattern.matches("^[\\s]+$", str)) {
						str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
					}
				}
				dev.setHost_alias(str);
				dev.setMac(protoBuf.getUsers().getBlackMac(j).getMac());
				// The same OlHostDev object goes into both maps, so a change made through one map
				// shows through the other; only the LinkedHashMap keeps reply order.
				map.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
				linkedHashMap.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
			}
			parser.blackListHash = map;
			parser.blackListLinkedHash = linkedHashMap;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0906Parser.
	 */
	public static Protocal0906Parser protocal0906ParserProtoBuf(byte[] bytes) {
		Protocal0906Parser parser = new Protocal0906Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);	
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Copies the error code and keeps the g_enable sub-message raw as macFilter.
	 */
	public static Protocal0907Parser protocal0907ParserProtoBuf(byte[] bytes) {
		Protocal0907Parser parser = new Protocal0907Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			parser.macFilter = protoBuf.getGEnable();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0908Parser.
	 */
	public static Protocal0908Parser protocal0908ParserProtoBuf(byte[] bytes) {
		Protocal0908Parser parser = new Protocal0908Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();			
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Builds the same two MAC-keyed maps as protocal0905ParserProtoBuf from the black MAC field of
	 * the users block, but stores them in the white-list fields of Protocal0909Parser.
	 */
	public static Protocal0909Parser protocal0909ParserProtoBuf(byte[] bytes) {
		Protocal0909Parser parser = new Protocal0909Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			
			HashMap<String, OlHostDev> map = new HashMap<String, OlHostDev>();
			LinkedHashMap<String, OlHostDev> linkedHashMap = new LinkedHashMap<String, OlHostDev>();
			for (int j = 0; j < protoBuf.getUsers().getBlackMacCount(); j++) {
				OlHostDev dev = new OlHostDev(11);
				String str = protoBuf.getUsers().getBlackMac(j).getDevName();
				// Name rules match the black-list decode: "unknown", empty or whitespace-only
				// names become the localized unknown string.
				if(str.equals("unknown") || str.isEmpty()) {
					str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
				} else {
					if(Pattern.matches("^[\\s]+$", str)) {
						str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
					}
				}
				dev.setHost_alias(str);
				dev.setMac(protoBuf.getUsers().getBlackMac(j).getMac());
				map.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
				linkedHashMap.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
			}
			parser.witheListHash = map;
			parser.whiteListLinkedHash = linkedHashMap;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0910Parser.
	 */
	public static Protocal0910Parser protocal090aParserProtoBuf(byte[] bytes) {
		Protocal0910Parser parser = new Protocal0910Parser();
		try {	
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0911Parser.
	 */
	public static Protocal0911Parser protocal090bParserProtoBuf(byte[] bytes) {
		Protocal0911Parser parser = new Protocal0911Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0912Parser.
	 */
	public static Protocal0912Parser protocal090cParserProtoBuf(byte[] bytes) {
		Protocal0912Parser parser = new Protocal0912Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Error-code-only decode of a rub_net_common_ack into Protocal0913Parser.
	 */
	public static Protocal0913Parser protocal090dParserProtoBuf(byte[] bytes) {
		Protocal0913Parser parser = new Protocal0913Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	/**
	 * Decodes the online-host list of an ol_host_common_ack into OlHostDev objects, one per host
	 * in reply order. If the bytes are not valid protobuf, only resp_code is recovered from JSON
	 * text and the host list stays unset.
	 */
	public static Protocal1000Parser protocal0a00ParserProtoBuf(byte[] bytes) {
		Protocal1000Parser parser = new Protocal1000Parser();
		try {	
			UcMOlHost.ol_host_common_ack protoBuf = UcMOlHost.ol_host_common_ack.parseFrom(bytes);
			int count = protoBuf.getInfo().getHostCount();
			parser.resp_code = (short) protoBuf.getErrCode();
			ArrayList<OlHostDev> list = new ArrayList<OlHostDev>();

			for(int i = 0; i < count; i++) {
				OlHostDev dev = new OlHostDev(3);
				dev.setAccess_type(protoBuf.getInfo().getHost(i).getAccessType());
				dev.setAsso_ssid(protoBuf.getInfo().getHost(i).getAssoSsid());
				dev.setBw_limited(protoBuf.getInfo().getHost(i).getBwLimited());
				dev.setCurr_down_rate(protoBuf.getInfo().getHost(i).getCurrDownRate());
				dev.setCurr_up_rate(protoBuf.getInfo().getHost(i).getCurrUpRate());
				dev.setDown_limit(protoBuf.getInfo().getHost(i).getDownLimit());
				String hostAlias = protoBuf.getInfo().getHost(i).getHostAlias();
				String hostName = protoBuf.getInfo().getHost(i).getHostName();
				// Each host starts as ONLINE and becomes OFFLINE only when the online field is
				// present and not 1, so a reply without the field lists every host as online.
				dev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
				if(protoBuf.getInfo().getHost(i).hasOnline()) {
					int iOnlineFlag = protoBuf.getInfo().getHost(i).getOnline();
					if(iOnlineFlag == 1) {  dev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE; }
					else
						dev.state = CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
				}
				
				// Alias choice: a non-empty alias is used as sent, even if it is only whitespace;
				// otherwise the host name unless it is empty or whitespace-only; otherwise the
				// localized unknown string.
				if(hostAlias.isEmpty()) {
					if(hostName.isEmpty()) {
						dev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
						
					} else {
						if(Pattern.matches("^[\\s]+$", hostName)) {
							dev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
						} else {	
							dev.setHost_alias(hostName);
						}
					}
				} else {
					dev.setHost_alias(hostAlias);
				}
				// host_name always keeps the raw value, even when the alias fell back to the host
				// name or the unknown string.
				dev.setHost_name(hostName);
				dev.setHost_type(protoBuf.getInfo().getHost(i).getHostType());
				dev.setIp(protoBuf.getInfo().getHost(i).getIp());
				dev.setMac(protoBuf.getInfo().getHost(i).getMac());
				dev.setMac_blocked(protoBuf.getInfo().getHost(i).getMacBlocked());
				if(protoBuf.getInfo().getHost(i).hasOnlineTime()) {
					dev.setOnline_time(protoBuf.getInfo().getHost(i).getOnlineTime());
				} else {
					// -100 is stored when online_time is absent, which keeps a missing value apart
					// from a real 0.
					dev.setOnline_time(-100);
				}
				if(protoBuf.getInfo().getHost(i).hasManufactoryDesc()) {
					String deviceFactory = protoBuf.getInfo().getHost(i).getManufactoryDesc();
					// One exact manufacturer string is shortened before it is stored; any other
					// description is stored as sent, and an absent one stores "unknown".
					if(deviceFactory.equals("tp-link")) {
						deviceFactory = "tp";
					}
					dev.setDeviceFactoryName(deviceFactory);
				} else {
					dev.setDeviceFactoryName("unknown");
				}
				dev.setTrust(protoBuf.getInfo().getHost(i).getTrust());
				dev.setUnder_pc_control(protoBuf.getInfo().getHost(i).getUnderPcControl());
				dev.setUp_limit(protoBuf.getInfo().getHost(i).getUpLimit());
				// notify_enable is set only when present, so hosts from a reply without it keep
				// the OlHostDev default.
				if(protoBuf.getInfo().getHost(i).hasNotifyEnable()) {
					dev.setNotify_enable(protoBuf.getInfo().getHost(i).getNotifyEnable());
				}
				
				// The list holds the object reference, so access_sn and signal set after this add
				// still appear in the list entry.
				list.add(dev);
				
				if(protoBuf.getInfo().getHost(i).hasAssocSn()) {
					dev.setAccess_sn(protoBuf.getInfo().getHost(i).getAssocSn());
				}
				
				if(protoBuf.getInfo().getHost(i).hasSignal()) {
					dev.setSignal(protoBuf.getInfo().getHost(i).getSignal());
				}
			}
			// discribe keeps the text dump of the whole decoded ack.
			parser.discribe = protoBuf.toString();
			parser.olHostDevArray = list;
		} catch (InvalidProtocolBufferException e) {
			// A reply that is not valid protobuf leaves olHostDevArray unset; at most resp_code is
			// filled from the JSON text.
			e.printStackTrace();
			// the reply may come back as JSON instead of protobuf
			String recv = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject objRecv = new JSONObject(recv);
				parser.resp_code = (short) objRecv.getInt("resp_code");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return parser;
	}

    /* ==================协议号: 0x0a01 (获取所有终端信息 1001) ================== */
    /**
     * 功能：获取所有终端信息
     **/
    public static Protocal1001Parser protocal0a01ParserProtoBuf(byte[] protocal) {
        // Decodes every host-info entry into two parallel lists that share an index: an OlHostDev
        // with the basic info and an AllRulesHost obtained from getHost(). Both lists are replaced
        // with new ones before the loop, and on a decode failure they keep the parser's initial
        // values.
        Protocal1001Parser protocal1001Parser = new Protocal1001Parser();
        try {
            UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(protocal);
            protocal1001Parser.resp_code = (short) ol_host_common_ack.getErrCode();
            int count = ol_host_common_ack.getHostInfos().getHostInfoCount();
            protocal1001Parser.allBaseInfoHosts = new ArrayList<OlHostDev>();
            protocal1001Parser.allRulesHosts = new ArrayList<Protocal1001Parser.AllRulesHost>();
            for (int i = 0; i < count; i++) {
                // One rulesHost is fetched per host so that allRulesHosts.get(i) and
                // allBaseInfoHosts.get(i) describe the same host.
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
                // Unlike the online-host lists, online has no presence check here: an absent field
                // reads as 0 and the host is OFFLINE.
                olHostDev.state = ((ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getOnline()==1)?CmdRouterListAResult.DevInfo.OnlineState.ONLINE:CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                if (host_alias.isEmpty()) {
                    // A blank host name falls back to the localized unknown string only when no
                    // alias was sent; a sent alias is used even if it is whitespace.
                    if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
                        olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                    } else {
                        olHostDev.setHost_alias(host_name);
                    }
                } else {
                    olHostDev.setHost_alias(host_alias);
                }
                olHostDev.setHost_name(host_name);
                olHostDev.setHost_type(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getHostType());
                olHostDev.setIp(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getIp());
                olHostDev.setMac(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getMac());
                olHostDev.setMac_blocked(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getMacBlocked());
                if (ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().hasOnlineTime()) {
                    olHostDev.setOnline_time(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getOnlineTime());
                } else {
                    // -100 marks a missing online_time, as in the other host decoders.
                    olHostDev.setOnline_time(-100);
                }
                olHostDev.setTrust(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getTrust());
                olHostDev.setUnder_pc_control(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getUnderPcControl());
                olHostDev.setUp_limit(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getUpLimit());

                // isLove takes the love_control value of the basic info, 0 when absent.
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
            // allRulesHost is attached before the count check, so even an empty host list returns
            // a parser whose allRulesHost is set.
            Protocal1002Parser.AllRulesHost host = protocal1002Parser.getHost();
            protocal1002Parser.allRulesHost = host;
            // Only the first host entry is read. An empty host list returns the parser with only
            // resp_code and the empty host set.
            if (ol_host_common_ack.getHostInfos().getHostInfoCount() == 0) {
                return protocal1002Parser;
            }
            // Only the first host is copied; the alias, online state and -100 online_time rules
            // are the same as in protocal0a01ParserProtoBuf.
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
            int flowCount = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfoCount();
            // Each flow sample becomes a FlowInfoMsg with down bytes, up bytes and time, appended
            // in reply order to flowInfoMsgs.
            for (int j = 0; j < flowCount; j++) {
                Protocal1002Parser.AllRulesHost.FlowInfoMsg flowInfoMsg = protocal1002Parser.allRulesHost.getFlowInfoMsg();
                flowInfoMsg.down_bytes = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(j).getDownBytes();
                flowInfoMsg.up_bytes = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(j).getUpBytes();
                flowInfoMsg.time = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(j).getTime();
                protocal1002Parser.allRulesHost.flowInfoMsgs.add(flowInfoMsg);
            }
            // hostInfoMsg keeps the whole host-info block, including entries after the first,
            // which are not copied above.
            protocal1002Parser.allRulesHost.hostInfoMsg = ol_host_common_ack.getHostInfos();

            Protocal1100Parser protocal1100Parser = new Protocal1100Parser();
            // The first host's qos rule is wrapped into a new qos_rules message with exactly one
            // entry and stored in a fresh Protocal1100Parser whose only filled field is qosRules.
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
        // Decodes a hand_qos_common_ack, not a host ack, and copies only its error code.
        Protocal1003Parser protocal1003Parser = new Protocal1003Parser();
        try {
            UcMHandQos.hand_qos_common_ack ol_host_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1003Parser.resp_code = (short) ol_host_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1003Parser;
    }


    /* ==================协议号: 0x0a04 (1004) ================== */
    public static Protocal1004Parser protocal0a04ParserProtoBuf(byte[] protocal) {
        // Error-code-only decode of a hand_qos_common_ack into Protocal1004Parser.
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
        // Decodes the online-host list like protocal0a00ParserProtoBuf, with the same alias,
        // online, -100 and manufacturer rules, but without reading notify_enable. A reply that is
        // not valid protobuf is read as JSON for resp_code only.
        Protocal1005Parser protocal1005Parser = new Protocal1005Parser();
        try {
            UcMOlHost.ol_host_common_ack ole_Host_Common_Ack =
                    UcMOlHost.ol_host_common_ack.parseFrom(protocal0a05);
            int devCount = ole_Host_Common_Ack.getInfo().getHostCount();
            protocal1005Parser.resp_code = (short) ole_Host_Common_Ack.getErrCode();
            ArrayList<OlHostDev> olHostDev = new ArrayList<>();
            for (int i = 0; i < devCount; i++) {
                OlHostDev hostDev = new OlHostDev(3);
                hostDev.setAccess_type(ole_Host_Common_Ack.getInfo().getHost(i).getAccessType());
                hostDev.setAsso_ssid(ole_Host_Common_Ack.getInfo().getHost(i).getAssoSsid());
                hostDev.setBw_limited(ole_Host_Common_Ack.getInfo().getHost(i).getBwLimited());
                hostDev.setCurr_down_rate(ole_Host_Common_Ack.getInfo().getHost(i).getCurrDownRate());
                hostDev.setCurr_up_rate(ole_Host_Common_Ack.getInfo().getHost(i).getCurrUpRate());
                hostDev.setDown_limit(ole_Host_Common_Ack.getInfo().getHost(i).getDownLimit());
                String host_alias = ole_Host_Common_Ack.getInfo().getHost(i).getHostAlias();
                String host_name = ole_Host_Common_Ack.getInfo().getHost(i).getHostName();
                // Hosts default to ONLINE; an online field that is present and not 1 switches a
                // host to OFFLINE. For example, online = 0 gives OFFLINE, while a missing field
                // keeps ONLINE.
                hostDev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasOnline()) {
                    hostDev.state = ((ole_Host_Common_Ack.getInfo().getHost(i).getOnline()==1)?CmdRouterListAResult.DevInfo.OnlineState.ONLINE:CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                }
                if (host_alias.isEmpty()) {
                    // An empty or whitespace-only host name falls back to the localized unknown
                    // string only when the alias is empty.
                    if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
                        hostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                    } else {
                        hostDev.setHost_alias(host_name);
                    }
                } else {
                    hostDev.setHost_alias(host_alias);
                }
                hostDev.setHost_name(host_name);
                hostDev.setHost_type(ole_Host_Common_Ack.getInfo().getHost(i).getHostType());
                hostDev.setIp(ole_Host_Common_Ack.getInfo().getHost(i).getIp());
                hostDev.setMac(ole_Host_Common_Ack.getInfo().getHost(i).getMac());
                hostDev.setMac_blocked(ole_Host_Common_Ack.getInfo().getHost(i).getMacBlocked());
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasOnlineTime()) {
                    hostDev.setOnline_time(ole_Host_Common_Ack.getInfo().getHost(i).getOnlineTime());
                } else {
                    hostDev.setOnline_time(-100);
                }
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasManufactoryDesc()) {
                    String deviceFactoryName = ole_Host_Common_Ack.getInfo().getHost(i).getManufactoryDesc();
                    // The one manufacturer string shortened in protocal0a00ParserProtoBuf is
                    // shortened here too; an absent description stores "unknown".
                    if (deviceFactoryName.equals("tp-link")) {
                        deviceFactoryName = "tp";
                    }
                    hostDev.setDeviceFactoryName(deviceFactoryName);
                } else {
                    hostDev.setDeviceFactoryName("unknown");
                }
                hostDev.setTrust(ole_Host_Common_Ack.getInfo().getHost(i).getTrust());
                hostDev.setUnder_pc_control(ole_Host_Common_Ack.getInfo().getHost(i).getUnderPcControl());
                hostDev.setUp_limit(ole_Host_Common_Ack.getInfo().getHost(i).getUpLimit());
                // Added before access_sn and signal are set; the list keeps the reference, so
                // those later values are still seen through the list.
                olHostDev.add(hostDev);
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasAssocSn()) {
                    hostDev.setAccess_sn(ole_Host_Common_Ack.getInfo().getHost(i).getAssocSn());
                }
                if (ole_Host_Common_Ack.getInfo().getHost(i).hasSignal()) {
                    hostDev.setSignal(ole_Host_Common_Ack.getInfo().getHost(i).getSignal());
                }
            }
            // discribe keeps the text dump of the decoded ack, as in the other online-host
            // decoder.
            protocal1005Parser.discribe = ole_Host_Common_Ack.toString();
            protocal1005Parser.olHostDevArray = olHostDev;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Not protobuf: the response may be a JSON error reply
            String str = EncodingUtils.getString(protocal0a05, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject jsonObject = new JSONObject(str);
                protocal1005Parser.resp_code = (short) jsonObject.getInt("resp_code");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return protocal1005Parser;
    }

    /* ==================协议号: 0x0a06 (查看终端优先级 1006) ================== */
    public static Protocal1006Parser protocal0a06ParserProtoBuf(byte[] protocal) {
        // Copies the error code and stores the priority sub-message through setDev_pri.
        Protocal1006Parser protocal1006Parser = new Protocal1006Parser();
        try {
            UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(protocal);
            protocal1006Parser.resp_code = (short) ol_host_common_ack.getErrCode();
            protocal1006Parser.setDev_pri(ol_host_common_ack.getPri());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1006Parser;
    }

    /* ==================协议号: 0x0a07 (1007) ================== */
    public static Protocal1007Parser protocal0a07ParserProtoBuf(byte[] protocal) {
        // Error-code-only decode of an ol_host_common_ack into Protocal1007Parser.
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
        // Decodes the speed-limit rules of a hand_qos_common_ack into OlHostDev objects, one per
        // rule in reply order, and keeps the raw info block in qosInfo.
        Protocal1100Parser protocal1100Parser = new Protocal1100Parser();
        try {
            UcMHandQos.hand_qos_common_ack ole_Hand_Qos_Common_Ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1100Parser.resp_code = (short) ole_Hand_Qos_Common_Ack.getErrCode();
            int ruleCount = ole_Hand_Qos_Common_Ack.getInfo().getRuleCount();
            ArrayList<OlHostDev> QosDevArray = new ArrayList<>();

            for (int i = 0; i < ruleCount; i++) {
                OlHostDev hostDev = new OlHostDev(5);
                // Qos_enable holds -100 when the enable field is absent, so a rule without it is
                // told apart from a disabled one.
                if (ole_Hand_Qos_Common_Ack.getInfo().getRule(i).hasEnable()) {
                    hostDev.Qos_enable = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getEnable();
                } else {
                    hostDev.Qos_enable = -100;
                }
                hostDev.setMac(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getMacAddr());
                // The rule's device name is used only when it is neither empty nor
                // whitespace-only; otherwise the localized unknown string is stored as alias.
                if (!ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDevName().isEmpty() && !Pattern.matches("^[\\s]+$", ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDevName())) {
                    hostDev.setHost_alias(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDevName());
                } else {
                    hostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                }
                // The up limit becomes -100.0F when absent, while the down limit is always copied
                // and reads 0 when absent.
                if (ole_Hand_Qos_Common_Ack.getInfo().getRule(i).hasURate()) {
                    hostDev.setUp_limit(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getURate());
                } else {
                    hostDev.setUp_limit(-100.0F);
                }
                hostDev.setDown_limit(ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getDRate());
                // Share mode, policy mode and priority enable are copied straight into public
                // OlHostDev fields without presence checks.
                hostDev.Qos_share_mode = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getShareMode();
                hostDev.Qos_policy_mode = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getPolicyMode();
                hostDev.Qos_priority_enable = ole_Hand_Qos_Common_Ack.getInfo().getRule(i).getPriorityEnable();
                QosDevArray.add(hostDev);
            }

            protocal1100Parser.QosDevArray = QosDevArray;
            // The list and the raw info are assigned only after the loop, so a decode failure
            // leaves both at their initial values.
            protocal1100Parser.qosInfo = ole_Hand_Qos_Common_Ack.getInfo();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1100Parser;
    }

    /* ==================协议号: 0x0b01 (1101) ================== */
    public static Protocal1101Parser protocal0b01ParserProtoBuf(byte[] protocal) {
        // Error-code-only decode of a hand_qos_common_ack into Protocal1101Parser.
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
        // Copies the error code and the global enable flag from the g_enable block of the qos ack.
        Protocal1102Parser protocal1102Parser = new Protocal1102Parser();
        try {
            UcMHandQos.hand_qos_common_ack ole_Hand_Qos_Common_Ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocal);
            protocal1102Parser.resp_code = (short) ole_Hand_Qos_Common_Ack.getErrCode();
            protocal1102Parser.global_en = ole_Hand_Qos_Common_Ack.getGEnable().getGlobalEn();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1102Parser;
    }

    /*
     * Static helpers that turn raw response bytes into the matching protocol parser objects.
     */
    public static Protocal1103Parser protocal0b03ParserProtoBuf(byte[] protocolBody){
        // Error-code-only decode of a hand_qos_common_ack into Protocal1103Parser.
        Protocal1103Parser parser = new Protocal1103Parser();
        UcMHandQos.hand_qos_common_ack hand_qos_common_ack;
        try {
            hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) hand_qos_common_ack.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Copies the error code and the maximum and minimum down and up limits from the max_limit
     * block; an absent block gives 0 for all four.
     */
    public static Protocal1104Parser protocal0b04ParserProtoBuf(byte[] protocolBody){
        Protocal1104Parser parser = new Protocal1104Parser();
        UcMHandQos.hand_qos_common_ack hand_qos_common_ack;
        try {
            hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) hand_qos_common_ack.getErrCode();
            parser.down_max_speed = hand_qos_common_ack.getMaxLimit().getMaxDownlimit();
            parser.up_max_speed = hand_qos_common_ack.getMaxLimit().getMaxUplimit();
            parser.down_min_speed = hand_qos_common_ack.getMaxLimit().getMinDownlimit();
            parser.up_min_speed = hand_qos_common_ack.getMaxLimit().getMinUplimit();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Decodes the global qos block: enable, mode, supported mode, WAN down and up rates, reserved
     * down percentage and supported device mode, and keeps the raw block in globleQosInfo.
     */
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
            // These fields are copied without presence checks, so an absent value arrives as the
            // protobuf default.
            parser.supt_mode = hand_qos_common_ack.getGlobleQos().getQos().getSuptMode();
            parser.wan_rate_down = hand_qos_common_ack.getGlobleQos().getQos().getWanRateDown();
            parser.wan_rate_up = hand_qos_common_ack.getGlobleQos().getQos().getWanRateUp();
            parser.wan_reserved_down_percent = hand_qos_common_ack.getGlobleQos().getQos().getWanReservedDownPercent();
            parser.supt_dev_mod = hand_qos_common_ack.getGlobleQos().getSuptDevMod();
            parser.globleQosInfo = hand_qos_common_ack.getGlobleQos();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }

    /**
     * Error-code-only decode of a hand_qos_common_ack into Protocal1106Parser.
     */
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

    /**
     * Decodes the parent-control rules into OlHostDev objects, one per rule in reply order, and
     * keeps the raw pc_info block in info.
     */
    public static Protocal1200Parser protocal0c00ParserProtoBuf(byte[] protocolBody) {
        Protocal1200Parser parser = new Protocal1200Parser();
        UcMParentControl.parent_control_common_ack parent_control_common_ack;
        try {
            parent_control_common_ack = UcMParentControl.parent_control_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) parent_control_common_ack.getErrCode();
            parser.info = parent_control_common_ack.getPcInfo();

            int rule_num = parent_control_common_ack.getPcInfo().getRuleCount();
            ArrayList<OlHostDev> ruleArray = new ArrayList<>();
            for (int i = 0;i<rule_num;i++){
                OlHostDev ruleObj = new OlHostDev(7);
                // Flag, MAC, days, time description, restricted flag, URLs and URL limit type are
                // copied as sent, straight into public fields.
                ruleObj.pc_flag = parent_control_common_ack.getPcInfo().getRule(i).getPcFlag();
                ruleObj.mac = parent_control_common_ack.getPcInfo().getRule(i).getMac();
                ruleObj.days = parent_control_common_ack.getPcInfo().getRule(i).getDays();
                ruleObj.time_desc = parent_control_common_ack.getPcInfo().getRule(i).getTimeDesc();
                ruleObj.restricted = parent_control_common_ack.getPcInfo().getRule(i).getRestricted();
                ruleObj.urls = parent_control_common_ack.getPcInfo().getRule(i).getUrls();
                ruleObj.url_limit_type = parent_control_common_ack.getPcInfo().getRule(i).getUrlLimitType();
                // A non-blank device name becomes host_alias; an empty or whitespace-only name is
                // replaced by the localized unknown string.
                if (!parent_control_common_ack.getPcInfo().getRule(i).getDevName().isEmpty()
                        && !Pattern.matches("^[\\s]+$",parent_control_common_ack.getPcInfo().getRule(i).getDevName())){
                    ruleObj.host_alias = parent_control_common_ack.getPcInfo().getRule(i).getDevName();
                }else {
                    ruleObj.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
                }
                ruleArray.add(ruleObj);
            }

            // ruleArray is assigned only after the loop, so a decode failure leaves it at the
            // parser's initial value.
            parser.ruleArray = ruleArray;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    /**
     * Error-code-only decode of a parent_control_common_ack into Protocal1201Parser.
     */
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

    /**
     * Copies the error code and the list limit type from the list_limit_type_info block.
     */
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

    /**
     * Decodes a safety-check result: the error code plus the password, DDoS, DNS hijack, 2.4G and
     * 5G password states.
     */
    public static Protocal1300Parser protocal0d00ParserProtoBuf(byte[] protocolBody) {
        Protocal1300Parser parser = new Protocal1300Parser();
        UcMSafeCheck.safe_check_common_ack safe_check_common_ack;
        try {
            safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(protocolBody);
            parser.resp_code = (short) safe_check_common_ack.getErrCode();
            parser.auth_pwd_sta = safe_check_common_ack.getResult().getAuthPwdSta();
            parser.ddos_attack_sta = safe_check_common_ack.getResult().getDdosAttackSta();
            parser.dns_hijack_sta = safe_check_common_ack.getResult().getDnsHijackSta();
            // The 2.4G state has no presence check and reads 0 when absent.
            parser.wifi_24_pwd_sta = safe_check_common_ack.getResult().getWifi24PwdSta();
            //5G兼容
            if (safe_check_common_ack.getResult().hasWifi50PwdSta()) {
                parser.wifi_50_pwd_sta = safe_check_common_ack.getResult().getWifi50PwdSta();
            }else{
                // 4 is stored when the 5G state is absent, so a reply without it never yields the
                // protobuf default 0 here.
                parser.wifi_50_pwd_sta = 4;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    /**
     * Error-code-only decode of a safe_check_common_ack into Protocal1301Parser.
     */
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

    /**
     * Copies the error code and stores the guard sub-message through setGuard_info.
     */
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

    /**
     * Error-code-only decode of a safe_check_common_ack into Protocal1303Parser.
     */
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

    /**
     * Decodes a love_control_common_ack: time list, app list, optional maxEtCnt and the URL
     * groups, each group copied with its URLs into inner-class objects.
     */
    public static Protocal1500Parser protocal0f00ParserProtoBuf(byte[] protocolBody) {
        Protocal1500Parser parser = new Protocal1500Parser();
        UcMLoveControl.love_control_common_ack lovecontrol;
        try {
            lovecontrol = UcMLoveControl.love_control_common_ack.parseFrom(protocolBody);
            // The whole decoded message is logged at verbose level before copying.
            LogUtil.v("NetParser",lovecontrol.toString());
            parser.resp_code = (short) lovecontrol.getErrCode();
            parser.timeList = lovecontrol.getTimeList();
            parser.appInfoList = lovecontrol.getAppList();
            // maxEtCnt is set only when present, otherwise it keeps the parser's initial value.
            if (lovecontrol.hasMaxEtCnt()){
                parser.maxEtCnt = lovecontrol.getMaxEtCnt();
            }
            int size = lovecontrol.getUrlList().size();
            List<UcMLoveControl.url_group> url_groups = lovecontrol.getUrlList();
            ArrayList<Protocal1500Parser.UrlGroup> url_groups_array = new ArrayList<>();
            for (int i = 0; i<size; i++){
                // UrlGroup and UrlInfo are inner classes, so each instance is created through
                // parser.new and belongs to this parser.
                Protocal1500Parser.UrlGroup url_group_temp = parser.new UrlGroup();
                url_group_temp.id = url_groups.get(i).getId();
                url_group_temp.name = url_groups.get(i).getName();
                url_group_temp.is_static = url_groups.get(i).getIsStatic();
                url_group_temp.switch_on = url_groups.get(i).getSwitchOn();

                List<UcMLoveControl.url_info> urlInfoList_from = url_groups.get(i).getUrlList();
                ArrayList<Protocal1500Parser.UrlInfo> urlInfoList_to = new ArrayList<>();

                // Each URL of a group becomes a UrlInfo with description, name and path, in reply
                // order.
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

            // Both the copied groups and the raw protobuf group list are kept; they hold the same
            // groups in two forms.
            parser.urlGroupList = url_groups_array;
            parser.urlGroupsList = lovecontrol.getUrlList();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return  parser;
    }

    /**
     * Error-code-only decode of a love_control_common_ack into Protocal1501Parser.
     */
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

    /**
     * Error-code-only decode of a love_control_common_ack into Protocal1502Parser.
     */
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

    /**
     * Error-code-only decode of a love_control_common_ack into Protocal1503Parser.
     */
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

    /**
     * Error-code-only decode of a love_control_common_ack into Protocal1504Parser.
     */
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

    /**
     * Error-code-only decode of a love_control_common_ack into Protocal1505Parser.
     */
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


    /**
     * Takes resp_code from the header slice before the try, so it is set even when the body fails
     * to decode; the body from index 4 is decoded as BasicInfo.IsSuit.
     */
    public static Protocal1600Parser protocal1000ParserProtoBuf(byte[] protocolBody) {
        Protocal1600Parser parser = new Protocal1600Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        BasicInfo.IsSuit isSuit;
        try {
            // setIsSuit is reached only on a successful decode; a bad body leaves the parser's
            // isSuit as constructed.
            isSuit=BasicInfo.IsSuit.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setIsSuit(isSuit);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }


    /**
     * Header-only reply: the slice subBytes(…, 0, 4) is turned into resp_code and any bytes after
     * it are ignored.
     */
    public static Protocal1601Parser protocal1001ParserProtoBuf(byte[] protocolBody) {
        Protocal1601Parser parser = new Protocal1601Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    /**
     * Header-only reply into Protocal1602Parser; no body is decoded.
     */
    public static Protocal1602Parser protocal1002ParserProtoBuf(byte[] protocolBody) {
        Protocal1602Parser parser = new Protocal1602Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    /**
     * Chooses where resp_code comes from by reply length: a body after the header is decoded as
     * BasicInfo.ErrCode, and the header code is the fallback.
     */
    public static Protocal1603Parser protocal1003ParserProtoBuf(byte[] protocolBody) {
        Protocal1603Parser parser = new Protocal1603Parser();
        // Worked cases: a 4-byte reply takes the else branch and uses the header code; a 12-byte
        // reply decodes the bytes after the header, and resp_code changes only if that ErrCode
        // carries resp_code.
        if(protocolBody.length>4) {
            BasicInfo.ErrCode errCode;
            try {
                errCode = BasicInfo.ErrCode.parseFrom(BytesUtils.subBytes(protocolBody, 4));
                // When the decoded body has no resp_code, neither branch writes resp_code and the
                // header is not consulted, so the parser's initial value stays.
                if(errCode.hasRespCode()){
                    parser.resp_code = (short)errCode.getRespCode();
                }
            } catch (InvalidProtocolBufferException e) {
                // A body that fails to decode falls back to the header code.
                int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
                parser.resp_code = (short) resp_code;
                e.printStackTrace();
            }
        }else{
            int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
            parser.resp_code = (short) resp_code;
        }

        return  parser;
    }

    /**
     * Header-only reply into Protocal1604Parser.
     */
    public static Protocal1604Parser protocal1004ParserProtoBuf(byte[] protocolBody) {
        Protocal1604Parser parser = new Protocal1604Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    /**
     * Header code first, then the body from index 4 decoded as BasicInfo.MeshIdInfo and passed to
     * setMeshIdInfo on success.
     */
    public static Protocal1605Parser protocal1005ParserProtoBuf(byte[] protocolBody) {
        Protocal1605Parser parser = new Protocal1605Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        BasicInfo.MeshIdInfo meshIdInfo;
        try {
            meshIdInfo=BasicInfo.MeshIdInfo.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setMeshIdInfo(meshIdInfo);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }

    /**
     * Header-only reply into Protocal1606Parser.
     */
    public static Protocal1606Parser protocal1006ParserProtoBuf(byte[] protocolBody) {
        Protocal1606Parser parser = new Protocal1606Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    /**
     * Header code first, then the body decoded as BasicInfo.MeshTimeZone; setMeshTimeZone runs
     * only when decoding succeeds.
     */
    public static Protocal1607Parser protocal1007ParserProtoBuf(byte[] protocolBody) {
        Protocal1607Parser parser = new Protocal1607Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        BasicInfo.MeshTimeZone meshTimeZone;
        try {
            meshTimeZone=BasicInfo.MeshTimeZone.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setMeshTimeZone(meshTimeZone);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return  parser;
    }

    /**
     * Header code first, then the body decoded as Node.MeshNodeList and stored through
     * setMeshNodeList on success.
     */
    public static Protocal1700Parser protocal1100ParserProtoBuf(byte[] protocolBody) {
        Protocal1700Parser parser = new Protocal1700Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        Node.MeshNodeList meshNodeList;
        try {
            meshNodeList=Node.MeshNodeList.parseFrom(BytesUtils.subBytes(protocolBody, 4));
            parser.setMeshNodeList(meshNodeList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return parser;
    }

    /**
     * Header-only reply into Protocal1701Parser.
     */
    public static Protocal1701Parser protocal1101ParserProtoBuf(byte[] protocolBody) {
        Protocal1701Parser parser = new Protocal1701Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        return  parser;
    }
    /**
     * Header-only reply into Protocal1702Parser.
     */
    public static Protocal1702Parser protocal1102ParserProtoBuf(byte[] protocolBody) {
        Protocal1702Parser parser = new Protocal1702Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;
        return  parser;
    }
    /**
     * Header-only reply into Protocal1703Parser.
     */
    public static Protocal1703Parser protocal1103ParserProtoBuf(byte[] protocolBody) {
        Protocal1703Parser parser = new Protocal1703Parser();
        int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(protocolBody, 0,4),false);
        parser.resp_code = (short) resp_code;

        return  parser;
    }

    /*
     * Static decoders for router reply payloads. Every reply starts with a 4-byte response code. Where
     * a reply carries a message, the bytes from offset 4 to the end are parsed as protobuf. Each
     * method always returns a new parser object, even when the body fails to parse, so a caller always
     * gets at least resp_code. The number in a method name does not match the number of the class it
     * returns (protocal1104ParserProtoBuf returns Protocal1704Parser), so pick a method by its return
     * type.
     */
    //提示升级
    public static Protocal1704Parser protocal1104ParserProtoBuf(byte[] bytes) {
        // Header-only reply: the slice is turned into an int by BytesUtils.bytesToInt and narrowed
        // to short.
        Protocal1704Parser parser = new Protocal1704Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //升级通知
    public static Protocal1705Parser protocal1105ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal1705Parser, decoded the same way as the previous method.
        Protocal1705Parser parser = new Protocal1705Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //检测路由器新版本
    public static Protocal1706Parser protocal1106ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as fw_multi_upgrade_info_t; a failed decode
        // leaves only resp_code set.
        Protocal1706Parser parser = new Protocal1706Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t = UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setFw_multi_upgrade_info_t(fw_multi_upgrade_info_t);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Header-only reply into Protocal1707Parser.
     */
    public static Protocal1707Parser protocal1107ParserProtoBuf(byte[] bytes) {
        Protocal1707Parser parser = new Protocal1707Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //注册彩云
    public static Protocal2349Parser protocal1731ParserProtoBuf(byte[] bytes) {
        // The suffix 1731 is paired with Protocal2349Parser; only the header code is read.
        Protocal2349Parser parser = new Protocal2349Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //MOL升级
    public static Protocal1710Parser protocal110aParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal1710Parser.
        Protocal1710Parser parser = new Protocal1710Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //MOL通知
    public static Protocal1711Parser protocal110bParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal1711Parser.
        Protocal1711Parser parser = new Protocal1711Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取Wan口状态
    public static Protocal1800Parser protocal1200ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Wan.WanStatus and stored through
        // setWanStatus on success.
        Protocal1800Parser parser = new Protocal1800Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wan.WanStatus wanStatus = Wan.WanStatus.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWanStatus(wanStatus);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Header-only reply into Protocal1801Parser.
     */
    public static Protocal1801Parser protocal1201ParserProtoBuf(byte[] bytes) {
        Protocal1801Parser parser = new Protocal1801Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取WAN口配置信息
    public static Protocal1802Parser protocal1202ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Wan.WanCfg; setWanCfg runs only on a
        // successful decode.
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
        // Header code first, then the body decoded as Wan.WanConnType and stored through
        // setWanConnType.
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
        // Header code first, then the body decoded as Wan.nWanDiag and stored through setnWanDiag.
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
        // Decodes its body as a Wan.WanCfg, the same message type as protocal1202ParserProtoBuf,
        // after reading the header code.
        Protocal1805Parser parser = new Protocal1805Parser();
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

    //断开Wan口连接
    public static Protocal1806Parser protocal1206ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal1806Parser.
        Protocal1806Parser parser = new Protocal1806Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //控制wan口接口电源
    public static Protocal1807Parser protocal1207ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Wan.WanPortPower; status is copied only when
        // the decoded message carries it.
        Protocal1807Parser parser = new Protocal1807Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wan.WanPortPower wanPortPower = Wan.WanPortPower.parseFrom(BytesUtils.subBytes(bytes, 4));
            // Without a status field the parser's status keeps its initial value even though the
            // decode succeeded.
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
        // Header code first, then the body decoded as Wan.WanRate and stored through setWanRate.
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
     * Header-only reply into Protocal1900Parser.
     */
    public static Protocal1900Parser protocal1300ParserProtoBuf(byte[] bytes) {
        Protocal1900Parser parser = new Protocal1900Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取所有无线配置
    public static Protocal1901Parser protocal1301ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Wlan.WlanCfgAll and stored through
        // setWlanCfgAll.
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
        // Header-only reply into Protocal1902Parser.
        Protocal1902Parser parser = new Protocal1902Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取所有无线配置
    public static Protocal1903Parser protocal1303ParserProtoBuf(byte[] bytes) {
        // Decodes the same Wlan.WlanCfgAll message as protocal1301ParserProtoBuf, but into
        // Protocal1903Parser.
        Protocal1903Parser parser = new Protocal1903Parser();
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

    //获取无线漫游状态
    public static Protocal1904Parser protocal1304ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Wlan.WlanRoaming and stored through
        // setWlanRoaming.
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
        // Header-only reply into Protocal1905Parser.
        Protocal1905Parser parser = new Protocal1905Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取WPS状态
    public static Protocal1906Parser protocal1306ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Wlan.WpsCfg and stored through setWPSCfg.
        Protocal1906Parser parser = new Protocal1906Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Wlan.WpsCfg wpsCfg = Wlan.WpsCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setWPSCfg(wpsCfg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }


    //重启WPS
    public static Protocal1907Parser protocal1307ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal1907Parser.
        Protocal1907Parser parser = new Protocal1907Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取所有在线主机列表
    public static Protocal2000Parser protocal1400ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Onhosts.hostLists and stored through
        // setHostLists.
        Protocal2000Parser parser = new Protocal2000Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Onhosts.hostLists hostLists = Onhosts.hostLists.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setHostLists(hostLists);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //黑白名单模式设置
    public static Protocal2001Parser protocal1401ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal2001Parser.
        Protocal2001Parser parser = new Protocal2001Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取已标记设备信息
    public static Protocal2002Parser protocal1402ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Onhosts.DeviceMarkList and stored through
        // setDeviceMarkList.
        Protocal2002Parser parser = new Protocal2002Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Onhosts.DeviceMarkList DeviceMarkList = Onhosts.DeviceMarkList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDeviceMarkList(DeviceMarkList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //获取设备流量控制列表
    public static Protocal2334Parser protocal1722ParserProtoBuf(byte[] bytes) {
        // The suffix 1722 is paired with Protocal2334Parser; the body is decoded as
        // Onhosts.DeviceFlowCtrlList after the header code.
        Protocal2334Parser parser = new Protocal2334Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Onhosts.DeviceFlowCtrlList DeviceFlowCtrlList = Onhosts.DeviceFlowCtrlList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDeviceFlowCtrlList(DeviceFlowCtrlList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置已标记设备的名称
    public static Protocal2335Parser protocal1723ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal2335Parser.
        Protocal2335Parser parser = new Protocal2335Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //设置指示灯
    public static Protocal2336Parser protocal1724ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal2336Parser.
        Protocal2336Parser parser = new Protocal2336Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取SSID和MESH-KEY
    public static Protocal2337Parser protocal1725ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Advance.MeshKey and stored through
        // setMeshKey.
        Protocal2337Parser parser = new Protocal2337Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Advance.MeshKey meshKey = Advance.MeshKey.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setMeshKey(meshKey);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置SSID和MESH-KEY
    public static Protocal2338Parser protocal1726ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal2338Parser.
        Protocal2338Parser parser = new Protocal2338Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取IP地址池和租期配置
    public static Protocal2339Parser protocal1727ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Advance.DhcpServerCfg and stored through
        // setDhcpServerCfg.
        Protocal2339Parser parser = new Protocal2339Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Advance.DhcpServerCfg DhcpServerCfg = Advance.DhcpServerCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDhcpServerCfg(DhcpServerCfg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置IP地址池和租期配置
    public static Protocal2340Parser protocal1728ParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal2340Parser.
        Protocal2340Parser parser = new Protocal2340Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取预留IP地址/静态IP地址
    public static Protocal2341Parser protocal1729ParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Advance.StaticIpCfgList and stored through
        // setStaticIpCfgList.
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
        // Header-only reply into Protocal2342Parser.
        Protocal2342Parser parser = new Protocal2342Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    //获取工作模式
    public static Protocal2343Parser protocal172bParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Advance.WorkMode and stored through
        // setWorkMode.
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
        // Header-only reply into Protocal2344Parser.
        Protocal2344Parser parser = new Protocal2344Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }


    //获取局域网速度限制
    public static Protocal2345Parser protocal172dParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Advance.RouterDeviceFlowCtrlList and handed
        // to setDevList.
        Protocal2345Parser parser = new Protocal2345Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Advance.RouterDeviceFlowCtrlList routerDeviceFlowCtrlList = Advance.RouterDeviceFlowCtrlList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setDevList(routerDeviceFlowCtrlList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //查询IP冲突
    public static Protocal2346Parser protocal172eParserProtoBuf(byte[] bytes) {
        // Header code first, then the body decoded as Advance.IpConflictList and handed to
        // setIpList.
        Protocal2346Parser parser = new Protocal2346Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        try {
            Advance.IpConflictList ipConflictList = Advance.IpConflictList.parseFrom(BytesUtils.subBytes(bytes, 4));
            parser.setIpList(ipConflictList);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    //设置IP冲突
    public static Protocal2347Parser protocal172fParserProtoBuf(byte[] bytes) {
        // Header-only reply into Protocal2347Parser.
        Protocal2347Parser parser = new Protocal2347Parser();
        byte[] resp_code = BytesUtils.subBytes(bytes, 0, 4);
        parser.resp_code = (short) BytesUtils.bytesToInt(resp_code , false);
        return parser;
    }

    /*
     * Static helpers that turn raw response bytes into protobuf-backed protocol parsers:
     * the first four bytes hold the response code, the rest the protobuf message.
     */
    public static Protocal2348Parser protocal1730ParserProtoBuf(byte[] bytes) {
        // The suffix 1730 is paired with Protocal2348Parser; the header and the body are both
        // handled inline.
        Protocal2348Parser protocal1720Parser = new Protocal2348Parser();
        protocal1720Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        try {
            // The decoded Advance.SpdTestInfo goes straight to the setter, so a failed decode
            // skips the setter and leaves only resp_code set.
            protocal1720Parser.setSpdTestInfo(Advance.SpdTestInfo.parseFrom(BytesUtils.subBytes(bytes, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return protocal1720Parser;

    }

    /**
     * Header code first, then the body decoded as Macfilter.mf_lists and stored through
     * setMf_lists.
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
     * Header-only reply into Protocal2101Parser.
     */
    public static Protocal2101Parser protocal1501ParserProtoBuf(byte[] bytes) {
        Protocal2101Parser protocal1501Parser = new Protocal2101Parser();
        protocal1501Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1501Parser;
    }

    /**
     * Header code first, then the body decoded as Family.TimeGroup and stored through
     * setTimeGroup.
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
     * Header-only reply into Protocal2201Parser.
     */
    public static Protocal2201Parser protocal1601ParserProtoBuf(byte[] bytes) {
        Protocal2201Parser protocal1601Parser = new Protocal2201Parser();
        protocal1601Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1601Parser;
    }

    /**
     * Header code first, then the body decoded as Family.UserGroup and stored through
     * setUserGroup.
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

    /**
     * Header-only reply into Protocal2203Parser.
     */
    public static Protocal2203Parser protocal1603ParserProtoBuf(byte[] bytes) {
        Protocal2203Parser protocal1603Parser = new Protocal2203Parser();
        protocal1603Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1603Parser;
    }

    /**
     * Header code first, then the body decoded as Family.familyGroup and stored through
     * setFamilyGroup.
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

    /**
     * Header-only reply into Protocal2205Parser.
     */
    public static Protocal2205Parser protocal1605ParserProtoBuf(byte[] bytes) {
        Protocal2205Parser protocal1605Parser = new Protocal2205Parser();
        protocal1605Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1605Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.PortFwdList and stored through
     * setPortFwdList.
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

    /**
     * Header-only reply into Protocal2301Parser.
     */
    public static Protocal2301Parser protocal1701ParserProtoBuf(byte[] bytes) {
        Protocal2301Parser protocal1701Parser = new Protocal2301Parser();
        protocal1701Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1701Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.UPnPCfg and stored through setuPnPCfg.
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

    /**
     * Header-only reply into Protocal2303Parser.
     */
    public static Protocal2303Parser protocal1703ParserProtoBuf(byte[] bytes) {
        Protocal2303Parser protocal1703Parser = new Protocal2303Parser();
        protocal1703Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1703Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.AutoMaint and stored through
     * setAutoMaint.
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

    /**
     * Header-only reply into Protocal2305Parser.
     */
    public static Protocal2305Parser protocal1705ParserProtoBuf(byte[] bytes) {
        Protocal2305Parser protocal1705Parser = new Protocal2305Parser();
        protocal1705Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1705Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.DhcpCfg and stored through setDhcpCfg.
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

    /**
     * Header-only reply into Protocal2307Parser.
     */
    public static Protocal2307Parser protocal1707ParserProtoBuf(byte[] bytes) {
        Protocal2307Parser protocal1707Parser = new Protocal2307Parser();
        protocal1707Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1707Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.QosRule and stored through setQosRule.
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

    /**
     * Header-only reply into Protocal2309Parser.
     */
    public static Protocal2309Parser protocal1709ParserProtoBuf(byte[] bytes) {
        Protocal2309Parser protocal1709Parser = new Protocal2309Parser();
        protocal1709Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1709Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.DeviceAssistant and stored through
     * setDeviceAssistant.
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

    /**
     * Header-only reply into Protocal2311Parser.
     */
    public static Protocal2311Parser protocal170bParserProtoBuf(byte[] bytes) {
        Protocal2311Parser protocal170bParser = new Protocal2311Parser();
        protocal170bParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal170bParser;
    }

    /**
     * Header code first, then the body decoded as Advance.ElinkConfig and stored through
     * setElinkConfig.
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

    /**
     * Header-only reply into Protocal2314Parser.
     */
    public static Protocal2314Parser protocal170eParserProtoBuf(byte[] bytes) {
        Protocal2314Parser protocal170eParser = new Protocal2314Parser();
        protocal170eParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal170eParser;
    }

    /**
     * Header code first, then the body decoded as Advance.HighDeviceConfig and stored through
     * setHighDeviceConfig.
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

    /**
     * Header-only reply into Protocal2316Parser.
     */
    public static Protocal2316Parser protocal1710ParserProtoBuf(byte[] bytes) {
        Protocal2316Parser protocal1710Parser = new Protocal2316Parser();
        protocal1710Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1710Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.StaticRouterList and stored through
     * setStaticRouterList.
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

    /**
     * Header-only reply into Protocal2318Parser.
     */
    public static Protocal2318Parser protocal1712ParserProtoBuf(byte[] bytes) {
        Protocal2318Parser protocal1712Parser = new Protocal2318Parser();
        protocal1712Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1712Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.IptvConfig and stored through
     * setIptvConfig.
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

    /**
     * Header-only reply into Protocal2324Parser.
     */
    public static Protocal2324Parser protocal1718ParserProtoBuf(byte[] bytes) {
        Protocal2324Parser protocal1718Parser = new Protocal2324Parser();
        protocal1718Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1718Parser;
    }

    /**
     * Header-only reply into Protocal2325Parser.
     */
    public static Protocal2325Parser protocal1719ParserProtoBuf(byte[] bytes) {
        Protocal2325Parser protocal1719Parser = new Protocal2325Parser();
        protocal1719Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1719Parser;
    }

    /**
     * Header code first, then the body decoded as Advance.PlatformState and stored through
     * setPlatformState.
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
     * Header code first, then the body decoded as Advance.Tr069Cfg and stored through setTr069Cfg.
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

    /**
     * Header-only reply into Protocal2328Parser.
     */
    public static Protocal2328Parser protocal171cParserProtoBuf(byte[] bytes) {
        Protocal2328Parser protocal171cParser = new Protocal2328Parser();
        protocal171cParser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal171cParser;
    }

    /**
     * Header code first, then the body decoded as Advance.IPv6Cfg and stored through setIPv6Cfg.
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
     * Reads the header code inside the try but before the body decode, so a bad body still leaves
     * resp_code set; the body is decoded as Device.LoginSta.
     */
    public static Protocal2400Parser protocal1800ParserProtoBuf(byte[] bytes) {
        Protocal2400Parser protocal1800Parser = new Protocal2400Parser();
        try {
            protocal1800Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
            Device.LoginSta sta = Device.LoginSta.parseFrom(BytesUtils.subBytes(bytes, 4));
            // sta is copied only when the decoded message carries it; otherwise the parser's
            // initial value stays.
            if (sta.hasSta()) {
                protocal1800Parser.sta = sta.getSta();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return protocal1800Parser;
    }

    /**
     * Header-only reply into Protocal2401Parser.
     */
    public static Protocal2401Parser protocal1801ParserProtoBuf(byte[] bytes) {
        Protocal2401Parser protocal1801Parser = new Protocal2401Parser();
        protocal1801Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
        return protocal1801Parser;
    }

    /**
     * Header code first, then the body decoded as G0.TOPOLOGY_INFO and stored through
     * setTopologyInfo.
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
     * Header-only reply into Protocal2803Parser.
     */
    public static Protocal2803Parser protocal1c03ParserProtoBuf(byte[] bytes) {
        Protocal2803Parser protocal1c03Parser = new Protocal2803Parser();
        protocal1c03Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);

        return protocal1c03Parser;
    }

    /**
     * Header code first, then the body decoded as G0.ROUTE_INFO and handed to setWanCfg.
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
     * Header-only reply into Protocal2805Parser.
     */
    public static Protocal2805Parser protocal1c05ParserProtoBuf(byte[] bytes) {
        Protocal2805Parser protocal1c05Parser = new Protocal2805Parser();
        protocal1c05Parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);

        return protocal1c05Parser;
    }

    /**
     * Header code first, then the body decoded as G0.AP_MANAGE and stored through setAp_manage.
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

    /**
     * Header code first, then the body decoded as G0.USR_LIST_INFO and stored through
     * setUsr_list_info.
     */
    public static Protocal2812Parser protocal1c0cParserProtoBuf(byte[] data) {
        Protocal2812Parser parser = new Protocal2812Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            G0.USR_LIST_INFO usrListInfo = G0.USR_LIST_INFO.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setUsr_list_info(usrListInfo);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Header-only reply into Protocal2813Parser.
     */
    public static Protocal2813Parser protocal1c0dParserProtoBuf(byte[] data) {
        Protocal2813Parser parser = new Protocal2813Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2816Parser.
     */
    public static Protocal2816Parser protocal1c10ParserProtoBuf(byte[] data) {
        Protocal2816Parser parser = new Protocal2816Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2806Parser.
     */
    public static Protocal2806Parser protocal1c06ParserProtoBuf(byte[] data) {
        Protocal2806Parser parser = new Protocal2806Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2807Parser.
     */
    public static Protocal2807Parser protocal1c07ParserProtoBuf(byte[] data) {
        Protocal2807Parser parser = new Protocal2807Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2809Parser.
     */
    public static Protocal2809Parser protocal1c09ParserProtoBuf(byte[] data) {
        Protocal2809Parser parser = new Protocal2809Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2810Parser.
     */
    public static Protocal2810Parser protocal1c0aParserProtoBuf(byte[] data) {
        Protocal2810Parser parser = new Protocal2810Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2811Parser.
     */
    public static Protocal2811Parser protocal1c0bParserProtoBuf(byte[] data) {
        Protocal2811Parser parser = new Protocal2811Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2814Parser.
     */
    public static Protocal2814Parser protocal1c0eParserProtoBuf(byte[] data) {
        Protocal2814Parser parser = new Protocal2814Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2815Parser.
     */
    public static Protocal2815Parser protocal1c0fParserProtoBuf(byte[] data) {
        Protocal2815Parser parser = new Protocal2815Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2817Parser.
     */
    public static Protocal2817Parser protocal1c11ParserProtoBuf(byte[] data) {
        Protocal2817Parser parser = new Protocal2817Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header code first, then the body decoded as G0.PORT_FWD_LIST and stored through
     * setPort_fwd_list.
     */
    public static Protocal2818Parser protocal1c12ParserProtoBuf(byte[] data) {
        Protocal2818Parser parser = new Protocal2818Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            G0.PORT_FWD_LIST info = G0.PORT_FWD_LIST.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setPort_fwd_list(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Header-only reply into Protocal2819Parser.
     */
    public static Protocal2819Parser protocal1c13ParserProtoBuf(byte[] data) {
        Protocal2819Parser parser = new Protocal2819Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Decodes the same Node.MeshNodeList body as protocal1100ParserProtoBuf, but into
     * Protocal2900Parser.
     */
    public static Protocal2900Parser protocal1d00ParserProtoBuf(byte[] data) {
        Protocal2900Parser parser = new Protocal2900Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            Node.MeshNodeList info = Node.MeshNodeList.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setMeshNodeList(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Header-only reply into Protocal2901Parser.
     */
    public static Protocal2901Parser protocal1d01ParserProtoBuf(byte[] data) {
        Protocal2901Parser parser = new Protocal2901Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2902Parser.
     */
    public static Protocal2902Parser protocal1d02ParserProtoBuf(byte[] data) {
        Protocal2902Parser parser = new Protocal2902Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2903Parser.
     */
    public static Protocal2903Parser protocal1d03ParserProtoBuf(byte[] data) {
        Protocal2903Parser parser = new Protocal2903Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2904Parser.
     */
    public static Protocal2904Parser protocal1d04ParserProtoBuf(byte[] data) {
        Protocal2904Parser parser = new Protocal2904Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }
    /**
     * Header-only reply into Protocal2905Parser.
     */
    public static Protocal2905Parser protocal1d05ParserProtoBuf(byte[] data) {
        Protocal2905Parser parser = new Protocal2905Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header code first, then the body decoded as fw_multi_upgrade_info_t, the same message as
     * protocal1106ParserProtoBuf, into Protocal2906Parser.
     */
    public static Protocal2906Parser protocal1d06ParserProtoBuf(byte[] data) {
        Protocal2906Parser parser = new Protocal2906Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            UcMOlUpgrade.fw_multi_upgrade_info_t info = UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setFw_multi_upgrade_info_t(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Header-only reply into Protocal2907Parser.
     */
    public static Protocal2907Parser protocal1d07ParserProtoBuf(byte[] data) {
        Protocal2907Parser parser = new Protocal2907Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }
    /**
     * Header-only reply into Protocal2910Parser.
     */
    public static Protocal2910Parser protocal1d0aParserProtoBuf(byte[] data) {
        Protocal2910Parser parser = new Protocal2910Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }

    /**
     * Header-only reply into Protocal2911Parser.
     */
    public static Protocal2911Parser protocal1d0bParserProtoBuf(byte[] data) {
        Protocal2911Parser parser = new Protocal2911Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return parser;
    }
    /**
     * Header code first, then the body decoded as Node.FreeNodeList and stored through
     * setFreeNodeList.
     */
    public static Protocal2909Parser protocal1d09ParserProtoBuf(byte[] data) {
        Protocal2909Parser parser = new Protocal2909Parser();
        parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        try {
            Node.FreeNodeList info = Node.FreeNodeList.parseFrom(BytesUtils.subBytes(data, 4));
            parser.setFreeNodeList(info);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Reads the COMPRESS and ENCRYPT integers of a JSON reply as booleans, any non-zero value
     * meaning true.
     */
    public static CmdAppCloudAuthLResult cmd17ParserJson(String json) {
        CmdAppCloudAuthLResult result = new CmdAppCloudAuthLResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int i = jsonObject.getInt("COMPRESS");
            result.compress = i != 0;

            // ENCRYPT is read only after COMPRESS succeeded; if COMPRESS is missing, the exception
            // skips this read and encrypt keeps the result's initial value.
            int encrypt = jsonObject.getInt("ENCRYPT");
            result.encrypt = encrypt != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same two-flag decode as cmd17ParserJson, into a CmdAppEncryptLResult; the same read order
     * applies.
     */
    public static CmdAppEncryptLResult cmd21ParserJson(String json) {
        CmdAppEncryptLResult result = new CmdAppEncryptLResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int i = jsonObject.getInt("COMPRESS");
            result.compress = i != 0;

            int encrypt = jsonObject.getInt("ENCRYPT");
            result.encrypt = encrypt != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the router list from a JSON reply: DEVS and MESH_DEVS entries are added as own
     * devices, then SHARED_DEVS entries as shared ones, and the collected devices are sorted.
     */
    public static CmdRouterListAResult cmd202ParserJson(String json) {
        CmdRouterListAResult result = new CmdRouterListAResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing SN_COUNT throws before any array is read, so the result is returned sorted
            // but empty.
            result.sn_count  = jsonObject.getInt("SN_COUNT");
            //没有SN,直接返回
            if (result.sn_count == 0) {
                return result;
            }
            // Each array starts empty and any exception while reading it is printed and ignored,
            // so a reply with only DEVS still yields its devices.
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
            // One loop walks both arrays: with 2 DEVS and 3 MESH_DEVS, i = 0 and 1 read DEVS, and
            // i = 2 to 4 read MESH_DEVS at index i − 2.
            for (int i = 0; i < devArray.length() + meshArray.length(); ++i) {
                if (i < devArray.length()) {
                    JSONObject devJsonObject = devArray.getJSONObject(i);
                    putDev(result, devJsonObject, false);
                } else {
                    JSONObject devJsonObject = meshArray.getJSONObject(i - devArray.length());
                    putDev(result, devJsonObject, false);
                }

            }

            // Shared devices are added after own and mesh devices, with isShare true.
            for (int i = 0; i < shareArray.length(); ++i) {
                JSONObject devJsonObject = shareArray.getJSONObject(i);
                putDev(result, devJsonObject, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The sort uses the natural order of the dev entries and runs even after a JSONException,
        // on whatever was added up to that point.
        Collections.sort(result.devs);
        return result;
    }

    /**
     * Adds one device from a JSON object to result, with a default for every optional key, and
     * records its mesh id's shared flag in preferences. A JSONException inside a present key drops
     * the whole device.
     */
    private static void putDev(CmdRouterListAResult result, JSONObject devJsonObject, boolean isShare) {
        try {
            // SN, PRODUCT and MARK default to "", STATE and TYPE to 0, BINDTIME to 0, and IP and
            // MESH to null when their keys are absent.
            String sn = devJsonObject.has("SN") ? devJsonObject.getString("SN") : "";
            String product = devJsonObject.has("PRODUCT") ? devJsonObject.getString("PRODUCT") : "";
            int state = devJsonObject.has("STATE") ? devJsonObject.getInt("STATE") : 0;
            int type = devJsonObject.has("TYPE") ? devJsonObject.getInt("TYPE") : 0;
            String ip = devJsonObject.has("IP") ? devJsonObject.getString("IP") : null;
            // PORT defaults to -1, keeping an absent port apart from port 0.
            int port = devJsonObject.has("PORT") ? devJsonObject.getInt("PORT") : -1;
            HashMap<String, Object> featureMap = null;
            // Only the wifi and wifi-5g features are read; each needs both enable and ssid, and a
            // missing one throws and drops the device.
            if (devJsonObject.has("FEATURES")) {
                JSONObject featureObject = devJsonObject.getJSONObject("FEATURES");
                featureMap = new HashMap<>();
                if (featureObject.has("wifi")) {
                    JSONObject wifiObject = featureObject.getJSONObject("wifi");
                    int enableValue = wifiObject.getInt("enable");
                    // enable is true for any non-zero value, so 2 reads as enabled as well as 1.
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
            // values()[state] needs STATE to be a valid ordinal; an out-of-range value throws
            // ArrayIndexOutOfBoundsException, which the JSONException catch does not handle. A
            // missing STATE picks the first constant.
            result.addDev(sn, product, CmdRouterListAResult.DevInfo.OnlineState.values()[state], type, featureMap, ip, port, mesh, bindTime, isShare ,mark);
            if (mesh != null) {
                // One entry per mesh id is saved with "shareaccount": "1" for shared, "0"
                // otherwise. Shared devices are processed last in cmd202ParserJson, so a mesh id
                // present in both lists ends as "1".
                SharedPreferencesUtils.saveSharedPrefrences("shareaccount",mesh,isShare?"1":"0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the router address from a JSON reply into a CmdWhereRouteAResult.
     */
    public static CmdWhereRouteAResult cmd233ParserJson(String json) {
        String routerIp = null;

        int routerPort = -1;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // IP is read before PORT: a missing PORT keeps the IP with port -1, while a missing IP
            // leaves both at null and -1.
            routerIp = jsonObject.getString("IP");
            routerPort = jsonObject.getInt("PORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A result object is built even on failure, so callers check the IP for null and the port
        // for -1.
        return new CmdWhereRouteAResult(routerIp, routerPort);
    }

    /**
     * Builds the app update info from NEWEST_VER and the LOGS array. Any JSON failure returns
     * null, not an empty result.
     */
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
                // Each log object is read through its keys; with several keys each overwrites
                // logs[i], so the last key iterated is kept, and an object with no keys leaves
                // logs[i] null.
                Iterator<String> keyIter = log.keys();
                while (keyIter.hasNext()) {
                    String version = keyIter.next();
                    String content = log.getString(version);
                    logs[i] = new CmdAppNewVerAResult.UpdateLog(version, content);
                }
            }
            return new CmdAppNewVerAResult(newestVer, logs);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the notification settings from a JSON reply into a CmdNotificatonResult.
     */
    public static CmdNotificatonResult cmd283ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdNotificatonResult result = new CmdNotificatonResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("Notifications")) {
                // DontDisturb is read only when Notifications exists; if it is then missing,
                // notificationEnable is already set and notificationTimeEnable keeps its initial
                // value.
                result.notificationEnable = jsonObject.getInt("Notifications");
                result.notificationTimeEnable = jsonObject.getInt("DontDisturb");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * No parsing is done here: the raw JSON text is logged and stored in the result for the caller
     * to read.
     */
    public static CmdAppPartyLoginAuthResult cmd298ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdAppPartyLoginAuthResult result = new CmdAppPartyLoginAuthResult();
        result.setJson(json);
        return result;
    }

    /**
     * Reads a top-level JSON array of account strings in order. A failure partway keeps the
     * accounts already added.
     */
    public static CmdSharedAccountsResult cmd333ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdSharedAccountsResult result = new CmdSharedAccountsResult();
        try {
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

    /**
     * Reads version id, URL, maintenance status and notice; each absent key gets "" or 0 instead
     * of throwing.
     */
    public static CmdAppCommonResult cmd343ParserJson(String json) {
        LogUtil.v("NetParser", "json:" + json);
        CmdAppCommonResult result = new CmdAppCommonResult();
        try {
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

    /**
     * Serializes a map into a JSON object string for a request. A null map, a JSON error or an
     * object with no keys returns null instead of text.
     */
    public static String createJson(HashMap<String, Object> infoMap) {
        JSONStringer jsonStringer = new JSONStringer();
        try {
            // A null map returns null right after the object is opened; the unfinished stringer is
            // simply dropped.
            jsonStringer.object();
            if (null == infoMap) {
                return null;
            }
            Set<String> keys = infoMap.keySet();
            // Key order in the output follows the HashMap's iteration order, which HashMap leaves
            // unspecified.
            for (String key : keys) {
                // the session is only sent over a local link
                if (key.equals("session")) {
                    NetWorkUtils.getInstence();
                    // getInstence() is called first, then the link type is read through the static
                    // getmLinkType().
                    if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
                        continue;
                    }
                }
                jsonStringer.key(key);
                Object value = infoMap.get(key);
                // Arrays, including primitive arrays, are copied element by element through
                // java.lang.reflect.Array, which boxes primitives: an int[] {1, 2} becomes [1,2].
                // Any other value, null included, goes straight to JSONStringer.value.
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
            // A JSONException from any step returns null rather than a partial document.
            return null;
        }
        String json = jsonStringer.toString();
        // An object with no keys serializes as {} and is reported as null, for example a map
        // holding only session on a non-local link.
        if ("{}".equals(json)) {
            json = null;
        }
        return json;
    }

}
