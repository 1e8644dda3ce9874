/*
 * Runs the guest Wi-Fi settings screen. It loads the router's guest details through the presenter,
 * shows the switch, per-band SSIDs, password, time limit and rate limit, and sends the edits back
 * on save. onResume shows a loading dialog and starts the presenter, which answers with
 * initGuestNetInfo, showForbidGuestNet or ErrorHandle, and each of these hides that dialog. The
 * time and rate pickers are DialogPlus lists built on first use; they write the chosen value into
 * the presenter's shared Protocal0503Parser. The save handler reads the text fields at the moment
 * of the click.
 */
package com.obrelor.old.router.Anew.GuestNet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.ToolBoxUpFragment.ToolBoxUpFragment;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivityGuestNetBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.old.router.view.dialog.DialogolusAdapter.GuestAdapter;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as three listeners: View.OnClickListener for the two limit rows, and the DialogPlus
 * OnClickListener for the OK and Cancel buttons of the custom rate dialog.
 */
public class GuestNetActivity extends BaseActivity<BasePresenter> implements GuestNetContract.GuestNetView, View.OnClickListener, OnClickListener {


    public static final String TYPE_5G = "5g";
    public static final String TYPE_24G = "2.4g";
    //有无5G
    private boolean has5G;


    @Override
    public void setBarColor() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.guest_net_red).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Created once in onCreate and reused by showWifiRebootDialog and hideWifiRebootDialog.
     */
    private Dialog mWiFiRebootWaiting;
    private GuestNetContract.GuestNetPresente presente;
    DialogPlus mLimitTimeDialogPlus;
    DialogPlus mLimiteNetDialogPlus;
    /**
     * Fixed SSID prefixes reported by the router for each band, empty when there is none; save
     * joins them back onto the edited remainder.
     */
    private String m24gPrefix = "";
    private String m5gPrefix = "";
    /**
     * Full SSIDs as loaded, prefix included.
     */
    private String ssid24G = "";
    private String ssid5G = "";
    /**
     * Labels of the time picker rows, in the display order built by showLimitTimeTip.
     */
    private ArrayList<String> timeArr;
    private NewActivityGuestNetBinding mBinding;
    //是否首次开启wifi
    private boolean isFirstEnable = false;
    ToolBoxUpFragment tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityGuestNetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(com.obrelor.resource.R.string.noConnect_NoConfigure_tip));
        mBinding.idGuestNetLimitSpeed.setOnClickListener(this);
        mBinding.idGuestNetLimitTime.setOnClickListener(this);
        // initPresenter and setPresenter are empty, so this is the only place the presenter is
        // assigned.
        presente = new GuestNetPresente(this);
        // Only toggles visibility; the save handler reads isChecked itself.
        mBinding.idGuestNetSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mBinding.idGuestnetSettingContatin.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        tool = new ToolBoxUpFragment();
        // The fragment is added here, but its title, save action and icon are set in initFragment
        // on each resume.
        getSupportFragmentManager().beginTransaction().add(R.id.id_toolbox_up_contain, tool, "guest").commitAllowingStateLoss();
    }

    private void initFragment() {
        tool.setTitle(getString(com.obrelor.resource.R.string.em_menu_guest_wifi)).setSave(v -> {
            // Settings are sent only when the guest network was on at load or is on now. If it was
            // off and stays off, the handler reports success and closes without contacting the
            // router.
            if (isFirstEnable || mBinding.idGuestNetSwitch.isChecked()) {
            } else {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
                finishActivity();
                return;
            }
            // The presenter call depends on the band count. Each SSID is prefix plus field text,
            // so prefix "G-" and field "home" send "G-home".
            if (has5G) {
                presente.saveGUestSetting(mBinding.idGuestNetSwitch.isChecked() ? 1 : 0, m24gPrefix + mBinding.idGuestNet24gSsid.getText().toString(), m5gPrefix + mBinding.idGuestNet5gSsid.getText().toString(), mBinding.idGuestNetPassword.getText().toString());
            } else {
                presente.saveGuestInfo(mBinding.idGuestNetSwitch.isChecked() ? 1 : 0, m24gPrefix + mBinding.idGuestNet24gSsid.getText().toString(), mBinding.idGuestNetPassword.getText().toString());
            }
        }).setUpIcon(R.mipmap.ic_guest_net).setUpTips(getString(com.obrelor.resource.R.string.router_toolbox_guest_detail_ios));
    }

    @Override
    protected void onResume() {
        // The loading dialog goes up before the presenter starts, so the first response callback
        // can hide it.
        showLoadingDialog();
        presente.start();
        initFragment();
        super.onResume();
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    public void setPresenter(GuestNetContract.GuestNetPresente presente) {

    }

    @Override
    public void initGuestNetInfo(Protocal0503Parser info) {
        hideLoadingDialog();
        if (info == null)
            return;
        // More than one guest detail entry is taken as a 5G band; in the getters, true selects
        // 2.4G and false selects 5G.
        has5G = info.mGuestDetails.length > 1;
        mBinding.guestLayout5g.setVisibility(has5G ? View.VISIBLE : View.GONE);
        mBinding.idGuestNetSwitch.setEnabled(true);
        tool.setSaveButtonEnable(true);
        // Replaces the blocking touch listener that showForbidGuestNet may have installed, so the
        // switch responds again.
        mBinding.idGuestNetSwitch.setOnTouchListener((v, event) -> false);

        m24gPrefix = info.getPrefix(true);
        if (has5G)
            m5gPrefix = info.getPrefix(false);
        // On if either band is enabled.
        mBinding.idGuestNetSwitch.setChecked(info.getEnable(true) == 1 || (has5G && info.getEnable(false) == 1));
        mBinding.idGuestnetSettingContatin.setVisibility(mBinding.idGuestNetSwitch.isChecked() ? View.VISIBLE : View.GONE);

        ssid24G = info.getSsid(true);
        // With no prefix the whole SSID is editable. Otherwise the prefix goes to its own label
        // and only the rest is editable, so "Guest-abc" with prefix "Guest-" shows "abc".
        if ("".equals(m24gPrefix)) {
            mBinding.idGuestNet24gSsid.setHint(com.obrelor.resource.R.string.wifi_ssid_hint);
            mBinding.idGuestNet24gSsid.setText(ssid24G);
        } else {
            mBinding.tv24gPrefix.setText(m24gPrefix);
            mBinding.idGuestNet24gSsid.setText(ssid24G.substring(m24gPrefix.length()));
        }
        if (has5G)
            ssid5G = info.getSsid(false);
        // Without 5G, m5gPrefix and ssid5G keep their earlier values, which are empty on the first
        // load.
        if ("".equals(m5gPrefix)) {
            mBinding.idGuestNet5gSsid.setHint(com.obrelor.resource.R.string.wifi_ssid_hint);
            mBinding.idGuestNet5gSsid.setText(ssid5G);
        } else {
            mBinding.tv5gPrefix.setText(m5gPrefix);
            mBinding.idGuestNet5gSsid.setText(ssid5G.substring(m5gPrefix.length()));
        }
        // Only the 2.4G password is shown, and save sends this one value for every band.
        mBinding.idGuestNetPassword.setText(info.getPasswd(true));
        // 0 or -1 means no limit; any other value is divided by 60 and shown as hours, so 180
        // shows 3.
        String valTime = (info.getLimitTime() == 0 || info.getLimitTime() == -1) ? getString(com.obrelor.resource.R.string.guest_wifi_time_always) : getString(com.obrelor.resource.R.string.guest_hours_int, info.getLimitTime() / 60);
        mBinding.idGuestNetLimitText.setText(valTime);
        // Rates are stored as Mbps times 128, so 1024 shows 8 Mbps.
        String rate = (info.getLimitRate() == 0 || info.getLimitRate() == -1) ? getString(com.obrelor.resource.R.string.common_nolimit) : getString(com.obrelor.resource.R.string.guest_limit_mbps, info.getLimitRate() / 128);
        mBinding.idGuestNetLimitSpeedText.setText(rate);
        //没有速率选项时，隐藏qos选择
        if (info.getRatetToptions().size() == 0) {
            mBinding.idGuestNetLimitTime.setVisibility(View.GONE);
            mBinding.idGuestNetLimitSpeed.setVisibility(View.GONE);
        }
        // Baseline that the save handler compares against.
        isFirstEnable = mBinding.idGuestNetSwitch.isChecked();
    }

    GuestAdapter timeAdapter;

    @Override
    public void showLimitTimeTip(int position) {
        if (mLimitTimeDialogPlus == null) {
            // Runs once. It needs the presenter's info to be loaded already, since it reads the
            // time options from it.
            ArrayList<Integer> timeoptions = presente.getGUestInfo().getTimeoptions();
            timeArr = new ArrayList<>();
            // The first option is appended, and each later option is inserted just before it, so
            // the first option ends up last. Options [a,b,c] give rows [b,c,a].
            for (int i = 0; i < timeoptions.size(); i++) {
                if (i == 0) {
                    timeArr.add(secToString(timeoptions.get(i)));
                } else
                    timeArr.add(i - 1, secToString(timeoptions.get(i)));
            }
            timeAdapter = new GuestAdapter(timeArr, this);
            View viewhead = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            ((TextView) viewhead.findViewById(R.id.dialog_tv_header)).setText(com.obrelor.resource.R.string.router_toolbox_guest_valid_time_title);
            mLimitTimeDialogPlus = DialogPlus.newDialog(mContext)
                    .setAdapter(timeAdapter)
                    .setHeader(viewhead)
                    .setOnItemClickListener((dialog, item, view, itemPosition) -> {
                        if (itemPosition >= 0) {
                            timeAdapter.setSelectPosition(itemPosition);
                            // The last row holds the first option and maps to limit 0. Any other
                            // row r maps back to option r+1.
                            if (itemPosition == timeArr.size() - 1) {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(0));
                            } else {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(presente.getGUestInfo().getTimeoptions().get(itemPosition + 1)));
                            }
                            if (mLimitTimeDialogPlus != null && mLimitTimeDialogPlus.isShowing())
                                mLimitTimeDialogPlus.dismiss();
                        }
                    })
                    .setOnDismissListener(dialog -> {
                        Protocal0503Parser info = presente.getGUestInfo();
                        String valTime = (info.getLimitTime() == 0 || info.getLimitTime() == -1) ? getString(com.obrelor.resource.R.string.guest_wifi_time_always) : getString(com.obrelor.resource.R.string.guest_hours_int, info.getLimitTime() / 60);
                        mBinding.idGuestNetLimitText.setText(valTime);
                    })
                    .create();
        }
        // -1 comes from onClick for an unlimited time and selects the last row.
        if (position == -1)
            timeAdapter.setSelectPosition(timeArr.size() - 1);
        else
            timeAdapter.setSelectPosition(position);
        mLimitTimeDialogPlus.show();
    }


    GuestAdapter netAdapter;


    @Override
    public void showLimitSpeedTip(int position) {
        // The five row labels are fixed and do not depend on the rate options list.
        if (mLimiteNetDialogPlus == null) {
            String net0 = getString(com.obrelor.resource.R.string.common_nolimit);
            String net1 = getString(com.obrelor.resource.R.string.guest_limit_mbps, 2);
            String net2 = getString(com.obrelor.resource.R.string.guest_limit_mbps, 4);
            String net3 = getString(com.obrelor.resource.R.string.guest_limit_mbps, 8);
            String net4 = getString(com.obrelor.resource.R.string.internet_advance_custom);
            netAdapter = new GuestAdapter(new ArrayList<>(Arrays.asList(net0, net1, net2, net3, net4)), this);
            View viewhead = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            ((TextView) viewhead.findViewById(R.id.dialog_tv_header)).setText(com.obrelor.resource.R.string.router_toolbox_guest_share_rate);
            mLimiteNetDialogPlus = DialogPlus.newDialog(mContext)
                    .setHeader(viewhead)
                    .setAdapter(netAdapter)
                    .setOnItemClickListener((dialog, item, view, itemPosition) -> {
                        if (itemPosition >= 0) {
                            netAdapter.setSelectPosition(itemPosition);
                            // Rows below the last option index set 2^(row-1)*256, with the power
                            // cast to int first. Row 0 gives 0 because 0.5 truncates to 0, and
                            // rows 1, 2 and 3 give 256, 512 and 1024, which is 2, 4 and 8 Mbps.
                            if (itemPosition < presente.getGUestInfo().getRatetToptions().size() - 1) {
                                // 0 -> no limit, then 2/4/8 Mbps (rate unit: Mbps * 128)
                                presente.setGUestInfo(presente.getGUestInfo().setLimitRate((int) Math.pow(2, itemPosition - 1) * 256));
                            } else {
                                // The custom row opens the manual entry dialog and flags it for
                                // the dismiss listener below.
                                showHandLimitRate();
                                isHandNet = true;
                            }
                            if (mLimiteNetDialogPlus != null && mLimiteNetDialogPlus.isShowing())
                                mLimiteNetDialogPlus.dismiss();
                        }
                    })
                    .setOnDismissListener(dialog -> {
                        Protocal0503Parser info = presente.getGUestInfo();
                        // After a custom pick, the dialog is shown again and the flag is cleared.
                        // The label is left to the OK handler, which knows the typed value.
                        if (netAdapter.getSelectPosition() == presente.getGUestInfo().getRatetToptions().size() - 1 && isHandNet) {
                            showHandLimitRate();
                            isHandNet = false;
                            return;
                        }
                        String valRate = (info.getLimitRate() == 0 || info.getLimitRate() == -1) ? getString(com.obrelor.resource.R.string.common_nolimit) : getString(com.obrelor.resource.R.string.guest_limit_mbps, info.getLimitRate() / 128);
                        mBinding.idGuestNetLimitSpeedText.setText(valRate);
                    })
                    .create();
        }
        // The position comes from onClick; 4 selects the custom row.
        netAdapter.setSelectPosition(position);
        mLimiteNetDialogPlus.show();
    }


    @Override
    public void showForbidGuestNet() {
        // The switch is forced off, save is disabled, and every touch on the switch is consumed
        // with a failure toast until initGuestNetInfo restores it.
        hideLoadingDialog();
        mBinding.idGuestNetSwitch.setChecked(false);
        isFirstEnable = mBinding.idGuestNetSwitch.isChecked();
        mBinding.idGuestnetSettingContatin.setVisibility(View.GONE);
        tool.setSaveButtonEnable(false);
        mBinding.idGuestNetSwitch.setOnTouchListener((v, event) -> {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_toolbox_guest_all_failed);
                    return true;
                }
        );
    }


    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void showWifiRebootDialog() {
        // The isFinishing check keeps the dialog from being shown or dismissed on a closing
        // window.
        if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
            mWiFiRebootWaiting.show();
        }
    }

    @Override
    public void hideWifiRebootDialog() {
        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing() && !isFinishing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }

    @Override
    public void finishActivity() {
        // Hides the soft keyboard before closing, as onBackPressed also does.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
        // Code 0 also disables the switch; any other code only hides the loading dialog.
        switch (errorCode) {
            case 0:
                mBinding.idGuestNetSwitch.setEnabled(false);
                break;
        }
    }

    /**
     * Any value below 1 means always. Otherwise the value is divided by 60, so 7200 gives 120, and
     * 1 to 59 give 0.
     */
    private String secToString(int sec) {
        if (sec < 1) {
            return getString(com.obrelor.resource.R.string.guest_wifi_time_always);
        } else {
            int min = sec / 60;
            int hour = sec < 60 ? 0 : min;
            return getString(com.obrelor.resource.R.string.guest_hours_int, hour);
        }
    }

    /**
     * Set when the custom rate row is clicked, and consumed and cleared by the rate dialog's
     * dismiss listener.
     */
    boolean isHandNet;
    DialogPlus mHandLimiteNetDialogPlus;
    EditText rateEditText;

    private void showHandLimitRate() {
        // Built once and reused; its buttons are routed to onClick(DialogPlus, View).
        if (mHandLimiteNetDialogPlus == null) {
            View viewInflate = getLayoutInflater().inflate(R.layout.new_layout_guest_hand_qos_dialogplus, null, false);
            rateEditText = viewInflate.findViewById(R.id.id_dialogplus_hand_limit_guest_net);
            mHandLimiteNetDialogPlus = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(viewInflate))
                    .setOnClickListener(this)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm =
                                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    })
                    .create();
        }
        mHandLimiteNetDialogPlus.show();
        // Cleared on each opening, so the field starts blank, and a blank OK means 0.
        rateEditText.setText("");
    }

    @Override
    public void onClick(View v) {
        // The info is null until the presenter has loaded it, and then both rows do nothing.
        Protocal0503Parser info = presente.getGUestInfo();
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (info != null) {
            if (v.getId() == R.id.id_guest_net_limit_time) {
                // Limit 0 or -1 selects the last row. Otherwise the option index minus one gives the
                // row, matching the order built in showLimitTimeTip.
                showLimitTimeTip((info.getLimitTime() == 0 || info.getLimitTime() == -1) ? -1 : info.getTimeoptions().indexOf(info.getLimitTime()) - 1);
            } else if (v.getId() == R.id.id_guest_net_limit_speed) {
                // A rate found in the options maps to its index minus one, so option 1 selects row
                // 0. A rate not found selects the custom row 4.
                showLimitSpeedTip(info.getRatetToptions().contains(info.getLimitRate()) ? info.getRatetToptions().indexOf(info.getLimitRate()) - 1 : 4);
            }
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.id_dialogplus_cancel) {
            dialog.dismiss();
        } else if (id == R.id.id_dialogplus_ok) {
            int value;
            // An empty field counts as 0, which means no limit.
            if (TextUtils.isEmpty(rateEditText.getEditableText()))
                value = 0;
            else {
                try {
                    value = Integer.valueOf(rateEditText.getEditableText().toString());
                } catch (NumberFormatException e) {
                    // Input that is not an int, or that overflows one, shows the maximum in Mbps
                    // and keeps the dialog open.
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.guest_limit_max_tip, presente.getGUestInfo().getMaxLimit() / 128));
                    return;
                }
            }
            // The maximum is converted to Mbps the same way, so a maximum of 12800 allows up to
            // 100.
            boolean result = DetectedDataValidation.VerifyHandBandwidthControl(presente.getGUestInfo().getMaxLimit() / 128, String.valueOf(value));
            if (result) {
                if (presente.getGUestInfo() != null) {
                    // Stored back in 1/128 Mbps units, so 10 becomes 1280.
                    presente.setGUestInfo(presente.getGUestInfo().setLimitRate(value * 128));
                }
                mBinding.idGuestNetLimitSpeedText.setText(value == 0 ? getString(com.obrelor.resource.R.string.common_nolimit) : getString(com.obrelor.resource.R.string.guest_limit_mbps, value));
                dialog.dismiss();
            } else {
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.guest_limit_max_tip, presente.getGUestInfo().getMaxLimit() / 128));
            }
        }
    }
}
