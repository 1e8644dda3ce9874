/*
 * Loads a device's report dates and monthly reports from RouterRepository and posts them as
 * one-shot LiveData events. With isMoreAction set, the date request chains into a report request
 * for the last date, and both paths can post to mEmpty.
 */
package com.obrelor.home.message

import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.MonthlyReport
import com.obrelor.base.http.repository.RouterRepository

/**
 * 月度报告逻辑类
 */
class MonthlyReportViewModel : BaseViewModel() {
    private val _reportDetail = SingleLiveEvent<MonthlyReport>()
    val mReportDetail: MutableLiveData<MonthlyReport> = _reportDetail
    private val _reportDate = SingleLiveEvent<Array<String>>()
    val mReportDate: MutableLiveData<Array<String>> = _reportDate
    private val _empty = SingleLiveEvent<Boolean>()
    val mEmpty: MutableLiveData<Boolean> = _empty
    /**
     * Set false after the first failed report request, so mEmpty is posted for at most one report
     * failure per ViewModel.
     */
    private var isFirstEmpty = true
    fun getDeviceReportDate(sn: String, isMoreAction: Boolean = false) {
        launch {
            val result = RouterRepository.instant.getDeviceReportDate(sn)
            if (result.code == 0) {
                if (result.data.isNullOrEmpty()) {
                    // Only the more-action path reports an empty date list; otherwise the call
                    // ends without posting any date event.
                    if (isMoreAction) {
                        //无可用日期数据
                        _empty.postValue(true)
                    }
                    return@launch
                }
                _reportDate.postValue(result.data?.filterNotNull()?.toTypedArray())
                if (isMoreAction) {
                    // With dates [a, b], this loads the report for b; a null last entry becomes an
                    // empty date string.
                    val date = result.data?.last() ?: ""
                    getMonthlyReport(sn, date)
                }
            } else {
                showToastTip(result.code)
            }
        }
    }

    fun getMonthlyReport(sn: String, date: String) {
        // When judgeNet() returns true, the request stops here, before any loading dialog is
        // shown.
        if (judgeNet()) {
            return
        }
        showLoadDialog()
        launch {
            val result = RouterRepository.instant.getMonthlyReport(sn, date)
            if (result.code == 0) {
                _reportDetail.postValue(result.data)
            } else {
                if (isFirstEmpty) {
                    //查询当前月暂无记录
                    _empty.postValue(true)
                    isFirstEmpty = false
                }
                showToastTip(result.code)
            }
            // Runs after both the success and the failure branch.
            hideLoadDialog()
        }
    }
}
