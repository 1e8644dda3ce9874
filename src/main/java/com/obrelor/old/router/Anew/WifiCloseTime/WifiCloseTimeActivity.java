/*
 * Lets the user edit a router's scheduled Wi-Fi-off window and the weekdays it applies to, then
 * saves it through the presenter. The schedule arrives as a Protocal0702Parser in the intent's
 * "0702" bundle; initDisplay spreads its minute-of-day times over four pickers and its seven-bit
 * day mask into checkDays and the day label. The save tap reads the pickers back into minutes,
 * checks them and the day selection, writes them into that same parser object and hands it to the
 * presenter, which answers with toNextActivity or ErrorHandle. The day dialog and initDay both
 * work through the checkDays array.
 */
package com.obrelor.old.router.Anew.WifiCloseTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityWifiCloseTimeBinding;
import com.obrelor.old.router.view.dialog.DialogolusAdapter.DialogAdapter;
import com.obrelor.old.router.view.numberpicker.NumberPicker;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.body.Protocal0702Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiCloseTimeActivity extends BaseActivity<WifiCloseTimePresenter> implements WifiCloseTimeContract.View,View.OnClickListener {
    private ActivityWifiCloseTimeBinding mBinding;
    /**
     * Starts as an empty parser, but initDisplay replaces it with the one from the intent, which
     * may be null; each later use checks for null.
     */
    Protocal0702Parser protocal0702Parser = new Protocal0702Parser();
    DialogAdapter mDialogAdapter;
    DialogPlus chooseDayDialog;
    /**
     * One flag per weekday, 1 meaning selected, in the order of the week string arrays;
     * initCheckDays fills it from the bit mask and TwoToTen turns such an array back into the
     * mask.
     */
    int[] checkDays = new int[7];
    @Override
    public void setPresenter(WifiCloseTimeContract.Presenter presenter) {}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWifiCloseTimeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // initView must run first so the pickers' ranges and labels exist before initDisplay sets
        // their values; it also leaves all seven day names in the label as the default when no
        // schedule arrives.
        initView();
        initDisplay();
    }

    @Override
    protected void initPresenter() {
        presenter = new WifiCloseTimePresenter(this);
    }
    private void initView() {
        mBinding.wifiCloseTimeTvDayLimit.setText(getDayStr());
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.header.headerTitle.setText(R.string.router_toolbox_wifi_scheduled_closed_time);
        mBinding.wifiCloseTimeLayoutDay.setOnClickListener(this);
        //设置开始时间/小时
        mBinding.startHour.setMinValue(0);
        mBinding.startHour.setMaxValue(23);
        // Hour pickers show 00 to 23 and their value is the hour itself.
        mBinding.startHour.setDisplayedValues(getDisplayValues(24));
        mBinding.startHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        //设置开始时间/分钟
        mBinding.startMinute.setMinValue(0);
        // Minute pickers have twelve steps of five minutes, so index 7 is shown as "35" and means
        // 35 minutes.
        mBinding.startMinute.setMaxValue(11);
        mBinding.startMinute.setDisplayedValues(getDisplayValues(12));
        mBinding.startMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        //设置结束时间/小时
        mBinding.endHour.setMinValue(0);
        mBinding.endHour.setMaxValue(23);
        mBinding.endHour.setDisplayedValues(getDisplayValues(24));
        mBinding.endHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        //设置结束时间/分钟
        mBinding.endMinute.setMinValue(0);
        mBinding.endMinute.setMaxValue(11);
        mBinding.endMinute.setDisplayedValues(getDisplayValues(12));
        mBinding.endMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Joins the localized weekday names with commas; used as the label until a loaded schedule
     * replaces it.
     */
    private String getDayStr(){
        String mon = getString(R.string.common_week_mon) + ",";
        String tues = getString(R.string.common_week_tues) + ",";
        String wed = getString(R.string.common_week_wed) + ",";
        String thur = getString(R.string.common_week_thur) + ",";
        String fri = getString(R.string.common_week_fri) + ",";
        String sat = getString(R.string.common_week_sat) + ",";
        String sun = getString(R.string.common_week_sun);
        return mon+tues+wed+thur+fri+sat+sun;
    }
    private void initDisplay(){
        // The "0702" bundle extra must be present, since getSerializable is called on it directly;
        // only the parsed object is null-checked.
        protocal0702Parser = (Protocal0702Parser) getIntent().getBundleExtra("0702").getSerializable("protocal0702Parser");
        if (protocal0702Parser != null) {
            LogUtil.d("protocal0702Parser",protocal0702Parser.status+"+"+protocal0702Parser.start_time+"+"+protocal0702Parser.end_time+"+"+protocal0702Parser.day);
            // start_time and end_time are minutes since midnight; initTime splits them into an
            // hour and a five-minute picker index.
            int[] startHourMinute = initTime(protocal0702Parser.start_time);
            int[] endHourMinute = initTime(protocal0702Parser.end_time);
            mBinding.startHour.setValue(startHourMinute[0]);
            mBinding.startMinute.setValue(startHourMinute[1]);
            mBinding.endHour.setValue(endHourMinute[0]);
            mBinding.endMinute.setValue(endHourMinute[1]);
            mBinding.wifiCloseTimeTvDayLimit.setText(initDay(protocal0702Parser.day));
        }
    }
    private void setNumberPickerNoFocus(NumberPicker Picker) {
        int count = Picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = Picker.getChildAt(i);
            if (child instanceof EditText) {
                child.setFocusable(false);
                child.setFocusableInTouchMode(false);
            }
        }
    }
    /**
     * Builds two-digit picker labels: a count of 12 yields 00, 05, up to 55, and any other count
     * yields 00 up to count minus one.
     */
    private String[] getDisplayValues(int mount) {
        String[] values = new String[mount];
        for (int i = 0; i < mount; i++) {
            if (mount==12) {
                values[i] = new DecimalFormat("00").format(i * 5);
            } else {
                values[i] = new DecimalFormat("00").format(i);
            }

        }
        return values;
    }
    /**
     * Called by the presenter after a successful save; the class argument is not used, and the
     * screen shows a success toast and finishes 1200 ms later on the main thread via
     * onBackPressed.
     */
    @Override
    public void toNextActivity(Class nextActy) {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_success);
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        onBackPressed();
                    }
                });
    }
    /**
     * Called on a failed save. The failure toast always shows; the re-login dialog appears only
     * for codes 9015 or 9029, and only when ErrorHandle.handleRespCode returns false for the code.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        if (!ErrorHandle.handleRespCode(this, errorCode) && (errorCode == 9015 || errorCode == 9029)) {
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if(v.getId() == com.obrelor.old.router.R.id.tv_save){
            mBinding.startHour.clearFocus();
            mBinding.startMinute.clearFocus();
            mBinding.endHour.clearFocus();
            mBinding.endMinute.clearFocus();
            int start_hour = mBinding.startHour.getValue();
            int start_minute = mBinding.startMinute.getValue() * 5;
            // Minutes since midnight, e.g. hour 22 and minute index 6 give 22*60 + 30 = 1350.
            int startTime = start_hour * 60 + start_minute;

            int end_hour = mBinding.endHour.getValue();
            int end_minute = mBinding.endMinute.getValue() * 5;
            int endTime = end_hour * 60 + end_minute;
            // Only identical start and end times are rejected; an end earlier than the start, such
            // as 22:00 to 06:00, passes.
            boolean valid = isSchedWifiOffTimeValid(start_hour, start_minute, end_hour, end_minute);
            if (!valid){
                CustomToast.ShowCustomToast(R.string.power_time_same_start_end_tip);
                return;
            }
            // checkDays holds the loaded or last confirmed days; if all are zero the save stops
            // here.
            if (!isDatesValid(checkDays)){
                CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                return;
            }
            // Times are written into the parser that came with the intent, so its day mask and its
            // unchanged status go to the presenter with them.
            if (protocal0702Parser != null) {
                protocal0702Parser.start_time = startTime;
                protocal0702Parser.end_time = endTime;
                showSaveDialog();
                presenter.saveWifiCloseTime(protocal0702Parser);
            }
        }else if (v.getId() == com.obrelor.old.router.R.id.wifi_close_time_layout_day) {
            // The soft keyboard of any focused view is hidden before the day dialog opens over it.
            View view = getCurrentFocus();
            if (view != null){
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            showChooseDayDialog();
        }
    }
    @Override
    public void showChooseDayDialog() {
        // The dialog is built on the first tap and reused until cancel discards it.
        if (chooseDayDialog == null) {
            mDialogAdapter = new DialogAdapter(getResources().getStringArray(com.obrelor.old.router.R.array.week_everyday), checkDays, this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View header = inflater.inflate(com.obrelor.old.router.R.layout.layout_headerview_chooseday, null);
            header.setMinimumHeight(Utils.dip2px(mContext, 70));
            chooseDayDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ListHolder())
                    .setHeader(com.obrelor.old.router.R.layout.layout_headerview_chooseday)
                    .setFooter(com.obrelor.old.router.R.layout.layout_footerview_chooseday)
                    .setAdapter(mDialogAdapter)
                    .setCancelable(true)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int i = view.getId();
                            // Confirm needs at least one selected day, then encodes the adapter's
                            // selection into the mask and redraws the label, which also refills
                            // checkDays through initDay.
                            if (i == com.obrelor.old.router.R.id.choose_day_btn_confirm) {
                                if (!isDatesValid(checkDays)){
                                    CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                                    return;
                                }
                                if (protocal0702Parser!=null) {
                                    // With TwoToTen's bit values, selecting only the last two
                                    // entries gives 1 + 64 = 65.
                                    protocal0702Parser.day =  TwoToTen(mDialogAdapter.getCheckDays());
                                    mBinding.wifiCloseTimeTvDayLimit.setText(initDay(protocal0702Parser.day));
                                }
                                dialog.dismiss();
                            } else if (i == com.obrelor.old.router.R.id.choose_day_btn_cancel) {
                                if (protocal0702Parser!=null) {
                                    // Cancel discards any toggles by rebuilding checkDays from the
                                    // last confirmed mask; the next open builds a new adapter from it.
                                    initCheckDays(protocal0702Parser.day);
                                    chooseDayDialog = null;
                                }
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }
        chooseDayDialog.show();
    }
    /**
     * Splits minutes since midnight into an hour and a minute picker index: the index is (time %
     * 60) / 5, and subtracting it, at most 11, before dividing by 60 leaves the hour unchanged.
     * For 125: 125 % 60 = 5, index 1, hour (125 - 1) / 60 = 2, shown as 02:05. Minutes that are
     * not a multiple of five round down.
     */
    @Override
    public int[] initTime(int time) {
        int[] arr = new int[2];
        int i = time % 60;
        int temp = i / 5;
        arr[0] = (time - temp) / 60;
        arr[1] = temp;
        return arr;
    }
    /**
     * Refills checkDays from the mask, then lists the short names of the selected days separated
     * by single spaces. All seven selected returns the localized everyday string and none returns
     * an empty string; otherwise the trailing space is cut off.
     */
    @Override
    public String initDay(int day) {
        initCheckDays(day);
        StringBuilder rep_day = new StringBuilder();
        String[] week_short = mContext.getResources().getStringArray(com.obrelor.old.router.R.array.week_short);
        boolean everyday = true;
        for (int i = 0; i < 7; i++) {
            if (checkDays[i] == 1) {
                rep_day.append(week_short[i] + " ");
            } else {
                everyday = false;
            }
        }
        if (everyday) {
            return getString(R.string.common_everyday);
        }else {
            if (rep_day.toString().length() == 0) {
                return "";
            } else {
                return rep_day.toString().substring(0, rep_day.toString().length() - 1);
            }
        }
    }
    /**
     * Turns the mask into seven flags: the binary digits are left-padded with zeros to seven, so
     * the 64 bit lands in entry 0, then the array is rotated left by one so that bit moves to
     * entry 6 and bits 32 down to 1 fill entries 0 to 5. Example: 65 is 1000001, which rotates to
     * 0000011. The mask must fit in seven bits, 0 to 127.
     */
    @Override
    public void initCheckDays(int day) {
        String binaryString = Integer.toBinaryString(day);
        if (binaryString==null) {
            binaryString = "1111111";
        }
        char[] chars = binaryString.toCharArray();
        int len = chars.length;

        int[] des_days = new int[7];
        int[] tempNums = new int[len];
        int addCount = 7 - len;
        int[] lessChars = new int[addCount];
        for (int c = 0; c < len; c++) {
            tempNums[c] = Integer.valueOf("" + chars[c]);
        }
        for (int c = 0; c < addCount; c++) {
            lessChars[c] = 0;
        }
        System.arraycopy(lessChars, 0, des_days, 0, addCount);
        System.arraycopy(tempNums, 0, des_days, addCount, len);
        int temp = des_days[0];
        for (int o = 0; o < 6; o++) {
            des_days[o] = des_days[o + 1];
        }
        des_days[6] = temp;
        // Fills the existing array, which the day dialog's adapter also holds.
        System.arraycopy(des_days, 0, checkDays, 0, 7);
    }
    /**
     * Inverse of initCheckDays for a seven-entry array: entries 0 to 5 add 32, 16, 8, 4, 2, 1 and
     * entry 6 adds 64, so [0,0,0,0,0,1,1] gives 65 and all ones give 127.
     */
    @Override
    public int TwoToTen(int[] des_days) {
        int day = 0;
        for (int i = 0; i < des_days.length - 1; i++) {
            if (des_days[i] == 1) {
                double exponent = 5 - i;
                double power = Math.pow(2, exponent);
                double bitValue = power * 1;
                day += bitValue;
            }
        }
        if (des_days[6] == 1) {
            day += Math.pow(2, 6);
        }
        return day;
    }
    /**
     * True as soon as any entry is 1; an empty or all-zero array counts as no day chosen.
     */
    private boolean isDatesValid(int[] dates) {
        for (int date : dates) {
            if (date == 1) {
                return true;
            }
        }
        return false;
    }
    private boolean isSchedWifiOffTimeValid(int os_hour, int os_minute, int oe_hour, int oe_minute) {
        if (os_hour != oe_hour || os_minute != oe_minute) {
            return true;
        }
        return false;
    }
}
