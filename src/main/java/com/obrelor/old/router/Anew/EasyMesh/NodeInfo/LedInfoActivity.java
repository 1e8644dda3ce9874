/*
 * Shows one switch for a mesh node's LED and writes each user change back to that node. The node
 * record arrives serialized in the launching intent under "MxpInfo". Its LED value seeds both the
 * switch and the ledSwitch mirror, and its serial number addresses the save request. A toggle that
 * differs from the mirror updates the mirror and sends a NodeLedStatus. A saving popup stays up
 * until the request answers, then turns into a success or failure message.
 */
package com.obrelor.old.router.Anew.EasyMesh.NodeInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityLedInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.Utils;

public class LedInfoActivity extends EasyMeshBaseActivity<BasePresenter> {

    /**
     * Node record from the intent, read only in initView for its LED value and serial number.
     */
    private Node.MxpInfo mInfo;
    private String sn = "";
    /**
     * Last state the switch was set to. changeSwitch compares against it so that calls carrying no
     * real change send nothing.
     */
    private boolean ledSwitch;
    private EmActivityLedInfoBinding mBinding;
    private Node.NodeLedStatus ledStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityLedInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.manage_function_led);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        // The listener is attached before setChecked below, so restoring an "on" LED fires
        // changeSwitch with true. Because ledSwitch is already true by then, that call returns
        // without saving.
        mBinding.ledSwitch.setOnCheckedChangeListener(this::changeSwitch);
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        // Only a value of exactly 1 counts as on; every other value shows the switch off.
        ledSwitch = mInfo.getLed() == 1;
        mBinding.ledSwitch.setChecked(ledSwitch);
        sn = mInfo.getSerialNum();
        // Hide the tips when command 2901 is not supported
        if (!Utils.IsModleCmdAlive(2901)) {
            mBinding.llTips.setVisibility(View.GONE);
        }
    }

    private void changeSwitch(CompoundButton buttonView, boolean isChecked) {
        if (ledSwitch == isChecked){
            return;
        }
        // No request is sent once the activity is finishing.
        if (!isFinishing()) {
            ledSwitch = isChecked;
            upLoadData();
        }
    }

    private void upLoadData() {
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        // Level is 1 for on and 0 for off; the timestamp is the current time in milliseconds.
        ledStatus = Node.NodeLedStatus.newBuilder()
                .setSerialNum(sn).setLev(ledSwitch ? 1 : 0).setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.em_SetLedStatus(ledStatus, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtils.hideSavePop(true,R.string.common_save_success);
            }

            @Override
            public void onFailure(int responseCode) {
                PopUtils.changeFailurePop(R.string.common_save_failed);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }
}
