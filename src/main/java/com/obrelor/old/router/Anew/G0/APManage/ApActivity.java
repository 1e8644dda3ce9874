/*
 * Shows and saves the AP management switch. Each onResume shows a loading dialog and asks the
 * presenter for AP data. The presenter answers through showAP or ErrorHandle, and both close the
 * dialog. showAP stores the received AP_MANAGE, which is later passed as the apManage extra to the
 * AP list and AP Wi-Fi screens. Saving sends a new AP_MANAGE with only the switch state and a
 * timestamp, and setSuccess or setFail then closes the save popup.
 */
package com.obrelor.old.router.Anew.G0.APManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.APList.ApListActivity;
import com.obrelor.old.router.Anew.G0.APWifi.APWifiActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityApBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class ApActivity extends BaseActivity<ApContract.apPrsenter> implements ApContract.apView, View.OnClickListener {
    private G0ActivityApBinding mBinding;
    /**
     * Last AP_MANAGE received in showAP; it stays null until the first successful load.
     */
    private G0.AP_MANAGE ap_manage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityApBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the switch, count and Wi-Fi name reload after
        // the list or Wi-Fi screens close.
        showLoadingDialog();
        presenter.getApManage();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.g0_set_ap);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        mBinding.rlApList.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.rlApWifi.setOnClickListener(this);
        mBinding.tbAp.setOnClickListener(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void setPresenter(ApContract.apPrsenter presenter) {

    }

    @Override
    public void showAP(Protocal2808Parser parser) {
        hideLoadingDialog();
        ap_manage = parser.getAp_manage();
        // Any nonzero enable value counts as on; for example 2 checks the switch just as 1 does.
        mBinding.tbAp.setChecked(parser.ap_manage.getApManageEnable() == 0 ? false : true);
        mBinding.tvApNum.setText(parser.ap_manage.getApListCount() + "");
        // Shows the SSID of the first enabled Wi-Fi entry; if none is enabled, the label keeps its
        // earlier text.
        for (int i = 0; i < ap_manage.getWifiListCount(); i++) {
            if (ap_manage.getWifiList(i).getEnable()) {
                mBinding.tvApWifi.setText(ap_manage.getWifiList(i).getSsid());
                break;
            }
        }
        // Detail rows follow the switch state just set, the same rule the tb_ap click applies.
        mBinding.llApDetail.setVisibility(mBinding.tbAp.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_success);
    }

    @Override
    public void setFail() {
        // A failed save shows a toast and closes the save popup without a result message.
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    protected void initPresenter() {
        presenter = new ApPresenter(this);
    }

    @Override
    public void toNextActivity(Class cla) {
        // Unlike the list screen's version, this keeps the activity open after starting cla.
        startActivity(new Intent(this, cla));
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                com.obrelor.old.router.R.anim.slide_out_left);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // The request carries only the enable flag, 1 for checked and 0 for unchecked, plus
            // the current time in milliseconds. This local builder shadows the stored field, which
            // stays unchanged.
            G0.AP_MANAGE ap_manage = G0.AP_MANAGE.newBuilder()
                    .setApManageEnable(mBinding.tbAp.isChecked() ? 1 : 0)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
            presenter.setApManage(ap_manage);
        } else if (id == com.obrelor.old.router.R.id.tb_ap) {
            mBinding.llApDetail.setVisibility(mBinding.tbAp.isChecked() ? View.VISIBLE : View.GONE);
        } else if (id == com.obrelor.old.router.R.id.rl_ap_list) {
            Intent in = new Intent(this, ApListActivity.class);
            in.putExtra("apManage", ap_manage);
            startActivity(in);
        } else if (id == com.obrelor.old.router.R.id.rl_ap_wifi) {
            Intent in = new Intent(this, APWifiActivity.class);
            in.putExtra("apManage", ap_manage);
            startActivity(in);
        }
    }


}
