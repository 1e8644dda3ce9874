/*
 * This activity runs a paged account flow for these entry types: registration, forgotten password,
 * password reset before a merge, first password setting, and binding a third-party login.
 * initValues reads the entry type and beans from the intent. It then fills the pager with either a
 * single password page or the account, code and password pages. Child fragments drive the flow by
 * calling doAccountCheck, getVerifyCode, doCheckVerifyCode and setPasswd. Each call stores a
 * target page in mPosition and starts a ViewModel request, and the matching LiveData observer
 * moves the pager there on success or resets mPosition to the current page on failure. The flags
 * mIsGetCode and isVerifyNow stop a new code request while one is pending.
 */
package com.obrelor.login.register

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.base.containList
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.LoginThird
import com.obrelor.base.bean.router.PageEntryPwd
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.FileUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.login.databinding.ActivityRegisterOrForgetBinding
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 该界面用来处理以下几种情况
 *
 * 1.注册
 * 2.忘记密码
 * 3.merge 重设密码
 * 4.第三方账号绑定：分两类：
 *      1. 仅输入账号绑定
 *      2. 输入账号，校验，重置密码绑定
 *
 *  前三者业务逻辑一致，只有最后设置密码时根据当前类型选择接口：
 *  register 类型请求 register 接口，merge 请求 reset 接口，忘记密码请求忘记密码接口
 *  第三方相关需要单独执行：第三方绑定账号，账号已绑定弹框，手机号、邮箱解析
 *
 *  登录成功后启动主页，登录结果由 ViewModel 回调
 */
