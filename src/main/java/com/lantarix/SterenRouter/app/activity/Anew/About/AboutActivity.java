/*
 * Shows the About screen: the installed and newest app versions, an update entry, two external
 * links, social follow rows and a privacy page. onCreate binds the views, reads the plugin
 * language and then configures the rows, while initViews creates the AboutPresenter that the click
 * handler calls. A click either opens a browser intent, starts ADActivity with the privacy URL, or
 * hands work to the presenter. The AboutContract.View methods showAppNewVersion, showOpenAppDialog
 * and showUpdateDialog are how results are shown. The cached update result in mResult and the
 * resource arrays indexed by the same row number are the state these paths share.
 */
package com.lantarix.SterenRouter.app.activity.Anew.About;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ADActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.RotateImageView;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;

public class AboutActivity extends BaseActivity<AboutContract.Presenter> implements View.OnClickListener, AboutContract.View {
    /**
     * Extra keys under which the privacy click passes the page URL and a true flag to ADActivity.
     */
    private final String URL_TAG = "AD_URL";
    private final String SHOW_TITLE_FLAG = "isShow";
    /**
     * Resolved once when the activity object is created, from the application's external files
     * directory rather than from the activity; initView looks here for a downloaded,
     * language-specific privacy page.
     */
    private final String mPrivacyDir =  TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.about_tv_app_old_version)
    TextView aboutTvAppOldVersion;
    @Bind(R.id.about_tv_app_new_version)
    TextView aboutTvAppNewVersion;
    @Bind(R.id.about_layout_app_version_update)
    RelativeLayout aboutLayoutAppVersionUpdate;
    @Bind(R.id.about_layout_official_websitee)
    LinearLayout aboutLayoutOfficialWebsitee;
    @Bind(R.id.about_layout_weibo)
    LinearLayout aboutLayoutWeibo;
    @Bind(R.id.about_layout_weixing)
    LinearLayout aboutLayoutWeixing;
    @Bind(R.id.about_layout_qq)
    LinearLayout aboutLayoutQq;
    @Bind(R.id.about_tv_has_new_version)
    ImageView hasNewVersionTv;
    @Bind(R.id.about_rotate_imageview)
    RotateImageView roateImageView;
    @Bind(R.id.youTube_layout)
    RelativeLayout mYouTubeLayout;
    @Bind(R.id.line_qq)
    View mQQline;
    @Bind(R.id.tv_rightt)
    TextView tvRight;
    @Bind(R.id.privacy_layout)
    RelativeLayout privacyLayout;
    /**
     * 剪切版的Tag
     */
    private static final String CLIP_PLAIN = "RouterApp";
    /**
     * 显示弹出框的布局
     */
    private DialogPlus mAttentionDialog, mAppUpdateDialog;
    private TextView attentionDialogContent;
    /**
     * 存储PKGName的数组
     */
    private String[] pkgArrays;
    /**
     * 关注的弹出框显示的内容
     */
    private String[] contentArrays;
    /**
     * 关注的弹出框确认按钮的文字
     */
    private String[] okArrays;
    private Button attentionOkBtn;
    /**
     * Update result cached on the application; null means there is no newer-version data, which
     * decides whether the update row opens a dialog or starts a fresh check.
     */
    private CmdAppNewVerAResult mResult;
    /**
     * Language code from Utils.getLanguageForPlugin; compared with "zh" to set isZH and with "tr"
     * to decide whether the video row is shown.
     */
    private String language;
    private boolean isZH;
    /**
     * Privacy page address handed to ADActivity; initView sets it to a bundled asset page and
     * replaces it with a downloaded file when one is readable.
     */
    private String URL_VALUE;
    /**
     * Parallel to pkgArrays, contentArrays and okArrays: entry i of each belongs to the same
     * social row, and showOpenAppDialog copies entry i to the clipboard.
     */
    private String[] attentionNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_about);
        ButterKnife.bind(this);
        language = Utils.getLanguageForPlugin();
        isZH = language.equals("zh");
        initView();
    }

    private void initView() {

        btnBack.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.profile_aboutus_android);
        aboutLayoutAppVersionUpdate.setOnClickListener(this);
        aboutLayoutOfficialWebsitee.setOnClickListener(this);
        mYouTubeLayout.setOnClickListener(this);
        // Outside Chinese, the QQ row, its divider line and the Weixing row are hidden; the Weibo
        // row stays visible for every language.
        if (!isZH){
            aboutLayoutQq.setVisibility(View.GONE);
            mQQline.setVisibility(View.GONE);
            aboutLayoutWeixing.setVisibility(View.GONE);
        }
        mYouTubeLayout.setVisibility(language.equals("tr") ? View.VISIBLE : View.GONE);
        aboutLayoutQq.setOnClickListener(this);
        aboutLayoutWeibo.setOnClickListener(this);
        aboutLayoutWeixing.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        // Shows only the first five characters of the version name, so a name like 2.1.3.0415
        // appears as 2.1.3; the name must be at least five characters long or substring throws.
        aboutTvAppOldVersion.setText(Utils.getPackageVersionName2().substring(0, 5));
        showAppNewVersion();
        // All four arrays are the _en resources whatever the language, and their order must match
        // the row indices 0, 1 and 2 used in onClick.
        contentArrays = getResources().getStringArray(R.array.about_attention_content_en);
        okArrays = getResources().getStringArray(R.array.about_attention_ok_en);
        pkgArrays = getResources().getStringArray(R.array.app_pkg_en);
        attentionNames = getResources().getStringArray(R.array.attention_name_en);
        new SimpleDateFormat("yyyy");
        URL_VALUE = "file:///android_asset/privacy.htm";
        // With plugin language es, for example, this becomes the download directory plus
        // privacy_es.htm; the language here comes from the network module's Utils, not the app
        // Utils used in onCreate.
        String privacyHtmPath = mPrivacyDir+ File.separator +"privacy_"+ com.lantarix.SterenRouter.network.net.util.Utils.getLanguageForPlugin() +".htm";
        // The downloaded page replaces the asset page only when storage read permission is granted
        // and the file exists; otherwise the bundled asset page is used.
        if (PermissionUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) && new File(privacyHtmPath).exists()) {
            URL_VALUE = "file:///" + privacyHtmPath;
        }

    }

    @Override
    protected void initViews() {
        // The presenter is created here, and onClick calls it directly, so clicks depend on this
        // hook having run.
        presenter = new AboutPresenter(this);
    }


    @Override
    public void showAppNewVersion() {
        // A null roateImageView means the views are not bound, for example after unbind, so
        // nothing is touched.
        if (roateImageView != null) {
            roateImageView.setVisibility(View.GONE);
            aboutTvAppNewVersion.setVisibility(View.VISIBLE);
            // Reloads the cached result on each call after hiding the spinner. With no result,
            // both version labels show the installed version; otherwise the new-version badge
            // appears and the first five characters of newest_ver are shown.
            mResult = application.getCmdAppNewVerAResult();
            if (mResult == null) {
                aboutTvAppNewVersion.setText(Utils.getPackageVersionName2().substring(0, 5));
            } else {
                hasNewVersionTv.setVisibility(View.VISIBLE);
                aboutTvAppNewVersion.setText(mResult.newest_ver.substring(0, 5));
            }
        }
    }


    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void showOpenAppDialog(final int index, final String clsName) {
        // Copies the row's name so it can be pasted once the other app is open; API levels above
        // 11 use ClipData, while 11 and below use the older text clipboard.
        if (Build.VERSION.SDK_INT > 11) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(CLIP_PLAIN, attentionNames[index]);
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(attentionNames[index]);
        }
        // The dialog view is inflated afresh on every call, and both dialog fields are
        // overwritten, so mAttentionDialog always refers to the latest dialog.
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_plus_attention, null);
        attentionDialogContent = (TextView) view.findViewById(R.id.dialog_plus_attention_content);
        attentionOkBtn = (Button) view.findViewById(R.id.dialog_plus_attention_ok);
        mAttentionDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_plus_attention_cancel:
                                mAttentionDialog.dismiss();
                                break;
                            case R.id.dialog_plus_attention_ok:
                                // An empty clsName means there is nothing to launch, so the
                                // confirm button only closes the dialog; otherwise activity
                                // clsName in package pkgArrays[index] is started in a new task.
                                if (!TextUtils.isEmpty(clsName)) {
                                    LogUtil.e("pkg_cls", "pkg-" + pkgArrays[index] + "ckl_" + clsName);
                                    ComponentName componetName = new ComponentName(
                                            pkgArrays[index],
                                            clsName);
                                    Intent intent = new Intent();
                                    intent.setComponent(componetName);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }

                                mAttentionDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }).create();
        attentionDialogContent.setText(contentArrays[index]);
        // Follows the click logic: with no class name the button gets a fixed literal label,
        // otherwise it gets the row's okArrays text.
        if (TextUtils.isEmpty(clsName)) {
            attentionOkBtn.setText("我知道了");
        } else {
            attentionOkBtn.setText(okArrays[index]);
        }

        mAttentionDialog.show();
    }

    @Override
    public void showUpdateDialog(CmdAppNewVerAResult result) {
        CustomDialogPlus.showAppUpdateDialog(context, result, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void setPresenter(AboutContract.Presenter presenter) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.onBackPressed();
                break;
            case R.id.about_layout_app_version_update:
                EventConstant.recordCustomEvent("personAboutusVersion");
                // 已有新版本信息时弹出更新框，否则显示加载并检查更新
                if (mResult != null || roateImageView == null) {
                    showUpdateDialog(mResult);
                } else {
                    // The spinner replaces the version text while the presenter checks;
                    // showAppNewVersion performs the reverse swap.
                    aboutTvAppNewVersion.setVisibility(View.GONE);
                    roateImageView.setVisibility(View.VISIBLE);
                    presenter.requestUpdate();
                }
                break;
            case R.id.about_layout_official_websitee:
                EventConstant.recordCustomEvent("personAboutusWeb");
                // Both external links use a VIEW intent; if no app can handle it,
                // ActivityNotFoundException is caught and a toast is shown instead of the activity
                // crashing.
                try {
                    Intent  intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.router-vendor.example/nosotros"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }

                break;
            case R.id.about_layout_weibo:// 关注
                LogUtil.d(className, "facebook");
                EventConstant.recordCustomEvent("personAboutusWeibo");
                // Each social row passes its own index and the matching pkgArrays entry (Weibo 0,
                // Weixing 1, QQ 2); showOpenAppDialog then uses the same index to pick its texts.
                presenter.checkApp(0, pkgArrays[0]);
                break;
            case R.id.about_layout_weixing:
                LogUtil.d(className, "twitter");
                presenter.checkApp(1, pkgArrays[1]);
                EventConstant.recordCustomEvent("personAboutusWeixin");
                break;
            case R.id.about_layout_qq:// QQ
                EventConstant.recordCustomEvent("personAboutusQQ");
                presenter.checkApp(2, pkgArrays[2]);
                break;
            case R.id.youTube_layout:
                try {
                    Intent  intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            case R.id.privacy_layout:
                EventConstant.recordCustomEvent("privacy");
                // Opens ADActivity with the URL chosen in initView and the title flag set to true,
                // then uses the slide_in_right transition.
                Intent intent = new Intent(context, ADActivity.class);
                intent.putExtra(URL_TAG, URL_VALUE);
                intent.putExtra(SHOW_TITLE_FLAG, true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,R.anim.ms_activity_stay_static);
                break;
        }
    }

}
