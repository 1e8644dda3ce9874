/*
 * Loads the help screen's two data sets, question categories and the first page of help entries,
 * through RouterRepository in the language stored in SPUtil, falling back to "zh". refresh runs
 * once from init and can be called again; it fetches only when the network is connected. Offline,
 * it sets the inherited network-status flag to false, or shows a warning toast if the flag is
 * already false. Each fetch shows the load dialog, posts its result to a SingleLiveEvent exposed
 * as read-only LiveData, and hides the dialog whether the call succeeded or returned an error
 * code.
 */
package com.obrelor.home.helpandfeedback

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.HelpAndFeedback
import com.obrelor.base.bean.router.HelpList
import com.obrelor.base.bean.router.HelpReq
import com.obrelor.base.bean.router.QuestionClassify
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class HelpAndFeedbackViewModel:BaseViewModel() {
    private val _questionClassify = SingleLiveEvent<List<QuestionClassify>>()
    val mQuestionClassify:LiveData<List<QuestionClassify>> get() = _questionClassify

    private val _helpList = SingleLiveEvent<List<HelpList>>()
    val mHelpList:LiveData<List<HelpList>> get() = _helpList
    init {
        refresh()
    }

    fun refresh(){
        if (NetworkUtil.isNetWorkIsConnected()){
            _netStatus.value = true
            getQuestionClassifyList()
            getHelpList()
        }else{
            // Comparing with false means a null status, such as a first offline run, sets the flag
            // instead of toasting; only a repeated offline refresh shows the toast.
            if (_netStatus.value==false){
                TToast.showToastWarning(R.string.common_network_tips)
            }else{
                _netStatus.value = false
            }
        }
    }
    private fun getQuestionClassifyList() {
        val lang = SPUtil.get().language?:"zh"
        val help = HelpAndFeedback("HELP", lang)
        showLoadDialog()
        launch {
            val data = RouterRepository.instant.getQuestions(help)
            // Code 0 is success; any other code goes to ErrorHandle and nothing is posted, so
            // observers keep their last value.
            if (data.code==0){
                _questionClassify.postValue(data.data)
            }else{
                ErrorHandle.handleErrorCode(data.code)
            }
            hideLoadDialog()
        }
    }
    private fun getHelpList() {
        val lang = SPUtil.get().language?:"zh"
        val helpReq = HelpReq(0,lang,1,8,"desc")
        showLoadDialog()
        launch {
            val data = RouterRepository.instant.getHelpList(helpReq)
            if (data.code==0){
                // A null body posts nothing, while a null list still posts an empty list so
                // observers get a value.
                data.data?.let { res ->
                    if (res.list!=null){
                        _helpList.postValue(res.list!!)
                    }else{
                        _helpList.postValue(ArrayList())
                    }
                }
            }else{
                ErrorHandle.handleErrorCode(data.code)
            }
            hideLoadDialog()
        }
    }
}
