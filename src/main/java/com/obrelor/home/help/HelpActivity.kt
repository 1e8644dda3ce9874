/*
 * Shows a help page whose list has a single problem entry, built from a string resource and drawn
 * with the BRV list helpers. Tapping that entry's text opens SearchDeviceActivity, and the title
 * bar's back button calls onBackPressed.
 */
package com.obrelor.home.help

import android.os.Bundle
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.home.databinding.ActivityHelpBinding
import com.obrelor.home.databinding.ItemHelpProblemBinding
import com.obrelor.resource.R

/**
 * info  help
 */
class HelpActivity :BaseActivity<ActivityHelpBinding>(){

    /**
     * Filled in initValues before it is passed to setModels, so it holds exactly one title string.
     */
    private val problemList = mutableListOf<String>()

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.router_help_title)
        problemList.add(getString(R.string.tw_not_find_device_title))
        // The 16dp spacing is converted to pixels before it is given to the divider. The divider
        // is drawn between rows in the horizontal orientation.
        mBinding.rvProblemList.linear().divider {
            setDivider(ConvertUtils.dp2px(16f))
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = true
        }.setup {
            // All String models use the same row layout, item_help_problem.
            addType<String> { com.obrelor.home.R.layout.item_help_problem }
            // The handler does not read the clicked model, so every row's text opens the device
            // search page.
            onClick(com.obrelor.home.R.id.tv_content) {
                toNextActivity(SearchDeviceActivity::class.java)
            }

            onBind{
                val item = getModel<String>()
                // The view binding is rebuilt from itemView on each bind, and the row shows the
                // model string as is.
                val binding = ItemHelpProblemBinding.bind(itemView)
                binding.tvContent.text = item
            }
        }.setModels(problemList)
        setPageViewAction()
        setDataObserve()
    }

    private fun setPageViewAction() {
        mBinding.run {
            setOnClick(pageTitle.btnBack) { v ->
                when (v) {
                    pageTitle.btnBack -> {
                        onBackPressed()
                    }
                }
            }
        }
    }

    private fun setDataObserve() {

    }


}
