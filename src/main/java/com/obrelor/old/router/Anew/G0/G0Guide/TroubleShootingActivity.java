/*
 * Shows a diagnosis screen with a title, a reason and a suggestion for a failed internet
 * connection. The texts come from the MODE, ERROR_CODE and CONN_CODE extras. A cloud-offline error
 * or a connection code of 0 takes precedence; otherwise the WAN mode picks the texts in
 * showLayout. When no MODE extra is given, the mode is read from the router's WAN config for the
 * port chosen by the idx extra, behind a loading dialog. The try-again and back buttons both
 * return to the previous screen.
 */
package com.obrelor.old.router.Anew.G0.G0Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.G0ActivityTroubleBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * 设置向导--连接互联网-故障排除
 * <p>
 * 1.无法找到宽带线
 * 2.显示信息为：
 * -未连接电缆提示
 * -验证信息错误提示
 * -网络异常
 */

public class TroubleShootingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    /**
     * Holds a WanPortCfg mode, or -1 when none was passed; modes 3, 4 and 5 are folded into
     * DOUBLE_ACCESS before use.
     */
    private int mode;
    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE,//无法联网
        VALIDATION_FAILS,//验证失败
        NO_WAN//无wan口线
    }


    private G0ActivityTroubleBinding mBinding;

    /**
     * Mode values compared with WanPortCfg.getMode in showLayout; the three RUSSIA_ values share
     * the DOUBLE_ACCESS texts because they are mapped to it first.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    private final int BRIGE = 16;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private final int DOUBLE_ACCESS=17;
    private int mErr;
    private int mStatus;
    private Intent intent;

    private int idx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityTroubleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.mesh_diagnosis_title);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnBack.setOnClickListener(this);

        mBinding.meshGuideTroubleTry.setOnClickListener(this);

        intent = getIntent();
        mode = intent.getIntExtra("MODE", -1);
        mErr = intent.getIntExtra("ERROR_CODE", 0);
        // CONN_CODE defaults to -1, so a missing extra never selects the no-cable texts, which
        // showCommonInfo ties to 0.
        mStatus = intent.getIntExtra("CONN_CODE", -1);

        // Chooses the WAN port getWanType reads: 1 picks the second entry, any other value the
        // first.
        idx =  intent.getIntExtra("idx",0);

        LogUtil.i("--------",mode+"--"+mErr+"---"+mStatus);

        // The try-again button is shown only when the caller passed a mode.
        mBinding.meshGuideTroubleTry.setVisibility(mode==-1?View.GONE:View.VISIBLE);

        // When a common cause has already set all three texts, the mode-specific layout and the
        // WAN config request are both skipped.
        if (!showCommonInfo()) {
            if(mode==3||mode==4||mode==5){
                mode=DOUBLE_ACCESS;
            }
            if(mode!=-1)
                showLayout();
            else{
                // The loading dialog stays up until showLayout hides it once the mode arrives, or
                // until the request fails.
                getWanType();
                showLoadingDialog();
            }
        }
    }

    private void getWanType(){
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser parser= (Protocal1802Parser) result;
                Wan.WanCfg wanCfg=parser.getWanCfg();

                Wan.WanPortCfg wan;
                if(idx==1){
                    wan = wanCfg.getWan(1);
                }else {
                    wan = wanCfg.getWan(0);
                }
                // The fetched mode replaces -1 and goes through the same mapping of 3, 4 and 5 to
                // DOUBLE_ACCESS as a mode passed in the intent.
                mode= wan.getMode();

                LogUtil.i("-------mode",""+mode);
                if(mode==3||mode==4||mode==5){
                    mode=DOUBLE_ACCESS;
                }
                showLayout();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.i("-------onFailure",""+errorCode);
                // On failure the dialog is closed and the texts stay as the layout defines them.
                hideLoadingDialog();
            }
        });
    }


    /**
     * Returns true once it has set the texts; the cloud-offline error is checked first, so it wins
     * over a connection code of 0.
     */
    private boolean showCommonInfo() {
        if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
            mBinding.meshTroubleTitle.setText(R.string.mesh_error_bar_tip);
            mBinding.troubleReason.setText(R.string.nova_diagnosis_reason_meshOffline);
            mBinding.troubleSuggestion.setText(R.string.g0_trouble_offline_recommoned);
            return true;
        } else if (mStatus == 0) {
            mBinding.meshTroubleTitle.setText(R.string.mesh_guide_wan_cable);
            mBinding.troubleReason.setText(R.string.g0_trouble_nowan_reason);
            mBinding.troubleSuggestion.setText(R.string.g0_trouble_nowan_recommoned);
            return true;
        }
        return false;
    }

    private void showLayout() {
        // Hides the loading dialog for both callers; when called straight from initValues no
        // dialog was shown.
        hideLoadingDialog();
        // A mode with no case here, such as 6, leaves the texts as the layout defines them and
        // only hides the dialog.
        switch (mode) {
            case DHCP:
                mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                mBinding.troubleReason.setText(R.string.mesh_diagnosis_noconnect_reason);
                mBinding.troubleSuggestion.setText(R.string.noConnectHelpView_serverOutOfLine_labelFive);
                break;
            case STATIC:
                mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                //静态ip 原因
                mBinding.troubleReason.setText(R.string.ipcom_trouble_static_reason);
                //静态ip 建议
                mBinding.troubleSuggestion.setText(R.string.g0_trouble_static_recommoned);
                break;
            case ADLS:
                // For ADLS an authentication error gets the PPPoE password texts, and any other
                // error code gets the no-response texts.
                if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {//验证错误
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diaganosis_pppoe_auth_failed);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_reason_pppoe_pwd);
                    mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_pppoe_pwd_recommoned_ios);
                } else {
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_pppoe_no_response_reason);
                    mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_noconnect_recommend_ios);
                }
                break;
            case BRIGE:
                mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                //无法上网
                mBinding.troubleReason.setText(R.string.mesh_diagnosis_ap_reason_ios);
                mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_noconnect_recommend_ios);
                break;
            case DOUBLE_ACCESS:
                // Same authentication check as ADLS, but other errors get the reason used for DHCP
                // and a suggestion of their own.
                if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {//验证错误
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diaganosis_pppoe_auth_failed);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_reason_pppoe_pwd);
                    mBinding.troubleSuggestion.setText(R.string.mesh_diagnosis_pppoe_pwd_recommoned_ios);
                } else {
                    mBinding.meshTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                    mBinding.troubleReason.setText(R.string.mesh_diagnosis_noconnect_reason);
                    mBinding.troubleSuggestion.setText(R.string.nova_diagnosis_recommend_noConnect_russia);
                }
                break;

        }

    }


    @Override
    protected void initPresenter() {

    }

    /**
     * Try-again does no retry of its own and leaves through the same back handling as the back
     * button.
     */
    private void onBackPress() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.mesh_guide_trouble_try) {
            onBackPress();
        } else if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPress();
        }
    }
}
