/*
 * Hosts the login screen: a two-page pager that switches between account-password and
 * verification-code login, plus rows of third-party login buttons. The child fragments call the
 * public delegate methods here, and these forward to TendaLoginViewModel. Results come back
 * through four LiveData observers that open the home route, the password-merge page or the
 * third-party bind page. Third-party logins first pass the isPrivacyAgree gate, then either ask
 * the view model for platform info or, for WeChat, take user info from a one-shot broadcast. The
 * selected country code decides which third-party row is shown and is attached to every login
 * request.
 */
package com.obrelor.login.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.launcher.ARouter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.bean.router.PageEntryPwd
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.login.databinding.ActivityTendaLoginBinding
import com.obrelor.login.register.RegisterOrForgetActivity
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.util.ArrayList
import org.json.JSONObject

class TendaLoginActivity : BaseVMActivity<ActivityTendaLoginBinding, TendaLoginViewModel>() {

    /**
     * Tab titles in the same order as mChildPages, built in initValues.
     */
    private lateinit var mPageTitles: ArrayList<String>
    private lateinit var mChildPages: ArrayList<Fragment>
    /**
     * Mirrors the pager's selected index and is updated only in onPageSelected.
     */
    private var mPosition = 0

    // 当前登录模式：0-账号登录，1-验证码登录
    private var currentLoginMode = TYPE_LOGIN_ACCOUNT
    /**
     * Third-party login data, set either by the mThirdPartInfo observer or by the WeChat
     * broadcast; it is reused when the bind-account page is opened.
     */
    private var thirdLogin: LoginThird? = null
    /**
     * Set only by doCodeLogin and read when opening the merge-password page, so a password login
     * leaves the previous value (initially empty).
     */
    var mAccount = ""
    /**
     * Single source for the country code: getCurrentFragmentCountryCode returns it, and initValues
     * uses it to pick the visible third-party row.
     */
    var selectCountryCode: CountryCodeBean = BusinessUtil.getDefaultCountryCode()

    // 第三方隐私声明
    var isPrivacyAgree = false


