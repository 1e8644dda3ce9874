/*
 * Shows the accounts that have shared access with the signed-in account. lazyInit builds the row
 * adapter and registers the observers once. Each onResume asks ShareAcceptListViewModel for the
 * list, which arrives through mAcceptList and switches the state layout between empty and content.
 * Tapping a row opens ShareManageActivity or shows an accept/reject dialog; a successful answer
 * fires mAcceptReject, which reloads the list. The host activity must be ShareMainActivity,
 * because the fragment casts to it to show and hide dialogs.
 */
package com.obrelor.home.share

import android.os.Bundle
import coil.load
import coil.transform.CircleCropTransformation
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.R
import com.obrelor.base.base.BaseVMFragment
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.AcceptList
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.home.databinding.FragmentShareListBinding
import com.obrelor.home.databinding.ItemShareAccountBinding

/**
 * 接受授权列表
 */
class AcceptListFragment : BaseVMFragment<FragmentShareListBinding, ShareAcceptListViewModel>() {


    override fun viewModelClass() = ShareAcceptListViewModel::class.java
    override fun lazyInit() {
        mBinding?.run {
            layoutState.setErrorLayout(R.layout.layout_error)
            layoutState.setEmptyLayout(R.layout.layout_empty_list)
            // The avatar uses the default header image both while loading and on failure, and is
            // cropped to a circle.
            listShare.linear().setup {
                addType<AcceptList>(com.obrelor.home.R.layout.item_share_account)
            }.onBind {
                val itemBinding = ItemShareAccountBinding.bind(itemView)
                val model = getModel<AcceptList>()

                itemBinding.imageIcon.load(model.main_icon) {
                    placeholder(com.obrelor.resource.R.mipmap.ic_header_default)
                    error(com.obrelor.resource.R.mipmap.ic_header_default)
                    transformations(CircleCropTransformation())
                }
                itemBinding.ivRightArrorw.visible()
                // An is_temporary of 2 leaves the count field blank; any other value shows the
                // waiting-to-receive hint, matching the click branch below.
                if (model.is_temporary == 2) {
                    itemBinding.textNum.text = ""
                    itemBinding.textNum.hint = ""
                } else {
                    itemBinding.textNum.hint = getString(com.obrelor.resource.R.string.account_share_wait_receive)
                    itemBinding.textNum.text = ""
                }
                // When main_name is null or empty, the phone number is formatted from main_id
                // instead; the invite dialog reuses this value.
                val nickname = if (!model.main_name.isNullOrEmpty()) {
                    model.main_name
                } else {
                    StrUtil.parsePhone(model.main_id)
                }
                itemBinding.textNick.text = nickname
                itemBinding.root.setOnClickListener {
                    // Rows with is_temporary 2 open ShareManageActivity in ACCEPT mode, with the
                    // whole model passed as a Serializable; other rows must first answer the
                    // invitation.
                    if (model.is_temporary == 2) {
                        val bundle = Bundle().apply {
                            putInt("manage_type", ShareManageActivity.ACCEPT)
                            putSerializable("manage_data", model)
                        }
                        toNextActivity(ShareManageActivity::class.java, bundle)
                    } else {
                        showInviteDialog(nickname, model.main_uuid)
                    }
                }
            }
        }
        // Observers are registered here rather than in onResume, so each LiveData gets a single
        // observer for the fragment.
        setDataObserve()
        (activity as ShareMainActivity).showMsgDialog()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume keeps the list current after returning from other screens such
        // as ShareManageActivity.
        mViewModel.getMyAcceptanceAccountList()
    }

    /**
     * 显示邀请弹窗
     */
    private fun showInviteDialog(nickname: String?, mainUuid: String) {
        val messageStr = getString(com.obrelor.resource.R.string.message_center_type_invite_detail, nickname)
        // The accept button sends result 2 and the reject button sends result 1 for this
        // main_uuid.
        DialogUtil.buildNormalDialog(getString(com.obrelor.resource.R.string.message_center_type_invite), messageStr, getString(com.obrelor.resource.R.string.account_share_reject), getString(com.obrelor.resource.R.string.account_share_accept), confirmClick = {
            mViewModel.acceptShare(mainUuid, 2)
        }, cancelClick = {
            mViewModel.acceptShare(mainUuid, 1)
        }).show()
    }

    /**
     * 监听数据结果
     */
    private fun setDataObserve() {
        mViewModel.run {
            mAcceptList.observe(this@AcceptListFragment) {
                (activity as ShareMainActivity).hideDialog()
                if (it.isEmpty()) {
                    mBinding?.run { layoutState?.showEmpty() }
                } else {
                    mBinding?.run { layoutState?.showContent() }
                    mBinding!!.listShare.models = it
                }
            }
            mNetStatus.observe(this@AcceptListFragment) {
                // Only a false status is handled: the loading dialog is dismissed and the empty
                // layout is shown.
                if (!it) {
                    (activity as ShareMainActivity).hideDialog()
                    mBinding?.run { layoutState?.showEmpty() }
                }
            }
            mAcceptReject.observe(this@AcceptListFragment) {
                // acceptShare posts here only on a successful reply, so a fresh fetch shows the
                // answered row in its new state.
                mViewModel.getMyAcceptanceAccountList()
            }
        }
    }
}
