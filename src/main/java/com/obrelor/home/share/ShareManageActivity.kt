/*
 * Shows one share relationship in one of two modes chosen by an intent extra. One is the sharer's
 * view of a member, with a permission switch for each device. The other is the receiver's view of
 * the owner, listing only devices whose state is 2. initValues reads the intent, fills the header
 * and the device list, then wires the clicks and the ViewModel observers. Taps only call
 * ShareManageViewModel, and results come back through its LiveData: quit and revoke results close
 * the page, and permission results flip the tapped device's state through pendingDev.
 */
package com.obrelor.home.share

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.visible
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.AcceptList
import com.obrelor.base.bean.router.DevList
import com.obrelor.base.bean.router.SharedList
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityShareManageBinding
import com.obrelor.home.databinding.ItemShareDeviceBinding
import com.obrelor.resource.R

/**
 * 管理接受的分享
 * 取消分享关系，取消邀请分享，移除分享成员
 *
 */


class ShareManageActivity : BaseVMActivity<ActivityShareManageBinding, ShareManageViewModel>() {

    //1 是被分享者，2是分享者
    private var mType: Int = SHARE
    /**
     * Only the field that matches mType is ever set and the other stays null, so the later null
     * checks on these two also act as a mode test.
     */
    private var sharedList: SharedList? = null
    private var acceptList: AcceptList? = null
    /**
     * Filled once in initValues and then given to the adapter as its models, so changing a DevList
     * object here shows up when its row is rebound.
     */
    private val devList = mutableListOf<DevList>()

    /**
     * Name of the other party, shown in the header and also put into the withdraw-invitation
     * dialog text.
     */
    private var nickname = ""

    /**
     * Device whose permission request is waiting for a reply. A later tap replaces it, so the
     * reply updates the row that was tapped last.
     */
    private var pendingDev: DevList? = null

    //为 true 时隐藏设备列表
    private var shareNeedReceive: Boolean = false

    companion object {
        const val ACCEPT = 1
        const val SHARE = 2
    }

    override fun viewModelClass(): Class<ShareManageViewModel> {
        return ShareManageViewModel::class.java
    }


