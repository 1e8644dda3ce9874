/*
 * Builds a two-level menu of internet connection modes from the router's config message, where
 * each top-level mode has its own list of sub-modes. Two lists are kept in the same order: content
 * holds localized display strings looked up through mStringMap, and compareList holds the raw
 * lowercase keys. A UI selection given as (index1, index2) can therefore be shown through content
 * and classified through compareList. The constructor fills mStringMap before reading the config,
 * because building the lists depends on it. When the config is null, both lists stay null and
 * every is* method returns false.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose;

import android.app.Application;

import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeChooseManager implements Serializable {
    /**
     * Sentinel passed as index2 to showTypeChoose to mean no sub-mode was picked; -1 can never be
     * a valid list index.
     */
    public static final int NO_SEC_MODE = -1;
    private static final String TAG = TypeContent.class.getSimpleName();
    /**
     * Localized menu; entry i matches compareList entry i, and data index j matches compareList's
     * data index j.
     */
    private List<TypeContent> content;
    /**
     * Lowercase keys used for classification, e.g. title "unifi" rather than its translated label.
     */
    private List<TypeContent> compareList;
    /**
     * Maps lowercase mode keys to localized labels; a key missing here yields a null label.
     */
    private Map<String, String> mStringMap;
    private String title;

    private static final String MANUAL = "manual";//手动上网

    private static final String NORMAL = "normal";

    private static final String UNIFI = "unifi";
    private static final String MAXIS = "maxis";
    private static final String MAXIS_SPECIAL = "maxis-special";

    private static final String CELCOM = "celcom";
    private static final String CELCOM_WEST_HOME = "celcom west(home)";
    private static final String CELCOM_EAST_HOME = "celcom east(home)";
    private static final String CELCOM_WEST = "celcom west(biz)";
    private static final String CELCOM_EAST = "celcom east(biz)";

    private static final String DIGI = "digi";
    private static final String DIGI_CT = "digi-ct sabah";
    private static final String DIGI_TM = "digi-tm";
    private static final String DIGI_TNB = "digi-tnb";
    private static final String RUSSIA = "russia";

    private UcMWan.RouterMalaysiaCfg malaysiaCfg;

    public TypeChooseManager(UcMWan.RouterMalaysiaCfg malaysiaCfg) {
        this.malaysiaCfg = malaysiaCfg;
        // Must run before initTypeContent, which reads mStringMap for every mode and sub-mode.
        initContentString();
        if (malaysiaCfg != null) {
            initTypeContent(malaysiaCfg);
        }
    }

    private void initContentString() {
        mStringMap = new HashMap<>();
        // Labels are resolved once, through the application context held by the NetWorkUtils
        // singleton, so they follow the locale active at construction.
        Application application = NetWorkUtils.getInstence().getMain();
        mStringMap.put(NORMAL, application.getString(R.string.router_isp_type_normal));
        mStringMap.put(UNIFI, application.getString(R.string.router_isp_type_unifi));
        mStringMap.put(MAXIS, application.getString(R.string.router_isp_type_maxis));
        mStringMap.put(MAXIS_SPECIAL, application.getString(R.string.router_isp_type_maxis_special));
        mStringMap.put(CELCOM, application.getString(R.string.router_isp_one_celcom));
        mStringMap.put(CELCOM_WEST, application.getString(R.string.router_isp_two_celcom_west_biz));
        mStringMap.put(CELCOM_WEST_HOME, application.getString(R.string.router_isp_two_celcom_west_home));
        mStringMap.put(CELCOM_EAST, application.getString(R.string.router_isp_two_celcom_east_biz));
        mStringMap.put(CELCOM_EAST_HOME, application.getString(R.string.router_isp_two_celcom_east_home));
        mStringMap.put(DIGI, application.getString(R.string.mesh_isp2_digi));
        mStringMap.put(DIGI_TM,application.getString(R.string.mesh_isp2_digi_tm));
        mStringMap.put(DIGI_CT,application.getString(R.string.router_isp_two_digi_ct));
        mStringMap.put(DIGI_TNB,application.getString(R.string.mesh_isp2_digi_tnb));
        mStringMap.put(MANUAL, application.getString(R.string.router_isp_type_manual));
        // Every key is lowercase because lookups lower-case the router's strings first.
        mStringMap.put(RUSSIA, application.getString(R.string.router_isp_type_russia));
    }

    private void initTypeContent(UcMWan.RouterMalaysiaCfg malaysiaCfg) {
        // Both lists are sized to the number of modes the router reports.
        content = new ArrayList<>(malaysiaCfg.getModeArrCount());
        compareList = new ArrayList<>(malaysiaCfg.getModeArrCount());
        List<UcMWan.SupportModeArr> list = malaysiaCfg.getModeArrList();
        for (UcMWan.SupportModeArr arr : list) {
            TypeContent typeContent = new TypeContent();
            TypeContent compare = new TypeContent();
            // The router's mode is lower-cased before lookup, so "UniFi" and "unifi" resolve to
            // the same label; an unknown mode gets a null title.
            typeContent.title = mStringMap.get(arr.getMode().toLowerCase());
            typeContent.data = new ArrayList<>();
            compare.title = arr.getMode().toLowerCase();
            compare.data = new ArrayList<>();
            // Sub-modes are appended in router order to both lists, which keeps index j aligned
            // between the label and its key.
            for (int j = 0; j < arr.getSecModeCount(); j++) {
                typeContent.data.add(mStringMap.get(arr.getSecMode(j).toLowerCase()));
                compare.data.add(arr.getSecMode(j).toLowerCase());
            }
            content.add(typeContent);
            compareList.add(compare);
        }
        LogUtil.d(TAG, "init type:" + list);
    }

    /**
     * 获取string
     */
    public List<String> getTypeString(int i) {
        // Any out-of-range index, including -1, returns the top-level titles; a valid index
        // returns that mode's sub-mode labels. With 3 modes, i=3 gives the 3 titles and i=1 gives
        // the second mode's sub-modes.
        if (i < 0 || i > content.size() - 1) {//返回一级菜单名称
            List<String> result = new ArrayList<>(content.size());
            for (int j = 0; j < content.size(); j++) {
                result.add(content.get(j).title);
            }
            return result;
        } else {
            // A new list is returned, so changes the caller makes to it do not alter content.
            List<String> result = new ArrayList<>(content.get(i).data.size());
            result.addAll( content.get(i).data);
            return result;
        }
    }

    /**
     * 获取选择后的结果
     */
    public String showTypeChoose(int index1, int index2) {
        int i = index1;
        int j = index2;
        // An out-of-range index1 falls back to the first mode's title and ignores index2. With 3
        // modes, (5, 2) returns content.get(0).title. This requires at least one mode.
        if (i < 0 || i > content.size() - 1) {//越界时取第一项的一级菜单
            i = 0;
            j = NO_SEC_MODE;
        }
        if (j == NO_SEC_MODE) {//二级菜单不存在返回一级菜单名称
            return content.get(i).title;
        } else {
            // Any j other than NO_SEC_MODE must be a valid sub-mode index for mode i.
            return content.get(i).data.get(j);
        }
    }

    public boolean isRussia(int index){
        if(compareList==null){
            return false;
        }
        boolean result = false;
        // Out-of-range indexes give false instead of throwing.
        if (index < 0 || index > compareList.size() - 1) {
            result = false;
        } else {
            result = compareList.get(index).title.equalsIgnoreCase(RUSSIA);
        }
        LogUtil.d(TAG, "is russia:" + result);
        return result;
    }

    public boolean isManual(int index){
        if(compareList==null){
            return false;
        }
        boolean result = false;
        if (index < 0 || index > compareList.size() - 1) {
             result = false;
        } else {
             result = compareList.get(index).title.equalsIgnoreCase(MANUAL);
        }
        LogUtil.d(TAG, "is manual:" + result);
        return result;
    }
    public boolean isNormal(int index){
        if(compareList==null){
            return false;
        }
        boolean result = false;
        if (index < 0 || index > compareList.size() - 1) {
            result = false;
        } else {
            result = compareList.get(index).title.equalsIgnoreCase(NORMAL);
        }
        LogUtil.d(TAG, "is normal:" + result);
        return result;
    }

    public boolean isUnifi(int index){
        if(compareList==null){
            return false;
        }
        boolean result = false;
        if (index < 0 || index > compareList.size() - 1) {
            result =  false;
        } else {
            result = compareList.get(index).title.equalsIgnoreCase(UNIFI);
        }
        LogUtil.d(TAG, "is unifi:" + result);
        return result;
    }

    /**
     * True when the chosen sub-mode key is MAXIS or MAXIS_SPECIAL, whatever the top-level title.
     * The short-circuit order reads compareList.get(index1) only after index1 is known to be in
     * range.
     */
    public boolean isMaxisAll(int index1,int index2){
        if(compareList==null){
            return false;
        }
        boolean result = false;
        if(index1 < 0 || index1 > compareList.size() - 1
                || index2 < 0 || index2 > compareList.get(index1).data.size() - 1){
            result = false;
        }else{
            if(compareList.get(index1).data.get(index2).equalsIgnoreCase(MAXIS)
                    || compareList.get(index1).data.get(index2).equalsIgnoreCase(MAXIS_SPECIAL)){
                result = true;
            }
        }
        LogUtil.d(TAG, "is maxis all:" + result);
        return result;
    }

    /**
     * No bounds or null checks are made, so both indexes must be valid and the config present. A
     * fixed number is returned per title and sub-mode pair. The UNIFI title gives 500 without
     * reading index2, and ("digi", "digi-tm") gives 629. Any pair not listed, such as the CELCOM
     * title with the "celcom" sub-mode, falls through to 0.
     */
    public int getInternetVlanId(int index1,int index2){
        if(compareList.get(index1).title.equalsIgnoreCase(UNIFI)){
            return 500;
        }else if(compareList.get(index1).title.equalsIgnoreCase(MAXIS)){
            if(compareList.get(index1).data.get(index2).equalsIgnoreCase(MAXIS)){
                return 621;
            }else if(compareList.get(index1).data.get(index2).equalsIgnoreCase(MAXIS_SPECIAL)){
                return 11;
            }
        }else if(compareList.get(index1).title.equalsIgnoreCase(DIGI)){
            if(compareList.get(index1).data.get(index2).equalsIgnoreCase(DIGI)){
                return 1001;
            }else if(compareList.get(index1).data.get(index2).equalsIgnoreCase(DIGI_CT)){
                return 150;
            }else if(compareList.get(index1).data.get(index2).equalsIgnoreCase(DIGI_TM)){
                return 629;
            }else if(compareList.get(index1).data.get(index2).equalsIgnoreCase(DIGI_TNB)){
                return 1400;
            }
        }else if(compareList.get(index1).title.equalsIgnoreCase(CELCOM)){
            if(compareList.get(index1).data.get(index2).equalsIgnoreCase(CELCOM_WEST_HOME)){
                return 623;
            }else if(compareList.get(index1).data.get(index2).equalsIgnoreCase(CELCOM_EAST)){
                return 601;
            }else if(compareList.get(index1).data.get(index2).equalsIgnoreCase(CELCOM_WEST)){
                return 626;
            }else if(compareList.get(index1).data.get(index2).equalsIgnoreCase(CELCOM_EAST_HOME)){
                return 101;
            }
        }
        return 0;
    }

    public boolean isMalaysia(int index){
        if(compareList==null){
            return false;
        }      
        boolean result = false;
        if (index < 0 || index > compareList.size() - 1) {
             result = false;
        } else {
             // True when the title matches any of the four constants. The non-short-circuit |
             // evaluates all four comparisons but gives the same result as ||.
             result = compareList.get(index).title.equalsIgnoreCase(UNIFI)
                     | compareList.get(index).title.equalsIgnoreCase(MAXIS)
                     | compareList.get(index).title.equalsIgnoreCase(DIGI)
                     | compareList.get(index).title.equalsIgnoreCase(CELCOM);
        }
        LogUtil.d(TAG, "is malaysia:" + result);
        return result;
    }

    /**
     * One menu node: a top-level title and its ordered sub-mode entries, either localized labels
     * or raw keys depending on which list holds it. The manager sets the fields directly.
     */
    public static class TypeContent implements Serializable {
        String title;
        List<String> data;

        @Override
        public String toString() {
            return "TypeContent{" +
                    "title='" + title + '\'' +
                    ", data=" + data +
                    '}';
        }
    }
}
