/*
 * Shows the mesh network's client devices in a RecyclerView list, with an offline page, a guest
 * page and a main-network page, an optional access-band filter, and a multi-select delete mode.
 * Data flows from datas through updateType, which picks the page's devices into currentTypeDatas,
 * then through setFilterDatas, which narrows them into filterDatas, and then to
 * notifyDataSetChanged. Binding, clicks and the item count all read filterDatas, so every adapter
 * position refers to that list. MACs selected for deletion are kept in delMac across rebinds, and
 * showDelete and delMac(List) are the calls that clear or trim them.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectDevice;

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

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils.HostList.HostInfo;
import com.obrelor.old.router.R;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectDeviceAdapter extends RecyclerViewBaseAdapter<ConnectDeviceAdapter.ViewHolder, HostInfo> {


    private static final String TAG = "ConnectDeviceAdapter";
    /**
     * Holds the current time in whole seconds since the epoch, not milliseconds; getLastOnlineTime
     * overwrites it on every call.
     */
    long nowTimeInMillis;
    private OnDeleteClick mDeleteClick;
    private OnItemClick mItemClick;
    /**
     * A value of 0 means no band filter. 1 keeps access codes 1 and 10, 2 keeps codes 2 and 11,
     * and 4 keeps code 5. Any other nonzero value keeps only code 0. Offline devices are kept
     * whatever the flag is.
     */
    private int filterFlag;
    /**
     * These are the rows actually shown. When no filter applies, this is the very same list object
     * as currentTypeDatas, so clearing one also empties the other.
     */
    private ArrayList<HostInfo> filterDatas = new ArrayList<>();
    private Map<String, Long> onlineMap = new HashMap<>(16);
    /**
     * Holds the page last passed to updateType. It is -1 for main-network devices plus guest
     * devices; values other than 1, 2 and -1 show main-network devices only.
     */
    private int type;
    /**
     * While this is true, rows show a checkbox and a tap toggles that row's selection instead of
     * reporting an item click.
     */
    private boolean isDel;
    /**
     * Holds the current page's devices before the band filter is applied.
     */
    private ArrayList<HostInfo> currentTypeDatas = new ArrayList<>();
    /**
     * Read once when the adapter is built; bindView checks it in addition to isSelfPhone when
     * marking the phone's own row.
     */
    private String phoneMac = Utils.getMacAddr();
    /**
     * Only the keys matter; each value is true. Keys are MACs exactly as the device reports them,
     * so their letter case is preserved.
     */
    private Map<String, Boolean> delMac = new HashMap<>();
    public IFilterListener mListener;
    /**
     * Read once in the constructor; when true, the upload and download speed row is hidden for
     * connected devices.
     */
    private boolean isBridge;

    public ConnectDeviceAdapter(ArrayList<HostInfo> datas, Context context) {
        super(datas, context);
        isBridge = NetWorkUtils.getInstence().isBridge();
    }

    /**
     * On API 30 and above the phone's own row is found by comparing its Wi-Fi IP, ignoring the
     * address 0.0.0.0. Below that level, it is found by comparing the MAC from Utils.getMacAddr.
     * An empty IP always gives false, even on older levels where only the MAC is compared.
     */
    private boolean isSelfPhone(String ip, String mac) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return ip.equalsIgnoreCase(WifiClient.getPhoneWiFiIP(mContext)) && !ip.equals("0.0.0.0");
        } else {
            return !TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(Utils.getMacAddr());
        }
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // Guards against binding after filterDatas has been emptied, for example by updateType
        // clearing it before the new rows are picked.
        if (filterDatas.isEmpty()) return;
        HostInfo hostInfo = filterDatas.get(position);

        OlHostDev infoHost = hostInfo.hostInfo;

        String mac = infoHost.getMac();
        String name_flag = Utils.getDevTypeNmae(mac);
        int deviceLog = Utils.getDeviceLogNoShadowId(mac, infoHost.getDeviceFactoryName());
        // A row is marked as this phone when either the MAC cached at construction matches or
        // isSelfPhone matches.
        if (!phoneMac.equalsIgnoreCase(mac) && !isSelfPhone(infoHost.getIp(), infoHost.getMac())) { //不是本机
            holder.mIvSelf.setVisibility(View.GONE);
        } else {
            holder.mIvSelf.setVisibility(View.VISIBLE);
        }
        if (deviceLog == 0) {//没有厂商图片的用名称显示
            holder.mTvOtherName.setVisibility(View.VISIBLE);
            holder.mTvOtherName.setText(Utils.getFiveFormatName(name_flag));
            holder.mIvLog.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mIvLog.setImageResource(deviceLog);
            holder.mTvOtherName.setVisibility(View.GONE);
        }
        String hostDeviceName = infoHost.getHostDeviceName();
        holder.mTvAlias.setText(hostDeviceName);
        holder.mIvDel.setVisibility(isDel ? View.VISIBLE : View.GONE);
        if (type == 2) {//离线设备

            holder.mAccessLayout.setVisibility(View.GONE);
            holder.mSpeedLayout.setVisibility(View.GONE);
            holder.mIvNext.setVisibility(View.GONE);

            // Offline rows show the offline label followed by the time from getLastOnlineTime,
            // together with the upper-cased MAC.
            String started = getLastOnlineTime(infoHost);
            holder.mTvAccess.setText(String.format("%s  %s", mContext.getString(com.obrelor.resource.R.string.home_page_device_status_offline), started));
            holder.mTvMac.setVisibility(View.VISIBLE);
            holder.mTvMac.setText(String.format("MAC: %s", infoHost.getMac().toUpperCase()));
            // The checkbox image is set from delMac on every bind, so a recycled view never keeps
            // another device's tick.
            holder.mIvDel.setImageResource(delMac.containsKey(infoHost.getMac()) ? R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked);
        } else {//已连接设备
            holder.mTvMac.setVisibility(View.GONE);
            holder.mAccessLayout.setVisibility(View.VISIBLE);
            holder.mTvAccessNode.setText(hostInfo.accessNode);
            holder.mSpeedLayout.setVisibility(isBridge ? View.GONE : View.VISIBLE);
            // The formatter returns a string array, and its first two elements are joined with no
            // separator to form the label.
            String[] uploadRate = EMUtils.formatSpeedKBToMbpsArr(infoHost.curr_up_rate);
            holder.mUploadRate.setText(uploadRate[0] + uploadRate[1]);
            holder.mUploadRate.setVisibility(View.VISIBLE);
            String[] downloadRate = EMUtils.formatSpeedKBToMbpsArr(infoHost.curr_down_rate);
            holder.mDownRate.setText(downloadRate[0] + downloadRate[1]);
            holder.mDownRate.setVisibility(View.VISIBLE);
            holder.mIvNext.setVisibility(View.VISIBLE);
            holder.mTvAccess.setText(String.format("%s  %s", getAccess(infoHost.access_type), getLastOnlineTime(infoHost)));
        }
    }

    @Override
    protected void bindClick(ViewHolder holder, int position) {
        // The position is captured when the row is bound; a list change is followed by
        // notifyDataSetChanged, so rows rebind and the listener is replaced.
        holder.itemView.setOnClickListener((v) -> {
            if (isDel) {
                String mac = filterDatas.get(position).hostInfo.getMac();
                // Tapping a row toggles its selection. The icon is updated directly, so a full
                // rebind is not needed.
                if (delMac.containsKey(mac)) {
                    delMac.remove(mac);
                } else {
                    delMac.put(mac, true);
                }
                holder.mIvDel.setImageResource(delMac.containsKey(mac) ? R.mipmap.em_ic_pop_checked : R.mipmap.em_ic_pop_unchecked);
                if (null != mDeleteClick) {
                    // Reports how many rows are selected, and whether that count equals the number
                    // of shown rows, which is how "all selected" is decided.
                    mDeleteClick.clickDelete(delMac.size(), delMac.size() == filterDatas.size());
                }
            } else {
                if (null != mItemClick) {
                    mItemClick.clickItem(filterDatas.get(position));
                }
            }
        });
    }

    public void setDeleteClick(OnDeleteClick deleteClick) {
        this.mDeleteClick = deleteClick;
    }

    /**
     * Acts as a select-all toggle. If the selection count differs from the shown row count, every
     * shown MAC is added; otherwise the selection is cleared. For example, with 3 rows and 1
     * selected, all 3 become selected, and a second call clears them.
     */
    public void delAll() {
        if (delMac.size() != filterDatas.size()) {
            for (HostInfo hostInfo : filterDatas) {
                String mac = hostInfo.hostInfo.getMac();
                delMac.put(mac, true);
            }
        } else {
            delMac.clear();
        }
        notifyDataSetChanged();
        if (null != mDeleteClick) {
            mDeleteClick.clickDelete(delMac.size(), delMac.size() == filterDatas.size());
        }
    }

    /**
     * The MACs come out in HashMap iteration order, not in list order.
     */
    public List<String> getDelMac() {
        List<String> macList = new ArrayList<>(delMac.size());
        for (Map.Entry<String, Boolean> entry : delMac.entrySet()) {
            macList.add(entry.getKey());
        }
        return macList;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.mItemClick = itemClick;
    }

    /**
     * Entering or leaving delete mode always starts with an empty selection and rebinds every row,
     * so the checkboxes appear or disappear.
     */
    public void showDelete(boolean del) {
        this.isDel = del;
        delMac.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.em_node_connect_device_item, viewGroup, false);
        return new ViewHolder(item);
    }

    @Override
    public int getItemCount() {
        // Counts filtered rows, not datas, so an active filter or page hides the other devices
        // from the RecyclerView entirely.
        return filterDatas.size();
    }

    public void delMac(List<String> macs) {
        // Math.max keeps the initial capacity from going negative when more MACs are given than
        // there are devices; a negative capacity would make the ArrayList constructor throw.
        ArrayList<HostInfo> hostInfos = new ArrayList<>(Math.max(0, this.datas.size() - macs.size()));
        Map<String, Boolean> tempMac = new HashMap<>();
        // Both sides are upper-cased, so a device is dropped whatever letter case its MAC uses in
        // either list.
        for (String s : macs) {
            tempMac.put(s.toUpperCase(), true);
        }
        for (HostInfo data : datas) {
            String mac = data.hostInfo.getMac();
            if (!tempMac.containsKey(mac.toUpperCase())) {
                hostInfos.add(data);
            }
        }
        // Selection entries are removed only on an exact string match, so they rely on the same
        // MAC spelling that bindClick stored.
        for (String mac : macs) {
            if (delMac.containsKey(mac)) {
                delMac.remove(mac);
            }
        }
        // The current page is reapplied to the reduced list, and then the listener is told the new
        // selection count.
        update(hostInfos, type);
        if (null != mDeleteClick) {
            mDeleteClick.clickDelete(delMac.size(), delMac.size() == filterDatas.size());
        }
    }

    /**
     * Replaces the whole device list and re-runs page selection and filtering for the given type.
     */
    public void update(ArrayList<HostInfo> datas, int type) {
        this.datas = datas;
        LogUtil.d(TAG, "刷新设备列表");
        this.updateType(type);
    }

    private void setFilterDatas(boolean isAll) {
        // The band filter runs only when a flag is set and the caller asks for it. Otherwise the
        // shown list is simply the page list.
        if (filterFlag != 0 && isAll) {
            ArrayList<HostInfo> filterDevs = new ArrayList<>();
            for (HostInfo data : currentTypeDatas) {
                OlHostDev host = data.hostInfo;
                if (host.getState() != CmdRouterListAResult.DevInfo.OnlineState.ONLINE) { //离线设备全部显示
                    filterDevs.add(data);
                } else {
                    if (filterFlag == 1) {
                        if (data.hostInfo.getAccess_type() == 1 || data.hostInfo.getAccess_type() == 10) {
                            filterDevs.add(data);
                        }
                    } else if (filterFlag == 2) {
                        if (data.hostInfo.getAccess_type() == 2 || data.hostInfo.getAccess_type() == 11) {
                            filterDevs.add(data);
                        }
                    } else if (filterFlag == 4) {
                        if (data.hostInfo.getAccess_type() == 5) {
                            filterDevs.add(data);
                        }
                    } else {
                        if (data.hostInfo.getAccess_type() == 0) {
                            filterDevs.add(data);
                        }
                    }
                }
            }
            filterDatas = filterDevs;
        } else {
            filterDatas = currentTypeDatas;
        }
        // The listener receives the shown row count after every refilter, including the unfiltered
        // case.
        if (mListener != null) {
            mListener.onFilter(filterDatas.size());
        }
        LogUtil.d(TAG, "filter:" + filterFlag);
        LogUtil.d(TAG, "filter size:" + filterDatas.size());

    }

    /**
     * Always applies the flag, even on the guest or offline page. There, updateType alone would
     * have skipped filtering.
     */
    public void refreshFilterDev(int filter) {
        filterFlag = filter;
        setFilterDatas(true);
        notifyDataSetChanged();
    }

    /**
     * Any access code without a case, such as 7, yields an empty label.
     */
    private String getAccess(int access_type) {
        String name = "";
        switch (access_type) {
            case 0: //有线
                name = mContext.getString(com.obrelor.resource.R.string.nodelist_node_access_wired);
                break;
            case 1://2.4G接入
            case 10:
                name = mContext.getString(com.obrelor.resource.R.string.common_access_24g);
                break;
            case 2://5G接入
            case 11:
                name = mContext.getString(com.obrelor.resource.R.string.common_access_5g);
                break;
            case 5://6G接入
                name = mContext.getString(com.obrelor.resource.R.string.common_access_6g);
                break;
            case 3://GUEST 2.4G
            case 12:
                name = mContext.getString(com.obrelor.resource.R.string.em_home_dev_con_guest_2ghz);
                break;
            case 13:
            case 4://GUEST 5G
                name = mContext.getString(com.obrelor.resource.R.string.em_home_dev_con_guest_5ghz);
                break;

            case 6://GUEST 6G
                name = mContext.getString(com.obrelor.resource.R.string.em_home_dev_con_guest_6ghz);
                break;
        }
        return name;
    }

    private void handleAccessOnline(TextView textView, OlHostDev host, boolean isOnline) {
        String lastOnlineTime = getLastOnlineTime(host);
        if (lastOnlineTime == null) {
            return;
        }
        if (isOnline) {
            textView.setText(String.format("%s %s", getAccess(host.access_type), lastOnlineTime));
        } else {
            textView.setText(String.format("%s %s", mContext.getString(com.obrelor.resource.R.string.home_page_device_status_offline), lastOnlineTime));
        }
    }

    /**
     * The result treats online_time as a number of seconds. It subtracts that from the current
     * epoch seconds and formats the resulting moment in the default calendar as month/day
     * hour:minute. For example, online_time 3600 gives the date and time one hour ago.
     * Calendar.MONTH is zero-based, hence the +1.
     */
    private String getLastOnlineTime(OlHostDev host) {
        long onlineTime = host.online_time;
        onlineMap.put(host.mac, onlineTime);
        Calendar instance = Calendar.getInstance();
        nowTimeInMillis = instance.getTimeInMillis() / 1000;
        instance.setTimeInMillis((nowTimeInMillis - onlineTime) * 1000);
        LogUtil.d(TAG, "online time:" + (nowTimeInMillis - onlineTime) * 1000);
        return (instance.get(Calendar.MONTH) + 1) + "/" + instance.get(Calendar.DAY_OF_MONTH) +
                " " + formatTimeNumber(instance.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(instance.get(Calendar.MINUTE));
    }

    /**
     * Pads values below 10 with a leading zero, so 7 gives "07" and 15 gives "15".
     */
    private String formatTimeNumber(int timer) {
        if (timer < 10) {
            return "0" + timer;
        }
        return timer + "";
    }

    public void setListener(IFilterListener listener) {
        this.mListener = listener;
    }

    /**
     * @param type 1:访客 2:离线 其他:主网络
     */
    public void updateType(int type) {
        this.type = type;
        // Because filterDatas may be the same list as currentTypeDatas, both are cleared before
        // the page is rebuilt.
        filterDatas.clear();
        currentTypeDatas.clear();
        if (datas != null) {
            for (HostInfo data : datas) {
                if (type == 2) {
                    LogUtil.d(TAG, "离线设备显示");
                    if (!data.hostInfo.isOnline()) {
                        currentTypeDatas.add(data);
                    }
                } else if (type == 1) {
                    // Delete mode is switched off only inside the loop, so with a null or empty
                    // list isDel keeps its previous value. On the offline page it is never changed
                    // here.
                    isDel = false;
                    LogUtil.d(TAG, "访客网络设备显示");
                    if (EMUtils.HostList.isGuestNet(data.hostInfo.getAccess_type())) {
                        currentTypeDatas.add(data);
                    }
                } else {
                    isDel = false;
                    LogUtil.d(TAG, "主网络设备显示");
                    // Only online devices count for the main page; on that page, offline devices
                    // appear nowhere.
                    if (data.hostInfo.isOnline()) {
                        if (EMUtils.HostList.isMasterNet(data.hostInfo.getAccess_type())) {
                            currentTypeDatas.add(data);
                        }
                        if (type == -1) { //显示全部，含访客设备
                            if (data.hostInfo.getAccess_type() == 3 || data.hostInfo.getAccess_type() == 4 ||
                                    data.hostInfo.getAccess_type() == 6 || data.hostInfo.getAccess_type() == 12 ||
                                    data.hostInfo.getAccess_type() == 13) {
                                currentTypeDatas.add(data);
                            }
                        }
                    }
                }
            }
        }
        // The band filter is applied only on main-network pages. On the guest and offline pages,
        // every device of the page is shown.
        setFilterDatas(type != 1 && type != 2);
        notifyDataSetChanged();
    }

    /**
     * Caches the views of one em_node_connect_device_item row so that binding does not look them
     * up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvLog, mIvSelf;
        TextView mTvAccessNode, mTvAccess, mUploadRate, mDownRate, mTvMac, mTvOtherName, mTvAlias;
        ImageView mIvNext, mIvDel;
        LinearLayout mAccessLayout;
        LinearLayout mSpeedLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvLog = itemView.findViewById(R.id.iv_connect_device_item_log);
            mIvSelf = itemView.findViewById(R.id.iv_connect_device_item_yourself_mac);
            mTvOtherName = itemView.findViewById(R.id.tv_connect_device_item_other_name);
            mTvAlias = itemView.findViewById(R.id.tv_connect_device_item_alias);
            mAccessLayout = itemView.findViewById(R.id.connect_device_item_access_layout);
            mTvAccessNode = itemView.findViewById(R.id.tv_connect_device_item_access_node);
            mTvAccess = itemView.findViewById(R.id.tv_connect_device_item_access_and_time);
            mTvMac = itemView.findViewById(R.id.tv_connect_device_item_mac);
            mSpeedLayout = itemView.findViewById(R.id.speed_layout);
            mUploadRate = itemView.findViewById(R.id.tv_connect_device_item_up);
            mDownRate = itemView.findViewById(R.id.tv_connect_device_item_down);
            mIvNext = itemView.findViewById(R.id.iv_next_step);
            mIvDel = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * Receives the selected count and whether every shown row is selected, after each selection
     * change.
     */
    public interface OnDeleteClick {
        void clickDelete(int size, boolean isAll);
    }

    /**
     * Called with the tapped device only when delete mode is off.
     */
    public interface OnItemClick {
        void clickItem(HostInfo hostInfo);
    }

    /**
     * Called with the number of shown rows each time the list is refiltered.
     */
    public interface IFilterListener {
        void onFilter(int size);
    }
}
