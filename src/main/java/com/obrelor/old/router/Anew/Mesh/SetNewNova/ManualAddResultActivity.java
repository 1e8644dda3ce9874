/*
 * Shows the outcome of adding a node and offers the next step. The layout depends on
 * Utils.IsModleCmdAlive(1707): when it is true, the caller's addSuccess, nodeStatus and type
 * extras choose between a success panel and a failure panel; otherwise a not-found panel with
 * retry and return buttons is shown. onClick and onBackPressed route to the scanner, to manual
 * serial entry, to the mesh main screen or to placing another node, using isFreeNode and mGetSNWay
 * as read at creation.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.QR.capture.CaptureActivity;
import com.obrelor.old.router.Anew.Mesh.QR.capture.ManualInputActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityManualAddResultBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.Utils;

public class ManualAddResultActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private boolean isSuccess = false;
    /**
     * Defaults to true when the nodeStatus extra is absent, so a missing extra shows the retry
     * flow rather than the already-added notice. It decides both the failure panel contents and
     * where btn_add_retry leads.
     */
    private boolean isFreeNode = false;
    private String sn = "";
    /**
     * Stays -1 unless read; the type extra itself defaults to 1. Only the value 2 sends retry to
     * ManualInputActivity and lets back return normally; every other value leads to
     * CaptureActivity.
     */
    private int mGetSNWay = -1;

    private MsActivityManualAddResultBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityManualAddResultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        // Listeners are set on all five buttons in every case, and the visibility settings below
        // decide which of them can be reached.
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnAddRetry.setOnClickListener(this);
        mBinding.btnAddAgain.setOnClickListener(this);
        mBinding.btnComplete.setOnClickListener(this);
        mBinding.notFoundRetry.setOnClickListener(this);
        mBinding.notFoundReturn.setOnClickListener(this);
        //模块1707可用时走手动添加结果页
        if (Utils.IsModleCmdAlive(1707)) {
            // Extras are read only in this branch. In the other branch the fields keep their
            // defaults of false, false and -1.
            isSuccess = getIntent().getBooleanExtra("addSuccess", false);
            isFreeNode = getIntent().getBooleanExtra("nodeStatus", true);
            mGetSNWay = getIntent().getIntExtra("type", 1);
            mBinding.tvAutoTitle.setVisibility(View.GONE);
            mBinding.viewOccupied.setVisibility(View.GONE);
            mBinding.manualResultLayout.setVisibility(View.VISIBLE);
            mBinding.notFoundRetry.setVisibility(View.GONE);
            mBinding.notFoundReturn.setVisibility(View.GONE);
            //添加成功展示
            if (isSuccess) {
                mBinding.addSuccessLayout.setVisibility(View.VISIBLE);
                mBinding.addFailedLayout.setVisibility(View.GONE);
                mBinding.header.tvTitleName.setText(R.string.common_joined_successfully);
                mBinding.header.tvTitleName.setVisibility(View.VISIBLE);
                mBinding.ivManualResult.setImageResource(com.obrelor.old.router.R.mipmap.ic_add_success);
            } else {
                //添加失败展示
                mBinding.addSuccessLayout.setVisibility(View.GONE);
                mBinding.addFailedLayout.setVisibility(View.VISIBLE);
                mBinding.header.tvTitleName.setText(R.string.common_joined_failed);
                mBinding.ivManualResult.setImageResource(com.obrelor.old.router.R.mipmap.ic_not_found);
                mBinding.btnAddRetry.setText(isFreeNode ? R.string.internet_pppoe_fail_again : R.string.common_knowned);
                // For a free node, the retry button offers to try again and the tip views show.
                // Otherwise the button becomes an acknowledgement, only tvNodeHaveAdd shows, and
                // the tip views are hidden. failedTipLayout and tvTipNum use INVISIBLE so they
                // keep their space, while the others use GONE.
                mBinding.failedTipLayout.setVisibility(isFreeNode ? View.VISIBLE : View.INVISIBLE);
                mBinding.tvTip.setVisibility(isFreeNode ? View.VISIBLE : View.GONE);
                mBinding.tvAddFailed.setVisibility(isFreeNode ? View.VISIBLE : View.GONE);
                mBinding.tvTipNum.setVisibility(isFreeNode ? View.VISIBLE : View.INVISIBLE);
                mBinding.tvNodeHaveAdd.setVisibility(!isFreeNode ? View.VISIBLE : View.GONE);
            }
        } else {
            // Path taken when the 1707 check fails: tvAutoTitle replaces the header title, and
            // only the not-found buttons are shown.
            mBinding.header.tvTitleName.setVisibility(View.GONE);
            mBinding.tvAutoTitle.setVisibility(View.VISIBLE);
            mBinding.viewOccupied.setVisibility(View.VISIBLE);
            mBinding.manualResultLayout.setVisibility(View.GONE);
            mBinding.notFoundRetry.setVisibility(View.VISIBLE);
            mBinding.notFoundReturn.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.btn_add_retry) {
            // A free node retries through the same entry method it came from: type 2 goes to
            // manual input with type 2, and anything else goes to the scanner with argument 2.
            if (isFreeNode){
                if (mGetSNWay==0x02){
                    Intent in = new Intent(mContext, ManualInputActivity.class);
                    in.putExtra("type",2);
                    startActivity(in);
                }else{
                    CaptureActivity.launch(mContext,2);
                }
            }else{
                // A node that is already added goes to the mesh main screen with PAGE 1, whereas
                // btn_complete uses PAGE 0.
                Intent in = new Intent(mContext, MeshMainActivity.class);
                in.putExtra("PAGE", 1);
                startActivity(in);
            }
        } else if (id == com.obrelor.old.router.R.id.btn_add_again) {
            startActivity(new Intent(mContext, SetPlaceOtherNovaActivity.class));
        } else if (id == com.obrelor.old.router.R.id.btn_complete) {
            Intent in = new Intent(mContext, MeshMainActivity.class);
            in.putExtra("PAGE", 0);
            startActivity(in);
        } else if (id == com.obrelor.old.router.R.id.not_found_retry) {
            // Returns to the previous screen with the slide-out-right animation.
            finish();
            overridePendingTransition(0, com.obrelor.old.router.R.anim.slide_out_right);
        } else if (id == com.obrelor.old.router.R.id.not_found_return) {
            // Opens the mesh main screen without a PAGE extra, then closes this screen.
            startActivity(new Intent(mContext, MeshMainActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With 1707 available, back returns normally only for type 2. Otherwise it launches the
        // scanner with argument 2, and this method does not call finish.
        if (Utils.IsModleCmdAlive(1707)) {
            if (mGetSNWay==0x02){
                super.onBackPressed();
            }else {
                CaptureActivity.launch(mContext, 2);
            }
        } else {
            super.onBackPressed();
        }
    }
}
