/*
 * Shows routers as rows with a name, a logo picked by firm name and online state, and a checkbox
 * used in edit mode. onBindViewHolder fills each row and wires its checkbox to the shared
 * selectedRouters list, reporting the list size through SelectListener after every toggle. Row
 * clicks reach OnClickItemListener only outside edit mode, and also toggle the checkbox whenever
 * it is visible. setEditRouter switches mode and empties the selection, so each mode starts with
 * nothing picked.
 */
package com.obrelor.old.router.view.recycleviewUtils;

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

public class RecyclerRoutersAdapter extends RecyclerView.Adapter<RecyclerRoutersAdapter.RoutersAdapterViewHolder> 
{
    /*数据*/
    ArrayList<RouterData> datas;
    /*资源声明*/
    String packgeName;
    Resources resources;
    LayoutInflater mLayoutInflater;
    private OnClickItemListener onClickItemListener;
    //编辑路由器
    private boolean isEditRouter;
    /*已勾选的路由器*/
    private ArrayList<RouterData> selectedRouters=new ArrayList<>();
    /**
     * Set true when a picked router is both local-cloud-bound and isSelected, and set false again
     * when such a router is unpicked or clearSns runs.
     */
    private boolean isUnbindSelectLocalCloud=false;
    //数量计算接口
    private SelectListener mSelectListener;



    /**
     * Resources and package name are cached for the getIdentifier logo lookups made on every bind.
     */
    public RecyclerRoutersAdapter(ArrayList<RouterData> datas, Context context)
    {
        this.datas=datas;
        mLayoutInflater = LayoutInflater.from(context);
        resources = context.getResources();
        packgeName=context.getPackageName();
    }

    //按钮选择的接口
    public interface SelectListener
    {
        /**
         * Receives the number of picked routers; it is zero after the last one is unchecked.
         */
        void setVisible(int count);
    }

