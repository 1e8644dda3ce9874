/*
 * Lists routers in a RecyclerView, each with a logo and a name, and in edit mode a checkbox for
 * routers that may be picked. Checked routers are collected in `sns`, and every change reports the
 * new count to `SelectListener`. `isUnbindSelectLocalCloud` is raised while the currently selected
 * router that is local and cloud-bound is among the checked ones. `setEditRouter` clears the picks
 * but does not redraw, so the caller refreshes the list to show or hide checkboxes. Outside edit
 * mode a row click goes to `OnClickItemListener`; in edit mode a row click toggles the row's
 * checkbox.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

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

public class MeshRecyclerRoutersAdapter extends RecyclerView.Adapter<MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder> {
    ArrayList<RouterData> routers;
    LayoutInflater inflater;
    Resources resources;
    String packageName;

    private SelectListener mSelectListener;
    private OnClickItemListener onClickItemListener;
    private boolean isEditRouter;//是否是编辑状态（选中状态）

    private ArrayList<RouterData> sns=new ArrayList<>();//选中的list集合
    /**
     * Set when a checked router is both local-cloud-bound and selected. It is cleared by
     * unchecking that router, or by `clearSns`.
     */
    private boolean isUnbindSelectLocalCloud=false;
    public interface SelectListener {
        /**
         * 传入当前选中个数，动态改变操作MESH蜜网的可见性
         * @param size 选中个数
         */
        void setVisible(int size);
    }

    public interface OnClickItemListener{
        void onClickItem(View view,int position);
    }
    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    public MeshRecyclerRoutersAdapter(ArrayList<RouterData> list, Context context) {
        routers = list;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        packageName = context.getPackageName();
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout's root params are not applied, so the next lines set full
        // width and wrap-content height by hand.
        View view = inflater.inflate(R.layout.mesh_item_router, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new RoutersAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoutersAdapterViewHolder holder, final int position) {
        final RouterData rd = routers.get(position);
        String ssid = rd.getSsid();
        String firm = rd.getFirm();
        // An empty SSID falls back to the firm name.
        holder.ssidView.setText(ssid.equals("") ? firm : ssid);

        holder.ssidView.setTextColor(TenApplication.getApplication()
                .getResources().getColor(rd.isOnline() ? R.color.text_grey : R.color.text_40grey));
        String firmLower = firm.toLowerCase();
        int id;
        // A firm that is not "mesh", does not contain "nova" and has an empty mesh field gets a
        // mipmap named after the lowercased firm. For example, firm "Abc" looks up
        // `mesh_router_logo_abc`. A lookup that finds nothing returns 0 and falls back to the
        // unknown logo. All other routers get the nova logo.
        if (!firmLower.equalsIgnoreCase("mesh") && !firmLower.contains("nova") && TextUtils.isEmpty(rd.getMesh())) {
            id = resources.getIdentifier("mesh_router_logo_" +
                    rd.getFirm().toLowerCase(), "mipmap", packageName);
            if (id == 0) {
                id = R.mipmap.mesh_router_logo_unkown;
            }
        } else {
            id = resources.getIdentifier("mesh_router_logo_nova", "mipmap", packageName);
        }
        holder.selectedStateView.setVisibility(rd.isSelected()?View.VISIBLE:View.GONE);
        // Every bind restores the checkbox from sns, as holders are reused.
        holder.selectCheckBox.setChecked(sns.contains(rd));
        holder.logoView.setImageResource(id);
        if (!rd.isOnline()) {
            // Offline routers are drawn at alpha 102 (255 × 0.4).
            holder.logoView.setAlpha((int) (255 * 0.4f));
        } else {
            holder.logoView.setAlpha(255);
        }
        // Only routers with no mesh value that are either not local or local but cloud-bound swap
        // their logo for a checkbox in edit mode. Any other router always shows the logo and can
        // never enter `sns`.
        if (TextUtils.isEmpty(rd.getMesh())&&(!rd.isLocal()||rd.isLocalIsCloudBind())) {
            holder.logoView.setVisibility(isEditRouter?View.GONE:View.VISIBLE);
            holder.selectCheckBox.setVisibility(isEditRouter?View.VISIBLE:View.GONE);
        }else{
            holder.logoView.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.GONE);
        }
        // The click has already toggled the box, so `isChecked` is the new state. `add` and
        // `remove` go by `RouterData` equality, as the `contains` call at bind does.
        holder.selectCheckBox.setOnClickListener(v -> {
            if (holder.selectCheckBox.isChecked()){
                sns.add(rd);
                if (rd.isLocalIsCloudBind()&&rd.isSelected()){
                    isUnbindSelectLocalCloud=true;
                }
            }else{
                sns.remove(rd);
                if (rd.isLocalIsCloudBind()&&rd.isSelected()){
                    isUnbindSelectLocalCloud=false;
                }
            }
            if (mSelectListener!=null){
                mSelectListener.setVisible(sns.size());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // `getAdapterPosition` gives the row's current position even if items were inserted
            // since this bind.
            if (onClickItemListener!=null&&!isEditRouter&&routers.size()>=1){
                onClickItemListener.onClickItem(v,holder.getAdapterPosition());
            }
            // In edit mode an eligible row's checkbox is visible, so the row click is routed
            // through `performClick` and runs the checkbox listener above. Outside edit mode every
            // checkbox is gone and only the item listener fires.
            if (holder.selectCheckBox.getVisibility()==View.VISIBLE) {
                holder.selectCheckBox.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return routers.size();
    }

    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView,selectedStateView;
        TextView ssidView;
        CheckBox selectCheckBox;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssidView = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            selectedStateView = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    /**
     * 更新数据
     * @param list 数据源
     */
    public void updateDatas(ArrayList<RouterData> list) {
        // Replaces the list reference but keeps `sns`, so picks survive a data swap.
        this.routers = list;
        notifyDataSetChanged();
    }
    /**
     * 更新Item数据
     * @param list 数据源
     *
     */
    public void updateItemDatas(ArrayList<RouterData> list, int pos) {
        // Inserts into the list currently held, which is the same object the caller passed in
        // earlier, so that caller's list grows too.
        routers.addAll(pos,list);
        notifyItemRangeInserted(pos, list.size());
    }
    public void updateItemDatas(ArrayList<RouterData> list) {
        routers.addAll(0,list);
        notifyItemRangeInserted(0, list.size());
    }
    public void updateItemDatas(RouterData mRouterData) {
        // Appends at the end and announces only the new last index.
        routers.add(routers.size(),mRouterData);
        notifyItemInserted(routers.size()-1);
    }

    public boolean isEditRouter() {
        return isEditRouter;
    }

    public void setEditRouter(boolean editRouter) {
        // Any change of mode drops all picks and the cloud-bound flag.
        isEditRouter = editRouter;
        clearSns();
    }

    public ArrayList<RouterData> getSns() {
        // Returns the live selection list, so later checks and unchecks show up in it.
        return sns;
    }

    public void clearSns(){
        sns.clear();
        isUnbindSelectLocalCloud=false;
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }
}
