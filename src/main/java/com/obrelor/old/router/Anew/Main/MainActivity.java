/*
 * Hosts the home screen: a ViewPager holding a device-connection page, a toolbox page and, for
 * products that need it, a USB page, switched from a bottom radio group, with the drawer locked
 * closed. MainPresenter drives the screen through the MainContract view callbacks. Each callback
 * either puts the connection fragment into a named state ("offline", "unlogin", "bridge",
 * "settingGuide") and disables toolbox actions with a message, or leaves for the Mesh, G0,
 * EasyMesh or setup-guide screens. In onCreate the WAN-id proxy and the NoHttp configuration are
 * set up before initFragment builds the pages, and the callbacks that use connectDevicesFragment
 * or toolsBoxFragment depend on that having run. The login dialog is built on first use, reused
 * while it lives, and its reference is dropped on cancel and dismiss. The LiveEventBus observer
 * and both sockets are released in onDestroy.
 */
package com.obrelor.old.router.Anew.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.ConnectDevices.ConnectDevicesFragment;
import com.obrelor.old.router.Anew.ConnectDevices.ConnectDevicesPresente;
import com.obrelor.old.router.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.Mesh.RouterManageActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideNoWanActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.obrelor.old.router.Anew.SettingGuide.SimGuide.SimCheckingActivity;
import com.obrelor.old.router.Anew.ToolsBox.ToolsBoxFragmentNew;
import com.obrelor.old.router.Anew.Usb.UsbFragment;
import com.obrelor.old.router.Anew.UsbAll.UsbAllFragment;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.NewActivityMainBinding;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.ViewPagerTransFormer.MyFragmentViewAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 首页界面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements
        MainContract.mainView, ViewPager.OnPageChangeListener,
        ConnectDevicesPresente.FragmentListener, UsbAllFragment.setVisibility,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Page 0 of the pager, and the fragment whose displayed state ConnectDevicesReplaceFragment
     * swaps.
     */
    ConnectDevicesFragment connectDevicesFragment;
    /**
     * Page 1 of the pager; while its download or reboot/reset dialog is showing, the connection
     * page's state is left alone.
     */
    ToolsBoxFragmentNew toolsBoxFragment;
    /**
     * Created only when Utils.isNeedUsbTab accepts the actual product mode; otherwise it stays
     * null and the pager has two pages.
     */
    UsbFragment usbFragment;
    /**
     * Adapter page list, built once by initFragment; its insertion order fixes the indices 0, 1
     * and 2 used by setCurrentItem.
     */
    private ArrayList<Fragment> fragList;
    /**
     * Index of the last selected page, updated by onPageSelected and restored when initFragment
     * runs again.
     */
    private int selectFragment;

    Button btnLogin;
    TextView loginDialogSsid;
    DisplayPasswordEditText displayPasswordEditText;
    /**
     * Only mLoginDialogPlus is built in this class; the other two are only dismissed, in
     * dissmissTips.
     */
    DialogPlus mLoginDialogPlus, mDialogPlusNoWifi, mDialogPlusNoNetwork;
    private RouterData mRouter;
    /**
     * Set when the dialog's OK button is tapped; getLoginDialogVisibile needs both this flag and a
     * showing dialog.
     */
    private boolean hasClickLoginDialog = false;//标记是否点击了弹框登录按钮
    /*
    *是否处于桥接模式
    * */
    public boolean isBridgeMode = false;
    private NewActivityMainBinding mBinding;
    /**
     * Kept in a field so that onDestroy can remove the same instance that initFragment registered
     * with observeForever, which is not tied to a lifecycle.
     */
    private final Observer<String> switchToMainObserver = s -> showDevicesFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
        // The drawer cannot be opened by a swipe while it is locked closed.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.bottomBar.mainBottomBarRadioGroup.setOnCheckedChangeListener(this);
        // Null when the launch intent carries no "ROUTER" extra; initFragment and onNewIntent
        // check for that.
        mRouter = (RouterData) getIntent().getSerializableExtra("ROUTER");

        // The loading dialog is hidden later by presenter callbacks such as hideLoading,
        // showTryConnectWifi, showNoLoginRouterTips and showBridgeModeTips.
        showLoadingDialog();
        // The proxy is registered before any page is created, so replies of message type 1537 pass
        // through it from the start.
        this.proxyWanId();

        // NoHttp initialize.
        InitializationConfig config = InitializationConfig.newBuilder(getApplicationContext())
                // 连接超时。
                .connectionTimeout(3000)
                // 读取超时。
                .readTimeout(3000)
                // 缓存。
                .cacheStore(
                        new DBCacheStore(getApplicationContext())
                                .setEnable(false)
                )
                // Cookie。
                .cookieStore(
                        new DBCookieStore(getApplicationContext())
                                .setEnable(false)
                )
                .build();
        NoHttp.initialize(config);
        SharedPreferencesUtils.initMacSharedPreference();
        // Runs last because it needs mBinding and a possibly set mRouter.
        this.initFragment();
    }

    private void proxyWanId() {
        // Intercepts replies of type 1537, casting the result to Protocal0601Parser and storing
        // wan_cur_id on NetWorkUtils before passing the result to the caller's listener, so the id
        // is set by the time the caller sees success. Failures are forwarded unchanged.
        NetWorkUtils.setListenerProxy((short) 1537, new NetWorkUtils.ProxyListener() {
            @Override
            public void onSuccess(ICompletionListener iCompletionListener, BaseResult result) {
                NetWorkUtils.getInstence().setCurWanId(((Protocal0601Parser) result).wan_cur_id);
                iCompletionListener.onSuccess(result);
            }

            @Override
            public void onFailure(ICompletionListener iCompletionListener, int respcode) {
                iCompletionListener.onFailure(respcode);
            }
        });
    }

    public void refreshFailover() {
        presenter.getFailover();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network observer is set up again on every resume.
        NetWorkUtils.getInstence().initNetWorkObserver();
        if (connectDevicesFragment != null && fragList != null) {
            // A "true" flag stored under MainFragment/changeMainFragmentKey sends the screen back
            // to the device page once; the flag is then cleared to empty, so later resumes do not
            // repeat the switch.
            if (SharedPreferencesUtils.getSharedPrefrences("MainFragment", "changeMainFragmentKey").equals("true")) {
                this.showDevicesFragment();
                SharedPreferencesUtils.saveSharedPrefrences("MainFragment", "changeMainFragmentKey", "");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the login dialog and the soft keyboard when the activity pauses.
        this.dissmissLoginDialog();
    }

    public void showDevicesFragment() {
        selectFragment = 0;
        mBinding.idMainFragment.setCurrentItem(selectFragment);
        // performClick checks the device radio button; if it was not already checked,
        // onCheckedChanged runs, which recolours the status bar and calls checkRouterConnect.
        mBinding.bottomBar.mainRadioBtnCollectDevice.performClick();
    }

    @Override
    protected void initPresenter() {
        this.presenter = new MainPresenter(this);
    }


    @Override
    public void showNodevices() {
        // Nothing happens while isContinueSend is false.
        if (!isContinueSend) {
            return;
        }
        LogUtil.i("Kami", "--------------> 跳转Mesh主页");
        // With a stored login sn the offline state is shown in place. Otherwise the app jumps to
        // MeshMainActivity with exceptioncode 1, clears the activities above it, skips the
        // transition animation and finishes this screen.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
            this.showRouterOfflineTips();
        } else {
            Intent intent = new Intent(this, MeshMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("exceptioncode", 1);
            startActivity(intent);
            overridePendingTransition(0, 0);
            this.finish();
        }
    }

    @Override
    public void reConnectRouter() {
        // Does nothing if the pages have not been built.
        if (connectDevicesFragment != null) {
            connectDevicesFragment.autoConnectRouter();
        }
    }

    @Override
    public void showTryConnectWifi() {
        this.hideLoadingDialog();
        // Shows the "settingGuide" state and disables toolbox actions with the connect-failed
        // message.
        ConnectDevicesReplaceFragment("settingGuide");
        toolsBoxFragment.setRouterCanAction(false, getString(R.string.common_connect_device_failed));
    }

    @Override
    public void showNoLoginRouterTips() {
        this.hideLoadingDialog();
        ConnectDevicesReplaceFragment("unlogin");
        toolsBoxFragment.setRouterCanAction(false, getString(R.string.router_login_unlogin_tip_ios));
    }

    @Override
    public void initWanState() {
        // Each part acts only if its fragment is attached. On a cloud direct link it also asks
        // MainPresenterUtils about a local new router, and the result is shown on the connection
        // page only when guided is true.
        if (connectDevicesFragment.isAdded()) {
            connectDevicesFragment.removeNoRefeshView();
            connectDevicesFragment.GetWanInfo();
            if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean guided, Protocal0100Parser routerWlanStatusParser, String mSsid) {
                        if (guided)
                            if (connectDevicesFragment != null) {
                                connectDevicesFragment.showFoundNewNova(routerWlanStatusParser, mSsid);
                            }
                    }
                });
            }
        }
        if (toolsBoxFragment.isAdded()) {
            toolsBoxFragment.setRouterCanAction(true, "");
        }

    }

    @Override
    public void dissmissLoginDialog() {
        // The flag is reset before anything else, so getLoginDialogVisibile reports false
        // afterwards even when no dialog exists.
        hasClickLoginDialog = false;

        View view = this.getCurrentFocus();
        /** 隐藏软键盘**/
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
        // The dialog is not dismissed while the activity is finishing; when it is dismissed, the
        // reference is cleared so the next showNoLoginTips builds a new one.
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing() && !isFinishing()) {
            mLoginDialogPlus.dismiss();
            mLoginDialogPlus = null;
        }
    }

    @Override
    public boolean getLoginDialogVisibile() {
        // A dialog that is showing but whose OK button has not been tapped gives false.
        boolean isLoginDialogVisibile = ((mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) && hasClickLoginDialog);
        LogUtil.e(TAG, "getLoginDialogVisibile:" + isLoginDialogVisibile);
        return isLoginDialogVisibile;
    }


    @Override
    public void refreshToolBox() {
        // Only the toolbox action list is refreshed here.
        if (toolsBoxFragment != null)
            toolsBoxFragment.reFreshRouterAction();
        setUsbRadioBtnVisible();
    }

    public void setUsbRadioBtnVisible() {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showBridgeModeTips(String tips) {
        this.hideLoadingDialog();
        ConnectDevicesReplaceFragment("bridge");
        toolsBoxFragment.setRouterCanAction(false, tips);
    }

    @Override
    public void showSetupWizardTips(boolean discon) {
        this.hideLoadingDialog();
        // Clears the stored login for the current sn by saving an empty value, then picks a guide
        // screen. Model "4g07" or "com-770", or mode 608 reported alive, leads to SIM checking.
        // Models "4g09", "4g06", "4g03" and "4g06ee" lead to setting a password. Any other model
        // leads to the no-WAN guide when discon is true and to the checking guide otherwise.
        String models = NetWorkUtils.getInstence().getBaseInfo().model;
        SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, "");
        // Matching ignores case and the first branch wins: a "4G06" with mode 608 alive goes to
        // SimCheckingActivity, and one without it goes to SettingGuideSetPasswordActivity.
        if ("4g07".equalsIgnoreCase(models) || "com-770".equalsIgnoreCase(models)
                || Utils.IsModleCmdAlive(NetWorkUtils.getInstence().getBaseInfo().modes, 608)) {
            this.toNextActivity(SimCheckingActivity.class);
        } else if (models.equalsIgnoreCase("4g09") || models.equalsIgnoreCase("4g06")
                || models.equalsIgnoreCase("4g03") || models.equalsIgnoreCase("4g06ee")) {
            this.toNextActivity(SettingGuideSetPasswordActivity.class);
        } else {
            if (discon) {
                this.toNextActivity(SettingGuideNoWanActivity.class);
            } else {
                this.toNextActivity(SettingGuideCheckingActivity.class);
            }
        }
    }

    public void showNoLoginActivity(RouterData routerData) {
        // Opens RouterManageActivity for the given router with a scale-in animation; this screen
        // stays open underneath.
        Intent intent = new Intent(mContext, RouterManageActivity.class);
        intent.putExtra("ROUTER", routerData);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.ms_pop_scale_in, com.obrelor.old.router.R.anim.ms_activity_stay_static);
    }

    @Override
    public void showNoLoginTips(String mSsid) {
        // The views are built only once per dialog; btnLogin, displayPasswordEditText and
        // loginDialogSsid keep pointing at this dialog's widgets for later calls.
        if (mLoginDialogPlus == null) {
            View contentView = getLayoutInflater().inflate(com.obrelor.old.router.R.layout.new_layout_login_router_dialogplus, null, false);
            View footView = getLayoutInflater().inflate(com.obrelor.old.router.R.layout.new_layout_dialogplus_one_button_save, null);
            btnLogin = (Button) footView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_ok);
            displayPasswordEditText = (DisplayPasswordEditText) contentView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_login_edittext);
            loginDialogSsid = (TextView) contentView.findViewById(com.obrelor.old.router.R.id.id_bind_router_ssid);
            mLoginDialogPlus = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentView))
                    .setFooter(footView)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int viewId = view.getId();
                            // Cancel closes the dialog and shows the "unlogin" state. OK marks
                            // hasClickLoginDialog and sends the typed password to the presenter,
                            // and the dialog stays open.
                            if (viewId == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
                                dialog.dismiss();
                                mLoginDialogPlus = null;
                                showNoLoginRouterTips();
                            } else if (viewId == com.obrelor.old.router.R.id.id_dialogplus_ok) {
                                hasClickLoginDialog = true;
                                presenter.loginRoute(displayPasswordEditText.getText().toString());
                            }

                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        // Runs when the dialog is cancelled by a back press or an outside tap
                        // (setCancelable(true)) and shows the unlogin tips.
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            MainActivity.this.showNoLoginRouterTips();
                            MainActivity.this.mLoginDialogPlus = null;
                        }
                    }).setOnDismissListener(dialog -> {
                        // Every dismissal hides the keyboard and drops the reference, so the next
                        // call rebuilds the dialog.
                        Utils.hideSoftInput(displayPasswordEditText);
                        mLoginDialogPlus = null;
                    })
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.new_bg_bind_router)
                    .create();
        }
        // The title label shows NetWorkUtils' product mode.
        loginDialogSsid.setText(NetWorkUtils.getInstence().getProductMode());
        btnLogin.setText(com.obrelor.resource.R.string.account_login_button_title);
        // The dialog appears 500 ms later on the main thread; errors from the timer are ignored.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> mLoginDialogPlus.show(), throwable -> {
        });
    }

    private void ConnectDevicesReplaceFragment(String state) {
        // No state change happens when the connection page is missing or while the toolbox's
        // download or reboot/reset dialog is showing; the page then keeps its current state.
        if (connectDevicesFragment == null || (toolsBoxFragment != null && ((toolsBoxFragment.mDownLoadDialog != null && toolsBoxFragment.mDownLoadDialog.isShowing())
                || (toolsBoxFragment.mRebootOrResetCenterDialog != null && toolsBoxFragment.mRebootOrResetCenterDialog.isShowing())))) {
            return;
        }
        connectDevicesFragment.replaceFragment(state);
    }

    public void initFragment() {
        // The first call builds the pages and the adapter; later calls only move back to
        // selectFragment without animation.
        if (fragList == null) {
            fragList = new ArrayList<>();
            connectDevicesFragment = new ConnectDevicesFragment();
            fragList.add(connectDevicesFragment);
            toolsBoxFragment = new ToolsBoxFragmentNew();
            fragList.add(toolsBoxFragment);
            // The USB page is appended third, which is why the USB tab uses index 2.
            if (Utils.isNeedUsbTab(NetWorkUtils.getInstence().getActualProductMode())) {
                mBinding.bottomBar.mainRadioBtnUsb.setVisibility(View.VISIBLE);
                usbFragment = new UsbFragment();
                fragList.add(usbFragment);
            } else {
                mBinding.bottomBar.mainRadioBtnUsb.setVisibility(View.GONE);
            }
            mBinding.idMainFragment.setAdapter(
                    new MyFragmentViewAdapter(getSupportFragmentManager(),
                            fragList));
            mBinding.idMainFragment.addOnPageChangeListener(this);
            // A limit of 2 keeps all three pages alive from any position.
            mBinding.idMainFragment.setOffscreenPageLimit(2);

        } else {
            mBinding.idMainFragment.setCurrentItem(selectFragment, false);
        }
        // Registers the offline click handler with NetWorkUtils on each call.
        setRouterOfflineTips();
        // A router passed in that is neither online nor local has its ssid recorded, and the
        // offline state is shown at once.
        if (mRouter != null && !mRouter.isOnline() && !mRouter.isLocal()) {
            NetWorkUtils.getInstence().setmSsid(mRouter.getSsid());
            this.showRouterOfflineTips();
        }
        // Posting to "router_switch_to_main" brings the screen back to the device page.
        LiveEventBus.get("router_switch_to_main", String.class).observeForever(switchToMainObserver);
    }

    @Override
    public void dissmissTips() {
        // Dismisses the dialogs but keeps their references.
        if (mDialogPlusNoWifi != null && mDialogPlusNoWifi.isShowing()) {
            mDialogPlusNoWifi.dismiss();
        }
        if (mDialogPlusNoNetwork != null && mDialogPlusNoNetwork.isShowing()) {
            mDialogPlusNoNetwork.dismiss();
        }

    }

    @Override
    public void setMainBottomLayoutVisibility(int visibility) {
        mBinding.bottomBar.idMainAction.setVisibility(visibility);
    }

    @Override
    public void toNextActivity(Class toclass) {
        // Starts the next screen without finishing this one, and only while isContinueSend is
        // true.
        if (isContinueSend) {
            Intent next = new Intent(this, toclass);
            startActivity(next);
        }
    }

    @Override
    public void ErrorHandle(int respCode) {
        // The shared handler gets the code first; only when it returns false do 9015 and 9029 show
        // the other-login dialog, and any other code is dropped.
        if (!ErrorHandle.handleRespCode(this, respCode)) {
            switch (respCode) {
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every tab change runs checkRouterConnect, which may show a toast, but the tab switches
        // whatever it returns.
        checkRouterConnect(this);
        if (checkedId == com.obrelor.old.router.R.id.main_radio_btn_collect_device) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.obrelor.old.router.R.color.navigation_orange)   // 把状态栏改成橙色
                    .statusBarDarkFont(true, 0.2f)          // 强行把状态栏字体变成黑色(字体变成深色)
                    .init();                       // 必须调用方可应用以上配置
            // Switches without animation; onPageSelected then records the index.
            mBinding.idMainFragment.setCurrentItem(0, false);
        } else if (checkedId == com.obrelor.old.router.R.id.main_radio_btn_toolbox) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.obrelor.old.router.R.color.white)   // 将状态栏颜色改成纯白色
                    .statusBarDarkFont(true, 0.2f)  // 强行把状态栏字体变成黑色(字体变成深色)
                    .init();
            mBinding.idMainFragment.setCurrentItem(1, false);
            // The toolbox tab also refreshes the router action list.
            refreshToolBox();
        } else if (checkedId == com.obrelor.old.router.R.id.main_radio_btn_usb) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.obrelor.old.router.R.color.white)   // 将状态栏颜色改成纯白色
                    .statusBarDarkFont(true, 0.2f)  // 强行把状态栏字体变成黑色(字体变成深色)
                    .init();
            // Page 2 exists only when initFragment added the USB page; otherwise this radio button
            // is hidden.
            mBinding.idMainFragment.setCurrentItem(2, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records swipes as well as tab taps, so initFragment can restore the page.
        selectFragment = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void connectedRouter() {
        // The connection is not started while isRefreshFragment reports true.
        if (isRefreshFragment()) {
            LogUtil.i(TAG, "正在等待重连路由器");
            return;
        }
        presenter.initConnectRouter();

    }

    private boolean isRefreshFragment() {
        // True while auto-connect is not complete, or while either toolbox dialog is showing.
        // Example: with auto-connect complete and the download dialog open it returns true, and
        // connectedRouter only logs.
        return !SetGuideConfigureEffectFragment.isCompleteAutoConnected || (toolsBoxFragment != null &&
                ((toolsBoxFragment.mDownLoadDialog != null && toolsBoxFragment.mDownLoadDialog.isShowing())
                || (toolsBoxFragment.mRebootOrResetCenterDialog != null && toolsBoxFragment.mRebootOrResetCenterDialog.isShowing())));
    }

    @Override
    public void reFreshActivity(boolean isLanLinkType) {
        if (!isLanLinkType) {
            // Off the LAN, a stored login sn shows the offline state; without one, showNodevices
            // leaves for the Mesh home.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn")))
                this.showRouterOfflineTips();
            else {
                LogUtil.i("Kami", "-----------> 没有设备");
                showNodevices();
            }
        } else {
            // On the LAN the result of judgeNetChange(true) decides what happens; onCompleted does
            // nothing.
            judgeNetChange(true).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    onNext(false);
                }

                @Override
                public void onNext(Boolean isValid) {
                    // This acts only if the link type is still LOCAL_LINK when the check reports.
                    // An invalid network, or an error from judgeNetChange, waits 2000 ms before
                    // showing the offline page.
                    if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                        if (isValid) {
                            MainActivity.this.connectedRouter();
                        } else {
                            Observable.timer(2000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> MainActivity.this.ConnectDevicesReplaceFragment("offline"));
                        }
                    }
                }
            });
        }

    }


    @Override
    public void showRouterOfflineTips() {
        // The connection page may keep its state because of the dialog guard, but the toolbox is
        // disabled in every case.
        ConnectDevicesReplaceFragment("offline");
        toolsBoxFragment.setRouterCanAction(false, getResources().getString(R.string.common_connect_device_failed));
    }

    @Override
    public void setRouterOfflineTips() {
        // When NetWorkUtils fires this listener, it shows the offline state, disables the toolbox
        // and resets the device-server socket.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d(TAG, "onclick fragment");
                ConnectDevicesReplaceFragment("offline");
                toolsBoxFragment.setRouterCanAction(false, getResources().getString(R.string.common_connect_device_failed));
                SocketManagerDevicesServer.getInstance().resetSocket();
            }
        });
    }

    @Override
    public void isShowRadioGroup(int visibility) {
        // Before the bar is hidden, the device tab is checked and page 0 is shown, so no hidden
        // tab stays selected.
        if (View.GONE == visibility) {
            mBinding.bottomBar.mainRadioBtnCollectDevice.setChecked(true);
            mBinding.idMainFragment.setCurrentItem(0, false);
        }
        mBinding.bottomBar.idMainAction.setVisibility(visibility);
    }

    public void setRadioGroupEnable(boolean canable) {
        // Disabling falls back to the device page and marks bridge mode; enabling clears
        // isBridgeMode.
        if (!canable) {
            mBinding.bottomBar.mainRadioBtnCollectDevice.setChecked(true);
            mBinding.idMainFragment.setCurrentItem(0, false);
        }
        isBridgeMode = !canable;
        setUsbRadioBtnVisible();
    }

    @Override
    public void goToMeshMain(int exceptionCode) {
        // Does nothing while isContinueSend is false; otherwise it replaces this screen with
        // MeshMainActivity, passing the caller's exceptionCode.
        if (!isContinueSend) {
            return;
        }
        LogUtil.i("Kami", "----------------> 跳转Mesh路由器");
        Intent intent = new Intent(this, MeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("exceptioncode", exceptionCode);
        startActivity(intent);
        overridePendingTransition(0, 0);
        this.finish();
    }

    @Override
    public void goToG0Main(int isNoconnect) {
        // Same flow as goToMeshMain, but it opens G0MainActivity and passes isNoconnect.
        if (!isContinueSend) {
            return;
        }
        LogUtil.i("Kami", "----------------> 跳转G0路由器");
        Intent intent = new Intent(this, G0MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isNoconnect", isNoconnect);
        startActivity(intent);
        overridePendingTransition(0, 0);
        this.finish();
    }

    @Override
    public void goToEasyMain(int isNoconnect) {
        // Same flow as goToG0Main, but it opens EasyMeshMainActivity.
        if (!isContinueSend) {
            return;
        }
        LogUtil.i("Kami", "----------------> 跳转Easy路由器");
        Intent intent = new Intent(this, EasyMeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isNoconnect", isNoconnect);
        startActivity(intent);
        overridePendingTransition(0, 0);
        this.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls, including the one in
        // reloadActivity, see its extras. It then repeats the offline check from initFragment
        // without rebuilding the pages.
        setIntent(intent);
        mRouter = (RouterData) getIntent().getSerializableExtra("ROUTER");
        if (mRouter != null && !mRouter.isOnline() && !mRouter.isLocal()) {
            NetWorkUtils.getInstence().setmSsid(mRouter.getSsid());
            this.showRouterOfflineTips();
        }

    }

    @Override
    public void reloadActivity() {
        LogUtil.i("LanguageUtils", "reloadActivity");
        this.showLoadingDialog();
        Intent intent = new Intent(this, MainActivity.class);
        // Copies the current extras so that "ROUTER" reaches the restarted screen, then finishes
        // this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the forever observer added by initFragment and resets the local and
        // device-server sockets.
        LiveEventBus.get("router_switch_to_main", String.class).removeObserver(switchToMainObserver);
        SocketManagerLocal.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, clears every registered listener and the id queue, and
        // unsubscribes the local router scan if one is running.
        NetWorkUtils.getmListenerMap().clear();
        NetWorkUtils.initIdQueue();
        if (MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription() != null) {
            MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription().unsubscribe();
        }
    }


    public static boolean checkRouterConnect(Context activity) {
        // The socket checked depends on the link type: LOCAL_LINK checks the local socket and any
        // other type checks the device-server socket. Example: on a cloud direct link with the
        // server socket down, it shows the network-unreachable toast and returns false.
        if (Constants.LinkType.LOCAL_LINK == NetWorkUtils.getmLinkType()) {
            if (!SocketManagerLocal.getInstance().isConnect()) {
                CustomToast.ShowCustomToast(activity.getString(R.string.common_connect_device_failed));
                return false;
            }

        } else {
            if (!SocketManagerDevicesServer.getInstance().isConnect()) {
                CustomToast.ShowCustomToast(activity.getString(R.string.error_network_unreachable_tip));
                return false;
            }
        }
        return true;
    }

    @Override
    public void setPresenter(MainContract.mainPresenter presenter) {
    }

}
