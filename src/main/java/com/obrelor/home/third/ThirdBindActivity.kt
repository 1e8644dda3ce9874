/*
 * Lets the signed-in user link and unlink third-party accounts (WeChat, QQ, Weibo, Google,
 * Facebook, Twitter) and shows which ones are linked. initValues first picks which platform rows
 * are visible by login region, then fills mThirdMap, then wires clicks and the view-model
 * observers. Bind clicks go through checkAppInstall to the view model's getThirdPartInfo. Unbind
 * clicks open a dialog that turns the shown label back into a type code through mThirdMap before
 * calling doUnbindThird. The view model reports results through mBindStatus, which drives each
 * row's button pair and user name, and through mCheckBind, which shows an "already bound" dialog.
 */
package com.obrelor.home.third

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.BindInfoResp
import com.obrelor.base.bean.router.ThirdBind
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityThirdBindBinding
import com.obrelor.resource.R
import org.json.JSONObject

/**
 * 第三方帐号 , 包括对接的微信,QQ,微博,FaceBook
 */
class ThirdBindActivity :
    BaseVMActivity<ActivityThirdBindBinding, ThirdBindViewModel>() {

    /**
     * Maps each platform's localized display label to the type code the view model uses. The
     * unbind dialog looks up the label it was given here, so both sides must use the same string
     * resource.
     */
    private val mThirdMap = ArrayMap<String, String>()

    override fun viewModelClass(): Class<ThirdBindViewModel> = ThirdBindViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.run {
            pageTitle.textTitle.setText(R.string.personal_center_third_part)

            // Region comes from the saved login country code. A domestic code shows WeChat, QQ and
            // Weibo and hides Google; any other code does the reverse. The Twitter row's
            // visibility is not changed here.
            val isInland = PhoneUtil.isInlandByCountryCode(SPUtil.get().getLoginCountryCode())
            layoutWechat.visible(isInland)
            layoutQq.visible(isInland)
            layoutWeibo.visible(isInland)
            layoutGoogle.visible(!isInland)
            // 屏蔽FaceBook
            layoutFacebook.visible(false)
        }

        // Keys are localized labels, so if two resources resolved to the same text, the later put
        // would overwrite the earlier type code.
        mThirdMap.put(getString(R.string.account_login_thirdparty_wechat), "WECHAT")
        mThirdMap.put(getString(R.string.account_login_thirdparty_QQ), "QQ")
        mThirdMap.put(getString(R.string.account_login_thirdparty_weibo), "WEIBO")
        mThirdMap.put(getString(R.string.account_login_thirdparty_google), "GOOGLE")
        mThirdMap.put(getString(R.string.tw_aboutus_contact_facebook), "FACEBOOK")
        mThirdMap.put(getString(R.string.account_login_thirdparty_twitter), "TWITTER")

        // Clicks are wired and observers attached only after mThirdMap is filled, so an unbind
        // confirmation can always resolve its label.
        setPageViewAction()
        setDataObserve()
    }

    /**
     * 回调结果处理
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Expects the WeChat authorization result as a JSON string extra under "action.wechat.reg". On
     * a match, it clears any cached WeChat platform account and turns off SSO. It then builds a
     * ThirdBind and asks the view model to check it. It unregisters itself after any delivery, so
     * each registration handles at most one broadcast.
     */
    var mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("action.wechat.reg" == intent.action) {
                val str = intent.getStringExtra("action.wechat.reg")
                // An empty or missing payload skips the bind check, but the receiver is still
                // unregistered below.
                if (!TextUtils.isEmpty(str)) {
                    val wxPlatform = ShareSDK.getPlatform(Wechat.NAME)
                    wxPlatform?.removeAccount(true)
                    wxPlatform?.SSOSetting(false)

                    val wxPlatform2 = ShareSDK.getPlatform(Wechat.NAME)
                    wxPlatform2?.removeAccount(true)
                    wxPlatform2?.SSOSetting(false)

                    val json = JSONObject(str)

                    var unionid = ""
                    var openid = ""
                    var icon = ""
                    var nickName = ""

                    // All four fields are read inside one try block. If a key is missing, that
                    // field and every field read after it keep the empty default. For example, a
                    // missing "unionid" leaves unionid, nickName and icon as "" while openid is
                    // kept.
                    try {
                        openid = json.getString("openid")
                        unionid = json.getString("unionid")
                        nickName = json.getString("nickname")
                        icon = json.getString("headimgurl")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    val bindInfo =
                        ThirdBind(unionid, "WECHAT",
                            nickName, icon, openid)
                    mViewModel.checkThirdBind(bindInfo)
                }
            }
            // Runs for every received intent, matching action or not, so a later WeChat attempt
            // needs a new registration.
            unregisterReceiver(this)
        }
    }

    private fun registerBroadcast() {
        val mFilter = IntentFilter()
        mFilter.addAction("action.wechat.reg")
        // Registered as not exported, so only broadcasts from this app's own package reach the
        // receiver.
        ContextCompat.registerReceiver(
            this, mBroadcastReceiver, mFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun wxLogin() {
    }

    private fun setDataObserve() {
        /*
         * 绑定当前第三方帐号 , 不能重复绑定
         */
        mViewModel.mCheckBind.observe(this, Observer { thirdInfo: ThirdBind? ->
            val wName: Int
            // Type codes match the ones in mThirdMap. Any unknown code falls back to the WeChat
            // label, so the dialog always has a platform name to show.
            when (thirdInfo!!.third_type) {
                "WECHAT" -> {
                    wName = R.string.account_login_thirdparty_wechat
                }
                "WEIBO" -> {
                    wName = R.string.account_login_thirdparty_weibo
                }
                "QQ" -> {
                    wName = R.string.account_login_thirdparty_QQ
                }
                "GOOGLE" -> {
                    wName = R.string.account_login_thirdparty_google
                }
                "FACEBOOK" -> {
                    wName = R.string.tw_aboutus_contact_facebook
                }
                "TWITTER" -> {
                    wName = R.string.account_login_thirdparty_twitter
                }
                else -> {
                    wName = R.string.account_login_thirdparty_wechat
                }
            }
            val name = getString(wName)
            val title = getString(R.string.personal_third_bind_already_title, name)
            val content = getString(R.string.personal_third_bind_already_content, name)
            val ok = getString(R.string.common_ok)

            DialogUtil.buildSingleDialog(title, content, ok).show()
        })

        /*
         * 按钮状态显示/隐藏
         */
        mViewModel.mBindStatus.observe(this, Observer<MutableMap<String, BindInfoResp>?> {

            mBinding.run {
                if (it != null) {
                    val hasWX = it.containsKey("WECHAT")
                    showOrHideView(
                        btnUnbindWechat, btnBindWechat, hasWX,
                        it["WECHAT"], tvWeChatUserName
                    )
                    val hasQQ = it.containsKey("QQ")
                    showOrHideView(
                        btnUnbindQq, btnBindQq, hasQQ,
                        it["QQ"], tvQqUserName
                    )
                    val hasWB = it.containsKey("WEIBO")
                    showOrHideView(
                        btnUnbindWeibo, btnBindWeibo, hasWB,
                        it["WEIBO"], tvWeiboUserName
                    )
                    val hasGM = it.containsKey("GOOGLE")
                    showOrHideView(
                        btnUnbindGoogle, btnBindGoogle, hasGM,
                        it["GOOGLE"], tvGoogleUserName
                    )
                    val hasFB = it.containsKey("FACEBOOK")
                    showOrHideView(
                        btnUnbindFacebook, btnBindFacebook, hasFB,
                        it["FACEBOOK"], tvFacebookUserName
                    )
                    val hasTW = it.containsKey("TWITTER")
                    showOrHideView(
                        btnUnbindTwitter, btnBindTwitter, hasTW,
                        it["TWITTER"], tvTwitterUserName
                    )
                } else {
                    showOrHideView(btnUnbindWechat, btnBindWechat, false, null, tvWeChatUserName)
                    showOrHideView(btnUnbindQq, btnBindQq, false, null, tvQqUserName)
                    showOrHideView(btnUnbindWeibo, btnBindWeibo, false, null, tvWeiboUserName)
                    showOrHideView(btnUnbindGoogle, btnBindGoogle, false, null, tvGoogleUserName)
                    showOrHideView(btnUnbindFacebook, btnBindFacebook, false, null, tvFacebookUserName)
                    showOrHideView(btnUnbindTwitter, btnBindTwitter, false, null, tvTwitterUserName)
                }
            }
        })
    }

    /**
     * Shows exactly one button of the pair. For example, with isVisible true and a non-null bind,
     * the unbind button and the user name (third_name) are shown and the bind button is hidden.
     * With isVisible true but bind null, only the buttons change and tvUser keeps its previous
     * visibility.
     */
    private fun showOrHideView(
        viewUnBind: AppCompatTextView, viewBind: AppCompatTextView,
        isVisible: Boolean, bind: BindInfoResp?, tvUser: AppCompatTextView
    ) {
        viewUnBind.visible(isVisible)
        viewBind.visible(!isVisible)
        if (isVisible) {
            if (bind != null) {
                tvUser.visible()
                tvUser.text = bind.third_name
            }
        } else {
            // The name view is only hidden on the unbound path, so a stale name never sits beside
            // a bind button.
            tvUser.gone()
        }
    }

    private fun setPageViewAction() {
        mBinding.run {
            // One shared handler is used for every button, and the view is matched by identity in
            // the when block. Clicks on the Google and Facebook bind buttons do nothing.
            setOnClick(
                pageTitle.btnBack,
                btnBindWechat, btnUnbindWechat, btnBindQq,
                btnUnbindQq, btnBindWeibo, btnUnbindWeibo,
                btnBindGoogle, btnUnbindGoogle, btnBindFacebook,
                btnUnbindFacebook, btnBindTwitter, btnUnbindTwitter
            ) {
                when (it) {
                    pageTitle.btnBack -> {
                        onBackPressed()
                    }
                    btnBindWechat -> {
                        checkAppInstall(
                            "com.tencent.mm", R.string.account_login_thirdparty_wechat,
                            Wechat.NAME, "WECHAT"
                        )
                    }
                    btnUnbindWechat -> {
                        val part = getString(R.string.account_login_thirdparty_wechat)
                        showUnbindDialog(part)
                    }
                    btnBindQq -> {
                        checkAppInstall(
                            "com.tencent.mobileqq", R.string.account_login_thirdparty_QQ,
                            QQ.NAME, "QQ"
                        )
                    }
                    btnUnbindQq -> {
                        val part = getString(R.string.account_login_thirdparty_QQ)
                        showUnbindDialog(part)
                    }
                    btnBindWeibo -> {
                        checkAppInstall(
                            "com.sina.weibo", R.string.account_login_thirdparty_weibo,
                            SinaWeibo.NAME, "WEIBO"
                        )
                    }
                    btnUnbindWeibo -> {
                        val part = getString(R.string.account_login_thirdparty_weibo)
                        showUnbindDialog(part)
                    }
                    btnBindGoogle -> {
                        // Google 绑定暂不处理
                    }
                    btnUnbindGoogle -> {
                        val part = getString(R.string.account_login_thirdparty_google)
                        showUnbindDialog(part)
                    }
                    btnBindFacebook -> {
                        // FaceBook 绑定暂不处理
                    }
                    btnUnbindFacebook -> {
                        val part = getString(R.string.tw_aboutus_contact_facebook)
                        showUnbindDialog(part)
                    }
                    btnBindTwitter -> {
                        // Twitter skips the installed-app check and goes straight to the view
                        // model.
                        mViewModel.getThirdPartInfo(Twitter.NAME, "TWITTER")
                    }
                    btnUnbindTwitter -> {
                        val part = getString(R.string.account_login_thirdparty_twitter)
                        showUnbindDialog(part)
                    }
                }
            }
        }
    }

    /**
     * Requires the platform's app package to be installed. If it is missing, a warning toast names
     * the platform; its second format argument is the name again on domestic devices and ""
     * elsewhere. If it is installed, WeChat (matched by platform name) goes to wxLogin, and every
     * other platform asks the view model for its info using the given type code.
     */
    private fun checkAppInstall(packName: String, spName: Int, thirdPlatform: String, type: String) {
        if (Utils.checkPackage(packName)) {
            if (!TextUtils.isEmpty(thirdPlatform) && Wechat.NAME == thirdPlatform) {
                wxLogin()
            } else {
                mViewModel.getThirdPartInfo(thirdPlatform, type)
            }
        } else {
            val name = getString(spName)
            TToast.showToastWarning(
                getString(
                    R.string.warning_third_uninstalled, name,
                    if (PhoneUtil.isInland()) name else ""
                )
            )
        }
    }

    private fun showUnbindDialog(part: String) {
        val title = getString(R.string.personal_third_unbind_title)
        // The platform label fills both placeholders of the content string.
        val content = getString(R.string.personal_third_unbind_content, part, part)
        val positive = getString(R.string.common_cancel)
        val negative = getString(R.string.personal_third_unbind_title)

        // The unbind request is sent only from the confirm callback. If the label is not a key in
        // mThirdMap, confirming does nothing.
        DialogUtil.buildNormalDialog(title, content, positive, negative, confirmClick = {
            val type: String? = mThirdMap[part]
            if (type != null) {
                mViewModel.doUnbindThird(type)
            }
        }).show()
    }
}
