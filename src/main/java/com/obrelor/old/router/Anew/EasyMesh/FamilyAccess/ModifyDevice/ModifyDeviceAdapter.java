/*
 * Recycler adapter that lists Family.DeviceInfo rows with a check mark and keeps the user's
 * selection. Each tap toggles the item in selectDev and its position in selectIdxList, then
 * reports the new count through IOnSelectListener. In add mode a tap is refused once curNum plus
 * the selection reaches maxNum. updateDataSet replaces the rows, the limits and the selection
 * together, and getSelectHost hands the chosen items to the caller.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifyDevice;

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
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ModifyDeviceAdapter extends RecyclerViewBaseAdapter<ModifyDeviceAdapter.ViewHolder, Family.DeviceInfo> {
    private List<OlHostDev> newHosts;
    /**
     * Checked flags by adapter position, kept in step with selectDev; bindView reads them so
     * recycled rows redraw the right icon.
     */
    private SparseBooleanArray selectIdxList = new SparseBooleanArray();
    /**
     * Selected items in tap order; this is the list getSelectHost returns.
     */
    private List<Family.DeviceInfo> selectDev = new ArrayList<>();
    private IOnSelectListener mSelectListener;
    private boolean isAdd;
    /**
     * curNum is the count already used toward maxNum; both are set only in updateDataSet.
     */
    private int curNum;
    private int maxNum;

    public ModifyDeviceAdapter(ArrayList<Family.DeviceInfo> listData, Context context) {
        super(listData, context);
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        Family.DeviceInfo deviceInfo = datas.get(position);
        String devName = deviceInfo.getEthaddr();
        String factoryName = Utils.getDevTypeNmae(devName);
        int devResId = Utils.getDeviceLogNoShadowId(devName,""); //假如没有找到图标 返回的是0x0
        // A zero id means no icon matched, so the generic logo and a formatted product name are
        // shown instead.
        if (devResId == 0) {
            //其他
            holder.mTvProduct.setVisibility(View.VISIBLE);
            holder.mTvProduct.setText(Utils.getFiveFormatName(factoryName));
            holder.mIvIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mTvProduct.setVisibility(View.GONE);
            holder.mIvIcon.setImageResource(devResId);
        }
        holder.mTvAlias.setText(EMUtils.getDeviceAlias(deviceInfo.getEthaddr(), deviceInfo.getName()));
        holder.mIvChecked.setImageResource(selectIdxList.get(position) ? R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked);
    }

    @Override
    protected void bindClick(ViewHolder holder, int position) {
        Family.DeviceInfo item = datas.get(position);
        holder.itemView.setOnClickListener(v -> {
            // Membership uses DeviceInfo equality, so tapping a selected row unselects it.
            if (selectDev.contains(item)) {
                selectDev.remove(item);
                selectIdxList.put(position, false);
                holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_unchecked);
            } else {
                if (isAdd) {
                    // The strict less-than keeps the total at or below maxNum: with curNum 28 and
                    // maxNum 30, two taps succeed (28 and 29 are below 30) and the third is
                    // refused with a toast.
                    if (curNum+selectDev.size() < maxNum) {
                        selectDev.add(item);
                        selectIdxList.put(position, true);
                        holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_checked);
                    } else {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_parent_max_dev_count);
                    }
                } else {
                    // Delete mode has no cap.
                    selectDev.add(item);
                    selectIdxList.put(position, true);
                    holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_checked);
                }
            }
            // The count is reported after every tap, refused ones included, so the listener always
            // recomputes the menu state.
            if (mSelectListener != null) {
                mSelectListener.onSelect(selectDev.size());
            }
        });
    }

    @Override
    public ModifyDeviceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.em_item_select_device_layout, parent, false);
        return new ModifyDeviceAdapter.ViewHolder(view);
    }

    public List<Family.DeviceInfo> getSelectHost() {
        return selectDev;
    }

    /**
     * Matches the MAC case-insensitively in newHosts; a MAC with no match, or an empty or null
     * list, counts as online.
     */
    private boolean isOnline(String mac) {
        if (newHosts != null && newHosts.size() > 0) {
            for (int i = 0; i < newHosts.size(); i++) {
                if (!newHosts.get(i).getMac().equalsIgnoreCase(mac)) continue;
                return newHosts.get(i).isOnline();
            }
        }

        return true;
    }

    /**
     * list must be an ArrayList or the cast throws. Selected items and position flags are cleared
     * and the list is redrawn.
     */
    public void updateDataSet(List<Family.DeviceInfo> list,boolean isAdd,int curNum,int maxNum){
        this.datas = (ArrayList) list;
        this.isAdd = isAdd;
        this.curNum = curNum;
        this.maxNum = maxNum;
        selectIdxList.clear();
        selectDev.clear();
        // Reporting zero lets the listener disable the menu until a new selection is made.
        if (mSelectListener != null) {
            mSelectListener.onSelect(0);
        }
        notifyDataSetChanged();
    }

    public void setOnSelectListener(IOnSelectListener listener) {
        mSelectListener = listener;
    }

    public interface IOnSelectListener {
        void onSelect(int selects);
    }

    /**
     * Holds the icon, product label, alias and check mark views, looked up once per row.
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

}
