/*
 * Binds a list of G0.USR_INFO client entries into rows showing a logo or type label, a name, an
 * access-type label and upload and download rates. A client counts as online when its access type
 * is non-zero. That single flag picks the row background, the text colours, the enabled state of
 * the type label and the visibility of the rate and right-hand widgets, and it makes offline rows
 * show zero rates. The row for the phone itself is marked by comparing the client IP with the
 * phone's Wi-Fi IP. Data arrives only through updata, which replaces the list and rebinds every
 * row, and taps are forwarded with the holder's current adapter position to the registered
 * RecyclerItemClick.
 */
package com.obrelor.old.router.Anew.G0.UserList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.Calendar;
import java.util.List;

public class ConnectUserListAdapter extends RecyclerView.Adapter<ConnectUserListAdapter.DeviceListHolder> {

    private List<G0.USR_INFO> datas;
    private Context context;
    private RecyclerItemClick mItemClick;
    private boolean isShowRate = false;
    long nowTimeInMillis;

    public ConnectUserListAdapter(Context context) {
        this.context = context;
        Calendar.getInstance();
        isShowRate= NetWorkUtils.getInstence().getMode() == 16;
    }

    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    @NonNull
    @Override
    public DeviceListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, and passes
        // false so RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.g0_item_user, parent, false);
        return new DeviceListHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull final DeviceListHolder holder, int position) {
        G0.USR_INFO info = datas.get(position);
        // Only code 0 means offline. Every other code, including ones the switch below does not
        // name, is treated as online.
        boolean access = info.getAccessType() != 0;
        //判断是否在线
        holder.itemView.setBackgroundResource(access ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);

        String macAddress = info.getMac();
        int logo = Utils.getDeviceLogId(macAddress);
        // A zero id means the MAC lookup found no specific logo, so a generic logo is shown
        // together with a textual device type from the same MAC.
        if (logo == 0) {
            holder.mLog.setImageResource(R.mipmap.device_logo_other_no_shadow);
            holder.mDevType.setVisibility(View.VISIBLE);
            holder.mDevType.setText(Utils.getDevTypeNmae(macAddress));
        } else {
            holder.mLog.setImageResource(logo);
            holder.mDevType.setVisibility(View.GONE);
        }

        // Recomputed on every bind, so a recycled row does not keep the self marker from a
        // previous client.
        holder.ivSelf.setVisibility(info.getIp().equals(WifiClient.getPhoneWiFiIP(context)) ? View.VISIBLE : View.GONE);

        String devName = info.getDevName();
        // Both an empty name and the literal "(null)" show the localized unknown-terminal label.
        holder.mDevName.setText(devName.equals("") || devName.equals("(null)") ? context.getString(com.obrelor.resource.R.string.net_terminal_unknown) : devName);
        // Offline rows format 0 instead of the reported rate, so they always show a zero rate
        // whatever the entry holds.
        holder.tvDownrate.setText(access ? NewUtils.formatSpeedKB_To_Mb(info.getDownRate()) : NewUtils.formatSpeedKB_To_Mb(0));
        holder.tvUprate.setText(access ? NewUtils.formatSpeedKB_To_Mb(info.getUpRate()) : NewUtils.formatSpeedKB_To_Mb(0));
        // A fresh listener is attached on each bind. It reads getAdapterPosition when tapped, not
        // the bound position, so the index stays correct if the row has moved since binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClick.onClick(v,holder.getAdapterPosition());
            }
        });

        // Stays empty for codes outside 0 to 4, which leaves the type label blank for such
        // clients.
        String type = "";
        //0下线，1无线，2有线，3为2.4G，4为5G
        switch (info.getAccessType()) {
            case 2:
                type = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.nodelist_node_access_wired);
                break;

            case 1:
                type = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.g0_wireless);
                break;
            case 3:
                type = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_access_24g);
                break;

            case 4:
                type = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_access_5g);
                break;

            case 0:
                type = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.home_page_device_status_offline);
                break;

            default:
                break;
        }

        //判断是否在线
        if (access) {
            // Both branches set the same five properties, so a recycled row never keeps the other
            // state's visibility, colours or enabled flag.
            holder.rw.setVisibility(View.VISIBLE);
            holder.tvType.setEnabled(true);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.tenda_orange));
            holder.mDevName.setTextColor(context.getResources().getColor(R.color.first_title_font_color));
            holder.llRate.setVisibility(View.VISIBLE);
        } else {
            holder.rw.setVisibility(View.GONE);
            holder.tvType.setEnabled(false);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.cache_font_color));
            holder.mDevName.setTextColor(context.getResources().getColor(R.color.cache_font_color));
            holder.llRate.setVisibility(View.GONE);
        }
        // Set after the branch so the label shows the text chosen by the access-type switch with
        // the colours just applied.
        holder.tvType.setText(type);
    }

    private String timeFormate(Onhosts.hostInfo host) {
        String timeFormat = "";
        long ldelta = host.getCondtionTime();
        int delta = (int) ldelta;
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(System.currentTimeMillis() - delta * 1000L);
        if (host.getOnline()) {
            if (delta < 360) {
                timeFormat = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_just_now);
            } else if (delta < 3600) {
                timeFormat = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.time_format_min_ago, (delta / 60));
            } else {
                timeFormat = formatTimeNumber(date.get(Calendar.MONTH) + 1) + "/"
                        + formatTimeNumber(date.get(Calendar.DAY_OF_MONTH)) + " "
                        + formatTimeNumber(date.get(Calendar.HOUR_OF_DAY)) + ":"
                        + formatTimeNumber(date.get(Calendar.MINUTE));
            }
        } else {
            timeFormat = formatTimeNumber(date.get(Calendar.MONTH) + 1) + "/"
                    + formatTimeNumber(date.get(Calendar.DAY_OF_MONTH)) + " "
                    + formatTimeNumber(date.get(Calendar.HOUR_OF_DAY)) + ":"
                    + formatTimeNumber(date.get(Calendar.MINUTE));
        }
        return timeFormat;
    }

    private String formatTimeNumber(int i) {
        String time = "";
        if (i < 10) {
            time += "0";
        }
        time += i;
        return time;
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show only after another
     * notify.
     */
    public void updata(List<G0.USR_INFO> nodeList) {
        datas = nodeList;
        notifyDataSetChanged();
    }

    public class DeviceListHolder extends RecyclerView.ViewHolder {

        ImageView mLog, ivSelf;
        TextView mDevType, mDevName, tvUprate, tvDownrate, tvType;
        LinearLayout rightWidgt, llRate, rw;

        public DeviceListHolder(View itemView) {
            super(itemView);
            mLog = itemView.findViewById(R.id.ms_dev_connect_item_log);
            mDevType = itemView.findViewById(R.id.tv_equip_type);
            ivSelf = itemView.findViewById(R.id.iv_self);
            mDevName = itemView.findViewById(R.id.ms_dev_connect_item_devices_alias);
            tvType   = itemView.findViewById(R.id.tv_user_type);
            llRate= itemView.findViewById(R.id.ll_rate);
            tvUprate = itemView.findViewById(R.id.tv_uprate);
            tvDownrate = itemView.findViewById(R.id.tv_downrate);
            rw = itemView.findViewById(R.id.right_widgt);
            rightWidgt = itemView.findViewById(R.id.right_widgt);
        }
    }

    public interface RecyclerItemClick{
        void onClick(View view, int position);
    }

}
