/*
 * Page for a router whose WAN is reported as disabled. Its back, redo and continue buttons hand
 * control to the host SetupWizardActivity or to the next screen.
 */
package com.obrelor.wizard.check

import android.os.Bundle
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.resource.R
import com.obrelor.wizard.GuideTypeChooseActivity
import com.obrelor.wizard.databinding.FragmentGuideNoWanBinding

class FragmentNoWan : BaseFragment<FragmentGuideNoWanBinding>() {

    override fun lazyInit() {
        mBinding!!.apply {
            pageTitle.textTitle.text = getString(R.string.quick_setup)
            setPageViewAction()
        }
    }

    private fun FragmentGuideNoWanBinding.setPageViewAction() {
        // Back uses the activity's own back handling, and redo returns the pager to the check
        // page. Continue opens the type choice screen with check_type set to false.
        setOnClick(arrayOf(pageTitle.btnBack, btnRedoDetect, btnContinue)) {
            when (it) {
                pageTitle.btnBack -> {
                    (activity!! as SetupWizardActivity).onBackPressed()
                }

                btnRedoDetect -> {
                    (activity!! as SetupWizardActivity).backCheckPower()
                }

                btnContinue -> {
                    val bundle = Bundle()
                    bundle.putBoolean("check_type",false)
                    toNextActivity(GuideTypeChooseActivity::class.java,bundle)
                }
            }
        }
    }
}
