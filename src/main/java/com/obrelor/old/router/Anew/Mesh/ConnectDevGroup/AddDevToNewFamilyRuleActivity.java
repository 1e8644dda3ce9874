/*
 * Lets the user name a new parent-control group for one connected device and save it.
 * initPresenter reads the host, family group and user group from the intent, along with a group
 * index. An index of -1 picks creating the group; any other value picks moving the device out of
 * the group at that index. The name field is filtered and stripped of semicolons as it is typed.
 * On save the presenter sends the request, and success opens the device info screen.
 */
package com.obrelor.old.router.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityAddNewGroupBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

public class AddDevToNewFamilyRuleActivity extends BaseActivity<AddDevToNewFamilyRuleContract.addNewPresenter> implements AddDevToNewFamilyRuleContract.addNewView, View.OnClickListener, TextWatcher {

    private MsActivityAddNewGroupBinding mBinding;

    // -1是没有 或从新建进来  否则是从移至界面进来
    private int devFamilyRuleIndexInFamilyGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityAddNewGroupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.em_parent_new_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnSaveNewGroup.setOnClickListener(this);
        mBinding.etSetGroupName.addTextChangedListener(this);
    }

    //屏蔽分号分隔符
    private String shieldChar(String str) {
        if (str.contains(";")) {
            str = str.replaceAll(";", "");
        }
        return str;
    }

    @Override
    protected void initPresenter() {
        //获取传过来的连接设备data数据
        Onhosts.hostInfo hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("hostInfo");
        //获取传过来的家长控制data数据
        Family.familyGroup familyGroup = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        //获取传过来的分配设备ID 组的data数据
        Family.UserGroup userGroup = (Family.UserGroup) getIntent().getSerializableExtra("familyUserGrouop");
        // An absent extra defaults to -1, so onClick takes the create path.
        devFamilyRuleIndexInFamilyGroup = getIntent().getIntExtra("familyRuleIndexInFamilyGroup", -1);
        presenter = new AddDevToNewFamilyRulePresenter(this, hostInfo, familyGroup, userGroup);
    }

    @Override
    public void setSuccess() {
        // Reached once the family group is stored; toNextActivity finishes this screen, so it is
        // replaced rather than stacked.
        hideSaveDialog();
        toNextActivity(OneDeviceInfoActivity.class);
    }

    @Override
    public void setFailed(int errorCode) {
        hideSaveDialog();
    }

    /**
     * Left empty so the save dialog stays up: after a stored user group the presenter goes on to
     * send the family group, and that reply ends the dialog.
     */
    @Override
    public void setUserSuccess() {
    }

    @Override
    public void setUserFailed(int errorCode) {
        hideSaveDialog();
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void setPresenter(AddDevToNewFamilyRuleContract.addNewPresenter presenter) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            this.finish();
        } else if (view.getId() == com.obrelor.old.router.R.id.btn_save_new_group) {
            String familyRuleName = mBinding.etSetGroupName.getText().toString();
            // isAllSpace is true when any non-whitespace character remains, so a name of only
            // spaces or tabs, which the enabled button lets through, is stopped here before any
            // request.
            if (!isAllSpace(familyRuleName)) {
                CustomToast.ShowCustomToast(R.string.mesh_family_group_name_all_space_tip);
                return;
            }
            // Every reply the presenter sends back here, success or failure, hides this dialog
            // again, including the immediate setFailed(546) when its data is not loaded.
            showSaveDialog();
            if (devFamilyRuleIndexInFamilyGroup != -1) {// 将设备从原分组移到新建的分组
                presenter.moveDevToNewFamilyRule(devFamilyRuleIndexInFamilyGroup, familyRuleName);
            } else {
                presenter.saveNewFamilyRule(familyRuleName);
            }
        }
    }

    // 返回true表示含有非空白字符
    private boolean isAllSpace(String str) {
        return str.replaceAll("\\s", "").length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deletes from the index returned by Utils.editTextFilter(32, ...) to the end, editing the
        // Editable itself, so the field read next already holds the shortened text.
        s.delete(Utils.editTextFilter(32, s.toString()), s.length());
        String str = mBinding.etSetGroupName.getText().toString();
        String string = shieldChar(str);
        // setText fires this watcher again; on that pass no semicolon is left, the strings match
        // and the loop ends. For example, typing "ab;" leaves "ab" with the cursor at 2.
        if (!str.equals(string)) {
            mBinding.etSetGroupName.setText(string);
            mBinding.etSetGroupName.setSelection(string.length());
        }
        // Only an empty name disables saving; whitespace-only names stay enabled and are caught in
        // onClick.
        if (TextUtils.isEmpty(string)) {
            mBinding.btnSaveNewGroup.setEnabled(false);
        } else {
            mBinding.btnSaveNewGroup.setEnabled(true);
        }
    }

    @Override
    public void toNextActivity(Class act) {
        Intent intent = new Intent(mContext, act);
        startActivity(intent);
        finish();
    }
}
