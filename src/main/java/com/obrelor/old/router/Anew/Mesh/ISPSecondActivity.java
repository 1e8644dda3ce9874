/*
 * Lets the user pick an ISP connection type from one of two option sections and returns the choice
 * to the caller through setResult. The caller passes the current choice as "ISP_TYPE" and picks
 * the section with "IS_CELCOM". onCreate ticks the matching box and shows only that section. A tap
 * in onClick ticks its box and calls backActivity, which sends the code back under the same
 * "ISP_TYPE" key and finishes.
 */
package com.obrelor.old.router.Anew.Mesh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityIspsecondBinding;
import com.obrelor.resource.R;

public class ISPSecondActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityIspsecondBinding mBinding;
    /**
     * Current code from the caller; -1 when absent, which matches no case in setCheckedStatus, so
     * no box starts ticked.
     */
    private int ispType;
    private boolean isCelcom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityIspsecondBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.internet_isp_type);
        ispType=getIntent().getIntExtra("ISP_TYPE",-1);
        setCheckedStatus(ispType);
        // Defaults to true, so a caller that leaves the extra out sees the Celcom section; false
        // shows the Digi section instead.
        isCelcom=getIntent().getBooleanExtra("IS_CELCOM",true);
        if(!isCelcom){
            mBinding.llCelcom.setVisibility(View.GONE);
            mBinding.llDigi.setVisibility(View.VISIBLE);
        }else{
            mBinding.llCelcom.setVisibility(View.VISIBLE);
            mBinding.llDigi.setVisibility(View.GONE);
        }
        // Listeners are set on the options of both sections, though only one section is visible.
        mBinding.westBizLayout.setOnClickListener(this);
        mBinding.westHomeLayout.setOnClickListener(this);
        mBinding.eastBizLayout.setOnClickListener(this);
        mBinding.eastHomeLayout.setOnClickListener(this);
        mBinding.digiLayout.setOnClickListener(this);
        mBinding.ctLayout.setOnClickListener(this);
        mBinding.tmLayout.setOnClickListener(this);
        mBinding.tnbLayout.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Each option maps to a fixed code: west business 6, west home 7, east business 8, east
        // home 9, tm 10, digi 11, ct 12, tnb 13; the caller must read the same numbers.
        if (v.getId() == com.obrelor.old.router.R.id.west_biz_layout) {
            setCheckedStatus(6);
            backActivity(6);
        } else if (v.getId() == com.obrelor.old.router.R.id.west_home_layout) {
            setCheckedStatus(7);
            backActivity(7);
        } else if (v.getId() == com.obrelor.old.router.R.id.east_biz_layout) {
            setCheckedStatus(8);
            backActivity(8);
        } else if (v.getId() == com.obrelor.old.router.R.id.east_home_layout) {
            setCheckedStatus(9);
            backActivity(9);
        }else if (v.getId() == com.obrelor.old.router.R.id.digi_layout) {
            // Here the result is set before the tick, but finish() does not end the activity at
            // once, so the box still updates before the screen closes.
            backActivity(11);
            setCheckedStatus(11);
        }else if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            // Leaving this way never calls setResult, so the caller gets RESULT_CANCELED and no
            // ISP_TYPE extra.
            onBackPressed();
        }else if (v.getId() == com.obrelor.old.router.R.id.ct_layout) {
            backActivity(12);
            setCheckedStatus(12);
        }else if (v.getId() == com.obrelor.old.router.R.id.tm_layout) {
            backActivity(10);
            setCheckedStatus(10);
        }else if (v.getId() == com.obrelor.old.router.R.id.tnb_layout) {
            backActivity(13);
            setCheckedStatus(13);
        }
    }

    /**
     * Keeps at most one box ticked per group of four: codes 6 to 9 drive the west and east boxes,
     * 10 to 13 the tm, digi, ct and tnb boxes, and the other group is left untouched. For example,
     * code 8 ticks cbEastBiz and clears the other three west and east boxes; any code outside 6 to
     * 13 changes nothing.
     */
    private void setCheckedStatus(int cbId) {
        switch (cbId) {
            case 6:
                mBinding.cbWestBiz.setChecked(true);
                mBinding.cbWestHome.setChecked(false);
                mBinding.cbEastBiz.setChecked(false);
                mBinding.cbEastHome.setChecked(false);
                break;
            case 7:
                mBinding.cbWestBiz.setChecked(false);
                mBinding.cbWestHome.setChecked(true);
                mBinding.cbEastBiz.setChecked(false);
                mBinding.cbEastHome.setChecked(false);
                break;
            case 8:
                mBinding.cbWestBiz.setChecked(false);
                mBinding.cbWestHome.setChecked(false);
                mBinding.cbEastBiz.setChecked(true);
                mBinding.cbEastHome.setChecked(false);
                break;
            case 9:
                mBinding.cbWestBiz.setChecked(false);
                mBinding.cbWestHome.setChecked(false);
                mBinding.cbEastBiz.setChecked(false);
                mBinding.cbEastHome.setChecked(true);
                break;
            case 10:
                mBinding.cbTm.setChecked(true);
                mBinding.cbDigi.setChecked(false);
                mBinding.cbCt.setChecked(false);
                mBinding.cbTnb.setChecked(false);
                break;
            case 11:
                mBinding.cbTm.setChecked(false);
                mBinding.cbDigi.setChecked(true);
                mBinding.cbCt.setChecked(false);
                mBinding.cbTnb.setChecked(false);
                break;
            case 12:
                mBinding.cbTm.setChecked(false);
                mBinding.cbDigi.setChecked(false);
                mBinding.cbCt.setChecked(true);
                mBinding.cbTnb.setChecked(false);
                break;
            case 13:
                mBinding.cbTm.setChecked(false);
                mBinding.cbDigi.setChecked(false);
                mBinding.cbCt.setChecked(false);
                mBinding.cbTnb.setChecked(true);
                break;

        }
    }

    /**
     * RESULT_OK carries the code under "ISP_TYPE", the same key onCreate reads from the incoming
     * Intent.
     */
    private void backActivity(int ispType) {
        Intent intent = new Intent();
        intent.putExtra("ISP_TYPE", ispType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
