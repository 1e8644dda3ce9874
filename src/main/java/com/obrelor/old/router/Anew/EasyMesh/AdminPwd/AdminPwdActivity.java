/*
 * Lets the user change the admin password. It collects the old, new and confirmation values,
 * checks them on the device, then hands them to AdminPwdPresenter, which calls back with
 * setAdminPwdSuccess or setAdminPwdError. Two flags shape the form: isMxSeries hides the
 * confirmation field and skips its checks, and NetWorkUtils' pwdIsNone value of 1 hides the
 * old-password field. After a success the new password is stored in shared preferences under the
 * device serial number, and the screen closes after a delay.
 */
package com.obrelor.old.router.Anew.EasyMesh.AdminPwd;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityAdminPwdBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class AdminPwdActivity extends EasyMeshBaseActivity<AdminPwdPresenter> implements AdminPwdContract.IView {

    private EmActivityAdminPwdBinding mBinding;
    private String oldPwd;
    private String newPwd;
    private String confirmPwd;
    /**
     * Set in onCreate before initView, because initView and clickSave both read it.
     */
    private boolean isMxSeries = false;
    /**
     * Maps each password field's view id to its tip widget, so changeFocus can find the tip from
     * the focused view.
     */
    private Map<Integer, DividerLineTips> mTipsMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityAdminPwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        isMxSeries = Utils.isMxSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new AdminPwdPresenter(this);
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.quick_wifi_manage);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        mBinding.btnSave.setOnClickListener(this::clickSave);

        // 0 shows the old-password field and 1 hides it along with its tip. Any other value leaves
        // the layout unchanged.
        int pwdIsNone = NetWorkUtils.getInstence().getPwdIsNone();
        switch (pwdIsNone) {
            case 0:
                mBinding.oldPwdLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.oldPwdLayout.setVisibility(View.GONE);
                mBinding.tipsOldPwd.setVisibility(View.GONE);
                break;
            default:
        }

        mBinding.etOldPwd.addTextChangedListener(new MyWatcher(mBinding.etOldPwd));
        mBinding.etNewPwd.addTextChangedListener(new MyWatcher(mBinding.etNewPwd));
        mBinding.etConfirmPwd.addTextChangedListener(new MyWatcher(mBinding.etConfirmPwd));
        // Typing is capped at 32 characters, the same upper bound as the 5-to-32 length message
        // used in clickSave.
        mBinding.etOldPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        mBinding.etNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        mBinding.etConfirmPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        mBinding.confirmPwdLayout.setVisibility(isMxSeries ? View.GONE : View.VISIBLE);

        if (isMxSeries) {
            mBinding.etOldPwd.showPassword();
            mBinding.etNewPwd.showPassword();
        }

        mTipsMap = new HashMap<>();
        mTipsMap.put(com.obrelor.old.router.R.id.et_old_pwd, mBinding.tipsOldPwd);
        mTipsMap.put(com.obrelor.old.router.R.id.et_new_pwd, mBinding.tipsNewPwd);
        mTipsMap.put(com.obrelor.old.router.R.id.et_confirm_pwd, mBinding.tipsConfirmPwd);
        mBinding.etOldPwd.setOnFocusChangeListener(this::changeFocus);
        mBinding.etNewPwd.setOnFocusChangeListener(this::changeFocus);
        mBinding.etConfirmPwd.setOnFocusChangeListener(this::changeFocus);
    }

    private void changeFocus(View v, boolean hasFocus) {
        DividerLineTips tips = mTipsMap.get(v.getId());
        // Views with no entry in the map are ignored.
        if (tips != null) {
            if (hasFocus) {
                tips.showTips();
            } else {
                tips.lostFocus();
            }
        }
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and returns before
     * anything is sent.
     */
    private void clickSave(View v) {
        oldPwd = mBinding.etOldPwd.getText().toString();
        newPwd = mBinding.etNewPwd.getText().toString();
        confirmPwd = mBinding.etConfirmPwd.getText().toString();

        // An empty old password is accepted only when pwdIsNone is 1, meaning that field is
        // hidden.
        if (TextUtils.isEmpty(oldPwd) && NetWorkUtils.getInstence().getPwdIsNone() != 1) {
            CustomToast.ShowCustomToast(R.string.loginPwd_oldPasswd_empty);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            CustomToast.ShowCustomToast(getString(R.string.em_password_empty_new));
            return;
        }
        if (TextUtils.isEmpty(confirmPwd) && !isMxSeries) {
            CustomToast.ShowCustomToast(getString(R.string.em_password_empty_confirm));
            return;
        }
        if (!DetectedDataValidation.VerifyPassword(newPwd)) {
            CustomToast.ShowCustomToast(getString(R.string.em_input_length_tips, 5, 32));
            return;
        }
        // Mx series models have no confirmation field, so its format check is skipped.
        if (!isMxSeries && !DetectedDataValidation.VerifyPassword(confirmPwd)) {
            CustomToast.ShowCustomToast(getString(R.string.em_input_length_tips, 5, 32));
            return;
        }
        if (newPwd.equals(oldPwd)) {
            CustomToast.ShowCustomToast(R.string.em_password_new_pass_same_tip);
            return;
        }
        // For Mx series the confirmation value is never compared, since that field is hidden.
        if (!newPwd.equals(confirmPwd) && !isMxSeries) {
            CustomToast.ShowCustomToast(R.string.em_password_confirm_not_same);
            return;
        }

        // The saving popup stays open until setAdminPwdSuccess or setAdminPwdError closes or
        // changes it.
        Utils.hideSofe((Activity) mContext);
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        presenter.modifyAdminPwd(oldPwd, newPwd);
    }

    /**
     * Empty: the presenter field is set in initPresenter, not through this callback.
     */
    @Override
    public void setPresenter(AdminPwdContract.IPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int respCode) {

    }

    @Override
    public void toNextActivity(Class intentClass) {

    }

    @Override
    public void setAdminPwdSuccess() {
        PopUtils.hideSavePop(true, R.string.common_save_success);
        // The new password is saved under the "login" key with the device serial number, so the
        // stored login stays in step with the router.
        SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, newPwd);
        // clickSave rejects an empty new password, so this sets 0, and the old-password field
        // shows on the next visit.
        NetWorkUtils.getInstence().setPwdIsNone(newPwd.equals("") ? 1 : 0);
        EMUtils.saveDelay(this::finish);
    }

    @Override
    public void setAdminPwdError(int respCode) {
        // Code 1 shows the wrong-old-password message. Any other code shows the generic save
        // failure.
        if (respCode == 1) {
            PopUtils.changeFailurePop(R.string.em_password_wrong_old);
        } else {
            PopUtils.changeFailurePop(R.string.common_save_failed);
        }
        // When ErrorHandle does not handle the code, codes 4 and 18 also open the other-login
        // dialog.
        if (!ErrorHandle.handleRespCode(this, respCode)) {
            if (respCode == 4 || respCode == 18) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }
}
