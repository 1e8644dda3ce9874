/*
 * Shows the list of mesh node entries passed in the launching Intent under "MxpInfos", and opens a
 * detail screen for the entry the user taps. The list is read once in onCreate and handed to
 * MoreNovaListAdapter. Each item click indexes back into the same list and sends that one
 * Node.MxpInfo to MasterDeviceActivity under "MxpInfo". The presenter only holds this view; its
 * start and pause callbacks do nothing.
 */
package com.obrelor.old.router.Anew.Mesh.MoreNova;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.Mesh.Adapter.MoreNovaListAdapter;
import com.obrelor.old.router.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivityMoreNovaBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.io.Serializable;
import java.util.List;

/**
 * @describe Mesh主从设备列表
 */
public class MeshMoreNovaActivity extends BaseActivity<MeshMoreNovaContract.MeshMoreNovaPresenter> implements View.OnClickListener, MeshMoreNovaContract.MeshMoreNovaView {

    private MeshActivityMoreNovaBinding mBinding;

    private MoreNovaListAdapter moreNovaListAdapter;
    /**
     * Same list the adapter is given, so a clicked position can be used directly as an index into
     * it.
     */
    private List<Node.MxpInfo> mxpInfos;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityMoreNovaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {
        presenter = new MeshMoreNovaPresent(this);
    }

    private void initValues() {
        // Unchecked cast: the caller must put a Serializable List of Node.MxpInfo under this key,
        // or reading it here fails.
        mxpInfos = (List<Node.MxpInfo>) getIntent().getSerializableExtra("MxpInfos");
        context = this;
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.em_home_more_node_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        moreNovaListAdapter = new MoreNovaListAdapter(context);
        mBinding.rvMoreNovaList.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvMoreNovaList.setAdapter(moreNovaListAdapter);
        moreNovaListAdapter.setmItemClick(new MoreNovaListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The adapter position is used as-is for mxpInfos. The element is cast to
                // Serializable for putExtra, so that cast fails at run time if Node.MxpInfo is not
                // Serializable.
                Intent intent = new Intent(mContext, MasterDeviceActivity.class);
                intent.putExtra("MxpInfo", (Serializable) mxpInfos.get(position));
                mContext.startActivity(intent);
            }
        });
        // Data goes in last, once the layout manager, adapter and click listener are all in place.
        moreNovaListAdapter.updata(mxpInfos);
    }

    @Override
    public void onClick(View view) {
        // This id comes from the module's own R, not the imported com.obrelor.resource.R.
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void setPresenter(MeshMoreNovaContract.MeshMoreNovaPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class cls) {
        // Starts the given Activity class with no extras.
        startActivity(new Intent(mContext, cls));
    }
}
