/*
 * Shows one attached device's details from the hostInfo protobuf passed in the intent: MAC, IP,
 * access type, online state, the mesh node it connects to, and a time. initValues fills everything
 * except the node name at once. The node name needs an asynchronous GetNodeStatus call, and both
 * its success and failure end in showConnectMesh. The online flag sets the labels and decides
 * whether the time is an elapsed duration or the clock time the device went offline.
 */
package com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityEquipmentDetailsBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class EquipmentDetailsActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private Onhosts.hostInfo hostInfo;
    private MsActivityEquipmentDetailsBinding mBinding;
    private String mDefaultName;
    /**
     * Stays 0 when no node matches the serial number, which selects the non-gateway default name.
     */
    private int mRole;
    private boolean isOnline;
    private String access;
    /**
     * Compared with mRole; a match picks the gateway default-name string.
     */
    private final int MPP = 1;
    private String sn = "";
    private String location = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityEquipmentDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvTitleName.setText(R.string.novaNodeManage_title);

        // Requires a hostInfo extra; the fields below are read from it without a null check.
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("hostInfo");

        isOnline = hostInfo.getOnline();
        sn = hostInfo.getAssocSn();
        // Started before the labels are set; the node name arrives later in showConnectMesh.
        getMasterDev(sn);
        mBinding.tvEquipmentMac.setText(hostInfo.getEthaddr().equals("") ? "N/A" : hostInfo.getEthaddr());
        if (isOnline) {
            mBinding.tvEquipmentIp.setText(hostInfo.getIpaddr().equals("") ? "N/A" : hostInfo.getIpaddr());
            mBinding.tvEquipmentIsOnline.setText(R.string.mesh_dev_info_online_time);
            // Access codes 0, 1 and 2 map to wired, 2.4G and 5G text, and 3 and 4 both map to
            // guest access. Any other code leaves access null.
            switch (hostInfo.getAccess()) {
                case 0:
                    access = mApp.getString(R.string.nodelist_node_access_wired);
                    break;
                case 1:
                    access = mApp.getString(R.string.common_access_24g);
                    break;
                case 2:
                    access = mApp.getString(R.string.common_access_5g);
                    break;
                case 3:
                case 4:
                    access = mApp.getString(R.string.mesh_dev_info__title_guest_access);
                    break;
            }
        } else {
            access = mApp.getString(R.string.home_page_device_status_offline);
            mBinding.tvEquipmentIsOnline.setText(R.string.mesh_dev_detail_offline_time);
            mBinding.tvEquipmentIp.setText("N/A");
        }
        mBinding.tvEquipmentType.setText(access);
        // An empty serial shows N/A at once, and showConnectMesh writes N/A again later.
        if (sn.equals("")) {
            mBinding.tvEquipmentConnect.setText("N/A");
        }

        int cTime = hostInfo.getCondtionTime();
        String time = secTString(cTime);
        mBinding.tvEquipmentTime.setText(time);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }

    }


    public void getMasterDev(String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                List<Node.MxpInfo> mxpInfoList = parser.getMeshNodeList().getNodeList();
                // Only the first node whose serial equals sn supplies role and location; with no
                // match both keep their defaults.
                if (mxpInfoList != null && mxpInfoList.size() > 0) {
                    for (Node.MxpInfo mxpInfo : mxpInfoList) {
                        if (sn.equals(mxpInfo.getSerialNum())) {
                            mRole = mxpInfo.getRole();
                            location = mxpInfo.getLocation();
                            break;
                        }
                    }
                }
                showConnectMesh();
            }

            @Override
            public void onFailure(int errorCode) {
                showConnectMesh();
            }
        });
    }


    private void showConnectMesh() {
        // The request can finish after the screen starts closing, and the update is skipped then.
        if (isFinishing()) return;
        if (isOnline && !sn.equals("")) {
            mDefaultName = getString(mRole == MPP ?
                    R.string.nova_defalut_gateway_node_name : R.string.nova_defalut_node_name);
            // A non-empty node location wins over the default name.
            String connectMeshNameStr = TextUtils.isEmpty(location) ? mDefaultName : location;
            mBinding.tvEquipmentConnect.setText(connectMeshNameStr);

        } else {
            mBinding.tvEquipmentConnect.setText("N/A");
        }

    }

    private String secTString(int cTime) {
        String time = "";
        if (!isOnline) {
            Calendar calendar = Calendar.getInstance();
            // Offline, cTime is taken as seconds before now, and multiplying by 1000L keeps the
            // product in long range. Example: cTime 3600 at 14:30 on 5 March gives 03/05 13:30;
            // Calendar months count from 0, hence the + 1.
            long offTime = System.currentTimeMillis() - cTime * 1000L;
            calendar.setTimeInMillis(offTime);
            time = (formatTimeNumber(calendar.get(Calendar.MONTH) + 1))
                    + "/" + formatTimeNumber(calendar.get(Calendar.DAY_OF_MONTH))
                    + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY))
                    + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
        } else {
            // Online, cTime is an elapsed duration in seconds. 30 gives minTotal 0, shown as 1
            // minute. 3700 gives 61 minutes, 1 hour and 0 days, shown as 1 hour 1 minute. 90000
            // gives 1500 minutes, 25 hours and 1 day, shown as 1 day, 1 hour, 0 minutes.
            int minTotal = cTime / 60;
            int hourTotal = minTotal / 60;
            int dayTotal = hourTotal / 24;
            if (minTotal < 60) {
                if (minTotal <= 0) minTotal = 1;
                time = getString(R.string.common_format_min, minTotal);
            } else {
                if (hourTotal >= 1 && dayTotal < 1) {
                    time = getString(R.string.common_format_hm, hourTotal, minTotal % 60);
                } else {
                    time = getString(R.string.common_format_dhm, dayTotal, hourTotal % 24, minTotal % 60);
                }
            }
        }

        return time;
    }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes 05.
     */
    private String formatTimeNumber(int time) {
        return time < 10 ? "0" + time : "" + time;
    }
}
