/*
 * Shows one row per mesh node from a list of Node.MxpInfo, each with a status icon, a location
 * label and the serial number. The list arrives through updata, which replaces the reference and
 * redraws every row; until then getItemCount reports zero. Row taps go to the listener set with
 * setmItemClick, along with the holder's current adapter position. Each icon is chosen at bind
 * time by building a mipmap resource name from the node status and a product type derived from
 * model and serial.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class MoreNovaListAdapter extends RecyclerView.Adapter<MoreNovaListAdapter.MoreNovaListHolder> {
    private Context mContext;
    private List<Node.MxpInfo> datas;
    private RecyclerItemClick mItemClick;
    /**
     * Compared against getRole() in onBindViewHolder; any other role gets the plain default name.
     */
    private final int MPP = 1;//网关节点角色
    /**
     * Rewritten on every bind and read only within that same bind, so it holds the default for the
     * row most recently bound.
     */
    private String mDefaultName;

    public MoreNovaListAdapter(Context context) {
        this.mContext = context;
    }

    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public interface RecyclerItemClick {
        void onClick(View v, int posotion);
    }

    @Override
    public MoreNovaListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.ms_more_nova_item, parent, false);
        return new MoreNovaListHolder(v);
    }

    @Override
    public void onBindViewHolder(MoreNovaListHolder holder, int position) {
        Node.MxpInfo mxpInfo = datas.get(position);
        // The position is read when the tap happens, not captured at bind time, so a row that has
        // moved since binding reports where it is now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClick.onClick(v, holder.getAdapterPosition());
            }
        });
        String model = mxpInfo.getMode();
        String sn = mxpInfo.getSerialNum();
        String location = mxpInfo.getLocation();
        if (mxpInfo.getRole() == MPP) {
            mDefaultName = mContext.getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name);
        } else {
            mDefaultName = mContext.getString(com.obrelor.resource.R.string.nova_defalut_node_name);
        }
        String productType = Utils.getProductType(model, sn);
        // Status 1 builds an ic_more_node_normal_ name and any other status an
        // ic_more_node_trouble_ name, each followed by the product type.
        String devLogName = (mxpInfo.getStatus() == 1) ? "ic_more_node_normal_" + productType : "ic_more_node_trouble_" + productType;
        // getIdentifier returns 0 when no mipmap with that name exists in the app package, which
        // sends control to the fallback below.
        int id = mContext.getResources().getIdentifier(devLogName, "mipmap", mContext.getPackageName());
        if (id == 0) {//没有对应型号的图标时使用未知图标
            // The fallback keeps the same normal/trouble split but uses the suffix unknown.
            int resId = mContext.getResources().getIdentifier((mxpInfo.getStatus() == 1) ? "ic_more_node_normal_" + "unknown" : "ic_more_node_trouble_" + "unknown", "mipmap", mContext.getPackageName());
            holder.ivNovaMoreIcon.setImageResource(resId);
        } else holder.ivNovaMoreIcon.setImageResource(id);
        // An empty or null location shows the role-based default name instead.
        String nodeLocation = TextUtils.isEmpty(location) ? mDefaultName : location;
        holder.tvNovaMoreLocation.setText(nodeLocation);
        holder.tvNovaMoreSn.setText(sn);
    }

    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    public class MoreNovaListHolder extends RecyclerView.ViewHolder {
        ImageView ivNovaMoreIcon;
        TextView tvNovaMoreLocation;
        TextView tvNovaMoreSn;

        public MoreNovaListHolder(View itemView) {
            super(itemView);
            ivNovaMoreIcon = itemView.findViewById(R.id.iv_node_type);
            tvNovaMoreLocation = itemView.findViewById(R.id.tv_node_location);
            tvNovaMoreSn = itemView.findViewById(R.id.tv_nova_more_sn);
        }
    }

    public void updata(List<Node.MxpInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
