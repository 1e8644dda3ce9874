/*
 * Lets the user switch router QoS on or off and set download and upload limits in Mb, for one WAN
 * or two. On creation the presenter fetches the WAN flags (showDoubleWanInfo) and then the rule
 * (showQosInfo). showQosInfo sets the toggle, and the toggle's listener runs initView, which shows
 * or hides layouts and fills the fields. Saving reads the fields, checks them against the allowed
 * range, converts them with a factor of 1024 and sends a new QosRule through the presenter. Every
 * field edit recomputes whether the save button is enabled. hasWan2, isWan2Open, mStatus and the
 * stored rules are shared by all these paths.
 */
package com.obrelor.old.router.Anew.Mesh.MeshQOS;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.ADActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityNoopsycheSettingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NoopsycheSettingActivity extends BaseActivity<NoopsycheContract.noopsPresenter>
        implements NoopsycheContract.noopsView,
        View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {


    /**
     * Saved limits must lie in MIN_SPEED..MAX_SPEED inclusive. The 4-character cap lets "9999" be
     * typed, and saveQos then rejects it.
     */
    private final int MAX_SPEED = 1000;
    private final int MIN_SPEED = 1;
    private final int MAX_LEN = 4;

    /**
     * First and second entries of the loaded rule's WAN list, used only when the router has a
     * second WAN.
     */
    private Advance.SingleRule mWan1Rule;
    private Advance.SingleRule mWan2Rule;
    private Advance.QosRule mQosRule;
    /**
     * Mirrors the QoS toggle and stays false until onCheckedChanged runs.
     */
    private boolean mStatus = false;
    private MsActivityNoopsycheSettingBinding mBinding;
    private boolean hasWan2;
    private boolean isWan2Open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityNoopsycheSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_qos);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.etDownload.setFilters(new InputFilter[]{filter});
        mBinding.etUpload.setFilters(new InputFilter[]{filter});
        mBinding.etWan2Download.setFilters(new InputFilter[]{filter});
        mBinding.etWan2Upload.setFilters(new InputFilter[]{filter});
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.etDownload.addTextChangedListener(this);
        mBinding.etUpload.addTextChangedListener(this);
        mBinding.etWan2Download.addTextChangedListener(this);
        mBinding.etWan2Upload.addTextChangedListener(this);
        mBinding.tlbQosSet.setOnCheckedChangeListener(this);
        new MyClickText(mContext, mBinding.tvTip, R.string.novaQoS_enable_tip_start, R.string.mesh_qos_speed_test_click_tip).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                goToWeb();
            }
        });
        new MyClickText(mContext, mBinding.tvWan2Tip, R.string.novaQoS_enable_tip_start, R.string.mesh_qos_speed_test_click_tip).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                goToWeb();
            }
        });
        mLan = Utils.getLanguageForPlugin();
        presenter.getWanCfg();
    }

    private void initView() {
        // The interval layout shows only when QoS is on and the second WAN is not open.
        mBinding.layoutInterval.setVisibility(!isWan2Open && mStatus ? View.VISIBLE : View.GONE);
        mBinding.openStatusLayout.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        mBinding.closeStatusLayout.setVisibility(mStatus ? View.GONE : View.VISIBLE);
        mBinding.bottomLine.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        // Labels the first pair of fields only when a second pair for the open second WAN is also
        // shown.
        mBinding.tvWan1Title.setVisibility(isWan2Open?View.VISIBLE:View.GONE);
        mBinding.openWan2Layout.setVisibility(mStatus && isWan2Open ? View.VISIBLE:View.GONE);
        // Each call overwrites the field text with stored values, taken from the overall rule on
        // single-WAN routers and from the per-WAN rules otherwise; 10240 is shown as "10".
        if (!hasWan2) {
            if (mQosRule != null) {
                mBinding.etDownload.setText(formatSpeed_KB_To_Mb(mQosRule.getDown()));
                mBinding.etUpload.setText(formatSpeed_KB_To_Mb(mQosRule.getUp()));
            }
        } else {
            if (mWan1Rule != null) {
                mBinding.etDownload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getDown()));
                mBinding.etUpload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getUp()));
            }
            if (mWan2Rule != null) {
                mBinding.etWan2Download.setText(formatSpeed_KB_To_Mb(mWan2Rule.getDown()));
                mBinding.etWan2Upload.setText(formatSpeed_KB_To_Mb(mWan2Rule.getUp()));
            }
        }


    }

    /**
     * 测速
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private String mLan = "";
    private final String START_CHAR = "0";
    private final String EMPTY_STR = "";
    private final String TEST_SPEED_CN_URL = "http://speedtest.cn";
    private final String TEST_SPEED_URL = "http://speedtest.net";
    private final String URL_TAG = "AD_URL";
    private final String SPEED_TEST = "speedtest";

    private void goToWeb() {
        Intent intent = new Intent(mContext, ADActivity.class);
        mLan = Utils.getLanguageForPlugin();
        // Language "zh" or "tw" opens the first speed-test address, and any other language opens
        // the second.
        intent.putExtra(URL_TAG, mLan.equals(ZH) || mLan.equals(TW) ? TEST_SPEED_CN_URL : TEST_SPEED_URL);
        intent.putExtra(SPEED_TEST, true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // Hides the soft keyboard before validating and sending.
            Utils.hideSofe(this);
            saveQos();
        }
    }

    private void saveQos() {
        // Stays empty unless the router has a second WAN.
        List<Advance.SingleRule> wanList = new ArrayList<>();
        int down = 0;
        int up = 0;
        int deviceDown = 0;
        int deviceUp = 0;
        // With QoS on, an empty field reads as 0 and fails the range check, so a toast shows and
        // nothing is sent.
        if (mBinding.tlbQosSet.isChecked()) {
            int etDown = TextUtils.isEmpty(mBinding.etDownload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etDownload.getText().toString());
            int etUp = TextUtils.isEmpty(mBinding.etUpload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etUpload.getText().toString());
            if (etDown < MIN_SPEED || etDown > MAX_SPEED || etUp < MIN_SPEED || etUp > MAX_SPEED) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                return;
            }
            // Converts Mb to stored units, for example 100 becomes 102400.
            down = formatSpeed_Mb_To_Kb(etDown);
            up = formatSpeed_Mb_To_Kb(etUp);

            // The second-WAN fields are always parsed but only range-checked when that WAN is
            // open. Their converted values are used only in that case.
            etDown = TextUtils.isEmpty(mBinding.etWan2Download.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan2Download.getText().toString());
            etUp = TextUtils.isEmpty(mBinding.etWan2Upload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan2Upload.getText().toString());
            if (isWan2Open) {
                if (etDown < MIN_SPEED || etDown > MAX_SPEED || etUp < MIN_SPEED || etUp > MAX_SPEED) {
                    CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                    return;
                }
            }
            deviceDown = formatSpeed_Mb_To_Kb(etDown);
            deviceUp = formatSpeed_Mb_To_Kb(etUp);
        } else {
            // With QoS off, the last loaded limits and per-WAN list are kept and sent with status
            // false. Zeros are sent if no rule was loaded.
            if (mQosRule != null) {
                down = mQosRule.getDown();
                up = mQosRule.getUp();
                if(mQosRule.getWanList() != null){
                    wanList = new ArrayList<>(mQosRule.getWanList());
                }
            }
        }
        // Builds the per-WAN list only when none was copied, which is always the case with QoS on:
        // first the first-WAN limits, then the second WAN's when it is open.
        if(hasWan2 && wanList.isEmpty()){
            wanList.add(Advance.SingleRule.newBuilder().setDown(down).setUp(up).build());
            if(isWan2Open){
                wanList.add(Advance.SingleRule.newBuilder().setDown(deviceDown).setUp(deviceUp).build());
            }
        }

        // The top-level limits always carry the first-WAN values.
        Advance.QosRule.Builder qosRuleBuilder
                = Advance.QosRule.newBuilder()
                .setStatus(mBinding.tlbQosSet.isChecked())
                .setDown(down)
                .setUp(up)
                .setTimestamp(System.currentTimeMillis());
        // WAN entries are attached only on dual-WAN routers.
        if(hasWan2){
            qosRuleBuilder.addAllWan(wanList);

        }
        // Replaced before the result is known, so a later save with QoS off reuses these values
        // even if this save fails.
        mQosRule = qosRuleBuilder.build();
        // saveSuccess or saveFail closes this popup.
        PopUtil.showSavePop(mContext, R.string.common_saving);
        presenter.setQos(mQosRule);

    }

    public int formatSpeed_Mb_To_Kb(int speed) {
        // The largest allowed value, 1000, gives 1024000, well within int range.
        return speed * 1024;
    }

    public String formatSpeed_KB_To_Mb(int speed) {
        DecimalFormat df = new DecimalFormat("0");
        // Integer division truncates before formatting, so 1536 gives "1" and 500 gives "0".
        return df.format(speed / 1024);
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

    private void isBtnEnable() {
        // Save is always enabled with QoS off. With QoS on, every visible field (two, or four when
        // the second WAN is open) must be non-empty and must not start with "0".
        boolean enable =
                !mStatus || (isWan2Open ? !(TextUtils.isEmpty(mBinding.etDownload.getText())
                || TextUtils.isEmpty(mBinding.etUpload.getText())
                || TextUtils.isEmpty(mBinding.etWan2Upload.getText())
                || TextUtils.isEmpty(mBinding.etWan2Download.getText())
                || mBinding.etUpload.getText().toString().trim().startsWith(START_CHAR)
                || mBinding.etDownload.getText().toString().trim().startsWith(START_CHAR)
                || mBinding.etWan2Upload.getText().toString().trim().startsWith(START_CHAR)
                || mBinding.etWan2Download.getText().toString().trim().startsWith(START_CHAR))
                :
                !(TextUtils.isEmpty(mBinding.etDownload.getText())
                        || TextUtils.isEmpty(mBinding.etUpload.getText())
                        || mBinding.etUpload.getText().toString().trim().startsWith(START_CHAR)
                        || mBinding.etDownload.getText().toString().trim().startsWith(START_CHAR)));
        mBinding.header.tvBarMenu.setEnabled(enable);
    }

    /**
     * 限制EditText中输入的数字大小
     */
    InputFilter filter = new InputFilter() {

        // Drops the whole insertion when the text after the edit would exceed MAX_LEN. Selected
        // text being replaced does not count toward that total.
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Length after the edit is the current length, minus the replaced span, plus the
            // insertion. Typing one digit into "100" gives 3 - 0 + 1 = 4 and is allowed, and a
            // further digit gives 5 and is dropped.
            int inputLenth = dest.length() - (dend - dstart) + (end - start);
            if (inputLenth > MAX_LEN) {
                return EMPTY_STR;
            } else {
                // Leading zeros of the inserted text are removed. For example, pasting "0100" into
                // an empty field leaves "100".
                if (source.toString().startsWith(START_CHAR) && dest.length() == 0){
                    // The regex strips the whole run of leading zeros, so typing "0" into an empty
                    // field leaves it empty.
                    return source.toString().replaceFirst("^" + START_CHAR + "+", EMPTY_STR);
                }
            }
            return null;
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Called from showQosInfo when the loaded status differs from the current toggle state,
        // and on each user switch.
        mStatus = isChecked;
        initView();
    }

    @Override
    public void toNextActivity(Class target) {

    }

    @Override
    protected void initPresenter() {
        // Hands this activity to the presenter as its view, which also serves the presenter's
        // BaseActivity casts.
        presenter = new NoopsychePresenter(this);
    }

    /*---------mvp view----------*/
    @Override
    public void setPresenter(NoopsycheContract.noopsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int result) {
        // The generic save-failed toast shows only when the shared handler does not handle the
        // code.
        if (!ErrorHandle.handleRespCode(this, result)) {
            CustomToast.ShowCustomToast(R.string.common_save_failed);
        }
    }

    @Override
    public void showDoubleWanInfo(boolean hasWan2,boolean isWan2Open) {
        // Only stores the flags, and the layouts change the next time initView runs.
        this.hasWan2 = hasWan2;
        this.isWan2Open = isWan2Open;
    }

    @Override
    public void saveFail(int errorcode) {
        LogUtil.d("morgan", "saveFail = " + errorcode);
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    @Override
    public void saveSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void showQosInfo(Advance.QosRule mQosRule) {
        // Skips the update when the response arrives after the activity has started finishing.
        if(!isFinishing()){
            this.mQosRule = mQosRule;
            List<Advance.SingleRule> list = mQosRule.getWanList();
            if(list != null && !list.isEmpty()){
                // With a single entry only mWan1Rule is set, and mWan2Rule keeps its earlier
                // value, null on a first load.
                if(list.size()>1){
                    mWan1Rule = list.get(0);
                    mWan2Rule = list.get(1);
                }else{
                    mWan1Rule = list.get(0);
                }
            }
            // CompoundButton fires onCheckedChanged only when the state changes, so initView runs
            // only then.
            mBinding.tlbQosSet.setChecked(mQosRule.getStatus());
        }
    }
}
