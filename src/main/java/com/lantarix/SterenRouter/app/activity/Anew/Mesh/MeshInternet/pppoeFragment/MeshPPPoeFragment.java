/*
 * Edits the PPPoE part of a WAN port configuration inside the mesh internet setting screen. The
 * host activity passes a WanPortCfg, the previous WAN mode and an index in the arguments. initView
 * loads them, and setData fills the account, password, MTU and name fields, choosing which MTU box
 * to show from the plugin language and from whether the stored Adsl config has an MTU. Each edit
 * to the required fields reruns isBtnEnable, which tells the activity whether saving is allowed.
 * On save, getSubmitData validates the MTU and returns a copy of the config switched to PPPoE with
 * the edited Adsl values, or null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.pppoeFragment;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class MeshPPPoeFragment extends BaseFragment implements InternetSettingNewActivity.GetFragmentData {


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

    private Wan.WanPortCfg mWanPortCfg;
    private InternetSettingNewActivity activity;
    private final String ZH = "zh";
    private final String TW="tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    private final String MODE = "mode";

    // 账号
    private String mName = "";
    // 密码
    private String mPass = "";
    //语言
    private String mLan = "";

    private String mtu = "";

    private String mServer = "";
    private String mService = "";

    private final int mode = 2;  //2：PPPOE
    private int mLastMode = -1; //上一次的模式，用于区分是否自动获取DNS
    private boolean isExpand = true;


    /**
     * Set in setData when the stored Adsl config has no MTU. In that case the MTU fields stay
     * hidden and only the account and password decide whether saving is allowed.
     */
    private boolean isOld = false ;

    /**
     * Index read from the arguments and passed back with each save-button update, so the activity
     * can tell which page reported.
     */
    private int idx = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // activity must be set before initView runs, because initView reads activity.idx as a
        // bundle key and isBtnEnable reports through activity.
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        // Bundle.getInt returns 0 when MODE is absent. That differs from mode 2, so a missing
        // value counts as coming from another mode and resets DNS on submit.
        mLastMode = bundle.getInt(MODE);
        idx = bundle.getInt(activity.idx);
        mLan = Utils.getLanguageForPlugin();
        LogUtil.i(className,"--------"+mLan);

        etPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        // setFilters replaces the whole filter array, so each inserted chunk is passed through
        // Utils.filterASCII and replaced by what it returns.
        etPppoeAccount.setFilters(new InputFilter[]{asciiOnlyFilter});
        etPppoePass.addTextChangedListener(new Utils.EditChangedListener(128));
        etPppoePass.setTypeface(Typeface.DEFAULT);
        etPppoePass.setFilters(new InputFilter[]{asciiOnlyFilter});

        // The arrow starts with an animation that ends at 0 degrees and is kept there by
        // fillAfter. onClick later sets the rotation directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            RotateAnimation rotate = new RotateAnimation(-180f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(200);
            rotate.setFillAfter(true);
            mIvAdvance.setAnimation(rotate);
        }
        // Runs after the account and password filters are in place, so loaded values pass the same
        // filters as typed text. The two name watchers are added after this call, so loaded names
        // are not cut or cleaned.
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
                // Cuts the text at the index Utils.editTextFilter returns for limit 64, then
                // clears it if Utils.isChinese flags it, and strips spaces. For example, an
                // unflagged "my isp" becomes "myisp". setText fires this watcher again, and the
                // equality check ends that second pass because nothing more changes.
                int pos = Utils.editTextFilter(64, s.toString());
                s.delete(pos, s.length());

                String temp = etServerName.getText().toString();
                String afterTemp = filterChinese(temp).replaceAll(" ", "");
                if (!temp.equals(afterTemp)) {
                    etServerName.setText(afterTemp);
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
                // Same 64-character limit, Chinese-text check and space stripping as the server
                // name watcher.
                int pos = Utils.editTextFilter(64, s.toString());
                s.delete(pos, s.length());

                String temp = etServiceName.getText().toString();
                String afterTemp = filterChinese(temp).replaceAll(" ", "");
                if (!temp.equals(afterTemp)) {
                    etServiceName.setText(afterTemp);
                }
            }
        });
    }

    private String filterChinese(String str) {
        return Utils.isChinese(str) ? "" : str;
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_pppoe_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mview);
        return mview;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setData(Wan.WanPortCfg mWanPortCfg) {
        if (mWanPortCfg == null) {
            return;
        }
        Wan.AdslCfg mAdsl = mWanPortCfg.getAdsl();
        if (mAdsl == null) {
            return;
        }
        mName = mAdsl.getUname();
        mPass = mAdsl.getPasswd();
        etPppoeAccount.setText(mName);
        etPppoePass.setText(mPass);

        // With an MTU, both MTU boxes get the same value and the language decides which one is
        // shown: zh, tw and ru show the fixed MTU row and hide the advanced toggle, while other
        // languages show the toggle. For example, mLan "en" with MTU 1480 shows advanceLayout, and
        // getSubmitData reads etPppoeMtu.
        if (mAdsl.hasMtu()) {
            mtu = mAdsl.getMtu() + "";
            mService = mAdsl.getServiceName();
            mServer = mAdsl.getServerName();
            etPppoeMtu.setText(mtu);
            etPppoeMtu2.setText(mtu);
            etServiceName.setText(mService);
            etServerName.setText(mServer);

            switch (mLan) {
                case ZH:
                case "tw":
                case RU:
                    advanceLayout.setVisibility(View.GONE);
                    pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    advanceLayout.setVisibility(View.VISIBLE);
                    pppoeRussiaMtuLayout.setVisibility(View.GONE);
                    break;
            }
        }else {
            // The hidden name fields still hold the stored names, which a save sends back.
            etServiceName.setText(mAdsl.getServiceName());
            etServerName.setText(mAdsl.getServerName());
            isOld = true;
            pppoeRussiaMtuLayout.setVisibility(View.GONE);
            advanceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Wan.WanPortCfg getSubmitData() {
        Utils.hideSofe(getActivity());
        mName = etPppoeAccount.getText().toString();
        mPass = etPppoePass.getText().toString();

        mServer = etServerName.getText().toString();
        mService = etServiceName.getText().toString();
        // The MTU box read here follows the same language choice as setData. For example, "1500"
        // is outside 576 to 1492, so the MTU tip is shown and null is returned; the caller must
        // treat null as a rejected submit.
        if (mWanPortCfg.getAdsl().hasMtu()) {
            if (mLan.equals(ZH) || mLan.equals(TW)|| mLan.equals(RU)) {
                mtu = etPppoeMtu2.getText().toString();
            }else{
                mtu = etPppoeMtu.getText().toString();
            }
            if (Integer.valueOf(mtu) < 576 || Integer.valueOf(mtu) > 1492) {
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return null;
            }
        }
        Wan.AdslCfg.Builder mAdslBuilder = mWanPortCfg.getAdsl().toBuilder();


        Wan.WanDnsCfg mDnsCfg;

        // DNS is forced to automatic with empty servers only when switching into PPPoE (mode 2)
        // from another mode. When the previous mode was already PPPoE, the loaded DNS is kept, as
        // the AdslCfg starts from the loaded one.
        if (mLastMode != mode) {
            mDnsCfg = Wan.WanDnsCfg.newBuilder()
                    .setAutomic(true).setDns1("").setDns2("").build();
            mAdslBuilder.setUname(mName).setPasswd(mPass).setDns(mDnsCfg).setServerName(mServer).setServiceName(mService);
            // MTU is written only when the loaded config had one, matching the isOld case where
            // the MTU boxes are hidden.
            if (mWanPortCfg.getAdsl().hasMtu()) {
                mAdslBuilder.setMtu(Integer.valueOf(mtu));
            }
        } else {
            //上次模式为PPPOE
            mAdslBuilder.setUname(mName).setPasswd(mPass).setServerName(mServer).setServiceName(mService);

            if (mWanPortCfg.getAdsl().hasMtu()) {
                mAdslBuilder.setMtu(Integer.valueOf(mtu));
            }
        }
        // toBuilder keeps every other WanPortCfg field. Only the mode and the Adsl block are
        // replaced.
        Wan.WanPortCfg wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setAdsl(mAdslBuilder.build()).build();
        return wanPortCfg;
    }

    @OnClick({R.id.advance_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.advance_layout:
                // isExpand starts true, so the first tap turns the arrow to 180 degrees and shows
                // advanceItem. The flag then flips, so the next tap reverses both.
                mIvAdvance.setRotation(isExpand ? 180f : 0f);
                advanceItem.setVisibility(isExpand ? View.VISIBLE : View.GONE);
                isExpand = !isExpand;
                break;
        }
    }
    InputFilter maxLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
            return Utils.editTextFilter(128, src, start, end, dst);
        }
    };

    /**
     * Whatever Utils.filterASCII returns for the inserted source replaces that insertion.
     */
    InputFilter asciiOnlyFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String newString = Utils.filterASCII(source.toString());
            return newString;
        }

    };

    /**
     * The view binder attaches this to the account, password and both MTU fields. Service and
     * server name edits do not change whether saving is allowed.
     */
    @OnTextChanged(value = {R.id.et_pppoe_account, R.id.et_pppoe_pass, R.id.et_pppoe_mtu, R.id.et_pppoe_mtu2
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }
    /**
     * ZH, TW and RU require etPppoeMtu2, and every other language requires etPppoeMtu, as in
     * setData and getSubmitData. If isOld, only the account and password are needed.
     */
    private void isBtnEnable() {
        boolean isEnable;

        if(isOld){
            isEnable = !TextUtils.isEmpty(etPppoeAccount.getText()) && !TextUtils.isEmpty(etPppoePass.getText());
        }else {
            switch (mLan){
                case ZH:
                case TW:
                case RU:
                    isEnable = !TextUtils.isEmpty(etPppoeAccount.getText()) && !TextUtils.isEmpty(etPppoePass.getText()) && !TextUtils.isEmpty(etPppoeMtu2.getText());
                    break;
                default:
                    isEnable = !TextUtils.isEmpty(etPppoeAccount.getText()) && !TextUtils.isEmpty(etPppoePass.getText()) && !TextUtils.isEmpty(etPppoeMtu.getText());
                    break;
            }
        }
        // activity is assigned only in onActivityCreated, so text events before that are not
        // reported.
        if(activity != null){
            activity.isSaveBtnEnable(isEnable,idx);
        }

    }


}
