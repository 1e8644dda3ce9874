/*
 * A screen with one toggle that switches IPTV on the router, working with IptvPresenter through
 * IptvContract. Flipping the toggle shows a saving popup and sends 1 or 0 through the presenter.
 * On success the popup closes with a success message. On failure it closes and the switch returns
 * to its earlier position. mStatus is the shared state: it holds the value last shown as loaded or
 * being saved, and it keeps programmatic setChecked calls from starting another save.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIptv;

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

public class IptvActivity extends BaseActivity<IptvContract.iptvPersenter> implements CompoundButton.OnCheckedChangeListener,IptvContract.iptvView{

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_iptv_switch)
    ToggleButton iptvBtn;
    @Bind(R.id.btn_back)
    ImageButton btnBack;

    /**
     * Mirrors the toggle's confirmed or pending state; the comparison in onCheckedChanged depends
     * on it being updated before each programmatic setChecked.
     */
    private boolean mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_iptv);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_iptv_title);
        iptvBtn.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // The presenter is created here rather than in onCreate; onCheckedChanged uses it, so it
        // must exist before the user can flip the switch.
        presenter = new IptvPresenter(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked from showIptvStatus or setResultError also lands here, but mStatus has
        // already been set to that value, so no second save is sent.
        if (mStatus != isChecked) {
            if (!isFinishing()) {
                mStatus = isChecked;

                PopUtil.showSavePop(context, R.string.common_saving);
                presenter.setIptv(mStatus ? 1 : 0);
            }
        }
    }

    @Override
    public void setPresenter(IptvContract.iptvPersenter iptvPersenter) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void showIptvStatus(int status) {
        // Only 1 counts as on; any other value shows the switch off.
        mStatus = (status == 1);

        if (!isFinishing()) {
            iptvBtn.setChecked(mStatus);
        }
    }

    @Override
    public void showIptvError(int error) {

    }

    @Override
    public void setResultOk() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        }
    }

    @Override
    public void setResultError(int error) {
        // Hides the popup without a success message and puts the switch back to its saved position.
        PopUtil.hideSavePop();
        // Flips back to the value from before the failed toggle. The setChecked below re-enters
        // onCheckedChanged, which finds equal values and does nothing.
        mStatus = !mStatus;
        if (!isFinishing()) {
            iptvBtn.setChecked(mStatus);
        }
    }

}
