/*
 * Shows the first mesh setup screen. Its start button asks GuideWelcomePresenter to submit the
 * base configuration and then waits for callbacks with the WAN port config, the WAN line status or
 * a failure. With a line present it picks the next screen from the Malaysia flag, the plugin
 * language and the comma-separated WAN type list. Without one it opens the no-WAN screen and
 * passes the Malaysia flag along. It never finishes itself, and back only shows a toast.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWan.GuideCheckingWanActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNetTypeSelectActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FileName     :GuideWelcomeActivity.java
 * Description  :欢迎页面
 */


public class GuideWelcomeActivity extends BaseActivity<GuideWelcomeContract.guideWelcomePresenter> implements GuideWelcomeContract.guideWelcomeView {
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    private final String RUSSIA = "ru";
    private final String IS_MALAYSIA = "isMalaysia";

    private List<String> mWanType;
    /**
     * Blocks a second submit while one is pending; onClick clears it, and the line-status and
     * failure callbacks set it again.
     */
    private boolean isCanClick = true;
    /**
     * Stays false unless showWanPortCfg has run with a config that has a mode before
     * showWanLineStatus reads it.
     */
    private boolean isMalaysiaMode = false;

    private String mLan = "";
    private String wanString = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_welcome);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        mLan = Utils.getLanguageForPlugin();
        wanString = application.getBasicInfo().wanType;
        if (!TextUtils.isEmpty(wanString)) {
            // Left null when wanType is empty; showWanLineStatus swaps null for an empty list.
            mWanType = Arrays.asList(wanString.split(","));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void initViews() {
        presenter = new GuideWelcomePresenter(this);
    }

    @OnClick({R.id.btn_guide_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_guide_start:
                // Example: two taps before any reply send one submitBaseConfig; the second tap
                // sees false and is ignored until a callback sets the flag back.
                if (isCanClick) {
                    presenter.submitBaseConfig();
                    isCanClick = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询完wanline状态后跳转逻辑
     * @param status 为true表示有wan
     */
    @Override
    public void showWanLineStatus(boolean status) {
        // While finishing nothing runs, so isCanClick stays false.
        if (!isFinishing()) {
            if (status) {
                if (mWanType == null) {
                    mWanType = new ArrayList<>();
                }
                // Malaysia mode is tested first, then the Russian rule: language "ru" with wanType
                // "rsadsl,dhcp" goes to GuideNetTypeSelectActivity, and any other case with a line
                // goes to GuideCheckingWanActivity.
                if (isMalaysiaMode) {
                    toNextActivity(GuideChooseNetActivity.class, isMalaysiaMode);
                    isCanClick = true;
                } else if (mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))) {
                    toNextActivity(GuideNetTypeSelectActivity.class);
                    isCanClick = true;
                } else {
                    toNextActivity(GuideCheckingWanActivity.class);
                    isCanClick = true;
                }
            } else {
                // The flag travels in the intent so the no-WAN screen can route the same way once
                // a cable is connected.
                toNextActivity(GuideNoWanActivity.class, isMalaysiaMode);
                isCanClick = true;
            }
        }
    }

    /**
     * 查询wanportCfg确定网线连接方式 马来跳转用
     * @param wanPortCfg 网络配置内容
     */
    @Override
    public void showWanPortCfg(Wan.WanPortCfg wanPortCfg) {
        if (!isFinishing()) {
            // The flag becomes true only when the config, its cfg and that cfg's mode are all
            // present; every other case, including null, resets it to false.
            if (wanPortCfg != null) {
                if (wanPortCfg.hasCfg()) {
                    if (wanPortCfg.getCfg().hasMode()) {
                        isMalaysiaMode = true;
                    } else {
                        isMalaysiaMode = false;
                    }
                } else {
                    isMalaysiaMode = false;
                }
            } else {
                isMalaysiaMode = false;
            }
        }
    }

    /**
     * 获取线路状态失败的处理
     * @param errorCode 错误码
     */
    @Override
    public void getLineStatusError(int errorCode) {
        // Re-enables the start button for another try; no message is shown here.
        isCanClick = true;
    }

    /**
     * 设置语言失败的处理
     */
    @Override
    public void setLanguageFailed() {
        isCanClick = true;
    }

    /**
     * 所有界面转换  马来用
     * @param tClass  要跳转的页面
     * @param isMalaysia  跳转的页面是否需要参数
     */
    public void toNextActivity(Class tClass,boolean isMalaysia) {
        Intent intent = new Intent(context, tClass);
        intent.putExtra(IS_MALAYSIA,isMalaysia);
        startActivity(intent);
        // Neither overload calls finish, so this screen stays below the next one.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * 所有界面转换  非马来需要
     * @param tClass  要跳转的页面
     */
    @Override
    public void toNextActivity(Class tClass) {
        Intent intent = new Intent(context, tClass);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back leaves the screen open and only shows the unfinished-setup
        // tip.
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(GuideWelcomeContract.guideWelcomePresenter presenter) {

    }
}
