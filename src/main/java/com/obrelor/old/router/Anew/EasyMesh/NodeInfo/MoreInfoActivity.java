/*
 * Displays read-only details of one mesh node passed in the intent under KEY_MORE_INFO: firmware
 * version, IPv4 address, node type, LAN and WAN MACs and the 24g, 5g and optional 6g BSSIDs.
 * initView copies the node's fields into string fields, then writes each one to its text view.
 * Empty values show "N/A", and addresses are shown in upper case. The model, WAN MAC and 6g rows
 * are shown or hidden from the data.
 */
package com.obrelor.old.router.Anew.EasyMesh.NodeInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityMoreInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;

public class MoreInfoActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityMoreInfoBinding mBinding;
    /**
     * Every text field below defaults to "", so any value the node does not fill in is displayed
     * as "N/A".
     */
    private String sn = "";
    private String location = "";
    private String fwversion = "";
    private String ipaddr = "";
    private String ethaddrL = "";
    private String ethaddrR = "";
    private String bssidNband = "";
    private String bssidAband = "";
    private String bssidSband = "";
    private String mode = "";
    private Node.MxpInfo node;
    /**
     * Intent extra key under which the launching screen must place the serialized Node.MxpInfo.
     */
    public static final String KEY_MORE_INFO = "key_more_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityMoreInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.mesh_node_more);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        node = (Node.MxpInfo) getIntent().getSerializableExtra(KEY_MORE_INFO);
        // The model row is only ever made visible here; otherwise it keeps the visibility set in
        // the layout.
        boolean needShowNodeType = node != null && EMUtils.needShowModel(node.getMode());
        if (needShowNodeType) {
            mBinding.llModel.setVisibility(View.VISIBLE);
        }
        if (node != null) {
            sn = node.getSerialNum();
            location = node.getLocation();
            LogUtil.d(TAG,"product = " + node.getMode());
            fwversion = node.getFwversion();
            ipaddr = node.getIpaddr();
            ethaddrL = node.getEthaddrL();
            ethaddrR = node.getEthaddrR();
            bssidNband = node.getBssidNband();
            bssidAband = node.getBssidAband();
            // The 6g row is touched only when the field is present. Without it the row keeps its
            // layout visibility and text; with an empty value the row is hidden.
            if (node.hasBssidSband()) {
                bssidSband = node.getBssidSband();
                mBinding.ll6gMac.setVisibility(TextUtils.isEmpty(bssidSband) ? View.GONE : View.VISIBLE);
                mBinding.tvNode6gMac.setText(TextUtils.isEmpty(bssidSband) ? "N/A" : bssidSband.toUpperCase());
            }
        }
        // Firmware and IPv4 show "N/A" when empty and also when the node's status is 0. For
        // example, status 0 with a firmware value still shows "N/A".
        mBinding.tvNodeSoftVer.setText(TextUtils.isEmpty(fwversion)?"N/A":
                (node.getStatus()==0?"N/A":fwversion));
        mBinding.tvNodeIpv4.setText(TextUtils.isEmpty(ipaddr)?"N/A":
                ((node.getStatus()==0?"N/A":ipaddr)));
        // Type text comes from EMUtils.getEasyMeshType with the node's mode and "" as its second
        // argument.
        mBinding.tvNodeType.setText(node == null || TextUtils.isEmpty(node.getMode())?"N/A":
                EMUtils.getEasyMeshType(node.getMode(),""));
        mBinding.tvNodeLanMac.setText(TextUtils.isEmpty(ethaddrL)?"N/A":ethaddrL.toUpperCase());
        mBinding.tvNodeWanMac.setText(TextUtils.isEmpty(ethaddrR)?"N/A":ethaddrR.toUpperCase());
        // With no WAN address the whole row is hidden, so its "N/A" text is not seen.
        if (TextUtils.isEmpty(ethaddrR)) {
            mBinding.llWanMac.setVisibility(View.GONE);
        }
        mBinding.tvNode24gMac.setText(TextUtils.isEmpty(bssidNband)?"N/A":bssidNband.toUpperCase());
        mBinding.tvNode5gMac.setText(TextUtils.isEmpty(bssidAband)?"N/A":bssidAband.toUpperCase());
    }
}
