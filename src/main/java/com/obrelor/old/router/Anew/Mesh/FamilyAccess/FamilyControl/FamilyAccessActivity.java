/*
 * Lists the family rules and routes taps to the rule screens. Each resume shows a loading dialog
 * and asks FamilyPresenter for the group, and showFamilyGroup stores the result, switches between
 * the empty layout and the list, and refreshes the adapter. Tapping a row opens
 * ControlConnectDeviceActivity with that rule, its position and type. A block switch goes to
 * presenter.setFamilyGroup, and isClick lets only one such request run until a result or error
 * callback clears it. The add buttons open FamilyNewGroupActivity with the whole group.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.FamilyControl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.Mesh.Adapter.FamilyAccessAdapter;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityFamilyAccessBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyAccessActivity extends BaseActivity<FamilyContract.familyPresenter> implements FamilyContract.familyView, View.OnClickListener{

    private MsActivityFamilyAccessBinding mBinding;
    private FamilyAccessAdapter mAdapter;
    private List<Family.familyRule> familyRuleList;
    private Family.familyGroup familyGroup;
    /**
     * Gate for block-switch taps: cleared when a request is sent, set again by showFamilyGroup,
     * showGroupError and showSetFailed.
     */
    private boolean isClick = true;
    /**
     * Read from the launching intent, default 0, and passed on unchanged to both follow-up
     * screens.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityFamilyAccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {
        this.presenter = new FamilyPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        // Refetching on every resume shows edits made in the child screens when the user comes
        // back.
        presenter.getFamilyGroup();
    }

    private void initValues() {
        Intent intent  = getIntent();
        type = intent.getIntExtra("type", 0);
        mBinding.header.tvTitleName.setText(R.string.mesh_family_access);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        // familyRuleList is still null here; rows arrive later through upData.
        mAdapter = new FamilyAccessAdapter(mContext ,familyRuleList);
        mBinding.familyAccessList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.familyAccessList.setAdapter(mAdapter);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.ivBarMenu.setOnClickListener(this);
        mBinding.btnFamilyAddGroup.setOnClickListener(this);
        setListener();
    }

    private void setListener() {
        mAdapter.setRecyclerItemClick((view, position) -> {
            // The position is checked against the list from the last showFamilyGroup.
            if (position >= 0 && position < familyRuleList.size()){
                Intent intent = new Intent(mContext, ControlConnectDeviceActivity.class);
                Family.familyRule currFamilyRule = familyRuleList.get(position);
                if (currFamilyRule != null){
                    intent.putExtra("familyRule", currFamilyRule);
                    // ControlPresenter uses this position as the rule's index inside the family
                    // group.
                    intent.putExtra("familyRuleIndexInFamilyGroup", position);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setClickListener((blockStatus, position) -> {
            if (isClick){
                presenter.setFamilyGroup(blockStatus, position);
                isClick = false;
            }
        });
    }

    @Override
    public void setPresenter(FamilyContract.familyPresenter presenter) {

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == com.obrelor.old.router.R.id.iv_gray_back){ // 返回
            finish();
        }else if(view.getId() == com.obrelor.old.router.R.id.btn_family_add_group){ // 添加一个
            toNextActivity(FamilyNewGroupActivity.class);
        } else if (view.getId() == com.obrelor.old.router.R.id.iv_bar_menu) {
            // The menu button refuses to add past 10 rules; the bottom button opens the same
            // screen without this check.
            if (mAdapter.getItemCount() >= 10){
                CustomToast.ShowCustomToast(R.string.mesh_setting_family_max_rule_tip);
                return;
            }
            toNextActivity(FamilyNewGroupActivity.class);
        }
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        Intent intent = new Intent(mContext, nextActivity);
        // Passed whole so the next screen can add a rule to the existing group.
        intent.putExtra("familyGroup", familyGroup);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void showFamilyGroup(Family.familyGroup familyGroup, List<Family.familyRule> familyRuleList) {
        isClick = true;
        this.familyRuleList = familyRuleList;
        this.familyGroup = familyGroup;
        if (!isFinishing()){
            if (familyRuleList != null){
                // For an empty list the empty layout shows and the list and menu hide; the adapter
                // is refreshed only for a non-empty list.
                boolean isEmpty = familyRuleList.size()<=0?true:false;
                mBinding.familyAccessEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                mBinding.familyAccessList.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                mBinding.header.ivBarMenu.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (!isEmpty)
                    mAdapter.upData(familyRuleList);
            }
            hideLoadingDialog();
        }
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void showGroupError(int code) {
        // Clearing the flag lets the user retry a block change after a failed fetch.
        isClick = true;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showSetFailed(int code) {
        // Only the flag is cleared; FamilyPresenter has already put back the previous rule in the
        // shared list.
        isClick = true;
        CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
    }
}
