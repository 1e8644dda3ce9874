/*
 * Lets the user pick how the router connects to the internet during the setup guide: PPPoE, DHCP
 * or static, or a three-row variant shown for Russian ISP modes. The screen is first built from
 * the intent extras. It then shows a loading dialog and asks the router for WAN info. The reply,
 * or a failure, is packed into a copied bundle holding a TypeChooseManager and ISP modes, and
 * initValue runs again with it. The fields chooseType, ispMode, ispSecMode and isRussia drive
 * refreshLayout and refreshIspMode, which set the check marks, the enabled state and the Next
 * button. The ISP picker screen is opened with request code 2333, and a result code of 2334 reruns
 * initValue with the returned extras.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.GuideInternetSettingsActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.isp.GuideISPActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.wifi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose.TypeChooseManager;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityGuideTypeChooseBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class GuideTypeChooseActivity extends EasyMeshBaseActivity<BasePresenter> implements View.OnClickListener {
    /**
     * 拨号类型
     */
    public static final int PPPoE = 0;
    public static final int DHCP = 1;
    public static final int STATIC = 2;
    /**
     * In onClick the Russian rows still store 0, 1 or 2 in chooseType, so these values are not
     * what the rows write.
     */
    public static final int RUSSIA_PPPOE = 9, RUSSIA_PPTP = 10, RUSSIA_L2TP = 11;
    private EmActivityGuideTypeChooseBinding mBinding;
    private Bundle mBundle;

    /**
     * True when the caller passes a type it already detected. The title then names that type, and
     * back finishes this screen directly.
     */
    private boolean isCheck;
    private int ispMode;
    private int ispSecMode;//运营商模式
    private int chooseType;//拨号类型:-1-无选择，0-pppoe，1-dhcp，2-static
    private boolean isRussia;
    private DialogPlus mPopISP;
    /**
     * One view-holder data object is reused by every sub-mode selection pop opened from clickISP.
     */
    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();
    /**
     * Holds ispMode as it was when initValue last ran.
     */
    private int lastMode; //上一次ISP模式

    /**
     * Labels of the sub-modes for the current ispMode, indexed by ispSecMode. Set only when the
     * manager returns a non-empty list.
     */
    private List<String> secModeList;

    /**
     * Null when the router reports no ISP config or the WAN request fails. In that case the ISP
     * rows are hidden and only the normal three types are offered.
     */
    private TypeChooseManager ispManager;
    ///////////////////////////////////////////////////////////////////////////
    // BaseActivity
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideTypeChooseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Listeners are attached first, and the state comes from the launching intent. The network
        // reply later calls initValue again with richer data.
        initView();
        initValue(getIntent().getExtras());
        resizeTitle(mBinding.header.tvTitleName, mBinding.header.tvBarMenu);
        // Dismissed in parserSupportIsp, which both the success and failure callbacks reach.
        showLoadingDialog();
        getSupportISP();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.manage_function_net_set);
        mBinding.header.tvBarMenu.setText(R.string.internet_pppoe_fail_atten_skip);
        mBinding.header.tvBarMenu.setTextColor(mContext.getResources().getColor(com.obrelor.old.router.R.color.em_color));
        mBinding.header.tvBarMenu.setOnClickListener(v -> createSkipPop());

        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvIspMode.setOnClickListener(this::clickISP);
        mBinding.btnNext.setOnClickListener(this::clickNext);
        // Hands the full current state to the ISP picker, with key_is_check forced to false.
        // onActivityResult matches request code 2333.
        mBinding.tvChooseIsp.setOnClickListener(v -> {
            Intent dynamicIntent = new Intent(mContext, GuideISPActivity.class);
            dynamicIntent.putExtras(mBundle);
            dynamicIntent.putExtra("key_is_check", false);
            dynamicIntent.putExtra("KEY_ISP_MODE", ispMode);
            dynamicIntent.putExtra("key_isp_sec_mode", ispSecMode);
            dynamicIntent.putExtra("key_type_choose", chooseType);
            dynamicIntent.putExtra("key_is_russia", isRussia);
            startActivityForResult(dynamicIntent, 2333);
        });
        mBinding.typePppoeLayout.setOnClickListener(this);
        mBinding.typeDhcpLayout.setOnClickListener(this);
        mBinding.typeStaticLayout.setOnClickListener(this);
        mBinding.typeRussiaPppoeLayout.setOnClickListener(this);
        mBinding.typeRussiaPptpLayout.setOnClickListener(this);
        mBinding.typeRussiaL2tpLayout.setOnClickListener(this);
    }

    /**
     * Rebuilds every field from a bundle. Missing keys fall back to -1, false or null, and the
     * whole screen is redrawn, so it can be called again after the WAN reply or an ISP result.
     */
    private void initValue(Bundle bundle) {
        mBundle = bundle;
        if (mBundle != null) {
            isCheck = mBundle.getBoolean("key_is_check", false);
            ispManager = (TypeChooseManager) mBundle.getSerializable("key_isp_manager");
            ispMode = mBundle.getInt("KEY_ISP_MODE", -1);
            ispSecMode = mBundle.getInt("key_isp_sec_mode", -1);
            chooseType = mBundle.getInt("key_type_choose", -1);
        } else {
            isCheck = false;
            ispManager = null;
            ispMode = -1;
            ispSecMode = -1;
            chooseType = -1;
        }
        mBinding.normalChooseLayout.setEnable(true);
        lastMode = ispMode;

        //显示左上角返回按钮
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);

        //隐藏ISP相关布局
        mBinding.ispModeLayout.setVisibility(ispManager == null ? View.GONE : View.VISIBLE);
        // The divider line always mirrors the visibility of the ISP mode row.
        mBinding.ispModeLine.setVisibility(mBinding.ispModeLayout.getVisibility());
        mBinding.tvChooseIsp.setVisibility(ispManager == null ? View.GONE : View.VISIBLE);
        if (ispManager != null) {
            isRussia = ispManager.isRussia(ispMode);
            // An empty sub-mode list hides the ISP mode row and shows the generic tips. Otherwise
            // the title embeds the manager's text for this mode, and secModeList is captured for
            // the picker.
            if (ispManager.getTypeString(ispMode).size() == 0) {
                mBinding.ispModeLayout.setVisibility(View.GONE);
                mBinding.ispModeLine.setVisibility(View.GONE);
                mBinding.tvLayoutTitle.setText(R.string.em_netset_net_type_normal_tips);
                mBinding.normalChooseLayout.setEnable(true);
            } else {
                mBinding.ispModeLayout.setVisibility(View.VISIBLE);
                mBinding.ispModeLine.setVisibility(View.VISIBLE);
                mBinding.tvLayoutTitle.setText(getString(R.string.em_netset_net_type_isp_tips, ispManager.showTypeChoose(ispMode, -1)));
                secModeList = ispManager.getTypeString(ispMode);
            }
            // For a normal ISP with a detected type, the title says which type was found. It
            // defaults to static and is overridden for 0 (PPPoE) or 1 (DHCP). For example,
            // chooseType 2 keeps the static text.
            if (ispManager.isNormal(ispMode)) {
                if (isCheck && chooseType != -1) {
                    String message = getString(R.string.em_netset_net_type_detect, getString(R.string.internet_static));
                    if (chooseType == PPPoE) {
                        message = getString(R.string.em_netset_net_type_detect, getString(R.string.internet_pppoe));
                    } else if (chooseType == DHCP) {
                        message = getString(R.string.em_netset_net_type_detect, getString(R.string.internet_type_dynamic_ip));
                    }
                    mBinding.tvLayoutTitle.setText(message);
                } else {
                    mBinding.tvLayoutTitle.setText(R.string.em_netset_net_type_normal_tips);
                }
            } else {
                // For a non-normal ISP, a detected type shows only the generic tips. Without one,
                // the title names the ISP's expected type.
                if (isCheck && chooseType != -1) {
                    mBinding.tvLayoutTitle.setText(R.string.em_netset_net_type_normal_tips);
                } else {
                    mBinding.tvLayoutTitle.setText(getString(R.string.em_netset_net_type_isp_tips, ispManager.showTypeChoose(ispMode, -1)));
                }
            }
            // Sets the sub-mode label and whether the type rows are enabled before the layouts are
            // swapped below.
            refreshIspMode();
            // Russian modes replace the normal PPPoE/DHCP/static rows with the three Russian rows,
            // and only one set is ever visible.
            if (isRussia) {
                mBinding.russiaChooseLayout.setVisibility(View.VISIBLE);
                mBinding.normalChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.russiaChooseLayout.setVisibility(View.GONE);
                mBinding.normalChooseLayout.setVisibility(View.VISIBLE);
            }
        } else {
            isRussia = false;
            mBinding.russiaChooseLayout.setVisibility(View.GONE);
            mBinding.normalChooseLayout.setVisibility(View.VISIBLE);
            mBinding.normalChooseLayout.setEnable(true);
            if (isCheck && chooseType != -1) {
                String message = getString(R.string.em_netset_net_type_detect, getString(R.string.internet_static));
                if (chooseType == PPPoE) {
                    message = getString(R.string.em_netset_net_type_detect, getString(R.string.internet_pppoe));
                } else if (chooseType == DHCP) {
                    message = getString(R.string.em_netset_net_type_detect, getString(R.string.internet_type_dynamic_ip));
                }
                mBinding.tvLayoutTitle.setText(message);
            } else {
                mBinding.tvLayoutTitle.setText(R.string.em_netset_net_type_normal_tips);
            }
        }
        // Redraws the check marks so that a chooseType restored from the bundle shows as selected.
        refreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // With a detected type the screen closes through finish() instead of the inherited back
        // handling.
        if (isCheck) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.type_pppoe_layout || id == com.obrelor.old.router.R.id.type_russia_pppoe_layout) {
            // Each of the three selections maps two layouts, one normal and one Russian, to the
            // same value. Tapping the Russian PPTP row, for example, stores 1 (DHCP).
            chooseType = PPPoE;
        } else if (id == com.obrelor.old.router.R.id.type_dhcp_layout || id == com.obrelor.old.router.R.id.type_russia_pptp_layout) {
            chooseType = DHCP;
        } else if (id == com.obrelor.old.router.R.id.type_static_layout || id == com.obrelor.old.router.R.id.type_russia_l2tp_layout) {
            chooseType = STATIC;
        }
        refreshLayout();
    }

    private void refreshLayout() {
        // The Russian marks use INVISIBLE, so their rows keep their size, while the normal marks
        // use GONE.
        if (isRussia) {
            mBinding.ivRussiaPppoeChecked.setVisibility(chooseType == PPPoE ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivRussiaPptpChecked.setVisibility(chooseType == DHCP ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivRussiaL2tpChecked.setVisibility(chooseType == STATIC ? View.VISIBLE : View.INVISIBLE);
        } else {
            mBinding.ivPppoeChecked.setVisibility(chooseType == PPPoE ? View.VISIBLE : View.GONE);
            mBinding.ivDhcpChecked.setVisibility(chooseType == DHCP ? View.VISIBLE : View.GONE);
            mBinding.ivStaticChecked.setVisibility(chooseType == STATIC ? View.VISIBLE : View.GONE);
        }
        // Next stays disabled while chooseType is -1 or any value outside 0 to 2.
        mBinding.btnNext.setEnabled(chooseType == PPPoE || chooseType == DHCP || chooseType == STATIC);
    }


    /**
     * Sends the incoming bundle plus the current selection to the internet settings screen, with
     * key_is_check reset to false.
     */
    private void clickNext(View v) {
        Intent dynamicIntent = new Intent(mContext, GuideInternetSettingsActivity.class);
        dynamicIntent.putExtras(mBundle);
        dynamicIntent.putExtra("key_is_check", false);
        dynamicIntent.putExtra("KEY_ISP_MODE", ispMode);
        dynamicIntent.putExtra("key_isp_sec_mode", ispSecMode);
        dynamicIntent.putExtra("key_type_choose", chooseType);
        dynamicIntent.putExtra("key_is_russia", isRussia);
        startActivity(dynamicIntent);
    }

    /**
     * 选择运营商
     */
    private void clickISP(View view) {
        mPopISP = null;
        // Opens a list of secModeList with the current ispSecMode preselected. The callback runs
        // only after mPopISP has been assigned, so it can dismiss the pop. It stores the picked
        // index and redraws the label and enabled state.
        mPopISP = DialogUtils.showSelectPop(
                null,
                mContext,
                mVHData,
                0,
                secModeList,
                ispSecMode,
                i -> {
                    ispSecMode = i;
                    refreshIspMode();
                    mPopISP.dismiss();
                });
    }

    /**
     * Requires a non-null ispManager. Both callers reach this only when a manager exists, because
     * the ISP row is hidden otherwise.
     */
    private void refreshIspMode() {
        if (isRussia) {
            // In Russian mode the type rows are usable only once a sub-mode has been picked.
            mBinding.russiaChooseLayout.setEnabled(ispSecMode != -1);
        } else {
            if (ispManager.getTypeString(ispMode).size() != 0) {
                // -1 means no sub-mode selected yet
                if (ispSecMode != -1) {
                    // ispSecMode is a position in secModeList, so 1 shows the second label.
                    mBinding.tvIspMode.setText(secModeList.get(ispSecMode));
                }
                mBinding.normalChooseLayout.setEnable(ispSecMode != -1);
            } else {
                mBinding.normalChooseLayout.setEnable(true);
            }
        }
    }

    @Override
    protected void initPresenter() {
    }

    private void createSkipPop() {
        // Avoids building a dialog for an activity that is already closing.
        if (isFinishing())
            return;

        View layout = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_dialog_guide_skip_tips, null);
        DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(layout))
                .setCancelable(true)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_center_dialog)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.btn_confirm) {
                            // Confirming jumps ahead to the WiFi guide and leaves this screen on
                            // the back stack.
                            startActivity(new Intent(mContext, GuideWiFiActivity.class));
                            dialog.dismiss();
                        } else if (id == com.obrelor.old.router.R.id.btn_cancel || id == com.obrelor.old.router.R.id.iv_cancel) {
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ISP picker's 2333/2334 pair is handled. Cancelled or other results leave the
        // state as it is.
        if (requestCode == 2333 && resultCode == 2334) {
            initValue(data.getExtras());
        }
    }

    /** 获取供应商
     */
    private void getSupportISP() {
        // The failure code is not used. Both callbacks end in parserSupportIsp, so the loading
        // dialog is closed either way.
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0601Parser protocal0601Parser = (Protocal0601Parser)baseResult;
                LogUtil.d(TAG,"检测Wan口成功");
                parserSupportIsp(protocal0601Parser.wan_basic_info);
            }

            @Override
            public void onFailure(int code) {
                parserSupportIsp(null);
            }
        });
    }

    private void parserSupportIsp(UcMWan.proto_wan_basic_info wan_basic_info) {
        hideLoadingDialog();
        // Only the first WAN entry is checked for an ISP config.
        boolean hasMalaysiaCfg = wan_basic_info != null && wan_basic_info.getWan(0).hasCfg();
        LogUtil.d(TAG,"是否有马来接入:" + hasMalaysiaCfg);
        int ispMode = -1;
        int secMode = -1;
        TypeChooseManager mManager = null;
        if (wan_basic_info != null) {
            wan_basic_info.getWan(0).getType().ordinal();
        }
        // The copy becomes the new mBundle in initValue and keeps every key from the launching
        // intent.
        Bundle mDynamicBundle = (Bundle) mBundle.clone();
        if (hasMalaysiaCfg) {
            //ISP接入类型
            UcMWan.RouterMalaysiaCfg mMalaysiaCfg = wan_basic_info.getWan(0).getCfg();

            // Computed only for logging. isRussia is later taken from
            // ispManager.isRussia(ispMode).
            boolean hasRussiaCfg = mMalaysiaCfg.hasRussiaEnable() && mMalaysiaCfg.getRussiaEnable() == 0x1;
            LogUtil.d(TAG,"是否有俄罗斯接入:" + hasRussiaCfg);

            ispMode = mMalaysiaCfg.getMode();
            // A missing sub-mode becomes -1, which the screen treats as not yet selected.
            secMode = mMalaysiaCfg.hasSecMode() ? mMalaysiaCfg.getSecMode() : -1;
            mManager = new TypeChooseManager(mMalaysiaCfg);

            //马来接入
            mManager.isNormal(mMalaysiaCfg.getMode());
            // The raw config is also stored in the bundle, so clickNext and the ISP picker receive
            // it in their extras.
            mDynamicBundle.putSerializable("key_malaysia", mMalaysiaCfg);
        }
        // Stores a null manager when there is no config, and initValue then hides every ISP row.
        mDynamicBundle.putSerializable("key_isp_manager", mManager);
        mDynamicBundle.putInt("KEY_ISP_MODE", ispMode);
        mDynamicBundle.putInt("key_isp_sec_mode", secMode);
        initValue(mDynamicBundle);
    }
}
