/*
 * Shows the screen that changes the router admin password. onCreate inflates the layout, binds the
 * views through the generated binder and wires the click listeners. Save sends the three field
 * values to the presenter, which drives the saving dialog and calls back toNextActivity on success
 * or ErrorHandle on failure. The current-password row is hidden when the application reports that
 * no password is set, and the presenter is then told to skip that field.
 */
package com.lantarix.SterenRouter.app.activity.Anew.AdminPassword;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.MyTextWatcher;

/*
 * 描述	      修改管理员密码页面
 */
public class AdminPasswordActivity extends BaseActivity<AdminPasswordContract.Presenter>
        implements View.OnClickListener,AdminPasswordContract.View {

    /**
     * These fields are package-private because the generated binder assigns them directly.
     */
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.admin_password_curr_pwd_layout)
    LinearLayout currPwdLayout;
    @Bind(R.id.admin_password_edit_curr_pwd)
    DisplayPasswordEditText currPwdEt;
    @Bind(R.id.admin_password_edit_new_pwd)
    DisplayPasswordEditText newPwdEt;
    @Bind(R.id.admin_password_edit_cfm_pwd)
    DisplayPasswordEditText cfmPwdEt;

    private Dialog mSavingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headerTitle.setText(R.string.router_toolbox_modify_pwd);
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        // A value of 0 shows the current-password row and 1 hides it. Any other value leaves the
        // visibility as inflated from the layout.
        switch (application.getPwdIsNone()) {
            case 0:
                currPwdLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                currPwdLayout.setVisibility(View.GONE);
                break;
        }
        currPwdEt.setTypeface(Typeface.DEFAULT);
        currPwdEt.addTextChangedListener(new MyTextWatcher(currPwdEt));

        newPwdEt.setTypeface(Typeface.DEFAULT);
        newPwdEt.addTextChangedListener(new MyTextWatcher(newPwdEt));

        cfmPwdEt.setTypeface(Typeface.DEFAULT);
        cfmPwdEt.addTextChangedListener(new MyTextWatcher(cfmPwdEt));
    }

    /**
     * The presenter is created here, and setPresenter is left empty. It must exist before a save
     * click reaches onClick.
     */
    @Override
    protected void initViews() {
        presenter = new AdminPasswordPresenter(this);
    }

    @Override
    public void setPresenter(AdminPasswordContract.Presenter presenter) {

    }

    /**
     * The target class is ignored. After a successful save the screen just finishes and returns to
     * the previous one.
     */
    @Override
    public void toNextActivity(Class activity) {
        finish();
    }

    /**
     * The shared handler gets the first try. Only codes it does not handle reach the switch, where
     * 9004 and 9018 open the other-login dialog.
     */
    @Override
    public void ErrorHandle(int icmErrorCode) {
        if (!ErrorHandle.handleRespCode(this, icmErrorCode)) {
            switch (icmErrorCode) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The soft keyboard is hidden before going back, so it does not stay open over the
        // previous screen.
        View view = getCurrentFocus();
        if (view != null) {
            //获取输入法，关闭输入法,类似与点确定
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.onBackPressed();
                break;
            case R.id.tv_save:
                // The first argument is true whenever the no-password flag is nonzero, and the
                // presenter then skips the empty check on the current password.
                presenter.modifyRouterPwd(application.getPwdIsNone() != 0,
                        currPwdEt.getEditableText().toString(),
                        newPwdEt.getEditableText().toString(),
                        cfmPwdEt.getEditableText().toString());
                break;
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
}
