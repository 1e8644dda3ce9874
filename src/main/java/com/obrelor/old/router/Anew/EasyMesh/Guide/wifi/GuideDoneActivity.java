/*
 * Final screen of the setup guide. It shows either a summary of the new Wi-Fi credentials or, for
 * a suite, an "adding node" layout, and it picks a device illustration from the connected model.
 * Intent flags choose the layout. The Wi-Fi button sets toMain and opens the system Wi-Fi
 * settings. When the user comes back, onResume waits one second, then either relaunches this
 * screen in suite mode or returns to the main screen. Back is swallowed, so the buttons are the
 * only way out.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityGuideDoneBinding;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuideDoneActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityGuideDoneBinding mBinding;
    /**
     * Set only by the Wi-Fi settings button. onResume uses it to tell a return from system
     * settings apart from the first display.
     */
    private boolean toMain;
    private boolean isSuite;

    private boolean isShowDfsTip = false;

    public static final String KEY_SSID = "key_ssid";
    public static final String KEY_PASSWORD = "key_password";
    public static final String KEY_ADMIN_PWD = "key_admin_pwd";
    public static final String KEY_IS_DONE = "key_is_done";
    public static final String KEY_IS_SUITE = "key_is_suite";
    public static final String KEY_IS_SHOW_DFS_TIP = "key_is_show_dfs_tip";

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideDoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Read before initView, which uses it to show or hide the DFS tip.
        isShowDfsTip = getIntent().getBooleanExtra(KEY_IS_SHOW_DFS_TIP, false);

        initView();
        // Defaults to true, so a launch without this extra shows the Wi-Fi summary.
        boolean isDone = getIntent().getBooleanExtra(KEY_IS_DONE,true);
        isSuite = getIntent().getBooleanExtra(KEY_IS_SUITE,false);
        // A model counts as a router when EMUtils maps it to the resource value "router".
        boolean isRouter = EMUtils.getEasyMeshRes(NetWorkUtils.getInstence().getBaseInfo().model,"").equals("router");
        boolean isE9Series = Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        String model = NetWorkUtils.getInstence().getBaseInfo().model.toLowerCase();
        // The model is lowercased, so prefixes match in any case. The specific prefixes are tested
        // before the router and enterprise checks, so they take priority. If nothing matches, the
        // layout's default image stays.
        if (model.startsWith("com-870")) {
            mBinding.ivDevAddNode.setImageResource(R.mipmap.em_bg_guide_add_node_com_870);
        } else if (model.startsWith("mesh-100+") || model.startsWith("mesh-200+")
                || model.startsWith("mesh-300+")) {
            mBinding.ivDevAddNode.setImageResource(R.mipmap.em_bg_guide_add_node_mesh_3x_stn);
        } else if (model.startsWith("com-890+")) {
            mBinding.ivDevAddNode.setImageResource(R.mipmap.em_bg_guide_add_node_com_890);
        } else if(model.startsWith("mw3-v3")) {
            mBinding.ivDevAddNode.setImageResource(R.mipmap.em_bg_guide_add_node_mw3_stn);
        }
        else if (isRouter) {
            mBinding.ivDevAddNode.setImageResource(R.mipmap.em_bg_guide_add_node_rx27);
        }else if(isE9Series) {
            mBinding.ivDevAddNode.setImageResource(R.mipmap.em_bg_guide_add_node_e9);
        }

        // When neither isDone nor isSuite is set, neither layout's visibility is changed, so the
        // XML defaults apply.
        if (isDone) {
            mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.quick_wifi_success_title);
            mBinding.wifiDoneLayout.setVisibility(View.VISIBLE);
            mBinding.addingNodeLayout.setVisibility(View.GONE);
            // A missing or empty password hides both the label and the value, not just the text.
            if (TextUtils.isEmpty(getIntent().getStringExtra(KEY_PASSWORD))) {
                mBinding.tvWifiPwd.setVisibility(View.GONE);
                mBinding.tvWifiPwdLabel.setVisibility(View.GONE);
            }else {
                mBinding.tvWifiPwd.setText(getIntent().getStringExtra(KEY_PASSWORD));
            }
            mBinding.tvWifiSsid.setText(getIntent().getStringExtra(KEY_SSID));
            mBinding.tvAdminPwd.setText(getIntent().getStringExtra(KEY_ADMIN_PWD));
        } else if (isSuite){
            mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_setup_suit_title);
            mBinding.wifiDoneLayout.setVisibility(View.GONE);
            mBinding.addingNodeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        // With the back arrow hidden and onBackPressed empty, the user can only leave through one
        // of the buttons.
        mBinding.header.ivGrayBack.setVisibility(View.GONE);

        mBinding.btnWifiDone.setOnClickListener(v -> {
            toMain = true;
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        });

        // CLEAR_TOP finishes the activities above an existing main screen instead of stacking a
        // new one on top.
        mBinding.btnAddDone.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, EasyMeshMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        mBinding.tvTrouble.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GuideNetTroubleActivity.class);
            startActivity(intent);
        });

        // The formatted tip gets 90 for AX MTK models and 60 for all others, and any asterisks are
        // then stripped from the text.
        if (Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) {
            mBinding.tvGuideDfsTip.setText(getString(com.obrelor.resource.R.string.em_wifi_advanced_dfs_tips, 90).replace("*", ""));
        } else {
            mBinding.tvGuideDfsTip.setText(getString(com.obrelor.resource.R.string.em_wifi_advanced_dfs_tips, 60).replace("*", ""));
        }
        mBinding.tvGuideDfsTip.setVisibility(isShowDfsTip ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty on purpose so the system back action does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (toMain) {
            // The one-second timer fires on the main thread. In suite mode it starts this activity
            // again with isDone false, which shows the adding-node layout.
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (isSuite) {
                            Intent intent = new Intent(mContext,GuideDoneActivity.class);
                            intent.putExtra(KEY_IS_DONE,false);
                            intent.putExtra(KEY_IS_SUITE,isSuite);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, EasyMeshMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
        }
    }
}
