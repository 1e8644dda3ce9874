/*
 * Shows the help entries of one question category, with paging. The category arrives as a
 * serialized QuestionClassify under "key", and its id drives every QuestionClassifyViewModel
 * request. Tapping an entry opens FeedbackDetailActivity with the entry id under "key". The view
 * model's network-status event triggers the first getHelpList. Each posted page is appended to
 * mDatas and rebound, and mNoMoreData switches load-more on or off.
 */
package com.obrelor.home.helpandfeedback

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.HelpList
import com.obrelor.base.bean.router.QuestionClassify
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.home.databinding.ActivityQuestionClassifyBinding
import com.obrelor.home.databinding.ItemHelpAndFeedbackBinding
import com.obrelor.resource.R

/**
 * 分类的问题列表  有分页加载
 */
class QuestionClassifyActivity:
    BaseVMActivity<ActivityQuestionClassifyBinding,QuestionClassifyViewModel>(){
    /**
     * Holds every page received so far; observers only append to it, so the list grows with each
     * load-more.
     */
    private val mDatas = ArrayList<HelpList>()
    /**
     * Stays -1 until initValues reads the category id, which happens before setDataObserve
     * registers the observer that uses it.
     */
    private var mCategoryId = -1L
    override fun viewModelClass(): Class<QuestionClassifyViewModel> {
        return QuestionClassifyViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.apply {
            textTitle.text = getString(R.string.mine_functionname_feedback)
        }
        // The cast throws if the extra is missing or of another type, so callers must pass a
        // QuestionClassify under "key".
        val mBean = intent.getSerializableExtra("key") as QuestionClassify
        mCategoryId = mBean.id
        mBinding.tvCommonQuestion.text = mBean.name
        mBinding.rlCommonQuestion.linear().divider {
            setDivider(DisplayUtil.dpTopx(this@QuestionClassifyActivity,0.5f))//设置分割线高度
            setColor(resources.getColor(R.color.gray_e6e9eb))                      //设置分割线的颜色
        }.setup {
            addType<HelpList>(com.obrelor.home.R.layout.item_help_and_feedback)
            onBind {
                val item = getModel<HelpList>()
                ItemHelpAndFeedbackBinding.bind(itemView).apply {
                    tvQuestionItem.text = item.title
                    tvQuestionItem.setOnClickListener {
                        val bundle = Bundle().apply {
                            putLong("key",item.id)
                        }
                        toNextActivity(FeedbackDetailActivity::class.java,bundle)
                    }
                }
            }
        }.setModels(mDatas)
        // Pull-to-refresh is off, and load-more starts disabled until mNoMoreData enables it. Each
        // load-more calls loadMore with the category id and shows the footer animation until a
        // page arrives.
        mBinding.refresh.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                mViewModel.loadMore(mBean.id)
                mBinding.lottieFooter.playAnimation()
                mBinding.lottieFooter.visible()
            }
        }
        setPageViewAction()
        setDataObserve()
    }
    private fun setDataObserve(){
        mViewModel.apply {
            // Each page is appended, then the footer is stopped, the load-more state is finished
            // and the dialog opened by the network observer is hidden.
            mHelpList.observe(this@QuestionClassifyActivity){
                mDatas.addAll(it)
                mBinding.rlCommonQuestion.setModels(mDatas)
                mBinding.lottieFooter.pauseAnimation()
                mBinding.lottieFooter.gone()
                mBinding.refresh.finishLoadMore()
                hideDialog()
            }
            // The emitted value goes straight to setEnableLoadMore, so true keeps paging available
            // and false stops it.
            mNoMoreData.observe(this@QuestionClassifyActivity){
                mBinding.refresh.setEnableLoadMore(it)
            }
            // True hides the error layout and requests the category's list behind a loading
            // dialog; false swaps the content group for the network error layout.
            mNetStatus.observe(this@QuestionClassifyActivity){
                if (it){
                    mBinding.layoutError.llNetworkError.gone()
                    mBinding.groupNormal.visible()
                    showLoadingDialog()
                    mViewModel.getHelpList(mCategoryId)
                }else{
                    mBinding.groupNormal.gone()
                    mBinding.layoutError.llNetworkError.visible()
                }
            }
        }
    }
    private fun setPageViewAction(){
        mBinding.pageTitle.apply {
            btnBack.setOnClickListener {
                onBackPressed()
            }
        }
        mBinding.layoutError.apply {
            tvRefresh.setOnClickListener {
                // Retry goes through the view model's refresh rather than reloading the list
                // directly.
                mViewModel.refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the footer animation even if a load-more never finished.
        mBinding.lottieFooter.cancelAnimation()
    }

}
