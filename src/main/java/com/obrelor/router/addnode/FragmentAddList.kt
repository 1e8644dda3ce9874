/*
 * Lists the free nodes known to the hosting AddListActivity, lets the user start adding one, and
 * lets them ask for a fresh scan. lazyInit shows the activity's current list. Each later emission
 * of the view model's mFreeNodes replaces the shown rows and the count. A refresh tap shows a
 * message dialog, schedules doSearchFreeNode and starts an endlessly spinning icon. Only the next
 * mFreeNodes emission hides that dialog and stops the spin. The activity is cast to
 * AddListActivity throughout, so this fragment must be hosted there.
 */
package com.obrelor.router.addnode

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.FreeNode
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentAddListBinding
import com.obrelor.router.databinding.ItemAddListBinding

class FragmentAddList: BaseFragment<FragmentAddListBinding>() {
    /**
     * Replaced wholesale by each mFreeNodes emission; its size feeds the count text.
     */
    private lateinit var mFreeNode: ArrayList<FreeNode>
    /**
     * Stays null until the first refresh; it is cancelled before a new spin starts and when new
     * nodes arrive.
     */
    private var mAnimator: ObjectAnimator? = null

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.add_node_list_title)

        val activity = activity as AddListActivity
        // Seeding from the activity lets rows appear before any scan result comes back.
        mFreeNode = activity.getFreeList()
        mBinding!!.textDetectType.text = getString(R.string.add_node_list_count_format, mFreeNode.size)

        mBinding!!.imageRefresh.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red_ff6905))
        mBinding!!.listAddNode.linear().setup {
           addType<FreeNode>(com.obrelor.router.R.layout.item_add_list)

            // The row's model is read at click time, so the serial number passed to addFreeNode is
            // the one on the tapped row.
            onClick(com.obrelor.router.R.id.btn_connect) {
                val activity = this@FragmentAddList.activity as AddListActivity
                activity.mViewModel.addFreeNode(getModel<FreeNode>().sn)
            }

           onBind {
               val model = getModel<FreeNode>()
               ItemAddListBinding.bind(itemView).apply {
                   this.textDeviceName.text = model.model
                   this.textNodeSn.text = model.sn
                   this.imageDevice.setImageResource(Utils.getDeviceIcon("", model.model, model.sn))
               }
           }
        }.models = mFreeNode

        //设置Page视图操作
        setPageViewAction()
        //设置数据变换观察
        setDataObserver()
    }

    private fun setDataObserver() {
        val activity = activity as AddListActivity
        //刷新扫描后的节点
        activity.mViewModel.mFreeNodes.observe(this) {
            (this@FragmentAddList.activity as AddListActivity).hideDialog()
            // Cancelling leaves the icon at whatever angle it had reached.
            mAnimator?.cancel()
            mFreeNode = it
            mBinding!!.listAddNode.models = it
            mBinding!!.textDetectType.text = getString(R.string.add_node_list_count_format, mFreeNode.size)
        }
    }

    /**
     * 设置Page视图操作
     */
    private fun setPageViewAction() {
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.layoutRefresh) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    val activity = activity as AddListActivity
                    activity.onBackPressed()
                }
                com.obrelor.router.R.id.layout_refresh -> {
                    val activity = activity as AddListActivity
                    activity.showMsgDialog(R.string.add_node_refresh, 20000L)
                    activity.lifecycleScope.timeFlow(3000L) {
                        activity.mViewModel.doSearchFreeNode()
                    }
                    onRefreshNode()
                }
            }
        }
    }

    /**
     * 刷新节点时旋转刷新图标
     */
    private fun onRefreshNode() {
        mAnimator?.cancel()
        // Makes one full turn every 1500 ms at constant speed and repeats until cancelled, so the
        // icon keeps spinning until mFreeNodes emits again.
        mAnimator = ObjectAnimator.ofFloat(mBinding!!.imageRefresh, "rotation", 0f, 360f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
