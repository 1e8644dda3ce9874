/*
 * Lets the user view and edit advanced radio settings (network mode, channel, bandwidth and hidden
 * flag) for the 2.4G, 5G and 6G entries of a WiFiBasic passed in through the launching intent.
 * initValues reads the extras and device type, then showAdvanceData fills the band sections and
 * setPageViewAction wires each row to a BottomMenu picker. The picker callbacks write chosen
 * values straight into mWiFiInfo.wifi_info and mirror them in per-band fields, with mWiFiType
 * telling each shared dialog which band it serves. onBackPressed copies the hide switch into the
 * config and returns the whole edited WiFiBasic as the activity result under "wifi_config".
 */
package com.obrelor.router.wifi

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.isVisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WiFiBasic
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.BottomMenu
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityWifiAdvanceBinding

/**
 * Index 0, 1 and 2 of wifi_info are treated as the 2.4G, 5G and 6G radios everywhere; entries 0
 * and 1 are read without a size check, and entry 2 is read unchecked once a 6G row is used.
 */
class WiFiAdvanceActivity : BaseActivity<ActivityWifiAdvanceBinding>() {

    private val CHANNLE_52 = 52
    private val CHANNLE_56 = 56
    private val CHANNLE_60 = 60
    private val CHANNLE_64 = 64
    /**
     * Channels 52 to 64 get a "(DFS)" suffix in row labels and picker items and turn on the
     * DFS/PSC hint layouts; 0 is not in this list, so the automatic channel never carries the
     * suffix.
     */
    private val mDFSList = mutableListOf(CHANNLE_52, CHANNLE_56, CHANNLE_60, CHANNLE_64)

    private val MHZ = "MHz"
    /**
     * Bandwidth value meaning automatic; toInt() of it also gives channel 0, the automatic
     * channel, which is why getChannelByType always starts its list with 0.
     */
    private val AUTO_DEFALUT = "0"
    private val BAND20 = "20"
    private val BAND40 = "40"
    private val BAND80 = "80"
    private val BAND160 = "160"

    private lateinit var mWiFiInfo: WiFiBasic
    /**
     * Band index 0/1/2 for 2.4G/5G/6G; set from the intent, then overwritten by every row click so
     * the shared dialogs and onBackPressed know which wifi_info entry to touch.
     */
    private var mWiFiType = 0
    /**
     * When either flag is set, the 2.4G and 5G sections both show (6G only for triple) and one
     * hide switch applies to every entry.
     */
    private var isDouble = false
    private var isTriple = false
    /**
     * On extender devices, only the value 1 keeps the visible sections on screen.
     */
    private var mWorkMode = 0

    //2\5\6g界面通用
    private var isRouter = true
    private var isExtender = false
    private var mChannel = 0
    /**
     * The *Curr fields hold the values the radio reports as in use; they are shown in parentheses
     * next to automatic settings and no picker changes them.
     */
    private var mChannelCurr = 0
    private var mBand24G = ""
    private var mBandCurr = ""
    private var mBandList: List<String> = ArrayList()
    /**
     * Band index whose channel and bandwidth rows get locked when the router's basic workmode is
     * "apclient".
     */
    private var mBridgeChkHz = 0

    //5G
    private var mBand5G = ""
    private var mBandCurr5G = ""
    /**
     * Raw 5G mode string; "an" switches the automatic bandwidth label to 20/40, the automatic
     * channel list to band_40, and the bandwidth picker to entry 0's list.
     */
    private var mNetMode5G = ""
    private var mChannel5G = 0
    private var mChannelCurr5G = 0

    //6G
    private var mChannel6G = 0
    private var mChannelCurr6G = 0
    private var mBand6G = ""
    private var mBandCurr6G = ""

    /**
     * Written only by the bridge check in showAdvanceData.
     */
    private var isLimit24G = false
    private var isLimit5G = false
    private var isLimit6G = false

    /**
     * Last channel picker items built by showChannelDialog, in the same order as the channel
     * numbers they stand for.
     */
    private var mChannelList: List<String> = ArrayList()

