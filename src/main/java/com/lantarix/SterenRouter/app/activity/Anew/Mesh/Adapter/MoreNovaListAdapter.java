/*
 * Lists mesh nodes with a status icon, a location label and a serial number. `updata` replaces the
 * node list and redraws; a null list shows no rows. Row clicks go to the `RecyclerItemClick` given
 * through `setmItemClick`, with the row's current adapter position.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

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
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MoreNovaListAdapter extends RecyclerView.Adapter<MoreNovaListAdapter.MoreNovaListHolder> {

    private Context mContext;
    private List<Node.MxpInfo> datas;
    private RecyclerItemClick mItemClick;
    /**
     * A node role equal to 1 gets the primary default name; any other role gets the secondary one.
     */
    private final int MPP = 1;
    /**
     * Recomputed on every bind and read only within that bind, as the fallback label.
     */
    private String mDefaultName;
    public void setmItemClick(RecyclerItemClick mItemClick){
        this.mItemClick = mItemClick;
    }
    public MoreNovaListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MoreNovaListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ms_more_nova_item,parent,false);
        MoreNovaListHolder holder = new MoreNovaListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MoreNovaListHolder holder, int position) {
        Node.MxpInfo node = datas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClick.onClick(v, holder.getAdapterPosition());
            }
        });

        String mode = node.getMode();
        String sn = node.getSerialNum();
        String location = node.getLocation();
        int role = node.getRole();
        mDefaultName = role == MPP ? mContext.getString(R.string.master_device_node_primary)
        : mContext.getString(R.string.master_device_node_secondary);
        String iconNum = Utils.getProductType(mode,sn);
        int status = node.getStatus();
        // The icon name is a status prefix plus the product type from `Utils.getProductType(mode,
        // sn)`. Status 1 gives "ic_more_node_normal_" and any other status
        // "ic_more_node_trouble_". If no mipmap has that name, the lookup returns 0 and the prefix
        // plus "unknown" is used instead.
        String line = status == 1 ? "ic_more_node_normal_" : "ic_more_node_trouble_";
        int iconResId = mContext.getResources().getIdentifier(line+iconNum , "mipmap", mContext.getPackageName());
        if (iconResId == 0){
            iconResId = mContext.getResources().getIdentifier(line+ "unknown" , "mipmap", mContext.getPackageName());
        }
        holder.ivNovaMoreIcon.setImageResource(iconResId);
        // Nodes without a location show "primary" or "secondary" by role.
        holder.tvNovaMoreLocation.setText(TextUtils.isEmpty(location) ? mDefaultName : location);
        holder.tvNovaMoreSn.setText(sn);
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    public void updata(List<Node.MxpInfo> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class MoreNovaListHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_nova_more_icon)
        ImageView ivNovaMoreIcon;
        @Bind(R.id.tv_nova_more_location)
        TextView tvNovaMoreLocation;
        @Bind(R.id.tv_nova_more_sn)
        TextView tvNovaMoreSn;
        public MoreNovaListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public interface RecyclerItemClick{
        void onClick(View view,int position);
    }
}
