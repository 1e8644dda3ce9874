/*
 * Shows the result of an add-node attempt and routes the user onward. newIntent stores the success
 * and manual flags as arguments, and onCreate reads them back. lazyInit then uses those flags to
 * choose the title, the visible state layout and the failure text. The buttons hand control to
 * AddListActivity or open the topology screen.
 */
package com.obrelor.router.addnode

import android.os.Bundle
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentAddResultBinding
import com.obrelor.router.topology.NodeTopologyActivity

class FragmentAddResult: BaseFragment<FragmentAddResultBinding>() {
    private var isSuccess = false
    private var isManual = false

    companion object {
        /**
         * 加载[FragmentAddResult]实例
         * [isSuccess] 是否成功，[isManual] 是否手动添加
         */
        @JvmStatic
        fun newIntent(isSuccess: Boolean, isManual: Boolean): FragmentAddResult {
            return FragmentAddResult().apply {
                // These keys must match the ones read in onCreate. A fragment built without
                // arguments keeps both flags false, so it shows the failure state with the
                // automatic-add reasons.
                arguments = Bundle().apply {
                    putBoolean("result", isSuccess)
                    putBoolean("manual_add", isManual)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            isSuccess = getBoolean("result")
            isManual = getBoolean("manual_add")
        }
    }

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(if (isSuccess) R.string.add_node_success_title else R.string.add_node_failed_title)
        mBinding!!.layoutStateSuccess.visible(isSuccess)
        mBinding!!.layoutStateError.visible(!isSuccess)
        // Manual adds get their own failure tip; any other failure shows the general reasons text.
        mBinding!!.tvFailReason.text = if (isManual) getString(R.string.home_page_manual_failed_tip) else {
            getString(R.string.add_node_failed_reasons)
        }
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnRetry, mBinding!!.btnContinue, mBinding!!.btnFinish) {
            when (it.id) {
                com.obrelor.router.R.id.btn_finish -> toNextActivity(NodeTopologyActivity::class.java)
                com.obrelor.router.R.id.btn_retry -> (activity as AddListActivity).retryAddNode()
                // Back and continue share one action, and continueAdd is passed isSuccess.
                com.obrelor.base.R.id.btn_back, com.obrelor.router.R.id.btn_continue -> (activity as AddListActivity).continueAdd(isSuccess)
            }
        }
    }
}
