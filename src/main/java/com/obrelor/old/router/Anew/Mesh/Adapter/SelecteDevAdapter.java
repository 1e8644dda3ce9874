/*
 * Shows network hosts as a checkable list, each row with a device icon, a display name and an
 * online or offline background. Checked state is kept by position in a SparseBooleanArray,
 * separate from the host objects. setItemChecked toggles one position, and getSelectedItem and
 * getSelecteNum read the flags back against the current list. When updateDataSet brings a new host
 * list, the checks are remapped by MAC address before the list is replaced. Remarks supplied
 * through upMarks take priority over host names in the label.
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
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelecteDevAdapter extends RecyclerView.Adapter<SelecteDevAdapter.SelecteDevHolder> {
    private Context context;
    private List<Onhosts.hostInfo> hosts;
    /**
     * Maps each position to its checked flag; a position that was never put reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private RecyclerItemClick itemClick;
    private RecyclerItemSelecte onSelecteListener;
    /**
     * Reused as scratch on each bind, so it holds only the remark for the row bound last.
     */
    private String remarks = "";
    private List<Onhosts.DevicMarks> marksList;

    public SelecteDevAdapter(Context context, List<Onhosts.hostInfo> hosts) {
        this.context = context;
        this.hosts = hosts;
    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }
    public interface RecyclerItemSelecte{
        void selecteListener(int num);
    }
    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public SelecteDevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new SelecteDevHolder(item);
    }

    @Override
    public void onBindViewHolder(SelecteDevHolder holder, int position) {
        Onhosts.hostInfo hostInfo = hosts.get(position);
        String mac = hostInfo.getEthaddr();
        String devName = Utils.getDevTypeNmae(mac);
        int tag = Utils.getDeviceLogId(mac);
        // The short name label is shown on this branch and hidden on the other, so a recycled row
        // never keeps a stale label.
        if (tag == 0) {//未知设备 设置名字
            holder.mOtherName.setVisibility(View.VISIBLE);
            String ThreeName = Utils.getFiveFormatName(devName);
            holder.mOtherName.setText(ThreeName);
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);//未知设备的图片
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(tag);
        }
        remarks = getMarks(mac);
        String marksName = hostInfo.getName();
        String itemName = "";
        // Label priority is the remark matched by MAC, then the host's own name, then the
        // unknown-terminal string; with no remark and an empty name, the unknown string is shown.
        if (remarks.equals("")) {
            itemName = marksName.equals("") ? context.getString(com.obrelor.resource.R.string.net_terminal_unknown) : marksName;
        } else {
            itemName = remarks;
        }
        holder.mItemName.setText(itemName);
        int backResId = hostInfo.getOnline() ? R.drawable.bg_item_commom : R.drawable.bg_offline_item;//不在线 和在线的背景色不同
        holder.itemView.setBackgroundResource(backResId);
        // itemClick runs first, so if it toggles a check, getSelecteNum already counts that change
        // when the count is passed to the selection listener.
        holder.itemView.setOnClickListener(v -> {
            itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
            onSelecteListener.selecteListener(getSelecteNum());
        });
        // The checkbox is set on every bind, checked or not, because reused holders would
        // otherwise keep another row's state.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else holder.mItemCheck.setChecked(false);

    }

    /**
     * Checked positions are rebuilt here, so flags follow devices by MAC into the new list.
     */
    public void updateDataSet(List<Onhosts.hostInfo> hosts) {
        // The old selection is read before clearing, because getSelectedItem depends on both
        // mSelectedPositions and the old list. For example, old [A, B] with B checked and new [C,
        // B, A] marks only position 1.
        List<Onhosts.hostInfo> selected = this.hosts == null ? new ArrayList<Onhosts.hostInfo>() : getSelectedItem();
        mSelectedPositions.clear();
        if (hosts != null) {
            for (int i = 0; i < hosts.size(); i++) {
                for (Onhosts.hostInfo info : selected) {
                    if (info.getEthaddr().equals(hosts.get(i).getEthaddr())) {
                        mSelectedPositions.put(i, true);
                        break;
                    }
                }
            }
        }
        // The list is replaced only after the remap, so getSelectedItem above still saw the old
        // list.
        this.hosts = hosts;
        notifyDataSetChanged();
    }

    public void upMarks(List<Onhosts.DevicMarks> marks) {
        this.marksList = marks;
        notifyDataSetChanged();
    }

    /**
     * Linear scan by MAC in which the first matching mark wins; no list or no match gives the
     * empty string.
     */
    private String getMarks(String mac) {
        if (marksList == null) return "";
        for (Onhosts.DevicMarks mark : marksList) {
            String address = mark.getEthaddr();
            if (mac.equals(address))
                return mark.getRemark();
        }
        return "";
    }

    public List<Onhosts.hostInfo> getSelectedItem() {
        List<Onhosts.hostInfo> items = new ArrayList<>();
        // The result keeps list order, not the order in which items were checked.
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) {
                items.add(hosts.get(i));
            }
        }
        return items;
    }

    /**
     * Toggles rather than sets, so calling it twice for one position restores the original state;
     * only that row is redrawn.
     */
    public void setItemChecked(int position) {
        if (isItemChecked(position)) {
            mSelectedPositions.put(position, false);
        } else {
            mSelectedPositions.put(position, true);
        }
        notifyItemChanged(position);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private int getSelecteNum() {
        int selecteNum = 0;
        // Counts only positions inside the current list, so flags left beyond its end are ignored.
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) selecteNum++;
        }
        return selecteNum;
    }

    @Override
    public int getItemCount() {
        if (hosts == null) return 0;
        return hosts.size();
    }

    class SelecteDevHolder extends RecyclerView.ViewHolder {
        ImageView mItemIcon;
        TextView mItemName;
        CheckBox mItemCheck;
        TextView mOtherName;

        SelecteDevHolder(View itemView) {
            super(itemView);
            mItemIcon = itemView.findViewById(R.id.select_dev_item_icon);
            mItemName = itemView.findViewById(R.id.select_dev_item_name);
            mItemCheck = itemView.findViewById(R.id.select_dev_item_check);
            mOtherName = itemView.findViewById(R.id.dev_other_name);
        }
    }
}
