/*
 * Shows the offline terminals from the host activity's view model in a list, and lets the user
 * either open a terminal's detail screen or, in check mode, tick rows to build a removal request.
 * The ticks are kept in mCheckArr by list position. The activity turns check mode on and off
 * through setCheckMode, ticks or clears every row through checkAllOrCancel, and reads the chosen
 * MACs through getRemoveList. The fragment casts its activity to TerminalListActivity, so it only
 * works when hosted there.
 */
package com.obrelor.router.terminal

import android.os.Bundle
import android.util.SparseBooleanArray
import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.OfflineRemove
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.router.R
import com.obrelor.router.databinding.FragmentDefaultRecyclerBinding
import com.obrelor.router.databinding.ItemOfflineTerminalBinding

class FragmentOfflineTerminal : BaseFragment<FragmentDefaultRecyclerBinding>() {

    private var mOfflineList = ArrayList<TerminalInfo>()
    private var isSelect = false
    private var mCurrTimestamp = System.currentTimeMillis()             //当前时间戳
    /**
     * Keyed by list position, not by terminal; a position that was never put reads as false.
     */
    private val mCheckArr = SparseBooleanArray()
    override fun lazyInit() {
        mBinding!!.listDevice.linear().setup {
            addType<TerminalInfo>(R.layout.item_offline_terminal)
            onClick(R.id.layout_offline_root) {
                if (isSelect) {
                    // An unset position reads false, so the first tap on a row ticks it and the
                    // next tap clears it.
                    val checked = !mCheckArr[modelPosition]
                    mCheckArr.put(modelPosition, checked)
                    showRemoveBtnStatus()
                    // Rebinds every row so each checkbox picks up its value from mCheckArr.
                    notifyDataSetChanged()
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("terminal", getModel<TerminalInfo>())
                    bundle.putInt(
                        "black_list_size",
                        (activity as TerminalListActivity).mViewModel.blackListSize
                    )
                    toNextActivity(TerminalDetailActivity::class.java, bundle)
                }
            }
            onBind {
                val info = getModel<TerminalInfo>()
                ItemOfflineTerminalBinding.bind(itemView).also {
                    it.textName.text = info.host_name
                    it.imageTerminal.setImageResource(Utils.getPhoneRes(info.manufactory_desc))
                    // online_time is multiplied by 1000, so it is read as seconds; with
                    // mCurrTimestamp 1,000,000 ms and online_time 600, this passes 400,000.
                    val timestamp = mCurrTimestamp - info.online_time * 1000
                    it.textOfflineTime.text = StrUtil.getOfflineTime(timestamp)

                    it.boxCheck.isChecked = mCheckArr[modelPosition]
                    it.boxCheck.visible(isSelect)
                    it.textEndLabel.visible(!isSelect)
                }
            }
        }
        setDataObserver()
    }

    override fun onResume() {
        super.onResume()
        (activity as TerminalListActivity).setBarMenuVisible(mOfflineList.isNotEmpty())
    }

    private fun setDataObserver() {
        val viewModel = (activity as TerminalListActivity).mViewModel
        viewModel.mOfflineList.observe(this) {
            mCurrTimestamp = System.currentTimeMillis()     //更新当前时间戳
            mOfflineList = it
            mBinding!!.listDevice.setModels(mOfflineList)
            (activity as TerminalListActivity).setBarMenuVisible(it.isNotEmpty())
            if (mOfflineList.isEmpty()) {
                mBinding!!.layoutState.onEmpty {
                    val tvTip = findViewById<AppCompatTextView>(R.id.text_tip)
                    tvTip.text = getString(com.obrelor.resource.R.string.net_terminal_no_data)
                }.showEmpty()
            } else {
                mBinding!!.layoutState.showContent()
            }
        }
    }

    fun setCheckMode(checkMode: Boolean) {
        // Returns early when detached, before any cast of the activity.
        if (activity == null) return
        isSelect = checkMode
        // Leaving check mode clears the tick on every position and resets the activity's bottom
        // bar to nothing checked.
        if (!checkMode) {
            for (i in mOfflineList.indices) {
                mCheckArr.put(i, false)
            }
            (activity as TerminalListActivity).setBottomViewStatus(
                isAllChecked = false,
                isChecked = false
            )
        }
        mBinding!!.listDevice.adapter?.notifyDataSetChanged()
    }

    fun checkAllOrCancel(isAll: Boolean) {
        for (i in mOfflineList.indices) {
            mCheckArr.put(i, isAll)
        }
        mBinding!!.listDevice.adapter?.notifyDataSetChanged()
    }

    private fun showRemoveBtnStatus() {
        // With 3 rows and 3 ticked, all-checked is true; with 0 ticked, checked is false. An empty
        // list gives all-checked true and checked false.
        val size = mOfflineList.size
        var count = 0
        for (i in mOfflineList.indices) {
            if (mCheckArr[i]) {
                count++
            }
        }
        (activity as TerminalListActivity).setBottomViewStatus(
            isAllChecked = size == count,
            isChecked = count > 0
        )
    }

    /**
     * Collects the MAC of each ticked position in list order.
     */
    fun getRemoveList(): OfflineRemove {
        val list = ArrayList<String>()
        for (i in mOfflineList.indices) {
            if (mCheckArr[i]) {
                list.add(mOfflineList[i].mac)
            }
        }
        return OfflineRemove(list)
    }
}
