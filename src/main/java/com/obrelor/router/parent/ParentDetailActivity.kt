/*
 * Shows one parental control group passed in through the intent, and lets the user rename it,
 * delete it or open its device, online time and website filter screens. initValues reads the group
 * and the full group list from the intent, builds the title bar and device list, fills the text
 * fields and then observes the view model's group list. Rename and delete both call
 * setParentControl with a one-item ParentSetData, using "set" or "del". When the observed list
 * holds an entry with the same id, that entry replaces parentInfo and the screen is redrawn.
 */
package com.obrelor.router.parent

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.invisible
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.ParentControlInfo
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.bean.router.mqtt.ParentDevInfo
import com.obrelor.base.bean.router.mqtt.ParentSetData
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityParentDetailBinding
import com.obrelor.router.databinding.ItemExampleTerminalBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 家长控制分组详情页面
 */
class ParentDetailActivity : BaseVMActivity<ActivityParentDetailBinding, ParentControlViewModel>() {

    override fun viewModelClass(): Class<ParentControlViewModel> {
        return ParentControlViewModel::class.java
    }

    private var infoList: MutableList<ParentControlInfo> = mutableListOf()
    private lateinit var parentInfo: ParentControlInfo

    /**
     * The order matters: parentInfo is lateinit and is first read in initView, so getIntentValue
     * must run first, and the caller must pass a "parent_control_info" extra.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        getIntentValue()
        initView()
        setData()
        observeData()
    }

    private fun getIntentValue() {
        intent?.let {
            // The "parent_control_list" extra holds the groups that showEditName checks new names
            // against.
            val list = it.extras?.getSerializable("parent_control_list")
            infoList = list as MutableList<ParentControlInfo>
            (it.getSerializableExtra("parent_control_info") as? ParentControlInfo)?.let { info ->
                parentInfo = info
            }
        }
    }

    private fun initView() {
        mBinding.pageTitle.apply {
            textTitle.text = getString(R.string.em_menu_parent_control)
            btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            titleMenu.invisible()
        }
        // Each ParentDevInfo row shows an icon chosen by Utils.getPhoneRes from the manufacturer,
        // plus the hostname; dividers go between rows only.
        mBinding.rvDevList.apply {
            divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(8, true)
                startVisible = false
                endVisible = false
            }.linear().setup {
                addType<ParentDevInfo>(com.obrelor.router.R.layout.item_example_terminal)
                onBind {
                    val bind = ItemExampleTerminalBinding.bind(itemView)
                    val item = getModel<ParentDevInfo>()
                    bind.imageTerminal.setImageResource(Utils.getPhoneRes(item.manufacturer))
                    bind.textTerminalName.text = item.hostname
                }
            }.models = parentInfo.deviceList
        }
        mBinding.clGroupName.setOnClickListener { showEditName() }
        // All three sub-screens receive the current parentInfo under the same key that
        // getIntentValue reads.
        mBinding.tvGroupManage.setOnClickListener {
            toNextActivity(ParentDeviceActivity::class.java, Bundle().apply {
                putSerializable("parent_control_info", parentInfo)
            })
        }
        mBinding.clOnlineTime.setOnClickListener {
            toNextActivity(ParentTimeActivity::class.java, Bundle().apply {
                putSerializable("parent_control_info", parentInfo)
            })
        }
        mBinding.clWebFilter.setOnClickListener {
            toNextActivity(ParentWebsiteActivity::class.java, Bundle().apply {
                putSerializable("parent_control_info", parentInfo)
            })
        }
        mBinding.btnDelete.setOnClickListener {
            // Only the success callback shows the toast and schedules finish through timeFlow with
            // 1500L.
            mViewModel.setParentControl(ParentControlSet(ParentSetData("del", mutableListOf(parentInfo)))) {
                TToast.showToastSuccess(R.string.message_delete_success)
                lifecycleScope.timeFlow(1500L) { finish() }
            }
        }
    }

    private fun observeData() {
        // Entries with other ids are ignored; if none matches, the screen keeps its current data.
        mViewModel.getParentData().observe(this) {
            it.find { info -> info.id == parentInfo.id }?.let {item ->
                parentInfo = item
                setData()
            }
        }
    }

    private fun setData() {
        mBinding.tvGroupName.text = parentInfo.groupName
        mBinding.rvDevList.models = parentInfo.deviceList
        mBinding.tvGroupDevNum.text = getString(R.string.parent_ctrl_group_device_num, parentInfo.deviceList.size)
        // Only exactly 1 counts as set; for example, timeEn 0 or 2 both show common_none_data.
        mBinding.tvOnlineTimeStatus.text =  getString(if (parentInfo.timeEn == 1) R.string.power_setted else R.string.common_none_data)
        mBinding.tvWebFilterStatus.text = getString(if (parentInfo.urlEn == 1) R.string.power_setted else R.string.common_none_data)
    }

    private fun showEditName() {
        PopupEditDialog(this)
            .setTitle(getString(R.string.parent_ctrl_group_name), getString(R.string.common_cancel), getString(R.string.common_ok), getString(R.string.internet_internet_vlan_tip), content = parentInfo.groupName)
            .setInputFilter(ByteLenFilter(60))
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    // The dialog closes before the name is checked, so a rejected duplicate only
                    // shows a warning and the user must reopen the dialog.
                    dialog.dismiss()
                    // The new name is checked first and applied only when no other group uses it.
                    // This group is left out, so keeping the current name does not count as a
                    // duplicate.
                    val tempList = infoList.filter { it.id != parentInfo.id }
                    for (info in tempList) {
                        // The match uses exact String equality, so names differing only in case or
                        // spacing pass.
                        if (info.groupName == content) {
                            TToast.showToastWarning(R.string.em_parent_name_exist)
                            return
                        }
                    }
                    // parentInfo is changed in place, so saveData sends the new name.
                    parentInfo.groupName = content
                    saveData()
                }
            })
            .showPopupWindow()
    }

    private fun saveData() {
        // No callback is passed here, so no toast appears, and tvGroupName changes only when
        // observeData receives a matching entry and calls setData.
        mViewModel.setParentControl(ParentControlSet(ParentSetData("set", mutableListOf(parentInfo))))
    }

}
