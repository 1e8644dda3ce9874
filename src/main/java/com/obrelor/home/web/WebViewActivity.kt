/*
 * Hosts one WebView whose title and URL come from the "key" int extra: user agreement, privacy
 * policy or online chat. initValues configures the view and installs a client that keeps every
 * navigation inside it and cancels loads with SSL errors. It also installs a chrome client that
 * confirms JavaScript alerts at once and serves file inputs from the image picker. The page's file
 * callback is kept in mUploadMessageForAndroid5 until a path answers it. That answer comes from
 * onActivityResult after picking, or is an empty array when the permission dialog is declined or
 * all three media permissions are denied.
 */
package com.obrelor.home.web

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvishew.xlog.XLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.showPermissionDialog
import com.obrelor.home.aboutus.AboutUsActivity
import com.obrelor.home.databinding.ActivityWebViewBinding
import com.obrelor.home.helpandfeedback.HelpAndFeedbackActivity
import com.obrelor.resource.R

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    /**
     * Pending file-input callback from the page; null when no chooser request is open, and set
     * back to null once answered.
     */
    private var mUploadMessageForAndroid5: ValueCallback<Array<Uri?>?>? = null

    companion object {
        /**
         * Request code that lets onActivityResult tell the picker's result apart from others.
         */
        private const val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 200
    }

    override fun initValues(savedInstanceState: Bundle?) {
        var title = ""
        var url = ""
        // A missing extra yields -1, which matches no branch, so title and url keep the values set
        // just above.
        when (intent.getIntExtra("key", -1)) {
            AboutUsActivity.USER_AGREEMENT -> {
                title = getString(R.string.tw_aboutus_user_protocol)
                url = Utils.getUserProtocolUrl()
            }

            AboutUsActivity.PRIVACY_POLICY -> {
                title = getString(R.string.tw_aboutus_privacy)
                url = Utils.getPrivacyUrl()
            }

            HelpAndFeedbackActivity.ONLINE_SERVICE -> {
                title = getString(R.string.tw_help_online_service)
                url =
                    "https://chat8.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1"
            }
        }
        mBinding.pageTitle.textTitle.text = title
        val webView = mBinding.webView
        // Cache and history are cleared on every open, and LOAD_NO_CACHE below makes the page load
        // from the network instead of the cache.
        webView.clearCache(true)
        webView.clearHistory()
        val settings = webView.settings
        settings.allowUniversalAccessFromFileURLs = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.mediaPlaybackRequiresUserGesture = false
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        // Single-column layout plus wide viewport and overview mode fit the page to the screen
        // width.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        // A fixed text zoom of 100 keeps page text from following the system font-size setting.
        settings.textZoom = 100
        XLog.d("loadUrl: $url")
        /**
         * webView默认是不做处理，如果需要跳转到其他浏览器打开，自己处理
         */
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                XLog.d("onReceivedSslError: $error")
                // cancel() aborts the load, so a page whose certificate check fails is not shown.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        //需要辅助WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                // Confirming at once lets the page's script continue without any dialog being
                // shown.
                result.confirm()
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?, uploadMsg: ValueCallback<Array<Uri?>?>, fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored before the permission check so that whichever path finishes, picker or
                // denial, can answer it.
                mUploadMessageForAndroid5 = uploadMsg
                // On SDK levels above TIRAMISU, for example 34, the check is skipped and the
                // picker opens directly; on 33 without the permissions the dialog is shown first.
                if (XXPermissions.isGranted(
                        this@WebViewActivity,
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_AUDIO"
                    ) || Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
                ) {
                    openFileChooserImplForAndroid5()
                } else {
                    showStorePermission()
                }
                // Returning true tells the WebView that the result will arrive later through the
                // stored callback.
                return true
            }
        }
        webView.loadUrl(url)
        mBinding.pageTitle.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun openFileChooserImplForAndroid5() {
        // API 34 and up use the system photo picker action, older levels ACTION_PICK;
        // setDataAndType limits both to images.
        val contentSelectionIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        } else {
            Intent(Intent.ACTION_PICK)
        }
        contentSelectionIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )
        startActivityForResult(
            contentSelectionIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode != FILECHOOSER_RESULTCODE_FOR_ANDROID_5) return
        if (mUploadMessageForAndroid5 != null) {
            var result: Uri? = null
            // A cancelled pick or an empty Intent leaves result null, and the page then gets an
            // empty array, meaning no file was chosen.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.data
            }
            if (result != null) {
                mUploadMessageForAndroid5?.onReceiveValue(arrayOf(result))
            } else {
                mUploadMessageForAndroid5?.onReceiveValue(arrayOf())
            }
            // Cleared so a later result with the same request code cannot answer a request twice.
            mUploadMessageForAndroid5 = null
        }
    }

    //region photo permission
    private fun showStorePermission() {
        // The first lambda asks for the permissions; the second answers the page with no file and
        // clears the pending callback.
        showPermissionDialog(
            R.mipmap.ic_permission_storage,
            getString(R.string.permission_photo_title),
            getString(R.string.permission_photo_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            false,
            { requireStorePermission() },
            {
                mUploadMessageForAndroid5?.onReceiveValue(arrayOf())
                mUploadMessageForAndroid5 = null
            }
        ).show()
    }

    private fun requireStorePermission() {
        XXPermissions.with(this)
            .permission(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO"
            )
            .request(object : OnPermissionCallback {
                // Runs even when only some permissions were granted (allGranted false), so the
                // picker opens in that case too.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    openFileChooserImplForAndroid5()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // With any of them granted, onGranted has opened the chooser, whose result answers the page.
                    if (permissions.containsAll(
                            listOf(
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO",
                                "android.permission.READ_MEDIA_AUDIO"
                            )
                        )
                    ) {
                        // Reached only when every one of the three permissions was denied.
                        mUploadMessageForAndroid5?.onReceiveValue(arrayOf())
                        mUploadMessageForAndroid5 = null
                    }
                    // With permanent denial, XXPermissions sends the user to the system screen
                    // where the denied permissions can be turned on.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@WebViewActivity, permissions)
                    }
                }
            })
    }
    //endregion
}
