/*
 * Shows the password-setting step of RegisterOrForgetActivity and hands the typed password back to
 * it. lazyInit reads the activity's entryType and stored login flags to choose the title and
 * decide whether the back button, step indicator and merge hint are shown. It then wires the click
 * handlers and opens the keyboard after a short delay. Confirm stays disabled until the text
 * watcher finds that both the length and strength checks pass.
 */
package com.obrelor.login.register

import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.login.databinding.FragmentPasswdInputBinding
import com.obrelor.resource.R

class PasswdInputFragment : BaseFragment<FragmentPasswdInputBinding>() {

    /**
     * Set once in lazyInit. When it is true, the back button and the step indicator are both
     * hidden, so the page offers no way back from its own title bar.
     */
    private var isOldToNewOnlySetPwd = false

    override fun lazyInit() {
        val registerOrForgetActivity = activity as RegisterOrForgetActivity
        val isForgetPwd = registerOrForgetActivity.entryType == "forget_pwd"
        val isMergePwd = registerOrForgetActivity.entryType == "merge_pwd"
        val isAccountRegisterSetPwd =
            registerOrForgetActivity.entryType == "account_register_set_pwd"
        val isThirdBindAccount =
            registerOrForgetActivity.entryType == "third_bind_account"
        mBinding?.apply {
            pageTitle.textHeader.setText(if (isForgetPwd) R.string.account_password_forget_set_title else R.string.account_password_set_title)
        }
        // All five conditions must hold. Because && short-circuits, the force-unwrapped thirdLogin
        // is only read once the first three are true. The last condition requires the activity to
        // hold at most one child fragment.
        isOldToNewOnlySetPwd = SPUtil.get().oldAppAutoLogin
                && isThirdBindAccount
                && SPUtil.get().oldAutoLoginThirdSMSPass
                && (activity as RegisterOrForgetActivity).thirdLogin!!.is_old_to_new_third_login
                && (activity as RegisterOrForgetActivity).childFragments.size <= 1
        mBinding?.apply {
            pageTitle.btnRegisterBack.visible(!isOldToNewOnlySetPwd)
        }
        //仅注册完成设置密码&合并账户设密码不显示进度
        if (isAccountRegisterSetPwd || isMergePwd || isOldToNewOnlySetPwd) {
            mBinding?.apply {
                llIndicator.gone()
            }
        } else {
            mBinding?.apply {
                llIndicator.visible()
            }
        }
        //合并账户设密码显示文案提示
        mBinding?.apply {
            tvMergePwdInfo.visible(isMergePwd)
        }
        setPageViewClick()
        //延时150ms 展示输入框+弹出键盘
        lifecycleScope.timeFlow(150) {
            PhoneUtil.showSoftInput(mBinding!!.editPasswd)
        }
    }

    /**
     * 注册页面的点击事件
     */
    private fun setPageViewClick() {
        mBinding?.apply {
            setOnClick(
                pageTitle.btnRegisterBack,
                btnConfirm
            ) {
                when (it) {
                    pageTitle.btnRegisterBack -> {
                        (activity as RegisterOrForgetActivity).onBackPressed()
                    }
                    btnConfirm -> {
                        val passwd = editPasswd.text!!.toString()
                        (activity as RegisterOrForgetActivity).setPasswd(passwd)
                        PhoneUtil.hideSoftInput(editPasswd)
                    }
                }
            }
            addAfterTextChanged(editPasswd) { passwd ->
                val lenValid = passwd.length in 6..32
                boxLimitLen.isChecked = lenValid
                val strongValid = RegexUtil.isMiddlePasswd(passwd) || RegexUtil.isStrongPasswd(passwd)
                boxStrong.isChecked = strongValid
                // Passing only one of the two checks, for example a 5-character string that meets
                // a strength rule, still leaves confirm disabled.
                btnConfirm.isEnabled = lenValid && strongValid
            }
        }
    }
}
