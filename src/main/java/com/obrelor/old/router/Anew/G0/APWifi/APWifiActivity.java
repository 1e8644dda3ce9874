/*
 * Lists the wireless networks (WLAN_INFO) of an AP group and saves them all in one request. The
 * AP_MANAGE from the intent extra "apManage" fills the list at once, while the presenter fetches
 * fresh data that replaces it in showAP. Adapter callbacks edit the working list wlan_infos: a
 * toggle changes an entry's enable flag in place, and a row tap opens OneWifiActivity, whose
 * result is written back into the same slot. Save opens a confirmation dialog, then sends a new
 * AP_MANAGE built from wlan_infos. On success, the phone's current Wi-Fi connection may be
 * dropped.
 */
package com.obrelor.old.router.Anew.G0.APWifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.APWifi.OneWifi.OneWifiActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityApwifiBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class APWifiActivity extends BaseActivity<APWifiContract.apWifiPrsenter>
        implements APWifiContract.apWifiView, View.OnClickListener {

    private G0ActivityApwifiBinding mBinding;
    private DialogPlus mRebootDialog;
    private G0.AP_MANAGE ap_manage;
    private APWifiAdapter apWifiAdapter;
    private APWifiAdapter.ClickListener deleteClick;
    /**
     * The working copy of the network list. Every edit lands here and Save reads it. showAP
     * replaces the list object, and each replacement is handed to the adapter, so the adapter and
     * this field keep sharing one list.
     */
    List<G0.WLAN_INFO> wlan_infos = new ArrayList<>();
    private WiFiUtil mWiFi;
    /**
     * Index of the last clicked row. onActivityResult writes the returned network into this slot,
     * so it must still point at the edited row when the result arrives.
     */
    private int mPosition;
    /**
     * Used to match the result of OneWifiActivity in onActivityResult.
     */
    private final int REQUEST_CODE_WIFI = 1111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityApwifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The loading dialog is hidden in showAP once fetched data arrives.
        showLoadingDialog();
        // The fetch is issued after initView, so the adapter already exists when showAP calls
        // update on it.
        presenter.getApManage();

    }

    @Override
    protected void initPresenter() {
        presenter = new APWifiPresenter(this);
    }

    private void initView() {
        mWiFi = new WiFiUtil(this);
        ap_manage = (G0.AP_MANAGE) getIntent().getSerializableExtra("apManage");
        // Generated protobuf repeated-field getters return unmodifiable lists. The copy allows the
        // remove, add and set calls made later.
        wlan_infos = new ArrayList<>(ap_manage.getWifiListList());
        mBinding.header.tvTitleName.setText(R.string.mesh_wifi_setting);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        deleteClick = new APWifiAdapter.ClickListener() {
            @Override
            public void onClick(Object... obj) {
                // The adapter passes (view, action, position): action 0 is the toggle and action 1
                // is a row tap. For example, switching the toggle on the third row arrives as
                // (ToggleButton, 0, 2).
                mPosition = (int) obj[2];
                if (obj[1].equals(0)) {
                    ToggleButton tbTemp = (ToggleButton) obj[0];
                    // Protobuf messages are immutable, so the entry is rebuilt with the toggle's
                    // state. Removing and re-adding it at the same index keeps the list order.
                    G0.WLAN_INFO w_info = wlan_infos.get(mPosition).toBuilder().setEnable(tbTemp.isChecked()).build();
                    wlan_infos.remove(mPosition);
                    wlan_infos.add(mPosition, w_info);

                } else if (obj[1].equals(1)) {

                    Intent intent = new Intent(mContext, OneWifiActivity.class);
                    // The whole list goes over as a Serializable (ArrayList is one), together with
                    // the index of the entry to edit.
                    intent.putExtra("allWifi", (Serializable) wlan_infos);
                    intent.putExtra("index", mPosition);
                    startActivityForResult(intent, REQUEST_CODE_WIFI);
                }

            }
        };
        apWifiAdapter = new APWifiAdapter(mContext, wlan_infos, deleteClick);
        mBinding.rvApWifi.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvApWifi.setAdapter(apWifiAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        LogUtil.d("sssssssssss", "--" );
        super.onActivityResult(requestCode,resultCode,data);
        // Only a RESULT_OK reply to this request code is applied. Anything else leaves the list
        // unchanged.
        if (resultCode==RESULT_OK&&requestCode==REQUEST_CODE_WIFI){
            G0.WLAN_INFO singleWifi= (G0.WLAN_INFO) data.getSerializableExtra("singleWifi");
            if (singleWifi!=null){
                // Replaces just the edited slot and rebinds only that row.
                wlan_infos.set(mPosition,singleWifi);
                apWifiAdapter.updateItem(wlan_infos,mPosition);
            }
        }
    }

    @Override
    public void showAP(Protocal2808Parser parser) {
        hideLoadingDialog();
        // Fetched data replaces both ap_manage and the working copy. Any unsaved local edits are
        // dropped at that point.
        ap_manage = parser.getAp_manage();
        wlan_infos = new ArrayList<>(ap_manage.getWifiListList());
        apWifiAdapter.update(wlan_infos);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void toNextActivity(Class activity) {
        // Unlike the power screen, this screen does not finish after starting the next one.
        Intent intent = new Intent(this, activity);
        startActivity(intent);

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (i == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();

        } else if (i == com.obrelor.old.router.R.id.tv_bar_menu) {
            showRebootDialog();

        }
    }

    @Override
    public void setSuccess() {
        // After a successful save, the current Wi-Fi connection is dropped when getWifiInfo is not
        // "NULL" and the link type is local.
        if (!mWiFi.getWifiInfo().equals("NULL")
                && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            mWiFi.disconnectWifi(mWiFi.getNetworkId());
            LogUtil.i("--------","踢掉当前连接");
        }
        // The screen stays open after success. The presenter has already asked for a reload, which
        // arrives through showAP.
        PopUtil.hideSavePop(true, R.string.common_save_success);
    }

    @Override
    public void setFail() {
        // The edits stay in wlan_infos, so confirming again resends them.
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(APWifiContract.apWifiPrsenter prsenter) {

    }

    private void showRebootDialog() {
        View headView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_default_dialog_layout, null);
        final TextView tvContent = headView.findViewById(com.obrelor.old.router.R.id.text_dialog_content);
        tvContent.setText(R.string.g0_ap_wifi_warning_tip);
        if (mRebootDialog == null) {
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
                                // A fresh AP_MANAGE is built holding only the working list and the
                                // current time in milliseconds. No other field of ap_manage is
                                // carried over.
                                G0.AP_MANAGE apManage = G0.AP_MANAGE.newBuilder().addAllWifiList(wlan_infos).setTimestamp(System.currentTimeMillis()).build();
                                presenter.setAllWifi(apManage);
                                // Hidden again by setSuccess or setFail.
                                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);

                            }
                        }
                    })
                    .create();
        }

        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }
}
