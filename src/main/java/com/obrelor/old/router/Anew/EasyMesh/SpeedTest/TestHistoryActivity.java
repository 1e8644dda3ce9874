/*
 * Shows the speed test history stored for the current device serial number, newest first, and
 * deletes it after a confirmation dialog. onCreate reads the serial number, wires the views and
 * adapter, and then loads the records. getHistory and clearHistory both keep the empty-state view,
 * the clear button and the list in step with whether any records remain.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.database.RealmDatabase;
import com.obrelor.old.router.databinding.ActivityTestHistoryBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TestHistoryActivity extends EasyMeshBaseActivity<BasePresenter> {
    private ActivityTestHistoryBinding mBinding;
    private List<SpeedBean> list = new ArrayList<>();
    private HistoryAdapter mAdapter;
    /**
     * Serial number read once in onCreate; it scopes both the query and the delete.
     */
    private String sn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityTestHistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        sn= NetWorkUtils.getInstence().getBaseInfo().sn;
        // initView must run before getHistory, which hands the records to the adapter created
        // there.
        initView();
        getHistory();
    }
    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_speed_history);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_speed_clear);
        // The clear button only opens a dialog, with clearHistory passed as its callback.
        mBinding.header.ivBarMenu.setOnClickListener(view -> {
            EMUtils.showBottomDialog(mContext, getString(R.string.em_speed_history_del_ask),
                    getString(R.string.em_speed_history_del_confirm), () -> clearHistory());
        });
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mAdapter=new HistoryAdapter(new ArrayList<>(),mContext);
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvHistory.setAdapter(mAdapter);
    }

    private void getHistory() {
        list.clear();
        RealmResults<SpeedBean> realmResults = RealmDatabase.getInstance().querySpeedHistory(sn);
        if (!realmResults.isEmpty()) {
            list.addAll(realmResults);
        }
        // With no records, only the empty view is visible and the clear button is hidden.
        mBinding.llEmpty.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
        mBinding.header.ivBarMenu.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
        mBinding.rvHistory.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
        // 按照时间降序展示
        Collections.sort(list, new Comparator<SpeedBean>() {
            @Override
            public int compare(SpeedBean o1, SpeedBean o2) {
                // Descending by test time: for times 100 and 200 this returns 1, so the record at
                // 200 comes first.
                return (o2.getTest_time() > o1.getTest_time() ? 1 : (o2.getTest_time() < o1.getTest_time() ? -1 : 0));
            }
        });
        // The cast holds because the field is created as an ArrayList and is never reassigned.
        mAdapter.update((ArrayList<SpeedBean>) list);
    }
    private void clearHistory() {
        // Removes the stored records for this serial number, then shows the same state getHistory
        // shows for zero records.
        RealmDatabase.getInstance().clearSpeedHistory(sn);
        list.clear();
        mAdapter.update((ArrayList<SpeedBean>) list);
        mBinding.llEmpty.setVisibility(View.VISIBLE);
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.rvHistory.setVisibility(View.GONE);
    }

    @Override
    protected void initPresenter() {

    }
}
