/*
 * Picks a localized step image and, if a cloud account is logged in, switches the link type to
 * cloud direct and requests the cloud router list without using the result. Next opens
 * MeshMainActivity with no extras. The back key only shows a toast, so it cannot be used to leave
 * this screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;

import java.util.ArrayList;

public class PlugInNovaActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.plug_in_next)
    Button plugInNext;

    @Bind(R.id.single_nova)
    ImageView mSingleNova;

    /**
     * Overwritten in initValues before any use; the empty default only holds until then.
     */
    private String mLan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_plug_in_nova);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initViews() {

    }

    private void initValues() {
        mLan = Utils.getLanguageForPlugin();

        plugInNext.setOnClickListener(this);

        // "zh" and "tw" get their own step images; any other language keeps whatever image the
        // layout sets.
        if (mLan.equals("zh")){
            mSingleNova.setImageResource(R.mipmap.ic_add_nova_step_ch);
        }else if (mLan.equals("tw")){
            mSingleNova.setImageResource(R.mipmap.ic_add_nova_step_tw);
        }

        if (Utils.isLoginCloudAccount()) {
            // The link type is set before the request is issued, so it is already in place when
            // cloudRouterList runs.
            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            // Empty argument array and empty callbacks: nothing on this screen depends on whether
            // the request succeeds.
            requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                }

                @Override
                public void onFailure(int responseCode) {
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        // Only the next button is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.plug_in_next:
                toNextActivity(MeshMainActivity.class);
                break;
        }
    }


    private void toNextActivity(Class c) {
        // No flags or extras are added, and this activity stays on the back stack beneath the new
        // one.
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }
}
