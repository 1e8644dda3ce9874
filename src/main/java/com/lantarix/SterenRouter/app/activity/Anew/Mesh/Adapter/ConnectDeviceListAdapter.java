/*
 * Lists network hosts with icon, label, access type, connection time, access node and rates,
 * narrowed by a filter category. updata stores the full host list and refreshFilterDev stores the
 * filter; both rebuild filterDatas through setFilterDatas and redraw, and rows are bound from
 * filterDatas. upMarks supplies the remarks used for labels and upNodeList the nodes used to name
 * each host's access node. Clicks on online rows go to the listener set by setmItemClick.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.NewUtils;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConnectDeviceListAdapter extends RecyclerView.Adapter<ConnectDeviceListAdapter.DeviceListHolder> {

    private Context context;
    private List<Onhosts.hostInfo> datas;
    private List<Onhosts.hostInfo> filterDatas;
    private List<Onhosts.DevicMarks> marksList;
    private RecyclerItemClick mItemClick;
    private List<Node.MxpInfo> mxpInfos;
    /**
     * Set to true when the application mode equals 16; then the upload and download rate views
     * stay hidden on every row.
     */
    private boolean isShowRate = false;

    public ConnectDeviceListAdapter(Context context) {
        this.context = context;
        isShowRate = TenApplication.getApplication().getMode() == 16;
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
    public void onBindViewHolder(final DeviceListHolder holder, final int position) {
        final Onhosts.hostInfo bean = filterDatas.get(position);
        String selfMac = Utils.getMacAddr();
        boolean isOnline = bean.getOnline();
        holder.itemView.setBackgroundResource(isOnline ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        String mac = bean.getEthaddr();
        String devtype = Utils.getDevTypeName(mac);
        int logId = Utils.getDeviceLogId(mac);
        // The MAC marker shows only on the row whose MAC equals Utils.getMacAddr(); the GONE
        // branch resets recycled rows.
        if (selfMac.equals(mac))
            holder.macImg.setVisibility(View.VISIBLE);
        else
            holder.macImg.setVisibility(View.GONE);
        if (logId == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getFiveFormatName(devtype));
            holder.mLog.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mLog.setImageResource(logId);
            holder.mOtherName.setVisibility(View.GONE);
        }
        String alias = getMarks(mac);
        String productName = bean.getName();
        // Label order: a matched remark, else the host name, else the unknown-product text when
        // the name is empty.
        holder.mDevName.setText(alias.equals("Unknow") ? (productName.equals("") ? context.getString(R.string.router_devlist_unknown_product) : productName) : alias);
        holder.mUploadRate.setText(NewUtils.formatSpeedKB_To_Mb(bean.getUprate()));
        // Rates are visible only for online hosts while isShowRate is false. Offline rows also
        // hide the next-step arrow, and they make the access layout INVISIBLE rather than GONE, so
        // it keeps its space.
        holder.mUploadRate.setVisibility(isOnline && !isShowRate ? View.VISIBLE : View.GONE);
        holder.mConnectTime.setText(timeFormate(bean));
        holder.mDownRate.setText(NewUtils.formatSpeedKB_To_Mb(bean.getDownrate()));
        holder.mDownRate.setVisibility(isOnline && !isShowRate ? View.VISIBLE : View.GONE);
        holder.ivNextStep.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        holder.accessDevLayout.setVisibility(isOnline ? View.VISIBLE : View.INVISIBLE);
        // The online flag is checked again here, so taps on offline rows do nothing and the
        // listener only ever receives online hosts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getOnline())
                    mItemClick.onClick(v, bean);
            }
        });
        // Access codes 0, 1 and 2 map to wired, 2.4G and 5G text, and both 3 and 4 map to the
        // guest text; any other code leaves the type text empty. Offline hosts show the offline
        // string whatever their code.
        String accessText = "";
        if (bean.getOnline()) {
            switch (bean.getAccess()) {
                case 0:
                    accessText = TenApplication.getApplication().getString(R.string.common_dev_lan_access);//"有线";
                    break;
                case 1:
                    accessText = TenApplication.getApplication().getString(R.string.mesh_access_24G);//"WIFI(2.4G)";
                    break;
                case 2:
                    accessText = TenApplication.getApplication().getString(R.string.mesh_access_5G);//"WIFI(5G)";
                    break;
                case 3:
                    accessText = TenApplication.getApplication().getString(R.string.mesh_access_guest);
                    break;
                case 4:
                    accessText = TenApplication.getApplication().getString(R.string.mesh_access_guest);
                    break;
            }
        } else {
            accessText = TenApplication.getApplication().getString(R.string.common_offline);
        }
        holder.mConnectType.setText(accessText);
        if (!isOnline) {
            holder.mAccessNodeTv.setText(TenApplication.getApplication().getString(R.string.common_offline));
        } else {
            // The node is found by matching the host's associated serial against each node's
            // serial number. A non-empty location overrides the role name; otherwise role 1 gives
            // the primary-node text, and any other role, no match or no node list gives the
            // secondary-node text.
            String node_mac = bean.getAssocSn();
            int nodeRole = 0;
            String location = "";
            if (mxpInfos != null && mxpInfos.size() > 0) {
                for (Node.MxpInfo info : mxpInfos) {
                    if (node_mac.equals(info.getSerialNum())) {
                        nodeRole = info.getRole();
                        location = info.getLocation();
                        break;
                    }
                }
            }
            String name = nodeRole == 1 ? TenApplication.getApplication().getString(R.string.master_device_node_primary) :
                    TenApplication.getApplication().getString(R.string.master_device_node_secondary);// "次路由";
            if (!TextUtils.isEmpty(location))
                name = location;
            holder.mAccessNodeTv.setText(name);
        }
    }

    /**
     * The connection time is taken as seconds, and the calendar is set to now minus that many
     * seconds; 1000L keeps the product a long, so large counts do not overflow int. Offline hosts,
     * and online hosts at 3600 seconds or more, get a MM/dd HH:mm stamp of that moment. Online
     * hosts under 360 seconds get the just-now text, and 360 to 3599 seconds give whole minutes,
     * e.g. 750 seconds gives 12.
     */
    private String timeFormate(Onhosts.hostInfo bean) {
        int connectTime = bean.getCondtionTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() - (connectTime * 1000L));
        String time = "";
        if (!bean.getOnline())
            time = formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(calendar.get(Calendar.DAY_OF_MONTH)) + " " +
                    formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));// 月 日 时 分
        else if (connectTime < 360)
            time = TenApplication.getApplication().getString(R.string.time_format_just);// 刚刚
        else if (connectTime < 60 * 60)
            time = TenApplication.getApplication().getString(R.string.connect_dev_minute_ago, connectTime / 60);//分钟前
        else
            time = formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(calendar.get(Calendar.DAY_OF_MONTH)) + " " +
                    formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));// 月 日 时 分
        return time;
    }

    /**
     * Pads single digits with a leading zero, e.g. 7 becomes "07"; 10 and above are returned
     * unchanged.
     */
    private String formatTimeNumber(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    @Override
    public int getItemCount() {
        return filterDatas == null ? 0 : filterDatas.size();
    }

    public void updata(List<Onhosts.hostInfo> newDatas) {
        datas = newDatas;
        setFilterDatas();
        notifyDataSetChanged();
    }

    /**
     * Filter 0 makes filterDatas the same list object as datas rather than a copy. For any other
     * filter, each host's access code is mapped to the filter numbering (0 to 3, 1 or 3 to 1, 2 or
     * 4 to 2, anything else to 4), and the host is kept when that number equals the filter. Filter
     * 4 also keeps every offline host, so an offline 5G host passes filters 4 and 2. A nonzero
     * filter with no host list gives an empty list.
     */
    private void setFilterDatas() {
        filterDatas = new ArrayList<Onhosts.hostInfo>();
        if (filterFlag == 0)
            filterDatas = datas;
        else if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                int type = 0;
                switch (datas.get(i).getAccess()) {
                    case 0://有线
                        type = 3;
                        break;
                    case 1://2.4G
                    case 3:
                        type = 1;
                        break;
                    case 2://5G
                    case 4:
                        type = 2;
                        break;
                    default:
                        type = 4;
                        break;
                }
                if (filterFlag == 4 && !datas.get(i).getOnline()) {
                    filterDatas.add(datas.get(i));
                } else {
                    if (filterFlag == type)
                        filterDatas.add(datas.get(i));
                }
            }
        }
    }

    public void upMarks(List<Onhosts.DevicMarks> newDatas) {
        marksList = newDatas;
        notifyDataSetChanged();
    }

    public void upNodeList(List<Node.MxpInfo> newDatas) {
        mxpInfos = newDatas;
        notifyDataSetChanged();
    }

    private final int MPP = 1;
    private int filterFlag = 0;//筛选过滤的标记(0 全部 1 2.4G 2 5G 3 有线 4 离线)

    /**
     * Refiltering uses the last list given to updata, so this works whether it is called before or
     * after new data arrives.
     */
    public void refreshFilterDev(int filterFlag) {
        this.filterFlag = filterFlag;
        setFilterDatas();
        notifyDataSetChanged();
    }

    /**
     * Returns the remark of the first entry whose MAC equals mac, or the literal "Unknow" when
     * none match or no remarks are set; onBindViewHolder compares its result against that literal.
     */
    private String getMarks(String mac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks bean : marksList)
                if (mac.equals(bean.getEthaddr()))
                    return bean.getRemark();
            return "Unknow";
        } else
            return "Unknow";
    }

    public interface RecyclerItemClick {
        void onClick(View view, Onhosts.hostInfo mhost);
    }

    public class DeviceListHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ms_dev_connect_item_log)
        ImageView mLog;
        @Bind(R.id.ms_dev_connect_item_devices_alias)
        TextView mDevName;
        @Bind(R.id.ms_dev_connect_item_type)
        TextView mConnectType;
        @Bind(R.id.ms_dev_connect_item_time)
        TextView mConnectTime;
        @Bind(R.id.access_node_tv)
        TextView mAccessNodeTv;
        @Bind(R.id.ms_dev_connect_item_upload_rate)
        TextView mUploadRate;
        @Bind(R.id.ms_dev_connect_item_download_rate)
        TextView mDownRate;
        @Bind(R.id.id_item_connect_devices_other_name)
        TextView mOtherName;
        @Bind(R.id.id_item_connect_devices_yourself_mac)
        ImageView macImg;
        @Bind(R.id.iv_next_step)
        ImageView ivNextStep;
        @Bind(R.id.layout_access_dev)
        LinearLayout accessDevLayout;

        public DeviceListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
