/*
 * Lets the user pick the 2.4 GHz and 5 GHz channels for one access point and sends them to the
 * router. The AP record arrives as the "apInfo" intent extra. initView builds the two choice lists
 * and turns the current channel numbers into list indices, which it keeps in chan24 and chan5.
 * Tapping a channel row opens a bottom choice dialog that updates that index and its label. The
 * header's save action opens a warning dialog whose confirm button turns the indices back into
 * channel numbers, rebuilds the record and hands it to the presenter. The presenter then calls
 * setSuccess, which closes the screen, or setFail, which keeps it open.
 */
package com.obrelor.old.router.Anew.G0.APChannel;

import android.content.Intent;
import android.os.Bundle;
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
import com.obrelor.old.router.databinding.G0ActivityApChannelBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

public class APChannelActivity extends BaseActivity<APChannelContract.apChannelPrsenter> implements APChannelContract.apChannelView, View.OnClickListener {
    private G0ActivityApChannelBinding mBinding;
    private G0.AP_INFO ap_info;
    /**
     * These are list indices, not channel numbers, and 0 means automatic in both lists. For 2.4
     * GHz the index equals the channel number; for 5 GHz it is translated by findChan5Index and
     * getChan5.
     */
    private int chan24 = 0, chan5 = 0;
    private ArrayList<String> listChan24 = new ArrayList();
    private ArrayList<String> listChan5 = new ArrayList();

    /**
     * The channel choice dialogs are built on first use and then reused, so the list and starting
     * index passed at that first build stay fixed afterwards.
     */
    DialogPlus mLimiteNetDialogPlus;
    DialogPlus mLimiteNetDialogPlus5;
    private DialogPlus mRebootDialog;

    @Override
    protected void initPresenter() {
        // The presenter keeps this view so it can report the save result through setSuccess or
        // setFail.
        presenter = new APChannelPresenter(this);

    }


    @Override
    public void ErrorHandle(int errcode) {

    }

    @Override
    public void setPresenter(APChannelContract.apChannelPrsenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(this, activity));
        // Slides the new screen in from the right, then finishes this one so it does not stay on
        // the back stack.
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityApChannelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // Index 0 of each list is the automatic option, which matches a channel value of 0 in
        // AP_INFO.
        listChan24.add(getResources().getString(R.string.internet_advance_dns_automi));
        // Adds channels 1 to 13 at indices 1 to 13, so an index here is also the channel number;
        // for example, index 6 is channel 6.
        for (int i = 0; i < 13; i++) {
            listChan24.add(getResources().getString(R.string.em_wifi_advanced_channel) + (i + 1));
        }

