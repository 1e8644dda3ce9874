/*
 * Lets the user change the router's admin password. Both text fields are checked as they change,
 * and an icon tracks the strength of the new password. The confirm button hashes both passwords
 * and hands them to the view model. The view model's Boolean result comes back through the
 * observer registered in initValues, which closes the saving dialog. It then either shows success
 * and leaves the page, or reports that the old password was wrong.
 */
package com.obrelor.router.admin

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityAdminPasswdBinding

/**
 * 修改管理员密码界面
 */
class AdminPasswdActivity : BaseVMActivity<ActivityAdminPasswdBinding, AdminPasswdViewModel>() {

    override fun viewModelClass(): Class<AdminPasswdViewModel> = AdminPasswdViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.quick_wifi_manage)
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel.mAdminSet.observe(this) {
            // Closes the dialog opened by the confirm click before either toast is shown, whatever
            // the outcome.
            hideDialog()
            run {
                if (it) {
                    TToast.showToastSuccess(R.string.manage_pwd_set_success)
                    onDelayBackPressed()
                } else {
                    TToast.showToastError(R.string.manage_pwd_old_error)
                }
            }
        }
    }

    private fun setPageViewAction() {
        mBinding.apply {
            // Only the new password field filters out spaces; the old password field is left
            // unfiltered.
            editNew.addFilter(Utils.spaceFilter())
            addAfterTextChanged(arrayOf(editOld, editNew)) {
                // Both fields must hold 5 to 32 characters inclusive; for example, a 4-character
                // old password keeps the button disabled however long the new one is.
                val enableSave: Boolean =
                    editOld.text.toString().length in 5..32 && editNew.text.toString().length in 5..32
                val passwd: String = editNew.text!!.toString()
                // The strength row stays hidden while the new password field is empty.
                layoutStrong.visible(passwd.isNotEmpty())
                imageStrong.setImageResource(
                    if (RegexUtil.isMiddlePasswd(passwd, 8)) {
                        R.mipmap.ic_passwd_medium
                    } else if (RegexUtil.isStrongPasswd(passwd, 8)) {
                        R.mipmap.ic_passwd_strong
                    } else {
                        R.mipmap.ic_passwd_weak
                    }
                )
                btnConfirm.isEnabled = enableSave
            }
            setOnClick(arrayOf(pageTitle.btnBack, btnConfirm)) {
                when (it) {
                    pageTitle.btnBack -> onBackPressed()
                    btnConfirm -> {
                        val oldPasswd: String = editOld.text!!.toString()
                        val newPasswd: String = editNew.text!!.toString()
                        // Identical old and new passwords are rejected locally with a warning,
                        // before any dialog is shown or request is sent.
                        if (oldPasswd == newPasswd) {
                            TToast.showToastWarning(R.string.manage_pwd_new_is_same)
                            return@setOnClick
                        }
                        showMsgDialog(R.string.common_save_ing)
                        // Both passwords are sent as uppercased MD5 results, new first and old
                        // second, in the constructor's parameter order.
                        val passwd = AdminPasswd(
                            EncryptUtil.md5Encrypt(newPasswd).uppercase(),
                            EncryptUtil.md5Encrypt(oldPasswd).uppercase()
                        )
                        mViewModel.setAdminPasswd(passwd)
                    }
                }
            }
        }
    }
}
