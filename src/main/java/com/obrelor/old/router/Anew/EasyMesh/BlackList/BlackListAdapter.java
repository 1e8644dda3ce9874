/*
 * A RecyclerView adapter for host devices with two modes. In list mode (isAdd false) each row
 * shows a remove label that reports the row's MAC and name through IRemoveListener, except the
 * white-list row for this device's own MAC. In add mode each row toggles a checkmark and keeps
 * macList, nameList and selectIdxList in step. It refuses a new selection once existing plus
 * selected entries reach maxNum. ISelectListener gets the selection size after each tap, and
 * callers read the choices through getMacList and getNameList.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList;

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
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerViewBaseAdapter<BlackListAdapter.ViewHolder, OlHostDev> {

    private final boolean isBlack;
    /**
     * Only set in the constructor; it decides which click handling bindClick installs.
     */
    private boolean isAdd;
    /**
     * Used only in add mode: curNum counts the entries already stored, and maxNum caps curNum plus
     * the selections.
     */
    private int maxNum, curNum;
    /**
     * Created only in add mode, so in list mode it is null and getMacList returns null.
     */
    private List<String> macList;
    private List<String> nameList;
    /**
     * Only compared in white-list mode. It is empty by default, so no row matches until setSelfMac
     * is called.
     */
    private String selfMac = "";
    private IRemoveListener mListener;
    /**
     * Row positions that are currently checked. bindView reads it so recycled rows show the right
     * icon, and a position that is absent reads as false.
     */
    private SparseBooleanArray selectIdxList = new SparseBooleanArray();
    private ISelectListener mSelectListener;

    public void setSelfMac(String selfMac) {
        this.selfMac = selfMac;
    }

    public BlackListAdapter(ArrayList<OlHostDev> data, Context context, boolean isAdd, int curNum, int maxNum, boolean isBlack) {
        super(data, context);
        this.isAdd = isAdd;
        if (isAdd) {
            this.macList = new ArrayList<>();
            this.nameList = new ArrayList<>();
            this.curNum = curNum;
            this.maxNum = maxNum;
        }
        this.isBlack = isBlack;
    }

    @Override
    public void bindView(BlackListAdapter.ViewHolder holder, int position) {
        OlHostDev item = datas.get(position);
        String devKey = Utils.getDeviceLogoKey(item);
        // A logo id of 0 means no known logo, so the row shows the generic icon and a short
        // product name taken from the logo key.
        int devLogoId = Utils.getDeviceLogNoShadowId(item.getMac(), item.getDeviceFactoryName());

        holder.itemView.setBackgroundResource(R.drawable.bg_item_commom);
        holder.mIvLogo.setImageResource(devLogoId == 0 ? R.mipmap.device_logo_other_no_shadow : devLogoId);
        holder.mTvProduct.setVisibility(devLogoId == 0 ? View.VISIBLE : View.GONE);
        if (devLogoId == 0) {
            holder.mTvProduct.setText(Utils.getFiveFormatName(devKey));
        }
        holder.mTvAlias.setText(item.getHost_alias());
        holder.mTvMAC.setText(item.getMac().toUpperCase());
        holder.mIvChecked.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.mTvRemove.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        // On the white list, the row for this device shows a local-terminal label in place of
        // delete, and bindClick gives it no click action.
        holder.mTvRemove.setText(!isBlack && item.mac.equals(selfMac) ? com.obrelor.resource.R.string.node_manage_local_terminal : com.obrelor.resource.R.string.em_black_list_del);
        holder.mIvChecked.setImageResource(selectIdxList.get(position) ? R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked);
    }

    @Override
    protected void bindClick(BlackListAdapter.ViewHolder holder, int position) {
        if (isAdd) {
            holder.itemView.setOnClickListener(v -> {
                if (macList.contains(datas.get(position).getMac())) {
                    selectIdxList.put(position, false);
                    holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_unchecked);
                    macList.remove(datas.get(position).getMac());
                    nameList.remove(datas.get(position).getHostDeviceName());
                } else {
                    if (curNum + macList.size() < maxNum) {
                        selectIdxList.put(position, true);
                        holder.mIvChecked.setImageResource(R.mipmap.em_ic_pop_checked);
                        macList.add(datas.get(position).getMac());
                        nameList.add(datas.get(position).getHostDeviceName());
                    } else {
                        CustomToast.ShowCustomToast(mContext.getString(isBlack ? com.obrelor.resource.R.string.em_black_max_count : com.obrelor.resource.R.string.em_white_max_count, maxNum));
                    }
                }
                // Fires after every tap, including a refused one, which reports the unchanged
                // size.
                if (mSelectListener != null) {
                    mSelectListener.onSelected(macList.size());
                }
            });
        } else {
            // Clearing the listener matters because view holders are recycled. A row last bound to
            // another device would otherwise keep that device's remove action.
            if (!isBlack && datas.get(position).getMac().equals(selfMac)) {
                holder.mTvRemove.setOnClickListener(null);
                return;
            }
            holder.mTvRemove.setOnClickListener(v -> {
                // mListener has to be set before any tap; BlackListActivity sets it when it
                // creates the adapter.
                mListener.removeMac(datas.get(position).getMac(), datas.get(position).getHostDeviceName());
            });
        }
    }

    @Override
    public BlackListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.em_item_device_black_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the field itself, not a copy, and is null unless the adapter was built with isAdd
     * true.
     */
    public List<String> getMacList() {
        return macList;
    }

    public List<String> getNameList() {
        return nameList;
    }

    /**
     * Looks up the row's views once per inflated row, so bindView does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvLogo;
        TextView mTvProduct;
        TextView mTvAlias;
        TextView mTvMAC;
        ImageView mIvChecked;
        TextView mTvRemove;

        public ViewHolder(View view) {
            super(view);
            mIvLogo = view.findViewById(R.id.iv_dev_icon);
            mTvProduct = view.findViewById(R.id.tv_dev_product);
            mTvAlias = view.findViewById(R.id.tv_dev_alias);
            mTvMAC = view.findViewById(R.id.tv_dev_mac);
            mIvChecked = view.findViewById(R.id.iv_checked);
            mTvRemove = view.findViewById(R.id.tv_remove);
        }
    }

    public interface IRemoveListener {
        public void removeMac(String mac, String name);
    }

    public void setRemoveListener(IRemoveListener listener) {
        mListener = listener;
    }

    public void setSelectListener(ISelectListener listener) {
        mSelectListener = listener;
    }

    public interface ISelectListener {
        public void onSelected(int size);
    }
}
