/*
 * Shows a web page in a full-screen WebView, taking the address and two display options from the
 * launching Intent. onCreate inflates the layout and binds the views, then initValues reads the
 * extras, configures the WebView and starts loading. The back key first walks back through the
 * page history, while the title-bar button goes straight to onBackPressed. onDestroy empties,
 * detaches and destroys the WebView before the activity is torn down.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class ADActivity extends BaseActivity {

    @Bind(R.id.web_ad)
    WebView webAd;
    @Bind(R.id.tv_text_title)
    TextView tvTextTitle;
    @Bind(R.id.web_title_layout)
    RelativeLayout webTitleLayout;
    /**
     * Intent extra keys for the page address, for whether to show the title bar, and for whether
     * to use the speed-test display settings.
     */
    private final String URL_TAG = "AD_URL";
    private final String SHOW_TITLE_FLAG = "isShow";
    private final String SPEED_TEST = "speedtest";
    private String url = "";
    private boolean showTitle;
    private boolean isSpeedTest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_ad);
        // Binding must come after setContentView so the views exist, and before initValues, which
        // uses webTitleLayout and webAd.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        url = getIntent().getStringExtra(URL_TAG);
        showTitle = getIntent().getBooleanExtra(SHOW_TITLE_FLAG, false);
        isSpeedTest = getIntent().getBooleanExtra(SPEED_TEST, false);
        // The title bar stays hidden unless the caller passes true for the isShow extra.
        webTitleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        WebSettings webSettings = webAd.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        //支持通过js打开新的界面
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // For speed test pages the WebView reports a desktop browser user agent, lays the page out
        // at its own viewport width, shrinks it to fit the screen and starts at 100% scale.
        if (isSpeedTest) {
            webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.110 Safari/537.36");
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webAd.setInitialScale(100);
        }
        webAd.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Keeps the base behaviour, so a page with a certificate error is cancelled rather
                // than shown.
                super.onReceivedSslError(view, handler, error);
            }
        });
        webAd.getSettings().setJavaScriptEnabled(true);
        webAd.getSettings().setDomStorageEnabled(true);
        webAd.loadUrl(url);

    }

    @Override
    protected void initViews() {

    }


    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                overridePendingTransition(R.anim.ms_activity_stay_static, R.anim.slide_out_right);
                onBackPressed();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键，且webview可以返回
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webAd.canGoBack()) {
            webAd.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.ms_activity_stay_static, R.anim.slide_out_right);

    }

    @Override
    protected void onDestroy() {
        if (webAd != null) {
            // Loading empty content and clearing history replaces the current page first, then the
            // view is removed from its parent before destroy, since a WebView should be detached
            // from the view system before it is destroyed.
            webAd.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webAd.clearHistory();

            ((ViewGroup) webAd.getParent()).removeView(webAd);
            webAd.destroy();
            webAd = null;
        }
        super.onDestroy();
    }
}
