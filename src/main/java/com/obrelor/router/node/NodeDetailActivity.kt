/*
 * Shows one mesh node's details and the client devices attached to it, and lets the user reboot
 * the node, toggle its LED, remove it or open a more-info page. The node arrives as a serialized
 * MeshTopo in the intent extras. initValues hands its sn to the view model, renders it, configures
 * the terminal list, wires the clicks and then observes the view model. Each LiveData update
 * replaces the held node or terminal list and re-renders through showNodeInfo or showTerminalView,
 * so the online flag set in showNodeInfo drives the LED text, the reboot row and the list's state
 * view.
 */
package com.obrelor.router.node

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.LedSet
import com.obrelor.base.bean.router.mqtt.MeshTopo
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.router.R
import com.obrelor.router.databinding.ActivityNodeDetailBinding
import com.obrelor.router.databinding.ItemNodeTerminalBinding
import com.obrelor.router.moreinfo.DeviceMoreInfoActivity
import com.obrelor.router.terminal.TerminalDetailActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import com.obrelor.base.R as BaseR
import com.obrelor.resource.R as ResR

class NodeDetailActivity : BaseVMActivity<ActivityNodeDetailBinding, NodeDetailViewModel>() {
    private lateinit var mSn: String
    /**
     * Read once when the activity is constructed and not refreshed afterwards; a terminal whose ip
     * equals it gets the primary label.
     */
    private var mPrimaryIP: String = NetworkUtil.getIpAddressByWifi()
    /**
     * The "now" that offline durations are measured against; it is reset whenever a new host list
     * arrives.
     */
    private var mCurrTimestamp = System.currentTimeMillis()
    private lateinit var mNodeData: MeshTopo
    /**
     * The LED state last requested by the user; it is flipped before the request is sent and
     * overwritten from ledEn whenever showNodeInfo runs.
     */
    private var isLedEn: Boolean = false
    private var isOnline: Boolean = false
    private var isMPP: Boolean = false
    /**
     * Starts empty, so rendering before the first host list shows the empty or offline state and a
     * count of 0.
     */
    private var mTerminalList: List<TerminalInfo> = ArrayList()

