/*
 * Collects a PPPoE account and password and, on routers that report an MTU, also the MTU, server
 * name and service name, then submits them as the router's WAN configuration. On create it asks
 * the presenter for the current WAN config. showWanPortCfg then picks the layout: an ADSL part
 * that has an MTU marks the new layout and applies language-specific sections, while anything else
 * hides the advanced and MTU sections. Text watchers enable Next only while the required fields
 * hold text, and submitData builds a WanCfg with one ADSL port. The presenter's result callbacks
 * each set mDoubleCheck true again. The "hand" extra separates manual entry, which allows back
 * navigation, from the guided flow, which blocks it.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuidePPPoE;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityGuideAdslBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

public class GuidePPPoEActivity extends BaseActivity<GuidePPPoEContract.guidePPPoEPresenter> implements GuidePPPoEContract.guidePPPoEView, View.OnClickListener, TextWatcher {

    private G0ActivityGuideAdslBinding mBinding;
    /**
     * Written as the port mode in submitData.
     */
    private final int ADLS = 2; // 拨号
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.AdslCfg adslCfg;
    private Wan.WanDnsCfg dns;
    private String name;
    private String password;
    private int start = 0, end = 0;
    /**
     * True means the next click on the advanced row expands it.
     */
    private boolean isExpand = true;
    /**
     * isOld starts false, so isBtnEnable uses the language rules until showWanPortCfg says
     * otherwise. hand comes from the launching intent.
     */
    private boolean isOld = false, hand;
    /**
     * Set false while a submission is pending so repeat taps on Next are ignored. Every result
     * callback, the MTU range failure and toNextActivity set it true again.
     */
    private boolean mDoubleCheck = true;
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    private String tip = "";
    private String clickString = "";
    private String mLan = "";
    private String mtu = "", mService = "", mServer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityGuideAdslBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {

        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.GONE);

        // The language is read once at creation. initView, isBtnEnable and submitData all branch
        // on this value.
        mLan = Utils.getLanguageForPlugin();

        // 字符长度过滤
        mBinding.meshGuideAdslPwd.addTextChangedListener(new Utils.EditChangedListener(128));
        mBinding.meshGuideAdslPwd.setTypeface(Typeface.DEFAULT);
        mBinding.meshGuideAdslAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        // Rotates the arrow from -180 to 0 degrees about its centre over 200 ms and keeps the end
        // state. onClick later sets the rotation directly.
        RotateAnimation mRotateAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(200);
        mRotateAnimation.setFillAfter(true);
        mBinding.ivAdvance.setAnimation(mRotateAnimation);


        // The activity's own watcher re-evaluates Next after each edit of these four fields.
        // Server and service names are not watched because Next does not depend on them.
        mBinding.meshGuideAdslAccount.addTextChangedListener(this);
        mBinding.meshGuideAdslPwd.addTextChangedListener(this);
        mBinding.etPppoeMtu.addTextChangedListener(this);
        mBinding.etPppoeMtu2.addTextChangedListener(this);

        mBinding.settingGuideNextBtn.setOnClickListener(this);
        mBinding.advanceLayout.setOnClickListener(this);
        mBinding.settingGuideOtherMode.setOnClickListener(this);
        mBinding.header.btnBack.setOnClickListener(this);

        hand = getIntent().getBooleanExtra("hand", false);
        // The reply arrives through showWanPortCfg, which settles isOld and the layout.
        presenter.getWanCfg();

        mBinding.etPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text to the length Utils.editTextFilter returns for a limit of 64. It
                // then empties the whole text if Utils.isChinese flags it and strips spaces, so
                // "my server" becomes "myserver". setText is called only when filtering changed
                // the text, which ends the re-entry that setText causes.
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String text = mBinding.etPppoeServerName.getText().toString();
                String text1 = filterChinese(text).replaceAll(" ", "");
                if (!text.equals(text1)) {
                    mBinding.etPppoeServerName.setText(text1);
                }
            }
        });
        mBinding.etPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The service name gets the same 64 limit, Chinese check and space removal as the
                // server name.
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String text = mBinding.etPppoeServiceName.getText().toString();
                String text1 = filterChinese(text).replaceAll(" ", "");
                if (!text.equals(text1)) {
                    mBinding.etPppoeServiceName.setText(text1);
                }
            }
        });
    }


    private void initView() {
        // zh and tw hide the advanced and Russian MTU sections. ru hides "other mode" and the
        // advanced section but shows the Russian MTU field. Every other language shows "other
        // mode" and the advanced row and hides the Russian MTU field.
        switch (mLan) {
            case ZH:
            case TW:
                mBinding.advanceLayout.setVisibility(View.GONE);
                mBinding.advanceItemLayout.setVisibility(View.GONE);
                mBinding.pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
            case RU:
                mBinding.settingGuideOtherMode.setVisibility(View.GONE);
                mBinding.advanceLayout.setVisibility(View.GONE);
                mBinding.advanceItemLayout.setVisibility(View.GONE);
                mBinding.pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.settingGuideOtherMode.setVisibility(View.VISIBLE);
                mBinding.advanceLayout.setVisibility(View.VISIBLE);
                mBinding.pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;

        }
        // Manual entry overrides the language choice for the title and tip, always hides "other
        // mode" and shows the back button.
        if (hand) {
            mBinding.header.headerTitle.setText(R.string.internet_pppoe);
            mBinding.pppoeTips.setText(R.string.mesh_guide_internet_type_pppoe_tip_ios);
            mBinding.settingGuideOtherMode.setVisibility(View.GONE);
            mBinding.header.btnBack.setVisibility(View.VISIBLE);
        } else {
            mBinding.header.headerTitle.setText(R.string.common_internet_title);
            mBinding.pppoeTips.setText(R.string.mesh_guide_pppoe_auto_tip_ios);
        }

    }


    /**
     * Drops the entire string rather than individual characters whenever Utils.isChinese reports
     * true.
     */
    private String filterChinese(String string) {
        if (Utils.isChinese(string))
            return "";
        return string;
    }

    /**
     * Account and password are always required. On the new layout, ru also needs the second MTU
     * field and languages other than zh and tw need the first. Example: "en" with account and
     * password filled but an empty MTU leaves Next disabled.
     */
    private void isBtnEnable() {
        boolean isEnable;
        if (isOld) {
            if (TextUtils.isEmpty(mBinding.meshGuideAdslAccount.getText().toString())
                    || TextUtils.isEmpty(mBinding.meshGuideAdslPwd.getText().toString()))
                isEnable = false;
            else
                isEnable = true;
        } else {
            if (mLan.equals(ZH) || mLan.equals(TW)) {
                if (TextUtils.isEmpty(mBinding.meshGuideAdslAccount.getText().toString())
                        || TextUtils.isEmpty(mBinding.meshGuideAdslPwd.getText().toString()))
                    isEnable = false;
                else
                    isEnable = true;
            } else if (mLan.equals(RU)) {
                if (TextUtils.isEmpty(mBinding.meshGuideAdslAccount.getText().toString())
                        || TextUtils.isEmpty(mBinding.meshGuideAdslPwd.getText().toString())
                        || TextUtils.isEmpty(mBinding.etPppoeMtu2.getText()))
                    isEnable = false;
                else
                    isEnable = true;
            } else {
                if (TextUtils.isEmpty(mBinding.meshGuideAdslAccount.getText().toString())
                        || TextUtils.isEmpty(mBinding.meshGuideAdslPwd.getText().toString())
                        || TextUtils.isEmpty(mBinding.etPppoeMtu.getText()))
                    isEnable = false;
                else
                    isEnable = true;
            }
        }

        if (isEnable)
            mBinding.settingGuideNextBtn.setEnabled(true);
        else
            mBinding.settingGuideNextBtn.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    @Override
    public void setPresenter(GuidePPPoEContract.guidePPPoEPresenter presenter) {
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.setting_guide_next_btn) {
            // The guard is cleared before submitting, so a second tap does nothing until a
            // callback or a failed MTU check sets it true again.
            if (mDoubleCheck) {
                mDoubleCheck = false;
                submitData();
            }
        } else if (v.getId() == com.obrelor.old.router.R.id.advance_layout) {
            // When isExpand is true, the arrow turns to 180 degrees and the items appear. Flipping
            // the flag afterwards makes the next tap collapse them.
            mBinding.ivAdvance.setRotation(isExpand ? 180.0f : 0.0f);
            mBinding.advanceItemLayout.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            isExpand = !isExpand;
        } else if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            // Goes through the override below, so the guided flow shows a toast instead of
            // leaving.
            onBackPressed();
        } else if (v.getId() == com.obrelor.old.router.R.id.setting_guide_other_mode) {
            toNextActivity(GuideChooseNetActivity.class);
        }
    }

    public void submitData() {
        name = mBinding.meshGuideAdslAccount.getText().toString();
        password = mBinding.meshGuideAdslPwd.getText().toString();
        mServer = mBinding.etPppoeServerName.getText().toString();
        mService = mBinding.etPppoeServiceName.getText().toString();
        // Russian uses the second MTU field, which initView shows only for ru.
        if (mLan.equals(RU)) {
            mtu = mBinding.etPppoeMtu2.getText().toString();
        } else {
            mtu = mBinding.etPppoeMtu.getText().toString();
        }
        // With the new layout, outside zh/tw, the MTU must lie within 576..1492 inclusive, so 1500
        // is rejected; the others send no MTU. Next is re-armed so the
        // user can correct the value. An MTU too long for an int counts as 0.
        int mtuDec = 0;
        // An empty or non-numeric entry also throws and becomes 0, which then fails the range
        // check. Example: "1480" passes, while "" gives 0 and shows the toast outside zh and tw.
        try {
            mtuDec = Integer.valueOf(mtu);
        } catch (NumberFormatException e) {
            mtuDec = 0;
        }
        if (!isOld && !mLan.equals(ZH) && !mLan.equals(TW)
                && (mtuDec < 576 || mtuDec > 1492)) {
            CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1492));
            mDoubleCheck = true;
            return;
        }
        // DNS is set to automatic with empty server addresses.
        dns = Wan.WanDnsCfg.newBuilder().setDns1("").setDns2("").setAutomic(true).build();
        // The old layout and zh/tw send no MTU, server name or service name.
        if (isOld || mLan.equals(ZH) || mLan.equals(TW)) {
            adslCfg = Wan.AdslCfg.newBuilder().setUname(name).setPasswd(password).setDns(dns).build();
        } else {
            adslCfg = Wan.AdslCfg.newBuilder().setMtu(mtuDec).setUname(name).setPasswd(password).setDns(dns).setServerName(mServer).setServiceName(mService).build();
        }
        // A single WAN port at index 0 carries the ADSL settings.
        wanPortCfg = Wan.WanPortCfg.newBuilder().setMode(ADLS).setIdx(0).setAdsl(adslCfg).build();
        mWanCfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg).setTimestamp(System.currentTimeMillis()).build();

        presenter.setWanCfg(mWanCfg);
        // The wait popup stays up until showAccountError, hidePopWindow or showNextStep hides it.
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_guide_connecting_network_wait_ios);
    }

    @Override
    protected void initPresenter() {
        presenter = new GuidePPPoEPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class activityClass) {
        // Sets the guard true and passes "type" = "pppoe". This activity is not finished, so it
        // stays underneath the new screen.
        mDoubleCheck = true;
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("type", "pppoe");
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void showWanPortCfg(Wan.WanPortCfg cfg) {
        // Replies that arrive after the activity has begun finishing are ignored.
        if (isFinishing())
            return;
        // A null config, or an ADSL part without an MTU, selects the old layout, where only
        // account and password are sent.
        if (cfg != null && cfg.getAdsl().hasMtu()) {
            isOld = false;
            initView();
        } else {
            isOld = true;
            mBinding.advanceItemLayout.setVisibility(View.GONE);
            mBinding.advanceLayout.setVisibility(View.GONE);
            mBinding.pppoeRussiaMtuLayout.setVisibility(View.GONE);
            if (hand) {
                mBinding.pppoeTips.setText(R.string.mesh_guide_internet_type_pppoe_tip_ios);
                mBinding.settingGuideOtherMode.setVisibility(View.GONE);
                mBinding.header.btnBack.setVisibility(View.VISIBLE);
            } else {
                mBinding.pppoeTips.setText(R.string.mesh_guide_pppoe_auto_tip_ios);
            }
        }

    }

    @Override
    public void showTroubleType(int errorCode, int connCode) {
        if (isFinishing())
            return;
        mDoubleCheck = true;
        mBinding.meshGuideAdslError.setVisibility(View.GONE);

        // The two codes are forwarded unchanged, together with MODE 2.
        Intent intent = new Intent(mContext, TroubleShootingActivity.class);
        intent.putExtra("MODE", 2);
        intent.putExtra("ERROR_CODE", errorCode);
        intent.putExtra("CONN_CODE", connCode);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void showAccountError() {
        if (isFinishing())
            return;
        mDoubleCheck = true;
        PopUtil.hideSavePop();
        // The user stays on this screen with the popup hidden and the account error shown, so they
        // can correct their entries and tap Next again.
        mBinding.meshGuideAdslError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNextStep() {
        if (isFinishing())
            return;
        mDoubleCheck = true;
        mBinding.meshGuideAdslError.setVisibility(View.GONE);
        // Hides the popup with a success tip, then opens Wi-Fi setup. This activity is not
        // finished.
        PopUtil.hideSavePop(true, R.string.mesh_connect_success_tip);
        Intent intent = new Intent(mContext, GuideWiFiActivity.class);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);

    }

    @Override
    public void hidePopWindow() {
        if (isFinishing())
            return;
        mDoubleCheck = true;
        PopUtil.hideSavePop();
    }

    @Override
    public void onBackPressed() {
        // Manual entry goes back normally. The guided flow blocks back and shows a toast.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        }
    }
}
