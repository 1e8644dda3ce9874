/*
 * Shows the signed-in user's header and a list of settings entries, each click opening another
 * screen or a dialog. lazyInit wires the click handler and the observers on the view model's
 * LiveData, and onResume refreshes the language label, the cache size and the login header. The
 * header is reset only when the login flag from SPUtil differs from beforeLoginStatus. The
 * user-info observer then fills in the nickname, contact and avatar. Entries that need an account
 * send a logged-out user to the login route instead.
 */
package com.obrelor.home.ui.personal

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import coil.load
import coil.transform.RoundedCornersTransformation

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMFragment
import com.obrelor.base.base.LanguageUtil
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.UserInfoResp
import com.obrelor.base.utils.CacheUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.aboutus.AboutUsActivity
import com.obrelor.home.center.PersonalCenterActivity
import com.obrelor.home.databinding.FragmentPersonalBinding
import com.obrelor.home.help.HelpActivity
import com.obrelor.home.helpandfeedback.FeedbackActivity
import com.obrelor.home.helpandfeedback.HelpAndFeedbackActivity
import com.obrelor.home.language.LanguageActivity
import com.obrelor.home.message.MessageCenterActivity
import com.obrelor.home.onlinestore.OnlineStoreActivity
import com.obrelor.home.otherplatform.OtherPlatformActivity
import com.obrelor.home.permission.PermissionActivity
import com.obrelor.home.share.ShareMainActivity
import com.obrelor.home.upgrade.DeviceUpgradeActivity
import com.obrelor.home.web.OnlineActivity
import com.obrelor.resource.R

class PersonalFragment : BaseVMFragment<FragmentPersonalBinding, PersonalViewModel>() {

    /**
     * Last value delivered by the user-info observer, passed to the personal center under
     * "user_info". It stays null until the observer fires, so a click before then sends a null
     * extra.
     */
    private var mUserInfo: UserInfoResp? = null

    /*
     * 记录页面-登录前或者登录后的显示状态
     * */
    private var beforeLoginStatus = false


    /**
     * Clicks and observers are set up here, once, rather than in onResume, so they are not
     * registered again on every return to the page.
     */
    override fun lazyInit() {
        setPageViewAction()
        setDataObserve()
    }

    /**
     * Runs on every return to the page, so language, cache size and login changes made on other
     * screens show up here.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.run { btnHelp.visible(false) }
        setLanguage()
        setCacheSize()
        showLoginOrLogout()
    }

    /**
     * The size text is recomputed from CacheUtil each time, which lets the clear-cache dialog
     * reuse this after clearing.
     */
    private fun setCacheSize() {
        context?.let { ctx ->
            mBinding?.layoutClear?.let {
                it.setContent(CacheUtil.getCacheSize(ctx))
            }
        }
    }

    private fun setDataObserve() {
        // A null user info is only stored; the header is left as it is.
        mViewModel.mUserInfo.observe(this) { userInfo ->
            mUserInfo = userInfo
            userInfo?.let {
                mBinding?.let { binding ->
                    mBinding?.let {
                        it.btnThird.visible(false)
                    }
                    //显示手机，为空显示邮箱
                    val phone: String = when {
                        !StringUtils.isTrimEmpty(userInfo.phone) -> {
                            StrUtil.parsePhone(userInfo.phone)
                        }
                        !StringUtils.isTrimEmpty(userInfo.email) -> {
                            StrUtil.parseEmail(userInfo.email)
                        }
                        else -> ""
                    }
                    binding.textPhone.text = phone
                    //用户昵称
                    if (!StringUtils.isTrimEmpty(userInfo.name)) {
                        binding.textNick.text = userInfo.name
                    }
                    binding.textUnlogin.gone()
                    binding.textNick.visible()
                    binding.textPhone.visible()
                    //加载头像
                    binding.imageUser.load(userInfo.avatar) {
                        // The corner radius is 8dp converted to pixels. The default header image
                        // covers both loading and failure.
                        transformations(RoundedCornersTransformation(DisplayUtil.dpTopx(requireContext(), 8F).toFloat()))
                        placeholder(R.mipmap.ic_header_default)
                        error(R.mipmap.ic_header_default)
                    }
                }
            }
        }

        // This observer and the unread-message one both write textNotifyNum, so whichever emits
        // last decides what the badge shows.
        mViewModel.mNotifyNum.observe(this) {
            mBinding?.run {
                textNotifyNum.visible(it > 0)
                textNotifyNum.text = it.toString()
            }
        }

        mViewModel.mDevUpgrade.observe(this) {
            mBinding?.run {
                layoutUpgrade.setVisibleContent(it)
            }
        }

        mViewModel.mUnreadMessage.observe(this) {
            mBinding?.run {
                // Counts are capped in the text: 98 shows "98", while 99 or 120 both show "99+"
                // because the check is strictly below 99.
                if (it != 0) {
                    textNotifyNum.text = if (it < 99) it.toString() else "99+"
                    textNotifyNum.visible()
                } else {
                    textNotifyNum.text = ""
                    textNotifyNum.gone()
                }
            }
        }

        mViewModel.mOnlineCustomerServiceSwitch.observe(this) {
        }
    }

