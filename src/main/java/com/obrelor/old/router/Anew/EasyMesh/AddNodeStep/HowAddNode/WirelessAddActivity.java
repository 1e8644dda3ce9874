/*
 * Shows how to add a node by cable, choosing the illustration and hint text from the model string
 * and the EasyMesh type and category. onCreate starts the IPTV config request before initView. The
 * request's callback fills iptvConfig later and decides whether an IPTV warning line is shown. If
 * the request fails, only a log entry is written and the warning keeps its layout visibility.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.HowAddNode;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityWirelessAddBinding;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2323Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class WirelessAddActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityWirelessAddBinding mBinding;
    private Advance.IptvConfig iptvConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityWirelessAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getIpTv();
        initView();
    }

    @Override
    protected void initPresenter() {
    }

    private void initView() {
        // The three classifications all come from the same model string, which is read from
        // NetWorkUtils base info.
        boolean isRouter = EMUtils.getEasyMeshRes(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("router");
        boolean isEnterpriseSeries = Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        String type = EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "");

        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        // Model tests are lowercase and first match wins. The first two groups only change the
        // picture.
        if (model.toLowerCase().startsWith("mx6") || model.toLowerCase().contains("mesh6x")
                || model.toLowerCase().contains("mesh12x")|| model
                .toLowerCase().startsWith("ax1pro") || model.toLowerCase().startsWith("rx1pro")) {
            mBinding.ivAddNode4.setImageResource(R.mipmap.em_add_node_wired);
        }
        else if (model.toLowerCase().startsWith("mx15") || model.toLowerCase().contains("mesh15xp")
                || model.toLowerCase().startsWith("mx21") || model.toLowerCase().contains("mesh21xep")
                || model.toLowerCase().startsWith("mx3") || model.toLowerCase().contains("mesh3x")) {
            mBinding.ivAddNode4.setImageResource(R.mipmap.em_mx3_bg_wired);
        } else {
            // Other models get a new picture and the any-port text only when they are routers or
            // enterprise series. Otherwise the layout defaults stay.
            if (isRouter || isEnterpriseSeries) {
                mBinding.ivAddNode4.setImageResource(R.mipmap.em_bg_how_add_node_rx27_4);
                mBinding.tvAddNode4.setText(com.obrelor.resource.R.string.em_add_node_wired_any_port_tips);
            }

        }
        if (type.equals("Mesh3X") || type.equals("Mesh15XP") || type.equals("Mesh21XEP")) {
            mBinding.tvAddNode4.setText(com.obrelor.resource.R.string.em_add_node_wired_any_port_tips);
        } else if (Utils.isAxRtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) {
            mBinding.tvAddNode4.setText(com.obrelor.resource.R.string.em_add_node_wired_tips);
        }

        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.add_node_by_wired);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());


    }

    private void getIptvConfigSuccess(Protocal2323Parser parser) {
        iptvConfig = parser.getIptvConfig();
        // The IPTV value from the reply is turned into a string and placed into the localized
        // sentence.
        mBinding.tvErrorTipIptv.setText(getString(com.obrelor.resource.R.string.em_add_node_wireless_content_iptv, iptvConfig.getIptv() + ""));
        // Asks Utils.IsModleCmdAlive whether command 2901 is alive for the device.
        boolean isStbSettingSupport = Utils.IsModleCmdAlive(2901);
        // The warning is shown only when that command is alive and STB is enabled (value 1). In
        // every other case it is removed with GONE.
        mBinding.tvErrorTipIptv.setVisibility(isStbSettingSupport && iptvConfig.getStbEnable() == 1 ? View.VISIBLE : View.GONE);
    }

    private void getIpTv() {
        mRequestService.GetIptvConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast expects the GetIptvConfig reply to be a Protocal2323Parser.
                Protocal2323Parser parser = (Protocal2323Parser) result;
                getIptvConfigSuccess(parser);
            }

            @Override
            public void onFailure(int respCode) {
                LogUtil.e(TAG, "get iptv failed:" + respCode);
            }
        });
    }
}
