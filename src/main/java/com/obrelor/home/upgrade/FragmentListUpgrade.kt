/*
 * Shows the firmware list of devices and runs a check-then-upgrade flow from one button, using
 * mOption as a small state machine. The host DeviceUpgradeActivity pushes data in through
 * setNeedUpdate, setOption and setFirmwareData, and the fragment calls back into it to query
 * firmware, show dialogs, open details and report completion. When a fresh check arrives (mOption
 * -1), the target versions of devices with new firmware are saved in mVersionMap. Later lists are
 * compared against that snapshot to decide whether the upgrade finished or which devices failed.
 */
package com.obrelor.home.upgrade

import android.view.View
import androidx.collection.ArrayMap
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.FragmentListUpgradeBinding
import com.obrelor.home.databinding.ItemDeviceUpgradeBinding
import com.obrelor.resource.R

class FragmentListUpgrade : BaseFragment<FragmentListUpgradeBinding>() {

    /**
     * Holds the serial numbers of entries flagged is_new in the latest list; it is rebuilt on each
     * setFirmwareData call and handed to the upgrade dialog.
     */
    private val mSnList = mutableListOf<String>()
    /**
     * Maps sn to the software_version offered at check time, and is filled only while mOption is
     * -1.
     */
    private val mVersionMap = ArrayMap<String, String>()//记录设备固件
    private var isNeedUpdate: Boolean = false //下一步是否更新固件信息
    /**
     * -1 means no state yet, so the next firmware list is handled as a fresh check.
     */
    private var mOption = -1 // 0：检测，1：升级，2：正在升级，3：升级结束，4升级失败

    override fun lazyInit() {

        mBinding!!.pageTitle.textTitle.setText(R.string.mine_functionname_device_upgrade)

        // Each activity cast below requires the host to be DeviceUpgradeActivity, or it throws
        // ClassCastException.
        mBinding!!.listDevice.linear().setup {
            addType<DeviceFirmware> { com.obrelor.home.R.layout.item_device_upgrade }
            onClick(com.obrelor.home.R.id.layout_root) {

                (activity as DeviceUpgradeActivity).goToDetail(getModel<DeviceFirmware>())

            }
            onBind {

                val itemBind = ItemDeviceUpgradeBinding.bind(itemView)
                val model = getModel<DeviceFirmware>()

                //设备图标
                itemBind.imageIcon.setImageResource(Utils.getDeviceIcon(model.dev_type, model.model, model.sn, model.is_old_dev))
                itemBind.textNodeName.text = model.node_name

                itemBind.textNewVersion.text = getString(R.string.device_upgrade_found, model.software_version)
                itemBind.textNewVersion.visibility = if (model.is_new) View.VISIBLE else View.GONE

                // Shows the failure text if the update failed, a single space if new firmware
                // exists, and empty text otherwise.
                itemBind.textIndict.text = if (model.is_failed) getString(R.string.device_upgrade_faild) else if (model.is_new) " " else ""
                itemBind.textIndict.setTextColor(itemBind.textIndict.resources.getColor(if (model.is_failed) R.color.red_ff6905 else R.color.black_636970))
                itemBind.textIndict.setCompoundDrawablesWithIntrinsicBounds(if (model.is_failed) R.mipmap.ic_diagnose_error else 0, 0, R.mipmap.ic_arrow_right, 0)

                itemBind.textVersion.text = getString(R.string.mesh_setting_upgrade_current_version_ios, model.current_version)


            }
        }

        setPageViewAction()

    }

    override fun onResume() {
        super.onResume()

        if (isNeedUpdate) {
            // The flag is cleared before querying, so one request produces exactly one refresh.
            isNeedUpdate = false
            (activity as DeviceUpgradeActivity).mViewModel.queryDeviceFirmware()
        }

    }


    fun setNeedUpdate(isNeed: Boolean) {
        // Resetting to -1 makes the next setFirmwareData take a new version snapshot.
        mOption = -1
        isNeedUpdate = isNeed
    }


    /**
     * Set only by a button tap in state 0, so the "already latest" toast appears once, for
     * user-started checks.
     */
    private var isHandle = false

    /**
     * Any value is stored; 0 is turned into 1 with a warning, so the button offers upgrade again;
     * 2 locks the button while upgrading.
     */
    fun setOption(option: Int) {

        mOption = option

        when (option) {
            0 -> {//升级无指令反馈
                mOption = 1
                TToast.showToastWarning(R.string.device_upgrade_faild_tip)
            }
            2 -> {
                (activity as DeviceUpgradeActivity).showProcessDialog()
                mBinding!!.btnOperate.apply {
                    setText(getString(R.string.device_upgrade_ing))
                    isEnabled = false
                }
            }
        }

    }

