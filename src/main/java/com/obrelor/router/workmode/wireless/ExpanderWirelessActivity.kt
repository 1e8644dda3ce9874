/*
 * Drives the two-step choice of upstream WiFi for expander mode, with a 2.4G page and then a 5G
 * page hosted in a pager the user cannot swipe. Each pick comes back through onNewIntent and is
 * merged by setRepeatWiFi into mRepeatWiFiList. After the 5G pick, the list is wrapped in
 * mRepeatCfg and passed to ExpanderConfigActivity, together with the scan list cached from the
 * view model. The shared WiFi list and repeat config held by Utils are cleared when the mode-set
 * event arrives and again in onDestroy.
 */
package com.obrelor.router.workmode.wireless

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.RepeatWiFi
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.Utils
import com.obrelor.router.databinding.ActivityExpanderWirelessBinding
import com.obrelor.router.workmode.expander.ExpanderConfigActivity

/**
 * These are extra keys and pager positions; PAGE_24G and PAGE_5G are also the values carried under
 * PAGE_TYPE.
 */
const val KEY_IS_EXPANDER = "device_type"
const val KEY_REPEAT_CONFIG = "repeat_config"
const val PAGE_24G = 0
const val PAGE_5G = 1
const val PAGE_TYPE = "page_type"

/**
 * 扩展模式 - 设置无线信息
 */
class ExpanderWirelessActivity : BaseVMActivity<ActivityExpanderWirelessBinding, ExpanderWirelessViewModel>() {

    /**
     * Read from the "show_search" extra and passed only to the 2.4G page; the 5G page always gets
     * false.
     */
    private var isShowMenu = true
    private var isExpander = false
    private var mWorkMode = 0
    private var mPageIndex = PAGE_24G
    private lateinit var mRepeatCfg: RepeatModeConfig
    private lateinit var mChildFragment: ArrayList<Fragment>
    private lateinit var mAdapter: FragmentAdapter
    /**
     * Upstream picks in which a 2.4G pick is inserted at index 0 and a 5G pick is appended at the
     * end.
     */
    private var mRepeatWiFiList: MutableList<RepeatWiFi> = mutableListOf()

    /**
     * Latest scan result, kept so it can be handed to Utils just before moving to the config
     * screen.
     */
    private var mScanWiFiList: List<ScanInfo> = mutableListOf()

    /**
     * A return to this activity carries the page index; a "choice_wifi" extra means a pick was
     * made and is recorded, otherwise the pager only switches to that page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        bundle?.run {
            mPageIndex = getInt(PAGE_TYPE)
            if (getSerializable("choice_wifi") != null) {
                val wifi = getSerializable("choice_wifi") as RepeatWiFi
                setRepeatWiFi(mPageIndex, wifi)
            } else {
                mBinding.pageControl.currentItem = mPageIndex
            }
        }

    }

    override fun viewModelClass(): Class<ExpanderWirelessViewModel> = ExpanderWirelessViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.run {
            isShowMenu = getBoolean("show_search", true)
            isExpander = getBoolean(KEY_IS_EXPANDER, false)
            mWorkMode = getInt("work_mode", 0)
        }
        // Fragment order must match PAGE_24G and PAGE_5G, because those constants are used
        // directly as pager positions.
        mChildFragment = arrayListOf(
            ExpanderWiFiSignalFragment.newInstance(PAGE_24G, isShowMenu, isExpander),
            ExpanderWiFiSignalFragment.newInstance(PAGE_5G, false, isExpander)
        )
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragment)
        mBinding.pageControl.adapter = mAdapter
        // With swiping off, pages change only through show5GWiFiList, onBackPressed and
        // onNewIntent.
        mBinding.pageControl.isUserInputEnabled = false
        // Starts as mode 2 with an empty list; setRepeatWiFi fills it just before navigating.
        mRepeatCfg = RepeatModeConfig(2, mutableListOf())
        // 监听
        setDataObserver()
        mViewModel.getScanWiFi()
    }

    private fun setDataObserver() {
        // On a successful mode set, the cached scan list and repeat config in Utils are cleared,
        // then the user is asked to reboot.
        mViewModel.mModeSet.observe(this) {
            hideDialog()
            Utils.setWiFiList(null)
            Utils.setRepeatConfig(null)
            showRebootDialog()
        }
        mViewModel.mWiFiInfo.observe(this) {
            // Null values are ignored, so the previous scan list stays in place.
            if (it != null) {
                mScanWiFiList = it
            }
        }
    }

    // 已选择的上级 WiFi 列表
    val upperWiFi: MutableList<RepeatWiFi>
        get() = mRepeatWiFiList

    private fun show5GWiFiList() {
        mPageIndex = PAGE_5G
        mBinding.pageControl.currentItem = mPageIndex
    }


    /**
     * Confirming navigates to the "/home/module/main" route; declining only closes the dialog.
     */
    private fun showRebootDialog() {
        DialogUtil.showNormalRebootDialog { _, isConfirm ->
            if (isConfirm) {
                ARouter.getInstance().build("/home/module/main").navigation()
            }
        }.show()
    }


