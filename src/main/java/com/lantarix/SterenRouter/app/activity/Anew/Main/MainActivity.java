/*
 * Hosts the main screen: a three-page pager (devices, toolbox, USB) switched by a bottom radio
 * group, plus a side drawer holding the cloud-account actions. MainPresenter is created in
 * initViews and calls back through the MainContract.mainView methods. Most of those methods pass
 * the router state on to connectDevicesFragment through replaceFragment and to toolBoxFragment
 * through setRouterCanAction. onCreate binds the views and then initFragment builds the pages a
 * single time. onResume restarts the connection service and redraws the drawer from the saved
 * cloud login data. A password dialog reports router login to the presenter, and the
 * hasClickLoginDialog flag tells the presenter whether that dialog is currently in use.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Main;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.squareup.picasso.Picasso;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.About.AboutActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices.ConnectDevicesPresenter;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.CircleTransform;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.RouterManageActivity;
import com.lantarix.SterenRouter.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.lantarix.SterenRouter.app.activity.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.SettingGuide.SettingGuideNoWanActivity;
import com.lantarix.SterenRouter.app.activity.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.lantarix.SterenRouter.app.activity.Anew.ToolsBox.ToolsBoxFragmentNew;
import com.lantarix.SterenRouter.app.activity.Anew.Usb.UsbFragment;
import com.lantarix.SterenRouter.app.activity.Anew.UsbAll.UsbAllFragment;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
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
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.NoSmothViewPager;
import com.lantarix.SterenRouter.app.view.ViewPagerTransFormer.MyFragmentViewAdapter;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity<MainPresenter> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, ConnectDevicesPresenter.FragmentListener, MainContract.mainView, UsbAllFragment.setVisibility {

    DialogPlus tipsDialog;
    private static final String TAG = MainActivity.class.getSimpleName();
    @Bind(R.id.main_bottom_bar_radio_group)
    RadioGroup mainBottomBarRadioGroup;
    @Bind(R.id.main_radio_btn_collect_device)
    RadioButton mDevices;

    @Bind(R.id.id_main_action)
    LinearLayout mainBottomLayout;

    @Bind(R.id.id_main_fragment)
    NoSmothViewPager pager;

    @Bind(R.id.main_radio_btn_usb)
    RadioButton mainRadioBtnUsb;
    @Bind(R.id.main_radio_btn_toolbox)
    RadioButton mainRadioBtnToolbox;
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
     * Index of the current pager page. onPageSelected updates it, and initFragment restores it
     * when the pages already exist.
     */
    private int selectFragment;

    /**
     * Stays null until initFragment first runs. After that, a non-null value means the pages are
     * built, and onResume checks this before switching pages.
     */
    private ArrayList<Fragment> fragList;

    /**
     * Page 0 of the pager. It receives the router state views such as offline, unlogin, bridge and
     * settingGuide.
     */
    ConnectDevicesFragment connectDevicesFragment;

    /**
     * Page 1. Many view callbacks use it without a null check, so they must run only after
     * initFragment.
     */
    ToolsBoxFragmentNew toolBoxFragment;

    /**
     * Page 2, shown only when the USB radio button is visible.
     */
    UsbFragment usbFragment;


    /**
     * 外部配置路由器的热点
     */
    public String mSsid;

    /**
     * 弹出窗登录框
     */
    DialogPlus loginDialog;

    /**
     * Only dismissed here, in dissmissTips, along with tipsDialog.
     */
    DialogPlus otherTipsDialog;

    // 密码输入框
    DisplayPasswordEditText passwordEditText;

    // 显示当前热点
    TextView ssidTextView;

    // 确认登录按钮
    Button okButton;

    /**
     * Set to "success" in the constructor.
     */
    String successMessage;


    /**
     * Request code for the storage permission request. onRequestPermissionsResult matches it to
     * carry on with clearing the cache.
     */
    private final int STORAGE_PERMISSION = 1;

    /**
     * Absolute path of the app's external "download" files directory. It is resolved once, when
     * the activity object is constructed.
     */
    private final String PATH = TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();
    private File file;
    /**
     * Router passed in through the "ROUTER" intent extra. It is null when the extra is absent, and
     * onNewIntent replaces it.
     */
    private RouterData mRouter;
    //是否点击了连接首选路由器弹窗
    private boolean hasClickLoginDialog = false;
    /**
     * Set when logout is confirmed. It is used once when the drawer next closes, to wipe the saved
     * router and leave this screen.
     */
    private boolean isLogout = false;

    /**
     * The cache directory's File is made up front so that clearCache can pass it straight to the
     * presenter.
     */
    public MainActivity() {
        successMessage = "success";
        file = new File(PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
        setContentView(R.layout.new_activity_main);
        // Binding must come before the listener is set, because mainBottomBarRadioGroup is null
        // until then.
        ButterKnife.bind(this);
        mainBottomBarRadioGroup.setOnCheckedChangeListener(this);
        // The router has to be read before initFragment, which uses it to decide whether to show
        // offline tips.
        mRouter = (RouterData) getIntent().getSerializableExtra("ROUTER");
        initFragment();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.i(TAG, "onRestoreInfstanceState");
    }

    @Override
    protected void onResume() {
        // Restarts the connection service on every resume. On Lollipop and later it uses the
        // job-based service and only starts it when the application has no component name stored.
        // Older versions start the plain service instead.
        NetWorkUtils.getInstence().initNetWorkObserver();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ComponentName componentName = TenApplication.getApplication().getJobConnectionService();
            if (componentName == null) {
                startService(new Intent(this, JobConnectionService.class));
            } else {
                JobConnectionService.invoke(componentName);
            }
        } else {
            startService(new Intent(this, ConnectionService.class));
        }
        super.onResume();
        LogUtil.i(TAG, "onResume");
        // Runs only after initFragment has built the pages.
        if (pager != null && connectDevicesFragment != null && fragList != null) {
            // One-shot flag saved by other screens. It is cleared to "" after switching to the
            // devices page, so each "true" causes only one switch.
            if (SharedPreferencesUtils.getSharedPrefrences("MainFragment", "changeMainFragmentKey").equals("true")) {
                showDevicesFragment();
                SharedPreferencesUtils.saveSharedPrefrences("MainFragment", "changeMainFragmentKey", "");
            }
        }
        // Redraws the drawer so it shows any login or logout done in another activity.
        reFreshMenuLayout();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closing the login dialog on pause also hides the keyboard and clears
        // hasClickLoginDialog.
        dissmissLoginDialog();
    }

    /**
     * Sets page 0 directly and also clicks the devices radio button, so the button's checked state
     * matches the page. The click sets page 0 a second time through onCheckedChanged.
     */
    public void showDevicesFragment() {
        if (pager != null) {
            selectFragment = 0;
            pager.setCurrentItem(selectFragment);
            mDevices.performClick();
        }
    }

    @Override
    protected void initViews() {
        // The presenter gets this activity as its view. Every presenter call in this class depends
        // on it having been set here.
        presenter = new MainPresenter(this);
    }


    @Override
    public void reConnectRouter() {
        if (connectDevicesFragment != null) {
            connectDevicesFragment.autoConnectRouter();
        }
        // toolBoxFragment is used without a null check, so this is only valid after initFragment.
        toolBoxFragment.setRouterCanAction(false, getString(R.string.router_toolbox_norouter_tip_android));
    }

    @Override
    public void showNodevices() {
        // Navigation happens only while the resumed flag is set, so a call while paused does
        // nothing.
        if (resumed) {
            // A saved "sn" value means a router was bound before, so only the offline state is
            // shown. With no saved value, the app goes to MeshMainActivity with exception code 1,
            // clears the activities above it, and finishes this one with no transition animation.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
                showRouterOfflineTips();
            } else {
                Intent intent = new Intent(this, MeshMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("exceptioncode", 1);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        }
    }

    @Override
    public void showTryConnectWifi() {
        connectDevicesReplaceFragment("settingGuide");
        toolBoxFragment.setRouterCanAction(false, getString(R.string.router_toolbox_norouter_tip_android));
    }

    @Override
    public void showNoLoginRouterTips() {
        // Switches the devices page to its unlogin view, disables the toolbox with the unlogin
        // message, and then refreshes the SSID shown.
        connectDevicesReplaceFragment("unlogin");
        toolBoxFragment.setRouterCanAction(false, getString(R.string.router_login_unlogin_tip_android));
        reFreshSsid();
    }

    @Override
    public void initWanState() {
        // Fragment work is skipped if the devices page is not attached yet.
        if (connectDevicesFragment.isAdded()) {
            LogUtil.i(TAG, "GetWanInfo");
            connectDevicesFragment.removeNoRefeshView();
            connectDevicesFragment.GetWanInfo();
            // Only on the cloud direct link type is the local network checked for a router that is
            // not yet bound. The callback shows the found-router notice only when a rebind is
            // needed and the devices page still exists.
            if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean isNeedRebindMeshNetwork, Protocal0100Parser protocal0100Parser, String changeRouterSsid) {
                        if (isNeedRebindMeshNetwork && MainActivity.this.connectDevicesFragment != null) {//检测到未绑定新路由器
                            MainActivity.this.connectDevicesFragment.showFoundNewNova(protocal0100Parser, changeRouterSsid);
                        }
                    }
                });
            }
        }
        if (toolBoxFragment.isAdded()) {
            // An empty message goes with enabling, because the toolbox has no reason to show.
            toolBoxFragment.setRouterCanAction(true, "");
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.i(TAG, "onSaveInstanceState");
    }


    @Override
    public void dissmissLoginDialog() {
        // The flag is cleared first, so getLoginDialogVisible reports false even if no dialog is
        // showing.
        hasClickLoginDialog = false;
        View view = getCurrentFocus();
        // Hides the soft keyboard through whichever view has focus, if there is one.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The dialog is dismissed only while it is showing and the activity is not finishing.
        // Clearing the reference makes the next showNoLoginTips build a fresh dialog.
        if (loginDialog != null && loginDialog.isShowing() && !isFinishing()) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }

    @Override
    public boolean getLoginDialogVisible() {
        boolean isLoginDialogVisible = false;
        // True only when all three hold: the dialog exists, it is on screen, and the user pressed
        // OK in it.
        if (loginDialog != null && loginDialog.isShowing() && hasClickLoginDialog) {
            isLoginDialogVisible = true;
        }
        LogUtil.e(TAG, "getLoginDialogVisibile:" + isLoginDialogVisible);
        return isLoginDialogVisible;
    }

    @Override
    public void updateSsid(String ssid) {
        mSsid = ssid;

    }

    @Override
    public void refreshToolBox() {
        if (toolBoxFragment != null) {
            toolBoxFragment.reFreshRouterAction();
        }
        setUsbRadioBtnVisible();
    }

    @Override
    public void showBridgeModeTips(String msg) {
        connectDevicesReplaceFragment("bridge");
        toolBoxFragment.setRouterCanAction(false, msg);
    }

    @Override
    public void showSetupWizardTips(boolean isLackCheck) {
        // These three model names always go straight to the password setup step. For any other
        // model, isLackCheck chooses between the no-WAN screen and the checking screen.
        String modelName = application.getBasicInfo().model;
        if (modelName.equalsIgnoreCase("4g09") ||
                modelName.equalsIgnoreCase("4g06") ||
                modelName.equalsIgnoreCase("4g03")) {
            toNextActivity(SettingGuideSetPasswordActivity.class);
        } else if (isLackCheck) {
            toNextActivity(SettingGuideNoWanActivity.class);
        } else {
            toNextActivity(SettingGuideCheckingActivity.class);
        }
    }

    public void showNoLoginActivity(RouterData RouterResult) {
        Intent intent = new Intent(context, RouterManageActivity.class);
        intent.putExtra("ROUTER", RouterResult);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }


    @Override
    public void showNoLoginTips(final String ssid) {
        // The dialog is built only when no instance is held. Cancel, back and dismiss all drop the
        // reference, so the next call builds it again.
        if (loginDialog == null) {
            //布局样式
            View layoutView = getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            View footerView = getLayoutInflater().inflate(R.layout.new_layout_dialogplus_one_button_save, null);
            okButton = (Button) footerView.findViewById(R.id.id_dialogplus_ok);
            passwordEditText = (DisplayPasswordEditText) layoutView.findViewById(R.id.id_dialogplus_login_edittext);
            ssidTextView = (TextView) layoutView.findViewById(R.id.id_bind_router_ssid);
            loginDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(layoutView)).setFooter(footerView)
                    .setOnClickListener((dialog, view) -> {
                        switch (view.getId()) {
                            case R.id.id_dialogplus_cancel:
                                dialog.dismiss();
                                loginDialog = null;
                                showNoLoginRouterTips();
                                break;
                            case R.id.id_dialogplus_ok:
                                hasClickLoginDialog = true;
                                presenter.loginRoute(passwordEditText.getText().toString());
                                break;
                            default:
                                break;
                        }
                    }).setOnCancelListener(dialog -> {
                        showNoLoginRouterTips();
                        loginDialog = null;
                    }).setOnDismissListener(dialog -> {
                        Utils.hideSoftInput(passwordEditText);
                        loginDialog = null;
                    }).setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0).setGravity(Gravity.CENTER).setCancelable(true).setContentBackgroundResource(R.drawable.new_bg_bind_router).create();
        }
        // An empty SSID leaves the SSID text shown earlier in place, both in the dialog and on the
        // devices page.
        if (!"".equals(ssid)) {
            mSsid = ssid;
            ssidTextView.setText(ssid);
            if (connectDevicesFragment != null) {
                connectDevicesFragment.showSsid(ssid);
            }

        }
        okButton.setText(R.string.common_login);

        // The dialog is shown 500 ms later on the main thread. The error handler ignores any
        // failure.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    loginDialog.show();
                }, throwable -> {
                });


    }


    /**
     * 刷新当前fragment状态 并且只有super_toolbox 没有下载文件 重启路由器或者恢复出厂设置 才刷新
     */
    private void connectDevicesReplaceFragment(String replacefragment) {
        // The devices page is replaced only when it exists and the toolbox is not showing its
        // download dialog or its reboot/reset dialog. A null toolBoxFragment counts as no dialog
        // showing. For example, while the reboot dialog is showing, a call with "offline" leaves
        // the current view as it is.
        if (connectDevicesFragment != null && ((toolBoxFragment == null) || (!(toolBoxFragment.mDownLoadDialog != null && toolBoxFragment.mDownLoadDialog
                .isShowing())
                && !(toolBoxFragment.mRebootOrResetCenterDialog != null && toolBoxFragment.mRebootOrResetCenterDialog.isShowing())))) {
            connectDevicesFragment.replaceFragment(replacefragment);
        }


    }


    public void initFragment() {
        LogUtil.i(TAG, "initFragment");

        // The first call builds the three pages in the order devices, toolbox, USB. That order
        // must match the indices used in onCheckedChanged. Later calls only go back to the saved
        // page, without animation.
        if (fragList == null) {
            //设置fragment关联的pager
            fragList = new ArrayList<>();
            connectDevicesFragment = new ConnectDevicesFragment();
            fragList.add(connectDevicesFragment);
            toolBoxFragment = new ToolsBoxFragmentNew();
            fragList.add(toolBoxFragment);
            usbFragment = new UsbFragment();
            fragList.add(usbFragment);
            pager.setAdapter(new MyFragmentViewAdapter(getSupportFragmentManager(), fragList));
            pager.addOnPageChangeListener(this);
            // A limit of 2 keeps all three pages alive. With page 0 current, pages 1 and 2 stay
            // created, so the toolbox and USB fragments keep their state.
            pager.setOffscreenPageLimit(2);
        } else {
            pager.setCurrentItem(selectFragment, false);
        }

        // Registers the offline click handler with NetWorkUtils before checking for an offline
        // router.
        setRouterOfflineTips();
        // Only a router that is neither online nor local leads to offline tips. Its SSID is stored
        // in the application and in mSsid before the offline view is shown.
        if (mRouter != null && !mRouter.isOnline() && !mRouter.isLocal()) {
            application.setmSsid(mRouter.getSsid());
            updateSsid(mRouter.getSsid());
            if (connectDevicesFragment != null) {
                connectDevicesFragment.showSsid(mRouter.getSsid());
            }
            showRouterOfflineTips();
        }
        setDrawerLayout();
        reFreshMenuLayout();
    }


    @Override
    public void dissmissTips() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }

        if (otherTipsDialog != null && otherTipsDialog.isShowing()) {
            otherTipsDialog.dismiss();
        }

    }

    @Override
    public void setMainBottomLayoutVisibility(int visible) {
        mainBottomLayout.setVisibility(visible);
    }

    @Override
    public void setPresenter(MainContract.mainPresenter presenter) {

    }


    @Override
    public void toNextActivity(Class targetClass) {
        // Calls made while the activity is not resumed are dropped and never queued.
        if (resumed) {
            startActivity(new Intent(this, targetClass));
        }
    }


    @Override
    public void ErrorHandle(int code) {
        // The shared error handler gets the first chance at the code. Only if it does not handle
        // the code do 9018 and 9004 open the other-login dialog. Any other code is ignored.
        boolean isDeal = ErrorHandle.handleRespCode(this, code);

        if (!isDeal) {
            switch (code) {
                case 9018:
                case 9004:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
            }
        }
    }


    public void openMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }


    public void delayCloseMenu() {
        // Closes the drawer after 500 ms on the main thread, unless the activity is finishing by
        // then.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!MainActivity.this.isFinishing()) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                    }
                }, throwable -> {
                });
    }

    private void setDrawerLayout() {

        // Locked closed, so swiping cannot open the drawer and only openMenu can. It is unlocked
        // while open so it can be swiped shut, and locked again on close.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int arg0) {

            }

            @Override
            public void onDrawerSlide(View view, float offset) {
            }

            @Override
            public void onDrawerOpened(View arg0) {

                // A clickable drawer keeps touches from reaching the content behind it.
                arg0.setClickable(true);
                reFreshMenuLayout();
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View arg0) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                reFreshMenuLayout();
                // The logout flag is cleared before it is acted on, so the reset runs once for
                // each confirmed logout.
                if (isLogout) {
                    isLogout = false;
                    showNoConnectionFragment();
                }
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to a pager index without a swipe animation. The indices follow the
        // order of fragList.
        switch (checkedId) {
            case R.id.main_radio_btn_collect_device:
                pager.setCurrentItem(0, false);
                break;

            case R.id.main_radio_btn_toolbox:
                pager.setCurrentItem(1, false);
                break;
            case R.id.main_radio_btn_usb:
                pager.setCurrentItem(2, false);
                break;

            default:
                break;
        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        selectFragment = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key sends the whole task to the background, even if this activity is
                // not the task root. Returning true stops the default handling from finishing the
                // activity.
                moveTaskToBack(true); //设置activity不可见
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    @Override
    public void connectedRouter() {
        // While a reconnect is pending, nothing is done, so the presenter is not re-initialised
        // partway through a reboot or download.
        if (isRefreshFragment()) {
            LogUtil.i(TAG, "正在等待重连路由器");
            return;
        }

        presenter.initConnectRouter();
    }

    /**
     * 刷新fragment 判断当前路由器重启fragment或者重置fragment需要显示下载重启弹窗
     */
    private boolean isRefreshFragment() {
        // True when the auto-connect after guided setup is not complete, or when the toolbox is
        // showing its download or reboot/reset dialog. Because && binds tighter than ||, this
        // reads as !complete || (toolbox != null && (download showing || reset showing)). For
        // example, if auto-connect is complete and the download dialog is showing, the result is
        // true.
        return !SetGuideConfigureEffectFragment.isCompleteAutoConnected || toolBoxFragment != null && (toolBoxFragment.mDownLoadDialog != null && toolBoxFragment.mDownLoadDialog.isShowing() || toolBoxFragment.mRebootOrResetCenterDialog != null && toolBoxFragment.mRebootOrResetCenterDialog.isShowing());
    }


    @Override
    public void onBackPressed() {
        // Passing false moves the task back only when this activity is the root of its task.
        moveTaskToBack(false); //设置activity不可见
    }

    public void reFreshSsid() {
        if (connectDevicesFragment != null) {
            connectDevicesFragment.reFreshSsid();
        }
    }

    @Override
    public void reFreshActivity(boolean isOnline) {
        // Online: reconnect, unless a reconnect is pending or the offline view is already shown.
        // Offline: a saved "sn" shows the offline tips, and without one the flow goes to
        // showNodevices.
        if (isOnline) {
            if (isRefreshFragment() == true) {
                LogUtil.i(TAG, "正在等待重连路由器");
                return;
            }
            if (connectDevicesFragment != null && connectDevicesFragment.isOfflineShown() == false) {
                reConnectRouter();

            }
        } else {
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
                showRouterOfflineTips();
            } else {
                showNodevices();
            }

        }
    }

    @Override
    public void showRouterOfflineTips() {
        connectDevicesReplaceFragment("offline");
        toolBoxFragment.setRouterCanAction(false, getResources().getString(R.string.router_toolbox_norouter_tip_android));
    }

    @Override
    public void setRouterOfflineTips() {
        // The handler only runs when NetWorkUtils calls it. It shows the offline view, disables
        // the toolbox, and resets the device-server socket.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectDevicesReplaceFragment("offline");
                toolBoxFragment.setRouterCanAction(false, getResources().getString(R.string.router_toolbox_norouter_tip_android));
                SocketManagerDevicesServer.getInstance().resetSocket();
            }
        });
    }

    @Override
    public void isShowRadioGroup(int value) {
        // Hiding the bar also checks the devices button and moves to page 0, so a hidden tab
        // cannot stay selected.
        if (View.GONE == value && pager != null) {
            mDevices.setChecked(true);
            pager.setCurrentItem(0, false);
        }
        mainBottomLayout.setVisibility(value);
    }

    /**
     * 设置当前路由器可以操作
     */
    public void setRadioGroupEnable(boolean value) {
        // Disabling the tabs also brings the user back to the devices page, before the three
        // buttons are disabled.
        if (pager != null && !value) {
            mDevices.setChecked(true);
            pager.setCurrentItem(0, false);
        }
        mDevices.setEnabled(value);
        mainRadioBtnUsb.setEnabled(value);
        mainRadioBtnToolbox.setEnabled(value);
        setUsbRadioBtnVisible();
    }

    public void setUsbRadioBtnVisible() {
        // The USB tab shows only when the application's basic info reports a work_mode below zero.
        mainRadioBtnUsb.setVisibility(application.getBasicInfo().work_mode < 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void goToMeshMain(int code) {
        // Same exit as showNodevices, but the caller supplies the exception code.
        if (resumed) {
            Intent intent = new Intent(MainActivity.this, MeshMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("exceptioncode", code);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void goToG0Main(int code) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the "ROUTER" extra is read from it.
        // The offline check here repeats the one in initFragment.
        setIntent(intent);
        mRouter = (RouterData) getIntent().getSerializableExtra("ROUTER");
        if (mRouter != null && !mRouter.isOnline() && !mRouter.isLocal()) {
            application.setmSsid(mRouter.getSsid());
            updateSsid(mRouter.getSsid());
            if (connectDevicesFragment != null) {
                connectDevicesFragment.showSsid(mRouter.getSsid());
            }
            showRouterOfflineTips();
        }
    }

    @OnClick({R.id.iv_personal, R.id.tv_about_us, R.id.tv_clear_cache, R.id.tv_feedback,
            R.id.tv_login, R.id.tv_logout, R.id.tv_message_center, R.id.tv_notification, R.id.tv_secret})
    public void onClick(View view) {
        // The drawer click handler, whose ids are also wired by the view binder. Most entries
        // record an event and open a screen through toNextActivity. Login starts its activity
        // directly, so it is not gated by the resumed flag. The message center entry only records
        // an event.
        switch (view.getId()) {
            case R.id.iv_personal:
                toNextActivity(PersonalDataCenterActivity.class);
                break;
            case R.id.tv_about_us:
                EventConstant.recordCustomEvent("personAboutus");
                toNextActivity(AboutActivity.class);
                break;
            case R.id.tv_clear_cache:
                EventConstant.recordCustomEvent("personClean");
                clearCache();
                break;
            case R.id.tv_feedback:
                EventConstant.recordCustomEvent("personHelp");
                toNextActivity(HelpFeedBackActivity.class);
                break;
            case R.id.tv_login:
                Intent intent = new Intent(context, CloudAccountLoginActivity.class);
                intent.putExtra("isMainPageLogin", true);
                startActivity(intent);
                break;
            case R.id.tv_logout:
                showLogOutDialog();
                break;
            case R.id.tv_message_center:
                EventConstant.recordCustomEvent("personMessage");
                break;
            case R.id.tv_notification:
                EventConstant.recordCustomEvent("personNotificaiton");
                toNextActivity(NotificationSwitchActivity.class);
                break;
            case R.id.tv_secret:
                toNextActivity(PersonalPrivatyActivity.class);
                EventConstant.recordCustomEvent("privacySet");
                break;
            default:
                break;
        }
    }

    private void reFreshMenuLayout() {
        // A stored username decides which drawer layout is shown. When it is present, the username
        // and password are also copied into the application.
        String userName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        String pwd = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
        LogUtil.i(TAG, "username" + userName);
        if (TextUtils.isEmpty(userName)) {
            //未登录
            showAccountUnLoginLayout();
        } else {
            //已登录
            showLoginLayout();
            application.setUsername(userName);
            application.setPassword(pwd);
        }

        // While logged in to a cloud account, the assign-server socket is reset and notifications
        // are requested, with both callbacks left empty. The portrait button is enabled only in
        // this case.
        if (Utils.isLoginCloudAccount()) {
            SocketManagerAssignServer.getInstance().resetSocket();
            requestService.requestNotification(new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                }

                @Override
                public void onFailure(int code) {
                }
            });
            ivPersonal.setEnabled(true);
        } else {
            ivPersonal.setEnabled(false);
        }
    }

    private void showAccountUnLoginLayout() {
        // Also clears the cached router data through Utils. Any exception from these steps is
        // printed and does not stop the method.
        ivPersonal.setImageResource(R.mipmap.ic_personal_user);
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
        // When the nickname is empty, the username is shown as the name and the id line is hidden.
        // Otherwise the nickname is the name and the username goes in the id line.
        String nickName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "niceName");
        String icon = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "usericon");
        if (TextUtils.isEmpty(nickName)) {
            nickName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
            tvAccountId.setVisibility(View.GONE);
        } else {
            String email = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
            tvAccountId.setVisibility(View.VISIBLE);
            tvAccountId.setText(email);
        }
        try {
            tvAccountName.setText(nickName);
            // A non-empty icon URL is loaded by Picasso and cropped to a circle, falling back to
            // the default image. An empty URL shows the default image directly.
            if (!TextUtils.isEmpty(icon)) {
                Picasso.with(this.context).load(icon).placeholder(R.mipmap.ic_personal_user).
                        error(R.mipmap.ic_personal_user).transform(new CircleTransform()).into(ivPersonal);
            } else {
                ivPersonal.setImageResource(R.mipmap.ic_personal_user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLogOutDialog() {
        // Built only once and reused for every later logout prompt.
        if (mLogOutDialog == null) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_reset_router_dialog, null, false);
            TextView content = (TextView) layoutView.findViewById(R.id.reset_router_tv_title);
            content.setText(R.string.person_profile_logout_desc);
            TextView confirm = (TextView) layoutView.findViewById(R.id.reset_router_tv_confirm);
            confirm.setText(R.string.profile_logout);
            mLogOutDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(layoutView)).setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.reset_router_tv_cancel:
                            dialog.dismiss();
                            break;
                        // Confirming logs out through the presenter and switches the drawer to its
                        // logged-out layout at once. Clearing the saved router waits for the
                        // drawer to close, through isLogout.
                        case R.id.reset_router_tv_confirm:
                            dialog.dismiss();
                            EventConstant.recordCustomEvent("personExit");
                            ivPersonal.setImageResource(R.mipmap.ic_personal_user);
                            presenter.logoutCloudAccount();
                            isLogout = true;
                            showAccountUnLoginLayout();
                            break;
                        default:
                            break;
                    }
                }
            }).create();
        }
        mLogOutDialog.show();
    }

    private void showNoConnectionFragment() {
        // Only runs when a router "sn" is saved. It clears sn, mesh_id and last_ssid, so the
        // showNodevices call that follows finds no "sn" and, if resumed, goes to MeshMainActivity.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", "");
            showNodevices();
        }
    }

    private void clearCache() {
        // A non-null result means some storage permission is still denied. On Android M and later
        // they are requested, and the deletion resumes in onRequestPermissionsResult. Below M,
        // nothing happens in that case.
        String[] unAcceptPermissions = PermissionUtil.getDeniedPermissions(MainActivity.this, getPermissions());
        if (unAcceptPermissions != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(unAcceptPermissions, STORAGE_PERMISSION);
            }
        } else {
            // The presenter's result picks the cleared or failed toast.
            if (presenter.deleteFile(file)) {
                CustomToast.ShowCustomToast(R.string.profile_clear_cach_cleared);
            } else {
                CustomToast.ShowCustomToast(R.string.profile_clear_cach_failed);
            }
        }
    }

    public String[] getPermissions() {
        // READ_EXTERNAL_STORAGE exists from Jelly Bean on, so both permissions are asked for
        // there. Older versions ask only for write.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(TAG, "requestCode=" + requestCode + "permissions=" + Arrays.toString(permissions) + "grantResults=" + Arrays.toString(grantResults));
        boolean unGrantedPermission = false;
        // A single denied entry cancels the cache clearing. With an empty grantResults array the
        // loop finds no denial, so the deletion still goes ahead.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                unGrantedPermission = true;
                break;
            }
        }
        if (!unGrantedPermission) {
            switch (requestCode) {
                case STORAGE_PERMISSION:
                    // Rebuilds the File from PATH if it is null before deleting.
                    if (file == null) file = new File(PATH);
                    if (presenter.deleteFile(file)) {
                        CustomToast.ShowCustomToast(R.string.profile_clear_cach_cleared);
                    } else {
                        CustomToast.ShowCustomToast(R.string.profile_clear_cach_failed);
                    }
                    break;
            }
        }
    }
}
