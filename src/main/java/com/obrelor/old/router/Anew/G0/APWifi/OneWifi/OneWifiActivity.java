/*
 * Lets the user edit one Wi-Fi entry of the router's access-point list: its name, password, band
 * and hidden flag. The intent supplies the entry's index and a starting list, then the presenter
 * fetches the router's current AP_MANAGE and showWifi fills the form from it. Saving checks the
 * password, asks for confirmation, rebuilds the entry inside the full AP_MANAGE and hands it to
 * the presenter. On success the phone's Wi-Fi may be dropped and the edited entry is returned to
 * the caller. The field channnel carries the chosen band code between the band dialog and the save
 * step.
 */
package com.obrelor.old.router.Anew.G0.APWifi.OneWifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0OneWifiBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneWifiActivity extends BaseActivity<OneWifiContract.oneWifiPrsenter> implements OneWifiContract.oneWifiView, View.OnClickListener, TextWatcher {



    private G0OneWifiBinding mBinding;
    private DialogPlus mDialog;//频段选择
    private DialogPlus mRebootDialog;//重启提示

    /**
     * Starts as the list passed in the intent and is replaced by the router's list once showWifi
     * runs.
     */
    List<G0.WLAN_INFO> wlan_infos = new ArrayList<>();
    private G0.WLAN_INFO wlan_info;
    private G0.AP_MANAGE apManage;
    /**
     * Position of the edited entry in the list, read from the "index" extra (default 0). It is
     * shown one-based, and entries with an index above 3 are limited to 2.4G.
     */
    private int wifiIndx = 0;

    private WiFiUtil mWiFi;
    /**
     * Band code as getChannnel reads it: 0 is 2.4G, 1 is 5G, 2 is both. It is seeded in showWifi,
     * changed by the band dialog and written into the entry on confirm.
     */
    private int channnel = 0;


    /**
     * The list order differs from the band codes, so showBandChoose maps between list positions
     * and codes in both directions.
     */
    private String[] mTypeArr = { "2.4G&5G", "2.4G", "5G"};
    private String[] mTypeArr2 = { "2.4G"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0OneWifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The form stays on the intent's data until showWifi answers, and the loading dialog shown
        // next is hidden only there.
        presenter.getApManage();
        showLoadingDialog();
    }

    private void initView() {
        mWiFi = new WiFiUtil(this);
        Intent intent = getIntent();
        wifiIndx = intent.getIntExtra("index", 0);
        //获取接收到的数据
        wlan_infos = (List<G0.WLAN_INFO>) intent.getSerializableExtra("allWifi");
        // Needs the "allWifi" extra to be present and to hold more than wifiIndx entries;
        // otherwise this line throws.
        wlan_info = wlan_infos.get(wifiIndx);

        // Index 0 is shown as wireless 1.
        mBinding.header.tvTitleName.setText(String.format(mContext.getResources().getString(R.string.g0_aplist_wireless),wifiIndx+1));
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        // The name field gets two watchers: this one is given the limit 32, and the one added
        // below toggles the save button.
        mBinding.etWifiName.addTextChangedListener(new Utils.EditChangedListener(32));

        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.rlChannel.setOnClickListener(this);
        mBinding.tbHide.setOnClickListener(this);
        mBinding.etWifiName.addTextChangedListener(this);

    }



    /**
     * Enables save only while the name field is non-empty. It runs after every edit of the name
     * through afterTextChanged.
     */
    private void isBtnEnable() {
        Boolean isNull = TextUtils.isEmpty(mBinding.etWifiName.getText().toString())  ;
        Boolean.valueOf(!isNull).getClass();
        if (!isNull) {
            mBinding.header.tvBarMenu.setEnabled(true);
        } else {
            mBinding.header.tvBarMenu.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }


    @Override
    public void showWifi(G0.AP_MANAGE apManage) {
        hideLoadingDialog();
        this.apManage = apManage;
        wlan_infos = apManage.getWifiListList();
        wlan_info = wlan_infos.get(wifiIndx);
        mBinding.etWifiName.setText(wlan_info.getSsid());
        mBinding.etWifiPwd.setText(wlan_info.getPasswd());
        channnel = wlan_info.getFrequency();
        mBinding.tvChannel.setText(getChannnel(wlan_info.getFrequency()));
        mBinding.tbHide.setChecked(wlan_info.getHideSsid());
    }

    @Override
    protected void initPresenter() {
        presenter = new OneWifiPresenter(this);
    }

    @Override
    public void setPresenter(OneWifiContract.oneWifiPrsenter presenter) {

    }

    InputFilter filterPass = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if(Utils.isChinese(source.toString())) {
                return "";
            }
            return Utils.editTextFilter(63,source, start, end, dest);
        }
    };

    /**
     * Converts a band code to its label; any code other than 0, 1 or 2 falls back to "2.4G".
     */
    private String  getChannnel(int type){
        switch (type){
            case 0:
                return "2.4G";
            case 1:
                return "5G";
            case 2:
                return "2.4G&5G";
            default:
                return "2.4G";
        }
    }

    @Override
    public void setSuccess() {

        // Drops the phone's current Wi-Fi connection when WiFiUtil reports anything other than
        // "NULL" and the link type is local.
        if (!mWiFi.getWifiInfo().equals("NULL") && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            mWiFi.disconnectWifi(mWiFi.getNetworkId());
            LogUtil.i("--------","踢掉当前连接--");
        }


        PopUtil.hideSavePop(true,R.string.common_save_successfully);



        // The caller receives the entry exactly as it was sent, under "singleWifi".
        Intent intent = new Intent();
        //把返回数据存入Intent
        intent.putExtra("singleWifi", wlan_info);
        //设置返回数据
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setFail() {
        // Also reached from the confirm button when the router's data never arrived.
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(OneWifiActivity.this, activity));
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // An empty password is accepted. A non-empty one must pass the check, or the toast
            // shows and the confirmation dialog is not opened.
            if (mBinding.etWifiPwd.getText().toString().length() > 0 && !DetectedDataValidation.VerifySettingGuideWiFiPassword(mBinding.etWifiPwd.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.pop_tip_input_invalid_wifi_pwd);
                return;
            }
            showRebootDialog();
        } else if (id == com.obrelor.old.router.R.id.rl_channel) {
            // Entries at index 4 and above may only pick 2.4G.
            if(wifiIndx>3){
                showBandChoose(channnel,mTypeArr2);
            }else{
            showBandChoose(channnel,mTypeArr);}
        }
    }

    /**
     * The dialog is built only on the first call, so the array and starting position from that
     * call stay fixed, and later calls just show it again. The start position (index+1)%3 maps a
     * code to list order: code 0 gives position 1 ("2.4G"), code 1 gives 2 ("5G"), code 2 gives 0
     * ("2.4G&5G").
     */
    private void showBandChoose(int index, String[] arr) {
        if (mDialog == null) {
            final List<String> names = Arrays.asList(arr);
            mDialog = createDialogPlus(getString(R.string.g0_aplist_select_frequency), arr.length > 1 ? (index + 1) % 3 : 0, names, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    switch (position) {
                        case 0:
                            // This reverses the mapping: position 0 gives code 2 (both), position
                            // 1 gives 0, position 2 gives 1. With the one-item 2.4G list, position
                            // 0 gives 0.
                            channnel = names.size() > 1 ? 2 : 0;
                            break;
                        case 1:
                            channnel = 0;
                            break;
                        case 2:
                            channnel = 1;
                            break;
                    }
                    mBinding.tvChannel.setText(getChannnel(channnel));
                    mDialog.dismiss();
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void showRebootDialog() {
        // Each call inflates and fills a new view, but only the view from the first call is used,
        // because the dialog is created once.
        View dialogView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_default_dialog_layout, null);
        TextView dialogContent = dialogView.findViewById(com.obrelor.old.router.R.id.text_dialog_content);
        dialogContent.setText(R.string.g0_ap_wifi_warning_tip);
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(mContext).
                    setContentHolder(new ViewHolder(dialogView)).
                    setCancelable(false).
                    setGravity(Gravity.CENTER).
                    setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_4radius).
                    setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0).
                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.btn_cancel) {
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.btn_confirm) {
                                dialog.dismiss();
                                // apManage stays null until showWifi has run. In that case the
                                // save is reported as failed and the screen closes.
                                if(wlan_info == null||apManage == null){
                                    setFail();
                                    finish();
                                    return;
                                }

                                // Copies the entry with the form's values, always marks it
                                // enabled, and takes the band from channnel.
                                wlan_info = wlan_info
                                        .toBuilder()
                                        .setSsid(mBinding.etWifiName.getText().toString())
                                        .setPasswd(mBinding.etWifiPwd.getText().toString())
                                        .setEnable(true)
                                        .setHideSsid(mBinding.tbHide.isChecked())
                                        .setFrequency(channnel)
                                        .build();
                                // Puts the new entry at wifiIndx in the full list and stamps the
                                // current time. The whole AP_MANAGE is sent, so the other entries
                                // go as last read.
                                apManage = apManage.toBuilder()
                                        .setWifiList(wifiIndx,wlan_info)
                                        .setTimestamp(System.currentTimeMillis())
                                        .build();


                                // The reply arrives through setSuccess or setFail, and both of
                                // them close the saving pop.
                                presenter.setWifi(apManage);
                                PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.common_saving);
                            }
                        }
                    }).
                    create();
        }
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }
}
