/*
 * Shows and edits a mesh router's guest Wi-Fi settings. At start the presenter is asked for the
 * master device's software version and for the guest configuration. Its callbacks (showSetting,
 * getMeshSoftVer, setPH_Sign, showChoiceTime) fill the switch, SSID, password, valid-time and
 * countdown views. Saving copies the text fields into each loaded WLAN entry, or into two new
 * ones, and wraps them with the switch state, the time options and the current timestamp. The
 * result goes to presenter.setGuestCfg, and showSaveSuccess or showSaveFailed closes the saving
 * popup. The valid time is picked in GuestValidTimeActivity and comes back through
 * onActivityResult, and while time is left a one-second timer counts down and reloads the
 * configuration at zero.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.ShareImgUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivitySettingGuestBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.Protocal1903Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GuestNetworkActivity extends BaseActivity<GuestNetContract.guestNetPresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GuestNetContract.guestNetView, TextWatcher {
    private MeshActivitySettingGuestBinding mBinding;
    private boolean mStatus = false;
    private String wifiName = "";
    private String password = "";
    /**
     * Guest network lifetime in seconds, written into every WLAN entry on save. Values below 1
     * display as never closing, and -1 is the value before any configuration arrives.
     */
    private int timeOut = -1;
    /**
     * Remaining seconds reported in the first WLAN entry, decremented once per tick by
     * circleRequest.
     */
    private int left = 0;
    /**
     * Copied from the enabled flag of the last loaded configuration, so the switch does not change
     * it. It controls the share button, the countdown row and whether showLeft schedules ticks.
     */
    private boolean countDown = false;
    /**
     * The first switch change after creation, and a change made by showSetting, only update the
     * view. Other turn-offs send a disable request at once.
     */
    private boolean isFirst = true;
    private int FILE_REQUEST_CODE = 201;
    private String mSoftVer = "";
    /**
     * Last configuration received in showSetting. It is the base of the disable request and
     * supplies bands and time options when saving.
     */
    private Protocal1903Parser protocal1903Parser;
    /**
     * WLAN entries of the loaded configuration. submitData copies each one and overwrites only
     * SSID, password and timeout.
     */
    private List<Wlan.WlanCfg> mWlanList;

    /**
     * Set through setPH_Sign. Together with the software-version check, it makes submitData
     * require a complex password.
     */
    private boolean isPH_CEN = false;

    /**
     * Time options in seconds from the router. mTimeList holds the same values as the int array
     * passed to the picker.
     */
    private List<Integer> mOptions;
    private int[] mTimeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MeshActivitySettingGuestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // Both requests are sent before the views are set up; their answers arrive later through
        // the view callbacks below.
        presenter.getMasterDev();
        presenter.getGuestCfg();

        mBinding.header.headerTitle.setText(R.string.em_menu_guest_wifi);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnAdd.setImageResource(com.obrelor.old.router.R.mipmap.ic_share_icon);

        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.btnAdd.setOnClickListener(this);
        mBinding.meshGuestValidtimeWrap.setOnClickListener(this);
        mBinding.meshSettingWifiShare.setOnClickListener(this);
        mBinding.wifiSettingsBtn24gSwitch.setOnCheckedChangeListener(this);

        mBinding.meshGuestSsid.addTextChangedListener(this);
        mBinding.meshGuestPassword.addTextChangedListener(this);

        mBinding.meshGuestPassword.setTypeface(Typeface.DEFAULT);
        // The password watcher is given 63 and the SSID watcher 32.
        mBinding.meshGuestPassword.addTextChangedListener(new Utils.EditChangedListener(63));
        // filterPass removes the characters Utils.filterASCII drops, and any spaces, from typed or
        // pasted text.
        mBinding.meshGuestPassword.setFilters(new InputFilter[]{filterPass});
        mBinding.meshGuestSsid.addTextChangedListener(new Utils.EditChangedListener(32));
    }

    @Override
    protected void initPresenter() {
        presenter = new GuestNetPresenter(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // The save button is enabled when the SSID is not empty and the password is either empty
        // or at least 8 bytes long. For example, "abc" disables it, while "" or "abcdefgh" enables
        // it.
        Boolean enable = !"".equals(mBinding.meshGuestSsid.getText().toString()) &&
                ("".equals(mBinding.meshGuestPassword.getText().toString()) || mBinding.meshGuestPassword.getText().toString().getBytes().length >= 8);
        mBinding.meshSettingWifiShare.setEnabled(enable);
    }

    /**
     * 系统分享
     */
    private void chooseSysShare() {
        // Uses wifiName and password as last loaded or saved, not the current field text.
        String shareTxt = getString(R.string.mesh_setting_wifi_share_content, wifiName,password);
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // If ShareImgUtil returns no image URI, the same text is shared as plain text instead.
        Uri uri = ShareImgUtil.ChangeViewToImg(mContext, shareTxt);
        LogUtil.i(TAG,"uri="+uri);
        if(uri == null){
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_content,wifiName,password));
        }else{
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onBackPressed() {
        View view=getCurrentFocus();
        if(view!=null){
            InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.btn_add) {
            String[] permissions = new String[] {
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
            };
            // Only write permission is checked. If it is missing on API 23 or later, both storage
            // permissions are requested and sharing continues in onRequestPermissionsResult.
            if (PermissionUtil.hasPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                chooseSysShare();
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    requestPermissions(permissions, FILE_REQUEST_CODE);
                }
            }
        }else if (id == com.obrelor.old.router.R.id.mesh_guest_validtime_wrap) {
            // The picker opens only after showChoiceTime has received a non-empty option list.
            if(mOptions!=null&&mOptions.size()>0){
                Intent intent=new Intent(GuestNetworkActivity.this,GuestValidTimeActivity.class);
                Bundle bundle=new Bundle();
                bundle.putIntArray("timeArray",mTimeList);
                // A timeOut of 1 or less is passed as -1, so the picker marks the -1 option. For
                // example, 0 becomes -1.
                bundle.putInt("time",timeOut<=1?-1:timeOut);
                intent.putExtras(bundle);
                startActivityForResult(intent,1000);//跳转页面请求码
            }else{
                CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
            }
        } else if (id == com.obrelor.old.router.R.id.mesh_setting_wifi_share) {
            // The popup is shown before validation, so every early return in submitData must hide
            // it again.
            PopUtil.showSavePop(mContext,R.string.common_saving);
            submitData();
        }

    }

    private void submitData() {
        wifiName = mBinding.meshGuestSsid.getText().toString();
        password = mBinding.meshGuestPassword.getText().toString();

        // The strong-password rule applies when either the version string or the flag set by
        // setPH_Sign marks the device.
        if ((Utils.is_PH_CEN_Devices(mSoftVer) || isPH_CEN)) {
            if (!DetectedDataValidation.isComplexityMatches(password)) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.ph_strong_pwd_tips);
                return;
            }
        }

        List<Wlan.WlanCfg> wlanList = new ArrayList<>();
        // Entries are merged from the loaded ones so their band and other fields are kept. Only
        // SSID, password and timeout change.
        if (mWlanList != null && mWlanList.size() > 0) {
            for (int i = 0; i < mWlanList.size(); i++) {
                wlanList.add(Wlan.WlanCfg.newBuilder().mergeFrom(mWlanList.get(i))
                        .setSsid(wifiName)
                        .setPasswd(password)
                        .setTimeout(timeOut)
                        .build());
            }
        } else {
            // With no loaded entries, two entries are built. Bands come from the parser when it
            // has them, otherwise they default to 2G and 5G.
            Wlan.WlanCfg guestCfg24g = Wlan.WlanCfg.newBuilder()
                    .setSsid(wifiName)
                    .setPasswd(password)
                    .setBand(protocal1903Parser != null && protocal1903Parser.getWlanCfgAll().getWlanCount() > 0 ? protocal1903Parser.getWlanCfgAll().getWlan(0).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .setTimeout(timeOut)
                    .build();
            Wlan.WlanCfg guestCfg5g = Wlan.WlanCfg.newBuilder()
                    .setSsid(wifiName)
                    .setPasswd(password)
                    .setBand(protocal1903Parser != null && protocal1903Parser.getWlanCfgAll().getWlanCount() > 1 ? protocal1903Parser.getWlanCfgAll().getWlan(1).getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .setTimeout(timeOut)
                    .build();
            wlanList.add(guestCfg24g);
            wlanList.add(guestCfg5g);
        }

        // The option list from the loaded configuration is sent back unchanged when present.
        Wlan.WlanTimeChoice timeChoice=null;
        if (protocal1903Parser!=null){
            Wlan.WlanCfgAll all= protocal1903Parser.getWlanCfgAll();
            if (all!=null){
                timeChoice=all.getTimeout();
            }
        }
        //若timeChoice为null,则添加默认值选项
        if (timeChoice==null){
            timeChoice= Wlan.WlanTimeChoice.newBuilder()
                    .addOption(4*60*60)
                    .addOption(8*60*60)
                    .addOption(-1)
                    .build();
        }

        // The enable flag is the switch state at save time, so turning the switch on takes effect
        // only through this save.
        Wlan.WlanCfgAll guestCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlanList)
                .setEnable(mStatus)
                .setFromApp(true)
                .setTimeout(timeChoice)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setGuestCfg(guestCfgAll);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used in onClick, and 1001 is the code GuestValidTimeActivity
        // sets when a row is tapped. Leaving the picker with back changes nothing.
        if (requestCode==1000&&resultCode==1001){
            // The fallback -2 is below 1, so secToString shows it as never closing.
            int time = data.getIntExtra("time", -2);
            mBinding.meshGuestValidTime.setText(secToString(time));
            timeOut=time;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share chooser opens whatever the grant results are.
        if (requestCode == FILE_REQUEST_CODE) {
            chooseSysShare();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 根据开关状态初始化控件显示值
     */
    private void initValue(){
        // Fields show only while the switch is on. The countdown row also needs countDown and a
        // positive timeOut.
        mBinding.meshGuestWifiContentWrap.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        mBinding.header.btnAdd.setVisibility(countDown ? View.VISIBLE : View.GONE);
        if (countDown){
            mBinding.meshGuestClosetimeWrap.setVisibility(!mStatus || timeOut <= 0 ? View.GONE : View.VISIBLE);
        }else {
            mBinding.meshGuestClosetimeWrap.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == com.obrelor.old.router.R.id.wifi_settings_btn_24g_switch) {
            mStatus = b;
            initValue();
            // Turning the switch on sends nothing by itself; the new state is sent only when the
            // user saves.
            if (isFirst) {
                isFirst = false;
            } else if (!mStatus) {
                // Without a loaded configuration, turning the switch off only changes the view.
                if (protocal1903Parser != null){
                    // The disable request is the loaded configuration with enable set to false and
                    // a fresh timestamp, so the stored SSID and password are resent unchanged.
                    Wlan.WlanCfgAll  guestCfgAll =protocal1903Parser.getWlanCfgAll().toBuilder().setEnable(false).setTimestamp(System.currentTimeMillis()).build();
                    presenter.setGuestCfg(guestCfgAll);
                    PopUtil.showSavePop(mContext,R.string.common_saving);
                }
            }
        }
    }

    @Override
    public void setPresenter(GuestNetContract.guestNetPresenter presenter) {

    }

    @Override
    public void showSetting(Protocal1903Parser protocal1903Parser) {
        if (isFinishing())
            return;
        this.protocal1903Parser = protocal1903Parser;

        Wlan.WlanCfgAll guestCfgAll = protocal1903Parser.getWlanCfgAll();
        if (guestCfgAll == null)
            return;
        mWlanList = guestCfgAll.getWlanList();
        // A configuration with no WLAN entries leaves all fields and flags untouched.
        if (mWlanList != null && mWlanList.size() > 0) {
            Wlan.WlanCfg wlanCfg = mWlanList.get(0);
            mStatus = guestCfgAll.getEnable();
            countDown = mStatus;

            // Options are stored before the fields are filled, so the picker can open right after
            // a load.
            showChoiceTime(guestCfgAll.getTimeout().getOptionList());

            // isFirst is set only when setChecked will really fire onCheckedChanged, so this
            // change does not send a disable request. If the state already matches, no callback
            // fires and the flag stays as it was.
            if (mBinding.wifiSettingsBtn24gSwitch.isChecked() != mStatus) isFirst = true;
            mBinding.wifiSettingsBtn24gSwitch.setChecked(mStatus);
            wifiName =  wlanCfg.getSsid();
            password =  wlanCfg.getPasswd();
            mBinding.meshGuestSsid.setText(wifiName);
            mBinding.meshGuestPassword.setText(password);
            // Timeout and remaining time are read from the first entry only.
            timeOut =  wlanCfg.getTimeout();
            left =  wlanCfg.getLeft();
            mBinding.meshGuestValidTime.setText(secToString(timeOut));
            initValue();

            // Hides the countdown row when no time is left, even if initValue just showed it.
            if (left <= 0){
                mBinding.meshGuestClosetimeWrap.setVisibility(View.GONE);
            }else {
                showLeft(left);
            }
        }
    }

    /**
     * Each tick calls this again, so the countdown repeats every second while countDown holds.
     */
    public void showLeft(int left) {
        if (countDown){
            mBinding.meshGuestClosetimeDesc.setText(secToTimeString(left));
            circleRequest();
        }
    }

    @Override
    public void showSaveSuccess() {
        PopUtil.hideSavePop(true,R.string.common_save_successfully);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    @Override
    public void getMeshSoftVer(String softWare_Version) {
        this.mSoftVer = softWare_Version;
        // Matching devices show the help panel right away. Other devices are checked again through
        // presenter.getPLDT.
        if (Utils.is_PH_CEN_Devices(softWare_Version)) {
            showHelpInfo();
            setPH_Sign(true);
        } else {
            presenter.getPLDT();
        }
    }

    @Override
    public void showHelpInfo() {
        mBinding.meshPhStrongPwdHelp.getRoot().setVisibility(View.VISIBLE);
    }


    @Override
    public void hideHelpInfo() {
        mBinding.meshPhStrongPwdHelp.getRoot().setVisibility(View.GONE);
    }



    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void showError(int code) {

    }

    @Override
    public void setPH_Sign(boolean isPH_CEN) {
        this.isPH_CEN = isPH_CEN;
        if (isPH_CEN) {
            showHelpInfo();
        } else {
            hideHelpInfo();
        }
    }

    @Override
    public void showChoiceTime(List<Integer> timeList) {
        mOptions=timeList;
        // A null or empty list leaves the previous mTimeList in place.
        if(mOptions!=null&&mOptions.size()>0){
            mTimeList=new int[mOptions.size()];
            for(int i=0;i<mOptions.size();i++){
                mTimeList[i]= (int) mOptions.get(i);
            }
        }
    }

    /**
     * 剩余时间倒计时的订阅
     */
    Subscriber mTimeSubscriber;

    @Override
    protected void onDestroy() {
        if (mTimeSubscriber!=null&&!mTimeSubscriber.isUnsubscribed()){
            mTimeSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 一秒后刷新剩余时间,倒计时结束时重新获取访客网络配置
     */
    private void circleRequest() {
        // Cancelling first keeps a reload from running two countdowns at once.
        if (mTimeSubscriber!=null&&!mTimeSubscriber.isUnsubscribed()){
            mTimeSubscriber.unsubscribe();
        }
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs when the subscription is made, so the field refers to this
                        // timer before it fires.
                        mTimeSubscriber=this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // At zero the configuration is reloaded; showSetting restarts the
                        // countdown if the router still reports time left.
                        left --;
                        if (left > 0){
                            showLeft(left);
                        }else {
                            //获取guest信息
                            presenter.getGuestCfg();
                        }
                    }
                });
    }

    /**
     * For example, 45 gives 45 seconds, 600 gives 10 minutes, and 5400 gives 90 minutes, shown as
     * 1 hour 30 minutes.
     */
    private String secToTimeString(int left) {
        int mins = left / 60;
        if (left < 60){
            return getString(R.string.mesh_setting_guest_valid_time_count,getString(R.string.common_format_seconds,left));
        }
        if (mins < 60){
            return getString(R.string.mesh_setting_guest_valid_time_count,getString(R.string.common_format_min,mins));
        }

        int hours = mins / 60;
        mins = mins % 60;
        return getString(R.string.mesh_setting_guest_valid_time_count,getString(R.string.common_format_hm, hours, mins));
    }

    /**
     * Shows whole hours, rounded down. For example, 14400 gives 4 and 1800 gives 0.
     */
    private String secToString(int time){
        if (time<1) {
            return getString(R.string.guest_wifi_time_always); /** 永不关闭 */
        }
        int mins = time / 60;
        int hours = mins < 60 ? 0 : mins / 60;
        return getString(R.string.guest_hours_int, hours);
    }

    /**
     * Returning null keeps the input as typed; otherwise the filtered text replaces it, so "a b"
     * is inserted as "ab".
     */
    InputFilter filterPass = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            String in = source.subSequence(start, end).toString();
            String str = Utils.filterASCII(in);// 过滤特殊字符
            str = str.replace(" ", ""); // 过滤空格

            return str.equals(in) ? null : str;
        }
    };
}
