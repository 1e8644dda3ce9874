/*
 * Shows the router's port-forwarding rules as a list and opens screens to edit or add them. Each
 * time the screen returns to the foreground after a pause, it shows a loading dialog and asks
 * PortListPresenter for the rules. The presenter answers through showPortList or showError. Both
 * store the rules in ruleList, hand that list to the NetWorkUtils singleton, and refresh the
 * adapter and the empty-state layout. Tapping a row opens PortRuleActivity for that rule, and the
 * add buttons open SelectDeviceActivity while fewer than 16 rules exist.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.PortList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.Port.PortRuleActivity;
import com.obrelor.old.router.Anew.EasyMesh.Port.SelectDevice.SelectDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.databinding.EmActivityPortListBinding;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortListActivity extends EasyMeshBaseActivity<PortListPresenter> implements PortListContract.IView {

    private EmActivityPortListBinding mBinding;

    /**
     * Rules in the order the presenter delivered them; adapter row positions index into this list,
     * so it must be refilled in step with mAdapter.update.
     */
    private List<Advance.PortFwdCfg> ruleList;
    /**
     * Number of rules last shown; refreshLayout chooses between the empty layout and the list from
     * it.
     */
    private int count;
    /**
     * True when a reload is due on the next onResume. It starts true so the first resume loads,
     * and onPause sets it back so every return to this screen reloads.
     */
    private boolean isContinue = true;
    /**
     * Guards clickCreate so a quick double tap cannot start SelectDeviceActivity twice; onResume
     * sets it again.
     */
    private boolean isClick = true;

    private PortListAdapter mAdapter;
    private List<Onhosts.DevicMarks> marks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityPortListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_port_forwarding);

        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        // The header add icon stays hidden until refreshLayout finds at least one rule; with no
        // rules, the empty layout's btnCreate is the way to add one.
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivBarMenu.setOnClickListener(this::clickCreate);
        mBinding.btnCreate.setOnClickListener(this::clickCreate);

        mAdapter = new PortListAdapter(new ArrayList<>(), mContext);
        mBinding.rvPort.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvPort.addItemDecoration(itemDecoration);
        mBinding.rvPort.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(new RecyclerViewBaseAdapter.ItemOnClickListener() {
            @Override
            public void ItemClick(View view, int position) {
                Intent intent = new Intent(PortListActivity.this.mContext, PortRuleActivity.class);
                // The position lets the rule screen know which entry it edits; it indexes
                // ruleList, which follows the presenter's merged order rather than the router's.
                intent.putExtra("key_rule_position", position);
                intent.putExtra("key_port_rule", ((Serializable) PortListActivity.this.ruleList.get(position)));
                intent.putExtra("key_is_add", false);
                startActivity(intent);
            }
        });
    }

    private void clickCreate(View v) {
        if (isClick) {
            // Caps the list at 16 rules: with 15 rows the picker still opens, and with 16 the
            // toast reports the limit instead.
            if (mAdapter.getItemCount() < 16) {
                Intent intent = new Intent(mContext, SelectDeviceActivity.class);
                intent.putExtra("kye_dev_num", mAdapter.getItemCount());
                startActivity(intent);
                // Further taps do nothing until onResume re-enables them.
                isClick = false;
            } else
                CustomToast.ShowCustomToast(getString(R.string.em_port_mapping_max_count, 16));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isClick = true;
        if (isContinue) {
            isContinue = false;
            showLoadingDialog();
            presenter.getPortList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    protected void initPresenter() {
        presenter = new PortListPresenter(this);
    }

    @Override
    public void showPortList(List<Advance.PortFwdCfg> portFwdList) {
        // A result arriving after the activity began finishing is dropped, so no views are
        // touched.
        if (isFinishing())
            return;
        hideLoadingDialog();
        // One list instance is kept and refilled rather than replaced, which keeps the cast to
        // ArrayList below valid.
        if (ruleList == null)
            ruleList = new ArrayList<>();
        else
            ruleList.clear();
        ruleList.addAll(portFwdList);
        // The same list object the adapter shows is the one handed to the NetWorkUtils singleton.
        NetWorkUtils.getInstence().setmRules(ruleList);
        count = ruleList.size();
        refreshLayout();
        mAdapter.update((ArrayList<Advance.PortFwdCfg>) ruleList);
    }

    private void refreshLayout() {
        if (count > 0) {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.rvPort.setVisibility(View.VISIBLE);
            mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.rvPort.setVisibility(View.GONE);
            mBinding.header.ivBarMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int error) {
        // On failure the list is emptied, so the screen falls back to the empty layout instead of
        // showing stale rules.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);

        if (ruleList == null)
            ruleList = new ArrayList<>();
        else {
            ruleList.clear();
        }
        NetWorkUtils.getInstence().setmRules(ruleList);

        count = ruleList.size();
        refreshLayout();
        mAdapter.update((ArrayList<Advance.PortFwdCfg>) ruleList);
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marks) {
        // Marks are stored even while finishing, but the adapter is only told about them while the
        // activity is live.
        this.marks = marks;
        if (isFinishing())
            return;
        mAdapter.upMarks(this.marks);
    }

    @Override
    public void showRemarksFailed(int error) {

    }
}
