/*
 * Hosts the two wizard pages, checking and no WAN, in a pager that cannot be swiped. It routes the
 * view model's results. Basic settings are stored as an area string and a numeric ISP code. A
 * "disabled" WAN type moves to the no-WAN page, and "dhcp" opens GuideWiFiActivity. Every other
 * type opens ConfigNetworkActivity with a numeric net_type and the stored ISP data. isNewIntent
 * records that the no-WAN page was reached through onNewIntent. Back then returns to the check
 * page; otherwise back closes the MQTT client and finishes.
 */
package com.obrelor.wizard.check

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.timeFlow
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.Utils
import com.obrelor.wizard.confignet.ConfigNetworkActivity
import com.obrelor.wizard.databinding.ActivitySetupWizardBinding
import com.obrelor.wizard.wifisetting.GuideWiFiActivity

class SetupWizardActivity : BaseVMActivity<ActivitySetupWizardBinding, SetupWizardViewModel>() {
    /**
     * ISP code taken from the router's ispType, for example "maxis" gives 3 and any unlisted value
     * gives 0. It is passed on as isp_type.
     */
    private var mISPType = 0;
    private var mArea = ""
    override fun viewModelClass(): Class<SetupWizardViewModel> = SetupWizardViewModel::class.java
    /**
     * Decides whether back returns to the check page or leaves the wizard; backCheckPower and
     * onBackPressed clear it.
     */
    private var isNewIntent = false

    override fun initValues(savedInstanceState: Bundle?) {
        val pages = arrayListOf<Fragment>(FragmentCheckNetworkType(), FragmentNoWan())
        mBinding.pageControl.bindFragment(
            supportFragmentManager, lifecycle, pages
        ).apply {
            // Swiping is off, so pages change only through setCurrentItem and currentItem in this
            // class.
            isUserInputEnabled = false
        }

        setDataObserve()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isNewIntent = true
        mBinding.pageControl.setCurrentItem(1)
    }

    private fun setDataObserve() {
        mViewModel.apply {
            mWanBasic.observe(this@SetupWizardActivity) {
                mArea = it.wanBasicCfg.area!!
                mISPType = when (it.wanBasicCfg.ispType) {
                    "unifi" -> 2
                    "maxis" -> 3
                    "celcom" -> 4
                    "digi" -> 5
                    "manual" -> 6
                    "russia" -> 1
                    else -> 0
                }
            }
            mWanType.observe(this@SetupWizardActivity) {
                // "disabled" and "dhcp" leave the observer early. Every other value maps to a
                // net_type code, for example "pppoe" gives 2 and an unlisted string gives 0.
                val type = when (it) {
                    "disabled" -> {
                        mBinding.pageControl.currentItem = 1
                        return@observe
                    }

                    "dhcp" -> {
                        val bundle = Bundle()
                        bundle.putString("suggest", it)
                        bundle.putInt("net_type", 0)
                        toNextActivity(GuideWiFiActivity::class.java, bundle)
                        return@observe
                    }

                    "static" -> {
                        1
                    }

                    "l2tp" -> {
                        4
                    }

                    "pptp" -> {
                        3
                    }

                    "pppoe" -> {
                        2
                    }

                    "pppoe2" -> {
                        5
                    }

                    else -> {
                        0
                    }
                }
                val bundle = Bundle()
                bundle.putInt("net_type", type)
                // russia_type carries the same code as net_type.
                bundle.putInt("russia_type", type)
                bundle.putString("suggest", it)
                bundle.putInt("isp_type", mISPType)
                bundle.putString("area", mArea)
                toNextActivity(ConfigNetworkActivity::class.java, bundle)
            }
        }
    }

    fun manualCheckPower() {
        // Starts the delayed type query on the activity's lifecycle scope; the view model handles
        // any retries after that.
        timeFlow(lifecycleScope, 3000L) {
            mViewModel.getWanLine()
        }
    }

    fun backCheckPower() {
        isNewIntent = false
        mBinding.pageControl.setCurrentItem(0)
    }

    override fun onBackPressed() {
        if (isNewIntent) {
            isNewIntent = false
            mBinding.pageControl.setCurrentItem(0)
        } else {
            // Closes this client's MQTT connection before finishing the activity.
            val clientId = Utils.getClientId()
            MqttController.get().close(clientId)
            finish()
        }
    }
}
