/*
 * Lets the user edit channel, network mode, bandwidth, the hidden-network flag and a 6G PSC filter
 * for the 2.4G, 5G and 6G sections, then hands the edited object back to the caller. The caller's
 * AdvanceList arrives as a serializable intent extra. initValue builds per-band display lists and
 * indexes from it, refreshLayout shows the sections chosen by the layout type, and the click
 * handlers open pickers that update the shared index fields and row labels. Bandwidth and channel
 * choices are coupled: a band change rebuilds the channel list and may reset the channel to the
 * auto entry at index 0. Pressing back writes the indexes and parsed channel numbers into the same
 * AdvanceList and returns it with result code KEY_ADVANCE_RES.
 */
package com.obrelor.old.router.Anew.EasyMesh.WiFi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.DataConvertUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityWifiAdvanceBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WiFiAdvanceActivity extends EasyMeshBaseActivity<BasePresenter> {

    /**
     * Intent extra that picks which sections are shown and saved. Types 1, 2 and 3 show a single
     * section each. Type 4 shows 2.4G and 5G, plus 6G when present. Type 0, or any other value,
     * shows 2.4G and 5G.
     */
    public static final String KEY_LAYOUT_TYPE = "key_layout_type";
    /**
     * Extra key used both to receive the AdvanceList and to return the edited object in the result
     * intent.
     */
    public static final String KEY_ADVANCE_LIST = "key_advance_list";
    public static final int KEY_ADVANCE_REQ = 2300;
    /**
     * Result code passed to setResult by clickSave, which runs on every back press.
     */
    public static final int KEY_ADVANCE_RES = 2301;

    private int layoutType;
    private AdvanceList advanceList;
    private EmActivityWifiAdvanceBinding mBinding;
    /**
     * Dialogs are kept in fields so the picker callbacks can dismiss them, and so most pickers can
     * hand the previous dialog back to showSelectPop.
     */
    private DialogPlus mPopChannel24G;
    /**
     * Index into channelList24G. Whenever that list is non-empty, index 0 is the auto entry, so
     * clickSave treats 0 as an automatic channel.
     */
    private int channel24GIdx;
    private List<String> channelList24G;
    private DialogPlus mPopNetMode24G;
    private int netMode24GIdx;
    private List<String> netModeList24G;
    private Map<String, String> netMode24GMap;
    private DialogPlus mPopBand24G;
    private int band24GIdx;
    private List<String> bandwithList24G;
    private Map<String, String> bandwith24GMap;
    private DialogPlus mPopChannel5G;

    private int channel5GIdx;
    private DialogPlus mPopNetMode5G;
    private int netMode5GIdx;
    private DialogPlus mPopBand5G;
    private int band5GIdx;
    private List<String> channelList5G;
    private List<String> netModeList5G;
    private Map<String, String> netMode5GMap;
    private List<String> bandwithList5G;
    private Map<String, String> bandwith5GMap;
    /**
     * Band index and auto flag the 5G radio started with. refreshChannel5G adds the last channel
     * to the auto label only while the selected band is still this one and the radio started on
     * auto.
     */
    private int lastBandwith5G;
    private boolean lastChannelAuto5G;

    private DialogPlus mPopChannel6G;
    private int channel6GIdx;
    private DialogPlus mPopNetMode6G;
    private int netMode6GIdx;
    private DialogPlus mPopBand6G;
    private int band6GIdx;
    private List<String> channelList6G;
    private List<String> netModeList6G;
    private Map<String, String> netMode6GMap;
    private List<String> bandwithList6G;
    private Map<String, String> bandwith6GMap;
    private int lastBandwith6G;
    private boolean lastChannelAuto6G;


    /**
     * Hidden-network choice. refreshLayout seeds it from the top-level flag or the single band's
     * flag, and the switch listener updates it live.
     */
    private boolean isHide;
    /**
     * hasPSC6G comes from the 6G info and decides whether the PSC row is shown. enablePSC6G is the
     * toggled state that filters the 6G channel list, and it is written back only when hasPSC6G is
     * true.
     */
    private boolean enablePSC6G;
    private boolean hasPSC6G;

    /**
     * View-holder data created once in onCreate and shared by every select picker.
     */
    private DialogUtils.AdapterVHData mVHData;

    /**
     * The binding must exist before initValue, because refreshLayout and refreshChannel6G write to
     * the views during it. initValue must also run before initView, since initView reads hasPSC6G
     * and advanceList, which initValue sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityWifiAdvanceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mVHData = EMUtils.createSelectPopVH();

        initValue();
        initView();
    }






    /**
     * Reads the layout type (default 0) and the AdvanceList, then builds lists only for bands
     * whose info is not null, setting the matching has flag. A missing AdvanceList extra leaves
     * advanceList null, and the first field access throws. refreshLayout runs last because it
     * indexes into the lists built here.
     */
    private void initValue() {
        Intent intent = getIntent();
        layoutType = intent.getIntExtra(KEY_LAYOUT_TYPE, 0);
        advanceList = (AdvanceList) intent.getSerializableExtra(KEY_ADVANCE_LIST);
        if (advanceList.advance24GInfo != null) {
            has24G = true;
            initAdvance24G(advanceList.advance24GInfo);
        }
        if (advanceList.advance5GInfo != null) {
            has5G = true;
            initAdvance5G(advanceList.advance5GInfo);
        }
        if (advanceList.advance6GInfo != null) {
            has6G = true;
            initAdvance6G(advanceList.advance6GInfo);
        }


        refreshLayout();
    }
    private Set<Integer> channelAllSet = new HashSet<>();
    /**
     * channelAllList holds the 5G channels common to every bandwidth, sorted ascending.
     * channel6GAllList holds every 6G channel offered by any bandwidth, also sorted.
     * psc_channelList6G is rebuilt on each 6G refresh.
     */
    private List<String> channelAllList;
    private List<String> channel6GAllList;
    private List<String> psc_channelList6G;

    /**
     * Set by initValue when the matching info is present. has6G gates the 6G section in layout
     * type 4 and its saving.
     */
    private boolean has6G = false;
    private boolean has24G = false;
    private boolean has5G = false;

    /**
     * Each band's three rows share one click handler that dispatches on the view id. The PSC row
     * appears only when the 6G info reports PSC support, and its icon mirrors enablePSC6G. The
     * hide row is shown only for models that Utils reports as supporting it. The tip text is
     * formatted with 90 for the AX MTK series and 60 otherwise.
     */
    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.internet_advance);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);



        mBinding.wifiChannelLayout24g.setOnClickListener(this::click24G);
        mBinding.wifiNetModeLayout24g.setOnClickListener(this::click24G);
        mBinding.wifiBandLayout24g.setOnClickListener(this::click24G);

        mBinding.wifiChannelLayout5g.setOnClickListener(this::click5G);
        mBinding.wifiNetModeLayout5g.setOnClickListener(this::click5G);
        mBinding.wifiBandLayout5g.setOnClickListener(this::click5G);

        mBinding.wifiChannelLayout6g.setOnClickListener(this::click6G);
        mBinding.wifiNetModeLayout6g.setOnClickListener(this::click6G);
        mBinding.wifiBandLayout6g.setOnClickListener(this::click6G);

        if(hasPSC6G){
            enablePSC6G = advanceList.advance6GInfo.enablePSC;
            mBinding.linearPsc.setVisibility(View.VISIBLE);
            mBinding.linePsc.setVisibility(View.VISIBLE);
            LogUtil.d(TAG,"check enablePSC :" + enablePSC6G);
            mBinding.ivPscChecked.setBackgroundResource(enablePSC6G?com.obrelor.old.router.R.mipmap.em_ic_rect_checked:com.obrelor.old.router.R.mipmap.em_ic_rect_unchecked);
            mBinding.ivPscChecked.setOnClickListener(this::click6G);
        }else{
            mBinding.linearPsc.setVisibility(View.GONE);
            mBinding.linePsc.setVisibility(View.GONE);
        }

        mBinding.llHideWifi.setVisibility(Utils.isSupportHideWifi(NetWorkUtils.getInstence().getBaseInfo().model)? View.VISIBLE:View.GONE);

        // This listener is attached after refreshLayout has already called setChecked, so the
        // initial state does not pass through it; isHide was assigned directly there.
        mBinding.hideSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> isHide = isChecked);

        if(Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model))
            mBinding.tvMx12Tip.setText(getString(R.string.em_wifi_advanced_dfs_tips, 90));
        else
            mBinding.tvMx12Tip.setText(getString(R.string.em_wifi_advanced_dfs_tips, 60));
    }

    /**
     * Back never discards edits: it saves through clickSave, which sets the result and finishes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        clickSave(null);
    }

    /**
     * Builds the list of 5G channels that every bandwidth entry offers. It collects the union of
     * all entries, intersects it with each entry in turn, and inserts the survivors in ascending
     * order through addList. For example, {0:[36,40,44], 1:[36,40], 2:[36,44]} gives [36]. An
     * empty map yields an empty list, and a non-numeric channel string throws
     * NumberFormatException.
     */
    private void initChannelList(Advance5GInfo advance5GInfo) {
        Set<Integer> set1 = new HashSet<>();
        Iterator<Map.Entry<Integer, List<String>>> iterator = advance5GInfo.channelMap.entrySet().iterator();
        while (iterator.hasNext()) {
            List<String> value = iterator.next().getValue();
            for (String valueStr : value) {
                set1.add(Integer.parseInt(valueStr));
            }
        }

        for (Map.Entry<Integer, List<String>> entry : advance5GInfo.channelMap.entrySet()) {
            List<String> value = entry.getValue();
            Set<Integer> set2 = new HashSet<>(value.size());
            for (String valueStr : value) {
                set2.add(Integer.parseInt(valueStr));
            }
            set1.retainAll(set2);
        }

        channelAllList = new ArrayList<>(set1.size());
        Iterator<Integer> iterator2 = set1.iterator();
        while (iterator2.hasNext()) {
            Integer integer = iterator2.next();
            addList(channelAllList, integer);
        }
    }

    /**
     * Unlike the 5G version, this keeps the union of all bandwidth entries without intersecting,
     * so {0:[1,5], 1:[5,9]} gives [1,5,9] in ascending order.
     */
    private void initChannel6GList(Advance5GInfo info){
        Set<Integer> set1 = new HashSet<>();
        Iterator<Map.Entry<Integer, List<String>>> iterator = info.channelMap.entrySet().iterator();
        while (iterator.hasNext()) {
            List<String> value = iterator.next().getValue();
            for (String valueStr : value) {
                set1.add(Integer.parseInt(valueStr));
            }
        }
        channel6GAllList = new ArrayList<>(set1.size());
        Iterator<Integer> iterator2 = set1.iterator();
        while (iterator2.hasNext()) {
            Integer integer = iterator2.next();
            addList(channel6GAllList, integer);
        }
    }


    /**
     * The label maps must be built before convertData uses them. The channel list gets the auto
     * entry at index 0, followed by the channels as strings, so index n here matches entry n-1 of
     * info.channelList. When the radio is on auto, the label also carries lastChannel in
     * parentheses, for example the auto label plus (6). An empty info list leaves the display list
     * empty.
     */
    private void initAdvance24G(Advance24GInfo info) {
        initBandwith24G();
        initNetMode24G();

        channel24GIdx = info.channelIdx;
        netMode24GIdx = info.netModeIdx;
        band24GIdx = info.bandIdx;


        channelList24G = new ArrayList<>();
        if (!info.channelList.isEmpty()) {
            if (info.isAutoChannel) {
                channelList24G.add(getString(R.string.internet_advance_dns_automi) + "(" + info.lastChannel + ")");
            } else {
                channelList24G.add(getString(R.string.internet_advance_dns_automi));
            }
            for (int i = 0; i < info.channelList.size(); i++) {
                channelList24G.add("" + info.channelList.get(i));
            }
        }


        bandwithList24G = new ArrayList<>();
        if (!info.bandList.isEmpty()) {
            // DataConvertUtils.convertData receives the label map and the device's band list. Its
            // result is what the picker shows and what band24GIdx indexes.
            bandwithList24G = DataConvertUtils.convertData(bandwith24GMap, info.bandList);
        }


        netModeList24G = new ArrayList<>();
        if (!info.netModeList.isEmpty()) {
            netModeList24G = DataConvertUtils.convertData(netMode24GMap, info.netModeList);
        }
    }

    /**
     * initChannelList must run before refreshChannel5G, which can copy channelAllList.
     * lastBandwith5G and lastChannelAuto5G freeze the starting band and auto state, so later
     * refreshes know when the auto label may show the last channel. The channel list is built only
     * when channelMap has entries; otherwise channelList5G stays null.
     */
    private void initAdvance5G(Advance5GInfo info) {
        initBandwith5G();
        initNetMode5G();
        initChannelList(info);

        netMode5GIdx = info.netModeIdx;
        band5GIdx = info.bandIdx;
        channel5GIdx = info.channelIdx;
        lastBandwith5G = band5GIdx;
        lastChannelAuto5G = info.isAutoChannel;

        if (!info.channelMap.isEmpty()) {
            refreshChannel5G(info, -1, true);
        }

        bandwithList5G = new ArrayList<>();
        if (!info.bandList.isEmpty()) {
            bandwithList5G = DataConvertUtils.convertData(bandwith5GMap, info.bandList);
        }


        netModeList5G = new ArrayList<>();
        if (!info.netModeList.isEmpty()) {
            netModeList5G = DataConvertUtils.convertData(netMode5GMap, info.netModeList);
        }
    }

    /**
     * Follows the 5G setup, but uses the union list from initChannel6GList and adds the PSC flags.
     * hasPSC6G and enablePSC6G must be set before refreshChannel6G, which filters channels by
     * them. enablePSC is taken only when the info reports PSC support; otherwise enablePSC6G keeps
     * its default of false.
     */
    private void initAdvance6G(Advance5GInfo info) {
        initBandwith6G();
        initNetMode6G();
        initChannel6GList(info);

        netMode6GIdx = info.netModeIdx;
        band6GIdx = info.bandIdx;
        channel6GIdx = info.channelIdx;

        hasPSC6G = info.hasPSC;
        if(hasPSC6G){
            enablePSC6G = info.enablePSC;
        }

        lastBandwith6G = band6GIdx;
        lastChannelAuto6G = info.isAutoChannel;

        if (!info.channelMap.isEmpty()) {
            refreshChannel6G(info, -1, true);
        }

        bandwithList6G = new ArrayList<>();
        if (!info.bandList.isEmpty()) {
            bandwithList6G = DataConvertUtils.convertData(bandwith6GMap, info.bandList);
        }


        netModeList6G = new ArrayList<>();
        if (!info.netModeList.isEmpty()) {
            netModeList6G = DataConvertUtils.convertData(netMode6GMap, info.netModeList);
        }
    }

    /**
     * Keys are the bandwidth tokens the device reports. Values come by position from the string
     * array, which needs at least three entries.
     */
    private void initBandwith24G() {
        String[] bands = getResources().getStringArray(com.obrelor.old.router.R.array.em_wifi_bandwidth_24g);
        bandwith24GMap = new HashMap<>();
        bandwith24GMap.put("20", bands[0]);
        bandwith24GMap.put("40", bands[1]);
        bandwith24GMap.put("20/40", bands[2]);
    }

    /**
     * Maps the device's mode tokens to display labels by array position, so the array needs at
     * least four entries.
     */
    private void initNetMode24G() {
        String[] modes = getResources().getStringArray(com.obrelor.old.router.R.array.em_wifi_net_mode_24g);
        netMode24GMap = new HashMap<>();
        netMode24GMap.put("bgn", modes[0]);   // 802.11b/g/n
        netMode24GMap.put("bgn+ac", modes[1]);  // 802.11b/g/n/ac
        netMode24GMap.put("bgn+ac+ax", modes[2]);   // 802.11b/g/n/ac/ax
        netMode24GMap.put("bgn+ax", modes[3]); //802.11b/g/n/ax
    }

    /**
     * Six bandwidth tokens map to positions 0 to 5 of the 5G bandwidth array.
     */
    private void initBandwith5G() {
        String[] bands = getResources().getStringArray(com.obrelor.old.router.R.array.em_wifi_bandwidth_5g);
        bandwith5GMap = new HashMap<>();
        bandwith5GMap.put("20", bands[0]);
        bandwith5GMap.put("40", bands[1]);
        bandwith5GMap.put("80", bands[2]);
        bandwith5GMap.put("160", bands[3]);
        bandwith5GMap.put("20/40/80", bands[4]);
        bandwith5GMap.put("20/40/80/160", bands[5]);
    }

    private void initNetMode5G() {
        String[] modes = getResources().getStringArray(com.obrelor.old.router.R.array.em_wifi_net_mode_5g);
        netMode5GMap = new HashMap<>();
        netMode5GMap.put("an", modes[0]);  // 802.11a/n
        netMode5GMap.put("an+ac", modes[1]);  // 802.11a/n/ac
        netMode5GMap.put("an+ac+ax", modes[2]);  // 802.11a/n/ac/ax
    }

    /**
     * 6G uses the same 5G bandwidth array and the same tokens, so both radios show identical
     * bandwidth labels.
     */
    private void initBandwith6G() {
        String[] bands = getResources().getStringArray(com.obrelor.old.router.R.array.em_wifi_bandwidth_5g);
        bandwith6GMap = new HashMap<>();
        bandwith6GMap.put("20", bands[0]);
        bandwith6GMap.put("40", bands[1]);
        bandwith6GMap.put("80", bands[2]);
        bandwith6GMap.put("160", bands[3]);
        bandwith6GMap.put("20/40/80", bands[4]);
        bandwith6GMap.put("20/40/80/160", bands[5]);
    }

    /**
     * Shares the 5G mode array but also maps the token ax to position 3, so that array needs four
     * entries here.
     */
    private void initNetMode6G() {
        String[] modes = getResources().getStringArray(com.obrelor.old.router.R.array.em_wifi_net_mode_5g);
        netMode6GMap = new HashMap<>();
        netMode6GMap.put("an", modes[0]);  // 802.11a/n
        netMode6GMap.put("an+ac", modes[1]);  // 802.11a/n/ac
        netMode6GMap.put("an+ac+ax", modes[2]);  // 802.11a/n/ac/ax
        netMode6GMap.put("ax", modes[3]);  // 802.11ax
    }

    /**
     * Inserts the number, as a string, before the first entry that is larger, which keeps an
     * ascending list sorted. Inserting 40 into [36, 44] finds 44 at index 1 and gives [36, 40,
     * 44]. A value no smaller than every entry is appended. Every existing entry must parse as an
     * integer.
     */
    private void addList(List<String> list, Integer integer) {
        // 根据值大小 int的大小 1 2 3 ...
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            int num = Integer.parseInt(list.get(i));
            if (num > integer) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            list.add(String.valueOf(integer));
            return;
        }
        list.add(index, String.valueOf(integer));
    }

    /**
     * Rebuilds channelList5G for the current band5GIdx from channelMap, which is looked up by
     * bandwidth index. When band5GIdx equals the map's size, for example 3 with a three-entry map,
     * the common channelAllList is used instead of a map entry. Index 0 is always the auto entry.
     * With init false and a changed band, a shown channel missing from the new list resets the
     * selection to auto.
     */
    private void refreshChannel5G(Advance5GInfo info, int oldBand, boolean init) {
        List<String> channelMap = info.channelMap.get(band5GIdx);

        LogUtil.d(TAG, "refresh last:" + lastBandwith5G);
        LogUtil.d(TAG, "refresh band:" + band5GIdx);
        LogUtil.d(TAG, "refresh auto:" + lastChannelAuto5G);

        channelList5G = new ArrayList<>();
        if (lastBandwith5G == band5GIdx && lastChannelAuto5G) {
            channelList5G.add(getString(R.string.internet_advance_dns_automi) + "(" + info.lastChannel + ")");
        } else {
            channelList5G.add(getString(R.string.internet_advance_dns_automi));
        }
        LogUtil.d(TAG, "advance 5g:" + info.channelMap.size());
        LogUtil.d(TAG, "advance 5g:" + info.bandIdx);
        if (band5GIdx == (info.channelMap.size())) {
            channelList5G.addAll(channelAllList);
        } else {
            for (int i = 0; i < channelMap.size(); i++) {
                channelList5G.add("" + channelMap.get(i));
            }
        }


        // Channels 52, 56, 60 and 64 get a full-width (DFS) suffix. showTip matches these suffixed
        // labels, and clickSave strips the suffix before parsing.
        for(int i=0;i<channelList5G.size();i++){
            if(channelList5G.get(i).equals("52") || channelList5G.get(i).equals("56")
                    || channelList5G.get(i).equals("60") || channelList5G.get(i).equals("64") ){
                channelList5G.set(i,channelList5G.get(i) + "（DFS）");
            }
        }
        // The comparison uses the shown text, which keeps its suffix. When that text is still
        // present, channel5GIdx is left unchanged.
        if (!init && oldBand != band5GIdx) {
            if (!channelList5G.contains(mBinding.tvChannel5g.getText().toString())) {
                channel5GIdx = 0;
                mBinding.tvChannel5g.setText(channelList5G.get(0));
            }
        }
    }

    /**
     * Rebuilds channelList6G for band6GIdx. With PSC support, the band's own list is used,
     * filtered to the fifteen preferred channels when PSC is on. A non-auto selection is then
     * found again by info.channel, the channel received in the info, and indexOf gives -1 if that
     * channel was filtered out. Without PSC support, the band index equal to map size minus one
     * uses channel6GAllList. The method ends by syncing the PSC icon and clearing PSC6G_changed.
     */
    private void refreshChannel6G(Advance5GInfo info, int oldBand, boolean init) {
        List<String> channelMap = info.channelMap.get(band6GIdx);
        // 6 GHz preferred scanning channels
        String[] psc_channels = new String[]{"5","21","37","53","69","85","101","117","133",
                "149","165","181","197","213","229"};
        psc_channelList6G = new ArrayList<>();
        psc_channelList6G.addAll(Arrays.asList(psc_channels));

        LogUtil.d(TAG, "refresh last:" + lastBandwith6G);
        LogUtil.d(TAG, "refresh band:" + band6GIdx);
        LogUtil.d(TAG, "refresh auto:" + lastChannelAuto6G);

        channelList6G = new ArrayList<>();
        if (lastBandwith6G == band6GIdx && lastChannelAuto6G) {
            channelList6G.add(getString(R.string.internet_advance_dns_automi) + "(" + info.lastChannel + ")");
        } else {
            channelList6G.add(getString(R.string.internet_advance_dns_automi));
        }
        LogUtil.d(TAG, "advance 6g:" + info.channelMap.size());
        LogUtil.d(TAG, "advance 6g:" + band6GIdx);

        if(hasPSC6G){
            // For a band list [1, 5, 9, 21], PSC on gives [auto, 5, 21] and PSC off gives [auto,
            // 1, 5, 9, 21].
            if(enablePSC6G){
                for (int i = 0; i < channelMap.size(); i++) {
                    if(psc_channelList6G.contains(channelMap.get(i))){
                        channelList6G.add(""+channelMap.get(i));
                    }
                }
            }else {
                for (int i = 0; i < channelMap.size(); i++) { channelList6G.add("" + channelMap.get(i)); }
            }
            if(channel6GIdx!=0){
                channel6GIdx = channelList6G.indexOf(String.valueOf(info.channel));
            }
        }else {
            // This branch picks the union list at map size minus one, where the 5G refresh tests
            // against the size itself.
            if (band6GIdx == info.channelMap.size()-1) {
                LogUtil.d(TAG, "advance 6g:----");
                channelList6G.addAll(channel6GAllList);
            } else {
                for (int i = 0; i < channelMap.size(); i++) {
                    channelList6G.add(""+channelMap.get(i));
                }
            }
        }

        // The same four channel numbers get the DFS suffix as in the 5G list.
        for(int i=0;i<channelList6G.size();i++){
            if(channelList6G.get(i).equals("52") || channelList6G.get(i).equals("56")
                    || channelList6G.get(i).equals("60") || channelList6G.get(i).equals("64") ){
                channelList6G.set(i,channelList6G.get(i) + "（DFS）");
            }
        }
        if (!init && (oldBand != band6GIdx || PSC6G_changed)) {
            if (!channelList6G.contains(mBinding.tvChannel6g.getText().toString())) {
                channel6GIdx = 0;
                mBinding.tvChannel6g.setText(channelList6G.get(0));
            }
        }

        // Runs after the reset above, so channel6GIdx ends as the position of the shown label in
        // the rebuilt list; after a reset, that position is 0.
        if(!init && (oldBand != band6GIdx || PSC6G_changed) && channelList6G.contains(mBinding.tvChannel6g.getText().toString())) {
            channel6GIdx = channelList6G.indexOf(mBinding.tvChannel6g.getText().toString());
            mBinding.tvChannel6g.setText(channelList6G.get(channel6GIdx));
        }
        mBinding.ivPscChecked.setBackgroundResource(enablePSC6G?com.obrelor.old.router.R.mipmap.em_ic_rect_checked:com.obrelor.old.router.R.mipmap.em_ic_rect_unchecked);
        // Cleared here so that a later band change alone is not treated as a PSC toggle.
        PSC6G_changed = false;
    }

    /**
     * Dispatches on the clicked row's id and opens a select picker over the matching list, with
     * the current index preselected. Each lambda parameter shadows the field of the same name, so
     * the field is written through this. A picked index updates the field and the row text, and
     * clickSave later reads the field.
     */
    private void click24G(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.wifi_channel_layout_24g) {
                mPopChannel24G = DialogUtils.showSelectPop(mPopChannel24G, mContext, mVHData, 0, channelList24G, channel24GIdx,
                        channel24GIdx -> {
                            this.channel24GIdx = channel24GIdx;
                            mBinding.tvChannel24g.setText(channelList24G.get(channel24GIdx));
                            mPopChannel24G.dismiss();
                        });
                // Among the 2.4G pickers, only the channel picker is given a fixed height of 200
                // by setPopHeight.
                mPopChannel24G = DialogUtils.setPopHeight(mPopChannel24G, 200);
        } else if (id == com.obrelor.old.router.R.id.wifi_net_mode_layout_24g) {
                mPopNetMode24G = DialogUtils.showSelectPop(mPopNetMode24G, mContext, mVHData, 0, netModeList24G, netMode24GIdx,
                        netMode24GIdx -> {
                            this.netMode24GIdx = netMode24GIdx;
                            mBinding.tvNetMode24g.setText(netModeList24G.get(this.netMode24GIdx));
                            mPopNetMode24G.dismiss();
                        });
        } else if (id == com.obrelor.old.router.R.id.wifi_band_layout_24g) {
                mPopBand24G = DialogUtils.showSelectPop(mPopBand24G, mContext, mVHData, 0, bandwithList24G, band24GIdx,
                        band24GIdx -> {
                            this.band24GIdx = band24GIdx;
                            mBinding.tvBand24g.setText(bandwithList24G.get(this.band24GIdx));
                            mPopBand24G.dismiss();
                        });
        }
    }

    /**
     * Channel picks may change the bandwidth, and bandwidth picks rebuild the channel list through
     * refreshChannel5G. The channel picker is created with null instead of the previous dialog.
     */
    private void click5G(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.wifi_channel_layout_5g) {
                mPopChannel5G = DialogUtils.showSelectPop(null, mContext, mVHData, 0, channelList5G, channel5GIdx,
                        channel5GIdx -> {
                            this.channel5GIdx = channel5GIdx;
                            mBinding.tvChannel5g.setText(channelList5G.get(channel5GIdx));
                            // Picking 149, 153, 157 or 161 while the bandwidth label is 160MHz
                            // moves band5GIdx to the last bandwidth option. The tip row is then
                            // shown for a DFS channel label or any bandwidth containing 160, and
                            // hidden otherwise.
                            if(bandwithList5G.get(band5GIdx).equals("160MHz") && (channelList5G.get(this.channel5GIdx).equals("149") || channelList5G.get(this.channel5GIdx).equals("153")
                                    || channelList5G.get(this.channel5GIdx).equals("157") || channelList5G.get(this.channel5GIdx).equals("161"))){
                                band5GIdx = bandwithList5G.size()-1;
                                mBinding.tvBand5g.setText(bandwithList5G.get(band5GIdx));
                            }
                            if(showTip(channelList5G.get(channel5GIdx))){
                                mBinding.tvMx12Tip.setVisibility(View.VISIBLE);
                            }else if(bandwithList5G.get(band5GIdx).contains("160")){
                                mBinding.tvMx12Tip.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.tvMx12Tip.setVisibility(View.GONE);
                            }
                            mPopChannel5G.dismiss();
                        });
                mPopChannel5G = DialogUtils.setPopHeight(mPopChannel5G, 200);
        } else if (id == com.obrelor.old.router.R.id.wifi_net_mode_layout_5g) {
                mPopNetMode5G = DialogUtils.showSelectPop(mPopNetMode5G, mContext, mVHData, 0, netModeList5G, netMode5GIdx,
                        netMode5GIdx -> {
                            this.netMode5GIdx = netMode5GIdx;
                            mBinding.tvNetMode5g.setText(netModeList5G.get(this.netMode5GIdx));
                            // Picking 802.11a/n limits the bandwidth. An index above 1 moves to
                            // the last bandwidth option and is shown as 20/40MHz rather than that
                            // option's own label. Any other mode restores the current option's
                            // label, which undoes that override.
                            if(netModeList5G.get(this.netMode5GIdx).equals("802.11a/n")){
                                if(band5GIdx > 1){
                                    band5GIdx = bandwithList5G.size() - 1;
                                    mBinding.tvBand5g.setText("20/40MHz");
                                }
                            }else {
                                mBinding.tvBand5g.setText(bandwithList5G.get(band5GIdx));
                            }

                            mPopNetMode5G.dismiss();
                        });
        } else if (id == com.obrelor.old.router.R.id.wifi_band_layout_5g) {
                // The dialog is rebuilt on every click because the a/n branch offers a different
                // list.
                mPopBand5G = null;
                if (!netModeList5G.get(netMode5GIdx).equals("802.11a/n")) {
                    mPopBand5G = DialogUtils.showSelectPop(mPopBand5G, mContext, mVHData, 0, bandwithList5G, band5GIdx,
                            band5GIdx -> {
                                // oldBand is captured before the field changes, so
                                // refreshChannel5G can tell whether the shown channel must be
                                // checked against the new list.
                                int oldBand = this.band5GIdx;
                                this.band5GIdx = band5GIdx;
                                mBinding.tvBand5g.setText(bandwithList5G.get(this.band5GIdx));

                                if(bandwithList5G.get(this.band5GIdx).contains("160")){
                                    mBinding.tvMx12Tip.setVisibility(View.VISIBLE);
                                }else if(showTip(channelList5G.get(channel5GIdx))){
                                    mBinding.tvMx12Tip.setVisibility(View.VISIBLE);
                                }else {
                                    mBinding.tvMx12Tip.setVisibility(View.GONE);
                                }

                                // This reverses the channel picker's rule: choosing 160MHz while
                                // 149, 153, 157 or 161 is selected resets the channel to auto
                                // before the list is rebuilt.
                                if(bandwithList5G.get(this.band5GIdx).equals("160MHz") && (channelList5G.get(channel5GIdx).equals("149") || channelList5G.get(channel5GIdx).equals("153")
                                        || channelList5G.get(channel5GIdx).equals("157") || channelList5G.get(channel5GIdx).equals("161"))){
                                    channel5GIdx = 0;
                                    mBinding.tvChannel5g.setText(channelList5G.get(0));
                                }
                                refreshChannel5G(advanceList.advance5GInfo, oldBand, false);
                                mPopBand5G.dismiss();

                            });
                } else {
                    // For 802.11a/n, the picker offers only labels without 80 or 160, plus a
                    // 20/40MHz entry when the last full option contains a slash. With options
                    // [20MHz, 40MHz, 80MHz, 20/40/80MHz], the picker gets [20MHz, 40MHz,
                    // 20/40MHz]. A current band5GIdx of 2 becomes 3, and the picker preselects 2.
                    List<String> band5G = new ArrayList<>();
                    int data = band5GIdx;
                    for (String s : bandwithList5G) {
                        if (!s.contains("80") && !s.contains("160")) {
                            band5G.add(s);
                        }
                    }
                    if (bandwithList5G.get(bandwithList5G.size() - 1).contains("/")) {
                        band5G.add("20/40MHz");
                    }
                    if (band5GIdx > 1) {
                        band5GIdx = bandwithList5G.size() - 1;
                        data = band5G.size() - 1;
                    }
                    mPopBand5G = DialogUtils.showSelectPop(mPopBand5G, mContext, mVHData, 0, band5G, data,
                            index -> {
                                // The last reduced entry maps to the last full option. Other picks
                                // use the index directly, which matches bandwithList5G only while
                                // the kept entries are its leading ones.
                                int oldBand = band5GIdx;
                                if(showTip(channelList5G.get(channel5GIdx))){
                                    mBinding.tvMx12Tip.setVisibility(View.VISIBLE);
                                }else {
                                    mBinding.tvMx12Tip.setVisibility(View.GONE);
                                }
                                mBinding.tvBand5g.setText(band5G.get(index));
                                if (index == band5G.size() - 1) {
                                    band5GIdx = bandwithList5G.size() - 1;
                                } else {
                                    band5GIdx = index;
                                }
                                refreshChannel5G(advanceList.advance5GInfo, oldBand, false);
                                mPopBand5G.dismiss();
                            });
                }
        }
    }
    private boolean PSC6G_changed;
    /**
     * Mirrors click5G without the channel tip, and adds the PSC checkbox.
     */
    private void click6G(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.wifi_channel_layout_6g) {
                mPopChannel6G = DialogUtils.showSelectPop(null, mContext, mVHData, 0, channelList6G, channel6GIdx,
                        channel6GIdx -> {
                            this.channel6GIdx = channel6GIdx;
                            mBinding.tvChannel6g.setText(channelList6G.get(channel6GIdx));
                            // Same 160MHz rule as 5G, moving band6GIdx to the last option, but
                            // with no tip update.
                            if(bandwithList6G.get(band6GIdx).equals("160MHz") && (channelList6G.get(this.channel6GIdx).equals("149") || channelList6G.get(this.channel6GIdx).equals("153")
                                    || channelList6G.get(this.channel6GIdx).equals("157") || channelList6G.get(this.channel6GIdx).equals("161"))){
                                band6GIdx = bandwithList6G.size()-1;
                                mBinding.tvBand6g.setText(bandwithList6G.get(band6GIdx));
                            }
                            mPopChannel6G.dismiss();
                        });
                mPopChannel6G = DialogUtils.setPopHeight(mPopChannel6G, 200);
        } else if (id == com.obrelor.old.router.R.id.wifi_net_mode_layout_6g) {
                mPopNetMode6G = DialogUtils.showSelectPop(mPopNetMode6G, mContext, mVHData, 0, netModeList6G, netMode6GIdx,
                        netMode6GIdx -> {
                            this.netMode6GIdx = netMode6GIdx;
                            mBinding.tvNetMode6g.setText(netModeList6G.get(this.netMode6GIdx));
                            // Unlike 5G, a non-a/n pick leaves the bandwidth text alone. Only a/n
                            // with an index of 1 or less rewrites the text with the current
                            // option's label.
                            if(netModeList6G.get(this.netMode6GIdx).equals("802.11a/n")){
                                if(band6GIdx > 1){
                                    band6GIdx = bandwithList6G.size() - 1 ;
                                    mBinding.tvBand6g.setText("20/40MHz");
                                }else {
                                    mBinding.tvBand6g.setText(bandwithList6G.get(band6GIdx));
                                }
                            }
                            mPopNetMode6G.dismiss();
                        });
        } else if (id == com.obrelor.old.router.R.id.wifi_band_layout_6g) {
                mPopBand6G = null;
                if (!netModeList6G.get(netMode6GIdx).equals("802.11a/n")) {
                    mPopBand6G = DialogUtils.showSelectPop(mPopBand6G, mContext, mVHData, 0, bandwithList6G, band6GIdx,
                            band6GIdx -> {
                                // oldBand is passed so refreshChannel6G checks the shown channel
                                // again after a band change.
                                int oldBand = this.band6GIdx;
                                this.band6GIdx = band6GIdx;
                                mBinding.tvBand6g.setText(bandwithList6G.get(this.band6GIdx));
                                if(bandwithList6G.get(this.band6GIdx).equals("160MHz") && (channelList6G.get(channel6GIdx).equals("149") || channelList6G.get(channel6GIdx).equals("153")
                                        || channelList6G.get(channel6GIdx).equals("157") || channelList6G.get(channel6GIdx).equals("161"))){
                                    channel6GIdx = 0;
                                    mBinding.tvChannel6g.setText(channelList6G.get(0));
                                }
                                refreshChannel6G(advanceList.advance6GInfo, oldBand, false);
                                mPopBand6G.dismiss();
                            });
                } else {
                    // Builds the same reduced list as the 5G a/n branch, with the same mapping of
                    // the last entry to the last full option.
                    List<String> band6G = new ArrayList<>();
                    int data = band6GIdx;
                    for (String s : bandwithList6G) {
                        if (!s.contains("80") && !s.contains("160")) {
                            band6G.add(s);
                        }
                    }
                    if (bandwithList6G.get(bandwithList6G.size() - 1).contains("/")) { band6G.add("20/40MHz"); }
                    if (band6GIdx > 1) {
                        band6GIdx = bandwithList6G.size() - 1;
                        data = band6G.size() - 1;
                    }
                    mPopBand6G = DialogUtils.showSelectPop(mPopBand6G, mContext, mVHData, 0, band6G, data,
                            index -> {
                                int oldBand = band6GIdx;
                                mBinding.tvBand6g.setText(band6G.get(index));
                                if (index == band6G.size() - 1) {
                                    band6GIdx = bandwithList6G.size() - 1;
                                } else { band6GIdx = index; }
                                refreshChannel6G(advanceList.advance6GInfo, oldBand, false);
                                mPopBand6G.dismiss();
                            });
                }
        } else if (id == com.obrelor.old.router.R.id.iv_psc_checked) {
                // Toggling PSC passes the current band as oldBand. PSC6G_changed then makes
                // refreshChannel6G re-resolve the index, or reset it to auto when the shown
                // channel is filtered out.
                enablePSC6G = !enablePSC6G;
                PSC6G_changed = true;
                refreshChannel6G(advanceList.advance6GInfo, band6GIdx, false);
        }
    }

    /**
     * True only for the four suffixed DFS labels built by the refresh methods; a plain channel
     * number never matches.
     */
    private boolean showTip(String s){
        return s.equals("52（DFS）") || s.equals("56（DFS）") || s.equals("60（DFS）") || s.equals("64（DFS）");
    }

    /**
     * Writes the screen's indexes back into the received AdvanceList according to layoutType, then
     * returns it. Channel index 0 means auto. Types 0 and 4 store channel 0 for 2.4G, while auto
     * 5G and 6G channels, and type 1's auto 2.4G channel, keep the received value. Types 0 and 4
     * need both 2.4G and 5G info. The view argument is not used.
     */
    private void clickSave(View view) {
        if (layoutType == 0) {
            // Types 0 and 4 save the hidden flag on the top-level list; types 1 to 3 save it on
            // the single band's info.
            advanceList.isHide = isHide;
            if(channel24GIdx==0){
                advanceList.advance24GInfo.channel=0;
            }else {
                advanceList.advance24GInfo.channel = Integer.parseInt(channelList24G.get(channel24GIdx));
            }
            advanceList.advance24GInfo.channelIdx = channel24GIdx;
            advanceList.advance24GInfo.netModeIdx = netMode24GIdx;
            advanceList.advance24GInfo.bandIdx = band24GIdx;

            if (channel5GIdx != 0) {
                String channel5G = channelList5G.get(channel5GIdx).replace("（DFS）","");
                advanceList.advance5GInfo.channel =Integer.parseInt(channel5G);
            }
            advanceList.advance5GInfo.channelIdx = channel5GIdx;
            advanceList.advance5GInfo.netModeIdx = netMode5GIdx;
            advanceList.advance5GInfo.bandIdx = band5GIdx;
        }else if (layoutType == 1) {
            advanceList.advance24GInfo.isHide = isHide;
            if(channel24GIdx!=0){
                advanceList.advance24GInfo.channel = Integer.parseInt(channelList24G.get(channel24GIdx));
            }
            advanceList.advance24GInfo.channelIdx = channel24GIdx;
            advanceList.advance24GInfo.netModeIdx = netMode24GIdx;
            advanceList.advance24GInfo.bandIdx = band24GIdx;
        } else if (layoutType == 2) {
            advanceList.advance5GInfo.isHide = isHide;
            if(channel5GIdx!=0){
                String channel5G = channelList5G.get(channel5GIdx).replace("（DFS）","");
                advanceList.advance5GInfo.channel = Integer.parseInt(channel5G);
            }
            advanceList.advance5GInfo.channelIdx = channel5GIdx;
            advanceList.advance5GInfo.netModeIdx = netMode5GIdx;
            advanceList.advance5GInfo.bandIdx = band5GIdx;
        } else if (layoutType == 3) {
            advanceList.advance6GInfo.isHide = isHide;
            // The second test also skips a negative index, which refreshChannel6G produces when
            // indexOf does not find the saved channel.
            if(channel6GIdx != 0 && channel6GIdx > 0){
                String channel6G = channelList6G.get(channel6GIdx).replace("（DFS）","");
                advanceList.advance6GInfo.channel = Integer.parseInt(channel6G);
            }
            advanceList.advance6GInfo.channelIdx = channel6GIdx;
            advanceList.advance6GInfo.netModeIdx = netMode6GIdx;
            advanceList.advance6GInfo.bandIdx = band6GIdx;
            // enablePSC is written back only for radios that reported PSC support.
            if(hasPSC6G){
                advanceList.advance6GInfo.enablePSC = enablePSC6G;
            }
            LogUtil.d(TAG,"save 6g advance:" + advanceList.advance6GInfo);
        } else if (layoutType == 4) {
            advanceList.isHide = isHide;
            if(channel24GIdx==0){
                advanceList.advance24GInfo.channel=0;
            }else {
                advanceList.advance24GInfo.channel = Integer.parseInt(channelList24G.get(channel24GIdx));
            }
            advanceList.advance24GInfo.channelIdx = channel24GIdx;
            advanceList.advance24GInfo.netModeIdx = netMode24GIdx;
            advanceList.advance24GInfo.bandIdx = band24GIdx;

            if(channel5GIdx!=0){
                String channel5G = channelList5G.get(channel5GIdx).replace("（DFS）","");
                advanceList.advance5GInfo.channel = Integer.parseInt(channel5G);
            }
            advanceList.advance5GInfo.channelIdx = channel5GIdx;
            advanceList.advance5GInfo.netModeIdx = netMode5GIdx;
            advanceList.advance5GInfo.bandIdx = band5GIdx;
            if(has6G){
                if(channel6GIdx!=0){
                    String channel6G = channelList6G.get(channel6GIdx).replace("（DFS）","");
                    advanceList.advance6GInfo.channel = Integer.parseInt(channel6G);
                }
                advanceList.advance6GInfo.channelIdx = channel6GIdx;
                advanceList.advance6GInfo.netModeIdx = netMode6GIdx;
                advanceList.advance6GInfo.bandIdx = band6GIdx;
                if(hasPSC6G){
                    advanceList.advance6GInfo.enablePSC = enablePSC6G;
                }
                LogUtil.d(TAG,"save 6g advance:" + advanceList.advance6GInfo);
            }
        }
        LogUtil.d(TAG, "save 24g advance:" + advanceList.advance24GInfo);
        LogUtil.d(TAG, "save 5g advance:" + advanceList.advance5GInfo);
        // The edited AdvanceList goes back under the same extra key, with result code
        // KEY_ADVANCE_RES.
        Intent intent = new Intent();
        intent.putExtra(KEY_ADVANCE_LIST, advanceList);
        setResult(KEY_ADVANCE_RES, intent);
        finish();
    }

    /**
     * Shows the sections for layoutType and fills their row texts from the indexes built by
     * initValue. The default label sits before case 0 with no break between them, so any unknown
     * type is handled as type 0. Types 2 and 3 do not fill the 2.4G texts, since that section is
     * hidden.
     */
    private void refreshLayout() {
        switch (layoutType) {
            case 1:
                isHide = advanceList.advance24GInfo.isHide;
                mBinding.divider24g5g.setVisibility(View.GONE);
                mBinding.divider24g.setVisibility(View.VISIBLE);
                mBinding.advance5gLayout.setVisibility(View.GONE);
                mBinding.advance6gLayout.setVisibility(View.GONE);
                mBinding.tvChannel24g.setText(channelList24G.get(channel24GIdx));
                mBinding.tvNetMode24g.setText(netModeList24G.get(netMode24GIdx));
                mBinding.tvBand24g.setText(bandwithList24G.get(band24GIdx));
                break;
            case 2:
                isHide = advanceList.advance5GInfo.isHide;
                mBinding.divider24g5g.setVisibility(View.GONE);
                mBinding.divider24g.setVisibility(View.GONE);
                mBinding.advance24gLayout.setVisibility(View.GONE);
                mBinding.advance5gLayout.setVisibility(View.VISIBLE);
                mBinding.advance6gLayout.setVisibility(View.GONE);
                break;
            case 3:
                isHide = advanceList.advance6GInfo.isHide;
                mBinding.divider24g5g.setVisibility(View.GONE);
                mBinding.divider24g.setVisibility(View.GONE);
                mBinding.advance24gLayout.setVisibility(View.GONE);
                mBinding.advance5gLayout.setVisibility(View.GONE);
                mBinding.advance6gLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                isHide = advanceList.isHide;
                mBinding.divider24g5g.setVisibility(View.VISIBLE);
                mBinding.divider24g.setVisibility(View.GONE);
                mBinding.tvChannel24g.setText(channelList24G.get(channel24GIdx));
                mBinding.tvNetMode24g.setText(netModeList24G.get(netMode24GIdx));
                mBinding.tvBand24g.setText(bandwithList24G.get(band24GIdx));
                mBinding.advance5gLayout.setVisibility(View.VISIBLE);
                mBinding.advance6gLayout.setVisibility(has6G ? View.VISIBLE : View.GONE);
                break;
            default:
            case 0:
                isHide = advanceList.isHide;
                mBinding.divider24g5g.setVisibility(View.VISIBLE);
                mBinding.divider24g.setVisibility(View.GONE);
                mBinding.tvChannel24g.setText(channelList24G.get(channel24GIdx));
                mBinding.tvNetMode24g.setText(netModeList24G.get(netMode24GIdx));
                mBinding.tvBand24g.setText(bandwithList24G.get(band24GIdx));
                mBinding.advance5gLayout.setVisibility(View.VISIBLE);
                mBinding.advance6gLayout.setVisibility(View.GONE);
                break;
        }
        mBinding.hideSwitch.setChecked(isHide);
        // 5G texts are filled for types 0, 2 and 4 and for unknown types. The a/n rule then moves
        // a bandwidth index above 1 to the last option and shows 20/40MHz, as the net mode picker
        // does.
        if (layoutType != 1 && layoutType != 3) {
            mBinding.tvChannel5g.setText(channelList5G.get(channel5GIdx));
            LogUtil.d("ssssssssssssss", "--" + channel5GIdx);
            mBinding.tvNetMode5g.setText(netModeList5G.get(netMode5GIdx));
            mBinding.tvBand5g.setText(bandwithList5G.get(band5GIdx));
            if(netModeList5G.get(netMode5GIdx).equals("802.11a/n")) {
                if (band5GIdx > 1) {
                    band5GIdx = bandwithList5G.size() - 1;
                    mBinding.tvBand5g.setText("20/40MHz");
                }
            }
        }
        if (layoutType == 3 || (layoutType == 4 && has6G)) {
            // An out-of-range 6G index, such as -1 from a filtered-out saved channel, is reset to
            // auto only when PSC is enabled.
            if((channel6GIdx >= channelList6G.size() || channel6GIdx < 0) && enablePSC6G){
                channel6GIdx = 0;
            }
            mBinding.tvChannel6g.setText(channelList6G.get(channel6GIdx));
            mBinding.tvNetMode6g.setText(netModeList6G.get(netMode6GIdx));
            mBinding.tvBand6g.setText(bandwithList6G.get(band6GIdx));
            LogUtil.d("wififiii",netModeList6G.size()+ "=="+ netModeList6G.toString() + "===" + netMode6GIdx);
            if(netModeList6G.get(netMode6GIdx).equals("802.11a/n")) {
                if (band6GIdx > 1) {
                    band6GIdx = bandwithList6G.size() - 1;
                    mBinding.tvBand6g.setText("20/40MHz");
                }
            }
        }
    }

    /**
     * Serializable container passed in and out through the intent; a null band info means that
     * band is absent. The 6G info reuses the 5G type, which is the only type with PSC fields.
     */
    public static class AdvanceList implements Serializable {
        public boolean isHide;
        public Advance24GInfo advance24GInfo;
        public Advance5GInfo advance5GInfo;
        public Advance5GInfo advance6GInfo;
    }

    /**
     * channelIdx counts the auto entry at position 0 of the display channel list, while netModeIdx
     * and bandIdx index the converted mode and bandwidth lists directly.
     */
    public static class Advance24GInfo implements Serializable {
        public boolean isHide;

        // 当前信道
        public int channel;
        // 选中的信道的id
        public int channelIdx;
        // 当前信道是否为自动信道
        public boolean isAutoChannel;
        // 上一次的信道
        public int lastChannel;
        // 选中的网络模式id
        public int netModeIdx;
        // 选中的带宽id
        public int bandIdx;


        // 信道列表
        public List<String> channelList;
        // 网络模式列表
        public List<String> netModeList;
        /**
         * Bandwidth tokens from the device, passed with the bandwidth label map to
         * DataConvertUtils.convertData.
         */
        public List<String> bandList;

        @Override
        public String toString() {
            return "Advance24GInfo{" +
                    "isHide=" + isHide +
                    ", channel=" + channel +
                    ", channelIdx=" + channelIdx +
                    ", isAutoChannel=" + isAutoChannel +
                    ", lastChannel=" + lastChannel +
                    ", netModeIdx=" + netModeIdx +
                    ", bandIdx=" + bandIdx +
                    ", channelList=" + channelList +
                    ", netModeList=" + netModeList +
                    ", bandList=" + bandList +
                    '}';
        }
    }

    /**
     * Used for both 5G and 6G. channelMap is looked up with the selected bandwidth index by
     * refreshChannel5G and refreshChannel6G. hasPSC and enablePSC are read only for 6G.
     */
    public static class Advance5GInfo implements Serializable {
        public boolean isHide;

        // 当前信道
        public int channel;
        // 选中的信道的id
        public int channelIdx;
        // 当前信道是否为自动信道
        public boolean isAutoChannel;
        // 上一次的信道
        public int lastChannel;
        // 选中的网络模式id
        public int netModeIdx;
        // 选中的带宽id
        public int bandIdx;
        // 信道列表
        public Map<Integer, List<String>> channelMap;
        // 网络模式列表
        public List<String> netModeList;
        // 带宽列表
        public List<String> bandList;
        public boolean hasPSC;
        public boolean enablePSC;

        @Override
        public String toString() {
            return "Advance5GInfo{" +
                    "isHide=" + isHide +
                    ", channel=" + channel +
                    ", channelIdx=" + channelIdx +
                    ", isAutoChannel=" + isAutoChannel +
                    ", lastChannel=" + lastChannel +
                    ", netModeIdx=" + netModeIdx +
                    ", bandIdx=" + bandIdx +
                    ", channelMap=" + channelMap +
                    ", netModeList=" + netModeList +
                    ", bandList=" + bandList +
                    ", hasPSC=" + hasPSC +
                    ", enablePSC=" + enablePSC +
                    '}';
        }

    }

    /**
     * Nothing is set up here; all data comes from the intent extras.
     */
    @Override
    protected void initPresenter() {

    }
}
