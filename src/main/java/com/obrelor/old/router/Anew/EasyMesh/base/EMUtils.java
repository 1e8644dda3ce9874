/*
 * Static helpers for the mesh-router screens. They classify device model strings by testing their
 * lower-cased form with case-insensitive prefix or substring checks against fixed lists, which
 * yields display names, icon and resource categories, VLAN groups and chipset groups. They record
 * and read which device was last managed in the "login" shared preferences, and they build
 * DialogPlus prompts whose confirm callbacks fire on the Android main thread after an RxJava
 * timer. Several helpers read the NetWorkUtils singleton for base info, the main context and the
 * host-name map, so that singleton must be set up before they run.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.R;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Every field is a constant, so all state is external: persisted values go through
 * SharedPreferencesUtils and live device data comes from NetWorkUtils.
 */
public class EMUtils {
    private static final String TAG = EMUtils.class.getSimpleName();
    public static final String EASY_MESH_ID = "easy_mesh_id";
    /**
     * Model identifiers are written in lower case because every matcher lower-cases its input
     * before comparing. RX12V2_PRO_TYPE and COM_890 hold the same string, so a check on either one
     * tests the same prefix.
     */
    public static final String RX27_TYPE = "rx27pro";
    public static final String AX2_TYPE = "ax2pro";
    public static final String RX2_TYPE = "rx2pro";
    public static final String TX2_TYPE = "tx2pro";
    public static final String AX1_TYPE = "ax1pro";
    public static final String RX1_TYPE = "rx1pro";
    public static final String MX15_TYPE = "mesh15xp";
    public static final String MX21_TYPE = "mesh21xep";
    public static final String AX12V3_TYPE = "ax12v3";
    public static final String RX12V1_TYPE = "rx12v1";
    public static final String AX2V1_PRO_TYPE = "ax2prov1";
    public static final String RX2V1_PRO_TYPE = "rx2prov1";
    public static final String AX2LV1_PRO_TYPE = "ax2lprov1";
    public static final String RX2LV1_PRO_TYPE = "rx2lprov1";
    public static final String E9_TYPE = "e9v1";
    public static final String AX12V2_PRO_TYPE = "ax12prov2";
    public static final String RX12V2_PRO_TYPE = "com-890+";
    public static final String AX12LV1_PRO = "ax12lprov1";
    public static final String COM_852 = "com-852";
    public static final String COM_870 = "com-870";
    public static final String COM_890 = "com-890+";
    public static final String MESH_300 = "mesh-300+";
    public static final String MW3 = "mw3-v3";
    public static final String MESH_200 = "mesh-200+";
    public static final String MESH_100 = "mesh-100+";
    public static final String COM_886 = "com-770";
    public static final String AX12_TYPE = "ax12";
    public static final String RX12_TYPE = "rx12";
    public static final String AX12V2_TYPE = "ax12v2";
    public static final String RX12V2_TYPE = "rx12v2";

    public static final String MX3_TYPE = "mesh3x";
    public static final String MX6_TYPE = "mesh6x";
    public static final String MX12_TYPE = "mesh12x";

    // 型号前缀
    private static final String[] EASY_MESH_ARR = {"mx3", MX3_TYPE, "mx6", MX6_TYPE, "mx12", MX12_TYPE,
            "rx27", RX27_TYPE, AX2_TYPE, "ax2", RX12_TYPE, RX12V2_TYPE, AX12V2_TYPE, AX12_TYPE, RX2_TYPE, "rx2",
            TX2_TYPE, AX1_TYPE, RX1_TYPE, MX15_TYPE, "mx15", MX21_TYPE, "mx21", AX12V3_TYPE, RX12V1_TYPE,
            AX2V1_PRO_TYPE, RX2V1_PRO_TYPE, E9_TYPE, RX12V2_PRO_TYPE, COM_852, COM_870, MESH_100, MESH_200,
            MESH_300};
    /**
     * Prefix list read by isVlanMin2. A model matches when its lower-cased form starts with any
     * entry, so a short form such as "mx15" also matches every longer model that begins with it.
     */
    private static final String[] VLAN_MIN_2 = {"rx27", RX2_TYPE, AX2_TYPE, TX2_TYPE, AX1_TYPE, RX1_TYPE,
            AX12_TYPE, RX12_TYPE, AX12V2_TYPE, RX12V2_TYPE,AX12V2_PRO_TYPE, RX12V2_PRO_TYPE,MX15_TYPE, "mx15",
            MX21_TYPE, "mx21",AX2LV1_PRO_TYPE, RX2LV1_PRO_TYPE,MX3_TYPE,"mx3",MX12_TYPE,"mx12"};
    /**
     * Prefix list read by isIptvVlanMin2, matched in the same prefix-only way as VLAN_MIN_2.
     */
    private static final String[] IPTV_VLAN_MIN_2 = {MX3_TYPE,MX15_TYPE, "mx15", MX21_TYPE, "mx21",AX12_TYPE, RX12_TYPE
            ,"rx12pro","ax12pro", MX12_TYPE, "mx12",MX3_TYPE,AX2LV1_PRO_TYPE};

