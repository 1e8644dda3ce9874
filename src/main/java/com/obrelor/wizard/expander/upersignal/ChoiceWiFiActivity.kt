/*
 * Lets the user choose an upper-level Wi-Fi network for one band (2.4G or 5G, picked by the
 * "page_type" extra) and returns an updated RepeatModeConfig to the caller. Scan results come from
 * Utils.getWiFiList() at start and from the view model's mWiFiInfo after a refresh. setWiFiList
 * keeps only the current band, sorts by signal, and re-checks the row whose mac equals mMac.
 * Tapping an open network, entering a valid password, or coming back from RepeatManualActivity
 * fills mRepeatWiFi, clears mMac and clicks btnSave, which may warn about weak signal before
 * saveUpperWiFi writes the config and finishes with RESULT_OK.
 */
package com.obrelor.wizard.expander.upersignal

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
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
import com.obrelor.wizard.databinding.ActivityChoiceWifiBinding
import com.obrelor.wizard.databinding.ItemWifiInfoLayoutBinding
import razerdp.basepopup.BasePopupWindow

class ChoiceWiFiActivity : BaseVMActivity<ActivityChoiceWifiBinding, RepeatWizardViewModel>() {
    private val TYPE_24G = 0
    private val TYPE_5G = 1
    /**
     * Band shown on this page, compared directly with ScanInfo.type, so type 0 matches TYPE_24G
     * and 1 matches TYPE_5G.
     */
    private var mPageIndex: Int = TYPE_24G
    /**
     * Adapter position of the checked row, or -1 for none; onBind shows imageChoice only on this
     * row.
     */
    private var mSelected: Int = -1

    //中继mac地址
    private var mMac: String = ""
    /**
     * Registered in initValues; its callback stores the manually entered network and triggers the
     * same save path as a list tap.
     */
    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>

    private lateinit var mRepeatConfig: RepeatModeConfig

    //上层设备配置
    private var mRepeatWiFi: RepeatWiFi? = null

    private var mScanInfo: ScanInfo? = null

    /**
     * Signal of the chosen network; btnSave shows the weak-signal dialog when it is below -75. It
     * is set to 0 for manual entries, so those never get the warning.
     */
    private var mWiFiRssi = 0

    //搜索到的wifi列表
    private var mScanWiFiList: MutableList<ScanInfo> = mutableListOf()

    /**
     * Orders strongest signal first: for a = -50 and b = -70, b - a = -20, which is negative, so a
     * sorts ahead.
     */
    private val mSignalCompare: Comparator<ScanInfo> = Comparator { a, b ->
        if (a.rssi != b.rssi) {
            b.rssi.toInt() - a.rssi.toInt()
        } else {
            0
        }
    }

