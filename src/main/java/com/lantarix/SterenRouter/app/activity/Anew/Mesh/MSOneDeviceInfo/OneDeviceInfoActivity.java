/*
 * Shows one client device of a mesh router: its name or remark, access type, live speeds, family
 * group and speed limit. It also offers actions to blacklist the device, edit its remark, change
 * its group or set its limit. initViews reads the device from the "hostInfo" intent extra and
 * creates the presenter for its MAC. onCreate then draws the view from that object and asks for
 * the blacklist, and onResume asks for the user group and remarks. The presenter answers through
 * the view callbacks, which store data in fields that later clicks read and update widgets, most
 * of them doing nothing once the activity is finishing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit.DeviceLimitActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.util.NewUtils;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OneDeviceInfoActivity extends BaseActivity<OneDeviceContract.oneDevicePresent>
        implements OneDeviceContract.oneDeviceView {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.dev_access_mark)
    TextView devAccessMark;
    @Bind(R.id.tv_dev_upload)
    TextView tvDevUpload;
    @Bind(R.id.tv_dev_download)
    TextView tvDevDownload;
    @Bind(R.id.tv_one_dev_remark)
    TextView tvOneDevRemark;
    @Bind(R.id.tv_one_dev_group)
    TextView tvOneDevGroup;
    @Bind(R.id.tv_one_dev_detail)
    TextView tvOneDevDetail;
    @Bind(R.id.tv_one_dev_black)
    TextView tvOneDevBlack;
    @Bind(R.id.dev_center_line)
    ImageView devCenterLine;
    @Bind(R.id.remarks_layout)
    RelativeLayout remarksLayout;
    @Bind(R.id.group_layout)
    RelativeLayout groupLayout;
    @Bind(R.id.upload_speed_layout)
    RelativeLayout upLoadLayout;
    @Bind(R.id.download_speed_layout)
    RelativeLayout downLoadLayout;
    @Bind(R.id.dev_other_name)
    TextView mOtherName;
    @Bind(R.id.id_connect_one_device_Qos_item)
    RelativeLayout rlLimit;
    @Bind(R.id.id_device_one_limit_rate_display)
    TextView mLimitRateDisplay;
    /**
     * Mode value compared with application.getMode(); in this mode the speed rows, the limit row
     * and the group row are hidden and speed updates are skipped.
     */
    final private int BRIDGE = 16;
    private String mRemark = "";
    private int upRate = 0, downRate = 0;
    private String mac = "";
    /**
     * Current blacklist rules; null until showBlackList delivers them, and addBlackList refuses to
     * send while it is null.
     */
    private List<Macfilter.mf_rule> mRules;
    private DialogPlus mDialog;
    private int mode = -1;
    /**
     * Count of existing blacklist rules; onClick blocks adding another once this reaches 20.
     */
    private int maxBlackNum = 0;
    private String access = "";
    private String phoneMac = "";
    private List<Onhosts.DevicMarks> marksList;
    /**
     * The device shown on this screen, read from the intent in initViews and used by nearly every
     * method, so the intent must carry a "hostInfo" extra.
     */
    private Onhosts.hostInfo hostInfo;
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    /**
     * These limits and num stay 0 until showLimitRateInfo runs, and onClick passes them to
     * DeviceLimitActivity as they are.
     */
    private int uploadLimit = 0;
    private int downloadLimit = 0;
    private int num = 0;
    /**
     * True at start and after every pause, so each time the screen comes back onResume reloads the
     * group and remarks exactly once.
     */
    private boolean isContinue = true;
    /**
     * Set by refreshView for access codes 3 and 4; it hides the group row.
     */
    private boolean isGuest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_one_device_info);
        // Binding must come before initValues, which touches the bound views, and presenter and
        // hostInfo must already be set here or refreshView and getBlackList fail.
        ButterKnife.bind(OneDeviceInfoActivity.this);
        initValues();
        // The loading dialog is hidden again by showFamily, ErrorHandle or showGetError.
        showLoadingDialog();
        presenter.getBlackList();
    }


    private void initValues() {

        mode = application.getMode();

        // In bridge mode the speed and limit rows are hidden; otherwise they are shown before
        // refreshView applies its own limit-row check.
        if (mode == BRIDGE) {
            downLoadLayout.setVisibility(View.GONE);
            upLoadLayout.setVisibility(View.GONE);
            rlLimit.setVisibility(View.GONE);
        } else {
            downLoadLayout.setVisibility(View.VISIBLE);
            upLoadLayout.setVisibility(View.VISIBLE);
            rlLimit.setVisibility(View.VISIBLE);
        }


        // refreshView sets rlLimit visibility again from the capability check, keeping it hidden
        // in bridge mode.
        refreshView();

    }


    private void refreshView() {
        // The phone's own MAC, compared with the device MAC below to hide the blacklist button for
        // the phone running the app.
        phoneMac = Utils.getMacAddr();

        int dRate = hostInfo.getDownrate();
        int uRate = hostInfo.getUprate();

        // The speeds come from the intent snapshot; refreshSpeed later replaces them with values
        // from showSuccess.
        tvDevDownload.setText("" + NewUtils.formateSpeedKB_toMb(dRate));
        tvDevUpload.setText("" + NewUtils.formateSpeedKB_toMb(uRate));

        rlLimit.setVisibility(mode != BRIDGE && Utils.IsModleCmdAlive(2334) ? View.VISIBLE : View.GONE);

        // A zero resource id means there is no specific icon, so the generic icon is shown with
        // the device type name beside it.
        int resourseId = Utils.getDeviceLogId(hostInfo.getEthaddr());
        String otherName = Utils.getDevTypeName(mac);

        if (resourseId == 0) {
            mOtherName.setVisibility(View.VISIBLE);
            mOtherName.setText(Utils.getFiveFormatName(otherName));
            devCenterLine.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            mOtherName.setVisibility(View.GONE);
            devCenterLine.setImageResource(resourseId);
        }

        // Access codes: 0 wired, 1 2.4 GHz, 2 5 GHz, 3 and 4 guest; any other code leaves access
        // unchanged, which is the empty string on first run.
        switch (hostInfo.getAccess()) {
            case 0:
                access = getString(R.string.mesh_access_wired);
                break;
            case 1:
                access = getString(R.string.one_dev_info_access_24g);
                break;
            case 2:
                access = getString(R.string.one_dev_info_access_5g);
                break;
            case 3:
                access = getString(R.string.mesh_dev_info_title_guest_access);
                isGuest = true;
                break;
            case 4:
                access = getString(R.string.mesh_dev_info_title_guest_access);
                isGuest = true;
                break;
            default:
                break;
        }

        // An offline device shows the offline text instead of its access type.
        if (hostInfo.getOnline()) {
            devAccessMark.setText(access);
        } else {
            devAccessMark.setText(getString(R.string.common_offline));
        }

        LogUtil.i(className, "mac=" + mac + "--phonemac=" + phoneMac + "--" + hostInfo.getAccess());
        // The MAC match ignores case. A device that is this phone or is wired (access 0) gets no
        // blacklist button.
        if (mac.equalsIgnoreCase(phoneMac) || hostInfo.getAccess() == 0) {
            tvOneDevBlack.setEnabled(false);
            tvOneDevBlack.setVisibility(View.GONE);
        } else {
            tvOneDevBlack.setEnabled(true);
            tvOneDevBlack.setVisibility(View.VISIBLE);
        }

        if (!isGuest && mode != BRIDGE) {
            groupLayout.setVisibility(View.VISIBLE);
        } else {
            groupLayout.setVisibility(View.GONE);
        }

        // The cached remarks give a name at once, before showRemarks brings fresh ones.
        marksList = application.getMarksList();
        if (marksList != null) {
            initDevName(marksList);
        }
    }


    private void showAddBlacklistDialog() {
        // The bottom sheet is built on the first call and reused afterwards, so its listener is
        // set up only once.
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView title = (TextView) view.findViewById(R.id.dialog_title);
            title.setText(R.string.mesh_devinfo_addBlack_title);
            TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
            confirm.setText(R.string.mesh_blacklist);

            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((dialog, v) -> {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The sheet is dismissed before addBlackList so it is closed when
                                // the save popup appears.
                                dialog.dismiss();
                                addBlackList();
                                break;
                            default:
                                break;
                        }
                    })
                    .create();
        }
        mDialog.show();
    }

    private void addBlackList() {
        // mRules stays null until showBlackList runs, so a confirm before the list arrives shows
        // the failure toast and no popup.
        if (mRules == null) {
            CustomToast.ShowCustomToast(R.string.mesh_toast_add_black_failed);
            return;
        }
        if (hostInfo == null) {
            return;
        }
        // This popup stays until showAddSuccess or showAddError hides it.
        PopUtil.showSavePop(context, R.string.common_saving);
        Macfilter.mf_rule rule = Macfilter.mf_rule.newBuilder()
                .setEthaddr(mac).setName(hostInfo.getName()).build();
        // The new rule goes first, followed by every existing rule, so the request carries the
        // whole list plus one. Mode is 0 and the timestamp is the current time in milliseconds.
        Macfilter.mf_lists lists = Macfilter.mf_lists.newBuilder().addRules(rule).addAllRules(mRules)
                .setMode(0).setTimestamp(System.currentTimeMillis()).build();
        presenter.addBlackList(lists);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloading after each pause picks up remark and group changes made on screens launched
        // from here.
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
    protected void initViews() {
        // The extra must be present, since getEthaddr is called on it straight away.
        hostInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("hostInfo");
        mac = hostInfo.getEthaddr();

        // The presenter is keyed by this device's MAC, and onCreate relies on it existing before
        // getBlackList.
        presenter = new OneDevicePresenter(this, mac);
    }


    @Override
    public void setPresenter(OneDeviceContract.oneDevicePresent presenter) {
    }

    @OnClick({R.id.iv_normal_back, R.id.tv_one_dev_detail, R.id.tv_one_dev_black, R.id.remarks_layout,
            R.id.group_layout, R.id.id_connect_one_device_Qos_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_normal_back:
                finish();
                break;
            case R.id.tv_one_dev_detail:

                Intent intent = new Intent(context, EquipmentDetailsActivity.class);
                intent.putExtra("hostInfo", hostInfo);
                startActivity(intent);
                break;
            case R.id.tv_one_dev_black:

                // With 20 rules delivered by showBlackList, a tap shows the limit toast and no
                // dialog. Before the list arrives the count is still 0, so the dialog opens and
                // addBlackList shows the failure toast.
                if (maxBlackNum >= 20) {
                    CustomToast.ShowCustomToast(R.string.error_max_black_list_tip);
                    return;
                }

                showAddBlacklistDialog();
                break;
            case R.id.remarks_layout:

                EventConstant.recordCustomEvent("deviceListDetailMark");

                Intent intent2 = new Intent(context, RemarksActivity.class);
                // The remark screen receives the text currently shown, which may be the product
                // name or the unknown-product text rather than a saved remark.
                intent2.putExtra("Remarks", tvOneDevRemark.getText().toString());
                intent2.putExtra("Mac", mac);
                startActivity(intent2);
                break;
            case R.id.group_layout:
                Intent s_intent = new Intent(context, GroupSelectActivity.class);
                s_intent.putExtra("hostInfo", hostInfo);
                // userGroup and familyGroup are still null if showUser or showFamily has not run
                // yet. The key "familyUserGrouop" must match the receiver's key exactly.
                s_intent.putExtra("familyUserGrouop", userGroup);
                s_intent.putExtra("familyGroup", familyGroup);
                startActivity(s_intent);

                break;
            //QOS限速
            case R.id.id_connect_one_device_Qos_item:
                Intent intent3 = new Intent(context, DeviceLimitActivity.class);
                intent3.putExtra("ethaddr", hostInfo.getEthaddr());
                intent3.putExtra("upLimit", uploadLimit);
                intent3.putExtra("downLimit", downloadLimit);
                intent3.putExtra("num", num);
                startActivity(intent3);
                break;
            default:
                break;
        }

    }


    @Override
    public void ErrorHandle(int errorCode) {

        // Any presenter error ends the loading state and changes nothing else.
        hideLoadingDialog();

    }

    @Override
    public void toNextActivity(Class c) {

    }


    @Override
    public void showSuccess(List<Onhosts.hostInfo> list) {
        if (!isFinishing()) {
            // Only the first entry whose MAC matches exactly (case-sensitive, unlike refreshView)
            // updates the speeds.
            for (Onhosts.hostInfo info : list) {
                String infoMac = info.getEthaddr();
                if (infoMac.equals(mac)) {
                    upRate = info.getUprate();
                    downRate = info.getDownrate();
                    refreshSpeed(upRate, downRate);
                    break;
                }

            }
        }
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> list) {
        if (!isFinishing()) {
            // The list is stored in the application so refreshView can show the names at once next
            // time.
            application.setMarksList(list);
            initDevName(list);
        }
    }

    private void initDevName(List<Onhosts.DevicMarks> list) {


        // If no mark matches, mRemark keeps its earlier value, which starts as the empty string.
        for (Onhosts.DevicMarks marks : list) {
            if (marks.getEthaddr().equals(mac)) {
                mRemark = marks.getRemark();
                break;
            }
        }

        if (!isFinishing()) {
            String productName = hostInfo.getName();

            // Priority is remark, then product name, then the unknown-product text; for example an
            // empty remark and the name "Laptop" show "Laptop" in both the body and the title.
            tvOneDevRemark.setText(mRemark.equals("") ? (productName
                    .equals("") ? getString(R.string.router_devlist_unknown_product) : productName) : mRemark);
            tvTitleName.setText(mRemark.equals("") ? (productName
                    .equals("") ? getString(R.string.router_devlist_unknown_product) : productName) : mRemark);
        }

    }

    @Override
    public void showGetError(int errorCode) {

        // Only error code 546 puts the no-data text in the group row; every error hides the
        // loading dialog.
        if (errorCode == 546 && !isFinishing()) {
            tvOneDevGroup.setText(R.string.common_none_data);
        }

        hideLoadingDialog();

    }

    @Override
    public void showAddSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
            // After 1500 ms the activity finishes on the main thread, giving the success popup
            // time to be seen.
            Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> finish());
        }

    }

    @Override
    public void showAddError() {
        // This runs even while finishing, so the save popup is always cleared after a failed add.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_black_failed);
    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> mRules) {
        if (!isFinishing()) {
            // The rules are held as a separate list, and its size feeds the 20-entry check in
            // onClick.
            this.mRules = new ArrayList<>();
            this.mRules.addAll(mRules);
            maxBlackNum = this.mRules.size();
        }
    }

    @Override
    public void showBlackError(int code) {


    }

    @Override
    public void showFamily(String familyName, Family.familyGroup familyGroup) {

        if (!isFinishing()) {
            this.familyGroup = familyGroup;

            if (tvOneDevGroup != null) {
                // An empty family name shows the no-data text; the null check guards a view that
                // unbind may have cleared.
                tvOneDevGroup.setText(familyName.equals("") ? getString(R.string.common_none_data) : familyName);
            }

            hideLoadingDialog();
        }
    }

    @Override
    public void showUser(Family.UserGroup userGroup) {
        if (!isFinishing()) {
            // Stored only for passing to GroupSelectActivity from onClick.
            this.userGroup = userGroup;
        }
    }

    private void refreshSpeed(int mUpRate, int mDownRate) {
        if (!isFinishing()) {
            LogUtil.i(className, "上传=" + mUpRate + "--下载=" + mDownRate);
            // In bridge mode the speed rows are hidden, so the new values are logged but not
            // shown.
            if (mode != BRIDGE) {
                tvDevDownload.setText("" + NewUtils.formateSpeedKB_toMb(mDownRate));
                tvDevUpload.setText("" + NewUtils.formateSpeedKB_toMb(mUpRate));
            }
        }
    }

    @Override
    public void showLimitRateInfo(int upLimit, int downLimit, int num) {
        // The values are stored before the finishing check, so the limit screen gets the latest
        // values even if the display is skipped.
        this.uploadLimit = upLimit;
        this.downloadLimit = downLimit;
        this.num = num;
        if (!isFinishing() && mLimitRateDisplay != null) {
            mLimitRateDisplay.setText(getString(R.string.router_devlist_curr_up_down, formatLimitSpeed(upLimit),
                    formatLimitSpeed(downLimit)));
        }
    }

    /**
     * Limits are in KB/s: 0 or -1 means unlimited; 512 gives "512KB/s"; 1536 gives round(15.0)/10
     * = "1.5MB/s"; 2097152 gives round(20.0)/10 = "2.0GB/s".
     */
    private String formatLimitSpeed(int limit) {
        String speed = "";
        if (limit == 0 || limit == -1) {
            speed = getString(R.string.common_nolimit);
        } else {
            //kb
            if (limit < 1024) {
                speed = limit + "KB/s";
            } else if (limit < 1024 * 1024) {
                speed = Math.round(limit / 102.4) / 10.0f + "MB/s";
            } else {
                speed = Math.round(limit / 102.4 / 1024.0) / 10.0f + "GB/s";
            }
        }
        return speed;
    }
}
