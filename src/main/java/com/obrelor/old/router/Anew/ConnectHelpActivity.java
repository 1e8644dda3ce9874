/*
 * Shows a help page for one of four connection problems, chosen by the integer "help" extra of the
 * starting intent. showView sets an icon and a question text for that problem and loads its
 * matching cause and solution string arrays. It then hands both arrays to a list adapter shown in
 * a vertical RecyclerView with dividers.
 */
package com.obrelor.old.router.Anew;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityConnectHelpBinding;
import com.obrelor.old.router.view.recycleviewUtils.DividerItemListDecoration;
import com.obrelor.old.router.view.recycleviewUtils.RecyclerConnectHelpAdapter;
import com.obrelor.resource.R;

/**
 * 帮助页面<br/>
 * 1.上网页面解析失败<br/>
 * 2.验证不通过<br/>
 * 3.显示不在线<br/>
 * 4.没有wan口<br/>
 */
public class ConnectHelpActivity extends BaseActivity<BasePresenter>{

    /**
     * The constants in declaration order, 0 to 3, line up with the case numbers that showView
     * handles.
     */
    public static enum HELPTYPE {
        NO_REMOTE_RESPONSE, VALIDATION_FAILS, ROUTER_OFFINE, NO_WAN
    }
    private ActivityConnectHelpBinding mBinding;
    private String[] mCauses;
    private String[] mSolutions;
    private RecyclerConnectHelpAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityConnectHelpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.headerTitle.setText(R.string.router_help_title);
        mBinding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.header.tvSave.setVisibility(View.GONE);
        // The layout manager and divider are set once here, before showView attaches an adapter.
        mBinding.connectHelpLvSolv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.connectHelpLvSolv.addItemDecoration(new DividerItemListDecoration(mContext, 1));
        // Defaults to 0, the first help case, when the intent carries no extra.
        int helpType = getIntent().getIntExtra("help", 0);
        showView(helpType);
    }

    @Override
    protected void initPresenter() {

    }

    private void showView(int helpType) {
        // Every case replaces mCauses, mSolutions and mAdapter together, so the two arrays given
        // to the adapter always belong to the same problem. For a value outside 0 to 3 no case
        // matches, mAdapter stays null and the list gets no adapter.
        switch (helpType) {
            case 0:// 1.上网页面解析失败
                mBinding.connectHelpImage.setImageResource(com.obrelor.old.router.R.mipmap.ic_error_exclamation_mark);
                mBinding.connectHelpTvQ.setText(R.string.internet_pppoe_fail_service_tip);
                mCauses = getResources().getStringArray(com.obrelor.old.router.R.array.no_remote_response_cause);
                mSolutions = getResources().getStringArray(com.obrelor.old.router.R.array.no_remote_response_solution);
                // Causes and solutions are passed as two parallel arrays, and the adapter pairs
                // them up.
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
            case 1:// 2.验证不通过
                mBinding.connectHelpImage.setImageResource(com.obrelor.old.router.R.mipmap.ic_error_exclamation_mark);
                mBinding.connectHelpTvQ.setText(R.string.router_connect_help_auth_failed_ios);
                mCauses = getResources().getStringArray(com.obrelor.old.router.R.array.validation_fails_cause);
                mSolutions = getResources().getStringArray(com.obrelor.old.router.R.array.validation_fails_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
            case 2:// 3.显示不在线
                mBinding.connectHelpImage.setImageResource(com.obrelor.old.router.R.mipmap.ic_error_router_offline);
                mBinding.connectHelpTvQ.setText(R.string.router_offline_title_ios);
                mCauses = getResources().getStringArray(com.obrelor.old.router.R.array.router_offling_cause);
                mSolutions = getResources().getStringArray(com.obrelor.old.router.R.array.router_offling_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
            case 3:// 4.没有wan口
                // Only the no-WAN case uses its own guide icon; the first two cases share the
                // exclamation-mark image.
                mBinding.connectHelpImage.setImageResource(com.obrelor.old.router.R.mipmap.setting_guide_icon_no_wan);
                mBinding.connectHelpTvQ.setText(R.string.quick_setup_wan);
                mCauses = getResources().getStringArray(com.obrelor.old.router.R.array.no_wan_cause);
                mSolutions = getResources().getStringArray(com.obrelor.old.router.R.array.no_wan_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
        }
        // Attached after the switch so that the adapter holds the arrays just loaded.
        mBinding.connectHelpLvSolv.setAdapter(mAdapter);
    }
}
