/*
 * Screen where the user picks how the mesh router reaches the internet: PPPoE, static or DHCP. It
 * pre-checks the type passed in by the caller, then returns the tapped type as an activity result.
 * The three checkboxes act like a radio group through onCheckedChanged and changeItem. The same
 * "mode" extra key is used for the incoming value and the returned one.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

/***
 * 马来西亚版选择上网方式
 *
 */
public class MalaysiaInternetTypeSelectedActivity extends BaseActivity {

    @Bind(R.id.pppoe_sug)
    TextView mPppoeSug;
    @Bind(R.id.static_sug)
    TextView mStaticSug;
    @Bind(R.id.dhcp_sug)
    TextView mDhcpSug;
    @Bind(R.id.cb_pppoe)
    CheckBox cbPPPoE;
    @Bind(R.id.cb_dhcp)
    CheckBox cbDHCP;
    @Bind(R.id.cb_static)
    CheckBox cbStatic;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    /**
     * One key for both directions, so the caller reads back the value under the name it sent.
     */
    private final String MODE = "mode";
    /**
     * Codes carried in the "mode" extra; any other value leaves every box unchecked.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;

    private int mode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_malaysia_choose_net);
        // Binding before initValues is required: the fields must be non-null and the check
        // listeners attached, so the pre-check below also clears the other boxes.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.net_inter_access);
        // With no extra the default -1 matches no case, and the screen opens with nothing
        // selected.
        mode = getIntent().getIntExtra(MODE, -1);
        switch (mode) {
            case DHCP:
                cbDHCP.setChecked(true);
                break;
            case STATIC:
                cbStatic.setChecked(true);
                break;
            case PPPOE:
                cbPPPoE.setChecked(true);
                break;
            default:
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {

    }

    /**
     * Choosing a row checks its box and then finishes the screen with the matching code. The back
     * button finishes without setting a result, so the caller gets the default cancelled result.
     */
    @OnClick({R.id.mesh_malaysia_pppoe_item, R.id.mesh_malaysia_static_item, R.id.mesh_malaysia_dhcp_item, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.mesh_malaysia_dhcp_item:
                cbDHCP.setChecked(true);
                backActivity(DHCP);
                break;
            case R.id.mesh_malaysia_static_item:
                // Example: tapping the static row checks cbStatic, which unchecks the other two
                // through changeItem, then returns mode 1.
                cbStatic.setChecked(true);
                backActivity(STATIC);
                break;
            case R.id.mesh_malaysia_pppoe_item:
                cbPPPoE.setChecked(true);
                backActivity(PPPOE);
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_pppoe, R.id.cb_dhcp, R.id.cb_static})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks made by changeItem call back here with false and are ignored, which keeps the
        // calls from looping.
        if (isChecked) {
            changeItem(buttonView.getId());
        }
    }


    /**
     * Leaves exactly one of the three boxes checked. Re-checking the box that is already on does
     * not fire its listener again.
     */
    private void changeItem(int id) {
        switch (id) {
            case R.id.cb_pppoe:
                cbPPPoE.setChecked(true);
                cbDHCP.setChecked(false);
                cbStatic.setChecked(false);
                break;
            case R.id.cb_dhcp:
                cbPPPoE.setChecked(false);
                cbDHCP.setChecked(true);
                cbStatic.setChecked(false);
                break;
            case R.id.cb_static:
                cbPPPoE.setChecked(false);
                cbDHCP.setChecked(false);
                cbStatic.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Sets RESULT_OK with the code and closes through onBackPressed, so BaseActivity's back
     * handling also runs on this path.
     */
    private void backActivity(int mode) {
        Intent it = new Intent();
        it.putExtra(MODE, mode);  // mode 为0、1、2
        setResult(RESULT_OK, it);
        onBackPressed();
    }
}
