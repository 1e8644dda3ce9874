/*
 * Shows the device firmware list on the upgrade screen and runs a small state machine behind its
 * bottom button. The host UpgradeDeviceActivity pushes state and data in through setOption,
 * setNeedUpdate and setFirmwareData. The fragment calls back into the activity to query firmware,
 * show dialogs, open the detail page and finish the upgrade. mOption is the shared state:
 * setFirmwareData reads each new list according to it, and the button click branches on it.
 * lazyInit must run before setOption or setFirmwareData, because both read mBinding with a
 * non-null assertion.
 */
package com.obrelor.router.upgrade

import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentUpgradeListBinding
import com.obrelor.router.databinding.ItemRouterUpgradeBinding

class FragmentUpgradeList : BaseFragment<FragmentUpgradeListBinding>() {

    /**
     * setOption, setNeedUpdate, the button click and setFirmwareData itself all write this field,
     * so the same firmware list can lead to different UI depending on which of them ran last.
     */
    private var mOption = OPTION_UPGRADE_CHECKING // 列表界面所处的状态，默认-1，0无更新，1有更新，2升级中，3升级成功，4升级失败

    /**
     * Read only by onResume, so a query asked for while the page is hidden runs on the next
     * resume.
     */
    private var isNeedUpdate = false
    /**
     * True only after the user starts a check by hand, so the "already latest" toast does not
     * appear on automatic refreshes.
     */
    private var isHandle = false
    private var isRepeater = false
    /**
     * Rebuilt from the is_new entries on every setFirmwareData call, whatever the state.
     */
    private val mSnList = mutableListOf<String>() // 记录需要升级的列表
    /**
     * Refilled only in the checking state, so target versions stay fixed while the upgrading and
     * fail states compare against them.
     */
    private val mVersionMap = ArrayMap<String,String>() // 记录待升级的目标版本


