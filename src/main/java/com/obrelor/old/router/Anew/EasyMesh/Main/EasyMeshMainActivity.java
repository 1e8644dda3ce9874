/*
 * Runs the EasyMesh main screen and carries out the view callbacks that EMMainPresenter calls. It
 * holds a two-page pager (main page and settings box) that the bottom radio group switches
 * between, and it tells the pages to show the offline, no-device, unlogin, home or setup-guide
 * states. onCreate configures NoHttp, reads the "ROUTER" extra and builds the pager. The adapter's
 * instantiateItem stores the page fragments in mMainFragment and mSettingFragment, so those fields
 * stay null until the pager creates the pages, and the view methods check for that. For its first
 * six seconds the screen ignores touches. goMain sets the shared link type in NetWorkUtils before
 * it leaves for another main screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.Main;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrelor.old.router.Anew.EasyMesh.Guide.GuideWelcomeActivity;
import com.obrelor.old.router.Anew.EasyMesh.Main.Fragment.EMMainFragment;
import com.obrelor.old.router.Anew.EasyMesh.Main.Fragment.EMMainFragmentPresenter;
import com.obrelor.old.router.Anew.EasyMesh.SettingBox.EMSettingBoxFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.LoginRouterActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityMainBinding;
import com.obrelor.old.router.nohttp.SSLContextUtil;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EasyMeshMainActivity extends EasyMeshBaseActivity<EMMainPresenter> implements EMMainContract.IView, EMMainFragmentPresenter.FragmentListener {
    private EmActivityMainBinding mBinding;
    private EMMainFragment mMainFragment;
    private EMSettingBoxFragment mSettingFragment;
    /**
     * When true, showNoDevices leaves the main page as it is instead of switching it to the
     * no-device view; this class only reads the flag, and other code may set it.
     */
    public boolean isNoJupm = false;
    /**
     * Starts true, so dispatchTouchEvent drops every touch until the EMUtils.saveDelay callback
     * clears it or setDisableTouch changes it.
     */
    private boolean isDisableTouch = true;
    /**
     * Pager index of the visible page, 0 for the main page and 1 for settings; only
     * clickRadioGroup writes it.
     */
    public int currentFragment = 0;
    public static boolean delAllNode = false;
    /**
     * Router passed in the "ROUTER" extra; it may be null, and onNewIntent replaces it.
     */
    RouterData router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //设定禁用 6 秒后恢复
        EMUtils.saveDelay(6000, () -> isDisableTouch = false);
        // Tells the NetWorkUtils singleton that this class is the main activity.
        NetWorkUtils.getInstence().setMainActivity(EasyMeshMainActivity.class);
        // NoHttp is set up on each onCreate with 5-second connect and read timeouts, its database
        // cache and cookie stores turned off, and the socket factory from SSLContextUtil.
        NoHttp.initialize(InitializationConfig.newBuilder(getApplicationContext())
                .connectionTimeout(5 * 1000)
                .readTimeout(5 * 1000)
                .cacheStore(
                        new DBCacheStore(getApplicationContext())
                                .setEnable(false))
                .cookieStore(new DBCookieStore(getApplicationContext())
                        .setEnable(false))
                .sslSocketFactory(SSLContextUtil.getDefaultSLLContext().getSocketFactory())
                .build());
        // This has to run before initView, because initFragment reads router to decide whether to
        // show the offline state.
        router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        initView();
        SharedPreferencesUtils.initMacSharedPreference();
    }

    private void initView() {
        // Locking the drawer closed stops the user from swiping it open on this screen.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.bottomLayout.radioGroupMainBottom.setOnCheckedChangeListener(this::clickRadioGroup);
        initFragment();
    }

    private void replaceMainFragment(String key) {
        if (mMainFragment != null) {
            mMainFragment.replaceFragment(key);
        }
    }

    private void initFragment() {
        // Setting the adapter does not create the fragments at once, so replaceMainFragment below
        // relies on its null check.
        mBinding.mainContentFragment.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A router that is neither online nor local is treated as offline: its SSID is stored in
        // NetWorkUtils and the offline view is requested.
        if (router != null && !router.isOnline() && !router.isLocal()) {
            NetWorkUtils.getInstence().setmSsid(router.getSsid());
            Log.i("MeshTag", "EasyMeshMainActivity initFragment switch to offline");
            showRouterOfflineTips();
        }
    }

    /**
     * Fixed two-page adapter: position 0 is EMMainFragment and position 1 is EMSettingBoxFragment.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount returns 2, so the pager asks only for positions 0 and 1 and the null
            // default is not reached.
            switch (position) {
                case 0:
                    return new EMMainFragment();
                case 1:
                    return new EMSettingBoxFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super.instantiateItem can return a fragment that the FragmentManager restored
            // instead of one from getItem, so the references are taken here to point at the
            // fragments actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    mMainFragment = (EMMainFragment) fragment;
                    break;
                case 1:
                    mSettingFragment = (EMSettingBoxFragment) fragment;
                    break;
            }
            return fragment;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While isDisableTouch is true the method returns true without dispatching, so the whole
        // view tree receives no touches.
        return isDisableTouch || super.dispatchTouchEvent(ev);
    }

    public void setDisableTouch(boolean isDisableTouch) {
        this.isDisableTouch = isDisableTouch;
    }

    public void closeLocalRounters() {
        // Restarts the presenter through start().
        presenter.start();
    }

    /**
     * 初始化路由器
     */
    @Override
    public void connectedRouter() {
        //上线获取路由器信息
        LogUtil.d(TAG, "connectRouter");
        // The presenter's initConnectRouter runs only when the base info's guide_done is not 0.
        if (NetWorkUtils.getInstence().getBaseInfo().guide_done != 0) {
            presenter.initConnectRouter();
        }
    }

    private void clickRadioGroup(RadioGroup group, int checkedId) {
        // Choosing the wifi tab switches to page 0 without animation and asks the main page to set
        // isShowZJState and check for updates; choosing the settings tab only switches to page 1.
        if (checkedId == R.id.radio_main_wifi) {
            mBinding.mainContentFragment.setCurrentItem(0, false);
            currentFragment = 0;
            if (mMainFragment != null) {
                mMainFragment.isShowZJState = true;
                mMainFragment.checkShowUpdate();
            }
        } else if (checkedId == R.id.radio_main_setting) {
            mBinding.mainContentFragment.setCurrentItem(1, false);
            currentFragment = 1;
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new EMMainPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network observer is set up again on each resume. If NetWorkUtils' main context
        // reports no network, the no-device state is shown.
        NetWorkUtils.getInstence().initNetWorkObserver();
        if (!Utils.isNetworkAvailable(NetWorkUtils.getInstence().getMain())) {
            showNoDevices();
        }
    }

    @Override
    public void setPresenter(EMMainContract.IPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused, for example when launched with CLEAR_TOP|SINGLE_TOP, so the
        // router and the offline check are taken from the new intent.
        router = (RouterData) intent.getSerializableExtra("ROUTER");
        if (router != null && !router.isOnline() && !router.isLocal()) {
            NetWorkUtils.getInstence().setmSsid(router.getSsid());
            Log.i("MeshTag", "EasyMeshMainActivity onNewIntent switch to offline");
            showRouterOfflineTips();
        }
        // setIntent has to come first so that the getIntent calls below read the new extras.
        setIntent(intent);
        // A PAGE of -1 (no extra) leaves the page alone. A value of 0 checks the wifi radio, and
        // its listener switches the pager. A value of 1 sets the pager and the settings radio.
        int pageIndex = getIntent().getIntExtra("PAGE", -1);
        if (pageIndex == 0) {
            mBinding.bottomLayout.radioMainWifi.setChecked(true);
        } else if (pageIndex == 1) {
            mBinding.mainContentFragment.setCurrentItem(1, false);
            mBinding.bottomLayout.radioMainSetting.setChecked(true);
        }
        boolean shouldLoading = getIntent().getBooleanExtra("shouldLoading", false);
        if (shouldLoading) showLoadingDialog();
    }

    @Override
    public void ErrorHandle(int retCode) {
        // 先尝试通用处理
        if (!ErrorHandle.handleRespCode(this, retCode) && (retCode == 4 || retCode == 18)) {
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
    }

    @Override
    public void reFreshActivity(boolean shouldShowLoading) {
        LogUtil.d(TAG, "refresh easy main activity");
        if (shouldShowLoading) {
            // judgeNetChange emits whether the link is up. Errors are passed on as onNext(false),
            // so a failed check counts as disconnected.
            judgeNetChange(true).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    onNext(false);
                }

                @Override
                public void onNext(Boolean isConnected) {
                    // On a local link with no connection, the offline view appears after a
                    // 2-second timer on the main thread, and no reconnect is tried.
                    if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && !isConnected) {
                        Log.i("MeshTag", "EasyMeshMainActivity reFreshActivity onNext switch to offline");
                        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showRouterOfflineTips());
                        return;
                    }
                    // Reconnects only when the main page exists and shows neither its no-connect
                    // view nor its offline view.
                    if (mMainFragment != null && !mMainFragment.isNoconnectShown() && mMainFragment != null && !mMainFragment.isOfflineShown()) {
                        reConnectRouter();
                    }
                }
            });
        } else {
            // Without loading, a stored "sn" under "login" means a router was known, so the
            // offline view is shown; otherwise the no-device view is shown.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("login", "sn"))) {
                Log.i("MeshTag", "EasyMeshMainActivity reFreshActivity switch to offline");
                showRouterOfflineTips();
            } else {
                showNoDevices();
            }
        }
    }

    @Override
    public void reConnectRouter() {
        if (mMainFragment != null) {
            mMainFragment.autoConnectRouter();
        }
    }

    @Override
    public void goToOldMain(RouterData router) {
        goMain(router, MainActivity.class);
    }

    @Override
    public void goToMeshMain(RouterData router) {
        goMain(router, MeshMainActivity.class);
    }

    @Override
    public void goToG0Main(RouterData router) {
        goMain(router, G0MainActivity.class);
    }

    private void goMain(RouterData router, Class<?> clazz) {
        // isContinueSend comes from the base activity; while it is false the screen stays where it
        // is.
        if (!isContinueSend) return;
        // A local router selects LOCAL_LINK and any other router selects CLOUD_DIRECT_LINK; a null
        // router leaves the current link type unchanged.
        if (router != null) {
            if (router.isLocal())
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            else
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
        }

        Intent intent = new Intent(this, clazz);
        // CLEAR_TOP|SINGLE_TOP reuses an instance of the target that is already on the back stack.
        // The zero transition removes the animation, and finish drops this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }


    /**
     * 初始化互联网状态
     */
    @Override
    public void initWanState() {
        //判断主页标签是否正在显示
        if (mMainFragment != null && mMainFragment.isAdded()) {
            // Runs only while the main page is attached to the activity.
            LogUtil.d(TAG, "refreshMeshMainInfo");
            mMainFragment.refreshMeshMainInfo();
            // On a cloud direct link it also asks MainPresenterUtils to check for a new local
            // router; the callback is empty, so this screen does nothing with the result.
            if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
                //获取到路由器信息
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean isRegist, Protocal0100Parser parser, String jumpUrl) {
                    }
                });

            }

        }
        // Tells the settings page setOffline(false), but only if the page is attached.
        if (mSettingFragment != null && mSettingFragment.isAdded()) {
            mSettingFragment.setOffline(false);
        }
    }

    @Override
    public boolean shouldInitConnectRouter() {
        // Returns false only when the main page exists and shows both its no-connect and
        // local-routers views. For example, no-connect shown with local-routers hidden gives true.
        return mMainFragment == null || !mMainFragment.isNoconnectShown() || !mMainFragment.isLocalRoutersShown();
    }

    @Override
    public void showSetupWizardTips(boolean isShow) {
        // When mesh_id is not empty, its sn is saved under that mesh_id. The sn is then saved with
        // an empty value under "login", and the guide opens with a slide-in animation.
        Protocal0100Parser baseInfo = NetWorkUtils.getInstence().getBaseInfo();
        if (!TextUtils.isEmpty(baseInfo.mesh_id)) {
            SharedPreferencesUtils.saveSharedPrefrences("login", baseInfo.mesh_id, baseInfo.sn);
        }
        SharedPreferencesUtils.saveSharedPrefrences("login", baseInfo.sn, "");
        toNextActivity(GuideWelcomeActivity.class);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showNoDevices() {
        // The loading dialog is closed first so that it does not stay over the no-device view.
        hideLoadingDialog();
        // Skipped while the activity is finishing or while isNoJupm is set.
        if (mMainFragment != null && !isFinishing() && !isNoJupm)
            mMainFragment.showNodevice();
    }

    @Override
    public void showRouterOfflineTips() {
        hideLoadingDialog();
        // Sets the settings page to setOffline(false) and swaps the main page to the "offline"
        // view.
        if (mSettingFragment != null && mSettingFragment.isAdded()) {
            mSettingFragment.setOffline(false);
        }
        replaceMainFragment("offline");
    }

    @Override
    public void setRouterOfflineTips() {
        // Registers a click handler with NetWorkUtils that swaps the main page to the "offline"
        // view when clicked later.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d(TAG, "on click offline");
                replaceMainFragment("offline");
            }
        });
    }

    @Override
    public void showNoLoginRouterTips() {
        // The "unlogin" view is not swapped in again if it is already showing, but the SSID is
        // refreshed in both cases.
        if (!getUnLoginFragmentVisible()) {
            replaceMainFragment("unlogin");
        }
        refreshSSID();
    }

    public void showNoLoginActivity(RouterData router) {
        // The router travels under the same "ROUTER" key that this activity reads.
        Intent intent = new Intent(mContext, LoginRouterActivity.class);
        intent.putExtra("ROUTER", router);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }

    @Override
    public void showNoLoginTips() {
        // Starts the presenter's login with the sn of the current base info.
        presenter.initLogin(NetWorkUtils.getInstence().getBaseInfo().sn);
    }

    @Override
    public void showHomePage() {
        if (mMainFragment != null) {
            // When guide_done is 0, the home page appears after a one-second main-thread timer,
            // and timer errors are ignored. Any other value shows it at once.
            if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 0) {
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    mMainFragment.showMeshHomePage();
                }, throwable -> {

                });
            } else {
                mMainFragment.showMeshHomePage();
            }
        }
    }

    @Override
    public void showBottomLayout() {
        LogUtil.d(TAG, "show bottom menu");
        // In work modes 2 and 3 the bottom bar is never shown.
        if (NetWorkUtils.getInstence().getWorkMode() == 2 || NetWorkUtils.getInstence().getWorkMode() == 3)
            return;
        if (mBinding.bottomLayout.emMainBottomLayout.getVisibility() != View.VISIBLE) {
            mBinding.bottomLayout.emMainBottomLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideBottomLayout() {
        // Besides hiding the bar, this puts the pager back on page 0 and checks the wifi radio,
        // since with no bar the user has no way to change pages.
        if (mBinding.bottomLayout.emMainBottomLayout.getVisibility() != View.GONE) {
            mBinding.bottomLayout.emMainBottomLayout.setVisibility(View.GONE);
        }
        mBinding.mainContentFragment.setCurrentItem(0, false);
        mBinding.bottomLayout.radioGroupMainBottom.check(R.id.radio_main_wifi);
    }

    @Override
    public boolean getUnLoginFragmentVisible() {
        // Returns false when the main page has not been created or the activity is finishing.
        if (mMainFragment != null && !isFinishing()) {
            return mMainFragment.isUnLoginShown();
        }
        return false;
    }

    private void refreshSSID() {
        if (mMainFragment != null) {
            mMainFragment.reFreshSsid();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RES_OFFLINE result is expected to carry data. A key_offline of true triggers a
        // reconnect; false or missing shows the offline view.
        if (resultCode == EMUtils.RES_OFFLINE) {
            boolean isOfflineReConnect = data.getBooleanExtra("key_offline", false);
            if (isOfflineReConnect) {
                LogUtil.d(TAG, "其他界面返回，设备离线重连");
                reConnectRouter();
            } else {
                LogUtil.d(TAG, "其他界面返回，设备云管理");
                Log.i("MeshTag", "EasyMeshMainActivity onActivityResult switch to offline");
                showRouterOfflineTips();
            }
        }
    }

    public String[] getPermissions() {
        String[] mPermissions = null;
        // On API 33 and above it asks for the three media read permissions plus
        // WRITE_EXTERNAL_STORAGE; below that it asks for read and write external storage. Each
        // call builds a new array.
        if (Build.VERSION.SDK_INT >= 33)
            mPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        else
            mPermissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        return mPermissions;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the local and device-server socket singletons when the screen is destroyed.
        SocketManagerLocal.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the NetWorkUtils listener map is cleared, its id queue
        // is set up again, and any running local-router scan subscription is cancelled.
        NetWorkUtils.getmListenerMap().clear();
        NetWorkUtils.initIdQueue();
        if (MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription() != null)
            MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription().unsubscribe();
    }
}
