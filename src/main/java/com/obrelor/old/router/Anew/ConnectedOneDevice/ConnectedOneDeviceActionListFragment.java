/*
 * Shows the action list at the bottom of a connected-device detail screen and serves as the view
 * for a presenter injected through setPresenter. The presenter is started on every resume and
 * answers through callbacks such as showQosInfo, showLimitRateInfo, initBlackItem and
 * hideLoadingDialog. Taps on list rows either open another activity (parent control, internet
 * info) or show a DialogPlus sheet (speed limit, blacklist, alias picker, manual alias). Buttons
 * inside those sheets route through onClick(DialogPlus, View) to presenter calls. MAC, IP and
 * access type come from the hosting ConnectedOneDeviceActivity, and the device name is read from
 * and written to the ConnectedOneDeviceSpeedFragment in the upper container. The action rows start
 * disabled and are enabled only when hideLoadingDialog receives true.
 */
package com.obrelor.old.router.Anew.ConnectedOneDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoActivity;
import com.obrelor.old.router.Anew.ParentControlActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentConnectOneDeviceBottomBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.pickerview.picker.PickerView;
import com.obrelor.old.router.view.pickerview.wheel.adapter.ArrayWheelAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描    述：连接详情底部行为列表页
 */

public class ConnectedOneDeviceActionListFragment extends BaseFragment<FragmentConnectOneDeviceBottomBinding> implements
        ConnectedOneDeviceConstract.ConnectedOneDevBottomView, View.OnClickListener, OnClickListener {


    /**
     * Injected through setPresenter; onResume starts it only once it has been set.
     */
    ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente mPresenter;

    /**
     * Views inside the speed-limit sheet; they stay null until showLimitSpeedDialog inflates it,
     * which is why showQosInfo null-checks them.
     */
    ToggleButton limitSwitch;
    EditText upLimitEdit, downLimitEdit;
    Button limitLowBtn, limitMediumBtn, limitHighBtn;

    /**
     * Preset rates copied into the up and down fields when the low, medium or high button in the
     * speed-limit sheet is tapped, e.g. medium writes "50" and "300".
     */
    private final int lowUpRate = 20, lowDownRate = 50;
    private final int mediumUpRate = 50, mediumDownRate = 300;
    private final int highUpRate = 150, highDownRate = 200;

    /**
     * qosDialogPlus is set back to null on dismiss, on cancel and on the cancel button, so the
     * next tap builds a fresh sheet. addBlackListDialogPlus is built once and reused, and the two
     * alias sheets are rebuilt on every opening.
     */
    DialogPlus qosDialogPlus;
    DialogPlus addBlackListDialogPlus;
    DialogPlus slideModifyAlaisDialogplus;
    DialogPlus handModifyAlaisDialogplus;
    PickerView pickerName, pickerDevice;
    TextView modifyDialogPlusTitle;
    /**
     * Picker string arrays; the slide alias sheet joins the selected entry of each to form the new
     * alias.
     */
    String[] names, devices;
    /**
     * Reassigned each time showHandModifyAlias runs, so modifyNameSuc reads whatever the most
     * recent manual alias field holds.
     */
    CleanableEditText mHandModifyAliasEdit;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding is ready by now, so rows can be wired and put into their initial disabled state.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, so coming back from the parent-control or info screens asks
            // the presenter to reload the device state.
            mPresenter.start();
        }
    }

    @Override
    public void showOnlineTipsSwitch(boolean isOpen) {
        // Presenter answers can arrive after the host activity is gone or closing; skip touching
        // views then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mBinding.idConnectOneDeviceOnlineTipsSwtich.setChecked(isOpen);
    }

    @Override
    public void showQosInfo(int type, float upload, float download) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // -1 leaves a field untouched and 0 empties it; e.g. upload 0 with download 512 clears the
        // upload box and writes "512.0" into the download box, since a float concatenated to a
        // string keeps its decimal.
        if (upload != -1) {
            if (upLimitEdit != null) {
                upLimitEdit.setText(upload == 0 ? "" : upload + "");
            }
        }
        if (download != -1) {
            if (downLimitEdit != null) {
                downLimitEdit.setText(download == 0 ? "" : download + "");
            }
        }
        if (limitSwitch != null) {
            // Type 1 turns the limit switch on; any other type turns it off.
            limitSwitch.setChecked(type == 1 ? true : false);
        }
    }

    @Override
    public void showLimitRateInfo(float upload, float download) {
        // This guard only bails when the activity is finishing; the isAdded check below keeps
        // getString from running while the fragment is detached.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (isAdded()) {
            // Both values pass through formatLimitSpeed, so 0 or -1 on either side shows the
            // no-limit text.
            mBinding.idDeviceOneLimitRateDisplay.setText(getString(R.string.em_home_dev_speed_format, formatLimitSpeed(upload), formatLimitSpeed(download)));
        }
    }

    @Override
    public void dissmissDialogPlus() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Closes whichever of the four sheets is open; each one is checked separately because more
        // than one reference may be non-null.
        if (qosDialogPlus != null && qosDialogPlus.isShowing()) {
            qosDialogPlus.dismiss();
        }
        if (addBlackListDialogPlus != null && addBlackListDialogPlus.isShowing()) {
            addBlackListDialogPlus.dismiss();
        }
        if (slideModifyAlaisDialogplus != null && slideModifyAlaisDialogplus.isShowing()) {
            slideModifyAlaisDialogplus.dismiss();
        }
        if (handModifyAlaisDialogplus != null && handModifyAlaisDialogplus.isShowing()) {
            handModifyAlaisDialogplus.dismiss();
        }
    }

    @Override
    public void invisibleAddTrusrt(int isZnjxAlreadyOpened) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mBinding.idConnectOneDeviceOnlineTipItem.setVisibility(View.GONE);
    }

    @Override
    public void modifyNameSuc() {
        // Takes the new name from the manual alias field and pushes it into the speed fragment's
        // title, but only when that fragment type occupies the upper container.
        BaseFragment connectedSpeedFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_one_device_up_contain);
        if (connectedSpeedFragment instanceof ConnectedOneDeviceSpeedFragment) {
            ((ConnectedOneDeviceSpeedFragment) connectedSpeedFragment).setTitle(mHandModifyAliasEdit.getEditableText().toString());
        }
    }

    @Override
    public void initBlackItem(boolean isInWhiteOrBlackList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Row is visible only when the presenter reports the device in a list and it is not this
        // phone; it is re-enabled here after initView disabled it.
        mBinding.idConnectOneDeviceAddBlackListItem.setVisibility(isInWhiteOrBlackList && !isSelfPhone() ? View.VISIBLE : View.GONE);
        mBinding.idConnectOneDeviceAddBlackListItem.setEnabled(true);
    }

    /**
     * On Android 11 and above, the device IP is compared with the phone's Wi-Fi IP, and only on a
     * local link. Below Android 11, the device MAC is compared with the phone's MAC. Both
     * comparisons ignore case.
     */
    private boolean isSelfPhone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// android 11
            if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                return getIP().equalsIgnoreCase(WifiClient.getPhoneWiFiIP(mContext));
            }
            return false;// 互联网无法检测本机设备，当作非本机处理
        }
        return getMac().equalsIgnoreCase(Utils.getMacAddr());
    }

    @Override
    public void setTitle(String title) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Unlike modifyNameSuc, this casts directly and only checks for null before setting the
        // title.
        ConnectedOneDeviceSpeedFragment fragment = (ConnectedOneDeviceSpeedFragment) getActivity().getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_one_device_up_contain);
        if (fragment != null) {
            fragment.setTitle(title);
        }
    }

    @Override
    public void finish() {
        // Goes through the activity's back handling instead of finishing it directly, so any back
        // logic in the activity also runs.
        if (getActivity() != null) {
            ((ConnectedOneDeviceActivity) getActivity()).onBackPressed();
        }
    }

    @Override
    public void showPcStateVisible(int visible) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mBinding.parentControlState.setVisibility(visible);
    }

    @Override
    public void showSpeedStateVisible(int visible) {
        mBinding.speedLimitState.setVisibility(visible);
    }

    @Override
    public void hideLoadingDialog(boolean enable) {
        // Hides the activity's loading dialog and sets the rows' enabled state in one step;
        // nothing happens while detached.
        if (getActivity() != null) {
            ((ConnectedOneDeviceActivity) getActivity()).hideLoadingDialog();
            setActionEnable(enable);
        }
    }

    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter) {
        mPresenter = presenter;
    }

    @Override
    public void toNextActivity(Class activity) {
        // Starts the given activity class with no extras.
        startActivity(new Intent(getActivity(), activity));
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // ErrorHandle.handleRespCode gets the first chance. Only codes it does not handle reach
        // the checks below, where 9015 and 9029 both show the other-login dialog.
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            if (errorCode == 9015) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            } else if (errorCode == 9029) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    private void initView() {
        // Parent-control row is shown only when Utils.IsModleCmdAlive(1200) returns true.
        mBinding.idConnectOneDeviceParentItem.setVisibility(Utils.IsModleCmdAlive(1200) ? View.VISIBLE : View.GONE);

        mBinding.idConnectOneDeviceQosItem.setOnClickListener(this);
        mBinding.idConnectOneDeviceParentItem.setOnClickListener(this);
        mBinding.idConnectOneDeviceModifyAliasItem.setOnClickListener(this);
        mBinding.idConnectOneDeviceInternetInfoItem.setOnClickListener(this);
        mBinding.idConnectOneDeviceAddBlackListItem.setOnClickListener(this);
        mBinding.idConnectOneDeviceOnlineTipsSwtich.setOnClickListener(this);

        // Rows stay disabled until the presenter's load calls hideLoadingDialog(true), so nothing
        // can be tapped before data arrives.
        setActionEnable(false);

        // Blacklist row starts disabled and is visible unless this device is the phone itself;
        // initBlackItem later settles its visibility and enables it.
        mBinding.idConnectOneDeviceAddBlackListItem.setEnabled(false);
        mBinding.idConnectOneDeviceAddBlackListItem.setVisibility(!isSelfPhone() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The online-tip switch has already toggled by the time this runs,
        // so its new checked state is what the presenter receives.
        int i = v.getId();
        if (i == com.obrelor.old.router.R.id.id_connect_one_device_Qos_item) {
            showLimitSpeedDialog();

        } else if (i == com.obrelor.old.router.R.id.id_connect_one_device_parent_item) {
            Intent intent = new Intent(getActivity(), ParentControlActivity.class);
            // Parent-control screen gets the MAC, the current title, icon and background resource
            // ids derived from the MAC, and the access type.
            intent.putExtra("mac", getMac());
            intent.putExtra("title", getName());
            intent.putExtra("imageId", Utils.getDeviceLogId(getMac()));
            intent.putExtra("bgId", Utils.getDeviceBg(getMac()));
            intent.putExtra("accessType", getAccessType());
            startActivity(intent);

        } else if (i == com.obrelor.old.router.R.id.id_connect_one_device_modify_alias_item) {
            showModifyAlias();

        } else if (i == com.obrelor.old.router.R.id.id_connect_one_device_internet_info_item) {
            Intent intent = new Intent(getActivity(), ConnectedOneDeviceInfoActivity.class);
            intent.putExtra("mac", getMac());
            startActivity(intent);

        } else if (i == com.obrelor.old.router.R.id.id_connect_one_device_add_black_list_item) {
            showAddBlackListDialogPlusPlus();
        } else if (i == com.obrelor.old.router.R.id.id_connect_one_device_online_tips_swtich) {
            mPresenter.initOnlineTipSwitch(mBinding.idConnectOneDeviceOnlineTipsSwtich.isChecked());
        }

    }

    private void showLimitSpeedDialog() {
        // Sheet and its views are built only when no sheet exists. Because every way of closing it
        // nulls qosDialogPlus, each opening normally rebuilds it and rebinds limitSwitch and both
        // edit fields.
        if (qosDialogPlus == null) {
            View dialogPlusView = getActivity().getLayoutInflater()
                    .inflate(com.obrelor.old.router.R.layout.new_layout_dialog_plus_qos_limit_speed, null);
            limitSwitch = (ToggleButton) dialogPlusView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_qos_speed_limit_switch);
            upLimitEdit = (EditText) dialogPlusView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_upload_limit_edit);
            downLimitEdit = (EditText) dialogPlusView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_download_limit_edit);

            limitLowBtn = (Button) dialogPlusView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_limit_low_btn);
            limitMediumBtn = (Button) dialogPlusView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_limit_medium_btn);
            limitHighBtn = (Button) dialogPlusView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_limit_high_btn);


            qosDialogPlus = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(dialogPlusView))
                    .setOnClickListener(this)
                    .setGravity(Gravity.BOTTOM)

                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            LogUtil.e("dialog", "dialog.dismiss");
                            // Hides the soft keyboard if a field in the sheet still holds focus
                            // when it closes.
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                            qosDialogPlus = null;
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            qosDialogPlus = null;
                        }
                    }).setCancelable(true).create();
        }
        // Current limits are requested before showing; the presenter's reply arrives through
        // showQosInfo and fills the switch and fields.
        mPresenter.initQosInfo();
        qosDialogPlus.show();
    }

    private void showModifyAlias() {
        // Sheet is inflated and built fresh on every call, so picker positions never carry over
        // from an earlier opening.
        View contentView = getActivity().getLayoutInflater()
                .inflate(com.obrelor.old.router.R.layout.new_layout_connect_one_device_slide_modify_alias, null);
        pickerName = (PickerView) contentView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_modify_alias_slide_name);
        modifyDialogPlusTitle = (TextView) contentView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_name);
        names = getActivity().getResources().getStringArray(com.obrelor.old.router.R.array.pickview_slide_name);
        pickerName.setAdapter(new ArrayWheelAdapter(names));
        // This select(2), like the one for pickerDevice, is overridden by select(6) and select(5)
        // just before showing, so the pickers open at those indexes.
        pickerName.select(2);

        pickerDevice = (PickerView) contentView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_modify_alias_slide_device);
        devices = getActivity().getResources().getStringArray(com.obrelor.old.router.R.array.pickview_slide_device_router);
        pickerDevice.setAdapter(new ArrayWheelAdapter(devices));
        pickerDevice.select(2);

        // Clicks in the content and in the footer layout reach onClick(DialogPlus, View), where
        // the OK and manual-entry ids are handled.
        slideModifyAlaisDialogplus = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(contentView))
                .setCancelable(true)
                .setOnClickListener(this)
                .setGravity(Gravity.BOTTOM)
                .setFooter(com.obrelor.old.router.R.layout.dialogplus_bottom_btns)
                .create();

        // Sheet title shows the current name held by the speed fragment, if that fragment type
        // occupies the upper container.
        BaseFragment connectedSpeedFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_one_device_up_contain);
        if (connectedSpeedFragment instanceof ConnectedOneDeviceSpeedFragment) {
            modifyDialogPlusTitle.setText(((ConnectedOneDeviceSpeedFragment) connectedSpeedFragment).getTitle());
        }
        pickerName.select(6);
        pickerDevice.select(5);
        slideModifyAlaisDialogplus.show();
    }

    private void showHandModifyAlias() {
        View contentView = getActivity().getLayoutInflater().inflate(com.obrelor.old.router.R.layout.new_layout_hand_modify_alias_dialogplus, null);
        mHandModifyAliasEdit = (CleanableEditText) contentView.findViewById(com.obrelor.old.router.R.id.id_dialogplus_hand_modefy_alias);
        // Centered with 38dp side margins, unlike the bottom sheets; closing it hides the keyboard
        // if a view still has focus.
        handModifyAlaisDialogplus = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(contentView))
                .setCancelable(true)
                .setMargin(Utils.dip2px(getActivity(), 38), 0, Utils.dip2px(getActivity(), 38), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.new_bg_modify_alias_hand_header)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                })
                .setOnClickListener(this)
                .create();

        // Field is prefilled with the current name. The timer result is observed on the main
        // thread because show, focus and keyboard calls must run on the UI thread, and any timer
        // error is dropped by the empty handler.
        if (mHandModifyAliasEdit != null) {
            mHandModifyAliasEdit.setText(getName());
            //延迟显示弹窗，再让EditText获取焦点并弹出软键盘
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long aLong) -> {
                                LogUtil.e("showHandModifyAlias", "shaowwww");
                                handModifyAlaisDialogplus.show();
                                mHandModifyAliasEdit.setFocusable(true);
                                mHandModifyAliasEdit.setFocusableInTouchMode(true);
                                mHandModifyAliasEdit.requestFocus();
                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            , (e) -> {
                            });
        }
    }

    private void showAddBlackListDialogPlusPlus() {
        // Built once and kept; unlike the speed sheet, this reference is never reset to null.
        if (addBlackListDialogPlus == null) {
            View contentView = getActivity().getLayoutInflater()
                    .inflate(com.obrelor.old.router.R.layout.new_layout_connect_one_device_addblacklist_dialogplus, null);
            addBlackListDialogPlus = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(contentView))
                    .setOnClickListener(this)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .create();
        }
        addBlackListDialogPlus.show();
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        int i = view.getId();
        // Cancel closes any sheet. The speed sheet reference is cleared first so the identity
        // checks below no longer match it and no further branch runs for this click.
        if (i == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
            if (dialog.equals(qosDialogPlus)) {
                qosDialogPlus = null;
            }
            dialog.dismiss();
        }

        // Separate ifs rather than else-if: each sheet is matched by identity to route its own
        // buttons.
        if (dialog.equals(qosDialogPlus)) {
            if (i == com.obrelor.old.router.R.id.id_dialogplus_ok) {
                if (mPresenter != null) {
                    // Switch on sends type 1 and off sends 0, together with the raw up and down
                    // text, which is passed without parsing.
                    mPresenter.setLimit(limitSwitch.isChecked() ? 1 : 0, upLimitEdit.getEditableText().toString(), downLimitEdit.getEditableText().toString());
                }

            } else if (i == com.obrelor.old.router.R.id.id_dialogplus_limit_low_btn) {
                //把EditText的值赋为推荐值
                upLimitEdit.setText(lowUpRate + "");
                downLimitEdit.setText(lowDownRate + "");

            } else if (i == com.obrelor.old.router.R.id.id_dialogplus_limit_medium_btn) {
                //把EditText的值赋为推荐值
                upLimitEdit.setText(mediumUpRate + "");
                downLimitEdit.setText(mediumDownRate + "");

            } else if (i == com.obrelor.old.router.R.id.id_dialogplus_limit_high_btn) {
                //把EditText的值赋为推荐值
                upLimitEdit.setText(highUpRate + "");
                downLimitEdit.setText(highDownRate + "");
            }
        }

        if (dialog.equals(addBlackListDialogPlus)) {
            if (i == com.obrelor.old.router.R.id.id_dialogplus_add_blacklist) {
                mPresenter.addBlackList();
            }
        }

        if (dialog.equals(slideModifyAlaisDialogplus)) {
            if (i == com.obrelor.old.router.R.id.id_dialogplus_ok) {
                // New alias is the selected name entry followed directly by the selected device
                // entry, with no separator. false here and true in the manual sheet tell the
                // presenter which sheet produced the name.
                mPresenter.modifyAlias(names[pickerName.getSelectedIndex()] + devices[pickerDevice.getSelectedIndex()], false);
            } else if (i == com.obrelor.old.router.R.id.id_dialogplus_hand_modify_name_image) {
                // Switches to manual entry by closing the picker sheet first, then building the
                // manual one.
                slideModifyAlaisDialogplus.dismiss();
                showHandModifyAlias();
            }
        }

        if (dialog.equals(handModifyAlaisDialogplus)) {
            if (i == com.obrelor.old.router.R.id.id_dialogplus_ok) {
                mPresenter.modifyAlias(mHandModifyAliasEdit.getEditableText().toString(), true);
            }
        }
    }

    private String getIP() {
        // Returns an empty string when there is no context instead of casting a null context.
        if (mContext == null) return "";
        return ((ConnectedOneDeviceActivity) mContext).getIP();
    }


    private String getName() {
        // Name is the speed fragment's title, or an empty string when another fragment or none
        // occupies the container.
        BaseFragment connectedSpeedFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_one_device_up_contain);
        if (connectedSpeedFragment instanceof ConnectedOneDeviceSpeedFragment) {
            return ((ConnectedOneDeviceSpeedFragment) connectedSpeedFragment).getTitle();
        } else {
            return "";
        }
    }

    private String getMac() {
        if (mContext == null) return "";
        return ((ConnectedOneDeviceActivity) mContext).getMac();
    }

    private int getAccessType() {
        return ((ConnectedOneDeviceActivity) mContext).getAccessType();
    }

    /**
     * 格式化限速值
     */
    private String formatLimitSpeed(float speed) {
        // Speeds below 1024 are shown as-is with the K unit, below 1024*1024 as MB, and above that
        // as GB, each with one decimal.
        String unitK = getString(R.string.qosSetting_limitSpeed);
        String unitM = getString(R.string.em_home_dev_speed_unit_mb);
        String unitG = "GB/s";
        if (speed == 0 || speed == -1) {// 0或-1时显示不限速
            return getString(R.string.common_nolimit);
        } else if (speed < 1024f) {
            return speed + unitK;
        } else if (speed < 1024f * 1024f) {
            // Dividing by 102.4, rounding, then dividing by 10 keeps one decimal; e.g. 1536
            // becomes 15, then 1.5 MB, and 2097152 in the branch below becomes 20, then 2.0 GB/s.
            return Math.round((speed / 102.4)) / 10.0f + unitM;
        } else {
            return Math.round((speed / 102.4 / 1024.0)) / 10.0f + unitG;
        }
    }

    /**
     * 设置每个item的点击事件是否允许。在请求数据时禁止点击，请求成功后再使能。
     */

    private void setActionEnable(boolean enable) {
        // Skipped while detached. The blacklist row is not in this set; initView and initBlackItem
        // control it instead.
        if (getActivity() != null) {
            mBinding.idConnectOneDeviceQosItem.setEnabled(enable);
            mBinding.idConnectOneDeviceOnlineTipItem.setEnabled(enable);
            mBinding.idConnectOneDeviceParentItem.setEnabled(enable);
            mBinding.idConnectOneDeviceModifyAliasItem.setEnabled(enable);
            mBinding.idConnectOneDeviceInternetInfoItem.setEnabled(enable);
        }
    }

}
