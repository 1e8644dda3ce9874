/*
 * Shows the result screen after a Wi-Fi extender setup, filling 2.4G and 5G SSID and password
 * fields from a WiFiBasic passed in the fragment arguments. newInstance stores that config,
 * onCreate reads it back, and lazyInit binds it to the views before wiring the buttons. The
 * complete button only acts once location permission is held, and in local MQTT mode its label
 * works as a two-step state. The copy button builds clipboard text from whichever band layouts are
 * visible, reading the displayed TextViews rather than the config.
 */
package com.obrelor.router.workmode.expander

import android.Manifest
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WiFiBasic
import com.obrelor.base.bean.router.mqtt.WiFiInfo
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentExpanderSuccessBinding

/**
 * Argument key shared by newInstance, which writes the config, and onCreate, which reads it.
 */
const val KEY_WIFI_CONFIG = "wifi_config"
const val KEY_WORK_MODE = "work_mode"
const val WORK_MODE_WIRED = 1
const val WORK_MODE_WIRELESS = 2

class ExpanderSuccessFragment : BaseFragment<FragmentExpanderSuccessBinding>() {

    private lateinit var mWiFiBasic: WiFiBasic
    /**
     * Read once when the fragment is constructed; it picks the complete button's first label and
     * so which branch the first tap takes.
     */
    private val isLocalMode = Utils.isMqttLocal()

    private lateinit var wifiInfo1: WiFiInfo
    private lateinit var wifiInfo2: WiFiInfo

