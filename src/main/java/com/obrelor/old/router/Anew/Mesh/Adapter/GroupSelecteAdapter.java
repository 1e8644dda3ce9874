/*
 * Fills a ListView with family group names, each with a radio button. At most one row is marked as
 * selected, and that row is checked and drawn in orange. Rows reuse recycled views through a
 * holder kept in the view's tag. setSelected changes the marked row and updata replaces the list;
 * both refresh the list.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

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
 * 选择家庭分组的适配器
 */
public class GroupSelecteAdapter extends BaseAdapter {
    private List<Family.familyRule> familyRules ;
    /**
     * Position of the marked row; the starting value -1 matches no row, so nothing is marked.
     */
    private int mSelected = -1 ;

    public GroupSelecteAdapter(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
    }

    @Override
    public int getCount() {
        return familyRules == null ? 0 :familyRules.size();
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
        GroupHolder holder = null;
        // On first use a row view is inflated, and the holder's constructor stores itself in the
        // tag; a recycled view gives back that holder from getTag.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item,parent,false);
            holder = new GroupHolder(convertView);
        }else {
            holder = (GroupHolder) convertView.getTag();
        }
        String roomName = familyRules.get(position).getName();
        holder.tvName.setText(roomName);
        // Every row sets both its color and its check state, because a recycled view may still
        // show the previous row's selection.
        if(mSelected == position ){
            holder.tvName.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            holder.rbCheck.setChecked(true);
        }else {
            holder.tvName.setTextColor(parent.getResources().getColor(R.color.text_black));
            holder.rbCheck.setChecked(false);
        }
        return convertView;
    }

    public void updata(List<Family.familyRule> familyRules){
        this.familyRules = familyRules ;
        notifyDataSetChanged();
    }

    public void setSelected(int mSelected) {
        this.mSelected = mSelected;
        // Redraws the list so that both the old and the new marked rows update.
        notifyDataSetInvalidated();
    }

    public class GroupHolder{
        TextView tvName ;
        RadioButton rbCheck ;
         GroupHolder(View view){
            view.setTag(this);
            tvName = view.findViewById(R.id.location_list_item_name);
            rbCheck = view.findViewById(R.id.location_list_item_check);
        }
    }
}
