/*
 * Shows a scan of upstream Wi-Fi networks for one band page, lets the user pick one, and passes
 * the choice on through the host ExpanderWirelessActivity. Scan results arrive through the host
 * view model's mWiFiInfo. For an expander they are filtered to the page's type, and in every case
 * they are sorted strongest first and bound into the list. onResume reads the host's upperWiFi to
 * preselect the row whose MAC matches. When a row is picked, an expander hands it to
 * setRepeatWiFi, while a non-expander applies it at once as a RepeatModeConfig through the view
 * model. Next and manual entry always go through setRepeatWiFi, and any scanned choice below -75
 * RSSI needs confirmation first.
 */
package com.obrelor.router.workmode.wireless

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.PopupPasswdDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityExpanderWirelessBinding
import com.obrelor.router.databinding.FragmentExpanderWifiSignalBinding
import com.obrelor.router.databinding.ItemUpperWifiLayoutBinding
import razerdp.basepopup.BasePopupWindow
import java.util.Collections

const val KEY_SEARCH = "show_search"
/**
 * Extra key for a RepeatWiFi passed both ways between this fragment and ExpanderManualActivity.
 * The launch and the result callback here use the literal with the same value, so both must change
 * together.
 */
const val KEY_CHOICE_WIFI = "choice_wifi"
const val KEY_RADIO_TYPE = "radio_type"

class ExpanderWiFiSignalFragment : BaseFragment<FragmentExpanderWifiSignalBinding>() {
    /**
     * TYPE_24G and TYPE_5G are compared against mPageIndex and against the type field of scan and
     * upstream entries.
     */
    private val TYPE_5G = 1
    private var TYPE_24G = 0
    private var mPageIndex = 0
    /**
     * The host's current upstream entries, refreshed on each resume. Null or empty means none are
     * configured.
     */
    private var mUpperList: List<RepeatWiFi>? = null
    /**
     * The last entry returned by ExpanderManualActivity. It is sent back to that activity to
     * prefill the form when it opens again.
     */
    private var mManualRepeatWiFi: RepeatWiFi? = null
    /**
     * The choice sent by Next, by the weak-signal dialog and by the view-model paths. Null means
     * nothing is chosen, and Jump sends null explicitly.
     */
    private var mRepeatWiFi: RepeatWiFi? = null
    /**
     * The scan row behind mRepeatWiFi, used only for the weak-signal check on Next. It is cleared
     * for manual entries, which have no signal value.
     */
    private var mScanInfo: ScanInfo? = null
    /**
     * The list position that shows the tick, or -1 for none. onBind reads it for every row.
     */
    private var mSelected = -1
    private var isShowSearch = true;
    private var isExpander = false
    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>


