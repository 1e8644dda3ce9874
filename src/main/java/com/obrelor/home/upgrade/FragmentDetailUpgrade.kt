/*
 * Shows one device's firmware details and drives its upgrade through a small state value, mOption.
 * The fragment is built by newInstance, which stores the firmware in arguments for onCreate to
 * read. lazyInit then renders the version, date, change log and button. The button records the
 * target version in mVersionMap before asking the host DeviceUpgradeActivity to upgrade. The
 * activity then feeds progress back through setOption and setFirmwareData, which advance mOption
 * from 2 to 3 and re-render.
 */
package com.obrelor.home.upgrade

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.collection.ArrayMap
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.FragmentDetailUpgradeBinding
import com.obrelor.resource.R

class FragmentDetailUpgrade : BaseFragment<FragmentDetailUpgradeBinding>() {
    private lateinit var mDeviceInfo: DeviceFirmware
    /**
     * Upgrade state read by setFirmwareData: 0 or 1 from showVersionInfo, 2 while upgrading, 3
     * after success, 4 on failure.
     */
    private var mOption = 0
    /**
     * Maps a device sn to the version it is being upgraded to.
     */
    private val mVersionMap = ArrayMap<String, String>()
    private val mLan = PhoneUtil.getParseLanguage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mDeviceInfo must be set here, through the "upgrade" key written by newInstance, before
        // lazyInit calls showVersionInfo.
        arguments?.let { mDeviceInfo = it.getSerializable("upgrade") as DeviceFirmware }
    }

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.device_upgrade_detail)
        mBinding!!.textContent.movementMethod = ScrollingMovementMethod.getInstance()
        showVersionInfo()
        setPageViewAction()
    }

    private fun showVersionInfo() {
        // Re-rendering after a finished upgrade also resets the state, to 1 if another update
        // exists or 0 otherwise.
        mOption = if (mDeviceInfo.is_new) 1 else 0
        if (mDeviceInfo.is_new) {
            mVersionMap[mDeviceInfo.sn] = mDeviceInfo.software_version
        }

        // Keeps only the first ten characters, so a 19-character timestamp shows as 10; a shorter
        // string is shown whole.
        val curTime = if (mDeviceInfo.updated_at.length >= 10) {
            mDeviceInfo.updated_at.substring(0, 10)
        } else {
            mDeviceInfo.updated_at
        }
        val curVersion = (if (mDeviceInfo.is_new) mDeviceInfo.software_version else mDeviceInfo.current_version) + " " + curTime

        with(mBinding!!.btnOperate) {
            this.isEnabled = mDeviceInfo.is_new
            this.text = getString(
                if (mDeviceInfo.is_new) R.string.device_upgrade_detail_update
                else R.string.device_upgrade_already_ver
            )
        }

        mDeviceInfo.descp?.let {
            for (desc in it) {
                // The loop does not stop at a match, so the last entry in the matching language
                // wins; with no match, the text is left unchanged.
                if (mLan == desc.language) {
                    mBinding!!.textContent.text = desc.change_log
                }
            }
        }
        mBinding!!.textVersion.text = curVersion
    }

    fun setOption(option: Int) {
        // Values other than 0 and 2 are only stored; 0 is turned into 1 so the update stays
        // available.
        mOption = option
        when (option) {
            0 -> {
                mOption = 1
                TToast.showToastWarning(R.string.device_upgrade_faild_tip)
            }
            2 -> {
                (activity as DeviceUpgradeActivity).showProcessDialog()
                mBinding!!.btnOperate.apply {
                    text = getString(R.string.device_upgrade_ing)
                    isEnabled = false
                }
            }
        }
    }

    fun setFirmwareData(firmwareList: List<DeviceFirmware>) {
        when (mOption) {
            2 -> {
                // Finished only once every device being upgraded reports its target version
                var isSuccess = true
                // Only devices listed in mVersionMap with a non-blank target are checked: target
                // "2.0" and reported "1.9" keeps the state at 2, while an empty list counts as
                // success.
                firmwareList.forEach { firmware ->
                    mVersionMap[firmware.sn]?.let { version ->
                        if (version.isNotBlank() && mVersionMap[firmware.sn] != firmware.current_version) {
                            isSuccess = false
                        }
                    }
                }
                if (isSuccess) {
                    // Only the state changes here; the success toast and re-render wait for the
                    // next setFirmwareData call, which takes branch 3.
                    mOption = 3
                    (activity as DeviceUpgradeActivity).upgradeFinish()
                }
            }
            3 -> {
                (activity as DeviceUpgradeActivity).updateFirmwareList()
                TToast.showToastSuccess(R.string.device_upgrade_success)
                // Replaces the shown device with the refreshed entry that has the same sn, if
                // there is one.
                firmwareList.forEach { firmware ->
                    if (firmware.sn == mDeviceInfo.sn) {
                        mDeviceInfo = firmware
                    }
                }
                showVersionInfo()
            }
            4 -> {
                TToast.showToastError(R.string.device_upgrade_faild_tip)
                mBinding!!.btnOperate.apply {
                    isEnabled = true
                    text = getString(R.string.device_upgrade_detail_update)
                }
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnOperate) { view ->
            when (view.id) {
                com.obrelor.base.R.id.btn_back -> (activity as DeviceUpgradeActivity).onBackPressed()
                com.obrelor.home.R.id.btn_operate -> {
                    // Stored before the dialog so that later firmware reports can be compared
                    // against this target.
                    mVersionMap[mDeviceInfo.sn] = mDeviceInfo.software_version
                    (activity as DeviceUpgradeActivity).showUpgradeDialog(mutableListOf(mDeviceInfo.sn))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(device: DeviceFirmware): FragmentDetailUpgrade {
            val upgrade = FragmentDetailUpgrade()
            val args = Bundle()
            args.putSerializable("upgrade", device)
            upgrade.arguments = args
            return upgrade
        }
    }
}