    override fun initValues(savedInstanceState: Bundle?) {

        // If the extra is missing, the default is SHARE, so the page opens as the sharer view.
        mType = intent.getIntExtra("manage_type", SHARE)
        shareNeedReceive = intent.getBooleanExtra("share_need_receive", false)
        mBinding.apply {

            pageTitle.textTitle.setText(R.string.account_share_manage_title_device)

            val icon: String?
            if (mType == SHARE) {
                layoutState.setEmptyLayout(com.obrelor.base.R.layout.layout_empty_list)

                tvDeviceType.setText(R.string.account_share_device_right)


                // manage_data must hold a SharedList in this mode, because a missing or
                // other-typed extra makes this cast throw.
                sharedList = intent.getSerializableExtra("manage_data") as SharedList
                val id = sharedList!!.share_id
                val sName = sharedList!!.share_name.orEmpty()

                // orEmpty turns a null share_name into an empty one, so both null and "" fall back
                // to StrUtil.parseAccount(share_id).
                nickname = sName.ifEmpty { StrUtil.parseAccount(id) }
                icon = sharedList!!.share_icon
                // is_temporary == 1 shows textNum and the withdraw-invitation label, and any other
                // value gives the remove-member label; the button click makes the same choice.
                if (sharedList!!.is_temporary == 1) {
                    textNum.visible()
                    btnCancel.setText(R.string.account_share_invite_member_withdraw_long)
                } else {
                    textNum.gone()
                    btnCancel.setText(R.string.account_share_remove_member)
                }
                sharedList?.dev_list?.let {
                    devList.addAll(it)
                }
            } else {
                layoutState.setEmptyLayout(com.obrelor.base.R.layout.layout_empty_devices)
                tvDeviceType.setText(R.string.account_share_device_could_manage)
                acceptList = intent.getSerializableExtra("manage_data") as AcceptList
                val aName = acceptList!!.main_name.orEmpty()
                nickname = aName.ifEmpty { StrUtil.parseAccount(acceptList!!.main_id) }
                icon = acceptList!!.main_icon
                btnCancel.setText(R.string.account_share_quit)
                textNum.gone()
                // Receiver mode keeps only devices in state 2, so a list with states 1, 2 and 3
                // shows one row.
                acceptList?.dev_list?.forEach {
                    if (it.state == 2) {
                        devList.add(it)
                    }
                }
            }

            // Only the device block is hidden, while the header and the cancel button stay
            // visible.
            layoutDevice.isVisible = !shareNeedReceive
            // An empty list shows the empty layout set above for this mode and gives the container
            // its own background; a non-empty list clears the background.
            if (devList.isEmpty()) {
                layoutState.showEmpty()
                layoutDevice.setBackgroundResource(com.obrelor.base.R.drawable.shape_bg_dialog_small)
            } else {
                layoutDevice.background = null
            }
            // A null icon or a failed load shows the default header image, cropped to a circle.
            imageIcon.load(icon) {
                placeholder(R.mipmap.ic_header_default)
                error(R.mipmap.ic_header_default)
                transformations(CircleCropTransformation())
            }
            textNick.text = nickname
            listShareDevice.linear().setup {
                addType<DevList>(com.obrelor.home.R.layout.item_share_device)
                onBind {
                    val item = getModel<DevList>()
                    val binding = ItemShareDeviceBinding.bind(itemView)
                    binding.apply {

                        val devIcon = Utils.getDeviceIcon(
                            item.dev_type,
                            item.product,
                            item.sn,
                            item.is_old
                        )
                        imageIcon.load(devIcon) {
                            placeholder(R.mipmap.ic_device_router)
                            error(R.mipmap.ic_device_router)
                            transformations(RoundedCornersTransformation(8f))
                        }
                        textNick.text = item.mark
                        textNick.maxLines = 2
                        textNick.ellipsize = TextUtils.TruncateAt.END
                        // Receiver rows are read-only, with no switch and no state text.
                        if (mType == ACCEPT) {
                            ivSwitch.gone()
                            tvState.gone()
                        } else {
                            ivSwitch.visible()
                            // States 1 and 2 draw the switch off and on. States 3 and 4 disable it
                            // and show a reason text but leave the switch image as it was. Any
                            // other value changes nothing in this block.
                            when (item.state) {
                                1 -> {
                                    tvState.gone()
                                    ivSwitch.isEnabled = true
                                    changeIvSwitchBg(binding, false)
                                }

                                2 -> {
                                    tvState.gone()
                                    ivSwitch.isEnabled = true
                                    changeIvSwitchBg(binding, true)
                                }

                                3 -> {
                                    ivSwitch.isEnabled = false
                                    tvState.visible()
                                    tvState.setText(R.string.account_share_device_unable)
                                }

                                4 -> {
                                    ivSwitch.isEnabled = false
                                    tvState.visible()
                                    tvState.setText(R.string.account_share_device_max)
                                }
                            }
                            // The listener does something only when sharedList is set, which holds
                            // only in sharer mode; the row's state is not changed here.
                            ivSwitch.setOnClickListener {
                                sharedList?.let {
                                    val oldVal = item.state
                                    // The old value is sent along. The state is flipped and the
                                    // row image is redrawn only when the observer below reports
                                    // success.
                                    pendingDev = item
                                    mViewModel.devicePermission(
                                        it.share_uuid, oldVal, item.sn, item.mesh_id, item.dev_type, item.is_old
                                    )
                                }

                            }
                        }
                    }
                }
            }.models = devList

        }
        setPageViewAction()
        setDataObserve()

    }

    /**
     * Sets only the image; the caller sets whether the switch is enabled.
     */
    private fun changeIvSwitchBg(binding: ItemShareDeviceBinding, isOpen: Boolean) {
        val bg = if (isOpen) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off
        binding.ivSwitch.setImageResource(bg)
    }

