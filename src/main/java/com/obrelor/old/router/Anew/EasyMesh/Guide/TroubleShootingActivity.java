/*
 * Shows a diagnosis page for a failed setup step. An integer code read from the intent extra
 * KEY_TROUBLE_MODE selects the title, reason and suggestion strings for the page. Several codes
 * share texts. Codes with no case in showTroubleLayout keep whatever text the layout already has.
 * Both the retry button and the header back icon simply call onBackPressed, so the user goes back
 * to the previous screen to try again.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityTroubleBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.LogUtil;

public class TroubleShootingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private EmActivityTroubleBinding mBinding;
    private Intent intent;
    private int type;

    /**
     * These codes are the values expected under KEY_TROUBLE_MODE.
     */
    public static final int NO_WAN = 0;                    // 未检测到网络
    public static final int NO_REMOTE_RESPONSE = 1;        // 远程没有响应
    public static final int VALIDATION_FAILS = 2;          // 宽带验证失败
    public static final int CONNECT_ERROR = 3;             // 连接
    public static final int WAN_TROUBLE = 4;               // 联网疑难杂症
    public static final int BRIDGE_TROUBLE = 5;            // 桥接疑难杂症
    public static final int DHCP_NO_RESPONSE = 6;          // DHCP模式下获取远程服务器失败
    public static final int NO_NEXT = -1;

    public static final String KEY_TROUBLE_MODE = "key_trouble_mode";  // 对应的异常

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityTroubleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_diagnosis_title);
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.meshGuideTroubleTry.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        intent = getIntent();
        // A missing extra defaults to 0, so the page then shows the no-WAN texts.
        type = intent.getIntExtra(KEY_TROUBLE_MODE, 0);
        LogUtil.i(TAG, "trouble type = " + type);

        showTroubleLayout();
    }

    private void showTroubleLayout() {
        // WAN_TROUBLE, NO_NEXT and any unknown code fall to default, which leaves the layout's own
        // texts unchanged.
        switch (type) {
            case NO_WAN:
                mBinding.emMainTroubleTitle.setText(R.string.quick_setup_wan);
                mBinding.tvMainTroubleReason.setText(R.string.em_home_error_nocable_reason);
                mBinding.emMainTroubleSuggestion.setText(R.string.em_home_error_nocable_advice);
                break;
            // A missing remote response and a connection error share one page, which blames the
            // PPPoE server side.
            case NO_REMOTE_RESPONSE:
            case CONNECT_ERROR:
                mBinding.emMainTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                mBinding.tvMainTroubleReason.setText(R.string.em_home_error_server_reason_pppoe);
                mBinding.emMainTroubleSuggestion.setText(R.string.em_home_error_server_advice);
                break;
            case VALIDATION_FAILS:
                mBinding.emMainTroubleTitle.setText(R.string.internet_pppoe_fail_pwd_tip);
                mBinding.tvMainTroubleReason.setText(R.string.mesh_diagnosis_reason_pppoe_pwd);
                mBinding.emMainTroubleSuggestion.setText(R.string.em_home_error_pppoe_advice);
                break;
            // Same title and suggestion as the previous case, but the reason text is the DHCP
            // variant.
            case DHCP_NO_RESPONSE:
                mBinding.emMainTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                mBinding.tvMainTroubleReason.setText(R.string.em_home_error_server_reason_dhcp);
                mBinding.emMainTroubleSuggestion.setText(R.string.em_home_error_server_advice);
                break;
            // Bridge trouble reuses the no-connection title with an access-point-specific reason
            // and recommendation.
            case BRIDGE_TROUBLE:
                mBinding.emMainTroubleTitle.setText(R.string.mesh_diagnosis_noconnect);
                mBinding.tvMainTroubleReason.setText(R.string.mesh_diagnosis_ap_reason_ios);
                mBinding.emMainTroubleSuggestion.setText(R.string.mesh_diagnosis_ap_recommend);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // "Try again" has no retry logic of its own and only leaves this page, like the back icon.
        if (id == com.obrelor.old.router.R.id.mesh_guide_trouble_try) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        }
    }
}