    /**
     * Filtered and sorted scan results. They are also set as the adapter's models, and mSelected
     * indexes into them.
     */
    private var mScanWiFiList = mutableListOf<ScanInfo>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stand: page 0, search shown, and not an expander.
        arguments.run {
            this?.let {
                mPageIndex = it.getInt("page_type")
                isShowSearch = it.getBoolean("show_search")
                isExpander = it.getBoolean("device_type")
            }
        }
        mActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // ExpanderManualActivity sets a result only when it was opened with device_type
                // true, so this runs only for an expander. The entry replaces any scanned choice.
                // mScanInfo is cleared so the weak-signal check is skipped, and Next is clicked in
                // code to pass the entry to the host.
                if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                    val result = it.data
                    val repeatWiFi = result?.getSerializableExtra("choice_wifi") as RepeatWiFi
                    mManualRepeatWiFi = repeatWiFi
                    mRepeatWiFi = mManualRepeatWiFi
                    mScanInfo = null
                    mBinding!!.btnNext.performClick()
                }
            }
    }

    /**
     * Orders by RSSI, highest first. Comparing -50 with -70 gives -70 - (-50) = -20, so -50 sorts
     * ahead. Equal values compare as 0, and the stable sort keeps their scan order.
     */
    private val mSignalCompare: java.util.Comparator<ScanInfo> =
        Comparator<ScanInfo> { o1, o2 ->
            if (o1.rssi != o2.rssi) {
                o2.rssi.toInt() - o1.rssi.toInt()
            } else 0
        }

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.manage_wireless_relay)
        mBinding!!.imageRefresh.setColorFilter(
            ContextCompat.getColor(
                requireContext(), R.color.red_ff6905
            )
        )
        // The 2.4G page may open on the searching animation, with list, header and bottom bar
        // hidden until the first scan result arrives. The 5G page always opens straight on the
        // list.
        when (mPageIndex) {
            TYPE_24G -> {
                if (isShowSearch) {
                    mBinding!!.viewLottie.playAnimation()
                }
                mBinding!!.layoutSearch.visible(isShowSearch)
                mBinding!!.groupWifi.visible(!isShowSearch)
                mBinding!!.layoutHeader.visible(!isShowSearch)
                mBinding!!.layoutBottom.visible(!isShowSearch)
                mBinding!!.textWifiType.text =
                    getString(if (isExpander) R.string.mesh_elink_switch_24G else R.string.tw_work_mode_ssid_title)
                mBinding!!.btnJump.apply {
                    text = getString(R.string.add_device_repeater_jump_24g)
                    visible(isShowSearch)
                }
                mBinding!!.btnNext.text =
                    getString(if (isShowSearch) R.string.common_next else R.string.common_save)
            }
            // 5G网络
            TYPE_5G -> {
                mBinding!!.layoutSearch.gone()
                mBinding!!.groupWifi.visible()
                mBinding!!.layoutHeader.visible()
                mBinding!!.layoutBottom.visible()
                mBinding!!.textWifiType.text = getString(R.string.mesh_elink_switch_5G)
                mBinding!!.btnJump.text = getString(R.string.add_device_repeater_jump_5g)
                mBinding!!.btnNext.text = getString(R.string.add_device_repeater_wifi_list_begin_title)
            }
        }
        mBinding!!.listWifi.linear().setup {
            addType<ScanInfo> { com.obrelor.router.R.layout.item_upper_wifi_layout }
            // Open networks are chosen at once. Secured ones go through the password dialog, which
            // repeats the same steps with the typed password.
            onClick(com.obrelor.router.R.id.layout_item_root) {
                val scanInfo: ScanInfo = getModel()
                // 无WiFi密码
                if (scanInfo.security == "NONE") {
                    mScanInfo = scanInfo
                    mSelected = modelPosition
                    mRepeatWiFi = RepeatWiFi(
                        scanInfo.type,
                        0,
                        scanInfo.ssid,
                        scanInfo.mac,
                        "",
                        scanInfo.security,
                        scanInfo.crypto
                    )
                    // Every row is redrawn so the tick leaves the previously selected row.
                    notifyItemRangeChanged(0, itemCount)
                    mBinding!!.btnNext.isEnabled = true
                    // Below -75 the user must confirm. For example, -80 shows the dialog, while
                    // -75 goes straight on.
                    if (scanInfo.rssi.toInt() < -75) showWeakSignalDialog()
                    else {
                        if (!isExpander) {
                            val list: MutableList<RepeatWiFi> =
                                mutableListOf<RepeatWiFi>(mRepeatWiFi!!)
                            val mode = RepeatModeConfig(2, list)
                            (activity!! as ExpanderWirelessActivity).mViewModel.setWorkMode(mode)
                        } else {
                            (activity!! as ExpanderWirelessActivity).setRepeatWiFi(
                                mPageIndex,
                                mRepeatWiFi
                            )
                        }
                    }
                } else {
                    showWiFiPasswdDialog(scanInfo)
                }
            }
            onBind {
                val scanInfo = getModel<ScanInfo>()
                val wifiBinding = ItemUpperWifiLayoutBinding.bind(itemView)
                wifiBinding.imageChoice.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.red_ff6905
                    )
                )
                wifiBinding.textSsid.text = scanInfo.ssid
                // Only the row at mSelected shows the tick, so a value of -1 shows none.
                wifiBinding.imageChoice.visible(mSelected == modelPosition)
                wifiBinding.textSignalType.text = when (scanInfo.type) {
                    TYPE_24G -> getString(R.string.novaDevInfo_title_24G)
                    TYPE_5G -> getString(R.string.novaDevInfo_title_5G)
                    else -> ""
                }
                wifiBinding.imageLock.visible(scanInfo.security != "NONE")
                // Signal icon bands are -65 and above for good, -75 to -66 for normal, and below
                // -75 for bad. For example, -70 shows normal.
                wifiBinding.imageSignal.setImageResource(
                    if (scanInfo.rssi.toInt() >= -65) R.mipmap.ic_wifi_signal_good else if (scanInfo.rssi.toInt() >= -75) R.mipmap.ic_wifi_signal_normal else R.mipmap.ic_wifi_signal_bad
                )
            }
        }
        setPageViewAction()
        setDataObserver()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so returning from another screen picks up the host's current
        // upstream list before preselection.
        mUpperList = (activity!! as ExpanderWirelessActivity).upperWiFi
        setDataValue()
    }

    private fun setDataObserver() {
        val mViewModel = (activity!! as ExpanderWirelessActivity).mViewModel
        // Each emission replaces the whole list. An expander keeps only results of this page's
        // type; otherwise every band is listed.
        mViewModel.mWiFiInfo.observe(this) {
            mScanWiFiList.clear()
            it.forEach { scanInfo ->
                if (mPageIndex == scanInfo.type || !isExpander)
                    mScanWiFiList.add(scanInfo)
            }
            Collections.sort(mScanWiFiList, mSignalCompare)
            mBinding!!.run {
                listWifi.models = mScanWiFiList
                if (mScanWiFiList.isEmpty()) {
                    layoutState.onEmpty {
                        findViewById<AppCompatTextView>(com.obrelor.router.R.id.text_tip).text =
                            getString(R.string.add_device_repeater_wifi_list_empty)
                    }.showEmpty()
                } else layoutState.showContent()
                viewLottie.pauseAnimation()
                groupWifi.visible()
                // The bottom bar holding Next and Jump appears only for an expander.
                layoutBottom.visible(isExpander)
                layoutSearch.gone()
                layoutHeader.visible()
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding!!.pageTitle.btnBack,
            mBinding!!.textHandle,
            mBinding!!.imageRefresh,
            mBinding!!.btnNext,
            mBinding!!.btnJump
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> (activity!! as ExpanderWirelessActivity).onBackPressed()
                // 手动填写
                com.obrelor.router.R.id.text_handle -> {
                    // For an expander, the result comes back through mActivityLaunch. Otherwise
                    // the manual activity saves on its own and returns nothing.
                    val bundle = Bundle().apply {
                        putInt("page_type", mPageIndex)
                        putBoolean("device_type", isExpander)
                        putSerializable("choice_wifi", mManualRepeatWiFi)
                    }
                    val intent =
                        Intent(requireContext(), ExpanderManualActivity::class.java).apply {
                            putExtras(bundle)
                        }
                    mActivityLaunch.launch(intent)
                }
                com.obrelor.router.R.id.image_refresh -> {
                    // Switches back to the searching view and asks the host view model for a new
                    // scan. The tick is cleared, but mRepeatWiFi keeps the earlier choice.
                    mBinding!!.viewLottie.playAnimation()
                    mBinding!!.groupWifi.gone()
                    mBinding!!.layoutBottom.gone()
                    mBinding!!.layoutSearch.visible()
                    (activity!! as ExpanderWirelessActivity).mViewModel.getScanWiFi()
                    mSelected = -1
                }
                com.obrelor.router.R.id.btn_next -> {
                    // Only a scanned choice is checked for signal. A manual entry has mScanInfo
                    // null and goes straight to the host.
                    if (mScanInfo != null && mScanInfo!!.rssi.toInt() < -75) {
                        showWeakSignalDialog()
                    } else {
                        (activity!! as ExpanderWirelessActivity).setRepeatWiFi(
                            mPageIndex,
                            mRepeatWiFi
                        )
                    }
                }
                com.obrelor.router.R.id.btn_jump -> {
                    // Skipping this band clears the selection and tells the host there is no
                    // upstream network for this page.
                    mSelected = -1
                    mRepeatWiFi = null
                    mBinding!!.listWifi.adapter?.notifyDataSetChanged()
                    (activity!! as ExpanderWirelessActivity).setRepeatWiFi(mPageIndex, null)
                }
            }
        }
    }

    private fun setDataValue() {
        // With no upstream entries, Next is enabled only after a choice is made, and the 5G page
        // hides Jump.
        if (mUpperList == null || mUpperList!!.isEmpty()) {
            mBinding!!.btnNext.isEnabled = mRepeatWiFi != null
            if (mPageIndex == TYPE_5G) mBinding!!.btnJump.gone()
        } else {
            var hasSame = false
            // hasSame becomes true when any entry has type 0, whatever the page, and only then
            // does the 5G page show Jump. The entry matching this page's type becomes mRepeatWiFi;
            // if there are several, the last one wins.
            mUpperList!!.forEach { value ->
                if (value.type == TYPE_24G) {
                    if (mPageIndex == TYPE_24G) mRepeatWiFi = value
                    hasSame = true
                }
                if (value.type == TYPE_5G && mPageIndex == TYPE_5G) mRepeatWiFi = value
            }
            var mPosition = -1
            if (mRepeatWiFi != null) {
                // Only the first row with the same MAC is taken. return@forEachIndexed ends just
                // the current step, so the mPosition check is what stops later matches. If the
                // scan list is still empty or has no match, nothing is ticked, yet Next stays
                // enabled because mRepeatWiFi is set.
                mScanWiFiList.forEachIndexed { index, scanInfo ->
                    // 默认选中上一个WiFi
                    if (mPosition == -1 && mRepeatWiFi!!.mac == scanInfo.mac) {
                        mPosition = index
                        return@forEachIndexed
                    }
                }
            }
            mSelected = mPosition
            mBinding!!.listWifi.adapter?.notifyItemRangeChanged(0, mScanWiFiList.size)
            mBinding!!.btnNext.isEnabled = mRepeatWiFi != null
            if (mPageIndex == TYPE_5G) mBinding!!.btnJump.visible(hasSame)
        }
    }

    private fun showWeakSignalDialog() {
        val title = getString(R.string.add_device_repeater_wifi_signal_weak_title)
        val detail = getString(R.string.add_device_repeater_wifi_signal_weak_detail)
        val btn1 = getString(R.string.add_device_repeater_button_cancel)
        val btn2 = getString(R.string.add_device_repeater_button_go_on)
        // Every caller sets mRepeatWiFi before this dialog opens. One callback continues as a
        // normal save, with a saving dialog first for a non-expander. The other callback is empty,
        // so cancelling keeps the current selection.
        DialogUtil.buildNormalDialog(title, detail, btn1, btn2, false, false, {
            if (!isExpander) {
                (activity as BaseActivity<ActivityExpanderWirelessBinding>).showMsgDialog(
                    getString(R.string.common_saving_configs)
                )
                val list: MutableList<RepeatWiFi> = mutableListOf<RepeatWiFi>(mRepeatWiFi!!)
                val mode = RepeatModeConfig(2, list)
                (activity!! as ExpanderWirelessActivity).mViewModel.setWorkMode(mode)
            } else {
                (activity!! as ExpanderWirelessActivity).setRepeatWiFi(
                    mPageIndex,
                    mRepeatWiFi
                )
            }
        }, {}).show()
    }

    private fun showWiFiPasswdDialog(scanInfo: ScanInfo) {
        val passwdDialog = PopupPasswdDialog(requireContext())
        passwdDialog.setTitle(
            scanInfo.ssid,
            getString(R.string.common_cancel),
            getString(R.string.common_save),
            getString(R.string.quick_wifi_pwd)
        ).setEditListener(object : PopupPasswdDialog.PasswdListener {
            override fun showContent(popWindow: BasePopupWindow, content: String) {
                // The password must be 8 to 63 characters. A 7-character entry shows a warning and
                // keeps the popup open, while an 8-character one closes it and selects the row.
                if (content.length in 8..63) {
                    popWindow.dismiss()
                    mScanInfo = scanInfo
                    // The row position is looked up in the filtered list, since this popup has no
                    // adapter position.
                    mSelected = mScanWiFiList.indexOf(scanInfo)
                    mRepeatWiFi = RepeatWiFi(
                        scanInfo.type,
                        0,
                        scanInfo.ssid,
                        scanInfo.mac,
                        content,
                        scanInfo.security,
                        scanInfo.crypto
                    )
                    mBinding!!.listWifi.adapter!!.notifyItemRangeChanged(0, mScanWiFiList.size)
                    mBinding!!.btnNext.isEnabled = true
                    if (scanInfo.rssi.toInt() < -75) showWeakSignalDialog()
                    else {
                        if (!isExpander) {
                            (activity as BaseActivity<ActivityExpanderWirelessBinding>).showMsgDialog(
                                getString(R.string.common_saving_configs)
                            )
                            val list: MutableList<RepeatWiFi> =
                                mutableListOf<RepeatWiFi>(mRepeatWiFi!!)
                            val mode = RepeatModeConfig(2, list)
                            (activity!! as ExpanderWirelessActivity).mViewModel.setWorkMode(mode)
                        } else {
                            if (mScanInfo != null && mScanInfo!!.rssi.toInt() < -75) {
                                showWeakSignalDialog()
                            } else {
                                (activity!! as ExpanderWirelessActivity).setRepeatWiFi(
                                    mPageIndex,
                                    mRepeatWiFi
                                )
                            }
                        }
                    }
                } else {
                    TToast.showToastWarning(
                        getString(
                            R.string.error_wifi_pwd, 8, 63
                        )
                    )
                }
            }
        }).showPopupWindow()
    }

    companion object {
        /**
         * Packs the arguments under the keys that onCreate reads. isExpander defaults to false.
         */
        @JvmStatic
        fun newInstance(
            pageIndex: Int,
            isSearch: Boolean,
            isExpander: Boolean = false
        ): ExpanderWiFiSignalFragment {
            val fragment = ExpanderWiFiSignalFragment()
            val args = Bundle()
            args.putInt("page_type", pageIndex)
            args.putBoolean("show_search", isSearch)
            args.putBoolean("device_type", isExpander)
            fragment.arguments = args
            return fragment
        }
    }
}
