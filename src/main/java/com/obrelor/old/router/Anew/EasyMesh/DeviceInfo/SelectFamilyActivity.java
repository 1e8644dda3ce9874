/*
 * Lets the user choose which family rule a host device belongs to, then writes the change back
 * through mRequestService. initValues starts a chained load (family group, then user group, then
 * time group), and refreshLayout runs only after all three arrive; any failed load shows a toast
 * and finishes the activity. refreshLayout finds the device's user id and current rule by MAC. If
 * the device is not in the user group, it picks a free id instead. The save paths (clickSave,
 * moveRule, moveAtLeastRule) rebuild the protobuf groups held in fields and pass them to saveRule.
 * saveRule sends the family, time and user groups in that order, with one retry counter shared by
 * all three steps.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivitySelectFamilyBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectFamilyActivity extends EasyMeshBaseActivity<BasePresenter> {
    /**
     * KEY_HOST_DEV carries the OlHostDev read in onCreate and forwarded to FamilyNewGroupActivity.
     * KEY_AT_LEAST is sent only from the remove dialog when a new rule must be created.
     */
    public static final String KEY_HOST_DEV = "key_host_dev";
    public static final String KEY_AT_LEAST = "key_at_least";
    public static final String KEY_FAMILY_GROUP = "key_family_group";
    public static final String KEY_USER_GROUP = "key_user_group";
    private EmActivitySelectFamilyBinding mBinding;
    private Adapter mAdapter;
    /**
     * Ids of every device in the user group. initId fills it only for a new device, to find an
     * unused id.
     */
    private List<Integer> idAllList=new ArrayList<>();
    /**
     * -1 means no id is known yet; moveRule and moveAtLeastRule return early on it.
     */
    private int userId=-1;
    /**
     * Index of the rule that held the device when the data loaded. clickSave compares it with the
     * adapter selection to tell whether the device is moving.
     */
    private int familyIdx;
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    private Family.TimeGroup timeGroup;
    /**
     * Rule that contained the device at load time. It stays null for a new device, which the add
     * menu's sole-member check relies on.
     */
    private Family.familyRule familyRule;
    private OlHostDev hostDev;
    /**
     * Retry counter shared by setFamily, setTimeGroup and setUser. saveRule resets it to 0, so one
     * save gets at most three retries in total, not three per step.
     */
    private int cnt;
    private PopupWindow mPopupWindow;
    /**
     * On RTK or MX21 models the add menu caps the whole user group at 30 devices. isRTK alone also
     * switches clickSave from a per-rule limit to a whole-group limit.
     */
    boolean isRTK = false;
    boolean isMX21 = false;
    /**
     * Set true just before the add menu opens the remove dialog. It makes the dialog's confirm
     * open a new rule screen instead of moving the device, and the dialog's dismiss listener
     * clears it.
     */
    private boolean atLeastAndNew;
    /**
     * Stays true until initIdx finds the device's MAC in the user group.
     */
    private boolean isNewDevice = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivitySelectFamilyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        isRTK = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model);
        isMX21 = !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().model)
                && EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model,"").equals("Mesh21XEP");
        // Starts the load chain. Its callbacks read hostDev and mAdapter, which are assigned on
        // the next two lines.
        initValues();
        hostDev = (OlHostDev) getIntent().getSerializableExtra(KEY_HOST_DEV);
        mAdapter=new Adapter(mContext);
        // The empty layout stays visible until refreshLayout chooses a view from the loaded rule
        // count.
        mBinding.familyEmptyLayout.setVisibility(View.VISIBLE);
        mBinding.familyListLayout.setVisibility(View.GONE);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
    }

    private void refreshLayout() {

        // A reply can arrive after the activity has begun finishing; in that case the views are
        // left untouched.
        if (isFinishing()) return;
        hideLoadingDialog();
        // Must run before initId, because initIdx decides isNewDevice, which initId reads.
        initIdx();
        initId();
        // The adapter is attached only now, after mAdapter.update and setIdx, so the list appears
        // with the loaded rules and the current selection.
        mBinding.lvFamilyList.setAdapter(mAdapter);
        if (familyGroup.getFamilyRuleCount() == 0) {
            mBinding.familyEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.familyListLayout.setVisibility(View.GONE);
            mBinding.header.tvBarMenu.setVisibility(View.GONE);
        } else {
            mBinding.familyEmptyLayout.setVisibility(View.GONE);
            mBinding.familyListLayout.setVisibility(View.VISIBLE);
            mBinding.header.tvBarMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查找当前设备的用户ID及其所在的规则
     */
    private void initIdx() {
        // Matches by MAC, ignoring case, against each device's ethaddr.
        for (Family.DeviceInfo dev : userGroup.getDevList()) {
           if (hostDev.mac.equalsIgnoreCase(dev.getEthaddr())) {
               userId = dev.getId();
               isNewDevice = false;
               break;
           }
        }
        if (userId != -1) {
            // The loop has no break, so if several rules reference the user id, the last one wins.
            for (int i = 0; i < familyGroup.getFamilyRuleList().size(); i++) {
                Family.familyRule rule = familyGroup.getFamilyRule(i);
                if (rule.getRefUsrIdList().contains(userId)) {
                    familyIdx = i;
                    familyRule = rule;
                    mAdapter.setIdx(i);
                }
            }
        } else {
            // No device matched: no row is checked, and Save stays disabled until onClickItem
            // enables it.
            mAdapter.setIdx(-1);
            mBinding.btnSave.setEnabled(false);
        }
    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_dev_family_group_select);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_color));
        mBinding.header.tvBarMenu.setVisibility(View.VISIBLE);
        mBinding.header.tvBarMenu.setText(R.string.common_add);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvBarMenu.setOnClickListener(v -> {
            if (isRTK||isMX21){
                if (userGroup != null && userGroup.getDevCount() >= 30){
                    CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
                    return;
                }
            }
            // At most 10 rules. With 10 existing rules the tap only shows a toast.
            if (familyGroup.getFamilyRuleCount() < 10){
                // Moving the only member of a rule would empty that rule, so a confirmation dialog
                // comes first. atLeastAndNew makes its confirm open FamilyNewGroupActivity with
                // KEY_AT_LEAST.
                if (familyRule != null && familyRule.getRefUsrIdCount() == 1){
                    /**只包含一台设备提示规则将被删除*/
                    atLeastAndNew = true;
                    showRemoveDialog();
                }else {
                    Intent intent = new Intent(mContext,FamilyNewGroupActivity.class);
                    intent.putExtra(KEY_HOST_DEV,hostDev);
                    startActivity(intent);
                }
            }else {
                CustomToast.ShowCustomToast(R.string.em_parent_max_rule);
            }
        });
        mBinding.lvFamilyList.setOnItemClickListener(this::onClickItem);
        mBinding.btnSave.setOnClickListener(this::clickSave);
        // Same 10-rule cap as the menu, but without the device-count or sole-member checks.
        mBinding.btnAction.setOnClickListener(v -> {
            if (familyGroup != null && familyGroup.getFamilyRuleCount()>=10){
                CustomToast.ShowCustomToast(R.string.em_parent_max_rule);
            }else {
                Intent intent = new Intent(mContext,FamilyNewGroupActivity.class);
                intent.putExtra(KEY_HOST_DEV,hostDev);
                startActivity(intent);
            }
        });
        // The loading dialog is hidden by refreshLayout on success or by getFailed.
        showLoadingDialog();
        getFamilyGroup();
    }

    private void getFamilyGroup() {
        // Each getter starts the next one only on success, so refreshLayout always sees all three
        // groups set.
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser = (Protocal2204Parser) result;
                familyGroup = parser.familyGroup;
                // The adapter keeps this list object. Later rebuilds of familyGroup through
                // toBuilder create new messages and do not change what the list shows.
                mAdapter.update(familyGroup.getFamilyRuleList());
                getUserGroup();
            }
            @Override
            public void onFailure(int code) {
                getFailed();
            }
        });
    }

    private void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser parser = (Protocal2202Parser) result;
                userGroup = parser.userGroup;
                getTimeGroup();
            }
            @Override
            public void onFailure(int code) {
                getFailed();
            }
        });
    }

    private void getTimeGroup() {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2200Parser parser = (Protocal2200Parser) result;
                timeGroup = parser.timeGroup;
                refreshLayout();
            }
            @Override
            public void onFailure(int code) {
                getFailed();
            }
        });
    }

    /**
     * Shared failure path for all three loads. It shows a toast, then hands finish to
     * EMUtils.saveDelay with 1500.
     */
    private void getFailed(){
        if (isFinishing()) return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
        EMUtils.saveDelay(1500,this::finish);
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * For a new device, picks the smallest id from 0 to 199 that no device uses. For example, ids
     * 0, 1 and 3 give userId 2. If all 200 are taken, userId stays -1.
     */
    private void initId() {

        if (isNewDevice) {
            for (Family.DeviceInfo dev : userGroup.getDevList()) {
                int id = dev.getId();
                idAllList.add(id);
            }
            for (int i = 0; i < 200; i++) {
                if (!idAllList.contains(i)) {
                    userId = i;
                    break;
                }
            }
        }
    }


    /**
     * Removes userId from its current rule and appends it to the selected rule. It also moves the
     * device's entry in the user group to just after the selected rule's last member, then saves.
     */
    private void moveRule(){
        if (userId == -1) return;
        /** 1. 改变 FamilyGroup */
        int idx1 = 0;
        /**找到设备要改变的规则*/
        for (int i=0;i<familyGroup.getFamilyRuleList().size();i++) {
            Family.familyRule rule = familyGroup.getFamilyRule(i);
            if (rule.getRefUsrIdList().contains(userId)){
                // Copied into an ArrayList so the id can be removed.
                List<Integer> refList = new ArrayList<>(familyGroup.getFamilyRule(i).getRefUsrIdList());
                for (int j=0;j<refList.size();j++) {
                    if (refList.get(j).equals(userId)){
                        idx1 = j;
                        break;
                    }
                }
                // remove(int) removes by position, which is why the index is looked up first
                // rather than removing the Integer value.
                refList.remove(idx1);
                Family.familyRule familyRule = rule.toBuilder().clearRefUsrId().addAllRefUsrId(refList).build();
                familyGroup = familyGroup.toBuilder().setFamilyRule(i,familyRule).build();
                /**移动设置规则*/
                break;
            }
        }
        /** 待添加设备的规则 */
        Family.familyRule familyRule = familyGroup.getFamilyRule(mAdapter.idx);
        int idx2 = -1;
        int idx3 = -1;
        for (int i=0;i<userGroup.getDevList().size();i++) {
            Family.DeviceInfo dev = userGroup.getDev(i);
            if (dev.getId() == userId){
                idx2 = i ;
            }
            // Finds where the selected rule's last member sits in the user group.
            if (dev.getId() == familyRule.getRefUsrIdList().get(familyRule.getRefUsrIdCount()-1)) {
                idx3 = i ;
            }
            if (idx2!=-1 && idx3!=-1) {
                break;
            }
        }

        Family.DeviceInfo deviceInfo = userGroup.getDev(idx2);
        // Example: devices [A,B,C,D], moving B (idx2 = 1) after C (idx3 = 2). Removing B gives
        // [A,C,D], and inserting at 3 gives [A,C,D,B]. When idx3 is the final entry, the device is
        // appended instead.
        if (idx3 != userGroup.getDevCount()-1) {
            userGroup = userGroup.toBuilder().removeDev(idx2).addDev(idx3+1,deviceInfo).build();
        } else {
            userGroup = userGroup.toBuilder().removeDev(idx2).addDev(deviceInfo).build();
        }
        // addRefUsrId appends, so the device becomes the rule's last member, matching its new
        // place in the user group.
        Family.familyRule familyRule1 = familyRule.toBuilder().addRefUsrId(userId).build();
        familyGroup = familyGroup.toBuilder().setFamilyRule(mAdapter.idx,familyRule1).build();
        saveRule();
    }

    /**
     * 将只含一台设备的规则中,并且规则不为新建
     */
    private void moveAtLeastRule() {
        // Used when the device is the only member of its current rule. That rule is deleted along
        // with the time rules it references, and the device joins the selected rule.
        if (userId == -1) return;
        int idx1 = 0;
        int idx2;
        int idx3;
        // Captured before the removal, so it still refers to the selected rule even though indexes
        // shift.
        Family.familyRule addRule = familyGroup.getFamilyRule(mAdapter.idx);
        int idx = mAdapter.idx;
        for (int i = 0; i < familyGroup.getFamilyRuleList().size(); i++) {
            Family.familyRule rule = familyGroup.getFamilyRule(i);
            if (rule.getRefUsrIdList().contains(userId)) {
                familyGroup = familyGroup.toBuilder().removeFamilyRule(i).build();

                // Removing a rule in front of the selection shifts the selection down. For
                // example, removing rule 1 while rule 3 is selected makes the target index 2.
                if (i < idx) {
                    idx = idx-1;
                }
                // Keeps only the time rules whose id is not in the removed rule's refTmId list.
                List<Family.TimeRule> tempList = new ArrayList<>();
                for (int j = 0; j < timeGroup.getTmRuleList().size(); j++) {
                    Family.TimeRule timeRule = timeGroup.getTmRule(j);
                    if (!rule.getRefTmIdList().contains(timeRule.getId())) {
                        tempList.add(timeRule);
                    }
                }
                timeGroup = timeGroup.toBuilder().clearTmRule().addAllTmRule(tempList).build();
                break;
            }
        }
        idx2 = -1;
        idx3 = -1;
        for (int i = idx1; i < userGroup.getDevList().size(); i++) {
            Family.DeviceInfo dev = userGroup.getDev(i);
            if (dev.getId() == userId) {
                idx2 = i;
            }
            if (dev.getId() == addRule.getRefUsrIdList().get(addRule.getRefUsrIdCount() - 1)) {
                idx3 = i;
            }
            if (idx2 != -1 && idx3 != -1) {
                break;
            }
        }

        Family.DeviceInfo deviceInfo = userGroup.getDev(idx2);
        if (idx3 != userGroup.getDevCount() - 1) {
            userGroup = userGroup.toBuilder().removeDev(idx2).addDev(idx3 + 1, deviceInfo).build();
        } else {
            userGroup = userGroup.toBuilder().removeDev(idx2).addDev(deviceInfo).build();
        }
        Family.familyRule familyRule = addRule.toBuilder().addRefUsrId(userId).build();
        familyGroup = familyGroup.toBuilder().setFamilyRule(idx, familyRule).build();
        saveRule();
    }

    private void clickSave(View v) {
        if (isNewDevice) {
            // Since && binds tighter than ||, non-RTK models need fewer than 30 members in the
            // selected rule, and RTK models need fewer than 30 devices in the whole user group.
            if (!isRTK && familyGroup.getFamilyRule(mAdapter.idx).getRefUsrIdCount() < 30 || isRTK && userGroup.getDevCount() < 30) {
                Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                        .setId(userId)
                        .setName(hostDev.getHostDeviceName())
                        .setEthaddr(hostDev.getMac())
                        .build();
                int idx = 0;
                Family.familyRule addRule = familyGroup.getFamilyRule(mAdapter.idx);
                List<Integer> list = addRule.getRefUsrIdList();
                // Id of the selected rule's last member. The new device is inserted right after it
                // in the user group.
                Integer integer = list.get(list.size() - 1);
                for (int i = 0; i < userGroup.getDevList().size(); i++) {
                    // The Integer is unboxed for the comparison with the int id. If nothing
                    // matches, idx stays 0 and the device is inserted at position 1.
                    if (integer == userGroup.getDev(i).getId()) {
                        idx = i;
                        break;
                    }
                }
                if (idx < userGroup.getDevList().size()) {
                    userGroup = userGroup.toBuilder().addDev(idx + 1, deviceInfo).build();
                } else {
                    userGroup = userGroup.toBuilder().addDev(deviceInfo).build();
                }
                Family.familyRule familyRule = addRule.toBuilder().addRefUsrId(userId).build();
                familyGroup = familyGroup.toBuilder().setFamilyRule(mAdapter.idx, familyRule).build();
                saveRule();
            } else {
                CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
            }
        } else {
            /*所选规则未改变,直接保存*/
            if (familyIdx == mAdapter.idx) {
                // The rule is unchanged, but the full three-step write still runs, with a new
                // timestamp.
                saveRule();
            } else {
                /**含有一台设备的规则移动提示*/
                if (familyRule.getRefUsrIdCount() == 1) {
                    /**只包含一台设备提示规则将被删除*/
                    showRemoveDialog();
                } else {
                    // The same 30 limits as for a new device, checked before a move.
                    if (!isRTK && familyGroup.getFamilyRule(mAdapter.idx).getRefUsrIdCount() >= 30) {
                        /**已有的规则账户超过数量*/
                        CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
                    }else if (isRTK && userGroup.getDevCount() >= 30){
                        CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
                    } else {
                        moveRule();
                    }
                }
            }
        }
    }


    private void showRemoveDialog() {
        // The dialog is shown from clickSave with atLeastAndNew false, so confirm calls
        // moveAtLeastRule; from the add menu it is true.
        if (isFinishing())return;
        View v = LayoutInflater.from(mContext)
                .inflate(com.obrelor.old.router.R.layout.em_dialog_guide_skip_tips, null);
        TextView tvContent = (TextView) v.findViewById(com.obrelor.old.router.R.id.tv_dialog_content);
        tvContent.setText(R.string.em_home_dev_move_pop_tips);
        Button btnConfirm = (Button) v.findViewById(com.obrelor.old.router.R.id.btn_confirm);
        btnConfirm.setText(R.string.em_home_dev_move_pop_button);
        TextView tvTips = v.findViewById(com.obrelor.old.router.R.id.tv_dialog_title);
        tvTips.setText(R.string.em_home_dev_move_pop_title);
        DialogPlus.newDialog(mContext)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(v))
                .setCancelable(true)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_center_dialog)
                .setOnDismissListener(dialog -> atLeastAndNew = false)
                .setOnClickListener((dialog, view) -> {
                    int i = view.getId();
                    if (i == com.obrelor.old.router.R.id.btn_confirm) {
                        // The flag is read before dismiss, because the dismiss listener resets it
                        // to false.
                        boolean andNew = atLeastAndNew;
                        dialog.dismiss();
                        if (andNew) {
                            Intent intent = new Intent(mContext,FamilyNewGroupActivity.class);
                            intent.putExtra(KEY_AT_LEAST,true);
                            intent.putExtra(KEY_HOST_DEV,hostDev);
                            startActivity(intent);
                        } else {
                            moveAtLeastRule();
                        }
                    } else if (i == com.obrelor.old.router.R.id.iv_cancel || i == com.obrelor.old.router.R.id.btn_cancel) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Every save refreshes the time group's timestamp, even when only the family or user group
     * changed.
     */
    private void saveRule() {
        /**更新时间戳*/
        timeGroup = timeGroup.toBuilder().setTimestamp(System.currentTimeMillis()).build();
        /**弹出loading*/
        mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
        /**发送ＲＥＱ*/
        LogUtil.d(TAG, "设备信息添加家庭组");
        // Resets the shared retry budget before starting the chain.
        cnt = 0;
        setFamily(familyGroup, timeGroup, userGroup);
    }

    /**
     * Sends the family group, then the time group, then the user group, each step starting only
     * after the previous one succeeds. The parameters hide the fields, so retries resend the
     * values captured when saveRule called it.
     */
    private void setFamily(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(familyGroup, timeGroup, userGroup);
            }

            @Override
            public void onFailure(int code) {
                // After three retries the save popup switches to a failure message.
                if (cnt < 3){
                    cnt += 1;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamily(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + code);
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            }
        });
    }

    private void setTimeGroup(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUser(familyGroup, timeGroup, userGroup);
            }

            @Override
            public void onFailure(int code) {
                if (cnt < 3){
                    cnt += 1;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    // A failed time-group send restarts from setFamily, so the family group is
                    // sent again too.
                    setFamily(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + code);
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            }
        });
    }

    private void setUser(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only a full three-step success shows the success popup and finishes after 1200.
                PopUtils.hideSavePop(true, R.string.common_save_success);
                EMUtils.saveDelay(1200,()-> finish());
            }

            @Override
            public void onFailure(int code) {
                if (cnt < 3){
                    cnt += 1;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    // A failed user-group send also restarts the whole chain from the family
                    // group.
                    setFamily(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + code);
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            }
        });
    }

    private void onClickItem(AdapterView<?> parent, View view, int position, long id) {
        // The selection is just the tapped row position. The rules themselves change only when
        // Save is pressed.
        mAdapter.idx = position;
        mAdapter.notifyDataSetChanged();
        mBinding.btnSave.setEnabled(mAdapter.idx != -1);
    }

    /**
     * Lists rule names and checks the row at idx, where -1 checks none. The activity also reads
     * and writes idx directly.
     */
    public static class Adapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<Family.familyRule> list;
        private int idx;

        public Adapter(Context context) {
            mInflater = LayoutInflater.from(context);
            list = new ArrayList<>();
            idx = -1;
        }

        public void update(List<Family.familyRule> list) {
            // Keeps the given list itself rather than a copy.
            this.list = list;
            notifyDataSetChanged();
        }

        public void setIdx(int i) {
            idx = i;
        }

        public int getIdx() {
            return idx;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Family.familyRule getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses recycled rows through the ViewHolder tag, inflating only when no row is
            // offered.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(com.obrelor.old.router.R.layout.em_item_family_select, parent, false);
                holder.mTvProtocol = (TextView) convertView.findViewById(com.obrelor.old.router.R.id.tv_family_name);
                holder.mIvChecked = convertView.findViewById(com.obrelor.old.router.R.id.iv_checked);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTvProtocol.setText(list.get(position).getName());
            // Each bind resets the icon, so recycled rows never keep a stale check mark.
            if (idx == position){
                holder.mIvChecked.setBackgroundResource(com.obrelor.old.router.R.mipmap.em_ic_pop_checked);
            }else {
                holder.mIvChecked.setBackgroundResource(com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
            }
            return convertView;
        }
    }

    private static class ViewHolder {
        ImageView mIvChecked;
        TextView mTvProtocol;
    }
}
