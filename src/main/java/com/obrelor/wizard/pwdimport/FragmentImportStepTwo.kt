/*
 * Provides the second wizard page, where back removes this page through the host's onBackPressed.
 * The obtain button calls onImport, which appends and shows the success or failed result page.
 */
package com.obrelor.wizard.pwdimport

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentPppoeImportStepTwoBinding

class FragmentImportStepTwo : BaseFragment<FragmentPppoeImportStepTwoBinding>() {

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.internet_pppoe_import)
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnObtain) {
            // The back id belongs to the base module's title bar layout, and btn_obtain belongs to
            // this module.
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    (activity as ImportAdslActivity).onBackPressed()
                }
                com.obrelor.wizard.R.id.btn_obtain -> {
                    (activity as ImportAdslActivity).onImport()
                }
            }
        }
    }
}
