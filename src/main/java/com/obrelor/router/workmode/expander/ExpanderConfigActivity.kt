/*
 * Runs the expander setup flow in a pager that starts with one wireless-config page and gains a
 * success page after a save. Child pages call the two setRepeatMode overloads, which show a
 * progress message and hand the request to the view model. Both view-model result events hide that
 * message, and on success pass null to the cached WiFi list and repeat config in Utils, then show
 * a reboot prompt. Confirming the prompt moves to the success page only if the WiFi-config
 * overload stored mWiFiBasic first. Back presses remove appended pages before leaving the screen.
 */
package com.obrelor.router.workmode.expander

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.WiFiBasic
import com.obrelor.base.bean.router.mqtt.WiFiConfig
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityExpanderConfigBinding

class ExpanderConfigActivity : BaseVMActivity<ActivityExpanderConfigBinding, ExpanderConfigViewModel>() {

    /**
     * Index of the visible pager page: 0 is the config page, and it rises by one for each success
     * page added and falls by one on back.
     */
    private var mPageIndex = 0

    private lateinit var mWiFiBasic: WiFiBasic
    private lateinit var mRepeatConfig: RepeatModeConfig
    /**
     * Starts at 2, but when extras exist it is replaced by "work_mode" with a default of 0, so
     * extras without that key give the restart title in the reboot prompt.
     */
    private var mWorkMode = 2
    private lateinit var mChildFragment: ArrayList<Fragment>
    private lateinit var mAdapter: FragmentAdapter

    override fun viewModelClass(): Class<ExpanderConfigViewModel> = ExpanderConfigViewModel::class.java
    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // mRepeatConfig is only set here or through setRepeatConfig, and the getters and both
            // setRepeatMode overloads read it.
            mRepeatConfig = it.getSerializable("repeat_config") as RepeatModeConfig
            mWorkMode = it.getInt("work_mode",0)
        }
        mChildFragment = arrayListOf()
        mChildFragment.add(ExpanderWirelessConfigFragment())
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle,mChildFragment)
        mBinding.pageControl.adapter = mAdapter
        // With swiping off, pages change only through toSuccessPage and onBackPressed, which keeps
        // mPageIndex in step with the pager.
        mBinding.pageControl.isUserInputEnabled = false
        setDataObserver()
    }

    private fun setDataObserver(){
        mViewModel.mModeSet.observe(this){
            hideDialog()
            if(it == true){
                Utils.setWiFiList(null)
                Utils.setRepeatConfig(null)
                showRebootDialog()
            }
        }
        mViewModel.mWiFiSetting.observe(this){
            hideDialog()
            if(it == true){
                Utils.setWiFiList(null)
                Utils.setRepeatConfig(null)
                showRebootDialog()
            }
        }
    }

    fun setRepeatConfig(config : RepeatModeConfig){
        Utils.setRepeatConfig(config)
        mRepeatConfig = config
    }

    fun getRepeatConfig():RepeatModeConfig = mRepeatConfig

    /**
     * wifi_info must be non-null here, because the !! throws otherwise.
     */
    fun getWiFiConfig():List<RepeatWiFi> = mRepeatConfig.wifi_info!!

    /**
     * Sends the stored config unchanged and reports through mModeSet; it never sets mWiFiBasic, so
     * a confirmed reboot on this path stays on the current page.
     */
    fun setRepeatMode(){
        showMsgDialog(R.string.common_saving_configs)
        mViewModel.setWorkMode(mRepeatConfig)
    }

    fun setRepeatMode(config: WiFiConfig){
        showMsgDialog(R.string.common_save_ing)
        // Stored before the request so toSuccessPage can build the success page once the save
        // succeeds.
        mWiFiBasic = config.wifi_basic
        mViewModel.setWiFiBasic(mRepeatConfig,config)
    }

    private fun showRebootDialog() {
        // Work mode 2 gets the repeater hint; any other value gets the generic restart title.
        val hintId = if(mWorkMode == 2){
            R.string.add_device_repeater_config_now
        }else R.string.common_restart_title
        DialogUtil.showNormalRebootDialog(getString(hintId)) { _, confirm -> if(confirm) toSuccessPage() }.show()
    }

    private fun toSuccessPage() {
        // Guards the lateinit read, because only the WiFi-config overload of setRepeatMode assigns
        // mWiFiBasic.
        if (!::mWiFiBasic.isInitialized) return
        mPageIndex += 1
        mAdapter.addPage(ExpanderSuccessFragment.newInstance(mWiFiBasic))
        mBinding.pageControl.setCurrentItem(mPageIndex)
    }

    override fun onBackPressed() {
        if(mPageIndex == 0){
            super.onBackPressed()
        }else{
            // Drops the page being left so a later success adds a fresh page at the same index.
            mPageIndex--
            mAdapter.removeCurPage()
            mBinding.pageControl.setCurrentItem(mPageIndex)
        }
    }

}
