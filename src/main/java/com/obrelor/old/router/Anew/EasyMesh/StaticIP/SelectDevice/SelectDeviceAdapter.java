/*
 * Lists host devices and tracks a single selected row. bindView draws each host with an icon
 * looked up from its MAC and factory name, its host name, and a checked or unchecked mark.
 * bindClick stores the clicked position in idx, redraws every row so only that one is checked, and
 * reports the change to the listener. getSelectHost then returns the host at idx, and
 * updateDataSet swaps the data and clears the selection.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.SelectDevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceAdapter extends RecyclerViewBaseAdapter<SelectDeviceAdapter.ViewHolder, OlHostDev> {

    /**
     * idx is -1 when no row is selected. selectName only feeds the log lines.
     */
    private int idx = -1;
    private String selectName = "";
    private ISelectedChangedListener mListener;

    public SelectDeviceAdapter(ArrayList<OlHostDev> datas, Context context) {
        super(datas, context);
    }

    @Override
    public void bindView(ViewHolder holder, int pos) {
        OlHostDev hostDev = datas.get(pos);

        String mac = hostDev.getMac();
        String deviceTypeName = Utils.getDevTypeNmae(mac);
        int shadowId = Utils.getDeviceLogNoShadowId(mac, hostDev.getDeviceFactoryName());
        // This uses the same fallback as the static IP list: a shadowId of 0 gives the generic
        // icon plus a product label, and any other value hides the label and uses the found icon.
        if (shadowId == 0) {
            holder.mTvProduct.setVisibility(View.VISIBLE);
            holder.mTvProduct.setText(Utils.getFiveFormatName(deviceTypeName));
            holder.mIvIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mTvProduct.setVisibility(View.GONE);
            holder.mIvIcon.setImageResource(shadowId);
        }

        String alias = hostDev.getHostDeviceName();
        holder.mTvAlias.setText(alias);

        // For example, with idx 2 only row 2 shows the checked mark. Because each click rebinds
        // every row, the previously checked row is redrawn unchecked.
        holder.mIvChecked.setImageResource(idx == pos ? R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked);
    }

    public int getIdx() {
        return idx;
    }

    public OlHostDev getSelectHost() {
        LogUtil.d("SelectDevice", "select:" + selectName);
        // Call this only after a row has been clicked since the last updateDataSet; while idx is
        // -1, datas.get throws IndexOutOfBoundsException.
        return datas.get(idx);
    }

    @Override
    protected void bindClick(ViewHolder holder, final int i) {
        // The position i is fixed when the row is bound. Each click calls notifyDataSetChanged, so
        // rows are rebound and their listeners get fresh positions.
        holder.itemView.setOnClickListener(view -> {
            selectName = holder.mTvAlias.getText().toString();
            idx = i;
            LogUtil.d("SelectDevice", "click:" + selectName);
            notifyDataSetChanged();

            if (mListener != null) {
                // idx has just been set to the bound position, so the listener receives 1 for any
                // row click.
                mListener.onSelectedChange(holder.itemView, idx == -1 ? 0 : 1);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.em_item_select_device_layout, parent, false);
        return new ViewHolder(v);
    }

    public void updateDataSet(List<OlHostDev> hostList) {
        // The cast requires the caller to pass an ArrayList. The list is used directly as the new
        // data, and the reset idx means no old selection can point into it.
        datas = (ArrayList<OlHostDev>) hostList;
        idx = -1;
        notifyDataSetChanged();
    }

    public void setListener(ISelectedChangedListener listener) {
        mListener = listener;
    }

    public interface ISelectedChangedListener {
        void onSelectedChange(View view, int selected);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvIcon;
        TextView mTvProduct, mTvAlias;
        ImageView mIvChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_dev_icon);
            mTvProduct = itemView.findViewById(R.id.tv_dev_product);
            mTvAlias = itemView.findViewById(R.id.tv_dev_alias);
            mIvChecked = itemView.findViewById(R.id.iv_checked);
        }
    }
}
