/*
 * Runs a three-page password flow in a pager: account verification, code check, then setting the
 * new password. It reads the bound phone, email and verify type from the launching intent, builds
 * the list of verification options, and hands each hosted fragment's requests to the view model
 * through its public forwarding methods. View model results come back through observers that move
 * the pager or close the screen. mPageIndex must always match the pager's current item, because
 * onBackPressed works out the previous page from it.
 */
package com.obrelor.home.resetpwd

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.bindFragment
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityResetPasswdBinding
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class ResetPasswdActivity :
    BaseVMActivity<ActivityResetPasswdBinding, ResetPasswdViewModel>() {

    /**
     * Both stay empty when the intent carries no extras or lacks the key; the fragments and
     * onBackPressed branch on blankness.
     */
    private var mBindPhone = ""
    private var mBindEmail = ""
    private lateinit var mAccountVerifyFragment: AccountVerifyFragment
    lateinit var mVerifyCodeStepFragment: VerifyCodeStepFragment
    private lateinit var mResetPasswdFragment: ResetPasswdFragment
    /**
     * Changed only by toNextPage and onBackPressed, each of which also moves the pager.
     */
    var mPageIndex = PAGE_VERIFY
    /**
     * Stays 2 when the intent has no extras; when extras exist but lack "bind_type", getInt yields
     * 0.
     */
    var mVerifyType = 2
    /**
     * Filled in order: phone check, email check, then password check, each only when it applies.
     */
    private val mVerifyList = mutableListOf<String>()

    val bindPhone: String
        get() = mBindPhone

    val bindEmail: String
        get() = mBindEmail

    val verifyList: List<String>
        get() = mVerifyList

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(true)
            .color(Color.WHITE)
            .light(true)
            .apply()
    }

    override fun viewModelClass(): Class<ResetPasswdViewModel> =
        ResetPasswdViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            mVerifyType = getInt("bind_type")
            mBindPhone = getString("account_phone", "")
            mBindEmail = getString("account_email", "")
        }
        // True when the stored password is blank, meaning the account has no password yet.
        val isSetPasswd = SPUtil.get().accountPassword.isBlank()
        // Set to 0 when a phone is bound, 1 when only an email is bound, and left at -1 when
        // neither is. For example, with phone "" and an email set, it ends at 1.
        var verifyType = -1
        if(mBindPhone.isNotBlank()){
            mVerifyList.add(getString(R.string.personal_bind_phone_check))
            verifyType = 0
        }
        if(mBindEmail.isNotBlank()){
            if(verifyType == -1) verifyType = 1
            mVerifyList.add(getString(R.string.personal_bind_email_check))
        }
        if(!isSetPasswd){
            mVerifyList.add(getString(R.string.personal_bind_passwd_check))
        }
        // With an existing password the first page always gets 2, whatever is bound; otherwise it
        // gets verifyType, which can be -1.
        mAccountVerifyFragment = AccountVerifyFragment.newInstance(if(!isSetPasswd) 2 else verifyType)
        mVerifyCodeStepFragment = VerifyCodeStepFragment()
        mResetPasswdFragment = ResetPasswdFragment.newInstance(mBindPhone, mBindEmail)
        val fragments = arrayListOf<Fragment>(
            mAccountVerifyFragment,
            mVerifyCodeStepFragment,
            mResetPasswdFragment
        )
        mBinding.pageControl.bindFragment(supportFragmentManager,this.lifecycle, fragments)
        // With swiping off, pages change only through toNextPage and onBackPressed, so mPageIndex
        // cannot drift from the pager.
        mBinding.pageControl.isUserInputEnabled = false
        setDataObserve()
    }

    private fun setDataObserve(){
        mViewModel.mCheckStatus.observe(this){
            if(it){ toNextPage(PAGE_RESET) }
        }
        // The password check also lands on the reset page, skipping the code page; onBackPressed
        // relies on this.
        mViewModel.mPwdStatus.observe(this){
            if (it) {
                TToast.showToastSuccess(R.string.success_code_checked)
                toNextPage(PAGE_RESET)
            }
        }
        // The first value marks success and the second picks the first-time message over the reset
        // message; the screen only closes on success.
        mViewModel.mLoginStatus.observe(this){
            it.apply {
                if(this.first){
                    PhoneUtil.hideSoftInput(this@ResetPasswdActivity)
                    if(this.second){
                        TToast.showToastSuccess(R.string.personal_reset_passwd_first_success)
                    }else{
                        TToast.showToastSuccess(R.string.personal_reset_passwd_success)
                    }
                    this@ResetPasswdActivity.finish()
                }
            }
        }
    }

    fun getVerifyCode(account:String, isPhone:Boolean){
        // Adds the stored login phone code to the request.
        mViewModel.getVerifyCode(isPhone,account, SPUtil.get().loginPhoneCode)
    }

    fun doCheckCode(isPhone:Boolean,account:String,verifyCode:String){
        mViewModel.doCheckCode(isPhone,account,verifyCode)
    }

    fun setPasswd(passwd:String,account:String, isPhone:Boolean){
        mViewModel.setFirstPasswd(passwd,account, isPhone)
    }

    fun changePasswd(passwd:String,account:String, isPhone:Boolean){
        mViewModel.changePasswd(passwd,account, isPhone)
    }

    fun doVerifyPwd(pwd:String){
        mViewModel.doVerifyPwd(pwd)
    }

    /**
     * Example: on PAGE_RESET after a code check (type not 2), the index goes from 2 to 1. After a
     * password check (type 2), it goes from 2 to 0.
     */
    override fun onBackPressed() {
        PhoneUtil.hideSoftInput(this)
        when(mPageIndex){
            PAGE_VERIFY -> super.onBackPressed()
            PAGE_RESET -> {
                // Verification by password skipped the code page, so go straight back to the first page
                if(mAccountVerifyFragment.mVerifyType == 2){
                    mPageIndex -= 2
                }else {
                    mPageIndex -= 1
                }
            }
            else -> { mPageIndex -= 1 }
        }
        // Also runs after super.onBackPressed on the first page, where the index is already 0.
        mBinding.pageControl.currentItem = mPageIndex
    }

    /**
     * Callers pass a page constant; the value is stored before the pager moves, so later back
     * presses use it.
     */
    fun toNextPage(pageIndex: Int) {
        mPageIndex = pageIndex
        mBinding.pageControl.currentItem = mPageIndex
    }

    companion object{
        const val PAGE_VERIFY = 0
        const val PAGE_VERIFY_CODE = 1
        const val PAGE_RESET = 2
    }
}
