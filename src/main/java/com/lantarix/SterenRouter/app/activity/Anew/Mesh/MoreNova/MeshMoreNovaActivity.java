/*
 * Shows a list of mesh nodes handed over by the caller and opens a detail screen for the one
 * tapped. onCreate inflates the layout and binds the view fields, and only then runs initValues.
 * initValues reads the "MxpInfos" list from the launching intent, hands it to a
 * MoreNovaListAdapter and wires the back icon and item clicks. The presenter created in initViews
 * has empty start and pause methods, so all data shown here comes from the intent.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MoreNova;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.MoreNovaListAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.io.Serializable;
import java.util.List;

/**
 * 更多主节点界面
 */
public class MeshMoreNovaActivity extends BaseActivity<MeshMoreNovaContract.MeshMoreNovaPresenter> implements View.OnClickListener, MeshMoreNovaContract.MeshMoreNovaView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.rv_more_nova_list)
    RecyclerView rvMoreNovaList;

    private MoreNovaListAdapter moreNovaListAdapter;

    private Context context;
    private List<Node.MxpInfo> mxpInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_more_nova);
        // Binding has to happen before initValues, which uses the bound views straight away.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initViews() {
        presenter = new MeshMoreNovaPresent(this);
    }

    private void initValues() {
        // The caller must put a serializable List of Node.MxpInfo under this key, because the
        // unchecked cast relies on it.
        mxpInfos = (List<Node.MxpInfo>) getIntent().getSerializableExtra("MxpInfos");

        context = this;
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mesh_more_node_title);
        ivGrayBack.setOnClickListener(this);
        moreNovaListAdapter = new MoreNovaListAdapter(context);
        rvMoreNovaList.setLayoutManager(new LinearLayoutManager(context));
        rvMoreNovaList.setAdapter(moreNovaListAdapter);
        moreNovaListAdapter.setmItemClick(new MoreNovaListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View view, int position) {
                // position indexes straight into mxpInfos, so the adapter must list entries in the
                // same order as the list given to updata. The chosen entry goes to
                // MasterDeviceActivity under the key "MxpInfo".
                Intent intent = new Intent(mContext, MasterDeviceActivity.class);
                intent.putExtra("MxpInfo", (Serializable) mxpInfos.get(position));
                mContext.startActivity(intent);
            }
        });
        moreNovaListAdapter.updata(mxpInfos);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any other id falls through.
        switch (v.getId()) {
            case R.id.iv_gray_back:
                this.finish();
                break;
        }
    }

    @Override
    public void setPresenter(MeshMoreNovaContract.MeshMoreNovaPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class targetActivity) {
        Intent intent = new Intent(mContext, targetActivity);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errorType) {

    }

}
