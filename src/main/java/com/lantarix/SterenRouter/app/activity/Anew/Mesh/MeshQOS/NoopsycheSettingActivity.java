/*
 * Shows and edits the router's QoS bandwidth limits. The user enters whole Mb values, and the
 * Advance.QosRule carries them in KB (×1024). onCreate binds the views, and initValues adds input
 * filters and speed-test links and asks the presenter for the WAN setup. showDoubleWanInfo and
 * showQosInfo store the dual-WAN flags and the current rule, and the toggle listener then runs
 * initView to show the fields and fill them in. mStatus, hasWan2, isWan2Open and the stored rules
 * are shared by initView, isBtnEnable and saveQos. saveQos builds a new rule and passes it to
 * presenter.setQos, and saveSuccess or saveFail closes the saving popup.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshQOS;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ADActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: Qos 页面设置
 */

public class NoopsycheSettingActivity extends BaseActivity<NoopsycheContract.noopsPresenter>
        implements NoopsycheContract.noopsView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tlb_qos_set)
    ToggleButton tlbQosSet;
    @Bind(R.id.layout_interval)
    View layoutInterval;
    @Bind(R.id.close_status_layout)
    RelativeLayout closeStatusLayout;
    @Bind(R.id.et_download)
    EditText etDownload;
    @Bind(R.id.et_upload)
    EditText etUpload;
    @Bind(R.id.open_status_layout)
    LinearLayout openStatusLayout;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_wan1_title)
    TextView tvWan1Title;
    @Bind(R.id.tv_wan2_tip)
    TextView tvWan2Tip;
    @Bind(R.id.et_wan2_download)
    EditText etWan2Download;
    @Bind(R.id.et_wan2_upload)
    EditText etWan2Upload;
    @Bind(R.id.open_wan2_layout)
    LinearLayout openWan2Layout;
    @Bind(R.id.bottom_line)
    View bottomLine;
    /**
     * Mirrors the toggle. It is written only in onCheckedChanged and read by initView and
     * isBtnEnable.
     */
    private boolean mStatus = false;
    private final int MAX_SPEED = 1000;
    private final int MIN_SPEED = 1;
    /**
     * Most characters a speed field may hold, enforced by speedInputFilter.
     */
    private final int MAX_LEN = 4;
    /**
     * Refreshed in goToWeb just before it picks the speed-test site.
     */
    private String mLan = "";
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String START_CHAR = "0";
    private final String EMPTY_STR = "";
    private final String TEST_SPEED_CN_URL = "http://speedtest.cn";
    private final String TEST_SPEED_URL = "http://speedtest.net";
    private final String URL_TAG = "AD_URL";
    private final String SPEED_TEST = "speedtest";
    /**
     * The last rule received in showQosInfo or built in saveQos. A save with the toggle off sends
     * its down, up and WAN list again.
     */
    private Advance.QosRule mQosRule;
    /**
     * First and second entries of the received WAN list. They stay null when the list is empty,
     * and initView then leaves those fields as they are.
     */
    private Advance.SingleRule mWan1Rule;
    private Advance.SingleRule mWan2Rule;
    private boolean isWan2Open;//是否开启双 Wan 口
    private boolean hasWan2;//是否有双 wan 口功能
    private Uri url;
    private List<Integer> mWan1Speeds;
    private List<Integer> mWan2Speeds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noopsyche_setting);
        // Must run before initValues, which uses the bound fields.
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * 初始化界面
     */
    private void initValues() {
        tvTitleName.setText(R.string.mesh_setting_qos);
        tvBarMenu.setText(R.string.common_save);
        // All four speed fields share one filter instance, which keeps no state between calls.
        etDownload.setFilters(new InputFilter[]{speedInputFilter});
        etUpload.setFilters(new InputFilter[]{speedInputFilter});
        etWan2Download.setFilters(new InputFilter[]{speedInputFilter});
        etWan2Upload.setFilters(new InputFilter[]{speedInputFilter});
        // Both help texts open the same speed-test page through goToWeb.
        new MyClickText(context, tvTip, R.string.ms_noops_help, R.string.mesh_qos_speed_test_click_tip).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                goToWeb();
            }
        });
        new MyClickText(context, tvWan2Tip, R.string.ms_noops_help, R.string.mesh_qos_speed_test_click_tip).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                goToWeb();
            }
        });
        mLan = Utils.getLanguageForPlugin();
        presenter.getWanCfg();
    }

    /**
     * Sets what is visible from mStatus and isWan2Open, then fills the fields. Example: toggle on
     * with one WAN shows layoutInterval and openStatusLayout and hides tvWan1Title and
     * openWan2Layout. Without hasWan2 the fields take the top-level down/up; with it they take the
     * per-WAN entries.
     */
    private void initView() {
        //测速的 tip
        layoutInterval.setVisibility((!isWan2Open && mStatus) ? View.VISIBLE : View.GONE);
        //开启时的单 wan 的情况
        openStatusLayout.setVisibility(mStatus ? View.VISIBLE : View.GONE);//是否展示内容
        closeStatusLayout.setVisibility(mStatus ? View.GONE : View.VISIBLE);
        bottomLine.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        //开启时的双 wan 的情况
        tvWan1Title.setVisibility(isWan2Open ? View.VISIBLE : View.GONE);
        openWan2Layout.setVisibility((mStatus && isWan2Open) ? View.VISIBLE : View.GONE);
        if (!hasWan2) {
            if (mQosRule != null) {
                etDownload.setText(formatSpeed_KB_To_Mb(mQosRule.getDown()));
                etUpload.setText(formatSpeed_KB_To_Mb(mQosRule.getUp()));
            }
        } else {
            if (mWan1Rule != null) {
                etDownload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getDown()));
                etUpload.setText(formatSpeed_KB_To_Mb(mWan1Rule.getUp()));
            }
            if (mWan2Rule != null) {
                etWan2Download.setText(formatSpeed_KB_To_Mb(mWan2Rule.getDown()));
                etWan2Upload.setText(formatSpeed_KB_To_Mb(mWan2Rule.getUp()));
            }
        }
    }

    private void goToWeb() {
        Intent itExtra = new Intent(context, ADActivity.class);
        mLan = Utils.getLanguageForPlugin();
        // Language "zh" or "tw" opens the .cn site, and every other language opens the .net one.
        itExtra.putExtra(URL_TAG, (mLan.equals(ZH) || mLan.equals(TW)) ? TEST_SPEED_CN_URL : TEST_SPEED_URL);
        itExtra.putExtra(SPEED_TEST, true);
        startActivity(itExtra);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                // Hides the keyboard before the saving popup appears.
                Utils.hideSofe(this);
                saveQos();
                break;
        }
    }

    /**
     * With the toggle on, the WAN1 fields must hold 1–1000 Mb before conversion, e.g. 100 becomes
     * 102400 KB. An empty WAN2 field counts as 0, and its range is checked only when isWan2Open.
     * With the toggle off, the previous limits and WAN list are sent again, so only the status
     * changes.
     */
    private void saveQos() {
        int wan1UpKB = 0;
        int wan1DownKB = 0;
        int wan1UpMB = 0;
        int wan1DownMB = 0;
        int wan2UpMB = 0;
        int wan2DownMB = 0;
        int wan2UpKB = 0;
        int wan2DownKB = 0;
        List<Advance.SingleRule> wanCfgs = new ArrayList<>();
        boolean status = tlbQosSet.isChecked();
        if (status) {
            wan1DownMB = Integer.parseInt(etDownload.getText().toString());
            wan1UpMB = Integer.parseInt(etUpload.getText().toString());
            if ((wan1DownMB < 1 || wan1DownMB > 1000) || (wan1UpMB < 1 || wan1UpMB > 1000)) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                return;
            }
            wan1DownKB = formatSpeed_Mb_To_Kb(wan1DownMB);
            wan1UpKB = formatSpeed_Mb_To_Kb(wan1UpMB);
            wan2DownMB = TextUtils.isEmpty(etWan2Download.getText().toString()) ? 0 : Integer.parseInt(etWan2Download.getText().toString());
            wan2UpMB = TextUtils.isEmpty(etWan2Upload.getText().toString()) ? 0 : Integer.parseInt(etWan2Upload.getText().toString());
            if (isWan2Open && ((wan2DownMB < 1 || wan2DownMB > 1000) || (wan2UpMB < 1 || wan2UpMB > 1000))) {
                CustomToast.ShowCustomToast(R.string.mesh_qos_speed_range);
                return;
            }
            wan2DownKB = formatSpeed_Mb_To_Kb(wan2DownMB);
            wan2UpKB = formatSpeed_Mb_To_Kb(wan2UpMB);
        } else {
            //读取原来的配置数据
            if (mQosRule != null) {
                wan1DownKB = mQosRule.getDown();
                wan1UpKB = mQosRule.getUp();
                if (mQosRule.getWanList() != null) {
                    wanCfgs = new ArrayList<>(mQosRule.getWanList());
                }
            }
        }
        // A WAN list is built only for dual-WAN devices when none was copied. The second entry is
        // added only when WAN2 is open.
        if (hasWan2 && wanCfgs.isEmpty()) {
            wanCfgs.add(Advance.SingleRule.newBuilder().setDown(wan1DownKB).setUp(wan1UpKB).build());
            if (isWan2Open) {
                wanCfgs.add(Advance.SingleRule.newBuilder().setDown(wan2DownKB).setUp(wan2UpKB).build());
            }
        }
        // The top-level down/up always carry the WAN1 values, and the timestamp is the save time
        // in milliseconds.
        Advance.QosRule.Builder builderQos = Advance.QosRule.newBuilder()
                .setStatus(status)
                .setDown(wan1DownKB)
                .setUp(wan1UpKB)
                .setTimestamp(System.currentTimeMillis());
        if (hasWan2) {
            builderQos.addAllWan(wanCfgs);
        }
        // Stored before sending, so a later save with the toggle off reuses these values.
        mQosRule = builderQos.build();
        PopUtil.showSavePop(context, R.string.common_saving);
        presenter.setQos(mQosRule);
    }

    //文字变化监听
    @OnTextChanged(value = {R.id.et_upload, R.id.et_download, R.id.et_wan2_download, R.id.et_wan2_upload}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * 根据输入框内容判断保存按钮是否可以编辑
     */
    private void isBtnEnable() {
        boolean enable = true;
        if (mStatus) {
            if (isWan2Open) {
                enable = !(TextUtils.isEmpty(etDownload.getText()) || TextUtils.isEmpty(etUpload.getText()) ||
                        TextUtils.isEmpty(etWan2Upload.getText()) || TextUtils.isEmpty(etWan2Download.getText()) ||
                        etUpload.getText().toString().trim().startsWith(START_CHAR) ||
                        etDownload.getText().toString().trim().startsWith(START_CHAR) ||
                        etWan2Upload.getText().toString().trim().startsWith(START_CHAR) ||
                        etWan2Download.getText().toString().trim().startsWith(START_CHAR));
            } else {
                enable = !(TextUtils.isEmpty(etDownload.getText()) || TextUtils.isEmpty(etUpload.getText()) ||
                        etUpload.getText().toString().trim().startsWith(START_CHAR) ||
                        etDownload.getText().toString().trim().startsWith(START_CHAR));
            }
        }
        tvBarMenu.setEnabled(enable);
    }

    @OnCheckedChanged(R.id.tlb_qos_set)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also reached from showQosInfo through setChecked, so the screen is laid out again from
        // the received status.
        mStatus = isChecked;
        initView();
        isBtnEnable();
    }


    @Override
    protected void initViews() {
        presenter = new NoopsychePresenter(this);

    }

    @Override
    public void setPresenter(NoopsycheContract.noopsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class toActivity) {

    }

    @Override
    public void ErrorHandle(int code) {
        // A generic save-failed toast is shown only when handleRespCode reports that it did not
        // handle the code.
        if (!ErrorHandle.handleRespCode(this, code)) {
            CustomToast.ShowCustomToast(R.string.common_save_failed);
        }
    }

    @Override
    public void showDoubleWanInfo(boolean hasWan2, boolean isWan2Open) {
        // Only stores the flags; they take effect at the next initView.
        this.hasWan2 = hasWan2;
        this.isWan2Open = isWan2Open;
    }


    @Override
    public void saveFail(int code) {
        LogUtil.d("qos_debug", "saveFail = " + code);
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    @Override
    public void saveSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void showQosInfo(Advance.QosRule qosRule) {
        // Skips the update when the activity is already closing.
        if (isFinishing()) {
            return;
        }
        this.mQosRule = qosRule;
        List<Advance.SingleRule> wanList = qosRule.getWanList();
        if (wanList != null && !wanList.isEmpty()) {
            // Only the first two entries are used, and a list with one entry sets only the WAN1
            // rule.
            if (wanList.size() > 1) {
                mWan1Rule = wanList.get(0);
                mWan2Rule = wanList.get(1);
            } else {
                mWan1Rule = wanList.get(0);
            }
        }
        // This drives onCheckedChanged only when the checked state actually changes.
        tlbQosSet.setChecked(qosRule.getStatus());
    }


    /**
     * 把格式化数字 kb 转成 mb
     */
    public String formatSpeed_KB_To_Mb(int speedKb) {
        DecimalFormat df = new DecimalFormat("0");
        // Integer division drops the remainder, e.g. 1500 KB becomes "1" and 2048 KB becomes "2".
        String speedMb = df.format(speedKb / 1024);
        return speedMb;
    }

    /**
     * 把格式化数字 mb 转成 kb
     */
    public int formatSpeed_Mb_To_Kb(int speedMb) {
        // The 1–1000 range checked in saveQos gives at most 1024000 KB, so the int cannot overflow
        // here.
        return speedMb * 1024;
    }

    /**
     * 速度 0-1000 ；0开头处理，以及只能输入四个数字
     */
    InputFilter speedInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Counts the existing text left after any replaced selection plus the new input. An
            // edit that would go past four characters is dropped.
            int number = dest.length() - (dend - dstart) + (end - start);
            if (number > MAX_LEN) return EMPTY_STR;
            if (source.toString().startsWith(START_CHAR) && dest.length() == 0) {//首个数字是 0 ，则不在第一位置填充 0
                return source.toString().replaceFirst("^" + START_CHAR + "+", EMPTY_STR);
            } else {
                return null;
            }
        }
    };
}
