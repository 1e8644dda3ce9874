/*
 * Phone-number registration screen that collects the mobile number, password and SMS code, and
 * forwards user actions to the presenter. The fragment also carries out the presenter's callbacks.
 * The sign button is re-evaluated whenever any of the three fields or the agreement checkbox
 * changes. Sending a code first goes to the presenter, which can open the image-verification
 * dialog. A correct image code triggers requestVaCode, and a successful request starts a
 * one-second countdown that keeps the send button disabled. The countdown state lives in
 * subscription and mObtainAgainWaitTime, which toNextActivity stops before navigating. After
 * registration, delayed timers show a success popup, change its text and then move to the home
 * activity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterPhone;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ADActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Code;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.app.view.MeshEditTextWatcher;
import com.lantarix.SterenRouter.app.view.dialog.CustomDialog;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterPhoneFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, CloudAccountRegisterPhoneContract.View {

    /**
     * These fields are filled by the generated binder in onCreateView and set to null in
     * onDestroyView, so they are only usable while the view exists.
     */
    @Bind(R.id.cloud_account_register_et_mobile)
    CleanableEditText mobileEt;

    @Bind(R.id.cloud_account_register_et_password)
    DisplayPasswordEditText passwordEt;

    @Bind(R.id.cloud_account_register_et_va_code)
    EditText vaCodeEt;

    @Bind(R.id.cloud_account_register_btn_send_code)
    Button sendCodeBtn;

    @Bind(R.id.cloud_account_register_btn_sign)
    Button signBtn;

    @Bind(R.id.cloud_account_register_tv_login)
    TextView loginTv;

    @Bind(R.id.checkBox)
    CheckBox checkBox;

    private Dialog mRegisterDialog;
    /**
     * Created in onActivityCreated and only shown or dismissed through showLoadingDialog and
     * dismissLoadingDialog.
     */
    private Dialog mLoginDialog;
    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    private static final int COUNTDOWN_OBTAIN_CODE = 0;
    /**
     * Countdown length in ticks of the one-second interval, giving 120 seconds before the send
     * button is enabled again.
     */
    private static final int TIME_TO_WAIT = 120;
    /**
     * These three values are the extras that tell ADActivity to load the bundled privacy page with
     * its title shown.
     */
    private final String URL_TAG = "AD_URL";
    private final String SHOW_TITLE_FLAG = "isShow";
    private final String URL_VALUE = "file:///android_asset/privacy.htm";
    private int mObtainAgainWaitTime = TIME_TO_WAIT;
    private boolean isNeedUnregisterReceiver = false;
    private CustomDialog imageVerifyDlg;

    /**
     * Holds the resend countdown so that both the countdown itself and toNextActivity can stop it.
     */
    public Subscription subscription;

    private String mUserAgree = "";

    private CloudAccountRegisterPhoneContract.Presenter presenter;

    /**
     * The presenter is built here with this view, but this class keeps no reference to it and only
     * fills its presenter field through setPresenter.
     */
    public CloudAccountRegisterPhoneFragment() {
        super();
        new CloudAccountRegisterPhonePresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_phone;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sendCodeBtn.setOnClickListener(this);
        signBtn.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
        passwordEt.setTypeface(Typeface.DEFAULT);
        // setFilters replaces the field's filter array, so chineseCharFilter becomes the only
        // filter on the password.
        passwordEt.setFilters(new InputFilter[]{chineseCharFilter});

        // All three watchers route changes to isBtnEnable, so the sign button always reflects the
        // current contents of every field.
        passwordEt.addTextChangedListener(new MeshEditTextWatcher(passwordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        mobileEt.addTextChangedListener(new MeshEditTextWatcher(mobileEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        vaCodeEt.addTextChangedListener(new MeshEditTextWatcher(vaCodeEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        // Created once per activity creation and reused by every loading call.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.common_loging_wait));
        // Makes the agreement text in loginTv clickable and opens the local privacy page in
        // ADActivity with a slide-in transition.
        MyClickText clickText = new MyClickText(activity , loginTv,R.string.recover_user_aggre,R.string.profile_user_peotocal).setUnderline(false);
        clickText.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                try {
                    Intent j = new Intent(activity, ADActivity.class);
                    j.putExtra(URL_TAG, URL_VALUE);
                    j.putExtra(SHOW_TITLE_FLAG, true);
                    startActivity(j);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.ms_activity_stay_static);
                } catch (ActivityNotFoundException e) {
                    // If no activity can handle the intent, the user gets a toast instead of a
                    // crash.
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
            }
        });
    }

    /**
     * Returning an empty string drops the whole inserted chunk, and returning null accepts it
     * unchanged, so a paste that Utils.isChinese flags is rejected as a unit.
     */
    InputFilter chineseCharFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            } else {
                return null;
            }
        }
    };

    /**
     * The sign button is enabled only when the password has at least 6 characters, the mobile and
     * code fields are non-empty, and the box is checked. For example, a 5-character password keeps
     * it disabled even when everything else is filled.
     */
    private void isBtnEnable() {
        if (passwordEt.getText().toString().length() >= 6 && !TextUtils.isEmpty(mobileEt.getText().toString()) && !TextUtils.isEmpty(vaCodeEt.getText().toString()) && checkBox.isChecked()) {
            signBtn.setEnabled(true);
        } else {
            signBtn.setEnabled(false);
        }
    }

    @Override
    public void setPresenter(CloudAccountRegisterPhoneContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stops any running countdown and hides the popup, then waits 1200 ms before starting the
     * target activity and finishing this one. The null check inside the timer covers a fragment
     * that was detached during the wait.
     */
    @Override
    public void toNextActivity(final Class activity) {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (!getActivity().isFinishing()) {
            PopUtil.hideSavePop();
        }
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (getActivity() == null) return;
                Intent it = new Intent(getActivity(), activity);
                startActivity(it);
                getActivity().finish();
            }
        });
    }

    @Override
    public void toHomePage() {
        // A main activity supplied by NetWorkUtils takes priority. Otherwise a mesh device leads
        // to MeshMainActivity and anything else to MainActivity.
        Class c = NetWorkUtils.getInstence().getMainActivity();
        if (c == null){
            if (NetWorkUtils.getInstence().isMeshDevices()) {
                c = MeshMainActivity.class;
            } else c = MainActivity.class;
        }
        toNextActivity(c);
    }

    /**
     * Only delegates to ErrorHandle, unlike Errorhand, which also shows a failure toast.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        if (getActivity() != null) {
            ErrorHandle.handleRespCode(getActivity(), errorCode);
        }
    }


    /**
     * 注册按钮是否可用
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        isBtnEnable();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cloud_account_register_btn_send_code:
                // The mobile is lowercased here but not trimmed. registerAccount gets the trimmed
                // and lowercased mobile, while the password and code are passed exactly as typed.
                presenter.getVaCode(mobileEt.getEditableText().toString().toLowerCase());
                break;
            case R.id.cloud_account_register_btn_sign:
                presenter.registerAccount(
                        mobileEt.getEditableText().toString().trim().toLowerCase(),
                        passwordEt.getEditableText().toString(),
                        vaCodeEt.getEditableText().toString()
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void setSendCodeBtnEnable(boolean enable) {
        // The null check covers presenter callbacks that arrive after the views were unbound.
        if (null != sendCodeBtn) sendCodeBtn.setEnabled(enable);
    }

    /** 验证码请求成功，开始重发倒计时 */
    @Override
    public void requestVaCodeSuccess() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SMS_RECEIVED_ACTION);
        isNeedUnregisterReceiver = true;
        if (sendCodeBtn != null) {
            sendCodeBtn.setEnabled(false);
            // Each tick decrements before displaying, so the label shows 119 first and reaches 0
            // after 120 ticks. At that point the interval is cancelled, the button is enabled and
            // relabelled, and the counter is reset to 120 for the next request.
            subscription = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(num -> {
                sendCodeBtn.setText(getString(R.string.cloud_account_forgetpwd_resend_count, (--mObtainAgainWaitTime)));
                if (mObtainAgainWaitTime <= 0) {
                    subscription.unsubscribe();
                    sendCodeBtn.setEnabled(true);
                    sendCodeBtn.setText(R.string.cloud_account_register_phone_get_code);
                    mObtainAgainWaitTime = TIME_TO_WAIT;
                }
            }, throwable -> {
                LogUtil.e("throwable", "throwable+\u6709\u5f02\u5e38");
                if (sendCodeBtn != null) {
                    sendCodeBtn.setEnabled(true);
                    sendCodeBtn.setText(R.string.cloud_account_register_phone_get_code);
                }
                mObtainAgainWaitTime = TIME_TO_WAIT;
            });
        }
    }

    @Override
    public void initImageVerifyDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout
                .layout_get_code_confirm_dialog, null);
        final Button btnRefreshCode = (Button) contentView.findViewById(R.id.refresh_auth_code);
        final ImageView ivAuthCodeImage = (ImageView) contentView.findViewById(R.id.auth_code_image);
        final CleanableEditText etAuthCode = (CleanableEditText) contentView.findViewById(R.id.edit_auth_code);
        ivAuthCodeImage.setImageBitmap(Code.getInstance().getBitmap());
        btnRefreshCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAuthCodeImage.setImageBitmap(Code.getInstance().getBitmap());
            }
        });
        imageVerifyDlg = new CustomDialog(activity, R.string.cloud_account_register_phone_get_code,
                contentView, new int[]{
                R.string.common_cancel, R.string.common_ok});
        imageVerifyDlg.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Reflection failures are only printed, and dismiss is still called
                    // afterwards.
                    Field field = dialog.getClass().getSuperclass().getDeclaredField
                            ("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为true，使dismiss能关闭对话框
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        imageVerifyDlg.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 获取验证码并校验
                if (Code.getInstance().getCode().equals(etAuthCode.getText().toString().toLowerCase())){
                    presenter.requestVaCode(mobileEt.getEditableText().toString());

                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField
                                ("mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为true，使dismiss能关闭对话框
                        field.set(dialog, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                } else if (TextUtils.isEmpty(etAuthCode.getText())) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField
                                ("mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为false，使对话框点击按钮后不关闭
                        field.set(dialog, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CustomToast.ShowCustomToast(R.string.cloud_account_type_code);
                } else {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField
                                ("mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为false，使对话框点击按钮后不关闭
                        field.set(dialog, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        imageVerifyDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    Field field = dialog.getClass().getSuperclass().getDeclaredField
                            ("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为true，使dismiss能关闭对话框
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showImageVerifyDialog() {
        imageVerifyDlg.show();
    }

    @Override
    public void showRegisterDialog () {
        // Waits 500 ms before showing the success popup. changeDialogContent changes it after 1300
        // ms and toNextActivity hides it, so these delays decide what the user sees and in what
        // order.
        Observable.timer(500,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (getActivity() != null && !getActivity().isFinishing() )
                    PopUtil.showSavePop(activity,R.string.common_register_success);
            }
        });
    }

    @Override
    public void dissmissDialog() {
        if (getActivity() != null && !getActivity().isFinishing() )
            PopUtil.hideSavePop();
    }

    @Override
    public void changeDialogContent() {
        Observable.timer(1300,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (getActivity() != null && !getActivity().isFinishing() )
                    PopUtil.changPopContent(false, R.string.common_loging);
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        // Checking isShowing prevents a second show when the loading dialog is already visible.
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void setSignBtnEnable(boolean enable) {
        // This sets the button directly, and the next text or checkbox change runs isBtnEnable,
        // which may override it.
        signBtn.setEnabled(enable);
    }

    @Override
    public void Errorhand(int errorCode) {
        if (getActivity() == null) return;
        // handleRespCode returning false means the code was not handled there, so a generic
        // registration-failed toast is shown instead.
        boolean isFinished = ErrorHandle.handleRespCode(getActivity(), errorCode);
        if (!isFinished){
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @Bind fields before onActivityCreated, which comes later in the
        // fragment lifecycle, attaches listeners to them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated binder's unbind, which nulls every bound widget field.
        ButterKnife.unbind(this);
    }

}
