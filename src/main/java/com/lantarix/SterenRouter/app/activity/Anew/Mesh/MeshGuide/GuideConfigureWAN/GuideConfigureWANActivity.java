/*
 * Guide step that shows the WAN settings form for one connection mode and reacts to the save
 * result. initValues reads the mode, manual-choice flag, Malaysia flag and optional WanPortCfg
 * from the intent, sets the title bar and places the matching fragment. For Malaysia or PPPoE
 * without a config, it first asks the presenter for one and builds the fragment in showWanPortCfg.
 * The fragment returns a WanCfg through callBack, which passes it to the presenter and shows a
 * saving popup; the outcome arrives through the view callbacks below.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 公共引导设置Wan口
 */

public class GuideConfigureWANActivity extends BaseActivity<GuideConfigureWANContract.ConfigureWANPresenter> implements GuideConfigureWANContract.ConfigureWANView, FragmentCallBack {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.configure_content_layout)
    FrameLayout configureContentLayout;

    /**
     * Extra and argument keys: mode and data match what GuideCheckingWanActivity sends, and the
     * rest are written into fragment arguments or the next screens' intents under these exact
     * names.
     */
    private final String NET_MODE = "mode";
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MALAYSIA_CFG = "malaysiacfg";
    private final String MANUAL_CHOOSE = "hand";
    private final String ERROR_CODE = "ERROR_CODE";
    private final String STATUS_CODE = "CONN_CODE";
    private final String MESH_ID = "MESH_ID";
    private final String HAS_MTU = "hasmtu";
    private final String WAN_DATA = "data";
    /**
     * These are the mode codes carried in the mode extra. A value outside 0 to 5 matches no case
     * in initFragmentByMode, so no fragment is placed.
     */
    private final static int DHCP = 0;//Dhcp
    private final static int STATIC = 1;
    private final static int PPPOE = 2;//pppoe
    private final static int RUSSIA_PPPOE = 3;
    private final static int RUSSIA_PPTP = 4;//pptp
    private final static int RUSSIA_L2TP = 5;//L2Tp

    private int mode;
    private boolean isManualChoose;
    private int titleResId;
    /**
     * Only the PPPoE and Russia cases set this, and those are the two types that showAuthError
     * forwards to.
     */
    private BaseFragment baseFragment;
    private boolean isMalaysia;
    private boolean hasMtu;//是否需要mtu
    private Wan.WanPortCfg wanPortCfg;//馬來西亞混合模式，不管是ppope還是dhcp都需要先赋值過去
    private Wan.MalaysiaCfg malaysiaCfg;//馬來西亞混合模式需要把dhcp和pppoe的數據傳遞過去
    /**
     * Holds the pending delayed launch of TroubleShootingActivity, so that a new error or
     * onDestroy can cancel it.
     */
    private Subscription troubleSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_guide_configure_wan);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        Intent intent = getIntent();
        // A missing mode extra means DHCP, and an absent data extra leaves wanPortCfg null.
        mode = intent.getIntExtra(NET_MODE, DHCP);
        isManualChoose = intent.getBooleanExtra(MANUAL_CHOOSE, false);
        isMalaysia = intent.getBooleanExtra(IS_MALAYSIA, false);
        wanPortCfg = (Wan.WanPortCfg) intent.getSerializableExtra(WAN_DATA);
        //根据mode显示标题栏
        showToolBar();
        // The Malaysia and PPPoE forms need the stored config, either the Malaysia settings or the
        // MTU flag, before they are built. For example, mode 2 from a caller that sent no data
        // only sends the request here, and the fragment appears later in showWanPortCfg.
        if (isMalaysia || mode == PPPOE) {
            if (wanPortCfg != null) {
                if (wanPortCfg.hasCfg()) {
                    malaysiaCfg = wanPortCfg.getCfg();
                }
                hasMtu = wanPortCfg.getAdsl().hasMtu();
                initFragmentByMode(mode);
            } else {
                //请求网络数据
                presenter.getWanPortCfg();
            }
        } else {
            initFragmentByMode(mode);
        }


    }

    @Override
    protected void initViews() {
        // initValues can call presenter.getWanPortCfg, so presenter has to be assigned here before
        // initValues runs.
        presenter = new GuideConfigureWANPresenter(this);
    }

    @Override
    public void showWanPortCfg(Wan.WanPortCfg wanPortCfg) {
        if (isFinishing()) {
            return;
        }
        // A null reply keeps the fields as they were, but the fragment is still built below, so
        // the form appears without stored data.
        if (wanPortCfg != null) {
            this.wanPortCfg = wanPortCfg;
            if (wanPortCfg.hasCfg()) {
                malaysiaCfg = wanPortCfg.getCfg();
            }
            hasMtu = wanPortCfg.getAdsl().hasMtu();
        }
        initFragmentByMode(mode);
    }

    /**
     * 上一个页面已知activity具体类别
     */
    private void showToolBar() {
        //根据mode显示标题栏
        int defaultTitle = R.string.common_internet_title;
        tvBarMenu.setVisibility(View.INVISIBLE);
        // Example: mode 1 with isManualChoose true and isMalaysia false gives the static IP title.
        // The same mode reached automatically, or on the Malaysia path, gets the generic internet
        // title, while the Russia modes always show their own type.
        switch (mode) {
            case DHCP:
                titleResId = isMalaysia || !isManualChoose ? defaultTitle : R.string.internet_type_dynamic_ip;
                break;
            case STATIC:
                titleResId = isMalaysia || !isManualChoose ? defaultTitle : R.string.internet_type_static_ip;
                break;
            case PPPOE:
                titleResId = isMalaysia || !isManualChoose ? defaultTitle : R.string.internet_type_adsl;
                break;
            case RUSSIA_PPPOE:
                titleResId = R.string.internet_net_type_pppoe_russia;
                break;
            case RUSSIA_PPTP:
                titleResId = R.string.internet_net_type_pptp_russia;
                break;
            case RUSSIA_L2TP:
                titleResId = R.string.internet_type_l2tp;
                break;
        }
        tvTitleName.setText(titleResId);
        // The back arrow is shown under the same condition that lets onBackPressed leave: a manual
        // choice outside Malaysia.
        ivGrayBack.setVisibility(isMalaysia || !isManualChoose ? View.GONE : View.VISIBLE);
    }

    private void initFragmentByMode(int mode) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        BaseFragment fragment;
        Bundle bundle = new Bundle();
        // One bundle carries the common arguments for every fragment. The Malaysia config is added
        // only on that path; PPPoE also gets HAS_MTU, and the Russia fragment, which serves three
        // modes, gets NET_MODE.
        bundle.putBoolean(IS_MALAYSIA, isMalaysia);
        bundle.putBoolean(MANUAL_CHOOSE, isManualChoose);
        bundle.putSerializable(WAN_DATA, wanPortCfg);
        if (isMalaysia) {
            bundle.putSerializable(MALAYSIA_CFG, malaysiaCfg);
        }
        switch (mode) {
            case DHCP:
                fragment = new GuideDHCPFragment();
                fragment.setArguments(bundle);

                // DHCP and static do not set baseFragment, so auth errors are never forwarded to
                // them.
                fragmentTransaction.replace(R.id.configure_content_layout, fragment);
                break;
            case STATIC:
                fragment = new GuideStaticFragment();
                fragment.setArguments(bundle);

                fragmentTransaction.replace(R.id.configure_content_layout, fragment);
                break;
            case PPPOE:
                bundle.putBoolean(HAS_MTU, hasMtu);
                fragment = new GuidePPPoEFragment();
                fragment.setArguments(bundle);

                fragmentTransaction.replace(R.id.configure_content_layout, fragment);
                baseFragment = fragment;
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                bundle.putInt(NET_MODE, mode);
                fragment = new GuideRussiaFragment();
                fragment.setArguments(bundle);

                fragmentTransaction.replace(R.id.configure_content_layout, fragment);
                baseFragment = fragment;
                break;

        }
        // commitAllowingStateLoss lets the replace go through even after the state was saved, as
        // when showWanPortCfg arrives in the background. Such a change may be lost if the activity
        // is later restored from that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * fragment保存失败
     */
    @Override
    public void showAuthError(boolean showError) {
        // Returns early when no PPPoE or Russia fragment has been placed; each of those fragments
        // toggles its own auth error view.
        if (isFinishing() || baseFragment == null) {
            return;
        }
        if (baseFragment instanceof GuidePPPoEFragment) {
            ((GuidePPPoEFragment) baseFragment).showAuthErrorView(showError);
        }
        if (baseFragment instanceof GuideRussiaFragment) {
            ((GuideRussiaFragment) baseFragment).showAuthErrorView(showError);
        }
    }

    /**
     * fragment保存失败
     */
    @Override
    public void showTroubleType(int error_code, int conn_code) {
        if (isFinishing()) {
            return;
        }
        showAuthError(false);
        PopUtil.hideSavePop();
        final Intent intent = new Intent(context, TroubleShootingActivity.class);
        intent.putExtra(NET_MODE, mode);
        intent.putExtra(ERROR_CODE, error_code);
        intent.putExtra(STATUS_CODE, conn_code);

        // Cancelling an earlier timer keeps at most one launch pending. Two errors 500 ms apart
        // open one screen, 1200 ms after the second error.
        if (troubleSubscription != null) {
            troubleSubscription.unsubscribe();
        }
        // The timer fires off the main thread, and observeOn moves startActivity back onto it; the
        // callback captures the final intent built above.
        troubleSubscription = Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        startActivity(intent);
                    }
                });

    }

    @Override
    public void showNextStep(String macStr) {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop(true, R.string.mesh_connect_success_tip);
        Intent intent = new Intent(context, GuideWiFiActivity.class);
        intent.putExtra(MESH_ID, macStr);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void hidePopWindow() {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop();
    }

    @Override
    public void callBack(Wan.WanCfg wanCfg) {
        // A null config is ignored. The popup opened here is closed by showNextStep,
        // showTroubleType or hidePopWindow.
        if (wanCfg != null) {
            presenter.setWanPortCfg(wanCfg);
            PopUtil.showSavePop(context, R.string.mesh_guide_connecting_network_wait_android);
        }
    }


    @OnClick(R.id.iv_gray_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is allowed only for a manual choice outside Malaysia; the automatic and Malaysia
        // paths just show the unfinished-guide toast.
        if (isManualChoose && !isMalaysia) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending troubleshooting timer is cancelled as well, so that screen does not open
        // after this activity is gone.
        presenter.detachView();
        if (troubleSubscription != null) {
            troubleSubscription.unsubscribe();
        }
    }


    @Override
    public void setPresenter(GuideConfigureWANContract.ConfigureWANPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    @Override
    public void ErrorHandle(int err_code) {

    }

    /**
     * Empty here, so the mode read when the screen opened stays in effect.
     */
    @Override
    public void ispTypeChoose(int mode) {

    }
}
