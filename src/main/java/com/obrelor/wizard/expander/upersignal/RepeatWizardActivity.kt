/*
 * Runs a two-page wizard that collects the upper network to repeat for 2.4 GHz and then for 5 GHz.
 * Both pages are RepeatWiFiSignalFragment instances in a ViewPager2 with swiping off, so only code
 * moves between them. The public setRepeatWiFi, also called from onNewIntent, inserts, replaces or
 * removes the band's entry in mRepeatWiFiList. A choice on page 0 slides to page 1; a choice on
 * page 1 stores the scan list in Utils and sends a mode-2 config to RepeatConfigActivity. The
 * work-mode dialog can switch to mode 1, which asks the view model for the WAN line state and
 * routes on the answer.
 */
package com.obrelor.wizard.expander.upersignal

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.ViewPager2SlowScrollHelper
import com.obrelor.wizard.databinding.ActivityRepeatWizardBinding
import com.obrelor.wizard.expander.LineBlockActivity
import com.obrelor.wizard.expander.config.RepeatConfigActivity
import com.obrelor.wizard.wifisetting.GuideWiFiActivity

/**
 * Page constants are ViewPager2 positions and also the values carried in the "page_type" extra.
 */
const val PAGE_24G = 0
const val PAGE_5G = 1

class RepeatWizardActivity : BaseVMActivity<ActivityRepeatWizardBinding, RepeatWizardViewModel>() {

    private var isExpander = false
    private var isWANLine = false
    private lateinit var mAdapter: FragmentAdapter
    private lateinit var mChildFragment: ArrayList<Fragment>
    private lateinit var viewPager2SlowScrollHelper: ViewPager2SlowScrollHelper
    private var mPageIndex = PAGE_24G
    private var mSelectIndex = 0
    /**
     * Mode value written into configs: 2 for the scanned-network path, and 1 after the dialog
     * picks the other option.
     */
    private var mWorkMode = 2
    private lateinit var mRepeatCfg: RepeatModeConfig

    private var isShowMenu = true
    private var mRepeatWiFiList = mutableListOf<RepeatWiFi>()
    private var mScanWiFiList: List<ScanInfo> = mutableListOf()

    override fun viewModelClass(): Class<RepeatWizardViewModel> {
        return RepeatWizardViewModel::class.java
    }

    /**
     * A re-delivered intent with "choice_wifi" records that network for the given page; without
     * it, the wizard only jumps to that page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.apply {
            mPageIndex = getInt("page_type")
            if (getSerializable("choice_wifi") != null){
                val repeatWiFi = getSerializable("choice_wifi") as RepeatWiFi
                setRepeatWiFi(mPageIndex, repeatWiFi)
            }else {
                mBinding.pageControl.currentItem = mPageIndex
            }
        }
    }

    override fun initLiveEventBus() {
        // This listener is removed when the activity is destroyed and finishes the wizard
        // whenever the extend-success event fires.
        LiveEventBus.get("extend_finish_success", String::class.java).observe(this) {
            finish()
        }
    }

    override fun initValues(savedInstanceState: Bundle?) {
        // Flags nested in a "signal_spread" bundle win; the flat extras are read only when that
        // bundle is absent. show_search defaults to true.
        intent.getBundleExtra("signal_spread")?.apply {
            isShowMenu = getBoolean("show_search", true)
            isExpander = getBoolean("is_expander", false)
        }?: kotlin.run {
            intent.extras?.apply {
                isShowMenu = getBoolean("show_search", true)
                isExpander = getBoolean("is_expander", false)
            }
        }
        mRepeatCfg = RepeatModeConfig(mWorkMode, mutableListOf())
        // Only the 2.4 GHz page gets the show-search flag; the 5 GHz page always gets false.
        mChildFragment = arrayListOf(RepeatWiFiSignalFragment.newInstance(PAGE_24G, isShowMenu, isExpander),
                RepeatWiFiSignalFragment.newInstance(PAGE_5G, false, isExpander))
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragment)
        mBinding.pageControl.apply {
            adapter = mAdapter
            isUserInputEnabled = false
        }
        // Scan is requested early so mScanWiFiList is filled before the 5 GHz choice; until it
        // arrives, the empty default list is what gets stored in Utils.
        mViewModel.getScanWiFi()
        setDataObserver()
        viewPager2SlowScrollHelper = ViewPager2SlowScrollHelper(mBinding.pageControl, 200)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list from the shared config, for example when coming back from a later
        // screen; the !! throws if that config holds a null wifi_info.
        Utils.getRepeatConfig()?.apply {
            mRepeatWiFiList = wifi_info!!
        }
    }

    override fun onDestroy() {
        // Clears the shared list and config so a later wizard run does not start from stale
        // values.
        Utils.setWiFiList(null)
        Utils.setRepeatConfig(null)
        super.onDestroy()
    }

    private fun setDataObserver(){
        // hideDialog closes the wait dialog opened for the mode-1 request. A true answer sends a
        // mode-1 config with no network list, and a false answer goes to LineBlockActivity.
        mViewModel.mWanLine.observe(this){
            hideDialog()
            isWANLine = it
            if (isWANLine){
                if (isExpander){
                    val bundle = Bundle()
                    bundle.putSerializable("repeat_config", RepeatModeConfig(1, null))
                    toNextActivity(RepeatConfigActivity::class.java, bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putBoolean("is_expander", true)
                    bundle.putSerializable("repeat_config", RepeatModeConfig(1, null))
                    toNextActivity(GuideWiFiActivity::class.java, bundle)
                }
            }else{
                val bundle = Bundle()
                bundle.putBoolean("is_expander", isExpander)
                toNextActivity(LineBlockActivity::class.java, bundle)
            }
        }
        mViewModel.mWiFiInfo.observe(this){
            mScanWiFiList = it
        }
    }

    /**
     * Returns the live mutable list, so changes made by callers show up here.
     */
    fun getUpperWiFi() = mRepeatWiFiList