    /**
     * Draws only the status bar with light icons, without fitting the window, so content runs
     * beneath it.
     */
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this).fitWindow(false).light(true).apply()
    }


    override fun viewModelClass(): Class<TendaLoginViewModel> = TendaLoginViewModel::class.java


    /**
     * Binds the pages before registering the page callback and click handlers, so the handlers
     * always act on a pager that already has its fragments.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mPageTitles = arrayListOf(
            getString(R.string.account_login_title),
            getString(R.string.account_login_verify_code)
        )
        mChildPages = arrayListOf(
            AccountLoginFragment(),
            VerifyCodeLoginFragment()
        )
        // Fragment index matches the TYPE constants: 0 is account login and 1 is code login.
        mBinding.pageLoginType.bindFragment(supportFragmentManager, lifecycle, mChildPages)

        // With swiping disabled, the login mode changes only through tvLoginSwitch.
        mBinding.pageLoginType.isUserInputEnabled = false  // 禁止左右滑动手动滑动
        switchThirdLoginByCountryCode(selectCountryCode)  // 根据选择的国家获取支持的第三方登录方式

        setPageViewAction()
        setDataObserve()
    }

    /**
     * Each observer reacts to one outcome that the view model reports after a login or check call.
     */
    private fun setDataObserve() {
        // 跳转修改密码
        mViewModel.mMergeResetPwd.observe(this@TendaLoginActivity) {
            toNextActivity(RegisterOrForgetActivity::class.java, Bundle().apply {
                // 合并账号提示
                val pageEntryPwd = PageEntryPwd(mAccount, getCurrentFragmentCountryCode())
                // The entry type and the PageEntryPwd bean tell RegisterOrForgetActivity to open
                // in merge-password mode for mAccount.
                putString("pwd_entry_type", "merge_pwd")
                putSerializable("pwd_entry_bean", pageEntryPwd)
            })
        }
        // 登录成功
        mViewModel.mLoginStatus.observe(this@TendaLoginActivity) {
            // Finishing after navigation removes the login screen from the back stack.
            ARouter.getInstance().build("/home/module/main").navigation()
            finish()
        }
        // 绑定第三方账号
        mViewModel.mIsBindAccount.observe(this@TendaLoginActivity) {
            toNextActivity(RegisterOrForgetActivity::class.java, Bundle().apply {
                // Stamps the current country and phone code onto thirdLogin just before it is
                // passed on; if thirdLogin is null, these lines are skipped and null is put in the
                // bundle.
                thirdLogin?.country_code = getCurrentFragmentCountryCode().countryCode
                thirdLogin?.phone_code = getCurrentFragmentCountryCode().phoneCode

                putString("pwd_entry_type", "third_bind_account")
                putSerializable("bind_account_third_login", thirdLogin)
            })
        }
        // 获取第三方信息
        mViewModel.mThirdPartInfo.observe(this@TendaLoginActivity) {
            // Stores the info and starts the third-party login at once; its outcome comes back
            // through mLoginStatus or mIsBindAccount.
            this.thirdLogin = it
            mViewModel.doThirdLogin(this.thirdLogin!!)
        }
    }

    /**
     * Gives the child fragments direct access to the shared view model.
     */
    fun getViewModel(): TendaLoginViewModel = mViewModel


    /**
     * 校验验证码
     */
    fun doCheckVerifyCode(account: String, code: String, countryCode: String) {
        mViewModel.doCheckCode(account, code, countryCode)
    }

    /**
     * 校验账号是否存在
     * @param countryCode 国际区号
     */
    fun doAccountCheck(account: String, countryCode: String) {
        mViewModel.doAccountCheck(account, countryCode)
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(account: String, phoneCode: String, isAccountExist: Boolean) {
        mViewModel.getVerifyCode(account, phoneCode, isAccountExist)
    }

    /**
     * 验证码登录
     */
    fun doCodeLogin(account: String, verifyCode: String, countryCode: String, phoneCode: String) {
        // Remembers the account so a later merge-reset-password result can prefill it.
        mAccount = account
        mViewModel.doCodeLogin(account, verifyCode, countryCode, phoneCode)
    }

    /**
     * 账号登录
     */
    fun doLoginAccount(account: String, passwd: String, countryCode: String, phoneCode: String) {
        mViewModel.doAccountLogin(account, passwd, countryCode, phoneCode)
    }

    // 确认区域
    fun doConfirmCountryCode(account: String, passwd: String, countryCode: String, phoneCode: String) {
        mViewModel.doConfirmCountryCode(account, passwd, countryCode, phoneCode)
    }


    /**
     * 页面点击事件
     */
    private fun setPageViewAction() {
        // Keeps mPosition and currentLoginMode equal to the pager index and swaps the two labels;
        // for example, position 1 shows the code-login title and offers account login on the
        // switch text.
        mBinding.pageLoginType.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                currentLoginMode = position
                if (mPosition == TYPE_LOGIN_ACCOUNT) {
                    mBinding.tvAccountLogin.text = getString(R.string.account_login_title)
                    mBinding.tvLoginSwitch.text = getString(R.string.account_login_verify_code)
                } else {
                    mBinding.tvAccountLogin.text = getString(R.string.account_login_verify_code)
                    mBinding.tvLoginSwitch.text = getString(R.string.account_login_title)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        mBinding.run {
            setOnClick(
                tvLoginSwitch,
                btnNotLogin,
                btnWechat,
                btnQq,
                btnWeb,
                btnGoogle,
                btnFace,
                btnTwitter,
            ) { view ->
                when (view) {
                    // 账号/验证码登录切换（按钮文字）
                    tvLoginSwitch -> {
                        // Toggles between the two pages: 0 becomes 1, and 1 becomes 0.
                        mBinding.pageLoginType.currentItem = if (currentLoginMode == TYPE_LOGIN_ACCOUNT) TYPE_LOGIN_CODE else TYPE_LOGIN_ACCOUNT
                    }
                    // 暂不登录
                    btnNotLogin -> {
                        // Skipping login clears the Alexa entry flag and promotes the temporary
                        // business URL to the saved one before opening home.
                        SPUtil.get().saveIsAlexaEnter(false)
                        SPUtil.get().saveBusinessUrl(SPUtil.get().tempBusinessUrl)
                        ARouter.getInstance().build("/home/module/main").navigation()
                        finish()
                    }

                    btnWechat -> {
                        if (getPrivacy())
                            // The package name is checked to tell whether the WeChat app is
                            // installed before starting login.
                            checkAppInstall("com.tencent.mm", R.string.account_login_thirdparty_wechat, Wechat.NAME, "WECHAT")
                        else
                            showPrivacyTip("WECHAT")
                    }

                    btnQq -> {
                        if (getPrivacy())
                            checkAppInstall("com.tencent.mobileqq", R.string.account_login_thirdparty_QQ, QQ.NAME, "QQ")
                        else
                            showPrivacyTip("QQ")
                    }

                    btnWeb -> {
                        if (getPrivacy())
                            checkAppInstall("com.sina.weibo", R.string.account_login_thirdparty_weibo, SinaWeibo.NAME, "WEIBO")
                        else
                            showPrivacyTip("WEIBO")
                    }

                    btnGoogle -> {
                        getPrivacy()
                    }

                    btnFace -> {
                        if (getPrivacy())
                            Unit
                        else
                            showPrivacyTip("FACEBOOK")
                    }

                    btnTwitter -> {
                        if (getPrivacy())
                            // Twitter skips the installed-app check and asks the view model for
                            // platform info directly, sending the current country and phone code.
                            mViewModel.getThirdPartInfo(Twitter.NAME, "TWITTER", getCurrentFragmentCountryCode().countryCode, getCurrentFragmentCountryCode().phoneCode)
                        else
                            showPrivacyTip("TWITTER")
                    }
                }
            }
        }
    }

    // 第三方注册登录
    private fun checkAppInstall(packName: String, nameRes: Int, platform: String, type: String) {
        // When the app is installed, WeChat goes through wxLogin and every other platform requests
        // its info from the view model; otherwise a warning toast names the missing app.
        if (Utils.checkPackage(packName)) {
            if (platform.isNotEmpty() && platform == Wechat.NAME) {
                wxLogin()
            } else {
                mViewModel.getThirdPartInfo(platform, type, getCurrentFragmentCountryCode().countryCode, getCurrentFragmentCountryCode().phoneCode)
            }
        } else {
            val third = getString(nameRes)
            // The app name fills the second format argument only in inland mode; otherwise it is
            // an empty string, so the message shows the name once.
            val isInland = if (PhoneUtil.isInland()) third else ""
            TToast.showToastWarning(getString(R.string.warning_third_uninstalled, third, isInland))
        }
    }

    // 第三方隐私声明
    private fun getPrivacy() = isPrivacyAgree

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // 隐私声明协议
    fun showPrivacyTip(third: String = "") {
        // The third argument is not used; every platform shows the same privacy warning.
        TToast.showToastWarning(R.string.account_privacy_unchecked_tip)
    }

    // 获取当前国际区号
    fun getCurrentFragmentCountryCode() = selectCountryCode

    // 根据国家区号切换第三方登录方式
    fun switchThirdLoginByCountryCode(countryCodeBean: CountryCodeBean) {
        // Exactly one of the two rows is visible: the mainland row when the code is inland, and
        // the foreign row otherwise.
        val isMainland = PhoneUtil.isInlandByCountryCode(countryCodeBean)
        mBinding.layoutChainThird.visible(isMainland)
        mBinding.layoutForeignThird.visible(!isMainland)
    }


    /* ------------------------- 第三方登录方式 ------------------------- */
    private fun wxLogin() {
    }

    /**
     * These values equal the pager indices, so they are compared directly with position.
     */
    companion object {
        // 账号登录
        const val TYPE_LOGIN_ACCOUNT = 0
        // 验证码登录
        const val TYPE_LOGIN_CODE = 1
    }

    /**
     * Builds a WeChat LoginThird from the JSON carried in the "action.wechat.reg" extra and starts
     * the third-party login.
     */
    var mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // 动态广播接收
        override fun onReceive(context: Context, intent: Intent) {
            if ("action.wechat.reg" == intent.action) {
                val info = intent.getStringExtra("action.wechat.reg")
                if (!TextUtils.isEmpty(info)) {
                    val oAppId = SPUtil.get().deviceId
                    val language = PhoneUtil.getLanguage()
                    val timezone = PhoneUtil.getTimezone()

                    var headImg = ""
                    var nickName = ""
                    val platWeChat = ShareSDK.getPlatform(Wechat.NAME)
                    // Clears the ShareSDK WeChat account cache and turns off SSO before the
                    // broadcast data is used.
                    platWeChat.removeAccount(true)
                    platWeChat.SSOSetting(false)
                    val weChatInfo = JSONObject(info)
                    var openId = ""
                    var unionId = ""
                    // Fields are read in order, so the first missing key stops the rest; for
                    // example, with no "unionid", openId is set but unionId, nickName and headImg
                    // stay empty.
                    try {
                        openId = weChatInfo.getString("openid")
                        unionId = weChatInfo.getString("unionid")
                        nickName = weChatInfo.getString("nickname")
                        headImg = weChatInfo.getString("headimgurl")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val pushToken = SPUtil.get().pushToken
                    // A null push token is sent as an empty string.
                    val token = pushToken ?: ""

                    thirdLogin = LoginThird(
                        third_ident = unionId,
                        open_id = openId,
                        third_type = "WECHAT",
                        terminal = oAppId,
                        push_token = token,
                        language = language,
                        timezone = timezone,
                        name = nickName,
                        avatar = headImg,
                        country_code = getCurrentFragmentCountryCode().countryCode,
                        phone_code = getCurrentFragmentCountryCode().phoneCode,
                    )
                    mViewModel.doThirdLogin(thirdLogin!!)
                }

            }
            // Unregisters after any broadcast, including an empty payload or another action, so
            // the receiver handles at most one delivery per registration.
            unregisterReceiver(this)
        }
    }

    /**
     * 动态广播注册
     */
    private fun registerBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("action.wechat.reg")
        // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }


}
