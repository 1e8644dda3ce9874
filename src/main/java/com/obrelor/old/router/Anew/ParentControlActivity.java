/*
 * Shows a device's parent-control rule, chosen by the "mac" intent extra, and lets the user turn
 * it on or off or open the time and URL limit screens. Each onResume reloads the rule through
 * refreshView, which stores the parsed result in parentInfo and sets the switch, the two item rows
 * and their summary texts. When no rule exists, a default one is added locally. The switch has two
 * listeners: onCheckedChanged only shows or hides the rows, while onClick writes the new flag into
 * parentInfo, sends rule 0 to the router and undoes the toggle on failure. Click handling waits
 * until parentInfo has been loaded once.
 */
package com.obrelor.old.router.Anew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.obrelor.old.router.Anew.ParentControlUpFragment.ParentControlUpFragment;
import com.obrelor.old.router.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivityParentControlBinding;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1200Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 家长控制首页
 */
public class ParentControlActivity extends BaseActivity<BasePresenter> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Attached once under the tag "up"; a recreated activity reuses the restored one.
     */
    ParentControlUpFragment parentControlUpFragment;

    /**
     * Last loaded result, null until the first successful load, and onClick ignores taps while it
     * is null. Its protobuf rules and its ruleArray are both read at index 0, so refreshView keeps
     * both non-empty together.
     */
    Protocal1200Parser parentInfo;

    private NewActivityParentControlBinding mBinding;

    /**
     * MAC address from the launching intent, used both to request the rule and to fill the default
     * rule.
     */
    String mac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityParentControlBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mac = getIntent().getStringExtra("mac");

        initView();
        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate means the summary texts are fetched again from
        // the router whenever the user comes back from the time or URL limit screens.
        refreshView();
    }

    private void initView() {
        // Calling setChecked from code fires this listener but not the click listener, so
        // refreshView can set the switch without sending a save request.
        mBinding.idParentControlSwitch.setOnCheckedChangeListener(this);
        mBinding.idParentControlSwitch.setOnClickListener(this);
        mBinding.idParentControlTimeItem.setOnClickListener(this);
        mBinding.idParentControlUrlLimitItem.setOnClickListener(this);
    }

    private void initFragment() {
        parentControlUpFragment = (ParentControlUpFragment) getSupportFragmentManager().findFragmentByTag("up");
        if (parentControlUpFragment == null) {
            parentControlUpFragment = new ParentControlUpFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_up_contain, parentControlUpFragment, "up").commitAllowingStateLoss();
        }
    }

    private void refreshView() {
        showLoadingDialog();
        mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                // The switch is disabled on failure and enabled again only here, so it cannot be
                // toggled without a loaded rule.
                mBinding.idParentControlSwitch.setEnabled(true);
                parentInfo = (Protocal1200Parser) result;
                // With no rule for this device, a default rule is added to both the protobuf info
                // and ruleArray. It is switched off, covers days 1 to 7 and spans 19:00 to 21:00,
                // so later index-0 reads on either list succeed.
                if (parentInfo.ruleArray.size() == 0) {
                    UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder()
                            .setPcFlag(0)
                            .setDays("1#2#3#4#5#6#7")
                            .setMac(mac)
                            .setDevName("")
                            .setTimeDesc("19:00-21:00")
                            .setUrls("")
                            .setRestricted(0)
                            .build();
                    parentInfo.info = parentInfo.info.toBuilder()
                            .addRule(rule)
                            .build();

                    OlHostDev dev = new OlHostDev(7);
                    dev.setMac(mac);
                    dev.setDays("1#2#3#4#5#6#7");
                    // Stored in the unpadded hour:minute form that formatParentTime reads; it
                    // renders as 19:00-21:00.
                    dev.setTime_desc("19:0-21:0");
                    dev.setUrls("");
                    dev.setRestricted(0);
                    dev.setPc_flag(0);

                    parentInfo.ruleArray.add(dev);
                }
                OlHostDev ol = parentInfo.ruleArray.get(0);
                // A pc_flag of 1 means on, and any other value leaves the switch off and both rows
                // hidden.
                mBinding.idParentControlSwitch.setChecked(ol.getPc_flag() == 1);
                mBinding.idParentControlTimeItem.setVisibility(ol.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                mBinding.idParentControlUrlLimitItem.setVisibility(ol.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                mBinding.idParentControlTimeText.setText(formateLimitTime(ol));
                // A restricted value of 1 shows the limited label, and any other value shows the
                // no-limit label.
                mBinding.idParentControlUrlLimitText.setText(ol.getRestricted() == 1 ?
                        getString(com.obrelor.resource.R.string.em_common_limited) : getString(com.obrelor.resource.R.string.common_nolimit));
            }

            @Override
            public void onFailure(int errorNo) {
                hideLoadingDialog();
                mBinding.idParentControlSwitch.setEnabled(false);
                // When handleRespCode reports the code as handled, nothing more runs. Otherwise
                // the two codes checked next open the other-login dialog, and any other code
                // leaves only the disabled switch.
                if (ErrorHandle.handleRespCode(ParentControlActivity.this, errorNo)) {
                    return;
                }
                if (errorNo == 9015 || errorNo == 9029) {
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    return;
                }
            }
        });
    }

    /**
     * Builds "time | days", e.g. "19:0-21:0" with "1#3" gives "19:00-21:00 | " then the Monday and
     * Wednesday labels, with the trailing space cut off.
     */
    private String formateLimitTime(OlHostDev ol) {
        StringBuilder time = new StringBuilder();
        time.append(formatParentTime(ol.getTime_desc())).append(" | ");

        //得到具体的日期
        String[] dayEntries = ol.days.split("#");
        // Exactly seven entries count as every day, whatever their values. With fewer, each entry
        // from 1 to 7 adds its label and a space, and any other entry adds nothing.
        if (dayEntries.length == 7) {
            //每天都显示
            time.append(getString(com.obrelor.resource.R.string.common_everyday));
        } else {
            for (String e : dayEntries) {
                time.append(e.equals("1") ? getString(com.obrelor.resource.R.string.common_time_mond_dot) + " " : "");
                time.append(e.equals("2") ? getString(com.obrelor.resource.R.string.common_time_tues_dot) + " " : "");
                time.append(e.equals("3") ? getString(com.obrelor.resource.R.string.common_time_wed_dot) + " " : "");
                time.append(e.equals("4") ? getString(com.obrelor.resource.R.string.common_time_thur_dot) + " " : "");
                time.append(e.equals("5") ? getString(com.obrelor.resource.R.string.common_time_fri_dot) + " " : "");
                time.append(e.equals("6") ? getString(com.obrelor.resource.R.string.common_time_sat_dot) + " " : "");
                time.append(e.equals("7") ? getString(com.obrelor.resource.R.string.common_time_sun_dot) + " " : "");
            }
            if (time.toString().length() == 0) {
                return "";
            }
            // Each day label is followed by one space, and that final space is removed.
            return time.toString().substring(0, time.toString().length() - 1);
        }
        return time.toString();
    }

    /**
     * 将家长控制协议的时间格式化成时分
     *
     * @param time 协议中的时间段，如 19:0-21:0
     * @return 格式化后的时间
     */
    private String formatParentTime(String time) {

        // Splits on "-" and then ":" into one flat list, e.g. "19:0-21:0" gives [19, 0, 21, 0].
        // Each part below 10 gets a leading zero, a colon follows parts 0 and 2 and a dash follows
        // part 1, which gives "19:00-21:00".
        List<String> result = new ArrayList<>();
        List<String> time_List = new ArrayList(Arrays.asList(time.split("-")));
        for (int i = 0; i < time_List.size(); i++) {
            result.addAll(new ArrayList(Arrays.asList(time_List.get(i).split(":"))));
        }

        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < result.size(); j++) {
            // Integer.valueOf throws NumberFormatException on a non-numeric part, so only digits
            // may appear between the separators.
            sb.append(Integer.valueOf(result.get(j)) < 10 ? "0" + result.get(j) : result.get(j));
            if (j == 0 || j == 2) {
                sb.append(":");
            } else if (j == 1) {
                sb.append("-");
            }
        }
        return sb.toString();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only toggles row visibility; saving happens in onClick. A CompoundButton changes its
        // checked state before calling its click listener, so isChecked there already holds the
        // new value.
        mBinding.idParentControlTimeItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mBinding.idParentControlUrlLimitItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (parentInfo == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.id_parent_control_switch) {
            // setPcSwitch runs before getRule(0) is read for the request, so the value taken from
            // the new switch state is in place when the rule is sent.
            parentInfo.setPcSwitch(0, mBinding.idParentControlSwitch.isChecked() ? 1 : 0);
            showSaveDialog();
            mRequestService.setParentControl(parentInfo.info.getRule(0), new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    hideSaveDialog();
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
                }

                @Override
                public void onFailure(int errorNo) {
                    hideSaveDialog();
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_failed);
                    // Flipping the switch back also fires onCheckedChanged, which restores the
                    // rows. The flag is then recomputed from the restored state, so parentInfo
                    // matches the screen again.
                    mBinding.idParentControlSwitch.setChecked(!mBinding.idParentControlSwitch.isChecked());
                    parentInfo.setPcSwitch(0, mBinding.idParentControlSwitch.isChecked() ? 1 : 0);
                    if (ErrorHandle.handleRespCode(ParentControlActivity.this, errorNo)) {
                        return;
                    }
                    if (errorNo == 9015 || errorNo == 9029) {
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                        return;
                    }
                }
            });
        } else if (id == R.id.id_parent_control_time_item) {
            Intent timeIntent = new Intent(ParentControlActivity.this, ParentControlTimeLimitActivity.class);
            // Both limit screens receive rule 0 under the key "rule", and this screen's summaries
            // are reloaded from the router in onResume when the user returns.
            UcMParentControl.parent_control_rule dev = parentInfo.info.getRule(0);
            timeIntent.putExtra("rule", dev);
            startActivity(timeIntent);
        } else if (id == R.id.id_parent_control_url_limit_item) {
            Intent limitUrlIntent = new Intent(ParentControlActivity.this, ParentControlUrlLimitActivity.class);
            UcMParentControl.parent_control_rule limitDev = parentInfo.info.getRule(0);
            limitUrlIntent.putExtra("rule", limitDev);
            startActivity(limitUrlIntent);
        }
    }

    @Override
    protected void initPresenter() {

    }
}
