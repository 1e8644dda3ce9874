/*
 * Shows and edits a WAN port's static addressing (IP, mask, gateway and two DNS servers) and gives
 * the hosting activity a rebuilt port config on submit. initView reads the port config and line
 * index from the fragment arguments, fills the fields through setData, and registers text watchers
 * so each edit recomputes the save-button state through InternetSettingNewActivity. getSubmitData
 * reads the fields again, runs two validation passes, and returns a copy of the loaded port config
 * carrying mode 1 and the new static block, or null when either check fails.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet.staticFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obrelor.old.router.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentStaticLayoutBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:静态
 */
public class MeshStaticFragment extends BaseFragment<MsFragmentStaticLayoutBinding > implements InternetSettingNewActivity.GetFragmentData,TextWatcher {

    /**
     * Mode written into the port config on every successful submit, replacing whatever mode the
     * loaded config had.
     */
    private final int mode=1;

    /**
     * Hold the values last loaded by setData or read by getSubmitData; they stay empty when the
     * loaded config gives no static block.
     */
    private String ip="";
    private String mask="";
    private String gateway="";
    private String dns1="";
    private String dns2="";
    private InternetSettingNewActivity activity;
    /**
     * Line index from the "idx" argument, passed back with each save-button update so the activity
     * knows which line changed; -1 until initView runs.
     */
    private int idx = -1;//代表线路

    /**
     * Rebuilt on each successful submit as a wrapper around the single submitted port plus a
     * timestamp.
     */
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.StaticCfg staticCfg;
    private List<Wan.WanPortCfg> mWanList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored before initView because the text watchers fire while setData fills the fields,
        // and isBtnEnable reports to this reference.
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    private void initView() {
        Bundle bundle=getArguments();
        // The "DATA" config is kept because getSubmitData copies it with toBuilder instead of
        // building a port from scratch.
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        idx=bundle.getInt("idx");
        // Listeners are attached before setData so that filling the fields already drives
        // isBtnEnable and gives the button its initial state; DNS2 gets no watcher because it is
        // not required.
        mBinding.etStaticIp.addTextChangedListener(this);
        mBinding.etStaticMask.addTextChangedListener(this);
        mBinding.etStaticGateway.addTextChangedListener(this);
        mBinding.etStaticDns1.addTextChangedListener(this);
        setData(mWanPortCfg);

    }

    /**
     * Copies the static block into the fields and the text views; the DNS pair is read only when
     * the block holds a DNS sub-config, otherwise dns1 and dns2 keep their previous values.
     */
    private void setData(Wan.WanPortCfg mWanPortCfg){
        if(null!=mWanPortCfg){
            Wan.StaticCfg cfg=mWanPortCfg.getStaticInfo();
            if(null!=cfg){
                ip=cfg.getIpaddr();
                mask=cfg.getMask();
                gateway=cfg.getGateway();
                Wan.WanDnsCfg dns=cfg.getDns();
                if(null!=dns){
                    dns1=dns.getDns1();
                    dns2=dns.getDns2();
                }
                mBinding.etStaticIp.setText(ip);
                mBinding.etStaticMask.setText(mask);
                mBinding.etStaticGateway.setText(gateway);
                mBinding.etStaticDns1.setText(dns1);
                mBinding.etStaticDns2.setText(dns2);
            }

        }

    }

    @Override
    public Wan.WanPortCfg getSubmitData() {

        Utils.hideSofe(getActivity());

        ip=mBinding.etStaticIp.getText().toString();
        mask=mBinding.etStaticMask.getText().toString();
        gateway=mBinding.etStaticGateway.getText().toString();
        dns1=mBinding.etStaticDns1.getText().toString();
        dns2=mBinding.etStaticDns2.getText().toString();

        // Labels pair by position with the values in et, so both arrays must keep the same order;
        // dns2 is absent, which lets the second DNS server stay empty.
        int[] empty={
                R.string.internet_ip,
                R.string.internet_mask,
                R.string.internet_gateway,
                R.string.internet_dns1_server
        };
        String[] et={
                ip,mask,gateway,dns1
        };
        if(!DetectedDataValidation.VerifyEmptyField(mContext,empty,et)){
            return null;
        }
        // The second pass receives all five values, dns2 included; a null return from either check
        // tells the caller there is nothing to submit.
        if(!DetectedDataValidation.msVerifyWanIP(mContext,ip,mask,gateway,dns1,dns2)){
            return null;
        }
        // DNS block is built with automic set to false and both typed servers, then nested inside
        // the static block.
        dnsCfg=Wan.WanDnsCfg.newBuilder()
                .setAutomic(false)
                .setDns1(dns1)
                .setDns2(dns2).build();

        staticCfg=Wan.StaticCfg.newBuilder()
                .setIpaddr(ip)
                .setMask(mask)
                .setGateway(gateway)
                .setDns(dnsCfg).build();

        // toBuilder keeps every other field of the loaded port and replaces only mode and static
        // info; a port loaded with mode 2, for example, comes back with mode 1 and the typed
        // addresses.
        Wan.WanPortCfg cfg = mWanPortCfg.toBuilder().setMode(mode).setStaticInfo(staticCfg).build();
        // The wrapper holds just this one port and the current time in milliseconds; only cfg is
        // returned.
        mWanList=new ArrayList<>();
        mWanList.add(cfg);
        mWanCfg=Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis()).build();

        return cfg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Save is enabled only when IP, mask, gateway and DNS1 are all non-empty; leaving just the
     * mask blank sends false with the current idx.
     */
    private void isBtnEnable(){
        boolean save=!TextUtils.isEmpty(mBinding.etStaticIp.getText()) &&
                !TextUtils.isEmpty(mBinding.etStaticMask.getText()) &&
                !TextUtils.isEmpty(mBinding.etStaticGateway.getText()) &&
                !TextUtils.isEmpty(mBinding.etStaticDns1.getText());
        if(null!=activity){
            activity.isSaveBtnEnable(save,idx);
        }

    }

}
