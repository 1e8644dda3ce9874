/*
 * Screen that lets the user choose automatic or manual DNS for one WAN port and returns the choice
 * to the caller. It reads the starting choice from the "AutoType" extra and marks it with one of
 * two mutually exclusive check icons. Once the user taps one of the two rows, it returns RESULT_OK
 * with "AutoType" set and closes. The isFirst flag stops the check made during setup from
 * returning a result.
 */
package com.obrelor.old.router.Anew.Mesh.MeshDNS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityDnsTypeBinding;
import com.obrelor.resource.R;

/**
 * 详细dns获取方式选择
 */
public class DnsTypeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Read from the "DNSType" extra, which defaults to WAN1_REQCODE.
     */
    private int mType;
    private String mIntentFlag = "DNSType";
    private String mAutoType = "AutoType";

    private boolean isAuto;

    private final static boolean AUTO = true;
    private final static boolean MANUAL = false;
    /**
     * Stays true until one of the row layouts is tapped; while it is true, check changes update
     * isAuto without returning a result.
     */
    private boolean isFirst;

    private final static int  WAN1_REQCODE = 1001;
    private final static int WAN2_REQCODE = 1002;

    private MsActivityDnsTypeBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityDnsTypeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }
    private void initView(){
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.mesh_dns_get_type);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.autoLayout.setOnClickListener(this);
        mBinding.manualLayout.setOnClickListener(this);
        mBinding.meshDnsAutoIcon.setOnCheckedChangeListener(this);
        mBinding.meshDnsManualIcon.setOnCheckedChangeListener(this);
        // If the caller omits the extra, mType is WAN1_REQCODE; a missing "AutoType" extra counts
        // as automatic.
        mType = getIntent().getIntExtra(mIntentFlag,WAN1_REQCODE);
        isAuto = getIntent().getBooleanExtra(mAutoType,AUTO);
        // isFirst is set before the icon is checked, so the listener fired by that setChecked call
        // does not close the screen.
        isFirst = true;
        if (isAuto){
            mBinding.meshDnsAutoIcon.setChecked(true);
        }else {
            mBinding.meshDnsManualIcon.setChecked(true);
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (i == com.obrelor.old.router.R.id.auto_layout) {
            isFirst = false;
            // Tapping the option that is already checked fires no change event, so the screen
            // stays open and returns nothing.
            if (!mBinding.meshDnsAutoIcon.isChecked()) {
                mBinding.meshDnsAutoIcon.setChecked(true);
            }
        } else if (i == com.obrelor.old.router.R.id.manual_layout) {
            isFirst = false;
            if (!mBinding.meshDnsManualIcon.isChecked()) {
                mBinding.meshDnsManualIcon.setChecked(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored, so only the newly checked icon drives changeItem.
        if (!isChecked)return;
        changeItem(buttonView.getId());
    }
    private void changeItem(int id){
        if (id == com.obrelor.old.router.R.id.mesh_dns_auto_icon) {
            // Unchecking the other icon fires onCheckedChanged with false, which returns early, so
            // the two listeners do not loop.
            mBinding.meshDnsManualIcon.setChecked(false);
            isAuto = AUTO;
        } else if (id == com.obrelor.old.router.R.id.mesh_dns_manual_icon) {
            mBinding.meshDnsAutoIcon.setChecked(false);
            isAuto = MANUAL;
        }
        // Once a row has been tapped, the choice is returned under the same "AutoType" key it was
        // read from, and the screen closes.
        if (!isFirst){
            Intent intent = new Intent();
            intent.putExtra(mAutoType,isAuto);
            setResult(RESULT_OK,intent);
            onBackPressed();
        }

    }

}
