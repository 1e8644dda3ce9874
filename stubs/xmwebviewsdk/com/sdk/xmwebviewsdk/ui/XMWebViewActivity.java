// Stand-in for the XM web view SDK (com.sdk.xmwebviewsdk), written from the project's call sites.
package com.sdk.xmwebviewsdk.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.xmwebviewsdk.view.XMWebView;

/** Base activity of the online service page; it goes back in the web view's history first. */
public class XMWebViewActivity extends AppCompatActivity {

    private XMWebView xmWebView;

    public void setXmWebView(XMWebView webView) {
        xmWebView = webView;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (xmWebView != null && xmWebView.canGoBack()) {
            xmWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
