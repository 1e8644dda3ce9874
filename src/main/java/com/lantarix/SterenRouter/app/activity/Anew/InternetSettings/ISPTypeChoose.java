/*
 * Shows the ISP types as five checkboxes, one checked at a time, and reports the user's pick.
 * onCreate reads a RouterMalaysiaCfg from the intent, takes its mode as the current type and
 * checks the matching box. Picking any of the first four types returns that type to the caller as
 * an activity result and closes the screen. Picking manual instead forwards the incoming extras to
 * ISPManualSettingActivity, which collects VLAN ids. The type constants and extra keys are also
 * read by that activity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class ISPTypeChoose extends BaseActivity {
    @Bind(R.id.cb_normal)
    CheckBox cbNormal;
    @Bind(R.id.cb_unifi)
    CheckBox cbUnifi;
    @Bind(R.id.cb_maxis)
    CheckBox cbMaxis;
    @Bind(R.id.cb_maxis_special)
    CheckBox cbMaxisSpecial;
    @Bind(R.id.cb_manual)
    CheckBox cbManual;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Stays at NORMAL_TYPE when no config extra arrives.
     */
    private int ispType = 0;
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;

    /**
     * These values are also the mode field of RouterMalaysiaCfg. MANUAL_TYPE is 3 and
     * MAXIS_SPECIAL_TYPE is 4, so the numbers do not follow the order of the rows.
     */
    public static final int NORMAL_TYPE = 0; //正常类型
    public static final int UNIFI_TYPE = 1;
    public static final int MAXIS_TYPE = 2;
    public static final int MAXIS_SPECIAL_TYPE = 4;
    public static final int MANUAL_TYPE = 3;
    /**
     * Intent extra keys: ISP_TYPE carries the chosen type as an int, and MALAYSIA_CFG carries the
     * serialized config.
     */
    public static final String ISP_TYPE = "ISP_TYPE";
    public static final String MALAYSIA_CFG = "MALAYSIA_CFG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isp_type_choose);
        ButterKnife.bind(this);

        // Null when the caller sends no config, and ispType then keeps its default of 0.
        malaysiaCfg =  (UcMWan.RouterMalaysiaCfg)getIntent().getSerializableExtra(MALAYSIA_CFG);
        if(malaysiaCfg!=null){
            ispType=malaysiaCfg.getMode();
        }

        initValues();
    }

    @Override
    protected void initViews() {



    }

    private void initValues() {
        headerTitle.setText(R.string.router_isp_type);
        tvSave.setVisibility(View.GONE);
        setCheckedStatus(ispType);
    }

    /**
     * Checks exactly one box for each known type. Any other value matches no case and leaves every
     * box as it was.
     */
    private void setCheckedStatus(int type) {
        switch (type) {
            case NORMAL_TYPE:
                cbNormal.setChecked(true);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(false);
                cbMaxis.setChecked(false);
                break;
            case UNIFI_TYPE:
                cbNormal.setChecked(false);
                cbUnifi.setChecked(true);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(false);
                cbMaxis.setChecked(false);
                break;
            case MAXIS_TYPE:
                cbNormal.setChecked(false);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(false);
                cbMaxis.setChecked(true);
                break;
            case MANUAL_TYPE:
                cbNormal.setChecked(false);
                cbMaxis.setChecked(false);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(true);
                break;
            case MAXIS_SPECIAL_TYPE:
                cbNormal.setChecked(false);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(true);
                cbMaxis.setChecked(false);
                cbManual.setChecked(false);
                break;
        }
    }

    /**
     * Each option row updates the boxes first; every row except manual then ends the screen with a
     * result.
     */
    @OnClick({R.id.normal_layout, R.id.unifi_layout, R.id.maxis_layout, R.id.maxis_special_layout
            ,R.id.manual_layout, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_layout:
                setCheckedStatus(NORMAL_TYPE);
                backActivity(NORMAL_TYPE);
                break;
            case R.id.unifi_layout:
                setCheckedStatus(UNIFI_TYPE);
                backActivity(UNIFI_TYPE);
                break;
            case R.id.maxis_layout:
                setCheckedStatus(MAXIS_TYPE);
                backActivity(MAXIS_TYPE);
                break;
            case R.id.maxis_special_layout:
                setCheckedStatus(MAXIS_SPECIAL_TYPE);
                backActivity(MAXIS_SPECIAL_TYPE);
                break;
            case R.id.manual_layout:
                // Copies all incoming extras, including MALAYSIA_CFG, so the manual screen can
                // prefill its VLAN fields. This screen stays open and sets no result.
                Intent intent = new Intent(context,ISPManualSettingActivity.class);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                // The manual box is checked after the next screen is launched, so it shows as
                // selected if the user comes back here.
                setCheckedStatus(MANUAL_TYPE);
                break;

            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Returns only the type with RESULT_OK and attaches no config. The result is set before
     * onBackPressed so it is in place when the screen closes.
     */
    private void backActivity(int type) {
        Intent intent = new Intent();
        intent.putExtra(ISP_TYPE, type);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
