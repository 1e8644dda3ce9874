/*
 * Shows the details of one access point and links to its settings screens. The record comes from
 * the "apInfo" extra and is shown at once. Each onResume asks the presenter for the router's
 * current AP and WLAN lists; showAP then swaps in the entry with the same MAC and redraws. Each
 * row opens a child screen that receives the current record, the WLAN list and a type flag. The
 * delete action sends this AP in a one-item list, and setSuccess closes the screen once the router
 * confirms.
 */
package com.obrelor.old.router.Anew.G0.APDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.APChannel.APChannelActivity;
import com.obrelor.old.router.Anew.G0.APName.APNameActivity;
import com.obrelor.old.router.Anew.G0.APPower.APPowerActivity;
import com.obrelor.old.router.Anew.G0.EditApWifi.EditApWifiActivity;
import com.obrelor.old.router.Anew.G0.UserList.UserListActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.G0ActivityApdetailBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class APDetailActivity extends BaseActivity<APDetailContract.apDetailPrsenter> implements APDetailContract.apDetailView, View.OnClickListener {
    private G0ActivityApdetailBinding mBinding;
    private G0.AP_INFO ap_info;
    /**
     * WLAN list passed to the child screens; showAP replaces it whenever the AP list it receives
     * is non-null.
     */
    List<G0.WLAN_INFO> wlan_infos = new ArrayList<>();
    /**
     * Display labels built by getChannel, which runs again before every showDetail call.
     */
    private String channel2, channel5;

    @Override
    protected void initPresenter() {
        presenter = new APDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityApdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        getChannel();
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.rlChannelItem.setOnClickListener(this);
        mBinding.rlNameItem.setOnClickListener(this);
        mBinding.rlPowerItem.setOnClickListener(this);
        mBinding.rlUserItem.setOnClickListener(this);
        mBinding.rlWifiItem.setOnClickListener(this);
        mBinding.rlVersionItem.setOnClickListener(this);
        mBinding.tvApDelete.setOnClickListener(this);
        // The product type picks the icon: "unknown" uses a fixed fallback, and any other value is
        // looked up as a mipmap resource whose name is a prefix plus the type.
        String device = Utils.getG0ProductType(ap_info.getModel());
        if (device.equals("unknown")) {
            mBinding.ivApIcon.setImageResource(R.mipmap.tenda_unkown_online);
        } else {
            int icon = mContext.getResources().getIdentifier("tenda_" + device, "mipmap", mContext.getPackageName());
            mBinding.ivApIcon.setImageResource(icon);
        }
        showDetail();
    }

    private void getChannel() {
        // A channel of 0 shows the automatic label; any other value shows the channel label plus
        // the number.
        if (ap_info.getChannel2G() != 0) {
            channel2 = getResources().getString(com.obrelor.resource.R.string.em_wifi_advanced_channel) + ap_info.getChannel2G();
        } else {
            channel2 = getResources().getString(com.obrelor.resource.R.string.internet_advance_dns_automi);
        }
        if (ap_info.getChannel5G() != 0) {
            channel5 = getResources().getString(com.obrelor.resource.R.string.em_wifi_advanced_channel) + ap_info.getChannel5G();
        } else {
            channel5 = getResources().getString(com.obrelor.resource.R.string.internet_advance_dns_automi);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and after returning from any child screen, so settings saved there
        // show up here.
        presenter.getApManage();
    }

    private void showDetail() {
        mBinding.header.tvTitleName.setText(ap_info.getDevName());
        mBinding.tvApName.setText(ap_info.getDevName());
        mBinding.tvApname1.setText(ap_info.getDevName());
        // Shows the SSID of the first enabled WLAN; if none is enabled, the previous text stays.
        for (int i = 0; i < ap_info.getWifiListCount(); i++) {
            if (ap_info.getWifiList(i).getEnable()) {
                mBinding.tvApWifi.setText(ap_info.getWifiList(i).getSsid());
                break;
            }
        }
        String apName = "MAC：" + ap_info.getMac();
        mBinding.tvApMac.setText(apName);
        String ip = "IP：" + ap_info.getIp();
        mBinding.tvApIp.setText(ip);
        String channel = getString(com.obrelor.resource.R.string.novaDevInfo_title_24G) + ":" + channel2 + " / "+getString(com.obrelor.resource.R.string.novaDevInfo_title_5G) + ":" + channel5;
        mBinding.tvApChannel.setText(channel);
        // Power values are shown as received, with a dBm suffix and no conversion.
        String power3 = ap_info.getPower2G()  +"dBm" ;
        String power5 =ap_info.getPower5G() +"dBm" ;
        String power = getString(com.obrelor.resource.R.string.novaDevInfo_title_24G) + ":" + power3 + " / " + getString(com.obrelor.resource.R.string.novaDevInfo_title_5G) + ":" + power5;
        mBinding.tvApPower.setText(power);
        // The user count is the number of entries in the record's user list.
        mBinding.tvApUser.setText("" + ap_info.getUsrListCount());
        mBinding.tvApVersion.setText(ap_info.getSoftVar());
    }

    @Override
    public void showAP(List<G0.AP_INFO> ap_infoList, List<G0.WLAN_INFO> wlaninfoList) {
        // A null AP list leaves both the record and the WLAN list unchanged, but the labels and
        // views below are still redrawn.
        if (ap_infoList != null) {
            wlan_infos = wlaninfoList;
            for (G0.AP_INFO apinfo : ap_infoList) {
                // The MAC is the matching key; if no entry matches, the old record is kept.
                if (apinfo.getMac().equals(ap_info.getMac())) {
                    ap_info = apinfo;
                    break;
                }
            }
        }
        getChannel();
        showDetail();
    }

    @Override
    public void ErrorHandle(int errcode) {

    }

    @Override
    public void setPresenter(APDetailContract.apDetailPrsenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        // Every child screen gets the same three extras. The WLAN list is cast to Serializable, so
        // it must be a serializable list. This screen is not finished here, so the child screens
        // return to it.
        intent.putExtra("apInfo", ap_info);
        intent.putExtra("wifiInfo", (Serializable) wlan_infos);
        intent.putExtra("type", 1);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_gray_back) {
            onBackPressed();
        } else if (v.getId() == R.id.rl_name_item) {
            toNextActivity(APNameActivity.class);
        } else if (v.getId() == R.id.rl_wifi_item) {
            toNextActivity(EditApWifiActivity.class);
        } else if (v.getId() == R.id.rl_channel_item) {
            toNextActivity(APChannelActivity.class);
        } else if (v.getId() == R.id.rl_power_item) {
            toNextActivity(APPowerActivity.class);
        } else if (v.getId() == R.id.rl_user_item) {
            toNextActivity(UserListActivity.class);
        } else if (v.getId() == R.id.rl_version_item) {

        } else if (v.getId() == R.id.tv_ap_delete) {
            // The saving dialog stays up until setSuccess or setFail hides it, and the request
            // carries only this AP.
            showSaveDialog();
            G0.AP_LIST ap_list = G0.AP_LIST.newBuilder().addApList(ap_info).build();
            presenter.deleteAP(ap_list);
        }
    }

    @Override
    public void setSuccess() {
        hideSaveDialog();
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_successfully);
        // Closes the detail screen once the router confirms the AP was deleted.
        finish();
    }

    @Override
    public void setFail() {
        hideSaveDialog();
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_failed);
    }

}