    private fun setPageViewAction() {
        mBinding?.run {
            // One handler serves all listed views and dispatches by comparing the clicked view
            // against each binding field.
            setOnClick(imageNotify, layoutUser, layoutHelp, layoutCallCenter, layoutShop, btnShare, layoutUpgrade,
                btnThird, layoutLanguage, btnPrivacy, layoutAbout, layoutClear, btnStar, btnHelp) {
                when {
                    it == imageNotify -> {//消息通知
                        // Messages, personal center, share, firmware upgrade and third-party
                        // accounts all check the login flag and otherwise open the
                        // "/login/module/main" route.
                        if (SPUtil.get().isLogin) {
                            toNextActivity(MessageCenterActivity::class.java)
                        } else {
                            ARouter.getInstance().build("/login/module/main").navigation()
                        }

                    }
                    it == layoutUser -> {//个人中心
                        if (SPUtil.get().isLogin) {
                            val bundle = Bundle()
                            // mUserInfo is passed as a Serializable under "user_info".
                            bundle.putSerializable("user_info", mUserInfo)
                            toNextActivity(PersonalCenterActivity::class.java, bundle)
                        } else {
                            ARouter.getInstance().build("/login/module/main").navigation()
                        }
                    }
                    it == layoutHelp -> {//帮助与反馈
                        toNextActivity(HelpAndFeedbackActivity::class.java)
                    }
                    it == layoutCallCenter -> {//在线客服
                        toNextActivity(OnlineActivity::class.java)
                    }
                    it == layoutShop -> {//网上商城
                        toNextActivity(OnlineStoreActivity::class.java)
                    }
                    it == btnShare -> {//分享
                        if (SPUtil.get().isLogin) {
                            toNextActivity(ShareMainActivity::class.java)
                        } else {
                            ARouter.getInstance().build("/login/module/main").navigation()
                        }
                    }
                    it == layoutUpgrade -> {//固件升级
                        if (SPUtil.get().isLogin) {
                            toNextActivity(DeviceUpgradeActivity::class.java)
                        } else {
                            ARouter.getInstance().build("/login/module/main").navigation()
                        }
                    }
                    it == btnThird -> {//第三方账号
                        if (SPUtil.get().isLogin) {
                            toNextActivity(OtherPlatformActivity::class.java)
                        } else {
                            ARouter.getInstance().build("/login/module/main").navigation()
                        }
                    }
                    it == layoutLanguage -> {//语言设置
                        toNextActivity(LanguageActivity::class.java)
                    }
                    it == btnPrivacy -> {//权限设置
                        toNextActivity(PermissionActivity::class.java)
                    }
                    it == layoutAbout -> {//关于我们
                        toNextActivity(AboutUsActivity::class.java)
                    }
                    it == layoutClear -> {//清理缓存
                        showClearDialog()
                    }
                    it == btnStar -> {//星星评分
                        showScoreDialog()
                    }
                    it == btnHelp -> {//帮助
                        toNextActivity(HelpActivity::class.java)
                    }
                }
            }
        }

    }

