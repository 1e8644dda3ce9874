/*
 * Lets the user type a custom location name for the mesh node whose serial number arrives in the
 * "SN" extra, and saves it to that node. The save button is enabled only while the field has text.
 * clickSave checks the text again against a 60 limit and an all-space check before sending a
 * NodeLocation request. A successful save sets toNode and later calls onBackPressed, which then
 * opens NodeInfoActivity instead of only finishing. A failed save clears toNode, so back just
 * closes the screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.NodeInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityLocationCustomBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.Utils;

public class LocationCustomActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityLocationCustomBinding mBinding;
    /**
     * Replaced in initView by the "SN" extra; getStringExtra gives null when the launching intent
     * has no such extra.
     */
    private String sn = "";
    /**
     * Only seeds the input field in initView; clickSave reads the field's text into its own local
     * instead.
     */
    private String location = "";
    private Node.NodeLocation nodeLocation;
    /**
     * Set by the save result and read by onBackPressed to choose between opening the node screen
     * and finishing.
     */
    private boolean toNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityLocationCustomBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        sn = getIntent().getStringExtra("SN");
        mBinding.header.tvTitleName.setText(R.string.internet_advance_custom);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.etNodeLocation.setText(location);
        // Shows the input tips while the field has focus and hands the loss of focus to the tips
        // view otherwise.
        mBinding.etNodeLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.tipsNodeLocation.showTips();
                } else {
                    mBinding.tipsNodeLocation.lostFocus();
                }
            }
        });
        mBinding.etNodeLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
                // Any non-empty text enables saving, including text made only of spaces, which is
                // why clickSave repeats its own checks.
                mBinding.btnSave.setEnabled(!TextUtils.isEmpty(txt));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // True only after a successful save, so a plain back press before any save simply
        // finishes.
        if (toNode){
            startActivity(new Intent(mContext, NodeInfoActivity.class));
        }else {
            finish();
        }
    }

    private void clickSave(View v) {
        String locationStr = mBinding.etNodeLocation.getText().toString();
        // Rejects empty text and text that Utils.checkStringByte refuses against a 60 limit. The
        // message is filled with the allowed range 1 to 60.
        if (TextUtils.isEmpty(locationStr) || !Utils.checkStringByte(locationStr, 60)) {
            CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, 1, 60));
            return;
        }
        // Text that InputUtils.isAllSpace flags after trimming gets its own message, and no
        // request is sent.
        if (InputUtils.isAllSpace(locationStr.trim())) {
            CustomToast.ShowCustomToast(R.string.em_node_location_space);
            return;
        }
        // Hides the soft keyboard before the popup appears; the cast requires mContext to be an
        // Activity.
        Utils.hideSofe((Activity) mContext);
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        String location = mBinding.etNodeLocation.getText().toString();
        nodeLocation = Node.NodeLocation.newBuilder()
                .setSerialNum(sn).setLocation(location).setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.em_SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Set before the delayed onBackPressed runs, so that call opens NodeInfoActivity.
                toNode = true;
                PopUtils.hideSavePop(true,R.string.common_save_success);
                // Leaves the screen through onBackPressed after EMUtils.saveDelay with 1500,
                // giving the success popup time on screen first.
                EMUtils.saveDelay(1500,()->{
                    onBackPressed();
                });
            }

            @Override
            public void onFailure(int responseCode) {
                // Cleared so that a later back press finishes this screen instead of opening the
                // node screen.
                toNode = false;
                PopUtils.changeFailurePop(R.string.common_save_failed);
            }
        });
    }

    @Override
    protected void initPresenter() {
    }
}
