/*
 * Lets the user choose automatic or manual DNS for one WAN port and returns the choice to the
 * caller. The starting state comes from the launching Intent's "AutoType" extra, which defaults to
 * automatic. Tapping a row checks its radio button. The checked-change handler then unchecks the
 * other button and, once a tap has happened, returns the choice under the same key as a RESULT_OK
 * result and closes the screen. The isFirst flag stops the initial check made from the Intent from
 * closing the screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

/**
 * 选择是手动获取DNS地址还是自动
 */

public class DnsTypeActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.mesh_dns_auto_icon)
    RadioButton autoRadio;
    @Bind(R.id.auto_layout)
    RelativeLayout autoLayout;
    @Bind(R.id.mesh_dns_manual_icon)
    RadioButton manualRadio;
    @Bind(R.id.manual_layout)
    RelativeLayout manualLayout;
    /**
     * Port this screen is for, read from the "DNSType" extra; defaults to WAN1_REQCODE.
     */
    private int mType;
    private static final int WAN1_REQCODE = 1001;
    private static final int WAN2_REQCODE = 1002;
    /**
     * Intent extra keys; mAutoType is used both for the incoming state and for the returned
     * result.
     */
    private  String mIntentFlag = "DNSType";
    private  String mAutoType = "AutoType";
    private static final boolean AUTO = true;
    private static final boolean MANUAL = false;
    /**
     * isFirst stays true until the first row tap; isAuto holds the current choice.
     */
    private boolean isFirst,isAuto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dns_type);
        // bind must run before initView, because initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initViews() {

    }

    private void initView() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mesh_dns_select_title);
        Intent mIntent = getIntent();
        mType = mIntent.getIntExtra(mIntentFlag,WAN1_REQCODE);
        isAuto = mIntent.getBooleanExtra(mAutoType,AUTO);
        // Set before a button is checked, so the checked-change callback that fires here does not
        // return a result.
        isFirst = true;
        if (isAuto) {
            autoRadio.setChecked(true);
        }else {
            manualRadio.setChecked(true);
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.auto_layout,R.id.manual_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back://返回键
                onBackPressed();
                break;
            // Tapping the row that is already checked does nothing: setChecked is skipped, no
            // change event fires, and the screen stays open.
            case R.id.auto_layout:
                isFirst = false;
                if (!autoRadio.isChecked()) {
                    autoRadio.setChecked(true);
                }
                break;
            case R.id.manual_layout:
                isFirst = false;
                if (!manualRadio.isChecked()) {
                    manualRadio.setChecked(true);
                }
                break;

            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.mesh_dns_auto_icon, R.id.mesh_dns_manual_icon})
    public void onCheckedChanged(CompoundButton key, boolean isChecked) {
        // Only the button being checked acts. The unchecked event from the other button is
        // ignored, which keeps changeItem from running twice.
        if (isChecked) {
            changeItem(key.getId());
        }
    }
    /**
     * Keeps the two buttons exclusive by hand. Unchecking the other button fires its listener with
     * false, which onCheckedChanged ignores.
     */
    private void changeItem(int id){
        switch (id){
            case R.id.mesh_dns_auto_icon://DNS自动获取
                manualRadio.setChecked(false);
                isAuto = AUTO;
                break;
            case R.id.mesh_dns_manual_icon://DNS手动获取
                autoRadio.setChecked(false);
                isAuto = MANUAL;
                break;
            default:
                break;
        }
        if (!isFirst) {//用户点击后isFirst为false，返回修改结果；否则只是加载数据
            Intent intent = new Intent();
            intent.putExtra(mAutoType, isAuto);
            setResult(RESULT_OK, intent);
            // The result is set before onBackPressed closes the screen, so the caller receives it.
            onBackPressed();
        }
    }
}
