/*
 * Lets the user pick the upstream Wi-Fi a repeater connects to, for one band at a time, and
 * returns the edited RepeatModeConfig as the activity result. Scan results, cached or fresh from
 * the view model, are filtered to the page's band, sorted strongest first and shown with the
 * current upstream checked. An open network saves as soon as it is tapped. A secured one saves
 * only after a valid password is entered. A network typed in on ExpanderManualActivity comes back
 * through the result launcher. Each path clears mMac and clicks the save button, which replaces or
 * inserts the entry in wifi_info.
 */
package com.obrelor.router.workmode.wireless

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupPasswdDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityWifiRechoiceBinding
import com.obrelor.router.databinding.ItemUpperWifiLayoutBinding
import java.io.Serializable
import razerdp.basepopup.BasePopupWindow

class WiFiRechoiceActivity : BaseVMActivity<ActivityWifiRechoiceBinding, ExpanderWirelessViewModel>() {

    /**
     * Band codes compared against both the page_type extra and ScanInfo.type, so 0 means 2.4G and
     * 1 means 5G everywhere in this screen.
     */
    private var TYPE_24G = 0
    private val TYPE_5G = 1
    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>
    private lateinit var mRepeatConfig: RepeatModeConfig
    /**
     * Signal of the newly chosen network. Manual entries reset it to 0, which is never below -75,
     * so they skip the weak-signal prompt.
     */
    private var mWiFiRssi = 0
    private var mRepeatWiFi: RepeatWiFi? = null
    private var mPageIndex = TYPE_24G
    /**
     * Adapter position that shows the check mark; -1 marks no row.
     */
    private var mSelected = -1
    private var mScanInfo: ScanInfo? = null
    /**
     * MAC of the upstream that is already configured. While it is non-empty, save only goes back;
     * every new choice clears it so save commits instead.
     */
    private var mMac = ""
    private val mScanWiFiList = mutableListOf<ScanInfo>()
    /**
     * Sorts by descending rssi: for -40 and -70, right minus left is -70 - (-40) = -30, so -40
     * comes first.
     */
    private val mSignalCompare: Comparator<ScanInfo> = Comparator { left, right ->
        if (left.rssi != right.rssi)
            right.rssi.toInt() - left.rssi.toInt()
        else 0
    }

    override fun viewModelClass(): Class<ExpanderWirelessViewModel> {
        return ExpanderWirelessViewModel::class.java
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initValues(savedInstanceState: Bundle?) {
        // The intent must carry repeat_config: the manual-entry and save paths read mRepeatConfig,
        // which stays uninitialized without it.
        intent.extras?.apply {
            mPageIndex = getInt("page_type")
            mMac = getString("mac", "")
            mRepeatConfig = getSerializable("repeat_config") as RepeatModeConfig
        }

        // The AndroidX result API requires launchers to be registered before the activity is
        // started.
        mActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                mRepeatWiFi = it.data?.getSerializableExtra("choice_wifi") as RepeatWiFi
                mWiFiRssi = 0
                // 清空mMac，保存时才会提交新选择的WiFi而不是直接返回
                mMac = ""
                // mMac was just cleared, so this click reaches the save branch and returns the
                // manually entered network at once.
                mBinding.btnSave.performClick()
            }
        }

