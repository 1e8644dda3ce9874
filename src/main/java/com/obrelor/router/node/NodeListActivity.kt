/*
 * Shows every node of a mesh topology as one flat list. The topology root arrives as a
 * Serializable extra under "node_list", and parseTopoMesh flattens it breadth-first. The flat list
 * is then sorted with mNodeComparator and handed to a BRV recycler. Its onBind derives dimming,
 * signal icon, access label, run time and client count from connectStatus, connectType,
 * connectTime and clientNum. Tapping a row sends that single node to NodeDetailActivity, while the
 * title bar's back and plus buttons close the screen or open AddNodeActivity.
 */
package com.obrelor.router.node

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.MeshTopo
import com.obrelor.base.utils.StrUtil
import com.obrelor.resource.R
import com.obrelor.router.addnode.AddNodeActivity
import com.obrelor.router.databinding.ActivityNodeListBinding
import com.obrelor.router.databinding.ItemNodeListBinding
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

class NodeListActivity : BaseVMActivity<ActivityNodeListBinding, NodeListViewModel>() {
    /**
     * Stays empty when the intent carries no extras, so the list then shows no rows.
     */
    private var mNodeList: List<MeshTopo> = ArrayList()
    private val mNodeComparator: Comparator<MeshTopo> = Comparator { o1, o2 ->
        if (o2!!.connectStatus == 0) {
            return@Comparator -1
        }
        return@Comparator 1
    }

    override fun viewModelClass(): Class<NodeListViewModel> {
        return  NodeListViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.nodelist_title)
        mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_plus)
        val bundle = intent.extras
        if (bundle != null) {
            // The extra holds the topology root; flattening it gives one entry per node, which is
            // the form the comparator and the adapter expect.
            val data = bundle.getSerializable("node_list") as MeshTopo
            mNodeList = parseTopoMesh(data)
            Collections.sort(mNodeList, mNodeComparator)
        }
        mBinding.listDevice.linear().setup {
            addType<MeshTopo>(com.obrelor.router.R.layout.item_node_list)
            onClick(com.obrelor.router.R.id.layout_node_item) {
                val bundle = Bundle()
                // The node passed on has already had childNode set to null by parseTopoMesh, so
                // only its own fields travel to the detail screen.
                bundle.putSerializable("node_list", getModel<MeshTopo>())
                toNextActivity(NodeDetailActivity::class.java, bundle)
            }
            onBind {
                val model = getModel<MeshTopo>()
                // A connectStatus of 0 means offline, and 1, 2 or any other value selects the bad,
                // normal or good signal icon. A connectType of 0 means wired, 1 means 2.4G and any
                // other value means 5G.
                val isOffline = model.connectStatus == 0
                val isController = model.nodeType.equals("controller", ignoreCase = true)
                val isCable =  model.connectType == 0
                val nodeBinding = ItemNodeListBinding.bind(itemView)
                val primary = nodeBinding.textLabelPrimary
                primary.visible(isController)
                val deviceIcon = nodeBinding.imageDevice
                deviceIcon.alpha = if (isOffline) 0.5f else 1.0f
                val name = nodeBinding.textDeviceName
                name.alpha = if (isOffline) 0.5f else 1.0f
                name.text = model.nodeName
                // Stays 0 for offline nodes, which clears the right-hand drawable. For example, a
                // wired node with connectStatus 2 picks ic_cable_normal.
                var signal = 0
                if (!isOffline) {
                    if (model.connectStatus == 1) {
                        signal = if (isCable) R.mipmap.ic_cable_bad else R.mipmap.ic_wifi_state_bad
                    } else if (model.connectStatus == 2) {
                        signal = if (isCable) R.mipmap.ic_cable_normal else R.mipmap.ic_wifi_state_normal
                    } else {
                        signal = if (isCable) R.mipmap.ic_cable_good else R.mipmap.ic_wifi_state_good
                    }
                }
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, signal, 0)
                val info = nodeBinding.textAccessLabel
                // Each branch sets the label's text, colour and background together: gray for
                // offline, blue for wired and green for wireless.
                var infoBackground = 0
                if (isOffline) {
                    info.text = getString(R.string.home_page_device_status_offline)
                    info.setTextColor(ContextCompat.getColor(this@NodeListActivity, R.color.gray_99a2ad))
                    infoBackground = com.obrelor.base.R.drawable.shape_device_place
                } else {
                    if (model.connectType == 0) {
                        info.text = getString(R.string.nodelist_node_access_wired)
                        info.setTextColor(ContextCompat.getColor(this@NodeListActivity, R.color.blue_009bff))
                        infoBackground = com.obrelor.base.R.drawable.shape_device_wired
                    } else {
                        val string = if (model.connectType == 1)
                            R.string.common_access_24g
                        else R.string.common_access_5g
                        info.text = getString(string)
                        info.setTextColor(ContextCompat.getColor(this@NodeListActivity, R.color.green_0de097))
                        infoBackground = com.obrelor.base.R.drawable.shape_device_online
                    }
                }
                info.setBackgroundResource(infoBackground)
                val runTime = nodeBinding.textRunTime
                runTime.visible(!isOffline)
                // The run time is written even when the view is hidden, so every bind sets it.
                runTime.text = StrUtil.getOnlineTime(model.connectTime.toLong())
                val deviceNum = nodeBinding.textClient
                // Starts empty so that a reused row is always cleared. It is filled only for
                // online nodes with a non-zero clientNum, for example 3 formatted through
                // nodelist_terminal_count_format.
                var deviceStr = ""
                if (!isOffline && model.clientNum != 0) {
                    deviceStr = getString(R.string.nodelist_terminal_count_format, model.clientNum)
                }
                deviceNum.text = deviceStr

            }
        }.models = mNodeList
        setPageViewAction()
    }

    private fun setPageViewAction() {
        // One handler serves both title buttons and dispatches on the clicked view's id.
        setOnClick(mBinding.pageTitle.btnBack, mBinding.pageTitle.titleMenu) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
                com.obrelor.base.R.id.title_menu -> {
                    toNextActivity(AddNodeActivity::class.java)
                }
            }
        }
    }

    /**
     * Level-order walk in which each node's children are queued before its childNode is set to
     * null. The result holds the root first, then each depth in turn, with no nested children
     * left. This mutates the deserialized tree in place.
     */
    private fun parseTopoMesh(node: MeshTopo): List<MeshTopo>{
        val modelList: MutableList<MeshTopo> = ArrayList()
        val queue = LinkedList<MeshTopo>()
        queue.offer(node)
        while (!queue.isEmpty()) {
            val mod = queue.poll()
            val childNode = mod.childNode
            if (!childNode.isNullOrEmpty()) {
                for (child in childNode) {
                    queue.offer(child)
                }
            }
            mod.childNode = null
            modelList.add(mod)
        }
        return modelList
    }
}
