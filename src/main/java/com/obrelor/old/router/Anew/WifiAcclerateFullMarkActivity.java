/*
 * Shows the full-score result of a Wi-Fi speed-up, with the text taken from the "result" intent
 * extra. 500 ms after setup, an ExplosionField attached over the window explodes the main image.
 * The timer subscription is kept so onDestroy can unsubscribe it, which stops the explosion from
 * running after the screen is destroyed. Either button closes the screen.
 */
package com.obrelor.old.router.Anew;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.ActivityWifiAcclerateFullMarkBinding;
import com.obrelor.old.router.view.explosionfield.ExplosionField;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiAcclerateFullMarkActivity extends BaseActivity<BasePresenter>  implements View.OnClickListener {
    private String result;
    private ActivityWifiAcclerateFullMarkBinding mBinding;
    private Subscription mTimerSubscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= ActivityWifiAcclerateFullMarkBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        result=getIntent().getStringExtra("result");
        initView();
    }

    /**
     * Left empty because this screen uses no presenter.
     */
    @Override
    protected void initPresenter() {

    }
    @Override
    public void setBarColor() {
        // Fits content to the system windows, colours the status bar green and uses dark status
        // icons.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.wifi_acclerate_ff19cd77).statusBarDarkFont(true,0.2f).init();
    }


    private void initView(){
        mBinding.textView4.setText(result);
        mBinding.btnBack.setOnClickListener(this);
        mBinding.fullMarkBtn.setOnClickListener(this);

        // 将ExplosionField附加到Activity最外层的View中
        final ExplosionField explosionField = ExplosionField.attach2Window(this);
        // The timer emits once after 500 ms and is observed on the main thread because explode
        // works on views; the empty error action drops errors instead of letting RxJava throw for
        // a missing onError.
        mTimerSubscription = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {

                explosionField.explode(mBinding.fullMarkImage);
            }
        }, err->{});
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending timer so it does not touch this activity's views after
        // destruction.
        if (mTimerSubscription != null) {
            mTimerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button and the full-mark button both just finish the screen.
        if (id==R.id.btn_back||id==R.id.full_mark_btn){
            finish();
        }
    }
}