    override fun viewModelClass() = RepeatWizardViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        //Intent获取bundle携带参数/页面判断
        intent.extras?.let {
            mPageIndex = it.getInt("page_type")
            mMac = it.getString("mac", "")
            // mRepeatConfig is lateinit and is set only here, so later reads depend on the
            // "repeat_config" extra being present.
            mRepeatConfig = it.getSerializable("repeat_config") as RepeatModeConfig
        }
        mActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.data != null && result.resultCode == RESULT_OK) {
                    // Clearing mMac makes the btnSave click below take the save branch instead of
                    // just going back.
                    mRepeatWiFi = result.data?.getSerializableExtra("choice_wifi") as RepeatWiFi
                    mWiFiRssi = 0
                    mMac = ""
                    mBinding.btnSave.performClick()
                }
            }
        //设置标题
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_repeater_set_admin_title)
        //设置页面频段标识
        mBinding.textWifiType.text =
            getString(if (mPageIndex == TYPE_24G) R.string.mesh_elink_switch_24G else R.string.mesh_elink_switch_5G)
        // Enabled at start only when a mac was passed in; in that case pressing it just closes the
        // page without saving.
        mBinding.btnSave.isEnabled = mMac.isNotEmpty()
        mBinding.imageRefresh.setColorFilter(ContextCompat.getColor(this, R.color.red_ff6905))
        mBinding.listWifi.linear().setup {
            addType<ScanInfo>(com.obrelor.wizard.R.layout.item_wifi_info_layout)
            onClick(com.obrelor.wizard.R.id.layout_item_root) {
                val data = getModel<ScanInfo>()
                mScanInfo = data
                mSelected = this.modelPosition
                // Open networks need no password, so they are saved at once with an empty
                // password; any other security value opens the password dialog.
                if (data.security == "NONE") {
                    mRepeatWiFi = RepeatWiFi(data.type, 0, data.ssid, data.mac, "",data.security,data.crypto)
                    mMac = ""
                    // Redraws every row so the check mark moves to the tapped one.
                    notifyItemRangeChanged(0, itemCount)
                    mBinding.btnSave.isEnabled = true
                    mWiFiRssi = data.rssi.toInt()
                    mBinding.btnSave.performClick()
                } else {
                    showWiFiPasswdDialog(data)
                }
            }
            onBind {
                val data = getModel<ScanInfo>()
                val binding = ItemWifiInfoLayoutBinding.bind(itemView)

                binding.textSsid.text = data.ssid
                binding.imageChoice.visible(mSelected == this.modelPosition)
                val type = data.type
                binding.textSignalType.text = if (type == TYPE_24G) {
                    getString(R.string.novaDevInfo_title_24G)
                } else if (type == TYPE_5G) {
                    getString(R.string.novaDevInfo_title_5G)
                } else {
                    ""
                }
                binding.imageLock.visible(data.security != "NONE")
                // Bars by RSSI: -60 is good, -70 is normal, and -80 is bad.
                binding.imageSignal.setImageResource(if (data.rssi.toInt() >= -65) {
                    R.mipmap.ic_wifi_signal_good
                } else if (data.rssi.toInt() >= -75) {
                    R.mipmap.ic_wifi_signal_normal
                } else {
                    R.mipmap.ic_wifi_signal_bad
                })
            }
        }
        setWiFiList(Utils.getWiFiList())
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        mViewModel.mWiFiInfo.observe(this) {
            setWiFiList(it)
        }
    }

    private fun setWiFiList(wifiList: List<ScanInfo>) {
        mScanWiFiList.clear()
        wifiList.forEach { item ->
            if (mPageIndex == item.type) {
                mScanWiFiList.add(item)
            }
        }
        //按信号强度排序
        mScanWiFiList.sortWith(mSignalCompare)
        // Restores the check on the network passed in; if its mac is not in the filtered list,
        // indexOfFirst gives -1 and no row is checked.
        if (mMac.isNotBlank()) {
            mSelected = mScanWiFiList.indexOfFirst {
                mMac == it.mac
            }
        }

        mBinding.run {
            // An empty filtered list shows the state layout's empty view with a custom hint.
            if (mScanWiFiList.isNullOrEmpty()) {
                layoutState.onEmpty {
                    val hintView = findViewById<AppCompatTextView>(com.obrelor.base.R.id.tv_tips)
                    hintView.setText(R.string.add_device_repeater_wifi_list_empty)
                }.showEmpty()
            } else {
                layoutState.showContent()
            }
            listWifi.setModels(mScanWiFiList)
            // Ends the searching state started by imageRefresh and shows the list again.
            viewLottie.pauseAnimation()
            groupWifi.visible()
            layoutHeader.visible()
            layoutSearch.gone()
        }
    }


    private fun setPageViewAction() {
        mBinding.run {
            setOnClick(pageTitle.btnBack, imageRefresh, textHandle, btnSave) {
                if (it == pageTitle.btnBack) {
                    onBackPressed()
                } else if (it == imageRefresh) {
                    // Swaps to the searching animation; the new list arrives through the mWiFiInfo
                    // observer.
                    viewLottie.playAnimation()
                    groupWifi.gone()
                    layoutSearch.visible()
                    mViewModel.getScanWiFi()
                } else if (it == textHandle) {
                    val wifiList = mRepeatConfig.wifi_info!!
                    //确定当前是否存在手动配置的值
                    val index = if (wifiList.size > 1) {
                        mPageIndex
                    } else {
                        if (mPageIndex == TYPE_24G && wifiList.firstOrNull()?.type == 0) {
                            0
                        } else if (mPageIndex == TYPE_5G) {
                            if (wifiList.firstOrNull()?.type == 1) {
                                0
                            } else {
                                -1
                            }
                        } else {
                            -1
                        }
                    }
                    val data = Bundle().apply {
                        putInt("page_type", mPageIndex)
                        putBoolean("is_expander", true)
                        if (index != -1) {
                            // Only entries flagged handset == 1 are handed to the manual screen to
                            // prefill it.
                            if (wifiList[index].handset == 1) {
                                putSerializable("choice_wifi", wifiList[index])
                            }
                        }
                    }
                    val target = Intent(this@ChoiceWiFiActivity, RepeatManualActivity::class.java)
                    target.putExtras(data)
                    mActivityLaunch.launch(target)
                } else if (it == btnSave) {
                    // A non-empty mMac means nothing new was chosen, so the page closes without
                    // returning a result.
                    if (mMac.isNotEmpty()) {
                        onBackPressed()
                    } else {
                        if (mWiFiRssi < -75) {
                            showWeakSignalDialog()
                        } else {
                            saveUpperWiFi()
                        }
                    }
                }
            }
        }
    }

    private fun saveUpperWiFi() {
        val wifiList = mRepeatConfig.wifi_info
        var index = -1
        if (!wifiList.isNullOrEmpty()) {
            // Looks for an existing entry of the same band, matched by the chosen network's type,
            // and replaces the last such entry.
            index = wifiList.indexOfLast {
                it.type == mRepeatWiFi!!.type
            }
        }
        // With no match, a 2.4G entry goes to the front and a 5G entry is appended. For example,
        // [5G] on the 2.4G page becomes [new 2.4G, 5G], the order textHandle's indexing expects.
        val temp: MutableList<RepeatWiFi> = if (index == -1) {
            if (!wifiList.isNullOrEmpty()) {
                if (mPageIndex == TYPE_24G) {
                    wifiList.add(0, mRepeatWiFi!!)
                } else {
                    wifiList.add(mRepeatWiFi!!)
                }
                wifiList
            } else {
                mutableListOf(mRepeatWiFi!!)
            }
        } else {
            wifiList!![index] = mRepeatWiFi!!
            wifiList
        }
        mRepeatConfig.wifi_info = temp
        // The whole config, not just the chosen network, goes back to the caller under
        // "repeat_config".
        val result = Intent().apply {
            putExtra("repeat_config", mRepeatConfig)
        }
        this.setResult(RESULT_OK, result)
        finish()

    }

    //显示信号弱提示弹窗
    private fun showWeakSignalDialog() {
        // Cancel leaves the user on the list; confirm saves despite the weak signal.
        DialogUtil.buildNormalDialog(
            getString(R.string.add_device_repeater_wifi_signal_weak_title),
            getString(R.string.add_device_repeater_wifi_signal_weak_detail),
            getString(R.string.add_device_repeater_button_cancel),
            getString(R.string.add_device_repeater_button_go_on),
            cancelClick = {},
            confirmClick = {
                saveUpperWiFi()
            }
        ).show()
    }

    //显示密码输入弹窗
    private fun showWiFiPasswdDialog(data: ScanInfo) {
        PopupPasswdDialog(this).apply {
            setTitle(
                data.ssid,
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.quick_wifi_pwd)
            ).setEditListener(object: PopupPasswdDialog.PasswdListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    // Passwords of 8 to 63 characters are accepted; anything else shows a toast
                    // with that range and keeps the dialog open.
                    if (content.length in 8..63) {
                        dialog.dismiss()
                        mScanInfo = data
                        mRepeatWiFi = RepeatWiFi(data.type, 0, data.ssid, data.mac, content,
                            data.security,data.crypto)
                        mMac = ""
                        mWiFiRssi = data.rssi.toInt()
                        // Redraws all rows after a password entry, as a list tap does.
                        mBinding.listWifi.adapter!!.notifyItemRangeChanged(0, mScanWiFiList.size)
                        mBinding.btnSave.isEnabled = true
                        mBinding.btnSave.performClick()
                    } else {
                        val tip = getString(R.string.error_wifi_pwd,8,63)
                        TToast.showToastWarning(tip)
                    }
                }

            })
        }.showPopupWindow()
    }
}
