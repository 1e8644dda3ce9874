/*
 * Shows the child internet-control rules as a list and opens the screens that edit or add them.
 * The view model posts a ChildOnlineInfo to mChildInfo, and the observer here swaps its child_list
 * into the adapter. It then switches the state layout between the list and an empty view. Tapping
 * a row opens ChildControlActivity with that row's rule. The plus icon in the title bar, or the
 * button on the empty view, opens ChildAddActivity.
 */
package com.obrelor.router.child

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityChildPageBinding
import com.obrelor.router.databinding.ItemChildRuleBinding

/**
 * @Desc 儿童上网控制页
 */
class ChildPageActivity : BaseVMActivity<ActivityChildPageBinding, ChildPageViewModel>() {

    companion object {
        // 游戏应用上网
        const val APPLY_TYPE_GAME = 0

        // 视频应用上网
        const val APPLY_TYPE_VIDEO = 1

        // 支付应用上网
        const val APPLY_TYPE_PAY = 2

        // 社交应用上网
        const val APPLY_TYPE_SOCIAL = 3

        // 安装应用上网
        const val APPLY_TYPE_INSTALL = 4
    }

    /**
     * Holds the rules last handed to the adapter. When the observed list has entries, this field
     * takes that same list reference; otherwise it is emptied in place.
     */
    private var mChildRules = mutableListOf<ChildRule>()

    override fun viewModelClass() = ChildPageViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.manage_function_child_net)
        mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_plus)

        // Uses a vertical list with a single item type. Each row is bound by onBind below, and a
        // tap on the row's layout_child_rule view is handled by onClick.
        mBinding.listChild.linear().setup {
            addType<ChildRule>(com.obrelor.router.R.layout.item_child_rule)
            // Passes the tapped row's ChildRule as the Serializable extra "child_rule", along with
            // "child_in" set to true, so ChildControlActivity receives the existing rule to edit.
            onClick(com.obrelor.router.R.id.layout_child_rule) {
                val bundle = Bundle()
                bundle.putBoolean("child_in", true)
                bundle.putSerializable("child_rule", getModel<ChildRule>())
                toNextActivity(ChildControlActivity::class.java, bundle)
            }
            onBind {
                val childRule = getModel<ChildRule>()
                val itemBinding = ItemChildRuleBinding.bind(itemView)
                // The terminal's logo is picked from its manufacturer description through
                // Utils.getPhoneRes.
                itemBinding.itemLogo.setImageResource(
                    Utils.getPhoneRes(
                        childRule.manufactory_desc
                    )
                )
                itemBinding.textTerminalName.text = childRule.hostname
                // internetaccess == 1 is checked before isonline, so such a terminal shows the red
                // disconnecting label whatever its online state is. For example, internetaccess 1
                // with isonline 1 still shows disconnecting.
                if (childRule.internetaccess == 1) {
                    itemBinding.textTerminalStatus.text =
                        this@ChildPageActivity.getString(R.string.child_net_disconnet_ing)
                    itemBinding.textTerminalStatus.setTextColor(
                        itemBinding.textTerminalStatus.resources.getColor(
                            R.color.red_ff5638
                        )
                    )
                    itemBinding.textTerminalStatus.setBackgroundResource(com.obrelor.base.R.drawable.shape_alph_red_radius_2)

                } else {
                    // Only reached when internetaccess is not 1. An isonline of 0 gives the grey
                    // offline label, and any other value gives the green online label. For
                    // example, internetaccess 0 with isonline 2 shows online.
                    if (childRule.isonline == 0) {
                        itemBinding.textTerminalStatus.text =
                            this@ChildPageActivity.getString(R.string.home_page_device_status_offline)
                        itemBinding.textTerminalStatus.setTextColor(
                            itemBinding.textTerminalStatus.resources.getColor(
                                R.color.black_636970
                            )
                        )
                        itemBinding.textTerminalStatus.setBackgroundResource(com.obrelor.base.R.drawable.shape_device_place)
                    } else {
                        itemBinding.textTerminalStatus.text =
                            this@ChildPageActivity.getString(R.string.home_page_device_status_online)
                        itemBinding.textTerminalStatus.setTextColor(
                            itemBinding.textTerminalStatus.resources.getColor(
                                R.color.green_0de097
                            )
                        )
                        itemBinding.textTerminalStatus.setBackgroundResource(com.obrelor.base.R.drawable.shape_device_online)
                    }
                }
            }
        }
        // The empty-view handler and title clicks are registered before the observer is attached,
        // so they are in place by the time the observer first calls showEmpty.
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel.mChildInfo.observe(this) {
            // A null or empty child_list clears the current rules. The adapter is then given an
            // empty list and the empty view is shown.
            if (it.child_list.isNullOrEmpty()) {
                mChildRules.clear()
            } else {
                mChildRules = it.child_list
            }
            // The adapter is refreshed before the state layout is switched, so the content view
            // never shows stale rows.
            mBinding.listChild.setModels(mChildRules)
            if (mChildRules.isNullOrEmpty()) {
                mBinding.layoutState.showEmpty()
            } else {
                mBinding.layoutState.showContent()
            }
        }
    }

    private fun setPageViewAction() {
        // Runs when the empty view is shown and wires that view's btn_add_child to open the add
        // screen.
        mBinding.layoutState.onEmpty {
            findViewById<AppCompatButton>(com.obrelor.router.R.id.btn_add_child).setOnClickListener {
                toNextActivity(ChildAddActivity::class.java)
            }
        }
        // One listener serves both title views, and the handler picks the action by comparing the
        // clicked view.
        setOnClick(mBinding.pageTitle.btnBack, mBinding.pageTitle.titleMenu) {
            when (it) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                mBinding.pageTitle.titleMenu -> {
                    toNextActivity(ChildAddActivity::class.java)
                }
            }
        }
    }
}
