/*
 * Lets the user view and edit a router's guest Wi-Fi settings. Data from the view model's LiveData
 * streams fills the form and sets a lock state. The user's edits are held in activity fields until
 * the title menu checks them and sends a new GuestConfig back through setGuestWiFi. The validity
 * time and bandwidth are never read back from views on save. Their dialogs write mValidTime and
 * mBandWith, and the views only mirror those fields. The main network SSIDs from mWiFiConfig are
 * kept only so guest names can be checked against them.
 */
package com.obrelor.router.guest

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.GuestConfig
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.PopupBandDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityGuestWifiBinding

class GuestWiFiActivity : BaseVMActivity<ActivityGuestWifiBinding, GuestWiFiViewModel>() {
    /**
     * Mirrors the switch state and is sent as the enabled flag on save.
     */
    private var isGuestOpen = false
    /**
     * True when the loaded config carries a 6 GHz SSID. It decides whether the 6 GHz name must be
     * non-empty and whether it is sent or replaced by null.
     */
    private var isSupport6G = false
    private var mGuestConfig: GuestConfig? = null
    /**
     * Guest validity in hours, where 0 means no limit and shows the "always" text. The dialog can
     * only choose 4, 8 or 0, but any other loaded value is kept until the dialog changes it.
     */
    private var mValidTime = 0
    private val MIN_BAND = 1
    private val MAX_BAND = 1000
    /**
     * Downstream limit as a string of Mbps, where "0" means no limit. It is sent to the router
     * unchanged.
     */
    private var mBandWith = ""
    /**
     * Main network SSIDs, empty until mWiFiConfig delivers them, and compared against the guest
     * names on save.
     */
    private var wifiName24G = ""
    private var wifiName5G = ""
    /**
     * Set when page data reports a locked Wi-Fi status, so a later config refresh keeps the save
     * menu disabled.
     */
    private var mStatusLocked = false

