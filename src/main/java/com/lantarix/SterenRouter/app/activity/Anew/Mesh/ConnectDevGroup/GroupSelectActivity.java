/*
 * Screen where the user picks which family rule the current device belongs to. initViews reads the
 * device's mac and name plus any user group and family group from the intent, and hands them to a
 * GroupSelectePresenter. The presenter answers through refreshLayout with the rule list and the
 * index of the rule that already holds the device, or -1 for none. Tapping a rule asks the
 * presenter to add or move the device, and a save dialog shows until setFamilySuccess or
 * ErrorHandle hides it. The add button and the menu icon open AddDevToNewFamilyRuleActivity,
 * reusing this screen's own intent and extras.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.GroupSelecteAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UserInfoProto;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择组界面
 */

public class GroupSelectActivity extends BaseActivity<GroupSelecteContract.groupPresenter> implements AdapterView.OnItemClickListener,GroupSelecteContract.groupContract{
    @Bind(R.id.btn_group_add)
    Button btnGroupAdd;//增加新组按钮
    @Bind(R.id.no_group_layout)
    LinearLayout noGroupLayout;//提示语layout
    @Bind(R.id.select_group_list)
    ListView selectGroupList;//组列表
    @Bind(R.id.select_group_layout)
    LinearLayout mGroupLayout;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;//title textview
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;//右上角+
    private GroupSelecteAdapter mAdapter;
    private int id=0;
    /**
     * 0 means the "hostInfo" extra is an Onhosts.hostInfo; any other value means it is a
     * UserInfoProto.USR_INFO.
     */
    private int type=0;
    private List<Family.familyRule> familyRuleList;
    /**
     * Index of the rule that currently holds the device, set by refreshLayout; -1 means no rule
     * does, and then a tap adds the device instead of moving it.
     */
    private int currPosition=-1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_group_select);
        // Binding has to happen before initValues, which uses the bound views.
        ButterKnife.bind(this);
        initValues();
    }
    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("type", 0);
        Family.familyGroup familyGroup = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        Family.UserGroup familyUserGrouop = (Family.UserGroup) getIntent().getSerializableExtra("familyUserGrouop");
        // Both branches pull only a mac and a display name for the presenter, each from a
        // different extra type. The two group extras may be null, in which case the presenter
        // fetches them.
        if (type == 0) {
            Onhosts.hostInfo hostInfo= (Onhosts.hostInfo) getIntent().getSerializableExtra("hostInfo");
            presenter=new GroupSelectePresenter(this,hostInfo.getEthaddr(),hostInfo.getName(),familyGroup,familyUserGrouop);
        }else {
            UserInfoProto.USR_INFO info=(UserInfoProto.USR_INFO)getIntent().getSerializableExtra("hostInfo");
            presenter=new GroupSelectePresenter(this,info.getMac(),info.getDevName(),familyGroup,familyUserGrouop);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 本页面值的初始化
     */
    private void initValues() {
        tvTitleName.setText(R.string.mesh_dev_family_group_select);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        // The menu icon stays hidden until refreshLayout reports at least one rule.
        ivBarMenu.setVisibility(View.GONE);
        selectGroupList.setOnItemClickListener(this);
        // The adapter starts with no data and gets the rules later in refreshLayout.
        mAdapter=new GroupSelecteAdapter(null);
        selectGroupList.setAdapter(mAdapter);
    }


    @OnClick({R.id.iv_gray_back,R.id.iv_bar_menu,R.id.btn_group_add})
    public void onClick(View view) {
        // This is the activity's own intent, redirected by setClass, so every extra received here
        // is passed on to the next screen.
        Intent intent=getIntent();
        intent.setClass(context, AddDevToNewFamilyRuleActivity.class);
        switch (view.getId()) {
            case R.id.btn_group_add:
                startActivity(intent);
                break;
            case R.id.iv_bar_menu:
                // Allows at most 10 rules, so with 10 rules a tap only shows the limit toast and
                // nothing is opened.
                if ((familyRuleList!=null)&&(familyRuleList.size()>=10)) {
                        CustomToast.ShowCustomToast(R.string.mesh_setting_family_max_rule_tip);
                        break;
                }
                // The extra is put on the shared intent, so it stays there for later uses of this
                // intent.
                intent.putExtra("familyRuleIndexInFamilyGroup",currPosition);
                startActivity(intent);
                break;
            case R.id.iv_gray_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The highlight moves before any check, so it also moves when the tap is then rejected by
        // the 20-device limit.
        mAdapter.setSelected(position);
        // Tapping the rule that already holds the device closes the screen without saving
        // anything.
        if (currPosition==position) {
            finish();
        }else {
            Family.familyRule rule=familyRuleList.get(position);
            List<Integer> refUsrId=new ArrayList<>();
            refUsrId.addAll(rule.getRefUsrIdList());
            // A rule can reference at most 20 devices. For example, a rule whose list already
            // holds 20 ids only shows a toast.
            if (refUsrId.size()>=20) {
                CustomToast.ShowCustomToast(getString(R.string.mesh_family_max_dev));
            }else {
                // With no current rule the device is added to the tapped rule. Otherwise its id is
                // taken out of the rule at currPosition and put into the tapped one.
                if (currPosition==-1) {
                    presenter.addDeviceToFamilyRule(position,rule);
                    showSaveDialog();
                } else {
                    presenter.switchDeviceToOtherFamilyRule(currPosition,position,rule);
                    showSaveDialog();
                }
            }
        }
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        // The pick was not saved: start again from this screen's groups, so the next pick does
        // not carry the failed one.
        initViews();
        presenter.start();
    }

    @Override
    public void setFamilySuccess() {
        hideSaveDialog();
        finish();
    }


    @Override
    public void refreshLayout(List<Family.familyRule> familyRuleList,int currPostion) {
        // The list is kept so that onItemClick and the 10-rule check in onClick can read it.
        this.familyRuleList= familyRuleList;
        // A null or empty list shows the "no group" hint and hides both the list and the menu
        // icon.
        if ((familyRuleList!=null)&&(familyRuleList.size()>0)) {
            noGroupLayout.setVisibility(View.GONE);
            mGroupLayout.setVisibility(View.VISIBLE);
            ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            noGroupLayout.setVisibility(View.VISIBLE);
            mGroupLayout.setVisibility(View.GONE);
            ivBarMenu.setVisibility(View.GONE);
        }
        // currPosition is stored before the adapter is told to select it.
        this.currPosition=currPostion;
        mAdapter.updata(familyRuleList);
        mAdapter.setSelected(currPosition);


    }

    @Override
    public void setPresenter(GroupSelecteContract.groupPresenter presenter) {

    }


}
