/*
 * Edits the Wi-Fi networks of one access point: each network's enabled state and band can be
 * changed in a list, and the edited set goes to the presenter after the user confirms a warning
 * dialog. The AP_INFO and a list of all WLAN_INFO entries arrive as intent extras. The AP's
 * networks are copied into wlan_infos, each edit replaces one entry there, and the whole list is
 * sent on save. Row events reach the deleteClick callback, which either updates wlan_infos
 * directly or opens the reused band dialog for the tapped row. The presenter replies through
 * setSuccess or setFail, both of which close the saving popup.
 */
package com.obrelor.old.router.Anew.G0.EditApWifi;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityEditApWifiBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditApWifiActivity extends BaseActivity<EditAPWifiContract.editeApWifiPrsenter> implements View.OnClickListener,
        EditAPWifiContract.editeApWifiView {
    private G0ActivityEditApWifiBinding mBinding;
    private EditWifiAdapter apWifiAdapter;
    private G0.AP_INFO ap_info;
    private DialogPlus mDialog,mDialog2,mDialog5;
    private DialogPlus mRebootDialog;
    /**
     * Frequency value last mapped from a band choice and written into the edited row's WLAN_INFO.
     */
    private int channnel=0;
    TextView tvChannel;
    /**
     * Band labels whose order fixes the dialog positions; getChannnel returns these positions, and
     * the band dialog maps them back to frequencies.
     */
    private String[] mTypeArr = {"2.4G&5G", "2.4G", "5G"};
    private String[] mTypeArr2 = {"2.4G"};
    private String[] mTypeArr5 = {"5G"};
    private EditWifiAdapter.ClickListener deleteClick;
    /**
     * Row most recently tapped; the band dialog reads it when a choice is made, so the choice
     * edits that row.
     */
    private int mPosition;
    /**
     * Edited copy of the AP's networks, sent whole on save.
     */
    List<G0.WLAN_INFO> wlan_infos =new ArrayList<>();
    /**
     * All networks from the "wifiInfo" extra; they give each row its initial enabled flag and, at
     * the same index, the frequency checked before the band dialog opens.
     */
    List<G0.WLAN_INFO> allWifi =new ArrayList<>();
    SparseBooleanArray isShow =new SparseBooleanArray();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityEditApWifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // The "apInfo" extra is required, since its list is read immediately.
        ap_info =(G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        allWifi=(List<G0.WLAN_INFO>) getIntent().getSerializableExtra("wifiInfo");
        // Copied into an ArrayList so entries can be removed and inserted during editing.
        wlan_infos=new ArrayList<>(ap_info.getWifiListList());
        if (allWifi!=null)
        {
            for (int i=0;i<allWifi.size();i++)
            {
                boolean enable = allWifi.get(i).getEnable();
                isShow.put(i,enable);
            }
        }

        mBinding.header.tvTitleName.setText(R.string.mesh_wifi_setting);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
         deleteClick  = new EditWifiAdapter.ClickListener() {
            @Override
            public void onClick(Object... values) {
                 // values: clicked view, action (0 = toggle, 1 = band), item position
                 mPosition=(int)values[2];
                 // values[1] is compared with a boxed Integer, so the action must be passed as an
                 // int; for a toggle, values[0] must be the ToggleButton.
                 if (values[1].equals(0)){

                    boolean checked = ((ToggleButton)values[0]).isChecked();

                    G0.WLAN_INFO wlan_info = wlan_infos.get(mPosition);
                    G0.WLAN_INFO wlan_info1 = wlan_info.toBuilder().setEnable(checked).build();
                    // Protobuf messages are immutable, so the entry is rebuilt and put back at the
                    // same index; removing and then adding keeps the list order.
                    wlan_infos.remove(mPosition);
                    wlan_infos.add(mPosition,wlan_info1);
                }else if(values[1].equals(1)){
                    tvChannel =(TextView)values[0];
                     // allWifi is indexed with the row position, so it must be non-null and in the
                     // same order as wlan_infos. Frequencies 0, 1 and 2 all open the same
                     // three-choice dialog, and any other value opens nothing. The current label
                     // picks the preselected choice; for example, "5G" gives position 2.
                     if (allWifi.get(mPosition).getFrequency()==0) {
                         showBandChoose(getChannnel(tvChannel.getText().toString()));
                     }else if (allWifi.get(mPosition).getFrequency()==1) {
                         showBandChoose(getChannnel(tvChannel.getText().toString()));
                     }else if (allWifi.get(mPosition).getFrequency()==2) {
                         showBandChoose(getChannnel(tvChannel.getText().toString()));
                     }

                }

            }
        };
        apWifiAdapter = new EditWifiAdapter(mContext,wlan_infos,isShow,deleteClick);
        mBinding.rvApWifi.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvApWifi.setAdapter(apWifiAdapter);
    }

    @Override
    protected void initPresenter() {
        presenter=new EditAPWifiPresenter(this);
    }

    @Override
    public void toNextActivity(Class name) {
        // Starts the target with a slide-in transition and finishes this screen, so going back
        // does not return here.
        startActivity(new Intent(this,name));
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(EditAPWifiContract.editeApWifiPrsenter presenter) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId()== com.obrelor.old.router.R.id.iv_gray_back)
        {
            onBackPressed();
        }
        else if (v.getId()== com.obrelor.old.router.R.id.tv_bar_menu)
        {
            // Save does not send right away; it first asks for confirmation in the warning dialog.
            showRebootDialog();
        }

    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void setFail() {
        // wlan_infos keeps the edits after a failure, so confirming again resends the same set.
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();
    }

    private void showRebootDialog() {
        // A layout is inflated on every call, but only the first one is used, because the dialog
        // is built once and reused.
        View global_default_dialog = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_default_dialog_layout, null);
        TextView tv_dialog_content = global_default_dialog.findViewById(com.obrelor.old.router.R.id.text_dialog_content);
        tv_dialog_content.setText(R.string.g0_ap_wifi_warning_tip);

        if (null == mRebootDialog) {
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(global_default_dialog))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int i = view.getId();
                            if (i==com.obrelor.old.router.R.id.btn_cancel){
                                dialog.dismiss();
                            }else if (i==com.obrelor.old.router.R.id.btn_confirm){
                                dialog.dismiss();

                                // The request carries the original MAC, every edited network in
                                // wlan_infos, and the current time in milliseconds as its
                                // timestamp; other fields of the extra's AP_INFO are not copied
                                // into it.
                                G0.AP_INFO info = G0.AP_INFO.newBuilder().setMac(ap_info.getMac()).addAllWifiList(wlan_infos).setTimestamp(System.currentTimeMillis()).build();
                                presenter.setAPWifi(info);
                                // The saving popup stays up until setSuccess or setFail closes it
                                // when the presenter replies.
                                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
                            }
                        }
                    })
                    .create();
        }
        // Stops the same dialog from being shown twice when save is tapped again while it is open.
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    private void showBandChoose24(int checkedPosition) {
        if (mDialog2 == null) {
            List<String> arr;
            arr = Arrays.asList(mTypeArr2);

            mDialog2 = createDialogPlus(getString(R.string.g0_aplist_select_frequency),
                    checkedPosition, arr, new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            tvChannel.setText(arr.get(position));
                            switch (position){
                                case 0:
                                    channnel =2;
                                    break;
                                case 1:
                                    channnel =0;
                                    break;
                                case 2:
                                    channnel =1;
                                    break;
                            }
                            G0.WLAN_INFO wlan_info = wlan_infos.get(mPosition);
                            G0.WLAN_INFO wlan_info1 = wlan_info.toBuilder().setFrequency(channnel).build();
                            wlan_infos.remove(mPosition);
                            wlan_infos.add(mPosition,wlan_info1);

                            mDialog2.dismiss();
                        }

                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {

                        }
                    });
        }
        if (!mDialog2.isShowing()) {
            mDialog2.show();
        }

    }
    private void showBandChoose5(int checkedPosition) {
        if (mDialog5 == null) {
            List<String> arr;
            arr = Arrays.asList(mTypeArr5);

            mDialog5 = createDialogPlus(getString(R.string.g0_aplist_select_frequency),
                    checkedPosition, arr, new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            tvChannel.setText(arr.get(position));
                            switch (position){
                                case 0:
                                    channnel =2;
                                    break;
                                case 1:
                                    channnel =0;
                                    break;
                                case 2:
                                    channnel =1;
                                    break;
                            }
                            G0.WLAN_INFO wlan_info = wlan_infos.get(mPosition);
                            G0.WLAN_INFO wlan_info1 = wlan_info.toBuilder().setFrequency(channnel).build();
                            wlan_infos.remove(mPosition);
                            wlan_infos.add(mPosition,wlan_info1);

                            mDialog5.dismiss();
                        }

                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {

                        }
                    });
        }
        if (!mDialog5.isShowing()) {
            mDialog5.show();
        }

    }
    /**
     * The dialog is built once with the first call's checkedPosition; later calls reuse it, so
     * their checkedPosition has no effect.
     */
    private void showBandChoose(int checkedPosition) {
        if (mDialog == null) {
            List<String> arr;
            arr = Arrays.asList(mTypeArr);

            mDialog = createDialogPlus(getString(R.string.g0_aplist_select_frequency),
                    checkedPosition, arr, new BottomChoiceDialogAdapter.ItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                                // Uses tvChannel and mPosition as the latest row tap set them, so
                                // the reused dialog edits the row that opened it.
                                tvChannel.setText(arr.get(position));
                                // Choice to frequency: position 0 ("2.4G&5G") gives 2, position 1
                                // ("2.4G") gives 0 and position 2 ("5G") gives 1; any other
                                // position keeps the previous channnel.
                                switch (position){
                                    case 0:
                                        channnel =2;
                                        break;
                                    case 1:
                                        channnel =0;
                                        break;
                                    case 2:
                                        channnel =1;
                                        break;
                                }
                            // Rebuilt and replaced at mPosition, the same way as for the toggle.
                            G0.WLAN_INFO wlan_info = wlan_infos.get(mPosition);
                            G0.WLAN_INFO wlan_info1 = wlan_info.toBuilder().setFrequency(channnel).build();
                            wlan_infos.remove(mPosition);
                            wlan_infos.add(mPosition,wlan_info1);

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
    /**
     * Maps a band label to its position in mTypeArr so the dialog can preselect it; any label not
     * in the list gives 0, the "2.4G&5G" choice.
     */
    private int getChannnel(String text) {

        switch (text){
            case "2.4G&5G":
                return 0;
            case "5G":
                return 2;
            case "2.4G":
                return 1;
            default:
                return 0;
        }
    }

}
