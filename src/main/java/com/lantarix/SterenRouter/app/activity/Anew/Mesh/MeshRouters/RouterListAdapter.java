/*
 * A RecyclerView adapter that shows a list of RouterData in two kinds of row. Entries whose
 * isLocal is true get the unmanaged row with a manage button; all others get the managed row with
 * a status badge, a remark and a menu icon. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the entry at that position. Row
 * taps go out through RecyclerItemClick. The menu icon stores its position in mMenuPos and opens a
 * popup whose items report through IMenuCallBack. Both callbacks are called without a null check,
 * so they must be set before the user can tap a row.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RouterListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "RouterListAdapter";

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; only their
     * difference matters.
     */
    private static final int NORMAL = 1000;
    private static final int UNMANAGE = 1001;   // 同网络显示

    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied, and every position lookup, including the
     * ones in the click handlers, reads it at the moment of use.
     */
    private List<RouterData> routers;
    /**
     * Serial numbers collected by setsnList, in the same order as the list it was given.
     */
    private List<String> snList;

    /**
     * product through isShared are scratch values that every onBindViewHolder call overwrites;
     * they carry no state from one row to the next.
     */
    private String product;
    private int resId = 0;
    private String name = "";
    private String mark = "";

    private boolean isOnline = false;
    private boolean isShared = false;

    /**
     * Adapter position of the row whose menu was opened last; the popup item handlers read it when
     * they are clicked.
     */
    private int mMenuPos;

    private IMenuCallBack mCallBack;

    private RecyclerItemClick itemClick;

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setmCallBack(IMenuCallBack callBack) {
        mCallBack = callBack;
    }

    public interface IMenuCallBack {
        void onRemarkClick(RouterData data);

        void onUnbindClick(RouterData data);
    }

    public interface RecyclerItemClick {
        void onClick(RouterData data, View v);
    }

    /**
     * routers may be null; getItemCount then reports 0, and getItemViewType returns NORMAL without
     * touching the list.
     */
    public RouterListAdapter(Context context, List<RouterData> routers) {
        mContext = context;
        this.routers = routers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;

        if (viewType == NORMAL) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_manage_layout, parent, false);
            holder = new RouterHolder(v);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent, false);
            holder = new UnmanageRouterHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry's values are copied into the shared scratch fields first, and both holder
        // branches below read them from there.
        RouterData router = routers.get(position);
        name = router.getSsid();
        product = router.getFirm();
        LogUtil.i(TAG, "routerList product = " + product);
        String sn = router.getSn();
        isOnline = router.isOnline();
        isShared = router.isShared();
        mark = router.getMark();

        if ("4g09".equalsIgnoreCase(product)) {
        } else if ("4g06".equalsIgnoreCase(product)) {
        } else if ("4g03".equalsIgnoreCase(product)) {
        }

        if (holder instanceof RouterHolder) {
            RouterHolder routerHolder = (RouterHolder) holder;

            // An empty ssid falls back to the firm, so an entry with ssid "" and firm "4g06" is
            // shown as "4g06".
            routerHolder.itemTvName.setText(TextUtils.isEmpty(name) ? product : name);
            String productType = "";
            // Entries with a non-empty mesh value look up a mipmap named "ic_mesh_cloud_" plus the
            // product type. getIdentifier returns 0 when no resource has that name, and that case
            // falls back to a fixed icon.
            if (!TextUtils.isEmpty(router.getMesh())) {
                productType = Utils.getProductType(product, sn);
                resId = mContext.getResources().getIdentifier("ic_mesh_cloud_" + productType, "mipmap", mContext.getPackageName());
                if (resId == 0) {
                    resId = R.mipmap.ic_mesh_cloud_nova;
                }
            } else {
                // Calls toLowerCase on the firm, so this branch needs getFirm to be non-null.
                resId = mContext.getResources().getIdentifier("ic_icon_small_" + Utils.getRouterProductType(product.toLowerCase()), "mipmap", mContext.getPackageName());
                if (resId == 0) {
                    resId = R.mipmap.ic_icon_small_unknown;
                }
            }
            resId = R.mipmap.ic_icon_small_unknown;
            // Background and text are set on both branches because recycled holders keep whatever
            // the previous row set.
            if (isOnline) {
                routerHolder.itemTvStatus.setBackgroundResource(R.drawable.ms_text_green_solid_bg);
                routerHolder.itemTvStatus.setText(R.string.mesh_manage_device_status_online);
            } else {
                routerHolder.itemTvStatus.setBackgroundResource(R.drawable.ms_text_gray_solid_bg);
                routerHolder.itemTvStatus.setText(R.string.common_offline);
            }
            routerHolder.tvRemark.setText(mark);
            routerHolder.itemTvName.setText(!TextUtils.isEmpty(name) ? name : product);
            routerHolder.itemIvIcon.setImageResource(resId);

            // With exactly one router in the list, the guide block is shown and the icon is pushed
            // 80 dp down; with two or more, the guide is hidden and the margin is 40 dp. Both
            // branches set the margin and the visibility, so a recycled holder never keeps the
            // other layout.
            if (getItemCount() == 1) {
                routerHolder.itemGuideLayout.setVisibility(View.VISIBLE);
                // The cast requires iconLayout's parent in the row layout to be a RelativeLayout;
                // any other parent throws ClassCastException here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) routerHolder.iconLayout.getLayoutParams();
                params.setMargins(0, Utils.dip2px(mContext, 80), 0, 0);
                routerHolder.iconLayout.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) routerHolder.iconLayout.getLayoutParams();
                params.setMargins(0, Utils.dip2px(mContext, 40), 0, 0);
                routerHolder.iconLayout.setLayoutParams(params);

                routerHolder.itemGuideLayout.setVisibility(View.GONE);
            }
        } else if (holder instanceof UnmanageRouterHolder) {
            UnmanageRouterHolder unmanageRouterHolder = (UnmanageRouterHolder) holder;
            // Same name fallback and icon lookup as the managed row, but without a status badge or
            // remark.
            unmanageRouterHolder.itemTvName.setText(TextUtils.isEmpty(name) ? product : name);
            String productType = "";
            if (!TextUtils.isEmpty(router.getMesh())) {
                productType = Utils.getProductType(product, sn);
                resId = mContext.getResources().getIdentifier("ic_mesh_cloud_" + productType, "mipmap", mContext.getPackageName());
                if (resId == 0) {
                    resId = R.mipmap.ic_mesh_cloud_nova;
                }
            } else {
                resId = mContext.getResources().getIdentifier("ic_icon_small_" + Utils.getRouterProductType(product.toLowerCase()), "mipmap", mContext.getPackageName());
                if (resId == 0) {
                    resId = R.mipmap.ic_icon_small_unknown;
                }
            }
            resId = R.mipmap.ic_icon_small_unknown;
            unmanageRouterHolder.itemIvIcon.setImageResource(resId);
            // The new badge is made visible on every unmanaged row.
            unmanageRouterHolder.itemIvNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return routers == null ? 0 : routers.size();
    }

    /**
     * Replaces the list reference, which may be null, and redraws every row.
     */
    public void setRouters(List<RouterData> list) {
        routers = list;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use and inserts the new router at index 0, so it is shown at the
     * top. A full refresh follows instead of notifyItemInserted, which also re-evaluates the
     * single-item guide layout on the row that was there before.
     */
    public void addRouters(RouterData router) {
        if (routers == null) {
            routers = new ArrayList<>();
        }
        routers.add(0, router);
        notifyDataSetChanged();
    }

    /**
     * Reuses one list: it is cleared and refilled with getSn of each entry in order. A null
     * argument leaves it empty, so entries A and B give [snA, snB], and a later call with null
     * gives [].
     */
    public void setsnList(List<RouterData> rdList) {
        if (snList == null) {
            snList = new ArrayList<>();
        } else {
            snList.clear();
        }
        if (rdList != null) {
            for (int i = 0; i < rdList.size(); i++) {
                snList.add(rdList.get(i).getSn());
            }
        }
    }

    /**
     * isLocal true selects UNMANAGE, anything else selects NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        int type = NORMAL;
        if (routers != null) {
            type = routers.get(position).isLocal() ? UNMANAGE : NORMAL;
        }
        return type;
    }

    class RouterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.item_tv_status)
        TextView itemTvStatus;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.tv_item_remark)
        TextView tvRemark;
        @Bind(R.id.item_guide_layout)
        LinearLayout itemGuideLayout;
        @Bind(R.id.icon_layout)
        RelativeLayout iconLayout;
        @Bind(R.id.iv_item_menu)
        ImageView itemMenu;

        public RouterHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below, because itemMenu is null until ButterKnife
            // fills it.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while the holder is being
                    // removed or a layout is pending, and the check ignores taps in that state.
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        itemClick.onClick(routers.get(pos), v);
                    }
                }
            });

            itemMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        // Stored on the adapter, not in the popup, so the popup handlers look up
                        // the router through this index when they are clicked.
                        mMenuPos = pos;
                        showMenuLayout(v);
                    }
                }
            });
        }
    }

    /**
     * 同网络显示
     */
    class UnmanageRouterHolder extends RecyclerView.ViewHolder {

        /**
         * Only the manage button takes clicks in this row, and it reports through the same
         * itemClick as a tap on a managed row.
         */
        @Bind(R.id.item_iv_new)
        ImageView itemIvNew;
        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.item_btn_manage)
        Button itemBtnManage;

        public UnmanageRouterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        itemClick.onClick(routers.get(pos), v);
                    }
                }
            });
        }
    }

    /**
     * 路由器操作菜单
     */
    private void showMenuLayout(View anchor) {
        // Builds a new popup on each call, anchored below the tapped menu icon.
        View popupLayout = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_item_menu, null);
        final PopupWindow popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A non-null background is what lets touches outside close the popup on older platform
        // versions, together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        TextView tvRename = (TextView) popupLayout.findViewById(R.id.tv_menu_rename);
        TextView tvUnbind = (TextView) popupLayout.findViewById(R.id.tv_menu_unbind);
        TextView tvRemoveShared = (TextView) popupLayout.findViewById(R.id.tv_menu_unbind2);
        LinearLayout linRemarkUnbind = (LinearLayout)popupLayout.findViewById(R.id.layout_menu);

        // Shared routers show only the remove-shared item; all others show the rename and unbind
        // layout instead. This call also overwrites the scratch isShared field.
        isShared = routers.get(mMenuPos).isShared;
        tvRemoveShared.setVisibility(isShared?View.VISIBLE:View.GONE);
        linRemarkUnbind.setVisibility(isShared?View.GONE:View.VISIBLE);

        tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The router is read at mMenuPos when the item is clicked, so it is whatever entry
                // holds that index at that moment.
                RouterData data = routers.get(mMenuPos);
                if (data != null) {
                    mCallBack.onRemarkClick(data);
                }
            }
        });

        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                RouterData data = routers.get(mMenuPos);
                if (data != null) {
                    mCallBack.onUnbindClick(data);
                }
            }
        });

        // Removing a shared router calls onUnbindClick as well; a receiver that needs to tell the
        // two apart can check the router's isShared.
        tvRemoveShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                RouterData data = routers.get(mMenuPos);
                if (data != null) {
                    mCallBack.onUnbindClick(data);
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
    }
}
