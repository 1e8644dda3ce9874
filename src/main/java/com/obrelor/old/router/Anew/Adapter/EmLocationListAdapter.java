/*
 * Supplies the rows of a list of room names, each drawn as a radio button with a label, and at
 * most one row is shown checked. Callers swap the whole list with updata, append a name with
 * addOneData, and move the check with setSelected, which stores a single position that getView
 * compares on every bind. Row views are reused by storing a LocationListHolder in each view's tag.
 */
package com.obrelor.old.router.Anew.Adapter;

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

public class EmLocationListAdapter extends BaseAdapter{

    private List<String> roomNameList;

    private Context context;
    /**
     * -1 leaves every row unchecked, because positions start at 0.
     */
    private int mSelected = -1;

    public EmLocationListAdapter(List<String> roomNameList,Context context) {
        this.roomNameList = roomNameList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return null==roomNameList? 0:roomNameList.size();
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
     * Appends to the held list, creating an ArrayList first when none is held yet.
     */
    public void addOneData(String name ){
        if (roomNameList!=null) {
            roomNameList.add(name);
        }else{
            roomNameList = new ArrayList<>();
            roomNameList.add(name);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws the rows from it.
     */
    public void updata(List<String> roomNameList){
        this.roomNameList = roomNameList;
        notifyDataSetChanged();
    }

    public void setSelected(int selected){
        mSelected = selected;
        // Redraws all rows so the check mark follows the new position.
        notifyDataSetInvalidated();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationListHolder holder;
        // A fresh view gets a new holder, which tags itself onto the view; a reused view gives the
        // same holder back through getTag.
        if( convertView ==  null ){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.em_location_list_item,parent,false);
            holder = new LocationListHolder(convertView);
        }else{
            holder = (LocationListHolder) convertView.getTag();
        }

        // Only the first row uses the custom-location image as its background; for example, row 0
        // gets that image and rows 1, 2 and on get the radio selector drawable.
        if(position==0){
            holder.rbCheck.setBackground(convertView.getContext().getResources().getDrawable(R.mipmap
                    .em_ic_location_custom));
        }else{
            holder.rbCheck.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.em_radio_selector));
        }
        // Set on every bind, because a reused view keeps the checked state of the row it showed
        // before.
        holder.rbCheck.setChecked(position==mSelected);
        String roomName = roomNameList.get(position);
        holder.tvName.setText(roomName);
        return convertView;
    }

    public class LocationListHolder{

        RadioButton rbCheck;
        TextView tvName;
        public LocationListHolder(View view){
            tvName = view.findViewById(R.id.location_list_item_name);
            rbCheck = view.findViewById(R.id.location_list_item_check);
            // Storing the holder in the tag is what lets getView skip the findViewById lookups for
            // reused views.
            view.setTag(this);

        }


    }

}
