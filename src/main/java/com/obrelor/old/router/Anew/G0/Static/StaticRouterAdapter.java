/*
 * Shows each static route rule as a row with its IP, mask, gateway and interface. Taps on a row's
 * edit and remove buttons go to the listener set with setOnClick. The list comes from the
 * constructor or upData and is read on each bind, and a null list gives zero rows. Only rules with
 * autoRule 0 show the edit and remove menu.
 */
package com.obrelor.old.router.Anew.G0.Static;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class StaticRouterAdapter extends RecyclerView.Adapter<StaticRouterAdapter.StaticHolder> {

    private List<Advance.StaticRouterRule> mRouterRules;
    private IRecyclerClick mClick;
    private Context mContext;
    private boolean isWan2Open;
    /**
     * Scratch values for a bind, overwritten for every row; they hold nothing lasting between
     * binds.
     */
    private int mWan;
    private String mIP, mask, mGateway;

    public StaticRouterAdapter(List<Advance.StaticRouterRule> rules, boolean isWan2Open, Context context) {
        this.mRouterRules = rules;
        this.mContext = context;
        this.isWan2Open = isWan2Open;
    }

    public void setOnClick(IRecyclerClick click) {
        mClick = click;
    }

    @Override
    public StaticHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g0_static_router_item, parent, false);
        return new StaticHolder(view);
    }

    @Override
    public void onBindViewHolder(StaticHolder holder, int position) {
        Advance.StaticRouterRule rule = mRouterRules.get(position);
        int autoRule = rule.getAutoRule();
        boolean hasWanInter = rule.hasWanInterface();
        LogUtil.i("kamisama", "hasWanInter = " + hasWanInter);
        mIP = rule.getIp();
        mask = rule.getMask();
        mGateway = rule.getGateway();
        holder.itemRuleMenu.setVisibility(autoRule == 0 ? View.VISIBLE : View.GONE);
        // Interface text is shown only when the rule carries a WAN interface.
        if (hasWanInter) {
            mWan = rule.getWanInterface();
            // WAN interface values 0 to 3 show as WAN 1 to 4, and any other value, such as the -1
            // the editor writes for LAN, shows LAN. Example: a value of 2 shows the number 3.
            switch (mWan) {
                case 0:
                    holder.itemRuleInter.setText(mContext.getString(com.obrelor.resource.R.string.g0_device_wan_num, 1));
                    break;
                case 1:
                    holder.itemRuleInter.setText(mContext.getString(com.obrelor.resource.R.string.g0_device_wan_num, 2));
                    break;
                case 2:
                    holder.itemRuleInter.setText(mContext.getString(com.obrelor.resource.R.string.g0_device_wan_num, 3));
                    break;
                case 3:
                    holder.itemRuleInter.setText(mContext.getString(com.obrelor.resource.R.string.g0_device_wan_num, 4));
                    break;
                default:
                    holder.itemRuleInter.setText("LAN");
                    break;
            }
        } else {
            holder.itemRuleInter.setText("");
        }
        holder.itemRuleIp.setText(mIP);
        holder.itemRuleMask.setText(mask);
        holder.itemRuleGateway.setText(mGateway);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first load, counts as empty rather than failing.
        if (mRouterRules != null) {
            return mRouterRules.size();
        } else {
            return 0;
        }
    }

    public void upData(List<Advance.StaticRouterRule> list) {
        // A null list is ignored and the old rows stay. The given list is kept by reference, not
        // copied, so later changes to it show on the next bind.
        if (list != null) {
            this.mRouterRules = list;
            // Redraws every row, since any rule may have changed.
            notifyDataSetChanged();
        }
    }

    class StaticHolder extends RecyclerView.ViewHolder {

        TextView itemRuleIp, itemRuleMask, itemRuleGateway, itemRuleInter;
        RelativeLayout itemRuleEdit, itemRuleRemove;
        RelativeLayout itemRuleMenu;


        public StaticHolder(View itemView) {
            super(itemView);

            itemRuleIp = itemView.findViewById(R.id.item_rule_ip);
            itemRuleMask = itemView.findViewById(R.id.item_rule_mask);
            itemRuleGateway = itemView.findViewById(R.id.item_rule_gateway);
            itemRuleInter = itemView.findViewById(R.id.item_rule_inter);
            itemRuleEdit = itemView.findViewById(R.id.item_rule_edit);
            itemRuleRemove = itemView.findViewById(R.id.item_rule_remove);
            itemRuleMenu = itemView.findViewById(R.id.item_rule_menu);
            // Listeners are set once per holder and read the position at tap time, so a recycled
            // holder reports its current row; that position is -1 when the row has none. mClick
            // must be set before any tap.
            itemRuleEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClickEditMenu(getAdapterPosition());
                }
            });
            itemRuleRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClickRemoveMenu(getAdapterPosition());
                }
            });
        }
    }

    interface IRecyclerClick {
        void onClickEditMenu(int position);

        void onClickRemoveMenu(int position);
    }

}
