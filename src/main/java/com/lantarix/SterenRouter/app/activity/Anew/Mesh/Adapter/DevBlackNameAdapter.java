/*
 * Shows a list of MAC-filter rules in a RecyclerView, one row per Macfilter.mf_rule, with a device
 * icon, the MAC address, a display name and a remove button. Each bind gets the icon from the MAC
 * through Utils, then takes the name from a separately supplied list of device remarks, falling
 * back first to the rule's own name and then to a localized unknown-product string. upData
 * replaces the rules and setMarks replaces the remarks, and both redraw every row. Taps on remove
 * go, with the row's current adapter position, to the listener set by setmButtonClick.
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
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class DevBlackNameAdapter extends RecyclerView.Adapter<DevBlackNameAdapter.BlackNameHolder> {

    private Context context;
    private List<Macfilter.mf_rule> data;//数据
    private RecyclerButtonClick mButtonClick;
    /**
     * Remarks keyed by MAC; stays null until setMarks is called, and getMarks then treats every
     * MAC as having no remark.
     */
    private List<Onhosts.DevicMarks> devicMarkses;

    public void setmButtonClick(RecyclerButtonClick mButtonClick) {
        this.mButtonClick = mButtonClick;
    }

    public DevBlackNameAdapter(Context context, List<Macfilter.mf_rule> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public BlackNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_black_names_item, parent, false);
        return new BlackNameHolder(view);
    }

    @Override
    public void onBindViewHolder(BlackNameHolder holder, int position) {
        // A final copy is needed so the anonymous click listener below can read the holder.
        final BlackNameHolder viewHolder = holder;
        Macfilter.mf_rule data = this.data.get(position);
        String mac = data.getEthaddr();
        String name = data.getName();
        int logoId = Utils.getDeviceLogId(mac);
        String type=Utils.getDevTypeName(mac);

        // A logo id of 0 means Utils gave no specific icon for this MAC, so the generic icon is
        // shown and the formatted type name is made visible in mOtherName; otherwise that text
        // view is hidden.
        if (logoId == 0) {
            holder.devBlackItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getFiveFormatName(type));
        }else {
            holder.devBlackItemIcon.setImageResource(logoId);
            holder.mOtherName.setVisibility(View.GONE);
        }

        //获取devices/marks/ethaddr数据匹配找出并显示
        String marks = getMarks(mac);

        holder.devBlackItemMac.setText(mac);
        // Name precedence: a non-empty matching remark wins; if getMarks returned the "Unknow"
        // sentinel, the rule's name is used, or the localized unknown-product string if that name
        // is empty. For example, a rule named "TV" with no matching remark shows "TV". A remark
        // that is literally "Unknow" is treated as no remark.
        holder.devBlackItemName.setText((marks.equals("Unknow"))?((TextUtils.isEmpty(name))?
                TenApplication.getApplication().getString(R.string.router_devlist_unknown_product):name):marks);

        // A new listener is set on every bind, replacing the one left from the view's previous
        // position; mButtonClick is called without a null check, so setmButtonClick must run
        // before a row can be tapped.
        holder.devBlackItemRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position is read when the click happens, not at bind time, so it matches the
               // row's place in the adapter at that moment.
               mButtonClick.itemBtnClick(v,viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null rule list yields zero rows instead of failing.
        return (data == null)?0:data.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws all rows.
     */
    public void upData(List<Macfilter.mf_rule> list){
        this.data = list;
        notifyDataSetChanged();
    }


    public interface RecyclerButtonClick{
        void itemBtnClick(View v, int position);
    }

    /**
     * Remarks can arrive after the rules; redrawing every row lets names switch from the fallback
     * to the remark.
     */
    public void setMarks(List<Onhosts.DevicMarks> _devicMarkses){
        this.devicMarkses = _devicMarkses;
        notifyDataSetChanged();
    }

    //根据MAC地址查找备注
    private String getMarks(String mac){
        // Returns the first non-empty remark whose ethaddr equals the MAC under String.equals, so
        // matching is case-sensitive. Both a null remark list and no match yield the "Unknow"
        // sentinel that onBindViewHolder checks for.
        if(devicMarkses != null){
            for(Onhosts.DevicMarks devicMarks:devicMarkses){
                if(mac.equals(devicMarks.getEthaddr()) && !TextUtils.isEmpty(devicMarks.getRemark())){
                    return devicMarks.getRemark();
                }
            }
            return "Unknow";
        }
        return "Unknow";
    }

    public class BlackNameHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dev_black_item_icon)
        ImageView devBlackItemIcon;
        @Bind(R.id.dev_black_item_name)
        TextView devBlackItemName;
        @Bind(R.id.dev_black_item_mac)
        TextView devBlackItemMac;
        @Bind(R.id.dev_black_item_remove)
        Button devBlackItemRemove;
        @Bind(R.id.black_list_item_long)
        View blackListItemLong;
        @Bind(R.id.black_list_item_short)
        View blackListItemShort;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;

        public BlackNameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
