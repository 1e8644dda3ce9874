/*
 * Shows one help question's title and its HTML solution in a WebView, using
 * FeedbackDetailViewModel. Loading depends on mNetStatus: when it is true, the normal content is
 * shown and loadData requests the detail and calls scanMsg; when it is false, an error layout is
 * shown, whose refresh button calls the ViewModel. When the detail arrives, the title is set and
 * the HTML is rendered. A button opens FeedbackActivity, but only for a logged-in user with a
 * network connection.
 */
package com.obrelor.home.helpandfeedback

import android.os.Bundle
import android.webkit.WebSettings
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityFeedbackDetailBinding
import com.obrelor.resource.R

/**
 * 帮助反馈 问题详情页
 */
class FeedbackDetailActivity : BaseVMActivity<ActivityFeedbackDetailBinding,FeedbackDetailViewModel>() {
   /**
    * Tells the base class which ViewModel type to supply as mViewModel.
    */
   override fun viewModelClass(): Class<FeedbackDetailViewModel> = FeedbackDetailViewModel::class.java

   override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.tw_help_question_detail)
        // The WebView settings are applied before the observers are registered, so HTML loaded
        // later renders with them.
        val webSetting = mBinding.webSolutionDetail.settings
        //设置为true,支持页面脚本语言
        webSetting.javaScriptEnabled = true
        webSetting.loadWithOverviewMode = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置缩放
        webSetting.setSupportZoom(true)
        webSetting.domStorageEnabled = true
        // 支持加载图片
        webSetting.loadsImagesAutomatically = true
        // 支持通过js打开新窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        //设置编码格式
        webSetting.defaultTextEncodingName = "utf-8"

        // Click handlers are attached first; the mNetStatus observer may then fire and trigger
        // loading.
        setPageViewAction()
        setDataObserve()
    }

    private fun loadData() {
        // The id comes from the "key" extra, or -1 when it is missing, and is passed unchanged to
        // both calls.
        val id = intent.getLongExtra("key", -1)
        mViewModel.getHelpDetail(id)
        mViewModel.scanMsg(id)
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.llGoFeedback,
            mBinding.layoutError.tvRefresh
        ) {
            when (it) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }

                mBinding.llGoFeedback -> {
                    //意见反馈跳转
                    if (SPUtil.get().isLogin()) {
                        if (NetworkUtil.isNetWorkIsConnected()) {
                            toNextActivity(FeedbackActivity::class.java)
                        } else {
                            TToast.showToastWarning(R.string.common_network_tips)
                        }
                    } else {
                        //未登录
                        TToast.showToastWarning(R.string.tw_feedback_login_tips)
                    }
                }

                //网络断开---刷新点击
                mBinding.layoutError.tvRefresh -> {
                    // No load happens here directly; data is fetched only in the true branch of
                    // the mNetStatus observer.
                    mViewModel.refresh()
                }
            }

        }
    }

    private fun setDataObserve() {
        mViewModel.mHelpDetail.observe(this) {
            mBinding.apply {
                tvDetailTitle.text = it.title
                //加载页面
                webSolutionDetail.loadDataWithBaseURL(null,it.programme,"text/html","utf-8",null)
            }
        }

        // Every true emission calls loadData again, so each reconnect requests the detail and
        // calls scanMsg once more.
        mViewModel.mNetStatus.observe(this){
            //网络问题 无网络页面
            if (it) {
                mBinding.layoutError.llNetworkError.gone()
                mBinding.groupNormal.visible()
                //获取网络数据
                loadData()
            } else {
                //网络断开
                mBinding.groupNormal.gone()
                mBinding.layoutError.llNetworkError.visible()
            }
        }
    }
}
