/*
 * Shows the DHCP step of the setup guide and turns the user's choices into a WAN configuration
 * handed to the hosting activity. initView reads the fragment arguments to choose between a normal
 * layout and a Malaysia layout, which has an ISP type row and optional WAN and LAN VLAN id fields.
 * Tapping the ISP row opens a chooser whose result updates ispType and the visible fields.
 * Pressing next builds the protobuf WanCfg in getWANConfiguration and passes it to the activity
 * through FragmentCallBack, with mCanClick guarding against repeat submissions.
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
import android.widget.LinearLayout;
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
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * 引导界面 dhcp配置界面
 */

public class GuideDHCPFragment extends BaseFragment {

    @Bind(R.id.tv_dhcp_tips)
    TextView tvDhcpTips;
    @Bind(R.id.normal_dhcp_layout)
    RelativeLayout normalDhcpLayout;
    @Bind(R.id.tv_connect_type)
    TextView tvConnectType;
    @Bind(R.id.net_type_layout)
    RelativeLayout netTypeLayout;
    @Bind(R.id.tv_isp_type)
    TextView tvIspType;
    @Bind(R.id.dhcp_isp_layout)
    RelativeLayout dhcpIspLayout;
    @Bind(R.id.edit_wan_id)
    CleanableEditText editWanId;
    @Bind(R.id.dhcp_wan_layout)
    RelativeLayout dhcpWanLayout;
    @Bind(R.id.edit_lan_id)
    CleanableEditText editLanId;
    @Bind(R.id.dhcp_lan_layout)
    RelativeLayout dhcpLanLayout;
    @Bind(R.id.malaysia_dhcp_layout)
    LinearLayout malaysiaDhcpLayout;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;

    /**
     * The mode value written both into the built WAN port config and into the extra for the next
     * screen.
     */
    private final int DHCP = 0;
    /**
     * Inclusive bounds for the custom WAN and LAN VLAN ids checked in getWANConfiguration: 9 or
     * 4095 is rejected, while 10 and 4094 pass.
     */
    private final int MIN_ID = 10;
    private final int MAX_ID = 4094;
    /**
     * Matched in onActivityResult to recognise the reply from the ISP chooser.
     */
    private final int mIspRequestCode = 1001;
    /**
     * The current ISP type code, 1 to 5 in the switches below. It starts at 3, and only 4 shows
     * and requires the VLAN id fields.
     */
    private int ispType = 3;

    private FragmentCallBack mCallBack;
    private Wan.DynamicCfg mDhcp;
    private Wan.MalaysiaCfg malaysiaCfg;
    private Wan.WanDnsCfg dns;
    /**
     * Cleared when next is pressed and set again once the callback receives the config or a range
     * check fails, so a second press during building is ignored.
     */
    private boolean mCanClick;

    private boolean isMalaysia, isManualChoose;
    /**
     * Keys used to read this fragment's arguments and to write extras for the next screen.
     */
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MALAYSIA_CFG = "malaysiacfg";
    private final String MANUAL_CHOOSE = "hand";
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";
    private String mEmptyStr = "";

