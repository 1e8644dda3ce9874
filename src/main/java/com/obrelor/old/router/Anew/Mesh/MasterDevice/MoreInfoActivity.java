/*
 * Shows a read-only detail page for one mesh node, filled from a Node.MxpInfo and an integer
 * status passed in the launching Intent. onCreate inflates the binding, then initValues copies the
 * node's fields into String fields and maps the raw model and serial number to a display name
 * through getPorductType. It then writes each value to the layout, putting "N/A" or a resource
 * string in place of empty values. The header back arrow is the only view given a click listener,
 * and tapping it closes the screen.
 */
package com.obrelor.old.router.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityMoreInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class MoreInfoActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private MsActivityMoreInfoBinding mBinding;
    private Node.MxpInfo mInfo;
    /**
     * Stays -1 when the Intent carries no STATUS extra; only values above 0 let the firmware
     * version and IP address be shown.
     */
    private int status=-1;

    private final String MESH3 = "Mesh3";
    private final String MESH3F = "Mesh3f";
    private final String MESH3FV3 = "Mesh3f v3";
    private final String MESH5 = "Mesh5";
    private final String MESH5S = "Mesh5s";
    private final String MESH12 = "Mesh12";
    private final String NOVA = "nova";
    private final String MW3V1 = "mw3v10";
    private final String MW3V3 = "mw3v30";
    private final String MW5V2 = "mw5v20";
    private final String MW5SV2 = "mw5sv20";
    private final String MW12V1 = "mw12v10";



    //详细界面数据
    private String sn="";
    /**
     * These start as empty strings, so when the MxpInfo extra is missing every view falls back to
     * its N/A or resource text.
     */
    private String location="";
    private String fwversion="";
    private String ipaddr="";
    private String ethaddrL="";
    private String ethaddrR="";
    private String bssidNband="";
    private String bssidAband="";
    private String mode="";


    /**
     * Command code handed to Utils.IsModleCmdAlive; its result picks which naming table
     * getPorductType uses.
     */
    private final int CMD_ELINK = 2313;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initValues, because initValues writes
        // straight into its views.
        mBinding = MsActivityMoreInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();

    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        // A missing extra yields null here, and the null check below then leaves every field
        // empty.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        status=getIntent().getIntExtra("STATUS",-1);
        if(mInfo!=null){
            sn=mInfo.getSerialNum();
            location = mInfo.getLocation();
            LogUtil.v(TAG,"product = " + mInfo.getMode());
            mode = getPorductType(mInfo.getMode(),sn);
            fwversion = mInfo.getFwversion();
            ipaddr = mInfo.getIpaddr();
            ethaddrL = mInfo.getEthaddrL();
            ethaddrR = mInfo.getEthaddrR();
            bssidNband = mInfo.getBssidNband();
            bssidAband = mInfo.getBssidAband();
        }

        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.mesh_node_more);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        mBinding.moreInfoTitle.setText(TextUtils.isEmpty(mode)?getString(R.string.net_terminal_unknown):mode);

        // With no positive status, the firmware and IP fields show N/A even if MxpInfo had values,
        // while the MAC, BSSID and serial fields below still show theirs.
        if(status>0){
            mBinding.moreInfoSoftwareVersion.setText(TextUtils.isEmpty(fwversion)?"N/A":fwversion);
            mBinding.moreInfoIpAddress.setText(TextUtils.isEmpty(ipaddr)?"N/A":ipaddr);
        }else {
            //得不到数据时
            mBinding.moreInfoSoftwareVersion.setText("N/A");
            mBinding.moreInfoIpAddress.setText("N/A");
        }

        mBinding.moreInfoLanAddress.setText(TextUtils.isEmpty(ethaddrL)?"N/A":ethaddrL);
        mBinding.moreInfoMacAddress.setText(TextUtils.isEmpty(ethaddrR)?"N/A":ethaddrR);
        mBinding.moreInfo2GWifi.setText(TextUtils.isEmpty(bssidNband)?"N/A":bssidNband);
        mBinding.moreInfo5GWifi.setText((TextUtils.isEmpty(bssidAband)?"N/A":bssidAband));

        mBinding.tvSerialNum.setText((TextUtils.isEmpty(sn)?"N/A":sn));
        //update nova location
        mBinding.tvNovaLocation.setText(TextUtils.isEmpty(location)?getString(R.string.common_none_data):location);

    }

    /**
     * Works in two steps: a Utils call turns mode and serial into a model key, then a switch picks
     * the label. When CMD_ELINK is alive, "mw5v20" gives "MW5" and any unmatched key gives "NOVA".
     * Otherwise a different Utils method is used, "mw5v20" gives "Mesh5", "mw3v30" gives "Mesh3f
     * v3", and unmatched keys fall to the default.
     */
    private String getPorductType(String mode,String sn) {
        String newMode="";
        if (Utils.IsModleCmdAlive(CMD_ELINK)) {
            String routerModel = Utils.getProductType(mode,sn);
            switch (routerModel) {
                case MW5V2:
                    newMode="MW5";
                    break;
                case MW3V1:
                    newMode="MW3";
                    break;
                case MW5SV2:
                    newMode="MW5S";
                    break;
                // The "nova" key maps to MW6 in this table but to Mesh3 in the other one.
                case NOVA:
                    newMode="MW6";
                    break;
                default:
                    newMode="NOVA";
                    break;
            }
        } else {
            String routerModel = Utils.getProductTypem(mode,sn);
            switch (routerModel) {
                case MW5V2:
                    newMode= "Mesh5";
                    break;
                case MW3V1:
                    newMode= "Mesh3f";
                    break;
                case MW3V3:
                    newMode= "Mesh3f v3";
                    break;
                case MW5SV2:
                    newMode= "Mesh5s";
                    break;
                case MW12V1:
                    newMode= "Mesh12";
                    break;
                case NOVA:
                    newMode= "Mesh3";
                    break;
                default:
                    // The generic fallback label depends on the plugin language: a Chinese name
                    // for "zh", "Mesh" for anything else.
                    if (Utils.getLanguageForPlugin().equals("zh")) {
                        newMode= "穿墙宝";
                    } else {
                        newMode= "Mesh";
                    }
                    break;
            }
        }

        return newMode;
    }

    @Override
    public void onClick(View view) {
        // The id comes from the app module's R, not from the imported resource R used for strings.
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }
    }
}
