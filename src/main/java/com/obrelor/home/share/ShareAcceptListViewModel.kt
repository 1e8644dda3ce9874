/*
 * Loads share lists for the signed-in account from RouterRepository and sends signed accept or
 * reject answers. Each result is published through a SingleLiveEvent, exposed as read-only
 * LiveData. Every request runs in the base class's launch and uses SPUtil's accountId as the
 * account key. Code 0 posts the data. Otherwise both list loaders post an empty list and pass the
 * code to a toast or error handler, so observers still get a value.
 */
package com.obrelor.home.share

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AcceptList
import com.obrelor.base.bean.router.AcceptShare
import com.obrelor.base.bean.router.SharedList
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast

/**
 * 授权数据管理模块
 */
class ShareAcceptListViewModel : BaseViewModel() {
    /**
     * 授权列表
     */
    private val _shareList = SingleLiveEvent<List<SharedList>>()
    val mSharedList: LiveData<List<SharedList>> = _shareList

    /**
     * 临时授权id
     */
    private val _listShareUid = SingleLiveEvent<ArrayList<String>>()
    /**
     * Collects the share_id of each shared entry whose is_temporary is 2, alongside mSharedList.
     */
    val mListShareUid: LiveData<ArrayList<String>> = _listShareUid

    /**
     * 被授权列表
     */
    private val _acceptList = SingleLiveEvent<List<AcceptList>>()
    val mAcceptList: LiveData<List<AcceptList>> = _acceptList


    /**
     * 接受还是拒绝
     */
    private val _acceptReject = SingleLiveEvent<Boolean>()
    val mAcceptReject: LiveData<Boolean> = _acceptReject

    /**
     * 接受或拒绝授权
     */
    fun acceptShare(mainUuid: String, result: Int) {
        // The account id is both the requester field and part of the signature.
        val mac = SPUtil.get().accountId
        // 签名：md5(mainUuid + 盐值 + 账号id)
        val md5Key = EncryptUtil.md5Encrypt(mainUuid + "SHARE_SIGN_SALT_PLACEHOLDER" + mac)
        // result is forwarded unchanged: the fragment passes 1 for reject and 2 for accept, and
        // the value also selects the success toast.
        val shareAuth = AcceptShare(mac, mainUuid, result, md5Key)
        launch {
            RouterRepository.getInstant().acceptShare(shareAuth).run {
                if (this.code == 0) {
                    _acceptReject.postValue(true)
                    if (result == 1) {
                        TToast.showToastSuccess(com.obrelor.resource.R.string.account_share_already_reject)
                    } else {
                        TToast.showToastSuccess(com.obrelor.resource.R.string.account_share_already_accept)
                    }
                } else {
                    // Code 101010 gets its own warning message; any other failure code goes
                    // through showToastTip.
                    if (this.code == 101010) {
                        TToast.showToastWarning(com.obrelor.resource.R.string.account_share_invite_added_member_self)
                    } else {
                        showToastTip(this.code)
                    }
                }
            }
        }
    }

    /**
     * 我的授权的账号列表
     */
    fun getMyShareAccountList() {
        launch {
            RouterRepository.getInstant().myShareAccountList(SPUtil.get().accountId).run {
                if (this.code == 0) {
                    val list = arrayListOf<SharedList>()
                    this.data?.let {
                        val listAuthId = arrayListOf<String>()
                        // The owner's own account is placed first, as a SharedList built from
                        // main_name, main_id and main_icon with the final flag true. A non-null
                        // data therefore yields at least one row.
                        list.add(SharedList("", it.main_name, 0, it.main_id, it.main_icon, "", true))
                        it.shared_list?.forEach { item ->
                            if (item.is_temporary == 2) listAuthId.add(item.share_id)
                            list.add(item)
                        }
                        // With null data, neither the owner row nor the id list is produced, and
                        // the list posted below stays empty.
                        _listShareUid.postValue(listAuthId)
                    }
                    _shareList.postValue(list)
                } else {
                    _shareList.postValue(emptyList())
                    showToastTip(this.code)
                }
            }
        }

    }

    /**
     * 我的被授权账号列表
     */
    fun getMyAcceptanceAccountList() {
        launch {
            RouterRepository.getInstant().myAcceptanceAccountList(SPUtil.get().accountId).run {
                if (this.code == 0) {
                    // A null data or a null main_list both become an empty list, which the
                    // fragment shows as its empty layout.
                    _acceptList.postValue(this.data?.main_list ?: emptyList())
                } else {
                    _acceptList.postValue(emptyList())
                    ErrorHandle.handleErrorCode(this.code)
                }
            }
        }
    }
}
