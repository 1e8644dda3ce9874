package com.obrelor.router.speed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.base.setCurrentItem
import com.obrelor.base.database.bean.SpeedHistory
import com.obrelor.base.utils.DialogUtil
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivitySpeedTestingBinding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

/**
 * 远程测速页面
 */
class SpeedTestingActivity : BaseVMActivity<ActivitySpeedTestingBinding, SpeedTestingViewModel>() {

    /**
     * Set to PAGE_RESULT once the result page has been added.
     */
    private var mPageIndex: Int = PAGE_TEST
    private lateinit var mChildList:ArrayList<Fragment>
    private lateinit var mAdapter:FragmentAdapter

    /**
     * Built once and reused. Its button calls onBackPressed, so dismissing the error also leaves
     * this screen.
     */
    private val mErrorDialog: CustomDialog by lazy {
        DialogUtil.buildSingleDialog(
            getString(R.string.em_speed_error_title),
            "",
            getString(R.string.common_knowned),
            false
        ) { onBackPressed() }
    }

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(false)
            .apply()
    }
    override fun viewModelClass(): Class<SpeedTestingViewModel> {
        return SpeedTestingViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        // Only the test page exists at first. Index PAGE_RESULT becomes valid only after
        // toResultPage adds the result page.
        mChildList = arrayListOf(SpeedTestFragment())
        mAdapter = FragmentAdapter(supportFragmentManager,lifecycle,mChildList)
        mBinding.pageControl.adapter = mAdapter
        // Swiping is disabled, so pages change only through setCurrentItem.
        mBinding.pageControl.isUserInputEnabled = false
    }

    fun toHistoryPage(){
        toNextActivity(SpeedHistoryActivity::class.java)
    }

    fun toResultPage(appUpData: List<Float>, appDownData: List<Float>,
                     routerUpData: List<Float>, routerDownData: List<Float>,historyInfo: SpeedHistory){
        mPageIndex = PAGE_RESULT
        // The page must be added before switching to it, or index 1 would not exist yet.
        mAdapter.addPage(SpeedResultFragment.newInstance(appUpData, appDownData,
            routerUpData,routerDownData,historyInfo))
        mBinding.pageControl.setCurrentItem(PAGE_RESULT,300)
    }

    fun toFinish(){
        toNextActivity(SpeedPrepareActivity::class.java)
    }

    fun showErrorDialog(){
        // Repeated error reports show the same dialog only once.
        if (!mErrorDialog.isShow) {
            mErrorDialog.show()
        }
    }

    companion object {
        /**
         * These values are positions in mChildList and must follow the order in which pages are
         * added.
         */
        private const val PAGE_TEST = 0
        private const val PAGE_RESULT = 1
    }
}
