/*
 * Collects a PPPoE account, password, optional MTU and service/server names, plus an ISP type and
 * VLAN IDs when isMalaysia is set, then validates them and hands a built Wan.WanCfg to the host
 * activity through FragmentCallBack. initView, run from onActivityCreated, reads the fragment
 * arguments, picks visible layouts by isMalaysia, hasMtu and the plugin language, and registers
 * this class as click listener and text watcher. Every edit re-runs isBtnEnable to gate the next
 * button. Pressing it runs getWANConfiguration, and mCanClick blocks repeat submits until
 * validation fails or the callback returns. The ISP chooser's pick comes back through
 * onActivityResult, which refreshes the ISP views.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.obrelor.old.router.Anew.Mesh.ISPTypeChoose;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentGuidePppoeLayoutBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

/**
 *  设置向导-上网方式选择 — PPPoE上网
 */
public class GuidePPPoEFragment extends BaseFragment<MsFragmentGuidePppoeLayoutBinding> implements View.OnClickListener, TextWatcher {
    /**
     * Mode value written into WanPortCfg.setMode for the single port built in getWANConfiguration.
     */
    private final int ADLS = 2;

    /**
     * Length cap applied to both the account and password fields through Utils.EditChangedListener
     * in setEditTextInputLimit.
     */
    private final int PASSWORD_MAX_LEN = 128;
    private final int SERV_MAX_LEN = 64;

    /**
     * Cleared when the next button is pressed and set back to true on every validation failure and
     * after the callback runs; while false, further presses are ignored.
     */
    private boolean mCanClick;
    private boolean isMalaysia;
    private boolean isManualChoose;//手动选择上网方式
    private boolean hasMtu;

    /**
     * VLAN ID bounds for ispType 4 when hasAustralia is false; the hasAustralia branches use their
     * own literal bounds.
     */
    private final int MIN_ID = 10;
    private final int MAX_ID = 4094;

    /**
     * MTU bounds checked in getWANConfiguration; the error toast prints the same numbers as
     * literals.
     */
    private final int MIN_MTU = 576;
    private final int MAX_MTU = 1492;

    /**
     * Matched in onActivityResult to recognise the reply from the ISP type chooser.
     */
    private final int mIspRequestCode = 1201;

    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPort,wanPortCfg;
    private Wan.AdslCfg adslCfg;
    private Wan.WanDnsCfg dns;
    private Wan.MalaysiaCfg malaysiaCfg;
    /**
     * Defaults to 3 and is forced to 4 in initView when malaysiaCfg has isMalay equal to 0;
     * initMalaysiaViews maps it to a label and getWANConfiguration maps it to a MalaysiaCfg mode.
     */
    private int ispType = 3;

    /**
     * Read from malaysiaCfg modeEnable, forwarded to the ISP chooser, and, when equal to 2,
     * selects the 3..4094 VLAN range in getWANConfiguration.
     */
    private int specialProduct;
    private boolean isAustralia;
    private boolean hasAustralia;
    /**
     *  高级设置
     */
    private boolean isExpand = true;

    private FragmentCallBack mCallBack;

    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";

    /**
     * Keys read from the fragment arguments in initView and written into the intent built by
     * toNextActivity.
     */
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MALAYSIA_CFG = "malaysiacfg";
    private final String MANUAL_CHOOSE = "hand";
    private final String NET_MODE = "mode";
    private final String HAS_MTU = "hasmtu";
    private final String WAN_DATA = "data";


    /**
     * Filled from Utils.getLanguageForPlugin and compared with the ZH/TW/EN/RU codes to decide
     * which MTU field is shown, read and required.
     */
    private String mLan = "";
    private String name;//账户名称
    private String password;//账户密码
    /**
     * Written into both DNS fields and also substituted for text that filterChinese rejects.
     */
    private String mDefaultStr = "";
    private String mtu = "";
    private String mService = "";
    private String mServer = "";


