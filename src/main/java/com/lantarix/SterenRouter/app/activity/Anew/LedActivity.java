/*
 * Shows whether the router's LED is on and lets the user switch it. onCreate binds the views,
 * hides the save button, shows a loading dialog and asks the router for the LED state. On success
 * the toggle is set to that state and only then gets a listener that sends each user change to the
 * router at once; a failed send puts the toggle back. If the first request fails, the toggle stays
 * hidden. Errors go to ErrorHandle first, and only unhandled codes 9004 and 9018 open the
 * other-login dialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0700Parser;

public class LedActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.btn_back) ImageButton backBtn;
    @Bind(R.id.header_title)  TextView headerTitle;
    @Bind(R.id.tv_save)  TextView saveBtn;
    @Bind(R.id.led_btn_switch)  ToggleButton switchBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_led);

        // Must follow setContentView, because the binder looks the views up in the inflated layout
        // and would fail on a missing id.
        ButterKnife.bind(this);

        initView();

        // Both callbacks of requestLedState close this dialog, on success and on failure alike.
        showLoadingDialog();
        requestLedState();

    }

    private void initView() {

        backBtn.setOnClickListener(this);
        // The save button is hidden because every toggle is sent to the router as soon as it
        // happens.
        saveBtn.setVisibility(View.GONE);

        headerTitle.setText(R.string.router_toolbox_led);

    }

    /**
     * Left empty; this screen's setup runs in initView, called from onCreate.
     */
    @Override
    protected void initViews() {

    }

    private void requestLedState() {

        requestService.getLedStatus(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult response) {

                hideLoadingDialog();

                // Assumes getLedStatus always delivers a Protocal0700Parser; any other result type
                // would throw ClassCastException here.
                Protocal0700Parser parser = (Protocal0700Parser)response;

                // The callback can arrive after the binder has cleared switchBtn, so every view
                // access is guarded.
                if(null != switchBtn){

                    // The listener is detached first so that setting the received state does not
                    // count as a user change and send a setLedStatus request.
                    switchBtn.setOnCheckedChangeListener(null);
                    // The toggle is checked only when status is exactly 1; any other value shows
                    // it as off.
                    switchBtn.setChecked(parser.status == 1);
                    // The toggle only becomes visible once the router's state is known.
                    switchBtn.setVisibility(android.view.View.VISIBLE);

                    switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(final CompoundButton v, final boolean isChecked) {
                            // Kept so the failure path can reattach this same listener after
                            // reverting the toggle.
                            final CompoundButton.OnCheckedChangeListener self = this;
                            showSaveDialog();
                            // isChecked is the new state the user chose, and it is sent as-is; the
                            // toggle already shows it while the save dialog is up.
                            requestService.setLedStatus(isChecked,new ICompletionListener() {

                                @Override
                                public void onSuccess(BaseResult response) {
                                    hideSaveDialog();
                                    CustomToast.ShowCustomToast(R.string.common_save_success);
                                }

                                @Override
                                public void onFailure(int netId) {
                                    hideSaveDialog();
                                    // Put the switch back to the state the router still has, without sending it again.
                                    v.setOnCheckedChangeListener(null);
                                    v.setChecked(!isChecked);
                                    v.setOnCheckedChangeListener(self);
                                    // ErrorHandle gets the code first; only when it reports the
                                    // code as unhandled do 9004 and 9018 fall back to the
                                    // other-login dialog.
                                    boolean handled = ErrorHandle.handleRespCode(LedActivity.this, netId);
                                    if (!handled) {
                                        if (netId == 9004 || netId == 9018) {
                                            CustomDialogPlus.showOtherLoginDialog(context);
                                        }
                                    }
                                    // The failure toast is shown for every failure, including
                                    // codes that ErrorHandle already handled.
                                    CustomToast.ShowCustomToast(R.string.common_save_failed);
                                }
                            });

                        }
                    });
                }
            }


            @Override
            public void onFailure(int netId) {

                hideLoadingDialog();

                if(null != switchBtn){
                    // Without a known state the toggle is hidden, so the user cannot send a value
                    // that was never read.
                    switchBtn.setVisibility(android.view.View.GONE);
                }

                boolean handled = ErrorHandle.handleRespCode(LedActivity.this, netId);
                if (!handled) {
                    if (netId == 9004 || netId == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(android.view.View v) {
        // Only backBtn is registered with this listener, so any click means going back.
        onBackPressed();
    }
}