    public static final String KEY_OFFLINE = "key_offline";
    public static final int RES_OFFLINE = 0xef00;

    /**
     * Numeric access-type codes for connected hosts and the grouping of those codes into guest and
     * main networks.
     */
    public static class HostList {
        public static final int ACCESS_WIRELESS = 0;    // 有线接入
        public static final int ACCESS_24G = 1;            // 无线2.4G接入
        public static final int ACCESS_5G = 2;            // 无线5G接入
        public static final int ACCESS_GUEST_24G = 3;    // 无线2.4G访客网络接入
        public static final int ACCESS_GUEST_5G = 4;    // 无线5G访客网络接入
        /**
         * Codes 3, 4, 6, 12 and 13 count as guest access. For example, ACCESS_GUEST_5G (4) gives
         * true and ACCESS_24G (1) gives false.
         */
        public static boolean isGuestNet(int access){
            return access == 6 || access == 3 || access == 4 || access == 12 || access == 13;
        }
        /**
         * Every code below 3, negatives included, counts as main network, as do 5, 10 and 11. The
         * two sets do not overlap, and codes 7, 8, 9 and anything above 13 fall into neither.
         */
        public static boolean isMasterNet(int access){
            return access<3||access==5||access==10||access==11;
        }
        /**
         * Pairs one host record with the node it is attached to.
         */
        public static class HostInfo implements Serializable {
            public OlHostDev hostInfo;
            public String accessNode;
            @Override
            public String toString() {
                // Reads fields of hostInfo directly, so calling this while hostInfo is null throws
                // NullPointerException.
                return "HostInfo{" +
                        "hostInfo={" +
                        "host_name=" + hostInfo.getHostDeviceName() +
                        ", mac=" + hostInfo.mac +
                        ", ip=" + hostInfo.ip +
                        ", access_type=" + hostInfo.access_type +
                        '}' +
                        ", accessNode=" + accessNode +
                        ", notify_enable='" + hostInfo.notify_enable + '\'' +
                        '}';
            }
        }
    }

    /**
     * Upper limits for list sizes and name lengths. DEVICE_NAME and BLACK_LIST each have a smaller
     * _RTK variant.
     */
    public static final class MaxNumber {
        public static final int DEVICE_NAME_BYTES_MAX = 60;
        public static final int DEVICE_NAME_BYTES_MAX_RTK = 32;
        public static final int BLACK_LIST_MAX = 64;
        public static final int BLACK_LIST_MAX_RTK = 32;
        public static final int STATIC_IP_LIST_MAX = 32;
        public static final int DEVICE_SPEED_LIMIT_MAX = 4;
        public static final int PORT_LIST_MAX = 16;
        public static final int FAMILY_LIST_MAX = 10;
        public static final int FAMILY_SCHEDULE_MAX = 10;
        public static final int FAMILY_HOST_MAX = 30;
        public static final int FAMILY_URL_MAX = 10;
        public static final int SET_FAMILY_RETRY_MAX = 3;
    }

    public static final int MASTER= 1;
    public static final int BRIDGE= 16;

