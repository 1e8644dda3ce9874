/*
 * Shows a web page in a WebView and watches its navigation for an authorization redirect. The
 * caller passes "url" and "title" as extras. initValues reads them, then configures the WebView,
 * loads the page and wires the back button, in that order. When a request passes the redirect test
 * in shouldOverrideUrlLoading, its query values are copied into a result Intent with RESULT_OK and
 * the activity finishes. Every other request loads normally.
 */
package com.obrelor.home.otherplatform

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obrelor.base.R
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.home.databinding.ActivityWebViewBinding

class AlexaWebActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Both default to an empty string when the extra is missing, so loadUrl and the title view get
     * "" rather than null.
     */
    private var url: String = ""
    private var title: String = ""

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.run {
            url = getString("url", "")
            title = getString("title", "")
        }
        mBinding.pageTitle.textTitle.text = title
        initSetting()
        load()
        setPageViewAction()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSetting() {
        val webSettings = mBinding.webView.settings
        //能执行Javascript
        webSettings.javaScriptEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
    }

    private fun load() {
        mBinding.webView.loadUrl(url)
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // While loading, the bar shows the percent; once progress reaches 100 it is
                // hidden.
                if (newProgress >= 100) {
                    mBinding.pbLoading.visibility = View.GONE
                } else {
                    mBinding.pbLoading.visibility = View.VISIBLE
                    mBinding.pbLoading.progress = newProgress
                }
            }
        }
        mBinding.webView.webViewClient = object :WebViewClient(){
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.i("AlexaWebActivity WebUrl",request?.url.toString())
                // A request counts as the redirect carrying a result when its URL holds the auth
                // host string but is neither the captcha check nor the authorize request itself
                // (which has response_type=code). Such navigation is stopped here instead of being
                // loaded.
                if (request?.url.toString().contains("auth.cloud.example") && !request?.url.toString().contains("validateCaptcha") && !request?.url.toString().contains("response_type=code")){
                    //结束当前webview，并拿到带回的数据
                    val url = request?.url.toString()
                    val intent = Intent()
                    // The error path is taken only when both keys are present. Otherwise code,
                    // scope and state are read, and any that is absent is stored as a null extra.
                    // Either way the result is RESULT_OK, so the caller tells success from failure
                    // by the extras.
                    if (url.contains("error_description=") && url.contains("error=")) {
                        val errorDes = getUrlParam(url, "error_description=")
                        val error = getUrlParam(url, "error=")
                        intent.putExtra("alexa_error", error)
                        intent.putExtra("alexa_error_description", errorDes)
                        setResult(RESULT_OK, intent)
                    } else {
                        val code = getUrlParam(url, "code=")
                        val scope = getUrlParam(url, "scope=")
                        val state = getUrlParam(url, "state=")
                        intent.putExtra("alexa_code", code)
                        intent.putExtra("alexa_scope", scope)
                        intent.putExtra("alexa_state", state)
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                    // Returning true tells the WebView this navigation was handled, so the
                    // redirect page itself is never loaded.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Returns the text after the first match of param, up to the next "&" or to the end of the
     * string. For "cb?code=ab12&state=x" and "code=", the match starts at 3, so the value starts
     * at 8. The next "&" is at 12, which gives "ab12". The result is null when param is absent.
     */
    private fun getUrlParam(url: String, param: String): String? {
        if (!url.contains(param)) return null

        val start_index = url.indexOf(param, startIndex = 0)
        val last_index = url.indexOf("&", startIndex = start_index + param.length)
        return if (last_index < 0) {
            url.substring(start_index + param.length)
        } else {
            url.substring(start_index + param.length, last_index)
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack) {
            when (it.id) {
                R.id.btn_back -> onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // The page is replaced with empty content and its history cleared before destroy(), all
        // before super.onDestroy().
        mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mBinding.webView.clearHistory()
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
