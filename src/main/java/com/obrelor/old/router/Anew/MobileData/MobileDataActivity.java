/*
 * Shows and edits the router's cellular data limit: the monthly allowance, the amount used so far,
 * a usage alert percentage and a monthly start day. onCreate builds the views and picker labels,
 * then asks the presenter for SIM status and traffic data. The view callbacks fill the fields, and
 * updateData pushes them to the screen. Edits come from an input popup (allowance), two bottom
 * picker dialogs (alert and start day) and TotalUsedActivity (used amount). clickSave reads those
 * fields back, checks them, builds a proto_set_lte_traffic and sends it through the presenter.
 */
package com.obrelor.old.router.Anew.MobileData;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityMobileDataBinding;
import com.obrelor.old.router.util.ByteConstants;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.old.router.view.InputFilter.MatchFilter;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.old.router.view.pickerview.picker.PickerView;
import com.obrelor.old.router.view.pickerview.wheel.adapter.ArrayWheelAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.regex.Pattern;

/**
 * 蜂窝数据->设置
 */

public class MobileDataActivity extends BaseActivity<MobileDataPresenter> implements MobileDataContract.IView, CompoundButton.OnCheckedChangeListener {


    /**
     * Inflated in onCreate; every view access goes through it, so it must be set before initView
     * or any callback runs.
     */
    private ActivityMobileDataBinding mBinding;

    /**
     * The picker dialogs are built on the first click by showPickerView and reused. clickMonthly
     * tells them apart by comparing against these fields.
     */
    private DialogPlus mAlertPickerDialog;//使用量提醒
    private DialogPlus mDatePickerDialog;//切换日期
    /**
     * Picker labels; alertIndex and dateIndex are positions in these arrays, not the values
     * themselves.
     */
    private String[] datePickerData;
    private String[] alertPickerData;
    /**
     * Index into alertPickerData, so the percentage is index times 5; index 10 shows "50".
     */
    private int alertIndex;
    /**
     * Zero-based; the start day sent and shown is dateIndex + 1.
     */
    private int dateIndex;
    private boolean mStatus; // 流量限制开关
    private boolean mDateStatus; // 开始日期开关

    /**
     * Display strings with a unit label; clickSave splits them back into number and unit with
     * NewUtils.getNumber.
     */
    private String monthlyUsedStr;
    private String monthlyAllowanceStr;
    private DialogPlus mAllowanceDialog;
    /**
     * Used amount with an "MB" suffix, handed to TotalUsedActivity as its starting value.
     */
    private String used;
    /**
     * Set by the allowance popup's onResult: 0 for GB, 1 for MB.
     */
    private int limitUnit;
    private String allowance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMobileDataBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Must run before the presenter calls below, because updateData indexes into the picker
        // arrays that initView fills.
        initView();

