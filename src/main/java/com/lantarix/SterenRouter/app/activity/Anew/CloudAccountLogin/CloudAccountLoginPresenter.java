/*
 * Handles cloud account login for the login view, either by account and password or by a
 * third-party profile. Each login path records credentials, resets the assign-server socket, then
 * calls AuthAssignServerManager.doAuth in CLOUD_ACCOUNT_AUTH mode. The doAuth listener dismisses
 * the loading dialog and either opens the home page or passes the error code to the view. The
 * Facebook path shows its dialog through a 200 ms timer held in mDelayShowSub and cancels that
 * timer on every outcome. Push registration is a separate call that runs only when a push token
 * exists.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountLoginPresenter extends BaseModel implements CloudAccountLoginContract.Presenter {
    /**
     * Every callback reports to this view; it is set once in the constructor and never replaced.
     */
    private final CloudAccountLoginContract.View mView;
    /**
     * Pending timer from delayShow; it stays null until the first Facebook login.
     */
    private Subscription mDelayShowSub;

    /**
     * Only stores the view; unlike the registration presenter, it does not call setPresenter on
     * it.
     */
    public CloudAccountLoginPresenter(CloudAccountLoginContract.View mView) {
        this.mView= mView;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }


    //密码验证正确，且登录成功后，进入主界面，程序的入口
    @Override
    public void loginCloudAccount(final String account, String password) {
        // Parallel arrays: the account pairs with R.string.account and the password with the
        // password hint string, and both go to VerifyEmptyField; everything after runs only when
        // that returns true.
        String[] res = {account, password};
        int[] detect_id = {R.string.account, R.string.cloud_account_login_pwd_hint};
        if (DetectedDataValidation.VerifyEmptyField(mContext, detect_id, res)) {
            // Checks run in order, account format first and then the password rules; the first
            // failure shows its toast and nothing is sent.
            if (!DetectedDataValidation.VerifyAccount(account)) {
                CustomToast.ShowCustomToast(R.string.cloud_account_invalid_acc_tip);
            } else if (!DetectedDataValidation.VerifyCloudPassword(password)) {
                CustomToast.ShowCustomToast(R.string.error_cloud_account_pwd_input_tip);
            } else {
                mApp.setUsername(account.toLowerCase());
                mApp.setPassword(Utils.encryptAccountPassword(account.toLowerCase(), password));//此处密码需要转换，或者授权分开
                mView.showLoadingDialog();

                //重连assign，在发起auth
                SocketManagerAssignServer.getInstance().resetSocket();

                // Password login uses the three-argument doAuth with false; both callbacks dismiss
                // the dialog shown just above.
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                        false, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                mView.dismissLoadingDialog();

                                //登陆成功后，记录用户名、密码、用户信息
                                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "lastusername", account.toLowerCase());
                                // "lastusername" and "username" both get the lowercased account,
                                // and the stored password is the encrypted form, not the raw
                                // input. usericon is set to an empty string, replacing any icon a
                                // third-party login wrote earlier.
                                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", account.toLowerCase());
                                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", Utils.encryptAccountPassword(account.toLowerCase(), password));
                                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "usericon", "");

                                LogUtil.e("debug", "AuthSuccess");
                                // The view receives the account as typed, while the preferences
                                // hold the lowercased form.
                                mView.saveAccount(account);
                                mView.toHomePageActivity();
                            }

                            @Override
                            public void onAuthFailed(int errorCode) {
                                mView.dismissLoadingDialog();
                                mApp.setUsername("");//校验失败，清除用户名密码
                                mApp.setPassword("");
                                // ErrorHandle is inherited from BaseView, since the login View
                                // does not declare it.
                                mView.ErrorHandle(errorCode);
                            }
                        });

            }
        }
    }

    @Override
    public void pushRegister(String account) {
        // An empty token skips registration without any message; success and failure are only
        // logged.
        String token = NetWorkUtils.getInstence().getPushToken();
        if (!token.isEmpty()) {
            // Locale.ROOT keeps the lowercasing independent of the device language; for example, a
            // Turkish locale would otherwise turn "I" into a dotless i.
            mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, account.toLowerCase(Locale.ROOT), token, "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.e("register", "推送消息注册成功");
                }

                @Override
                public void onFailure(int errorCode) {
                    LogUtil.e("register", "推送消息注册失败");
                }
            });
        }
    }


    @Override
    public void mThirdLogin(String platform, String token) {
    }

    @Override
    public void cloudLogin(String party, JSONObject user_info, final String nicename, final String user_icon) {
        // The dialog is not shown here, but every outcome ends with dismissLoadingDialog.
        mRequestService.cloudPartyLogin(party, user_info, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppPartyLoginAuthResult res = (CmdAppPartyLoginAuthResult) result;
                JSONObject json;
                // The name defaults to "" so that when the reply fails to parse or lacks "name",
                // an empty name is stored and auth still goes ahead.
                String account_name = "";
                try {
                    json = new JSONObject(res.getJson());
                    account_name = json.getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                NetWorkUtils.getInstence().setUserName(account_name);
                // Third-party logins store the literal "1" as the password, both in NetWorkUtils
                // and in the preferences.
                NetWorkUtils.getInstence().setPassWord("1");

                //登陆成功后，记录用户名、密码、用户信息
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", account_name);
                // The nickname and icon are stored exactly as the caller passed them.
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", nicename);
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "1");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "usericon", user_icon);

                //重连assign，在发起auth
                SocketManagerAssignServer.getInstance().resetSocket();
                // Third-party logins use the four-argument doAuth overload, with false and then
                // true.
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                        false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                mView.dismissLoadingDialog();
                                mView.toHomePageActivity();
                            }

                            @Override
                            public void onAuthFailed(int errorCode) {
                                mView.dismissLoadingDialog();
                                mView.ErrorHandle(errorCode);
                            }
                        });
            }

            @Override
            public void onFailure(int errorCode) {
                mView.dismissLoadingDialog();
                mView.ErrorHandle(errorCode);
            }
        });
    }

    /**
     * Unsubscribing before the 200 ms elapse keeps the dialog from ever appearing for quick
     * replies; if the timer already fired, callers dismiss the dialog separately. The null check
     * covers calls made before delayShow.
     */
    private void cancelDelayShow() {
        if (mDelayShowSub != null) {
            mDelayShowSub.unsubscribe();
        }
    }

    /**
     * Shows the loading dialog 200 ms later, on the main thread. The subscription is kept so it can be cancelled.
     */
    private void delayShow() {
        // Observable.timer emits on RxJava's computation scheduler by default; observeOn moves the
        // emission to the main thread so the view is touched only there.
        mDelayShowSub = Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {

                    @Override
                    public void call(Long aLong) {
                        mView.showLoadingDialog();
                    }
                });
    }

    @Override
    public void facebookLogin(JSONObject user_info) {
        // The timer starts before the request, so a reply within 200 ms never flashes the dialog.
        delayShow();
        mRequestService.cloudPartyLogin("facebook", user_info, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppPartyLoginAuthResult res = (CmdAppPartyLoginAuthResult) result;
                JSONObject json;
                String account_name = "";
                try {
                    json = new JSONObject(res.getJson());
                    account_name = json.getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure, including a reply without "name" (org.json getString
                    // throws then), this path stops: nothing is stored and no auth is started,
                    // unlike cloudLogin.
                    cancelDelayShow();
                    mView.dismissLoadingDialog();
                    return;
                }

                NetWorkUtils.getInstence().setUserName(account_name);
                NetWorkUtils.getInstence().setPassWord("1");

                //登陆成功后，记录用户名、密码、用户信息
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", account_name);
                // optString returns "" when the profile has no "name". No usericon is written
                // here, so the preference keeps whatever value it held before.
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", user_info.optString("name"));
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "1");

                //重连assign，在发起auth
                SocketManagerAssignServer.getInstance().resetSocket();
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                        false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                // Each outcome cancels the timer before dismissing, so a late
                                // timer cannot reopen the dialog after navigation or an error.
                                cancelDelayShow();
                                mView.dismissLoadingDialog();
                                mView.toHomePageActivity();
                            }

                            @Override
                            public void onAuthFailed(int errorCode) {
                                cancelDelayShow();
                                mView.dismissLoadingDialog();
                                mView.ErrorHandle(errorCode);
                            }
                        });
            }

            @Override
            public void onFailure(int errorCode) {
                cancelDelayShow();
                mView.dismissLoadingDialog();
                mView.ErrorHandle(errorCode);
            }
        });
    }
}
