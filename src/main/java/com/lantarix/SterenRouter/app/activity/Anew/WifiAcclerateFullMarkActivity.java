/*
 * Shows a full-score result screen: the text passed in the "result" extra is displayed, and half a
 * second after start the image explodes through an ExplosionField attached to the window. The
 * delay runs as an RxJava timer switched to the main thread, and onDestroy cancels it so the
 * callback cannot run on a destroyed screen. Both the back button and the main button close the
 * activity.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.explosionfield.ExplosionField;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiAcclerateFullMarkActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.full_mark_image)
    ImageView fullMarkImage;
    @Bind(R.id.full_mark_btn)
    Button fullMarkBtn;
    @Bind(R.id.textView4)
    TextView resultTv;
    private String result;
    private Subscription timerSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_acclerate_full_mark);
        ButterKnife.bind(this);
        // A missing extra gives null, which TextView shows as empty text.
        result = getIntent().getStringExtra("result");

        initView();
    }

    @Override
    protected void initViews() {

    }

    private void initView() {
        resultTv.setText(result);
        btnBack.setOnClickListener(this);
        fullMarkBtn.setOnClickListener(this);
        final ExplosionField explosionField = ExplosionField.attach2Window(this);
        // The timer emits once after 500 ms on RxJava's computation scheduler, and observeOn moves
        // the callback to the main thread because explode changes views. The error callback
        // ignores any failure.
        timerSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        explosionField.explode(fullMarkImage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing here stops a pending timer from exploding a view on a finished screen; the
        // null check covers destruction before initView has run.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
            case R.id.full_mark_btn:
                finish();
                break;
        }
    }
}
