/*
 * Collects static-IP WAN settings in a setup-guide step, checks them, and passes a built
 * Wan.WanCfg to the host activity through FragmentCallBack. initView reads the fragment arguments,
 * which are the Malaysia flag, the manual-choice flag and the port data, and uses them to pick the
 * visible rows and the tip text. Every watched text change runs isBtnEnable, which enables the
 * next button only when the required fields are filled. onClick opens the ISP picker, opens the
 * other net-mode screen, or submits through getWANConfiguration. An ISP result updates ispType and
 * refreshes the rows, and mCanClick blocks a second submit while one is in progress.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ISPTypeChoose;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class GuideStaticFragment extends BaseFragment {

    @Bind(R.id.tv_static_tip)
    TextView tvStaticTip;
    @Bind(R.id.net_type_layout)
    RelativeLayout netTypeLayout;
    @Bind(R.id.edit_static_ip)
    CleanableEditText editStaticIp;
    @Bind(R.id.edit_static_mask)
    CleanableEditText editStaticMask;
    @Bind(R.id.edit_static_gateway)
    CleanableEditText editStaticGateway;
    @Bind(R.id.edit_static_dns1)
    CleanableEditText editStaticDns1;
    @Bind(R.id.edit_static_dns2)
    CleanableEditText editStaticDns2;
    @Bind(R.id.tv_isp_type)
    TextView mIspType;
    @Bind(R.id.isp_layout)
    RelativeLayout ispLayout;
    @Bind(R.id.edit_wan_id)
    CleanableEditText editWanId;
    @Bind(R.id.static_wan_layout)
    RelativeLayout mWanLayout;
    @Bind(R.id.edit_lan_id)
    CleanableEditText editLanId;
    @Bind(R.id.static_lan_layout)
    RelativeLayout mLanLayout;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;

    /**
     * Used both as the port mode in the built config and as the NET_MODE extra sent to the next
     * screen.
     */
    private final int STATIC = 1;
    private FragmentCallBack mCallBack;
    // 马来模式下
    private final int MIN_ID = 10;
    /**
     * MIN_ID and MAX_ID are inclusive bounds for both custom VLAN ids: 10 and 4094 pass, while 9
     * and 4095 are rejected with a toast.
     */
    private final int MAX_ID = 4094;
    /**
     * This code matches the ISP picker's result in onActivityResult and is also sent as its
     * request code.
     */
    private final int mIspRequestCode = 1001;
    /**
     * Starts at 3, which shows the universal label; only the picker result changes it, and values
     * 1 to 5 each have a label.
     */
    private int ispType = 3;
    private boolean isMalaysia;
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MALAYSIA_CFG = "malaysiacfg";
    private final String MANUAL_CHOOSE = "hand";
    private boolean isManualChoose;
    /**
     * dnsCfg, staticCfg, wanPortCfg and mWanCfg hold the configs from the latest successful
     * submit; each submit rebuilds them in that order.
     */
    private Wan.WanDnsCfg dnsCfg;
    private Wan.StaticCfg staticCfg;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.WanCfg mWanCfg;
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";
    /**
     * The port data comes from the arguments and is forwarded unchanged to any screen opened
     * through toNextActivity.
     */
    private Wan.WanPortCfg mWanPort;
    /**
     * Set false at the start of a submit and set true again on each validation failure and after
     * the callback.
     */
    private boolean mCanClick;

    /**
     * initView runs here because the bound views and the host activity both exist by this point.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_guide_static_layout;
    }

    /**
     * getArguments is dereferenced without a check, so the fragment must always be created with an
     * arguments bundle.
     */
    private void initView() {
        mCallBack = (GuideConfigureWANActivity) getActivity();
        Bundle bundle = getArguments();
        isMalaysia = bundle.getBoolean(IS_MALAYSIA, false);
        isManualChoose = bundle.getBoolean(MANUAL_CHOOSE, false);
        mWanPort = (Wan.WanPortCfg) bundle.getSerializable(WAN_DATA);
        mCanClick = true;
        ispLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        netTypeLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        // In Malaysia mode or after a manual choice the link is INVISIBLE instead of GONE, so it
        // keeps its space in the layout.
        mOtherMode.setVisibility(isManualChoose ? View.INVISIBLE : isMalaysia ? View
                .INVISIBLE : View.VISIBLE);
        // The Malaysia tip takes priority; the manual-choice tip applies only outside Malaysia
        // mode.
        tvStaticTip.setText(isMalaysia ? R.string.mesh_malaysia_setting_guide_net_detail_tip : isManualChoose ? R.string
                .mesh_guide_staticip_hand_tip_android : R.string.mesh_setting_guide_staticip_tip_android);
        if (isMalaysia) {
            // malaysiaCfg is read before initMalaysiaViews, because that method pre-fills the VLAN
            // fields from it.
            malaysiaCfg = (Wan.MalaysiaCfg) bundle.getSerializable(MALAYSIA_CFG);
            initMalaysiaViews();
        } else {
            initClickText();
        }
    }

    private void initMalaysiaViews() {
        // An ispType outside 1 to 5 leaves the label text as it is.
        switch (ispType) {
            case 1:
                mIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                mIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                mIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                mIspType.setText(R.string.mesh_isp_type_custom);
                break;
            case 5:
                mIspType.setText(R.string.mesh_isp_type_special);
                break;
        }
        // Only type 4 shows the VLAN rows, and each id is pre-filled only when the stored config
        // has that field set.
        if (ispType == 4) {
            mWanLayout.setVisibility(View.VISIBLE);
            mLanLayout.setVisibility(View.VISIBLE);
            if (malaysiaCfg != null) {
                if (malaysiaCfg.hasWanvlan()) {
                    editWanId.setText("" + malaysiaCfg.getWanvlan());
                }
                if (malaysiaCfg.hasLanvlan()) {
                    editLanId.setText("" + malaysiaCfg.getLanvlan());
                }
            }
        } else {
            mWanLayout.setVisibility(View.GONE);
            mLanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Makes part of the link text clickable, and a tap opens the net-type chooser just as the
     * network-type row does.
     */
    private void initClickText() {
        new MyClickText(activity, mOtherMode, R.string.mesh_guide_other_type, R.string
                .mesh_guide_choose_internet_type_android)
                .setUnderline(false)
                .setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        toNextActivity(GuideChooseNetActivity.class);
                    }
                });
    }

    @OnClick({R.id.isp_layout, R.id.net_type_layout, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.isp_layout:
                Intent intent = new Intent(activity, ISPTypeChoose.class);
                intent.putExtra("ISP_TYPE", ispType);
                // The current type is sent to the picker so it can show the current selection; its
                // reply arrives in onActivityResult.
                startActivityForResult(intent, mIspRequestCode);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.net_type_layout:
                toNextActivity(GuideChooseNetActivity.class);
                break;
            case R.id.btn_next_step:
                // Clearing the flag before validation means a second tap is ignored until
                // getWANConfiguration sets it back.
                if (mCanClick) {
                    mCanClick = false;
                    getWANConfiguration();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without the extra falls back to the current type, which makes type equal
        // ispType and causes no refresh.
        if (requestCode == mIspRequestCode && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("ISP_TYPE", ispType);
            if (type != ispType) {
                ispType = type;
                initMalaysiaViews();
                // The button state is checked again because switching to or from type 4 adds or
                // removes the VLAN requirement.
                isBtnEnable();
            }
        }
    }

    private void getWANConfiguration() {
        String sIP = editStaticIp.getText().toString();
        String sMask = editStaticMask.getText().toString();
        String sGateway = editStaticGateway.getText().toString();
        String sDNS1 = editStaticDns1.getText().toString();
        String sDNS2 = editStaticDns2.getText().toString();
        int[] ViewID = {R.string.internet_ip_address_android, R.string.internet_mask, R.string.internet_gateway,
                R.string.internet_dns1};
        String[] ViewValue = {sIP, sMask, sGateway, sDNS1};
        // Only IP, mask, gateway and DNS1 must be non-empty; DNS2 is left out of that check but is
        // still passed to msVerifyWanIP.
        if (!DetectedDataValidation.VerifyEmptyField(activity, ViewID, ViewValue)) {
            mCanClick = true;
            return;
        }
        if (!DetectedDataValidation.msVerifyWanIP(activity, sIP, sMask, sGateway, sDNS1, sDNS2)) {
            mCanClick = true;
            return;
        }
        // 构造dns
        dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1(sDNS1).setDns2(sDNS2).build();
        // 构造Static
        staticCfg = Wan.StaticCfg.newBuilder().setIpaddr(sIP).setMask(sMask).setGateway(sGateway).setDns(dnsCfg)
                .build();
        // 构造端口
        Wan.WanPortCfg.Builder builder = Wan.WanPortCfg.newBuilder().setStaticInfo(staticCfg).setMode(STATIC).setIdx(0);
        // 构造模式信息
        if (isMalaysia) {
            // Types 1, 2, 3 and 5 store only the mode, type 4 adds both VLAN ids, and any other
            // value falls back to mode 3.
            switch (ispType) {
                case 1:
                case 2:
                case 3:
                case 5:
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                    break;
                case 4:
                    // 获取wan——id，lan——id，检测范围
                    int wanValue = Integer.valueOf(editWanId.getText().toString());
                    // With WAN id 100 and LAN id 5000, the WAN check passes, the LAN check fails,
                    // and the submit stops with the LAN range toast.
                    int lanValue = Integer.valueOf(editLanId.getText().toString());
                    if (!(MIN_ID <= wanValue && wanValue <= MAX_ID)) {
                        CustomToast.ShowCustomToast(getString(R.string.wan_id_over_range));
                        mCanClick = true;
                        return;
                    }
                    if (!(MIN_ID <= lanValue && lanValue <= MAX_ID)) {
                        CustomToast.ShowCustomToast(getString(R.string.lan_id_over_range));
                        mCanClick = true;
                        return;
                    }
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).setWanvlan(wanValue).setLanvlan
                            (lanValue).build();
                    break;
                default:
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(3).build();
                    break;
            }
            // The Malaysia config is attached to the port only in Malaysia mode; otherwise the
            // port carries just the static info, the mode and index 0.
            builder.setCfg(malaysiaCfg);
        }
        wanPortCfg = builder.build();
        // The config holds a single WAN port at index 0, stamped with the current time in
        // milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg).setTimestamp(System.currentTimeMillis()).build();
        // The button flag is set true again only inside this branch, after the host has received
        // the config.
        if (mCallBack != null) {
            mCallBack.callBack(mWanCfg);
            mCanClick = true;
        }
    }

    /**
     * The ButterKnife annotation names the same six fields that the binder watches; DNS2 is not
     * among them.
     */
    @OnTextChanged(value = {R.id.edit_static_ip, R.id.edit_static_mask, R.id.edit_static_gateway, R.id
            .edit_static_dns1, R.id.edit_wan_id, R.id.edit_lan_id}, callback = OnTextChanged
            .Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * 判断按钮是否可点击
     */
    private void isBtnEnable() {
        // The button is enabled only when all four required fields are non-empty, and for ISP type
        // 4 both VLAN ids must be non-empty too.
        boolean isEnable = !TextUtils.isEmpty(editStaticIp.getText()) && !TextUtils.isEmpty(editStaticMask.getText
                ()) && !TextUtils.isEmpty(editStaticGateway.getText()) && !TextUtils.isEmpty(editStaticDns1.getText());
        if (isEnable && ispType == 4) {
            isEnable = !TextUtils.isEmpty(editWanId.getText()) && !TextUtils.isEmpty(editLanId.getText());
        }
        btnNextStep.setEnabled(isEnable);
    }

    /**
     * Shared by initView, initMalaysiaViews and getWANConfiguration; a submit in Malaysia mode
     * replaces it with the newly built config.
     */
    private Wan.MalaysiaCfg malaysiaCfg;

    /**
     * The parameter shadows the inherited activity field, so the context and the transition use
     * this.activity.
     */
    private void toNextActivity(Class activity) {
        Intent intent = new Intent(this.activity, activity);
        intent.putExtra(IS_MALAYSIA, isMalaysia);
        intent.putExtra(NET_MODE, STATIC);
        intent.putExtra(WAN_DATA, mWanPort);
        startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The base class inflates the layout, and binding must follow it so the fields are set before
     * onActivityCreated calls initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after the view is destroyed nulls every view field, so callbacks arriving later
     * must not use them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
