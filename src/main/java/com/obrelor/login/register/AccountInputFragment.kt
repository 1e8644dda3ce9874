/*
 * Runs the first step of registration, password reset and third-party account binding: the user
 * enters a phone number or email and asks for a code. lazyInit reads the flow from the hosting
 * RegisterOrForgetActivity. setFirstLoginTip and setTip then set up the layout, and
 * setPageViewAction wires the clicks and input watching. setTip must assign selectCountryCode
 * before any click, picker result or getSelectCountryCode reads it. Checked input goes back to the
 * activity, which runs the account check or the code request.
 */
package com.obrelor.login.register

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ConvertUtils
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.common.SelectCountryCodeActivity
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.login.WebActivity
import com.obrelor.login.databinding.FragmentAccountInputBinding
import com.obrelor.resource.R
import com.obrelor.router.network.net.util.SharedPreferencesUtils

/**
 * des :注册/忘记密码 第一步：输入账号阶段
 */
class AccountInputFragment: BaseFragment<FragmentAccountInputBinding>() {
    /**
     * Assigned in setTip, from the third-party country code when binding and the default
     * otherwise, and replaced by launchActivityResult; reading it before lazyInit throws.
     */
    private lateinit var selectCountryCode: CountryCodeBean
    private var isPhone = true
    /**
     * True when entryType is "forget_pwd"; together with isBindAccount it selects which of the
     * three flows the layout and the code button follow.
     */
    private var isForget = false
    private var isBindAccount = false //是否是第三方登录页面的“使用别的账号登录”

    private lateinit var mHandler:Handler
    private var mIsLand: Boolean = false
    private var placeholder = "third_login_logo_placeholder"

    init {
        // The handler is bound to the constructing thread's looper, so construction needs a thread
        // with a looper or the !! throws; it debounces the input checks below.
        mHandler = Handler(Looper.myLooper()!!)
    }

    override fun lazyInit() {
        // Each cast requires the host to be RegisterOrForgetActivity; any other host throws
        // ClassCastException.
        isPhone = (activity as RegisterOrForgetActivity).isRegisterByPhone
        isForget = (activity as RegisterOrForgetActivity).entryType == "forget_pwd"
        isBindAccount = (activity as RegisterOrForgetActivity).entryType == "third_bind_account"
        mBinding?.let { binding ->
            setFirstLoginTip()
            setTip()

            // Positions 0 and 1 are the privacy and user-agreement phrases after the lead-in text;
            // the listener opens WebActivity with title and url, treating any position other than
            // 0 as the agreement.
            val text = SpannableText(requireContext(),false,R.color.red_ff6905).setClickParam(getString(R.string.account_login_privacy_readed),
                getString(R.string.account_login_privacy),getString(R.string.account_login_user_protocol)
            ).setTextView(binding.textPrivacy)
                .setClickListener(object :SpannableText.ITextListener{
                    override fun onClickText(position: Int) {
                        val bundle = Bundle().apply {
                            putString("title", when(position) {
                                0 ->getString(R.string.tw_aboutus_privacy)
                                else ->getString(R.string.tw_aboutus_user_protocol)
                            })
                            putString("url",when(position) {
                                0 ->Utils.getPrivacyUrl()
                                else ->Utils.getUserProtocolUrl()
                            })

                        }
                        toNextActivity(WebActivity::class.java, bundle)
                    }
                })

            // By the time this runs, setFirstLoginTip has already decided whether the overlay is
            // visible, so the keyboard only opens over a bare form.
            lifecycleScope.timeFlow(150) {
                // 自动登录提示有弹窗的情况不显示键盘
                if (binding.clAutoLoginTip.visibility == View.GONE) {
                    PhoneUtil.showSoftInput(binding.editAccount)
                }
            }
        }
        // Called outside the binding block; its own null check makes it a no-op without a binding.
        setPageViewAction()
    }

