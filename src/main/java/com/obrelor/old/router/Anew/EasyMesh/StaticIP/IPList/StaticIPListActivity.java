/*
 * Shows the static IP rules held by the router and lets the user open one or start adding another.
 * onResume asks the presenter for the list. The success callback rebuilds ruleList plus parallel
 * lists of each rule's IP and lower-case MAC, hands ruleList to the adapter and switches between
 * the list and the empty layout. The IP and MAC lists travel as extras to SelectDeviceActivity
 * when adding and to StaticIPRuleActivity when a row is tapped. Two flags allow only one fetch and
 * one add screen at a time.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.IPList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.StaticIP.SelectDevice.SelectDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.StaticIP.StaticIPRuleActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.databinding.EmActivityStaticIpListBinding;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaticIPListActivity extends EasyMeshBaseActivity<IPListPresenter> implements IPListContract.IView {

    /**
     * These extra keys are shared with SelectDeviceActivity, which reads the IP list under
     * KEY_STATIC_IP_LIST to decide whether any rule already exists.
     */
    public static final String KEY_STATIC_IP_LIST = "key_static_ip_list";
    public static final String KEY_STATIC_MAC_LIST = "key_static_mac_list";
    /**
     * Index i of ruleList, ipRuleList and macRuleList describes the same rule. All three are
     * rebuilt together on each successful fetch.
     */
    private List<Advance.StaticIpCfg> ruleList;
    private ArrayList<String> ipRuleList;
    private ArrayList<String> macRuleList;
    private IPListAdapter mAdapter;
    /**
     * Holds the number of rules from the last response; refreshLayout uses it to choose between
     * the list and the empty layout.
     */
    private int count;
    private EmActivityStaticIpListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityStaticIpListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.header.tvTitleName.setText(R.string.em_menu_static_ip);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        // The header menu icon and the bottom button lead to the same clickCreate handler, so both
        // respect the same 32-rule cap and double-tap guard.
        mBinding.header.ivBarMenu.setOnClickListener(this::clickCreate);

        mBinding.btnCreate.setOnClickListener(this::clickCreate);

        mAdapter = new IPListAdapter(new ArrayList<>(), mContext);
        mBinding.rvRule.setLayoutManager(new LinearLayoutManager(StaticIPListActivity.this));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvRule.addItemDecoration(decoration);
        mBinding.rvRule.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(new RecyclerViewBaseAdapter.ItemOnClickListener() {
            @Override
            public void ItemClick(View view, int pos) {
                Intent intent = new Intent(mContext, StaticIPRuleActivity.class);
                intent.putExtra(KEY_STATIC_IP_LIST, ipRuleList);
                intent.putExtra(KEY_STATIC_MAC_LIST, macRuleList);
                // The rule at the tapped position goes along with every rule's IP and MAC. The
                // Serializable cast succeeds only if the protobuf message class is serializable,
                // as the language requires for such a cast.
                intent.putExtra("key_static_rule", (Serializable) ruleList.get(pos));
                startActivity(intent);
            }
        });
    }

    /**
     * isContinue is false while a fetch is outstanding, so a resume during loading sends no second
     * request. isClick turns false once the add screen is opened and becomes true again on the
     * next resume or successful fetch, so a quick double tap launches that screen once.
     */
    private boolean isContinue = true, isClick = true;
    @Override
    protected void onResume() {
        super.onResume();

        isClick = true;
        // onResume also runs when the user returns from the add or edit screens, so the list is
        // fetched again each time and picks up rules created or changed there.
        if (isContinue) {
            isContinue = false;
            showLoadingDialog();
            presenter.getIPList();
        }
    }

    private void clickCreate(View view) {
        if (isClick) {
            // Adding is capped at 32 rules: with 31 rules the device picker opens, while with 32 a
            // toast naming the limit appears instead.
            if (ruleList.size() < 32) {
                Intent intent = new Intent(mContext, SelectDeviceActivity.class);
                intent.putStringArrayListExtra(KEY_STATIC_IP_LIST, ipRuleList);
                intent.putStringArrayListExtra(KEY_STATIC_MAC_LIST, macRuleList);
                startActivity(intent);
                isClick = false;
            } else {
                CustomToast.ShowCustomToast(getString(R.string.em_static_max_count, 32));
            }
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new IPListPresenter(this);
    }

    @Override
    public void setPresenter(IPListContract.IPresenter presenter) {

    }

    @Override
    public void getIPListSuccess(Advance.StaticIpCfgList list) {
        // A response that arrives after the activity has started finishing is dropped, so no views
        // of a closing screen are touched.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();

        isContinue = true;
        isClick = true;
        // ipRuleList is null only before the first success, so all three lists are created
        // together then. Later responses clear them in place before refilling.
        if (ipRuleList == null) {
            ruleList = new ArrayList<>();
            ipRuleList = new ArrayList<>();
            macRuleList = new ArrayList<>();
        } else {
            ruleList.clear();
            ipRuleList.clear();
            macRuleList.clear();
        }
        ruleList.addAll(list.getListList());
        for (Advance.StaticIpCfg cfg : ruleList) {
            ipRuleList.add(cfg.getIp());
            // MACs are stored in lower case here, whatever case the router reports.
            macRuleList.add(cfg.getMac().toLowerCase());
        }
        count = ruleList.size();

        refreshLayout();
        // This cast holds because this class only ever assigns ArrayList instances to ruleList.
        mAdapter.update((ArrayList<Advance.StaticIpCfg>) ruleList);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void getIPListFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();

        isContinue = true;
        // On failure the rule list becomes empty, so count is 0 and refreshLayout shows the empty
        // layout in place of the list.
        ruleList = new ArrayList<>();
        count = ruleList.size();
        refreshLayout();
    }

    private void refreshLayout() {
        // With at least one rule, the list and the header add icon are shown. With none, the empty
        // layout replaces the list and the header add icon is hidden.
        if (count > 0) {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.rvRule.setVisibility(View.VISIBLE);
            mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.rvRule.setVisibility(View.GONE);
            mBinding.header.ivBarMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void toNextActivity(Class classTarget) {

    }
}
