/*
 * Edits one parental-control rule's allowed days and daily time window. Four pickers hold the
 * start and end hours (0–23) and minute indices (0–11, each a five-minute step), and the presenter
 * fills them and the days string on every resume. Days are chosen in a DialogPlus list whose
 * adapter holds the checked-day array, and the days label mirrors that array. On save, the pickers
 * become an "HH:MM-HH:MM" string and the checked days become a "#"-joined list of 1-based day
 * numbers, and both go to the presenter.
 */
package com.obrelor.old.router.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentTimeLimitBinding;
import com.obrelor.old.router.view.dialog.DialogolusAdapter.DialogAdapter;
import com.obrelor.old.router.view.numberpicker.NumberPicker;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;

import java.text.DecimalFormat;

public class ParentControlTimeLimitFragment extends BaseFragment<FragmentTimeLimitBinding> implements ParentControlTimeLimitConstract.ParentControlTimeLimitView, View.OnClickListener {

    /**
     * Set by the presenter's constructor through setPresenter; it stays null until then, which is
     * why onResume checks it.
     */
    ParentControlTimeLimitConstract.ParentControlTimeLimitPresente mPresente;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ranges are set here with defaults of 18:00 to 20:00. onResume runs later and overwrites
        // them with the rule's values through showNumberPickerTimes.
        initPickerView(mBinding.idTimeLimitStartHour, 0, 23, 18);
        initPickerView(mBinding.idTimeLimitStartMinute, 0, 11, 0);
        initPickerView(mBinding.idTimeLimitEndHour, 0, 23, 20);
        initPickerView(mBinding.idTimeLimitEndMinute, 0, 11, 0);
        mBinding.idTimeLimitItem.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.header.headerTitle.setText(R.string.router_devlist_family_allow_internet_time);
        mBinding.header.btnBack.setOnClickListener(this);
        
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresente != null){
            mPresente.start();
        }
    }

    @Override
    public void showDays(String days) {
        // The raw rule string is kept so getCheckDays can parse it. While a dialog adapter exists,
        // though, the label shows the adapter's checks instead.
        this.days = days;
        mBinding.idTimeLimitDaysText.setText(getDayDes(getCheckDays()));
    }

    /**
     * Expects four values in this order: start hour, start minute index, end hour, end minute
     * index, as built by the presenter's formateTimes.
     */
    @Override
    public void showNumberPickerTimes(int[] time) {
        mBinding.idTimeLimitStartHour.setValue(time[0]);
        mBinding.idTimeLimitStartMinute.setValue(time[1]);
        mBinding.idTimeLimitEndHour.setValue(time[2]);
        mBinding.idTimeLimitEndMinute.setValue(time[3]);
    }

    @Override
    public void finish() {
        if (getActivity()!=null){
            getActivity().finish();
        }
    }

    /**
     * Min and max are set before setValue so the default falls within range, and the displayed
     * labels come from getDisplayValues sized to that range.
     */
    private void initPickerView(NumberPicker numberPicker, int minValue, int maxValue, int defaultValue) {
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
        numberPicker.setDisplayedValues(getDisplayValues(maxValue - minValue + 1));
        numberPicker.setValue(defaultValue);
    }

    /**
     * Twelve entries are treated as minute steps, so index i shows i*5 (0 gives "00", 11 gives
     * "55"). Any other size shows i itself, so the 24 hour entries show "00" to "23".
     */
    private String[] getDisplayValues(int sum){
        String[] strings = new String[sum];
        for (int i = 0; i < sum; i++) {
            strings[i] = new DecimalFormat("00").format(sum == 12 ? i * 5 : i);
        }
        return strings;
    }

    @Override
    public void setPresenter(ParentControlTimeLimitConstract.ParentControlTimeLimitPresente mPresente) {
        this.mPresente = mPresente;
    }

    @Override
    public void ErrorHandle(int errCode) {
        if (!ErrorHandle.handleRespCode(getActivity(), errCode)) {
            if (errCode == 9015 || errCode == 9029) {//未登录或已过期
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.id_time_limit_item){
            //选择日期
            showChooseDayDialog();
        }else if (id == com.obrelor.old.router.R.id.tv_save){
            // Equal start and end times, e.g. 18:00 to 18:00, are refused with a tip before
            // anything is sent.
            if (mBinding.idTimeLimitStartHour.getValue() == mBinding.idTimeLimitEndHour.getValue() && mBinding.idTimeLimitStartMinute.getValue() == mBinding.idTimeLimitEndMinute.getValue()){
                CustomToast.ShowCustomToast(R.string.power_time_same_start_end_tip);
                return;
            }
            mPresente.saveParentRules(getDaysRuleDes(),getTimesRuleDes());

        } else if (id == com.obrelor.old.router.R.id.btn_back){
            getActivity().onBackPressed();
        }
    }

    DialogPlus chooseDayDialog;
    DialogAdapter mDialogAdapter;

    /**
     * Checked days as "#"-joined 1-based numbers, e.g. "1#3" for the first and third entries. It
     * is set by showDays and by confirm in the dialog.
     */
    String days = "";

    public void showChooseDayDialog() {
        // The dialog is built once and reused until it is cancelled, and its adapter starts from
        // the current checked days.
        if (chooseDayDialog == null) {
            mDialogAdapter = new DialogAdapter(getResources().getStringArray(com.obrelor.old.router.R.array.week_everyday), getCheckDays(), getActivity());
            chooseDayDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ListHolder())
                    .setHeader(com.obrelor.old.router.R.layout.layout_headerview_chooseday)
                    .setFooter(com.obrelor.old.router.R.layout.layout_footerview_chooseday)
                    .setAdapter(mDialogAdapter)
                    .setCancelable(true)
                    .setOnCancelListener(dialog -> {
                        // Cancelling drops the dialog so the next open builds a fresh one. The
                        // adapter is nulled first so getCheckDays falls back to parsing days,
                        // which discards checks the user never confirmed.
                        chooseDayDialog = null;
                        mDialogAdapter = null;
                        mDialogAdapter = new DialogAdapter(getResources().getStringArray(com.obrelor.old.router.R.array.week_everyday), getCheckDays(), getActivity());
                    })
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int[] checkDays = mDialogAdapter.getCheckDays();
                            // This runs for every button in the dialog except cancel, so any
                            // other click is refused while no day is checked.
                            for (int i = 0; i < 7; i++) {//一周中没有任何一天被选中
                                if (checkDays[i] == 1) {
                                    break;
                                }
                                if (i == 6 && view.getId() != com.obrelor.old.router.R.id.choose_day_btn_cancel) {
                                    CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                                    return;
                                }
                            }
                            final int i = view.getId();
                            if (i == com.obrelor.old.router.R.id.choose_day_btn_cancel) {
                                dialog.dismiss();
                                chooseDayDialog = null;
                                mDialogAdapter = null;
                                mDialogAdapter = new DialogAdapter(getResources().getStringArray(com.obrelor.old.router.R.array.week_everyday), getCheckDays(), getActivity());
                            } else if (i == com.obrelor.old.router.R.id.choose_day_btn_confirm) {
                                if (mDialogAdapter.getCheckDays().equals(new int[7])) {
                                    CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                                    return;
                                }
                                // Confirm updates the label and days from the adapter but keeps
                                // the adapter, so its checks carry into the next open and into
                                // save.
                                mBinding.idTimeLimitDaysText.setText(getDayDes(mDialogAdapter.getCheckDays()));
                                days = getDaysRuleDes();
                                dialog.dismiss();
                            }
                        }
                    })
                    .create();
        }
        chooseDayDialog.show();
    }

    /**
     * Parses days into a seven-slot 0/1 array, so "1#3" sets slots 0 and 2. An empty string splits
     * to one empty token whose NumberFormatException is caught, leaving all zeros.
     */
    private int[] getCheckDays(){
        String[] daysRule = days.split("#");
        int[] checkedDays = new int[7];
        for (String s : daysRule) {
            try {
                checkedDays[Integer.valueOf(s) - 1] = 1;
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        // While an adapter exists, its live checks take precedence over the parsed string.
        return mDialogAdapter != null ? mDialogAdapter.getCheckDays() : checkedDays;
    }

    /**
     * Joins the short names of checked days with spaces, so [1,0,1,0,0,0,0] gives the first and
     * third names. All seven checked gives the everyday string, and none checked gives an empty
     * string.
     */
    private String getDayDes(int[] checkDays) {
        StringBuilder sb = new StringBuilder();
        String[] weeks = mContext.getResources().getStringArray(com.obrelor.old.router.R.array.week_short);
        boolean everyDay = true;
        for (int i = 0; i < 7; i++) {
            if (checkDays[i] == 1) {
                sb.append(weeks[i] + " ");
            } else {
                everyDay = false;
            }
        }
        if (everyDay) {
            return getString(R.string.common_everyday);
        }
        if (sb.toString().length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);//去除最后一个空格；
    }

    /**
     * Minute pickers store indices, so their values are multiplied by five: hour 18, index 6, hour
     * 20, index 0 gives "18:30-20:00".
     */
    private String getTimesRuleDes(){
        String startHour = gettime(mBinding.idTimeLimitStartHour.getValue());
        String startMinute = gettime(mBinding.idTimeLimitStartMinute.getValue() * 5);
        String endHour = gettime(mBinding.idTimeLimitEndHour.getValue());
        String endMinute = gettime(mBinding.idTimeLimitEndMinute.getValue() * 5);
        return startHour+":"+startMinute+"-"+endHour+":"+endMinute;
    }

    /**
     * Builds the days string from the adapter, e.g. [1,0,1,0,0,0,0] gives "1#3", and no checked
     * day gives "". The adapter is created from getCheckDays if the dialog was never opened.
     */
    private String getDaysRuleDes(){
        if (mDialogAdapter == null){
            mDialogAdapter = new DialogAdapter(getResources().getStringArray(com.obrelor.old.router.R.array.week_everyday), getCheckDays(), getActivity());
        }
        int[] checkDays = mDialogAdapter.getCheckDays();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < checkDays.length; i++) {
            if (checkDays[i] == 1){
                sb.append(i + 1 + "#");
            }
        }
        if (sb.length() == 0){
            return "";
        }
        return sb.substring(0,sb.length()-1).toString();
    }

    /**
     * Pads to two digits, so 5 becomes "05" and 30 stays "30".
     */
    private String gettime(int time){
        if(time < 10){
            return "0"+time;
        }else {
            return ""+time;
        }
    }

}