    fun setFirmwareData(firmwareList: List<DeviceFirmware>) {

        mSnList.clear()
        firmwareList.forEach { if (it.is_new) mSnList.add(it.sn) }

        with(mBinding!!) {

            layoutNoDevice.visible(firmwareList.isNullOrEmpty())
            textTip.visible(firmwareList.isNotEmpty())
            listDevice.visible(firmwareList.isNotEmpty())

            // While upgrading, the button keeps its "upgrading" text.
            if (mOption != 2) btnOperate.setText(if (mSnList.isNotEmpty()) R.string.device_upgrade_once else R.string.device_upgrade_detect)
        }

        when (mOption) {
            2 -> {// 2：正在升级，3：升级结束，
                // Example: the map holds A to "2.0". A list reporting A at "1.0" keeps state 2,
                // while "2.0" moves it to 3 and calls upgradeFinish. Devices missing from the map
                // are ignored.
                var allUped = true
                firmwareList.forEach {
                    val oldVer = mVersionMap[it.sn]
                    // 之前有固件信息，并且旧版固件与当前版本不一致，表示没升级完
                    if (!oldVer.isNullOrBlank() && mVersionMap[it.sn] != it.current_version) {
                        allUped = false
                    }
                }
                if (allUped) {
                    mOption = 3
                    (activity as DeviceUpgradeActivity).upgradeFinish()
                }

                // Returning here leaves the list untouched while the upgrade runs.
                return
            }
            4 -> {//升级失败
                mOption = 1

                val failedDeviceList = mutableListOf<DeviceFirmware>()

                firmwareList.forEach {
                    val oldVer = mVersionMap[it.sn]

                    // 之前有固件信息，并且旧版固件与当前版本不一致，表示没升级完
                    if (!oldVer.isNullOrBlank() && mVersionMap[it.sn] != it.current_version) {
                        // is_failed is set on the caller's model object, and the list then shows
                        // only the failed devices.
                        it.is_failed = true
                        failedDeviceList.add(it)
                    }
                }

                mBinding!!.listDevice.setModels(failedDeviceList)

                mBinding!!.btnOperate.apply {
                    setText(getString(R.string.device_upgrade_once))
                    isEnabled = true
                }

                TToast.showToastWarning(R.string.device_upgrade_faild_part)

                return
            }
            -1, 3 -> {}
            else -> return
        }


        val hasNewFirmware = mSnList.isNotEmpty()
        // Picks 1 or 0 from whether any new firmware exists and snapshots the target versions.
        if (mOption == -1) {
            mOption = if (hasNewFirmware) 1 else 0

            mVersionMap.clear()
            firmwareList.forEach { if (it.is_new) mVersionMap[it.sn] = it.software_version }

            if (!hasNewFirmware && isHandle) {
                isHandle = false
                TToast.showToastSuccess(R.string.device_upgrade_already_ver)
            }
        }

        mBinding!!.btnOperate.setText(if (hasNewFirmware) R.string.device_upgrade_once else R.string.device_upgrade_detect)

        mBinding!!.listDevice.setModels(firmwareList)

        // Once an upgrade has ended, a success toast shows, the button is re-enabled and the state
        // returns to 1 or 0.
        if (mOption == 3) {//之前有执行过升级，升级结束
            mOption = if (hasNewFirmware) 1 else 0
            TToast.showToastSuccess(R.string.device_upgrade_success)

            mBinding!!.btnOperate.apply {
                setText(getString(if (hasNewFirmware) R.string.device_upgrade_once else R.string.device_upgrade_detect))
                isEnabled = true
            }
        }

    }


    private fun setPageViewAction() {
        arrayOf<View>(mBinding!!.pageTitle.btnBack, mBinding!!.btnOperate).setOnClick {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> (activity as DeviceUpgradeActivity).onBackPressed()
                com.obrelor.home.R.id.btn_operate -> {
                    when (mOption) {
                        // Setting -1 before querying makes the result count as a fresh check;
                        // states 2, 3, 4 and -1 ignore taps.
                        0 -> {
                            isHandle = true
                            mOption = -1
                            (activity as DeviceUpgradeActivity).apply {
                                showMsgDialog(getString(R.string.device_upgrade_detecting))
                                mViewModel.queryDeviceFirmware()
                            }
                        }
                        1 -> (activity as DeviceUpgradeActivity).showUpgradeDialog(mSnList)
                        else -> {}
                    }
                }
            }

        }
    }

}
