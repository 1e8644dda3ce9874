/*
 * Lets the user put one host device into a newly named parental-control (family) group. On
 * creation it reads the device and a mode flag from the intent, then fetches the family, user and
 * time groups from the router and keeps them as working copies, along with a FamilyAccessHelper
 * built from them. On save it checks the name and then edits the protobuf groups locally, by one
 * of two paths chosen by the flag. It pushes the result in a fixed chain: family group, then time
 * group, then user group, with one retry counter shared by all three steps. While that chain runs
 * a saving popup blocks the back key, and on success DeviceInfoActivity is opened.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyAccessHelper;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityFamilyNewGroupBinding;
import com.obrelor.old.router.view.CleanableEditText;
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
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;

public class FamilyNewGroupActivity extends EasyMeshBaseActivity<BasePresenter> {
    FamilyAccessHelper familyAccessHelper;
    private EmActivityFamilyNewGroupBinding mBinding;
    private OlHostDev selectDev;
    private boolean atLeastAndNew;//是否为保存最少一个组以及新建家庭组全部流程

    /**
     * Working copies of the three router groups, filled when the fetch succeeds. The save paths
     * replace them with rebuilt protobuf messages, and those are what gets sent.
     */
    private Family.familyGroup allFamilyGroup;
    private Family.UserGroup allUserGroup;
    private Family.TimeGroup allTimeGroup;
    private PopupWindow mPopupWindow; //重传中Popup
    private int cnt;//重传次数

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilyNewGroupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The extra must hold a non-null OlHostDev, because the log call below dereferences it at
        // once.
        selectDev = (OlHostDev) getIntent().getSerializableExtra("key_host_dev");
        atLeastAndNew = getIntent().getBooleanExtra("key_at_least",false);
        LogUtil.d(TAG,"准备移动设备:"+selectDev.getHostDeviceName());
        // The loading dialog stays up until getAllData gets a result or fails; both subscriber
        // callbacks hide it.
        showLoadingDialog();
        getAllData();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.em_parent_new_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        //description
        mBinding.tvParentGroupTip.setText(Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model)?
                R.string.net_management_group:R.string.em_parent_new_group_tip);
        //save
        mBinding.btnSave.setEnabled(false);
        // The button starts disabled and the text watcher enables it, so clickSave only runs with
        // a non-empty name.
        mBinding.btnSave.setOnClickListener(this::clickSave);

        //input
        mBinding.etNewGroupName.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While the field has focus the tips view shows its hint; when focus is lost it is
                // told so.
                if (hasFocus) {
                    mBinding.tipsGroupName.showTips();
                } else {
                    mBinding.tipsGroupName.lostFocus();
                }
            }
        });

        mBinding.etNewGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables saving, including spaces only; clickSave rejects that
                // case.
                mBinding.btnSave.setEnabled(s.length()>0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored while the saving popup is visible, so the user cannot leave in
        // the middle of the three-step upload.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    private void getAllData() {
        // combineLatest emits only after all three sources have emitted at least once. Each source
        // emits a single parser, so the function below runs once, with the three results together.
        Observable.combineLatest(getFamily(), getUser_2(), getTime(),new Func3<Protocal2204Parser, Protocal2202Parser, Protocal2200Parser, Object>() {
            @Override
            public Object call(Protocal2204Parser protocal2204Parser, Protocal2202Parser protocal2202Parser, Protocal2200Parser protocal2200Parser) {
                // These run before observeOn, on whichever thread delivered the last response, and
                // they must finish before any save. The helper is built from the same three
                // snapshots, so the ids it creates are based on the groups as fetched.
                allFamilyGroup = protocal2204Parser.familyGroup;
                allUserGroup = protocal2202Parser.userGroup;
                allTimeGroup = protocal2200Parser.timeGroup;
                familyAccessHelper  = new FamilyAccessHelper(protocal2204Parser.familyGroup, protocal2202Parser.userGroup, protocal2200Parser.timeGroup);
                // The return value is not used; onNext only needs the signal that the data has
                // arrived.
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of any of the three requests ends up here. The user sees a
                        // toast and the screen closes after a delay.
                        hideLoadingDialog();
                        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
                        EMUtils.saveDelay(() -> finish());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The sources never call onCompleted, so onNext is the only success signal
                        // the subscriber gets.
                        hideLoadingDialog();
                    }
                });

    }

    private Observable<Protocal2204Parser> getFamily(){
        // Wraps the callback-style GetFmlyGrp request as an Observable that emits the result cast
        // to Protocal2204Parser. A failure becomes an error whose message is the numeric error
        // code, for example 5 becomes "5".
        return Observable.create(subscriber -> {
            mRequestService.GetFmlyGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2204Parser parser = (Protocal2204Parser) result;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int errorCode) {
                    subscriber.onError(new Throwable(errorCode+""));
                }
            });
        });
    }

    private Observable<Protocal2202Parser> getUser_2(){
        // Same pattern as getFamily, for the user group (GetUsrGrp, Protocal2202Parser).
        return Observable.create(subscriber -> {
            mRequestService.GetUsrGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2202Parser parser = (Protocal2202Parser) result;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int errorCode) {
                    subscriber.onError(new Throwable(errorCode+""));
                }
            });
        });
    }

    private Observable<Protocal2200Parser> getTime(){
        // Same pattern as getFamily, for the time group (GetTimeGrp, Protocal2200Parser).
        return Observable.create(subscriber -> {
            mRequestService.GetTimeGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2200Parser parser = (Protocal2200Parser) result;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int errorCode) {
                    subscriber.onError(new Throwable(errorCode+""));
                }
            });
        });
    }

    private void clickSave(View view) {
        String groupName = mBinding.etNewGroupName.getText().toString();
        //按照字节计算
        if (TextUtils.isEmpty(groupName) || !Utils.checkStringByte(groupName,32)) {
            //输入为空或超长时，提示长度范围
            CustomToast.ShowCustomToast(
                    getString(R.string.em_dev_remark_length, 1, 32));
            return;
        }

        //全空格
        if(InputUtils.isAllSpace(groupName.trim())){
            CustomToast.ShowCustomToast(R.string.em_parent_new_group_space);
            return;
        }

        // The flag comes from the intent extra "key_at_least" and defaults to false, so plain
        // creation is the default path.
        if (atLeastAndNew) {
            //通过至少一个组
            createNewFamilyAndDel(selectDev, groupName);
        } else {
            //否则单纯新建
            createNewFamilyRule(selectDev, groupName);
        }
    }

    /**
     * Moves the device out of the family rule that owns it and into a new one. The device's user
     * entry is found by MAC, and the first family rule whose first referenced user id matches it
     * is deleted, together with the time rules that rule referenced. A new time rule and a new
     * family rule are then added, and the user entry is re-added under a newly created id. If no
     * user entry or no such rule is found, nothing is changed, no popup is shown and nothing is
     * sent.
     */
    private void createNewFamilyAndDel(OlHostDev selectDev, String newName){

        //删除时需同步删除引用的id
        int del_index = -1;
        int del_usr_cae_id = -1;
        Family.DeviceInfo deleteUsr = null;
        // MAC comparison ignores case, so "AA:BB" matches "aa:bb". Only the first match is used.
        for (int i = 0; i < allUserGroup.getDevList().size(); i++) {
            Family.DeviceInfo dev = allUserGroup.getDev(i);
            if (dev.getEthaddr().equalsIgnoreCase(selectDev.mac)) {
                del_index = i;
                del_usr_cae_id = dev.getId();
                deleteUsr = dev;
                break;
            }
        }

        if (del_usr_cae_id != -1) {
            // 家长控制列表
            int del_family_case_index = -1;
            Family.familyRule toDelFamily = null;
            for (int i = 0; i < allFamilyGroup.getFamilyRuleList().size(); i++) {
                Family.familyRule curRule = allFamilyGroup.getFamilyRule(i);
                // Only position 0 of refUsrId is compared. A rule that references the device's id
                // only at a later position is not matched.
                if (!curRule.getRefUsrIdList().isEmpty() && curRule.getRefUsrId(0) == del_usr_cae_id) {
                    del_family_case_index = i;
                    toDelFamily = curRule;
                    break;
                }
            }

            if (del_family_case_index != -1) {
                //删除家长控制
                allFamilyGroup = allFamilyGroup.toBuilder()
                        .removeFamilyRule(del_family_case_index)
                        .build();


                //删除时间组中该家长控制引用的时间规则
                List<Family.TimeRule> tmpTimeRules = new ArrayList<>();
                // Keeps every time rule whose id is not in the deleted rule's refTmId list. For
                // example, with rules 1, 2 and 3 and refTmId [2], rules 1 and 3 are kept.
                for (int i = 0; i < allTimeGroup.getTmRuleList().size(); i++) {
                    Family.TimeRule timeRule = allTimeGroup.getTmRule(i);
                    if (!toDelFamily.getRefTmIdList().contains(timeRule.getId())) {
                        tmpTimeRules.add(timeRule);
                    }
                }

                //新建
                int newFamilyId = familyAccessHelper.createFamilyId();
                // The new time rule is disabled, with begin 360, end 1320 and seven '#'-separated
                // 1 flags for the week. Its desc carries the new family id, which ties the rule to
                // its group.
                Family.TimeRule newTimeRule = Family.TimeRule.newBuilder()
                        .setDesc("family id:" + newFamilyId)
                        .setId(familyAccessHelper.createTimeId())
                        .setBeginInMin(360)
                        .setEndInMin(1320)
                        .setEnable(false)
                        .setWeek("1#1#1#1#1#1#1")
                        .build();
                // The time rule list is rebuilt from the kept rules plus the new one, and the
                // timestamp is refreshed.
                allTimeGroup = allTimeGroup.toBuilder().clearTmRule().addAllTmRule(tmpTimeRules).addTmRule(newTimeRule).setTimestamp(System.currentTimeMillis()).build();

                //家长控制
                int newUserId = familyAccessHelper.createUserId();
                Family.familyRule newFamilyRule = Family.familyRule.newBuilder().setId(newFamilyId)
                        .setName(newName)
                        .setBlock(false)
                        .setTmGrpEnable(false)
                        .addAllRefTmId(Collections.singletonList(newTimeRule.getId()))
                        .addRefUsrId(newUserId)
                        .setUrls("")
                        .setUrlLimitType(0)
                        .setRestricted(1)
                        .setEnable(0)
                        .build();

                // The copy keeps the old entry's MAC and name and changes only the id to the new
                // user id, which the new family rule references.
                Family.DeviceInfo newDev = deleteUsr.toBuilder()
                        .setId(newUserId)
                        .build();

                //家长
                allFamilyGroup = allFamilyGroup.toBuilder().addFamilyRule(newFamilyRule).setTimestamp(System.currentTimeMillis()).build();
                //用户
                allUserGroup = allUserGroup.toBuilder().setTimestamp(System.currentTimeMillis()).removeDev(del_index).addDev(newDev).build();
                // The helper's created ids and the edited groups are now consistent, so the upload
                // can begin; the retry counter starts from zero for this save.
                LogUtil.d(TAG,"下发新建家庭组");
                Utils.hideSofe(this);
                mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
                cnt=0;
                setFamilyGroup(allFamilyGroup,allTimeGroup,allUserGroup);
            }
        }

    }

    public void createNewFamilyRule(OlHostDev selectDev, String newName){
        // The capacity check comes before the MAC lookup, so it also stops a save for a device
        // that already has a user entry and would reuse its id.
        if(familyAccessHelper.getUsableUserSize()<1){
            LogUtil.d(TAG,"添加设备大于可用用户组id");
            CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
            return;
        }

        int newUserId;
        //尝试找相同mac
        int caseIdx = -1;
        int usrIdx = -1;
        // Looks up the device's existing user entry by MAC, ignoring case. caseIdx holds the
        // entry's id, not its list position; usrIdx holds the position.
        for (int i = 0; i < allUserGroup.getDevList().size(); i++) {
            Family.DeviceInfo curDev = allUserGroup.getDev(i);
            if (curDev.getEthaddr().equalsIgnoreCase(selectDev.mac)) {
                caseIdx=curDev.getId();
                usrIdx = i;
                break;
            }
        }
        // A device with no user entry gets a new user id. An existing one keeps its id, but it is
        // removed from its old rule and re-added to the end of the user list with its current MAC
        // and name.
        if(caseIdx ==-1){
            //用户组中新增该设备
            newUserId = familyAccessHelper.createUserId();

            Family.DeviceInfo newDev = Family.DeviceInfo.newBuilder()
                    .setId(newUserId)
                    .setEthaddr(selectDev.getMac())
                    .setName(selectDev.getHostDeviceName())
                    .build();

            allUserGroup = allUserGroup.toBuilder().addDev(newDev).setTimestamp(System.currentTimeMillis()).build();
        }else{

            //从用户组中移除该设备
            allUserGroup = allUserGroup.toBuilder().removeDev(usrIdx).build();

            //从原家长控制规则中移除该设备的引用
            int idx = -1;
            int inner_idx = -1;
            // The outer loop does not stop at a match, so if several rules reference the id, the
            // last one wins. The inner break only leaves the scan of that one rule.
            for (int i = 0; i < allFamilyGroup.getFamilyRuleList().size(); i++) {
                Family.familyRule rule = allFamilyGroup.getFamilyRule(i);
                if(rule.getRefUsrIdList().contains(caseIdx)){
                    for (int i1 = 0; i1 < rule.getRefUsrIdList().size(); i1++) {
                        if(rule.getRefUsrId(i1) == caseIdx){
                            idx = i;
                            inner_idx = i1;
                            break;
                        }
                    }
                }
            }

            // inner_idx is an int, so List.remove removes by position, not by value. With refs [7,
            // 9, 4] and inner_idx 1, the list becomes [7, 4]. The old rule stays even if its list
            // becomes empty.
            if (idx != -1) {
                Family.familyRule caseFamilyRule = allFamilyGroup.toBuilder().getFamilyRule(idx);
                List<Integer> usrids = new ArrayList<>(caseFamilyRule.getRefUsrIdList());
                usrids.remove(inner_idx);
                caseFamilyRule = caseFamilyRule.toBuilder().clearRefUsrId().addAllRefUsrId(usrids).build();
                allFamilyGroup = allFamilyGroup.toBuilder().setFamilyRule(idx, caseFamilyRule).build();
            }

            //以原用户id重新加入用户组
            newUserId = caseIdx;
            Family.DeviceInfo newDev = Family.DeviceInfo.newBuilder()
                    .setId(newUserId)
                    .setEthaddr(selectDev.getMac())
                    .setName(selectDev.getHostDeviceName())
                    .build();

            // The earlier removeDev did not refresh the timestamp; it is set here on the final
            // user group.
            allUserGroup = allUserGroup.toBuilder().setTimestamp(System.currentTimeMillis()).addDev(newDev).build();
        }

        // Both paths end here. The new family rule references exactly one new time rule and the
        // single user id chosen above.
        int newFamilyId = familyAccessHelper.createFamilyId();
        Family.TimeRule newTimeRule = Family.TimeRule.newBuilder()
                .setDesc("family id:" + newFamilyId)
                .setId(familyAccessHelper.createTimeId())
                .setBeginInMin(360)
                .setEndInMin(1320)
                .setEnable(false)
                .setWeek("1#1#1#1#1#1#1")
                .build();
        allTimeGroup = allTimeGroup.toBuilder().addTmRule(newTimeRule).setTimestamp(System.currentTimeMillis()).build();

        // The new group has blocking and the time group disabled, empty URLs, restricted set to 1
        // and enable set to 0.
        Family.familyRule newFamilyRule = Family.familyRule.newBuilder().setId(newFamilyId)
                .setName(newName)
                .setBlock(false)
                .setTmGrpEnable(false)
                .addAllRefTmId(Collections.singletonList(newTimeRule.getId()))
                .addRefUsrId(newUserId)
                .setUrls("")
                .setUrlLimitType(0)
                .setRestricted(1)
                .setEnable(0)
                .build();
        //家长
        allFamilyGroup = allFamilyGroup.toBuilder().addFamilyRule(newFamilyRule).setTimestamp(System.currentTimeMillis()).build();

        // Sends the three edited groups. The popup stays up until setUserGroup succeeds or the
        // retries run out.
        LogUtil.d(TAG,"下发新建家庭组");
        Utils.hideSofe(this);
        mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
        cnt=0;
        setFamilyGroup(allFamilyGroup,allTimeGroup,allUserGroup);
    }

    /**
     * First step of the upload chain. A success moves on to setTimeGroup, and the three groups are
     * passed along unchanged so that any retry sends the same data.
     */
    private void setFamilyGroup(Family.familyGroup cur_familyGroup,Family.TimeGroup cur_TimeGrp,Family.UserGroup cur_UsrGrp) {
        mRequestService.SetFmlyGrp(cur_familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(cur_familyGroup, cur_TimeGrp, cur_UsrGrp);
            }

            @Override
            public void onFailure(int errorCode) {
                // cnt is shared by all three steps and is only reset when a save starts, so there
                // are at most three retries per save, counted across steps. Starting from 0, the
                // fourth failure in total shows the failure popup.
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(cur_familyGroup, cur_TimeGrp, cur_UsrGrp);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + errorCode);
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            }
        });
    }

    private void setTimeGroup(Family.familyGroup cur_familyGroup,Family.TimeGroup cur_TimeGrp,Family.UserGroup cur_UsrGrp) {
        mRequestService.SetTimeGrp(cur_TimeGrp, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUserGroup(cur_familyGroup, cur_TimeGrp, cur_UsrGrp);
            }

            @Override
            public void onFailure(int errorCode) {
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    // A failed time-group upload restarts the whole chain from setFamilyGroup, so
                    // the family group is sent again before the retry.
                    setFamilyGroup(cur_familyGroup, cur_TimeGrp, cur_UsrGrp);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + errorCode);
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            }
        });
    }

    private void setUserGroup(Family.familyGroup cur_familyGroup,Family.TimeGroup cur_TimeGrp,Family.UserGroup cur_UsrGrp) {
        mRequestService.SetUsrGrp(cur_UsrGrp, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // After success the popup closes, and 1500 ms later DeviceInfoActivity starts.
                // This activity is not finished here.
                PopUtils.hideSavePop(true,R.string.common_save_success);
                EMUtils.saveDelay(1500,() -> startActivity(new Intent(mContext,DeviceInfoActivity.class)));
            }

            @Override
            public void onFailure(int errorCode) {
                // A failure here also restarts from the family group and uses up the same shared
                // retry count.
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(cur_familyGroup, cur_TimeGrp, cur_UsrGrp);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + errorCode);
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            }
        });
    }
}
