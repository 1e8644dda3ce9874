/*
 * Lets the user pick a location name for either a mesh node or the main router, then submits it
 * through the hosting activity's view model. On lazyInit the fragment reads the current serial
 * number and location. It builds a list of preset room names plus one custom footer entry and
 * preselects the matching row. Row clicks and the edit dialog update shared fields (selected
 * index, custom text, device name), which the bind callback reads to highlight the chosen row.
 * Pressing the title menu turns those fields into a NodeLocation request.
 */
package com.obrelor.router.moreinfo

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.NodeLocation
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentPlaceSettingBinding
import com.obrelor.router.databinding.ItemPlaceFooterBinding
import com.obrelor.router.databinding.ItemPlaceSettingBinding
import razerdp.basepopup.BasePopupWindow

class FragmentPlaceSetting : BaseFragment<FragmentPlaceSettingBinding>() {

    /**
     * Adapter position of the highlighted row; onBind compares it against modelPosition.
     */
    private var mSelectIndex = 0
    /**
     * Text entered in the custom dialog; when non-blank it overrides mDeviceName on save.
     */
    private var mCustomPlace = ""
    /**
     * Location to submit; it starts as the stored location and becomes the preset text when a
     * preset row is clicked.
     */
    private var mDeviceName = ""
    private var isNode = false
    private var mSn = ""
    /**
     * Holds eleven preset strings followed by one Pair that renders as the custom footer, so size
     * - 1 is always the footer position.
     */
    private var mPlaceArray = java.util.ArrayList<Any>()

    override fun lazyInit() {
        mBinding!!.textTitle.setText(R.string.add_device_position_title)
        // Must run before the branch below, since it decides whether the serial and location come
        // from the mesh node data or from the router basics.
        isNode = (activity as DeviceMoreInfoActivity).getInfoType()
        if (isNode) {
            val nodeInfo = (activity as DeviceMoreInfoActivity).getMeshData()
            mSn = nodeInfo!!.sn
            mDeviceName = nodeInfo.location!!
        } else {
            val routerInfo = Utils.getRouterBasic()
            mSn = routerInfo?.sn!!
            mDeviceName = routerInfo.location
        }
        mPlaceArray =
            arrayListOf(
                getString(R.string.home_page_room_default),
                getString(R.string.add_device_position_living_room),
                getString(R.string.add_device_position_main_bedroom),
                getString(R.string.add_device_position_room),
                getString(R.string.add_device_position_secondary_bedroom),
                getString(R.string.add_device_position_study_room),
                getString(R.string.add_device_position_guest_room),
                getString(R.string.add_device_position_dining_room),
                getString(R.string.add_device_position_kitchen_room),
                getString(R.string.add_device_position_shower_room),
                getString(R.string.add_device_position_toilet),
                Pair("1", 1)
            )

        // Matching is an exact text comparison against the localized presets. For example, a
        // stored location equal to the kitchen string selects index 8, while an unmatched value
        // such as "Garage" selects the footer at 11 and shows "Garage" as the custom text.
        mSelectIndex = mPlaceArray.indexOf(mDeviceName)
        if (mSelectIndex == -1) {
            mSelectIndex = mPlaceArray.size - 1
            mCustomPlace = mDeviceName
        }
        mBinding!!.listPlace.linear().setup {
            // Rows are typed by model class: String items use the preset layout, and the single
            // Pair item uses the footer layout.
            addType<String>(com.obrelor.router.R.layout.item_place_setting)
            addType<Pair<String, Int>>(com.obrelor.router.R.layout.item_place_footer)
            //点击事件添加
            onClick(
                com.obrelor.router.R.id.layout_place,
                com.obrelor.router.R.id.layout_custom
            ) { viewId ->
                when (viewId) {
                    com.obrelor.router.R.id.layout_place -> {
                        mSelectIndex = modelPosition
                        mDeviceName = getModel()
                        mCustomPlace = ""
                        // Every row is redrawn so the previous highlight is cleared. Clearing
                        // mCustomPlace keeps the footer text from overriding this preset on save.
                        notifyItemRangeChanged(0, mPlaceArray.size)
                    }
                    com.obrelor.router.R.id.layout_custom -> {
                        mSelectIndex = modelPosition
                        // Prefills the dialog with the last custom text, or with the current
                        // location when none was entered.
                        var place = mCustomPlace
                        if (place.isBlank()) {
                            place = mDeviceName
                        }
                        showEditDialog(place)
                    }
                }
            }
            onBind {
                // Both branches color the label and show the check mark only for the row whose
                // position equals mSelectIndex.
                if (itemViewType == com.obrelor.router.R.layout.item_place_setting) {
                    val place: String = getModel()
                    val itemBinding = ItemPlaceSettingBinding.bind(itemView)
                    itemBinding.textPlace.text = place
                    itemBinding.textPlace.setTextColor(
                        resources.getColor(
                            if (mSelectIndex == modelPosition) R.color.red_ff6905 else R.color.black_454a52
                        )
                    )
                    itemBinding.imageChoice.visible(mSelectIndex == modelPosition)
                } else if (itemViewType == com.obrelor.router.R.layout.item_place_footer) {
                    val itemBinding = ItemPlaceFooterBinding.bind(itemView)
                    itemBinding.textCustomName.text = mCustomPlace
                    itemBinding.textCustom.setTextColor(
                        resources.getColor(
                            if (mSelectIndex == modelPosition) R.color.red_ff6905 else R.color.black_454a52
                        )
                    )
                    itemBinding.imageChoice.visible(mSelectIndex == modelPosition)
                }
            }
        }.models = mPlaceArray
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding!!.btnBack, mBinding!!.titleMenu) {
            val activity = activity as DeviceMoreInfoActivity
            when (it.id) {
                com.obrelor.router.R.id.btn_back -> {
                    activity.onBackPressed()
                }
                com.obrelor.router.R.id.title_menu -> {
                    // A non-blank custom name wins over any preset selection.
                    if (!mCustomPlace.isBlank()) {
                        mDeviceName = mCustomPlace
                    }
                    activity.showMsgDialog(R.string.common_saving_configs)
                    // The serial is sent only for a mesh node; for the router it is null.
                    val nodeLocation = NodeLocation(
                        if (isNode) mSn else null,
                        mDeviceName
                    )
                    // The saving message is shown first; the activity's view model handles the
                    // request from here.
                    activity.mViewModel.setNodeLocation(nodeLocation)
                }
            }
        }
    }

    private fun showEditDialog(place: String) {
        val popupEditDialog = PopupEditDialog(requireContext())
        popupEditDialog
            .setTitle(
                getString(R.string.add_device_position_custome), getString(R.string.common_cancel),
                getString(R.string.common_save), getString(R.string.internet_internet_vlan_tip),
                null, place
            )
            .setInputFilter(ByteLenFilter(60))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    dialog.dismiss()
                    // Only the custom text changes here, and mDeviceName is replaced at save time.
                    // The rows are redrawn so the footer shows the new text and the highlight.
                    mCustomPlace = content
                    mBinding!!.listPlace.adapter!!.notifyItemRangeChanged(0, mPlaceArray.size)
                }
            })
            .showPopupWindow()
    }
}
