/*
 * Fills a ListView with room names for choosing a location, each with a radio button. The row at
 * the selected position is drawn checked and in orange. Rows reuse recycled views through a holder
 * kept in the view's tag. The list can be replaced with updata or grown with addOneData, and
 * setSelected changes the selection.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obrelor.old.router.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置管理时候的房间列表Adapter
 */
public class LocationListAdapter extends BaseAdapter {
    private List<String> roomNameList ;
    private Context context ;
    /**
     * -1 matches no row, so nothing is marked until setSelected is given a valid position.
     */
    private int mSelected = -1 ;

    public LocationListAdapter(List<String> roomNameList, Context context) {
        this.roomNameList = roomNameList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return roomNameList == null ? 0 : roomNameList.size();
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
     * Appends to the held list object, so a list passed in by the caller grows too, and creates a
     * new list when none is held. No refresh is sent, so the caller must notify the adapter before
     * the new row appears.
     */
    public void addOneData(String roomName){
        if(roomNameList != null){
            roomNameList.add(roomName);
        }else {
            roomNameList = new ArrayList<>();
            roomNameList.add(roomName);
        }
    }

    /**
     * 更新数据
     * @param roomNameList 房间列表数据
     */
    public void updata(List<String> roomNameList){
        this.roomNameList = roomNameList ;
        notifyDataSetChanged();
    }

    /**
     * Only stores the position; rows change on the next getView, for example after
     * notifyDataSetChanged or updata.
     */
    public void setSelected(int mSelected) {
        this.mSelected = mSelected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationListHolder holder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item,parent,false);
            holder = new LocationListHolder(convertView);
        }else {
            holder = (LocationListHolder) convertView.getTag();
        }
        String roomName = roomNameList.get(position);
        holder.tvName.setText(roomName);
        // Both branches set the color and the check state, so a recycled view drops any earlier
        // selection.
        if(mSelected == position ){
            holder.tvName.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            holder.rbCheck.setChecked(true);
        }else {
            holder.tvName.setTextColor(parent.getResources().getColor(R.color.text_black));
            holder.rbCheck.setChecked(false);
        }
        return convertView ;
    }


    public class LocationListHolder{
        TextView tvName ;
        RadioButton rbCheck ;

        public LocationListHolder(View view){
            tvName = view.findViewById(R.id.location_list_item_name);
            rbCheck = view.findViewById(R.id.location_list_item_check);
            // The tag lets getView fetch this holder from a recycled view instead of looking up
            // the views again.
            view.setTag(this);
        }
    }
}
