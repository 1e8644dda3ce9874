/*
 * Shows the mesh network topology and whole-network controls, driven by LiveData from
 * NodeTopologyViewModel. initValues wires the click handlers first and then the observers. Node
 * data fills the topology view and the LED button, and connection status sets the internet
 * indicator. Each action result hides the progress dialog opened when that action started and may
 * show a toast. isLedOn is shared by the LED click, the LED result observer and the node data
 * observer.
 */
package com.obrelor.router.topology

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.LedSet
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.addnode.AddNodeActivity
import com.obrelor.router.databinding.ActivityNodeTopologyBinding
import com.obrelor.router.node.NodeDetailActivity
import com.obrelor.router.node.NodeListActivity

class NodeTopologyActivity : BaseVMActivity<ActivityNodeTopologyBinding, NodeTopologyViewModel>() {

    /**
     * Last known LED state. It is seeded from ledEn in node data and flipped on each LED click
     * before the request is sent, so the result toast reads the requested state.
     */
    private var isLedOn = true

    /**
     * Counts consecutive -1 connection statuses; any other status resets it to zero.
     */
    private var currentFailCount = 0

    private var mSn = ""

    override fun viewModelClass(): Class<NodeTopologyViewModel> {
        return NodeTopologyViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.topology_title)
        mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_plus)

        setPageViewAction()

        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel.mRebootSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.node_reboot_success)
            } else {
                TToast.showToastError(R.string.node_reboot_failed)
            }
        }

        mViewModel.mOptimizeSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.node_optimize_success)
            } else {
                TToast.showToastError(R.string.node_optimize_failed)
            }
        }

        mViewModel.mLedSet.observe(this) {
            hideDialog()
            if (it) {
                // Only success shows a toast. On false the dialog is just hidden, and isLedOn
                // keeps the flipped value until the next node data overwrites it.
                TToast.showToastSuccess(
                    if (isLedOn) R.string.topology_led_open
                    else R.string.topology_led_closed
                )
            }
        }

        mViewModel.mConnectStatus.observe(this) {
            // The view model posts -1 when the WAN query fails and 1 when connected; any other
            // value is shown as disconnected.
            if (it == -1) {
                // Only show the disconnected state after three failed queries in a row
                currentFailCount++
                if (currentFailCount == 3) {
                    // The counter resets at the third failure. With -1,-1,-1 the third emission
                    // switches to the disconnected icon, and a later run needs three more to set
                    // it again. With -1,-1,1 the disconnected state comes only from the 1-or-other
                    // branch.
                    currentFailCount = 0
                    mBinding.imageNet.setImageResource(R.mipmap.ic_network_break)
                    mBinding.textNetStatus.text =
                        getString(R.string.topology_internet_disconnected_title)
                }
            } else {
                currentFailCount = 0
                mBinding.imageNet.setImageResource(
                    if (it == 1) R.mipmap.ic_network_connect
                    else R.mipmap.ic_network_break
                )

                mBinding.textNetStatus.text = if (it == 1) getString(R.string.topology_internet_connected_title)
                else getString(R.string.topology_internet_disconnected_title)
            }
        }

        // Each topology snapshot refreshes the view and re-derives the LED state from ledEn, so
        // the button shows the reported state rather than the clicked toggle.
        mViewModel.mNodeData.observe(this) { data ->
            mBinding.layoutNetStatus.visible(true)
            mBinding.viewTopology.setTopologyValues(data)

            isLedOn = data.ledEn == 1
            mSn = data.sn

            showLedStatus(isLedOn)
        }
    }


    private fun setPageViewAction() {
        // isMore picks the list screen over the detail screen; both receive the node under the
        // same key node_list.
        mBinding.viewTopology.setItemClickListener {view, isMore, node ->
            val bundle = Bundle()
            bundle.putSerializable("node_list", node)
            toNextActivity(if (isMore) NodeListActivity::class.java else NodeDetailActivity::class.java,bundle)
        }
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.btnReboot,
            mBinding.btnOptimize,
            mBinding.btnLed
        ) {
            // Title bar ids are matched against the base module's R class, and action buttons
            // against the router module's R class.
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.base.R.id.title_menu -> toNextActivity(AddNodeActivity::class.java)
                com.obrelor.router.R.id.btn_reboot -> showRebootDialog()

                com.obrelor.router.R.id.btn_optimize -> showOptimizeDialog()

                com.obrelor.router.R.id.btn_led -> {
                    // The state is flipped before the request so that LedSet carries the new
                    // value: 1 for on, 0 for off.
                    isLedOn = !isLedOn
                    showMsgDialog(getString(R.string.common_saving_configs))
                    mViewModel.setNodeAllLed(LedSet(null, if (isLedOn) 1 else 0))
                }

            }
        }
    }

    private fun showLedStatus(isOpen: Boolean) {
        val status = getString(if (isOpen) R.string.topology_led_status_on else R.string.topology_led_status_off)

        mBinding.btnLed.apply {
            text = getString(R.string.manage_function_led) + ":" + status

            setTextColor(resources.getColor(if (isOpen) R.color.red_ff6905 else R.color.black_636970))

            setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isOpen) R.mipmap.ic_led_on
                else R.mipmap.ic_led_off,
                0,
                0
            )
        }
    }

    private fun showRebootDialog() {
        // On confirm the progress dialog opens and the reboot request is started through timeFlow
        // with 1500 ms. The dialog stays up until the mRebootSet observer hides it.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.topology_whole_network_restart),
            content = getString(R.string.topology_whole_network_restart_pop_text),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.node_opetation_reboot),
            confirmClick = {
                showMsgDialog(getString(R.string.topology_whole_network_restarting))

                timeFlow(lifecycleScope, 1500) {
                    mViewModel.doRebootAll()
                }
            }
        ).show()
    }

    private fun showOptimizeDialog() {
        // Unlike reboot, optimize is requested directly on confirm; the mOptimizeSet observer
        // closes the dialog.
        DialogUtil.buildNormalDialog(
            title = getString(R.string.diagnosis_optimized),
            content = getString(R.string.topology_optimization_pop_text),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.topology_optimization_pop_comfirm),
            confirmClick = {
                showMsgDialog(getString(R.string.diagnosis_optimizing))

                mViewModel.doNodeOptimize()
            }
        ).show()
    }
}
