/*
 * Lists connected hosts, each row showing a logo, a remark or name, connection age, access band,
 * up and down rates, and the node the host is attached to. updata stores the full host list and
 * rebuilds the shown list through the current filter, and refreshFilterDev changes the filter and
 * rebuilds it the same way; both then redraw every row. Remarks from upMarks and node details from
 * upNodeList are looked up per row at bind time, by MAC and by associated serial number. Clicks
 * are forwarded only for online hosts, and the row for this phone gets an extra marker image.
 */
package com.obrelor.old.router.Anew.Mesh.Adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.R;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 设备连接
 */
public class ConnectDeviceListAdapter extends RecyclerView.Adapter<ConnectDeviceListAdapter.DeviceListHolder> {
    private Context context;
    /**
     * Fixed at construction: when NetWorkUtils reports mode 16, the rate views are hidden for
     * every row.
     */
    private boolean isShowRate = false;
    private RecyclerItemClick mItemClick;
    /**
     * Full list from updata; filterDatas is what the adapter actually shows and counts.
     */
    private List<Onhosts.hostInfo> datas;
    private List<Onhosts.hostInfo> filterDatas;
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Node records matched by serial number to name the node each online host is on.
     */
    private List<Node.MxpInfo> mxpInfos;
    /**
     * Role value that selects the gateway default node name when a node has no location.
     */
    private final int MPP = 1;
    /**
     * 0 shows every host; 1 to 4 select a group computed in setFilterDatas.
     */
    private int filterFlag = 0;

