/*
 * A fragment that shows and edits one WAN port's static-IP settings (address, mask, gateway, two
 * DNS servers) for the hosting InternetSettingNewActivity. Once the activity exists, it reads the
 * port config and its index from the arguments and fills the fields. On each edit of the four
 * required fields it tells the activity whether saving should be enabled for that index.
 * getSubmitData, called through GetFragmentData, re-reads the fields and validates them. It
 * returns a copy of the loaded port config carrying mode 1 and the new static settings, or null
 * when a check fails.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.staticFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MeshStaticFragment extends BaseFragment implements InternetSettingNewActivity.GetFragmentData {

    @Bind(R.id.et_static_ip)
    CleanableEditText etStaticIp;
    @Bind(R.id.et_static_mask)
    CleanableEditText etStaticMask;
    @Bind(R.id.et_static_gateway)
    CleanableEditText etStaticGateway;
    @Bind(R.id.et_static_dns1)
    CleanableEditText etStaticDns1;
    @Bind(R.id.et_static_dns2)
    CleanableEditText etStaticDns2;

    /**
     * Mode value written into the submitted port config.
     */
    private final int mode=1;
    /**
     * These start empty, so setData writes empty DNS text into the fields when the loaded static
     * info carries no DNS config.
     */
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 ="";
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private List<Wan.WanPortCfg> mWanList;
    private Wan.WanCfg mWanCfg;
    private InternetSettingNewActivity activity;
    /**
     * Stays -1 until initView reads it from the arguments; it is passed back with every enable
     * decision so the activity knows which port it concerns.
     */
    private int idx = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be InternetSettingNewActivity; it is done before initView
        // so the watchers fired by setData already find a non-null activity.
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    private void initView() {
        // The arguments must hold the port config under "DATA" and the index under "idx"; if "idx"
        // is missing, getInt yields 0.
        Bundle bundle = getArguments();
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");

        idx = bundle.getInt("idx");
        // This runs from onActivityCreated, after onCreateView has bound the fields, so the
        // setText calls in setData have views to write to.
        setData(mWanPortCfg);
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_static_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setData(Wan.WanPortCfg wanPortCfg) {
        // When there is no config or no static info, the fields keep whatever they already show.
        if (wanPortCfg != null) {
            Wan.StaticCfg staticInfo = wanPortCfg.getStaticInfo();
            if (staticInfo != null) {
                ip = staticInfo.getIpaddr();
                mask = staticInfo.getMask();
                gateway = staticInfo.getGateway();

                final Wan.WanDnsCfg dns = staticInfo.getDns();
                if (dns != null) {
                    dns1 = dns.getDns1();
                    dns2 = dns.getDns2();
                }

                // Each setText fires the bound watchers, so after loading, isBtnEnable reports the
                // initial save state to the activity without any user edit.
                etStaticIp.setText(ip);
                etStaticMask.setText(mask);
                etStaticGateway.setText(gateway);
                etStaticDns1.setText(dns1);
                etStaticDns2.setText(dns2);
            }
        }
    }


    /**
     * Reads the live field text, so it must be called while the views are bound. The four required
     * values must first pass the empty-field check and then the format check, which also receives
     * dns2. Any failure returns null; success returns the loaded port config rebuilt with the new
     * static settings.
     */
    @Override
    public Wan.WanPortCfg getSubmitData() {
        Wan.WanPortCfg cfg = null;
        Utils.hideSofe(getActivity());
        LogUtil.i("----------MeshStaticFragment","MeshStaticFragment");
        ip = etStaticIp.getText().toString();
        mask = etStaticMask.getText().toString();
        gateway = etStaticGateway.getText().toString();
        dns1 = etStaticDns1.getText().toString();
        dns2 = etStaticDns2.getText().toString();

        // idGroup and vList are parallel arrays: the label at index i names the value at index i.
        // dns2 is left out, so it may be empty.
        int[] idGroup = {R.string.internet_ip_address_android,R.string.internet_mask,
                R.string.internet_gateway,R.string.internet_dns1_server};

        String [] vList = {ip,mask,gateway,dns1};

         //判断EditText是否为空
        if(DetectedDataValidation.VerifyEmptyField(mContext,idGroup,vList)){
                   //验证IP等格式是否正确
            if(DetectedDataValidation.msVerifyWanIP(mContext,ip,mask,gateway,dns1,dns2)){

                    // Automatic DNS is turned off because the user supplies the servers; dns2 may
                    // be an empty string here.
                    dnsCfg = Wan.WanDnsCfg.newBuilder()
                            .setAutomic(false)
                            .setDns1(dns1)
                            .setDns2(dns2)
                            .build();

                    staticCfg = Wan.StaticCfg.newBuilder()
                            .setIpaddr(ip)
                            .setMask(mask)
                            .setGateway(gateway)
                            .setDns(dnsCfg)
                            .build();

                    // toBuilder keeps every other field of the loaded port config, so only the
                    // mode and the static info are replaced.
                    cfg = mWanPortCfg.toBuilder()
                            .setMode(mode)
                            .setStaticInfo(staticCfg)
                            .build();

                    mWanList = new ArrayList<>();
                    mWanList.add(cfg);
                    mWanCfg = Wan.WanCfg.newBuilder()
                            .addAllWan(mWanList)
                            .setTimestamp(System.currentTimeMillis())
                            .build();
            }
         }
        return cfg;
    }

    /**
     * Covers the same four required fields that have watchers in the generated binder; dns2 is not
     * listed.
     */
    @OnTextChanged(value = {R.id.et_static_ip, R.id.et_static_dns1, R.id.et_static_mask, R.id.et_static_gateway},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        boolean enable = true;
        if (TextUtils.isEmpty(etStaticIp.getText())
                || TextUtils.isEmpty(etStaticMask.getText())
                || TextUtils.isEmpty(etStaticGateway.getText())
                || TextUtils.isEmpty(etStaticDns1.getText())) {
            enable = false;
        }

        // activity is null before onActivityCreated, so edits fired before then are not reported.
        if (activity != null) {
            activity.isSaveBtnEnable(enable, idx);
        }
    }
}
