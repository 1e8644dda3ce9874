/*
 * Runs the verification-code step of sign-in and registration. It reads the account, country code,
 * phone code, account-exists flag and preset codes from the launching intent. It then shows one
 * VerifyCodeSimpleFragment in a pager that cannot be swiped. The fragment calls back here to
 * request a new code or submit an entered one; this activity forwards each call to
 * VerifyCodeViewModel and reacts to its LiveData. An existing account logs in with the code and
 * goes to the home route, while a new account has its code checked and moves on to password setup.
 */
package com.obrelor.login.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.bean.router.PageEntryPwd
import com.obrelor.base.databinding.ActivityVerifyCodeBinding
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.login.register.RegisterOrForgetActivity
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class VerifyCodeActivity : BaseVMActivity<ActivityVerifyCodeBinding, VerifyCodeViewModel>() {

    /**
     * Decides whether a completed code goes to login or to code checking. It is first set from the
     * intent and is overwritten by every account-existence result.
     */
    private var accountExist = false
    private lateinit var mPageAdapter: FragmentAdapter
    private var mAccount : String = ""
    private var countryCode = ""
    private var phoneCode = ""
    private val mChildFragments = arrayListOf<Fragment>()
    /**
     * Created up front so the observers call setCodeButtonStatus on the same instance that the
     * pager's adapter holds.
     */
    private val mVerifyCodeFragment = VerifyCodeSimpleFragment()

    fun getAccount(): String {
        return mAccount
    }

    fun getCountryCode(): String {
        return countryCode
    }

    override fun setBarColor() {
        UltimateBarX
            .statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
    }

    override fun viewModelClass(): Class<VerifyCodeViewModel> = VerifyCodeViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            countryCode = getString("country_code", "")
            phoneCode = getString("phone_code", "")
            mAccount = getString("account_info", "")
            accountExist = getBoolean("is_account_exist", false)
            mViewModel.mRandCode = getString("rand_code", "")
            mViewModel.mVerifyCode = getString("verify_code", "")
        }
        // Only one page exists, and it must be in the list before the adapter is built from it.
        mChildFragments.add(mVerifyCodeFragment)
        mPageAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragments)
        with(mBinding) {

            pageRegister.apply {
                adapter = mPageAdapter
                setUserInputEnabled(false)
            }
        }

        // Observers are registered after the intent values are read, so their callbacks use the
        // real account and phone code.
        setDataObserve()
    }

    /**
     * 观察 ViewModel 中的数据变化
     */
    private fun setDataObserve() {
        // Fires after doAccountCheck. It stores the fresh existence flag and then requests a code
        // of the matching kind for that account.
        mViewModel.mCheckAccountExist.observe(this) {
            accountExist = it
            getVerifyCode(mAccount, phoneCode, it)
        }
        mViewModel.mCodeStatus.observe(this) {
            XLog.d("验证码发送结果 = $it")
            if (it) {
                TToast.showToastSuccess(R.string.success_code_send)
                // This only restarts the fragment's countdown if the user had tapped the get-code
                // button.
                mVerifyCodeFragment.setCodeButtonStatus()
            }
        }
        // Navigates to the home route and closes this screen whenever the login status emits.
        mViewModel.mLoginStatus.observe(this) {
            ARouter.getInstance().build("/home/module/main").navigation()
            finish()

        }
        mViewModel.mCheckStatus.observe(this) {
            if (it) {
                TToast.showToastSuccess(R.string.success_code_checked)
                val bundle = Bundle()
                // The country code is passed through CountryCodeUtil before it is packed with the
                // account for the password page.
                val pwd = PageEntryPwd(mAccount, CountryCodeUtil.getCountryCodeByLanguage(countryCode))
                bundle.putString("pwd_entry_type", "account_register_set_pwd")
                bundle.putSerializable("pwd_entry_bean", pwd)
                toNextActivity(RegisterOrForgetActivity::class.java, bundle)
            }
        }
    }

    /**
     * Called by the fragment once the code is fully entered. For an existing account, the account
     * format is checked against the country code first, and nothing is sent if the check fails. A
     * new account skips that check and goes straight to code verification.
     */
    fun doCodeLogin(mCode: String) {
        if (accountExist) {
            if (Utils.checkAccountFormatByCountryCode(countryCode, mAccount)) {
                doCodeLogin(mAccount, mCode, countryCode, phoneCode)
            }
        } else {
            doCheckVerifyCode(mAccount, mCode, countryCode)
        }
    }

    fun doAccountCheck(account: String, countryCode: String) {
        mViewModel.doAccountCheck(account, countryCode)
    }

    private fun getVerifyCode(account: String, phoneCode: String, isAccountExist: Boolean) {
        mViewModel.getVerifyCode(account, phoneCode, isAccountExist)
    }

    private fun doCheckVerifyCode(account: String, code: String, countryCode: String) {
        mViewModel.doCheckCode(account, code, countryCode)
    }

    /**
     * Also stores the account, so later steps use the value that was actually sent.
     */
    private fun doCodeLogin(account: String, verifyCode: String, countryCode: String, phoneCode: String) {
        mAccount = account
        mViewModel.doCodeLogin(account, verifyCode, countryCode, phoneCode)
    }


}
