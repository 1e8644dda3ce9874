/*
 * Maps between the lower-case ISP keys used in the router's Malaysia WAN configuration and their
 * display names, and answers lookups against that configuration for a picker UI. The constructor
 * fills the key-to-name map, then flattens the configured modes into supportList, then turns that
 * into curIspList, so the map must be filled before the other two steps. getModeList and
 * getSecModeList build the first-level and second-level choices, and the findIdx, findIspStr and
 * hasSec methods convert between names, keys and positions in the configuration. The switch
 * helpers at the end give fixed per-key answers for a chosen key.
 */
package com.obrelor.old.router.Anew.InternetSettings.isp;

import android.content.Context;
import android.text.TextUtils;

import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IspManager implements Serializable{
    private static final String TAG = IspManager.class.getSimpleName();
    public static final String Normal = "normal";
    public static final String Unifi = "unifi";
    public static final String Manual = "manual";
    public static final String Maxis = "maxis";
    public static final String Maxis_special = "maxis-special";
    public static final String Celcom = "celcom";
    public static final String Celcom_west_biz = "celcom west(biz)";
    public static final String Celcom_west_home = "celcom west(home)";
    public static final String Celcom_east_biz = "celcom east(biz)";
    public static final String Celcom_east_home = "celcom east(home)";
    public static final String Digi_tm = "digi_tm";
    public static final String Digi = "digi";
    public static final String Digi_ct = "digi_ct";
    public static final String Digi_tnb = "digi_tnb";
    public static final String Russia = "russia";

    private UcMWan.RouterMalaysiaCfg malaysiaCfg;
    private ArrayList<String> supportList;
    private ArrayList<String> curIspList;
    /**
     * Keyed by the lower-case constants above; every lookup lower-cases or compares ignoring case,
     * so a mixed-case mode from the configuration still resolves.
     */
    private Map<String, String> ispStrMap = new HashMap<>();

    public IspManager(Context context, UcMWan.RouterMalaysiaCfg mCfg) {
        initIspStr();
        this.malaysiaCfg = mCfg;
        initSupportIsp(malaysiaCfg);
        initSupportStr();
    }

    private void initIspStr() {
        ispStrMap.put(Normal, "Normal");
        ispStrMap.put(Unifi, "Unifi");
        ispStrMap.put(Manual, "Manual");
        ispStrMap.put(Maxis, "Maxis");
        ispStrMap.put(Maxis_special, "Maxis-special");
        ispStrMap.put(Celcom, "Celcom");
        ispStrMap.put(Celcom_west_biz, "Celcom West(BIZ)");
        ispStrMap.put(Celcom_west_home, "Celcom West(HOME)");
        ispStrMap.put(Celcom_east_biz, "Celcom East(BIZ)");
        ispStrMap.put(Celcom_east_home, "Celcom East(HOME)");
        ispStrMap.put(Digi_tm, "Digi-TM");
        ispStrMap.put(Digi, "Digi");
        ispStrMap.put(Digi_ct, "Digi-CT Sabah");
        ispStrMap.put(Digi_tnb, "Digi-TNB");
        // Only this entry reads a localized string resource, through the application context held
        // by NetWorkUtils rather than the constructor's context.
        ispStrMap.put(Russia, NetWorkUtils.getInstence().getMain().getString(R.string.router_isp_type_russia));
    }

    /**
     * Flattens the configuration into one list: a mode with no second-level modes contributes its
     * own name, otherwise only its second-level modes are added, so [Maxis, Celcom{west(biz),
     * east(home)}] becomes [maxis, celcom west(biz), celcom east(home)].
     */
    private void initSupportIsp(UcMWan.RouterMalaysiaCfg mCfg) {
        supportList = new ArrayList<>();
        for (int i = 0; i < mCfg.getModeArrList().size(); i++) {
            UcMWan.SupportModeArr modeArr = mCfg.getModeArr(i);
            if (modeArr.getSecModeCount() == 0) {
                supportList.add(modeArr.getMode().toLowerCase());
            } else {
                for (int j = 0; j < modeArr.getSecModeList().size(); j++) {
                    supportList.add(modeArr.getSecMode(j).toLowerCase());
                }
            }
        }
    }

    private void initSupportStr(){
        curIspList = new ArrayList<>();
        for (int i = 0; i < supportList.size(); i++) {
            // Keys missing from ispStrMap give null and are skipped, so curIspList can be shorter
            // than supportList.
            String ispStr = ispStrMap.get(supportList.get(i).toLowerCase());
            if (!TextUtils.isEmpty(ispStr))
                curIspList.add(ispStr);
        }
    }

    /**
     * Builds the first-level display list with Manual moved to the end, whatever its position in
     * the configuration.
     */
    public List<String> getModeList() {
        List<String> mModeList = new ArrayList<>(malaysiaCfg.getModeArrCount());
        // Stays "" when no Manual mode is configured; the cleanup loop below then removes that
        // trailing empty entry.
        String end = "";
        for (UcMWan.SupportModeArr arr : malaysiaCfg.getModeArrList()) {
            if (arr.getMode().equalsIgnoreCase(Manual)) {//去掉manual，同时记录它的值
                end = ispStrMap.get(arr.getMode().toLowerCase());
            } else {
                mModeList.add(ispStrMap.get(arr.getMode().toLowerCase()));
            }
        }
        mModeList.add(end);
        LogUtil.d(TAG, "create mode list:" + mModeList);
        //去掉不在协议范围内的项
        for (int i = 0; i < mModeList.size(); i++) {
            // Drops modes with no display name (map lookup gave null) and the empty Manual
            // placeholder; for modes [Manual, Unifi, Foo] the list goes from [Unifi, null, Manual]
            // to [Unifi, Manual].
            if (mModeList.get(i)==null||mModeList.get(i).equals("")){
                mModeList.remove(i);
                // Steps back because remove shifts the next element into index i, and it must be
                // checked too.
                i -=1;
            }

        }
        return mModeList;
    }

    public List<String> getSecModeList(int idx) {
        List<String> mSecModeList = new ArrayList<>(malaysiaCfg.getModeArr(idx).getSecModeCount());
        for (String s : malaysiaCfg.getModeArr(idx).getSecModeList()) {
            // A second-level mode missing from ispStrMap is added as null, so positions stay
            // aligned with the configuration's secMode indexes.
            mSecModeList.add(ispStrMap.get(s.toLowerCase()));
        }
        LogUtil.d(TAG, "create second mode list:" + mSecModeList);
        return mSecModeList;
    }

    /**
     * Key to display name, ignoring case; returns "" when no key matches.
     */
    public String findIspStr(String str) {
        for (Map.Entry<String, String> entry : ispStrMap.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(str)) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * Reverse of findIspStr: display name back to its key, ignoring case, or "" when nothing
     * matches.
     */
    public String findIspSupport(String str) {
        for (Map.Entry<String, String> entry : ispStrMap.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(str)) {
                return entry.getKey();
            }
        }
        return "";
    }


    /**
     * If several modes match, the last one decides; an unknown name gives false.
     */
    public boolean hasSec(String str) {
        boolean has = false;
        for (int i = 0; i < malaysiaCfg.getModeArrList().size(); i++) {
            UcMWan.SupportModeArr mode = malaysiaCfg.getModeArr(i);
            if (str.equalsIgnoreCase(mode.getMode())) {
                has = mode.getSecModeCount() != 0;
            }
        }
        return has;
    }

    /**
     * Returns the last matching first-level index, or -1 when no mode matches.
     */
    public int findIdx(String str) {
        int idx = -1;
        for (int i = 0; i < malaysiaCfg.getModeArrList().size(); i++) {
            UcMWan.SupportModeArr mode = malaysiaCfg.getModeArr(i);
            if (str.equalsIgnoreCase(mode.getMode()))
                idx = i;
        }
        LogUtil.d(TAG, "find first isp idx:" + idx);
        return idx;
    }

    /**
     * Finds str among the second-level modes of entry idx1; with idx1 of -1 the entry is first
     * looked up by matching str against the first-level modes, and that resolved index must be
     * valid because it goes straight to getModeArr.
     */
    public int findIdx(int idx1, String str) {
        int idx = -1;
        if (idx1 == -1) {
            for (int i = 0; i < malaysiaCfg.getModeArrList().size(); i++) {
                UcMWan.SupportModeArr mode = malaysiaCfg.getModeArr(i);
                if (str.equalsIgnoreCase(mode.getMode()))
                    idx1 = i;
            }
        }
        LogUtil.d(TAG, "find first isp idx:" + idx1);
        UcMWan.SupportModeArr modeArr = malaysiaCfg.getModeArr(idx1);
        for (int i = 0; i < modeArr.getSecModeList().size(); i++) {
            if (str.equalsIgnoreCase(modeArr.getSecMode(i)))
                idx = i;
        }
        LogUtil.d(TAG, "find second isp idx:" + idx);
        return idx;
    }

    /**
     * With second-level modes and idx2 of 0 or more, the second-level name is shown; with idx2 of
     * -1, or a mode with no second level, the first-level name is shown, e.g. (Celcom, -1) gives
     * "Celcom".
     */
    public String findIspStr(int idx1, int idx2) {
        LogUtil.d(TAG, "find mode:" + idx1 + ", sec mode:" + idx2);
        UcMWan.SupportModeArr modeArr = malaysiaCfg.getModeArr(idx1);
        String str = "";
        if (modeArr.getSecModeCount() != 0) {
            if (idx2 > -1)
                str = findIspStr(modeArr.getSecMode(idx2));
            else
                str = findIspStr(modeArr.getMode());
        } else {
            str = findIspStr(modeArr.getMode());
        }
        LogUtil.d(TAG, "find isp show:" + str);
        return str;
    }

    /**
     * Exact, case-sensitive match on the key; a null name throws NullPointerException, as a switch
     * on a String does.
     */
    public boolean toManual(String ispName) {
        switch (ispName) {
            case Manual:
                return true;
            default:
                return false;
        }
    }

    /**
     * Covers the same eight keys that getWanId maps to a non-zero number.
     */
    public boolean toVlanId(String ispName) {
        switch (ispName) {
            case Digi_tm:
            case Digi_ct:
            case Digi:
            case Digi_tnb:
            case Celcom_east_biz:
            case Celcom_west_biz:
            case Celcom_east_home:
            case Celcom_west_home:
                return true;
            default:
                return false;
        }
    }

    /**
     * Fixed number per key; every other key, including Manual and Unifi, gives 0.
     */
    public int getWanId(String ispName) {
        switch (ispName) {
            case Digi_tm:
                return 629;
            case Digi:
                return 1001;
            case Digi_ct:
                return 150;
            case Digi_tnb:
                return 1400;
            case Celcom_east_biz:
                return 601;
            case Celcom_west_biz:
                return 626;
            case Celcom_east_home:
                return 101;
            case Celcom_west_home:
                return 623;
            default:
                return 0;
        }
    }
}
