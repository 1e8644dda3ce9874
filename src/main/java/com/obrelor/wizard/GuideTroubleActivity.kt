/*
 * Explains a failed PPPoE connection attempt in the setup wizard and offers a retry or a skip.
 * initValues reads suggest and status_code from the intent, picks the error texts from the status
 * code, then wires the actions. Back and retry both go through onBackPressed. The skip link opens
 * a confirm dialog, and confirming starts GuideWiFiActivity and forwards the suggest value
 * unchanged.
 */
package com.obrelor.wizard

import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.wizard.databinding.ActivityGuideTroubleBinding
import com.obrelor.wizard.wifisetting.GuideWiFiActivity

class GuideTroubleActivity : BaseActivity<ActivityGuideTroubleBinding>() {

    /**
    1:success
    2:wan_no
    3:lan_no
    4:wan_down
    5:get_error
    6:getting
    7:pwd_err
    8:auth_fail
    9:service_err
     */
    private var mStatusCode = 0

    /**
    0-未配置
    1-向导跳过pppoe配置
    2-向导只配置wifi
    3-向导配置pppoe、wifi
     */
    private var mSuggest = -1

    override fun initValues(savedInstanceState: Bundle?) {
        // Without extras the defaults stay, status 0 and suggest -1. With extras but a missing
        // key, Bundle.getInt returns 0, so suggest becomes 0 rather than -1.
        intent.extras?.let {
            mSuggest = it.getInt("suggest")
            mStatusCode = it.getInt("status_code")
        }
        mBinding.pageTitle.textTitle.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail)
        // Codes 7 and 8 share the password message. Every other code, including 0, 1, 3 to 6 and
        // unknown values, falls to the generic branch.
        when (mStatusCode) {
            2-> {
                mBinding.textError.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_wan_tip)
                mBinding.textErrorContent.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_wan)
            }
            7, 8 -> {
                mBinding.textError.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_pwd_tip)
                mBinding.textErrorContent.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_pwd)
            }
            9 -> {
                mBinding.textError.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_service_tip)
                mBinding.textErrorContent.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_service)
            }
            else->{
                // Only this branch fills textErrorReason; the specific branches leave it as the
                // layout has it.
                mBinding.textError.text = getString(com.obrelor.resource.R.string.internet_pppoe_wan_error)
                mBinding.textErrorReason.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_connect)
                mBinding.textErrorContent.text = getString(com.obrelor.resource.R.string.internet_pppoe_fail_connect_tip)
            }
        }
        setPageViewAction()
    }


    private fun setPageViewAction() {

        // Makes the skip phrase inside textJump tappable, in the given colour. A tap only opens
        // the confirmation dialog; it does not skip directly.
        SpannableText(this, false, com.obrelor.resource.R.color.red_ff9b29)
            .setClickParam(
                getString(com.obrelor.resource.R.string.internet_pppoe_fail_skip),
                getString(com.obrelor.resource.R.string.internet_pppoe_fail_skip_tip)
            )
            .setTextView(mBinding.textJump)
            .setClickListener(object : SpannableText.ITextListener {
                override fun onClickText(position: Int) {
                    showJumPDialog()
                }
            })

        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnRetry) {
            when (it.id) {
                // The back button id comes from the base module's resources and the retry id from
                // this module. Both are handled the same way.
                com.obrelor.base.R.id.btn_back,R.id.btn_retry ->{
                    onBackPressed()
                }
            }
        }
    }

    private fun showJumPDialog() {
        // Only the confirm callback navigates. It passes mSuggest under the same "suggest" key it
        // was read from, so a screen opened without extras forwards -1.
        DialogUtil.buildNormalDialog(
            title = getString(com.obrelor.resource.R.string.internet_pppoe_fail_atten),
            content = getString(com.obrelor.resource.R.string.internet_pppoe_fail_atten_tip),
            cancelStr = getString(com.obrelor.resource.R.string.common_cancel),
            confirmStr = getString(com.obrelor.resource.R.string.internet_pppoe_fail_atten_skip),
            confirmClick = {
                val bundle = Bundle()
                bundle.putInt("suggest", mSuggest)
                toNextActivity(GuideWiFiActivity::class.java, bundle)
            }).show()
    }

}
