/*
 * Lists routers as rows. Each row shows a name, a brand logo looked up by name, a selected marker
 * and, in edit mode, a checkbox. Ticked rows are collected in sns, a single list shared by all
 * rows that the owner reads through getSns. Each tick change reports the new count to the
 * SelectListener. setEditRouter switches the mode and empties the selection. updateDatas and the
 * updateItemDatas overloads change the list and notify the RecyclerView of the range that changed.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.network.net.data.RouterData;

import java.util.ArrayList;

public class RecyclerRoutersAdapter extends RecyclerView.Adapter<RecyclerRoutersAdapter.RoutersAdapterViewHolder> {

    ArrayList<RouterData> routers;
    LayoutInflater inflater;
    Resources resources;
    String packageName;
    private boolean isEditRouter;//是否处于编辑状态
    private SelectListener mSelectListener;
    /**
     * Routers ticked in edit mode, in tick order. contains and remove use RouterData equality, and
     * each bind restores its checkbox from this list.
     */
    private ArrayList<RouterData> sns = new ArrayList<>();
    /**
     * Set when a router that is cloud-bound locally and currently selected is ticked. Reset when
     * such a router is unticked or clearSns runs.
     */
    private boolean isUnbindSelectLocalCloud = false;

    public RecyclerRoutersAdapter(ArrayList<RouterData> routers, Context context) {
        this.routers = routers;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        packageName = context.getPackageName();
    }
    public void setSelectListener(SelectListener selectListener){
        this.mSelectListener = selectListener;
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_router, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new RoutersAdapterViewHolder(view);
    }

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public void onBindViewHolder(final RoutersAdapterViewHolder holder, final int position) {
        final RouterData routerData = routers.get(position);

        // An empty SSID falls back to the firm name, so a router with no SSID still gets a label.
        holder.ssidView.setText(routerData.getSsid().equals("") ? routerData.getFirm() : routerData.getSsid());
        holder.ssidView.setTextColor(TenApplication.getApplication().getResources().getColor(
                routerData.isOnline() ? R.color.white : R.color.offline_router_s_white));

        String theFirm = routerData.getFirm().toLowerCase();
        int resId;
        // Mesh-style routers share the nova logo: firm "mesh", a firm containing "nova", or any
        // non-empty mesh value. Other firms build the name router_logo_<firm> plus "_selected"
        // when online. For example, firm "ABC" online looks up router_logo_abc_selected in mipmap.
        if (theFirm.equalsIgnoreCase("mesh") ||
                theFirm.contains("nova") ||
                !TextUtils.isEmpty(routerData.getMesh())){
            resId = resources.getIdentifier("router_logo_nova" + (routerData.isOnline() ? "_selected" : ""), "mipmap",
                    packageName);
        }else {
            resId = resources.getIdentifier("router_logo_" + routerData.getFirm().toLowerCase() + (routerData.isOnline() ? "_selected" : ""), "mipmap",
                    packageName);
            // getIdentifier returns 0 when no resource has that name, so an unrecognised firm
            // falls back to the generic logo in its online or offline form.
            if (resId == 0) {
                resId = routerData.isOnline() ? R.mipmap.router_logo_unkown_selected : R.mipmap.router_logo_unkown;
            }
        }

        // The selected marker follows routerData.isSelected() in both modes and has no link to the
        // checkbox.
        holder.selectedStateView.setVisibility(routerData.isSelected() ? View.VISIBLE : View.GONE);
        // Holders are reused, so the box is reset on every bind to reflect what is already in
        // sns.
        holder.selectCheckBox.setChecked(sns.contains(routerData));
        holder.logoView.setImageResource(resId);
        // Only non-mesh routers that are either remote or local-but-cloud-bound can be ticked. In
        // edit mode their logo is swapped for the checkbox. All other routers keep the logo and
        // never show the box.
        if (TextUtils.isEmpty(routerData.getMesh()) && (!routerData.isLocal() || routerData.isLocalIsCloudBind())) {
            holder.logoView.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            holder.selectCheckBox.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);
        } else {
            holder.logoView.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.GONE);
        }
        // This is a click listener, not a checked-change listener, so the setChecked call during
        // bind does not add or remove entries in sns. Only a real tap, or performClick, changes
        // the selection.
        holder.selectCheckBox.setOnClickListener(view -> {
            if (holder.selectCheckBox.isChecked()){
                sns.add(routerData);
                if (routerData.isLocalIsCloudBind() && routerData.isSelected()) {
                    isUnbindSelectLocalCloud = true;
                }
            }else {
                sns.remove(routerData);
                if (routerData.isLocalIsCloudBind() && routerData.isSelected()) {
                    isUnbindSelectLocalCloud = false;
                }
            }
            // Reports the selection size after each change. For example, ticking a second router
            // reports 2, and unticking one then reports 1.
            if (mSelectListener != null)
                mSelectListener.setVisible(sns.size());
        });
        // Outside edit mode a tap goes to the item listener with the row's current position. When
        // the box is visible, the tap toggles it through performClick, which runs the listener
        // above.
        holder.itemView.setOnClickListener(view -> {
            if (onClickItemListener != null && !isEditRouter && routers.size() >= 1)
                onClickItemListener.onClickItem(view, holder.getAdapterPosition());
            if (holder.selectCheckBox.getVisibility()==View.VISIBLE)
                holder.selectCheckBox.performClick();
        });

    }

    @Override
    public int getItemCount() {
        return routers.size();
    }

    /**
     * Replaces the list reference without copying it and redraws every row. sns and the flag are
     * left as they are, so existing ticks survive the refresh.
     */
    public void updateDatas(ArrayList<RouterData> list) {
        routers = list;
        super.notifyDataSetChanged();
    }

    /**
     * Inserts the routers at position and announces exactly that range. For example, 3 routers at
     * position 2 animate in as rows 2 to 4. position must lie between 0 and the current size.
     */
    public void updateItemDatas(ArrayList<RouterData> list, int position) {
        routers.addAll(position, list);
        super.notifyItemRangeInserted(position, list.size());
    }

    /**
     * Same as the positional overload, with the routers placed at the top, shifting existing rows
     * down by list.size().
     */
    public void updateItemDatas(ArrayList<RouterData> list) {
        routers.addAll(0,list);
        super.notifyItemRangeInserted(0, list.size());
    }
    public void updateItemDatas(RouterData data){
        // Appends at the end. After the add, size minus one is the new router's index, which is
        // the one announced.
        routers.add(routers.size(),data);
        super.notifyItemInserted(routers.size()-1);
    }

    public boolean isEditRouter() {
        return isEditRouter;
    }

    /**
     * Changing the mode always empties the selection and resets the flag, but notifies nothing.
     * The caller must refresh the rows for checkbox visibility to follow the new mode.
     */
    public void setEditRouter(boolean editRouter) {
        isEditRouter = editRouter;
        clearSns();
    }

    public ArrayList<RouterData> getSns() {
        // Returns the live list, not a copy. Changes the caller makes to it show up as ticks on
        // the next bind.
        return sns;
    }

    public void clearSns(){
        sns.clear();
        isUnbindSelectLocalCloud = false;
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }

    /**
     * Looks up its four views once with findViewById. Every later bind of this recycled holder
     * reuses them.
     */
    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView, selectedStateView;
        TextView ssidView;
        CheckBox selectCheckBox;


        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssidView = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            selectedStateView = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            selectCheckBox = (CheckBox)itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    public interface OnClickItemListener {
        public void onClickItem(View view, int position);
    }

    public interface SelectListener{
        /**
         * count is the size of sns right after a tick or untick.
         */
        void setVisible(int count);
    }
}