    @Override
    public void afterTextChanged(Editable editable) {
        // Any change in the six fields watched by this class re-evaluates whether the next button
        // is enabled.
        isBtnEnable();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The cast requires the host to be GuideConfigureWANActivity; mCallBack is where the
        // finished WanCfg is delivered.
        mCallBack = (GuideConfigureWANActivity) getActivity();

        // The arguments bundle is read without a null check, so the fragment must be created with
        // arguments.
        Bundle bundle = getArguments();
        isMalaysia = bundle.getBoolean(IS_MALAYSIA, false);
        isManualChoose = bundle.getBoolean(MANUAL_CHOOSE, false);
        hasMtu = bundle.getBoolean(HAS_MTU,false);
        mWanPort = (Wan.WanPortCfg) bundle.getSerializable(WAN_DATA);
        mLan = Utils.getLanguageForPlugin();
        // Starts true so that the first press of the next button submits.
        mCanClick = true;

        mBinding.ispLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        mBinding.netTypeLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the link's space in the layout while it is hidden.
        mBinding.settingGuideOtherMode.setVisibility((isManualChoose || isMalaysia) ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvGuidePppoeTip.setText(isMalaysia ? R.string.mesh_guide_pppoe_hand_tip_ios : isManualChoose ? R.string.mesh_guide_pppoe_hand_tip_ios : R.string.mesh_guide_pppoe_auto_tip_ios);

        mBinding.btnNextStep.setOnClickListener(this);
        mBinding.ispLayout.setOnClickListener(this);
        mBinding.netTypeLayout.setOnClickListener(this);
        mBinding.advanceLayout.setOnClickListener(this);

        mBinding.editGuidePppoeAccount.addTextChangedListener(this);
        mBinding.editGuidePppoePwd.addTextChangedListener(this);
        mBinding.editAdvanceMtu.addTextChangedListener(this);
        mBinding.editPppoeMtu.addTextChangedListener(this);
        mBinding.editWanId.addTextChangedListener(this);
        mBinding.editLanId.addTextChangedListener(this);

        // malaysiaCfg is only read in this branch; isAustralia is true when isMalay is present and
        // equals 0, which switches ispType to 4 so the VLAN fields appear.
        if (isMalaysia) {
            malaysiaCfg = (Wan.MalaysiaCfg) bundle.getSerializable(MALAYSIA_CFG);
            if (malaysiaCfg != null){
                isAustralia = malaysiaCfg.hasIsMalay() && (malaysiaCfg.getIsMalay() == 0);
                if (isAustralia)
                    ispType = 4;

                // Falls back to 0 when modeEnable is absent, which selects neither special VLAN
                // range.
                specialProduct = malaysiaCfg.hasModeEnable() ? malaysiaCfg.getModeEnable() : 0;
            }

            //更换为上次保存的上网方式
            initMalaysiaViews();
        }else {
            initClickText();
        }
        // Runs after the listeners above are added, so the account and password fields each end up
        // with two text watchers.
        setEditTextInputLimit();
        changeViewByLan();

        // Rotates the arrow from -180 to 0 degrees around its centre; fillAfter keeps the end
        // pose, while onClick later sets the rotation directly.
        RotateAnimation animation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        mBinding.ivAdvance.setAnimation(animation);
    }

    private void initClickText() {
        // Builds the label from two strings and makes the choose-internet-type part tappable,
        // which opens GuideChooseNetActivity.
        new MyClickText(mContext, mBinding.settingGuideOtherMode, getString(R.string.novaNetType_selectType)+ getString(R.string.mesh_guide_choose_internet_type_ios),
                getString(R.string.mesh_guide_choose_internet_type_ios)).setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
    }

    private void initMalaysiaViews() {
        // Sets the ISP label; a type not listed here leaves the previous text in place.
        switch (ispType) {
            case 3:
                mBinding.tvIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 1:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case 4:
                mBinding.tvIspType.setText(R.string.internet_advance_custom);
                break;

            case 5:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_special);
                break;
            case 6:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_west_biz);
                break;

            case 7:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_west_home);
                break;

