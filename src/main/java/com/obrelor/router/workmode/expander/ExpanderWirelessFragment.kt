/*
 * Shows the upstream Wi-Fi networks that the expander repeats, in one slot of views named 24g and
 * one named 5g, and lets the user pick another network for either slot or save the result. All the
 * data lives in the host ExpanderConfigActivity. updateUpperWiFi reads the host's WiFi list. Each
 * select button sends the host's repeat config to WiFiRechoiceActivity. The result launcher then
 * writes the returned config back to the host and redraws. Every host access is a direct cast, so
 * the fragment works only inside ExpanderConfigActivity.
 */
package com.obrelor.router.workmode.expander

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentExpanderWirelessBinding
import com.obrelor.router.workmode.wireless.WiFiRechoiceActivity

class ExpanderWirelessFragment : BaseFragment<FragmentExpanderWirelessBinding>() {

    /**
     * Registered in onCreate, before the fragment starts, as the Activity Result API requires.
     * Both select buttons launch through it.
     */
    private lateinit var mActivityLaunch: ActivityResultLauncher<Intent>
    private var mRepeatWiFi: RepeatWiFi? = null
    private lateinit var mUpWiFiList: List<RepeatWiFi>
    /**
     * Holds the MAC of the current type 0 entry, which is passed to WiFiRechoiceActivity under
     * "mac". It stays empty when the host has no such entry.
     */
    private var mMac24G = ""
    private var mMac5G = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // A result is used only when it is RESULT_OK and carries data. Cancelling the chooser
            // leaves the host config unchanged.
            if (data != null && it.resultCode == Activity.RESULT_OK) {
                val config = data.getSerializableExtra("repeat_config") as RepeatModeConfig
                //反写至配置文件
                (activity as ExpanderConfigActivity).setRepeatConfig(config)
                //更新显示
                updateUpperWiFi()
            }
        }
    }

    /**
     * Type 0 entries fill the 24g views and type 1 entries fill the 5g views. Other types are
     * ignored. Views are only switched on here, so a slot with no entry keeps whatever it showed
     * before. The password line shows only for a non-empty password.
     */
    private fun updateUpperWiFi() {
        mUpWiFiList = (activity as ExpanderConfigActivity).getWiFiConfig()
        val binding = mBinding!!
        for (wifi in mUpWiFiList) {
            if (wifi.type == 0) {
                binding.textUnselect24g.gone()
                binding.textSsid24g.apply {
                    text = wifi.ssid
                    visible()
                }
                binding.textPasswd24g.apply {
                    text = wifi.passwd
                    visible(wifi.passwd.isNotEmpty())
                }
                mMac24G = wifi.mac
            }
            if (wifi.type == 1) {
                binding.textUnselect5g.gone()
                binding.textSsid5g.apply {
                    text = wifi.ssid
                    visible()
                }
                binding.textPasswd5g.apply {
                    text = wifi.passwd
                    visible(wifi.passwd.isNotEmpty())
                }
                mMac5G = wifi.mac
            }
        }
    }

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.manage_wireless_relay)

        setPageViewAction()

        // Runs after the handlers are set, so the first drawing uses the host's current list.
        updateUpperWiFi()
    }

    private fun setPageViewAction() {
        mBinding!!.apply {
            setOnClick(pageTitle.btnBack, textSelect24g, textSelect5g, btnSave) {
                when(it) {
                    pageTitle.btnBack -> {
                        (activity as ExpanderConfigActivity).onBackPressed()
                    }

                    // Page type 0 is paired with mMac24G and page type 1 with mMac5G. The chosen
                    // config comes back through the mActivityLaunch callback.
                    textSelect24g -> {
                        val repeatConfig = (activity as ExpanderConfigActivity).getRepeatConfig()
                        val bundle = Bundle().apply {
                            putInt("page_type", 0)
                            putString("mac", mMac24G)
                            putSerializable("repeat_config", repeatConfig)
                        }
                        Intent(requireContext(), WiFiRechoiceActivity::class.java).run {
                            putExtras(bundle)
                            mActivityLaunch.launch(this)
                        }
                    }

                    textSelect5g -> {
                        val repeatConfig = (activity as ExpanderConfigActivity).getRepeatConfig()
                        val bundle = Bundle().apply {
                            putInt("page_type", 1)
                            putString("mac", mMac5G)
                            putSerializable("repeat_config", repeatConfig)
                        }
                        Intent(requireContext(), WiFiRechoiceActivity::class.java).run {
                            putExtras(bundle)
                            mActivityLaunch.launch(this)
                        }
                    }

                    // Saving is left to the host, which holds the config written back by earlier
                    // chooser results.
                    btnSave -> {
                        (activity as ExpanderConfigActivity).setRepeatMode()
                    }
                }
            }
        }
    }
}
