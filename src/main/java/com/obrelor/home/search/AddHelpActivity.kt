/*
 * Shows the add-device help page: it sets the page title from resources, and the title bar's back
 * button triggers the normal back action.
 */
package com.obrelor.home.search

import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.home.databinding.ActivityAddHelpBinding
import com.obrelor.resource.R

class AddHelpActivity : BaseActivity<ActivityAddHelpBinding>() {
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_help_title)
        mBinding.pageTitle.btnBack.setOnClickListener {
            onBackPressed()
        }
    }
}
