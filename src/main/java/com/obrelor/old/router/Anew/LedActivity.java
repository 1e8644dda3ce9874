/*
 * Shows and changes the router's LED state with a switch. onCreate shows a loading dialog and
 * queries the state. On success the switch takes that state and gets a listener that sends each
 * user toggle to the router. Save results are shown after a fixed 2-second delay on the main
 * thread, and a failed save flips the switch back. If the query fails, the switch is hidden.
 */
package com.obrelor.old.router.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.NewActivityLedBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LedActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private NewActivityLedBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityLedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        showLoadingDialog();
        requestLedState();
    }

    private void initView() {
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.router_toolbox_led);
    }

    @Override
    protected void initPresenter() {

    }

    private void requestLedState() {
        // The loading dialog was opened in onCreate before this call, so both outcomes below must
        // hide it.
        mRequestService.getLedStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                hideLoadingDialog();
                Protocal0700Parser parser = (Protocal0700Parser) response;
                // The listener is removed before setChecked so that applying the loaded state does
                // not trigger a save. A new listener is attached afterwards.
                mBinding.ledBtnSwitch.setOnCheckedChangeListener(null);
                // Status 1 checks the switch, and any other value leaves it unchecked.
                mBinding.ledBtnSwitch.setChecked(parser.status == 1 ? true : false);
                // The switch is made visible only after the query returns with the router's state.
                mBinding.ledBtnSwitch.setVisibility(View.VISIBLE);
                mBinding.ledBtnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Kept so the failure path can reattach this same listener after reverting
                        // the switch.
                        CompoundButton.OnCheckedChangeListener self = this;
                        showSaveDialog();
                        // The checked state is encoded as status 1, and the unchecked state as 0,
                        // in the request message.
                        UcMEnergy.energy_led mEnergy_led = UcMEnergy.energy_led.newBuilder().setStatus(isChecked ? 1 : 0).build();
                        mRequestService.setLedStatus(mEnergy_led, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult response) {
                                // Both outcomes wait 2000 ms before hiding the save dialog. The
                                // timer result is delivered on the main thread so the views can be
                                // touched.
                                Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        // Skips all UI work if the activity is finishing by the
                                        // time the delay ends.
                                        if (isFinishing()) {
                                            return;
                                        }
                                        hideSaveDialog();
                                        CustomToast.ShowCustomToast(R.string.common_save_success);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        hideSaveDialog();
                                        // Put the switch back to the state the router still has, without sending it again.
                                        buttonView.setOnCheckedChangeListener(null);
                                        // !isChecked restores the value from before the user's
                                        // toggle. For example, a failed attempt to switch the LED
                                        // on leaves the switch off.
                                        buttonView.setChecked(!isChecked);
                                        buttonView.setOnCheckedChangeListener(self);
                                        // The login dialog for 9015 or 9029 is shown only when
                                        // ErrorHandle.handleRespCode returns false. The failure
                                        // toast below follows either way.
                                        if (!ErrorHandle.handleRespCode(LedActivity.this, responseCode)) {
                                            if (responseCode == 9015 || responseCode == 9029) {
                                                CustomDialogPlus.showOtherLoginDialog(mContext);
                                            }
                                        }
                                        CustomToast.ShowCustomToast(R.string.common_save_failed);
                                    }
                                });
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(int responseCode) {
                hideLoadingDialog();
                // With no known state there is nothing to show, so the switch is hidden.
                mBinding.ledBtnSwitch.setVisibility(View.GONE);
                if (!ErrorHandle.handleRespCode(LedActivity.this, responseCode)) {
                    if (responseCode == 9015 || responseCode == 9029) {
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                    }

                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the header back button is given this listener, so any click here means going back.
        onBackPressed();
    }
}
