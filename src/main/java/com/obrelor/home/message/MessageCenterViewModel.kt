/*
 * Loads the message list and marks all messages read through RouterRepository, exposing each
 * result as LiveData. On creation it first sends the phone's language, and only a zero result code
 * leads on to the first list fetch; each onResume fetches the list again. The dialog opened by
 * switchLanguage or markAllRead is closed by the coroutine that ends that chain.
 */
package com.obrelor.home.message

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.ClearMark
import com.obrelor.base.bean.router.Language
import com.obrelor.base.bean.router.Message
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.PhoneUtil

class MessageCenterViewModel : BaseViewModel() {

    private val _messageList = SingleLiveEvent<List<Message>>()
    val mMessageList: LiveData<List<Message>> = _messageList

    private val _markAllRead = SingleLiveEvent<Boolean>()
    val mMarkAllRead: LiveData<Boolean> = _markAllRead

    init {
        switchLanguage()
    }

    override fun onResume() {
        super.onResume()
        getMessageList()
    }

    private fun switchLanguage() {
        showLoadDialog()
        val language = Language(PhoneUtil.getLanguage())
        launch {
            val resultBean = RouterRepository.instant.switchLanguage(language)
            if (resultBean.code == 0) {
                getMessageList()
            } else {
                hideLoadDialog()
                showToastTip(resultBean.code, mutableListOf(5002))
            }
        }
    }

    fun getMessageList() {
        launch {
            val messageList = RouterRepository.instant.getMessageList()
            if (messageList.code == 0) {
                _messageList.postValue(messageList.data)
            } else {
                showToastTip(messageList.code, mutableListOf(5002))
            }
            // Runs after success and failure alike, closing the dialog that switchLanguage left
            // open.
            hideLoadDialog()
        }
    }

    fun markAllRead() {
        if (judgeNet()) return
        showLoadDialog()
        launch {
            val resultBean = RouterRepository.instant.markAllRead(ClearMark())
            if (resultBean.code == 0) {
                // Observers get true for code 0 and false for any other code.
                _markAllRead.postValue(true)
            } else {
                _markAllRead.postValue(false)
                ErrorHandle.handleErrorCode(resultBean.code)
            }
            hideLoadDialog()
        }
    }
}
