/*
 * Lets the user put one device, identified by the MAC passed in the intent, into one of the family
 * groups from NetWorkUtils, either by adding it to a group or by moving it out of its current
 * group. onCreate reads the extras, and initValues loads the group and device lists. init then
 * finds the device's id, its current group position and the free ids. A list tap rewrites the
 * affected group rules in place and sends them through the presenter. Its callbacks close the
 * screen on success or put the old lists back on failure.
 */
package com.obrelor.old.router.Anew.G0.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obrelor.old.router.Anew.G0.adapter.GroupSelecteAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityGroupSelectBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupSelectActivity extends BaseActivity<GroupSelecteContract.groupPresenter> implements View.OnClickListener, AdapterView.OnItemClickListener, GroupSelecteContract.groupContract{
    private G0.USR_INFO usrInfoList;//mesh终端列表，加入群组时，选择此终端加入到某个群组
    private MsActivityGroupSelectBinding mBinding;
    /**
     * Group rules shown in the list; addDevice and moveDevice edit them in place and ErrorHandle
     * puts the old entries back.
     */
    private List<Family.familyRule> mFamilyRules;
    private GroupSelecteAdapter mAdapter;
    /**
     * Device list of id, MAC and name; addDevice may append a new device here before the whole
     * list is sent as the user group.
     */
    private List<Family.DeviceInfo> allDev = new ArrayList<>();
    private List<Integer> mAllUserId = new ArrayList<>();//mac已经占用的usrid
    private List<Integer> mCanUseUserId = new ArrayList<>();//mac可以使用的usrid，取值范围0..199中未被占用的
    private String mac;//mac,
    private String devName;
    private int type = 0;//终端来源类型，为1时携带终端信息
    /**
     * Stays -1 when no rule lists devId, which makes a tap add the device instead of moving it.
     */
    private int currPosition = -1;//原始的位置
    private int alterPosition = -1;//选择的位置
    /**
     * Stays -1 when no entry in allDev has this MAC.
     */
    private int devId = -1;//当前要移动的设备，既mac,
    private int maxId = 0;//可以使用的最小data,该id代表新加设备时传入的mac的id
    private int id_2 = 0;//要加入的群组的某个设备的id
    private Family.familyRule alterRule;//修改后的群组,直接从群组2进入群组1的时候才会用到
    private Family.familyRule curRule;//修改前的群组，直接从群组2进入群组1的时候才会用到
    /**
     * Both snapshots are taken just before a save; ErrorHandle restores from them only while
     * mOldRules is non-null, and setFamilySuccess clears it.
     */
    private List<Family.familyRule> mOldRules;//保存失败时恢复的群组列表
    private List<Family.DeviceInfo> mOldDev;//保存失败时恢复的设备列表
    /**
     * Non-null only between addDevice and the user-group success callback.
     */
    private Family.familyGroup mPendingFamilyGroup;//设备列表保存成功后再下发的群组列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityGroupSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A type of 1 means the caller also passes a G0.USR_INFO under ONE, which onClick forwards
        // to AddNewGroupActivity as INFO.
        type = getIntent().getIntExtra("type",0);
        if (type == 1)
            usrInfoList = (G0.USR_INFO) getIntent().getSerializableExtra("ONE");
        // Defaults to 0 and becomes the device id only when type is not 0 and the MAC is not yet
        // listed.
        id_2 = getIntent().getIntExtra("id" , 0);
        mac = getIntent().getStringExtra("MAC");
        devName = getIntent().getStringExtra("NAME");
        // Must run after mac is read, since init compares it against every listed device.
        initValues();
    }

    @Override
    protected void initPresenter() {
        presenter = new GroupSelectePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initValues() {
        allDev = NetWorkUtils.getInstence().getAllDev();
        // A null device list becomes empty so that addDevice can append to it and copy it.
        if (allDev == null) allDev = new ArrayList<>();
        mFamilyRules = NetWorkUtils.getInstence().getFamilyRules();

        mBinding.header.tvTitleName.setText(R.string.mesh_dev_family_group_select);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        // The add-group menu stays hidden until init finds at least one group.
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivBarMenu.setOnClickListener(this);

        mBinding.btnGroupAdd.setOnClickListener(this);
        mBinding.selectGroupList.setOnItemClickListener(this);

        mAdapter = new GroupSelecteAdapter(mFamilyRules, mContext);
        mBinding.selectGroupList.setAdapter(mAdapter);

        //进行设备分类和寻找是否有某个设备的位置
        init();
    }

    @Override
    public void onClick(View v) {
        // One intent serves both buttons: the menu button adds GROUP_FLAG and POSITION, while the
        // empty-state button sends only type and INFO.
        Intent intent = new Intent(mContext, AddNewGroupActivity.class);
        int viewId = v.getId();
        if (viewId == com.obrelor.old.router.R.id.iv_gray_back) {//返回
            finish();
        } else if (viewId == com.obrelor.old.router.R.id.iv_bar_menu) {//添加群组，这里的添加是在有分组的基础上添加
            intent.putExtra("GROUP_FLAG", true);
            intent.putExtra("POSITION", currPosition);//将原始的位置传过去，如果选择的位置和原始位置一样，不进行任何操作
            intent.putExtra("type", type);
            intent.putExtra("INFO", usrInfoList);//此处的值是在分组2里点击此设备的时候才有的
            startActivity(intent);
        } else if (viewId == com.obrelor.old.router.R.id.btn_group_add) {//第一步entry进来的话，没有分组，要先建立分组
            intent.putExtra("type", type);
            intent.putExtra("INFO", usrInfoList);//此处的值是在分组2里点击此设备的时候才有的
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /**
         1.如果是点击从设备列表添加到一个群组，执行一套操作setdevlist setgroupru
         2.如果是从群组1到群组2，执行另一套操作setgroup
         */
        alterPosition = position;//当前选择的组的位置
        // The tapped row is marked before any save, so it stays highlighted even when the group is
        // full or the save fails.
        mAdapter.setSelected(position);
        mAdapter.notifyDataSetInvalidated();
        // Tapping the group that already holds the device closes the screen without sending
        // anything.
        if (currPosition == alterPosition) {//当前位置和点击位置是相等的话，就是没有做任何操作
            finish();
        } else {//选择的位置和原来的位置不一样，设定group
            if (currPosition == -1) {//设备未在任何分组中，加入选择的分组
                addDevice();
            } else {//群组1到群组2时操作
                moveDevice();
            }
        }
    }

    /**
     * Moves devId from curRule at currPosition to the rule at alterPosition by rebuilding both
     * rules with new user id lists. It then sends the whole group list as one familyGroup; the
     * device list is not changed here.
     */
    private void moveDevice(){
        alterRule = mFamilyRules.get(alterPosition);
        List<Integer> usr =  new ArrayList<>();
        //当前选择的组tid的终端列表
        usr.addAll(alterRule.getRefUsrIdList());
        // A group holds at most 20 user ids; a full target aborts before the dialog and the
        // snapshots, so nothing needs restoring.
        if(usr.size() >= 20)  {
            CustomToast.ShowCustomToast(getString(R.string.mesh_family_max_dev));
            return ;
        }
        showSaveDialog();
        // Copies are taken before the in-place edits below, so that ErrorHandle can put the old
        // entries back.
        mOldRules = new ArrayList<>(mFamilyRules);
        mOldDev = new ArrayList<>(allDev);

        usr.add(devId);
        // Protobuf messages are immutable, so the target rule is rebuilt with every field copied
        // and the longer user id list. It is swapped in at the same index, which keeps
        // currPosition pointing at the old group.
        Family.familyRule family = Family.familyRule.newBuilder()
                .setId(alterRule.getId())
                .setName(alterRule.getName())
                .setTmGrpEnable(alterRule.getTmGrpEnable())
                .setBlock(alterRule.getBlock())
                .addAllRefTmId(alterRule.getRefTmIdList())
                .addAllRefUsrId(usr)
                .build();
        //分组grouprule列表
        mFamilyRules.remove(alterPosition);
        mFamilyRules.add(alterPosition, family);


        List<Integer> order = curRule.getRefUsrIdList();//当前设备的分组
        List<Integer> usrIds = new ArrayList<>();//当前设备的分组去掉阴当前设备后的rederusr
        usrIds.addAll(order);

        // Every occurrence of devId is removed; for example, [4, 7, 4] with devId 4 leaves [7].
        for (Iterator it = usrIds.iterator(); it.hasNext(); ) {
            int o = (int) it.next();
            if(o == devId) {
                //it.remove()指从迭代器(usrIds.iterator())指向的集合(usrIds)中移除迭代器返回的最后一个元素
                it.remove();
            }
        }

        Family.familyRule familyRule = Family.familyRule.newBuilder()
                .setId(curRule.getId())
                .setName(curRule.getName())
                .setBlock(curRule.getBlock())
                .setTmGrpEnable(curRule.getTmGrpEnable())
                .addAllRefTmId(curRule.getRefTmIdList())
                .addAllRefUsrId(usrIds)
                .build();
        mFamilyRules.remove(currPosition);
        mFamilyRules.add(currPosition,familyRule);
        Family.familyGroup finalFamilyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // Success goes straight to setFamilySuccess, which closes the screen.
        presenter.setFamilGroup(finalFamilyGroup);
    }

    /**
     * Appends the device to the chosen group and registers its MAC and id in the device list; the
     * group list is sent only after the device list has been saved.
     */
    private void addDevice(){
        Family.familyRule currentFamilyRule = mFamilyRules.get(alterPosition);
        List<Integer> order = new ArrayList<>();
        //当前选择的组tid的终端列表
        order.addAll(currentFamilyRule.getRefUsrIdList());
        if(order.size() >= 20)  {
            CustomToast.ShowCustomToast(getString(R.string.mesh_family_max_dev));
            return ;
        }
        showSaveDialog();
        mOldRules = new ArrayList<>(mFamilyRules);
        mOldDev = new ArrayList<>(allDev);
        //新增加设备时的id值，这个id值对应一个唯一的mac
        maxId = mCanUseUserId.get(0);
        // maxId is the lowest free id in 0..199, e.g. used ids {0,1,3} give 2. It is only used
        // when type is 0 and the MAC is not yet listed; a listed MAC keeps its id, otherwise the id
        // passed in as "id" is kept.
        if(devId != -1){
            // A MAC already in allDev keeps its id and is not added to the device list a second
            // time.
            order.add(devId);
        }else if(type == 0){//说明是第一次加入设备进来 添加新的mac--id到userlist
            Family.DeviceInfo sample = Family.DeviceInfo.newBuilder().setId(maxId).setEthaddr(mac).setName(devName).build();
            allDev.add(sample);//所有的设备列表
            order.add(maxId);
        }else{//说明是从分组2里的终端加进来的
            // Here the id comes from the intent extra id instead of the free-id list.
            Family.DeviceInfo sample = Family.DeviceInfo.newBuilder().setId(id_2).setEthaddr(mac).setName(devName).build();
            allDev.add(sample);//所有的设备列表
            order.add(id_2);

        }
        // The user group carries the full device list, not only the new entry.
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(allDev)
                .setTimestamp(System.currentTimeMillis())
                .build();
        //用加入设备后的终端列表重建当前选择的分组
        Family.familyRule currentRule = Family.familyRule.newBuilder()
                .setBlock(currentFamilyRule.getBlock())
                .setTmGrpEnable(currentFamilyRule.getTmGrpEnable())
                .setName(currentFamilyRule.getName())
                .setId(currentFamilyRule.getId())
                .addAllRefTmId(currentFamilyRule.getRefTmIdList())
                .addAllRefUsrId(order)//当前点击的分组，rederUsr=已经存在的+新加的
                .build();
        mFamilyRules.remove(alterPosition);
        mFamilyRules.add(alterPosition,currentRule);

        Family.familyGroup finalFamilyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The family group is sent from setUserSuccess, once the user group has been saved; only
        // the family request closes the screen, through setFamilySuccess.
        mPendingFamilyGroup = finalFamilyGroup;
        // Both local lists are already changed here; if either request fails, ErrorHandle restores
        // them from the snapshots.
        presenter.setUserGroup(userGroup);
    }

    /**
     * Shows the group list or the empty state, then derives devId, the free ids and the device's
     * current group from allDev and mFamilyRules. It is called from initValues, and its results
     * are not recomputed after the edits in addDevice or moveDevice.
     */
    public void init(){
        if(mFamilyRules != null && mFamilyRules.size() > 0){
            mBinding.noGroupLayout.setVisibility(View.GONE);
            mBinding.selectGroupLayout.setVisibility(View.VISIBLE);
            mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
        }else{
            mBinding.noGroupLayout.setVisibility(View.VISIBLE);
            mBinding.selectGroupLayout.setVisibility(View.GONE);
            mBinding.header.ivBarMenu.setVisibility(View.GONE);
        }

        mAdapter.updata(mFamilyRules);

        //查询此设备的id值
        if(allDev != null){
            // The first device with a matching MAC wins; if none matches, devId stays -1.
            for (Family.DeviceInfo info : allDev) {
                if(mac.equals(info.getEthaddr())){
                    devId = info.getId();
                    break;
                }
            }
        }

        // Free ids are those in 0..199 not held by any device.
        mAllUserId = new ArrayList<>();
        mCanUseUserId = new ArrayList<>();
        if(allDev != null){
            for (Family.DeviceInfo info : allDev) {
                int id = info.getId();
                mAllUserId.add(id);
            }

            // For example, devices with ids 0, 1 and 3 leave 2 and 4 through 199 free, and
            // addDevice takes the first of them.
            for (int i = 0; i < 200; i++) {
                if(!mAllUserId.contains(i)){
                    mCanUseUserId.add(i);
                }
            }
        }

        if(mFamilyRules != null && mFamilyRules.size() > 0){
            for (Family.familyRule mFamilyRule : mFamilyRules) {
                List<Integer> rederDevId = mFamilyRule.getRefUsrIdList();
                // The first rule that lists devId becomes curRule, and its index becomes
                // currPosition.
                if(rederDevId.contains(devId)){
                    curRule = mFamilyRule;//移动设备时会用到
                    currPosition = mFamilyRules.indexOf(mFamilyRule);
                    break;
                }
            }

            mAdapter.setSelected(currPosition);
            mAdapter.notifyDataSetInvalidated();
        }
    }



    @Override
    public void toNextActivity(Class pClass) {

    }

    @Override
    public void setFamilySuccess() {
        // Once mOldRules is cleared, a later ErrorHandle call no longer restores anything.
        mOldRules = null;
        hideSaveDialog();
        finish();
    }

    @Override
    public void setPresenter(GroupSelecteContract.groupPresenter presenter) {

    }

    @Override
    public void setUserSuccess() {
        // Only addDevice sets mPendingFamilyGroup, so this second request runs only after its
        // user-group save succeeds.
        if (mPendingFamilyGroup != null) {
            presenter.setFamilGroup(mPendingFamilyGroup);
            mPendingFamilyGroup = null;
        }
    }

    @Override
    public void ErrorHandle(int code) {
        hideSaveDialog();
        // Nothing was saved, so the shared group and device lists get their old entries back.
        if (mOldRules != null) {
            mFamilyRules.clear();
            mFamilyRules.addAll(mOldRules);
            allDev.clear();
            allDev.addAll(mOldDev);
            mOldRules = null;
            CustomToast.ShowCustomToast(R.string.common_save_failed);
        }
    }
}