    private fun show5GWiFiList(){
        mPageIndex = PAGE_5G
        viewPager2SlowScrollHelper.setCurrentItem(mPageIndex)
    }

    fun showWorkModeDialog() {
        DialogUtil.showWorkModeDialog(this, mSelectIndex) { selectId ->
            mWorkMode = if (selectId == 0) 2 else 1
            if (mWorkMode == 1) {
                showMsgDialog("", 20000, false)
                mViewModel.getWanLine()
            }
        }.show()
    }

    @Suppress("NAME_SHADOWING")
    fun setRepeatWiFi(pageIndex : Int, repeatWiFi: RepeatWiFi?) {
        // Records the last index of each type; with duplicates, the later entry is the one
        // touched.
        val size = mRepeatWiFiList.size
        var index24GHz = -1
        var index5GHz = -1
        for (i in 0 until size){
            val wifi = mRepeatWiFiList[i]
            if (wifi.type == 1) {
                index5GHz = i
            }
            if (wifi.type == 0){
                index24GHz = i
            }
        }
        // Band handling uses the mPageIndex field, while the pageIndex argument decides navigation
        // below. For 2.4 GHz, an entry is replaced or removed only when it sits at index 0;
        // otherwise a new one goes to the front. For example, [5G] plus X gives [X, 5G].
        if (mPageIndex == PAGE_24G){
            if (index24GHz == 0){
                if (repeatWiFi != null){
                    mRepeatWiFiList[index24GHz] = repeatWiFi
                }else{
                    mRepeatWiFiList.removeAt(index24GHz)
                }
            }else{
                if (repeatWiFi != null){
                    mRepeatWiFiList.add(0, repeatWiFi)
                }
            }
        }
        // A 5 GHz entry is replaced or removed wherever it is; a new one is appended, so [X] plus
        // Y gives [X, Y].
        if (mPageIndex == PAGE_5G){
            if (index5GHz >= 0){
                if (repeatWiFi != null){
                    mRepeatWiFiList[index5GHz] = repeatWiFi
                }else{
                    mRepeatWiFiList.removeAt(index5GHz)
                }
            }else {
                if (repeatWiFi != null){
                    mRepeatWiFiList.add(repeatWiFi)
                }
            }
        }
        when(pageIndex){
            0 -> show5GWiFiList()
            1 -> {
                // Forces mode 2 even if the dialog set mWorkMode to 1, because this is the
                // scanned-network path.
                mRepeatCfg.mode = 2
                mRepeatCfg.wifi_info = mRepeatWiFiList
                // The scan results are handed to the next screen through Utils and cleared again
                // in onDestroy.
                Utils.setWiFiList(mScanWiFiList)
                val bundle = Bundle()
                bundle.putSerializable("repeat_config", mRepeatCfg)
                toNextActivity(RepeatConfigActivity::class.java, bundle)
            }
        }
    }

    override fun onBackPressed() {
        // On the first page, back closes the MQTT client for this client id and leaves. On the 5
        // GHz page it steps back one page without the slow-scroll helper.
        if (mPageIndex == PAGE_24G){
            MqttController.get().close(Utils.getClientId())
            super.onBackPressed()
        }else{
            mPageIndex--
            mBinding.pageControl.currentItem = mPageIndex
        }
    }
}
