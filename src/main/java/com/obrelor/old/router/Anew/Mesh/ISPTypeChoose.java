/*
 * Lets the user pick an internet provider type and hands the chosen integer code back to the
 * screen that started it. The incoming ISP_TYPE extra decides which checkbox starts ticked, and
 * the incoming special-product extra decides which provider rows are shown. Tapping a direct row
 * returns that row's code at once. Tapping Celcom or Digi opens ISPSecondActivity for a finer
 * choice, and its answer is passed back up. Every exit path sets RESULT_OK with an ISP_TYPE extra,
 * including the back button.
 */
package com.obrelor.old.router.Anew.Mesh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MeshActivityIspTypeChooseBinding;
import com.obrelor.resource.R;

/**
 * Uses the base presenter type, and initPresenter is empty, so all logic runs in this activity.
 */
public class ISPTypeChoose extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private MeshActivityIspTypeChooseBinding mBinding;
    /**
     * Extra key for the provider code; it is used for input, for the returned result and for
     * ISPSecondActivity's reply.
     */
    public static final String ISP_TYPE = "ISP_TYPE";
    public static final String ISP_SPECIAL_PRODUCT = "isp_special_product";
    /**
     * Codes 1 to 5 map one-to-one to rows, and a tap on those rows returns the code directly.
     */
    public static final int UNIFI_TYPE = 1;
    public static final int MAXIS_TYPE = 2;
    public static final int UNIVERSAL_TYPE = 3;
    public static final int CUSTOM_TYPE = 4;
    public static final int SPECIAL_TYPE = 5;
    /**
     * Codes 6 to 9 all tick the single Celcom row and can only arrive from ISPSecondActivity's
     * result or the incoming extra.
     */
    public static final int CELCOME_WEST_BIZ = 6;
    public static final int CELCOME_WEST_HOME = 7;
    public static final int CELCOME_EAST_BIZ = 8;
    public static final int CELCOME_EAST_HOME = 9;
    /**
     * Codes 10 to 13 all tick the single Digi row, in the same way as the Celcom group.
     */
    public static final int Digi_TM = 10;
    public static final int Digi = 11;
    public static final int Digi_CT_Sabah = 12;
    public static final int Digi_TNB = 13;
    /**
     * Current selection; it stays -1 when the caller passes none, and onBackPressed returns it as
     * is.
     */
    private int ispType;
    //isp特殊类型
    private int specialProduct;
    /**
     * Tags the ISPSecondActivity launch so onActivityResult only reacts to that reply.
     */
    private final int REQUEST_CODE_ISP_CHOOSE = 1201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityIspTypeChooseBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        // -1 matches no case in setCheckedStatus, so no checkbox is changed from its layout
        // default.
        ispType = getIntent().getIntExtra(ISP_TYPE, -1);
        // The default 0 falls into refreshLayout's default branch.
        specialProduct = getIntent().getIntExtra(ISP_SPECIAL_PRODUCT, 0);
        // Must run after mBinding is assigned and both extras are read, since initValues uses all
        // three.
        initValues();
    }


    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.internet_isp_type);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        mBinding.unifiLayout.setOnClickListener(this);
        mBinding.celcomLayout.setOnClickListener(this);
        mBinding.digiLayout.setOnClickListener(this);
        mBinding.maxisLayout.setOnClickListener(this);
        mBinding.universalLayout.setOnClickListener(this);
        mBinding.customLayout.setOnClickListener(this);
        mBinding.specialLayout.setOnClickListener(this);

        // Ticks the row for the incoming code first, then refreshLayout hides rows; a ticked row
        // can therefore end up hidden, for example code 1 with special product 1.
        setCheckedStatus(ispType);
        refreshLayout();
    }

    /**
     * Shows rows by specialProduct: 1 shows only Universal and Custom, 2 shows all seven, 3 shows
     * only Universal, and any other value, such as 0, shows five rows with Digi and Celcom hidden.
     */
    private void refreshLayout() {

        switch (specialProduct) {
            default:
                mBinding.unifiLayout.setVisibility(View.VISIBLE);
                mBinding.maxisLayout.setVisibility(View.VISIBLE);
                mBinding.specialLayout.setVisibility(View.VISIBLE);
                mBinding.universalLayout.setVisibility(View.VISIBLE);
                mBinding.customLayout.setVisibility(View.VISIBLE);
                mBinding.digiLayout.setVisibility(View.GONE);
                mBinding.celcomLayout.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.unifiLayout.setVisibility(View.GONE);
                mBinding.maxisLayout.setVisibility(View.GONE);
                mBinding.specialLayout.setVisibility(View.GONE);
                mBinding.universalLayout.setVisibility(View.VISIBLE);
                mBinding.customLayout.setVisibility(View.VISIBLE);
                mBinding.digiLayout.setVisibility(View.GONE);
                mBinding.celcomLayout.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.unifiLayout.setVisibility(View.VISIBLE);
                mBinding.maxisLayout.setVisibility(View.VISIBLE);
                mBinding.specialLayout.setVisibility(View.VISIBLE);
                mBinding.universalLayout.setVisibility(View.VISIBLE);
                mBinding.customLayout.setVisibility(View.VISIBLE);
                mBinding.digiLayout.setVisibility(View.VISIBLE);
                mBinding.celcomLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.unifiLayout.setVisibility(View.GONE);
                mBinding.maxisLayout.setVisibility(View.GONE);
                mBinding.specialLayout.setVisibility(View.GONE);
                mBinding.universalLayout.setVisibility(View.VISIBLE);
                mBinding.customLayout.setVisibility(View.GONE);
                mBinding.digiLayout.setVisibility(View.GONE);
                mBinding.celcomLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Leaves exactly one provider checkbox ticked for a known code, for example 8 ticks only
     * cbCelcom. Codes outside 1 to 13 change nothing.
     */
    private void setCheckedStatus(int isp) {

        switch (isp) {
            case UNIFI_TYPE:
                mBinding.cbUnifi.setChecked(true);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUniversal.setChecked(false);
                mBinding.cbCustom.setChecked(false);
                mBinding.cbSpecial.setChecked(false);
                mBinding.cbCelcom.setChecked(false);
                mBinding.cbDigi.setChecked(false);
                break;
            case MAXIS_TYPE:
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxis.setChecked(true);
                mBinding.cbUniversal.setChecked(false);
                mBinding.cbCustom.setChecked(false);
                mBinding.cbSpecial.setChecked(false);
                mBinding.cbCelcom.setChecked(false);
                mBinding.cbDigi.setChecked(false);
                break;
            case UNIVERSAL_TYPE:
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUniversal.setChecked(true);
                mBinding.cbSpecial.setChecked(false);
                mBinding.cbCustom.setChecked(false);
                mBinding.cbCelcom.setChecked(false);
                mBinding.cbDigi.setChecked(false);
                break;
            case CUSTOM_TYPE:
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbSpecial.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUniversal.setChecked(false);
                mBinding.cbCustom.setChecked(true);
                mBinding.cbCelcom.setChecked(false);
                mBinding.cbDigi.setChecked(false);
                break;
            case SPECIAL_TYPE:
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUniversal.setChecked(false);
                mBinding.cbCustom.setChecked(false);
                mBinding.cbSpecial.setChecked(true);
                mBinding.cbCelcom.setChecked(false);
                mBinding.cbDigi.setChecked(false);
                break;
            // All four Celcom variants share one checkbox, so the exact variant is kept only in
            // ispType.
            case CELCOME_WEST_BIZ:
            case CELCOME_WEST_HOME:
            case CELCOME_EAST_BIZ:
            case CELCOME_EAST_HOME:
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbSpecial.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUniversal.setChecked(false);
                mBinding.cbCustom.setChecked(false);
                mBinding.cbCelcom.setChecked(true);
                mBinding.cbDigi.setChecked(false);
                break;
            // All four Digi variants share one checkbox, as with Celcom.
            case Digi_TNB:
            case Digi_CT_Sabah:
            case Digi_TM:
            case Digi:
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbSpecial.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUniversal.setChecked(false);
                mBinding.cbCustom.setChecked(false);
                mBinding.cbCelcom.setChecked(false);
                mBinding.cbDigi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each direct row ticks its box, then backActivity returns that code and finishes, without
        // touching the ispType field.
        if (v.getId() == com.obrelor.old.router.R.id.unifi_layout) {
            setCheckedStatus(UNIFI_TYPE);
            backActivity(UNIFI_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.maxis_layout) {
            setCheckedStatus(MAXIS_TYPE);
            backActivity(MAXIS_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.special_layout) {
            setCheckedStatus(SPECIAL_TYPE);
            backActivity(SPECIAL_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.universal_layout) {
            setCheckedStatus(UNIVERSAL_TYPE);
            backActivity(UNIVERSAL_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.custom_layout) {
            // Here the result is set before the box is ticked; finish() does not stop this method,
            // so setCheckedStatus still runs.
            backActivity(CUSTOM_TYPE);
            setCheckedStatus(CUSTOM_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            // Returns the current ispType rather than cancelling.
            onBackPressed();
        } else if (v.getId() == com.obrelor.old.router.R.id.celcom_layout) {
            // Celcom and Digi need a second step, so these rows open ISPSecondActivity instead of
            // returning.
            chooseIspType(true);
        } else if (v.getId() == com.obrelor.old.router.R.id.digi_layout) {
            chooseIspType(false);
        }
    }

    private void chooseIspType(boolean isCelcom) {
        // Passes the current code and a flag saying which family to list, so the second screen can
        // show the current choice.
        Intent intent = new Intent(mContext, ISPSecondActivity.class);
        intent.putExtra(ISPTypeChoose.ISP_TYPE, ispType);
        // The key is a bare string literal and must match what ISPSecondActivity reads.
        intent.putExtra("IS_CELCOM", isCelcom);
        startActivityForResult(intent, REQUEST_CODE_ISP_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled reply or a different request code leaves the selection and this screen
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ISP_CHOOSE) {

            int ispType = data.getIntExtra(ISPTypeChoose.ISP_TYPE, -1);
            // A reply without a usable code keeps this screen open so the user can choose again.
            if (ispType != -1) {
                // Must be assigned before onBackPressed, which returns this field. For example, a
                // reply of 12 is stored, ticks Digi, and 12 is passed back up.
                this.ispType = ispType;
                setCheckedStatus(ispType);
                onBackPressed();
            }
        }
    }

    /**
     * Returns the given code without storing it in ispType, and closes the screen.
     */
    private void backActivity(int IspType) {
        Intent intent = new Intent();
        intent.putExtra(ISPTypeChoose.ISP_TYPE, IspType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ISPTypeChoose.ISP_TYPE, ispType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