    private fun setDataObserve() {
        // Only false gives a warning, and true is ignored.
        mViewModel.mNetStatus.observe(this) {
            if (!it) {
                TToast.showToastWarning(R.string.common_network_disable)
            }
        }

        // Values 1 and 2 pick the toast text, but the page finishes for every value, including
        // those with no toast.
        mViewModel.mQuitShare.observe(this) {
            when (it) {
                1 -> {
                    TToast.showToastSuccess(R.string.common_remove_already)
                }

                2 -> {
                    TToast.showToastSuccess(R.string.account_share_quit_already)
                }
            }
            finish()
        }

        // Only true closes the page; false leaves it open with no message.
        mViewModel.mRevoke.observe(this) {
            if (it) {
                finish()
            }
        }

        // On success, a second value of 2 picks the close tip and any other value picks the open
        // tip. The held device then flips, so state 1 becomes 2, 2 becomes 1, and 3 becomes 1.
        // notifyDataSetChanged rebinds every row so the switch image matches. On failure nothing
        // changes and pendingDev stays set.
        mViewModel.mDevicePermission.observe(this) {
            if (it.first) {
                val resId = if (it.second == 2) R.string.account_share_device_close_success_tip
                else R.string.account_share_device_open_success_tip
                TToast.showToastSuccess(resId)
                pendingDev?.let { d -> d.state = if (d.state == 1) 2 else 1 }
                pendingDev = null
                mBinding.listShareDevice.adapter?.notifyDataSetChanged()
            }
        }

    }


    private fun setPageViewAction() {
        mBinding.apply {
            // A single handler for both views, told apart by comparing the clicked view with the
            // binding's views.
            setOnClick(pageTitle.btnBack, btnCancel) {
                when (it) {
                    mBinding.pageTitle.btnBack -> {
                        onBackPressed()
                    }

                    mBinding.btnCancel -> {
                        if (mType == ACCEPT) {
                            showCancelShare()
                        } else if (sharedList?.is_temporary ?: 1 == 1) {
                            showCancelInvite(nickname)
                        } else {
                            showRemoveMember()
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirm sends main_uuid to quitShare, and the page is then closed by the mQuitShare
     * observer, not here.
     */
    private fun showCancelShare() {
        val title = getString(R.string.account_share_quit)
        val content = getString(R.string.account_share_quit_detail)
        val cancel = getString(R.string.common_cancel)
        val confirm = getString(R.string.account_share_quit)
        DialogUtil.buildNormalDialog(
            title, content, cancel, confirm,
            confirmClick = {
                acceptList?.let {
                    mViewModel.quitShare(it.main_uuid)
                }
            }).show()
    }

    /**
     * account fills the placeholder in the detail text. Confirm revokes by share_uuid, and the
     * page closes only when mRevoke reports true.
     */
    private fun showCancelInvite(account: String) {
        val title = getString(R.string.account_share_invite_member_withdraw_long)
        val content = getString(R.string.account_share_invite_member_withdraw_detail, account)
        val cancel = getString(R.string.common_cancel)
        val confirm = getString(R.string.account_share_invite_member_withdraw)
        DialogUtil.buildNormalDialog(
            title, content, cancel, confirm,
            confirmClick = {
                sharedList?.let {
                    mViewModel.revoke(it.share_uuid)
                }
            }).show()
    }

    /**
     * Confirm sends share_uuid to removeShare; the dialog itself changes no local state.
     */
    private fun showRemoveMember() {
        val title = getString(R.string.account_share_remove_member)
        val content = getString(R.string.account_share_remove_member_detail)
        val cancel = getString(R.string.common_cancel)
        val confirm = getString(R.string.node_opetation_remove)
        DialogUtil.buildNormalDialog(
            title, content, cancel, confirm,
            confirmClick = {
                sharedList?.let {
                    mViewModel.removeShare(it.share_uuid)
                }
            }).show()
    }

}
