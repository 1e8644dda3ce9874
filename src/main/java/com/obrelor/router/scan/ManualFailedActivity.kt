/*
 * Shows the failed-add page, where both back and retry simply close it with onBackPressed and
 * return to whatever screen opened it.
 */
package com.obrelor.router.scan

import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityManualFailedBinding

class ManualFailedActivity : BaseActivity<ActivityManualFailedBinding>() {

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.add_node_failed_title)
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnRetry) {
            when (it!!.id) {
                // Back uses the base module's id and retry uses the router module's id, but both
                // take the same path.
                com.obrelor.base.R.id.btn_back, com.obrelor.router.R.id.btn_retry -> onBackPressed()
            }
        }
    }
}
