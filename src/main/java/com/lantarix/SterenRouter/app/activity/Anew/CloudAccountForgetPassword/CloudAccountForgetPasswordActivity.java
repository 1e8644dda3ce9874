/*
 * Screen where a user enters the account whose password is to be reset and taps next to hand it to
 * the presenter. Typing turns the next button on or off depending on whether the trimmed text is
 * empty, and enlarges the font once any text exists. A tap disables the button until the presenter
 * answers: on failure it re-enables it, otherwise it calls toNextActivity, which opens the chosen
 * screen with the account under the "username" extra. Going back runs the default handling and
 * then opens the cloud login screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountForgetPassword;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.NotificationUtils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;

import java.lang.reflect.Method;

/**
 * 选择账号重置密码
 */
public class CloudAccountForgetPasswordActivity extends BaseActivity<CloudAccountForgetPasswordContract.Presenter>
        implements View.OnClickListener,CloudAccountForgetPasswordContract.View {

    @Bind(R.id.cloud_account_forget_password_et_account)
    CleanableEditText accountEt;
    @Bind(R.id.cloud_account_account_forget_password_btn_next)
    Button nextBtn;

    @Bind(R.id.tv_save)
    TextView saveTv;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_forget_password);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void onResume() {
        // Restores the next button when returning with text already entered, since the click
        // disabled it and a successful request moves on without re-enabling it.
        if (nextBtn != null && !TextUtils.isEmpty(accountEt.getText().toString().trim())) {
            nextBtn.setEnabled(true);
        }
        super.onResume();
    }
    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.cloud_account_forgetpwd_title);
        nextBtn.setOnClickListener(this);

        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text, even spaces, switches to size 20; clearing the field returns it to 16.
                if (accountEt.getText().length() != 0) {
                    accountEt.setTextSize(20);
                } else {
                    accountEt.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty here and disables next.
                if (!TextUtils.isEmpty(accountEt.getText().toString().trim())) {
                    nextBtn.setEnabled(true);
                } else {
                    nextBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // The presenter is built here rather than through setPresenter, which ignores its
        // argument.
        presenter = new CloudAccountForgetPasswordPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountForgetPasswordContract.Presenter presenter) {
    }

    @Override
    public void toNextActivity(Class next_activityCls) {
        Intent login_intent = new Intent(CloudAccountForgetPasswordActivity.this,
                next_activityCls);
        startActivity(login_intent);
    }

    @Override
    public void ErrorHandle(int localErrorCode) {
        // 账号不存在
        if ((localErrorCode - 9000) == 7) {
            CustomToast.ShowCustomToast(R.string.error_account_not_exist_tip_android);
        } else {
            ErrorHandle.handleRespCode(CloudAccountForgetPasswordActivity.this, localErrorCode);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toNextActivity(CloudAccountLoginActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cloud_account_account_forget_password_btn_next:
                setNextBtnEnable(false);
                presenter.requestRestAccount(accountEt.getEditableText().toString().trim().toLowerCase());
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void setNextBtnEnable(boolean enable) {
        // The null check makes this a no-op when nextBtn is not bound.
        if (nextBtn != null) {
            nextBtn.setEnabled(enable);
        }
    }

    /**
     * 显示图片验证码Dialog
     * @param method
     * @param verifyCodeImg
     */
    @Override
    public void showVeryCodeDialog(Method method, String verifyCodeImg) {
        // Hands the reflected method and the verify-code image string to the shared dialog helper;
        // the attached dismiss listener does nothing.
        NotificationUtils.showImageVerifyCodeDialog(CloudAccountForgetPasswordActivity.this, method, verifyCodeImg)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void toNextActivity(Class next_activityCls, String userName) {
        // The account travels under the "username" extra for the next screen to read.
        Intent it = new Intent(mContext, next_activityCls);
        it.putExtra("username", userName);
        startActivity(it);
    }
}
