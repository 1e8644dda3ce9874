/*
 * Screen where the user joins the extender's Wi-Fi by hand before setup continues. It shows the
 * target SSID and whether the phone is on Wi-Fi now. The two connect buttons first need location
 * permission and Wi-Fi turned on, then pass to AutoConnectWifiActivity with a
 * need_auto_connect_wifi flag. ViewModel results drive the rest: mWiFiCnnt refreshes the status
 * line, and a found RouterData is stored and used to open an MQTT connection. A successful
 * mMqttCnt opens the signal wizard; a failure shows a dialog. An extend_finish_success event
 * closes the screen.
 */
package com.obrelor.home.search

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityManualConnectWifiBinding
import com.obrelor.resource.R
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.data.RouterData

class ManualConnectWifiActivity :
    BaseVMActivity<ActivityManualConnectWifiBinding, ExtenderLightConfirmViewModel>() {
    /**
     * Time in milliseconds of the last connect callback that was acted on. Starting at 0 lets the
     * first callback through, because any current time is more than 1000 ms past it.
     */
    private var lastCallTime = 0L
    /**
     * The permission check and the request both use this whole list, so a granted state needs
     * coarse and fine location together.
     */
    val mPermissions = arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )


    /**
     * Returns the ViewModel type named in the class's generic parameters, which is the type of
     * mViewModel.
     */
    override fun viewModelClass(): Class<ExtenderLightConfirmViewModel> {
        return ExtenderLightConfirmViewModel::class.java
    }

    override fun initLiveEventBus() {
        // This observer is tied to the activity lifecycle and is removed when the activity is
        // destroyed. Any "extend_finish_success" event closes this screen.
        LiveEventBus.get("extend_finish_success",String::class.java).observe(this) {
            finish()
        }
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_connect_wifi_tips_title)
        // The extender SSID shown here is the same value the btnConnectedWifi handler compares the
        // phone's current SSID against.
        mBinding.tvWifiName.text = BusinessUtil.getExtenderWifi()
        // The first view reflects whether Wi-Fi is connected now. Later changes arrive through mWiFiCnnt.
        showWiFiInfo(NetworkUtil.isWifiConnected())
        setPageViewAction()
        setDataObserve()
    }

    /**
     * The two views are exclusive: true hides the no-Wi-Fi text and shows the current SSID from
     * WifiUtil, and false does the opposite.
     */
    private fun showWiFiInfo(enable: Boolean) {
        if (enable) {
            mBinding.textNoWifi.gone()
            mBinding.tvConnectedWifiName.visible()
            mBinding.tvConnectedWifiName.text =
                getString(R.string.add_device_connected_wifi, WifiUtil.getInstance().wifiSSID)
        } else {
            mBinding.textNoWifi.visible()
            mBinding.tvConnectedWifiName.gone()
        }
    }

    /**
     * All three observers take this activity as owner, so they stop once it is destroyed and never
     * fire into a finished screen.
     */
    private fun setDataObserve() {
        mViewModel.mWiFiCnnt.observe(this) {
            showWiFiInfo(it)
        }
        // The socket flag is set back to false before branching, so it is restored whether the
        // search succeeded or not. A null RouterData means no device was found, and the progress
        // dialog gives way to the failure dialog.
        mViewModel.mSearchDeviceSuccess.observe(this) {
            // 恢复网路监听的socket
            NetWorkUtils.getInstence().networkObserver.setNeedRecreateSocket(false)
            if (it != null) {
                connectMqttClient(it)
            } else {
                hideDialog()
                showConnectExtenderFailedDialog()
            }
        }
        // The progress dialog is hidden in both branches. True sends the user to the signal wizard
        // with show_search and is_expander set, then closes this screen. False leaves the user
        // here with the failure dialog.
        mViewModel.mMqttCnt.observe(this) {
            hideDialog()
            if (it) {
                ARouter.getInstance().build("/wizard/module/expander/signal").withBundle("signal_spread",
                    Bundle().apply {
                        putBoolean("show_search", true)
                        putBoolean("is_expander", true)
                    }).navigation()
                finish()
            } else {
                showConnectExtenderFailedDialog()
            }
        }
    }

    /**
     * Link, serial, device type and mesh id are stored before the client id is read and the
     * connect request is sent. The config targets the device's own IP, taken from the search
     * result.
     */
    private fun connectMqttClient(data: RouterData) {
        Utils.setRequestLink(0)
        Utils.setManageSn(data.sn)
        Utils.setMageDevType(data.mqttDevType)
        Utils.setMeshId(data.mesh)
        val clientID = Utils.getClientId()
        val config = MqttConfig()
        config.mContext = this
        config.clientId = clientID
        config.ipAddr = data.addr.ip
        mViewModel.doConnectMqtt(config)
    }

    private fun setPageViewAction() {
        // Only the help phrase inside the reset tip is clickable and colored; tapping it opens the
        // reset diagram sheet.
        val text = SpannableText(this, false, R.color.red_ff6905)
        text.setClickParam(
            getString(R.string.add_device_repeater_wifi_connect_failed_reset_tip),
            getString(R.string.add_device_connect_wifi_help_click)
        ).setTextView(mBinding.tvResetInfo)
            .setClickListener(object : SpannableText.ITextListener {
                override fun onClickText(position: Int) {
                    showDiagram()
                }
            })

        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.btnConnect,
            mBinding.btnConnectedWifi,
            mBinding.btnGotoConnectWifi
        ) {
            when (it) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }

                // After permission is granted and Wi-Fi is enabled, this asks the next screen to
                // join the extender Wi-Fi itself (flag true) and closes this one. If Wi-Fi is off,
                // only the open-Wi-Fi dialog appears.
                mBinding.btnConnect -> {
                    requestLocationPermission {
                        if (!WifiUtil.getWifiEnabled()) {
                            showOpenWifiDialog()
                            return@requestLocationPermission
                        }
                        val bundle = Bundle()
                        bundle.putBoolean("need_auto_connect_wifi", true)
                        toNextActivity(AutoConnectWifiActivity::class.java, bundle)
                        finish()
                    }
                }

                // For users who say they are already on the extender network, so the next screen
                // gets the flag false.
                mBinding.btnConnectedWifi -> {
                    requestLocationPermission {
                        if (!WifiUtil.getWifiEnabled()) {
                            showOpenWifiDialog()
                            return@requestLocationPermission
                        }
                        val wifiSSID = WifiUtil.getInstance().wifiSSID
                        // A blank SSID passes this check, and only a non-blank, different name is
                        // rejected. For example, "HomeNet" against an extender SSID "Ext" shows
                        // the reconnect warning and stays here, while "" or "Ext" continues.
                        if (!StringUtils.isTrimEmpty(wifiSSID) && wifiSSID != BusinessUtil.getExtenderWifi()) {
                            TToast.showToastWarning(R.string.add_device_repeater_wifi_reconnect_info)
                            return@requestLocationPermission
                        }

                        val bundle = Bundle()
                        bundle.putBoolean("need_auto_connect_wifi", false)
                        toNextActivity(AutoConnectWifiActivity::class.java, bundle)
                        finish()
                    }
                }

                mBinding.btnGotoConnectWifi -> {
                    // Opens the system wireless settings and needs no permission. The status line
                    // updates later through mWiFiCnnt.
                    NetworkUtil.openWirelessSettings()
                }
            }
        }
    }

    private fun autoConnectExtenderA23Wifi() {
        if (!WifiUtil.getWifiEnabled()) {
            showOpenWifiDialog()
            return
        }
        val tips = getString(R.string.add_device_repeater_tips_connecting)
        showMsgDialog(tips, time = 60 * 1000L)
        WifiUtil.getInstance().search(3, BusinessUtil.getExtenderWifi()) {
            if (isFinishing) {
                return@search
            }
            if (it == null) {
                hideDialog()
                showAddWifiFailedDialog()
                return@search
            }
            WifiUtil.getInstance().connectToWifi({ success ->
                // 忽略1秒内重复的回调
                if (System.currentTimeMillis() - lastCallTime > 1000) {
                    lastCallTime = System.currentTimeMillis()
                    if (isFinishing) {
                        return@connectToWifi
                    }
                    if (success) {
                        NetWorkUtils.getInstence().networkObserver.setNeedRecreateSocket(true)
                        mViewModel.doSearchLocal(true)
                    } else {
                        hideDialog()
                        showAddWifiFailedDialog()
                    }
                }
            }, it, "")
        }
    }

    /**
     * Cannot be dismissed by tapping outside. Confirm opens the wireless settings, and cancel just
     * closes the dialog, so the pending action is dropped either way.
     */
    private fun showOpenWifiDialog() {
        val dialog = DialogUtil.buildNormalDialog(
            title = getString(R.string.em_home_dev_move_pop_title),
            content = getString(R.string.add_device_repeater_wifi_not_open),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.add_device_repeater_wifi_goto_open),
            cancelAble = false,
            confirmClick = {
                NetworkUtil.openWirelessSettings()
            },
            cancelClick = {

            }
        )
        dialog.show()
    }

    /**
     * Names the extender SSID in its message, so the user knows which network could not be joined.
     * The only button just closes the dialog.
     */
    private fun showAddWifiFailedDialog() {
        val dialog = DialogUtil.buildSingleDialog(
            title = getString(R.string.em_home_dev_move_pop_title),
            content = getString(
                R.string.add_device_repeater_wifi_connect_failed,
                BusinessUtil.getExtenderWifi()
            ),
            confirmStr = getString(R.string.common_knowned),
            cancelAble = false,
            confirmClick = {}
        )
        dialog.show()
    }

    /**
     * Generic failure shown when no device is found after joining, or when the MQTT connection
     * fails. It cannot be dismissed from outside.
     */
    private fun showConnectExtenderFailedDialog() {
        val dialog = DialogUtil.buildSingleDialog(
            title = getString(R.string.em_home_dev_move_pop_title),
            content = getString(R.string.add_device_repeater_connect_failed),
            confirmStr = getString(R.string.common_knowned),
            cancelAble = false,
            confirmClick = {}
        )
        dialog.show()
    }

    private fun showDiagram() {
        // Bottom sheet with a dim mask at alpha 66 of 255. The tip text is filled on bind, and the
        // button closes only this dialog.
        CustomDialog.build()
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0))
            .setCustomView(object : OnBindView<CustomDialog>(com.obrelor.home.R.layout.dialog_reset_help_layout) {
                override fun onBind(boundDialog: CustomDialog?, mViewHolder: View) {
                    mViewHolder.findViewById<AppCompatTextView>(com.obrelor.home.R.id.text_reset_tip)
                        .text = getString(R.string.reset_device_repeater_detail)

                    mViewHolder.findViewById<AppCompatButton>(com.obrelor.home.R.id.btn_know)
                        .setOnClickListener {
                            boundDialog?.dismiss()
                        }
                }
            }).show()
    }

    /**
     * If every permission in mPermissions is already granted, command runs at once with no dialog.
     * Otherwise an explanation dialog comes first, and only its confirm button starts the system
     * request; choosing later drops command. A null command is allowed and only requests the
     * permission.
     */
    private fun requestLocationPermission(command: (() -> Unit)?) {
        if (XXPermissions.isGranted(this, mPermissions)) {
            command?.invoke()
            return
        }
        val dialog = DialogUtil.showPermissionDialog(
            resId = R.mipmap.ic_permission_location,
            title = getString(R.string.permission_location_title),
            content = getString(R.string.permission_location_content),
            cancelStr = getString(R.string.tw_app_version_later),
            confirmStr = getString(R.string.common_open),
            confirmClick = {
                XXPermissions.with(this)
                    .permission(mPermissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // command runs only when both location permissions are granted.
                            if (allGranted) {
                                command?.invoke()
                            }
                        }

                        override fun onDenied(
                            permissions: List<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // Denial never runs command. When the denial is permanent, the app's
                            // permission settings page opens instead, and the user must tap the
                            // button again after returning.
                            super.onDenied(permissions, doNotAskAgain)
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(this@ManualConnectWifiActivity, mPermissions)
                            }
                        }
                    })
            }
        )
        dialog.show()
    }

}
