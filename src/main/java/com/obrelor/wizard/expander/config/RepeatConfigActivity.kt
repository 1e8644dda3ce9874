/*
 * Runs the repeater setup wizard on a pager with swiping disabled, where pages are appended on
 * each forward step and removed on back. mPageIndex tracks the visible page. The first page is
 * wireless or wired, depending on the mode in the "repeat_config" extra. A page calls
 * setWifiConfigAndNext to add the admin password page, and that page's confirm starts the view
 * model calls. View model results drive the rest of the flow. A successful admin set leads to
 * setRepeatMode. A successful Wi-Fi setting clears cached data and offers a reboot dialog, whose
 * confirmation closes the MQTT client and adds the success page.
 */
package com.obrelor.wizard.expander.config

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.WiFiBasic
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.ActivityRepeatConfigBinding
import com.obrelor.wizard.expander.LineBlockActivity

class RepeatConfigActivity :
    BaseVMActivity<ActivityRepeatConfigBinding, RepeatConfigViewModel>() {

    /**
     * Every forward step adds one page and jumps to it, so this index must equal the last page's
     * position.
     */
    private var mPageIndex = 0
    private lateinit var mChildFragment: ArrayList<Fragment>
    /**
     * 2 selects the wireless first page and texts, and any other value selects the wired ones.
     */
    private var mWorkMode: Int = 2
    private lateinit var mWiFiBasic: WiFiBasic
    private lateinit var mRepeatConfig: RepeatModeConfig
    private lateinit var mAdapter: FragmentAdapter
    var repeatAdminPasswordFragment: RepeatAdminPasswordFragment? = null
    var submitWiFiConfig: WiFiConfig? = null
    private var isLineOk = false
    private var isRepeatFinish = false

    override fun viewModelClass() = RepeatConfigViewModel::class.java

    override fun initLiveEventBus() {
        // A post on "extend_finish_success" from anywhere closes this activity.
        LiveEventBus
            .get("extend_finish_success", String::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mRepeatConfig = it.getSerializable("repeat_config") as RepeatModeConfig
            // The mode from the passed config replaces the default before the first page is
            // chosen.
            mWorkMode = mRepeatConfig.mode
        }
        mChildFragment = arrayListOf<Fragment>(if (mWorkMode == 2) RepeatWirelessFragment() else RepeatWiredFragment())
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragment)
        mBinding.pageControl.apply {
            adapter = mAdapter
            isUserInputEnabled = false
        }
        setDataObserver()
    }

    private fun setDataObserver() {
        // The progress dialog closes on any result. Only success clears the cached Wi-Fi list and
        // repeat config and then offers the reboot.
        mViewModel.mWiFiSetting.observe(this) {
            hideDialog()
            if (it) {
                Utils.setWiFiList(null)
                Utils.setRepeatConfig(null)
                showRebootDialog()
            }
        }

        mViewModel.mWanLine.observe(this) {
            // Cached for changeWiredRepeat, and false until the first value arrives.
            isLineOk = it
        }

        // On failure, only the dialog opened by the password page is hidden, and the user stays on
        // that page.
        mViewModel.mAdminSet.observe(this) {
            if (it) {
                submitWiFiConfig?.let { data ->
                    setRepeatMode(data)
                }
            } else {
                hideDialog()
            }
        }

    }

    fun getRepeatConfig() = mRepeatConfig

    fun setRepeatConfig(config: RepeatModeConfig) {
        // Keeps the copy stored in Utils and this field in step.
        Utils.setRepeatConfig(config)
        mRepeatConfig = config
    }

    /**
     * Requires wifi_info to be non-null.
     */
    fun getWiFiConfig(): List<RepeatWiFi> = mRepeatConfig.wifi_info!!


    fun getWorkMode() = mWorkMode

    /**
     * 网线已接入时切换到有线中继页，否则跳转到网线检测页
     */
    fun changeWiredRepeat() {
        if (isLineOk) {
            // Switching to mode 1 makes the later reboot dialog and success page use the wired
            // variant.
            mWorkMode = 1
            mPageIndex += 1
            mAdapter.addPage(RepeatWiredFragment())
            mBinding.pageControl.currentItem = mPageIndex
        } else {
            val bundle = Bundle()
            bundle.putBoolean("is_expander", true)
            toNextActivity(LineBlockActivity::class.java, bundle)
        }
    }

    private fun showRebootDialog() {

        DialogUtil.showNormalRebootDialog(
            getString(
                if (mWorkMode == 2) R.string.add_device_repeater_config_now
                else R.string.common_restart_title
            )
        ) { _, which ->
            if (which) {
                // Only a positive choice closes this client's MQTT connection and advances;
                // otherwise the user stays on the current page.
                val cliendId = Utils.getClientId()
                MqttController.get().close(cliendId)
                toSuccessPage()
            }
        }.show()
    }

    fun setRepeatMode(config: WiFiConfig) {
        // toSuccessPage reads mWiFiBasic, so this must run before the success page is added.
        mWiFiBasic = config.wifi_basic
        mViewModel.setWorkMode(
            mRepeatConfig,
            config
        )
    }

    private fun toSuccessPage() {
        mPageIndex += 1
        isRepeatFinish = true
        mAdapter.addPage(RepeatSuccessFragment.newInstance(mWorkMode, mWiFiBasic))
        mBinding.pageControl.currentItem = mPageIndex
    }

    override fun onBackPressed() {
        if (mPageIndex == 0) {
            super.onBackPressed()
        } else {
            // Once setup has finished, back never returns to earlier pages. It closes MQTT and
            // opens the main route instead.
            if (isRepeatFinish) {
                val cliendId = Utils.getClientId()
                MqttController.get().close(cliendId)
                ARouter.getInstance().build("/home/module/main").navigation()
            } else {
                // For example, at index 1 on the password page, the index drops to 0 and that page
                // is removed.
                mPageIndex -= 1
                mAdapter.removeCurPage()
                mBinding.pageControl.currentItem = mPageIndex
            }
        }
    }

    fun setWifiConfigAndNext(mWiFiConfig: WiFiConfig) {
        // Each call creates a fresh fragment, so its fields start empty. The config is stored
        // before the page is added because the page's setup reads it.
        repeatAdminPasswordFragment = RepeatAdminPasswordFragment()
        submitWiFiConfig = mWiFiConfig
        mPageIndex++
        mAdapter.addPage(repeatAdminPasswordFragment!!)
        mBinding.pageControl.currentItem = mPageIndex
    }
}
