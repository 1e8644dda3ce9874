/*
 * Edits the transmit power of one access point for the 5 GHz and 2.4 GHz bands. The AP_INFO passed
 * in the launching intent under "apInfo" sets the starting values of two seek bars and their
 * labels. Seek bar listeners keep power5G and power2G in step with the sliders, but nothing is
 * sent until Save is confirmed in a dialog. On confirm, a rebuilt AP_INFO goes to the presenter
 * and a saving popup is shown. The presenter then calls setSuccess, which closes the screen, or
 * setFail, which keeps it open.
 */
package com.obrelor.old.router.Anew.G0.APPower;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0AppowerBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

public class APPowerActivity extends BaseActivity<APPowerContract.apPowerPrsenter>
        implements APPowerContract.apPowerView, View.OnClickListener {


    private G0AppowerBinding mBinding;
    private DialogPlus mRebootDialog;
    /**
     * The AP record being edited. initView dereferences it directly, so the launching intent must
     * supply it. On confirm it is replaced by the rebuilt copy.
     */
    private G0.AP_INFO ap_info;
    /**
     * Staged slider values, sent only on confirm. initView sets them from ap_info, so saving
     * without moving a slider resends the original powers.
     */
    private int power5G = 0;
    private int power2G = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reaches every view through mBinding.
        mBinding = G0AppowerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view, so its save callbacks come back to
        // setSuccess and setFail here.
        presenter = new APPowerPresenter(this);
    }

    private void initView() {
        ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        mBinding.header.tvTitleName.setText(R.string.g0_aplist_power);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        // Progress is set before the listeners are attached at 62 and 81, so these starting values
        // do not pass through onProgressChanged. That is why power5G and power2G are assigned
        // directly on the next lines.
        mBinding.seek5.setProgress(ap_info.getPower5G());
        power5G = ap_info.getPower5G();
        power2G = ap_info.getPower2G();
        mBinding.tvChannel5.setText(ap_info.getPower5G() + "");

        mBinding.seek24.setProgress(ap_info.getPower2G());
        mBinding.tvChannel24.setText(ap_info.getPower2G() + "");


        mBinding.seek24.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // i is the new slider position. Each change overwrites the staged value and the
                // label; for example, dragging to 20 sets power2G to 20 and the label to "20".
                power2G = i;
                mBinding.tvChannel24.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.seek5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                power5G = i;
                mBinding.tvChannel5.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void setSuccess() {
        // Hides the saving popup with the success text, then closes the screen. No result is
        // returned to the caller.
        PopUtil.hideSavePop(true, R.string.common_save_success);
        finish();
    }

    @Override
    public void setFail() {
        // The screen stays open with the staged values, so the user can confirm again to retry.
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(APPowerContract.apPowerPrsenter prsenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

        // Starts the given activity with a slide animation and finishes this one.
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                com.obrelor.old.router.R.anim.slide_out_left);
        finish();

    }


    @Override
    public void onClick(View v) {
        // Only the header's back arrow and Save text are registered with this listener.
        int i = v.getId();

        if (i == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();

        } else if (i == com.obrelor.old.router.R.id.tv_bar_menu) {
            showRebootDialog();

        }
    }

    private void showRebootDialog() {
        // The dialog is built once and cached in mRebootDialog. This view is inflated on every
        // call, but only the first one becomes the dialog content.
        View headView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_default_dialog_layout, null);
        final TextView tvContent = headView.findViewById(com.obrelor.old.router.R.id.text_dialog_content);
        tvContent.setText(R.string.g0_ap_power_warning_tip);
        if (mRebootDialog == null) {
            // The dialog cannot be cancelled, so the user must press cancel or confirm. It is
            // centred, with 33 dp side margins.
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(headView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(mContext, 33.0F), 0, Utils.dip2px(mContext, 33.0F), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            int i = v.getId();
                            if (i == com.obrelor.old.router.R.id.btn_cancel) {
                                dialog.dismiss();

                            } else if (i == com.obrelor.old.router.R.id.btn_confirm) {
                                dialog.dismiss();
                                // Other AP fields are copied from the current ap_info. Both staged
                                // powers and the current time in milliseconds, as the timestamp,
                                // are written over them. The result is assigned back, so a retry
                                // after a failure starts from this record.
                                ap_info = ap_info.toBuilder().setPower5G(power5G).setPower2G(power2G).setTimestamp(System.currentTimeMillis()).build();

                                presenter.setApPower(ap_info);
                                // The popup stays up until setSuccess or setFail hides it.
                                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);

                            }
                        }
                    })
                    .create();
        }

        // Stops a repeated tap on Save from showing the cached dialog twice.
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }
}
