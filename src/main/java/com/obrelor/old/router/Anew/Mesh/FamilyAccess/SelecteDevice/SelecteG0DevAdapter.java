/*
 * Shows G0 users as checkable rows in a RecyclerView and tracks which positions are checked.
 * Tapping a row passes its current adapter position to the click listener, then sends the checked
 * count to the selection listener. The check state only changes when setItemChecked(int) is
 * called. updateDataSet swaps the list and carries checks over by MAC address, and getSelectedItem
 * returns the checked users in list order.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelecteG0DevAdapter extends RecyclerView.Adapter<SelecteG0DevAdapter.SelecteDevHolder> {

    private Context context;

    /**
     * Null gives an empty list, and getItemCount then returns 0.
     */
    private List<G0.USR_INFO> hosts;

    /**
     * Selection is keyed by adapter position. updateDataSet moves checks to the same devices by MAC.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private RecyclerItemClick itemClick;//点击整行的侦听
    /**
     * Receives the number of checked rows after each tap.
     */
    private RecyclerItemSelecte onSelecteListener;

    public SelecteG0DevAdapter(Context context, List<G0.USR_INFO> list) {
        this.context =context;
        this.hosts = list;
    }

    public void setOnSelecteListener(RecyclerItemSelecte listener){
        this.onSelecteListener = listener;
    }
    public interface RecyclerItemSelecte{
        void selecteListener(int selecteNum);
    }

    public void setItemClick(RecyclerItemClick itemClick){
        this.itemClick = itemClick;
    }
    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int pos);
    }
    @Override
    public SelecteDevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item,parent,false);
        return new SelecteDevHolder(view);
    }

    @Override
    public void onBindViewHolder(SelecteDevHolder holder, final int position) {
        final G0.USR_INFO hostInfo = hosts.get(position);

        // A logo id of 0 gets the generic icon and an INVISIBLE label, which keeps its space. Any
        // other id shows that logo and hides the label with GONE, which frees the space.
        int logoId = Utils.getDeviceLogId(hostInfo.getMac());
        if (logoId == 0){
            holder.mOtherName.setVisibility(View.INVISIBLE);
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        }else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(logoId);
        }
        // An empty device name is shown as the unknown-terminal string.
        holder.mItemName.setText(hostInfo.getDevName().equals("")?context.getString(com.obrelor.resource.R.string.net_terminal_unknown):hostInfo.getDevName());
        // Users with access type 0 get the offline background.
        holder.itemView.setBackgroundResource(hostInfo.getAccessType() == 0 ? R.drawable.bg_offline_item:R.drawable.bg_item_commom );
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, because the one captured at bind
                // time can be stale. The click listener runs first, so if it toggles the check,
                // the count already includes this tap.
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // The check box is set on every bind because holders are reused and keep the last row's
        // state.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else {
            holder.mItemCheck.setChecked(false);
        }
    }

    /**
     * The old selection is read from the old list before hosts is replaced. Example: a user with
     * MAC A checked at position 0 and now at position 2 ends up checked at 2. Users missing from
     * the new list lose their check.
     */
    public void updateDataSet(List<G0.USR_INFO> list){
        SparseBooleanArray selected = new SparseBooleanArray();
        if (hosts != null && list != null) {
            for (G0.USR_INFO info : getSelectedItem()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getMac().equals(info.getMac())) {
                        selected.put(i, true);
                    }
                }
            }
        }
        mSelectedPositions = selected;
        this.hosts = list;
        notifyDataSetChanged();
    }

    public List<G0.USR_INFO> getSelectedItem() {
        List<G0.USR_INFO> list = new ArrayList<>();
        // Only positions inside the current list are read, so a check stored beyond its end is
        // ignored.
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) {
                list.add(hosts.get(i));
            }
        }
        return list;
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);

    }

    /**
     * Flips the stored state and rebinds only that row.
     */
    public void setItemChecked(int position) {
        if (isItemChecked(position))
            setItemChecked(position, false);
        else
            setItemChecked(position, true);
        notifyItemChanged(position);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for any position never set.
        return mSelectedPositions.get(position);
    }

    public int getSelecteNum(){
        int num = 0;
        // Every position in the current list is counted.
        for (int i = 0; i < getItemCount(); i++) {
            if (isItemChecked(i)){
                num++;
            }
        }
        return num;
    }
    @Override
    public int getItemCount() {
        return hosts == null ? 0 :hosts.size();
    }

    public class SelecteDevHolder extends RecyclerView.ViewHolder {
        ImageView mItemIcon;//选择设备元素布局选择设备-Icon
        CheckBox mItemCheck;//选择设备元素布局选择设备-选中Icon
        TextView mItemName;
        TextView mOtherName;
        public SelecteDevHolder(View itemView) {
            super(itemView);
            mItemIcon = itemView.findViewById(R.id.select_dev_item_icon);
            mItemName = itemView.findViewById(R.id.select_dev_item_name);
            mItemCheck = itemView.findViewById(R.id.select_dev_item_check);
            mOtherName = itemView.findViewById(R.id.dev_other_name);
        }
    }
}
