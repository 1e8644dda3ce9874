/*
 * Lists time rules, each row showing the rule's description and a line built from its start
 * minute, end minute and week string. formateString turns those values into text and leaves it in
 * the shared field mSchduleRule, which onBindViewHolder reads right afterwards, so the two steps
 * must stay in that order within one bind. The week string is empty (no day limit), a single
 * character, or numbers joined by '#'. Runs of days get a short label where one fits; otherwise
 * the days are listed. Taps go to the listener from setItemClickListener with the holder's current
 * position, and upData swaps the list and redraws every row.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.SchduleHolder> {
    private List<Family.TimeRule> rules;
    private Context context;
    /**
     * Output slot of formateString; it is valid only right after a call and is overwritten by the
     * next bind.
     */
    private String mSchduleRule;
    private ItemClickListener itemClickListener;
    /**
     * Scratch bounds for the day scan in formateString, reset there before each scan; 0 and 8 lie
     * outside days 1 to 7, so any real day replaces them.
     */
    private int Max = 0;
    private int Min = 8;

    public ScheduleAdapter(List<Family.TimeRule> rules, Context context) {
        this.rules = rules;
        this.context = context;
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener =itemClickListener;
    }

    @Override
    public SchduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.ms_time_rule_item, parent, false);
        return new SchduleHolder(item);
    }

    @Override
    public void onBindViewHolder(SchduleHolder holder, int position) {
        Family.TimeRule rule = rules.get(position);
        String ruleName = rule.getDesc();
        // Must run before tvBedTime is set, because it fills mSchduleRule for this rule.
        formateString(rule.getBeginInMin(), rule.getEndInMin(), rule.getWeek());
        holder.timeRuleName.setText(ruleName);
        holder.tvBedTime.setText(mSchduleRule);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v,holder.getAdapterPosition());

            }
        });
    }
    private void formateString(int startTime, int endTime, String week) {
        // All branches fill the same template: begin time, end time, then a day label.
        if (week.equals("")) {//不限制星期 显示 开始时间-结束时间 不限制
            String begin = minuteToString(startTime);
            String end = minuteToString(endTime);
            mSchduleRule = context.getString(com.obrelor.resource.R.string.schdule_item_time, begin, end, context.getString(com.obrelor.resource.R.string.em_common_not_limit));
            return;
        }
        List<Integer> weeks = new ArrayList<>();
        // A one-character string is parsed as a single day; for example, "3" becomes the
        // common_week_wed label through choicWeek.
        if (week.length() <= 1) {//星期只有一天的的显示几点到几点周几
            mSchduleRule = context.getString(com.obrelor.resource.R.string.schdule_item_time, minuteToString(startTime), minuteToString(endTime), choicWeek(Integer.valueOf(week)));
            return;
        }
        // Multi-day strings are split on '#', so "6#7" gives [6, 7]; a non-numeric piece makes
        // Integer.valueOf throw NumberFormatException.
        String[] result = week.split("#");
        for (int i = 0; i < result.length; i++) {
            weeks.add(Integer.valueOf(result[i]));
        }
        // The reset is needed because the fields keep the previous rule's bounds between binds.
        Max = 0;
        Min = 8;
        for (int i = 0; i < weeks.size(); i++) {
            Integer integer = weeks.get(i);
            if (Max < integer) {
                Max = integer;
            }
            if (Min > integer) {
                Min = integer;
            }
        }
        // The days form a run when the span equals the count minus one. For "1#2#3#4#5": 5 - 1 = 4
        // = 5 - 1, so it reads as a run. For "1#3": 3 - 1 = 2, not 1, so it is listed. A repeated
        // day makes the days not all distinct, so the check fails and the days are listed.
        if (Max - Min == weeks.size() - 1 && new HashSet<>(weeks).size() == weeks.size()) {//连续的日期
            // This is checked before the all-days case; both require Min 1 and differ only in Max.
            if (Max == 5 && Min == 1) {//周一到周五
                mSchduleRule = context.getString(com.obrelor.resource.R.string.schdule_item_time, minuteToString(startTime), minuteToString(endTime), context.getString(com.obrelor.resource.R.string.mesh_family_time_scdule_weekday));
                return;
            }
            if (Max == 7 && Min == 1) {//所有天
                mSchduleRule = context.getString(com.obrelor.resource.R.string.schdule_item_time, minuteToString(startTime), minuteToString(endTime), context.getString(com.obrelor.resource.R.string.common_everyday));
                return;
            }
            // Other runs, such as "2#3#4", are listed day by day, separated by spaces, in the
            // order the string gives them.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < weeks.size(); i++) {
                int SameWeeks = weeks.get(i);
                if (i == (weeks.size() - 1)) stringBuffer.append(choicWeek(SameWeeks));
                else stringBuffer.append(choicWeek(SameWeeks) + " ");
            }
            mSchduleRule = context.getString(com.obrelor.resource.R.string.schdule_item_time, minuteToString(startTime), minuteToString(endTime),stringBuffer.toString());

        } else {//周几不连续的 逐个列出
            // Non-run sets such as "1#3" are listed the same way, in input order and without
            // sorting.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < weeks.size(); i++) {
                int SameWeeks = weeks.get(i);
                if (i == (weeks.size() - 1)) stringBuffer.append(choicWeek(SameWeeks));
                else stringBuffer.append(choicWeek(SameWeeks) + " ");
            }
            mSchduleRule = context.getString(com.obrelor.resource.R.string.schdule_item_time, minuteToString(startTime), minuteToString(endTime),stringBuffer.toString());
        }
    }

    /**
     * Maps day numbers 1 to 7 to the common_week_mon through common_week_sun strings; any other
     * number yields an empty string, which leaves a blank spot in a listed set.
     */
    private String choicWeek(int week) {
        String weekString = "";
        switch (week) {
            case 1:
                weekString = context.getString(com.obrelor.resource.R.string.common_week_mon);
                break;
            case 2:
                weekString = context.getString(com.obrelor.resource.R.string.common_week_tues);
                break;
            case 3:
                weekString = context.getString(com.obrelor.resource.R.string.common_week_wed);
                break;
            case 4:
                weekString = context.getString(com.obrelor.resource.R.string.common_week_thur);
                break;
            case 5:
                weekString = context.getString(com.obrelor.resource.R.string.common_week_fri);
                break;
            case 6:
                weekString = context.getString(com.obrelor.resource.R.string.common_week_sat);
                break;
            case 7:
                weekString = context.getString(com.obrelor.resource.R.string.common_week_sun);
                break;
            default:
                weekString = "";
                break;
        }
        return weekString;
    }

    /**
     * Formats minutes as zero-padded HH:MM: 510 gives h 8 and m 30, hence "08:30". Hours are not
     * wrapped, so 1500 gives "25:00".
     */
    private String minuteToString(int minute) {
        /*
        分钟转为： 12：30
         */
        int h = minute / 60;
        int m = minute % 60;
        StringBuffer hour = new StringBuffer();
        if (h < 10) {
            hour.append("0" + h);
        } else {
            hour.append(h);
        }
        hour.append(":");
        if (m < 10) {
            hour.append("0" + m);
        } else hour.append(m);
        return hour.toString();
    }


    @Override
    public int getItemCount() {
        // A null list from the constructor or from upData counts as empty.
        if (rules == null) return 0;
        return rules.size();
    }

    public class SchduleHolder extends RecyclerView.ViewHolder {
        TextView timeRuleName;
        TextView tvBedTime;

        public SchduleHolder(View itemView) {
            super(itemView);
            timeRuleName = itemView.findViewById(R.id.time_rule_name);
            tvBedTime = itemView.findViewById(R.id.tv_bed_time);
        }
    }
    public void upData(List<Family.TimeRule> rules){
        this.rules = rules;
        notifyDataSetChanged();
    }
    public interface ItemClickListener{
        void onClick(View view,int position);
    }
}
