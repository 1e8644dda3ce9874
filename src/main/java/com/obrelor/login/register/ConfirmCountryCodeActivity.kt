/*
 * Lets a user whose old account is being migrated confirm the country and phone code to use before
 * continuing. initValues reads the entry type from the intent, shows a first-login tip if needed,
 * then either presets a code or jumps straight to RegisterOrForgetActivity, based on the entry
 * type and cached preferences. Picking a code goes out to SelectCountryCodeActivity and comes back
 * through launchActivityResult into selectCountryCode, which the confirm button and getThirdBody
 * both read. Confirming saves the choice as the old auto-login country code, and that cached value
 * hides the tip on later visits.
 */
package com.obrelor.login.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.common.SelectCountryCodeActivity
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.SpannableText
import com.obrelor.base.utils.StrUtil
import com.obrelor.login.databinding.ActivityConfirmCountryCodeBinding
import com.obrelor.resource.R
import com.obrelor.router.network.net.util.SharedPreferencesUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

/**
 * 确认手机号归属地
 */
class ConfirmCountryCodeActivity : BaseActivity<ActivityConfirmCountryCodeBinding>() {

    /**
     * Marker text that the logo ImageSpan covers; tip locates it with indexOf, so the surrounding
     * strings must not contain it earlier.
     */
    private var placeholder: String = "third_login_logo_placeholder"
    /**
     * Compared against the intent value; only the mail value counts as email, and any other value
     * is handled as a third-party login.
     */
    private var entryType: String = "confirm_country_code_entry_type_mail"//默认邮箱
    private var oldLoginAccount: String = ""
    private var defaultCountryCode: CountryCodeBean? = null
    /**
     * Read with !! when confirming and in getThirdBody, so it must be set by initValues or by a
     * returned selection before either runs.
     */
    private var selectCountryCode: CountryCodeBean? = null//当前选择的国家
    /**
     * Forwarded to the selector as need_judge_country_code; set true for email entry and for
     * third-party entry when the default region is not CN.
     */
    private var needJudgeCountryCode: Boolean = false//是否需要拦截非中国的国家

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
    }

    /**
     * The decision order matters: setFirstLoginTip runs before any branch writes the country-code
     * cache, so it sees the state from before this visit.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        // The extra is required; a missing value throws here.
        entryType = intent.getStringExtra("confirm_country_code_entry_type")!!
        mBinding.pageTitle.btnRegisterBack.visible(false)
        oldLoginAccount = BusinessUtil.getOldLoginAccount()
        setFirstLoginTip()
        if (entryType == "confirm_country_code_entry_type_mail") {
            //邮箱不需要读取国际区号 直接显示默认的
            needJudgeCountryCode = true
            defaultCountryCode = BusinessUtil.getDefaultCountryCode()
            selectCountryCode = BusinessUtil.getDefaultCountryCode()
            // The email path always starts from the default code, and confirm is enabled at once.
            mBinding.tvSelectCountryCode.text = BusinessUtil.getCountryCodeDesc(selectCountryCode!!)
            mBinding.btnConfirm.isEnabled = true
        } else {
            //第三方
            if (BusinessUtil.judgeThirdLoginAccountIsCN(oldLoginAccount)) {
                //是中国账号 不需要弹窗提示 直接注册
                defaultCountryCode = BusinessUtil.getCountryCodeInLand()
                selectCountryCode = BusinessUtil.getCountryCodeInLand()
                mBinding.tvSelectCountryCode.text = BusinessUtil.getCountryCodeDesc(selectCountryCode!!)
                // A CN third-party account keeps the inland code: the selector is disabled and
                // greyed, so the user cannot change it.
                mBinding.tvSelectCountryCode.isEnabled = false
                mBinding.tvSelectCountryCode.setTextColor(ContextCompat.getColor(this, R.color.gray_99a2ad))
                mBinding.btnConfirm.isEnabled = true
                //保存选择的国家号码缓存
                SPUtil.get().saveOldAutoLoginCountryCode(BusinessUtil.getOldSaveCountryCodeStr(selectCountryCode!!))
                val bundle = Bundle()
                bundle.putString("pwd_entry_type", "third_bind_account")
                bundle.putSerializable("bind_account_third_login", getThirdBody())//第三方登录信息
                toNextActivity(RegisterOrForgetActivity::class.java, bundle)
            } else {
                //是国外账号
                val defaultCountryCode = BusinessUtil.getDefaultCountryCode()!!
                //当前归属地非中国 需要拦截提醒
                if (defaultCountryCode.countryCode != "CN") {
                    //非中国账号 需要拦截提醒
                    needJudgeCountryCode = true
                    this.defaultCountryCode = BusinessUtil.getDefaultCountryCode()
                    //默认选择系统的区域
                    selectCountryCode = BusinessUtil.getDefaultCountryCode()
                    mBinding.tvSelectCountryCode.text = BusinessUtil.getCountryCodeDesc(selectCountryCode!!)
                    mBinding.btnConfirm.isEnabled = true
                }
                //判断是否有旧的密码缓存 没有才继续处理
                val oldAutoLoginPassword = SPUtil.get().oldAutoLoginPassword
                // The auto-jump happens only when no old password is cached and an old country
                // code is.
                if (oldAutoLoginPassword.isNullOrEmpty()) {
                    //判断是否有旧的国家号码缓存 需要通过旧的账号缓存发起自动注册
                    val oldAutoLoginCountryCode = SPUtil.get().oldAutoLoginCountryCode
                    if (!oldAutoLoginCountryCode.isNullOrEmpty()) {
                        //不需要提示拦截 只读缓存 直接跳转到注册页面
                        val oldSaveCountryCode = SPUtil.get().oldAutoLoginCountryCode
                        // The cache holds comma-separated fields and only the first is used, e.g.
                        // "A,B" gives "A"; a string with no comma is used whole.
                        val countryCodeByLanguage = oldSaveCountryCode.split(",")[0]
                        // Only selectCountryCode is replaced; defaultCountryCode keeps the value
                        // set above.
                        selectCountryCode = CountryCodeUtil.getCountryCodeByLanguage(countryCodeByLanguage)
                        mBinding.tvSelectCountryCode.text = BusinessUtil.getCountryCodeDesc(selectCountryCode!!)
                        mBinding.btnConfirm.isEnabled = true
                        val bundle = Bundle()
                        bundle.putString("pwd_entry_type", "third_bind_account")
                        bundle.putSerializable("bind_account_third_login", getThirdBody()) //第三方登录信息
                        toNextActivity(RegisterOrForgetActivity::class.java, bundle)
                    }
                }
            }
        }
        // Click handlers are attached on every path, including the ones that already started
        // RegisterOrForgetActivity.
        setPageViewAction()
    }

    private fun setFirstLoginTip() {
        //有缓存 则正常走拦截流程，没有缓存 则是首次登录 给出弹窗
        val oldAutoLoginCountryCode = SPUtil.get().oldAutoLoginCountryCode
        // A cached country code means this is not the first login, so the tip stays hidden.
        if (!oldAutoLoginCountryCode.isNullOrEmpty()) {
            return
        }
        // The tip overlay is shown semi-transparent at 0.8 alpha; btnStart hides it.
        mBinding.clAutoLoginTip.alpha = 0.8f
        mBinding.clAutoLoginTip.visible(true)
        mBinding.tvTip.setLineSpacing(10.0f, 1.5f)
        //邮箱单独处理 没有第三方LOGO 不适合占位符处理
        if (entryType == "confirm_country_code_entry_type_mail") {
            // The email tip has no logo, so the parsed email is passed to SpannableText as the
            // part to style in white.
            val tip = getString(R.string.tw_old_auto_login_welcom) + getString(
                R.string.tw_old_auto_login_last_account_first_email,
                StrUtil.parseEmail(oldLoginAccount)
            )
            val spannableText =
                SpannableText(this, false, R.color.white)
                    .setClickParam(tip, StrUtil.parseEmail(oldLoginAccount))
            spannableText.setTextView(mBinding.tvTip)
            return
        }
        val thirdNickName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "niceName")
        // Built as welcome + first part + marker + nickname + last part, so the marker sits
        // directly before the nickname.
        val tip = getString(R.string.tw_old_auto_login_welcom) +
                getString(R.string.tw_old_auto_login_last_account_first) +
                placeholder +
                thirdNickName +
                getString(R.string.tw_old_auto_login_last_account_last)
        val spannableString = SpannableString(tip)
        val drawable = resources.getDrawable(BusinessUtil.getThirdLoginLogoByAccount(oldLoginAccount))
        // Bounds run from 30dp above to 5dp below the origin and are 35dp wide, giving a 35x35dp
        // logo raised over the text line.
        drawable.setBounds(0, ConvertUtils.dp2px(-30f), ConvertUtils.dp2px(35f), ConvertUtils.dp2px(5f))
        val imageSpan = ImageSpan(drawable)
        // Covers the 28 characters of the marker at its first occurrence.
        spannableString.setSpan(imageSpan, tip.indexOf(placeholder), tip.indexOf(placeholder) + placeholder.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        if (!thirdNickName.isNullOrEmpty()) {
            // Colours the first occurrence of the nickname; skipped when the nickname is null or
            // empty.
            spannableString.setSpan(ColorTextSpan(this, R.color.white), tip.indexOf(thirdNickName), tip.indexOf(thirdNickName) + thirdNickName.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvTip.text = spannableString
    }


    private fun setPageViewAction() {
        // One listener serves all five views and dispatches by view identity.
        setOnClick(
            mBinding.pageTitle.btnRegisterBack,
            mBinding.clAutoLoginTip,
            mBinding.btnStart,
            mBinding.tvSelectCountryCode,
            mBinding.btnConfirm
        ) {
            when (it) {
                mBinding.pageTitle.btnRegisterBack -> {
                    onBackPressed()
                }
                // Has no action.
                mBinding.clAutoLoginTip -> {

                }
                mBinding.btnStart -> {
                    mBinding.clAutoLoginTip.visible(false)
                }
                mBinding.tvSelectCountryCode -> {
                    val bundle = Bundle()
                    bundle.putBoolean("need_judge_country_code", needJudgeCountryCode)
                    //只有邮箱进来的才允许选择中国
                    bundle.putBoolean("select_cn_enabled", entryType == "confirm_country_code_entry_type_mail")
                    bundle.putSerializable("select_country_code_current", selectCountryCode)
                    toNextActivityForResult(SelectCountryCodeActivity::class.java, bundle)
                }
                mBinding.btnConfirm -> {
                    //保存选择的国家号码缓存
                    SPUtil.get().saveOldAutoLoginCountryCode(BusinessUtil.getOldSaveCountryCodeStr(selectCountryCode!!))
                    if (entryType == "confirm_country_code_entry_type_mail") {
                        // Email entry goes to the home route and finishes; third-party entry opens
                        // RegisterOrForgetActivity without finishing this screen.
                        ARouter.getInstance().build("/home/module/main").navigation()
                        finish()
                    } else {
                        //带选择的国家信息 去注册或者登录页面
                        val bundle = Bundle()
                        bundle.putString("pwd_entry_type", "third_bind_account")
                        bundle.putSerializable("bind_account_third_login", getThirdBody())
                        toNextActivity(RegisterOrForgetActivity::class.java, bundle)
                    }
                }
            }
        }
    }


    override fun launchActivityResult(code: Int, data: Intent?) {
        // Results without data leave the current selection unchanged.
        if (data != null) {
            // The extra must be present, since a null result cannot be cast to the non-null type.
            selectCountryCode =
                data.getSerializableExtra("select_country_code") as CountryCodeBean
            mBinding.btnConfirm.isEnabled = true
            mBinding?.let {
                it.tvSelectCountryCode?.text = BusinessUtil.getCountryCodeDesc(selectCountryCode!!)
            }

        }
    }


    /**
     * Assembles the third-party login body from cached login prefs, device info and the selected
     * code, and marks it as an old-to-new login.
     */
    private fun getThirdBody(): LoginThird {
        // A missing push token becomes an empty string, as a missing avatar does below.
        val token = SPUtil.get().pushToken?:""
        val thirdNickName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "niceName")
        val thirdLoginIcon = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "usericon")
        //第三方类型
        val type = BusinessUtil.getThirdTypeByOldThirdAccount(oldLoginAccount)
        //设备id
        val deviceId = SPUtil.get().deviceId
        val phoneLanguage = PhoneUtil.getLanguage()
        val phoneTimeZone = PhoneUtil.getTimezone()
        val thirdLoginAvatar = thirdLoginIcon ?: ""
        // Needs selectCountryCode to be set, as noted on the field.
        val countryCode = selectCountryCode!!.countryCode
        val phoneCode = selectCountryCode!!.phoneCode
        return LoginThird(
            "", "", type, deviceId, token, phoneLanguage, phoneTimeZone, thirdNickName,
            thirdLoginAvatar, country_code = countryCode, phone_code = phoneCode, is_old_to_new_third_login = true
        )

    }

    /**
     * The empty body makes system back and the back button's onBackPressed call do nothing.
     */
    override fun onBackPressed() {

    }

    /**
     * Used only to colour text: clicks do nothing and the underline is removed.
     */
    class ColorTextSpan constructor(private val mContext: Context, private val mColor: Int) :
        ClickableSpan() {

        override fun onClick(view: View) {

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Set after super so this colour replaces the default link colour.
            ds.color = mContext.resources.getColor(mColor)
            ds.isUnderlineText = false
        }
    }

}