            case 8:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_east_biz);
                break;
            case 9:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_east_home);
                break;
            case 10:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi_tm);
                break;
            case 11:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi);
                break;
            case 12:
                mBinding.tvIspType.setText(R.string.router_isp_two_digi_ct);
                break;
            case 13:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi_tnb);
                break;
        }
        // 4: 自定义
        if (ispType == 4) {
            // Only the custom type (4) shows the WAN/LAN VLAN inputs, prefilled from malaysiaCfg
            // when present.
            mBinding.pppoeWanLayout.setVisibility(View.VISIBLE);
            mBinding.pppoeLanLayout.setVisibility(View.VISIBLE);
            if (null != malaysiaCfg) {
                hasAustralia = malaysiaCfg.hasIsMalay();
                // Recomputes hasAustralia and isAustralia from the same config, since this method
                // also runs after a new type is picked.
                isAustralia = malaysiaCfg.hasIsMalay() ? malaysiaCfg.getIsMalay()==0:false;
                if (malaysiaCfg.hasWanvlan() )
                    mBinding.editWanId.setText(malaysiaCfg.getWanvlan() + "");
                if (malaysiaCfg.hasLanvlan())
                    mBinding.editLanId.setText(malaysiaCfg.getLanvlan() + "");

//                澳洲
               if(hasAustralia){
                    // When isMalay is present, a stored VLAN of 0 is shown as blank instead of
                    // "0", overriding the text set just above; e.g. lanvlan 0 gives "", lanvlan 20
                    // gives "20".
                    mBinding.editLanId.setText(malaysiaCfg.getLanvlan() == 0 ? "" : malaysiaCfg.getLanvlan() + "");
                    mBinding.editWanId.setText(malaysiaCfg.getWanvlan() == 0 ? "" : malaysiaCfg.getWanvlan() + "");
                }
            }
        } else {
            mBinding.pppoeWanLayout.setVisibility(View.GONE);
            mBinding.pppoeLanLayout.setVisibility(View.GONE);
        }
    }

    private void changeViewByLan() {
        // ZH/TW hide every MTU control, RU shows only the standalone MTU row, and any other
        // language shows the collapsible advanced section.
        switch (mLan) {
            case ZH:
            case TW:
                mBinding.advanceLayout.setVisibility(View.GONE);
                mBinding.advanceItemLayout.setVisibility(View.GONE);
                mBinding.mtuLayout.setVisibility(View.GONE);
                break;
            case RU:
                mBinding.advanceLayout.setVisibility(View.GONE);
                mBinding.advanceItemLayout.setVisibility(View.GONE);
                mBinding.mtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.advanceLayout.setVisibility(View.VISIBLE);
                mBinding.mtuLayout.setVisibility(View.GONE);
                break;
        }

        // Without hasMtu all three MTU areas are hidden whatever the language chose.
        if (!hasMtu){
            mBinding.advanceLayout.setVisibility(View.GONE);
            mBinding.advanceItemLayout.setVisibility(View.GONE);
            mBinding.mtuLayout.setVisibility(View.GONE);
        }
    }

    private void setEditTextInputLimit() {
        mBinding.editGuidePppoePwd.addTextChangedListener(new Utils.EditChangedListener(PASSWORD_MAX_LEN));
        // setFilters replaces any filters set in the layout with the single ASCII filter.
        mBinding.editGuidePppoePwd.setFilters(new InputFilter[]{filterASCII});
        mBinding.editGuidePppoePwd.setTypeface(Typeface.DEFAULT);
        mBinding.editGuidePppoeAccount.addTextChangedListener(new Utils.EditChangedListener(PASSWORD_MAX_LEN));
        mBinding.editGuidePppoeAccount.setTypeface(Typeface.DEFAULT);
        mBinding.editGuidePppoeAccount.setFilters(new InputFilter[]{filterASCII});

        mBinding.etPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Utils.editTextFilter returns the index where text must be cut to fit 64;
                // deleting from there truncates. Then text that filterChinese rejects is replaced
                // whole and spaces are stripped; setText runs only when the result differs,
                // because it fires this watcher again.
                int num = Utils.editTextFilter(64, s.toString());
                s.delete(num, s.length());

                String ancestorAddressStr = mBinding.etPppoeServiceName.getText().toString();
                String finalStr = filterChinese(ancestorAddressStr);
                finalStr = finalStr.replaceAll(" ", "");
                if (!ancestorAddressStr.equals(finalStr)) {
                    mBinding.etPppoeServiceName.setText(finalStr);
                }
            }
        });
        // Same truncate, filter and strip rules as the service name field.
        mBinding.etPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = Utils.editTextFilter(64, s.toString());
                s.delete(num, s.length());

                String ancestorAddressStr = mBinding.etPppoeServerName.getText().toString();
                String finalStr = filterChinese(ancestorAddressStr);
                finalStr = finalStr.replaceAll(" ", "");
                if (!ancestorAddressStr.equals(finalStr)) {
                    mBinding.etPppoeServerName.setText(finalStr);
                }
            }
        });
    }
    /**
     * Lets the host activity show or hide the authentication error tip.
     */
    public void showAuthErrorView(boolean error){
        mBinding.guidePppoeErrorTip.setVisibility(error?View.VISIBLE:View.GONE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the ISP chooser counts; a missing ISP_TYPE extra keeps the
        // current type, and views and button state refresh only when the type actually changes,
        // since type 4 adds VLAN requirements.
        if (requestCode == mIspRequestCode && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("ISP_TYPE", ispType);
            if (type != ispType){
                ispType = type;
                initMalaysiaViews();
                isBtnEnable();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.btn_next_step) {
            // mCanClick stays false until getWANConfiguration finishes or rejects the input.
            if (mCanClick){
                mCanClick = false;
                getWANConfiguration();
            }

        } else if (v.getId() == com.obrelor.old.router.R.id.isp_layout) {
            // The chooser's result returns through onActivityResult under mIspRequestCode.
            Intent intent = new Intent(mContext, ISPTypeChoose.class);
            intent.putExtra("ISP_TYPE", ispType);
            intent.putExtra("isp_special_product", specialProduct);
            startActivityForResult(intent, mIspRequestCode);
            mContext.overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        } else if (v.getId() == com.obrelor.old.router.R.id.net_type_layout) {
            toNextActivity(GuideChooseNetActivity.class);
        } else if (v.getId() == com.obrelor.old.router.R.id.advance_layout) {
            //动画旋转箭头，显示/隐藏 高级设置
            mBinding.ivAdvance.setRotation(isExpand ? 180 : 0);
            // isExpand starts true, so the first tap turns the arrow to 180 and shows the items,
            // and the next tap turns it back to 0 and hides them.
            mBinding.advanceItemLayout.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            isExpand = !isExpand;
        }
    }

    private void getWANConfiguration() {
        // Snapshot of all inputs taken at submit time; the later checks use these copies.
        name = mBinding.editGuidePppoeAccount.getText().toString();
        password = mBinding.editGuidePppoePwd.getText().toString();
        mService = mBinding.etPppoeServiceName.getText().toString();
        mServer = mBinding.etPppoeServerName.getText().toString();
        //获取配置项
        if (mLan.equals(RU)){//俄罗斯
             // RU reads the standalone MTU field; every other language reads the advanced field,
             // including ZH/TW where both are hidden.
             mtu = mBinding.editPppoeMtu.getText().toString();
        }else {
             mtu = mBinding.editAdvanceMtu.getText().toString();
        }
        //数据校验
        int mtuNum = TextUtils.isEmpty(mtu) || mtu.length() > 9 ? 0 : Integer.valueOf(mtu);
        // An empty MTU field, or one too long for an int, counts as 0, which is below 576, so the step stops here. For example,
        // "1500" is rejected because it is above 1492, while "1492" passes.
        if (mtuNum < MIN_MTU || mtuNum > MAX_MTU){
             // The range in the message is passed as literals equal to MIN_MTU and MAX_MTU.
             CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error,576,1492));
            mCanClick = true;
            return;
        }
        //构建对象
        dns = Wan.WanDnsCfg.newBuilder()
                .setDns1(mDefaultStr)
                .setDns2(mDefaultStr)
                .setAutomic(true)
                .build();

                // Account and password go into the ADSL config together with DNS set to automatic.
                Wan.AdslCfg.Builder builder = Wan.AdslCfg.newBuilder()
                .setUname(name)
                    .setPasswd(password)
                    .setDns(dns);

            // RU sends only the MTU, ZH/TW send neither MTU nor server/service names, and every
            // other language sends MTU, server name and service name.
            if (mLan.equals("ru")) {//俄罗斯
                builder.setMtu(mtuNum);
            }else {
                if (mLan.equals(ZH) || mLan.equals(TW)) {//中文
                }else {
                    builder
                            .setMtu(mtuNum)
                            .setServerName(mServer)
                            .setServiceName(mService);
                }
            }
            adslCfg = builder.build();

            // One port at index 0 carrying the ADSL config; a MalaysiaCfg may be attached below.
            Wan.WanPortCfg.Builder wanBuilder = Wan.WanPortCfg.newBuilder()
            .setMode(ADLS)
            .setIdx(0)
            .setAdsl(adslCfg);

        // Only the isMalaysia variant attaches a MalaysiaCfg; otherwise the port is sent as built
        // above.
        if (isMalaysia){
            int wanid;
            int lanid;
            switch (ispType){
                case 4:
                     // isBtnEnable requires the WAN ID to be non-empty for type 4; a blank LAN ID
                     // becomes -1, meaning not set.
                     wanid = Integer.valueOf(mBinding.editWanId.getText().toString());
                     lanid = Integer.valueOf("".equals(mBinding.editLanId.getText().
                            toString()) ? "-1" : mBinding.editLanId.getText().toString());
                    // With hasAustralia and specialProduct 2 the range is 3..4094, with
                    // hasAustralia otherwise 2..4094, and a LAN of -1 passes both; without
                    // hasAustralia both IDs must be 10..4094, so wanid 5 or a blank LAN is
                    // rejected.
                    if (hasAustralia){
                        if(specialProduct == 2) {//澳洲
                                if (3 > wanid || wanid > 4094) {
                                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 3, 4094));
                                    mCanClick = true;
                                    return;
                                } else if (-1 != lanid && (3 > lanid || lanid > 4094)) {
                                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, 4, 4094));
                                    mCanClick = true;
                                    return;
                                }
                        }else {
                            if (2 > wanid || wanid > 4094) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 2, 4094));
                                mCanClick = true;
                                return;
                            }else if (-1 != lanid && (2 > lanid || lanid > 4094)) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error,2, 4094));
                                mCanClick = true;
                                return;
                            }
                        }
                    }else {
                        if (MIN_ID > wanid || wanid > MAX_ID) {
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, MIN_ID, MAX_ID));
                            mCanClick = true;
                            return;
                        } else if (MIN_ID > lanid || lanid > MAX_ID) {
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, MIN_ID, MAX_ID));
                            mCanClick = true;
                            return;
                        }
                    }

                    // Equal WAN and LAN IDs are rejected, e.g. 100 and 100; a LAN of -1 never
                    // passes this test because the WAN check above already excludes it.
                    if (lanid == wanid){
                        CustomToast.ShowCustomToast(getString(R.string.router_wan_lan_id_same));
                        mCanClick = true;
                        return;
                    }

                    // A LAN of -1 is stored as 0 in the sent config.
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                        .setMode(ispType)
                            .setWanvlan(wanid)
                            .setLanvlan(lanid == -1 ? 0 : lanid)
                        .build();
                     wanBuilder.setCfg(malaysiaCfg);
                    break;
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 12:
                case 11:
                case 10:
                case 13:
                    // These known types send only the mode, with no VLAN values.
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                    wanBuilder.setCfg(malaysiaCfg);
                    break;
                default:
                    //其他运营商的模式需要配置运营商为自动
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(3).build();
                    // Any type outside the listed values is sent as mode 3.
                    wanBuilder.setCfg(malaysiaCfg);
                    break;
            }
        }

        wanPortCfg = wanBuilder.build();

        // The whole config is one port plus the current time in milliseconds as its timestamp.
        mWanCfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis()).build();

        // mCanClick is restored only when a callback exists; without one the button stays blocked.
        if (mCallBack != null){
            mCallBack.callBack(mWanCfg);
            mCanClick = true;
        }

    }

    /**
     * Passes isMalaysia, mode 2 and the original port config from the arguments to the next
     * screen.
     */
    private void toNextActivity(Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(IS_MALAYSIA, isMalaysia);
        intent.putExtra(NET_MODE, 2);
        intent.putExtra(WAN_DATA,mWanPort);
        startActivity(intent);
        mContext.overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,com.obrelor.old.router.R.anim.slide_out_left);
    }
    /**
     * Account and password are always required; EN or RU with hasMtu also needs the matching MTU
     * field, and type 4 needs a WAN ID plus, unless hasAustralia, a LAN ID.
     */
    private void isBtnEnable() {
        boolean isAccount = !TextUtils.isEmpty(mBinding.editGuidePppoeAccount.getText());
        boolean isPwd = !TextUtils.isEmpty(mBinding.editGuidePppoePwd.getText());
        boolean isBtnEnabled = (isAccount && isPwd);
        if (isBtnEnabled && mLan.equals(EN) && hasMtu){
            isBtnEnabled = !TextUtils.isEmpty(mBinding.editAdvanceMtu.getText());
        }

        if (isBtnEnabled && mLan.equals("ru")  && hasMtu){
            isBtnEnabled = !TextUtils.isEmpty(mBinding.editPppoeMtu.getText());
        }
        if (isBtnEnabled && ispType == 4){
            isBtnEnabled = !TextUtils.isEmpty(mBinding.editWanId.getText());
            if (isBtnEnabled && !hasAustralia){
                isBtnEnabled = !TextUtils.isEmpty(mBinding.editLanId.getText());
            }
        }
        mBinding.btnNextStep.setEnabled(isBtnEnabled);
    }


    /**
     * The whole string is replaced with mDefaultStr when Utils.isChinese reports true; otherwise
     * it is returned unchanged.
     */
    private String filterChinese(String str) {
        if (Utils.isChinese(str)) {
            str = mDefaultStr;
        }
        return str;
    }

    /**
     * Each inserted piece of text is replaced by what Utils.filterASCII returns for it.
     */
    InputFilter filterASCII = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String enter = source.toString();
            return Utils.filterASCII(enter);
        }
    };

}