    /**
     * Both location permissions are checked and requested together as one group.
     */
    val mPermissions: ArrayList<String> = arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                                                      Manifest.permission.ACCESS_FINE_LOCATION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment was created without this argument, so create it through
        // newInstance.
        mWiFiBasic = requireArguments().getSerializable(KEY_WIFI_CONFIG) as WiFiBasic
    }

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.quick_wifi_success_title)
        val wifiInfoList = mWiFiBasic.wifi_info
        // The list needs at least two entries or this indexing throws; the second entry is always
        // bound to the 5G views, even when that layout is hidden.
        wifiInfo1 = wifiInfoList[0]
        wifiInfo2 = wifiInfoList[1]
        // A double_band value of 1 is treated as single band here: the 5G layout is hidden and the
        // 2.4G label uses the plain Wi-Fi name string.
        val singleBand = mWiFiBasic.double_band == 1
        mBinding!!.run {
            // Replaces the title set at the top of lazyInit, so this is the one shown.
            pageTitle.textTitle.text = getString(R.string.repeater_extendor_state_finished)
            textFailSsid.text = getString(R.string.quick_wifi_name)+":"
            textWifiLabel.text = if (singleBand) getString(R.string.quick_wifi_name)+":" else getString(R.string.guest_wifi_24_name)+":"
            // The click handler compares this text to string resources, so this label also chooses
            // the button's behaviour.
            btnComplete.text = getString(if (isLocalMode) R.string.add_device_repeater_wifi_goto_open_wifi else R.string.common_finish)
            layout5g.visible(!singleBand)
            text24gSsid.text = wifiInfo1.ssid
            textPasswdTitle24g.text = getString(R.string.quick_wifi_pwd)+":"
            // A blank password is shown as a warning string, and the copy action then copies that
            // warning text.
            text24gPassed.text =  if (wifiInfo1.passwd.isBlank()) getString(R.string.add_repeater_wifi_empty_warning_title) else wifiInfo1.passwd
            textSsidTitle5g.text = getString(R.string.guest_wifi_5g_name) +":"
            text5gSsid.text = wifiInfo2.ssid
            textPasswdTitle5g.text = getString(R.string.quick_wifi_pwd)+":"
            text5gPassed.text = if (wifiInfo2.passwd.isBlank()) getString(R.string.add_repeater_wifi_empty_warning_title) else wifiInfo2.passwd

            tvDefaultExtenderWifiName.text = BusinessUtil.getExtenderWifi()
        }


        setPageViewAction()
    }

    companion object {

        @JvmStatic
        fun newInstance(config: WiFiBasic) =
            ExpanderSuccessFragment().apply {
                arguments = Bundle().apply {
                    this.putSerializable(KEY_WIFI_CONFIG, config)
                }
            }
    }

    private fun setPageViewAction() {
        mBinding?.run {
            // One listener serves all three buttons and dispatches by view id.
            arrayOf(pageTitle.btnBack, btnComplete, btnCopy).setOnClick {
                when (it.id) {
                    com.obrelor.base.R.id.btn_back -> {
                        ARouter.getInstance().build("/home/module/main").navigation()
                    }

                    com.obrelor.router.R.id.btn_complete -> {
                        this@ExpanderSuccessFragment.requestLocationPermission {
                            // In local mode the first tap opens wireless settings and relabels the
                            // button as connected, and a second tap goes to the main route.
                            // Outside local mode the label is the finish string, which falls to
                            // else and goes straight to the main route.
                            when (btnComplete.text.toString()) {
                                getString(R.string.add_device_repeater_wifi_goto_open_wifi) -> {
                                    btnComplete.text = getString(R.string.add_device_repeater_wifi_connected)
                                    NetworkUtil.openWirelessSettings()
                                }

                                getString(R.string.add_device_repeater_wifi_connected) -> {
                                    ARouter.getInstance().build("/home/module/main").navigation()
                                }

                                else -> {
                                    ARouter.getInstance().build("/home/module/main").navigation()
                                }
                            }
                        }
                    }

                    com.obrelor.router.R.id.btn_copy -> {
                        val ssid1 =  text24gSsid.text.toString()
                        val passwd1 = text24gPassed.text.toString()
                        val ssid2 =  text5gSsid.text.toString()
                        val passwd2 = text5gPassed.text.toString()

                        val str = StringBuffer()
                        // Each visible layout adds four lines: label, SSID, password title and
                        // password.
                        if (layout24g.isVisible){
                            str.append(textWifiLabel.text.toString()).append("\n")
                                .append(ssid1).append("\n")
                                .append(textPasswdTitle24g.text.toString()).append("\n")
                                .append(passwd1)
                        }
                        if (layout5g.isVisible){
                            // A newline separates the 5G block only when the 2.4G block was
                            // written, so single-band output has no leading blank line.
                            if (str.isNotBlank()) str.append("\n")
                            str.append(textSsidTitle5g.text.toString()).append("\n")
                                .append(ssid2).append("\n")
                                .append(textPasswdTitle5g.text.toString()).append("\n")
                                .append(passwd2)
                        }
                        Utils.copyTextClipboard(str.toString())
                        TToast.showToastSuccess(R.string.quick_wifi_success_info_copy_tip)
                    }
                }
            }
        }
    }

    private fun showDiffWifiDialog(){
        // Confirm opens wireless settings and cancel does nothing.
        DialogUtil.buildNormalDialog(getString(R.string.em_home_dev_move_pop_title),
                                     getString(R.string.add_device_repeater_wifi_reconnect_info),
                                     getString(R.string.common_cancel),
                                     getString(R.string.common_ok),false,false,
            {
                NetworkUtil.openWirelessSettings()
            },
            {
            }
        ).show()
    }

    /**
     * 申请位置权限
     */
    private fun requestLocationPermission(command: (()-> Unit)? = null) {
        // With both permissions already granted the command runs at once and no dialog is shown.
        if (XXPermissions.isGranted(requireContext(), mPermissions)) {
            command?.let { it() }
            return
        }

        // An explanation dialog comes first, and the system permission request is made only from
        // its confirm button.
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_location,
            getString(R.string.permission_location_title),
            getString(R.string.permission_location_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            confirmClick = {
                XXPermissions.with(this)
                    .permission(mPermissions)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // Runs the command whenever this callback fires, without checking
                            // allGranted.
                            command?.let { it() }
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            // After a permanent denial the command is not run, and the user is
                            // sent to the permission settings page for these permissions instead.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(requireActivity(), mPermissions)
                            }
                        }
                    })
            }
        )
            .show()

    }
}
