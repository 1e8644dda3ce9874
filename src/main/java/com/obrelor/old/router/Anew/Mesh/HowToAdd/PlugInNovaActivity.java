/*
 * Plug-in step of the NOVA guide. It labels the tip, and when a cloud account is logged in it sets
 * the network link type to cloud direct link before sending a cloud router list request. The next
 * button opens MeshMainActivity with no extras and no custom transition. Back presses are caught
 * and answered with a toast, so this screen can only be left forward.
 */
package com.obrelor.old.router.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityPlugInNovaBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

public class PlugInNovaActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private MsActivityPlugInNovaBinding mBinding;
    private String mLan = "";

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityPlugInNovaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mLan = Utils.getLanguageForPlugin();
        // R here is the resource module, so the layout id in onClick is qualified with
        // com.obrelor.old.router.R.
        mBinding.tvTip.setText(getString(R.string.em_home_dev_move_pop_title) + ":");
        mBinding.plugInNext.setOnClickListener(this);

        if (Utils.isLoginCloudAccount()) {
            // The link type is set ahead of the request. When no cloud account is logged in, the
            // link type is left as it was.
            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                }

                @Override
                public void onFailure(int errorCode) {
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.plug_in_next) {
            toNextActivity(MeshMainActivity.class);
        }
    }

    /**
     * Takes a raw Class, so any activity can be the target. It adds no extras, unlike the
     * other-unit screens that forward the product.
     */
    private void toNextActivity(Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }
}