    /**
     * Must run before anything touches mWiFiInfo: the lateinit is assigned only here from the
     * "wifi_config" extra, so the launching intent has to carry it.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.internet_advance)
        intent.extras?.apply {
            isDouble = getBoolean("advance_double")
            isTriple = getBoolean("advance_triple")
            mWiFiType = getInt("wifi_range")
            mBridgeChkHz = getInt("upper_bridge")
            mWiFiInfo = getSerializable("wifi_config") as WiFiBasic
            mWorkMode = getInt("work_mode", 0)
        }

        // Device type string from Utils decides the extender handling at the end of
        // showAdvanceData.
        isRouter = Utils.getMageDevType() == "router"
        isExtender = Utils.getMageDevType() == "extender"

        showAdvanceData()
        setPageViewAction()
    }

    /**
     * Runs once at start: chooses which sections show, applies the bridge lock, copies each
     * wifi_info entry into the per-band fields and renders their labels, then hides sections on
     * extenders.
     */
    private fun showAdvanceData() {
        val workmode = Utils.getRouterBasic()?.workmode
        when {
            // Multi-band view takes the shared switch state from entry 0's hide flag.
            isDouble || isTriple -> {
                mBinding.apply {
                    btnCloseWifi.isChecked = mWiFiInfo.wifi_info[0].hide == 1
                    layoutAdvance24g.visible()
                    layoutAdvance5g.visible()
                    layoutAdvance6g.visible(isTriple)
                }
            }
            else -> {
                // Single-band view: the switch reflects that band's own hide flag; a value outside
                // 0 to 2 leaves visibility as laid out.
                when (mWiFiType) {
                    0 -> {
                        mBinding.apply {
                            btnCloseWifi.isChecked = mWiFiInfo.wifi_info[0].hide == 1
                            layoutAdvance24g.visible()
                            layoutAdvance5g.gone()
                            layoutAdvance6g.gone()
                        }
                    }
                    1 -> {
                        mBinding.apply {
                            btnCloseWifi.isChecked = mWiFiInfo.wifi_info[1].hide == 1
                            layoutAdvance24g.gone()
                            layoutAdvance5g.visible()
                            layoutAdvance6g.gone()
                        }
                    }
                    2 -> {
                        mBinding.apply {
                            btnCloseWifi.isChecked = mWiFiInfo.wifi_info[2].hide == 1
                            layoutAdvance24g.gone()
                            layoutAdvance5g.gone()
                            layoutAdvance6g.visible()
                        }
                    }
                }
            }
        }

        /*上级网桥信道不可调整*/
        when (mBridgeChkHz) {
            // Example: mBridgeChkHz 1 with workmode "apclient" disables the 5G channel and
            // bandwidth rows and dims them to half alpha; any other workmode, or a null router
            // basic, keeps them enabled.
            0 -> {
                isLimit24G = "apclient" == workmode
                mBinding.textChannel.isEnabled = !isLimit24G
                mBinding.textChannel.alpha = if (isLimit24G) 0.5f else 1f
                mBinding.textBandwidth.isEnabled = !isLimit24G
                mBinding.textBandwidth.alpha = if (isLimit24G) 0.5f else 1f
            }
            1 -> {
                isLimit5G = "apclient" == workmode
                mBinding.textChannel5g.isEnabled = !isLimit5G
                mBinding.textChannel5g.alpha = if (isLimit5G) 0.5f else 1f
                mBinding.textBandwidth5g.isEnabled = !isLimit5G
                mBinding.textBandwidth5g.alpha = if (isLimit5G) 0.5f else 1f
            }
            2 -> {
                isLimit6G = "apclient" == workmode
                mBinding.textChannel6g.isEnabled = !isLimit6G
                mBinding.textChannel6g.alpha = if (isLimit6G) 0.5f else 1f
                mBinding.textBandwidth6g.isEnabled = !isLimit6G
                mBinding.textBandwidth6g.alpha = if (isLimit6G) 0.5f else 1f
            }
        }


        // bandwidth_list must be non-null for entries 0 and 1 here, or the !! throws while the
        // page opens.
        mWiFiInfo.wifi_info[0].apply {
            mChannel = channel
            mChannelCurr = channel_current
            mBand24G = bandwidth
            mBandCurr = bandwidth_current
            mBinding.textMode.text = showNetMode(mode)
            mBinding.textChannel.text = showChannel(0, mChannel, mChannelCurr, mBand24G)
            mBinding.textBandwidth.text = showFrequency(
                0,
                bandwidth,
                bandwidth_current,
                bandwidth_list!!
            )
        }
        mWiFiInfo.wifi_info[1].apply {
            mChannel5G = channel
            mChannelCurr5G = channel_current
            mBand5G = bandwidth
            mBandCurr5G = bandwidth_current
            mNetMode5G = mode
            mBinding.textMode5g.text = showNetMode(mode)
            // Calling showChannel with type 1 also sets the 5G DFS hint visibility as a side
            // effect.
            mBinding.textChannel5g.text = showChannel(1, mChannel5G, mChannelCurr5G, mBand5G)
            mBinding.textBandwidth5g.text =
                showFrequency(1, bandwidth, bandwidth_current, bandwidth_list!!)
        }
        // 6G is optional; without a third entry the 6G fields keep their defaults of 0 and the
        // empty string.
        if (mWiFiInfo.wifi_info.size > 2) {
            mWiFiInfo.wifi_info[2].apply {
                mChannel6G = channel
                mChannelCurr6G = channel_current
                mBand6G = bandwidth
                mBandCurr6G = bandwidth_current
                mBinding.textMode6g.text = showNetMode(mode)
                mBinding.textChannel6g.text =
                    showChannel(2, mChannel6G, mChannelCurr6G, mBand6G)
                mBinding.textBandwidth6g.text =
                    showFrequency(2, bandwidth, bandwidth_current, bandwidth_list!!)
            }
        }
        // On extenders a section that is currently visible stays only when mWorkMode is 1;
        // sections already gone stay gone, so this step can only hide.
        if (isExtender) {
            //扩展模式下，信道不调整
            val enable = mWorkMode == 1
            if (mBinding.layoutAdvance24g.isVisible()) {
                mBinding.layoutAdvance24g.visible(enable)
            }
            if (mBinding.layoutAdvance5g.isVisible()) {
                mBinding.layoutAdvance5g.visible(enable)
            }
            if (mBinding.layoutAdvance6g.isVisible()) {
                mBinding.layoutAdvance6g.visible(enable)
            }
        }
    }

