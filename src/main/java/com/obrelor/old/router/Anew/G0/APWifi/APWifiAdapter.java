/*
 * Shows one card per WLAN_INFO: a numbered title, an enable toggle, the SSID, the password (or a
 * "no security" text) and a band label. The details panel is visible only while the toggle is
 * checked. Clicks are reported through ClickListener as (view, action, position): action 0 for the
 * toggle, and action 1 for a row tap, but only when the row is enabled. The list is held by
 * reference, and update and updateItem swap it.
 */
package com.obrelor.old.router.Anew.G0.APWifi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class APWifiAdapter extends RecyclerView.Adapter<APWifiAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The same list instance the activity edits, so changes it makes in place show up on the next
     * bind.
     */
    private List<G0.WLAN_INFO> wifiList;
    private ClickListener mClickListener;

    public APWifiAdapter(Context mContext, List<G0.WLAN_INFO> sData, ClickListener mClickListener) {
        this.mContext = mContext;
        this.wifiList = sData;
        this.mClickListener = mClickListener;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView apName;
        ToggleButton tbWifi;
        TextView wifiName;
        TextView wifiPsw;
        TextView wifiChannel;
        LinearLayout llInfo;

        public MyViewHolder(View view) {
            super(view);
            apName = (TextView) view.findViewById(R.id.tv_ap_name);
            tbWifi = (ToggleButton) view.findViewById(R.id.tb_wifi);
            wifiName = (TextView) view.findViewById(R.id.tv_wifi_name);
            wifiPsw = (TextView) view.findViewById(R.id.tv_wifi_psw);
            wifiChannel = (TextView) view.findViewById(R.id.tv_wifi_channel);
            llInfo = (LinearLayout) view.findViewById(R.id.ll_wifi_info);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_ attributes from the XML are not applied to the
        // item view.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.g0_item_wifi, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        G0.WLAN_INFO wlan_info = wifiList.get(position);
        // Titles are numbered from 1, so position 0 gets "1" substituted into the format string.
        final String format = String.format(mContext.getResources().getString(com.obrelor.resource.R.string.g0_aplist_wireless), position + 1);
        holder.apName.setText(format);
        holder.tbWifi.setChecked(wlan_info.getEnable());
        holder.wifiName.setText(wlan_info.getSsid());
        // An empty password shows the "no security" text instead of a blank.
        holder.wifiPsw.setText(TextUtils.isEmpty(wlan_info.getPasswd()) ? mContext.getResources().getString(com.obrelor.resource.R.string.tw_wifi_security_none) : wlan_info.getPasswd());
        holder.wifiChannel.setText(getChannnel(wlan_info.getFrequency()));
        holder.tbWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The panel follows the toggle at once, before the activity records the new state.
                holder.llInfo.setVisibility(holder.tbWifi.isChecked() ? View.VISIBLE : View.GONE);
                // position is captured when the row is bound, and the activity uses it as the list
                // index.
                mClickListener.onClick(v, 0, position);
            }
        });
        // Set on every bind, because recycled holders still carry the visibility left by the
        // previous row.
        holder.llInfo.setVisibility(holder.tbWifi.isChecked() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on disabled rows are ignored, so only enabled networks can be opened for
                // editing.
                if (holder.tbWifi.isChecked()) {
                    mClickListener.onClick(v, 1, position);

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    public interface ClickListener {
        void onClick(Object... obj);

    }

    /**
     * Maps the frequency code to a band label: 0 gives "2.4G", 1 gives "5G" and 2 gives "2.4G&5G".
     * Any other value falls back to "2.4G".
     */
    private String getChannnel(int type) {
        String s;
        switch (type) {
            case 0:
                s = "2.4G";
                break;
            case 1:
                s = "5G";
                break;
            case 2:
                s = "2.4G&5G";
                break;
            default:
                s = "2.4G";
        }
        return s;

    }

    public void update(List<G0.WLAN_INFO> wifiInfo) {
        // Swaps in the new list and rebinds every row.
        wifiList = wifiInfo;
        notifyDataSetChanged();
    }

    public void updateItem(List<G0.WLAN_INFO> wifiInfo,int i) {
        LogUtil.d("sssssssssss", "--"+i );
        wifiList = wifiInfo;
        // Only row i is rebound now. Other rows read from the new list the next time they bind.
        notifyItemChanged(i);


    }
}
