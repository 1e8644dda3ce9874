/*
 * Shows the screen used while no WAN cable is detected during mesh setup: it fills in the header
 * and the device serial and leaves the repeated line check to GuideNoWanPresenter. The activity
 * creates that presenter in initViews and marks it destroyed in onDestroy. When the presenter
 * reports a live WAN line through jumpToOtherActivity, the activity picks the next setup screen,
 * starts it and finishes itself. The choice depends on the Malaysia flag in the launch intent, the
 * plugin language and the comma-separated WAN type list. The retry button only shakes the status
 * text and refreshes the serial; it sends no check itself.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWan.GuideCheckingWanActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNetTypeSelectActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FileName     :GuideNoWanActivity.java
 * Description  :没网线连接界面
 */

public class GuideNoWanActivity extends BaseActivity<GuideNoWanContract.guideNoWanPresenter> implements GuideNoWanContract.guideNoWanView {

        /**
         * These three tokens are matched as whole entries of the wanType list after it is split on
         * commas, and RUSSIA is compared with the plugin language code.
         */
        private final String RUSSIA_PPPOE = "rsadsl";
        private final String RUSSIA_PPTP = "rsapptp";
        private final String RUSSIA_L2TP = "rsal2tp";
        private final String RUSSIA = "ru";
        /**
         * Intent extra key for the Malaysia flag, with the same value as the key
         * GuideWelcomeActivity writes; this screen reads it and passes it on.
         */
        private final String IS_MALAYSIA = "isMalaysia";

        @Bind(R.id.btn_back)
        ImageButton btnBack;
        @Bind(R.id.tv_save)
        TextView tvSave;
        @Bind(R.id.header_title)
        TextView headerTitle;
        @Bind(R.id.guide_btn_nowan_retry)
        Button mRetryButton;
        @Bind(R.id.text_checking_type)
        TextView mNoWanInfo;
        @Bind(R.id.guide_nowan_sn)
        TextView mWanSn;
        /**
         * 是否是马来西亚模式
         */
        private boolean isMalaysiaMode;
        /**
         * Stays null when the device reports an empty WAN type string; jumpToOtherActivity
         * replaces null with an empty list before calling contains.
         */
        private List<String> mWanType;
        private String wanString = "";
        private String mLan = "";
        private String sn = "";
        private String mDefaultSN = "N/A";
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.mesh_activity_guide_no_wan);
            ButterKnife.bind(this);
            initValues();
        }

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.common_internet_title);
        Intent intent = getIntent();
        isMalaysiaMode = intent.getBooleanExtra(IS_MALAYSIA, false);
        mLan = Utils.getLanguageForPlugin();
        wanString = application.getBasicInfo().wanType;
        if (!TextUtils.isEmpty(wanString)) {
            // Arrays.asList gives a fixed-size list, e.g. "rsadsl,dhcp" becomes [rsadsl, dhcp];
            // entries are not trimmed, so "rsadsl, dhcp" would hold " dhcp".
            mWanType = Arrays.asList(wanString.split(","));
        }
        setSN();
    }
    private void setSN(){
                 // Does nothing once finish has been called; the serial is re-read from
                 // application info on each call, so a retry tap shows a value that arrived after
                 // onCreate.
                 if (!isFinishing()) {
                    /* 设备序列号 */
                     sn = application.getBasicInfo().sn;
                     if (TextUtils.isEmpty(sn)) {
                         sn = mDefaultSN;
                     }
                     String wanTag = this.getString(R.string.mesh_guide_nowan_sn_android, sn);
                     mWanSn.setText(wanTag);
                 }
             }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // After this the presenter's checkWanStatus returns without sending a request, so a
            // retry timer that fires later ends the loop.
            presenter.detachView();
        }

        @Override
        protected void initViews() {
            presenter = new GuideNoWanPresenter(this);
        }

        @OnClick({R.id.guide_btn_nowan_retry})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.guide_btn_nowan_retry:
                    /** 按钮按下晃动模式 */
                    Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                    mNoWanInfo.startAnimation(shake);
                    setSN();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void ErrorHandle(int errorCode) {

        }

        @Override
        public void setPresenter(GuideNoWanContract.guideNoWanPresenter presenter) {

        }

        @Override
        public void jumpToOtherActivity() {
            if (!isFinishing()) {
                if (mWanType == null) {
                    mWanType = new ArrayList<>();
                }
                // Malaysia mode is tested before the Russian rule. Example: language "ru" with
                // wanType "dhcp,rsapptp" and no flag goes to GuideNetTypeSelectActivity, while
                // language "en" with the same list goes to GuideCheckingWanActivity.
                if (isMalaysiaMode) {
                    toNextActivity(GuideChooseNetActivity.class, isMalaysiaMode);
                } else if (mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))) {
                    toNextActivity(GuideNetTypeSelectActivity.class);
                } else {
                    toNextActivity(GuideCheckingWanActivity.class);
                }
            }
        }
        /**
         * 所有界面转换  非马来需要
         * @param tClass  要跳转的页面
         */
        @Override
        public void toNextActivity(Class tClass) {
            // Both overloads finish this activity after starting the next, so back from the next
            // screen does not return here.
            Intent intent = new Intent(context, tClass);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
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
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
 }
