/*
 * Shows the outcome screen of an attempt to add a node and decides where each button leads.
 * onCreate inflates the layout and binds the views before calling initValues, which reads the
 * bound fields. initValues picks one of two modes by Utils.IsModleCmdAlive(1707). In result mode
 * it reads the launching intent's extras and shows a success or failure panel. Otherwise it shows
 * a not-found panel with return and retry buttons. The stored isFreeNode and mGetSNWay then steer
 * onClick and onBackPressed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.capture.ManualInputActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;

public class ManualAddResultActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.not_found_return)
    Button notFoundReturn;
    @Bind(R.id.not_found_retry)
    Button notFoundRetry;
    @Bind(R.id.iv_manual_result)
    ImageView ivManualResult;
    @Bind(R.id.btn_add_again)
    Button btnAddAgain;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.add_success_layout)
    LinearLayout addSuccessLayout;
    @Bind(R.id.btn_add_retry)
    Button btnAddRetry;
    @Bind(R.id.add_failed_layout)
    LinearLayout addFailedLayout;
    @Bind(R.id.tv_auto_title)
    TextView tvAutoTitle;
    @Bind(R.id.manual_result_layout)
    RelativeLayout manualResultLayout;
    @Bind(R.id.view_occupied)
    View viewOccupied;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_node_have_add)
    TextView tvNodeHaveAdd;
    @Bind(R.id.tv_add_failed)
    TextView tvAddFailed;
    @Bind(R.id.tv_tip_num)
    TextView tvTipNum;
    @Bind(R.id.failed_tip_layout)
    LinearLayout failedTipLayout;

    private boolean isSuccess = false;
    /**
     * Defaults to false here, but initValues reads the extra with a default of true. A result-mode
     * launch without a nodeStatus extra is therefore treated as a free node.
     */
    private boolean isFreeNode=false;
    private String sn = "";
    /**
     * Stays -1 outside result mode. In result mode the type extra defaults to 1. Only the value 2
     * selects the manual-input path, and every other value leads to the capture screen.
     */
    private int mGetSNWay = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_result);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initViews() {
    }

    private void initValues() {
        ivBarMenu.setVisibility(View.INVISIBLE);

        // 1707: module command id for manual node reporting
        if (Utils.IsModleCmdAlive(1707)) {
            isSuccess = getIntent().getBooleanExtra("addSuccess", false);
            isFreeNode = getIntent().getBooleanExtra("nodeStatus", true);
            mGetSNWay = getIntent().getIntExtra("type", 1);
            // Result mode hides the not-found panel's title, spacer and both of its buttons, and
            // shows the result layout instead.
            tvAutoTitle.setVisibility(View.GONE);
            viewOccupied.setVisibility(View.GONE);
            manualResultLayout.setVisibility(View.VISIBLE);
            notFoundRetry.setVisibility(View.GONE);
            notFoundReturn.setVisibility(View.GONE);
            if (isSuccess) {
                addSuccessLayout.setVisibility(View.VISIBLE);
                addFailedLayout.setVisibility(View.GONE);
                tvTitleName.setText(R.string.common_joined_successfully);
                tvTitleName.setVisibility(View.VISIBLE);
                ivManualResult.setImageResource(R.mipmap.ic_add_success);
            } else {
                addSuccessLayout.setVisibility(View.GONE);
                addFailedLayout.setVisibility(View.VISIBLE);
                tvTitleName.setText(R.string.common_joined_failed);
                ivManualResult.setImageResource(R.mipmap.ic_not_found);
                // Example: with nodeStatus false the button shows the acknowledge string, and
                // pressing it opens the main screen on PAGE 1 instead of retrying.
                btnAddRetry.setText(isFreeNode?R.string.common_retry:R.string.dialogplus_one_button_konw);
                // The tip layout and tip number use INVISIBLE so they keep their space when
                // hidden. The text rows use GONE and collapse.
                failedTipLayout.setVisibility(isFreeNode?View.VISIBLE:View.INVISIBLE);
                tvTip.setVisibility(isFreeNode?View.VISIBLE:View.GONE);
                tvAddFailed.setVisibility(isFreeNode?View.VISIBLE:View.GONE);
                tvTipNum.setVisibility(isFreeNode?View.VISIBLE:View.INVISIBLE);
                tvNodeHaveAdd.setVisibility(!isFreeNode?View.VISIBLE:View.GONE);
            }
        } else {
            // This mode never reads the intent, so isSuccess, isFreeNode and mGetSNWay keep their
            // field defaults.
            tvTitleName.setVisibility(View.GONE);
            tvAutoTitle.setVisibility(View.VISIBLE);
            viewOccupied.setVisibility(View.VISIBLE);
            manualResultLayout.setVisibility(View.GONE);
            notFoundRetry.setVisibility(View.VISIBLE);
            notFoundReturn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.not_found_return, R.id.not_found_retry, R.id.btn_add_again, R.id.btn_complete, R.id.btn_add_retry})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.not_found_return:
                // Opens the main screen without a PAGE extra and closes this one.
                startActivity(new Intent(context, MeshMainActivity.class));
                finish();
                break;
            case R.id.not_found_retry:
                // Only closes this screen, returning to whatever launched it, with a slide-out to
                // the right.
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.btn_add_again:
                // This screen stays on the back stack beneath the placement screen.
                startActivity(new Intent(context, SetPlaceOtherNovaActivity.class));
                break;
            case R.id.btn_complete:
                intent = new Intent(context, MeshMainActivity.class);
                intent.putExtra("PAGE", 0);
                startActivity(intent);
                break;
            case R.id.btn_add_retry:
                // Example: a free node with mGetSNWay 2 reopens ManualInputActivity with type 2.
                // With the default 1 it relaunches the capture screen with 2. A node that is not
                // free goes to the main screen on PAGE 1.
                if(isFreeNode){
                    if (mGetSNWay == 2) {
                        intent = new Intent(context, ManualInputActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else {
                        CaptureActivity.launch(context, 2);
                    }
                }else{
                    intent = new Intent(context, MeshMainActivity.class);
                    intent.putExtra("PAGE", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back arrow also arrives here through onClick. In result mode, only mGetSNWay 2
        // closes the screen normally. Any other value launches the capture screen and leaves this
        // one open beneath it.
        if (Utils.IsModleCmdAlive(1707)) {
            if (mGetSNWay == 2) {
                super.onBackPressed();
            } else {
                CaptureActivity.launch(context, 2);
            }
        } else {
            super.onBackPressed();
        }
    }

}
