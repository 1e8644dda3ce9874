/*
 * Works out which WAN setup screen the guide shows next by asking the router twice, first for its
 * WAN info and then for the connection type it detected. Both the success and the failure path of
 * getWanInfo go on to getWanConnectionType, so the first WAN entry's cfg flags are set before any
 * route is chosen. Type codes -2, 0, 1 and 2 lead to the no-WAN, DHCP, static and PPPoE screens.
 * Any other code, or a failed request, polls again through reCheck. canContinueSend follows the
 * foreground state, and a navigation or recheck that falls due while paused is stored in
 * pendingNext or pendingReCheck and replayed in onResume.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.SettingGuide.isp.GuideISPTypeChoose;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.FragmentSettingGuideCheckingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0603Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SettingGuideCheckingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private FragmentSettingGuideCheckingBinding mBinding;
    /**
     * True from onResume until onPause; both delayed timers check it before they act.
     */
    boolean canContinueSend;
    /**
     * The latest delayed-navigation timer, unsubscribed in onDestroy.
     */
    private Subscription nextSubscription;
    /**
     * Target screen whose timer fired while the activity was paused; onResume clears it and
     * navigates again.
     */
    private Class pendingNext;
    private boolean pendingReCheck;
    /**
     * Cfg of the first WAN entry, handed to the next screen as the "guideMalaysiaCfg" extra.
     */
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;
    public final static String NET_MODE = "netMode";

    public final static String ISP_TYPE = "ispType";

    public final static String IS_SPORT_RUSSIA = "isSportRussia";
    public final static String IS_SPORT_MALAYSIA = "isSportMalaysia";
    public final static String IS_SPORT_AUSTRALIA = "isSportAustralia";

    boolean isSportMalaysia = false;

    boolean isSportAustralia = false;

    boolean hasRussia = false;
    /**
     * Sent as NET_MODE: 0 for DHCP and for no WAN, 1 for static, 2 for PPPoE.
     */
    int mode = 0;
    /**
     * Taken from the cfg's mode, and only when the first WAN entry has a cfg.
     */
    int ispType = 0;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSettingGuideCheckingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);
        mBinding.headerLayout .tvSave.setVisibility(View.GONE);
        mBinding.headerLayout .btnBack.setOnClickListener(this);
        mBinding.headerLayout .btnBack.setVisibility(View.GONE);
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser p = (Protocal0601Parser) result;
                // Reads only the first WAN entry, so the list is expected to hold at least one.
                isSportMalaysia = p.wan_basic_info.getWanList().get(0).hasCfg();
                malaysiaCfg = p.wan_basic_info.getWanList().get(0).getCfg();
                if (isSportMalaysia) {
                    ispType = p.wan_basic_info.getWanList().get(0).getCfg().getMode();
                    // The has-checks leave hasRussia and isSportAustralia false when the router
                    // omits the field.
                    if(p.wan_basic_info.getWanList().get(0).getCfg().hasRussiaEnable()){
                        hasRussia = p.wan_basic_info.getWanList().get(0).getCfg().getRussiaEnable()==1;
                    }
                    if(p.wan_basic_info.getWanList().get(0).getCfg().hasModeEnable()){
                        isSportAustralia = p.wan_basic_info.getWanList().get(0).getCfg().getModeEnable()==1;
                    }
                }
                getWanConnectionType();
            }

            @Override
            public void onFailure(int errorStatus) {
                // A failed info request still moves on, with every cfg flag false, so normal
                // routing by connection type applies.
                getWanConnectionType();
            }
        });

    }

    private void getWanConnectionType() {
        mRequestService.getWanConnectionType(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The first element of set_guide_Status carries the detected connection type code.
                int wanType = ((Protocal0603Parser) result).set_guide_Status[0];
                switch (wanType) {
                    case -2:
                        mode = 0;
                        toNextActivity(SettingGuideNoWanActivity.class);
                        break;
                    case 0:
                        mode = 0;
                        toNextActivity(SettingGuideDhcpActivity.class);
                        break;
                    case 1:
                        mode = 1;
                        toNextActivity(SettingGuideStaticActivity.class);
                        break;
                    case 2:
                        mode = 2;
                        toNextActivity(SettingGuidePppoeActivity.class);
                        break;
                    // Any other code, for example -1 or 3, is treated as detection not yet done,
                    // so the type is asked for again.
                    default:
                        reCheck();
                        break;
                }
            }

            @Override
            public void onFailure(int errorStatus) {
                reCheck();
            }
        });
    }

    // Polls the WAN connection type again after 3 seconds while the activity is in the foreground
    private void reCheck() {
        // canContinueSend is false while paused, so polling stops in the background and onResume
        // starts it again. It is checked again after the timer because a pause can come during the wait.
        if (canContinueSend) {
            Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if(canContinueSend){
                    getWanConnectionType();
                } else {
                    pendingReCheck = true;
                }
            }, throwable -> {
            });
        } else {
            pendingReCheck = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        canContinueSend = true;
        // A stored navigation is replayed before any stored recheck.
        if (pendingNext != null) {
            Class next = pendingNext;
            pendingNext = null;
            toNextActivity(next);
        }
        if (pendingReCheck) {
            pendingReCheck = false;
            getWanConnectionType();
        }
    }

    @Override
    public void onDestroy() {
        // Null when no route has been chosen yet.
        if (nextSubscription != null) {
            nextSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        canContinueSend = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        }
    }

    /**
     * Waits 1.5 s on the main thread before opening cl. If the activity is paused when the timer
     * fires, cl is kept in pendingNext and onResume calls this again, which restarts the 1.5 s
     * wait.
     */
    private void toNextActivity(Class cl) {
        nextSubscription = Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (!canContinueSend) {
                pendingNext = cl;
                return;
            }
            // When the first WAN entry has a cfg, every route goes to GuideISPTypeChoose instead.
            // For example, DHCP detected with a cfg present opens GuideISPTypeChoose with NET_MODE
            // 0.
            Intent intent = new Intent(SettingGuideCheckingActivity.this, isSportMalaysia?GuideISPTypeChoose.class:cl);
            intent.putExtra(SettingGuideCheckingActivity.NET_MODE, mode);
            intent.putExtra(SettingGuideCheckingActivity.ISP_TYPE, ispType);
            intent.putExtra(SettingGuideCheckingActivity.IS_SPORT_RUSSIA, hasRussia);
            intent.putExtra(SettingGuideCheckingActivity.IS_SPORT_AUSTRALIA, isSportAustralia);
            intent.putExtra("guideMalaysiaCfg", malaysiaCfg);
            startActivity(intent);
        }, throwable -> {
        });
    }


}
