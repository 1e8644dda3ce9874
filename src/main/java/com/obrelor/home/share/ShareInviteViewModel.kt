/*
 * Each request starts a coroutine through launch, calls RouterRepository, and turns the response
 * code into a LiveData value or a toast. revoke and accountInvite first check judgeNet and show a
 * loading dialog, which is hidden once the response is handled. The list load skips both checks
 * and runs at construction and again whenever a caller asks.
 */
package com.obrelor.home.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AccountInvite
import com.obrelor.base.bean.router.Revoke
import com.obrelor.base.bean.router.SharedList
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

/**
 * Drives the invite, revoke and own-share-list requests. The invite and revoke results go to
 * one-shot events; the share list is kept and redelivered to new observers.
 */
class ShareInviteViewModel : BaseViewModel() {

    private val _shareList = MutableLiveData<List<SharedList>>()
    val mSharedList: LiveData<List<SharedList>> = _shareList

    private val _accountInvite = SingleLiveEvent<Boolean>()
    val mAccountInvite:LiveData<Boolean> = _accountInvite

    private val _revoke = SingleLiveEvent<Boolean>()
    val mRevoke:LiveData<Boolean> = _revoke
    /**
     * Constructing the view model starts the list request, so mSharedList observers can receive
     * data without calling anything first.
     */
    init {
        getMyShareAccountList()
    }

    /**
     * 撤销已发送的邀请请求
     */
    fun revoke(shareId:String) {
        // When judgeNet returns true, the method returns before the loading dialog is shown or any
        // request is made.
        if (judgeNet())return
        showLoadDialog()
        val revoke = Revoke(main_uuid = SPUtil.get().accountId, share_uuid = shareId)
        launch {
            val response = RouterRepository.instant.revoke(revoke)
            // Code 0 posts true and code 101016 posts false. Any other code only shows a toast, so
            // mRevoke observers get no event for it.
            if (response.code == 0) {
                _revoke.postValue(true)
            } else if (response.code == 101016){
                _revoke.postValue(false)
            } else {
                showToastTip(response.code)
            }
            hideLoadDialog()
            response
        }
    }
    /**
     * 被分享账号发起分享请求
     */
    fun accountInvite(account:String) {
        if (judgeNet())return
        showLoadDialog()
        val invite = AccountInvite(main_uuid = SPUtil.get().accountId, share_account = account)
        XLog.d("accountInvite = $invite")
        launch {
            val response = RouterRepository.instant.accountInvite(invite)
            // Unlike revoke, an unrecognised code here posts false. Code 101010 shows a warning
            // toast and posts nothing.
            if (response.code == 0) {
                _accountInvite.postValue(true)
            } else if (response.code == 101010){
                TToast.showToastWarning(R.string.account_share_invite_added_member)
            } else {
                _accountInvite.postValue(false)
            }
            hideLoadDialog()
            response
        }
    }

    /**
     * 获取自己发起的分享列表
     */
    fun getMyShareAccountList() {
        launch {
            val response = RouterRepository.instant.myShareAccountList(SPUtil.get().accountId)
            if (response.code == 0) {
                val list = ArrayList<SharedList>()
                response.data?.shared_list?.forEach {
                    // Only entries whose is_temporary is 1 are kept.
                    if (it.is_temporary == 1) {//临时分享状态
                        list.add(it)
                    }
                }
                // A null data body posts nothing and keeps the last list, while non-null data with
                // a null shared_list posts an empty list. For example, entries with is_temporary
                // 1, 2, 1 post a list holding the two entries marked 1.
                if (response.data != null) {
                    _shareList.postValue(list)
                }
            }
            response
        }
    }
}