    public void setSelectListener(SelectListener listener)
    {
        mSelectListener=listener;
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resId=R.layout.item_router;
        // Inflated without a parent, so the next line sets the layout params itself: full width,
        // height wrapping the content.
        View inflate=mLayoutInflater.inflate(resId,null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RoutersAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RoutersAdapterViewHolder holder, final int position)
    {
        final RouterData data=datas.get(position);
        int logoid=0;
        // An empty SSID falls back to the firm name; for example SSID "" with firm "Abc" shows
        // "Abc".
        holder.ssid.setText(data.getSsid().equals("")?data.getFirm():data.getSsid());
        // Online routers get white text, offline ones the offline colour, both read through
        // NetWorkUtils' main resources.
        holder.ssid.setTextColor(NetWorkUtils.getInstence().getMain().getResources().getColor(data.isOnline()? 
                                      R.color.white : R.color.offline_router_s_white));
        String firm=data.getFirm().toLowerCase();
        // Any of these three conditions (firm "mesh", a firm containing "nova", or a non-empty
        // mesh value) selects the nova logo.
        if (firm.equalsIgnoreCase("mesh")||firm.contains("nova")|| !TextUtils.isEmpty(data.getMesh()))
        {
            // mesh/nova 系列统一使用nova图标
            logoid = resources.getIdentifier("router_logo_nova" +(data.isOnline()?"_selected":""),
                    "mipmap", packgeName);
        }
        else {
            // The name is built from the lowercased firm plus "_selected" when online, so firm
            // "Abc" online looks up router_logo_abc_selected.
            logoid = resources.getIdentifier("router_logo_"
                            + data.getFirm().toLowerCase() +(data.isOnline()?"_selected":""),
                    "mipmap", packgeName);
            // getIdentifier returns 0 when no mipmap has that name, so unlisted firms get the
            // unknown logo in its online or offline form.
            if (logoid == 0) {
                if (data.isOnline())logoid= R.mipmap.router_logo_unkown_selected;
                else logoid= R.mipmap.router_logo_unkown;
            }
        }
        // The state icon follows the router's own isSelected flag, which is separate from the
        // checkbox pick.
        holder.state.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        // Holders are recycled, so the checked state is reset to whether this router is picked.
        holder.select.setChecked(selectedRouters.contains(data));
        holder.logo.setImageResource(logoid);
        // Only routers with no mesh value that are either not local or local and cloud-bound can
        // be picked; in edit mode their checkbox replaces the logo, and every other row keeps its
        // logo and never shows a checkbox.
        if (TextUtils.isEmpty(data.getMesh())&&(!data.isLocal()||data.isLocalIsCloudBind())) {
            holder.logo.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            holder.select.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);
        }else {
            holder.logo.setVisibility(View.VISIBLE);
            holder.select.setVisibility(View.GONE);
        }

        /*条目选择框事件*/
        holder.select.setOnClickListener(v -> {
            // A CheckBox flips its checked state before the click listener runs, so this reads the
            // new state.
            if(holder.select.isChecked()){
                selectedRouters.add(data);
                if (data.isLocalIsCloudBind()&&data.isSelected()){
                    isUnbindSelectLocalCloud=true;
                }
            }else {
                selectedRouters.remove(data);
                if (data.isLocalIsCloudBind()&&data.isSelected()){
                    isUnbindSelectLocalCloud=false;
                }
            }
            // The count is reported after each toggle, in both directions.
            if (mSelectListener !=null)mSelectListener.setVisible(selectedRouters.size());
        });

        /*条目点击事件*/
        holder.itemView.setOnClickListener((v) -> {
            // The row's current adapter position is passed. Row clicks open a router only outside
            // edit mode.
            if (onClickItemListener != null && !isEditRouter && datas.size() >= 1) onClickItemListener.onClickItem(v, holder.getAdapterPosition());
            //选取功能
            if(holder.select.getVisibility()==View.VISIBLE)
                holder.select.performClick();
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the four row views once per inflated row so binding does not search again.
     */
    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder 
    {
        ImageView logo,state;
        TextView ssid;
        CheckBox select;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.id_item_router_logo);
            ssid = itemView.findViewById(R.id.id_item_router_ssid);
            state = itemView.findViewById(R.id.id_router_selected_state);
            select=itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    /**
     * Swaps in the new list and redraws every row; selectedRouters and the unbind flag are left as
     * they are.
     */
    public void updateDatas(ArrayList<RouterData> data){
        this.datas=data;
        notifyDataSetChanged();
    }


    /*局部更新数据,index表示更新起始位置*/
    public void updateItemDatas(ArrayList<RouterData> data,int index){
        // index must lie between 0 and the list size. With 3 rows, inserting 2 at index 1 fills
        // rows 1 and 2, and the old rows 1 and 2 move to 3 and 4.
        this.datas.addAll(index,data);
        notifyItemRangeInserted(index, data.size());
    }

    /*局部更新数据,从头部插入*/
    public void updateItemDatas(ArrayList<RouterData> data){
        this.datas.addAll(0,data);
        notifyItemRangeInserted(0, data.size());
    }

    /*局部更新数据,追加到末尾*/
    public void updateItemDatas(RouterData data){
        // After the add the new row sits at size-1; for example 3 rows become 4 and row 3 is
        // announced.
        this.datas.add(this.datas.size(),data);
        notifyItemInserted(this.datas.size()-1);
    }


    public interface OnClickItemListener
    {
        /**
         * Gets the clicked row view and its current adapter position.
         */
        void onClickItem(View v, int position);
    }

    public boolean isEditRouter()
    {
        return isEditRouter;
    }

    /**
     * Nothing is redrawn here, so checkbox visibility changes only when rows are bound again.
     */
    public void setEditRouter(boolean isEditRouter)
    {
        this.isEditRouter = isEditRouter;
        clearSns();
    }

    public ArrayList<RouterData> getSns() {
        // Returns the live list, which later toggles and clearSns change in place.
        return selectedRouters;
    }

    public void clearSns(){
        selectedRouters.clear();
        isUnbindSelectLocalCloud=false;
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener)
    {
        this.onClickItemListener = onClickItemListener;
    }
}
