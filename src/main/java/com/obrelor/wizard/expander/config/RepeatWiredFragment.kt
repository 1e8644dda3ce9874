/*
 * Collects the extender's Wi-Fi names and passwords for a wired repeater setup and hands the
 * result to RepeatConfigActivity. The btnDouble switch picks one shared name or separate 2.4G and
 * 5G names. A save click runs a fixed chain of checks: empty, leading space, byte length,
 * duplicate, then password length. It then either asks about an empty password or calls
 * setWiFiInfo directly. The config fields and WAN status come from observing the activity's view
 * model. setWiFiInfo writes the form into that config.
 */
package com.obrelor.wizard.expander.config

import android.os.Bundle
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.bean.router.mqtt.WiFiInfo
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentRepeatWiredBinding
import com.obrelor.wizard.expander.upersignal.RepeatWizardActivity
import java.util.ArrayList

class RepeatWiredFragment : BaseFragment<FragmentRepeatWiredBinding>() {
    private var mWiFiConfig: WiFiConfig? = null
    private var isLinkWan = false

    private var mRootWiFi = ""
    private var mDefaultWiFi24g = ""
    private var mDefaultWiFi5g = ""

    override fun lazyInit() {
        // The 2.4G default and the shared-mode name start out equal; the 5G default adds "_5G", so
        // the two defaults never match on save.
        mRootWiFi = BusinessUtil.getExtenderWifi()
        mDefaultWiFi24g = BusinessUtil.getExtenderWifi()
        mDefaultWiFi5g = BusinessUtil.getExtenderWifi() + "_5G"
        mBinding!!.run {
            pageTitle.textTitle.text = getString(R.string.add_device_repeater_model_cable)

            editSsid24g.run {
                // These byte limits, 25 and 32, match the ranges that the save click checks again.
                addFilter(ByteLenFilter(25))
                setText(mDefaultWiFi24g)
            }
            editSsid5g.run {
                addFilter(ByteLenFilter(32))
                setText(mDefaultWiFi5g)
            }
        }

        setPageViewAction()
        setDataObserver()
    }

    private fun setPageViewAction() {
        mBinding!!.run {
            btnDouble.setOnCheckedChangeListener { _, isChecked ->
                textDoubleName.text = getString(if (isChecked) R.string.add_repeater_wifi_extendor_ssid else R.string.add_repeater_wifi_extendor_ssid_24g)
                if (isChecked) {
                    // In shared mode the 5G layout is hidden, and its text is left unchanged until
                    // the switch turns off and restores both defaults.
                    editSsid24g.setText(mRootWiFi)
                } else {
                    editSsid24g.setText(mDefaultWiFi24g)
                    editSsid5g.setText(mDefaultWiFi5g)
                }
                layout5g.visible(!isChecked)
            }

            setOnClick(
                pageTitle.btnBack,
                btnSave,
                textChangeWired
            ) {
                when (it) {
                    pageTitle.btnBack -> {
                        (activity as RepeatConfigActivity).onBackPressed()
                    }
                    btnSave -> {
                        val isDouble = btnDouble.isChecked
                        val s24g = editSsid24g.text.toString()
                        val p24g = editPasswd24g.text.toString()
                        val s5g = if (isDouble) s24g else editSsid5g.text.toString()
                        val p5g = if (isDouble) p24g else editPasswd5g.text.toString()

                        // In shared-name mode the hidden 5G fields are not used; the 5G values
                        // checked below are the 2.4G ones that will be sent.
                        if (s24g.isEmpty() || s5g.isEmpty()) {
                            TToast.showToastWarning(R.string.quick_wifi_name_tip)
                            return@setOnClick
                        }
                        if (s24g.startsWith(" ") || s5g.startsWith(" ")) {
                            TToast.showToastWarning(R.string.error_ssid_no_begin_space)
                            return@setOnClick
                        }
                        // Sizes count UTF-8 bytes rather than characters, so nine three-byte
                        // characters make 27 bytes and are rejected even though they are only nine
                        // characters.
                        if (s24g.toByteArray().size !in 1..25) {
                            TToast.showToastWarning(getString(R.string.tw_wifi_ssid_tips, 1, 25))
                            return@setOnClick
                        }
                        if (s5g.toByteArray().size !in 1..32) {
                            TToast.showToastWarning(getString(R.string.tw_wifi_ssid_tips, 1, 32))
                            return@setOnClick
                        }
                        if (!isDouble) {
                            // The duplicate check is skipped in shared mode, where s5g is s24g by
                            // construction.
                            if (s24g == s5g) {
                                TToast.showToastWarning(R.string.tw_wifi_duplicate_ssid)
                                return@setOnClick
                            }
                        }

                        // Password length counts characters: "abc1234" has 7 characters and fails;
                        // an empty password passes here and goes to the dialog below.
                        val regex24g = p24g.isEmpty() || p24g.length in 8..63
                        val regex5g = p5g.isEmpty() || p5g.length in 8..63
                        if (!regex24g || !regex5g) {
                            TToast.showToastWarning(getString(R.string.error_wifi_pwd, 8, 63))
                            return@setOnClick
                        }
                        // A prompt appears when either password is empty.
                        if (p24g.isEmpty() || p5g.isEmpty()) {
                            showNoPasswdDialog()
                            return@setOnClick
                        }

                        setWiFiInfo()
                    }
                    textChangeWired -> {
                        val ssb = Bundle().apply {
                            // The "show_search" flag is passed to RepeatWizardActivity for the
                            // switch to another setup mode.
                            putBoolean("show_search", true)
                        }
                        toNextActivity(RepeatWizardActivity::class.java, ssb)
                    }
                }
            }
        }
    }

