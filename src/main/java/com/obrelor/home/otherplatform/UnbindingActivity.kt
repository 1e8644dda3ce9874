/*
 * Shows when the account was linked to Alexa and lets the user unlink after confirming in a
 * dialog. Tapping unbind shows the lazily built confirmation dialog, and its confirm button calls
 * unLinkAlexa on the view model. The outcome comes back through mAppUnLinkAlex. True shows a
 * success message and opens OtherPlatformActivity. False shows a different message with the same
 * success-style toast.
 */
package com.obrelor.home.otherplatform

import android.os.Bundle
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityUnbindingAlexaBinding
import com.obrelor.resource.R

class UnbindingActivity :
    BaseVMActivity<ActivityUnbindingAlexaBinding, UnbindingAlexaViewModel>() {
    override fun viewModelClass() = UnbindingAlexaViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        val binding = mBinding
        // If the "link_time" extra is missing, time is null and the formatted string receives null
        // as its argument.
        val time = intent.getStringExtra("link_time")
        binding.tvUnbindingAssociateTime.text = getString(R.string.third_plat_form_alexa_link_time, time)

        binding.pageTitle.textTitle.text = getString(R.string.common_unbind)

        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        mViewModel.mAppUnLinkAlex.observe(this) {
            if (it) {
                TToast.showToastSuccess(R.string.third_plat_form_alexa_unbind_success)
                // Leads back to the platform list so the user sees the updated link state.
                toNextActivity(OtherPlatformActivity::class.java)
            } else {
                TToast.showToastSuccess(R.string.third_plat_form_alexa_unbind_with_alexa)
            }
        }
    }

    private fun setPageViewAction() {
        val binding = mBinding
        setOnClick(binding.pageTitle.btnBack, binding.tvUnbind) {
            when (it) {
                binding.pageTitle.btnBack -> onBackPressed()
                binding.tvUnbind -> {
                    // The isShow check keeps repeated taps from showing the dialog twice.
                    if (!mUnlinkDialog.isShow) mUnlinkDialog.show()
                }
            }
        }
    }

    /**
     * Built on first access and reused afterwards, and the confirm button is the only path that
     * starts the unlink request.
     */
    private val mUnlinkDialog: CustomDialog by lazy {
        DialogUtil.buildNormalDialog(
            getString(R.string.third_plat_form_alexa_unbind),
            getString(R.string.third_plat_form_alexa_unbind_detail),
            getString(R.string.common_cancel),
            getString(R.string.third_plat_form_alexa_unbind_short),
            cancelAble = true,
            confirmClick = {
                mViewModel.unLinkAlexa()
            }
        )
    }
}
