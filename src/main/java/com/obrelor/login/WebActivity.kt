/*
 * Shows a web page whose address and heading come from the launching intent's "url" and "title"
 * extras, which default to empty strings when the intent carries no extras. initValues sets the
 * heading and wipes the view's cache and history. It then installs a client that handles SSL
 * errors and link navigation, configures the settings, loads the page and wires the back button.
 * onDestroy blanks and destroys the view before the base class tears down.
 */
package com.obrelor.login

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.login.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initValues(savedInstanceState: Bundle?) {
        var url = ""
        var title = ""
        val bundle = intent.extras
        if (null != bundle) {
            url = bundle.getString("url", "")
            title = bundle.getString("title", "")
        }

        mBinding.pageTitle.textTitle.text = title

        // Together with LOAD_NO_CACHE below, this makes each opening of the screen fetch the page
        // fresh rather than from stored content.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()

        mBinding.webView.webViewClient = object : WebViewClient() {
            // The error is answered only from the dialog's buttons, so the load waits until the
            // user taps one.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val builder = AlertDialog.Builder(this@WebActivity)
                builder.setMessage("error ssl")
                builder.setPositiveButton("continue") { dialog: DialogInterface?, which: Int -> handler!!.cancel() }
                builder.setNegativeButton("cancel"
                ) { dialog: DialogInterface?, which: Int -> handler!!.cancel() }
                val dialog = builder.create()
                dialog.show()
            }

            // Loading the URL here and returning true keeps every link inside this view instead of
            // handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        mBinding.webView.settings.apply {
            allowUniversalAccessFromFileURLs = false
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = false //禁止访问文件
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            mediaPlaybackRequiresUserGesture = false;   //可自动播放网页的视频

            javaScriptEnabled = true //if your webpage supports javascript
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //单列布局
            setSupportZoom(true) //支持缩放
            domStorageEnabled = true //启用DOM存储
            loadsImagesAutomatically = true //加载图片
            javaScriptCanOpenWindowsAutomatically = true   //允许JS自动打开窗口
            defaultTextEncodingName = "utf-8"//设置编码格式
        }

        //你的网址
        mBinding.webView.loadUrl(url)

        // Runs after the page starts loading so the back button is wired once the binding is fully
        // set up.
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack) { view ->
            when (view.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
            }
        }
    }

    // 销毁Webview
    override fun onDestroy() {
        mBinding.webView.apply {
            // The view shows an empty document before its history is cleared and it is destroyed,
            // and all of this happens before super.onDestroy.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroy()
        }
        super.onDestroy()
    }
}
