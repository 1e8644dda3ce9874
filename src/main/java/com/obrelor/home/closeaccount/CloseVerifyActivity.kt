/*
 * Lets a signed-in user prove their identity before closing the account, by phone code, email code
 * or password. initValues reads the bound phone and email from the intent extras and builds the
 * list of methods the user may switch between. It then draws the page through showDefaultPage,
 * which each switch from the bottom menu also calls. Clicks go to CloseVerifyViewModel: a true
 * code status opens VerifyCodeActivity, and a true close status opens CloseFreezeActivity.
 * mVerifyType is the shared state that decides both the layout and which request each button
 * sends.
 */
package com.obrelor.home.closeaccount

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.countDown
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.home.center.VerifyCodeActivity
import com.obrelor.home.databinding.ActivityCloseVerifyBinding
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class CloseVerifyActivity : BaseVMActivity<ActivityCloseVerifyBinding, CloseVerifyViewModel>() {
    
    /**
     * 验证方式：
     * VERIFY_BY_PHONE：手机
     * VERIFY_BY_EMAIL：邮箱
     * VERIFY_BY_PASSWORD：密码
     */
    private var mVerifyType = VERIFY_BY_PASSWORD
    /**
     * Display labels of the available methods, always in the order phone, email, password, each
     * added only when its value is non-blank; the bottom menu shows these and switching matches on
     * the same strings.
     */
    private val mVerifyList: MutableList<String> = ArrayList()
    /**
     * Label of the method now shown; showOtherTypeDialog looks it up in mVerifyList to preselect a
     * menu item.
     */
    private var mVerifyStr: String = ""
    private var mLoginAccount = ""
    /**
     * Raw bound phone and email from the extras, empty by default; the password page shows the
     * masked email only when the phone is empty.
     */
    private var mBindPhone = ""
    private var mBindEmail = ""

    /**
     * 当前选择的国家或地区
     */
    private lateinit var selectCountryCode: CountryCodeBean

    override fun viewModelClass(): Class<CloseVerifyViewModel> =
        CloseVerifyViewModel::class.java


    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(true)
            .color(Color.WHITE)
            .light(true)
            .apply()
    }

    /**
     * @describe  初始化页面数据
     */
    override fun initValues(savedInstanceState: Bundle?) {

        // With no extras the page stays in password mode; with extras that lack bind_type,
        // Bundle.getInt yields 0, which is VERIFY_BY_PHONE.
        intent.extras?.let {
            mVerifyType = it.getInt("bind_type")
            mBindPhone = it.getString("account_phone", "")
            mBindEmail = it.getString("account_email", "")
        }

        // 国家或地区码仅展示，不可选择
        mBinding.tvSelectCountryCode?.isEnabled = false
        mBinding.tvSelectCountryCode?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_636970
            )
        )
        // The shown code comes from the country code saved at login, and the view is disabled
        // above so it cannot be changed here.
        selectCountryCode = CountryCodeUtil.getCountryCodeByLanguage(SPUtil.get().loginCountryCode)
        mBinding.tvSelectCountryCode?.text =
            BusinessUtil.getCountryCodeDesc(selectCountryCode)

        // 获取登录账号
        mLoginAccount = SPUtil.get().loginAccount
        // 实例化所有待验证方式
        if (mBindPhone.isNotBlank()) mVerifyList.add(getString(R.string.personal_bind_phone_check))//手机号方式
        if (mBindEmail.isNotBlank()) mVerifyList.add(getString(R.string.personal_bind_email_check))//邮箱方式
        // Password is offered only when a stored account password is non-blank, so an account with
        // none of the three gets an empty list and an empty menu.
        if (SPUtil.get().accountPassword.isNotBlank()) mVerifyList.add(getString(R.string.personal_bind_passwd_check))//密码方式

        // 是否允许点击获取验证码以及密码验证标识位
        mBinding.btnCodeGet.isEnabled = !StringUtils.isTrimEmpty(mBindPhone) || !StringUtils.isTrimEmpty(mBindEmail)
        mBinding.btnNext.isEnabled = mVerifyType == VERIFY_BY_PASSWORD

        // 按钮颜色
        changeBtnCode(mBinding.btnCodeGet)

        // showDefaultPage sets btnNext again for each method, so for the phone and email modes the
        // enabled state is decided there.
        showDefaultPage()
        setPageViewAction()
        setDataObserve()
    }

    /**
     * 默认显示的验证页面
     */
    private fun showDefaultPage() {
        // Every branch sets mVerifyStr, the title, the masked account and btnNext; layoutCodeInput
        // is hidden in all three, and a successful code request moves on to VerifyCodeActivity.
        when (mVerifyType) {
            VERIFY_BY_PHONE -> {
                mVerifyStr = getString(R.string.personal_bind_phone_check)
                mBinding.textVerifyTitle.setText(R.string.personal_bind_phone_check)
                mBinding.textAccount.text = StrUtil.parsePhone(mBindPhone)
                mBinding.editPasswd.gone()
                mBinding.layoutCodeInput.gone()
                mBinding.btnNext.setText(R.string.account_register_verify_code_get_title)
                mBinding.btnNext.isEnabled = true
            }
            VERIFY_BY_EMAIL -> {
                mVerifyStr = getString(R.string.personal_bind_email_check)
                mBinding.textVerifyTitle.setText(R.string.personal_bind_email_check)
                mBinding.textAccount.text = StrUtil.parseEmail(mBindEmail)
                mBinding.editPasswd.gone()
                mBinding.layoutCodeInput.gone()
                mBinding.btnNext.setText(R.string.account_register_verify_code_get_title)
                mBinding.btnNext.isEnabled = true
            }
            else -> {
                mVerifyStr = getString(R.string.personal_bind_passwd_check)
                mBinding.textVerifyTitle.setText(R.string.personal_bind_passwd_check)
                val account = if (mBindPhone.isNotEmpty()) {
                    StrUtil.parsePhone(mBindPhone)
                } else StrUtil.parseEmail(mBindEmail)
                mBinding.textAccount.text = account
                mBinding.editPasswd.visible()
                mBinding.layoutCodeInput.gone()
                mBinding.btnNext.setText(R.string.common_next)
                // Checks the text already typed, since switching back to password keeps it: a
                // 6-character entry enables Next at once, 5 characters leave it disabled.
                mBinding.btnNext.isEnabled = mBinding.editPasswd.text!!.toString().length >= 6
            }
        }
    }

    private fun setDataObserve() {
        // Acts only on true; the bundle tags the flow as cancel_account and passes mVerifyType, so
        // VERIFY_BY_PHONE (0) sends mBindPhone while both other types send mBindEmail.
        mViewModel.mCodeStatus.observe(this) {
            if (it) {
                TToast.showToastSuccess(R.string.success_code_send)
                val bundle = Bundle()
                bundle.putString("pwd_entry_type", "cancel_account")
                bundle.putInt("verify_type", mVerifyType)
                bundle.putString(
                    "account_info",
                    if (mVerifyType == VERIFY_BY_PHONE) mBindPhone else mBindEmail
                )
                // rand_code and verify_code are read from the view model at this moment, so they
                // must already be set when mCodeStatus turns true.
                bundle.putString("rand_code", mViewModel.mRandCode)
                bundle.putString("verify_code", mViewModel.mVerifyCode)
                toNextActivity(VerifyCodeActivity::class.java, bundle)
            }
        }
        // Only a true value moves on to CloseFreezeActivity; false leaves the user on this page.
        mViewModel.mCloseStatus.observe(this) {
            if (it) {
                toNextActivity(CloseFreezeActivity::class.java)
            }
        }
    }

    private fun setPageViewAction() = with(mBinding) {
        // Same rule as showDefaultPage: in password mode, "abc12" keeps Next disabled and "abc123"
        // enables it; in the code modes any edit to either field enables it.
        addAfterTextChanged(editCode, editPasswd) {
            if (mVerifyType == VERIFY_BY_PASSWORD) {
                btnNext.isEnabled = editPasswd.text!!.toString().length >= 6
            } else btnNext.isEnabled = true
        }

        setOnClick(pageTitle.btnBack, btnNext, btnOther, btnCodeGet) {
            when (it) {
                pageTitle.btnBack ->  this@CloseVerifyActivity.onBackPressed()
                btnCodeGet -> {
                    val account = if (mVerifyType == VERIFY_BY_PHONE) mBindPhone else mBindEmail
                    // The boolean tells the view model whether account is a phone number; the dial
                    // code saved at login is sent along in both cases.
                    mViewModel.getVerifyCode(mVerifyType == VERIFY_BY_PHONE, account, SPUtil.get().loginPhoneCode)
                }
                btnNext -> {
                    // In the code modes Next has no request of its own and reuses the btnCodeGet
                    // click handler.
                    if (mVerifyType == VERIFY_BY_PASSWORD) {
                        // 通过密码验证
                        val passwd = mBinding.editPasswd.text.toString()
                        // The typed password is encrypted keyed by the stored email when
                        // encryptMode is ENCRYPT_EMAIL, otherwise by the stored phone; only the
                        // encrypted value reaches the view model.
                        val encryptPwd: String = if (SPUtil.get().encryptMode == "ENCRYPT_EMAIL") {
                            // 邮箱加密
                            Utils.encryptAccountPassword(SPUtil.get().email, passwd)
                        } else Utils.encryptAccountPassword(SPUtil.get().phone, passwd) // 手机号加密
                        mViewModel.doVerifyPwd(encryptPwd)
                    } else {
                        // 触发获取验证码
                        btnCodeGet.performClick()
                    }
                }
                // 其他验证方式
                btnOther -> {
                    // The keyboard is hidden first so it does not stay over the bottom menu.
                    PhoneUtil.hideSoftInput(this@CloseVerifyActivity)
                    showOtherTypeDialog()
                }
                else -> {}
            }
        }

    }


    /**
     * Disables and recolours the button, then runs countDown from maxTime on lifecycleScope; each
     * tick shows the remaining count, and the finish restores the label, the enabled state and the
     * colour.
     */
    private fun showCodeButtonStatus(maxTime: Int, mButton: AppCompatTextView) {
        mButton.isEnabled = false
        changeBtnCode(mButton)
        countDown(maxTime, lifecycleScope,
            onFinish = {
                mButton.isEnabled = true
                mButton.text = getString(R.string.account_register_verify_code_get_title)
                changeBtnCode(mButton)
            }, onTick = {
                mButton.text = getString(R.string.account_register_verify_code_time_count, it.toInt())
            })
    }

    /**
     * 根据按钮颜色变换
     */
    private fun changeBtnCode(btnCodeGet: AppCompatTextView) {
        // Colour follows isEnabled, so this must run after every change of the button's enabled
        // state.
        if (btnCodeGet.isEnabled) {
            btnCodeGet.setTextColor(Color.parseColor("#0085CA"))
        } else {
            btnCodeGet.setTextColor(Color.parseColor("#F1B17E"))
        }
    }

    /**
     * 底部弹出其他验证方式选择框
     */
    private fun showOtherTypeDialog() {
        // Preselects the current method by its label; if mVerifyStr is not in the list, for
        // example password mode with no stored password, indexOf gives -1.
        val idx = mVerifyList.indexOf(mVerifyStr)
        BottomMenu(this).setTitle(getString(R.string.personal_bind_check_title))
            .setSelection(idx).setMenu(mVerifyList)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Matching is on the localized label, and any label other than phone or email
                    // falls through to password before showDefaultPage redraws the page.
                    val currVerifyStr = mVerifyList[position]
                    when (currVerifyStr) {
                        getString(R.string.personal_bind_phone_check) -> {
                            mVerifyType = VERIFY_BY_PHONE
                            showDefaultPage()
                        }
                        getString(R.string.personal_bind_email_check) -> {
                            mVerifyType = VERIFY_BY_EMAIL
                            showDefaultPage()
                        }
                        else -> {
                            mVerifyType = VERIFY_BY_PASSWORD
                            showDefaultPage()
                        }
                    }
                }
            }).showMenu()
    }

    /**
     * These numbers are read from bind_type and forwarded as verify_type, so callers must pass
     * bind_type in this numbering.
     */
    companion object {
        private const val VERIFY_BY_PHONE = 0
        private const val VERIFY_BY_EMAIL = 1
        private const val VERIFY_BY_PASSWORD = 2
    }
}
