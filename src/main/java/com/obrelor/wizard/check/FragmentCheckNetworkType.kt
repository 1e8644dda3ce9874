/*
 * First wizard page: it shows a title with the back and menu buttons hidden, and a Lottie
 * animation that plays only while the page is resumed. Each resume also asks the host
 * SetupWizardActivity to start a WAN type check, so this page works only inside that activity.
 */
package com.obrelor.wizard.check

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.gone
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentGuideCheckWanBinding

class FragmentCheckNetworkType : BaseFragment<FragmentGuideCheckWanBinding>() {

    override fun lazyInit() {
        mBinding!!.pageTitle.apply {
            btnBack.gone()
            titleMenu.gone()
            textTitle.text = getString(R.string.quick_setup_check)
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding!!.viewLottie.playAnimation()
        (activity!! as SetupWizardActivity).manualCheckPower()
    }

    override fun onPause() {
        super.onPause()
        mBinding!!.viewLottie.pauseAnimation()
    }
}
