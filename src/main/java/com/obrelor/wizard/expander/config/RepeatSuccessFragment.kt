/*
 * Shows the result page after a repeater has been set up, and then takes the user from that page
 * into the step that links the phone to the repeater. onCreate reads the work mode and the
 * WiFiBasic from the arguments. lazyInit fills in the SSID and password views, so onCreate must
 * run first or the lateinit fields throw. The complete button checks location permission and the
 * phone's current SSID, then starts a local search through the view model. The search result leads
 * to an MQTT connect; the networkObserver socket flag is set true before the search and set back
 * to false when the search reports.
 */
package com.obrelor.wizard.expander.config

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrelor.base.base.BaseVMFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.WiFiBasic
import com.obrelor.base.bean.router.mqtt.WiFiInfo
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.wizard.databinding.FragmentRepeatSuccessBinding

class RepeatSuccessFragment :
    BaseVMFragment<FragmentRepeatSuccessBinding, RepeatSuccessViewModel>() {
    private var TAG = "RepeatSuccessFragment"
    /**
     * A value of 2 shows the LED tip views and the default extender WiFi row; any other value
     * hides them and shows the failure text. onCreate overwrites this default.
     */
    private var mWorkMode = 2

    private lateinit var mWiFiBasic: WiFiBasic
    private lateinit var wifiInfo1: WiFiInfo
    private lateinit var wifiInfo2: WiFiInfo

    override fun viewModelClass(): Class<RepeatSuccessViewModel> {
        return RepeatSuccessViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no Bundle was set, and newInstance always sets one; getInt
        // gives 0 if the key is absent.
        mWorkMode = requireArguments().getInt("work_mode")
        // If the key is absent, the cast of null to WiFiBasic throws.
        mWiFiBasic = requireArguments().getSerializable("wifi_config") as WiFiBasic
    }


    override fun lazyInit() {
        // The list must hold at least two entries even for single band, because index 1 is always
        // read. Index 0 feeds the 2.4G views and index 1 feeds the 5G views.
        val mwifi_info = mWiFiBasic.wifi_info
        wifiInfo1 = mwifi_info[0]
        wifiInfo2 = mwifi_info[1]
        // For example, double_band 1 hides layout5g and labels the first network with the plain
        // WiFi name title instead of the 2.4G title.
        val single =
            mWiFiBasic.double_band == 1  // 是否单频 single-able  double_band  1: single 0 double
        // Throws if called while no view binding exists.
        val binding = mBinding!!
        binding.apply {
            pageTitle.textTitle.text = getString(R.string.repeater_extendor_state_finished)

            textFailSsid.text = getString(R.string.quick_wifi_name) + ":"
            textWifiLabel.text =
                if (single) getString(R.string.quick_wifi_name) + ":" else getString(R.string.guest_wifi_24_name) + ":"

            layout5g.visible(!single)
            text24gSsid.text = wifiInfo1.ssid
            textPasswdTitle24g.text = getString(R.string.quick_wifi_pwd) + ":"
            // A blank or whitespace-only password shows the warning string instead, and the copy
            // button later copies that warning text as it stands.
            text24gPassed.text =
                wifiInfo1.passwd.ifBlank { getString(R.string.add_repeater_wifi_empty_warning_title) }
            textSsidTitle5g.text = getString(R.string.guest_wifi_5g_name) + ":"
            text5gSsid.text = wifiInfo2.ssid
            textPasswdTitle5g.text = getString(R.string.quick_wifi_pwd) + ":"
            text5gPassed.text =
                wifiInfo2.passwd.ifBlank { getString(R.string.add_repeater_wifi_empty_warning_title) }

            tvYellowLight.visible(mWorkMode == 2)
            tvYellowLightTip.visible(mWorkMode == 2)
            tvRedLight.visible(mWorkMode == 2)
            tvRedLightTip.visible(mWorkMode == 2)
            tvRepeatFailedInfo.visible(mWorkMode == 2)
            llDefaultExtenderWifi.visible(mWorkMode == 2)
            textResetRepeat.text = getString(
                if (mWorkMode == 2) R.string.repeater_extendor_success_checl_led_red_flash_comment
                else R.string.add_device_repeater_wifi_red_flash_failed
            )
            // Fills the default extender WiFi row, which is only visible when the work mode is 2.
            tvDefaultExtenderWifiName.text = BusinessUtil.getExtenderWifi()

        }
        // Listeners and observers are attached only after the views hold their values, because the
        // click handlers read back the view texts.
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        //局域网搜索到扩展器信息 可通过mqtt方式进行链接
        mViewModel.mSearchDeviceSuccess.observe(this) {
            //恢复之后进行该操作
            NetWorkUtils.getInstence().networkObserver.setNeedRecreateSocket(false)
            // null means the local search found no device; both branches then report through the
            // activity dialog or the MQTT observer.
            if (it != null) {
                connectMqttClient(it)
            } else {
                //未搜索到 弹框提示
                (activity as RepeatConfigActivity).hideDialog()
                showConnectExtenderFailedDialog()
            }
        }
        // Each MQTT result closes the progress dialog; true counts as success and false or null
        // shows the failure dialog.
        mViewModel.mMqttCnt.observe(this) {
            (activity as RepeatConfigActivity).hideDialog()
            if (it == true) {
                // Posts a null payload on the "extend_finish_success" event, then finishes this
                // activity before routing to the main page.
                LiveEventBus.get<String>("extend_finish_success").post(null)
                activity?.finish()
                ARouter.getInstance().build("/new/router/main").navigation()
            } else {
                //mqtt连接失败 提示添加失败
                showConnectExtenderFailedDialog()
            }
        }
    }

    private fun connectMqttClient(it: RouterData) {
        // These Utils values are set before the client id is read and the connect is started.
        Utils.setRequestLink(0) //默认选择内网
        Utils.setManageSn(it.sn)
        Utils.setMageDevType(it.mqttDevType)
        Utils.setMeshId(it.mesh)
        val mqttCltId = Utils.getClientId()
        mViewModel.doConnectMqtt(MqttConfig().apply {
            mContext = requireActivity()
            clientId = mqttCltId
            // The broker address is the IP of the device that the local search found.
            ipAddr = it.addr.ip
        })
    }


    private fun setPageViewAction() {
        val binding = mBinding!!
        binding.apply {
            // One handler serves three views and picks the action by comparing the clicked view
            // with each of them.
            setOnClick(pageTitle.btnBack, btnCopy, btnComplete) {
                if (it == pageTitle.btnBack) (activity as RepeatConfigActivity).onBackPressed()
                else if (it == btnCopy) {
                    //copy info
                    val text24gSsid = binding.text24gSsid.text.toString()
                    val text24gPassed = binding.text24gPassed.text.toString()
                    val text5gSsid = binding.text5gSsid.text.toString()
                    val text5gPassed = binding.text5gPassed.text.toString()
                    // The copy text holds, for each visible layout, four lines: network label,
                    // SSID, password title and password.
                    val textCopy = StringBuffer()
                    if (layout24g.visibility == View.VISIBLE) {
                        textCopy.append(binding.textWifiLabel.text.toString())
                            .append("\n")
                            .append(text24gSsid)
                            .append("\n")
                            .append(binding.textPasswdTitle24g.text.toString())
                            .append("\n")
                            .append(text24gPassed)
                    }
                    if (layout5g.visibility == View.VISIBLE) {
                        // A newline is added only when a 2.4G block is already present, so the
                        // copied text never starts with a blank line.
                        if (!textCopy.isBlank()) textCopy.append("\n")
                        textCopy.append(binding.textSsidTitle5g.text.toString())
                            .append("\n")
                            .append(text5gSsid)
                            .append("\n")
                            .append(binding.textPasswdTitle5g.text.toString())
                            .append("\n")
                            .append(text5gPassed)

                    }

                    Utils.copyTextClipboard(textCopy.toString())
                    TToast.showToastSuccess(R.string.quick_wifi_success_info_copy_tip)
                } else if (it == btnComplete) {
                    // The action runs only once location permission is held, since reading the
                    // connected SSID needs it on Android.
                    requestLocationPermission {
                        //打开WIFI设置
                        if (binding.btnComplete.text.toString() == getString(R.string.add_device_repeater_wifi_goto_open_wifi)) {
                            // The button text works as a state: while it shows the open-WiFi
                            // label, a tap unregisters the network, relabels the button as
                            // connected and opens WiFi settings, and the next tap takes the SSID
                            // branch.
                            WifiUtil.getInstance().unregisterNetWork()
                            //跳转系统wifi设置时 需要尽可能快的反注册路由
                            binding.btnComplete.text =
                                getString(R.string.add_device_repeater_wifi_connected)
                            NetworkUtil.openWirelessSettings()
                        } else {
                            //判断手机连接的ssid name
                            val wifiSSID = WifiUtil.getInstance()
                                .wifiSSID
                            // A blank SSID skips the check and goes straight to the search.
                            // Otherwise the SSID must equal the default extender name, the 2.4G
                            // SSID or, when layout5g is visible, the 5G SSID. For example, a
                            // single-band setup with the phone on "Home" and a 2.4G SSID of "Ext"
                            // shows the dialog and stops. When the check passes, the search gets
                            // all three names, including the 5G text even if it is hidden.
                            XLog.i(TAG, "NetworkUtil.getWiFiSsid(): " + wifiSSID)
                            //如果不是A23名称 也不是2.4G名称
                            if (!StringUtils.isTrimEmpty(wifiSSID) && wifiSSID != BusinessUtil.getExtenderWifi()
                                && wifiSSID != binding.text24gSsid.text.toString()
                            ) {
                                // 5G名称也不一样 弹框提示 否则可以继续往下走
                                if (binding.layout5g.visibility != View.VISIBLE) {
                                    //2.4G
                                    showDiffWifiDialog() //手机连接的wifi名称 与扩展器wifi名称不一致 请手动连接
                                    // Leaves only the permission lambda, so no search starts.
                                    return@requestLocationPermission
                                } else {
                                    //双频
                                    if (wifiSSID != binding.text5gSsid.text.toString()) {
                                        showDiffWifiDialog() //手机连接的wifi名称 与扩展器wifi名称不一致 请手动连接
                                        return@requestLocationPermission
                                    }
                                }
                            }

                            //已连接wifi，请扫描搜索局域网内的扩展器设备
                            autoConnectExtenderA23Wifi(
                                mutableListOf(
                                    text24gSsid.text.toString(),
                                    text5gSsid.text.toString(),
                                    BusinessUtil.getExtenderWifi()
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * The confirm button opens the system wireless settings and cancel does nothing.
     */
    private fun showOpenWifiDialog() {
        DialogUtil.buildNormalDialog(getString(R.string.em_home_dev_move_pop_title),getString(R.string.add_device_repeater_wifi_not_open),getString(R.string.common_cancel),getString(R.string.add_device_repeater_wifi_goto_open),false,false,{
            NetworkUtil.openWirelessSettings()
        },{}).show()
    }

    /**
     * The confirm button opens the wireless settings so the user can join the repeater network by
     * hand.
     */
    private fun showDiffWifiDialog() {
        DialogUtil.buildNormalDialog(getString(R.string.em_home_dev_move_pop_title),getString(R.string.add_device_repeater_wifi_reconnect_info),getString(R.string.common_cancel),getString(R.string.common_ok),false,false,{
            NetworkUtil.openWirelessSettings()
        },{}).show()
    }

    /**
     * The given text is put into the formatted failure message.
     */
    private fun showAddWifiFailedDialog(it: String) {
        DialogUtil.buildSingleDialog(getString(R.string.em_home_dev_move_pop_title),getString(R.string.add_device_repeater_wifi_connect_failed, it),getString(R.string.common_knowned),false) {}.show()
    }

    /**
     * The button is labelled retry, but its callback is empty, so the tap does no more than the
     * dialog does by itself.
     */
    private fun showConnectExtenderFailedDialog(){
        DialogUtil.buildSingleDialog(getString(R.string.em_home_dev_move_pop_title),getString(R.string.add_device_repeater_connect_failed),getString(R.string.add_device_admin_btn_retry),false) {}.show()

    }

    //关联A23流程 显示连接中弹框 然后在局域网搜索扩展器
    private fun autoConnectExtenderA23Wifi(wifiSsidList: List<String>) {
        (activity as RepeatConfigActivity).showMsgDialog(
            getString(R.string.add_device_repeater_tips_connecting),
            30000L
        )
        //关联wifi前 设置局域网wifi模式
        NetWorkUtils.getInstence().networkObserver.setNeedRecreateSocket(true)
        // This runs after the 30000 ms connecting dialog is shown and the socket flag is set true.
        // The result arrives through mSearchDeviceSuccess, which sets the flag back to false.
        mViewModel.doSearchLocal(wifiSsidList)
    }


    /**
     * Both coarse and fine location are checked together; isGranted is true only when every entry
     * is granted.
     */
    val mPermissions = arrayListOf(
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
    )

    private fun requestLocationPermission(
        command: (() -> Unit)?
    ) {
        // Android定位权限
        val granted = XXPermissions.isGranted(requireContext(), mPermissions)
        // When permission is already held, the command runs at once; otherwise an explanation
        // dialog comes first and the request starts from its confirm button.
        if (granted) {
            command?.invoke()
        } else {
            DialogUtil.showPermissionDialog(
                R.mipmap.ic_permission_location,
                getString(R.string.permission_location_title),
                getString(R.string.permission_location_content),
                getString(R.string.tw_app_version_later),
                getString(R.string.common_open),
                false, {
                    XXPermissions.with(this@RepeatSuccessFragment).permission(mPermissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                command?.invoke()
                            }

                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                // On a permanent denial, the app's permission settings page opens
                                // and the command is not run.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(
                                        this@RepeatSuccessFragment.requireActivity(),
                                        mPermissions
                                    )
                                }
                            }
                        })
                }
            ).show()
        }
    }


    companion object {
        /**
         * @param workMode 扩展器工作模式
         * @param config 扩展器WiFi配置 {@link WiFiBasic.class}
         */
        @JvmStatic
        fun newInstance(workMode: Int, config: WiFiBasic) =
            RepeatSuccessFragment().apply {
                // These keys must match the ones read in onCreate, or that read fails.
                arguments = Bundle().apply {
                    putInt("work_mode", workMode)
                    putSerializable("wifi_config", config)
                }
            }
    }

}
