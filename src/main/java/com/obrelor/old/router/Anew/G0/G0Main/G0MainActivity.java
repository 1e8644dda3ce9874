/*
 * Runs the G0 router home screen: a two-page ViewPager (home fragment at 0, settings fragment at
 * 1), switched by a bottom RadioGroup, beside a drawer that stays locked closed. The presenter
 * drives the screen through the g0MainView callbacks. Most of them ask the cached home fragment to
 * swap its inner view by tag, such as "offline", "unlogin" or "localSelect". The cache is filled
 * by the adapter's instantiateItem, so until the pager builds page 0 those callbacks do nothing to
 * the home page. The goTo callbacks set the global link type, start another main activity and
 * finish this one.
 */
package com.obrelor.old.router.Anew.G0.G0Main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideWelcome.GuideWelcomeActivity;
import com.obrelor.old.router.Anew.G0.G0Main.Fragment.G0MainFragment;
import com.obrelor.old.router.Anew.G0.G0Main.Fragment.G0MainFragmentPresente;
import com.obrelor.old.router.Anew.G0.SettingBox.SettingBoxFragment;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.Mesh.QR.QrScan;
import com.obrelor.old.router.Anew.Mesh.QR.QrScanConfiguration;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.G0ActivityMainBinding;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class G0MainActivity extends BaseActivity<G0MainPresenter> implements G0MainContract.g0MainView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, G0MainFragmentPresente.FragmentListener {
    /**
     * Static, so it is shared by every instance. showLocalRouters sets it to true and
     * closeLocalRounters sets it to false.
     */
    public static boolean showSlectLocalRouter;
    /**
     * When true, showNodevices only hides the loading dialog and leaves the home fragment as it
     * is.
     */
    public boolean isNoJupm = false;
    private SettingBoxFragment mSettingFragment;
    /**
     * Assigned in MyPagerAdapter.instantiateItem and null before that, which is why each use in
     * this class checks it for null first.
     */
    private G0MainFragment meshMainFragment;
    public static boolean delAllNode;
    /**
     * Holds the pager index last reported by onPageSelected.
     */
    private int mSelected;
    private G0ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        NetWorkUtils.getInstence().setMainActivity(G0MainActivity.class);
        // Sets the look of the QR scanner (53-unit title bar, white text and corners, scan frame
        // at 0.7 of the view) and installs it in the shared QrScan instance.
        QrScanConfiguration qrScanConfiguration = new QrScanConfiguration.Builder(this)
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
        QrScan.getInstance().init(qrScanConfiguration);
        // Runs after setContentView because init reads views through mBinding.
        init();
    }

    private void init() {
        // Locked closed, so a swipe cannot open the drawer.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.g0BottomLayout.mainBottomRadioGroup.setOnCheckedChangeListener(this);
        mBinding.mainContentFragment.addOnPageChangeListener(this);
        SharedPreferencesUtils.initMacSharedPreference();
        // Attaching the adapter is what leads to the two page fragments being created, which in
        // turn fills meshMainFragment and mSettingFragment.
        mBinding.mainContentFragment.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean shouldInitConnectRouter() {
        // Returns false only when the fragment exists and shows both the no-connection view and
        // the local router list. If either view is hidden, or the fragment is still null, the
        // answer is true.
        return meshMainFragment == null || !meshMainFragment.isNoconnectShown() || !meshMainFragment.isLocalRoutersShown();
    }

    @Override
    protected void onResume() {
        // The network observer is set up before super.onResume, so it is in place when the base
        // class resumes.
        NetWorkUtils.getInstence().initNetWorkObserver();
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A "PAGE" extra of 0 returns to the home tab. Checking the radio button fires
        // onCheckedChanged, which moves the pager. A missing extra reads as -1 and leaves the tab
        // alone.
        if (getIntent().getIntExtra("PAGE", -1) == 0) {
            mBinding.g0BottomLayout.mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
        if (getIntent().getBooleanExtra("shouldLoading", false)) {
            showLoadingDialog();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new G0MainPresenter(this);
    }

    @Override
    public void onPageSelected(int i) {
        mSelected = i;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.main_radio_wifi) {
            // Passing false switches page without the scroll animation. The wifi tab maps to page
            // 0 and the setting tab to page 1.
            mBinding.mainContentFragment.setCurrentItem(0, false);
            if (meshMainFragment != null) {
                meshMainFragment.isShowZJState = true;
            }
        } else if (i == R.id.main_radio_setting) {
            mBinding.mainContentFragment.setCurrentItem(1, false);
        }

    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int resopneCode) {
        // The shared handler gets the code first. Only a code it leaves unhandled reaches the
        // switch, where 9015 and 9029 show the other-login dialog and every other code is ignored.
        boolean handled = ErrorHandle.handleRespCode(this, resopneCode);
        if (!handled) {
            switch (resopneCode) {
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        }
    }

    @Override
    public void showNodevices() {
        hideLoadingDialog();
        // The loading dialog is hidden in every case, but the no-device view is skipped while
        // finishing or when isNoJupm is true.
        if (meshMainFragment != null && !isFinishing() && !isNoJupm) {
            meshMainFragment.showNodevice();
        }
    }

    @Override
    public void showLocalRouters() {
        hideLoadingDialog();
        // The flag is set even when the fragment is null or the list is already on screen.
        showSlectLocalRouter = true;
        if (meshMainFragment != null && !isFinishing()) {
            if (!meshMainFragment.isLocalRoutersShown()) {
                G0MainReplaceFragment("localSelect");
            }
        }
    }

    @Override
    public void reFreshActivity(boolean isAutoLogin) {
        LogUtil.i("Kami", "----------> base refresh");
        // Acts only when this activity is the top one, the refresh comes from auto-login and a
        // serial number is stored. It then fetches the router's basic info and compares it with
        // the stored info.
        if (ActivityUtils.getTopActivity().equals(this) && isAutoLogin && !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().sn)) {
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {

                    Protocal0100Parser para = (Protocal0100Parser) result;
                    // Checked again inside the callback. If the stored info or its serial is null
                    // by the time the reply arrives, the reply is dropped.
                    if (NetWorkUtils.getInstence().getBaseInfo() == null || NetWorkUtils.getInstence().getBaseInfo().sn == null) {
                        return;
                    }
                    // Decision path: the same serial means the link is intact. A different serial
                    // on a local link shows the offline view after 2 s. On other links, a matching
                    // mesh_id still counts as success. Otherwise a cloud direct link reports
                    // failure and any other link tries the cloud.
                    if (NetWorkUtils.getInstence().getBaseInfo().sn.equals(para.sn)) {
                        LogUtil.d(TAG, "retryConnectRouterSuccess");
                    } else {
                        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                            // The 2000 ms timer delivers on the main thread because
                            // showRouterOfflineTips changes the fragment.
                            Observable.timer(2000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            showRouterOfflineTips();
                                        }
                                    });
                        } else {
                            // Both mesh ids must be non-null and equal. For example, a reply from
                            // another node of the same mesh has a different serial but the same
                            // mesh_id, and is accepted.
                            if (para.mesh_id != null && NetWorkUtils.getInstence().getBaseInfo().mesh_id != null && para.mesh_id.equals(NetWorkUtils.getInstence().getBaseInfo().mesh_id)) {
                                LogUtil.d(TAG, "retryConnectRouterSuccess");
                            } else {
                                if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                                    retryConnectRouterFailed();
                                } else {
                                    tryConnectCloudRouter();
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(int errorCode) {
                    // Any failure of the info request falls back to a cloud connection attempt.
                    tryConnectCloudRouter();
                }
            });
        }
    }

    public void closeLocalRounters() {
        showSlectLocalRouter = false;
        // Clears the flag before restarting the presenter, so its start flow runs with the picker
        // marked closed.
        presenter.start();
    }

    @Override
    public void showRouterOfflineTips() {
        hideLoadingDialog();
        G0MainReplaceFragment("offline");
    }

    @Override
    public void setRouterOfflineTips() {
        // Only registers a click handler with NetWorkUtils. The offline view appears when that
        // handler's view is clicked, not now.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G0MainReplaceFragment("offline");
            }
        });
    }

    @Override
    public void showMeshHomePage() {
        if (meshMainFragment != null) {

            // When guide_done is 0, the home page is shown after a 1-second delay on the main
            // thread, and an error from the timer is swallowed. Any other value shows it at once.
            if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 0) {
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                                       @Override
                                       public void call(Long along) {
                                           meshMainFragment.showMeshHomePage();
                                       }
                                   }, new Action1<Throwable>() {
                                       @Override
                                       public void call(Throwable throwable) {

                                       }
                                   }
                        );
            } else {
                meshMainFragment.showMeshHomePage();
            }
        }
    }

    @Override
    public void showBottomLayout() {
        if (mBinding.g0BottomLayout.mainBottomLayout.getVisibility() != View.VISIBLE) {
            mBinding.g0BottomLayout.mainBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBottomLayout() {
        if (mBinding.g0BottomLayout.mainBottomLayout.getVisibility() != View.GONE) {
            mBinding.g0BottomLayout.mainBottomLayout.setVisibility(View.GONE);
        }
        // Hiding the bar also forces page 0 and the home tab, so the settings page cannot stay on
        // screen without a way back.
        mBinding.mainContentFragment.setCurrentItem(0, false);
        mBinding.g0BottomLayout.mainBottomRadioGroup.check(R.id.main_radio_wifi);
    }


    @Override
    public void showNoLoginRouterTips() {
        // Skips the swap when the unlogin view is already showing.
        if (!getUnLoginFragmentVisibile()) {
            G0MainReplaceFragment("unlogin");
        }
    }

    @Override
    public boolean getUnLoginFragmentVisibile() {
        // Reports false while the fragment is missing or the activity is finishing.
        if (meshMainFragment != null && !isFinishing()) {
            return meshMainFragment.isUnLoginShown();
        }
        return false;
    }

    @Override
    public void showSetupWizardTips(boolean flag) {
        Protocal0100Parser para = NetWorkUtils.getInstence().getBaseInfo();
        // Stores the serial in the "login" preferences, and the mesh id too when it is non-empty.
        // The last call passes the serial with an empty string.
        SharedPreferencesUtils.saveSharedPrefrences("login", para.sn, para.sn);
        if (!TextUtils.isEmpty(para.mesh_id)) {
            SharedPreferencesUtils.saveSharedPrefrences("login", para.mesh_id, para.sn);
        }
        SharedPreferencesUtils.saveSharedPrefrences("login", para.sn, "");
        // The preferences are written either way, but the guide opens only while the inherited
        // isContinueSend flag is true.
        if (!isContinueSend) return;
        toNextActivity(GuideWelcomeActivity.class);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showNoLoginTips() {
        // Logs in again with the stored serial, with reLogin set to true.
        presenter.initLogin(NetWorkUtils.getInstence().getBaseInfo().sn, true);
    }

    //切换主页fragment中显示的子页面
    private void G0MainReplaceFragment(String fragmentTag) {
        // The tags sent from this class are "localSelect", "offline" and "unlogin". With no
        // fragment the call is a no-op.
        if (meshMainFragment != null) {
            meshMainFragment.replaceFragment(fragmentTag);
        }
    }

    @Override
    public void initWanState() {
        // Runs only on a cloud direct link with the fragment attached. When the helper's callback
        // reports success, the fragment shows the parsed info and serial it returned.
        if (meshMainFragment != null && meshMainFragment.isAdded() && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
            MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                @Override
                public void guidDone(boolean success, Protocal0100Parser para, String sn) {
                    if (success && meshMainFragment != null) {
                        meshMainFragment.showFoundNewNova(para, sn);
                    }
                }
            });
        }
    }

    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        // Returns early while isContinueSend is false. A local routerData sets LOCAL_LINK, any
        // other sets CLOUD_DIRECT_LINK, and null keeps the current type. CLEAR_TOP with SINGLE_TOP
        // reuses an instance already in the task, the transition is turned off and this screen
        // finishes.
        if (!isContinueSend) return;
        if (routerData != null) {
            if (routerData.isLocal()) {
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            } else {
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void goToEasyMain(RouterData routerData) {
        // Same hand-off as goToOldMain, but the target is EasyMeshMainActivity.
        if (!isContinueSend) return;
        if (routerData != null) {
            if (routerData.isLocal()) {
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            } else {
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }
        Intent intent = new Intent(this, EasyMeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void goToMeshMain(RouterData routerData) {
        // Same hand-off as goToOldMain, but the target is MeshMainActivity.
        if (!isContinueSend) return;
        if (routerData != null) {
            if (routerData.isLocal()) {
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            } else {
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }
        Intent intent = new Intent(this, MeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both shared socket managers are reset after the base class has torn down.
        SocketManagerLocal.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket();
    }

    /**
     * An inner, non-static class so that instantiateItem can write the activity's fragment fields.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, so getItem is never asked for any position other than 0 or 1.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new G0MainFragment();
                case 1:
                    return new SettingBoxFragment();
                default:
                    return null;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call returns the fragment the FragmentManager already holds for this
            // position, and calls getItem only when there is none. The fields therefore point at
            // the live instance even after the activity is recreated.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    meshMainFragment = (G0MainFragment) fragment;
                    break;
                case 1:
                    mSettingFragment = (SettingBoxFragment) fragment;
            }
            return fragment;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, clears the NetWorkUtils listener map and id queue, then
        // cancels the local router scan subscription if one exists.
        NetWorkUtils.getmListenerMap().clear();
        NetWorkUtils.initIdQueue();
        if (MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription() != null) {
            MainPresenterUtils.getInstence().getGetAllLocalRouterSubscription().unsubscribe();
        }
    }

    @Override
    public void setPresenter(G0MainContract.g0MainPresenter presenter) {

    }
}
