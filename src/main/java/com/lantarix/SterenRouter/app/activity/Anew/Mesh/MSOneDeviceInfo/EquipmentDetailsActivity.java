/*
 * Shows the details of one host that arrives through the intent: its access type, its online
 * state, how long it has been connected or when it went offline, its IP and MAC, and which mesh
 * node it is attached to. onCreate binds the views and runs initValues, which fills most lines
 * from the host record and starts a node-status request. The fields sn, isOnline, mRole and
 * location carry the host's data to showConnectMesh. showConnectMesh fills the connection line
 * when that request succeeds or fails.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class EquipmentDetailsActivity extends BaseActivity implements View.OnClickListener {
    private String access;
    private boolean isOnline;
    private Onhosts.hostInfo hostInfo;
    private final int MPP = 1;
    /**
     * These start as empty strings because later code tests sn with equals("") and location with
     * TextUtils.isEmpty. location stays empty unless a matching node is found.
     */
    private String sn = "";
    /**
     * Role of the matching node. It stays 0 when no node matches, and showConnectMesh then shows
     * the secondary-node label.
     */
    private int mRole;
    private String location = "";
    private String mDefaultName;

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_equipment_type)
    TextView mEquipmentType;
    @Bind(R.id.tv_equipment_connect)
    TextView mEquipmentConnect;
    @Bind(R.id.tv_equipment_is_online)
    TextView mEquipmentIsOnline;
    @Bind(R.id.tv_equipment_time)
    TextView mEquipmentTime;
    @Bind(R.id.tv_equipment_ip)
    TextView mEquipmentIp;
    @Bind(R.id.tv_equipment_mac)
    TextView mEquipmentMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_equipment_details);
        // Must run before initValues, which uses the bound views straight away.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initViews() {

    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.mesh_dev_info);
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("hostInfo");
        isOnline = hostInfo.getOnline();

        sn = hostInfo.getAssocSn();
        // The result of the request arrives through a callback, so the connection line is filled
        // later by showConnectMesh and not in this method.
        getMasterDev(sn);

        mEquipmentMac.setText(hostInfo.getEthaddr().equals("") ? "N/A" : hostInfo.getEthaddr());

        if (isOnline) {
            mEquipmentIp.setText(hostInfo.getIpaddr().equals("") ? "N/A" : hostInfo.getIpaddr());
            mEquipmentIsOnline.setText(R.string.mesh_dev_info_online_time);
            // Codes 3 and 4 both map to the guest label. A code outside 0 to 4 leaves access
            // unchanged.
            switch (hostInfo.getAccess()) {
                case 0:
                    access = TenApplication.getApplication().getString(R.string.common_dev_lan_access);
                    break;
                case 1: /* 2.4G */
                    access = TenApplication.getApplication().getString(R.string.mesh_access_24G);
                    break;
                case 2: /* 5G */
                    access = TenApplication.getApplication().getString(R.string.mesh_access_5G);
                    break;
                case 3:
                    access = TenApplication.getApplication().getString(R.string.mesh_access_guest);
                    break;
                case 4:
                    access = TenApplication.getApplication().getString(R.string.mesh_access_guest);
                    break;
            }
        } else {
            // When the host is offline, the offline label replaces any access type, and the IP is
            // shown as N/A.
            access = TenApplication.getApplication().getString(R.string.common_offline);
            mEquipmentIsOnline.setText(R.string.mesh_dev_detail_offline_time);
            mEquipmentIp.setText("N/A");
        }

        mEquipmentType.setText(access);

        // With no associated serial number, the connection line is set to N/A at once. Otherwise
        // it stays unset until showConnectMesh runs.
        if (sn.equals("")) {
            mEquipmentConnect.setText("N/A");
        }

        int time = hostInfo.getCondtionTime();
        mEquipmentTime.setText(secTString(time));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    /**
     * Fetches the mesh node list and, if a node's serial number equals sn, keeps that node's role
     * and location. The first match wins.
     */
    public void getMasterDev(final String sn) {
        requestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult obj) {
                Protocal1700Parser protocal1700Parser = (Protocal1700Parser) obj;

                List<Node.MxpInfo> sourceList = protocal1700Parser.getMeshNodeList().getNodeList();

                if (sourceList != null) {
                    if (sourceList.size() > 0) {
                        for (Node.MxpInfo item : sourceList) {
                            if (sn.equals(item.getSerialNum())) {
                                mRole = item.getRole();
                                location = item.getLocation();
                                break;
                            }
                        }
                    }
                }
                // Both outcomes end in showConnectMesh, so a failed request still fills the
                // connection line, using role 0 and an empty location.
                showConnectMesh();
            }

            @Override
            public void onFailure(int ret) {
                showConnectMesh();
            }
        });
    }

    private void showConnectMesh() {
        // Skipped once the activity is finishing, because the callback can arrive after the user
        // has left the screen.
        if (!isFinishing()) {
            if (isOnline && !sn.equals("")) {
                // Role 1 is labelled primary and every other role secondary. A non-empty node
                // location takes priority over either label.
                mDefaultName = mRole == 1 ? getString(R.string.master_device_node_primary) : getString(R.string.master_device_node_secondary);
                mEquipmentConnect.setText(TextUtils.isEmpty(location) ? mDefaultName : location);
            } else {
                mEquipmentConnect.setText("N/A");
            }

        }
    }

    /**
     * For an online host, time is turned into a connected duration. For an offline host, it
     * becomes the clock time it went offline. Example for online, 3725 s: min 62, hour 1, day 0,
     * so the hours-and-minutes format gets 1 and 2.
     */
    private String secTString(int time) {
        String timeStr = "";

        if (!isOnline) {
            Calendar cal = Calendar.getInstance();
            // time is taken as seconds elapsed. Multiplying by 1000L makes the product a long, so
            // large values do not overflow int before they are subtracted from now.
            cal.setTimeInMillis(System.currentTimeMillis() - time * 1000L);
            // Calendar months count from zero, hence the +1. The result looks like 03/07 09:05.
            timeStr = formatTimeNumber((cal.get(Calendar.MONTH) + 1)) + "/" + formatTimeNumber(cal.get(Calendar.DAY_OF_MONTH)) + " " + formatTimeNumber(cal.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(cal.get(Calendar.MINUTE));

        } else {
            int min = time / 60;
            int hour = min / 60;
            int day = hour / 24;

            if (min < 60) {
                // Anything under a minute, including zero or a negative time, is shown as 1
                // minute.
                int t = min <= 0 ? 1 : min;
                timeStr = getString(R.string.common_format_min, t);
            } else if (hour >= 1 && day < 1) {
                int minFormHour = min % 60;
                timeStr = getString(R.string.common_format_hm, hour, minFormHour);
            } else {
                // Example, 90061 s: min 1501, hour 25, day 1, so the days format gets 1 day, 1
                // hour and 1 minute.
                int hourFromDay = hour % 24;
                int minFormHour = min % 60;
                timeStr = getString(R.string.common_format_dhm, day, hourFromDay, minFormHour);
            }

        }

        return timeStr;
    }

    /**
     * Pads a number to at least two digits.
     */
    private String formatTimeNumber(int time) {
        if (time < 10) {
            return "0" + time;
        }

        return "" + time;
    }
}
