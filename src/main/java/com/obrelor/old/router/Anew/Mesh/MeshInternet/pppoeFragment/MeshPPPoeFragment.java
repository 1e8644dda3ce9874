/*
 * Shows and edits the PPPoE settings held in a WanPortCfg passed through the fragment arguments,
 * and builds the updated config when the hosting InternetSettingNewActivity asks for it through
 * getSubmitData. initView reads the arguments, attaches input filters and watchers, then setData
 * fills the fields. Which MTU field is shown depends on the plugin language code and on whether
 * the stored Adsl message has an MTU. Each edit of the account, password or either MTU field
 * reruns isBtnEnable, which tells the activity, tagged with idx, whether saving is allowed.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet.pppoeFragment;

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

import com.obrelor.old.router.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentPppoeLayoutBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

public class MeshPPPoeFragment extends BaseFragment<MsFragmentPppoeLayoutBinding> implements InternetSettingNewActivity.GetFragmentData, View.OnClickListener, TextWatcher {

    /**
     * Assigned in onActivityCreated; isBtnEnable sends no report while it is null.
     */
    private InternetSettingNewActivity activity;
    private Wan.WanPortCfg mWanPortCfg;
    /**
     * Language codes compared with mLan. zh, tw and ru use the second MTU field (etPppoeMtu2), and
     * every other code uses the first.
     */
    private final String ZH="zh";
    private final String TW="tw";
    private final String EN="en";
    private final String RU="ru";
    private final String UK="uk";

    /**
     * Sent with every save-button report so the activity can tell which fragment reported; read
     * from the "idx" argument.
     */
    private int idx = -1;
    private final String MODE="mode";
    private String mName = "", mPass = "",mLan = "",mtu = "",mServer="",mService="";
    /**
     * Mode value written into every config this fragment submits. getSubmitData compares it with
     * mLastMode, the mode from the arguments, to decide whether DNS is reset.
     */
    private final int mode = 2;
    private int mLastMode = -1;
    /**
     * Starts true, so the first advance_layout click expands the advanced items; onClick flips it
     * after every click.
     */
    private boolean isExpand = true;
    /**
     * Set by setData when the stored Adsl message has no MTU; isBtnEnable then needs only the
     * account and password.
     */
    private boolean isOld = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs the host to be InternetSettingNewActivity; any other host throws
        // ClassCastException here.
        activity = (InternetSettingNewActivity)getActivity();
        initView();
    }

    private void initView() {
        Bundle arguments = getArguments();
        mWanPortCfg = (Wan.WanPortCfg) arguments.getSerializable("DATA");
        // getInt returns 0 when the key is absent, so a missing "mode" argument counts as mode 0,
        // which differs from 2 and leads to a DNS reset on submit.
        mLastMode = arguments.getInt(MODE);
        idx = arguments.getInt("idx");
        mLan = Utils.getLanguageForPlugin();
        mBinding.advanceLayout.setOnClickListener(this);
        // The fragment itself watches these four fields, so any change re-evaluates the save
        // button.
        mBinding.etPppoeAccount.addTextChangedListener(this);
        mBinding.etPppoePass.addTextChangedListener(this);
        mBinding.etPppoeMtu.addTextChangedListener(this);
        mBinding.etPppoeMtu2.addTextChangedListener(this);
        mBinding.etPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        // setFilters replaces the field's whole filter list, so filterASCII is the only
        // InputFilter on the account and password fields.
        mBinding.etPppoeAccount.setFilters(new InputFilter[]{filterASCII});
        mBinding.etPppoePass.addTextChangedListener(new Utils.EditChangedListener(128));
        mBinding.etPppoePass.setTypeface(Typeface.DEFAULT);
        mBinding.etPppoePass.setFilters(new InputFilter[]{filterASCII});
        // The arrow starts with an animation from -180 to 0 that holds its end state through
        // setFillAfter. onClick later sets the rotation directly.
        RotateAnimation mHiddenAction = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mHiddenAction.setDuration(200);
        mHiddenAction.setFillAfter(true);
        mBinding.ivAdvance.setAnimation(mHiddenAction);
        // Runs after the fragment's own watchers are attached, so the setText calls in setData
        // already trigger isBtnEnable.
        setData(mWanPortCfg);
        mBinding.etPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Cuts the text at the index editTextFilter returns for a limit of 64. The whole
                // text is then cleared if isChinese reports it, and spaces are removed. setText
                // re-enters this watcher, and the equality check ends the loop once the text stops
                // changing.
                edt.delete(Utils.editTextFilter(64,edt.toString()),edt.length());
                String formatStr = mBinding.etPppoeServerName.getText().toString();
                formatStr = filterChinese(formatStr);
                formatStr = formatStr.replaceAll(" ","");
                if (!formatStr.equals(mBinding.etPppoeServerName.getText().toString())) {
                    mBinding.etPppoeServerName.setText(formatStr);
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
            public void afterTextChanged(Editable edt) {
                // Same truncation, Chinese check and space removal as the server-name watcher
                // above.
                edt.delete(Utils.editTextFilter(64,edt.toString()),edt.length());
                String formatStr = mBinding.etPppoeServiceName.getText().toString();
                formatStr = filterChinese(formatStr);
                formatStr = formatStr.replaceAll(" ","");
                if (!formatStr.equals(mBinding.etPppoeServiceName.getText().toString())) {
                    mBinding.etPppoeServiceName.setText(formatStr);
                }
            }
        });
    }
    private String filterChinese(String editStr){
        // Drops the whole string, not just the matching characters, when isChinese is true.
        return Utils.isChinese(editStr) ? "" : editStr;
    }
    InputFilter filterASCII = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the typed text unchanged. Otherwise the filtered text replaces
            // the inserted range source[start, end), such as a whole pasted string.
            String in = source.subSequence(start, end).toString();
            String out = Utils.filterASCII(in);
            return out.equals(in) ? null : out;
        }
    };

    private void setData(Wan.WanPortCfg mWanPortCfg) {
        // Without a config the fields stay empty and isOld stays false.
        if (mWanPortCfg==null) {
            return;
        }
        Wan.AdslCfg adslCfg = mWanPortCfg.getAdsl();
        if (adslCfg == null) {
            return;
        }
        mName = adslCfg.getUname();
        mPass = adslCfg.getPasswd();

        mBinding.etPppoeAccount.setText(mName);
        mBinding.etPppoePass.setText(mPass);
        if (adslCfg.hasMtu()) {
            // Both MTU fields get the same text, so whichever layout is visible shows the stored
            // value.
            mtu = adslCfg.getMtu()+"";
            mService = adslCfg.getServiceName();
            mServer = adslCfg.getServerName();
            mBinding.etPppoeMtu.setText(mtu);
            mBinding.etPppoeMtu2.setText(mtu);
            mBinding.etPppoeServiceName.setText(mService);
            mBinding.etPppoeServerName.setText(mServer);
            // zh, tw and ru hide the advanced section and show the separate MTU layout; every
            // other language does the reverse.
            switch (mLan) {
                case ZH:
                case TW:
                case RU:
                    mBinding.advanceLayout.setVisibility(View.GONE);
                    mBinding.pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    mBinding.advanceLayout.setVisibility(View.VISIBLE);
                    mBinding.pppoeRussiaMtuLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A stored config without an MTU hides both MTU layouts. From then on the save button
            // needs only the account and password. The hidden name fields still hold the stored
            // names, which getSubmitData sends back.
            mBinding.etPppoeServiceName.setText(adslCfg.getServiceName());
            mBinding.etPppoeServerName.setText(adslCfg.getServerName());
            isOld = true;
            mBinding.pppoeRussiaMtuLayout.setVisibility(View.GONE);
            mBinding.advanceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Wan.WanPortCfg getSubmitData() {
        // Hides the soft keyboard before reading the fields.
        Utils.hideSofe(getActivity());
        mName = mBinding.etPppoeAccount.getText().toString();
        mPass = mBinding.etPppoePass.getText().toString();
        mServer = mBinding.etPppoeServerName.getText().toString();
        mService = mBinding.etPppoeServiceName.getText().toString();
        // The MTU is read and checked only when the stored config has one; otherwise the stored
        // MTU is left untouched.
        if (mWanPortCfg.getAdsl().hasMtu()) {
            switch (mLan) {
                case ZH:
                case TW:
                case RU:
                    mtu = mBinding.etPppoeMtu2.getText().toString();
                    break;
                default:
                    mtu = mBinding.etPppoeMtu.getText().toString();
                    break;
            }
            // The length check short-circuits first, so text longer than nine digits is rejected
            // before Integer.valueOf could overflow an int. For example, "1500" passes the length
            // check but fails 1500 > 1492, so the toast shows the 576 to 1492 range and null is
            // returned with nothing built.
            if(mtu.length() > 9 || Integer.valueOf(mtu)<576 || Integer.valueOf(mtu)>1492){
                CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error,576,1492));
                return null;
            }
        }
        // toBuilder starts from the stored Adsl values, so any field not set below keeps its
        // stored value.
        Wan.AdslCfg.Builder adslBuilder = mWanPortCfg.getAdsl().toBuilder();
        // 模式改变时，DNS重置为自动获取
        if (mLastMode != mode) {
            // Both branches set the same account, password, name and MTU fields; only this one
            // replaces the DNS, as when mLastMode is 1 and mode is 2.
            Wan.WanDnsCfg dnsCfg = Wan.WanDnsCfg.newBuilder()
                    .setAutomic(true)
                    .setDns1("")
                    .setDns2("")
                    .build();
            adslBuilder.setUname(mName)
                    .setPasswd(mPass)
                    .setDns(dnsCfg)
                    .setServerName(mServer)
                    .setServiceName(mService);
            if (mWanPortCfg.getAdsl().hasMtu()) {
                adslBuilder.setMtu(Integer.valueOf(mtu));
            }
        } else {
            adslBuilder.setUname(mName)
                    .setPasswd(mPass)
                    .setServerName(mServer)
                    .setServiceName(mService);
            if (mWanPortCfg.getAdsl().hasMtu()) {
                adslBuilder.setMtu(Integer.valueOf(mtu));
            }
        }

        Wan.AdslCfg adsl = adslBuilder.build();

        // toBuilder keeps the other WanPortCfg fields, and the Adsl message starts from the stored
        // one, so an unchanged mode keeps its DNS. The mode is always set to this fragment's value
        // of 2.
        return mWanPortCfg.toBuilder()
                .setMode(mode)
                .setAdsl(adsl)
                .build();
    }

    @Override
    public void onClick(View v) {
        // Compares against the id in com.obrelor.old.router.R, not the imported resource R.
        if (v.getId() == com.obrelor.old.router.R.id.advance_layout) {
            // With isExpand true the arrow turns to 180 and the items show; after the flip, the
            // next click returns the arrow to 0 and hides them.
            mBinding.ivAdvance.setRotation(isExpand? 180: 0);
            mBinding.advanceItemLayout.setVisibility(isExpand? View.VISIBLE : View.GONE);
            isExpand = !isExpand;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for the account, password and both MTU fields, including the setText calls made by
        // setData.
        isBtnEnable();
    }

    private void isBtnEnable() {
        boolean btnEnable;
        // zh, tw and ru check the second MTU field, and every other language checks the first.
        // This is the split setData and getSubmitData use.
        if (isOld) {
            // Neither MTU field is required here, because old configs show no MTU layout.
            btnEnable = !(TextUtils.isEmpty(mBinding.etPppoeAccount.getText()) || TextUtils.isEmpty(mBinding.etPppoePass.getText()));
        }else {
            switch (mLan) {
                case ZH:
                case TW:
                case RU:
                    btnEnable = !(TextUtils.isEmpty(mBinding.etPppoeAccount.getText())
                            || TextUtils.isEmpty(mBinding.etPppoePass.getText())
                            || TextUtils.isEmpty(mBinding.etPppoeMtu2.getText()));
                    break;
                default:
                    btnEnable = !(TextUtils.isEmpty(mBinding.etPppoeAccount.getText())
                            || TextUtils.isEmpty(mBinding.etPppoePass.getText())
                            || TextUtils.isEmpty(mBinding.etPppoeMtu.getText()));
                    break;
            }
        }
        // No report is sent while activity is null.
        if (activity != null) {
            activity.isSaveBtnEnable(btnEnable,idx);
        }
    }
}
