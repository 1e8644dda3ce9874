/*
 * Setup-guide screen for choosing the ISP type, which leads on to a manual VLAN screen, a Russia
 * mode screen, or the DHCP, static or PPPoE screen chosen by "netMode". If the incoming config's
 * mode array is empty, it shows fixed option rows that each record a type in ispType and jump to
 * the next screen. Otherwise it lists ISP names from IspManager in a RecyclerView. A first-level
 * pick that has sub-options relaunches this same activity as a second-level screen, with the
 * chosen mode written into the config. Any other pick, handled in toNext, goes either to the
 * manual VLAN screen or to toNextActivity(String), which writes mode and secMode into malaysiaCfg.
 * The fields mode, ispType, malaysiaCfg, firstIdx and isSecond are shared by these paths, so they
 * must be set in onCreate/initValues before any click is handled.
 */
package com.obrelor.old.router.Anew.SettingGuide.isp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.InternetSettings.isp.ISPTypeAdapter;
import com.obrelor.old.router.Anew.InternetSettings.isp.IspManager;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideChooseRussiaModeActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideDhcpActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuidePppoeActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideStaticActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityIspTypeChooseBinding;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;

public class GuideISPTypeChoose extends BaseActivity<BasePresenter> implements View.OnClickListener {

    //正常上网
    public static final int NORMAL_TYPE = 0;
    //UNIFI 上网
    public static final int UNIFI_TYPE = 1;

    //MAXIS 上网
    public static final int MAXIS_TYPE = 2;

    //MAXIS_SPECIAL 上网
    public static final int MAXIS_SPECIAL_TYPE = 4;

    //Russia
    public static final int RUSSIA_TYPE = 5;

    //手动设置上网
    public static final int MANUAL_TYPE = 3;

    /**
     * Russia support shows the Russia row. Either Russia or Australia support hides the UniFi,
     * Maxis and Maxis-special rows.
     */
    boolean isSupportRussia = false;
    boolean isSupportAustralia = false;
    private ActivityIspTypeChooseBinding mBinding;
    /**
     * The connection mode from "netMode": 1 is static, 2 is PPPoE, and 0 or any other value is
     * DHCP in toNextActivity(String).
     */
    int mode;

    /**
     * True when the incoming config has mode-array entries. It selects the IspManager list instead
     * of the fixed rows.
     */
    private boolean isNewIsp;
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;

    /**
     * True on the second-level screen, which lists sub-options of a first-level ISP choice.
     */
    private boolean isSecond;
    private ArrayList<String> curISPList;
    private ISPTypeAdapter mISPTypeAdapter;
    /**
     * The first-level mode index taken from the config. It is set only on the second-level screen
     * and feeds findIdx(firstIdx, ...) and setMode there.
     */
    private int firstIdx;
    private IspManager ispManager;
    /**
     * Text of the list item tapped last, which toNext resolves through IspManager.
     */
    private String ispStr;

    /**
     * Tells the second-level screen whether the first-level pick matches the mode in the original
     * config, so its earlier sub-choice can be pre-checked.
     */
    public static final String IS_MODE_ISP_SAME = "is_mode_isp_same";
    public static final String GUIDE_MALAYSIA_CFG = "guideMalaysiaCfg";
    public static final String IS_SECOND_ISP_TYPE = "is_second_isp_type";
    /**
     * Mode of the incoming config on the first-level screen, compared with the new pick to set
     * IS_MODE_ISP_SAME.
     */
    private int lastFirst;

