/*
 * Shows a device's details in a paged container that starts with FragmentDeviceInfo and can grow
 * by one second page. Launch extras set the node, online and repeater flags and the offline, page
 * and node data, which hosted fragments read back through the public getters. toSecondPage chooses
 * and shows the second page, and onBackPressed steps back one page before leaving. Reset, unbind
 * and location results from DeviceInfoViewModel end in a toast, a result for the caller, or the
 * home route.
 */
package com.obrelor.router.moreinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.bean.router.mqtt.MeshTopo
import com.obrelor.base.bean.router.mqtt.PageDeviceInfo
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityDeviceMoreInfoBinding

/**
 * 设备信息
 */
class DeviceMoreInfoActivity : BaseVMActivity<ActivityDeviceMoreInfoBinding, DeviceInfoViewModel>() {

    private var isNodeInfo: Boolean = false
    private var isOnline: Boolean = false
    private var isRepeater: Boolean = false
    /**
     * Set by toSecondPage: true adds FragmentPlaceSetting as the second page, false adds
     * FragmentDetailInfo.
     */
    private var isEditPlace: Boolean = false
    private val PAGE_INFO = 0
    private val PAGE_SECOND = 1
    private var mPageData: PageDeviceInfo? = null
    private var mOfflineData: TendaDevice? = null
    private var mNodeData: MeshTopo? = null
    private lateinit var mAdapter: FragmentAdapter
    /**
     * Tracks the page on screen; onBackPressed uses it to choose between leaving the activity and
     * stepping back.
     */
    private var mPageIndex = PAGE_INFO

    override fun viewModelClass(): Class<DeviceInfoViewModel> {
        return DeviceInfoViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.let {
            isNodeInfo = it.getBoolean("isNode")
            isOnline = it.getBoolean("node_online")
            isRepeater = it.getBoolean("repeater")
            // Each cast allows null, so an absent key leaves the field null instead of throwing.
            mOfflineData = it.getSerializable("offline_data") as TendaDevice?
            mPageData = it.getSerializable("page_data") as PageDeviceInfo?
            mNodeData = it.getSerializable("node") as MeshTopo?
        }
        mAdapter = FragmentAdapter(
            supportFragmentManager, lifecycle, arrayListOf(
                FragmentDeviceInfo()
            )
        )
        mBinding.pageControl.adapter = mAdapter
        // Swiping is off, so pages change only through toSecondPage and onBackPressed, which keeps
        // mPageIndex in step with the shown page.
        mBinding.pageControl.isUserInputEnabled = false
        setDataObserver()
    }

    fun toSecondPage(edit: Boolean) {
        mPageIndex = PAGE_SECOND
        isEditPlace = edit
        toNextPage()
    }

    fun getInfoType(): Boolean {
        return isNodeInfo
    }

    fun isOnlineStatus(): Boolean {
        return isOnline
    }

    fun getMeshData(): MeshTopo? {
        return mNodeData
    }

    fun getOfflineData(): TendaDevice? {
        return mOfflineData
    }

    fun getRepeater(): Boolean {
        return isRepeater
    }

    private fun setDataObserver() {
        mViewModel.mResetStatus.observe(this){
            hideDialog()
            if (!it) {
                TToast.showToastError(R.string.common_request_failed)
                return@observe
            }
            mViewModel.mSysTask?.cancel()
            mNodeData?.let {
                // A node other than the controller returns RESULT_OK with back_to_node_topology.
                // The controller shows the reset progress dialog. The elvis branch runs only when
                // mNodeData is null, because let returns Unit here.
                if (mNodeData!!.nodeType != "controller")  {
                    val intent = Intent()
                    intent.putExtra("back_to_node_topology", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    showRestoreFactoryDialog()
                }
            }?:showRestoreFactoryDialog()
        }
        mViewModel.mUnbind.observe(this) {
            // A non-blank value is the unbound serial, which is removed from local storage and
            // SPUtil before home opens after 1500 ms. A blank value means the unbind failed.
            if (it.isNotBlank()) {
                TToast.showToastSuccess(R.string.cloud_list_unbind_sucess_ios)
                Utils.deleteLocalSN(it)
                SPUtil.get().removeKey(it)

                timeFlow(lifecycleScope, 1500L) {
                    ARouter.getInstance().build("/home/module/main").navigation()
                }
            } else {
                TToast.showToastWarning(R.string.personal_third_unbind_faild)
            }
        }
        mViewModel.mLocation.observe(this){
            hideDialog()
            if (it.isNotBlank()) TToast.showToastSuccess(R.string.common_save_success)
            // A blank result shows no toast and keeps the old location, but the page still goes
            // back after 1500 ms.
            if (it.isNotBlank()) mNodeData?.location = it
            timeFlow(lifecycleScope, 1500L) {
                onBackPressed()
            }
        }
    }

    private fun toNextPage() {
        if (mPageIndex == PAGE_SECOND) {
            // Keeps a second page from being added twice. If one is already present, it is shown
            // as is, whatever isEditPlace now holds.
            if (mAdapter.itemCount < 2) {
                mAdapter.addPage(if (isEditPlace) FragmentPlaceSetting() else FragmentDetailInfo())
            }
            mBinding.pageControl.setCurrentItem(mPageIndex)
        }
    }

    override fun onBackPressed() {
        if (mPageIndex == PAGE_INFO) {
            super.onBackPressed()
        } else {
            // Example: on PAGE_SECOND (1), back lowers the index to 0, drops the current page and
            // shows the info page. A further back then leaves the activity.
            mPageIndex--
            mAdapter.removeCurPage()
            mBinding.pageControl.setCurrentItem(mPageIndex)
        }
    }

    /**
     * 恢复出厂进度
     */
    private fun showRestoreFactoryDialog() {
        val hint = getString(R.string.router_toolbox_reseting)
        DialogUtil.showNormalProgressDialog(hint, 90) { _, isFinish ->
            if(isFinish){
                ARouter.getInstance().build("/home/module/main").navigation()
            }
        }.show()
    }
}
