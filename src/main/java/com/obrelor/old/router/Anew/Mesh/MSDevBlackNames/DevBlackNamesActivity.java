/*
 * Shows the block-list rules, lets the user remove one rule or all of them, and uploads the
 * resulting list through the presenter. The intent extra type picks the mode: with 0 the remaining
 * list is written through deleteDev, otherwise the selected rules go through deleteG0Dev. Each
 * successful write makes the presenter reload, so showBlackList both refreshes the adapter and
 * closes the loading or saving dialog. Device remarks come from the NetWorkUtils cache, or from
 * the presenter when that cache is empty.
 */
package com.obrelor.old.router.Anew.Mesh.MSDevBlackNames;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.Mesh.Adapter.DevBlackNameAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityDevBlackNamesBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class DevBlackNamesActivity extends BaseActivity<BlackNamesContract.blackPresenter> implements View.OnClickListener,BlackNamesContract.blackView {

    private MsActivityDevBlackNamesBinding mBinding;
    /**
     * Read from the intent in initValues; it decides both which rules are uploaded and which
     * presenter call sends them.
     */
    private int type  = 0;
    /**
     * Null until the first showBlackList, so the adapter is created with null and filled later
     * through upData.
     */
    private List<Macfilter.mf_rule> mRules;
    private DevBlackNameAdapter mBlackNameAdapter;
    private Macfilter.mf_lists mf_lists_2;
    private List<Onhosts.DevicMarks> mMarks;
    private List<Macfilter.mf_rule> ruleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityDevBlackNamesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        type = getIntent().getIntExtra("type", 0);
        showLoadingDialog();
        presenter.getBlackList();

        mMarks = NetWorkUtils.getInstence().getMarksList();

        mBinding.header.tvTitleName.setText(R.string.net_terminal_black);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.devBlackListRemoveAll.setOnClickListener(this);
        mBinding.devBlackList.setLayoutManager(new LinearLayoutManager(mContext));
        mBlackNameAdapter = new DevBlackNameAdapter(mContext, mRules);

        mBinding.devBlackList.setAdapter(mBlackNameAdapter);
        mBlackNameAdapter.setmButtonClick(new DevBlackNameAdapter.RecyclerButtonClick() {
            @Override
            public void itemBtnClick(View v, int position) {
                // Example with rules [A, B, C] and position 1: type 1 uploads [B], and otherwise a
                // copy without B, [A, C], is uploaded. remove receives an int, so it removes by
                // index.
                ruleList = new ArrayList<>();
                if (type == 1) {
                    ruleList.add(mRules.get(position));

                } else {
                    ruleList.addAll(mRules);
                    ruleList.remove(position);
                }
                upLoadBlackList();
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new BlackNamesPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Only write failures arrive here. The code is not shown; the user gets the generic
        // save-failed toast.
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.dev_black_list_remove_all) {
            // Remove-all sends an empty list when type is 0. With type 1 it sends every current
            // rule, reusing the mRules list itself rather than a copy.
            ruleList = new ArrayList<>();
            if (type == 1) {
                ruleList = mRules;
            }
            upLoadBlackList();
        }
    }

    private void upLoadBlackList() {
        showSaveDialog();
        // Both upload paths get the current time in milliseconds as timestamp and mode 0.
        mf_lists_2 = Macfilter.mf_lists.newBuilder()
                .addAllRules(ruleList)
                .setTimestamp(System.currentTimeMillis())
                .setMode(0)
                .build();
        if(type == 0){
            presenter.deleteDev(mf_lists_2);
        }else{
            presenter.deleteG0Dev(mf_lists_2);
        }

    }

    @Override
    public void setPresenter(BlackNamesContract.blackPresenter presenter) {

    }

    @Override
    public void showError(int errorNumber) {
        // Every load error, whatever its code, falls back to the empty layout and closes both
        // dialogs.
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
        mBinding.devBlackListLayout.setVisibility(View.GONE);
        hideLoadingDialog();
        hideSaveDialog();
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> mMarks) {
        this.mMarks = mMarks;
        if (isFinishing()) return;
        mBlackNameAdapter.setMarks(this.mMarks);
    }

    @Override
    public void showRemarkError(int errorNumber) {

    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> ruleList) {
        // Stored before the isFinishing check, so the field stays current even while the screen is
        // closing.
        this.mRules = ruleList;
        if(isFinishing()) return;
        if(mRules.size()>0){
            mBinding.devBlackListLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }else{
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.devBlackListLayout.setVisibility(View.GONE);
        }
            // Both dialogs are closed here because this runs after the first load and after the
            // reload that follows each successful upload.
            hideLoadingDialog();
            hideSaveDialog();
            mBlackNameAdapter.upData(mRules);
            // Remarks are used only when type is 0. A cached non-empty list is reused; otherwise
            // getRemarks fetches them and showRemarks passes them to the adapter.
            if(type == 0){
                if(mMarks == null || mMarks.size() == 0){
                    presenter.getRemarks();
                }else{
                    mBlackNameAdapter.setMarks(mMarks);
                }
            }
    }
}
