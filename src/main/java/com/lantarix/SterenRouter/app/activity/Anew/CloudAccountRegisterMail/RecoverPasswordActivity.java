/*
 * Confirms where the registration mail was sent. It reads the address and password from the EMAIL
 * and PASS extras that the mail registration fragment puts on its intent. The back icon and the
 * register-again link both leave this screen. The bar menu opens the login screen and finishes
 * this one. The confirm text sends the same verification request again, using the stored address
 * and password.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

/**
 * 云账号注册说明界面
 */

public class RecoverPasswordActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_email_address)
    TextView tvEmailAddress;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_make_sure)
    TextView tvMakeSure;
    private MyClickText myClickText;
    private String mEmailAddr = "";
    private String mPass = "";
    private String mClickStr = "";
    private String mTip = "";

    private int start = 0;
    private int end = 0;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);

        // Binding must come before initValues, which writes to the bound text views.
        ButterKnife.bind(this);
        // 初始化值
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.cloud_account_register_title);
        // Both extras are null if the activity is started without them, and that null would then
        // be passed on to registerAccount.
        mEmailAddr = getIntent().getStringExtra("EMAIL");
        mPass = getIntent().getStringExtra("PASS");
        tvBarMenu.setText(R.string.common_login);
        tvEmailAddress.setText(mEmailAddr);
        MyClickText.ItextClick click = new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                // Goes back to the screen that started this one, so the user can correct the
                // address.
                RecoverPasswordActivity.this.onBackPressed();
            }
        };
        new MyClickText(context, tvRegister, R.string.recover_error_address, R.string.common_register_again)
                .setUnderline(false).setItextClick(click);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.tv_make_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                this.finish();
                break;
            case R.id.tv_bar_menu:
                // Calling finish() removes this screen, so pressing back from login does not
                // return here.
                startActivity(new Intent(this, CloudAccountLoginActivity.class));
                finish();
                break;
            case R.id.tv_make_sure:
                // Sends the request again with the values read in initValues.
                registerAccount(mEmailAddr, mPass);
                break;
        }
    }

    /**
     * Same request as the presenter's, with type 1 and the current language. On success a toast
     * says the mail was sent; on failure the error is shown as in the presenter.
     */
    private void registerAccount(String accountAddr, String pass) {
        // 获取语言信息
        String language = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：", language);
        // Unlike the presenter, this sends with no loading dialog and no button state change, so
        // each confirm click issues a request.
        requestService.cloudVaEmailReq(accountAddr, Utils.encryptAccountPassword(accountAddr, pass), 1, language, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.cloud_account_send_email_tip);
            }

            @Override
            public void onFailure(int errorCode) {
                if (!ErrorHandle.handleRespCode(RecoverPasswordActivity.this, errorCode)) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
                }
            }
        });
    }
}
