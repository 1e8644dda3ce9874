/*
 * Shows family time rules as rows holding the rule's description and a line built from its start
 * minute, end minute and week string. `formateString` writes that line into the shared field
 * `mSchduleRule`, and `onBindViewHolder` reads it right after, so within each bind the two steps
 * must stay in that order. The week string is either empty (no limit), one character (one day) or
 * day numbers 1 to 7 joined by '#'. `choicWeek` turns each number into a day label, and runs 1 to
 * 5 and 1 to 7 collapse into single labels. `upData` swaps the rule list and redraws.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.SchduleHolder> {
    private List<Family.TimeRule> rules;
    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Scratch output of `formateString`; it holds only the line for the row most recently bound.
     */
    private String mSchduleRule;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Reset before each scan; 0 and 8 lie outside 1 to 7, so the first day read replaces both.
     */
    private int Max = 0;
    private int Min = 8;


    public ScheduleAdapter(List<Family.TimeRule> rules, Context context) {
        this.rules = rules;
        this.context = context;
    }

    @Override
    public SchduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_time_rule_item, parent, false);
        SchduleHolder mSchduleHolder = new SchduleHolder(view);
        return mSchduleHolder;
    }

    @Override
    public void onBindViewHolder(final SchduleHolder holder, int position) {
        Family.TimeRule mTimeRule = rules.get(position);
        int begin = mTimeRule.getBeginInMin();
        int end = mTimeRule.getEndInMin();
        String name = mTimeRule.getDesc();
        String week = mTimeRule.getWeek();
        // Must run before `mSchduleRule` is read two lines below.
        formateString(begin,end,week);
        holder.timeRuleName.setText(name);
        holder.tvBedTime.setText(mSchduleRule );
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v,holder.getAdapterPosition());
            }
        });

    }

    private void formateString(int begin, int end, String week) {
        // An empty week string gets the no-limit label.
        if (week.equals("")) {
            String anytime = context.getString(R.string.mesh_setting_family_time_nolimit);
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(begin), minuteToString(end), anytime);

        }else{
            List<Integer> weeks = new ArrayList<>();

            // A single character is parsed as one day. For example, "3" becomes `choicWeek(3)`.
            if (week.length() <=1){
                mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(begin), minuteToString(end),choicWeek(Integer.valueOf(week)));
            }else{
                // For example, "1#3#5" becomes [1, 3, 5]; a part that is not a number makes
                // `Integer.valueOf` throw.
                String[] split = week.split("#");
                for (int i=0;i<split.length;i++){
                    weeks.add(Integer.valueOf(split[i]));
                }

                Max = 0;
                Min = 8;

                // For example, [1, 3, 5] gives Max 5 and Min 1. The span of 4 is not 2, so the
                // days are listed one by one.
                for (int i=0;i<weeks.size();i++){
                    Integer integer =weeks.get(i);
                    if (Max<integer){
                        Max=integer;
                    }
                    if (Min>integer){
                        Min = integer;
                    }

                }
                // The days form one run when the span equals the count minus one: 1#2#3 gives 3-1
                // = 2 = 3-1. Runs 1 to 5 and 1 to 7 get the weekday and every-day labels. Other
                // runs, gapped sets and sets with a repeated day list each day, separated by spaces.
                if (Max-Min==weeks.size()-1 && new HashSet<>(weeks).size()==weeks.size()){

                    // The run must span exactly 1 to 5; a run such as 2#3#4 falls to the listing
                    // branch.
                    if (Max==5&&Min==1){
                        String workDay = context.getString(R.string.mesh_family_time_scdule_weekday);
                        mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(begin), minuteToString(end),workDay);
                    }else if (Max==7&&Min==1){
                        //每天
                        String weeked = context.getString(R.string.common_everyday);
                        mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(begin), minuteToString(end), weeked);
                    }else{
                        //正常生成 周一，周二。。。
                        StringBuffer time = new StringBuffer();
                        // Days keep the order they had in the string, separated by single spaces
                        // with none after the last.
                        for (int i=0;i<weeks.size();i++){
                            int  daysofweek =weeks.get(i);
                            if (i==weeks.size()-1){
                                time.append(choicWeek(daysofweek));
                            }else{
                                time.append(choicWeek(daysofweek)+" ");
                            }
                        }
                        mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(begin), minuteToString(end), time.toString());

                    }
                }else{
                    // Same listing as above, used for gapped, repeated or out-of-run sets.
                    StringBuffer time = new StringBuffer();
                    for (int i=0;i<weeks.size();i++){
                        int  daysofweek =weeks.get(i);
                        if (i==weeks.size()-1){
                            time.append(choicWeek(daysofweek));

                        }else{
                            time.append(choicWeek(daysofweek)+" ");
                        }
                    }
                    mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(begin), minuteToString(end), time.toString());

                }

            }
        }


    }

    /**
     * Numbers 1 to 7 map to the `add_schdule_m` through `add_schdule_su` strings; any other value
     * yields an empty string.
     */
    private String choicWeek(int sunday) {
        String weekDay = "";
        switch (sunday) {
            case 1:
                weekDay = context.getString(R.string.add_schdule_m);
                break;
            case 2:
                weekDay = context.getString(R.string.add_schdule_tu);
                break;
            case 3:
                weekDay = context.getString(R.string.add_schdule_w);
                break;
            case 4:
                weekDay = context.getString(R.string.add_schdule_th);

                break;
            case 5:
                weekDay = context.getString(R.string.add_schdule_f);

                break;
            case 6:
                weekDay = context.getString(R.string.add_schdule_sa);

                break;
            case 7:
                weekDay = context.getString(R.string.add_schdule_su);

                break;
        }
        return weekDay;
    }

    /**
     * Formats minutes as zero-padded hours and minutes. For example, 545 gives 9 and 5, shown as
     * "09:05". Hours are not wrapped, so 1500 gives "25:00".
     */
    private String minuteToString(int minute) {
        int hour = minute / 60;
        int min = minute % 60;
        StringBuffer mString = new StringBuffer();
        if (hour < 10) {
            mString.append("0" + hour);
        } else {
            mString.append(hour);
        }
        mString.append(":");
        if (min < 10) {
            mString.append("0" + min);
        } else {
            mString.append(min);

        }
        return mString.toString();
    }


    @Override
    public int getItemCount() {

        // A null rule list shows no rows.
        return rules == null ? 0 : rules.size();
    }

    public void upData(List<Family.TimeRule> rules) {
        // Replaces the reference and redraws every row, as each bind rebuilds its line from the
        // new rule.
        this.rules = rules;
        notifyDataSetChanged();
    }

    public class SchduleHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.time_rule_name)
        TextView timeRuleName;
        @Bind(R.id.tv_bed_time)
        TextView tvBedTime;

        public SchduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

}
