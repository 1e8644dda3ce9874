/*
 * Shows and edits the details of one router or mesh node, hosted by DeviceMoreInfoActivity.
 * lazyInit reads the node, online and repeater flags from the activity and toggles sections to
 * match. It then fills the name, location, serial and product from mesh data, cached router basic
 * info or offline data, and sets up the port grid before wiring clicks and observers. Renames,
 * unbind and reset go through the activity's mViewModel. Results come back through LiveData
 * observers, which update the views and, for a router, the cached router basic info.
 */
package com.obrelor.router.moreinfo

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.FastClickListener
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.BindMqttDev
import com.obrelor.base.bean.router.mqtt.NodeNick
import com.obrelor.base.bean.router.mqtt.PortDetail
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentDeviceInfoBinding
import com.obrelor.router.databinding.ItemWanPortBinding
import razerdp.basepopup.BasePopupWindow

class FragmentDeviceInfo : BaseFragment<FragmentDeviceInfoBinding>() {
    /**
     * True when the page shows a mesh node rather than the router. It picks the data source and
     * decides whether requests carry mSn.
     */
    private var isNode = false
    private var isOnline = false
    private var isRepeater = false
    /**
     * Serial used by the unbind, rename and reset requests. It stays empty until lazyInit fills
     * it.
     */
    private var mSn: String = ""
    private var mProduct: String = ""
    private var mNick: String = ""
    private var mLocation: String = ""
    private var devType: String = ""
    /**
     * Replaced as a whole on each mPortList emission.
     */
    private var mListPort: List<PortDetail> = mutableListOf()
    /**
     * The flags are read first because every visibility choice below depends on them. Click
     * handlers and observers are attached last, so they see filled fields.
     */
    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.manage_information)
        isNode = (activity as DeviceMoreInfoActivity).getInfoType()
        isOnline = (activity as DeviceMoreInfoActivity).isOnlineStatus()
        isRepeater = (activity as DeviceMoreInfoActivity).getRepeater()
        devType = Utils.getMageDevType()
        // For example, an online repeater hides access type, access time, detail, ports and the
        // unbind row, but shows reset and child detail. Its child unbind shows only when MQTT is
        // not local and the device is not shared.
        if (isOnline) {
            mBinding!!.layoutAccessType.visible(!isRepeater)
            mBinding!!.layoutAccessTime.visible(!isRepeater)
            mBinding!!.textDetail.visible(!isRepeater)
            mBinding!!.btnReset.visible()
            mBinding!!.layoutPort.visible(!isNode && !isRepeater)
            mBinding!!.layoutUnbind.visible(!isNode && !isRepeater)
            mBinding!!.textChildDetail.visible(isNode || isRepeater)
            mBinding!!.textChildUnbind.visible(isRepeater && !Utils.isMqttLocal() && !Utils.getShared())
            mBinding!!.textUnbind.visible(!Utils.isMqttLocal())
        } else {
            // Offline, child unbind depends only on local MQTT and sharing. For nodes, the later
            // node branch overrides this.
            mBinding!!.layoutAccessType.gone()
            mBinding!!.layoutAccessTime.gone()
            mBinding!!.textDetail.gone()
            mBinding!!.textChildUnbind.visible(!Utils.isMqttLocal() && !Utils.getShared())
            mBinding!!.btnReset.gone()
            mBinding!!.layoutPort.gone()
            mBinding!!.layoutUnbind.gone()
        }
        // Name and place are tappable only while online. Resource id 0 removes the right-hand
        // arrow drawable.
        mBinding!!.textDeviceName.isEnabled = isOnline
        mBinding!!.textDeviceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isOnline) R.mipmap.ic_arrow_right else 0, 0)
        mBinding!!.textPlaceSetting.isEnabled = isOnline
        mBinding!!.textPlaceSetting.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isOnline) R.mipmap.ic_arrow_right else 0, 0)
        if (isNode) {
            (activity as DeviceMoreInfoActivity).getMeshData()!!.let {
                mSn = it.sn
                mProduct = it.devModel
                // A null or empty location hides the whole place row and leaves mLocation empty.
                if (!it.location.isNullOrEmpty())
                    mLocation = it.location!!
                else {
                    mBinding!!.layoutPlace.gone()
                }
                mBinding!!.textDeviceName.text = it.nodeName
                // connectTime goes through toString().toLong(), so a non-numeric value throws
                // NumberFormatException.
                mBinding!!.textAccessTime.text = StrUtil.getOnlineTime(it.connectTime.toString().toLong())
                // 0 means wired and 1 means 2.4G. Any other value, including unknown ones, is
                // shown as 5G.
                mBinding!!.textAccessType.text = when (it.connectType) {
                    0 -> getString(R.string.nodelist_node_access_wired)
                    1 -> getString(R.string.common_access_24g)
                    else -> getString(R.string.common_access_5g)
                }
                mBinding!!.textPlaceSetting.text = mLocation
                // Overrides the earlier child unbind choice for nodes: it shows only for an
                // offline node whose nodeType is "controller".
                mBinding!!.textChildUnbind.visible(it.nodeType == "controller" && !isOnline)
            }
        } else {
            if (isOnline) {
                // Online router data comes from the cached router basic info and offline data from
                // the activity. Both must be present, or the !! throws.
                Utils.getRouterBasic()!!.let {
                    mSn = it.sn
                    mProduct = it.model
                    mNick = it.alias
                    // Falls back to an empty location if the cached router basic info has none.
                    mLocation = it.location ?: ""
                }
            } else {
                (activity as DeviceMoreInfoActivity).getOfflineData()!!.let {
                    mSn = it.sn
                    mProduct = it.product
                    mNick = it.mark
                    mLocation = it.location
                }
            }
            mBinding!!.textDeviceName.text = mNick
            mBinding!!.textPlaceSetting.text = mLocation
        }
        // Four-column grid of PortDetail items. The icon depends on type and status, where status
        // 0 uses a disconnected icon. For example, type 1 with status 1 gives ic_wan_connected,
        // type 1 with status 0 gives ic_lan_unconnect, and an unknown type always gives
        // ic_lan_unconnect.
        mBinding!!.listWan.grid(4).setup {
            addType<PortDetail> { com.obrelor.router.R.layout.item_wan_port }
            onBind {
                val model = getModel<PortDetail>()
                val itemBinding = ItemWanPortBinding.bind(itemView)
                itemBinding.textPort.text = model.index.toString()
                itemBinding.imagePort.setImageResource(
                    when (model.type) {
                        1 -> {
                            if (model.status == 0) R.mipmap.ic_lan_unconnect else R.mipmap.ic_wan_connected
                        }
                        2 -> {
                            if (model.status == 0) R.mipmap.ic_iptv_unconnect else R.mipmap.ic_iptv_connected
                        }
                        3 -> {
                            if (model.status == 0) R.mipmap.ic_lan_unconnect else R.mipmap.ic_lan_connected
                        }
                        else -> R.mipmap.ic_lan_unconnect
                    }
                )
            }
        }
        setPageViewAction()
        setDataObserver()
    }

    private fun setPageViewAction() {
        // Both unbind entries open the same confirmation dialog.
        mBinding!!.textChildUnbind.setOnClickListener(object : FastClickListener() {
            override fun onFastClick(v: View) {
                unbindDialog()
            }
        })
        mBinding!!.textUnbind.setOnClickListener(object : FastClickListener() {
            override fun onFastClick(v: View) {
                unbindDialog()
            }
        })
        // One handler serves several views and dispatches on view id. The back button's id comes
        // from the base module, the rest from the router module.
        setOnClick(
            mBinding!!.pageTitle.btnBack,
            mBinding!!.textDeviceName, mBinding!!.textPlaceSetting,
            mBinding!!.textDetail, mBinding!!.imageDetail, mBinding!!.textChildDetail,
            mBinding!!.btnReset
        ) { v ->
            when (v.id) {
                com.obrelor.base.R.id.btn_back -> {
                    (activity as DeviceMoreInfoActivity).onBackPressed()
                }
                com.obrelor.router.R.id.text_device_name -> {
                    editDeviceNameDialog(mBinding!!.textDeviceName.text.toString())
                }
                // true opens the place page. Detail and child detail pass false instead.
                com.obrelor.router.R.id.text_place_setting -> {
                    (activity as DeviceMoreInfoActivity).toSecondPage(true)
                }
                com.obrelor.router.R.id.text_detail, com.obrelor.router.R.id.text_child_detail-> {
                    (activity as DeviceMoreInfoActivity).toSecondPage(false)
                }
                com.obrelor.router.R.id.image_detail -> {
                    // A new dialog is built on every tap.
                    showPortDialog().show()
                }
                com.obrelor.router.R.id.btn_reset -> {
                    resetDeviceDialog()
                }
            }
        }
    }

    /**
     * Observers are bound to the fragment's viewLifecycleOwner, so they stop when the view is
     * destroyed. Inside run, this is the activity, so fragment members are reached through
     * this@FragmentDeviceInfo.
     */
    private fun setDataObserver() {
        (activity as DeviceMoreInfoActivity).run {
            mViewModel.mPortList.observe(this@FragmentDeviceInfo.viewLifecycleOwner) {
                mListPort = it.port_info_list
                this@FragmentDeviceInfo.mBinding!!.listWan.models = mListPort
            }
            // Only the router's access time follows live uptime. A node keeps the connectTime
            // value set in lazyInit.
            if (!isNode) {
                mViewModel.mAdvance.observe(this@FragmentDeviceInfo.viewLifecycleOwner) {
                    this@FragmentDeviceInfo.mBinding!!.textAccessTime.text = StrUtil.getOnlineTime(it.uptime.toLong())
                }
            }
            mViewModel.mLocation.observe(this@FragmentDeviceInfo.viewLifecycleOwner) {
                // Blank values are ignored. For a router, the new location is also written into
                // the cached basic info, which lazyInit reads on the next load.
                if (it.isNotBlank()) {
                    this@FragmentDeviceInfo.mBinding!!.textPlaceSetting.text = it
                    if(!isNode) {
                        val basic = Utils.getRouterBasic()
                        basic?.location = it
                        Utils.setRouterBasic(basic)
                    }
                }
            }
            mViewModel.mAlias.observe(this@FragmentDeviceInfo.viewLifecycleOwner) {
                if (it.isNotBlank()) {
                    // Closes the progress dialog opened before setNodeNick. Only a non-blank alias
                    // counts as a successful save.
                    hideDialog()
                    TToast.showToastSuccess(R.string.common_save_success)
                    this@FragmentDeviceInfo.mBinding!!.textDeviceName.text = it
                    // Keeps mNick in step with the shown name after a save.
                    mNick = it
                    if(!isNode) {
                        val basic = Utils.getRouterBasic()
                        basic?.alias = it
                        Utils.setRouterBasic(basic)
                    }
                }
            }
        }
    }

    /**
     * Cancelable dialog aligned to the bottom. Its confirm button only dismisses it.
     */
    private fun showPortDialog(): CustomDialog {
        return CustomDialog.build()
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0)) //弹窗额外遮罩颜色
            .setCustomView(object : OnBindView<CustomDialog?>(com.obrelor.router.R.layout.dialog_wan_port) {
                override fun onBind(dialog: CustomDialog?, mViewHolder: View) {

                    mViewHolder.findViewById<AppCompatButton>(com.obrelor.router.R.id.btn_confirm)
                        .setOnClickListener { if (dialog != null) dialog.dismiss() }
                }
            })
    }

    /**
     * The current name is prefilled, and ByteLenFilter(60) limits what can be typed.
     */
    private fun editDeviceNameDialog(name: String) {
        PopupEditDialog(requireContext())
            .setTitle(
                getString(R.string.manage_modify_device_name),
                getString(R.string.common_cancel),
                getString(R.string.common_save),
                getString(R.string.internet_internet_vlan_tip),
                null,
                name
            )
            .setInputFilter(ByteLenFilter(60))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    dialog.dismiss()
                    // A node rename carries the node serial. A router rename sends null in its
                    // place.
                    val body = NodeNick(if (isNode) mSn else null, content)
                    (activity as DeviceMoreInfoActivity).run {
                        // The progress dialog stays open until the mAlias observer calls
                        // hideDialog.
                        showMsgDialog()
                        mViewModel.setNodeNick(body)
                    }
                }
            })
            .showPopupWindow()
    }

    private fun unbindDialog() {
        DialogUtil.buildNormalDialog(
            getString(R.string.manage_info_title_unbind),
            getString(R.string.manage_unbind_tips),
            getString(R.string.common_cancel),
            getString(R.string.common_unbind),
            false,
            false,
            {
                // Uses the devType captured in lazyInit and the mSn and mProduct filled there.
                val dev = BindMqttDev(Utils.getUid(), mSn, Utils.getMeshId(), devType, mProduct)
                (activity as DeviceMoreInfoActivity).apply {
                    mViewModel.doUnbindDevice(dev)
                }
            }
        ).show()
    }

    private fun resetDeviceDialog() {
        DialogUtil.buildNormalDialog(
            getString(R.string.em_node_option_reset),
            getString(R.string.manage_reset_pop_text),
            getString(R.string.common_cancel),
            getString(R.string.manage_reset_pop_confirm),
            false,
            false,
            {
                (activity as DeviceMoreInfoActivity).run {
                    showMsgDialog(R.string.node_manage_reset_ing)
                    // A node reset sends its serial. A router reset sends an empty string.
                    mViewModel.setNodeReset(SnBody(if (isNode) mSn else ""))
                }
            }
        ).show()
    }

}
