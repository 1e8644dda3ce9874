/*
 * Lists the router's parent control groups, lets the user switch each group on or off, and opens
 * the detail or add screens. observeData copies each list the view model emits into infoList and
 * the adapter, and toggles between the list and the empty layout. Each switch tap sends a "set"
 * request holding only that group, then redraws its row. infoList is also passed to the detail and
 * add screens, and its size limits adding.
 */
package com.obrelor.router.parent

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ParentControlInfo
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.bean.router.mqtt.ParentSetData
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityParentListBinding
import com.obrelor.router.databinding.ItemParentGroupBinding
import java.io.Serializable

class ParentListActivity : BaseVMActivity<ActivityParentListBinding, ParentControlViewModel>() {

    override fun viewModelClass(): Class<ParentControlViewModel> {
        return ParentControlViewModel::class.java
    }

    /**
     * Replaced whole on each emission; until the first one arrives it is empty, so the add check
     * sees zero groups.
     */
    private var infoList: List<ParentControlInfo> = mutableListOf()

    override fun initValues(savedInstanceState: Bundle?) {
        initView()
        observeData()
    }

    private fun initView() {
        with(mBinding) {
            pageTitle.textTitle.text = getString(R.string.em_menu_parent_control)
            pageTitle.btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            pageTitle.titleMenu.setOnClickListener {
                addParentControl()
            }
            listParentGroup.linear().setup {
                addType<ParentControlInfo>(com.obrelor.router.R.layout.item_parent_group)
                onBind {
                    val data = getModel<ParentControlInfo>()
                    ItemParentGroupBinding.bind(itemView).run {
                        tvGroupName.text = data.groupName
                        // Only controlEn 1 shows as on; any other value shows off.
                        btnSwitch.isChecked = data.controlEn == 1
                        btnSwitch.setOnClickListener {
                            // Ignore taps that follow the previous toggle too quickly
                            if (System.currentTimeMillis() - operateTime < 800) {
                                // The switch has already flipped by the time this listener runs,
                                // so resetting it from the model undoes the rejected tap.
                                btnSwitch.isChecked = data.controlEn == 1
                                return@setOnClickListener
                            }
                            // operateTime is one field for every row, so a tap on any row within
                            // 800 ms of the last accepted tap is rejected, for example 1000 then
                            // 1500 ms gives 500 < 800.
                            operateTime = System.currentTimeMillis()
                            // The model is changed in place before the request, so the same object
                            // inside infoList already holds the new value.
                            data.controlEn = if (btnSwitch.isChecked) 1 else 0
                            mViewModel.setParentControl(
                                ParentControlSet(
                                    ParentSetData(
                                        "set",
                                        mutableListOf(data)
                                    )
                                ),
                                false
                            ) {
                                // Rebinding this row redraws the switch from data.controlEn.
                                notifyItemChanged(modelPosition)
                            }
                        }
                    }
                }
                onClick(com.obrelor.router.R.id.item_root) {
                    val mBundle = Bundle()
                    // The whole group list goes along with the tapped group.
                    mBundle.putSerializable("parent_control_list", infoList as Serializable)
                    mBundle.putSerializable("parent_control_info", getModel<Serializable>())
                    toNextActivity(ParentDetailActivity::class.java, mBundle)
                }

            }
            layoutEmpty.btnAddChild.setOnClickListener {
                addParentControl()
            }

        }
    }

    private fun observeData() {
        mViewModel.getParentData().observe(this) {
            // The plus menu and the list show only when groups exist; otherwise the empty layout's
            // button offers the same add action.
            mBinding.pageTitle.titleMenu.visible(it.isNotEmpty())
            mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_plus)
            mBinding.clList.visible(it.isNotEmpty())
            mBinding.layoutEmpty.root.visible(it.isEmpty())
            this.infoList = it
            mBinding.listParentGroup.models = this.infoList
        }
    }

    /**
     * Starts at 0, so the first tap always passes the 800 ms check.
     */
    private var operateTime: Long = 0

    private fun addParentControl() {
        // The limit is the router's parent_control_rules_max_num, or 10 when the router info or
        // that field is null; with 10 groups and a limit of 10, only a warning toast appears.
        val maxCount = if (Utils.getRouterBasic() != null)
            Utils.getRouterBasic()!!.parent_control_rules_max_num?:10
        else
            10
        if (infoList.size >= maxCount) {
            TToast.showToastWarning(getString(R.string.parent_ctrl_group_max, maxCount))
        } else {
            val mBundle = Bundle()
            mBundle.putSerializable("parent_control_list", infoList as Serializable)
            toNextActivity(ParentAddActivity::class.java, mBundle)
        }
    }
}
