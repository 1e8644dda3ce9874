/*
 * Explains why the WAN connection failed by filling a title, a reason and a suggestion text.
 * initValues reads the mode, error code, status code and WAN port index from the intent. The
 * cloud-offline error and a status of 0 take precedence and are handled by showCommonInfo
 * regardless of mode. Otherwise, when no mode was passed, GetWanCfg fetches the router's WAN
 * config behind a loading dialog, and the selected port's mode is used. Modes 3, 4 and 5 are
 * folded into 12 on both paths, so showLayout treats them as one case, and the auth error picks
 * its own texts for 2 and 12.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MeshActivityTroubleBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

public class TroubleShootingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Mode codes as sent in the "mode" extra or read from WanPortCfg. 12 is the shared case that
     * 3, 4 and 5 are mapped to before display.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    private final int BRIGE = 16;
    private static final int RUSSIA_PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    private static final int DOUBLE_ACCESS = 12;

    /**
     * Defaults for absent extras. A status of -1 keeps the no-cable case from firing, and a mode
     * of -1 triggers the WAN config fetch.
     */
    private final int MODE_DEFAULT_VALUE = -1;
    private final int ERROR_CODE_DEFAULT_VALUE = 0;
    private final int STATUS_CODE_DEFAULT_VALUE = -1;
    private final int IDX_DEFAULT_VALUE = 0;

    /**
     * Index passed to getWan(). Only an idx extra of 1 selects the second port.
     */
    private final int WAN1_PORT = 0;
    private final int WAN2_PORT = 1;

    private static final String ERROR_CODE = "ERROR_CODE";
    private static final String STATUS_CODE = "CONN_CODE";
    private static final String NET_MODE = "mode";
    private static final String IDX_VALUE = "idx";

    private int mode;
    private int mErr, mStatus;
    private int idx;
    private MeshActivityTroubleBinding mBinding;
    private Intent intent;
    private Wan.WanPortCfg wan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityTroubleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.mesh_diagnosis_title);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        intent = getIntent();
        mode = intent.getIntExtra(NET_MODE, MODE_DEFAULT_VALUE);
        mErr = intent.getIntExtra(ERROR_CODE, ERROR_CODE_DEFAULT_VALUE);
        mStatus = intent.getIntExtra(STATUS_CODE, STATUS_CODE_DEFAULT_VALUE);
        idx = intent.getIntExtra(IDX_VALUE,IDX_DEFAULT_VALUE);
        LogUtil.i(TAG, "mode = " + mode + "errorcode = " + mErr + "statuscode = " + mStatus);

        // This is decided from the extra alone, so when the mode has to be fetched, the retry
        // button stays hidden even after the mode is known.
        mBinding.meshGuideTroubleTry.setVisibility(mode == MODE_DEFAULT_VALUE ? View.GONE : View.VISIBLE);

        mBinding.meshGuideTroubleTry.setOnClickListener(this);
        mBinding.header.btnBack.setOnClickListener(this);

        // showCommonInfo must run first. When it fills the texts, the mode is never fetched or
        // shown.
        if (!showCommonInfo()) {
            if (mode == MODE_DEFAULT_VALUE) {
                // The dialog is closed by showLayout() on success or by onFailure.
                showLoadingDialog();
                getWanType();
            } else {
                // 3, 4 and 5 share texts, so they are rewritten to 12 before the switch. For
                // example, mode 4 with AUTH_ERROR shows the PPPoE auth-failed texts.
                if (mode == L2TP || mode == PPTP || mode == RUSSIA_PPPOE)
                    mode = DOUBLE_ACCESS;
                showLayout();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Both the retry button and the header back arrow run onBackPressed(), the same as the
        // system back key.
        if (v.getId() == com.obrelor.old.router.R.id.mesh_guide_trouble_try) {
            onBackPressed();
        }else if(v.getId() == com.obrelor.old.router.R.id.btn_back){
            onBackPressed();
        }
    }


    /**
     * 获取上网方式
     */
    private void getWanType() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser wanType = (Protocal1802Parser) result;


                // idx 1 picks the second port. Any other value, such as 0 or 2, picks the first.
                wan = wanType.getWanCfg().getWan(idx == WAN2_PORT ? WAN2_PORT :WAN1_PORT);
                // The mode from the router replaces the missing extra and goes through the same 3,
                // 4, 5 to 12 mapping as the intent path.
                mode = wan.getMode();
                LogUtil.i(TAG, "mode = " + mode + "errorcode = " + mErr + "statuscode = " + mStatus);
                if (mode == RUSSIA_PPPOE || mode == PPTP || mode == L2TP){
                    mode = DOUBLE_ACCESS;
                }
                showLayout();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "故障诊断 获得上网模式失败 responseCode = " + responseCode);
                // A failed request is not repeated. The loading dialog is closed and the texts
                // stay as the layout sets them.
                hideLoadingDialog();
            }
        });

    }

    /**
     * Returns true when it has filled the texts itself. The cloud-offline error is checked before
     * the cable status, so a case with both shows the offline texts.
     */
    private boolean showCommonInfo() {

        if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
            mBinding.meshTroubleTitle.setText(R.string.mesh_connect_dev_failed);
            mBinding.troubleReason.setText(R.string.nova_diagnosis_reason_meshOffline);
            mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_offline_recommoned);
            return true;
        } else if (mStatus == 0) {
            mBinding.meshTroubleTitle.setText(R.string.mesh_guide_wan_cable);
            mBinding.troubleReason.setText(R.string.em_home_error_nocable_reason);
            mBinding.troubleSuggestion.setText(R.string.mesh_diagnosi_nowan_recommoned_ios);
            return true;
        }
        return false;
    }

    private void showLayout() {
        hideLoadingDialog();
        // There is no default branch, so a mode outside 0, 1, 2, 12 and 16 leaves the layout's own
        // texts.
        switch (mode) {
            case DHCP:

                mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                mBinding.troubleReason.setText(R.string.mesh_diagnosis_noconnect_reason);
                mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_noconnect_recommend_ios);
                break;
            case STATIC:
                mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                mBinding.troubleReason.setText(R.string.mesh_diagnosis_static_no_connect_reason);
                mBinding.troubleSuggestion.setText(R.string.mesh_staticip_diagnosis_recommend);
                break;
            case ADLS:
                // Only AUTH_ERROR gets the password texts. Every other error code falls to the
                // no-response texts.
                if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diaganosis_pppoe_auth_failed);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_reason_pppoe_pwd);
                    mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_pppoe_pwd_recommoned_ios);
                } else {
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_pppoe_no_response_reason);
                    mBinding.troubleSuggestion.setText(R.string.mesh_pppoe_diagnosis_recommend_ios);
                }
                break;
            // Shares the auth-failed texts with mode 2, but its other case uses the general
            // no-connect reason and its own suggestion.
            case DOUBLE_ACCESS:
                if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diaganosis_pppoe_auth_failed);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_reason_pppoe_pwd);
                    mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_pppoe_pwd_recommoned_ios);
                } else {
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_noconnect_reason);
                    mBinding.troubleSuggestion.setText(R.string.nova_diagnosis_recommend_noConnect_russia);
                }

                break;
            case BRIGE:
                mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                mBinding.troubleReason.setText(R.string.mesh_diagnosis_ap_reason_ios);
                mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_ap_recommend);
                break;
        }
    }

    @Override
    protected void initPresenter() {

    }

    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE,
        VALIDATION_FAILS,
        NO_WAN
    }
}
