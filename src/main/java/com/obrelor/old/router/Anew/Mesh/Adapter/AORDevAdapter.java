/*
 * Shows a checkable list of devices. Each row is labelled with a remark looked up by MAC, else the
 * device name, else a generic unknown string, and offline devices get a different background.
 * Selection lives in a position-keyed flag map: setItemChecked toggles it, and getSelectedItem and
 * getSelecteNum read it back. Swapping lists through updateDataSet keeps checked devices checked
 * by MAC. upMarks refreshes labels at once, while setNewHosts only takes effect at the next bind.
 * A row click first calls the item-click callback with the current position, then reports the
 * selected count.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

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
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists Family.DeviceInfo rows with a checkbox each. Selection is stored by adapter position and
 * is carried over to a new list by device MAC in updateDataSet.
 */
public class AORDevAdapter extends RecyclerView.Adapter<AORDevAdapter.AORHolder> {
    private Context context;
    /**
     * Rows in display order; may be null, in which case getItemCount reports zero rows.
     */
    private List<Family.DeviceInfo> devs;
    private RecyclerItemClick itemClick;
    private RecyclerItemSelecte onSelecteListener;
    /**
     * Host snapshot read only by isOnline; replacing it triggers no redraw.
     */
    private List<Onhosts.hostInfo> newHosts;
    /**
     * Remarks matched against each row's MAC in getMarks; replaced through upMarks.
     */
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Keys are positions in devs. updateDataSet rebuilds this map so flags follow devices by MAC
     * into the new list.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * Must be set before rows are clicked, since the click handler calls it directly after the
     * item-click callback.
     */
    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    /**
     * Must be set before rows are clicked; it is called first on every row click.
     */
    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public AORDevAdapter(Context context, List<Family.DeviceInfo> devs) {
        this.context = context;
        this.devs = devs;
    }

    /**
     * Writes a flag without notifying; updateDataSet uses it and then notifies once for the whole
     * list.
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }


    /**
     * Toggles the flag and redraws just that row, e.g. an unchecked row 3 becomes checked and only
     * row 3 rebinds.
     */
    public void setItemChecked(int position) {
        if (isItemChecked(position)) {
            mSelectedPositions.put(position, false);
        } else {
            mSelectedPositions.put(position, true);
        }
        notifyItemChanged(position);
    }


    /**
     * Positions never written read as false, so a fresh list starts with nothing checked.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }



    /**
     * Walks devs in order, so the result keeps display order; it is empty when nothing is checked.
     */
    public List<Family.DeviceInfo> getSelectedItem() {
        List<Family.DeviceInfo> infos = new ArrayList<Family.DeviceInfo>();

        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                infos.add(devs.get(i));
            }
        }
        return infos;
    }

    public void upMarks(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
        notifyDataSetChanged();
    }


    /**
     * Returns the first remark whose MAC equals eth, or an empty string when marks are unset or no
     * MAC matches. The empty result makes onBindViewHolder fall back to the device name.
     */
    private String getMarks(String eth) {
        if (marksList != null) {
            for (Onhosts.DevicMarks mark : marksList) {
                if (eth.equals(mark.getEthaddr())) {
                    return mark.getRemark();
                }
            }
        }
        return "";
    }

    @Override
    public AORHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new AORHolder(view);
    }

    @Override
    public void onBindViewHolder(AORHolder holder, int position) {
        Family.DeviceInfo deviceInfo = devs.get(position);
        String eth = deviceInfo.getEthaddr();
        String mark = getMarks(eth);
        String name = deviceInfo.getName();
        String devType = Utils.getDevTypeNmae(eth);
        int log = Utils.getDeviceLogId(eth);
        // A logo id of 0 gets the generic icon plus the type name formatted by getFiveFormatName;
        // any other id is used as the icon resource.
        if (log == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getFiveFormatName(devType));
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(log);
        }
        // Label priority: non-empty remark, else non-empty name, else the unknown-terminal string.
        holder.mItemName.setText(mark.equals("") ? (name.equals("") ? context.getString(com.obrelor.resource.R.string.net_terminal_unknown) :
                name):mark);
        // Devices missing from newHosts count as online and get the normal background.
        holder.itemView.setBackgroundResource(isOnline(deviceInfo.getEthaddr())?R.drawable.bg_item_commom:R.drawable.bg_offline_item);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current position rather than the bound one.
                // The count is read after the callback returns, so a toggle done inside it is
                // already counted.
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // Both states are set explicitly because holders are recycled and would otherwise keep a
        // previous row's check.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else {
            holder.mItemCheck.setChecked(false);
        }
    }

    public void updateDataSet(List<Family.DeviceInfo> list) {
        // The old selection is collected before the map is cleared; with no previous list nothing
        // carries over.
        List<Family.DeviceInfo> selected = devs == null ? new ArrayList<Family.DeviceInfo>() : getSelectedItem();
        mSelectedPositions.clear();
        if (list != null) {
            // Each new position is checked if its MAC matches any previously selected device. For
            // example, old [A checked, B] and new [B, C, A] leave only position 2 checked;
            // duplicate MACs in the new list are each checked.
            for (int i = 0; i < list.size(); i++) {
                for (Family.DeviceInfo info : selected) {
                    if (info.getEthaddr().equals(list.get(i).getEthaddr())) {
                        setItemChecked(i, true);
                        break;
                    }
                }
            }
        }
        // The list is assigned after the map is rebuilt, and one full refresh redraws every row.
        this.devs = list;
        notifyDataSetChanged();
    }

    public void setNewHosts(List<Onhosts.hostInfo> newHosts) {
        this.newHosts = newHosts;
    }

    /**
     * Returns the online flag of the first host with this MAC; with no hosts or no match it
     * returns true.
     */
    private boolean isOnline(String ethaddr){
        if (newHosts!=null&&newHosts.size()>0){
            for (int n=0;n<newHosts.size();n++){
                if (newHosts.get(n).getEthaddr().equals(ethaddr)){
                    return newHosts.get(n).getOnline();
                }
            }
        }
        return true;
    }

    public class AORHolder extends RecyclerView.ViewHolder {
        CheckBox mItemCheck;
        ImageView mItemIcon;
        TextView mItemName;
        TextView mOtherName;

        public AORHolder(View itemView) {
            super(itemView);
            mItemIcon = itemView.findViewById(R.id.select_dev_item_icon);
            mItemName = itemView.findViewById(R.id.select_dev_item_name);
            mItemCheck = itemView.findViewById(R.id.select_dev_item_check);
            mOtherName = itemView.findViewById(R.id.dev_other_name);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return devs == null ? 0 : devs.size();
    }

    /**
     * Counts checked flags over positions 0 to devs.size()-1, so flags outside the current list
     * are ignored.
     */
    public int getSelecteNum() {
        int num = 0;
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                num++;
            }
        }
        return num;
    }

    /**
     * Receives the clicked position. The adapter does not toggle on click itself; the receiver can
     * call setItemChecked(position).
     */
    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }

    /**
     * Receives the number of checked rows after each row click.
     */
    public interface RecyclerItemSelecte {
        void selecteListener(int size);
    }
}
