/*
 * Shows the family rules so the user can pick the one a device belongs to, or go on to create a
 * new one. initPresenter reads the groups from the intent, plus the device's MAC and name from a
 * host record whose type the type extra selects. refreshLayout receives the rule list and the
 * index of the device's current rule, or -1. A tapped rule goes to the presenter as an add or a
 * switch. setFamilySuccess closes the screen, and ErrorHandle rebuilds the presenter from the
 * intent.
 */
package com.obrelor.old.router.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obrelor.old.router.Anew.Mesh.Adapter.GroupSelecteAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityGroupSelectBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.ApInfoProto;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class GroupSelectActivity extends BaseActivity<GroupSelecteContract.groupPresenter>
        implements AdapterView.OnItemClickListener, GroupSelecteContract.groupContract, View.OnClickListener {

    private MsActivityGroupSelectBinding mBinding;
    private int groupId = 0;
    private int type = 0;


    private GroupSelecteAdapter mAdapter;
    // 从连接设备进来后  设备当前所在组的位置
    private int currPosition = -1;
    /**
     * Set only by refreshLayout; onItemClick indexes it by the tapped position, so it must be the
     * list given to the adapter.
     */
    private List<Family.familyRule> familyRuleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityGroupSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();

    }

    @Override
    protected void initPresenter() {
        // Type 0 reads an Onhosts.hostInfo under "hostInfo"; any other value reads an
        // ApInfoProto.USR_INFO under the same key. Only a MAC and a name reach the presenter
        // either way.
        type = getIntent().getIntExtra("type", 0);
        //获取传过来的家长控制data数据
        Family.familyGroup familyGroup = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        //获取传过来的分配设备ID 组的data数据
        Family.UserGroup userGroup = (Family.UserGroup) getIntent().getSerializableExtra("familyUserGrouop");

        if (type == 0) {
            //获取传过来的连接设备data数据
            Onhosts.hostInfo hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("hostInfo");
            presenter = new GroupSelectePresenter(this, hostInfo.getEthaddr(), hostInfo.getName(), familyGroup, userGroup);
        } else {
            ApInfoProto.USR_INFO hostInfo = (ApInfoProto.USR_INFO) getIntent().getSerializableExtra("hostInfo");
            presenter = new GroupSelectePresenter(this, hostInfo.getMac(), hostInfo.getDevName(), familyGroup, userGroup);
        }

    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_dev_family_group_select);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.ivBarMenu.setOnClickListener(this);
        mBinding.btnGroupAdd.setOnClickListener(this);
        mBinding.selectGroupList.setOnItemClickListener(this);
        mAdapter = new GroupSelecteAdapter(null);
        mBinding.selectGroupList.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View view) {
        // Reuses this screen's own intent, carrying its groups and host, retargeted at
        // AddDevToNewFamilyRuleActivity; the back button finishes without using it.
        Intent intent = getIntent();
        intent.setClass(mContext, AddDevToNewFamilyRuleActivity.class);
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            this.finish();
        } else if (view.getId() == com.obrelor.old.router.R.id.iv_bar_menu) {
            // Ten rules is the cap, matching the ten rule ids the new-group presenter can hand
            // out. currPosition goes as the index to move from, so -1 opens that screen in create
            // mode.
            if (familyRuleList != null && familyRuleList.size() >= 10) {
                CustomToast.ShowCustomToast(R.string.mesh_setting_family_max_rule_tip);
                return;
            }
            intent.putExtra("familyRuleIndexInFamilyGroup", currPosition);
            startActivity(intent);
        } else if (view.getId() == com.obrelor.old.router.R.id.btn_group_add) {
            // No index is put here, so unless the intent already holds one the next screen creates
            // a group.
            startActivity(intent);
        }
    }

    @Override
    public void setPresenter(GroupSelecteContract.groupPresenter presenter) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mAdapter.setSelected(position);
        // Tapping the rule the device is already in just closes the screen; nothing is sent.
        if (currPosition == position) {
            finish();
            return;
        }
        Family.familyRule familyRule = familyRuleList.get(position);
        List<Integer> integerList = new ArrayList<>();
        integerList.addAll(familyRule.getRefUsrIdList());
        // A rule already listing 20 devices takes no more; the rule the device is in never reaches
        // this check, since that case returned above.
        if (integerList.size() >= 20) {
            CustomToast.ShowCustomToast(getString(R.string.mesh_family_max_dev));
            return;
        }

        // -1 means the device is in no rule, so it is added; otherwise both positions go to the
        // presenter for a move. The dialog is closed by setFamilySuccess or ErrorHandle.
        if (currPosition == -1) {
            presenter.addDeviceToFamilyRule(position, familyRule);
            showSaveDialog();
        } else {
            presenter.switchDeviceToOtherFamilyRule(currPosition, position, familyRule);
            showSaveDialog();
        }

    }

    @Override
    public void setFamilySuccess() {
        hideSaveDialog();
        finish();
    }

    @Override
    public void refreshLayout(List<Family.familyRule> familyRuleList, int currPosition) {
        this.familyRuleList = familyRuleList;
        // A null or empty list shows the empty layout and hides the add menu, so the menu's
        // ten-rule check only runs with rules present.
        if (familyRuleList != null && familyRuleList.size() > 0) {
            mBinding.noGroupLayout.setVisibility(View.GONE);
            mBinding.selectGroupLayout.setVisibility(View.VISIBLE);
            mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            mBinding.noGroupLayout.setVisibility(View.VISIBLE);
            mBinding.selectGroupLayout.setVisibility(View.GONE);
            mBinding.header.ivBarMenu.setVisibility(View.GONE);
        }

        // This index drives both the tap handling and the move index the menu passes on.
        this.currPosition = currPosition;
        mAdapter.updata(familyRuleList);
        mAdapter.setSelected(this.currPosition);

    }


    @Override
    public void toNextActivity(Class act) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        // The pick was not saved: start again from this screen's groups, so the next pick does
        // not carry the failed one.
        initPresenter();
        presenter.start();
    }

}