    override fun lazyInit() {
        // Throws ClassCastException if the fragment is hosted by any other activity; the later
        // casts in this class have the same requirement.
        val deviceActivity = activity as UpgradeDeviceActivity
        isRepeater = deviceActivity.isRepeater
        mBinding!!.pageTitle.textTitle.setText(R.string.mine_functionname_device_upgrade)
        mBinding!!.listDevice.linear()
            .setup {
                addType<DeviceFirmware>(com.obrelor.router.R.layout.item_router_upgrade)
                onClick(com.obrelor.router.R.id.layout_root) { // 点击升级详情页
                    val activity = activity as UpgradeDeviceActivity
                    activity.goToDetail(getModel())
                }
                onBind {
                    val model = getModel<DeviceFirmware>()
                    val binding = ItemRouterUpgradeBinding.bind(itemView)
                    //设置图标和名称
                    binding.imageIcon.setImageResource(
                        Utils.getDeviceIcon(
                            model.dev_type,
                            model.model,
                            model.sn,
                            model.is_old_dev
                        )
                    )
                    binding.textNodeName.text = BusinessUtil.getDeviceDisPlayName(model)
                    //设置主路由标识
                    binding.textPrimary.visible(Utils.getMageDevType() != "extender" &&
                            model.node_type == "controller")
                    // 设置是否有新版本
                    binding.textNewVersion.text = getString(
                        R.string.device_upgrade_found,
                        model.software_version
                    )
                    binding.textNewVersion.visible(model.is_new)
                    // 设置间接提示，升级失败或已最新
                    binding.textIndict.text =
                        if (model.is_failed) getString(R.string.device_upgrade_faild)
                        else if (model.is_new) ""
                        else getString(R.string.device_upgrade_already)
                    binding.textIndict.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (model.is_failed) R.color.red_ff6905 else R.color.black_636970
                        )
                    )
                    // 左侧失败图标
                    binding.textIndict.setCompoundDrawablesWithIntrinsicBounds(
                        if (model.is_failed) R.mipmap.ic_diagnose_error else 0,
                        0,
                        R.mipmap.ic_arrow_right,
                        0
                    )
                    // 设置版本
                    binding.textVersion.text = getString(
                        R.string.mesh_setting_upgrade_current_version_ios,
                        model.current_version
                    )
                }
            }
        setPageViewAction()
    }

    override fun onResume() {
        super.onResume()
        if (isNeedUpdate) { // 重新请求最新版本
            // The flag is cleared before the query, so a single request triggers only one query.
            isNeedUpdate = false
            val activity = activity as UpgradeDeviceActivity
            activity.mViewModel.queryDeviceFirmware()
        }
    }

    /**
     * 设置需要更新刷新
     */
    fun setNeedUpdate(isNeed : Boolean){
        // Going back to checking makes the next setFirmwareData rebuild the version map and the
        // button.
        mOption = OPTION_UPGRADE_CHECKING
        isNeedUpdate = isNeed
    }

    /**
     * 设置状态，刷新UI
     */
    fun setOption(option: Int){
        this.mOption = option
        // Only the upgrading state disables the button. The later branches of setFirmwareData
        // enable it again, but the upgrading branch does not.
        if (option == OPTION_UPGRADING){
            val activity = activity as UpgradeDeviceActivity
            activity.showProcessDialog()
            mBinding!!.btnOperate.isEnabled = false
        }
    }

    /**
     * 设置升级列表数据
     */
    fun setFirmwareData(firmwareList : List<DeviceFirmware>){
        //重置待升级列表数据
        this.mSnList.clear()
        firmwareList.forEach{data-> if (data.is_new) mSnList.add(data.sn) }
        when(mOption){
            OPTION_UPGRADE_CHECKING, OPTION_UPGRADED -> {
                val hasUpdate = mSnList.isNotEmpty()
                // The targets are captured only here, so a list received during the upgrade, where
                // is_new may have changed, cannot overwrite them.
                if (mOption == OPTION_UPGRADE_CHECKING){
                    mOption = if (hasUpdate) OPTION_DO_UPGRADE else OPTION_NO_UPGRADE
                    mVersionMap.clear()
                    firmwareList.forEach{data-> if (data.is_new) mVersionMap[data.sn] = data.software_version }
                // Shows the toast only for a manual check that found nothing new, then clears the
                // flag so the toast appears once.
                if (!hasUpdate && isHandle){
                        isHandle = false
                        TToast.showToastSuccess(R.string.device_upgrade_already_ver)
                    }
                }
                // 显示底部操作按钮
                val binding = mBinding!!
                binding.layoutBottom.visible()
                binding.btnOperate.text = if (hasUpdate) {
                    getString(if (isRepeater) R.string.device_upgrade_detail_update else R.string.device_upgrade_once)
                } else getString(R.string.device_upgrade_detect)
                binding.btnOperate.isEnabled = true
                binding.listDevice.models = firmwareList
                // This runs after the list is shown. It turns the upgraded state back into the
                // do-upgrade or no-upgrade state and shows the success toast once.
                if (mOption == OPTION_UPGRADED){
                    mOption = if (hasUpdate) OPTION_DO_UPGRADE else OPTION_NO_UPGRADE
                    TToast.showToastSuccess(R.string.device_upgrade_success)
                }
            }
            // In this state the list and the button are left untouched; the only work is detecting
            // completion.
            OPTION_UPGRADING -> {
                //是否升级成功：升级后版本与记录的目标版本一致
                val allUpdate = firmwareList.none { device ->
                    val orgVersion = mVersionMap[device.sn]
                    !orgVersion.isNullOrBlank() && orgVersion != device.current_version
                }
                if (allUpdate){ // 全部升级成功
                    // The next setFirmwareData then falls into the upgraded case, which refreshes
                    // the list and shows the success toast.
                    mOption = OPTION_UPGRADED
                    val activity = activity as UpgradeDeviceActivity
                    activity.upgradeFinish()
                }
            }
            // This branch is reached only after setOption has set the fail state.
            OPTION_UPGRADE_FAIL -> { // 有升级失败
                // 恢复为有更新状态
                mOption = OPTION_DO_UPGRADE
                //升级失败列表
                val failData = mutableListOf<DeviceFirmware>()
                // Uses the same mismatch rule as the upgrading check. Matching entries are marked
                // is_failed on the passed objects themselves, which onBind then draws in red with
                // the error icon.
                firmwareList.forEach { data ->
                    val snIndex = data.sn
                    val orgVersion = mVersionMap[snIndex]
                    if (!orgVersion.isNullOrBlank() && mVersionMap[snIndex] != data.current_version){
                        data.is_failed = true
                        failData.add(data)
                    }
                }
                val binding = mBinding!!
                // Only the failed devices are shown; devices that upgraded or had no target drop
                // out of the list.
                binding.listDevice.models = failData
                //设置单个升级
                binding.btnOperate.text = getString(
                    if (isRepeater) R.string.device_upgrade_detail_update else R.string.device_upgrade_once)
                binding.btnOperate.isEnabled = true
                // Extender setups get a different failure message from the partial-failure one.
                if (Utils.getMageDevType() == "extender")
                    TToast.showToastError(R.string.device_upgrade_faild_tip)
                else
                    TToast.showToastError(R.string.device_upgrade_faild_part)
            }
        }
    }

    private fun setPageViewAction(){
        val binding = mBinding!!
        arrayOf<View>(binding.pageTitle.btnBack, binding.btnOperate).setOnClick {
            when(it){
                binding.pageTitle.btnBack ->{
                    val activity = activity as UpgradeDeviceActivity
                    activity.onBackPressed()
                }
                binding.btnOperate -> {
                    // In the checking, upgrading, upgraded and fail states the button click does
                    // nothing.
                    when(mOption){
                        OPTION_NO_UPGRADE -> { // 主动检测升级
                            // Marks the check as manual, and returning to checking makes the reply
                            // rebuild the targets and the button.
                            isHandle = true
                            mOption = OPTION_UPGRADE_CHECKING
                            val activity = activity as UpgradeDeviceActivity
                            activity.showMsgDialog(activity.getString(R.string.device_upgrade_detecting),
                                30 * 1000
                            )
                            activity.mViewModel.queryDeviceFirmware(true)
                        }
                        OPTION_DO_UPGRADE -> { // 单个升级
                            val activity = activity as UpgradeDeviceActivity
                            // Builds one SnBody for each serial in mSnList; the serials come from
                            // the last list's is_new entries.
                            activity.showUpgradeDialog(mSnList.mapTo(mutableListOf<SnBody>()) {
                                SnBody(sn = it)
                            })
                        }
                    }
                }
            }
        }
    }
}
