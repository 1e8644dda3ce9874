/*
 * Edits one parental-control rule. The rule is a daily time window picked with four number pickers
 * (hours 0–23, minutes in 5-minute steps) plus the days it applies to, picked in a list dialog.
 * The presenter fills in existing values through showDays and showNumberPickerTimes. Save checks
 * that start and end differ, then hands the presenter the days as '#'-joined day numbers and the
 * window as HH:mm-HH:mm. Day state lives in two places: the confirmed daysRule string and
 * dialogAdapter, whose checks take priority in getCheckDays once it exists.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.dialog.DialogolusAdapter.DialogAdapter;
import com.lantarix.SterenRouter.app.view.numberpicker.NumberPicker;

import java.text.DecimalFormat;

/**
 * 时长控制的fragment
 */
public class ParentControlTimeLimitFragment extends BaseFragment implements View.OnClickListener,
        ParentControlTimeLimitConstract.ParentControlTimeLimitView {

    @Bind(R.id.id_time_limit_start_hour)
    NumberPicker startHourPicker;

    @Bind(R.id.id_time_limit_start_minute)
    NumberPicker startMinutePicker;

    @Bind(R.id.id_time_limit_end_hour)
    NumberPicker endHourPicker;

    @Bind(R.id.id_time_limit_end_minute)
    NumberPicker endMinutePicker;

    @Bind(R.id.id_time_limit_days_text)
    TextView daysText;

    @Bind(R.id.id_time_limit_item)
    RelativeLayout daysItem;

    @Bind(R.id.tv_save)
    TextView btn_save;

    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Bind(R.id.header_title)
    TextView mHeaderTitle;

    ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presenter;

    /**
     * Holds the confirmed days as 1-based numbers joined by '#', e.g. "1#3" for the first and
     * third entries of the week arrays. It stays empty until showDays or a confirm fills it.
     */
    String daysRule = "";
    /**
     * Holds the dialog's checked days. Once non-null, getCheckDays returns its state instead of
     * parsing daysRule, so it is nulled whenever unconfirmed choices must be dropped.
     */
    DialogAdapter dialogAdapter;
    /**
     * The dialog is built once and reused on later opens until a cancel clears it.
     */
    DialogPlus dialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The defaults give 18:00–20:00. The minute pickers hold indexes 0–11, each a 5-minute
        // step, so index 0 shows 00.
        initPickerView(startHourPicker, 0, 23, 18);
        initPickerView(startMinutePicker, 0, 11, 0);
        initPickerView(endHourPicker, 0, 23, 20);
        initPickerView(endMinutePicker, 0, 11, 0);
        daysItem.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        mHeaderTitle.setText(R.string.router_devlist_family_allow_internet_time);
        backBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.start();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_time_limit;
    }

    @Override
    public void showDays(String days) {
        // daysRule is set first so that getCheckDays can parse it. If dialogAdapter already
        // exists, the text shows the adapter's checks rather than the new days.
        daysRule = days;
        daysText.setText(getDayDes(getCheckDays()));
    }

    @Override
    public void showNumberPickerTimes(int[] times) {
        // times needs at least four entries: start hour, start minute index, end hour and end
        // minute index. The minute values are picker indexes 0–11, not minutes.
        startHourPicker.setValue(times[0]);
        startMinutePicker.setValue(times[1]);
        endHourPicker.setValue(times[2]);
        endMinutePicker.setValue(times[3]);
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 初始化PickerView的显示
     *
     * @param start        起始位置
     * @param end          结束位置
     * @param value        当前值
     */
    private void initPickerView(NumberPicker numberPicker, int start, int end, int value) {
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so it
        // cannot be typed into.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//作为一个普通的选择组件显示
        numberPicker.setMinValue(start);
        numberPicker.setMaxValue(end);
        // NumberPicker needs at least max - min + 1 displayed labels; 0..23 gives 24 labels and
        // 0..11 gives 12.
        numberPicker.setDisplayedValues(getDisplayValues(end - start + 1));
        numberPicker.setValue(value);
    }

    /**
     * 获取显示的内容，NumberPicker是没有数据源的，所以我们显示的内容只能是 String[]数组
     *
     * @param displayed_count 需要显示的个数
     */
    private String[] getDisplayValues(int displayed_count) {
        String[] displayedValues = new String[displayed_count];
        for (int i = 0; i < displayedValues.length; i++) {
            // A count of 12 marks a minute picker, so labels step by 5 and index 7 gives "35". Any
            // other count labels each index with itself, two digits wide.
            if (displayed_count == 12) {
                displayedValues[i] = new DecimalFormat("00").format(i * 5);
            } else {
                displayedValues[i] = new DecimalFormat("00").format(i);
            }
        }
        return displayedValues;
    }

    @Override
    public void setPresenter(ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class c) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
        if (ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            return;
        }
        // Apart from 9004 and 9018, codes not handled by handleRespCode produce no message here.
        if (errorCode == 9004 || errorCode == 9018) {
            CustomDialogPlus.showOtherLoginDialog(activity);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;
            case R.id.id_time_limit_item:
                showChooseDayDialog();
                break;
            case R.id.tv_save:
                // Start and end are compared by picker index, so 18:00 to 18:00 is refused. Any
                // other pair, including an end before the start, is passed on.
                if (startHourPicker.getValue() == endHourPicker.getValue() &&
                        startMinutePicker.getValue() == endMinutePicker.getValue()) {
                    CustomToast.ShowCustomToast(R.string.error_time_same_start_end_tip_android);
                } else {
                    // For example, the first five days checked with 18:00–20:00 gives
                    // saveParentRules("1#2#3#4#5", "18:00-20:00").
                    presenter.saveParentRules(getDaysRuleDes(), getTimesRuleDes());
                }
                break;

        }
    }

    public void showChooseDayDialog() {
        if (dialog == null) {
            // The adapter starts from getCheckDays, which means from dialogAdapter when one
            // already exists and otherwise from daysRule.
            dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
            dialog = DialogPlus.newDialog(activity).setContentHolder(new ListHolder())
                    .setHeader(R.layout.layout_headerview_chooseday)
                    .setFooter(R.layout.layout_footerview_chooseday)
                    .setAdapter(dialogAdapter)
                    .setCancelable(true)
                    .setOnCancelListener((c) -> {
                        // Clearing dialogAdapter before rebuilding makes getCheckDays parse
                        // daysRule. The new adapter therefore holds the last confirmed days, and
                        // unconfirmed checks are dropped.
                        dialog = null;
                        dialogAdapter = null;
                        dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
                    })
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            //这个是最少选一天的代码
                            int[] days = dialogAdapter.getCheckDays();
                            // This check applies to every click in the dialog except cancel. With
                            // no day checked, the toast shows and nothing else happens.
                            for (int i = 0; i < 7; i++) {
                                if (days[i] == 1) {
                                    break;
                                }
                                if (i == 6 && view.getId() != R.id.choose_day_btn_cancel) {
                                    CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                                    return;
                                }
                            }
                            switch (view.getId()) {
                                case R.id.choose_day_btn_cancel:
                                    dialogPlus.dismiss();
                                    // Same reset as the cancel listener: the next open builds a
                                    // fresh dialog from the confirmed days.
                                    dialog = null;
                                    dialogAdapter = null;
                                    dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
                                    break;
                                case R.id.choose_day_btn_confirm:
                                    if (dialogAdapter.getCheckDays().equals(new int[7])) {
                                        CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                                    } else {
                                        // Confirm copies the adapter's checks into the text and
                                        // into daysRule; for example, first and third checked
                                        // gives "1#3". The dialog is kept so the next open shows
                                        // the same checks.
                                        daysText.setText(getDayDes(dialogAdapter.getCheckDays()));
                                        daysRule = getDaysRuleDes();
                                        dialogPlus.dismiss();
                                    }
                                    break;
                            }
                        }
                    }).create();
        }
        dialog.show();
    }

    /**
     * 获取已经选中的日期
     */
    private int[] getCheckDays() {
        int[] checkDays;
        // Each '#'-separated entry is read as a 1-based day, and a non-numeric entry is skipped by
        // the catch. Entries must lie in 1–7 to fit the array; for example, "2#7" sets indexes 1
        // and 6.
        String days[] = daysRule.split("#");
        checkDays = new int[7];

        for (String day : days) {
            try {
                int index = Integer.valueOf(day) - 1;
                checkDays[index] = 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // An existing adapter overrides the parsed result, so its unconfirmed checks win over
        // daysRule.
        if (dialogAdapter != null) {
            checkDays = dialogAdapter.getCheckDays();
        }
        return checkDays;
    }

    /**
     * 获取转换为描述的星期最红
     */
    private String getDayDes(int checkDays[]) {
        StringBuilder stringBuilder = new StringBuilder();
        String[] weekArray = activity.getResources().getStringArray(R.array.week_short);
        // isEveryday stays true only if all seven days are checked, and then the every-day string
        // replaces the list. Otherwise the short names are joined by single spaces, e.g.
        // [1,0,1,0,0,0,0] gives the first and third short names. With none checked the result is
        // an empty string.
        boolean isEveryday = true;//是否每天
        for (int i = 0; i < 7; i++) {
            if (checkDays[i] == 1) {
                stringBuilder.append(weekArray[i] + " ");
            } else {
                isEveryday = false;
            }
        }
        if (isEveryday) {
            return getString(R.string.common_everyday);
        } else {
            if (stringBuilder.toString().length() == 0) {
                return "";
            } else {
                // Drops the trailing space left by the last append.
                return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
            }
        }
    }

    /**
     * 获得时间的描述
     */
    private String getTimesRuleDes() {
        StringBuilder stringBuilder = new StringBuilder();
        // Minute indexes are multiplied by 5 before padding, so hour 9 with index 6 gives "09:30".
        stringBuilder.append(gettime(startHourPicker.getValue()) + ":" + gettime(startMinutePicker.getValue() * 5));
        stringBuilder.append("-");
        stringBuilder.append(gettime(endHourPicker.getValue()) + ":" + gettime(endMinutePicker.getValue() * 5));
        return stringBuilder.toString();
    }

    /**
     * 获取选择的天数的描述
     */
    private String getDaysRuleDes() {
        // With no adapter yet, one is created from getCheckDays and kept, so from then on
        // getCheckDays reads this adapter.
        if (dialogAdapter == null) {
            dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
        }
        int[] checkDays = dialogAdapter.getCheckDays();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0, j = checkDays.length; i < j; i++) {
            if (checkDays[i] == 1) {
                stringBuilder.append((i + 1) + "#");
            }
        }
        // For example, checks [1,0,1,0,0,0,0] give "1#3"; with none checked the result is empty.
        return stringBuilder.length() == 0 ? "" : stringBuilder.substring(0, stringBuilder.length() - 1).toString();
    }

    private String gettime(int time) {
        // Pads to two digits: 5 gives "05" and 30 stays "30".
        return time < 10 ? "0" + time : time + "";
    }
}
