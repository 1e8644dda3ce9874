/*
 * Shows room names as rows of a list view, each with a text and a radio button. Only the row whose
 * position equals the stored selection is checked and tinted orange. `updata` swaps in a new list
 * and redraws. `addOneData` and `setSelected` only change state, so the caller has to trigger the
 * redraw.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lantarix.SterenRouter.app.R;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends BaseAdapter {
    private List<String> roomNameList;
    private Context context;
    /**
     * -1 matches no position, since positions start at 0, so no row starts checked.
     */
    private int mSelected=-1;

    public LocationListAdapter(List<String> roomNameList, Context context) {
        this.roomNameList = roomNameList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return roomNameList==null?0:roomNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return roomNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Creates the list on first use when none was given, but it does not call
     * `notifyDataSetChanged`, so the new row appears only after the next refresh.
     */
    public void addOneData(String s){
        if(roomNameList!=null){
            roomNameList.add(s);
        }else{
            roomNameList = new ArrayList<>();
            roomNameList.add(s);
        }
    }
    public void updata(List<String> roomNameList){
        this.roomNameList = roomNameList;
        notifyDataSetChanged();
    }
    /**
     * Stores the index without redrawing; rows pick it up on their next `getView`.
     */
    public void setSelected(int i){
        mSelected=i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationListHolder holder;
        if(convertView==null){
           convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item,parent,false);
            // The holder's constructor stores itself as the view's tag, which is what the `else`
            // branch reads back from a recycled row.
            holder = new LocationListHolder(convertView);
        }else{
            holder = (LocationListHolder) convertView.getTag();
        }
        String s=roomNameList.get(position);
        holder.nameText.setText(s);
        // Both branches set the colour and the check state, because a recycled row still carries
        // the state of the position it showed before.
        if(mSelected==position){
            holder.nameText.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            holder.checkRadio.setChecked(true);
        }else{
            holder.nameText.setTextColor(parent.getResources().getColor(R.color.text_black));
            holder.checkRadio.setChecked(false);
        }
        return convertView;
    }

    public class LocationListHolder{

        TextView nameText;
        RadioButton checkRadio;
        public LocationListHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.location_list_item_name);
            checkRadio = (RadioButton) convertView.findViewById(R.id.location_list_item_check);
            convertView.setTag(this);
        }
    }
}