    public ConnectDeviceListAdapter(Context context) {
        this.context = context;
        isShowRate = NetWorkUtils.getInstence().getMode() == 16;
    }

    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    @Override
    public DeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_connect_item, parent, false);
        return new DeviceListHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceListHolder holder, int position) {
        // Rows index filterDatas, not datas, so positions refer to the filtered list.
        Onhosts.hostInfo info = filterDatas.get(position);
        Utils.getMacAddr();
        holder.itemView.setBackgroundResource(info.getOnline()?R.drawable.bg_item_commom:R.drawable.bg_offline_item);
        String eth = info.getEthaddr();
        String devType = Utils.getDevTypeNmae(eth);
        int log = Utils.getDeviceLogId(eth);
        // Shows the marker image only on the row that isSelfPhone matches to this phone.
        if (isSelfPhone(info.getIpaddr(), info.getEthaddr())){
            holder.macImg.setVisibility(View.VISIBLE);
        }else {
            holder.macImg.setVisibility(View.GONE);
        }

        // A logo id of 0 gets the generic icon and a visible type name; any other id is used as
        // the icon resource.
        if (log == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getFiveFormatName(devType));
            holder.mLog.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mLog.setImageResource(log);
            holder.mOtherName.setVisibility(View.GONE);
        }

        String mark = getMarks(eth);
        String name = info.getName();
        // getMarks returns "Unknow" when no remark matches, which here means fall back to the
        // name, then to the unknown-terminal string. A stored remark equal to "Unknow" falls back
        // the same way.
        holder.mDevName.setText(mark.equals("Unknow") ? (name.equals("") ? context.getString(com.obrelor.resource.R.string.net_terminal_unknown) :
                name) : mark);
        holder.mUploadRate.setText(NewUtils.formatSpeedKB_To_Mb(info.getUprate()));
        // Rates show only for online hosts, and only when isShowRate is false.
        holder.mUploadRate.setVisibility(info.getOnline()&&!isShowRate?View.VISIBLE:View.GONE);

        holder.mConnectTime.setText(timeFormate(info));
        holder.mDownRate.setText(NewUtils.formatSpeedKB_To_Mb(info.getDownrate()));
        holder.mDownRate.setVisibility(info.getOnline()&&!isShowRate?View.VISIBLE:View.GONE);
        holder.ivNextStep.setVisibility(info.getOnline()?View.VISIBLE:View.GONE);
        // INVISIBLE rather than GONE keeps the access block's space in offline rows.
        holder.accessDevLayout.setVisibility(info.getOnline()?View.VISIBLE:View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline rows ignore clicks; mItemClick must be set before an online row is
                // clicked.
                if (info.getOnline()){
                    mItemClick.onClick(v,info);
                }
            }
        });
        String accessType = "";
        if (info.getOnline()) {
            // Access codes 3 and 4 both show the guest label here, although setFilterDatas groups
            // 3 with 1 and 4 with 2. Any other code leaves the label empty.
            switch (info.getAccess()) {
                case 0:
                    accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.nodelist_node_access_wired);
                    break;
                case 1:
                    accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_access_24g);
                    break;
                case 2:
                    accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_access_5g);
                    break;
                case 3:
                case 4:
                    accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_dev_info__title_guest_access);
                    break;
                default:
                    break;
            }
        }else {
            accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.home_page_device_status_offline);
        }
        holder.mConnectType.setText(accessType);


        if (info.getOnline()) {
            String serialNum = info.getAssocSn();
            int role = 0;
            String nodeName = "";
            // Takes the role and location of the first node whose serial equals the host's
            // associated serial. With no nodes or no match, role stays 0 and the non-gateway
            // default name is used.
            if (mxpInfos != null && mxpInfos.size() > 0) {
                for (Node.MxpInfo mxpInfo : mxpInfos) {
                    if (serialNum.equals(mxpInfo.getSerialNum())) {
                        role = mxpInfo.getRole();
                        nodeName = mxpInfo.getLocation();
                        break;
                    }
                }
            }

            String defaultName = role == MPP? NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name) :
                    NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.nova_defalut_node_name);
            // An empty location falls back to the default chosen by role.
            nodeName = TextUtils.isEmpty(nodeName)?defaultName:nodeName;
            holder.mAccessNodeTv.setText(nodeName);
        }else {
            holder.mAccessNodeTv.setText(NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.home_page_device_status_offline));
        }
    }


    /**
     * On API 30 and above, the host IP is compared with the phone's Wi-Fi IP, excluding 0.0.0.0.
     * On older versions the host MAC is compared case-insensitively with the phone's MAC. An empty
     * IP returns false on every version.
     */
    private boolean isSelfPhone(String ip,String mac) {
        if(TextUtils.isEmpty(ip)) return false;
        if (Build.VERSION.SDK_INT >=30) {
            return ip.equalsIgnoreCase(WifiClient.getPhoneWiFiIP(context)) && !ip.equals("0.0.0.0");
        }else {
            if(TextUtils.isEmpty(mac)) return false;
            return mac.equalsIgnoreCase(Utils.getMacAddr());
        }
    }

    /**
     * The connection time is treated as seconds. Online hosts show just-now under 360 s, whole
     * minutes under 3600 s (900 s gives 15), and otherwise the connect moment as MM/dd HH:mm.
     * Offline hosts always get MM/dd HH:mm.
     */
    private String timeFormate(Onhosts.hostInfo host) {
        int connectTime = host.getCondtionTime();
        String timeStr = "";

        Calendar calendar = Calendar.getInstance();
        long time = System.currentTimeMillis();
        // 1000L makes the product a long; as an int it would overflow for values above 2,147,483
        // seconds.
        calendar.setTimeInMillis(time - connectTime * 1000L);
        if (host.getOnline()){
            if (connectTime < 6 * 60) {
                timeStr = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_just_now);
            } else if (connectTime < 60 * 60) {
                timeStr = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.time_format_min_ago,connectTime / 60);
            } else {
                int month = calendar.get(Calendar.MONTH) + 1;
                String monthStr = formatTimeNumber(month);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String dayStr = formatTimeNumber(day);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                String hourStr = formatTimeNumber(hour);
                int minute = calendar.get(Calendar.MINUTE);
                String minuteStr = formatTimeNumber(minute);
                timeStr = monthStr + "/" + dayStr + " " + hourStr + ":" + minuteStr;
            }
        }else {
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthStr = formatTimeNumber(month);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayStr = formatTimeNumber(day);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String hourStr = formatTimeNumber(hour);
            int minute = calendar.get(Calendar.MINUTE);
            String minuteStr = formatTimeNumber(minute);
            timeStr = monthStr + "/" + dayStr + " " + hourStr + ":" + minuteStr;
        }
        return timeStr;
    }

    /**
     * Pads one-digit values with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private String formatTimeNumber(int time) {
        String str = "";
        if (time < 10) {
            str = "0" + time;
        } else {
            str = time + "";
        }
        return str;
    }

    @Override
    public int getItemCount() {
        // A null filtered list counts as zero rows.
        return filterDatas == null ? 0 : filterDatas.size();
    }

    public class DeviceListHolder extends RecyclerView.ViewHolder {
        ImageView mLog;
        TextView mDevName;
        TextView mConnectType;
        TextView mConnectTime;
        TextView mAccessNodeTv;
        TextView mUploadRate;
        TextView mDownRate;
        TextView mOtherName;
        LinearLayout accessDevLayout;
        ImageView macImg;
        ImageView ivNextStep;
        public DeviceListHolder(View itemView) {
            super(itemView);
            mLog = itemView.findViewById(R.id.ms_dev_connect_item_log);
            mDevName = itemView.findViewById(R.id.ms_dev_connect_item_devices_alias);
            mConnectType = itemView.findViewById(R.id.ms_dev_connect_item_type);
            mConnectTime = itemView.findViewById(R.id.ms_dev_connect_item_time);
            mAccessNodeTv = itemView.findViewById(R.id.access_node_tv);
            mUploadRate = itemView.findViewById(R.id.ms_dev_connect_item_upload_rate);
            mDownRate = itemView.findViewById(R.id.ms_dev_connect_item_download_rate);
            mOtherName = itemView.findViewById(R.id.id_item_connect_devices_other_name);
            macImg = itemView.findViewById(R.id.id_item_connect_devices_yourself_mac);
            ivNextStep = itemView.findViewById(R.id.iv_next_step);
            accessDevLayout = itemView.findViewById(R.id.layout_access_dev);
        }
    }

    /**
     * The current filterFlag is reapplied, so a filter chosen earlier survives new data.
     */
    public void updata(List<Onhosts.hostInfo> datas) {
        this.datas = datas;
        setFilterDatas();
        notifyDataSetChanged();
    }

    private void setFilterDatas(){
        filterDatas = new ArrayList<>();
        if (filterFlag == 0) {
            // With filterFlag 0, the shown list is the same object as datas, not a copy.
            filterDatas = datas;
        } else {
            if (datas!=null){
                for (int i=0;i<datas.size();i++){
                    int flag = 0;
                    // Maps access code to group: 0 to 3, 1 and 3 to 1, 2 and 4 to 2, and any other
                    // code to 4.
                    switch (datas.get(i).getAccess()){
                        case 0:
                            flag = 3;
                            break;
                        case 1:
                            flag = 1;
                            break;
                        case 2:
                        case 4:
                            flag = 2;
                            break;
                        case 3:
                            flag = 1;
                            break;
                        default:
                            flag = 4;
                            break;
                    }
                    // Group 4 also takes every offline host whatever its access code. For example,
                    // an offline host with access 1 appears both under filter 4 and under filter
                    // 1.
                    if (filterFlag == 4 && !datas.get(i).getOnline()){
                        filterDatas.add(datas.get(i));
                    }else if (filterFlag == flag){
                        filterDatas.add(datas.get(i));
                    }
                }
            }
        }
    }

    /**
     * Rebinds all rows without refiltering, since filtering reads neither remarks nor nodes.
     */
    public void upMarks(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so access-node names use the new records.
     */
    public void upNodeList(List<Node.MxpInfo> mxpInfos) {
        this.mxpInfos = mxpInfos;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the shown list from the stored datas with the new flag, so no new data is needed.
     */
    public void refreshFilterDev(int filterFlag) {
        this.filterFlag = filterFlag;
        setFilterDatas();
        notifyDataSetChanged();
    }

    /**
     * Returns the remark of the first mark with this MAC, else the "Unknow" value that
     * onBindViewHolder checks for.
     */
    private String getMarks(String eth) {
        if (marksList != null) {
            for (Onhosts.DevicMarks mark : marksList) {
                if (eth.equals(mark.getEthaddr())) {
                    return mark.getRemark();
                }
            }
        }
        return "Unknow";
    }

    /**
     * Called only for online rows, with the clicked view and its host.
     */
    public interface RecyclerItemClick {
         void onClick(View v, Onhosts.hostInfo info);
    }

}
