/*
 * Feeds a RecyclerView that lists the devices attached to the router, with a summary header and,
 * when the LTE WAN is active, a SIM status card above it. getItemViewType and getItemCount use
 * is4G07() to reserve one or two leading rows, and bindView subtracts the same offset to index the
 * inherited datas list, so all three must see the same is4G07() result between notifications.
 * Header, LTE and SIM data arrive through updateHeader, updateLteData and updateSimStatus, and
 * each stores its value and triggers a full rebind. Header count taps post the chosen filter on
 * the refresh_connect_device_list LiveEventBus channel, while device row taps go to
 * DeviceItemOnClickListener.
 */
package com.obrelor.old.router.view.recycleviewUtils.New;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obrelor.old.router.Anew.ConnectSim.ConnectSimViewHolder;
import com.obrelor.old.router.Anew.ConnectSim.MobileLteData;
import com.obrelor.old.router.R;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult.DevInfo.OnlineState;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.FastClickListener;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class DevicesListRecyclerViewAdapter extends RecyclerViewBaseAdapter<RecyclerView.ViewHolder, OlHostDev> {
    private static final String TAG = DevicesListRecyclerViewAdapter.class.getSimpleName();
    public Context mContext;
    Resources resources;
    /**
     * Holds the SIM card holder most recently created in onCreateViewHolder.
     */
    ConnectSimViewHolder connectSimViewHolder;
    MobileLteData lteData;
    UcMWan.proto_sim_status sim_status;
    private IRefreshListener mRefreshListener;
    /**
     * Must be set through updateHeader before any header row is bound, because bindView reads its
     * fields with no null check.
     */
    HeaderData header;
    /**
     * Written in milliseconds by update() and in epoch seconds by getLastOnlineTime, which
     * recomputes it before each use.
     */
    long nowTimeInMillis;


    public DevicesListRecyclerViewAdapter(ArrayList<OlHostDev> datas, Context context) {
        super(datas, context);
        mContext = context;
        resources = context.getResources();
        // Clears the inherited item click listener; device rows report taps through
        // deviceItemOnClickListener, which bindView attaches.
        this.itemOnClickListener = null;
    }

    /**
     * Queried fresh on each call, so the row offsets follow the network state at that moment;
     * while it returns true, getItemCount returns the datas size plus 2.
     */
    public boolean is4G07() {
        return NetWorkUtils.getInstence().workLteWan();
    }

    private boolean isSelfPhone(String ip, String sourceMac) {

        if (TextUtils.isEmpty(ip)) {
            return false;
        }

        boolean equalsIp;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            equalsIp = ip.equalsIgnoreCase(WifiClient.getPhoneWiFiIP(mContext)) && !ip.equals("0.0.0.0");
        } else {
            equalsIp = !TextUtils.isEmpty(sourceMac) && sourceMac.equalsIgnoreCase(Utils.getMacAddr());
        }

        return equalsIp;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int fPosition) {
        // Dispatches on the holder class: SIM card, then header, and otherwise a device row,
        // matching view types 2, 1 and 0 from onCreateViewHolder.
        if (holder instanceof ConnectSimViewHolder) {
            ((ConnectSimViewHolder) holder).bind4G07View(sim_status);
            ((ConnectSimViewHolder) holder).updateMobileDate(lteData, sim_status);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder holder1 = (HeaderViewHolder) holder;
            // isVisibility goes straight into setVisibility, so it must hold a View visibility
            // constant such as View.VISIBLE or View.GONE.
            holder1.speedLayout.setVisibility(header.isVisibility);
            holder1.devicesOnlineNumbers.setText(header.onlineNumber);
            holder1.devicesOfflineNumbers.setText(header.offlineNumber);
            holder1.wanUp.setText(header.up);
            holder1.wanDown.setText(header.down);
            // Any type other than "online" shows the offline underline, so the two indicator views
            // always show opposite states.
            holder1.onlineView.setVisibility(header.type.equals("online") ? View.VISIBLE : View.INVISIBLE);
            holder1.offlineView.setVisibility(header.type.equals("online") ? View.INVISIBLE : View.VISIBLE);
            // A tap only changes header.type and posts it on the event bus; nothing here calls
            // notify, so the underline moves on the next rebind.
            holder1.devicesOnlineNumbers.setOnClickListener(new FastClickListener() {
                @Override
                protected void onFastClick(View v) {
                    header.type = "online";
                    LiveEventBus.get("refresh_connect_device_list").post(header.type);
                }
            });
            holder1.devicesOfflineNumbers.setOnClickListener(new FastClickListener() {
                @Override
                protected void onFastClick(View v) {
                    header.type = "offline";
                    LiveEventBus.get("refresh_connect_device_list").post(header.type);
                }
            });
        } else {
            DevicesListViewHolder holder1 = (DevicesListViewHolder) holder;
            // Turns the adapter position into a data index by removing the leading rows. With the
            // SIM card shown, position 2 maps to datas index 0; without it, position 1 does.
            OlHostDev tmp = is4G07() ? datas.get(fPosition - 2) : datas.get(fPosition - 1);
            holder1.itemView.setBackgroundResource(tmp.getState() == OnlineState.ONLINE ?
                    R.drawable.bg_item_commom : R.drawable.bg_offline_item);
            // Looks up a mipmap named device_logo_<key>_no_shadow at runtime. getIdentifier
            // returns 0 when no such resource exists, and that 0 selects the generic logo below
            // and reveals otherName.
            int id = NetWorkUtils.getInstence().getMain().getResources().
                    getIdentifier("device_logo_" + Utils.getDeviceLogoKey(tmp) + "_no_shadow",
                            "mipmap", NetWorkUtils.getInstence().getMain().getPackageName());
            holder1.deviceLogo.setImageResource(id == 0 ? R.mipmap.device_logo_other_no_shadow : id);

            holder1.otherName.setVisibility(id == 0 ? View.VISIBLE : View.GONE);
            if (id == 0) {
                // For a logo key with no matching resource, the key itself is formatted by
                // Utils.getFiveFormatName and shown in otherName.
                String name = Utils.getFiveFormatName(Utils.getDeviceLogoKey(tmp));
                holder1.otherName.setText(name);
            }
            holder1.deviceName.setText(tmp.getHostDeviceName());
            holder1.deviceName.setTextColor(resources.getColor(tmp.state == OnlineState.ONLINE ? R.color.online_item_title_color : R.color.offline_item_title_coclor));
            holder1.downSpeed.setText(NewUtils.formatSpeedKB_To_KB(mLayoutInflater.getContext(), tmp.curr_down_rate));
            boolean isOnline = tmp.getState() == OnlineState.ONLINE;
            holder1.downSpeed.setVisibility(isOnline ? View.VISIBLE : View.GONE);
            String accessType = "";
            // Marks the row of the phone running the app; the else branch matters because a
            // recycled holder keeps its previous visibility.
            if (this.isSelfPhone(tmp.getIp(), tmp.getMac())){
                holder1.yoursafeMac.setVisibility(View.VISIBLE);
            }else {
                holder1.yoursafeMac.setVisibility(View.GONE);
            }
            if (isOnline) {  //根据状态设置连接方式和上次连接时间
                // Maps access codes 0, 1, 10, 11, 12 and 13 to labels, with 12 and 13 sharing the
                // guest label. Any other code leaves accessType empty, so the label is blank.
                switch (tmp.getAccess_type()) {
                    case 0:
                        accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.nodelist_node_access_wired);
                        break;
                    case 1:
                        accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.router_access_wireless_ios);
                        break;
                    case 10:
                        accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_access_24g);
                        break;
                    case 11:
                        accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_access_5g);
                        break;
                    case 12:
                    case 13:
                        accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.mesh_access_guest);
                        break;
                }
                // This VISIBLE is overwritten a few lines below, where visibility depends only on
                // online_time.
                holder1.lastConnectTime.setVisibility(View.VISIBLE);
            } else {
                accessType = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.home_page_device_status_offline);
            }

            holder1.netAccessType.setText(accessType);
            // online_time of -100 hides the time row for online and offline devices alike.
            holder1.lastConnectTime.setVisibility(tmp.getOnline_time() == -100 ? View.GONE : View.VISIBLE);
            holder1.lastConnectTime.setText(getLastOnlineTime(tmp));
            // fPosition here is the adapter position, which includes the one or two leading rows
            // and is not the datas index, so the listener must subtract the same offset.
            holder1.llContent.setOnClickListener(v -> {
                if (deviceItemOnClickListener != null) {
                    deviceItemOnClickListener.ItemClick(holder1.itemView, fPosition);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Adds one row for the header, or two when the SIM card row sits above it, so an empty
        // datas list still yields 1 or 2 rows.
        if (is4G07()) {
            return super.getItemCount() + 2;
        } else {
            return super.getItemCount() + 1; //加一个头部
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (is4G07()) {
            if (position == 0) {
                return 2;
            }
            if (position == 1) {
                return 1;
            }
        } else {
            if (position == 0) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Replaces the header data and rebinds every row. The object is kept by reference, so the
     * count taps in bindView change the caller's instance.
     */
    public void updateHeader(HeaderData header) {
        LogUtil.d(TAG, "updateHeader: " + header);
        this.header = header;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View headerView = mLayoutInflater.inflate(R.layout.new_item_device_list_header, parent, false);
            if (mRefreshListener != null) {
                // Measures the newly inflated header at the parent's exact width and an
                // unconstrained height, so its pixel height can be reported to the refresh
                // listener before layout; this step is skipped when no listener is set.
                headerView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                mRefreshListener.setHeader(headerView.getMeasuredHeight());
            }
            return new HeaderViewHolder(headerView);
        } else if (viewType == 2) {
            View root = mLayoutInflater.inflate(R.layout.new_4g07_view, parent, false);
            connectSimViewHolder = new ConnectSimViewHolder(root, mContext);
            // The callback reads mRefreshListener when it fires, so a listener set after the
            // holder is created still receives onRefresh.
            connectSimViewHolder.setRefreshListener(() -> {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            });
            return connectSimViewHolder;
        }

        View root = mLayoutInflater.inflate(R.layout.new_item_device_list_view, parent, false);
        return new DevicesListViewHolder(root);

    }


    /**
     * LTE data and SIM status are used only when the SIM card row binds, and that row exists only
     * while is4G07() is true.
     */
    public void updateLteData(MobileLteData lteData) {
        this.lteData = lteData;
        LogUtil.d(TAG, "updateLteData: " + lteData);
        notifyDataSetChanged();
    }

    /**
     * Must be set before the header is created for setHeader to receive its height; onRefresh is
     * looked up when it is called.
     */
    public void setRefreshListener(IRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }



    public void updateSimStatus(UcMWan.proto_sim_status sim_status) {
        this.sim_status = sim_status;
        LogUtil.d(TAG, "updateSimStatus: " + sim_status);
        notifyDataSetChanged();
    }

    /**
     * Mutable holder for the header row; the counts and speeds are shown exactly as given, and
     * this adapter applies no formatting.
     */
    public static class HeaderData {
        public int isVisibility;
        public String onlineNumber;
        public String offlineNumber;
        public String up;
        public String down;
        public String type = "online";

        @Override
        public String toString() {
            return "HeaderData{" +
                    "isVisibility=" + isVisibility +
                    ", onlineNumber='" + onlineNumber + '\'' +
                    ", offlineNumber='" + offlineNumber + '\'' +
                    ", up='" + up + '\'' +
                    ", down='" + down + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    /**
     * Looks up the header's child views once per inflation so that bindView only assigns values.
     */
    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView devicesOnlineNumbers;
        TextView devicesOfflineNumbers;
        View onlineView;
        View offlineView;
        TextView wanUp;
        TextView wanDown;
        LinearLayout speedLayout;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            devicesOnlineNumbers = headerView.findViewById(R.id.id_connect_devices_online_number);
            devicesOfflineNumbers = headerView.findViewById(R.id.id_connect_devices_offline_number);
            onlineView = headerView.findViewById(R.id.online_line);
            offlineView = headerView.findViewById(R.id.offline_line);
            wanUp = headerView.findViewById(R.id.id_main_wan_up_speed);
            wanDown = headerView.findViewById(R.id.id_main_wan_down_speed);
            speedLayout = headerView.findViewById(R.id.speed_layout);
            headerView.setTag(true);
        }
    }

    protected static class DevicesListViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llContent;
        ImageView deviceLogo;
        TextView otherName;
        ImageView yoursafeMac;
        TextView deviceName;
        TextView netAccessType;
        TextView lastConnectTime;
        TextView downSpeed;

        public DevicesListViewHolder(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.ll_content);
            deviceLogo = itemView.findViewById(R.id.id_item_connect_devices_log);
            otherName = itemView.findViewById(R.id.id_item_connect_devices_other_name);
            netAccessType = itemView.findViewById(R.id.id_item_connect_devices_connect_type);
            lastConnectTime = itemView.findViewById(R.id.id_item_devices_list_last_connected_time);
            downSpeed = itemView.findViewById(R.id.id_item_connect_devices_down_rate);
            deviceName = itemView.findViewById(R.id.id_item_connect_devices_alias);
            yoursafeMac= itemView.findViewById(R.id.id_item_connect_devices_yourself_mac);

        }
    }





    /**
     * Reads online_time as seconds elapsed, subtracts it from the current epoch seconds and
     * formats the resulting moment. Offline devices always get month/day hh:mm; for example, s =
     * 5400 at 14:30 gives 13:00 on that day. Online devices get the same date form above 7200 s
     * and between 3600 and 7200 s. From 301 to 3600 s they get whole minutes ago, and 1 to 300 s
     * gives the just-now string. A value of 0 or less gives an empty string. A state that is
     * neither ONLINE nor OFFLINE gets the today form in the one-to-two-hour range.
     */
    private String getLastOnlineTime(OlHostDev dev) {
        long s = dev.online_time;
        Calendar time = Calendar.getInstance();
        // Recomputed in epoch seconds on every call, so the value stored by update() is not used
        // here.
        nowTimeInMillis = Calendar.getInstance().getTimeInMillis() / 1000;
        time.setTimeInMillis((nowTimeInMillis - s) * 1000);
        String finalTim;
        if (dev.state == OnlineState.OFFLINE) {

            finalTim = (time.get(Calendar.MONTH) + 1) +
                    "/" + time.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(time.get(Calendar.HOUR_OF_DAY)) + ":" +
                    formatTimeNumber(time.get(Calendar.MINUTE));//MONTH是从0开始的


        } else {
            //2h
            if (s > 2 * 60 * 60) {
                finalTim = (time.get(Calendar.MONTH) + 1) +
                        "/" + time.get(Calendar.DAY_OF_MONTH) + " " +formatTimeNumber(time.get(Calendar.HOUR_OF_DAY))  + ":" +
                        formatTimeNumber(time.get(Calendar.MINUTE));
            }  //1h
            else if (s > 60 * 60) {

                if (dev.state == OnlineState.ONLINE) {
                    finalTim = (time.get(Calendar.MONTH) + 1) +
                            "/" + time.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(time.get(Calendar.HOUR_OF_DAY)) + ":" +
                            formatTimeNumber(time.get(Calendar.MINUTE));//MONTH是从0开始的
                } else {
                    finalTim = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.time_format_today, formatTimeNumber(time.get(Calendar.HOUR_OF_DAY)), formatTimeNumber(time.get(Calendar.MINUTE)));

                }

            } else {
                // Integer division truncates, so s = 359 gives 5 minutes ago.
                if (s > 300) {
                    long whatTime = s / 60;
                    finalTim = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.time_format_min_ago, whatTime);
                } else {
                    if (s > 0) {
                        finalTim = NetWorkUtils.getInstence().getMain().getString(com.obrelor.resource.R.string.common_just_now);
                    } else {
                        finalTim = "";
                    }
                }
            }
        }
        return finalTim;
    }


    /**
     * Zero-pads values below 10, so 7 becomes "07" and 12 stays "12".
     */
    private String formatTimeNumber(int t) {
        if (t < 10) {
            return "0" + t;
        }
        return t + "";
    }


    @Override
    public void update(ArrayList<OlHostDev> items) {
        // Refreshes the data through the base class, then records the current time in
        // milliseconds.
        super.update(items);
        nowTimeInMillis = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    protected void click(RecyclerView.ViewHolder holder) {
        super.click(holder);

    }

    /**
     * Receives device row taps with the adapter position, which counts the header rows.
     */
    public interface DeviceItemOnClickListener{
        void ItemClick(View v,int pos);
    }
    protected DeviceItemOnClickListener deviceItemOnClickListener;
    public void setDeviceItemOnClickListener(DeviceItemOnClickListener deviceItemOnClickListener) {
        this.deviceItemOnClickListener = deviceItemOnClickListener;
    }

    /**
     * onRefresh is triggered from the SIM card view; setHeader receives the header's measured
     * height in pixels.
     */
    public interface IRefreshListener {
        void onRefresh();

        void setHeader(int height);
    }

}
