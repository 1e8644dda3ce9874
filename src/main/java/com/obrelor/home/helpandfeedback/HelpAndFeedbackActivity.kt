/*
 * Shows a help-and-feedback screen with a list of common questions and a four-column grid of
 * question categories, both filled from the view model's live data. initValues sets up the title
 * bar and both lists, then wires the clicks and the observers. The list observers put the new
 * models into their lists and close the loading dialog. The network-status observer switches
 * between the normal content and an error layout, and opens the loading dialog when the status is
 * true. Taps open the detail, category, feedback or web screens, passing a value in a bundle under
 * "key".
 */
package com.obrelor.home.helpandfeedback

import android.os.Bundle
import coil.load
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.HelpList
import com.obrelor.base.bean.router.QuestionClassify
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityHelpAndFeedbackBinding
import com.obrelor.home.databinding.ItemHelpAndFeedbackBinding
import com.obrelor.home.databinding.ItemQuestionClassifyBinding
import com.obrelor.home.web.WebViewActivity
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class HelpAndFeedbackActivity :
    BaseVMActivity<ActivityHelpAndFeedbackBinding, HelpAndFeedbackViewModel>() {

    override fun viewModelClass(): Class<HelpAndFeedbackViewModel> {
        return HelpAndFeedbackViewModel::class.java
    }

    /**
     * The status bar is drawn over the content with light styling, so the title root gets
     * status-bar top padding to sit below it.
     */
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
        UltimateBarX.addStatusBarTopPadding(mBinding.pageTitle.root)
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.btnBack.setImageResource(R.mipmap.ic_normal_back)
        // The customer-service menu icon is set and shown only when getIsChina is true; otherwise
        // the menu is made invisible.
        if (SPUtil.get().getIsChina()) {
            mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_customer_service)
            mBinding.pageTitle.titleMenu.visible()
        } else {
            mBinding.pageTitle.titleMenu.invisible()
        }
        mBinding.pageTitle.textTitle.text = getString(R.string.mine_functionname_feedback)
        mBinding.pageTitle.textTitle.setTextColor(resources.getColor(R.color.black_192029))

        // Common questions use a vertical list with 0.5 dp dividers, and each row shows its
        // HelpList title.
        mBinding.rlCommonQuestion.linear().divider {
            setDivider(DisplayUtil.dpTopx(this@HelpAndFeedbackActivity, 0.5f))
            setColor(resources.getColor(R.color.gray_e6e9eb))
        }.setup {
            addType<HelpList> { com.obrelor.home.R.layout.item_help_and_feedback }
            onBind {
                val itemHelpAndFeedbackBinding =
                    ItemHelpAndFeedbackBinding.bind(this.itemView)
                itemHelpAndFeedbackBinding.tvQuestionItem.text = this.getModel<HelpList>().title
            }
            // Tapping a question's title sends its id as a Long under "key" to
            // FeedbackDetailActivity.
            onClick(com.obrelor.home.R.id.tv_question_item) {
                val bundle = Bundle()
                bundle.putLong("key", this.getModel<HelpList>().id)
                this@HelpAndFeedbackActivity.toNextActivity(
                    FeedbackDetailActivity::class.java,
                    bundle
                )
            }
        }
        // The 1 dp size is converted to pixels once and reused as the spacing of the category
        // grid.
        DisplayUtil.dpTopx(this, 1f).also {
            mBinding.rlQuestionClassify.grid(4).divider {
                setDivider(it)
            }.setup {
                addType<QuestionClassify> { com.obrelor.home.R.layout.item_question_classify }
                // Tapping a category calls the private overload below, which puts the whole
                // QuestionClassify into the bundle.
                onClick(com.obrelor.home.R.id.item_root) {
                    this@HelpAndFeedbackActivity.toNextActivity(this.getModel<QuestionClassify>())

                }
                onBind {
                    val bind =
                        ItemQuestionClassifyBinding.bind(this.itemView)
                    bind.tvQuestionClassifyType.text = this.getModel<QuestionClassify>().name
                    // Coil loads the icon, showing the default header image while loading and when
                    // the load fails.
                    bind.ivIcon.load(this.getModel<QuestionClassify>().icon) {
                        placeholder(R.mipmap.ic_header_default)
                        error(R.mipmap.ic_header_default)
                    }
                }
            }
        }
        // Click handlers and observers are attached only after both lists have been set up.
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() = with(mViewModel) {
        // Each list update replaces that list's models and calls hideDialog.
        mQuestionClassify.observe(this@HelpAndFeedbackActivity) {
            mBinding.rlQuestionClassify.models = it
            hideDialog()
        }
        mHelpList.observe(this@HelpAndFeedbackActivity) {
            mBinding.rlCommonQuestion.models = it
            hideDialog()
        }
        mNetStatus.observe(this@HelpAndFeedbackActivity) {
            mBinding.run {
                // When the status is true, the loading dialog stays open until one of the list
                // observers hides it.
                if (it) {
                    layoutError.llNetworkError.gone()
                    groupNormal.visible()
                    showLoadingDialog()
                } else {
                    groupNormal.gone()
                    layoutError.llNetworkError.visible()
                }
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.tvFeedback,
            mBinding.layoutError.tvRefresh
        ) {
            when (it) {
                mBinding.layoutError.tvRefresh -> {
                    // The retry view on the error layout asks the view model to load the data
                    // again.
                    mViewModel.refresh()
                }
                mBinding.tvFeedback -> {
                    // Feedback first needs a logged-in user and then a network connection, and
                    // each failed check shows its own warning toast.
                    if (SPUtil.get().isLogin()) {
                        if (NetworkUtil.isNetWorkIsConnected())
                            this.toNextActivity(FeedbackActivity::class.java)
                        else
                            TToast.showToastWarning(R.string.common_network_tips)
                    } else {
                        TToast.showToastWarning(R.string.tw_feedback_login_tips)
                    }
                }
                mBinding.pageTitle.titleMenu -> {
                    val bundle = Bundle()
                    // ONLINE_SERVICE (3) is passed as an Int under "key" to WebViewActivity.
                    bundle.putInt("key", ONLINE_SERVICE)
                    this.toNextActivity(WebViewActivity::class.java, bundle)
                }
                mBinding.pageTitle.btnBack -> {
                    this.onBackPressed()
                }
            }
        }
    }

    /**
     * This overload differs from the base toNextActivity by taking a category, and putSerializable
     * needs QuestionClassify to be Serializable.
     */
    private fun toNextActivity(data: QuestionClassify) {
        val bundle = Bundle()
        bundle.putSerializable("key", data)
        this.toNextActivity(QuestionClassifyActivity::class.java, bundle)
    }

    companion object {
        const val ONLINE_SERVICE = 3
    }
}
