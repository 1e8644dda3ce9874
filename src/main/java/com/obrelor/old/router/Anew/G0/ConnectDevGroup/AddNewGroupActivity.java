/*
 * Creates a new parental-control family group that holds one device. The screen is entered either
 * from a device page (type 0, a hostInfo extra) or a user page (type 1, a USR_INFO extra). It
 * fetches the device and rule lists from NetWorkUtils, edits them in place and computes free
 * device ids 0–199 and group ids 0–9. If the device already sits in a group (GROUP_FLAG plus
 * POSITION), saveAndRemove takes it out of that rule and sends all rules with the new one in a
 * single request. Otherwise saveNewGroup first sends the user group, then setUserSuccess appends
 * the rule and sends the family group. Failure callbacks undo the local list edits.
 */
package com.obrelor.old.router.Anew.G0.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.G0.UserList.OneUser.OneUserActivity;
import com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityAddNewGroupBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description:  创建新组页面（家长控制）
 *
 */
public class AddNewGroupActivity extends BaseActivity<AddNewContract.addNewPresenter> implements
        View.OnClickListener,TextWatcher,AddNewContract.addNewView {

    private MsActivityAddNewGroupBinding mBinding;
    private String name = "";
    private int type = 0;//type:0为从设备详情进入，1为从用户详情进入
    private List<Family.DeviceInfo> mAllDev;
    /**
     * Group ids 0 to 9 that no rule uses, in ascending order; the first one becomes the new
     * group's id.
     */
    private List<Integer> mCanUseFamliyId = new ArrayList<>();
    /**
     * Device ids 0 to 199 that no device uses, in ascending order; a type 0 device gets the first
     * one.
     */
    private List<Integer> mCanUseUserId  = new ArrayList<>();
    private Onhosts.hostInfo mCurrDev;
    private G0.USR_INFO usrInfoList;
    /**
     * count is the number of rules on entry and is never updated afterwards. maxId and devMaxId
     * hold the ids chosen for the new group and the device.
     */
    private int maxId = 0,devMaxId = 0,count = 0;
    private List<Family.familyRule> familyRules;
    /**
     * position is the index of the device's current rule, or -1 when none was passed.
     */
    private int curDevId,position = -1;
    /**
     * Copy of the rule as it was before the device was removed, kept so setFailed can put it back.
     */
    private Family.familyRule beforRule;
    private boolean isNoGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityAddNewGroupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues(){
        mAllDev = NetWorkUtils.getInstence().getAllDev();
        familyRules = NetWorkUtils.getInstence().getFamilyRules();
        count = familyRules.size();
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.em_parent_new_title);
        mBinding.btnSaveNewGroup.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.etSetGroupName.addTextChangedListener(this);
        type = getIntent().getIntExtra("type",0);
        if (type == 1){
            usrInfoList = (G0.USR_INFO)getIntent().getSerializableExtra("INFO");
        }else {
            // Type 0 comes from a device's page, which passes the device as "hostInfo".
            mCurrDev = (Onhosts.hostInfo)getIntent().getSerializableExtra("hostInfo");
        }
        // Only GROUP_FLAG true together with a POSITION other than -1 chooses the remove-and-move
        // path in onClick.
        isNoGroup = getIntent().getBooleanExtra("GROUP_FLAG",false);
        position =  getIntent().getIntExtra("POSITION",-1);

        getInfoId();
    }


    /**
     * Example: devices with ids 0, 1 and 3 give free device ids 2, 4, 5, … 199. Rules with ids 0
     * and 2 give free group ids 1, 3, 4, … 9.
     */
    public void getInfoId(){
        List<Integer> ids = new ArrayList<>();
        if (mAllDev.size() > 0){
            for (Family.DeviceInfo info : mAllDev){
                ids.add(info.getId());
            }
        }
        for (int i=0; i<200; i++){
            if (!ids.contains(i)){
                mCanUseUserId.add(i);
            }
        }
        List<Integer> groupIds = new ArrayList<>();
        if (familyRules.size() > 0){
            for (Family.familyRule rule : familyRules){
                groupIds.add(rule.getId());
            }
        }
        for (int i=0; i<10; i++){
            if (!groupIds.contains(i)){
                mCanUseFamliyId.add(i);
            }
        }
    }

    /**
     * Removes every semicolon, for example "a;b" becomes "ab".
     */
    private String shieldChar(String srcStr){
        if (srcStr.contains(";")){
            srcStr = srcStr.replaceAll(";","");
        }
        return srcStr;
    }

    @Override
    protected void initPresenter() {
        presenter = new AddNewPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back){
            finish();
        }else if (v.getId() == com.obrelor.old.router.R.id.btn_save_new_group){
            name = mBinding.etSetGroupName.getText().toString();
            // At most 10 rules, matching the 0–9 group id range.
            if (count >= 10){
                CustomToast.ShowCustomToast(R.string.mesh_setting_family_max_rule_tip);
                return;
            }else {
                //家庭群组名不能全是空格
                if (!isAllSpace(name)){
                    CustomToast.ShowCustomToast(R.string.mesh_family_group_name_all_space_tip);
                    return;
                }
                // The dialog is hidden in setSuccess, setFailed or setUserFailed. setUserSuccess
                // leaves it open, because a second request follows.
                showSaveDialog();
                //有组，从用户选择的时候，执行此操作
                if (isNoGroup && position != -1){
                    saveAndRemove();
                }else {
                    saveNewGroup();
                }


            }

        }
    }

    private boolean isAllSpace(String groupName){
        boolean isHaveChar = groupName.replaceAll("\\s","").length() > 0;
        return isHaveChar;
    }


    /** 将设备从原来的组中移出，并加入新建的组
     *
     */
    private void saveAndRemove(){

        // Requires position to be a valid index into familyRules.
        beforRule = familyRules.get(position);


        // Finds the device's id by matching MAC addresses. If nothing matches, curDevId keeps its
        // earlier value, which starts at 0.
        for (Family.DeviceInfo info : mAllDev){
            if (type == 1){
                if (usrInfoList.getMac().equals(info.getEthaddr())){
                    curDevId = info.getId();
                }
            }else {
                if (mCurrDev.getEthaddr().equals(info.getEthaddr())){
                    curDevId = info.getId();
                }
            }


        }

        List<Integer> refUsrIds = new ArrayList<>();
        refUsrIds.addAll(beforRule.getRefUsrIdList());
        //组里面减去此设备ID
        Iterator<Integer> iterator = refUsrIds.iterator();
        while (iterator.hasNext()){
            int id = iterator.next();
            if (id == curDevId){
                iterator.remove();
            }
        }
        //移除以前的组
        familyRules.remove(position);
        //再添加移除设备后的组
        Family.familyRule familyRule = Family.familyRule.newBuilder()
                .setId(beforRule.getId())
                .setName(beforRule.getName())
                .setBlock(beforRule.getBlock())
                .setTmGrpEnable(beforRule.getTmGrpEnable())
                .addAllRefTmId(beforRule.getRefTmIdList())
                .addAllRefUsrId(refUsrIds)
                .build();
        // The old rule is rebuilt with the same fields and the reduced member list and put back at
        // the same index, so the other rules keep their order.
        familyRules.add(position,familyRule);



        //新添加一个组，包含此设备ID
        maxId = mCanUseFamliyId.get(0);
        List<Integer> refTmIds = new ArrayList<>();
        Family.familyRule rule = Family.familyRule.newBuilder()
                .setBlock(false)//默认不屏蔽
                .setId(maxId)
                .setName(name)
                .addAllRefTmId(refTmIds)
                .addRefUsrId(curDevId)
                .setTmGrpEnable(false)
                .build();
        // Appended at the end; setFailed relies on this when it removes the last rule.
        familyRules.add(rule);

        //调用接口设置
        Family.familyGroup group = Family.familyGroup.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addAllFamilyRule(familyRules)
                .build();
        // The whole rule list is sent, so the old group's change and the new group are saved in
        // one request.
        presenter.setFamilyGroup(group);


    }

    /**
     * First registers the device in the user group, then adds a rule that refers to its id. The
     * second request is sent once the first succeeds.
     */
    private void saveNewGroup(){

        // A device coming from a device page gets the lowest free id. A device coming from a user
        // page keeps the user's existing id.
        if (type == 0){
            devMaxId = mCanUseUserId.get(0);
            Family.DeviceInfo info = Family.DeviceInfo.newBuilder()
                    .setEthaddr(mCurrDev.getEthaddr())
                    .setName(mCurrDev.getName())
                    .setId(devMaxId)
                    .build();
            mAllDev.add(info);
        }else {
            devMaxId = usrInfoList.getId();
            Family.DeviceInfo info = Family.DeviceInfo.newBuilder()
                    .setEthaddr(usrInfoList.getMac())
                    .setName(usrInfoList.getDevName())
                    .setId(usrInfoList.getId())
                    .build();
            mAllDev.add(info);
        }
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mAllDev)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // Only the user group is sent here; the new rule is added in setUserSuccess once this
        // request succeeds.
        presenter.setUserGroup(userGroup);

    }

    @Override
    public void setFailed(int errorCode){
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        // Drops the rule that was appended last. On the remove-and-move path it also restores the
        // old rule at position; beforRule stays null on the other path.
        familyRules.remove(familyRules.size() - 1);
        if (beforRule != null){
            familyRules.set(position, beforRule);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims the text to the length that Utils.editTextFilter returns for this input.
        s.delete(Utils.editTextFilter(32, s.toString()), s.length());

        String str = mBinding.etSetGroupName.getText().toString();
        String strTemp = shieldChar(str);
        if (!str.equals(strTemp)) {
            // setText runs this listener again, but the text no longer contains a semicolon, so it
            // stops after that second pass.
            mBinding.etSetGroupName.setText(strTemp);
            mBinding.etSetGroupName.setSelection(strTemp.length());
        }
        // The save button stays disabled while the name is empty after semicolons are removed.
        if (TextUtils.isEmpty(strTemp)) {
            mBinding.btnSaveNewGroup.setEnabled(false);
        } else {
            mBinding.btnSaveNewGroup.setEnabled(true);
        }
    }

    @Override
    public void toNextActivity(Class next) {
        // Starts the screen without extras and closes this one, so the user cannot come back to it
        // with the back button.
        startActivity(new Intent(mContext,next));
        finish();
    }

    @Override
    public void setSuccess(){
        hideSaveDialog();
        // A type 0 entry opens the device info page without extras; a type 1 entry reopens the
        // user page with the same USR_INFO.
        if (type == 0){
            toNextActivity(OneDeviceInfoActivity.class);
        }else {
            Intent intent = new Intent(mContext, OneUserActivity.class);
            intent.putExtra("INFO",usrInfoList);
            startActivity(intent);
            finish();
        }

    }


    @Override
    public void setPresenter(AddNewContract.addNewPresenter presenter) {

    }

    /**
     * Second step of saveNewGroup: the device is now registered under devMaxId, so the new rule
     * can refer to it.
     */
    @Override
    public void setUserSuccess() {
        //添加设备ID
        List<Integer> refTmIds = new ArrayList<>();

        List<Integer> refUsrIds = new ArrayList<>();
        refUsrIds.add(devMaxId);
        maxId = mCanUseFamliyId.get(0);
        Family.familyRule rule = Family.familyRule.newBuilder()
                .setBlock(false)//默认不屏蔽
                .setId(maxId)
                .setName(name)
                .addAllRefTmId(refTmIds)
                .addAllRefUsrId(refUsrIds)
                .setTmGrpEnable(false)
                .build();

        // Appended last, so that a failure can remove it again in setFailed.
        familyRules.add(rule);
        //再次调用接口，设置新组给设备
        Family.familyGroup group2 = Family.familyGroup.newBuilder()
                .addAllFamilyRule(familyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setFamilyGroup(group2);
    }

    @Override
    public void setUserFailed(int errorCode) {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        // Removes the device that saveNewGroup appended, leaving the device list as it was before.
        mAllDev.remove(mAllDev.size() - 1);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }
}
