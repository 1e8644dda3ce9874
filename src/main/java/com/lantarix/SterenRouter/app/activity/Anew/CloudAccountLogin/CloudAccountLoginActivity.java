/*
 * Runs the cloud account login screen: it checks the username and password fields, hands the
 * credentials to a presenter and reacts to the presenter through view callbacks. Those callbacks
 * show or hide a loading dialog, report error codes, save the account and move to the next screen.
 * Past account names are kept as JSON in the "cloud_login" shared preferences. getAccountList
 * reads them into the shared loginAccountBean field, saveAccount rewrites them, and the drop-down
 * under the account row lists them. A Facebook path registers a callback manager, gets the login
 * result through onActivityResult, fetches the profile with a Graph request and passes id and name
 * to the presenter; a Google result handler does the same with its account fields. onCreate binds
 * the views before initView uses them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.InputAccountEditText;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements the contract's View so the presenter can drive dialogs, errors, navigation and
 * account saving. The class is also the click listener registered in initView, and it dispatches
 * on view id.
 */
public class CloudAccountLoginActivity extends BaseActivity<CloudAccountLoginContract.Presenter>
        implements View.OnClickListener, CloudAccountLoginContract.View {

    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.cloud_account_login_et_username)
    InputAccountEditText usernameEt; // 用户名
    @Bind(R.id.cloud_account_login_et_password)
    DisplayPasswordEditText passwordEt; // 密码
    @Bind(R.id.cloud_account_login_btn_login)
    Button loginBtn;
    // 忘记密码
    @Bind(R.id.cloud_account_login_tv_forget_password)
    TextView forgetPasswordTv;

    /**
     * Created once in initView, then shown through showLoadingDialog and hidden through
     * dismissLoadingDialog or onDestroy.
     */
    private Dialog mLoginDialog;
    private boolean isEnable;
    /**
     * Set in initView; it is true only when the plugin language is exactly "zh", and it picks the
     * user icon instead of the e-mail icon for the username field.
     */
    private boolean isZh;
    // 外链
    @Bind(R.id.en_layout)
    LinearLayout enLayout;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    @Bind(R.id.iv_sina)
    ImageView ivSina;
    @Bind(R.id.china_layout)
    LinearLayout chinaLayout;
    @Bind(R.id.iv_face)
    ImageView ivFace;
    @Bind(R.id.iv_twiter)
    ImageView ivTwiter;
    @Bind(R.id.iv_google)
    ImageView ivGoogle;
    @Bind(R.id.iv_popup_list)
    ImageView ivPopupList;
    @Bind(R.id.account_layout)
    LinearLayout accountLayout;
    @Bind(R.id.click_layout)
    LinearLayout clickLayout;

    /**
     * Replaced on every call to getAccountList; saveAccount relies on that call having just run
     * before it writes the bean back.
     */
    private LoginAccountBean loginAccountBean;
    /**
     * When the intent sets it, a successful login just finishes this screen instead of opening a
     * home activity.
     */
    private boolean isMainPageLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_accout_login);
        ButterKnife.bind(this);
        initView();
        // The arrow's rotation doubles as the open state of the account list: 180 means open and 0
        // means closed. Gaining focus hides the keyboard and opens the list, while losing focus
        // only turns the arrow back.
        clickLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.hideSofe(CloudAccountLoginActivity.this);
                    if (ivPopupList.getRotation() == 0) {
                        ivPopupList.setRotation(180);
                    }
                    showListPopulWindow();
                } else {
                    if (ivPopupList.getRotation() == 180) {
                        ivPopupList.setRotation(0);
                    }
                }
            }
        });
        // Being focusable in touch mode lets the first tap give the row focus, which fires the
        // listener above. Once focus is held, taps reach onClick instead.
        clickLayout.setFocusable(true);
        clickLayout.setFocusableInTouchMode(true);
        // Defaults to false when the extra is absent.
        isMainPageLogin = getIntent().getBooleanExtra("isMainPageLogin", false);
    }

    @Override
    protected void initViews() {
        // 初始化presenter
        presenter = new CloudAccountLoginPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountLoginContract.Presenter presenter) {
        // presenter初始化的地方放到initViews中
    }

    private void initView() {
        isZh = Utils.getLanguageForPlugin().equals("zh");
        backBtn.setOnClickListener(this);
        headerTitle.setText(R.string.common_login);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.common_register);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(
                getResources().getColor(R.color.second_title_font_color));
        loginBtn.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        ivFace.setOnClickListener(this);
        ivTwiter.setOnClickListener(this);
        ivGoogle.setOnClickListener(this);
        ivQq.setOnClickListener(this);
        ivSina.setOnClickListener(this);
        ivWeixin.setOnClickListener(this);
        clickLayout.setOnClickListener(this);
        Utils.clearRouterCache();

        chinaLayout.setVisibility(View.GONE);

        enLayout.setVisibility(View.GONE);

        Drawable account_dr = getResources().getDrawable(isZh ? R.mipmap.ic_account_login_user : R.mipmap.ic_account_register_email);

        // Index 2 of getCompoundDrawables is the right-hand drawable, so only the left icon is
        // replaced and whatever the field already shows on the right is kept.
        usernameEt.setCompoundDrawablesWithIntrinsicBounds(account_dr, null, usernameEt.getCompoundDrawables()[2],
                null);
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.addTextChangedListener(new Utils.EditChangedListener(32));

        // The last used name is prefilled. The stored username, password and nickname entries are
        // reset to empty strings at the end of this method each time the screen is built.
        String lastusername = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "lastusername");
        usernameEt.setText(lastusername);
        // 初始化加载框
        mLoginDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.common_loging_wait));
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", "");
    }

    @OnTextChanged(value = {R.id.cloud_account_login_et_password, R.id.cloud_account_login_et_username},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {

        // Runs on every change to either field, as wired by the binder, so the button state
        // follows the current text.
        isLoginBtnEnable();
    }

    /**
     * 检测登入按钮是否可用
     */
    private void isLoginBtnEnable() {

        // The username counts only after trimming, while the password length uses the raw text. A
        // username of "  " disables the button, and so does a five-character password such as
        // "abc12" until a sixth character is typed.
        boolean enable = !TextUtils.isEmpty(usernameEt.getText().toString().trim())
                && passwordEt.getText().toString().length() >= 6;
        loginBtn.setEnabled(enable);
    }

    /**
     * Starts the given activity and leaves this screen open beneath it; toNextActivityAndFinish
     * adds the finish.
     */
    @Override
    public void toNextActivity(Class activityClazz) {
        startActivity(new Intent(this, activityClazz));
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Server failures arrive as an enum ordinal offset by 9000, so a constant at ordinal 2 is
        // reported as 9002. These two cases get their own messages before the shared handler sees
        // the code.
        if ((Constants.ResponseCode.ERR_AUTH_FAILED.ordinal() + 9000 == errorCode)) {
            CustomToast.ShowCustomToast(R.string.error_tip_auth_failed);
        } else if ((Constants.ResponseCode.ERR_USER_NON_EXIST.ordinal() + 9000 == errorCode)) {
            CustomToast.ShowCustomToast(R.string.error_account_not_exist_tip_android);
        } else {
            // The shared handler returns false when it did not deal with the code. Only then are
            // 4097 and 4098 shown as network unreachable; any other unhandled code shows nothing.
            if (!ErrorHandle.handleRespCode((Activity) context, errorCode)) {
                if (4098 == errorCode
                        || 4097 == errorCode) {
                    CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.cloud_account_login_tv_forget_password:
                toNextActivity(CloudAccountForgetPasswordActivity.class);
                break;
            case R.id.tv_save:
                toNextActivity(CloudAccountRegisterActivity.class);
                break;
            case R.id.iv_face:
                facebookLogin();
                break;
            case R.id.cloud_account_login_btn_login:
                // The username is trimmed before sending but the password is sent exactly as
                // typed, matching the rule used to enable the button.
                presenter.loginCloudAccount(usernameEt.getText().toString().trim(), passwordEt.getText().toString());
                break;
            // A tap toggles by the arrow's state: if the list is marked open the arrow turns back,
            // otherwise the arrow turns and the list is shown.
            case R.id.click_layout:
                Utils.hideSofe(this);
                if (ivPopupList.getRotation() == 180) {
                    ivPopupList.setRotation(0);
                } else {
                    ivPopupList.setRotation(180);
                    showListPopulWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoadingDialog() {

        // Skips when the dialog is already showing or the activity is finishing, so repeated calls
        // during one display start no extra timers.
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !isFinishing()) {

            mLoginDialog.show();
            // Each show starts a timer that calls dismissLoadingDialog, so the dialog closes on
            // its own if no response hides it first.
            delayDismiss();
        }
    }

    /**
     * 加载超过10秒取消加载
     */
    private void delayDismiss() {

        // The timer emits once after 10 000 ms. It is observed on the main thread because Android
        // dialogs may only be touched from the UI thread.
        Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {

                    @Override
                    public void call(Long aLong) {

                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 取消加载框
     */
    @Override
    public void dismissLoadingDialog() {

        // The timer also lands here, possibly after the dialog is already hidden, so the isShowing
        // guard turns that late call into a no-op.
        if (mLoginDialog != null && mLoginDialog.isShowing() && !isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {

        // Dismissed before super.onDestroy and without the isFinishing check, so the dialog is not
        // left attached to a destroyed window.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {

            mLoginDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * 跳转到下个界面
     */
    @Override
    public void toNextActivityAndFinish(Class activityClazz) {

        // Starting the target and then finishing removes this screen from the back stack, so
        // pressing back on the new screen does not return here.
        toNextActivity(activityClazz);
        finish();
    }

    @Override
    public void toHomePageActivity() {
        // With the flag set, no activity is started and only finish runs, returning to whatever
        // launched this screen.
        if (!isMainPageLogin) {
            // A main activity class held by NetWorkUtils takes priority. Without one, mesh devices
            // get MeshMainActivity and all others get MainActivity.
            Class clazz = NetWorkUtils.getInstence().getMainActivity();
            if (clazz == null) {
                clazz = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
            }
            startActivity(new Intent(context, clazz));
        }
        finish();
    }

    private void showListPopulWindow() {
        LogUtil.i("janeDoe", "showListPopulWindow");
        // With no stored accounts, no popup is built or shown.
        final List<String> accountList = getAccountList();
        if (!accountList.isEmpty()) {
            final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
            listPopupWindow.setAdapter(new MyAdapter(accountList, this));
            listPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_account_list));
            // 选择控件父布局
            listPopupWindow.setAnchorView(accountLayout);
            // A modal popup takes touch input itself, and a touch outside it dismisses it, which
            // runs the dismiss listener below.
            listPopupWindow.setModal(true);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The adapter and this handler share the same accountList, so the position
                    // maps straight to the name. Clearing the password also disables the login
                    // button through the text watcher, since its length drops to 0.
                    usernameEt.setText(accountList.get(position));
                    passwordEt.setText("");
                    listPopupWindow.dismiss(); // 关闭PopupWindow
                }
            });

            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Turning the arrow back on every dismissal, whether by selection or by an
                    // outside touch, keeps the 180/0 state in line with the popup.
                    if (ivPopupList.getRotation() == 180) {
                        ivPopupList.setRotation(0);
                    }
                }
            });
            // The popup is shown 100 ms later on the main thread rather than at once. Only onNext
            // acts, because the one-shot timer leaves nothing for onError or onCompleted to
            // handle.
            Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {

                            listPopupWindow.show(); // 显示PopupWindow
                        }
                    });
        }
    }

    /**
     * 保存账号
     *
     * @param accountName 账号名
     */
    @Override
    public void saveAccount(String accountName) {
        // This fresh read also refreshes loginAccountBean, which is written back below with the
        // new list.
        List<String> accountList = getAccountList();
        LogUtil.i("janeDoe", "accountList=" + accountList);
        // Removing an existing copy first keeps names unique and moves a reused name to the front.
        // Saving "c" on [a, b, c, d, e] gives [c, a, b, d, e]. Saving a new "f" drops the fifth
        // entry and gives [f, a, b, c, d], so a list of five stays at five.
        accountList.remove(accountName);
        if (accountList.size() >= 5) {
            accountList.remove(4);
        }
        accountList.add(0, accountName);
        loginAccountBean.setAccountList(accountList);
        // The whole bean is stored as JSON, so the saved form is an object holding accountList
        // rather than a bare array.
        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "cloudAccountHistoryList", new Gson().toJson(loginAccountBean));
    }

    /**
     * 获取保存过的账号
     *
     * @return 账号列表
     */
    private List<String> getAccountList() {
        List<String> accountList;
        // An empty stored string yields a new bean and a fresh ArrayList; the bean's own list
        // stays unset until saveAccount assigns one.
        String accountStr = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "cloudAccountHistoryList");
        if (TextUtils.isEmpty(accountStr)) {
            loginAccountBean = new LoginAccountBean();
            accountList = new ArrayList<>();
        } else {
            // The TypeToken gives Gson the bean type. The list returned is the bean's own, so a
            // caller's changes to it are seen through the bean too.
            loginAccountBean = new Gson().fromJson(accountStr, new TypeToken<LoginAccountBean>() {
            }.getType()
            );
            accountList = loginAccountBean.getAccountList();
        }
        return accountList;
    }

    /**
     * Wrapper serialised with Gson under the cloudAccountHistoryList key; it holds the names
     * newest first.
     */
    public class LoginAccountBean {
        private List<String> accountList;

        public List<String> getAccountList() {
            return accountList;
        }

        public void setAccountList(List<String> accountList) {
            this.accountList = accountList;
        }
    }

    /**
     * Adapter for the account drop-down. getItem and getItemId return null and 0, which is enough
     * because the click handler reads names from the list by position.
     */
    public class MyAdapter extends BaseAdapter {
        private List<String> mList;
        private Context mContext;

        public MyAdapter(List<String> list, Context context) {
            mList = list;
            mContext = context;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A row is inflated only when no recycled view is passed in; the holder kept in its
            // tag avoids repeating findViewById on reuse.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account_list, null);
                holder.mText = (TextView) convertView.findViewById(R.id.tv_account);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.mText.setText(mList.get(position));
            return convertView;
        }
        class Holder {
            private TextView mText;
        }
    }

    /**
     * Stays null until the first Facebook login tap, which is why onActivityResult checks it
     * before forwarding.
     */
    private CallbackManager callbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i("janeDoe", "onActivityResult" + requestCode);
        // Forwarding lets the Facebook SDK pick out its own login result and call the callback
        // registered in facebookLogin.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the Google account from a finished sign-in task. getResult throws ApiException on
     * failure, and that failure is logged with its status code and ends the attempt before any
     * dialog is shown.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            LogUtil.i("janeDoe", "zac=" + account.zac());
            account.getGrantedScopes();
            // The JSON holds id, display name and photo URL, and the same name and photo URL also
            // go to the presenter as plain strings.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("userID", account.getId());
                jsonObject.put("nickname", account.getDisplayName());
                jsonObject.put("icon", account.getPhotoUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.i("janeDoe", "jsonObject=" + jsonObject);
            // The loading dialog appears before the presenter call, so it is visible while the
            // cloud login runs.
            showLoadingDialog();
            presenter.cloudLogin("google", jsonObject, account.getDisplayName(), String.valueOf(account.getPhotoUrl()));
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            LogUtil.e("janeDoe", "signInResult:failed code=" + e.getStatusCode());
            e.printStackTrace();
        }
    }

    private void facebookLogin() {
        LogUtil.i("janeDoe", "facebookLogin");
        // A new callback manager and callback are registered on each tap, and the login asks only
        // for the public_profile permission.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        LogUtil.i("janeDoe", "loginResult=" + loginResult);
                        // The token from a successful login is used at once to fetch the profile;
                        // cancel and error only log.
                        getFacebookInfo(loginResult.getAccessToken());

                    }

                    @Override
                    public void onCancel() {
                        Log.d("sssss", "token: ");

                    }

                    @Override
                    public void onError(FacebookException e) {
                        LogUtil.e("janeDoe", "token: " + e);
                    }
                });
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    /**
     * 通过accesstoken获取facebook个人信息
     */
    public void getFacebookInfo(AccessToken token) {
        // The callback copies the Graph fields id and name into userID and nickname. optString
        // returns an empty string when a field is absent, so a missing name still reaches the
        // presenter as "".
        GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                LogUtil.i("janeDoe", "object" + object);
                String userId = object.optString("id");
                String userName = object.optString("name");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userID", userId);
                    jsonObject.put("nickname", userName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.facebookLogin(jsonObject);
            }
        });
        Bundle parameters = new Bundle();
        // The fields parameter chooses which profile fields the Graph request returns; the
        // callback reads only id and name.
        parameters.putString("fields", "id,name,link,email,first_name,last_name,gender");
        request.setParameters(parameters);
        // executeAsync returns before the response arrives, so the presenter is called later from
        // onCompleted, not from this method.
        request.executeAsync();
    }
}
