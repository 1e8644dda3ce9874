/*
 * Provides the result page shown after a successful import. Back returns to step two by removing
 * this page through the host, while finish closes the whole ImportAdslActivity.
 */
package com.obrelor.wizard.pwdimport

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentImportSuccessBinding

class FragmentImportSuccess : BaseFragment<FragmentImportSuccessBinding>() {
    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.internet_pppoe_import_success_title)
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnFinish) {
            // Views are matched by id, with the back button's id taken from the base module's
            // title bar.
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    (activity as ImportAdslActivity).onBackPressed()
                }
                com.obrelor.wizard.R.id.btn_finish -> {
                    (activity as ImportAdslActivity).finish()
                }
            }
        }
    }
}
