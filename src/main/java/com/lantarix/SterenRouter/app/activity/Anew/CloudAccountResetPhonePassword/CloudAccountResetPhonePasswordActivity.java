/*
 * Screen for setting a new cloud-account password with an SMS code sent to the phone number passed
 * in the "username" intent extra. On creation it binds views, wires listeners and starts a
 * 120-second resend countdown, and the send-code button stays disabled until that countdown ends.
 * Taps are forwarded to the presenter, which calls back through the contract methods to lock
 * buttons, show or hide the progress dialog, restart the countdown, report errors or move to
 * another screen. The countdown subscription is cancelled on back, on leaving for the next screen
 * and on destroy.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetPhonePassword;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.app.view.MeshEditTextWatcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CloudAccountResetPhonePasswordActivity extends BaseActivity<CloudAccountResetPhonePasswordContract.Presenter> implements View.OnClickListener, CloudAccountResetPhonePasswordContract.View {
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.cloud_account_reset_phone_tv_auth_code)
    TextView authCodeTipTv;
    @Bind(R.id.cloud_account_reset_phone_btn_send_code)
    Button sendCodeBtn;
    @Bind(R.id.cloud_account_reset_phone_password_et_va_code)
    EditText authCodeEt;
    @Bind(R.id.cloud_account_reset_phone_password_et_new_password)
    DisplayPasswordEditText newPasswordEt;
    @Bind(R.id.cloud_account_reset_phone_password_et_confirm_password)
    DisplayPasswordEditText confirmPasswordEt;
    @Bind(R.id.cloud_account_reset_phone_password_btn_confirm)
    Button confirmBtn;

    /**
     * Phone number from the intent; it is lowercased before each presenter call.
     */
    String username;

    /**
     * Seconds left before a resend is allowed; decremented once per tick and reset to 120 when the
     * countdown ends.
     */
    private int mResendWaitTime = 120;
    /**
     * Holds the running countdown so each exit path can cancel it before the activity goes away.
     */
    private Subscription subscription;
    Dialog loadingDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_account_reset_phone_password);
        // Must follow setContentView so the binder can find the views in the inflated layout.
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
        initView();
        // The countdown starts on entry, so the send button, disabled in initView, can only be
        // used after the first 120 seconds.
        showCountDown();
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.GONE);
        headerTitle.setText(R.string.cloud_account_forgetpwd_title);
        sendCodeBtn.setOnClickListener(this);
        sendCodeBtn.setEnabled(false);
        confirmBtn.setOnClickListener(this);
        newPasswordEt.addTextChangedListener(new Utils.EditChangedListener(32));
        confirmPasswordEt.addTextChangedListener(new Utils.EditChangedListener(32));
        // Each watcher's callback re-checks the confirm button, so editing any of the three fields
        // updates its enabled state.
        newPasswordEt.addTextChangedListener(new MeshEditTextWatcher(newPasswordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        confirmPasswordEt.addTextChangedListener(new MeshEditTextWatcher(confirmPasswordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        authCodeEt.addTextChangedListener(new MeshEditTextWatcher(authCodeEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        authCodeTipTv.setText(getString(R.string.cloud_account_tip_verif_code_send,username));
    }

    /**
     * Enables confirm only when code, new password and confirmation each have at least 6
     * characters; for example, a 5-digit code keeps it disabled whatever the passwords are. The
     * full checks happen in the presenter.
     */
    private void isBtnEnable() {
        if (authCodeEt.getText().toString().length() >= 6 && confirmPasswordEt.getText().toString().length() >= 6 && newPasswordEt.getText().toString().length() >= 6) {
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setEnabled(false);
        }
    }

    @Override
    protected void initViews() {
        // The presenter is assigned here; setPresenter below has an empty body, so this is the
        // only place it is set.
        presenter = new CloudAccountResetPhonePasswordPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountResetPhonePasswordContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class targetActivity) {
        // Stops the countdown before finishing so its ticks no longer touch this screen's button.
        startActivity(new Intent(this, targetActivity));
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {

        ErrorHandle.handleRespCode(this, errorCode);

    }


    @Override
    public void onBackPressed() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_phone_btn_send_code:
                if (Utils.isNetworkAvailable(context)) {
                    // Network is checked here first; the presenter then disables the button before
                    // sending the request.
                    presenter.getVeryCode(sendCodeBtn, username.toLowerCase());
                } else {
                    CustomToast.ShowCustomToast(R.string.error_no_network_tip);
                }
                break;

            case R.id.cloud_account_reset_phone_password_btn_confirm:
                // Argument order is button, account, new password, confirmation, code; the
                // presenter's last parameter receives the code.
                presenter.modify(confirmBtn, username.toLowerCase(), newPasswordEt.getEditableText().toString(), confirmPasswordEt.getEditableText().toString(), authCodeEt.getEditableText().toString());
                break;
        }
    }


    @Override
    public void setViewEnable(android.view.View view, boolean enable) {
        view.setEnabled(enable);
    }


    @Override
    public void showCountDown() {
        // Ticks every second on the main thread. With mResendWaitTime at 120 the first tick shows
        // 119, and the 120th tick shows 0, then swaps in the resend text, stops, resets to 120 and
        // enables the button.
        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    sendCodeBtn.setText(getString(R.string.cloud_account_reset_password_tip_resend_va_code_wait, (--mResendWaitTime)));
                    if (mResendWaitTime <= 0) {
                        sendCodeBtn.setText(getString(R.string.cloud_account_forgetpwd_resend));
                        subscription.unsubscribe();
                        mResendWaitTime = 120;
                        sendCodeBtn.setEnabled(true);
                    }
                }, throwable -> {
                    // On error the subscription is cancelled and a new countdown is started;
                    // mResendWaitTime is not reset, so the count resumes from its current value.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    showCountDown();
                });

    }

    @Override
    public void showModifyDialog() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog2 == null) {
            loadingDialog2 = LoadingDialog.CreateLoadingDialog(this, getString(R.string.cloud_account_reset_password_tip_modifying_wait));
        }
        // Showing or dismissing a dialog on a finishing activity can fail with a window error,
        // which is why both methods check isFinishing.
        if (!isFinishing()) {
            loadingDialog2.show();
        }
    }

    @Override
    public void hideModifyDialog() {
        if (!isFinishing()) {
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Handles failures of the password change, while ErrorHandle handles send-code failures. A
     * code of 9007 (9007 - 9000 == 7) shows the account-not-exist toast; any other code goes to
     * handleRespCode, and when that returns false a generic modify-failed toast is shown.
     */
    @Override
    public void Errorhandle(int errorCode) {
        if ((errorCode - 9000) == 7) {
            CustomToast.ShowCustomToast(R.string.error_account_not_exist_tip_android);

        } else if (!ErrorHandle.handleRespCode(this, errorCode)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_forgetpwd_modify_failed);
        }
    }
}
