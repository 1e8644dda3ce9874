/*
 * Binds each port-forwarding rule to a row showing the device logo or a short product name, the
 * device alias, the IP, the port mapping and the protocol. Rows read from the base adapter's datas
 * list, which the activity replaces through update. upMarks stores a marks list and redraws all
 * rows.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.PortList;

import android.content.Context;
import android.util.SparseBooleanArray;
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
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PortListAdapter extends RecyclerViewBaseAdapter<PortListAdapter.ViewHolder, Advance.PortFwdCfg> {

    private List<Advance.PortFwdCfg> selectDev = new ArrayList<>();

    /**
     * Values of PortFwdCfg.getProtocol that convertPortRule turns into a text label.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;

    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private List<Onhosts.DevicMarks> marksList;

    public PortListAdapter(ArrayList<Advance.PortFwdCfg> arrayList, Context context) {
        super(arrayList, context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvDevIcon;
        TextView mTvProduct;
        TextView mTvDevAlias;
        TextView mTvDevIp;
        TextView mTvDevPort;
        TextView mTvDevPortocal;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDevIcon = (ImageView) itemView.findViewById(R.id.iv_dev_icon);
            mTvProduct = itemView.findViewById(R.id.tv_dev_product);
            mTvDevAlias = itemView.findViewById(R.id.tv_dev_alias);
            mTvDevIp = itemView.findViewById(R.id.tv_dev_ip);
            mTvDevPort = itemView.findViewById(R.id.tv_dev_port);
            mTvDevPortocal = itemView.findViewById(R.id.tv_dev_portocal);
        }
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        Advance.PortFwdCfg portConfig = datas.get(position);
        // The MAC may be the placeholder EE:EE:EE:EE:EE:EE, which the presenter sets for rules
        // whose IP matched no online host.
        String mac = portConfig.getEthaddr();

        String devType = Utils.getDevTypeNmae(mac);
        int imgId = Utils.getDeviceLogNoShadowId(mac, "");
        // An icon id of 0 means there is no device-specific logo, so the generic logo is used and
        // the product name text is shown alongside it.
        if (imgId == 0) {
            holder.mTvProduct.setVisibility(View.VISIBLE);
            holder.mTvProduct.setText(Utils.getFiveFormatName(devType));
            holder.mIvDevIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mTvProduct.setVisibility(View.GONE);
            holder.mIvDevIcon.setImageResource(imgId);
        }
        holder.mTvDevAlias.setText(EMUtils.getDeviceAlias(portConfig.getEthaddr(), portConfig.getName()));
        holder.mTvDevIp.setText(portConfig.getIpadr());
        // A range is shown only when the end port is above the start: ports 80 and 80 give "80",
        // and 80 and 90 give "80-90". An end below the start also collapses to the start alone.
        String extPort = portConfig.getExtPortEnd() <= portConfig.getExtPort() ? portConfig.getExtPort() + "" : portConfig.getExtPort() + "-" + portConfig.getExtPortEnd();
        String inPort = portConfig.getInPort() >= portConfig.getInPortEnd() ? portConfig.getInPort() + "" : portConfig.getInPort() + "-" + portConfig.getInPortEnd();
        // Shown as internal then external, for example "8080 > 80-90".
        holder.mTvDevPort.setText(String.format("%s > %s", inPort, extPort));
        holder.mTvDevPortocal.setText(convertPortRule(portConfig));
    }

    private String convertPortRule(Advance.PortFwdCfg portFwdCfg) {
        String str = "";
        // Protocol codes other than 0, 1 and 2 leave the label empty.
        switch (portFwdCfg.getProtocol()) {
            case TCPUDP:
                str = mContext.getResources().getString(com.obrelor.resource.R.string.define_tcp_udp);
                break;
            case TCP:
                str = mContext.getResources().getString(com.obrelor.resource.R.string.mesh_port_tcp);
                break;
            case UDP:
                str = mContext.getResources().getString(com.obrelor.resource.R.string.mesh_port_udp);
                break;
        }
        return str;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.em_item_device_port_layout, parent, false);
        return new ViewHolder(mView);
    }

    public void upMarks(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
        // Replaces the stored marks list and rebinds every row.
        notifyDataSetChanged();
    }
}
