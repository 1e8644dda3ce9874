/*
 * Shows one row per host with a type logo, a display name, an online or offline background and a
 * check box, and keeps track of which rows are checked. A row click goes first to the
 * RecyclerItemClick listener, which decides through setItemChecked what to toggle. The
 * RecyclerItemSelecte listener then gets the new checked count. upMarks supplies remarks that take
 * the place of host names, and getSelectedItem returns the checked hosts in list order.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter for picking hosts from a list. Selection is stored per adapter position and follows
 * each host by MAC when updateDataSet replaces the list.
 */
public class SelecteDevAdapter extends RecyclerView.Adapter<SelecteDevAdapter.SelecteDevHolder> {
    private Context context;
    /**
     * Maps a position to its checked state; a position with no entry reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private List<Onhosts.hostInfo> hosts;
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Holds only the remark of the row bound last; each bind overwrites it before use.
     */
    private String remarks = "";
    private RecyclerItemClick itemClick;
    private RecyclerItemSelecte onSelecteListener;

    public SelecteDevAdapter(Context context, List<Onhosts.hostInfo> hosts) {
        this.context = context;
        this.hosts = hosts;
    }

    /**
     * 点击条目
     */
    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }

    /**
     * 选择条目的数量
     */
    public interface RecyclerItemSelecte {
        void selecteListener(int num);
    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public SelecteDevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        SelecteDevHolder holder = new SelecteDevHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SelecteDevHolder holder, int position) {
        final Onhosts.hostInfo info = hosts.get(position);
        String mac = info.getEthaddr();
        String devName = Utils.getDevTypeName(mac);
        int resValue = Utils.getDeviceLogId(mac);
        // resValue 0 means Utils has no logo for this MAC. The row then shows the generic logo and
        // a formatted type name in mOtherName; otherwise that name view is hidden.
        if(resValue == 0){
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getFiveFormatName(devName));
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        }else{
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(resValue);
        }
        remarks = getMarks(mac);
        String name = info.getName();
        // The display name is the remark if there is one, then the host name, then the
        // unknown-product string. For example, with no remark and name "" the row shows the
        // unknown-product text.
        holder.mItemName.setText(remarks.equals("") ? (name.equals("") ?
                context.getString(R.string.router_devlist_unknown_product) : name) : remarks);
        holder.itemView.setBackgroundResource(info.getOnline() ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        // The position is read when the row is clicked, not captured at bind time, so it stays
        // right after rows move. The count is taken after itemClick, so it includes any toggle
        // that listener made. Both listeners must be set before a row is clicked.
        holder.itemView.setOnClickListener(view -> {
            itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
            onSelecteListener.selecteListener(getSelecteNum());
        });
        // Set on every bind because a recycled holder keeps the previous row's check state.
        if (isItemChecked(position))
            holder.mItemCheck.setChecked(true);
        else
            holder.mItemCheck.setChecked(false);
    }

    public void updateDataSet(List<Onhosts.hostInfo> list) {
        // Selected hosts are read from the old list before the map is cleared. Example: old list
        // [A, B] with B checked and new list [C, B, D]; B matches by MAC at index 1, so only
        // position 1 is checked. A null list clears all selection and shows no rows.
        List<Onhosts.hostInfo> selected = this.hosts == null ? new ArrayList<Onhosts.hostInfo>() : getSelectedItem();
        mSelectedPositions.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                for (Onhosts.hostInfo info : selected) {
                    if (info.getEthaddr().equals(list.get(i).getEthaddr())) {
                        mSelectedPositions.put(i, true);
                        break;
                    }
                }
            }
        }
        this.hosts = list;
        notifyDataSetChanged();
    }

    public void upMarks(List<Onhosts.DevicMarks> markList) {
        this.marksList = markList;
        notifyDataSetChanged();
    }

    /**
     * Returns the remark of the first entry whose MAC matches, or "" when there is no list or no
     * match.
     */
    private String getMarks(String mac) {
        String mark = "";
        if (marksList == null) return mark;
        for (Onhosts.DevicMarks marks : marksList) {
            if (mac.equals(marks.getEthaddr())) {
                mark = marks.getRemark();
                break;
            }
        }
        return mark;
    }

    /**
     * Walks only positions 0 to size-1, so entries left in the map beyond the current list are
     * ignored; hosts must be non-null here.
     */
    public List<Onhosts.hostInfo> getSelectedItem() {
        List<Onhosts.hostInfo> list = new ArrayList<>();
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i))
                list.add(hosts.get(i));
        }
        return list;
    }

    /**
     * Flips the state at this position and rebinds only that row, so its check box follows.
     */
    public void setItemChecked(int position) {
        boolean isChecked;
        if (isItemChecked(position))
            isChecked = false;
        else
            isChecked = true;
        mSelectedPositions.put(position, isChecked);
        notifyItemChanged(position);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Counts checked positions within the current list; entries left beyond its end are not
     * counted.
     */
    private int getSelecteNum() {
        int num = 0;
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) {
                num++;
            }
        }
        return num;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return hosts == null ? 0 : hosts.size();
    }

    class SelecteDevHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.select_dev_item_icon)
        ImageView mItemIcon;
        @Bind(R.id.select_dev_item_name)
        TextView mItemName;
        @Bind(R.id.select_dev_item_check)
        CheckBox mItemCheck;
        @Bind(R.id.item_long_line)
        View itemLongLine;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;

        SelecteDevHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
