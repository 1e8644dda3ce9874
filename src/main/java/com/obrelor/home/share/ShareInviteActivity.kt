/*
 * Screen for inviting another account to share this one and for withdrawing existing shares. Setup
 * builds the shared-account list, whose rows open a revoke confirmation, then draws the QR code,
 * binds the click handlers and subscribes to three view-model results. A revoke result or a
 * successful invite makes the view model reload the shared list. Each reloaded list replaces the
 * rows and shows or hides the pending-invite section.
 */
package com.obrelor.home.share

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.SharedList
import com.obrelor.base.qrcode.QRCodeProduceUtils
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityShareInviteBinding
import com.obrelor.home.databinding.ItemInviteBinding
import com.obrelor.resource.R

class ShareInviteActivity : BaseVMActivity<ActivityShareInviteBinding, ShareInviteViewModel>() {

    /**
     * Filled once from the intent in initValues and never updated afterwards; only its size is
     * read, as the count checked against the limit of five, and null counts as zero.
     */
    private var listShareUit: ArrayList<String>? = null

    override fun viewModelClass(): Class<ShareInviteViewModel> = ShareInviteViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.apply {
            pageTitle.run {
                textTitle.setText(R.string.account_share_invite_member)
            }
            listShareUit = intent.getStringArrayListExtra("share_count")
            listInvite.linear().divider {
                setDivider(DisplayUtil.dpTopx(this@ShareInviteActivity, 12f))
            }.setup {
                addType<SharedList>(com.obrelor.home.R.layout.item_invite)
                onBind {
                    val inviteBind = ItemInviteBinding.bind(itemView)
                    val m = getModel<SharedList>()
                    // The row label falls back to StrUtil.parsePhone of share_id when share_name
                    // is empty, and the same label appears in the revoke dialog text.
                    val nickname = m.share_name.ifEmpty { StrUtil.parsePhone(m.share_id) }
                    inviteBind.apply {
                        tvNickname.text = nickname
                        tvCancel.setOnClickListener {
                            // share_uuid, not share_id, is what the revoke call receives.
                            showRevokeDialog(nickname,m.share_uuid)
                        }
                    }
                }
            }
        }
        // The adapter is configured above before setDataObserve subscribes, so shared-list updates
        // reach a RecyclerView that already has its item type registered.
        setQrCode()
        setPageViewAction()
        setDataObserve()
    }

    /**
     * mViewModel.revoke runs only from the confirm button; cancelling just closes the dialog.
     */
    private fun showRevokeDialog(nickname: String, shareId: String) {
        DialogUtil.buildNormalDialog(
            getString(R.string.account_share_invite_member_withdraw_long),
            getString(R.string.account_share_invite_member_withdraw_detail, nickname),
            getString(R.string.common_cancel),
            getString(R.string.account_share_invite_member_withdraw), true,
            confirmClick = {
                mViewModel.revoke(shareId)
            }).show()
    }

    private fun setDataObserve() {
        mViewModel.let {
            // The list is reloaded whether the revoke succeeded or was rejected.
            it.mRevoke.observe(this) { success ->
                if(success) TToast.showToastSuccess(R.string.account_share_invite_withdraw_success_tip)
                else TToast.showToastWarning(R.string.account_share_invite_withdraw_reject)
                it.getMyShareAccountList()
            }
            // Only a successful invite reloads the list; a failed one just shows its dialog.
            it.mAccountInvite.observe(this) { result ->
                if (result) {
                    val title = getString(R.string.account_share_invite_member_send_ok)
                    val detail = getString(R.string.account_share_invite_member_send_ok_detail)
                    showInviteDialog(title, detail)
                    it.getMyShareAccountList()
                } else {
                    val title = getString(R.string.account_share_invite_member_send_fail)
                    val detail = getString(R.string.account_share_invite_member_send_fail_detail)
                    showInviteDialog(title, detail)
                }
            }
            // setModels runs even for an empty list, so old rows are cleared while
            // layoutWaiteInvite is hidden.
            it.mSharedList.observe(this) { list ->
                if(list.isEmpty()){
                    mBinding.layoutWaiteInvite.gone()
                }else{
                    mBinding.layoutWaiteInvite.visible()
                }
                mBinding.listInvite.setModels(list)
            }
        }
    }

    private fun showInviteDialog(title: String, content: String) {
        DialogUtil.buildSingleDialog(title, content, getString(R.string.common_knowned), true).show()
    }

    private fun setPageViewAction() {
        mBinding.apply {
            arrayOf(editAccount).addAfterTextChanged {
                // Blank text, including spaces only such as "   ", disables the invite button.
                btnInvite.isEnabled = !editAccount.text!!.toString().isBlank()
            }
            arrayOf<android.view.View>(pageTitle.btnBack, btnInvite,btnRefresh,textQrRefresh).setOnClick {
                when (it) {
                    pageTitle.btnBack -> this@ShareInviteActivity.onBackPressed()
                    btnInvite -> {
                        val account = editAccount.text.toString()
                        // The format check runs before the limit check, so an invalid account is
                        // reported even when the limit is already reached.
                        if (!Utils.checkAccountFormat(account)) {
                            TToast.showToastWarning(R.string.account_share_invite_account_error_tip)
                            return@setOnClick
                        }
                        // At most 5 shared accounts
                        if((listShareUit?.size?:0)>=5){
                            // With four entries the invite goes ahead; with five, 5 >= 5 stops it
                            // here, and 5 fills the message placeholder.
                            TToast.showToastWarning(getString(R.string.account_share_invite_count_max_tip,5))
                            return@setOnClick
                        }
                        mViewModel.accountInvite(account)
                    }
                    // Both refresh controls rebuild the QR code with a new timestamp, so the image
                    // changes even though the account id stays the same.
                    btnRefresh -> setQrCode()
                    textQrRefresh -> setQrCode()
                }
            }
        }
    }

    // QR content: server url with the account id and the current time in seconds
    private fun setQrCode() {
        // Integer division drops the milliseconds, for example 12,345,678 ms becomes 12,345.
        val timeStamp = System.currentTimeMillis() / 1000
        val userId = SPUtil.get().getAccountId()
        // The URL differs between refreshes only in time_stamp, and the dot scale of 0.9 is passed
        // to the builder unchanged each time.
        val qrCode = QRCodeProduceUtils.newBuilder(BusinessUtil.getServerUrl()+"?main_uuid=${userId}&time_stamp=$timeStamp").setDataDotScale(0.9f).build()
        mBinding.imageQr.setImageBitmap(qrCode)
    }

}
