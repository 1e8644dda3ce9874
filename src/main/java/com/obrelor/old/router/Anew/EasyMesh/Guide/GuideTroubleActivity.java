/*
 * Shows a setup trouble page whose title, advice text and button targets depend on the int extra
 * under KEY_TROUBLE_TYPE, one of four constants. The type is read once in initValue into the field
 * type, which both click handlers then switch on. Retry returns to the checking screen for a
 * missing cable, or opens internet settings with the incoming extras for the other three cases.
 * Skip opens a confirm dialog whose confirm button leads to the Wi-Fi guide.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.Guide.checking.GuideCheckingActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.GuideInternetSettingsActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.wifi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityGuideTroubleBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.Utils;

public class GuideTroubleActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityGuideTroubleBinding mBinding;

    /**
     * The int constants below are the values expected under this extra key.
     */
    public static final String KEY_TROUBLE_TYPE = "key_trouble_type";
    public static final int NO_WAN = 0;
    public static final int CONNECT_ERROR = 1;
    public static final int ACCOUNT_ERROR = 2;
    public static final int SERVER_NO_RESPONSE = 3;

    private int type = NO_WAN;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideTroubleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initValue();
    }

    private void initView() {
        mBinding.btnRetry.setOnClickListener(this::clickRetry);
        mBinding.tvSkip.setOnClickListener(this::clickSkip);
    }

    private void initValue() {
        // A missing extra yields NO_WAN. A value outside 0 to 3 reaches the default branch and
        // shows the no-cable text.
        type = getIntent().getIntExtra(KEY_TROUBLE_TYPE,NO_WAN);
        switch (type) {
            case CONNECT_ERROR:
                mBinding.tvTroubleTitle.setText(R.string.initernet_disconnected);
                mBinding.tvGuideTrouble.setText(R.string.em_home_error_server_advice);
                break;
            case ACCOUNT_ERROR:
                mBinding.tvTroubleTitle.setText(R.string.internet_pppoe_fail_pwd_tip);
                mBinding.tvGuideTrouble.setText(R.string.em_home_error_pppoe_advice);
                break;
            case SERVER_NO_RESPONSE:
                mBinding.tvTroubleTitle.setText(R.string.internet_pppoe_fail_service_tip);
                mBinding.tvGuideTrouble.setText(R.string.em_home_error_server_advice);
                break;
            case NO_WAN:
            default:
                mBinding.tvTroubleTitle.setText(R.string.em_home_error_nocable_reason);
                mBinding.tvGuideTrouble.setText(R.string.em_home_error_nocable_advice);
                break;
        }
    }

    private void clickRetry(View view) {
        // A type outside 0 to 3 matches no case, so Retry starts nothing even though the no-cable
        // text is shown.
        switch (type) {
            case NO_WAN:
                startActivity(new Intent(mContext, GuideCheckingActivity.class));
                break;
            case SERVER_NO_RESPONSE:
            case ACCOUNT_ERROR:
            case CONNECT_ERROR:
                Intent intent = new Intent(mContext, GuideInternetSettingsActivity.class);
                // The extras are forwarded so the settings screen receives the same inputs this
                // page was opened with.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
        }
    }

    private void clickSkip(View view) {
        // All four known types open the same dialog, and an unknown type opens nothing.
        switch (type) {
            case NO_WAN:
            case SERVER_NO_RESPONSE:
            case ACCOUNT_ERROR:
            case CONNECT_ERROR:
                createSkipPop();
                break;
        }
    }

    private void createSkipPop() {
        // The check prevents attaching a dialog to a window that is already going away, which
        // Android can reject with a BadTokenException.
        if (!isFinishing()) {
            View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_dialog_guide_skip_tips, null);
            DialogPlus
                    .newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentView))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(mContext,30),0,Utils.dip2px(mContext,30),0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_center_dialog)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Clicks are routed by view id. Confirm starts the Wi-Fi guide and
                            // then dismisses, the cancel icon or button only dismiss, and other
                            // ids do nothing.
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.btn_confirm) {
                                Intent intent = new Intent(mContext, GuideWiFiActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.iv_cancel || id == com.obrelor.old.router.R.id.btn_cancel) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .create()
                    .show();
        }
    }
}
