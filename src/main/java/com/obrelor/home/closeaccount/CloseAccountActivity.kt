/*
 * Shows the close-account confirmation page. It reads the binding type, phone and email from the
 * launching intent and holds the next button behind a ten-step countdown. On click it forwards the
 * same three values to CloseVerifyActivity, but only when the network is connected.
 */
package com.obrelor.home.closeaccount

import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope

import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.countDown
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityCloseAccountBinding
import com.obrelor.resource.R

class CloseAccountActivity : BaseVMActivity<ActivityCloseAccountBinding, CloseVerifyViewModel>() {

    private var mVerifyType = 2
    private var mBindPhone = ""
    private var mBindEmail = ""

    override fun viewModelClass(): Class<CloseVerifyViewModel> {
        return CloseVerifyViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.close_account_ask_close)
        // When extras are present, each field is overwritten: a missing bind_type becomes 0 rather
        // than the default 2, and a missing phone or email becomes an empty string.
        intent.extras?.let {
            mVerifyType = it.getInt("bind_type")
            mBindPhone = it.getString("account_phone", "")
            mBindEmail = it.getString("account_email", "")
        }
        showDelay(mBinding.btnNext)
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnNext) {
            if (it == mBinding.pageTitle.btnBack) {
                onBackPressed()
            } else if (it == mBinding.btnNext) {
                // Connectivity is checked at click time, so without a connection the user only
                // sees a warning toast and stays on this page.
                if (NetworkUtil.isNetWorkIsConnected()) {
                    // These keys match the ones read in initValues, so the verify page receives
                    // the values unchanged.
                    val bundle = Bundle().apply {
                        putInt("bind_type", mVerifyType)
                        putString("account_phone", mBindPhone)
                        putString("account_email", mBindEmail)
                    }
                    toNextActivity(CloseVerifyActivity::class.java, bundle)
                } else {
                    TToast.showToastWarning(R.string.common_network_disable)
                }
            }
        }
    }

    private fun showDelay(btn: AppCompatButton) {
        countDown(10,lifecycleScope,onTick = {
            btn.text = "${getString(R.string.close_account_ask_close)}（$it）"
        }) {
            // The button is enabled only in the finish block, and its label drops the count
            // suffix.
            btn.isEnabled = true
            btn.text = getString(R.string.close_account_ask_close)
        }
    }

}
