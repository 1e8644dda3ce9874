/*
 * Shows the connection-type choice for internet setup and passes the accumulated selections on.
 * The values arrive as intent extras: ISP manager, ISP mode, second-level mode, chosen type and
 * Russia flag. initValue turns them into layout visibility, and refreshLayout marks the chosen
 * type. The ISP button opens ISPChooseActivity for a result, and the returned intent is fed back
 * through initValue to rebuild the page. Next forwards every extra, plus the current choices, to
 * InternetSettingsActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.InternetSettingsActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityTypeChooseBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

/**
 * 上网方式选择页
 */
public class TypeChooseActivity extends EasyMeshBaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * The request and result codes pair with ISPChooseActivity, which sets RES_TYPE_CHOOSE as its
     * result code.
     */
    public static final int REQ_TYPE_CHOOSE = 0xee00;//60928
    public static final int RES_TYPE_CHOOSE = 0xee01;//60929
    /**
     * Selects which of the two option groups is shown; it is read from the extra, then overridden
     * by the manager when one is present.
     */
    private boolean isRussia;//是否使用俄罗斯上网方式 true:使用
    private EmActivityTypeChooseBinding mBinding;//布局
    /**
     * When this is null the page shows only the three normal types, with no ISP button and no
     * second-level menu.
     */
    private TypeChooseManager ispManager;//ISP 管理器 有些不使用需要判空
    private Intent mIntent;//上一页传入的数据

    private int ispMode;//一级菜单
    private int ispSecMode;//二级菜单
    private int chooseType;//上网方式 0/1/2，-1为未选择
    private DialogPlus mPopISP;//二级菜单
    /**
     * Set only when a non-Russia ISP mode has second-level entries; refreshIspMode and clickISP
     * both read it.
     */
    private List<String> secModeList;//二级菜单数据源
    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();//二级菜单VH

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityTypeChooseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initValue(getIntent());
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.manage_function_net_set);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvIspMode.setOnClickListener(this::clickISP);
        mBinding.btnNext.setOnClickListener(this::clickNext);
        mBinding.tvChooseIsp.setOnClickListener(this::clickChooseIsp);

        //点击事件
        mBinding.typeDhcpLayout.setOnClickListener(this);
        mBinding.typePppoeLayout.setOnClickListener(this);
        mBinding.typeStaticLayout.setOnClickListener(this);
        mBinding.typeRussiaPppoeLayout.setOnClickListener(this);
        mBinding.typeRussiaPptpLayout.setOnClickListener(this);
        mBinding.typeRussiaL2tpLayout.setOnClickListener(this);
    }

    /**
     * Called on create and again with the intent returned by ISPChooseActivity, so the fields and
     * visibilities are reassigned from the given intent each time.
     */
    private void initValue(Intent mIntent) {
        this.mIntent = mIntent;
        ispManager = (TypeChooseManager) mIntent.getSerializableExtra(ISPChooseActivity.KEY_ISP_MANAGER);
        ispMode = mIntent.getIntExtra("KEY_ISP_MODE", -1);
        ispSecMode = mIntent.getIntExtra("key_isp_sec_mode", 0);
        chooseType = mIntent.getIntExtra("key_type_choose", -1);
        isRussia = mIntent.getBooleanExtra("key_is_russia", false);

        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.ispModeLayout.setVisibility(ispManager == null ? View.GONE : View.VISIBLE);//一级菜单
        mBinding.tvChooseIsp.setVisibility(ispManager == null ? View.GONE : View.VISIBLE);//ISP按钮

        mBinding.normalChooseLayout.setEnable(true);
        //刷新状态
        if (ispManager != null) {
            isRussia = ispManager.isRussia(ispMode);
            if (isRussia) {//俄罗斯上网方式
                mBinding.russiaChooseLayout.setVisibility(View.VISIBLE);
                mBinding.normalChooseLayout.setVisibility(View.GONE);
                mBinding.ispModeLayout.setVisibility(View.GONE);
                mBinding.ispModeLine.setVisibility(View.GONE);
            } else {
                mBinding.russiaChooseLayout.setVisibility(View.GONE);
                mBinding.normalChooseLayout.setVisibility(View.VISIBLE);

                // An ISP mode without second-level entries hides the second-level row and leaves
                // secModeList as it was.
                if (ispManager.getTypeString(ispMode).size() == 0) {//选择正常 二级菜单大小未0 隐藏布局
                    mBinding.ispModeLayout.setVisibility(View.GONE);
                    mBinding.ispModeLine.setVisibility(View.GONE);
                } else {
                    mBinding.ispModeLayout.setVisibility(View.VISIBLE);
                    mBinding.ispModeLine.setVisibility(View.VISIBLE);
                    secModeList = ispManager.getTypeString(ispMode);
                }
            }

            // Normal mode gets the generic title; any other mode gets a title formatted with
            // showTypeChoose(ispMode, -1).
            if (ispManager.isNormal(ispMode)) {
                mBinding.tvLayoutTitle.setText(R.string.em_netset_net_type_normal_tips);
            } else {
                mBinding.tvLayoutTitle.setText(getString(R.string.em_netset_net_type_isp_tips,
                        ispManager.showTypeChoose(ispMode, -1)));
            }
            // Runs only when a manager exists, since refreshIspMode reads ispManager in its
            // non-Russia branch.
            refreshIspMode();
        } else {//正常 固定IP拨号
            mBinding.russiaChooseLayout.setVisibility(View.GONE);
            mBinding.normalChooseLayout.setVisibility(View.VISIBLE);
            mBinding.normalChooseLayout.setEnable(true);
            mBinding.tvLayoutTitle.setText(R.string.em_netset_net_type_normal_tips);
        }
        refreshLayout();
    }


    /**
     * Russia checkmarks use INVISIBLE and keep their space, while normal ones use GONE. Next is
     * enabled only for types 0, 1 and 2, so the default -1 keeps it disabled.
     */
    private void refreshLayout() {
        LogUtil.d("aaaaaaaaaaaa", "cccccc" + chooseType);
        if (isRussia) {
            mBinding.ivRussiaPppoeChecked.setVisibility(chooseType == 0 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivRussiaPptpChecked.setVisibility(chooseType == 1 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivRussiaL2tpChecked.setVisibility(chooseType == 2 ? View.VISIBLE : View.INVISIBLE);
        } else {
            mBinding.ivPppoeChecked.setVisibility(chooseType == 0 ? View.VISIBLE : View.GONE);
            mBinding.ivDhcpChecked.setVisibility(chooseType == 1 ? View.VISIBLE : View.GONE);
            mBinding.ivStaticChecked.setVisibility(chooseType == 2 ? View.VISIBLE : View.GONE);
        }
        mBinding.btnNext.setEnabled(chooseType == 0 || chooseType == 1 || chooseType == 2);
    }

    @Override
    public void onClick(View v) {
        LogUtil.d("aaaaaaaaaaaa1", "cccccc" + chooseType);
        // Each type index is shared by a normal option and a Russia option: 0 is PPPoE or Russia
        // PPPoE, 1 is DHCP or Russia PPTP, and 2 is static or Russia L2TP. Any other view leaves
        // chooseType unchanged.
        if (v.getId() == com.obrelor.old.router.R.id.type_pppoe_layout || v.getId() == com.obrelor.old.router.R.id.type_russia_pppoe_layout) {
            chooseType = 0;
            LogUtil.d("aaaaaaaaaaaa2", "cccccc" + chooseType);
        } else if (v.getId() == com.obrelor.old.router.R.id.type_dhcp_layout || v.getId() == com.obrelor.old.router.R.id.type_russia_pptp_layout) {
            chooseType = 1;
            LogUtil.d("aaaaaaaaaaaa3", "cccccc" + chooseType);
        } else if (v.getId() == com.obrelor.old.router.R.id.type_static_layout || v.getId() == com.obrelor.old.router.R.id.type_russia_l2tp_layout) {
            chooseType = 2;
            LogUtil.d("aaaaaaaaaaaa4", "cccccc" + chooseType);
        }
        LogUtil.d("aaaaaaaaaaaa5", "cccccc" + chooseType);
        refreshLayout();
    }

    private void clickNext(View view) {
        Intent mIntent = new Intent(mContext, InternetSettingsActivity.class);
        // All extras of the current intent (the original one, or the one returned by
        // ISPChooseActivity) are copied first, then the four selections overwrite their keys.
        mIntent.putExtras(this.mIntent);
        mIntent.putExtra("KEY_ISP_MODE", ispMode);
        mIntent.putExtra("key_isp_sec_mode", ispSecMode);
        mIntent.putExtra("key_type_choose", chooseType);
        mIntent.putExtra("key_is_russia", isRussia);
        startActivity(mIntent);
    }


    private void clickISP(View view) {
        mPopISP = null;
        // The popup lists secModeList with ispSecMode pre-checked. Picking an entry stores its
        // index, updates the label and dismisses the popup through the field assigned here.
        mPopISP = DialogUtils.showSelectPop(null, mContext, mVHData, 0, secModeList, ispSecMode, ispSecMode -> {
            this.ispSecMode = ispSecMode;
            refreshIspMode();
            mPopISP.dismiss();
        });
    }

    private void refreshIspMode() {
        if (isRussia) {//俄罗斯上网方式
            mBinding.russiaChooseLayout.setEnabled(ispSecMode != -1);
        } else {
            if (ispManager.getTypeString(ispMode).size() != 0) {
                // ispSecMode must be a valid index into secModeList; for example, with three
                // entries and the default 0, the first name is shown.
                mBinding.tvIspMode.setText(secModeList.get(ispSecMode));
            }
        }
    }

    private void clickChooseIsp(View view) {
        Intent mIntent = new Intent(mContext, ISPChooseActivity.class);
        // The current intent's extras, including the ISP manager, are passed on so
        // ISPChooseActivity can build its list and return them intact.
        mIntent.putExtras(this.mIntent);
        mIntent.putExtra("KEY_ISP_MODE", ispMode);
        mIntent.putExtra("key_isp_sec_mode", ispSecMode);
        mIntent.putExtra("key_type_choose", chooseType);
        mIntent.putExtra("key_is_russia", isRussia);
        startActivityForResult(mIntent, REQ_TYPE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only ISPChooseActivity's Next sets this result code; backing out of that page yields the
        // default cancelled result, so the current state is kept.
        if (requestCode == REQ_TYPE_CHOOSE && resultCode == RES_TYPE_CHOOSE) {
            initValue(data);
        }
    }

}
