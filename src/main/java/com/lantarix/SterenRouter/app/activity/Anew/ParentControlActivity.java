/*
 * Screen for one device's parental control, identified by the "mac" intent extra. On every
 * onResume it fetches the device's rules. If there are none, it appends a default rule that is
 * switched off, covers every day from 19:00 to 21:00 and sets no URL limit. The rule goes into
 * both the protobuf info and ruleArray, so index 0 always exists afterwards. Rule 0 drives the
 * switch, the visibility of the time and URL rows and their summary texts. The rows open the
 * time-limit and URL-limit screens with that rule. Tapping the switch writes the flag into rule 0
 * and sends it, and a failed send flips the switch back.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.lantarix.SterenRouter.app.activity.Anew.ParentControlUpFragment.ParentControlUpFragment;
import com.lantarix.SterenRouter.app.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentControlActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.id_parent_control_time_item)  RelativeLayout timeItem;
    @Bind(R.id.id_parent_control_url_limit_item) RelativeLayout urlItem;
    @Bind(R.id.id_parent_control_switch)  ToggleButton parentControlSwitch;
    @Bind(R.id.id_parent_control_time_text)  TextView timeState;
    @Bind(R.id.id_parent_control_url_limit_text)  TextView urlState;

    /**
     * Stays null until the first successful fetch; onClick ignores every click while it is null.
     */
    Protocal1200Parser parser;
    ParentControlUpFragment upFragment;
    /**
     * Read once from the intent in onCreate and sent with every fetch; it is null if the extra was
     * not supplied.
     */
    String mac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_parent_control);

        ButterKnife.bind(this);

        mac = getIntent().getStringExtra("mac");

        initView();
        // Runs after initView so the fragment is added into the already inflated container.
        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching in onResume rather than onCreate reloads rule 0 after returning from the
        // time-limit or URL-limit screen.
        refreshView();

    }

    private void initView() {

        // Two listeners on one switch: the checked-change listener only shows or hides the rows,
        // also for programmatic setChecked, while the click listener, fired only by the user,
        // sends the change.
        parentControlSwitch.setOnCheckedChangeListener(this);
        parentControlSwitch.setOnClickListener(this);
        timeItem.setOnClickListener(this);
        urlItem.setOnClickListener(this);

    }

    private void initFragment() {
        // After recreation the fragment manager may already hold the fragment under the tag "up",
        // and reusing it avoids adding a second copy.
        upFragment = (ParentControlUpFragment) getSupportFragmentManager().findFragmentByTag("up");
        if (upFragment == null) {
            upFragment = new ParentControlUpFragment();
            // commitAllowingStateLoss lets the commit run even after the state has been saved, at
            // the cost of possibly losing it.
            getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_up_contain,upFragment,"up").commitAllowingStateLoss();
        }

    }

    @Override
    protected void initViews() {

    }

    private void refreshView() {

        showLoadingDialog();


        requestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                hideLoadingDialog();

                if(null != parentControlSwitch){
                    // The switch is enabled only after a successful fetch and disabled after a
                    // failed one, so it cannot be toggled without a rule to save.
                    parentControlSwitch.setEnabled(true);
                }

                parser = (Protocal1200Parser)response;

                if(0 == parser.ruleArray.size()){
                    UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder().
                            setPcFlag(0).
                            setDays("1#2#3#4#5#6#7").
                            setMac(mac).
                            setDevName("").
                            setTimeDesc("19:00-21:00").
                            setUrls("").
                            setRestricted(0).
                            build();

                    // Appending to info keeps getRule(0) valid for onClick, just as adding dev to
                    // ruleArray keeps get(0) below valid.
                    parser.info = parser.info.toBuilder().addRule(rule).build();

                    // 构造设备对象
                    OlHostDev dev = new OlHostDev(7);

                    dev.setMac(mac);
                    dev.setDays("1#2#3#4#5#6#7");
                    // formatParentTime pads the single-digit minutes, so this shows as
                    // 19:00-21:00.
                    dev.setTime_desc("19:0-21:0");
                    dev.setUrls("");
                    dev.setRestricted(0);
                    dev.setPc_flag(0);

                    parser.ruleArray.add(dev);

                }

                OlHostDev rule = parser.ruleArray.get(0);


                if(null != parentControlSwitch) {

                    // setChecked notifies onCheckedChanged only when the state actually changes,
                    // so the visibility of both rows is also set explicitly below.
                    parentControlSwitch.setChecked(rule.getPc_flag() == 1);

                    timeItem.setVisibility(rule.getPc_flag() == 1 ? View.VISIBLE : View.GONE);

                    urlItem.setVisibility(rule.getPc_flag() == 1 ? View.VISIBLE : View.GONE);

                    timeState.setText(formateLimitTime(rule));

                    // Restricted equal to 1 shows "limited"; any other value shows "no limit".
                    urlState.setText(rule.getRestricted() == 1 ? getString(R.string.router_devlist_family_limited)
                            : getString(R.string.common_nolimit));
                }

            }

            @Override
            public void onFailure(int netId) {

                hideLoadingDialog();

                if(null != parentControlSwitch){
                    parentControlSwitch.setEnabled(false);
                }

                // Same handling as the switch save: ErrorHandle first, then the other-login dialog
                // for unhandled 9004 or 9018.
                boolean handled = ErrorHandle.handleRespCode(ParentControlActivity.this, netId);
                if (!handled) {
                    if(netId == 9004 || netId == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
                }
            }




        });

    }


    /**
     * Builds "<time> | <days>". Seven day entries give "every day", whatever their values.
     * Otherwise each entry from "1" to "7" adds its day name and a space, other entries add
     * nothing, and the last character is cut off. For example, days "1#3" give "... | <day one>
     * <day three>" without the trailing space. With empty days, the space of the separator is what
     * gets cut.
     */
    private String formateLimitTime(OlHostDev rule) {

        StringBuilder sb = new StringBuilder();

        sb.append(formatParentTime(rule.getTime_desc())).append(" | ");

        String[] weekDay = rule.days.split("#");


        if(weekDay.length == 7){

            sb.append(getString(R.string.common_everyday));

        }else{

            for(String day : weekDay){

                sb.append(day.equals("1") ? getString(R.string.parentcontrol_tip_one)
                        +" " : "");

                sb.append(day.equals("2") ? getString(R.string.parentcontrol_tip_two)
                        +" " : "");

                sb.append(day.equals("3") ? getString(R.string.parentcontrol_tip_three)
                        +" " : "");

                sb.append(day.equals("4") ? getString(R.string.parentcontrol_tip_four)
                        +" " : "");

                sb.append(day.equals("5") ? getString(R.string.parentcontrol_tip_five)
                        +" " : "");

                sb.append(day.equals("6") ? getString(R.string.parentcontrol_tip_six)
                        +" " : "");

                sb.append(day.equals("7") ? getString(R.string.parentcontrol_tip_seven)
                       +" " : "");

            }

            if(sb.toString().length() == 0){
                return "";
            }else {
                return sb.toString().substring(0, sb.toString().length() - 1);
            }

        }

        return sb.toString();

    }

    /**
     * Splits on "-" and then on ":" into one flat list of numbers and rejoins them as h:m-h:m. For
     * example, "19:0-21:0" becomes [19, 0, 21, 0] and then "19:00-21:00". A part that is not a
     * number makes Integer.valueOf throw NumberFormatException.
     */
    private String formatParentTime(String timeStr){

        ArrayList<String> ime = new ArrayList<>(Arrays.asList(timeStr.split("-")));

        ArrayList<String> time = new ArrayList<>();

        for(int i = 0; i < ime.size(); i++){
            ArrayList<String>  dd = new ArrayList<>(Arrays.asList(ime.get(i).split(":")));
            time.addAll(dd);
        }

        StringBuilder sb = new StringBuilder();
        for(int j = 0; j < time.size(); j++){
            // Adds a "0" in front of any part whose numeric value is below 10; the text of the
            // part is kept as it is.
            sb.append(Integer.valueOf(time.get(j)) < 10 ? "0" + time.get(j) : time.get(j));

            // Separators follow positions 0, 1 and 2 only, so nothing is appended after the fourth
            // number.
            switch (j) {
                case 0:
                    sb.append(":");
                    break;
                case 1:
                    sb.append("-");
                    break;
                case 2:
                    sb.append(":");
                    break;
            }
        }

        return sb.toString();
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {

        // Fires for both user taps and programmatic setChecked, so the rows always follow the
        // switch.
        timeItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        urlItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(android.view.View v) {

        // Until the first fetch succeeds there is no rule 0 to pass on or save.
        if(null == parser){
            return;
        }

        switch (v.getId()) {

            case R.id.id_parent_control_time_item:

                Intent timeLimit = new Intent(this, ParentControlTimeLimitActivity.class);
                // Always passes rule 0 of the latest fetch; other rules in the response are never
                // shown here.
                timeLimit.putExtra("rule",parser.info.getRule(0));
                startActivity(timeLimit);

                break;

            case R.id.id_parent_control_url_limit_item:

                Intent urlLimit = new Intent(this, ParentControlUrlLimitActivity.class);
                urlLimit.putExtra("rule",parser.info.getRule(0));
                startActivity(urlLimit);

                break;

            case R.id.id_parent_control_switch://开关

                // By the time onClick runs, the ToggleButton has already toggled itself, so
                // isChecked() is the new state; it is written into rule 0 before that rule is
                // sent.
                parser.setPcSwitch(0,parentControlSwitch.isChecked() ? 1 : 0);
                showSaveDialog();

                requestService.setParentControl(parser.info.getRule(0),new ICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult response) {

                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.common_save_success);

                    }

                    @Override
                    public void onFailure(int netId) {

                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.common_save_failed);
                        if(null != parentControlSwitch){
                            // The flip also triggers onCheckedChanged, which restores the rows'
                            // visibility, and the next line writes the reverted flag back into
                            // rule 0 so it matches the router.
                            parentControlSwitch.setChecked(!parentControlSwitch.isChecked());
                            parser.setPcSwitch(0,parentControlSwitch.isChecked() ? 1 : 0);
                        }

                        // The failure toast is shown before ErrorHandle, and only unhandled 9004
                        // or 9018 open the other-login dialog.
                        boolean handled = ErrorHandle.handleRespCode(ParentControlActivity.this, netId);
                        if (!handled) {
                            if(netId == 9004 || netId == 9018) {
                                CustomDialogPlus.showOtherLoginDialog(context);
                            }
                        }

                    }
                });
                break;

            default:
                break;
        }

    }
}
