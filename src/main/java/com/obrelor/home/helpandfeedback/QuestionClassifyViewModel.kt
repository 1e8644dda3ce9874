/*
 * Loads one category's help entries page by page and publishes them to observers through the
 * help-list and more-pages events. refresh() updates the network-status flag and rewinds paging to
 * page 1, while loadMore() advances the page and fetches it. getHelpList() is the only place that
 * requests data, and it undoes a failed loadMore() page step.
 */
package com.obrelor.home.helpandfeedback

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.HelpList
import com.obrelor.base.bean.router.HelpReq
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

class QuestionClassifyViewModel : BaseViewModel() {
    /**
     * Kotlin runs this init block before the property initializers declared below it, so
     * pageNumber is set to 1 again by its own initializer afterward.
     */
    init {
        refresh()
    }
    private val _helpList = SingleLiveEvent<MutableList<HelpList>>()
    val mHelpList: LiveData<MutableList<HelpList>>
        get() = _helpList

    /**
     * Only reports connectivity and rewinds paging to page 1; it does not fetch entries. The
     * warning toast appears only when the flag is already false.
     */
    fun refresh(){
        if (NetworkUtil.isNetWorkIsConnected()) {
            _netStatus.value = true
        } else {
            if (_netStatus.value == false) {
                TToast.showToastWarning(R.string.common_network_tips)
            } else {
                _netStatus.value = false
            }
        }
        pageNumber = 1
    }

    fun loadMore(categoryId:Long) {
        pageNumber++
        getHelpList(categoryId)
    }

    private var pageNumber = 1 //第几页数据
    private var pageSize = 30 //每页数据条数
    private val _noMoreData = SingleLiveEvent<Boolean>()
    val mNoMoreData: LiveData<Boolean> = _noMoreData

    fun getHelpList(categoryId: Long) {
        // A null saved language falls back to "zh" in the request.
        var language =  SPUtil.get().language ?: "zh"
        val cloudReq =  HelpReq(categoryId,language,pageNumber,pageSize)
        showLoadDialog()
        launch {
            val response = RouterRepository.instant.getHelpList(cloudReq)
            if (response.code != 0) {
                // Rolls back the increment from loadMore() so that a retry asks for the same page.
                // Page 1 is never decremented.
                if (pageNumber > 1) pageNumber--
                ErrorHandle.handleErrorCode(response.code)
            } else {
                response.data?.run {
                    this.list?.run {
                        _helpList.postValue(this.toMutableList())
                    } ?: _helpList.postValue(ArrayList())
                    this.page?.run {
                        // Posts true while the current page is below page_count. For example, page
                        // 2 of 3 posts true and page 3 of 3 posts false.
                        _noMoreData.postValue(pageNumber < this.page_count)
                    }
                }
            }
            hideLoadDialog()
            response
        }
    }
}
