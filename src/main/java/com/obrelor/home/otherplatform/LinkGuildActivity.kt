/*
 * Shows the Alexa linking guide screen: initValues sets the title from a string resource and wires
 * the back button to onBackPressed.
 */
package com.obrelor.home.otherplatform

import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.home.databinding.ActivityLinkGuidBinding
import com.obrelor.resource.R

class LinkGuildActivity : BaseActivity<ActivityLinkGuidBinding>(){

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.third_plat_form_alexa_guild)
        setPageViewAction()
    }


    private fun setPageViewAction() {
        mBinding.pageTitle.btnBack.setOnClickListener { onBackPressed() }
    }
}
