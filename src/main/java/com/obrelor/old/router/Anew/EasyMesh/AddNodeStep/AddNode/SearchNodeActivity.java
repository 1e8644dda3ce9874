/*
 * Polls the router for free mesh nodes about once a second, then sends the user to a found or a
 * not-found screen. onResume starts polling by calling search(). Each call sends one request,
 * raises searchCnt and reposts itself through mHandler after 1000 ms, while onPause drops any
 * pending repost. Successful responses are merged into mFreeNodeList. After the fourteenth
 * request, the next search() call picks the next screen by whether that list holds any node, then
 * finishes this activity.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddNode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult.NotFoundNodeActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivitySearchNodeBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2909Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * 搜索空闲节点。
 */
public class SearchNodeActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivitySearchNodeBinding mBinding;
    /**
     * Counts the requests sent in the current round and survives onPause, so coming back to the
     * screen continues the count instead of restarting it. It returns to 0 only when a round ends.
     */
    private int searchCnt = 0;//搜索计数
    /**
     * Stays null until the first response that has at least one node; later responses only add
     * nodes that are not already in it.
     */
    private Node.FreeNodeList mFreeNodeList;//所有扫描到的空闲设备
    /**
     * Used only to schedule the next search() call; its callback returns false, so posted
     * runnables run as usual.
     */
    private final Handler mHandler = new Handler(msg -> false);

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivitySearchNodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_add_node_by_scan);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        search();
        mBinding.animView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the delayed search() here stops polling while the screen is hidden; without it,
        // requests would keep going after the user leaves.
        mHandler.removeCallbacksAndMessages(null);
    }

    //搜索 //每秒一次，共14次
    private void search() {
        // Calls made with searchCnt from 0 to 13 each send a request. The fifteenth call, about 14
        // seconds after the first, has searchCnt 14 and takes the else branch.
        if (searchCnt < 14) {
            mRequestService.em_GetFreeNode(new ICompletionListener() {//获取空闲节点
                @Override
                public void onSuccess(BaseResult result) {
                    // Responses can still arrive after finish(); this check stops them from
                    // changing the list once the activity is closing.
                    if (!SearchNodeActivity.this.isFinishing()) {
                        Protocal2909Parser parser = (Protocal2909Parser) result;
                        if (parser.getFreeNodeList().getFreeNodeCount() != 0) {
                            if (mFreeNodeList == null) {
                                mFreeNodeList = parser.getFreeNodeList();
                            } else {//添加新增的空闲设备
                                for (Node.FreeNode freeNode : parser.getFreeNodeList().getFreeNodeList()) {
                                    // contains compares by equals, so a node reported in several
                                    // polls is added once. Each addition rebuilds the list through
                                    // its builder.
                                    if (!mFreeNodeList.getFreeNodeList().contains(freeNode)) {
                                        mFreeNodeList = mFreeNodeList.toBuilder().addFreeNode(freeNode).build();
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    LogUtil.d(TAG, "search onFailure:" + errorCode + " cnt:" + searchCnt);
                }
            });

            searchCnt++;
            LogUtil.d(TAG, "search cnt:" + searchCnt);
            mHandler.postDelayed(SearchNodeActivity.this::search, 1000);
        } else {
            searchCnt = 0;
            // Requests still in flight are not waited for, so only nodes merged before this call
            // count towards success.
            boolean isSearchSuc = mFreeNodeList != null && mFreeNodeList.getFreeNodeCount() > 0;
            if (!isSearchSuc) {
                LogUtil.d(TAG, "未发现节点，跳转");
            }
            Intent intent = new Intent(mContext, isSearchSuc ? FoundNodeActivity.class : NotFoundNodeActivity.class);
            if (isSearchSuc) intent.putExtra("key_free_node", mFreeNodeList);
            startActivity(intent);
            finish();
        }
    }

}
