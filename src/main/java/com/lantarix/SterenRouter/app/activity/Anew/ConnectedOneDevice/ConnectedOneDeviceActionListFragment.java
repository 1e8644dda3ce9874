/*
 * Renders the lower action list of a single connected device's screen and turns row taps and
 * dialog buttons into presenter calls. initView wires the bound rows to onClick, which opens
 * bottom dialogs for QoS limits, alias editing and blacklisting, or starts other activities.
 * Dialog buttons arrive in onClick(DialogPlus, View), which tells dialogs apart by comparing
 * against the dialog fields. The presenter calls back through the view-contract methods to fill
 * dialog fields, show state texts, enable the rows and dismiss dialogs. The device MAC, title and
 * speed mode are read from the host ConnectedOneDeviceActivity and from the
 * ConnectedOneDeviceSpeedFragment in the upper container.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoActivity;
import com.lantarix.SterenRouter.app.activity.Anew.ParentControlActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.pickerview.picker.PickerView;
import com.lantarix.SterenRouter.app.view.pickerview.wheel.adapter.ArrayWheelAdapter;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements two click interfaces: View.OnClickListener for the list rows and the switch, and
 * DialogPlus's OnClickListener for buttons inside every dialog this class builds.
 */
public class ConnectedOneDeviceActionListFragment extends BaseFragment
        implements View.OnClickListener,OnClickListener,ConnectedOneDeviceConstract.ConnectedOneDevBottomView{

    /**
     * limitSpeedDialog is kept while non-null and set back to null on dismiss, on cancel and on
     * its cancel button, so the next open rebuilds its view. The modify-alias dialogs are rebuilt
     * on every open, while addBlackListDialog is built once and reused.
     */
    DialogPlus limitSpeedDialog;
    DialogPlus modifyAliasDialog;
    DialogPlus handModifyAliasDialog;
    DialogPlus addBlackListDialog;
    /**
     * Assigned only through setPresenter, and onResume skips start() while it is still null.
     */
    ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter;
    /**
     * These dialog widgets stay null until the matching dialog is inflated, which is why
     * showQosInfo checks them before use.
     */
    ToggleButton speedLimitSwitch;
    EditText uploadLimitEdit;
    EditText downloadLimitEdit;
    PickerView devicePicker;
    PickerView namePicker;
    String[] deviceNames;
    String[] nameItems;
    TextView dialogNameText;

    @Bind(R.id.id_connect_one_device_Qos_item)
    RelativeLayout mQosItem;

    @Bind(R.id.id_connect_one_device_parent_item)
    RelativeLayout mParentItem;

    @Bind(R.id.id_connect_one_device_online_tip_item)
    RelativeLayout mOnlineTipItem;

    @Bind(R.id.id_connect_one_device_modify_alias_item)
    RelativeLayout mModifyAlias;

    @Bind(R.id.id_connect_one_device_internet_info_item)
    RelativeLayout mInternetInfoItem;

    @Bind(R.id.id_connect_one_device_add_black_list_item)
    RelativeLayout mAddBlacklistItem;

    @Bind(R.id.id_connect_one_device_online_tips_swtich)
    ToggleButton onlineTipSwitch;

    @Bind(R.id.parent_control_state)
    TextView pcState;


    @Bind(R.id.speed_limit_state)
    TextView spLimitState;

    CleanableEditText aliasEdit;
    Button mediumLimitButton;
    Button lowLimitButton;
    Button highLimitButton;

    @Bind(R.id.id_device_one_limit_rate_display)
    TextView mLimitRateDisplay;

    /**
     * Preset rates that the low, medium and high buttons write into the upload and download fields
     * as integer text, for example "20" and "50" for low.
     */
    private final int lowUpRate = 20;
    private final int lowDownRate = 50;

    private final int mediumUpRate = 50;
    private final int mediumDownRate = 300;

    private final int highUpRate = 150;
    private final int highDownRate = 200;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter reloads its state each time
        // the screen returns.
        if(presenter!=null)
            presenter.start();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_one_device_bottom;
    }


    @Override
    public void showOnlineTipsSwitch(boolean isChecked) {
        if(getActivity()!=null&&!getActivity().isFinishing()){
            onlineTipSwitch.setChecked(isChecked);
        }
    }

    @Override
    public void showQosInfo(int mode, float uLimit, float dLimit) {
        // A limit of -1 leaves its field untouched, and 0 clears it. Any other value is written as
        // float text, so 50 becomes "50.0".
        if(getActivity()!=null&&(getActivity()!=null&&!getActivity().isFinishing())) {
            if (uLimit != -1)
                if(uploadLimitEdit!=null)
                uploadLimitEdit.setText(uLimit == 0 ? "" : "" + uLimit);

            if (dLimit != -1)
                if(downloadLimitEdit!=null)
                downloadLimitEdit.setText(dLimit == 0 ? "" : "" + dLimit);

            // Only mode 1 checks the speed-limit switch; every other mode unchecks it.
            if(speedLimitSwitch!=null)
                speedLimitSwitch.setChecked(mode == 1);
        }
    }

    @Override
    public void showLimitRateInfo(float upRate, float downRate) {
        if(getActivity() == null
                || !getActivity().isFinishing()){
            // getString below needs an attached fragment, so the method returns early when the
            // fragment is not added or the view is not bound.
            if (mLimitRateDisplay == null || !isAdded()) {
                return;
            }

            // For example, upRate 2048 and downRate 0 insert "2.0MB/s" and the no-limit text into
            // the up/down format string.
            String display = getString(R.string.router_devlist_curr_up_down,
                    formatLimitSpeed(upRate), formatLimitSpeed(downRate));

            mLimitRateDisplay.setText(display);
        }
    }

    @Override
    public void dissmissDialogPlus() {
        if(getActivity()!=null&&!getActivity().isFinishing()) {
            // Dismissing limitSpeedDialog also runs its dismiss listener, which hides the keyboard
            // and nulls the field. The other three fields keep their dialogs.
            if (limitSpeedDialog != null && limitSpeedDialog.isShowing())
                limitSpeedDialog.dismiss();
            if (addBlackListDialog != null && addBlackListDialog.isShowing())
                addBlackListDialog.dismiss();
            if (modifyAliasDialog != null && modifyAliasDialog.isShowing())
                modifyAliasDialog.dismiss();
            if (handModifyAliasDialog != null && handModifyAliasDialog.isShowing())
                handModifyAliasDialog.dismiss();
        }
    }

    @Override
    public void invisibleAddTrusrt(int viewId) {
        if(getActivity()==null||(getActivity()!=null&&getActivity().isFinishing()))
            return;
        // The argument goes straight to setVisibility, so callers pass a visibility constant such
        // as View.GONE.
        mOnlineTipItem.setVisibility(viewId);
    }

    @Override
    public void modifyNameSuc() {
        // Copies the text of the hand-entry alias field into the upper fragment's title, but only
        // when that fragment is a ConnectedOneDeviceSpeedFragment.
        BaseFragment childFragment = (BaseFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
        if(childFragment instanceof  ConnectedOneDeviceSpeedFragment){
            ((ConnectedOneDeviceSpeedFragment)childFragment).setTitle(aliasEdit.getEditableText().toString());
        }
    }

    @Override
    public void initBlackItem(boolean value) {
        if(getActivity()!=null&&(getActivity()==null||!getActivity().isFinishing())) {
            if(mAddBlacklistItem!=null){
                // Shown only when value is true and the device MAC differs from
                // Utils.getMacAddr(). It is enabled in either case, which ends the disabled state
                // set in initView.
                mAddBlacklistItem.setVisibility((value&&!getMac().equals(Utils.getMacAddr()))? View.VISIBLE:View.GONE);
                mAddBlacklistItem.setEnabled(true);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        if(getActivity()!=null&&(getActivity()==null||!getActivity().isFinishing())) {
            if(getActivity()!=null){
                ConnectedOneDeviceSpeedFragment speedFragment = (ConnectedOneDeviceSpeedFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
                if (speedFragment != null) {
                    speedFragment.setTitle(title);
                }
            }
        }
    }

    @Override
    public void finish() {
        if(getActivity()!=null)
            ((ConnectedOneDeviceActivity)getActivity()).onBackPressed();
    }

    @Override
    public void showPcStateVisible(int viewId) {
        if((getActivity()!=null&&(getActivity()==null||!getActivity().isFinishing()))&&pcState!=null){
            pcState.setVisibility(viewId);
        }
    }

    @Override
    public void showSpeedStateVisible(int viewId) {
        if(spLimitState!=null)
            spLimitState.setVisibility(viewId);
    }

    @Override
    public void hideLoadingDialog(boolean value) {setActionEnable(value);
    }

    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        startActivity(new Intent(getActivity(), nextActivity));
    }

    @Override
    public void ErrorHandle(int errCode) {
        // Only codes that the shared handler does not consume reach the other-login check below.
        if (!ErrorHandle.handleRespCode(getActivity(), errCode)) {
            // otherLogin error
            if (errCode == 9004 || errCode == 9018) {
                // relogin
                CustomDialogPlus.showOtherLoginDialog(this.activity);
            }
        }
    }

    private void initView(){
        // The parent-control row is shown only when Utils.IsModleCmdAlive(1200) returns true.
        mParentItem.setVisibility(Utils.IsModleCmdAlive(1200)?View.VISIBLE:View.GONE);
        mQosItem.setOnClickListener(this);
        mParentItem.setOnClickListener(this);
        mModifyAlias.setOnClickListener(this);
        mInternetInfoItem.setOnClickListener(this);
        mAddBlacklistItem.setOnClickListener(this);
        onlineTipSwitch.setOnClickListener(this);
        // Rows stay disabled until the presenter calls hideLoadingDialog(true), and the blacklist
        // row stays disabled until initBlackItem runs.
        setActionEnable(false);
        mAddBlacklistItem.setEnabled(false);
        mAddBlacklistItem.setVisibility(!getMac().equals(Utils.getMacAddr())?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_connect_one_device_Qos_item:
                showLimitSpeedDialog();
                break;
            case R.id.id_connect_one_device_parent_item:
                // ParentControlActivity receives the MAC, current title, icon and background ids
                // derived from the MAC, and the host's speed mode.
                Intent intent = new Intent(getActivity(),ParentControlActivity.class);
                intent.putExtra("mac",getMac());
                intent.putExtra("title",getName());
                intent.putExtra("imageId",Utils.getDeviceLogId(getMac()));
                intent.putExtra("bgId",Utils.getDeviceBg(getMac()));
                intent.putExtra("accessType",getAccessType());
                startActivity(intent);
                break;

            case R.id.id_connect_one_device_online_tips_swtich:
                // A ToggleButton flips its state before its click listener runs, so isChecked()
                // here is already the new state chosen by the user.
                presenter.initOnlineTipSwitch(onlineTipSwitch.isChecked());
                break;

            case R.id.id_connect_one_device_modify_alias_item:
                showModifyAlias();
                break;

            case R.id.id_connect_one_device_add_black_list_item:
                showAddBlackListDialogPlusPlus();
                break;
            case R.id.id_connect_one_device_internet_info_item:
                Intent infoIntent = new Intent(getActivity() , ConnectedOneDeviceInfoActivity.class);
                infoIntent.putExtra("mac" , getMac());
                startActivity(infoIntent);
                break;
        }
    }

    /**
     * The dialog and its widgets are created only when the field is null. After any dismiss or
     * cancel the fields are rebuilt, so showQosInfo writes into the widgets of the current dialog.
     */
    private void showLimitSpeedDialog(){
        if(limitSpeedDialog==null){
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_dialog_plus_qos_limit_speed,null);
            speedLimitSwitch = (ToggleButton)view.findViewById(R.id.id_dialogplus_qos_speed_limit_switch);
            uploadLimitEdit = (EditText)view.findViewById(R.id.id_dialogplus_upload_limit_edit);
            downloadLimitEdit = (EditText)view.findViewById(R.id.id_dialogplus_download_limit_edit);
            lowLimitButton = (Button)view.findViewById(R.id.id_dialogplus_limit_low_btn);
            mediumLimitButton = (Button)view.findViewById(R.id.id_dialogplus_limit_medium_btn);
            highLimitButton = (Button)view.findViewById(R.id.id_dialogplus_limit_high_btn);
            limitSpeedDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view))
                    .setOnClickListener(this).setGravity(Gravity.BOTTOM).setOnDismissListener(dialog -> {
                        LogUtil.e("dialog", "dialog.dismiss");

                        View focusedView = getActivity().getCurrentFocus();
                        if (focusedView != null) {
                            InputMethodManager immhide = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            immhide.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                        limitSpeedDialog = null;

                    }).setOnCancelListener(dialog -> {
                        limitSpeedDialog = null;

                    })
                    .setCancelable(true).create();
        }
        // Asks the presenter for QoS values on every open, including when an existing dialog is
        // reused.
        presenter.initQosInfo();
        limitSpeedDialog.show();
    }

    /**
     * Builds a new picker dialog on each call. The chosen alias is the selected name item followed
     * by the selected device item.
     */
    private void showModifyAlias(){
        View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_connect_one_device_slide_modify_alias,null);
        namePicker = (PickerView)view.findViewById(R.id.id_dialogplus_modify_alias_slide_name);
        dialogNameText = (TextView)view.findViewById(R.id.id_dialogplus_name);
        nameItems = getActivity().getResources().getStringArray(R.array.pickview_slide_name);
        namePicker.setAdapter(new ArrayWheelAdapter(nameItems));
        namePicker.select(2);
        devicePicker = (PickerView)view.findViewById(R.id.id_dialogplus_modify_alias_slide_device);
        deviceNames = getActivity().getResources().getStringArray(R.array.pickview_slide_device_router);
        devicePicker.setAdapter(new ArrayWheelAdapter(deviceNames));
        devicePicker.select(2);
        modifyAliasDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view))
                .setCancelable(true).setOnClickListener(this).setGravity(Gravity.BOTTOM).setFooter(R.layout.dialogplus_bottom_btns).create();

        // The dialog header shows the current title only when the upper container holds a
        // ConnectedOneDeviceSpeedFragment.
        BaseFragment childFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
        if(childFragment instanceof ConnectedOneDeviceSpeedFragment){
            dialogNameText.setText(((ConnectedOneDeviceSpeedFragment)childFragment).getTitle());
        }

        // default selections shown when the dialog opens
        namePicker.select(6);

        devicePicker.select(5);
        modifyAliasDialog.show();
    }

    /**
     * Opens the free-text alias dialog, which is reached from the picker dialog's hand-edit image.
     * The field is pre-filled with the current title from getName.
     */
    private void showHandModifyAlias(){
        View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_hand_modify_alias_dialogplus,null);
        aliasEdit = (CleanableEditText)view.findViewById(R.id.id_dialogplus_hand_modefy_alias);
        handModifyAliasDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view))
                .setCancelable(true).setMargin(Utils.dip2px(getActivity(),38),0,Utils.dip2px(getActivity(),38),0).setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                .setOnDismissListener(dialog -> {View focusedView = getActivity().getCurrentFocus();
                    if (focusedView != null) {
                        InputMethodManager immhide = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        immhide.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                }).setOnClickListener(this).create();
        if(aliasEdit!=null) {
            aliasEdit.setText(getName());
            // Shows the dialog 500 ms later on the main thread, then focuses the field and toggles
            // the soft keyboard. Errors from the timer are ignored.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    LogUtil.e("showHandModifyAlias", "shaowwww");
                    handModifyAliasDialog.show();
                    aliasEdit.setFocusable(true);
                    aliasEdit.setFocusableInTouchMode(true);
                    aliasEdit.requestFocus();
                    InputMethodManager imm = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }, error -> { });
        }

    }

    /**
     * Built once and reused; only its add button triggers presenter.addBlackList.
     */
    private void showAddBlackListDialogPlusPlus(){
        if(addBlackListDialog==null){
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_connect_one_device_addblacklist_dialogplus,null);
            addBlackListDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view))
                    .setOnClickListener(this).setCancelable(true).setGravity(Gravity.BOTTOM).create();
        }
        addBlackListDialog.show();
    }

    /**
     * Each dialog's buttons all reach this method, so every branch first checks which dialog field
     * the clicked dialog equals.
     */
    @Override
    public void onClick(DialogPlus dialog, View v) {
        // The cancel button dismisses any dialog. For the limit dialog, the field is nulled first,
        // so the limit branch below no longer matches this dialog.
        if(v.getId()==R.id.id_dialogplus_cancel){
            if(dialog.equals(limitSpeedDialog)){
                limitSpeedDialog = null;
            }
            dialog.dismiss();
        }
        // OK sends mode 1 when the switch is checked and 0 otherwise, together with the raw text
        // of both fields; parsing is left to the presenter.
        if(dialog.equals(limitSpeedDialog)){
            switch (v.getId()){
                case R.id.id_dialogplus_ok:
                    if(presenter!=null)
                        presenter.setLimit(speedLimitSwitch.isChecked()?1:0,uploadLimitEdit.getEditableText().toString(),downloadLimitEdit.getEditableText().toString());
                    break;
                case R.id.id_dialogplus_limit_low_btn:
                    uploadLimitEdit.setText(""+lowUpRate);
                    downloadLimitEdit.setText(""+lowDownRate);
                    break;
                case R.id.id_dialogplus_limit_medium_btn:
                    uploadLimitEdit.setText(""+mediumUpRate);
                    downloadLimitEdit.setText(""+mediumDownRate);
                    break;
                case R.id.id_dialogplus_limit_high_btn:
                    uploadLimitEdit.setText(""+highUpRate);
                    downloadLimitEdit.setText(""+highDownRate);
                    break;
            }
        }
        if(dialog.equals(addBlackListDialog)){
            switch (v.getId()){
                case R.id.id_dialogplus_add_blacklist:
                    presenter.addBlackList();
                    break;
            }
        }

        if(dialog.equals(modifyAliasDialog)){
           switch (v.getId()){
               case R.id.id_dialogplus_hand_modify_name_image:
                   modifyAliasDialog.dismiss();
                    showHandModifyAlias();
                    break;
               case R.id.id_dialogplus_ok:
                   // For example, name index 6 and device index 5 send their two strings
                   // concatenated. The second argument is false here and true for the hand-entered
                   // alias.
                   presenter.modifyAlias(nameItems[namePicker.getSelectedIndex()]+deviceNames[devicePicker.getSelectedIndex()],false);

                   break;
           }
        }

        if(dialog.equals(handModifyAliasDialog)){
            switch (v.getId()){
                case R.id.id_dialogplus_ok:
                    presenter.modifyAlias(aliasEdit.getEditableText().toString(),true);
                    break;
            }
        }
    }

    /**
     * Returns "" unless the upper container holds a ConnectedOneDeviceSpeedFragment.
     */
    private String getName(){
        BaseFragment childFragment = (BaseFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain);
        String name = "";
        if(childFragment instanceof ConnectedOneDeviceSpeedFragment){
            name = ((ConnectedOneDeviceSpeedFragment)childFragment).getTitle();
        }
        return name;
    }

    /**
     * Returns "" when no activity is attached, and that empty value is then compared against
     * Utils.getMacAddr() by the blacklist checks.
     */
    private String getMac(){
        String mac = "";
        if(activity!=null)
            mac = ((ConnectedOneDeviceActivity)activity).getMac2();
        return mac;
    }

    /**
     * Reads the host's speed mode, which is passed to ParentControlActivity as accessType.
     */
    private int getAccessType(){
        int accessType = ((ConnectedOneDeviceActivity)activity).getSpeedMode();
        return accessType;
    }

    /**
     * Treats 0 and -1 as no limit. Below 1024 it prints the raw float with KB/s, so 500 gives
     * "500.0KB/s". Above that it rounds to one decimal: 2048 / 102.4 = 20, rounded and divided by
     * 10, gives "2.0MB/s". 2097152 passes through the extra /1024 and gives "2.0GB/s".
     */
    private String formatLimitSpeed(float speed) {
        if (speed == 0 || speed == -1) {
            return getString(R.string.common_nolimit);
        }

        if (speed < (float) 1024) {
            return speed + "KB/s";
        } else if (speed < (float) 1048576) {
            return Math.round(speed / 102.4) / 10.0f + "MB/s";
        } else {
            return Math.round(speed / 102.4 / 1024.0) / 10.0f + "GB/s";
        }
    }

    private void setActionEnable(boolean value){
        // Checks only mQosItem, because all rows are bound together. The blacklist row and the
        // online-tip switch are not changed here.
        if(mQosItem!=null&&getActivity()!=null){
            mQosItem.setEnabled(value);     //qos
            mOnlineTipItem.setEnabled(value);
            mParentItem.setEnabled(value);
            mModifyAlias.setEnabled(value);
            mInternetInfoItem.setEnabled(value);
        }
    }

}
