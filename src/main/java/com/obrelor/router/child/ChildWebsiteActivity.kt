/*
 * Shows and edits the website blacklist of one child device. The filter and the child's rule
 * arrive as intent extras, and the forbidden sites are listed as plain strings. The user can add
 * sites, up to a cap, or delete them through dialogs. Each edit changes the local filter, writes
 * it back into the rule list at mIndex and sends the whole list through the view model. Each
 * mChildInfo emission replaces that list, finds this child's rule again by IP and redraws the
 * list.
 */
package com.obrelor.router.child

import android.os.Bundle
import android.text.InputType
import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.base.bean.router.mqtt.WebsiteFilter
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.widget.PopupEditDialog
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityChildWebsiteBinding
import com.obrelor.router.databinding.ItemChildApplyBinding
import razerdp.basepopup.BasePopupWindow

class ChildWebsiteActivity : BaseVMActivity<ActivityChildWebsiteBinding, ChildPageViewModel>() {

    /**
     * Records the last operation sent so the mRuleSet observer can pick the matching toast; while
     * it is -1, a success shows no toast.
     */
    private var mOperateAction = -1
    private val WEBSITE_COUNT_MAX = 10
    private val OPTION_ADD = 0
    private val OPTION_DELETE = 1
    private lateinit var mFilterInfo: WebsiteFilter
    /**
     * The IP is the key used to find this child's rule again in every refreshed child list.
     */
    private var ipaddr: String = ""
    private var mRuleList: MutableList<ChildRule> = ArrayList()
    /**
     * This is the position of this child's rule in mRuleList. It stays -1 until an mChildInfo
     * emission contains a matching IP, and both edit paths do nothing while it is negative.
     */
    private var mIndex = -1
    private lateinit var mChildRule: ChildRule
    override fun viewModelClass(): Class<ChildPageViewModel> {
        return ChildPageViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.child_black_list)
        mBinding.btnAdd.text = "+ " + getString(R.string.child_black_list_add)
        intent.extras?.let {
            mFilterInfo = (it.getSerializable("apply_info") as WebsiteFilter)
            mChildRule = (it.getSerializable("child_rule") as ChildRule)
            ipaddr = mChildRule.ip
        }

        // This block sets the empty-state tip text and background, which are shown when
        // showEmpty() is called below.
        mBinding.layoutState.onEmpty {
            findViewById<AppCompatTextView>(com.obrelor.router.R.id.text_tip).text =
                getString(R.string.child_black_list_none)
            setBackgroundResource(R.color.gray_f2f5f7)
        }

        // Every model is one website string, and tapping an item's option icon asks to delete that
        // exact string.
        mBinding.listWebsite.linear().setup {
            addType<String>(com.obrelor.router.R.layout.item_child_apply)
            onClick(com.obrelor.router.R.id.image_option) {
                showDeleteDialog(getModel<String>())
            }
            onBind {
                val binding = ItemChildApplyBinding.bind(itemView)
                binding.apply {
                    textApplyName.text = getModel<String>()
                    imageOption.setImageResource(R.mipmap.ic_website_delete)
                }
            }
        }.models = mFilterInfo.forbidlist
        if (mFilterInfo.forbidlist.isNotEmpty()) mBinding.layoutState.showContent() else mBinding.layoutState.showEmpty()

        setPageViewAction()

        setDataObserve()
    }

    private fun setDataObserve() {
        // A toast appears only when the emitted value is true and the last action was an add or a
        // delete.
        mViewModel.mRuleSet.observe(this) {
            if (it) {
                if (mOperateAction == OPTION_ADD) {
                    TToast.showToastSuccess(R.string.add_node_success_title)
                } else if (mOperateAction == OPTION_DELETE) {
                    TToast.showToastSuccess(R.string.common_delete_successfully)
                }
            }
        }

        mViewModel.mChildInfo.observe(this) {
            it?.let { it ->
                mRuleList = it.child_list
                // The index is reset before searching, so a list with no matching IP leaves it at
                // -1 and blocks later edits, while mChildRule keeps its previous value.
                mIndex = -1
                for (i in 0 until mRuleList.size) {
                    if (mRuleList[i].ip == ipaddr) {
                        mIndex = i
                        mChildRule = mRuleList[i]
                        break
                    }
                }

                // The filter is replaced by the one inside the matched rule, so later adds and
                // deletes change this new object.
                mFilterInfo = mChildRule.applyfilter.website_blacklist
                mBinding.listWebsite.setModels(mFilterInfo.forbidlist)
                if (mFilterInfo.forbidlist.isNotEmpty()) mBinding.layoutState.showContent() else mBinding.layoutState.showEmpty()
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnAdd) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.router.R.id.btn_add -> {
                    // With 10 sites listed, tapping add only shows a warning; with 9 sites listed,
                    // the dialog opens and one more site can be added.
                    if (mFilterInfo.forbidlist.size >= WEBSITE_COUNT_MAX) {
                        TToast.showToastWarning(
                            getString(
                                R.string.em_parent_max_url_count,
                                WEBSITE_COUNT_MAX
                            )
                        )
                        return@setOnClick
                    } else {
                        showEditDialog()
                    }
                }
            }
        }
    }

    /**
     * On confirm, the site is removed from the local list before the request is sent. The full
     * child list is then sent as the payload.
     */
    private fun showDeleteDialog(website: String) {
        DialogUtil.buildNormalDialog(
            title = getString(R.string.child_black_delete),
            content = getString(R.string.child_black_delete_tip),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.common_delete),
            confirmClick = {
                if (mIndex < 0) return@buildNormalDialog
                mOperateAction = OPTION_DELETE
                mFilterInfo.forbidlist.remove(website)
                mChildRule.applyfilter.website_blacklist = mFilterInfo
                mRuleList[mIndex] = mChildRule
                mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
            }
        ).show()
    }

    /**
     * Input is capped by ByteLenFilter(31) and then checked in order: website format, duplicates,
     * and whether a rule index has been found.
     */
    private fun showEditDialog() {
        val dialog: PopupEditDialog = PopupEditDialog(this)
        dialog.setTitle(
            getString(R.string.child_black_list_add),
            getString(R.string.common_cancel),
            getString(R.string.common_add),
            getString(R.string.internet_internet_vlan_tip),
            getString(R.string.child_black_add_example)
        ).setInputFilter(ByteLenFilter(31))
            .setKeyboardType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            .setEditListener(object : PopupEditDialog.EditListener {
                override fun showContent(dialog: BasePopupWindow, content: String) {
                    if (!RegexUtil.isValidWebsite(content)) {
                        TToast.showToastWarning(R.string.em_parent_invalid_url)
                        return
                    }
                    // The duplicate check is an exact, case-sensitive string comparison against
                    // the current list.
                    for (item in mFilterInfo.forbidlist) {
                        if (item == content) {
                            TToast.showToastWarning(R.string.em_parent_url_exist)
                            return
                        }
                    }
                    // Returning here leaves the dialog open, because dismiss() is only reached
                    // once a rule index exists.
                    if (mIndex < 0) return
                    dialog.dismiss()
                    mOperateAction = OPTION_ADD
                    // The local list grows before any reply arrives, and the next mChildInfo
                    // emission replaces the whole filter.
                    mFilterInfo.forbidlist.add(content)
                    mChildRule.applyfilter.website_blacklist = mFilterInfo
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
            }).showPopupWindow()
    }
}
