/*
 * Shows the setup guide's welcome screen. It chooses an illustration from the connected router's
 * model name, opens the checking step when the start button is pressed, and returns to the app's
 * main screen from the header back icon. The system back key does not leave the screen and only
 * shows a toast saying the guide is unfinished. It also reads the router's WAN type string and
 * splits it into a list.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.Guide.checking.GuideCheckingActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityGuideWelcomeBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.List;

public class GuideWelcomeActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityGuideWelcomeBinding mBinding;
    private String wanString = "";
    private boolean canClick;
    private Protocal0100Parser basicInfo;
    private List<String> mWanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideWelcomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        canClick = true;
        initView();
    }

    private void initView() {
        // True when EMUtils maps the model to the resource name "router". Such models fall back to
        // the same image as com-870.
        boolean isStN = EMUtils.getEasyMeshRes(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("router");
        boolean isEnterprise = Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        String modelName = NetWorkUtils.getInstence().getBaseInfo().model.toLowerCase();
        // Matching uses lowercase prefixes, tested in order. For example "COM-870X" matches the
        // first branch. A model matching nothing keeps the layout's default image.
        if (modelName.startsWith("com-870")) {
            mBinding.ivWelcome.setImageResource(R.mipmap.em_bg_guide_welcome_com_870);
        } else if (modelName.startsWith("mesh-100+") || modelName.startsWith("mesh-200+") || modelName.startsWith("mesh-300+")) {
            mBinding.ivWelcome.setImageResource(R.mipmap.em_bg_guide_welcome_mesh_3x_stn);
        } else if (modelName.startsWith("com-890+")) {
            mBinding.ivWelcome.setImageResource(R.mipmap.em_bg_guide_welcome_com_890);
        } else if (modelName.startsWith("mw3-v3")) {
            mBinding.ivWelcome.setImageResource(R.mipmap.em_bg_guide_welcome_mw3_stn);
        } else if (isStN) {
            mBinding.ivWelcome.setImageResource(R.mipmap.em_bg_guide_welcome_com_870);
        } else if (isEnterprise) {
            mBinding.ivWelcome.setImageResource(R.mipmap.em_bg_guide_welcome_e9);
        }
        // The header back icon leaves the guide for the app's main screen rather than popping the
        // back stack.
        mBinding.ivGrayBack.setOnClickListener((view) -> Utils.startToAppMain());
        mBinding.btnStart.setOnClickListener(v -> startActivity(new Intent(mContext, GuideCheckingActivity.class)));
        basicInfo = NetWorkUtils.getInstence().getBaseInfo();
        wanString = basicInfo.wanType;
        if (!TextUtils.isEmpty(wanString)) {
            // A value such as "a,b" becomes a two-element list. For an empty or null string,
            // mWanType stays null.
            mWanType = Arrays.asList(wanString.split(","));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed so the guide cannot be left with the system key, and only a toast is
        // shown.
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_guide_unfinish_tip);
    }

    @Override
    protected void initPresenter() {

    }


}
