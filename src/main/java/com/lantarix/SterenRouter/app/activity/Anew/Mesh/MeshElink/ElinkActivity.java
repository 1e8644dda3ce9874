/*
 * Shows and saves the router's e-link on/off state with a single toggle. When the presenter built
 * in initViews delivers a status, showElinkStatus updates mStatus before checking the switch. The
 * onCheckedChanged call that follows then sees no difference and sends nothing. A user toggle that
 * differs from mStatus opens a saving popup and sends the new value as 1 or 0, and the presenter's
 * reply closes the popup through setResultOk or setResultError.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshElink;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class ElinkActivity extends BaseActivity<ElinkContract.elinkPresenter> implements CompoundButton.OnCheckedChangeListener, ElinkContract.elinkView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_elink_switch)
    ToggleButton mElinkSwitch;
    /**
     * Last state taken as the router's, or the one being saved; compared with the switch to tell
     * user toggles apart from programmatic ones.
     */
    private boolean mStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_elink);
        // Binding has to follow setContentView so the required views exist, and precede initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_setting_e_link);
        mElinkSwitch.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.btn_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }
    @Override
    protected void initViews() {
        presenter= new ElinkPresenter(this);
    }

    @Override
    public void setPresenter(ElinkContract.elinkPresenter presenter) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: status 1 arrives, mStatus becomes true, then setChecked(true) calls this with
        // isChecked true; the values match, so no request is sent. A tap to off gives false
        // against true, so 0 is saved.
        if(mStatus != isChecked && !isFinishing()) {
            mStatus = isChecked;
            PopUtil.showSavePop(context, R.string.common_saving);

            presenter.setElinkStatus(mStatus?1:0);
        }
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void ErrorHandle(final int errno) {

    }

    @Override
    public void showElinkStatus(int status) {
        mStatus = status == 1;
        if (!isFinishing()) {
            mElinkSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void showElinkError(int err) {

    }

    @Override
    public void setResultOk() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        }
    }

    @Override
    public void setResultError(int err) {
        PopUtil.hideSavePop();
        // Passing the opposite of mStatus flips mStatus back and re-checks the switch, and the
        // onCheckedChanged that follows sees equal values and sends nothing. For example, a failed
        // save of on (mStatus true) calls showElinkStatus(0), which restores off.
        showElinkStatus(mStatus ? 0 : 1);
    }
}
