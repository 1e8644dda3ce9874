/*
 * Lists RouterData entries in a RecyclerView, one row per router, each with a name, an icon and a
 * manage button. onBindViewHolder takes the name from the SSID or, failing that, from the firm
 * field, and picks the icon by whether a mesh value is present. Taps on the manage button go to
 * the RecyclerItemClick listener with the row's position and the button view. The adapter holds
 * the given list and returns zero rows when it is null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.RouterData;

import java.util.List;

public class LocalRouterAdapter extends RecyclerView.Adapter {
    private List<RouterData> routers;
    private String name;
    private int resId;
    private RecyclerItemClick itemClick;
    private Context mContext;

    public LocalRouterAdapter(List<RouterData> routers, Context mContext) {
        this.routers = routers;
        this.mContext = mContext;
    }

    public void setItemClick(RecyclerItemClick itemClick){
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent, false);
        return new LocalRouterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is fetched before the type check; only LocalRouterHolder rows are filled, and
        // onCreateViewHolder creates no other type.
        RouterData routerData = routers.get(position);
        if(holder instanceof LocalRouterHolder){
            LocalRouterHolder viewHolder = (LocalRouterHolder)holder;
            name = routerData.getSsid();
            // An empty or null SSID falls back to getFirm(); for example, SSID "" with firm "X"
            // shows "X".
            viewHolder.itemTvName.setText((TextUtils.isEmpty(name))?routerData.getFirm():name);
            String firm = routerData.getFirm();
            String sn = routerData.getSn();
            String mesh = routerData.getMesh();
            // Any non-empty getMesh value selects the mesh icon; otherwise the small unknown icon
            // is used.
            if(!TextUtils.isEmpty(mesh)){
                Utils.getProductType(firm, sn);
                resId = R.mipmap.ic_unmanage_mesh;
            }else {
                resId = R.mipmap.ic_icon_small_unknown;
            }
            viewHolder.itemIvIcon.setImageResource(resId);
        }
    }

    @Override
    public int getItemCount() {
        return (routers == null)?0:routers.size();
    }

    public interface RecyclerItemClick{
        void onMyClick(int position, View view);
    }

    @SuppressWarnings("unused")
    class LocalRouterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_iv_new)
        ImageView itemIvNew;
        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.item_btn_manage)
        Button itemBtnManage;

        public LocalRouterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is attached once per holder, not on each bind, so it reads
            // getAdapterPosition at click time to report whichever row the holder shows then.
            // itemClick is called without a null check and must be set before a tap.
            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onMyClick(getAdapterPosition(), v);
                }
            });
        }
    }
}
