/*
 * Shows one row per wireless network from a list of G0.WLAN_INFO records, with a numbered label,
 * an on/off toggle, the SSID, the password text and the band. Whether a row is shown comes from a
 * SparseBooleanArray keyed by position, and hidden rows shrink to zero size. Taps on the toggle
 * and on the channel row both go to one ClickListener as varargs: view, action code (0 or 1),
 * position. The owner's list and boolean array are kept by reference, so changes the owner makes
 * appear on the next bind.
 */
package com.obrelor.old.router.Anew.G0.EditApWifi;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class EditWifiAdapter extends RecyclerView.Adapter<EditWifiAdapter.MyViewHolder> {
    private List<G0.WLAN_INFO> wifiList;
    private Context mContext;
    /**
     * Positions missing from this array read as false, so any row not explicitly set to true is
     * collapsed.
     */
    private SparseBooleanArray isShow;
    private ClickListener mClickListener;

    public EditWifiAdapter(Context context, List<G0.WLAN_INFO> wifiList, SparseBooleanArray isShow, ClickListener itemClickListener) {
        this.mContext = context;
        this.wifiList = wifiList;
        this.isShow = isShow;
        this.mClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_item_edit_wifi,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        G0.WLAN_INFO wifiInfo = wifiList.get(position);
        // SparseBooleanArray.get returns false for a key it does not hold.
        boolean show = isShow.get(position);
        if (show){
            holder.setVisibility(true,holder.itemView);
        }else {
            holder.setVisibility(false,holder.itemView);
        }
        // Positions start at 0, so the first row's label is formatted with 1, the second with 2,
        // and so on.
        String aplist_wireless = String.format(mContext.getResources().getString(com.obrelor.resource.R.string.g0_aplist_wireless),(position+1));
        holder.apName.setText(aplist_wireless);
        holder.tbWifi.setChecked(wifiInfo.getEnable());
        holder.wifiName.setText(wifiInfo.getSsid());
        // An empty password shows the "no security" string in place of the password.
        String pwdTxt = TextUtils.isEmpty(wifiInfo.getPasswd())?
                mContext.getResources().getString(com.obrelor.resource.R.string.tw_wifi_security_none):wifiInfo.getPasswd();
        holder.wifiPsw.setText(pwdTxt);
        holder.wifiChannel.setText(getChannnel(wifiInfo.getFrequency()));
        holder.tbWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the toggle has already flipped, so the info block
                // follows the new state before the listener is told.
                holder.llInfo.setVisibility(holder.tbWifi.isChecked()? View.VISIBLE:View.GONE);
                // Action code 0 marks a toggle tap, and the toggle view itself is passed first.
                mClickListener.onClick(v,0,position);
            }
        });
        // setChecked above does not fire the click listener, so a recycled row's info block is set
        // here from the bound enable flag.
        holder.llInfo.setVisibility(holder.tbWifi.isChecked()?View.VISIBLE:View.GONE);

        holder.rlChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 passes the channel text view, not the tapped row, together with
                // the position.
                mClickListener.onClick(holder.wifiChannel,1,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    /**
     * Maps the frequency code to a band label: 2 gives "2.4G&5G", 1 gives "5G", and 0 or any other
     * value, such as 7, gives "2.4G".
     */
    private String getChannnel(int frequency) {
        switch (frequency) {
            case 2:
                return "2.4G&5G";
            case 1:
                return "5G";
            case 0:
            default:
                return "2.4G";
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView apName,wifiName,wifiPsw,wifiChannel;
        ToggleButton tbWifi;
        LinearLayout llInfo;
        RelativeLayout rlChannel;

        public MyViewHolder(View itemView) {
            super(itemView);

            apName = itemView.findViewById(R.id.tv_ap_name);
            tbWifi = itemView.findViewById(R.id.tb_wifi);
            wifiName = itemView.findViewById(R.id.tv_wifi_name);
            wifiPsw = itemView.findViewById(R.id.tv_wifi_psw);
            wifiChannel = itemView.findViewById(R.id.tv_wifi_channel);
            llInfo = itemView.findViewById(R.id.ll_wifi_info);
            rlChannel = itemView.findViewById(R.id.rl_channel);

        }
        /**
         * GONE alone can still leave the row taking up space, so hiding also sets width and height
         * to 0, and showing restores MATCH_PARENT width and WRAP_CONTENT height. The cast relies
         * on the item view having RecyclerView layout params, which it does when inflated with the
         * RecyclerView as parent.
         */
        public void setVisibility(boolean isVisible,View view){
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (isVisible){
                param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            view.setLayoutParams(param);
        }
    }
    /**
     * Callers tell the two actions apart by the second argument, 0 or 1.
     */
    public interface ClickListener {
        void onClick(Object... param);
    }
}
