/*
 * Shows a checkable list of Family.DeviceInfo devices and tracks which ones are selected. Each
 * row's label comes from the remarks set by upMarks, then the device name, then a fixed
 * unknown-product string, and its background comes from the hosts set by setNewHosts. Selection
 * lives in a position-keyed flag array: setItemChecked toggles it, updateDataSet carries it into a
 * new list by MAC, and getSelectedItem and getSelecteNum read it back against the current list.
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
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class AORDevAdapter extends RecyclerView.Adapter<AORDevAdapter.AORHolder> {

    /**
     * Keyed by adapter position. updateDataSet rebuilds it so flags follow devices by MAC into the
     * new list.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private Context context;
    private RecyclerItemClick itemClick;
    private RecyclerItemSelecte onSelecteListener;
    private List<Family.DeviceInfo> devs;
    private List<Onhosts.DevicMarks> marksList;
    private List<Onhosts.hostInfo> newHosts;

    public AORDevAdapter(Context context, List<Family.DeviceInfo> devs) {
        this.context = context;
        this.devs = devs;
    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Flips one position's flag and redraws only that row, so onBindViewHolder sets its checkbox
     * to the new state.
     */
    public void setItemChecked(int position) {
        if (isItemChecked(position)) {
            setItemChecked(position, false);
        } else {
            setItemChecked(position, true);
        }
        notifyItemChanged(position);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks the current list in order and collects devices whose position is flagged; flags for
     * positions past the list size are never read.
     */
    public List<Family.DeviceInfo> getSelectedItem() {
        List<Family.DeviceInfo> list = new ArrayList<>();
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                list.add(devs.get(i));
            }
        }
        return list;
    }

    /**
     * 更新备注列表
     */
    public void upMarks(List<Onhosts.DevicMarks> newDatas) {
        marksList = newDatas;
        notifyDataSetChanged();
    }

    /**
     * Returns the remark of the first entry whose MAC equals mac, or an empty string when no
     * remarks are set or none match; onBindViewHolder treats empty as no alias.
     */
    private String getMarks(String mac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks bean : marksList)
                if (mac.equals(bean.getEthaddr()))
                    return bean.getRemark();
            return "";
        } else {
            return "";
        }
    }

    @Override
    public AORHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new AORHolder(view);
    }

    @Override
    public void onBindViewHolder(final AORHolder holder, final int position) {
        Family.DeviceInfo bean = devs.get(position);
        String mac = bean.getEthaddr();
        String alias = getMarks(mac);
        String devtype = Utils.getDevTypeName(mac);
        // When getDeviceLogId returns 0 the row shows the generic icon plus the formatted type
        // name; otherwise the returned id is the image resource and the type label is hidden.
        int logId = Utils.getDeviceLogId(mac);
        if (logId == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getFiveFormatName(devtype));
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(logId);
        }
        String productName = bean.getName();
        // Label order: a non-empty remark, else the device name, else the unknown-product text;
        // e.g. no remark and an empty name give the unknown-product text.
        holder.mItemName.setText(alias.equals("") ? (productName.equals("") ? context.getString(R.string.router_devlist_unknown_product) : productName) : alias);
        holder.itemView.setBackgroundResource(isOnline(bean.getEthaddr()) ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        // Reads getAdapterPosition at click time, not the bound position, and reports the selected
        // count only after the click callback, so a callback that toggles the row is already
        // counted.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // Both branches are needed because rows are recycled; without one, a row could show the
        // previous item's check state.
        if (isItemChecked(position))
            holder.mItemCheck.setChecked(true);
        else
            holder.mItemCheck.setChecked(false);
    }

    /**
     * 更新数据集
     */
    public void updateDataSet(List<Family.DeviceInfo> newDatas) {
        // Captures the selected devices before the list is swapped, then flags each new position
        // whose MAC matches one of them. E.g. a selected device at old position 2 that sits at
        // position 0 in newDatas ends up flagged at 0 only; selected devices absent from newDatas
        // lose their selection.
        List<Family.DeviceInfo> selected = devs == null ? new ArrayList<Family.DeviceInfo>() : getSelectedItem();
        mSelectedPositions.clear();
        if (newDatas != null) {
            for (int i = 0; i < newDatas.size(); i++) {
                for (Family.DeviceInfo info : selected) {
                    if (info.getEthaddr().equals(newDatas.get(i).getEthaddr())) {
                        mSelectedPositions.put(i, true);
                        break;
                    }
                }
            }
        }
        devs = newDatas;
        notifyDataSetChanged();
    }

    public void setNewHosts(List<Onhosts.hostInfo> newHosts) {
        this.newHosts = newHosts;
    }

    /**
     * 设备是否在线
     */
    private boolean isOnline(String mac) {
        if (newHosts != null && newHosts.size() > 0) {
            for (int i = 0; i < newHosts.size(); i++)
                if (newHosts.get(i).getEthaddr().equals(mac))
                    return newHosts.get(i).getOnline();
        }
        return true;
    }

    public int getSelecteNum() {
        int num = 0;
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                num++;
            }
        }
        return num;
    }

    @Override
    public int getItemCount() {
        return devs == null ? 0 : devs.size();
    }

    public interface RecyclerItemSelecte {
        void selecteListener(int num);
    }

    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }

    public class AORHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.select_dev_item_icon)
        ImageView mItemIcon;
        @Bind(R.id.select_dev_item_name)
        TextView mItemName;
        @Bind(R.id.select_dev_item_check)
        CheckBox mItemCheck;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;

        public AORHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
