/*
 * Runs the automatic step of joining an extender's Wi-Fi and then reaching the extender over the
 * local network and MQTT. After a 1500 ms delay, it either joins the extender network or goes
 * straight to the local search. A found device starts an MQTT connection, and a successful
 * connection opens the expander signal wizard route. Each failure path ends in
 * ManualConnectWifiActivity, either directly or through a dialog button. A watchdog started in
 * onResume reads the view model's search timestamp to decide when to give up.
 */
package com.obrelor.home.search

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.elvishew.xlog.XLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.timeFlowInterval
import com.obrelor.base.mqtt.MqttConfig
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.home.databinding.ActivityAutoConnectWifiBinding
import com.obrelor.resource.R
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.data.RouterData
import kotlinx.coroutines.Job

class AutoConnectWifiActivity : BaseVMActivity<ActivityAutoConnectWifiBinding, ExtenderLightConfirmViewModel>() {
    /**
     * Defaults to true. The "need_auto_connect_wifi" extra can turn it off, which skips the Wi-Fi
     * join and starts the local search directly.
     */
    private var needAutoConnectWifi = true
    /**
     * Time of the last handled Wi-Fi callback, used to drop callbacks that arrive within 1000 ms
     * of the previous one.
     */
    private var lastCallTime = 0L
    /**
     * Built on first use and kept, so later watchdog firings show the same dialog instead of
     * building another.
     */
    private var addWifiFailedDialog: CustomDialog? = null

    /**
     * At most one watchdog runs, because onResume cancels the old job before starting a new one,
     * and onPause stops it while the screen is not resumed.
     */
    private var timerJob: Job? = null
    override fun viewModelClass(): Class<ExtenderLightConfirmViewModel> {
        return ExtenderLightConfirmViewModel::class.java
    }

    override fun initLiveEventBus() {
        // Closes this screen when an "extend_finish_success" event is posted on the bus.
        LiveEventBus.get("extend_finish_success", String::class.java).observe(this) {
            finish()
        }
    }

    override fun initValues(savedInstanceState: Bundle?) {
        val params = intent.extras
        if (params != null) {
            needAutoConnectWifi = params.getBoolean("need_auto_connect_wifi", true)
        }
        mBinding.viewLottie.playAnimation()
        lifecycleScope.timeFlow(1500) {
            if (needAutoConnectWifi) {
                autoConnectExtenderA23Wifi()
            } else {
                doSearchLocalAndConnect()
            }
        }
        setDataObserve()
    }

    override fun onResume() {
        super.onResume()
        XLog.i("AutoConnectWifiActivity call onResume")
        // Resetting the timestamp gives each resume a fresh 30 s window. For example, coming back
        // after 40 s away does not show the failure dialog at once.
        mViewModel.lastDoSearchLocalTime = System.currentTimeMillis()
        timerJob?.cancel()
        //循环检测是否已连上拓展器AP，如果30s内没有收到返回，主动提示跳转手动连接页面
        timerJob = lifecycleScope.timeFlowInterval(2000) {
            // Checked every 2000 ms, so the dialog appears between 30 s and about 32 s after the
            // timestamp; the job then cancels itself.
            if (System.currentTimeMillis() - mViewModel.lastDoSearchLocalTime > 1000 * 30) {
                timerJob?.cancel()
                showAddWifiFailedDialog()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        timerJob?.cancel()
    }

    /**
     * Back presses are ignored, so the screen closes only through success, a failure path or the
     * finish event.
     */
    override fun onBackPressed() {}

    private fun setDataObserve() {
        mViewModel.mSearchDeviceSuccess.observe(this) {
            // Socket recreation, enabled before the search, is switched off once any result
            // arrives, found or not.
            NetWorkUtils.getInstence().networkObserver.setNeedRecreateSocket(false)
            if (it != null) {
                connectMqttClient(it)
            } else {
                showConnectExtenderFailedDialog()
            }
        }
        mViewModel.mMqttCnt.observe(this) {
            if (it) {
                val postcard = ARouter.getInstance().build("/wizard/module/expander/signal")
                postcard.withBundle("signal_spread", Bundle().apply {
                    putBoolean("show_search", true)
                    putBoolean("is_expander",true)
                })
                postcard.navigation()
                finish()
            } else {
                showConnectExtenderFailedDialog()
            }
        }
    }

    private fun connectMqttClient(data: RouterData) {
        // Records the found device's serial, device type and mesh ID through Utils before reading
        // the client ID; the broker address is the device's own IP.
        Utils.setRequestLink(0)
        Utils.setManageSn(data.sn)
        Utils.setMageDevType(data.mqttDevType)
        Utils.setMeshId(data.mesh)
        val clientId = Utils.getClientId()

        val config = MqttConfig().apply {
            mContext = this@AutoConnectWifiActivity
            this.clientId = clientId
            ipAddr = data.addr.ip
        }
        mViewModel.doConnectMqtt(config)
    }

    private fun autoConnectExtenderA23Wifi() {
        WifiUtil.getInstance().connectToWifi({
            // For example, two callbacks 300 ms apart lead to only one search or one jump to the
            // manual page.
            if (System.currentTimeMillis() - lastCallTime > 1000) {
                lastCallTime = System.currentTimeMillis()
                if (isFinishing) {
                    return@connectToWifi
                }
                if (it) {
                    doSearchLocalAndConnect()
                } else {
                    toNextActivity(ManualConnectWifiActivity::class.java)
                    finish()
                }
            }
        }, BusinessUtil.getExtenderWifi(), "")
    }

    private fun doSearchLocalAndConnect() {
        NetWorkUtils.getInstence().networkObserver.setNeedRecreateSocket(true)
        mViewModel.doSearchLocal(true)
    }

    /**
     * 添加wifi失败弹窗
     */
    private fun showAddWifiFailedDialog() {
        if (addWifiFailedDialog == null) {
            addWifiFailedDialog = DialogUtil.buildSingleDialog(
                getString(R.string.em_home_dev_move_pop_title),
                getString(R.string.add_device_repeater_wifi_connect_failed, BusinessUtil.getExtenderWifi()),
                getString(R.string.common_knowned), false
            ) {
                toNextActivity(ManualConnectWifiActivity::class.java)
                finish()
            }
        }
        addWifiFailedDialog!!.show()
    }

    private fun showConnectExtenderFailedDialog() {
        // Unlike the Wi-Fi failure dialog, a new dialog is built on every call.
        DialogUtil.buildSingleDialog(
            getString(R.string.em_home_dev_move_pop_title),
            getString(R.string.add_device_repeater_connect_failed),
            getString(R.string.common_knowned), false
        ) {
            toNextActivity(ManualConnectWifiActivity::class.java)
            finish()
        }.show()
    }
}
