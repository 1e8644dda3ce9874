/*
 * Screen shown after a password-reset email is sent. It opens the mail website derived from the
 * account's domain and lets the user ask for the email again once a countdown ends. onCreate binds
 * the views, builds the URL and starts the countdown, which keeps the resend button disabled until
 * it reaches zero. A successful resend restarts the countdown and a failed one re-enables the
 * button. The subscription field and the destroyed flag are shared by the timer, the request
 * callback and onDestroy, so no timer keeps running or restarts after the screen is gone.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CloudAccountResetEmailActivity extends BaseActivity implements View.OnClickListener {

    //倒计时 300s
    private int mResendWaitTime = 300;
    /**
     * Current countdown timer. showCountDown replaces it, and it is stopped when the count reaches
     * zero, on error, and in onDestroy.
     */
    private Subscription subscription;
    private boolean destroyed;

    String accountName;
    String mailWebsiteUrl;

    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveTv;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.cloud_account_reset_email_btn_to_email)
    Button toEmailBtn;
    @Bind(R.id.cloud_account_reset_email_btn_send_again)
    Button sendAgainBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_account_reset_email_activitity);
        ButterKnife.bind(this);
        initView();

        accountName = getIntent().getStringExtra("username");
        // Precondition: the username extra must be present and contain '@'. The text after the
        // first '@' is appended to the mail prefix to form the website address.
        mailWebsiteUrl = "http://mail." + accountName.split("@")[1];
        showCountDown();
    }

    @Override
    protected void initViews() {

    }


    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.person_cloud_account_forgetpwd_email_title);

        toEmailBtn.setOnClickListener(this);
        sendAgainBtn.setOnClickListener(this);
        // Starts disabled with the full 300 seconds shown, matching the initial mResendWaitTime,
        // so the first tick displays 299.
        sendAgainBtn.setEnabled(false);
        sendAgainBtn.setText(getString(R.string.cloud_account_forgetpwd_resend_count,300));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_email_btn_to_email:
                try
                {
                    Uri uri =Uri.parse(mailWebsiteUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (ActivityNotFoundException e)
                {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            case R.id.cloud_account_reset_email_btn_send_again:
                // Disabled at once so repeated taps cannot send several requests while this one is
                // in flight.
                sendAgainBtn.setEnabled(false);

                String languageCode = Utils.getLanguageAndLocation();
                // Sends the lowercased account name together with the device's language and
                // location code.
                requestService.cloudVaEmailReq(accountName.toLowerCase(), "", 3, languageCode,new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        //重新发送后，按钮置灰并重新倒计时
                        if (!destroyed) {
                            showCountDown();
                        }
                    }

                    @Override
                    public void onFailure(final int error_code) {
                        // The null check keeps a late failure callback from touching a view field
                        // that is no longer set.
                        if(sendAgainBtn != null){
                            sendAgainBtn.setEnabled(true);
                        }
                    }
                });

                break;
        }
    }

    public void showCountDown() {
               // Ticks once a second on the main thread. subscribe returns before the first tick a
               // second later, so the tick handler can already unsubscribe through this field.
               subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            sendAgainBtn.setText(getString(R.string.cloud_account_forgetpwd_resend_count,--mResendWaitTime));
                            // Each tick pre-decrements the counter, so 300 ticks take it from 300
                            // to 0. At zero the handler restores the plain resend label, stops
                            // this timer, resets the counter to 300 for the next countdown and
                            // re-enables the button.
                            if (mResendWaitTime <= 0) {
                                sendAgainBtn.setText(R.string.cloud_account_forgetpwd_resend);
                                subscription.unsubscribe();
                                mResendWaitTime = 300;
                                sendAgainBtn.setEnabled(true);
                            }

                    int ff[] = new int[5];
                    if(mResendWaitTime == 260){
                        LogUtil.e("aaaaa",ff[4]+"");
                    }


                        },
                        throwable -> {
                            // On error the counter is kept, the old subscription is stopped and a
                            // fresh interval starts, so the countdown resumes from its current
                            // value.
                            LogUtil.e("mResendWaitTime",mResendWaitTime+"");
                            if (subscription != null && !subscription.isUnsubscribed()) {
                                subscription.unsubscribe();
                            }
                            showCountDown();
                        }

                );

    }

    @Override
    protected void onDestroy() {
        // The flag is set before unsubscribing, so a resend success arriving afterwards sees it
        // and does not start a new timer.
        destroyed = true;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();

        super.onDestroy();
    }
}