    /**
     * Each mode, channel and bandwidth row first sets mWiFiType to its band, then opens the shared
     * dialog with the row's current label, which the dialog uses to preselect an item.
     */
    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.textMode,
            mBinding.textMode5g,
            mBinding.textMode6g,
            mBinding.textChannel,
            mBinding.textChannel5g,
            mBinding.textChannel6g,
            mBinding.textBandwidth,
            mBinding.textBandwidth5g,
            mBinding.textBandwidth6g
        ) {
            when (it.id) {
                // The title back button goes through onBackPressed, so the result is set before
                // finish on both back paths.
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
                com.obrelor.router.R.id.text_mode -> {
                    mWiFiType = 0
                    showModeDialog(mBinding.textMode.text.toString())
                }
                com.obrelor.router.R.id.text_mode_5g -> {
                    mWiFiType = 1
                    showModeDialog(mBinding.textMode5g.text.toString())
                }
                com.obrelor.router.R.id.text_mode_6g -> {
                    mWiFiType = 2
                    showModeDialog(mBinding.textMode6g.text.toString())
                }
                com.obrelor.router.R.id.text_channel -> {
                    mWiFiType = 0
                    showChannelDialog(mBinding.textChannel.text.toString())
                }
                com.obrelor.router.R.id.text_channel_5g -> {
                    mWiFiType = 1
                    showChannelDialog(mBinding.textChannel5g.text.toString())
                }
                com.obrelor.router.R.id.text_channel_6g -> {
                    mWiFiType = 2
                    showChannelDialog(mBinding.textChannel6g.text.toString())
                }
                com.obrelor.router.R.id.text_bandwidth -> {
                    mWiFiType = 0
                    showBandWidthDialog(mBinding.textBandwidth.text.toString())
                }
                com.obrelor.router.R.id.text_bandwidth_5g -> {
                    mWiFiType = 1
                    showBandWidthDialog(mBinding.textBandwidth5g.text.toString())
                }

                com.obrelor.router.R.id.text_bandwidth_6g -> {
                    mWiFiType = 2
                    showBandWidthDialog(mBinding.textBandwidth6g.text.toString())
                }
            }
        }
    }

    /**
     * 频宽
     */
    private fun showFrequency(
        wifiType: Int,
        band: String,
        bandCurrent: String,
        bandList: List<String>
    ): String {
        // Builds the bandwidth label. Automatic ("0") shows the widest option, taken as the last
        // list item, plus the reported current width: list [20,40,80] with current 80 gives
        // "80MHz(80MHz)". For 5G in "an" mode it gives "20/40MHz(...)" instead. A fixed value such
        // as "40" gives "40MHz". An empty list in automatic mode makes last() throw.
        var result = ""
        if (band == AUTO_DEFALUT) {
            //自动模式
            result = if (wifiType == 1 && mNetMode5G == "an") {
                //5G的自动模式且所选模式为单独的n模式
                "20/40${MHZ}" + "(" + bandCurrent + MHZ + ")"
            } else {
                //其他，+最大频宽+当前频宽
                bandList.last() + MHZ + "(" + bandCurrent + MHZ + ")"
            }
        } else {
            //非自动模式
            result = band + MHZ
        }
        return result
    }

    /**
     * 信道处理
     */
    private fun showChannel(
        wifiType: Int,
        channel: Int,
        channelCurrent: Int,
        bandWidth: String
    ): String {
        // Returns the channel label and, for 5G (type 1) or 6G (type 2), shows the DFS or PSC hint
        // when bandwidth is "160" or the channel is in mDFSList. Example: channel 0 with current
        // 36 gives the localized automatic text plus "(36)"; channel 56 gives "56(DFS)"; channel 6
        // gives "6".
        var result: String
        when (wifiType) {
            1 -> {
                mBinding.layoutDfs.visible(bandWidth == BAND160 || mDFSList.contains(channel))
            }
            2 -> {
                mBinding.layoutPsc.visible(bandWidth == BAND160 || mDFSList.contains(channel))
            }
        }
        result = if (channel == 0) {
            getString(R.string.internet_advance_dns_automi) + "(" + channelCurrent + ")"
        } else {
            if (mDFSList.contains(channel)) {
                "$channel(DFS)"
            } else {
                "$channel"
            }
        }
        return result
    }

    /**
     * Maps raw mode strings to localized labels; unknown modes become "", and such empty labels
     * still appear as picker items.
     */
    private fun showNetMode(mode: String): String {
        return when (mode) {
            "bgn" -> getString(R.string.tw_wifi_mode_bgn)
            "bgn+ac" -> getString(R.string.tw_wifi_mode_bgnac)
            "bgn+ax" -> getString(R.string.tw_wifi_mode_bgnax)
            "ax" -> getString(R.string.tw_wifi_mode_ax)
            "an" -> getString(R.string.tw_wifi_mode_an)
            "an+ac" -> getString(R.string.tw_wifi_mode_anac)
            "bgn+ac+ax" -> getString(R.string.tw_wifi_mode_bgnacax)
            "an+ac+ax" -> getString(R.string.tw_wifi_mode_anacax)
            else -> ""
        }
    }

    /**
     * 模式
     */
    private fun showModeDialog(mMode: String) {
        // Builds picker items from the band's mode_list passed through showNetMode, so items line
        // up index for index with mode_list; a null list or a too-short wifi_info leaves the menu
        // empty.
        var modeArr = ArrayList<String>()
        when (mWiFiType) {
            0 -> {
                if (mWiFiInfo.wifi_info.size > 0) {
                    mWiFiInfo.wifi_info[0].mode_list?.apply {
                        for (index in indices) {
                            modeArr.add(showNetMode(get(index)))
                        }
                    }
                }
            }
            1 -> {
                if (mWiFiInfo.wifi_info.size > 1) {
                    mWiFiInfo.wifi_info[1].mode_list?.apply {
                        for (index in indices) {
                            modeArr.add(showNetMode(get(index)))
                        }
                    }

                }
            }

            else -> {
                if (mWiFiInfo.wifi_info.size > 2) {
                    mWiFiInfo.wifi_info[2].mode_list?.apply {
                        for (index in indices) {
                            modeArr.add(showNetMode(get(index)))
                        }
                    }
                }
            }
        }

        // Preselection compares shown labels; -1 when nothing matches, passed to BottomMenu as is.
        val selectedIndex = modeArr.indexOf(mMode)
        BottomMenu(this)
            .setTitle(getString(R.string.tw_wifi_net_mode_title))
            .setMenu(modeArr)
            .setSelection(selectedIndex)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // position indexes both mode_list and modeArr because modeArr was built in the
                    // same order.
                    when (mWiFiType) {
                        //2.4g
                        0 -> {
                            val modeList = mWiFiInfo.wifi_info[0].mode_list!!
                            mWiFiInfo.wifi_info[0].mode = modeList[position]
                            mBinding.textMode.text = modeArr[position]
                        }
                        //5g
                        1 -> {
                            val modeList = mWiFiInfo.wifi_info[1].mode_list!!
                            mNetMode5G = modeList[position]
                            mWiFiInfo.wifi_info[1].apply {
                                // Picking the first 5G mode also forces bandwidth to automatic and
                                // resets the channel to automatic if it is not in the list
                                // getChannelByType builds for the new mode. Example: mode "an"
                                // with channel 149 absent from band_40 stores channel 0.
                                if (position == 0) {
                                    bandwidth = AUTO_DEFALUT
                                    mBand5G = AUTO_DEFALUT
                                    // getChannelByType reads mWiFiType, which is 1 here, and
                                    // mBand5G just set to "0", so it takes its automatic branch.
                                    if (!getChannelByType().contains(mChannel5G)) {
                                        mChannel5G = AUTO_DEFALUT.toInt()
                                    }
                                    channel = mChannel5G
                                    mBinding.textChannel5g.text =
                                        showChannel(1, mChannel5G, mChannelCurr5G, mBand5G)
                                }
                                // The mode is stored after the bandwidth and channel changes
                                // above.
                                mode = mNetMode5G
                            }
                            mBinding.textMode5g.text = modeArr[position]

                            val bandwidth =
                                mWiFiInfo.wifi_info[1].bandwidth
                            val bandwidthCurrent =
                                mWiFiInfo.wifi_info[1].bandwidth_current
                            val frequencyList =
                                mWiFiInfo.wifi_info[1].bandwidth_list
                            // Only an automatic bandwidth label is refreshed: position 0 shows the
                            // 20/40 text, other positions the widest listed width with the current
                            // width.
                            if (bandwidth == AUTO_DEFALUT) {
                                if (position == 0) {
                                    mBinding.textBandwidth5g.text =
                                        "20/40Mhz" + "(" + bandwidthCurrent + MHZ + ")"
                                } else {
                                    mBinding.textBandwidth5g.text =
                                        frequencyList!!.last() + MHZ + "(" + bandwidthCurrent + MHZ + ")"
                                }
                            }
                        }

                        //6g
                        2 -> {
                            val modeList = mWiFiInfo.wifi_info[2].mode_list!!
                            mWiFiInfo.wifi_info[2].mode = modeList[position]
                            mBinding.textMode6g.text = modeArr[position]
                        }
                    }
                }
            })
            .showMenu()
    }

    /**
     * Returns the allowed channels for the band in mWiFiType at its current bandwidth, always
     * starting with 0 for automatic. Fixed 20/40/80/160 pick the matching list; automatic picks
     * band_40 for 2.4G, 6G and 5G in "an" mode, otherwise band_80. Example: 5G at "80" with
     * band_80 [36,40,44,48] gives [0,36,40,44,48]; a null or empty list gives just [0].
     */
    private fun getChannelByType(): List<Int> {
        // Indexed by mWiFiType, so callers must set it to the right band before calling.
        val channelList = mWiFiInfo.wifi_info[mWiFiType].channel_list
        val freChannel = mutableListOf(0)
        //当前频宽
        val currentFrequency = when (mWiFiType) {
            1 -> {
                mBand5G
            }
            2 -> {
                mBand6G
            }
            else -> {
                mBand24G
            }
        }
        //当前频宽获取信道
        when {
            currentFrequency == BAND20 -> {
                channelList.band_20?.apply {
                    if (isNotEmpty()) {
                        freChannel.addAll(this)
                    }
                }
            }
            currentFrequency == BAND40 -> {
                channelList.band_40?.apply {
                    if (isNotEmpty()) {
                        freChannel.addAll(this)
                    }
                }
            }
            currentFrequency == BAND80 -> {
                channelList.band_80?.apply {
                    if (isNotEmpty()) {
                        freChannel.addAll(this)
                    }
                }
            }
            currentFrequency == BAND160 -> {
                channelList.band_160?.apply {
                    if (isNotEmpty()) {
                        freChannel.addAll(this)
                    }
                }
            }
            else -> {
                if (mWiFiType == 1) {
                    //5G的自动模式且所选模式为单独的n模式
                    if (mNetMode5G == "an") {
                        channelList.band_40?.apply {
                            if (isNotEmpty()) {
                                freChannel.addAll(this)
                            }
                        }
                    } else {
                        channelList.band_80?.apply {
                            if (isNotEmpty()) {
                                freChannel.addAll(this)
                            }
                        }
                    }
                } else {//2.4/6G的自动模式
                    channelList.band_40?.apply {
                        if (isNotEmpty()) {
                            freChannel.addAll(this)
                        }
                    }
                }
            }
        }
        return freChannel
    }

    /**
     * 信道
     */
    private fun showChannelDialog(value: String) {
        // Parses the shown label back into a channel: anything containing the automatic text, such
        // as "Auto(36)", gives 0; "52(DFS)" gives 52; a plain number parses directly; other text
        // makes toInt throw.
        val textValue =
            if (value.contains(getString(R.string.internet_advance_dns_automi))) {
                //自动
                0
            } else {
                if (value.contains("(DFS)")) {
                    val text = value.replace("(DFS)", "")
                    text.toInt()
                } else {
                    value.toInt()
                }
            }

        // Items are built the same way as showChannel labels so each position maps to the same
        // index in mTempChannel.
        val mTempChannel = getChannelByType()
        val channelArr = mTempChannel.map {
            if (it == 0) {
                getString(R.string.internet_advance_dns_automi)
            } else {
                if (mDFSList.contains(it)) {
                    "$it(DFS)"
                } else {
                    "$it"
                }
            }
        }
        mChannelList = channelArr
        // Falls back to the first item, automatic, when the current channel is not allowed at this
        // bandwidth.
        var mSelectChannel = mTempChannel.indexOf(textValue)
        if (mSelectChannel < 0) {
            mSelectChannel = 0
        }
        BottomMenu(this)
            .setTitle(getString(R.string.tw_wifi_channel_title))
            .setMenu(mChannelList)
            .setSelection(mSelectChannel)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    when (mWiFiType) {
                        //2.4g
                        0 -> {
                            // Each branch stores the picked channel in its per-band field,
                            // relabels the row (refreshing the DFS/PSC hints for 5G and 6G) and
                            // writes it into the config entry.
                            mChannel = mTempChannel[position]
                            mBinding.textChannel.text =
                                showChannel(
                                    0,
                                    mChannel,
                                    mChannelCurr,
                                    mBand24G
                                )
                            mWiFiInfo.wifi_info[0].channel = mChannel
                        }
                        //5g
                        1 -> {
                            mChannel5G = mTempChannel[position]
                            mBinding.textChannel5g.text =
                                showChannel(
                                    1,
                                    mChannel5G,
                                    mChannelCurr5G,
                                    mBand5G
                                )
                            mWiFiInfo.wifi_info[1].channel = mChannel5G
                        }

                        //6g
                        2 -> {
                            mChannel6G = mTempChannel[position]
                            mBinding.textChannel6g.text =
                                showChannel(
                                    2,
                                    mChannel6G,
                                    mChannelCurr6G,
                                    mBand6G
                                )
                            mWiFiInfo.wifi_info[2].channel = mChannel6G
                        }
                    }
                }
            })
            .showMenu()
    }

    /**
     * 频宽
     */
    private fun showBandWidthDialog(bandWith: String) {
        // Options come from the band's bandwidth_list; for 5G in "an" mode the list is taken from
        // entry 0 rather than entry 1, and the 5G callback makes the same choice so positions
        // agree.
        val index = when (mWiFiType) {
            0 -> {
                mWiFiInfo.wifi_info[0].bandwidth_list
            }
            1 -> {
                //5G的自动模式且所选模式为单独的n模式
                if (mNetMode5G == "an") {
                    mWiFiInfo.wifi_info[0].bandwidth_list
                } else {
                    mWiFiInfo.wifi_info[1].bandwidth_list
                }
            }
            else -> {
                mWiFiInfo.wifi_info[2].bandwidth_list
            }
        }
        mBandList = index!!.map { "$it$MHZ" }
        // Labels are matched by text; an automatic label such as "80MHz(80MHz)" never equals a
        // plain item, so selection falls back to the last item, which stands for automatic.
        var selectedIndex = mBandList.indexOf(bandWith)
        if (selectedIndex < 0) {
            selectedIndex = mBandList.size - 1
        }
        BottomMenu(this)
            .setTitle(getString(R.string.tw_wifi_band_width_title))
            .setMenu(mBandList)
            .setSelection(selectedIndex)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    when (mWiFiType) {
                        //2.4g
                        0 -> {
                            val bandwidth = mWiFiInfo.wifi_info[0].bandwidth_list!!
                            // The last item means automatic: picking it stores "0", any other
                            // position stores that width. Example: list [20,40,80], position 2
                            // stores "0" and shows "80MHz(current MHz)"; position 1 stores "40"
                            // and shows "40MHz".
                            mBand24G =
                                if (position == bandwidth.size - 1) AUTO_DEFALUT else bandwidth[position]
                            mBinding.textBandwidth.text =
                                showFrequency(
                                    mWiFiType,
                                    mBand24G,
                                    mBandCurr,
                                    bandwidth
                                )
                            mWiFiInfo.wifi_info[0].bandwidth = mBand24G
                        }

                        //5g
                        1 -> {
                            //5G的自动模式且所选模式为单独的n模式
                            val bandwidth = if (mNetMode5G == "an") {
                                mWiFiInfo.wifi_info[0].bandwidth_list!!
                            } else {
                                mWiFiInfo.wifi_info[1].bandwidth_list!!
                            }

                            mBand5G =
                                if (position == bandwidth.size - 1) AUTO_DEFALUT else bandwidth[position]

                            // 5G bandwidth changes recheck the channel against the list for the
                            // new width and reset it to automatic if it no longer fits; the 2.4G
                            // and 6G branches leave the channel unchanged.
                            val freChannel = getChannelByType()

                            if (!freChannel.contains(mChannel5G)) {
                                mChannel5G = AUTO_DEFALUT.toInt()
                            }

                            mWiFiInfo.wifi_info[1].apply {
                                channel = mChannel5G
                                this.bandwidth = mBand5G
                            }

                            // Both 5G labels are refreshed so the channel row reflects a channel
                            // that may have just been reset.
                            mBinding.textBandwidth5g.text =
                                showFrequency(
                                    mWiFiType,
                                    mBand5G,
                                    mBandCurr5G,
                                    bandwidth
                                )
                            mBinding.textChannel5g.text =
                                showChannel(
                                    1,
                                    mChannel5G,
                                    mChannelCurr5G,
                                    mBand5G
                                )
                        }

                        //6g
                        2 -> {
                            val bandwidth = mWiFiInfo.wifi_info[2].bandwidth_list!!
                            mBand6G =
                                if (position == bandwidth.size - 1) AUTO_DEFALUT else bandwidth[position]
                            mBinding.textBandwidth6g.text =
                                showFrequency(
                                    mWiFiType,
                                    mBand6G,
                                    mBandCurr6G,
                                    bandwidth
                                )
                            mWiFiInfo.wifi_info[2].bandwidth = mBand6G
                        }
                    }
                }
            })
            .showMenu()

    }

    /**
     * Writes the hide switch into the config: every entry in multi-band view, otherwise only the
     * entry at mWiFiType (the intent value, or the band of the last row clicked). The edited
     * WiFiBasic is then returned with RESULT_OK, so leaving the page always reports success along
     * with any picker changes.
     */
    override fun onBackPressed() {
        when {
            isDouble || isTriple -> {
                mWiFiInfo.wifi_info.forEach {
                    it.hide = if (mBinding.btnCloseWifi.isChecked) 1 else 0
                }
            }
            else -> {
                when (mWiFiType) {
                    0 -> {
                        mWiFiInfo.wifi_info[0].hide =
                            if (mBinding.btnCloseWifi.isChecked) 1 else 0
                    }
                    1 -> {
                        mWiFiInfo.wifi_info[1].hide =
                            if (mBinding.btnCloseWifi.isChecked) 1 else 0
                    }
                    2 -> {
                        mWiFiInfo.wifi_info[2].hide =
                            if (mBinding.btnCloseWifi.isChecked) 1 else 0
                    }
                }
            }
        }

        val intent = Intent()
        // Same key initValues reads, so the caller gets back the config it passed in, edited in
        // place.
        intent.putExtra("wifi_config", mWiFiInfo)
        setResult(RESULT_OK, intent)
        finish()
    }
}
