/*
 * Shows a toggle for the LED of one mesh node whose MxpInfo arrives in the intent, and sends the
 * new on or off level for that serial number when the user flips it. flag holds the last level
 * known to be on the device and status holds the level being requested; onCheckedChanged compares
 * them so that programmatic toggle changes do not trigger a request. On success the saving popup
 * closes and the screen goes back after a delay; on failure the toggle is reverted. Which colour
 * rows are shown depends on Utils.getLedColorType for the node's mode and serial number.
 */
package com.obrelor.old.router.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityLedSettingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Mesh子节点LED灯控制页面
 *
 */
public class LEDSettingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{

    private String sn = "";
    private String product = "";
    private boolean isOnline = true;
    /**
     * Last confirmed LED level, 1 for on and 0 for off, starting from the node's LED value.
     */
    private int flag = -1;
    private Node.MxpInfo mInfo;
    private MsActivityLedSettingBinding mBinding;
    /**
     * Level requested by the latest toggle change, sent by submitData.
     */
    private int status = -1;
    private Node.NodeLedStatus ledStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityLedSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 初始化资源
     */
    private void initValues() {

        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvTitleName.setText(R.string.mesh_node_led);

        // getSerializableExtra returns null when the "MxpInfo" extra is absent, and the getLed
        // call below would then throw.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        flag = mInfo.getLed();
        sn = mInfo.getSerialNum();
        product = mInfo.getMode();
        // Only status 1 counts as online.
        isOnline = mInfo.getStatus()==1;
        // The listener is attached before the initial setChecked. If that call fires it, status is
        // set, flag already matches, and the handler returns without saving.
        mBinding.tlbLedSet.setOnCheckedChangeListener(this);
        mBinding.tlbLedSet.setChecked(flag==1);
        // An offline node keeps the toggle visible, but disabled and dimmed to half opacity.
        if (!isOnline){
            mBinding.tlbLedSet.setEnabled(false);
            mBinding.tlbLedSet.setAlpha(0.5f);
        }
        // "nova" nodes show the blue and magenta rows; every other type shows only the green row.
        if ("nova".equals(Utils.getLedColorType(product, sn))){
            mBinding.ledBlueLayout.setVisibility(View.VISIBLE);
            mBinding.ledGreenLayout.setVisibility(View.GONE);
            mBinding.ledMagentaLayout.setVisibility(View.VISIBLE);
        }else {
            mBinding.ledBlueLayout.setVisibility(View.GONE);
            mBinding.ledGreenLayout.setVisibility(View.VISIBLE);
            mBinding.ledMagentaLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }
    }

    /**
     * 延时返回上级页面
     */
    private void delayBacke() {
        // Waits 1200 ms, then goes back on the main thread, after the success popup has been
        // shown.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        status = isChecked ? 1 : 0;
        // Returns when the new state matches flag, which is the case for the setChecked calls in
        // initValues and in the failure handler.
        if (flag == (isChecked?1:0))
            return;
        else {
            flag = isChecked?1:0;
            PopUtil.showSavePop(mContext, R.string.common_saving);
            submitData();
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        ledStatus = Node.NodeLedStatus.newBuilder()
                .setSerialNum(sn)
                .setLev(status)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetLedStatus(ledStatus, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                PopUtil.hideSavePop(true, R.string.common_save_successfully);
                delayBacke();
            }

            @Override
            public void onFailure(int i) {
                PopUtil.hideSavePop();
                // Restores the previous level: with status 1, flag becomes 0 and the toggle is set
                // back to off. That setChecked re-enters onCheckedChanged, finds flag equal, and
                // sends nothing.
                flag = 1 - status;
                mBinding.tlbLedSet.setChecked(flag == 1);
                CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
            }
        });
    }
}
