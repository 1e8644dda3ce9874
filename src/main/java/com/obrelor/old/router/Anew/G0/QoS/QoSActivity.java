/*
 * Screen that reads the router's WAN list and current QoS rule, lets the user turn QoS on or off
 * and enter per-WAN download and upload limits in Mb, and sends the result back as a rule in KB.
 * On create, initValues builds the clickable speed-test tip, attaches input filters and listeners,
 * and asks the presenter for WAN info. getWanOk records which WANs exist and then requests the QoS
 * rule, which setView loads into the fields and the switch. Switch changes update mStatus and
 * redraw through initView, and text changes re-check the save button. The save button runs
 * saveQos, whose reply arrives in saveSuccess or saveFail.
 */
package com.obrelor.old.router.Anew.G0.QoS;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityQosBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.body.Protocal2308Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * QoS设置
 */
public class QoSActivity extends BaseActivity<QosContract.qosPresenter> implements QosContract.qosView, View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    private G0ActivityQosBinding mBinding;

    /**
     * Mirrors the QoS switch. Only onCheckedChanged writes it, and initView and isBtnEnable read
     * it to decide visibility and button state.
     */
    private boolean mStatus = false;

    /**
     * Per-WAN entries from the last rule read in setView, by list position. They stay null for
     * positions that rule lacks.
     */
    private Advance.SingleRule mWan1Rule, mWan2Rule, mWan3Rule, mWan4Rule;

    /**
     * Set by getWanOk from the router's WAN indexes 1 to 4, and multi is true when more than one
     * WAN entry is reported. They start false, so until that reply only WAN1 is treated as
     * present.
     */
    private boolean hasWan1, hasWan2, hasWan3, hasWan4, multi;

    private Uri url;
    public final String TEST_SPEED_CN_URL = "http://speedtest.cn";
    public final String TEST_SPEED_URL = "http://speedtest.net";

    private String mTip = "";//完整提示语
    private String mClickStr = "";//需要点击的内容
    private String mLan = "";//语言
    private int start = 0;//点击内容开始待位置
    private int end = 0;//点击内容结束待位置

    private MyClickText mClickText, mClickText2;//点击组件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityQosBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initValues();
    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_qos);
        mBinding.header.tvBarMenu.setText(R.string.common_save);

        mClickStr = getString(R.string.mesh_qos_speed_test_click_tip);
        mTip = getString(R.string.novaQoS_enable_tip_start);
        // The tip must contain the clickable phrase: if it does not, indexOf gives -1 and setSpan
        // rejects the negative start. Otherwise start and end bound just that phrase, so only it
        // opens the speed-test site.
        start = mTip.indexOf(mClickStr);
        end = start + mClickStr.length();

        // 添加自定义click操作
        mClickText = new MyClickText(mContext);
        mClickText.setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                goToWeb();
            }
        });
        SpannableString spannableString = new SpannableString(mTip);
        spannableString.setSpan(mClickText, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTip.setText(spannableString);
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());//要使点击事件生效，必须要设置MovementMethod
        mBinding.tvTip.setHighlightColor(Color.TRANSPARENT);//去除长按时文字的背景颜色

        mLan = Utils.getLanguageForPlugin();

        // Starts the load chain. WAN info comes first, and getWanOk then asks for the QoS rule, so
        // the WAN flags are set before setView fills the fields.
        presenter.getWanCfg();

        // One filter object is shared by all eight speed fields. It keeps no per-field state.
        mBinding.etDownload.setFilters(new InputFilter[]{filter});
        mBinding.etUpload.setFilters(new InputFilter[]{filter});
        mBinding.etWan2Download.setFilters(new InputFilter[]{filter});
        mBinding.etWan2Upload.setFilters(new InputFilter[]{filter});
        mBinding.etWan3Download.setFilters(new InputFilter[]{filter});
        mBinding.etWan3Upload.setFilters(new InputFilter[]{filter});
        mBinding.etWan4Download.setFilters(new InputFilter[]{filter});
        mBinding.etWan4Upload.setFilters(new InputFilter[]{filter});

        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        // Only the WAN1 and WAN2 fields re-run the save-button check on edit; WAN3 and WAN4 edits
        // do not.
        mBinding.etDownload.addTextChangedListener(this);
        mBinding.etUpload.addTextChangedListener(this);
        mBinding.etWan2Download.addTextChangedListener(this);
        mBinding.etWan2Upload.addTextChangedListener(this);
        // Toggling the switch updates mStatus and the layout. setView's setChecked call also
        // reaches here when the loaded status differs from the current one.
        mBinding.tlbQosSet.setOnCheckedChangeListener(this);
    }

    /**
     * Recomputes visibility from the switch, mStatus and the WAN flags: the closed tip when off,
     * the settings block when on, and each extra WAN block only when on and that WAN exists. The
     * WAN1 title shows only with several WANs, and the divider only without.
     */
    private void initView() {
        mBinding.tvCloseTip.setVisibility(mBinding.tlbQosSet.isChecked() ? View.GONE : View.VISIBLE);
        mBinding.llOpen.setVisibility(mBinding.tlbQosSet.isChecked() ? View.VISIBLE : View.GONE);
        mBinding.bottomLine.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        mBinding.tvWan1Title.setVisibility(multi ? View.VISIBLE : View.GONE);
        mBinding.vline.setVisibility(multi ? View.GONE : View.VISIBLE);
        mBinding.openWan2Layout.setVisibility(mStatus && hasWan2 ? View.VISIBLE : View.GONE);
        mBinding.openWan3Layout.setVisibility(mStatus && hasWan3 ? View.VISIBLE : View.GONE);
        mBinding.openWan4Layout.setVisibility(mStatus && hasWan4 ? View.VISIBLE : View.GONE);

        mBinding.tvWan1Title.setText(getString(R.string.g0_device_wan_num, 1));
        mBinding.tvWan2.setText(getString(R.string.g0_device_wan_num, 2));
    }

    private void goToWeb() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Language is read again on each click. "zh" and "tw" open the Chinese site, and every
        // other value opens the international one.
        mLan = Utils.getLanguageForPlugin();
        if (mLan.equals("zh") || mLan.equals("tw")) {
            url = Uri.parse(TEST_SPEED_CN_URL);
        } else {
            url = Uri.parse(TEST_SPEED_URL);
        }
        intent.setData(url);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // Hides the soft keyboard before validating and sending.
            Utils.hideSofe(this);
            saveQos();
        }
    }

    /**
     * Builds the rule from the screen and sends it. With QoS on, each present WAN must have
     * download and upload of 1 to 1000 Mb, with an empty field counting as 0, and the first WAN
     * out of range shows a toast and aborts. Values are sent in KB, so 100 Mb becomes 102400.
     */
    private void saveQos() {
        int down1 = 0, up1 = 0, down2 = 0, up2 = 0, down3 = 0, up3 = 0, down4 = 0, up4 = 0;
        boolean status;
        List<Advance.SingleRule> rules = new ArrayList<>();
        status = mBinding.tlbQosSet.isChecked();
        if (status) {
            int wan1Down = TextUtils.isEmpty(mBinding.etDownload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etDownload.getText().toString());
            int wan1Up = TextUtils.isEmpty(mBinding.etUpload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etUpload.getText().toString());
            if (wan1Down < 1 || wan1Down > 1000 || wan1Up < 1 || wan1Up > 1000) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                return;
            }
            down1 = formatSpeed_Mb_To_Kb(wan1Down);
            up1 = formatSpeed_Mb_To_Kb(wan1Up);
            // wan1Down and wan1Up are reused here to hold WAN2's fields.
            wan1Down = TextUtils.isEmpty(mBinding.etWan2Download.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan2Download.getText().toString());
            wan1Up = TextUtils.isEmpty(mBinding.etWan2Upload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan2Upload.getText().toString());
            int wan3Down = TextUtils.isEmpty(mBinding.etWan3Download.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan3Download.getText().toString());
            int wan3Up = TextUtils.isEmpty(mBinding.etWan3Upload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan3Upload.getText().toString());
            int wan4Down = TextUtils.isEmpty(mBinding.etWan4Download.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan4Download.getText().toString());
            int wan4Up = TextUtils.isEmpty(mBinding.etWan4Upload.getText().toString()) ? 0 : Integer.parseInt(mBinding.etWan4Upload.getText().toString());
            // Checks run only for WANs the router reported. For an absent WAN the converted value
            // is still computed but is never added to the list.
            if (hasWan2 && (wan1Down < 1 || wan1Down > 1000 || wan1Up < 1 || wan1Up > 1000)) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                return;
            }
            down2 = formatSpeed_Mb_To_Kb(wan1Down);
            up2 = formatSpeed_Mb_To_Kb(wan1Up);
            if (hasWan3 && (wan3Down < 1 || wan3Down > 1000 || wan3Up < 1 || wan3Up > 1000)) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                return;
            }
            down3 = formatSpeed_Mb_To_Kb(wan3Down);
            up3 = formatSpeed_Mb_To_Kb(wan3Up);
            if (hasWan4 && (wan4Down < 1 || wan4Down > 1000 || wan4Up < 1 || wan4Up > 1000)) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                return;
            }
            down4 = formatSpeed_Mb_To_Kb(wan4Down);
            up4 = formatSpeed_Mb_To_Kb(wan4Up);
        } else {
            // When QoS is off, no field is read or validated. WAN values come from the rule last
            // loaded.
            if (qosRule != null) {
                // The top-level down and up serve only when the stored WAN list is empty. Any list
                // entries override them by position.
                down1 = qosRule.getDown();
                up1 = qosRule.getUp();
                List<Advance.SingleRule> oldWans = qosRule.getWanList();
                if (oldWans != null) {
                    if (oldWans.size() > 0) {
                        down1 = oldWans.get(0).getDown();
                        up1 = oldWans.get(0).getUp();
                    }
                    if (oldWans.size() > 1) {
                        down2 = oldWans.get(1).getDown();
                        up2 = oldWans.get(1).getUp();
                    }
                    if (oldWans.size() > 2) {
                        down3 = oldWans.get(2).getDown();
                        up3 = oldWans.get(2).getUp();
                    }
                    if (oldWans.size() > 3) {
                        down4 = oldWans.get(3).getDown();
                        up4 = oldWans.get(3).getUp();
                    }
                }
            }
        }
        // WAN1's rule is always sent. The others follow in WAN order only when present, so an
        // absent WAN leaves no gap in the list.
        rules.add(Advance.SingleRule.newBuilder().setDown(down1).setUp(up1).build());
        if (hasWan2) {
            rules.add(Advance.SingleRule.newBuilder().setDown(down2).setUp(up2).build());
        }
        if (hasWan3) {
            rules.add(Advance.SingleRule.newBuilder().setDown(down3).setUp(up3).build());
        }
        if (hasWan4) {
            rules.add(Advance.SingleRule.newBuilder().setDown(down4).setUp(up4).build());
        }
        // The built rule replaces qosRule before the reply arrives, so a later save with QoS off
        // reuses these values even if this save fails. The timestamp is the current time in
        // milliseconds.
        qosRule = Advance.QosRule.newBuilder().setStatus(status).setTimestamp(System.currentTimeMillis()).addAllWan(rules).build();
        presenter.setQos(qosRule);
        // The saving popup stays until saveSuccess or saveFail hides it.
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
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
     * Decides whether Save is enabled, and with QoS off it always is. With several WANs, it is
     * disabled when any field of a WAN the router did not report holds text. With one WAN, both
     * WAN1 fields must be non-empty.
     */
    private void isBtnEnable() {
        boolean enable = true;
        if (mStatus) {
            if (multi) {
                if ((!hasWan1 && !TextUtils.isEmpty(mBinding.etDownload.getText())) || (!hasWan1 && !TextUtils.isEmpty(mBinding.etUpload.getText()))
                        || (!hasWan2 && !TextUtils.isEmpty(mBinding.etWan2Upload.getText())) || (!hasWan2 && !TextUtils.isEmpty(mBinding.etWan2Download.getText()))
                        || (!hasWan3 && !TextUtils.isEmpty(mBinding.etWan3Upload.getText())) || (!hasWan3 && !TextUtils.isEmpty(mBinding.etWan3Download.getText()))
                        || (!hasWan4 && !TextUtils.isEmpty(mBinding.etWan4Upload.getText())) || (!hasWan4 && !TextUtils.isEmpty(mBinding.etWan4Download.getText()))) {
                    enable = false;
                }
            } else {
                if (TextUtils.isEmpty(mBinding.etDownload.getText()) || TextUtils.isEmpty(mBinding.etUpload.getText())) {
                    enable = false;
                }
            }
        }
        mBinding.header.tvBarMenu.setTextColor(enable ? getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color) : getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
        mBinding.header.tvBarMenu.setEnabled(enable);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean enable) {
        mStatus = enable;
        initView();
    }

    /**
     * Limits each speed field to 4 characters and strips leading zeros from input typed into an
     * empty field. Example: pasting "05" into an empty field yields "5".
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The left side is the field's length after the edit: current length, minus the
            // replaced range, plus the inserted text. Typing "45" after "123" gives 3 - 0 + 2 = 5,
            // so that input is dropped.
            if (dest.length() - (dend - dstart) + (end - start) > 4)  //最多4位
            {
                return "";
            } else if (source.toString().startsWith("0") && dest.length() == 0) {//首位不能是0
                return source.toString().replaceFirst("^0+", "");
            }
            // Returning null keeps the input unchanged.
            return null;
        }
    };

    @Override
    protected void initPresenter() {
        presenter = new QosPresenter(this);
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void setPresenter(QosContract.qosPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Holds the rule last read in setView or last built by saveQos. saveQos reads it when QoS is
     * off.
     */
    public Advance.QosRule qosRule;

    @Override
    public void ErrorHandle(int errorType) {
        // The save-failed toast shows only when the shared handler does not handle the code
        // itself.
        if (!ErrorHandle.handleRespCode(this, errorType))
            CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    /**
     * Also called with null when the WAN request fails, and the flags then stay false. Indexes
     * outside 1 to 4 are ignored. getQos is requested in every case, and its reply also closes the
     * loading dialog.
     */
    @Override
    public void getWanOk(G0.ROUTE_INFO info) {
        if (info != null) {
            List<G0.WAN_INFO> wanList = info.getWanList();
            for (G0.WAN_INFO wan : wanList) {
                switch (wan.getWanIdx()) {
                    case 1:
                        hasWan1 = true;
                        break;
                    case 2:
                        hasWan2 = true;
                        break;
                    case 3:
                        hasWan3 = true;
                        break;
                    case 4:
                        hasWan4 = true;
                        break;
                }
            }
            // multi counts list entries, not distinct indexes.
            if (info.getWanList().size() > 1) multi = true;
        }
        presenter.getQos();
    }

    @Override
    public void saveFail(int error) {
        LogUtil.d("devlog", "saveFail = " + error);
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        // Closes the popup opened by saveQos.
        PopUtil.hideSavePop();
    }

    @Override
    public void saveSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void setView(Protocal2308Parser parser) {
        // Fields are filled by list position, from entry 0 for WAN1 up to entry 3 for WAN4. A list
        // of more than four entries matches no case and leaves the rule fields as they were.
        qosRule = parser.getQosRule();
        if (qosRule != null) {
            List<Advance.SingleRule> wanList = qosRule.getWanList();
            if (wanList != null && !wanList.isEmpty()) {
                switch (wanList.size()) {
                    case 1:
                        mWan1Rule = wanList.get(0);
                        break;
                    case 2:
                        mWan1Rule = wanList.get(0);
                        mWan2Rule = wanList.get(1);
                        break;
                    case 3:
                        mWan1Rule = wanList.get(0);
                        mWan2Rule = wanList.get(1);
                        mWan3Rule = wanList.get(2);
                        break;
                    case 4:
                        mWan1Rule = wanList.get(0);
                        mWan2Rule = wanList.get(1);
                        mWan3Rule = wanList.get(2);
                        mWan4Rule = wanList.get(3);
                        break;
                }
                if (mWan1Rule != null) {
                    mBinding.etDownload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getDown()));
                    mBinding.etUpload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getUp()));
                }
                if (mWan2Rule != null) {
                    mBinding.etWan2Download.setText(formatSpeed_KB_To_Mb(mWan2Rule.getDown()));
                    mBinding.etWan2Upload.setText(formatSpeed_KB_To_Mb(mWan2Rule.getUp()));
                }
                if (mWan3Rule != null) {
                    mBinding.etWan3Download.setText(formatSpeed_KB_To_Mb(mWan3Rule.getDown()));
                    mBinding.etWan3Upload.setText(formatSpeed_KB_To_Mb(mWan3Rule.getUp()));
                }
                if (mWan4Rule != null) {
                    mBinding.etWan4Download.setText(formatSpeed_KB_To_Mb(mWan4Rule.getDown()));
                    mBinding.etWan4Upload.setText(formatSpeed_KB_To_Mb(mWan4Rule.getUp()));
                }
            }
            // setChecked fires onCheckedChanged only when the state changes. The two lines after
            // it therefore set the tip and settings block directly for the case where it does not.
            mBinding.tlbQosSet.setChecked(qosRule.getStatus());
            mBinding.tvCloseTip.setVisibility(mBinding.tlbQosSet.isChecked() ? View.GONE : View.VISIBLE);
            mBinding.llOpen.setVisibility(mBinding.tlbQosSet.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    // 换算：1MB = 1024KB，界面上显示成MB，下发给底层是KB
    public String formatSpeed_KB_To_Mb(int speed_kb) {
        DecimalFormat df = new DecimalFormat("0");

        // Integer division truncates: 1536 KB shows as 1, and 2048 KB shows as 2.
        return df.format(speed_kb / 1024);
    }

    // 换算：1MB = 1024KB，界面上显示成MB，下发给底层是KB
    public int formatSpeed_Mb_To_Kb(int speed_MB) {
        // Multiplies by 1024, so the 1000 Mb maximum gives 1024000 KB.
        return speed_MB * 1024;
    }
}
