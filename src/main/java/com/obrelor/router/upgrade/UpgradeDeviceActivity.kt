/*
 * Runs the firmware upgrade screen as a pager whose swiping is turned off. A list page sits at
 * index 0, and a detail page is pushed on top by goToDetail and popped by the back key. View-model
 * updates are sent to whichever page mPageIndex names: status codes, firmware data, the backup
 * firmware list and resets. Each update casts that page's fragment to its expected type.
 * showProcessDialog starts a one-second ticker that fills a 300-tick bar, polls firmware after
 * tick 240 and marks the upgrade failed at tick 300; upgradeFinish stops the ticker, closes the
 * dialog and queries firmware again.
 */
package com.obrelor.router.upgrade

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.base.timeFlowInterval
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.HorizontalProgress
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityUpgradeDeviceBinding
import kotlinx.coroutines.Job

//固件是否需要升级
const val OPTION_UPGRADE_CHECKING = -1//正在检测
const val OPTION_NO_UPGRADE = 0    //不需要升级
const val OPTION_DO_UPGRADE = 1    //需要升级
const val OPTION_UPGRADING = 2     //升级中
const val OPTION_UPGRADED = 3      //已升级
const val OPTION_UPGRADE_FAIL = 4  //升级失败

class UpgradeDeviceActivity :
    BaseVMActivity<ActivityUpgradeDeviceBinding, UpgradeViewModel>() {
    /**
     * Number of one-second ticks for the bar to reach 100%; reaching it counts as a failed
     * upgrade.
     */
    private val MAX_PROGRESS_TIME = 300
    /**
     * Once the tick count passes this value, every further tick calls queryDeviceFirmware, so
     * ticks 241 to 300 make at most 60 queries.
     */
    private val CHECK_START_TIME = 240

    //当前固件版本信息列表
    private var PAGE_LIST = 0
    /**
     * Page constants double as positions in the pager and in mChildFragment.
     */
    private val PAGE_DETAIL = 1

    /**
     * Every observer casts mChildFragment[mPageIndex] by this value, so it must stay in step with
     * the pager's current item.
     */
    private var mPageIndex = PAGE_LIST
    /**
     * Ticker job from autoProgress; it is cancelled by upgradeFinish and by backing out of the
     * list page.
     */
    private var mUpgradeTask:Job? = null

    //fragment集合
    private var mChildFragment = ArrayList<Fragment>()
    private lateinit var mAdapter: FragmentAdapter
    /**
     * Taken from the "repeater" intent extra; stays false when the intent has no extras.
     */
    var isRepeater:Boolean = false
        private set
    private var mProgressDialog: CustomDialog? = null
    private var mViewProgress:HorizontalProgress? = null
    private var mTextProgress: AppCompatTextView? = null
    /**
     * Ticks elapsed since autoProgress last started; reset to 0 on each start.
     */
    private var mCurTime = 0
    override fun viewModelClass(): Class<UpgradeViewModel> {
        return UpgradeViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if(bundle != null) {
            isRepeater = bundle.getBoolean("repeater")
        }
        mChildFragment = arrayListOf(FragmentUpgradeList())
        mAdapter = FragmentAdapter(supportFragmentManager,lifecycle,mChildFragment)
        mBinding.pageControl.adapter = mAdapter
        // With swiping off, pages change only through goToDetail and onBackPressed, which also
        // update mPageIndex.
        mBinding.pageControl.isUserInputEnabled = false
        //显示检测中
        showMsgDialog(R.string.device_upgrade_detecting,60000L, true)
        setDataObserve()
    }


    private fun setDataObserve(){
        // Forwards each status code, such as OPTION_UPGRADING, to the page now shown.
        mViewModel.mUpgradeStatus.observe(this){ upgradeState ->
            if (mPageIndex == PAGE_LIST) {
                val fFragList =  this.mChildFragment[mPageIndex] as FragmentUpgradeList
                fFragList.setOption(upgradeState)
            } else if (mPageIndex == PAGE_DETAIL) {
                val fFragDetail = this.mChildFragment[mPageIndex] as FragmentUpgradeDetail
                fFragDetail.setOption(upgradeState)
            }
        }
        //固件信息返回
        mViewModel.mFirmwareData.observe(this){ data ->
            hideDialog()
            // Reached after the detecting dialog is hidden, so the dialog closes even if no page
            // takes the data.
            if (mPageIndex == PAGE_LIST) {
                val fFragList =  this.mChildFragment[mPageIndex] as FragmentUpgradeList
                fFragList.setFirmwareData(data)
            } else if (mPageIndex == PAGE_DETAIL) {
                val fFragDetail = this.mChildFragment[mPageIndex] as FragmentUpgradeDetail
                fFragDetail.setFirmwareData(data)
            }
        }
        //备份固件版本数据
        mViewModel.setBackUpListener(object : UpgradeViewModel.BackUpListener{
            // Same routing as firmware data, but the dialog is left as it is.
            override fun onUpgradeInfo(firmwareList: List<DeviceFirmware>) {
                if (mPageIndex == PAGE_LIST) {
                    val fFragList =  mChildFragment[mPageIndex] as FragmentUpgradeList
                    fFragList.setFirmwareData(firmwareList)
                } else if (mPageIndex == PAGE_DETAIL) {
                    val fFragDetail = mChildFragment[mPageIndex] as FragmentUpgradeDetail
                    fFragDetail.setFirmwareData(firmwareList)
                }
            }

        })
        //重置状态
        mViewModel.mResetStatus.observe(this){
            // A reset only puts the list page back to checking; on the detail page it is ignored.
            if(mPageIndex == PAGE_LIST){
                val fFragList =  this.mChildFragment[mPageIndex] as FragmentUpgradeList
                fFragList.setOption(OPTION_UPGRADE_CHECKING)
            }
        }
    }

    /**
     * 更新固件列表
     */
    fun updateFirmwareList(){
        // Always targets index 0, whichever page is showing.
        val list = this.mChildFragment[0] as FragmentUpgradeList
        list.setNeedUpdate(true)
    }


    fun goToDetail(mDeviceInfo:DeviceFirmware){
        // The index is raised before the page is added and selected, so observers firing
        // afterwards cast to the detail fragment.
        mPageIndex = PAGE_DETAIL
        mAdapter.addPage(FragmentUpgradeDetail.newInstance(mDeviceInfo))
        mBinding.pageControl.setCurrentItem(mPageIndex)
    }


    fun showUpgradeDialog(snGroup: List<SnBody>){
        val title = this.getString(R.string.mine_functionname_device_upgrade)
        val msg = this.getString(R.string.device_upgrade_again_tip)
        val leftBtn = this.getString(R.string.common_cancel)
        val rightBtn = this.getString(R.string.device_upgrade_detail_update)
        // Only the confirm button starts the upgrade; it passes a mutable copy of snGroup.
        DialogUtil.buildNormalDialog(title,msg,leftBtn,rightBtn,cancelAble = true, confirmClick = {
            mViewModel.doUpgradeDevice(snGroup.toMutableList())
        }).show()
    }

    /**
     * 显示升级进度框
     */
    fun showProcessDialog() {
        mProgressDialog = CustomDialog.build()
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.argb(66, 0, 0, 0))
            .setCustomView(object: OnBindView<CustomDialog>(com.obrelor.base.R.layout.dialog_upgrade_layout) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // Fails with a null pointer exception if the dialog binds without a view.
                    mViewProgress = v!!.findViewById(com.obrelor.base.R.id.view_progress)
                    mTextProgress = v.findViewById(com.obrelor.base.R.id.text_progress)
                }
            }).show()
        autoProgress()
    }

    private fun autoProgress(){
        mCurTime = 0
        mUpgradeTask  = timeFlowInterval(lifecycleScope,1000L){
            mCurTime ++
            val progress = (mCurTime.toFloat() / MAX_PROGRESS_TIME) * 100
            mViewProgress?.setValue(progress)
            mTextProgress?.text = "${progress.toInt()}%"
            if(mCurTime > CHECK_START_TIME){
                //开始检测升级状态
                mViewModel.queryDeviceFirmware()
            }
            // At tick 300 the current page is set to failed; the else branch covers any index
            // other than the list page.
            if(mCurTime >= MAX_PROGRESS_TIME){
                //超时,升级失败
                if (mPageIndex == PAGE_LIST) {
                    val fFragList =  this.mChildFragment[mPageIndex] as FragmentUpgradeList
                    fFragList.setOption(OPTION_UPGRADE_FAIL)
                } else {
                    val fFragDetail = this.mChildFragment[mPageIndex] as FragmentUpgradeDetail
                    fFragDetail.setOption(OPTION_UPGRADE_FAIL)
                }
                // Cancels this same ticker from inside its own tick.
                upgradeFinish()
            }
        }
    }



    fun upgradeFinish(){
        // The job is cancelled and the dialog dismissed only while it is showing, but the firmware
        // query always runs.
        mProgressDialog?.apply {
            if(isShow()){
                mUpgradeTask?.cancel()
                mProgressDialog?.dismiss()
            }
        }
        mViewModel.queryDeviceFirmware()
    }

    override fun onBackPressed() {
        // On the list page the ticker is cancelled and the screen closes; on the detail page that
        // page is removed and the pager goes back one index.
        if(mPageIndex == PAGE_LIST){
            mUpgradeTask?.cancel()
            super.onBackPressed()
        }else{
            mPageIndex --
            mAdapter.removeCurPage()
            mBinding.pageControl.setCurrentItem(mPageIndex)
        }
    }
}