    /**
     * Draws only the status bar in light mode without fitting the window, then pads the title bar
     * down so it does not sit under the status bar.
     */
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
        UltimateBarX.addStatusBarTopPadding(mBinding.pageTitle.root)
    }

    override fun viewModelClass(): Class<NodeDetailViewModel> = NodeDetailViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {

        // Requires a MeshTopo under the "node_list" extra; mNodeData and mSn are only assigned
        // here, and every later step reads them.
        intent.extras?.let {
            val pos = it.getSerializable("node_list")
            mNodeData = pos as MeshTopo
            mSn = mNodeData.sn
        }
        // The serial is handed to the view model before the observers are attached in
        // setDataObserver.
        mViewModel.setNodeSn(mSn)
        // Renders from the intent's copy of the node until the view model supplies a newer one.
        showNodeInfo()
        mBinding.listTerminal.linear().setup {
            addType<TerminalInfo>(R.layout.item_node_terminal)
            // Tapping a row opens the terminal detail page with that row's TerminalInfo under
            // "terminal".
            onClick(R.id.item_terminal_root) {
                val bundle = Bundle()
                bundle.putSerializable("terminal", getModel<TerminalInfo>())
                toNextActivity(TerminalDetailActivity::class.java, bundle)
            }
            onBind {
                val item = getModel<TerminalInfo>()
                // Only online == 0 counts as offline; any other value is treated as online.
                val isOffline: Boolean = item.online == 0
                ItemNodeTerminalBinding.bind(itemView).run {
                    textDeviceName.text = item.host_name
                    imageDevice.setImageResource(Utils.getPhoneRes(item.manufactory_desc))
                    textLabelPrimary.visible(item.ip == mPrimaryIP)
                    textNetUp.text = DisplayUtil.formatSpeedKB(item.curr_up_rate.toString())
                    textNetDown.text = DisplayUtil.formatSpeedKB(item.curr_down_rate.toString())
                    //在线时长
                    textRunTime.text = if (isOffline) {
                        // online_time is scaled by 1000 and subtracted from the stored millisecond
                        // time, e.g. now 10,000,000 and online_time 9,000 give a period of
                        // 1,000,000 ms; online rows pass online_time unchanged to getOnlineTime.
                        val period = mCurrTimestamp - item.online_time * 1000
                        StrUtil.getOfflineTime(period)
                    } else {
                        StrUtil.getOnlineTime(item.online_time)
                    }
                    //在线状态
                    textAccessLabel.let {
                        // Label text, color and background are chosen together; offline wins over
                        // access_type, then access_type 1 or 3 gives 2.4G, 0 gives wired and any
                        // other value gives 5G.
                        val statusBg: Int = if (isOffline) {
                            it.text = getString(ResR.string.home_page_device_status_offline)
                            it.setTextColor(ContextCompat.getColor(this@NodeDetailActivity, ResR.color.gray_99a2ad))
                            BaseR.drawable.shape_terminal_offline
                        } else {
                            if (item.access_type == 1 || item.access_type == 3) {
                                it.text = getString(ResR.string.common_access_24g)
                                it.setTextColor(ContextCompat.getColor(this@NodeDetailActivity, ResR.color.green_0de097))
                                BaseR.drawable.shape_device_online
                            } else if (item.access_type == 0) {
                                it.text = getString(ResR.string.nodelist_node_access_wired)
                                it.setTextColor(ContextCompat.getColor(this@NodeDetailActivity, ResR.color.blue_009bff))
                                BaseR.drawable.shape_device_wired
                            } else {
                                it.text = getString(ResR.string.common_access_5g)
                                it.setTextColor(ContextCompat.getColor(this@NodeDetailActivity, ResR.color.green_0de097))
                                BaseR.drawable.shape_device_online
                            }
                        }
                        it.setBackgroundResource(statusBg)
                    }
                }
            }
        }

        setPageViewAction()
        setDataObserver()
    }

    private fun showNodeInfo() {
        // connectStatus 0 means offline, any other value online; nodeType "controller" marks the
        // primary node, which hides the remove row and shows the primary label.
        isOnline = mNodeData.connectStatus != 0
        isMPP = mNodeData.nodeType == "controller"
        // init view
        mBinding.pageTitle.titleMenu.setImageResource(ResR.mipmap.ic_menu_more)
        mBinding.pageTitle.textTitle.text = mNodeData.nodeName
        mBinding.textDeviceStatus.setText(if (isOnline) ResR.string.home_page_device_status_online else ResR.string.node_manage_node_offline)
        // An offline node gets a disabled LED row and a hidden reboot row.
        mBinding.layoutLed.isEnabled = isOnline
        mBinding.layoutNodeRemove.visible(!isMPP)
        mBinding.layoutReboot.visible(isOnline)
        mBinding.textPrimaryLabel.visible(isMPP)
        mBinding.imageIcon.setImageResource(Utils.getDeviceIcon(mNodeData.manufacturer, mNodeData.devModel, mNodeData.sn))
        // led
        isLedEn = mNodeData.ledEn == 1
        showLedStatus(isLedEn)
        // Re-run so the list's state view follows the new online flag.
        showTerminalView()
    }

    private fun setDataObserver() {
        // 终端列表
        mViewModel.mHostList.observe(this) {
            // Updated before setModels so rows bound from this list measure offline time from when
            // it arrived.
            mCurrTimestamp = System.currentTimeMillis()
            mTerminalList = it
            mBinding.listTerminal.setModels(mTerminalList)
            showTerminalView()
        }
        // 节点信息
        mViewModel.mNodeData.observe(this) {
            // The refreshed node replaces the intent copy, so the menu bundle and later renders
            // use it.
            mNodeData = it
            showNodeInfo()
        }
        // 节点删除
        mViewModel.mDelStatus.observe(this) {
            // Closes the "removing" dialog opened by showRemoveDialog; a failure shows an error
            // and stays, a success leaves after a delay.
            hideDialog()
            if (!it) {
                TToast.showToastError(ResR.string.common_request_failed)
                return@observe
            }
            TToast.showToastSuccess(ResR.string.node_manage_remove_success)
            onDelayBackPressed()
        }
        // 节点重启
        mViewModel.mNodeReboot.observe(this) {
            // Reboot opens no progress dialog, so this observer only reports the outcome.
            if (it) {
                TToast.showToastSuccess(ResR.string.node_reboot_success)
            } else {
                TToast.showToastError(ResR.string.node_reboot_failed)
            }
        }
        // LED
        mViewModel.mLedSet.observe(this) {
            // Values 0 and 1 each produce a toast; any other value only closes the saving dialog,
            // and the LED row is redrawn only when a refreshed node reaches showNodeInfo.
            hideDialog()
            if (it == 0) {
                TToast.showToastSuccess(ResR.string.topology_led_closed)
            } else if (it == 1) {
                TToast.showToastSuccess(ResR.string.topology_led_open)
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.layoutReboot,
            mBinding.layoutLed,
            mBinding.layoutNodeRemove
        ) {
            // One handler for all five views, dispatched by id; back and menu ids come from the
            // base module's R, the rest from this module's.
            when (it.id) {
                BaseR.id.btn_back -> onBackPressed()
                BaseR.id.title_menu -> {
                    val bundle = Bundle()
                    // The more-info page gets the node flag, the online flag and the current node;
                    // its result comes back through launchActivityResult.
                    bundle.putBoolean("isNode", true)
                    bundle.putBoolean("node_online", isOnline)
                    bundle.putSerializable("node", mNodeData)
                    toNextActivityForResult(DeviceMoreInfoActivity::class.java, bundle)
                }
                R.id.layout_reboot -> showRebootDialog()
                R.id.layout_led -> {
                    // Flipped before sending, so the request carries the new wanted state: if the
                    // LED was on, 0 is sent.
                    isLedEn = !isLedEn
                    showMsgDialog(getString(ResR.string.common_saving_configs))
                    mViewModel.setNodeLed(LedSet(mSn, if (isLedEn) 1 else 0))
                }
                R.id.layout_node_remove -> showRemoveDialog()
                else -> {}
            }
        }
    }

    private fun showLedStatus(ledStatus: Boolean) {
        val info = getString(if (ledStatus) ResR.string.topology_led_status_on else ResR.string.topology_led_status_off)
        // Offline shows just the LED label in gray with the icon at half alpha; online appends the
        // on/off status, red when on and dark gray when off.
        val ledText = if (isOnline) {
            getString(ResR.string.manage_function_led) + ":" + info
        } else {
            getString(ResR.string.manage_function_led)
        }
        mBinding.textLed.text = ledText
        mBinding.textLed.setTextColor(
            ContextCompat.getColor(
                this@NodeDetailActivity,
                if (isOnline) {
                    if (ledStatus) {
                        ResR.color.red_ff6905
                    } else {
                        ResR.color.black_636970
                    }
                } else {
                    ResR.color.gray_99a2ad
                }
            )
        )
        mBinding.imageLed.apply {
            alpha = if (isOnline) 1f else 0.5f
            setImageResource(if (ledStatus) ResR.mipmap.ic_led_on else ResR.mipmap.ic_led_off)
        }
    }

    private fun showTerminalView() {
        val listEmpty = mTerminalList.isEmpty()
        // Offline takes precedence over the list: the error state with the disconnected image and
        // offline tip shows even when terminals are held.
        if (!isOnline) {
            mBinding.listState.onError {
                findViewById<AppCompatImageView>(R.id.image_no_data).setImageResource(ResR.mipmap.ic_wifi_disconnected)
                findViewById<AppCompatTextView>(R.id.text_tip).text = getString(ResR.string.manage_dev_status_offline)
            }.showError()
        } else if (listEmpty) {
            mBinding.listState.showEmpty()
        } else {
            mBinding.listState.showContent()
        }
        mBinding.layoutState.layoutParams.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is 0 for an empty list or more than 4 terminals and WRAP_CONTENT for 1 to 4;
            // e.g. 3 terminals wrap, 5 give 0.
            it.height = if (listEmpty || mTerminalList.size > 4) {
                0
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning the params back makes the view lay out again with the changed sizes.
            mBinding.layoutState.layoutParams = it
        }

        // The count is passed as a string, so an empty list shows 0.
        mBinding.textTerminalNum.text = getString(ResR.string.node_manage_terminal_count_format, mTerminalList.size.toString())
    }

    private fun showRemoveDialog() {
        DialogUtil.buildNormalDialog(
            getString(ResR.string.node_manage_remove_pop_title),
            getString(ResR.string.node_manage_remove_pop_text),
            getString(ResR.string.common_cancel),
            getString(ResR.string.node_opetation_remove),
            false,
            false,
            {
                // Confirming shows a progress dialog and asks for deletion; the mDelStatus
                // observer closes it, and cancel has no callback.
                showMsgDialog(getString(ResR.string.node_manage_remove_ing))
                mViewModel.doDelNode(mSn)
            },
            null
        ).show()
    }

    private fun showRebootDialog() {
        DialogUtil.buildNormalDialog(
            getString(ResR.string.node_opetation_reboot),
            getString(ResR.string.node_manage_restart_pop_text),
            getString(ResR.string.common_cancel),
            getString(ResR.string.node_opetation_reboot),
            false,
            false,
            {
                // The reboot request is sent without a progress dialog; its outcome arrives as a
                // toast through mNodeReboot.
                mViewModel.doRebootDevice(mSn)
            },
            null
        ).show()
    }

    override fun launchActivityResult(code: Int, data: Intent?) {
        // Closes this page only when the result carries back_to_node_topology set to true; null
        // data or a missing extra leaves it open.
        if (data?.getBooleanExtra("back_to_node_topology", false) == true) {
            finish()
        }
    }

}
