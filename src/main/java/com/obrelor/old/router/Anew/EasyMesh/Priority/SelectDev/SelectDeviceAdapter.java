/*
 * RecyclerView adapter that shows candidate hosts with a logo, alias and MAC, and lets rows be
 * ticked on and off. Each tap toggles the row by whether its MAC is already chosen. macList and
 * nameList change together, and selectIdxList records the checkmark per position so bindView can
 * redraw it. A new pick is refused once the existing count plus the picks reaches 3. The
 * registered listener hears the new pick count after every tap.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority.SelectDev;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackListAdapter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceAdapter extends RecyclerViewBaseAdapter<SelectDeviceAdapter.ViewHolder, OlHostDev> {
    /**
     * Maps row position to checked state for bindView. Saving uses macList, not this map.
     */
    private SparseBooleanArray selectIdxList = new SparseBooleanArray();
    private List<OlHostDev> selectDev = new ArrayList<>();
    private BlackListAdapter.ISelectListener mSelectListener;
    private List<String> macList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    /**
     * The number already on the priority list, passed in by the activity. It counts toward the
     * limit of 3.
     */
    private int curNum;
    public SelectDeviceAdapter(ArrayList<OlHostDev> datas, Context mContext, int curNum) {
        super(datas, mContext);
        this.curNum = curNum;
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        OlHostDev item = datas.get(position);
        String deviceLogoKey = Utils.getDeviceLogoKey(item);
        int deviceLogNoShadowId = Utils.getDeviceLogNoShadowId(item.getMac(), item.getDeviceFactoryName());
        holder.itemView.setBackgroundResource(R.drawable.bg_item_commom);
        // A logo id of 0 means no device-specific icon. The row then uses the generic icon and
        // shows the formatted product name in its place.
        holder.mIvLogo.setImageResource(deviceLogNoShadowId == 0 ? R.mipmap.device_logo_other_no_shadow : deviceLogNoShadowId);
        holder.mTvProduct.setVisibility(deviceLogNoShadowId == 0 ? View.VISIBLE : View.GONE);
        if (deviceLogNoShadowId == 0) {
            holder.mTvProduct.setText(Utils.getFiveFormatName(deviceLogoKey));
        }
        holder.mTvAlias.setText(item.getHost_alias());
        // Upper case is for display only; macList keeps the MAC as the host reported it.
        holder.mTvMAC.setText(item.getMac().toUpperCase());
        holder.mIvChecked.setVisibility(View.VISIBLE);
        holder.mTvRemove.setVisibility(View.GONE);
        // Positions never put into the map read as false, so they show unchecked.
        holder.mIvChecked.setImageResource(selectIdxList.get(position) ? R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked);
    }

    @Override
    protected void bindClick(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // Selection is decided by MAC membership in macList, not by selectIdxList.
            if (macList.contains((datas.get(position)).getMac())) {
                selectIdxList.put(position, false);
                holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_unchecked);
                macList.remove((datas.get(position)).getMac());
                nameList.remove((datas.get(position)).getHostDeviceName());
            } else {
                // Example: with curNum 1 and two MACs picked, 1 + 2 = 3 is not below 3, so the tap
                // is refused. At most 3 - curNum new devices can be chosen.
                if (curNum + macList.size() < 3) {
                    selectIdxList.put(position, true);
                    holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_checked);
                    macList.add((datas.get(position)).getMac());
                    nameList.add((datas.get(position)).getHostDeviceName());
                }else {
                    // The toast uses the shared max-count string with the limit 3.
                    CustomToast.ShowCustomToast(mContext.getString(com.obrelor.resource.R.string.em_black_max_count,3));
                }
            }
            if (mSelectListener != null) {
                // Called after every tap, including a refused one, so the activity can set
                // Finish's enabled state from the count.
                mSelectListener.onSelected(macList.size());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.em_item_device_black_layout, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvLogo;
        TextView mTvProduct;
        TextView mTvAlias;
        TextView mTvMAC;
        ImageView mIvChecked;
        TextView mTvRemove;
        public ViewHolder(View itemView) {
            super(itemView);
            mIvLogo = itemView.findViewById(R.id.iv_dev_icon);
            mTvProduct = itemView.findViewById(R.id.tv_dev_product);
            mTvAlias = itemView.findViewById(R.id.tv_dev_alias);
            mTvMAC = itemView.findViewById(R.id.tv_dev_mac);
            mIvChecked = itemView.findViewById(R.id.iv_checked);
            mTvRemove = itemView.findViewById(R.id.tv_remove);
        }
    }


    /**
     * Returns the live list rather than a copy, so later taps change what a caller holds.
     */
    public List<String> getMacList() {
        return macList;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void setSelectListener(BlackListAdapter.ISelectListener listener) {
        mSelectListener = listener;
    }
}
