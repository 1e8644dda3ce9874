/*
 * Shows a list of strings in a RecyclerView, one row per entry, with the row at selectPosition
 * drawn in its selected state. The text comes from whichever list the chosen constructor stored. A
 * tap on a row is passed to the registered ItemClickListener along with the row's adapter
 * position. The caller moves the highlight with setSelectedItem, which rebinds all rows.
 */
package com.obrelor.old.router.Anew.G0.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;

import java.util.ArrayList;
import java.util.List;

public class BottomChoiceDialogAdapter extends RecyclerView.Adapter<BottomChoiceDialogAdapter.MyHolder> {

    private List<String> stringList;
    private ArrayList<String> arrayList;
    private Context context;
    /**
     * Defaults to 0, so the first row shows as selected until setSelectedItem is called.
     */
    private int selectPosition;
    private ItemClickListener itemClick;

    public void setItemClick(ItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public BottomChoiceDialogAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    /**
     * Each constructor stores only its own list and leaves the other null; getName and
     * getItemCount use whichever one is set.
     */
    public BottomChoiceDialogAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.g0_bottom_choice_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.tv.setText(getName(position));
        // Every row sets its selected flag, true or false, because holders are recycled and could
        // otherwise keep a previous row's state.
        holder.tv.setSelected(position == selectPosition);
    }

    private String getName(int position) {
        if (arrayList != null) {
            return arrayList.get(position);
        } else if (stringList != null) {
            return stringList.get(position);
        }
        // Reached only when neither list is set; getItemCount is then 0, so no row is bound.
        return "";
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // With no list set the count stays 0; a three-entry list gives 3.
        size = arrayList !=null ? arrayList.size() : size;
        size = stringList !=null ? stringList.size() : size;
        return size;
    }

    public void setSelectedItem(int selectPosition){
        this.selectPosition = selectPosition;
        // A full refresh is used so that both the previously selected row and the newly selected
        // row are rebound.
        notifyDataSetChanged();
    }



    public class MyHolder extends RecyclerView.ViewHolder {
         TextView tv;

        public MyHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClick is called without a null check, so setItemClick must be called
                    // before any row can be tapped.
                    itemClick.onClick(itemView,getAdapterPosition());
                }
            });
        }
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

}
