/*
 * Binds a list of OlHostDev entries to device rows. Each row gets a state-dependent background and
 * title colour, and a logo resolved by resource name with a generic fallback that shows the device
 * key as text. It also shows the down rate, an access-type label and a marker when the entry's MAC
 * equals this device's MAC. getLastOnlineTime builds the time text from the entry's online_time
 * and its state. Click handling and list replacement come from RecyclerViewBaseAdapter.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils.New;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.NewUtils;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult.DevInfo.OnlineState;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.Calendar;

public class DevicesListRecyclerViewAdapter extends RecyclerViewBaseAdapter<DevicesListRecyclerViewAdapter.DevicesListViewHolder, OlHostDev> {
  Resources resources;
  long currentTime;
  /**
   * Read once in the constructor from Utils.getMacAddr and compared with each entry's MAC,
   * ignoring case.
   */
  String macAddress;

  public DevicesListRecyclerViewAdapter(ArrayList<OlHostDev> items, Context context) {

    super(items, context);
    resources = context.getResources();
    macAddress = Utils.getMacAddr();
  }

  @Override
  void bindItem(DevicesListViewHolder viewHolder, int i) {
    OlHostDev device = items.get(i);
    // ONLINE entries get the common background; every other state gets the offline background.
    viewHolder.itemView.setBackgroundResource(device.getState() == OnlineState.ONLINE ? R.drawable.bg_item_commom
        : R.drawable.bg_offline_item);
    String Key = Utils.getDeviceLogoKey(device);
    // The logo is looked up by name at run time: for a key k the mipmap name is
    // device_logo_k_no_shadow. getIdentifier returns 0 when there is no such resource.
    String logoID = "device_logo_" + Key + "_no_shadow";
    TenApplication application = TenApplication.getApplication();
    int resourceId = application.getResources()
        .getIdentifier(logoID, "mipmap", application.getPackageName());
    int resLogo = 0;
    if (resourceId != 0) {
      resLogo = resourceId;
    } else {
      // When no logo exists for the key, the generic other logo is used, and otherName is shown on
      // top of it.
      resLogo = R.mipmap.device_logo_other_no_shadow;
    }
    viewHolder.deviceLogo.setImageResource(resLogo);
    // the fallback logo gets the device key written over it
    viewHolder.otherName.setVisibility(resourceId == 0 ?
        View.VISIBLE : View.GONE);
    // The text is set only in the fallback case. In other rows otherName is hidden, so any earlier
    // text is never seen.
    if (resourceId == 0) {
      viewHolder.otherName.setText(Utils.getFiveFormatName(Utils.getDeviceLogoKey(device)));
    }
    viewHolder.deviceName.setText(device.getHostDeviceName());
    viewHolder.deviceName.setTextColor(resources.getColor(
        device.state == OnlineState.ONLINE ? R.color.online_item_title_color
            : R.color.offline_item_title_coclor));
    viewHolder.downSpeed.setText(
        NewUtils.formatSpeedKB_To_KB(device.curr_down_rate));
    boolean online = device.getState() == OnlineState.ONLINE;
    viewHolder.downSpeed.setVisibility(online ? View.VISIBLE : View.GONE);
    if (device.getMac().toLowerCase().equals(macAddress.toLowerCase())) {
      viewHolder.yoursafeMac.setVisibility(View.VISIBLE);
    } else {
      viewHolder.yoursafeMac.setVisibility(View.GONE);
    }
    String netAccessType = "";
    if (online) {
      // Access codes map to labels: 10 and 11 to the two band labels, 12 and 13 to the guest
      // label, 1 to the wireless label and 0 to the LAN label. Any other code leaves the label
      // empty.
      switch (device.getAccess_type()) {
        case 10:
          netAccessType = TenApplication.getApplication().getString(R.string.router_access_24G);
          break;
        case 11:
          netAccessType = TenApplication.getApplication().getString(R.string.router_access_5G);
          break;
        case 12:
        case 13:
          netAccessType = TenApplication.getApplication().getString(R.string.router_access_guest);
          break;
        case 1:
          netAccessType = TenApplication.getApplication()
              .getString(R.string.router_access_wireless_android);
          break;
        case 0:
          netAccessType = TenApplication.getApplication()
              .getString(R.string.common_dev_lan_access);
          break;
      }
      viewHolder.lastConnectTime.setVisibility(View.VISIBLE);
    } else {
      // Entries that are not ONLINE show the offline label whatever their access code.
      netAccessType = TenApplication.getApplication().getString(R.string.common_offline);
    }
    viewHolder.netAccessType.setText(netAccessType);
    // An online_time of -100 hides the time text; any other value shows it.
    viewHolder.lastConnectTime.setVisibility(device.getOnline_time() == -100 ? View.GONE
        : View.VISIBLE);
    viewHolder.lastConnectTime.setText(getLastOnlineTime(device));
  }

  @Override
  public DevicesListViewHolder onCreateViewHolder(
      ViewGroup viewGroup, int i) {

    View view = inflater.inflate(R.layout.new_item_device_list_view, viewGroup, false);
    return new DevicesListViewHolder(view);
  }

  /**
   * Treats online_time as seconds before now. It subtracts that from the current time in seconds
   * to get a moment, read in the default time zone. OFFLINE entries, and any entry above 7200 s,
   * get month/day hh:mm; MONTH is zero-based, hence the +1. From 3601 to 7200 s, ONLINE entries
   * also get the date, while other non-OFFLINE states get the today format. From 301 to 3600 s the
   * text is minutes ago, e.g. 900 gives 15. From 1 to 300 s it is the just string, and at 0 or
   * below it is empty.
   */
  private String getLastOnlineTime(OlHostDev device) {

    long onlineTime = device.online_time;
    Calendar calendar = Calendar.getInstance();
    this.currentTime = calendar.getTimeInMillis() / 1000;
    calendar.setTimeInMillis((currentTime - onlineTime) * 1000);
    return device.state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ?
        (calendar.get(Calendar.MONTH) + 1) + "/" +
            calendar.get(Calendar.DAY_OF_MONTH) + " "
            + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
            formatTimeNumber(calendar.get(Calendar.MINUTE)) :
        (onlineTime) > (60 * 60 * 2) ? (calendar.get(Calendar.MONTH) + 1) + "/" +
            calendar.get(Calendar.DAY_OF_MONTH) + " "
            + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
            formatTimeNumber(calendar.get(Calendar.MINUTE)) :
            ((onlineTime) > (60 * 60) ? (device.state == OnlineState.ONLINE ? (
                    (calendar.get(Calendar.MONTH) + 1) + "/" +
                        calendar.get(Calendar.DAY_OF_MONTH) + " "
                        + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                        formatTimeNumber(calendar.get(Calendar.MINUTE)))
                    : (TenApplication.getApplication().getString(R.string.time_format_today,
                        formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)),
                        formatTimeNumber(calendar.get(Calendar.MINUTE))))) :
            (onlineTime) > 60 * 5 ?
                (TenApplication.getApplication().getString(R.string.time_format_min_ago,
                    (onlineTime) / 60))
                : (onlineTime) > 0 ?
                    TenApplication.getApplication().getString(R.string.time_format_just)
                    : "");
  }

  /**
   * Pads to two digits, e.g. 7 becomes "07" and 12 stays "12".
   */
  private String formatTimeNumber(int num) {

    return num < 10 ? "0" + num : "" + (num);
  }

  @Override
  public void update(ArrayList<OlHostDev> items) {

    // The base update stores the new list and calls notifyDataSetChanged, so every visible row is
    // rebound.
    super.update(items);
    currentTime = Calendar.getInstance().getTimeInMillis();
  }

  @Override
  protected void onItemClicked(DevicesListViewHolder holder) {

    super.onItemClicked(holder);
  }

  /**
   * ButterKnife fills these fields from the row inflated in onCreateViewHolder, through the
   * ViewBinder looked up in the constructor.
   */
  protected static class DevicesListViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.id_item_connect_devices_log) ImageView deviceLogo;
    @Bind(R.id.id_item_connect_devices_connect_type) TextView netAccessType;
    @Bind(R.id.id_item_connect_devices_alias) TextView deviceName;
    @Bind(R.id.id_item_devices_list_last_connected_time) TextView lastConnectTime;
    @Bind(R.id.id_item_connect_devices_down_rate) TextView downSpeed;
    @Bind(R.id.id_item_connect_devices_other_name) TextView otherName;
    @Bind(R.id.id_item_connect_devices_yourself_mac) ImageView yoursafeMac;

    public DevicesListViewHolder(View itemView) {

      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
