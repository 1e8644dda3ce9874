/*
 * Shows the accounts a device is shared with, capped at MAX_MEMBER_LIMIT, and lets the user add or
 * remove them. initValues sets up the list with two row types: a String model is one account with
 * a delete button, and an Int model is a notice that the limit has been reached. The view model's
 * mAccountAuthorizeList feeds showDeviceList, which switches between the empty and content states
 * and enables or disables the add button. The add and delete dialogs pass their input straight to
 * the view model.
 */
package com.obrelor.router.accountauthorize

import android.os.Bundle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityAccountAuthorizeBinding
import com.obrelor.router.databinding.ItemAccountAuthorizeBinding
import com.obrelor.router.databinding.ItemAccountAuthorizeMaxLimitBinding

class AccountAuthorizeActivity : BaseVMActivity<ActivityAccountAuthorizeBinding, AccountAuthorizeViewModel>() {

    /**
     * Kept in a field so the confirm callback can dismiss it itself, because the dialog is built
     * not to close on confirm.
     */
    private var accountDialog: CustomDialog? = null

    override fun viewModelClass(): Class<AccountAuthorizeViewModel> {
        return AccountAuthorizeViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.mesh_setting_share_accounts)
        mBinding.btnAdd.text = "+ "+getString(R.string.em_share_account_add)
        mBinding.listAccount.divider {
            setDivider(ConvertUtils.dp2px(12f))
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = true
        }.linear().setup {
            // Rows are typed by model class: every account string uses the account layout.
            addType<String> { com.obrelor.router.R.layout.item_account_authorize }
            // Only the limit sentinel appended in showDeviceList is an Int, so at most one such
            // row appears.
            addType<Int> { com.obrelor.router.R.layout.item_account_authorize_max_limit }
            onBind {
                val model = getModel<Any>()
                if (model is String) {
                    val itemAccountAuthorizeBinding = ItemAccountAuthorizeBinding.bind(itemView)
                    // A value made only of digits is shown as a phone number; anything else,
                    // including mixed input, is shown as an email.
                    if(RegexUtil.isOnlyNumber(model)){
                        itemAccountAuthorizeBinding.tvAccount.text = StrUtil.parsePhone(model)
                    }else {
                        itemAccountAuthorizeBinding.tvAccount.text = StrUtil.parseEmail(model)
                    }
                    itemAccountAuthorizeBinding.ibDel.setOnClickListener {
                        showDelAccountDialog(model)
                    }
                } else {
                    val itemAccountAuthorizeMaxLimitBinding = ItemAccountAuthorizeMaxLimitBinding.bind(itemView)
                    // The limit is read from MAX_MEMBER_LIMIT, not from the model, so the
                    // sentinel's value never reaches the screen.
                    itemAccountAuthorizeMaxLimitBinding.tvMaxLimit.text = getString(R.string.tw_device_share_member_max_tips, "$MAX_MEMBER_LIMIT")
                }
            }
        }
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        // A null data object and a null accounts field both end in the empty state.
        mViewModel.mAccountAuthorizeList.observe(this){ deviceListData ->
            showDeviceList(deviceListData?.accounts)
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnAdd) {
            when(it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
                com.obrelor.router.R.id.btn_add -> {
                    showAddAccountDialog()
                }
            }
        }
    }

    /**
     * 显示授权账户列表
     * @param accountList List<String>?
     */
    private fun showDeviceList(accountList: List<String>?) {
        // With no accounts, adding is always allowed and the container gets the small dialog
        // background in place of the list.
        if (accountList.isNullOrEmpty()) {
            mBinding.btnAdd.isEnabled = true
            mBinding.layoutContent.setBackgroundResource(com.obrelor.base.R.drawable.shape_bg_dialog_small)
            mBinding.layoutState.showEmpty()
        }else {
            // For example, two accounts leave the button enabled, while three or more disable it.
            mBinding.btnAdd.isEnabled = accountList.size < MAX_MEMBER_LIMIT
            mBinding.layoutContent.background = null
            val accountAuthorizeList = arrayListOf<Any?>()
            accountAuthorizeList.addAll(accountList)
            // At or above the limit, -1 is added after the accounts so the limit notice shows as
            // the last row.
            if (accountList.size >= MAX_MEMBER_LIMIT) {
                accountAuthorizeList.add(-1)
            }
            mBinding.layoutState.showContent()
            mBinding.listAccount.models = accountAuthorizeList
        }
    }

    companion object {
        const val MAX_MEMBER_LIMIT = 3
    }

    /**
     * 添加授权账户Dialog
     */
    private fun showAddAccountDialog() {
        // Blank or whitespace-only input shows a warning and leaves the dialog open. Any other
        // input closes it and is sent untrimmed to addSharedAccount.
        accountDialog = DialogUtil.showNormalEditDialog(
            getString(R.string.em_share_account_add),
            "${getString(R.string.internet_internet_vlan_tip)}",
            getString(R.string.common_cancel),
            getString(R.string.common_ok),
            { inputValue ->
                if (StringUtils.isTrimEmpty(inputValue)) {
                    TToast.showToastWarning(R.string.cloudlogin_loginaccount_empty)
                }else {
                    accountDialog?.dismiss()
                    mViewModel.addSharedAccount(inputValue)
                }
            },
            { }, clickConfirmDismiss = false
        ).show()
    }

    /**
     * 删除授权账户Dialog
     * @param account String
     */
    private fun showDelAccountDialog(account: String) {
        // The dialog cannot be cancelled from outside. Confirming deletes the account string that
        // was captured when its row was bound.
        DialogUtil.buildNormalDialog(
            getString(R.string.tw_device_share_delete_title),
            getString(R.string.tw_device_share_delete_detail),
            getString(R.string.common_cancel),
            getString(R.string.common_delete),
            cancelAble = false,
            isCenter = false,
            { mViewModel.delSharedAccount(account) },
            { }).show()
    }

}
