/*
 * Forwards sn and date to routerCloudImp and returns its response, whose MonthlyReport payload may
 * be null.
 */
package com.obrelor.base.http.repository

import com.obrelor.base.base.BaseResponse
import com.obrelor.base.bean.router.MonthlyReport
import com.obrelor.base.http.RetrofitManager

suspend fun RouterRepository.getMonthlyReportRequest(sn: String, date: String): BaseResponse<MonthlyReport?> {
    return RetrofitManager.routerCloudImp.getMonthlyReport(sn,date)
}
