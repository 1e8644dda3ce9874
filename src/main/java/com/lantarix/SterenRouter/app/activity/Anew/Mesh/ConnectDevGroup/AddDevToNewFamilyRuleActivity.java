/*
 * Screen where the user names a new family rule for one device. The host, family group and user
 * group arrive as intent extras and are handed to the presenter. The save button then asks the
 * presenter to create a rule or, when a rule index was passed, to move the device out of that rule
 * into a new one. The presenter answers through the view callbacks, which close the save dialog
 * and, on success, open OneDeviceInfoActivity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

public class AddDevToNewFamilyRuleActivity extends BaseActivity<AddDevToNewFamilyRuleContract.addNewPresenter>
        implements AddDevToNewFamilyRuleContract.addNewView {

    @Bind(R.id.btn_save_new_group)
    Button btnSaveNewGroup;
    @Bind(R.id.et_set_group_name)
    EditText mSetName;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    /**
     * Index of the device's current rule within the family group, or -1 when the extra is absent.
     * The value chooses moveDevToNewFamilyRule over saveNewFamilyRule.
     */
    private int devFamilyRuleIndexInFamilyGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_new_group);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.mesh_setting_family_add_group);
    }

    @Override
    protected void initViews() {
        // Absent extras read as null. The presenter fetches the user group itself when that one is
        // null, but the host must be present because the presenter reads its MAC at once.
        Onhosts.hostInfo info = (Onhosts.hostInfo) getIntent().getSerializableExtra("hostInfo");
        Family.familyGroup group = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        Family.UserGroup userGroup = (Family.UserGroup) getIntent().getSerializableExtra("familyUserGrouop");
        devFamilyRuleIndexInFamilyGroup = getIntent().getIntExtra("familyRuleIndexInFamilyGroup", -1);
        presenter = new AddDevToNewFamilyRulePresenter(this, info, group, userGroup);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_gray_back, R.id.btn_save_new_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_save_new_group:
                String name = mSetName.getText().toString();
                // Stops on a whitespace-only name such as "   ", which the enabled button would
                // otherwise accept.
                if (!isAllSpace(name)) {
                    CustomToast.ShowCustomToast(R.string.mesh_family_group_name_all_space_tip);
                    return;
                }
                // This dialog is hidden only through setSuccess, setFailed or setUserFailed.
                showSaveDialog();
                if (devFamilyRuleIndexInFamilyGroup != -1) {
                    presenter.moveDevToNewFamilyRule(devFamilyRuleIndexInFamilyGroup, name);
                } else {
                    presenter.saveNewFamilyRule(name);
                }
                break;
        }
    }

    /**
     * Removes every ';' from the text; for example, "a;b;" becomes "ab".
     */
    private String shieldChar(String char_value) {
        if (char_value.contains(";"))
            char_value = char_value.replaceAll(";", "");
        return char_value;
    }

    /**
     * 判断字符串是否含有非空白字符,有则返回true
     */
    private boolean isAllSpace(String value) {
        return value.replaceAll("\\s", "").length() > 0;
    }

    @OnTextChanged(value = R.id.et_set_group_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Everything from the index that editTextFilter returns for 32 and this text onward is
        // deleted, so the field keeps only the part before it.
        int i = Utils.editTextFilter(32, s.toString());
        s.delete(i, s.length()); //删除过滤位置之后的字符
        String ssid = mSetName.getText().toString();
        String shield_ssid = shieldChar(ssid);
        // setText fires this watcher again. On that pass no ';' is left, so the branch is skipped
        // and the calls stop. The cursor is placed at the end because setText does not keep it.
        if (!(ssid.equals(shield_ssid))) {
            mSetName.setText(shield_ssid);
            mSetName.setSelection(shield_ssid.length());
        }
        // The button depends only on emptiness, so a whitespace-only name enables it and is caught
        // in onClick.
        if (android.text.TextUtils.isEmpty(shield_ssid)) {
            btnSaveNewGroup.setEnabled(false);
        } else {
            btnSaveNewGroup.setEnabled(true);
        }

    }

    @Override
    public void toNextActivity(Class cls) {
        // finish removes this screen, so going back does not return to the submitted form.
        startActivity(new Intent(context, cls));
        finish();
    }

    @Override
    public void setSuccess() {
        hideSaveDialog();
        toNextActivity(OneDeviceInfoActivity.class);
    }

    @Override
    public void setFailed(int errorInt) {
        hideSaveDialog();
    }


    @Override
    public void setPresenter(AddDevToNewFamilyRuleContract.addNewPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * Left empty so the save dialog stays up. After the user group is stored, the presenter writes
     * the family group, and that write ends in setSuccess or setFailed.
     */
    @Override
    public void setUserSuccess() {

    }

    @Override
    public void setUserFailed(int failedInt) {
        hideSaveDialog();
    }


}
