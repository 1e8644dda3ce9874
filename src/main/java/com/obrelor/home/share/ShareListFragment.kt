/*
 * Shows the view model's share accounts in a linear list, binding each row to an avatar, a name
 * and a status line. Tapping a non-main row opens ShareManageActivity. lazyInit builds the adapter
 * first, then registers the observers, then calls the host activity. The casts require the host to
 * be ShareMainActivity. The list is requested again on every onResume, and each mSharedList value
 * replaces all rows.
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
import com.obrelor.base.base.gone
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.SharedList
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.home.databinding.FragmentShareListBinding
import com.obrelor.home.databinding.ItemShareAccountBinding

/**
 * Lists share accounts from ShareAcceptListViewModel and passes each mListShareUid value to
 * ShareMainActivity.
 */
class ShareListFragment : BaseVMFragment<FragmentShareListBinding,ShareAcceptListViewModel>() {
    override fun viewModelClass(): Class<ShareAcceptListViewModel> {
        return ShareAcceptListViewModel::class.java
    }

    override fun lazyInit() {
        mBinding?.apply {
            layoutState.errorLayout = R.layout.layout_error
            layoutState.emptyLayout = R.layout.layout_empty_list
            listShare.linear().setup {
                addType<SharedList>(com.obrelor.home.R.layout.item_share_account)
            }.onBind {
                val itemBind = ItemShareAccountBinding.bind(itemView)
                val item = getModel<SharedList>()
                // Both placeholder and error use the default header image, so a failed load still
                // shows an avatar.
                itemBind.imageIcon.load(item.share_icon){
                    placeholder(com.obrelor.resource.R.mipmap.ic_header_default)
                    error(com.obrelor.resource.R.mipmap.ic_header_default)
                    transformations(CircleCropTransformation())
                }
                // Main rows show the admin label with no arrow, and the click listener below
                // ignores taps on them.
                if (item.isMain){
                    itemBind.textNum.setText(com.obrelor.resource.R.string.account_share_admin)
                    itemBind.ivRightArrorw.gone()
                }else{
                    itemBind.ivRightArrorw.visible()
                    // Each branch sets both text and hint because rows are recycled and would
                    // otherwise keep the previous item's values.
                    if (item.is_temporary == 2){
                        // Counts the dev_list entries whose state is 2 and treats a null list as
                        // 0. For states 2, 1, 2 the text is the formatted string for 2, and a
                        // count of 0 leaves the text empty.
                        val deviceCounts =   item.dev_list?.count{it.state == 2} ?: 0
                        val count =  if (deviceCounts == 0) "" else getString(com.obrelor.resource.R.string.account_share_device_count,deviceCounts)
                        itemBind.textNum.setText(count)
                        itemBind.textNum.hint = ""
                    }else{
                        itemBind.textNum.hint = getString(com.obrelor.resource.R.string.account_share_wait_receive)
                        itemBind.textNum.text = ""
                    }
                }
                var shareName = item.share_name
                // An empty share_name falls back to share_id, formatted by parsePhone when
                // RegexUtil sees a phone number and by parseEmail otherwise.
                if (shareName.isEmpty()) {
                    shareName = if (RegexUtil.isPhoneNum(item.share_id)) {
                        StrUtil.parsePhone(item.share_id)
                    } else {
                        StrUtil.parseEmail(item.share_id)
                    }
                }
                itemBind.textNick.text = shareName
                 itemBind.root.setOnClickListener {
                     if (!item.isMain){
                         val bundle = Bundle()
                         // In this branch isMain is false, so the flag is true whenever
                         // is_temporary is not 2.
                         bundle.putBoolean("share_need_receive",!item.isMain && item.is_temporary != 2)
                         bundle.putInt("manage_type" ,ShareManageActivity.SHARE)
                         bundle.putSerializable("manage_data" ,item)
                         toNextActivity(ShareManageActivity::class.java,bundle)
                     }
                 }
            }
        }
        setDataObserve()
        (activity as ShareMainActivity).showMsgDialog()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so the rows are fetched again after returning from
        // another screen such as ShareManageActivity.
        mViewModel.getMyShareAccountList()
    }

    private fun setDataObserve() {
        // Each uid value is forwarded to the host activity through setShareUid.
        mViewModel.mListShareUid.observe(this@ShareListFragment) {
            (activity as ShareMainActivity).setShareUid(it)
        }
        // The host's dialog is hidden before the rows are replaced. mBinding!! throws if a value
        // arrives while the binding is null.
        mViewModel.mSharedList.observe(this@ShareListFragment) {
            (activity as ShareMainActivity).hideDialog()
            mBinding!!.listShare.models = it
        }
        // A false mNetStatus shows the empty layout, not the error layout set in lazyInit.
        mViewModel.mNetStatus.observe(this) {
            if (it) {
                mBinding?.layoutState?.showContent()
            } else {
                mBinding?.layoutState?.showEmpty()
            }
        }
    }
}
