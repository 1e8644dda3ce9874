/*
 * Personal-center screen that shows either a logged-in or a logged-out cloud-account layout, a
 * cache-size row, and links to other screens. onCreate binds the views and calls initView, which
 * needs the presenter that initViews assigns. initView wires every click to onClick, shows the
 * size of the download folder and requests storage permission on newer platforms. When permission
 * is granted, onRequestPermissionsResult measures the size again. The contract's two View methods
 * switch between the account layouts. onResume refreshes the support text for the current
 * language, and onDestroy empties the stored question preference.
 */
package com.lantarix.SterenRouter.app.activity.Anew.PersonalCenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.orhanobut.dialogplus.ViewHolder;
import com.squareup.picasso.Picasso;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.About.AboutActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.CircleTransform;
import com.lantarix.SterenRouter.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.io.File;
import java.util.Arrays;

public class PersonalCenterActivity extends BaseActivity<PersonalCenterContract.Presenter> implements View.OnClickListener, PersonalCenterContract.View {
    @Bind(R.id.personal_center_about_layout)
    RelativeLayout aboutLayout;
    @Bind(R.id.personal_center_notification_layout)
    RelativeLayout notificationLayout;
    @Bind(R.id.personal_center_feedback_layout)
    RelativeLayout feedbackLayout;
    @Bind(R.id.personal_center_clear_cache_layout)
    RelativeLayout clearCacheLayout;
    @Bind(R.id.personal_center_tv_cache_size)
    TextView cacheSizeTv;
    @Bind(R.id.personal_center_btn_logout)
    Button accountLogoutBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.personal_center_login_layout)
    RelativeLayout loginLayout;//登陆后页面
    @Bind(R.id.personal_center_unlogin_layout)
    RelativeLayout unLoginLayout;//没登录页面
    @Bind(R.id.personal_center_ig_user)
    ImageView userImage;
    @Bind(R.id.personal_center_tx_account)
    TextView accountTx;
    @Bind(R.id.personal_center_bottom_layout)
    LinearLayout bottomLayout;  //登陆成功后是否显示bottom
    @Bind(R.id.personal_center_btn_cloud_login)
    Button accountLoginBtn;
    @Bind(R.id.personal_center_btn_cloud_register)
    Button registerBtn;
    @Bind(R.id.tv_support_type)
    TextView tvSupportType;
    @Bind(R.id.personal_center_tx_id)
    TextView personalCenterTxId;

    /**
     * Built on the first logout click and reused afterwards, so the dialog and its click listener
     * are created only once.
     */
    private DialogPlus mLogOutDialog;
    /**
     * The cache this screen measures and clears is the "download" folder in the app's external
     * files directory, resolved when the activity instance is constructed.
     */
    private final String PATH = TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();
    private File file = new File(PATH);
    /**
     * Language codes compared in setSuppout with Utils.getLanguageForPlugin(); any other code
     * falls through to the English text.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_personal_center);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The presenter field must already be set by initViews at this point, since this is the
        // first presenter call.
        presenter.saveQuestion();
        headerTitle.setText(R.string.profile_title);
        btnBack.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        accountLoginBtn.setOnClickListener(this);
        accountLogoutBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        // The size is measured once here. It is measured again only after a storage grant in
        // onRequestPermissionsResult.
        cacheSizeTv.setText(Utils.FormatFileSize(presenter.getCacheSize(file)));
        // 申请存储权限
        String[] deniedList = PermissionUtil.getDeniedPermissions(this, getPermissions());
        // requestPermissions exists only from API 23. The answer arrives in
        // onRequestPermissionsResult with STORAGE_PERMISSION as its request code.
        if (null != deniedList && android.os.Build.VERSION.SDK_INT >= 23)
            requestPermissions(deniedList, STORAGE_PERMISSION);


    }

    @Override
    protected void initViews() {
        presenter = new PersonalCenterPresenter(this);
    }


    @Override
    public void setPresenter(PersonalCenterContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.personal_center_about_layout:
                toNextActivity(AboutActivity.class);
                break;
            case R.id.personal_center_notification_layout:
                toNextActivity(NotificationSwitchActivity.class);
                break;
            case R.id.personal_center_feedback_layout:
                toNextActivity(HelpFeedBackActivity.class);
                break;

            case R.id.personal_center_clear_cache_layout:
                // If the label still shows the "0.0KB" text written after a successful clear, only
                // the cleared toast is shown and nothing is deleted. Any other displayed text goes
                // on to deleteFile.
                if (TextUtils.equals(cacheSizeTv.getText(), "0.0KB")) {
                    CustomToast.ShowCustomToast(getString(R.string.profile_clear_cach_cleared));
                } else {
                    // On failure the label keeps the old size, so the user can try clearing again.
                    if (presenter.deleteFile(file)) {
                        CustomToast.ShowCustomToast(R.string.profile_clear_cach_cleared);
                        cacheSizeTv.setText("0.0KB");
                    } else {
                        CustomToast.ShowCustomToast(R.string.profile_clear_cach_failed);
                    }
                }
                break;

            case R.id.personal_center_btn_cloud_login:
                toNextActivity(CloudAccountLoginActivity.class);
                break;
            case R.id.personal_center_btn_cloud_register:
                toNextActivity(CloudAccountRegisterActivity.class);
                break;
            case R.id.personal_center_btn_logout:   //登出
                showLogOutDialog();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // If the activity ActivityStackManager returns for 2 is one of the two main screens, a
        // normal back with a slide animation is enough. Otherwise a main screen is started
        // explicitly and this one finishes.
        Activity main = ActivityStackManager.getTheLastActvity(2);
        if (main != null && (main instanceof MainActivity || main instanceof MeshMainActivity)) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // The main class stored in NetWorkUtils is preferred. When it is null, the choice
            // between the mesh and the normal main screen depends on isMeshDevices().
            Class c = NetWorkUtils.getInstence().getMainActivity();
            if (c == null) {
                c = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
            }
            Intent intent = new Intent(context, c);
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of that main activity
            // forward and finishes the activities above it, instead of creating another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }

    ///////////////////////////////////////////////////////////////
    //////////////////////////UI数据加载///////////////////////////////
    //////////////////////////////////////////////////////////////

    @Override
    public void showViewAccountLogin() {//显示登陆后页面
        // Name and avatar come from the "cloud_login" preferences. Nothing is requested from the
        // network here.
        String niceName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "niceName");
        String userIcon = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "usericon");
        // Example: with an empty nickname and username U, the name shows U and the ID line is
        // hidden. With nickname N and username U, the name shows N and the ID line reads "ID：U".
        if (TextUtils.isEmpty(niceName)) {
            niceName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
            personalCenterTxId.setVisibility(View.GONE);
        } else {
            String id = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
            personalCenterTxId.setVisibility(View.VISIBLE);
            personalCenterTxId.setText("ID："+id);
        }
        try {
            accountTx.setText(niceName);
            if (!TextUtils.isEmpty(userIcon)) {
                // Picasso loads the avatar asynchronously. The default icon shows while loading
                // and on error, and CircleTransform crops the result round.
                Picasso.with(context).load(userIcon).placeholder(R.mipmap.ic_personal_user).error(R.mipmap.ic_personal_user).transform(new CircleTransform()).into(userImage);
            } else {
                userImage.setImageResource(R.mipmap.ic_personal_user);
            }

            notificationLayout.setVisibility(View.GONE);  // 登陆后没有推送通知
            // The layouts are switched only while the activity is not finishing, so a late call
            // leaves a closing screen untouched.
            if (!isFinishing()) {
                unLoginLayout.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showViewAccountUnLogin() {   //显示没登陆页面
        try {
            // Entering the logged-out state also clears the router cache through Utils.
            Utils.clearRouterCache();  //清除路由器缓存
            notificationLayout.setVisibility(View.GONE); // 没登陆页面没有推送通知
            if (!isFinishing()) {
                loginLayout.setVisibility(View.GONE); //已登陆布局
                unLoginLayout.setVisibility(View.VISIBLE); //未登陆布局
                bottomLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showLogOutDialog() {//确认退出账号Dialog
        if (mLogOutDialog == null) {
            View contentHolder = LayoutInflater.from(context).inflate(R.layout.layout_reset_router_dialog, null);
            TextView tvTitle = (TextView) contentHolder.findViewById(R.id.reset_router_tv_title);
            tvTitle.setText(R.string.person_profile_logout_desc);
            TextView tvConfirm = (TextView) contentHolder.findViewById(R.id.reset_router_tv_confirm);
            tvConfirm.setText(R.string.profile_logout);
            mLogOutDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(contentHolder))
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.reset_router_tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.reset_router_tv_confirm:
                                    dialog.dismiss();
                                    // The avatar is reset to the default right away, before the
                                    // presenter is asked to log the account out.
                                    userImage.setImageResource(R.mipmap.ic_personal_user);
                                    presenter.logoutCloudAccount();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        mLogOutDialog.show();
    }

    /**
     * This request code is matched in onRequestPermissionsResult. It is read only at run time,
     * after field initialisation, so declaring it below initView does not matter.
     */
    private final int STORAGE_PERMISSION = 1;

    public String[] getPermissions() {
        String[] permissions;
        // READ_EXTERNAL_STORAGE exists only from JELLY_BEAN (API 16), so on older platforms only
        // the write permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(className, "requestCode=" + requestCode + "permissions=" + Arrays.toString(permissions) + "grantResults=" + Arrays.toString(grantResults));
        // A grant result of -1 is PERMISSION_DENIED, and one denial stops the refresh. Example:
        // [0, -1] sets all to false. An empty results array leaves all true, so the size is
        // measured again.
        boolean all = true;
        for (int i : grantResults) {
            if (i == -1) {
                all = false;
                break;
            }
        }
        if (all) {
            switch (requestCode) {
                case STORAGE_PERMISSION:
                    // If file is null, it is rebuilt from PATH before the folder is measured
                    // again.
                    if (file == null) {
                        file = new File(PATH);
                    }
                    cacheSizeTv.setText(Utils.FormatFileSize(presenter.getCacheSize(file)));
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the support label follows the current language and whatever
        // support bean the application holds.
        setSuppout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the "question" entry of the "questionDir" preferences when the screen is
        // destroyed.
        SharedPreferencesUtils.saveSharedPrefrences("questionDir", "question", "");
    }

    private void setSuppout() {
        String suppoutLanguageType = Utils.getLanguageForPlugin();
        // mType starts empty, so with no bean or an empty text for the language the label keeps
        // its current text.
        String mType = "";
        if(application.getSupportBean() != null){
            SupportTypeBean bean = application.getSupportBean();
            // A String switch throws NullPointerException on null, so getLanguageForPlugin must
            // return a non-null code. Example: "tw" reads getCht, and "fr" falls to getEn.
            switch (suppoutLanguageType){
                case ZH :
                    mType = bean.getCh();
                    break;
                case TW:
                    mType = bean.getCht();
                    break;
                case UK:
                    mType = bean.getUk();
                    break;
                case RU:
                    mType = bean.getRu();
                    break;
                case DE:
                    mType = bean.getDe();
                    break;
                default:
                    mType = bean.getEn();
                    break;
            }
            LogUtil.i(className, "mType=" + mType);
            if(!TextUtils.isEmpty(mType)){
                if(tvSupportType != null)
                    tvSupportType.setText(mType);
            }
        }
    }
}
