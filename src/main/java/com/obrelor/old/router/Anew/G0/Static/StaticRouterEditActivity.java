/*
 * Edits one static route rule or adds a new one, then saves the whole rule list to the device.
 * initView reads the mode, the WAN count and the full list, plus the rule at the given position in
 * edit mode, and fills the form. getFreeIdList finds the rule ids 1 to 10 not yet in use. Saving
 * checks the fields, ids and duplicates, puts the new rule into the shared list and hands that
 * list to RuleEditPresenter, whose result returns through showSuccess or showError. The save
 * button is enabled only while all three fields are non-empty.
 */
package com.obrelor.old.router.Anew.G0.Static;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityStaticEditBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class StaticRouterEditActivity extends BaseActivity<RuleEditContract.ruleEditPresenter> implements RuleEditContract.ruleEditView, View.OnClickListener, TextWatcher {

    private final String TITLE_MARK = "title";
    private final String STATIC_RULE = "rule";
    private final String ALL_DATA = "all";
    private final int RULE_ADD = 0;
    private final int RULE_EDIT = 1;
    private String[] mTypeArr;
    /**
     * Index into arr of the chosen interface, or -1 when an edited rule is on LAN and no new
     * choice was made; it starts at 0, the first WAN.
     */
    private int wan = 0;
    private int wanNum = 1;


    private G0ActivityStaticEditBinding mBinding;

    private DialogPlus wanDialog;
    private int mTitleIndex;
    private String mIP, mask, mGateway;
    private int mId;
    private List<Advance.StaticRouterRule> mRouterRules;
    private int position;
    private boolean hasWanInter;
    private Advance.StaticRouterRule mStaticRule, mSubmitData;

    /**
     * Rule ids from 1 to 10 not used by any rule in mRouterRules, in ascending order.
     */
    private List<Integer> mCanUseIdList;
    /**
     * Interface choices shown in the dialog: the first wanNum WAN names followed by LAN, so LAN is
     * always the last index.
     */
    private List<String> arr;

    private String[] mAllType = new String[]{"WAN1", "WAN2", "WAN3", "WAN4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityStaticEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.ruleInterLayout.setOnClickListener(this);
        // Listeners are added before initView, so filling the fields in edit mode re-runs
        // isBtnEnable.
        mBinding.edRuleIp.addTextChangedListener(this);
        mBinding.edRuleMask.addTextChangedListener(this);
        mBinding.edRuleGateway.addTextChangedListener(this);
        initView();
    }

    private void initView() {
        mTitleIndex = getIntent().getIntExtra(TITLE_MARK, 0);
        wanNum = getIntent().getIntExtra("wanNum", 1);
        // Example: wanNum 2 gives WAN1 and WAN2, and arr becomes WAN1, WAN2, LAN.
        mTypeArr = Arrays.copyOfRange(mAllType, 0, wanNum);
        arr = new ArrayList<>((Arrays.asList(mTypeArr)));
        arr.add("LAN");

        mRouterRules = (List<Advance.StaticRouterRule>) getIntent().getSerializableExtra(ALL_DATA);
        mBinding.header.tvTitleName.setText(mTitleIndex == 0 ? R.string.common_increase : R.string.common_edit);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        // The fields are still empty here, so the save button starts disabled; the setText calls
        // below trigger afterTextChanged, which checks the fields again.
        isBtnEnable();
        if (mTitleIndex == RULE_ADD) {
            mBinding.tvWan.setText(mAllType[0]);
        } else {
            //根据对应的静态表的重点rule动态加载本地数据mStaticRule
            position = getIntent().getIntExtra(STATIC_RULE, -1);
            // A missing position extra gives -1 and leaves mStaticRule null, so the form stays
            // empty.
            if (position >= 0) {
                mStaticRule = mRouterRules.get(position);
            }
            if (mStaticRule != null) {
                mIP = mStaticRule.getIp();
                mask = mStaticRule.getMask();
                mGateway = mStaticRule.getGateway();
                hasWanInter = mStaticRule.hasWanInterface();
                if (hasWanInter) {
                    wan = mStaticRule.getWanInterface();
                    // -1 marks LAN, and 0 to 3 pick a WAN name.
                    if (wan == -1) {
                        mBinding.tvWan.setText("LAN");
                    } else {
                        mBinding.tvWan.setText(mAllType[wan]);
                    }
                }
                //依据StaticRouterRule赋值mIP,mask,mGateway等值,同时包含重点对象mStaticRule
                mBinding.edRuleIp.setText(mIP);
                mBinding.edRuleMask.setText(mask);
                mBinding.edRuleGateway.setText(mGateway);
            }
        }
        getFreeIdList();
    }

    private void getFreeIdList() {
        //获取已使用的静态路由规则id
        List<Integer> ruleIdList = new ArrayList<>();
        if (mRouterRules != null) {
            for (Advance.StaticRouterRule rule : mRouterRules) {
                ruleIdList.add(rule.getRuleid());
            }
        }
        //遍历静态路由规则id，放入list集合mCanUseIdList中
        mCanUseIdList = new ArrayList<>();
        // Example: with rules using ids 1, 2 and 5, the free list is 3, 4 and 6 to 10, and a new
        // rule would get id 3.
        for (int i = 1; i < 11; i++) {
            if (!ruleIdList.contains(i)) {
                mCanUseIdList.add(i);
            }
        }
    }

    /**
     * 提交按钮被点击时，数据校验
     */
    private void submitData() {
        mIP = mBinding.edRuleIp.getText().toString();
        mask = mBinding.edRuleMask.getText().toString();
        mGateway = mBinding.edRuleGateway.getText().toString();
        // The first free id is used only when adding, since an edit keeps the rule's own id
        // through toBuilder. With no free id left, adding stops here, while editing goes on.
        if (!mCanUseIdList.isEmpty()) {
            mId = mCanUseIdList.get(0);
        } else if (mTitleIndex == RULE_ADD) {
            CustomToast.ShowCustomToast(R.string.mesh_setting_port_forwarding_max_rule_tip);
            return;
        }
        int[] idArr = {R.string.staticrouter_ip, R.string.internet_mask, R.string.internet_gateway};
        String[] strArr = {mIP, mask, mGateway};
        if (!DetectedDataValidation.VerifyEmptyField(mContext, idArr, strArr)) {
            return;
        }
        if (!DetectedDataValidation.mrVerifyWanIP(mContext, mIP, mask, mGateway)) {
            return;
        }
        // Duplicate check: a rule with the same IP and mask is refused. Rules with autoRule 1 are
        // skipped, and so is the rule being edited, which is found by comparing its indexOf result
        // with position.
        for (Advance.StaticRouterRule rule : mRouterRules) {
            //静态路由重复设置
            if (rule.getAutoRule() == 1 || mStaticRule != null && position == mRouterRules.indexOf(rule)) {
                continue;
            }
            if (mIP.equals(rule.getIp()) && mask.equals(rule.getMask())) {
                CustomToast.ShowCustomToast(R.string.staticRouter_repeated_rule);
                return;
            }
        }
        //新添加
        if (mTitleIndex == 0) {
            // Choosing the last dialog entry, LAN, stores -1. Example: with arr WAN1, WAN2, LAN,
            // choosing index 2 stores -1 and index 1 stores 1.
            mSubmitData = Advance.StaticRouterRule.newBuilder()
                    .setIp(mIP).setMask(mask).setGateway(mGateway).
                            setAutoRule(0).setRuleid(mId)
                    .setWanInterface(wan == arr.size() - 1 ? -1 : wan)
                    .build();
        } else { // 编辑
            mSubmitData = mStaticRule.toBuilder().setIp(mIP).setMask(mask).setGateway(mGateway).setAutoRule(0).
                    setWanInterface(wan == arr.size() - 1 ? -1 : wan).build();
        }
        // The shared list is changed before sending: a new rule is appended, or an edited one is
        // replaced at its position, and then the full list is sent.
        if (mTitleIndex == 0) {
            mRouterRules.add(mSubmitData);
        }
        if (mTitleIndex == 1) {
            mRouterRules.remove(position);
            mRouterRules.add(position, mSubmitData);
        }
        presenter.setStaticRules(mRouterRules);
        // The saving popup stays open until showSuccess or showError closes it.
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            Utils.hideSofe(this);
            submitData();
        } else if (id == com.obrelor.old.router.R.id.rule_inter_layout) {
            Utils.hideSofe(this);
            showWanChoose(wan);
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
        isBtnEnable();
    }

    public void isBtnEnable() {
        // All three fields must be non-empty; their format is checked only when saving, in
        // submitData.
        boolean enable = !TextUtils.isEmpty(mBinding.edRuleIp.getText()) && !TextUtils.isEmpty(mBinding.edRuleGateway.getText())
                && !TextUtils.isEmpty(mBinding.edRuleMask.getText());
        mBinding.header.tvBarMenu.setEnabled(enable);
        mBinding.header.tvBarMenu.setTextColor(enable ? getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color) : getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
    }


    @Override
    protected void initPresenter() {
        presenter = new RuleEditPresenter(this);
    }

    @Override
    public void setPresenter(RuleEditContract.ruleEditPresenter presenter) {

    }

    public void showWanChoose(int defaultChoosePos) {
        // The dialog is built once, so defaultChoosePos takes effect only on the first call; later
        // calls reopen the same dialog.
        if (wanDialog == null) {
            wanDialog = createDialogPlus(getString(R.string.staticrouter_interface), defaultChoosePos, arr, new BottomChoiceDialogAdapter.ItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // This position is the arr index that submitData turns into the stored
                    // interface.
                    wan = position;
                    wanDialog.dismiss();
                    mBinding.tvWan.setText(arr.get(position));
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {

                }
            });
        }
        if (!wanDialog.isShowing()) {
            wanDialog.show();
        }
    }


    /**
     * 弹框窗口信息处理显示
     */
    @Override
    public void showSuccess() {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
        // After a success the screen closes 1200 ms later; observeOn moves the timer's tick to the
        // main thread, where onBackPressed runs.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        onBackPressed();
                    }
                });
    }

    @Override
    public void showError() {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }
}
