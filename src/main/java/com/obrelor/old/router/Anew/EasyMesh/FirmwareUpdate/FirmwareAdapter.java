/*
 * Binds each mesh node to a row showing its name, current firmware, type icon and a "new" badge.
 * Update data arrives separately through setVersionInfos and is matched to nodes by serial number.
 * Tapping a row passes the matched update entry to IUpgradeClickItem. It passes null when the
 * node's status is not online or no entry matches.
 */
package com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义RecyclerView.Adapter
 */

public class FirmwareAdapter extends RecyclerViewBaseAdapter<FirmwareAdapter.ViewHolder, Node.MxpInfo> {



    private List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos;
    /**
     * Null until setVersionInfos is called. In that case no row shows the badge and every click
     * passes null.
     */
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    private IUpgradeClickItem mClickItem;

    //主节点角色
    private final int MPP =1;

    //节点状态
    private final int NODE_ONLINE_STATUS = 1;
    private final int NODE_OFFLINE_STATUS = 0;


    public FirmwareAdapter(ArrayList<Node.MxpInfo> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        Node.MxpInfo mxpInfo = datas.get(position);
        String defalutName = (mxpInfo.getRole() == MPP) ? mContext.getString(R.string.nova_defalut_gateway_node_name) :
                mContext.getString(R.string.nova_defalut_node_name);
        // An empty location falls back to the role-based default. For example, role 1 with an
        // empty location shows the gateway default name.
        String name = mxpInfo.getLocation();
        if(TextUtils.isEmpty(name)){
            name = defalutName;
        }
        holder.mTvLocation.setText(name);
        holder.mTvVer.setText(mContext.getString(R.string.em_upgrade_current_version) +  mxpInfo.getFwversion());
        int imageId = EMUtils.getEasyMeshResId(mxpInfo.getMode(), mxpInfo.getSerialNum());
        holder.mIvType.setImageResource(imageId);
        boolean isNew = isNewVersion(mxpInfo.getFwversion(),mxpInfo.getSerialNum());
        holder.mTvNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void bindClick(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickItem != null) {
                    // Uses the position captured when the listener was bound. The row is re-bound
                    // whenever notifyDataSetChanged runs.
                    mClickItem.onClick(getUpgradeInfo(position));
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // item加载布局
        View v = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_item_firmware_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    public void upData(List<Node.MxpInfo> data) {
        // The cast requires that callers pass an ArrayList. Any other List type throws
        // ClassCastException here.
        this.datas = (ArrayList<Node.MxpInfo>) data;
        notifyDataSetChanged();
    }

    public void setVersionInfos(List<UcMOlUpgrade.version_info_t> list) {
        this.versionInfos = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvType;
        TextView mTvLocation;
        TextView mTvVer;
        TextView mTvNew;
        public ViewHolder(View itemView) {
            super(itemView);
            mIvType = (ImageView) itemView.findViewById(com.obrelor.old.router.R.id.iv_node_type);
            mTvLocation = (TextView) itemView.findViewById(com.obrelor.old.router.R.id.tv_node_location);
            mTvVer = (TextView) itemView.findViewById(com.obrelor.old.router.R.id.tv_node_ver);
            mTvNew = (TextView) itemView.findViewById(com.obrelor.old.router.R.id.tv_node_new);
        }
    }

    /**
     * Uses the first entry whose serial matches. The badge shows when the current version string
     * differs from the newest one. For example, "1.0.2" against "1.0.3" gives true, and equal
     * strings or no matching serial give false.
     */
    private boolean isNewVersion(String curVer, String serialNum){
        if(versionInfos != null) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t tmpInfo = versionInfos.get(i);
                if(tmpInfo.getSn().equals(serialNum)){
                    return !curVer.equals(tmpInfo.getNewestFwVer());
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the node's status is not NODE_ONLINE_STATUS (for example 0) or when no
     * entry has the node's serial number.
     */
    private UcMOlUpgrade.version_info_t getUpgradeInfo(int position) {
        Node.MxpInfo mxpInfo = datas.get(position);
        String sn = mxpInfo.getSerialNum();
        int status = mxpInfo.getStatus();
        if(versionInfos != null && status == NODE_ONLINE_STATUS) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t tmpInfo = versionInfos.get(i);
                if(tmpInfo.getSn().equals(sn)){
                    return tmpInfo;
                }
            }
        }
        return null;
    }


    //接口回调
    public interface IUpgradeClickItem {
        void onClick(UcMOlUpgrade.version_info_t info);
    }


    /**
     * Replacing the listener affects rows already bound, since each click reads this field at
     * click time.
     */
    public void setClickItem(IUpgradeClickItem mClickItem) {
        this.mClickItem = mClickItem;
    }
}
