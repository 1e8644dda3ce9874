/*
 * Shows and edits the scheduled reboot settings. The view model's config fills the reboot and
 * delay switches and the time text, and the title menu writes them back into that same
 * SysMaintenance object and sends it. Saving shows a progress dialog that the save-result observer
 * hides on either outcome, with a success toast only when the result is true. Tapping the time
 * opens a picker seeded from the last parsed hour and minute.
 */
package com.obrelor.router.timereboot

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.SysMaintenance
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityTimeRebootBinding

class TimeRebootActivity : BaseVMActivity<ActivityTimeRebootBinding, TimeRebootViewModel>() {

    //选择时间
    private var mTimeChoice: MutableList<Int> = mutableListOf()



    /**
     * This is set only when the config arrives. Saving before then is ignored because the property
     * is not yet initialized.
     */
    private lateinit var mSystemConfig: SysMaintenance


    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text=getString(R.string.manage_function_reboot)
        setPageViewAction()
        setDataObserver()
    }


    private fun setDataObserver() {

        mViewModel.mMaintenanceConfig.observe(this) {
            mSystemConfig = it
            // Setting isChecked here fires the listener below when the value changes, so the time
            // and delay rows follow the loaded config.
            mBinding.btnReboot.isChecked = mSystemConfig.enable == 1
            mBinding.btnDelay.isChecked = mSystemConfig.delay == 1
            parseTime(mSystemConfig.time)

        }

        mViewModel.mMaintanceSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_save_success)
            }
        }

    }

    private fun setPageViewAction() {


        mBinding.btnReboot.setOnCheckedChangeListener { compoundButton, b ->

            mBinding.layoutRebootTime.visible(b)
            mBinding.layoutDelay.visible(b)
        }


        setOnClick(mBinding.pageTitle.btnBack, mBinding.pageTitle.titleMenu, mBinding.textRebootTime) {
            when (it) {
                mBinding.pageTitle.btnBack -> onBackPressed()
                mBinding.pageTitle.titleMenu -> {
                    if (!::mSystemConfig.isInitialized) return@setOnClick
                    mSystemConfig.enable = if (mBinding.btnReboot.isChecked) 1 else 0
                    mSystemConfig.delay = if (mBinding.btnDelay.isChecked) 1 else 0
                    // The time sent is the displayed text, which parseTime last set from either
                    // the config or the picker.
                    mSystemConfig.time = mBinding.textRebootTime.text.toString()
                    mViewModel.setSysMaintenance(mSystemConfig)
                    showMsgDialog(R.string.common_save_ing)
                }

                mBinding.textRebootTime -> {
                    showTimeDialog()
                }
            }
        }

    }

    /**
     * Expects a number before and after the first ':'. For example, "03:30" gives mTimeChoice [3,
     * 30], which seeds the picker's initial selection.
     */
    private fun parseTime(time: String) {
        val num = time.split(":")
        mTimeChoice = mutableListOf(num[0].toInt(), num[1].toInt())
        mBinding.textRebootTime.text = time
    }





    private fun showTimeDialog() {
        DialogUtil.showTimePickerDialog(
            title = getString(R.string.reboot_time_set),
            timeChoice = mTimeChoice,
            confirmClick = { labels ->
            parseTime(labels)
        }).show()

    }




    override fun viewModelClass() = TimeRebootViewModel::class.java
}
