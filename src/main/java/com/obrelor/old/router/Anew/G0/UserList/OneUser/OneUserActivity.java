/*
 * Shows one connected user device and lets the user open its details, move it to a group, edit its
 * remark, or add it to the router's MAC blacklist. The device arrives as a G0.USR_INFO extra, and
 * its MAC is the key used to match each later server reply. onCreate loads the blacklist once.
 * Each resume reloads the host list, and after creation or a pause it also reloads the groups and
 * remarks. Replies come back through the oneUserView callbacks, which refresh the labels and store
 * the device, group and remark lists in the NetWorkUtils singleton.
 */
package com.obrelor.old.router.Anew.G0.UserList.OneUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.ConnectDevGroup.GroupSelectActivity;
import com.obrelor.old.router.Anew.G0.UserList.UserDetail.UserDetailActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityOneUserBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OneUserActivity extends BaseActivity<OneUserContract.oneUserPresent>
        implements View.OnClickListener, OneUserContract.oneUserView {

    private G0ActivityOneUserBinding mBinding;
    private G0.USR_INFO hostInfo;
    /**
     * Count of rules in the last loaded blacklist, not a limit; onClick refuses to add a device
     * once this reaches 20.
     */
    private int maxBlackNum = 0;
    /**
     * Set by showFamily when some group's user id list contains devId.
     */
    private boolean isInGroup = false;
    /**
     * Blacklist as last loaded; it is null until showBlackList runs, and addBlackList sends
     * nothing while it is null.
     */
    private List<Macfilter.mf_rule> mRules;
    private Macfilter.mf_lists mfLists;
    private List<Family.familyRule> mFamilyRules = new ArrayList<>();
    private Macfilter.mf_rule rule;
    /**
     * Router-side id of this device, found by MAC in showUser; it stays -1 until a match is found,
     * so showFamily finds no group before that.
     */
    private int devId = -1;
    private String mac = "";
    private DialogPlus mDialog;
    private String mGroupName = "";
    /**
     * Gates the group and remark requests in onResume: it is true at creation, set again by
     * onPause, and cleared once those requests are sent.
     */
    private boolean isContinue = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityOneUserBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        initValues();
        // The blacklist is fetched once per creation; its size feeds the 20-entry check in
        // onClick, and its rules are resent by addBlackList.
        presenter.getBlackList();
    }

    private void initValues() {
        // The caller must pass the device as the INFO extra, because its name and MAC are read
        // straight away below.
        hostInfo = (G0.USR_INFO) getIntent().getSerializableExtra("INFO");
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.tvOneDevDetail.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        mBinding.groupLayout.setOnClickListener(this);
        mBinding.remarksLayout.setOnClickListener(this);

        LogUtil.d("uuuuuu","----"+hostInfo.getDevName());
        // An empty name or the literal text (null) is replaced by the unknown-terminal string; for
        // example, a device named (null) gets that placeholder in both the remark line and the
        // title.
        mBinding.tvOneDevRemark.setText(!hostInfo.getDevName().equals("")&&
                !hostInfo.getDevName().equals("(null)")?hostInfo.getDevName():getString(R.string.net_terminal_unknown));
        mBinding.header.tvTitleName.setText(!hostInfo.getDevName().equals("")&&
                !hostInfo.getDevName().equals("(null)")?hostInfo.getDevName():getString(R.string.net_terminal_unknown));

        refreshView();
    }

    private void refreshView() {

        // The MAC is taken once from the starting device and is the lookup key in showSuccess,
        // showUser and the blacklist rule.
        mac = hostInfo.getMac();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume; showSuccess then replaces hostInfo with the entry whose MAC
        // matches.
        presenter.getHostList();
        if (isContinue) {
            presenter.getUserGroup();
            presenter.getRemarkList();

            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    protected void initPresenter() {
        presenter = new OneUserPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (vId == com.obrelor.old.router.R.id.tv_one_dev_detail) {
            //显示自己
            Intent intent = new Intent(mContext, UserDetailActivity.class);
            intent.putExtra("ONE",hostInfo);
            startActivity(intent);
        } else if (vId == com.obrelor.old.router.R.id.group_layout) {
            Intent intent = new Intent(mContext,GroupSelectActivity.class);
            intent.putExtra("MAC",mac);
            intent.putExtra("ONE",hostInfo);
            intent.putExtra("id",hostInfo.getId());
            intent.putExtra("type",1);
            intent.putExtra("NAME",hostInfo.getDevName());
            startActivity(intent);
        } else if (vId == com.obrelor.old.router.R.id.remarks_layout) {
            Intent intent = new Intent(mContext,RemarksActivity.class);
            intent.putExtra("Remarks",mBinding.tvOneDevRemark.getText().toString());
            intent.putExtra("Mac",mac);
            intent.putExtra("type",1);
            startActivity(intent);

        } else if (vId == com.obrelor.old.router.R.id.tv_delete
                || vId == com.obrelor.old.router.R.id.tv_one_dev_black) {//加入黑名单
            // The limit counts the rules already loaded: with 20 entries a toast is shown and no
            // dialog opens, while with 19 the dialog opens.
            if (maxBlackNum >= 20) {
                CustomToast.ShowCustomToast(R.string.error_max_black_list_tip);
            } else {
                showAddBlacklistDialog();
            }
        }
    }

    private void showAddBlacklistDialog() {
        // The dialog is built on first use and kept, so later taps show the same instance.
        if (mDialog == null) {
            View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) contentView.findViewById(com.obrelor.old.router.R.id.dialog_title)).setText(R.string.mesh_devinfo_addBlack_title);
            ((TextView) contentView.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.net_terminal_black_pop_join);
            mDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(contentView)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View v) {
                    int id = v.getId();
                    if (id == com.obrelor.old.router.R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                        dialog.dismiss();
                        addBlackList();
                    }
                }
            }).create();
        }
        mDialog.show();

    }

    private void addBlackList() {
        // Without a loaded blacklist nothing is sent and no saving popup appears, so confirming
        // has no visible effect.
        if (mRules == null) return;
        if (hostInfo == null) return;
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
        rule = Macfilter.mf_rule.newBuilder()
                .setEthaddr(mac)
                .setName(hostInfo.getDevName())
                .build();
        // The request holds the new rule first, followed by every rule already loaded; for
        // example, two existing rules give a three-rule list. Mode is fixed at 0, and the
        // timestamp is the current time in milliseconds.
        mfLists = Macfilter.mf_lists.newBuilder()
                .addRules(rule)
                .addAllRules(mRules)
                .setMode(0)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.addBlackList(mfLists);
    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> list) {
        if (isFinishing()) return;
        // A fresh copy replaces any earlier list, so maxBlackNum matches the size of the last
        // reply.
        mRules = new ArrayList<>();
        mRules.addAll(list);
        // 黑名单数
        maxBlackNum = mRules.size();
    }

    @Override
    public void showFamily(List<Family.familyRule> list) {
        if (isFinishing()) return;

        mFamilyRules = new ArrayList<>();
        mFamilyRules.addAll(list);

        mGroupName = "";
        isInGroup = false;
        // Only the first group whose user id list contains devId is taken; if none does, the group
        // label shows the no-data text.
        for (Family.familyRule item : mFamilyRules){
            if (item.getRefUsrIdList().contains(devId)){
                mGroupName = item.getName();
                isInGroup = true;
                break;
            }
        }
        mBinding.tvOneDevGroup.setText(mGroupName.equals("")?getString(R.string.common_none_data):mGroupName);
        // The blacklist button is hidden while the device belongs to a group and shown otherwise.
        mBinding.tvDelete.setVisibility(isInGroup?View.GONE:View.VISIBLE);
        NetWorkUtils.getInstence().setFamilyRules(mFamilyRules);
        hideLoadingDialog();
    }

    @Override
    public void showUser(List<Family.DeviceInfo> list) {
        if (isFinishing()) return;
        // 根据mac找到当前设备的id
        for (Family.DeviceInfo item : list){
            // MACs are matched by exact string comparison; when nothing matches, devId keeps its
            // previous value.
            if (mac.equals(item.getEthaddr())){
                devId  =item.getId();
                break;
            }
        }
        List<Family.DeviceInfo> list1 = new ArrayList<>();
        list1.addAll(list);
        // getFamilyGroup is requested only after the loop, so the group reply is matched against
        // the devId just resolved.
        NetWorkUtils.getInstence().setAllDev(list1);
        presenter.getFamilyGroup();
    }

    @Override
    public void showSuccess(List<G0.USR_INFO> list) {
        //要根据mac找到设备的名字
        String name = "";
        // If no entry has this MAC, hostInfo is kept and name stays empty, so both labels fall
        // back to the unknown-terminal text.
        for (G0.USR_INFO item:list){
            if (item.getMac().equals(mac)){
                hostInfo =item;
                name = item.getDevName();
                break;
            }
        }

        if (isFinishing())return;
        mBinding.tvOneDevRemark.setText(!name.equals("")&&!name.equals("(null)")?name:getString(R.string.net_terminal_unknown));
        mBinding.header.tvTitleName.setText(name.equals("")||name.equals("(null)")?
                getString(R.string.net_terminal_unknown):name);


    }

    @Override
    public void showAddSuccess() {
        if (isFinishing()) return;
        PopUtil.hideSavePop(true,R.string.common_save_successfully);
        // Finishing is delayed by 1.5 seconds, which leaves the success popup visible before the
        // screen closes.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    @Override
    public void showAddError() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_blacklist_failed);
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> list) {
        if (isFinishing()) return;
        NetWorkUtils.getInstence().setMarksList(list);
    }

    @Override
    public void showGetError(int errorCode) {

        if (errorCode == 546) {
            // 这个错误码是分组获取不到的时候，给出的
            if (!isFinishing()) {
                mBinding.tvOneDevGroup.setText(R.string.common_none_data);
            }

        }

        // The loading dialog is hidden for every error code, including when the activity is
        // finishing.
        hideLoadingDialog();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showBlackError(int errorCode) {

    }


    @Override
    public void setPresenter(OneUserContract.oneUserPresent presenter) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
