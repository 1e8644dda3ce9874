/*
 * Shows the setup-guide screen for a router with no WAN cable detected, choosing its illustration
 * from the model held in NetWorkUtils' base info. Retry returns to GuideCheckingActivity, and the
 * skip link opens GuideTypeChooseActivity. A WAN polling chain also lives here: getWanStatus asks
 * for port power, retrying through the shared counter cnt. On power it calls getWanInfo, and
 * getWanInfoSuccess then routes to the checking or internet-settings screen based on the first WAN
 * entry's config. The fields isSend, ispType, malaysiaCfg and isSupportRussia are written along
 * that chain.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obrelor.old.router.Anew.EasyMesh.Guide.checking.GuideCheckingActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.GuideInternetSettingsActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityGuideNoWanBinding;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0614Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class GuideNoWanActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityGuideNoWanBinding mBinding;
    private boolean isSend,isSupportRussia,isSupportMalaysia;
    private int ispType;
    private int cnt;
    UcMWan.RouterMalaysiaCfg malaysiaCfg;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideNoWanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // True when the string EMUtils.getEasyMeshRes returns for this model equals "router".
        boolean isHunterRouter = EMUtils.getEasyMeshRes(NetWorkUtils.getInstence().getBaseInfo().model,"").equals("router");
        boolean isEnterPrise = Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        // The two named models are tested first, case-insensitively, so they get the wired image
        // even if they would also pass the router or enterprise test.
        if ("Mesh15XP".equalsIgnoreCase(NetWorkUtils.getInstence().getBaseInfo().model) || "Mesh21XEP".equalsIgnoreCase(NetWorkUtils.getInstence().getBaseInfo().model)){
            mBinding.ivWan.setImageResource(R.mipmap.em_bg_guide_mesh_wired_big);
        }else if (isHunterRouter || isEnterPrise) {
            mBinding.ivWan.setImageResource(R.mipmap.em_bg_guide_no_wan_rx27);
        }else {
            mBinding.ivWan.setImageResource(R.mipmap.em_bg_guide_no_wan);
        }

        isSend = true;
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_setup_net_test_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        // Finishing here keeps Back from the checking screen from landing on this stale no-cable
        // page.
        findViewById(R.id.btn_retry).setOnClickListener(v -> {
              startActivity(new Intent(mContext, GuideCheckingActivity.class));
              finish();
        });
        TextView tv_skip = findViewById(R.id.tv_skip);
        // The skip link opens the type-choose screen but leaves this activity on the back stack.
        new MyClickText(mContext,tv_skip,com.obrelor.resource.R.string.em_setup_nocable_continue,
                com.obrelor.resource.R.string.em_setup_nocable_click).setUnderline(false)
                .setColor(R.color.sim_error_click_text_color)
                .setItextClick(() -> {
                    Intent intent = new Intent(mContext, GuideTypeChooseActivity.class);
                    // The incoming extras are copied first so the three putExtra calls below
                    // override any same-named keys. Type choose is reset to -1 and both ISP modes
                    // to 0.
                    intent.putExtras(getIntent());
                    intent.putExtra("key_type_choose", -1);
                    intent.putExtra("KEY_ISP_MODE", 0);
                    intent.putExtra("key_isp_sec_mode", 0);
                    startActivity(intent);
                });
    }

    /**
     * cnt starts at 0 and is never reset here. A first call that keeps failing runs with cnt 0, 1,
     * 2 and 3, which is 4 requests, before the chain stops.
     */
    private void getWanStatus() {
        LogUtil.d(TAG, "get wan status cnt:" + cnt);
        mRequestService.em_GetWanPower(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0614Parser parser = (Protocal0614Parser) result;
                // A null result ends the chain without retrying or touching isSend.
                if (parser == null) {
                    return;
                }
                // Port power on moves straight to reading the WAN config. Power off retries
                // through the same counter as a failed request.
                if (parser.getWanPortPower().getStatus()) {
                    getWanInfo();
                } else {
                    if (cnt < 3) {
                        cnt++;
                        getWanStatus();
                    } else {
                        // Here retries ran out with the port reporting no power, while the failure
                        // branch below leaves isSend false instead.
                        isSend = true;
                    }
                }
            }

            @Override
            public void onFailure(int i) {
                if (cnt < 3) {
                    cnt++;
                    getWanStatus();
                } else {
                    isSend = false;
                }
            }
        });
    }


    /**
     * Each failure reissues the same request with no counter, so this repeats until one succeeds.
     */
    private void getWanInfo() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser parser = (Protocal0601Parser) result;
                getWanInfoSuccess(parser.wan_basic_info);
            }

            @Override
            public void onFailure(int errorCode) {
                getWanInfo();
            }
        });
    }

    private void getWanInfoSuccess(UcMWan.proto_wan_basic_info wanInfo) {
        List<UcMWan.proto_wan_basic_detail> wan_list = wanInfo.getWanList();
        // Only the first WAN entry is read, so an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        isSupportMalaysia = wan_list.get(0).hasCfg() ;

        if (isSupportMalaysia) {
            malaysiaCfg = wanInfo.getWanList().get(0).getCfg();
            ispType = wanInfo.getWanList().get(0).getCfg().getMode();
            // Mode 0 sends the user to the checking screen before the Russia flag is read.
            if (ispType == 0) {
                startActivity(new Intent(mContext,GuideCheckingActivity.class));
                return;
            }
            // The flag is only updated when the config carries it. Otherwise isSupportRussia keeps
            // its earlier value, false on a fresh activity.
            if (wanInfo.getWanList().get(0).getCfg().hasRussiaEnable()) {
                isSupportRussia = wanInfo.getWanList().get(0).getCfg().getRussiaEnable() == 1;
            }
            toNextActivity(GuideInternetSettingsActivity.class);
        } else {
            // A WAN entry without a config falls back to the checking screen.
            startActivity(new Intent(mContext,GuideCheckingActivity.class));
        }
    }

    private void toNextActivity(Class className) {
    }
}
