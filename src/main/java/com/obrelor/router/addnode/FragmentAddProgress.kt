/*
 * Drives a 0 to 100 progress bar while a node is being added, and reports a timeout if the count
 * overruns. resetProgress restarts the count and starts a ticking job in the fragment's
 * lifecycleScope. cancelTask zeroes the bar and stops that job. onDestroy calls cancelTask so the
 * job does not outlive the fragment.
 */
package com.obrelor.router.addnode

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.FastClickListener
import com.obrelor.base.base.timeFlowInterval
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentAddProgressBinding
import kotlinx.coroutines.Job

/**
 * 添加节点进度
 */
class FragmentAddProgress: BaseFragment<FragmentAddProgressBinding>() {
    private var progress = 0f
    private var mProTask: Job? = null

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.add_node_list_title)
        mBinding!!.textAddTip.text = getString(R.string.add_node_adding_title, Utils.getRouterBasic()?.alias)
        mBinding!!.pageTitle.btnBack.setOnClickListener(object : FastClickListener() {
            override fun onFastClick(v: View) {
                val activity = activity as AddListActivity
                activity.onBackPressed()
            }
        })
    }

    fun resetProgress() {
        progress = 0f
        mProTask = lifecycleScope.timeFlowInterval(1000L) {
            // Progress is incremented before the test, so ticks 1 to 100 show 1 to 100. Tick 101
            // makes progress 101, which stops the job, cancels the view model task and reports the
            // timeout to the activity.
            if (++progress > 100) {
                mProTask?.cancel()
                val activity = activity as AddListActivity
                activity.mViewModel.cancelTask()
                activity.addNodeTimeout()
            } else {
                mBinding!!.viewProgress.setCurrent(progress)
            }
        }
    }

    fun cancelTask() {
        progress = 0f
        mBinding!!.viewProgress.setCurrent(progress)
        mProTask?.cancel()
    }

    override fun onDestroy() {
        cancelTask()
        super.onDestroy()
    }
}
