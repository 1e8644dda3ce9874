/*
 * Hosts the WAN setup form of the guide and shows one fragment per connection mode. It reads the
 * mode, the manual and Malaysia flags, and an optional WAN port config from the intent. Malaysia
 * and PPPoE forms need that config; when it is absent the presenter is asked for it, and the
 * fragment is built later in showWanPortCfg. A fragment submits a WanCfg through callBack, which
 * passes it to the presenter under a waiting popup. showAuthError, showTroubleType and
 * showNextStep then handle the outcome.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsActivityGuideConfigureWanBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;

public class GuideConfigureWANActivity extends BaseActivity<GuideConfigureWANContract.ConfigureWANPresenter> implements GuideConfigureWANContract.ConfigureWANView, FragmentCallBack, View.OnClickListener {
    /**
     * Intent and bundle keys. "mode" and "data" match what GuideCheckingWanActivity sends; the
     * rest go into fragment arguments or into intents for TroubleShootingActivity and
     * GuideWiFiActivity.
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
     * Mode codes from the intent. Values 0 to 2 line up with the checking presenter's DHCP, STATIC
     * and ADLS values, and 3 to 5 all share GuideRussiaFragment.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;
    private boolean isMalaysia;
    private boolean isManualChoose;
    private int titleResId;
    private int mode;
    private boolean hasMtu;
    private Wan.MalaysiaCfg malaysiaCfg;
    private MsActivityGuideConfigureWanBinding mBinding;
    private Wan.WanPortCfg wanPortCfg;
    /**
     * Set only for the PPPoE and Russia fragments, the only ones whose auth error view gets
     * updated.
     */
    private BaseFragment baseFragment;
    /**
     * Pending delayed launch of the troubleshooting screen, held so a newer error or onDestroy can
     * cancel it.
     */
    private Subscription troubleSubscription;

    @Override
    public void ispTypeChoose(int position) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityGuideConfigureWanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.ivGrayBack.setOnClickListener(this);
        Intent intent = getIntent();
        // A missing mode defaults to DHCP, so the DHCP form shows.
        mode = intent.getIntExtra(NET_MODE, DHCP);
        isManualChoose = intent.getBooleanExtra(MANUAL_CHOOSE, false);
        isMalaysia = intent.getBooleanExtra(IS_MALAYSIA, false);
        wanPortCfg = (Wan.WanPortCfg) intent.getSerializableExtra(WAN_DATA);

        showToolBar();
        // Malaysia and PPPoE forms are filled from the port config. For example, mode 2 with a
        // config passed in builds the PPPoE fragment now; mode 2 without one waits for
        // showWanPortCfg.
        if (isMalaysia || mode == PPPOE) {
            if (wanPortCfg != null) {
                if (wanPortCfg.hasCfg()) {
                    malaysiaCfg = wanPortCfg.getCfg();
                }
                // hasMtu is read from the ADSL part whatever the mode, but it is passed only to
                // the PPPoE fragment.
                hasMtu = wanPortCfg.getAdsl().hasMtu();
                initFragmentByMode(mode);
            } else {
                presenter.getWanPortCfg();
            }
        } else {
            initFragmentByMode(mode);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideConfigureWANPresenter(this);
    }

    @Override
    public void showWanPortCfg(Wan.WanPortCfg wanPortCfg) {
        if (isFinishing()) return;
        // A null config still builds the fragment, using whatever config and MTU flag were already
        // set.
        if (wanPortCfg != null) {
            this.wanPortCfg = wanPortCfg;
            if (wanPortCfg.hasCfg()) {
                this.malaysiaCfg = wanPortCfg.getCfg();
            }
            hasMtu = wanPortCfg.getAdsl().hasMtu();
        }

        initFragmentByMode(mode);
    }

    private void showToolBar() {
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);

        // For modes 0 to 2, a specific title appears only when the mode was chosen by hand outside
        // Malaysia. For example, mode 1, manual and not Malaysia gives internet_static; any other
        // combination gives the generic internet title. The Russian modes always use their own
        // titles.
        switch (mode) {
            case DHCP:
                titleResId = isMalaysia ? R.string.common_internet_title :
                        isManualChoose ? R.string.internet_type_dynamic_ip : R.string.common_internet_title;
                break;
            case STATIC:
                titleResId = isMalaysia ? R.string.common_internet_title :
                        isManualChoose ? R.string.internet_static : R.string.common_internet_title;
                break;
            case PPPOE:
                titleResId = isMalaysia ? R.string.common_internet_title :
                        isManualChoose ? R.string.internet_pppoe : R.string.common_internet_title;
                break;
            case RUSSIA_PPPOE:
                titleResId = R.string.internet_net_type_pppoe_russia;
                break;
            case RUSSIA_PPTP:
                titleResId = R.string.ernet_net_type_pptp_russia;
                break;
            case RUSSIA_L2TP:
                titleResId = R.string.internet_type_l2tp;
                break;
        }

        mBinding.header.tvTitleName.setText(titleResId);
        // The back arrow follows the same rule as onBackPressed: it is shown only for a manual,
        // non-Malaysia choice.
        mBinding.header.ivGrayBack.setVisibility(isMalaysia ? View.GONE : isManualChoose ? View.VISIBLE : View.GONE);

    }

    /**
     * Builds the fragment arguments and replaces the content container, so a second call swaps out
     * the previous form instead of stacking one on top.
     */
    private void initFragmentByMode(int mode) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_MALAYSIA, isMalaysia);
        bundle.putBoolean(MANUAL_CHOOSE, isManualChoose);
        bundle.putSerializable(WAN_DATA, wanPortCfg);

        // The Malaysia config is added only for Malaysia, and it may still be null if the port
        // config had none.
        if (isMalaysia) {
            bundle.putSerializable(MALAYSIA_CFG, malaysiaCfg);
        }

        switch (mode) {
            case DHCP:
                GuideDHCPFragment guideDHCPFragment = new GuideDHCPFragment();
                guideDHCPFragment.setArguments(bundle);
                transaction.replace(com.obrelor.old.router.R.id.configure_content_layout, guideDHCPFragment);
                break;
            case STATIC:
                GuideStaticFragment staticFragment = new GuideStaticFragment();
                staticFragment.setArguments(bundle);
                transaction.replace(com.obrelor.old.router.R.id.configure_content_layout, staticFragment);
                break;
            case PPPOE:
                GuidePPPoEFragment pppoeFragment = new GuidePPPoEFragment();
                bundle.putBoolean(HAS_MTU, hasMtu);
                pppoeFragment.setArguments(bundle);
                transaction.replace(com.obrelor.old.router.R.id.configure_content_layout, pppoeFragment);
                baseFragment = pppoeFragment;
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                // The Russian fragment gets the mode because one class serves three protocols.
                bundle.putInt(NET_MODE, mode);
                GuideRussiaFragment russiaFragment = new GuideRussiaFragment();
                russiaFragment.setArguments(bundle);
                transaction.replace(com.obrelor.old.router.R.id.configure_content_layout, russiaFragment);
                baseFragment = russiaFragment;
                break;
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved, for example when showWanPortCfg arrives late; such a change may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showAuthError(boolean error) {
        if (!isFinishing()) {
            if (baseFragment != null) {
                if (baseFragment instanceof GuidePPPoEFragment) {
                    GuidePPPoEFragment pppoeFragment = (GuidePPPoEFragment) baseFragment;
                    pppoeFragment.showAuthErrorView(error);
                }

                if (baseFragment instanceof GuideRussiaFragment) {
                    GuideRussiaFragment russiaFragment = (GuideRussiaFragment) baseFragment;
                    russiaFragment.showAuthErrorView(error);
                }
            }
        }
    }

    @Override
    public void showTroubleType(final int errCode, final int connType) {
        if (isFinishing()) return;
        // Clears the auth error and the waiting popup before leaving.
        showAuthError(false);
        PopUtil.hideSavePop();
        final Intent intent = new Intent(mContext, TroubleShootingActivity.class);
        intent.putExtra(NET_MODE, mode);
        intent.putExtra(ERROR_CODE, errCode);
        intent.putExtra(STATUS_CODE, connType);
        // Cancels any earlier pending launch, so repeated errors open the troubleshooting screen
        // once, with the latest codes.
        if (troubleSubscription != null) {
            troubleSubscription.unsubscribe();
        }
        // Starts the activity after 1200 ms on the main thread. The final intent already holds the
        // codes captured at this call.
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
    public void showNextStep(String mesh_id) {
        if (isFinishing()) return;
        // Closes the waiting popup with a success tip before moving on to the Wi-Fi step.
        PopUtil.hideSavePop(true, R.string.mesh_connect_success_tip);
        Intent intent = new Intent(mContext, GuideWiFiActivity.class);
        intent.putExtra(MESH_ID, mesh_id);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void hidePopWindow() {
        if (isFinishing()) return;
        PopUtil.hideSavePop();
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }


    @Override
    public void setPresenter(GuideConfigureWANContract.ConfigureWANPresenter configureWANPresenter) {

    }


    /**
     * Called by the form fragment with the entered config. A null config is ignored. Otherwise the
     * config is sent through the presenter, and the waiting popup stays up until hidePopWindow,
     * showTroubleType or showNextStep closes it.
     */
    @Override
    public void callBack(Wan.WanCfg wanCfg) {
        if (wanCfg != null) {
            presenter.setWanPortCfg(wanCfg);
            PopUtil.showSavePop(mContext, R.string.mesh_guide_connecting_network_wait_ios);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves only for a manual, non-Malaysia choice; otherwise the guide must be
        // finished, and a toast says so.
        if (isManualChoose && !isMalaysia) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter and cancels a pending troubleshooting launch, so nothing starts
        // after the screen is gone.
        super.onDestroy();
        presenter.detachView();
        if (troubleSubscription != null) {
            troubleSubscription.unsubscribe();
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }
}
