/*
 * Edits a scheduled Wi-Fi off/on window: a start and end time chosen in five-minute steps, plus
 * the weekdays it applies to. On create the screen takes a Protocal0702Parser from the launching
 * intent and shows its times and day mask in the pickers and the day label. The day dialog edits
 * checkedDays and writes the mask back into the parser on confirm. Save checks the input, writes
 * the times into the same parser as minutes since midnight and passes it to
 * WifiCloseTimePresenter, which answers through toNextActivity or ErrorHandle. initCheckDays and
 * TwoToTen convert day masks (7-bit values) to and from the checkedDays array.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiCloseTime;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.dialog.DialogolusAdapter.DialogAdapter;
import com.lantarix.SterenRouter.app.view.numberpicker.NumberPicker;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0702Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiCloseTimeActivity extends BaseActivity<WifiCloseTimePresenter> implements View.OnClickListener, WifiCloseTimeContract.View {
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.wifi_close_time_tv_day_limit)
    TextView dayLimitTv;
    @Bind(R.id.start_hour)
    NumberPicker mStartHour;
    @Bind(R.id.start_minute)
    NumberPicker mStartMinute;
    @Bind(R.id.end_hour)
    NumberPicker mEndHour;
    @Bind(R.id.end_minute)
    NumberPicker mEndMinute;
    @Bind(R.id.wifi_close_time_layout_day)
    RelativeLayout dayLayout;
    /**
     * Shared schedule state (status, start_time, end_time, day). initDisplay replaces it with the
     * intent's copy, save and the day dialog edit it in place, and it is sent whole to the
     * presenter.
     */
    Protocal0702Parser timeParser;
    DialogAdapter dayAdapter;
    /**
     * One flag per weekday, 1 when checked, in the order of the week_short and week_everyday
     * string arrays. initCheckDays replaces this array with a new one rather than filling it.
     */
    int checkedDays[] = new int[7];
    /**
     * Built lazily by showChooseDayDialog; cancel sets it back to null.
     */
    DialogPlus dayDialog;

    public WifiCloseTimeActivity() {
        // This default parser is overwritten in initDisplay by the one carried by the intent.
        timeParser = new Protocal0702Parser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_close_time);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Picker ranges and labels must be set before initDisplay assigns values within them.
        initView();
        initDisplay();
    }

    @Override
    protected void initViews() {
        // Creates the presenter with this activity as its view; the save request goes through this
        // field.
        presenter = new WifiCloseTimePresenter(this);

    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        headerTitle.setText(R.string.router_toolbox_wifi_scheduled_closed_time);
        dayLayout.setOnClickListener(this);
        mStartHour.setMinValue(0);
        mStartHour.setMaxValue(23);
        // Hour pickers hold 0..23 and show them as two-digit hours.
        mStartHour.setDisplayedValues(getDisplayValues(24));
        // Blocks focus to the picker's child views, so none of them can take focus.
        mStartHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mStartMinute.setMinValue(0);
        // Minute pickers hold an index 0..11, not minutes. Each step is five minutes, shown as
        // 00..55, and onClick multiplies the index by 5.
        mStartMinute.setMaxValue(11);
        mStartMinute.setDisplayedValues(getDisplayValues(12));
        mStartMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mEndHour.setMinValue(0);
        mEndHour.setMaxValue(23);
        mEndHour.setDisplayedValues(getDisplayValues(24));
        mEndHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mEndMinute.setMinValue(0);
        mEndMinute.setMaxValue(11);
        mEndMinute.setDisplayedValues(getDisplayValues(12));
        mEndMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    private void initDisplay() {
        // Precondition: the intent carries a bundle under "0702" holding the parser as a
        // Serializable. Without that bundle getBundleExtra returns null and this line throws. A
        // bundle without the parser leaves timeParser null, so the display is not filled and save
        // stops after validation.
        timeParser = (Protocal0702Parser) getIntent().getBundleExtra("0702").getSerializable("protocal0702Parser");
        if (timeParser != null) {
            LogUtil.d("protocal0702Parser", timeParser.status + "+" + timeParser.start_time + "+" + timeParser.end_time + "+" + timeParser.day);
            // start_time and end_time are minutes since midnight; initTime splits each into an
            // hour and a minute index.
            int start[] = initTime(timeParser.start_time);
            int end[] = initTime(timeParser.end_time);
            mStartHour.setValue(start[0]);
            mStartMinute.setValue(start[1]);
            mEndHour.setValue(end[0]);
            mEndMinute.setValue(end[1]);
            // initDay also reloads checkedDays from the mask, so the dialog and the save check
            // start from the received days.
            dayLimitTv.setText(initDay(timeParser.day));
        }
    }

    /**
     * Makes every direct EditText child of the picker unfocusable, both normally and in touch
     * mode; other children are left unchanged.
     */
    private void setNumberPickerNoFocus(NumberPicker picker) {
        int childCount = picker.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = picker.getChildAt(i);
            if (childAt instanceof EditText) {
                childAt.setFocusable(false);
                childAt.setFocusableInTouchMode(false);
            }
        }
    }

    /**
     * Builds two-digit labels for a picker. Range 12 gives minute labels in steps of five (index 3
     * -> "15", index 11 -> "55"); any other range shows the index itself (7 -> "07").
     */
    private String[] getDisplayValues(int range) {
        String values[] = new String[range];
        for (int i = 0; i < range; i++) {
            values[i] = new DecimalFormat("00").format(range == 12 ? i * 5L : i);
        }
        return values;
    }

    @Override
    public void setPresenter(WifiCloseTimeContract.Presenter presenter) {

    }


    @Override
    public void toNextActivity(Class activity) {
        // Runs when the presenter reports success. It hides the progress dialog, shows the saved
        // toast, then finishes the screen 1.2 s later on the main thread, so the toast appears
        // before the activity closes.
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_success);
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                onBackPressed();
            }
        });
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Every failure first hides the dialog and shows the failure toast. If
        // ErrorHandle.handleRespCode reports the code as handled, nothing more happens. Otherwise
        // 9004 and 9018 open the other-login dialog, and any other code stops here.
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        boolean handleResult = ErrorHandle.handleRespCode(this, errorCode);
        if (handleResult) {
            return;
        }
        switch (errorCode) {
            case 9004:
            case 9018:
                CustomDialogPlus.showOtherLoginDialog(context);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without the base class's back handling; the delayed success callback
        // also ends here.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                mStartHour.clearFocus();
                mStartMinute.clearFocus();
                mEndHour.clearFocus();
                mEndMinute.clearFocus();
                int startHour = mStartHour.getValue();
                int startM_pos = mStartMinute.getValue();
                // The minute picker stores a five-minute index, e.g. position 6 -> 30 minutes.
                int startMinute = startM_pos * 5;

                // Minutes since midnight, e.g. 22:30 -> 22*60+30 = 1350; the start time becomes
                // the off time.
                int schedWifiOffTime = startHour * 60 + startMinute;


                int endHour = mEndHour.getValue();
                int endM_pos = mEndMinute.getValue();
                int endMinute = endM_pos * 5;

                // The end time becomes the on time. Only equality with the start is rejected, so a
                // window crossing midnight, such as 23:00 to 07:00, passes.
                int schedWifiOnTime = endHour * 60 + endMinute;

                if (!isSchedWifiOffTimeValid(startHour, startMinute, endHour, endMinute)) {
                    CustomToast.ShowCustomToast(R.string.error_time_same_start_end_tip_android);
                } else if (!isDatesValid(checkedDays)) {
                    CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                } else {
                    // Only the times are written here: status stays as received and day was set by
                    // the dialog's confirm. The progress dialog is shown before the request so
                    // that toNextActivity or ErrorHandle can hide it.
                    if (timeParser != null) {
                        timeParser.start_time = schedWifiOffTime;
                        timeParser.end_time = schedWifiOnTime;
                        showSaveDialog();
                        presenter.saveWifiCloseTime(timeParser);
                    }
                }
                break;
            case R.id.wifi_close_time_layout_day:
                // Hides the keyboard for whichever view holds focus before the dialog opens.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                showChooseDayDialog();
            default:
                break;
        }
    }


    @Override
    public void showChooseDayDialog() {
        // The dialog and adapter are built on the first tap and reused until cancel discards them.
        if (dayDialog == null) {
            // The adapter receives the full day names and the current checkedDays as its starting
            // check state.
            dayAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), checkedDays, this);
            View header = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            header.setMinimumHeight(Utils.dip2px(context, 70));
            dayDialog = DialogPlus.newDialog(context).setContentHolder(new ListHolder())
                    .setHeader(R.layout.layout_headerview_chooseday)
                    .setFooter(R.layout.layout_footerview_chooseday)
                    .setAdapter(dayAdapter)
                    .setCancelable(true)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.choose_day_btn_confirm:
                                    if (timeParser != null) {
                                        // Converts the adapter's seven flags to a mask and
                                        // refreshes the label, which also reloads checkedDays from
                                        // that mask. The dialog stays cached for the next open.
                                        timeParser.day = TwoToTen(dayAdapter.getCheckDays());
                                        dayLimitTv.setText(initDay(timeParser.day));
                                    }
                                    dialog.dismiss();
                                    break;
                                case R.id.choose_day_btn_cancel:
                                    if (timeParser != null) {
                                        // Cancel restores checkedDays from the last confirmed
                                        // mask; the next open builds a new adapter from it.
                                        initCheckDays(timeParser.day);
                                        dayDialog = null;
                                    }
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
        }
        dayDialog.show();
    }

    @Override
    public int[] initTime(int totalMin) {
        // Splits minutes since midnight into an hour and a five-minute index, rounding minutes
        // down. For 1353: remainder 33 -> index 6, and hour = (1353-6)/60 = 22. Subtracting the
        // index never changes the hour, because the index is at most the remainder. Inputs are
        // expected in 0..1439 to stay within the pickers' 0..23 hours.
        int min_pos = (totalMin % 60) / 5;
        int hour = (totalMin - min_pos) / 60;
        return new int[]{hour, min_pos};
    }


    @Override
    public String initDay(int day) {
        // Reloads checkedDays from the mask first, then lists the short name of each checked day,
        // separated by single spaces. All seven days give the everyday string; no days give an
        // empty string.
        initCheckDays(day);
        StringBuilder sb = new StringBuilder();
        String shortDays[] = context.getResources().getStringArray(R.array.week_short);
        boolean day_all = true;
        for (int i = 0; i < 7; i++) {
            if (checkedDays[i] == 1) {
                sb.append(shortDays[i] + " ");
            } else {
                day_all = false;
            }
        }
        // The substring drops the trailing space left after the last name.
        return day_all ? getString(R.string.common_everyday) : sb.toString().length() == 0 ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    @Override
    public void initCheckDays(int day) {
        // Expects a 7-bit mask in 0..127. A larger or negative value gives a binary string longer
        // than seven, so 7 - length is negative and allocating fillSrc throws.
        String days = Integer.toBinaryString(day);
        days = days == null ? "1111111" : days;
        char[] zhuanhuan = days.toCharArray();
        int weekDate[] = new int[7];
        int[] src = new int[zhuanhuan.length];
        int[] fillSrc = new int[7 - zhuanhuan.length];
        for (int i = 0; i < zhuanhuan.length; i++) {
            src[i] = Integer.valueOf("" + zhuanhuan[i]);
        }
        for (int i = 0; i < 7 - zhuanhuan.length; i++) {
            fillSrc[i] = 0;
        }
        System.arraycopy(fillSrc, 0, weekDate, 0, fillSrc.length);
        // Left-pads the bits with zeros to seven, most significant first: 65 -> [1,0,0,0,0,0,1].
        System.arraycopy(src, 0, weekDate, fillSrc.length, src.length);
        // Rotates left by one, so bit 6 moves to index 6 and bits 5..0 land at indices 0..5: 65 ->
        // [0,0,0,0,0,1,1].
        int frist = weekDate[0];
        for (int i = 0; i < weekDate.length - 1; i++) {
            weekDate[i] = weekDate[i + 1];
        }
        weekDate[weekDate.length - 1] = frist;
        this.checkedDays = weekDate;
    }

    @Override
    public int TwoToTen(int[] dates) {
        int tem = 1;
        int day = 0;
        for (int i = 0; i < dates.length - 1; i++) {
            if (dates[i] == 1) {
                day += (tem * Math.pow(2, 6 - i - 1));
            }
        }
        day = dates[6] == 1 ? (int) (day + Math.pow(2, 6)) : day;
        return day;
    }

    /**
     * Only an identical start and end time is rejected.
     */
    private boolean isSchedWifiOffTimeValid(int startHour, int startMinute, int endHour, int endMinute) {
        return !(startHour == endHour && startMinute == endMinute);
    }

    /**
     * True when at least one entry is 1; an all-zero or empty array fails.
     */
    private boolean isDatesValid(int[] dates) {
        for (int date : dates) {
            if (date == 1) {
                return true;
            }
        }
        return false;
    }
}
