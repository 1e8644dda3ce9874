package com.obrelor.base.common

import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.databinding.ActivityCodeReceiverHelpBinding
import com.obrelor.resource.R

/**
 * Written from its callers (the verification code screens): help for a code that did not arrive,
 * for a phone ("phone_flag" true) or an email.
 */
class CodeReceiverHelpActivity : BaseActivity<ActivityCodeReceiverHelpBinding>() {

    override fun initValues(savedInstanceState: Bundle?) {
        val isPhone = intent.getBooleanExtra("phone_flag", false)
        mBinding.run {
            pageTitle.textTitle.setText(R.string.account_register_verify_code_not_receive)
            pageTitle.btnBack.setOnClickListener { onBackPressed() }
            textCodeCheck.setText(
                if (isPhone) R.string.account_register_verify_code_tips_phone_detail
                else R.string.account_register_verify_code_tips_email_detail
            )
            textCodeHelp.setText(R.string.account_register_verify_code_help)
        }
    }
}
