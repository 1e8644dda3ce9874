/*
 * Shows a diagnosis for a failed mesh WAN connection: a title, a reason and a suggestion, chosen
 * from the error code, connection status, WAN mode and port index passed in the intent. A
 * cloud-offline error or a status of 0 wins over everything else; otherwise the text depends on
 * the mode, which is read from the router's WAN config when the intent carries none. PPPoE, PPTP
 * and L2TP modes share one set of texts, and both buttons simply close the screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class TroubleShootingActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_trouble_title)
    TextView meshTroubleTitle;
    @Bind(R.id.trouble_reason)
    TextView troubleReason;
    @Bind(R.id.trouble_suggestion)
    TextView troubleSuggestion;
    @Bind(R.id.mesh_guide_trouble_try)
    Button meshGuideTroubleTry;

    /**
     * Values read from the launching intent in initValues; mode may later be replaced by the
     * router's mode and then folded to DOUBLE_ACCESS.
     */
    private Intent intent;
    private int mode;
    private int mErr, mStatus,idx;
    /**
     * Port config from the last successful getWanType call; null until then.
     */
    private Wan.WanPortCfg wan;

    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE, VALIDATION_FAILS, NO_WAN;
    }

    /**
     * Mode numbers compared with the intent extra and with WanPortCfg.getMode(); showLayout has
     * texts for 0, 1, 2, 12 and 16, and 3, 4 and 5 are folded into 12 before it runs.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    private final int BRIGE = 16;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private final int DOUBLE_ACCESS = 12;
    /**
     * Defaults used when an extra is absent; a mode of -1 means the mode must be fetched from the
     * router.
     */
    private final int MODE_DEFAULT_VALUE = -1;
    private final int ERROR_CODE_DEFAULT_VALUE = 0;
    private final int STATUS_CODE_DEFAULT_VALUE = -1;
    private final int IDX_DEFAULT_VALUE = 0;
    private final int WAN1_PORT = 0;
    private final int WAN2_PORT = 1;

    /**
     * Intent extra keys the caller must use; the status value is stored under CONN_CODE.
     */
    private final String ERROR_CODE = "ERROR_CODE";
    private final String STATUS_CODE = "CONN_CODE";
    private final String NET_MODE = "mode";
    private final String IDX_VALUE = "idx";


    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_trouble);
        // Views must be bound before initValues, which writes to them right away.
        ButterKnife.bind(this);
        initValues();

    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_diagnosis_title);
        btnBack.setVisibility(View.VISIBLE);

        intent = getIntent();
        mode = intent.getIntExtra(NET_MODE, MODE_DEFAULT_VALUE);
        mErr = intent.getIntExtra(ERROR_CODE, ERROR_CODE_DEFAULT_VALUE);
        mStatus = intent.getIntExtra(STATUS_CODE, STATUS_CODE_DEFAULT_VALUE);
        idx = intent.getIntExtra(IDX_VALUE,IDX_DEFAULT_VALUE);
        LogUtil.i(className, "mode = " + mode + "errorcode = " + mErr + "statuscode = " + mStatus);
        // The try button appears only when the caller passed a mode.
        meshGuideTroubleTry.setVisibility(mode == MODE_DEFAULT_VALUE ? View.GONE : View.VISIBLE);

        // Mode texts are set only when no common case matched, so a cloud-offline error or status
        // 0 never triggers a WAN request.
        if (!showCommonInfo()) {
            if (mode == MODE_DEFAULT_VALUE) {
                showLoadingDialog();
                getWanType();
            } else {
                // For example mode 4 (RUSSIA_PPTP) becomes 12 and gets the double-access texts.
                mode = (mode == RUSSIA_L2TP || mode == RUSSIA_PPTP || mode == RUSSIA_PPPOE) ? DOUBLE_ACCESS : mode;
                showLayout();
            }
        }
    }

    /**
     * Both buttons leave the screen through the same back action.
     */
    @OnClick({R.id.btn_back, R.id.mesh_guide_trouble_try})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.mesh_guide_trouble_try:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the WAN config for port idx. A failed request is not repeated; the loading dialog is
     * closed and the texts stay as the layout sets them.
     */
    private void getWanType() {
        requestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser data = (Protocal1802Parser) result;
                // Any idx other than WAN2_PORT (1) reads port 0; for example idx 7 falls back to
                // the first port.
                wan = data.getWanCfg().getWan(idx==WAN2_PORT?WAN2_PORT:WAN1_PORT);
                mode = wan.getMode();
                LogUtil.i(className,"mode = "+mode+"errorcode = "+mErr+"statuscode = "+mStatus);
                mode = (mode == RUSSIA_L2TP || mode == RUSSIA_PPTP || mode == RUSSIA_PPPOE ) ? DOUBLE_ACCESS : mode;
                // showLayout also closes the loading dialog opened in initValues.
                showLayout();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(className, "故障诊断 获得上网模式失败 responseCode = " + responseCode);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Returns true when it has set texts that do not depend on the mode. An offline error together
     * with status 0 still shows the offline texts, since the error is tested first. Error codes
     * are compared with ordinals of Wan.MESH_CONN_ERR, so the sender must pass ordinals.
     */
    private boolean showCommonInfo() {
        boolean hasCommonInfo = false;
        if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {//优先级靠前
            meshTroubleTitle.setText(R.string.mesh_offline_title);
            troubleReason.setText(R.string.mesh_trouble_offline_reason);
            troubleSuggestion.setText(R.string.mesh_diagnosis_offline_recommoned);
            hasCommonInfo = true;
        } else if (mStatus == 0) {
            meshTroubleTitle.setText(R.string.mesh_guide_wan_cable);
            troubleReason.setText(R.string.mesh_diagnosis_nowan_reason_android);
            troubleSuggestion.setText(R.string.mesh_diagnosi_nowan_recommoned_android);
            hasCommonInfo = true;
        }

        return hasCommonInfo;
    }

    /**
     * Closes the loading dialog, then sets the three texts for the mode. DOUBLE_ACCESS and ADLS
     * split on an AUTH_ERROR code into password texts versus no-response texts; a mode with no
     * case keeps the layout's own texts.
     */
    private void showLayout() {

        hideLoadingDialog();

        switch (mode) {
            case DOUBLE_ACCESS:
                if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_diaganosis_pppoe_auth_failed_android);
                    troubleReason.setText(R.string.mesh_diagnosis_reason_pppoe_pwd);
                    troubleSuggestion.setText(R.string.mesh_diagnosis_pppoe_pwd_recommoned_android);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                    troubleReason.setText(R.string.mesh_diagnosis_noconnect_reason);
                    // The non-auth suggestion here differs from the one in the ADLS branch.
                    troubleSuggestion.setText(R.string.ms_net_setting_russia_error);
                }
                break;
            case DHCP:
                meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                troubleReason.setText(R.string.mesh_diagnosis_noconnect_reason);
                troubleSuggestion.setText(R.string.mesh_diagnosis_noconnect_recommend_android);
                break;
            case STATIC:
                meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                troubleReason.setText(R.string.mesh_diagnosis_static_no_connect_reason);
                troubleSuggestion.setText(R.string.mesh_staticip_diagnosis_recommend);
                break;

            case BRIGE:
                meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                troubleReason.setText(R.string.mesh_diagnosis_ap_reason_android);
                troubleSuggestion.setText(R.string.mesh_diagnosis_ap_recommend);
                break;
            case ADLS:
                if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_diaganosis_pppoe_auth_failed_android);
                    troubleReason.setText(R.string.mesh_diagnosis_reason_pppoe_pwd);
                    troubleSuggestion.setText(R.string.mesh_diagnosis_pppoe_pwd_recommoned_android);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                    troubleReason.setText(R.string.mesh_diagnosis_pppoe_no_response_reason);
                    troubleSuggestion.setText(R.string.mesh_pppoe_diagnosis_recommend_android);
                }
                break;
            default:
                break;
        }
    }

}