    override fun viewModelClass(): Class<GuestWiFiViewModel> = GuestWiFiViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.manage_function_visitor)
        // All three band names get the same 32 limit. The password has no filter and is only
        // length-checked at save.
        mBinding.editGuest.addFilter(ByteLenFilter(32))
        mBinding.editGuest5g.addFilter(ByteLenFilter(32))
        mBinding.editGuest6g.addFilter(ByteLenFilter(32))
        setPageViewAction()
        setDataObserver()

        mBinding.editGuestPwd.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Scrolls the view 100 pixels back toward the top whenever the password field
                    // gains focus.
                    mBinding.scroll.scrollY = mBinding.scroll.scrollY - 100
                }
            }
    }

    /**
     * 观察数据
     */
    private fun setDataObserver() {
        mViewModel.mGuestCfg.observe(this) { mGuestConfig ->
            this.mGuestConfig = mGuestConfig
            // A null 6 GHz SSID is read as "no 6 GHz band", which hides that field and sends null
            // on save.
            isSupport6G = mGuestConfig.guestSSID_6g != null
            isGuestOpen = mGuestConfig.guestEn
            // The validity time arrives as a string and is parsed to whole hours.
            mValidTime = mGuestConfig.guestValidTime.toInt()
            mBandWith = mGuestConfig.guestDownSpeed
            mBinding.apply {
                // Changing isChecked here can fire the switch listener, which also shows or hides
                // layoutGuestInfo and recomputes the menu state.
                imageGuestSwitch.isChecked = isGuestOpen
                layoutTime.visible(isGuestOpen)

                editGuest.setText(mGuestConfig.guestSSID)
                editGuest5g.setText(mGuestConfig.guestSSID_5g)
                layoutGuest6g.visible(mGuestConfig.guestSSID_6g != null)
                editGuest6g.setText(if (mGuestConfig.guestSSID_6g == null) "" else mGuestConfig.guestSSID_6g)
                editGuestPwd.setText(mGuestConfig.guestPwd)
                textVisibleTime.text =
                    if (mValidTime > 0) getString(
                        R.string.guest_wifi_time_hour,
                        mValidTime
                    ) else getString(R.string.guest_wifi_time_always)
                btnBand.text = parseBandStr(mBandWith)
                // Placed after the setText calls so that a lock set by mPageData overrides any
                // re-enabling those edits cause through the text listener.
                if (mStatusLocked) {
                    pageTitle.titleMenu.isEnabled = false
                }
            }
        }

        // The save dialog closes on every result, but only success shows a toast.
        mViewModel.mGuestResult.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_save_success)
            }
        }

        mViewModel.mPageData.observe(this) {
            val status = it.wifi.status
            // Only status 1 allows editing; any other value disables both the save menu and the
            // switch.
            val canEdit = status == 1
            mStatusLocked = !canEdit
            mBinding.pageTitle.titleMenu.isEnabled = canEdit
            mBinding.imageGuestSwitch.isEnabled = canEdit
        }

        mViewModel.mWiFiConfig.observe(this) {
            if (it != null) {
                // Index 0 is kept as the 2.4 GHz name and index 1, when present, as the 5 GHz
                // name. With a single entry, wifiName5G stays empty.
                wifiName24G = it.wifi_basic.wifi_info[0].ssid
                if (it.wifi_basic.wifi_info.size > 1) {
                    wifiName5G = it.wifi_basic.wifi_info[1].ssid
                }
            }
        }
    }

    /**
     * 设置页面点击事件
     */
    private fun setPageViewAction() {
        mBinding.imageGuestSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.layoutGuestInfo.visible(isChecked)
            mBinding.layoutTime.visible(isChecked)
            isGuestOpen = isChecked
            if (isChecked) {
                // Switching on allows save only if the 2.4 and 5 GHz names are non-empty, plus the
                // 6 GHz name when that band exists. Switching off always allows save, so the guest
                // network can be turned off whatever the names are.
                mBinding.pageTitle.titleMenu.isEnabled =
                    mBinding.editGuest.text.toString().length > 0 &&
                    mBinding.editGuest5g.text.toString().length > 0 &&
                    (!isSupport6G || mBinding.editGuest6g.text.toString().length > 0)
            } else {
                mBinding.pageTitle.titleMenu.isEnabled = true
            }
        }

        // Applies the same non-empty rule on every SSID edit. It ignores the switch, so clearing a
        // name while the guest network is off still disables save.
        addAfterTextChanged(mBinding.editGuest, mBinding.editGuest5g, mBinding.editGuest6g) {
                mBinding.pageTitle.titleMenu.isEnabled =
                    (mBinding.editGuest.text.toString().length > 0 &&
                            mBinding.editGuest5g.text.toString().length > 0 &&
                            (!isSupport6G || mBinding.editGuest6g.text.toString().length > 0))
                }

        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.textVisibleTime,
            mBinding.btnBand
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()

                com.obrelor.base.R.id.title_menu -> {
                    KeyboardUtils.hideSoftInput(this@GuestWiFiActivity)
                    val ssid24g = mBinding.editGuest.text.toString()
                    val ssid5g = mBinding.editGuest5g.text.toString()
                    val ssid6g = mBinding.editGuest6g.text.toString()
                    val pwd = mBinding.editGuestPwd.text.toString()
                    // Checks run in order: a leading space, then identical 2.4 and 5 GHz names,
                    // then a clash with either main SSID. The first failure shows a warning and
                    // aborts. The 6 GHz name is not part of these checks.
                    if (ssid24g.startsWith(" ") || ssid5g.startsWith(" ")) {
                        TToast.showToastWarning(R.string.error_ssid_no_begin_space)
                        return@setOnClick
                    } else if (ssid24g == ssid5g) {
                        TToast.showToastWarning(R.string.tw_wifi_duplicate_ssid)
                        return@setOnClick
                    } else if (ssid24g == wifiName24G ||
                        ssid24g == wifiName5G ||
                        ssid5g == wifiName24G ||
                        ssid5g == wifiName5G) {
                        TToast.showToastWarning(R.string.em_guest_same_ssid_tips)
                        return@setOnClick
                    }
                    // An empty password passes. Otherwise the length must be 8 to 63 characters,
                    // so 7 is rejected and 63 is accepted.
                    if (pwd.isNotEmpty() && pwd.length !in 8..63) {
                        TToast.showToastWarning(R.string.error_invalid_wifi_pwd_tip)
                        return@setOnClick
                    }
                    // This dialog stays open until the mGuestResult observer hides it.
                    showMsgDialog(R.string.common_save_ing)
                    // Time and bandwidth come from the fields set by the dialogs, not from the
                    // button texts.
                    val guestConfig = GuestConfig(
                        isGuestOpen, ssid24g, ssid5g,
                        if (isSupport6G) ssid6g else null, pwd,
                        mValidTime.toString(), mBandWith
                    )
                    mViewModel.setGuestWiFi(guestConfig)
                }

                com.obrelor.router.R.id.text_visible_time -> {
                    showValidTimeDialog()
                }

                com.obrelor.router.R.id.btn_band -> {
                    showBandDialog()
                }
            }
        }
    }

    /**
     * Turns the stored bandwidth into the button label. "0" gives the no-limit text, and "16"
     * gives "16" plus the Mbps unit. A value such as "50" gives the custom text followed by "(50"
     * plus the unit and ")". Preset labels match showBandDialog's menu entries exactly, which that
     * method relies on to find the current choice.
     */
    private fun parseBandStr(sBandwidth: String): String {
        if (sBandwidth == "0") {
            return getString(R.string.guest_wifi_bandwidth_none)
        }
        val bandArr = mutableListOf("8", "16", "20")
        return if (bandArr.contains(sBandwidth)) {
            sBandwidth + getString(R.string.novaInternetInfo_mbps)
        } else {
            getString(R.string.internet_advance_custom) + "(" + sBandwidth + getString(R.string.novaInternetInfo_mbps) + ")"
        }
    }

    /**
     * 选择用户有效期
     */
    private fun showValidTimeDialog() {
        val ruleNames: List<String> = mutableListOf(
            getString(R.string.guest_wifi_time_hour, 4),
            getString(R.string.guest_wifi_time_hour, 8),
            getString(R.string.guest_wifi_time_always)
        )
        // Any stored value other than 4 or 8, for example 12, preselects the "always" entry.
        var ruleIndex = when (mValidTime) {
            4 -> 0
            8 -> 1
            else -> 2
        }
        BottomMenu(this)
            .setTitle(getString(R.string.guest_wifi_time))
            .setMenu(ruleNames)
            .setSelection(ruleIndex)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Position 2 maps to 0, the no-limit value used by the label logic and on
                    // save.
                    mValidTime = when (position) {
                        0 -> 4
                        1 -> 8
                        else -> 0
                    }

                    mBinding.textVisibleTime.text =
                        if (mValidTime > 0) getString(
                            R.string.guest_wifi_time_hour,
                            mValidTime
                        ) else getString(R.string.guest_wifi_time_always)
                }
            })
            .showMenu()
    }

    private fun showBandDialog() {
        val mBandArr: List<String> = mutableListOf(
            getString(R.string.guest_wifi_bandwidth_none),
            "8" + getString(R.string.novaInternetInfo_mbps),
            "16" + getString(R.string.novaInternetInfo_mbps),
            "20" + getString(R.string.novaInternetInfo_mbps),
            getString(R.string.internet_advance_custom)
        )
        // The current choice is found by matching the button text against the menu labels. A
        // custom label such as "Custom(50Mbps)" matches none, so indexOf returns -1 and the last
        // entry, custom, is selected instead.
        var selectedIndex = mBandArr.indexOf(mBinding.btnBand.text.toString())
        if (!mBandArr.contains(mBinding.btnBand.text.toString())) {
            selectedIndex = mBandArr.size - 1
        }
        BottomMenu(this)
            .setTitle(getString(R.string.guest_wifi_bandwidth))
            .setMenu(mBandArr)
            .setSelection(selectedIndex)
            .setCustom(if (selectedIndex == mBandArr.size - 1) (mBandWith + getString(R.string.novaInternetInfo_mbps)) else "")
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Positions 0 to 3 set "0", "8", "16" and "20", and copy the label that
                    // parseBandStr would also produce for that value.
                    when (position) {
                        0 -> {
                            mBandWith = "0"
                            mBinding.btnBand.text = mBandArr[position]
                        }

                        1 -> {
                            mBandWith = "8"
                            mBinding.btnBand.text = mBandArr[position]
                        }

                        2 -> {
                            mBandWith = "16"
                            mBinding.btnBand.text = mBandArr[position]
                        }

                        3 -> {
                            mBandWith = "20"
                            mBinding.btnBand.text = mBandArr[position]
                        }

                        else -> {
                            //弹出自定义窗口框
                            showEditBand()
                        }
                    }
                }
            })
            .showMenu()
    }

    private fun showEditBand() {
        // Picking custom does not change mBandWith. Only input accepted here updates it and the
        // button label.
        PopupBandDialog(this)
            .setTitle(getString(R.string.guest_wifi_bandwidth_custom), if (mBandWith == "0") "" else mBandWith)
            .setEditListener(object : PopupBandDialog.EditListener {
                override fun showContent(dialog: PopupBandDialog, content: String) {
                    // The input must parse to 1..1000. For example, 1000 is accepted and closes
                    // the dialog, while 1001 shows the range warning and leaves the dialog open
                    // for another try.
                    if (content.toInt() in MIN_BAND..MAX_BAND) {
                        dialog.dismiss()
                        mBandWith = content
                        mBinding.btnBand.text = parseBandStr(mBandWith)
                    } else {
                        TToast.showToastWarning(
                            getString(
                                R.string.common_range,
                                MIN_BAND.toString(),
                                MAX_BAND.toString() + getString(R.string.novaInternetInfo_mbps)
                            )
                        )
                    }
                }
            })
            .showPopupWindow()
    }
}
