/*
 * Backs the message center screen by loading a group's messages, marking messages read, deleting
 * messages and answering friend share invitations through RouterRepository. Each action runs its
 * request inside launch and posts the outcome to a private SingleLiveEvent, which the screen reads
 * through a LiveData getter. Loading a list chains straight into markAllRead with the ids just
 * received. The other three actions stop early when judgeNet() returns true, and wrap the request
 * in showLoadDialog and hideLoadDialog.
 */
package com.obrelor.home.message

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.AcceptShare
import com.obrelor.base.bean.router.MsgContentExt
import com.obrelor.base.bean.router.MsgGroup
import com.obrelor.base.bean.router.MsgGroupList
import com.obrelor.base.bean.router.ReadMsg
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.EncryptUtil
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

/**
 * 消息中心viewModel
 */

class MessageListViewModel : BaseViewModel() {

    /**
     * Holds the last loaded group's messages, and is set to null when a failed load returns no
     * data.
     */
    private val _msgList: SingleLiveEvent<List<MsgGroupList>> = SingleLiveEvent()
    val mMsgList: LiveData<List<MsgGroupList>> get() = _msgList

    private val _markAllRead: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val mMarkAllRead: LiveData<Boolean> get() = _markAllRead

    private val _deleteMsg: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val mDeleteMsg: LiveData<Boolean> get() = _deleteMsg

    private val _acceptReject: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val mAcceptReject: LiveData<Boolean> get() = _acceptReject

    /**
     * 接受、拒绝好友共享
     */
    fun acceptShare(contentText: MsgContentExt, result: Int) {
        // When judgeNet() returns true, nothing is sent and no result is posted.
        if (judgeNet()) {
            return
        }
        showLoadDialog()
        val share_uuid = contentText.share_uuid
        val main_uuid = contentText.main_uuid
        // The sign is the MD5 of main_uuid, the fixed salt and share_uuid joined in that order, so
        // swapping the two ids changes it.
        val share = AcceptShare(
            contentText.share_uuid, contentText.main_uuid, result,
            EncryptUtil.md5Encrypt(main_uuid + "SHARE_SIGN_SALT_PLACEHOLDER" + share_uuid)
        )
        launch {
            val response = RouterRepository.instant.acceptShare(share)
            if (response.code == 0) {
                _acceptReject.postValue(true)
                // A result of 1 shows the rejected toast, and any other value shows the accepted
                // toast.
                if (result == 1) {
                    TToast.showToastSuccess(R.string.account_share_already_reject)
                } else {
                    TToast.showToastSuccess(R.string.account_share_already_accept)
                }
            } else if (response.code == 101010) {
                //被共享的用户不能是自己
                TToast.showToastWarning(R.string.account_share_invite_added_member_self)
            } else {
                // This code posts true to mAcceptReject just as success does, then still goes
                // through ErrorHandle.
                if (response.code == 101017) {
                    _acceptReject.postValue(true)
                }
                ErrorHandle.handleErrorCode(response.code)
            }
            hideLoadDialog()
            response
        }
    }

    /**
     * 根据分组获取该分组下的消息列表
     */
    fun getMsgListByGroup(groupId: Long) {
        if (judgeNet()) {
            return
        }
        showLoadDialog()
        val group = MsgGroup(groupId)
        launch {
            val response = RouterRepository.instant.getMsgListByGroup(group)
            if (response.code == 0) {
                // A success with null data posts nothing and shows no toast.
                response.data?.let {
                    _msgList.postValue(response.data)
                    //标记消息已读
                    val array = Array(it.size) { "" }
                    var point = 0
                    if (response.data != null) {
                        response.data!!.forEach {
                                it1 ->
                            array[point++] = it1.id
                        }
                    }
                    markAllRead(array)
                }
            } else if (response.data == null) {
                _msgList.postValue(null)
                showToastTip(response.code)
            } else {
                showToastTip(response.code)
            }
            hideLoadDialog()
            response
        }
    }

    /**
     * 标记消息为已读
     * @param msgIds 消息ID
     */
    fun markAllRead(msgIds: Array<String>) {
        // Has no network check or loading dialog, and posts only true or false.
        val msg = ReadMsg(msgIds)
        launch {
            val response = RouterRepository.instant.markRead(msg)
            if (response.code == 0) {
                _markAllRead.postValue(true)
            } else {
                _markAllRead.postValue(false)
            }
            response
        }
    }

    /**
     * 删除消息
     */
    fun deleteMessage(msgIds: Array<String>) {
        if (judgeNet()) {
            return
        }
        showLoadDialog()
        // The ids are sent under the key msg_ids.
        val map = HashMap<String, Array<String>>()
        map["msg_ids"] = msgIds
        launch {
            val response = RouterRepository.instant.deleteMessage(map)
            if (response.code == 0) {
                _deleteMsg.postValue(true)
            } else {
                _deleteMsg.postValue(false)
                ErrorHandle.handleErrorCode(response.code)
            }
            hideLoadDialog()
            response
        }
    }

}