    /**
     * 评分提示
     */
    private fun showScoreDialog() {
        val title: String = getString(R.string.tw_score)
        val tips: String = getString(R.string.tw_score_detail)
        val btn1Txt: String = ""
        val btn2Txt: String = getString(R.string.tw_score_set)
        // The first callback opens the app store. The second opens feedback only when logged in
        // and connected, and otherwise shows a warning toast.
        DialogUtil.showScoreDialog(title, tips, btn1Txt, btn2Txt, { //确定
            gotoMarket()
        }, { //反馈
            XLog.d("去反馈 ${SPUtil.get().isLogin}")
            if (SPUtil.get().isLogin) {
                if (!NetworkUtil.isNetWorkIsConnected()) {
                    TToast.showToastWarning(R.string.common_network_tips)
                } else {
                    toNextActivity(FeedbackActivity::class.java)
                }
            } else {
                TToast.showToastWarning(getString(R.string.tw_feedback_login_tips))
            }
        }).show()
    }

    /**
     * 跳转应用市场评分
     */
    private fun gotoMarket() {
        // Nothing happens when the fragment has no context.
        context?.run {
            val intent = Intent(Intent.ACTION_VIEW)
            // The market scheme is tried first. The same intent is reused for the web fallback,
            // with only its data changed.
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // FLAG_ACTIVITY_NEW_TASK is set because the intent is started from a plain Context
            // rather than an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {//找不到应用市场，则打开浏览器打开GP
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                // If neither the market link nor the web link resolves to an activity, the click
                // does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 清理缓存提示框
     */
    private fun showClearDialog() {
        val title = getString(R.string.mine_functionname_clear_cache)
        val msg = getString(R.string.mine_functionname_clear_content)
        val positive = getString(R.string.common_cancel)
        val negative = getString(R.string.mine_functionname_clear_btn)

        // The confirm callback clears the cache, recomputes the size row and then confirms with a
        // success toast.
        DialogUtil.buildNormalDialog(title, msg, positive, negative, cancelAble = true,
            confirmClick = {
                context?.let {
                    CacheUtil.clearCache(it)
                    setCacheSize()
                    TToast.showToastSuccess(R.string.mine_functionname_clear_success)
                }
            }).show()
    }

    /**
     * 语言设置
     */
    private fun setLanguage() {
        // Shows the name of the locale that LanguageUtil reports as in use.
        mBinding!!.layoutLanguage.setContent(LanguageUtil.getUseLanguageLocaleByLanguage()!!.name!!)
    }

    private fun showLoginOrLogout() {
        val isLogin: Boolean = SPUtil.get().isLogin
        XLog.d("isLogin == $isLogin , beforeLoginStatus ==  $beforeLoginStatus")

        //对比当前的登录状态与之前的登录状态，如果有变化，就更新数据
        if (beforeLoginStatus != isLogin) {
            // The stored login account is shown until the user-info observer replaces the contact
            // line with the phone or email from the server.
            val account: String = SPUtil.get().loginAccount
            //区分手机号与邮箱
            val phone: String = if (RegexUtil.isPhoneNum(account)) {
                StrUtil.parsePhone(account)
            } else {
                StrUtil.parseEmail(account)
            }

            mBinding?.let {
                it.textNick.text = ""//清空名字
                // The default avatar is set here so the previous user's picture does not stay
                // visible across a login change.
                it.imageUser.setImageResource(R.mipmap.ic_header_default)//重置头像

                if (isLogin) {
                    it.textUnlogin.gone()//未登录
                    it.textNick.visible()//显示名字
                    it.textPhone.visible()
                } else {
                    it.textUnlogin.visible()
                    it.textNotifyNum.gone()
                    it.textNick.gone()
                    it.textPhone.gone()
                }


                it.textPhone.text = phone
            }
            //更新登录状态标识
            beforeLoginStatus = isLogin
        }

        // Runs on every resume, whether or not the login state changed, and sets the about row
        // from the stored update-needed flag.
        mBinding?.run { layoutAbout?.setVisibleContent(SPUtil.get().getIsNeedUpdate()) }
    }

    /**
     * Tells the base fragment which view model class backs mViewModel.
     */
    override fun viewModelClass(): Class<PersonalViewModel> =
        PersonalViewModel::class.java
}
