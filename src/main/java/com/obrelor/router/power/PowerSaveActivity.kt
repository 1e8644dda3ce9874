/*
 * Shows the power-saving page, where three rows report the router's scheduled Wi-Fi, LED and
 * signal settings, and each row opens that setting's editor. PowerViewModel fetches the three
 * configs. setDataObserver caches each reply in a field and rewrites that row's label. The click
 * handlers then pass the cached object on as a Serializable extra. A row tapped before its first
 * reply does nothing, because its field is still null.
 */
package com.obrelor.router.power

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.LedConfig
import com.obrelor.base.bean.router.mqtt.SignalConfig
import com.obrelor.base.bean.router.mqtt.WiFiTime
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityPowerSaveBinding
import com.obrelor.router.led.LedActivity
import com.obrelor.router.signal.SignalActivity
import com.obrelor.router.timewifi.TimeWiFiActivity

class PowerSaveActivity : BaseVMActivity<ActivityPowerSaveBinding, PowerViewModel>() {

    private var mWiFiTime: WiFiTime? = null

    private var mLedConfig: LedConfig? = null

    private var mSignalConfig: SignalConfig? = null

    override fun viewModelClass(): Class<PowerViewModel> {
        return PowerViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.manage_function_power_sav)
        // Uses the same capability check PowerViewModel applies before fetching the signal config,
        // so the signal row is shown only when its data can arrive.
        mBinding.clSignal.visible(Utils.judgeSupportFunction("/smart_manage/signal/get"))
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel.mTimeWiFi.observe(this) {
            mWiFiTime = it
            // Only wifiTimeEn == 1 reads as on; any other value shows the off label.
            val isOn = it.wifiTimeEn == 1
            mBinding.btnWifiTime.text = getString(if (isOn) R.string.net_terminal_child_on else R.string.net_terminal_child_off)
        }
        mViewModel.mLedStatus.observe(this) {
            mLedConfig = it
            val isOn = it.led_status == 1
            mBinding.btnLed.text = getString(if (isOn) R.string.net_terminal_child_on else R.string.net_terminal_child_off)
        }
        mViewModel.mSignalMode.observe(this) {
            mSignalConfig = it
            // Only the first signal_info entry decides the label: mode 0 shows the wall text, and
            // any other mode shows the energy text.
            val isOn = it.signal_info[0].signal_mode == 0
            mBinding.btnSignal.text = getString(if (isOn) R.string.power_signal_wall else R.string.power_signal_energy)
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnWifiTime, mBinding.btnLed, mBinding.btnSignal) {
            // Back is matched against the base module's ids and the three rows against the router
            // module's ids, so both R classes are needed.
            when (it!!.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.router.R.id.btn_wifi_time -> {
                    mWiFiTime?.let { timeWiFi ->
                        toNextActivity(TimeWiFiActivity::class.java, Bundle().apply {
                            putSerializable("wifi_time", timeWiFi)
                        })
                    }
                }
                com.obrelor.router.R.id.btn_led -> {
                    mLedConfig?.let { ledConfig ->
                        toNextActivity(LedActivity::class.java, Bundle().apply {
                            putSerializable("led_config", ledConfig)
                        })
                    }
                }
                com.obrelor.router.R.id.btn_signal -> {
                    mSignalConfig?.let { signalConfig ->
                        toNextActivity(SignalActivity::class.java, Bundle().apply {
                            putSerializable("signal_config", signalConfig)
                        })
                    }
                }
            }
        }
    }
}
