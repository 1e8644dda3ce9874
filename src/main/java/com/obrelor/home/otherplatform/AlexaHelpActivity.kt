/*
 * Shows a static help page listing router and mesh models that support Alexa, with a back button.
 */
package com.obrelor.home.otherplatform

import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.home.databinding.ActivityAlexaHelpBinding
import com.obrelor.resource.R

/**
 * 帮助页面
 *
 */
class AlexaHelpActivity : BaseActivity<ActivityAlexaHelpBinding>() {
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_help_title)
        val help =
            getString(R.string.third_plat_form_alexa_device_support) + ":\n" +
                    getString(R.string.home_page_router_device_type) + ":\n" +
                    "AC19\u3001AC21\u3001AC23\u3001RX3\u3001TX3\u3001RX27\u3001TX27\n" +
                    "MESH:\nMW3\u3001MW3v3\u3001MW5\u3001MW5G\u3001MW5c\u3001MW6\u3001MW12\u3001MX6\u3001MX12\u3001EX12\u3001MX15 Pro\u3001MX21 Pro\u3001MX3\u3001EX3"
        mBinding.tvHelp.text = help
        setPageViewAction()
    }

    /**
     * 页面监听
     */
    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack
        ) {
            // Matches on the view id from the base module's resources rather than on the view
            // object; any other id is ignored.
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
            }
        }
    }
}
