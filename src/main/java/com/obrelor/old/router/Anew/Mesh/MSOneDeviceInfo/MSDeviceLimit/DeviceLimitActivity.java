/*
 * Lets the user set an upload and download rate limit for one device, identified by the "ethaddr"
 * string in the launching intent, which also carries its current limits and a "num" count. The two
 * fields are prefilled from the intent and can be overwritten by typing or by three preset
 * buttons. Saving checks the input, builds a one-entry DeviceFlowCtrlList, shows a saving popup
 * and, 1.5 seconds later, hands the list to DeviceLimitPresenter. The presenter sends it only when
 * the values changed, and answers through saveSuccess or saveFailed, which close the popup and, on
 * success, the screen.
 */
package com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityDeviceLimitBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceLimitActivity extends BaseActivity<DeviceLimitContract.deviceLimitPresent> implements DeviceLimitContract.deviceLimitView,
        View.OnClickListener{
    private MsActivityDeviceLimitBinding mBinding;
    private String ethaddr;
    /**
     * Preset rates written into the two fields by the low, medium and high buttons: low is 20 up
     * and 50 down, medium is 50 and 300, and high is 150 and 200.
     */
    private final int lowUpRate = 20;
    private final int lowDownRate = 50;
    private final int mediumUpRate = 50;
    private final int mediumDownRate = 300;
    private final int highUpRate = 150;
    private final int highDownRate = 200;
    /**
     * Limits received from the intent; on save the entered values are compared against them to
     * decide whether a request is needed.
     */
    private int uploadLimit = 0;
    private int downloadLimit = 0;
    /**
     * Count received from the intent; save is refused with a toast when it is above 32.
     */
    private int num = 0;
    /**
     * Set to true on save when either entered value differs from the starting limits, and passed
     * to the presenter, which skips the network call while it is false.
     */
    private boolean isSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityDeviceLimitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {
        presenter = new DeviceLimitPresenter(this);

    }

    private void initValues() {
        // Missing int extras fall back to 0, so the fields then show "0".
        ethaddr = getIntent().getStringExtra("ethaddr");
        uploadLimit = getIntent().getIntExtra("upLimit",0);
        downloadLimit = getIntent().getIntExtra("downLimit",0);
        num = getIntent().getIntExtra("num",0);
        mBinding.idDialogplusUploadLimitEdit.setText(uploadLimit + "");
        mBinding.idDialogplusDownloadLimitEdit.setText(downloadLimit + "");


        mBinding.header.tvTitleName.setText(R.string.router_devlist_qos_limit_title);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color));
        mBinding.header.tvBarMenu.setTextSize(18);
        // Moves each cursor to the end of its prefilled text.
        mBinding.idDialogplusUploadLimitEdit.setSelection(mBinding.idDialogplusUploadLimitEdit.getText().length());
        mBinding.idDialogplusDownloadLimitEdit.setSelection(mBinding.idDialogplusDownloadLimitEdit.getText().length());
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.idDialogplusLimitMediumBtn.setOnClickListener(this);
        mBinding.idDialogplusLimitLowBtn.setOnClickListener(this);
        mBinding.idDialogplusLimitHighBtn.setOnClickListener(this);
    }


    @Override
    public void setPresenter(DeviceLimitContract.deviceLimitPresent deviceLimitPresent) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back){
            finish();
        }else if(view.getId() == com.obrelor.old.router.R.id.tv_bar_menu){
            // Checked before any parsing, so with num 33 nothing is read or sent.
            if(num>32){
                CustomToast.ShowCustomToast(R.string.max_limit_device);
                return;
            }
            // An empty field counts as 0. Text that does not parse as an int, such as a number
            // past the int range, becomes Integer.MAX_VALUE, so the range check below rejects it
            // instead of the parse throwing.
            int upload = 0;
            int download = 0;
            if (!TextUtils.isEmpty(mBinding.idDialogplusUploadLimitEdit.getText().toString())) {
              try {
                upload = Integer.parseInt(mBinding.idDialogplusUploadLimitEdit.getText().toString());
              } catch (NumberFormatException e) {
                upload = Integer.MAX_VALUE;
              }
            }
            if (!TextUtils.isEmpty(mBinding.idDialogplusDownloadLimitEdit.getText().toString())) {
                try {
                    download = Integer.parseInt(mBinding.idDialogplusDownloadLimitEdit.getText().toString());
                } catch (NumberFormatException e) {
                    download = Integer.MAX_VALUE;
                }
            }
            // A value above 128000 on either side stops the save with a tip naming the range 0 to
            // 128000. For example, "200000" parses to 200000 and is rejected, and an overflowing
            // entry arrives here as Integer.MAX_VALUE.
            if (upload > 128000 || download > 128000) {
                String toast = String.format(mApp.getString(R.string.router_devlist_qos_limit_range_tip), "0", "128000");
                CustomToast.ShowCustomToast(toast);
                return;
            }

            // The request carries a single entry for this device, plus the current time as its
            // timestamp.
            List<Onhosts.DeviceFlowCtrl> list = new ArrayList<>();
            list.add(Onhosts.DeviceFlowCtrl.newBuilder().setEthaddr(ethaddr).setUpLimit(upload).setDownLimit(download).build()) ;
            Onhosts.DeviceFlowCtrlList  deviceFlowCtrlList = Onhosts.DeviceFlowCtrlList.newBuilder().addAllLimitList(list).setTimestamp(System.currentTimeMillis()).build();

            // The popup is shown only while the activity is not finishing; saveSuccess and
            // saveFailed close it.
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, R.string.common_saving);
            }
            if (upload != uploadLimit || download != downloadLimit) {
                isSet = true;
            }
            // The request is delayed by 1500 ms. The task runs on the Timer's own thread and
            // cancels the timer after its single run so that thread ends. isSet is read when the
            // task runs, not when it is scheduled.
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    presenter.setLimit(deviceFlowCtrlList, isSet);
                    timer.cancel();
                }
            };
            timer.schedule(task, 1500);
        }else if(view.getId() == com.obrelor.old.router.R.id.id_dialogplus_limit_low_btn){
            // Presets only fill the fields; nothing is saved until the save menu is tapped, where
            // the same parsing and range check apply.
            mBinding.idDialogplusUploadLimitEdit.setText(lowUpRate + "");
            mBinding.idDialogplusDownloadLimitEdit.setText(lowDownRate + "");
            mBinding.idDialogplusUploadLimitEdit.setSelection(mBinding.idDialogplusUploadLimitEdit.getText().length());
            mBinding.idDialogplusDownloadLimitEdit.setSelection(mBinding.idDialogplusDownloadLimitEdit.getText().length());
        }else if (view.getId() == com.obrelor.old.router.R.id.id_dialogplus_limit_medium_btn) {
            mBinding.idDialogplusUploadLimitEdit.setText(mediumUpRate + "");
            mBinding.idDialogplusDownloadLimitEdit.setText(mediumDownRate + "");
            mBinding.idDialogplusUploadLimitEdit.setSelection(mBinding.idDialogplusUploadLimitEdit.getText().length());
            mBinding.idDialogplusDownloadLimitEdit.setSelection(mBinding.idDialogplusDownloadLimitEdit.getText().length());
        } else if (view.getId() == com.obrelor.old.router.R.id.id_dialogplus_limit_high_btn) {
            mBinding.idDialogplusUploadLimitEdit.setText(highUpRate + "");
            mBinding.idDialogplusDownloadLimitEdit.setText(highDownRate + "");
            mBinding.idDialogplusUploadLimitEdit.setSelection(mBinding.idDialogplusUploadLimitEdit.getText().length());
            mBinding.idDialogplusDownloadLimitEdit.setSelection(mBinding.idDialogplusDownloadLimitEdit.getText().length());
        }
    }

    @Override
    public void saveSuccess() {
        // finish runs even when the popup was skipped because the activity is already finishing.
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.common_save_success);
        }
        finish();
    }

    @Override
    public void saveFailed(int code) {
        // On failure the screen stays open with the user's values so they can retry.
        LogUtil.i(TAG,code+"");
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.common_save_failed);
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int code) {
        // Only hides the loading dialog; the saving popup is left to saveSuccess and saveFailed.
        hideLoadingDialog();
    }
}