    private fun setDataObserver() {
        val parentView = (activity as RepeatConfigActivity).mViewModel
        // A config from the view model replaces any earlier one; setWiFiInfo builds a fresh one
        // only if nothing has arrived.
        parentView.wifiConfig.observe(this) {
            mWiFiConfig = it
        }
        parentView.mWanLine.observe(this) {
            isLinkWan = it
            mBinding!!.run {
                textNetStatus.text = getString(if (it) R.string.repeater_extendor_cable_connected else R.string.manage_details_port_disable)
                textIpaddr.visible(it)
                // The IP may be null when no basic info has been stored yet.
                textIpaddr.text = Utils.getRouterBasic()?.ip
            }
        }
    }

    private fun setWiFiInfo() {
        mBinding!!.run {
            // bandType 1 means one shared name; 0 means separate 2.4G and 5G names. It is written
            // to double_band.
            val bandType = if (btnDouble.isChecked) 1 else 0
            val ssid24g = editSsid24g.text.toString()
            val pwd24g = editPasswd24g.text.toString()
            val ssid5g = editSsid5g.text.toString()
            val pwd5g = editPasswd5g.text.toString()
            if (mWiFiConfig == null) {
                mWiFiConfig = WiFiConfig()
                mWiFiConfig?.run {
                    // A new config gets two entries so that indices 0 and 1 below exist; an
                    // observed config must already hold at least two.
                    wifi_basic.wifi_info.add(WiFiInfo(0))
                    wifi_basic.wifi_info.add(WiFiInfo(1))
                }
            }
            val resList: MutableList<WiFiInfo> = ArrayList()
            mWiFiConfig?.wifi_basic?.run config@{
                this@config.wifi_info[0].run {
                    ssid = ssid24g
                    passwd = pwd24g
                    // An empty password gives "NONE", and any other password gives "WPA2-PSK".
                    security = if (passwd.isEmpty()) "NONE" else "WPA2-PSK"
                    resList.add(this)
                }
                this@config.wifi_info[1].run {
                    ssid = if (bandType == 0) ssid5g else ssid24g
                    passwd = if (bandType == 0) pwd5g else pwd24g
                    // In single-band mode the 5G entry shares the 2.4G security
                    security = if (bandType == 0) {
                        if (passwd.isEmpty()) "NONE" else "WPA2-PSK"
                    } else {
                        resList[0].security
                    }
                    resList.add(this)
                }
                double_band = bandType
                // The list is rebuilt from the same two entry objects, 2.4G first and then 5G,
                // dropping any later entries.
                wifi_info = resList
            }
            (activity as RepeatConfigActivity).setWifiConfigAndNext(
                WiFiConfig(
                    mWiFiConfig!!.bridge_wifi_chkHz, mWiFiConfig!!.wifi_basic
                )
            )
        }
    }

    /**
     * 无密码提示框
     */
    private fun showNoPasswdDialog() {
        // Confirming saves with the empty password through setWiFiInfo; cancelling does nothing
        // and leaves the form open for editing.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.add_repeater_wifi_empty_warning_title),
            content = getString(R.string.add_repeater_wifi_empty_warning_detail),
            cancelStr = getString(R.string.add_repeater_wifi_empty_warning_button_no),
            confirmStr = getString(R.string.personal_first_set_pwd),
            cancelClick = {},
            confirmClick = {
                setWiFiInfo()
            }
        ).show()
    }
}
