/*
 * First step of adding a family group: the user names the group, and Next forwards that name to
 * the device-selection screen. Typing passes through afterTextChanged, which trims the text,
 * strips semicolons and enables Next only when the text is not empty. onClick then requires a
 * non-whitespace character before moving on. The type extra received at start is passed on
 * unchanged.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;

public class FamilyNewGroupActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_new_group_name)
    CleanableEditText mGroupName;

    /**
     * Defaults to 0 when the starting intent has no type extra.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_new_group);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initViews() {
    }

    private void initValues() {
        this.type = getIntent().getIntExtra("type", 0);
        tvTitleName.setText(R.string.mesh_setting_family_add_group);
        tvBarMenu.setText(R.string.common_next);
        // Next starts disabled because the field starts empty. afterTextChanged turns it on once
        // text appears.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(this.getResources().getColor(R.color.mesh_btn_save_disabled_color));
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                String familyGroupName = mGroupName.getText().toString();
                if (isAllSpace(familyGroupName)) {
                    // The incoming intent is reused and pointed at SelectDeviceActivity, so every
                    // extra this screen received travels on with the name and type. This activity
                    // stays on the back stack.
                    Intent intent = getIntent();
                    intent.setClass(context, SelectDeviceActivity.class);
                    intent.putExtra("familyGroupName", familyGroupName);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    CustomToast.ShowCustomToast(R.string.mesh_family_group_name_all_space_tip);
                }
                break;
            default:
                break;
        }
    }

    // 排除掉所填写的“分号”
    private String shieldChar(String name) {
        // Removes every semicolon: "a;b;" becomes "ab".
        if (name.contains(";")) {
            name = name.replaceAll(";", "");
        }
        return name;
    }

    // 校验是否是全空格
    private boolean isAllSpace(String name) {
        // True once removing whitespace still leaves a character. A whitespace-only name gets a
        // toast instead.
        name = name.replaceAll("\\s", "");
        if (name.length() > 0) {
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.et_new_group_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        int length = Utils.editTextFilter(32, s.toString()); //32 的ASCII是 空格
        s.delete(length, s.length());

        // Reading the field again after the delete sees the trimmed text, because s is the field's
        // own editable.
        String name = mGroupName.getText().toString();
        //排除掉所填写的“分号”
        String newName = shieldChar(name);
        if(!name.equals(newName)){
            // setText runs afterTextChanged again. That nested pass finds no semicolon, so it does
            // not call setText, and the recursion stops after one level.
            mGroupName.setText(newName);
        }

        // Emptiness is judged on the cleaned name, so a field holding only semicolons keeps Next
        // disabled.
        boolean isEmpty = TextUtils.isEmpty(newName);
        tvBarMenu.setEnabled(!isEmpty);
        tvBarMenu.setTextColor(isEmpty?
                this.getResources().getColor(R.color.mesh_btn_save_disabled_color):
                this.getResources().getColor(R.color.mesh_btn_save_color));

    }
}
