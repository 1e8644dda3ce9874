/*
 * Shows the router's black list or white list of devices, as chosen by an intent flag, and lets
 * the user delete one entry, delete all of them or go add more. Each onResume shows a loading
 * dialog and asks BlackListPresenter for the list. The presenter's callbacks store the result in
 * blackList, set isEmpty and call refreshLayout, which toggles the empty layout and creates or
 * updates the adapter. Deletes show a saving popup, and a successful delete asks for the list
 * again so the screen redraws. toNextActivity passes the list, the count and the mode on to
 * BlackChooseActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityBlackListBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlackListActivity extends EasyMeshBaseActivity<BlackListPresenter> implements BlackListContract.IView {

    /**
     * Intent and bundle keys shared by this screen and BlackChooseActivity.
     */
    public static final String KEY_IS_BLACK_LIST = "key_is_black_list";
    public static final String KEY_SELF_IP = "key_self_ip";
    public static final String KEY_SELF_MAC = "key_self_mac";
    public static final String KEY_BLACK_NUM = "key_black_num";
    public static final String KEY_BLACK_LIST = "key_black_list";
    private EmActivityBlackListBinding mBinding;
    private boolean isBlack;
    /**
     * Read from the intent in initView, so a missing extra replaces the empty default with null.
     */
    private String selfIp = "";
    /**
     * Compared against white-list entry MACs so this device's own entry is left out of deletes. If
     * it is null, equals never matches, so no entry is skipped.
     */
    private String selfMac = "";
    /**
     * Holds the current list for either mode. It is replaced on each successful fetch and handed
     * to the adapter.
     */
    private List<OlHostDev> blackList;
    private BlackListAdapter mAdapter;
    /**
     * Set by every fetch callback and false until the first callback arrives. It decides whether
     * the action button adds entries or deletes all of them.
     */
    private boolean isEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new BlackListPresenter(this);
    }

    private void initView() {
        Intent intent = getIntent();
        isBlack = intent.getBooleanExtra(KEY_IS_BLACK_LIST, true);
        selfIp = intent.getStringExtra(KEY_SELF_IP);
        selfMac = intent.getStringExtra(KEY_SELF_MAC);
        mBinding.header.tvTitleName.setText(isBlack ? R.string.net_terminal_black : R.string.em_white_list);
        mBinding.btnAction.setText(isBlack ? R.string.em_black_add_black : R.string.em_white_list_add);
        mBinding.tvEmpty.setText(isBlack ? R.string.em_black_no_device : R.string.em_white_list_empty);
        mBinding.tvEmptyTip.setText(isBlack ? R.string.mesh_dev_info_mac_filtertip : R.string.em_white_list_empty_tip);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        // The add icon stays hidden until refreshLayout finds a non-empty list.
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.ivBarMenu.setOnClickListener(this::clickMenu);
        mBinding.btnAction.setOnClickListener(this::clickAction);
    }

    private void clickMenu(View view) {
        // The cap is 64 entries, or 32 when EMUtils.isRtk11ax matches the router model. For
        // example, 32 entries on such a model shows the max-count toast instead of opening the
        // chooser. A null blackList, before any successful fetch, also ends in the toast.
        int maxCount = 64;
        if (EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model)) {
            maxCount = 32;
        }
        if (blackList != null && blackList.size() < maxCount) {
            toNextActivity(BlackChooseActivity.class);
        } else {
            CustomToast.ShowCustomToast(getString(isBlack ? R.string.em_black_max_count : R.string.em_white_max_count, maxCount));
        }
    }

    /**
     * With an empty list the button adds entries; otherwise it deletes all of them. The black list
     * is cleared in one request. The white list is sent as explicit MAC and name lists with this
     * device's own MAC left out. If only the own entry remains, macList is empty and nothing is
     * sent.
     */
    private void clickAction(View view) {
        if (isEmpty) {
            toNextActivity(BlackChooseActivity.class);
        } else {
            if (isBlack) {
                PopUtils.showSavePop(mContext, R.string.em_common_saving);
                presenter.removeAllBlackDevices();
            } else {
                // The two lists are filled in step, so each index refers to the same entry.
                ArrayList<String> macList = new ArrayList<>();
                ArrayList<String> nameList = new ArrayList<>();
                for (OlHostDev dev : blackList) {
                    if (!dev.mac.equals(selfMac)) {
                        macList.add(dev.mac);
                        nameList.add(dev.getHostDeviceName());
                    }
                }
                if (macList.size() > 0) {
                    PopUtils.showSavePop(mContext, R.string.em_common_saving);
                    presenter.deleteWhiteList(macList, nameList);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        if (isBlack) {
            presenter.getBlackList();
        } else {
            presenter.getWhiteList();
        }
    }

    /**
     * The adapter, its divider and its remove listener are set up only on the first non-empty
     * result. Later results only call update, so the divider decoration is added just once.
     */
    private void refreshLayout(boolean isEmpty) {
        if (isEmpty) {
            mBinding.blackEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.rvBlack.setVisibility(View.GONE);
            mBinding.header.ivBarMenu.setVisibility(View.GONE);
            mBinding.btnAction.setText(isBlack ? R.string.em_black_add_black : R.string.em_white_list_add);
        } else {
            mBinding.blackEmptyLayout.setVisibility(View.GONE);
            mBinding.rvBlack.setVisibility(View.VISIBLE);
            mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
            mBinding.btnAction.setText(R.string.em_black_del_all);
            if (mAdapter == null) {
                // The cast holds for results from BlackListPresenter, which builds an ArrayList
                // for both lists.
                mAdapter = new BlackListAdapter((ArrayList<OlHostDev>) blackList, mContext, false, 0, 0, isBlack);
                if (!isBlack) {
                    mAdapter.setSelfMac(selfMac);
                }
                mBinding.rvBlack.setAdapter(mAdapter);
                mBinding.rvBlack.setLayoutManager(new LinearLayoutManager(this));
                DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
                mBinding.rvBlack.addItemDecoration(decoration);
                // To delete a single row, the black list uses one remove request, and the white
                // list reuses the multi-delete request with one-element lists.
                mAdapter.setRemoveListener(new BlackListAdapter.IRemoveListener() {
                    @Override
                    public void removeMac(String mac, String name) {
                        PopUtils.showSavePop(mContext, R.string.em_common_saving);
                        if (isBlack) {
                            presenter.removeBlackDevice(mac, name);
                        } else {
                            presenter.deleteWhiteList(new ArrayList<>(Collections.singletonList(mac)), new ArrayList<>(Collections.singletonList(name)));
                        }
                    }
                });
            } else {
                mAdapter.update((ArrayList<OlHostDev>) blackList);
            }
        }
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void setPresenter(BlackListContract.IPresenter presenter) {

    }


    @Override
    public void getBlackListSuccess(List<OlHostDev> list) {
        // isFinishing() stops callbacks that arrive after the user leaves from touching a closing
        // screen.
        if (isFinishing()) return;
        hideLoadingDialog();
        blackList = list;
        isEmpty = blackList == null || blackList.isEmpty();
        refreshLayout(isEmpty);
    }

    @Override
    public void getBlackListFailed(int errorNumber) {
        if (isFinishing()) return;
        LogUtil.e(TAG, "获取黑名单失败:" + errorNumber);
        hideLoadingDialog();
        // A failed fetch shows the empty layout, but blackList keeps its previous value; only
        // isEmpty and the layout change.
        isEmpty = true;
        refreshLayout(isEmpty);
    }

    @Override
    public void removeSuccess() {
        if (isFinishing()) return;
        // Shows the success popup and then refetches; the refreshed list arrives through
        // getBlackListSuccess.
        PopUtils.hideSavePop(true, R.string.common_save_success);
        presenter.getBlackList();
    }

    @Override
    public void removeFailed(int errorNumber) {
        if (isFinishing()) return;
        // The list is not refetched after a failure, so the row stays as it was.
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void getWhiteListSuccess(ArrayList<OlHostDev> list) {
        if (isFinishing()) return;
        hideLoadingDialog();
        blackList = list;
        isEmpty = blackList == null || blackList.isEmpty();
        refreshLayout(isEmpty);
    }

    @Override
    public void getWhiteListFailed(int errorNumber) {
        if (isFinishing()) return;
        hideLoadingDialog();
        LogUtil.e(TAG, "getWhiteListFailed:" + errorNumber);
        isEmpty = true;
        refreshLayout(isEmpty);
    }

    @Override
    public void deleteWhiteListSuccess() {
        if (isFinishing()) return;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        // The refreshed white list arrives through getWhiteListSuccess.
        presenter.getWhiteList();
    }

    @Override
    public void deleteWhiteListFailed(int errorNumber) {
        if (isFinishing()) return;
        LogUtil.e(TAG, "deleteWhiteListFailed: " + errorNumber);
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void toNextActivity(Class c) {
        // An empty list is sent in place of null, and the count is 0 whenever isEmpty is true. For
        // example, a 5-entry list sends KEY_BLACK_NUM 5 along with the list and the mode.
        Intent intent = new Intent(mContext, c);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BLACK_LIST, (Serializable) (blackList == null ? new ArrayList<>() : blackList));
        bundle.putInt(KEY_BLACK_NUM, isEmpty ? 0 : blackList.size());
        bundle.putBoolean(KEY_IS_BLACK_LIST, isBlack);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
