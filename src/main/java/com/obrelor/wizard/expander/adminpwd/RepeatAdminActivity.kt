/*
 * Sets a new admin password entered twice, sends its uppercased MD5 through the view model, then
 * logs in to the device and returns to the main route. Edits to either field update the button
 * state and strength icon. The confirm click starts the save, and two LiveData observers chain the
 * later steps, so login starts only after the save succeeds.
 */
package com.obrelor.wizard.expander.adminpwd

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.addFilter
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.RouterUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.ActivityRepeatAdminNewBinding

class RepeatAdminActivity:BaseVMActivity<ActivityRepeatAdminNewBinding,RepeatAdminViewModel>() {

    var isBind = false
    var mSn = ""

    override fun viewModelClass(): Class<RepeatAdminViewModel> {
        return RepeatAdminViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        isBind = intent.getBooleanExtra("bind_device",false)
        // The !! makes the screen throw if the extender_set_pwd extra is missing; doLoginDevice
        // reads the stored password under this value.
        mSn = intent.getStringExtra("extender_set_pwd")!!
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_repeater_set_admin_tip)
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        // A false result is ignored here; the view model hides the dialog itself when the save
        // fails.
        mViewModel.mAdminSet.observe(this){
            if (it) mViewModel.doLoginDevice(isBind,mSn)
        }
        mViewModel.mDeviceLogin.observe(this){ success ->
            hideDialog()
            // hideDialog runs for any result, but only true closes this screen and opens the main
            // route.
            if (success) {
                finish()
                ARouter.getInstance().build("/new/router/main").navigation()
            }
        }
    }

    private fun setPageViewAction(){
        mBinding.editPasswd.addFilter(Utils.spaceFilter()!!)
        mBinding.editConfirm.addFilter(Utils.spaceFilter()!!)
        arrayOf<EditText>(mBinding.editPasswd, mBinding.editConfirm).addAfterTextChanged {
            // Both fields must be non-empty: "abc" with an empty confirm field keeps the button
            // disabled.
            mBinding.btnConfirm.isEnabled =mBinding.editPasswd.text.toString().isNotEmpty() &&
                    mBinding.editConfirm.text.toString().isNotEmpty()
            // Strength indicator always reflects the first password field
            val pass = mBinding.editPasswd.text!!.toString()
            mBinding.layoutStrong.visible(pass.isNotEmpty())
            // The medium test runs first, so the strong icon shows only when isMiddlePasswd is
            // false and isStrongPasswd is true.
            mBinding.imageStrong.setImageResource(if (RegexUtil.isMiddlePasswd(pass, 8)) R.mipmap.ic_passwd_medium else if(RegexUtil.isStrongPasswd(pass, 8)) R.mipmap.ic_passwd_strong else R.mipmap.ic_passwd_weak)
        }
        arrayOf<View>(mBinding.pageTitle.btnBack,mBinding.btnConfirm).setOnClick{
            if (it == mBinding.pageTitle.btnBack) {
                MqttController.get().close(Utils.getClientId())
                onBackPressed()
            } else if (it == mBinding.btnConfirm) {
                val pass = mBinding.editPasswd.text.toString()
                val confirm = mBinding.editConfirm.text.toString()
                // If verifyAdminPwd fails, the click does nothing in this method; the match check
                // runs only after it passes.
                if (RouterUtil.verifyAdminPwd(pass)){
                    if (pass != confirm) {
                        TToast.showToastWarning(R.string.em_password_confirm_not_same)
                        return@setOnClick
                    }
                    showMsgDialog(R.string.common_save_ing)
                    // Only the uppercased MD5 leaves the screen, and the second AdminPasswd
                    // argument is sent empty.
                    val md5 = EncryptUtil.md5Encrypt(pass).uppercase()
                    val passwd = AdminPasswd(md5, "")
                    mViewModel.setAdminPasswd(passwd)
                }
            }
        }
    }
}
