/*
 * Android fragment that shows and edits the PPPoE account, password, MTU, server and service names
 * and ISP type of a WAN port, then builds a new port config for the host settings activity.
 * initView reads the stored Wan.WanPortCfg and the previous WAN mode from the arguments, wires the
 * listeners and fills the fields through setData. The host drives ISP selection: tapping the ISP
 * row calls ispTypeChoose, and the chosen type comes back through refreshIspType, which redraws
 * the label and VLAN rows. Every edit re-runs isBtnEnable to toggle the host's save button, and
 * getSubmitData validates the fields, showing a toast and returning null on failure.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet.malaysia;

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

import com.obrelor.old.router.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentMalaysiaPppoeLayoutBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

public class MeshMalaysiaPPPoEFragment extends BaseFragment<MsFragmentMalaysiaPppoeLayoutBinding> implements InternetSettingNewActivity.GetFragmentData, View.OnClickListener, TextWatcher{
    /**
     * Stored port config from the "DATA" argument; getSubmitData starts from it, so fields this
     * screen does not edit are carried over.
     */
    private Wan.WanPortCfg mWanPortCfg;
    /**
     * Loaded from the stored config in setData and read by setIspTypeView for VLAN IDs;
     * getSubmitData replaces it with a freshly built config.
     */
    private Wan.MalaysiaCfg malaysiaCfg;
    private FragmentCallBack mCallBack;
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    /**
     * Caches of the field texts, refreshed in getSubmitData; mLan holds the plugin language code
     * and decides which MTU field is in use.
     */
    private String mName = "",mPass = "",mLan = "",mtu = "",mServer = "",mService = "";
    private final String MODE = "mode";
    private final int mode = 2;          //PPPoE模式
    private InternetSettingNewActivity activity;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.AdslCfg adslCfg;
    /**
     * WAN mode the port had before this screen, from the "mode" argument; 2 means it was already
     * PPPoE, which changes how getSubmitData builds the AdslCfg.
     */
    private int mLastMode = -1;
    private int ispType = 3; //1 Unifi 2 Maxis 3 通用 4 自定义
    private boolean isExpand = true;
    /**
     * Set when the stored AdslCfg has no MTU; then MTU is neither validated nor sent and the
     * button needs only account and password.
     */
    private boolean isOld = false;

    private boolean isAustralia;
    /**
     * True when the stored config carries the isMalay field; it selects the VLAN validators and
     * makes the LAN VLAN ID optional.
     */
    private boolean hasAustralia;
    /**
     * Taken from modeEnable, 0 when absent; the value 2 switches custom-type validation to the
     * IPTV rules.
     */
    private int specialProduct;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity serves as both callback and activity reference; the cast throws
        // ClassCastException if the host is any other type.
        mCallBack = activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    private void initView() {
        Bundle mBundle = getArguments();
        // May be null when no config was passed; setData then leaves every field empty.
        mWanPortCfg = (Wan.WanPortCfg) mBundle.getSerializable("DATA");
        mLastMode = mBundle.getInt(MODE);
        mBinding.advanceLayout.setOnClickListener(this);
        mBinding.meshInternetPppoeIspLayout.setOnClickListener(this);
        mBinding.etPppoeAccount.addTextChangedListener(this);
        mBinding.etPppoePass.addTextChangedListener(this);
        mBinding.etPppoeMtu2.addTextChangedListener(this);
        mBinding.etPppoeMtu.addTextChangedListener(this);
        mBinding.meshInternetPppoeWanIdEt.addTextChangedListener(this);
        mBinding.meshInternetPppoeLanIdEt.addTextChangedListener(this);
        mLan = Utils.getLanguageForPlugin();
        // For zh, ru and tw the advanced section is hidden and the separate MTU row is shown
        // instead; other languages use the MTU field inside the advanced section.
        switch (mLan) {
            case ZH:
            case RU:
            case TW:
                mBinding.advanceLayout.setVisibility(View.GONE);
                mBinding.advanceItemLayout.setVisibility(View.GONE);
                mBinding.pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.advanceLayout.setVisibility(View.VISIBLE);
                mBinding.pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
        }
        //限制PPPoE用户名和密码长度
        mBinding.etPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        mBinding.etPppoePass.setTypeface(Typeface.DEFAULT);
        mBinding.etPppoePass.addTextChangedListener(new Utils.EditChangedListener(128));
        mBinding.etPppoePass.setFilters(new InputFilter[]{filterASCII});
        // The host reports the ISP type picked after ispTypeChoose; storing it before redrawing
        // lets isBtnEnable and getSubmitData see the new type.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void refreshIspType(int type) {
                MeshMalaysiaPPPoEFragment.this.ispType = type;
                setIspTypeView();
            }
        });
        // Plays the arrow once from -180 to 0 degrees; onClick later sets the rotation directly.
        RotateAnimation mAnim = new RotateAnimation(-180f, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnim.setDuration(200);
        mAnim.setFillAfter(true);
        mBinding.ivAdvance.setAnimation(mAnim);
        // The setText calls in setData fire isBtnEnable through the watchers registered above,
        // while the server and service filters registered below do not run on the loaded values.
        setData(mWanPortCfg);
        mBinding.etPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Truncates the text from the index Utils.editTextFilter(64, ...) returns to the
                // end, capping the server name.
                editable.delete(Utils.editTextFilter(64, editable.toString()), editable.length());
                String temp=mBinding.etPppoeServerName.getText().toString();
                String etemp=filterChinese(temp).replaceAll(" ", "");
                // setText re-enters this watcher; on that pass the text already equals its
                // filtered form, so the loop stops after one extra call.
                if(!temp.equals(etemp)){
                    mBinding.etPppoeServerName.setText(etemp);
                }
            }
        });
        mBinding.etPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same 64 cap and filtering as the server name field above.
                editable.delete(Utils.editTextFilter(64, editable.toString()), editable.length());
                String temp=mBinding.etPppoeServiceName.getText().toString();
                String etemp=filterChinese(temp).replaceAll(" ", "");
                if(!temp.equals(etemp)){
                    mBinding.etPppoeServiceName.setText(etemp);
                }
            }
        });
    }

    /**
     * Returns either the whole string or an empty one, so a failing check clears the entire field
     * rather than removing single characters.
     */
    private String filterChinese(String str) {
        return Utils.isChinese(str) ? "" : str;
    }
    private void setData(Wan.WanPortCfg wanCfg){
        if(wanCfg != null){
            Wan.AdslCfg adsl = wanCfg.getAdsl();
            if(adsl != null){
                mName = adsl.getUname();
                mPass = adsl.getPasswd();
                mBinding.etPppoeAccount.setText(mName);
                mBinding.etPppoePass.setText(mPass);
                // A stored MTU also fills both MTU fields and the name fields, so whichever MTU
                // field the language shows holds the value.
                if(adsl.hasMtu()){
                    mtu = ""+adsl.getMtu();
                    mService = adsl.getServiceName();
                    mServer = adsl.getServerName();
                    mBinding.etPppoeMtu.setText(mtu);
                    mBinding.etPppoeMtu2.setText(mtu);
                    mBinding.etPppoeServiceName.setText(mService);
                    mBinding.etPppoeServerName.setText(mServer);
                }else {  // 旧固件不做兼容，隐藏高级模式
                    // Makes isBtnEnable require only account and password. The hidden name fields
                    // still hold the stored names, which getSubmitData sends back.
                    mBinding.etPppoeServiceName.setText(adsl.getServiceName());
                    mBinding.etPppoeServerName.setText(adsl.getServerName());
                    isOld = true;
                    mBinding.pppoeRussiaMtuLayout.setVisibility(View.GONE);
                    mBinding.advanceLayout.setVisibility(View.GONE);
                    mBinding.advanceItemLayout.setVisibility(View.GONE);
                }
            }
            // Reads from the field rather than the parameter; both are the same object when called
            // from initView.
            malaysiaCfg = mWanPortCfg.getCfg();
            ispType = malaysiaCfg.getMode();
            hasAustralia = malaysiaCfg.hasIsMalay();
            // isMalay present and equal to 0, for example; present with 1 gives false, absent
            // gives false.
            isAustralia = malaysiaCfg.hasIsMalay() && malaysiaCfg.getIsMalay() ==0;
            specialProduct = mWanPortCfg.getCfg().hasModeEnable() ? mWanPortCfg.getCfg().getModeEnable() : 0;
            setIspTypeView();
        }
    }

    /**
     * Codes 1 to 13 each set their label; any other code leaves the previous label. Only type 4
     * shows the VLAN rows, and it reads malaysiaCfg, so setData must have loaded it first.
     */
    private void setIspTypeView() {
        switch (ispType) {
            case 1:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.internet_advance_custom);
                break;
            case 5:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp_type_special);
                break;
            case 6:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp_type_celcom_west_biz);
                break;
            case 7:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp_type_celcom_west_home);
                break;
            case 8:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp_type_celcom_east_biz);
                break;
            case 9:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp_type_celcom_east_home);
                break;
            case 10:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp2_digi_tm);
                break;
            case 11:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp2_digi);
                break;
            case 12:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.router_isp_two_digi_ct);
                break;
            case 13:
                mBinding.meshInternetPppoeTypeTv.setText(R.string.mesh_isp2_digi_tnb);
                break;
            default:
                break;
        }

        if (ispType == 4) {
            mBinding.meshInternetPppoeWanLayout.setVisibility(View.VISIBLE);
            mBinding.meshInternetPppoeLanLayout.setVisibility(View.VISIBLE);
            if (malaysiaCfg.hasLanvlan()) {
                mBinding.meshInternetPppoeLanIdEt.setText(malaysiaCfg.getLanvlan() + "");
            }
            if (malaysiaCfg.hasWanvlan()) {
                mBinding.meshInternetPppoeWanIdEt.setText(malaysiaCfg.getWanvlan() + "");
            }
            // With isMalay present, a stored 0 is shown as an empty field, so a LAN VLAN of 0
            // appears as "" instead of "0".
            if (hasAustralia){
                mBinding.meshInternetPppoeLanIdEt.setText(malaysiaCfg.getLanvlan() == 0 ? "" : malaysiaCfg.getLanvlan() + "");
                mBinding.meshInternetPppoeWanIdEt.setText(malaysiaCfg.getWanvlan() == 0 ? "" : malaysiaCfg.getWanvlan() + "");
            }
        } else {
            mBinding.meshInternetPppoeWanLayout.setVisibility(View.GONE);
            mBinding.meshInternetPppoeLanLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Returns null after a toast on any validation failure; otherwise a port config in mode 2 with
     * the edited AdslCfg and ISP config.
     */
    @Override
    public Wan.WanPortCfg getSubmitData() {
         mName = mBinding.etPppoeAccount.getText().toString();
         mPass = mBinding.etPppoePass.getText().toString();
         mServer = mBinding.etPppoeServerName.getText().toString();
         mService = mBinding.etPppoeServiceName.getText().toString();
        // Reads the MTU from the same field initView made visible for this language.
        if(mLan.equals(ZH) || mLan.equals(RU) || mLan.equals(TW)){
            mtu = mBinding.etPppoeMtu2.getText().toString();
        }else {
            mtu = mBinding.etPppoeMtu.getText().toString();
        }

        //MTU值设置范围是576~1492，超出需提示改正
        if(!isOld && (mtu.length() > 9 || Integer.valueOf(mtu)<576 || Integer.valueOf(mtu)>1492)){
            CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error,576,1492));
            return null;
        }

        // Preset types send only the mode; type 4 also sends the VLAN IDs; unknown codes fall back
        // to mode 3.
        switch (ispType) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                break;
            case 4:
                if (hasAustralia) {
                    // The toast ranges differ by branch: 3 or 4 to 4094 for the IPTV rule, 2 to
                    // 4094 for isMalay configs, 10 to 1094 otherwise. A LAN VLAN ID is checked
                    // only when entered in the first two branches and always in the third.
                    if (specialProduct == 2) {
                        if (!DetectedDataValidation.VerifyIptvWanIdOrLanIdLength(mBinding.meshInternetPppoeWanIdEt.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 3, 4094));
                            return null;
                        }
                        if (!"".equals(mBinding.meshInternetPppoeLanIdEt.getText().toString())) {
                            if (!DetectedDataValidation.VerifyIptvWanIdOrLanIdLength(mBinding.meshInternetPppoeLanIdEt.getText().toString())) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, 4, 4094));
                                return null;
                            }
                        }
                    } else {
                        if (!DetectedDataValidation.VerifyAustraliaWanIdOrLanIdLength(mBinding.meshInternetPppoeWanIdEt.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 2, 4094));
                            return null;
                        }
                        if (!"".equals(mBinding.meshInternetPppoeLanIdEt.getText().toString())) {
                            if (!DetectedDataValidation.VerifyAustraliaWanIdOrLanIdLength(mBinding.meshInternetPppoeLanIdEt.getText().toString())) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, 2, 4094));
                                return null;
                            }
                        }
                    }
                } else {

                    if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(mBinding.meshInternetPppoeWanIdEt.getText().toString())) {
                        CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 10, 1094));
                        return null;
                    }
                    if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(mBinding.meshInternetPppoeLanIdEt.getText().toString())) {
                        CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, 10, 1094));
                        return null;
                    }
                }
                // Reached only after the WAN ID passed validation, so it is parsed as given; an
                // empty LAN ID becomes 0 on the next line.
                int wanVlan = Integer.valueOf(mBinding.meshInternetPppoeWanIdEt.getText().toString());
                int lanVlan = Integer.valueOf("".equals(mBinding.meshInternetPppoeLanIdEt.getText().toString()) ? "0" : mBinding.meshInternetPppoeLanIdEt.getText().toString());
                // Equal IDs are rejected, for example WAN 100 and LAN 100; an empty LAN (0) is
                // compared as 0.
                if (lanVlan == wanVlan) {
                    CustomToast.ShowCustomToast(getString(R.string.router_wan_lan_id_same));
                    return null;
                }
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).setWanvlan(wanVlan).setLanvlan(lanVlan).build();
                break;
            default:
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(3).build();
                break;
        }

        // Coming from another WAN mode resets DNS to automatic with empty servers. When already in
        // PPPoE, the AdslCfg starts from the stored one, so its DNS is kept.
        if(mLastMode!=2){ //之前不是PPPoE模式时，DNS设为自动获取
            dnsCfg = Wan.WanDnsCfg.newBuilder()
                    .setAutomic(true)
                    .setDns1("")
                    .setDns2("")
                    .build();
            adslCfg = Wan.AdslCfg.newBuilder()
                    .setUname(mName)
                    .setPasswd(mPass)
                    .setDns(dnsCfg)
                    .setServerName(mServer)
                    .setServiceName(mService)
                    .build();
        }else {
            // When the port was already PPPoE, the stored AdslCfg must exist; its DNS and other
            // fields stay and only the four edited values are replaced.
            adslCfg = mWanPortCfg.getAdsl().toBuilder()
                    .setUname(mName)
                    .setPasswd(mPass)
                    .setServerName(mServer)
                    .setServiceName(mService)
                    .build();

        }
        // Old firmware gets no MTU field; otherwise the value already checked to lie within 576 to
        // 1492 is set.
        if(!isOld){
            adslCfg = adslCfg.toBuilder().setMtu(Integer.valueOf(mtu)).build();
        }
        // Builds from the stored config when there is one, so its other fields survive; setMode(2)
        // switches the port to PPPoE.
        return (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder())
                .setMode(2)
                .setAdsl(adslCfg)
                .setCfg(malaysiaCfg)
                .build();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // isExpand starts true, so the first tap rotates the arrow to 180 and shows the advanced
        // items, the next tap hides them, and so on.
        if (id == com.obrelor.old.router.R.id.advance_layout) {
            mBinding.ivAdvance.setRotation(isExpand ? 180f : 0f);
            mBinding.advanceItemLayout.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            isExpand = !isExpand;
        } else if (id == com.obrelor.old.router.R.id.mesh_internet_pppoe_isp_layout) {
            // Opens the host's ISP picker with the current type; the result returns through
            // refreshIspType.
            mCallBack.ispTypeChoose(ispType);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * Checks only that the fields are non-empty; ranges and VLAN rules are checked later in
     * getSubmitData. The required MTU field follows the same language split as initView.
     */
    private void isBtnEnable() {
        boolean btnIsEnable;
        if(isOld){
            btnIsEnable = !TextUtils.isEmpty(mBinding.etPppoeAccount.getText()) &&(!TextUtils.isEmpty(mBinding.etPppoePass.getText()));
        }else {
            if(!(mLan.equals(ZH) || mLan.equals(RU) || mLan.equals(TW))){
                btnIsEnable = !TextUtils.isEmpty(mBinding.etPppoeAccount.getText()) &&(!TextUtils.isEmpty(mBinding.etPppoePass.getText()))&&(!TextUtils.isEmpty(mBinding.etPppoeMtu.getText()));
            }else {
                btnIsEnable = !TextUtils.isEmpty(mBinding.etPppoeAccount.getText()) &&(!TextUtils.isEmpty(mBinding.etPppoePass.getText()))&&(!TextUtils.isEmpty(mBinding.etPppoeMtu2.getText()));
            }
        }
        // For the custom type the WAN VLAN ID is required; the LAN ID is required unless isMalay
        // is present, matching the optional LAN check in getSubmitData.
        if(btnIsEnable && ispType == 4) {
            btnIsEnable = !TextUtils.isEmpty(mBinding.meshInternetPppoeWanIdEt.getText().toString()) && (hasAustralia || !TextUtils.isEmpty(mBinding.meshInternetPppoeLanIdEt.getText().toString()));
        }
        // Guards calls made before onActivityCreated sets activity.
        if(activity != null){
            activity.isSaveBtnEnable(btnIsEnable,0);
        }
    }

    /**
     * Per the InputFilter contract, returning null keeps the typed text as is; otherwise the
     * result of Utils.filterASCII replaces it, so any removed characters never reach the password
     * field.
     */
    InputFilter filterASCII = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String in = source.subSequence(start, end).toString();
            String out = Utils.filterASCII(in);
            return out.equals(in) ? null : out;
        }
    };
}
