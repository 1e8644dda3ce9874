/*
 * Shows the user's routers in a RecyclerView, each with a name, a logo chosen from its vendor
 * field, a mark on the current router and, in edit mode, a checkbox. Checked routers are collected
 * in sns, and each check change reports the new count to SelectListener. Turning edit mode on or
 * off clears that selection. Outside edit mode a tap on a row goes to OnClickItemListener. The
 * list can be replaced, or grown by inserts that notify only the added range, so only the new rows
 * are bound.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.RouterData;

import java.util.ArrayList;

public class MeshRecyclerRoutersAdapter extends RecyclerView.Adapter<MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder> {

    /**
     * Must not be null, because getItemCount and updateItemDatas use it without a check.
     */
    ArrayList<RouterData> datas;
    LayoutInflater mLayoutInflater;
    Resources resources;
    String packgeName;
    private OnClickItemListener onClickItemListener;
    private boolean isEditRouter;
    /**
     * Routers checked in edit mode, in the order they were checked; getSns hands out this same
     * list.
     */
    private ArrayList<RouterData> sns = new ArrayList<>();

    public interface SelectListener {
        void setVisible(int selectCount);
    }

    public interface OnClickItemListener {
        void onClickItem(View view, int position);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    private SelectListener mSelectListener;


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public MeshRecyclerRoutersAdapter(ArrayList<RouterData> datas, Context context) {
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(context);
        resources = context.getResources();
        packgeName = context.getPackageName();
    }

    @Override
    public MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout's root params, so width MATCH_PARENT and
        // height WRAP_CONTENT are set here instead.
        View view = mLayoutInflater.inflate(R.layout.mesh_item_router, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder holder, final int position) {
        final RouterData routerData = datas.get(position);

        // getSsid must not return null; an empty SSID shows the firm field instead.
        holder.ssid.setText(routerData.getSsid().equals("") ? routerData.getFirm() : routerData.getSsid());
        // Online routers get the grey text color and offline routers the lighter 40-grey color.
        holder.ssid.setTextColor(NetWorkUtils.getInstence().getMain().getResources().getColor(routerData.isOnline() ? R.color.text_grey : R.color.text_40grey));

        String strLcaseFirm = routerData.getFirm().toLowerCase();

        int imageId;
        // Firms equal to "mesh" or containing "nova", and any router with a mesh field, share one
        // logo. Other firms look up a mipmap named after the lowercased firm: for example, firm
        // "Xyz" resolves mesh_router_logo_xyz. When no such name exists, getIdentifier returns 0
        // and the unknown logo is used.
        if (strLcaseFirm.equalsIgnoreCase("mesh")||strLcaseFirm.contains("nova")||!TextUtils.isEmpty(routerData.getMesh())) {
            imageId = resources.getIdentifier("mesh_router_logo_nova", "mipmap", packgeName);
        } else {
            imageId = resources.getIdentifier("mesh_router_logo_" + routerData.getFirm().toLowerCase(), "mipmap", packgeName);
            if (imageId == 0) {
                imageId = R.mipmap.mesh_router_logo_unkown;
            }
        }
        // The state mark is shown only on the router whose isSelected is true.
        holder.state.setVisibility(routerData.isSelected() ? View.VISIBLE : View.GONE);
        // Recycled rows are checked again only when their router is in sns.
        holder.select.setChecked(sns.contains(routerData));

        holder.logo.setImageResource(imageId);
        // Recycled views must not keep the faded alpha of an offline router
        if (!routerData.isOnline())
            holder.logo.setAlpha(102);
        else
            holder.logo.setAlpha(255);

        // Mesh routers, and local routers not bound to the cloud, always show the logo and never a
        // checkbox, so they can never enter sns. In edit mode, other rows swap the logo for the
        // checkbox.
        if (!TextUtils.isEmpty(routerData.getMesh())||(routerData.isLocal()&&!routerData.isLocalIsCloudBind())){
            holder.logo.setVisibility(View.VISIBLE);
            holder.select.setVisibility(View.GONE);
        } else {
            holder.logo.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            holder.select.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);
        }

        // The CheckBox has already toggled when onClick runs, so isChecked is the new state.
        // Checking a cloud-bound local router that is also the selected one sets
        // isUnbindSelectLocalCloud, and unchecking it clears the flag.
        holder.select.setOnClickListener(view -> {
            if (holder.select.isChecked()) {
                sns.add(routerData);
                if(routerData.isLocalIsCloudBind()&&routerData.isSelected())
                    isUnbindSelectLocalCloud=true;
            } else {
                sns.remove(routerData);
                if(routerData.isLocalIsCloudBind()&&routerData.isSelected())
                    isUnbindSelectLocalCloud=false;
            }

            if(mSelectListener != null)
                mSelectListener.setVisible(sns.size());
        });

        // Outside edit mode a tap opens the router at the row's current adapter position. When
        // the checkbox is visible, the tap toggles it through performClick, which runs the
        // checkbox listener above.
        holder.itemView.setOnClickListener(view -> {
            // In edit mode the tap does not open the router; it only toggles the checkbox below.
            if(onClickItemListener != null && !isEditRouter && datas.size() >= 1) {
                onClickItemListener.onClickItem(view,holder.getAdapterPosition());
            }
            if (holder.select.getVisibility() == View.VISIBLE)
                holder.select.performClick();
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView ssid;
        ImageView state;
        ImageView logo;
        CheckBox select;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssid = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            state = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            select = (CheckBox) itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    public void updateDatas(ArrayList<RouterData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * True while sns contains the selected, cloud-bound local router; clearSns resets it.
     */
    private boolean isUnbindSelectLocalCloud = false;
    public void updateItemDatas(ArrayList<RouterData> datas, int position) {
        // position must be within 0..size. Only the inserted range is announced, so only the new
        // rows are bound.
        this.datas.addAll(position,datas);
        notifyItemRangeInserted(position, datas.size());
    }
    public void updateItemDatas(ArrayList<RouterData> datas) {
        this.datas.addAll(0,datas);
        notifyItemRangeInserted(0, datas.size());
    }

    public void updateItemDatas(RouterData data) {
        // Appends to the end and announces the last index; for example, a list of 3 receives the
        // new router at index 3.
        this.datas.add(this.datas.size(),data);
        notifyItemInserted(this.datas.size()-1);
    }

    public boolean isEditRouter() {
        return isEditRouter;
    }

    public void setEditRouter(boolean editRouter) {
        isEditRouter = editRouter;
        // Clears the selection but sends no refresh, so the caller must notify the adapter for
        // checkboxes to appear or hide.
        clearSns();
    }

    /**
     * Returns the live list, so later checks and clearSns change what the caller holds.
     */
    public ArrayList<RouterData> getSns() {
        return sns;
    }

    public void clearSns() {
        sns.clear();
        isUnbindSelectLocalCloud = false;
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }



}