    /**
     * Selected fixed type, starting from the "ispType" extra. It is forwarded to later screens and
     * decides which checkbox is ticked.
     */
    int ispType;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before initValues because it relies on the flags, mode and ispType.
        super.onCreate(savedInstanceState);
        mBinding = ActivityIspTypeChooseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        isSupportRussia = getIntent().getBooleanExtra("isSportRussia", false);
        isSupportAustralia = getIntent().getBooleanExtra("isSportAustralia", false);
        mode = getIntent().getIntExtra("netMode", 0);
        ispType = getIntent().getIntExtra("ispType", 0);
        initValues();

    }

    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.router_isp_type);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.russiaLayout.setVisibility(isSupportRussia ? View.VISIBLE : View.GONE);
        mBinding.normalLayout.setOnClickListener(this);
        mBinding.unifiLayout.setOnClickListener(this);
        mBinding.maxisLayout.setOnClickListener(this);
        mBinding.maxisSpecialLayout.setOnClickListener(this);
        mBinding.manualLayout.setOnClickListener(this);
        mBinding.russiaLayout.setOnClickListener(this);
        mBinding.header.btnBack.setOnClickListener(this);
        // Each of these three rows is visible only when neither the Australia flag nor the Russia
        // flag is set.
        findViewById(com.obrelor.old.router.R.id.unifi_layout).setVisibility(isSupportAustralia ? View.GONE : isSupportRussia ? View.GONE : View.VISIBLE);
        findViewById(com.obrelor.old.router.R.id.maxis_layout).setVisibility(isSupportAustralia ? View.GONE : isSupportRussia ? View.GONE : View.VISIBLE);
        findViewById(com.obrelor.old.router.R.id.maxis_special_layout).setVisibility(isSupportAustralia ? View.GONE : isSupportRussia ? View.GONE : View.VISIBLE);
        setCheckedStatus(ispType);

        malaysiaCfg = (UcMWan.RouterMalaysiaCfg) getIntent().getSerializableExtra(GUIDE_MALAYSIA_CFG);
        // The config extra is dereferenced here, so this screen relies on the caller always
        // passing GUIDE_MALAYSIA_CFG.
        isNewIsp = this.malaysiaCfg.getModeArrCount() != 0;
        mBinding.oldIspLayout.setVisibility(isNewIsp ? View.GONE : View.VISIBLE);
        mBinding.rvIsp.setVisibility(isNewIsp ? View.VISIBLE : View.GONE);
        if (isNewIsp) {
            this.ispManager = new IspManager(mContext, malaysiaCfg);
            this.isSecond = getIntent().getBooleanExtra(IS_SECOND_ISP_TYPE, false);
            LogUtil.d(TAG, "isSecond:" + this.isSecond);
            int checkIdx = -1;
            // On the first level, checkIdx is the position of the config's current mode name,
            // looked up with sub-mode -1, and indexOf gives -1 when that name is not in the list.
            if (!this.isSecond) {
                this.curISPList = (ArrayList<String>) ispManager.getModeList();
                checkIdx = this.curISPList.indexOf(ispManager.findIspStr(malaysiaCfg.getMode(), -1));
                lastFirst = malaysiaCfg.getMode();
                LogUtil.d(TAG, curISPList.toString());
            } else {
                this.firstIdx = malaysiaCfg.getMode();
                this.curISPList = (ArrayList<String>) ispManager.getSecModeList(firstIdx);
                // A previous sub-choice is pre-checked only if the first-level pick did not
                // change. Otherwise checkIdx stays -1.
                boolean flag = getIntent().getBooleanExtra(IS_MODE_ISP_SAME, false);
                if (flag) {
                    String old = ispManager.findIspStr(firstIdx, malaysiaCfg.getSecMode());
                    checkIdx = this.curISPList.indexOf(old);
                }
                LogUtil.d(TAG, curISPList.toString());
                // Back is shown only on the second level, which matches onBackPressed blocking
                // back on the first level.
                mBinding.header.btnBack.setVisibility(View.VISIBLE);
            }

            mISPTypeAdapter = new ISPTypeAdapter(this.curISPList, this.mContext);
            DividerItemDecoration divider = new DividerItemDecoration(this.mContext, DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(this.mContext, com.obrelor.old.router.R.drawable.divider_line));
            mBinding.rvIsp.addItemDecoration(divider);
            mBinding.rvIsp.setAdapter(this.mISPTypeAdapter);
            mBinding.rvIsp.setLayoutManager(new LinearLayoutManager(this.mContext));
            // A tap stores the item text and goes on through toNext at once. The tick set by
            // setItemChecked only shows the earlier choice.
            mISPTypeAdapter.setItemOnClickListener(new RecyclerViewBaseAdapter.ItemOnClickListener() {
                @Override
                public void ItemClick(View v, int pos) {
                    LogUtil.d(TAG, "select isp :" + curISPList.get(pos));
                    ispStr = curISPList.get(pos);
                    toNext();
                }
            });
            mISPTypeAdapter.setItemChecked(checkIdx);

        }


    }


    /**
     * The branches are tried in order: a first-level pick with sub-options, then a pick that needs
     * the manual VLAN screen, and otherwise the connection screen.
     */
    private void toNext() {

        String ispToSet = this.ispManager.findIspSupport(this.ispStr);
        LogUtil.d(TAG, "data isp:" + ispToSet);

        // Example: if the original mode was 2 and the pick resolves to index 2, the relaunched
        // screen gets IS_MODE_ISP_SAME true and pre-checks the old sub-mode.
        if (!this.isSecond && this.ispManager.hasSec(ispToSet)) {
            Intent intent = new Intent(this.mContext, GuideISPTypeChoose.class);
            int idx = this.ispManager.findIdx(ispToSet);
            malaysiaCfg = malaysiaCfg.toBuilder().setMode(idx).build();
            // All current extras are copied first, so the config and the two flags put afterwards
            // override any old values with the same keys.
            intent.putExtras(this.getIntent());
            intent.putExtra(GUIDE_MALAYSIA_CFG, malaysiaCfg);
            intent.putExtra(IS_MODE_ISP_SAME, lastFirst == idx);
            intent.putExtra(IS_SECOND_ISP_TYPE, true);
            this.startActivity(intent);
            return;
        } else if (this.ispManager.toManual(ispToSet)) {
            Intent intent = new Intent(this.mContext, GuideISPManualSettingActivity.class);
            // The config is updated and forwarded only when this screen received extras. Otherwise
            // the manual screen starts with no extras and uses its defaults, such as netMode 0 and
            // an editable WAN field.
            if (this.getIntent().getExtras()!=null) {
                intent.putExtras(this.getIntent().getExtras());
                intent.putExtra("ispType", ispType);
                // For presets that carry a fixed VLAN, mode, secMode and WAN VLAN are written into
                // the config. "key_modify_wlan" set to false makes the manual screen lock the WAN
                // field and require a LAN ID.
                if (this.ispManager.toVlanId(ispToSet)) {
                    int secIdx = this.ispManager.findIdx(this.firstIdx, ispToSet);
                    int vlanId = this.ispManager.getWanId(ispToSet);
                    this.malaysiaCfg = this.malaysiaCfg.toBuilder().setMode(this.firstIdx).setSecMode(secIdx).setWanvlan(vlanId).build();
                    intent.putExtra("key_modify_wlan", false);
                } else {
                    // Other manual picks store the index of the "manual" entry as the mode and
                    // keep the remaining config fields.
                    this.malaysiaCfg = this.malaysiaCfg.toBuilder().setMode(this.ispManager.findIdx("manual")).build();
                }
                intent.putExtra(GUIDE_MALAYSIA_CFG, this.malaysiaCfg);
            }
            this.startActivity(intent);
            return;
        }
        toNextActivity(ispToSet);
    }

    /**
     * Ticks exactly one checkbox for a known type and clears the other five. An unknown type
     * leaves every checkbox unchanged.
     */
    private void setCheckedStatus(int type) {
        switch (type) {
            case NORMAL_TYPE:
                mBinding.cbNormal.setChecked(true);
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxisSpecial.setChecked(false);
                mBinding.cbManual.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbRussia.setChecked(false);
                break;
            case UNIFI_TYPE:
                mBinding.cbNormal.setChecked(false);
                mBinding.cbUnifi.setChecked(true);
                mBinding.cbMaxisSpecial.setChecked(false);
                mBinding.cbManual.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbRussia.setChecked(false);
                break;
            case MAXIS_TYPE:
                mBinding.cbNormal.setChecked(false);
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxisSpecial.setChecked(false);
                mBinding.cbManual.setChecked(false);
                mBinding.cbMaxis.setChecked(true);
                mBinding.cbRussia.setChecked(false);
                break;
            case MAXIS_SPECIAL_TYPE:
                mBinding.cbNormal.setChecked(false);
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxisSpecial.setChecked(true);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbManual.setChecked(false);
                mBinding.cbRussia.setChecked(false);
                break;

            case RUSSIA_TYPE:
                mBinding.cbNormal.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxisSpecial.setChecked(false);
                mBinding.cbManual.setChecked(false);
                mBinding.cbRussia.setChecked(true);
                break;
            case MANUAL_TYPE:
                mBinding.cbNormal.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxisSpecial.setChecked(false);
                mBinding.cbManual.setChecked(true);
                mBinding.cbRussia.setChecked(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.normal_layout) {//正常上网
            setCheckedStatus(NORMAL_TYPE);
            jump(NORMAL_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.unifi_layout) {//UNIFI 上网
            setCheckedStatus(UNIFI_TYPE);
            jump(UNIFI_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.maxis_layout) {//MAXIS 上网
            setCheckedStatus(MAXIS_TYPE);
            jump(MAXIS_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.maxis_special_layout) {
            setCheckedStatus(MAXIS_SPECIAL_TYPE);
            jump(MAXIS_SPECIAL_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.manual_layout) {//手动设置上网
            // The manual row forwards this screen's extras as they are, including the config, and
            // records no ispType.
            Intent intent = new Intent(mContext, GuideISPManualSettingActivity.class);
            if (this.getIntent().getExtras()!=null) {
                intent.putExtras(this.getIntent().getExtras());
            }
            startActivity(intent);
            setCheckedStatus(MANUAL_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.russia_layout) {
            // ispType is set before toNextActivity because that method builds the forwarded
            // config's mode from it, here RUSSIA_TYPE 5.
            ispType = RUSSIA_TYPE;
            toNextActivity(SettingGuideChooseRussiaModeActivity.class);
            setCheckedStatus(RUSSIA_TYPE);
        } else if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        }
    }

    /**
     * ispType is updated first so the config built in toNextActivity carries the chosen type. A
     * mode outside 0..2 opens no screen.
     */
    private void jump(int type) {
        ispType = type;
        switch (mode) {
            case 0:
                mode = 0;
                toNextActivity(SettingGuideDhcpActivity.class);
                break;
            case 1:
                mode = 1;
                toNextActivity(SettingGuideStaticActivity.class);
                break;
            case 2:
                mode = 2;
                toNextActivity(SettingGuidePppoeActivity.class);
                break;
        }
    }

    /**
     * Builds a fresh config holding only mode = ispType, so fields of the incoming config are
     * dropped. For example, picking Maxis sends mode 2.
     */
    private void toNextActivity(Class<?> calzz) {
        Intent intent = new Intent(GuideISPTypeChoose.this, calzz);
        intent.putExtra(GUIDE_MALAYSIA_CFG, UcMWan.RouterMalaysiaCfg.newBuilder().setMode(ispType).build());
        intent.putExtra("isSportMalaysia", true);
        startActivity(intent);
    }

    /**
     * The name "russia", in any letter case, always opens the Russia mode screen whatever the mode
     * is. Otherwise mode 1 opens static, 2 opens PPPoE, and any other value opens DHCP and resets
     * mode to 0.
     */
    private void toNextActivity(String ispToSet) {
        Intent intent;
        if (ispToSet.equalsIgnoreCase("russia")) {
            intent = new Intent(this.mContext, SettingGuideChooseRussiaModeActivity.class);
        } else {
            switch (mode) {
                case 1:
                    this.mode = 1;
                    intent = new Intent(this.mContext, SettingGuideStaticActivity.class);
                    break;
                case 2:
                    this.mode = 2;
                    intent = new Intent(this.mContext, SettingGuidePppoeActivity.class);
                    break;
                default:
                    this.mode = 0;
                    intent = new Intent(this.mContext, SettingGuideDhcpActivity.class);
            }
        }

        // A second-level pick stores the first-level index as mode and the sub-option index as
        // secMode. A first-level pick changes only mode.
        if (this.isSecond) {
            int idx = this.ispManager.findIdx(this.firstIdx, ispToSet);
            this.malaysiaCfg = this.malaysiaCfg.toBuilder().setMode(this.firstIdx).setSecMode(idx).build();
        } else {
            int idx = this.ispManager.findIdx(ispToSet);
            this.malaysiaCfg = this.malaysiaCfg.toBuilder().setMode(idx).build();
        }
        intent.putExtra(GUIDE_MALAYSIA_CFG, this.malaysiaCfg);
        intent.putExtra("ispType", ispType);
        intent.putExtra("isSportMalaysia", true);
        this.startActivity(intent);
    }

    /**
     * On the first level, back only shows an "unfinished" toast and stays put. On the second level
     * it returns to the first-level screen.
     */
    @Override
    public void onBackPressed() {
        if (!isSecond) {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        } else {
            super.onBackPressed();
        }
    }
}
