/*
 * Shows and edits a router's mobile-data settings: data and roaming switches, internet type, APN
 * profile, a band entry and a connect/disconnect action, with WAN failover handled by an embedded
 * FailoverWanFragment. On create it shows a loading dialog and asks the presenter for internet
 * info, SIM state and band info. The callbacks fill shared fields (dataStatus, roamingStatus,
 * internetType, profileList, profile_info, netSta, btnConnected), and the internet-info paths end
 * in updateView, which redraws the screen from those fields. User edits change the same fields and
 * set isModify. Saving sends SIM settings and the failover message, plus WAN settings when
 * failover is on, then reloads.
 */
package com.obrelor.old.router.Anew.MobileInternet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityMobileInternetBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.SelectConvertUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MobileInternetActivity extends BaseActivity<MobileInternetPresenter> implements MobileInternetContract.IView, CompoundButton.OnCheckedChangeListener {

    public static final String DEFAULT = "Default";
    public static final String MANUAL = "Manual";

    /**
     * Local copies of the two switches; the listener compares against these, so a programmatic
     * setChecked that matches them never marks the screen as modified.
     */
    private boolean dataStatus;
    private boolean roamingStatus;
    private boolean isConnected;
    private int profileIndex;
    private int internetType;
    //保存按钮状态
    private boolean btnConnected;
    /**
     * Last status code given to setConnectedStatus; getStatus turns it into the label text.
     */
    int netSta;
    /**
     * Failover flag from the last successful load, reused by handleError so the fragment keeps its
     * last known state when loading fails.
     */
    private boolean lastFailover;
    /**
     * Set by any user edit (switches, type dialog, profile result, fragment callback) and cleared
     * on each load; while true, refresh hides the status row.
     */
    private boolean isModify;
    private List<String> internetTypeList;

    private UcMSystem.proto_internet_info internet_info;
    private List<UcMSystem.proto_profile_info> profileList;
    /**
     * Selected profile with its numbered display name; null when the profile list is empty, which
     * makes saveInternetSettings do nothing.
     */
    private UcMSystem.proto_profile_info profile_info;

    private DialogPlus mInternetTypeDialog;

    private ActivityMobileInternetBinding mBinding;

    private UcMSystem.proto_set_internet_info submitData;

    private List<Integer> typeIndexList;

    /**
     * Example: dialog row 0 gives internetType 4, row 2 gives internetType 1.
     */
    private int[] internetTypeIndexValue = {4, 3, 1, 2};//弹窗index映射为internetTypeListSelect的index
    /**
     * Example: internetType 3 opens the dialog on row 1, and row 1 maps back to 3. Entry 0 also
     * points at row 0, so a type of 0 reopens as type 4 once a row is picked.
     */
    private int[] internetTypeIndexValueDialog ={0, 2, 3, 1, 0};//与 internetTypeIndexValue 互为反函数
    /**
     * Only filled on 5G devices; updateView and the selection listener read it only on that
     * branch.
     */
    private List<String> internetTypeListSelect;
    private String[] statusArr;
    private boolean isCanBack;
    /**
     * SIM state from getSimSta; -1 until it arrives. Only 0 and 5 enable the settings layout.
     */
    private int sta = -1;
    private boolean hasBandInfo = false;

    /**
     * Reloads still allowed after an error; reset to 3 on each successful load.
     */
    private int retryTimes = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMobileInternetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The loading dialog is shown before obtainData so it covers the first replies;
        // getInternetSuccess or the final failure in handleError hides it.
        requestLocationPermissions();
        initView();
        initFailover();
        showLoadingDialog();
        obtainData();
    }



    /**
     * Sends all three requests together; handleError calls this again to retry, so a retry repeats
     * all of them, not only the one that failed.
     */
    private void obtainData() {
        presenter.getInternet();
        presenter.getSimSta();
        presenter.getBandInfo();
    }

    FailoverWanFragment mWanFragment;
    private void initFailover() {
        // Reuses a fragment already attached under the "WanFailover" tag, for example after the
        // activity is recreated, so no second copy is added.
        if (mWanFragment == null) {
            mWanFragment = (FailoverWanFragment) getSupportFragmentManager().findFragmentByTag("WanFailover");
        }
        if (mWanFragment == null) {
            mWanFragment = new FailoverWanFragment();
            mWanFragment.setModifyCallback(mModifyCallback);
            getSupportFragmentManager().beginTransaction().add(com.obrelor.old.router.R.id.mobile_data_failover_layout, mWanFragment, "WanFailover").commitAllowingStateLoss();
        } else {
            // The callback is set on both branches because the field belongs to this activity
            // instance; a restored fragment would otherwise hold no callback or the previous
            // activity's one.
            mWanFragment.setModifyCallback(mModifyCallback);
        }
    }

    private void initView() {
        mBinding.header.btnBack.setOnClickListener(v -> {
            Utils.hideSofe(((Activity) mContext));
            this.onBackPressed();
        });
        mBinding.header.headerTitle.setText(R.string.common_internet_title);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.mobileDataSwitch.setOnCheckedChangeListener(this);
        mBinding.dataRoamingSwitch.setOnCheckedChangeListener(this);
        mBinding.bandLayout.setOnClickListener(view -> toNextActivity(BandListActivity.class));
        mBinding.mobileDataOptionLayout.setOnClickListener(this::clickDataOption);
        mBinding.mobileDataProfileNameLayout.setOnClickListener(this::clickProfile);
        mBinding.btnInternetStatus.setOnClickListener(this::clickBtn);
        // On 5G devices the dialog shows four labels in one order while the shown text comes from
        // a resource array indexed by internetType; the two index tables above convert between
        // them. Other devices use one list for both.
        if (Utils.is5GDevices(NetWorkUtils.getInstence().getBaseInfo().model)) {
            internetTypeList = Arrays.asList(getString(R.string.internet_set_optios4), getString(R.string.internet_set_optios5),
                    getString(R.string.internet_set_optios2), getString(R.string.internet_set_optios3));
            internetTypeListSelect = Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.mobile_data_option_5G_select));
        } else {
            internetTypeList = Arrays.asList(getString(R.string.internet_set_optios1), getString(R.string.internet_set_optios2),
                    getString(R.string.internet_set_optios3));
        }

        statusArr = getResources().getStringArray(com.obrelor.old.router.R.array.internet_setting_status);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here only after isCanBack has been set, and only
        // setSimInternetError sets it.
        if (isCanBack) {
            if (mInternetTypeDialog != null)
                mInternetTypeDialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int viewId = button.getId();
        if (viewId == com.obrelor.old.router.R.id.mobile_data_switch) {
            if (!isFinishing()) {
                // When updateView syncs a switch to the stored value this comparison is false, so
                // only a real user change sets isModify.
                if (dataStatus != isChecked) {
                    isModify = true;
                }
                dataStatus = isChecked;
                // updateView calls setChecked with the value just stored; CompoundButton does not
                // notify again when the state is unchanged, so this does not recurse.
                updateView();
            }
        } else if (viewId == com.obrelor.old.router.R.id.data_roaming_switch) {
            if (!isFinishing()) {
                if (roamingStatus != isChecked) {
                    isModify = true;
                }
                roamingStatus = isChecked;
                updateView();
            }
        }
    }

    @Override
    public void ErrorHandle(int code) {
    }

    @Override
    public void setPresenter(MobileInternetContract.IPresenter presenter) {
    }

    @Override
    protected void initPresenter() {
        presenter = new MobileInternetPresenter(this);
    }

    @Override
    public void toNextActivity(Class className) {
        Intent intent = new Intent(this, className);
        startActivity(intent);
    }

    @Override
    public void getSimSta(int sta) {
        if (!isFinishing()) {
            this.sta = sta;
            // Only SIM states 0 and 5 enable editing and the save action; all others disable both.
            if (sta == 0 || sta == 5) {
                mBinding.internetSettingLayout.setEnable(true);
                mBinding.header.tvSave.setEnabled(true);
            } else {
                mBinding.internetSettingLayout.setEnable(false);
                mBinding.header.tvSave.setEnabled(false);
            }
            // When checkOtherLogin returns true the method stops before installing the tap handler
            // that explains why the layout is disabled.
            if (ErrorHandle.checkOtherLogin(this, sta)) {
                return;
            }
            mBinding.internetSettingLayout.setOnClickListener(view -> {
                if (!mBinding.internetSettingLayout.isEnable()) {
                    CustomToast.ShowCustomToast(R.string.internet_set_failover_open_tip1);
                }
            });
        }
    }

    @Override
    public void getInternetSuccess(final MobileInternetContract.MobileInternet mobileInternet) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        retryTimes = 3;
        mBinding.internetStatusLayout.setVisibility(View.VISIBLE);
        isModify = false;
        // Stored so handleError can reuse it if a later reload fails.
        lastFailover = mobileInternet.protocal0117Parser.getFailover_message().getFailover() == 1;
        LogUtils.d("----->refreshSimInternet:" + mobileInternet.protocal0113Parser.getProto_internet_info());
        refreshSimInternet(mobileInternet.protocal0113Parser.getProto_internet_info());
        LogUtils.d("----->refreshFailover:" + lastFailover);
        refreshFailover(lastFailover);
        LogUtils.d("----->refreshWanFailover:" + mobileInternet.protocal0601Parser);
        refreshWanFailover(mobileInternet.protocal0601Parser);
        LogUtils.d("----->setFailoverMessage:" + mobileInternet.protocal0117Parser.getFailover_message());
        setFailoverMessage(mobileInternet.protocal0117Parser.getFailover_message());
        LogUtils.d("----->setEnable:" + (mobileInternet.protocal0117Parser.getFailover_message().hasMainWan()
                && mobileInternet.protocal0117Parser.getFailover_message().getFailover() == 1));
        // Enabled if any one holds: a main WAN is present, failover is on, or the SIM state is 0
        // or 5. This overrides what getSimSta set if it arrived first.
        mBinding.internetSettingLayout.setEnable(
                mobileInternet.protocal0117Parser.getFailover_message().hasMainWan()
                        || mobileInternet.protocal0117Parser.getFailover_message().getFailover() == 1
                        || sta == 0 || sta == 5);
        // wan_cur_id is 1-based. Example: wan_cur_id 1 gives i 0 and the status comes from WAN
        // state 0; any other id, such as 2, takes the SIM internet status instead.
        int i = mobileInternet.protocal0601Parser.wan_cur_id - 1;
        int status = 1;
        if (i == 0) {
            status = mobileInternet.protocal0601Parser.getWanState(i).getSta();
        } else {
            status = mobileInternet.protocal0113Parser.getProto_internet_info().getStatus();
        }
        setConnectedStatus(status);
    }

    @Override
    public void handleError(int code) {
        if (isFinishing()) {
            return;
        }
        // With retryTimes starting at 3, three errors in a row each trigger a reload (3→2→1→0);
        // the fourth falls through to the failure display.
        if (retryTimes > 0) {
            retryTimes--;
            obtainData();
            return;
        }
        hideLoadingDialog();
        if (!ErrorHandle.checkOtherLogin(this, code)) {
            CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        }
        mBinding.internetStatusLayout.setVisibility(View.VISIBLE);
        isModify = false;
        // Fallback state: no profiles, internetType 0, and a single-entry WAN parser typed DYNAMIC
        // so the failover fragment still has something to show.
        profileList = new ArrayList<>(0);
        internetType = 0;
        Protocal0601Parser mProtocal0601Parser = new Protocal0601Parser(1);
        mProtocal0601Parser.mWanBasicInfos[0].type = UcMWan.NETWORKTYPE.DYNAMIC;
        refreshFailover(lastFailover);
        refreshWanFailover(mProtocal0601Parser);
        // Status 1 selects the default label and, being below 2, leaves the button in its connect
        // state.
        setConnectedStatus(1);
    }

    @Override
    public void setSimInternetSuccess() {
        if (!isFinishing()) {
            LogUtil.d(TAG, "set sim internet success");
            hideSaveDialog();
            CustomToast.ShowCustomToast(R.string.common_save_success);
            // Reloads the same data as obtainData but without showing the loading dialog;
            // retryTimes is reset only once the reload succeeds.
            presenter.getInternet();
            presenter.getSimSta();
            presenter.getBandInfo();
        }
    }

    @Override
    public void setSimInternetError(int error) {
        if (!isFinishing()) {
            isCanBack = true;
            hideSaveDialog();
            if (!ErrorHandle.checkOtherLogin(this, error)) {
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        }
    }

    @Override
    public void getBandInfoSuccess(UcMSystem.proto_band_info bandInfo) {
        LogUtil.d(TAG, "----->getBandInfoSuccess:" + bandInfo);
        if (bandInfo != null) {
            hasBandInfo = true;
            mBinding.bandLayout.setVisibility(View.VISIBLE);
            // Band mode 1 shows the automatic label, any other mode the manual one.
            mBinding.tvBandInfo.setText(bandInfo.getBandMode() == 1 ? getString(R.string.internet_advance_dns_automi) :
                    getString(R.string.internet_advance_dns_manual));
        } else {
            // hasBandInfo is also read by refreshSimInternet when it decides the band entry's
            // visibility. If this callback runs after it, the visibility set here replaces that
            // decision.
            hasBandInfo = false;
            mBinding.bandLayout.setVisibility(View.GONE);
        }
    }

    private void refresh() {
        // Once anything is modified the status row is hidden and the button is forced into its
        // connect state, so a save then sends action 1.
        if (isModify) {
            mBinding.internetStatusLayout.setVisibility(View.GONE);
            if (!btnConnected) {
                btnConnected = true;
            }
        }
    }

    private void clickDataOption(View view) {
        if (Utils.is5GDevices(NetWorkUtils.getInstence().getBaseInfo().model)) {
            // On 5G devices internetType is converted to the dialog row so the current choice
            // appears selected.
            int index = internetTypeIndexValueDialog[internetType];
            mInternetTypeDialog = DialogUtils.showSelectPop(mInternetTypeDialog, mContext, R.string.internet_set_optios,
                    internetTypeList, index, mListener);
        } else {
            mInternetTypeDialog = DialogUtils.showSelectPop(mInternetTypeDialog, mContext, R.string.internet_set_optios,
                    internetTypeList, internetType, mListener);
        }
    }

    private void clickProfile(View view) {
        // With no profiles the profile screen opens in create mode and no result is awaited;
        // otherwise it is opened for result 2002, which onActivityResult handles.
        if (profileList.size() == 0) {
            Intent intent = new Intent(mContext, ProfileNameActivity.class);
            intent.putExtra("isCreate", true);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(this, ProfileNameActivity.class);
        intent.putExtra("KEY_PROFILE_INDEX", profileIndex);
        intent.putExtra("KEY_PROFILE_LIST", (Serializable) profileList);
        startActivityForResult(intent, 2002);
    }

    private void clickBtn(View view) {
        // The fragment validates its own WAN input first; if that check fails nothing is sent.
        if (!mWanFragment.checkSave()) {
            return;
        }
        Utils.hideSofe(((Activity) mContext));
        saveInternetSettings();
    }

    public void setModify(boolean b) {
        isModify = b;
        updateView();
    }

    private void saveInternetSettings() {
        // profile_info is null when the device reported no profiles, so nothing is saved in that
        // case.
        if (profile_info == null) {
            return;
        }
        //去除括号及里面的内容
        UcMSystem.proto_profile_info submitProfile = profile_info.toBuilder().setName(profile_info.getName().replaceAll("\\(.*\\)", "")).build();
        // internetType is a local index, so it is converted back to the device value before
        // sending; action follows the button state (1 for connect).
        submitData = UcMSystem.proto_set_internet_info.newBuilder()
                .setMobileDataSta(dataStatus ? 1 : 0)
                .setDataRoamingSta(roamingStatus ? 1 : 0)
                .setInternetType(SelectConvertUtils.getInstance().convertInternet(internetType))
                .setProfileInfo(submitProfile)
                .setAction(btnConnected ? 1 : 0)
                .build();

        showSaveDialog();
        // The failover message is read before the branch because both branches send it.
        UcMSystem.proto_failover_message message = mWanFragment.getFailover_message();
        // The WAN settings are sent only when failover is on, carrying the same action as the SIM
        // request.
        if(mWanFragment.failoverStatus()) {
            // combineLatest emits only after every request has emitted once, so success is
            // reported only when all succeed, and an error from any of them goes to onError. The
            // combiner returns null because only completion matters.
            Observable.combineLatest(presenter.setSimInternet(submitData),
                    presenter.setWan(mWanFragment.saveWan().setAction(btnConnected ? 1 : 0).build()),
                    presenter.setFailover(message),
                    (protocal0001Parser, protocal0002Parser, protocal0003Parser) -> null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            setSimInternetSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is converted to a response code so setSimInternetError can
                            // check for another login before showing the generic failure toast.
                            setSimInternetError(NetWorkUtils.convertRespCode(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            onCompleted();
                        }
                    });
        } else {
            Observable.combineLatest(presenter.setSimInternet(submitData),
                    presenter.setFailover(message),
                    (protocal0001Parser, protocal0003Parser) -> null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            setSimInternetSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            setSimInternetError(NetWorkUtils.convertRespCode(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            onCompleted();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, String.format("[req:%d, res:%d]", requestCode, resultCode));
        // Only the profile screen's own result code for request 2002 is handled; cancelling or
        // other codes leave the current profile untouched.
        if (requestCode == 2002 && resultCode == ProfileNameActivity.RES_CODE) {
            int index = data.getIntExtra("KEY_PROFILE_INDEX", 0);
            boolean modify = data.getBooleanExtra("KEY_PROFILE_MODIFY", false);
            // Choosing another profile or editing one marks the screen as modified; reopening and
            // returning the same unchanged choice does not.
            if (index != profileIndex || modify) {
                isModify = true;
            }
            profileIndex = index;
            profileList = (List<UcMSystem.proto_profile_info>) data.getSerializableExtra("KEY_PROFILE_DATA");
            //将profileName重命名编号
            List<UcMSystem.proto_profile_info> list = new ArrayList<>();
            int defaultIndex=1;
            int manualIndex=1;
            for (int i = 0; i < profileList.size(); i++) {
                UcMSystem.proto_profile_info profile = profileList.get(i);
                boolean isDefault = false;
                boolean isManual = false;
                if(profile.hasIsDefault()) {
                    isDefault = profile.getIsDefault() == 1;
                    isManual = profile.getIsDefault() == 2;
                    // Any earlier "(Manual...)" or "(Default...)" suffix is stripped before a
                    // fresh one is appended, so renaming an already numbered name does not stack
                    // labels. Example: names A, B, C with isDefault 1, 2, 1 become A(Default:1),
                    // B(Manual:1), C(Default:2).
                    profile = profile.toBuilder().setName(profile.getName().replaceAll("\\(Manual.*\\)", "").
                            replaceAll("\\(Default.*\\)", "")
                            + "(" + (isDefault ? "Default:" + defaultIndex : "Manual:" + manualIndex) + ")").build();
                    // Each counter advances only on its own value. A profile with another
                    // isDefault value still gets a Manual label with the current manual count,
                    // which does not advance; profiles without the field are kept unchanged.
                    if (isDefault)
                        defaultIndex++;
                    if (isManual)
                        manualIndex++;
                }
                list.add(profile);
            }
            // Only profile_info receives the numbered names; profileList keeps the names exactly
            // as returned by the profile screen.
            profile_info = list.get(profileIndex);
            updateView();
        }
    }

    private void refreshSimInternet(UcMSystem.proto_internet_info internet_info) {
        this.internet_info = internet_info;
        dataStatus = internet_info.getMobileDataSta() == 1;
        roamingStatus = internet_info.getDataRoamingSta() == 1;
        if (Utils.is5GDevices(NetWorkUtils.getInstence().getBaseInfo().model)) {
            // The device value is converted to a local index with a different lookup for 5G and
            // other devices; updateView and saving rely on that index being valid for the matching
            // list.
            internetType = SelectConvertUtils.getInstance().findInternet(internet_info.getInternetType());
        } else {
            internetType = SelectConvertUtils.getInstance().findInternet4G(internet_info.getInternetType());
        }
        List<UcMSystem.proto_profile_info> list = internet_info.getProfileInfoList();
        // Copied into an ArrayList so it can later be passed to the profile screen as a
        // Serializable extra.
        profileList = new ArrayList<>(list.size());
        profileList.addAll(list);
        isConnected = internet_info.getStatus() == 1;
        profileIndex = internet_info.getProfileIndex();

        //将profileName重命名编号
        List<UcMSystem.proto_profile_info> tmpList = new ArrayList<>();
        int defaultIndex=1;
        int manualIndex=1;
        for (int i = 0; i < profileList.size(); i++) {
            UcMSystem.proto_profile_info profile = list.get(i);
            boolean isDefault = false;
            boolean isManual = false;
            if(profile.hasIsDefault()) {
                isDefault = profile.getIsDefault() == 1;
                isManual = profile.getIsDefault() == 2;
                profile = profile.toBuilder().setName(profile.getName().replaceAll("\\(Manual.*\\)", "").
                        replaceAll("\\(Default.*\\)", "")
                        + "(" + (isDefault ? "Default:" + defaultIndex : "Manual:" + manualIndex) + ")").build();
                if (isDefault)
                    defaultIndex++;
                if (isManual)
                    manualIndex++;
            }
            tmpList.add(profile);
        }
        // An empty list leaves profile_info null, and updateView then shows "N/A". Otherwise the
        // device's profileIndex must lie within the list.
        profile_info = tmpList.isEmpty() ? null : tmpList.get(profileIndex);
        //internet type 为3、无band信息或非本地连接时隐藏band入口
        mBinding.bandLayout.setVisibility(internet_info.getInternetType() == 3
                || !hasBandInfo
                || NetWorkUtils.getInstence().getmLinkType() != Constants.LinkType.LOCAL_LINK ? View.GONE : View.VISIBLE);
    }

    /**
     * Only codes 2 and 3 have labels of their own; every other code, including 0 and 1, shows
     * statusArr[1], and statusArr[0] is never used here.
     */
    private String getStatus(int netSta) {
        switch (netSta) {
            case 2:
                return statusArr[2];
            case 3:
                return statusArr[3];
            default:
                return statusArr[1];
        }
    }

    private void refreshFailover(boolean failover) {
        mWanFragment.setStatus(failover);
    }

    public void setFailoverMessage(UcMSystem.proto_failover_message failover_message) {
        mWanFragment.setFailoverMessage(failover_message);
    }

    private void refreshWanFailover(Protocal0601Parser protocal0601Parser) {
        mWanFragment.setWanInfo(protocal0601Parser);
    }

    private DialogUtils.IPopSelectListener mListener = new DialogUtils.IPopSelectListener() {
        @Override
        public void onSelect(int selectIndex) {
            // On 5G devices the dialog row is mapped to the type index before comparing, so
            // reselecting the current choice does not mark the screen as modified.
            int newType = Utils.is5GDevices(NetWorkUtils.getInstence().getBaseInfo().model)
                    ? internetTypeIndexValue[selectIndex] : selectIndex;
            if (newType != internetType) {
                isModify = true;
            }
            if (Utils.is5GDevices(NetWorkUtils.getInstence().getBaseInfo().model)) {
                internetType = internetTypeIndexValue[selectIndex];
                mBinding.tvMobileDataOption.setText(internetTypeListSelect.get(internetType));
                mInternetTypeDialog.dismiss();
            } else {
                internetType = selectIndex;
                mBinding.tvMobileDataOption.setText(internetTypeList.get(internetType));
                mInternetTypeDialog.dismiss();
            }

            updateView();
        }
    };
    /**
     * Edits made inside the failover fragment mark this screen as modified, the same as the
     * switches and dialogs do.
     */
    private FailoverWanFragment.IFailoverModifyCallback mModifyCallback = new FailoverWanFragment.IFailoverModifyCallback() {
        @Override
        public void onModify() {
            LogUtils.d("----->onModify");
            isModify = true;
            updateView();
        }
    };

    private void setConnectedStatus(int netSta) {
        this.netSta = netSta;
        // Example: status 0 or 1 means not connected with the connect button, 2 means not
        // connected with the disconnect button, 3 means connected with the disconnect button.
        isConnected = netSta == 3;
        btnConnected = netSta < 2;
        updateView();
    }

    private void updateView() {
        mBinding.tvInternetStatus.setText(getStatus(netSta));
        refresh();
        mBinding.mobileDataSwitch.setChecked(dataStatus);
        mBinding.dataRoamingSwitch.setChecked(roamingStatus);
        if (Utils.is5GDevices(NetWorkUtils.getInstence().getBaseInfo().model)) {
            // On 5G devices the text comes from internetTypeListSelect, which is filled only on
            // that branch of initView.
            mBinding.tvMobileDataOption.setText(internetTypeListSelect.get(internetType));
        } else {
            mBinding.tvMobileDataOption.setText(internetTypeList.get(internetType));
        }
        if (profileList == null || profileList.size() == 0) {
            mBinding.tvMobileDataProfile.setText("N/A");
        } else {
            // With a non-empty list this reads profile_info, so that field must already be set.
            mBinding.tvMobileDataProfile.setText(profile_info.getName());
        }
        mBinding.btnInternetStatus.setText(btnConnected ? R.string.common_connect :
                R.string.common_disconnect_btn_text_ios);
    }

}