        // Both request callbacks hide this loading dialog, whichever returns first.
        showLoadingDialog();
        presenter.getSimSta();
        presenter.getMobileData();
    }

    private void initView() {
        mBinding.header.headerTitle.setText(R.string.mobile_data_title);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setOnClickListener(this::clickSave);

        //蜂窝开关
        mBinding.mobileDataSwitch.setOnCheckedChangeListener(this);
        //开始日期开关
        mBinding.mobileMonthlyStartSwitch.setOnCheckedChangeListener(this);


        //跳转到总使用量
        mBinding.mobileDataTotalUsedLayout.setOnClickListener(this::clickTotalUsed);
        //pv每月配额
        mBinding.mobileDataInfoMonthlyAllowanceLayout.setOnClickListener(this::clickAllowance);
        //pv使用量提醒
        mBinding.mobileDataInfoUsageAlertLayout.setOnClickListener(this::clickUsageAlert);
        //pv开始日期
        mBinding.mobileDataInfoStartDateLayout.setOnClickListener(this::clickStartDate);
        //返回键
        mBinding.header.btnBack.setOnClickListener(v -> onBackPressed());

        // mStatus still holds its default false at this point.
        mBinding.mobileDataSwitch.setChecked(mStatus);

        // Placeholder shown until the traffic data arrives.
        monthlyAllowanceStr = "0" + ByteConstants.getInstance().MBS();

        // 21 alert labels, 0 to 100 in steps of 5 (i = 20 gives "100").
        alertPickerData = new String[21];
        datePickerData = new String[31];
        for (int i = 0; i < alertPickerData.length; i++) {
            alertPickerData[i] = String.valueOf(i * 5);
        }

        // 31 day labels, "1" to "31".
        for (int i = 0; i < datePickerData.length; i++) {
            datePickerData[i] = String.valueOf(i + 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the allowance popup so it does not outlive its window when the activity is
        // destroyed.
        if (mAllowanceDialog != null && mAllowanceDialog.isShowing()) {
            mAllowanceDialog.dismiss();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new MobileDataPresenter(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switch changes can arrive while the activity is closing; ignore them then.
        if (isFinishing()) {
            return;
        }

        int id = buttonView.getId();
        // The switch ids come from the app's own R class, not the shared resource R imported
        // above.
        if (id == com.obrelor.old.router.R.id.mobile_data_switch) {
            mStatus = isChecked;
            // Turning the limit off hides the allowance, alert and start-day rows together.
            mBinding.mobileDataInfoLayout.setVisibility(mStatus ? View.VISIBLE : View.GONE);

        } else if (id == com.obrelor.old.router.R.id.mobile_monthly_start_switch) {
            mDateStatus = isChecked;
            mBinding.mobileDataInfoStartDateLayout.setVisibility(mDateStatus ? View.VISIBLE : View.GONE);
        }
    }

    //总使用量点击事件
    private void clickTotalUsed(View v) {
        // Request code 0x45e is matched again in onActivityResult.
        Intent intent = new Intent(mContext, TotalUsedActivity.class);
        intent.putExtra("KEY_TOTAL_USED_DATA", used);
        startActivityForResult(intent, 0x45e);
    }

    private void clickAllowance(View v) {
        // DialogUtils gets the existing dialog so it can reuse it. The current allowance is the
        // initial text, and mListener checks and returns the input.
        mAllowanceDialog = DialogUtils.showGbMbInputPop(mAllowanceDialog, mContext, R.string.mobile_set_allow, monthlyAllowanceStr, mListener);
    }

    private void clickUsageAlert(View v) {
        // "%" is shown beside each picker value.
        mAlertPickerDialog = showPickerView(mAlertPickerDialog, alertPickerData, alertIndex, "%");
    }

    private void clickStartDate(View v) {
        mDatePickerDialog = showPickerView(mDatePickerDialog, datePickerData, dateIndex, null);
    }

    @Override
    public void getSimSta(int sta) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Only status 0 or 5 enables the settings and shows Save. Any other value disables them,
        // including an error code the presenter passes in on failure.
        if (sta == 0 || sta == 5) {
            mBinding.mobileDataLayout.setEnable(true);
            mBinding.header.tvSave.setVisibility(View.VISIBLE);

        } else {
            mBinding.mobileDataLayout.setEnable(false);
            mBinding.header.tvSave.setVisibility(View.GONE);
        }
        ErrorHandle.checkOtherLogin(this, sta);
        // Tapping the disabled layout explains why it cannot be edited; when enabled the tap does
        // nothing.
        mBinding.mobileDataLayout.setOnClickListener(v -> {
            if (!mBinding.mobileDataLayout.isEnable()) {
                CustomToast.ShowCustomToast(R.string.internet_set_failover_open_tip1);
            }
        });
    }

    @Override
    public void getMobileDataSuccess(UcMSystem.proto_lte_traffic data) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Kept in the field declared further down; clickSave builds its own message and does not
        // read it.
        this.lteTraffic = data;

        String usageAlert = data.getUsageAlert();
        // Drops the trailing "%" and divides by 5. "50%" gives 50, then index 10; "52%" rounds
        // down to 10 as well.
        alertIndex = Integer.parseInt(usageAlert.substring(0, usageAlert.length() - 1)) / 5;

        // Converts the 1-based day to an index; a day of 0 or below clamps to index 0.
        dateIndex = Math.max(data.getStartDate() - 1, 0);
        used = data.getMonthlyUsed() + "MB";
        monthlyUsedStr = NewUtils.convertByteMaxWith3(used);
        // The unit code from the device is turned into a unit label, then the value is reformatted
        // to at most six decimals.
        monthlyAllowanceStr = data.getMonthlyLimit() + NewUtils.convertGBOrMB(data.getUnitLimit());
        monthlyAllowanceStr = NewUtils.convertByteMaxWith6(monthlyAllowanceStr);
        mDateStatus = data.getStartDateSwitch() == 1;

        // setChecked fires onCheckedChanged when the state changes, and that updates mStatus and
        // the info rows' visibility.
        updateData(data.getDataLimitSwitch() == 1);
    }


    @Override
    public void getMobileDataError(int errorCode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // The failure toast is skipped when checkOtherLogin has handled the code itself.
        if (!ErrorHandle.checkOtherLogin(this, errorCode)) {
            CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        }

        // Evaluates to 0: "0" parsed, divided by 5.
        alertIndex = Integer.parseInt(("0%").substring(0, 1)) / 5;

        dateIndex = 0;

        monthlyUsedStr = "0" + ByteConstants.getInstance().MBS();
        monthlyAllowanceStr = "0" + ByteConstants.getInstance().MBS();
        // On failure the screen falls back to zero values with the limit switch off.
        updateData(false);
    }

    @Override
    public void setMobileDataSuccess() {
        if (isFinishing()) {
            return;
        }
        // Closes the dialog that clickSave opened with showSaveDialog.
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_success);

    }

    @Override
    public void setMobileDataError(int errorCode) {
        if (isFinishing()) {
            return;
        }
        hideSaveDialog();
        if (!ErrorHandle.checkOtherLogin(this, errorCode)) {
            CustomToast.ShowCustomToast(R.string.common_save_failed);
        }
    }

    /*-------------------------------发送设置------------------------------*/
    private DialogUtils.IPopInputListener mListener = new DialogUtils.IPopInputListener() {
        private TextWatcher mWatcher;
        private InputFilter[] mFilters;

        @Override
        public TextWatcher onWatcher(final EditText editText) {
            if (mWatcher == null) {
                // The watcher only shows a toast on bad input; it never changes the text.
                mWatcher = new MyWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String limit = editable.toString();
                        LogUtil.d(TAG, "after:" + limit);
                        if (TextUtils.isEmpty(limit)) {
                            CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                            return;
                        }
                        try {
                            // Accepts a positive integer with no leading zero, optionally with 1
                            // to 6 decimals: "12.5" matches, "0.5" and "012" do not.
                            Pattern pattern = Pattern.compile("^([1-9]\\d*\\.\\d{1,6}|[1-9]\\d*)$");
                            // Input such as "1.2.3" throws here and lands in the catch below.
                            float limitNum = Float.parseFloat(limit);
                            boolean isMatchPoint = pattern.matcher(limit).matches();
                            String[] temp = limit.split("\\.");
                            // Warns unless the value matches and lies in 1..9999.999. Input with
                            // more than six decimals is not warned about here, because onInput
                            // trims it.
                            if (!(isMatchPoint && limitNum >= 1 && limitNum <= 9999.999f) &&
                                    !(temp.length == 2 && temp[1].length() > 6)) {
                                CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                                return;
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, e.toString());
                            CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                            return;
                        }
                    }
                };
            }
            return mWatcher;
        }

        @Override
        public InputFilter[] createFilter() {
            if (mFilters == null) {
                // Caps the text at 8 characters on top of the character filter.
                mFilters = new InputFilter[]{
                        new InputFilter.LengthFilter(8),
                        new MatchFilter(Pattern.compile("[^0123456789.]")) //只能输入数字和小数点
                };
            }
            return mFilters;
        }

        @Override
        public String onInput(String limit) {
            if (TextUtils.isEmpty(limit)) {
                CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                return "";
            }
            try {
                Pattern pattern = Pattern.compile("^([1-9]\\d*\\.\\d{1,6}|[1-9]\\d*)$");
                float limitNum = Float.parseFloat(limit);
                boolean isMatchPoint = pattern.matcher(limit).matches();
                String[] temp = limit.split("\\.");
                // Returns the float's text form, so "100" becomes "100.0".
                if (isMatchPoint && !(limitNum < 1) && !(limitNum > 9999.999f)) {
                    return String.valueOf(limitNum);
                } else if (temp.length == 2 && temp[1].length() > 6) {//小数点后超过6位
                    return temp[0] + "." + temp[1].substring(0, 6);
                } else {
                    CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                    return "";
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.toString());
                CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                return "";
            }
        }

        @Override
        public void onResult(String unit, String limit) {
            // The popup hands back number and unit separately; they are joined and reformatted for
            // display.
            monthlyAllowanceStr = NewUtils.convertByteMaxWith6(limit + unit);
            mBinding.tvMonthlyAllowance.setText(monthlyAllowanceStr);
            switch (unit) {
                case "GB":
                    limitUnit = 0;
                    break;
                case "MB":
                    limitUnit = 1;
                    break;
                default:
                    break;
            }
        }
    };

    private UcMSystem.proto_lte_traffic lteTraffic;

    /**
     * 流量设置保存按钮点击事件
     */
    private void clickSave(View v) {
        // Index 0 holds the number and index 1 the unit label.
        String[] allowanceUnit = NewUtils.getNumber(monthlyAllowanceStr);
        // The allowance is only checked when the limit switch is on; with it off any stored value
        // is sent unchecked.
        if (mStatus) {
            //判断monthlyAllowanceStr数值
            try {
                Pattern pattern = Pattern.compile("^([1-9]\\d*\\.\\d{1,6}|[1-9]\\d*)$");
                float limitNum = Float.parseFloat(allowanceUnit[0]);
                boolean isMatchPoint = pattern.matcher(allowanceUnit[0]).matches();
                String[] temp = allowanceUnit[0].split("\\.");
                // On a bad value the allowance popup is reopened so the user can correct it, and
                // nothing is sent.
                if (((!isMatchPoint || (limitNum < 1) || (limitNum > 9999.999f))
                        && !(temp.length == 2 && temp[1].length() > 6))) {
                    CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                    clickAllowance(null);
                    return;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.toString());
                CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_total));
                return;
            }
        }

        String[] usedStr = NewUtils.getNumber(monthlyUsedStr);
        // Rebuilds the used string from number and unit, e.g. "1.5" and "GB" give "1.5GB".
        used = usedStr[0] + usedStr[1];
        allowance = allowanceUnit[0];
        // This local message shadows the lteTraffic field of the same name.
        UcMSystem.proto_set_lte_traffic lteTraffic = UcMSystem.proto_set_lte_traffic.newBuilder()
                .setDataLimitSwitch(mStatus ? 1 : 0)
                .setMonthlyUsed(usedStr[0])
                .setMonthlyLimit(allowance)
                .setUsageAlert(alertPickerData[alertIndex] + "%")
                .setStartDateSwitch(mDateStatus ? 1 : 0)
                .setStartDate(dateIndex + 1)
                .setUnitLimit(!"GB".equalsIgnoreCase(allowanceUnit[1])?1:0)
                .setUnitUpdate(!"GB".equalsIgnoreCase(usedStr[1])?1:0)
                .build();
        showSaveDialog();
        presenter.setMobileData(lteTraffic);
    }


    /*-------------------------------select picker view------------------------------*/
    private DialogPlus showPickerView(DialogPlus dialog, String[] datas, int selectIndex, String decoration) {
        PickerView pickerView = null;
        if (dialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.dialog_bottom_picker_pop, null);
            pickerView = (PickerView) view.findViewById(com.obrelor.old.router.R.id.picker_view);
            pickerView.setAdapter(new ArrayWheelAdapter(datas));

            dialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(view))
                    .setCancelable(true).setOnClickListener(this::clickMonthly)
                    .setGravity(Gravity.BOTTOM).setFooter(com.obrelor.old.router.R.layout.dialogplus_bottom_btns)
                    .create();
        }

        if (pickerView == null) {
            pickerView = (PickerView) dialog.findViewById(com.obrelor.old.router.R.id.picker_view);
        }
        // Every opening reselects the committed index, so a scroll that was cancelled earlier is
        // not kept.
        pickerView.select(selectIndex);
        pickerView.setDecoration(decoration);
        dialog.show();
        return dialog;
    }

    /**
     * OK copies the picker's selection into the matching index; cancel drops it. Any other click
     * in the dialog leaves both indexes unchanged.
     */
    private void clickMonthly(DialogPlus dialog, View view) {
        int
                id = view.getId();
        if (id == com.obrelor.old.router.R.id.id_dialogplus_ok) {
            LogUtil.d(TAG, "confirm");
            if (dialog.equals(mAlertPickerDialog)) {
                PickerView pickerView = (PickerView) mAlertPickerDialog.findViewById(com.obrelor.old.router.R.id.picker_view);
                alertIndex = pickerView.getSelectedIndex();
            } else if (dialog.equals(mDatePickerDialog)) {
                PickerView pickerView = (PickerView) mDatePickerDialog.findViewById(com.obrelor.old.router.R.id.picker_view);
                dateIndex = pickerView.getSelectedIndex();
            }
            dialog.dismiss();
        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
            LogUtil.d(TAG, "cancel");
            dialog.dismiss();
        }
        // Runs for every click in the dialog and refreshes all labels with the current indexes.
        updateData(mStatus);
    }


    /**
     * alertIndex must be in 0..20 and dateIndex in 0..30; an index outside those ranges throws on
     * the array access.
     */
    private void updateData(boolean status) {
        mBinding.mobileDataSwitch.setChecked(status);
        mBinding.tvTotalUsed.setText(monthlyUsedStr);
        mBinding.tvMonthlyAllowance.setText(monthlyAllowanceStr);
        mBinding.tvUsageAlert.setText(alertPickerData[alertIndex] + "%");
        mBinding.mobileMonthlyStartSwitch.setChecked(mDateStatus);
        mBinding.tvStartDate.setText(datePickerData[dateIndex]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from TotalUsedActivity with its RES_CODE are taken; an empty value resets
        // the amount to zero MB.
        if (requestCode == 0x45e && resultCode == TotalUsedActivity.RES_CODE) {
            String temp = data.getStringExtra("KEY_TOTAL_USED_DATA");
            monthlyUsedStr = temp;
            used = monthlyUsedStr;
            if (TextUtils.isEmpty(monthlyUsedStr)) {
                used = "0.000MB";
                monthlyUsedStr = "0.000" + ByteConstants.getInstance().MBS();
            }else {
                monthlyUsedStr = NewUtils.convertByteMaxWith3(monthlyUsedStr);
            }


        }
        // Refreshes the screen for every returning activity result, matched or not.
        updateData(mStatus);
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    /**
     * Left empty; the presenter is set in initPresenter instead.
     */
    @Override
    public void setPresenter(MobileDataContract.IPresenter presenter) {
    }

    @Override
    public void toNextActivity(Class c) {
    }

}
