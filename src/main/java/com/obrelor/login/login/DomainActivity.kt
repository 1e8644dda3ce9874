/*
 * Lets the user edit a test business address stored through SPUtil, with the field pre-filled from
 * the saved value. A whitespace-only or empty entry on confirm shows a warning and keeps the
 * screen open. Otherwise confirm saves the text as typed, untrimmed. Cancel stores an empty
 * string, and both confirm and cancel then close the screen.
 */
package com.obrelor.login.login

import android.os.Bundle

import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.databinding.ActivityDomainBinding
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast

class DomainActivity : BaseActivity<ActivityDomainBinding>() {
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.run {
            pageTitle.textTitle.text = "域名设置"
            editContent.setText(SPUtil.get().getTestBusinessUrl())
            // The callback receives the clicked view itself, so the when matches view instances
            // rather than ids.
            setOnClick(pageTitle.btnBack, btnConfirm, btnCancel) {
                when (it) {
                    pageTitle.btnBack -> onBackPressed()
                    btnConfirm -> {
                        if (StringUtils.isTrimEmpty(editContent.text.toString())) {
                            TToast.showToastWarning("请输入测试域名")
                            return@setOnClick
                        }
                        SPUtil.get().saveTestBusinessUrl(editContent.text.toString())
                        finish()
                    }
                    btnCancel -> {
                        // Cancel overwrites any saved address instead of leaving the previous one
                        // in place.
                        SPUtil.get().saveTestBusinessUrl("")
                        finish()
                    }
                }
            }
        }
    }
}
