/*
 * Lets the user pick one of five ISP types and returns the choice to the caller. onCreate reads
 * the current type from the ISP_TYPE extra and ticks its checkbox. Tapping an option row ticks
 * only that row's checkbox, stores the type under ISP_TYPE in a RESULT_OK result and calls
 * onBackPressed to leave. The back arrow leaves without setting a result.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class ISPTypeChoose extends BaseActivity {

    @Bind(R.id.unifi_layout)
    RelativeLayout unifiLayout;
    @Bind(R.id.maxis_layout)
    RelativeLayout maxisLayout;
    @Bind(R.id.special_layout)
    RelativeLayout specialLayout;
    @Bind(R.id.universal_layout)
    RelativeLayout universalLayout;
    @Bind(R.id.custom_layout)
    RelativeLayout customLayout;
    @Bind(R.id.cb_unifi)
    CheckBox cbUnifi;
    @Bind(R.id.cb_maxis)
    CheckBox cbMaxis;
    @Bind(R.id.cb_special)
    CheckBox cbSpecial;
    @Bind(R.id.cb_universal)
    CheckBox cbUniversal;
    @Bind(R.id.cb_custom)
    CheckBox cbCustom;
    @Bind(R.id.tv_title_name)
    TextView tvTitle;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    /**
     * The type passed in by the caller, or -1 when the extra is absent.
     */
    private int ispType;
    /**
     * Type codes exchanged with the caller under the ISP_TYPE key, both in the starting Intent and
     * in the result.
     */
    public static final int UNIFI_TYPE = 1;
    public static final int MAXIS_TYPE = 2;
    public static final int UNIVERSAL_TYPE = 3;
    public static final int CUSTOM_TYPE = 4;
    public static final int SPECIAL_TYPE = 5;
    public static final String ISP_TYPE = "ISP_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_isp_type_choose);
        ButterKnife.bind(this);
        // Read before initValues, which needs it to tick the right checkbox.
        ispType = getIntent().getIntExtra(ISP_TYPE, -1);
        initValues();
    }

    private void initValues() {
        tvTitle.setText(R.string.internet_isp_type);
        tvBarMenu.setVisibility(View.GONE);
        setCheckedStatus(ispType);
    }

    @Override
    protected void initViews() {

    }

    /**
     * For a known code, sets all five checkboxes explicitly so that exactly one is ticked and any
     * earlier tick is cleared; for -1 or an unknown code nothing changes and the layout's initial
     * states remain. Example: 3 ticks cbUniversal and unticks the other four.
     */
    private void setCheckedStatus(int isp) {
        switch (isp) {
            case UNIFI_TYPE:
                cbUnifi.setChecked(true);
                cbMaxis.setChecked(false);
                cbUniversal.setChecked(false);
                cbCustom.setChecked(false);
                cbSpecial.setChecked(false);
                break;
            case MAXIS_TYPE:
                cbUnifi.setChecked(false);
                cbMaxis.setChecked(true);
                cbUniversal.setChecked(false);
                cbCustom.setChecked(false);
                cbSpecial.setChecked(false);
                break;
            case SPECIAL_TYPE:
                cbUnifi.setChecked(false);
                cbMaxis.setChecked(false);
                cbUniversal.setChecked(false);
                cbCustom.setChecked(false);
                cbSpecial.setChecked(true);
                break;
            case UNIVERSAL_TYPE:
                cbUnifi.setChecked(false);
                cbMaxis.setChecked(false);
                cbUniversal.setChecked(true);
                cbSpecial.setChecked(false);
                cbCustom.setChecked(false);
                break;
            case CUSTOM_TYPE:
                cbUnifi.setChecked(false);
                cbSpecial.setChecked(false);
                cbMaxis.setChecked(false);
                cbUniversal.setChecked(false);
                cbCustom.setChecked(true);
                break;
        }
    }

    /**
     * Each option row runs setCheckedStatus and then backActivity with its code; for example, the
     * maxis row returns 2.
     */
    @OnClick({R.id.unifi_layout, R.id.maxis_layout, R.id.special_layout, R.id.universal_layout, R.id.custom_layout, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unifi_layout:
                setCheckedStatus(UNIFI_TYPE);
                backActivity(UNIFI_TYPE);
                break;
            case R.id.maxis_layout:
                setCheckedStatus(MAXIS_TYPE);
                backActivity(MAXIS_TYPE);
                break;
            case R.id.universal_layout:
                setCheckedStatus(UNIVERSAL_TYPE);
                backActivity(UNIVERSAL_TYPE);
                break;
            // The custom row sets the result and calls onBackPressed before updating its checkbox,
            // the reverse of the other rows.
            case R.id.custom_layout:
                backActivity(CUSTOM_TYPE);
                setCheckedStatus(CUSTOM_TYPE);
                break;
            case R.id.special_layout:
                setCheckedStatus(SPECIAL_TYPE);
                backActivity(SPECIAL_TYPE);
                break;
            case R.id.iv_gray_back:
                // Leaving here sets no result, so the caller gets no ISP_TYPE back.
                onBackPressed();
                break;
        }
    }

    /**
     * setResult must come before onBackPressed so the result is already in place if the activity
     * finishes; the Intent carries only the ISP_TYPE extra.
     */
    private void backActivity(int isp_type) {
        Intent intent = new Intent();
        intent.putExtra(ISP_TYPE, isp_type);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
