/*
 * Lists routers found on the local network that are not yet managed, each with a name, an icon
 * chosen from its mesh and vendor fields, and a manage button. The name is the SSID, or the firm
 * field when the SSID is empty. A tap on the manage button reaches the RecyclerItemClick listener
 * with the row's position at tap time.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class LocalRouterAdapter extends RecyclerView.Adapter {
    private List<RouterData> routers ;
    private Context mContext ;
    private RecyclerItemClick itemClick ;
    /**
     * Scratch fields written during each bind, so they only hold the values of the row bound last.
     */
    private int resId ;
    private String name ;
    public LocalRouterAdapter(List<RouterData> data, Context mContext) {
        this.routers = data;
        this.mContext = mContext;
    }


    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout , parent ,false);
        return new LocalRouterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouterData routerData = routers.get(position);
        // The adapter is declared with the raw holder type, hence the cast; onCreateViewHolder
        // only ever creates LocalRouterHolder.
        if (holder instanceof LocalRouterHolder) {

            ((LocalRouterHolder) holder).itemTvName.setText(TextUtils.isEmpty(name = routerData.getSsid())?
                    routerData.getFirm() : name);
            String firm = routerData.getFirm();
            String sn = routerData.getSn();


            // A non-empty mesh field gives the add-node icon when EMUtils.isEasyMesh accepts the
            // firm, and the unmanaged-mesh icon otherwise. An empty mesh field gives the plain
            // router icon.
            if(!TextUtils.isEmpty(routerData.getMesh())){
                if (EMUtils.isEasyMesh(firm)) {
                    resId = R.mipmap.em_ic_add_node;
                } else {
                    Utils.getProductType(firm, sn);
                    resId = R.mipmap.ic_unmanage_mesh;
                }
            }else {
                resId = R.mipmap.ic_icon_normal_router ;
            }
            ((LocalRouterHolder) holder).itemIvIcon.setImageResource(resId);
        }
    }

    @Override
    public int getItemCount() {
        return routers == null ? 0 : routers.size();
    }

    /**
     * Callback for the manage button; its arguments are the position first, then the view.
     */
    public interface  RecyclerItemClick{
        void onMyClick(int position,View v);
    }

    class LocalRouterHolder extends RecyclerView.ViewHolder {
        ImageView itemIvIcon;
        ImageView itemIvNew;
        TextView itemTvName;
        Button itemBtnManage;

        public LocalRouterHolder(View itemView) {
            super(itemView);
            itemIvIcon = itemView.findViewById(R.id.item_iv_icon);
            itemIvNew = itemView.findViewById(R.id.item_iv_new);
            itemTvName = itemView.findViewById(R.id.item_tv_name);
            itemBtnManage = itemView.findViewById(R.id.item_btn_manage);

            // The listener is set once per holder rather than on every bind, so getAdapterPosition
            // supplies the row's current position. itemClick must be set before any tap.
            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onMyClick(getAdapterPosition() ,v );
                }
            });

        }
    }
}
