/*
 * Lists the device's static routes and opens the editor to add or change one. On creation it asks
 * the presenter for the route info and the rule list. showRouter records the WAN count, and
 * showGetList replaces the local list, counts rules with autoRule 0 and refreshes the adapter. Row
 * menus either open the editor for a position or send the list minus one rule, and the header
 * button opens the editor in add mode. mRouters stays null until the first list arrives, which
 * blocks both adding and editing.
 */
package com.obrelor.old.router.Anew.G0.Static;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityStaticRouterBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaticRouterActivity extends BaseActivity<StaticRouterContract.staticRourePresenter> implements StaticRouterContract.staticRouterView, View.OnClickListener {

    /**
     * These keys and mode values must match the ones StaticRouterEditActivity reads; a missing
     * title extra is read there as 0, the add mode.
     */
    private final int RULE_ADD = 0;
    private final int RULE_EDIT = 1;
    private final String TITLE_MARK = "title";
    private final String STATIC_RULE = "rule";
    private final String ALL_DATA = "all";
    /**
     * Number of WAN ports, 1 until showRouter reports the device's count; the editor uses it to
     * limit the WAN choices it offers.
     */
    private int wanNum = 1;

    private MsActivityStaticRouterBinding mBinding;

    private StaticRouterAdapter mAdapter;
    private List<Advance.StaticRouterRule> mRouters;
    /**
     * Count of rules with autoRule 0 in mRouters, recomputed on each showGetList and used for the
     * ten rule limit.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityStaticRouterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.staticrouter_title);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.ic_old_menu_add);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.ivBarMenu.setOnClickListener(this);
        // showGetList and showGetError close this loading dialog.
        showLoadingDialog();
        presenter.getRouter();
        initValue();
    }

    private void initValue() {
        // mRouters is still null here, so the adapter starts with zero rows until showGetList
        // hands it a list.
        mAdapter = new StaticRouterAdapter(mRouters, true, mContext);
        mBinding.ruleList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.ruleList.setAdapter(mAdapter);
        mAdapter.setOnClick(new StaticRouterAdapter.IRecyclerClick() {
            @Override
            public void onClickEditMenu(int position) {
                // The bounds check also rejects -1, which the adapter passes when a row has no
                // current position.
                if (mRouters != null && position > -1 && position < mRouters.size()) {
                    Intent intent = new Intent(mContext, StaticRouterEditActivity.class);
                    intent.putExtra(STATIC_RULE, position);
                    intent.putExtra(TITLE_MARK, RULE_EDIT);
                    intent.putExtra("wanNum", wanNum);
                    // The whole list is passed so the editor can check for duplicates, pick a free
                    // rule id and save the full list back.
                    intent.putExtra(ALL_DATA, (Serializable) mRouters);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickRemoveMenu(int position) {
                if (mRouters != null && position > -1 && position < mRouters.size()) {
                    // The list without the rule is sent; mRouters changes only when showGetList
                    // brings the saved list. The saving popup stays open until showGetList or
                    // showSetError closes it.
                    List<Advance.StaticRouterRule> rules = new ArrayList<>(mRouters);
                    rules.remove(position);
                    presenter.setStaticList(rules);
                    PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            //返回上一个界面
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.iv_bar_menu) {
            // Nothing can be added before the first list has loaded.
            if (mRouters == null) return;
            // Only rules with autoRule 0 count: once there are 10 of them, matching the ids 1 to
            // 10 the editor hands out, adding is refused.
            if (mCount > 9) {
                CustomToast.ShowCustomToast(R.string.mesh_setting_port_forwarding_max_rule_tip);
                return;
            }
            Intent intent = new Intent(mContext, StaticRouterEditActivity.class);
            intent.putExtra(ALL_DATA, (Serializable) mRouters);
            intent.putExtra("wanNum", wanNum);
            intent.putExtra(TITLE_MARK, RULE_ADD);
            startActivity(intent);
        }
    }

    @Override
    public void setPresenter(StaticRouterContract.staticRourePresenter presenter) {

    }

    @Override
    public void showRouter(G0.ROUTE_INFO route_info) {
        wanNum = route_info.getWanCount();
    }

    @Override
    public void showGetList(List<Advance.StaticRouterRule> t) {
        // Callbacks can arrive after the screen has started closing; UI work is skipped then.
        if (isFinishing()) {
            return;
        }
        // The rules from t are copied into a new list, and that new list is what the adapter
        // keeps.
        mRouters = new ArrayList<>();
        mRouters.addAll(t);
        mCount = 0;
        for (Advance.StaticRouterRule rule : mRouters) {
            if (rule.getAutoRule() == 0) {
                mCount++;
            }
        }
        //设置list列表静态路由本地数据集t
        mAdapter.upData(mRouters);
        hideLoadingDialog();
        // Also closes the saving popup opened by a removal, showing a success message.
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void showGetError(int responseCode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showSetError(int responseCode) {
        if (isFinishing()) {
            return;
        }
        // Only a removal sends a list from this screen, hence the delete failure message.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.message_delete_failure);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    protected void initPresenter() {
        presenter = new StaticRouterPresenter(this);
    }

}
