/*
 * Shows the mesh nodes in a divided vertical list and passes every user action up to the hosting
 * FirmwareActivity, which must be the host because each handler casts getActivity() to it.
 * initView runs from onActivityCreated and creates the adapter, so the activity's calls to
 * updateNodeList, setUpdateInfo and clearUpdateInfo only work after that point. The activity feeds
 * node and version data in, and setUpdateInfo and clearUpdateInfo also switch the action button
 * label between the upgrade text and the check-for-new text.
 */
package com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.EmFragmentFirmwareListBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.FastClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentFirmwareList extends BaseFragment<EmFragmentFirmwareListBinding> {

    /**
     * Set only by updateNodeList, so it is still null when initView builds the adapter.
     */
    private ArrayList<Node.MxpInfo> nodeList;
    private FirmwareAdapter mAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView(){
        mBinding.header.tvTitleName.setText(R.string.em_menu_upgrade);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> getActivity().onBackPressed());
        mBinding.btnAction.setOnClickListener(new FastClickListener(){

            @Override
            protected void onFastClick(View v) {
                bntAction(v);
            }
        });
        // The adapter starts with whatever nodeList holds at this moment; later data arrives
        // through update and setVersionInfos.
        mAdapter = new FirmwareAdapter(nodeList,mContext);
        mBinding.rvFirmware.setAdapter(mAdapter);
        mBinding.rvFirmware.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvFirmware.addItemDecoration(itemDecoration);
        // Taps whose item is null are ignored; any other item opens the detail page through the
        // activity.
        mAdapter.setClickItem(info ->{
            if (info != null){
                ((FirmwareActivity)getActivity()).showUpgradeDetail(info);
            }
        });
    }

    public void updateNodeList(List<Node.MxpInfo> mxpInfos) {
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        nodeList = (ArrayList<Node.MxpInfo>) mxpInfos;
        mAdapter.update(nodeList);
    }

    public void clearUpdateInfo() {
        // Passing null drops the version data from the adapter, and the button label returns to
        // the check-for-new text.
        mAdapter.setVersionInfos(null);
        mBinding.btnAction.setText(R.string.em_upgrade_check_new);
    }

    public void setUpdateInfo(List<UcMOlUpgrade.version_info_t> us) {
        mAdapter.setVersionInfos(us);
        mBinding.btnAction.setText(R.string.device_upgrade_once);
    }

    /**
     * The fragment keeps no record of what the button currently means; the activity's clickAction
     * receives the view and handles it.
     */
    private void bntAction(View view){
        ((FirmwareActivity)getActivity()).clickAction(view);
    }
}
