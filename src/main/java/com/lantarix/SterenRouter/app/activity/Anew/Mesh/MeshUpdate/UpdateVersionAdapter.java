/*
 * Lists mesh nodes in a RecyclerView. Each row shows a device icon that depends on status, the
 * node's location or role label, its current firmware version and a new-version badge. Nodes come
 * in through the constructor or upData, upgrade records through setVersionInfos, and a global
 * badge override through setHasNewVersion; each setter triggers a full rebind. Records are matched
 * to nodes by serial number, both to decide the badge and, when a row is tapped, to pass the
 * matching record (or null) to the MyRecyclerItem listener, which must be registered through
 * setmRecyclerItem first.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.ArrayList;
import java.util.List;

public class UpdateVersionAdapter extends RecyclerView.Adapter<UpdateVersionAdapter.VersionHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so upData also changes the list the caller passed in.
     */
    private List<Node.MxpInfo> nodes;
    private MyRecyclerItem mRecyclerItem;
    private String defaultName;

    private final String NODE_NORMAL_ICON_STR = "ic_more_node_normal_";
    private final String NODE_TROUBLE_ICON_STR = "ic_more_node_trouble_";
    private final String ICON_PACKAGE_NAME = "mipmap";
    private List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos;
    private boolean mHasNewVer = false;
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    private final int NODE_ONLINE_STATUS = 1;
    private final int NODE_OFFLINE_STATUS = 0;

    /**
     * Role value of the primary node; every other role gets the secondary label.
     */
    private final int MPP = 1;

    public UpdateVersionAdapter(List<Node.MxpInfo> nodes, Context context) {
        this.nodes = nodes;
        mContext = context;
    }

    public void setmRecyclerItem(MyRecyclerItem mRecyclerItem) {
        this.mRecyclerItem = mRecyclerItem;
    }

    @Override
    public VersionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_updata_version, parent, false);
        return new VersionHolder(view);
    }

    @Override
    public void onBindViewHolder(VersionHolder holder, int position) {
        Node.MxpInfo node = nodes.get(position);
        String model = node.getMode();
        String sn = node.getSerialNum();
        String fwVer = node.getFwversion();
        String location = node.getLocation();

        // Online status (1) picks the normal icon prefix, and any other status picks the trouble
        // prefix.
        String iconDefaultName = node.getStatus() == NODE_ONLINE_STATUS ? NODE_NORMAL_ICON_STR : NODE_TROUBLE_ICON_STR;
        String iconName = iconDefaultName + Utils.getProductType(model, sn);
        // getIdentifier returns 0 when no mipmap has that name. For example, an online node whose
        // product type has no matching icon falls back to ic_more_node_normal_unknown.
        int iconId = mContext.getResources().getIdentifier(iconName, ICON_PACKAGE_NAME, mContext.getPackageName());
        iconId = iconId == 0 ? mContext.getResources().getIdentifier(iconDefaultName + "unknown", ICON_PACKAGE_NAME, mContext.getPackageName()) : iconId;
        defaultName = node.getRole() == MPP ? mContext.getString(R.string.master_device_node_primary) : mContext.getString(R.string.master_device_node_secondary);
        holder.ivDevIcon.setImageResource(iconId);
        // A null or empty location shows the role label instead.
        holder.tvNovaLocation.setText(TextUtils.isEmpty(location) ? defaultName :  location);
        // The global flag overrides the per-node comparison: every online row gets the badge and
        // every other row hides it.
        if (mHasNewVer) {
            holder.ivNewVersion.setVisibility(node.getStatus() == NODE_ONLINE_STATUS ? View.VISIBLE : View.GONE);
        } else {
            holder.ivNewVersion.setVisibility(isNewVersion(fwVer, sn) ? View.VISIBLE : View.GONE);
        }
        // Formats the firmware version into a localized string using the application context.
        String versionDesc = TenApplication.getApplication().getString(R.string.mesh_setting_upgrade_current_version_android, fwVer);
        holder.tvNovaVersion.setText(versionDesc);
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    /**
     * Empties the held list and copies the new nodes in, keeping the same list object. The
     * argument must be non-null for addAll.
     */
    public void upData(List<Node.MxpInfo> list) {
        if (nodes == null) {
            nodes = new ArrayList<>();
        } else {
            nodes.clear();
        }
        nodes.addAll(list);
        notifyDataSetChanged();
    }

    public void setHasNewVersion(boolean hasNew) {
        mHasNewVer = hasNew;
        notifyDataSetChanged();
    }

    public void setVersionInfos(List<UcMOlUpgrade.version_info_t> list) {
        versionInfos = list;
        notifyDataSetChanged();
    }

    class VersionHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_dev_icon)
        ImageView ivDevIcon;
        @Bind(R.id.tv_nova_location)
        TextView tvNovaLocation;
        @Bind(R.id.tv_nova_version)
        TextView tvNovaVersion;
        @Bind(R.id.iv_new_version)
        ImageView ivNewVersion;

        public VersionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while an item is being removed or right after the data
                    // changes, so taps at those moments are ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mRecyclerItem.onClick(getUpgradeInfo(pos));
                }
            });
        }
    }

    /**
     * Uses the first record whose serial equals deviceSn and reports a new version whenever the
     * current version string differs from the newest one, in either direction. For example, "1.2"
     * against a newest of "1.3" gives true, and no records or no matching record gives false.
     */
    private boolean isNewVersion(String curVer, String deviceSn) {
        boolean hasNew = false;
        if (versionInfos != null) {
            for (int i = 0; i < versionInfos.size(); ++i) {
                UcMOlUpgrade.version_info_t upV = versionInfos.get(i);
                String sn = upV.getSn();
                if (sn.equals(deviceSn)) {
                    hasNew = !curVer.equals(upV.getNewestFwVer());
                    break;
                }
            }
        }
        return hasNew;
    }

    /**
     * Returns the record for the tapped node. It returns null when the node is offline, no records
     * are set, or no record matches the node's serial, and the listener then receives null.
     */
    private UcMOlUpgrade.version_info_t getUpgradeInfo(int pos) {
        UcMOlUpgrade.version_info_t versionInfo = null;
        Node.MxpInfo node = nodes.get(pos);
        String sn = node.getSerialNum();
        if (versionInfos != null && node.getStatus() == NODE_ONLINE_STATUS) {
            for (int i = 0; i < versionInfos.size(); ++i) {
                UcMOlUpgrade.version_info_t upV = versionInfos.get(i);
                String sn1 = upV.getSn();
                if (sn1.equals(sn)) {
                    versionInfo = upV;
                    break;
                }
            }
        }
        return versionInfo;
    }

    /**
     * Callback for row taps; it receives the node's upgrade record or null.
     */
    public interface MyRecyclerItem {
        public void onClick(UcMOlUpgrade.version_info_t versionInfo);
    }
}
