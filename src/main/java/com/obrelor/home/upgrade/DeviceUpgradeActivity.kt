/*
 * Hosts a firmware upgrade screen as a swipe-disabled pager with a list page and, once a firmware
 * is chosen, a detail page, and forwards the view model's status codes and firmware lists to
 * whichever page mPageIndex names. Confirming the upgrade dialog starts the device upgrade through
 * the view model, and showProcessDialog then shows a progress dialog driven by a one-second timer.
 * From the 241st tick the timer polls firmware data every second, and at tick 300 it marks the
 * current page failed and ends the upgrade through upgradeFinish. mPageIndex must match the
 * pager's current item and the position of the shown fragment in mChildFragment, because the
 * forwarding code casts by that index.
 */
package com.obrelor.home.upgrade

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.base.timeFlowInterval
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.HorizontalProgress
import com.obrelor.home.databinding.ActivityDeviceUpgradeBinding
import com.obrelor.resource.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class DeviceUpgradeActivity : BaseVMActivity<ActivityDeviceUpgradeBinding, DeviceUpgradeViewModel>() {

    companion object {
        /**
         * Status codes handed to the pages through setOption; the timer sends OPTION_UPGRADE_FAIL
         * itself when it runs out.
         */
        const val OPTION_UPGRADE_CHECKING = -1 //检测中
        const val OPTION_NO_UPGRADE = 0 //无新版本
        const val OPTION_DO_UPGRADE = 1 //有新版本，可更新
        const val OPTION_UPGRADING = 2 //更新中
        const val OPTION_UPGRADED = 3 //已更新
        const val OPTION_UPGRADE_FAIL = 4 //更新失败

        private const val PAGE_LIST = 0
        private const val PAGE_DETAIL = 1
    }

    /**
     * Counted in timer ticks of 1000 ms, so the bar fills in 300 seconds and polling starts once
     * the count passes 240.
     */
    private val MAX_PROGRESS_TIME = 300
    private val CHECK_START_TIME = 240 //s

    private var mPageIndex = PAGE_LIST
    private var mChildFragment = arrayListOf<Fragment>()
    private lateinit var mAdapter: FragmentAdapter

    private var mViewProgress: HorizontalProgress? = null //进度条
    private var mTextProgress: AppCompatTextView? = null //进度百分比
    private var mProgressDialog: CustomDialog? = null //进度弹框
    private var mCurTime = 0 //进度
    private var mUpgradeTask: Job? = null //更新任务

    override fun viewModelClass(): Class<DeviceUpgradeViewModel> {
        return DeviceUpgradeViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {

        mChildFragment = arrayListOf(FragmentListUpgrade())
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragment)
        mBinding.pageControl.adapter = mAdapter
        // Pages change only in code, through goToDetail and onBackPressed, so swiping is turned
        // off.
        mBinding.pageControl.isUserInputEnabled = false

        showMsgDialog(R.string.device_upgrade_detecting)

        setDataObserve()
    }

    private fun setDataObserve() {
        // Any status or firmware emission first hides the waiting dialog, including the one opened
        // by showUpgradeDialog; the cast throws if the fragment at mPageIndex is not of the
        // expected type.
        mViewModel.mUpgradeStatus.observe(this) {
            hideDialog()
            when (mPageIndex) {
                PAGE_LIST -> {
                    val childUpgrade = mChildFragment[mPageIndex] as FragmentListUpgrade
                    childUpgrade.setOption(it)
                }

                PAGE_DETAIL -> {
                    val detailUpgrade = mChildFragment[mPageIndex] as FragmentDetailUpgrade
                    detailUpgrade.setOption(it)
                }
            }
        }

        mViewModel.mFirmwareData.observe(this) {
            hideDialog()
            when (mPageIndex) {
                PAGE_LIST -> {
                    val childUpgrade = mChildFragment[mPageIndex] as FragmentListUpgrade
                    childUpgrade.setFirmwareData(it)
                }

                PAGE_DETAIL -> {
                    val detailUpgrade = mChildFragment[mPageIndex] as FragmentDetailUpgrade
                    detailUpgrade.setFirmwareData(it)
                }
            }
        }

        // Firmware lists from this listener reach the current page the same way as mFirmwareData,
        // but they do not hide the dialog.
        mViewModel.setBackUpListener(object : DeviceUpgradeViewModel.BackUpListener {
            override fun onUpgradeInfo(firmwareList: List<DeviceFirmware>) {
               when(mPageIndex){
                   PAGE_LIST -> {
                       val fragmentListUpgrade = mChildFragment[mPageIndex] as FragmentListUpgrade
                       fragmentListUpgrade.setFirmwareData(firmwareList)
                   }
                   PAGE_DETAIL ->{
                       val fragmentDetailUpgrade = mChildFragment[mPageIndex] as FragmentDetailUpgrade
                       fragmentDetailUpgrade.setFirmwareData(firmwareList)
                   }
               }
            }
        })
    }

    /**
     * 更新固件列表
     */
    fun updateFirmwareList() {
        // Always addresses the list page at index 0, whichever page is current.
        val childUpgrade = mChildFragment[0] as FragmentListUpgrade
        childUpgrade.setNeedUpdate(true)
    }

    /**
     * 进入软件固件详情
     */
    fun goToDetail(mDeviceInfo: DeviceFirmware) {
        // One detail page is expected at a time, because onBackPressed steps back by one and
        // removes the current page.
        mPageIndex = PAGE_DETAIL
        mAdapter.addPage(FragmentDetailUpgrade.newInstance(mDeviceInfo))
        mBinding.pageControl.currentItem = mPageIndex
    }

    /**
     * 升级提示框
     */
    fun showUpgradeDialog(snList: List<String>) {

        val title = getString(R.string.mine_functionname_device_upgrade)
        val msg = getString(R.string.device_upgrade_again_tip)
        val cancel = getString(R.string.common_cancel)
        val confirm = getString(R.string.device_upgrade_detail_update)

        DialogUtil.buildNormalDialog(title, msg, cancel, confirm, false, true, {
            // 30*60*1000L is 1,800,000 ms, or thirty minutes, passed to the waiting dialog with an
            // empty message; the observers above call hideDialog when the view model next emits.
            showMsgDialog("", 30*60*1000L)
            mViewModel.doUpgradeDevice(snList.toMutableList())
        }).show()
    }


    fun showProcessDialog() {

        mProgressDialog = CustomDialog.build()
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.argb(66, 0, 0, 0))
            .setCustomView(object : OnBindView<CustomDialog>(com.obrelor.base.R.layout.dialog_upgrade_layout) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    mViewProgress = v.findViewById(com.obrelor.base.R.id.view_progress)
                    mTextProgress = v.findViewById(com.obrelor.base.R.id.text_progress)
                }
            }).show()

        autoProgress()

    }

    private fun autoProgress() {
        mCurTime = 0
        // This runs in its own scope, not the activity's. It is stopped by cancelling
        // mUpgradeTask in upgradeFinish, on back from the list page, or in onDestroy.
        mUpgradeTask = timeFlowInterval(CoroutineScope(Dispatchers.Main + Job()), 1000) {
            // The pre-increment makes the first tick show 1/300. At tick 150 the progress is 150 /
            // 300 * 100 = 50, shown as 50%.
            val progress = ++mCurTime / MAX_PROGRESS_TIME.toFloat()*100
            mViewProgress?.setValue(progress)
            mTextProgress?.text = "${progress.toInt()}%"

            // Ticks 241 to 300 each query firmware, sixty queries in all, unless the task is
            // cancelled earlier.
            if (mCurTime > CHECK_START_TIME) {
                mViewModel.queryDeviceFirmware()
            }

            // At tick 300 the bar reads 100%, but the current page is set to failed before the
            // dialog closes.
            if (mCurTime >= MAX_PROGRESS_TIME){
                if (mPageIndex == PAGE_LIST){
                    val fragmentListUpgrade = mChildFragment[mPageIndex] as FragmentListUpgrade
                    fragmentListUpgrade.setOption(OPTION_UPGRADE_FAIL)
                }else{
                    val fragmentDetailUpgrade = mChildFragment[mPageIndex] as FragmentDetailUpgrade
                    fragmentDetailUpgrade.setOption(OPTION_UPGRADE_FAIL)
                }
                upgradeFinish() //超过最大时间，手动结束更新
            }
        }
    }

    /**
     * 更新结束
     */
    fun upgradeFinish() {
        // The timer is cancelled only when the dialog is showing; the firmware query runs in
        // either case to refresh the pages.
        mProgressDialog?.let {
            if(it.isShow){
                mUpgradeTask?.cancel()
                it.dismiss()
            }
        }
        mViewModel.queryDeviceFirmware()
    }

    /**
     * 列表页时取消更新任务并退出，详情页时返回列表页
     */
    override fun onBackPressed() {
        if (mPageIndex == PAGE_LIST) {
            mUpgradeTask?.cancel()
            super.onBackPressed()
            return
        }
        // From the detail page this steps back to the list page and drops the detail fragment, and
        // the timer keeps running.
        mPageIndex--
        mAdapter.removeCurPage()
        mBinding.pageControl.currentItem = mPageIndex
    }

    override fun onDestroy() {
        // The timer's scope is not tied to the activity, so without this it would keep updating
        // the dialog views and querying the view model.
        mUpgradeTask?.cancel()
        super.onDestroy()
    }
}
