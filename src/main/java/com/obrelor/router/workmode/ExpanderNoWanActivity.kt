/*
 * Screen that asks the user to plug in the WAN cable before the router is switched to work mode
 * RepeatModeConfig(1, null). Pressing connect shows a loading dialog and queries the WAN type. A
 * true mWanLine result triggers setWorkMode, and a true mModeSet result opens the reboot prompt,
 * whose confirm button returns to the main route. The skip link bypasses the cable check and calls
 * setWorkMode directly.
 */
package com.obrelor.router.workmode

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityExpanderNoWanBinding
import com.obrelor.router.workmode.expander.ExpanderConfigViewModel

/**
 * 无外网扩展器模式
 */
class ExpanderNoWanActivity : BaseVMActivity<ActivityExpanderNoWanBinding, ExpanderConfigViewModel>() {

    private var isExpander = false


    override fun viewModelClass(): Class<ExpanderConfigViewModel> {
        return ExpanderConfigViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_repeater_model_cable)
        val bundle = intent.extras
        bundle?.let {
            // Falls back to false when the extra or the whole bundle is missing, which picks the
            // extended diagram.
            isExpander = it.getBoolean("device_type", false)
        }
        mBinding.ivDevTip.setImageResource(
            if (isExpander) R.mipmap.ic_line_break_extender else R.mipmap.ic_extended_diagram
        )
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        // The dialog is hidden before the result is checked, so a false result only dismisses it
        // and the user stays on this page.
        mViewModel.mWanLine.observe(this) { result ->
            hideDialog()
            if (result) {
                // The mode change is chained only after the WAN check succeeds.
                mViewModel.setWorkMode(RepeatModeConfig(1, null))
            }
        }

        mViewModel.mModeSet.observe(this) { result ->
            hideDialog()
            if (result) {
                showRebootDialog()
            }
        }
    }

    private fun setPageViewAction() {
        SpannableText(this, mColor = R.color.red_ff6905)
            .setClickParam(
                getString(R.string.add_repeater_cable_check_skip_long),
                getString(R.string.add_repeater_cable_check_skip_short)
            ).setTextView(mBinding.textContinue)
            .setClickListener(object : SpannableText.ITextListener {
                override fun onClickText(position: Int) {
                    // The click position is ignored.
                    showMsgDialog(getString(R.string.common_saving_configs))
                    mViewModel.setWorkMode(RepeatModeConfig(1, null))
                }
            })

        setOnClick(arrayOf(mBinding.pageTitle.btnBack, mBinding.btnConnect)) { view ->
            when (view.id) {
                // btn_back comes from the base module's title layout, so it is matched through
                // that module's R class.
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.router.R.id.btn_connect -> {
                    showLoadingDialog()
                    // getWanType is issued through timeFlow with 1500 on the activity's
                    // lifecycleScope rather than immediately.
                    timeFlow(lifecycleScope, 1500) {
                        mViewModel.getWanType()
                    }
                }
            }
        }
    }

    private fun showRebootDialog() {
        DialogUtil.showNormalRebootDialog { _: CustomDialog, isRight: Boolean ->
            if (isRight) {
                // Navigation happens only when isRight is true.
                ARouter.getInstance().build("/home/module/main").navigation()
            }
        }.show()
    }
}