    /**
     * 设置选择的 WiFi
     *
     * @param pageIndex   当前操作页面
     * @param mRepeatWiFi 当前选中的 WiFi
     */
    fun setRepeatWiFi(pageIndex: Int, mRepeatWiFi: RepeatWiFi?) {
        //遍历中继WiFi列表，查找已配置的各频段WiFi位置
        var mRe24Index = -1
        var mRe5Index = -1
        // Keeps the last index of each band type, so [A type 0, B type 1] gives mRe24Index 0 and
        // mRe5Index 1.
        for (i in mRepeatWiFiList.indices) {
            if (mRepeatWiFiList[i].type == 1) {
                mRe5Index = i
            }
            if (mRepeatWiFiList[i].type == 0) {
                mRe24Index = i
            }
        }
        // The merge branch is chosen by the mPageIndex field, while the pageIndex parameter
        // decides the step taken afterwards.
        if (mPageIndex == PAGE_24G) {  //2.4G
            // An existing 2.4G entry is replaced or removed only when it sits at index 0;
            // otherwise a non-null pick is inserted at the front.
            if (mRe24Index == 0) { //已配置有2.4G频率的中继WiFi
                if (mRepeatWiFi != null) {
                    mRepeatWiFiList[mRe24Index] = mRepeatWiFi
                } else {
                    mRepeatWiFiList.removeAt(mRe24Index)
                }
            } else {
                if (mRepeatWiFi != null) {
                    mRepeatWiFiList.add(0, mRepeatWiFi)
                }
            }
        }
        if (mPageIndex == PAGE_5G) {  //5G
            // An existing 5G entry is replaced, or removed on a null pick; otherwise a non-null
            // pick is appended.
            if (mRe5Index >= 0) { //已配置有5G频率的中继WiFi
                if (mRepeatWiFi != null) {
                    mRepeatWiFiList[mRe5Index] = mRepeatWiFi
                } else {
                    mRepeatWiFiList.removeAt(mRe5Index)
                }
            } else {
                if (mRepeatWiFi != null) {
                    mRepeatWiFiList.add(mRepeatWiFi)
                }
            }
        }
        when (pageIndex) {
            PAGE_24G -> {
                show5GWiFiList()
            }

            // After the 5G pick, the whole list becomes the repeat config and is sent to the
            // config screen along with the work mode.
            PAGE_5G -> {
                mRepeatCfg.mode = 2
                mRepeatCfg.wifi_info = mRepeatWiFiList
                Utils.setWiFiList(mScanWiFiList)
                val bundle = Bundle()
                bundle.putInt("work_mode", mWorkMode)
                bundle.putSerializable(KEY_REPEAT_CONFIG, mRepeatCfg)
                toNextActivity(ExpanderConfigActivity::class.java, bundle)
            }
        }
    }


    /**
     * Clears the shared state held by Utils so a later session does not see stale scan data or
     * config.
     */
    override fun onDestroy() {
        Utils.setWiFiList(null)
        Utils.setRepeatConfig(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On the 5G page, back steps to the 2.4G page instead of closing the activity.
        if (mPageIndex == PAGE_24G) {
            super.onBackPressed()
        } else {
            mPageIndex--
            mBinding.pageControl.setCurrentItem(mPageIndex)
        }
    }
}
