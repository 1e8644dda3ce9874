/*
 * Lets the user choose an ISP type in one of two modes. The fixed-row mode shows a list of fixed
 * rows, each of which returns its type code through setResult, while its manual row opens
 * ISPManualSettingActivity. The list mode is used when the cfg's mode array is non-empty. It shows
 * names from IspManager, first for the first level and then, by launching itself again, for the
 * second level. toNext sends a pick to that second screen, to the manual VLAN screen or to
 * InternetSettingsActivity, writing mode and secMode into malaysiaCfg on the way. malaysiaCfg
 * travels between these screens as the MALAYSIA_CFG extra.
 */
package com.obrelor.old.router.Anew.InternetSettings.isp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.InternetSettings.InternetSettingsActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.ActivityIspTypeChooseBinding;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;

public class ISPTypeChoose extends BaseActivity<BasePresenter> implements View.OnClickListener {
    public static final String MALAYSIA_CFG = "MALAYSIA_CFG";
    public static final String ISP_TYPE = "ISP_TYPE";
    public static final String IS_SECOND_ISP_TYPE = "is_second_isp_type";
    public static final String IS_MODE_ISP_SAME = "is_mode_isp_same";
    public static final String ISP_MANAGER = "isp_manager";

    /**
     * Type codes returned through ISP_TYPE and used to choose the checked box in setCheckedStatus.
     * MANUAL_TYPE is also written as the cfg mode by ISPManualSettingActivity.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int UNIFI_TYPE = 1;
    public static final int MAXIS_TYPE = 2;
    public static final int MANUAL_TYPE = 3;
    public static final int MAXIS_SPECIAL_TYPE = 4;
    public static final int RUSSIA_TYPE = 5;
    public static final String IS_SPORT_AUSTRALIA = "isSportAustralia";
    public static final String IS_SUPPORT_RUSSIA = "isSupportRussia";
    private ActivityIspTypeChooseBinding mBinding;
    /**
     * Stays NORMAL_TYPE when no cfg arrives, so the normal row is shown as checked.
     */
    private int ispType = NORMAL_TYPE;
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;
    private boolean isSupportRussia = false, isSportAustralia = false, isNewIsp;
    private ISPTypeAdapter mISPTypeAdapter;
    private ArrayList<String> curISPList; //当前要显示的ISP列表
    private String ispStr; //当前选择的ISP
    /**
     * firstIdx holds the first-level index on the second screen. lastFirst holds the mode found on
     * entry to the first screen, which is compared with the new pick to set IS_MODE_ISP_SAME.
     */
    private int firstIdx, lastFirst;
    private boolean isSecond;
    private IspManager ispManager;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityIspTypeChooseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        malaysiaCfg = (UcMWan.RouterMalaysiaCfg) getIntent().getSerializableExtra(MALAYSIA_CFG);
        isSupportRussia = getIntent().getBooleanExtra(IS_SUPPORT_RUSSIA, false);
        isSportAustralia = getIntent().getBooleanExtra(IS_SPORT_AUSTRALIA, false);
        // Without a cfg, neither layout's visibility is changed here and only the fixed rows are
        // wired in initValues.
        if (malaysiaCfg != null) {
            ispType = malaysiaCfg.getMode();
            isNewIsp = malaysiaCfg.getModeArrCount() != 0;
            mBinding.oldIspLayout.setVisibility(isNewIsp ? View.GONE : View.VISIBLE);
            mBinding.rvIsp.setVisibility(isNewIsp ? View.VISIBLE : View.GONE);
            if (isNewIsp) {
                // ispManager is only read in list mode. toNext depends on it and is only reached
                // through list clicks.
                ispManager = (IspManager) getIntent().getSerializableExtra(ISP_MANAGER);
                isSecond = getIntent().getBooleanExtra(IS_SECOND_ISP_TYPE, false);
                LogUtil.d(TAG, "isSecond:" + isSecond);
                int curIdx = -1;
                if (!isSecond) {
                    curISPList = (ArrayList<String>) ispManager.getModeList();
                    // -1 as the second argument looks up a first-level name. indexOf gives -1 when
                    // the name is not in the list, which leaves no row checked.
                    curIdx = curISPList.indexOf(ispManager.findIspStr(malaysiaCfg.getMode(), -1));
                    lastFirst = malaysiaCfg.getMode();
                } else {
                    // On the second screen the cfg's mode holds the first-level index that toNext
                    // stored before launching this screen.
                    firstIdx = malaysiaCfg.getMode();
                    curISPList = (ArrayList<String>) ispManager.getSecModeList(firstIdx);
                    // The previous second-level pick is only preselected when the first-level
                    // choice did not change. Otherwise curIdx stays -1 and nothing is checked.
                    if (getIntent().getBooleanExtra(IS_MODE_ISP_SAME, false))
                        curIdx = curISPList.indexOf(ispManager.findIspStr(firstIdx, malaysiaCfg.getSecMode()));
                }

                LogUtil.d(TAG, curISPList.toString());
                mISPTypeAdapter = new ISPTypeAdapter(curISPList, mContext);
                DividerItemDecoration itemDecor = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                itemDecor.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_line));
                mBinding.rvIsp.addItemDecoration(itemDecor);
                mBinding.rvIsp.setAdapter(mISPTypeAdapter);
                mBinding.rvIsp.setLayoutManager(new LinearLayoutManager(mContext));
                // A copy of curIdx is taken so the click listener below can capture it.
                int finalCurIdx = curIdx;
                mISPTypeAdapter.setItemOnClickListener(new RecyclerViewBaseAdapter.ItemOnClickListener() {
                    @Override
                    public void ItemClick(View view, int idx) {
                        LogUtil.d(TAG, "select isp :" + curISPList.get(idx));
                        // ispStr must be set before toNext, which reads it.
                        ispStr = curISPList.get(idx);
                        // a different first-level ISP resets the second-level selection
                        if (!isSecond && finalCurIdx != idx) {
                            malaysiaCfg = malaysiaCfg.toBuilder().setSecMode(0).build();
                        }
                        toNext();
                    }
                });
                // The initial selection is set after the listener is attached; this call only
                // redraws and does not fire the listener.
                mISPTypeAdapter.setItemChecked(curIdx);
            }
        }
        // Runs in both modes and wires the fixed rows even when their layout is hidden.
        initValues();
    }

    private void toNext() {
        // Maps the shown name to the key used in every IspManager query below.
        String data = ispManager.findIspSupport(ispStr);
        LogUtil.d(TAG, "data isp:" + data);

        //判断是否有二级运营商
        if (!isSecond && ispManager.hasSec(data)) {
            // Only on the first screen, when the picked entry has a second level: the first-level
            // index is stored as mode and this activity is opened again in second-level mode.
            Intent intent = new Intent(mContext, ISPTypeChoose.class);
            int first = ispManager.findIdx(data);
            malaysiaCfg = malaysiaCfg.toBuilder().setMode(first).build();
            // Carrying the current extras forward keeps ISP_MANAGER and the support flags
            // available on the next screen; the puts below override cfg and flags.
            intent.putExtras(getIntent());
            intent.putExtra(ISPTypeChoose.MALAYSIA_CFG, malaysiaCfg);

            LogUtil.d(TAG, "上次选中一级isp：" + lastFirst);
            LogUtil.d(TAG, "本次选中一级isp：" + first);


            // For example, if the screen opened with mode 2 and the user picks the entry whose
            // index is 2, this is true and the next screen preselects the old secMode. Picking
            // index 5 gives false.
            intent.putExtra(IS_MODE_ISP_SAME, lastFirst == first);
            intent.putExtra(IS_SECOND_ISP_TYPE, true);
            startActivity(intent);

        } else if (ispManager.toManual(data)) {
            // Opens the manual VLAN screen for entries that IspManager marks as manual.
            Intent intent = new Intent(mContext, ISPManualSettingActivity.class);
            // Without incoming extras, the intent carries nothing and the cfg is not updated.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
                intent.putExtra(ISP_TYPE, ispType);
                // For an entry with a fixed WAN ID, the cfg stores firstIdx, the second-level
                // index and that ID, and KEY_MODIFY_WLAN false locks the WAN field on the next
                // screen.
                if (ispManager.toVlanId(data)) {
                    int second = ispManager.findIdx(firstIdx, data);
                    malaysiaCfg = malaysiaCfg.toBuilder().setMode(firstIdx).setSecMode(second).setWanvlan(ispManager.getWanId(data)).build();
                    intent.putExtra(ISPManualSettingActivity.KEY_MODIFY_WLAN, false);

                } else
                    malaysiaCfg = malaysiaCfg.toBuilder().setMode(ispManager.findIdx("manual")).build();
                // Otherwise the mode becomes the index of the entry keyed "manual".
                intent.putExtra(ISPTypeChoose.MALAYSIA_CFG, malaysiaCfg);
            }
            startActivity(intent);

        } else {
            // Any other pick goes straight to InternetSettingsActivity. Unlike the other branches,
            // only the cfg and ISP_TYPE are passed and the other extras are not copied.
            Intent intent = new Intent(mContext, InternetSettingsActivity.class);
            if (isSecond) {
                int second;
                second = ispManager.findIdx(firstIdx, data);
                malaysiaCfg = malaysiaCfg.toBuilder().setMode(firstIdx).setSecMode(second).build();
            } else {
                int first;
                first = ispManager.findIdx(data);
                malaysiaCfg = malaysiaCfg.toBuilder().setMode(first).build();
            }
            intent.putExtra(ISPTypeChoose.MALAYSIA_CFG, malaysiaCfg);
            // ispType is the mode read on entry, not the new selection, which lives in the cfg.
            intent.putExtra(ISPTypeChoose.ISP_TYPE, ispType);
            startActivity(intent);
        }
    }


    /**
     * The Russia row is shown only when its flag is set. The next three rows are hidden when
     * either the Australia or the Russia flag is set.
     */
    private void initValues() {
        mBinding.header.headerTitle.setText(com.obrelor.resource.R.string.router_isp_type);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.normalLayout.setOnClickListener(this);
        mBinding.unifiLayout.setOnClickListener(this);
        mBinding.maxisLayout.setOnClickListener(this);
        mBinding.maxisSpecialLayout.setOnClickListener(this);
        mBinding.manualLayout.setOnClickListener(this);

        mBinding.russiaLayout.setOnClickListener(this);
        mBinding.russiaLayout.setVisibility(isSupportRussia ? View.VISIBLE : View.GONE);
        findViewById(R.id.unifi_layout).setVisibility(isSportAustralia || isSupportRussia ? View.GONE : View.VISIBLE);
        findViewById(R.id.maxis_layout).setVisibility(isSportAustralia || isSupportRussia ? View.GONE : View.VISIBLE);
        findViewById(R.id.maxis_special_layout).setVisibility(isSportAustralia || isSupportRussia ? View.GONE : View.VISIBLE);
        setCheckedStatus(ispType);
    }

    /**
     * A type outside the six codes falls through the switch and leaves every box unchanged.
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
            case MANUAL_TYPE:
                mBinding.cbNormal.setChecked(false);
                mBinding.cbMaxis.setChecked(false);
                mBinding.cbUnifi.setChecked(false);
                mBinding.cbMaxisSpecial.setChecked(false);
                mBinding.cbManual.setChecked(true);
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


        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each fixed row checks its own box and then returns its code through backActivity.
        if (id == R.id.normal_layout) {
            setCheckedStatus(NORMAL_TYPE);
            backActivity(NORMAL_TYPE);


        } else if (id == R.id.unifi_layout) {
            setCheckedStatus(UNIFI_TYPE);
            backActivity(UNIFI_TYPE);
        } else if (id == R.id.maxis_layout) {
            setCheckedStatus(MAXIS_TYPE);
            backActivity(MAXIS_TYPE);


        } else if (id == R.id.maxis_special_layout) {
            setCheckedStatus(MAXIS_SPECIAL_TYPE);
            backActivity(MAXIS_SPECIAL_TYPE);


        } else if (id == R.id.russia_layout) {
            setCheckedStatus(RUSSIA_TYPE);
            backActivity(RUSSIA_TYPE);

        } else if (id == R.id.manual_layout) {
            // The manual row forwards all extras to the manual screen instead of returning a
            // result, so this activity stays open behind it.
            Intent intent = new Intent(mContext, ISPManualSettingActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            setCheckedStatus(MANUAL_TYPE);
        } else if (id == R.id.btn_back) {
            onBackPressed();

        }
    }

    /**
     * The ISP_TYPE result is set with RESULT_OK before onBackPressed closes the screen, so the
     * caller receives the chosen code.
     */
    private void backActivity(int type) {
        Intent backI = new Intent();
        backI.putExtra(ISP_TYPE, type);
        setResult(RESULT_OK, backI);
        onBackPressed();
    }


}
