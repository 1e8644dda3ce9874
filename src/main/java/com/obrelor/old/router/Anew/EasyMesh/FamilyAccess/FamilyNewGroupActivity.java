/*
 * Screen for naming a new family access group. On creation it reads the existing family group from
 * the launching intent to collect the names already in use, along with a user group count. Saving
 * checks the entered name for emptiness, a 32-byte limit, all-space input and a case-insensitive
 * clash with those names. It shows a toast and stops at the first failure. A name that passes goes
 * to the device selection screen on the same intent, together with the count, so the extras this
 * screen was started with travel on as well.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.SelectDevice.SelectDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityFamilyNewGroupBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FamilyNewGroupActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityFamilyNewGroupBinding mBinding;
    //已使用组名
    private List<String> nameList;
    /**
     * Passed on unchanged to the next screen; 0 if the launcher supplied none.
     */
    private int userCount = 0;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilyNewGroupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        Family.familyGroup familyGroup = (Family.familyGroup)getIntent().getSerializableExtra("familyGroup");
        userCount = getIntent().getIntExtra("userGroupCount", 0);
        // Without a family group extra nameList stays null and clickSave skips the duplicate
        // check.
        if (familyGroup != null){
            nameList = new ArrayList<>(familyGroup.getFamilyRuleCount());
            List<Family.familyRule> ruleList = familyGroup.getFamilyRuleList();
            for (Family.familyRule rule : ruleList){
                nameList.add(rule.getName());
            }
        }
    }

    private void initView(){
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.em_parent_new_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.btnSave.setOnClickListener(this::clickSave);


        // Enterprise models show a different tip text for the group.
        if (Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model)){
            mBinding.tvParentGroupTip.setText(R.string.net_management_group);
        }else{
            mBinding.tvParentGroupTip.setText(R.string.em_parent_new_group_tip);
        }
        // Shows the name rules while the field has focus and switches the tips view to its
        // lost-focus state otherwise.
        mBinding.etNewGroupName.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    mBinding.tipsGroupName.showTips();
                }else{
                    mBinding.tipsGroupName.lostFocus();
                }
            }
        });
    }

    private void clickSave(View view){
        String ruleName = mBinding.etNewGroupName.getText().toString();
        // Checks run in this order and each failure shows one toast and stops, so a blank field
        // never reaches the length check.
        if (TextUtils.isEmpty(ruleName)){
            CustomToast.ShowCustomToast(R.string.em_parent_new_null);
        }else if (!Utils.checkStringByte(ruleName, 32)) {
            CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, 1, 32));
        }else if (InputUtils.isAllSpace(ruleName.trim())){
            CustomToast.ShowCustomToast(R.string.em_parent_new_group_space);
        }else{
            // Names are compared ignoring case and without trimming, so "Kids" clashes with an
            // existing "kids" but " kids" does not.
            if (nameList != null && nameList.size() != 0){
                 for (String name : nameList){
                     if (name.equalsIgnoreCase(ruleName)){
                         CustomToast.ShowCustomToast(R.string.em_parent_name_exist);
                         return;
                     }
                 }
            }
            // Reusing the launching intent keeps its extras, including familyGroup, for the next
            // screen; only the target class and the two extras below change.
            Intent intent = getIntent();
            intent.setClass(mContext,SelectDeviceActivity.class);
            intent.putExtra("familyGroupName",ruleName);
            intent.putExtra("userGroupCount",userCount);
            startActivity(intent);
        }
    }
}
