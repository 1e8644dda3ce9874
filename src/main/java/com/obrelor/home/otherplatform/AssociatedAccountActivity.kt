/*
 * Drives account linking between this app and Alexa from both sides, choosing a page from the
 * launch Intent. With the bind extra equal to OtherPlatformActivity.BIND_APP_TO_ALEXA it shows the
 * app-to-Alexa page. Otherwise it reads the query of a launch Uri, which is either a redirect
 * carrying a code to upload or an authorization request that the user accepts or refuses. A
 * logged-out launch parks the Uri in BusinessUtil.alexaData, sets the isAlexaEnter flag and goes
 * to login, so a later logged-in launch can pick it up. Replies from AssociatedAccountViewModel
 * arrive as LiveData observed in setDataObserve, which opens the Alexa app or AlexaWebActivity;
 * the web result comes back through onActivityResult.
 */
package com.obrelor.home.otherplatform

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.jumpUrl
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.AppAuthorizeAlexa
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityAssociatedAccountBinding
import com.obrelor.resource.R

/**
 * Alexa 账号关联
 */
class AssociatedAccountActivity : BaseVMActivity<ActivityAssociatedAccountBinding, AssociatedAccountViewModel>() {

    /**
     * Filled only when the launch Uri is an authorization request. While it is null, Agree and
     * Refuse do nothing.
     */
    private var mAppAuthorizeAlexa: AppAuthorizeAlexa? = null

    override fun viewModelClass(): Class<AssociatedAccountViewModel> = AssociatedAccountViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        // This only warns: the region check does not stop the rest of the setup, but Agree repeats
        // the check and goes no further.
        if (SPUtil.get().isLogin && PhoneUtil.isInlandByCountryCode(SPUtil.get().loginCountryCode)) {
            TToast.showToastWarning(getString(R.string.third_plat_form_alexa_not_support))
        }
        mBinding.pageTitle.textTitle.text = getString(R.string.third_plat_form_bind_title)
        mBinding.pageTitle.titleMenu.text = getString(R.string.third_plat_form_alexa_guild)
        if (intent.getIntExtra("bind", 0) == OtherPlatformActivity.BIND_APP_TO_ALEXA) {
            SPUtil.get().saveIsAlexaEnter(false)
            setShowPage(getString(R.string.third_plat_form_bind_title),
                getString(R.string.third_plat_form_alexa_guild),
                true)
        } else {

            if (!SPUtil.get().isLogin) {
                SPUtil.get().saveIsAlexaEnter(true)
                BusinessUtil.alexaData = intent.data
                ARouter.getInstance().build("/login/module/main").navigation()
                finish()
            } else {
                // After a login detour the current Intent may not carry the Uri, so the one saved
                // before login is used. The flag is cleared at once so that later launches read
                // their own data.
                val data = if (SPUtil.get().isAlexaEnter) BusinessUtil.alexaData else intent.data
                SPUtil.get().saveIsAlexaEnter(false)

                if (data != null) {
                    val error: String = data.getQueryParameter("error") ?: ""
                    val error_description: String = data.getQueryParameter("error_description") ?: ""
                    val code: String = data.getQueryParameter("code") ?: ""
                    val clientId: String? = data.getQueryParameter("client_id")
                    val redirectUri: String? = data.getQueryParameter("redirect_uri")
                    val scope: String = data.getQueryParameter("scope") ?: ""
                    val responseType: String? = data.getQueryParameter("response_type")
                    val state: String = data.getQueryParameter("state") ?: ""

                    XLog.d("data =====  $data")
                    XLog.d("code = $code")
                    XLog.d("scope = $scope")
                    XLog.d("state = $state")
                    XLog.d("clientId = $clientId")
                    XLog.d("redirectUri = $redirectUri")
                    XLog.d("responseType = $responseType")

                    // Failure needs both error and error_description. With only one of them, the
                    // Uri falls through to the checks below.
                    if (error.isNotEmpty() && error_description.isNotEmpty()) {
                        TToast.showToastError(R.string.third_plat_form_grant_failed)
                    } else {
                        // A Uri with none of client_id, redirect_uri and response_type is taken as
                        // a redirect with a code. For "?code=c1&state=s1&scope=p" the code is
                        // uploaded with its state and scope, while
                        // "?client_id=a&redirect_uri=b&response_type=code&state=s1" shows the
                        // consent page instead. This branch sets up clicks and observers itself
                        // because it returns before the shared setup below.
                        if (clientId.isNullOrEmpty() && redirectUri.isNullOrEmpty() && responseType.isNullOrEmpty()) {
                            setShowPage(getString(R.string.third_plat_form_bind_title),
                                getString(R.string.third_plat_form_alexa_guild),
                                true)
                            mViewModel.uploadAlexaCode(code, state, scope)
                            setPageViewAction()
                            setDataObserve()
                            return
                        }

                        setShowPage(getString(R.string.third_plat_form_alexa_grant_title),
                            "",
                            false)
                        // Missing values become empty strings; Agree or Refuse set is_auth on this
                        // object before sending it.
                        mAppAuthorizeAlexa = AppAuthorizeAlexa(clientId ?: "", redirectUri ?: "", scope, responseType ?: "", state)

                    }
                }
            }
        }

