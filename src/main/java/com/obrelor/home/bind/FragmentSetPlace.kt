/*
 * Shows the router alias and a list of room names from which the user picks the node's location,
 * then passes the choice to the activity's view model. The list holds String presets followed by
 * one Pair marker, and each model's type decides whether it gets the preset row layout or the
 * custom row layout. Click handlers and the edit dialog change mSelectIndex, mLocation and
 * mCustomLocation, and onBind reads them on every rebind, so each change is followed by a notify
 * call. Nickname edits go to setNodeNick, and the mAlias observer writes the confirmed alias back
 * into the cached router basics.
 */
package com.obrelor.home.bind

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.NodeLocation
import com.obrelor.base.bean.router.mqtt.NodeNick
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.FragmentSetPlaceBinding
import com.obrelor.home.databinding.ItemLocationCustomBinding
import com.obrelor.home.databinding.ItemSetLocationBinding
import com.obrelor.resource.R
import razerdp.basepopup.BasePopupWindow

class FragmentSetPlace:BaseFragment<FragmentSetPlaceBinding>() {

    /**
     * Adapter position of the checked row; 0 matches the preset that mLocation starts with.
     */
    private var mSelectIndex: Int = 0
    /**
     * Typed as Any because it holds both String presets and the Pair that marks the custom row.
     */
    var mPlaceArray: ArrayList<Any> = ArrayList()
    private var mLocation: String = ""
    /**
     * Filled only when a custom name is saved; while non-empty it overrides mLocation on
     * completion, and picking a preset clears it.
     */
    var mCustomLocation: String = ""

    override fun lazyInit() {

        mBinding!!.pageTitle.textTitle.setText(R.string.add_device_position_title)
        mBinding!!.pageTitle.btnBack.invisible()

        val nick = Utils.getRouterBasic()?.alias ?: ""
        mBinding!!.textNick.text = nick

        mLocation =  getString(R.string.home_page_room_default)

        mPlaceArray = arrayListOf(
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


        mBinding!!.listPlace.linear().divider{
            orientation = DividerOrientation.VERTICAL
            startVisible = false
            endVisible = false
        }.divider {
            orientation = DividerOrientation.HORIZONTAL
            startVisible = false
            endVisible = false
        }.setup {

            addType<String> { com.obrelor.home.R.layout.item_set_location }

            addType<Pair<String,Int>> { com.obrelor.home.R.layout.item_location_custom }

            // Picking a preset stores its text, clears any custom name and rebinds all rows so the
            // old check mark goes away. For example, after a custom name is saved, tapping the
            // kitchen row makes the kitchen string the one that is sent.
            onClick(com.obrelor.home.R.id.place_item) {
                mSelectIndex = modelPosition
                mLocation = getModel<String>()
                mCustomLocation = ""
                notifyDataSetChanged()
            }

            // The selection index moves as soon as the custom row is opened, but the rows are not
            // rebound until a name is saved in the dialog.
            onClick(com.obrelor.home.R.id.layout_custom) {
                mSelectIndex = modelPosition
                showEditDialog(true,mCustomLocation)
            }

            onClick(com.obrelor.home.R.id.image_custom) {
                mSelectIndex = modelPosition
                showEditDialog(true,mCustomLocation)
            }


            onBind {

                // The view type is the layout id given to addType, so comparing against that id
                // tells a preset row from the custom row.
                if (itemViewType == com.obrelor.home.R.layout.item_set_location){
                    val data = getModel<String>()
                    ItemSetLocationBinding.bind(itemView).apply {
                        placeName.text = data
                        placeChoice.visible(mSelectIndex==modelPosition)
                    }
                }else if (itemViewType == com.obrelor.home.R.layout.item_location_custom){
                    ItemLocationCustomBinding.bind(itemView).apply {
                        textCustom.text = mCustomLocation
                        // The custom row shows the selected-box icon and its text only while it is
                        // the selected position; otherwise it shows an arrow.
                        imageCustom.setImageResource(if (mSelectIndex == modelPosition){
                            R.mipmap.ic_box_selected
                        }else {
                            R.mipmap.ic_arrow_right
                        })
                        textCustom.visible(mSelectIndex==modelPosition)
                    }
                }

            }
        }.models = mPlaceArray

        setPageViewAction()

        setDataObserver()
    }

    private fun setPageViewAction() {


        setOnClick(mBinding!!.textNick,mBinding!!.btnComplete){view->
            when(view){

                mBinding!!.textNick->{
                    showEditDialog(false,mBinding!!.textNick.text.toString())
                }

                mBinding!!.btnComplete->{

                    // The custom name is used whenever it is non-empty; sn is passed as null.
                    val location = NodeLocation(sn = null,
                        location = if (mCustomLocation.isEmpty()) mLocation else mCustomLocation)

                    (activity as BindRouterActivity).mViewModel.setNodeLocation(location)
                }

            }

        }

    }

    private fun setDataObserver() {
        (activity as BindRouterActivity).mViewModel.mAlias.observe(this){
            TToast.showToastSuccess(R.string.common_save_success)
            if (it.isNotBlank()) {
                mBinding!!.textNick.text = it
                val basic = Utils.getRouterBasic()
                basic?.alias = it
                Utils.setRouterBasic(basic)
            }
        }
    }


    private fun showEditDialog(isCustom:Boolean, name: String) {

        // isCustom sets both the dialog title and where the confirmed text goes: into the custom
        // location, or into a nick request to the view model.
        PopupEditDialog(requireContext())
            .setTitle(
                getString(if (isCustom) R.string.add_device_position_custome else R.string.manage_modify_device_name),
                cancel = getString(R.string.common_cancel),
                confirm = getString(R.string.common_save),
                hint = getString(R.string.internet_internet_vlan_tip),
                content = name
            ).setInputFilter(ByteLenFilter(60))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    dialog.dismiss()
                    if (isCustom){
                        mCustomLocation = content
                        // Rebinds every row so the custom row shows the new name and the
                        // previously checked preset loses its mark.
                        mBinding!!.listPlace.adapter!!.notifyItemRangeChanged(0,mPlaceArray.size)
                    }else{
                        (activity as BindRouterActivity).mViewModel.setNodeNick(NodeNick(sn = null,alias = content))
                    }
                }
            })
            .showPopupWindow()

    }

}
