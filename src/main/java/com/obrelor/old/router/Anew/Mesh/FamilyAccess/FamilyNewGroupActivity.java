/*
 * First step of creating a family group: the user types a group name, and as it is typed the text
 * is cut at the index returned by Utils.editTextFilter and stripped of semicolons. The next button
 * is enabled only while the text is not empty, and a name made only of whitespace is rejected with
 * a toast. On next, the incoming intent with all its extras is redirected to SelectDeviceActivity,
 * with the name and the type extra added.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityFamilyNewGroupBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.Utils;

public class FamilyNewGroupActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, TextWatcher {

    private MsActivityFamilyNewGroupBinding mBinding;
    /**
     * Read from the type extra, 0 by default, and passed on unchanged to SelectDeviceActivity.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityFamilyNewGroupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();

    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        type = getIntent().getIntExtra("type", 0);
        mBinding.header.tvTitleName.setText(R.string.em_parent_new_title);
        mBinding.header.tvBarMenu.setText(R.string.common_next);
        mBinding.header.tvBarMenu.setEnabled(false);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.etNewGroupName.addTextChangedListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }//下一步
        else if (v.getId() == com.obrelor.old.router.R.id.tv_bar_menu) {
            String name = mBinding.etNewGroupName.getText().toString();
            // isAllSpace returns true for a usable name, so this branch catches names such as "
            // " that contain only whitespace.
            if (!isAllSpace(name)) {
                CustomToast.ShowCustomToast(R.string.mesh_family_group_name_all_space_tip);
                return;
            }
            // Reusing getIntent carries every extra this screen was started with on to the next
            // one.
            Intent intent = getIntent();
            intent.setClass(mContext, SelectDeviceActivity.class);
            intent.putExtra("familyGroupName", name);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    private String shieldChar(String source) {
        // "a;b;" becomes "ab".
        if (source.contains(";")) {
            //把字符;从集合中屏蔽掉
            source = source.replaceAll(";", "");
        }
        return source;
    }

    /**
     * 校验是否全空格
     *
     * @param name
     * @return 全空格返回false,正常名称返回true
     */
    private boolean isAllSpace(String name) {
        // "  a " leaves "a" (length 1, usable), while "   " leaves "" (length 0).
        return name.replaceAll("\\s", "").length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 截掉过滤位置之后的内容
        int sind = Utils.editTextFilter(32, s.toString());
        // When the returned index equals the length, the delete below removes nothing.
        int eind = s.length();
        s.delete(sind, eind);
        String epText = mBinding.etNewGroupName.getText().toString();
        String newText = shieldChar(epText);
        if (!epText.equals(newText)) {
            // setText fires afterTextChanged again; that second pass finds no semicolon, so the
            // texts match and it stops there.
            mBinding.etNewGroupName.setText(newText);
        }
        // Emptiness is checked on the cleaned text; a name of only spaces still enables the button
        // and is caught later in onClick.
        boolean isempty = TextUtils.isEmpty(newText);
        mBinding.header.tvBarMenu.setEnabled(!isempty);
        mBinding.header.tvBarMenu.setTextColor(isempty
                ? getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color)
                : getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color));
    }
}
