/*
 * Fills a list view with family rule names, one row each with a radio button. At most one row is
 * marked as chosen, by drawing its name in orange and checking its button. Rows are recycled
 * through a GroupHolder kept in the view's tag. updata swaps the list and refreshes it, while
 * setSelected only stores the index, so the caller must trigger a redraw for the new selection to
 * show.
 */
package com.obrelor.old.router.Anew.G0.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

/**
 * 管理用户分组适配器
 */
public class GroupSelecteAdapter extends BaseAdapter {

    private List<Family.familyRule> familyRules;
    private Context context;
    /**
     * -1 matches no position, so no row is checked at first.
     */
    private int mSelected = -1;

    public GroupSelecteAdapter(List<Family.familyRule> familyRules, Context context) {
        this.familyRules = familyRules;
        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list is shown as empty instead of failing.
        return familyRules == null ? 0 : familyRules.size();
    }

    @Override
    public Object getItem(int position) {
        return familyRules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item, parent, false);
            holder = new GroupHolder(convertView);
        } else {
            // The holder was stored as the view's tag when this view was first inflated.
            holder = (GroupHolder) convertView.getTag();
        }
        String name = familyRules.get(position).getName();
        holder.tvName.setText(name);
        // Both branches set the colour and the check state, because a recycled view may still show
        // the previous row's selection.
        if (mSelected == position) {
            holder.tvName.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            holder.rbCheck.setChecked(true);
        } else {
            holder.tvName.setTextColor(parent.getResources().getColor(R.color.text_black));
            holder.rbCheck.setChecked(false);
        }
        return convertView;
    }

    /**
     * 更新数据
     */
    public void updata(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
        this.notifyDataSetChanged();
    }

    /**
     * Only the index is stored; nothing is redrawn until notifyDataSetChanged or updata runs.
     */
    public void setSelected(int selected) {
        this.mSelected = selected;
    }

    public class GroupHolder {
         TextView tvName;
         RadioButton rbCheck;

        public GroupHolder(View view) {
            tvName = view.findViewById(R.id.location_list_item_name);
            rbCheck = view.findViewById(R.id.location_list_item_check);
            // Tagging the view lets getView reuse this holder instead of looking up the child
            // views again.
            view.setTag(this);
        }
    }
}
