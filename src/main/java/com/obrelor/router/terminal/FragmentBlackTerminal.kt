/*
 * Shows the router's blacklisted terminals in a list and lets the user take a device off the
 * blacklist. It depends on the host TerminalListActivity, whose view model supplies the list
 * through mBlackList and performs removals. The activity's dialog is shown when a removal starts
 * and hidden when the next list arrives. Each update either fills the adapter or switches the
 * state layout to its empty view.
 */
package com.obrelor.router.terminal

import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.bean.router.mqtt.TerminalBlack
import com.obrelor.base.utils.Utils
import com.obrelor.router.R
import com.obrelor.router.databinding.FragmentDefaultRecyclerBinding
import com.obrelor.router.databinding.ItemBlackTerminalBinding
import java.util.Locale

class FragmentBlackTerminal : BaseFragment<FragmentDefaultRecyclerBinding>() {

    private var mBlackList: List<TerminalBlack> = ArrayList()


    override fun lazyInit() {
        // setModels in the observer below uses this adapter, so the setup must come before the
        // observer is added.
        mBinding!!.listDevice.linear().setup {
            addType<TerminalBlack>(R.layout.item_black_terminal)
            onClick(R.id.btn_recover) {
                // 解除黑名单
                val activity = activity as TerminalListActivity
                activity.showMsgDialog()
                // The clicked model itself is changed in place, with manufactory_desc cleared
                // before it is sent.
                activity.mViewModel.doBlackRemove(getModel<TerminalBlack>().apply {
                    manufactory_desc = null
                })
            }
            onBind {
                val item = getModel<TerminalBlack>()
                ItemBlackTerminalBinding.bind(itemView).apply {
                    textName.text = item.dev_name
                    // A null manufactory_desc is passed on as an empty string.
                    imageTerminal.setImageResource(Utils.getPhoneRes(item.manufactory_desc.orEmpty()))
                    // Locale.ROOT keeps the MAC's case conversion independent of the device
                    // language.
                    textOfflineTime.text = item.dev_mac.orEmpty().uppercase(Locale.ROOT)
                }
            }
        }

        // The cast assumes the host is TerminalListActivity and throws ClassCastException for any
        // other host. The observer follows the activity's lifecycle, not the fragment's view.
        val activity = activity as TerminalListActivity
        activity.mViewModel.mBlackList.observe(activity) { blackDevice ->
            activity.hideDialog()
            mBlackList = blackDevice.black_list
            if (mBlackList.isEmpty()) {
                mBinding!!.layoutState.onEmpty {
                    findViewById<AppCompatTextView>(R.id.text_tip).text =
                        activity.getString(com.obrelor.resource.R.string.net_terminal_no_data)
                }.showEmpty()
            } else {
                mBinding!!.layoutState.showContent()
                mBinding!!.listDevice.setModels(mBlackList)
            }
        }

        // Sets the same empty-state tip for use before any list has arrived.
        mBinding!!.layoutState.onEmpty {
            findViewById<AppCompatTextView>(R.id.text_tip).text =
                getString(com.obrelor.resource.R.string.net_terminal_no_data)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as TerminalListActivity
        activity.setBarMenuVisible(false)
    }
}
