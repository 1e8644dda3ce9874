/*
 * Lets the user rename one access point. The AP_INFO passed in the "apInfo" extra fills the name
 * field. The header save button sends a rebuilt copy with the edited name through the presenter.
 * The presenter's callback then either closes the screen with a success popup or shows a failure
 * toast.
 */
package com.obrelor.old.router.Anew.G0.APName;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityApnameBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class APNameActivity  extends BaseActivity<APNameContract.apNamePrsenter> implements APNameContract.apNameView,View.OnClickListener ,TextWatcher {


    private G0ActivityApnameBinding mBinding;
    /**
     * Message being edited; each save replaces it with a rebuilt copy made through its builder.
     */
    private G0.AP_INFO ap_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityApnameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // The name preset below dereferences this value, so the screen needs the "apInfo" extra to
        // be present.
        ap_info=(G0.AP_INFO)getIntent().getSerializableExtra("apInfo");
        mBinding.header.tvTitleName.setText(R.string.device_name_title);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.etApName.addTextChangedListener(this);
        // Set after the watcher is attached, so afterTextChanged runs once here and the save
        // button's enabled state matches the starting name.
        mBinding.etApName.setText(ap_info.getDevName());

    }

    @Override
    public void setPresenter(APNameContract.apNamePrsenter presenter) {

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

    private void isBtnEnable(){
        // Whitespace-only input counts as empty, so "  " disables save, though onClick sends the
        // name untrimmed.
        boolean enable= !TextUtils.isEmpty(mBinding.etApName.getText().toString().trim());
        mBinding.header.tvBarMenu.setEnabled(enable);
    }

    @Override
    protected void initPresenter() {
        // Stores the presenter in the inherited field that onClick calls; setPresenter above
        // leaves it untouched.
        this.presenter=new APNamePresenter(this);
    }
    @Override
    public void toNextActivity(Class jumpClass) {
        Intent intent=new Intent(this, jumpClass);
        startActivity(intent);
    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
        finish();
    }

    @Override
    public void setFail() {
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void ErrorHandle(int error) {

    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            String name = mBinding.etApName.getText().toString();
            // Rebuilds the message with the new name and the current time in milliseconds as its
            // timestamp.
            ap_info=ap_info.toBuilder().setDevName(name).setTimestamp(System.currentTimeMillis()).build();
            presenter.setApName(ap_info);
            // The popup stays up until setSuccess or setFail hides it.
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
        }
    }
}