        listChan5.add(getResources().getString(R.string.internet_advance_dns_automi));
        // The 5 GHz list holds eight fixed channels at indices 1 to 8, in the same order as the
        // switch tables in findChan5Index and getChan5. Adding or reordering entries here needs
        // the same change in both methods.
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"36");
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"40");
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"44");
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"48");
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"149");
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"153");
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"157");
        listChan5.add(getResources().getString(R.string.em_wifi_advanced_channel)+"161");
        // Every line below reads this record, so the screen must be started with the "apInfo"
        // extra, which APDetailActivity puts on its intent.
        ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        mBinding.header.tvTitleName.setText(R.string.em_wifi_advanced_channel);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        // A channel of 0 shows the automatic label; any other value shows the channel label
        // followed by the number, so 11 becomes the label plus "11".
        mBinding.tv24.setText(ap_info.getChannel2G() == 0 ? getResources().getString(R.string.internet_advance_dns_automi) : String.format(getResources().getString(R.string.em_wifi_advanced_channel) + ap_info.getChannel2G()));
        mBinding.tv5.setText(ap_info.getChannel5G() == 0 ? getResources().getString(R.string.internet_advance_dns_automi) : String.format(getResources().getString(R.string.em_wifi_advanced_channel) + ap_info.getChannel5G()));
        // Converts the stored channel numbers to list indices for the dialogs; a 5 GHz channel
        // that is not in the list, such as 165, maps to index 0 (automatic).
        chan5 = findChan5Index(ap_info.getChannel5G());
        chan24 = findChan24Index(ap_info.getChannel2G());
        mBinding.rlChaannel5Item.setOnClickListener(this);
        mBinding.rlChaannel24Item.setOnClickListener(this);
    }




    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.tv_save) {

        } else if (v.getId() == com.obrelor.old.router.R.id.rl_chaannel24_item) {
            showChan24Choose(chan24);
        } else if (v.getId() == com.obrelor.old.router.R.id.rl_chaannel5_item) {
            showChan5Choose(chan5);
        } else if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (v.getId() == com.obrelor.old.router.R.id.tv_bar_menu) {
            // The header save action does not send anything itself; it only shows the warning
            // dialog, and that dialog's confirm button sends the request.
            showRebootDialog();
        }
    }


    public void showChan24Choose(int currentclick) {
        if (mLimiteNetDialogPlus == null) {
            mLimiteNetDialogPlus = createDialogPlus(getString(R.string.g0_userlist_select_channel), currentclick, listChan24, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int currentclick) {
                    // A negative position leaves the index, the label and the open dialog
                    // untouched; a valid row updates both, then closes the dialog.
                    if (currentclick >= 0) {
                        chan24 = currentclick;
                        mBinding.tv24.setText(listChan24.get(chan24));
                        if (mLimiteNetDialogPlus != null && mLimiteNetDialogPlus.isShowing()) {
                            mLimiteNetDialogPlus.dismiss();
                        }
                    }
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        // show is called only when the dialog is not already on screen.
        if (!mLimiteNetDialogPlus.isShowing()) {
            mLimiteNetDialogPlus.show();
        }
    }

    @Override
    public void setSuccess() {
        // Hides the saving popup with the success message, then closes this screen.
        PopUtil.hideSavePop(true, R.string.common_save_success);
        finish();
    }

    @Override
    public void setFail() {
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        // The screen stays open with the user's choices, so the save can be tried again.
        PopUtil.hideSavePop();
    }

    public void showChan5Choose(int currentclick) {
        if (mLimiteNetDialogPlus5 == null) {
            mLimiteNetDialogPlus5 = createDialogPlus(getString(R.string.g0_userlist_select_channel), currentclick, listChan5, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int currentclick) {
                    if (currentclick >= 0) {
                        chan5 = currentclick;
                        mBinding.tv5.setText(listChan5.get(chan5));
                        if (mLimiteNetDialogPlus5 != null && mLimiteNetDialogPlus5.isShowing()) {
                            mLimiteNetDialogPlus5.dismiss();
                        }
                    }
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        if (!mLimiteNetDialogPlus5.isShowing()) {
            mLimiteNetDialogPlus5.show();
        }
    }

    private void showRebootDialog() {
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_default_dialog_layout, null);
        TextView tips = view.findViewById(com.obrelor.old.router.R.id.text_dialog_content);
        tips.setText(R.string.g0_ap_power_warning_tip);
        if (mRebootDialog == null) {
            // The dialog is centred, cannot be cancelled and has 33 dp side margins, so it closes
            // only through its cancel or confirm button.
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            if (v.getId() == com.obrelor.old.router.R.id.btn_cancel) {
                                dialog.dismiss();
                            } else if (v.getId() == com.obrelor.old.router.R.id.btn_confirm) {
                                dialog.dismiss();
                                // The 5 GHz index is turned back into a channel number, while the
                                // 2.4 GHz index is sent as the channel directly; for example,
                                // chan5 = 5 and chan24 = 6 send 149 and 6. The record also gets a
                                // fresh timestamp before it is sent.
                                ap_info=ap_info.toBuilder().setChannel5G(getChan5(chan5)).setChannel2G(chan24).setTimestamp(System.currentTimeMillis()).build();
                                presenter.setApChannel(ap_info);
                                // The saving popup stays up until setSuccess or setFail hides it.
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

    // 信道值与列表下标之间的转换
    private int findChan24Index(int chan1){
        // Works as an identity because listChan24 holds the automatic option at index 0 and
        // channel n at index n.
        return chan1;
    }

    /**
     * Maps a 5 GHz channel number to its index in listChan5, so 149 gives 5; 0 and any channel
     * that is not listed give 0, the automatic entry.
     */
    private int findChan5Index(int chan5){
        int chan=0;
        switch (chan5){
            case 36:chan=1;break;
            case 40:chan=2;break;
            case 44:chan=3;break;
            case 48:chan=4;break;
            case 149:chan=5;break;
            case 153:chan=6;break;
            case 157:chan=7;break;
            case 161:chan=8;break;
        }
        return chan;
    }
    /**
     * Inverse of findChan5Index: index 5 gives 149, and index 0 gives 0, which is sent as
     * automatic.
     */
    private int getChan5(int chan1){
        int chan=0;
        switch (chan1){
            case 1:chan=36;break;
            case 2:chan=40;break;
            case 3:chan=44;break;
            case 4:chan=48;break;
            case 5:chan=149;break;
            case 6:chan=153;break;
            case 7:chan=157;break;
            case 8:chan=161;break;
        }
        return chan;
    }
}
