/*
 * The splash screen gates startup on stored privacy consent and then routes the user onward. After
 * a timed block in initValues reads the consent and login flags, missing consent opens a
 * non-cancellable privacy dialog; existing consent starts push registration and goes straight to
 * finishGuidePage. finishGuidePage reports the policy grant to MobSDK, stores a device id once,
 * and calls goToNextPage. goToNextPage starts a domain lookup in the background and, after a timed
 * block, opens the main route or the login screen, then finishes. The fields isPrivacyAgree and
 * isLogin are set once in initValues and read later by goToNextPage and getDomainByCountryCode.
 */
package com.obrelor.login.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.mob.MobSDK
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.NotifyUtils
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.login.WebActivity
import com.obrelor.login.databinding.ActivityFullscreenBinding
import com.obrelor.login.login.TendaLoginActivity
import com.obrelor.resource.R
import com.obrelor.router.network.net.util.SharedPreferencesUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class FullscreenActivity : BaseVMActivity<ActivityFullscreenBinding, ScreenViewModel>() {
    /**
     * Loaded from the splash-guide preference in showGuide; when true the guide pager is skipped.
     */
    private var isDoneGuide = false
    /**
     * Stays false until the timed block in initValues runs; getDomainByCountryCode uses it to
     * decide whether the saved business URL may be replaced.
     */
    var isLogin = false
    /**
     * Set only in initValues, so confirming the privacy dialog later does not change it.
     */
    private var isPrivacyAgree = false
    private var currentTryNum = 0

    companion object{
        private const val TRY_DOMAIN_COUNT = 2
    }

    /**
     * Built lazily on the first showPrivacyDialog call and reused after that. It cannot be
     * dismissed by cancelling, and refusing exits the app. A content click with index 0 opens the
     * privacy page; any other index opens the user protocol, in WebActivity with a title and url.
     * Confirming saves consent before initPushSdk runs, because that method reads the stored flag.
     */
    private val mPrivacyDialog: CustomDialog by lazy {
        DialogUtil.showPrivacyDialog(this, getString(R.string.account_login_sub_title),
            getString(R.string.account_privacy_content),
            getString(R.string.welcome_privacy),
            getString(R.string.welcome_user_protocol),
            getString(R.string.account_privacy_dis_agree),
            getString(R.string.account_privacy_agree_continue),
            cancelAble = false,
            contentClick = { itemIndex ->
                val bundle = Bundle()
                bundle.putString(
                    "title",
                    getString(
                        if (itemIndex == 0) R.string.tw_aboutus_privacy else R.string.tw_aboutus_user_protocol
                    )
                )
                bundle.putString(
                    "url",
                    if (itemIndex == 0) Utils.getPrivacyUrl() else Utils.getUserProtocolUrl()
                )
                toNextActivity(
                    WebActivity::class.java, bundle
                )
            },
            confirmClick = {
                SPUtil.get().savePrivacyAgree(true)
                regToWx()
                initPushSdk()
                timeFlow(lifecycleScope, 300L) {
                    finishGuidePage()
                }

            }, cancelClick =
            {
                AppUtils.exitApp()
            })
    }

    /**
     * Makes only the status bar transparent, with fitWindow(false) so the layout draws beneath it,
     * and selects light mode.
     */
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this).apply {
            fitWindow(false)
            colorRes(android.R.color.transparent)
            light(true)
            apply()
        }
    }

    override fun viewModelClass(): Class<ScreenViewModel> {
        return ScreenViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        // This flag means an existing task was brought forward, so the activity closes at once and
        // skips the consent check and navigation.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // Both preferences are read inside this block, so nothing before it can rely on
        // isPrivacyAgree or isLogin.
        timeFlow(lifecycleScope, 500L) {
            isPrivacyAgree = SPUtil.get().getPrivacyAgree()
            isLogin = SPUtil.get().isLogin()
            if (!isPrivacyAgree)//隐私协议未同意
            {
                // The dialog is posted through the pager view with a further 500 ms delay, so it
                // appears only after that view's handler runs it.
                mBinding.pagerGuide.postDelayed({
                    showPrivacyDialog()
                }, 500)
            } else {
                // Consent was already given, so the SDK setup and routing run with no dialog.
                regToWx()
                initPushSdk()

                finishGuidePage()
            }
        }
    }




    private fun showPrivacyDialog() {
        // Guards against a second show while the lazily created dialog is already visible.
        if (!mPrivacyDialog.isShow) {
            mPrivacyDialog.show()
        }
    }

    private fun initPushSdk() {
        // Reads the stored preference instead of isPrivacyAgree, so it sees true right after
        // confirmClick has saved consent, even though the field is still false.
        val isAgree = SPUtil.get().getPrivacyAgree()
        XLog.d("是否同意  isAgree = $isAgree")
        if (isAgree) {
            XLog.d("开始注册推送信息|NotifyUtils.initAliPush()")
            NotifyUtils.initAliPush()
        }
    }

    private fun toNextPage() {
        goToNextPage()
    }

    /**
     * 结束引导页操作
     */
    private fun finishGuidePage() {
        MobSDK.submitPolicyGrantResult(true);
        // The device id is written only when none is stored, so the first value kept stays fixed
        // on later launches.
        if (SPUtil.get().getDeviceId().isEmpty()) {
            SPUtil.get().saveDeviceId(PhoneUtil.getDeviceId())
        }
        toNextPage()
    }

    private val mPermissions = arrayListOf<String>(
        Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION
    )

    /**
     * Both outcomes continue to toNextPage. A partial grant (allGranted false) goes through
     * onGranted, while a denial also saves whether the user chose never to be asked again.
     */
    private fun requirePermission() {
        XXPermissions.with(this).permission(mPermissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    toNextPage()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SPUtil.get().saveNeverAskLocationPermission(doNotAskAgain)//永不询问
                    toNextPage()
                }
            })
    }

    /**
     * Runs the same MobSDK and device-id steps as finishGuidePage; if the guide was already done
     * it goes on at once. Otherwise it shows three guide pages with indexes 0 to 2, and each page
     * change updates the tips and indicator through toNextGuide. btnFinish ends the guide through
     * finishGuidePage, which repeats those first steps.
     */
    private fun showGuide() {
        MobSDK.submitPolicyGrantResult(true)
        if (SPUtil.get().getDeviceId().isEmpty()) {
            SPUtil.get().saveDeviceId(PhoneUtil.getDeviceId())
        }
        isDoneGuide = SPUtil.get().getSplashGuide()
        if (isDoneGuide) {
            toNextPage()
            return
        }
        window.setBackgroundDrawableResource(com.obrelor.login.R.drawable.shape_fullscreen)
        mBinding.apply {
            groupGuide.visible()
            val listFragment = arrayListOf<Fragment>()
            listFragment.add(FragmentFirstGuide.newInstance(0))
            listFragment.add(FragmentFirstGuide.newInstance(1))
            listFragment.add(FragmentFirstGuide.newInstance(2))
            pagerGuide.bindFragment(supportFragmentManager, lifecycle, listFragment)
            pagerGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    toNextGuide(position)
                }
            })
            btnFinish.setOnClickListener {
                finishGuidePage()
            }
        }

    }

    /**
     * Highlights the dot for the selected page with the red gradient at 16x4 dp and sets the other
     * two gray at 4x4 dp. For example, position 1 widens pointSecond to 16 dp and shrinks the
     * first and third dots to 4 dp. Index 0 clears the first tip, and the else branch covers index
     * 2 and any higher index.
     */
    private fun toNextGuide(pageIndex: Int) {
        mBinding.apply {
            when (pageIndex) {
                0 -> {

                    textFirstTip.text = ""
                    textSecondTip.text = getText(R.string.splash_guide_welcome_content1)
                    pointFirst.setBackgroundResource(com.obrelor.login.R.drawable.shape_register_indicate_red_gradient)

                    // The cast assumes the dot's parent gives it LinearLayoutCompat params. The
                    // params are set back on the view afterwards so the new size takes effect.
                    val layoutParamsOne = pointFirst.layoutParams as LayoutParams
                    layoutParamsOne.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsOne.width = DisplayUtil.dpTopx(this@FullscreenActivity, 16f)
                    pointFirst.layoutParams = layoutParamsOne

                    pointSecond.setBackgroundResource(com.obrelor.login.R.drawable.shape_drop_gray)
                    val layoutParamsTwo = pointSecond.layoutParams as LayoutParams
                    layoutParamsTwo.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsTwo.width = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    pointSecond.layoutParams = layoutParamsTwo

                    pointThird.setBackgroundResource(com.obrelor.login.R.drawable.shape_drop_gray)
                    val layoutParamsThree = pointThird.layoutParams as LayoutParams
                    layoutParamsThree.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsThree.width = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    pointThird.layoutParams = layoutParamsThree

                }
                1 -> {
                    textFirstTip.text = getString(R.string.splash_guide_welcome_title2)
                    textSecondTip.text = getText(R.string.splash_guide_welcome_content2)
                    pointFirst.setBackgroundResource(com.obrelor.login.R.drawable.shape_drop_gray)
                    val layoutParamsOne = pointFirst.layoutParams as LayoutParams
                    layoutParamsOne.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsOne.width = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    pointFirst.layoutParams = layoutParamsOne

                    pointSecond.setBackgroundResource(com.obrelor.login.R.drawable.shape_register_indicate_red_gradient)
                    val layoutParamsTwo = pointSecond.layoutParams as LayoutParams
                    layoutParamsTwo.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsTwo.width = DisplayUtil.dpTopx(this@FullscreenActivity, 16f)
                    pointSecond.layoutParams = layoutParamsTwo

                    pointThird.setBackgroundResource(com.obrelor.login.R.drawable.shape_drop_gray)
                    val layoutParamsThree = pointThird.layoutParams as LayoutParams
                    layoutParamsThree.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsThree.width = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    pointThird.layoutParams = layoutParamsThree
                }
                else -> {
                    textFirstTip.text = getString(R.string.splash_guide_welcome_title3)
                    textSecondTip.text = getText(R.string.splash_guide_welcome_content3)

                    pointFirst.setBackgroundResource(com.obrelor.login.R.drawable.shape_drop_gray)
                    val layoutParamsOne = pointFirst.layoutParams as LayoutParams
                    layoutParamsOne.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsOne.width = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    pointFirst.layoutParams = layoutParamsOne

                    pointSecond.setBackgroundResource(com.obrelor.login.R.drawable.shape_drop_gray)
                    val layoutParamsTwo = pointSecond.layoutParams as LayoutParams
                    layoutParamsTwo.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsTwo.width = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    pointSecond.layoutParams = layoutParamsTwo

                    pointThird.setBackgroundResource(com.obrelor.login.R.drawable.shape_register_indicate_red_gradient)
                    val layoutParamsThree = pointThird.layoutParams as LayoutParams
                    layoutParamsThree.height = DisplayUtil.dpTopx(this@FullscreenActivity, 4f)
                    layoutParamsThree.width = DisplayUtil.dpTopx(this@FullscreenActivity, 16f)
                    pointThird.layoutParams = layoutParamsThree
                }
            }
        }
    }

    /**
     * 展示地理权限dialog
     */
    private fun showLocationPermission() {
        // Confirming leads to the system permission request through requirePermission, while
        // "later" skips the request and goes straight on.
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_location,
            getString(R.string.permission_location_title),
            getString(R.string.permission_location_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            confirmClick = {
                requirePermission()
            }, cancelClick = {
                toNextPage()
            }).show()
    }

    /**
     * The domain lookup is only started here and is not awaited, so navigation runs when the timed
     * block fires, whether or not the lookup has finished.
     */
    private fun goToNextPage() {
        getDomainByCountryCode()
        timeFlow(lifecycleScope, 1000L) {
            // Because isPrivacyAgree keeps the value read at startup, a first run where consent
            // was just given takes the else branch.
            if (isPrivacyAgree) {
                ARouter.getInstance().build("/home/module/main").navigation()
            } else {
                val oldAccount = BusinessUtil.getOldLoginAccount()
                val oldPassword =SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password")
                // A non-empty old account and old password from the "cloud_login" preferences mark
                // the old app's auto-login and open the main route; otherwise the login activity
                // opens.
                if (!oldAccount.isNullOrEmpty() && !oldPassword.isNullOrEmpty()) {
                    SPUtil.get().saveOldAppAutoLogin(true)
                   ARouter.getInstance().build("/home/module/main").navigation()
                }else{
                    toNextActivity(TendaLoginActivity::class.java)
                }
            }

            // Finishing after navigating takes the splash screen off the back stack.
            finish()
        }
    }

    private fun regToWx() {
    }



    /**
     * A response code of 0 with a domain that is not blank always updates the temporary business
     * URL. The persistent business URL is replaced only when the user is not logged in or no URL
     * is stored. For example, with isLogin true and a stored URL present, only the temporary URL
     * changes.
     */
    private fun getDomainByCountryCode() {
        val req = DoMainReq(true, null, null, null)
        launch {
            val response = RouterRepository.getInstant().getDomainByCountryCode(req)
            if (response.code == 0) {
                val domain = response.data?.get("domain")
                val port = response.data?.get("port")
                if (!StringUtils.isTrimEmpty(domain)) {
                    SPUtil.get().saveTempBusinessUrl(
                        BusinessUtil.buildRequestUrl(
                            domain!!,
                            port!!
                        )
                    )
                    if (!isLogin
                        || StringUtils.isTrimEmpty(SPUtil.get().getBusinessUrl())
                    ) {
                        SPUtil.get()
                            .saveBusinessUrl(BusinessUtil.buildRequestUrl(domain, port))
                    }
                }
            }
            // The response is the block's last expression and so its result.
            response
        }
    }

}
