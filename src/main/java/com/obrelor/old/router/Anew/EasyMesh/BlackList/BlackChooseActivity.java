/*
 * Lets the user choose how to add an entry to the black or white list: pick from devices or type a
 * MAC address. It reads the list mode, the current entry count and the existing list from the
 * launching intent. It then marks the tapped option and forwards those values to BlackAddActivity,
 * which does the adding.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackAdd.BlackAddActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityBlackChooseBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.io.Serializable;
import java.util.List;

public class BlackChooseActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityBlackChooseBinding mBinding;
    /**
     * True for the black list and false for the white list; it defaults to true when the extra is
     * missing.
     */
    private boolean isBlack;
    /**
     * Number of entries already in the list; it is 0 when the extra is absent.
     */
    private int curNum;
    private List<OlHostDev> blackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityBlackChooseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // getExtras() must be non-null here. BlackListActivity.toNextActivity puts all three keys
        // into one bundle, so they are present when this screen is opened from there.
        isBlack = getIntent().getExtras().getBoolean(BlackListActivity.KEY_IS_BLACK_LIST, true);
        curNum = getIntent().getExtras().getInt(BlackListActivity.KEY_BLACK_NUM, 0);
        // This is an unchecked cast, and this screen never reads the list; it only forwards it on
        // the manual-entry path.
        blackList = (List<OlHostDev>) getIntent().getExtras().getSerializable(BlackListActivity.KEY_BLACK_LIST);
        mBinding.header.tvTitleName.setText(isBlack ? R.string.net_terminal_black : R.string.em_white_list);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.chooseDevLayout.setOnClickListener(this::clickChoose);
        mBinding.inputMacLayout.setOnClickListener(this::clickInputMac);
    }

    private void clickChoose(View view) {
        // The checkmarks are set before the next screen opens, so the last choice still shows when
        // the user comes back.
        mBinding.ivChooseDev.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_pop_checked);
        mBinding.ivInputMac.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
        // Only the mode and the count are sent on this path, without the existing list or the
        // key_is_choose_add extra.
        Intent intent = new Intent(mContext, BlackAddActivity.class);
        intent.putExtra(BlackListActivity.KEY_IS_BLACK_LIST, isBlack);
        intent.putExtra(BlackListActivity.KEY_BLACK_NUM, curNum);
        startActivity(intent);
    }

    private void clickInputMac(View view) {
        mBinding.ivChooseDev.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
        mBinding.ivInputMac.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_pop_checked);
        Intent intent = new Intent(mContext, BlackAddActivity.class);
        // The manual-entry path also sends the existing list and key_is_choose_add set to false,
        // which the choose path does not send.
        Bundle bundle = new Bundle();
        bundle.putSerializable(BlackListActivity.KEY_BLACK_LIST, (Serializable) blackList);
        bundle.putInt(BlackListActivity.KEY_BLACK_NUM, curNum);
        bundle.putBoolean(BlackListActivity.KEY_IS_BLACK_LIST, isBlack);
        bundle.putBoolean("key_is_choose_add", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * No presenter is created, because this screen sends no requests and only routes to
     * BlackAddActivity.
     */
    @Override
    protected void initPresenter() {

    }
}
