/*
 * Shows the screen after a reset email has been sent and makes the user wait before asking for
 * another. onCreate reads the account name from the intent, derives a webmail address from its
 * domain and starts the countdown. showCountDown ticks once per second through the shared
 * subscription field and updates the resend button's label. When the count reaches zero it enables
 * the button and resets the count. Resend disables the button, requests another email and restarts
 * the countdown on success.
 */
package com.obrelor.old.router.Anew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityCloudAccountResetEmailActivitityBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountResetEmailActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityCloudAccountResetEmailActivitityBinding mBinding;
    /**
     * 当期账号
     */
    String mUserName;
    /**
     * Seconds left before a resend is allowed. 5 * 60 = 300, which matches the initial label set
     * in initView, and the tick callback restores this value after each run.
     */
    private int mResendWaitTime = 5 * 60;
    String mailUrl;
    private Subscription subscription;
    private Subscription excepSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCloudAccountResetEmailActivitityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        mUserName = getIntent().getStringExtra("username");
        String[] strings=mUserName.split("@");
        mailUrl="http://mail."+strings[1];
        showCountDown();
    }

    private void initView() {
        // 界面设置
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText("");
        mBinding.cloudAccountResetEmailBtnToEmail.setOnClickListener(this);
        mBinding.cloudAccountResetEmailBtnSendAgain.setOnClickListener(this);
        // Resend starts disabled because onCreate begins a countdown straight away.
        mBinding.cloudAccountResetEmailBtnSendAgain.setEnabled(false);
        mBinding.cloudAccountResetEmailBtnSendAgain.setText(getString(R.string.account_register_verify_code_time_count,300));
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == com.obrelor.old.router.R.id.cloud_account_reset_email_btn_to_email) {
            try {
                Uri uri = Uri.parse(mailUrl);
                //跳转到浏览器
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
            }
        } else if (v.getId() == com.obrelor.old.router.R.id.cloud_account_reset_email_btn_send_again) {
            // Disabled at once so a second request cannot be sent while this one is pending. It is
            // enabled again on failure, or when the next countdown ends.
            mBinding.cloudAccountResetEmailBtnSendAgain.setEnabled(false);
            String languageLocation = Utils.getLanguageAndLocation();
            
            mRequestService.cloudVaEmailReq(mUserName.toLowerCase(), "", 3, languageLocation, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Does not restart the countdown if the screen was destroyed while the request
                    // was in flight.
                    if (!isDestroyed()) showCountDown();
                }

                @Override
                public void onFailure(int responseCode) {
                    mBinding.cloudAccountResetEmailBtnSendAgain.setEnabled(true);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the interval so that no further ticks update the views after destruction.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }


    public void showCountDown() {
    	// observeOn delivers each tick on the main thread, so the callback can change the button.
    	subscription=Observable.interval(1000,TimeUnit.MILLISECONDS).
    			observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {

	    				@Override
	    				public void call(Long arg0) {
	    					mResendWaitTime--;
	    					
	    					mBinding.cloudAccountResetEmailBtnSendAgain.setText(getString(R.string.account_register_verify_code_time_count, mResendWaitTime));
	    					// Starting at 300, the 300th tick brings the count to 0. At that point
	    					// the subscription is cancelled, the count goes back to 300 and the
	    					// button is enabled.
	    					if (mResendWaitTime <= 0) {
	    						mBinding.cloudAccountResetEmailBtnSendAgain.setText(R.string.account_register_verify_code_time_count);
	    						subscription.unsubscribe();
	    						
	    						mResendWaitTime = 5*60;//重新给重获时间赋值
	    						mBinding.cloudAccountResetEmailBtnSendAgain.setEnabled(true);
	    						
	    					}
	    					if(mResendWaitTime==260){
	    						int[] a=new int[5];
	    						LogUtil.e("aaaaa",a[4]+"");
	    					}
	    				}
    			}, new Action1<Throwable>() {
    				
    				@Override
    				public void call(Throwable arg0) {
    					// On an error the failed subscription is cancelled and a new countdown
    					// begins from the current count rather than from 300.
    					LogUtil.e("mResendWaitTime",mResendWaitTime+"");
    					if (subscription != null && !subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
    					showCountDown();
    				}
    			});
    }
}
