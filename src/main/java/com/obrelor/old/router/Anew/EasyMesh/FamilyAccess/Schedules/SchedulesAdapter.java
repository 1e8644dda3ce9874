/*
 * Shows time rules as RecyclerView rows followed by one add row. getItemCount is rules.size() + 1,
 * and getItemViewType returns 1 only for the last position, so the add row is always last and
 * appears even when there are no rules. Rule rows use a one-line legacy layout or the new layout
 * with time, days and a toggle, chosen once by the constructor flag. formateString writes the row
 * texts into shared fields that onBindViewHolder reads straight after. Row clicks, toggles and add
 * clicks go to the listeners, with the holder's current adapter position or the rule count.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.Schedules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SchedulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Family.TimeRule> rules;

    /**
     * 是否是新的固件规则
     */
    private  boolean isNewRuleVersion;
    private ItemClickListener mItemClickListener;
    private IAddClickListener mAddClickListener;
    private ItemCheckedListener mItemCheckedListener;
    /**
     * These three strings are scratch output of formateString and are overwritten on every bind,
     * so they are valid only right after that call.
     */
    private String bedTimeRule;
    private  String scheduleRule;
    private   String weekendRule;
    /**
     * Reset in formateString before each use.
     */
    private  int Max=0;
    private int Min=8;

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    public void setAddClickListener(IAddClickListener mAddClickListener) {
        this.mAddClickListener = mAddClickListener;
    }

    public void setItemCheckedListener(ItemCheckedListener mItemCheckedListener) {
        this.mItemCheckedListener = mItemCheckedListener;
    }

    public  SchedulesAdapter(List<Family.TimeRule> rules, Context context,boolean isNewRuleVersion){
        this.rules = rules;
        this.context = context;
        this.isNewRuleVersion=isNewRuleVersion;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Type 0 is a rule row; any other type is the add row.
        if (type==0) {
            if (isNewRuleVersion) {
                View views = LayoutInflater.from(context).inflate(R.layout.em_item_family_schedule_new_layout, viewGroup, false);
                return new ScheduleNewHolder(views);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.em_item_family_schedule_layout, viewGroup, false);
            return new ScheduleHolder(view);
        }
        View views = LayoutInflater.from(context).inflate(R.layout.em_item_family_schedule_add_layout,viewGroup,false);
        return new AddViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if ( viewHolder instanceof ScheduleHolder) {
            final  ScheduleHolder holder=(ScheduleHolder)viewHolder;
            // Rule rows occupy positions 0 to size-1 because the add row is last, so i indexes
            // rules directly.
            final Family.TimeRule r = rules.get(i);
            int start = r.getBeginInMin();
            int end = r.getEndInMin();
            String week=r.getWeek();
            formateString(start,end,week);
            holder.tvBedTime.setText(scheduleRule);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( mItemClickListener!=null){
                        // The position is read at click time rather than taken from the bound i,
                        // so it stays correct after items move.
                        mItemClickListener.onClick(v,holder.getAdapterPosition());
                    }
                }
            });
        }else if (viewHolder instanceof AddViewHolder){
            final AddViewHolder holder=(AddViewHolder)viewHolder;
            holder.mAddClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( mAddClickListener!=null){
                       // Passes the current rule count so the activity can enforce its 10-rule
                       // limit.
                       mAddClickListener.onClick(rules.size());
                    }
                }
            });
        } else if (viewHolder instanceof ScheduleNewHolder) {
            final ScheduleNewHolder holder = (ScheduleNewHolder) viewHolder;
            final Family.TimeRule r = rules.get(i);
            int start = r.getBeginInMin();
            int end = r.getEndInMin();
            String week = r.getWeek();
            boolean isChecked = r.getEnable();
            formateString(start, end, week);
            holder.tvBedTime.setText(bedTimeRule);
            holder.tvBedWeekend.setText(weekendRule);
            // The old listener is cleared before setChecked so binding a recycled holder doesn't
            // report a change for the wrong rule.
            holder.btnBedToggle.setOnCheckedChangeListener(null);
            holder.btnBedToggle.setChecked(isChecked);
            holder.btnBedToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mItemCheckedListener != null)
                        mItemCheckedListener.onCheckedChanged(buttonView, isChecked, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    public static class ScheduleHolder extends RecyclerView.ViewHolder {
        TextView tvBedTime;
        public ScheduleHolder(@NonNull View itemView) {
            super(itemView);
            tvBedTime  =itemView.findViewById(R.id.tv_bed_time);
        }
    }

    public static class ScheduleNewHolder extends RecyclerView.ViewHolder {
        TextView tvBedTime;
        TextView tvBedWeekend;
        ToggleButton btnBedToggle;

        public ScheduleNewHolder(@NonNull View itemView) {
            super(itemView);
            tvBedTime = itemView.findViewById(R.id.tv_bed_time);
            tvBedWeekend = itemView.findViewById(R.id.tv_bed_weekend);
            btnBedToggle = itemView.findViewById(R.id.btn_bed_toggle);
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mAddClickLayout;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            mAddClickLayout = itemView.findViewById(R.id.add_click_layout);
        }
    }

    /**
     * Splits the '#'-separated week values, with index 0 as Sunday, and moves Sunday to the end so
     * the list runs Monday first. It then tracks runs of 1s. The method returns choicWeek(1) + "~"
     * + choicWeek(0) only when a run starting at Monday never ends, meaning all seven values are
     * 1; otherwise it returns "". Example: "0#1#1#0#0#0#0" gives [1,1,0,0,0,0,0], and the run ends
     * at i=2, so the result is "". The builder is only logged. A value that is not an integer
     * throws NumberFormatException.
     */
    private String formatWeek(String week) {
        // 先将星期几的周增整成对应规则
        List<Integer> list = new ArrayList<>(7);
        String[] weeks = week.split("#");
        for (int i = 1; i < weeks.length; i++) {
            list.add(Integer.valueOf(weeks[i]));
        }
        // 星期日的位置提到最后
        list.add(Integer.valueOf(weeks[0]));
        LogUtil.d("miyako", "week:" + week);
        StringBuilder builder = new StringBuilder();
        int index = -1;
        // 按周增的连续值整理成一个范围
        for (int i = 0; i < list.size(); i++) {
            Integer value = list.get(i);
            // find start flag
            if (index == -1) {
                if (value == 1) {
                    builder.append(i);
                    index = i;
                }
            } else {
                // find end flag
                if (value != 1) {
                    if (i - index > 1) {
                        builder.append("~" + (i - 1));
                    } else {
                        builder.append("," + (i - 1));
                    }
                    index = -1;
                }
            }
            LogUtil.d("miyako", "family week:" + builder.toString());
        }
        if (index == 0) {
            return choicWeek(1) + "~" + choicWeek(0);
        }

        return "";
    }

    private void formateString(int start, int end, String week) {
        // An empty week means no day limit: the days text is em_common_not_limit, and the
        // time-only string gets an empty third argument.
        if (week.equals("")) {
            bedTimeRule =context.getString(com.obrelor.resource.R.string.schdule_item_time,
                    minuteToString(start),
                    minuteToString(end),"");
            weekendRule=context.getString(com.obrelor.resource.R.string.em_common_not_limit);
            scheduleRule =context.getString(com.obrelor.resource.R.string.schdule_item_time,
                    minuteToString(start),
                    minuteToString(end), context.getString(com.obrelor.resource.R.string.em_common_not_limit));
        } else {
            List<Integer> list = new ArrayList<>(7);
            formatWeek(week);
            String[] weeks = week.split("#");
            // Values are taken in their stored order, with index 0 as Sunday, so each index maps
            // directly to choicWeek.
            for (int i = 0; i < weeks.length; i++) {
                list.add(Integer.valueOf(weeks[i]));
            }
            Max=0;
            Min=8;
            for (int i = 0; i < list.size(); i++) {
                Integer value = list.get(i);
                if ( Max<value){
                    Max=value;
                }
                if (Min>value){
                    Min=value;
                }

            }
            //bedweekend

            StringBuffer weekend=new StringBuffer();
            // Every index whose value is 1 adds its day label. Each label is followed by a space
            // unless it sits at the last index. Example: "0#1#0#1#0#0#0" gives choicWeek(1) + " "
            // + choicWeek(3) + " ".
            for (int i = 0; i < list.size(); i++) {
                Integer value = list.get(i);
                if (value==1){
                    if ( i==list.size()-1){
                        weekend.append(choicWeek(i));
                    }else {
                        weekend.append(choicWeek(i)+" ");
                    }
                }
            }

            // bedTimeRule and weekendRule feed the two text views of the new layout; scheduleRule
            // puts both into the single legacy text.
            bedTimeRule =context.getString(com.obrelor.resource.R.string.schdule_item_time,
                    minuteToString(start), minuteToString(end),"");
            weekendRule=weekend.toString();
            scheduleRule =context.getString(com.obrelor.resource.R.string.schdule_item_time,
                    minuteToString(start), minuteToString(end), weekend.toString());
        }
    }

    /**
     * Maps 0 to Sunday and 1 to 6 to Monday through Saturday; any other value gives "".
     */
    private String choicWeek(int i) {
        String week = "";
        switch (i) {
            case 1:
                week = context.getString(com.obrelor.resource.R.string.common_week_mon);
                break;
            case 2:
                week = context.getString(com.obrelor.resource.R.string.common_week_tues);
                break;
            case 3:
                week = context.getString(com.obrelor.resource.R.string.common_week_wed);
                break;
            case 4:
                week = context.getString(com.obrelor.resource.R.string.common_week_thur);
                break;
            case 5:
                week = context.getString(com.obrelor.resource.R.string.common_week_fri);
                break;
            case 6:
                week = context.getString(com.obrelor.resource.R.string.common_week_sat);
                break;
            case 0:
                week = context.getString(com.obrelor.resource.R.string.common_week_sun);
                break;
        }
        return week;
    }

    /**
     * Zero-pads the hours and minutes, for example 545 gives "09:05". There is no wrap at 24
     * hours, so 1440 gives "24:00".
     */
    private String minuteToString(int min) {
        int hour = min / 60;
        int minute = min % 60;
        StringBuffer sb = new StringBuffer();
        if (hour < 10) {
            sb.append("0" + hour);
        } else
            sb.append(hour);
        sb.append(":");
        if (minute < 10) {
            sb.append("0" + minute);
        } else {
            sb.append(minute);
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        int size=1;
        // With no rule list, only the add row is shown.
        if (rules==null){
            return  size;
        }else {
            return size+rules.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the add row, so the rule rows always come before it.
        if ( position==getItemCount()-1){
            return    1;
        }else {
            return 0;
        }
    }


    public void  upData(List<Family.TimeRule> timeRules){
        // Keeps the caller's list object itself, so later changes to it show on the next bind.
        // notifyDataSetChanged rebinds every row.
        this.rules=timeRules;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onClick(View v,int pos);
    }
    /**
     * num is the number of rules at the time of the click.
     */
    public interface IAddClickListener {
        void onClick(int num);
    }
    public interface ItemCheckedListener {
        void onCheckedChanged(CompoundButton v, boolean isCheck, int pos);
    }
}