        mBinding.apply {
            pageTitle.textTitle.text = getString(R.string.add_device_repeater_set_admin_title)
            textWifiType.text = getString(if (mPageIndex == TYPE_24G) R.string
                .mesh_elink_switch_24G else R.string.mesh_elink_switch_5G)
            // Save starts enabled only when an upstream is already set, so the user can confirm it
            // unchanged.
            btnSave.isEnabled = mMac.isNotEmpty()
            imageRefresh.setColorFilter(ContextCompat.getColor(this@WiFiRechoiceActivity, R
                .color.red_ff6905))
            listWifi.linear().setup {
                addType<ScanInfo>(com.obrelor.router.R.layout.item_upper_wifi_layout)
                onClick(com.obrelor.router.R.id.layout_item_root) {
                    val data = getModel<ScanInfo>()
                    mScanInfo = data
                    mSelected = modelPosition
                    // Open networks need no password, so the entry is built with an empty one and
                    // saved at once. Secured ones go through the password dialog.
                    if (data.security == "NONE") {
                        mRepeatWiFi = RepeatWiFi(data.type, 0, data.ssid, data.mac, "", data.security,
                            data.crypto)
                        // 清空mMac，保存时才会提交新选择的WiFi而不是直接返回
                        mMac = ""
                        // Redraws every row so the check mark moves to the tapped position.
                        notifyItemRangeChanged(0, itemCount)
                        btnSave.isEnabled = true
                        mWiFiRssi = data.rssi.toInt()
                        // mWiFiRssi is set before this click so the weak-signal check uses this
                        // network's strength.
                        btnSave.performClick()
                    } else showWiFiPasswdDialog(data)
                }
                onBind {
                    val item = getModel<ScanInfo>()
                    val binding = ItemUpperWifiLayoutBinding.bind(itemView)
                    binding.apply {
                        imageChoice.setColorFilter(ContextCompat.getColor(context, R.color.red_ff6905))
                        textSsid.text = item.ssid
                        imageChoice.visible(mSelected == modelPosition)
                        textSignalType.text = when (item.type) {
                            TYPE_24G -> getString(R.string.novaDevInfo_title_24G)
                            TYPE_5G -> getString(R.string.novaDevInfo_title_5G)
                            else -> ""
                        }
                        imageLock.visible(item.security != "NONE")
                        // Icon bands: at least -65 is good, -75 to -66 is normal and anything
                        // lower is bad. For example, -70 shows normal. The -75 edge matches the
                        // save threshold for the weak-signal prompt.
                        imageSignal.setImageResource(
                            if (item.rssi.toInt() >= -65)
                                R.mipmap.ic_wifi_signal_good else if (item.rssi.toInt() >= -75)
                                R.mipmap.ic_wifi_signal_normal else R.mipmap
                                .ic_wifi_signal_bad
                        )
                    }
                }
            }
            // Shows the cached scan list at once. A refresh replaces it through the mWiFiInfo
            // observer.
            setWiFiList(Utils.getWiFiList())
        }
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        mViewModel.apply {
            // Each scan result from getScanWiFi arrives here and must be non-null.
            mWiFiInfo.observe(this@WiFiRechoiceActivity) { wifiList ->
                setWiFiList(wifiList!!)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setWiFiList(wifiList: List<ScanInfo>) {
        mScanWiFiList.clear()
        wifiList.forEach {
            // Keeps only networks on this page's band.
            if (mPageIndex == it.type) {
                mScanWiFiList.add(it)
            }
        }
        // 对wifi信号进行排序
        mScanWiFiList.sortWith(mSignalCompare)
        // Re-locates the existing upstream after sorting. indexOfFirst gives -1 when its MAC is
        // absent, so no row is checked.
        if (mMac.isNotBlank()) {
            mSelected = mScanWiFiList.indexOfFirst { mMac == it.mac }
        }
        // An empty filtered list shows the empty-state tip instead of a blank list.
        if (mScanWiFiList.isEmpty()) {
            mBinding.layoutState.onEmpty {
                val tvState = findViewById<AppCompatTextView>(com.obrelor.router.R.id.text_tip)
                tvState.setText(R.string.add_device_repeater_wifi_list_empty)
            }.showEmpty()
        } else mBinding.layoutState.showContent()
        mBinding.listWifi.models = mScanWiFiList
        mBinding.viewLottie.pauseAnimation()
        mBinding.groupWifi.visible()
        // Undoes the searching state set by the refresh button.
        mBinding.layoutSearch.gone()
        mBinding.layoutHeader.visible()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.imageRefresh, mBinding.textHandle, mBinding
            .btnSave) {
            when (it) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                mBinding.imageRefresh -> {
                    // Shows the search animation until setWiFiList receives the scan result and
                    // swaps the list back in.
                    mBinding.viewLottie.playAnimation()
                    mBinding.groupWifi.gone()
                    mBinding.layoutSearch.visible()
                    mViewModel.getScanWiFi()
                }
                // Picks which stored upstream to prefill for manual entry. With two or more
                // entries the page index is used directly as the list index, relying on 2.4G at 0
                // and 5G at 1. With one entry it is used only if its type matches the page. For
                // example, a 5G page with a single 2.4G entry gives -1 and no prefill.
                mBinding.textHandle -> {
                    // 只有一条上级WiFi时，仅在其类型与当前页面一致时才带入它的手动配置
                    val index = if (mRepeatConfig.wifi_info.isNullOrEmpty()) -1
                    else if (mRepeatConfig.wifi_info!!.size > 1) {
                        mPageIndex
                    } else {
                        if (mPageIndex == TYPE_24G && mRepeatConfig.wifi_info!![0].type == TYPE_24G)
                            0
                        else if (mPageIndex == TYPE_5G && mRepeatConfig.wifi_info!![0].type == TYPE_5G)
                            0
                        else -1
                    }
                    val bundle = Bundle().apply {
                        putInt("page_type", mPageIndex)
                        putBoolean("device_type", true)
                        // Only entries flagged handset == 1 are passed on as choice_wifi.
                        if (index != -1 && mRepeatConfig.wifi_info!![index].handset == 1) putSerializable("choice_wifi", mRepeatConfig.wifi_info!![index])
                    }
                    mActivityLaunch.launch(Intent(this@WiFiRechoiceActivity, ExpanderManualActivity::class
                        .java).apply {
                        putExtras(bundle)
                    })
                }
                // Save order: an unchanged choice just goes back; a signal below -75 asks first
                // (for example, -80 prompts); anything else commits.
                mBinding.btnSave -> {
                    // mMac非空表示没有重新选择WiFi，直接返回
                    if (mMac.isNotEmpty()) onBackPressed()
                    else if (mWiFiRssi < -75)
                        showWeakSignalDialog() else saveUpperWiFi()
                }
            }
        }
    }

