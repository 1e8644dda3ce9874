/*
 * Shows a list of mesh nodes supplied by the caller and opens a detail screen for the node that is
 * tapped. Two serialized lists arrive as intent extras: node entries under KEY_MORE_LIST and
 * per-node device counts under KEY_NUM_BEAN_LIST. Both lists go to MoreNodeAdapter for display.
 * The count list is also searched by serial number on each tap, so the detail screen receives that
 * node's counts. The presenter adds no behaviour; the setup happens in initValues during onCreate.
 */
package com.obrelor.old.router.Anew.EasyMesh.MoreNode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.NodeInfo.NodeInfoActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.EmActivityMoreBinding;
import com.obrelor.old.router.view.TopologicalNewView;
import com.obrelor.resource.R;

import java.util.List;

public class  MoreNodeActivity extends BaseActivity<MoreNodeContract.MeshMoreNovaPresenter> implements View.OnClickListener, MoreNodeContract.MeshMoreNovaView {


    private EmActivityMoreBinding mBinding;
    private Context context;
    /**
     * Extra keys a caller must use when starting this screen. Each value must be a Serializable
     * list of the element type that initValues casts it to.
     */
    public static final String KEY_MORE_LIST = "key_more_list";
    public static final String KEY_NUM_BEAN_LIST = "key_num_bean_list";
    private List<TopologicalNewView.NodeMoreInfo> mxpInfos;
    private MoreNodeAdapter moreNovaListAdapter;
    private List<MeshNodeNumBean> meshNodeBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {
        presenter = new MoreNodePresenter(this);
    }


    private void initValues() {
        // These casts are unchecked, so a wrong element type under either key fails only later,
        // when an element is read.
        mxpInfos = (List<TopologicalNewView.NodeMoreInfo>) getIntent().getSerializableExtra(KEY_MORE_LIST);
        meshNodeBeanList = (List<MeshNodeNumBean>) getIntent().getSerializableExtra(KEY_NUM_BEAN_LIST);
        context = this;
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.em_home_more_node_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        moreNovaListAdapter = new MoreNodeAdapter(context);
        mBinding.rvMoreNovaList.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvMoreNovaList.setAdapter(moreNovaListAdapter);
        // The tapped position indexes mxpInfos directly. This matches the rows because the same
        // list is handed to the adapter through updata below.
        moreNovaListAdapter.setItemClick((v, position) -> {
            Intent intent = new Intent(mContext, NodeInfoActivity.class);
            intent.putExtra("key_node_info", mxpInfos.get(position).nodeInfo);
            // Null is sent as the count extra when no entry in meshNodeBeanList has this node's
            // serial.
            intent.putExtra("key_node_dev_num", getConnectNumBySN(mxpInfos.get(position).nodeInfo.getSerialNum()));
            mContext.startActivity(intent);
        });


        moreNovaListAdapter.updata(mxpInfos,meshNodeBeanList);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext,com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvMoreNovaList.addItemDecoration(itemDecoration);
    }


    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {

        // The header back arrow is the only view registered with this listener, and tapping it
        // closes the screen.
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }


    }


    @Override
    public void setPresenter(MoreNodeContract.MeshMoreNovaPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class clz) {
        startActivity(new Intent(mContext, clz));
    }



    /**
     * Linear scan that returns the first entry whose serial equals sn. It returns null when the
     * list is absent or has no match. sn must not be null, because equals is called on it.
     */
    private MeshNodeNumBean getConnectNumBySN(String sn) {
        if (meshNodeBeanList != null) {
            for (int i = 0; i < meshNodeBeanList.size(); i++) {
                if (sn.equals(meshNodeBeanList.get(i).getSn())) {
                    return meshNodeBeanList.get(i);
                }
            }
        }
        return null;
    }
}
