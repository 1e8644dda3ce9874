/*
 * Feeds a ListView with family-rule names, highlighting a single selected row with orange text and
 * a checked radio button. getView reuses recycled rows through a GroupHolder stored as the view's
 * tag, inflating only when no view is given. updata swaps the list and setSelected changes the
 * highlighted index, and both trigger a redraw. The selection is a plain index, so it is not moved
 * when the list changes.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class GroupSelecteAdapter extends BaseAdapter {

    private List<Family.familyRule> familyRules;
    /**
     * -1 means no row is selected; any other value is compared with the row index in getView.
     */
    private int mSelected = -1;


    public GroupSelecteAdapter(List<Family.familyRule> _familyRules){
        this.familyRules = _familyRules;
    }


    @Override
    public int getCount() {
        return (familyRules == null)? 0:familyRules.size();
    }

    @Override
    public Object getItem(int i) {
        return familyRules.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GroupHolder holder = null;
        // Only a new row is inflated; a recycled row already holds its GroupHolder as its tag, set
        // in the holder's constructor.
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ms_location_list_item, viewGroup, false);
            holder = new GroupHolder(view);
        }else {
            holder = (GroupHolder) view.getTag();
        }

        String name = familyRules.get(i).getName();
        holder.tvName.setText(name);
        // Only the selected row, if any, gets orange text and a checked button; every other row is
        // reset to black and unchecked, which matters because a recycled view may still show an
        // earlier selection.
        if(mSelected == i){
            holder.tvName.setTextColor(viewGroup.getResources().getColor(R.color.basic_orange_bg));
            holder.rbCheck.setChecked(true);
        }else {
            holder.tvName.setTextColor(viewGroup.getResources().getColor(R.color.text_black));
            holder.rbCheck.setChecked(false);
        }

        return view;
    }

    public void updata(List<Family.familyRule> familyRules){
        this.familyRules = familyRules;
        notifyDataSetChanged();
    }

    /**
     * The index is stored without a range check; -1 or an index past getCount highlights nothing.
     */
    public void setSelected(int selected){
        mSelected = selected;
        notifyDataSetInvalidated();
    }

    public class GroupHolder {

        @Bind(R.id.location_list_item_name)
        TextView tvName;
        @Bind(R.id.location_list_item_check)
        RadioButton rbCheck;

        /**
         * Setting the tag here is what lets getView recover this holder from a recycled view.
         */
        GroupHolder(View v) {
            v.setTag(this);
            ButterKnife.bind(this, v);
        }
    }
}
