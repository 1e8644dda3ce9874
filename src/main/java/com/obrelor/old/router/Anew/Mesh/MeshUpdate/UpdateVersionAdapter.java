/*
 * Lists mesh nodes with a status-based device icon, a location or default name, the current
 * firmware version and a new-version badge. The badge follows a global flag set by
 * setHasNewVersion. When that flag is off, it instead comes from comparing each node's version
 * with the versionInfos entry that has the same serial number. A row click looks up that same
 * entry and hands it, or null, to the registered MyRecyclerItem. Every setter that changes data
 * calls notifyDataSetChanged.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUpdate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class UpdateVersionAdapter extends RecyclerView.Adapter<UpdateVersionAdapter.VersionHolder> {

    /**
     * Held by reference from the constructor; upData clears and refills this same list.
     */
    private List<Node.MxpInfo> nodes;
    private Context mContext;
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    private MyRecyclerItem mRecyclerItem;
    /**
     * The icon resource name is one of these prefixes plus the product type, looked up as a
     * mipmap.
     */
    private final String NODE_NORMAL_ICON_STR = "ic_more_node_normal_";
    private final String NODE_TROUBLE_ICON_STR = "ic_more_node_trouble_";
    private final String ICON_PACKAGE_NAME = "mipmap";
    /**
     * Overwritten on every bind and read only within that bind.
     */
    private String defaultName;
    private List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos;
    /**
     * When true, every online node shows the badge, whatever versionInfos says.
     */
    private boolean mHasNewVer = false;//是否有新版本固件
    private final int NODE_ONLINE_STATUS = 1;
    private final int NODE_OFFLINE_STATUS = 0;
    /**
     * Role value marking the main (gateway) node, which gets a different default name.
     */
    private final int MPP = 1;

    /**
     * Receives null when the clicked node is offline or has no matching version entry.
     */
    public interface MyRecyclerItem {
        void onClick(UcMOlUpgrade.version_info_t info);
    }

    public UpdateVersionAdapter(List<Node.MxpInfo> nodes, Context context) {
        this.nodes = nodes;
        mContext = context;
    }

    /**
     * This must be set before any row is clicked, because the click handler calls it without a
     * null check.
     */
    public void setmRecyclerItem(MyRecyclerItem mRecyclerItem) {
        this.mRecyclerItem = mRecyclerItem;
    }

    @NonNull
    @Override
    public VersionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ms_item_updata_version, parent, false);
        return new VersionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VersionHolder holder, int position) {
        Node.MxpInfo info = nodes.get(position);
        String nodeMode = info.getMode();
        String snCode = info.getSerialNum();
        String nodeVerson = info.getFwversion();
        String name = info.getLocation();
        // Only status 1 counts as online; any other status value uses the trouble icon set.
        String prefix = info.getStatus() == NODE_ONLINE_STATUS ? NODE_NORMAL_ICON_STR : NODE_TROUBLE_ICON_STR;

        String str = Utils.getProductType(nodeMode, snCode);
        str = prefix + str;
        // getIdentifier returns 0 when no resource has that name, so an unrecognised product type
        // falls back to the prefix plus "unknown".
        int icon = mContext.getResources().getIdentifier(str, ICON_PACKAGE_NAME, mContext.getPackageName());
        if (icon == 0) {
            str = prefix + "unknown";
            icon = mContext.getResources().getIdentifier(str, ICON_PACKAGE_NAME, mContext.getPackageName());
        }

        //默认名字主节点和子节点不同
        defaultName = info.getRole() == MPP ? mContext.getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name)
                : mContext.getString(com.obrelor.resource.R.string.nova_defalut_node_name);

        holder.ivDevIcon.setImageResource(icon);
        holder.tvNovaLocation.setText(TextUtils.isEmpty(name) ? defaultName : name);
        if (mHasNewVer) {
            holder.ivNewVersion.setVisibility(info.getStatus() == NODE_ONLINE_STATUS ? View.VISIBLE : View.GONE);
        } else {
            holder.ivNewVersion.setVisibility(isNewVersion(nodeVerson, snCode) ? View.VISIBLE : View.GONE);
        }
        // Formats the current-version text with the node's firmware string, using the context from
        // NetWorkUtils rather than mContext.
        String text = NetWorkUtils.getInstence().getMain()
                .getString(com.obrelor.resource.R.string.mesh_setting_upgrade_current_version_ios, nodeVerson);
        holder.tvNovaVersion.setText(text);
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    public void upData(List<Node.MxpInfo> nodes) {
        // This handles an adapter created with a null node list.
        if (this.nodes == null) {
            this.nodes = new ArrayList<>();
        } else {
            this.nodes.clear();
        }
        this.nodes.addAll(nodes);
        this.notifyDataSetChanged();
    }

    public void setHasNewVersion(boolean has) {
        this.mHasNewVer = has;
        this.notifyDataSetChanged();
    }

    public void setVersionInfos(List<UcMOlUpgrade.version_info_t> list) {
        this.versionInfos = list;
        this.notifyDataSetChanged();
    }

    /**
     * The first entry whose serial matches decides the result, and any string difference counts as
     * new: node "1.0.1" against remote "1.0.2" gives true, and so does a lower remote version. No
     * match, or no versionInfos, gives false.
     */
    private boolean isNewVersion(String nodeVersion, String sn) {
        if (versionInfos != null) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t item = versionInfos.get(i);
                if (item.getSn().equals(sn)) {
                    String remoteVer = item.getNewestFwVer();
                    return !nodeVersion.equals(remoteVer);
                }
            }
        }
        return false;
    }

    /**
     * This returns null for offline nodes even when a matching entry exists, so clicking an
     * offline node reports null.
     */
    private UcMOlUpgrade.version_info_t getUpgradeInfo(int pos) {
        Node.MxpInfo node = nodes.get(pos);
        String sn = node.getSerialNum();
        if (versionInfos != null && node.getStatus() == NODE_ONLINE_STATUS) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t item = versionInfos.get(i);
                if (item.getSn().equals(sn)) {
                    return item;
                }
            }
        }
        return null;
    }

    class VersionHolder extends RecyclerView.ViewHolder {

        TextView tvNovaLocation;
        TextView tvNovaVersion;
        ImageView ivDevIcon;
        TextView ivNewVersion;

        public VersionHolder(@NonNull View itemView) {
            super(itemView);
            ivDevIcon = itemView.findViewById(R.id.iv_dev_icon);
            tvNovaLocation = itemView.findViewById(R.id.tv_nova_location);
            tvNovaVersion = itemView.findViewById(R.id.tv_nova_version);
            ivNewVersion = itemView.findViewById(R.id.iv_new_version);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    // The position is NO_POSITION while the item is being removed or the data is
                    // being rebuilt, so the click is ignored then.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mRecyclerItem.onClick(getUpgradeInfo(pos));
                }
            });
        }
    }
}
