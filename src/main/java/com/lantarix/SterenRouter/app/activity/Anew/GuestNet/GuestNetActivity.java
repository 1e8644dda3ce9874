/*
 * Shows and edits the router's guest Wi‑Fi settings. On each resume it shows a loading dialog and
 * starts the presenter, which reports back through the GuestNetView callbacks, above all
 * initGuestNetInfo, which fills the switch, SSID fields, password and limit labels from a
 * Protocal0503Parser. The time picker, the rate picker and the manual-rate dialog write the chosen
 * limit straight into the presenter's parser through setGUestInfo. SSIDs, password and switch
 * state are read from the views only when the toolbox fragment's save button is pressed. Each SSID
 * is shown split into a fixed prefix label and an editable rest, and the two are joined again on
 * save.
 */
package com.lantarix.SterenRouter.app.activity.Anew.GuestNet;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ToolBoxUpFragment.ToolBoxUpFragment;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.app.view.dialog.DialogolusAdapter.GuestAdapter;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0503Parser;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *新版-宾客网络
 */

public class GuestNetActivity extends BaseActivity implements View.OnClickListener,GuestNetContract.GuestNetView, OnClickListener {
    /**
     * Created once by initFragment and holds the title, icon and save button; initGuestNetInfo and
     * showForbidGuestNet call setSaveButtonEnable on it, so it has to exist before those callbacks
     * run.
     */
    ToolBoxUpFragment toolboxFragment;

    @Bind(R.id.id_guest_net_switch)
    ToggleButton guestSwitch;

    @Bind(R.id.id_guest_net_24g_ssid)
    CleanableEditText m24Gssid;

    @Bind(R.id.guest_layout_5g)
    RelativeLayout guestLayout5G;

    @Bind(R.id.id_guest_net_5g_ssid)
    CleanableEditText m5Gssid;

    @Bind(R.id.id_guest_net_password)
    DisplayPasswordEditText mPassword;

    GuestAdapter timeAdapter;
    GuestAdapter speedAdapter;

    //auto to record whether router has two ssid
    private boolean has5G ;

    //record profix for ssid
    private String m24gPrefix = "";

    //record profix for ssid
    private String m5gPrefix = "";

    /**
     * Time picker labels in dialog order: option 0 of getTimeoptions is moved to the end, so row
     * p, for any row but the last, stands for option p+1.
     */
    private ArrayList<String> timeArr;

    //保存没有隐藏前缀的ssid
    private String ssid24G = "";

    //保存没有隐藏前缀的ssid
    private String ssid5G = "";

    /**
     * Owns the Protocal0503Parser that every picker and click handler reads through getGUestInfo
     * and updates through setGUestInfo.
     */
    private GuestNetContract.GuestNetPresente presente;

    //手动限速输入框
    EditText handLimitInput;
    //标志用户选择速率窗口下面的手动选项
    boolean handLimitPending=false;

    /**
     * 宾客网络时间选择弹窗
     */
    @Bind(R.id.id_guest_net_limit_time)
    RelativeLayout limitTimeItem;

    @Bind(R.id.id_guest_net_limit_text)
    TextView limitTimeState;

    /**
     * Built on first use and reused afterwards, except on SDK 15 and below, where it is rebuilt on
     * every open; the speed dialog follows the same rule.
     */
    DialogPlus timeOptionsDialog;

    /**
     * 宾客网络速率选择弹窗
     */
    @Bind(R.id.id_guest_net_limit_speed)
    RelativeLayout limitSpeedItem;

    @Bind(R.id.id_guest_net_limit_speed_text)
    TextView limitSpeedState;

    DialogPlus speedOptionsDialog;

    /**
     * dialogplus for hand
     */
    DialogPlus handLimitDialog;

    @Bind(R.id.id_guestnet_setting_contatin)
    LinearLayout mSettingContatin;

    @Bind(R.id.tv_24g_prefix)
    TextView tv24gPrefix;

    @Bind(R.id.tv_5g_prefix)
    TextView tv5gPrefix;

