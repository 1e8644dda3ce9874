/*
 * Hosts the main screen: a two-page pager (home and personal) that the bottom radio group
 * switches, with swiping turned off. On creation it takes a Wi-Fi multicast lock, starts the
 * legacy connection service and a socket watchdog that runs every 6 seconds, and polls for a
 * temporary business server URL until one is stored. It may also start a login from credentials
 * saved by an older app. View-model LiveData drives the update dialog, whose postpone count is
 * kept per version in the app database. The multicast lock, the URL poll handler and the watchdog
 * job are all released in onDestroy.
 */
package com.obrelor.home

import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.alipush.AliPushMsgHandler
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.GlobalLifeCycle
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.containList
import com.obrelor.base.base.timeFlowInterval
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.AliPushBean
import com.obrelor.base.bean.router.AppVersion
import com.obrelor.base.database.TendaDatabase
import com.obrelor.base.utils.APPDownloader
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.NotifyUtils
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.UpdateUtils
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityTendaMainBinding
import com.obrelor.home.otherplatform.AssociatedAccountActivity
import com.obrelor.home.ui.home.HomeFragment
import com.obrelor.home.ui.personal.PersonalFragment
import com.obrelor.old.router.Anew.base.BaseActivity
import com.obrelor.old.router.service.JobConnectionService
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.constants.Constants
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer
import com.obrelor.router.network.net.util.SharedPreferencesUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class TendaMainActivity : BaseVMActivity<ActivityTendaMainBinding, TendaMainViewModel>() {

    /**
     * isRecreate lives in the companion, so it survives recreate(). onNewIntent sets it before
     * recreating, and the new instance's initValues reads it and clears it.
     */
    companion object {
        private const val PAGE_HOME = 0
        private const val PAGE_ME = 1
        var isRecreate = false
    }

    /**
     * Serial taken from the "sn" intent extra. A non-empty value in onNewIntent moves to the home
     * page, and fragments read or replace it through getNotifySn and setNotifySn.
     */
    private var mSn: String = ""
    /**
     * The order must stay HomeFragment then PersonalFragment, because PAGE_HOME and PAGE_ME are
     * indexes into this list and the mLoginStatus observer reads index 0 as the home page.
     */
    private lateinit var mChildPage: ArrayList<Fragment>
    private var mPosition = 0

    val mPermissions: ArrayList<String> = arrayListOf(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
    /**
     * Non-null only between allowMulticast and releaseMulticast, so the lock is acquired at most
     * once per activity.
     */
    private var multicastLock: WifiManager.MulticastLock? = null
    /**
     * Parent job of the watchdog coroutine scope, so cancelling it in onDestroy stops the periodic
     * socket check.
     */
    private val socketCheckJob = Job()

    /**
     * The dialog is built once and later only shown again. The buttons and progress bar below stay
     * null until the dialog's view is bound, which is why the download observers reach them with
     * ?. calls.
     */
    private var mUpdateDialog: CustomDialog? = null
    private var btnCancel: AppCompatButton? = null
    private var btnConfirm: AppCompatButton? = null
    private var progressBar: ProgressBar? = null
    var locationPermissionDialog: CustomDialog? = null

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this).fitWindow(false).light(true).apply()
    }

    /**
     * The fragments are bound before setPageViewAction installs the listener that moves the pager,
     * and the observers are registered before any view-model request can post results.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        allowMulticast()
        APPDownloader.get().init(this)
        intent?.extras?.let { mSn = it.getString("sn", "") }
        mChildPage = arrayListOf(HomeFragment(), PersonalFragment())
        mBinding.pageContainer.bindFragment(supportFragmentManager, lifecycle, mChildPage)
        mBinding.pageContainer.isUserInputEnabled = false
        initOldModuleInfo()
        setPageViewAction()
        setDataObserve()
        systemNotify()
        getTempServerUrlTask()
        // The first-run location prompt is skipped once a denial has been saved, and also during a
        // language recreate.
        if (!SPUtil.get().activeRequestLocationPermission && !isRecreate) requestLocationPermission(null)
        // Clicking home and then me fires the checked-change listener twice, so the pager ends on
        // PAGE_ME. The flag is then cleared so that a later normal creation does not repeat this.
        if (isRecreate) {
            mBinding.radioHome.performClick()
            mBinding.radioMe.performClick()
            isRecreate = false
        }
        appOldToNewFirstUpgrade()
    }

    /**
     * Runs command at once if both location permissions are already granted. Otherwise it first
     * shows an explanation dialog, and only its confirm button starts the system request; the
     * command runs only from onGranted.
     */
    fun requestLocationPermission(command: (() -> Unit)?) {
        if (XXPermissions.isGranted(this, mPermissions)) {
            command?.invoke()
        } else {
            locationPermissionDialog = DialogUtil.showPermissionDialog(
                com.obrelor.resource.R.mipmap.ic_permission_location,
                getString(com.obrelor.resource.R.string.permission_location_title),
                getString(com.obrelor.resource.R.string.permission_location_content),
                getString(com.obrelor.resource.R.string.tw_app_version_later),
                getString(com.obrelor.resource.R.string.common_open),
                confirmClick = {
                    XXPermissions.with(this).permission(mPermissions).request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            command?.invoke()
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            // Any denial saves the flag that stops initValues from prompting again
                            // on later launches.
                            SPUtil.get().saveActiveRequestLocationPermission(true)
                            // When the system will no longer show the prompt, the app's permission
                            // settings page is opened instead.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(this@TendaMainActivity, mPermissions)
                            }
                        }
                    })
                }).show()
        }

    }

    /**
     * Every new intent refreshes privacy, basic user info and the cancellation notice, and re-runs
     * the old-app login check, even when the intent has no extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let {
            mSn = it.getString("sn", "")
            // The recreate goes ahead with isRecreate set, so the rebuilt activity skips the
            // location prompt and ends on the personal page.
            if (it.getBoolean("switch_language")) {
                isRecreate = true
                recreate()
            }

            if (mSn.isNotEmpty()) {
                mBinding.radioHome.performClick()
            }
        }
        mViewModel.getUserPrivacy()
        mViewModel.getUserBasic()
        mViewModel.getCancelNotice()
        appOldToNewFirstUpgrade()
    }

    override fun onResume() {
        super.onResume()
        // Push setup is retried on every resume until the stored initPushSDK flag is true. Nothing
        // in this class sets that flag.
        if (!SPUtil.get().initPushSDK) initPushSdk()
    }

    fun getNotifySn(): String {
        return mSn
    }

    fun setNotifySn(sn: String) {
        mSn = sn
    }

    override fun viewModelClass(): Class<TendaMainViewModel> {
        return TendaMainViewModel::class.java
    }

    /**
     * Wires every LiveData from the view model to a UI action. The download observers assume
     * createUpdateDialog has already bound the buttons and progress bar.
     */
    private fun setDataObserve() {
        mViewModel.mAppVersion.observe(this) {
            // remindCount starts at 0 for a version seen for the first time, because a new record
            // with count 0 is inserted below.
            val need = UpdateUtils.judgeNeedUpdate(8, it.software_version)
            var remindCount = 0
            TendaDatabase.getInstance(this).appVersionDao.getVersion(it.software_version).let { version ->
                if (null == version) {
                    TendaDatabase.getInstance(this).appVersionDao.insert(com.obrelor.base.database.bean.AppVersion().apply {
                        versionName = it.software_version
                        this.remindCount = 0
                    })
                } else {
                    remindCount = version.remindCount
                }
                // The update-needed result is stored whether or not the dialog is shown.
                SPUtil.get().saveIsNeedUpdate(need)
                // Worked case: need is true and the stored remindCount is 2, so the dialog is
                // shown. After one more postpone the count is 3, and from then on the dialog
                // appears only when force_upgrade is 1.
                if (need && (remindCount < 3 || it.force_upgrade == 1)) {
                    createUpdateDialog(it)
                }
            }
        }

        mViewModel.mCancelTime.observe(this) {
            val title = getString(com.obrelor.resource.R.string.close_account_stopped)
            // The cancel time arrives in seconds and is multiplied by 1000 to get milliseconds
            // before formatting.
            val content = getString(com.obrelor.resource.R.string.close_account_stopped_detail, StrUtil.parseSystemTime(it * 1000))
            val confirm = getString(com.obrelor.resource.R.string.common_knowned)
            DialogUtil.buildSingleDialog(title, content, confirm).show()
        }

        mViewModel.mIsDownload.observe(this) {
            if (!it) {
                TToast.showToastWarning(com.obrelor.resource.R.string.tw_aboutus_version_update_fail)
            } else {
                progressBar?.visible()
                btnConfirm?.isEnabled = false
            }
        }

        mViewModel.mDownLoadProgress.observe(this) {
            progressBar?.progress = it
            // The cancel label switches to the background-download text. The cancel click handler
            // compares against this text to choose a toast instead of counting a postpone.
            btnConfirm?.text = getString(com.obrelor.resource.R.string.software_update_downloading, it)
            btnCancel?.text = getString(com.obrelor.resource.R.string.tw_aboutus_version_update_back_download_btn)
        }

        // On success a forced-update dialog stays open because APPDownloader.isForce is true. Only
        // a non-forced dialog is dismissed.
        mViewModel.mDownLoadResult.observe(this) {
            progressBar?.progress = 0
            btnConfirm?.isEnabled = true
            btnConfirm?.text = getString(com.obrelor.resource.R.string.tw_app_version_update)
            btnCancel?.text = getString(com.obrelor.resource.R.string.tw_app_version_later)
            if (!it) {
                TToast.showToastWarning(com.obrelor.resource.R.string.tw_aboutus_version_update_fail)
            } else {
                if (!APPDownloader.isForce) {
                    mUpdateDialog?.dismiss()
                }
            }
        }

        mViewModel.alexaEnter.observe(this) {
            toNextActivity(AssociatedAccountActivity::class.java)
        }

        mViewModel.mLoginStatus.observe(this) {
            // The home page's cloud list is refreshed only when index 0 really holds the
            // HomeFragment.
            if (mChildPage[0] is HomeFragment) {
                val home = mChildPage[0] as HomeFragment
                home.viewModel.getCloudList()
            }
        }
    }

    override fun onDestroy() {
        releaseMulticast()
        getTempServerUrlHandler.removeCallbacksAndMessages(null)
        // The periodic socket check started in initOldModuleInfo ends with the activity.
        socketCheckJob.cancel()
        super.onDestroy()
    }

    private fun setPageViewAction() {
        // An id matching neither radio leaves mPosition as it was, so the pager keeps its current
        // page.
        mBinding.groupBottom.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.radio_home -> mPosition = PAGE_HOME
                R.id.radio_me -> mPosition = PAGE_ME
            }
            mBinding.pageContainer.currentItem = mPosition
        }
    }

    private fun allowMulticast() {
        if (multicastLock == null) {
            // The lock is created from the application context, so it is not tied to this
            // activity's context.
            val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            multicastLock = wm.createMulticastLock("multicast.test")
            multicastLock?.acquire()
        }
    }

    private fun releaseMulticast() {
        multicastLock?.let {
            // Setting the field to null makes a second release call do nothing.
            it.release()
            multicastLock = null
        }
    }

    private fun createUpdateDialog(appVersion: AppVersion) {

        val isWifi = NetworkUtil.isWifiConnected()
        XLog.d("是否为wifi = $isWifi")
        // The wifi text and its colour are chosen together: grey when on Wi-Fi, orange-red
        // otherwise, to warn about using mobile data.
        val wifiInfo = getString(if (isWifi) com.obrelor.resource.R.string.tw_app_version_wifi else com.obrelor.resource.R.string.tw_app_version_wifi_not)
        val wifiInfoColor = if (isWifi) resources.getColor(com.obrelor.resource.R.color.black_636970) else resources.getColor(com.obrelor.resource.R.color.red_ff6905)
        createUpdateDialog(
            appVersion.dev_log,
            wifiInfo,
            wifiInfoColor,
            appVersion
        )
    }

    /**
     * Push is set up only when the privacy terms are accepted and the user is logged in. A stored
     * token is sent straight away; otherwise the push SDK is initialised and the token is sent
     * from the listener once a device id is ready.
     */
    private fun initPushSdk() {
        val isAgree = SPUtil.get().privacyAgree
        XLog.d("是否同意  isAgree = $isAgree")
        if (isAgree && SPUtil.get().isLogin()) {
            var deviceId = SPUtil.get().pushToken
            if (deviceId.isNullOrEmpty()) {
                NotifyUtils.initAliPush()
                NotifyUtils.setInitListener(object : NotifyUtils.InitListener {
                    override fun success(deviceId: String) {
                        mViewModel.updatePushToken(deviceId)
                    }
                })
            } else {
                mViewModel.updatePushToken(deviceId)
            }
        }
    }

    private fun systemNotify() {
        // A push payload in the launch intent is acted on only for a logged-in user, and it is
        // dropped otherwise.
        intent.getSerializableExtra("ali_push")?.let {
            val isLogin = SPUtil.get().isLogin()
            if (isLogin) AliPushMsgHandler.handJump(it as AliPushBean)
        }
    }

    private fun createUpdateDialog(
        content: String,
        netWorkTips: String,
        netWorkTipsColor: Int,
        appVersion: AppVersion
    ) {
        // Only the first call builds the dialog from these arguments. Later calls show the
        // existing instance again.
        if (null == mUpdateDialog) {
            // Not cancelable, so the dialog closes only through its buttons or the download-result
            // observer.
            mUpdateDialog = CustomDialog.build().setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.argb(66, 0, 0, 0))
                .setCustomView(object : OnBindView<CustomDialog>(com.obrelor.base.R.layout.dialog_version_update) {
                    override fun onBind(dialog: CustomDialog?, mViewHolder: View) {
                        val textContent = mViewHolder.findViewById<AppCompatTextView>(com.obrelor.base.R.id.text_update_detail)
                        textContent.movementMethod = ScrollingMovementMethod.getInstance()
                        val netTip = mViewHolder.findViewById<AppCompatTextView>(com.obrelor.base.R.id.text_network_tips)
                        btnCancel = mViewHolder.findViewById<AppCompatButton>(com.obrelor.base.R.id.btn_cancel)
                        btnConfirm = mViewHolder.findViewById<AppCompatButton>(com.obrelor.base.R.id.btn_confirm)
                        progressBar = mViewHolder.findViewById<ProgressBar>(com.obrelor.base.R.id.progress_bar)
                        textContent.text = content
                        netTip.text = netWorkTips
                        netTip.setTextColor(netWorkTipsColor)
                        // The forced flag is set here, and the mDownLoadResult observer reads it
                        // later to decide whether to dismiss.
                        APPDownloader.isForce = appVersion.force_upgrade == 1
                        btnCancel?.let {
                            // A forced update hides cancel, so the user cannot postpone it.
                            it.visible(!APPDownloader.isForce)
                            it.setOnClickListener {
                                dialog?.dismiss()
                                // While a download is running the cancel label is the
                                // background-download text. In that case closing is not counted as
                                // a postpone.
                                if (btnCancel?.text == getString(com.obrelor.resource.R.string.tw_aboutus_version_update_back_download_btn)) {
                                    TToast.showToastSuccess(com.obrelor.resource.R.string.tw_aboutus_version_update_back_download)
                                } else {
                                    // Counts a postpone by writing a record with the same
                                    // versionName and remindCount plus 1. For example 2 becomes 3,
                                    // which is the limit the observer checks.
                                    TendaDatabase.getInstance(this@TendaMainActivity).appVersionDao.getVersion(appVersion.software_version)
                                        .let { version ->
                                            if (null != version) {
                                                TendaDatabase.getInstance(this@TendaMainActivity).appVersionDao.insert(com.obrelor.base.database.bean.AppVersion().apply {
                                                    versionName = version.versionName
                                                    remindCount = version.remindCount + 1
                                                })
                                            }
                                        }
                                }
                            }
                        }

                        btnConfirm?.let {
                            it.setOnClickListener {
                                // Confirm opens the app market, not the in-app downloader.
                                Utils.gotoMarket(this@TendaMainActivity)
                            }
                        }

                    }
                }).show()
        } else {
            mUpdateDialog?.show()
        }
    }

    /**
     * Posts onto the main looper, so the repeated domain requests start on the UI thread.
     * onDestroy clears it.
     */
    private val getTempServerUrlHandler = Handler(Looper.getMainLooper())
    /**
     * While the stored temporary URL is blank after trimming, it requests the domain and schedules
     * itself again 6000 ms later. Once the value is non-blank, all pending reposts are removed and
     * polling stops.
     */
    private fun getTempServerUrlTask() {
        if (StringUtils.isTrimEmpty(SPUtil.get().tempBusinessUrl)) {
            mViewModel.getDomainByCountryCode()
            getTempServerUrlHandler.postDelayed({
                getTempServerUrlTask()
            }, 6000)
        } else {
            getTempServerUrlHandler.removeCallbacksAndMessages(null)
        }
    }


    /**
     * Sets up the legacy networking module, starts its connection service and initialises Realm
     * before any Realm use.
     */
    private fun initOldModuleInfo() {
        NetWorkUtils.getInstence().bindApplication(Utils.getApp())
            .addJobConnectClass(JobConnectionService::class.java).setDebugMode(false)
        val myIntent = Intent(this, JobConnectionService::class.java)
        startService(myIntent)
        Realm.init(this)
        GlobalLifeCycle.getInstance().addLifecycleCallBack { lifeCycle, _ ->
            if (lifeCycle == 8) {
                if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                    if (ActivityUtils.getTopActivity() is BaseActivity<*>) {
                        SocketManagerDevicesServer.getInstance().resetSocket()
                        SocketManagerDevicesServer.getInstance().closeSocket()
                    }
                }
            }
        };
        // Runs every 6000 ms on the main dispatcher as a child of socketCheckJob. It applies the
        // same reset-and-close only when the direct-link socket reports it is not connected.
        timeFlowInterval(CoroutineScope(Dispatchers.Main+ socketCheckJob), 6000) {
            if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK && !SocketManagerDevicesServer.getInstance()
                    .isConnect()
            ) {
                //做心跳恢复
                if (ActivityUtils.getTopActivity() is BaseActivity<*>) {
                    SocketManagerDevicesServer.getInstance().resetSocket()
                    SocketManagerDevicesServer.getInstance().closeSocket()
                }
            }
        }
    }


    //判断老用户第一次打开，是否需要登录
    private fun appOldToNewFirstUpgrade() {
        // Runs only while the old-app auto-login flag is set. It needs both the old account and
        // the stored cloud_login value to be non-empty, and returns quietly otherwise.
        if (SPUtil.get().oldAppAutoLogin) {
            val oldLoginAccount = BusinessUtil.getOldLoginAccount()
            val autoLoginIsCloudLogin = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password")
            //非空判断
            if (oldLoginAccount.isNullOrEmpty()) {
                return
            }
            if (autoLoginIsCloudLogin.isNullOrEmpty()) {
                return
            }
            // A stored value of "1" with an account containing one of the listed suffixes takes
            // the third-party path. Every other account falls through to the phone-number or email
            // check below.
            if (autoLoginIsCloudLogin == "1" && oldLoginAccount.containList(
                    mutableListOf("@wx", "@qq", "@wb", "@gg", "@fb", "@tt")
                )
            ) {
                //免密码情况下
                if (SPUtil.get().oldAutoLoginCountryCode.isNullOrEmpty()) {
                    ARouter.getInstance().build("/login/module/confirm_country_code")
                        .withString(
                            "confirm_country_code_entry_type",
                            "confirm_country_code_entry_type_third"
                        )
                        .navigation()
                } else {
                    //第三方登录
                    if (BusinessUtil.judgeThirdLoginAccountIsCN(oldLoginAccount)) {
                        //如果中国那么必须弹窗登录
                        if (SPUtil.get().oldAutoLoginAccount.isNullOrEmpty()) {
                            ARouter.getInstance().build("/login/module/confirm_country_code")
                                .withString(
                                    "confirm_country_code_entry_type",
                                    "confirm_country_code_entry_type_third"
                                )
                                .navigation()
                            return
                        }

                    }
                    // With no stored password, a CN account gets the continue dialog only if an
                    // account is stored, while any other account always gets it.
                    if (SPUtil.get().oldAutoLoginPassword.isNullOrEmpty()) {
                        //弹窗登录
                        if (BusinessUtil.judgeThirdLoginAccountIsCN(oldLoginAccount)) {
                            //如果两个都都不为空，那么肯定是手动输入过
                            if (!SPUtil.get().oldAutoLoginAccount.isNullOrEmpty()) {
                                showOldContinueLoginDialog()
                            }

                        } else {
                            showOldContinueLoginDialog()
                        }

                    } else {
                        //静默登录
                        val thirdAccount = SPUtil.get().oldAutoLoginAccount
                        // The stored country code must have the form "code,phone". For example
                        // "AA,11" gives AA and 11. Without a comma, index 1 does not exist.
                        val thirdCountryCode = SPUtil.get().oldAutoLoginCountryCode.split(",")[0]
                        val thirdPhoneCode = SPUtil.get().oldAutoLoginCountryCode.split(",")[1]
                        mViewModel.doThirdLoginTask(
                            oldLoginAccount,
                            thirdAccount,
                            thirdCountryCode,
                            thirdPhoneCode,
                            SPUtil.get().oldAutoLoginPassword
                        )


                    }
                }

            } else {
                // An all-digit account is treated as a phone number and signed in with the in-land
                // country and phone codes. An account that is neither digits nor an email does
                // nothing.
                if (RegexUtil.isOnlyNumber(oldLoginAccount)) {
                    //静默登录
                    //手机号
                    val countryCode = BusinessUtil.getCountryCodeInLand().countryCode
                    val phoneCode =
                        BusinessUtil.getCountryCodeInLand().phoneCode
                    //掉云平台登录接口
                    mViewModel.doAccountLoginAutoTask(
                        oldLoginAccount,
                        autoLoginIsCloudLogin, countryCode, phoneCode
                    )
                } else if (RegexUtil.isEmailAddress(oldLoginAccount)) {
                    //静默登录
                    //邮箱
                    val countryCode: String =
                        BusinessUtil.getOldSaveCountryCodeStr(
                            BusinessUtil.getDefaultCountryCode()
                        )
                            .split(",")[0]
                    val phoneCode: String =
                        BusinessUtil.getOldSaveCountryCodeStr(
                            BusinessUtil.getDefaultCountryCode()
                        )
                            .split(",")[1]
                    mViewModel.doAccountLoginAutoTask(
                        oldLoginAccount,
                        autoLoginIsCloudLogin, countryCode, phoneCode
                    )
                }
            }

        }

    }

    /**
     * The dialog cannot be cancelled. Both buttons open the country-code confirm page; "cancel"
     * first removes the four stored old-login keys.
     */
    private fun showOldContinueLoginDialog() {
        DialogUtil.buildNormalDialog(
            getString(com.obrelor.resource.R.string.em_home_dev_move_pop_title),
            getString(com.obrelor.resource.R.string.old_auto_login_continue_tip),
            getString(com.obrelor.resource.R.string.account_sign_again),
            getString(com.obrelor.resource.R.string.tw_old_auto_login_continue),
            cancelAble = false, confirmClick = {
                ARouter.getInstance().build("/login/module/confirm_country_code")
                    .withString(
                        "confirm_country_code_entry_type",
                        "confirm_country_code_entry_type_third"
                    )
                    .navigation()
            }, cancelClick = {
                SPUtil.get().apply {
                    removeKey("old_app_auto_login_country_code")
                    removeKey("old_app_auto_login_account")
                    removeKey("old_app_auto_login_pwd")
                    removeKey("old_app_third_sms_pass")
                }
                ARouter.getInstance().build("/login/module/confirm_country_code")
                    .withString(
                        "confirm_country_code_entry_type",
                        "confirm_country_code_entry_type_third"
                    )
                    .navigation()
            }
        ).show()
    }
}
