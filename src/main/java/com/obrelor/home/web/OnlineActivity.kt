/*
 * Shows an online-service web page inside the XMWebViewActivity base, but only after a
 * reachability check. onCreate inflates the layout, tints the status bar and wires the back and
 * refresh buttons. judgeNetAvailable then shows the shared loading dialog and runs a domain lookup
 * in a coroutine. The response code drives showPageByNet, which either shows the error panel or
 * asks CommonUtils.initCloudUrl for a URL and loads it. A failed URL request sets isNetAvailable
 * to false and goes back through showPageByNet, and the companion flag makes only the first
 * onCreate in the process call recreate().
 */
package com.obrelor.home.web

import android.os.Bundle
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.sdk.xmwebviewsdk.interf.HttpResponseCallBack
import com.sdk.xmwebviewsdk.ui.XMWebViewActivity
import com.sdk.xmwebviewsdk.utils.CommonUtils
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.DoMainReq
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.home.databinding.ActivityOnlineBinding
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlinx.coroutines.launch

/**
 * @desc: 在线服务 webview 页面
 */
class OnlineActivity : XMWebViewActivity() {

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and, once cleared, stays false
         * until the process restarts.
         */
        var needRecreate = true
    }

    private lateinit var viewBinding: ActivityOnlineBinding
    var isNetAvailable = false; //是否有网络

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOnlineBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setBarColor()
        setPageViewAction()

        // 首次进入时重建一次页面
        if (needRecreate) {
            needRecreate = false
            // The check launched above runs in this instance's lifecycleScope, which is cancelled
            // when recreate() destroys it, so the recreated instance starts its own check.
            recreate()
        }
    }

    private fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(true)
            .color(resources.getColor(R.color.gray_f2f5f7))    // 状态栏自定义颜色
            .light(true)    // 状态栏底色为白色时设置暗色模式，状态栏字体变黑
            .apply();
    }

    private fun setPageViewAction() {
        judgeNetAvailable()
        viewBinding.pageTitle.textTitle.text = getString(R.string.tw_help_online_service)

        viewBinding.llNetError.llNetworkError.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        setOnClick(viewBinding.pageTitle.btnBack, viewBinding.llNetError.tvRefresh) {
            when (it) {
                viewBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }

                viewBinding.llNetError.tvRefresh -> {
                    viewBinding.llNetError.llNetworkError.visible(false)
                    // The panel is hidden first; showPageByNet shows it again if the new check
                    // still reports no network.
                    judgeNetAvailable()
                }
            }
        }
    }

    private fun judgeNetAvailable() {
        BaseApplication.get().mLoadingDialog?.showLoading()
        lifecycleScope.launch {
            val response = RouterRepository.instant.getDomainByCountryCode(
                DoMainReq(true, null, null, null)
            )
            // Only code 5002 counts as offline; any other code, error codes included, is treated
            // as available.
            isNetAvailable = response.code != 5002
            showPageByNet()
        }
    }

    private fun showPageByNet() {
        viewBinding.llNetError.llNetworkError.visible(!isNetAvailable)
        if (isNetAvailable) {
            val appId = "YOUR_APP_ID"
            val key = "YOUR_APP_KEY"
            // The WebView is handed to the base class before its settings are changed and the URL
            // is requested.
            setXmWebView(viewBinding.onlineWebView)
            viewBinding.onlineWebView?.settings?.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
            CommonUtils.initCloudUrl(0, appId, key, null, object : HttpResponseCallBack<String?> {
                override fun onSuccess(result: String?) {
                    LogUtils.e(result)
                    // The dialog and loadUrl are posted with runOnUiThread rather than assuming
                    // the callback's thread; a null result only hides the dialog.
                    runOnUiThread {
                        BaseApplication.get().mLoadingDialog?.hideDialog()
                        result?.let {
                            viewBinding.onlineWebView?.loadUrl(it)
                        }
                    }
                }

                override fun onFailUre(result: String?) {
                    BaseApplication.get().mLoadingDialog?.hideDialog()
                    // With the flag false, showPageByNet shows the error panel and hides the
                    // dialog again, so the user can retry through refresh.
                    isNetAvailable = false
                    showPageByNet()
                }
            })
        } else {
            BaseApplication.get().mLoadingDialog?.hideDialog()
        }
    }
}
