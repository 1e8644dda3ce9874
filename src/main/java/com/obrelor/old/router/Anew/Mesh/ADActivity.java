/*
 * Shows one web page in a WebView, with the address and display options taken from Intent extras
 * so the caller decides what is loaded and how. onCreate inflates the binding and hands off to
 * initValues, which reads the extras, configures the WebView and its client, and starts the load.
 * Both the back key and the back button go through the WebView's history before the screen closes.
 * onDestroy tears the WebView down, so mBinding must stay set for the activity's whole life.
 */
package com.obrelor.old.router.Anew.Mesh;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivityAdBinding;

public class ADActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    /**
     * Extra keys read in initValues; callers must use these exact strings, because a missing
     * boolean extra falls back to false and a missing URL extra replaces the empty default with
     * null.
     */
    private final String URL_TAG = "AD_URL";
    private final String SHOW_TITLE_FLAG = "isShow";
    private final String SPEED_TEST = "speedtest";
    private MsActivityAdBinding mBinding;
    private String url = "";
    private boolean showTitle; //显示标题栏
    private boolean isSpeedTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityAdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        //获取页面url
        url = getIntent().getStringExtra(URL_TAG);
        // Both flags default to false, so a caller that sends only the URL gets no title bar and
        // the normal mobile layout.
        showTitle = getIntent().getBooleanExtra(SHOW_TITLE_FLAG, false);
        isSpeedTest = getIntent().getBooleanExtra(SPEED_TEST, false);
        mBinding.webTitleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        //设置webView的样式
        WebSettings setting = mBinding.webAd.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSupportZoom(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDefaultTextEncodingName("utf-8");
        //安卓的网页会适配屏幕,做ie模式
        if (isSpeedTest) {
            // Speed-test pages get a desktop Windows Chrome user agent together with wide viewport
            // and overview mode, so the site serves its desktop layout and it is zoomed out to fit
            // the screen.
            String ua = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) " +
                    "Chrome/70.0.3538.110 Safari/537.36";
            setting.setUserAgentString(ua);
            setting.setLoadWithOverviewMode(true);
            //网页宽度设置成全屏
            setting.setUseWideViewPort(true);
            //宽度为屏幕的100%
            mBinding.webAd.setInitialScale(100);
        }
        // On a certificate error the load waits on a dialog, and the handler is only resolved from
        // the dialog's button callbacks, so the page stays pending until the user taps one.
        mBinding.webAd.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("error ssl");
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handler.cancel();
                    }
                });
                builder.create().show();
            }
        });
        // Runs after the client is installed; DOM storage is switched on here for pages whose
        // scripts use local storage.
        mBinding.webAd.getSettings().setJavaScriptEnabled(true);
        mBinding.webAd.getSettings().setDomStorageEnabled(true);
        // 支持文件读取
        mBinding.webAd.getSettings().setAllowFileAccess(true);
        // Scripts in pages loaded from file URLs may not read other files or reach other origins,
        // even though file access in general stays on.
        mBinding.webAd.getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.webAd.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // 允许访问 content
        mBinding.webAd.getSettings().setAllowContentAccess(true);

        // Loading comes last so every setting and the client above apply to the first request.
        mBinding.webAd.loadUrl(url);
        mBinding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_back){
            // onBackPressed applies the same slide-out transition again after finishing.
            overridePendingTransition(R.anim.ms_activity_stay_static, R.anim.slide_out_right);//页面转场动画
            onBackPressed();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键时，网页可后退则返回上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&mBinding.webAd.canGoBack()){
            // Returning true consumes the key, so the activity only closes once the WebView has no
            // earlier page to return to.
            mBinding.webAd.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        // Called after super so the custom slide-out replaces the default exit animation of the
        // finishing activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.ms_activity_stay_static, R.anim.slide_out_right);//页面转场动画
    }

    /**
     * Blanking the page and clearing history first stops the running content, and the view is
     * detached from its parent before destroy() because a WebView should not be destroyed while
     * still attached; super.onDestroy runs last so the binding is still usable here.
     */
    @Override
    protected void onDestroy() {
        // 清空并移除webView后再销毁
        mBinding.webAd.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        mBinding.webAd.clearHistory();
        ((ViewGroup) mBinding.webAd.getParent()).removeView(mBinding.webAd);
        mBinding.webAd.destroy();
        super.onDestroy();
    }
}