class RegisterOrForgetActivity :
    BaseVMActivity<ActivityRegisterOrForgetBinding, RegisterOrForgetViewModel>() {
    /**
     * Entry type values are compared with the "pwd_entry_type" extra. The page constants index
     * mChildFragments only in the three-page layout, where account, code and password sit at 0, 1
     * and 2.
     */
    companion object {
        // 所有入口
        const val ENTRY_TYPE_ACCOUNT_REGISTER = "account_register" // 账号注册
        const val ENTRY_TYPE_FORGET_PWD = "forget_pwd" // 忘记密码
        const val ENTRY_TYPE_MERGE_PWD = "merge_pwd" // merge 前重设密码
        const val ENTRY_TYPE_NEW_ACCOUNT_SET_PWD = "account_register_set_pwd" // 判断是旧账号首次重设密码
        const val ENTRY_TYPE_THIRD_BIND_ACCOUNT = "third_bind_account" // 第三方绑定账号

        // 页码
        private const val PAGE_ACCOUNT = 0
        private const val PAGE_CODE = 1
        private const val PAGE_PASSWD = 2

        // 密码类型
        private const val TYPE_REGISTER = "register"
        /**
         * Passed as the last argument of doRegisterAccount for the merge entry; TYPE_REGISTER is
         * passed for plain registration.
         */
        private const val TYPE_RESET_PWD = "reset_password"
    }

    /**
     * Only the third-party paths use this, through non-null assertions, so the bind entry needs
     * the "bind_account_third_login" extra. setPasswd changes its fields in place before handing
     * it to doThirdLogin.
     */
    var thirdLogin: LoginThird? = null // 从上一页传过来的第三方登录信息：第三方账号 id，密码用到
        private set

    /**
     * Filled by the mCheckAccountExist observer. In the bind entry, a true value makes a
     * successful code check call setPasswd("") and skip the password page.
     */
    private var isBindAccountExist: Boolean = false // 绑定账号是否存在
    var isVerifyNow: Boolean = false // 是否正在校验验证码，此时不能再获取验证码

    /**
     * 判断当前是通过手机号注册，还是通过邮箱注册，区别是获取验证码是通过哪种方式接口
     *
     *  第三方绑定时根据第三方类型判断，其它情况根据默认国家码判断
     */
    private var isPhone: Boolean = true
    /**
     * Public access to isPhone, which initValues sets and showAccountExistDialog reads to choose
     * the phone or email label.
     */
    var isRegisterByPhone: Boolean
        get() = isPhone
        set(value) { isPhone = value}

    /**
     * Set from the entry bean at start, then replaced on each doAccountCheck and getVerifyCode. In
     * the old auto-login bind path, setPasswd swaps it for the cached account.
     */
    private var mAccount = "" // 当前注册的账号，手机号和邮箱都通用
    val account: String get() = mAccount

    var entryType: String = ENTRY_TYPE_ACCOUNT_REGISTER // 当前所有入口
        private set
    /**
     * For the merge and first-password entries, getSelectCountryCode asserts entry.countryCodeBean
     * is non-null, so those entries need the "pwd_entry_bean" extra.
     */
    private var entry: PageEntryPwd? = null // merge 或第三方绑定，已存在账号设置密码，新账号注册首次设置密码，公共页面
    //存放子页面 fragment
    private val mChildFragments = arrayListOf<Fragment>()
    private lateinit var mPageAdapter: FragmentAdapter

    /**
     * Held as a field so the code observer can restart the button state on the same instance that
     * sits in the pager.
     */
    private val mVerifyCodeFragment = VerifyCodeFragment()

    val childFragments: ArrayList<Fragment>
        get() = mChildFragments

    /**
     * Target page, written before each request and applied on success. For example, getVerifyCode
     * sets 1 and a successful send shows page 1; pressing back from page 2 sets 1 again.
     */
    private var mPosition = 0 // 当前页码，返回上一页时递减

    /**
     * Only stored and read through the two accessors below.
     */
    private var mIsClickBack: Boolean = false // 是否点击返回键
    fun setClickBack(isClick: Boolean = true) {
        this.mIsClickBack = isClick
    }
    fun getClickBack(): Boolean = mIsClickBack

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this).fitWindow(false).light(true).apply()
    }

    override fun viewModelClass(): Class<RegisterOrForgetViewModel> =
        RegisterOrForgetViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        this.intent.extras?.let {
            // With no extra, the flow falls back to plain registration.
            entryType = it.getString("pwd_entry_type", ENTRY_TYPE_ACCOUNT_REGISTER)
            entry = it.getSerializable("pwd_entry_bean") as PageEntryPwd?
            thirdLogin = it.getSerializable("bind_account_third_login") as LoginThird?
            mAccount = if (StringUtils.isTrimEmpty(entry?.mAccount)) "" else entry?.mAccount!!
        }

        // 第三方绑定根据第三方类型判断，否则直接通过默认国家码判断
        isPhone = if (entryType == ENTRY_TYPE_THIRD_BIND_ACCOUNT) judgeThirdLoginTypeInLand()
        else PhoneUtil.isInlandByCountryCode(BusinessUtil.getDefaultCountryCode())

        // 只有设置密码是只有一个页面
        if (entryType == ENTRY_TYPE_MERGE_PWD || entryType == ENTRY_TYPE_NEW_ACCOUNT_SET_PWD) mChildFragments.add(
            PasswdInputFragment()
        )
        // 第三方旧自动登录且短信已校验，直接到 PasswdInputFragment()
        else if (SPUtil.get().oldAppAutoLogin && entryType == ENTRY_TYPE_THIRD_BIND_ACCOUNT && SPUtil.get().oldAutoLoginThirdSMSPass && thirdLogin!!.is_old_to_new_third_login) mChildFragments.add(
            PasswdInputFragment()
        )
        else {
            // This order must match the PAGE_ constants. getSelectCountryCode also casts index 0
            // to AccountInputFragment for every entry except merge and first-password.
            mChildFragments.add(AccountInputFragment())
            mChildFragments.add(mVerifyCodeFragment)
            mChildFragments.add(PasswdInputFragment())
        }

        // The adapter is built after the list is filled, so it receives the final page set.
        mPageAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragments)

        mBinding.pageRegister.apply {
            adapter = mPageAdapter
            isUserInputEnabled = false // 禁止左右滑动,注册一些流程只能反复正向点击，不能左右滑动切换
        }

        setDataObserve()
    }

    // ===========================接口===========================

    private fun setDataObserve() {
        // 判断绑定账号是否存在
        // 不能用作第三方判断，只用作注册，重置密码之前的判断
        mViewModel.mCheckAccountExist.observe(this) {
            // The check result is kept so the later code-check observer can branch on it.
            isBindAccountExist = it
            // 账号不存在并且不是重发验证码执行下面的
            if (!isBindAccountExist && !isResend) showAccountExistDialog()
            // 否则直接去获取验证码
            else {
                // Reached for an existing account or a resend; the country codes come from the
                // account page's current selection.
                getVerifyCode(mAccount, getSelectCountryCode().phoneCode, getSelectCountryCode().countryCode)
            }
        }

        // 获取验证码状态
        mViewModel.mCodeStatus.observe(this) {
            // On success, toNextPage applies the PAGE_CODE set by getVerifyCode. A resend from the
            // code page stays on page 1 and just restarts the button state.
            if (it) {
                // 验证码发送成功
                TToast.showToastSuccess(R.string.success_code_send)
                toNextPage()
                if (mPosition == PAGE_CODE) {
                    mVerifyCodeFragment.setCodeButtonStatus()
                }
            } else {
                isVerifyNow = false // 获取验证码失败后取消发送验证码的状态，这样可以再点击发送
                mPosition = mBinding.pageRegister.currentItem
            }
            // Cleared on both outcomes, so the next getVerifyCode call is no longer blocked.
            mIsGetCode = false
        }

        // 校验验证码状态
        mViewModel.mCheckStatus.observe(this) {
            if (it) {
                if (entryType != ENTRY_TYPE_THIRD_BIND_ACCOUNT) {
                    TToast.showToastSuccess(R.string.success_code_checked)
                }

                // 账号是否存在
                if (isBindAccountExist && entryType == ENTRY_TYPE_THIRD_BIND_ACCOUNT) {
                    // An empty password makes setPasswd leave thirdLogin.password unchanged,
                    // because it only encrypts when the input is not blank.
                    setPasswd("")
                }
                // 不存在则跳转设置密码页面
                else {
                    // The page switch and the isVerifyNow reset run inside timeFlow with 2000,
                    // tied to this activity's lifecycleScope. mPosition was already set to
                    // PAGE_PASSWD by doCheckVerifyCode.
                    timeFlow(lifecycleScope, 2000) {
                        // 第三方相关
                        if (entryType == ENTRY_TYPE_THIRD_BIND_ACCOUNT) {
                            // This stored flag is read later by initValues, setPasswd and
                            // onBackPressed to take the old auto-login shortcuts.
                            SPUtil.get().saveOldAutoLoginThirdSMSPass(true)
                        }
                        toNextPage()
                        isVerifyNow = false // 当验证码校验成功后，才能再次执行发送验证码
                    }
                }
            } else {
                isVerifyNow = false
                mPosition = mBinding.pageRegister.currentItem
            }
        }

        // 登录成功
        mViewModel.mLoginStatus.observe(this) {
            // 根据类型做不同的成功提示
            TToast.showToastSuccess(
                when (entryType) {
                    ENTRY_TYPE_NEW_ACCOUNT_SET_PWD -> R.string.personal_reset_passwd_first_success // 首次设置密码成功
                    ENTRY_TYPE_FORGET_PWD -> R.string.personal_reset_passwd_success // 重置密码成功
                    ENTRY_TYPE_THIRD_BIND_ACCOUNT -> R.string.add_device_admin_connect_success // 第三方绑定成功
                    else -> R.string.account_register_success
                }
            )

            // Every successful login routes to the main page; this activity is not finished here.
            ARouter.getInstance().build("/home/module/main").navigation()
        }

        // 显示第三方绑定的账号已存在
        mViewModel.mAccountAlreadyBind.observe(this) {
            // Only a true value opens the dialog; false is ignored.
            if (it) showAccountAlreadyBindDialog()
        }
        mSaveImage.observe(this) {
            TToast.showToastSuccess(if (it) R.string.common_save_success else R.string.common_save_failed)
        }
    }

    /**
     * 检查账号是否已存在，存在或重发时直接获取验证码，否则弹框提示去注册
     */
    fun doAccountCheck(isResend: Boolean, account: String) {
        // Stored for the mCheckAccountExist observer, where true skips the account-missing dialog.
        this.isResend = isResend // 是否重发验证码
        mAccount = account
        mViewModel.doAccountCheck(account, getSelectCountryCode())
    }

    private var isResend = false

    /**
     * 是否正在请求验证码
     */
    private var mIsGetCode = false

    fun getVerifyCode(account: String, phoneCode: String, countryCode: String) {
        // Both guards drop the call silently, so a double tap sends only one request.
        if (mIsGetCode) return // 正在请求验证码
        if (isVerifyNow) return // 目前正在校验验证码中
        mAccount = account // 获取验证码的时候账号为最新
        mPosition = PAGE_CODE
        // The first two booleans tell the ViewModel whether this is the bind entry or the
        // forgotten-password entry.
        mViewModel.getVerifyCode(entryType == ENTRY_TYPE_THIRD_BIND_ACCOUNT, entryType == ENTRY_TYPE_FORGET_PWD, account, phoneCode, countryCode)

        // 开始请求接口
        mIsGetCode = true
    }

    fun doCheckVerifyCode(code: String) {
        // Cleared again on failure or after the delayed page switch. In the existing-bound bind
        // branch it is not cleared here.
        isVerifyNow = true // 当验证码校验成功后，才能再次执行发送验证码
        mPosition = PAGE_PASSWD
        mViewModel.doCheckCode(mAccount, code)
    }

    fun setPasswd(passwd: String) {
        // 通过上一页信息，来判断当前行为，根据不同的行为选择接口
        when (entryType) {
            // 如果是 merge 流程，不管邮箱还是手机号，都走 resetPwd 接口
            ENTRY_TYPE_MERGE_PWD -> mViewModel.doRegisterAccount(
                mAccount,
                passwd,
                getSelectCountryCode().countryCode,
                getSelectCountryCode().phoneCode,
                TYPE_RESET_PWD
            )
            // Fills thirdLogin with the country codes, the account, the encrypt mode and an
            // optional password, then binds and logs in through doThirdLogin.
            ENTRY_TYPE_THIRD_BIND_ACCOUNT -> {
                // 旧自动登录 && 短信已校验 && 旧转新第三方登录：使用缓存的国家码和账号
                // 否则使用当前选择的国家码
                var isOldSmsLogin = false
                if (SPUtil.get().oldAppAutoLogin && SPUtil.get().oldAutoLoginThirdSMSPass) {
                    if (thirdLogin!!.is_old_to_new_third_login) {
                        // Only the text before the first comma is used as the language key. For
                        // example, "x,y" gives "x", and a string with no comma is used whole.
                        val cacheCountryCode = SPUtil.get().oldAutoLoginCountryCode.split(",")[0]
                        val cacheCountryCodeBean =
                            CountryCodeUtil.getCountryCodeByLanguage(cacheCountryCode)
                        thirdLogin!!.country_code = cacheCountryCodeBean.countryCode
                        thirdLogin!!.phone_code = cacheCountryCodeBean.phoneCode
                        mAccount = SPUtil.get().oldAutoLoginAccount
                        isOldSmsLogin = true
                    }
                }

                // 如果不是短信登录，正常设置当前选中国家码
                if (!isOldSmsLogin) {
                    // 是第三方，重新设置当前国家码
                    thirdLogin!!.country_code = getSelectCountryCode().countryCode
                    thirdLogin!!.phone_code = getSelectCountryCode().phoneCode
                }

                // 第三方 phone 和 email 只能选一个
                thirdLogin!!.phone = null
                // Both fields are cleared first so that exactly one is set below.
                thirdLogin!!.email = null
                // An all-digit account such as "12345" is sent as a phone number; anything else is
                // sent as an email.
                val isPhoneType = RegexUtil.isOnlyNumber(mAccount) // 纯数字按手机号处理
                if (isPhoneType) {
                    thirdLogin!!.phone = mAccount
                    thirdLogin!!.encrypt_mode = "ENCRYPT_PHONE"
                } else {
                    thirdLogin!!.email = mAccount
                    thirdLogin!!.encrypt_mode = "ENCRYPT_EMAIL"
                }
                // The password is encrypted together with the account. A blank input keeps
                // whatever password thirdLogin already carries.
                if (!StringUtils.isTrimEmpty(passwd)) thirdLogin!!.password = Utils.encryptAccountPassword(mAccount, passwd)
                mViewModel.doThirdLogin(thirdLogin!!) // 绑定账号并登录
            }
            // 如果忘记密码
            ENTRY_TYPE_FORGET_PWD -> mViewModel.doForgetPwd(
                mAccount,
                passwd,
                getSelectCountryCode().countryCode,
                getSelectCountryCode().phoneCode
            )
            // 如果是注册，走 register 接口
            else -> mViewModel.doRegisterAccount(
                mAccount,
                passwd,
                getSelectCountryCode().countryCode,
                getSelectCountryCode().phoneCode,
                TYPE_REGISTER
            )
        }
    }

    // ===========================小功能===========================

    private fun toNextPage() {
        // Used both for forward moves and for resetting after an observer fires; it shows whatever
        // page mPosition holds.
        mBinding.pageRegister.currentItem = mPosition
    }

    /**
     * 获取选中的国家码 bean
     */
    fun getSelectCountryCode(): CountryCodeBean =
        if (entryType == ENTRY_TYPE_MERGE_PWD || entryType == ENTRY_TYPE_NEW_ACCOUNT_SET_PWD) entry?.countryCodeBean!!
        else (mChildFragments[0] as AccountInputFragment).getSelectCountryCode()

    /**
     * 第三方登录类型是否为国内类型，国外的第三方返回 false
     */
    fun judgeThirdLoginTypeInLand(): Boolean {
        // Any other type, and a null thirdLogin, count as inland, so isPhone becomes true.
        return when (thirdLogin?.third_type) {
            "GOOGLE", "FACEBOOK", "TWITTER" -> false
            else -> true
        }
    }

    /**
     * 弹框提示当前账号不存在（并提示当前该账号类型）
     */
    private fun showAccountExistDialog() {
        // The label prefix depends on isPhone, which was set once in initValues.
        val accountType = if (isPhone) R.string.personal_center_phone else R.string.account_email_title
        // 拼接账号类型和账号
        val realAccount = getString(accountType) + mAccount
        // The dialog cannot be dismissed by tapping outside. Its confirm button starts a code
        // request; the cancel button does nothing.
        DialogUtil.buildNormalDialog(
            getString(R.string.account_login_go_register),
            String.format(getString(R.string.account_login_go_register_detail), realAccount),
            getString(R.string.common_cancel),
            getString(R.string.account_login_register_right_now),
            cancelAble = false, isCenter = false, confirmClick = {
                // 先获取验证码，校验通过后再去注册
                getVerifyCode(
                    mAccount,
                    getSelectCountryCode().phoneCode,
                    getSelectCountryCode().countryCode
                )
            }, cancelClick = {
            }).show()
    }

    /**
     * Holds the running save job so onDestroy can cancel it.
     */
    private var mSaveImgIob: Job? = null

    /**
     * 如果账户已绑定
     */
    private fun showAccountAlreadyBindDialog() {
        // When the old login account contains one of these markers, the dialog gets the alternate
        // content and isZh is passed on as its flag.
        val isZh = BusinessUtil.getOldLoginAccount().containList(mutableListOf("@wx", "@qq", "@wb"))
        val content = if (isZh) getString(R.string.third_bind_account_content_cn) else getString(R.string.third_bind_account_content)
        DialogUtil.buildSingleNewDialog(getString(R.string.third_bind_account_title), content,
            getString(R.string.tw_old_auto_login_online_service_title),
            getString(R.string.g0_btn_confirm), false, isZh, clickContentClick = {
                if (!mQrCodeDialog.isShow) mQrCodeDialog.show()
            }, confirmClick = {

            }).show()

    }

    /**
     * Filled from saveQrCodeImage and observed in setDataObserve to show the success or failure
     * toast.
     */
    private val mSaveImage = MutableLiveData<Boolean>()

    /**
     * Built lazily, once, on the first content click; the isShow check stops it from opening
     * twice.
     */
    private val mQrCodeDialog: CustomDialog by lazy {
        DialogUtil.showFindDeviceDialog(
            R.drawable.ic_wechat_online_service, getString(R.string.tw_help_online_service),
            getString(R.string.common_cancel), getString(R.string.tw_aboutus_contact_save),
            {
                // When storage permission is missing, an explanation dialog appears first;
                // otherwise the image is saved right away.
                if (!XXPermissions.isGranted(this, *storePermissions())) {
                    showStorePermission()
                } else {
                    saveQrCodeImage()
                }
            }
        ).setCancelable(true)
    }


    private fun showStorePermission() {
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_storage,
            getString(R.string.permission_store_title),
            getString(R.string.permission_store_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open), confirmClick = { requireStorePermission() }
        ).show()
    }

    /**
     * On API 33 and above the media read permissions are requested; older versions ask for
     * external storage write access.
     */
    private fun storePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

    private fun requireStorePermission() {
        XXPermissions.with(this).permission(*storePermissions()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                saveQrCodeImage()
            }

            // When the user chose never to ask again, the app's permission settings page opens
            // instead.
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(this@RegisterOrForgetActivity, permissions)
                }
            }
        })
    }

    private fun saveQrCodeImage() {
        // FileUtil.saveBitmap gets a bitmap decoded from a bundled resource, and its Boolean
        // result is posted to mSaveImage for the toast.
        mSaveImgIob =  lifecycleScope.launch {
            mSaveImage.postValue(FileUtil.saveBitmap(this@RegisterOrForgetActivity, BitmapFactory.decodeResource(this@RegisterOrForgetActivity.resources, R.mipmap.ic_tenda_wechat_qr), "tenda_wechat_online_service_code.png"))
        }
    }

    /**
     * The old auto-login bind path may swallow back presses. Otherwise back moves one page down
     * and leaves the activity only from page 0.
     */
    override fun onBackPressed() {
        // 第三方旧自动登录流程的返回处理，满足条件时直接拦截返回
        if (SPUtil.get().oldAppAutoLogin && entryType == ENTRY_TYPE_THIRD_BIND_ACCOUNT) {

            if (mBinding.pageRegister.currentItem == PAGE_ACCOUNT) {
                 // On the first page, an old-to-new third-party login whose old account passes
                 // judgeThirdLoginAccountIsCN stays on this screen.
                 if (thirdLogin!!.is_old_to_new_third_login && BusinessUtil.judgeThirdLoginAccountIsCN(BusinessUtil.getOldLoginAccount())) {
                     //  第三方首次旧自动登录点击返回不再返回上个页面
                     return
                }
            }

            if (SPUtil.get().oldAutoLoginThirdSMSPass) {
                // When only the password page exists, there is no earlier page, so the press is
                // ignored.
                if (thirdLogin!!.is_old_to_new_third_login && mChildFragments.size <= 1) {
                        //  第三方短信已校验只有密码页时点击返回不再返回上个页面
                    return
                }
            }
        }

        // The keyboard is hidden before any page change or finish.
        PhoneUtil.hideSoftInput(this)

        // 用页码来控制返回
        if (mPosition == PAGE_ACCOUNT) {
            // Page 0 hands back to the normal activity back handling.
            super.onBackPressed()
            return
        }
        // Steps one page back, for example from the password page (2) to the code page (1).
        mPosition -= 1
        mBinding.pageRegister.currentItem = mPosition
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a save that is still running once the activity is gone.
        mSaveImgIob?.cancel()
        mSaveImgIob = null
    }
}
