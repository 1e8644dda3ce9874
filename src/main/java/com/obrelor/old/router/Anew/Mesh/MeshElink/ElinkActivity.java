/*
 * Shows one switch for the router's e-Link setting, sends each user toggle to an ElinkPresenter,
 * and takes the results back through the elinkView callbacks. mStatus holds the last value this
 * screen knows. showElinkStatus copies the router's status into it before it moves the switch.
 * onCheckedChanged sends a save only when the switch state differs from mStatus. Each save opens a
 * saving popup; setResultOk closes it with a success message, and setResultError closes it and
 * reverts the switch.
 */
package com.obrelor.old.router.Anew.Mesh.MeshElink;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivityElinkBinding;

public class ElinkActivity extends BaseActivity<ElinkContract.elinkPresenter> implements CompoundButton.OnCheckedChangeListener,ElinkContract.elinkView, View.OnClickListener{
    private MsActivityElinkBinding mBinding;
    private boolean mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityElinkBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.headerTitle.setText("e-Link");
        mBinding.meshElinkSwitch.setOnCheckedChangeListener(this);
        mBinding.header.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_back){
            onBackPressed();
        }
    }

    @Override
    protected void initPresenter() {
        // Binds the presenter to this view; onCheckedChanged then calls it through the inherited
        // presenter field.
        presenter = new ElinkPresenter(this);
    }

    @Override
    public void ErrorHandle(int ERRORCODE) {

    }

    /**
     * This method is called when the checked state of the Button has been changed.
     *
     * @param buttonView The Button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When showElinkStatus moves the switch, the new state already equals mStatus, so that
        // change is not sent back to the router.
        if (mStatus != isChecked && !isFinishing()) {
            mStatus = isChecked;
            PopUtil.showSavePop(mContext, com.obrelor.resource.R.string.common_saving);
            // Checked is sent as 1 and unchecked as 0, which matches what showElinkStatus reads
            // back.
            presenter.setElinkStatus(mStatus ? 1 : 0);
        }
    }

    @Override
    public void setPresenter(ElinkContract.elinkPresenter presenter) {

    }

    @Override
    public void showElinkStatus(int status) {
        // Only status 1 counts as on. mStatus is set before setChecked, so the listener call that
        // setChecked triggers finds no change and sends no save.
        mStatus = status == 1;
        if (!isFinishing()) {
            mBinding.meshElinkSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void showElinkError(int errorCode) {

    }

    @Override
    public void setResultOk() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true,com.obrelor.resource.R.string.common_save_successfully);
        }
    }

    @Override
    public void setResultError(int errorCode) {
        // This hides the saving popup opened in onCheckedChanged and puts the switch back to the
        // value the router still holds.
        PopUtil.hideSavePop();
        showElinkStatus(mStatus ? 0 : 1);
    }

    @Override
    public void toNextActivity(Class activity) {

    }
}
