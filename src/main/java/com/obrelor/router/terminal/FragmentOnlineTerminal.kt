/*
 * Shows the router's terminals from the host activity's view model as a list, inside a
 * TerminalListActivity; every cast of `activity` assumes that host and throws otherwise.
 * `lazyInit` reads the work mode, shows the host's dialog, and sets up a two-type list of String
 * title rows and TerminalInfo rows. It then subscribes to `mViewModel.mOnlineList`; each emission
 * hides the dialog, replaces the models and toggles the empty or content state. Tapping a row
 * opens TerminalDetailActivity with that row's model and the host's black list size.
 */
package com.obrelor.router.terminal

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.router.R
import com.obrelor.router.databinding.FragmentDefaultRecyclerBinding
import com.obrelor.router.databinding.ItemNodeTerminalBinding
import java.io.Serializable
import java.util.ArrayList

class FragmentOnlineTerminal : BaseFragment<FragmentDefaultRecyclerBinding>() {
    private val mOnlineList: MutableList<Any> = ArrayList()
    // Wi-Fi IP of this phone, used to mark the current device in the list
    private val mPrimaryIP: String = NetworkUtil.getIpAddressByWifi()
    /**
     * Stays false until `lazyInit` runs, and also when no router basic info is available.
     */
    private var isRouter = false

    override fun lazyInit() {
        val sysBasicInfo = Utils.getRouterBasic()
        // The safe call makes a null basic info compare unequal to "router", so the mode falls
        // back to non-router.
        isRouter = sysBasicInfo?.workmode == "router"
        (activity as TerminalListActivity).showMsgDialog()

        mBinding!!.listDevice.linear().setup {
            addType<TerminalInfo>(R.layout.item_node_terminal)
            addType<String>(R.layout.item_custom_terminal_title)
            onClick(R.id.item_terminal_root) {
                val bundle = Bundle()
                // The clicked row's model and the black list size travel under the keys "terminal"
                // and "black_list_size".
                bundle.putSerializable("terminal", getModel<Serializable>())
                bundle.putInt("black_list_size", (activity as TerminalListActivity).mViewModel.blackListSize)
                toNextActivity(TerminalDetailActivity::class.java, bundle)
            }
            onBind {
                when (itemViewType) {
                    // Title rows need no binding beyond their layout.
                    R.layout.item_custom_terminal_title -> {
                    }
                    R.layout.item_node_terminal -> {
                        val model = getModel<TerminalInfo>()
                        // Only `online == 0` counts as offline; any other value is treated as
                        // online.
                        val isOffline = model.online == 0
                        val binding = ItemNodeTerminalBinding.bind(itemView)
                        // The rate block appears only when the router works in "router" mode and
                        // the host's `mWorkMode` is 0.
                        binding.layoutRate.visible(isRouter && (activity as TerminalListActivity).mWorkMode == 0)
                        // Plain string equality against the phone's Wi-Fi IP marks this device's
                        // own row.
                        binding.textLabelPrimary.visible(model.ip == mPrimaryIP)
                        binding.textDeviceName.text = model.host_name
                        binding.imageDevice.setImageResource(Utils.getPhoneRes(model.manufactory_desc))
                        binding.textNetUp.text = DisplayUtil.formatSpeedKB(model.curr_up_rate.toString())
                        binding.textNetDown.text = DisplayUtil.formatSpeedKB(model.curr_down_rate.toString())
                        binding.textRunTime.text = StrUtil.getOnlineTime(model.online_time)
                        val accessLabel = binding.textAccessLabel
                        val bgId: Int
                        // Offline is tested first, so an offline wired device still shows the
                        // offline label. Otherwise `access_type` 0 gives wired, 1 or 3 gives 2.4G,
                        // and any other value, for example 2, falls through to 5G.
                        if (isOffline) {
                            accessLabel.text = getString(com.obrelor.resource.R.string.home_page_device_status_offline)
                            accessLabel.setTextColor(accessLabel.resources.getColor(com.obrelor.resource.R.color.gray_99a2ad))
                            bgId = com.obrelor.base.R.drawable.shape_terminal_offline
                        } else if (model.access_type == 0) {
                            accessLabel.text = getString(com.obrelor.resource.R.string.nodelist_node_access_wired)
                            accessLabel.setTextColor(accessLabel.resources.getColor(com.obrelor.resource.R.color.blue_009bff))
                            bgId = com.obrelor.base.R.drawable.shape_device_wired
                        } else if (model.access_type == 1 || model.access_type == 3) {
                            accessLabel.text = getString(com.obrelor.resource.R.string.common_access_24g)
                            accessLabel.setTextColor(accessLabel.resources.getColor(com.obrelor.resource.R.color.green_0de097))
                            bgId = com.obrelor.base.R.drawable.shape_device_online
                        } else {
                            accessLabel.text = getString(com.obrelor.resource.R.string.common_access_5g)
                            accessLabel.setTextColor(accessLabel.resources.getColor(com.obrelor.resource.R.color.green_0de097))
                            bgId = com.obrelor.base.R.drawable.shape_device_online
                        }
                        // Each branch assigns `bgId`, so the background is set once here.
                        accessLabel.setBackgroundResource(bgId)
                    }
                }
            }
        }
        // The observer is attached after the adapter is set up, so `setModels` always has an
        // adapter to fill.
        setDataObserver()
        // This sets the tip text that `showEmpty` displays when the list is empty.
        mBinding!!.layoutState.onEmpty {
            findViewById<AppCompatTextView>(R.id.text_tip).text = getString(com.obrelor.resource.R.string.net_terminal_no_data)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as TerminalListActivity).setBarMenuVisible(false)
    }

    private fun setDataObserver() {
        val parent = activity as TerminalListActivity
        // The activity is the lifecycle owner, so updates follow the host's lifecycle.
        parent.mViewModel.mOnlineList.observe(parent) {
            parent.hideDialog()
            mBinding!!.listDevice.setModels(it)
            // An empty list switches to the empty state set up in `lazyInit`; any other list shows
            // the rows.
            if (it.isEmpty()) {
                mBinding!!.layoutState.showEmpty()
            } else {
                mBinding!!.layoutState.showContent()
            }
        }
    }
}
