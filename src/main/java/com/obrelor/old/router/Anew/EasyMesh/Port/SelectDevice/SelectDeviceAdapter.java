/*
 * Binds each OlHostDev to a row showing a type icon, an optional product label and the host name,
 * and tracks one chosen row by position. A tap stores the position in idx and the row's alias text
 * in selectName, then redraws all rows so only the row whose position equals idx shows the checked
 * icon. updateDataSet swaps in a new list and resets the choice. The activity reads getIdx and
 * getSelectName when moving on, and hears a 0/1 signal through ISelectedChangedListener.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.SelectDevice;

import android.content.Context;
import android.util.SparseBooleanArray;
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
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private ISelectedChangedListener mListener;

    /**
     * -1 means no row is chosen, paired with an empty selectName; updateDataSet restores both.
     */
    private int idx=-1;
    private String selectName="";

    public SelectDeviceAdapter(ArrayList<OlHostDev> datas, Context context) {
        super(datas, context);
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        //从缓存的适配dev列表中获取信息
        OlHostDev devInfo = datas.get(position);
        String mac = devInfo.getMac();

        String devName = Utils.getDevTypeNmae(mac);
        // An id of 0 from Utils means there is no dedicated icon for this MAC and factory name.
        int id=Utils.getDeviceLogNoShadowId(mac,devInfo.getDeviceFactoryName());
        //如果ID为0，即使用其他无阴影图标替换，直接显示产品名
        if(id==0){
            holder.mTvProduct.setVisibility(View.VISIBLE);
            holder.mTvProduct.setText(Utils.getFiveFormatName(devName));
            holder.mIvIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        }else {
            // Rows are recycled, so the label must be hidden explicitly here. Otherwise a row
            // reused from the id==0 branch would keep its old product text.
            holder.mTvProduct.setVisibility(View.GONE);
            holder.mIvIcon.setImageResource(id);
        }
        String deviceName = devInfo.getHostDeviceName();

        holder.mTvAlias.setText(deviceName);
        // Every row is rebound after a tap, so this comparison alone decides which single row
        // carries the checked icon.
        holder.mIvChecked.setImageResource( idx==position ? R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked );
    }

    public int getIdx(){
        return this.idx;
    }
    public String getSelectName(){
        return this.selectName;
    }

    @Override
    protected void bindClick(ViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(v -> {
            // Taken from the alias view, which bindView filled with getHostDeviceName. It is
            // refreshed even when the already chosen row is tapped again.
            selectName= holder.mTvAlias.getText().toString();
            // A second tap on the chosen row keeps it chosen; there is no way to deselect.
            if(idx==position){
                LogUtil.d("miyako","click none");
            }else{
                idx=position;
                LogUtil.d("miyako","click:"+selectName);
            }
            // Full rebind so the previously checked row loses its icon. It also reruns bindClick,
            // which refreshes the listener signal below.
            notifyDataSetChanged();

        });
        // This runs while the row is bound, not inside the tap. It reports 0 while idx is -1 and 1
        // otherwise, and the rebind after each tap sends the updated value.
        if (null != mListener) {
            int num = idx==-1?0:1;
            mListener.onSelectedChange(holder.itemView, num);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.em_item_select_device_layout, parent, false);
        return new ViewHolder(item);
    }

    public void updateDataSet(List<OlHostDev> updateData) {
        // The list must be an ArrayList. It is kept by reference, not copied, and the choice
        // is cleared because the old idx does not index the new list.
        datas = (ArrayList<OlHostDev>) updateData;
        idx = -1;
        selectName = "";
        notifyDataSetChanged();
    }

    public void setListener(ISelectedChangedListener listener) {
        mListener = listener;
    }

    /**
     * Caches the four views of em_item_select_device_layout so bindView does not look them up
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvIcon;
        TextView mTvProduct;
        TextView mTvAlias;
        ImageView mIvChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_dev_icon);
            mTvProduct = itemView.findViewById(R.id.tv_dev_product);
            mTvAlias = itemView.findViewById(R.id.tv_dev_alias);
            mIvChecked = itemView.findViewById(R.id.iv_checked);
        }
    }

    public interface ISelectedChangedListener {
        /**
         * p is 0 or 1 as computed in bindClick.
         */
        void onSelectedChange(View view, int p);
    }
}
