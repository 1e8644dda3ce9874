/*
 * Screen for changing the router's admin password, with fields for the current, new and confirm
 * passwords. On start it asks the presenter for the password status, and the reply comes back
 * through showOldPwdPanel, which shows or hides the current-password field. Save hands the three
 * inputs to the presenter along with whether no password is set; the presenter validates them,
 * drives the saving dialog through this view, and on success calls toNextActivity, which closes
 * the screen. Failure codes come back through ErrorHandle.
 */
package com.obrelor.old.router.Anew.AdminPassword;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityAdminPasswordBinding;
import com.obrelor.old.router.view.MyTextWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;

/**
 * 管理密码界面
 */

public class AdminPasswordActivity extends BaseActivity<AdminPasswordContract.Presenter>
        implements AdminPasswordContract.View, View.OnClickListener {

    private ActivityAdminPasswordBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before initView, because initView works on
        // its views.
        mBinding=ActivityAdminPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Wires the header buttons and the three fields, then requests the password status that
     * decides whether the current-password field is shown.
     */
    private void initView() {
        mBinding.header.headerTitle.setText(R.string.quick_wifi_manage);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.adminPasswordEditCurrPwd.setTypeface(Typeface.DEFAULT);
        mBinding.adminPasswordEditCurrPwd.addTextChangedListener(new MyTextWatcher(mBinding.adminPasswordEditCurrPwd));
        mBinding.adminPasswordEditNewPwd.setTypeface(Typeface.DEFAULT);
        mBinding.adminPasswordEditNewPwd.addTextChangedListener(new MyTextWatcher(mBinding.adminPasswordEditNewPwd));
        mBinding.adminPasswordEditCfmPwd.setTypeface(Typeface.DEFAULT);
        mBinding.adminPasswordEditCfmPwd.addTextChangedListener(new MyTextWatcher(mBinding.adminPasswordEditCfmPwd));
        //获取管理密码状态
        presenter.requestPwdSta();
    }

    @Override
    protected void initPresenter() {
        // The presenter holds this activity as its view and calls back into it.
        presenter = new AdminPasswordPresenter(this);
    }

    /**
     * Left empty because the presenter is assigned in initPresenter.
     */
    @Override
    public void setPresenter(AdminPasswordContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class cls) {
        // The class argument is ignored; a successful save only finishes this screen.
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // The shared handler gets the code first; only when it returns false do codes 9015 and
        // 9029 open the other-login dialog, and any other code is dropped.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            switch (errorCode) {
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard of the focused field before the screen closes.
        View view =getCurrentFocus();
        if (view != null){
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_save) {
            // A nonzero status means no password is set, so the presenter skips the
            // current-password check; for example, status 1 passes true and status 0 passes false.
            presenter.modifyRouterPwd(NetWorkUtils.getInstence().getPwdIsNone()!=0,
                    mBinding.adminPasswordEditCurrPwd.getEditableText().toString(),
                    mBinding.adminPasswordEditNewPwd.getEditableText().toString(),
                    mBinding.adminPasswordEditCfmPwd.getEditableText().toString());
        }
    }


    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void dismissSaveDialog() {
        hideSaveDialog();
    }

    /**
     * 显示旧密码输入框
     */
    @Override
    public void showOldPwdPanel() {
        // Status 0 shows the current-password field and 1 hides it; any other value leaves the
        // field as it is.
        switch (NetWorkUtils.getInstence().getPwdIsNone()) {
            case 0:
                mBinding.adminPasswordCurrPwdLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.adminPasswordCurrPwdLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
