/*
 * Runs a five-page pager that has the user verify their identity and then bind a phone or email
 * contact. initValues reads the bind type and any existing phone and email from the intent extras,
 * builds the list of verification choices and creates the page fragments. It opens on the contact
 * page when no contact is bound yet. The fragments call the public methods to request or check
 * codes and passwords through the view model, and toNextPage moves the pager forward. Observers
 * move to the contact page when a check succeeds, and mPageIndex is the page position that forward
 * and back navigation both read and update.
 */
package com.obrelor.home.contact

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityContactEditBinding
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class ContactEditActivity : BaseVMActivity<ActivityContactEditBinding, ContactEditViewModel>() {
    @SuppressLint("InlinedApi")
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(true)
            .color(Color.WHITE)
            .light(true)
            .apply()
    }

    /**
     * Holds the current page as one of the PAGE_ constants and is kept in step with the pager by
     * toNextPage and onBackPressed; the code-check observer reads it.
     */
    var mPageIndex = PAGE_SHOW

    /**
     * Labels of the verification choices, filled once in initValues; getVerifyList returns this
     * same mutable list, not a copy.
     */
    private val mVerifyList = mutableListOf<String>()

    private lateinit var mPageAdapter: FragmentAdapter
    private lateinit var bindShowFragment: BindShowFragment
    lateinit var bindVerifyCodeStepFragment: VerifyCodeStepFragment
    lateinit var identityVerifyCodeStepFragment: VerifyCodeStepFragment
    private lateinit var mVerifyIdentityFragment: VerifyIdentityFragment
    private lateinit var bindContactFragment: BindContactFragment

    private var mBindPhone = ""
    private var mBindEmail = ""
    private var mBindType = TYPE_VERIFY_CODE
    /**
     * Starts equal to mBindType and is changed to 2 by passwordVerify; it must be final before the
     * fragments are built, because each one receives it through newInstance.
     */
    var mVerifyType = TYPE_VERIFY_CODE
    private var mIsClockBack = false
        private set

    override fun viewModelClass() = ContactEditViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mBindType = it.getInt("bind_type")
            mBindPhone = it.getString("account_phone", "")
            mBindEmail = it.getString("account_email", "")
        }
        mVerifyType = mBindType
        // With TYPE_BIND_CODE the bound state depends on the email, otherwise on the phone; for
        // example, bind type 0 with a blank phone gives false, so the pager opens on PAGE_CONTACT.
        isBind = if (mVerifyType == TYPE_BIND_CODE) {
            mBindEmail.isNotBlank()
        } else {
            mBindPhone.isNotBlank()
        }
        val encryptMode = SPUtil.get().getEncryptMode()

        // When the stored encrypt mode matches the bind type, only the password choice is offered;
        // a bind type other than 0 or 1 adds no choice at all.
        when (mBindType) {
            TYPE_VERIFY_CODE -> {
                if (encryptMode == "ENCRYPT_PHONE") {
                    passwordVerify()
                } else {
                    otherVerify()
                }
            }

            TYPE_BIND_CODE -> {
                if (encryptMode == "ENCRYPT_EMAIL") {
                    passwordVerify()
                } else {
                    otherVerify()
                }
            }
        }

        XLog.d("绑定类型 ===  $mVerifyType")

        bindShowFragment = BindShowFragment()
        mVerifyIdentityFragment = VerifyIdentityFragment.newInstance(mVerifyType)
        identityVerifyCodeStepFragment = VerifyCodeStepFragment.newInstance(mVerifyType, false)
        bindContactFragment = BindContactFragment()
        bindVerifyCodeStepFragment = VerifyCodeStepFragment.newInstance(mVerifyType, true)
        // The list order must match the PAGE_ constants 0 to 4, because the pager uses these
        // indexes to pick a fragment.
        val list =
            arrayListOf<Fragment>(
                bindShowFragment,
                mVerifyIdentityFragment,
                identityVerifyCodeStepFragment,
                bindContactFragment,
                bindVerifyCodeStepFragment
            )
        mPageAdapter = FragmentAdapter(supportFragmentManager, lifecycle, list)

        mBinding.pageControl.setAdapter(mPageAdapter)

        if (!isBind) {
            // The jump is not animated, and mPageIndex is left unchanged here.
            mBinding.pageControl.setCurrentItem(PAGE_CONTACT, false)
        }
        // Swiping is turned off, so pages change only through toNextPage and onBackPressed.
        mBinding.pageControl.setUserInputEnabled(false)

        setDataObserve()
    }

    /**
     * 密码
     */
    private fun passwordVerify() {
        mVerifyList.add(getString(R.string.personal_bind_passwd_check))
        mVerifyType = 2
    }

    /**
     * 其它
     */
    private fun otherVerify() {
        // Adds one entry for each credential the account has, in the order phone, email, password;
        // if there are none, the list stays empty.
        if (mBindPhone.isNotBlank()) {
            mVerifyList.add(getString(R.string.personal_bind_phone_check))
        }
        if (mBindEmail.isNotBlank()) {
            mVerifyList.add(getString(R.string.personal_bind_email_check))
        }
        if (SPUtil.get().getAccountPassword().isNotBlank()) {
            mVerifyList.add(getString(R.string.personal_bind_passwd_check))
        }
    }

    fun getBindPhone() = mBindPhone

    fun getBindEmail() = mBindEmail

    fun getBindType() = mBindType

    /**
     * Works only after initValues has created the fragment, since the field is lateinit.
     */
    fun getBindAccount() = bindContactFragment.getBindAccount()

    fun isClickBack() = mIsClockBack

    fun setIsClickBack(click: Boolean) {
        mIsClockBack = click
    }

    /**
     * 是否绑定了联系方式
     */
    var isBind: Boolean = true
        private set

    fun getVerifyList(): MutableList<String> {
        return mVerifyList
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(type: Int, mAccount: String, isPhone: Boolean) {
        // The stored login phone code is always passed as the last argument, whatever the contact
        // type.
        mViewModel.getVerifyCode(type, isPhone, mAccount, SPUtil.get().getLoginPhoneCode())
    }

    /**
     * 检测联系账号是否已经绑定
     */
    fun doCheckBind(isPhone: Boolean, mAccount: String, countryCode: String) {
        mViewModel.doCheckBind(isPhone, mAccount, countryCode)
    }

    /**
     * 验证码校验
     */
    fun doCheckCode(
        isPhone: Boolean,
        mAccount: String,
        verifyCode: String,
        isBind: Boolean = false,
        countryCode: String? = null,
        phoneCode: String? = null
    ) {
        mViewModel.doCheckCode(isPhone, mAccount, verifyCode, isBind, countryCode, phoneCode)
    }

    fun doVerifyPwd(pwd: String) {
        mViewModel.doVerifyPwd(pwd)
    }

    private fun setDataObserve() {
        mViewModel.mCheckStatus.observe(this) {
            // Only advances while on the identity code page, so a successful check made on the
            // bind code step does not move the pager from here.
            if (mPageIndex == PAGE_IDENTITY_VERIFY_CODE && it) {
                TToast.showToastSuccess(R.string.success_code_checked)
                toNextPage(PAGE_CONTACT)
            }
        }
        mViewModel.mPwdStatus.observe(this) {
            // Unlike the code check, a successful password check advances no matter which page is
            // current.
            if (it) {
                TToast.showToastSuccess(R.string.success_code_checked)
                toNextPage(PAGE_CONTACT)
            }
        }
    }

    fun toNextPage(pageIndex: Int) {
        mPageIndex = pageIndex
        when (mPageIndex) {
            PAGE_CONTACT -> {
                mBinding.pageControl.setCurrentItem(mPageIndex)
            }

            PAGE_VERIFY -> {
                // Moves the pager only if it is not already on the verify page.
                if (mBinding.pageControl.getCurrentItem() != PAGE_VERIFY) {
                    mBinding.pageControl.setCurrentItem(mPageIndex)
                }
            }

            PAGE_IDENTITY_VERIFY_CODE -> {
                mBinding.pageControl.setCurrentItem(mPageIndex)
            }

            PAGE_BIND_VERIFY_CODE -> {
                mBinding.pageControl.setCurrentItem(mPageIndex)
            }
        }
    }

    companion object {
        const val TYPE_VERIFY_CODE = 0
        const val TYPE_BIND_CODE = 1

        const val PAGE_SHOW = 0
        const val PAGE_VERIFY = 1
        const val PAGE_IDENTITY_VERIFY_CODE = 2
        const val PAGE_CONTACT = 3
        const val PAGE_BIND_VERIFY_CODE = 4
    }

    override fun onBackPressed() {
        PhoneUtil.hideSoftInput(this)
        XLog.d("mPageIndex === $mPageIndex , isBind = $isBind")
        // Leaves the screen from the first page, or from the contact page when nothing was bound,
        // because in that case the flow started there.
        if (mPageIndex == PAGE_SHOW || (!isBind && mPageIndex == PAGE_CONTACT)) {
            super.onBackPressed()
        } else if (mPageIndex == PAGE_CONTACT) {
            // password verification has no code step, so it skips back over it
            mPageIndex = if (mVerifyIdentityFragment.mVerifyType == 2) {
                // For example, from page 3 with type 2 this goes back to page 1, the verify page.
                mPageIndex.minus(2)
            } else {
                mPageIndex.minus(1)
            }
            mBinding.pageControl.setCurrentItem(mPageIndex)
        } else {
            // Every other page steps back by one; for example, page 4 goes to page 3.
            mPageIndex -= 1
            mBinding.pageControl.setCurrentItem(mPageIndex)
        }
        // Coming back to the contact page sets the back flag, which isClickBack then reports.
        if (mPageIndex == PAGE_CONTACT) {
            setIsClickBack(true)
        }
    }
}