    private Dialog mWiFiRebootWaiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_guest_net);
        // Binding has to follow setContentView, because the generated binder looks every view up
        // in the inflated layout and fails on a missing one; the listeners set below use the bound
        // fields.
        ButterKnife.bind(this);
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string.wifi_rebooting_wait));

        limitSpeedItem.setOnClickListener(this);
        limitTimeItem.setOnClickListener(this);

        //init presenter
        presente=new GuestNetPresente(this);

        // Only shows or hides the settings block; the switch state itself reaches the router only
        // on save, sent as 1 or 0.
        guestSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                mSettingContatin.setVisibility(View.VISIBLE);
            }else {
                mSettingContatin.setVisibility(View.GONE);
            }
        });

    }

    /**
     * init menu fragemnt
     */
    private void initFragment(){
        // The guard makes this a one-time setup even though onResume calls it on every resume, so
        // the fragment is never added twice.
        if (toolboxFragment == null) {
            toolboxFragment = new ToolBoxUpFragment();

            toolboxFragment.setTitle(getString(R.string.router_toolbox_guest))
                    .setSave(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With a 5 GHz network both SSIDs go out through saveGUestSetting,
                            // otherwise only the 2.4 GHz one through saveGuestInfo. Each SSID is
                            // rebuilt as prefix plus field text, because the field holds only the
                            // part after the prefix.
                            if (has5G) {
                                presente.saveGUestSetting(guestSwitch.isChecked() ? 1 : 0,
                                        m24gPrefix + m24Gssid.getText().toString(),
                                        m5gPrefix + m5Gssid.getText().toString(),
                                        mPassword.getText().toString());
                            } else {
                                presente.saveGuestInfo(guestSwitch.isChecked() ? 1 : 0,
                                        m24gPrefix + m24Gssid.getText().toString(),
                                        mPassword.getText().toString());
                            }
                        }
                    })
                    .setUpIcon(R.mipmap.ic_guest_net)
                    .setUpTips(getString(R.string.router_toolbox_guest_detail_android));

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.id_toolbox_up_contain, toolboxFragment, "guest")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void onResume() {
        // Runs on every resume, so the data is reloaded whenever the screen comes back; the
        // loading dialog is hidden again by initGuestNetInfo, showForbidGuestNet or ErrorHandle.
        showLoadingDialog();
        presente.start();
        initFragment();
        super.onResume();
    }

    @Override
    public void setPresenter(GuestNetContract.GuestNetPresente presenter) {

    }

    @Override
    public void toNextActivity(Class targetClass) {

    }

    @Override
    public void initGuestNetInfo(Protocal0503Parser parser) {
        // Hidden first so the dialog goes away even when parser is null or the views are unbound
        // and the rest is skipped.
        hideLoadingDialog();
        if (guestSwitch != null && parser!=null) {
            // More than one entry in mGuestDetails is taken as a second, 5 GHz network; otherwise
            // the 5 GHz row stays hidden and saving sends only the 2.4 GHz SSID.
            has5G = parser.mGuestDetails.length > 1 ? true : false;
            guestLayout5G.setVisibility(has5G ? View.VISIBLE : View.GONE);
            guestSwitch.setEnabled(true);
            toolboxFragment.setSaveButtonEnable(true);
            // A touch listener returning false lets the switch handle touches normally again,
            // replacing the blocking listener that showForbidGuestNet may have set on an earlier
            // load.
            guestSwitch.setOnTouchListener((view, motionEvent) -> false);

            m24gPrefix = parser.getPrefix(true);

            if(has5G) {
                m5gPrefix = parser.getPrefix(false);
            }

            guestSwitch.setChecked(parser.getEnable(true)==1);
            mSettingContatin.setVisibility(guestSwitch.isChecked()? View.VISIBLE:View.GONE);

            ssid24G=parser.getSsid(true);
            // With a prefix the field shows only the rest: for prefix "Guest-" and SSID
            // "Guest-Home" the label shows "Guest-" and the field "Home". The substring needs the
            // SSID to be at least as long as the prefix.
            if ("".equals(m24gPrefix)) {
                m24Gssid.setHint(R.string.wifi_ssid_hint);
                m24Gssid.setText(ssid24G);
            } else {
                tv24gPrefix.setText(m24gPrefix);
                m24Gssid.setText(ssid24G.substring(m24gPrefix.length()));
            }

            if(has5G) {
                ssid5G=parser.getSsid(false);
            }
            // Without a 5 GHz network, ssid5G and m5gPrefix keep their earlier values, which start
            // as empty strings, so this branch then fills the hidden 5 GHz field with them.
            if ("".equals(m5gPrefix)) {
                m5Gssid.setHint(R.string.wifi_ssid_hint);
                m5Gssid.setText(ssid5G);
            } else {
                tv5gPrefix.setText(m5gPrefix);
                m5Gssid.setText(ssid5G.substring(m5gPrefix.length()));
            }

            mPassword.setText(parser.getPasswd(true));

            // 0 and -1 both mean no time limit; any other value is divided by 60 with integer
            // division, so 150 shows as 2 hours.
            String time= (parser.getLimitTime() == 0||parser.getLimitTime()==-1) ? getString(R.string.wifi_valid_time_always) :
            getString(R.string.common_format_hour, parser.getLimitTime() / 60);

            limitTimeState.setText(time);

            // The same rule applies to rate, shown divided by 128: a rate of 1024 shows as 8. The
            // manual dialog stores typed values times 128, so the two scalings match.
            String rate= (parser.getLimitRate() == 0||parser.getLimitRate()==-1) ? getString(R.string.common_nolimit) :
                    getString(R.string.guestnet_text_speed, parser.getLimitRate() / 128);

            limitSpeedState.setText(rate);

            if(parser.getRatetToptions().size() == 0){
                /** 没有限速选项时，隐藏限时和限速条目 */
                limitTimeItem.setVisibility(View.GONE);
                limitSpeedItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLimitTimeTip(int defaultPosition) {
        if (timeOptionsDialog == null || Build.VERSION.SDK_INT <= 15) {
            ArrayList<Integer> list = presente.getGUestInfo().getTimeoptions();
            //将不限时选择放到第末尾
            timeArr=new ArrayList<>();
            // Trace for options [0, 60, 120]: i=0 gives [s(0)], i=1 inserts at 0 giving [s(60),
            // s(0)], and i=2 inserts at 1 giving [s(60), s(120), s(0)]. Each later option lands
            // before the first one, which stays last.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    timeArr.add( secToString(list.get(i)));
                } else {
                    timeArr.add(i - 1,  secToString(list.get(i)));
                }
            }

            timeAdapter = new GuestAdapter(timeArr, this);
            View heaerView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            TextView header = (TextView) heaerView.findViewById(R.id.dialog_tv_header);
            header.setText(R.string.router_toolbox_guest_valid_time_title);
             timeOptionsDialog = DialogPlus.newDialog(context)
                    .setAdapter(timeAdapter)
                    .setHeader(heaerView)
                    .setOnItemClickListener((dialog, item, view, position) -> {
                        if(position>=0){
                            timeAdapter.setSelectPosition(position);
                            // The last row always stores 0, meaning no limit; any other row p
                            // stores option p+1, undoing the shift made when timeArr was built.
                            if(position==(timeArr.size()-1)) {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(0));
                            }else{
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(presente.getGUestInfo().getTimeoptions().get(position+1)));
                            }
                            if (timeOptionsDialog != null&&timeOptionsDialog.isShowing()) {
                                timeOptionsDialog.dismiss();
                            }
                        }
                    })
                    .setOnDismissListener(dialog -> {
                        Protocal0503Parser parser =presente.getGUestInfo();
                        String detail = parser.getLimitTime() == 0||parser.getLimitTime()==-1 ? getString(R.string.wifi_valid_time_always) :
                                getString(R.string.common_format_hour, parser.getLimitTime() / 60);

                        limitTimeState.setText(detail);
                    })
                    .create();
        }

        // A value of -1 from onClick means no limit, which sits in the last row; any other value
        // is used as the row index as given.
        if (defaultPosition==-1){
            timeAdapter.setSelectPosition(timeArr.size()-1);
        }else
            timeAdapter.setSelectPosition(defaultPosition);
        timeOptionsDialog.show();
    }

    @Override
    public void showLimitSpeedTip(int defaultPosition) {
        if (speedOptionsDialog == null || Build.VERSION.SDK_INT <= 15) {
            // Row labels come from the guest_limit_net string array, while click handling compares
            // positions with the size of getRatetToptions, so the two lists are matched by
            // position.
            String[] arr = getResources().getStringArray(R.array.guest_limit_net);
            speedAdapter = new GuestAdapter(new ArrayList<String>(Arrays.asList(arr)), this);
            View heaerView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            TextView header = (TextView) heaerView.findViewById(R.id.dialog_tv_header);
            header.setText(R.string.router_toolbox_guest_share_rate);
             speedOptionsDialog = DialogPlus.newDialog(context)
                    .setHeader(heaerView)
                    .setAdapter(speedAdapter)
                     .setOnItemClickListener((dialog, item, view, position) -> {
                        if(position>=0){
                            speedAdapter.setSelectPosition(position);
                            // Every row but the last stores (int)2^(position-1) * 256. Row 0 gives
                            // (int)0.5 = 0, which means no limit; rows 1, 2 and 3 give 256, 512
                            // and 1024, shown as 2, 4 and 8 after dividing by 128.
                            if(position<presente.getGUestInfo().getRatetToptions().size()-1) {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitRate((int) Math.pow(2, position - 1) * 256));
                            }else{
                                showHandLimitRate();
                                // The flag tells the dismiss listener that manual entry was
                                // picked, so it shows the manual dialog and clears the flag
                                // instead of rewriting the label; the label is then set by that
                                // dialog's OK button.
                                handLimitPending=true;
                            }
                            if (speedOptionsDialog != null&&speedOptionsDialog.isShowing()) {
                                speedOptionsDialog.dismiss();
                            }
                        }
                    })
                     .setOnDismissListener(dialog -> {
                         Protocal0503Parser parser =presente.getGUestInfo();

                         //手动弹窗incoming
                         if(speedAdapter.getSelectPosition()==presente.getGUestInfo().getRatetToptions().size()-1&&handLimitPending){
                             showHandLimitRate();
                             handLimitPending=false;
                         }else {
                             String detail = parser.getLimitRate() == 0||parser.getLimitRate()==-1 ? getString(R.string.common_nolimit) :
                                     getString(R.string.guestnet_text_speed, parser.getLimitRate() / 128);
                             limitSpeedState.setText(detail);
                         }
                    })
                     .create();
        }
            // onClick passes the index of the matching rate option minus one, or 4 when the
            // current rate is not among the options.
            speedAdapter.setSelectPosition(defaultPosition);
            speedOptionsDialog.show();
    }

    /**
     *  disable the guest net switch and hide its settings
     */
    public void showForbidGuestNet(){
        hideLoadingDialog();
        guestSwitch.setChecked(false);
        mSettingContatin.setVisibility(View.GONE);
        toolboxFragment.setSaveButtonEnable(false);
        // This listener consumes every touch and shows a toast, so the switch cannot be flipped.
        // With save also disabled, nothing can be sent until initGuestNetInfo replaces the
        // listener.
        guestSwitch.setOnTouchListener((view, motionEvent) -> {
            CustomToast.ShowCustomToast(R.string.router_toolbox_guest_all_failed);
            return true;
        });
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
        // The isFinishing check keeps the dialog from being shown on an activity that is closing;
        // hideWifiRebootDialog applies the same check before dismissing.
        if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !this.isFinishing()) {
            mWiFiRebootWaiting.show();
        }
    }

    @Override
    public void hideWifiRebootDialog() {
        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing() && !this.isFinishing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }

    @Override
    public void finishActivity() {
        // Hides the soft keyboard of the focused view first, so it does not stay on screen after
        // the activity closes.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();

        // Only error code 0 disables the switch; any other code just hides the loading dialog.
        if(errorCode==0){
            //禁用宾客网开关
            if (guestSwitch != null) {
                guestSwitch.setEnabled(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    /**
     * 展示手动限速弹窗
     */
    private void showHandLimitRate() {
        // Built once and reused; this activity is its click listener, so its OK and cancel buttons
        // land in onClick(DialogPlus, View).
        if (handLimitDialog == null) {
            View contentView = getLayoutInflater().inflate(R.layout.new_layout_guest_hand_qos_dialogplus, null, false);
            handLimitInput = (EditText) contentView.findViewById(R.id.id_dialogplus_hand_limit_guest_net);

            handLimitDialog = DialogPlus
                    .newDialog(this)
                    .setContentHolder(new ViewHolder(contentView))
                    .setOnClickListener(this)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    })
                    .create();
        }
        handLimitDialog.show();

        //将上次弹窗的记录消除，更新成新页面
        handLimitInput.setText("");
    }

    @Override
    public void onClick(View view) {
        Protocal0503Parser parser =presente.getGUestInfo();

        View localView = getCurrentFocus();
        if (localView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }

        // A null parser makes a click do nothing except hide the keyboard.
        if(parser!=null) {
            switch (view.getId()) {
                case R.id.id_guest_net_limit_time:
                    // The minus one matches timeArr, where option i sits at row i-1. A limit of 0
                    // or -1 becomes -1, which showLimitTimeTip turns into the last row.
                    showLimitTimeTip((parser.getLimitTime()==0||parser.getLimitTime()==-1)?-1:parser.getTimeoptions().indexOf(parser.getLimitTime())-1);
                    break;
                case R.id.id_guest_net_limit_speed:
                    showLimitSpeedTip(parser.getRatetToptions().contains(parser.getLimitRate())?
                            parser.getRatetToptions().indexOf(parser.getLimitRate())-1:4);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        switch (view.getId()) {
            case R.id.id_dialogplus_cancel:
                dialogPlus.dismiss();
                break;
            case R.id.id_dialogplus_ok:
                //对手动数据进行检测
                int value;
                // Empty input counts as 0, which means no limit. Non-empty text that does not
                // parse as an int is rejected with the range tip.
                if (TextUtils.isEmpty(handLimitInput.getEditableText())) {
                    value=0;
                } else {
                    try {
                        value= Integer.valueOf(handLimitInput.getEditableText().toString());
                    } catch (NumberFormatException e) {
                        CustomToast.ShowCustomToast(getString(R.string.router_toolbox_guest_share_rate_range_tip, String.valueOf(presente.getGUestInfo().getMaxLimit()/128)));
                        return;
                    }
                }

                //校验手动输入数值
                if(!DetectedDataValidation.VerifyHandBandwidthControl(presente.getGUestInfo().getMaxLimit()/128,String.valueOf(value))) {
                    // The bound handed to the validator and shown in the tip is getMaxLimit()/128,
                    // the same unit the user types in; returning early leaves the dialog open for
                    // another try.
                    CustomToast.ShowCustomToast(getString(R.string.router_toolbox_guest_share_rate_range_tip, String.valueOf(presente.getGUestInfo().getMaxLimit()/128)));
                    return;
                }


                // A typed 8 is stored as 1024, which initGuestNetInfo and the picker labels show
                // as 8 again after dividing by 128.
                if (presente.getGUestInfo()!=null) {
                    //手动传过去的应该是规定单位乘以128
                    presente.setGUestInfo(presente.getGUestInfo().setLimitRate(value*128));
                }

                // The label is set here because the speed picker's dismiss listener skipped it
                // when it handed over to this dialog; 0 shows as no limit.
                limitSpeedState.setText(value==0?
                        getString(R.string.common_nolimit):getString(R.string.guestnet_text_speed, value));
                dialogPlus.dismiss();
                break;
            default:
        }
    }

    /**
     * 用来将时长转换成 “小时 ”
     * @param value：时长
     * @return ：格式“小时”
     */
    private String secToString(int value){
        String timed;
        // Values below 1 count as no limit. Otherwise the value is divided by 60 and rounded down:
        // 150 gives 2 and 45 gives 0, since both ternaries pick the same string resource.
        if(value<1){
            //---不限时长
            timed=getString(R.string.wifi_valid_time_always);
        }else {
            //---时长换算
            int inValue=value/60;

            //--直接取整转成小时，不足1小时格式为0
            timed = getString((value < 60) ? R.string.common_format_hour : R.string.common_format_hour,
                    (value < 60) ? 0 : inValue);
        }
        return timed;
    }
}
