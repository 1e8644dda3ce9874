/*
 * Shows and edits a router's PPPoE WAN settings with the Malaysia ISP options, and turns the edits
 * back into a Wan.WanPortCfg for the host activity to save. The host passes the current config and
 * the previous WAN mode as arguments. initView runs once the activity exists: it picks the MTU
 * layout by app language, loads the config into the fields through setData, and wires input
 * filters and watchers. The activity reports ISP type changes through refreshIspType, which
 * redraws the VLAN rows. Each credential, MTU or VLAN edit reruns isBtnEnable to toggle the save
 * button, and getSubmitData validates the input and returns either the built config or null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class MeshMalaysiaPPPoEFragment extends BaseFragment implements InternetSettingNewActivity.GetFragmentData {

    /**
     * Language codes compared with Utils.getLanguageForPlugin. ZH, TW and RU select the separate
     * MTU row and etPppoeMtu2; any other language uses etPppoeMtu.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    /**
     * Argument key holding the WAN mode that was active before this screen opened.
     */
    private final String MODE = "mode";

    private String mName = "";
    private String mPass = "";
    private String mLan = "";
    private String mtu = "";
    private String mServer = "";
    private String mService = "";

    private final int mode = 2;
    /**
     * Previous WAN mode read from the arguments. A value of 2 makes getSubmitData reuse the loaded
     * AdslCfg as its base.
     */
    private int mLastMode = -1;
    /**
     * ISP type code; setIspTypeView labels codes 1 to 5. It starts at 3, the universal option,
     * until the config or the activity sets it. getSubmitData saves any code outside 1 to 5 as 3.
     */
    private int ispType = 3;
    /**
     * True when the next tap on the advanced header should expand the section; each tap flips it.
     */
    private  boolean isExpand = true;
    /**
     * Set when the loaded AdslCfg has no MTU. The MTU rows are then hidden, left out of the enable
     * check, not range-checked, and not written back.
     */
    private boolean isOld = false;
    @Bind(R.id.et_pppoe_account)
    CleanableEditText etPppoeAccount;
    @Bind(R.id.et_pppoe_pass)
    DisplayPasswordEditText etPppoePass;
    @Bind(R.id.et_pppoe_mtu2)
    CleanableEditText etPppoeMtu2;
    @Bind(R.id.pppoe_russia_mtu_layout)
    RelativeLayout pppoeRussiaMtuLayout;
    @Bind(R.id.iv_advance)
    ImageView mIvAdvance;
    @Bind(R.id.advance_layout)
    RelativeLayout advanceLayout;
    @Bind(R.id.et_pppoe_mtu)
    CleanableEditText etPppoeMtu;
    @Bind(R.id.et_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_pppoe_server_name)
    CleanableEditText etServerName;
    @Bind(R.id.advance_item_layout)
    LinearLayout advanceItem;
    @Bind(R.id.mesh_internet_pppoe_type_tv)
    TextView tvIspType;
    @Bind(R.id.mesh_internet_pppoe_wan_layout)
    RelativeLayout wanLayout;
    @Bind(R.id.mesh_internet_pppoe_lan_layout)
    RelativeLayout lanLayout;
    @Bind(R.id.mesh_internet_pppoe_wan_id_et)
    CleanableEditText etWanId;
    @Bind(R.id.mesh_internet_pppoe_lan_id_et)
    CleanableEditText etLanId;
    /**
     * The config loaded from the arguments. getSubmitData also copies it as its base, so fields
     * this screen does not edit survive a save.
     */
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.WanDnsCfg dnsCfg;
    /**
     * Holds the loaded ISP config until getSubmitData replaces it with the one to submit.
     * setIspTypeView reads its VLAN ids.
     */
    private Wan.MalaysiaCfg malaysiaCfg;
    private Wan.AdslCfg adslCfg;
    /**
     * The host activity, cast in onActivityCreated; it receives ISP type selection requests.
     */
    private FragmentCallBack mCallBack;
    private InternetSettingNewActivity activity;

    /**
     * Runs after onCreateView has bound the views, so initView can use them. The host must be an
     * InternetSettingNewActivity, or the cast fails.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = activity;
        initView();
    }

    /**
     * Expects arguments holding the config under DATA and the previous mode under MODE. A missing
     * mode reads as 0, which counts as "not 2".
     */
    private void initView() {
        Bundle bundle = getArguments();
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        mLastMode = bundle.getInt(MODE);
        mLan = Utils.getLanguageForPlugin();
        // zh, tw and ru hide the advanced header and its items and show the separate MTU row.
        // Every other language shows the advanced header and hides that row.
        switch (mLan) {
            case ZH:
            case TW:
            case RU:
                advanceLayout.setVisibility(View.GONE);
                advanceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                advanceLayout.setVisibility(View.VISIBLE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
        }
        // This listener is added alongside the watcher the binder already attached, so every edit
        // goes through both.
        etPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        etPppoePass.setTypeface(Typeface.DEFAULT);
        etPppoePass.addTextChangedListener(new Utils.EditChangedListener(128));
        // asciiFilter swaps typed text for its Utils.filterASCII form. setFilters replaces the
        // field's whole filter array, so this is the password's only filter.
        etPppoePass.setFilters(new InputFilter[]{asciiFilter});
        // The activity calls this when the user picks an ISP type, so the label and the VLAN rows
        // follow the choice.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void refreshIspType(int type) {
                ispType = type;
                setIspTypeView();
            }
        });
        //API 11及以上设置旋转动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Turns the arrow from -180 to 0 degrees about its centre over 200 ms and keeps the
            // final angle.
            RotateAnimation animationL = new RotateAnimation(-180f,
                    0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animationL.setDuration(200);
            animationL.setFillAfter(true);
            mIvAdvance.setAnimation(animationL);
        }
        // Runs after the language-based layout choice, because setData may hide those rows again
        // when the config has no MTU.
        setData(mWanPortCfg);
        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text at the index that Utils.editTextFilter(64, ...) returns. It then
                // drops the whole text if Utils.isChinese flags it, and strips spaces. setText
                // re-enters this watcher, but the second pass finds nothing left to change, so the
                // loop stops.
                s.delete(Utils.editTextFilter(64, s.toString()),s.length());
                String moduleName = etServerName.getText().toString();
                String mustModuleName = filterChinese(moduleName).replaceAll(" ", "");
                if (!moduleName.equals(mustModuleName)) {
                    etServerName.setText(mustModuleName);
                }
            }
        });
        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same cleaning as the server-name field, with the same argument of
                // 64.
                s.delete(Utils.editTextFilter(64, s.toString()),s.length());
                String moduleName = etServiceName.getText().toString();
                String mustModuleName = filterChinese(moduleName).replaceAll(" ", "");
                if (!moduleName.equals(mustModuleName)) {
                    etServiceName.setText(mustModuleName);
                }
            }
        });
    }

    /**
     * Returns an empty string when Utils.isChinese flags the input, so the whole string is
     * dropped, not only some characters.
     */
    private String filterChinese(String iniData) {
        if (Utils.isChinese(iniData)) {
            return "";
        }
        return iniData;
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_malaysia_pppoe_layout;
    }

    /**
     * Binds the views here so they exist before onActivityCreated runs initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the Wan configs and flags stay as they are.
        ButterKnife.unbind(this);
    }

    @SuppressLint("SetTextI18n")
    private void setData(Wan.WanPortCfg wanPortCfg) {
        // With a null config, no field is filled and malaysiaCfg stays unset.
        if (wanPortCfg != null) {
            Wan.AdslCfg pppoe = wanPortCfg.getAdsl();
            if (pppoe != null) {
                mName = pppoe.getUname();
                mPass = pppoe.getPasswd();
                etPppoeAccount.setText(mName);
                etPppoePass.setText(mPass);
                // When an MTU is present, the full form applies. Both MTU fields are filled so
                // either language layout shows the value, and the service and server names are
                // filled too.
                if(pppoe.hasMtu()){
                    mtu = pppoe.getMtu()+"";
                    mService = pppoe.getServiceName();
                    mServer = pppoe.getServerName();
                    etPppoeMtu.setText(mtu);
                    etPppoeMtu2.setText(mtu);
                    etServiceName.setText(mService);
                    etServerName.setText(mServer);
                }else{
                    // The hidden name fields still hold the stored names, which a save sends back.
                    etServiceName.setText(pppoe.getServiceName());
                    etServerName.setText(pppoe.getServerName());
                    // Marks the config as having no MTU and hides every MTU row and the advanced
                    // section, whatever the language.
                    isOld = true;
                    pppoeRussiaMtuLayout.setVisibility(View.GONE);
                    advanceLayout.setVisibility(View.GONE);
                    advanceItem.setVisibility(View.GONE);
                }
            }
            // Reads the ISP config even when there is no AdslCfg, then shows its mode.
            malaysiaCfg = mWanPortCfg.getCfg();
            ispType = malaysiaCfg.getMode();
            setIspTypeView();
        }
    }

    /**
     * 显示ISP类型
     */
    @SuppressLint("SetTextI18n")
    private void setIspTypeView() {
        // A code outside 1 to 5 leaves the label text unchanged.
        switch (ispType) {
            case 1:
                tvIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                tvIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                tvIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                tvIspType.setText(R.string.mesh_isp_type_custom);
                break;
            case 5:
                tvIspType.setText(R.string.mesh_isp_type_special);
                break;
            default:
        }
        //ISP类型选择自定义后显示输入框
        if (ispType == 4) {
            wanLayout.setVisibility(View.VISIBLE);
            lanLayout.setVisibility(View.VISIBLE);
            if (malaysiaCfg.hasLanvlan()) {
                etLanId.setText(malaysiaCfg.getLanvlan() + "");
            }
            if (malaysiaCfg.hasWanvlan()) {
                etWanId.setText(malaysiaCfg.getWanvlan() + "");
            }
        } else {
            wanLayout.setVisibility(View.GONE);
            lanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Wan.WanPortCfg getSubmitData() {
        Wan.WanPortCfg wanPortCfg = null;
        mName = etPppoeAccount.getText().toString();
        mPass = etPppoePass.getText().toString();
        mServer = etServerName.getText().toString();
        mService = etServiceName.getText().toString();
        // Reads the MTU field that initView made visible for this language.
        if (mLan.equals(ZH) || mLan.equals(RU) || mLan.equals(TW)) {
            mtu = etPppoeMtu2.getText().toString();
        } else {
            mtu = etPppoeMtu.getText().toString();
        }
        // Unless isOld is set, the MTU must lie between 576 and 1492 inclusive: 1492 passes, while
        // 1500 and 500 are rejected. When isOld is set, the short-circuit skips the parse, so the
        // field's content does not matter.
        if(!isOld && (Integer.valueOf(mtu) < 576 || Integer.valueOf(mtu) > 1492)){
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            return null;
        }

        // Types 1, 2, 3 and 5 send only the mode. Type 4 also sends both VLAN ids, and any other
        // code is sent as 3.
        switch (ispType) {
            case 1:
            case 2:
            case 3:
            case 5:
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                        .setMode(ispType)
                        .build();
                break;
            case 4:
                // Each id must pass the length check before it is parsed. The WAN id is checked
                // first, so when both fail only the WAN toast shows.
                if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(etWanId.getText().toString())) {
                    CustomToast.ShowCustomToast(getString(R.string.wan_id_over_range));
                    return wanPortCfg;
                }
                if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(etLanId.getText().toString())) {
                    CustomToast.ShowCustomToast(getString(R.string.lan_id_over_range));
                    return wanPortCfg;
                }
                int wanVid = Integer.valueOf(etWanId.getText().toString());
                int lanVid = Integer.valueOf(etLanId.getText().toString());
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                        .setMode(ispType)
                        .setWanvlan(wanVid)
                        .setLanvlan(lanVid)
                        .build();
                break;
            default:
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                        .setMode(3)
                        .build();
                break;
        }
        // When the previous WAN mode was not 2, DNS is reset to automatic with empty servers. When
        // it was already 2, the AdslCfg starts from the loaded one, so its DNS is kept.
        if (mLastMode != 2) {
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
        } else {
            adslCfg = mWanPortCfg.getAdsl().toBuilder()
                    .setUname(mName)
                    .setPasswd(mPass)
                    .setServerName(mServer)
                    .setServiceName(mService)
                    .build();
        }
        // When isOld is set, the MTU is left unset, or kept as copied from the loaded config when
        // the last mode was 2.
        if (!isOld) {
            adslCfg = adslCfg.toBuilder()
                    .setMtu(Integer.valueOf(mtu))
                    .build();
        }
        // Building on the loaded config keeps its other fields, and mode 2 is set whatever the
        // previous mode was.
        wanPortCfg = (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder())
                .setMode(2)
                .setAdsl(adslCfg)
                .setCfg(malaysiaCfg)
                .build();
        return wanPortCfg;
    }

    @OnClick({R.id.mesh_internet_pppoe_isp_layout, R.id.advance_layout})
    public void onClick(View view) {
        // The ISP row passes the current type to the activity, which answers later through
        // refreshIspType.
        switch (view.getId()) {
            case R.id.mesh_internet_pppoe_isp_layout:
                mCallBack.ispTypeChoose(ispType);
                break;
            case R.id.advance_layout:
                //切换高级设置的展开状态及箭头角度
                mIvAdvance.setRotation(isExpand ?  180f: 0f);
                advanceItem.setVisibility(isExpand ?  View.VISIBLE : View.GONE);
                isExpand = isExpand ? false : true;
                break;        }
    }

    @OnTextChanged(value = {R.id.et_pppoe_account, R.id.et_pppoe_pass, R.id.et_pppoe_mtu2,
                            R.id.et_pppoe_mtu, R.id.mesh_internet_pppoe_wan_id_et, R.id.mesh_internet_pppoe_lan_id_et},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Account and password are always required. The visible MTU field is also required unless
     * isOld is set, and ISP type 4 additionally requires both VLAN ids. The result goes to the
     * activity and is skipped while activity is still null.
     */
    private void isBtnEnable() {
        boolean isEnable = false;
        if(isOld){
            isEnable = !TextUtils.isEmpty(etPppoeAccount.getText()) &&
                    !TextUtils.isEmpty(etPppoePass.getText());
        }else{
            if (!(mLan.equals(ZH) || mLan.equals(RU) || mLan.equals(TW))) {
                isEnable = !TextUtils.isEmpty(etPppoeAccount.getText()) &&
                        !TextUtils.isEmpty(etPppoePass.getText()) &&
                        !TextUtils.isEmpty(etPppoeMtu.getText());
            } else {
                isEnable = !TextUtils.isEmpty(etPppoeAccount.getText()) &&
                        !TextUtils.isEmpty(etPppoePass.getText()) &&
                        !TextUtils.isEmpty(etPppoeMtu2.getText());
            }

        }

        if (isEnable && ispType == 4) {
            isEnable = !TextUtils.isEmpty(etWanId.getText().toString()) &&
                    !TextUtils.isEmpty(etLanId.getText().toString());
        }
        if (activity != null) {
            activity.isSaveBtnEnable(isEnable, 0);
        }
    }

    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.editTextFilter(128, source, start, end, dest);
        }
    };
    /**
     * Returns null to accept the typed text unchanged; otherwise the filtered text is inserted in
     * its place.
     */
    InputFilter asciiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String in = source.subSequence(start, end).toString();
            String out = Utils.filterASCII(in);
            return out.equals(in) ? null : out;
        }
    };
}