        setPageViewAction()
        setDataObserve()
    }


    private fun setShowPage(title: String, menu: String, isShowApp: Boolean) {
        mBinding.pageTitle.textTitle.text = title
        mBinding.pageTitle.titleMenu.text = menu
        if (isShowApp) {
            mBinding.groupAppAlexa.visible()
            mBinding.groupAlexaApp.gone()
        } else {
            mBinding.groupAppAlexa.gone()
            mBinding.groupAlexaApp.visible()
        }
    }

    private fun setDataObserve() {
        mViewModel.mBindInfo.observe(this) {
            it?.is_linking
        }

        mViewModel.mAlexaAppInfo.observe(this) {
            // With the Alexa app installed and a non-blank alexa_app_url, the URL is opened in
            // that app's main activity by explicit class name in a new task, and this screen
            // finishes. Otherwise a non-blank lwa_url is opened in AlexaWebActivity for a result.
            // A blank URL on the chosen path does nothing.
            val checkPackage = Utils.checkPackage("com.amazon.dee.app")
            XLog.d("是否安装 $checkPackage")
            if (checkPackage) {
                if (!StringUtils.isTrimEmpty(it.alexa_app_url)) {
                    val returnUrl = it.alexa_app_url
                    XLog.d("1替换前 === ${it.alexa_app_url}")
                    XLog.d("1替换后 === $returnUrl")
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(returnUrl)
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.setClassName(
                        "com.amazon.dee.app",
                        "com.amazon.dee.app.ui.main.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            } else {
                if (!StringUtils.isTrimEmpty(it.lwa_url)) {
                    val intent = Intent(this, AlexaWebActivity::class.java)
                    intent.putExtra("url", it.lwa_url)
                    intent.putExtra("title", "Alexa")
                    startActivityForResult(intent, ALEXA_BIND_WEB)
                }
            }
        }

        mViewModel.mAppLinkAlex.observe(this) {
            // true means the link succeeded and leads to OtherPlatformActivity; false only shows
            // the failure toast and stays on this screen.
            if (it) {
                TToast.showToastSuccess(R.string.mesh_setting_share_accounts_add_success)
                toNextActivity(OtherPlatformActivity::class.java)
            } else {
                TToast.showToastError(R.string.third_plat_form_grant_failed)
            }
        }

        mViewModel.mAlexaAppUrl.observe(this) {
            // The URL is opened only when the app is installed, but the screen finishes in both
            // cases.
            if (Utils.checkPackage("com.amazon.dee.app")) {
                jumpUrl(it)
            }
            finish()
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.tvLoginOtherPlatform,
            mBinding.tvAgree,
            mBinding.tvRefuse) {

            when (it) {
                mBinding.pageTitle.btnBack -> onBackPressed()
                mBinding.pageTitle.titleMenu -> toNextActivity(LinkGuildActivity::class.java)
                mBinding.tvLoginOtherPlatform -> mViewModel.getAlexaAppUrl()
                mBinding.tvAgree ->
                    if (SPUtil.get().isLogin && PhoneUtil.isInlandByCountryCode(SPUtil.get().loginCountryCode)) {
                        TToast.showToastWarning(getString(R.string.third_plat_form_alexa_not_support))
                    } else {
                        // The field is copied to a local because it is a mutable var, so the null
                        // check can smart-cast the local.
                        val authorizeAlexa = mAppAuthorizeAlexa
                        if (authorizeAlexa != null) {
                            authorizeAlexa.is_auth = true
                            mViewModel.getAppCode(authorizeAlexa)
                        }
                    }

                mBinding.tvRefuse -> {
                    val authorizeAlexa = mAppAuthorizeAlexa
                    if (authorizeAlexa != null) {
                        authorizeAlexa.is_auth = false
                        mViewModel.getAppCode(authorizeAlexa)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled. AlexaWebActivity sets it on both its success and error paths;
        // leaving it by back press gives a cancel result, which is ignored here.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                ALEXA_BIND_WEB -> {
                    // The upload is made only for a logged-in user. A logged-out return goes to
                    // login and drops the web result.
                    if (!SPUtil.get().isLogin){
                        ARouter.getInstance().build("/login/module/main").navigation()
                        finish()
                        return
                    }

                    val error = data?.getStringExtra("alexa_error")
                    val errorDes = data?.getStringExtra("alexa_error_description")
                    // As with the launch Uri, an error counts only when both extras are non-blank.
                    // Code, scope and state must all be non-blank, yet the upload gets code and
                    // state with an empty scope. The blank checks cover the !! below.
                    if (StringUtils.isTrimEmpty(error) || StringUtils.isTrimEmpty(errorDes)) {
                        val code = data?.getStringExtra("alexa_code")
                        val scope = data?.getStringExtra("alexa_scope")
                        val state = data?.getStringExtra("alexa_state")
                        if (StringUtils.isTrimEmpty(code) || StringUtils.isTrimEmpty(scope) || StringUtils.isTrimEmpty(state)) {
                            TToast.showToastError(R.string.third_plat_form_grant_failed)
                        } else {
                            setShowPage(getString(R.string.third_plat_form_bind_title),
                                getString(R.string.third_plat_form_alexa_guild),
                                true)
                            mViewModel.uploadAlexaCode(code!!, state!!, "")
                        }
                    } else {
                        TToast.showToastError(R.string.third_plat_form_grant_failed)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code that links the startActivityForResult call in the mAlexaAppInfo observer to
         * its branch in onActivityResult.
         */
        private const val ALEXA_BIND_WEB = 0x01
    }
}
