/*
 * Shows a monthly usage report for the device whose serial number comes from NetWorkUtils' base
 * info. It first asks its presenter for the months that have data, then for one month's report.
 * initValue fixes the serial, the current year and month and the chart axis labels; initView then
 * draws an empty page, shows a loading dialog and asks for the month list. setSelectLabels groups
 * the returned "yyyy-MM" strings by year, moves to the latest month and asks for its report, which
 * showReport spreads over the summary texts, two top-three rankings and two charts. chooseMonth's
 * wheel dialog and the report callbacks share the header text, the year and month fields and the
 * year-to-months map, and each request first blanks the page with initData.
 */
package com.obrelor.old.router.Anew.EasyMesh.MonthReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.DateWheelView;
import com.obrelor.old.router.databinding.ActivityMonthReportBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.text.Collator;
import java.text.DecimalFormat;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MonthReportActivity extends EasyMeshBaseActivity<MonthReportPresenter> implements MonthReport.IView {

    /**
     * The selected report month, with month running from 1 to 12. Besides building request
     * strings, showReport uses these values when the report arrives to strip the "yyyy-MM-" prefix
     * from each daily entry.
     */
    private int year, month;
    private String sn;
    /**
     * Traffic per day of the month: the value for day d sits at index d - 1. resetData fills it
     * with 32 entries of -1, and days missing from the report keep that -1.
     */
    private ArrayList<Float> flowList = new ArrayList<>();
    /**
     * X-axis labels 1 to 31 for the flow chart, filled once in initValue.
     */
    private ArrayList<Integer> dateList = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares it. After resetData it holds 24 hourly
     * values at indexes 0 to 23, starting at 0; before that it is empty.
     */
    private static List<Float> mData = new ArrayList<>();
    /**
     * Static hour labels for the bar chart. initValue clears it before refilling it, so a
     * recreated activity does not append a second set.
     */
    private static List<String> timeList = new ArrayList<>();
    private ActivityMonthReportBinding mBinding;
    /**
     * Years that have report data, as strings. setSelectLabels appends to it and skips duplicates;
     * chooseMonth sorts it before it becomes the year wheel's labels.
     */
    private List<String> labelsYear = new ArrayList<>();
    /**
     * Maps a year string to its month strings. Months keep the two-digit form from the server,
     * such as "05", which is why month lookups pad the int month back to two digits.
     */
    private Map<String, ArrayList<String>> YaM_map = new HashMap<>();
    /**
     * True once setSelectLabels has received a non-empty month list. chooseMonth uses it to choose
     * between full wheels and wheels that offer only the month in the header.
     */
    private boolean isMapLoad;
    /**
     * The largest year in labelsYear and the largest month listed for that year, both compared as
     * strings.
     */
    private String recentYear, recentMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding is inflated before anything else touches mBinding. initValue must run
        // before initView, because initView reads sn, year and month.
        mBinding = ActivityMonthReportBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValue();
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new MonthReportPresenter(this);
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.manage_function_month_report);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_title_btn_color));
        // Zero-pads the month so the header always reads "yyyy-MM": month 3 gives "-03", month 11
        // gives "-11". chooseMonth later splits this text on "-" to recover the year and the
        // month.
        mBinding.header.tvBarMenu.setText(month < 10 ? year + "-0" + month : year + "-" + month);
        mBinding.header.tvBarMenu.setOnClickListener(v -> chooseMonth());
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvProduct.setText(getString(R.string.em_report_dev_model_format, EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "")));
        // The charts first receive the lists as they stand here; initData below replaces the lists
        // and passes them to the charts again.
        mBinding.flowChart.updateTime(flowList, dateList);
        mBinding.pingBarView.setData(mData, timeList);
        showLoadingDialog();
        initData();
        // Asks for the months that have report data. setSelectLabels is the view callback that
        // uses that list to pick the month whose report is loaded.
        presenter.getYearAndMonth(sn);
    }

    private void initValue() {
        sn = NetWorkUtils.getInstence().getBaseInfo().sn;
        Calendar calendar = Calendar.getInstance();
        // Date.getYear counts years from 1900 and Date.getMonth counts from 0, hence the +1900 and
        // +1.
        year = calendar.getTime().getYear() + 1900;
        month = calendar.getTime().getMonth() + 1;
        timeList.clear();
        // Builds 25 labels, "00:00" through "24:00", one more than the 24 hourly values in mData;
        // hours below 10 get a leading zero.
        for (int i = 0; i < 25; i++) {
            String zeroTime;
            if (i < 10) zeroTime = "0" + i + ":00";
            else zeroTime = i + ":00";
            timeList.add(zeroTime);
        }
        for (int i = 1; i < 32; i++) {
            dateList.add(i);
        }
    }

    private void chooseMonth() {
        // The dialog layout holds two DateWheelViews with the ids year and month.
        View mView = LayoutInflater.from(this).inflate(com.obrelor.old.router.R.layout.em_dialog_month, null);
        // The header text "yyyy-MM" splits into the year at index 0 and the two-digit month at
        // index 1.
        String[] splitStrArray = mBinding.header.tvBarMenu.getText().toString().split("-");

        // Without a loaded month list, each wheel offers only the header's year or month, so
        // confirming requests the month already shown.
        if (!isMapLoad) {
            List<String> yearEmpty = new ArrayList<>();
            yearEmpty.add(splitStrArray[0]);
            List<String> monthEmpty = new ArrayList<>();
            monthEmpty.add(splitStrArray[1]);
            DateWheelView yearWheelView = mView.findViewById(com.obrelor.old.router.R.id.year);
            yearWheelView.setLabels(yearEmpty);
            yearWheelView.setSelection(0);
            yearWheelView.setOnWheelItemSelectedListener(new DateWheelView.WheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, String label) {
                    year = Integer.parseInt(yearEmpty.get(position));
                }
            });

            DateWheelView monthWheelView = mView.findViewById(com.obrelor.old.router.R.id.month);
            monthWheelView.setLabels(monthEmpty);
            monthWheelView.setSelection(0);
            monthWheelView.setOnWheelItemSelectedListener(new DateWheelView.WheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, String label) {
                    month = Integer.parseInt(monthEmpty.get(position));
                }
            });

        } else {
            // A string sort, which orders four-digit years correctly.
            Collections.sort(labelsYear);
            DateWheelView yearWheelView = mView.findViewById(com.obrelor.old.router.R.id.year);
            yearWheelView.setLabels(labelsYear);
            // If the current year is not in the list, indexOf gives -1 as the selection.
            yearWheelView.setSelection(labelsYear.indexOf(String.valueOf(year)));
            // With a single year, the month wheel is filled at once. With several years the year
            // listener fills it, and is run once here for the selected year.
            if (labelsYear.size() == 1) {
                yearWheelView.setOnWheelItemSelectedListener(new DateWheelView.WheelItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String label) {
                        year = Integer.parseInt(labelsYear.get(position));
                    }
                });

                DateWheelView monthWheelView = mView.findViewById(com.obrelor.old.router.R.id.month);
                // The month wheel shows only the months stored for the selected year.
                monthWheelView.setLabels(YaM_map.get(String.valueOf(year)));
                // Keeps the header's month when the header is already on the selected year;
                // otherwise the year's first month is taken. Because setSelectLabels sorts each
                // month list, that is its earliest month.
                if (splitStrArray[0].equals(String.valueOf(year)) && YaM_map.containsKey(splitStrArray[0]))
                    month = Integer.parseInt(splitStrArray[1]);
                else {
                    month = Integer.parseInt(YaM_map.get(String.valueOf(year)).get(0));
                }
                // The map holds padded strings, so month 5 is looked up as "05" to find its wheel
                // position.
                monthWheelView.setSelection(YaM_map.get(String.valueOf(year)).indexOf((month < 10 ? "0" + month : String.valueOf(month))));
                monthWheelView.setOnWheelItemSelectedListener(new DateWheelView.WheelItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String label) {
                        month = Integer.parseInt(YaM_map.get(year + "").get(position));
                    }
                });

            } else {
                // With several years, picking a year rebuilds the month wheel's labels and
                // selection, and attaches a month listener that reads the months of the year just
                // chosen.
                DateWheelView.WheelItemSelectedListener yearListener = new DateWheelView.WheelItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String label) {
                        year = Integer.parseInt(labelsYear.get(position));
                        DateWheelView monthWheelView = mView.findViewById(com.obrelor.old.router.R.id.month);
                        monthWheelView.setLabels(YaM_map.get(String.valueOf(year)));
                        if (splitStrArray[0].equals(String.valueOf(year)) && YaM_map.containsKey(splitStrArray[0]))
                            month = Integer.parseInt(splitStrArray[1]);
                        else
                            month = Integer.parseInt(YaM_map.get(String.valueOf(year)).get(0));
                        monthWheelView.setSelection(YaM_map.get(String.valueOf(year)).indexOf((month < 10 ? "0" + month : String.valueOf(month))));
                        monthWheelView.setOnWheelItemSelectedListener(new DateWheelView.WheelItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position, String label) {
                                month = Integer.parseInt(YaM_map.get(year + "").get(position));
                            }
                        });
                    }
                };
                yearWheelView.setOnWheelItemSelectedListener(yearListener);
                // Running the listener once by hand fills the month wheel for the initially
                // selected year before the dialog is shown.
                yearListener.onItemSelected(labelsYear.indexOf(String.valueOf(year)), String.valueOf(year));
            }
        }
        // A DialogPlus sheet with a transparent content background; clicks are routed by view id
        // to cancel or confirm.
        DialogPlus.newDialog(this).setContentHolder(new ViewHolder(mView))
                .setContentBackgroundResource(com.obrelor.old.router.R.color.transparent)
                .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == com.obrelor.old.router.R.id.tv_cancel) {
                        // Cancel only dismisses the dialog; the header and the shown report stay
                        // as they were.
                        dialog.dismiss();
                    } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                        dialog.dismiss();
                        // Confirm writes the chosen month into the header, blanks the page with
                        // initData and requests the report for the same "yyyy-MM" string.
                        mBinding.header.tvBarMenu.setText(month < 10 ? year + "-0" + month : year + "-" + month);
                        showLoadingDialog();
                        initData();
                        String ym = month < 10 ? year + "-0" + month : year + "-" + month;
                        presenter.getReport(sn, ym);
                    }
                }).create().show();
    }

    @Override
    public void showReport(MonthBean bean) {
        hideLoadingDialog();
        // An English-locale collator orders the date and hour strings below. Both are zero-padded,
        // so this ordering matches chronological order.
        RuleBasedCollator myCollator = (RuleBasedCollator) Collator.getInstance(Locale.ENGLISH);
        mBinding.tvRuntime.setText(onlineTime(bean.data.online_duration));

        mBinding.tvNet.setText(getFlow(bean.data.all_traffic));
        // The peak hour is shown without its ":00" suffix, so "21:00" becomes "21".
        mBinding.tvHigh.setText(getString(R.string.em_report_peak_format, bean.data.busiest_time.replace(":00", "")));
        mBinding.tvSpeed.setText(getString(R.string.tw_report_speed_test_format, bean.data.speed_test_times));

        mBinding.tvNetReport.setText(getString(R.string.em_report_total_traffic, getMovie(bean.data.all_traffic)));
        mBinding.tvNetHigh.setText(getString(R.string.tw_report_net_peak_format, bean.data.busiest_time));


        if (bean.data.traffic_rank != null) {
            // Swapping o1 and o2 in Float.compare sorts the devices by traffic from highest to
            // lowest.
            Comparator<MonthBean.TrafficRank> comp = new Comparator<MonthBean.TrafficRank>() {
                @Override
                public int compare(MonthBean.TrafficRank o1, MonthBean.TrafficRank o2) {
                    return Float.compare(o2.all_traffic, o1.all_traffic);
                }
            };
            if (bean.data.traffic_rank.size() > 1)
                Collections.sort(bean.data.traffic_rank, comp);

            // Shows one ranking row per entry, up to three rows; an empty list hides all three.
            mBinding.llNetFirst.setVisibility(bean.data.traffic_rank.size() >= 1 ? View.VISIBLE : View.GONE);
            mBinding.llNetSecond.setVisibility(bean.data.traffic_rank.size() >= 2 ? View.VISIBLE : View.GONE);
            mBinding.llNetThird.setVisibility(bean.data.traffic_rank.size() >= 3 ? View.VISIBLE : View.GONE);
            // The loop walks every entry, but the switch fills only positions 0 to 2, so any
            // fourth or later device is not shown.
            for (int i = 0; i < bean.data.traffic_rank.size(); i++) {
                // The device icon is looked up from the MAC address; a result of 0 falls back to
                // the generic device logo.
                int res = Utils.getDeviceLogNoShadowId(bean.data.traffic_rank.get(i).mac, "");
                switch (i) {
                    case 0:
                        mBinding.ivNetIconFirst.setImageResource(res == 0 ? com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow : res);
                        mBinding.tvNetNameFirst.setText(bean.data.traffic_rank.get(i).name);
                        mBinding.tvNetNumFirst.setText(getFlow(bean.data.traffic_rank.get(i).all_traffic));
                        break;
                    case 1:
                        mBinding.ivNetIconSecond.setImageResource(res == 0 ? com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow : res);
                        mBinding.tvNetNameSecond.setText(bean.data.traffic_rank.get(i).name);
                        mBinding.tvNetNumSecond.setText(getFlow(bean.data.traffic_rank.get(i).all_traffic));
                        break;
                    case 2:
                        mBinding.ivNetIconThird.setImageResource(res == 0 ? com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow : res);
                        mBinding.tvNetNameThird.setText(bean.data.traffic_rank.get(i).name);
                        mBinding.tvNetNumThird.setText(getFlow(bean.data.traffic_rank.get(i).all_traffic));
                        break;
                }
            }
        } else {
            mBinding.llNetFirst.setVisibility(View.GONE);
            mBinding.llNetSecond.setVisibility(View.GONE);
            mBinding.llNetThird.setVisibility(View.GONE);
        }
        if (bean.data.terminals_rank != null) {
            // Sorts devices by online duration, longest first, and fills the time rows the same
            // way as the traffic rows.
            Comparator<MonthBean.TerminalsRank> comp = new Comparator<MonthBean.TerminalsRank>() {
                @Override
                public int compare(MonthBean.TerminalsRank o1, MonthBean.TerminalsRank o2) {
                    return Float.compare(o2.online_duration, o1.online_duration);
                }
            };
            if (bean.data.terminals_rank.size() > 1)
                Collections.sort(bean.data.terminals_rank, comp);
            mBinding.llTimeFirst.setVisibility(bean.data.terminals_rank.size() >= 1 ? View.VISIBLE : View.GONE);
            mBinding.llTimeSecond.setVisibility(bean.data.terminals_rank.size() >= 2 ? View.VISIBLE : View.GONE);
            mBinding.llTimeThird.setVisibility(bean.data.terminals_rank.size() >= 3 ? View.VISIBLE : View.GONE);
            for (int i = 0; i < bean.data.terminals_rank.size(); i++) {
                int res = Utils.getDeviceLogNoShadowId(bean.data.terminals_rank.get(i).mac, "");
                switch (i) {
                    case 0:
                        mBinding.ivTimeIconFirst.setImageResource(res == 0 ? com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow : res);
                        mBinding.tvTimeNameFirst.setText(bean.data.terminals_rank.get(i).name);
                        mBinding.tvTimeNumFirst.setText(onlineTimeHour(bean.data.terminals_rank.get(i).online_duration));
                        break;
                    case 1:
                        mBinding.ivTimeIconSecond.setImageResource(res == 0 ? com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow : res);
                        mBinding.tvTimeNameSecond.setText(bean.data.terminals_rank.get(i).name);
                        mBinding.tvTimeNumSecond.setText(onlineTimeHour(bean.data.terminals_rank.get(i).online_duration));
                        break;
                    case 2:
                        mBinding.ivTimeIconThird.setImageResource(res == 0 ? com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow : res);
                        mBinding.tvTimeNameThird.setText(bean.data.terminals_rank.get(i).name);
                        mBinding.tvTimeNumThird.setText(onlineTimeHour(bean.data.terminals_rank.get(i).online_duration));
                        break;
                }
            }
        } else {
            mBinding.llTimeFirst.setVisibility(View.GONE);
            mBinding.llTimeSecond.setVisibility(View.GONE);
            mBinding.llTimeThird.setVisibility(View.GONE);
        }
        // Fresh lists keep values from a previously shown month out of the charts.
        resetData();
        if (bean.data.traffic_list != null) {
            Collections.sort(bean.data.traffic_list, new Comparator<MonthBean.TrafficList>() {
                @Override
                public int compare(MonthBean.TrafficList o1, MonthBean.TrafficList o2) {
                    return myCollator.compare(o1.date, o2.date);
                }
            });
            for (int i = 0; i < bean.data.traffic_list.size(); i++) {
                String date = bean.data.traffic_list.get(i).date;
                // Removes the "yyyy-MM-" prefix of the selected month to leave the day: an entry
                // ending "-03-07" in March becomes "07", stored at index 6. Parsing then relies on
                // each date belonging to that month.
                String dateTime = date.replace((month < 10 ? year + "-0" + month : year + "-" + month) + "-", "");
                flowList.set(Integer.parseInt(dateTime) - 1, bean.data.traffic_list.get(i).all_traffic);
            }
            mBinding.flowChart.updateTime(flowList, dateList);
        }
        if (bean.data.internet_time != null) {
            Collections.sort(bean.data.internet_time, new Comparator<MonthBean.InternetTime>() {
                @Override
                public int compare(MonthBean.InternetTime o1, MonthBean.InternetTime o2) {
                    return myCollator.compare(o1.hour, o2.hour);
                }
            });
            for (int i = 0; i < bean.data.internet_time.size(); i++) {
                // An hour such as "13:00" becomes index 13 in mData, which has slots only for 0 to
                // 23.
                int index = Integer.parseInt(bean.data.internet_time.get(i).hour.replace(":00", ""));
                mData.set(index, bean.data.internet_time.get(i).all_traffic);
            }
            mBinding.pingBarView.setData(mData, timeList);
        }
        mBinding.tvMaxDownload.setText(getSpeed(bean.data.speed_test_max_download_speed));
        mBinding.tvMaxUpload.setText(getSpeed(bean.data.speed_test_max_upload_speed));

    }

    /**
     * Replaces both lists instead of clearing them: 32 entries of -1 for the days and 24 zeros for
     * the hours. Callers pass the new lists to the charts again afterwards.
     */
    private void resetData() {
        mData = new ArrayList<>();
        flowList = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            flowList.add((float) -1);
        }
        for (int j = 0; j < 24; j++)
            mData.add((float) 0);
    }

    /**
     * Blanks every text, resets each icon to the generic logo and empties both charts. It runs
     * before each request, so stale values are not shown while the loading dialog is up.
     */
    private void initData() {
        mBinding.tvRuntime.setText("");
        mBinding.tvNet.setText("");
        mBinding.tvHigh.setText("");
        mBinding.tvSpeed.setText("");
        mBinding.tvNetReport.setText("");
        mBinding.tvNetHigh.setText("");

        mBinding.ivNetIconFirst.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
        mBinding.tvNetNameFirst.setText("");
        mBinding.tvNetNumFirst.setText("");
        mBinding.ivNetIconSecond.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
        mBinding.tvNetNameSecond.setText("");
        mBinding.tvNetNumSecond.setText("");
        mBinding.ivNetIconThird.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
        mBinding.tvNetNameThird.setText("");
        mBinding.tvNetNumThird.setText("");

        mBinding.ivTimeIconFirst.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
        mBinding.tvTimeNameFirst.setText("");
        mBinding.tvTimeNumFirst.setText("");
        mBinding.ivTimeIconSecond.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
        mBinding.tvTimeNameSecond.setText("");
        mBinding.tvTimeNumSecond.setText("");
        mBinding.ivTimeIconThird.setImageResource(com.obrelor.old.router.R.mipmap.device_logo_other_no_shadow);
        mBinding.tvTimeNameThird.setText("");
        mBinding.tvTimeNumThird.setText("");

        resetData();

        mBinding.flowChart.updateTime(flowList, dateList);
        mBinding.pingBarView.setData(mData, timeList);

        mBinding.tvMaxDownload.setText("");
        mBinding.tvMaxUpload.setText("");
    }

    /*转换M*/
    private int getMovie(float flow) {
        // Divides flow by 8 and by 1024 twice, and rounds to the nearest integer by adding 5
        // tenths before the integer division. For example, a quotient of 2.6 becomes 26, then 31,
        // then 3.
        return (int) (flow * 10 / 8 / 1024 / 1024 + 5) / 10;
    }

    /*转换时间*/
    private String onlineTime(float flow) {
        // Rounds up to whole days of 86400 units and never shows fewer than 1. For example, 90000
        // gives ceil(1.04) = 2, while 0 or 86400 give 1.
        float online;
        if (flow > 24 * 60 * 60) {
            online = (float) (Math.ceil(flow / (float) (24 * 60 * 60)));
        } else {
            online = 1;
        }
        DecimalFormat df = new DecimalFormat("#");
        return df.format(online) + getString(R.string.em_report_online_time_format);
    }

    /*转换时间*/
    private String onlineTimeHour(float flow) {
        // Splits a duration in seconds into days, hours and minutes. For example, 90061 gives 1
        // day and 1 hour, and 3900 gives 1 hour "05" minutes. Minutes appear only when the
        // duration is under a day.
        int onlineTime = (int) flow;
        int d = onlineTime / (60 * 60 * 24);
        int h = onlineTime % (60 * 60 * 24) / (60 * 60);
        int m = (onlineTime % (60 * 60)) / 60;
        if (d != 0) {
            return d + getString(R.string.common_day) + h + getString(R.string.common_hour);
        }
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String mm = decimalFormat.format(m);
        return h + getString(R.string.common_hour) + mm + getString(R.string.common_minute);
    }

    /**
     * Divides by 8, then by 1024 for MB with no decimals, and again for GB with up to two
     * decimals. Any non-zero value of 1024 or less after the first division shows as "1MB". For
     * example, 25165824 becomes 3145728, then 3072, then "3GB".
     */
    private String getFlow(float flow) {
        if (flow == 0) {
            return "0MB";
        }
        float oldFlow =  (flow / 8);
        if (oldFlow > 1024) {
            oldFlow =  (oldFlow / 1024);
            if (oldFlow > 1024) {
                oldFlow =  (oldFlow / 1024);
                DecimalFormat df = new DecimalFormat("##.##");
                return df.format(oldFlow) + "GB";
            } else {
                DecimalFormat df = new DecimalFormat("#");
                return df.format(oldFlow) + "MB";
            }
        } else {
            DecimalFormat df = new DecimalFormat("#");
            return df.format(1) + "MB";
        }
    }

    /**
     * Uses the same steps as getFlow without the division by 8. For example, 2048 gives "2Mbps"
     * and 1572864 gives 1536 and then "1.5Gbps"; a non-zero value of 1024 or less shows as
     * "1Mbps".
     */
    private String getSpeed(float speed) {
        if (speed == 0) {
            return "0Mbps";
        }
        float oldSpeed =  (speed);
        if (oldSpeed > 1024) {
            oldSpeed =  (oldSpeed / 1024);
            if (oldSpeed > 1024) {
                oldSpeed =  (oldSpeed / 1024);
                DecimalFormat df = new DecimalFormat("##.##");
                return df.format(oldSpeed) + "Gbps";
            } else {
                DecimalFormat df = new DecimalFormat("#");
                return df.format(oldSpeed) + "Mbps";
            }
        } else {
            DecimalFormat df = new DecimalFormat("#");
            return df.format(1) + "Mbps";
        }
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void showFail(int errCode) {
        // The loading dialog is hidden before the failure toast.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void setSelectLabels(MonthSelectBean bean) {
        hideLoadingDialog();
        LogUtil.d("MONTH DATA :", String.valueOf(bean.data));
        ArrayList<String> monthList = new ArrayList<>();
        /*数据填充*/
        if (bean.data == null || bean.data.isEmpty()) {
            // An empty or missing list leaves year and month as they were, which is the current
            // calendar month after initValue.
            isMapLoad = false;
        } else {
            // "yyyy-MM" strings sort chronologically as plain strings, so each year's entries
            // arrive together.
            Collections.sort(bean.data);
            // "1900" marks that no year has been read yet, so the first entry does not flush an
            // empty month list.
            String startYear = "1900";
            String[] splitStr;
            for (int i = 0; i < bean.data.size(); i++) {
                splitStr = bean.data.get(i).split("-");
                // A single entry stores its month under its year directly and ends the loop.
                if (bean.data.size() == 1) {
                    startYear = splitStr[0];
                    monthList.add(splitStr[1]);
                    YaM_map.put(startYear, monthList);
                    labelsYear.add(splitStr[0]);
                    break;
                }
                // When the year changes, the months gathered so far are sorted, stored under the
                // previous year, and a new list is started.
                if (!startYear.equals("1900") && !startYear.equals(splitStr[0])) {
                    Collections.sort(monthList);
                    YaM_map.put(startYear, monthList);
                    monthList = new ArrayList<>();
                }
                startYear = splitStr[0];
                if (bean.data.get(i).contains(startYear)) {
                    monthList.add(splitStr[1]);
                }
                // The last entry flushes the list still being gathered, which no later year change
                // would store.
                if (i == bean.data.size() - 1 && monthList.size() > 0) {
                    Collections.sort(monthList);
                    YaM_map.put(startYear, monthList);
                }
                if (!labelsYear.contains(splitStr[0]))
                    labelsYear.add(splitStr[0]);
            }
            isMapLoad = true;
            LogUtil.d("MONTH yam map :", YaM_map + "");
        }
        if (isMapLoad) {
            // The latest year with data and its largest month become the selection. For example,
            // with months "02" and "05" in the latest year, month becomes 5.
            recentYear = Collections.max(labelsYear);
            recentMonth = Collections.max(YaM_map.get(recentYear));
            year = Integer.parseInt(recentYear);
            month = Integer.parseInt(recentMonth);
        }

        // The header shows the chosen month; chooseMonth later reads it back as the starting point
        // of its wheels.
        mBinding.header.tvBarMenu.setText(month < 10 ? year + "-0" + month : year + "-" + month);

        showLoadingDialog();
        initData();
        String ym = month < 10 ? year + "-0" + month : year + "-" + month;
        // Requests the report for the chosen month; showReport is the callback that fills the page
        // with it.
        presenter.getReport(sn, ym);
    }

    @Override
    public void setPresenter(MonthReport.IPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }
}
