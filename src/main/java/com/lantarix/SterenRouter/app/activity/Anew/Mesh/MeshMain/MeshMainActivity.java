/*
 * Hosts the mesh home screen: a two-page pager (router page and settings) switched by a bottom
 * radio group, plus a left drawer with the cloud-account menu. Presenter callbacks arriving
 * through MeshMainContract.mainView mostly forward to meshMainFragment, which the pager adapter
 * captures in instantiateItem, so each forward checks it for null first. The intent extras
 * EXCEPTIONCODE, PAGE and shouldLoading, read at creation and in onNewIntent, select the no-device
 * view or router-select mode. The drawer menu is rebuilt from cloud_login preferences on each open
 * and resume; logout clears the account, and when the drawer then closes the saved router identity
 * is wiped.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.squareup.picasso.Picasso;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.About.AboutActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragmentPresente;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.CircleTransform;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.SettingBox.SettingBoxFragment;
import com.lantarix.SterenRouter.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.activity.Anew.personal_data_center.PersonalDataCenterActivity;
import com.lantarix.SterenRouter.app.activity.Anew.personal_data_center.PersonalPrivatyActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.NoSmothViewPager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the pager's page listener, the bottom tabs' checked listener, the fragment's listener
 * and the view that MeshMainPresenter drives.
 */
