/*
 * Binds one row per mesh node with its name, its model icon and a WPS button whose label shows
 * either "WPS" or a countdown. The countdown state is kept in WPSManager, keyed by node SN.
 * setStatus registers an entry on the first bind while a session is running, and the entry's
 * callback asks for the row to be rebound, which reads the remaining time back from WPSManager.
 * Rows are found by SN rather than index, so a list replaced by upData still refreshes the right
 * node.
 */
package com.obrelor.old.router.Anew.EasyMesh.WPS;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class WPSAdapter extends RecyclerView.Adapter<WPSAdapter.WPSHolder> {

    private Context context;

    private static final String TAG = "WPSAdapter";

    private List<WPSContract.WPSInfo> mNodeWpsInfoList;

    private String defaultName;

    private boolean isStart;

    private ItemImgClick itemImgClick;

    private WPSManager wpsManager = WPSManager.getInstance();

    public WPSAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row, which also rebinds each countdown label.
     */
    public void upData(List<WPSContract.WPSInfo> nodeWpsInfoList) {
        mNodeWpsInfoList = nodeWpsInfoList;
        notifyDataSetChanged();
    }

    public void setItemImgClick(ItemImgClick itemImgClick) {
        this.itemImgClick = itemImgClick;
    }

    @Override
    public WPSHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.em_item_wps_layout, parent, false);
        return new WPSHolder(inflate);
    }


    /**
     * Label used on the first bind of a new countdown, shown as "120s"; later binds take the
     * remaining time from WPSManager.
     */
    private int wps_time = 120;

    @Override
    public void onBindViewHolder(final WPSHolder holder, int position) {
        final WPSContract.WPSInfo wpsInfo = mNodeWpsInfoList.get(position);
        final UcMWifi.NodeWpsInfo wpsNode = wpsInfo.wpsNode;
        holder.mTvAlias.setText(wpsInfo.name);
        int easyMeshResId = EMUtils.getEasyMeshResId(wpsInfo.model, wpsInfo.wpsNode.getSn());
        holder.mIvNode.setImageResource(easyMeshResId);
        if (wpsNode.hasStatus()) {
            holder.mTvWpsTime.setVisibility(View.VISIBLE);
            setStatus(wpsNode, holder, position);
            // The button is disabled and drawn at 40% opacity when the node has no Wi-Fi or any
            // WPS session is running; a disabled view does not deliver the click set below.
            boolean isClick = !wpsInfo.hasWifi || WPSManager.getInstance().isWorking();
            holder.mTvWpsTime.setEnabled(!isClick);
            holder.mTvWpsTime.setAlpha(isClick ? 0.4f : 1.0f);
            holder.mTvWpsTime.setOnClickListener(view -> {
                // getAdapterPosition is read at click time, so the reported position matches the
                // row's place after later list changes.
                itemImgClick.clickOpenWps(holder.getAdapterPosition(), wpsNode);
            });
        } else {
            holder.mTvWpsTime.setVisibility(View.GONE);
            holder.mTvWps.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_wps_not_support));
        }
        // Nodes without a status field show the not-supported text in mTvWps and no button; nodes
        // that have one hide mTvWps.
        holder.mTvWps.setVisibility(wpsNode.hasStatus() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Before the first upData the list is null and the adapter shows no rows.
        return mNodeWpsInfoList == null ? 0 : mNodeWpsInfoList.size();
    }

    public void startWps() {
        isStart = true;
        notifyDataSetChanged();
    }

    /**
     * Shows a countdown only when the node reports status 0 and WPSManager has a session for its
     * SN; any other case drops the SN's countdown and shows "WPS". The first bind registers a
     * countdown whose callback rebinds the node's row; later binds show the remaining time, and
     * once it reaches 0 the entry is removed.
     */
    private void setStatus(UcMWifi.NodeWpsInfo wpsInfo, WPSHolder holder, int position) {
        int whichStatus = wpsInfo.getStatus();
        String sn = wpsInfo.getSn();
        holder.mTvWps.setVisibility(View.GONE);
        if (whichStatus == 0) {
            if (wpsManager.isWpsWorking(sn)) {
                if (!wpsManager.isHaveCountdown(sn)) {
                    LogUtil.i(TAG, "add countdown sn=" + sn);
                    WPSManager.CountdownStructure countdownStructure = new WPSManager.CountdownStructure();
                    countdownStructure.sn = sn;
                    // The position is stored as it was at registration; the callback below finds
                    // the row by SN instead.
                    countdownStructure.position = position;
                    countdownStructure.mCallbackUI = () -> {
                        // Refreshes the node's current row, found by its SN, so a changed list
                        // does not refresh the wrong index.
                        int pos = getPositionBySn(sn);
                        if (pos >= 0) {
                            notifyItemChanged(pos);
                        }
                    };
                    wpsManager.addContDownObj(countdownStructure);
                    holder.mTvWpsTime.setText(wps_time + "s");
                    wpsManager.countdown();
                } else {
                    if (wpsManager.getCountdownTimeBySn(sn) > 0) {
                        String str = wpsManager.getCountdownTime(sn);
                        LogUtil.i(TAG, "sn=" + sn + "str=" + str);
                        holder.mTvWpsTime.setText(str);
                    } else {
                        wpsManager.remove(sn);
                        holder.mTvWpsTime.setText("WPS");
                    }
                }
            } else {
                wpsManager.remove(sn);
                holder.mTvWpsTime.setText("WPS");
            }
        } else {
            wpsManager.remove(sn);
            holder.mTvWpsTime.setText("WPS");
        }
    }

    /**
     * Linear scan by SN; it returns -1 when there is no list or the node is no longer in it, and
     * then the countdown callback refreshes nothing.
     */
    private int getPositionBySn(String sn) {
        if (mNodeWpsInfoList == null) {
            return -1;
        }
        for (int i = 0; i < mNodeWpsInfoList.size(); i++) {
            if (sn.equals(mNodeWpsInfoList.get(i).wpsNode.getSn())) {
                return i;
            }
        }
        return -1;
    }

    public class WPSHolder extends RecyclerView.ViewHolder {

        ImageView mIvNode;

        TextView mTvAlias;

        TextView mTvWps;

        TextView mTvWpsTime;

        public WPSHolder(View itemView) {
            super(itemView);
            mIvNode = itemView.findViewById(R.id.iv_node);
            mTvAlias = itemView.findViewById(R.id.tv_node_alias);
            mTvWps = itemView.findViewById(R.id.tv_wps);
            mTvWpsTime = itemView.findViewById(R.id.tv_wps_time);

        }

    }

    public interface ItemImgClick {
        void clickOpenWps(int position, UcMWifi.NodeWpsInfo wpsInfo);
    }
}
