/*
 * Shows G0 users in a checkbox list and picks each row's icon, label and background from the
 * user's MAC, name and access type. It also keeps track of which rows are checked. A row click
 * goes first to an outside click listener, which can toggle a row through setItemChecked, and then
 * to a selection listener with the new count. getSelectedItem turns the checked positions back
 * into users, and updateDataSet uses it to carry the selection over to a new list.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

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
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists G0 users with a checkbox each. Selection is stored by adapter position, and
 * updateDataSet moves it to the same users by MAC.
 */
public class SelecteG0DevAdapter extends RecyclerView.Adapter<SelecteG0DevAdapter.SelecteDevHolder> {
    private List<G0.USR_INFO> hosts;
    private Context context;
    private RecyclerItemSelecte onSelecteListener;
    private RecyclerItemClick itemClick;
    /**
     * Keyed by adapter position, and a missing key reads as unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public SelecteG0DevAdapter(Context context, List<G0.USR_INFO> hosts) {
        this.context = context;
        this.hosts = hosts;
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
        return new SelecteDevHolder(view);
    }

    @Override
    public void onBindViewHolder(SelecteDevHolder holder, int position) {
        G0.USR_INFO host = hosts.get(position);
        int deviceLogId = Utils.getDeviceLogId(host.getMac());
        // For a log id of 0 the generic icon is shown and mOtherName is made INVISIBLE, which
        // keeps its space, while other rows hide it with GONE.
        if (deviceLogId == 0) {
            holder.mOtherName.setVisibility(View.INVISIBLE);
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(deviceLogId);
        }
        String name = host.getDevName();
        // An empty device name shows the unknown-product string instead.
        holder.mItemName.setText(name.equals("")?context.getString(R.string.unknown_product):name);
        // Rows with access type 0 get the offline background.
        if (host.getAccessType() == 0) {
            holder.itemView.setBackgroundResource(R.drawable.bg_offline_item);

        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_item_commom);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current place even if items moved after
                // binding. The count is read after itemClick returns, so it includes any toggle
                // made there. Both listeners are used without a null check and must be set before
                // the first click.
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // The checkbox is set on every bind because a recycled holder keeps the previous row's
        // state.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else {
            holder.mItemCheck.setChecked(false);
        }
    }

    public void updateDataSet(List<G0.USR_INFO> hosts) {
        SparseBooleanArray selected = new SparseBooleanArray();
        if (this.hosts != null && hosts != null) {
            // getSelectedItem reads the old list, so it has to run before this.hosts is replaced.
            // Example: the old list had MAC aa checked at 0, and the new list holds aa at 2, so
            // position 2 is checked. If a MAC repeats, every match is checked, and a null list on
            // either side clears the selection.
            for (G0.USR_INFO info : getSelectedItem()) {
                for (int i = 0; i < hosts.size(); i++) {
                    if (hosts.get(i).getMac().equals(info.getMac())) {
                        selected.put(i, true);
                    }
                }
            }
        }
        mSelectedPositions = selected;
        this.hosts = hosts;
        notifyDataSetChanged();
    }

    public List<G0.USR_INFO> getSelectedItem() {
        List<G0.USR_INFO> g0Hosts = new ArrayList<>();
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) {
                g0Hosts.add(hosts.get(i));
            }
        }
        return g0Hosts;
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public void setItemChecked(int position) {
        if (isItemChecked(position)) {
            mSelectedPositions.put(position, false);
        } else {
            mSelectedPositions.put(position, true);
        }
        // Rebinding the row refreshes its checkbox.
        notifyItemChanged(position);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public int getSelecteNum() {
        int hadSelecte = 0;
        // Every position in the current list is counted.
        for (int i = 0; i < getItemCount(); i++) {
            if (isItemChecked(i))
                hadSelecte++;
        }
        return hadSelecte;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return hosts == null ? 0 : hosts.size();
    }

    public class SelecteDevHolder extends RecyclerView.ViewHolder {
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

        public SelecteDevHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching view binder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }

    public interface RecyclerItemSelecte {
        void selecteListener(int mHadSeleted);
    }
}
