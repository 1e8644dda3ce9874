/*
 * Shows the MAC blacklist in one of two modes, chosen by the intent's type extra, and lets the
 * user remove one entry or all of them. The presenter fetches the list on create. showBlackList
 * then fills the adapter, switches between the list and empty layouts and, for type 0, adds device
 * remarks. A removal builds a new rule list and uploads it. The presenter's refetch then lands
 * back in showBlackList, which closes the save dialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSDevBlackNames;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.DevBlackNameAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class DevBlackNamesActivity extends BaseActivity<BlackNamesContract.blackPresenter> implements View.OnClickListener, BlackNamesContract.blackView {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.dev_black_list)
    RecyclerView mBlackList;
    @Bind(R.id.dev_black_list_remove_all)
    Button mRemoveAll;
    @Bind(R.id.dev_black_list_layout)
    LinearLayout mListLayout;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;

    private DevBlackNameAdapter mBlackNameAdapter;

    /**
     * Last list received from the presenter. It is null until the first reply, and showBlackList
     * replaces it rather than editing it.
     */
    private List<Macfilter.mf_rule> mRules;
    private List<Macfilter.mf_rule> ruleList;

    private List<Onhosts.DevicMarks> mMarks;

    private int type = 0; //默认0为连接设备的黑名单，1为本机wifi的黑名单
    private Macfilter.mf_lists mf_lists_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dev_black_names);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        type = getIntent().getIntExtra("type", 0);

        showLoadingDialog();
        // Needs presenter to be set by initViews first. The reply arrives later in showBlackList
        // or showError.
        presenter.getBlackList();

        mMarks = application.getMarksList();

        tvTitleName.setText(R.string.common_blacklist_text);

        tvBarMenu.setVisibility(View.INVISIBLE);

        ivGrayBack.setOnClickListener(this);
        mRemoveAll.setOnClickListener(this);

        mBlackList.setLayoutManager(new LinearLayoutManager(context));
        // mRules is still null here; the rows arrive later through upData.
        mBlackNameAdapter = new DevBlackNameAdapter(context, mRules);
        mBlackList.setAdapter(mBlackNameAdapter);

        mBlackNameAdapter.setmButtonClick(new DevBlackNameAdapter.RecyclerButtonClick() {
            @Override
            public void itemBtnClick(View v, int position) {
                ruleList = new ArrayList<>();

                // For type 1 only the tapped rule is sent; for type 0 the whole list minus that
                // rule is sent. With rules [A, B, C] and position 1, type 1 uploads [B] and type 0
                // uploads [A, C]. remove(int) drops by index.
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
    protected void initViews() {
        presenter = new BlackNamesPresenter(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dev_black_list_remove_all: //移除全部

                // Type 0 uploads an empty list, which clears every rule. Type 1 uploads the
                // current list itself, not a copy, so with [A, B] both entries are sent.
                ruleList = new ArrayList<>();
                if (type == 1) {
                    ruleList = mRules;
                }
                upLoadBlackList();

                break;
            case R.id.iv_gray_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void upLoadBlackList() {
        // The save dialog stays up until showBlackList, showError or ErrorHandle closes it.
        showSaveDialog();

        mf_lists_2 = Macfilter.mf_lists.newBuilder()
                .addAllRules(ruleList)
                .setTimestamp(System.currentTimeMillis())
                .setMode(0).build();

        if (type == 0) {
            presenter.deleteDev(mf_lists_2);
        } else {
            presenter.deleteG0Dev(mf_lists_2);
        }
    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> mRules) {
        this.mRules = mRules;

        // Presenter callbacks can arrive after finish(). The list is stored first, but the views
        // are left alone.
        if (isFinishing())
            return;

        if(this.mRules.size() > 0) {
            mListLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            mListLayout.setVisibility(View.GONE);
        }


        // Both dialogs are closed because this runs after the first load and after every upload's
        // refetch.
        hideLoadingDialog();
        hideSaveDialog();

        mBlackNameAdapter.upData(this.mRules);

        if (type == 0) {
            // Remarks are used only for type 0, and the presenter is asked for them only when the
            // application cache has none.
            if (mMarks == null || mMarks.size() == 0) {
                presenter.getRemarks();
            } else {
                mBlackNameAdapter.setMarks(mMarks);
            }
        }
    }

    @Override
    public void showError(int code) {
        // The code is ignored, so any failed load leaves the empty layout showing.
        emptyLayout.setVisibility(View.VISIBLE);
        mListLayout.setVisibility(View.GONE);
        hideLoadingDialog();
        hideSaveDialog();
    }

    @Override
    public void showRemarkError(int code) {

    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> mMarks) {
        this.mMarks = mMarks;

        if (isFinishing())
            return;

        mBlackNameAdapter.setMarks(this.mMarks);
    }

    @Override
    public void setPresenter(BlackNamesContract.blackPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class target) {

    }

    @Override
    public void ErrorHandle(int stateCode) {
        // Called by the presenter when an upload fails; the list on screen stays as it was.
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }
}