    /**
     * @return: void
     * @description: 保存管理的easy mesh设备sn
     */
    public static void saveManagerEasyMesh(String sn, String meshId) {
        // All writes go to the "login" preferences group. Setting router_type to "easy_mesh" is
        // the only thing getManagerEasyMesh later tests.
        LogUtil.d(TAG,String.format("保存管理的easy mesh设备，sn = %s，mesh_id = %s",sn,meshId));
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", sn);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", meshId);
        SharedPreferencesUtils.saveSharedPrefrences("login", "router_type", "easy_mesh");
    }

    /**
     * Same as the two-argument form, but it also stores the SSID under last_ssid. The two-argument
     * form leaves any earlier last_ssid in place.
     */
    public static void saveManagerEasyMesh(String ssid,String sn, String meshId) {
        LogUtil.d(TAG,String.format("保存管理的easy mesh设备，ssid = %s，sn = %s，mesh_id = %s",ssid,sn,meshId));
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", sn);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", meshId);
        SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);
        SharedPreferencesUtils.saveSharedPrefrences("login", "router_type", "easy_mesh");
    }

    /**
     * Blanks only router_type, which makes getManagerEasyMesh return false. The stored sn, mesh_id
     * and last_ssid are kept.
     */
    public static void clearManagerEasyMesh(){
        LogUtil.d(TAG,"清除管理的easy mesh标识");
        SharedPreferencesUtils.saveSharedPrefrences("login", "router_type", "");
    }

    /**
     * @return: boolean
     * @description: 本次登入的是否为easy mesh设备
     */
    public static boolean getManagerEasyMesh() {
        // The result depends only on router_type. The other three values are read just for the log
        // line.
        String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        String lastMesh_id = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
        String lastSsid = SharedPreferencesUtils.getSharedPrefrences("login", "last_ssid");
        String routerType = SharedPreferencesUtils.getSharedPrefrences("login", "router_type");
        LogUtil.d(TAG,"获取上一次管理的设备：[%s,%s,%s,%s]",lastSsid,routerType,lastSn,lastMesh_id);
        return "easy_mesh".equalsIgnoreCase(routerType);
    }

    /**
     * Builds the dialog but does not show it, so the caller must call show() on the result. The
     * icon follows the connected flag.
     */
    public static DialogPlus showDialogWiFi(Context context, boolean connected, String msg, String ssid, String pwd){
        View view = LayoutInflater.from(context).inflate(R.layout.em_dialog_break_connect_wifi, null);

        ImageView iv_connect_wifi = view.findViewById(R.id.iv_connect_wifi);
        iv_connect_wifi.setBackgroundResource(connected? R.mipmap.em_ic_guide_done:R.mipmap.em_ic_connect_wifi_failed);
        TextView tv_connect_result = view.findViewById(R.id.tv_connect_result);
        tv_connect_result.setText(msg);
        TextView tv_wifi_ssid = view.findViewById(R.id.tv_wifi_ssid);
        TextView tv_wifi_pwd = view.findViewById(R.id.tv_wifi_pwd);
        tv_wifi_ssid.setText(context.getString(com.obrelor.resource.R.string.wifi_noconnect_wifi_name_ios)+ssid);
        // An empty or null password hides the password row completely rather than showing the
        // label with nothing after it.
        if (TextUtils.isEmpty(pwd)){
            tv_wifi_pwd.setVisibility(View.GONE);
        }else {
            tv_wifi_pwd.setText(context.getString(com.obrelor.resource.R.string.novaWiFiSetting_share_content_wel_myWifiPassword)+pwd);
        }

        return DialogPlus.newDialog(context)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setContentBackgroundResource(R.drawable.em_bg_center_dialog)
                .setMargin(Utils.dp2px(38), 0, Utils.dp2px(38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        // Only the connect button reacts: it opens the system Wi-Fi settings
                        // screen. The listener does not dismiss the dialog.
                        if (v.getId() == R.id.btn_dialog_connect) {
                            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    }
                })
                .create();
    }

    /**
     * Expects the error code as the throwable's message text. For example, a message of "1003"
     * returns 1003, while "timeout", a null message or a null throwable are caught and return -1.
     */
    public static int getErrCode(Throwable throwable) {
        int errCode = -1;
        try {
            errCode = Integer.parseInt(throwable.getMessage());
        } catch (Exception exception) {
            LogUtil.e(TAG,"数据异常："+throwable);
            LogUtil.e(TAG,"解析错误码异常："+exception);
        }
        return errCode;
    }

    /**
     * Maps a model string to a display name. Only mode affects the result. An empty mode gives
     * "Mesh6X", and a mode that matches nothing is returned unchanged. The first matching branch
     * wins, so the order of the checks matters.
     */
    public static String getEasyMeshType(String mode,String chipPlatform){
        if (TextUtils.isEmpty(mode)) return "Mesh6X";
        if (mode.toLowerCase().startsWith(MX3_TYPE)
        ||mode.toLowerCase().startsWith(MESH_300)||mode.toLowerCase().startsWith(MESH_200)
        ||mode.toLowerCase().startsWith(MESH_100)||mode.toLowerCase().startsWith("mx3")) return "Mesh3X";
        if (mode.toLowerCase().startsWith(MX6_TYPE)||mode.toLowerCase().startsWith("mx6")) return "Mesh6X";
        if (mode.toLowerCase().startsWith(MX12_TYPE)||mode.toLowerCase().startsWith("mx12")) return "Mesh12X";
        if (mode.toLowerCase().startsWith(RX27_TYPE)||mode.toLowerCase().startsWith("rx27")) return "RX27 Pro";
        // AX2 matches only as a whole string. A value like "ax2prov1" therefore skips this line
        // and reaches the AX2V1_PRO_TYPE check below.
        if (mode.equalsIgnoreCase(AX2_TYPE)||mode.equalsIgnoreCase("ax2")) return "AX2 Pro";
        // The specific ax12 variants must be tested before AX12_TYPE. For example, "ax12prov2-x"
        // fails "ax12v2", matches "ax12prov2" and returns "AX12ProV2.0" instead of reaching the
        // generic "AX12ProV1.0" branch.
        if (mode.toLowerCase().startsWith("ax12v2")) return "AX12V2.0";
        if (mode.toLowerCase().startsWith("ax12prov2")) return "AX12ProV2.0";
        if (mode.toLowerCase().startsWith("rx12v2")) return "RX12V2.0";
        if (mode.toLowerCase().startsWith("com-890+")) return "RX12ProV2.0";
        if (mode.toLowerCase().startsWith(AX12V3_TYPE)) return "AX12V3.0";
        if (mode.toLowerCase().startsWith(RX12V1_TYPE)) return "RX12V1.0";
        if (mode.toLowerCase().startsWith(AX2V1_PRO_TYPE)) return "AX2ProV1.0";
        if (mode.toLowerCase().startsWith(RX2V1_PRO_TYPE)) return "RX2ProV1.0";
        if (mode.toLowerCase().startsWith(AX2LV1_PRO_TYPE)) return "AX2LProV1.0";
        if (mode.toLowerCase().startsWith(RX2LV1_PRO_TYPE)) return "RX2LProV1.0";
        // This catches any "ax12" model not claimed above. For example, "ax12pro" returns
        // "AX12ProV1.0".
        if (mode.toLowerCase().startsWith(AX12_TYPE)) return "AX12ProV1.0";
        if (mode.toLowerCase().startsWith(RX12_TYPE)) return "RX12ProV1.0";
        // RX2 matches only as a whole string. Longer rx2 models are handled earlier by the RX2V1
        // and RX2LV1 prefixes.
        if (mode.equalsIgnoreCase(RX2_TYPE)||mode.equalsIgnoreCase("rx2")) return "RX2ProV1.0";
        if (mode.toLowerCase().startsWith(TX2_TYPE)||mode.toLowerCase().startsWith("tx2")) return "TX2ProV1.0";
        if (mode.toLowerCase().startsWith(AX1_TYPE)) return "AX1ProV1.0";
        if (mode.toLowerCase().startsWith(E9_TYPE)) return "E9V1.0";
        if (mode.toLowerCase().startsWith(MX15_TYPE)||mode.toLowerCase().startsWith("mx15")) return "Mesh15XP";
        if (mode.toLowerCase().startsWith(MX21_TYPE)||mode.toLowerCase().startsWith("mx21")) return "Mesh21XEP";
        if (mode.toLowerCase().startsWith(RX1_TYPE)) return "RX1 Pro";

        return mode;
    }

    /**
     * Returns false for null or empty input, otherwise true as soon as any VLAN_MIN_2 entry is a
     * prefix. For example, "MX15-A" lower-cases to "mx15-a" and matches "mx15".
     */
    public static boolean isVlanMin2(String mode){
        if (TextUtils.isEmpty(mode)) return false;
        for (String devi : VLAN_MIN_2){
            if (mode.toLowerCase().startsWith(devi)) return true;
        }
        return false;
    }

    /**
     * Same prefix test as isVlanMin2, but against IPTV_VLAN_MIN_2.
     */
    public static boolean isIptvVlanMin2(String mode){
        if (TextUtils.isEmpty(mode)) return false;
        for (String devi : IPTV_VLAN_MIN_2){
            if (mode.toLowerCase().startsWith(devi)) return true;
        }
        return false;
    }
    /**
     * Maps a model to a resource category: "mx6", "router", "enterprise" or "other". Only mode is
     * read. Empty input gives "other".
     */
    public static String getEasyMeshRes(String mode,String chipPlatform){
        if (TextUtils.isEmpty(mode)) return "other";
        // For the mesh family, short forms must be prefixes, but long type names may appear
        // anywhere. For example, "x-mesh6x" matches through contains("mesh6x") and returns "mx6".
        if (mode.toLowerCase().startsWith("mx3")||mode.toLowerCase().contains(MX3_TYPE)||mode.toLowerCase().startsWith(MESH_300)||
        mode.toLowerCase().startsWith(MESH_200)||mode.toLowerCase().startsWith(MESH_100)||mode.toLowerCase().startsWith("mx6")
                ||mode.toLowerCase().contains(MX6_TYPE)||mode.toLowerCase().startsWith("mx12")
                ||mode.toLowerCase().contains(MX12_TYPE)||mode.toLowerCase().startsWith("mx15")
                ||mode.toLowerCase().contains(MX15_TYPE)||mode.toLowerCase().startsWith("mx21")
                ||mode.toLowerCase().contains(MX21_TYPE))
            return "mx6";
        // "rx27" is matched anywhere in the string, while AX2 must match the whole string.
        if (mode.toLowerCase().contains("rx27")||mode.toLowerCase().startsWith(COM_870)||mode.toLowerCase().startsWith(COM_852)
                ||mode.toLowerCase().startsWith(RX12V2_PRO_TYPE)||mode.equalsIgnoreCase(AX2_TYPE)||mode.equalsIgnoreCase("ax2"))
            return "router";
        if (mode.toLowerCase().startsWith(AX12_TYPE))return "router";
        if (mode.toLowerCase().startsWith(RX12_TYPE))return "router";
        if (mode.equalsIgnoreCase(RX2_TYPE)||mode.equalsIgnoreCase("rx2")) return "router";
        // Also accepts the spaced forms "rx2 pro" and "tx2 pro" (see below), beside the compact
        // type ids.
        if (mode.toLowerCase().startsWith("rx2 pro")) return "router";
        if (mode.toLowerCase().startsWith(AX1_TYPE)) return "router";
        if (mode.toLowerCase().startsWith(AX2LV1_PRO_TYPE)||mode.toLowerCase().startsWith(RX2LV1_PRO_TYPE)) return "router";
        if (mode.toLowerCase().startsWith(RX1_TYPE)) return "router";
        if (mode.toLowerCase().startsWith(TX2_TYPE)||mode.toLowerCase().startsWith("tx2 pro")) return "router";
        // The enterprise check runs only after every router prefix above has failed, so a model
        // that fits both gets "router".
        if (Utils.isEnterpriseSeries(mode)) return "enterprise";
        // Last fallback before "other": defer to the Utils series checks, plus the two v2 pro
        // prefixes.
        if (Utils.isAxRtkSeries(mode)||Utils.isAxMtkSeries(mode)
                ||mode.toLowerCase().startsWith(AX12V2_PRO_TYPE)
                ||mode.toLowerCase().startsWith(RX12V2_PRO_TYPE)) return "router";
        return "other";
    }

    /**
     * True when the model falls into any of the prefix groups below; otherwise the decision goes
     * to Utils.isAxRtkSeries. Empty input gives false.
     */
    public static boolean isRtk11ax(String mode){
        if (TextUtils.isEmpty(mode)) return false;
        // The bare "ax2" and "rx2" prefixes are broad. For example, "rx27pro" and "rx2lprov1" both
        // start with "rx2" and return true here.
        if (mode.toLowerCase().startsWith(AX2_TYPE)||mode.toLowerCase().startsWith("ax2")||
                mode.toLowerCase().startsWith(RX2_TYPE)||mode.toLowerCase().startsWith("rx2"))
            return true;
        if (mode.toLowerCase().startsWith(AX1_TYPE)) return true;
        if (mode.toLowerCase().startsWith(RX1_TYPE)) return true;
        if (mode.toLowerCase().startsWith(TX2_TYPE)||mode.toLowerCase().startsWith("tx2")) return true;
        if (mode.toLowerCase().startsWith(MX3_TYPE) ||mode.toLowerCase().startsWith(MESH_300)||
        mode.toLowerCase().startsWith(MESH_200)||mode.toLowerCase().startsWith(MESH_100)||
        mode.toLowerCase().startsWith("mx3")) return true;
        if (mode.toLowerCase().startsWith(AX12V2_TYPE)) return true;
        if (mode.toLowerCase().startsWith(AX12V2_PRO_TYPE)) return true;
        if (mode.toLowerCase().startsWith(RX12V2_TYPE)) return true;
        if (mode.toLowerCase().startsWith("rx12prov2")) return true;
        return Utils.isAxRtkSeries(mode);
    }
    /**
     * Chooses an icon for a model, with the same mesh-family test as getEasyMeshRes. Here,
     * however, enterprise is tested before the router group, whereas getEasyMeshRes tests router
     * prefixes first, so a model that fits both gets the enterprise icon but the "router"
     * category.
     */
    public static int getEasyMeshResId(String mode,String chipPlatform){
        if (TextUtils.isEmpty(mode)) return R.mipmap.em_ic_other_good;
        if (mode.toLowerCase().startsWith("mx3")||mode.toLowerCase().startsWith(MESH_300)||mode.toLowerCase().startsWith(MESH_200)||
        mode.toLowerCase().startsWith(MESH_100)|| mode.toLowerCase().contains(MX3_TYPE)||mode.toLowerCase().startsWith("mx6")
                ||mode.toLowerCase().contains(MX6_TYPE)||mode.toLowerCase().startsWith("mx12")
                ||mode.toLowerCase().contains(MX12_TYPE)||mode.toLowerCase().startsWith("mx15")
                ||mode.toLowerCase().contains(MX15_TYPE)||mode.toLowerCase().startsWith("mx21")
                ||mode.toLowerCase().contains(MX21_TYPE))
            return R.mipmap.em_ic_mx6_good;
        if (Utils.isEnterpriseSeries(mode)) return R.mipmap.em_ic_enterprise_good;
        // The router group mostly uses contains, so "rx2" anywhere in the name is enough. The
        // final isEasyMesh call also gives the router icon to any EASY_MESH_ARR prefix still
        // unmatched, such as E9_TYPE or COM_852.
        if (mode.toLowerCase().contains("rx27")||mode.toLowerCase().contains("ax2")||
                mode.toLowerCase().contains("rx2")||mode.toLowerCase().contains("ax12")||
                mode.toLowerCase().contains("rx12")|| mode.toLowerCase().startsWith(AX1_TYPE)
                ||mode.toLowerCase().startsWith(RX1_TYPE)||mode.toLowerCase().startsWith("tx2")
                ||mode.toLowerCase().contains(TX2_TYPE)||isEasyMesh(mode))
            return R.mipmap.em_ic_router_good;
        return R.mipmap.em_ic_other_good;
    }

    /**
     * Case-insensitive prefix test against EASY_MESH_ARR. For example, "Mesh-200+ A" lower-cases
     * to "mesh-200+ a", which starts with MESH_200, so the result is true. Null or empty gives
     * false.
     */
    public static boolean isEasyMesh(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (String item : EASY_MESH_ARR) {
                if (type.toLowerCase().startsWith(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the model prefix matches or Utils.IsModleCmdAlive finds 1503 in baseInfo.modes. A
     * null baseInfo throws NullPointerException.
     */
    public static boolean isEasyMesh(Protocal0100Parser baseInfo) {
        return isEasyMesh(baseInfo.model) || Utils.IsModleCmdAlive(baseInfo.modes, 1503);
    }
    /**
     * The result comes entirely from Utils.IsModleCmdAlive with 909.
     */
    public static boolean isShowWhiteList(){
        return Utils.IsModleCmdAlive(909);
    }

    /**
     * Returns false when the singleton has no base info or its modes list is null, even if the
     * model would match. Otherwise it applies the same two tests as
     * isEasyMesh(Protocal0100Parser), using the one-argument IsModleCmdAlive form.
     */
    public static boolean goToEMMain() {
        if (NetWorkUtils.getInstence().getBaseInfo() == null ||
                NetWorkUtils.getInstence().getBaseInfo().modes == null) return false;
        return EMUtils.isEasyMesh(NetWorkUtils.getInstence().getBaseInfo().model)
                || Utils.IsModleCmdAlive(1503);
    }

    /**
     * Decides whether a host entry is this phone. An empty IP returns false on every Android
     * version, even when the MAC would match.
     */
    public static boolean isSelfPhone(String mIp,String mac) {
        if (TextUtils.isEmpty(mIp)) {
            return false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String phoneIp = WifiClient.getPhoneWiFiIP(NetWorkUtils.getInstence().getMain());
            return mIp.equalsIgnoreCase(phoneIp) && !mIp.equals("0.0.0.0");
        } else {
            return !TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(Utils.getMacAddr());
        }
    }
    public static String[] formatSpeedByteToMbpsArr(int speedByte) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // The decimal separator is forced to '.', so the text reads "1.5" even in locales that use
        // a comma.
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        // Turns bytes per second into megabits. speedByte * 8 is evaluated in long before the
        // division, so large inputs do not wrap around. Example: 131072 * 8 / 1048576 gives
        // "1.0".
        double speed = speedByte * 8L / (1024 * 1024.0);
        // Negative input is clamped and shows as "0.0".
        if (speed < 0) {
            speed = 0;
        }
        // Returns two parts, the number and the localized unit text, which is filled with an empty
        // format argument, so the caller can style them separately.
        return new String[]{decimalFormat.format(speed),NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.em_guest_shared_speed_unit, "")};
    }

    /**
     * Takes kilobytes per second. For example, 128 * 8 / 1024.0 gives "1.0", and negative input is
     * clamped to "0.0" as in the byte version.
     */
    public static String[] formatSpeedKBToMbpsArr(int speedByte) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        double speed = speedByte * 8 / 1024.0;
        if (speed < 0) {
            speed = 0;
        }
        return new String[]{decimalFormat.format(speed),NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.em_guest_shared_speed_unit, "")};
    }


    /**
     * Turns minutes since midnight into "HH:mm". Hours above 24 are capped while the minutes are
     * kept. For example, 75 gives "01:15", and 1500 gives 25 hours, capped to "24:00".
     */
    public static String convert24Hour(int iMins) {
        int iHours = iMins / 60;
        iMins = iMins % 60;
        if (iHours > 24) {
            iHours = 24;
        }
        return (iHours<10?"0"+iHours:iHours) + ":" + (iMins < 10 ? "0" + iMins : iMins);
    }

    /**
     * Inverse of convert24Hour. For example, "07:30" gives 7*60+30 = 450. Input that is empty or
     * has no colon gives 0. Both parts must be present and numeric, otherwise parseInt or the
     * array index throws.
     */
    public static int convertMinute(String time){
        if (!TextUtils.isEmpty(time)&&time.contains(":")){
            String[] l = time.split(":");
            return  Integer.parseInt(l[0])*60+Integer.parseInt(l[1]);
        }else return 0;
    }

    /**
     * Builds zero-padded labels from 0 to length-1. For example, 3 gives {"00","01","02"}, and
     * values of 100 or more print in full, such as "100". A length of 0 gives an empty array.
     */
    public static String[] getDisplayValues(int length) {
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            values[i] = new DecimalFormat("00").format(i);
        }
        return values;
    }

    /**
     * Shared row style for selection popups: 44dp rows, 15dp side padding, checked and unchecked
     * icons, and a 1dp divider.
     */
    public static DialogUtils.AdapterVHData createSelectPopVH() {
        return new DialogUtils.AdapterVHData.Builder()
                .setHeight(Utils.dp2px(44))
                .setPadding(new int[]{Utils.dp2px(15), 0, Utils.dp2px(15), 0})
                .setCheckRes(R.mipmap.em_ic_pop_checked)
                .setOtherRes(R.mipmap.em_ic_pop_unchecked)
                .setDividerRes(R.drawable.em_divider_line_1dp)
                .build();
    }

    /**
     * Same conversion as convertMinute, but an empty string counts as "00:00" and gives 0. For
     * example, "23:59" gives 1439. Null input throws, and so does text without a colon, at tmp[1].
     */
    public static int convert24HourToInt(String Hour) {
        if (Hour.equals("")) {
            Hour = "00:00";
        }
        String[] tmp = Hour.split(":");
        int time = Integer.parseInt(tmp[0]) * 60;
        time += Integer.parseInt(tmp[1]);
        return time;
    }

    /**
     * Shows the reboot-Wi-Fi prompt straight away. Cancel only dismisses. Confirm dismisses and
     * then calls onConfirm.
     */
    public static void showRebootWiFiDialog(Context context, IConnectPopListener onConnectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_dialog_bottom_select, null);
        TextView tvTips = view.findViewById(R.id.tv_bottom_tips);
        tvTips.setText(com.obrelor.resource.R.string.em_reboot_wifi_tips);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setText(com.obrelor.resource.R.string.common_ok);


        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        dialog.dismiss();
                        // The 500 ms timer moves onConfirm out of the click handler, so it runs on
                        // the main thread after dismiss has returned. A null listener is skipped.
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            if (onConnectListener != null) {
                                onConnectListener.onConfirm();
                            }
                        });
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * Like the two-argument form, but onCancel runs for every dismissal that did not come through
     * the confirm button.
     */
    public static void showRebootWiFiDialog(Context context, IConnectPopListener onConnectListener, IConnectCancelPopListener onConnectCancelListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_dialog_bottom_select, null);
        TextView tvTips = view.findViewById(R.id.tv_bottom_tips);
        tvTips.setText(com.obrelor.resource.R.string.em_reboot_wifi_tips);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setText(com.obrelor.resource.R.string.common_ok);
        // A one-element array, because the lambdas below may capture only effectively final locals
        // yet must share a flag they can change.
        boolean[] isConfirm = {false};

        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnDismissListener(dialog -> {
                    // Both ways of closing pass through this listener. The flag is what tells a
                    // cancel apart from a confirm.
                    if (onConnectCancelListener!=null&&!isConfirm[0]){
                        onConnectCancelListener.onCancel();
                    }
                })
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        // The flag must be set before dismiss, so the dismiss listener already
                        // sees the confirm and does not also call onCancel.
                        isConfirm[0] = true;
                        dialog.dismiss();
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            if (onConnectListener != null) {
                                onConnectListener.onConfirm();
                            }
                        });
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * Same flow as showRebootWiFiDialog, but it uses the tips-confirm layout, the IPTV reboot text
     * and a "continue" label.
     */
    public static void showChangeIptvConfirmDialog(Context context, IConnectPopListener onConnectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_dialog_bottom_tips_confirm, null);
        TextView tvTips = view.findViewById(R.id.tv_bottom_tips);
        tvTips.setText(com.obrelor.resource.R.string.em_iptv_reboot_tip);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setText(com.obrelor.resource.R.string.em_common_continue);


        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        dialog.dismiss();
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            if (onConnectListener != null) {
                                onConnectListener.onConfirm();
                            }
                        });
                    }
                })
                .create();
        mDialog.show();
    }

    public static void showIPTV_portTipDialog(Context context, int wan, IConnectPopListener onConnectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_dialog_bottom_tips_confirm, null);
        TextView tvTips = view.findViewById(R.id.tv_bottom_tips);
        // The WAN number is passed as the format argument of the localized tip.
        String tip = context.getString(com.obrelor.resource.R.string.em_netset_set_to_unifi_manual, wan);
        tvTips.setText(tip);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setText(com.obrelor.resource.R.string.em_common_continue);


        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        dialog.dismiss();
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            if (onConnectListener != null) {
                                onConnectListener.onConfirm();
                            }
                        });
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * Same flow as showRebootWiFiDialog with the network reboot text.
     */
    public static void showRebootDialog(Context context, IConnectPopListener onConnectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_dialog_bottom_select, null);
        TextView tvTips = view.findViewById(R.id.tv_bottom_tips);
        tvTips.setText(com.obrelor.resource.R.string.em_netset_reboot_tips);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setText(com.obrelor.resource.R.string.common_ok);


        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        dialog.dismiss();
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            if (onConnectListener != null) {
                                onConnectListener.onConfirm();
                            }
                        });
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * General version of the same dialog, with tip and button text supplied by the caller.
     */
    public static void showBottomDialog(Context context, String tips, String confirmBtn, IConnectPopListener onConnectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_dialog_bottom_select, null);
        TextView tvTips = view.findViewById(R.id.tv_bottom_tips);
        tvTips.setText(tips);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setText(confirmBtn);


        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        dialog.dismiss();
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            if (onConnectListener != null) {
                                onConnectListener.onConfirm();
                            }
                        });
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * Adds space between paragraphs by placing a zero-width image, sized to a fraction of the line
     * height, on a placeholder character after each newline. Text without a newline is set as it
     * is. Null text throws NullPointerException.
     */
    public static void setParagraphSpacing(Context context, TextView textView, String string, int sideMarginAdjust, int heightPercentAdjust) {
        if (!string.contains("\n")){
            textView.setText(string);
            return;
        }
        // 每个换行后插入一个占位字符，用于放置段间距图片
        string = string.replace("\n","\n\r");
        // After the replace the text always contains "\n\r", so the first index is never -1.
        int start = string.indexOf("\n\r");
        List<Integer> startIndex = new ArrayList<>();
        startIndex.add(start);
        while (start != -1) {
            //继续寻找\n 起始位置
            start = string.indexOf("\n\r", start + 2);
            if (start != -1) {
                startIndex.add(start);
            }
        }
        float textHeight = textView.getLineHeight();
        SpannableString spannableString = new SpannableString(string);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space);
        float sWidth = context.getResources().getDisplayMetrics().density;
        // The drawable has width 0, so only its height acts as space. For example, a line height
        // of 48 with both adjustments 0 gives 48 / 1.2 = 40 px.
        drawable.setBounds(0, 0, 0, (int) (((textHeight- heightPercentAdjust) / 1.2 + sideMarginAdjust )));
        for (Integer k : startIndex) {
            // k + 1 to k + 2 covers exactly the inserted "\r", so the visible text is not
            // replaced.
            spannableString.setSpan(new ImageSpan(drawable), k + 1, k + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Default delay of 1300 ms.
     */
    public static void saveDelay(IDelayCallback callback) {
        saveDelay(1300,callback);
    }
    /**
     * Runs the callback on the main thread once the delay has passed. A null callback does
     * nothing.
     */
    public static void saveDelay(int delay, IDelayCallback callback) {
        Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (callback!=null){
                callback.onCall();
            }
        });
    }

    public interface IConnectPopListener {
        void onConfirm();
    }
    public interface IConnectCancelPopListener {
        void onCancel();
    }

    public interface IDelayCallback {
        void onCall();
    }

    /**
     * A non-empty def is returned straight away. Otherwise the MAC is looked up in upper case in
     * the host-name map, and the localized unknown text is used when the map is null, empty or has
     * no name. For example, mac "aa:bb:cc:dd:ee:ff" finds the entry stored under
     * "AA:BB:CC:DD:EE:FF".
     */
    public static String getDeviceAlias(String mac,String def){
        Map<String, String> hostNames = NetWorkUtils.getInstence().getHostNameMap();
        String unknown = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.net_terminal_unknown);
        if (TextUtils.isEmpty(def)){
            if (hostNames != null && hostNames.size() > 0) {
                String s = hostNames.get(mac.toUpperCase());
                if (!TextUtils.isEmpty(s)) return s;
                if (!TextUtils.isEmpty(def)) return def;
            }else return unknown;
            return unknown;
        }else return def;
    }

    /**
     * Case-insensitive prefix test on the mesh3, mesh6, mesh12, mesh15 and mesh21 series.
     * "mesh-300+" starts with "mesh-", so it gives false. Null input throws.
     */
    public static boolean needShowModel(String model){
        return model.toLowerCase().startsWith("mesh3")||model.toLowerCase().startsWith("mesh6")||
                model.toLowerCase().startsWith("mesh12")||model.toLowerCase().startsWith("mesh15")||
                model.toLowerCase().startsWith("mesh21");
    }

    public static class MainPageCons {
        // 主页面路由类型展示 --拔掉网线情况
        public static final int NO_CONNECTION = 1;
        // 主页面路由类型展示 --多本地路由器情况
        public static final int MULTILOCAL_ROUTERS = 2;

        /**
         * Tags that identify main-page states.
         */
        public static final String PAGE_TAG_NO_CONNECT = "noconnect";
        public static final String PAGE_TAG_OFFLINE = "offline";
        public static final String PAGE_TAG_UN_LOGIN = "unlogin";
        public static final String PAGE_TAG_LOCAL_SELECT = "localSelect";
        public static final String EXCEPTION_CODE = "exceptioncode";
    }
}