public class MeshMainActivity extends BaseActivity<MeshMainPresenter> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, MeshMainFragmentPresente.FragmentListener, MeshMainContract.mainView {
    /**
     * Captured from the pager in instantiateItem; it stays null until page 0 is instantiated,
     * which is why nearly every forward below checks it.
     */
    private MeshMainFragment meshMainFragment;
    private SettingBoxFragment mSettingFragment;
    private ArrayList<Fragment> mFragmentList;
    public static boolean delAllNode = false;//是否是清除全部节点
    @Bind(R.id.main_radio_wifi)
    RadioButton mainRadioWifi;
    @Bind(R.id.main_radio_setting)
    RadioButton mainRadioSetting;
    @Bind(R.id.main_bottom_radio_group)
    RadioGroup mainBottomRadioGroup;
    @Bind(R.id.main_bottom_layout)
    LinearLayout mainBottomLayout;
    @Bind(R.id.main_content_fragment)
    NoSmothViewPager mainContentFragment;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.tv_account_id)
    TextView tvAccountId;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_message_center)
    TextView tvMessageCenter;
    @Bind(R.id.tv_notification)
    TextView tvNotification;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.tv_about_us)
    TextView tvAboutUs;
    @Bind(R.id.tv_clear_cache)
    TextView tvClear;
    @Bind(R.id.tv_logout)
    TextView tvLogout;
    @Bind(R.id.tv_secret)
    TextView tvSecret;
    private DialogPlus mLogOutDialog;
    /**
     * Values of the EXCEPTIONCODE intent extra; a missing extra reads as 0, which matches neither
     * value.
     */
    public static final int NO_CONNECTION = 1;
    public static final int MULTILOCALROUTERS = 2;
    public static final String EXCEPTIONCODE = "exceptioncode";
    /**
     * Static and public, so other classes can read it; set true for MULTILOCALROUTERS or by
     * showLocalRouters, false for any other code and by closeLocalRounters.
     */
    public static boolean showSlectLocalRouter = false;
    /**
     * Set when logout is confirmed in the dialog and consumed once in onDrawerClosed.
     */
    private boolean isLogout = false;

    /**
     * Kept current by onPageSelected: 0 for the router page, 1 for settings.
     */
    private int mSelected;//当前在哪个FRAGMENT

    /**
     * When true, showNodevices still hides the loading dialog but does not switch the fragment to
     * the no-device view.
     */
    public boolean isNoJupm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity class to the NetWorkUtils singleton before the layout is built.
        NetWorkUtils.getInstence().setMainActivity(MeshMainActivity.class);
        setContentView(R.layout.ms_activity_main);
        // Binding must come before init, because init and everything it calls dereference the
        // bound views.
        ButterKnife.bind(this);
        init();
        // The setup guide is offered only when guide_done is 0 and the basic info identifies mesh
        // devices; showSetupWizardTips also checks resumed before navigating.
        if (application.getBasicInfo().guide_done == 0 && Utils.isMeshDevices(application.getBasicInfo())) {
            showSetupWizardTips(false);
        }
        // Location permission is asked for only when the link type is LOCAL_LINK.
        if(NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK){
            requestLocationPermissions();//判断定位权限有无打开
        }
    }

    private void init() {
        // Listeners are registered and the drawer menu is filled from preferences before
        // initFragment sets the pager adapter.
        mainBottomRadioGroup.setOnCheckedChangeListener(this);
        mainContentFragment.addOnPageChangeListener(this);
        setDrawerLayout();
        reFreshMenuLayout();
        initFragment();
    }

    /**
     * 显示fragment
     */
    private void initFragment() {
        // The adapter creates fragments lazily, so meshMainFragment may still be null here, in
        // which case showNodevices below only hides the loading dialog.
        mainContentFragment.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Defaults to 0 when absent; for example EXCEPTIONCODE=1 shows the no-device view, 2 turns
        // on router-select mode, and any other value turns it off.
        int isNoconnect = getIntent().getIntExtra(EXCEPTIONCODE,0);
        if (isNoconnect == NO_CONNECTION||!Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
        if (isNoconnect == MULTILOCALROUTERS) {
            showSlectLocalRouter = true;
        } else {
            showSlectLocalRouter = false;
        }
    }

    @Override
    public boolean shouldInitConnectRouter() {
        // Returns false only when the fragment exists and both the no-connection view and the
        // local-router list are showing; for example a null fragment gives true, and a shown
        // no-connection view with a hidden list also gives true.
        if (meshMainFragment == null || !meshMainFragment.isNoconnectShown() ||
                !meshMainFragment.isLocalRoutersShown()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        // The network observer and connection service are restarted on every resume, before
        // super.onResume.
        NetWorkUtils.getInstence().initNetWorkObserver();//初始化网络监听
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // On API 21 and above, when the application holds no component name for the job
            // service it is started; otherwise JobConnectionService.invoke receives that name.
            ComponentName componentName = TenApplication.getApplication().getJobConnectionService();
            if(componentName==null){
                startService(new Intent(MeshMainActivity.this, JobConnectionService.class));
            }else{
                JobConnectionService.invoke(componentName);
            }
        }else{
            startService(new Intent(MeshMainActivity.this, ConnectionService.class));
        }
        super.onResume();
        // Connectivity is rechecked on every resume, so returning to this screen without a network
        // shows the no-device view.
        if(!Utils.isNetworkAvailable(TenApplication.getApplication())){
            showNodevices();
        }
        // Refreshing here picks up account changes saved to preferences while another screen was
        // in front.
        reFreshMenuLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void openMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * 延迟关闭菜单
     */

    public void delayCloseMenu() {
        // Closes the drawer 500 ms later on the main thread, skipping the close if the activity is
        // finishing by then; the empty error handler ignores timer failures.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if(!isFinishing()){
                        drawerLayout.closeDrawer(GravityCompat.START);
                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes every later getIntent call, here and in other methods, see the new
        // extras instead of the launching intent.
        setIntent(intent);
        // PAGE=0 returns to the router tab; checking the radio fires onCheckedChanged, which moves
        // the pager.
        if (getIntent().getIntExtra("PAGE", -1) == 0) {
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
        int isNoconnect = getIntent().getIntExtra(EXCEPTIONCODE,0);
        if (isNoconnect == NO_CONNECTION||!Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
        LogUtil.d(className,"isNoconnect2 = "+isNoconnect);
        if (isNoconnect == MULTILOCALROUTERS)
            showSlectLocalRouter = true;
        else
            showSlectLocalRouter = false;
        // This runs after the no-device check, so a dialog shown here stays up until a later
        // callback hides it.
        if (getIntent().getBooleanExtra("shouldLoading", false)) {
            showLoadingDialog();
        }
    }

    @Override
    protected void initViews() {
        // The presenter field used by the menu, logout and cache paths is assigned here.
        presenter = new MeshMainPresenter(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 记录当前选中的页面
     *
     * @param position 选中页面的位置
     */

    @Override
    public void onPageSelected(int position) {
        this.mSelected = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 根据底部导航栏的选中项切换页面
     */

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Tab ids map to pager pages 0 and 1; passing false switches pages without animation.
        // Selecting the router tab also sets the fragment's isShowZJState when the fragment
        // exists.
        switch (checkedId) {
            case R.id.main_radio_wifi:
                mainContentFragment.setCurrentItem(0, false);
                if (meshMainFragment != null) {
                    meshMainFragment.isShowZJState = true;
                }
                break;
            case R.id.main_radio_setting:
                mainContentFragment.setCurrentItem(1, false);
                break;
        }
    }


    @Override
    public void setPresenter(MeshMainContract.mainPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {
        startActivity(new Intent(this, c));
    }

    @Override
    public void ErrorHandle(int err_code) {
        // The shared ErrorHandle.handleRespCode gets the first chance; only when it returns false
        // do codes 9004 or 9018 open the other-login dialog, and any other unhandled code is
        // dropped.
        if (!ErrorHandle.handleRespCode(this, err_code)) {
            if (err_code == 9004 || err_code == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    public void reConnectRouter() {
        if (meshMainFragment != null)
            meshMainFragment.autoConnectRouter();
    }

    /**
     * 显示无路由连接的fragment
     */
    @Override
    public void showNodevices() {
        // The loading dialog is hidden first in every case; the fragment switch is skipped when
        // the fragment is not yet created, the activity is finishing, or isNoJupm is set.
        hideLoadingDialog();
        if (meshMainFragment != null && !isFinishing()) {
            if (!isNoJupm)
                meshMainFragment.showNodevice();
        }
    }

    @Override
    public void showLocalRouters() {
        hideLoadingDialog();
        // The static flag is set whether or not the fragment exists; the replace is skipped when
        // the router list is already showing.
        showSlectLocalRouter = true;
        if (meshMainFragment != null && !isFinishing()) {
            if (!meshMainFragment.isLocalRoutersShown())
                MeshMainReplaceFragment("localSelect");
        }
    }

    public void closeLocalRounters() {
        // Leaves router-select mode and restarts the presenter's flow through presenter.start.
        showSlectLocalRouter = false;
        presenter.start();
    }

    /**
     * 显示路由器离线的fragment
     */
    @Override
    public void showRouterOfflineTips() {
        hideLoadingDialog();
        MeshMainReplaceFragment("offline");
    }

    @Override
    public void setRouterOfflineTips() {
        // Nothing changes on screen now: NetWorkUtils receives a click listener, and the offline
        // view appears only when that listener fires.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeshMainReplaceFragment("offline");
            }
        });
    }

    /**
     * 显示路由器主页面信息
     */
    @Override
    public void showMeshHomePage() {
        if (meshMainFragment != null) {
            // With the guide unfinished, the home page is shown after a 1-second Rx timer on the
            // main thread; the fragment field is read again when the timer fires.
            if (application.getBasicInfo().guide_done == 0) {//引导未完成时延迟1秒显示
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            meshMainFragment.showMeshHomePage();
                        }, throwable -> {
                        });
            } else {
                meshMainFragment.showMeshHomePage();
            }

        }
    }

    @Override
    public void showBottomLayout() {
        // The null checks cover calls that arrive before binding or after unbinding.
        if (mainBottomLayout != null) {
            if (mainBottomLayout.getVisibility() != View.VISIBLE) {
                mainBottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideBottomLayout() {
        // Hiding the tab bar also forces the router page and checks its radio, so the settings
        // page cannot remain visible while the tabs are gone.
        if (mainBottomLayout != null) {
            if (mainBottomLayout.getVisibility() != View.GONE) {
                mainBottomLayout.setVisibility(View.GONE);
            }
        }
        if (mainContentFragment != null) {
            mainContentFragment.setCurrentItem(0, false);
        }
        if (mainBottomRadioGroup != null) {
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
    }

    /**
     * 显示未登陆路由的fragment
     */
    @Override
    public void showNoLoginRouterTips() {
        // Replaces the fragment only when the unlogin view is not already showing, then refreshes
        // the SSID in either case.
        if (!getUnLoginFragmentVisibile())
            MeshMainReplaceFragment("unlogin");
        reFreshSsid();
    }

    @Override
    public boolean getUnLoginFragmentVisibile() {
        // Returns false when the fragment is absent or the activity is finishing.
        if (meshMainFragment != null && !isFinishing()) {
            return meshMainFragment.isUnLoginShown();
        }
        return false;
    }

    /**
     * 显示引导设置的页面
     */
    @Override
    public void showSetupWizardTips(boolean isLogin) {
        // Saves the sn in the login preferences under the sn itself as key and, when mesh_id is
        // non-empty, under the mesh_id as key too, before possibly opening the guide.
        SharedPreferencesUtils.saveSharedPrefrences("login", application.getBasicInfo().sn, application.getBasicInfo().sn);
        if (!TextUtils.isEmpty(application.getBasicInfo().mesh_id))
            SharedPreferencesUtils.saveSharedPrefrences("login", application.getBasicInfo().mesh_id, application.getBasicInfo().sn);
        // Navigation to the guide happens only while the activity is resumed.
        if (resumed) {
            toNextActivity(GuideWelcomeActivity.class);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showNoLoginTips() {
        // Starts the presenter's login for the current basic-info sn, passing true as the second
        // argument.
        presenter.initLogin(application.getBasicInfo().sn, true);
    }

    /**
     * 切换主页面中显示的fragment
     */
    private void MeshMainReplaceFragment(String fragment) {
        if (meshMainFragment != null) {
            meshMainFragment.replaceFragment(fragment);
        }
    }

    @Override
    public void initWanState() {
        // meshMainFragment stays null until the pager instantiates page 0. The fragment is
        // refreshed only while it is set and added.
        if (meshMainFragment != null && meshMainFragment.isAdded()) {
            LogUtil.i(className, "refreshMeshMainInfo");
            meshMainFragment.refreshMeshMainInfo();
            // Only on a cloud direct link is a new local router looked for; on success the
            // callback shows it with showFoundNewNova, rechecking the fragment field inside the
            // callback.
            if(NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)){
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean success, Protocal0100Parser response, String SN) {
                        if(success){
                            if (meshMainFragment != null) {
                                meshMainFragment.showFoundNewNova(response,SN);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        LogUtil.i(className, "onRestoreInfstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.i(className, "onSaveInstanceState");
    }

    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }

    public void reFreshSsid() {
        if (meshMainFragment != null)
            meshMainFragment.reFreshSsid();
    }

    @Override
    public void reFreshActivity(boolean isNoConnright) {
        // With isNoConnright true, it reconnects only when neither the no-connection view nor the
        // offline view is showing.
        if (isNoConnright) {
            if (meshMainFragment != null && !meshMainFragment.isNoconnectShown() &&
                    !meshMainFragment.isOfflineShown())
                reConnectRouter();
        } else {
            // Otherwise a non-empty saved login sn selects the offline view, and an empty or
            // missing one selects the no-device view.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
                showRouterOfflineTips();
            } else {
                showNodevices();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the whole task to the background instead of finishing, so this activity
            // and its fragments stay alive.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void goToG0Main(RouterData data2) {

    }

    @Override
    public void goToOldMain(RouterData router) {
        // Does nothing unless the activity is resumed; a null router keeps the current link type.
        if (resumed) {
            if(router!=null){
                if (router.isLocal()) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                } else {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task through its
            // onNewIntent; finish then removes this screen with no transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void setDrawerLayout() {
        // The drawer starts locked closed, so it cannot be swiped open; openMenu still opens it
        // programmatically.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer view consumes touches, so they do not fall through to the
                // content beneath it.
                drawerView.setClickable(true);
                reFreshMenuLayout();
                // Unlocked while open so the user can swipe it shut; onDrawerClosed locks it
                // again.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // The logout flag is consumed once here, so the saved router identity is wiped
                // only after the drawer has finished closing.
                if (isLogout) {
                    isLogout = false;
                    showNoConnectionFragment();//展示no_connection的Fragment
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @OnClick({R.id.iv_personal, R.id.tv_login, R.id.tv_message_center, R.id.tv_notification, R.id.tv_feedback, R.id.tv_about_us, R.id.tv_clear_cache, R.id.tv_logout, R.id.tv_secret})
    public void onClick(View view) {
        // Dispatches all nine bound menu views by id; most entries also record a named custom
        // event alongside their action.
        switch (view.getId()) {
            case R.id.iv_personal://个人信息中心
                toNextActivity(PersonalDataCenterActivity.class);
                break;
            case R.id.tv_login://弹出登录的界面
                Intent intent = new Intent(context, CloudAccountLoginActivity.class);
                // Marks the launch with isMainPageLogin=true for the login screen to read.
                intent.putExtra("isMainPageLogin", true);
                startActivity(intent);
                break;
            case R.id.tv_message_center://消息中心
                EventConstant.recordCustomEvent("personMessage");
                break;
            case R.id.tv_notification://打开或关闭通知栏
                EventConstant.recordCustomEvent("personNotificaiton");
                toNextActivity(NotificationSwitchActivity.class);
                break;
            case R.id.tv_feedback://意见反馈
                EventConstant.recordCustomEvent("personHelp");
                toNextActivity(HelpFeedBackActivity.class);
                break;
            case R.id.tv_about_us://关于我们
                EventConstant.recordCustomEvent("personAboutus");
                toNextActivity(AboutActivity.class);
                break;
            case R.id.tv_clear_cache://清除文件缓存
                EventConstant.recordCustomEvent("personClean");
                clearCache();
                break;
            case R.id.tv_logout://登出当前的账号
                showLogOutDialog();
                break;
            case R.id.tv_secret://跳转到个人信息隐私按键
                toNextActivity(PersonalPrivatyActivity.class);
                EventConstant.recordCustomEvent("privacySet");
                break;
        }
    }

    private void reFreshMenuLayout() {
        String username = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        String password = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
        LogUtil.i(className, "username" + username);
        // A non-empty cloud_login username selects the logged-in layout and copies the username
        // and password into the application.
        if (!TextUtils.isEmpty(username)) {
            showLoginLayout();
            application.setUsername(username);
            application.setPassword(password);
        } else {
            showAccountUnLoginLayout();
        }
        // The avatar's enabled state is decided here by Utils.isLoginCloudAccount, overriding
        // whatever either layout method set.
        if(Utils.isLoginCloudAccount()){
            ivPersonal.setEnabled(true);
        }else{
            ivPersonal.setEnabled(false);
        }
    }

    private void showAccountUnLoginLayout(){
        ivPersonal.setImageResource(R.mipmap.ic_personal_user);
        // Any exception, including one from Utils.clearRouterCache, skips the remaining visibility
        // changes and is only printed.
        try {
            Utils.clearRouterCache();
            tvMessageCenter.setVisibility(View.GONE);
            tvNotification.setVisibility(View.GONE);
            tvAccountId.setVisibility(View.GONE);
            tvAccountName.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            tvLogout.setVisibility(View.GONE);
            ivPersonal.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoginLayout() {
        tvNotification.setVisibility(View.GONE);
        tvMessageCenter.setVisibility(View.GONE);
        tvAccountId.setVisibility(View.VISIBLE);
        tvAccountName.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        tvLogout.setVisibility(View.VISIBLE);
        String nickName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "niceName");
        String imageurl = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "usericon");
        // Without a nickname the username becomes the display name and the id line is hidden; with
        // one, the nickname is shown and the username goes in the id line.
        if (TextUtils.isEmpty(nickName)) {
            nickName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
            tvAccountId.setVisibility(View.GONE);
        } else {
            String username = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
            tvAccountId.setVisibility(View.VISIBLE);
            tvAccountId.setText(username);
        }
        try {
            tvAccountName.setText(nickName);
            if (!TextUtils.isEmpty(imageurl)) {
                // Picasso loads the avatar cropped by CircleTransform and shows the default icon
                // while loading and on error.
                Picasso.with(context).load(imageurl)
                        .placeholder(R.mipmap.ic_personal_user)
                        .error(R.mipmap.ic_personal_user)
                        .transform(new CircleTransform()).into(ivPersonal);
            } else {
                ivPersonal.setImageResource(R.mipmap.ic_personal_user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示登出账号dialog
     */
    private void showLogOutDialog() {
        // The dialog is built once and reused on later calls; it borrows the reset-router layout
        // with its title and confirm text replaced.
        if (mLogOutDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_reset_router_dialog, null);
            ((TextView) (view.findViewById(R.id.reset_router_tv_title))).setText(R.string.person_profile_logout_desc);
            ((TextView) (view.findViewById(R.id.reset_router_tv_confirm))).setText(R.string.profile_logout);
            mLogOutDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            switch (v.getId()) {
                                case R.id.reset_router_tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.reset_router_tv_confirm:
                                    // On confirm: dismiss, record the event, reset the avatar, ask
                                    // the presenter to log out, set isLogout, then switch the menu
                                    // to the logged-out layout; the router identity is cleared
                                    // later in onDrawerClosed.
                                    dialog.dismiss();
                                    EventConstant.recordCustomEvent("personExit");
                                    ivPersonal.setImageResource(R.mipmap.ic_personal_user);
                                    presenter.logoutCloudAccount();
                                    isLogout = true;
                                    showAccountUnLoginLayout();
                                    break;
                            }
                        }
                    }).create();
        }
        mLogOutDialog.show();
    }

    /**
     * 显示没有连接路由器fragment
     */
    private void showNoConnectionFragment() {
        // Acts only when a login sn is saved: blanks sn, mesh_id and last_ssid, then switches to
        // the no-device view; with nothing saved it does nothing.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", "");
            MeshMainReplaceFragment("nodevices");
        }
    }

    private final int STORAGE_PERMISSION = 1;
    /**
     * Resolved when the activity object is constructed; it points at the app-specific download
     * directory that clearCache empties.
     */
    private final String PATH = TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();
    private File file = new File(PATH);

    /**
     * 清楚文件的缓存
     */
    private void clearCache() {
        String[] permission = PermissionUtil.getDeniedPermissions(this, getPermissions());
        // A non-null result is treated as permissions still missing; they are requested under
        // STORAGE_PERMISSION and the delete then runs in onRequestPermissionsResult.
        if (permission != null) {
            // Runtime permission requests exist only from API 23, so below that the request is
            // skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permission, STORAGE_PERMISSION);
            }
        } else {
            // With permissions in place the presenter deletes the directory and a toast reports
            // success or failure.
            if (presenter.deleteFile(file)) {
                CustomToast.ShowCustomToast(R.string.profile_clear_cach_cleared);
            } else {
                CustomToast.ShowCustomToast(R.string.profile_clear_cach_failed);
            }
        }
    }

    public String[] getPermissions() {
        // READ_EXTERNAL_STORAGE exists only from API 16, so older versions ask for write access
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(className, "requestCode=" + requestCode + "permissions=" + Arrays.toString(permissions) + "grantResults" +
                "=" + Arrays.toString(grantResults));
        boolean isGranted = true;
        // The result counts as granted only when no entry is PERMISSION_DENIED.
        for (int ret : grantResults) {
            if (ret == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
                break;
            }
        }
        if (isGranted) {
            switch (requestCode) {
                case STORAGE_PERMISSION:
                    // Rebuilds the file if needed, then deletes through the presenter and toasts
                    // the outcome, the same as the direct path in clearCache.
                    if (file == null) {
                        file = new File(PATH);
                    }
                    if (presenter.deleteFile(file)) {
                        CustomToast.ShowCustomToast(R.string.profile_clear_cach_cleared);
                    } else {
                        CustomToast.ShowCustomToast(R.string.profile_clear_cach_failed);
                    }
                    break;
            }
        }
    }

    /**
     * Serves two fixed pages: 0 is MeshMainFragment and 1 is SettingBoxFragment.
     */
    @SuppressWarnings("rawtypes")
    /**
     * 用于管理其他页面的fragment
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem runs only when the FragmentManager holds no fragment for that position;
            // after recreation the restored instance is reused, so references are captured in
            // instantiateItem rather than here.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new MeshMainFragment();
                    break;
                case 1:
                    fragment = new SettingBoxFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either a new fragment from getItem or the existing one found by its
            // tag, so this is the one place both fragment fields get assigned.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    meshMainFragment = (MeshMainFragment) fragment;
                    break;
                case 1:
                    mSettingFragment = (SettingBoxFragment) fragment;
                    break;
            }
            return fragment;
        }
    }
}
