/*
 * Runs the mesh home screen: a two-page ViewPager, with the mesh status page at 0 and the settings
 * box at 1, switched by a bottom radio group, plus a drawer that only openMenu opens. The
 * presenter calls back through the mainView methods, and most of them forward to the page-0
 * fragment. The adapter captures that fragment in instantiateItem, so calls made before then are
 * skipped by null checks. Intent extras read in onCreate and onNewIntent decide whether the
 * no-device view or the local-router selection comes up. After a router login, the goTo methods
 * set the global link type and replace this screen with the matching main activity.
 */
package com.obrelor.old.router.Anew.Mesh.MeshMain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.Fragment.MeshMainFragment;
import com.obrelor.old.router.Anew.Mesh.MeshMain.Fragment.MeshMainFragmentPresente;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.Mesh.QR.QrScan;
import com.obrelor.old.router.Anew.Mesh.QR.QrScanConfiguration;
import com.obrelor.old.router.Anew.Mesh.SettingBox.SettingBoxFragment;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivityMainBinding;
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

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MeshMainActivity extends BaseActivity<MeshMainPresenter> implements MeshMainContract.mainView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener,
        MeshMainFragmentPresente.FragmentListener {

    /**
     * Value of the EXCEPTIONCODE extra that brings up the no-device view, the same view shown when
     * the network is unavailable.
     */
    public static final int NO_CONNECTION = 1;

    /**
     * Value of the EXCEPTIONCODE extra that sets showSlectLocalRouter; any other value clears that
     * flag.
     */
    public static final int MULTILOCALROUTERS = 2;

    /**
     * While true, showNodevices only hides the loading dialog and leaves the fragment untouched.
     */
    public boolean isNoJupm = false;
    private MsActivityMainBinding mBinding;
    /**
     * Assigned in MyPagerAdapter.instantiateItem, not in getItem, so it stays null until the pager
     * has built page 0; every method that forwards to it checks for null first.
     */
    private MeshMainFragment meshMainFragment;
    private SettingBoxFragment mSettingFragment;

    public static boolean delAllNode = false;

    public static final String EXCEPTIONCODE = "exceptioncode";

    /**
     * Static, so it is shared beyond this instance; it is set from the intent's exception code and
     * by showLocalRouters, and cleared by closeLocalRounters.
     */
    public static boolean showSlectLocalRouter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reaches every view through mBinding.
        mBinding = MsActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
    }

    private void init() {
        // Locked closed, the drawer cannot be swiped open by the user; openMenu still opens it
        // from code.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Configures the QrScan singleton on each creation of this activity: a title bar of height
        // 53, a scan frame at 0.7 of the view, and white text and corners over a grey mask.
        QrScanConfiguration configuration = new QrScanConfiguration.Builder(this)
                .setTitleHeight(53)
                .setTitleText("QR")
                .setTitleTextSize(18)
                .setTitleTextColor(R.color.white)
                .setTipText("")
                .setTipTextSize(14)
                .setTipMarginTop(40)
                .setTipTextColor(R.color.white)
                .setSlideIcon(R.drawable.ic_capture_scanning)
                .setAngleColor(R.color.white)
                .setMaskColor(R.color.grey_translation)
                .setScanFrameRectRate(0.7f)
                .build();
        QrScan.getInstance().init(configuration);
        mBinding.bottomLayout.mainBottomRadioGroup.setOnCheckedChangeListener(this);
        mBinding.mainContentFragment.addOnPageChangeListener(this);
        SharedPreferencesUtils.initMacSharedPreference();
        initFragment();
    }

    private void initFragment() {
        // meshMainFragment is set only once the pager instantiates page 0, so if that has not
        // happened yet, the showNodevices call below only hides the loading dialog.
        mBinding.mainContentFragment.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Defaults to 0 when the extra is absent; 0 matches neither constant, so no dialog is
        // forced and the flag below ends up false.
        int exceptionCode = getIntent().getIntExtra(EXCEPTIONCODE, 0);
        //网络未连接时弹出添加节点框
        if (exceptionCode == NO_CONNECTION || !Utils.isNetworkAvailable(NetWorkUtils.getInstence().getMain())) {
            showNodevices();
        }
        // Example: exceptioncode 2 sets showSlectLocalRouter to true, while 1 shows the no-device
        // view and leaves the flag false.
        if (exceptionCode == MULTILOCALROUTERS){
            showSlectLocalRouter = true;
        } else {
            showSlectLocalRouter = false;
        }
    }

    @Override
    public boolean shouldInitConnectRouter() {
        // Returns true when the fragment does not exist yet or when either the no-connection view
        // or the local-router list is not shown; it returns false only when both are shown.
        return meshMainFragment == null || !meshMainFragment.isNoconnectShown()||!meshMainFragment.isLocalRoutersShown();
    }

    @Override
    protected void onResume() {
        // Re-registers the network observer on each resume, then repeats the availability check,
        // so coming back with no network brings back the no-device view.
        NetWorkUtils.getInstence().initNetWorkObserver();
        super.onResume();
        if (!Utils.isNetworkAvailable(NetWorkUtils.getInstence().getMain())) {
            showNodevices();
        }
    }

    public void openMenu() {
        mBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so the getIntent calls below read the new extras
        // rather than those of the launching intent.
        setIntent(intent);
        // PAGE 0 switches back to the wifi tab; the default of -1 leaves the current tab
        // unchanged.
        int fromType = getIntent().getIntExtra("PAGE", -1);
        if (fromType == 0) {
            mBinding.bottomLayout.mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
        int exceptionCode = getIntent().getIntExtra(EXCEPTIONCODE, 0);
        //网络未连接时弹出添加节点框
        if (exceptionCode == NO_CONNECTION || !Utils.isNetworkAvailable(NetWorkUtils.getInstence().getMain())) {

            showNodevices();
        }
        LogUtil.d(TAG, "isNoconnect2 = " + exceptionCode);
        if (exceptionCode == MULTILOCALROUTERS){
            showSlectLocalRouter = true;
        } else {
            showSlectLocalRouter = false;
        }
        // shouldLoading defaults to false, so the loading dialog appears only when the sender sets
        // it.
        if (getIntent().getBooleanExtra("shouldLoading",false)){
            showLoadingDialog();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new MeshMainPresenter(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.main_radio_wifi) {
            // Page indices match MyPagerAdapter; passing false jumps straight to the page with no
            // scroll animation.
            mBinding.mainContentFragment.setCurrentItem(0, false);
            if (meshMainFragment != null) {
                meshMainFragment.isShowZJState = true;
            }
        } else if (checkedId == R.id.main_radio_setting) {
            mBinding.mainContentFragment.setCurrentItem(1, false);
        }
    }

    /**
     * The presenter is assigned in initPresenter instead, so this callback ignores its argument.
     */
    @Override
    public void setPresenter(MeshMainContract.mainPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {
        startActivity(new Intent(this, c));
    }

    @Override
    public void ErrorHandle(int code) {
        // The shared handler gets the first try; only codes it reports as unhandled reach the 9015
        // and 9029 check, which shows the other-login dialog.
        if (!ErrorHandle.handleRespCode(this, code)) {
            if (code == 9015 || code == 9029) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void reConnectRouter() {
        if (meshMainFragment != null) {
            meshMainFragment.autoConnectRouter();
        }
    }

    @Override
    public void showNodevices() {
        hideLoadingDialog();
        // Skipped while the activity is finishing or isNoJupm is set; the loading dialog is hidden
        // either way.
        if (meshMainFragment != null && !MeshMainActivity.this.isFinishing()&&!isNoJupm) {
            meshMainFragment.showNodevice();
        }

    }

    @Override
    public void showLocalRouters() {
        hideLoadingDialog();
        showSlectLocalRouter =true;
        // The static flag is set before these checks, so it stays true even when no swap happens;
        // the list is not swapped in again if it is already showing.
        if (meshMainFragment != null && !MeshMainActivity.this.isFinishing()&&!meshMainFragment.isLocalRoutersShown()) {
            MeshMainReplaceFragment("localSelect");
        }
    }

    /**
     * Clears the selection flag and restarts the presenter's start sequence.
     */
    public void closeLocalRounters(){
        showSlectLocalRouter =false;
        presenter.start();
    }

    @Override
    public void showRouterOfflineTips() {
        hideLoadingDialog();
        MeshMainReplaceFragment("offline");
    }

    @Override
    public void setRouterOfflineTips() {
        // Registers a click listener with NetWorkUtils rather than showing anything now; the
        // offline view is swapped in only when that listener fires.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeshMainReplaceFragment("offline");
            }
        });
    }

    /**
     * 引导未完成时延迟1秒再显示mesh主页
     */
    @Override
    public void showMeshHomePage() {
        if (meshMainFragment != null) {
            // The timer emits on the main thread so the fragment is touched there, and the empty
            // error handler keeps timer errors from reaching RxJava's default error path.
            if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 0) {
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(a -> {
                            meshMainFragment.showMeshHomePage();
                        },e->{});
            } else {
                meshMainFragment.showMeshHomePage();
            }
        }
    }


    @Override
    public void showBottomLayout() {
        // The visibility checks avoid redundant setVisibility calls.
        if (mBinding.bottomLayout.mainBottomLayout.getVisibility() != View.VISIBLE) {
            mBinding.bottomLayout.mainBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBottomLayout() {
        if (mBinding.bottomLayout.mainBottomLayout.getVisibility() != View.GONE) {
            mBinding.bottomLayout.mainBottomLayout.setVisibility(View.GONE);
        }
        // Hiding the bar also resets to page 0 and checks the wifi button, so the pager and radio
        // group agree when the bar returns; if the check changes the selection, onCheckedChanged
        // runs again.
        mBinding.mainContentFragment.setCurrentItem(0, false);
        mBinding.bottomLayout.mainBottomRadioGroup.check(R.id.main_radio_wifi);
    }

    @Override
    public void showNoLoginRouterTips() {
        if (!getUnLoginFragmentVisibile()) {
            MeshMainReplaceFragment("unlogin");
        }
        // The SSID is refreshed whether or not the unlogin view was already showing.
        reFreshSsid();
    }

    @Override
    public boolean getUnLoginFragmentVisibile() {
        if (meshMainFragment != null && !MeshMainActivity.this.isFinishing()) {
            return meshMainFragment.isUnLoginShown();
        }
        return false;
    }

    @Override
    public void showSetupWizardTips(boolean needAccount) {
        // Stores the router's sn, and its mesh_id when that is non-empty, in the "login"
        // preferences, then opens the guide.
        Protocal0100Parser baseInfo = NetWorkUtils.getInstence().getBaseInfo();
        SharedPreferencesUtils.saveSharedPrefrences("login", baseInfo.sn, baseInfo.sn);
        if (!TextUtils.isEmpty(baseInfo.mesh_id)) {
            SharedPreferencesUtils.saveSharedPrefrences("login", baseInfo.mesh_id, baseInfo.sn);
        }
        SharedPreferencesUtils.saveSharedPrefrences("login", baseInfo.sn, "");
        toNextActivity(GuideWelcomeActivity.class);
        // The slide animation is set right after startActivity, which is where
        // overridePendingTransition takes effect.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @Override
    public void showNoLoginTips() {
        // Starts login for the sn in the shared base info, with autoLogin set to true.
        presenter.initLogin(NetWorkUtils.getInstence().getBaseInfo().sn,true);
    }

    /**
     * All fragment swaps go through here; this file uses the flags "localSelect", "offline" and
     * "unlogin", and nothing happens while the fragment is null.
     */
    private void MeshMainReplaceFragment(String flage) {
        if (meshMainFragment != null) {
            meshMainFragment.replaceFragment(flage);
        }
    }

    @Override
    public void initWanState() {
        // isAdded keeps this from calling into a page fragment that is not attached.
        if (meshMainFragment != null && meshMainFragment.isAdded()) {
            meshMainFragment.refreshMeshMainInfo();
            // Only on a cloud direct link does it look for a new local router; the callback shows
            // it only when isGuidDone is true and the fragment still exists at that time.
            if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean isGuidDone, Protocal0100Parser baseInfo, String ssid) {
                        if (isGuidDone) {
                            if (meshMainFragment != null) {
                                meshMainFragment.showFoundNewNova(baseInfo, ssid);
                            }
                        }

                    }
                });
            }
        }

    }

    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }

    public void reFreshSsid() {
        if (null != meshMainFragment){
            meshMainFragment.reFreshSsid();
        }
    }

    @Override
    public void reFreshActivity(boolean netChanged) {
        if (netChanged) {
            // judgeNetChange comes from the base class; an error is routed into onNext(false), so
            // it is treated as having no LAN connection to the router.
            judgeNetChange(true).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    onNext(false);
                }

                @Override
                public void onNext(Boolean isRouterLanConnect) {
                    // On a local link without LAN reach, the offline view appears after 2000 ms;
                    // otherwise it reconnects unless the no-connection or offline view is already
                    // up.
                    if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && !isRouterLanConnect) {
                        Observable.timer(2000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                a -> {
                                    MeshMainReplaceFragment("offline");
                                });
                    } else {
                        if (meshMainFragment!= null && !meshMainFragment.isNoconnectShown()&&!meshMainFragment.isOfflineShown()){
                            reConnectRouter();
                        }
                    }
                }
            });
        } else {
            // With no network change, a saved sn chooses the offline tips over the no-device view.
            String sn = SharedPreferencesUtils.getSharedPrefrences("login","sn");
            if (!TextUtils.isEmpty(sn)) {
                showRouterOfflineTips();
            } else {
                showNodevices();
            }
        }
    }

    //登录Router成功，根据版本进入不同的MainActivity
    @Override
    public void goToOldMain(RouterData router) {
        // isContinueSend is inherited; while it is false, this navigation is dropped entirely.
        if (!isContinueSend) {
            return;
        }
        // A null router leaves the current link type unchanged.
        if (router != null) {
            if (router.isLocal()) {
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            } else {
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task, clearing
        // everything above it; finish then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Zero animations make the screen swap instant.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void goToG0Main(RouterData router) {
        if (!isContinueSend) {
            return;
        }
        if (router != null) {
            if (router.isLocal()) {
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            } else {
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }
        Intent intent = new Intent(this, G0MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void goToEasyMain(RouterData router) {
        if (!isContinueSend) {
            return;
        }
        if (router != null) {
            if (router.isLocal()) {
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            } else {
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }
        Intent intent = new Intent(this, EasyMeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Only this variant passes the router on, as the "ROUTER" extra.
        intent.putExtra("ROUTER", router);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Creates page 0 as MeshMainFragment and page 1 as SettingBoxFragment; getItem returns null
     * for any other index, which the count of 2 keeps out of reach.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new MeshMainFragment();
                case 1:
                    return new SettingBoxFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItem runs only when the FragmentManager has no saved fragment for the position,
            // but instantiateItem runs in both cases, so capturing references here also picks up
            // fragments restored after recreation.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets both socket singletons when this activity is destroyed.
        SocketManagerLocal.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket();
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; then the shared listener map, the request id queue
        // and any pending local-router scan subscription are cleared.
        super.onBackPressed();
        //清除监听
        NetWorkUtils.getmListenerMap().clear();
        //清除请求队列
        NetWorkUtils.initIdQueue();

        if (MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription() != null) {
            MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription().unsubscribe();
        }
    }
}