    /**
     * 用新选择的WiFi替换同类型的上级WiFi（没有则按页面类型插入），并返回配置
     */
    private fun saveUpperWiFi() {
        // Edits the config's own list in place when it exists. A null or empty list is replaced by
        // a new one holding only the choice.
        var upperWiFiList = mRepeatConfig.wifi_info
        var unid = -1
        if (!upperWiFiList.isNullOrEmpty()) {
            // Records the last entry whose band matches the new choice. That entry is overwritten,
            // so each band keeps at most one replacement.
            upperWiFiList.forEachIndexed { index, upperWiFi ->
                if (upperWiFi.type == mRepeatWiFi!!.type) unid = index
            }
        }
        if (unid == -1) {
            if (!upperWiFiList.isNullOrEmpty()) {
                // With no same-band entry, a 2.4G choice goes to the front and a 5G choice to the
                // end. For example, [5G] plus a new 2.4G becomes [2.4G, 5G], which keeps the index
                // mapping used for manual entry.
                if (mPageIndex == TYPE_24G) upperWiFiList.add(0, mRepeatWiFi!!)
                else upperWiFiList.add(mRepeatWiFi!!)
            } else {
                upperWiFiList = ArrayList()
                upperWiFiList.add(mRepeatWiFi!!)
            }
        } else {
            upperWiFiList!![unid] = mRepeatWiFi!!
        }

        mRepeatConfig.wifi_info = upperWiFiList
        // Returns the whole config as a Serializable under repeat_config and closes this screen.
        Intent().apply {
            putExtra("repeat_config", mRepeatConfig as Serializable)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    private fun showWeakSignalDialog() {
        val title = getString(R.string.add_device_repeater_wifi_signal_weak_title)
        val message = getString(R.string.add_device_repeater_wifi_signal_weak_detail)
        val positive = getString(R.string.add_device_repeater_button_cancel)
        val nagetive = getString(R.string.add_device_repeater_button_go_on)
        // The first callback commits the weak network. The second does nothing, leaving the choice
        // unsaved and the screen open.
        DialogUtil.buildNormalDialog(title, message, positive, nagetive, false, false, {
            saveUpperWiFi()
        }, {}).show()
    }

    private fun showWiFiPasswdDialog(data: ScanInfo) {
        PopupPasswdDialog(this).setTitle(
            data.ssid,
            getString(R.string.common_cancel),
            getString(R.string.common_save),
            getString(R.string.quick_wifi_pwd)
        ).setEditListener(object : PopupPasswdDialog.PasswdListener {
            override fun showContent(dialog: BasePopupWindow, content: String) {
                // Accepts 8 to 63 characters inclusive, the WPA passphrase length range. Seven
                // characters, for example, only shows the warning toast and keeps the dialog open.
                if (content.length in 8..63) {
                    dialog.dismiss()
                    mScanInfo = data
                    mRepeatWiFi = RepeatWiFi(
                        data.type,
                        0,
                        data.ssid,
                        data.mac,
                        content,
                        data.security,
                        data.crypto
                    )
                    // 清空mMac，保存时才会提交新选择的WiFi而不是直接返回
                    mMac = ""
                    mWiFiRssi = data.rssi.toInt()
                    // Refreshes the rows so the check mark follows mSelected, which was set when
                    // the row was tapped.
                    mBinding.listWifi.adapter!!.notifyItemRangeChanged(0, mScanWiFiList.size)
                    mBinding.btnSave.isEnabled = true
                    mBinding.btnSave.performClick()
                } else {
                    val msg = getString(R.string.error_wifi_pwd, 8, 63)
                    TToast.showToastWarning(msg)
                }
            }
        }).showPopupWindow()
    }
}
