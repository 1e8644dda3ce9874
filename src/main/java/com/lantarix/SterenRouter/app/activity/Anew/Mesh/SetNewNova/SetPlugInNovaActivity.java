/*
 * Shows the plug-in step of the add-node flow and chooses how the next step finds the node.
 * onCreate binds the views before initValues uses them to set the title, hide the menu icon and
 * register this activity for clicks. The next button branches on Utils.IsModleCmdAlive(1707). When
 * it returns true, the capture screen is launched with 2, the same argument
 * ManualAddResultActivity passes when retrying. Otherwise LookingForNovaActivity opens with a
 * slide-in from the right.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;

public class SetPlugInNovaActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.plug_in_next)
    Button plugInNext;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    private String sn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_plug_in_nova);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        ivBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mesh_setting_add_node_title);
        ivGrayBack.setOnClickListener(this);
        plugInNext.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.plug_in_next:
                // 1707: module command id for manual node reporting
                if (Utils.IsModleCmdAlive(1707)) {
                    // There is no transition override here, so the capture screen opens with the
                    // default animation. This screen stays on the back stack.
                    CaptureActivity.launch(context, 2);
                } else {
                    toNextActivity(LookingForNovaActivity.class);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key closes with the same slide-out as the back arrow.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    private void toNextActivity(Class mClass) {
        // Used only by the next button's branch where Utils.IsModleCmdAlive(1707) returns false.
        Intent intent = new Intent(context, mClass);
        startActivity(intent);
    }
}