    /**
     * mWanPort is the port config received in the arguments and forwarded unchanged to the next
     * screen; wanPortCfg holds the one built when next is pressed.
     */
    private Wan.WanPortCfg mWanPort, wanPortCfg;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_gudie_dhcp_layout;
    }

    /**
     * Must run after the views are bound, since it sets their visibility. It expects arguments and
     * a hosting GuideConfigureWANActivity, because the bundle and the cast are used directly.
     */
    private void initView() {
        mCallBack = (GuideConfigureWANActivity) getActivity();
        Bundle bundle = getArguments();
        isMalaysia = bundle.getBoolean(IS_MALAYSIA, false);
        isManualChoose = bundle.getBoolean(MANUAL_CHOOSE, false);
        mWanPort = (Wan.WanPortCfg) bundle.getSerializable(WAN_DATA);
        mCanClick = true;
        normalDhcpLayout.setVisibility(isMalaysia ? View.GONE : View.VISIBLE);
        malaysiaDhcpLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the link's space in the layout. The link is offered
        // only in the normal layout, and only when the type was not chosen by hand.
        mOtherMode.setVisibility((isManualChoose || isMalaysia) ? View.INVISIBLE : View.VISIBLE);
        if (isMalaysia) {
            malaysiaCfg = (Wan.MalaysiaCfg) bundle.getSerializable(MALAYSIA_CFG);
            initMalaysiaView();
        } else {
            tvDhcpTips.setText(isManualChoose ? R.string.mesh_setting_guide_choose_dhcp_tip_android : R.string.mesh_guide_dhcp_auto_tip);
            initClickText();
        }
    }

    //设置设置其他类型
    private void initClickText() {
        // Turns part of mOtherMode's text into a link that opens the same network type chooser as
        // the network type row.
        new MyClickText(activity, mOtherMode, R.string.mesh_guide_other_type, R.string.mesh_guide_choose_internet_type_android)
                .setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
    }

    private void initMalaysiaView() {
        // Maps each ISP code to its label string; an unknown code leaves the label unchanged.
        switch (ispType) {
            case 1:
                tvIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                tvIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                tvIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                tvIspType.setText(R.string.mesh_isp_type_custom);
                break;
            case 5:
                tvIspType.setText(R.string.mesh_isp_type_special);
                break;
            default:
                break;
        }
        // Only the custom type shows the VLAN fields, prefilled from a saved Malaysia config if it
        // carries VLAN values. Other types hide the fields, and any old text in them is ignored
        // when building.
        if (ispType == 4) {
            dhcpWanLayout.setVisibility(View.VISIBLE);
            dhcpLanLayout.setVisibility(View.VISIBLE);
            if (malaysiaCfg != null) {
                if (malaysiaCfg.hasWanvlan()) {
                    editWanId.setText("" + malaysiaCfg.getWanvlan());
                }
                if (malaysiaCfg.hasLanvlan()) {
                    editLanId.setText("" + malaysiaCfg.getLanvlan());
                }
            }
        } else {
            dhcpWanLayout.setVisibility(View.GONE);
            dhcpLanLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.net_type_layout, R.id.dhcp_isp_layout, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.net_type_layout:
                toNextActivity(GuideChooseNetActivity.class);
                break;
            case R.id.dhcp_isp_layout:
                Intent intent = new Intent(activity, ISPTypeChoose.class);
                intent.putExtra("ISP_TYPE", ispType);
                startActivityForResult(intent, mIspRequestCode);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btn_next_step:
                // Blocks a second submission until getWANConfiguration resets the flag.
                if (mCanClick) {
                    mCanClick = false;
                    getWANConfiguration();
                }
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = {R.id.edit_wan_id, R.id.edit_lan_id}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Only type 4 constrains the button. For example, WAN "100" with an empty LAN field disables
     * it, while any other type enables it whatever the fields hold.
     */
    private void isBtnEnable() {
        boolean isEnable = true;
        if (ispType == 4) {
            //如果 是自定义 同时设置的值都不为空的时候 此按钮才可用
            isEnable = !(TextUtils.isEmpty(editWanId.getText()) ||
                    TextUtils.isEmpty(editLanId.getText())); //只要其中一个为空  就为不可用
        }
        btnNextStep.setEnabled(isEnable);
    }

    /**
     * Passes the Malaysia flag, the DHCP mode and the received port config, so the next screen
     * starts from the current state.
     */
    private void toNextActivity(Class mClass) {
        Intent intent = new Intent(activity, mClass);
        intent.putExtra(IS_MALAYSIA, isMalaysia);
        intent.putExtra(NET_MODE, DHCP);
        intent.putExtra(WAN_DATA, mWanPort);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or a reply with the same type, changes nothing. A new type relabels
        // the row, shows or hides the VLAN fields and re-checks the button.
        if (requestCode == mIspRequestCode && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("ISP_TYPE", ispType);
            if (type != ispType) {
                ispType = type;
                initMalaysiaView();
                isBtnEnable();
            }
        }
    }

    //获取wan的配置；
    private void getWANConfiguration() {
        // DNS is set to automatic with both server strings empty, and the dynamic config wraps it.
        // The port is built as index 0 in DHCP mode.
        dns = Wan.WanDnsCfg.newBuilder().setDns1(mEmptyStr)
                .setDns2(mEmptyStr)
                .setAutomic(true)
                .build();
        //创建动态地址对象
        mDhcp = Wan.DynamicCfg.newBuilder().setDns(dns).build();
        //创建wan的端口配置
        Wan.WanPortCfg.Builder builder = Wan.WanPortCfg.newBuilder()
                .setIdx(0)
                .setMode(DHCP)
                .setDhcp(mDhcp);

        //马来西亚模式
        if (isMalaysia) {
            switch (ispType) {
                case 1:
                case 2:
                case 3:
                case 5:
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                            .setMode(ispType)
                            .build();
                    break;
                case 4:
                    // The next button is disabled while either field is empty for this type, so
                    // both strings are non-empty when this runs.
                    int wanId = Integer.valueOf(editWanId.getText().toString());
                    int lanId = Integer.valueOf(editLanId.getText().toString());
                    // WAN is checked before LAN. WAN 5 with LAN 20 shows the WAN range toast, and
                    // WAN 100 with LAN 5000 shows the LAN one; in both cases the flag is restored
                    // and nothing is sent.
                    if (MIN_ID <= wanId && wanId <= MAX_ID) {
                        if (MIN_ID <= lanId && lanId <= MAX_ID) {
                            malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                                    .setMode(ispType)
                                    .setWanvlan(wanId)
                                    .setLanvlan(lanId)
                                    .build();
                            // This break leaves the switch, so a valid custom config never reaches
                            // default.
                            break;
                        } else {
                            CustomToast.ShowCustomToast(getString(R.string.lan_id_over_range));
                            mCanClick = true;
                            return;
                        }
                    } else {
                        CustomToast.ShowCustomToast(getString(R.string.wan_id_over_range));
                        mCanClick = true;
                        return;
                    }
                // An unknown type falls back to mode 3.
                default:
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                            .setMode(3)
                            .build();
                    break;
            }
            builder.setCfg(malaysiaCfg);
        }
        wanPortCfg = builder.build();
        // Wraps the single port in a WanCfg stamped with the current time in milliseconds.
        Wan.WanCfg mCfg = Wan.WanCfg.newBuilder()
                .addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build();
        if (mCallBack != null) {
            mCallBack.callBack(mCfg);
            mCanClick = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view from the base class before initView, run later
        // from onActivityCreated, touches them.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they do not outlive the destroyed view.
        ButterKnife.unbind(this);
    }
}
