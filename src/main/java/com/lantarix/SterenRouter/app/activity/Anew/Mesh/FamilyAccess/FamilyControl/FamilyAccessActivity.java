/*
 * Shows the list of family rules, or an empty layout when there are none, and lets the user open a
 * rule, toggle its block switch or start creating a rule. Each onResume shows a loading dialog and
 * asks FamilyPresenter for the group. showFamilyGroup caches the group and rule list, switches
 * between the list and the empty layout, and feeds the adapter. Tapping an item starts
 * ControlConnectDeviceActivity with that rule, its position and the type extra, while the add
 * paths pass the whole cached group.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.FamilyAccessAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

/**
 * <p>
 * 管理用户设置的<b>家长控制</b>
 * 具体包括：有如下功能：
 * 1 展示用户家长控制的列表
 * 2 暂停某条规则对应的网络
 * 点击list中的某一项可进入该规则的设备管理界面<br>
 * 如果当前无任何规则，点击空列表界面的按钮可创建新规则;<br>
 * 如果已有规则，点击右上角的加号可创建新规则<br>
 */
public class FamilyAccessActivity extends BaseActivity<FamilyContract.familyPresenter> implements FamilyContract.familyView {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.family_access_empty_layout)
    LinearLayout mEmptyLayout;
    @Bind(R.id.family_access_list)
    RecyclerView mAccessList;

    private Family.familyGroup familyGroup;
    /**
     * Gate for the block switch: it is set false when a toggle is sent and set true again by any
     * presenter answer, so taps in between are dropped.
     */
    private boolean isClick = true;
    /**
     * Read from the launching intent's type extra, 0 if absent, and passed on unchanged to every
     * activity started here.
     */
    private int type = 0;
    /**
     * Holds the list object the presenter passed last; the item-click bounds check reads it.
     */
    private List<Family.familyRule> familyRuleList;
    private FamilyAccessAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_access);
        ButterKnife.bind(this);

        initValues();
    }

    @Override
    protected void initViews() {
        presenter = new FamilyPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows the latest group after returning from editing or
        // creating a rule; showFamilyGroup or showGroupError hides the dialog.
        showLoadingDialog();
        presenter.getFamilyGroup();
    }

    private void initValues() {
        type = getIntent().getIntExtra("type",0);
        tvTitleName.setText(R.string.mesh_setting_family);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        // The add icon stays hidden until showFamilyGroup finds at least one rule; with none, the
        // empty layout's button is the way to add.
        ivBarMenu.setVisibility(View.GONE);
        mAdapter = new FamilyAccessAdapter(context, familyRuleList);
        mAccessList.setLayoutManager(new LinearLayoutManager(context));
        mAccessList.setAdapter(mAdapter);
        setListener();
    }

    private void setListener() {
        mAdapter.setRecyclerItemClick((view, position) -> {
            // The position is passed along with the rule, and ControlPresenter uses it as the
            // rule's index in the group until it reloads.
            if (position >= 0 && position < familyRuleList.size()) {
                Intent intent = new Intent(context, ControlConnectDeviceActivity.class);
                final Family.familyRule familyRule_current = familyRuleList.get(position);
                if (familyRule_current != null) {
                    intent.putExtra("familyRule", familyRule_current);
                    intent.putExtra("familyRuleIndexInFamilyGroup", position);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
            }
        });

        // isCheck is the switch's new state and becomes the rule's block flag in the presenter.
        mAdapter.setClickListener((isCheck, position) -> {
            if (isClick){
                presenter.setFamilyGroup(isCheck, position);
                isClick = false;
            }
        });
    }

    @OnClick({R.id.iv_gray_back, R.id.iv_bar_menu, R.id.btn_family_add_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                FamilyAccessActivity.this.finish();
                break;
            case R.id.iv_bar_menu:
                // The menu icon allows creation only while the adapter shows fewer than 10 rules;
                // the empty-layout button below has no such check.
                boolean hasMaxFamilyRule = mAdapter.getItemCount() >= 10;
                if (hasMaxFamilyRule) {
                    CustomToast.ShowCustomToast(R.string.mesh_setting_family_max_rule_tip);
                } else {
                    toNextActivity(FamilyNewGroupActivity.class);
                }
                break;
            case R.id.btn_family_add_group:
                toNextActivity(FamilyNewGroupActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(FamilyContract.familyPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {
        Intent intent = new Intent(context, nextActivity);
        // familyGroup is null until the first showFamilyGroup, so adding before the first load
        // passes no group.
        intent.putExtra("familyGroup", familyGroup);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showFamilyGroup(final Family.familyGroup familyGroup, final List<Family.familyRule> familyRuleList) {
        // isClick is re-enabled before the finishing check, so the flag is reset even while the
        // screen is closing.
        isClick = true;
        this.familyRuleList = familyRuleList;
        this.familyGroup = familyGroup;
        if (isFinishing()) {
            return;
        }
        // A null list leaves the layout unchanged, and an empty one shows the empty layout and
        // hides the list and add icon. The adapter is refreshed only when there is data.
        if (familyRuleList != null) {
            boolean hasData = familyRuleList.size() > 0;
            mEmptyLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
            mAccessList.setVisibility(hasData ? View.VISIBLE : View.GONE);
            ivBarMenu.setVisibility(hasData ? View.VISIBLE : View.GONE);
            if (hasData) {
                mAdapter.upData(familyRuleList);
            }
        }
        hideLoadingDialog();
    }

    @Override
    public void showGroupError(int errorCode) {
        isClick = true;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showSetFailed(int errorCode) {
        // Only re-enables toggles and shows a toast; no reload is started from here.
        isClick = true;
        CustomToast.ShowCustomToast(R.string.common_modify_failed);
    }

}