    private fun setFirstLoginTip() {
        mBinding?.let {binding ->

            val lastAccountType = BusinessUtil.getOldLoginAccount()
            // 旧的云平台用了自动登录
            if (SPUtil.get().oldAppAutoLogin && isBindAccount) {
                // 并且是国内账号
                if ((activity as RegisterOrForgetActivity).thirdLogin!!.is_old_to_new_third_login && BusinessUtil.judgeThirdLoginAccountIsCN(lastAccountType)) {
                    binding.pageTitle.btnRegisterBack.visible(false)
                    val lastAccount = SPUtil.get().oldAutoLoginAccount
                    // The overlay appears only when no old account is saved; when one exists,
                    // setTip prefills it instead.
                    if (lastAccount.isNullOrEmpty()) {
                        binding.clAutoLoginTip.alpha = 0.8f
                        binding.clAutoLoginTip.visible(true)
                        binding.tvTip.setLineSpacing(10f, 1.5f)
                        val nname = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "niceName") ?: ""
                        val first = getString(R.string.tw_old_auto_login_welcom) + getString(R.string.tw_old_auto_login_last_account_first)
                        val last = getString(R.string.tw_old_auto_login_last_account_last_china)
                        // With first of length 10, the placeholder (28 characters) fills 10..38
                        // and the name starts at 38; the logo span later hides the placeholder
                        // text.
                        val tip = first + placeholder + nname + last
                        val spannableString = SpannableString(tip)
                        val icon = resources.getDrawable(BusinessUtil.getThirdLoginLogoByAccount(lastAccountType))
                        icon?.let {
                            // The bounds give a 35dp square raised 30dp above the baseline, so the
                            // logo sits beside the text line.
                            it.setBounds(0, ConvertUtils.dp2px(-30f), ConvertUtils.dp2px(35f), ConvertUtils.dp2px(5f))
                            val span = ImageSpan(it)
                            // indexOf finds the first occurrence, which matches first.length as
                            // long as first does not itself contain the placeholder text.
                            val index = tip.indexOf(placeholder)
                            spannableString.setSpan(span, index, index + placeholder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        // An empty name would span nothing, so colouring is
                        // skipped.
                        if (nname.isNotEmpty()) {
                            // Derived the same way as the image index: name start equals
                            // first.length plus 28.
                            val indexName = first.length + placeholder.length
                            spannableString.setSpan(ConfirmCountryCodeActivity.ColorTextSpan(requireContext(), R.color.white), indexName, indexName + nname.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        binding.tvTip.text = spannableString
                    }
                }
            }
        }
    }

    private fun setTip() {
        mBinding?.let {binding ->
            binding.pageTitle.registerMenu.visible(false)
            // The forget tip shows in the reset and bind flows; the privacy row and login button
            // show only in plain registration.
            binding.textForgetTip.visible(isForget || isBindAccount)
            binding.layoutPrivacy.visible(!isForget && !isBindAccount)
            binding.btnAccountLogin.visible(!isForget && !isBindAccount)
            if (isBindAccount) {
                // The bind flow takes its country from the third-party data; every !! here throws
                // if that data or its country code is missing or unmatched.
                selectCountryCode = CountryCodeUtil.getCountryCodeByLanguage((activity as RegisterOrForgetActivity).thirdLogin!!.country_code!!)!!
                binding.tvSelectCountryCode.isEnabled = false
                binding.tvSelectCountryCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_636970))

                // judgeThirdLoginTypeInLand chooses the phone hint, while the other branch accepts
                // email only; the hint text later decides which formats enable the button.
                if ((activity as RegisterOrForgetActivity).judgeThirdLoginTypeInLand()) {//绑定手机
                    binding.pageTitle.textHeader.setText(R.string.personal_third_bind_phone_email)
                    binding.textForgetTip.setText(R.string.personal_bind_third_phone)
                    binding.editAccount.setHint(getString(R.string.account_login_place_holder))
                } else {//绑定邮箱
                    binding.pageTitle.textHeader.setText(R.string.personal_bind_email_title)
                    binding.textForgetTip.setText(R.string.personal_bind_third_email)
                    binding.editAccount.setHint(getString(R.string.account_register_email_placeholder))
                }

                val oldAccount = SPUtil.get().oldAutoLoginAccount
                // A saved old account is prefilled with the cursor at its end, and the button is
                // enabled without running the debounced format check.
                if (oldAccount.isNullOrEmpty().not()) {
                    binding.editAccount.setText(SPUtil.get().oldAutoLoginAccount)
                    binding.editAccount.setSelection(SPUtil.get().oldAutoLoginAccount.length)
                    binding.btnCodeGet.isEnabled = true
                }
            } else {
                selectCountryCode = BusinessUtil.getDefaultCountryCode()
                // mIsLand picks the phone hint for domestic codes and the email hint otherwise;
                // launchActivityResult repeats this choice when the country changes.
                mIsLand = PhoneUtil.isInlandByCountryCode(selectCountryCode)
                // 忘记密码
                binding.pageTitle.textHeader.setText(if (isForget) R.string.add_device_admin_forget else R.string.account_login_go_register)
                if (mIsLand) {
                    binding.textForgetTip.setText(R.string.account_password_forget_account_title)
                    binding.editAccount.setHint(getString(R.string.account_login_place_holder))
                } else {
                    binding.textForgetTip.setText(R.string.account_password_forget_account_title_email)
                    binding.editAccount.setHint(getString(R.string.account_register_email_placeholder))
                }
            }
            binding.tvSelectCountryCode.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
        }
    }

    private fun setPageViewAction() {
        mBinding?.let { binding ->
            setOnClick(
                binding.clAutoLoginTip,
                binding.btnStart,
                binding.pageTitle.btnRegisterBack,
                binding.tvSelectCountryCode,
                binding.btnAccountLogin,
                binding.btnCodeGet
            ) {
                when(it) {
                    // With a click listener the overlay is clickable and consumes taps instead of
                    // passing them to the form beneath; only btnStart hides it.
                    binding.clAutoLoginTip -> { // 点击提示框不消失
                    }
                    binding.btnStart -> {
                        binding.clAutoLoginTip.visible(false)
                    }
                    binding.pageTitle.btnRegisterBack -> {
                        (activity as RegisterOrForgetActivity).onBackPressed()
                    }
                    binding.tvSelectCountryCode -> {
                        val bundle = Bundle().apply {
                            putSerializable("select_country_code_current", selectCountryCode)
                        }
                        toNextActivityForResult(SelectCountryCodeActivity::class.java, bundle)
                    }
                    binding.btnAccountLogin -> {
                        (activity as RegisterOrForgetActivity).onBackPressed()
                    }
                    binding.btnCodeGet -> {
                        // The privacy checkbox is required only in plain registration; the reset
                        // and bind flows skip it.
                        if (mBinding!!.boxAgree.isChecked.not() && isForget.not() && !isBindAccount) {
                            PhoneUtil.hideSoftInput(requireActivity())
                            TToast.showToastWarning(R.string.account_privacy_unchecked_tip)
                        } else {
                            val input = binding.editAccount.text!!.toString()
                            // When the format check fails, this branch does nothing further.
                            if (Utils.checkAccountFormatByCountryCode(selectCountryCode, input)) {
                                PhoneUtil.hideSoftInput(requireActivity())
                                if (isBindAccount) {
                                    // Only the old-to-new migration saves the entered account,
                                    // which setTip later prefills.
                                    if ((activity as RegisterOrForgetActivity).thirdLogin!!.is_old_to_new_third_login) SPUtil.get().saveOldAutoLoginAccount(input) // 记录旧云平台第三方登录账号。
                                    (activity as RegisterOrForgetActivity).doAccountCheck(false, input) //使用别的账号 验证账号是否注册
                                } else {
                                    (activity as RegisterOrForgetActivity).getVerifyCode(input, selectCountryCode.phoneCode, selectCountryCode.countryCode)
                                }
                            }
                        }
                    }
                }
            }

            addAfterTextChanged(binding.editAccount) {
                // Clearing pending callbacks before posting means only the last edit in a 200 ms
                // burst is checked; typing five characters quickly runs one check.
                mHandler?.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    // Comparing the hint with the phone placeholder decides the accepted formats:
                    // with the phone hint, "13800000000" enables the button and marks phone
                    // registration, while with the email hint only an email address passes and
                    // phone registration is cleared.
                    binding.btnCodeGet.isEnabled =  if ((mBinding?.editAccount?.hint).toString() == getString(R.string.account_login_place_holder)) {
                        (activity as RegisterOrForgetActivity).isRegisterByPhone = RegexUtil.isPhoneNum(it)
                        RegexUtil.isPhoneNum(it) || RegexUtil.isEmailAddress(it)
                    } else {
                        (activity as RegisterOrForgetActivity).isRegisterByPhone = false
                        RegexUtil.isEmailAddress(it)
                    }
                }, 200)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced check so it cannot touch the binding or activity after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Exposes the current selection to the activity; it throws if read before setTip assigns it.
     */
    fun getSelectCountryCode() = selectCountryCode

    override fun launchActivityResult(code: Int, data: Intent?) {
        data?.let {
            // The cast assumes the picker always returns a CountryCodeBean under
            // "select_country_code"; a missing extra makes the cast throw.
            selectCountryCode = data.getSerializableExtra("select_country_code") as CountryCodeBean
            mBinding?.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode)
            // Changing the country clears the input and disables the button, because the old text
            // was checked against the previous country.
            mBinding?.editAccount?.setText("")
            mBinding?.btnCodeGet?.isEnabled = false
            // In the bind flow the selector is disabled and its hint fixed, so only the other
            // flows switch between phone and email hints.
            if (!isBindAccount) {
                mBinding?.editAccount?.setHint(if (PhoneUtil.isInlandByCountryCode(selectCountryCode)) {
                    mBinding?.textForgetTip?.setText(R.string.account_password_forget_account_title)
                    getString(R.string.account_login_place_holder)
                } else {
                    mBinding?.textForgetTip?.setText(R.string.account_password_forget_account_title_email)
                    getString(R.string.account_register_email_placeholder)
                })
            }
        }
    }

}
