/*
 * Screen where the user enters an email and a password, ticks the agreement box and presses sign
 * to request a registration mail. The constructor creates the presenter, which at once registers
 * itself through setPresenter. Widgets are bound in onCreateView, so onActivityCreated can attach
 * listeners to them. Each text change and each check change re-evaluates the sign button. A click
 * hands the trimmed, lower-cased address and the raw password to the presenter, which calls back
 * to show dialogs, to report errors or to open RecoverPasswordActivity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ADActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.app.view.MeshEditTextWatcher;

/**
 * 邮件注册界面 --- 云账号
 */
public class CloudAccountRegisterMailFragment extends BaseFragment implements View.OnClickListener
        , CompoundButton.OnCheckedChangeListener,CloudAccountRegisterMailContract.View{

    /**
     * Set through setPresenter while the constructor runs, so it is non-null before any lifecycle
     * callback.
     */
    CloudAccountRegisterMailContract.Presenter presenter;

    /**
     * Created once in onActivityCreated; the show and dismiss methods below check that it is
     * non-null and whether it is showing.
     */
    private Dialog mLoginDialog;
    /**
     * Replaced by a new dialog on every showRegisterDialog call, so dismissRegisterDialog only
     * reaches the most recent one.
     */
    private Dialog mRegisterDialog;

    private boolean isEn;
    private String mUserAgree = "";

    //限制不能输入中文的类
    InputFilter chineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // Under the InputFilter contract, returning "" drops the whole inserted chunk, while
            // returning null accepts the input unchanged. The test applies to the inserted text as
            // Utils.isChinese judges it, not to single characters.
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return null;
        }
    };

    @Bind(R.id.cloud_account_register_et_email)
    CleanableEditText emailEt;
    @Bind(R.id.cloud_account_register_et_email_password)
    DisplayPasswordEditText emailPwdEt;
    @Bind(R.id.cloud_account_register_btn_email_sign)
    Button emailSignBtn;
    @Bind(R.id.cloud_account_register_tv_login)
    TextView loginTv;
    @Bind(R.id.checkBox)
    CheckBox checkBox;

    /**
     * The presenter's constructor calls setPresenter on this fragment, so the new object needs no
     * other reference here.
     */
    public CloudAccountRegisterMailFragment() {
        // Required empty public constructor
        new CloudAccountRegisterMailPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_mail;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on the fields bound in onCreateView; called before that, they would still be
        // null.
        checkBox.setOnCheckedChangeListener(this);
        emailSignBtn.setOnClickListener(this);

        // setFilters replaces any filters the field already had with this single filter.
        emailPwdEt.setFilters(new InputFilter[]{chineseFilter});
        // Both fields report changes through the watcher's callback, which re-runs isBtnEnable so
        // that the button tracks the current input.
        emailPwdEt.addTextChangedListener(new MeshEditTextWatcher(emailPwdEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        emailEt.addTextChangedListener(new MeshEditTextWatcher(emailEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.common_loging_wait));

        //用户协议部分
        MyClickText.ItextClick iTextClick = new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                // Opens the bundled privacy page in ADActivity with its title bar shown. If the
                // activity cannot be started, a toast is shown instead of crashing.
                try {
                    Intent intent = new Intent(activity, ADActivity.class);
                    intent.putExtra(URL_TAG,URL_VALUE);
                    intent.putExtra(SHOW_TITLE_FLAG,true);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.ms_activity_stay_static);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
            }
        };
        new MyClickText(activity, loginTv, R.string.recover_user_aggre, R.string.profile_user_peotocal)
                .setUnderline(false).setItextClick(iTextClick);
    }

    // 判断登录按钮是否可点击
    private void isBtnEnable() {
        if (TextUtils.isEmpty(emailEt.getText().toString()) || emailPwdEt.getText().toString().length() < 6||!checkBox.isChecked()) {
            emailSignBtn.setEnabled(false);
        } else {
            emailSignBtn.setEnabled(true);
        }
    }

    @Override
    public void showRegisterDialog() {
        mRegisterDialog = LoadingDialog.CreateLoadingDialog(activity,getString(R.string.cloud_account_tip_registering_wait));
        mRegisterDialog.show();
    }

    @Override
    public void dismissRegisterDialog() {
        // getActivity() must be non-null here, which means the fragment is still attached. The
        // check on isFinishing avoids dismissing while the activity is being torn down.
        if (mRegisterDialog != null && !getActivity().isFinishing()) {
            mRegisterDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The isShowing check makes repeated show calls harmless; dismissLoadingDialog applies the
        // reverse check.
        if (null != mLoginDialog && !mLoginDialog.isShowing()
                && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (null != mLoginDialog && mLoginDialog.isShowing()
                && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void setSignBtnEnable(boolean b) {
        emailSignBtn.setEnabled(b);
    }

    @Override
    public void setPresenter(CloudAccountRegisterMailContract.Presenter presenter) {
        this.presenter =presenter;
    }

    @Override
    public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        // The keys EMAIL and PASS must match what RecoverPasswordActivity reads. The address is
        // trimmed and lower-cased here, as in onClick.
        intent.putExtra("EMAIL", emailEt.getEditableText().toString().trim().toLowerCase());
        // The password is passed as typed, not trimmed, which matches what onClick gave the
        // presenter.
        intent.putExtra("PASS", emailPwdEt.getEditableText().toString());
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // handleRespCode returns false when it did not deal with the code, and only then does the
        // generic failure toast appear. Nothing is shown if the fragment is detached.
        if (getActivity() != null && !ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        isBtnEnable();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
                case R.id.cloud_account_register_btn_email_sign:

                    //注册邮件
                    presenter.registerAccount(emailEt.getEditableText().toString().trim().toLowerCase(),
                            emailPwdEt.getEditableText().toString());

                    break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; binding it here comes before onActivityCreated, which is
        // what lets that method use the fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null until onCreateView runs again.
        ButterKnife.unbind(this);
    }

    /**
     * Intent extra keys used when opening ADActivity; they must match the keys that activity
     * reads.
     */
    private final String URL_TAG = "AD_URL";
    //是否显示导航栏
    private final String SHOW_TITLE_FLAG = "isShow";
    private String URL_VALUE = "file:///android_asset/privacy.htm";
}
