/*
 * Runs the add-node flow as a pager whose shown page always follows mPageIndex: a list page, an
 * adding-progress page, and a result page that is appended when needed. The intent extras pick the
 * mode. Manual mode sends an add request at once and starts on a progress page, while list mode
 * starts on the list. The view model's add-status and node-status events raise the index and
 * append pages. Going back, continuing or retrying lowers it and removes the current page. The
 * public methods let callers continue, retry or time out the flow.
 */
package com.obrelor.router.addnode

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.bean.router.mqtt.FreeNode
import com.obrelor.base.widget.TToast
import com.obrelor.router.databinding.ActivityAddListBinding

/**
 * 添加节点流程界面
 */
class AddListActivity : BaseVMActivity<ActivityAddListBinding, AddListViewModel>() {

    private val PAGE_ADDING = 1

    //添加结果
    private val PAGE_RESULT = 2

    // 当前界面页数
    private var PAGE_LIST = 0
    /**
     * Index of the page to show. In list mode it is 0 list, 1 adding, 2 result. In manual mode it
     * is 0 progress, 1 result.
     */
    private var mPageIndex = PAGE_LIST

    // 是否手动添加
    private var isManual = false

    // 是否添加成功
    private var isSuccess = false

    //子界面适配器
    private lateinit var mAdapter: FragmentAdapter
    private var mChildFragment: ArrayList<Fragment> = ArrayList()

    private var mFreeList: ArrayList<FreeNode> = ArrayList()

    private var mSn: String = ""

    override fun viewModelClass(): Class<AddListViewModel> {
        return AddListViewModel::class.java
    }

    override fun initValues(saveInstanceState: Bundle?) {
        intent.extras?.let {
            isManual = it.getBoolean("manual_add")
            mSn = it.getString("sn", "")
            // This must be an ArrayList of FreeNode, and the same instance is handed to the view
            // model, so in-place removals there also show through getFreeList.
            val nodes = it.getSerializable("free_node")
            if (nodes != null) {
                mFreeList = nodes as ArrayList<FreeNode>
                mViewModel.setFreeNodeList(mFreeList)
            }
        }
        // 加入子界面
        mChildFragment = if (isManual) {
            // Manual mode sends the request for the sn extra before the observers below are
            // attached; a missing extra gives "", which keeps the view model's earlier serial.
            mViewModel.retryAddNode(mSn)
            val progressFragment = FragmentAddProgress()
            progressFragment.resetProgress()
            arrayListOf(progressFragment)
        } else {
            arrayListOf(FragmentAddList(), FragmentAddProgress())
        }
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragment)
        mBinding.pageControl.adapter = mAdapter
        // Swiping is off, so only setCurrentItem moves the pager, which keeps it in step with
        // mPageIndex.
        mBinding.pageControl.isUserInputEnabled = false

        setDataObserver()
    }

    private fun setDataObserver() {
        // 接收是否添加节点指令
        mViewModel.mAddStatus.observe(this) {
            // A refused request shows a toast and stays on the current page without changing the
            // index.
            if (!it) {
                TToast.showToastError(com.obrelor.resource.R.string.add_node_failed_text)
                return@observe
            }
            ++mPageIndex
            toNextPage()
        }
        // 接收添加节点后查询的返回结果
        mViewModel.mNodeStatus.observe(this) {
            // Skips "adding" and any status that arrives once the result index is reached, for
            // example after addNodeTimeout has already shown a failure page.
            if (it != "adding" && mPageIndex != (if (isManual) 1 else PAGE_RESULT)) {
                // Any status other than "success" is shown as a failure.
                isSuccess = it == "success"
                ++mPageIndex
                if (isManual) {
                    // 手动添加专用
                    mAdapter.addPage(FragmentAddResult.newIntent(isSuccess, isManual))
                    (mChildFragment[0] as FragmentAddProgress).cancelTask()
                    // Manual mode appends the result page here because toNextPage's indices follow
                    // the list-mode layout.
                    mBinding.pageControl.setCurrentItem(mPageIndex)
                } else {
                    toNextPage()
                }
            }
        }
    }

    /**
     * 添加列表
     */
    fun getFreeList() : ArrayList<FreeNode> {
        return mFreeList
    }

    /**
     * 继续添加-返回列表或者结束页面
     */
    fun continueAdd(isSuccess: Boolean) {
        if (isManual) {
            toNextActivity(AddNodeActivity::class.java)
        } else {
            // With more than one free node left, the result page is dropped and the list shown
            // again; the progress page stays, so the adapter keeps 2 pages and toNextPage will not
            // add another.
            if (mFreeList.size > 1) {
                mAdapter.removeCurPage()
                mPageIndex = PAGE_LIST
                mBinding.pageControl.setCurrentItem(mPageIndex)
                if (isSuccess) {
                    // Removes the just-added serial from the shared list and reposts it.
                    mViewModel.addNodeSuccess()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * 重试添加节点
     */
    fun retryAddNode() {
        if (isManual) {
            (mChildFragment[0] as FragmentAddProgress).resetProgress()
        } else {
            (mChildFragment[1] as FragmentAddProgress).resetProgress()
        }
        // Pops the result page first, for example index 2 to 1 in list mode, so the reset progress
        // page is visible while the request is resent with the stored serial.
        onBackPressed()
        mViewModel.retryAddNode()
    }

    /**
     * 添加节点超时处理
     */
    fun addNodeTimeout() {
        if (isManual) {
            // The index check stops a second result page when a status reply has already shown
            // one.
            if (mPageIndex != 1) {
                ++mPageIndex
                mAdapter.addPage(FragmentAddResult.newIntent(false, isManual))
                mBinding.pageControl.setCurrentItem(mPageIndex)
            }
        } else {
            if (mPageIndex != PAGE_RESULT) {
                ++mPageIndex
                mAdapter.addPage(FragmentAddResult.newIntent(false, isManual))
                mBinding.pageControl.setCurrentItem(mPageIndex)
            }
        }
    }

    /**
     * 添加节点中、添加结果页面处理
     */
    private fun toNextPage() {
        when(mPageIndex) {
            PAGE_ADDING -> {
                // The progress page is added only on the first pass; after continueAdd it is still
                // present.
                if (mAdapter.itemCount < 2) {
                    mAdapter.addPage(FragmentAddProgress())
                }
                mBinding.pageControl.setCurrentItem(mPageIndex)
                (mChildFragment[1] as FragmentAddProgress).resetProgress()
            }
            PAGE_RESULT -> {
                // 有可能是倒计时完成再收到的回复，需要这个判断
                if (mAdapter.itemCount < 3) {
                    mAdapter.addPage(FragmentAddResult.newIntent(isSuccess, isManual))
                }
                (mChildFragment[1] as FragmentAddProgress).cancelTask()
                mBinding.pageControl.setCurrentItem(mPageIndex)
            }
        }
    }

    override fun onBackPressed() {
        // A non-zero index pops the current page and steps back one; index 0 leaves the activity.
        if (mPageIndex != PAGE_LIST) {
            --mPageIndex
            mAdapter.removeCurPage()
            mBinding.pageControl.setCurrentItem(mPageIndex)
        } else {
            super.onBackPressed()
        }
    }
}
