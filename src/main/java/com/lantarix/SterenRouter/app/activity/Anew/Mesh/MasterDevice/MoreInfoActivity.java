/*
 * Shows the details of one mesh node that the launching intent passes in. onCreate inflates the
 * layout, binds the views and then calls initValues. initValues copies fields out of the
 * Node.MxpInfo extra, turns the raw mode and serial number into a display name through
 * getPorductType, and fills each TextView, putting "N/A" or a placeholder in place of empty
 * values. The back arrow is the only click handled, and it closes the screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

/**
 * 根路由器备注信息显示页面
 */
public class MoreInfoActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.more_info_title) TextView mTitle;//标题
    @Bind(R.id.more_info_software_version) TextView mSoftwareVersion;//软件版本
    @Bind(R.id.more_info_ip_address) TextView mIpAddress;//IP地址
    @Bind(R.id.more_info_mac_address) TextView mMacAddress;//MAC地址
    @Bind(R.id.more_info_2G_wifi) TextView m2GWifi;
    @Bind(R.id.more_info_5G_wifi) TextView m5GWifi;
    @Bind(R.id.iv_gray_back) ImageView ivGrayBack;
    @Bind(R.id.tv_title_name) TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)  TextView tvBarMenu;
    private Node.MxpInfo mInfo;

    @Bind(R.id.more_info_lan_address) TextView mLanAddress;
    @Bind(R.id.tv_serial_num) TextView tvSerialNum;
    @Bind(R.id.tv_nova_location) TextView tvNovaLocation;
    private int status = -1;//网络状态 正常（>0） 异常或未知(<0)


    /**
     * These start empty rather than null, so when no MxpInfo extra arrives, TextUtils.isEmpty
     * sends every row to its fallback text.
     */
    private String sn = "";
    private String location = "";
    private String fwversion = "";
    private String ipaddr = "";
    private String ethaddrL = "";
    private String ethaddrR = "";
    private String bssidNband = "";
    private String bssidAband = "";
    private String mode = ""; /*MESH3  MW3,  MESH5  MW5  NOVA  等*/
    /**
     * Display names that getPorductType returns in the branch where CMD_ELINK is not alive.
     */
    private final String MESH3 = "Mesh3",MESH3F = "Mesh3f",MESH3FV3="Mesh3f v3",MESH5 = "Mesh5",MESH5S = "Mesh5s",MESH12 = "Mesh12",NOVA = "nova";
    /**
     * Product codes compared against the string the Utils lookups return; MW3V3 and MW12V1 have
     * cases only in the non-ELINK branch.
     */
    private final String MW3V1 = "mw3v10", MW3V3 = "mw3v30",MW5V2= "mw5v20" , MW5SV2 = "mw5sv20",MW12V1 = "mw12v10";
    private final int CMD_ELINK = 2313;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_more_info);
        // Binding must come before initValues, which writes to the bound TextViews.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initViews() {

    }

    private void initValues(){
        mInfo = (Node.MxpInfo)getIntent().getSerializableExtra("MxpInfo");
        // Falls back to -1 when the extra is absent, which counts as abnormal and hides the
        // version and IP.
        status = getIntent().getIntExtra("STATUS",-1);

        if (mInfo != null) {
            sn = mInfo.getSerialNum();
            location = mInfo.getLocation();
            LogUtil.v(className, "product = " + mInfo.getMode());
            // getPorductType always returns a non-empty name, so the unknown-product title below
            // only shows when no MxpInfo extra was passed.
            mode = getPorductType(mInfo.getMode(),sn);
            fwversion = mInfo.getFwversion();
            ipaddr  = mInfo.getIpaddr();
            ethaddrL = mInfo.getEthaddrL();
            ethaddrR = mInfo.getEthaddrR();
            bssidNband = mInfo.getBssidNband();
            bssidAband = mInfo.getBssidAband();

        }

        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mesh_node_more);

        ivGrayBack.setOnClickListener(this);
        mTitle.setText(TextUtils.isEmpty(mode) ? getString(R.string.router_devlist_unknown_product) : mode);
        // Example: STATUS 1 with an empty fwversion shows "N/A" for the version, and STATUS -1
        // shows "N/A" even if MxpInfo carries a version. The MAC, BSSID and serial rows below
        // ignore status.
        if (status > 0) {
            mSoftwareVersion.setText(TextUtils.isEmpty(fwversion) ? "N/A" : fwversion);
            mIpAddress.setText(TextUtils.isEmpty(ipaddr) ? "N/A" : ipaddr);
        } else {
            mSoftwareVersion.setText("N/A");
            mIpAddress.setText("N/A");
        }
        // ethaddrL feeds the LAN row and ethaddrR feeds the MAC row.
        mLanAddress.setText(TextUtils.isEmpty(ethaddrL) ? "N/A":ethaddrL);
        mMacAddress.setText(TextUtils.isEmpty(ethaddrR) ? "N/A" : ethaddrR);
        m2GWifi.setText(TextUtils.isEmpty(bssidNband) ? "N/A" : bssidNband);
        m5GWifi.setText(TextUtils.isEmpty(bssidAband) ? "N/A" : bssidAband);

        tvSerialNum.setText(TextUtils.isEmpty(sn) ? "N/A" : sn);
        tvNovaLocation.setText(TextUtils.isEmpty(location) ?getString(R.string.common_none_data) : location);
    }

    /**
     * Maps a product code to a display name in one of two naming schemes, chosen by whether the
     * CMD_ELINK command is alive. Every branch assigns a literal, so the result is never null or
     * empty. Example: "mw5v20" gives "MW5" with ELINK and "Mesh5" without it. An unmatched code
     * gives "NOVA" with ELINK; without it, it gives "穿墙宝" when the plugin language is "zh", else
     * "Mesh".
     */
    private String getPorductType(String mode,String sn) {
        String str = null;
        if(Utils.IsModleCmdAlive(CMD_ELINK)){
            String product = Utils.getProductType(mode, sn);
            switch (product){
                case MW3V1 :
                    str = "MW3";break;
                case MW5V2 :
                    str = "MW5";break;
                case MW5SV2:
                    str = "MW5S";break;
                case NOVA :
                    str = "MW6";break;
                // In this branch "mw3v30" and "mw12v10" have no case, so they fall through to
                // "NOVA".
                default :
                    str = "NOVA";
            }
        }else{
            String product = Utils.getProductTypem(mode,sn);
            switch (product){
                case MW3V1 :
                    str = MESH3F;break;
                case MW3V3 :
                    str = MESH3FV3;break;
                case MW5V2 :
                    str = MESH5;break;
                case MW5SV2 :
                    str = MESH5S;break;
                case NOVA :
                    str = MESH3;break;
                case MW12V1 :
                    str = MESH12;break;
                default :
                    str =  Utils.getLanguageForPlugin().equals("zh") ? "穿墙宝":"Mesh";
            }
        }
        return str;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back :
                finish();break;
        }
    }
}
