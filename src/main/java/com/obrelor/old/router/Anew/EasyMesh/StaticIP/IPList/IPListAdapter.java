/*
 * Turns each static IP rule (a StaticIpCfg record) into one list row showing a device icon, an
 * alias, the IP and the MAC. onCreateViewHolder inflates a row and the ViewHolder looks up its
 * views once, so bindView only has to fill them from the record at the given position in the
 * inherited datas list. The icon and product label come from Utils lookups keyed on the rule's
 * MAC.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.IPList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

/**
 * The rows come from the inherited datas list, which StaticIPListActivity replaces through update
 * after each successful fetch.
 */
public class IPListAdapter extends RecyclerViewBaseAdapter<IPListAdapter.ViewHolder, Advance.StaticIpCfg> {

    public IPListAdapter(ArrayList<Advance.StaticIpCfg> datas, Context context) {
        super(datas, context);
    }

    @Override
    public void bindView(ViewHolder holder, int pos) {
        Advance.StaticIpCfg cfg = datas.get(pos);

        String mac = cfg.getMac();
        String devTypeNmae = Utils.getDevTypeNmae(mac);
        int shadowId = Utils.getDeviceLogNoShadowId(mac, "");
        // A shadowId of 0 is treated as "no device-specific icon" (an empty factory name is
        // passed), so the row shows the generic icon plus a product label built from the type
        // name; otherwise the label is hidden, which matters because a recycled ViewHolder may
        // still show it from an earlier row.
        if (shadowId == 0) {
            holder.mTvProduct.setVisibility(View.VISIBLE);
            holder.mTvProduct.setText(Utils.getFiveFormatName(devTypeNmae));
            holder.mIvDevIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mTvProduct.setVisibility(View.GONE);
            holder.mIvDevIcon.setImageResource(shadowId);
        }

        // The alias is resolved from both the MAC and the name stored in the rule, not from the
        // name alone.
        holder.mTvDevAlias.setText(EMUtils.getDeviceAlias(cfg.getMac(), cfg.getName()));
        holder.mTvDevIp.setText(String.format("%s: %s", mContext.getString(com.obrelor.resource.R.string.internet_ip), cfg.getIp()));
        // The MAC is displayed in upper case, while StaticIPListActivity keeps lower-case copies
        // of the same MACs for passing to other screens.
        holder.mTvDevMac.setText(String.format("%s: %s", mContext.getString(com.obrelor.resource.R.string.manage_details_mac), cfg.getMac().toUpperCase()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.em_item_static_ip_layout, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvDevIcon;
        TextView mTvProduct, mTvDevAlias, mTvDevIp, mTvDevMac;

        public ViewHolder(View itemView) {
            super(itemView);

            mIvDevIcon = itemView.findViewById(R.id.iv_dev_icon);
            mTvProduct = itemView.findViewById(R.id.tv_dev_product);
            mTvDevAlias = itemView.findViewById(R.id.tv_dev_alias);
            mTvDevIp = itemView.findViewById(R.id.tv_dev_ip);
            mTvDevMac = itemView.findViewById(R.id.tv_dev_mac);
        }
    }
}
