/*
 * Provides the first wizard page, whose back button defers to the host's back handling. Its
 * connected button calls onPower, which moves the ImportAdslActivity pager to step two.
 */
package com.obrelor.wizard.pwdimport

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentPppoeImportStepOneBinding

class FragmentImportStepOne : BaseFragment<FragmentPppoeImportStepOneBinding>() {

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.internet_pppoe_import)
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnConnected) {
            // The ids come from two modules: back comes from the shared base title bar, and the
            // action button from this wizard module.
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    (activity as ImportAdslActivity).onBackPressed()
                }
                com.obrelor.wizard.R.id.btn_connected -> {
                    (activity as ImportAdslActivity).onPower()
                }
            }
        }
    }
}
